package com.alnovia.alnovia.candidate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonArray;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared steps of the legacy candidate module tests (jobs 74-80). */
final class CandidateSupport {

    static final String MOBILE = "9876500074";
    static final String EP = "31";
    static final String DISTRICT = "519";
    static final String LOCAL_BODY = "101";

    private CandidateSupport() {
    }

    static stubs.server.Store startServer() {
        return stubs.server.StubServer.start().store();
    }

    /**
     * Makes Retrofit answer on the main thread as on a phone (as start/StartSupport does): Retrofit picks
     * Android's main-thread executor only on a "Dalvik" VM. Call before the screen's first Retrofit call.
     */
    static void retrofitOnMainThread() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder().baseUrl("https://api.ballot.example/").build();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The phone after a candidate's legacy login (UserLogin, candidate): registered on an earlier
     * day as the candidate of ward 7 of council 101 (type 2) in district DISTRICT, programme EP.
     */
    static DBAdapter candidateSignedIn() {
        return candidateSignedIn(EP);
    }

    /** The same, in another election programme (tests that change a programme's state on the server); a number per programme. */
    static DBAdapter candidateSignedIn(String ep) {
        candidateHome(ep);
        return DBAdapter.getInstance(app()).open();
    }

    /** The candidate home (CandidateUserActivity) the candidate's login in that programme opens. */
    static CandidateUserActivity candidateHome(String ep) {
        String mobile = ep.equals(EP) ? MOBILE : "98765000" + ep;
        LegacyLogin.registered(mobile, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", DISTRICT,
                "localBodyType", "2", "localBodyId", LOCAL_BODY, "wardNo", "7", "electionProgId", ep);
        return (CandidateUserActivity) LegacyLogin.candidate(mobile);
    }

    /** The phone of the local body's expense observer (designation "17") after his officer login. */
    static DBAdapter observerSignedIn() {
        observerHome();
        return DBAdapter.getInstance(app()).open();
    }

    /** The officer home the expense observer's login opens. */
    static GovernmentUserActivity observerHome() {
        LegacyLogin.registered("9876500017", "Ravi", "Kale", "userType", "2", "roleId", "17", "distId", DISTRICT,
                "localBodyType", "2", "localBodyId", LOCAL_BODY, "wardNo", "0", "electionProgId", EP);
        return (GovernmentUserActivity) LegacyLogin.officer("9876500017");
    }

    /** The standard rate of a head / sub head pair, uploaded by the officer's phone (ExpenseMaster). */
    static void officerSetsRate(String expenseId, String subExpenseId, String unit, String rate) {
        JsonArray body = com.google.gson.JsonParser.parseString("[{\"localTableId\":1,\"standardRateId\":0,\"stateId\":27,"
                + "\"electionProgramId\":" + EP + ",\"districtId\":" + DISTRICT + ",\"localBodyId\":" + LOCAL_BODY
                + ",\"expenseId\":" + expenseId + ",\"subExpenseId\":" + subExpenseId + ",\"measuringUnit\":\"" + unit
                + "\",\"standardRate\":\"" + rate + "\",\"description\":\"Rate card\"}]").getAsJsonArray();
        post("https://api.portal.example/app/addorUpdateStandardRateUpload", body.toString());
    }

    /** A nomination filed from another candidate's phone (NominationWS), in that ward; answers its id. */
    static String filed(stubs.server.Store store, String mobile, String firstName, String ward) {
        com.google.gson.JsonObject form = new com.google.gson.JsonObject();
        form.addProperty("firstName", firstName);
        form.addProperty("lastName", "Jadhav");
        form.addProperty("mobileNo", mobile);
        form.addProperty("wardNumber", ward);
        return stubs.server.CandidateExpenseApi.insertNomination(store, mobile, form.toString());
    }

    /** Sends JSON as another phone would; fails on an HTTP error. */
    static void post(String url, String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(url + ": " + response.code());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The phone after DailyExpenses' downloads: one nomination, head 1 with sub head 501 at rate 200 per item. */
    static void expenseMastersOnPhone(DBAdapter db) {
        com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds n = new com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds();
        n.setNominationId("41");
        n.setNominationRegNo("NOM-41");
        n.setWordid(7);
        db.insertnominationIds(java.util.Collections.singletonList(n));
        com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen head = new com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen();
        head.setId("1");
        head.setName("Publicity");
        db.insertExpenseType(java.util.Collections.singletonList(head));
        db.insertSubExpenseType("1", "Banners", DISTRICT, "501");
        com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen rate = new com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen();
        rate.setExpensetype("1");
        rate.setSubexpensetype("501");
        rate.setMeasuringunit("2");
        rate.setStandardrate("200");
        rate.setLocalbodyId(LOCAL_BODY);
        db.insertFromServerExpenseMaster2(java.util.Collections.singletonList(rate));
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

    /** The message of the latest alert dialog (platform or AppCompat) while it shows, or null. */
    static String dialogMessage() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        if (d instanceof android.app.AlertDialog) return String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage());
        android.widget.TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button of the latest alert dialog (platform or AppCompat) and runs what it posts. */
    static void pressDialogButton(int which) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(which).performClick();
        else ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
