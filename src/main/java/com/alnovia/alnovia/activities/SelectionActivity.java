/*
 * Lets the user pick a district, local body type, local body and report type, then downloads the
 * matching candidate expense records, stores them in the local database and opens
 * CandidateInfoList with the chosen values. Spinner callbacks cascade: a district or type change
 * refills the local body name spinner from ElecionMasterAdepter, and a selection in any of those
 * three spinners marks the choice as changed, so submit saves it to shared preferences under
 * "pdistrict", "plocalbody" and "pidlocalbody". Those preferences are what submit actually sends.
 * At start they hold either an earlier save or values seeded from the candidate row in DBAdapter,
 * which lets the picker rows stay hidden. The download runs asynchronously through Ion, and its
 * outcome is shown in dialogs, some built directly in the callback and some posted through the
 * Handler field.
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
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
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

import sharedprefrences.SharedClass;

/**
 * Acts as its own listener for both button clicks and spinner selections, telling the sources
 * apart by view identity or spinner id.
 */
public class SelectionActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    Context context;
    Activity activity;

    SharedClass sharedClass;
    DBAdapter adapter;

    Button changelocalbodyButton,submitButton;
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner, selectLocalBody_Name_Spinner, reporttype_Spinner;
    EditText wardnumber_EditText;
    LinearLayout district_LinearLayout, localBody_LinearLayout, localBody_Name_LinearLayout_id,reporttype_LinearLayout,changelocalbody_LinearLayout,warno_LinearLayout,submitbutton_LinearLayout;

    /**
     * Parallel lists: showDistrictList has the "Select District" header at index 0 with names
     * after it, while showDistrictIdList holds only ids, so the district at spinner position p has
     * its id at index p-1.
     */
    List<String> showDistrictList = new ArrayList();
    List<Integer> showDistrictIdList = new ArrayList();

    /**
     * Flag is true while the district, local body and name rows are hidden. DCLFlag is true when
     * one of those three spinners has reported a selection since the last save or toggle, and that
     * makes submit persist the spinner values.
     */
    boolean Flag = false,DCLFlag=false;
    /**
     * Values last used by submit; the success dialog reads them later to fill the
     * CandidateInfoList extras.
     */
    String idistrict,ilocalbodytype,ilocalbodyid,reporttype,wardno;


    private ElecionMasterAdepter masterAdepter;
    /**
     * Local body type id from setLocalBodyNameSpinner's mapping (7 to 11), passed to
     * listofelectionName.
     */
    int localbodyid;
    /**
     * Election program id, read once in onCreate from the stored candidate data and sent with each
     * download request.
     */
    String epId="";
    DownloadCandidateBeens downloadCandidateBeens;
    /**
     * Rebuilt from each successful response; it is cleared before parsing so rows from one
     * download never mix with an earlier one.
     */
    ArrayList<DownloadCandidateBeens> downloadCandidateBeensArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selection);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.downloadcandidate_title);
        getSupportActionBar().setBackgroundDrawable(new
                ColorDrawable(Color.parseColor("#009688")));

        activity = this;
        context = this;

        adapter = DBAdapter.getInstance(context);
        sharedClass = new SharedClass(context);
        new AppRegistrationBeens();
        epId=adapter.getCandidateData().getElectionProgramid();

        downloadCandidateBeensArrayList=new ArrayList<>();

        // Views must be bound before the fill methods below run, because those methods set
        // adapters on the spinners.
        getAllView();
        showDistrictData();
        setLocalBodySpinnerValues();

        setReportTypeSpinnerValues();
        // A non-empty saved local body means a choice was made before, so it is shown on the
        // button and the picker rows are hidden. Otherwise the candidate's own values in the
        // database are used.
        if(!sharedClass.loadSharedPrefrences("pidlocalbody").equals("")){
            changelocalbodyButton.setText("Change LocalBody  \n"+sharedClass.loadSharedPrefrences("pidlocalbody"));
            hideViewsForLocalBody();
            Flag=true;
        }else{
            setLocalBodyButtonText();}

    }


    public void getAllView() {

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        reporttype_LinearLayout= findViewById(R.id.reporttype_LinearLayout);
        changelocalbody_LinearLayout = findViewById(R.id.changelocalbody_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        submitbutton_LinearLayout = findViewById(R.id.submitbutton_LinearLayout);


        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        reporttype_Spinner = findViewById(R.id.reporttype_Spinner);

        changelocalbodyButton= findViewById(R.id.changelocalbodyButton);
        submitButton= findViewById(R.id.submitButton);

        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);

        // All four spinners share this activity's onItemSelected, which separates them by view id.
        changelocalbodyButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        reporttype_Spinner.setOnItemSelectedListener(this);


    }


    @Override
    public void onClick(View v) {
        // Comparing v with the view found by id decides which button was pressed. The change
        // button toggles the picker rows, and both branches clear DCLFlag, so a toggle alone never
        // causes spinner values to be saved.
        if(v==findViewById(R.id.changelocalbodyButton)){
            if (Flag){
                showViewsForLocalBody();
                Flag=false;
                DCLFlag=false;
            }else{
                hideViewsForLocalBody();
                Flag=true;
                DCLFlag=false;
            }
        }

        if (v==findViewById(R.id.submitButton)) {

            try {

                if (validate()){
                    // Spinner values are saved only when a picker spinner changed. If the district
                    // spinner is on its header, position-1 is -1 and get throws. An empty local
                    // body name spinner gives a null selected item, and toString throws. Both
                    // cases land in the catch below and show the "Please Select Localbody" toast.
                    if(DCLFlag){
                        String sdist = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()-1));
                        // The type is stored as its spinner position (1 to 6), not as the 7 to 11
                        // id used to fetch names.
                        String selocalbodytype = String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition());
                        String selocalbodyname = selectLocalBody_Name_Spinner.getSelectedItem().toString();

                        sharedClass.saveSharedPrefrences("pdistrict", sdist);
                        sharedClass.saveSharedPrefrences("plocalbody", selocalbodytype);
                        sharedClass.saveSharedPrefrences("pidlocalbody", selocalbodyname);

                        changelocalbodyButton.setText("Change LocalBody  \n"+sharedClass.loadSharedPrefrences("pidlocalbody"));
                        DCLFlag=false;
                    }

                    // Read back from preferences, so the same path is used whether the values came
                    // from this submit, an earlier one or the database seed.
                    idistrict = sharedClass.loadSharedPrefrences("pdistrict");
                    ilocalbodytype = sharedClass.loadSharedPrefrences("plocalbody");
                    ilocalbodyid = sharedClass.loadSharedPrefrences("pidlocalbody");

                    // Only the text before the first "-" is sent as the local body id: "12-Some
                    // Council" gives "12", and a string with no "-" is kept whole.
                    String[] lid=ilocalbodyid.split("-");
                    ilocalbodyid=lid[0];

                    // Report type is sent as its position: 1 for President List, 2 for Member
                    // List, and validate has already rejected 0. The ward text is read even when
                    // its row is hidden.
                    reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
                    wardno = wardnumber_EditText.getText().toString().trim();

                    CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(SelectionActivity.this);
                    if(cwmcc.checkConnectivity()){
                        downloadCandidateList(ilocalbodyid, epId, wardno);
                    }else{
                        cwmcc.noNetwork();
                    }

                }else{
                    Toast.makeText(getApplicationContext(), "Please Submit Correct Data..", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Toast.makeText(context, "Please Select Localbody..", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A selection in any of the three picker spinners sets DCLFlag, so the next submit saves
        // their values.
        switch (parent.getId()) {
            case R.id.selectdistrict_Spinner:
                DCLFlag=true;
                // A district change fetches local body names again for the type that is currently
                // chosen.
                setAssemblyList();
                break;
            case R.id.selectlocalBody_Spinner:
                DCLFlag=true;
                setLocalBodyNameSpinner(position);
                break;
            case R.id.selectLocalBody_Name_Spinner:
                DCLFlag=true;
                break;
            case R.id.reporttype_Spinner:
                // Position 2 is Member List, the only report type that needs a ward number.
                // INVISIBLE keeps the row's space in the layout, unlike GONE.
                if(position==2){
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                }else{
                    warno_LinearLayout.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Fills the district spinner from the district table, adding names and ids in the same cursor
     * order so the two lists stay aligned.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // When the table is empty, the spinner gets no adapter and so has no items.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    // showDistrictIdList is not cleared in this method, so its alignment with the
                    // name list depends on this method running once, from onCreate.
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());
                ArrayAdapter<String> adp = new ArrayAdapter<String>(SelectionActivity.this,
                        R.layout.spinner_item,
                        showDistrictList);
                adp.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(adp);
            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both branches.
        cursor.close();
    }


    /**
     * An index in this list is the position that setLocalBodyNameSpinner maps to a type id, and
     * also the value submit stores in "plocalbody". Index 0 is the header.
     */
    public void setLocalBodySpinnerValues() {
        List<String> showLocalBodyValues = new ArrayList();
        showLocalBodyValues.add("Select Localbody");
        showLocalBodyValues.add("Municipal Corporation");
        showLocalBodyValues.add("Municipal Council");
        showLocalBodyValues.add("Nagar Panchayat");
        showLocalBodyValues.add("Zilla Parishad");
        showLocalBodyValues.add("Panchayat Samiti");
        showLocalBodyValues.add("Gram Panchayat");


        ArrayAdapter<String> adp = new ArrayAdapter<String>(SelectionActivity.this,
                R.layout.spinner_item,
                showLocalBodyValues);
        adp.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(adp);
    }

    /**
     * Positions here are checked in validate and onItemSelected: 0 is the header, 1 is President
     * List, 2 is Member List.
     */
    public void setReportTypeSpinnerValues() {
        List<String> reporttypeList = new ArrayList();
        reporttypeList.add("Select Report Type");
        reporttypeList.add("President List");
        reporttypeList.add("Member List");


        ArrayAdapter<String> adp = new ArrayAdapter<String>(SelectionActivity.this,
                R.layout.spinner_item,
                reporttypeList);
        adp.setDropDownViewResource(R.layout.spinner_layout);
        reporttype_Spinner.setAdapter(adp);
    }

    // Maps the selected local body type position to its local body type id
    public void setLocalBodyNameSpinner(int position) {
        String districtId;

        // Positions 1 to 5 map to ids 7 to 11; for example, Nagar Panchayat at position 3 gives 9.
        // Position 0 (the header) and position 6 (Gram Panchayat) match no case, so localbodyid
        // and the name spinner keep their previous state.
        switch (position) {
            case 1:
                localbodyid = 7;
                districtId = getDistrictid();
                listOfElectionName(districtId, String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 8;
                districtId = getDistrictid();
                listOfElectionName(districtId, String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid = 9;
                districtId = getDistrictid();
                listOfElectionName(districtId, String.valueOf(localbodyid));
                break;

            case 4:

                localbodyid = 10;
                districtId = getDistrictid();
                listOfElectionName(districtId, String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid = 11;
                districtId = getDistrictid();
                listOfElectionName(districtId, String.valueOf(localbodyid));
                break;
        }
    }


    /**
     * Looks up the district code by the displayed district name, which is "Select District" when
     * the header is selected. Returns "0" when the lookup throws SQLException.
     */
    private String getDistrictid() {
        String districtname;
        String selecteditemposition;
        int pos = selectdistrict_Spinner.getSelectedItemPosition();
        selecteditemposition = selectdistrict_Spinner.getItemAtPosition(pos).toString();
        districtname = selecteditemposition;

        String districtid = "0";
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtid = adapter.getDistrictCode(districtname);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return districtid;
    }

    /**
     * Replaces the local body name spinner's items with the names found for this district and
     * type.
     */
    private void listOfElectionName(String districtid, String localbodyid) {
        ArrayList<String> arraySpinner = new ArrayList<>();
        try {
            arraySpinner.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> electionlist = masterAdepter.listofelectionName(districtid, localbodyid);
            if (electionlist.size() > 0) {
                // LinkedHashSet drops repeated names but keeps the first-seen order, so [A, B, A]
                // is shown as [A, B].
                ArrayList<String> listWithUniqueElements = new ArrayList<String>(new LinkedHashSet<String>(electionlist));
                ArrayAdapter<String> districtadapter = new ArrayAdapter<>(SelectionActivity.this, R.layout.spinner_item, listWithUniqueElements);
                selectLocalBody_Name_Spinner.setAdapter(districtadapter);
            } else {

                // An empty result still sets an adapter, so the spinner is emptied rather than
                // keeping names from a previous type, and its selected item becomes null.
                ArrayList<String> listWithUniqueElements = new ArrayList<String>(new LinkedHashSet<String>(electionlist));
                ArrayAdapter<String> districtadapter = new ArrayAdapter<>(SelectionActivity.this, R.layout.spinner_item, listWithUniqueElements);
                selectLocalBody_Name_Spinner.setAdapter(districtadapter);
            }

        } catch (Exception e) {
            // Any failure is only logged, and the spinner keeps whatever adapter it had.
            e.printStackTrace();
        }
    }


    /**
     * Runs the name lookup again with the currently selected local body type, so a new district
     * takes effect.
     */
    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
    }

    /**
     * Seeds preferences from the candidate's stored local body, district and type. Each value is
     * copied only when it is non-null and non-empty; otherwise the old preference stays. Only the
     * local body name also updates the button and hides the picker rows.
     */
    private void setLocalBodyButtonText() {

        String clocalbody = adapter.getLocalBodyName();
        String cdistrictname=adapter.getCDISTRICT();
        String ctype=adapter.getCLOCALBODYTYPE();

        if (clocalbody!=null && !clocalbody.equals("")){
            changelocalbodyButton.setText("Change LocalBody \n "+clocalbody);
            hideViewsForLocalBody();

            sharedClass.saveSharedPrefrences("pidlocalbody",clocalbody);
            Flag = true;
        }
        if (cdistrictname!=null && !cdistrictname.equals("")){
            sharedClass.saveSharedPrefrences("pdistrict",cdistrictname);
        }
        if (ctype!=null && !ctype.equals("")){
            sharedClass.saveSharedPrefrences("plocalbody",ctype);
        }
    }

    /**
     * With these three rows hidden, report type, ward and submit stay visible, and submit uses the
     * saved preferences unless a spinner reports a change.
     */
    private void hideViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false when no report type is chosen, or when Member List is chosen without a usable
     * ward.
     */
    private boolean validate() {
        boolean ret = true;


        // Member List requires a ward number other than "" or "0". This check trims the text,
        // as submit does before use.
        if (reporttype_Spinner.getSelectedItemPosition()==2){
            if (wardnumber_EditText.getText().toString().trim().equals("")||wardnumber_EditText.getText().toString().trim().equals("0")){
                ret = false;
            }
        }

        // Position 0 is the "Select Report Type" header.
        if(reporttype_Spinner.getSelectedItemPosition()==0){
            ret = false ;
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Returns to CandidateUserActivity by starting it explicitly and finishing this activity.
        startActivity(new Intent(this, CandidateUserActivity.class));
        finish();
    }

    /**
     * Fetches the report for one local body, election program and ward, then stores it and reports
     * the outcome in a dialog.
     */
    private void downloadCandidateList(String localBodyId, String epId, String wardNo) {
        // The progress dialog cannot be cancelled by the user, so every exit path below dismisses
        // it.
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading, Please wait");
        pd.setCancelable(false);
        pd.setIndeterminate(false);
        pd.show();

        // Parameters are appended as given, so an empty ward produces "wardNo=" with no value.
        String url = "https://api.service.example/app/downloadReport?localBodyId=" + localBodyId + "&epId=" + epId + "&wardNo=" + wardNo;
        System.out.println(url);
        // Ion loads the response body as a string asynchronously and calls onCompleted with either
        // an exception or the result.
        Ion.with(context)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A network failure or a missing body dismisses the progress dialog and
                        // posts message 0 for the failure dialog.
                        if (e != null || result == null) {
                            pd.dismiss();
                            handler.sendEmptyMessage(0);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // StatusCode decides the outcome: 200 parses records, 500 shows a
                            // failure dialog, and any other code shows the not-available dialog. A
                            // body without StatusCode throws JSONException.
                            if (jsonObject.getInt("StatusCode") == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                downloadCandidateBeensArrayList.clear();
                                // An empty array posts message 10. The loop below then runs zero
                                // times, so nothing is inserted.
                                if (jsonArray.length() == 0) {
                                    pd.dismiss();
                                    handler.sendEmptyMessage(10);
                                }
                                // Every key read with getInt, getString or getDouble must be
                                // present. A missing key throws JSONException out of the loop, and
                                // the outer catch dismisses the progress dialog without showing a
                                // message or saving any row.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    downloadCandidateBeens = new DownloadCandidateBeens();
                                    downloadCandidateBeens.setServerid(String.valueOf(jsonObject1.getInt("id")));
                                    downloadCandidateBeens.setUserMobileNo(jsonObject1.getString("userMobileNo"));
                                    downloadCandidateBeens.setCandidateRole(jsonObject1.getString("candidateRole"));
                                    downloadCandidateBeens.setCandidateRoleName(jsonObject1.getString("candidateRole"));
                                    downloadCandidateBeens.setDistId(jsonObject1.getString("distId"));
                                    downloadCandidateBeens.setLocalBodyType(String.valueOf(jsonObject1.getInt("localBodyType")));
                                    downloadCandidateBeens.setLocalBodyName(String.valueOf(jsonObject1.getInt("localBodyType")));
                                    downloadCandidateBeens.setWardNo(jsonObject1.getString("wardNo"));
                                    downloadCandidateBeens.setLocalBodyId(jsonObject1.getString("localBodyId"));
                                    downloadCandidateBeens.setAssemblyID("");
                                    downloadCandidateBeens.setName(jsonObject1.getString("firstName"));
                                    downloadCandidateBeens.setNoData("");
                                    downloadCandidateBeens.setError("");
                                    // uId alone falls back to "0" when it is absent or unreadable,
                                    // instead of failing the whole download.
                                    try {
                                        downloadCandidateBeens.setuId(jsonObject1.getString("uId"));
                                    }catch (Exception m){
                                        m.printStackTrace();
                                        downloadCandidateBeens.setuId("0");
                                    }
                                    downloadCandidateBeens.setLastName(jsonObject1.getString("lastName"));
                                    downloadCandidateBeens.setNominationId(jsonObject1.getString("nominationId"));
                                    downloadCandidateBeens.setDelaycnt(jsonObject1.getString("delaycnt"));
                                    downloadCandidateBeens.setExpenseId(jsonObject1.getInt("expenseId"));
                                    downloadCandidateBeens.setSubExpenseId(jsonObject1.getInt("subExpenseId"));
                                    downloadCandidateBeens.setRate(jsonObject1.getInt("rate"));
                                    downloadCandidateBeens.setTotalExpense(jsonObject1.getInt("totalExpense"));

                                    // paidAmount and balancePayment are optional; when a key is
                                    // absent, its setter is not called.
                                    if(jsonObject1.has("paidAmount")){
                                        downloadCandidateBeens.setPaidAmount(jsonObject1.getDouble("paidAmount"));
                                    }
                                    if(jsonObject1.has("balancePayment")){
                                        downloadCandidateBeens.setBalancePayment(jsonObject1.getDouble("balancePayment"));
                                    }


                                    downloadCandidateBeens.setGroupExpId(jsonObject1.getInt("groupExpId"));
                                    downloadCandidateBeens.setRefExpenseOldId(jsonObject1.getInt("refExpenseOldId"));
                                    downloadCandidateBeens.setDiffAmount(jsonObject1.getInt("diffAmount"));

                                    downloadCandidateBeens.setAcceptedEntry(jsonObject1.getInt("acceptedEntry"));
                                    downloadCandidateBeens.setIsApproved(jsonObject1.getInt("isApproved"));
                                    downloadCandidateBeens.setIsActive(jsonObject1.getInt("isActive"));
                                    downloadCandidateBeens.setIsPrinted(jsonObject1.getInt("isPrinted"));

                                    downloadCandidateBeens.setEpId(jsonObject1.getInt("epId"));
                                    downloadCandidateBeens.setStateId(jsonObject1.getInt("stateId"));
                                    downloadCandidateBeens.setSeatId(jsonObject1.getInt("seatId"));

                                    downloadCandidateBeens.setTotcnt(jsonObject1.getInt("totcnt"));
                                    downloadCandidateBeens.setTotsum(jsonObject1.getDouble("totsum"));
                                    downloadCandidateBeens.setDeviationCount(jsonObject1.getInt("deviationCount"));

                                    // The expense head fields are not read from the response and
                                    // are set to 0.
                                    downloadCandidateBeens.setExpenseHead(0);
                                    downloadCandidateBeens.setSubExpenseHead(0);

                                    downloadCandidateBeensArrayList.add(downloadCandidateBeens);

                                    // All finishing work runs only on the last element. An
                                    // empty "response" array is handled before the loop.
                                    if (i == jsonArray.length() - 1) {
                                        pd.dismiss();

                                        // The database is opened just before the whole batch is
                                        // inserted in one call.
                                        adapter.open();
                                        adapter.insertDownloadCandidate(downloadCandidateBeensArrayList);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);

                                        builder.setTitle("True Voter");
                                        builder.setIcon(R.drawable.ic_success);
                                        builder.setMessage("Successfully Downloaded");

                                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // OK opens CandidateInfoList with the values submit
                                                // stored in the fields, not with values from the
                                                // response.
                                                Intent intent = new Intent(activity, CandidateInfoList.class);
                                                intent.putExtra("district", idistrict);
                                                intent.putExtra("localbodytype", ilocalbodytype);
                                                intent.putExtra("localbodyid", ilocalbodyid);
                                                intent.putExtra("reporttype", reporttype);
                                                intent.putExtra("wardno", wardno);
                                                startActivity(intent);
                                                dialog.cancel();

                                            }
                                        });

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    }

                                }
                            } else if (jsonObject.getInt("StatusCode") == 500) {
                                pd.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_alert);
                                builder.setMessage("Download Failed Try Again...");

                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Do nothing but close the dialog


                                        dialog.cancel();

                                    }
                                });

                                AlertDialog alert = builder.create();
                                alert.show();
                            } else {
                                pd.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_alert);
                                builder.setMessage("Expence Not Available..");

                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Do nothing but close the dialog

                                        dialog.cancel();

                                    }
                                });

                                AlertDialog alert = builder.create();
                                alert.show();
                            }


                        } catch (JSONException ex) {
                            pd.dismiss();
                            ex.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the activity and handles messages there. downloadCandidateList posts 0 for failures
     * and 10 for an empty result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Try Again...");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing but close the dialog


                        dialog.cancel();

                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }

            // Builds the same success dialog and CandidateInfoList launch as the inline one in
            // downloadCandidateList.
            if (msg.what == 1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, CandidateInfoList.class);
                        intent.putExtra("district", idistrict);
                        intent.putExtra("localbodytype", ilocalbodytype);
                        intent.putExtra("localbodyid", ilocalbodyid);
                        intent.putExtra("reporttype", reporttype);
                        intent.putExtra("wardno", wardno);
                        startActivity(intent);
                        dialog.cancel();

                    }
                });

                AlertDialog alert = builder.create();
                alert.show();

            }

            // Message 10 signals a 200 response whose record array is empty.
            if (msg.what == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data Not Found..");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing but close the dialog

                        dialog.cancel();

                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    };



}
