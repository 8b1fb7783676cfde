/*
 * Walks a candidate's disqualification case through the app against the stub server's Store, which
 * is seeded first and read again after screens act. The programme, nomination, scrutiny and notice
 * are on the server before the candidate home opens. Each later screen is reached with
 * LegacyLogin.next from the screen that started it. The steps run notice list, details and remark,
 * closing the case, the submitted outcome, then the appeals list. Each step relies on what the one
 * before it left on the server.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DisqualificationNoticesActivity;
import com.alnovia.alnovia.activities.ActivityClosingDisquolification;
import com.alnovia.alnovia.activities.DisqualificationNoticeViewDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.CandidateExpenseApi;
import stubs.server.DisqualificationApi;
import stubs.server.Store;

/**
 * Job 80: a disqualification notice served on a candidate with a symbol. The candidate home's notices tile lists the
 * notices of a programme and council (DisqualificationNoticesActivity); a row opens
 * DisqualificationNoticeViewDetailsActivity for the candidate and nomination; a hearing remark is
 * stored on the notice and listed, closing the case closes it on the server and opens the closing
 * screen, whose outcome the server keeps for the programme and the appeals tile lists for it (its
 * programme picked from the programmes downloaded).
 */
@RunWith(RobolectricTestRunner.class)
public class Job80DisqualificationNoticeTest {

    @Test
    public void hearingRemarkThenTheCaseIsClosed() {
        // Every seed and every check on server records goes through this Store, so it is started
        // before anything is added.
        Store store = CandidateSupport.startServer();
        CandidateSupport.retrofitOnMainThread();
        com.google.gson.JsonObject program = new com.google.gson.JsonObject();
        program.addProperty("election_id", "81");
        program.addProperty("election_name", "Disqualification Hearings 81");
        // The programme's id and name come back in the council pick as "81-Disqualification
        // Hearings 81", id and name joined by a hyphen. Its id is checked again on the outcome.
        store.addRecord("legacyElectionProgram", program);
        // The returned nomination id is what the outcome's candNomId must match at the end.
        String nomination = CandidateSupport.filed(store, "9876500811", "Kiran", "5");
        CandidateExpenseApi.scrutinize(store, nomination, "A", "81", "5", CandidateSupport.LOCAL_BODY);
        // The notice id kept here is matched against the stored remark's noticeId. It is also used
        // to find the notice whose status must become Close.
        String notice = DisqualificationApi.serveNotice(store, nomination, "2026-12-01");
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        LegacyLogin.districtsDownloaded(home);
        home.onItemClick(16);   // the disqualification notices tile
        DisqualificationNoticesActivity notices = (DisqualificationNoticesActivity) LegacyLogin.next(home);
        CandidateSupport.pickCouncil(notices, "81-Disqualification Hearings 81", R.id.spinnerelectionProgram, R.id.selectdistrict_Spinner,
                R.id.localbodyWorkForSp, R.id.selectLocalBody_Name_Spinner);
        notices.findViewById(R.id.btn_show_data).performClick();
        RecyclerView rows = notices.findViewById(R.id.rv_disqualification_notices_report);
        // The adapter is set only once the notices have loaded, so no row is touched before it
        // exists.
        CandidateSupport.waitFor(() -> rows.getAdapter() != null);
        // A RecyclerView creates no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null for row 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Row 0 is the single notice served above.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgv_show).performClick();
        DisqualificationNoticeViewDetailsActivity details = (DisqualificationNoticeViewDetailsActivity) LegacyLogin.next(notices);
        TextView name = details.findViewById(R.id.tv_candidate_name);
        // The fields are filled only after the candidate's name has loaded into the details
        // screen.
        CandidateSupport.waitFor(() -> "Kiran Jadhav".equals(name.getText().toString()));

        ((EditText) details.findViewById(R.id.edt_arguments)).setText("Expenses not filed for 3 days");
        ((EditText) details.findViewById(R.id.edt_attendent)).setText("Candidate and agent");
        ((EditText) details.findViewById(R.id.edt_remark)).setText("Explanation accepted in part");
        ((TextView) details.findViewById(R.id.edt_form_date)).setText("05-12-2026");
        details.findViewById(R.id.btn_addRemark).performClick();
        RecyclerView remarks = details.findViewById(R.id.rv_remark);
        // Exactly one listed remark is expected: the one just added.
        CandidateSupport.waitFor(() -> remarks.getAdapter() != null && remarks.getAdapter().getItemCount() == 1);
        // The last REMARK record is the one this click stored, whatever the Store held before.
        List<JsonObject> kept = store.records(DisqualificationApi.REMARK);
        JsonObject remark = kept.get(kept.size() - 1);
        assertEquals(notice, remark.get("noticeId").getAsString());
        assertEquals("Explanation accepted in part", remark.get("remark").getAsString());

        details.findViewById(R.id.deviationNotice).performClick();
        // Closing asks for confirmation first, and only the positive button goes on to the closing
        // screen.
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        ActivityClosingDisquolification closing = (ActivityClosingDisquolification) LegacyLogin.next(details);
        // Only the notice with the served id is checked. If no record had that id, nothing here
        // would fail.
        for (JsonObject n : store.records(DisqualificationApi.NOTICE)) {
            if (n.get("id").getAsString().equals(notice)) assertEquals("Close", n.get("status").getAsString());
        }

        // Counting before the submit makes the new outcome the record at index outcomes; for
        // example, that index is 0 when the Store held none.
        int outcomes = store.records(DisqualificationApi.APPEAL).size();
        ((android.widget.RadioButton) closing.findViewById(R.id.rd_disqualified)).setChecked(true);
        closing.findViewById(R.id.txtv_submit).performClick();
        CandidateSupport.waitFor(() -> store.records(DisqualificationApi.APPEAL).size() > outcomes);
        JsonObject outcome = store.records(DisqualificationApi.APPEAL).get(outcomes);
        assertEquals(nomination, outcome.get("candNomId").getAsString());
        // The disqualified radio choice is stored as status 1. The appeals list later shows that
        // status as Disqualified.
        assertEquals(1, outcome.get("apeal_status").getAsInt());
        assertEquals("81", outcome.get("epId").getAsString());
        // The closing screen finishes after the submit, and the test waits for that before going
        // back to the home.
        CandidateSupport.waitFor(closing::isFinishing);

        home.onItemClick(18);   // the appeals tile: the programme's outcomes
        android.app.Activity appeals = LegacyLogin.next(home);
        LegacyLogin.pick(appeals.findViewById(R.id.spinner_election_pogram), "Disqualification Hearings 81");
        appeals.findViewById(R.id.txtv_download).performClick();
        RecyclerView outcomesList = appeals.findViewById(R.id.appeal_disqualification);
        CandidateSupport.waitFor(() -> outcomesList.getAdapter() != null);
        // As with the notices, the list is laid out at a fixed size so row 0 has a view holder.
        outcomesList.measure(0, 0);
        outcomesList.layout(0, 0, 1000, 2000);
        assertEquals("Disqualified", ((TextView) outcomesList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txtv_disqualifcation_status)).getText().toString());
    }
}
