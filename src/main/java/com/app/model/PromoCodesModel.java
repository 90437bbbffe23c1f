package com.app.model;

import com.app.appbase.AppBaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A promo code: the deposit range it applies to, its cash bonus and cash back (each a percent when
 * its type is "P", else an amount) and the end of the offer in epoch seconds.
 */
public class PromoCodesModel extends AppBaseModel {
    String code;
    float recharge;
    float max_recharge;
    float cach_bonus;
    String cach_bonus_type;
    float cach_back;
    String cach_back_type;
    long end_date;

    public String getCode() {
        return code;
    }

    public String getRecharge() {
        return getAmountText(recharge);
    }

    public String getMax_recharge() {
        return getAmountText(max_recharge);
    }

    public float getCach_bonus() {
        return cach_bonus;
    }

    public float getCach_back() {
        return cach_back;
    }

    public boolean isPercentBonus() {
        return "P".equals(cach_bonus_type);
    }

    public boolean isPercentBack() {
        return "P".equals(cach_back_type);
    }

    public String getCashBonusString() {
        return getAmountText(cach_bonus);
    }

    public String getCashBackString() {
        return getAmountText(cach_back);
    }

    /**
     * The offer's last day as "day-month", for example "21-Mar".
     */
    public String getPromoLastDateText() {
        return new SimpleDateFormat("d-MMM", Locale.ENGLISH).format(new Date(end_date * 1000));
    }

    /**
     * Whole amounts lose their ".0": 100.0 gives "100", 99.5 gives "99.5".
     */
    private static String getAmountText(float amount) {
        if (amount == (long) amount)
            return String.valueOf((long) amount);
        return String.valueOf(amount);
    }
}
