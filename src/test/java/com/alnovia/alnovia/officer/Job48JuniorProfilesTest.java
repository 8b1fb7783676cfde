/*
 * Seeds the stub server with two junior records that name the officer's mobile. In one the officer
 * is the junior under a senior; in the other the officer is the referrer of another junior. The
 * test then signs the officer in and opens My profile from the officer home. The My Profile tab
 * should list the first record and the Juniors tab the second. Tapping the status button on the
 * first record returns to the hub and sets its isActive to 1 on the server.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 65: the officer home's My profile (AddJuniorHomeActivity) lists the junior records the server
 * holds for the officer (his profile under his senior, and on the Juniors tab the junior added under
 * him, neither added on this phone), and making his profile active reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48JuniorProfilesTest {

    private static final String OFFICER = "9876506501";

    @Test
    public void myProfileListsTheServersJuniorsAndActivatesOne() {
        stubs.server.Store store = OfficerSupport.startServer();
        // The officer's own record starts inactive, with isActive 0; the other junior is already
        // 1.
        OfficerSupport.post("https://api.election.example/ElectionApi/newAddjunior", "[{\"id\":\"0\",\"juniorName\":\"Vijay Kulkarni\","
                + "\"juniorRole\":\"5\",\"juniorMobile_no\":\"" + OFFICER + "\",\"referanceMobNo\":\"9876506500\",\"senior_name\":\"Anil Deshmukh\","
                + "\"isActive\":\"0\",\"approval_status\":\"1\",\"distId\":\"5\",\"localBodyType\":\"1\",\"localBodyId\":\"101\",\"ward_no\":\"4\","
                + "\"epid\":\"3\",\"localTableId\":\"1\"},{\"id\":\"0\",\"juniorName\":\"Sunita Pawar\",\"juniorRole\":\"5\","
                + "\"juniorMobile_no\":\"9876506502\",\"referanceMobNo\":\"" + OFFICER + "\",\"isActive\":\"1\",\"localTableId\":\"2\"}]");
        LegacyLogin.registered(OFFICER, "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.officer(OFFICER);
        hub.onItemClick(2);   // the officer home tile
        Activity officerHome = LegacyLogin.next(hub);
        HomeRoute.tap(officerHome.findViewById(R.id.linear_my_profile));
        Activity profiles = LegacyLogin.next(officerHome);

        RecyclerView mine = profiles.findViewById(R.id.recycler_juniorProfile);
        // Waits until the list holds rows, since it is empty until the records have loaded.
        OfficerSupport.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        assertEquals(1, mine.getAdapter().getItemCount());
        // The row shows the senior's name and the referring mobile, one per line, not the
        // officer's own.
        assertEquals("Anil Deshmukh\n9876506500", text(HomeRoute.laidOut(mine, 0), R.id.txt_SrNm_mobNo));

        HomeRoute.tap(HomeRoute.withText(profiles.getWindow().getDecorView(), "Juniors"));
        // Idling the main looper runs the work the tab switch posted before the list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView juniors = profiles.findViewById(R.id.recycler_junior);
        assertEquals(1, juniors.getAdapter().getItemCount());
        assertEquals("Sunita Pawar\n9876506502", text(HomeRoute.laidOut(juniors, 0), R.id.txt_jrNm_mobNo));

        HomeRoute.tap(HomeRoute.withText(profiles.getWindow().getDecorView(), "My Profile"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The list is found and waited for again after switching back.
        RecyclerView shown = profiles.findViewById(R.id.recycler_juniorProfile);
        OfficerSupport.waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0);
        HomeRoute.tap(HomeRoute.laidOut(shown, 0).findViewById(R.id.btn_changeStatus));
        // Changing the status leads back to the officer hub.
        assertEquals(GovernmentUserActivity.class.getName(), LegacyLogin.next(profiles).getClass().getName());
        // findFirst().get() throws if no stored junior has the officer's mobile.
        assertEquals("1", store.records("legacyJunior").stream()
                .filter(j -> OFFICER.equals(j.get("juniorMobile_no").getAsString())).findFirst().get().get("isActive").getAsString());
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
