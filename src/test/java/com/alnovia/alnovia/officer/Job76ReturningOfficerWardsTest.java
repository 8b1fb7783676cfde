/*
 * Registers a candidate in ward 2 of body 101, then takes a returning officer through the expense
 * tile, the candidate expense entry and the candidate-wise choice to the download screen. There it
 * checks that the ward picker lists the body's wards after its prompt, picks ward 2 and submits,
 * and finds the candidate in the list of the screen that opens next. The downloads have to end
 * before the picker is read.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 76: a returning officer (designation 12) opens the candidate-wise expenses of his election expense tile
 * (DownloadCandidate): its ward picker lists the wards of his local body (council 101), and the picked ward's
 * candidates are downloaded into CandidateReport.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ReturningOfficerWardsTest {

    @Test
    public void wardPickerListsTheWardsOfHisLocalBody() {
        OfficerSupport.startServer();
        // The candidate is registered in ward 2 of body 101, so picking ward 2 should list only
        // this one candidate.
        String candidate = "9876506512";
        LegacyLogin.registered(candidate, "Meera", "Shinde", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "2", "electionProgId", "3");
        // The officer's home is opened for designation 12, the returning officer.
        GovernmentUserActivity hub = OfficerSupport.officerHome("12");
        HomeRoute.tap(hub.findViewById(R.id.candidate_expense));
        Activity expenses = LegacyLogin.next(hub);
        HomeRoute.tap(expenses.findViewById(R.id.candidateExpense_ImageView));
        Activity choice = LegacyLogin.next(expenses);
        HomeRoute.tap(choice.findViewById(R.id.btn_candidatewise));
        Activity download = LegacyLogin.next(choice);
        LegacyLogin.downloadsEnded(download);

        Spinner wards = download.findViewById(R.id.selectward_Spinner);
        List<String> listed = new ArrayList<>();
        // Each picker item is turned into a string with String.valueOf, whatever its type.
        for (int i = 0; i < wards.getAdapter().getCount(); i++) listed.add(String.valueOf(wards.getAdapter().getItem(i)));
        // The prompt comes first at index 0, followed by the body's wards 1 and 2.
        assertEquals(List.of("Select Ward No.", "1", "2"), listed);

        LegacyLogin.pick(wards, "2");
        HomeRoute.tap(download.findViewById(R.id.submitButton));
        ListView candidates = LegacyLogin.next(download).findViewById(R.id.candidate_ListView);
        assertEquals(1, candidates.getCount());
        // The listed item's string must contain the candidate's mobile number.
        assertTrue(String.valueOf(candidates.getItemAtPosition(0)).contains(candidate));
    }
}
