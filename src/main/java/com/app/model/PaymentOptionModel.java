/*
 * Describes one payment option with a string key, display value, default flag and logo, and checks
 * the key against a fixed set of gateway names through the is*Selected methods.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;

public class PaymentOptionModel extends AppBaseModel {

    String pay_key;
    String pay_value;
    /**
     * is_default is kept as text, so callers compare its string value rather than reading it as a
     * boolean.
     */
    String is_default;
    String pay_logo;

    public String getPay_key() {
        return pay_key;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }

    public String getPay_value() {
        return pay_value;
    }

    public void setPay_value(String pay_value) {
        this.pay_value = pay_value;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getPay_logo() {
        return pay_logo;
    }

    public void setPay_logo(String pay_logo) {
        this.pay_logo = pay_logo;
    }

    /**
     * Each is*Selected test is an exact, case-sensitive equals on pay_key, so "easebuzz" gives
     * false; pay_key must be set first, as a null key throws NullPointerException here.
     */
    public boolean isEasebuzzSelected() {
        return (getPay_key().equals("EASEBUZZ"));
    }

    public boolean isPayTmSelected() {
        return (getPay_key().equals("PAYTM"));
    }

    public boolean isCashfreeSelected() {
        return (getPay_key().equals("CASHFREE"));
    }

    public boolean isPayuSelected() {
        return (getPay_key().equals("PAYU"));
    }

    public boolean isSabPaisaSelected() {
        return (getPay_key().equals("SABPAISA"));
    }

    public boolean isPhonePeSelected() {
        return (getPay_key().equals("PHONEPE"));
    }

}
