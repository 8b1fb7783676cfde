/*
 * Covers the officer hub's registration reports and the officer home's junior screens, each test
 * on a freshly started server store. The first test registers an officer and a clerk who names her
 * as his senior, and adds a nomination. It then checks both reports, first at district level and
 * then narrowed to a body. The second files a nomination through the two-page form and finds it in
 * the candidate report. The third posts two juniors under a senior officer, counts them on the
 * dashboard, and approves one from the Juniors tab. The `texts` helper binds each row by hand to
 * read one field.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddNominationActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 82 (registrations and officers): the officer hub's officer registration report lists the officers
 * registered for the chosen programme and district (and body), its candidate registration report the
 * nominations filed there; on the officer home the dashboard's "Get count" counts the juniors the officer
 * added, and a junior's approval changes from the Juniors tab of My profile.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82RegistrationsTest {

    /**
     * OFFICER is the first test's senior and CLERK her junior. SENIOR owns the juniors of the
     * third test.
     */
    private static final String OFFICER = "9876568200", CLERK = "9876568201", SENIOR = "9876568210";

    @Test
    public void registrationReportsListTheRegisteredOfficersAndCandidates() {
        Store store = OfficerSupport.startServer();
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"6882\",\"election_name\":\"Staff Roll 6882\"}").getAsJsonObject());
        // `registered` takes the mobile, first and last names, then alternating key and value
        // pairs. Asha is role 5 on body 101, ward 4.
        LegacyLogin.registered(OFFICER, "Asha", "Pawar", "userType", "2", "roleId", "5", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "4", "electionProgId", "6882", "personalDesignation", "Tahsildar");
        // The clerk is on body 202, and his refMobileNo points to OFFICER, which makes the report
        // show Asha Pawar as his senior.
        LegacyLogin.registered(CLERK, "Ravi", "More", "userType", "2", "roleId", "6", "distId", "5", "localBodyType", "2",
                "localBodyId", "202", "wardNo", "1", "electionProgId", "6882", "refMobileNo", OFFICER, "personalDesignation", "Clerk");
        stubs.server.CandidateExpenseApi.insertNomination(store, "9876568211", "{\"firstName\":\"Kiran\",\"lastName\":\"Jadhav\","
                + "\"epId\":\"6882\",\"distId\":\"5\",\"localBodyId\":\"101\",\"wardNumber\":\"4\",\"partyName\":\"Independent\"}");
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.officer(OFFICER);
        LegacyLogin.districtsDownloaded(hub);

        hub.onItemClick(5);   // the officer registration report
        Activity officers = LegacyLogin.next(hub);
        // The show/hide bar is tapped first so the filter fields can be used.
        HomeRoute.tap(officers.findViewById(R.id.linear_show_hide));
        LegacyLogin.downloadsEnded(officers);
        LegacyLogin.pick(officers.findViewById(R.id.spinnerelectionProgram), "6882-Staff Roll 6882");
        LegacyLogin.pick(officers.findViewById(R.id.selectdistrict_Spinner), "Pune");
        HomeRoute.tap(officers.findViewById(R.id.btn_show_data));
        RecyclerView list = officers.findViewById(R.id.officer_registration_recyclerview);
        OfficerSupport.waitFor(() -> list.getAdapter() != null);
        // Names are joined with two spaces. Asha has no senior, so her senior field is empty.
        assertEquals(List.of("Asha  Pawar", "Ravi  More"), texts(list, R.id.txt_officer_name));
        assertEquals(List.of("", "Asha Pawar"), texts(list, R.id.txt_sr_officer_name));

        // Narrowing to body 101 drops the clerk on 202 and leaves Asha alone, shown with her
        // designation.
        LegacyLogin.pick(officers.findViewById(R.id.localbodyWorkForSp), "Municipal Council");
        LegacyLogin.downloadsEnded(officers);
        LegacyLogin.pick(officers.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        HomeRoute.tap(officers.findViewById(R.id.btn_show_data));
        OfficerSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Tahsildar"), texts(list, R.id.txt_post));

        // Tile position 6 opens the candidate registration report, which uses the same filter
        // steps as the officer report.
        hub.onItemClick(6);   // the candidate registration report
        Activity candidates = LegacyLogin.next(hub);
        HomeRoute.tap(candidates.findViewById(R.id.linear_show_hide));
        LegacyLogin.downloadsEnded(candidates);
        LegacyLogin.pick(candidates.findViewById(R.id.spinnerelectionProgram), "6882-Staff Roll 6882");
        LegacyLogin.pick(candidates.findViewById(R.id.selectdistrict_Spinner), "Pune");
        HomeRoute.tap(candidates.findViewById(R.id.btn_show_data));
        TextView count = candidates.findViewById(R.id.txtv_count);
        OfficerSupport.waitFor(() -> count.getText().length() > 0);
        // Only Kiran's nomination matches programme 6882 in Pune.
        assertEquals("Total Count : 1", count.getText().toString());
        assertEquals(List.of("Kiran Jadhav"), texts(candidates.findViewById(R.id.candidate_registration_recyclerview), R.id.txtcandidatename));
    }

    /** A nomination filed on the two-page form is listed in the candidate registration report with its body, ward and programme. */
    @Test
    public void nominationFiledInTheAppIsListedWithItsBodyWardAndProgramme() {
        Store store = OfficerSupport.startServer();
        // The mobile and ward are derived from the nomination count, so each run gets new ones:
        // with 0 nominations they are 9876582300 and 8200, and with 3 they are 9876582303 and
        // 8203.
        int n = store.records("nomination").size();   // a candidate and ward of their own on a rerun too
        String mobile = "98765" + (82300 + n), ward = String.valueOf(8200 + n);
        // Registered as user type 3, role 2, on body 301 of body type 3 in programme 27, which the
        // report later shows.
        LegacyLogin.registered(mobile, "Kavita", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "3",
                "localBodyId", "301", "wardNo", ward, "electionProgId", "27");
        LegacyLogin.candidate(mobile);
        AddNominationActivity form = Robolectric.buildActivity(AddNominationActivity.class).setup().get();   // no screen opens it
        // The form opens with dialogs shown, so the test waits until none is showing before
        // typing.
        OfficerSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        ((EditText) form.findViewById(R.id.editFirstname)).setText("Kavita");
        ((EditText) form.findViewById(R.id.editMiddlename)).setText("R");
        ((EditText) form.findViewById(R.id.editLastname)).setText("Shinde");
        String[][] picks = {{"spinnerSeatno", "2"}, {"spinnerSeatresrve", "General (Women)"}, {"spinnergender", "F"},
                {"spinnerReligion", "Hindu"}, {"spinnerMaincategory", "Open"}, {"spinnerSubcaste", "Maratha"}, {"spinnerOccupation", "Business"}};
        // The spinner ids are looked up by name at run time through getIdentifier.
        for (String[] p : picks) LegacyLogin.pick(form.findViewById(form.getResources().getIdentifier(p[0], "id", form.getPackageName())), p[1]);
        // The Next button moves to the second page, where the party fields are.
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
        OfficerSupport.waitFor(() -> form.getString(R.string.upload).equals(upload.getText().toString()));   // none pending

        // The report is opened by another officer, "11", so it does not depend on the candidate's
        // login.
        GovernmentUserActivity hub = OfficerSupport.officerHome("11");
        LegacyLogin.districtsDownloaded(hub);
        hub.onItemClick(6);   // the candidate registration report
        Activity report = LegacyLogin.next(hub);
        HomeRoute.tap(report.findViewById(R.id.linear_show_hide));
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.spinnerelectionProgram), "27-Council General Election 2026");
        LegacyLogin.pick(report.findViewById(R.id.selectdistrict_Spinner), "Pune");
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        RecyclerView list = report.findViewById(R.id.candidate_registration_recyclerview);
        OfficerSupport.waitFor(() -> list.getAdapter() != null);
        // The row is located by the candidate's mobile. If it is missing, the index is -1 and the
        // get calls below throw.
        int row = texts(list, R.id.txtcanmobile_no).indexOf(mobile);
        // The row must show the body's name, body type 3, the derived ward and the programme's
        // name.
        assertEquals(List.of("Sample Nagar Panchayat", "3", ward, "Council General Election 2026"), List.of(texts(list, R.id.txt_lb_name).get(row),
                texts(list, R.id.txt_lb_type).get(row), texts(list, R.id.txt_ward_no).get(row), texts(list, R.id.txt_ep_name).get(row)));
    }

    @Test
    public void dashboardCountsTheJuniorsAndTheJuniorsTabApprovesOne() {
        Store store = OfficerSupport.startServer();
        // Meena is active and not approved, and Sunil is inactive and approved, so there are 2
        // juniors in total and 1 active.
        OfficerSupport.post("https://api.election.example/ElectionApi/newAddjunior", "[" + junior("Meena Patil", "9876568221", "1", "0", "1")
                + "," + junior("Sunil Shinde", "9876568222", "0", "1", "2") + "]");
        LegacyLogin.registered(SENIOR, "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "4", "electionProgId", "6883");
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.officer(SENIOR);
        LegacyLogin.districtsDownloaded(hub);
        // Tile position 2 opens the officer home.
        hub.onItemClick(2);   // the officer home
        Activity officerHome = LegacyLogin.next(hub);

        HomeRoute.tap(officerHome.findViewById(R.id.linear_dashboard));
        Activity dashboard = LegacyLogin.next(officerHome);
        LegacyLogin.downloadsEnded(dashboard);
        HomeRoute.tap(dashboard.findViewById(R.id.btn_get_count));
        TextView total = dashboard.findViewById(R.id.txt_totalJr);
        // The total arrives asynchronously and is polled. The active count is read after it.
        OfficerSupport.waitFor(() -> "2".contentEquals(total.getText()));
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.txt_activeJr)).getText().toString());

        HomeRoute.tap(officerHome.findViewById(R.id.linear_my_profile));
        Activity profiles = LegacyLogin.next(officerHome);
        LegacyLogin.downloadsEnded(profiles);
        // The Juniors tab is found by its label text, and the looper is idled so its list is
        // built.
        HomeRoute.tap(HomeRoute.withText(profiles.getWindow().getDecorView(), "Juniors"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView juniors = profiles.findViewById(R.id.recycler_junior);
        assertEquals(List.of("Meena Patil\n9876568221", "Sunil Shinde\n9876568222"), texts(juniors, R.id.txt_jrNm_mobNo));
        // Meena's row comes first and she is not approved, so her button offers "Approve".
        HomeRoute.tap(HomeRoute.laidOut(juniors, 0).findViewById(R.id.btn_changeStatus));   // "Approve"
        OfficerSupport.waitFor(() -> texts(juniors, R.id.btn_changeStatus).get(0).equals("Disapprove"));
        assertEquals("Approved\n", texts(juniors, R.id.txt_jr_approvestatus).get(0));
        // The approval is also checked on the server, where Meena's record must now have
        // approval_status "1".
        assertEquals("1", store.records(stubs.server.JuniorAssignApi.JUNIOR).stream()
                .filter(j -> "9876568221".equals(j.get("juniorMobile_no").getAsString())).findFirst().get().get("approval_status").getAsString());
    }

    /** A junior of role 6 (no area) as the officer's add-junior screen uploads it (he added him under himself). */
    private static String junior(String name, String mobile, String active, String approved, String localId) {
        // Builds one junior's JSON for the newAddjunior upload, with SENIOR as both reference and
        // creator and id "0".
        return "{\"id\":\"0\",\"juniorName\":\"" + name + "\",\"juniorRole\":\"6\",\"juniorMobile_no\":\"" + mobile + "\",\"referanceMobNo\":\""
                + SENIOR + "\",\"created_by\":\"" + SENIOR + "\",\"isActive\":\"" + active + "\",\"approval_status\":\"" + approved
                + "\",\"recordType\":\"JUNIOR\",\"distId\":\"5\",\"localBodyType\":\"2\",\"localBodyId\":\"0\",\"epid\":\"6882\","
                + "\"epname\":\"Staff Roll 6882\",\"taluka_id\":\"0\",\"ward_no\":\"0\",\"localTableId\":\"" + localId + "\"}";
    }

    /**
     * Unlike the helper in the program reports test, this one uses each position's own view type,
     * so it also works with lists that have several row layouts.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }
}
