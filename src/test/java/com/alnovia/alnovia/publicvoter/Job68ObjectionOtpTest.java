package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import android.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddComplaint;
import com.alnovia.alnovia.activities.ComplaintActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubs.server.Store;

/**
 * Job 68, first step: an objection on the voter list (HomePage's menu item
 * action_voterListObjection opens AddComplaint). The objector asks for an OTP, enters the one the
 * server sent, and goes on to the objection form (ComplaintActivity) as a verified objector.
 */
@RunWith(RobolectricTestRunner.class)
public class Job68ObjectionOtpTest {

    private static AlertDialog dialogSaying(String message) {
        PublicVoterSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing()
                && PublicVoterSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theObjectorIsVerifiedByOtpThenReachesTheForm() {
        Store store = PublicVoterSupport.startServer();
        DBAdapter db = PublicVoterSupport.registered();
        ArrayList<ELECTIONPROGRAMIDS> programs = new ArrayList<>();
        ELECTIONPROGRAMIDS p = new ELECTIONPROGRAMIDS();
        p.setServerid(31);
        p.setElectionProgramName("Council General 2026");
        programs.add(p);
        db.InsertfromserverElectionprogramidslist(programs);
        PublicVoterSupport.app().getSharedPreferences("truevotershared", Context.MODE_PRIVATE).edit()
                .putString("localbody", "101-Sample Nagar Parishad").putString("vLocalBodyType_", "2").putString("vDistId_", "5").commit();

        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_voterListObjection);
        AddComplaint screen = Robolectric.buildActivity(AddComplaint.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.mobile_EditText)).setText("9876500068");
        ((EditText) screen.findViewById(R.id.name_EditText)).setText("Ravi Kale");
        screen.findViewById(R.id.otpButton).performClick();
        dialogSaying("OTP sent successfully...").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.verify_EditText)).setText(store.otp("9876500068"));
        screen.findViewById(R.id.verifyOTP).performClick();
        dialogSaying("OTP Verified").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), form.getComponent().getClassName());
        assertNotNull(form.getSerializableExtra("Complaint"));
        assertNotNull(db.getComplaintOTPBeen("9876500068"));
        JsonObject objector = store.records("objector").stream().filter(o -> "9876500068".equals(o.get("mobileNo").getAsString())).findFirst().get();
        assertEquals("1", objector.get("verified").getAsString());
    }
}
