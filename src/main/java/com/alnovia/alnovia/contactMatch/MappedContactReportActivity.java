/*
 * Shows a report of locally stored mapped contacts for the ward chosen in a spinner: a total
 * count, a count for each relationship type and a VIP count, each of which opens a drill-down
 * list, dialog or screen. onCreate builds the views, opens the database adapter, fills the ward
 * spinner and only then loads the report. Every count query reads the spinner's current selection
 * through getWardNo, so the spinner must be filled before loadReportData runs. The refresh menu
 * item downloads pending matches from the server, writes them to SQLite through the same adapter
 * and reloads the report.
 */
package com.alnovia.alnovia.contactMatch;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.contactMatch.adapter.CreatedByAdapter;
import com.alnovia.alnovia.contactMatch.adapter.RelationshipAdapter;
import com.alnovia.alnovia.contactMatch.adapter.VipVoterAdapter;
import com.alnovia.alnovia.contactMatch.beans.PendingMatchServer;
import com.alnovia.alnovia.contactMatch.beans.SyncResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

public class MappedContactReportActivity extends AppCompatActivity {

    private TextView tvTotalMapped, tvRelativeCount, tvVipCount;
    private LinearLayout layout_maped_users;
    private RecyclerView rvCreatedByList, rvRelationshipList;
    private RelationshipAdapter relationshipAdapter;
    private CreatedByAdapter createdByAdapter;
    private DBAdapter dbHelper;
    private SearchableSpinner spinner_ward;
    /**
     * Labels that back the ward spinner; the list may start with "All Wards", which getWardNo
     * turns into "0".
     */
    ArrayList<String> listAllocatedWard;
    /**
     * Each label is queried on its own in loadRelationshipCounts and sent as the relation_type
     * extra, so it has to match the stored relation_type text exactly.
     */
    private final String[] relationshipTypes = new String[]{
            "नातेवाईक", "मित्र", "शेजारी", "ग्राहक", "सहकारी", "कार्यकर्ता", "इतर"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_mapped_contact_report);
        // With edge-to-edge drawing the content extends behind the status and navigation bars, so
        // the root view is padded by the system-bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


    addActionBar();
        initViews();

        // The adapter is opened before setWordValues and loadReportData because both query it
        // right away.
        dbHelper = new DBAdapter(this);
        dbHelper.open();

        // Must run before loadReportData: with an empty spinner getWardNo falls back to "0" and
        // the counts are loaded for that value instead.
        setWordValues();

        loadReportData();
    }

    private void initViews() {
        tvTotalMapped = findViewById(R.id.tvTotalMapped);
        tvRelativeCount = findViewById(R.id.tvRelativeCount);
        tvVipCount = findViewById(R.id.tvVipCount);
        layout_maped_users = findViewById(R.id.layout_maped_users);
        rvCreatedByList = findViewById(R.id.rvCreatedByList);
        rvRelationshipList = findViewById(R.id.rvRelationshipList);
        spinner_ward =findViewById(R.id.spinner_ward);

        // Setup RecyclerViews
        rvCreatedByList.setLayoutManager(new LinearLayoutManager(this));
        rvRelationshipList.setLayoutManager(new LinearLayoutManager(this));
    }


    private void addActionBar() {
        // If the activity has no action bar, getSupportActionBar returns null and the exception is
        // swallowed here, so the default title and style remain.
        try {
            // Apply action bar styling
            int textColor = ContextCompat.getColor(this, R.color.titlecolor) & 0xFFFFFF;
            String hexColor = String.format("#%06X", textColor);
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexColor + "'>" + getString(R.string.mapped_contact_report) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);

            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);
        } catch (Exception e) {
        }
    }
    /**
     * Fills the three summary views for the currently selected ward and attaches their click
     * handlers; it also runs again after a successful download, so it rebuilds the relationship
     * adapter each time.
     */
    private void loadReportData() {
        dbHelper.getCandidateRole();
        dbHelper.getRegisteredMobileNumber();

        // 1. Load Total Mapped Count
        int totalMapped = getTotalMappedCount();
        tvTotalMapped.setText("Total Mapped: " + totalMapped);
        tvTotalMapped.setOnClickListener(v -> {
            showCreatedByList();
        });

          // 2. Load Relationship Counts
        loadRelationshipCounts();


        // 3. Load VIP Voters (contacts mapped by multiple people)
        int vipCount = getVipCount();
        tvVipCount.setText("VIP Voters: " + vipCount);
        tvVipCount.setOnClickListener(v -> {
            showVipVotersList();
        });
    }

    /**
     * Builds the spinner entries from the distinct allocated wards in the database.
     */
    public void setWordValues() {
        listAllocatedWard = new ArrayList<>();
        List<String> listOfAllocatedBoothNo = dbHelper.getDistinctAllocatedWards();
        String noOfAllocatedBooths = dbHelper.getCandidateRole();
        // "All Wards" is offered only when the candidate role is "2" and more than one ward is
        // allocated; a user with one ward sees just that ward.
        if (noOfAllocatedBooths != null && noOfAllocatedBooths.equals("2") && listOfAllocatedBoothNo.size() > 1) {
            listAllocatedWard.add("All Wards");
        }
        if (listOfAllocatedBoothNo != null && !listOfAllocatedBoothNo.isEmpty()) {
            listAllocatedWard.addAll(listOfAllocatedBoothNo);
        }
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item_txt, listAllocatedWard);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_layout);
        spinner_ward.setAdapter(dataAdapter1);
        // The selection handlers are empty, so picking a ward by itself does not change the counts
        // already on screen.
        spinner_ward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Reads the first column of the first row; an empty cursor leaves the count at 0.
     */
    private int getTotalMappedCount() {
        Cursor cursor = dbHelper.getTotalMappedCount(getWardNo());
        int count = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * Each row gives the creator name (column 0), number (column 1) and mapped count (column 2).
     * The container is shown only when at least one row came back, and tapping a row opens that
     * creator's voter list.
     */
    private void showCreatedByList() {
        Cursor cursor =  dbHelper.getCreatedByList(getWardNo());
        List<CreatedByItem> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            String number = cursor.getString(1);
            int count = cursor.getInt(2);
            list.add(new CreatedByItem(name,number, count));
        }
        cursor.close();
        if(!list.isEmpty()){
            layout_maped_users.setVisibility(View.VISIBLE);
        }else{
            layout_maped_users.setVisibility(View.GONE);
        }
        createdByAdapter = new CreatedByAdapter(list, this::onCreatedByClick);

        rvCreatedByList.setAdapter(createdByAdapter);
    }

    /**
     * Returns the spinner label unchanged, or "0" when nothing is selected or "All Wards" is
     * chosen. onOptionsItemSelected parses this with Integer.parseInt, so a ward label there has
     * to be numeric.
     */
    public String getWardNo() {
         String wardNo = "0";
         if(spinner_ward.getSelectedItem() != null){
             wardNo = spinner_ward.getSelectedItem().toString();
             if(wardNo.equalsIgnoreCase("All Wards")) {
                 wardNo = "0";
             }
         }
        return wardNo;
    }

    /**
     * Runs one count query per relationship type for the current ward. A type whose cursor has no
     * row is still listed with 0, so the adapter always gets one entry per label.
     */
    private void loadRelationshipCounts() {
        List<RelationshipItem> list = new ArrayList<>();
        int total = 0;
        for (String type : relationshipTypes) {
            Cursor cursor = dbHelper.getRelationshipCounts(type,getWardNo());
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
                // Only rows that exist add to the total; for example counts 3, 0 and 2 for the
                // first three types and none for the rest give "Relatives: 5".
                total += count;
            }
            cursor.close();
            list.add(new RelationshipItem(type, count));
        }

        tvRelativeCount.setText("Relatives: " +total);
        relationshipAdapter = new RelationshipAdapter(list, this::onRelationshipClick);

        rvRelationshipList.setAdapter(relationshipAdapter);
    }

    private int getVipCount() {
        // The candidate role and registered mobile number are passed with the ward into the VIP
        // count query; only the first column of the first row is used.
        String registeredUserName = dbHelper.getCandidateRole();
        String registeredMobileNumber = dbHelper.getRegisteredMobileNumber();
        Cursor cursor = dbHelper.getVipCount(getWardNo(),registeredUserName,registeredMobileNumber);
        int count = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    private void showVipVotersList() {
        String candidateRole = dbHelper.getCandidateRole();
        String candidateMobileNo = dbHelper.getRegisteredMobileNumber();
        // Expected column order: 0 contact id, 1 name, 2 number, 3 creators, 4 creators' number, 5
        // creator count, 6 voter id.
        Cursor cursor = dbHelper.getVipVoterList(getWardNo(),candidateRole,candidateMobileNo);
        List<VipVoterItem> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String contactId = cursor.getString(0);
            String contactName = cursor.getString(1);
            String contactNumber = cursor.getString(2);
            String creators = cursor.getString(3);
            String contactCNumber = cursor.getString(4);
            String voterId = cursor.getString(6);
            int creatorCount = cursor.getInt(5);
            // The constructor takes creatorCount before the creators' number, which is the reverse
            // of the cursor's column order.
            list.add(new VipVoterItem(contactId, contactName, contactNumber, creators, creatorCount,contactCNumber,voterId));
        }
        cursor.close();

        // The dialog is shown even when the list is empty.
        showVipVotersDialog(list);
    }

    /**
     * Opens VoterListActivity filtered by creator; the creator's name and number plus the current
     * ward say which voters to show there.
     */
    private void onCreatedByClick(CreatedByItem item) {
        Intent intent = new Intent(this, VoterListActivity.class);
        intent.putExtra("createdname", item.getName());
        intent.putExtra("creatednumber", item.getNumber());
        intent.putExtra("filter_type", "creator");
        intent.putExtra("wardno", getWardNo());
        intent.putExtra("title", "Mapped by " + item.getName());
        startActivity(intent);
    }

    /**
     * The title carries the count seen in the report, for example a type with 4 contacts gets
     * "<type> (4)".
     */
    private void onRelationshipClick(RelationshipItem item) {
        Intent intent = new Intent(this, VoterListActivity.class);
        intent.putExtra("relation_type", item.getType());
        intent.putExtra("filter_type", "relationship");
        intent.putExtra("wardno", getWardNo());
        intent.putExtra("title", item.getType() + " (" + item.getCount() + ")");
        startActivity(intent);
    }

    /**
     * The adapter receives the candidate role and the value returned by getRegisteredUserName
     * alongside the list and the click callback.
     */
    private void showVipVotersDialog(List<VipVoterItem> vipVoters) {
        String candidateRole = dbHelper.getCandidateRole();
        String registeredMobileNumber = dbHelper.getRegisteredUserName();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("VIP Voters (Mapped by Multiple Users)");

        VipVoterAdapter adapter = new VipVoterAdapter(vipVoters, this::onVipVoterClick,candidateRole,registeredMobileNumber);
        // The list is built in code and used as the dialog body; a null listener on Close just
        // dismisses the dialog.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        builder.setView(recyclerView);
        builder.setPositiveButton("Close", null);
        builder.show();
    }

    /**
     * Uses the "vip" filter, passing the voter id together with the creators' names and numbers
     * taken from the VIP row.
     */
    private void onVipVoterClick(VipVoterItem item) {
        Intent intent = new Intent(this, VoterListActivity.class);

        intent.putExtra("createdname", item.getCreators());
        intent.putExtra("creatednumber", item.getCreatorsNumber());
        intent.putExtra("voter_id", item.getVoter_id());
        intent.putExtra("filter_type", "vip");
        intent.putExtra("wardno", getWardNo());
        intent.putExtra("title", "Mapped by " + item.getCreators());
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh sends assembly number 0, the stored local body id and the selected ward; "All
        // Wards" goes out as ward 0. A non-numeric local body or ward label makes parseInt throw.
        if(item.getItemId() == R.id.action_refresh){
            PreferenceHelper preferenceHelper = new PreferenceHelper(MappedContactReportActivity.this);
            int localBodyId = Integer.parseInt( preferenceHelper.getLocalBody());
            int wardNo = Integer.parseInt(getWardNo());
            downloadAndSavePendingMatches(0,localBodyId,wardNo);
        }else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Falls through to the superclass result for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Fetches only the first page of at most 100 pending matches, with lastSyncDate 0 and
     * sinceVersion 0. Retrofit runs the call in the background and delivers the callback on the
     * main thread, which is why the callback can call loadReportData directly.
     */
    public void downloadAndSavePendingMatches(int acNo, int localbodyId, int wardNo) {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Please Wait");
        pd.setMessage("Downloading matched Contacts");
        pd.show();

        // Get auth token
        String token = "Bearer " + OTPVerification.getAccessToken(this);

        int lastSyncDate = 0;
        long sinceVersion = 0L;
        int pageSize = 100;
        int pageNumber = 1;

        APIClientNew.getClient(this)
                .getPendingMatches(token, acNo,localbodyId, wardNo,lastSyncDate, sinceVersion, pageSize, pageNumber)
                .enqueue(new Callback<SyncResponse>() {
                    @Override
                    public void onResponse(Call<SyncResponse> call,
                                           Response<SyncResponse> response) {

                        // The progress dialog is dismissed on every path: a non-2xx response or
                        // empty body, a body flagged unsuccessful or without data, success after
                        // saving, and network failure.
                        if (response.isSuccessful() && response.body() != null) {

                            SyncResponse syncResponse = response.body();

                            if (syncResponse.isSuccess() && syncResponse.getData() != null) {

                                // wrapper → data → list
                               List<PendingMatchServer> list =
                                        syncResponse.getData().getPendingContactMatches();

                                // Insert into SQLite
                                saveMatchesToDatabase(list);

                                // Refresh UI / Adapter
                                loadReportData();

                                pd.dismiss();

                            } else {
                                pd.dismiss();
                            }

                        } else {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<SyncResponse> call, Throwable t) {
                        t.printStackTrace();
                        pd.dismiss();

                    }
                });
    }

    /**
     * A null or empty list returns at once. Each server item becomes one ContentValues row;
     * numeric ids and positions are stored as strings, the match score is narrowed to int, and
     * each row is handed to the adapter together with the server item.
     */
    private void saveMatchesToDatabase(List<PendingMatchServer> list) {
        if (list == null || list.isEmpty()) return;

        try {
            for (PendingMatchServer item : list) {

                ContentValues init = new ContentValues();

                init.put("serverId", String.valueOf(item.getServerId()));
                init.put("contact_id", String.valueOf(item.getContactId()));
                init.put("voter_id", item.getEpicId());
                init.put("ACNO", String.valueOf(item.getAcNumber()));
                init.put("PARTNO", String.valueOf(item.getPartNumber()));
                init.put("SRNO", String.valueOf(item.getSerialNumber()));
                init.put("wardno", String.valueOf(item.getWardNo()));
                init.put("boothno", String.valueOf(item.getBoothNo()));
                init.put("contact_name", item.getContactName());
                init.put("contact_number", item.getContactNumber());
                init.put("contact_address", item.getContactAddress());
                init.put("match_score", (int) item.getMatchScore());
                init.put("match_type", item.getMatchType());
                init.put("relation_type", item.getRelationType());
                init.put("match_reason", item.getMatchReason());
                init.put("csvname", item.getCsvName());
                init.put("col_color", item.getColor());
                init.put("isVIP", item.getIsVIP());
                init.put("createdname", item.getCreatedByName());
                init.put("creatednumber", item.getCreatedNumber());

                // Every downloaded row gets 0 for uploadPending, reviewPanding and recordType.
                init.put("uploadPending", 0);
                init.put("reviewPanding", 0);
                init.put("recordType", 0);
                dbHelper.saveDownloadMappedContacts(item,init);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Data classes
    public static  class CreatedByItem {
        private String name;
        private String number;
        private int count;

        public CreatedByItem(String name, String number, int count) {
            this.name = name;
            this.number =number;
            this.count = count;
        }

        public String getName() { return name; }
        public String getNumber() { return number; }
        public int getCount() { return count; }
    }

    /**
     * One relationship label with its count for the selected ward; the count ends up in the screen
     * title when the row is tapped.
     */
    public static class RelationshipItem {
        private String type;
        private int count;

        public RelationshipItem(String type, int count) {
            this.type = type;
            this.count = count;
        }

        public String getType() { return type; }
        public int getCount() { return count; }
    }

    /**
     * One VIP row. Unlike most fields here, the voter id and creators' number also have setters.
     */
    public static class VipVoterItem {
        private String contactId;
        private String contactName;
        private String contactNumber;
        private String creators;
        private String creatorsNumber;
        private int creatorCount;
        private String voter_id;

        public VipVoterItem(String contactId, String contactName, String contactNumber, String creators,int creatorCount,String creatorsNumber,String voter_id) {
            this.contactId = contactId;
            this.contactName = contactName;
            this.contactNumber = contactNumber;
            this.creatorsNumber =creatorsNumber;
            this.creators = creators;
            this.creatorCount = creatorCount;
            this.voter_id = voter_id;
        }

        public String getVoter_id() {
            return voter_id;
        }

        public void setVoter_id(String voter_id) {
            this.voter_id = voter_id;
        }

        public String getCreatorsNumber() {
            return creatorsNumber;
        }
        public void setCreatorsNumber(String creatorsNumber) { this.creatorsNumber = creatorsNumber; }

        public String getContactId() { return contactId; }
        public String getContactName() { return contactName; }
        public String getContactNumber() { return contactNumber; }
        public String getCreators() { return creators; }
        public int getCreatorCount() { return creatorCount; }
    }
}
