package com.alnovia.alnovia.team;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.start.StartSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import stubs.server.SetupPaymentApi;
import stubs.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the team and report tests: the stand-in server, a candidate registered and signed
 * in on it (as the start chain leaves the phone), team members made on the server as other phones
 * would, and a paid plan bought from the home's drawer and paid through the payment stand-in's own
 * test call.
 */
final class TeamSupport {

    static final String API = "https://api.app-host.example/api/";

    private TeamSupport() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a phone. */
    static Store startServer() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder().baseUrl(API).build();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return stubs.server.StubServer.start().store();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds or 60 s pass. */
    static void waitFor(BooleanSupplier condition) {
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

    private static final OkHttpClient HTTP = new OkHttpClient();

    static JsonObject call(String method, String path, JsonObject body, String accessToken) {
        Request.Builder request = new Request.Builder().url(API + path);
        if (accessToken != null) {
            request.header("Authorization", "Bearer " + accessToken);
        }
        RequestBody requestBody = body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json"));
        request.method(method, "GET".equals(method) ? null : requestBody);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(path + ": " + e, e);
        }
    }

    /** OTP sign-in of a registered number: answers data {accessToken, refreshToken, user}. */
    static JsonObject signIn(String mobile) {
        JsonObject send = new JsonObject();
        send.addProperty("mobileNumber", mobile);
        call("POST", "Auth/send-otp-v2", send, null);
        JsonObject verify = new JsonObject();
        verify.addProperty("mobileNumber", mobile);
        verify.addProperty("otp", stubs.server.StubServer.get().store().otp(mobile));
        return call("POST", "Auth/verify-otp-v2-ref", verify, null).getAsJsonObject("data");
    }

    /** Registers a number on the server under refMobile (refMobile == mobile: its own candidate). */
    static void register(String mobile, String first, String last, String refMobile) {
        JsonObject reg = new JsonObject();
        reg.addProperty("mobileNumber", mobile);
        reg.addProperty("firstName", first);
        reg.addProperty("lastName", last);
        reg.addProperty("refMobileNumber", refMobile);
        reg.addProperty("localBodyMasterId", 101);
        call("POST", "Auth/register-v3-ref", reg, null);
    }

    /**
     * A number registered on the server as its own candidate (each test class takes its own, as
     * the server runs on through the test run), signed in by OTP, and the phone as registration
     * leaves it (registration row, tokens, ward 7 of local body 101, AC 210); answers the access token.
     */
    static String signedInCandidate(String mobile) {
        register(mobile, "Asha", "Patil", mobile);
        JsonObject tokens = signIn(mobile);
        DBAdapter db = DBAdapter.getInstance(app()).open();
        AppRegistrationBeens me = new AppRegistrationBeens();
        me.setFirstName("Asha");
        me.setLastName("Patil");
        me.setMobileNumber(mobile);
        me.setRefMobileNumber(mobile);
        me.setCROLE("2");
        me.setCROLENAME("Candidate");
        me.setIsApproved(1);
        db.insertAppRegister(me);
        db.insertCandidateDetails(me);
        JsonObject user = tokens.getAsJsonObject("user");
        db.updateUserDetails(1, user.get("userId").getAsString(), user.get("referenceUserId").getAsString());
        SharedPreferences auth = app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        auth.edit().putString("access_token", tokens.get("accessToken").getAsString())
                .putString("refresh_token", tokens.get("refreshToken").getAsString())
                .putString("ReferenceUserId", user.get("referenceUserId").getAsString()).commit();
        new PreferenceHelper(app()).saveSelections("101", "Full Ward", "7", "210", "Sample Nagar Parishad", 2);
        return tokens.get("accessToken").getAsString();
    }

    /** A member the candidate adds on the server (role, part); answers the member's userId. */
    static String addMember(String token, String mobile, String first, String last, int role, String part) {
        JsonObject m = new JsonObject();
        m.addProperty("mobileNumber", mobile);
        m.addProperty("firstName", first);
        m.addProperty("lastName", last);
        m.addProperty("roleId", role);
        m.addProperty("partNo", part);
        m.addProperty("acNo", "12");
        m.addProperty("wardNo", "1");
        return call("POST", "Auth/add-subordinate-v2-ref", m, token).getAsJsonObject("data").get("userId").getAsString();
    }

    /**
     * From the home's drawer (Recharge) the candidate buys the app plan of `amount` on
     * ActivityRechargeWallet; the stand-in keeps it unpaid until the test's own call
     * (SetupPaymentApi.markPaid) pays it. Answers the home started again, which downloads the paid plan.
     */
    static ActivityNewHome paidPlan(ActivityNewHome home, String amount) {
        HomeRoute.drawerItem(home, R.id.item_recharge);
        ActivityRechargeWallet wallet = HomeRoute.open(StartSupport.nextStarted(home));
        ((EditText) wallet.findViewById(R.id.edit_ramount)).setText(amount);
        HomeRoute.tap(wallet.findViewById(R.id.txtv_recharge_now));
        waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        Store store = stubs.server.StubServer.get().store();
        List<JsonObject> recharges = store.records("recharge");
        if (!SetupPaymentApi.markPaid(store, recharges.get(recharges.size() - 1).get("id").getAsString())) throw new AssertionError("no recharge");
        return HomeRoute.startApp();
    }
}
