/*
 * Android screen that edits one locally stored party expense record and uploads every
 * not-yet-uploaded expense row to a server. onCreate reads registration data from the local
 * database and fills the expense-type spinner, first downloading the types through a background
 * task when the table is empty; that task reports back through the handler. It then prefills the
 * form from the record whose id arrived in the launching intent. Choosing an expense type rebuilds
 * the sub-expense spinner, which restores the saved sub-expense once. Submit validates the form
 * and writes through the local database keyed by the intent id. Upload posts all pending rows as
 * one JSON array and, on a 200 status, records each server id against its local row.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JavaDailyExpenceWebServices;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

public class ExponPartyActivity extends AppCompatActivity {

    /**
     * Copied from the local registration row in onCreate; cDistrict and cLocalBodyId are later
     * passed to the standard-rate download in the handler.
     */
    String candidateRole, candidateRoleName, cDistrict, cLocalBodyType, cLocalBodyId, wardNo;
    /**
     * Sent as epId on every uploaded row, in place of any per-row value.
     */
    String electionProgramId;
    EditText Date_EditText, description, amount;
    Context context;
    String uid, token;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    SharedClass sc;
    SharedValues sharedValues;
    DBAdapter dbAdapter;
    /**
     * The date picker starts from these; the field's click listener resets them to today before
     * each dialog opens, so the picker always starts at the current date.
     */
    int mYear;
    int mMonth;
    int mDay;
    Activity activity;
    Spinner expensTypeSpnr, subExpenseTypeSpnr;
    ArrayList<ExpenseBeen> expenseBeensList = new ArrayList<>();
    Button submitButton, uploadButton;
    /**
     * Kept in the same order as the sub-expense spinner, because submit looks up the server id by
     * spinner position; it must be rebuilt together with that spinner's adapter.
     */
    ArrayList<SubExpenseBeen> subexpenseBeensList;
    String ID = "";
    /**
     * The intent's "id" extra; it selects which local record is prefilled and which one submit
     * inserts or updates.
     */
    String id_2;
    /**
     * Server id of the sub-expense to reselect the next time the sub-expense spinner is filled;
     * cleared after one use, so later manual type changes do not jump back to it.
     */
    private String restoreSubExpenseId;
    /**
     * arrayList carries the single record built on submit; getDataarrayList holds the stored rows
     * for id_2 used to prefill the form.
     */
    private List<DownloadPartyExpenseBeen> arrayList, getDataarrayList;
    ArrayList<DownloadPartyExpenseBeen> arraylistUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expon_party);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Must run before anything touches the views, since the listeners and the prefill below
        // dereference these fields.
        getID();
        id_2 = getIntent().getStringExtra("id");
        context = ExponPartyActivity.this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        sc = new SharedClass(context);
        sharedValues = new SharedValues(context);
        dbAdapter = DBAdapter.getInstance(context);
        // The adapter is opened here before any query in this screen.
        dbAdapter.open();
        String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The registration row is dereferenced without a check, so this screen needs a completed
        // app registration in the local database.
        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
        uid = appRegistrationBeens.getUid();
        candidateRole = appRegistrationBeens.getCROLE();
        candidateRoleName = appRegistrationBeens.getCROLENAME();
        cDistrict = appRegistrationBeens.getCDISTRICT();
        cLocalBodyType = appRegistrationBeens.getCLOCALBODYTYPE();
        cLocalBodyId = appRegistrationBeens.getCLOCALBODYID();
        wardNo = appRegistrationBeens.getWARDNO();
        electionProgramId = appRegistrationBeens.getElectionProgramid();
        token = appRegistrationBeens.getToken();
        uid = appRegistrationBeens.getUid();
        ArrayList<ExpenseBeen> beenArrayList = dbAdapter.getAllExpenseTypes();
        // With cached types the spinner is filled at once; otherwise the download task (given 27
        // and the handler) stores the types, and handler message 2 refills the spinner when they
        // arrive.
        if (beenArrayList.size() > 0) {

            setExpensTypeSpnrValues();
        } else {
            JavaDailyExpenceWebServices.downloadExpenceTypeTask downloadExpenceTypeTask = new JavaDailyExpenceWebServices.downloadExpenceTypeTask(context, 27, dbAdapter, handler);
            downloadExpenceTypeTask.execute();
        }
        setExpensTypeSpnrValues();
        // Expense type ids are taken as spinner position plus one, so position 0 loads the
        // sub-expenses of type 1.
        subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(expensTypeSpnr.getSelectedItemPosition() + 1);
        // The selection callback also fires after an adapter is set or setSelection is called,
        // which is how the prefilled record's sub-expense gets restored.
        expensTypeSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSubExpenseTypeSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Date_EditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(ExponPartyActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based like Calendar.MONTH, so choosing the
                                // third month passes 2 and formats as "03".
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                Date_EditText.setText(sdf.format(calendar.getTime()));
                                mDay = dayOfMonth;
                                mMonth = monthOfYear;
                                mYear = year;
                            }
                        }, mYear, mMonth, mDay);
                // Caps the picker at today, so future expense dates cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });
        insertExpense();
        setNotUploadCount();

        getDataarrayList = new ArrayList<>();
        // If more than one row comes back, the loop leaves the form showing the last row's values.
        getDataarrayList = dbAdapter.getAllExpenseOnPartyUpdate(id_2);

        for (int i = 0; i < getDataarrayList.size(); i++) {

            amount.setText(getDataarrayList.get(i).getAmount());
            description.setText(getDataarrayList.get(i).getDescription());
            Date_EditText.setText(getDataarrayList.get(i).getExpenseDate());
            // Reverses the position-plus-one mapping used on submit, so a stored expense id of 3
            // selects position 2; a non-numeric id makes parseInt throw NumberFormatException.
            expensTypeSpnr.setSelection(Integer.parseInt(getDataarrayList.get(i).getExpenseId())-1);
            // Only stashed here, because the sub-expense spinner is filled later by the type
            // selection callback, which then reselects this id.
            restoreSubExpenseId = String.valueOf(getDataarrayList.get(i).getSubExpenseId());
        }


    }

    private void getID() {
        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.UploadDailyExpensesButton);
        Date_EditText = findViewById(R.id.Date_EditText);
        description = findViewById(R.id.Description_EditText);
        amount = findViewById(R.id.Amount_EditText);
        expensTypeSpnr = findViewById(R.id.expensetypeSpinner);
        subExpenseTypeSpnr = findViewById(R.id.subexpensetypeSpinner);
    }

    /**
     * When the type table is empty, the spinner keeps whatever adapter it already had.
     */
    public void setExpensTypeSpnrValues() {
        expenseBeensList = dbAdapter.getAllExpenseTypes();
        if (expenseBeensList.size() > 0) {
            ArrayList<String> type = new ArrayList<>();
            for (ExpenseBeen ci : expenseBeensList) {
                type.add(ci.getName());
            }
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item, type);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            expensTypeSpnr.setAdapter(adapter);
        }
    }

    /**
     * position is the expense spinner index; the sub-expense list for type id position + 1
     * replaces both the backing list and the adapter.
     */
    public void setSubExpenseTypeSpinner(int position) {
        subexpenseBeensList = new ArrayList<>();
        subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(position + 1);
        if (subexpenseBeensList.size() > 0) {
            ArrayList<String> type = new ArrayList<>();
            for (SubExpenseBeen ci : subexpenseBeensList) {
                type.add(ci.getSubexpensename());
            }
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item, type);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            subExpenseTypeSpnr.setAdapter(adapter);
            // Reselects the entry whose server id matches the stored one, comparing as strings; if
            // none matches, the spinner stays on its first entry.
            if (restoreSubExpenseId != null) {
                for (int i = 0; i < subexpenseBeensList.size(); i++) {
                    if (String.valueOf(subexpenseBeensList.get(i).getServerId()).equals(restoreSubExpenseId)) {
                        subExpenseTypeSpnr.setSelection(i);
                    }
                }
                restoreSubExpenseId = null;
            }
            dbAdapter.getDailyExpenseMasterBeen(ID);
        } else {
            ArrayList<String> type = new ArrayList<>();
            for (SubExpenseBeen ci : subexpenseBeensList) {
                type.add(ci.getSubexpensename());
            }
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item, type);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            subExpenseTypeSpnr.setAdapter(adapter);
        }
    }

    public void insertExpense() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {

                    arrayList = new ArrayList<>();
                    DownloadPartyExpenseBeen downloadPartyExpenseBeen = new DownloadPartyExpenseBeen();
                    downloadPartyExpenseBeen.setExpenseDate(Date_EditText.getText().toString());
                    // Same position-plus-one mapping as onCreate: the first spinner entry is
                    // stored as expense id "1".
                    int position = expensTypeSpnr.getSelectedItemPosition();
                    position = position + 1;
                    downloadPartyExpenseBeen.setExpenseId(String.valueOf(position));
                    // Safe to index only because validate has already rejected a -1 sub-expense
                    // position.
                    downloadPartyExpenseBeen.setSubExpenseId(subexpenseBeensList.get(subExpenseTypeSpnr.getSelectedItemPosition()).getServerId());
                    downloadPartyExpenseBeen.setDescription(description.getText().toString());
                    downloadPartyExpenseBeen.setAmount(amount.getText().toString());
                    // Display names are stored alongside the ids.
                    downloadPartyExpenseBeen.setExpenseType(String.valueOf(expensTypeSpnr.getSelectedItem()));
                    downloadPartyExpenseBeen.setSubExpenseType(String.valueOf(subExpenseTypeSpnr.getSelectedItem()));
                    arrayList.add(downloadPartyExpenseBeen);

                    // Writes the one-element list keyed by id_2.
                    dbAdapter.insertUpdateExpenseListLocal(arrayList,id_2);
                    Toast.makeText(ExponPartyActivity.this, "Records Updated Successfully", Toast.LENGTH_SHORT).show();

                    // Refreshes the pending count on the upload button after the local write.
                    setNotUploadCount();
                }
            }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts pending rows in the local database; nothing is sent when the count is
                // zero.
                int data = dbAdapter.getNotuploadExpcout();
                if (data > 0) {
                    uploadData();
                } else {
                    Toast.makeText(ExponPartyActivity.this, "Data Not Available To Upload", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the pending count on the button, for example 3 pending rows gives "Upload (3)", and
     * plain "Upload " at zero.
     */
    public void setNotUploadCount() {
        int notuploadData = dbAdapter.getNotuploadExpcout();
        if (notuploadData >= 1) {
            uploadButton.setText("Upload ("+notuploadData+")");

        } else {
            uploadButton.setText("Upload ");

        }

    }

    /**
     * Checks run in order and stop at the first failure, showing its toast; the text fields are
     * only checked for being empty, so whitespace or non-numeric amounts pass.
     */
    public boolean validate() {
        boolean result = false;
        if (Date_EditText.getText().toString().equals("")) {
            Toast.makeText(ExponPartyActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
        } else if (description.getText().toString().equals("")) {
            Toast.makeText(ExponPartyActivity.this, "Enter Description", Toast.LENGTH_SHORT).show();
        } else if (amount.getText().toString().equals("")) {
            Toast.makeText(ExponPartyActivity.this, "Enter Amount", Toast.LENGTH_SHORT).show();
        } else if (subExpenseTypeSpnr.getSelectedItemPosition() < 0) {
            Toast.makeText(ExponPartyActivity.this, "Select Sub Expense Type", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }


    /**
     * Runs only with connectivity: builds one JSON array from all pending rows, posts it, and maps
     * the response back onto local rows.
     */
    private void uploadData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            arraylistUpload = new ArrayList<>();
            arraylistUpload = dbAdapter.getNotUploadAllExpenseOnPartyDownload();
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Uploading...");
            progressDialog.setMessage("Please wait");
            // Not cancelable, so the dialog stays until one of the callback branches dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();

            JsonArray jsonArray = new JsonArray();

            for (int i = 0; i < arraylistUpload.size(); i++) {
                JsonObject json = new JsonObject();
                // Every row is sent with id "0"; the server's own id comes back in the response.
                json.addProperty("id", "0");
                json.addProperty("distId", arraylistUpload.get(i).getDistId());
                json.addProperty("localBodyType", arraylistUpload.get(i).getLocalBodyType());
                json.addProperty("localBodyId", arraylistUpload.get(i).getLocalBodyId());
                json.addProperty("expenseDate", arraylistUpload.get(i).getExpenseDate());
                json.addProperty("expenseId", arraylistUpload.get(i).getExpenseId());
                json.addProperty("subExpenseId", arraylistUpload.get(i).getSubExpenseId());
                json.addProperty("description", arraylistUpload.get(i).getDescription());
                json.addProperty("amount", arraylistUpload.get(i).getAmount());
                json.addProperty("epId", electionProgramId);
                json.addProperty("partyTypeId", arraylistUpload.get(i).getPartyTypeId());
                json.addProperty("partyNameId", arraylistUpload.get(i).getPartyNameId());
                json.addProperty("uId", arraylistUpload.get(i).getUid());
                // The local row id is echoed back by the server and is the key that updateRecords
                // uses to find the row again.
                json.addProperty("localTableId", arraylistUpload.get(i).getId());
                jsonArray.add(json);
            }

            Ion.with(context)
                    .load("https://api.election.example/Election_App/addPartyExpense")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result counts as failure; the exception argument is not
                            // inspected.
                            if (result != null) {
                                progressDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Only the string StatusCode "200" updates rows; any other
                                    // status just closes the dialog with no message.
                                    if (jsonObject.getString("StatusCode").equals("200")) {
                                        JSONArray jsonArray1 = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                            String localTableId = jsonObject1.getString("localTableId");
                                            String id = jsonObject1.getString("id");
                                            // Pairs each local row with its server id, which is
                                            // what removes it from the pending count.
                                            dbAdapter.updateRecords(localTableId, id);
                                        }
                                        Toast.makeText(ExponPartyActivity.this, "Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                        // On success the screen moves to PartyExpenseHome and
                                        // finishes.
                                        Intent i = new Intent(ExponPartyActivity.this, PartyExpenseHome.class);
                                        startActivity(i);
                                        finish();
                                        setNotUploadCount();
                                    }
                                } catch (JSONException e1) {
                                    progressDialog.dismiss();
                                    e1.printStackTrace();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ExponPartyActivity.this, "Failed to upload", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Without connectivity nothing is uploaded; checkConnectivity is simply called again.
            checkWifi_mobileConnectClass.checkConnectivity();
        }
    }

    private void clearData() {

        amount.setText("");
        Date_EditText.setText("");
        description.setText("");
        expensTypeSpnr.setSelection(0);
        subExpenseTypeSpnr.setSelection(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Receives completion messages from the download tasks; it is created while the activity is
     * constructed, so handleMessage runs on the main thread and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // Message 2 follows the expense-type download: it chains the standard-rate
                // download with the same handler and refills the expense spinner from the
                // now-filled table.
                case 2:
                    JavaDailyExpenceWebServices.downloadStandardRateTask downloadStandardRate;
                    downloadStandardRate = new JavaDailyExpenceWebServices.downloadStandardRateTask(context, electionProgramId, cDistrict, cLocalBodyId, dbAdapter, handler);
                    downloadStandardRate.execute();

                    setExpensTypeSpnrValues();
                    break;
            }

            // A second switch on the same value, so messages 2 and 5 are handled independently.
            switch (message.what) {
                // Message 5 shows a success dialog; pressing OK rebuilds the sub-expense spinner
                // for position 0, meaning expense type 1.
                case 5:
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ExponPartyActivity.this.context);
                    builder.setTitle(getString(R.string.app_name));
                    builder.setIcon(R.drawable.ic_success);
                    builder.setMessage("Successfully Downloaded").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            setSubExpenseTypeSpinner(0);
                        }
                    });

                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                    break;
            }
        }
    };
}
