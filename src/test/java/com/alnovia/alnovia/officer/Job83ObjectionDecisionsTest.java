package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 83: the voter-list objections pass from officer to officer. The verifying officer (22) marks a
 * downloaded objection correct and uploads it; the approving officer (21) downloads the objections found
 * correct, approves one and uploads it; and the controller (38) downloads the approved ones.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83ObjectionDecisionsTest {

    @Test
    public void verifiedObjectionReachesTheApprovingOfficer() {
        Store store = OfficerSupport.startServer();
        JsonObject sunita = OfficerModulesApi.fileObjection(store, "5", "3", "101", "4", "Sunita Pawar", "84", "7", "112", "2", "0");
        OfficerModulesApi.fileObjection(store, "5", "3", "101", "4", "Ramesh Gore", "84", "7", "140", "2", "0");

        Activity objections = downloaded("22", "Objection pending");   // with the objections other officers' tests filed
        decide(objections, "Sunita Pawar", "Correct / Accept");
        uploaded("22");
        assertEquals("1", objection(store, sunita).get("isCorrect").getAsString());

        Activity approvals = downloaded("21", "Pending(");
        decide(approvals, "Sunita Pawar", "Correct / Accept");
        uploaded("21");
        assertEquals("1", objection(store, sunita).get("isApproved").getAsString());

        downloaded("38", "Pending(");
    }

    /** The officer of that designation downloads on the objections tile; answers the downloaded list, its first tab so titled. */
    private static Activity downloaded(String designation, String pending) {
        GovernmentUserActivity hub = OfficerSupport.officerHome(designation);
        hub.onItemClick(9);   // the voter-list objections tile
        Activity screen = LegacyLogin.next(hub);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            HomeRoute.tap(screen.findViewById(R.id.submitButton));
        } finally {
            // the screen sets a crash handler that ends the process; keep the test JVM's own
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && "Successfully Downloaded".equals(shadowOf(d).getMessage().toString());
        });
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Activity list = LegacyLogin.next(screen);
        shadowOf(Looper.getMainLooper()).idle();
        String title = ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter().getPageTitle(0).toString();
        assertTrue(title, title.startsWith(pending));
        return list;
    }

    /** On the list's pending tab, the officer taps the voter's objection and picks the decision. */
    private static void decide(Activity list, String voter, String decision) {
        ListView rows = rows(list);
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i).toString().startsWith(voter)) tapRow(rows, i);
        }
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (decision.equals(items.getItemAtPosition(i).toString())) items.performItemClick(items.getChildAt(i), i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The officer opens the objections tile again and uploads his decisions (menu "Upload Data"). */
    private static void uploaded(String designation) {
        GovernmentUserActivity hub = OfficerSupport.officerHome(designation);
        hub.onItemClick(9);
        Activity screen = LegacyLogin.next(hub);
        shadowOf(screen).clickMenuItem(R.id.action_uploadData);
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && "Records uploaded successfully..".equals(shadowOf(d).getMessage().toString());
        });
    }

    private static ListView rows(Activity list) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0).requireView();
    }

    /** A finger on the list's row (laid out on the phone's screen). */
    private static void tapRow(ListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            HomeRoute.sized(list);
            row = list.getChildAt(position - list.getFirstVisiblePosition());
        }
        HomeRoute.reached(HomeRoute.sized(row));
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject objection(Store store, JsonObject filed) {
        return store.records("voterListObjection").stream().filter(o -> o.get("id").equals(filed.get("id"))).findFirst().get();
    }
}
