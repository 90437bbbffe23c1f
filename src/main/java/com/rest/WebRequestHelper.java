package com.rest;

import com.app.model.webrequestmodel.CashFreeWalletCallBackModel;
import com.app.model.webrequestmodel.DepositAmountRequestModel;
import com.medy.retrofitwrapper.WebRequest;

/**
 * The app's requests to its backend. The backend's base URL is the system property
 * "backend.url", this machine's port 8080 unless set.
 */
public class WebRequestHelper {

    public static final int ID_WALLET_RECHARGE_SDK = 29;
    public static final int ID_WALLET_CALLBACK_RECHARGE_SDK = 83;

    public static String getBaseUrl() {
        return System.getProperty("backend.url", "http://localhost:8080/");
    }

    public void walletRechargeSDK(DepositAmountRequestModel model, WebRequest.WebServiceResponseListener listener) {
        new WebRequest(ID_WALLET_RECHARGE_SDK, getBaseUrl() + "wallet/recharge_sabpaisa", model).send(listener);
    }

    /**
     * The callback URL comes from the backend's recharge reply.
     */
    public void walletCallBackRechargeSDKCashfree(CashFreeWalletCallBackModel model, WebRequest.WebServiceResponseListener listener, String url) {
        new WebRequest(ID_WALLET_CALLBACK_RECHARGE_SDK, url, model).send(listener);
    }
}
