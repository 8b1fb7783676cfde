package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ShowVoterNameActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * Job 14: the online voter search of the legacy search screen (the homes' search tile): the roll
 * site is asked by name or EPIC, and ShowVoterNameActivity lists the voters found, kept in
 * ASSEMBLY_SEARCH.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterOnlineSearchTest {

    /** Voters of the roll site (EPIC, first name, last name, assembly). */
    private static void roll(String[]... voters) {
        StubServer.start();
        for (String[] v : voters) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("FNAME_M", v[1]);
            row.put("LNAME_M", v[2]);
            row.put("ACNO", v[3]);
            row.put("PART_NO", "2");
            row.put("SRNO", v[0].substring(7));
            StubServer.get().store().addVoter(row);
        }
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
        roll(new String[]{"ONL2100001", "Asha", "Pawar", "210"}, new String[]{"ONL2100002", "Ashok", "Pawar", "210"});
        ShowVoterNameActivity activity = VoterTestData.nameSearch("9876500714", "Ash", "Pawar");
        assertEquals(List.of("ONL2100001:Asha Pawar", "ONL2100002:Ashok Pawar"), stored(activity));
        assertEquals("Total records(2)", ((TextView) activity.findViewById(R.id.totalRecord_TextView)).getText().toString());
    }

    /** By EPIC in assembly 210: the voter is found; a number of another assembly's voter finds none there. */
    @Test
    public void epicSearchFindsOneVoterAndAnotherAssemblysNumberFindsNone() {
        roll(new String[]{"ONL2100013", "Mina", "Shinde", "210"}, new String[]{"ONL2010013", "Asha", "Kale", "201"});
        Activity search = VoterTestData.searchScreen("9876500717", R.id.IdCardWise_Radio, R.id.rdobtn_general);
        ((EditText) search.findViewById(R.id.idCardNumber_EditText)).setText("ONL2100013");
        search.findViewById(R.id.search_Button).performClick();
        assertEquals(List.of("ONL2100013:Mina Shinde"), stored(LegacyLogin.next(search)));

        ShadowToast.reset();
        ((EditText) search.findViewById(R.id.idCardNumber_EditText)).setText("ONL2010013");
        search.findViewById(R.id.search_Button).performClick();
        LegacyLogin.waitFor(() -> ShadowToast.showedToast(search.getString(R.string.no_data_found)));
        assertEquals(List.of("ONL2100013:Mina Shinde"), stored(search));
    }
}
