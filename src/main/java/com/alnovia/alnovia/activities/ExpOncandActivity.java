/*
 * Edits one stored candidate-expense record and sends pending records to a remote service.
 * onCreate binds the views, reads registration values from the local database and party values
 * from preferences, loads expense types, and fills the form from the record whose key arrives in
 * the "id" intent extra. Picking an expense type reloads its sub-types, and the stored sub-type is
 * selected on the first load that contains it. Submit validates the form and writes it back over
 * the same record while at most ten records wait for upload. Upload posts all pending records as
 * one JSON array and stamps each local row with the id the server returns. Helper methods also
 * download candidate lists into the database and rebuild the seat, candidate and nomination
 * spinners from it.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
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

/**
 * Activity for editing one candidate expense. All state lives in fields that onCreate fills, and
 * the click listeners and network callbacks read those fields later.
 */
public class ExpOncandActivity extends AppCompatActivity {

    /**
     * Date last shown or picked in the date dialog. Each click resets it to today before the
     * dialog opens.
     */
    int mYear;
    int mMonth, mDay;
    /**
     * The seat, nomination and candidate spinners start with a single stored value when a record
     * is edited. The helper methods can replace them with lists that begin with "Select".
     */
    Spinner candidateName,expensTypeSpnr,subExpenseTypeSpnr,spinnerNominationid,Seatid;
    EditText Ward_EditText, Date_EditText, Description_EditText, Amount_EditText,ammount_EditText;
    EditText Address_EditText, MobNo_EditText, ProviderName_EditText, ProvidersBankName_EditText;
    Button submitButton, UploadDailyExpensesButton;
    /**
     * list2 holds the seat labels. list3 holds the candidate labels as "first-last". listMobile
     * and listName run parallel to list3, so the same index gives the same candidate.
     */
    ArrayList<String> list2, list3, listMobile, listName,listNomination;
    ArrayList<DownloadExpenseonCandBeen> arraylistUpload;
    private List<DownloadExpenseonCandBeen> arrayListSubmit;
    ArrayList<ExpenseBeen> expenseBeensList = new ArrayList<>();
    /**
     * Sub-types for the currently selected expense type. Its order matches the sub-expense
     * spinner, so submit can map a spinner position to a server id.
     */
    ArrayList<SubExpenseBeen> subexpenseBeensList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private List<ExpenseOnCandBeen> arrayList;
    private List<ExpenseOnCandBeen> candidateList;
    private List<ExpenseOnCandBeen> nominationList;
    Context context;
    DBAdapter dbAdapter;
    SharedClass sc;
    SharedValues sharedValues;
    /**
     * Copied from the registration row in onCreate. uid, cLocalBodyType, cLocalBodyId and
     * electionProgramId go into every uploaded JSON object.
     */
    String uid, candidateRole, candidateRoleName;
    String cDistrict, cLocalBodyType, cLocalBodyId, cLocalBodyName,
            partyType, partyName, wardNo, currentDateandTime,
            electionProgramId, distName, seat, ward, token, id_2;
    /**
     * Rows returned for the edited record's key. The form is filled from them, and if several rows
     * come back, the last one wins.
     */
    private List<DownloadExpenseonCandBeen> getDataarrayList;
    RadioGroup paidBy_RadioGroup;
    // Sub-expense id of the record being edited, selected once its sub-types are loaded.
    String storedSubExpenseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getID, because getID looks up views in it.
        setContentView(R.layout.activity_exp_oncand);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        Intent intent = getIntent();
        // Key of the record being edited. It is used both to load the record and as the target of
        // the update on submit.
        id_2 = intent.getStringExtra("id");

        // Views are bound first, because nearly every later step reads a spinner or text field.
        getID();
        context = this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        sc = new SharedClass(context);
        sharedValues = new SharedValues(context);
        dbAdapter = DBAdapter.getInstance(context);
        // The adapter is opened once here, and every later query in this activity goes through it.
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // These stay null if the preference was never saved. Null values then reach both the
        // upload JSON and the candidate download URL unchanged.
        partyType = prefs.getString("partyType", null);
        partyName = prefs.getString("partyName", null);

        // A single registration row supplies role, local body, ward, election program, token and
        // uid.
        AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
        candidateRole = appRegiData.getCROLE();
        candidateRoleName = appRegiData.getCROLENAME();
        cDistrict = appRegiData.getCDISTRICT();
        cLocalBodyType = appRegiData.getCLOCALBODYTYPE();
        cLocalBodyId = appRegiData.getCLOCALBODYID();
        cLocalBodyName = appRegiData.getCLOCALBODYNAME();
        wardNo = appRegiData.getWARDNO();
        electionProgramId = appRegiData.getElectionProgramid();
        token = appRegiData.getToken();
        uid = appRegiData.getUid();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        currentDateandTime = df.format(new Date());

        // Expense types must be in the spinner before the edit loop below calls setSelection on
        // it.
        setExpensTypeSpnrValues();

        listMobile = new ArrayList<>();
        listName = new ArrayList<>();
        list3 = new ArrayList<>();
        list2 = new ArrayList<>();
        listNomination = new ArrayList<>();

        // Primes the sub-type list before any selection event fires. Expense type ids are spinner
        // position plus one, so position 0 queries type 1.
        subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(expensTypeSpnr.getSelectedItemPosition() + 1);
        expensTypeSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each time the expense type changes, its sub-types are reloaded. On that load,
                // setSubExpenseTypeSpinner also applies storedSubExpenseId if it is still pending.
                setSubExpenseTypeSpinner(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Both button listeners are attached here, and the button label is then set to the current
        // number of pending records.
        submitClick();
        setNotUploadCount();

        Date_EditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog opens on today's date, and c keeps today's time for the maximum date
                // set below.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(ExpOncandActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, selectedyear);
                        // Calendar.MONTH counts from zero. A pick of month 2, day 5 in 2024 is
                        // therefore formatted as "2024-03-05".
                        cal.set(Calendar.MONTH, selectedmonth);
                        cal.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String strDate1 = sdf.format(cal.getTime());
                        Date_EditText.setText(strDate1);
                        mDay = selectedday;
                        mMonth = selectedmonth;
                        mYear = selectedyear;

                    }
                }, mYear, mMonth, mDay);
                // No future dates can be picked
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        // Fill the form with the stored record that is being edited
        getDataarrayList = new ArrayList<>();
        // Loads the stored rows for this key. Their values drive the spinners and text fields
        // below.
        getDataarrayList = dbAdapter.getAllExpenseOnCandidateUpdate(id_2);

        for (int m = 0; m < getDataarrayList.size(); m++) {
            Ward_EditText.setText(getDataarrayList.get(m).getWardNo());
             Amount_EditText.setText(getDataarrayList.get(m).getAmount());
            Description_EditText.setText(getDataarrayList.get(m).getDescription());
            Date_EditText.setText(getDataarrayList.get(m).getExpenseDate());
            // Stored expense ids count from one and spinner positions from zero. Id 3 selects
            // position 2, and submit adds one again, so the value round-trips.
            expensTypeSpnr.setSelection(Integer.parseInt(getDataarrayList.get(m).getExpenseId())-1);
            // The sub-type can't be selected yet, because its list is only filled when the expense
            // type selection is handled. It is kept in a field until setSubExpenseTypeSpinner
            // finds it.
            storedSubExpenseId = getDataarrayList.get(m).getSubExpenseId();
            String sid = getDataarrayList.get(m).getSeatNo();
            String nid = getDataarrayList.get(m).getNominationId();
            // The candidate label is built in the same "first-last" form that submit later splits
            // on the hyphen.
            String cid = getDataarrayList.get(m).getFirstName()+"-"+getDataarrayList.get(m).getLastName();

            Log.d("cvcbhsd",""+sid);
            Log.d("cvcbhsd11",""+nid);
            Log.d("cvcbhsd22",""+cid);


            // Seat numbers 1-4 are shown as seat letters
            list2 = new ArrayList<>();
            // A seat number of 3 shows as lowercase "c". Submit upper-cases the label before
            // looking it up, so seat 3 is still saved as 3.
            if (sid.equals("1")) {
                list2.add("A");
            } else if (sid.equals("2")) {
                    list2.add("B");
            } else if (sid.equals("3")) {
                list2.add("c");
            } else if (sid.equals("4")) {
                list2.add("D");
            }else {
                // Any other seat value shows an empty entry, so the spinner still has one item.
                list2.add("");
            }

            ArrayAdapter fundTypeSpinner = new ArrayAdapter<>(context, R.layout.spinner_item, list2);
            fundTypeSpinner.setDropDownViewResource(R.layout.spinner_layout);
            Seatid.setAdapter(fundTypeSpinner);



            listNomination = new ArrayList<>();
            // The nomination spinner holds only the stored id, so submit sends back the same
            // nomination.
            listNomination.add(nid);

            ArrayAdapter nominationSpinner = new ArrayAdapter<>(context, R.layout.spinner_item, listNomination);
            nominationSpinner.setDropDownViewResource(R.layout.spinner_layout);
            spinnerNominationid.setAdapter(nominationSpinner);



            list3 = new ArrayList<>();
            list3.add(cid);
             ArrayAdapter candidateNameidspinner = new ArrayAdapter<>(context, R.layout.spinner_item, list3);
            candidateNameidspinner.setDropDownViewResource(R.layout.spinner_layout);
            // The candidate spinner holds only the stored name, so the name cannot change while
            // editing.
            candidateName.setAdapter(candidateNameidspinner);



        }
    }

    private void getID(){

        expensTypeSpnr = findViewById(R.id.expensetypeSpinner);
        subExpenseTypeSpnr = findViewById(R.id.subexpensetypeSpinner);
        candidateName = findViewById(R.id.candidateName);
        Seatid =  findViewById(R.id.Seatid);
        spinnerNominationid = findViewById(R.id.spinnerNominationid);
        Ward_EditText = findViewById(R.id.Ward_EditText);
        Date_EditText = findViewById(R.id.Date_EditText);
        Description_EditText = findViewById(R.id.Description_EditText);
        Amount_EditText = findViewById(R.id.Amount_EditText);
        submitButton = findViewById(R.id.submitButton);
        UploadDailyExpensesButton = findViewById(R.id.UploadDailyExpensesButton);

    }


    /**
     * Builds the full seat list with "Select" at position 0. Each seat's position then equals its
     * seat number: A is 1 and D is 4. DownloadCandidateList relies on this when it sends the
     * position as seatNo.
     */
    private void setFundTypes() {
        list2 = new ArrayList<>();

        list2.add("Select");
        list2.add("A");
        list2.add("B");
        list2.add("C");
        list2.add("D");

        ArrayAdapter fundTypeSpinner = new ArrayAdapter<>(context, R.layout.spinner_item, list2);
        fundTypeSpinner.setDropDownViewResource(R.layout.spinner_layout);
        Seatid.setAdapter(fundTypeSpinner);
    }


    /**
     * The spinner lists expense types in the order the database returns them. Position plus one is
     * treated as the expense id, both here and on submit.
     */
    public void setExpensTypeSpnrValues() {
        expenseBeensList = dbAdapter.getAllExpenseTypes();
        // With no expense types, no adapter is set and the spinner stays empty.
        if (expenseBeensList.size() > 0) {
            ArrayList<String> nameList = new ArrayList<>();
            for (ExpenseBeen expenseTypes : expenseBeensList) {
                nameList.add(expenseTypes.getName());
            }
            ArrayAdapter<String> expenseTypesArrayAdapter = new ArrayAdapter<>(context,  R.layout.spinner_item, nameList);
            expenseTypesArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            expensTypeSpnr.setAdapter(expenseTypesArrayAdapter);

        }
    }

    /**
     * id is the spinner position of the expense type, so the query uses id + 1 as the expense id.
     */
    public void setSubExpenseTypeSpinner(int id) {
        subexpenseBeensList = new ArrayList<>();
        subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(id + 1);
        if (subexpenseBeensList.size() > 0) {
            ArrayList<String> nameList = new ArrayList<>();
            for (SubExpenseBeen subexpenseTypes : subexpenseBeensList) {
                nameList.add(subexpenseTypes.getSubexpensename());
            }
            ArrayAdapter<String> subexpenseTypesArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, nameList);
            subexpenseTypesArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            subExpenseTypeSpnr.setAdapter(subexpenseTypesArrayAdapter);
            // Compares each server id as text with the stored id. On a match it selects that
            // position and clears the stored id, so later type changes by the user are not
            // overridden.
            for (int k = 0; k < subexpenseBeensList.size(); k++) {
                if (String.valueOf(subexpenseBeensList.get(k).getServerId()).equals(storedSubExpenseId)) {
                    subExpenseTypeSpnr.setSelection(k);
                    storedSubExpenseId = null;
                    break;
                }
            }
        } else {
            // An empty result still sets an empty adapter. This clears the previous type's
            // sub-types and leaves no selected position, which validate then rejects.
            ArrayList<String> nameList = new ArrayList<>();
            for (SubExpenseBeen subexpenseTypes : subexpenseBeensList) {
                nameList.add(subexpenseTypes.getSubexpensename());
            }
            ArrayAdapter<String> subexpenseTypesArrayAdapter = new ArrayAdapter<>(context , R.layout.spinner_item, nameList);
            subexpenseTypesArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            subExpenseTypeSpnr.setAdapter(subexpenseTypesArrayAdapter);
        }
    }


    private void submitClick() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                if (validate()) {

                    // Saving is allowed only while the pending count is ten or less. With 11 or
                    // more pending, the user is asked to upload first.
                    if (dbAdapter.getNotuploadCandidatecout() <= 10) {

                        arrayListSubmit = new ArrayList<>();
                        DownloadExpenseonCandBeen downloadExpenseonCandBeen = new DownloadExpenseonCandBeen();
                        downloadExpenseonCandBeen.setNominationId(String.valueOf(spinnerNominationid.getSelectedItem()));
                        // Maps the seat label back to its number: "A" gives 1 and "C" gives 3. A
                        // "Select" label is not found, so it gives -1 + 1 = 0.
                        downloadExpenseonCandBeen.setSeatNo(String.valueOf("ABCD".indexOf(String.valueOf(Seatid.getSelectedItem()).toUpperCase()) + 1));
                        downloadExpenseonCandBeen.setWardNo(Ward_EditText.getText().toString());
                        downloadExpenseonCandBeen.setExpenseDate(Date_EditText.getText().toString());
                        // The expense type is stored as its spinner position plus one, matching
                        // the minus one applied when the form was filled.
                        downloadExpenseonCandBeen.setExpenseId(String.valueOf(expensTypeSpnr.getSelectedItemPosition() + 1));
                        // Positions in subexpenseBeensList and the sub-expense spinner line up
                        // because both come from the same query. validate() has already rejected
                        // an empty sub-type list, so the position is not -1 here.
                        downloadExpenseonCandBeen.setSubExpenseId(subexpenseBeensList.get(subExpenseTypeSpnr.getSelectedItemPosition()).getServerId());
                        downloadExpenseonCandBeen.setDescription(Description_EditText.getText().toString());
                        downloadExpenseonCandBeen.setAmount(Amount_EditText.getText().toString());
                        downloadExpenseonCandBeen.setExpenseType(String.valueOf(expensTypeSpnr.getSelectedItem()));
                        // Both the ids and the display names of the type and sub-type are stored,
                        // so the record can be shown without another lookup.
                        downloadExpenseonCandBeen.setSubExpenseType(String.valueOf(subExpenseTypeSpnr.getSelectedItem()));

                        // Candidate entries are shown as "firstName-lastName"
                        String aString = String.valueOf(candidateName.getSelectedItem());
                        // The label is split at every hyphen. Only the first two parts are used,
                        // so "Ravi-Kumar" stores first name "Ravi" and last name "Kumar".
                        String[] aArray = aString.split("-");
                        String firstName = aArray[0];

                        String lastName = aArray[1];
                        downloadExpenseonCandBeen.setFirstName(firstName);
                        downloadExpenseonCandBeen.setLastName(lastName);

                        arrayListSubmit.add(downloadExpenseonCandBeen);

                        // Overwrites the row keyed by id_2 with the single bean. After that the
                        // upload label is refreshed, since the count may have changed.
                        dbAdapter.insertDownloadExpenseOnCandidateUpdate(arrayListSubmit,id_2);
                        Toast.makeText(context, "Data Updated Successfully", Toast.LENGTH_SHORT).show();
                        setNotUploadCount();

                    } else {
                        Toast.makeText(context, "Upload Ten Records First", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        UploadDailyExpensesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

             // Upload starts only when at least one record is pending. Otherwise a toast says
             // there is nothing to send.
             if (dbAdapter.getNotuploadCandidatecout() >= 1) {
                uploadData();
                } else {
                    Toast.makeText(context, "Data Not Available To Upload", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    public void setNotUploadCount() {
        // Fetches the adapter again through getInstance before counting. The label then reads, for
        // example, "Upload (3)" for three pending records.
        dbAdapter = DBAdapter.getInstance(ExpOncandActivity.this);
        int com = dbAdapter.getNotuploadCandidatecout();
        if (com>=1) {
            UploadDailyExpensesButton.setText("Upload (" + com + ")");
        } else {
            UploadDailyExpensesButton.setText("Upload ");
        }
    }


    private void uploadData() {
        // The payload is built and sent only when connectivity is reported. Otherwise the
        // connectivity check is simply called again.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
        arraylistUpload = new ArrayList<>();
        // Every record returned here becomes one JSON object in the request body.
        arraylistUpload = dbAdapter.getAllExpenseOnCandidateDownloadLocal();

            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < arraylistUpload.size(); i++) {

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", "0");
                jsonObject.addProperty("districtId", arraylistUpload.get(i).getDistrictId());
                jsonObject.addProperty("districtName", "");
                jsonObject.addProperty("localBodyType", cLocalBodyType);
                // Local body type codes 1 to 5 map to named body types, and any other code is sent
                // as "Gram Panchayat".
                jsonObject.addProperty("localBodyTypeText",
                        cLocalBodyType.equals("1") ? "Municipal Corporation" : cLocalBodyType.equals("2")
                                ? "Municipal Council" : cLocalBodyType.equals("3")
                                ? "Nagar Panchayat" : cLocalBodyType.equals("4")
                                ? "Zilla Parishad " : cLocalBodyType.equals("5")
                                ? "Panchayat Samiti" : "Gram Panchayat");
                jsonObject.addProperty("localBodyId", cLocalBodyId);
                jsonObject.addProperty("localBodyName", arraylistUpload.get(i).getLocalBodyName());
                jsonObject.addProperty("electionTypeId", "0");
                jsonObject.addProperty("wardNo", arraylistUpload.get(i).getWardNo());
                jsonObject.addProperty("seatNo", arraylistUpload.get(i).getSeatNo());
                jsonObject.addProperty("userMobileNo", arraylistUpload.get(i).getUserMobileNo());
                jsonObject.addProperty("nominationId", arraylistUpload.get(i).getNominationId());
                jsonObject.addProperty("expenseDate", arraylistUpload.get(i).getExpenseDate());
                jsonObject.addProperty("expenseId", arraylistUpload.get(i).getExpenseId());
                jsonObject.addProperty("subExpenseId", arraylistUpload.get(i).getSubExpenseId());
                jsonObject.addProperty("description", arraylistUpload.get(i).getDescription());
                jsonObject.addProperty("amount", arraylistUpload.get(i).getAmount());
                jsonObject.addProperty("candidateName", "");
                jsonObject.addProperty("uId", uid);
                // The local row id is echoed back by the server, which lets the response below be
                // matched to the right local row.
                jsonObject.addProperty("localTableId", arraylistUpload.get(i).getId());
                jsonObject.addProperty("partyTypeId", partyType);
                jsonObject.addProperty("partyNameId", partyName);
                jsonObject.addProperty("epId", electionProgramId);
                // Values not kept locally are sent as fixed constants: id "0", electionTypeId "0"
                // and empty name strings.
                jsonObject.addProperty("stateId", 27);

                jsonArray.add(jsonObject);
            }

            // The dialog cannot be cancelled, and every branch of the callback dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setTitle("Uploading Data");
            pDialog.setMessage("Please Wait");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.show();

            Ion.with(context)

                    .load("https://api.election-portal.example/Election_Portal/addUpdatePartyExpenseOnCandidateData")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new com.koushikdutta.async.future.FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result means the request produced no body, and it is reported
                            // as a generic failure.
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);

                                    // getString throws JSONException when StatusCode is missing.
                                    // The catch below dismisses the dialog and shows a toast.
                                    String statusCode = jsonObject.getString("StatusCode");

                                    if (statusCode.equals("200")) {
                                        // Mark each local record as uploaded with its server id
                                        JSONArray jsonArray1 = jsonObject.getJSONArray("response");
                                        // Each response entry pairs a localTableId with a server
                                        // id. updateRecords2 stores the server id on that local
                                        // row.
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                            String localTableId = jsonObject1.getString("localTableId");
                                            String id = jsonObject1.getString("id");

                                            dbAdapter.updateRecords2(localTableId, id);
                                        }
                                        pDialog.dismiss();
                                        // The count is refreshed before leaving. The activity then
                                        // opens PartyExpenseHome and finishes, so the edited form
                                        // is not returned to.
                                        setNotUploadCount();
                                        Intent intent = new Intent(ExpOncandActivity.this, PartyExpenseHome.class);
                                        ExpOncandActivity.this.startActivity(intent);
                                        finish();
                                        Toast.makeText(context, "Data Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                    } else {
                                        pDialog.dismiss();
                                        Toast.makeText(context, "Failed To Insert", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e1) {
                                    pDialog.dismiss();
                                    e1.printStackTrace();
                                    Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                pDialog.dismiss();
                                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


        }else{
            checkWifi_mobileConnectClass.checkConnectivity();
        }
    }

    /**
     * Only emptiness is checked, including an empty sub-type list. Ward, amount format and the
     * other spinner choices are not validated.
     */
    public boolean validate() {
        boolean valid = true;


        // The checks run in order as an else-if chain, so only the first failure is shown. If both
        // date and amount are empty, only "Please Select Date" appears.
        if (Date_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Please Select Date", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (Description_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Please Enter Description", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (Amount_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Please Enter Amount", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (subExpenseTypeSpnr.getSelectedItemPosition() < 0) {
            Toast.makeText(context, "Select Sub Expense Type", Toast.LENGTH_SHORT).show();
            valid = false;
        }


        return valid;
    }

    /**
     * Resets the text fields and moves each spinner to its first entry. In the lists built by the
     * helper methods, the first entry is "Select".
     */
    private void clearData() {
        Ward_EditText.setText("");
        Date_EditText.setText("");
        Description_EditText.setText("");
        Amount_EditText.setText("");
        Seatid.setSelection(0);
        spinnerNominationid.setSelection(0);
        candidateName.setSelection(0);
    }

    private void DownloadCandidateList() {
        // The seat spinner position is sent as the seat number. With the setFundTypes list,
        // position 2 means seat B, which is 2.
        String getSeat = String.valueOf(Seatid.getSelectedItemPosition());
        // Ward, party and election program values are appended to the query string exactly as they
        // are stored.
        String ar = "https://api.election-portal.example/Election_Portal/downloadCandidateNameNomMob" + "?wardNo=" + Ward_EditText.getText().toString() + "&seatNo=" + getSeat+ "&epId=" + electionProgramId+ "&partyNameId=" + partyName+ "&partyTypeId=" + partyType;
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setTitle("Downloading Candidate List");
            pDialog.setMessage("Please wait");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.show();

            Ion.with(context)
                    .load(ar)
                    .asString()
                    .setCallback(new com.koushikdutta.async.future.FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            if (result != null) {
                                try {
                                    // A response with StatusCode 200 must carry a "response"
                                    // array. Each element needs every field read below, or
                                    // getString throws and the catch only dismisses the dialog.
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("StatusCode");
                                    if (status.equals("200")) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        arrayList = new ArrayList<>();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject js = jsonArray.getJSONObject(i);

                                            ExpenseOnCandBeen expenseOnCandBeen = new ExpenseOnCandBeen();
                                            expenseOnCandBeen.setFirstName(js.getString("firstName"));
                                            expenseOnCandBeen.setMiddleName(js.getString("middleName"));
                                            expenseOnCandBeen.setLastName(js.getString("lastName"));
                                            expenseOnCandBeen.setMobileNo(js.getString("mobileNo"));
                                            expenseOnCandBeen.setNominationId(js.getString("nominationRegNo"));
                                            expenseOnCandBeen.setSeatNo(js.getString("seatNo"));
                                            expenseOnCandBeen.setWardNo(js.getString("wardNo"));
                                            // Each candidate is tagged with the current party type
                                            // and name, so setCandidateList can filter by party.
                                            expenseOnCandBeen.setTypeid(partyType);
                                            expenseOnCandBeen.setTypename(partyName);
                                            arrayList.add(expenseOnCandBeen);
                                        }
                                        pDialog.dismiss();
                                        // The dialog is dismissed before the insert. The spinner
                                        // is then rebuilt from the database rather than from the
                                        // parsed list.
                                        dbAdapter.insertExpenseOnCandidate(arrayList);
                                        setCandidateList();
                                    } else {
                                        pDialog.dismiss();
                                        Toast.makeText(context, "Failed, Try Again", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e1) {
                                    pDialog.dismiss();
                                    e1.printStackTrace();
                                }
                            } else {
                                pDialog.dismiss();
                                Toast.makeText(context, "Failed, Try Again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.checkConnectivity();
        }
    }


    private void setCandidateList() {
        candidateList = new ArrayList<>();
        // Reads candidates back from the database, filtered by the seat and ward fields and by the
        // party values from preferences.
        candidateList = dbAdapter.getAllExpenseOnCandidate(seat, ward,partyType,partyName);

        list3 = new ArrayList<>();
        listMobile = new ArrayList<>();
        listName = new ArrayList<>();
        // Index 0 of all three lists is a placeholder, which keeps them aligned. With two
        // candidates each list has three entries, and spinner position 2 picks the second
        // candidate's label, mobile number and first name.
        listMobile.add("");
        listName.add("");
        list3.add("Select");
        for (int i = 0; i < candidateList.size(); i++) {
            list3.add(candidateList.get(i).getFirstName() + "-" + candidateList.get(i).getLastName());
            listMobile.add(candidateList.get(i).getMobileNo());
            listName.add(candidateList.get(i).getFirstName());
        }

        ArrayAdapter candidateNameidspinner = new ArrayAdapter<>(context, R.layout.spinner_item, list3);
        candidateNameidspinner.setDropDownViewResource(R.layout.spinner_layout);
        candidateName.setAdapter(candidateNameidspinner);
    }



    /**
     * Looks up nomination ids for the given mobile, name and ward. They are listed after a
     * "Select" entry at position 0.
     */
    private void setNominationID(String mob, String name, String ward) {
        nominationList = new ArrayList<>();
        nominationList = dbAdapter.getNominationID(mob,name,ward);

        listNomination = new ArrayList<>();
        listNomination.add("Select");
        for (int i = 0; i < nominationList.size(); i++) {
            listNomination.add(nominationList.get(i).getNominationId());
        }

        ArrayAdapter nominationSpinner = new ArrayAdapter<>(context, R.layout.spinner_item, listNomination);
        nominationSpinner.setDropDownViewResource(R.layout.spinner_layout);
        spinnerNominationid.setAdapter(nominationSpinner);
    }

    @Override
    public void onBackPressed() {

        // Adds nothing to the default back handling, so the form is closed without saving.
        super.onBackPressed();

    }

}
