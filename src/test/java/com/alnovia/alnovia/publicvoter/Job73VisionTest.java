/*
 * Robolectric tests for candidate visions. Gallery is a content provider that stands in for the
 * picture picker. pick feeds its URIs back to AppVisionActivity, which saves a vision with two
 * pictures on the phone and uploads it in two steps: text first, pictures second. Other tests
 * check three things: that SelectActivity downloads the ward's candidates once each with their
 * expense totals, that the hub's vision tile opens the candidate's own VisionData page, and that
 * VisionData filters visions stored directly in DBAdapter by kind. ok and answered close or read
 * the dialogs these screens end with.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AppVisionActivity;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.SelectActivity;
import com.alnovia.alnovia.activities.VisionData;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadVisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 73, vision part: a candidate's vision, on AppVisionActivity started with the intent
 * SelectActivity's Vision item builds once paid (key "1"; the payment gate itself is tested by
 * Job85PaidServicesTest). The vision with its two pictures is kept on the phone and
 * listed, then sent; the server keeps it, then its pictures. A candidate's page (VisionData, opened
 * from VissionDisplay) lists that candidate's visions of the kind asked; the candidate hub's vision
 * tile opens the logged-in candidate's own page, headed with his name. The home page's vision tile
 * (SelectActivity) downloads the candidates of the voter's ward, each with the sum of the daily expenses uploaded
 * under its nomination, and lists them (CandidateList) once each, however often downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Job73VisionTest {

    /** The gallery: answers the file path (DATA) of a picked picture. */
    public static class Gallery extends ContentProvider {
        /**
         * The test sets this before registering the provider; it is static, so every query from
         * any instance answers the same file.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets one row whatever its URI, projection or selection, so both picture
            // slots resolve to the same file.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Clicks the slot and chooses the first item of the chooser dialog. It then returns RESULT_OK
     * to the started activity with a test.gallery URI that ends in the slot's view id, so the two
     * slots get different URIs.
     */
    private static void pick(AppVisionActivity screen, int slot) {
        screen.findViewById(slot).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/images/" + slot)));
    }

    /**
     * Presses the positive button of the latest dialog and idles the looper, so the work the
     * button posts runs before the test goes on.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVisionIsListedThenUploadedWithItsPictures() throws Exception {
        Store store = PublicVoterSupport.startServer();
        DBAdapter db = PublicVoterSupport.registered();
        // A real 40×30 PNG in the cache directory gives the Gallery's path a file that can be read
        // and decoded.
        File picture = new File(PublicVoterSupport.app().getCacheDir(), "stage.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picture.getPath();
        // The authority must match the test.gallery URIs that pick builds.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        // Both storage permissions are granted up front, so the screen reads the picked files
        // without stopping for a permission request.
        shadowOf((android.app.Application) PublicVoterSupport.app()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Key "1" is the kind of vision; the checks below query the phone with "1" and expect
        // visionTypeId "1" on the server.
        AppVisionActivity screen = Robolectric.buildActivity(AppVisionActivity.class, new Intent().putExtra("key", "1")).setup().get();
        ((EditText) screen.findViewById(R.id.subjectEditText)).setText("Clean water for every ward");
        ((EditText) screen.findViewById(R.id.feedbackEditText)).setText("A tap in every lane within two years.");
        ((EditText) screen.findViewById(R.id.edturl)).setText("https://video.example/w1");
        screen.findViewById(R.id.submitButton).performClick();   // no pictures yet: refused
        // No type-1 record on the phone shows the refused submit stored nothing.
        assertTrue(db.getRecords("1").isEmpty());
        pick(screen, R.id.img1);
        pick(screen, R.id.img2);
        screen.findViewById(R.id.submitButton).performClick();
        // Closes the dialog the successful submit shows.
        ok();
        assertTrue(PublicVoterSupport.texts(screen.findViewById(R.id.table)).contains("Clean water for every ward"));

        screen.findViewById(R.id.UploadButton).performClick();
        // Waits until no type-1 vision on the phone is still marked as not uploaded.
        PublicVoterSupport.waitFor(() -> db.getNotuploadededVisionCount("1") == 0);
        List<JsonObject> visions = store.records("candidateVision");
        JsonObject vision = visions.get(visions.size() - 1);
        assertEquals("Clean water for every ward", vision.get("visionSubject").getAsString());
        assertEquals("1", vision.get("visionTypeId").getAsString());
        // The first upload carries only the text, with no image1 field.
        assertFalse(vision.has("image1"));

        // Closes the latest dialog before the picture upload is started.
        ok();
        screen.findViewById(R.id.UploadImageButton).performClick();
        PublicVoterSupport.waitFor(() -> db.getNotuploadededVisionImagesCount("1") == 0);
        // The record is matched by the id of the text upload, so the pictures must be added to
        // that same server record.
        JsonObject withPictures = store.records("candidateVision").stream()
                .filter(v -> v.get("id").getAsString().equals(vision.get("id").getAsString())).findFirst().get();
        assertFalse(withPictures.get("image1").getAsString().isEmpty());
        assertFalse(withPictures.get("image2").getAsString().isEmpty());
    }

    /** Submits the report type at that position; answers the message of the dialog the download ends with. */
    private static String answered(SelectActivity screen, int reportType) {
        ((Spinner) screen.findViewById(R.id.reporttype_Spinner)).setSelection(reportType);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.submitButton).performClick();
        PublicVoterSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void theVisionTileListsTheCandidatesOfTheVotersWard() throws Exception {
        Store store = PublicVoterSupport.startServer();
        // Two candidates for ward 73 of council 101 in district 5, the ward the voter signs in
        // with.
        for (String[] c : new String[][]{{"9876507301", "Meena"}, {"9876507302", "Asha"}}) {
            LegacyLogin.registered(c[0], c[1], "Jadhav", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                    "localBodyId", "101", "wardNo", "73", "electionProgId", "31");
        }
        // Meena's nomination, filed from her phone, and a daily expense her phone uploads under its registration number.
        String regNo = "NOM-" + CandidateExpenseApi.insertNomination(store, "9876507301", "{\"firstName\":\"Meena\",\"lastName\":\"Jadhav\",\"wardNumber\":\"73\"}");
        // One expense of 400, dated today, under the first candidate's nomination only; the second
        // candidate has none and so must total 0.
        post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\",\"nominationId\":\"" + regNo
                + "\",\"date\":\"" + java.time.LocalDate.now() + "\",\"epId\":\"31\",\"distId\":\"5\",\"localBodyId\":\"101\",\"wardNo\":\"73\",\"totalExpense\":\"400\"}]");
        HomePage home = PublicVoterSupport.signedIn("9876507300", "73");
        HomeSteps.assertPlainTexts(home);
        PublicVoterSupport.tap(home.findViewById(R.id.vision_ImageView));
        SelectActivity select = (SelectActivity) LegacyLogin.next(home);
        HomeSteps.assertPlainTexts(select);
        // The header shows district, local-body type and the council's code prefix, each on its
        // own line.
        assertTrue(((TextView) select.findViewById(R.id.setlocalbodyButton)).getText().toString().startsWith("Your local body is: Pune\nMunicipal Council\n101-"));
        assertEquals("Data not available", answered(select, 1));   // President List: nobody stands for the whole council
        assertEquals("Download success", answered(select, 2));      // Member List: the voter's ward 73
        assertEquals("Download success", answered(select, 2));      // and again
        // Closes the success dialog so that the candidate list screen becomes the next activity.
        ok();
        ListView list = LegacyLogin.next(select).findViewById(R.id.candidate_ListView);
        // Two names after two downloads means the second download added no duplicates; the test
        // also fixes their order.
        assertEquals(List.of("Asha", "Meena"), java.util.stream.IntStream.range(0, list.getCount()).mapToObj(list::getItemAtPosition).toList());
        // The downloaded list and each candidate's sum are private fields, so they are read by
        // reflection.
        java.lang.reflect.Field sum = DownloadCandidateBeens.class.getDeclaredField("totsum"), downloaded = SelectActivity.class.getDeclaredField("downloadCandidateBeensArrayList");
        sum.setAccessible(true);
        downloaded.setAccessible(true);
        for (DownloadCandidateBeens candidate : (List<DownloadCandidateBeens>) downloaded.get(select)) {
            // A delta of 0 demands an exact total: 400.0 for the candidate with the posted
            // expense, 0 for the other.
            assertEquals(candidate.getName().equals("Meena") ? 400.0 : 0, sum.getDouble(candidate), 0);
        }
    }

    /** The candidate hub's vision tile opens the candidate's own page (VisionData), headed with his name. */
    @Test
    public void theCandidateHubsVisionTileOpensHisOwnPage() {
        PublicVoterSupport.startServer();
        CandidateUserActivity hub = PublicVoterSupport.candidateHome();
        HomeRoute.tap(hub.findViewById(R.id.myVisionImageView));
        VisionData page = (VisionData) LegacyLogin.next(hub);
        // The header takes its name from the candidate that candidateHome logs in.
        assertEquals("Name : Asha Patil", ((TextView) page.findViewById(R.id.name_TextView)).getText().toString());
    }

    /** Sends JSON as another phone would. */
    private static void post(String url, String json) throws java.io.IOException {
        // The call runs synchronously and the response is closed at once; its status is not
        // checked.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build()).execute().close();
    }


    @Test
    public void aCandidatesPageListsTheVisionsOfTheKindAsked() {
        // No server is started: the visions go straight into the phone's database.
        DBAdapter db = PublicVoterSupport.registered();
        java.util.ArrayList<DownloadVisionBeen> downloaded = new java.util.ArrayList<>();
        // Three rows: ids 11 and 13 are of type 1, id 12 of type 2.
        String[][] rows = {{"11", "1", "Clean water"}, {"12", "2", "Open books"}, {"13", "1", "Lit streets"}};
        for (String[] r : rows) {
            DownloadVisionBeen b = new DownloadVisionBeen();
            b.setServerid(r[0]);
            b.setType(r[1]);
            b.setVisionsubject(r[2]);
            b.setVisiondetails(r[2] + " for all");
            downloaded.add(b);
        }
        db.insertDownloadVision(downloaded, "9876500073");   // no screen of the app downloads visions
        // Extra "id" picks the kind shown, and USERMOBILE must equal the mobile the rows were
        // stored under.
        VisionData page = Robolectric.buildActivity(VisionData.class, new Intent().putExtra("id", "1")
                .putExtra("USERMOBILE", "9876500073").putExtra("USERNAME", "Asha Patil")).setup().get();
        ListView list = page.findViewById(R.id.vision_ListView);
        // Two rows, because only 11 and 13 are of type 1.
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second type-1 row (13); its details are its subject with " for all"
        // added, as built in the loop.
        assertEquals(List.of("Lit streets", "Lit streets for all"), PublicVoterSupport.texts(list.getAdapter().getView(1, null, list)));
        assertEquals("Name : Asha Patil", ((TextView) page.findViewById(R.id.name_TextView)).getText().toString());
    }
}
