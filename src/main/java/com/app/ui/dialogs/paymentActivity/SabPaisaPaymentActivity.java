/*
 * Runs one wallet deposit through the SabPaisa gateway SDK in two server round trips.
 * initializeComponent sends a recharge request built from the "DATA" intent extra. The response is
 * flattened into the data field and used to configure and launch the gateway, and it also sets
 * callBackUrl. The SDK then reports back through onPaymentSuccess or onPaymentFail. On success the
 * client transaction id is posted to callBackUrl, and that response is returned to the caller as
 * JSON under "DATA" with RESULT_OK; on error or failure the activity just finishes without setting
 * a result.
 */
package com.app.ui.dialogs.paymentActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.model.webrequestmodel.CashFreeWalletCallBackModel;
import com.app.model.webrequestmodel.DepositAmountRequestModel;
import com.app.model.webresponsemodel.DepositWalletResponseModel;
import com.app.model.webresponsemodel.WalletRechargeSabPaisaResponseModel;
import com.google.gson.Gson;
import com.medy.retrofitwrapper.WebRequest;
import com.rest.WebRequestHelper;
import com.sabpaisa.gateway.android.sdk.SabPaisaGateway;
import com.sabpaisa.gateway.android.sdk.interfaces.IPaymentSuccessCallBack;
import com.sabpaisa.gateway.android.sdk.models.TransactionResponsesModel;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class SabPaisaPaymentActivity extends AppBaseActivity implements IPaymentSuccessCallBack<TransactionResponsesModel> {

    /**
     * Gateway parameters flattened from the first server response; set only after a successful
     * recharge response and passed to startPayment.
     */
    JSONObject data;
    /**
     * Callback endpoint taken from "sabpaisa_surl" in the recharge response; stays empty until
     * then, so the callback request depends on that response arriving first.
     */
    String callBackUrl = "";

    /**
     * Decodes the deposit request from the "DATA" extra and returns null when extras are absent or
     * the string fails isValidString; a null goes straight into the recharge request unchecked.
     */
    public DepositAmountRequestModel getDepositAmountRequestModel() {
        if (getIntent().getExtras() != null) {
            String json = getIntent().getExtras().getString("DATA");

            if (isValidString(json))
                return new Gson().fromJson(json, DepositAmountRequestModel.class);
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // This starts the whole flow, so each time the activity is initialized a new recharge
        // request is sent.
        callWalletRechargeSdk();
    }

    private void callWalletRechargeSdk() {
        // The bar shown here is dismissed in onWebRequestResponse before any response is handled.
        displayProgressBar(false);
        getWebRequestHelper().walletRechargeSDK(getDepositAmountRequestModel(), this);
    }

    private void callBackWalletRechargeSdk(CashFreeWalletCallBackModel model) {
        displayProgressBar(false);
        getWebRequestHelper().walletCallBackRechargeSDKCashfree(model, this, callBackUrl);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        super.onWebRequestResponse(webRequest);
        // For 401 and 412 the base class still sees the response, but neither handler runs, so the
        // activity stays open with no payment started.
        if (webRequest.getResponseCode() == 401 || webRequest.getResponseCode() == 412)
            return;
        // Responses are routed by request id; any other id is ignored.
        switch (webRequest.getWebRequestId()) {
            case WebRequestHelper.ID_WALLET_RECHARGE_SDK:
                handleWalletRechargeResponse(webRequest);
                break;
            case WebRequestHelper.ID_WALLET_CALLBACK_RECHARGE_SDK:
                handleWalletCallBackRechargeResponse(webRequest);
                break;
        }
    }

    private void handleWalletRechargeResponse(WebRequest webRequest) {
        try {
            WalletRechargeSabPaisaResponseModel res = webRequest.getResponsePojo(WalletRechargeSabPaisaResponseModel.class);
            if (res == null)
                return;

            // Payment starts only for a non-error response with a non-empty data map; otherwise
            // the server message is shown and the activity closes, so the caller gets
            // RESULT_CANCELED.
            if (!res.isError() && res.getData() != null && !res.getData().isEmpty()) {
                // flatten the response map (one level of nested maps) into a JSONObject
                JSONObject json = new JSONObject();
                for (Map.Entry<String, Object> entry : res.getData().entrySet()) {
                    // Only TreeMap values are expanded, and only one level deep: {"a":{"b":1}}
                    // becomes a nested JSONObject, while maps inside "b" would be put as raw
                    // values.
                    if (entry.getValue() instanceof TreeMap) {
                        TreeMap<String, Object> nestedMap = (TreeMap<String, Object>) (entry.getValue());
                        JSONObject nestedJson = new JSONObject();
                        for (Map.Entry<String, Object> nestedEntry : nestedMap.entrySet()) {
                            nestedJson.put(nestedEntry.getKey(), nestedEntry.getValue());
                        }
                        json.put(entry.getKey(), nestedJson);
                    } else
                        json.put(entry.getKey(), entry.getValue());
                }
                data = json;
                // getString throws JSONException if the key is missing; the catch below only logs
                // it, leaving the activity open without starting payment.
                callBackUrl = json.getString("sabpaisa_surl");
                startPayment(data);
            } else {
                showCustomToast(res.getMessage());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the server's deposit response as JSON under "DATA" and finishes with RESULT_OK, so the
     * caller parses the same model back from the result intent.
     */
    private void handleWalletCallBackRechargeResponse(WebRequest webRequest) {
        try {
            DepositWalletResponseModel res = webRequest.getResponsePojo(DepositWalletResponseModel.class);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("DATA", new Gson().toJson(res));
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every key read below is required; a missing key or a non-boolean "is_prod" throws
     * JSONException, which is only logged, and the gateway is never launched.
     */
    private void startPayment(JSONObject data) {
        try {
            String client_code = data.getString("client_code");
            String aesapiiv = data.getString("aesapiiv");
            String aesapikey = data.getString("aesapikey");
            String trans_username = data.getString("trans_username");
            String trans_password = data.getString("trans_password");
            boolean is_prod = data.getBoolean("is_prod");
            String trans_id = data.getString("trans_id");
            String udf1 = data.getString("udf1");
            String udf2 = data.getString("udf2");
            String amount = data.getString("amount");
            data.getString("product_info");
            String cus_phone = data.getString("cus_phone");
            String cus_name = data.getString("cus_name");
            String cus_lname = data.getString("cus_lname");
            String cus_email = data.getString("cus_email");

            // The amount string is parsed as a float, for example "100.50" becomes 100.5f; a
            // non-numeric value throws NumberFormatException into the catch. trans_id is passed as
            // the program id.
            SabPaisaGateway payment =
                    SabPaisaGateway.Companion.builder()
                            .setAmount(Float.parseFloat(amount))
                            .setFirstName(cus_name)
                            .setLastName(cus_lname)
                            .setMobileNumber(cus_phone)
                            .setEmailId(cus_email)
                            .setClientCode(client_code)
                            .setAesApiIv(aesapiiv)
                            .setAesApiKey(aesapikey)
                            .setTransUserName(trans_username)
                            .setTransUserPassword(trans_password)
                            .setCallbackUrl("https://sabpaisa.in")
                            .setIsProd(is_prod)
                            .setUdf1(udf1)
                            .setUdf2(udf2)
                            .setProgramId(trans_id)
                            .build();
            // The endpoints are set on the SDK's Companion before init so they take effect for
            // this launch; is_prod chooses which init URL is used.
            if (is_prod) {
                SabPaisaGateway.Companion.setInitUrlSabpaisa("https://securepay.sabpaisa.in/SabPaisa/sabPaisaInit?v=1");
                SabPaisaGateway.Companion.setEndPointBaseUrlSabpaisa("https://securepay.sabpaisa.in");
                SabPaisaGateway.Companion.setTxnEnquiryEndpointSabpaisa("https://txnenquiry.sabpaisa.in");
            } else {
                SabPaisaGateway.Companion.setInitUrlSabpaisa("https://stage-securepay.sabpaisa.in/SabPaisa/sabPaisaInit?v=1");
                SabPaisaGateway.Companion.setEndPointBaseUrlSabpaisa("https://securepay.sabpaisa.in");
                SabPaisaGateway.Companion.setTxnEnquiryEndpointSabpaisa("https://txnenquiry.sabpaisa.in");
            }
            // The activity is both the context and the result callback, so the outcome arrives in
            // onPaymentSuccess or onPaymentFail below.
            payment.init(SabPaisaPaymentActivity.this,
                    SabPaisaPaymentActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the gateway message when there is one, and the activity always finishes, even if
     * showing the toast throws.
     */
    @Override
    public void onPaymentFail(TransactionResponsesModel transactionResponsesModel) {
        try {
            if (transactionResponsesModel != null && isValidString(transactionResponsesModel.getSabpaisaMessage())) {
                showCustomToast(transactionResponsesModel.getSabpaisaMessage());
            }
            finish();
        } catch (Exception e) {
            if (isValidString(e.getMessage()))
                showCustomToast(e.getMessage());
            finish();
        }
    }

    /**
     * A client transaction id is required; it is sent as orderId in the callback request, and the
     * activity stays open until that response arrives. Without it, the activity finishes with no
     * result.
     */
    @Override
    public void onPaymentSuccess(TransactionResponsesModel transactionResponsesModel) {
        try {
            if (transactionResponsesModel != null && isValidString(transactionResponsesModel.getClientTxnId())) {
                CashFreeWalletCallBackModel model = new CashFreeWalletCallBackModel();
                model.orderId = transactionResponsesModel.getClientTxnId();
                callBackWalletRechargeSdk(model);
            } else {
                showCustomToast("ClientTxnId not found.");
                finish();
            }
        } catch (Exception e) {
            if (isValidString(e.getMessage()))
                showCustomToast(e.getMessage());
            finish();
        }
    }
}
