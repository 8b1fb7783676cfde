/*
 * Lists the parts of an assembly constituency that the server does not report as assigned, with
 * summary counts and search. onCreate reads the screen type and role, opens the database, and
 * builds the Bearer token from stored preferences. It then takes the AC number from the local
 * parts table or the intent and asks UniquePartsDataDownloader for the assigned part numbers.
 * Either download callback stores the result and calls setPartNo. setPartNo keeps each local part
 * missing from that result, turns the kept entries into NotAssignPartBean rows for the adapter,
 * and refreshes the counts. Search text filters the adapter's rows, and tapping assign opens
 * AddTeamMemberActivity for the chosen part.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.NotAssignPartsAdapter;
import com.alnovia.alnovia.beans.NotAssignPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.services.UniquePartsDataDownloader;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

public class NotAssignActivity extends AppCompatActivity implements UniquePartsDataDownloader.UniquePartsDownloadListener,SearchView.OnQueryTextListener {

    private static final String TAG = "NotAssignActivity";

    // UI Components
    private TextView tvBiAssigned, tvBiNotAssigned, tvBiNotRegistered;
    private RecyclerView recyclerViewNotAssignParts;
    private LinearLayout layoutEmptyState, layoutLoading;
    private ProgressBar progressBar;
    /**
     * Screen type from the "type" extra, 0 when absent; it picks the action bar title and is
     * handed to NotAssignPartsAdapter.
     */
    int cat;
        private ImageView imgFilter,imgBack,imgSearch;
    // Data Components
    private DBAdapter adapter;
    private SharedClass sharedClass;
    private NotAssignPartsAdapter notAssignAdapter;
    private UniquePartsDataDownloader uniquePartsDownloader;

    // Data Lists
    private ArrayList<NotAssignPartBean> notAssignPartsList;
    /**
     * Part numbers the server reports as assigned. isPartAssignedFromService matches local part
     * numbers against this list, and its size is shown as the assigned count.
     */
    private ArrayList<Integer> assignedPartsFromService;
    /**
     * Intermediate entries, either "number - name" or a bare number, that convertToNotAssignParts
     * turns into beans.
     */
    private ArrayList<String> stringArrayList;

    // Parameters
    private String cRoleId, RoleId, acno, authToken;
    /**
     * Becomes true only after a download callback, so the empty-state view stays hidden until a
     * server answer has arrived.
     */
    private boolean isDataLoaded = false;
private SearchView searchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_assign);

        // Pads the root view by the system bar insets so the content is not drawn under the status
        // or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        cat = getIntent().getIntExtra("type", 0);
        addActionBar();

        // Get RoleId
        RoleId = String.valueOf(getIntent().getIntExtra("role", 0));

        // Order matters: setupRecyclerView needs the list created in initializeComponents, and
        // loadInitialData needs the token and the downloader built there.
        initializeComponents();
        setupRecyclerView();
        loadInitialData();
    }

    private void addActionBar() {
        try {
            // Any failure here, such as a missing action bar, is logged and the screen carries on
            // without this styling.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getTitle(cat) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps types 1 to 13 to title strings; 4 and 10 give the same title, as do 6 and 12. Any other
     * value, including the default 0, yields "Team".
     */
    private String getTitle(int type) {
        if (type == 1)
            return getString(R.string.associate_bi_assigned);
        else if (type == 2)
            return getString(R.string.associate_bi_not_asssign);
        else if (type == 3)
            return getString(R.string.associate_bi_not_registered);
        else if (type == 4)
            return getString(R.string.surveyor_assigned);
        else if (type == 5)
            return getString(R.string.surveyor_not_ass);
        else if (type == 6)
            return getString(R.string.surveyor_not_registered);
        else if (type == 7)
            return getString(R.string._bi_assigned);
        else if (type == 8)
            return getString(R.string._bi_registerd);
        else if (type == 9)
            return getString(R.string._bi_not_registered);
        else if (type == 10)
            return getString(R.string.surveyor_assigned);
        else if (type == 11)
            return getString(R.string.surveyor_assigned_not);
        else if (type == 12)
            return getString(R.string.surveyor_not_registered);
        else if (type == 13)
            return getString(R.string.associate_bi_registerd);
        else
            return "Team";
    }

    private void initializeComponents() {
        // Initialize UI components
        tvBiAssigned = findViewById(R.id.tv_bi_assigned);
        tvBiNotAssigned = findViewById(R.id.tv_bi_not_assigned);
        tvBiNotRegistered = findViewById(R.id.tv_bi_not_registered);
        recyclerViewNotAssignParts = findViewById(R.id.recycler_view_not_assign_parts);
        layoutEmptyState = findViewById(R.id.layout_empty_state);
        layoutLoading = findViewById(R.id.layout_loading);

        progressBar = layoutLoading.findViewById(R.id.progress_bar);

        // Initialize data components
        adapter = DBAdapter.getInstance(this);
        // Opened here before any query runs; onDestroy closes it.
        adapter.open();
        sharedClass = new SharedClass(this);
        notAssignPartsList = new ArrayList<>();
        assignedPartsFromService = new ArrayList<>();
        stringArrayList = new ArrayList<>();

        // Get required data
        cRoleId = adapter.getCandidateRole();
        // Keep the token null when none is stored so the missing-token check can catch it
        String accessToken = getAccessToken();
        authToken = accessToken != null ? "Bearer " + accessToken : null;

        // Initialize uniquePartsDownloader
        uniquePartsDownloader = new UniquePartsDataDownloader(this, this);

        Log.d(TAG, "Components initialized successfully");
    }

    /**
     * Returns null when nothing is stored under "access_token", which the code above relies on to
     * leave authToken null.
     */
    private String getAccessToken() {
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    private void setupRecyclerView() {
        // The adapter starts with the still-empty list; setPartNo later passes the filled list
        // through updateList.
        notAssignAdapter = new NotAssignPartsAdapter(this, notAssignPartsList, cat);
        recyclerViewNotAssignParts.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNotAssignParts.setAdapter(notAssignAdapter);
    }

    /**
     * The first row of the local parts table wins over the "acNo" extra. If both are missing, an
     * error toast appears and no download starts, so the list stays empty.
     */
    private void loadInitialData() {
        // Get AC number from parts table
        ArrayList<AcPartBeen> partList = adapter.getAcPartNumber();
        if (!partList.isEmpty()) {
            acno = partList.get(0).getAcNo();
            loadAssignedPartsAndSetPartNo(acno);
        } else {
            // Fallback: Get acno from intent if parts table is empty
            acno = getIntent().getStringExtra("acNo");
            if (acno != null) {
                loadAssignedPartsAndSetPartNo(acno);
            } else {
                showError("AC Number not found");
            }
        }
    }

    private void loadAssignedPartsAndSetPartNo(String acNo) {
        // This check comes before showLoading, so a missing token never leaves the spinner
        // showing.
        if (authToken == null || authToken.isEmpty()) {
            showError("Authentication token not found");
            return;
        }
        showLoading(true);

        // Use UniquePartsDataDownloader to get assigned parts from server
        uniquePartsDownloader.downloadUniqueParts(authToken, acNo, RoleId);
    }

    @Override
    public void onUniquePartsSuccess(ArrayList<Integer> partsList) {
        Log.d(TAG, "Successfully downloaded assigned parts: " + (partsList != null ? partsList.size() : 0));
        this.assignedPartsFromService = partsList != null ? partsList : new ArrayList<>();

        // Now calculate not assigned parts
        setPartNo();

        isDataLoaded = true;
        showLoading(false);
        updateSummaryCount();
    }

    @Override
    public void onUniquePartsFailure(String error) {
        Log.e(TAG, "Failed to get unique parts: " + error);

        // Continue with empty assigned parts list
        this.assignedPartsFromService.clear();
        setPartNo();

        isDataLoaded = true;
        showLoading(false);
        updateSummaryCount();

        Toast.makeText(this, "Warning: Could not load assigned parts from server", Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds both lists from scratch on each call, so a repeated download never adds duplicate
     * rows. The not-assigned rows come from processGroupHeadParts.
     */
    private void setPartNo() {
        // Reset data
        stringArrayList = new ArrayList<>();
        notAssignPartsList.clear();

        sharedClass.getRepRole();
        String repPart = sharedClass.getRepPart();

        if (repPart != null && !repPart.equals("")) {
            repPart.equals("0");
        }
        processGroupHeadParts();

        convertToNotAssignParts();
        notAssignAdapter.updateList(notAssignPartsList);
        updateEmptyState();

        Log.d(TAG, "Total not assigned parts: " + notAssignPartsList.size());
    }

    /**
     * Walks every row of getPartNamesByLocation and keeps the ones the server did not report. For
     * example, a row with partNumber "12" is skipped when the server list holds 12, and otherwise
     * is added as "12 - " plus its name. The count check is needed because the do-while would
     * otherwise read from an empty cursor.
     */
    private void processGroupHeadParts() {
        // Get parts based on group head logic
        Cursor cursor = adapter.getPartNamesByLocation();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String partno = cursor.getString(cursor.getColumnIndex("partNumber"));
                String partname = cursor.getString(cursor.getColumnIndex("partName"));

                // Check if this part has assigned BI from server data
                if (!isPartAssignedFromService(partno)) {
                    stringArrayList.add(partno + " - " + partname);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    /**
     * With IsrepPart set, the part numbers come from the comma-separated rep part in shared
     * preferences, and names are looked up at once. Otherwise bare part numbers from the given
     * beans are kept, and convertToNotAssignParts looks up their names later.
     */
    private void processRegularUserParts(boolean IsrepPart,ArrayList<CandidateAcPartBean> candidateAcPartBeen) {
        ArrayList<CandidateAcPartBean> al_acpart = candidateAcPartBeen;
        if(IsrepPart) {
            String repPart = sharedClass.getRepPart();
            String[] partOfPart = repPart.split(",");
            if (partOfPart.length > 0) {
                for (int i = 0; i < partOfPart.length; i++) {
                    // Check if this part has any assigned BI from server data
                    if (!isPartAssignedFromService(partOfPart[i])) {
                        String partname = adapter.getPartName(partOfPart[i]);
                        stringArrayList.add(partOfPart[i] + " - " + partname);
                    }
                }
            } else {

                    for (int i = 0; i < al_acpart.size(); i++) {
                        String partno = al_acpart.get(i).getPart_no();

                        // Check if this part has any assigned BI from server data
                        if (!isPartAssignedFromService(partno)) {
                            String partname = adapter.getPartName(partno);
                            stringArrayList.add(partno + " - " + partname);
                        }
                    }

            }
        }else {

                for (int i = 0; i < al_acpart.size(); i++) {
                    String partno = al_acpart.get(i).getPart_no();

                    // Check if this part has any assigned BI from server data
                    if (!isPartAssignedFromService(partno)) {
                        stringArrayList.add(partno);
                    }
                }

        }
    }

    /**
     * Splits at the first " - " only, so "12 - North - East" gives number "12" and name "North -
     * East". A bare entry gets its name from the database, or "" when the lookup returns null.
     */
    private void convertToNotAssignParts() {
        notAssignPartsList.clear();

        for (String item : stringArrayList) {
            Log.d("stringArrayList",item);
            NotAssignPartBean bean = new NotAssignPartBean();
            if (item.contains(" - ")) {
                String[] parts = item.split(" - ", 2);
                bean.setPartNumber(parts[0].trim());
                bean.setPartName(parts[1].trim());
            } else {
                bean.setPartNumber(item.trim());
                // Try to get part name if not provided
                String partName = adapter.getPartName(item.trim());
                bean.setPartName(partName != null ? partName : "");
            }
            notAssignPartsList.add(bean);
        }
    }

    /**
     * An empty or null server list marks every part as unassigned. Numbers are compared as ints,
     * so "07" matches 7, while a part number that does not parse is logged and treated as
     * unassigned.
     */
    private boolean isPartAssignedFromService(String partNumber) {
        if (assignedPartsFromService == null || assignedPartsFromService.isEmpty()) {
            return false;
        }

        try {
            int partNo = Integer.parseInt(partNumber);
            return assignedPartsFromService.contains(partNo);
        } catch (NumberFormatException e) {
            Log.e(TAG, "Error parsing part number: " + partNumber, e);
            return false;
        }
    }

    /**
     * The assigned count is the size of the server list, and the not-assigned count is the size of
     * the built list; the not-registered count is always shown as "0".
     */
    private void updateSummaryCount() {
            int assignedCount = assignedPartsFromService != null ? assignedPartsFromService.size() : 0;


        tvBiAssigned.setText(String.valueOf(assignedCount));
        tvBiNotAssigned.setText(String.valueOf(notAssignPartsList.size()));


            notAssignPartsList.size();
            tvBiNotRegistered.setText("0");

        Log.d(TAG, "Summary updated - Assigned: " + assignedCount +
                ", Not Assigned: " + notAssignPartsList.size());
    }

    /**
     * Shows the placeholder only when a download has finished and no part is left; otherwise the
     * list is shown, even while still empty.
     */
    private void updateEmptyState() {
        if (notAssignPartsList.isEmpty() && isDataLoaded) {
            layoutEmptyState.setVisibility(View.VISIBLE);
            recyclerViewNotAssignParts.setVisibility(View.GONE);
        } else {
            layoutEmptyState.setVisibility(View.GONE);
            recyclerViewNotAssignParts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the add-member screen with role "2" passed as a string, the part number, the bean's
     * display name, and the not_assign_bi flag set to true.
     */
    public void onAssignButtonClick(NotAssignPartBean partBean) {
        Log.d(TAG, "Assign button clicked for part: " + partBean.getPartNumber());

        Intent intent = new Intent(this, AddTeamMemberActivity.class);
        intent.putExtra("role", "2");
        intent.putExtra("part_no", partBean.getPartNumber());
        intent.putExtra(OtherConstants.Part_NAME, partBean.getDisplayName());
        intent.putExtra("not_assign_bi", true);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow behaves like the system back action.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Helper methods
    private void showLoading(boolean show) {
        if (show) {
            layoutLoading.setVisibility(View.VISIBLE);
            recyclerViewNotAssignParts.setVisibility(View.GONE);
            layoutEmptyState.setVisibility(View.GONE);
        } else {
            layoutLoading.setVisibility(View.GONE);
            updateEmptyState();
        }
    }

    private void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Log.e(TAG, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Close database connection
        if (adapter != null) {
            adapter.close();
        }
    }

    // Method to refresh data from server
    public void refreshData() {
        if (acno != null) {
            isDataLoaded = false;
            loadAssignedPartsAndSetPartNo(acno);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The SearchView sits inside the menu item's action view, and its listener is attached again
     * each time the menu is prepared.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.search);
        View v = menuItem.getActionView();
        searchView = (androidx.appcompat.widget.SearchView) v.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(this);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
          notAssignAdapter.getFilter().filter(newText);
        return true;
    }

}
