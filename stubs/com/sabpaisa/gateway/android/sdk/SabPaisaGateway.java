package com.sabpaisa.gateway.android.sdk;

import android.app.Activity;

import com.sabpaisa.gateway.android.sdk.interfaces.IPaymentSuccessCallBack;
import com.sabpaisa.gateway.android.sdk.models.TransactionResponsesModel;

/**
 * Stand-in for the SabPaisa payment gateway, a billing service that is not rebuilt here: takes no
 * payment and answers unpaid, unless a test's own call to setPaidForTest has set it to pay.
 */
public class SabPaisaGateway {

    public static final Companion Companion = new Companion();
    private static boolean paidForTest;

    private final String programId;

    private SabPaisaGateway(String programId) {
        this.programId = programId;
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Ignores the activity and, unlike the real gateway's payment screen, calls back at once on
     * the caller's thread, passing the program id as the transaction id.
     */
    public void init(Activity activity, IPaymentSuccessCallBack<TransactionResponsesModel> callBack) {
        if (paidForTest)
            callBack.onPaymentSuccess(new TransactionResponsesModel(programId, "Payment successful"));
        else
            callBack.onPaymentFail(new TransactionResponsesModel(programId, "Payment not made: this gateway is a stand-in"));
    }

    public static class Companion {

        public Builder builder() {
            return new Builder();
        }

        public void setInitUrlSabpaisa(String url) {
        }

        public void setEndPointBaseUrlSabpaisa(String url) {
        }

        public void setTxnEnquiryEndpointSabpaisa(String url) {
        }
    }

    public static class Builder {
        private String programId;

        /**
         * These setters drop their values, which the real builder keeps; only setProgramId is
         * stored.
         */
        public Builder setAmount(float amount) { return this; }

        public Builder setFirstName(String value) { return this; }

        public Builder setLastName(String value) { return this; }

        public Builder setMobileNumber(String value) { return this; }

        public Builder setEmailId(String value) { return this; }

        public Builder setClientCode(String value) { return this; }

        public Builder setAesApiIv(String value) { return this; }

        public Builder setAesApiKey(String value) { return this; }

        public Builder setTransUserName(String value) { return this; }

        public Builder setTransUserPassword(String value) { return this; }

        public Builder setCallbackUrl(String value) { return this; }

        public Builder setIsProd(boolean value) { return this; }

        public Builder setUdf1(String value) { return this; }

        public Builder setUdf2(String value) { return this; }

        public Builder setProgramId(String programId) {
            this.programId = programId;
            return this;
        }

        public SabPaisaGateway build() {
            return new SabPaisaGateway(programId);
        }
    }
}
