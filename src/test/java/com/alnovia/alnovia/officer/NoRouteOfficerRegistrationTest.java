package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.activities.RegistrationNewActivity;
import com.alnovia.alnovia.activities.UserLogin;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * An officer's login with a number the portal does not know leads to the officer registration
 * (RegistrationNewActivity): it keeps the designation and district on the phone, registers the
 * officer on the portal and goes on to OTP verification.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteOfficerRegistrationTest {

    /**
     * The test never registers this number on the server, which is what routes the login to
     * registration.
     */
    static final String OFFICER = "9876503002";

    @Test
    public void unknownOfficerRegistersAndReachesOtp() {
        stubs.server.Store store = OfficerSupport.startServer();
        // Grants the phone-state permission before any screen starts, so the flow does not stop at
        // a permission request.
        shadowOf((android.app.Application) OfficerSupport.app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter db =
                com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter.getInstance(OfficerSupport.app()).open();
        // The registration form's district spinner is filled from this table; Pune's id 5 is what
        // the upload is expected to send.
        db.insertDistrict(List.of(Map.of("id", "5", "name_E", "Pune", "name_M", "Pune")));

        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((RadioButton) login.findViewById(R.id.officerOrLeaderRadio)).setChecked(true);
        ((EditText) login.findViewById(R.id.userNameTxt)).setText(OFFICER);
        ((EditText) login.findViewById(R.id.passwordTxt)).setText("Secret@12");
        login.findViewById(R.id.loginButton).performClick();
        // The login's server check answers asynchronously; peek leaves the intent in place so the
        // next line can take it.
        OfficerSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationNewActivity.class.getName(), open.getComponent().getClassName());

        RegistrationNewActivity form = Robolectric.buildActivity(RegistrationNewActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.mobileNumberTxt)).setText(OFFICER);
        ((EditText) form.findViewById(R.id.firstNameTxt)).setText("Asha");
        ((EditText) form.findViewById(R.id.lastNameTxt)).setText("Pawar");
        ((EditText) form.findViewById(R.id.designationTxt)).setText("Tahsildar");
        ((EditText) form.findViewById(R.id.addressTxt)).setText("Collector Office, Pune");
        ((EditText) form.findViewById(R.id.emailIdTxt)).setText("asha.pawar@example.org");
        ((Spinner) form.findViewById(R.id.selectdistrict_Spinner)).setSelection(1);
        // Spinner position 1 was set to Pune before submitting.
        form.findViewById(R.id.submitButton).performClick();

        OfficerSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(OTPVerification.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject sent = null;
        // Keeps the last upload for the officer's number; if none exists, sent stays null and the
        // next line fails with a NullPointerException.
        for (JsonObject r : store.records("legacyRegistration")) {
            if (OFFICER.equals(r.get("mobile").getAsString())) sent = r;
        }
        assertEquals("Tahsildar", sent.get("personalDesignation").getAsString());
        assertEquals("5", sent.get("personalDist").getAsString());
        // The same designation must also be saved on the phone as the registration's personal
        // post.
        assertEquals("Tahsildar", db.getAppRegiData().getPersonal_post());
    }
}
