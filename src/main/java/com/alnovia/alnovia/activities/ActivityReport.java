/*
 * Lets the user pick an election program, look up nominations by mobile number or a mobile number
 * by nomination id, and then call or message that number. On start the program list is read from
 * the local database. If that list is empty, it is fetched over the web, stored through
 * ElectionProgramRequestClass, and read back in downloadDataComplete. Spinner entries have the
 * form "serverId-name", and a search sends the part before the first hyphen. Results arrive
 * through OnDownload callbacks, and the call/message bottom sheet dials whatever number textMobile
 * currently shows.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityReportBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpensesReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnDownload;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.ReportSearch;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAcWisePart;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadMobileByNomination;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNomination;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.ElectionProgramRequestClass;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

public class ActivityReport extends AppCompatActivity implements ReportSearch, DownloadAcWisePart.OnDownloadComplete, OnDownload<ArrayList<CandidatePrintedDailyExpensesReportBeen>>,
        BottomSheetDialogCallActions.BottomSheetListenerNumberActions {


    private ActivityReportBinding binding;
    DBAdapter dbAdapter;
    /**
     * Server ids kept in the same order as showprogramList, so index i in one list matches index i
     * in the other.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    /**
     * Created only in getLocalElectionProgram; downloadDataComplete, downloadDataNoData and
     * downloadDataFailed all dismiss it, so they rely on that method having run first.
     */
    private ProgressDialog progressDialog;

    @Override
    public void PhoneNumberAction() {
        // The sheet's choice is handled in onButtonClicked below, which this activity provides as
        // BottomSheetListenerNumberActions.
        BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
        bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        // Binding this activity as presenter gives the layout access to its public methods, such
        // as the ReportSearch handlers.
        binding.setPresenter(this);

        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        // A non-empty local table means programs were already stored, so no network call or
        // progress dialog is needed.
        if (dbAdapter.getElectionProgramIds().size() > 0) {
            setSpinnerElectionProgram();
        } else {
            getLocalElectionProgram("27");
        }
    }


    public void getLocalElectionProgram(String stateid) {
        // Not cancelable, so a back press cannot dismiss it while the programs are being fetched.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        // The request handler gets this activity and the open dbAdapter; the stored programs are
        // read back from the database in downloadDataComplete, not from the response here.
        Ion.with(ActivityReport.this)
                .load("https://api.election-service.example/service/getelectionprogram?stateId=" + stateid)
                .asJsonObject().setCallback(new ElectionProgramRequestClass(ActivityReport.this, dbAdapter, ActivityReport.this));
    }

    @Override
    public void SearchByElectionProgramAndMobile() {
        Object selectedProgram = binding.spinnerelectionProgram.getSelectedItem();
        if (selectedProgram == null) {
            return;
        }
        // An entry such as "12-Program name" yields "12"; a hyphen inside the name does not change
        // the id because only the first piece is used.
        String electionProgramId = selectedProgram.toString().split("-")[0];
        // Matching nominations come back through OnDownloadSuccess below, since this activity is
        // passed as the listener.
        new DownloadNomination(ActivityReport.this, this).loadData(binding.edittextMobile.getText().toString(), electionProgramId);
    }

    @Override
    public void SearchByNomination() {
        // This listener only fills textMobile; on failure the previously shown number stays in
        // place.
        new DownloadMobileByNomination(this, new OnDownload<String>() {
            @Override
            public void OnDownloadSuccess(String data) {
                binding.textMobile.setText(data);
            }

            @Override
            public void OnDownloadFailed() {

            }
        }).loadData(binding.editNominationId.getText().toString());
    }

    @Override
    public void OnDownloadSuccess(ArrayList<CandidatePrintedDailyExpensesReportBeen> data) {
        setNominations(data);
    }

    @Override
    public void OnDownloadFailed() {

    }

    private void setNominations(ArrayList<CandidatePrintedDailyExpensesReportBeen> data) {
        // Clearing first keeps rows from an earlier search from piling up; an empty result leaves
        // the container empty.
        binding.linearlayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // With a null parent the item root's layout attributes are not applied, so the
            // LinearLayout gives the view default parameters when it is added.
            View view = getLayoutInflater().inflate(R.layout.nomination_item, null);
            TextView text_nomination_id = view.findViewById(R.id.text_nomination_id);
            TextView text_ward_no = view.findViewById(R.id.text_ward_no);
            text_nomination_id.setText(data.get(i).getNominationRegNo());
            text_ward_no.setText(data.get(i).getWardId());
            binding.linearlayout.addView(view);
        }
    }


    @Override
    public void downloadDataComplete() {
        progressDialog.dismiss();
        setSpinnerElectionProgram();
    }

    private void setSpinnerElectionProgram() {
        // Both lists are rebuilt from scratch, so a repeated call does not duplicate entries.
        showprogramIdList = new ArrayList<>();
        showprogramList = new ArrayList<>();
        ArrayList<ELECTIONPROGRAMIDS> electionprogramids = dbAdapter.getElectionProgramIds();
        for (int i = 0; i < electionprogramids.size(); i++) {
            showprogramIdList.add(electionprogramids.get(i).getServerid());
            showprogramList.add(electionprogramids.get(i).getServerid() + "-" + electionprogramids.get(i).getElectionProgramName());
        }
        // Only the display strings go to the layout; the id is recovered from the selected text at
        // search time.
        binding.setElectionProgram(showprogramList);
    }

    @Override
    public void downloadDataNoData() {
        progressDialog.dismiss();
    }

    @Override
    public void downloadDataFailed() {
        progressDialog.dismiss();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onButtonClicked(int view_id) {
        // Acts only when textMobile holds a number set by SearchByNomination; an empty field shows
        // the no-number toast, and an unknown view id does nothing.
        if (!binding.textMobile.getText().toString().equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, binding.textMobile.getText().toString());
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, binding.textMobile.getText().toString(), "");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, binding.textMobile.getText().toString(), "");
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }
}
