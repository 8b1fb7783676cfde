/*
 * Runs a two-page nomination entry screen that fills header fields from the locally stored
 * registration record and, when a connection is present, downloads the religion list and any
 * previously filed candidate details to prefill the first page. Choosing a main category, a party
 * category or a party name starts further downloads that rebuild the caste, party-name and symbol
 * spinners. Each of these lists keeps a parallel id list whose index 0 is a "0"/"Select"
 * placeholder, so a spinner position maps straight to an id. Next checks the first page before
 * showing the second; Submit validates the candidature-specific fields, builds one record and
 * stores it through the nomination adapter. Upload posts stored records as JSON and, on status
 * 200, marks the row and refreshes the pending count. Submit is refused while getNominationData
 * returns any record, so the working order is submit, upload, then submit again.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNominationBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Registers itself as both the spinner-selection listener and the button click listener, so
 * onItemSelected and onClick branch on the view id of the caller instead of using separate
 * listener objects per view.
 */
public class AddNominationActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    
    /**
     * Connectivity helper; checkConnectivity gates the start-up downloads, the three symbol
     * downloads and upload, and noNetwork is called in place of a request when it reports no
     * connection.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Spinners whose positions are read directly as ids or checked against position 0, which every
     * list built here reserves for the placeholder entry.
     */
    Spinner spinnerReligion, spinnerMaincategory, spinnerSubcaste, spinnergender, spinnerOccupation, spinnerSeatno, spinnerSeatresrve;
    Spinner spinnerPartycategory, spinnerNameofpartyid, spinnerChoiceparty1, spinnerChoiceparty2, spinnerChoiceparty3;
    Spinner spinnerChoiceindependent1, spinnerChoiceindependent2, spinnerChoiceindependent3;
    /**
     * First-page candidate fields, filled by downloadCandetails and read back into the record by
     * saveData.
     */
    EditText editAdhar, editLastname, editFirstname, editMiddlename, editCandmobile, editCandemail, editCandDOB, editCandAge;
    EditText editCandAddress, editPincode, editElectionPrgm, editElectionYear, editElectionType, editLocalbody, editDistrict, editWardno, editWardname;
    /**
     * Second-page candidature fields; the party and independent sets are separate views, and
     * setInit clears all of them after each save.
     */
    EditText editCandwardParty, editCandwardIndepend, editSerialnoindepend, editSerialnoparty, editPartnoparty, editPartnoindepend;
    EditText editpropnameparty1, editfirstnameparty1, editmiddlenameparty1, editserialwardparty1, editserialvoterparty1, editserialparty1;
    EditText editpropnameind1, editfirstnameind1, editserialvoterind1, editmiddlenameind1, editserialwardind1, editserialind1;
    EditText editpropnameind2, editfirstnameind2, editserialvoterind2, editmiddlenameind2, editserialwardind2, editserialind2;
    EditText editpropnameind3, editfirstnameind3, editmiddlenameind3, editserialwardind3, editserialvoterind3, editserialind3;
    EditText editpropnameind4, editfirstnameind4, editmiddlenameind4, editserialwardind4, editserialvoterind4, editserialind4;
    EditText editpropnameind5, editfirstnameind5, editmiddlenameind5, editserialwardind5, editserialvoterind5, editserialind5;
    
    Button buttonNext1, buttonSubmit, buttonUpload;
    /**
     * linear1 and linear2 are the two pages; linearParty and linearIndependent are the alternative
     * sections inside the second page, toggled by the candidature radio group.
     */
    LinearLayout linear1, linear2, linearParty, linearIndependent;
    /**
     * Although several are named as spinners, these are all radio groups; saveData reads each
     * through getCheckedRadioButtonId and compares the checked button's text with R.string.yes.
     */
    RadioGroup radiogrpCandidature, radioWomenres, radioWillingness, spinnerAgevalid, spinnerEligElection, spinnerOutstanding, spinnerReserved;
    
    /**
     * arrayListReligion holds joined "id-name" strings; setReligionAdpater splits each one into
     * arrayListReligionvalue and arrayListReligionid at the same index.
     */
    ArrayList<String> arrayListReligion, arrayListReligionvalue, arrayListReligionid;
    /**
     * Parallel lists: the id at index i belongs to the label at spinner position i, and index 0 is
     * always the "0"/"Select" placeholder added before the download.
     */
    ArrayList<String> arrayListSubcastvalue, arrayListSubcastid;
    ArrayList<String> arrayListPartyNamevalue, arrayListPartyNameid;
    /**
     * arrayListSymbolid is replaced by every symbol download, while arrayListPartySymbolid is
     * pointed at the list used the last time the party symbol spinners were filled.
     */
    ArrayList<String> arrayListSymbolvalue, arrayListSymbolid, arrayListPartySymbolid;
    
    /**
     * Every record saved in this activity is appended here, and the whole list so far is passed to
     * insertNominationData on each save.
     */
    ArrayList<AddNominationBeen> arrayListbeen;
    /**
     * Local store for saved nominations; getNominationData drives the pending count on the upload
     * button, the Submit gate and the upload payload.
     */
    NominationAdapter nominationAdapter;
    
    /**
     * localBodyid and localBodyName come from splitting the registration record's local-body
     * string, distId from its district field, and nominatioId from the downloaded candidate
     * details.
     */
    String localBodyid, localBodyName, nominatioId, distId;
    
    /**
     * Database helper obtained through getInstance; it supplies the registration record, district
     * names, uId, token and the election program id used in saveData.
     */
    DBAdapter adapter;
    AppRegistrationBeens appRegistrationBeens;
    
    /**
     * The layout must be set before getId runs, because getId resolves every view with
     * findViewById and would get nulls otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_nomination);
        
        addActionBar();
        getId();
    }
    
    /**
     * Replaces the default action bar title with the custom title layout and a fixed blue
     * background colour.
     */
    private void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        
    }
    
    /**
     * Does far more than look up views: it creates the helpers, binds every widget, wires
     * listeners, starts the start-up downloads, fills the header from the database and sets the
     * pending upload count.
     */
    private void getId() {
        adapter = DBAdapter.getInstance(this);
        nominationAdapter = new NominationAdapter(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        arrayListbeen = new ArrayList<>();
        
        spinnerReligion = findViewById(R.id.spinnerReligion);
        spinnerMaincategory = findViewById(R.id.spinnerMaincategory);
        spinnerSubcaste = findViewById(R.id.spinnerSubcaste);
        spinnergender = findViewById(R.id.spinnergender);
        spinnerOccupation = findViewById(R.id.spinnerOccupation);
        spinnerSeatno = findViewById(R.id.spinnerSeatno);
        spinnerSeatresrve = findViewById(R.id.spinnerSeatresrve);
        spinnerPartycategory = findViewById(R.id.spinnerPartycategory);
        spinnerNameofpartyid = findViewById(R.id.spinnerNameofpartyid);
        spinnerChoiceparty1 = findViewById(R.id.spinnerChoiceparty1);
        spinnerChoiceparty2 = findViewById(R.id.spinnerChoiceparty2);
        spinnerChoiceparty3 = findViewById(R.id.spinnerChoiceparty3);
        spinnerChoiceindependent1 = findViewById(R.id.spinnerChoiceindependent1);
        spinnerChoiceindependent2 = findViewById(R.id.spinnerChoiceindependent2);
        spinnerChoiceindependent3 = findViewById(R.id.spinnerChoiceindependent3);
        editAdhar = findViewById(R.id.editAdhar);
        editLastname = findViewById(R.id.editLastname);
        editFirstname = findViewById(R.id.editFirstname);
        editMiddlename = findViewById(R.id.editMiddlename);
        editCandmobile = findViewById(R.id.editCandmobile);
        editCandemail = findViewById(R.id.editCandemail);
        editCandDOB = findViewById(R.id.editCandDOB);
        editCandAge = findViewById(R.id.editCandAge);
        editCandAddress = findViewById(R.id.editCandAddress);
        editPincode = findViewById(R.id.editPincode);
        editElectionPrgm = findViewById(R.id.editElectionPrgm);
        editElectionYear = findViewById(R.id.editElectionYear);
        editElectionType = findViewById(R.id.editElectionType);
        editLocalbody = findViewById(R.id.editLocalbody);
        editDistrict = findViewById(R.id.editDistrict);
        editWardno = findViewById(R.id.editWardno);
        editWardname = findViewById(R.id.editWardname);
        editCandwardParty = findViewById(R.id.editCandwardParty);
        editCandwardIndepend = findViewById(R.id.editCandwardIndepend);
        editSerialnoindepend = findViewById(R.id.editSerialnoindepend);
        editSerialnoparty = findViewById(R.id.editSerialnoparty);
        editPartnoparty = findViewById(R.id.editPartnoparty);
        editPartnoindepend = findViewById(R.id.editPartnoindepend);
        editpropnameparty1 = findViewById(R.id.editpropnameparty1);
        editfirstnameparty1 = findViewById(R.id.editfirstnameparty1);
        editmiddlenameparty1 = findViewById(R.id.editmiddlenameparty1);
        editserialwardparty1 = findViewById(R.id.editserialwardparty1);
        editserialvoterparty1 = findViewById(R.id.editserialvoterparty1);
        editserialparty1 = findViewById(R.id.editserialparty1);
        editpropnameind1 = findViewById(R.id.editpropnameind1);
        editfirstnameind1 = findViewById(R.id.editfirstnameind1);
        editserialvoterind1 = findViewById(R.id.editserialvoterind1);
        editmiddlenameind1 = findViewById(R.id.editmiddlenameind1);
        editserialwardind1 = findViewById(R.id.editserialwardind1);
        editserialind1 = findViewById(R.id.editserialind1);
        editpropnameind2 = findViewById(R.id.editpropnameind2);
        editfirstnameind2 = findViewById(R.id.editfirstnameind2);
        editserialvoterind2 = findViewById(R.id.editserialvoterind2);
        editmiddlenameind2 = findViewById(R.id.editmiddlenameind2);
        editserialwardind2 = findViewById(R.id.editserialwardind2);
        editserialind2 = findViewById(R.id.editserialind2);
        editpropnameind3 = findViewById(R.id.editpropnameind3);
        editfirstnameind3 = findViewById(R.id.editfirstnameind3);
        editmiddlenameind3 = findViewById(R.id.editmiddlenameind3);
        editserialwardind3 = findViewById(R.id.editserialwardind3);
        editserialvoterind3 = findViewById(R.id.editserialvoterind3);
        editserialind3 = findViewById(R.id.editserialind3);
        editpropnameind4 = findViewById(R.id.editpropnameind4);
        editfirstnameind4 = findViewById(R.id.editfirstnameind4);
        editmiddlenameind4 = findViewById(R.id.editmiddlenameind4);
        editserialwardind4 = findViewById(R.id.editserialwardind4);
        editserialvoterind4 = findViewById(R.id.editserialvoterind4);
        editserialind4 = findViewById(R.id.editserialind4);
        editpropnameind5 = findViewById(R.id.editpropnameind5);
        editfirstnameind5 = findViewById(R.id.editfirstnameind5);
        editmiddlenameind5 = findViewById(R.id.editmiddlenameind5);
        editserialwardind5 = findViewById(R.id.editserialwardind5);
        editserialvoterind5 = findViewById(R.id.editserialvoterind5);
        editserialind5 = findViewById(R.id.editserialind5);
        linear1 = findViewById(R.id.linear1);
        linear2 = findViewById(R.id.linear2);
        linearParty = findViewById(R.id.linearParty);
        linearIndependent = findViewById(R.id.linearIndependent);
        radiogrpCandidature = findViewById(R.id.radiogrpCandidature);
        radioWomenres = findViewById(R.id.radioWomenres);
        radioWillingness = findViewById(R.id.radioWillingness);
        spinnerAgevalid = findViewById(R.id.spinnerAgevalid);
        spinnerEligElection = findViewById(R.id.spinnerEligElection);
        spinnerOutstanding = findViewById(R.id.spinnerOutstanding);
        spinnerReserved = findViewById(R.id.spinnerReserved);
        
        // Only the first page is shown at start; the second page appears after validateNext passes
        // in setData1.
        linear1.setVisibility(View.VISIBLE);
        linear2.setVisibility(View.GONE);
        
        buttonNext1 = findViewById(R.id.buttonNext1);
        buttonSubmit = findViewById(R.id.buttonSubmit);
        buttonUpload = findViewById(R.id.buttonUpload);
        
        // All three buttons share onClick, which tells them apart by view id.
        buttonNext1.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        buttonUpload.setOnClickListener(this);
        // Only these three spinners react to selection, since each choice drives a download; the
        // rest are read only when Next or Submit is pressed.
        spinnerPartycategory.setOnItemSelectedListener(this);
        spinnerNameofpartyid.setOnItemSelectedListener(this);
        spinnerMaincategory.setOnItemSelectedListener(this);
        // Offline, neither request starts, so the religion spinner gets no adapter from this class
        // and the candidate fields stay empty.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Both requests start together and each shows its own progress dialog;
            // downLoadreligion checks connectivity again before calling downLoadReligion.
            downLoadreligion();
            downloadCandetails();
            
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
        // The party section is shown by default and stays so until the candidature radio group
        // reports a change.
        linearParty.setVisibility(View.VISIBLE);
        linearIndependent.setVisibility(View.GONE);
        // Runs regardless of connectivity because it reads only the local database and shared
        // preferences.
        setLocalbodydetails();
        // The listener is registered after the initial visibility is set; it fires only on later
        // changes, not on registration.
        radioCandidatureCheckChanged();
        setNotuploadCount();
    }
    
    /**
     * Shows how many records getNominationData returns, e.g. three stored records give "Upload
     * (3)", while none falls back to the plain upload string; it is called at start, after each
     * save and after a successful upload.
     */
    private void setNotuploadCount() {
        ArrayList<AddNominationBeen> arrData = nominationAdapter.getNominationData();
        if (arrData.size() > 0) {
            buttonUpload.setText("Upload (" + arrData.size() + ")");
        } else {
            buttonUpload.setText(getString(R.string.upload));
        }
    }
    
    /**
     * Any checked button whose text is not the party string is treated as independent, so each
     * switch to independent downloads the free symbol list again before showing that section.
     */
    private void radioCandidatureCheckChanged() {
        radiogrpCandidature.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkligroupId = findViewById(radiogrpCandidature.getCheckedRadioButtonId());
                String select_rb = checkligroupId.getText().toString();
                if (select_rb.equals(getResources().getString(R.string.party))) {
                    linearParty.setVisibility(View.VISIBLE);
                    linearIndependent.setVisibility(View.GONE);
                } else {
                    // The download is only started here; the symbols arrive asynchronously and are
                    // bound to the three independent spinners in the callback, after the section
                    // is already visible.
                    downloadSymbols();
                    linearParty.setVisibility(View.GONE);
                    linearIndependent.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    
    /**
     * Resets the shared symbol lists to the placeholder, fetches the free symbol list and binds
     * the result to the three independent symbol spinners. Because it creates new lists instead of
     * clearing the old ones, any list still aliased by arrayListPartySymbolid keeps its contents.
     */
    private void downloadSymbols() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            
            final ProgressDialog progressDialog = new ProgressDialog(this);
            // The dialog is shown before its title and message are set; every callback path
            // (success, non-200 status, JSON error, null result) dismisses it.
            progressDialog.show();
            progressDialog.setTitle(getResources().getString(R.string.download));
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            arrayListSymbolvalue = new ArrayList<>();
            arrayListSymbolid = new ArrayList<>();
            arrayListSymbolid.add("0");
            arrayListSymbolvalue.add("Select");
            String url_symbol = "https://api.election.example/Nomination/downloadfreesymbols";
            Ion.with(this).load(url_symbol).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // Ion passes a null result when the request itself fails; the exception
                    // argument is not examined, so any transport failure just shows "Failed".
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // StatusCode is compared as a string; a response without that key
                            // throws JSONException and lands in the catch below.
                            if (jsonObject.getString("StatusCode").equals("200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                // Entries are appended in response order after the placeholder,
                                // e.g. a response with symbolID "12" then "15" gives ids
                                // ["0","12","15"], so spinner position 2 maps to "15".
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonchild = jsonArray.getJSONObject(i);
                                    String symbolid = jsonchild.getString("symbolID");
                                    String symbolvalue = jsonchild.getString("symbolName");
                                    arrayListSymbolid.add(symbolid);
                                    arrayListSymbolvalue.add(symbolvalue);
                                }
                                // The adapter is bound before the dialog is dismissed, so the
                                // spinners already hold the new list when the user can touch the
                                // screen again.
                                setSymbolIndependentAdpater();
                                progressDialog.dismiss();
                                Toast.makeText(AddNominationActivity.this, "Success", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(AddNominationActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
        
    }
    
    /**
     * Fetches the same free symbol list as downloadSymbols but binds it to the party symbol
     * spinners through setSymbolPartyAdpater, which also repoints arrayListPartySymbolid.
     * onItemSelected calls this when partyID returns "205" or "206".
     */
    private void downloadSymbolsForPrty() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setTitle(getResources().getString(R.string.download));
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            arrayListSymbolvalue = new ArrayList<>();
            arrayListSymbolid = new ArrayList<>();
            arrayListSymbolid.add("0");
            arrayListSymbolvalue.add("Select");
            String url_symbol = "https://api.election.example/Nomination/downloadfreesymbols";
            Ion.with(this).load(url_symbol).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("StatusCode").equals("200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonchild = jsonArray.getJSONObject(i);
                                    String symbolid = jsonchild.getString("symbolID");
                                    String symbolvalue = jsonchild.getString("symbolName");
                                    arrayListSymbolid.add(symbolid);
                                    arrayListSymbolvalue.add(symbolvalue);
                                }
                                setSymbolPartyAdpater();
                                progressDialog.dismiss();
                                Toast.makeText(AddNominationActivity.this, "Success", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(AddNominationActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
        
    }
    
    /**
     * Fetches the symbols for the selected party and binds them to the party symbol spinners. The
     * party id is read from arrayListPartyNameid at the party-name spinner's current position, so
     * downloadPartyName must already have filled that list; it has, since that spinner only gets
     * items from it.
     */
    private void downloadSymbolsForPrtyData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setTitle(getResources().getString(R.string.download));
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            arrayListSymbolvalue = new ArrayList<>();
            arrayListSymbolid = new ArrayList<>();
            arrayListSymbolid.add("0");
            arrayListSymbolvalue.add("Select");
            // E.g. with arrayListPartyNameid ["0","31","44"] and position 2 selected, the request
            // carries partyId=44.
            String url_symbol = "https://api.election.example/Nomination/downloadsymbolDetails?partyId=" + arrayListPartyNameid.get(spinnerNameofpartyid.getSelectedItemPosition());
            Ion.with(this).load(url_symbol).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("StatusCode").equals("200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonchild = jsonArray.getJSONObject(i);
                                    String symbolid = jsonchild.getString("symbolID");
                                    String symbolvalue = jsonchild.getString("symbolName");
                                    arrayListSymbolid.add(symbolid);
                                    arrayListSymbolvalue.add(symbolvalue);
                                }
                                setSymbolPartyAdpater();
                                progressDialog.dismiss();
                                Toast.makeText(AddNominationActivity.this, "Success", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(AddNominationActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
        
    }
    
    /**
     * Fills the read-only header fields from the registration record. CLOCALBODYNAME must contain
     * a hyphen: "17-Town Council" yields id "17" and name "Town Council", while a value without
     * one makes index 1 throw, and any text after a second hyphen is dropped.
     */
    private void setLocalbodydetails() {
        SharedClass sharedClass = new SharedClass(this);
        appRegistrationBeens = adapter.getAppRegiData();
        String localbody = appRegistrationBeens.getCLOCALBODYNAME();
        String[] localData = localbody.split("-");
        localBodyid = localData[0];
        localBodyName = localData[1];
        editElectionPrgm.setText(localBodyName);
        // An empty stored year leaves the field blank; otherwise the year saved under the "year"
        // key is shown.
        if (!sharedClass.getElectionYear("year").equals("")) {
            editElectionYear.setText(sharedClass.getElectionYear("year"));
        } else {
            editElectionYear.setText("");
        }
        editElectionType.setText(appRegistrationBeens.getCLOCALBODYTYPE());
        editLocalbody.setText(localBodyName);
        // The district name is looked up from the stored district id, and the id itself is kept in
        // distId for saveData.
        String dist = adapter.getDistName(appRegistrationBeens.getCDISTRICT());
        distId = appRegistrationBeens.getCDISTRICT();
        editDistrict.setText(dist);
        editWardno.setText(appRegistrationBeens.getWARDNO());
        // The ward name is derived from the ward number, e.g. ward number 5 is shown as "ward 5".
        editWardname.setText("ward " + appRegistrationBeens.getWARDNO());
        
    }
    
    /**
     * Thin wrapper that adds a connectivity check in front of downLoadReligion, which does not
     * check on its own.
     */
    private void downLoadreligion() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            downLoadReligion();
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
    
    /**
     * Splits each joined entry back into a value and an id at matching positions, e.g. "3-Name"
     * gives id "3" and label "Name", and the seeded "0-Select" becomes the placeholder at position
     * 0.
     */
    private void setReligionAdpater() {
        if (arrayListReligion.size() > 0) {
            arrayListReligionvalue = new ArrayList<>();
            arrayListReligionid = new ArrayList<>();
            for (int j = 0; j < arrayListReligion.size(); j++) {
                String[] split = arrayListReligion.get(j).split("-");
                String ward01 = split[1];
                String ward01id = split[0];
                arrayListReligionvalue.add(ward01);
                arrayListReligionid.add(ward01id);
            }
            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this,R.layout.spinner_item, arrayListReligionvalue);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            spinnerReligion.setAdapter(arrayAdapter2);
        }
    }
    
    /**
     * Binds the caste names; the matching ids stay in arrayListSubcastid at the same positions for
     * saveData.
     */
    private void setSubCasteAdpater() {
        if (arrayListSubcastvalue.size() > 0) {
            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayListSubcastvalue);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            spinnerSubcaste.setAdapter(arrayAdapter2);
        }
    }
    
    /**
     * Binds the party names; arrayListPartyNameid keeps the ids at the same positions, read later
     * by downloadSymbolsForPrtyData and saveData.
     */
    private void setPartyNameAdpater() {
        if (arrayListPartyNamevalue.size() > 0) {
            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayListPartyNamevalue);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            spinnerNameofpartyid.setAdapter(arrayAdapter2);
        }
    }
    
    /**
     * One adapter is shared by all three independent spinners; each spinner still keeps its own
     * selected position.
     */
    private void setSymbolIndependentAdpater() {
        if (arrayListSymbolvalue.size() > 0) {
            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayListSymbolvalue);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            spinnerChoiceindependent1.setAdapter(arrayAdapter2);
            spinnerChoiceindependent2.setAdapter(arrayAdapter2);
            spinnerChoiceindependent3.setAdapter(arrayAdapter2);
        }
    }
    
    private void setSymbolPartyAdpater() {
        if (arrayListSymbolvalue.size() > 0) {
            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayListSymbolvalue);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            // Copies the reference, not the contents; since every symbol download assigns a new
            // list to arrayListSymbolid, a later free-symbol download for the independent section
            // does not change the ids the party spinners resolve against.
            arrayListPartySymbolid = arrayListSymbolid;
            spinnerChoiceparty1.setAdapter(arrayAdapter2);
            spinnerChoiceparty2.setAdapter(arrayAdapter2);
            spinnerChoiceparty3.setAdapter(arrayAdapter2);
        }
    }
    
    /**
     * Seeds the list with "0-Select", fetches the religion master list, and stores each entry as
     * "rId-religionName" so setReligionAdpater can split it back into id and label.
     */
    public void downLoadReligion() {
        
        arrayListReligion = new ArrayList<>();
        arrayListReligion.add("0-Select");
        
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Please wait");
        String url = "https://api.election.example/Nomination/downloadReligionMaster";
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonChild = jsonArray.getJSONObject(i);
                                String id = jsonChild.getString("rId");
                                String value = jsonChild.getString("religionName");
                                // Joined with a hyphen because setReligionAdpater splits on it; a
                                // religion name that itself contains a hyphen keeps only the part
                                // before it.
                                arrayListReligion.add(id + "-" + value);
                            }
                            setReligionAdpater();
                        } else {
                            Toast.makeText(AddNominationActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ex) {
                        Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                    // Dismissed after either outcome inside the non-null branch, including the
                    // JSON error path.
                    progressDialog.dismiss();
                } else {
                    Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        });
        
    }
    
    /**
     * Triggered by a main-category choice; fetches the castes for the id that subCateId maps from
     * that spinner, sending the stored uId and token as query parameters, and fills the caste
     * lists behind the placeholder.
     */
    public void downloadSubcaste() {
        arrayListSubcastvalue = new ArrayList<>();
        arrayListSubcastid = new ArrayList<>();
        
        // Read before the request is built, so it reflects the main-category position at the
        // moment of selection.
        String categoryId = subCateId();
        
        arrayListSubcastid.add("0");
        arrayListSubcastvalue.add("Select");
        
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Please wait");
        // E.g. main-category position 5 maps to casteId=6 in this request.
        String url = "https://api.election.example/Nomination/downloadSubCaste?casteId=" + categoryId + "&uId=" + adapter.getUID() + "&token=" + adapter.getToken();
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonChild = jsonArray.getJSONObject(i);
                                String id = jsonChild.getString("id");
                                String value = jsonChild.getString("caste_name");
                                arrayListSubcastid.add(id);
                                arrayListSubcastvalue.add(value);
                            }
                            setSubCasteAdpater();
                        } else {
                            Toast.makeText(AddNominationActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ex) {
                        Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                    progressDialog.dismiss();
                } else {
                    Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    
                }
            }
        });
        
    }
    
    /**
     * Triggered by a party-category choice; requests the parties for the category id from partyID
     * and fills the parallel party name and id lists behind the placeholder.
     */
    public void downloadPartyName() {
        arrayListPartyNamevalue = new ArrayList<>();
        arrayListPartyNameid = new ArrayList<>();
        
        subCateId();
        
        arrayListPartyNameid.add("0");
        arrayListPartyNamevalue.add("Select");
        
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Please wait");
        // E.g. party category position 3 sends partyCatId=204.
        String url = "https://api.election.example/Nomination/downloadpartydetails?partyCatId=" + partyID();
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonChild = jsonArray.getJSONObject(i);
                                String id = jsonChild.getString("partyId");
                                String value = jsonChild.getString("partyName");
                                arrayListPartyNameid.add(id);
                                arrayListPartyNamevalue.add(value);
                            }
                            setPartyNameAdpater();
                        } else {
                            Toast.makeText(AddNominationActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ex) {
                        Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                    progressDialog.dismiss();
                } else {
                    Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    
                }
            }
        });
        
    }
    
    /**
     * Prefills the first page with candidate details fetched for the stored uId and token. Every
     * element of the response writes the same fields, so with several elements the last one's
     * values remain on screen.
     */
    private void downloadCandetails() {
        String url = "https://api.election.example/Nomination/downloadNomination?uId=" + adapter.getUID() + "&token=" + adapter.getToken();
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Please wait");
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonChild = jsonArray.getJSONObject(i);
                                editAdhar.setText(jsonChild.getString("aadharNo"));
                                editLastname.setText(jsonChild.getString("lastName"));
                                editFirstname.setText(jsonChild.getString("firstName"));
                                editMiddlename.setText(jsonChild.getString("middleName_LL"));
                                editCandmobile.setText(jsonChild.getString("candidateMobile"));
                                editCandemail.setText(jsonChild.getString("candidateEmail"));
                                editCandDOB.setText(jsonChild.getString("dob"));
                                editCandAge.setText(jsonChild.getString("age"));
                                editCandAddress.setText(jsonChild.getString("address"));
                                editPincode.setText(jsonChild.getString("pin"));
                                // Kept for saveData, which stores it as the record's nomination
                                // registration number.
                                nominatioId = jsonChild.getString("nominationRegNo");
                                // Maps the server code to a gender spinner position: "M" selects
                                // 1, "F" selects 2, and anything else returns to the placeholder
                                // at 0.
                                if (jsonChild.getString("gender").equals("M")) {
                                    spinnergender.setSelection(1);
                                } else if (jsonChild.getString("gender").equals("F")) {
                                    spinnergender.setSelection(2);
                                } else {
                                    spinnergender.setSelection(0);
                                }
                                // The occupation value is used directly as a spinner position, so
                                // it must be a decimal integer within the occupation spinner's
                                // range; a non-numeric value throws NumberFormatException, which
                                // the JSONException handler below does not catch.
                                spinnerOccupation.setSelection(Integer.parseInt(jsonChild.getString("occupation")));
                            }
                        } else {
                            Toast.makeText(AddNominationActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ex) {
                        Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                    progressDialog.dismiss();
                } else {
                    Toast.makeText(AddNominationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        });
        
    }
    
    /**
     * Position 0 is ignored for all three spinners, which also skips the selection callback a
     * spinner fires for its initial item. Each branch starts a download that refills the dependent
     * spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A main-category choice reloads the caste list.
        if (parent.getId() == R.id.spinnerMaincategory) {
            if (position > 0) {
                downloadSubcaste();
            }
        }
        // A party-category choice reloads the party-name list.
        if (parent.getId() == R.id.spinnerPartycategory) {
            if (position > 0) {
                downloadPartyName();
            }
        }
        // The symbol source depends on the party category, not the chosen party: when partyID
        // gives "205" or "206" the free symbol list is loaded and all three choice spinners are
        // shown; otherwise only the party's own symbols load and only the first choice spinner
        // stays visible.
        if (parent.getId() == R.id.spinnerNameofpartyid) {
            if (position > 0) {
                if (partyID().equals("205") || partyID().equals("206")) {
                    downloadSymbolsForPrty();
                    spinnerChoiceparty2.setVisibility(View.VISIBLE);
                    spinnerChoiceparty3.setVisibility(View.VISIBLE);
                } else {
                    downloadSymbolsForPrtyData();
                    spinnerChoiceparty2.setVisibility(View.GONE);
                    spinnerChoiceparty3.setVisibility(View.GONE);
                }
            }
        }
        
    }
    
    /**
     * Maps party-category positions 1 to 5 to the fixed ids "201", "202", "204", "205" and "206";
     * position 0 or any other position returns "0". E.g. position 4 gives "205".
     */
    private String partyID() {
        String catId = "0";
        if (spinnerPartycategory.getSelectedItemPosition() == 1) {
            catId = "201";
        } else if (spinnerPartycategory.getSelectedItemPosition() == 2) {
            catId = "202";
        } else if (spinnerPartycategory.getSelectedItemPosition() == 3) {
            catId = "204";
        } else if (spinnerPartycategory.getSelectedItemPosition() == 4) {
            catId = "205";
        } else if (spinnerPartycategory.getSelectedItemPosition() == 5) {
            catId = "206";
        } else {
            catId = "0";
        }
        return catId;
    }
    
    /**
     * Maps main-category positions 1 to 4 to the same numbers and positions 5 to 9 to "6" through
     * "10", so no position yields "5"; position 0 or any other returns "0". E.g. position 7 gives
     * "8".
     */
    private String subCateId() {
        String catId = "0";
        if (spinnerMaincategory.getSelectedItemPosition() == 1) {
            catId = "1";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 2) {
            catId = "2";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 3) {
            catId = "3";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 4) {
            catId = "4";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 5) {
            catId = "6";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 6) {
            catId = "7";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 7) {
            catId = "8";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 8) {
            catId = "9";
        } else if (spinnerMaincategory.getSelectedItemPosition() == 9) {
            catId = "10";
        } else {
            catId = "0";
        }
        
        return catId;
    }
    
    private void getPartyCategory() {
        
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        
    }
    
    /**
     * Dispatches the three buttons by id; the checks are independent ifs, but a click only ever
     * matches one of them.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonNext1) {
            setData1();
        }
        if (v.getId() == R.id.buttonSubmit) {
            // A stored record blocks a new save, so each record has to be uploaded before the next
            // one can be submitted.
            if (nominationAdapter.getNominationData().size() >= 1) {
                Toast.makeText(AddNominationActivity.this, "Upload record first", Toast.LENGTH_SHORT).show();
            } else {
                saveData();
            }
        }
        if (v.getId() == R.id.buttonUpload) {
            // Connectivity is checked before the record count, so offline the user sees the
            // no-network handling even when nothing is pending.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (nominationAdapter.getNominationData().size() < 1) {
                    Toast.makeText(AddNominationActivity.this, "No record found to upload", Toast.LENGTH_SHORT).show();
                } else {
                    uploadData();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }
    
    /**
     * Moves to the second page only when validateNext passes, and always resets it to show the
     * party section with the independent section hidden.
     */
    private void setData1() {
        if (validateNext()){
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
            linearParty.setVisibility(View.VISIBLE);
            linearIndependent.setVisibility(View.GONE);
        }
    }
    
    /**
     * Builds one record from the form, the stored registration values and the ids resolved through
     * the parallel lists, stores it locally, refreshes the pending count and clears the second
     * page. Category holds the main-category position while reservation holds subCateId, so
     * position 5 gives category "5" but reservation "6".
     */
    private void saveData() {
        if (validateSubmit()) {
            AddNominationBeen been = new AddNominationBeen();
            
            been.setElectionProgram(adapter.getEPID());
            been.setElectionYear(editElectionYear.getText().toString());
            been.setElectionID(editElectionType.getText().toString());
            been.setLocalBodyID(localBodyid);
            // Resolves the religion id at the spinner position; this relies on setReligionAdpater
            // having built the id list from a successful download.
            been.setReligion(arrayListReligionid.get(spinnerReligion.getSelectedItemPosition()));
            been.setDistId(distId);
            been.setWardId(editWardno.getText().toString());
            been.setWardName(editWardname.getText().toString());
            // The seat id is the raw seat spinner position, e.g. the third entry after the
            // placeholder stores "3".
            been.setSeatId(String.valueOf(spinnerSeatno.getSelectedItemPosition()));
            been.setReservation(subCateId());
            been.setAadharNo(editAdhar.getText().toString());
            been.setFirstName(editFirstname.getText().toString());
            been.setLastName(editLastname.getText().toString());
            been.setMiddleName(editMiddlename.getText().toString());
            // The local-language name fields are always stored as empty strings.
            been.setFirstName_LL("");
            been.setMiddleName_LL("");
            been.setLastName_LL("");
            been.setCandidateMobile(editCandmobile.getText().toString());
            been.setCandidateEmail(editCandemail.getText().toString());
            spinnergender.getSelectedItemPosition();
            // Both gender fields receive the spinner's display text rather than a code.
            been.setGender(String.valueOf(spinnergender.getSelectedItem()));
            been.setGenderName(String.valueOf(spinnergender.getSelectedItem()));
            been.setDob(editCandDOB.getText().toString());
            been.setAge(editCandAge.getText().toString());
            been.setOccupation(String.valueOf(spinnerOccupation.getSelectedItemPosition()));
            been.setOccupationName(String.valueOf(spinnerOccupation.getSelectedItem()));
            been.setAddress(editCandAddress.getText().toString());
            been.setPin(editPincode.getText().toString());
            been.setCategory(String.valueOf(spinnerMaincategory.getSelectedItemPosition()));
            // Resolves the caste id from the list filled by the most recent downloadSubcaste.
            been.setCaste(arrayListSubcastid.get(spinnerSubcaste.getSelectedItemPosition()));
            
            // The women-reservation answer becomes "Y" only when the checked button's text equals
            // the yes string; any other text becomes "N".
            RadioButton radioWomenResrv = findViewById(radioWomenres.getCheckedRadioButtonId());
            String rWomenres = radioWomenResrv.getText().toString();
            if (rWomenres.equals(getResources().getString(R.string.yes))) {
                rWomenres = "Y";
            } else {
                rWomenres = "N";
            }
            
            been.setWomenReservedSeat(rWomenres);
            RadioButton checkligroupId = findViewById(radiogrpCandidature.getCheckedRadioButtonId());
            String select_rb = checkligroupId.getText().toString();
            // Party candidature takes only the first proposer from the form and stores empty
            // strings for proposers 2 to 5.
            if (select_rb.equals(getResources().getString(R.string.party))) {
                been.setCandidature("P");
                been.setNameOfPartyId(arrayListPartyNameid.get(spinnerNameofpartyid.getSelectedItemPosition()));
                // Symbol ids are looked up in arrayListPartySymbolid, the id list that was used
                // when the party spinners were last filled.
                been.setPartyCategoryId(partyID());
                been.setSymbolChoice1(arrayListPartySymbolid.get(spinnerChoiceparty1.getSelectedItemPosition()));
                been.setSymbolChoice2(arrayListPartySymbolid.get(spinnerChoiceparty2.getSelectedItemPosition()));
                been.setSymbolChoice3(arrayListPartySymbolid.get(spinnerChoiceparty3.getSelectedItemPosition()));
                been.setCandidateWardNo(editCandwardParty.getText().toString());
                been.setCandidateSerialNo(editSerialnoparty.getText().toString());
                been.setCandidatePartNo(editPartnoparty.getText().toString());
                
                been.setProposerLastName1(editpropnameparty1.getText().toString());
                been.setProposerFirstName1(editfirstnameparty1.getText().toString());
                been.setProposerForHName1(editmiddlenameparty1.getText().toString());
                been.setProposerWardNo1(editserialwardparty1.getText().toString());
                been.setProposerVoterListPartNo1(editserialvoterparty1.getText().toString());
                been.setProposerSerialNo1(editserialparty1.getText().toString());
                been.setProposerLastName2("");
                been.setProposerFirstName2("");
                been.setProposerForHName2("");
                been.setProposerWardNo2("");
                been.setProposerVoterListPartNo2("");
                been.setProposerSerialNo2("");
                
                been.setProposerLastName3("");
                been.setProposerFirstName3("");
                been.setProposerForHName3("");
                been.setProposerWardNo3("");
                been.setProposerVoterListPartNo3("");
                been.setProposerSerialNo3("");
                
                been.setProposerLastName4("");
                been.setProposerFirstName4("");
                been.setProposerForHName4("");
                been.setProposerWardNo4("");
                been.setProposerVoterListPartNo4("");
                been.setProposerSerialNo4("");
                
                been.setProposerLastName5("");
                been.setProposerFirstName5("");
                been.setProposerForHName5("");
                been.setProposerWardNo5("");
                been.setProposerVoterListPartNo5("");
                been.setProposerSerialNo5("");
            } else {
                // Independent candidature stores empty party ids, resolves the three symbols
                // against arrayListSymbolid from the latest symbol download, and reads all five
                // proposers from the form.
                been.setCandidature("I");
                been.setNameOfPartyId("");
                been.setPartyCategoryId("");
                been.setSymbolChoice1(arrayListSymbolid.get(spinnerChoiceindependent1.getSelectedItemPosition()));
                been.setSymbolChoice2(arrayListSymbolid.get(spinnerChoiceindependent2.getSelectedItemPosition()));
                been.setSymbolChoice3(arrayListSymbolid.get(spinnerChoiceindependent3.getSelectedItemPosition()));
                been.setCandidateWardNo(editCandwardIndepend.getText().toString());
                been.setCandidateSerialNo(editSerialnoindepend.getText().toString());
                been.setCandidatePartNo(editPartnoindepend.getText().toString());
                been.setCandidateWardNo(editCandwardIndepend.getText().toString());
                been.setCandidateSerialNo(editSerialnoindepend.getText().toString());
                
                been.setProposerLastName1(editpropnameind1.getText().toString());
                been.setProposerFirstName1(editfirstnameind1.getText().toString());
                been.setProposerForHName1(editmiddlenameind1.getText().toString());
                been.setProposerWardNo1(editserialwardind1.getText().toString());
                been.setProposerVoterListPartNo1(editserialvoterind1.getText().toString());
                been.setProposerSerialNo1(editserialind1.getText().toString());
                
                been.setProposerLastName2(editpropnameind2.getText().toString());
                been.setProposerFirstName2(editfirstnameind2.getText().toString());
                been.setProposerForHName2(editmiddlenameind2.getText().toString());
                been.setProposerWardNo2(editserialwardind2.getText().toString());
                been.setProposerVoterListPartNo2(editserialvoterind2.getText().toString());
                been.setProposerSerialNo2(editserialind2.getText().toString());
                
                been.setProposerLastName3(editpropnameind3.getText().toString());
                been.setProposerFirstName3(editfirstnameind3.getText().toString());
                been.setProposerForHName3(editmiddlenameind3.getText().toString());
                been.setProposerWardNo3(editserialwardind3.getText().toString());
                been.setProposerVoterListPartNo3(editserialvoterind3.getText().toString());
                been.setProposerSerialNo3(editserialind3.getText().toString());
                
                been.setProposerLastName4(editpropnameind4.getText().toString());
                been.setProposerFirstName4(editfirstnameind4.getText().toString());
                been.setProposerForHName4(editmiddlenameind4.getText().toString());
                been.setProposerWardNo4(editserialwardind4.getText().toString());
                been.setProposerVoterListPartNo4(editserialvoterind4.getText().toString());
                been.setProposerSerialNo4(editserialind4.getText().toString());
                
                been.setProposerLastName5(editpropnameind5.getText().toString());
                been.setProposerFirstName5(editfirstnameind5.getText().toString());
                been.setProposerForHName5(editmiddlenameind5.getText().toString());
                been.setProposerWardNo5(editserialwardind5.getText().toString());
                been.setProposerVoterListPartNo5(editserialvoterind5.getText().toString());
                been.setProposerSerialNo5(editserialind5.getText().toString());
                
            }
            
            // Reads the five declaration groups; four are converted below to "Y"/"N" against the
            // yes string, while the reserved-category answer is stored with its displayed text.
            RadioButton checkligroupRadWillingness = findViewById(radioWillingness.getCheckedRadioButtonId());
            String select_rbWillingness = checkligroupRadWillingness.getText().toString();
            
            RadioButton checkligroupRadAge = findViewById(spinnerAgevalid.getCheckedRadioButtonId());
            String select_rbAge = checkligroupRadAge.getText().toString();
            
            RadioButton checkligroupRadEligele = findViewById(spinnerEligElection.getCheckedRadioButtonId());
            String select_rbEligele = checkligroupRadEligele.getText().toString();
            
            
            RadioButton checkligroupRadOut = findViewById(spinnerOutstanding.getCheckedRadioButtonId());
            String select_rbOut = checkligroupRadOut.getText().toString();
            
            RadioButton checkligroupRadReser = findViewById(spinnerReserved.getCheckedRadioButtonId());
            String select_rbReser = checkligroupRadReser.getText().toString();
            
            if (select_rbWillingness.equals(getResources().getString(R.string.yes))) {
                select_rbWillingness = "Y";
            } else {
                select_rbWillingness = "N";
            }
            
            if (select_rbAge.equals(getResources().getString(R.string.yes))) {
                select_rbAge = "Y";
            } else {
                select_rbAge = "N";
            }
            
            if (select_rbEligele.equals(getResources().getString(R.string.yes))) {
                select_rbEligele = "Y";
            } else {
                select_rbEligele = "N";
            }
            
            if (select_rbOut.equals(getResources().getString(R.string.yes))) {
                select_rbOut = "Y";
            } else {
                select_rbOut = "N";
            }
            
            been.setWillingness(select_rbWillingness);
            been.setRdb_AgeValidation(select_rbAge);
            been.setRdb_EligibleElection(select_rbEligele);
            been.setRdb_OutStanding(select_rbOut);
            been.setReservedCategory(select_rbReser);
            // The registration number comes from downloadCandetails and stays null if that
            // download never succeeded.
            been.setNominationRegNo(nominatioId);
            been.setuId(adapter.getUID());
            been.setToken(adapter.getToken());
            // Every newly saved record gets status "1".
            been.setStatus("1");
            
            arrayListbeen.add(been);
            
            // The whole accumulated list is passed on each save, not only the record just built.
            nominationAdapter.insertNominationData(arrayListbeen);
            
            // Refreshes the upload label and clears the second-page text fields; spinners, radio
            // groups and first-page fields keep their values.
            setNotuploadCount();
            setInit();
        }
        
    }
    
    /**
     * Checks the first-page spinners in order and stops at the first one still on its placeholder,
     * showing its toast; position < 1 means the placeholder is selected. Only spinners are checked
     * here, not the text fields.
     */
    public boolean validateNext() {
        boolean valid = false;
        if (spinnerSeatno.getSelectedItemPosition() < 1) {
            Toast.makeText(AddNominationActivity.this, "Select Seat No.", Toast.LENGTH_SHORT).show();
        } else if (spinnerSeatresrve.getSelectedItemPosition() < 1) {
            Toast.makeText(AddNominationActivity.this, "Select Seat Resrvation Type", Toast.LENGTH_SHORT).show();
        } else if (spinnergender.getSelectedItemPosition() < 1) {
            Toast.makeText(AddNominationActivity.this, "Select Gender", Toast.LENGTH_SHORT).show();
        } else if (spinnerOccupation.getSelectedItemPosition() < 1) {
            Toast.makeText(AddNominationActivity.this, "Select Occupation", Toast.LENGTH_SHORT).show();
        } else if (spinnerMaincategory.getSelectedItemPosition() < 1) {
            Toast.makeText(AddNominationActivity.this, "Select Main Category", Toast.LENGTH_SHORT).show();
        } else if (spinnerSubcaste.getSelectedItemPosition() < 1) {
            Toast.makeText(AddNominationActivity.this, "Select Caste", Toast.LENGTH_SHORT).show();
        } else if (spinnerReligion.getSelectedItemPosition() < 1) {
            Toast.makeText(AddNominationActivity.this, "Select Religion", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }
    /**
     * Validates the second page for the checked candidature type, showing the toast for the first
     * failing check and returning true only when all pass. Text fields are compared with the empty
     * string, so a field holding only spaces passes.
     */
    public boolean validateSubmit() {
        boolean valid = false;
        RadioButton checkligroupId = findViewById(radiogrpCandidature.getCheckedRadioButtonId());
        String select_rb = checkligroupId.getText().toString();
        if (select_rb.equals(getResources().getString(R.string.party))) {
            // The party branch requires only the first symbol choice, matching the case where the
            // second and third spinners are hidden.
            if (spinnerPartycategory.getSelectedItemPosition()==0)
                Toast.makeText(AddNominationActivity.this, "Select Party Category", Toast.LENGTH_SHORT).show();
            else if (spinnerNameofpartyid.getSelectedItemPosition()<1)
                Toast.makeText(AddNominationActivity.this, "Select Party Name", Toast.LENGTH_SHORT).show();
            else if (spinnerChoiceparty1.getSelectedItemPosition()<1)
                Toast.makeText(AddNominationActivity.this, "Select Symbol", Toast.LENGTH_SHORT).show();
            else if (editCandwardParty.getText().toString().equals(""))
                Toast.makeText(AddNominationActivity.this, "Enter Candidate Ward No.", Toast.LENGTH_SHORT).show();
            else if (editPartnoparty.getText().toString().equals(""))
                Toast.makeText(AddNominationActivity.this, "Enter Part No.", Toast.LENGTH_SHORT).show();
            else if (editSerialnoparty.getText().toString().equals(""))
                Toast.makeText(AddNominationActivity.this, "Enter Candidate Serial No.", Toast.LENGTH_SHORT).show();
            else
                valid=true;
        } else {
            // The independent branch requires all three symbol choices as well as ward, part and
            // serial numbers; proposer fields are not checked in either branch.
            if (spinnerChoiceindependent1.getSelectedItemPosition()<1)
                Toast.makeText(AddNominationActivity.this, "Select Symbol 1", Toast.LENGTH_SHORT).show();
            else if (spinnerChoiceindependent2.getSelectedItemPosition()<1)
                Toast.makeText(AddNominationActivity.this, "Select Symbol 2", Toast.LENGTH_SHORT).show();
            else if (spinnerChoiceindependent3.getSelectedItemPosition()<1)
                Toast.makeText(AddNominationActivity.this, "Select Symbol 3", Toast.LENGTH_SHORT).show();
            else if (editCandwardIndepend.getText().toString().equals(""))
                Toast.makeText(AddNominationActivity.this, "Enter Candidate Ward No.", Toast.LENGTH_SHORT).show();
            else if (editPartnoindepend.getText().toString().equals(""))
                Toast.makeText(AddNominationActivity.this, "Enter Candidate Part No.", Toast.LENGTH_SHORT).show();
            else if (editSerialnoindepend.getText().toString().equals(""))
                Toast.makeText(AddNominationActivity.this, "Enter Candidate Serial No.", Toast.LENGTH_SHORT).show();
            else
                valid=true;
        }
        
        
        return valid;
    }
    
    
    /**
     * Maps stored records to Gson JsonObjects whose keys are the server's field names and posts
     * the body to the nomination endpoint. The request body is jsObjData and the row marked on
     * success is ltableid, both as the loop leaves them.
     */
    private void uploadData() {
        ArrayList<AddNominationBeen> arrData = nominationAdapter.getNominationData();
        JsonObject jsObjData = null;
        // Starts at "0"; onClick calls this method only after getNominationData returns at least
        // one record, so the loop always assigns it.
        String ltableid = "0";
        
        for (int i = 0; i < arrData.size(); i++) {
            jsObjData = new JsonObject();
            ltableid = arrData.get(i).getId();
            jsObjData.addProperty("electionProgram", arrData.get(i).getElectionProgram());
            jsObjData.addProperty("electionYear", arrData.get(i).getElectionYear());
            jsObjData.addProperty("electionID", arrData.get(i).getElectionID());
            jsObjData.addProperty("localBodyID", arrData.get(i).getLocalBodyID());
            jsObjData.addProperty("religion", arrData.get(i).getReligion());
            jsObjData.addProperty("distId", arrData.get(i).getDistId());
            jsObjData.addProperty("wardId", arrData.get(i).getWardId());
            jsObjData.addProperty("wardName", arrData.get(i).getWardName());
            jsObjData.addProperty("seatId", arrData.get(i).getSeatId());
            jsObjData.addProperty("reservation", arrData.get(i).getReservation());
            jsObjData.addProperty("aadharNo", arrData.get(i).getAadharNo());
            jsObjData.addProperty("firstName", arrData.get(i).getFirstName());
            jsObjData.addProperty("middleName", arrData.get(i).getMiddleName());
            jsObjData.addProperty("lastName", arrData.get(i).getLastName());
            jsObjData.addProperty("firstName_LL", arrData.get(i).getFirstName_LL());
            jsObjData.addProperty("middleName_LL", arrData.get(i).getMiddleName_LL());
            jsObjData.addProperty("lastName_LL", arrData.get(i).getLastName_LL());
            jsObjData.addProperty("candidateMobile", arrData.get(i).getCandidateMobile());
            jsObjData.addProperty("candidateEmail", arrData.get(i).getCandidateEmail());
            jsObjData.addProperty("gender", arrData.get(i).getGender());
            jsObjData.addProperty("genderName", arrData.get(i).getGenderName());
            jsObjData.addProperty("dob", arrData.get(i).getDob());
            jsObjData.addProperty("age", arrData.get(i).getAge());
            jsObjData.addProperty("occupation", arrData.get(i).getOccupation());
            jsObjData.addProperty("occupationName", arrData.get(i).getOccupationName());
            jsObjData.addProperty("address", arrData.get(i).getAddress());
            jsObjData.addProperty("pin", arrData.get(i).getPin());
            jsObjData.addProperty("category", arrData.get(i).getCategory());
            jsObjData.addProperty("caste", arrData.get(i).getCaste());
            jsObjData.addProperty("womenReservedSeat", arrData.get(i).getWomenReservedSeat());
            jsObjData.addProperty("candidature", arrData.get(i).getCandidature());
            jsObjData.addProperty("partyCategoryId", arrData.get(i).getPartyCategoryId());
            jsObjData.addProperty("nameOfPartyId", arrData.get(i).getNameOfPartyId());
            jsObjData.addProperty("symbolChoice1", arrData.get(i).getSymbolChoice1());
            jsObjData.addProperty("symbolChoice2", arrData.get(i).getSymbolChoice2());
            jsObjData.addProperty("symbolChoice3", arrData.get(i).getSymbolChoice3());
            jsObjData.addProperty("candidateWardNo", arrData.get(i).getCandidateWardNo());
            jsObjData.addProperty("candidateSerialNo", arrData.get(i).getCandidateSerialNo());
            jsObjData.addProperty("candidatePartNo", arrData.get(i).getCandidatePartNo());
            
            // Proposer fields are copied for all five slots; for party records slots 2 to 5 carry
            // the empty strings set in saveData.
            jsObjData.addProperty("proposerFirstName1", arrData.get(i).getProposerFirstName1());
            jsObjData.addProperty("proposerLastName1", arrData.get(i).getProposerLastName1());
            jsObjData.addProperty("proposerForHName1", arrData.get(i).getProposerForHName1());
            jsObjData.addProperty("proposerWardNo1", arrData.get(i).getProposerWardNo1());
            jsObjData.addProperty("proposerVoterListPartNo1", arrData.get(i).getProposerVoterListPartNo1());
            jsObjData.addProperty("proposerSerialNo1", arrData.get(i).getProposerSerialNo1());
            
            jsObjData.addProperty("proposerFirstName2", arrData.get(i).getProposerFirstName2());
            jsObjData.addProperty("proposerLastName2", arrData.get(i).getProposerLastName2());
            jsObjData.addProperty("proposerForHName2", arrData.get(i).getProposerForHName2());
            jsObjData.addProperty("proposerWardNo2", arrData.get(i).getProposerWardNo2());
            jsObjData.addProperty("proposerSerialNo2", arrData.get(i).getProposerSerialNo2());
            jsObjData.addProperty("proposerVoterListPartNo2", arrData.get(i).getProposerVoterListPartNo2());
            
            jsObjData.addProperty("proposerFirstName3", arrData.get(i).getProposerFirstName3());
            jsObjData.addProperty("proposerLastName3", arrData.get(i).getProposerLastName3());
            jsObjData.addProperty("proposerForHName3", arrData.get(i).getProposerForHName3());
            jsObjData.addProperty("proposerWardNo3", arrData.get(i).getProposerWardNo3());
            jsObjData.addProperty("proposerSerialNo3", arrData.get(i).getProposerSerialNo3());
            jsObjData.addProperty("proposerVoterListPartNo3", arrData.get(i).getProposerVoterListPartNo3());
            
            jsObjData.addProperty("proposerFirstName4", arrData.get(i).getProposerFirstName4());
            jsObjData.addProperty("proposerLastName4", arrData.get(i).getProposerLastName4());
            jsObjData.addProperty("proposerForHName4", arrData.get(i).getProposerForHName4());
            jsObjData.addProperty("proposerWardNo4", arrData.get(i).getProposerWardNo4());
            jsObjData.addProperty("proposerSerialNo4", arrData.get(i).getProposerSerialNo4());
            jsObjData.addProperty("proposerVoterListPartNo4", arrData.get(i).getProposerVoterListPartNo4());
            
            jsObjData.addProperty("proposerFirstName5", arrData.get(i).getProposerFirstName5());
            jsObjData.addProperty("proposerLastName5", arrData.get(i).getProposerLastName5());
            jsObjData.addProperty("proposerForHName5", arrData.get(i).getProposerForHName5());
            jsObjData.addProperty("proposerWardNo5", arrData.get(i).getProposerWardNo5());
            jsObjData.addProperty("proposerSerialNo5", arrData.get(i).getProposerSerialNo5());
            jsObjData.addProperty("proposerVoterListPartNo5", arrData.get(i).getProposerVoterListPartNo5());
            
            // The yes/no answers are sent as the "Y"/"N" codes produced in saveData.
            jsObjData.addProperty("willingness", arrData.get(i).getWillingness());
            jsObjData.addProperty("rdb_AgeValidation", arrData.get(i).getRdb_AgeValidation());
            jsObjData.addProperty("rdb_EligibleElection", arrData.get(i).getRdb_EligibleElection());
            jsObjData.addProperty("rdb_WhetherContractor", arrData.get(i).getRdb_WhetherContractor());
            jsObjData.addProperty("rdb_OutStanding", arrData.get(i).getRdb_OutStanding());
            jsObjData.addProperty("reservedCategory", arrData.get(i).getReservedCategory());
            jsObjData.addProperty("nominationRegNo", arrData.get(i).getNominationRegNo());
            jsObjData.addProperty("uId", arrData.get(i).getuId());
            jsObjData.addProperty("token", arrData.get(i).getToken());
        }
        
        // The dialog is created only after the body is built, and both callback branches dismiss
        // it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        // Copied into a final local so the anonymous callback can capture it.
        final String finalLtableid = ltableid;
        String nominationUrl = "https://api.election.example/Nomination/addNominationData";
        // Sends jsObjData as the JSON request body and handles the reply as a string.
        Ion.with(this).load(nominationUrl).setJsonObjectBody(jsObjData).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only status 200 marks the row through updateUserLogForRepeat and
                        // refreshes the count; 408 and any other status just show the server
                        // message and leave the record pending.
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            Toast.makeText(AddNominationActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            nominationAdapter.updateUserLogForRepeat(finalLtableid);
                            setNotuploadCount();
                        } else if (jsonObject.getString("StatusCode").equals("408")) {
                            Toast.makeText(AddNominationActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AddNominationActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ex) {
                        // A reply that is not valid JSON, or that lacks StatusCode or message,
                        // ends here with the record still pending.
                        Toast.makeText(AddNominationActivity.this, "Error in upload", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                    progressDialog.dismiss();
                    
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(AddNominationActivity.this, "Failed to upload", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
    }
    
    /**
     * Clears only the second-page text fields after a save; the candidate details, spinner choices
     * and radio answers stay on screen for the next entry.
     */
    private void setInit() {
        editCandwardParty.setText("");
        editCandwardIndepend.setText("");
        editSerialnoindepend.setText("");
        editSerialnoparty.setText("");
        editPartnoparty.setText("");
        editPartnoindepend.setText("");
        editpropnameparty1.setText("");
        editfirstnameparty1.setText("");
        editmiddlenameparty1.setText("");
        editserialwardparty1.setText("");
        editserialvoterparty1.setText("");
        editserialparty1.setText("");
        editpropnameind1.setText("");
        editfirstnameind1.setText("");
        editmiddlenameind1.setText("");
        editserialvoterind1.setText("");
        editserialwardind1.setText("");
        editserialind1.setText("");
        editpropnameind2.setText("");
        editfirstnameind2.setText("");
        editmiddlenameind2.setText("");
        editserialvoterind2.setText("");
        editserialwardind2.setText("");
        editserialind2.setText("");
        editpropnameind3.setText("");
        editfirstnameind3.setText("");
        editmiddlenameind3.setText("");
        editserialvoterind3.setText("");
        editserialwardind3.setText("");
        editserialind3.setText("");
        editpropnameind4.setText("");
        editfirstnameind4.setText("");
        editmiddlenameind4.setText("");
        editserialvoterind4.setText("");
        editserialwardind4.setText("");
        editserialind4.setText("");
        editpropnameind5.setText("");
        editfirstnameind5.setText("");
        editmiddlenameind5.setText("");
        editserialvoterind5.setText("");
        editserialwardind5.setText("");
        editserialind5.setText("");
        
    }
}
