/*
 * Exercises the public vigilance report opened from the candidate home's item 7. A camera photo, a
 * remark and an objection type are saved on the phone. The saved-data list's dialog then adds
 * district, council, name and mobile, and a second tap on the row uploads the report. The first
 * test expects the remark without its trailing "!", both on the phone and on the server. It also
 * expects the objection name "Money distribution" for position 2 and an emptied table after
 * upload. The second test expects a toast when no photo was taken.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;


import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.PublicVigilance;
import com.alnovia.alnovia.activities.ShowPublicViliganceData;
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
 * Job 70: public vigilance (the candidate home's module list opens PublicVigilance with id 3). A
 * report with its photo and GPS fix is kept on the phone; before upload it gets the local body,
 * name and number; the server then keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job70PublicVigilanceTest {

    /**
     * Idles the main looper after each selection so listeners that fill dependent spinners run
     * before the next pick.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReportWithPhotoIsCompletedAndUploaded() {
        Store store = PublicVoterSupport.startServer();
        CandidateUserActivity home = PublicVoterSupport.candidateHome();
        // The council "7001-Khed Municipal Council" that the update dialog picks later comes from
        // this download.
        LegacyLogin.localBodiesDownloaded(home, 2, "7001", "Khed Municipal Council");   // the councils of Pune, from the search tile
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        // Location permission and the GPS fix come before the screen opens; the uploaded latitude
        // 18.52 relies on them.
        shadowOf((android.app.Application) PublicVoterSupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PublicVoterSupport.gpsFix();
        home.onItemClick(7);   // the candidate home's public vigilance tile
        PublicVigilance report = (PublicVigilance) LegacyLogin.next(home);

        // The photo button must start an image capture intent.
        report.findViewById(R.id.takePhoto_Button).performClick();
        Intent camera = shadowOf(report).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The intent's result returns an 8 by 8 bitmap as "data".
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        ((EditText) report.findViewById(R.id.remark_EditText)).setText("Cash handed out near booth 4!");
        // Position 2 is sent as "Money distribution".
        select(report.findViewById(R.id.objection_Spinner), 2);
        report.findViewById(R.id.submit_Button).performClick();
        // Submit keeps exactly one report on the phone, its remark stored without the "!".
        assertEquals(1, db.getAllPublicVigilanceBeen().size());
        assertEquals("Cash handed out near booth 4", db.getAllPublicVigilanceBeen().get(0).getRemark());

        report.findViewById(R.id.dataAvailable_Button).performClick();
        ShowPublicViliganceData list = (ShowPublicViliganceData) LegacyLogin.next(report);
        ListView rows = list.findViewById(R.id.data_ListView);
        // Tapping the first row opens the update dialog, read as the latest dialog.
        rows.performItemClick(null, 0, 0);
        android.app.AlertDialog update = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        LegacyLogin.pick(update.findViewById(R.id.selectDistrict_Spinner), "Pune");
        // The local body type at position 2 is set through select() so the council names are
        // filled before the pick.
        select(update.findViewById(R.id.selectLocalBody_Spinner), 2);
        LegacyLogin.pick(update.findViewById(R.id.selectLocalBody_Name_Spinner), "7001-Khed Municipal Council");
        ((EditText) update.findViewById(R.id.yourName_EditText)).setText("Ravi Kale");
        ((EditText) update.findViewById(R.id.yourMobileNo_EditText)).setText("9876500070");
        // The dialog's positive button saves the extra fields; the toast confirms it once the
        // looper has run.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Record updated successfully", ShadowToast.getTextOfLatestToast());

        // The count before the upload lets the wait detect the new server record.
        int before = store.records("publicVigilance").size();
        // A second tap on the now-completed row shows a dialog whose positive answer starts the
        // upload.
        rows.performItemClick(null, 0, 0);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PublicVoterSupport.waitFor(() -> store.records("publicVigilance").size() > before);
        List<JsonObject> stored = store.records("publicVigilance");
        JsonObject v = stored.get(stored.size() - 1);
        assertEquals("Cash handed out near booth 4", v.get("remark").getAsString());
        assertEquals("Money distribution", v.get("objectionName").getAsString());
        assertEquals("7001-Khed Municipal Council", v.get("localbodyName").getAsString());
        assertEquals("18.52", v.get("latitude").getAsString());
        // After upload the report is removed from the phone.
        PublicVoterSupport.waitFor(() -> db.getAllPublicVigilanceBeen().isEmpty());
    }

    @Test
    public void aReportNeedsAPhotoFirst() {
        PublicVoterSupport.startServer();
        CandidateUserActivity home = PublicVoterSupport.candidateHome();
        // No GPS fix or permission is set here; the photo check is what stops the submit.
        home.onItemClick(7);
        PublicVigilance report = (PublicVigilance) LegacyLogin.next(home);
        ((EditText) report.findViewById(R.id.remark_EditText)).setText("Cash handed out");
        select(report.findViewById(R.id.objection_Spinner), 2);
        report.findViewById(R.id.submit_Button).performClick();
        // The remark and type are filled, so the toast comes from the missing photo alone.
        assertEquals("Please take photo", ShadowToast.getTextOfLatestToast());
    }
}
