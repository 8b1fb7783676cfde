/*
 * Lets the user split one section into two to ten numbered sub-sections and send that split to a
 * server. onCreate reads the acNumber, partNumber and SectionNo preferences, opens rows 1 and 2
 * pre-filled as section-1 and section-2, and loads the section's address parts from the local
 * database. Nine toggles, handled in onTouch, open or close the rows after them, and their labels
 * are read at submit time to work out the split count. Submit checks the status extra,
 * connectivity and pending local uploads, posts one JSON object, and on success stores one local
 * sub-section row per server entry before leaving. Each row's edit button opens
 * UpdateSectionAddressActivity for that sub-section.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.SharedValues;

/**
 * The activity is the click listener for the ten edit buttons and the touch listener for the nine
 * toggles, so onClick and onTouch branch on the view id; the submit button gets its own anonymous
 * listener in getId.
 */
public class SplitSectionAddressActivity  extends AppCompatActivity implements  View.OnClickListener, View.OnTouchListener {
    Button btnSubmit, buttonDone;
    /**
     * Field N holds the sub-section number text for row N. Rows 1 and 2 are filled in onCreate,
     * later rows only while their layout is open, and closing a row empties its field, which is
     * what makes its edit button refuse to open.
     */
    EditText edtAcNo, edtPartNo, edtSectionNo, edtSectionAddress, edtSubSection1,
            edtSubSection2,  edtSubSection3, edtSubSection4, edtSubSection5, edtSubSection6,
            edtSubSection7, edtSubSection8, edtSubSection9, edtSubSection10;
    /**
     * The newSubSectionNoN values are copied from row N's field only when that row's edit button
     * is pressed; status and improveSection are reread from the launching intent each time they
     * are needed.
     */
    String acNo, partNo, sectionNo, sectionAddress, newSubSectionNo1, newSubSectionNo2, newSubSectionNo3,
            newSubSectionNo4, newSubSectionNo5, newSubSectionNo6, newSubSectionNo7, newSubSectionNo8, newSubSectionNo9,
            newSubSectionNo10, newSplitSection, status, improveSection;

    Context context;
    /**
     * Wrappers for rows 2 to 10; there is no wrapper field for row 1, which this code never hides.
     */
    LinearLayout linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8,
            linearLayout9, linearLayout10;
    /**
     * toggleBtnK opens or closes the rows after row K. The code treats a label of "-" as row K+1
     * being open and "+" as closed, and the splitCount chain in UploadSplitData depends on that
     * pairing.
     */
    ToggleButton toggleBtn1, toggleBtn2,
            toggleBtn3, toggleBtn4, toggleBtn5, toggleBtn6, toggleBtn7,
            toggleBtn8, toggleBtn9;
    /**
     * editImageButtonN opens the address editor for row N, passing that row's sub-section number.
     */
    ImageButton editImageButton1, editImageButton2,
            editImageButton3, editImageButton4, editImageButton5, editImageButton6, editImageButton7,
            editImageButton8, editImageButton9, editImageButton10;
    /**
     * maxFlag holds the number of the last open row: 2 after onCreate, then set by each toggle
     * branch to the last row left open.
     */
    int maxFlag = 1, flagIsSplittingCompleted = 0;
    /**
     * True while at least rows 1 and 2 are open; only the toggle 1 branches change it after
     * onCreate, and submit refuses to upload while it is false.
     */
    boolean statusFlag = false;
    /**
     * Address parts of the section being split, loaded in getNewSessionAddress and copied onto
     * every sub-section row the success callback inserts.
     */
    String pincode, bulidingName, streetName, locality, landmark, societyName;
    private String improveSectionAddress;
    SectionAddressBeens sectionAddressBeens;
    /**
     * Singleton database helper used for the address lookup, the pending-upload checks, the UID
     * and token, and the sub-section inserts.
     */
    DBAdapter adapter;
    SharedValues sharedValues;
    /**
     * Used by UploadSplitData to check connectivity first and to show the no-network message.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Both come from intent extras, read only when an upload starts; serverId becomes the id
     * property of the request.
     */
    String serverId, localTableId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_section_address);
        // Kept so PostData's progress dialog and toasts can use the activity as their context.
        context = this;
        adapter = DBAdapter.getInstance(this);
        sharedValues = new SharedValues(this);


        // Must run before anything below, because every view field used in the rest of onCreate is
        // bound here.
        getId();

        //..............................Set custom actionvar....................................
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                Color.parseColor("#3F80C4")));

        // These preference values were saved by an earlier screen; they fill the header fields and
        // are the keys for the database lookup and status update.
        acNo = sharedValues.loadSharedPreference_No("acNumber");
        partNo = sharedValues.loadSharedPreference_No("partNumber");
        // The status extra is also reread on submit, where "2" blocks a second split.
        status = getIntent().getStringExtra("status");
        sectionNo = sharedValues.loadSharedPreference_No("SectionNo");
        sectionAddress = sharedValues.loadSharedPreference_No("SectionAddress");
        // The header fields are filled before getNewSessionAddress runs, because that method reads
        // its query keys back from these fields.
        edtSectionNo.setText(sectionNo);
        edtAcNo.setText(acNo);
        edtPartNo.setText(partNo);
        // Rows 1 and 2 always start filled as "<section>-1" and "<section>-2", for example "12-1"
        // and "12-2" for section 12, and are disabled so the numbers cannot be edited.
        edtSubSection1.setText(sectionNo + "-1");
        edtSubSection1.setEnabled(false);
        linearLayout2.setVisibility(View.VISIBLE);

        // Two open rows is the minimum split, so submit is allowed from the start.
        statusFlag = true;

        edtSubSection2.setText(sectionNo + "-2");
        edtSubSection2.setEnabled(false);
        maxFlag = 2;

        // setTextOn runs before setChecked because ToggleButton applies its on or off label when
        // the checked state is set, so the label reads "-", matching row 2 being open.
        toggleBtn1.setClickable(true);
        toggleBtn1.setTextOn("-");
        toggleBtn1.setChecked(true);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // Runs last because it reads the header fields filled above.
        getNewSessionAddress();
    }


    /**
     * Looks up the section's stored address by the AC, part and section fields, keeps each part in
     * a field for the later sub-section inserts, and shows them in the address box.
     */
    public void getNewSessionAddress() {
        sectionAddressBeens = new SectionAddressBeens();
        sectionAddressBeens = adapter.getSectionAddressFromACPS1(edtAcNo.getText().toString(), edtPartNo.getText().toString(), edtSectionNo.getText().toString());
        bulidingName = sectionAddressBeens.getBuildingName();
        streetName = sectionAddressBeens.getStreetName();
        locality = sectionAddressBeens.getLocality();
        societyName = sectionAddressBeens.getSocietyName();
        landmark = sectionAddressBeens.getLandmark();
        pincode = sectionAddressBeens.getPincode();
        improveSectionAddress = getIntent().getStringExtra("improveSectionAddress");
        // Parts are joined in the order building, society, locality, street, landmark, pincode;
        // string concatenation writes a null part as the text "null".
        edtSectionAddress.setText(bulidingName + "," + societyName + "," + locality + "," + streetName + "," + landmark + "," + pincode);


    }


    /**
     * Binds every view and attaches the listeners; called once from onCreate before any field is
     * used.
     */
    private void getId() {

        buttonDone = findViewById(R.id.btn_done);
        edtAcNo = findViewById(R.id.edt_acNo);
        edtPartNo = findViewById(R.id.edt_partNo);
        edtSectionNo = findViewById(R.id.edt_sectionNo);
        edtSectionAddress = findViewById(R.id.edt_sectionAddress);
        edtSubSection1 = findViewById(R.id.edt_subSection1);
        edtSubSection2 = findViewById(R.id.edt_subSection2);
        edtSubSection3 = findViewById(R.id.edt_subSection3);
        edtSubSection4 = findViewById(R.id.edt_subSection4);
        edtSubSection5 = findViewById(R.id.edt_subSection5);
        edtSubSection6 = findViewById(R.id.edt_subSection6);
        edtSubSection7 = findViewById(R.id.edt_subSection7);
        edtSubSection8 = findViewById(R.id.edt_subSection8);
        edtSubSection9 = findViewById(R.id.edt_subSection9);
        edtSubSection10 = findViewById(R.id.edt_subSection10);

        btnSubmit = findViewById(R.id.btn_Submit);
        //------------  get toggle buttons-----------
        toggleBtn1 = findViewById(R.id.toggle_btn1);
        toggleBtn2 = findViewById(R.id.toggle_btn2);
        toggleBtn3 = findViewById(R.id.toggle_btn3);
        toggleBtn4 = findViewById(R.id.toggle_btn4);
        toggleBtn5 = findViewById(R.id.toggle_btn5);
        toggleBtn6 = findViewById(R.id.toggle_btn6);
        toggleBtn7 = findViewById(R.id.toggle_btn7);
        toggleBtn8 = findViewById(R.id.toggle_btn8);
        toggleBtn9 = findViewById(R.id.toggle_btn9);
        //-------------get edit buttons----------------
        editImageButton1 = findViewById(R.id.editImageButton1);
        editImageButton2 = findViewById(R.id.editImageButton2);
        editImageButton3 = findViewById(R.id.editImageButton3);
        editImageButton4 = findViewById(R.id.editImageButton4);
        editImageButton5 = findViewById(R.id.editImageButton5);
        editImageButton6 = findViewById(R.id.editImageButton6);
        editImageButton7 = findViewById(R.id.editImageButton7);
        editImageButton8 = findViewById(R.id.editImageButton8);
        editImageButton9 = findViewById(R.id.editImageButton9);
        editImageButton10 = findViewById(R.id.editImageButton10);

        //......................get id object of layout.............................
        linearLayout2 = findViewById(R.id.linearLayout2);
        linearLayout3 = findViewById(R.id.linearLayout3);
        linearLayout4 = findViewById(R.id.linearLayout4);
        linearLayout5 = findViewById(R.id.linearLayout5);
        linearLayout6 = findViewById(R.id.linearLayout6);
        linearLayout7 = findViewById(R.id.linearLayout7);
        linearLayout8 = findViewById(R.id.linearLayout8);
        linearLayout9 = findViewById(R.id.linearLayout9);
        linearLayout10 = findViewById(R.id.linearLayout10);



        //---------add listener to btnEdit button-----------------
        editImageButton1.setOnClickListener(this);
        editImageButton2.setOnClickListener(this);
        editImageButton3.setOnClickListener(this);
        editImageButton4.setOnClickListener(this);
        editImageButton5.setOnClickListener(this);
        editImageButton6.setOnClickListener(this);
        editImageButton7.setOnClickListener(this);
        editImageButton8.setOnClickListener(this);
        editImageButton9.setOnClickListener(this);
        editImageButton10.setOnClickListener(this);
        // Toggles use a touch listener, not a click listener, so onTouch sees each tap before the
        // ToggleButton flips its own checked state.
        toggleBtn1.setOnTouchListener(this);
        toggleBtn2.setOnTouchListener(this);
        toggleBtn3.setOnTouchListener(this);
        toggleBtn4.setOnTouchListener(this);
        toggleBtn5.setOnTouchListener(this);
        toggleBtn6.setOnTouchListener(this);
        toggleBtn7.setOnTouchListener(this);
        toggleBtn8.setOnTouchListener(this);
        toggleBtn9.setOnTouchListener(this);

        // The submit check runs in a fixed order: an already-split status wins over the row count,
        // and the row count is checked before any network work starts.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expects the status extra to be present; "2" is the same value the success path
                // stores on each inserted sub-section.
                status = getIntent().getStringExtra("status");
                if (status.equals("2")) {
                    Toast.makeText(SplitSectionAddressActivity.this, "Record Already Splited", Toast.LENGTH_SHORT).show();

                } else if (statusFlag)
                    UploadSplitData();
                else {
                    // Shown when toggle 1 has closed row 2, leaving a single row.
                    Toast.makeText(SplitSectionAddressActivity.this, "Split into minimum 2 parts", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Sends the split to the server and mirrors the result locally; callers have already made sure
     * the status is not "2" and at least two rows are open.
     */
    private void UploadSplitData() {
        // With no connection nothing is queued; the user only sees the no-network message from the
        // else branch at the end.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            // Any record for this AC and part still waiting to upload blocks the split, and the
            // user is asked to upload first.
            int count = adapter.getNotuploadedEvents1(acNo, partNo);

            if (count > 0) {
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle("Alert");
                adb.setIcon(R.drawable.ic_alert);
                adb.setMessage("Upload Record First...");
                adb.setPositiveButton("OK", new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert1 = adb.create();  // create alert dialog
                alert1.show();

            } else {

                // Non-cancelable so the user cannot leave mid-request; every branch of the
                // callback below dismisses it except the 301 branch, which dismisses it before
                // building its own dialog.
                final ProgressDialog dialog = new ProgressDialog(SplitSectionAddressActivity.this);
                dialog.setTitle("Please wait..");
                dialog.setMessage("Uploading...");
                dialog.setCancelable(false);
                dialog.setIndeterminate(false);
                dialog.show();

                // The intent extras are read at upload time rather than in onCreate, so they
                // reflect whatever intent the activity holds at submit.
                localTableId = getIntent().getStringExtra("localTableID");
                serverId = getIntent().getStringExtra("serverID");
                new SectionAddressBeens();
                adapter.getSectionAddressList1(acNo, partNo);

                JsonArray jsonArray = new JsonArray();
                JsonObject jsonObject = new JsonObject();

                // The request body is a one-element JSON array; id is the server id from the
                // intent extra.
                jsonObject.addProperty("id", serverId);
                jsonObject.addProperty("acNo", edtAcNo.getText().toString());
                jsonObject.addProperty("partNo", edtPartNo.getText().toString());
                jsonObject.addProperty("sectionAddress", edtSectionAddress.getText().toString());
                jsonObject.addProperty("sectionNo", edtSectionNo.getText().toString());
                // No new section number is sent; the server assigns them and returns one per
                // sub-section in the response.
                jsonObject.addProperty("newSectionNo", "");
                // The address is sent unchanged as the new address, so every sub-section starts
                // with the parent's address.
                jsonObject.addProperty("newSectionAddress", edtSectionAddress.getText().toString());
                // The UID and token come from the local database through the adapter, so the
                // request carries the stored login.
                jsonObject.addProperty("uId", adapter.getUID());
                jsonObject.addProperty("token", adapter.getToken());
                jsonObject.addProperty("localTableId", localTableId);
                // The split count is the position of the first toggle reading "+" after a run of
                // "-" labels. For example, toggles 1 to 3 reading "-" and toggle 4 reading "+"
                // gives 4 rows; all nine reading "-" gives 10. If toggle 1 does not read "-", no
                // branch matches and splitCount is left out.
                if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 2);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-")
                        && toggleBtn3.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 3);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-")
                        && toggleBtn3.getText().toString().equals("-") &&
                        toggleBtn4.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 4);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-")
                        && toggleBtn3.getText().toString().equals("-") &&
                        toggleBtn4.getText().toString().equals("-") &&
                        toggleBtn5.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 5);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-")
                        && toggleBtn3.getText().toString().equals("-") &&
                        toggleBtn4.getText().toString().equals("-") &&
                        toggleBtn5.getText().toString().equals("-") &&
                        toggleBtn6.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 6);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-")
                        && toggleBtn3.getText().toString().equals("-") &&
                        toggleBtn4.getText().toString().equals("-") &&
                        toggleBtn5.getText().toString().equals("-") &&
                        toggleBtn6.getText().toString().equals("-") &&
                        toggleBtn7.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 7);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-")
                        && toggleBtn3.getText().toString().equals("-") &&
                        toggleBtn4.getText().toString().equals("-") &&
                        toggleBtn5.getText().toString().equals("-") &&
                        toggleBtn6.getText().toString().equals("-") &&
                        toggleBtn7.getText().toString().equals("-") &&
                        toggleBtn8.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 8);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-") &&
                        toggleBtn3.getText().toString().equals("-") &&
                        toggleBtn4.getText().toString().equals("-") &&
                        toggleBtn5.getText().toString().equals("-") &&
                        toggleBtn6.getText().toString().equals("-") &&
                        toggleBtn7.getText().toString().equals("-") &&
                        toggleBtn8.getText().toString().equals("-") &&
                        toggleBtn9.getText().toString().equals("+"))
                {
                    jsonObject.addProperty("splitCount", 9);
                } else if (toggleBtn1.getText().toString().equals("-") && toggleBtn2.getText().toString().equals("-") &&
                        toggleBtn3.getText().toString().equals("-") &&
                        toggleBtn4.getText().toString().equals("-") &&
                        toggleBtn5.getText().toString().equals("-") &&
                        toggleBtn6.getText().toString().equals("-") &&
                        toggleBtn7.getText().toString().equals("-") &&
                        toggleBtn8.getText().toString().equals("-") &&
                        toggleBtn9.getText().toString().equals("-"))
                {
                    // Ten is the most this screen can express, since there are only ten rows and
                    // nine toggles.
                    jsonObject.addProperty("splitCount", 10);
                }

                jsonObject.addProperty("uId", adapter.getUID());

                // The object is added after every property, splitCount included, has been set.
                jsonArray.add(jsonObject);
                System.out.println(jsonArray);

                // Sending side
                Ion.with(SplitSectionAddressActivity.this)
                        .load("https://api.voterapp.example/api/NewSection/splitNewSectionBycount")
                        .setJsonArrayBody(jsonArray)
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            // Ion passes a null result when the request fails, with the reason in
                            // e; a non-null result is the body as a string and is parsed as JSON
                            // below.
                            @Override
                            public void onCompleted(Exception e, String result) {
                                // A null result ends here with a failure toast; nothing is written
                                // locally.
                                if (result == null) {
                                    dialog.dismiss();
                                    Toast.makeText(SplitSectionAddressActivity.this, "Failed To Split", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // StatusCode 200 is success, 301 means the update window has
                                    // closed, and any other code is a generic failure.
                                    if (jsonObject.getInt("StatusCode") == 200) {

                                        // Called once for the split section, keyed by the
                                        // preference values acNo, partNo and sectionNo, before the
                                        // per-entry inserts.
                                        adapter.changeUploadStatus3(acNo, partNo, sectionNo);
                                        // Each response entry must carry id, newSectionNo and
                                        // localTableId; a missing key throws JSONException, which
                                        // the catch below handles after any earlier entries have
                                        // already been inserted.
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        // One local sub-section row is inserted per response
                                        // entry, so the local count follows what the server
                                        // returned, not the splitCount that was sent.
                                        for (int i = 0; i < jsonArray.length(); i++) {


                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            // Each row keeps the parent's AC, part, section number
                                            // and address text and adds the server id and
                                            // server-assigned section number.
                                            SectionAddressBeens changeSectionBeen = new SectionAddressBeens();
                                            changeSectionBeen.setAcNo(edtAcNo.getText().toString());
                                            changeSectionBeen.setPartNo(edtPartNo.getText().toString());
                                            changeSectionBeen.setServerId(jsonObject1.getString("id"));
                                            changeSectionBeen.setSectionNo(edtSectionNo.getText().toString());
                                            changeSectionBeen.setSectionAddress(edtSectionAddress.getText().toString());
                                            changeSectionBeen.setNewSectionNo(jsonObject1.getString("newSectionNo"));
                                            jsonObject1.getString("newSectionNo");
                                            // Address parts come from the fields filled in
                                            // getNewSessionAddress, so each sub-section starts
                                            // with the parent's stored address.
                                            changeSectionBeen.setBuildingName(bulidingName);
                                            changeSectionBeen.setStreetName(streetName);
                                            changeSectionBeen.setLocality(locality);
                                            changeSectionBeen.setLandmark(landmark);
                                            changeSectionBeen.setSocietyName(societyName);
                                            changeSectionBeen.setPincode(pincode);
                                            // Status "2" marks the row as split; the submit
                                            // listener checks for this same value.
                                            changeSectionBeen.setStatus("2");
                                            // "0" marks that the sub-section's address has not yet
                                            // been updated.
                                            changeSectionBeen.setIsUpdateAddress("0");

                                            String id = jsonObject1.getString("id");
                                            String localTableId1 = jsonObject1.getString("localTableId");


                                            adapter.insertSubSectionNo(changeSectionBeen);


                                        }

                                        dialog.dismiss();
                                        Toast.makeText(SplitSectionAddressActivity.this, "Section Splitted Sucessfully ", Toast.LENGTH_SHORT).show();
                                        // Leaves the screen after a successful split, so the user
                                        // cannot submit the same split twice from here.
                                        onBackPressed();

                                    } else if (jsonObject.getInt("StatusCode") == 301) {
                                        // The progress dialog is dismissed before the
                                        // non-cancelable alert is built, so the two are never
                                        // stacked.
                                        dialog.dismiss();
                                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SplitSectionAddressActivity.this);
                                        builder.setTitle("Failed..");
                                        builder.setMessage("Timeline For Updating Section Address  Has Been Expired");
                                        builder.setCancelable(false);
                                        builder.setIcon(R.drawable.ic_alert);
                                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int arg1) {
                                                try {
                                                    dialogInterface.cancel();
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                }

                                            }
                                        });
                                        // create returns a dialog that is not kept; show builds
                                        // and shows its own.
                                        builder.create();
                                        builder.show();
                                    } else {
                                        // Any other status code shows the same failure toast as a
                                        // null result.
                                        dialog.dismiss();
                                        Toast.makeText(SplitSectionAddressActivity.this, "Failed To Split", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e1) {
                                    // A malformed body or a missing key only dismisses the dialog
                                    // and prints the stack trace; no toast is shown.
                                    dialog.dismiss();
                                    e1.printStackTrace();
                                }

                            }
                        });
            }
        } else {
            // Reached when checkConnectivity reports no connection.
            checkWifi_mobileConnectClass.noNetwork();
        }

    }


    /**
     * Only defers to the default back handling; the success callback calls it to close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Posts the given JSON text as a plain string body and, after the last entry of
     * NewSectionResult, shows a success toast and refreshes the submit button's pending count.
     */
    private void PostData(String jsonArray) throws JSONException {
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setIndeterminate(true);
        progress.setMessage("Please wait");
        progress.show();
        // Uses the application context for the request, while the dialog and toasts use the
        // activity context kept in the context field.
        Ion.with(getApplicationContext())
                .load("http://www.voterservice.example:8100/VoterObjectionService.svc/NewSection/SectionData")
                .setStringBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            // A null result means the request failed; only a retry toast is shown
                            // in that case.
                            if (result != null) {
                                JSONObject obj = new JSONObject(result);
                                progress.dismiss();
                                // An empty NewSectionResult array runs no loop step, so neither
                                // the success toast nor the count refresh happens.
                                JSONArray jsonArray = obj.getJSONArray("NewSectionResult");
                                for (int i = 0; i < jsonArray.length(); i++) {


                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // getString throws JSONException when ServerId or tableid is
                                    // missing, which ends the loop in the catch below.
                                    String getServerId = jsonObject.getString("ServerId");
                                    String tableId = jsonObject.getString("tableid");


                                    // The toast and the count refresh run once, on the last entry
                                    // only, not once per entry.
                                    if (i == jsonArray.length() - 1) {
                                        Toast.makeText(context, "Data uploaded successfully.", Toast.LENGTH_SHORT).show();
                                        getNotuploadedCount();
                                    }
                                }
                            } else {
                                // The progress dialog is not dismissed on this branch.
                                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            // A parse failure dismisses the progress dialog and prints the stack
                            // trace without showing a toast.
                            progress.dismiss();
                            e1.printStackTrace();
                        }


                    }
                });

    }


    /**
     * Each edit button starts UpdateSectionAddressActivity for its row, but only when that row's
     * field is not empty; the extra "flag" carries the row number as text, for example "3" for row
     * 3.
     */
    @Override
    public void onClick(View view) {
        // Row 1 checks for empty text with TextUtils.isEmpty, while the other rows compare the
        // text with ""; both reject only an empty field.
        if (view.getId() == R.id.editImageButton1) {
            newSubSectionNo1 = edtSubSection1.getText().toString();
            if (!TextUtils.isEmpty(edtSubSection1.getText().toString())) {
                Intent myIntent = new Intent(SplitSectionAddressActivity.this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection1", newSubSectionNo1);
                // OldSectionNoToWhichSplit is passed through unchanged from this activity's own
                // intent.
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("SectionAddress", sectionAddress);
                myIntent.putExtra("status", status);
                // The row number goes out as text in flag, and the sub-section number under a key
                // named for the row, here subSection1.
                myIntent.putExtra("flag", "1");
                // StatusFlag is "2" for every row.
                myIntent.putExtra("StatusFlag", "2");
                startActivity(myIntent);
                // Rows 1 to 5 call finish after starting the editor, so this screen is not left on
                // the back stack; rows 6 to 10 keep it.
                finish();
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton2) {
            newSubSectionNo2 = edtSubSection2.getText().toString();
            // Row 2 is filled in onCreate and disabled, so this check only fails after toggle 1
            // has closed and cleared it.
            if (!edtSubSection2.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity.this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection2", newSubSectionNo2);
                myIntent.putExtra("flag", "2");
                // Only rows 1 to 4 pass SectionAddress to the editor.
                myIntent.putExtra("SectionAddress", sectionAddress);
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                startActivity(myIntent);
                finish();

            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton3) {
            newSubSectionNo3 = edtSubSection3.getText().toString();
            // Rows 3 to 10 have text only while their toggle has opened them; closing a row clears
            // its field, so its edit button then shows the toast.
            if (!edtSubSection3.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection3", newSubSectionNo3);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("SectionAddress", sectionAddress);
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                myIntent.putExtra("flag", "3");
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                startActivity(myIntent);
                finish();

            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton4) {
            newSubSectionNo4 = edtSubSection4.getText().toString();
            if (!edtSubSection4.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection4", newSubSectionNo4);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                myIntent.putExtra("flag", "4");
                myIntent.putExtra("SectionAddress", sectionAddress);
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                startActivity(myIntent);
                finish();
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton5) {
            newSubSectionNo5 = edtSubSection5.getText().toString();
            if (!edtSubSection5.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection5", newSubSectionNo5);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("flag", "5");
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                startActivity(myIntent);
                finish();
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton6) {
            newSubSectionNo6 = edtSubSection6.getText().toString();
            if (!edtSubSection6.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection6", newSubSectionNo6);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("flag", "6");
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                // From row 6 on, the editor starts without finishing this screen, so back returns
                // here with the rows as they were.
                startActivity(myIntent);
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton7) {
            newSubSectionNo7 = edtSubSection7.getText().toString();
            if (!edtSubSection7.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection7", newSubSectionNo7);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("flag", "7");
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                startActivity(myIntent);
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton8) {
            newSubSectionNo8 = edtSubSection8.getText().toString();
            if (!edtSubSection8.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection8", newSubSectionNo8);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("flag", "8");
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                startActivity(myIntent);
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton9) {
            newSubSectionNo9 = edtSubSection9.getText().toString();
            if (!edtSubSection9.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection9", newSubSectionNo9);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("flag", "9");
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("status", status);
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                startActivity(myIntent);
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.editImageButton10) {
            newSubSectionNo10 = edtSubSection10.getText().toString();
            if (!edtSubSection10.getText().toString().equals("")) {
                Intent myIntent = new Intent(SplitSectionAddressActivity
                        .this, UpdateSectionAddressActivity.class);
                myIntent.putExtra("subSection10", newSubSectionNo10);
                myIntent.putExtra("SectionNo", sectionNo);
                myIntent.putExtra("flag", "10");
                myIntent.putExtra("status", status);
                myIntent.putExtra("StatusFlag", "2");
                myIntent.putExtra("OldSectionNoToWhichSplit", getIntent().getStringExtra("OldSectionNoToWhichSplit"));
                startActivity(myIntent);
            } else {
                Toast.makeText(this, "Please enter the sub section name", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens or closes rows in response to the toggles. Only the finger-lift event is handled, and
     * returning false lets the ToggleButton then perform its own click, so each branch reads the
     * label from before the tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN and move events pass straight through to the ToggleButton.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Expects the improveSection extra to be present; it is reread on every tap.
            improveSection = getIntent().getStringExtra("improveSection");

            // Each case follows one pattern for toggle K: lock it if row K holds the
            // improveSection value, close rows after K if its label reads "-", otherwise open row
            // K+1.
            switch (v.getId()) {
                case R.id.toggle_btn1:
                    // When row 1's number equals improveSection, toggle 1 is made non-clickable,
                    // so from then on taps no longer flip it and the rows stay as they are.
                    if (improveSection.equals(edtSubSection1.getText().toString())) {
                        toggleBtn1.setClickable(false);

                    } else if (toggleBtn1.getText().toString().equals("-")) {
                        // Closing from toggle 1 hides rows 2 to 10 and clears their text, so row 1
                        // stays as the only row.
                        linearLayout2.setVisibility(View.GONE);
                        linearLayout3.setVisibility(View.GONE);
                        linearLayout4.setVisibility(View.GONE);
                        linearLayout5.setVisibility(View.GONE);
                        linearLayout6.setVisibility(View.GONE);
                        linearLayout7.setVisibility(View.GONE);
                        linearLayout8.setVisibility(View.GONE);
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);
                        // A single row is not a split, so submit is blocked until toggle 1 reopens
                        // row 2.
                        statusFlag = false;
                        edtSubSection2.setText("");
                        edtSubSection3.setText("");
                        edtSubSection4.setText("");
                        edtSubSection5.setText("");
                        edtSubSection6.setText("");
                        edtSubSection7.setText("");
                        edtSubSection8.setText("");
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        // Later toggles are reset so that the splitCount chain stops at toggle 2's
                        // "+" label once row 2 is reopened.
                        uncheckTogglesAfter(1);
                        maxFlag = 1;
                    } else {
                        // Opening from toggle 1 restores row 2 with the same fixed number onCreate
                        // gives it and allows submit again.
                        linearLayout2.setVisibility(View.VISIBLE);
                        statusFlag = true;
                        // Each opened row gets "<section>-<row>", for example "12-2" for section
                        // 12, and is disabled so the number cannot be typed over.
                        edtSubSection2.setText(sectionNo + "-2");
                        edtSubSection2.setEnabled(false);
                        maxFlag = 2;
                    }
                    break;
                case R.id.toggle_btn2:
                    // The same pattern as toggle 1, one row further on; statusFlag is left alone
                    // because row 2 stays open.
                    if (improveSection.equals(edtSubSection2.getText().toString())) {
                        toggleBtn2.setClickable(false);

                    } else if (toggleBtn2.getText().toString().equals("-")) {
                        linearLayout3.setVisibility(View.GONE);
                        linearLayout4.setVisibility(View.GONE);
                        linearLayout5.setVisibility(View.GONE);
                        linearLayout6.setVisibility(View.GONE);
                        linearLayout7.setVisibility(View.GONE);
                        linearLayout8.setVisibility(View.GONE);
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);
                        edtSubSection3.setText("");
                        edtSubSection4.setText("");
                        edtSubSection5.setText("");
                        edtSubSection6.setText("");
                        edtSubSection7.setText("");
                        edtSubSection8.setText("");
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        // Unchecks toggles 3 to 9, so their labels agree with the closed rows when
                        // the split count is read.
                        uncheckTogglesAfter(2);
                        maxFlag = 2;
                    } else {
                        // Only the next row opens; rows beyond it stay closed until their own
                        // toggle is tapped.
                        linearLayout3.setVisibility(View.VISIBLE);
                        edtSubSection3.setText(sectionNo + "-3");
                        edtSubSection3.setEnabled(false);
                        maxFlag = 3;
                    }
                    break;
                case R.id.toggle_btn3:
                    if (improveSection.equals(edtSubSection3.getText().toString())) {
                        toggleBtn3.setClickable(false);

                    } else if (toggleBtn3.getText().toString().equals("-")) {
                        linearLayout4.setVisibility(View.GONE);
                        linearLayout5.setVisibility(View.GONE);
                        linearLayout6.setVisibility(View.GONE);
                        linearLayout7.setVisibility(View.GONE);
                        linearLayout8.setVisibility(View.GONE);
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);
                        edtSubSection4.setText("");
                        edtSubSection5.setText("");
                        edtSubSection6.setText("");
                        edtSubSection7.setText("");
                        edtSubSection8.setText("");
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        uncheckTogglesAfter(3);
                        maxFlag = 3;
                    } else {
                        linearLayout4.setVisibility(View.VISIBLE);
                        edtSubSection4.setText(sectionNo + "-4");
                        edtSubSection4.setEnabled(false);
                        maxFlag = 4;
                    }
                    break;
                case R.id.toggle_btn4:
                    if (improveSection.equals(edtSubSection4.getText().toString())) {
                        toggleBtn4.setClickable(false);

                    } else if (toggleBtn4.getText().toString().equals("-")) {
                        linearLayout5.setVisibility(View.GONE);
                        linearLayout6.setVisibility(View.GONE);
                        linearLayout7.setVisibility(View.GONE);
                        linearLayout8.setVisibility(View.GONE);
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);
                        edtSubSection5.setText("");
                        edtSubSection6.setText("");
                        edtSubSection7.setText("");
                        edtSubSection8.setText("");
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        uncheckTogglesAfter(4);
                        maxFlag = 4;
                    } else {
                        linearLayout5.setVisibility(View.VISIBLE);
                        edtSubSection5.setText(sectionNo + "-5");
                        edtSubSection5.setEnabled(false);
                        maxFlag = 5;
                    }
                    break;
                case R.id.toggle_btn5:
                    if (improveSection.equals(edtSubSection5.getText().toString())) {
                        toggleBtn5.setClickable(false);

                    } else if (toggleBtn5.getText().toString().equals("-")) {
                        linearLayout6.setVisibility(View.GONE);
                        linearLayout7.setVisibility(View.GONE);
                        linearLayout8.setVisibility(View.GONE);
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);

                        edtSubSection6.setText("");
                        edtSubSection7.setText("");
                        edtSubSection8.setText("");
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        uncheckTogglesAfter(5);
                        maxFlag = 5;
                    } else {
                        linearLayout6.setVisibility(View.VISIBLE);
                        edtSubSection6.setText(sectionNo + "-6");
                        edtSubSection6.setEnabled(false);
                        maxFlag = 6;
                    }
                    break;
                case R.id.toggle_btn6:
                    if (improveSection.equals(edtSubSection6.getText().toString())) {
                        toggleBtn6.setClickable(false);

                    } else if (toggleBtn6.getText().toString().equals("-")) {
                        linearLayout7.setVisibility(View.GONE);
                        linearLayout8.setVisibility(View.GONE);
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);
                        edtSubSection7.setText("");
                        edtSubSection8.setText("");
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        uncheckTogglesAfter(6);
                        maxFlag = 6;
                    } else {
                        linearLayout7.setVisibility(View.VISIBLE);
                        edtSubSection7.setText(sectionNo + "-7");
                        edtSubSection7.setEnabled(false);
                        maxFlag = 7;
                    }
                    break;
                case R.id.toggle_btn7:
                    if (improveSection.equals(edtSubSection7.getText().toString())) {
                        toggleBtn7.setClickable(false);

                    } else if (toggleBtn7.getText().toString().equals("-")) {
                        linearLayout8.setVisibility(View.GONE);
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);
                        edtSubSection8.setText("");
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        uncheckTogglesAfter(7);
                        maxFlag = 7;
                    } else {
                        linearLayout8.setVisibility(View.VISIBLE);
                        edtSubSection8.setText(sectionNo + "-8");
                        edtSubSection8.setEnabled(false);
                        maxFlag = 8;
                    }
                    break;
                case R.id.toggle_btn8:
                    if (improveSection.equals(edtSubSection8.getText().toString())) {
                        toggleBtn8.setClickable(false);

                    } else if (toggleBtn8.getText().toString().equals("-")) {
                        linearLayout9.setVisibility(View.GONE);
                        linearLayout10.setVisibility(View.GONE);
                        edtSubSection9.setText("");
                        edtSubSection10.setText("");
                        uncheckTogglesAfter(8);
                        maxFlag = 8;
                    } else {
                        linearLayout9.setVisibility(View.VISIBLE);
                        edtSubSection9.setText(sectionNo + "-9");
                        edtSubSection9.setEnabled(false);
                        maxFlag = 9;
                    }
                    break;
                case R.id.toggle_btn9:
                    if (improveSection.equals(edtSubSection9.getText().toString())) {
                        toggleBtn9.setClickable(false);

                    } else if (toggleBtn9.getText().toString().equals("-")) {
                        // Toggle 9 closes only row 10, and there are no later toggles to reset, so
                        // no uncheck call is needed.
                        linearLayout10.setVisibility(View.GONE);
                        edtSubSection10.setText("");
                        maxFlag = 9;
                    } else {
                        // Row 10 is the last row; opening it gives the largest split, 10.
                        linearLayout10.setVisibility(View.VISIBLE);
                        edtSubSection10.setText(sectionNo + "-10");
                        edtSubSection10.setEnabled(false);
                        maxFlag = 10;
                    }
                    break;
            }
        }
        // Returning false lets the ToggleButton handle the tap itself, which flips its checked
        // state and label after this method returns.
        return false;
    }

    /** Turns the toggles after toggle n back to "+", so the labels read for splitCount match the open rows. */
    private void uncheckTogglesAfter(int n) {
        // Index i holds toggle i+1, so starting at n skips toggles 1 to n; for example, n = 2
        // resets toggles 3 to 9.
        ToggleButton[] toggles = {toggleBtn1, toggleBtn2, toggleBtn3, toggleBtn4, toggleBtn5, toggleBtn6, toggleBtn7, toggleBtn8, toggleBtn9};
        for (int i = n; i < toggles.length; i++) {
            // Unchecking only changes the checked state and label; the touch listener does not
            // run, so no rows change here.
            toggles[i].setChecked(false);
        }
    }

    /**
     * Shows the submit button labelled with the number of records not yet uploaded, for example
     * "Submit (3)", or hides it when there are none.
     */
    public void getNotuploadedCount() {
        // This count has no AC or part filter, unlike the check in UploadSplitData.
        int count = adapter.getNotuploadedEvents();

        // Zero hides the button, so submit cannot be pressed again until the count is refreshed.
        if (count > 0) {
            btnSubmit.setVisibility(View.VISIBLE);
            btnSubmit.setText("Submit" + " (" + count + ")");
        } else {
            btnSubmit.setVisibility(View.GONE);
        }
    }
}
