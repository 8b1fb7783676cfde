/*
 * Seeds two district-5 voters of local body type 5 and AC 210, one in body 8801 (Khed) and one in
 * 8802 (Alandi). It then opens the search screen with name-wise and local-body modes chosen.
 * Choosing the type must list both bodies, and ElecionMasterAdepter must map body 8802 to assembly
 * 210. A "Ash Kale" search in Alandi must leave only that body's voter in ASSEMBLY_SEARCH. A later
 * "Zed" search shows the no-data toast and leaves the stored result as it was. stored lists the
 * IDCARD_ID of each stored search row.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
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

import sec.maharashtra.appregistration.ElecionMasterAdepter;
import stubs.server.StubServer;

/**
 * Job 14's local-body search on the search screen (the candidate home's search tile): the local
 * bodies of the district and type (Value/GetLocalBodyIds) fill its list with their assembly, and a
 * name search in one of them keeps only that body's voters in ASSEMBLY_SEARCH; a name with no
 * voter finds none.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchDownloadTest {

    private static List<String> stored(Activity activity) {
        List<String> epics = new ArrayList<>();
        for (SearchClass s : DBAdapter.getInstance(activity).getAssemblySearch("")) {
            epics.add(s.getIDCARD_ID());
        }
        return epics;
    }

    @Test
    public void aLocalBodysVotersAreFoundByName() {
        StubServer.start();
        // Both first names start with "Ash" and both last names are Kale, so only the local body
        // chosen can separate the two voters.
        for (String[] v : new String[][]{{"DLS2100001", "Asha", "8801"}, {"DLS2100002", "Ashok", "8802"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", "Kale");
            row.put("ACNO", "210");
            row.put("LOCAL_BODY_ID_ONE", v[2]);
            row.put("LOCAL_BODY_NAME_ONE", v[2].equals("8801") ? "Khed" : "Alandi");
            row.put("District_ID", "5");
            row.put("LocalBodyType", "5");
            StubServer.get().store().addVoter(row);
        }
        Activity search = VoterTestData.searchScreen("9876500718", R.id.nameWise_Radio, R.id.rdobtn_local_body);
        ((Spinner) search.findViewById(R.id.selectLocalBody_Spinner)).setSelection(1);   // type 5
        Spinner bodies = search.findViewById(R.id.selectLocalBody_Name_Spinner);
        LegacyLogin.waitFor(() -> bodies.getCount() == 2);
        // Labels are the body id and name joined by a hyphen, with Alandi listed before Khed.
        assertEquals(List.of("8802-Alandi", "8801-Khed"), List.of(bodies.getItemAtPosition(0).toString(), bodies.getItemAtPosition(1).toString()));
        assertEquals("210", new ElecionMasterAdepter(search).getAssemblyID("5", "8802"));

        LegacyLogin.pick(bodies, "8802-Alandi");
        ((EditText) search.findViewById(R.id.firstName_EditText)).setText("Ash");
        ((EditText) search.findViewById(R.id.lastName_EditText)).setText("Kale");
        search.findViewById(R.id.search_Button).performClick();
        // Only DLS2100002, the Alandi voter, is stored, although both voters share the name.
        assertEquals(List.of("DLS2100002"), stored(LegacyLogin.next(search)));

        // Clears earlier toasts so showedToast sees only what the next search shows.
        ShadowToast.reset();
        ((EditText) search.findViewById(R.id.firstName_EditText)).setText("Zed");
        search.findViewById(R.id.search_Button).performClick();
        LegacyLogin.waitFor(() -> ShadowToast.showedToast(search.getString(R.string.no_data_found)));
        // The failed search leaves ASSEMBLY_SEARCH holding the previous result.
        assertEquals(List.of("DLS2100002"), stored(search));
    }
}
