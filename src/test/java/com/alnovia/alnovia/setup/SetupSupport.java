package com.alnovia.alnovia.setup;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sec.maharashtra.appregistration.AppRegistrationBeens;

/** Shared steps of the set-up, settings, help and payment tests (jobs 55-64). */
final class SetupSupport {

    static final String MOBILE = "9876500055";

    private SetupSupport() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a phone. */
    static stubs.server.Store startServer() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder().baseUrl("https://stats-server.example/").build();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return stubs.server.StubServer.start().store();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The phone as registration leaves it: a candidate of local body 101, ward 7 (a paid-type body). */
    static DBAdapter registered() {
        DBAdapter db = DBAdapter.getInstance(app()).open();
        AppRegistrationBeens me = new AppRegistrationBeens();
        me.setFirstName("Asha");
        me.setLastName("Patil");
        me.setMobileNumber(MOBILE);
        me.setRefMobileNumber(MOBILE);
        me.setCROLE("2");
        me.setCROLENAME("Candidate");
        me.setIsApproved(1);
        db.insertAppRegister(me);
        db.insertCandidateDetails(me);
        db.updateUserDetails(1, "5055", "5055");
        new PreferenceHelper(app()).saveSelections("101", "Full Ward", "7", "210", "Sample Nagar Parishad", 2);
        return db;
    }

    static final String API = "https://api.app-host.example/api/";
    private static final OkHttpClient HTTP = new OkHttpClient();

    static JsonObject call(String method, String path, JsonObject body, String accessToken) {
        Request.Builder request = new Request.Builder().url(API + path);
        if (accessToken != null) {
            request.header("Authorization", "Bearer " + accessToken);
        }
        request.method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")));
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(path + ": " + e, e);
        }
    }

    /**
     * As registered(), and MOBILE is registered on the server as its own candidate and signed in
     * by OTP; the phone keeps the server's ids and tokens as sign-in leaves them. Answers the access token.
     */
    static String signedIn() {
        JsonObject reg = new JsonObject();
        reg.addProperty("mobileNumber", MOBILE);
        reg.addProperty("firstName", "Asha");
        reg.addProperty("lastName", "Patil");
        reg.addProperty("refMobileNumber", MOBILE);
        reg.addProperty("localBodyMasterId", 101);
        call("POST", "Auth/register-v3-ref", reg, null);
        JsonObject send = new JsonObject();
        send.addProperty("mobileNumber", MOBILE);
        call("POST", "Auth/send-otp-v2", send, null);
        JsonObject verify = new JsonObject();
        verify.addProperty("mobileNumber", MOBILE);
        verify.addProperty("otp", stubs.server.StubServer.get().store().otp(MOBILE));
        JsonObject tokens = call("POST", "Auth/verify-otp-v2-ref", verify, null).getAsJsonObject("data");
        JsonObject user = tokens.getAsJsonObject("user");
        registered().updateUserDetails(1, user.get("userId").getAsString(), user.get("referenceUserId").getAsString());
        app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit()
                .putString("access_token", tokens.get("accessToken").getAsString())
                .putString("refresh_token", tokens.get("refreshToken").getAsString())
                .putString("ReferenceUserId", user.get("referenceUserId").getAsString()).commit();
        return tokens.get("accessToken").getAsString();
    }

    /** Two voters of AC 210, part 4, ward 7, booth 4 (EPIC, first, last, serial). */
    static DBAdapter voters() {
        DBAdapter db = DBAdapter.getInstance(app()).open();
        String[][] voters = {{"MHV0000011", "Asha", "Kale", "1"}, {"MHV0000012", "Ravi", "More", "2"}};
        List<ContentValues> rows = new ArrayList<>();
        for (String[] v : voters) {
            ContentValues row = new ContentValues();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("FNAME_M", v[1]);
            row.put("LNAME_M", v[2]);
            row.put("FULLNAME_E", v[1] + " " + v[2]);
            row.put("ACNO", "210");
            row.put("PART_NO", "4");
            row.put("SRNO", v[3]);
            row.put("SERIALNO_INPART", v[3]);
            row.put("ALLOCATED_WARD", "7");
            row.put("BOOTH_NO", "4");
            rows.add(row);
        }
        db.insertWardVoterList(rows);
        return db;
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
}
