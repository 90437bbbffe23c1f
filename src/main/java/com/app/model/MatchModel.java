package com.app.model;

import com.app.appbase.AppBaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A match as the server sends it; match_date is its start in epoch seconds, and the flags are
 * "Y" when set.
 */
public class MatchModel extends AppBaseModel {
    String toss_message;
    String mega_price;
    int contest_count;
    int contest_count_duo;
    int total_team;
    String leaderboard_active;
    String playing_squad_updated;
    SeriesModel series;
    GameTypeModel gametype;
    TeamModel team1;
    TeamModel team2;
    long match_date;

    public String getToss_message() {
        return toss_message;
    }

    public String getMega_price() {
        return mega_price;
    }

    public int getContest_count() {
        return contest_count;
    }

    public int getContest_count_duo() {
        return contest_count_duo;
    }

    public int getTotal_team() {
        return total_team;
    }

    public boolean isLeaderboardActiveOnMatch() {
        return "Y".equals(leaderboard_active);
    }

    public boolean isInPlayingSquadUpdated() {
        return "Y".equals(playing_squad_updated);
    }

    public SeriesModel getSeries() {
        return series;
    }

    public GameTypeModel getGametype() {
        return gametype;
    }

    public TeamModel getTeam1() {
        return team1;
    }

    public TeamModel getTeam2() {
        return team2;
    }

    public String getMatchDateText2() {
        return new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH).format(new Date(match_date * 1000));
    }

    /**
     * The time left to the start as the clock moves: "2d 5h left", "5h 20m left" or "20m 15s
     * left", and "Live" once the match has started.
     */
    public String getRemainTimeText() {
        long seconds = match_date - System.currentTimeMillis() / 1000;
        if (seconds <= 0)
            return "Live";
        long minutes = seconds / 60, hours = minutes / 60, days = hours / 24;
        if (days > 0)
            return days + "d " + hours % 24 + "h left";
        if (hours > 0)
            return hours + "h " + minutes % 60 + "m left";
        return minutes + "m " + seconds % 60 + "s left";
    }
}
