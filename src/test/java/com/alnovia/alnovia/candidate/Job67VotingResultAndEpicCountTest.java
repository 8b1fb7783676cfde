package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * The candidate hub's results and EPIC count (job 67): the ward's result the voting result tile downloads
 * shows on its result screen, and the EPIC count counts the assembly's downloaded links by their users' type. The web
 * side declares results and links EPIC numbers (no app screen uploads them): the tests put them in the stand-in's store.
 */
@RunWith(RobolectricTestRunner.class)
public class Job67VotingResultAndEpicCountTest {

    private static final int EPIC_COUNT = 9, VOTING_RESULT = 10;

    private static JsonObject o(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** The voting result tile: the member list of a ward downloaded, its seat's candidates show, most votes first. */
    @Test
    public void votingResultShowsTheDownloadedWard() {
        Store store = CandidateSupport.startServer();
        String ward = String.valueOf(6700 + store.records("votingResult").size());
        store.addRecord("votingResult", o("localBodyId", "101", "wardNo", ward, "seatNo", "A", "candidateName", "Ravi More",
                "partyName", "Wheel Party", "allocateSymbol", "Wheel", "isActive", "1", "count", "980", "elected", "0"));
        store.addRecord("votingResult", o("localBodyId", "101", "wardNo", ward, "seatNo", "A", "candidateName", "Meena Joshi",
                "partyName", "Lamp Party", "allocateSymbol", "Lamp", "isActive", "1", "count", "1520", "elected", "1"));
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        LegacyLogin.districtsDownloaded(home);
        LegacyLogin.localBodiesDownloaded(home, 2, "101", "Sample Nagar Parishad");
        home.onItemClick(VOTING_RESULT);
        Activity result = LegacyLogin.next(home);
        LegacyLogin.pick(result.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(result.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        LegacyLogin.pick(result.findViewById(R.id.selectlocalBody_Spinner), "Gram Panchayat");   // none listed: not the council's
        assertEquals(0, ((Spinner) result.findViewById(R.id.selectLocalBody_Name_Spinner)).getCount());
        LegacyLogin.pick(result.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        LegacyLogin.pick(result.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        LegacyLogin.pick(result.findViewById(R.id.reporttype_Spinner), "Member List");
        ((EditText) result.findViewById(R.id.wardnumber_EditText)).setText(ward);
        HomeRoute.tap(result.findViewById(R.id.download));

        Activity shown = LegacyLogin.next(result);
        assertEquals("Successful ", ShadowToast.getTextOfLatestToast());
        assertEquals("A", ((Spinner) shown.findViewById(R.id.seatnumber_Spinner)).getSelectedItem());
        TableLayout table = shown.findViewById(R.id.acAndpartNoTable1);
        CandidateSupport.waitFor(() -> table.getChildCount() == 3);
        assertEquals("Meena Joshi", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("1520", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(3)).getText().toString());
        assertEquals("Ravi More", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(0)).getText().toString());
    }

    /**
     * The voting result tile after the count: a returning officer enters each candidate's votes of two booths of a ward
     * (election day's voter count); the ward's result shows each candidate's total, the most votes elected, its Elected
     * column whole on the screen once scrolled to.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text as wide as the phone draws it
    public void votingResultAddsUpTheBoothCountsEntered() {
        TableLayout table = resultTable(boothCountsEntered(CandidateSupport.startServer()));
        CandidateSupport.waitFor(() -> table.getChildCount() == 4);
        String[][] expected = {{"Rekha S Shinde", "625", "Yes"}, {"Sunil R Gaikwad", "560", ""}, {"NOTA", "20", ""}};
        for (int r = 0; r < 3; r++) {
            TableRow row = (TableRow) table.getChildAt(r + 1);
            assertEquals(expected[r][0], ((TextView) row.getChildAt(0)).getText().toString().trim());
            assertEquals(expected[r][1], ((TextView) row.getChildAt(3)).getText().toString());
            assertEquals(expected[r][2], ((TextView) row.getChildAt(4)).getText().toString());
        }
        assertTrue("Elected cut at the right edge", wholeOnScreen(((TableRow) table.getChildAt(1)).getChildAt(4)));
    }

    /** A seat the web side declared keeps its declared result, the officers' booth counts of it left out. */
    @Test
    public void aDeclaredSeatListsOneResult() {
        Store store = CandidateSupport.startServer();
        String ward = boothCountsEntered(store);
        store.addRecord("votingResult", o("localBodyId", "101", "wardNo", ward, "seatNo", "1", "candidateName", "Rekha S Shinde",
                "partyName", "", "allocateSymbol", "", "isActive", "1", "count", "630", "elected", "1"));
        store.addRecord("votingResult", o("localBodyId", "101", "wardNo", ward, "seatNo", "1", "candidateName", "Sunil R Gaikwad",
                "partyName", "", "allocateSymbol", "", "isActive", "1", "count", "560", "elected", "0"));
        TableLayout table = resultTable(ward);
        CandidateSupport.waitFor(() -> table.getChildCount() > 1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, table.getChildCount());
        assertEquals("630", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(3)).getText().toString());
    }

    /**
     * A returning officer enters each candidate's votes (and NOTA's) of two booths of a new ward of council 101, two
     * candidates in seat 1, on election day's voter count: answers the ward.
     */
    private static String boothCountsEntered(Store store) {
        String ward = String.valueOf(7700 + store.records("nomination").size());
        for (String[] name : new String[][]{{"Sunil", "R", "Gaikwad"}, {"Rekha", "S", "Shinde"}}) {
            store.addRecord("nomination", o("distId", "5", "epId", "27", "localBodyId", "101", "wardNumber", ward, "seatNo", "1",
                    "firstName", name[0], "middleName", name[1], "lastName", name[2], "formStatus", "A"));
        }
        LegacyLogin.registered("9876567711", "Vijay", "Kulkarni", "userType", "2", "roleId", "11", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");
        Activity officer = LegacyLogin.officer("9876567711");   // the returning officer
        LegacyLogin.districtsDownloaded(officer);
        officer.findViewById(R.id.electionpolling_ImageView).performClick();
        Activity day = LegacyLogin.next(officer);
        long now = SystemClock.uptimeMillis();
        day.findViewById(R.id.card_voter_count).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Activity choice = LegacyLogin.next(day);
        LegacyLogin.downloadsEnded(choice);
        LegacyLogin.pick(choice.findViewById(R.id.spSBD_districtID), "Pune");
        LegacyLogin.downloadsEnded(choice);
        HomeRoute.tap(choice.findViewById(R.id.txt_local_bodyname));
        View bodies = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.layout_localBodies) != null)
                .findFirst().get().findViewById(R.id.layout_localBodies);
        HomeRoute.tap(HomeRoute.withText(bodies, "101-Sample Nagar Parishad"));
        ((EditText) choice.findViewById(R.id.wardNumberTxt)).setText(ward);
        for (String[] booth : new String[][]{{"1", "410", "385", "12"}, {"2", "150", "240", "8"}}) {
            HomeRoute.tap(choice.findViewById(R.id.btn_submit));
            Activity counts = LegacyLogin.next(choice);
            LinearLayout rows = counts.findViewById(R.id.linear_candidate_name);
            CandidateSupport.waitFor(() -> rows.getChildCount() == 3);
            for (int id : new int[]{R.id.edit_booth_no, R.id.edit_cu_no, R.id.edit_bu_no, R.id.edit_memory}) {
                ((EditText) counts.findViewById(id)).setText(booth[0]);
            }
            for (int i = 0; i < 3; i++) ((EditText) rows.getChildAt(i).findViewById(R.id.edit_count)).setText(booth[i + 1]);
            HomeRoute.tap(counts.findViewById(R.id.btn_submit));
            CandidateSupport.waitFor(counts::isFinishing);
        }
        return ward;
    }

    /** The voting result tile's Member List of that ward of council 101: the table shown. */
    private static TableLayout resultTable(String ward) {
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        LegacyLogin.localBodiesDownloaded(home, 2, "101", "Sample Nagar Parishad");
        home.onItemClick(VOTING_RESULT);
        Activity result = LegacyLogin.next(home);
        LegacyLogin.pick(result.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(result.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        LegacyLogin.pick(result.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        LegacyLogin.pick(result.findViewById(R.id.reporttype_Spinner), "Member List");
        ((EditText) result.findViewById(R.id.wardnumber_EditText)).setText(ward);
        HomeRoute.tap(result.findViewById(R.id.download));
        Activity shown = LegacyLogin.next(result);
        return shown.findViewById(R.id.acAndpartNoTable1);
    }

    /** Whether the view, scrolled to as a user scrolls to read it whole, lies whole inside each of its parents. */
    private static boolean wholeOnScreen(View view) {
        HomeRoute.sized(view).requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        HomeRoute.sized(view);
        float left = 0, right = view.getWidth();
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            left += v.getLeft() - parent.getScrollX();
            right += v.getLeft() - parent.getScrollX();
            if (left < 0 || right > parent.getWidth()) return false;
        }
        return true;
    }

    /** The EPIC count tile: the assembly's links downloaded, officers and candidates counted apart. */
    @Test
    public void epicCountCountsOfficersAndCandidates() {
        Store store = CandidateSupport.startServer();
        String ac = String.valueOf(6700 + store.records("epicLink").size());
        String[][] links = {{"9876567001", "2", "Ravi Kale"}, {"9876567002", "2", "Vijay Rao"}, {"9876567003", "3", "Asha Patil"}};
        for (String[] l : links) {
            store.addRecord("epicLink", o("assemblyId", ac, "epId", CandidateSupport.EP, "epicNo", "SMP" + l[0], "mobileNo", l[0],
                    "userType", l[1], "name", l[2], "districtId", "5", "districtName", "Pune"));
        }
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        home.onItemClick(EPIC_COUNT);
        Activity epic = LegacyLogin.next(home);
        ((EditText) epic.findViewById(R.id.acNo_EditText)).setText(ac);
        HomeRoute.tap(epic.findViewById(R.id.submit_Button));
        CandidateSupport.waitFor(() -> "Download Success..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", ((TextView) epic.findViewById(R.id.officerCount)).getText().toString());
        assertEquals("1", ((TextView) epic.findViewById(R.id.CandidateCount)).getText().toString());
    }
}
