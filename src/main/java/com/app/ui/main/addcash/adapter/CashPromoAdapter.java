/*
 * Binds a list of promo codes into recycled rows, held by reference, for the add-cash screen. Each
 * row shows the deposit range, the cash bonus and cash back amounts as a percent or a currency
 * value, an expiry date with an ordinal suffix, and the code. Clicks on the apply label and the
 * arrow carry the row position in the view tag and are forwarded to performItemClick. The context
 * must be an AppBaseActivity, because its currency_symbol is read while binding.
 */
package com.app.ui.main.addcash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.PromoCodesModel;
import com.base.BaseRecycleAdapter;
import com.google.firebase.perf.util.Utils;
import com.utilities.DeviceScreenUtil;

import java.util.List;

public class CashPromoAdapter extends AppBaseRecycleAdapter {

    List<PromoCodesModel> list;
    Context context;
    private int imageHeight;
    private boolean loadMore = false;
    private int defaultBottomMargin;

    public CashPromoAdapter(Context context, List<PromoCodesModel> list) {
        this.context = context;
        this.list = list;
    }

    public interface SetValue {
        void setPromoCode(String pos);
    }

    CashPromoAdapter.SetValue setValue;

    @Override
    public BaseRecycleAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_cash_promo_new));
    }


    @Override
    public int getDataCount() {
        // Reports zero rows for a null list rather than failing.
        return list == null ? 0 : list.size();
    }

    public List<PromoCodesModel> getList() {
        return this.list;
    }


    private class ViewHolder extends BaseRecycleAdapter.BaseViewHolder {
        private TextView tv_promo_text, tv_valid, tv_apply, tv_deposit;
        private ImageView iv_next;
        public LinearLayout rl_promo_list;
        private TextView tv_promo_code;
        View view_bottom_seprate;
        private TextView tv_cash_bonus, tv_cash_back, tv_and;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_promo_text = itemView.findViewById(R.id.tv_promo_text);
            tv_valid = itemView.findViewById(R.id.tv_valid);
            iv_next = itemView.findViewById(R.id.iv_next);
            rl_promo_list = itemView.findViewById(R.id.rl_promo_list);
            tv_promo_code = itemView.findViewById(R.id.tv_promo_code);
            tv_apply = itemView.findViewById(R.id.tv_apply);
            view_bottom_seprate = itemView.findViewById(R.id.view_bottom_seprate);
            tv_cash_bonus = itemView.findViewById(R.id.tv_cash_bonus);
            tv_cash_back = itemView.findViewById(R.id.tv_cash_back);
            tv_and = itemView.findViewById(R.id.tv_and);
        }

        @Override
        public void setData(int position) {
            // The position is stored on both clickable views so onClick can read it back;
            // rl_promo_list gets no listener.
            tv_apply.setTag(position);
            iv_next.setTag(position);


            PromoCodesModel item = list.get(position);

            boolean isSelected = checkPromocodeIsSelected(item.getCode());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_bottom_seprate.getLayoutParams();

            // Only the last row's separator gets a 5dp bottom margin; other rows are reset to 0
            // because recycled holders keep the previous layout params.
            if (position == getDataCount() - 1) {
                layoutParams.bottomMargin = DeviceScreenUtil.getInstance().convertDpToPixel(5.0f);
            } else {
                layoutParams.bottomMargin = 0;
            }

            view_bottom_seprate.setLayoutParams(layoutParams);

            if (item.getCach_bonus() > 0.0f)
                updateViewVisibitity(tv_cash_bonus, View.VISIBLE);
            else
                updateViewVisibitity(tv_cash_bonus, View.GONE);

            if (item.getCach_back() > 0.0f)
                updateViewVisibitity(tv_cash_back, View.VISIBLE);
            else
                updateViewVisibitity(tv_cash_back, View.GONE);

            // The "and" label appears only when both values are positive, e.g. bonus 50 and back 0
            // shows just the bonus text.
            if (item.getCach_back() > 0.0f && item.getCach_bonus() > 0.0f)
                updateViewVisibitity(tv_and, View.VISIBLE);
            else
                updateViewVisibitity(tv_and, View.GONE);

            if (item.isPercentBonus()) {
                tv_cash_bonus.setText(item.getCashBonusString() + "%" + " Cash Bonus");
            } else {
                // Casting the context throws ClassCastException if the adapter was not created
                // with an AppBaseActivity.
                tv_cash_bonus.setText(((AppBaseActivity) context).currency_symbol + item.getCashBonusString() + " Cash Bonus");
            }

            if (item.isPercentBack()) {
                tv_cash_back.setText(item.getCashBackString() + "%" + " Cash Back");
            } else {
                tv_cash_back.setText(((AppBaseActivity) context).currency_symbol + item.getCashBackString() + " Cash Back");
            }

            tv_promo_text.setText("Deposit " + ((AppBaseActivity) context).currency_symbol + item.getRecharge() + " - " + item.getMax_recharge());


            // last date text is expected as "day-month"
            String[] split = item.getPromoLastDateText().split("-");
            // A date without '-' throws ArrayIndexOutOfBoundsException here, and a non-numeric day
            // throws NumberFormatException below; for "5-Mar" the row reads "Offer Valid till 5th
            // Mar".
            String day = split[0];
            String month = split[1];

            String dayOfMonthSuffix = getDayOfMonthSuffix(Integer.parseInt(day));


            tv_valid.setText("Offer Valid till " + day + dayOfMonthSuffix + " " + month);
            tv_promo_code.setText(item.getCode());

            iv_next.setOnClickListener(this);
            tv_apply.setOnClickListener(this);
            // checkPromocodeIsSelected always returns false unless a subclass overrides it, so
            // every row shows APPLY.
            if (isSelected) {
                tv_apply.setText("CANCEL");
            } else {
                tv_apply.setText("APPLY");
            }
        }

        @Override
        public void onClick(View v) {
            // Reads back the position tag set in setData, which must be an Integer.
            performItemClick((Integer) v.getTag(), v);
        }
    }

    /**
     * Days outside 1 to 31 are rejected by Utils.checkArgument. 11, 12 and 13 take "th" before the
     * last-digit rule applies, so 11 gives "th", 21 gives "st", 22 gives "nd", 23 gives "rd" and
     * 24 gives "th".
     */
    String getDayOfMonthSuffix(final int n) {
        Utils.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Public and non-final, so a subclass can mark the current code as selected, which switches
     * its label to CANCEL.
     */
    public boolean checkPromocodeIsSelected(String code) {
        return false;
    }
}
