/*
 * Logs in as a candidate whose junior is registered on the stub server with the candidate's number
 * as its refMobileNo, then opens tile 20. It confirms the download dialog and reaches the list
 * that the work screen starts. There it flips the junior's status button and uploads the change.
 * Finally it polls the store's memberStatus records until the junior's entry appears.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DisplayAddNumData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 48: the candidate hub's "Work assigned to junior" on a phone without juniors downloads the juniors the
 * server holds under the candidate and opens their list; the candidate deactivates one and uploads
 * the change, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48WorkAssignedJuniorsTest {

    private static final String CANDIDATE = "9876504820", JUNIOR = "9876504821";

    @Test
    public void workToJuniorDownloadsTheJuniorsAndUploadsAStatusChange() {
        stubs.server.Store store = LegacyLogin.server();
        LegacyLogin.registered(CANDIDATE, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", CandidateSupport.DISTRICT,
                "localBodyType", "2", "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "7", "electionProgId", CandidateSupport.EP);
        // The junior is linked to the candidate only through refMobileNo, and its roleId is 5
        // against the candidate's 2.
        LegacyLogin.registered(JUNIOR, "Ravi", "Jadhav", "userType", "3", "roleId", "5", "refMobileNo", CANDIDATE);
        CandidateUserActivity hub = (CandidateUserActivity) LegacyLogin.candidate(CANDIDATE);
        hub.onItemClick(20);   // the "Work assigned to junior" tile
        Activity work = LegacyLogin.next(hub);
        HomeRoute.tapInDialog("OK");   // "Download Successfully..."
        DisplayAddNumData list = (DisplayAddNumData) LegacyLogin.next(work);

        // Child 0 of table_1 is passed over, so index 1 is the first junior's row; column 2 holds
        // the mobile number with a leading space, and column 3 the status button.
        TableRow row = (TableRow) ((TableLayout) list.findViewById(R.id.table_1)).getChildAt(1);
        assertEquals(" " + JUNIOR, ((TextView) row.getChildAt(2)).getText().toString());
        // The tap changes the button's label in place, and nothing reaches the server until the
        // upload button is tapped.
        HomeRoute.tap(row.getChildAt(3));
        assertEquals("Deactive", ((Button) row.getChildAt(3)).getText().toString());
        HomeRoute.tap(list.findViewById(R.id.uploadActi_Deacti_Representative));
        // The upload finishes off the test thread, so the store is polled; get() on the next line
        // relies on this wait having found the record.
        CandidateSupport.waitFor(() -> store.records("memberStatus").stream().anyMatch(s -> JUNIOR.equals(s.get("mobileNo").getAsString())));
        JsonObject kept = store.records("memberStatus").stream().filter(s -> JUNIOR.equals(s.get("mobileNo").getAsString())).findFirst().get();
        assertEquals("Deactive", kept.get("active").getAsString());
        assertEquals("JUNIOR", kept.get("type").getAsString());
    }
}
