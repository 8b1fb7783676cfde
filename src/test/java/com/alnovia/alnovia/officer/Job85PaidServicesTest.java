package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.ActivityRazorPay;
import com.alnovia.alnovia.activities.AppVisionActivity;
import com.alnovia.alnovia.activities.PaymentGateway;
import com.alnovia.alnovia.activities.PaymentProcessing;
import com.alnovia.alnovia.activities.SelectActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.List;

import stubs.server.Store;

/**
 * Job 85: legacy paid services. Uploading past work is gated by a payment: unpaid, the menu item
 * leads to PaymentProcessing, which sums the chosen services and goes through the pay screen to
 * the gateway. The gateway takes no money by itself (unpaid stays unpaid); only the test, as the
 * payment provider, answers a successful payment. The app then records it, reports it to the
 * server (which keeps it and issues a coupon) and the service opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Job85PaidServicesTest {

    /** The screen the paid services tile's menu item opens. */
    private static Activity fromMenu(GovernmentUserActivity hub, int item) {
        hub.onItemClick(14);   // the paid services tile
        SelectActivity select = (SelectActivity) LegacyLogin.next(hub);
        HomeSteps.assertPlainTexts(select);
        shadowOf(select).clickMenuItem(item);
        return LegacyLogin.next(select);
    }

    private static AlertDialog dialogSaying(String text) {
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && text.equals(shadowOf(d).getMessage().toString());
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void servicesStayLockedUntilTheProviderAnswersPaid() throws Exception {
        Store store = OfficerSupport.startServer();
        int paidBefore = store.records("payuPayment").size();   // the server's store is shared by the run's tests
        int couponsBefore = store.records("coupon").size();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        PaymentProcessing processing = (PaymentProcessing) fromMenu(hub, R.id.action_UploadPastwork);
        ((CheckBox) processing.findViewById(R.id.voteranalysischeck)).setChecked(true);
        ((CheckBox) processing.findViewById(R.id.pastworkcheck)).setChecked(true);
        processing.findViewById(R.id.button_pay_now).performClick();
        Intent pay = shadowOf(processing).peekNextStartedActivity();
        assertEquals("4720.0", pay.getStringExtra("amt"));   // (360 + 2000) twice
        assertEquals("24", pay.getStringExtra("keyword"));

        ActivityRazorPay razorPay = (ActivityRazorPay) LegacyLogin.next(processing);
        razorPay.findViewById(R.id.btn_pay).performClick();
        PaymentGateway gateway = (PaymentGateway) LegacyLogin.next(razorPay);
        assertEquals("Voter analysis and Pastwork/Manifesto registration fee",
                ((TextView) gateway.findViewById(R.id.registrationTv)).getText().toString());

        // the gateway itself takes nothing: still unpaid, the menu still asks for payment
        gateway.findViewById(R.id.button_next).performClick();
        assertNull(shadowOf(gateway).getNextStartedActivity());
        assertTrue(fromMenu(hub, R.id.action_UploadPastwork) instanceof PaymentProcessing);
        assertEquals(paidBefore, store.records("payuPayment").size());

        // the provider (this test) answers a successful payment
        String payU = "{\"id\":\"4031\",\"status\":\"success\",\"txnid\":\"T81\",\"amount\":\"4720.0\",\"mode\":\"UPI\","
                + "\"field1\":\"F1\",\"bank_ref_no\":\"B9\"}";
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(gateway, 1, Activity.RESULT_OK, new Intent().putExtra("payu_response", payU));
        dialogSaying("Congratulation your  payment has been completed successfully")
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialogSaying("Request submitted successfully");

        List<JsonObject> payments = store.records("payuPayment");
        assertEquals(paidBefore + 1, payments.size());
        assertEquals("4031", payments.get(paidBefore).get("payuId").getAsString());
        assertEquals(OfficerSupport.MOBILE, payments.get(paidBefore).get("userMobileNo").getAsString());
        OfficerSupport.waitFor(() -> store.records("coupon").size() == couponsBefore + 1);
        assertEquals(OfficerSupport.MOBILE, store.records("coupon").get(couponsBefore).get("refMobNo").getAsString());

        // paid: both services show as paid (vision, not paid, still asks) and the menu opens the upload
        CheckBox analysis = fromMenu(hub, R.id.action_UploadVision).findViewById(R.id.voteranalysischeck);
        assertFalse(analysis.isEnabled());
        assertEquals("Paid", analysis.getText().toString());
        assertTrue(fromMenu(hub, R.id.action_UploadPastwork) instanceof AppVisionActivity);
    }
}
