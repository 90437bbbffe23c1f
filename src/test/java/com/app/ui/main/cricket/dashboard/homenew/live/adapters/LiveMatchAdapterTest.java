/*
 * Binds two matches in a laid-out list. The full one's card shows its series, format, team names,
 * counts and a Live status. The empty one keeps blank texts and is expected to hide its count
 * blocks and bottom bar.
 */
package com.app.ui.main.cricket.dashboard.homenew.live.adapters;

import static com.app.ListSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.R;
import com.app.ListSupport;
import com.app.appbase.AppBaseActivity;
import com.app.model.MatchModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchAdapterTest {

    @Test
    public void bindsLiveCardsAndHidesAnEmptyBottomBar() {
        // match_date 1000 is epoch seconds long past, so getRemainTimeText returns Live for both
        // matches.
        List<MatchModel> matches = new Gson().fromJson("[{'series':{'name':'Premier League'},'gametype':{'name':'T20'},"
                + "'team1':{'name':'India','short_name':'IND','image':''},'team2':{'name':'Australia','image':''},"
                + "'total_team':12,'contest_count':3,'contest_count_duo':1,'match_date':1000},"
                + "{'total_team':0,'contest_count':0,'contest_count_duo':0,'match_date':1000}]",
                new TypeToken<List<MatchModel>>() {}.getType());
        AppBaseActivity activity = ListSupport.activity();
        LiveMatchAdapter adapter = new LiveMatchAdapter(activity, matches);
        int[] tapped = {-1};
        adapter.setOnItemClickListener((position, view) -> tapped[0] = position);
        RecyclerView list = ListSupport.show(activity, adapter);

        View first = ListSupport.row(list, 0);
        assertEquals("Premier League", text(first, R.id.tv_match_name));
        assertEquals("T20", text(first, R.id.tv_match_name_sec));
        assertEquals("Live", text(first, R.id.liveStatus));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_live_lay).getVisibility());
        // A started match shows its live block and keeps the timer block INVISIBLE, so the timer
        // still takes up its space.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.ll_timer_lay).getVisibility());
        assertEquals("India", text(first, R.id.team_a));
        assertEquals("Australia", text(first, R.id.team_b));
        // This label shows team1's short_name, IND, while team_a and team_b show the full names.
        assertEquals("IND", text(first, R.id.tv_team1_name));
        assertEquals("12", text(first, R.id.tv_total_team));
        assertEquals("3", text(first, R.id.tv_total_contest));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_bottom_layout).getVisibility());
        // A tap on the duo-contest block is reported as a tap on the card's position.
        first.findViewById(R.id.ll_duo_contest).performClick();
        assertEquals(0, tapped[0]);

        View second = ListSupport.row(list, 1);
        // With no series, gametype or teams in its JSON, those objects are null, yet the card
        // still binds with empty texts.
        assertEquals("", text(second, R.id.tv_match_name));
        assertEquals("", text(second, R.id.team_a));
        // Zero team and contest counts are expected to hide their blocks and the whole bottom bar.
        assertEquals(View.GONE, second.findViewById(R.id.ll_total_team).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_total_contest).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_bottom_layout).getVisibility());
    }
}
