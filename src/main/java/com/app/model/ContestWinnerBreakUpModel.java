package com.app.model;

import com.app.appbase.AppBaseModel;

import java.util.List;

/**
 * The prize breakup as three lists read row by row: the lowest and highest rank of each row and
 * its prize.
 */
public class ContestWinnerBreakUpModel extends AppBaseModel {
    List<String> per_min_p;
    List<String> per_max_p;
    List<String> per_price;

    public List<String> getPer_min_p() {
        return per_min_p;
    }

    public List<String> getPer_max_p() {
        return per_max_p;
    }

    public List<String> getPer_price() {
        return per_price;
    }

    public int size() {
        return per_min_p == null ? 0 : per_min_p.size();
    }
}
