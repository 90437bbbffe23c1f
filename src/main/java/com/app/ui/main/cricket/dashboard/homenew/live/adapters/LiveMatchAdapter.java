/*
 * Binds a list of match records to recycled rows of a live-match list, using the tournament item
 * layout. The adapter reports the list size and supplies a holder that caches the row's child
 * views once. When a row position is bound, setData resets the row's shared parts, then fills
 * series, game type, team names, team images and status text. It then shows or hides the count
 * panels and the bottom bar from the record's numbers. Only the duo-contest panel takes clicks,
 * and it hands its stored row position to performItemClick.
 */
package com.app.ui.main.cricket.dashboard.homenew.live.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.GameTypeModel;
import com.app.model.MatchModel;
import com.app.model.SeriesModel;
import com.app.model.TeamModel;

import java.util.List;

public class LiveMatchAdapter extends AppBaseRecycleAdapter {

    /**
     * Held by reference, so changes made to the caller's list show up here. A null list is treated
     * as empty.
     */
    List<MatchModel> upcomingMatches;
    /**
     * Must be an AppBaseActivity, because setData casts it to load team images. Any other Context
     * type fails that cast on the first row that has a team.
     */
    Context context;

    public LiveMatchAdapter(Context context, List<MatchModel> upcomingMatches) {
        this.context = context;
        this.upcomingMatches = upcomingMatches;
    }

    @Override
    public int getDataCount() {
        // A null list yields zero rows, so setData never reads it.
        return upcomingMatches == null ? 0 : upcomingMatches.size();
    }

    public int getViewHeight() {
        // Returns a fixed 0 whatever the data holds.
        return 0;
    }


    @Override
    public BaseViewHolder getViewHolder() {
        // Every holder gets its own freshly inflated row, whose child views are looked up once in
        // the ViewHolder constructor.
        return new ViewHolder(inflateLayout(R.layout.item_upcoming_tournament_adapter));
    }


    private class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        View view_disable_layer;
        LinearLayout ll_view;
        ImageView iv_team1, iv_team2;
        ProgressBar pb_image1, pb_image2;
        TextView tv_match_name, tv_match_name_sec, tv_team1_name, tv_team2_name, tv_match_squad, liveStatus, tv_timer_time;
        LinearLayout ll_lineup, ll_bottom_layout, ll_mega_contest, ll_duo_contest, ll_timer_lay, ll_live_lay;
        LinearLayout ll_total_team, ll_total_contest, ll_win, ll_match_toss;
        TextView tv_total_team, tv_total_contest, tv_win, team_a, team_b;

        public ViewHolder(View itemView) {
            super(itemView);


            view_disable_layer = itemView.findViewById(R.id.view_disable_layer);
            ll_view = itemView.findViewById(R.id.ll_view);
            iv_team1 = itemView.findViewById(R.id.iv_team1);
            pb_image1 = itemView.findViewById(R.id.pb_image1);
            tv_match_name = itemView.findViewById(R.id.tv_match_name);
            tv_match_name_sec = itemView.findViewById(R.id.tv_match_name_sec);
            tv_team1_name = itemView.findViewById(R.id.tv_team1_name);
            tv_team2_name = itemView.findViewById(R.id.tv_team2_name);

            ll_timer_lay = itemView.findViewById(R.id.ll_timer_lay);
            ll_live_lay = itemView.findViewById(R.id.ll_live_lay);
            tv_timer_time = itemView.findViewById(R.id.tv_timer_time);
            liveStatus = itemView.findViewById(R.id.liveStatus);


            iv_team2 = itemView.findViewById(R.id.iv_team2);
            pb_image2 = itemView.findViewById(R.id.pb_image2);
            ll_lineup = itemView.findViewById(R.id.ll_lineup);
            tv_match_squad = itemView.findViewById(R.id.tv_match_squad);
            team_a = itemView.findViewById(R.id.team_a);
            team_b = itemView.findViewById(R.id.team_b);
            ll_bottom_layout = itemView.findViewById(R.id.ll_bottom_layout);

            ll_total_team = itemView.findViewById(R.id.ll_total_team);
            tv_total_team = itemView.findViewById(R.id.tv_total_team);

            ll_total_contest = itemView.findViewById(R.id.ll_total_contest);
            tv_total_contest = itemView.findViewById(R.id.tv_total_contest);

            ll_win = itemView.findViewById(R.id.ll_win);
            tv_win = itemView.findViewById(R.id.tv_win);

            ll_match_toss = itemView.findViewById(R.id.ll_match_toss);


            ll_mega_contest = itemView.findViewById(R.id.ll_mega_contest);
            ll_duo_contest = itemView.findViewById(R.id.ll_duo_contest);

        }


        @Override
        public void setData(int position) {

            // The position is stored as the panel's tag so onClick can report which row was
            // tapped. It is set before the null check, so the tag always matches the current row.
            ll_duo_contest.setTag(position);

            // These resets run before the null check. A recycled row bound to a null record then
            // still shows the live area, hides the timer, toss and disable layer, and drops any
            // leftover mega panel.
            updateViewVisibitity(ll_mega_contest, View.GONE);

            updateViewVisibitity(ll_timer_lay, View.INVISIBLE);
            updateViewVisibitity(ll_live_lay, View.VISIBLE);
            updateViewVisibitity(ll_match_toss, View.GONE);
            updateViewVisibitity(view_disable_layer, View.GONE);

            // Position must lie within getDataCount(); the list index is not range-checked here.
            final MatchModel matchModel = upcomingMatches.get(position);
            if (matchModel == null) {
                // A null record leaves the remaining views with whatever an earlier binding put in
                // them.
                return;
            }

            // With a zero duo count the panel is hidden and its listener removed, so a recycled
            // row cannot fire a click for a hidden panel.
            if (matchModel.getContest_count_duo() == 0) {
                updateViewVisibitity(ll_duo_contest, View.GONE);
                ll_duo_contest.setOnClickListener(null);
            } else {
                updateViewVisibitity(ll_duo_contest, View.VISIBLE);
                ll_duo_contest.setOnClickListener(this);
            }


            // A missing team falls back to an empty label rather than failing.
            team_a.setText(matchModel.getTeam1() != null ? matchModel.getTeam1().getName() : "");
            team_b.setText(matchModel.getTeam2() != null ? matchModel.getTeam2().getName() : "");


            updateViewVisibitity(ll_lineup, View.GONE);

            final SeriesModel series = matchModel.getSeries();

            if (series != null) {
                tv_match_name.setText(series.getName());
            } else {
                tv_match_name.setText("");
            }

            final GameTypeModel gametype = matchModel.getGametype();

            if (gametype != null) {
                tv_match_name_sec.setText(gametype.getName());
            } else {
                tv_match_name_sec.setText("");
            }

            // The status line shows the record's remaining-time text, while the timer area stays
            // invisible.
            liveStatus.setText(matchModel.getRemainTimeText());

//TEAM VIEW
            final TeamModel team1 = matchModel.getTeam1();
            if (team1 != null) {
                // The image load uses the launcher icon as its placeholder. Its progress bar is
                // passed along for the load to manage.
                tv_team1_name.setText(team1.getName(1));
                ((AppBaseActivity) context).loadImage(context, iv_team1, pb_image1, team1.getImage(), R.mipmap.ic_launcher_round);
            } else {
                // Without a team, no load runs, so the progress bar is hidden here and the
                // placeholder is set directly.
                updateViewVisibitity(pb_image1, View.INVISIBLE);
                iv_team1.setImageResource(R.mipmap.ic_launcher_round);
                tv_team1_name.setText("");
            }

            final TeamModel team2 = matchModel.getTeam2();
            if (team2 != null) {
                tv_team2_name.setText(team2.getName(1));
                ((AppBaseActivity) context).loadImage(context, iv_team2, pb_image2, team2.getImage(), R.mipmap.ic_launcher_round);
            } else {
                updateViewVisibitity(pb_image2, View.INVISIBLE);
                iv_team2.setImageResource(R.mipmap.ic_launcher_round);
                tv_team2_name.setText("");
            }

            // Counts are shown only when positive; for example, a total_team of 0 hides the whole
            // team panel rather than showing "0".
            if (matchModel.getTotal_team() > 0) {
                tv_total_team.setText(String.valueOf(matchModel.getTotal_team()));
                updateViewVisibitity(ll_total_team, View.VISIBLE);
            } else {
                updateViewVisibitity(ll_total_team, View.GONE);
            }

            if (matchModel.getContest_count() > 0) {
                tv_total_contest.setText(String.valueOf(matchModel.getContest_count()));
                updateViewVisibitity(ll_total_contest, View.VISIBLE);
            } else {
                updateViewVisibitity(ll_total_contest, View.GONE);
            }
            // The win panel is hidden on every live row, whatever the record holds.
            updateViewVisibitity(ll_win, View.GONE);

            // This reads the visibilities just set above, so it must stay after them. For example,
            // total_team 3 with contest_count 0 and duo count 0 still shows the bar; all three
            // hidden hides it.
            if (ll_total_team.getVisibility() == View.GONE && ll_total_contest.getVisibility() == View.GONE
                    && ll_duo_contest.getVisibility() == View.GONE) {
                updateViewVisibitity(ll_bottom_layout, View.GONE);
            } else {
                updateViewVisibitity(ll_bottom_layout, View.VISIBLE);
            }

        }

        @Override
        public void onClick(View v) {
            // The tag holds the row position set in setData, cast back to int and passed on with
            // the clicked view.
            performItemClick((int) v.getTag(), v);
        }
    }
}
