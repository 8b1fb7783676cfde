package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurnameList;
import com.alnovia.alnovia.bottom_navigation_fragments.VoterAnalysisReportFragment;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import sharedprefrences.SharedClass;

/**
 * Job 16: the report tab (VoterAnalysisReportFragment, page 0 of the home screen) opens the voter
 * analysis lists behind its paid gate; a user in the free trial passes it through the recharge
 * dialog's trial button. The surname list then counts the stored voters; the colour tile's dialog
 * counts them by support colour, the uncoloured ones as total minus coloured. The voter analysis
 * tile opens the grouping list (ActivityVoters), whose booth-wise entry counts the voters by booth.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterAnalysisReportTest {

    private AppCompatActivity home;
    private VoterAnalysisReportFragment fragment;

    @Before
    public void openReportTab() {
        Context app = RuntimeEnvironment.getApplication();
        VoterTestData.seed(app);
        new SharedClass(app).saveFirstUseDate(LocalDate.now().toString());
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new VoterAnalysisReportFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    private void idle() {
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a tile of the report menu, then the trial button of the recharge dialog it raises. */
    private void tapTile(String title) {
        View tile = withText(fragment.requireView(), title);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        idle();
        DialogFragment recharge = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("RechargeDialog");
        recharge.getDialog().findViewById(R.id.btnViewPlans).performClick();
        idle();
    }

    @Test
    public void surnameTileListsTheSurnamesWithTheirCounts() throws Exception {
        tapTile("Surname\nWise");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SurnameList.class.getName(), started.getComponent().getClassName());
        SurnameList list = Robolectric.buildActivity(SurnameList.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.surnameList);
        for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(rowText(rows.getChildAt(i)));
        }
        assertEquals(List.of("Kale 3", "Patil 2", "Shinde 1"), shown);
    }

    private static String rowText(View row) {
        List<String> parts = new ArrayList<>();
        collect(row, parts);
        return String.join(" ", parts);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void colourTileCountsEachColourAndTheUncolouredRest() {
        tapTile("Color\nWise");
        Dialog colours = ShadowDialog.getLatestDialog();
        // colour 1 three voters, 2 and 3 one each; Ganesh Patil has none
        assertEquals("(3)", ((TextView) colours.findViewById(R.id.fixCount)).getText().toString());
        assertEquals("(1)", ((TextView) colours.findViewById(R.id.oppositeCount)).getText().toString());
        assertEquals("(1)", ((TextView) colours.findViewById(R.id.DOUBTFULCount)).getText().toString());
        assertEquals("(1)", ((TextView) colours.findViewById(R.id.unknownCount)).getText().toString());
    }

    @Test
    public void voterAnalysisTileCountsTheVotersOfEachBooth() {
        tapTile("Voter\nAnalysis");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityVoters.class.getName(), started.getComponent().getClassName());
        ActivityVoters voters = Robolectric.buildActivity(ActivityVoters.class, started).setup().get();
        View root = voters.getWindow().getDecorView();
        tap(root, "Survey Reports 1");
        tap(root, voters.getString(R.string.booth_wise));
        RecyclerView groups = voters.findViewById(R.id.recyclerview);
        layOut(groups);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < groups.getChildCount(); i++) {
            shown.add(rowText(groups.getChildAt(i)));
        }
        assertEquals(List.of("4 Count:4", "5 Count:2"), shown);
    }

    private static void tap(View root, String text) {
        layOut(root);
        shadowOf(Looper.getMainLooper()).idle();
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
