package com.alnovia.alnovia.start;

import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.UserLogin;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 9: a voter registered on the legacy portal, whose password was set there, logs in with it
 * and reaches the home page; a wrong password keeps him on the login screen with the fields cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class Job09LegacyLoginTest {

    private static void legacy(String path, JsonObject body) {
        Request request = new Request.Builder().url("https://api.registry.example" + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static UserLogin logIn(String mobile, String password) {
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((RadioButton) login.findViewById(R.id.voterNameRadio)).setChecked(true);
        ((EditText) login.findViewById(R.id.userNameTxt)).setText(mobile);
        ((EditText) login.findViewById(R.id.passwordTxt)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    @Test
    public void logsInWithThePortalPassword() {
        startServer();
        JsonObject registration = new JsonObject();
        registration.addProperty("userMobileNo", "9876500093");
        registration.addProperty("firstName", "Meena");
        registration.addProperty("lastName", "Jadhav");
        legacy("/api/Registration/registerNEMDetails", registration);
        JsonObject password = new JsonObject();
        password.addProperty("userMobileNo", "9876500093");
        password.addProperty("password", "Secret@12");
        legacy("/Service/SetResetPassword", password);
        org.robolectric.Shadows.shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);

        UserLogin wrong = logIn("9876500093", "guess");
        waitFor(() -> ((EditText) wrong.findViewById(R.id.passwordTxt)).getText().length() == 0);
        assertNull(org.robolectric.Shadows.shadowOf(wrong).getNextStartedActivity());

        UserLogin login = logIn("9876500093", "Secret@12");
        assertEquals(HomePage.class.getName(), className(nextStarted(login)));
        assertEquals("Login Success", ShadowToast.getTextOfLatestToast());
    }
}
