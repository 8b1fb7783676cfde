package com.alnovia.alnovia.start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sec.maharashtra.appregistration.AppRegistrationBeens;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the start-chain tests: running the main looper while the app waits on the
 * stand-in server, talking to that server as another user (a senior) would, and setting up the
 * registration a user made on an earlier day.
 */
public final class StartSupport {

    public static final String API = "https://api.app-host.example/api/";

    private StartSupport() {
    }

    /**
     * Starts the stand-in server and makes Retrofit answer on the main thread as on a phone: Retrofit
     * picks Android's main-thread executor only on a "Dalvik" VM, so that name is shown to it while
     * its platform class initializes (OkHttp's platform, initialized first, keeps the JVM's
     * TLS). Call first in each test.
     */
    public static void startServer() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder().baseUrl(API).build();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        stubs.server.StubServer.start();
    }

    /**
     * What the app's process start does before its first screen (androidx.startup's
     * WorkManagerInitializer, which Robolectric does not run): a WorkManager for this application,
     * work running in this process.
     */
    public static void processStarted() {
        Application app = (Application) app();
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (posted and delayed work) until the condition holds or 60 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next activity the given one starts, waiting for it. The splash screen's optional-update
     * prompt (the server always has a newer version than the test build) is answered "Later", the
     * platform's permission prompts "Allow".
     */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                android.widget.Button later = ((androidx.appcompat.app.AlertDialog) dialog)
                        .getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
                if (later != null && "Later".contentEquals(later.getText())) {
                    HomeRoute.tap(later);
                }
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                shadowOf((Application) app()).grantPermissions(
                        started.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
                return false;
            }
            return (next[0] = started) != null;
        });
        return next[0];
    }

    public static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The language was already chosen on an earlier start. */
    public static void languageChosen() {
        app().getSharedPreferences("SetLanguage", Context.MODE_PRIVATE).edit()
                .putInt("setLangFlag", 1).putString("Lang", "en").commit();
    }

    // ---------------------------------------------------------------------------------------
    // The stand-in server, as another phone would use it
    // ---------------------------------------------------------------------------------------

    private static final OkHttpClient HTTP = new OkHttpClient();

    public static JsonObject call(String method, String path, JsonObject body, String accessToken) {
        Request.Builder request = new Request.Builder().url(API + path);
        if (accessToken != null) {
            request.header("Authorization", "Bearer " + accessToken);
        }
        RequestBody requestBody = body == null ? null
                : RequestBody.create(body.toString(), MediaType.get("application/json"));
        request.method(method, "GET".equals(method) ? null : requestBody);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(path + ": " + e, e);
        }
    }

    /** Registers a number on the server (under refMobile, or as its own candidate) and signs it in; answers the tokens and user. */
    public static JsonObject registerAndSignIn(String mobile, String firstName, String lastName, String refMobile) {
        JsonObject body = new JsonObject();
        body.addProperty("mobileNumber", mobile);
        body.addProperty("firstName", firstName);
        body.addProperty("lastName", lastName);
        body.addProperty("refMobileNumber", refMobile);
        body.addProperty("localBodyMasterId", 101);
        call("POST", "Auth/register-v3-ref", body, null);
        return signIn(mobile);
    }

    /** OTP sign-in of a registered number: answers data {accessToken, refreshToken, user}. */
    public static JsonObject signIn(String mobile) {
        JsonObject send = new JsonObject();
        send.addProperty("mobileNumber", mobile);
        call("POST", "Auth/send-otp-v2", send, null);
        JsonObject verify = new JsonObject();
        verify.addProperty("mobileNumber", mobile);
        verify.addProperty("otp", stubs.server.StubServer.get().store().otp(mobile));
        return call("POST", "Auth/verify-otp-v2-ref", verify, null).getAsJsonObject("data");
    }

    // ---------------------------------------------------------------------------------------
    // The phone's state after an earlier registration
    // ---------------------------------------------------------------------------------------

    /**
     * The phone as FragmentRegistration and OTPVerification leave it for a user registered under
     * refMobile (refMobile == mobile: the candidate himself), signed in with the given tokens.
     */
    public static DBAdapter registeredOnPhone(String mobile, String refMobile, JsonObject tokens, int approval) {
        DBAdapter db = DBAdapter.getInstance(app()).open();
        AppRegistrationBeens beens = new AppRegistrationBeens();
        beens.setFirstName("Asha");
        beens.setLastName("Patil");
        beens.setMobileNumber(mobile);
        beens.setRefMobileNumber(refMobile);
        beens.setCROLE("3");
        beens.setCROLENAME("Representative");
        beens.setIsApproved(approval);
        db.insertAppRegister(beens);
        db.insertCandidateDetails(beens);
        JsonObject user = tokens.getAsJsonObject("user");
        db.updateUserDetails(approval, user.get("userId").getAsString(), user.get("referenceUserId").getAsString());
        LeaderLoginBeens login = new LeaderLoginBeens();
        login.setUserName(mobile);
        db.insertLeaderLogin(login);
        db.insertOTPStatus("APPUSER");
        SharedPreferences auth = app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        auth.edit().putString("access_token", tokens.get("accessToken").getAsString())
                .putString("refresh_token", tokens.get("refreshToken").getAsString())
                .putString("ReferenceUserId", user.get("referenceUserId").getAsString()).commit();
        return db;
    }

    /** Ward 1 of the sample council (local body 101, AC 12) chosen on the local-body screen. */
    public static void wardChosen() {
        PreferenceHelper prefs = new PreferenceHelper(app());
        prefs.saveSelections("101", "Full Ward", "1", "12", "Sample Nagar Parishad", 2);
    }

    // ---------------------------------------------------------------------------------------
    // Sign-up's pages, worked as a user works them
    // ---------------------------------------------------------------------------------------

    /** Taps the list's row at the position (its view with the id, or the row itself for 0), laid out on a phone's screen. */
    static void tapRow(RecyclerView list, int position, int viewId) {
        View row = HomeRoute.laidOut(list, position);
        HomeRoute.tap(viewId == 0 ? row : row.findViewById(viewId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The registration form on screen: the names, the terms, Register; answers the screen it starts. */
    static Intent register(Activity registration, String firstName, String lastName) {
        ((EditText) registration.findViewById(R.id.etFirstName)).setText(firstName);
        ((EditText) registration.findViewById(R.id.etLastName)).setText(lastName);
        HomeRoute.tap(registration.findViewById(R.id.cbTerms));
        HomeRoute.tap(registration.findViewById(R.id.btnRegister));
        return nextStarted(registration);
    }

    /** On the OTP screen of the intent, the code the server sent to the mobile, typed and verified; answers the screen it starts. */
    static Intent verifyOtp(Intent otpIntent, String mobile) {
        OTPVerification otp = Robolectric.buildActivity(OTPVerification.class, otpIntent).setup().get();
        String code = stubs.server.StubServer.get().store().otp(mobile);
        int[] digits = {R.id.otpDigit1, R.id.otpDigit2, R.id.otpDigit3, R.id.otpDigit4, R.id.otpDigit5, R.id.otpDigit6};
        for (int i = 0; i < 6; i++) {
            ((EditText) otp.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
        HomeRoute.tap(otp.findViewById(R.id.buttonVerifyOTP));
        return nextStarted(otp);
    }
}
