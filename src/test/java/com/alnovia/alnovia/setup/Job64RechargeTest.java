package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRechargeWallet;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import sharedprefrences.SharedClass;
import stubs.server.SetupPaymentApi;
import stubs.server.Store;

/**
 * Job 64: buying a plan. RechargeNowDialog opens ActivityRechargeWallet with extra
 * "purchase_type"; the recharge goes to the payment service, which answers it unpaid (PENDING),
 * so the wallet's paid history stays empty. Only the test's own call on the stand-in
 * (SetupPaymentApi.markPaid) makes it paid; the app then downloads it into its history.
 */
@RunWith(RobolectricTestRunner.class)
public class Job64RechargeTest {

    @Test
    public void rechargeStaysUnpaidUntilTheTestPaysIt() {
        Store store = SetupSupport.startServer();
        DBAdapter db = SetupSupport.registered();

        ActivityRechargeWallet activity = Robolectric.buildActivity(ActivityRechargeWallet.class,
                new Intent(SetupSupport.app(), ActivityRechargeWallet.class).putExtra("purchase_type", "30")).setup().get();
        ((EditText) activity.findViewById(R.id.edit_ramount)).setText("500");
        activity.findViewById(R.id.txtv_recharge_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SetupSupport.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> recharges = store.records("recharge");
        JsonObject mine = null;
        for (JsonObject r : recharges) {
            if (SetupSupport.MOBILE.equals(r.get("UserMobile").getAsString())) mine = r;
        }
        assertEquals("PENDING", mine.get("PaymentStatus").getAsString());
        assertEquals("500", mine.get("RechargeAmount").getAsString());
        // the phone's row is synced with the server's id, still unpaid
        ArrayList<RechargeWallet> rows = db.getRechargeWallet();
        assertEquals(mine.get("id").getAsString(), rows.get(0).getServer_id());
        assertEquals("PENDING", rows.get(0).getPaidmentstatus());
        assertFalse(db.getIsFirstAmountAvailable("30", SetupSupport.REFERENCE_USER_ID, "30", "101"));

        // unpaid: the wallet download has no data
        final boolean[] result = new boolean[3];
        DownloadRechargeWallet.OnDownloadRechargeWallet listener = new DownloadRechargeWallet.OnDownloadRechargeWallet() {
            public void downloadRechargeWalletCompleted() { result[0] = true; }
            public void downloadRechargeWalletFailed() { result[1] = true; }
            public void downloadRechargeWalletNoData() { result[2] = true; }
        };
        new DownloadRechargeWallet(activity, listener, SetupSupport.REFERENCE_USER_ID, "imei").doInBackground();
        SetupSupport.waitFor(() -> result[0] || result[1] || result[2]);
        assertTrue(result[2]);

        // the test's own call on the stand-in pays it; the download then brings the paid plan
        assertTrue(SetupPaymentApi.markPaid(store, mine.get("id").getAsString()));
        result[2] = false;
        new DownloadRechargeWallet(activity, listener, SetupSupport.REFERENCE_USER_ID, "imei").doInBackground();
        SetupSupport.waitFor(() -> result[0] || result[1] || result[2]);
        assertTrue(result[0]);
        assertTrue(db.getIsFirstAmountAvailable("30", SetupSupport.REFERENCE_USER_ID, "30", "101"));
    }

    /**
     * The gate (Utility.isPaid) while payments are enforced and nothing is paid: open in the trial
     * for the full dashboard only, closed once the server's trial days are past, and closed at
     * once when the server forces payment.
     */
    @Test
    public void trialGateFollowsTheServersDaysAndForcedPayment() {
        SetupSupport.registered();
        Context app = SetupSupport.app();
        PreferenceHelper settings = new PreferenceHelper(app);
        settings.saveServerPaid(true);
        settings.saveForcePaid(false);
        settings.saveNoOfDays(3);
        SharedClass shared = new SharedClass(app);
        shared.saveFirstUseDate(LocalDate.now().minusDays(2).toString());
        assertTrue(Utility.isPaid(app, true, "30"));
        assertFalse(Utility.isPaid(app, false, "30"));

        shared.saveFirstUseDate(LocalDate.now().minusDays(4).toString());
        assertFalse(Utility.isPaid(app, true, "30"));

        shared.saveFirstUseDate(LocalDate.now().toString());
        settings.saveForcePaid(true);
        assertFalse(Utility.isPaid(app, true, "30"));
    }
}
