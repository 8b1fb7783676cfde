package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
import java.util.List;

/**
 * Job 51: a voter group exported to CSV from the home's Report tab. A paying candidate opens the
 * surname-wise list, and a surname's menu (Excel) opens VoterExcelConfigActivity; its export
 * writes that surname's downloaded voters, one row each with the ticked columns, into the file
 * the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class Job51VoterCsvExportTest {

    /** The list's row (laid out on a phone's screen) holding a view with the text. */
    private static View rowWith(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void exportsASurnamesVotersToTheChosenFile() throws Exception {
        ActivityNewHome home = TeamSupport.paidPlan(candidateHome("9876551000"), "500");
        View tile = withText(rowWith(pickTab(home, REPORT).getView().findViewById(R.id.recyclerViewReports), "Surname\nWise"), "Surname\nWise");
        ((View) tile.getParent()).performClick();
        Activity surnames = open(nextStarted(home));
        RecyclerView list = surnames.findViewById(R.id.surnameList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        rowWith(list, "Patil").findViewById(R.id.iv_menu_dots).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_excel).performClick();
        Activity export = open(nextStarted(surnames));
        export.findViewById(R.id.btnExportToExcel).performClick();
        Intent create = nextStarted(export);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        File chosen = new File(app().getCacheDir(), "patil.csv");
        shadowOf(export).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        waitFor(() -> "CSV exported successfully".equals(ShadowToast.getTextOfLatestToast()));

        List<String> lines = Files.readAllLines(chosen.toPath(), StandardCharsets.UTF_8);
        assertEquals(3, lines.size());
        assertEquals("\ufeff\"AC NO\",\"Full Name\",\"Sr no.\",\"Serial in Booth No\",\"Gender\",\"Age\",\"House No.\",\"Booth No\",\"Part No\"", lines.get(0));
        assertEquals("\"12\",\"Asha Patil\",\"1\",\"1\",\"Female\",\"34\",\"1\",\"1\",\"1\"", lines.get(1));
        assertEquals("\"12\",\"Ramesh Patil\",\"2\",\"2\",\"Male\",\"38\",\"1\",\"1\",\"1\"", lines.get(2));
    }
}
