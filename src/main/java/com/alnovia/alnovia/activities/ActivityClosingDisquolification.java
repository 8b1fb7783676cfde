/*
 * Shows a candidate's disqualification notice details passed in by the calling screen, collects
 * the closing decision, and posts it to the server as a single appeal record. onCreate fills the
 * read-only fields from the intent extras and wires the listeners, and the radio group shows or
 * hides the disqualification section. The date picker stores an ISO-style date in dateFilter, and
 * the file chooser stores a local PDF copy in file. On submit, the form is read into a
 * DeviationAppeal and sent through Retrofit, and a successful reply closes the screen.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityClosingDisquolificationBinding;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.DeviationAppeal;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Response;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.RealFilePath;
import com.alnovia.alnovia.managementnew.truevoter.model.ReadCSV;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db.TrueVoterDb;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;

public class ActivityClosingDisquolification extends BasicActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener {
    private ActivityClosingDisquolificationBinding dataBinding;
    private String dateFilter;
    private DatePickerDialog datePickerDialog;
    /**
     * Set from the PDF picked in onActivityResult; stays null until a pick succeeds.
     */
    private File file;
    /**
     * Gains one entry on every submit tap, so repeated taps after failed uploads leave several
     * records here.
     */
    ArrayList<DeviationAppeal> deviationAppeals = new ArrayList<>();
    DBAdapter db;
    DisqualificationBean disqualificationBean;
    ReadCSV readCSV;
    /**
     * Both come from intent extras and are copied into every appeal built by submitData.
     */
    private String NominatioId, UID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_closing_disquolification);
        db = DBAdapter.getInstance(ActivityClosingDisquolification.this);
        // The caller must put a "disqualificationBean" extra, because the lines below read its
        // fields without a null check.
        disqualificationBean = (DisqualificationBean) getIntent().getSerializableExtra("disqualificationBean");
        NominatioId = getIntent().getStringExtra("NominatioId");
        UID = getIntent().getStringExtra("UID");
        dataBinding.txtvName.setText(disqualificationBean.getFname()+" "+disqualificationBean.getLname());
        dataBinding.txtvCandidateRole.setText(disqualificationBean.getRole());
        dataBinding.txtvSeatNo.setText(disqualificationBean.getSeat_no());
        dataBinding.txtvMobileNumber.setText(disqualificationBean.getMobile());
        dataBinding.txtvPartyName.setText(disqualificationBean.getParty());
        dataBinding.txtvLbname.setText(disqualificationBean.getLocal_body_name());
        dataBinding.txtvNoticeDate.setText(disqualificationBean.getNotice_date());
        dataBinding.txtvNoticeId.setText(disqualificationBean.getNotice_id());
        dataBinding.txtvNominationId.setText(NominatioId);
        readCSV = new ReadCSV(ActivityClosingDisquolification.this, this);
        dataBinding.txtvDate.setOnClickListener(this);
        dataBinding.txtvSubmit.setOnClickListener(this);
        dataBinding.txtvChooseFile.setOnClickListener(this);
        // The radio group is the only input that changes layout visibility; the other listeners
        // route through onClick.
        dataBinding.rdStatus.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 1245 is the request code that onActivityResult checks to recognise this chooser's
        // result.
        if (id == R.id.txtv_choose_file) {
            Intent intent1 = new Intent();
            intent1.setType("application/pdf");
            intent1.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent1, "Select Document"), 1245);
        } else if (id == R.id.txtv_date) {
            getDate();
        } else if (id == R.id.txtv_submit) {
            submitData();
        }
    }

    private void submitData() {
        DeviationAppeal deviationAppeal = new DeviationAppeal();
        // Status is 1 only when "disqualified" is checked; "not disqualified", or no choice at
        // all, sends 2.
        deviationAppeal.setApeal_status(dataBinding.rdDisqualified.isChecked()?1:2);
        deviationAppeal.setCandidate_id("");
        deviationAppeal.setDesignation(dataBinding.txtvDesignation.getText().toString());
        // Holds the yyyy-MM-dd value from onDateSet, or null if no date was picked.
        deviationAppeal.setDoo(dateFilter);
        deviationAppeal.setCandidate_name(dataBinding.txtvName.getText().toString());
        deviationAppeal.setFile("");
        deviationAppeal.setAuthority_name(dataBinding.txtvAuthorityName.getText().toString());
        deviationAppeal.setMobileno(dataBinding.editMobileNumber.getText().toString());
        deviationAppeal.setNotice_id(dataBinding.txtvNoticeId.getText().toString());
        deviationAppeal.setReason_remark(dataBinding.txtvReasonRemark.getText().toString());
        // Sends the spinner's zero-based position, not the label shown, so the first entry sends
        // 0.
        deviationAppeal.setPeriod_of_disqualification(dataBinding.spinnerDisYear.getSelectedItemPosition());
        deviationAppeal.setNomination_id(NominatioId);
        deviationAppeal.setCandidate_uid(UID);
        deviationAppeal.setCandidate_number(disqualificationBean.getMobile());
        deviationAppeal.setEpid(disqualificationBean.getEpid());
        // A server id of "0" marks the record as not yet stored on the server.
        deviationAppeal.setServerid("0");
        deviationAppeals.add(deviationAppeal);
        TrueVoterDb db = TrueVoterDb.getInstance(this);
        db.getDeviationAppealDao();
        uploadData(deviationAppeal);
    }

    private void uploadData(DeviationAppeal deviationAppeals) {
        // Gson turns the bean's fields into a JSON object, so the request keys follow the
        // DeviationAppeal field names.
        JsonObject jsonObject = new Gson().toJsonTree(deviationAppeals).getAsJsonObject();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<Response> responseCall = apiInterface.postAppeal(jsonObject);
        responseCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                Response responses = response.body();
                // The body is null for non-2xx replies or an empty body; the HTTP code is shown so
                // the user stays on the form and can retry.
                if (responses == null) {
                    Toast.makeText(ActivityClosingDisquolification.this, "Unable to submit, please try again (" + response.code() + ")", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ActivityClosingDisquolification.this, responses.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
                responses.getStatusCode();
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Network or conversion errors end here and leave the form filled in for another
                // try.
                Toast.makeText(ActivityClosingDisquolification.this, "Unable to submit, please try again", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1245 && resultCode == RESULT_OK) {
            try {
                // Copies the chosen document into a local File; on IOException the previous value
                // of file is kept.
                file = RealFilePath.createDocFilePDf(data.getData(), this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private void getDate() {
        int day, month, year;
        Calendar mCalendar = Calendar.getInstance(); // creates a new calendar instance
        month = mCalendar.get(Calendar.MONTH); // gets the month value
        day = mCalendar.get(Calendar.DAY_OF_MONTH); // gets the day of the month
        year = mCalendar.get(Calendar.YEAR); // gets the year value
        datePickerDialog = new DatePickerDialog(this, ActivityClosingDisquolification.this, year, month, day);
        // Opens the picker on today's date.
        datePickerDialog.updateDate(year, month, day);
        datePickerDialog.show();
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String dayText;
        String monthText;
        // DatePicker months are zero-based; for index 2 and day 7 this gives "03" and "07".
        month = month + 1;
        if (month <= 9) {
            monthText = "0" + month;
        } else {
            monthText = String.valueOf(month);
        }
        if (dayOfMonth <= 9) {
            dayText = "0" + dayOfMonth;
        } else {
            dayText = String.valueOf(dayOfMonth);
        }
        // With the numbers above, dateFilter becomes year-03-07 for the server and the label shows
        // 07-03-year.
        dateFilter = year + "-" + monthText + "-" + dayText;
        String date = dayText + "-" + monthText + "-" + year;
        dataBinding.txtvDate.setText(date);
        datePickerDialog.dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current selection, which matches checkedId on each change.
        int checkedRadioButtonId = group.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rd_disqualified) {
            dataBinding.layoutDisqualifcation.setVisibility(View.VISIBLE);
        } else if (checkedRadioButtonId == R.id.rd_not_disqualified) {
            dataBinding.layoutDisqualifcation.setVisibility(View.GONE);
        }
    }
}
