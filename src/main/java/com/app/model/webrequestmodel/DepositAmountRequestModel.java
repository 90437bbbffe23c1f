/*
 * Body of the wallet recharge request, with the amount and promo code as text.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseModel;

public class DepositAmountRequestModel extends AppBaseModel {
    public String amount;
    public String promocode;
}
