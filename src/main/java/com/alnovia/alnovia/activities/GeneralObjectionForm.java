/*
 * Lets the user raise an objection against one downloaded daily expense record, stores it in the
 * local database and uploads pending objections to the server as a JSON array. onCreate reads the
 * intent extras, loads the expense bean, wires the two checkboxes that show or hide the input
 * sections, and ends with recordCount, which can start an upload at once. Submit validates the
 * form, fills a RaiseobjectionGeneralBeen from login-dependent location data plus the expense
 * record, and inserts it. Upload reads the unsent rows for the current role, posts them with Ion,
 * writes server ids back to the local rows and reports through a Handler that closes the screen on
 * success.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewobjectionGeneralBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.RaiseobjectionGeneralBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * The submit and upload buttons share one onClick. The other views are looked up once in onCreate
 * and kept as fields so that validate, onClick and recordCount can all read them.
 */
public class GeneralObjectionForm extends AppCompatActivity implements View.OnClickListener{
    Button submitButton,autocall,uploadButton;
    EditText objectionEditText,yourAmountEditText,actualqauntity;
    CheckBox chkWrongquantity,chkratedeviation;
    Activity  activity;
    Context context;
    /**
     * Values from the intent extras. ID selects the expense record. position is passed to
     * insertObjection after each save. serverId and listpos are only read here, and listpos is
     * also logged.
     */
    String ID,position,serverId,listpos;
    DBAdapter dbAdapter;
    DailyExpenseMasterBeans dailyExpenseMasterBeans;
    /**
     * Built while the activity object is constructed, before onCreate runs. It is used for the
     * connectivity checks in onClick and recordCount, and for the no-network message.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(GeneralObjectionForm.this);
    /**
     * Pending objections read for upload. The upload button reads the list once, and the
     * confirmation's OK handler reads it again.
     */
    ArrayList<RaiseobjectionGeneralBeen> uploadlist;
    GetImeiClass getImeiClass;
    /**
     * Expense ids from the last upload response whose status was not "1". They are collected to be
     * listed in an alert.
     */
    ArrayList<String> arrayList;
    SharedClass sharedClass;
    LinearLayout yourqauntity_LinearLayout,yourammount_LinearLayout,objectiondetails_LinearLayout;
    TextView  txt_raise_objection_title,titleTextView;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_objection_form);
        addActionBar();
        activity=GeneralObjectionForm.this;
        context = GeneralObjectionForm.this;
        sharedClass = new SharedClass(context);
        getImeiClass=new GetImeiClass(activity);
        dbAdapter = DBAdapter.getInstance(context);
        Bundle ex = getIntent().getExtras();
        // If the intent carries no extras, the bundle is null and the first getString throws. The
        // catch then leaves all four ids null, and the lookup below receives a null ID.
        try {
            ID=ex.getString("ID");
            serverId=ex.getString("serverId");
            position=ex.getString("position");
            listpos=ex.getString("listpos");
            Log.d("listpos3",""+listpos);

        }  catch (Exception e) {
            e.printStackTrace();
        }
        // Every saved objection copies fields from this record: server id, area, district, ward
        // and programme id, and for some designations the local body.
        dailyExpenseMasterBeans = dbAdapter.getDownloadedDailyExpenseMasterBeen(ID);
        submitButton=findViewById(R.id.submitButton);
        uploadButton=findViewById(R.id.UploadDailyExpensesButton);
        objectionEditText=findViewById(R.id.objectiondetails_EditText);
        autocall=findViewById(R.id.autocall);
        yourqauntity_LinearLayout=findViewById(R.id.yourqauntity_LinearLayout);
        yourammount_LinearLayout=findViewById(R.id.yourammount_LinearLayout);
        objectiondetails_LinearLayout=findViewById(R.id.objectiondetails_LinearLayout);
        txt_raise_objection_title=findViewById(R.id.txt_raise_objection_title);
        yourAmountEditText=findViewById(R.id.yourammount_EditText);
        actualqauntity=findViewById(R.id.actualqauntity);
        chkWrongquantity=findViewById(R.id.chkWrongquantity);
        chkratedeviation=findViewById(R.id.chkratedeviation);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        // Only a government login whose designation code is "17" gets the replacement title. Every
        // other user keeps the title set in the layout.
        if (dbAdapter.isGovrenmentUserLogin()) {
            AppRegistrationBeens appRegiRoleData = dbAdapter.getAppRegiRoleData();
            if (appRegiRoleData.
                    getDESIGNATION().equals("17")){
                txt_raise_objection_title.setText("Give Remark");
            }
        }
        // Runs after both button listeners are attached. recordCount may call performClick on the
        // upload button when rows are pending and the device is online.
        recordCount();
        // The description section stays visible while either box is checked. Each listener toggles
        // only its own input row and checks the other box before hiding the description. For
        // example, with both boxes checked, unchecking wrong quantity hides the quantity row but
        // keeps the description.
        chkWrongquantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    yourqauntity_LinearLayout.setVisibility(View.VISIBLE);
                    objectiondetails_LinearLayout.setVisibility(View.VISIBLE);
                } else {
                    yourqauntity_LinearLayout.setVisibility(View.GONE);
                    if (chkratedeviation.isChecked()){
                        objectiondetails_LinearLayout.setVisibility(View.VISIBLE);
                    }else {
                        objectiondetails_LinearLayout.setVisibility(View.GONE);
                    }

                }
            }
        });
        // Does the same for the rate deviation box, showing or hiding the amount row. It hides the
        // description only when wrong quantity is also unchecked.
        chkratedeviation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    yourammount_LinearLayout.setVisibility(View.VISIBLE);
                    objectiondetails_LinearLayout.setVisibility(View.VISIBLE);
                } else {
                    yourammount_LinearLayout.setVisibility(View.GONE);
                    if (chkWrongquantity.isChecked()){
                        objectiondetails_LinearLayout.setVisibility(View.VISIBLE);
                    }else {
                        objectiondetails_LinearLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * Sets the support action bar to a dark grey app-name title through an HTML font tag, a
     * rounded background, a custom back arrow and zero elevation.
     */
    public void addActionBar() {
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#333333" + "'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }
    @Override
    public void onClick(View v) {
        if(v==submitButton){
            // Nothing is built or stored unless validate returns true. validate has already shown
            // a toast for the first problem it found.
            if (validate()){
                String clocalbodytype;
                String localBodyId;
                String uid = null;
                // Where local body id, type and user id come from depends on the login kind. A
                // leader login takes them from registration data. A government login takes them
                // from registration data or the expense record. Any other user takes them from
                // shared preferences plus the OTP record.
                if (dbAdapter.isLeaderLogin()) {
                    AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
                    String userRole = String.valueOf(appRegiData.getUserRole());
                    String district = appRegiData.getDistrict();
                    clocalbodytype = appRegiData.getCLOCALBODYTYPE();
                    localBodyId = appRegiData.getLocalBodyId();
                    String wardno = appRegiData.getWARDNO();
                    String electionProgramid = appRegiData.getElectionProgramid();
                    String token = appRegiData.getToken();
                    uid = appRegiData.getUid();
                } else if (dbAdapter.isGovrenmentUserLogin()) {
                    AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
                    uid = appRegiData.getUid();
                    // Designation codes "1" to "5" take local body id and type from the expense
                    // record. Any other designation uses its own registered local body id, with
                    // the division name as the type.
                    if (appRegiData.getDESIGNATION().equals("1") || appRegiData.getDESIGNATION().equals("2")|| appRegiData.getDESIGNATION().equals("3")
                            || appRegiData.getDESIGNATION().equals("4")|| appRegiData.getDESIGNATION().equals("5")){
                        localBodyId = dailyExpenseMasterBeans.getLocalBodyNameID();
                        clocalbodytype = dailyExpenseMasterBeans.getLocalBodyType();
                    }else {
                        localBodyId = appRegiData.getCLOCALBODYID();
                        clocalbodytype = appRegiData.getDivisionName();
                    }
                } else {
                    String selectedDistrictSharedPreference = sharedClass.getSelectedDistrictSharedPreference();
                    String localbody = sharedClass.getSelectedLocalbodySharedPreference();
                    // The saved local body preference is split on "-" and its first part is used
                    // as the id. For example, "245-Name" gives "245". A value with no "-" is used
                    // whole.
                    String[] localBody = localbody.split("-");
                    String seletedLocalBodyType = sharedClass.getSelectedWordTypeSharedPreference();
                    localBodyId = localBody[0];
                    clocalbodytype = sharedClass.getSelectedLocalBodyTypeSharedPreference();
                    ComplaintOTPBeen complaintOTPBeen2 = dbAdapter.getComplaintOTPBeen2();
                    // With no OTP record, uid stays null and is stored as null.
                    if (complaintOTPBeen2 != null) {
                        uid = complaintOTPBeen2.getUSERMOBILE();
                    }
                }
                RaiseobjectionGeneralBeen mObj = new RaiseobjectionGeneralBeen();
                mObj.setId(0);
                // Each Integer.parseInt below throws NumberFormatException on an empty or
                // non-numeric value. Nothing here catches it, so the exception leaves onClick.
                mObj.setExpenseId(Integer.parseInt(dailyExpenseMasterBeans.getServerid()));
                // An empty quantity field falls back to the expense record's area value, so a
                // rate-only objection still carries a quantity.
                if (actualqauntity.getText().toString().equals("")){
                    mObj.setActualQuantity(Integer.parseInt(dailyExpenseMasterBeans.getArea()));
                }else {
                    mObj.setActualQuantity(Integer.parseInt(actualqauntity.getText().toString()));
                }
                mObj.setLocalBodyType(Integer.parseInt(clocalbodytype));
                mObj.setLocalBodyId(Integer.parseInt(localBodyId));
                mObj.setDistrictId(Integer.parseInt(dailyExpenseMasterBeans.getCandidateDistrict()));
                mObj.setWardNo(Integer.parseInt(dailyExpenseMasterBeans.getWardNo()));
                // Each checkbox maps to a 1 or 0 flag. For example, with only rate deviation
                // checked, wrongQuantity is 0 and rateDeviation is 1.
                if (chkWrongquantity.isChecked() && chkratedeviation.isChecked()){
                mObj.setWrongQuantity(1);
                mObj.setRateDeviation(1);
                }else {
                    if (chkWrongquantity.isChecked()) {
                        mObj.setWrongQuantity(1);
                    } else {
                        mObj.setWrongQuantity(0);
                    }
                    if (chkratedeviation.isChecked()) {
                        mObj.setRateDeviation(1);
                    } else {
                        mObj.setRateDeviation(0);
                    }
                }
                if (dbAdapter.isLogin()){
                    mObj.setUId(uid);
                }else {
                    mObj.setUId(uid);
                }

                // New rows start with status "0", id 0 and record type "0". After an upload, the
                // server id is written back by matching the local id.
                mObj.setStatus("0");
                mObj.setId(0);
                mObj.setRecordType("0");
                mObj.setDescription(objectionEditText.getText().toString());
                // Amount is stored as text, not parsed. It may be empty when only wrong quantity
                // is checked.
                mObj.setAmount(yourAmountEditText.getText().toString());
                mObj.setEpId(dailyExpenseMasterBeans.getEpId());
                // insertObjection(position) runs whether or not the objection insert succeeded.
                // Only the form reset and the count refresh depend on a positive insert result.
                long l = dbAdapter.insertRaiseGeneralObjectionType(mObj);
                dbAdapter.insertObjection(position);
                if(l>0){
                    Toast.makeText(GeneralObjectionForm.this, getString(R.string.data_insert_success), Toast.LENGTH_SHORT).show();
                    objectionEditText.setText("");
                    yourAmountEditText.setText("");
                    actualqauntity.setText("");
                    // When online, this refresh can start an upload straight after a save, because
                    // recordCount clicks the upload button while rows are pending.
                    recordCount();


                }
            }


        }else if(v==uploadButton){
            // Sets the role value passed to the unsent-row query: "3" for a leader login, "2" for
            // a government login, "1" otherwise.
            String roleType;
            if (dbAdapter.isLeaderLogin()) {
                roleType="3";
            } else if (dbAdapter.isGovrenmentUserLogin()){
                roleType="2";
            }else{
                roleType="1";
            }
            uploadlist = new ArrayList<>();
            uploadlist=dbAdapter.getAllNotUploadedRaiseGeneralObjectionBeen(roleType);
            // This first read only decides whether to show the dialog. The OK handler reads the
            // list again, so rows saved while the dialog is open are included.
            if (uploadlist.size() == 0) {
                Toast.makeText(GeneralObjectionForm.this, getString(R.string.data_not_avail_to_upload), Toast.LENGTH_SHORT).show();
            } else if (uploadlist.size() > 0) {
                // When offline, noNetwork is called and no dialog appears. The rows stay pending.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle(R.string.true_voter);
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage(R.string.objection_will_send_to_higher);
                    // Only OK starts the upload. Dismissing the dialog any other way leaves the
                    // rows unsent.
                    alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            uploadlist = new ArrayList<>();
                            uploadlist = dbAdapter.getAllNotUploadedRaiseGeneralObjectionBeen(roleType);
                            if (uploadlist.size() > 0) {
                                Log.d("jsontogson", "" + new Gson().toJson(uploadlist));
                                // Each element is built by hand using the server's field names. id
                                // is always 0, userType comes from the row's role, and
                                // localTableId lets each response entry be matched back to its
                                // local row. Status and record type are not sent.
                                JsonArray jsonArray = new JsonArray();
                                for (int i = 0; i < uploadlist.size(); i++) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("actualQuantity", uploadlist.get(i).getActualQuantity());
                                    jsonObject.addProperty("amount", uploadlist.get(i).getAmount());
                                    jsonObject.addProperty("description", uploadlist.get(i).getDescription());
                                    jsonObject.addProperty("districtId", uploadlist.get(i).getDistrictId());
                                    jsonObject.addProperty("epId", uploadlist.get(i).getEpId());
                                    jsonObject.addProperty("expenseId", uploadlist.get(i).getExpenseId());
                                    jsonObject.addProperty("id",0);
                                    jsonObject.addProperty("localBodyId", uploadlist.get(i).getLocalBodyId());
                                    jsonObject.addProperty("localBodyType", uploadlist.get(i).getLocalBodyType());
                                    jsonObject.addProperty("localTableId", uploadlist.get(i).getLocalTableId());
                                    jsonObject.addProperty("rateDeviation", uploadlist.get(i).getRateDeviation());
                                    jsonObject.addProperty("uId", uploadlist.get(i).getUId());
                                    jsonObject.addProperty("userType", uploadlist.get(i).getURole());
                                    jsonObject.addProperty("wardNo", uploadlist.get(i).getWardNo());
                                    jsonObject.addProperty("wrongQuantity", uploadlist.get(i).getWrongQuantity());
                                    jsonArray.add(jsonObject);
                                }
                                // The request only starts here. The dialog is cancelled straight
                                // afterwards while the progress dialog in uploadObjection covers
                                // the wait.
                                uploadObjection(jsonArray);
                            } else {
                                Toast.makeText(GeneralObjectionForm.this, R.string.data_not_avail_to_upload, Toast.LENGTH_SHORT).show();
                            }
                            dialog.cancel();
                        }
                    });
                    alertDialog.create().show();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }

        }
    }
    /**
     * Posts the array as the JSON body and expects a JSON object holding StatusCode, message and a
     * "reponse" array with one entry per record. Each entry's id is written to the local row
     * matched by localTableId. Entries whose status is not "1" have their expense id passed to
     * insertObjection and listed in an alert. Handler message 1 reports success and message 0
     * reports failure.
     */
    private void uploadObjection(JsonArray jsonArray) {
         String url = "https://api.election-app.example/ElectionApp/addUpdateGeneralnEmcObj";
        System.out.println(url);
        System.out.println(jsonArray);
        // Shown before the request and dismissed on each handled path of the callback: no result,
        // status 200, any other status, and a JSON parse error.
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.setMessage("please wait");
        progressDialog.show();
                Ion.with(this).load(url).setJsonArrayBody(jsonArray).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // A null body, or the literal text "error", goes straight to failure message 0
                // without parsing.
                if(result != null && !result.equals("error")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Integer statusCode = jsonObject.getInt("StatusCode");
                        String message = jsonObject.getString("message");
                        // Any StatusCode other than 200 shows the failure alert and leaves the
                        // local rows as they are.
                        if (statusCode == 200) {
                            arrayList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                            // id keeps only the return value of the last update, so the success
                            // branch depends on the final entry alone. An empty response array
                            // leaves it at 0, and no message is sent.
                            long id = 0;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                NewobjectionGeneralBeen newobjectionserverideen = new NewobjectionGeneralBeen();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String serverId = jsonObject1.getString("id");
                                String localtableId = jsonObject1.getString("localTableId");
                                String status = jsonObject1.getString("status");
                                String expenseId = jsonObject1.getString("expenseId");
                                // collect expense ids of records whose status is not "1"
                                if (!status.equals("1")) {
                                    arrayList.add(expenseId);
                                }
                                newobjectionserverideen.setLocalId(localtableId);
                                newobjectionserverideen.setServerID(serverId);
                                id = dbAdapter.updateGeneralObjectionRecords(newobjectionserverideen);
                            }
                            if (id > 0) {
                                if (arrayList.size() > 0) {
                                    String uploadedrecordexpenseId = "";
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        // Prepends each id, so the text lists ids in reverse order
                                        // and ends with ", ". For example, ids "7" then "9" give
                                        // "9, 7, ".
                                        uploadedrecordexpenseId = arrayList.get(i) + ", " + uploadedrecordexpenseId;
                                        dbAdapter.insertObjection(arrayList.get(i));
                                    }
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                                    alertDialog.setTitle(R.string.follow_records_are_not_uploaded);
                                    alertDialog.setIcon(R.drawable.ic_alert);
                                    alertDialog.setMessage(getString(R.string.you_have_already_taken_objection_on) + uploadedrecordexpenseId + " " + getString(R.string.these_records));
                                    alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Success is sent only when the user taps OK on the
                                            // alert, so the screen closes after the list has been
                                            // read.
                                            handler.obtainMessage(1).sendToTarget();
                                            dialog.cancel();
                                        }
                                    });
                                    alertDialog.create().show();
                                } else {
                                    handler.obtainMessage(1).sendToTarget();
                                }
                            }
                        } else {
                            handler.obtainMessage(0).sendToTarget();
                        }
                    progressDialog.dismiss();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        progressDialog.dismiss();
                        handler.obtainMessage(0).sendToTarget();
                    }
                }else{
                    progressDialog.dismiss();
                    handler.obtainMessage(0).sendToTarget();
                }
            }

        });

    }
    /**
     * Created as a field with no Looper argument, so it binds to the thread that constructs the
     * activity, the main thread. The Ion callback sends its results here. Message 0 shows a retry
     * alert. Message 1 shows a success toast, refreshes the count and finishes the screen.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setTitle(R.string.true_voter);
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage(R.string.failed_to_upload_try_again);
                alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert11 = alertDialog.create();
                alert11.show();
            }
            if(msg.what==1){
                Toast.makeText(activity, ""+getString(R.string.uploaded_success), Toast.LENGTH_SHORT).show();
                // Runs before finish, so if rows are still pending and the device is online,
                // recordCount clicks upload again.
                recordCount();
                GeneralObjectionForm.this.finish();
            }


        }
    };
    /**
     * Shows the number of general objection rows in the upload button's label, for example
     * "Upload(3)". If the count is above zero, it clicks upload itself when online, which opens
     * the confirmation dialog, or shows a toast asking for internet when offline. A count of zero
     * only updates the label.
     */
    public void recordCount(){
        int genearalObjectionRecordCount = dbAdapter.getGenearalObjectionRecordCount();
        uploadButton.setText("Upload("+genearalObjectionRecordCount+")");
        if(genearalObjectionRecordCount>0){
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                uploadButton.performClick();
            }else{
                Toast.makeText(activity, R.string.by_internet, Toast.LENGTH_SHORT).show();
            }
        }
    }
    private String getSysDate(){
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        Date date = new Date();
        return sdf.format(date);
    }
    /**
     * Returns true only when at least one box is checked, the description is filled and the field
     * for the checked kind is filled. Each failure shows a toast for the first missing item. With
     * both boxes checked, only the quantity field is required, because the wrong-quantity branch
     * is tested first.
     */
    public boolean validate(){
        boolean result = false;
        if(chkWrongquantity.isChecked() || chkratedeviation.isChecked()){
            if(objectionEditText.getText().length() == 0){
                Toast.makeText(activity, getString(R.string.please_enter_description), Toast.LENGTH_SHORT).show();
            }else if(yourAmountEditText.getText().length() == 0 && actualqauntity.getText().length() == 0){
                Toast.makeText(activity, getString(R.string.please_fill_actual_amount), Toast.LENGTH_SHORT).show();
            }else if (chkWrongquantity.isChecked()){
                if (actualqauntity.getText().toString().length()==0){
                    Toast.makeText(activity, getString(R.string.please_fill_actual_quantity), Toast.LENGTH_SHORT).show();
                }else{
                    result = true;
                }
            } else if (chkratedeviation.isChecked()){
                if (yourAmountEditText.getText().toString().length()==0){
                    Toast.makeText(activity, getString(R.string.please_fill_amt), Toast.LENGTH_SHORT).show();
                }else{
                    result = true;
                }
            }else{
                result = true;
            }
        }else{
            Toast.makeText(activity, getString(R.string.please_select_one_checkbox), Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
