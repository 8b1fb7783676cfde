/*
 * Three Robolectric tests drive the ward-roll download from a home screen through BoothVoterList:
 * voters are first put in the stub server's store, a user is registered and signed in, the
 * voter-list tile is tapped, the district and local body are picked where needed, a ward number is
 * typed and the download button is tapped. Each test then checks the title of the dialog that
 * follows and the names in the static VoterListXmlParser.listUserProfileBeens. The first test also
 * follows the Success dialog to the booth list and to one voter's record. shown and next are the
 * waits and class checks every step relies on.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.BoothVoterList;
import com.alnovia.alnovia.activities.ShowBoothVoterListActivity;
import com.alnovia.alnovia.activities.ShowDownloaded_VoterList_Data;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.VoterListXmlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * Job 12 from the candidate home: the voter-list tile opens BoothVoterList as the first screen after
 * the login (it offers the districts' download), which fetches the ward's roll of the candidate's own
 * local body (downloadfromWard) into VOTER_LIST, lists it, and opens one voter's record; a ward with no
 * voters on the roll site has no record.
 */
@RunWith(RobolectricTestRunner.class)
public class WardRollScreensTest {

    /**
     * One mobile number is used both to register and to sign in, so the candidate home belongs to
     * that registration.
     */
    private static final String MOBILE = "9876500712";
    /**
     * The same number goes into each seeded row's LOCAL_BODY_ID_ONE and Election_ID and into the
     * registration's localBodyId, which ties the roll to the candidate's own local body.
     */
    private static final int LOCAL_BODY = 7712;

    @Test
    public void wardRollIsFetchedListedAndOneVoterOpenedAndAnEmptyWardHasNoRecord() {
        StubServer.start();
        // The parser's list is static and kept between tests, so it is cleared first; otherwise
        // the exact-list check at the end would also see names parsed earlier.
        VoterListXmlParser.listUserProfileBeens.clear();
        // Two voters of ward 31 with ward serials 1 and 2; the second is the one opened from the
        // list below, and its serial 2 is checked on its record.
        for (String[] v : new String[][]{{"WRS771201", "Sarika", "Wagh", "1"}, {"WRS771202", "Vilas", "Wagh", "2"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FULLNAME_E", v[1] + " " + v[2]);
            row.put("ACNO", "212");
            row.put("PART_NO", "9");
            row.put("SERIALNO_INWARD", v[3]);
            row.put("ALLOCATED_WARD", "31");
            row.put("LOCAL_BODY_ID_ONE", String.valueOf(LOCAL_BODY));
            row.put("Election_ID", String.valueOf(LOCAL_BODY));
            StubServer.get().store().addVoter(row);
        }
        // userType 3 with localBodyType 1 and localBodyId 7712 is the candidate profile whose ward
        // roll the download asks for; ward 31 matches the seeded rows.
        LegacyLogin.registered(MOBILE, "Nilesh", "Wagh", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "1",
                "localBodyId", String.valueOf(LOCAL_BODY), "wardNo", "31", "electionProgId", "31");
        Activity home = LegacyLogin.candidate(MOBILE);
        // The app's database singleton, read after the download to count the rows stored for ward
        // 31.
        DBAdapter db = DBAdapter.getInstance(RuntimeEnvironment.getApplication());

        // the first screen after the login: it offers the districts' download itself
        home.findViewById(R.id.linear_voterListSearch).performClick();
        Activity booth = next(home, BoothVoterList.class);
        // The screen asks for the districts itself; waiting for that request and for the downloads
        // to end means the district spinner holds Pune before it is picked.
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT);
        LegacyLogin.downloadsEnded(booth);
        LegacyLogin.pick(booth.findViewById(R.id.spBDistrict_Spinner), "Pune");
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText("99");
        booth.findViewById(R.id.downloadVoterList_Button).performClick();
        assertEquals("No record found.", shadowOf(shown("Failed")).getMessage().toString());
        // The Failed dialog is dismissed before the retry with ward 31, which is then expected to
        // bring up Success.
        shown("Failed").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText("31");
        booth.findViewById(R.id.downloadVoterList_Button).performClick();
        AlertDialog done = shown("Success");
        // Two rows for ward 31, one per seeded voter.
        assertEquals(2, db.getVoterListCount("31"));
        assertEquals(List.of("Sarika Wagh", "Vilas Wagh"), VoterListXmlParser.listUserProfileBeens.stream().map(v -> v.getFULLNAME_E()).toList());
        assertTrue(StubServer.get().store().requests().stream().anyMatch(r -> r.contains("/WebService/WebService1.asmx")));
        // Confirming Success starts the list screen; idling the main looper lets that start run
        // before next() reads it.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity list = next(booth, ShowBoothVoterListActivity.class);
        // The header ends with the count of voters listed, here "(2)".
        assertTrue(((TextView) list.findViewById(R.id.localbodyName_TextView)).getText().toString().endsWith("(2)"));
        ListView names = list.findViewById(R.id.boothVoterList_ListView);
        assertEquals(2, names.getCount());
        // Position 1 is the second row, Vilas Wagh; no view and id 0 are passed, as only the
        // position is used here.
        names.performItemClick(null, 1, 0);

        Activity voter = next(list, ShowDownloaded_VoterList_Data.class);
        ListView record = voter.findViewById(R.id.showDownloadedVoterListData_ListView);
        // Row 0 is built straight from the record list's adapter, with no view to reuse.
        View row = record.getAdapter().getView(0, null, record);
        assertTrue(((TextView) row.findViewById(R.id.name_TextView)).getText().toString().startsWith("Vilas Wagh"));
        assertEquals("WRS771202", ((TextView) row.findViewById(R.id.idCardNo_TextView)).getText().toString());
        // The serial shown is the SERIALNO_INWARD seeded for this voter, 2.
        assertEquals("Serial No In Ward: 2", ((TextView) row.findViewById(R.id.serialInWard_TextView)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.notTrueVoter_TextView).getVisibility());
    }

    /** An officer's download asks for the ward's roll of the local body picked (its id before the "-"). */
    @Test
    public void anOfficerGetsTheRollOfTheLocalBodyPicked() {
        // This voter is in local body 8101, ward 4, while the officer below is registered with
        // localBodyId 101; the name therefore shows up only if the roll of the picked local body
        // is fetched.
        onRoll("WRS810101", "Kiran Jadhav", "210", "4", "8101");
        LegacyLogin.registered("9876508101", "Vijay", "Kulkarni", "userType", "2", "roleId", "14", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");
        Activity home = LegacyLogin.officer("9876508101");
        // The districts and then Pune's local bodies (district 5, body 8101) are downloaded from
        // the home before the tile opens BoothVoterList.
        LegacyLogin.districtsDownloaded(home);
        LegacyLogin.localBodiesDownloaded(home, 5, "8101", "Daund Panchayat Samiti");
        HomeRoute.tap(home.findViewById(R.id.linear_voterListSearch));
        Activity booth = next(home, BoothVoterList.class);
        LegacyLogin.pick(booth.findViewById(R.id.spBDistrict_Spinner), "Pune");
        // The local-body type is picked before the local body's name, in the order the screen's
        // spinners are laid out.
        LegacyLogin.pick(booth.findViewById(R.id.spBVLocalbody), "Panchayat Samiti");
        LegacyLogin.pick(booth.findViewById(R.id.splocalBodyName_Spinner), "8101-Daund Panchayat Samiti");
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText("4");
        HomeRoute.tap(booth.findViewById(R.id.downloadVoterList_Button));
        shown("Success");
        // Exactly one name: the single voter of local body 8101, ward 4.
        assertEquals(List.of("Kiran Jadhav"), VoterListXmlParser.listUserProfileBeens.stream().map(v -> v.getFULLNAME_E()).toList());
    }

    /** A user signed in as a voter as well downloads the ward's roll of the local body his profile holds. */
    @Test
    public void aVoterLoginGetsTheRollOfHisProfilesLocalBody() {
        // Local body 7713 and ward 32 are the ones this user's registration holds.
        onRoll("WRS771301", "Asha Wagh", "212", "32", "7713");
        LegacyLogin.registered("9876500713", "Asha", "Wagh", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "1",
                "localBodyId", "7713", "wardNo", "32", "electionProgId", "31");
        // The same mobile signs in as a voter first; the home used afterwards is the candidate's.
        LegacyLogin.voter("9876500713");
        Activity home = LegacyLogin.candidate("9876500713");
        // Only the districts are downloaded; no district or local body is picked on the booth
        // screen, just the ward number.
        LegacyLogin.districtsDownloaded(home);
        HomeRoute.tap(home.findViewById(R.id.linear_voterListSearch));
        Activity booth = next(home, BoothVoterList.class);
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText("32");
        HomeRoute.tap(booth.findViewById(R.id.downloadVoterList_Button));
        shown("Success");
        assertEquals(List.of("Asha Wagh"), VoterListXmlParser.listUserProfileBeens.stream().map(v -> v.getFULLNAME_E()).toList());
    }

    /** The roll site (server started, no roll listed yet) with one voter, serial 1 in the ward of the local body. */
    private static void onRoll(String epic, String name, String acNo, String ward, String body) {
        LegacyLogin.server();
        // Cleared so the exact-list check in the calling test sees only this download's names.
        VoterListXmlParser.listUserProfileBeens.clear();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("IDCARD_ID", epic);
        row.put("FULLNAME_E", name);
        row.put("ACNO", acNo);
        row.put("SERIALNO_INWARD", "1");
        row.put("ALLOCATED_WARD", ward);
        row.put("LOCAL_BODY_ID_ONE", body);
        StubServer.get().store().addVoter(row);
    }

    /** The latest dialog, once it shows with that title (10 s at most). */
    private static AlertDialog shown(String title) {
        // getTitle returns a CharSequence, hence contentEquals rather than equals.
        LegacyLogin.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The screen the activity started next, which is of that class. */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        // Checking the class here makes a wrong screen fail at this step rather than later in a
        // findViewById or a cast.
        Activity next = LegacyLogin.next(from);
        assertEquals(screen, next.getClass());
        return next;
    }
}
