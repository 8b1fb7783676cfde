package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElsectionMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityUserProfile;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sharedprefrences.SharedClass;
import stubs.server.Store;

/**
 * Job 9: the candidate hub's "User profile" tile opens the legacy profile, which gets the device's
 * voter-list token, restores the saved state, district and assembly from the election master,
 * sends the chosen plan to the server and returns to the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class Job09UserProfileTest {

    private static final String MOBILE = "9876500222";

    @Test
    public void profileSendsThePlanAndConstituencyThenReturnsToTheHub() {
        Store store = OfficerSupport.startServer();
        LegacyLogin.registered(MOBILE, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        CandidateUserActivity hub = (CandidateUserActivity) LegacyLogin.candidate(MOBILE);
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        ArrayList<ElsectionMasterBeen> master = new ArrayList<>();
        Gson gson = new Gson();
        master.add(gson.fromJson("{stateId:'27',stateCd:'S13',stateName:'Maharashtra'}", ElsectionMasterBeen.class));
        master.add(gson.fromJson("{districtNo:'5',districtCd:'D05',districtValue:'Pune',stateCd:'S13'}", ElsectionMasterBeen.class));
        master.add(gson.fromJson("{asmblyNo:'210',asmblyName:'Pune Cantonment',stateCd:'S13',districtCd:'D05'}", ElsectionMasterBeen.class));
        new ElecionMasterAdepter(OfficerSupport.app()).insertIntoElectionMaster(master);
        new SharedClass(OfficerSupport.app()).saveAcNoVal("210", "D05", "S13", "1");

        hub.onItemClick(21);   // the "User profile" tile (CandidateUserActivity.USER_PROFILE)
        ActivityUserProfile profile = (ActivityUserProfile) LegacyLogin.next(hub);
        OfficerSupport.waitFor(() -> db.getJWTToken().split("\\.").length == 3);
        assertEquals("210 Pune Cantonment", ((Spinner) profile.findViewById(R.id.spinner_assemply)).getSelectedItem());
        int before = store.records("onlineStatus").size();
        profile.findViewById(R.id.btn_online_mode).performClick();
        profile.findViewById(R.id.btn_submit).performClick();
        Intent[] back = new Intent[1];
        OfficerSupport.waitFor(() -> (back[0] = shadowOf(profile).getNextStartedActivity()) != null);
        assertEquals(CandidateUserActivity.class.getName(), back[0].getComponent().getClassName());

        List<JsonObject> rows = store.records("onlineStatus");
        assertEquals(before + 1, rows.size());
        JsonObject sent = rows.get(rows.size() - 1);
        assertEquals(MOBILE, sent.get("candidateMobileNo").getAsString());
        assertEquals("1", sent.get("onlineStatus").getAsString());
        assertEquals("27", sent.get("state").getAsString());
        assertEquals("5", sent.get("district").getAsString());
    }
}
