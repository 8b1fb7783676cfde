package com.alnovia.alnovia.survey;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.fragment.BulkSurveyDialogFragment;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.UpdateMobileNo;
import com.sucho.placepicker.PlacePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 20: the mobile-number dialog stores the number on the voter's survey row (pending upload),
 * refuses a short number, and a house GPS picked on the place picker for the voters ticked on the
 * bulk-survey dialog is stored on each.
 */
@RunWith(RobolectricTestRunner.class)
public class Job20QuickEditTest {

    @Test
    public void mobileNumberAndHouseLocationAreStored() {
        SurveySupport.signedInUser0();
        DBAdapter db = SurveySupport.voters();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Countrybean voter = db.getVoterDetailsAsBean("MHV0000013");
        boolean[] saved = new boolean[1];
        new UpdateMobileNo(host, db, () -> saved[0] = true).showAlertDialogButtonClicked(null, voter);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.edt_mobile);
        number.setText("98220");
        dialog.findViewById(R.id.btn_save).performClick();
        assertFalse(saved[0]);
        number.setText("9822000013");
        dialog.findViewById(R.id.btn_save).performClick();
        assertTrue(saved[0]);
        assertEquals("9822000013", db.getdataforsearch2("210", "4", "3").getVoterMobileNo());
        assertEquals("9822000013", db.getVoterDetailsAsBean("MHV0000013").getVotermobno());

        // The house GPS: two voters of one house ticked on BulkSurveyDialogFragment (as FragmentVoterList
        // opens it), the location button, a point picked on the place picker, then "Yes".
        ArrayList<Countrybean> ward = new ArrayList<>(db.getnotesviewFieldsByWard("7", "210", "0"));
        ArrayList<Countrybean> house = new ArrayList<>();
        for (Countrybean v : ward) {
            if (v.getIDCARD_ID().endsWith("11") || v.getIDCARD_ID().endsWith("12")) {
                v.setBox(true);
                house.add(v);
            }
        }
        BulkSurveyDialogFragment bulk = BulkSurveyDialogFragment.newInstance(house, db, db.getAppRegiData(),
                SurveySupport.MOBILE, SurveySupport.MOBILE, ward, false);
        bulk.show(host.getSupportFragmentManager(), "BulkSurveyDialog");
        SurveySupport.waitFor(() -> bulk.getView() != null);
        bulk.requireView().findViewById(R.id.btn_edit_location).performClick();

        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, pick).setup().get();
        ViewGroup fields = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("18.5204");
        ((EditText) fields.getChildAt(1)).setText("73.8567");
        fields.getChildAt(2).performClick();
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SurveySupport.waitFor(() -> db.getdataforsearch2("210", "4", "2") != null);

        assertEquals("18.5204", db.getdataforsearch2("210", "4", "2").getLatitude());
        assertEquals("73.8567", db.getdataforsearch2("210", "4", "1").getLongitude());
        assertEquals(3, db.generateVoterSurveyListnew().size());
    }
}
