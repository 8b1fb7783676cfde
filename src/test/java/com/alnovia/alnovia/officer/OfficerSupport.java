package com.alnovia.alnovia.officer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.SectionAddressDashboardActivity;
import com.alnovia.alnovia.activities.SectionDetailActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;


/** Shared steps of the legacy officer-module tests (jobs 81-87). */
final class OfficerSupport {

    static final String MOBILE = "9876500081";

    private OfficerSupport() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a phone. */
    static stubs.server.Store startServer() {
        return LegacyLogin.server();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The phone after the officer's legacy login (UserLogin, officer): registered on an earlier day
     * as an officer of designation 5, a collector's officer (district 5, municipal body 101 of type
     * 1, ward 4, election program 3).
     */
    static DBAdapter officerSignedIn() {
        return officerSignedIn("5");
    }

    /** The same, for an officer of the given designation code. */
    static DBAdapter officerSignedIn(String designation) {
        officerHome(designation);
        return DBAdapter.getInstance(app()).open();
    }

    /** The officer home (GovernmentUserActivity) the login of an officer of that designation opens; a number per designation. */
    static GovernmentUserActivity officerHome(String designation) {
        String mobile = designation.equals("5") ? MOBILE : String.format("98765001%02d", Integer.parseInt(designation));
        LegacyLogin.registered(mobile, "Vijay", "Kulkarni", "userType", "2", "roleId", designation, "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");
        return (GovernmentUserActivity) LegacyLogin.officer(mobile);
    }

    /**
     * The set-up screen of that tab, opened from the officer home's local bodies tile: a finger taps the tab, the pager
     * slides to its page (a frame each 16 ms, as a phone draws it) and a finger taps the page's button.
     */
    static Activity setUpTab(GovernmentUserActivity hub, int title) {
        hub.onItemClick(3);
        Activity home = LegacyLogin.next(hub);
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (home.getString(title).contentEquals(tabs.getTabAt(i).getText())) HomeRoute.tap(tabs.getTabAt(i).view);
        }
        View pager = home.findViewById(R.id.pager);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        HomeRoute.tap(HomeRoute.withText(pager, home.getString(title)));
        return LegacyLogin.next(home);
    }

    /** The control chart tile's section-address dashboard (its report, then dashboard) after downloading the part's sections. */
    static SectionAddressDashboardActivity sectionDashboard(GovernmentUserActivity hub, String ac, String part) {
        hub.onItemClick(10);
        Activity home = LegacyLogin.next(hub);
        HomeRoute.tap(home.findViewById(R.id.card_section_address_report));
        Activity chart = LegacyLogin.next(home);
        HomeRoute.tap(chart.findViewById(R.id.btn_show_dashboard));
        SectionAddressDashboardActivity d = (SectionAddressDashboardActivity) LegacyLogin.next(chart);
        ((EditText) d.findViewById(R.id.edit_acno)).setText(ac);
        ((EditText) d.findViewById(R.id.edit_partno)).setText(part);
        ShadowToast.reset();
        HomeRoute.tap(d.findViewById(R.id.btn_download));
        waitFor(() -> "Data Downloaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
        return d;
    }

    /** The detail screen of the dashboard's row. */
    static SectionDetailActivity sectionDetail(SectionAddressDashboardActivity d, int row) {
        RecyclerView list = d.findViewById(R.id.recyclerView);
        HomeRoute.tap(HomeRoute.laidOut(list, row));
        return (SectionDetailActivity) LegacyLogin.next(d);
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

    /** On an objection report's pickers: the program, Pune, Municipal Council, then council 101 once its download has ended. */
    static void councilPicked(Activity report, String program) {
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.spinnerelectionProgram), program);
        LegacyLogin.pick(report.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(report.findViewById(R.id.localbodyWorkForSp), "Municipal Council");
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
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
