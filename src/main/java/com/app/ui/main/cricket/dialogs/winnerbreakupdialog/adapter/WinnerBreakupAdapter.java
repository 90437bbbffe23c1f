/*
 * Shows a contest's prize breakdown as a list, one row per rank band, with the rank or rank range
 * and its prize prefixed by the hosting activity's currency symbol. The model holds parallel lists
 * of minimum rank, maximum rank and prize, and each row reads all three at its own position.
 * updateBreakupData only swaps the model reference.
 */
package com.app.ui.main.cricket.dialogs.winnerbreakupdialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.ContestWinnerBreakUpModel;

public class WinnerBreakupAdapter extends AppBaseRecycleAdapter {

    Context context;
    ContestWinnerBreakUpModel contestWinnerBreakUpModel;

    public WinnerBreakupAdapter(Context mContext, ContestWinnerBreakUpModel contestWinnerBreakUpModel) {
        this.context = mContext;
        this.contestWinnerBreakUpModel = contestWinnerBreakUpModel;
    }

    public void updateBreakupData(ContestWinnerBreakUpModel contestWinnerBreakUpModel) {
        this.contestWinnerBreakUpModel = contestWinnerBreakUpModel;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_winner_breakup_adapter));
    }

    @Override
    public int getDataCount() {
        // A null model counts as zero rows.
        return contestWinnerBreakUpModel == null ? 0 : contestWinnerBreakUpModel.size();
    }

    private class ViewHolder extends BaseViewHolder {

        TextView tv_rank, tv_rank_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_rank_price = itemView.findViewById(R.id.tv_rank_price);
        }

        @Override
        public void setData(int position) {

            String per_min_p = contestWinnerBreakUpModel.getPer_min_p().get(position);
            String per_max_p = contestWinnerBreakUpModel.getPer_max_p().get(position);
            String per_price = contestWinnerBreakUpModel.getPer_price().get(position);
            // Equal bounds after trimming mean a single rank: "1" and "1" give "Rank 1", while "2"
            // and "5" give "Rank 2-5" built from the untrimmed strings.
            if (per_min_p.trim().equals(per_max_p.trim())) {
                tv_rank.setText("Rank " + per_min_p);
            } else {
                tv_rank.setText("Rank " + per_min_p + "-" + per_max_p);
            }
            // The context passed to the constructor must be an AppBaseActivity, or this cast
            // throws ClassCastException.
            tv_rank_price.setText(((AppBaseActivity) context).currency_symbol+ per_price);
        }
    }

    /**
     * Returns null when no recycler view is attached or the row at position i is not currently
     * bound, for example when it is scrolled off screen.
     */
    public View getView(int i) {
        if (getRecyclerView() != null) {
            ViewHolder viewHolder = (ViewHolder) getRecyclerView().findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                return viewHolder.itemView;
            }
        }
        return null;
    }
}
