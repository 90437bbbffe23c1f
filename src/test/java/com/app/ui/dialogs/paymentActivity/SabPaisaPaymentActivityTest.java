/*
 * Runs the payment screen end to end against a local backend through deposit(). A paid gateway
 * returns RESULT_OK with the backend's credit reply. A refused amount or an unpaid gateway shows a
 * toast, finishes and returns RESULT_CANCELED.
 */
package com.app.ui.dialogs.paymentActivity;

import static com.app.ui.dialogs.paymentActivity.SabPaisaPaymentLauncher.deposit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sabpaisa.gateway.android.sdk.SabPaisaGateway;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SabPaisaPaymentActivityTest {

    /**
     * setPaidForTest sets static state, so it is reset after each test to keep the paid case from
     * reaching the others.
     */
    @After
    public void unpaid() {
        SabPaisaGateway.setPaidForTest(false);
    }

    @Test
    public void paidDepositReturnsTheBackendsCreditReply() throws Exception {
        SabPaisaGateway.setPaidForTest(true);
        SabPaisaPaymentActivity activity = deposit("250.50");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The deposit of 250.50 comes back as ₹250.5 because the backend strips trailing zeros
        // from the credited amount.
        assertEquals("{\"error\":false,\"message\":\"₹250.5 added to your wallet.\"}",
                shadowOf(activity).getResultIntent().getStringExtra("DATA"));
    }

    @Test
    public void backendErrorAndUnpaidGatewayCloseWithTheirMessage() throws Exception {
        // An amount of 0 is refused at the recharge request, so no payment starts.
        SabPaisaPaymentActivity refused = deposit("0");
        assertTrue(refused.isFinishing());
        assertEquals("Enter an amount above zero to deposit.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

        SabPaisaPaymentActivity unpaid = deposit("100");
        assertTrue(unpaid.isFinishing());
        assertEquals("Payment not made: this gateway is a stand-in", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unpaid).getResultCode());
    }
}
