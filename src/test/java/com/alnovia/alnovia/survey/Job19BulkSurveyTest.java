package com.alnovia.alnovia.survey;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.fragment.BulkSurveyDialogFragment;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.services.UploadPendingUploadDownload;
import com.alnovia.alnovia.voterupdate.VoterSurveySubmissionManager;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 19: two voters ticked in the ward's list get one support colour on BulkSurveyDialogFragment
 * (as FragmentVoterList opens it); Apply uploads the pending surveys as the list's listener does,
 * the server stores the colour for both and nothing stays pending. Apply with no field changed,
 * and a colour with no voter ticked, are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class Job19BulkSurveyTest {

    @Test
    public void colourGivenToTickedVotersIsUploaded() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = SurveySupport.voters();
        ArrayList<Countrybean> ward = new ArrayList<>(db.getnotesviewFieldsByWard("7", "210", "0"));
        ArrayList<Countrybean> ticked = new ArrayList<>();
        for (Countrybean v : ward) {
            if (v.getIDCARD_ID().endsWith("13") || v.getIDCARD_ID().endsWith("14")) {
                v.setBox(true);
                ticked.add(v);
            }
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BulkSurveyDialogFragment bulk = BulkSurveyDialogFragment.newInstance(ticked, db, db.getAppRegiData(),
                SurveySupport.MOBILE, SurveySupport.MOBILE, ward, false);
        boolean[] uploaded = new boolean[1];
        bulk.setListener(() -> new UploadPendingUploadDownload(host, host).uploadPendingVoter(
                new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
                    @Override
                    public void onSuccess(String message, VoterSurveyUploadResponseData response) {
                        uploaded[0] = true;
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        throw new AssertionError(errorMessage);
                    }
                }));
        bulk.show(host.getSupportFragmentManager(), "BulkSurveyDialog");
        SurveySupport.waitFor(() -> bulk.getView() != null);
        View root = bulk.requireView();

        root.findViewById(R.id.btn_apply_survey).performClick();
        assertEquals("Please update at least one field", ShadowToast.getTextOfLatestToast());
        assertTrue(bulk.isAdded());

        root.findViewById(R.id.btn_edit_color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        colours.findViewById(R.id.opposite2).performClick();
        colours.findViewById(R.id.ok).performClick();
        // The colour is written in the background; its callback paints the dialog's colour mark red.
        int red = host.getColor(R.color.survey_card_red);
        View mark = root.findViewById(R.id.view_color_code);
        SurveySupport.waitFor(() -> mark.getBackground() instanceof ColorDrawable && ((ColorDrawable) mark.getBackground()).getColor() == red);
        assertEquals(2, db.generateVoterSurveyListnew().size());
        SurveySupport.waitFor(() -> !colours.isShowing());

        root.findViewById(R.id.btn_apply_survey).performClick();
        SurveySupport.waitFor(() -> uploaded[0]);
        assertTrue(db.generateVoterSurveyListnew().isEmpty());
        assertEquals("2", db.getdataforsearch2("210", "4", "3").getCOLOR());
        assertNull(db.getdataforsearch2("210", "4", "1"));

        Map<String, String> colourByEpic = new HashMap<>();
        JsonObject server = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=210&Part=4", null, token);
        collect(server, colourByEpic);
        assertEquals(colourByEpic.toString(), 2, colourByEpic.size());
        assertEquals("2", colourByEpic.get("MHV0000013"));
        assertEquals("2", colourByEpic.get("MHV0000014"));
    }

    @Test
    public void colourWithNoVoterTickedWritesNothing() {
        SurveySupport.signedInUser0();
        DBAdapter db = SurveySupport.voters();
        ArrayList<Countrybean> ward = new ArrayList<>(db.getnotesviewFieldsByWard("7", "210", "0"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BulkSurveyDialogFragment bulk = BulkSurveyDialogFragment.newInstance(new ArrayList<>(), db, db.getAppRegiData(),
                SurveySupport.MOBILE, SurveySupport.MOBILE, ward, false);
        bulk.show(host.getSupportFragmentManager(), "BulkSurveyDialog");
        SurveySupport.waitFor(() -> bulk.getView() != null);

        bulk.requireView().findViewById(R.id.btn_edit_color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        colours.findViewById(R.id.fix1).performClick();
        colours.findViewById(R.id.ok).performClick();
        assertEquals("please select voters", ShadowToast.getTextOfLatestToast());
        assertTrue(colours.isShowing());
        assertTrue(db.generateVoterSurveyListnew().isEmpty());
        bulk.requireView().findViewById(R.id.btn_apply_survey).performClick();
        assertEquals("Please update at least one field", ShadowToast.getTextOfLatestToast());
        assertFalse(bulk.isRemoving());
    }

    /** Every object in the reply that names an EPIC id and a colour. */
    private static void collect(JsonElement e, Map<String, String> out) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collect(x, out));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("epicId") && o.has("colorId") && !o.get("colorId").isJsonNull()) {
                out.put(o.get("epicId").getAsString(), o.get("colorId").getAsString());
            }
            o.entrySet().forEach(x -> collect(x.getValue(), out));
        }
    }
}
