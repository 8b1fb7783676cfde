package com.alnovia.alnovia.start;

import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.UserLogin;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

/**
 * Job 9: users registered on the legacy portal, whose password was set there, log in with it: a
 * voter reaches the home page, the phone keeping no copy of the password as typed (a wrong
 * password keeps him on the login screen with the fields cleared), an officer the officer home with
 * the designation, district and body the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class Job09LegacyLoginTest {

    @Test
    public void logsInWithThePortalPassword() {
        startServer();
        LegacyLogin.registered("9876500093", "Meena", "Jadhav");
        org.robolectric.Shadows.shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);

        UserLogin wrong = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((RadioButton) wrong.findViewById(R.id.voterNameRadio)).setChecked(true);
        ((EditText) wrong.findViewById(R.id.userNameTxt)).setText("9876500093");
        ((EditText) wrong.findViewById(R.id.passwordTxt)).setText("guess");
        wrong.findViewById(R.id.loginButton).performClick();
        waitFor(() -> ((EditText) wrong.findViewById(R.id.passwordTxt)).getText().length() == 0);
        assertNull(org.robolectric.Shadows.shadowOf(wrong).getNextStartedActivity());

        android.app.Activity home = LegacyLogin.voter("9876500093");
        assertEquals(HomePage.class, home.getClass());
        // the phone keeps the login, but not the password as typed
        DBAdapter db = DBAdapter.getInstance(app());
        assertTrue(db.isLogin());
        try (android.database.Cursor typed = db.isDataUpload(DBAdapter.TABLE_NAME_LOGIN, "PASSWORD", LegacyLogin.PASSWORD)) {
            assertEquals(0, typed.getCount());
        }
        assertNotEquals(LegacyLogin.PASSWORD, app().getSharedPreferences("MyPrefs", android.content.Context.MODE_PRIVATE).getString("password", null));
        HomeSteps.assertPlainTexts(home);
        assertEquals("Login Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfficersLoginKeepsTheDesignationDistrictAndBodyOfTheServer() {
        startServer();
        LegacyLogin.registered("9876500094", "Vijay", "Kulkarni", "userType", "2", "roleId", "14", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");
        GovernmentUserActivity home = (GovernmentUserActivity) LegacyLogin.officer("9876500094");
        AppRegistrationBeens me = DBAdapter.getInstance(app()).getAppRegiData();
        assertEquals("14", me.getDESIGNATION());
        assertEquals("5", me.getOFFICERDISTRICTID());
        assertEquals("101", me.getSLBWF());
        assertEquals("14", ((android.widget.TextView) home.findViewById(R.id.txt_subRole)).getText().toString());

    }
}
