/*
 * Carries a response whose data is a String-keyed TreeMap, so its entries iterate in sorted key
 * order.
 */
package com.app.model.webresponsemodel;

import com.app.appbase.AppBaseResponseModel;

import java.util.TreeMap;

public class WalletRechargeSabPaisaResponseModel extends AppBaseResponseModel {
    TreeMap<String,Object> data;

    public TreeMap<String, Object> getData() {
        return data;
    }

    /**
     * Takes a raw TreeMap, so key and value types go unchecked when assigned.
     */
    public void setData(TreeMap data) {
        this.data = data;
    }
}
