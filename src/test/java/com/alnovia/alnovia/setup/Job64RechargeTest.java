package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SetupPaymentApi;
import stubs.server.StubServer;

/**
 * Job 64: buying a plan. In the trial the home offers a plan at its start (RechargeNowDialog), whose
 * Recharge opens ActivityRechargeWallet; the recharge goes to the payment service, which keeps it
 * unpaid (PENDING), so the phone's row stays pending and the home shows no premium mark. Only the
 * test's own call on the stand-in (SetupPaymentApi.markPaid) pays it; the home's next start then
 * downloads the paid plan and shows the premium mark.
 */
@RunWith(RobolectricTestRunner.class)
public class Job64RechargeTest {

    private static final String MOBILE = "9876564000";

    private static View premiumMark(ActivityNewHome home) {
        return ((NavigationView) home.findViewById(R.id.menu_navigation)).getHeaderView(0).findViewById(R.id.img_premium);
    }

    @Test
    public void rechargeStaysUnpaidUntilTheTestPaysIt() {
        ActivityNewHome home = candidateHome(MOBILE);
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Show") != null);
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Show");
        offer.getDialog().findViewById(R.id.btnAction).performClick();
        ActivityRechargeWallet wallet = open(nextStarted(home));
        ((EditText) wallet.findViewById(R.id.edit_ramount)).setText("500");
        wallet.findViewById(R.id.txtv_recharge_now).performClick();
        waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject mine = null;
        for (JsonObject r : StubServer.get().store().records("recharge")) {
            if (MOBILE.equals(r.get("UserMobile").getAsString())) mine = r;
        }
        assertEquals("PENDING", mine.get("PaymentStatus").getAsString());
        assertEquals("500", mine.get("RechargeAmount").getAsString());
        assertEquals("1", mine.get("PurchaseType").getAsString());
        RechargeWallet row = DBAdapter.getInstance(app()).getRechargeWallet().get(0);
        assertEquals(mine.get("id").getAsString(), row.getServer_id());
        assertEquals("PENDING", row.getPaidmentstatus());
        assertEquals(View.GONE, premiumMark(home).getVisibility());

        assertTrue(SetupPaymentApi.markPaid(StubServer.get().store(), mine.get("id").getAsString()));
        ActivityNewHome paid = startApp();
        waitFor(() -> premiumMark(paid).getVisibility() == View.VISIBLE);
        assertEquals("SUCCESS", DBAdapter.getInstance(app()).getRechargeWallet().get(0).getPaidmentstatus());
    }
}
