package com.alnovia.alnovia.start;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Registration.ActivityRegistrationUser;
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
 * mobile number and confirms it with the OTP the server sent; the candidate then goes on to
 * choose his ward.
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
        ActivityRegistrationUser registration = Robolectric.buildActivity(ActivityRegistrationUser.class, nextStarted(home)).setup().get();

        // Sign-up's first page: the council among the state's local bodies of its type.
        Spinner type = registration.findViewById(R.id.spinner_localbody_type);
        RecyclerView bodies = registration.findViewById(R.id.local_body_recyclerview);
        waitFor(() -> registration.findViewById(R.id.loading_spinner).getVisibility() == View.GONE);
        type.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bodies.getAdapter().getItemCount());
        bodies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        bodies.layout(0, 0, 1080, 1920);
        bodies.findViewHolderForAdapterPosition(0).itemView.performClick();
        registration.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The number, entered as a candidate of his own: the registration form follows.
        ((EditText) registration.findViewById(R.id.editTextMobileNumber)).setText("9876500041");
        registration.findViewById(R.id.checkbox_register_as_candidate).performClick();
        registration.findViewById(R.id.buttonNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) registration.findViewById(R.id.etFirstName)).setText("Asha");
        ((EditText) registration.findViewById(R.id.etLastName)).setText("Patil");
        registration.findViewById(R.id.cbTerms).performClick();
        registration.findViewById(R.id.btnRegister).performClick();

        Intent otpIntent = nextStarted(registration);
        assertEquals(OTPVerification.class.getName(), className(otpIntent));
        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertTrue(db.isAppRegistered());
        assertTrue(db.isOTPNotVerified());
        assertEquals(101, StubServer.get().store().userByMobile("9876500041").localBodyMasterId);
        assertEquals("101", new PreferenceHelper(app()).getLocalBody());

        OTPVerification otp = Robolectric.buildActivity(OTPVerification.class, otpIntent).setup().get();
        String code = StubServer.get().store().otp("9876500041");
        int[] digits = {R.id.otpDigit1, R.id.otpDigit2, R.id.otpDigit3, R.id.otpDigit4, R.id.otpDigit5, R.id.otpDigit6};
        for (int i = 0; i < 6; i++) {
            ((EditText) otp.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.buttonVerifyOTP).performClick();

        assertEquals(ActivityLocalBodySetting.class.getName(), className(nextStarted(otp)));
        assertFalse(db.open().isOTPNotVerified());
        assertNotNull(StubServer.get().store().userByMobile("9876500041").registeredAt);
    }
}
