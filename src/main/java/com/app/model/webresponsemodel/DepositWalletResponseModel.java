/*
 * A recharge reply read only for its inherited error flag and message.
 */
package com.app.model.webresponsemodel;

import com.app.appbase.AppBaseResponseModel;

public class DepositWalletResponseModel extends AppBaseResponseModel {
}
