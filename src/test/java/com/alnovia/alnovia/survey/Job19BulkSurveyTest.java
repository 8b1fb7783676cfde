package com.alnovia.alnovia.survey;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.fragment.BulkSurveyDialogFragment;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.alnovia.alnovia.start.StartSupport.app;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 19: two voters of the downloaded ward ticked on the home's Voter list page get one support
 * colour through the quick-action sheet's Bulk Survey; Apply uploads the pending surveys, the
 * server stores the colour for both and nothing stays pending. Apply with no field changed is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class Job19BulkSurveyTest {

    @Test
    public void colourGivenToTickedVotersIsUploaded() {
        ActivityNewHome home = HomeRoute.candidateHome("9876500191");
        FragmentVoterList list = HomeRoute.selectVoters(home, "SMP1000002", "SMP1000003");
        HomeRoute.tap(list.requireView().findViewById(R.id.action_bulk_survey));
        BulkSurveyDialogFragment[] bulk = new BulkSurveyDialogFragment[1];
        waitFor(() -> (bulk[0] = (BulkSurveyDialogFragment) list.getChildFragmentManager()
                .findFragmentByTag("BulkSurveyDialog")) != null && bulk[0].getView() != null);
        View root = bulk[0].requireView();

        root.findViewById(R.id.btn_apply_survey).performClick();
        assertEquals("Please update at least one field", ShadowToast.getTextOfLatestToast());
        assertTrue(bulk[0].isAdded());

        root.findViewById(R.id.btn_edit_color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        colours.findViewById(R.id.opposite2).performClick();
        colours.findViewById(R.id.ok).performClick();
        // The colour is written in the background; its callback paints the dialog's colour mark red.
        int red = app().getColor(R.color.survey_card_red);
        View mark = root.findViewById(R.id.view_color_code);
        waitFor(() -> mark.getBackground() instanceof ColorDrawable && ((ColorDrawable) mark.getBackground()).getColor() == red);
        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertEquals(2, db.generateVoterSurveyListnew().size());
        waitFor(() -> !colours.isShowing());

        root.findViewById(R.id.btn_apply_survey).performClick();
        Map<String, String> colourByEpic = new HashMap<>();
        String me = stubs.server.StubServer.get().store().userByMobile("9876500191").userId;
        waitFor(() -> {
            for (JsonObject row : stubs.server.StubServer.get().store().records("voterSurvey")) {
                JsonObject survey = row.getAsJsonObject("data");
                if (me.equals(row.get("surveyedBy").getAsString())) {
                    colourByEpic.put(survey.get("epicId").getAsString(), survey.get("colorId").getAsString());
                }
            }
            return colourByEpic.size() == 2;
        });
        assertEquals("2", colourByEpic.get("SMP1000002"));
        assertEquals("2", colourByEpic.get("SMP1000003"));
        waitFor(() -> db.generateVoterSurveyListnew().isEmpty());
        assertEquals("2", db.getdataforsearch2("12", "1", "2").getCOLOR());
    }
}
