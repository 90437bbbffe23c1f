/*
 * Holds a transaction id and message, fixed at construction.
 */
package com.sabpaisa.gateway.android.sdk.models;

/**
 * Stand-in for the payment gateway's transaction reply.
 */
public class TransactionResponsesModel {
    private final String clientTxnId;
    private final String sabpaisaMessage;

    public TransactionResponsesModel(String clientTxnId, String sabpaisaMessage) {
        this.clientTxnId = clientTxnId;
        this.sabpaisaMessage = sabpaisaMessage;
    }

    public String getClientTxnId() {
        return clientTxnId;
    }

    public String getSabpaisaMessage() {
        return sabpaisaMessage;
    }
}
