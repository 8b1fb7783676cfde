package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ShowVoterNameActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sharedprefrences.SharedClass;
import stubs.server.StubServer;

/**
 * Job 14: the online voter search of the legacy search screen (the homes' search tile): the roll
 * site is asked by name or EPIC, and ShowVoterNameActivity lists the voters found, kept in
 * ASSEMBLY_SEARCH.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterOnlineSearchTest {

    @Before
    public void seedRoll() {
        StubServer.start();
        if (StubServer.get().store().voters().stream().anyMatch(v -> v.has("IDCARD_ID") && v.get("IDCARD_ID").getAsString().equals("ONL3100001"))) {
            return;
        }
        for (String[] v : new String[][]{{"ONL3100001", "Asha", "Kale", "310"}, {"ONL3100002", "Ashok", "Kale", "310"},
                {"ONL3100003", "Mina", "Shinde", "310"}, {"ONL3110001", "Asha", "Kale", "311"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("ACNO", v[3]);
            row.put("PART_NO", "2");
            row.put("SRNO", v[0].substring(7));
            StubServer.get().store().addVoter(row);
        }
    }

    private ShowVoterNameActivity search(String kind, String key, String value) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedClass prefs = new SharedClass(context);
        prefs.saveSharedPrefrences("nameOrIdCardWise", kind);
        prefs.saveSharedPrefrences("Assembly_id", "310");
        prefs.saveSharedPrefrences("vDistId_", "5");
        if (kind.equals("1")) {
            prefs.saveSharedPrefrences("fNameV", "Ash");
            prefs.saveSharedPrefrences("lNamev", value);
        } else {
            prefs.saveSharedPrefrences(key, value);
        }
        ShowVoterNameActivity activity = Robolectric.buildActivity(ShowVoterNameActivity.class,
                new Intent().putExtra("dIdofDownloadedVoterList", "5").putExtra("acIdofDownloadedVoterList", "310")).setup().get();
        ShadowToast.reset();
        activity.findViewById(R.id.btn_next_id).performClick();
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static List<String> stored(Context context) {
        List<String> epics = new ArrayList<>();
        for (SearchClass s : DBAdapter.getInstance(context).getAssemblySearch("")) {
            epics.add(s.getIDCARD_ID() + ":" + s.getFNAME_E() + " " + s.getLNAME_E());
        }
        return epics;
    }

    /** From the candidate login's search tile: district and assembly picked, the name's matches downloaded and listed. */
    @Test
    public void nameSearchKeepsTheAssemblysMatchesAndShowsTheirCount() {
        for (String[] v : new String[][]{{"ONL2100001", "Asha"}, {"ONL2100002", "Ashok"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", "Pawar");
            row.put("FNAME_M", v[1]);
            row.put("LNAME_M", "Pawar");
            row.put("ACNO", "210");
            row.put("PART_NO", "2");
            row.put("SRNO", v[0].substring(7));
            StubServer.get().store().addVoter(row);
        }
        ShowVoterNameActivity activity = VoterTestData.nameSearch("9876500714", "Ash", "Pawar");
        assertEquals(List.of("ONL2100001:Asha Pawar", "ONL2100002:Ashok Pawar"), stored(activity));
        assertEquals("Total records(2)", ((TextView) activity.findViewById(R.id.totalRecord_TextView)).getText().toString());
    }

    @Test
    public void epicSearchFindsOneVoterAndAnUnknownNumberFindsNone() throws Exception {
        ShowVoterNameActivity activity = search("2", "idCardNoV", "ONL3100003");
        assertEquals(List.of("ONL3100003:Mina Shinde"), stored(activity));

        activity = search("2", "idCardNoV", "ONL3109999");
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.no_data_found)));
        assertEquals(List.of("ONL3100003:Mina Shinde"), stored(activity));
    }
}
