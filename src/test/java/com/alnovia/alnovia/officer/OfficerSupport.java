package com.alnovia.alnovia.officer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alnovia.alnovia.managementnew.truevoter.beens.Government_Login;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sharedprefrences.SharedClass;

/** Shared steps of the legacy officer-module tests (jobs 81-87). */
final class OfficerSupport {

    static final String MOBILE = "9876500081";

    private OfficerSupport() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a phone. */
    static stubs.server.Store startServer() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder().baseUrl("https://api.app-host.example/api/").build();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return stubs.server.StubServer.start().store();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The phone as the legacy login (UserLogin, officer) leaves it: the officer's registration
     * (designation 5, a collector's officer; district 5, municipal body 101, ward 4, election
     * program 3), its verified OTP, the officer login row and the password the login saved.
     */
    static DBAdapter officerSignedIn() {
        return officerSignedIn("5");
    }

    /** The same, for an officer of the given designation code. */
    static DBAdapter officerSignedIn(String designation) {
        DBAdapter db = DBAdapter.getInstance(app()).open();
        AppRegistrationBeens me = new AppRegistrationBeens();
        me.setFirstName("Vijay");
        me.setLastName("Kulkarni");
        me.setMobileNumber(MOBILE);
        me.setRefMobileNumber(MOBILE);
        me.setDESIGNATION(designation);
        me.setCDISTRICT("5");
        me.setCLOCALBODYID("101");
        me.setCLOCALBODYTYPE("1");
        me.setWARDNO("4");
        me.setOFFICERDISTRICTID("5");
        me.setSLBWF("101");
        me.setElectionProgramid("3");
        db.insertAppRegister(me);
        db.insertCandidateDetails(me);
        db.insertOTPStatus("APPUSER");
        Government_Login login = new Government_Login();
        login.setUserName(MOBILE);
        login.setPassword("secret1");
        db.insertGovernmentLogin(login);
        new SharedClass(app()).saveSharedPrefrences("password", "secret1");
        return db;
    }

    /** The officer's number registered on the server (as the legacy registration does). */
    static void registeredOnServer(String mobile) {
        registeredOnServer(mobile, "Vijay", "Kulkarni", mobile);
    }

    /** A user registered on the server under the senior of mobile number ref (himself: none). */
    static void registeredOnServer(String mobile, String firstName, String lastName, String ref) {
        String body = "{\"mobileNumber\":\"" + mobile + "\",\"firstName\":\"" + firstName + "\",\"lastName\":\"" + lastName + "\","
                + "\"refMobileNumber\":\"" + ref + "\",\"localBodyMasterId\":101}";
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://api.app-host.example/api/Auth/register-v3-ref")
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a JSON body to the stand-in server as the app does (another user's upload). */
    static void post(String url, String json) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds or 30 s pass. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
