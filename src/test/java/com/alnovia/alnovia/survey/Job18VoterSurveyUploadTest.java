package com.alnovia.alnovia.survey;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.representative.RepresentativeData;
import com.alnovia.alnovia.representative.RepresentativeDataSource;
import com.alnovia.alnovia.society.SocietyData;
import com.alnovia.alnovia.society.SocietyDataSource;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sec.maharashtra.appregistration.DBCastMaster;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 18: on the home's Survey page a candidate in his free trial opens a downloaded voter's
 * details, gives the mobile number, address, status "5" (Residing, the first entry, which shows the details), occupation and qualification,
 * and Upload sends the survey to Survey/voter-v2; the server stores it and the phone's survey row
 * keeps the server's id, so nothing stays pending. Opened again and left as it is, the voter stays
 * uploaded; a change made there is pending until uploaded. A survey of another voter made on a team
 * phone reaches this one with the voter list's refresh (Survey/voter-v2/sync), and that voter's
 * details show its caste. A voter marked "Incorrect info" with a corrected EPIC shows both again
 * when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job18VoterSurveyUploadTest {

    @Test
    public void surveyedVoterIsUploadedAndMarked() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501818");
        // two field representatives and a society of the team, as downloaded to the phone
        for (String[] r : new String[][]{{"501", "Sunil More", "9822011111"}, {"502", "Anil Jadhav", "9822011112"}}) {
            RepresentativeData rep = new RepresentativeData();
            rep.setServerid(r[0]);
            rep.setStatus(1);
            rep.setFirstName(r[1].split(" ")[0]);
            rep.setLastName(r[1].split(" ")[1]);
            rep.setNumber(r[2]);
            new RepresentativeDataSource(app()).addRepresentative(rep);
        }
        SocietyData society = new SocietyData();
        society.setServerId("601");
        society.setStatus(1);
        society.setName("Sai Residency");
        society.setActive(true);
        new SocietyDataSource(app()).addSociety(society);
        ActivityAddVoterDetails screen = HomeRoute.voterDetail(home, HomeRoute.SURVEY, "SMP1000002");
        ((EditText) screen.findViewById(R.id.mob)).setText("9822000012");
        ((EditText) screen.findViewById(R.id.edit_local_address)).setText("Near Ram Mandir");
        ((Spinner) screen.findViewById(R.id.status_spinner)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.Occupationtxt)).setSelection(2);
        ((Spinner) screen.findViewById(R.id.Qualificationtxt)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.representativetxt)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.societytxt)).setSelection(1);
        type(screen.findViewById(R.id.dobShort), "1205");
        type(screen.findViewById(R.id.domShort), "2011");
        shown(screen);
        SurveySupport.upload(screen);

        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertTrue(db.generateVoterSurveyListnew().isEmpty());
        VoterliostbeanNew row = db.getdataforsearch2("12", "1", "2");
        assertNotNull(row);
        assertEquals("9822000012", row.getVoterMobileNo());
        assertEquals(5, row.getVoter_status());
        assertTrue(row.getServerid() != null && !row.getServerid().isEmpty());
        assertEquals("05-12", row.getDateofbirth());
        assertEquals("11-20", row.getDom());
        assertEquals("501", row.getRepresentativeId());
        assertEquals("601", row.getSocietyId());
        String rows = call("GET", "Survey/voter-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        assertTrue(rows, rows.contains("\"epicId\":\"SMP1000002\"") && rows.contains("9822000012") && rows.contains("Near Ram Mandir"));

        // Opened again and left as it is (no colour, its birthday, anniversary and representative
        // shown), the voter stays uploaded; a change made there is pending until uploaded.
        ActivityAddVoterDetails again = HomeRoute.voterDetail(home, HomeRoute.SURVEY, "SMP1000002");
        shown(again);
        assertEquals(2, ((Spinner) again.findViewById(R.id.Occupationtxt)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) again.findViewById(R.id.representativetxt)).getSelectedItemPosition());
        assertEquals("12/05", ((EditText) again.findViewById(R.id.dobShort)).getText().toString());
        assertEquals("20/11", ((EditText) again.findViewById(R.id.domShort)).getText().toString());
        assertTrue(db.generateVoterSurveyListnew().isEmpty());
        ((Spinner) again.findViewById(R.id.Occupationtxt)).setSelection(3);
        shown(again);
        assertEquals(1, db.generateVoterSurveyListnew().size());
        ((Spinner) again.findViewById(R.id.representativetxt)).setSelection(2);
        shown(again);
        assertEquals("502", db.getdataforsearch2("12", "1", "2").getRepresentativeId());
        SurveySupport.upload(again);
        assertTrue(db.generateVoterSurveyListnew().isEmpty());

        // A survey of another voter made on a team phone reaches this one with the voter list's refresh.
        JsonObject survey = new JsonObject();
        survey.addProperty("epicId", "SMP1000003");
        survey.addProperty("acNumber", 12);
        survey.addProperty("partNumber", 1);
        survey.addProperty("serialNumber", 3);
        survey.addProperty("mobileNo", "9822000033");
        survey.addProperty("casteCategory", "OBC");
        survey.addProperty("caste", String.valueOf(new DBCastMaster(app()).getcastlistview3("Mali")));
        survey.addProperty("colorId", "");
        survey.addProperty("dateOfBirth", "1980-05-12");
        survey.addProperty("dateOfMarriage", "2005-11-20");
        survey.addProperty("representativeId", "501");
        survey.addProperty("societyId", "601");
        JsonObject body = new JsonObject();
        body.add("surveys", new JsonArray());
        body.getAsJsonArray("surveys").add(survey);
        call("POST", "Survey/voter-v2", body, signIn("9876501818").get("accessToken").getAsString());
        HomeRoute.pickTab(home, HomeRoute.VOTER_LIST);
        home.findViewById(R.id.btnRefresh).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDownloadSurvey) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDownloadSurvey).performClick();
        waitFor(() -> db.getdataforsearch2("12", "1", "3") != null);
        assertEquals("9822000033", db.getdataforsearch2("12", "1", "3").getVoterMobileNo());
        ActivityAddVoterDetails synced = HomeRoute.voterDetail(home, HomeRoute.SURVEY, "SMP1000003");
        shown(synced);
        Spinner caste = synced.findViewById(R.id.sub_caste_spinner);
        assertEquals("Mali", caste.getSelectedItem());
        // Only viewed, the synced voter (no colour) stays as the team left it.
        assertEquals("12-05-1980", ((EditText) synced.findViewById(R.id.dob)).getText().toString());
        assertEquals(1, ((Spinner) synced.findViewById(R.id.representativetxt)).getSelectedItemPosition());
        assertTrue(db.generateVoterSurveyListnew().isEmpty());
        assertEquals("", db.getdataforsearch2("12", "1", "3").getCOLOR());
    }

    /** Types the text into the field a character at a time, as a user does. */
    private static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
    }

    /** The screen laid out on a phone's screen and what that posts run: its pickers report their selection. */
    private static void shown(ActivityAddVoterDetails screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A shifted voter (status 2) gets his new place from the master lists: state, its district, the district's taluka. */
    @Test
    public void shiftedVoterKeepsTheNewPlace() {
        ActivityAddVoterDetails screen = HomeRoute.voterDetail(HomeRoute.candidateHome("9876501820"), HomeRoute.SURVEY, "SMP1000004");
        ((Spinner) screen.findViewById(R.id.status_spinner)).setSelection(1);
        assertEquals("27 - Maharashtra", ((Spinner) screen.findViewById(R.id.selectstate_Spinner)).getSelectedItem().toString());
        LegacyLogin.pick(screen.findViewById(R.id.selectdistrict_Spinner), "5 - Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selecttaluka_Spinner), "8-Baramati");
        SurveySupport.upload(screen);

        VoterliostbeanNew row = DBAdapter.getInstance(app()).open().getdataforsearch2("12", "1", "4");
        assertEquals(2, row.getVoter_status());
        assertEquals(27, row.getState());
        assertEquals(5, row.getDistrict());
        assertEquals(8, row.getTaluka());
        String rows = call("GET", "Survey/voter-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        assertTrue(rows, rows.contains("\"voterStatus\":\"2\"") && rows.contains("\"stateId\":27"));
    }

    /** "Incorrect info" ticked and the corrected EPIC typed and uploaded: opened again, the voter shows both. */
    @Test
    public void correctedEpicIsShownAgain() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501859");
        ActivityAddVoterDetails screen = HomeRoute.voterDetail(home, HomeRoute.SURVEY, "SMP1000001");
        HomeRoute.tap(screen.findViewById(R.id.rdb_incorrect_info));
        HomeRoute.tap(screen.findViewById(R.id.edit_correct_epic));
        type(screen.findViewById(R.id.edit_correct_epic), "SMP1000099");
        SurveySupport.upload(screen);

        ActivityAddVoterDetails again = HomeRoute.voterDetail(home, HomeRoute.SURVEY, "SMP1000001");
        assertTrue(((CheckBox) again.findViewById(R.id.rdb_incorrect_info)).isChecked());
        assertEquals("SMP1000099", ((EditText) again.findViewById(R.id.edit_correct_epic)).getText().toString());
    }
}
