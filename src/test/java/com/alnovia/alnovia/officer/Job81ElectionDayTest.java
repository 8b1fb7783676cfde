/*
 * Covers election-day work reached from the officer hub's polling tile. A booth officer's status
 * reports are stored and shown on two reports, each submit of the form is stored as entered, and a
 * booth's polling data is uploaded and then listed back on the polling report. The emergency
 * services report lists a stored call, a returning officer's candidate list for a ward comes from
 * its nominations and his counts are stored and fetched again, and a nomination filed in the app
 * appears on that list and on the registration report. The helpers electionDay, press and
 * councilPicked share the steps between tests, and J builds store records. Tests that could
 * collide with rows already in the store pick ward numbers or mobiles from the store's current
 * record counts.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddCandidateResultActivity;
import com.alnovia.alnovia.activities.AddNominationActivity;
import com.alnovia.alnovia.activities.ElectionActivity;
import com.alnovia.alnovia.activities.ElectionActivityRportShow;
import com.alnovia.alnovia.activities.ElectionDayActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 81 (election day): a booth officer (designation 14) reports his booth's status and sees it on
 * the election activity report; a returning officer (designation 11) enters the candidates' counts of a
 * booth, the ward's nominated candidates listed for him; the emergency services report lists the stored calls.
 */
@RunWith(RobolectricTestRunner.class)
public class Job81ElectionDayTest {

    /**
     * Opens the election-day screen from the officer home's polling tile and returns it.
     */
    private static ElectionDayActivity electionDay(GovernmentUserActivity home) {
        home.findViewById(R.id.electionpolling_ImageView).performClick();
        return (ElectionDayActivity) LegacyLogin.next(home);
    }

    /** A finger on the card (the screen acts on its touch-down). */
    private static Activity press(Activity screen, int card) {
        // The touch-down event is stamped with the current uptime, and it is sent to the given
        // view at (1,1).
        long now = SystemClock.uptimeMillis();
        screen.findViewById(card).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        return LegacyLogin.next(screen);
    }

    /** Pune, its municipal council 101 and the seed's programme 27 on a screen's pickers of those ids. */
    private static void councilPicked(Activity screen, int district, int type, int body, int program) {
        // Downloads have to end before the district is picked, and they are waited for again after
        // the body type is picked, so the body picker is filled before 101 is chosen.
        LegacyLogin.downloadsEnded(screen);
        LegacyLogin.pick(screen.findViewById(district), "Pune");
        LegacyLogin.pick(screen.findViewById(type), "Municipal Council");
        LegacyLogin.downloadsEnded(screen);
        LegacyLogin.pick(screen.findViewById(body), "101-Sample Nagar Parishad");
        // Programme 27 is what later shows up as the stored epId.
        LegacyLogin.pick(screen.findViewById(program), "27-Council General Election 2026");
    }

    @Test
    public void boothStatusIsStoredAndListedOnTheActivityReport() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity home = OfficerSupport.officerHome("14");
        LegacyLogin.districtsDownloaded(home);
        ElectionDayActivity day = electionDay(home);
        // The pre-poll activity card opens the status form, ElectionActivity.
        ElectionActivity form = (ElectionActivity) press(day, R.id.card_pre_poll_activity);
        councilPicked(form, R.id.selectDistrict_Spinner, R.id.selectLocalBody_Spinner, R.id.selectLocalBody_Name_Spinner,
                R.id.selectlocalprogram_Spinner);
        ((EditText) form.findViewById(R.id.wardNo_EditText)).setText("81");
        ((EditText) form.findViewById(R.id.boothNo_EditText)).setText("14");
        // Picking this first status is expected to be stored as electionStatusId 1.
        LegacyLogin.pick(form.findViewById(R.id.electionSP), "Material Received and Left for Polling Station");
        ((EditText) form.findViewById(R.id.remarkText)).setText("Left with 2 EVMs");
        HomeRoute.tap(form.findViewById(R.id.submitButton));
        // The stored row is found by ward 81 rather than by position, so rows already in the store
        // do not matter.
        OfficerSupport.waitFor(() -> store.records("electionActivity").stream().anyMatch(r -> "81".equals(r.get("wardNo").getAsString())));
        JsonObject row = store.records("electionActivity").stream().filter(r -> "81".equals(r.get("wardNo").getAsString())).findFirst().get();
        // Status, body, booth, programme and remark are joined with slashes, so a single
        // comparison checks all five.
        assertEquals("1/101/14/27/Left with 2 EVMs", row.get("electionStatusId").getAsString() + "/" + row.get("localBodyId").getAsString()
                + "/" + row.get("boothNo").getAsString() + "/" + row.get("epId").getAsString() + "/" + row.get("remarks").getAsString());

        // Pressing the report card on the same election-day screen opens the report dashboard.
        Activity dashboard = press(day, R.id.card_electionActivityReport);
        HomeRoute.tap(dashboard.findViewById(R.id.card_polling_activity_report));
        Activity report = LegacyLogin.next(dashboard);
        councilPicked(report, R.id.selectDistrict_Spinner, R.id.selectLocalBody_Spinner, R.id.selectLocalBody_Name_Spinner,
                R.id.selectElection_Spinner);
        ((Spinner) report.findViewById(R.id.emergencyservicesSP)).setSelection(1);   // status 1 (the picker's labels name emergency faults)
        HomeRoute.tap(report.findViewById(R.id.submitButton));
        ElectionActivityRportShow shown = (ElectionActivityRportShow) LegacyLogin.next(report);
        ListView list = shown.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ElectionActivityModel m = (ElectionActivityModel) list.getAdapter().getItem(i);
            rows.add(m.getWardNo() + "/" + m.getBoothNo() + " " + m.getRemarks());
        }
        // contains rather than equals, because other rows of the same body and status may also be
        // listed.
        assertTrue(rows.toString(), rows.contains("81/14 Left with 2 EVMs"));

        HomeRoute.tap(report.findViewById(R.id.election_activity_new));   // the report by status
        Activity byStatus = LegacyLogin.next(report);
        OfficerSupport.councilPicked(byStatus, "27-Council General Election 2026");
        ((Spinner) byStatus.findViewById(R.id.spinner_status_id)).setSelection(1);
        HomeRoute.tap(byStatus.findViewById(R.id.btn_show_data));
        RecyclerView found = byStatus.findViewById(R.id.recyclerview_ww_candi_exp_report);
        OfficerSupport.waitFor(() -> found.getAdapter() != null);
        List<String> booths = new ArrayList<>();
        for (int i = 0; i < found.getAdapter().getItemCount(); i++) {
            // HomeRoute.laidOut is asked for the view of row i.
            View r = HomeRoute.laidOut(found, i);
            booths.add(((TextView) r.findViewById(R.id.txt_ward_no)).getText() + "/" + ((TextView) r.findViewById(R.id.txt_Booth_No)).getText()
                    + " " + ((TextView) r.findViewById(R.id.txt_material)).getText());
        }
        // For status 1 the booth's material column is expected to read YES.
        assertTrue(booths.toString(), booths.contains("81/14 YES"));
    }

    @Test
    public void eachSavedStatusIsUploadedAsEntered() {
        Store store = OfficerSupport.startServer();
        // The ward number is 8100 plus the number of stored status rows, for example 8103 when
        // three exist, so earlier rows never share the ward.
        String ward = String.valueOf(8100 + store.records("electionActivity").size());   // a ward of its own on a rerun too
        LegacyLogin.registered("9876508114", "Vijay", "Kulkarni", "userType", "2", "roleId", "14", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");   // a booth officer of his own
        // This booth officer (roleId 14) has his own mobile number rather than the shared officer
        // home's.
        GovernmentUserActivity home = (GovernmentUserActivity) LegacyLogin.officer("9876508114");
        LegacyLogin.districtsDownloaded(home);
        ElectionActivity form = (ElectionActivity) press(electionDay(home), R.id.card_pre_poll_activity);
        councilPicked(form, R.id.selectDistrict_Spinner, R.id.selectLocalBody_Spinner, R.id.selectLocalBody_Name_Spinner,
                R.id.selectlocalprogram_Spinner);
        ((EditText) form.findViewById(R.id.wardNo_EditText)).setText(ward);
        ((EditText) form.findViewById(R.id.boothNo_EditText)).setText("21");
        // These three statuses are expected to be stored as ids 1, 2 and 3, in this order.
        String[] statuses = {"Material Received and Left for Polling Station", "Reached And Prepared Booth", "Mock Poll Completed"};
        for (int i = 0; i < 3; i++) {
            LegacyLogin.pick(form.findViewById(R.id.electionSP), statuses[i]);
            // The mock poll answer yes is tapped only on the third status, Mock Poll Completed.
            if (i == 2) HomeRoute.tap(form.findViewById(R.id.rdo_yes));
            ((EditText) form.findViewById(R.id.remarkText)).setText("status " + (i + 1));
            // The toast is reset before each submit, so the wait sees this submit's success toast
            // and not the previous one.
            ShadowToast.reset();
            HomeRoute.tap(form.findViewById(R.id.submitButton));
            OfficerSupport.waitFor(() -> "Insertion Successful".equals(ShadowToast.getTextOfLatestToast()));
        }
        List<String> stored = new ArrayList<>();
        for (JsonObject r : store.records("electionActivity")) {
            if (ward.equals(r.get("wardNo").getAsString())) {
                stored.add(r.get("electionStatusId").getAsString() + " " + r.get("remarks").getAsString() + " mock " + r.get("mockCleared").getAsString());
            }
        }
        // All three rows are expected to be stored with mockCleared 1, including the two submitted
        // before yes was tapped, and in the order they were submitted.
        assertEquals(List.of("1 status 1 mock 1", "2 status 2 mock 1", "3 status 3 mock 1"), stored);
    }

    @Test
    public void pollingPercentageIsUploaded() {
        Store store = OfficerSupport.startServer();
        // The officer's home is opened for designation 15.
        GovernmentUserActivity home = OfficerSupport.officerHome("15");
        LegacyLogin.districtsDownloaded(home);
        ElectionDayActivity day = electionDay(home);
        // With no booth chosen yet, the polling data card opens the booth selection first.
        Activity booth = press(day, R.id.card_polling_data);   // no booth chosen yet: SelectBooth
        // The change button shows the pickers that choose another local body.
        HomeRoute.tap(booth.findViewById(R.id.changelocalbodyButton));
        LegacyLogin.downloadsEnded(booth);
        LegacyLogin.pick(booth.findViewById(R.id.spSBD_districtID), "Pune");
        LegacyLogin.pick(booth.findViewById(R.id.spSBD_LocalbodyId), "Nagar Panchayat");
        LegacyLogin.downloadsEnded(booth);
        LegacyLogin.pick(booth.findViewById(R.id.spSBD_localBodyNameID), "301-Sample Nagar Panchayat");
        // Ward 82, booth 15, then 100 male, 90 female and 10 other voters, 200 in all.
        String[] fields = {"82", "15", "100", "90", "10"};
        int[] ids = {R.id.wardNumberTxt, R.id.pollingBoothNumberTxt, R.id.male, R.id.female, R.id.other};
        for (int i = 0; i < ids.length; i++) ((EditText) booth.findViewById(ids[i])).setText(fields[i]);
        HomeRoute.tap(booth.findViewById(R.id.insertButton));
        Activity data = LegacyLogin.next(booth);
        ((EditText) data.findViewById(R.id.txt1)).setText("20");
        ((EditText) data.findViewById(R.id.txt2)).setText("18");
        ((EditText) data.findViewById(R.id.txt3)).setText("2");
        // 20 + 18 + 2 = 40 voted out of 200, and 40 / 200 gives 20.00 percent, shown with two
        // decimals.
        assertEquals("20.00", ((TextView) data.findViewById(R.id.txt5)).getText().toString());
        HomeRoute.tap(data.findViewById(R.id.submitButton));   // online, submit uploads the booth's rows
        // Only RECORD rows of ward 82 count, so other kinds of row stored for that ward are
        // skipped.
        OfficerSupport.waitFor(() -> store.records("pollingData").stream().anyMatch(r -> "82".equals(r.get("wardNo").getAsString())
                && "RECORD".equals(r.get("recordType").getAsString())));
        JsonObject row = store.records("pollingData").stream().filter(r -> "82".equals(r.get("wardNo").getAsString())
                && "RECORD".equals(r.get("recordType").getAsString())).findFirst().get();
        // The uploaded row carries 40 as totalVoters, the votes entered rather than the 200 on the
        // booth, and 20.0 as percentage.
        assertEquals("301/15/40/20.0", row.get("localBodyId").getAsString() + "/" + row.get("boothNo").getAsString() + "/"
                + row.get("totalVoters").getAsString() + "/" + row.get("percentage").getAsString());

    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text as wide as the phone draws it
    public void pollingReportListsTheUploadedRow() {
        OfficerSupport.startServer();
        // booth 16 of nagar panchayat 301's ward 83, as a booth officer's ElectionData uploads it
        OfficerSupport.post("https://api.polling.example/Polling_Data/addorupdatePoolingData", "[{\"id\":\"0\",\"percentage\":\"25.5\","
                + "\"totalVoters\":51,\"deviceId\":\"d16\",\"localBodyId\":\"301\",\"localBodyType\":\"3\",\"boothNo\":\"16\",\"distId\":\"5\","
                + "\"wardNo\":\"83\",\"other\":\"1\",\"female\":\"25\",\"male\":\"25\",\"time\":\"7:30 to 11:30\",\"recordType\":\"RECORD\","
                + "\"epId\":\"27\",\"uId\":\"16\",\"localTableId\":\"1\"}]");
        // The officer's home is opened for designation 15.
        GovernmentUserActivity home = OfficerSupport.officerHome("15");
        LegacyLogin.districtsDownloaded(home);
        Activity dashboard = press(electionDay(home), R.id.card_electionActivityReport);
        HomeRoute.tap(dashboard.findViewById(R.id.card_polling_report));
        Activity report = LegacyLogin.next(dashboard);
        LegacyLogin.downloadsEnded(report);
        HomeRoute.tap(report.findViewById(R.id.changelocalbodyButton));   // the officer's own body is saved: its pickers hidden
        LegacyLogin.pick(report.findViewById(R.id.spSBD_districtID), "Pune");
        LegacyLogin.pick(report.findViewById(R.id.spSBD_LocalbodyId), "Nagar Panchayat");
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.selectLocalBody_Name_Spinner), "301-Sample Nagar Panchayat");
        ((EditText) report.findViewById(R.id.wardNumberTxt)).setText("83");
        HomeRoute.tap(report.findViewById(R.id.downloadButton));
        android.view.ViewGroup table = report.findViewById(R.id.lin_parentlayout_id);
        // Child 0 of the table is taken to be its header, so the test waits for a second child,
        // the first data row.
        OfficerSupport.waitFor(() -> table.getChildCount() > 1);
        // The texts read in column order are ward, booth, time, male, female, other, total and
        // percentage.
        assertEquals(List.of("83", "16", "7:30 to 11:30", "25", "25", "1", "51", "25.5"), texts(table.getChildAt(1)));
        // Child 7 of the row is its percentage column, which has to be fully visible.
        assertTrue("Per(%) cut at the right edge", wholeOnScreen(((android.view.ViewGroup) table.getChildAt(1)).getChildAt(7)));
    }

    /** Whether the view, scrolled to as a user scrolls to read it whole, lies whole inside each of its parents. */
    static boolean wholeOnScreen(View view) {
        // requestRectangleOnScreen with immediate true asks each scrolling parent to scroll the
        // view's whole rectangle into sight at once, and the view is then sized again.
        HomeRoute.sized(view).requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        HomeRoute.sized(view);
        // left and right begin in the view's own coordinates, so their difference stays the view's
        // width.
        float left = 0, right = view.getWidth();
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            // Each step up adds the child's left inside its parent and removes that parent's
            // horizontal scroll, giving the edges in the parent's coordinates; for example, a view
            // 200 wide at left 900 in a parent 1080 wide scrolled by 100 spans 800 to 1000 and
            // passes.
            left += v.getLeft() - parent.getScrollX();
            right += v.getLeft() - parent.getScrollX();
            // One parent that cuts either edge is enough to fail; the walk stops at the first
            // parent that is not a View.
            if (left < 0 || right > parent.getWidth()) return false;
        }
        return true;
    }

    @Test
    public void emergencyServicesListTheStoredCalls() {
        Store store = OfficerSupport.startServer();
        // an ambulance (the picker's service 2) called to booth 17 of Pune's council 101
        store.addRecord("emergencyService", J("emergServiceId", "2", "emergServiceName", "Ambulance", "remark", "Voter fainted at booth 17",
                "userno", "9876508117", "boothNo", "17", "wardNo", "817", "districtID", "5", "localBodyID", "101", "date", "2026-12-18",
                "createdBy", "17", "latitude", "18.52", "longitude", "73.85"));
        GovernmentUserActivity home = OfficerSupport.officerHome("14");
        LegacyLogin.districtsDownloaded(home);
        Activity report = press(electionDay(home), R.id.card_emergency_services);
        ((Spinner) report.findViewById(R.id.emergencyservicesSP)).setSelection(2);
        LegacyLogin.pick(report.findViewById(R.id.selectDistrict_Spinner), "Pune");
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.selectLocalBody_Spinner), "Municipal Council");
        LegacyLogin.pick(report.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        HomeRoute.tap(report.findViewById(R.id.submitButton));   // downloads the service's calls, then shows them
        Activity shown = LegacyLogin.next(report);
        // The list is the first child of the shown screen's content view, since the code looks it
        // up by position rather than by id.
        ListView calls = (ListView) ((android.view.ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        // The item text starts with the service name, ward and booth, followed by the remark on a
        // new line.
        assertTrue(calls.getAdapter().getItem(0).toString().startsWith("Ambulance - Ward 817, Booth 17\nVoter fainted at booth 17"));
    }

    /** The texts the view shows, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void wardCandidatesAreListedAndTheirBoothCountsStored() {
        Store store = OfficerSupport.startServer();
        // The ward number is 900 plus the stored nomination count, so this test's nominations are
        // the only ones in that ward.
        String ward = String.valueOf(900 + store.records("nomination").size());   // a ward of its own on a rerun too
        // two nominations of Pune's nagar panchayat 301 (the returning officer's back office), one rejected
        store.addRecord("nomination", J("distId", "5", "epId", "81", "localBodyId", "301", "wardNumber", ward, "seatNo", "1",
                "firstName", "Sunil", "middleName", "R", "lastName", "Gaikwad", "formStatus", "A"));
        store.addRecord("nomination", J("distId", "5", "epId", "81", "localBodyId", "301", "wardNumber", ward, "seatNo", "1",
                "firstName", "Rekha", "middleName", "S", "lastName", "Shinde", "formStatus", "A"));
        // This third nomination has formStatus R and is expected not to be listed.
        store.addRecord("nomination", J("distId", "5", "epId", "81", "localBodyId", "301", "wardNumber", ward, "seatNo", "1",
                "firstName", "Turned", "middleName", "", "lastName", "Down", "formStatus", "R"));
        // The officer's home is opened for designation 11, the returning officer.
        GovernmentUserActivity home = OfficerSupport.officerHome("11");
        LegacyLogin.districtsDownloaded(home);
        ElectionDayActivity day = electionDay(home);
        Activity choice = press(day, R.id.card_voter_count);
        LegacyLogin.downloadsEnded(choice);
        LegacyLogin.pick(choice.findViewById(R.id.spSBD_districtID), "Pune");
        LegacyLogin.downloadsEnded(choice);
        HomeRoute.tap(choice.findViewById(R.id.txt_local_bodyname));
        // Among the dialogs shown, only the showing one that holds the body list is used, so a
        // progress dialog shown alongside it is skipped.
        View bodies = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.layout_localBodies) != null)
                .findFirst().get().findViewById(R.id.layout_localBodies);   // the picker's list, not its progress dialog
        HomeRoute.tap(HomeRoute.withText(bodies, "301-Sample Nagar Panchayat"));
        ((EditText) choice.findViewById(R.id.wardNumberTxt)).setText(ward);
        HomeRoute.tap(choice.findViewById(R.id.btn_submit));
        AddCandidateResultActivity result = (AddCandidateResultActivity) LegacyLogin.next(choice);
        LinearLayout candidates = result.findViewById(R.id.linear_candidate_name);
        OfficerSupport.waitFor(() -> candidates.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < candidates.getChildCount(); i++) {
            names.add(((TextView) candidates.getChildAt(i).findViewById(R.id.txtv_candidate_name)).getText().toString());
        }
        // Only the two nominations with status A appear, each followed by its seat, and a NOTA
        // entry for the same seat is added last.
        assertEquals(List.of("Sunil R Gaikwad(Seat : 1)", "Rekha S Shinde(Seat : 1)", "NOTA  (Seat : 1)"), names);

        ((EditText) result.findViewById(R.id.edit_booth_no)).setText("3");
        ((EditText) result.findViewById(R.id.edit_cu_no)).setText("CU7");
        ((EditText) result.findViewById(R.id.edit_bu_no)).setText("BU7");
        ((EditText) result.findViewById(R.id.edit_memory)).setText("M7");
        String[] votes = {"410", "385", "12"};
        // Counts are typed row by row, in the listed order, so NOTA gets 12.
        for (int i = 0; i < 3; i++) ((EditText) candidates.getChildAt(i).findViewById(R.id.edit_count)).setText(votes[i]);
        HomeRoute.tap(result.findViewById(R.id.btn_submit));
        // The result screen finishing marks the end of the submit, so the store is read only after
        // that.
        OfficerSupport.waitFor(result::isFinishing);
        List<String> stored = new ArrayList<>();
        for (JsonObject v : store.records("voterCount")) {
            if ("301".equals(v.get("localBodyId").getAsString()) && ward.equals(v.get("wardNo").getAsString())) {
                stored.add(v.get("candidateName").getAsString() + "=" + v.get("totalVotes").getAsString() + " booth " + v.get("boothNo").getAsString());
            }
        }
        // Each candidate's count is stored under his name, with booth 3; NOTA is stored with two
        // spaces after it, as it is shown.
        assertEquals(List.of("Sunil R Gaikwad=410 booth 3", "Rekha S Shinde=385 booth 3", "NOTA  =12 booth 3"), stored);

        // Submitting the same choice again opens a second result screen for the ward.
        HomeRoute.tap(choice.findViewById(R.id.btn_submit));   // the ward again: its menu's Refresh fetches the stored counts
        AddCandidateResultActivity again = (AddCandidateResultActivity) LegacyLogin.next(choice);
        LinearLayout rows = again.findViewById(R.id.linear_candidate_name);
        OfficerSupport.waitFor(() -> rows.getChildCount() > 0);
        // The toast is reset before the refresh, so the wait sees the refresh's own download
        // success toast.
        ShadowToast.reset();
        shadowOf(again).clickMenuItem(R.id.action_refresh);
        OfficerSupport.waitFor(() -> again.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) again.findViewById(R.id.edit_booth_no)).setText("3");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) shown.add(((EditText) rows.getChildAt(i).findViewById(R.id.edit_count)).getText().toString());
        // After the refresh and booth 3, the count fields show the same three counts in the same
        // order.
        assertEquals(List.of(votes), shown);
    }

    @Test
    public void nominationFiledInTheAppIsListedForItsWard() {
        Store store = OfficerSupport.startServer();
        // The mobile and ward are built from the nomination count n, for example n = 4 gives
        // mobile 9876581004 and ward 704, so a rerun files into a fresh ward.
        int n = store.records("nomination").size();   // a candidate and ward of their own on a rerun too
        String mobile = "98765" + (81000 + n), ward = String.valueOf(700 + n);
        LegacyLogin.registered(mobile, "Meena", "Jadhav", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "3",
                "localBodyId", "301", "wardNo", ward, "electionProgId", "27");
        // The candidate is logged in before the nomination form is built, so the form belongs to
        // that candidate.
        LegacyLogin.candidate(mobile);
        AddNominationActivity form = Robolectric.buildActivity(AddNominationActivity.class).setup().get();   // as Job77NominationTest starts it
        // Each dialog the form opens while loading has to close before its fields are filled.
        OfficerSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        ((EditText) form.findViewById(R.id.editFirstname)).setText("Meena");
        ((EditText) form.findViewById(R.id.editMiddlename)).setText("S");
        ((EditText) form.findViewById(R.id.editLastname)).setText("Jadhav");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatno), "2");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatresrve), "General (Women)");
        LegacyLogin.pick(form.findViewById(R.id.spinnergender), "F");
        LegacyLogin.pick(form.findViewById(R.id.spinnerReligion), "Hindu");
        LegacyLogin.pick(form.findViewById(R.id.spinnerMaincategory), "Open");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSubcaste), "Maratha");
        LegacyLogin.pick(form.findViewById(R.id.spinnerOccupation), "Business");
        // The first Next moves the form on to its party section.
        HomeRoute.tap(form.findViewById(R.id.buttonNext1));
        LegacyLogin.pick(form.findViewById(R.id.spinnerPartycategory), "National party");
        LegacyLogin.pick(form.findViewById(R.id.spinnerNameofpartyid), "Sample National Party");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceparty1), "Wheel");
        ((EditText) form.findViewById(R.id.editCandwardParty)).setText(ward);
        ((EditText) form.findViewById(R.id.editPartnoparty)).setText("12");
        ((EditText) form.findViewById(R.id.editSerialnoparty)).setText("347");
        HomeRoute.tap(form.findViewById(R.id.buttonSubmit));
        android.widget.Button upload = form.findViewById(R.id.buttonUpload);
        HomeRoute.tap(upload);
        // The upload button going back to its plain text marks that no nomination is left to
        // upload.
        OfficerSupport.waitFor(() -> form.getString(R.string.upload).equals(upload.getText().toString()));   // none pending

        GovernmentUserActivity home = OfficerSupport.officerHome("11");   // the returning officer
        LegacyLogin.districtsDownloaded(home);
        Activity choice = press(electionDay(home), R.id.card_voter_count);
        LegacyLogin.downloadsEnded(choice);
        LegacyLogin.pick(choice.findViewById(R.id.spSBD_districtID), "Pune");
        LegacyLogin.downloadsEnded(choice);
        HomeRoute.tap(choice.findViewById(R.id.txt_local_bodyname));
        View bodies = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.layout_localBodies) != null)
                .findFirst().get().findViewById(R.id.layout_localBodies);
        HomeRoute.tap(HomeRoute.withText(bodies, "301-Sample Nagar Panchayat"));
        ((EditText) choice.findViewById(R.id.wardNumberTxt)).setText(ward);
        HomeRoute.tap(choice.findViewById(R.id.btn_submit));
        LinearLayout candidates = ((AddCandidateResultActivity) LegacyLogin.next(choice)).findViewById(R.id.linear_candidate_name);
        OfficerSupport.waitFor(() -> candidates.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < candidates.getChildCount(); i++) {
            names.add(((TextView) candidates.getChildAt(i).findViewById(R.id.txtv_candidate_name)).getText().toString());
        }
        // The app-filed nomination for seat 2 is listed followed by NOTA for that seat, and no
        // other candidate is in the ward.
        assertEquals(List.of("Meena S Jadhav(Seat : 2)", "NOTA  (Seat : 2)"), names);

        // Item 6 of the officer hub opens the candidate registration report.
        home.onItemClick(6);   // the candidate registration report of the programme and district
        Activity report = LegacyLogin.next(home);
        // The linear_show_hide toggle is tapped before the report's pickers are used.
        HomeRoute.tap(report.findViewById(R.id.linear_show_hide));
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.spinnerelectionProgram), "27-Council General Election 2026");
        LegacyLogin.pick(report.findViewById(R.id.selectdistrict_Spinner), "Pune");
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        RecyclerView registered = report.findViewById(R.id.candidate_registration_recyclerview);
        // The wait needs both the adapter and at least one row, since an empty adapter may be set
        // first.
        OfficerSupport.waitFor(() -> registered.getAdapter() != null && registered.getAdapter().getItemCount() > 0);
        List<String> filed = new ArrayList<>();
        for (int i = 0; i < registered.getAdapter().getItemCount(); i++) {
            filed.add(((TextView) HomeRoute.laidOut(registered, i).findViewById(R.id.txtcandidatename)).getText().toString());
        }
        // The report lists the name without its middle name, and contains is used because other
        // candidates of the district may also be listed.
        assertTrue(filed.toString(), filed.contains("Meena Jadhav"));
    }

    /**
     * Builds a JsonObject from alternating keys and values, all added as string properties; an odd
     * count makes pairs[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static JsonObject J(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }
}
