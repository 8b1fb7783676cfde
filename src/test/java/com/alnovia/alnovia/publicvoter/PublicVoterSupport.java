package com.alnovia.alnovia.publicvoter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Spinner;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.VotingResult;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;


/** Shared steps of the legacy public-voter service tests (jobs 65-73). */
final class PublicVoterSupport {

    static final String MOBILE = "9876500065";

    private PublicVoterSupport() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a phone. */
    static stubs.server.Store startServer() {
        return LegacyLogin.server();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A voter registered on the legacy portal on an earlier day (council 101 of district 5, ward 7),
     * signed in with the legacy login (UserLogin), and the master data the home page offers
     * (districts, relations) downloaded: answers the home page the login opened.
     */
    static HomePage signedIn() {
        return signedIn(MOBILE, "7");
    }

    /** As signedIn(), the voter of that number living in that ward of council 101. */
    static HomePage signedIn(String mobile, String ward) {
        LegacyLogin.registered(mobile, "Ravi", "Kale", "distId", "5", "localBodyType", "2", "localBodyId", "101", "wardNo", ward);
        HomePage home = (HomePage) LegacyLogin.voter(mobile);
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT, DBAdapter.TABLE_NAME_IDS);
        LegacyLogin.downloadsEnded(home);
        return home;
    }

    /**
     * A candidate of council 101 (ward 7) registered on an earlier day, after his legacy login, with
     * the districts downloaded where the search tile's screen offers it: answers the candidate home.
     */
    static CandidateUserActivity candidateHome() {
        LegacyLogin.registered("9876500070", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate("9876500070");
        LegacyLogin.districtsDownloaded(home);
        return home;
    }

    /** The phone after signedIn(). */
    static DBAdapter registered() {
        signedIn();
        return DBAdapter.getInstance(app()).open();
    }

    /** Election program 31 of Pune's councils (type 2) on the server, as the officers keep it. */
    static void councilProgram(stubs.server.Store store) {
        com.google.gson.JsonObject program = new com.google.gson.JsonObject();
        for (String[] kv : new String[][]{{"election_id", "31"}, {"election_name", "Council General 2026"}, {"districtId", "5"}, {"localBodyType", "2"}}) {
            program.addProperty(kv[0], kv[1]);
        }
        store.addRecord("legacyElectionProgram", program);
    }

    /**
     * The home page's results tile (VotingResult) with the program, Pune and Municipal Council (type code 4,
     * the screen's position 2) picked, once its local-body download (DownloadLocalBodyName) has kept
     * council 101 among them: answers that screen.
     */
    static VotingResult councilsOnResults(HomePage home, String program) {
        tap(home.findViewById(R.id.candidateresult));
        VotingResult screen = (VotingResult) LegacyLogin.next(home);
        Spinner programs = screen.findViewById(R.id.selectElectionProgram_Spinner);
        waitFor(() -> programs.getAdapter() != null && programs.getAdapter().getCount() > 1);
        LegacyLogin.pick(programs, program);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        ((Spinner) screen.findViewById(R.id.selectLocalBody_Spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner councils = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
        // The names' downloads end first: a later answer fills the list again.
        LegacyLogin.downloadsEnded(screen);
        waitFor(() -> councils.getCount() > 1 && String.valueOf(councils.getItemAtPosition(1)).startsWith("101-"));
        return screen;
    }

    /** Runs a statement of the test's own on the phone's database (rows no screen of the app writes). */
    static void sql(DBAdapter db, String sql, Object... args) {
        try {
            java.lang.reflect.Method open = DBAdapter.class.getDeclaredMethod("db");
            open.setAccessible(true);
            Object d = open.invoke(db);
            d.getClass().getMethod("execSQL", String.class, Object[].class).invoke(d, sql, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** GPS on, at a fix in Pune. */
    static void gpsFix() {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(18.52);
        l.setLongitude(73.85);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** A SOAP 1.1 call to the stand-in server as another phone (an officer's) would make it; answers the body. */
    static String soap(String url, String op, String arg, String value) {
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><" + op + " xmlns=\"http://tempuri.org/\"><" + arg + ">" + value + "</" + arg + "></" + op + "></soap:Body></soap:Envelope>";
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("SOAPAction", "http://tempuri.org/" + op)
                .post(okhttp3.RequestBody.create(envelope, okhttp3.MediaType.get("text/xml; charset=utf-8"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(url + ": " + e, e);
        }
    }

    /** A finger's tap on one of HomePage's tiles (HomeRoute.reached), which act on each touch event (onTouch): one event. */
    static void tap(android.view.View tile) {
        HomeRoute.reached(HomeRoute.sized(tile)).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The texts of the TextViews under a view, depth first. */
    static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString().trim());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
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
