/*
 * Binds a three-row prize breakup, then swaps in a one-row breakup and checks that the list shows
 * only the new row.
 */
package com.app.ui.main.cricket.dialogs.winnerbreakupdialog.adapter;

import static com.app.ListSupport.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.R;
import com.app.ListSupport;
import com.app.appbase.AppBaseActivity;
import com.app.model.ContestWinnerBreakUpModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinnerBreakupAdapterTest {

    @Test
    public void bindsRanksAndPrizesAndSwapsBreakup() {
        Gson gson = new Gson();
        // Row i takes per_min_p[i], per_max_p[i] and per_price[i].
        ContestWinnerBreakUpModel breakup = gson.fromJson("{\"per_min_p\":[\"1\",\"2\",\"6 \"],"
                + "\"per_max_p\":[\"1\",\"5\",\"6\"],\"per_price\":[\"500\",\"100\",\"50\"]}", ContestWinnerBreakUpModel.class);
        AppBaseActivity activity = ListSupport.activity();
        WinnerBreakupAdapter adapter = new WinnerBreakupAdapter(activity, breakup);
        RecyclerView list = ListSupport.show(activity, adapter);

        assertEquals(3, list.getChildCount());
        assertEquals("Rank 1", text(adapter.getView(0), R.id.tv_rank));
        assertEquals("₹500", text(adapter.getView(0), R.id.tv_rank_price));
        // An equal min and max print one rank, as in Rank 1. Different values print a range, so 2
        // and 5 give Rank 2-5.
        assertEquals("Rank 2-5", text(adapter.getView(1), R.id.tv_rank));
        // "6 " still counts as equal to "6", so a single rank prints, using the min text with its
        // space.
        assertEquals("Rank 6 ", text(adapter.getView(2), R.id.tv_rank));

        adapter.updateBreakupData(gson.fromJson("{\"per_min_p\":[\"1\"],\"per_max_p\":[\"10\"],"
                + "\"per_price\":[\"20\"]}", ContestWinnerBreakUpModel.class));
        // After the swap, the test notifies the adapter and lays the list out again, so only the
        // new row is bound.
        adapter.notifyDataSetChanged();
        ListSupport.layout(list);

        assertEquals(1, list.getChildCount());
        assertEquals("Rank 1-10", text(adapter.getView(0), R.id.tv_rank));
        assertEquals("₹20", text(adapter.getView(0), R.id.tv_rank_price));
    }
}
