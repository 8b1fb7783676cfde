/*
 * Collects one income-details entry per submit from four spinners and two text fields, stores it
 * locally through NominationAdapter, and later posts every record returned by getIncomeDetail to
 * the nomination service as one JSON array. onCreate must run addActionbar before initId and
 * getNotUploadedRecordCount. addActionbar creates the context, the DB helpers and the adapter that
 * the other methods use, and the count needs the upload button that initId finds. The shared list
 * beanIncomeDetailsearrylist is reloaded from the adapter by the count refresh, by the upload
 * click and by uploaddata, so it only mirrors the last query. After a successful save or a 200
 * upload response, the count on the upload button is refreshed.
 */
package sec.maharashtra.Nomination.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import sec.maharashtra.Nomination.pojo.BeanIncomeDetails;
import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Acts as the click listener for both buttons and as the selection listener, though only the PAN
 * spinner is registered for selections.
 */
public class IncomeDetails extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Spinner spinnerincome_details;
    LinearLayout linear_pancard;
    Spinner spinnerexisting_pancard;
    Spinner spinnercandidate_occupation;
    Spinner spinnerincome_year;
    EditText edit_panno;
    EditText edit_income_amt;
    DBAdapter adapter;
    AppRegistrationBeens appRegistrationBeens;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Calendar calender;
    private BeanIncomeDetails beanIncomeDetails;
    Button submitButton;
    Button uploadButton;
    /**
     * Reassigned whole on each query rather than appended to, so its size is the number of rows
     * the last getIncomeDetail call returned.
     */
    private ArrayList<BeanIncomeDetails> beanIncomeDetailsearrylist;
    private NominationAdapter nominationAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_details);
        addActionbar();
        initId();
        // Runs last because it needs nominationAdapter from addActionbar and uploadButton from
        // initId.
        getNotUploadedRecordCount();
    }

    /**
     * Besides styling the action bar, this sets up context, calendar, the two adapters and the
     * connectivity helper, so it must run before any method that reads them.
     */
    private void addActionbar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        calender = Calendar.getInstance();
        nominationAdapter = new NominationAdapter(this);
        adapter = DBAdapter.getInstance(context);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        beanIncomeDetailsearrylist = new ArrayList<>();
    }

    private void initId() {
        linear_pancard = findViewById(R.id.linear_pancard);
        spinnerincome_details = findViewById(R.id.spinnerincome_details);
        spinnerexisting_pancard = findViewById(R.id.spinnerexisting_pancard);
        spinnercandidate_occupation = findViewById(R.id.spinnercandidate_occupation);
        spinnerincome_year = findViewById(R.id.spinnerincome_year);
        edit_panno = findViewById(R.id.edit_panno);
        edit_income_amt = findViewById(R.id.edit_income_amt);
        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.uploadButton);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        spinnerexisting_pancard.setOnItemSelectedListener(this);
        // Stays hidden until the PAN spinner reports position 1 in onItemSelected.
        linear_pancard.setVisibility(View.GONE);
    }

    private void uploaddata() {
        // With no connection nothing is sent, and the helper's noNetwork handler runs instead.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setTitle(getResources().getString(R.string.uploading));
            progressDialog.show();
            // Reloads the records just before sending, so rows saved since the last count are
            // included.
            beanIncomeDetailsearrylist = nominationAdapter.getIncomeDetail();
            JsonArray jsonElements = new JsonArray();
            for (int i = 0; i < beanIncomeDetailsearrylist.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("incomeId", beanIncomeDetailsearrylist.get(i).getIncomeId());
                jsonObject.addProperty("uId", beanIncomeDetailsearrylist.get(i).getuId());
                jsonObject.addProperty("affId", beanIncomeDetailsearrylist.get(i).getAffId());
                jsonObject.addProperty("candidateType", beanIncomeDetailsearrylist.get(i).getCandidateType());
                jsonObject.addProperty("isHasPancard", beanIncomeDetailsearrylist.get(i).getIsHasPancard());
                jsonObject.addProperty("panNumber", beanIncomeDetailsearrylist.get(i).getPanNumber());
                jsonObject.addProperty("incomeTaxPaidYear", beanIncomeDetailsearrylist.get(i).getIncomeTaxPaidYear());
                jsonObject.addProperty("incomeAmount", beanIncomeDetailsearrylist.get(i).getIncomeAmount());
                jsonObject.addProperty("spouseOccupationId", beanIncomeDetailsearrylist.get(i).getSpouseOccupationId());
                jsonObject.addProperty("token", beanIncomeDetailsearrylist.get(i).getToken());
                jsonObject.addProperty("localBodyID", beanIncomeDetailsearrylist.get(i).getLocalBodyID());
                jsonObject.addProperty("electionProgram", beanIncomeDetailsearrylist.get(i).getElectionProgram());
                // The row's local id is sent as localTableId, so the success branch can map each
                // returned entry back to a local row.
                jsonObject.addProperty("localTableId", beanIncomeDetailsearrylist.get(i).getId());
                jsonObject.addProperty("StatusCode", "");
                jsonElements.add(jsonObject);
            }
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addIncomeDetails")
                    .setJsonArrayBody(jsonElements)
                    .asString()
                    .setCallback(new FutureCallback<String>() {

                        @Override

                        public void onCompleted(Exception e, String result) {
                            // A null result, as when the request fails, ends in the Failed toast.
                            // Every branch, including a JSONException, dismisses the progress
                            // dialog.
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Only StatusCode "200" marks rows. A "201" or any other code
                                    // just shows the server's message and leaves the rows and the
                                    // count unchanged.
                                    if (jsonObject.getString("StatusCode").equals("200")) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                                            // Each entry of the reponse array is read by the same
                                            // localTableId key the records were sent with. For
                                            // example, an entry with localTableId 4 leads to
                                            // updateIncomeDetails("4"). The count is refreshed
                                            // once after the loop.
                                            String candidateId = jsonArray.getJSONObject(i2).getString("localTableId");
                                            nominationAdapter.updateIncomeDetails(candidateId);
                                        }
                                        getNotUploadedRecordCount();
                                        Toast.makeText(context, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    } else if (jsonObject.getString("StatusCode").equals("201")) {
                                        Toast.makeText(context, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    progressDialog.dismiss();
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Builds a BeanIncomeDetails from the form only when validate passes. The uId, the token and
     * the mobile number come from DBAdapter, and affId is looked up by that mobile number.
     */
    private void submitdata() {
        if (validate()) {
            String userMobileNumber = adapter.getUserMobileNumber();
            String affid = nominationAdapter.getAffid(userMobileNumber);
            appRegistrationBeens = adapter.getAppRegiData();
            beanIncomeDetails = new BeanIncomeDetails();
            beanIncomeDetails.setIncomeId("");
            beanIncomeDetails.setuId(adapter.getUID());
            beanIncomeDetails.setAffId(affid);
            String candidatetypeid = "";
            // Maps the income-details spinner position to a fixed type id: position 1 gives "25",
            // 2 gives "26", 3 gives "27", 4 gives "28", and any higher position falls through to
            // "29". Position 0 never reaches here because validate rejects it.
            if (spinnerincome_details.getSelectedItemPosition() == 1) {
                candidatetypeid = "25";
            } else if (spinnerincome_details.getSelectedItemPosition() == 2) {
                candidatetypeid = "26";
            } else if (spinnerincome_details.getSelectedItemPosition() == 3) {
                candidatetypeid = "27";
            } else if (spinnerincome_details.getSelectedItemPosition() == 4) {
                candidatetypeid = "28";
            } else {
                candidatetypeid = "29";
            }
            beanIncomeDetails.setCandidateType(candidatetypeid);
            // The PAN number is stored only when position 1 is chosen, the same position that
            // shows the PAN row. Any other choice stores flag "0" and an empty number, even if the
            // field holds text.
            if (spinnerexisting_pancard.getSelectedItemPosition() == 1) {
                beanIncomeDetails.setIsHasPancard("1");
                beanIncomeDetails.setPanNumber(edit_panno.getText().toString());
            }else {
                beanIncomeDetails.setIsHasPancard("0");
                beanIncomeDetails.setPanNumber("");
            }

            // The year is stored as the selected item's text. Occupation, on the lines below, is
            // stored as its position, so position 3 becomes "3".
            beanIncomeDetails.setIncomeTaxPaidYear(String.valueOf(spinnerincome_year.getSelectedItem()));
            beanIncomeDetails.setIncomeAmount(edit_income_amt.getText().toString());
            beanIncomeDetails.setSpouseOccupationId(String.valueOf(spinnercandidate_occupation.getSelectedItemPosition()));
            beanIncomeDetails.setToken(adapter.getToken());
            beanIncomeDetails.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            beanIncomeDetails.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            beanIncomeDetails.setStatus("1");
            // A positive insert result counts as saved, and only then is the count refreshed and
            // the form reset for the next entry.
            if (nominationAdapter.insertIncomeDetails(beanIncomeDetails) > 0) {
                getNotUploadedRecordCount();
                clearData();
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the upload label to include the record count, so three rows give "upload (3)". With no
     * rows it uses the plain upload string.
     */
    private void getNotUploadedRecordCount() {
        beanIncomeDetailsearrylist = nominationAdapter.getIncomeDetail();
        if (beanIncomeDetailsearrylist.size() > 0) {
            uploadButton.setText("upload" + " (" + beanIncomeDetailsearrylist.size() + ")");
        } else {
            uploadButton.setText(getString(R.string.upload));
        }
    }

    /**
     * Checks fields in a fixed order and toasts only the first problem found, treating position 0
     * of each spinner as no choice. The PAN number is required only when the PAN spinner is at
     * position 1, and the amount is checked only for emptiness.
     */
    public boolean validate() {
        boolean status = false;
        if (spinnerincome_details.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Income Details of value", Toast.LENGTH_SHORT).show();
        } else if (spinnerexisting_pancard.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select pan card is exist or not", Toast.LENGTH_SHORT).show();
        } else if (spinnercandidate_occupation.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select candidate occupation", Toast.LENGTH_SHORT).show();
        } else if (spinnerincome_year.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Income year", Toast.LENGTH_SHORT).show();
        } else if ((spinnerexisting_pancard.getSelectedItemPosition() == 1) && edit_panno.getText().toString().equals("")) {
            Toast.makeText(context, "Enter PAN card number", Toast.LENGTH_SHORT).show();
        } else if (edit_income_amt.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Income Amount", Toast.LENGTH_SHORT).show();
        } else {
            status = true;
        }
        return status;
    }

    /**
     * Resetting the PAN spinner to position 0 also lets onItemSelected hide the PAN row again.
     */
    private void clearData() {
        spinnerincome_details.setSelection(0);
        spinnerexisting_pancard.setSelection(0);
        spinnercandidate_occupation.setSelection(0);
        spinnerincome_year.setSelection(0);
        edit_panno.setText("");
        edit_income_amt.setText("");
    }

    @Override
    public void onClick(View view) {
        // Both ids are tested separately, and a view matches at most one of them.
        if (view.getId() == R.id.submitButton) {
            submitdata();
        }
        if (view.getId() == R.id.uploadButton) {
            // Upload starts only when the adapter returns rows; otherwise a toast says there is
            // nothing to send.
            beanIncomeDetailsearrylist = nominationAdapter.getIncomeDetail();
            if (beanIncomeDetailsearrylist.size() > 0) {
                uploaddata();
            } else {
                Toast.makeText(context, "No Records Available To upload", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The id check limits the PAN row toggle to the PAN spinner: position 1 shows the row and
        // every other position hides it.
        if (adapterView.getId() == R.id.spinnerexisting_pancard) {
            if (i == 1) {
                linear_pancard.setVisibility(View.VISIBLE);
            } else {
                linear_pancard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nothing happens when the selection clears, so the PAN row keeps its last visibility.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
