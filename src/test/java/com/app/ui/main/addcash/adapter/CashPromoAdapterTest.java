/*
 * Checks CashPromoAdapter's row texts, its APPLY or CANCEL label and its tap forwarding in a
 * laid-out list, then its day-of-month suffixes, including the days it rejects.
 */
package com.app.ui.main.addcash.adapter;

import static com.app.ListSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.R;
import com.app.ListSupport;
import com.app.appbase.AppBaseActivity;
import com.app.model.PromoCodesModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CashPromoAdapterTest {

    @Test
    public void bindsPromoRowsAndPassesApplyTaps() {
        List<PromoCodesModel> promos = new Gson().fromJson("[{'code':'FIRST','recharge':100,'max_recharge':1000,"
                + "'cach_bonus':10,'cach_bonus_type':'P','cach_back':50,'cach_back_type':'F','end_date':1742558400},"
                + "{'code':'SECOND','recharge':99.5,'max_recharge':500,'cach_back':5,'cach_back_type':'P',"
                + "'end_date':1740916800}]", new TypeToken<List<PromoCodesModel>>() {}.getType());
        AppBaseActivity activity = ListSupport.activity();
        // Only SECOND is reported as selected, so its button should read CANCEL while FIRST's
        // reads APPLY.
        CashPromoAdapter adapter = new CashPromoAdapter(activity, promos) {
            @Override
            public boolean checkPromocodeIsSelected(String code) {
                return "SECOND".equals(code);
            }
        };
        int[] tapped = {-1};
        adapter.setOnItemClickListener((position, view) -> tapped[0] = position);
        RecyclerView list = ListSupport.show(activity, adapter);

        View first = ListSupport.row(list, 0);
        assertEquals("FIRST", text(first, R.id.tv_promo_code));
        // Whole floats drop their ".0": recharge 100 and max 1000 print as 100 and 1000, while
        // 99.5 on the second row keeps its fraction.
        assertEquals("Deposit ₹100 - 1000", text(first, R.id.tv_promo_text));
        // Bonus type P gives a percent. Back type F is not P, so the cash back prints as a rupee
        // amount.
        assertEquals("10% Cash Bonus", text(first, R.id.tv_cash_bonus));
        assertEquals("₹50 Cash Back", text(first, R.id.tv_cash_back));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_and).getVisibility());
        // end_date is in epoch seconds and shows as the day with its suffix and the short month.
        assertEquals("Offer Valid till 21st Mar", text(first, R.id.tv_valid));
        assertEquals("APPLY", text(first, R.id.tv_apply));

        View second = ListSupport.row(list, 1);
        assertEquals("Deposit ₹99.5 - 500", text(second, R.id.tv_promo_text));
        // The second promo sends no cach_bonus, so the float stays 0, and both its bonus text and
        // the "and" between the offers are expected to be GONE.
        assertEquals(View.GONE, second.findViewById(R.id.tv_cash_bonus).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_and).getVisibility());
        assertEquals("5% Cash Back", text(second, R.id.tv_cash_back));
        assertEquals("Offer Valid till 2nd Mar", text(second, R.id.tv_valid));
        assertEquals("CANCEL", text(second, R.id.tv_apply));

        // Both the apply label and the iv_next arrow report their row's position to the listener.
        second.findViewById(R.id.tv_apply).performClick();
        assertEquals(1, tapped[0]);
        first.findViewById(R.id.iv_next).performClick();
        assertEquals(0, tapped[0]);
    }

    @Test
    public void dayOfMonthSuffix() {
        // A null activity and list are enough here, because the suffix method binds no row.
        CashPromoAdapter adapter = new CashPromoAdapter(null, null);
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31};
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3. Days 21 to 23 and 31 go back
        // to st, nd and rd.
        String[] suffixes = {"st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "st"};
        for (int i = 0; i < days.length; i++)
            assertEquals("day " + days[i], suffixes[i], adapter.getDayOfMonthSuffix(days[i]));
        // Days outside 1 to 31 throw IllegalArgumentException, and day 0 must give exactly this
        // message.
        assertEquals("illegal day of month: 0",
                assertThrows(IllegalArgumentException.class, () -> adapter.getDayOfMonthSuffix(0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> adapter.getDayOfMonthSuffix(32));
    }
}
