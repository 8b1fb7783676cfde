/*
 * Shows the caste categories stored on the device, with a search box, a "my casts only" checkbox,
 * a download button and an add button. Data moves in two stages: loadLocalCasts fills castList
 * from DBCastMaster, then filterCasts copies the matching entries into filteredCastList, which is
 * the list the adapter displays. onCreate builds the views, opens the database, loads everything
 * and wires the listeners. onResume loads again using the checkbox state, so the list is reloaded
 * whenever the screen returns, for instance after AddCastActivity; on first start this means two
 * loads. A download inserts or updates each received category and then reloads through the same
 * path, and onDestroy closes the database.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.CastListAdapter;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.CastCategoryResponse;
import com.alnovia.alnovia.beans.CastCategoryData;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCastMaster;

/**
 * Activity to display list of casts with options to download from server or add new cast
 */
public class CastListActivity extends AppCompatActivity {

    private RecyclerView rvCastList;
    private FloatingActionButton fabAddCast;
    private Button btnDownloadCasts;
    private EditText etSearch;
    private CheckBox cbShowMyCastsOnly;
    private TextView tvCastCount;

    private CastListAdapter adapter;
    /**
     * Everything loaded from the database for the current checkbox state; it is never shown
     * directly, only through filterCasts.
     */
    private List<CastCategoryData> castList;
    /**
     * The adapter's own list. filterCasts clears and refills this same object rather than
     * replacing it, so the adapter keeps seeing its contents.
     */
    private List<CastCategoryData> filteredCastList;
    private DBCastMaster dbCastMaster;
    private ProgressDialog progressDialog;

    DBAdapter dbAdapter;
    private AppRegistrationBeens reg;
    /**
     * Read only in updateCastCount; while it is null, the "My casts" count is left out of the
     * text.
     */
    private String currentUserId;
    String referanceUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast_list2);

        addActionBar();
        initViews();
        initDatabase();
        loadLocalCasts(false);
        setupListeners();
    }

    /**
     * getSupportActionBar returns null when the theme has no action bar; the catch lets the screen
     * open without the styling in that case.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(
                    Html.fromHtml("<font color='#333333'>" + getString(R.string.cast_list) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            // Action bar not available
        }
    }

    private void initViews() {
        rvCastList = findViewById(R.id.rvCastList);
        fabAddCast = findViewById(R.id.fabAddCast);
        btnDownloadCasts = findViewById(R.id.btnDownloadCasts);
        etSearch = findViewById(R.id.etSearch);
        cbShowMyCastsOnly = findViewById(R.id.cbShowMyCastsOnly);
        tvCastCount = findViewById(R.id.tvCastCount);

        dbAdapter = new DBAdapter(this);
        reg = dbAdapter.getAppRegiData();
        // Reads the reference user id from the stored registration record, which must already
        // exist because reg is used directly.
        referanceUserId= reg.getReferenceUserId();

        rvCastList.setLayoutManager(new LinearLayoutManager(this));

        castList = new ArrayList<>();
        filteredCastList = new ArrayList<>();
        // The adapter is bound to filteredCastList, the list that filterCasts refills in place.
        adapter = new CastListAdapter(this, filteredCastList);
        rvCastList.setAdapter(adapter);

        // One dialog serves every download; downloadCastsFromServer replaces its message before
        // showing it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
    }

    /**
     * Opened once here and closed in onDestroy; the same helper serves loads, counts and
     * downloads.
     */
    private void initDatabase() {
        dbCastMaster = new DBCastMaster(this);
        try {
            dbCastMaster.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds castList from scratch, then applies the text in the search box again so a reload
     * keeps the user's filter. Any exception is caught and shown as a toast, so a failed load
     * leaves the screen open with an empty list.
     */
    private void loadLocalCasts(boolean showMyCastsOnly) {
        try {
            castList.clear();

            if (showMyCastsOnly) {
                // Load only my casts (user's reference user ID)

                ArrayList<CastCategoryData> myCasts = dbCastMaster.getAllCastCategoriesWithReferenceUserId();
                castList.addAll(myCasts);
            } else {
                // Load all casts
                ArrayList<CastCategoryData> allCasts = dbCastMaster.getAllCastCategories();
                castList.addAll(allCasts);
            }

            // Apply current search filter
            filterCasts(etSearch.getText().toString());
            updateCastCount();

            // The empty-list message depends on the mode: with the checkbox on, it means the user
            // has added none; otherwise nothing has been downloaded yet.
            if (castList.isEmpty()) {
                Toast.makeText(this,
                        showMyCastsOnly ? "You haven't added any casts yet." : "No casts found. Please download.",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error loading casts: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A null or blank query keeps every entry. Otherwise each entry is tested with a
     * case-insensitive substring match on caste name, then category name, then number, stopping at
     * the first hit so an entry is added at most once; null fields are skipped. Example: the query
     * " AB " becomes "ab" and matches a category name "ABC".
     */
    private void filterCasts(String query) {
        filteredCastList.clear();

        if (query == null || query.trim().isEmpty()) {
            filteredCastList.addAll(castList);
        } else {
            String searchQuery = query.toLowerCase().trim();
            for (CastCategoryData cast : castList) {
                boolean matches = false;

                if (cast.getCasteName() != null && cast.getCasteName().toLowerCase().contains(searchQuery)) {
                    matches = true;
                }
                if (!matches && cast.getCategoryName() != null && cast.getCategoryName().toLowerCase().contains(searchQuery)) {
                    matches = true;
                }
                if (!matches && cast.getCbcNo() != null && cast.getCbcNo().toLowerCase().contains(searchQuery)) {
                    matches = true;
                }

                if (matches) {
                    filteredCastList.add(cast);
                }
            }
        }

        // A full refresh is needed because the list's contents changed without any per-item
        // notifications.
        adapter.notifyDataSetChanged();
        updateCastCount();
    }

    /**
     * Example: with 40 loaded and 12 matching, the text is "Showing 12 of 40 casts". When the
     * filter keeps all entries it is "Total: 40 casts", and an empty list gives "Total: 0 casts".
     */
    private void updateCastCount() {
        int totalCasts = castList.size();
        int filteredCount = filteredCastList.size();

        String countText;
        if (filteredCount < totalCasts) {
            countText = "Showing " + filteredCount + " of " + totalCasts + " casts";
        } else {
            countText = "Total: " + totalCasts + " casts";
        }

        // Also show my casts count if checkbox exists
        if (cbShowMyCastsOnly != null && currentUserId != null) {
            // Runs a database count on every refresh of the text, and these refreshes include each
            // search keystroke.
            int myCasts = dbCastMaster.getCastCountByReferenceUserId(currentUserId);
            countText += " (My casts: " + myCasts + ")";
        }

        if (tvCastCount != null) {
            tvCastCount.setText(countText);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The Up arrow acts like Back, and the refresh menu item starts the same download as the
        // button.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_refresh) {
            downloadCastsFromServer();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupListeners() {
        fabAddCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open AddCastActivity
                Intent intent = new Intent(CastListActivity.this, AddCastActivity.class);
                startActivity(intent);
            }
        });

        btnDownloadCasts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadCastsFromServer();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the castList already in memory on each change, so typing does not reload
                // from the database.
                filterCasts(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Checkbox listener
        if (cbShowMyCastsOnly != null) {
            // Toggling reloads from the database rather than filtering, because the two modes use
            // different queries.
            cbShowMyCastsOnly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    loadLocalCasts(isChecked);
                }
            });
        }
    }

    /**
     * Shows the dialog, then calls the cast-category endpoint asynchronously. Retrofit delivers
     * the callbacks on the main thread on Android, so they update the dialog, toasts and list
     * directly.
     */
    private void downloadCastsFromServer() {
        progressDialog.setMessage("Downloading casts...");
        progressDialog.show();

        // The header value is "Bearer " followed by the access token stored by OTPVerification.
        String token = "Bearer " + OTPVerification.getAccessToken(this);
        Call<CastCategoryResponse> call = APIClientNew.getClient(this).getCastCategory(token);

        call.enqueue(new Callback<CastCategoryResponse>() {
            @Override
            public void onResponse(Call<CastCategoryResponse> call, Response<CastCategoryResponse> response) {
                // The screen is gone (its database closed in onDestroy): the answer is not used.
                if (isDestroyed()) return;
                // Dismissed before the result is checked, so every outcome below leaves the dialog
                // closed.
                progressDialog.dismiss();

                if (response.isSuccessful() && response.body() != null) {
                    CastCategoryResponse castResponse = response.body();

                    // An HTTP success is not enough: the body's own success flag must be set and
                    // its data present, otherwise the server's message is shown.
                    if (castResponse.isSuccess() && castResponse.getData() != null) {
                        List<CastCategoryData> downloadedCasts = castResponse.getData();

                        int newCount = 0;
                        int updatedCount = 0;

                        // Insert/Update casts in local database
                        for (CastCategoryData cast : downloadedCasts) {
                            // Null text fields are stored as empty strings; the id, caste name and
                            // active flag are passed through unchanged.
                            long result = dbCastMaster.insertOrUpdateCastCategory(
                                    cast.getId(),
                                    cast.getCategoryName() != null ? cast.getCategoryName() : "",
                                    cast.getFullCategoryName() != null ? cast.getFullCategoryName() : "",
                                    cast.getCasteName(),
                                    cast.getCbcNo() != null ? cast.getCbcNo() : "",
                                    cast.getAmmendmentDate() != null ? cast.getAmmendmentDate() : "",
                                    cast.getActive(),
                                    cast.getReferenceUserId() != null ? cast.getReferenceUserId() : ""
                            );

                            // A positive result counts as new and exactly 0 counts as updated; a
                            // negative one counts as neither, so New plus Updated can be less than
                            // Downloaded. Example: 10 received with 7 positive, 2 zero and 1
                            // negative gives "Downloaded: 10 (New: 7, Updated: 2)".
                            if (result > 0) {
                                newCount++;
                            } else if (result == 0) {
                                updatedCount++;
                            }
                        }

                        String message = "Downloaded: " + downloadedCasts.size() +
                                " (New: " + newCount + ", Updated: " + updatedCount + ")";
                        Toast.makeText(CastListActivity.this, message, Toast.LENGTH_LONG).show();

                        // Reload the list (check if showing only my casts)
                        boolean showMyCastsOnly = cbShowMyCastsOnly != null && cbShowMyCastsOnly.isChecked();
                        loadLocalCasts(showMyCastsOnly);

                    } else {
                        Toast.makeText(CastListActivity.this,
                                castResponse.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CastListActivity.this,
                            "Failed to download casts",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CastCategoryResponse> call, Throwable t) {
                // Applies the same guard on the failure path, so a destroyed screen neither
                // dismisses the dialog nor shows a toast.
                if (isDestroyed()) return;
                progressDialog.dismiss();
                Log.e("CastListActivity", "Error: " + t.getMessage());
                Toast.makeText(CastListActivity.this,
                        "Network error: " + t.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the checkbox again so coming back to the screen keeps the "my casts only" mode.
        boolean showMyCastsOnly = cbShowMyCastsOnly != null && cbShowMyCastsOnly.isChecked();
        loadLocalCasts(showMyCastsOnly);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A download still running at this point ends in the isDestroyed guards of its callbacks,
        // which keep them from using the closed database.
        if (dbCastMaster != null) {
            dbCastMaster.close();
        }
        // Dismisses a dialog that is still showing so its window is not left attached to the
        // finished activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
