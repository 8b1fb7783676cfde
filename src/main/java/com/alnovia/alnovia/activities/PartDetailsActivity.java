/*
 * Shows the parts of one assembly constituency, whose number arrives as the "ac_no" extra along
 * with "type" and "user_role". onCreate sets up the action bar and views, reads the extras, and
 * stops early when ac_no is missing. Otherwise it builds an empty list and asks
 * PartDetailsDownloader for data, sending a bearer token read from the "AuthPrefs" preferences.
 * The success callback sorts the parts by surveyed count and fills the adapter. Tapping a part
 * opens its dashboard with the same ac, role and type values. The search box filters the list, and
 * a CSV menu item, shown only for representative role "8", opens ActivityTeam for part "0".
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.PartDetailsAdapter;
import com.alnovia.alnovia.addrepresentative.ActivityTeam;
import com.alnovia.alnovia.beans.PartDetailsResponse;
import com.alnovia.alnovia.dashboard.ui.ActivityPartwiseDashboard;
import com.alnovia.alnovia.services.PartDetailsDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sharedprefrences.SharedClass;

public class PartDetailsActivity extends AppCompatActivity implements
        PartDetailsDownloader.PartDetailsDownloadListener,
        PartDetailsAdapter.OnPartClickListener, SearchView.OnQueryTextListener {

    private static final String TAG = "PartDetailsActivity";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private PartDetailsDownloader partDetailsDownloader;
    private PartDetailsAdapter adapter;

    private String acNo;

    private SearchView searchView;
    private String role;
    int cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_details);

        // The root view is padded by the system bar insets so the list and toolbar are not drawn
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        addActionBar();
        initViews();
        initData();
        if (acNo == null) {
            return;
        }
        setupRecyclerView();
        loadPartDetails();
    }

    private void addActionBar() {
        try {
            // The title is wrapped in a white font tag and rendered through Html.fromHtml. Any
            // failure, such as a missing action bar, is only printed.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.part_wise_details) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view_part_details);
        progressBar = findViewById(R.id.progress_bar);
    }

    private void initData() {
        // The activity implements PartDetailsDownloadListener. The download result comes back
        // through onPartDetailsSuccess or onPartDetailsFailure below.
        partDetailsDownloader = new PartDetailsDownloader(this, this);

        // Get AC number from intent
        acNo = getIntent().getStringExtra("ac_no");
        // "type" defaults to 0 when absent. Like role, it is not checked here and is only passed
        // on to the next screens.
        cat = getIntent().getIntExtra("type", 0);
        role = getIntent().getStringExtra("user_role");
        // finish() does not return from onCreate, so onCreate checks acNo itself and stops before
        // setupRecyclerView and loadPartDetails.
        if (acNo == null) {
            Toast.makeText(this, "Assembly Constituency number not found", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupRecyclerView() {
        // The adapter starts with an empty list and gets its rows later from updateData in the
        // success callback.
        adapter = new PartDetailsAdapter(this, new ArrayList<>(), acNo);
        adapter.setOnPartClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private String getAccessToken() {
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        // Returns null when no token is stored. loadPartDetails turns that into a toast and hides
        // the spinner without making a request.
        return prefs.getString("access_token", null);
    }

    private void loadPartDetails() {
        showProgressBar(true);

        String accessToken = getAccessToken();
        if (accessToken == null) {
            Toast.makeText(this, "Authentication token not found", Toast.LENGTH_SHORT).show();
            showProgressBar(false);
            return;
        }

        // The stored token is sent with the "Bearer " prefix, along with acNo and role.
        String authToken = "Bearer " + accessToken;
        partDetailsDownloader.downloadPartDetails(authToken, acNo, role);
    }

    private void showProgressBar(boolean show) {
        // The spinner and the list are shown one at a time: loading hides the list, and finishing
        // shows it again.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    // PartDetailsDownloadListener implementation
    @Override
    public void onPartDetailsSuccess(List<PartDetailsResponse.PartDetail> partDetails) {
        // Parts are sorted in ascending order of surveyed count before moving to the UI thread, so
        // the least surveyed come first. Surveyed values 7, 0, 3 end up as 0, 3, 7.
        Collections.sort(partDetails, new Comparator<PartDetailsResponse.PartDetail>() {
            @Override
            public int compare(PartDetailsResponse.PartDetail p1, PartDetailsResponse.PartDetail p2) {
                return Integer.compare(p1.getSurveyed(), p2.getSurveyed());
            }
        });
        // The callback may arrive off the main thread, so view changes go through runOnUiThread.
        // An empty list only shows a toast and leaves the previous rows in place.
        runOnUiThread(() -> {
            showProgressBar(false);
            if (partDetails != null && !partDetails.isEmpty()) {
                adapter.updateData(partDetails);
                Log.d(TAG, "Part details loaded successfully: " + partDetails.size() + " items");
            } else {
                Toast.makeText(this, "No part details found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPartDetailsFailure(String errorMessage) {
        // On failure the spinner is hidden and the list is shown again with whatever rows it
        // already had. The server's message is included in the toast and the log.
        runOnUiThread(() -> {
            showProgressBar(false);
            Toast.makeText(this, "Failed to load part details: " + errorMessage, Toast.LENGTH_LONG).show();
            Log.e(TAG, "Failed to load part details: " + errorMessage);
        });
    }

    // PartDetailsAdapter.OnPartClickListener implementation
    @Override
    public void onPartClick(PartDetailsResponse.PartDetail partDetail) {
        Log.d(TAG, "Part clicked: " + partDetail.getPartNo());
        Toast.makeText(this, "Part " + partDetail.getPartNo() + " clicked", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, ActivityPartwiseDashboard.class);
        intent.putExtra("ac_no", acNo);
        intent.putExtra("user_role", role);
        intent.putExtra("type", cat);
        // The part number is passed as a String, while the ac_no, role and type values are passed
        // on unchanged.
        intent.putExtra("part_no", String.valueOf(partDetail.getPartNo()));

        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_csv, menu);
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The CSV item stays only when the stored representative role is exactly "8". The refresh
        // item from menu_search is always removed.
        if (!new SharedClass(this).getRepRole().equals("8"))
            menu.removeItem(R.id.item_csv);
        menu.removeItem(R.id.item_refresh);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs each time the menu is prepared. It finds the SearchView inside the search
        // item's custom action view and makes this activity its query listener.
        MenuItem searchItem = menu.findItem(R.id.search);
        View actionView = searchItem.getActionView();
        searchView = actionView.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(this);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // CSV export opens ActivityTeam for the whole constituency, using part_no "0" and
        // generate_csv set to true.
        if (item.getItemId() == R.id.item_csv) {
            Intent intent = new Intent(this, ActivityTeam.class);
            intent.putExtra("ac_no", acNo);
            intent.putExtra("user_role", role);
            intent.putExtra("type", cat);
            intent.putExtra("part_no", "0");
            intent.putExtra("generate_csv", true);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit its own way. Filtering already happens
        // as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter's filter runs on every change to the query text, so the list narrows as the
        // user types.
        adapter.getFilter().filter(newText);
        return true;
    }
}
