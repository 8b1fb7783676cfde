/*
 * Collects one hidden expense entry for a candidate and uploads it as JSON. onCreate reads the
 * candidate and location extras and fills the expense head spinner from the database; when no
 * heads are stored, it starts a download whose handler messages lead to the spinner being filled
 * later. Choosing a head refills the sub-head spinner. submit validates the form, builds the
 * request from the extras, the selected heads, the form fields and the stored registration, and on
 * StatusCode 200 opens ActivityDownloadHiddenExpenses and closes. Back reopens
 * candidatehiddenreport for the same district, local body and ward.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JavaDailyExpenceWebServices;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * The officer's hidden expense form for the candidate picked in candidatehiddenreport: expense head,
 * sub expense head, amount, date, description and evidence are sent to the server. On success the
 * hidden expense list opens; its next-record button downloads the new entry.
 */
public class AddHiddenExpensesForm extends AppCompatActivity {

    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Copied from the launching intent in onCreate and passed on unchanged in the upload and in
     * the back navigation; any of them is null if the caller did not supply it.
     */
    String name, candidatemb, candidateDistrict, candidatelocalbodytype, localbodyid, wardno;
    Spinner expenseHeadSpinner, subExpenseHeadSpinner;
    EditText amountEditText, descriptionEditText, evidenceEditText;
    TextView dateTextView;
    /**
     * Set by setExpenseHeads; submit indexes it by spinner position, so its order must match the
     * spinner adapter's. It is null until heads load, but submit's position check returns before
     * it is used.
     */
    ArrayList<ExpenseBeen> expenseBeensList;
    /**
     * Replaced on every head selection, so its positions always belong to the sub-heads currently
     * shown.
     */
    ArrayList<SubExpenseBeen> subexpenseBeensList = new ArrayList<>();
    /**
     * Holds the chosen date; it starts at the current day and changes only through the picker.
     */
    Calendar myCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hidden_expenses_form);
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        name = getIntent().getStringExtra("name");
        candidatemb = getIntent().getStringExtra("candidatemb");
        candidateDistrict = getIntent().getStringExtra("CandidateDistrict");
        candidatelocalbodytype = getIntent().getStringExtra("candidatelocalbodytype");
        localbodyid = getIntent().getStringExtra("localbodyid");
        wardno = getIntent().getStringExtra("wardno");

        ((TextView) findViewById(R.id.hiddenCandidateTextView)).setText(name + " \n " + candidatemb + " \n Ward No: " + wardno);
        expenseHeadSpinner = findViewById(R.id.hiddenExpenseHeadSpinner);
        subExpenseHeadSpinner = findViewById(R.id.hiddenSubExpenseHeadSpinner);
        amountEditText = findViewById(R.id.hiddenAmountEditText);
        dateTextView = findViewById(R.id.hiddenDateTextView);
        descriptionEditText = findViewById(R.id.hiddenDescriptionEditText);
        evidenceEditText = findViewById(R.id.hiddenEvidenceEditText);
        Button submitButton = findViewById(R.id.hiddenSubmitButton);

        // Stored heads are shown at once; otherwise the download runs and the spinner is filled
        // later, when handler receives message 5.
        if (dbAdapter.isExpenseTypeAvailable()) {
            setExpenseHeads();
        } else {
            new JavaDailyExpenceWebServices.downloadExpenceTypeTask(this, 27, dbAdapter, handler).execute();
        }

        updateLabel();
        // The picker opens at the currently chosen date and cannot go beyond the present moment,
        // so a future date cannot be entered.
        dateTextView.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                myCalendar.set(year, month, dayOfMonth);
                updateLabel();
            }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        });
        submitButton.setOnClickListener(v -> submit());
    }

    /** The heads on the phone; when none are, the state's heads and the local body's rates (with their sub heads) are downloaded first. */
    private void setExpenseHeads() {
        expenseBeensList = dbAdapter.getAllExpenseTypes();
        ArrayList<String> expensesHeadList = new ArrayList<>();
        for (ExpenseBeen pu : expenseBeensList) {
            expensesHeadList.add(pu.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, expensesHeadList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        expenseHeadSpinner.setAdapter(dataAdapter);
        // Spinner also reports its initial selection, so the sub-heads of the first head load as
        // soon as the adapter is set. The position indexes expenseBeensList because the adapter
        // was built from it in the same order.
        expenseHeadSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSubExpenseHeads(expenseBeensList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Initialised when the activity is constructed, so it exists before onCreate passes it to the
     * download task even though it is declared below. It runs on the main looper, so downloaded
     * may update views.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), this::downloaded);

    /**
     * Message 2 starts the rate download, which reports to the same handler; message 5 then fills
     * the head spinner. Any other code is ignored, and returning true marks every message as
     * handled.
     */
    private boolean downloaded(Message msg) {
        AppRegistrationBeens reg = dbAdapter.getAppRegiRoleData();
        if (msg.what == 2) {
            new JavaDailyExpenceWebServices.downloadStandardRateTask(this, reg.getElectionProgramid(), reg.getOFFICERDISTRICTID(),
                    reg.getLocalBodyId(), dbAdapter, handler).execute();
        } else if (msg.what == 5) {
            setExpenseHeads();
        }
        return true;
    }

    private void setSubExpenseHeads(ExpenseBeen head) {
        // The head id is parsed as an int for the lookup, so an id that is not numeric throws
        // NumberFormatException.
        subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(Integer.parseInt(head.getId()));
        ArrayList<String> subexpensesHeadList = new ArrayList<>();
        for (SubExpenseBeen pu : subexpenseBeensList) {
            subexpensesHeadList.add(pu.getSubexpensename());
        }
        ArrayAdapter<String> sadapter = new ArrayAdapter<>(this, R.layout.spinner_item, subexpensesHeadList);
        sadapter.setDropDownViewResource(R.layout.spinner_layout);
        subExpenseHeadSpinner.setAdapter(sadapter);
    }

    /** yyyy-MM-dd with Locale.US, as the other expense screens store and upload dates. */
    private void updateLabel() {
        dateTextView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime()));
    }

    /**
     * The checks run in this order: both spinners have a selection, the amount is not empty, there
     * is a connection. Each failure shows a message and stops before anything is sent; an amount
     * of "0" passes, since only emptiness is checked.
     */
    private void submit() {
        int head = expenseHeadSpinner.getSelectedItemPosition();
        int sub = subExpenseHeadSpinner.getSelectedItemPosition();
        String amount = amountEditText.getText().toString().trim();
        // A position of -1 means the spinner has no selection, as when heads are not yet
        // downloaded or a head has no sub-heads.
        if (head < 0 || sub < 0) {
            Toast.makeText(this, "Please first download expense heads", Toast.LENGTH_SHORT).show();
            return;
        }
        if (amount.isEmpty()) {
            amountEditText.setError("Enter amount");
            return;
        }
        if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiRoleData();
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("candidateName", name);
        jsonObj.addProperty("candidateMobileNo", candidatemb);
        jsonObj.addProperty("districtId", candidateDistrict);
        jsonObj.addProperty("localBodyType", candidatelocalbodytype);
        jsonObj.addProperty("localBodyId", localbodyid);
        jsonObj.addProperty("wardNo", wardno);
        // The head is sent by its local id and the sub-head by its server id.
        jsonObj.addProperty("expensesHead", expenseBeensList.get(head).getId());
        jsonObj.addProperty("subExpenseHead", subexpenseBeensList.get(sub).getServerId());
        jsonObj.addProperty("amount", amount);
        jsonObj.addProperty("createdDate", dateTextView.getText().toString());
        jsonObj.addProperty("description", descriptionEditText.getText().toString().trim());
        jsonObj.addProperty("evidence", evidenceEditText.getText().toString().trim());
        // createdBy and uId both carry the registered user's uid.
        jsonObj.addProperty("createdBy", appRegistrationBeens.getUid());
        jsonObj.addProperty("uId", appRegistrationBeens.getUid());
        jsonObj.addProperty("token", appRegistrationBeens.getToken());

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Ion.with(this).load(JavaWebServiceUrlUtils.UPLOAD_HIDDEN_EXPENSES).setJsonObjectBody(jsonObj)
                .asString().setCallback((e, result) -> {
                    progressDialog.dismiss();
                    try {
                        if (result != null && new JSONObject(result).getInt("StatusCode") == 200) {
                            Toast.makeText(this, "Successfully Uploaded", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, ActivityDownloadHiddenExpenses.class));
                            finish();
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show();
                });
    }

    /** Back returns to the candidate list of the same ward (candidatehiddenreport finished itself). */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen; the candidate list is then started with
        // reporttype "2" and the same location extras, so the user returns to that ward's
        // candidates.
        super.onBackPressed();
        Intent intent = new Intent(this, candidatehiddenreport.class);
        intent.putExtra("district", candidateDistrict);
        intent.putExtra("localbodytype", candidatelocalbodytype);
        intent.putExtra("localbodyid", localbodyid);
        intent.putExtra("wardno", wardno);
        intent.putExtra("reporttype", "2");
        startActivity(intent);
        finish();
    }
}
