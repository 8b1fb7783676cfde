/*
 * Tests CSV export of one surname's voters from the Report tab's surname-wise list. Each test does
 * the same walk: it finds the "Surname\nWise" tile through rowWith, opens the surname list and a
 * surname's menu, picks the Excel option and presses export. It answers the document-creation
 * intent the export starts with a file in the cache directory, waits for the success toast and
 * reads back the file's lines. The first test exports every "Patil" voter of the standard ward.
 * The second seeds three "Kale" voters in a ward of their own and exports records 2 to 3 only.
 */
package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * Job 51: a voter group exported to CSV from the home's Report tab. A paying candidate opens the
 * surname-wise list, and a surname's menu (Excel) opens VoterExcelConfigActivity; its export
 * writes that surname's downloaded voters, one row each with the ticked columns, into the file
 * the user picks; records "from" and "to" export that part of the surname's voters only.
 */
@RunWith(RobolectricTestRunner.class)
public class Job51VoterCsvExportTest {

    /** The list's row (laid out on a phone's screen) holding a view with the text. */
    private static View rowWith(RecyclerView list, String text) {
        // Rows only exist as child views after measure and layout. Only rows that fit within the
        // 4000 pixel height become children, so text on a row further down is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Fails with the missing text named, so a caller never gets null back.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void exportsASurnamesVotersToTheChosenFile() throws Exception {
        ActivityNewHome home = TeamSupport.paidPlan(candidateHome("9876551000"), "500");
        // The click goes to the parent of the view holding the text, not to the text view itself.
        View tile = withText(rowWith(pickTab(home, REPORT).getView().findViewById(R.id.recyclerViewReports), "Surname\nWise"), "Surname\nWise");
        ((View) tile.getParent()).performClick();
        // nextStarted gives the intent the home started, and open launches that activity so the
        // test can drive it.
        Activity surnames = open(nextStarted(home));
        RecyclerView list = surnames.findViewById(R.id.surnameList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        rowWith(list, "Patil").findViewById(R.id.iv_menu_dots).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_excel).performClick();
        Activity export = open(nextStarted(surnames));
        export.findViewById(R.id.btnExportToExcel).performClick();
        // Pressing export starts a create-document request instead of writing straight away, so
        // the file's location comes from the result delivered next.
        Intent create = nextStarted(export);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        File chosen = new File(app().getCacheDir(), "patil.csv");
        // Delivering RESULT_OK with a file Uri stands for the user choosing that file. The export
        // then writes its CSV to that path.
        shadowOf(export).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // The write finishes after the result callback, so the test polls for the toast before
        // reading the file.
        waitFor(() -> "CSV exported successfully".equals(ShadowToast.getTextOfLatestToast()));

        List<String> lines = Files.readAllLines(chosen.toPath(), StandardCharsets.UTF_8);
        // One header line plus the two Patil voters gives 3 lines.
        assertEquals(3, lines.size());
        // The header starts with a U+FEFF byte-order mark, and readAllLines keeps it, so it is
        // part of the expected first line. Every column name is double-quoted.
        assertEquals("\ufeff\"AC NO\",\"Full Name\",\"Sr no.\",\"Serial in Booth No\",\"Gender\",\"Age\",\"House No.\",\"Booth No\",\"Part No\"", lines.get(0));
        // The rows come in serial order, Asha (Sr no. 1) before Ramesh (Sr no. 2).
        assertEquals("\"12\",\"Asha Patil\",\"1\",\"1\",\"Female\",\"34\",\"1\",\"1\",\"1\"", lines.get(1));
        assertEquals("\"12\",\"Ramesh Patil\",\"2\",\"2\",\"Male\",\"38\",\"1\",\"1\",\"1\"", lines.get(2));
    }

    /** Records 2 to 3 of a surname of three voters (a ward of its own): the file holds the second and the third. */
    @Test
    public void exportsTheChosenRecordsOfASurname() throws Exception {
        // The stub server has to be running before voters can be added to its store.
        startServer();
        String[] names = {"Asha", "Bhavana", "Chitra"};
        // If CSV5900001 is already in the store, the loop adds nothing. A repeated run therefore
        // does not give Kale six voters and shift the expected records.
        boolean stored = StubServer.get().store().voters().toString().contains("CSV5900001");   // a rerun's
        for (int i = 0; !stored && i < names.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            // Map.of takes at most ten pairs, so each row is filled from two maps.
            row.putAll(Map.of("IDCARD_ID", "CSV590000" + (i + 1), "FNAME_E", names[i], "LNAME_E", "Kale", "FULLNAME_E", names[i] + " Kale",
                    "SEX", "F", "AGE", "30", "HOUSE_NO", "5", "BOOTH_NO", "1", "ACNO", "12", "PART_NO", "1"));
            // ALLOCATED_WARD 59 matches the ward the candidate downloads below, so the Kale
            // surname holds exactly these three voters, with serials 1 to 3.
            row.putAll(Map.of("SRNO", String.valueOf(i + 1), "SERIALNO_INWARD", String.valueOf(i + 1), "ALLOCATED_WARD", "59",
                    "LOCAL_BODY_ID_ONE", "101", "LocalBodyType", "2", "state_id", "27"));
            StubServer.get().store().addVoter(row);
        }
        // The ward "59" argument makes this home download only the seeded voters, not the standard
        // ward.
        ActivityNewHome home = TeamSupport.paidPlan(candidateHome("9876551059", "59"), "500");
        View tile = withText(rowWith(pickTab(home, REPORT).getView().findViewById(R.id.recyclerViewReports), "Surname\nWise"), "Surname\nWise");
        tap((View) tile.getParent());
        Activity surnames = open(nextStarted(home));
        RecyclerView list = surnames.findViewById(R.id.surnameList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tap(rowWith(list, "Kale").findViewById(R.id.iv_menu_dots));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_excel));
        Activity export = open(nextStarted(surnames));
        ((EditText) export.findViewById(R.id.etRecordsFrom)).setText("2");
        ((EditText) export.findViewById(R.id.etRecordsTo)).setText("3");
        tap(export.findViewById(R.id.btnExportToExcel));
        Intent create = nextStarted(export);
        File chosen = new File(app().getCacheDir(), "kale.csv");
        shadowOf(export).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        waitFor(() -> "CSV exported successfully".equals(ShadowToast.getTextOfLatestToast()));

        List<String> lines = Files.readAllLines(chosen.toPath(), StandardCharsets.UTF_8);
        // Records 2 to 3 out of 3 leave out Asha (record 1). The file holds the header, then
        // Bhavana (Sr 2) and Chitra (Sr 3).
        assertEquals(3, lines.size());
        assertEquals("\"12\",\"Bhavana Kale\",\"2\",\"2\",\"Female\",\"30\",\"5\",\"1\",\"1\"", lines.get(1));
        assertEquals("\"12\",\"Chitra Kale\",\"3\",\"3\",\"Female\",\"30\",\"5\",\"1\",\"1\"", lines.get(2));
    }
}
