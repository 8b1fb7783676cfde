package com.alnovia.alnovia.polling;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewAdvanceFacility;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.newadvancefacility.adapter.VoterRecyclerViewAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.start.StartSupport;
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

/**
 * What the polling-day and messaging tests start from: the stand-in server, a candidate signed in
 * on the phone with ward 1 of local body 101 (AC 12) chosen, and the ward's voters in the phone's
 * database.
 */
final class PollingSupport {

    static final String API = "https://api.app-host.example/api/";
    static final String MOBILE = "9876500091";

    private PollingSupport() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in server, Retrofit answering on the main thread as on a phone. */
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

    static JsonObject call(String method, String path, JsonObject body) {
        return call(method, path, body, null);
    }

    /** A call as the signed-in user of the access token (null: none). */
    static JsonObject call(String method, String path, JsonObject body, String token) {
        Request.Builder request = new Request.Builder().url(API + path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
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
     * The candidate MOBILE registered and signed in on the server and on the phone, with ward 1
     * of local body 101 (AC 12) chosen.
     */
    static DBAdapter candidateSignedIn() {
        return candidateSignedIn(MOBILE);
    }

    /** As candidateSignedIn(), for a number of the test's own. */
    static DBAdapter candidateSignedIn(String mobile) {
        JsonObject reg = new JsonObject();
        reg.addProperty("mobileNumber", mobile);
        reg.addProperty("firstName", "Asha");
        reg.addProperty("lastName", "Patil");
        reg.addProperty("refMobileNumber", mobile);
        reg.addProperty("localBodyMasterId", 101);
        call("POST", "Auth/register-v3-ref", reg);
        if (stubs.server.StubServer.get().store().otp(mobile) == null) {
            // a first registration sends the OTP itself; later ones ask for it (the server allows 20 an hour)
            JsonObject send = new JsonObject();
            send.addProperty("mobileNumber", mobile);
            call("POST", "Auth/send-otp-v2", send);
        }
        JsonObject verify = new JsonObject();
        verify.addProperty("mobileNumber", mobile);
        verify.addProperty("otp", stubs.server.StubServer.get().store().otp(mobile));
        JsonObject tokens = call("POST", "Auth/verify-otp-v2-ref", verify).getAsJsonObject("data");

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
        LeaderLoginBeens login = new LeaderLoginBeens();
        login.setUserName(mobile);
        db.insertLeaderLogin(login);
        db.insertOTPStatus("APPUSER");
        SharedPreferences auth = app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        auth.edit().putString("access_token", tokens.get("accessToken").getAsString())
                .putString("refresh_token", tokens.get("refreshToken").getAsString())
                .putString("ReferenceUserId", user.get("referenceUserId").getAsString()).commit();
        new PreferenceHelper(app()).saveSelections("101", "Full Ward", "1", "12", "Sample Nagar Parishad", 2);
        return db;
    }

    static net.sqlcipher.database.SQLiteDatabase sql() {
        return new DBAdapter.DBHelper(app()).getWritableDatabase(DBAdapter.DB_PASSWORD);
    }

    /**
     * A voter of AC 12, part 4, ward 1: EPIC, first and last name, sex, age, serial number in the
     * part, serial number in the ward and booth.
     */
    static void voter(String epic, String first, String last, String sex, int age, int serial, int wardSerial, String booth) {
        ContentValues row = new ContentValues();
        row.put("IDCARD_ID", epic);
        row.put("FNAME_E", first);
        row.put("LNAME_E", last);
        row.put("FNAME_M", first);
        row.put("LNAME_M", last);
        row.put("SEX", sex);
        row.put("AGE", age);
        row.put("ACNO", 12);
        row.put("PART_NO", 4);
        row.put("SRNO", serial);
        row.put("SERIALNO_INWARD", String.valueOf(wardSerial));
        row.put("ALLOCATED_WARD", "1");
        row.put("BOOTH_NO", booth);
        sql().insertOrThrow(DBAdapter.TABLE_NAME_VOTER_LIST, null, row);
    }

    /** The voter list screen (ActivityNewAdvanceFacility) as the home tab opens it, and its list. */
    static FragmentVoterList voterList() {
        ActivityNewAdvanceFacility screen = Robolectric.buildActivity(ActivityNewAdvanceFacility.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentVoterList) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** A voter of the list as its row hands it to the row buttons (AC 12, part 4, ward 1). */
    static Countrybean row(String epic, String first, String last, int serial, String mobile) {
        Countrybean voter = new Countrybean();
        voter.setIDCARD_ID(epic);
        voter.setFNAME_E(first);
        voter.setLNAME_E(last);
        voter.setACNOtext("12");
        voter.setPART_NO("4");
        voter.setSRNO(String.valueOf(serial));
        voter.setVotermobno(mobile);
        return voter;
    }

    /** One column of the voter's UpdateVoterLIst row (AC 12, part 1), or null. */
    static String mark(int serial, String column) {
        try (Cursor c = sql().rawQuery("SELECT " + column + " FROM " + DBAdapter.TABLE_NAME_UpdateVoterLIst
                + " WHERE ACNO='12' AND PART_NO='1' AND SRNO=?", new String[]{String.valueOf(serial)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The EPIC numbers the voter list that the drawer's item opens holds once loaded. */
    static List<String> drawerList(ActivityNewHome home, int item) {
        HomeRoute.drawerItem(home, item);
        ActivityNewAdvanceFacility screen = HomeRoute.open(StartSupport.nextStarted(home));
        FragmentVoterList list = (FragmentVoterList) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        VoterRecyclerViewAdapter rows = (VoterRecyclerViewAdapter) ((RecyclerView) list.requireView().findViewById(R.id.list)).getAdapter();
        List<String> epics = new ArrayList<>();
        waitFor(() -> {
            epics.clear();
            for (int i = 0; i < rows.getItemCount(); i++) {
                epics.add(rows.getItem(i) == null ? null : rows.getItem(i).getIDCARD_ID());
            }
            return !epics.contains(null);
        });
        return epics;
    }
}
