package com.alnovia.alnovia.start;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Registration.ActivityRegistrationUser;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.ChangeLanguageActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;
import com.alnovia.alnovia.registration.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: a new user picks his council on sign-up's first page, registers as a candidate with his
 * mobile number and confirms it with the OTP the server sent; the candidate then chooses his ward,
 * downloads its voter list and reaches the home.
 */
@RunWith(RobolectricTestRunner.class)
public class Job02SignUpOtpTest {

    @Test
    public void registersAndVerifiesOtp() {
        startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChangeLanguageActivity language = Robolectric.buildActivity(ChangeLanguageActivity.class, nextStarted(main)).setup().get();
        language.findViewById(R.id.chk_agree).performClick();
        language.findViewById(R.id.linear_Eng).performClick();
        language.findViewById(R.id.btn_changeLang).performClick();
        Intent homePage = nextStarted(language);
        assertEquals(HomePage.class.getName(), className(homePage));
        // Nobody is registered: the legacy home opens the registration screen.
        HomePage home = Robolectric.buildActivity(HomePage.class, homePage).setup().get();
        HomeSteps.assertPlainTexts(home);
        ActivityRegistrationUser registration = Robolectric.buildActivity(ActivityRegistrationUser.class, nextStarted(home)).setup().get();

        // Sign-up's first page: the council among the state's local bodies of its type.
        Spinner type = registration.findViewById(R.id.spinner_localbody_type);
        RecyclerView bodies = registration.findViewById(R.id.local_body_recyclerview);
        waitFor(() -> registration.findViewById(R.id.loading_spinner).getVisibility() == View.GONE);
        type.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bodies.getAdapter().getItemCount());
        tapRow(bodies, 0, 0);
        registration.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The number, entered as a candidate of his own: the registration form follows.
        ((EditText) registration.findViewById(R.id.editTextMobileNumber)).setText("9876500041");
        registration.findViewById(R.id.checkbox_register_as_candidate).performClick();
        registration.findViewById(R.id.buttonNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent otpIntent = register(registration, "Asha", "Patil");
        assertEquals(OTPVerification.class.getName(), className(otpIntent));
        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertTrue(db.isAppRegistered());
        assertTrue(db.isOTPNotVerified());
        assertEquals(101, StubServer.get().store().userByMobile("9876500041").localBodyMasterId);
        assertEquals("101", new PreferenceHelper(app()).getLocalBody());

        Intent next = verifyOtp(otpIntent, "9876500041");
        assertEquals(ActivityLocalBodySetting.class.getName(), className(next));
        assertFalse(db.open().isOTPNotVerified());
        assertNotNull(StubServer.get().store().userByMobile("9876500041").registeredAt);

        // The ward, its voter list, and back through the splash to the home with its five tabs.
        ActivityNewHome newHome = HomeRoute.follow(next);
        assertEquals(5, ((ViewPager2) newHome.findViewById(R.id.viewpager)).getAdapter().getItemCount());
        assertEquals(1, StubServer.get().store().userByMobile("9876500041").wardNo);
    }
}
