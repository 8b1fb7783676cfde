package com.alnovia.alnovia.start;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Registration.ActivityRegistrationUser;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;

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

/**
 * Job 2: a new user registers as a candidate with his mobile number and confirms it with the
 * OTP the server sent; the candidate then goes on to choose his local body.
 */
@RunWith(RobolectricTestRunner.class)
public class Job02SignUpOtpTest {

    @Test
    public void registersAndVerifiesOtp() {
        startServer();
        languageChosen();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nobody is registered: the legacy home opens the registration screen.
        assertEquals(HomePage.class.getName(), className(nextStarted(main)));

        ActivityRegistrationUser registration = Robolectric.buildActivity(ActivityRegistrationUser.class,
                new Intent(app(), ActivityRegistrationUser.class).putExtra("role", 4)).setup().get();
        // The number entered as a candidate of his own (status 0): the registration form follows.
        registration.OnMobile("9876500041", "9876500041", 0, null, "Asha", "Patil");
        waitFor(() -> registration.findViewById(R.id.btnRegister) != null);
        registration.findViewById(R.id.cbTerms).performClick();
        registration.findViewById(R.id.btnRegister).performClick();

        Intent otpIntent = nextStarted(registration);
        assertEquals(OTPVerification.class.getName(), className(otpIntent));
        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertTrue(db.isAppRegistered());
        assertTrue(db.isOTPNotVerified());
        assertNotNull(StubServer.get().store().userByMobile("9876500041"));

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
