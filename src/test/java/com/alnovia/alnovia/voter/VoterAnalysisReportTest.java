package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.SurnameList;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoters;
import com.alnovia.alnovia.start.StartSupport;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * Job 16: the home's Report tab opens the voter analysis lists of the downloaded ward behind its paid
 * gate; a user in the free trial passes it through the recharge dialog's trial button. The surname
 * list counts the voters; the caste list counts them by the caste their details gave them, and a
 * caste's row lists them; the colour tile's dialog counts them by the support colour their survey
 * gave them, the uncoloured ones as total minus coloured, and a colour's tile lists them. The voter
 * analysis tile opens the grouping list (ActivityVoters), whose booth-wise entry counts the voters
 * by booth and whose phone-wise entry by the mobile their survey gave them. The age and alphabet
 * lists count the voters of each age by sex and of each first letter; an age's count of one sex
 * lists those voters. On a ward of its own: a survey without a colour leaves the colour the ward
 * file gives, the uncoloured tile lists the voters it counts, and a booth's row lists that booth's
 * voters.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterAnalysisReportTest {

    /** The rows the analysis list shows, each as its texts. */
    private static List<String> rows(SurnameList list) {
        RecyclerView rows = list.findViewById(R.id.surnameList);
        StartSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(rowText(rows.getChildAt(i)));
        }
        HomeSteps.assertPlainTexts(list.getWindow().getDecorView());
        return shown;
    }

    @Test
    public void surnameTileListsTheSurnamesWithTheirCounts() {
        ActivityNewHome home = HomeRoute.candidateHome("9876516001");
        assertEquals(List.of("Jadhav 2", "Patil 2"), rows(HomeSteps.reportTile(home, "Surname\nWise")));
    }

    @Test
    public void ageAndAlphabetTilesCountTheVotersOfEachAgeBySexAndOfEachLetter() {
        ActivityNewHome home = HomeRoute.candidateHome("9876516005");
        SurnameList ages = HomeSteps.reportTile(home, "Age\nWise");
        assertEquals(List.of("Age : 23 M : 0 F : 1 O : 0 Total : 1", "Age : 34 M : 0 F : 1 O : 0 Total : 1",
                "Age : 38 M : 1 F : 0 O : 0 Total : 1", "Age : 67 M : 1 F : 0 O : 0 Total : 1"), rows(ages));
        // age 38's "M : 1" lists that man, of every part as the count takes them (the part picker's "All")
        HomeRoute.tap(((RecyclerView) ages.findViewById(R.id.surnameList)).getChildAt(2).findViewById(R.id.img_male));
        newactivity men = HomeRoute.open(StartSupport.nextStarted(ages));
        assertEquals("AGE : 38 (1)", ((TextView) men.findViewById(R.id.ac_partno)).getText().toString());
        assertEquals(List.of("Ramesh Patil"), names(men));
        HomeSteps.tapReportTile(home, "Alphabetic\nWise");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardv_one).performClick();
        List<String> letters = rows(HomeRoute.open(StartSupport.nextStarted(home)));
        assertEquals(26, letters.size());
        assertEquals(List.of("A 1", "R 1", "S 1", "V 1"), letters.stream().filter(l -> !l.endsWith(" 0")).toList());
    }

    @Test
    public void casteTileCountsTheVotersOfEachCaste() {
        ActivityNewHome home = HomeRoute.candidateHome("9876516002");
        ActivityAddVoterDetails details = HomeSteps.details(home, "Sunita");
        Spinner caste = details.findViewById(R.id.sub_caste_spinner);
        for (int i = 0; i < caste.getCount(); i++) {
            if ("Teli".equals(String.valueOf(caste.getItemAtPosition(i)))) caste.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        HomeSteps.back(home, details);

        SurnameList list = HomeSteps.reportTile(home, "Caste\nList");
        List<String> castes = rows(list);
        assertTrue(castes.toString(), castes.contains("Teli 1") && castes.contains("Maratha 0"));
        // the caste's row lists its voter
        tap(list.findViewById(R.id.surnameList), "Teli");
        newactivity voters = HomeRoute.open(StartSupport.nextStarted(list));
        assertEquals("CASTEWISE : Teli (1)", ((TextView) voters.findViewById(R.id.ac_partno)).getText().toString());
        assertTrue(firstRow(voters).contains("Sunita"));
    }

    @Test
    public void colourTileCountsEachColourAndTheUncolouredRest() {
        ActivityNewHome home = HomeRoute.candidateHome("9876516003");
        // the survey gives Asha the first colour of the selector (fix); the ward's other three voters carry none
        ActivityAddVoterDetails details = HomeSteps.details(home, "Asha");
        details.findViewById(R.id.colorSelector).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridLayout) picker.getContentView().findViewById(R.id.colorGrid)).getChildAt(0).performClick();
        HomeSteps.back(home, details);
        HomeSteps.tapReportTile(home, "Color\nWise");
        Dialog colours = ShadowDialog.getLatestDialog();
        assertEquals("(1)", ((TextView) colours.findViewById(R.id.fixCount)).getText().toString());
        assertEquals("(0)", ((TextView) colours.findViewById(R.id.oppositeCount)).getText().toString());
        assertEquals("(0)", ((TextView) colours.findViewById(R.id.DOUBTFULCount)).getText().toString());
        assertEquals("(3)", ((TextView) colours.findViewById(R.id.unknownCount)).getText().toString());
        colours.findViewById(R.id.fix).performClick();
        newactivity fix = HomeRoute.open(StartSupport.nextStarted(home));
        assertEquals("COLOR : 1 (1)", ((TextView) fix.findViewById(R.id.ac_partno)).getText().toString());
        assertTrue(firstRow(fix).contains("Asha"));
    }

    @Test
    public void voterAnalysisTileCountsTheVotersOfEachBooth() {
        ActivityNewHome home = HomeRoute.candidateHome("9876516004");
        HomeSteps.surveyed(home, "Asha", "9812316004", "0101");
        ActivityVoters voters = HomeSteps.reportTile(home, "Voter\nAnalysis");
        View root = voters.getWindow().getDecorView();
        tap(root, "Survey Reports 1");
        HomeSteps.assertPlainTexts(root);
        tap(root, voters.getString(R.string.booth_wise));
        RecyclerView groups = voters.findViewById(R.id.recyclerview);
        layOut(groups);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < groups.getChildCount(); i++) {
            shown.add(rowText(groups.getChildAt(i)));
        }
        assertEquals(List.of("1 Count:2", "2 Count:2"), shown);

        // the tile again: the phone-wise grouping lists the number the survey gave
        ActivityVoters again = HomeSteps.reportTile(home, "Voter\nAnalysis");
        tap(again.getWindow().getDecorView(), "Survey Reports 1");
        tap(again.getWindow().getDecorView(), again.getString(R.string.mobile));
        RecyclerView phones = again.findViewById(R.id.recyclerview);
        layOut(phones);
        shown.clear();
        for (int i = 0; i < phones.getChildCount(); i++) {
            shown.add(rowText(phones.getChildAt(i)));
        }
        assertTrue(shown.toString(), shown.contains("9812316004 Count:1"));
    }

    /**
     * A candidate registered on an earlier day whose ward (of local body 101, AC 12) the server holds
     * four voters of: Kiran and Lata in booth 1, Mohan and Nisha in booth 2; the ward file colours
     * Kiran 2, the others none: the home (HomeRoute.candidateHome) with that ward downloaded.
     */
    private static ActivityNewHome wardHome(String mobile, String ward) {
        StartSupport.startServer();
        String[][] voters = {{"Kiran", "Gaikwad", "M", "1", "2"}, {"Lata", "Gaikwad", "F", "1", ""},
                {"Mohan", "Pawar", "M", "2", ""}, {"Nisha", "Pawar", "F", "2", ""}};
        boolean stored = StubServer.get().store().voters().toString().contains("VAR" + ward + "001");   // a rerun's
        for (int i = 0; !stored && i < voters.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            String[] v = voters[i];
            row.putAll(Map.of("IDCARD_ID", "VAR" + ward + "00" + (i + 1), "FNAME_E", v[0], "LNAME_E", v[1], "FULLNAME_E", v[0] + " " + v[1],
                    "SEX", v[2], "AGE", "40", "BOOTH_NO", v[3], "PARTY_COLORID", v[4], "ACNO", "12", "PART_NO", "1"));
            row.putAll(Map.of("SRNO", String.valueOf(i + 1), "SERIALNO_INWARD", String.valueOf(i + 1), "ALLOCATED_WARD", ward,
                    "LOCAL_BODY_ID_ONE", "101", "LocalBodyType", "2", "state_id", "27", "BOOTH_NAME", "Town Hall " + v[3]));
            StubServer.get().store().addVoter(row);
        }
        return HomeRoute.candidateHome(mobile, ward);
    }

    @Test
    public void aSurveyWithoutAColourLeavesTheWardsColour() {
        ActivityNewHome home = wardHome("9876516101", "61");
        HomeSteps.surveyed(home, "Kiran", "9812316101", "0101");
        HomeSteps.tapReportTile(home, "Color\nWise");
        Dialog colours = ShadowDialog.getLatestDialog();
        assertEquals("(1)", ((TextView) colours.findViewById(R.id.oppositeCount)).getText().toString());
        assertEquals("(3)", ((TextView) colours.findViewById(R.id.unknownCount)).getText().toString());
    }

    @Test
    public void theUncolouredTileListsTheVotersItCounts() {
        ActivityNewHome home = wardHome("9876516102", "62");
        // Lata given Blue, the fourth colour of the selector
        ActivityAddVoterDetails details = HomeSteps.details(home, "Lata");
        details.findViewById(R.id.colorSelector).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridLayout) picker.getContentView().findViewById(R.id.colorGrid)).getChildAt(3).performClick();
        HomeSteps.back(home, details);
        HomeSteps.tapReportTile(home, "Color\nWise");
        Dialog colours = ShadowDialog.getLatestDialog();
        assertEquals("(2)", ((TextView) colours.findViewById(R.id.unknownCount)).getText().toString());
        colours.findViewById(R.id.unknown).performClick();
        newactivity uncoloured = HomeRoute.open(StartSupport.nextStarted(home));
        assertEquals(List.of("Mohan Pawar", "Nisha Pawar"), names(uncoloured));
    }

    @Test
    public void aBoothRowListsTheVotersOfThatBooth() {
        ActivityNewHome home = wardHome("9876516103", "63");
        android.app.Activity wards = HomeSteps.reportTile(home, "Booth Wise");
        ((ListView) wards.findViewById(R.id.recyclerview)).performItemClick(null, 0, 0);
        SurnameList booths = HomeRoute.open(StartSupport.nextStarted(wards));
        String booth2 = rows(booths).get(1);
        assertTrue(booth2, booth2.contains("Booth No :2\nTown Hall 2"));   // the booth's name under its number
        ((RecyclerView) booths.findViewById(R.id.surnameList)).getChildAt(1).performClick();   // booth 2's row
        newactivity voters = HomeRoute.open(StartSupport.nextStarted(booths));
        assertEquals("BOOTH : 2 (2)", ((TextView) voters.findViewById(R.id.ac_partno)).getText().toString());
        assertEquals(List.of("Mohan Pawar", "Nisha Pawar"), names(voters));
        String mohan = firstRow(voters);
        assertTrue(mohan, mohan.startsWith("1 "));   // Mohan's serial number in the booth
    }

    /** The names the grouped voter list's rows show. */
    private static List<String> names(newactivity voters) {
        RecyclerView rows = voters.findViewById(R.id.listView1);
        layOut(rows);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.code)).getText().toString());
        }
        HomeSteps.assertPlainTexts(voters.getWindow().getDecorView());
        return names;
    }

    /** The texts of the grouped voter list's first row. */
    private static String firstRow(newactivity voters) {
        RecyclerView rows = voters.findViewById(R.id.listView1);
        layOut(rows);
        HomeSteps.assertPlainTexts(voters.getWindow().getDecorView());
        return rowText(rows.getChildAt(0));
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

    private static void tap(View root, String text) {
        layOut(root);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(root);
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
