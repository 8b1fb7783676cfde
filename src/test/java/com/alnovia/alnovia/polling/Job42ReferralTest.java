/*
 * Drives the Referral screen that a signed-in candidate opens from the drawer. A five-digit number
 * is refused on the phone with an error on the mobile field. A 10-digit number then submits, and
 * the wait for the count text to read "1" covers both the upload and the refresh. The server's one
 * referral record must hold the name, with Shop_Mobile set to the candidate's number, and the next
 * started activity must be a WhatsApp invite to the referred number.
 */
package com.alnovia.alnovia.polling;

import static com.alnovia.alnovia.start.StartSupport.nextStarted;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityAppReferal;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 42: from the home's drawer (Referral) a candidate refers a person by name and number; the
 * referral is uploaded, listed back as not installed yet, and the person is invited on WhatsApp.
 * A number that is not 10 digits is refused on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job42ReferralTest {

    @Test
    public void refersAPersonAndInvitesThem() {
        ActivityNewHome home = HomeRoute.candidateHome("9876500421");
        HomeRoute.drawerItem(home, R.id.item_refferal);
        ActivityAppReferal screen = HomeRoute.open(nextStarted(home));
        EditText name = screen.findViewById(R.id.edit_customer_name);
        EditText mobile = screen.findViewById(R.id.edit_refer_mobile);

        name.setText("Sunil More");
        mobile.setText("98220");
        screen.findViewById(R.id.btn_submit).performClick();
        // The store holds a single referral below, so the refused five-digit number never reached
        // the server.
        assertEquals("Enter a valid 10 digit mobile number", mobile.getError().toString());

        mobile.setText("9822055555");
        screen.findViewById(R.id.btn_submit).performClick();
        // The count is a TextView updated after the upload answers, so the test polls it instead
        // of reading it once.
        waitFor(() -> "1".equals(((TextView) screen.findViewById(R.id.txtv_count)).getText().toString()));

        List<JsonObject> referrals = stubs.server.StubServer.get().store().records("referral");
        assertEquals(1, referrals.size());
        assertEquals("Sunil More", referrals.get(0).get("Customer_Name").getAsString());
        assertEquals("9876500421", referrals.get(0).get("Shop_Mobile").getAsString());
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not return the same invite.
        Intent invite = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", invite.getPackage());
        // Here the phone carries "+91" before the 10 digits, and the text parameter follows the
        // "&text=" separator.
        assertTrue(invite.getDataString().startsWith("https://api.whatsapp.com/send?phone=+919822055555&text="));
    }
}
