/*
 * Shows the polling-section addresses of one part of the current assembly constituency, and lets
 * the user search them, open them on a map, upload local edits and pull server updates. onCreate
 * reads the registration data, fills the part spinner and chooses its first item, and then wires
 * the listeners. setListView reloads the list from the local database each time the part, the
 * search text or the sync state changes. upload sends unsynced records, then
 * DownloadSectionAddress fetches changes since the part's saved timestamp. onSecUpdate and
 * onRefSecUpdate show the submit button once every section of the part is counted as updated.
 */
package com.alnovia.alnovia.sectionAddress;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewAdvanceFacility;
import com.alnovia.alnovia.activities.ActivitySectionAddressOnMap;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Receives three kinds of callback: search text from the SearchView, a chosen location from the
 * dialog fragment, and row updates from the list adapter.
 */
public class ActivityUpdateSectionAddress extends AppCompatActivity implements SearchView.OnQueryTextListener, LocationSelectionDialogFragment.OnLocationSelectedListener, SectionAddressAdapterNew.OnSectionUpdate {

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private RecyclerView recyclerView;
    private String userMno, refMno;
    private DBAdapter adapter;
    private Context context;
    private SharedClass sharedClass;
    private String cRoleId, acno, Part_NUMBER;
    private ArrayList<SectionAddressBeens> addressBeensArrayList;
    private SectionAddressAdapterNew mAdapter;
    /**
     * Passed to every new SectionAddressAdapterNew; nothing in this class changes it.
     */
    private boolean isChecked = false;
    private SearchView searchView;
    private Button txtv_submit;
    private LinearLayout linearLayoutMap;
    /**
     * Current search filter. setListView passes it to the database query, and choosing another
     * part resets it to empty.
     */
    private String search = "";
    TextView txt_count;
    private ProgressDialog progressDialog;
    private Spinner spinnerpartNo;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_update_section_address2);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Part number sent by the caller. When it is present, setPartNo prefers it over the saved
        // part value for the first selection.
        Part_NUMBER = getIntent().getStringExtra("part_no");

        // Runs before context is assigned, so it uses this directly.
        setLocation();
        context = this;
        initViews();
        setupRecyclerView();
        addActionBar();

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        adapter = DBAdapter.getInstance(this);
        // The database stays open for the life of the activity and is closed in onDestroy.
        adapter.open();
        sharedClass = new SharedClass(this);
        AppRegistrationBeens appRegiData = new AppRegistrationBeens();
        appRegiData = adapter.getAppRegiData();
        userMno = appRegiData.getMobileNumber();
        refMno = appRegiData.getRefMobileNumber();

        // When the reference number is "0", the user's own mobile number is used in its place.
        if (refMno.equals("0")) {
            refMno = userMno;
        }
        // The role must be read before setPartNo, which uses it to pick how the spinner is filled.
        cRoleId = adapter.getCandidateRole();
        acno = "" + OtherConstants.ACNO_new;
        // Fills the spinner, selects the first part and loads its list. The listener below is
        // registered only after this selection has been made.
        setPartNo(acno);

        // At this point search is still empty, so addressBeensArrayList holds the whole list for
        // the selected part.
        onRefSecUpdate();

        spinnerpartNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing part clears the search filter. The list is reloaded before onSecUpdate.
                search = "";
                setListView();
                onSecUpdate();
                // An entry such as "12 - School Hall" gives "12": the text before the first
                // hyphen, trimmed. A null selection gives "0".
                String partNo = spinnerpartNo.getSelectedItem() != null ? spinnerpartNo.getSelectedItem().toString().split("-")[0].trim() : "0";
                // Fetches server data only while this part's update flag is still false.
                if (!sharedClass.getUpdateSection(partNo)) {
                    DownloadSectionAddress();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String partNo = spinnerpartNo.getSelectedItem() != null ? spinnerpartNo.getSelectedItem().toString().split("-")[0].trim() : "0";
                // Sets the flag through the overload that takes no part number, unlike the
                // per-part calls in onSecUpdate.
                sharedClass.setUpdateSection(true);

                Intent intent = new Intent(ActivityUpdateSectionAddress.this, ActivityNewAdvanceFacility.class);
                intent.putExtra("PartNo", partNo);
                startActivity(intent);
                // finish removes this screen, so pressing back from the next screen does not
                // return here.
                finish();
            }
        });
    }

    private void setLocation() {

        // Asks for both location permissions when either one is missing. The result comes back
        // with request code 123.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            final List<String> permissionsList = new ArrayList<String>();
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);


            if (!permissionsList.isEmpty()) {
                ActivityCompat.requestPermissions(ActivityUpdateSectionAddress.this, permissionsList.toArray(new String[permissionsList.size()]), 123);
            }
        }
    }

    private void initViews() {
        spinnerpartNo = findViewById(R.id.spinner_part_no);
        txt_count = findViewById(R.id.txt_count);
        txtv_submit = findViewById(R.id.txtv_submit);
        recyclerView = findViewById(R.id.recycler_view);
        linearLayoutMap = findViewById(R.id.linear_layout_map);
    }

    private void setupRecyclerView() {
        // Use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds the spinner entries in one of three ways, depending on role. For candidate role "2"
     * or rep role "8", it reads "partNumber - partName" rows from the location cursor. For a rep
     * with assigned parts, a saved "12,15" becomes "12 - <name>" and "15 - <name>". Otherwise it
     * lists the AC's part numbers with no names.
     */
    private void setPartNo(String acNo) {
        List<String> stringArrayList = new ArrayList<>();
        String repRole = sharedClass.getRepRole();
        String repPartNumber = sharedClass.getRepPart();

        // Treats null, "" and "0" as no assigned part.
        boolean isPartNumber = (repPartNumber != null && !repPartNumber.equals("") && !repPartNumber.equals("0"));
        // Get the part numbers of this AC
        ArrayList<CandidateAcPartBean> candidateAcPartBeens = adapter.getPartNoByAc(acNo);

        // Handle different roles
        if ((cRoleId != null && cRoleId.equals("2")) || repRole.equals("8")) {
            Cursor cursor = adapter.getPartNamesByLocation();

            // Calls moveToFirst only when there are rows, because the do-while reads a row before
            // it checks moveToNext.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    stringArrayList.add(cursor.getString(cursor.getColumnIndex("partNumber")) + " - " + cursor.getString(cursor.getColumnIndex("partName")));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } else if (isPartNumber) {
            String partNo = sharedClass.getRepPart();
            String[] splitString = partNo.split(",");
            if (splitString.length > 0) {
                stringArrayList.clear();
                for (int i = 0; i < splitString.length; i++) {
                    String partName = adapter.getPartName(splitString[i]);
                    stringArrayList.add(splitString[i] + " - " + partName);
                }
            } else {
                for (int i = 0; i < candidateAcPartBeens.size(); i++) {
                    stringArrayList.add(candidateAcPartBeens.get(i).getPart_no());
                }
            }
        } else {
            for (int i = 0; i < candidateAcPartBeens.size(); i++) {
                stringArrayList.add(candidateAcPartBeens.get(i).getPart_no());
            }
        }

        // Setup the spinner adapter
        spinnerpartNo.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_layout, stringArrayList));

        // Select the initial spinner item based on Part_NUMBER or the saved part number value
        int index_pos = 0;
        Log.d(ActivityUpdateSectionAddress.class.getName(), "Part_NUMBER:" + Part_NUMBER);
        // Stops at the first match. With no match, index_pos stays 0 and the first entry is
        // selected. Part_NUMBER is matched on the number before the hyphen, while the saved value
        // must equal the whole entry text.
        for (int i = 0; i < stringArrayList.size(); i++) {
            if (Part_NUMBER != null && !Part_NUMBER.isEmpty()) {
                Log.d(ActivityUpdateSectionAddress.class.getName(), "stringArrayList.get(k) " + stringArrayList.get(i) + " Part_NUMBER:" + Part_NUMBER);
                if (stringArrayList.get(i).split("-")[0].trim().equals(Part_NUMBER)) {
                    index_pos = i;
                    break;
                }
            } else {
                if (stringArrayList.get(i).equals(sharedClass.getPartNoValue())) {
                    index_pos = i;
                    break;
                }
            }
        }

        spinnerpartNo.setSelection(index_pos);
        // The listener is not registered yet when this runs, so the list is loaded here directly.
        setListView();

    }



    private void addActionBar() {


        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.section_address_survey) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);//set arrow back your drawable
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListView() {
        // An empty spinner reports position -1, and then the list, count and map link are left as
        // they are.
        if (spinnerpartNo.getSelectedItemPosition() >= 0) {
            String partNo = spinnerpartNo.getSelectedItem() != null ? spinnerpartNo.getSelectedItem().toString().split("-")[0].trim() : "0";
            // Reopens the database each time, because this method can run from sync callbacks as
            // well as from the UI.
            adapter.open();
            addressBeensArrayList = adapter.getSectionAddressListNew(acno, partNo, search);
            // Called with no part or search argument, unlike the list query above it.
            long pendingUploadCount = adapter.getPendingUploadCount();
            // On an empty result the rows and count are cleared and the map link is hidden.
            if (addressBeensArrayList.size() > 0) {
                if (pendingUploadCount == 0) {
                    // Example: 25 rows and 3 pending gives "Total Count : 25 Pending Upload : 3".
                    // When none are pending, the pending part is left out.
                    txt_count.setText("Total Count : " + addressBeensArrayList.size());
                } else {
                    txt_count.setText("Total Count : " + addressBeensArrayList.size() + " Pending Upload : " + pendingUploadCount);
                }
                // A new adapter is built on every reload instead of updating the existing one.
                // onLocationSelected and onRequestLocationPermission always go to the newest one.
                mAdapter = new SectionAddressAdapterNew(addressBeensArrayList, context, isChecked, userMno, refMno, this);
                recyclerView.setAdapter(mAdapter);
                linearLayoutMap.setVisibility(View.VISIBLE);
            } else {
                txt_count.setText(pendingUploadCount == 0 ? "Total Count : 0" : "Total Count : 0 Pending Upload : " + pendingUploadCount);
                mAdapter = new SectionAddressAdapterNew(addressBeensArrayList, context, isChecked, userMno, refMno, this);
                recyclerView.setAdapter(mAdapter);
                linearLayoutMap.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.section_address_location, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem searchItem = menu.findItem(R.id.search);
        // The SearchView sits inside the menu item's action view, and the listener is attached
        // again each time the menu is prepared.
        View v = searchItem.getActionView().findViewById(R.id.searchView);
        searchView = (SearchView) v;
        searchView.setOnQueryTextListener(this);
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_refresh:
                onUploadData();
                break;
            case R.id.action_location:
                String partNo = spinnerpartNo.getSelectedItem() != null ? spinnerpartNo.getSelectedItem().toString().split("-")[0].trim() : "0";
                Intent intent = new Intent(ActivityUpdateSectionAddress.this, ActivitySectionAddressOnMap.class);
                intent.putExtra("PartNo", partNo);
                startActivity(intent);
                break;
        }
        // Every case still falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    private void onUploadData() {
        // Builds the dialog here; upload shows it and both callbacks dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait");
        progressDialog.setTitle("Uploading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // Only called from the refresh menu item.
        upload();
    }


    private void upload() {
        progressDialog.show();
        ArrayList<Survey> unSyncSectionAddressListNew = adapter.getUnSyncSectionAddressListNew1();
        // Integer division drops the milliseconds, so 5,999 ms becomes 5.
        long currentTime = System.currentTimeMillis() / 1000; // Convert to seconds
        Metadata metadata = new Metadata(currentTime, "b-1", Utilities.getDeviceId(context));

        SurveyData surveyData = new SurveyData(unSyncSectionAddressListNew, metadata, "null");

        SurveySubmissionManager submissionManager = new SurveySubmissionManager(context);
        submissionManager.submitSurveyData(surveyData, new SurveySubmissionManager.SurveySubmissionListener() {
            @Override
            public void onSuccess(String message, SectionSubmissionData result) {
                progressDialog.dismiss();
                Log.i("MAIN", "Survey submission successful: " + message);
                Log.i("MAIN", "Total Submitted: " + result.getTotalSubmitted());
                if (result.getResults() != null && !result.getResults().isEmpty()) {
                    Log.i("MAIN", "First Result Status: " + result.getResults().get(0).getStatus());

                    // Only the first result's status is checked. If it is "error", its message is
                    // shown and no record is marked as uploaded or re-downloaded.
                    if (result.getResults().get(0).getStatus().equals("error")) {
                        Toast.makeText(context, result.getResults().get(0).getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        for (int i = 0; i < result.getResults().size(); i++) {
                            // Each result pairs a local record id with the id the server gave it,
                            // and changeUploadStatus4 stores that pair.
                            int metaId = result.getResults().get(i).getServerId();
                            String localId = result.getResults().get(i).getLocalId();
                            adapter.changeUploadStatus4(localId, metaId);
                        }
                        // The list is refreshed so the pending count drops before the download
                        // starts.
                        setListView();
                        // Process successful result
                        DownloadSectionAddress();

                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // This callback does nothing when the result list is null or empty, apart from
                // dismissing the dialog.
                progressDialog.dismiss();
                Log.e("MAIN", "Survey submission failed: " + error);
                DownloadSectionAddress();
            }
        });

    }

    private void DownloadSectionAddress() {
        String partNo = "";
        if (spinnerpartNo.getSelectedItem() != null) {
            partNo = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
        } else {
            partNo = "0";
        }

        // The per-part timestamp limits the download to changes after the last successful sync of
        // this part.
        String timestamp1 = sharedClass.getSectionAllUpdateTimeStamp("" + partNo);
        int acNo = adapter.getAcNew();
        // Throws NumberFormatException when the text before the hyphen is not an integer.
        int partNumber = Integer.parseInt(partNo);
        int userRole = 100;
        int boothNumber = 0;

        SectionSyncManager syncManager = new SectionSyncManager(this);
        syncManager.startSectionSync(
                27, // surveyID
                acNo,     // acNo
                partNumber,      // partNumber
                timestamp1,       // timestamp
                userRole,    // userRole
                boothNumber,       // boothNumber
                new SectionSyncManager.SyncCallback() {
                    @Override
                    public void onSuccess(List<Survey> surveys, long newTimestamp, boolean hasMore, String nextCursor, String message) {
                        for (int i = 0; i < surveys.size(); i++) {
                            Survey updatedSurvey = surveys.get(i);
                            // Server copies are stored as synced (status 1) before being written
                            // locally.
                            updatedSurvey.setUploadStatus(1);
                            adapter.updateSectionStatusNew(updatedSurvey);
                        }
                        if (surveys.isEmpty()) {
                            setListView();
                            onSecUpdate();
                        } else {
                            int mPartNo = surveys.get(0).getPartNumber();
                            String timestamp = String.valueOf(newTimestamp);
                            // The new timestamp is saved under the part number of the first
                            // returned record, not the part read from the spinner.
                            sharedClass.saveSectionAllUpdateTimeStamp(timestamp, "" + mPartNo);
                            setListView();
                            onSecUpdate();
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        // Only the list is reloaded here; the submit button's visibility is not
                        // checked again.
                        setListView();
                    }
                }
        );
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d("onQueryTextChange", newText);
        // Each keystroke runs a new database query with the full text so far.
        this.search = newText;
        setListView();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default, because filtering
        // already happens on every change.
        return false;
    }

    @Override
    public void onLocationSelected(SectionAddressBeens updatedSection, String status) {
        // Update the location for the selected item.
        mAdapter.onLocationSelected(updatedSection, status);
    }

    @Override
    public void onRequestLocationPermission() {
        mAdapter.onRequestLocationPermission();

    }

    @Override
    public void onSecUpdate() {
        String partNo = "";
        if (spinnerpartNo.getSelectedItem() != null) {
            partNo = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
        } else {
            partNo = "0";
        }
        // The full list query below uses "" as its search, so the comparison ignores the current
        // filter.
        int sectionAddressUpdateCount = adapter.getSectionAddressUpdateCount(acno, partNo);

        // Submit appears only when the part's sections equal the updated count, e.g. 40 sections and
        // 40 updated. The per-part flag is only ever set to true here, never cleared.
        if (adapter.getSectionAddressListNew(acno, partNo, "").size() == sectionAddressUpdateCount) {
            sharedClass.setUpdateSection(partNo,true);
            txtv_submit.setVisibility(android.view.View.VISIBLE);
        } else {
            txtv_submit.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Same check as onSecUpdate, but it compares against addressBeensArrayList, which holds the
     * last query and any search filter. It then reloads the list.
     */
    public void onRefSecUpdate() {
        String partNo = "";
        if (spinnerpartNo.getSelectedItem() != null) {
            partNo = spinnerpartNo.getSelectedItem().toString().split("-")[0].trim();
        } else {
            partNo = "0";
        }
        int sectionAddressUpdateCount = adapter.getSectionAddressUpdateCount(acno, partNo);

        // Before the first load the list is null, and the button stays hidden.
        if (addressBeensArrayList != null && addressBeensArrayList.size() == sectionAddressUpdateCount) {
            sharedClass.setUpdateSection(partNo,true);
            txtv_submit.setVisibility(android.view.View.VISIBLE);
        } else {
            txtv_submit.setVisibility(android.view.View.GONE);
        }
        setListView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Closes the connection opened in onCreate.
            adapter.close();
        }
    }


}
