package com.sabpaisa.gateway.android.sdk.interfaces;

/**
 * Stand-in for the payment gateway's callback: how a payment ended.
 */
public interface IPaymentSuccessCallBack<T> {
    void onPaymentSuccess(T response);

    void onPaymentFail(T response);
}
