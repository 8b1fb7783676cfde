package com.alnovia.alnovia.survey;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.CheckAppUpdate;
import com.alnovia.alnovia.registration.OnUserInfoFetchedListener;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.UserManager;
import com.alnovia.alnovia.registration.apis.UserInfoData;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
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

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the survey tests: the stand-in server, a user registered and signed in on it
 * (as the start chain leaves the phone), and a few voters of AC 210 in the ward database.
 */
final class SurveySupport {

    static final String API = "https://api.app-host.example/api/";
    static final String MOBILE = "9876512345";

    private SurveySupport() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a phone. */
    static void startServer() {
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

    /**
     * Registers MOBILE on the server as its own candidate, signs it in by OTP and leaves the phone
     * as registration does (registration row, tokens, ward 7 of local body 101 chosen); answers the
     * access token.
     */
    static String signedInUser() {
        return signedInUser(MOBILE);
    }

    /** As signedInUser(), for a mobile number of the test's own (the server's store is shared by the run). */
    static String signedInUser(String mobile) {
        JsonObject reg = new JsonObject();
        reg.addProperty("mobileNumber", mobile);
        reg.addProperty("firstName", "Asha");
        reg.addProperty("lastName", "Patil");
        reg.addProperty("refMobileNumber", mobile);
        reg.addProperty("localBodyMasterId", 101);
        call("POST", "Auth/register-v3-ref", reg, null); // sends the OTP (the server allows 20 an hour)
        JsonObject verify = new JsonObject();
        verify.addProperty("mobileNumber", mobile);
        verify.addProperty("otp", stubs.server.StubServer.get().store().otp(mobile));
        JsonObject tokens = call("POST", "Auth/verify-otp-v2-ref", verify, null).getAsJsonObject("data");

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
        // As the start chain leaves it: the splash's update check (payment flags, trial days), then the
        // home screen's user info (the first-use date the free trial counts from).
        String[] outcome = new String[1];
        new CheckAppUpdate(Robolectric.buildActivity(Activity.class).get(), new CheckAppUpdate.OnUpdateChecked() {
            public void onUpdateChecked(String isMandatoryUpdate, String url, String message) { outcome[0] = "checked"; }
            public void onUpdateCheckedFailed() { outcome[0] = "update check failed"; }
        }).checkForUpdate();
        waitFor(() -> outcome[0] != null);
        outcome[0] = null;
        new UserManager(app(), new OnUserInfoFetchedListener() {
            public void onUserInfoFetched(UserInfoData userInfo, int isForDeletion) { outcome[0] = "fetched"; }
            public void onUserRoleChangeInfoFetched(UserInfoData userInfo, int newRoleId) { outcome[0] = "role"; }
            public void onUserInfoFetchFailed(String errorMessage) { outcome[0] = errorMessage; }
            public void onUserInfoUnauthorized() { outcome[0] = "unauthorized"; }
            public void onUserBanned() { outcome[0] = "banned"; }
        }).fetchUserInfo();
        waitFor(() -> outcome[0] != null);
        if (!"fetched".equals(outcome[0])) throw new AssertionError(outcome[0]);
        return tokens.get("accessToken").getAsString();
    }

    /** The phone's registration only (no server), as signedInUser leaves it. */
    static void signedInUser0() {
        DBAdapter db = DBAdapter.getInstance(app()).open();
        AppRegistrationBeens me = new AppRegistrationBeens();
        me.setFirstName("Asha");
        me.setLastName("Patil");
        me.setMobileNumber(MOBILE);
        me.setRefMobileNumber(MOBILE);
        me.setCROLE("2");
        me.setIsApproved(1);
        db.insertAppRegister(me);
        db.insertCandidateDetails(me);
        new PreferenceHelper(app()).saveSelections("101", "Full Ward", "7", "210", "Sample Nagar Parishad", 2);
    }

    /** Four voters of AC 210, part 4, ward 7 (EPIC, first, last, sex, age, serial, section, mobile). */
    static DBAdapter voters() {
        DBAdapter db = DBAdapter.getInstance(app()).open();
        String[][] voters = {
                {"MHV0000011", "Asha", "Kale", "F", "34", "1", "1", "9822000011"},
                {"MHV0000012", "Ravi", "Kale", "M", "38", "2", "1", ""},
                {"MHV0000013", "Sunil", "More", "M", "63", "3", "2", ""},
                {"MHV0000014", "Mina", "Shinde", "F", "34", "4", "2", ""}};
        List<ContentValues> rows = new ArrayList<>();
        for (String[] v : voters) {
            ContentValues row = new ContentValues();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("FULLNAME_E", v[1] + " " + v[2]);
            row.put("SEX", v[3]);
            row.put("AGE", v[4]);
            row.put("ACNO", "210");
            row.put("PART_NO", "4");
            row.put("SRNO", v[5]);
            row.put("SECTION_NO", v[6]);
            row.put("ALLOCATED_WARD", "7");
            row.put("BOOTH_NO", "4");
            row.put("VOTERMOBILENO", v[7]);
            rows.add(row);
        }
        db.insertWardVoterList(rows);
        return db;
    }

    /** ActivityAddVoterDetails on one of voters()'s voters, with the extras ActivityVoterDetails gives. */
    static ActivityAddVoterDetails voterDetail(String epic, String srno, String section) {
        Intent open = new Intent(app(), ActivityAddVoterDetails.class)
                .putExtra("TABLEID", epic).putExtra("ACNO", "210").putExtra("PARTNO", "4").putExtra("SRNO", srno)
                .putExtra("IDCARD", epic).putExtra("BOOTHNO", "4").putExtra("SECTION", section).putExtra("POSITION", 0);
        return Robolectric.buildActivity(ActivityAddVoterDetails.class, open).setup().get();
    }

    /** Presses the voter screen's Upload and waits until the server has answered (its success dialog). */
    static void upload(ActivityAddVoterDetails screen) {
        HomeRoute.tap(screen.findViewById(R.id.txtv_upload));
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("success_dialog") != null);
    }

    /** The access token the app holds for its signed-in user. */
    static String token() {
        return app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", null);
    }

    /**
     * Taps the voter screen's "+" of a picker (button) and works the list screen it opens for a
     * result (onList); when the list screen is closed (its Up arrow, unless it closed itself) the
     * voter screen gets its result.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> void addOnList(ActivityAddVoterDetails detail, int button, java.util.function.Consumer<T> onList) {
        HomeRoute.tap(detail.findViewById(button));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
        T list = (T) com.alnovia.alnovia.HomeRoute.open(picker.intent);
        onList.accept(list);
        if (!list.isFinishing()) {
            shadowOf(list).clickMenuItem(android.R.id.home);
        }
        shadowOf(detail).receiveResult(picker.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for a view with the id among the list's rows (each laid out on a phone's screen in
     * turn) and taps the first, in a row that shows the text where one is given.
     */
    static void tapInList(RecyclerView list, int viewId, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = inList(list, viewId, text)) != null);
        HomeRoute.tap(found[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View inList(RecyclerView list, int viewId, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = HomeRoute.laidOut(list, i);
            View view = row == null ? null : row.findViewById(viewId);
            if (view != null && (text == null || shows(row, text))) {
                return view;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
