/*
 * deposit() starts a fresh backend and points WebRequestHelper at it through backend.url. It then
 * launches the screen with the deposit as JSON under DATA and pumps the main looper until the
 * screen finishes. start() prints the toast and result for a manual run.
 */
package com.app.ui.dialogs.paymentActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.model.webrequestmodel.DepositAmountRequestModel;
import com.backend.BackendServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the payment screen the way the add-cash screen does, against the backend stand-in on
 * this machine: mvn -q test -Dtest=SabPaisaPaymentLauncher -Damount=100
 */
@RunWith(RobolectricTestRunner.class)
public class SabPaisaPaymentLauncher {

    /**
     * Opens the screen with a deposit of the amount and runs it until it closes.
     */
    static SabPaisaPaymentActivity deposit(String amount) throws Exception {
        // Port 0 lets the system pick a free port, and getBaseUrl then reports the port it chose.
        BackendServer backend = new BackendServer(0);
        // This must be set before the screen sends its request, because WebRequestHelper reads the
        // property each time it builds a URL.
        System.setProperty("backend.url", backend.getBaseUrl());
        try {
            DepositAmountRequestModel model = new DepositAmountRequestModel();
            model.amount = amount;
            Intent intent = new Intent().putExtra("DATA", new Gson().toJson(model));
            SabPaisaPaymentActivity activity = Robolectric.buildActivity(SabPaisaPaymentActivity.class, intent).setup().get();
            // Each round sleeps 10 ms and then runs the work queued on the main looper. After at
            // most 1000 rounds, about ten seconds, the activity is returned even if it is still
            // open.
            for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return activity;
        } finally {
            // The server is stopped even when launching throws.
            backend.stop();
        }
    }

    @Test
    public void start() throws Exception {
        SabPaisaPaymentActivity activity = deposit(System.getProperty("amount", "100"));
        int resultCode = shadowOf(activity).getResultCode();
        Intent result = shadowOf(activity).getResultIntent();
        System.out.println("Shown: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Returned: " + (resultCode == Activity.RESULT_OK ? "RESULT_OK" : "RESULT_CANCELED")
                + ", DATA: " + (result == null ? null : result.getStringExtra("DATA")));
    }
}
