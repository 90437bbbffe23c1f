/*
 * Body of the wallet callback request, naming the recharge by its orderId.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseModel;

public class CashFreeWalletCallBackModel extends AppBaseModel {
    public String orderId;
}
