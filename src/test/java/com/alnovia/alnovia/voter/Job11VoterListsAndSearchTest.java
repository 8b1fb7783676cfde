/*
 * Three tests drive the legacy candidate screens against the test server. Each test seeds server
 * data (roll voters through LegacyLogin.onRoll, a section, emergency contacts), registers and
 * signs in a candidate, and walks the screens with HomeRoute and LegacyLogin. It then asserts on
 * what the views show, the records the server stored, or a file the app wrote. candidate fixes one
 * candidate's registration, shown waits for an alert dialog with a given title, and text reads one
 * TextView of a row.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.CheckFamilyRelationDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Jobs 11, 12 and 14, the legacy voter lists and search of a candidate: the voter-list screen's section
 * addresses and part-wise counts, a ward roll's not-true-voter report and photo, and the relatives of a
 * number searched online.
 */
@RunWith(RobolectricTestRunner.class)
public class Job11VoterListsAndSearchTest {

    /** A candidate registered earlier (local body 1186, ward 6), signed in: his home. */
    private static Activity candidate(String mobile) {
        // The key/value pairs give a candidate (role 2) of district 1, local body 1186, ward 6.
        LegacyLogin.registered(mobile, "Kiran", "More", "userType", "3", "roleId", "2", "distId", "1", "localBodyType", "1",
                "localBodyId", "1186", "wardNo", "6", "electionProgId", "31");
        return LegacyLogin.candidate(mobile);
    }

    @Test
    public void theVoterListScreenDownloadsAPartsSectionsAndCounts() {
        Store store = LegacyLogin.server();
        // Each entry is serial, section number, section name and mobile; only serial 1 has a
        // mobile, so the part report later expects 3 voters, 1 of them with a number.
        String[][] voters = {{"1", "1", "Station Road", "9876569101"}, {"2", "1", "Station Road", ""}, {"3", "2", "Market Lane", ""}};
        for (String[] v : voters) {
            // The EPIC id is a prefix plus the serial; AC 118 and part 61 with the name "Niphad
            // School" make the label "61 - Niphad School" picked below.
            LegacyLogin.onRoll("VLS118610" + v[0], "118", "61", "1", "Niphad School", "SRNO", v[0], "SECTION_NO", v[1],
                    "section_name_en", v[2], "VOTERMOBILENO", v[3]);
        }
        // Section 3 has no voter, so the section list must show three sections while the voters
        // span only two.
        OfficerModulesApi.addSection(store, "118", "61", "3", "Temple Street", "0");   // the control chart's new section
        Activity list = LegacyLogin.partsDownloaded(candidate("9876569100"), "1 Nashik", "118 Niphad");
        LegacyLogin.pick(list.findViewById(R.id.part_Spinner), "61 - Niphad School");

        HomeRoute.tap(list.findViewById(R.id.btn_section_address));
        RecyclerView sections = LegacyLogin.next(list).findViewById(R.id.voterlist);
        List<String> shown = new ArrayList<>();
        // Rows are taken through the adapter count and laidOut, rather than from child views, so
        // that every section is checked.
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            View row = HomeRoute.laidOut(sections, i);
            shown.add(text(row, R.id.code) + " " + text(row, R.id.code1));
        }
        // The rows are sorted before comparing, so only their contents are asserted, not their
        // order.
        assertEquals(List.of("Sec No: 1 Station Road", "Sec No: 2 Market Lane", "Sec No: 3 Temple Street"), shown.stream().sorted().toList());

        HomeRoute.tap(list.findViewById(R.id.search_Button));   // the part's voters onto the phone
        LegacyLogin.next(list);
        LegacyLogin.downloadsEnded(list);
        HomeRoute.tap(list.findViewById(R.id.ac_part_report));
        Activity report = LegacyLogin.next(list);
        RecyclerView parts = report.findViewById(R.id.recycler_report);
        // opening on AC 118 counts its parts' voters with a mobile number
        LegacyLogin.waitFor(() -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 1);
        // Expected "61 3 1": part 61, three voters, one with a mobile number (serial 1).
        assertEquals("61 3 1", text(HomeRoute.laidOut(parts, 0), R.id.txtv_part_no) + " " + text(HomeRoute.laidOut(parts, 0), R.id.txtv_voter_count)
                + " " + text(HomeRoute.laidOut(parts, 0), R.id.txtv_voter_count_mobile));
        // The report screen's own downloads must end before the voter radio and the download
        // button are used.
        LegacyLogin.downloadsEnded(report);
        HomeRoute.tap(report.findViewById(R.id.rdo_voter));
        HomeRoute.tap(report.findViewById(R.id.download));
        // After the voter-wise download the survey column reads 0, and the assertion below checks
        // that the voter count is still 3.
        LegacyLogin.waitFor(() -> "0".equals(text(HomeRoute.laidOut(parts, 0), R.id.txtv_survey_no)));
        assertEquals("61 3", text(HomeRoute.laidOut(parts, 0), R.id.txtv_part_no) + " " + text(HomeRoute.laidOut(parts, 0), R.id.txtv_voter_count));
    }

    @Test
    public void aWardVoterIsReportedNotTrueAndItsPhotoFetched() throws Exception {
        Store store = LegacyLogin.server();
        // The photo bytes are base64-encoded into serial 1's PHOTO field below; serial 2 gets
        // none, and the saved file is later compared with these bytes.
        byte[] photo = "photo of Sarika Bhosale".getBytes();
        for (String[] v : new String[][]{{"1", "Sarika Bhosale", "VUI6901"}, {"2", "Nitin Bhosale", "VUI6902"}}) {
            // Both voters are allotted ward 36 of local body 1869, which the booth screen's ward
            // number and the candidate's registration match.
            LegacyLogin.onRoll("VLS11869" + v[0], "118", "69", "1", "Niphad Hall", "SERIALNO_INWARD", v[0], "FULLNAME_E", v[1],
                    "ALLOCATED_WARD", "36", "LOCAL_BODY_ID_ONE", "1869", "Election_ID", "1869", "VUI_CODE", v[2],
                    "PHOTO", v[0].equals("1") ? Base64.getEncoder().encodeToString(photo) : "");
        }
        LegacyLogin.registered("9876569300", "Nilesh", "Bhosale", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "1",
                "localBodyId", "1869", "wardNo", "36", "electionProgId", "31");
        Activity home = LegacyLogin.candidate("9876569300");
        HomeRoute.tap(home.findViewById(R.id.linear_voterListSearch));
        Activity booth = LegacyLogin.next(home);
        // The district list must have arrived before the district spinner can be picked.
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT);
        LegacyLogin.downloadsEnded(booth);
        LegacyLogin.pick(booth.findViewById(R.id.spBDistrict_Spinner), "Pune");
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText("36");
        HomeRoute.tap(booth.findViewById(R.id.downloadVoterList_Button));
        // Confirming the Success dialog opens the ward's voter list.
        HomeRoute.tap(shown("Success").getButton(DialogInterface.BUTTON_POSITIVE));
        Activity wardList = LegacyLogin.next(booth);
        ((ListView) wardList.findViewById(R.id.boothVoterList_ListView)).performItemClick(null, 0, 0);
        Activity voter = LegacyLogin.next(wardList);
        ListView record = voter.findViewById(R.id.showDownloadedVoterListData_ListView);
        // sized lays the list out so getChildAt(0) returns a bound row.
        HomeRoute.sized(record);

        HomeRoute.tap(record.getChildAt(0).findViewById(R.id.notTrueVoter_TextView));
        // The three dialog taps confirm, choose the "Get Shifted" reason and confirm again; the
        // server record must then carry reason "3".
        HomeRoute.tapInDialog("Yes");
        HomeRoute.tapInDialog("Get Shifted");
        HomeRoute.tapInDialog("Yes");
        assertEquals("Your message has been successfully uploaded.", shadowOf(shown("Success")).getMessage().toString());
        // The latest bogusVoter record is taken as this test's report.
        List<JsonObject> reported = store.records("bogusVoter");
        JsonObject last = reported.get(reported.size() - 1);
        assertEquals("36 1 3", last.get("wardNo").getAsString() + " " + last.get("serialInWard").getAsString() + " " + last.get("reason").getAsString());
        // The report must carry the phone's own registration id.
        assertEquals(DBAdapter.getInstance(home).getRegId(), last.get("regId").getAsString());

        HomeRoute.tap(record.getChildAt(0).findViewById(R.id.image));
        // The file is named by the voter's VUI_CODE plus ".jpg" under trueVoter/images in external
        // storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "trueVoter/images/VUI6901.jpg");
        LegacyLogin.waitFor(saved::exists);
        // The file can exist before it is fully written, so the download is also let finish before
        // its bytes are read.
        LegacyLogin.downloadsEnded(voter);
        assertArrayEquals(photo, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aSearchedNumbersRelativesAreThoseItsOwnerStored() {
        Store store = LegacyLogin.server();
        // Meena is registered as a plain user (userType 3, no role); she is the number searched,
        // not the candidate.
        LegacyLogin.registered("9876569401", "Meena", "Jadhav", "userType", "3", "address", "4 Tilak Road", "distId", "1");
        // Meena's emergency contacts, as her phone uploaded them (InsertFamilies): her brother and her mother
        for (String[] c : new String[][]{{"Sunil Jadhav", "9876569402", "7"}, {"Kusum Jadhav", "9876569403", "2"}}) {
            JsonObject row = new JsonObject();
            // regId is Meena's server userId, so both contacts belong to her.
            row.addProperty("regId", store.userByMobile("9876569401").userId);
            row.addProperty("personName", c[0]);
            row.addProperty("mobileNo", c[1]);
            row.addProperty("relationId", c[2]);
            store.addRecord("emergencyContact", row);
        }
        // The candidate who searches uses a different number from Meena's.
        Activity home = candidate("9876569400");
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserSearch_ImageView));
        Activity search = LegacyLogin.next(home);
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT);
        LegacyLogin.downloadsEnded(search);
        HomeRoute.tap(search.findViewById(R.id.mobileNumberWise_Radio));
        ((EditText) search.findViewById(R.id.mobileNumber_EditText)).setText("9876569401");
        HomeRoute.tap(search.findViewById(R.id.search_Button));
        Activity found = LegacyLogin.next(search);
        ListView people = found.findViewById(R.id.showData_ListView);
        HomeRoute.sized(people);
        // Position 0 is Meena's row; its dialog offers the "Relatives" choice.
        people.performItemClick(people.getChildAt(0), 0, 0);
        HomeRoute.tapInDialog("Relatives");

        Activity family = LegacyLogin.next(found);
        ListView relatives = family.findViewById(R.id.showData_ListView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < relatives.getAdapter().getCount(); i++) {
            // The beans are read from the adapter, so every relative is checked without needing
            // the list to be laid out.
            CheckFamilyRelationDetailsBeens r = (CheckFamilyRelationDetailsBeens) relatives.getAdapter().getItem(i);
            shown.add(r.getName() + " " + r.getMobileNo() + " " + r.getRelation_E());
        }
        assertEquals(List.of("Sunil Jadhav 9876569402 7", "Kusum Jadhav 9876569403 2"), shown);   // brother, mother
        // a tapped relative's number goes to the dialer (the app holds no granted call permission)
        HomeRoute.sized(relatives);
        relatives.performItemClick(relatives.getChildAt(0), 0, 0);
        // getNextStartedActivity removes the intent from the queue as well as returning it.
        Intent dial = shadowOf(family).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:9876569402", dial.getAction() + " " + dial.getDataString());
    }

    /** The latest dialog, once it shows with that title. */
    private static AlertDialog shown(String title) {
        // contentEquals compares the String title with the CharSequence the shadow returns; the
        // dialog must also be showing, not just created.
        LegacyLogin.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(View row, int id) {
        // The cast makes a wrong id fail with ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
