/*
 * Runs the app-installs report against a server store seeded with one program "3", four
 * nominations and two registered mobiles, and checks its counts and both lists. Three nominations
 * are on body 101 and one is on body 202. The registered mobile on 202 must therefore not count
 * toward 101's report. The steps run in a fixed order: seed the store, open the officer home, mark
 * its districts downloaded, reach AppInstalledOrNot through SelectReport, then switch between the
 * not-installed and installed lists.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AppInstalledOrNot;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.SelectReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 82 (officer reports): the app-installs report of one local body of an election program
 * (the officer home's tile, the program and body chosen, then SelectReport) counts the nominated candidates
 * who are and are not registered users of the app, and lists either group.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82AppInstallsTest {

    /**
     * Each adapter item is read as a HashMap of strings keyed by "name", so the cast is unchecked.
     * It fails with a ClassCastException if the adapter ever holds another item type.
     */
    @SuppressWarnings("unchecked")
    private static String nameAt(ListView list, int i) {
        return ((HashMap<String, String>) list.getAdapter().getItem(i)).get("name");
    }

    @Test
    public void nominatedCandidatesAreSplitByRegistration() {
        Store store = OfficerSupport.startServer();
        com.google.gson.JsonObject program = new com.google.gson.JsonObject();
        program.addProperty("election_id", "3");
        program.addProperty("election_name", "Council General 2026");
        store.addRecord("legacyElectionProgram", program);
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        // All four nominations are in program "3", matching the seeded election_id. Ravi, Meena
        // and Kiran are on body 101, and "Other Body" is on 202.
        OfficerModulesApi.nominate(store, "5", "3", "101", "1", "Ravi", "Jadhav", "9876500821");
        OfficerModulesApi.nominate(store, "5", "3", "101", "2", "Meena", "Patil", "9876500822");
        OfficerModulesApi.nominate(store, "5", "3", "101", "4", "Kiran", "More", "9876500823");
        OfficerModulesApi.nominate(store, "5", "3", "202", "1", "Other", "Body", "9876500824");
        // Only 9876500821 (Ravi) is both registered and nominated on 101, so the report should
        // show installed 1 and not installed 2 (Meena and Kiran).
        OfficerSupport.registeredOnServer("9876500821");
        OfficerSupport.registeredOnServer("9876500824");

        SelectReport select = (SelectReport) LegacyLogin.reportsOf(hub, "Council General 2026");   // the program and body chosen first
        select.findViewById(R.id.app_installed).performClick();
        AppInstalledOrNot report = (AppInstalledOrNot) LegacyLogin.next(select);
        TextView installed = report.findViewById(R.id.txt_InstallCount);
        TextView notInstalled = report.findViewById(R.id.txt_NotInstallCount);
        // The counts arrive from an asynchronous download, so the test polls until the installed
        // count reads 1. The not-installed count is asserted only after that wait.
        OfficerSupport.waitFor(() -> "1".equals(installed.getText().toString()));
        assertEquals("2", notInstalled.getText().toString());

        ListView list = report.findViewById(R.id.listCandidate);
        report.findViewById(R.id.not_installed).performClick();
        // The adapter stays null until the first list is loaded, so it is null-checked before its
        // count. The expected order, Meena then Kiran, follows the order of nomination.
        OfficerSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Meena Patil", nameAt(list, 0));
        assertEquals("Kiran More", nameAt(list, 1));

        report.findViewById(R.id.installed).performClick();
        // The adapter already exists from the previous list, so only its count is polled until the
        // installed list replaces the other one.
        OfficerSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Ravi Jadhav", nameAt(list, 0));
    }
}
