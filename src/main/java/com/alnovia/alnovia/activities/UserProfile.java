/*
 * Shows an editable profile form and sends the saved profile to a web endpoint as JSON. The form
 * is filled first from a search record passed in the launching intent, then from the profile
 * stored in the local database. onCreate binds the views, loads the district spinner (offering a
 * download when the district table is empty) and copies stored values into the form. Submitting
 * validates the form, writes the search record and the form values to the database, rebuilds a
 * JSON request string and, when online, posts the stored profile. Background tasks report back
 * through the shared handler, and the menu saves the current GPS position or fetches the profile
 * from the server.
 */
package com.alnovia.alnovia.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewUserProfileBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistricts;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetProfileWeService;
import com.alnovia.alnovia.support.AppRegisterGpsTracker;
import com.alnovia.alnovia.support.EncDecArray;
import com.alnovia.alnovia.support.GPSTracker;
import com.alnovia.alnovia.support.GetDateAndTime;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Acts as its own listener for clicks, spinner selections, date picks and touches, so each
 * callback below first checks which view raised it.
 */
public class UserProfile extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, DatePickerDialog.OnDateSetListener, View.OnTouchListener {

    /**
     * Form inputs. latitude and longitude only display the stored coordinates and are hidden when
     * none are stored.
     */
    EditText nameTxt, dateOfBirthTxt,
            middleNameTxt, lastNameTxt, uidNumberTxt, houseNumberTxt,
            buildingNameTxt, streetNameTxt, landmarkTxt, villageTxt,
            pinCodeTxt, otherMobileNumberTxt, emailIdTxt, voterListTxt,
            mobileNoTxt, longitude, latitude;
    TextView acNoTextView, partNoTextView, srNoTextView;
    Spinner districtSp, talukaSp, localBodySp;
    RadioGroup genderRG, localBodyTypeRG;
    RadioButton localBodyTypeRB, maleRb, feMaleRb, otherRb, ruralRb,
            urbanRb, sexRadioButton;
    Button submitButton, updateLocation;
    DBAdapter adapter;
    String possibleEmail, mail, requestString;
    List<String> districtArrayList, talukaArrayList, localBodyArrayList;
    /**
     * Message codes matched in the handler; neither code changes the screen.
     */
    public static int PROFILE_GOT_SUCESSFULLY = 111;
    public static int PROFILE_RETRIVEL_ERROR = 112;
    HashMap<String, Integer> districtHashMap, talukaHashMap;
    ArrayAdapter<String> districtAdapter, talukaAdapter;
    AlertDialog.Builder alertDialog;
    /**
     * gender holds 1 for male, 2 for female and 3 otherwise, as getEditTextString sets it from the
     * checked radio button. localBody_Id holds the position chosen in the local-body spinner.
     */
    int gender, taluka_Id, dist_Id, localBody_Id;
    GetDateAndTime dateAndTime;
    DatePickerDialog datePickerDialog;
    GPSTracker gpsTracker;
    /**
     * Voter-list values that getDataBaseData copies out of the stored profile and places into the
     * JSON request string.
     */
    String IdCardNo, acNo, partNo, srNO, sectionNo, fname_M, lName_M,
            relationType, relationFnm_M, relationLnm_M, voterListNumber,
            statusType, age, relationFnm_E, relationLnm_E, fullName, eb_No,
            allocatedWardNo, serialNo_InWard, serialNo_ForFinalList, boothNo,
            old_SerialInWard, houseNo;
    /**
     * Created when the activity is constructed and used by onClick. checkWifi_mobileConnectClass
     * below is a second checker, created in onCreate and used by UpdateUserProfile.
     */
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(this);

    /**
     * Profile values cached by getDataBaseData. registrationId ends up holding the partly
     * encrypted id, and IMEINumber is read once in onCreate.
     */
    String registrationId, emailId, name, lName, uidNumber,
            IMEINumber, dateOfBirth, buildingName, houseNumber,
            streetName, landmark, village,
            pincode, otherMobileNumber, mobileNumber, localBodyDistrict,
            localBodyTaluka, localBodyType, attachPhoto;
    int genderid;
    AppRegistrationBeens appRegistrationBeens;
    String token;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ProgressDialog progressDialog;
    UserProfileBeens beens;
    /**
     * Search results passed in the intent under "voterarraylist"; this is null when the screen is
     * opened without them.
     */
    ArrayList<SearchClass> arrayList;
    boolean status = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // The adapter must be set before getId runs, because getId ends with setLatLng, which
        // queries the adapter.
        adapter = DBAdapter.getInstance(this);
        getId();
        arrayList=  (ArrayList<SearchClass>) getIntent().getSerializableExtra("voterarraylist");
        if (arrayList!=null){
            if (arrayList.size()>0){
                // Only the first record prefills the form. Its English first-name field is split
                // on single spaces: "First Second" puts "First" in the name box and "Second" in
                // the middle-name box, and any further words are dropped.
                String s=arrayList.get(0).getFNAME_E();
                String [] aaa=s.split(" ");
                nameTxt.setText(aaa[0]);
                // a first name without a space has no middle name part
                if (aaa.length > 1) {
                    middleNameTxt.setText(aaa[1]);
                }
                lastNameTxt.setText(arrayList.get(0).getLNAME_E());
                voterListTxt.setText(arrayList.get(0).getIDCARD_ID());
                // Sex code "M" checks the male button, "F" the female button, and any other value
                // the other button.
                if (arrayList.get(0).getSEX().equals("M")){
                    maleRb.setChecked(true);
                }else if (arrayList.get(0).getSEX().equals("F")){
                    feMaleRb.setChecked(true);
                }else {
                    otherRb.setChecked(true);
                }
            }
        }

        dateAndTime = new GetDateAndTime(this);
        gpsTracker = new GPSTracker(this);
        IMEINumber = Utility.getImei(this);
        // Puts the name of the last Google account found on the device into the email box.
        getEmailId();
        districtSp.setOnItemSelectedListener(this);
        // Fills the district spinner from the local table, or asks the user to download districts
        // first.
        isDistrictAvailable();
        // When a profile is stored, getDataBaseData builds the request string from it and
        // setDataBaseData then overwrites the form, so stored values replace those prefilled from
        // the intent. getDataBaseData runs first, so the sex it sends is the one checked from the
        // intent record, or 3 when no button is checked.
        boolean dataAvailable = adapter.isDataAvailable(DBAdapter.TABLE_NAME_PROFILE);
        try {
            if (dataAvailable) {
                getDataBaseData();
                setDataBaseData();
                Log.i("Data Is Available For Show", "Yes");
            } else {
                Log.i("Data Is Not Available For Show", "Yes");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // check network connection
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(UserProfile.this);

        // Replaces the action bar title with a custom layout and sets the bar's colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.user_profile, menu);
        MenuItem ml = menu.findItem(R.id.action_updateLocation);
        // The newline splits the title over two lines in the action bar.
        ml.setTitle("Update\nLocation");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each item is checked on its own, and every selection still falls through to the
        // superclass.
        if (id == R.id.action_updateLocation) {
            gpsAlert();
        }

        if (id == R.id.action_downloadProfile) {
            CheckWifi_MobileConnectClass obj = new CheckWifi_MobileConnectClass(this);
            if (obj.checkConnectivity() == true) {
                // The profile fetch runs in the background with the stored registration id and
                // reports its result through the handler.
                String regId = adapter.getRegId();
                GetProfileWeService obj1 = new GetProfileWeService(UserProfile.this, this, regId, handler);
                obj1.execute("");
            } else {
                obj.noNetwork();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void gpsAlert() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the user is sent to the location settings instead.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // A position of exactly 0,0 is taken to mean there is no fix yet, so nothing is saved
            // until the tracker reports another value.
            if (gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0) {
                Toast.makeText(this, "Please wait GPS is not ready", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Alert");
                alertDialog.setMessage("Do you want to update your location");
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Log.i("getLatitude()", " " + latitude);
                        Log.i("getLongitude()", " " + longitude);
                        // Shows the fields again in case setLatLng hid them because no coordinates
                        // were stored.
                        latitude.setVisibility(View.VISIBLE);
                        longitude.setVisibility(View.VISIBLE);
                        latitude.setEnabled(false);
                        longitude.setEnabled(false);
                        // The shown text carries a word suffix, so these fields are for display
                        // only. The numeric values are saved separately through updateLatLong.
                        latitude.setText(gpsTracker.getLatitude() + " Latitude");
                        longitude.setText(gpsTracker.getLongitude() + " Longitude");
                        String regId = adapter.getRegId();
                        // Stores the position in the profile row for this registration id, where
                        // setLatLng and UpdateUserProfile later read it.
                        adapter.updateLatLong(regId, gpsTracker.getLatitude(), gpsTracker.getLongitude());
                        Toast.makeText(UserProfile.this, "Your Location Updated Successfully", Toast.LENGTH_SHORT).show();
                    }
                });
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        } else {
            showSettingsAlert();
        }
    }

    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("True Voter");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to setting");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system page for location source settings.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Binds every view and registers this activity as the listener for the spinners, the submit
     * and update-location buttons, and the date field, then loads the stored coordinates. It runs
     * early in onCreate because every other method assumes these fields are set.
     */
    public void getId() {
        nameTxt = findViewById(R.id.nameTxt);
        middleNameTxt = findViewById(R.id.middleNameTxt);
        lastNameTxt = findViewById(R.id.lastNameTxt);
        mobileNoTxt = findViewById(R.id.userMobileNoTxt);
        uidNumberTxt = findViewById(R.id.uidNumberTxt);
        voterListTxt = findViewById(R.id.voterListNumber);
        genderRG = findViewById(R.id.genderRG);
        dateOfBirthTxt = findViewById(R.id.dateOfBirthTxt);
        houseNumberTxt = findViewById(R.id.houseNumberTxt);
        buildingNameTxt = findViewById(R.id.buildingNameTxt);
        streetNameTxt = findViewById(R.id.streetNameTxt);
        landmarkTxt = findViewById(R.id.landmarkTxt);
        villageTxt = findViewById(R.id.villageTxt);
        districtSp = findViewById(R.id.districtSp);
        talukaSp = findViewById(R.id.talukaSp);
        districtSp.setOnItemSelectedListener(this);
        talukaSp.setOnItemSelectedListener(this);

        pinCodeTxt = findViewById(R.id.pinCodeTxt);
        otherMobileNumberTxt = findViewById(R.id.otherMobileNumberTxt);
        emailIdTxt = findViewById(R.id.emailIdTxt);
        acNoTextView = findViewById(R.id.acNo_TextView);
        partNoTextView = findViewById(R.id.partNo_TextView);
        srNoTextView = findViewById(R.id.srNo_TextView);

        // local body type spinner
        localBodySp = findViewById(R.id.localBodySp);
        localBodyTypeRG = findViewById(R.id.localBodyTypeRG);
        localBodySp.setOnItemSelectedListener(this);

        // A touch listener, not a click listener, opens the date picker; see onTouch.
        dateOfBirthTxt.setOnTouchListener(this);
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);

        urbanRb = findViewById(R.id.urbanRb);
        ruralRb = findViewById(R.id.ruralRb);
        maleRb = findViewById(R.id.maleRb);
        feMaleRb = findViewById(R.id.femaleRb);
        otherRb = findViewById(R.id.OtherRb);

        // The lists start empty; showDistrictData and showLocalBodyData fill them.
        districtArrayList = new ArrayList<>();
        talukaArrayList = new ArrayList<>();
        localBodyArrayList = new ArrayList<>();

        updateLocation = findViewById(R.id.updateLocation_Button);
        updateLocation.setOnClickListener(UserProfile.this);
        latitude = findViewById(R.id.latitude_EditText);
        longitude = findViewById(R.id.logitude_EditText);
        // Shows the stored coordinates, or hides both fields when none are stored.
        setLatLng();

    }

    /**
     * Reads the stored coordinates, latitude from FIELD_2 and longitude from FIELD_3, and shows
     * each with a word suffix. If the cursor has several rows, the last row is the one left on
     * screen. Any exception is swallowed, and the cursor is closed in finally either way.
     */
    private void setLatLng() {
        Cursor cursor = adapter.getLatLong();
        try {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        latitude.setEnabled(false);
                        longitude.setEnabled(false);
                        latitude.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.Profile.FIELD_2)) + " Latitude");
                        longitude.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.Profile.FIELD_3)) + " Longitude");
                    } while (cursor.moveToNext());
                }
            } else {
                // No stored position, so both fields stay hidden until gpsAlert shows them.
                latitude.setVisibility(View.GONE);
                longitude.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Rebuilds the district spinner. Index 0 is the "Select District" prompt, and each district
     * row follows in cursor order, so a table with 3 rows gives 4 items.
     */
    private void showDistrictData() {
        districtArrayList.clear();

        districtArrayList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String districtName = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    districtArrayList.add(districtName);
                    // The adapter is rebuilt for each row; after the last row the spinner holds
                    // the full list.
                    ArrayAdapter<String> districtAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, districtArrayList);
                    districtAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    districtSp.setAdapter(districtAdapter);
                } while (cursor.moveToNext());
            }
        } else {
            // With no rows, the prompt is removed as well and the spinner keeps whatever adapter
            // it had before.
            districtArrayList.clear();
        }
        cursor.close();
    }

    /**
     * Sets the gender field from the label text of the checked button. "Male" gives 1, "Female"
     * gives 2, and any other label, or no checked button, gives 3. The result depends on the
     * button text in the layout, not on the button ids.
     */
    public void getEditTextString() {
        int selectedId = genderRG.getCheckedRadioButtonId();
        sexRadioButton = findViewById(selectedId);
        String genderSelect = sexRadioButton != null ? sexRadioButton.getText().toString() : "";
        if (genderSelect.equals("Male")) {
            gender = 1;
        } else if (genderSelect.equals("Female")) {
            gender = 2;
        } else {
            gender = 3;
        }
    }

    /**
     * Checks every rule before returning, so all failing fields show their errors at once. The
     * first and last names must be non-empty. The id number needs at least 12 characters and must
     * not be twelve zeros: "12345" fails on length, "000000000000" fails, and a 13-character value
     * passes.
     */
    private boolean validate() {
        getEditTextString();
        boolean result = true;
        if (nameTxt.getText().toString().length() == 0) {
            nameTxt.setError("Enter Valid Name");
            result = false;
        }
        if (lastNameTxt.getText().toString().length() == 0) {
            lastNameTxt.setError("Enter Valid Last Name");
            result = false;
        }

        if (uidNumberTxt.getText().toString().length() == 0 || uidNumberTxt.getText().toString().length() < 12 || uidNumberTxt.getText().toString().equals("000000000000")) {
            uidNumberTxt.setError("Enter Valid Aadhar Number");
            result = false;
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitButton) {
            if (validate()) {
                getEditTextString();
                UserProfileBeens profileBeens = new UserProfileBeens();
                // This local gender shadows the field. It is read straight from the radio buttons
                // and defaults to 3 when neither male nor female is checked.
                int gender;
                if (maleRb.isChecked()){
                     gender=1;
                }else if (feMaleRb.isChecked()){
                     gender=2;
                }else {
                     gender=3;
                }

                profileBeens.setFNAME(nameTxt.getText().toString());
                profileBeens.setUidNumber(uidNumberTxt.getText().toString());
                profileBeens.setDateOfBirth(dateOfBirthTxt.getText().toString());
                // The middle-name box is stored as the relation first name.
                profileBeens.setRELATION_FNAME_E(middleNameTxt.getText().toString());
                profileBeens.setLNAME(lastNameTxt.getText().toString());
                profileBeens.setEmailId(emailIdTxt.getText().toString());
                profileBeens.setRegId(adapter.getRegId());
                profileBeens.setEpicId(voterListTxt.getText().toString());
                profileBeens.setGender(gender);
                profileBeens.setImeiNumber(IMEINumber);
                // Inserts the intent's search record first and then applies the form values with
                // updateUserProfileTable, so the form's values are written after the search
                // record.
                getDataFromSearchActivity();
                adapter.updateUserProfileTable(profileBeens);
                // Refreshes the form from the saved row, then rebuilds requestString from that
                // row.
                setDataBaseData();
                getDataBaseData();
                Log.i("After Update requestString", " " + requestString);
                // Without a connection, the profile stays saved locally and is not sent.
                if (checkWifi_MobileConnectClass.checkConnectivity()) {
                    UpdateUserProfile();
                } else {
                    checkWifi_MobileConnectClass.noNetwork();
                }
            } else {
                Log.i("Error ", "Yes");
            }
        }
    }

    /**
     * Posts the stored profile, not the form, as a one-element JSON array together with the
     * registration token, and reports the outcome with a toast. Every path through the callback
     * dismisses the progress dialog.
     */
    private void UpdateUserProfile() {
        appRegistrationBeens = new AppRegistrationBeens();
        // The new bean is replaced at once by the stored registration data. A null token is sent
        // as an empty string.
        appRegistrationBeens = adapter.getAppRegiRoleData();
        if (appRegistrationBeens.getToken() != null) {
            token = appRegistrationBeens.getToken();
        } else {
            token = "";
        }
        // Connectivity is checked again here with the second checker; when it fails, no request is
        // made and no message is shown.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // The dialog cannot be cancelled, so it covers the screen until the callback dismisses
            // it.
            progressDialog = new ProgressDialog(UserProfile.this);
            progressDialog.setTitle("Please Wait...");
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            beens = new UserProfileBeens();
            // Values come from the database row that onClick just wrote, so what is sent matches
            // the saved profile.
            beens = adapter.getProfile();
            // create json object
            JsonArray jsonArray = new JsonArray();
            JsonObject obj = new JsonObject();
            obj.addProperty("regId", beens.getRegId());
            obj.addProperty("allocatedWard", beens.getALLOCATED_WARD());
            obj.addProperty("boothNo", beens.getBOOTH_NO());
            obj.addProperty("eb_No", beens.getEB_NO());
            obj.addProperty("fName", beens.getFNAME());
            obj.addProperty("lName", beens.getLNAME());
            obj.addProperty("sex", beens.getGender());
            obj.addProperty("serialNo_ForFinalList", beens.getSERIALNO_FORFINALLIST());
            obj.addProperty("serialNo_InWard", beens.getSERIALNO_INWARD());
            // The local body type is sent under the assemblyId key.
            obj.addProperty("assemblyId", beens.getLocalBodyType());
            obj.addProperty("districtId", beens.getDistrict());
            obj.addProperty("imeiNo", beens.getImeiNumber());
            // These key names, spelling included, make up the request body. The "latitude" key
            // gets FIELD_2 and the "langitute" key gets FIELD_3, the same columns setLatLng reads.
            obj.addProperty("langitute", beens.getFIELD_3());
            obj.addProperty("latitude", beens.getFIELD_2());
            obj.addProperty("localBodyId", beens.getLocalBodyId());
            obj.addProperty("old_SerialIn_Ward", beens.getOLD_SERIALIN_WARD());
            obj.addProperty("uId", beens.getUidNumber());
            obj.addProperty("voterWardNo", beens.getFIELD_1());
            obj.addProperty("token", token);
            jsonArray.add(obj);
            // Ion sends the array as the JSON body and passes the response text to the callback as
            // a string.
            Ion.with(UserProfile.this)
                    .load("https://api.electionapp.example/ElectionApp/updatevoterprofile")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // a failed request gives no result
                            if (result == null) {
                                progressDialog.dismiss();
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The body must be a JSON object with an integer StatusCode. Only
                                // 204 shows the success toast; any other code closes the dialog
                                // with no message.
                                int status = jsonObject.getInt("StatusCode");
                                if (status == 204) {
                                    Toast.makeText(UserProfile.this, "Record Updated Successfully...", Toast.LENGTH_SHORT).show();
                                }
                                progressDialog.dismiss();
                                // Reloads the form from the database whatever the code was.
                                setDataBaseData();
                            } catch (JSONException e1) {
                                // A body that is not such a JSON object only closes the dialog.
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, with one button, asking the user to turn on GPS.
     */
    private void alert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Please Enable Your GPS");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * Scans the device accounts. mail keeps the name of the last account of type com.google, and
     * that name, or null when there is none, goes into the email box. possibleEmail only builds up
     * a text listing of the accounts. A failure in either scan is logged and does not stop the
     * other.
     */
    private void getEmailId() {
        try {
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            for (Account account : accounts) {
                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
                mail =account.name;
                possibleEmail += " \n\n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }

        //Get All Email Ids
        try {
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {
                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
                possibleEmail += " \n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        emailIdTxt.setText(mail);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Only the local-body spinner is acted on. Its position, not a database id, becomes
        // localBody_Id, and position 0 leaves the previous value. District and taluka selections
        // also arrive here and are ignored.
        if (parent.getId() == R.id.localBodySp) {
            if (localBodySp.getSelectedItemPosition() > 0) {
                localBody_Id = localBodySp.getSelectedItemPosition();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Empties the taluka list and attaches it to the spinner, leaving the spinner with no items.
     */
    private void showTalukaData() {
        talukaArrayList.clear();
        ArrayAdapter<String> talukaAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, talukaArrayList);
        talukaAdapter.setDropDownViewResource(R.layout.spinner_layout);
        talukaSp.setAdapter(talukaAdapter);
    }

    /**
     * Replaces the list with the local-body names the database returns for taluka_Id with a second
     * argument of 1, then attaches a new adapter. The clear only empties the old list object,
     * since the field is reassigned on the next line.
     */
    private void showLocalBodyData() {
        localBodyArrayList.clear();
        localBodyArrayList = adapter.getLocalBodyNames(taluka_Id, 1);
        ArrayAdapter<String> localBodyNameAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyArrayList);
        localBodyNameAdapter.setDropDownViewResource(R.layout.spinner_layout);
        localBodySp.setAdapter(localBodyNameAdapter);
    }

    /**
     * Receives the results of the district download and the profile tasks. The no-argument
     * constructor binds it to the thread that builds the activity, so the dialogs below are
     * created on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 means districts were saved, so the spinner is refreshed before the success
            // dialog is shown.
            if (msg.what == 1) {
                showDistrictData();
                alertDialog = new AlertDialog.Builder(UserProfile.this);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Districts Download Successfully..");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alertDialog.create().show();
            } else if (msg.what == 0) {
                alertDialog = new AlertDialog.Builder(UserProfile.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Unable To Download Districts..");
                alertDialog.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

                alertDialog.create().show();
            } else if (msg.what == 10) {

            } else if (msg.what == 11) {
                // Code 11 reloads the local-body spinner.
                showLocalBodyData();
            } else if (msg.what == 25) {
                // Codes 25 and 26 report a profile update. On success, the form is reloaded once
                // the user taps OK.
                alertDialog = new AlertDialog.Builder(UserProfile.this);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Your Profile Updated Successfully");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setDataBaseData();
                    }
                });

                alertDialog.create().show();
            } else if (msg.what == 26) {
                alertDialog = new AlertDialog.Builder(UserProfile.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Failed To Update Profile");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alertDialog.create().show();
            } else if (msg.what == PROFILE_GOT_SUCESSFULLY) {

            } else if (msg.what == PROFILE_RETRIVEL_ERROR) {

            }
        }
    };

    @Override
    public void onBackPressed() {
        // The superclass runs first and finishes this screen. The matching home screen is then
        // opened by login type, checked in this order: normal user, leader, government user. When
        // none is logged in, only the default back action happens.
        super.onBackPressed();
        if (adapter.isLogin()) {
            startActivity(new Intent(UserProfile.this, HomePage.class));
            finish();
        } else if (adapter.isLeaderLogin()) {
            startActivity(new Intent(UserProfile.this, CandidateUserActivity.class));
            finish();
        } else if (adapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(UserProfile.this, GovernmentUserActivity.class));
            finish();
        }
    }

    /**
     * Builds requestString, a JSON array holding one profile object, from the stored row plus the
     * current IMEI and the gender from the radio buttons. Any exception, such as a missing row, is
     * swallowed, and requestString keeps its previous value.
     */
    private void getDataBaseData() {
        try {
            getEditTextString();
            // This local variable shadows the adapter field.
            DBAdapter adapter = DBAdapter.getInstance(getApplicationContext());
            UserProfileBeens user = adapter.getProfile();
            registrationId = user.getRegId();
            // A null or empty id is first generated in the database and then read back.
            if (registrationId == null || registrationId.equals("")) {
                adapter.updateProfileRegId();
                registrationId = adapter.getRegId();
            }
            dateOfBirth = user.getDateOfBirth();

            emailId = user.getEmailId();

            name = user.getFNAME();

            lName = user.getLNAME();

            uidNumber = user.getUidNumber();

            // Gender
            genderid = user.getGender();

            IdCardNo = user.getEpicId();
            acNo = user.getACNO();
            partNo = user.getPART_NO();
            srNO = user.getSRNO();
            houseNo = user.getHouseNumber();
            sectionNo = user.getSECTION_NO();
            fname_M = user.getFNAME_M();
            lName_M = user.getLNAME_M();
            relationType = user.getRELATION_TYPE();
            relationFnm_M = user.getRELATION_FNAME_M();
            relationLnm_M = user.getRELATION_LNAME_M();
            // voterListNumber and IdCardNo both hold the value of getEpicId.
            voterListNumber = user.getEpicId();
            statusType = user.getSTATUS_TYPE();
            age = user.getAGE();
            relationFnm_E = user.getRELATION_FNAME_E();
            relationLnm_E = user.getRELATION_LNAME_E();
            fullName = user.getFULLNAME_E();
            eb_No = user.getEB_NO();
            allocatedWardNo = user.getALLOCATED_WARD();
            serialNo_InWard = user.getSERIALNO_INWARD();
            serialNo_ForFinalList = user.getSERIALNO_FORFINALLIST();
            boothNo = user.getBOOTH_NO();
            old_SerialInWard = user.getOLD_SERIALIN_WARD();

            String localBodyId = user.getLocalBodyId();
            AppRegisterGpsTracker obj = new AppRegisterGpsTracker(this);
            // FIELD_1 is sent as the voter ward number, here and in UpdateUserProfile.
            String voterWardNo = user.getFIELD_1();
            // RegId: first three characters kept, the rest encrypted
            registrationId = registrationId.substring(0,3)+ EncDecArray.encrypt(registrationId.substring(3,registrationId.length()));
            NewUserProfileBean newUserProfileBean = new NewUserProfileBean();
            List<NewUserProfileBean> alluserProdfile = new ArrayList<>();
            newUserProfileBean.setUregid(registrationId);
            newUserProfileBean.setDob(dateOfBirth);
            newUserProfileBean.setImeiNo(IMEINumber);
            newUserProfileBean.setAcno(acNo);
            newUserProfileBean.setPartNo(partNo);
            newUserProfileBean.setSlnoinpart(srNO);
            newUserProfileBean.setHouseNo(houseNo);
            newUserProfileBean.setSectionno(sectionNo);
            newUserProfileBean.setFm_name_v1(fname_M);
            newUserProfileBean.setLastname_v1(lName_M);
            newUserProfileBean.setRLN_TYPE(relationType);
            newUserProfileBean.setRLN_FM_NM_v1(relationFnm_M);
            newUserProfileBean.setRLN_L_NM_v1(relationLnm_M);
            newUserProfileBean.setIDCARD_NO(IdCardNo);
            newUserProfileBean.setSTATUSTYPE(statusType);
            // Sex comes from the radio buttons through getEditTextString, not from the stored
            // genderid.
            newUserProfileBean.setSEX(String.valueOf(gender));
            newUserProfileBean.setAGE(age);
            newUserProfileBean.setFM_NAMEEN(name);
            newUserProfileBean.setLASTNAMEEN(lName);
            newUserProfileBean.setRLN_FM_NMEN(relationFnm_E);
            newUserProfileBean.setRLN_L_NMEN(relationLnm_E);
            newUserProfileBean.setEB_No(eb_No);
            newUserProfileBean.setAllocated_Ward(allocatedWardNo);
            newUserProfileBean.setSerialNo_InWard(serialNo_InWard);
            newUserProfileBean.setBoothNo(boothNo);
            newUserProfileBean.setSerialNo_ForFinalList(serialNo_ForFinalList);
            newUserProfileBean.setOld_serialIn_ward(old_SerialInWard);
            newUserProfileBean.setLocalBody(localBodyId);
            newUserProfileBean.setUid(uidNumber);
            newUserProfileBean.setLatitude(user.getFIELD_2());
            newUserProfileBean.setLangitute(user.getFIELD_3());
            newUserProfileBean.setDistritId(user.getDistrict());
            newUserProfileBean.setAssemblyId(user.getLocalBodyType());
            newUserProfileBean.setVoterWardNo(voterWardNo);
            // No photo is attached; the literal "NA" is sent instead.
            newUserProfileBean.setPhoto("NA");
            newUserProfileBean.setEmail(emailId);
            alluserProdfile.add(newUserProfileBean);
            Gson gson = new Gson();
            // Gson turns the one-element list into a JSON array string.
            requestString= gson.toJson(alluserProdfile);
            Log.e("response", " " + requestString);

        } catch (Exception e) {

        }
    }


    /**
     * Copies the stored profile into the form and refreshes the coordinates. A gender of 1, 2 or 3
     * checks the matching button; any other value leaves the group as it was. Both catches only
     * print the exception, so a failure partway leaves the form partly filled.
     */
    private void setDataBaseData() {

        try {
            DBAdapter adapter = DBAdapter.getInstance(getApplicationContext());
            adapter.open();
            UserProfileBeens user = adapter.getProfile();
            int gender = user.getGender();

            try {
                if (gender == 1) {
                    maleRb.setChecked(true);
                }

                if (gender == 2) {

                    feMaleRb.setChecked(true);
                }

                if (gender == 3) {

                    otherRb.setChecked(true);
                }
                nameTxt.setText(user.getFNAME());
                middleNameTxt.setText(user.getMNAME());
                lastNameTxt.setText(user.getLNAME());
                uidNumberTxt.setText(user.getUidNumber());
                emailIdTxt.setText(user.getEmailId());
                dateOfBirthTxt.setText(user.getDateOfBirth());
                voterListTxt.setText(user.getEpicId());
                setLatLng();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void isDistrictAvailable() {
        // The dialog is prepared in every case but shown only when the district table is empty.
        // Download starts downloadData; Cancel leaves the district spinner without items.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Districts Not Found Please Download First..");
        alertDialog.setCancelable(false);
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {
            showDistrictData();
        } else {
            alertDialog.setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloadData();
                }
            });

            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            alertDialog.create().show();
        }
    }

    /**
     * Starts the district download in the background when online. Its result reaches the handler,
     * where codes 1 and 0 are handled as success and failure.
     */
    private void downloadData() {
        CheckWifi_MobileConnectClass obj = new CheckWifi_MobileConnectClass(this);
        if (obj.checkConnectivity() == true) {
            DownloadDistricts webservice = new DownloadDistricts(this, getApplicationContext(), handler);
            webservice.execute("");
        } else {
            obj.noNetwork();
        }
    }

    /**
     * Opens a date picker set to today's date, with this activity receiving the chosen date.
     */
    private void setDate() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        datePickerDialog = new DatePickerDialog(this, UserProfile.this, year, month, day);
        datePickerDialog.updateDate(year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        String day, month, myYear;
        // The picker's month is zero-based, so one is added. The text has no zero padding: 5 March
        // 1990 arrives as month 2 and is written as "5-3-1990".
        monthOfYear++;
        if (dayOfMonth <= 9) {
            day = String.valueOf(dayOfMonth);
        } else {
            day = String.valueOf(dayOfMonth);
        }
        if (monthOfYear <= 9) {
            month = String.valueOf(monthOfYear);
        } else {
            month = String.valueOf(monthOfYear);
        }
        myYear = String.valueOf(year);

        dateOfBirthTxt.setText(day + "-" + month + "-" + myYear);
        datePickerDialog.dismiss();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.dateOfBirthTxt) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setDate();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal
        // handling. The picker opens only when the finger lifts.
        return false;
    }

    /**
     * Copies the intent's search records into one profile bean and inserts it with a flag of 1.
     * The bean is reused across the loop, so with several records the last record's values win and
     * only one row is inserted. A null list throws inside the try; that exception is only printed,
     * so nothing is inserted.
     */
    private void getDataFromSearchActivity() {
        try {
            UserProfileBeens listData = new UserProfileBeens();
            GetImeiClass obj = new GetImeiClass(this);
            for (SearchClass profile : arrayList) {

                // Missing text values are stored as "NA", so these columns receive no nulls from
                // here.
                if (profile.getFNAME_M() != null) {
                    listData.setFNAME_M(profile.getFNAME_M());
                } else {
                    listData.setFNAME_M("NA");
                }
                if (profile.getLNAME_M() != null) {
                    listData.setLNAME_M(profile.getLNAME_M());

                } else {
                    listData.setLNAME_M("NA");
                }
                listData.setFNAME(profile.getFNAME_E());
                listData.setLNAME(profile.getLNAME_E());
                if (profile.getRELATION_TYPE() != null) {
                    listData.setRELATION_TYPE(profile.getRELATION_TYPE());

                } else {
                    listData.setRELATION_TYPE("NA");

                }
                if (profile.getRELATION_FNAME_M() != null) {
                    listData.setRELATION_FNAME_M(profile.getRELATION_FNAME_M());

                } else {
                    listData.setRELATION_FNAME_M("NA");
                }

                if (profile.getIDCARD_ID() != null) {
                    listData.setEpicId(profile.getIDCARD_ID());
                } else {
                    listData.setEpicId("NA");

                }
                if (profile.getSTATUS_TYPE() != null) {
                    listData.setSTATUS_TYPE(profile.getSTATUS_TYPE());

                } else {
                    listData.setSTATUS_TYPE("NA");

                }


                // A missing district id is stored as "0".
                if (profile.getvDistId() != null) {
                    listData.setDistrict(profile.getvDistId());

                } else {
                    listData.setDistrict("0");
                }

                String statusType = profile.getSTATUS_TYPE();
                int gender = 1;
                // Sex "F" gives 2, "M" gives 1 and anything else gives 3, the same codes
                // getEditTextString uses.
                if (profile.getSEX().equals("F")) {
                    gender = 2;
                } else if (profile.getSEX().equals("M")) {
                    gender = 1;
                } else {
                    gender = 3;
                }
                listData.setGender(gender);
                listData.setRegId(adapter.getRegId());
                // Age and the English relation first name are copied with no default, so nulls
                // pass straight through.
                listData.setAGE(profile.getAGE());
                listData.setRELATION_FNAME_E(profile.getRELATION_FNAME_E());
                if (profile.getRELATION_LNAME_E() != null) {
                    listData.setRELATION_LNAME_E(profile.getRELATION_LNAME_E());
                } else {
                    listData.setRELATION_LNAME_E("NA");
                }

                if (profile.getFULLNAME_E() != null) {
                    listData.setFULLNAME_E(profile.getFULLNAME_E());
                } else {
                    listData.setFULLNAME_E("NA");

                }
                if (profile.getEB_NO() != null) {
                    listData.setEB_NO(profile.getEB_NO());
                } else {
                    listData.setEB_NO("NA");

                }
                if (profile.getALLOCATED_WARD() != null) {
                    listData.setALLOCATED_WARD(profile.getALLOCATED_WARD());
                } else {
                    listData.setALLOCATED_WARD("NA");

                }

                if (profile.getSERIALNO_INWARD() != null) {
                    listData.setSERIALNO_INWARD(profile.getSERIALNO_INWARD());
                } else {
                    listData.setSERIALNO_INWARD("NA");

                }

                if (profile.getSERIALNO_FORFINALLIST() != null) {
                    listData.setSERIALNO_FORFINALLIST(profile.getSERIALNO_FORFINALLIST());
                } else {
                    listData.setSERIALNO_FORFINALLIST("NA");

                }

                if (profile.getBOOTH_NO() != null) {
                    listData.setBOOTH_NO(profile.getBOOTH_NO());
                } else {
                    listData.setBOOTH_NO("NA");

                }

                if (profile.getOLD_SERIALIN_WARD() != null) {
                    listData.setOLD_SERIALIN_WARD(profile.getOLD_SERIALIN_WARD());
                } else {
                    listData.setOLD_SERIALIN_WARD("NA");


                }

                // Numeric fields treat 0 as missing and store a lowercase "na", unlike the "NA"
                // used above.
                if (profile.getACNO() != 0) {
                    listData.setACNO(String.valueOf(profile.getACNO()));
                } else {
                    listData.setACNO("na");

                }
                if (profile.getPART_NO() != 0) {
                    listData.setPART_NO(String.valueOf(profile.getPART_NO()));
                } else {
                    listData.setPART_NO("na");

                }
                if (profile.getSr_Number() != null) {
                    listData.setSRNO(String.valueOf(profile.getSr_Number()));
                } else {
                    listData.setSRNO("na");

                }

            }
            // The result of the insert is only printed.
            long l = adapter.insertUserProfile(listData, 1);
            System.out.println("l value " + l);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
