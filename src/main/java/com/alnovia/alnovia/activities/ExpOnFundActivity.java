/*
 * Edits one saved party fund record from the local database and uploads every pending fund record
 * to a server. onCreate reads the app registration row, then loads the record named by the
 * intent's "id" extra into the form. Submit validates the form and writes the values back under
 * that same id. Upload sends all rows the database reports as pending as one JSON array, then
 * stores each server-issued fundId against its local row id. The database's count of pending rows
 * decides whether a save is allowed and sets the upload button's label.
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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyFundBeen;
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

public class ExpOnFundActivity extends AppCompatActivity {

    Spinner fundtype_Spinner;
    RadioButton cash, cheque, other;
    RadioGroup paidBy_RadioGroup;
    EditText MobNo_EditText, Address_EditText, ProviderName_EditText, ProvidersBankName_EditText, Date_EditText, ammount_EditText;
    Button submitButton, uploadButton;

    /**
     * Picker state: reset to today on each click of the date field, then overwritten with the
     * chosen day. Month is zero-based, as in Calendar.
     */
    int mDay, mMonth, mYear;

    /**
     * Spinner entries, built in setFundTypes; index plus one is the stored fund type code.
     */
    ArrayList<String> list2;

    SharedClass sharedClass;
    SharedValues sharedValues;
    DBAdapter dbAdapter;
    Context context;
    /**
     * arrayList holds the single bean built on submit. getDataarrayList first holds the record
     * being edited, then is reused for the rows to upload.
     */
    private List<DownloadPartyFundBeen> arrayList,getDataarrayList;


    String radiovalue;

    //values from the app registration data
    String uid, cDistrict, candidateRole, candidateRoleName, cLocalBodyId, cLocalBodyType, wardNo, electionProgramId;
    String currentDateandTime;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String token;

    /**
     * Id of the record being edited, taken from the intent extra "id"; used both to load the row
     * and as the key when writing it back.
     */
    String id_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_on_fund);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        getID();
        context = ExpOnFundActivity.this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        sharedClass = new SharedClass(context);
        sharedValues = new SharedValues(context);
        // The adapter is opened here, before getAppRegiData and the other queries in this method
        // run.
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();

        id_2 = getIntent().getStringExtra("id");

        currentDateandTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Registration values copied into fields; uid, cLocalBodyId, cLocalBodyType and
        // electionProgramId are later sent with every uploaded row.
        AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
        uid = appRegiData.getUid();

        candidateRole = appRegiData.getCROLE();
        candidateRoleName = appRegiData.getCROLENAME();
        cDistrict = appRegiData.getCDISTRICT();
        cLocalBodyType = appRegiData.getCLOCALBODYTYPE();
        cLocalBodyId = appRegiData.getCLOCALBODYID();
        wardNo = appRegiData.getWARDNO();
        electionProgramId = appRegiData.getElectionProgramid();
        token = appRegiData.getToken();
        uid = appRegiData.getUid();

        Date_EditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                // Because these are reset on every click, the dialog always opens on today rather
                // than on a previously picked date.
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog picker = new DatePickerDialog(ExpOnFundActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based like Calendar.MONTH, so it is set
                                // directly; picking the first month gives 0 and formats as "-01-".
                                final Calendar c = Calendar.getInstance();
                                c.set(Calendar.YEAR, year);
                                c.set(Calendar.MONTH, monthOfYear);
                                c.set(Calendar.DATE, dayOfMonth);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                Date_EditText.setText(sdf.format(c.getTime()));
                                mDay = dayOfMonth;
                                mMonth = monthOfYear;
                                mYear = year;
                            }
                        }, mYear, mMonth, mDay);
                // This c is the click handler's calendar, taken at click time, so days after today
                // cannot be picked.
                picker.getDatePicker().setMaxDate(c.getTimeInMillis());
                picker.show();
            }
        });


        // setFundTypes must run before the loop below, because setSelection needs the adapter in
        // place.
        setFundTypes();
        buttonclick();
        setNotUploadCount();
        getDataarrayList = new ArrayList<>();
        getDataarrayList = dbAdapter.getAllFundOnPartyUpdate(id_2);

        // With no matching row the form stays empty; with several rows each pass overwrites the
        // fields, so the last row's values remain.
        for (int i = 0; i < getDataarrayList.size(); i++) {

        Date_EditText.setText(getDataarrayList.get(i).getExpenseDate());
        ammount_EditText.setText(getDataarrayList.get(i).getAmount());
        // Form fields are kept in reused bean slots: bank name in LocalBodyName, provider name in
        // DistrictName, address in ExpenseType and mobile number in SubExpenseType. Submit and
        // upload use the same mapping, so all three places must change together.
        ProvidersBankName_EditText.setText(getDataarrayList.get(i).getLocalBodyName());
        ProviderName_EditText.setText(getDataarrayList.get(i).getDistrictName());
        Address_EditText.setText(getDataarrayList.get(i).getExpenseType());
        MobNo_EditText.setText(getDataarrayList.get(i).getSubExpenseType());

        // SubExpenseId is the paid-by code: 1 checks cash, 2 cheque, 3 other, and any other value
        // falls back to cash. Example: a stored 2 gives "2", which checks only cheque.
        String r_name_1 = String.valueOf(getDataarrayList.get(i).getSubExpenseId());
        String p_name_1 = String.valueOf(getDataarrayList.get(i).getExpenseId());

            if (r_name_1.equals("1")) {
                cash.setChecked(true);
                cheque.setChecked(false);
                other.setChecked(false);
            } else if (r_name_1.equals("2")) {
                cheque.setChecked(true);
                cash.setChecked(false);
                other.setChecked(false);
            } else if (r_name_1.equals("3")) {
                cheque.setChecked(false);
                cash.setChecked(false);
                other.setChecked(true);
            } else {
                cash.setChecked(true);
                other.setChecked(false);
                cheque.setChecked(false);
            }



            // ExpenseId is the fund type code, one more than the spinner position. Example: "4"
            // selects position 3, "Cash In Hand"; an unknown code selects Donation.
            if (p_name_1.equals("1")) {
                fundtype_Spinner.setSelection(0);
            } else if (p_name_1.equals("2")) {
                fundtype_Spinner.setSelection(1);
            } else if (p_name_1.equals("3")) {
                fundtype_Spinner.setSelection(2);
            } else if (p_name_1.equals("4")) {
                fundtype_Spinner.setSelection(3);
            } else {
                fundtype_Spinner.setSelection(0);

            }
        }
    }

    private void getID() {
        fundtype_Spinner = findViewById(R.id.fundtype_Spinner);
        paidBy_RadioGroup = findViewById(R.id.paidBy_RadioGroup);
        ammount_EditText = findViewById(R.id.ammount_EditText);
        Date_EditText = findViewById(R.id.Date_EditText);
        ProvidersBankName_EditText = findViewById(R.id.ProvidersBankName_EditText);
        Address_EditText = findViewById(R.id.Address_EditText);
        MobNo_EditText = findViewById(R.id.MobNo_EditText);
        ProviderName_EditText = findViewById(R.id.ProviderName_EditText);
        cash = findViewById(R.id.cash_RadioButton);
        cheque = findViewById(R.id.cheque_RadioButton);
        other = findViewById(R.id.other_RadioButton);

        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.uploadButton);
    }


    private void setFundTypes() {
        // The list order decides the stored fund type, because the saved value is the selected
        // position plus one. Reordering these entries changes what existing records mean.
        list2 = new ArrayList<>();
        list2.add("Donation");
        list2.add("Gift");
        list2.add("Offer");
        list2.add("Cash In Hand");

        // spinner_item lays out the closed spinner and spinner_layout the dropdown rows.
        ArrayAdapter dataAdapter2 = new ArrayAdapter<String>(context, R.layout.spinner_item, list2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        fundtype_Spinner.setAdapter(dataAdapter2);

    }

    private void buttonclick() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    // The save proceeds while the database reports at most ten pending rows; at
                    // eleven or more only the toast is shown and nothing is written.
                    if (dbAdapter.getNotuploadFundcout() <= 10) {
                        arrayList = new ArrayList<>();
                        DownloadPartyFundBeen been = new DownloadPartyFundBeen();
                        been.setExpenseDate(Date_EditText.getText().toString());
                        // Stores the fund type code, the spinner position plus one, so Donation
                        // is 1 and Cash In Hand is 4, as downloaded and listed.
                        been.setExpenseId(fundtype_Spinner.getSelectedItemPosition() + 1);
                        // validate has already required a checked button, so one of the three
                        // branches sets p_id. Integer.parseInt would throw NumberFormatException
                        // on the empty default.
                        int selectedId = paidBy_RadioGroup.getCheckedRadioButtonId();
                        String p_id="";
                        if (selectedId != -1) {
                            if (selectedId == R.id.cash_RadioButton) {
                                p_id="1";
                            } else if (selectedId == R.id.cheque_RadioButton) {
                                p_id="2";

                            }else if (selectedId == R.id.other_RadioButton) {
                                p_id="3";

                            }
                        }
                        // Same codes that onCreate maps back to radio buttons: cash 1, cheque 2,
                        // other 3.
                        been.setSubExpenseId(Integer.parseInt(p_id));
                        been.setAmount(ammount_EditText.getText().toString());
                        been.setLocalBodyName(ProvidersBankName_EditText.getText().toString());
                        been.setDistrictName(ProviderName_EditText.getText().toString());
                        been.setExpenseType(Address_EditText.getText().toString());
                        been.setSubExpenseType(MobNo_EditText.getText().toString());
                        arrayList.add(been);

                        // Writes the single bean back under id_2, the record loaded in onCreate.
                        dbAdapter.insertDownloadFundListUpdate(ExpOnFundActivity.this.arrayList,id_2);

                        Toast.makeText(ExpOnFundActivity.this, "Data Updated Successfully", Toast.LENGTH_SHORT).show();
                        // Re-reads the pending count so the upload label reflects the write.
                        setNotUploadCount();
                    } else {
                        Toast.makeText(ExpOnFundActivity.this, "Upload Ten Records First", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upload starts only when the database reports at least one pending row.
                if (dbAdapter.getNotuploadFundcout() >= 1) {
                    uploadData();
                } else {
                    Toast.makeText(ExpOnFundActivity.this, "Data Not Available To Upload", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Example: with three pending rows the label reads "Upload (3)"; with none it shows the plain
     * string resource.
     */
    private void setNotUploadCount() {
        if (dbAdapter.getNotuploadFundcout() >= 1) {
            uploadButton.setText("Upload (" + dbAdapter.getNotuploadFundcout() + ")");
        } else {
            uploadButton.setText(getString(R.string.upload));
        }
    }

    private void uploadData() {
        // With no connection nothing is read or sent.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            getDataarrayList = new ArrayList<>();
            // Only rows the database returns as not yet uploaded are included in the request.
            getDataarrayList = dbAdapter.getAllFundOnPartyToUpload();

            // The dialog cannot be dismissed by the user, so every branch of the callback below
            // dismisses it.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

            JsonArray jsonArray = new JsonArray();


            for (int i = 0; i < getDataarrayList.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("fundId", "");
                jsonObject.addProperty("date", getDataarrayList.get(i).getExpenseDate());
                // fundType and paidBy are sent as the numeric codes stored on submit, not as
                // display text.
                jsonObject.addProperty("fundType", getDataarrayList.get(i).getExpenseId());
                jsonObject.addProperty("paidBy", getDataarrayList.get(i).getSubExpenseId());
                jsonObject.addProperty("amount", getDataarrayList.get(i).getAmount());
                jsonObject.addProperty("chequeNo", "");
                jsonObject.addProperty("providerBankName", getDataarrayList.get(i).getLocalBodyName());
                jsonObject.addProperty("providerName", getDataarrayList.get(i).getDistrictName());
                jsonObject.addProperty("providerMobileNo", getDataarrayList.get(i).getSubExpenseType());
                jsonObject.addProperty("address", getDataarrayList.get(i).getExpenseType());
                jsonObject.addProperty("isActive", "");
                jsonObject.addProperty("token", "");
                jsonObject.addProperty("stateId", "27");
                // districtId comes from the stored row, while the local body values come from the
                // registration data.
                jsonObject.addProperty("districtId", getDataarrayList.get(i).getDistrictId());
                jsonObject.addProperty("localBodyId", cLocalBodyId);
                jsonObject.addProperty("localBodyType", cLocalBodyType);
                jsonObject.addProperty("uId", uid);
                jsonObject.addProperty("epId", electionProgramId);
                // The local row id is sent so the server can return it next to the new fundId,
                // which is how rows are matched in the callback.
                jsonObject.addProperty("localTableId", getDataarrayList.get(i).getId());

                // Read again for each row. A missing key yields null, which Gson's addProperty
                // stores as a JSON null.
                SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                String party_Type = prefs.getString("partyType", null);
                String party_Name = prefs.getString("partyName", null);

                jsonObject.addProperty("partyId", "");
                jsonObject.addProperty("partyTypeId", party_Type);
                jsonObject.addProperty("partyNameId", party_Name);

                jsonObject.addProperty("fundTypeText", "");
                jsonObject.addProperty("paidByText","");
                jsonArray.add(jsonObject);
            }

            // Posts the whole array in one request and reads the reply as a string. Ion delivers
            // the callback on the main thread by default, which the Toasts and dialog calls rely
            // on.
            Ion.with(context)
                    .load("https://api.election-portal.example/Election_Portal/addorUpdatePartyFundDetails")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String string) {
                            // A null string means the request produced no body; the exception is
                            // not inspected and the same failure toast is shown.
                            if (string != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(string);
                                    // Android's JSONObject.getString converts a numeric value to
                                    // text, so either "200" or 200 in the reply passes.
                                    if (jsonObject.getString("StatusCode").equals("200")) {
                                        JSONArray jsonArray1 = jsonObject.getJSONArray("response");
                                        // Each response entry pairs a localTableId with the
                                        // server's fundId; updateRecords1 records that pairing for
                                        // the local row.
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                            String recordid = jsonObject1.getString("localTableId");
                                            String fund_id = jsonObject1.getString("fundId");
                                            dbAdapter.updateRecords1(recordid, fund_id);
                                        }
                                        progressDialog.dismiss();
                                        Toast.makeText(context, "Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                        // On success the screen moves to PartyExpenseHome and
                                        // finishes. setNotUploadCount still runs afterwards on the
                                        // finishing activity.
                                        Intent intent= new Intent(ExpOnFundActivity.this,PartyExpenseHome.class);
                                        startActivity(intent);
                                        finish();
                                        setNotUploadCount();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(context, "Failed To Upload", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException exception) {
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed To Upload", Toast.LENGTH_SHORT).show();
                                    exception.printStackTrace();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed To Upload", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // On the no-connection path this is the only call made.
            checkWifi_mobileConnectClass.checkConnectivity();
        }
    }

    /**
     * Checks fields in a fixed order and toasts only the first empty one, so the user sees one
     * message per tap. Only emptiness is checked; the amount and mobile number are not parsed.
     */
    public boolean validate() {
        // Stays false unless every check passes.
        boolean valid = false;

        if (Date_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Select Date", Toast.LENGTH_SHORT).show();
        } else if (paidBy_RadioGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(context, "Select Paid By", Toast.LENGTH_SHORT).show();
        } else if (ammount_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Amount", Toast.LENGTH_SHORT).show();
        } else if (ProvidersBankName_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Bank Name", Toast.LENGTH_SHORT).show();
        } else if (ProviderName_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Provider's Name", Toast.LENGTH_SHORT).show();
        } else if (Address_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Address", Toast.LENGTH_SHORT).show();
        } else if (MobNo_EditText.getText().toString().equals("")) {
            Toast.makeText(context, "Enter  Mobile Number", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Resets the form for a fresh entry; the spinner goes back to position 0, Donation.
     */
    private void cleardata() {
        fundtype_Spinner.setSelection(0);
        Date_EditText.setText("");
        ammount_EditText.setText("");
        ProvidersBankName_EditText.setText("");
        ProviderName_EditText.setText("");
        Address_EditText.setText("");
        MobNo_EditText.setText("");
        paidBy_RadioGroup.setSelected(false);


    }
    /**
     * Only defers to the default back behaviour, which finishes the activity without saving the
     * form.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }
}
