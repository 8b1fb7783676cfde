/*
 * Drives the voter-list objection flow from start to end against the server's Store. verified()
 * walks AddComplaint through the program, district and council picks, then the OTP request and
 * check, and lands on ComplaintActivity. saved() fills that form and adds two camera bitmaps and a
 * GPS fix on ComplaintPhoto. The tests then upload the objection and its document proof. Each test
 * starts its own server and signed-in HomePage, and reads results from both the server's records,
 * through stored(), and the phone's DBAdapter counts of rows not yet uploaded. keptOnThePhone()
 * answers the saved dialog with no active network, so the objection stays on the phone until a
 * later menu upload.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.Spinner;

import android.app.AlertDialog;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddComplaint;
import com.alnovia.alnovia.activities.ComplaintActivity;
import com.alnovia.alnovia.activities.ComplaintPhoto;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.ValidateComplaint;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Store;

/**
 * Job 68: an objection on the voter list (HomePage's menu item action_voterListObjection opens
 * AddComplaint). The objector asks for an OTP, enters the one the server sent, goes on to the
 * objection form (ComplaintActivity) as a verified objector, adds the photos and GPS fix
 * (ComplaintPhoto) and saves; the objection is uploaded, then its document proof from the report
 * (ValidateComplaint).
 */
@RunWith(RobolectricTestRunner.class)
public class Job68ObjectionOtpTest {

    /**
     * Waits for a showing AlertDialog whose view texts include the message. ProgressDialog is
     * excluded because it is itself an AlertDialog and can be the latest dialog while a request
     * runs.
     */
    private static AlertDialog dialogSaying(String message) {
        PublicVoterSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing()
                && PublicVoterSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * AddComplaint for council 101 (its program, district, type and council downloaded on the
     * screen): the objector asks for an OTP and enters the one the server sent; answers the
     * objection form (ComplaintActivity) it opens.
     */
    private static ComplaintActivity verified(Store store, HomePage home, String mobile) {
        // The server gets a program record so the screen's program list has "Council General 2026"
        // to pick.
        JsonObject program = new JsonObject();
        program.addProperty("election_id", "31");
        program.addProperty("election_name", "Council General 2026");
        store.addRecord("legacyElectionProgram", program);
        shadowOf(home).clickMenuItem(R.id.action_voterListObjection);
        AddComplaint screen = (AddComplaint) LegacyLogin.next(home);
        Spinner programs = screen.findViewById(R.id.selectelectionprogram_Spinner);
        // The program list fills only after a download, so the pick waits until the adapter has at
        // least one entry.
        PublicVoterSupport.waitFor(() -> programs.getAdapter() != null && programs.getAdapter().getCount() > 0);
        LegacyLogin.pick(programs, "Council General 2026");
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "5-Pune");
        ((Spinner) screen.findViewById(R.id.selectLocalBody_Spinner)).setSelection(2);
        // The council names load after the local body type is set.
        Spinner bodies = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
        // Each check first idles the main looper so the council download's result can reach the
        // spinner; the wait needs more than one entry, not just one.
        PublicVoterSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return bodies.getAdapter() != null && bodies.getAdapter().getCount() > 1;
        });
        LegacyLogin.downloadsEnded(screen);   // a later download refills the list: the pick comes after
        LegacyLogin.pick(bodies, "101-Sample Nagar Parishad");
        ((EditText) screen.findViewById(R.id.mobile_EditText)).setText(mobile);
        ((EditText) screen.findViewById(R.id.name_EditText)).setText("Ravi Kale");
        // Asking for the OTP leaves a code on the server for this mobile, which store.otp reads
        // back below.
        screen.findViewById(R.id.otpButton).performClick();
        // The sent dialog is answered and the looper idled so its click handler has run before the
        // code is typed.
        dialogSaying("OTP sent successfully...").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.verify_EditText)).setText(store.otp(mobile));
        // Verifying shows "OTP Verified"; answering it starts ComplaintActivity, and the cast
        // fails if any other screen was started.
        screen.findViewById(R.id.verifyOTP).performClick();
        dialogSaying("OTP Verified").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ComplaintActivity) LegacyLogin.next(screen);
    }

    /** The objection form filled, then its photos and GPS fix (ComplaintPhoto) saved: answers that screen, its saved dialog showing. */
    private static ComplaintPhoto saved(ComplaintActivity details, String srNo, String voterName) {
        // Each pair is value then field name. The name plus "_EditText" is resolved to an id at
        // run time, so a renamed layout id gives id 0, a null view and a NullPointerException in
        // the loop. srNo and voterName vary per test, and lbid 101 matches the council picked in
        // verified().
        String[][] fields = {{"7", "currentWardNo"}, {"210", "acNo"}, {"12", "partNo"}, {srNo, "srNo"}, {voterName, "voterName"},
                {"9876500168", "voterMobNo"}, {"Flat 4, Sample Nagar", "remark"}, {"8", "expectedWardNo"}, {"101", "lbid"}};
        for (String[] f : fields) {
            ((EditText) details.findViewById(details.getResources().getIdentifier(f[1] + "_EditText", "id", details.getPackageName()))).setText(f[0]);
        }
        ((Spinner) details.findViewById(R.id.objectionType_Spinner)).setSelection(2);
        ((Spinner) details.findViewById(R.id.documentProofForAddress_Spinner)).setSelection(9);
        // Next may or may not show a confirmation AlertDialog; it is answered only when one is
        // showing, so the step works either way.
        details.findViewById(R.id.nextbutton).performClick();
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Both permissions and the GPS fix are set before ComplaintPhoto opens; the first test's
        // check of latitude 18.52 on the uploaded objection depends on them.
        shadowOf((android.app.Application) PublicVoterSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        PublicVoterSupport.gpsFix();
        // Started by the Next click above.
        ComplaintPhoto photos = (ComplaintPhoto) LegacyLogin.next(details);
        // The home photo opens the camera; its result hands back an 8 by 8 bitmap under "data".
        photos.findViewById(R.id.home_ImageView).performClick();
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // Document proof first shows a chooser.
        photos.findViewById(R.id.documentProof_Image).performClick();
        // Item 0 is chosen, and the activity it starts gets a 6 by 6 bitmap back.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888)));
        // Submit leaves the saved dialog showing; callers answer it with ok() or keptOnThePhone().
        photos.findViewById(R.id.submitButton).performClick();
        return photos;
    }

    /**
     * Presses the positive button of the latest dialog; the cast throws if that dialog is not an
     * AlertDialog.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aVerifiedObjectorsObjectionAndPhotosAreUploaded() {
        Store store = PublicVoterSupport.startServer();
        HomePage home = PublicVoterSupport.signedIn();
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        ComplaintActivity details = verified(store, home, "9876500068");
        // The form gets the complaint as a serializable "Complaint" extra.
        assertNotNull(details.getIntent().getSerializableExtra("Complaint"));
        // The phone keeps an OTP record for the verified mobile.
        assertNotNull(db.getComplaintOTPBeen("9876500068"));
        // The server's objector for this mobile must be marked verified "1"; findFirst().get()
        // throws if there is none.
        JsonObject objector = store.records("objector").stream().filter(o -> "9876500068".equals(o.get("mobileNo").getAsString())).findFirst().get();
        assertEquals("1", objector.get("verified").getAsString());

        // saving uploads it (addVoterListObjection)
        ComplaintPhoto photos = saved(details, "345", "Sunita Kale");
        // Answering the saved dialog while online starts the upload; the wait ends when no
        // objection is left not uploaded.
        ok();
        PublicVoterSupport.waitFor(() -> db.getNotUploadedComplaintCount() == 0);

        JsonObject objection = stored(store, "voterListObjection", "mobileNo", "9876500068").get(0);
        assertEquals("345", objection.get("srNo").getAsString());
        // objectionType "2" matches spinner position 2 chosen in saved().
        assertEquals("2", objection.get("objectionType").getAsString());
        assertEquals("18.52", objection.get("latitude").getAsString());
        // The local row keeps the id the server gave the objection, and the photo upload is
        // matched to the objection by that id as complaintServerId.
        assertEquals(objection.get("id").getAsString(), db.getAllComplaintsforValidate(0).get(0).getSERVERID());

        // The report lists it; its document proof goes up as the service's InsertComplaintPhoto.
        shadowOf(photos).clickMenuItem(R.id.action_report);
        ValidateComplaint report = (ValidateComplaint) LegacyLogin.next(photos);
        assertEquals(true, PublicVoterSupport.texts(report.findViewById(R.id.validateComplaint_ListView)).contains("Sunita Kale"));
        // The report menu sends the document proof.
        shadowOf(report).clickMenuItem(R.id.action_UploadComplaintPhoto);
        PublicVoterSupport.waitFor(() -> db.getNotUploadedComplaintPhotoCount() == 0);
        List<JsonObject> photo = stored(store, "voterListObjectionPhoto", "complaintServerId", objection.get("id").getAsString());
        // Exactly one photo record must carry the objection's id, and the local objection row is
        // still there afterwards.
        assertEquals(1, photo.size());
        assertEquals(db.getAllComplaintsforValidate(0).size(), 1);
        // documentPhoto must be valid Base64; decode throws IllegalArgumentException on bad input.
        assertNotNull(android.util.Base64.decode(photo.get(0).get("documentPhoto").getAsString(), 0));
    }

    /** The server's records of a kind whose key holds the value. */
    private static List<JsonObject> stored(Store store, String kind, String key, String value) {
        // Records without the key are skipped before get(key) is read, and values are compared as
        // strings, so a value stored as a JSON number such as 101 still matches "101".
        return store.records(kind).stream().filter(r -> r.has(key) && value.equals(r.get(key).getAsString())).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void theReportSendsPhotosOnlyAfterTheirObjection() {
        Store store = PublicVoterSupport.startServer();
        HomePage home = PublicVoterSupport.signedIn();
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        // saved with the phone offline: the objection and its photos wait on the phone
        ComplaintPhoto photos = keptOnThePhone(saved(verified(store, home, "9876500069"), "346", "Asha Kale & Sons"));
        // Saved offline, exactly one objection waits on the phone.
        assertEquals(1, db.getNotUploadedComplaintCount());
        shadowOf(photos).clickMenuItem(R.id.action_report);
        ValidateComplaint report = (ValidateComplaint) LegacyLogin.next(photos);

        // Asking for photos before their objection has gone up gives the toast and sends nothing.
        // The check looks up photo records by mobileNo because the objection has no server id yet.
        shadowOf(report).clickMenuItem(R.id.action_UploadComplaintPhoto);
        assertEquals("Please first upload complaint", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored(store, "voterListObjectionPhoto", "mobileNo", "9876500069").size());

        // Uploading the objection from the report menu gives it a server id; after that the same
        // photo upload succeeds.
        shadowOf(report).clickMenuItem(R.id.action_uploadComplaint);
        PublicVoterSupport.waitFor(() -> db.getNotUploadedComplaintCount() == 0);
        JsonObject objection = stored(store, "voterListObjection", "mobileNo", "9876500069").get(0);
        // The "&" in the voter name reaches the server unchanged.
        assertEquals("Asha Kale & Sons", objection.get("voterName").getAsString());
        assertEquals(objection.get("id").getAsString(), db.getAllComplaintsforValidate(0).get(0).getSERVERID());
        shadowOf(report).clickMenuItem(R.id.action_UploadComplaintPhoto);
        PublicVoterSupport.waitFor(() -> db.getNotUploadedComplaintPhotoCount() == 0);
        assertEquals(1, stored(store, "voterListObjectionPhoto", "complaintServerId", objection.get("id").getAsString()).size());
    }

    /** The saved dialog answered with the phone offline: the objection and its photos wait on the phone. */
    private static ComplaintPhoto keptOnThePhone(ComplaintPhoto photos) {
        // The current network info is kept so it can be put back after the offline answer.
        ConnectivityManager network = (ConnectivityManager) PublicVoterSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network info, the app sees the phone as offline when the dialog's OK
        // runs.
        shadowOf(network).setActiveNetworkInfo(null);
        ok();
        // the OK answers through the main looper: still offline when it runs, it uploads nothing
        shadowOf(Looper.getMainLooper()).idle();
        // Restoring the network lets later uploads in the calling test reach the server.
        shadowOf(network).setActiveNetworkInfo(online);
        return photos;
    }

    /**
     * An objection kept on the phone goes up from the objection screen's (AddComplaint's) menu "Upload
     * Objection" (ElectionService/addVoterListObjection): the server holds it and the phone marks it uploaded.
     */
    @Test
    public void anObjectionKeptOnThePhoneIsUploadedFromTheObjectionMenu() {
        Store store = PublicVoterSupport.startServer();
        HomePage home = PublicVoterSupport.signedIn();
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        keptOnThePhone(saved(verified(store, home, "9876500077"), "692", "Meera Kale"));
        // The offline save leaves one objection to upload.
        assertEquals(1, db.getNotUploadedComplaintCount());

        // A fresh AddComplaint is opened.
        shadowOf(home).clickMenuItem(R.id.action_voterListObjection);
        AddComplaint again = (AddComplaint) LegacyLogin.next(home);
        Spinner programs = again.findViewById(R.id.selectelectionprogram_Spinner);
        // The program list loads first, and a program is chosen before the menu's upload.
        PublicVoterSupport.waitFor(() -> programs.getAdapter() != null && programs.getAdapter().getCount() > 0);
        LegacyLogin.pick(programs, "Council General 2026");
        shadowOf(again).clickMenuItem(R.id.action_uploadComplaint);
        PublicVoterSupport.waitFor(() -> db.getNotUploadedComplaintCount() == 0);
        JsonObject objection = stored(store, "voterListObjection", "mobileNo", "9876500077").get(0);
        assertEquals("692", objection.get("srNo").getAsString());
        // After upload, the phone's row holds the server's id for the objection.
        assertEquals(objection.get("id").getAsString(), db.getAllComplaintsforValidate(0).get(0).getSERVERID());
    }
}
