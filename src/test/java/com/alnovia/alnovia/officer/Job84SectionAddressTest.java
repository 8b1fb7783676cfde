/*
 * Seeds two roll voters and two server sections, then downloads the part's voters through the
 * voter report. It checks how the first section appears on the dashboard. On the voter list it
 * assigns voter 1 to section 1 and voter 2 to section 2, then uploads. Finally it checks that the
 * server got section 1 for voter 1 and that locally each voter kept his own section. Steps must
 * run in this order because the dashboard and picker read what the download stored.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AssignVoterListActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.SectionAddressDashboardActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 84: a section address downloaded as the server keeps it (no new number yet) is shown on the
 * section dashboard by its number, address and voters, offered by the voter list's New section
 * picker by number and address, and a voter assigned to it is uploaded with its number; a voter
 * assigned to another section at the same time keeps his own section after the upload.
 */
@RunWith(RobolectricTestRunner.class)
public class Job84SectionAddressTest {

    /**
     * Returns a TextView's current text as a String, which lets it be compared inside the polling
     * lambda.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the view HomeRoute.laidOut gives for position 0 of the dashboard's recycler, so the
     * row's child views can be read.
     */
    private static android.view.View firstRow(SectionAddressDashboardActivity d) {
        return HomeRoute.laidOut((RecyclerView) d.findViewById(R.id.recyclerView), 0);
    }

    @Test
    public void downloadedSectionIsShownAndOfferedByNumberAndAddress() {
        Store store = OfficerSupport.startServer();
        // Two voters of ac 120, part 17, serials 1 and 2, both start in section 1.
        LegacyLogin.onRoll("BZP1201701", "120", "17", "1", "Sinnar Gaon", "SRNO", "1", "SECTION_NO", "1");
        LegacyLogin.onRoll("BZP1201702", "120", "17", "1", "Sinnar Gaon", "SRNO", "2", "SECTION_NO", "1");
        // Section 1 reports 2 voters and section 2 reports 0. The dashboard's count below is
        // checked against the 2.
        OfficerModulesApi.addSection(store, "120", "17", "1", "Bazar Peth", "2");
        OfficerModulesApi.addSection(store, "120", "17", "2", "Gandhi Chowk", "0");
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.partsDownloaded(hub, "1 Nashik", "120 Sinnar");

        hub.onItemClick(10);   // the voter report downloads the part's voters
        Activity home = LegacyLogin.next(hub);
        HomeRoute.tap(home.findViewById(R.id.card_voterReport));
        Activity report = LegacyLogin.next(home);
        LegacyLogin.pick(report.findViewById(R.id.spinneracNo), "120");
        LegacyLogin.pick(report.findViewById(R.id.spinnerpartNo), "17");
        HomeRoute.tap(report.findViewById(R.id.btn_download));
        // Polls until the report shows both seeded voters, which confirms the download finished
        // before anything reads local data.
        OfficerSupport.waitFor(() -> text(report, R.id.txt_totalVoters).equals("Total voters-2"));
        LegacyLogin.downloadsEnded(report);

        android.view.View row = firstRow(OfficerSupport.sectionDashboard(hub, "120", "17"));
        // The row label joins "Sec No: ", the section number, a space and the address.
        assertEquals("Sec No: 1 Bazar Peth", ((TextView) row.findViewById(R.id.code1)).getText().toString());
        assertEquals("Total voters in this section :2", ((TextView) row.findViewById(R.id.txt_voter_count)).getText().toString());

        HomeRoute.tap(report.findViewById(R.id.btn_voterList));
        AssignVoterListActivity assign = (AssignVoterListActivity) LegacyLogin.next(report);
        HomeRoute.tap(((ListView) assign.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.checkBox1));
        // The picker's label is the number, two spaces, then the address, and it is matched
        // exactly.
        LegacyLogin.pick(assign.findViewById(R.id.spinnersectionNo), "1  Bazar Peth");
        HomeRoute.tap(assign.findViewById(R.id.btn_assign_voter));
        // the second voter to the other section: each keeps his own after the upload
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        HomeRoute.tap(((ListView) assign.findViewById(R.id.listView)).getChildAt(1).findViewById(R.id.checkBox1));
        LegacyLogin.pick(assign.findViewById(R.id.spinnersectionNo), "2  Gandhi Chowk");
        HomeRoute.tap(assign.findViewById(R.id.btn_assign_voter));
        HomeRoute.tap(assign.findViewById(R.id.btn_upload));
        DBAdapter db = DBAdapter.getInstance(assign);
        // Both conditions must hold: the toast alone could show before the pending assignment list
        // for "1" has been cleared.
        OfficerSupport.waitFor(() -> "Uploaded Successfully".equals(ShadowToast.getTextOfLatestToast())
                && db.getuploadVoterlistAssignVoter("1").isEmpty());
        JsonObject up = null;
        // The record is keyed as ac/part/serial, and the last match wins. If none matches, up
        // stays null and the next line throws.
        for (JsonObject r : store.records("voterSectionAssign")) if ("120/17/1".equals(r.get("AC_NO").getAsString() + "/" + r.get("PART_NO").getAsString() + "/" + r.get("SLNOINPART").getAsString())) up = r;
        assertEquals("1", up.get("NEW_SECTION_NO").getAsString());
        // Idling again lets any local updates queued by the upload finish before the database is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<String> sections = new java.util.ArrayList<>();
        for (com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper v : db.getNewVoterlistAssignVoter("120", "17", null, 0)) sections.add(v.getSLNOINPART() + "/" + v.getNewsectionno());
        // "2/2" shows that uploading voter 1's assignment did not overwrite voter 2's section with
        // section 1.
        assertEquals(java.util.List.of("1/1", "2/2"), sections);
    }
}
