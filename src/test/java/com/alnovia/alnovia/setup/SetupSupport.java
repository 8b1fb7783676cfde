package com.alnovia.alnovia.setup;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/** Shared steps of the set-up, settings, help and payment tests (jobs 55-64). */
final class SetupSupport {

    static final String MOBILE = "9876500055";
    static final String REFERENCE_USER_ID = "5055";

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
        db.updateUserDetails(1, REFERENCE_USER_ID, REFERENCE_USER_ID);
        new PreferenceHelper(app()).saveSelections("101", "Full Ward", "7", "210", "Sample Nagar Parishad", 2);
        return db;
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
