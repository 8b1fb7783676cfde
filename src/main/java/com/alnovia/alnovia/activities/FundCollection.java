/*
 * Records money received for a nomination on an Android screen. Each entry is saved in the local
 * database through DBAdapter, and every entry not yet uploaded is later posted to a web service in
 * one JSON request. onCreate finds the views and fills the from-whom, fund-type and nomination
 * spinners, each with a placeholder at position 0. When the starting intent carries an Id,
 * onCreate loads that stored record into the form and sets Flag, so the next submit follows the
 * update branch. Submitting runs validate, copies the form into a FundCollectionBeens as spinner
 * positions plus a paid-by code, saves it, and on success resets the form and refreshes the
 * pending count shown on the upload button. Uploading turns the stored codes back into text, sends
 * the array with Ion, writes the server ids from the reply back to the matching local rows, and
 * reports the result through the handler's dialogs.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenAppRegisteration;
import com.alnovia.alnovia.managementnew.truevoter.beens.FundCollectionBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;

/**
 * Acts as its own click, spinner-selection and date-set listener, so onClick, onItemSelected and
 * onDateSet each branch on which view or dialog called them.
 */
public class FundCollection extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        DatePickerDialog.OnDateSetListener{
    TextView systemDate_Textview,txt_wardNo;
    EditText ammount_EditText, ChequeNo_EditText,ProvidersBankName_EditText,
            ProviderName_EditText,Address_EditText, MobNo_EditText;
    Button submitButton,uploadButton;


    Spinner fundtype_Spinner,from_Spinner;
    Spinner nominationID_Spinner;

    /**
     * Local id of the record being edited, read from the "Id" intent extra; -1, the default when
     * the extra is absent, means the screen starts with a blank form for a new record.
     */
    int Id;
    LinearLayout ProvidersBankName_LinearLayout,ProviderName_LinearLayout,
            MobNo_LinearLayout, ChequeNo_LinearLayout;
    /**
     * Entries of the from-whom and fund-type spinners. Records store the index of the chosen entry
     * rather than its text, so these positions must keep matching the text mappings in the upload
     * branch of onClick.
     */
    ArrayList<String> list,list2;
    RadioGroup paidBy_RadioGroup;

    /**
     * Set once when the activity is created; showDateDialog opens the picker on this date, while
     * onDateSet works on a separate Calendar and leaves this one unchanged.
     */
    Calendar myCalendar = Calendar.getInstance();
    SharedValues sharedValues;
    RadioButton cash_RadioButton,cheque_RadioButton, other_RadioButton;
    DBAdapter dbAdapter;
    FundCollectionBeens fundCollectionBeens;
    /**
     * Paid-by code: 1 cash, 2 cheque, 3 other. Starts at 1 because getViewById checks the cash
     * button, and the radio listener and each submit keep it in step with the checked button's
     * label.
     */
    int paidby = 1;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;


    NominationIds nomiantionID;
    /**
     * Nomination rows read from the database by loadspinner, in the order DBAdapter returns them.
     */
    private ArrayList<NominationIds> nominationIds;

    /**
     * Three lists filled in step by loadspinner, each with a placeholder at index 0, so index i in
     * every list belongs to spinner position i: the registration numbers shown in the spinner, the
     * ward ids, and the nomination ids.
     */
    private ArrayList<String> nominationidStrings;
    private ArrayList<Integer> nominationwordidStrings;

    ArrayList<String> nominationidz;

    /**
     * Token and server id are read from the stored record when an existing entry is opened for
     * editing; strDevId is written to every saved record as its IMEI value.
     */
    String strSimSerialNo;
    String token;

    String serverId,strDevId;
    /**
     * True while an existing record is being edited; onClick uses it to choose the update path
     * over the new-record path, and a successful update sets it back to false.
     */
    boolean Flag = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_collection);


        // sharedValues has to exist before getViewById runs, because getViewById reads the saved
        // fund date from it to fill the date label.
        sharedValues = new SharedValues(FundCollection.this);

        // The order of these calls matters. getViewById finds the spinners that setFromSpinner and
        // setFundTypes give adapters to. loadspinner below needs both dbAdapter and the nomination
        // spinner.
        getViewById();
        setFromSpinner();
        setFundTypes();

        dbAdapter = DBAdapter.getInstance(FundCollection.this);

        // Must run before the edit-mode block below, which searches the lists this call builds.
        loadspinner();

        nominationID_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder and leaves the label alone. Any other position
                // shows the ward id at the same index of nominationwordidStrings; for example,
                // position 2 shows the ward of the second nomination row from the database.
                if (nominationID_Spinner.getSelectedItemPosition() != 0) {

                    txt_wardNo.setVisibility(View.VISIBLE);
                    txt_wardNo.setText("Ward No: "+String.valueOf(nominationwordidStrings.get(nominationID_Spinner.getSelectedItemPosition())));

                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Device identifier obtained once and stored on every record this screen saves.
        strDevId= Utility.getImei(FundCollection.this);

        Id = getIntent().getIntExtra("Id", -1);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(FundCollection.this);

        // Edit mode: fill the form from the stored record so the user changes it instead of typing
        // it again.
        if (Id != -1) {

            fundCollectionBeens = new FundCollectionBeens();
            fundCollectionBeens = dbAdapter.getFundCollection(""+Id);
            token = fundCollectionBeens.getTOKEN();
            serverId = fundCollectionBeens.getSERVERID();



            submitButton.setText("Update");
            Flag = true;

            // Finds the spinner position whose displayed registration number equals the stored
            // NOMINATIONID; saves write the spinner's selected text into that field, so the two
            // match. If several entries match, the last one wins; if none matches, pos stays 0 and
            // validate will refuse the save.
            String nominationid = fundCollectionBeens.getNOMINATIONID();
            int pos = 0;
            for(int i=0;i<nominationidz.size();i++){
                if(nominationid.equals(nominationidStrings.get(i))){
                    pos = i;
                }
            }
            nominationID_Spinner.setSelection(pos);

            systemDate_Textview.setText(fundCollectionBeens.getDATE());
            // FROM and FUNDTYPE hold spinner positions as strings, so parsing them restores the
            // choice: "4" selects Relative, and "3" on the fund-type spinner selects Loan.
            // Selecting a from-whom position also fires onItemSelected, which shows or hides the
            // provider rows.
            from_Spinner.setSelection(Integer.parseInt(fundCollectionBeens.getFROM()));
            fundtype_Spinner.setSelection(Integer.parseInt(fundCollectionBeens.getFUNDTYPE()));
            ammount_EditText.setText("" + fundCollectionBeens.getAMMOUNT());
            ChequeNo_EditText.setText(fundCollectionBeens.getCHEQUENO());
            ProvidersBankName_EditText.setText(fundCollectionBeens.getPROVIDERBANKNAME());
            ProviderName_EditText.setText(fundCollectionBeens.getPROVIDERNAME());
            Address_EditText.setText(fundCollectionBeens.getADDRESS());
            MobNo_EditText.setText(fundCollectionBeens.getMOBNO());

            // PAIDBY is an int; it is turned into text and compared with "1", "2" and "3" to check
            // the matching radio button. Through the group listener, this also sets paidby and the
            // visibility of the cheque number box.
            String fundCollectionBeens1 = String.valueOf(fundCollectionBeens.getPAIDBY());
            if(fundCollectionBeens1.equals("2")){
                cheque_RadioButton.setChecked(true);
            }
            if(fundCollectionBeens1.equals("1")){
                cash_RadioButton.setChecked(true);
            }
            if(fundCollectionBeens1.equals("3")){
                other_RadioButton.setChecked(true);
            }

        }
        // Refreshes the pending-upload count on the upload button, in both new and edit mode.
        setSubmitButtonText();

        // Replaces the default action bar title with a custom layout and a fixed background
        // colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    /**
     * Rebuilds the three index-aligned nomination lists from the database. The adapter is attached
     * only when at least one row exists; with no rows the spinner is left without an adapter.
     */
    public void loadspinner() {
        nominationIds = new ArrayList<>();
        nominationIds = dbAdapter.getNominationIds();

        nominationidStrings = new ArrayList<>();
        nominationwordidStrings = new ArrayList<>();
        nominationidz= new ArrayList<>();

        // Placeholder entries take index 0 of all three lists, so a real nomination at database
        // row i sits at index i + 1 everywhere.
        nominationidStrings.add("Select Nomination Ids");
        nominationwordidStrings.add(0);
        nominationidz.add("0");

        if (nominationIds.size() > 0) {
            for (int i = 0; i < nominationIds.size(); i++) {
                NominationIds nninationdata = nominationIds.get(i);
                // Each row adds to all three lists in the same step, which keeps their indexes
                // aligned with the spinner positions.
                nominationidz.add(nninationdata.getNominationId());
                nominationidStrings.add(nninationdata.getNominationRegNo());
                nominationwordidStrings.add(nninationdata.getWordid());

            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, nominationidStrings);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);

            nominationID_Spinner.setAdapter(spinnerArrayAdapter);
        }

    }

    /**
     * Position 0 is "Select", 1 and 2 (Self, Party) need no provider details, and 3 to 6 do.
     * onItemSelected, validate and the update branch of onClick all depend on these positions.
     */
    private void setFromSpinner() {
        list = new ArrayList<>();
        list.add("Select");
        list.add("Self");
        list.add("Party");
        list.add("Supporter");
        list.add("Relative");
        list.add("Friend");
        list.add("WellWisher");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);

        from_Spinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * The chosen position is stored and uploaded as a number; for example, Gift is sent as "2",
     * and the upload code maps 1 to 4 back to these same words.
     */
    private void setFundTypes() {
        list2 = new ArrayList<>();
        list2.add("Select");
        list2.add("Donation");
        list2.add("Gift");
        list2.add("Loan");
        list2.add("Other");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, list2);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);

        fundtype_Spinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Besides finding views, sets up the listeners and the form's starting state: the date label,
     * the checked cash button, and the paid-by listener.
     */
    public void getViewById() {

        txt_wardNo = findViewById(R.id.txt_wardNo);
        nominationID_Spinner = findViewById(R.id.nominationID_Spinner);

        fundtype_Spinner = findViewById(R.id.fundtype_Spinner);
        from_Spinner = findViewById(R.id.from_Spinner);

        from_Spinner.setOnItemSelectedListener(this);

        systemDate_Textview = findViewById(R.id.systemDate_Textview);
        systemDate_Textview.setOnClickListener(this);

        // The label starts with today's date as yyyy-MM-dd unless onDateSet has saved a date, in
        // which case the saved date wins; setInit applies the same rule.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        String a = date.format(new Date());

        String s1 = sharedValues.loadSharedPreference_FundDate();

        if (s1.equals("")) {
            systemDate_Textview.setText(a);
        } else {
            systemDate_Textview.setText(s1);
        }

        ammount_EditText = findViewById(R.id.ammount_EditText);
        paidBy_RadioGroup = findViewById(R.id.paidBy_RadioGroup);

        cash_RadioButton = findViewById(R.id.cash_RadioButton);
        cheque_RadioButton = findViewById(R.id.cheque_RadioButton);
        other_RadioButton = findViewById(R.id.other_RadioButton);

        ChequeNo_EditText = findViewById(R.id.ChequeNo_EditText);

        ProvidersBankName_EditText = findViewById(R.id.ProvidersBankName_EditText);
        ProviderName_EditText = findViewById(R.id.ProviderName_EditText);
        Address_EditText = findViewById(R.id.Address_EditText);
        MobNo_EditText = findViewById(R.id.MobNo_EditText);
        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.uploadButton);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        ProviderName_LinearLayout=findViewById(R.id.ProviderName_LinearLayout);
        ProvidersBankName_LinearLayout = findViewById(R.id.ProvidersBankName_LinearLayout);
        MobNo_LinearLayout=findViewById(R.id.MobNo_LinearLayout);
        ChequeNo_LinearLayout=findViewById(R.id.ChequeNo_LinearLayout);

        // Checking cash before the listener is attached means a fresh form always has a checked
        // button, which validate and both submit paths need because they read that button's text;
        // paidby's starting value of 1 matches this choice.
        cash_RadioButton.setChecked(true);

        paidBy_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The paid-by code is chosen by the button's visible text, so a label changed in
                // the layout would no longer match any branch. Cheque and Other show the cheque
                // number box, while Cash hides it and sets the code to 1.
                RadioButton rb = findViewById(paidBy_RadioGroup.getCheckedRadioButtonId());
                String str = rb.getText().toString();
                if (str.equals("Cash")) {
                    ChequeNo_EditText.setVisibility(View.GONE);
                    paidby = 1;
                } else if (str.equals("Cheque")) {
                    ChequeNo_EditText.setVisibility(View.VISIBLE);
                    paidby = 2;
                } else if (str.equals("Other")) {
                    ChequeNo_EditText.setVisibility(View.VISIBLE);
                    paidby = 3;
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        if (v == findViewById(R.id.systemDate_Textview)) {
            // The picker's maximum date is the current time, so a future date cannot be chosen.
            DatePickerDialog mDate = showDateDialog();
            mDate.getDatePicker().setMaxDate(System.currentTimeMillis());
            mDate.show();
        }


        if (v == findViewById(R.id.submitButton)) {

            // Update path for a record opened through the "Id" extra; the else branch saves a new
            // record.
            if(Flag==true){

                if (validate()) {

                    BeenAppRegisteration beenAppRegisteration = new BeenAppRegisteration();

                fundCollectionBeens = new FundCollectionBeens();
                // Keeps the edited record's local id on the bean passed to insertFundCollection,
                // together with the server id and token loaded in onCreate.
                fundCollectionBeens.setID(Id);
                fundCollectionBeens.setDATE(systemDate_Textview.getText().toString());
                // Spinner positions are saved as strings, e.g. position 5 becomes "5" for Friend.
                fundCollectionBeens.setFROM(String.valueOf(from_Spinner.getSelectedItemPosition()));
                fundCollectionBeens.setFUNDTYPE(String.valueOf(fundtype_Spinner.getSelectedItemPosition()));
                // validate() has already checked that the amount parses with Double.valueOf.
                fundCollectionBeens.setAMMOUNT(Double.valueOf(ammount_EditText.getText().toString()));

                    RadioButton rb ;
                    // Works out the code again from the checked button's label rather than relying
                    // only on the listener's last value.
                    rb = findViewById(paidBy_RadioGroup.getCheckedRadioButtonId());
                    String str = rb.getText().toString();
                    if (str.equals("Cheque")) {
                        paidby = 2;
                    } else if (str.equals("Cash")) {
                        paidby = 1;
                    } else if (str.equals("Other")) {
                        paidby = 3;
                    }

                fundCollectionBeens.setPAIDBY(paidby);

                rb = findViewById(paidBy_RadioGroup.getCheckedRadioButtonId());
                rb.getText().toString();

                fundCollectionBeens.setCHEQUENO(ChequeNo_EditText.getText().toString());

                // Provider bank, name and mobile are stored only for positions 3 to 6, the same
                // rows onItemSelected shows; for Self or Party these fields stay unset on the new
                // bean.
                if (from_Spinner.getSelectedItemPosition() == 3 || from_Spinner.getSelectedItemPosition() == 4
                        ||from_Spinner.getSelectedItemPosition() == 5||from_Spinner.getSelectedItemPosition() == 6) {
                    fundCollectionBeens.setPROVIDERBANKNAME(ProvidersBankName_EditText.getText().toString());
                    fundCollectionBeens.setPROVIDERNAME(ProviderName_EditText.getText().toString());
                    fundCollectionBeens.setMOBNO(MobNo_EditText.getText().toString());
                }
                fundCollectionBeens.setADDRESS(Address_EditText.getText().toString());
                fundCollectionBeens.setIMEI(strDevId);
                // Each save sets the status back to 0 and marks the record LOCAL.
                fundCollectionBeens.setSTATUS(0);

                fundCollectionBeens.setRECORDTYPE("LOCAL");

                // An update fills the modified-by and modified-date fields; the new-record path
                // fills the created-by and created-date fields instead.
                fundCollectionBeens.setMODIFIEDBY(dbAdapter.getUserNumber());
                fundCollectionBeens.setMODIFIEDDATE(getDate());
                fundCollectionBeens.setSERVERID(serverId);
                // Stores the displayed registration number text, not the nomination id, which is
                // what the search in onCreate compares against when the record is opened again.
                fundCollectionBeens.setNOMINATIONID(String.valueOf(nominationID_Spinner.getSelectedItem()));
                fundCollectionBeens.setWARDNO(txt_wardNo.getText().toString());

                    fundCollectionBeens.setTOKEN(beenAppRegisteration.getToken());

                // A positive return is treated as success; any other value shows nothing and keeps
                // the form as it is.
                long a = dbAdapter.insertFundCollection(fundCollectionBeens);

                if (a > 0) {
                    // Leaves edit mode, so the next submit creates a new record.
                    Flag = false;
                    AlertDialog.Builder alertDialogbBuilder = new AlertDialog.Builder(FundCollection.this);
                    alertDialogbBuilder.setTitle("Success..");
                    alertDialogbBuilder.setMessage("Record Successfully Updated...");
                    alertDialogbBuilder.setCancelable(false);
                    alertDialogbBuilder.setIcon(R.drawable.ic_success);
                    alertDialogbBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // After the user confirms, clears the form and updates the pending
                                // count on the upload button.
                                setInit();
                                setSubmitButtonText();
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alertDialog = alertDialogbBuilder.create();
                    alertDialog.show();
                }
                }

                submitButton.setText("Submit");



            }else{
                // New record: the same field copying as the update path, except that provider
                // fields are stored whatever the from-whom choice.
                if (validate()) {
                    FundCollectionBeens fundCollectionBeens = new FundCollectionBeens();
                    fundCollectionBeens.setDATE(systemDate_Textview.getText().toString());
                    fundCollectionBeens.setFROM(String.valueOf(from_Spinner.getSelectedItemPosition()));
                    fundCollectionBeens.setFUNDTYPE(String.valueOf(fundtype_Spinner.getSelectedItemPosition()));
                    fundCollectionBeens.setAMMOUNT(Double.valueOf(ammount_EditText.getText().toString()));
                    RadioButton rb = findViewById(paidBy_RadioGroup.getCheckedRadioButtonId());
                    String str = rb.getText().toString();
                    if (str.equals("Cheque")) {
                        paidby = 2;
                    } else if (str.equals("Cash")) {
                        paidby = 1;
                    } else if (str.equals("Other")) {
                        paidby = 3;
                    }
                    fundCollectionBeens.setPAIDBY(paidby);
                    fundCollectionBeens.setCHEQUENO(ChequeNo_EditText.getText().toString());
                    fundCollectionBeens.setPROVIDERBANKNAME(ProvidersBankName_EditText.getText().toString());
                    fundCollectionBeens.setPROVIDERNAME(ProviderName_EditText.getText().toString());
                    fundCollectionBeens.setADDRESS(Address_EditText.getText().toString());
                    fundCollectionBeens.setMOBNO(MobNo_EditText.getText().toString());
                    fundCollectionBeens.setIMEI(strDevId);
                    // New records start with status 0.
                    fundCollectionBeens.setSTATUS(Integer.parseInt("0"));

                    fundCollectionBeens.setRECORDTYPE("LOCAL");

                    // Creator and creation date come from the stored user number and today's date
                    // from getDate.
                    fundCollectionBeens.setCREATEDBY(dbAdapter.getUserNumber());
                    fundCollectionBeens.setCREATEDDATE(getDate());
                    fundCollectionBeens.setSERVERID(serverId);
                    fundCollectionBeens.setNOMINATIONID(String.valueOf(nominationID_Spinner.getSelectedItem()));
                    fundCollectionBeens.setWARDNO(txt_wardNo.getText().toString());

                    long a = dbAdapter.insertFundCollection(fundCollectionBeens);


                    // On success, a non-cancellable dialog waits for OK before the form is reset.
                    if (a > 0) {
                        AlertDialog.Builder alertDialogbBuilder = new AlertDialog.Builder(FundCollection.this);
                        alertDialogbBuilder.setTitle("Success..");
                        alertDialogbBuilder.setMessage("Record Successfully Submitted...");
                        alertDialogbBuilder.setCancelable(false);
                        alertDialogbBuilder.setIcon(R.drawable.ic_success);
                        alertDialogbBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Closes the dialog, then clears the form and refreshes the
                                    // pending count, as the update path does.
                                    dialog.cancel();
                                    setInit();
                                    setSubmitButtonText();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        AlertDialog alertDialog = alertDialogbBuilder.create();
                        alertDialog.show();
                    }
                }
            }
        }
        // Upload: sends every record not yet uploaded in one request and records the server ids
        // that come back.
        if (v == findViewById(R.id.uploadButton)) {

            AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
            // The app registration row supplies the election program, district, local body and
            // local body type sent with each record.
            appRegistrationBeens = dbAdapter.getAppRegiData();

            appRegistrationBeens.getUid();
            String clocalbodyid = appRegistrationBeens.getCLOCALBODYID();

            // Without connectivity noNetwork is called; with connectivity but nothing pending,
            // dataNotAvailable is called instead.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {

                // One JSON object is built per pending record, and all of them go in a single
                // array body.
                ArrayList<FundCollectionBeens> fundCollectionBeenses = dbAdapter.getAllNotUploadedFundCollection();

                if (fundCollectionBeenses.size() > 0) {


                    JsonArray jsonArray = new JsonArray();

                    for (int i = 0; i < fundCollectionBeenses.size(); i++) {
                        JsonObject jsonObject = new JsonObject();
                        FundCollectionBeens fundpojo = fundCollectionBeenses.get(i);

                        // Every object is sent with id 0; the server's ids come back in the reply
                        // and are matched to local rows by localTableId.
                        jsonObject.addProperty("id", 0);
                        jsonObject.addProperty("address", fundpojo.getADDRESS());
                        jsonObject.addProperty("amount", fundpojo.getAMMOUNT());
                        jsonObject.addProperty("chequeNo", fundpojo.getCHEQUENO());
                        jsonObject.addProperty("chequeDate", "");

                        jsonObject.addProperty("date", fundpojo.getDATE());

                        // Turns the stored position back into its spinner text for 1 to 6; a
                        // position of "0" gets no fromWhomText property.
                        if(fundpojo.getFROM().equals("1")){
                            jsonObject.addProperty("fromWhomText","Self");
                        }else if(fundpojo.getFROM().equals("2")){
                            jsonObject.addProperty("fromWhomText","Party");
                        }else if(fundpojo.getFROM().equals("3")){
                            jsonObject.addProperty("fromWhomText","Supporter");
                        }else if(fundpojo.getFROM().equals("4")){
                            jsonObject.addProperty("fromWhomText","Relative");
                        }else if(fundpojo.getFROM().equals("5")){
                            jsonObject.addProperty("fromWhomText","Friend");
                        }else if(fundpojo.getFROM().equals("6")){
                            jsonObject.addProperty("fromWhomText","WellWisher");
                        }

                        // Sends both the stored fund-type number and its text, e.g. "3" with
                        // "Loan".
                        jsonObject.addProperty("fundType", fundpojo.getFUNDTYPE());

                        if(fundpojo.getFUNDTYPE().equals("1")){
                            jsonObject.addProperty("fundTypeText", "Donation");
                        }else if(fundpojo.getFUNDTYPE().equals("2")){
                            jsonObject.addProperty("fundTypeText", "Gift");
                        }else if(fundpojo.getFUNDTYPE().equals("3")){
                            jsonObject.addProperty("fundTypeText", "Loan");
                        } else if(fundpojo.getFUNDTYPE().equals("4")){
                            jsonObject.addProperty("fundTypeText", "Other");
                        }

                        jsonObject.addProperty("imeiNo", fundpojo.getIMEI());
                        jsonObject.addProperty("mobileNo", fundpojo.getMOBNO());
                        // Sends the paid-by code and its label, 1 Cash, 2 Cheque, 3 Other,
                        // mirroring the radio button mapping.
                        jsonObject.addProperty("paidBy", fundpojo.getPAIDBY());

                        if(fundpojo.getPAIDBY()==1){
                            jsonObject.addProperty("paidByText","Cash");
                        }else if(fundpojo.getPAIDBY()==2){
                            jsonObject.addProperty("paidByText","Cheque");
                        }else if(fundpojo.getPAIDBY()==3){
                            jsonObject.addProperty("paidByText","Other");
                        }

                        jsonObject.addProperty("providerBankName", fundpojo.getPROVIDERBANKNAME());
                        // mobileNo and providerMobileNo both carry the stored MOBNO value.
                        jsonObject.addProperty("providerMobileNo", fundpojo.getMOBNO());
                        jsonObject.addProperty("providerName", fundpojo.getPROVIDERNAME());
                        jsonObject.addProperty("status", fundpojo.getSTATUS());
                        // Token and uid are read from dbAdapter for every object rather than from
                        // the record itself.
                        jsonObject.addProperty("token",dbAdapter.getToken());
                        jsonObject.addProperty("totalFundAmount", fundpojo.getAMMOUNT());
                        jsonObject.addProperty("totalFundFromWise", "");
                        jsonObject.addProperty("fromWhom", fundpojo.getFROM());
                        jsonObject.addProperty("uId",dbAdapter.getUID());
                        jsonObject.addProperty("epId",appRegistrationBeens.getElectionProgramid());
                        jsonObject.addProperty("localBodyId",clocalbodyid);
                        jsonObject.addProperty("stateId",27);
                        jsonObject.addProperty("districtId",appRegistrationBeens.getCDISTRICT());

                        jsonObject.addProperty("nominationId",fundpojo.getNOMINATIONID());
                        // Carries the local row id so each entry in the reply can be written back
                        // to the right row.
                        jsonObject.addProperty("localTableId",fundpojo.getID());
                        jsonObject.addProperty("localBodyType",appRegistrationBeens.getCLOCALBODYTYPE());
                        jsonArray.add(jsonObject);
                    }
                    System.out.println("https://api.election.example/api/addUpdateCandidateFundNom");

                    // Ion posts the array as a JSON body and reads the reply as a String;
                    // onCompleted gets a null string when no body arrives.
                    Ion.with(FundCollection.this)
                            .load("https://api.election.example/api/addUpdateCandidateFundNom")
                            .setJsonArrayBody(jsonArray)
                            .asString()

                            .setCallback(new FutureCallback<String>() {
                                @Override
                                public void onCompleted(Exception e, String s) {

                                    // no response body (e.g. network failure)
                                    if (s == null) {
                                        Toast.makeText(FundCollection.this, "Records Not Uploaded,Please Try Again..", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // Expects a JSON object whose StatusCode is the string "200"
                                    // and whose response array holds localTableId and id pairs.
                                    // For example, {"localTableId":"7","id":"1520"} leads to
                                    // updateFundCollection("7","1520"). A missing key or a
                                    // malformed body throws JSONException and shows the failure
                                    // dialog.
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String status = jsonObject.getString("StatusCode");

                                        if (status.equals("200")) {

                                            JSONArray jsonArray1 = jsonObject.getJSONArray("response");

                                            for (int i = 0; i < jsonArray1.length(); i++) {
                                                JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                                String local_id = jsonObject1.getString("localTableId");
                                                String remote_id = jsonObject1.getString("id");
                                                dbAdapter.updateFundCollection(local_id, remote_id);
                                            }
                                            // Message 1 shows the success dialog on the handler's
                                            // thread; its OK button refreshes the pending count.
                                            handler.obtainMessage(1).sendToTarget();
                                        } else {

                                            // Any status other than "200" only shows a short
                                            // toast, and the records stay pending.
                                            Toast.makeText(FundCollection.this, "Records Not Uploaded,Please Try Again..", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                        handler.obtainMessage(0).sendToTarget();
                                    }
                                }
                            });
                } else {
                    // Reached when connectivity is present but the database holds no pending
                    // records.
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }

    /**
     * Builds the picker on myCalendar's year, month and day. The set calls write back the same
     * values and do not change the calendar.
     */
    private DatePickerDialog showDateDialog() {
        int y = myCalendar.get(Calendar.YEAR);
        int m = myCalendar.get(Calendar.MONTH);
        int d = myCalendar.get(Calendar.DAY_OF_MONTH);
        myCalendar.set(Calendar.YEAR, y);
        myCalendar.set(Calendar.MONTH, m);
        myCalendar.set(Calendar.DAY_OF_MONTH, d);
        DatePickerDialog pickerDialog = null;
        pickerDialog = new DatePickerDialog(this, this, y, m, d);
        return pickerDialog;
    }

    private void updateLabel() {

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        systemDate_Textview.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Only the from-whom spinner changes the layout; fund-type selections are ignored.
     */
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {

        switch (parent.getId()) {
            case R.id.fundtype_Spinner:
                break;
            case R.id.from_Spinner:
                // Positions 0 to 2 (Select, Self, Party) hide the provider rows, and 3 to 6 show
                // them, matching the rows validate requires.
                if (pos == 1 | pos == 2 | pos == 0) {
                    ProviderName_LinearLayout.setVisibility(View.GONE);
                    ProvidersBankName_LinearLayout.setVisibility(View.GONE);
                    MobNo_LinearLayout.setVisibility(View.GONE);
                } else {
                    ProviderName_LinearLayout.setVisibility(View.VISIBLE);
                    ProvidersBankName_LinearLayout.setVisibility(View.VISIBLE);
                    MobNo_LinearLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }

    /**
     * Runs every check and clears a instead of returning early, so several toasts can appear
     * together. The from-whom, fund-type and blank cheque number checks fail without showing a
     * toast.
     */
    public boolean validate() {

        boolean a = true;

        if (nominationID_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(FundCollection.this, "Please Select Nomination ID", Toast.LENGTH_SHORT).show();
            a = false;
        }

        if (from_Spinner.getSelectedItemPosition() == 0) {
            a = false;
        }

        if (fundtype_Spinner.getSelectedItemPosition() == 0) {
            a = false;
        }

        // A blank amount fails. Otherwise the text must parse with Double.valueOf: "12.5" passes,
        // while "12,5" throws NumberFormatException and fails.
        if (ammount_EditText.getText().toString().equals("")) {
            Toast.makeText(FundCollection.this, "Please Select Nomination ID", Toast.LENGTH_SHORT).show();
            a = false;
        } else {
            try {
                Double.valueOf(ammount_EditText.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(FundCollection.this, "Please Enter Valid Amount", Toast.LENGTH_SHORT).show();
                a = false;
            }
        }

        // A cheque payment needs a cheque number; Cash and Other need nothing extra. This reads
        // the checked button, so one must be checked.
        RadioButton rb = findViewById(paidBy_RadioGroup.getCheckedRadioButtonId());
        String str = rb.getText().toString();
        if (str.equals("Cheque")) {
            if (ChequeNo_EditText.getText().toString().equals("")) {
                a = false;
            }
        } else if (str.equals("Cash")) {

        } else if (str.equals("Other")) {

        }

        if (Address_EditText.getText().toString().equals("")) {
            Toast.makeText(FundCollection.this, "Please Enter Address", Toast.LENGTH_SHORT).show();
            a = false;
        }

        // Positions 3 to 6 require bank name, provider name and mobile number, the same rows
        // onItemSelected shows.
        if (from_Spinner.getSelectedItemPosition() >2) {
            if (ProvidersBankName_EditText.getText().toString().equals("")) {
                Toast.makeText(FundCollection.this, "Please Enter Bank Name", Toast.LENGTH_SHORT).show();
                a = false;
            }
            if (ProviderName_EditText.getText().toString().equals("")) {
                Toast.makeText(FundCollection.this, "Please Enter Provider Name", Toast.LENGTH_SHORT).show();
                a = false;
            }
            if (MobNo_EditText.getText().toString().equals("")) {
                Toast.makeText(FundCollection.this, "Please Enter Mobile No", Toast.LENGTH_SHORT).show();
                a = false;
            }
        }
        return a;
    }

    /**
     * Today's date as yyyy-MM-dd, used for the created and modified dates.
     */
    private String getDate() {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        return formattedDate;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fundcollectionmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The report item opens FundCollectionDetails and finishes this screen, so going back
            // does not return to it.
            case R.id.action_report:
                startActivity(new Intent(FundCollection.this,FundCollectionDetails.class));
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the form for the next entry. The nomination spinner and ward label are not reset
     * here.
     */
    public void setInit() {

        fundCollectionBeens = new FundCollectionBeens();
        fundtype_Spinner.setSelection(0);
        from_Spinner.setSelection(0);

        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        String b = date.format(new Date());

        // Uses the saved fund date when there is one, otherwise today, the same rule as
        // getViewById.
        String s = sharedValues.loadSharedPreference_FundDate();

        if (s.equals("")) {
            systemDate_Textview.setText(b);
        } else {
            systemDate_Textview.setText(s);
        }

        ammount_EditText.setText("");
        ChequeNo_EditText.setText("");
        // Checking cash fires the group listener, which sets paidby to 1 and hides the cheque
        // number box.
        cash_RadioButton.setChecked(true);
        ProvidersBankName_EditText.setText("");
        ProviderName_EditText.setText("");
        Address_EditText.setText("");
        MobNo_EditText.setText("");
    }

    /**
     * Sets the upload button's label, appending the pending count in brackets when it is above
     * zero; for example, 3 pending records add "(3)".
     */
    public void setSubmitButtonText() {
        int i = dbAdapter.getNotUploadedFundCollectionCount();
        if (i > 0) {
            uploadButton.setText(getString(R.string.upload) + "(" + i + ")");
        } else {
            uploadButton.setText(getString(R.string.upload));
        }
    }

    /**
     * Builds an XML string with a FundCollection root and one Table element per record. A null
     * field is written as 0, and provider bank, provider name and mobile number also become 0 when
     * empty.
     */
    public String GenerateFundCollectionXML(ArrayList<FundCollectionBeens> fundCollectionBeenses) {

        StringBuilder builderxml = new StringBuilder();

        builderxml.append("<FundCollection>\n");
        for (FundCollectionBeens fundCollectionBeens : fundCollectionBeenses) {
            builderxml.append("<Table>\n");

            if (String.valueOf(fundCollectionBeens.getID()) != null) {
                builderxml.append("<Id>" + fundCollectionBeens.getID() + "</Id>\n");
            } else {
                builderxml.append("<Id>0</Id>\n");
            }

            if (fundCollectionBeens.getDATE() != null) {
                builderxml.append("<Date>" + fundCollectionBeens.getDATE() + "</Date>\n");
            } else {
                builderxml.append("<Date>0</Date>\n");
            }

            if (fundCollectionBeens.getFROM() != null) {
                builderxml.append("<From>" + fundCollectionBeens.getFROM() + "</From>\n");
            } else {
                builderxml.append("<From>0</From>\n");
            }

            if (fundCollectionBeens.getFUNDTYPE() != null) {
                builderxml.append("<FundType>" + fundCollectionBeens.getFUNDTYPE() + "</FundType>\n");
            } else {
                builderxml.append("<FundType>0</FundType>\n");
            }

            if (fundCollectionBeens.getAMMOUNT() != null) {
                builderxml.append("<Ammount>" + fundCollectionBeens.getAMMOUNT() + "</Ammount>\n");
            } else {
                builderxml.append("<Ammount>0</Ammount>\n");
            }

            if (String.valueOf(fundCollectionBeens.getPAIDBY()) != null) {
                builderxml.append("<PaidBy>" + fundCollectionBeens.getPAIDBY() + "</PaidBy>\n");
            } else {
                builderxml.append("<PaidBy>0</PaidBy>\n");
            }

            if (fundCollectionBeens.getCHEQUENO() != null) {
                builderxml.append("<ChequeNo>" + fundCollectionBeens.getCHEQUENO() + "</ChequeNo>\n");
            } else {
                builderxml.append("<ChequeNo>0</ChequeNo>\n");
            }

            if (fundCollectionBeens.getPROVIDERBANKNAME() != null) {
                // An empty bank name is written as 0, the same as a null one.
                if (fundCollectionBeens.getPROVIDERBANKNAME().equals("")) {
                    builderxml.append("<ProviderBankName>0</ProviderBankName>\n");
                } else {
                    builderxml.append("<ProviderBankName>" + fundCollectionBeens.getPROVIDERBANKNAME() + "</ProviderBankName>\n");
                }
            } else {
                builderxml.append("<ProviderBankName>0</ProviderBankName>\n");
            }

            if (fundCollectionBeens.getPROVIDERNAME() != null) {
                if (fundCollectionBeens.getPROVIDERNAME().equals("")) {
                    builderxml.append("<ProviderName>0</ProviderName>\n");
                } else {
                    builderxml.append("<ProviderName>" + fundCollectionBeens.getPROVIDERNAME() + "</ProviderName>\n");
                }
            } else {
                builderxml.append("<ProviderName>0</ProviderName>\n");
            }

            if (fundCollectionBeens.getADDRESS() != null) {
                builderxml.append("<Address>" + fundCollectionBeens.getADDRESS() + "</Address>\n");
            } else {
                builderxml.append("<Address>0</Address>\n");
            }
            if (fundCollectionBeens.getMOBNO() != null) {
                if (fundCollectionBeens.getMOBNO().equals("")) {
                    builderxml.append("<MobNo>0</MobNo>\n");
                } else {
                    builderxml.append("<MobNo>" + fundCollectionBeens.getMOBNO() + "</MobNo>\n");
                }
            } else {
                builderxml.append("<MobNo>0</MobNo>\n");
            }
            if (fundCollectionBeens.getIMEI() != null) {
                builderxml.append("<IMEI>" + fundCollectionBeens.getIMEI() + "</IMEI>\n");
            } else {
                builderxml.append("<IMEI>0</IMEI>\n");
            }

            if (fundCollectionBeens.getSERVERID() != null) {
                builderxml.append("<ServerId>" + fundCollectionBeens.getSERVERID() + "</ServerId>\n");
            } else {
                builderxml.append("<ServerId>0</ServerId>\n");
            }

            if (fundCollectionBeens.getCREATEDBY() != null) {
                builderxml.append("<CreatedBy>" + fundCollectionBeens.getCREATEDBY() + "</CreatedBy>\n");
            } else {
                builderxml.append("<CreatedBy>0</CreatedBy>\n");
            }

            if (fundCollectionBeens.getCREATEDDATE() != null) {
                builderxml.append("<CreatedDate>" + fundCollectionBeens.getCREATEDDATE() + "</CreatedDate>\n");
            } else {
                builderxml.append("<CreatedDate>0</CreatedDate>\n");
            }

            if (fundCollectionBeens.getMODIFIEDBY() != null) {
                builderxml.append("<ModifiedBy>" + fundCollectionBeens.getMODIFIEDBY() + "</ModifiedBy>\n");
            } else {
                builderxml.append("<ModifiedBy>0</ModifiedBy>\n");
            }

            if (fundCollectionBeens.getMODIFIEDDATE() != null) {
                builderxml.append("<ModifiedDate>" + fundCollectionBeens.getMODIFIEDDATE() + "</ModifiedDate>\n");
            } else {
                builderxml.append("<ModifiedDate>0</ModifiedDate>\n");
            }

            builderxml.append("</Table>\n");
        }

        builderxml.append("</FundCollection>");

        return builderxml.toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the chosen date at midnight, shows it as yyyy-MM-dd, and saves it so later forms and
     * setInit start from it. The month argument is zero-based, as Calendar expects.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Clears the current time fields first, so the milliseconds set() does not touch are zero.
        calendar.setTimeInMillis(0);
        calendar.set(year, month, day, 0, 0, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        Date date = calendar.getTime();

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        String a = sdf.format(date);

        systemDate_Textview.setText(a);
        // Saved under "FundDate", the key that loadSharedPreference_FundDate is read from in
        // getViewById and setInit.
        sharedValues.saveSharedPreference("FundDate", a);
    }

    /**
     * Created when the activity is constructed, so the handler uses the main thread's looper and
     * its dialogs are shown on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0, sent when the reply cannot be parsed, shows a failure dialog that only
            // closes.
            if (msg.what == 0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FundCollection.this);
                alertDialogBuilder.setTitle("Failed..");
                alertDialogBuilder.setMessage("Records Not Uploaded,Please Try Again..");
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setIcon(R.drawable.ic_alert);
                alertDialogBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }

            // Message 1, sent after every returned id is written back, shows a success dialog
            // whose OK button updates the pending count.
            if (msg.what == 1) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FundCollection.this);
                alertDialogBuilder.setTitle("Success..");
                alertDialogBuilder.setMessage("Fund Collection Uploaded...");
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setIcon(R.drawable.ic_success);
                alertDialogBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.cancel();
                            setSubmitButtonText();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
            if (msg.what == 2) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FundCollection.this);
                alertDialogBuilder.setTitle("True Voter");
                alertDialogBuilder.setIcon(R.drawable.ic_success);
                alertDialogBuilder.setMessage("Five(5) records uploaded successfully");
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                        setSubmitButtonText();
                    }
                });
                AlertDialog alertdialog = alertDialogBuilder.create();
                alertdialog.show();
            }
        }
    };
}
