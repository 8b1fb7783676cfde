/*
 * Lets the user pick a junior from a locally stored list, record a work description for that
 * junior in the local database, see all stored assignments in a table built in code, and upload
 * the assignments not yet sent as one JSON array over HTTP. onCreate loads the registration data
 * and the junior list. When the list is empty, it starts DownloadAddNumbersWS. That task, and the
 * upload callback, report back by posting Message codes to the shared handler, which shows dialogs
 * and refreshes the pending count on the upload button. The spinners form a chain of lists
 * (district, local body type, local body name, electoral division, electoral college). The
 * selected junior's role decides which input groups are visible.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.WrokAssignedBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAddNumbersWS;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * One instance serves as the click listener for the add and upload buttons and as the
 * item-selected listener for all seven spinners. onClick therefore tells the buttons apart by view
 * identity, and onItemSelected tells the spinners apart by view id.
 */
public class WorkAssignedToJunior extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Both fields are set to this activity in onCreate. The handler builds its dialogs on context,
     * so context must be assigned before a download or upload can post a message.
     */
    Context context;
    Activity activity;

    /**
     * Input fields and their wrapping layouts. onItemSelected shows or hides the layouts according
     * to the local body type and the selected junior's role.
     */
    EditText wardnumber_EditText,partno_EditText,ac_EditText, work_EditText, refnumber_EditText;
    LinearLayout role_LinearLayout, warno_LinearLayout,ac_LinearLayout,part_LinearLayout, refno_LinearLayout, electroalDivName_LinearLayout, electoralCollegeName_LinearLayout;


    /**
     * Device identifier read through Utility.getImei in onCreate and written into every assignment
     * record as IMEI.
     */
    String strDevId;
    /**
     * Passed to the download task and to the junior-list and assignment queries that take a
     * keyword, and stored in each saved record as KEYWORD.
     */
    String keyword = "JUNIOR";
    TableLayout showJuniorTableLayout;
    LinearLayout assignWork_LinearLayout;


    Button addrefButton, updaterefButton;

    /**
     * These lists are filled together in juniorData, so spinner position i matches
     * juniorIdList.get(i) and addNumberBeensArrayList.get(i). onItemSelected and setJuniorData
     * rely on that alignment to read the id, district and local body of the chosen junior.
     */
    ArrayList<String> workAssignedStringArrayList;
    ArrayList<WrokAssignedBeans> workAssignBeensArrayList;
    ArrayList<AddNumberBeens> addNumberBeensArrayList;
    ArrayList juniorNameList;
    ArrayList<String> juniorIdList;
    List<String> arrayList;
    private ElecionMasterAdepter masterAdepter;

    AppRegistrationBeens appRegistrationBeens;
    DBAdapter dbAdapter;

    LinearLayout showJuniorLinearLayout;
    ListView listView;
    private ArrayList<String> typeList;

    DBAdapter adapter;
    Spinner designationSp, selectdistrict_Spinner, selectlocalBody_Spinner, juniorNameSp, selectLocalBody_Name_Spinner,
            electroalDivName_Spinner, electoralCollegeName_Spinner;
    EditText juniorWorkEditText;
    String juniorWork;
    /**
     * woWrokAssignedBeans holds the current element while the upload payload is built.
     * wrokAssignedBeans is one instance reused for every save, so each save path sets all of its
     * fields again before writing.
     */
    WrokAssignedBeans woWrokAssignedBeans;
    WrokAssignedBeans wrokAssignedBeans;
    ArrayList<WrokAssignedBeans> workAssignJuniorBeensArrayList;
    /**
     * Column lists rebuilt from the stored assignments each time showDataOnTableLayout runs, then
     * handed to fillTable.
     */
    ArrayList<String> nameStringArrayList;
    ArrayList<String> districtNameStringArrayList;
    ArrayList<String> localBodyIdStringArrayList;
    ArrayList<String> wardNoStringArrayList;
    ArrayList<String> roleNameStringArrayList;
    ArrayList<String> mobileNoStringArrayList;


    /**
     * Designation read from the database in onCreate. roleID below is the value that drives the
     * screen.
     */
    String RoleID;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass, checkWifi_mobileConnectClass;

    String firstName, lastName, userState, userDistrict, userTaluka, userPostId, usermobileNo, userPostName;

    /**
     * mobNo holds the raw spinner label "name-mobile". juniorName and juniorMobNo are the two
     * halves after the split. The division and college fields start as "0" and change only when
     * their spinners report a selection.
     */
    String mobNo;
    String juniorMobNo;
    String juniorName, divId="0",divName="0", eCollId="0",eCollName="0";
    /**
     * Default to "0". setJuniorData replaces a blank part or assembly field with "0" as well, so
     * these never end up empty.
     */
    String partnumber="0", acnumber="0";
    /**
     * Parallel district lists whose index 0 is the placeholder "Select District" with id 0, filled
     * from the district table by showDistrictData.
     */
    List<String> showDistrictList=new ArrayList<>();
    List<Integer> showDistrictIDList=new ArrayList<>();
    /**
     * Role number from getJuniorsRole for the junior selected in juniorNameSp. It chooses the
     * visibility case when designationSp reports a selection, and setJuniorData stores it as ROLE.
     */
    private int roleID;

    /**
     * Created with the default constructor while the activity is being built, so it is bound to
     * the main thread's looper and can show dialogs. Code 0 means the upload was rejected, 1 means
     * the upload succeeded, 5 and 3 mean the junior download succeeded or failed, and 21 reloads
     * local body names.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Not Submitted , Try Again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int roleId) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
            // The count is refreshed before the dialog so the button label already excludes the
            // records the server just accepted.
            if (msg.what == 1) {
                getNotUploadedRecordCount();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Submitted");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int roleId) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
            // Pressing OK opens DisplayAddNumData with key "JUNIOR" and finishes this screen. When
            // the screen is opened again, onCreate finds the downloaded list in the database.
            if (msg.what == 5) {
                getNotUploadedRecordCount();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Download Successfully...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int roleId) {
                        dialog.cancel();
                        startActivity(new Intent(WorkAssignedToJunior.this,DisplayAddNumData.class).putExtra("key","JUNIOR"));
                        finish();
                    }
                });
                builder.create().show();

            }
            // A failed download only informs the user. The junior spinner stays without an adapter
            // until the screen is reopened after a successful download.
            if (msg.what == 3) {
                getNotUploadedRecordCount();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Downloading failed...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int roleId) {
                        dialog.cancel();
                    }
                });
                builder.create().show();

            }

            // Reloads the local body name spinner from the database for the currently selected
            // district and local body type.
            if (msg.what == 21) {
                setLocalBodyValues();
            }
        }
    };

    /**
     * The order here matters. Views are bound before any spinner or button is used, the database
     * is opened before the first query, and registration data is read before the download so that
     * usermobileNo and the token are available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_assigned_to_junior);
        // Replaces the default action bar title with a custom layout on a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = WorkAssignedToJunior.this;
        activity = WorkAssignedToJunior.this;

        adapter = DBAdapter.getInstance(context);
        appRegistrationBeens = new AppRegistrationBeens();
        wrokAssignedBeans = new WrokAssignedBeans();
        getAllView();

        masterAdepter = new ElecionMasterAdepter(getApplicationContext());

        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        // Each record saved later stores this value, so it must be read before setJuniorData can
        // run.
        strDevId = Utility.getImei(this);
        getAppRegistrationsData();
        juniorData();
        // With stored juniors, the spinner is filled at once and the first junior becomes the
        // current selection. Otherwise the download result reaches the handler as a message.
        if (addNumberBeensArrayList.size() > 0) {
            showAdapter();

        } else {
            Toast.makeText(WorkAssignedToJunior.this, " Please Download Junior List First..", Toast.LENGTH_SHORT).show();
            // the juniors under the user's number; stored, they answer code 5 (their list opens), else 3 or 10
            new DownloadAddNumbersWS(this, usermobileNo, appRegistrationBeens.getToken(), keyword, handler).execute("");
        }
        showJuniorLinearLayout = findViewById(R.id.showJunior_LinearLayout);

        // Replaces the registration object with the role variant. The name, mobile and post fields
        // were already copied as strings in getAppRegistrationsData, so they are not affected.
        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens = dbAdapter.getAppRegiRoleData();
        RoleID = dbAdapter.getUserDesignation();


        // District and local body type lists are only built when the district table has rows.
        // Otherwise the user sees a toast and both spinners stay empty.
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {


            designationSp.setOnItemSelectedListener(this);

            showDistrictData();
            setLocalBodySpinnerValues();

        } else {
            Toast.makeText(WorkAssignedToJunior.this, "Data Not Available", Toast.LENGTH_SHORT).show();
        }

        // Both buttons share onClick. The upload button's label also shows the pending count set
        // by getNotUploadedRecordCount.
        addrefButton = findViewById(R.id.addrefButton);
        updaterefButton = findViewById(R.id.uploadrefButton);
        addrefButton.setOnClickListener(this);

        updaterefButton.setOnClickListener(this);
        // Shows assignments already stored from earlier sessions and the pending count as soon as
        // the screen opens.
        showDataOnTableLayout();
        getNotUploadedRecordCount();

    }

    /**
     * Builds one label per stored junior by joining name and mobile number with a dash. For
     * example, name "A" and mobile "100" give "A-100". Later splits on "-" take index 1 as the
     * mobile number, which holds only while names contain no dash. The list is empty when nothing
     * has been downloaded.
     */
    public ArrayList<String> juniorData() {
        juniorNameList = new ArrayList();
        juniorIdList = new ArrayList<>();


        addNumberBeensArrayList = dbAdapter.getAddNumberBeens(keyword);
        if (addNumberBeensArrayList.size() > 0) {
            for (AddNumberBeens contact : addNumberBeensArrayList) {
                {
                    juniorNameList.add(contact.getREFNAME().toString() + "-" + contact.getMOBILENO().toString());
                    juniorIdList.add(contact.getId());

                }
            }
        }

        return juniorNameList;
    }

    /**
     * Copies the stored registration record into string fields. usermobileNo is later sent to the
     * download task and saved in each record as USERMOBILE.
     */
    public void getAppRegistrationsData() {
        appRegistrationBeens = dbAdapter.getAppRegiData();
        firstName = appRegistrationBeens.getFirstName();
        lastName = appRegistrationBeens.getLastName();
        userState = String.valueOf(appRegistrationBeens.getState());
        userDistrict = String.valueOf(appRegistrationBeens.getDistrict());
        userTaluka = String.valueOf(appRegistrationBeens.getTaluka());
        usermobileNo = appRegistrationBeens.getMobileNumber();
        userPostId = appRegistrationBeens.getDESIGNATION();
        userPostName = appRegistrationBeens.getPost();
    }

    /**
     * Requires a non-empty juniorNameList: getSelectedItem returns the first label only when the
     * adapter has items. onCreate calls this only after checking the size. Splitting "A-100" sets
     * juniorName to "A" and juniorMobNo to "100".
     */
    public void showAdapter() {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, juniorNameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        juniorNameSp.setAdapter(adapter);
        mobNo = juniorNameSp.getSelectedItem().toString();
        String[] separated = mobNo.split("-");
        juniorName = separated[0];
        juniorMobNo = separated[1];
        System.out.println(juniorMobNo);
    }


    /**
     * Registers this activity on every spinner. After a spinner gets an adapter, Android reports
     * its initial selection through onItemSelected, which starts the chains of dependent lists.
     */
    public void getAllView() {
        role_LinearLayout = findViewById(R.id.role_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        refno_LinearLayout = findViewById(R.id.refno_LinearLayout);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        showJuniorTableLayout = findViewById(R.id.showJuniorTableLayout);

        part_LinearLayout = findViewById(R.id.partno_LinearLayout);
        ac_LinearLayout = findViewById(R.id.ac_LinearLayout);

        assignWork_LinearLayout = findViewById(R.id.assignWork_LinearLayout);

        juniorNameSp = findViewById(R.id.juniorListSp);
        designationSp = findViewById(R.id.designationSp);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);

        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        partno_EditText = findViewById(R.id.partno_EditText);
        ac_EditText = findViewById(R.id.ac_EditText);
        work_EditText = findViewById(R.id.work_EditText);
        refnumber_EditText = findViewById(R.id.refnumber_EditText);

        designationSp.setOnItemSelectedListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        juniorNameSp.setOnItemSelectedListener(this);

    }

    /****************
     * Local Spinner *************
     */


    public void setLocalBodySpinnerValues() {
        List<String> lables = new ArrayList<>();
        ArrayList<String> districtNameStringArrayList = new ArrayList<>();
        lables.add("Select Localbody");

        lables.add("Municipal Corporation");
        lables.add("Municipal Council");
        lables.add("Nagar Panchayat");
        lables.add("Zilla Parishad");
        lables.add("Panchayat Samiti");
        lables.add("Gram Panchayat");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(WorkAssignedToJunior.this, R.layout.spinner_item, lables);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(dataAdapter);
    }

    /****************
     * District Spinner *************
     */

    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIDList.add(0);

        Cursor districtCursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);


        if (districtCursor.getCount() > 0) {

            if (districtCursor.moveToFirst()) {
                do {
                    showDistrictList.add(districtCursor.getString(districtCursor
                            .getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIDList.add(districtCursor.getInt(districtCursor
                            .getColumnIndex(BaseColumn.District.DIST_ID)));


                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(WorkAssignedToJunior.this, R.layout.spinner_item, showDistrictList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    selectdistrict_Spinner.setAdapter(dataAdapter);
                } while (districtCursor.moveToNext());
            }

        } else {
            showDistrictList.clear();

        }
        districtCursor.close();
    }


    /**
     * Fills the designation spinner with the role names stored for the junior. A list that
     * contains null, or is empty, leaves the spinner as it was. Setting an adapter makes the
     * spinner report a selection, which runs the visibility switch for roleID.
     */
    public void setJuniorRole(String juniors_Id) {

        ArrayList<String> checkedRoleId = dbAdapter.getUserRoleName(juniors_Id);


        if (!checkedRoleId.contains(null)) {

            if (checkedRoleId.size() > 0) {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(WorkAssignedToJunior.this, R.layout.spinner_item, checkedRoleId);
                designationSp.setAdapter(dataAdapter);
            }
        }
    }


    /**
     * A fresh connectivity helper is made on every click and shared with UploadAssignWork through
     * the field, so the upload path checks the network on this instance.
     */
    @Override
    public void onClick(View view) {

        checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(WorkAssignedToJunior.this);


        // Saving only needs a work description. setJuniorData then decides between updating an
        // existing row and inserting a new one.
        if (view == findViewById(R.id.addrefButton)) {

            if (validate()) {
                setJuniorData();
            } else {
                Toast.makeText(this, "All fields are mandatory", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        // Reads the records not yet sent. GenerateXML builds and prints an XML form of them, while
        // the data actually sent is the JSON built in UploadAssignWork. An empty list and a
        // missing connection both end in dataNotAvailable.
        if (view == findViewById(R.id.uploadrefButton)) {
            ArrayList<WrokAssignedBeans> notUploadedList = dbAdapter.getAllNotuploadedAssignWorkJuniorBeens(keyword);
            if (notUploadedList.size() > 0) {
                GenerateXML(notUploadedList);
                if (checkWifi_MobileConnectClass.checkConnectivity()) {
                    UploadAssignWork();

                } else {
                    checkWifi_MobileConnectClass.dataNotAvailable();

                }
            } else {
                checkWifi_MobileConnectClass.dataNotAvailable();

            }

        }

    }

    /**
     * Shows a progress dialog that cannot be cancelled, then posts one JSON object per pending
     * record. The response body is expected to carry StatusCode and, on 200, a response array.
     * Every callback path dismisses the dialog. Only a parsed status produces a handler message: 1
     * for 200 and 0 for any other status. A null body or malformed JSON ends silently apart from
     * the stack trace.
     */
    private void UploadAssignWork() {


        if (checkWifi_MobileConnectClass.checkConnectivity()) {


            final ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(WorkAssignedToJunior.this);
            progressDialog.setTitle("Uploading"); // Setting Title
            progressDialog.setMessage("Please wait"); // Setting Message
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show(); // Display Progress Dialog

            // The pending list is read again here rather than passed in, so the payload reflects
            // the database at the moment of upload.
            workAssignBeensArrayList = dbAdapter.getAllNotuploadedAssignWorkJuniorBeens(keyword);
            appRegistrationBeens = new AppRegistrationBeens();
            appRegistrationBeens = adapter.getAppRegiData();
            JsonArray jsonArray = new JsonArray();

            for (int i = 0; i < workAssignBeensArrayList.size(); i++) {
                woWrokAssignedBeans = new WrokAssignedBeans();
                woWrokAssignedBeans = workAssignBeensArrayList.get(i);

                JsonObject getDataset = new JsonObject();


                // id carries the server id from an earlier upload, if the row has one.
                // localTableId carries the local row id so the server can echo it back and the
                // reply can be matched to local rows.
                getDataset.addProperty("id", woWrokAssignedBeans.getSERVERID());
                getDataset.addProperty("jrName", woWrokAssignedBeans.getJUNIORNAME());
                getDataset.addProperty("jrMobNo", woWrokAssignedBeans.getMOBILENO());
                getDataset.addProperty("jrRole", woWrokAssignedBeans.getROLE());
                getDataset.addProperty("distId", woWrokAssignedBeans.getDISTID());
                getDataset.addProperty("localBodyId", woWrokAssignedBeans.getLOCALBODYID());
                getDataset.addProperty("localBodyName", woWrokAssignedBeans.getLOCALBODYNAME());
                getDataset.addProperty("localBodyType", woWrokAssignedBeans.getLocalBodyType());
                // Division name, college name and election program id come from the registration
                // record, not from the assignment, so every object in one upload carries the same
                // values for them.
                getDataset.addProperty("divName", appRegistrationBeens.getDivisionName());
                getDataset.addProperty("electoralCollegeName", appRegistrationBeens.getElectoralColName());

                getDataset.addProperty("wardNo", woWrokAssignedBeans.getWARDNO());

                getDataset.addProperty("acNo", woWrokAssignedBeans.getAcNO());
                getDataset.addProperty("partNo", woWrokAssignedBeans.getPartNo());
                getDataset.addProperty("assignedWorkDetails", woWrokAssignedBeans.getWORKDETAILS());
                getDataset.addProperty("epId", appRegistrationBeens.getElectionProgramid());
                getDataset.addProperty("uId", adapter.getUID());
                getDataset.addProperty("localTableId", woWrokAssignedBeans.getId());
                jsonArray.add(getDataset);
            }


            Ion.with(WorkAssignedToJunior.this)
                    .load("https://api.service.example/app/addAssignTask")

                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // result is null when the request fails, and the exception is then in
                            // e. In that case the dialog closes with no message to the user.
                            if (result != null) {


                                JSONObject mJsonObject = null;
                                try {
                                    mJsonObject = new JSONObject(result);
                                    // getInt throws JSONException when StatusCode is missing or
                                    // not a number. The catch below then closes the dialog without
                                    // posting a message.
                                    int statusCode = mJsonObject.getInt("StatusCode");


                                    int kl;

                                    if (statusCode == 200) {
                                        // store the server ids returned for each local record
                                        JSONArray jsonArray = mJsonObject
                                                .getJSONArray("response");


                                        // Writes the returned server id against each local row
                                        // named in the reply. Rows the server does not list are
                                        // left as they were and still count as pending.
                                        for (kl = 0; kl < jsonArray.length(); kl++) {
                                            JSONObject obj = jsonArray
                                                    .getJSONObject(kl);
                                            String serverId = obj.getString("id");
                                            String localTableId = obj.getString("localTableId");


                                            dbAdapter.updateWorkAssignedJuniorRecords(localTableId, serverId);
                                        }
                                        progressDialog.dismiss();
                                        handler.obtainMessage(1).sendToTarget();


                                    } else {
                                        progressDialog.dismiss();
                                        handler.obtainMessage(0).sendToTarget();

                                    }


                                } catch (JSONException e1) {
                                    progressDialog.dismiss();
                                    e1.printStackTrace();
                                }
                            } else {
                                progressDialog.dismiss();
                            }

                        }
                    });


        } else {
            checkWifi_MobileConnectClass.noNetwork();

        }
    }

    /**
     * Saves the assignment for the selected junior. Blank part and assembly numbers become "0".
     * With no selection, which means no junior list has been downloaded, it only shows a toast.
     * The check with mode 1 looks only at the mobile number: when it reports a match, the bean is
     * passed to updateWorkAssinged with mode 1, otherwise it is inserted as a new row.
     */
    public void setJuniorData() {
        partnumber=partno_EditText.getText().toString();
        acnumber=ac_EditText.getText().toString();
        if(partnumber.equals("")){partnumber="0";}
        if(acnumber.equals("")){acnumber="0";}

        if (juniorNameSp.getSelectedItem() == null) {
            Toast.makeText(this, " Please Download Junior List First..", Toast.LENGTH_SHORT).show();
            return;
        }
        mobNo = juniorNameSp.getSelectedItem().toString();
        // For a label "A-100" this gives juniorName "A" and juniorMobNo "100".
        String[] separated = mobNo.split("-");
        juniorName = separated[0];
        juniorMobNo = separated[1];
        System.out.println(juniorMobNo);

        if (dbAdapter.isJuniorNumAvailable("", "", "", juniorMobNo, "", "", 1)) {

            wrokAssignedBeans.setPartNo(partnumber);
            wrokAssignedBeans.setAcNO(acnumber);

            wrokAssignedBeans.setMOBILENO(juniorMobNo);
            wrokAssignedBeans.setKEYWORD(keyword);
            wrokAssignedBeans.setUSERMOBILE(usermobileNo);
            wrokAssignedBeans.setIMEI(strDevId);
            wrokAssignedBeans.setWARDNO("0");
            wrokAssignedBeans.setJUNIORNAME(juniorName);
            // ROLE is the number from getJuniorsRole for the selected junior, while ROLENAME is
            // the text shown in the designation spinner.
            wrokAssignedBeans.setROLE(String.valueOf(roleID));
            wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
            // District, local body id and local body type come from the downloaded junior at the
            // same spinner position, relying on the list alignment set up in juniorData.
            wrokAssignedBeans.setDISTID(addNumberBeensArrayList.get(juniorNameSp.getSelectedItemPosition()).getDistid());
            wrokAssignedBeans.setDISTNAME("");
            wrokAssignedBeans.setLOCALBODYID(addNumberBeensArrayList.get(juniorNameSp.getSelectedItemPosition()).getLbid());
            wrokAssignedBeans.setLocalBodyType(addNumberBeensArrayList.get(juniorNameSp.getSelectedItemPosition()).getLocalbodyType());

            // In this path ward, division and college are fixed at "0" and the local body name at
            // "NA", so the district and local body spinners do not affect what is saved.
            wrokAssignedBeans.setCollId("0");
            wrokAssignedBeans.setDivId("0");
            wrokAssignedBeans.setLOCALBODYNAME("NA");

            wrokAssignedBeans.setWORKDETAILS(work_EditText.getText().toString());

            dbAdapter.updateWorkAssinged(wrokAssignedBeans, 1);
            getNotUploadedRecordCount();
            Toast.makeText(this, "Update successfully..", Toast.LENGTH_SHORT).show();
            showDataOnTableLayout();
        } else {

            wrokAssignedBeans.setAcNO(acnumber);
            wrokAssignedBeans.setPartNo(partnumber);
            wrokAssignedBeans.setMOBILENO(juniorMobNo);
            wrokAssignedBeans.setKEYWORD(keyword);
            wrokAssignedBeans.setUSERMOBILE(usermobileNo);
            wrokAssignedBeans.setIMEI(strDevId);
            wrokAssignedBeans.setWARDNO("0");
            wrokAssignedBeans.setJUNIORNAME(juniorName);
            wrokAssignedBeans.setROLE(String.valueOf(roleID));
            wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
            wrokAssignedBeans.setDISTID(addNumberBeensArrayList.get(juniorNameSp.getSelectedItemPosition()).getDistid());
            wrokAssignedBeans.setDISTNAME("");
            wrokAssignedBeans.setLOCALBODYID(addNumberBeensArrayList.get(juniorNameSp.getSelectedItemPosition()).getLbid());
            wrokAssignedBeans.setLocalBodyType(addNumberBeensArrayList.get(juniorNameSp.getSelectedItemPosition()).getLocalbodyType());

            wrokAssignedBeans.setCollId("0");
            wrokAssignedBeans.setDivId("0");
            wrokAssignedBeans.setLOCALBODYNAME("NA");
            wrokAssignedBeans.setWORKDETAILS(work_EditText.getText().toString());

            // After the write, the pending count and the table are refreshed so the new row
            // appears at once.
            dbAdapter.insertWorkAssignedToJunior(wrokAssignedBeans);
            getNotUploadedRecordCount();
            Toast.makeText(this, "Saved successfully..", Toast.LENGTH_SHORT).show();
            showDataOnTableLayout();
        }


    }

    /**
     * Lists every stored assignment for the keyword, uploaded or not, split into seven column
     * lists. With no records, the table is cleared completely, header included.
     */
    private void showDataOnTableLayout() {
        workAssignJuniorBeensArrayList = dbAdapter.getAllWorkJuniorBeens(keyword);

        if (workAssignJuniorBeensArrayList.size() > 0) {
            mobileNoStringArrayList = new ArrayList<>();
            workAssignedStringArrayList = new ArrayList<>();
            nameStringArrayList = new ArrayList<>();
            districtNameStringArrayList = new ArrayList<>();
            localBodyIdStringArrayList = new ArrayList<>();
            wardNoStringArrayList = new ArrayList<>();
            roleNameStringArrayList = new ArrayList<>();

            for (WrokAssignedBeans contact : workAssignJuniorBeensArrayList) {

                mobileNoStringArrayList.add(contact.getMOBILENO());
                workAssignedStringArrayList.add(contact.getWORKDETAILS());
                nameStringArrayList.add(contact.getJUNIORNAME());
                districtNameStringArrayList.add(contact.getDISTNAME());
                localBodyIdStringArrayList.add(contact.getLOCALBODYID());
                wardNoStringArrayList.add(contact.getWARDNO());
                roleNameStringArrayList.add(contact.getROLENAME());
            }


            fillTable(mobileNoStringArrayList, nameStringArrayList, districtNameStringArrayList,
                    localBodyIdStringArrayList, wardNoStringArrayList,
                    roleNameStringArrayList, workAssignedStringArrayList);


        } else {
            showJuniorTableLayout.removeAllViews();

        }
    }


    /**
     * Clears the table, adds the header, then adds one row per record. The cells are placed in the
     * order mobile, name, work, district, role, local body id, ward, which matches setHeader. All
     * lists must have the same length as mobileNoStringArrayList. Row padding here is 15 raw
     * pixels, whereas setHeader converts 15 dp.
     */
    public void fillTable(ArrayList<String> mobileNoStringArrayList, ArrayList<String> nameStringArrayList,
                          ArrayList<String> districtNameStringArrayList, ArrayList<String> localBodyIdStringArrayList,
                          ArrayList<String> wardNoStringArrayList, ArrayList<String> roleNameStringArrayList,
                          ArrayList<String> workAssignedStringArrayList) {

        TableRow row;
        TextView t1, t2, t3, t4, t5, t6, t7;
        showJuniorTableLayout.removeAllViews();
        setHeader();

        for (int i = 0; i < mobileNoStringArrayList.size(); i++) {
            t1 = new TextView(this);
            t2 = new TextView(this);
            t3 = new TextView(this);
            t4 = new TextView(this);
            t5 = new TextView(this);
            t6 = new TextView(this);
            t7 = new TextView(this);

            t1.setTextColor(Color.BLACK);
            t2.setTextColor(Color.BLACK);
            t3.setTextColor(Color.BLACK);
            t4.setTextColor(Color.BLACK);
            t5.setTextColor(Color.BLACK);
            t6.setTextColor(Color.BLACK);
            t7.setTextColor(Color.BLACK);


            row = new TableRow(getApplicationContext());

            t1.setText(" " + mobileNoStringArrayList.get(i));
            t2.setText(" " + nameStringArrayList.get(i));
            t3.setText(" " + districtNameStringArrayList.get(i));
            t4.setText(" " + localBodyIdStringArrayList.get(i));
            t5.setText(" " + wardNoStringArrayList.get(i));
            t6.setText(" " + roleNameStringArrayList.get(i));
            t7.setText(" " + workAssignedStringArrayList.get(i));


            t2.setPadding(15, 0, 0, 0);
            t3.setPadding(15, 0, 0, 0);
            t4.setPadding(15, 0, 0, 0);
            t5.setPadding(15, 0, 0, 0);
            t6.setPadding(15, 0, 0, 0);
            t7.setPadding(15, 0, 0, 0);


            row.addView(t1);
            row.addView(t2);
            row.addView(t7);
            row.addView(t3);
            row.addView(t6);
            row.addView(t4);
            row.addView(t5);


            showJuniorTableLayout.addView(row, new TableLayout.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Builds the bold header row. setTextSize(20) uses scaled pixels.
     */
    public void setHeader() {


        /* Create a TableRow dynamically */
        TableRow row1 = new TableRow(WorkAssignedToJunior.this);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        row1.setLayoutParams(params);

        TextView txt1 = new TextView(WorkAssignedToJunior.this);
        TextView txt2 = new TextView(WorkAssignedToJunior.this);
        TextView txt3 = new TextView(WorkAssignedToJunior.this);
        TextView txt4 = new TextView(WorkAssignedToJunior.this);
        TextView txt5 = new TextView(WorkAssignedToJunior.this);
        TextView txt6 = new TextView(WorkAssignedToJunior.this);
        TextView txt7 = new TextView(WorkAssignedToJunior.this);

        txt1.setTextColor(Color.BLACK);
        txt2.setTextColor(Color.BLACK);
        txt3.setTextColor(Color.BLACK);
        txt4.setTextColor(Color.BLACK);
        txt5.setTextColor(Color.BLACK);
        txt6.setTextColor(Color.BLACK);
        txt7.setTextColor(Color.BLACK);


        txt1.setText("MobileNo");  // set the text for the header
        txt2.setText("Name ");
        txt3.setText("District ");
        txt4.setText("LocalBodyId ");
        txt5.setText("WardNo ");
        txt6.setText("AssignedRole ");
        txt7.setText("Assigned Work ");

        txt1.setTextSize(20);
        txt2.setTextSize(20);// set the text size
        txt3.setTextSize(20);
        txt4.setTextSize(20);
        txt5.setTextSize(20);
        txt6.setTextSize(20);
        txt7.setTextSize(20);

        txt1.setTypeface(null, Typeface.BOLD); // set the text style
        txt2.setTypeface(null, Typeface.BOLD);
        txt3.setTypeface(null, Typeface.BOLD);
        txt4.setTypeface(null, Typeface.BOLD);
        txt5.setTypeface(null, Typeface.BOLD);
        txt6.setTypeface(null, Typeface.BOLD);
        txt7.setTypeface(null, Typeface.BOLD);

        // Converts 1 dp to whole pixels for this screen. For example, at density 2.0, px1 is 2 and
        // the left padding is 30 pixels.
        int px1 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());

        int padding = px1 * 15;

        txt2.setPadding(padding, 0, 0, 0);
        txt3.setPadding(padding, 0, 0, 0); // set te padding
        txt4.setPadding(padding, 0, 0, 0);
        txt5.setPadding(padding, 0, 0, 0);
        txt6.setPadding(padding, 0, 0, 0);
        txt7.setPadding(padding, 0, 0, 0);

        row1.addView(txt1);
        row1.addView(txt2);
        row1.addView(txt7);
        row1.addView(txt3);
        row1.addView(txt6);
        row1.addView(txt4);
        row1.addView(txt5);


        showJuniorTableLayout.addView(row1, new TableLayout.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT));

    }
    /*************************** Save Values in DataBase ******************/

    private void saveValues(int localBodyType) {
        if (localBodyType == 1) {
            // The local body key is the text before the first dash, and the division id is the
            // text before the first "#" of the division label.
            String[] separated = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
            String localBodyName = separated[0];

            String[] divIDName = electroalDivName_Spinner.getSelectedItem().toString().split("#");
            String DivID = divIDName[0];

            if (dbAdapter.isJuniorNumAvailable(getDistrictid(),
                    String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()),
                    localBodyName,

                    juniorMobNo, DivID, "", 3)) {
                if (designationSp.getSelectedItemPosition() == 18 || designationSp.getSelectedItemPosition() == 23) {
                    partno_EditText.getText();
                }

                wrokAssignedBeans.setAcNO(acnumber);
                wrokAssignedBeans.setPartNo(partnumber);

                wrokAssignedBeans.setMOBILENO(juniorMobNo);
                wrokAssignedBeans.setKEYWORD(keyword);
                wrokAssignedBeans.setUSERMOBILE(usermobileNo);
                wrokAssignedBeans.setIMEI(strDevId);
                wrokAssignedBeans.setWARDNO(wardnumber_EditText.getText().toString());
                wrokAssignedBeans.setJUNIORNAME(juniorName);
                // Unlike setJuniorData, ROLE here is the designation spinner position, and the
                // district comes from the district spinner through getDistrictid.
                wrokAssignedBeans.setROLE(String.valueOf(designationSp.getSelectedItemPosition()));
                wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
                wrokAssignedBeans.setDISTID(getDistrictid());
                wrokAssignedBeans.setDISTNAME(selectdistrict_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setLOCALBODYID(localBodyName);
                wrokAssignedBeans.setLocalBodyType(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                wrokAssignedBeans.setLOCALBODYNAME(selectLocalBody_Name_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setCollId("0");
                // DivId takes the ward field's text, which onItemSelected fills with the division
                // id for local body type 4.
                wrokAssignedBeans.setDivId(wardnumber_EditText.getText().toString());
                dbAdapter.updateWorkAssinged(wrokAssignedBeans, 3);
                getNotUploadedRecordCount();
                Toast.makeText(this, "Update successfully..", Toast.LENGTH_SHORT).show();
                showDataOnTableLayout();
            } else {
                wrokAssignedBeans.setAcNO(acnumber);
                wrokAssignedBeans.setPartNo(partnumber);
                wrokAssignedBeans.setMOBILENO(juniorMobNo);
                wrokAssignedBeans.setKEYWORD(keyword);
                wrokAssignedBeans.setUSERMOBILE(usermobileNo);
                wrokAssignedBeans.setIMEI(strDevId);
                wrokAssignedBeans.setWARDNO(wardnumber_EditText.getText().toString());
                wrokAssignedBeans.setJUNIORNAME(juniorName);
                wrokAssignedBeans.setROLE(String.valueOf(designationSp.getSelectedItemPosition()));
                wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
                wrokAssignedBeans.setDISTID(getDistrictid());
                wrokAssignedBeans.setDISTNAME(selectdistrict_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setLOCALBODYID(localBodyName);
                wrokAssignedBeans.setLocalBodyType(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                wrokAssignedBeans.setLOCALBODYNAME(selectLocalBody_Name_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setCollId("0");
                wrokAssignedBeans.setDivId(wardnumber_EditText.getText().toString());

                dbAdapter.insertWorkAssignedToJunior(wrokAssignedBeans);
                getNotUploadedRecordCount();
                Toast.makeText(this, "Saved successfully..", Toast.LENGTH_SHORT).show();
                showDataOnTableLayout();
            }
        } else if (localBodyType == 2) {
            // Type 2 reads both the college and the division label, taking the id before "#" from
            // each. Both ids go to the availability check and into the record.
            String[] separated = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
            String localBodyName = separated[0];
            String str_CollId="0", str_DivId="0";

            String[] coolegeIDName = electoralCollegeName_Spinner.getSelectedItem().toString().split("#");
             str_CollId = coolegeIDName[0];

            String[] divIDName = electroalDivName_Spinner.getSelectedItem().toString().split("#");
            str_DivId = divIDName[0];

            if (dbAdapter.isJuniorNumAvailable(getDistrictid(),
                    String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()),
                    localBodyName,
                    juniorMobNo, str_DivId, str_CollId, 4)) {
                wrokAssignedBeans.setAcNO(acnumber);
                wrokAssignedBeans.setPartNo(partnumber);
                wrokAssignedBeans.setMOBILENO(juniorMobNo);
                wrokAssignedBeans.setKEYWORD(keyword);
                wrokAssignedBeans.setUSERMOBILE(usermobileNo);
                wrokAssignedBeans.setIMEI(strDevId);
                wrokAssignedBeans.setWARDNO(wardnumber_EditText.getText().toString());
                wrokAssignedBeans.setJUNIORNAME(juniorName);
                wrokAssignedBeans.setROLE(String.valueOf(designationSp.getSelectedItemPosition()));
                wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
                wrokAssignedBeans.setDISTID(getDistrictid());
                wrokAssignedBeans.setDISTNAME(selectdistrict_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setLOCALBODYID(localBodyName);
                wrokAssignedBeans.setLocalBodyType(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                wrokAssignedBeans.setLOCALBODYNAME(selectLocalBody_Name_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setCollId(str_CollId);
                wrokAssignedBeans.setDivId(str_DivId);

                dbAdapter.updateWorkAssinged(wrokAssignedBeans, 4);
                getNotUploadedRecordCount();
                Toast.makeText(this, "Update successfully..", Toast.LENGTH_SHORT).show();
                showDataOnTableLayout();
            } else {
                wrokAssignedBeans.setAcNO(acnumber);
                wrokAssignedBeans.setPartNo(partnumber);
                wrokAssignedBeans.setMOBILENO(juniorMobNo);
                wrokAssignedBeans.setKEYWORD(keyword);
                wrokAssignedBeans.setUSERMOBILE(usermobileNo);
                wrokAssignedBeans.setIMEI(strDevId);
                wrokAssignedBeans.setWARDNO(wardnumber_EditText.getText().toString());
                wrokAssignedBeans.setJUNIORNAME(juniorName);
                wrokAssignedBeans.setROLE(String.valueOf(designationSp.getSelectedItemPosition()));
                wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
                wrokAssignedBeans.setDISTID(getDistrictid());
                wrokAssignedBeans.setDISTNAME(selectdistrict_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setLOCALBODYID(localBodyName);
                wrokAssignedBeans.setLocalBodyType(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                wrokAssignedBeans.setLOCALBODYNAME(selectLocalBody_Name_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setCollId(str_CollId);
                wrokAssignedBeans.setDivId(str_DivId);

                dbAdapter.insertWorkAssignedToJunior(wrokAssignedBeans);
                getNotUploadedRecordCount();
                Toast.makeText(this, "Saved successfully..", Toast.LENGTH_SHORT).show();
                showDataOnTableLayout();
            }
        } else if (localBodyType == 3) {
            // Type 3 uses the ward number typed by the user as the extra key, with division and
            // college stored as "0".
            String[] separated = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
            String localBodyName = separated[0];

            if (dbAdapter.isJuniorNumAvailable(getDistrictid(),
                    String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()),
                    localBodyName,
                    juniorMobNo, wardnumber_EditText.getText().toString(), "", 5)) {

                wrokAssignedBeans.setPartNo(partnumber);
                wrokAssignedBeans.setAcNO(acnumber);

                wrokAssignedBeans.setMOBILENO(juniorMobNo);
                wrokAssignedBeans.setKEYWORD(keyword);
                wrokAssignedBeans.setUSERMOBILE(usermobileNo);
                wrokAssignedBeans.setIMEI(strDevId);
                wrokAssignedBeans.setWARDNO(wardnumber_EditText.getText().toString());
                wrokAssignedBeans.setJUNIORNAME(juniorName);
                wrokAssignedBeans.setROLE(String.valueOf(designationSp.getSelectedItemPosition()));
                wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
                wrokAssignedBeans.setDISTID(getDistrictid());
                wrokAssignedBeans.setDISTNAME(selectdistrict_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setLOCALBODYID(localBodyName);
                wrokAssignedBeans.setLocalBodyType(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                wrokAssignedBeans.setLOCALBODYNAME(selectLocalBody_Name_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setCollId("0");
                wrokAssignedBeans.setDivId("0");

                dbAdapter.updateWorkAssinged(wrokAssignedBeans, 5);
                getNotUploadedRecordCount();
                Toast.makeText(this, "Update successfully..", Toast.LENGTH_SHORT).show();
                showDataOnTableLayout();
            } else {


                wrokAssignedBeans.setAcNO(acnumber);
                wrokAssignedBeans.setPartNo(partnumber);
                wrokAssignedBeans.setMOBILENO(juniorMobNo);
                wrokAssignedBeans.setKEYWORD(keyword);
                wrokAssignedBeans.setUSERMOBILE(usermobileNo);
                wrokAssignedBeans.setIMEI(strDevId);
                wrokAssignedBeans.setWARDNO(wardnumber_EditText.getText().toString());
                wrokAssignedBeans.setJUNIORNAME(juniorName);
                wrokAssignedBeans.setROLE(String.valueOf(designationSp.getSelectedItemPosition()));
                wrokAssignedBeans.setROLENAME(designationSp.getSelectedItem().toString());
                wrokAssignedBeans.setDISTID(getDistrictid());
                wrokAssignedBeans.setDISTNAME(selectdistrict_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setLOCALBODYID(localBodyName);
                wrokAssignedBeans.setLocalBodyType(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                wrokAssignedBeans.setLOCALBODYNAME(selectLocalBody_Name_Spinner.getSelectedItem().toString());
                wrokAssignedBeans.setCollId("0");
                wrokAssignedBeans.setDivId("0");

                dbAdapter.insertWorkAssignedToJunior(wrokAssignedBeans);
                getNotUploadedRecordCount();
                Toast.makeText(this, "Saved successfully..", Toast.LENGTH_SHORT).show();
                showDataOnTableLayout();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Validate all fields
     */
    public boolean validate() {
        boolean valid = true;
        if (work_EditText.getText().toString().equals("")) {
            return false;
        }
        return valid;
    }

    /**
     * Writes one Table element per record inside a WorkAssignedTable root. Most fields are left
     * out when null. ROLE, ROLENAME, LOCALBODYID, LOCALBODYNAME, DISTID and DISTNAME are written
     * as 0 instead. For an empty list, the result is only the opening and closing root tags.
     * Values are appended as they are.
     */
    public String GenerateXML(ArrayList<WrokAssignedBeans> workAssignBeens) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n<WorkAssignedTable>\n");
        for (WrokAssignedBeans obj : workAssignBeens) {
            stringBuilder.append("<Table>\n");
            if (obj.getId() != null)
                stringBuilder.append("<Id>" + obj.getId() + "</Id>\n");
            if (obj.getIMEI() != null)
                stringBuilder.append("<IMEI>" + obj.getIMEI() + "</IMEI>\n");
            if (obj.getMOBILENO() != null)
                stringBuilder.append("<MOBILENO>" + obj.getMOBILENO() + "</MOBILENO>\n");
            if (obj.getRECORDTYPE() != null)
                stringBuilder.append("<RECORDTYPE>" + obj.getRECORDTYPE() + "</RECORDTYPE>\n");
            if (obj.getJUNIORNAME() != null)
                stringBuilder.append("<JUNIORNAME>" + obj.getJUNIORNAME() + "</JUNIORNAME>\n");
            if (obj.getSTATUS() != null)
                stringBuilder.append("<STATUS>" + obj.getSTATUS() + "</STATUS>\n");
            if (obj.getUSERMOBILE() != null)
                stringBuilder.append("<USERMOBILE>" + obj.getUSERMOBILE() + "</USERMOBILE>\n");
            if (obj.getKEYWORD() != null)
                stringBuilder.append("<KEYWORD>" + obj.getKEYWORD() + "</KEYWORD>\n");
            if (obj.getROLE() != null)
                stringBuilder.append("<ROLE>" + obj.getROLE() + "</ROLE>\n");
            else
                stringBuilder.append("<ROLE>0</ROLE>\n");
            if (obj.getROLENAME() != null)
                stringBuilder.append("<ROLENAME>" + obj.getROLENAME() + "</ROLENAME>\n");
            else
                stringBuilder.append("<ROLENAME>0</ROLENAME>\n");
            if (obj.getLOCALBODYID() != null)
                stringBuilder.append("<LOCALBODYID>" + obj.getLOCALBODYID() + "</LOCALBODYID>\n");
            else
                stringBuilder.append("<LOCALBODYID>0</LOCALBODYID>\n");

            if (obj.getLOCALBODYNAME() != null)
                stringBuilder.append("<LOCALBODYNAME>" + obj.getLOCALBODYNAME() + "</LOCALBODYNAME>\n");
            else
                stringBuilder.append("<LOCALBODYNAME>0</LOCALBODYNAME>\n");
            if (obj.getDISTID() != null)
                stringBuilder.append("<DISTID>" + obj.getDISTID() + "</DISTID>\n");
            else
                stringBuilder.append("<DISTID>0</DISTID>\n");
            if (obj.getDISTNAME() != null)
                stringBuilder.append("<DISTNAME>" + obj.getDISTNAME() + "</DISTNAME>\n");
            else
                stringBuilder.append("<DISTNAME>0</DISTNAME>\n");
            if (obj.getACTIVE() != null)
                stringBuilder.append("<ISACTIVE>" + obj.getACTIVE() + "</ISACTIVE>\n");
            if (obj.getSERVERID() != null)
                stringBuilder.append("<SERVERID>" + obj.getSERVERID() + "</SERVERID>\n");
            if (obj.getLocalBodyType() != null)
                stringBuilder.append("<LOCALBODYTYPE>" + obj.getLocalBodyType() + "</LOCALBODYTYPE>\n");
    /*  Electoral Div and College*/
            if (obj.getDivId() != null)
                stringBuilder.append("<DIVISIONID>" + obj.getDivId() + "</DIVISIONID>\n");
            if (obj.getCollId() != null)
                stringBuilder.append("<COLLEGEID>" + obj.getCollId() + "</COLLEGEID>\n");
            if (obj.getWARDNO() != null)
                stringBuilder.append("<WARDNO>" + obj.getWARDNO() + "</WARDNO>\n");
            if (obj.getAcNO() != null)
                stringBuilder.append("<ACNO>" + obj.getAcNO() + "</ACNO>\n");
            if (obj.getPartNo() != null)
                stringBuilder.append("<PARTNO>" + obj.getPartNo() + "</PARTNO>\n");
            stringBuilder.append("</Table>\n");

        }
        stringBuilder.append("</WorkAssignedTable>");

        String XMLString = stringBuilder.toString();
        System.out.println("Generated XML is : ===> " + XMLString);

        return XMLString;
    }

    /*********************************
     * Show Not Uploaded Record Count on the Upload Button Text
     *****************************/

    public void getNotUploadedRecordCount() {
        int record = dbAdapter.getAllNotuploadeAssignedJuniorWorkBeenRecordCount();
        if (record > 0) {
            updaterefButton.setText("Upload (" + record + ")");
        } else {
            updaterefButton.setText("Upload ");
        }
    }

    /*************** Refresh Local Body Names **********************************************/

    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
    }

    /*********************
     * District Code *****************
     */
    private String getDistrictid() {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String spinnerItem = selectdistrict_Spinner.getItemAtPosition(position).toString();

        String ELECTION_MAIN_DISTRICT_CODE = null;

        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            ELECTION_MAIN_DISTRICT_CODE = adapter.getDistrictCode(spinnerItem);
        } catch (SQLException e) {
            e.printStackTrace();
            ELECTION_MAIN_DISTRICT_CODE = "0";
        }
        return ELECTION_MAIN_DISTRICT_CODE;
    }

    /**
     * The parameter is not read. District and type come from the spinners. Integer.parseInt throws
     * NumberFormatException if the district lookup returns null or non-numeric text. Index 0 is
     * the placeholder, so the names start at position 1.
     */
    private void setLocalBodySpinnerValuess(int districtPosition) {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody Name");

        List<String> localBodies = dbAdapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());

        for (int i = 0; i < localBodies.size(); i++) {
            typeList.add(localBodies.get(i));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item,

                typeList);

        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);

    }

    /**
     * Same query as setLocalBodySpinnerValuess but with a different placeholder at index 0. The
     * handler calls it for message 21.
     */
    public void setLocalBodyValues() {
        List<String> lables = new ArrayList<>();
        lables.add("Select LocalBody Type");

        List<String> localBodies = dbAdapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());

        for (int i = 0; i < localBodies.size(); i++) {
            lables.add(localBodies.get(i));
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item,
                lables);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        // attaching data adapter to spinner
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
    }

    /*****************setLocalBodyNameSpinner*****************/
    public void setLocalBodyNameSpinner(int districtPosition) {
        if (districtPosition > 0) {

            setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> list = new ArrayList<String>();
            list.clear();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, list);
            dataAdapter.notifyDataSetChanged();
            dataAdapter.clear();
            selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
        }
    }

    /**
     * Fills the local body name spinner with the distinct election names for a district and type,
     * in their original order. Both branches build the same adapter, so an empty result leaves the
     * spinner empty. Any exception is printed and leaves the spinner as it was.
     */
    private void listOfElectionName(String districtID, String localbodyType) {
        ArrayList<String> list = new ArrayList<>();
        ArrayAdapter<String> dataAdapter;
        ArrayList<String> TakeonlySingleData;

        try {

            list.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            list = masterAdepter.listofelectionName(districtID, localbodyType);
            if (list.size() > 0) {


                // drop duplicates while keeping the order
                TakeonlySingleData = new ArrayList<>(new LinkedHashSet<>(list));

                dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, TakeonlySingleData);

                selectLocalBody_Name_Spinner.setAdapter(dataAdapter);

            } else {

                TakeonlySingleData = new ArrayList<>(new LinkedHashSet<>(list));

                dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, TakeonlySingleData);

                selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns the text before the first dash of the selected local body name. For example,
     * "12-Name" gives "12". With nothing selected, getSelectedItem returns null and the call
     * throws. The callers run it inside try blocks.
     */
    private String getElectionId() {
        String id = null;

        String fullString = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String separatedData[] = fullString.split("-");

        id = separatedData[0];

        return id;

    }

    /**
     * Looks up a role name by numeric index in a string array resource. An id outside the array's
     * range throws.
     */
    private String getRoleName(String roleId) {

        return getResources().getStringArray(R.array.newSubUserOfficer)[Integer.parseInt(roleId)];
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int viewId = adapterView.getId();
        // Selecting the placeholder empties the name list. Position 4 shows only the division
        // group, 5 shows division and college, and any other position hides both and resets the
        // ward field to empty and editable.
        if (viewId == R.id.selectlocalBody_Spinner) {
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                ArrayList<String> list = new ArrayList<String>();
                ArrayList<String> TakeonlySingleData = new ArrayList<>(new LinkedHashSet<>(list));
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, TakeonlySingleData);
                selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
            } else {
                setLocalBodyNameSpinner(position);
            }
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
            }
            else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5){
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            }
            else {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 || selectlocalBody_Spinner.getSelectedItemPosition() == 2
                    || selectlocalBody_Spinner.getSelectedItemPosition() == 3 || selectlocalBody_Spinner.getSelectedItemPosition() == 6){
                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }

        } else if (viewId == R.id.selectdistrict_Spinner) {
            setAssemblyList();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (position != 0) {
                    new AddJuniorActivity.downloadLocalBodyTask(this, getDistrictid(), dbAdapter, handler).execute();

                }
            }
            else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        } else if (viewId == R.id.selectLocalBody_Name_Spinner) {
            try {
                ArrayList<String> LIST_ELECTROLDIVNAME = masterAdepter.listOfElectrolDivName(getElectionId());


                ArrayAdapter dataAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, LIST_ELECTROLDIVNAME);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(dataAdapter);
            } catch (Exception e) {
                e.printStackTrace();
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setText("");
            }

        } else if (viewId == R.id.electroalDivName_Spinner) {
            try {

                if (electroalDivName_Spinner != null) {

                    String[] separated = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                    String str_DivId = separated[0];
                    String str_DivName = separated[1];
                    divId = str_DivId;
                    divName = str_DivName;

                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                        wardnumber_EditText.setText(divId);
                        wardnumber_EditText.setEnabled(false);
                    }else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5){
                        String[] separatedCollege = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                        String mStr_ED_CODE = separatedCollege[0];

                         ElectoralDivAndElectoralCollClass electoralDivAndElectoralCollClass = null;
                         electoralDivAndElectoralCollClass = masterAdepter.getElectoralCollegeId(mStr_ED_CODE, getElectionId());
                         ArrayList<String> LIST_ELECTROALCOLLNAME = masterAdepter.listOfElectrolCollegeName(getElectionId(), electoralDivAndElectoralCollClass.getElectoralCollegeId_One(), electoralDivAndElectoralCollClass.getElectoralCollegeId_Two());

                        ArrayAdapter dataAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, LIST_ELECTROALCOLLNAME);
                        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(dataAdapter);
                    }

                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        } else if (viewId == R.id.electoralCollegeName_Spinner) {
            try {

                if (electroalDivName_Spinner != null) {

                    String[] separatedCollege = electoralCollegeName_Spinner.getSelectedItem().toString().split("#");
                    String str_CollegeId = separatedCollege[0];
                    String str_CollegeName = separatedCollege[1];

                        wardnumber_EditText.setText(str_CollegeId);
                        wardnumber_EditText.setEnabled(false);
                    eCollId=str_CollegeId;
                    eCollName=str_CollegeName;

                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }

        } else if (viewId == R.id.juniorListSp) {
            mobNo = juniorNameSp.getSelectedItem().toString();
            String[] separated = mobNo.split("-");
            String juniors_Id = separated[1];
            juniors_Id = String.valueOf(juniorIdList.get(juniorNameSp.getSelectedItemPosition()));
            roleID = dbAdapter.getJuniorsRole(juniors_Id);
            setJuniorRole(juniors_Id);

        } else if (viewId == R.id.designationSp) {

            // The switch uses the selected junior's roleID, not the position chosen in
            // designationSp, so picking another designation re-applies the same layout. Roles 1 to
            // 6 hide all five groups. Roles 18 and 23 show part and assembly numbers. Values
            // outside 1 to 23 leave visibility unchanged.
            switch (roleID) {
                // Roles 1 to 6 hide division, college, ward, part and assembly, so only the
                // junior, designation and work fields remain for input.
                case 1:
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.GONE);

                    break;

                case 2:
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.GONE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                case 3:
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.GONE);

                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                case 4:
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.GONE);

                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                case 5:
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.GONE);

                    break;
                case 6:
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.GONE);

                    break;
                // Roles 7 to 9, 11 to 15, 17 and 19 to 22 show division, college and ward and hide
                // part and assembly. Role 15 also clears the ward field.
                case 7:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);


                    break;
                case 8:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);


                    break;
                case 9:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                // Roles 10 and 16 show division, college and ward and hide part, but leave the
                // assembly group as the previous selection set it.
                case 10:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);


                    break;

                case 11:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                case 12:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                case 13:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                case 14:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                case 15:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");

                    break;
                case 16:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);


                    break;
                case 17:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;
                // Role 18 hides division and college and shows ward, part and assembly.
                case 18:
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.VISIBLE);
                    ac_LinearLayout.setVisibility(View.VISIBLE);

                    break;
                case 19:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;

                case 20:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;

                case 21:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;

                case 22:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.GONE);
                    ac_LinearLayout.setVisibility(View.GONE);

                    break;

                // Role 23 shows all five groups.
                case 23:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    part_LinearLayout.setVisibility(View.VISIBLE);
                    ac_LinearLayout.setVisibility(View.VISIBLE);

                    break;

                default:
                    break;
            }
        }
    }


    /**
     * No action, so values derived from earlier selections, such as divId, eCollId and the ward
     * text, stay as they were when a spinner's list becomes empty.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
