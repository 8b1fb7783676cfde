/*
 * Shows per-part survey progress for the "ac_no" passed in the intent, in one of two modes chosen
 * by the "Voters" extra: section-address counts or voter counts. onCreate reads the extras, builds
 * the views and adapter, checks the stored access token, then starts one download through
 * SectionAddressDataDownloader. The matching success or failure callback hides the progress bar
 * and either hands the rows to the adapter or hides the list. Each row divides the downloaded
 * count by a total that the local DBAdapter gives for that part. A search box filters rows by part
 * name, and in section mode tapping a row opens the part-wise dashboard.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.dashboard.ui.ActivityPartwiseDashboard;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.services.SectionAddressDataDownloader;
import com.alnovia.alnovia.services.SectionAddressDataDownloader.SectionAddressCount;
import com.alnovia.alnovia.services.SectionAddressDataDownloader.VoterDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurveyedSectionAddressActivity extends AppCompatActivity implements
        SectionAddressDataDownloader.SectionAddressDataDownloadListener, SectionAddressDataDownloader.VoterDataDownloadListener, SearchView.OnQueryTextListener {

    private static final String TAG = "SurveyedSectionActivity";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SectionAddressAdapter adapter;
    private String acNo;
    private ArrayList<SectionAddressCount> sectionAddressList;
    private ArrayList<VoterDataResponse.VoterCount> voterList;
    private SearchView searchView;
    private DBAdapter db;

    private SectionAddressDataDownloader dataDownloader;
    private String authToken;
    private HashMap<String, String> partIdMap; // Store part ID to name map
    /**
     * Mode flag fixed in onCreate and read by the title, loadData and every adapter method, so the
     * adapter binds, counts and filters either the voter lists or the section lists, never both.
     */
    boolean Voters = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surveyed_section_address);

        // Handle window insets
        View mainView = findViewById(R.id.main);
        // Pads the root view by the system bar insets so the list and progress bar are not drawn
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Get data from intent
        acNo = getIntent().getStringExtra("ac_no");
        Voters = getIntent().getBooleanExtra("Voters", false);

        // Must run after the "Voters" extra is read, because the title string depends on it.
        addActionBar();

        // Initialize views
        initViews();

        // Setup RecyclerView
        setupRecyclerView();

        // Get authentication data from shared preferences
        getDataFromPreferences();

        // Load data
        loadData();
    }

    /**
     * Any failure here, such as a missing support action bar, is caught and printed so the screen
     * still opens without a styled title.
     */
    private void addActionBar() {
        try {
            int stringId = Voters ? R.string.surveyed_voters : R.string.surveyed_section_address;
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(stringId) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        db = DBAdapter.getInstance(this);
        // Loaded once here; bindPartName and the search filter both read this map to turn part ids
        // into display names.
        partIdMap = db.getAllPartIdNameMap(); // Fetch part ID to name map
    }

    /**
     * The activity lists are empty at this point, and the adapter keeps its own copies, so later
     * data reaches the adapter only through updateList or updateListSec.
     */
    private void setupRecyclerView() {
        sectionAddressList = new ArrayList<>();
        voterList = new ArrayList<>();
        adapter = new SectionAddressAdapter(sectionAddressList, voterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * String concatenation turns a null token into "Bearer null", so the null check is made on the
     * raw token; the "Bearer " comparison catches an empty stored token.
     */
    private void getDataFromPreferences() {
        String token = getAccessToken();
        authToken = "Bearer " + token;

        if (token == null || authToken.equals("Bearer ") || acNo == null) {
            Toast.makeText(this, "Authentication data not found", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private String getAccessToken() {
        return getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                .getString("access_token", null);
    }

    /**
     * Only one download runs, matching the mode. The casts choose which listener interface the
     * downloader gets, since this activity implements both.
     */
    private void loadData() {
        showLoading(true);
        if (Voters) {
            dataDownloader = new SectionAddressDataDownloader((SectionAddressDataDownloader.VoterDataDownloadListener) this, this);
            dataDownloader.downloadVoterData(authToken, acNo, Voters);
        } else {
            dataDownloader = new SectionAddressDataDownloader((SectionAddressDataDownloader.SectionAddressDataDownloadListener) this, this);
            dataDownloader.downloadSectionAddressData(authToken, acNo, Voters);
        }
    }

    /**
     * Hiding the loader does not show the list again; each callback decides that itself, depending
     * on whether rows arrived.
     */
    private void showLoading(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSectionAddressDataSuccess(ArrayList<SectionAddressCount> sectionAddressCounts) {
        showLoading(false);
        // A null or empty result leaves the list hidden, with no message, while the adapter keeps
        // whatever rows it held before.
        if (sectionAddressCounts != null && !sectionAddressCounts.isEmpty()) {
            sectionAddressList.clear();
            sectionAddressList.addAll(sectionAddressCounts);
            // The adapter copies this list into both its displayed and unfiltered lists, so any
            // search text typed earlier is not applied to the new rows until the query changes.
            adapter.updateListSec(sectionAddressCounts);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSectionAddressDataFailure(String errorMessage) {
        // The error text from the downloader goes both to the log and to a short toast.
        showLoading(false);
        Log.e(TAG, "Failed to load section address data: " + errorMessage);
        Toast.makeText(this, "Failed to load data: " + errorMessage, Toast.LENGTH_SHORT).show();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onVoterDataDownloadSuccess(ArrayList<VoterDataResponse.VoterCount> voterCounts) {
        showLoading(false);
        if (voterCounts != null && !voterCounts.isEmpty()) {
            voterList.clear();
            voterList.addAll(voterCounts);
            // Same hand-off as the section path, but into the adapter's voter lists.
            adapter.updateList(voterCounts);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVoterDataDownloadFailure(String errorMessage) {
        showLoading(false);
        Log.e(TAG, "Failed to load voter data: " + errorMessage);
        Toast.makeText(this, "Failed to load data: " + errorMessage, Toast.LENGTH_SHORT).show();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataDownloader = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts as the system back action.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs each time the menu is prepared, so the query listener is attached again to the
     * SearchView inside the search item's action view.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.search);
        searchView = item.getActionView().findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(this);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The Filter runs performFiltering off the main thread and then publishResults on it, so
        // the rows update after each keystroke.
        adapter.getFilter().filter(newText);
        return true;
    }

    // Adapter class
    private class SectionAddressAdapter extends RecyclerView.Adapter<SectionAddressAdapter.ViewHolder> implements Filterable {
        /**
         * Rows currently shown, possibly narrowed by a search.
         */
        private ArrayList<SectionAddressCount> sectionItems;
        /**
         * Full, unfiltered section rows; every search starts from this list, so clearing the query
         * brings all rows back.
         */
        private ArrayList<SectionAddressCount> sectionItems_new;
        private ArrayList<VoterDataResponse.VoterCount> voterItems;
        /**
         * Full, unfiltered voter rows, used the same way for searches in voter mode.
         */
        private ArrayList<VoterDataResponse.VoterCount> voterItems_new;

        public SectionAddressAdapter(ArrayList<SectionAddressCount> sectionItems, ArrayList<VoterDataResponse.VoterCount> voterItems) {
            // Copies are taken so that the filter can clear and refill the displayed list without
            // touching the activity's lists.
            this.sectionItems = new ArrayList<>(sectionItems);
            this.sectionItems_new = new ArrayList<>(sectionItems);
            this.voterItems = new ArrayList<>(voterItems);
            this.voterItems_new = new ArrayList<>(voterItems);
        }

        @NonNull
        @Override
        public SectionAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_section_address, parent, false);
            return new SectionAddressAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionAddressAdapter.ViewHolder holder, int position) {
            if (Voters) {
                // The bounds check skips binding when the position is past the current list, and
                // the holder then keeps its old text.
                if (position < voterItems.size()) {
                    VoterDataResponse.VoterCount voterItem = voterItems.get(position);
                    String partNo = String.valueOf(voterItem.getPartNumber());
                    bindPartName(holder, partNo);
                    // The total comes from the local database per part. For example, 45 surveyed
                    // out of 120 is shown as "37.50%" and "Voter Count : 45/120".
                    int voterCount1 = db.getVoterCOunt(acNo, String.valueOf(voterItem.getPartNumber()));
                    holder.sectionPercent.setText(getSurveyedPercentage(voterItem.getCount(), voterCount1) + "%");
                    holder.sectionCountText.setText("Voter Count : " + voterItem.getCount() + "/" + voterCount1);
                }
            } else {
                if (position < sectionItems.size()) {
                    SectionAddressCount sectionItem = sectionItems.get(position);
                    String partNo = String.valueOf(sectionItem.getPartNumber());
                    bindPartName(holder, partNo);

                    // Same calculation as the voter path, but against the stored section-address
                    // total for the part.
                    int totalCount = db.getSectionAddressTotalCountByAcAndPart(acNo, String.valueOf(sectionItem.getPartNumber()));
                    holder.sectionPercent.setText(getSurveyedPercentage(sectionItem.getSectionAddressCount(), totalCount) + "%");
                    holder.sectionCountText.setText(getString(R.string.section_address_count) + sectionItem.getSectionAddressCount() + "/" + totalCount);
                    // Only section rows get a click listener; voter rows do not open anything.
                    holder.bind(position);

                }
            }
        }

        /**
         * The part number may hold several ids separated by commas. For "12, 15", each id is
         * trimmed and looked up, and an id missing from the map is shown as itself, so if only 12
         * has a name the text is "Part <name of 12>, 15". "0", "null" or blank gives "Part -
         * Unknown".
         */
        private void bindPartName(ViewHolder holder, String partNo) {
            if (partNo != null && !partNo.equals("0") && !partNo.equals("null") && !partNo.trim().isEmpty()) {
                String[] partIds = partNo.split(",");
                List<String> partNames = new ArrayList<>();
                for (String partId : partIds) {
                    String trimmedPartId = partId.trim();
                    if (partIdMap.containsKey(trimmedPartId)) {
                        partNames.add(partIdMap.get(trimmedPartId));
                    } else {
                        partNames.add(trimmedPartId); // Fallback to part_id if name not found
                    }
                }
                String combinedPartNames = String.join(", ", partNames);
                holder.partNameText.setText("Part " + combinedPartNames);
            } else {
                holder.partNameText.setText("Part - Unknown");
            }
        }


        /**
         * A zero or negative total returns "0.00" rather than dividing by zero. Multiplying by
         * 100D makes the division floating point, so 1 of 3 gives 33.333… and formats as "33.33".
         */
        public String getSurveyedPercentage(int surveyedCount, int totalCount) {
            if (totalCount > 0) {
                return formatString((surveyedCount * 100D) / totalCount);
            }
            return "0.00";
        }

        private String formatString(double d) {
            return String.format("%.2f", d);
        }

        @Override
        public int getItemCount() {
            // The row count follows the mode, so the list that is not in use stays empty and is
            // never counted.
            return Voters ? voterItems.size() : sectionItems.size();
        }

        /**
         * Replaces both the displayed and the unfiltered voter lists, then redraws every row.
         */
        public void updateList(ArrayList<VoterDataResponse.VoterCount> newItems) {
            voterItems = new ArrayList<>(newItems);
            voterItems_new = new ArrayList<>(newItems);
            notifyDataSetChanged();
        }

        public void updateListSec(ArrayList<SectionAddressCount> newItems) {
            sectionItems = new ArrayList<>(newItems);
            sectionItems_new = new ArrayList<>(newItems);
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView partNameText;
            TextView sectionPercent;
            TextView sectionCountText;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                partNameText = itemView.findViewById(R.id.partNameText);
                sectionPercent = itemView.findViewById(R.id.sectionPercent);
                sectionCountText = itemView.findViewById(R.id.sectionCountText);
            }

            /**
             * The position is captured at bind time, and the click reads sectionItems at that
             * index, which is the filtered list when a search is active.
             */
            public void bind(int position) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent i = new Intent(SurveyedSectionAddressActivity.this, ActivityPartwiseDashboard.class);
                        i.putExtra("ac_no", acNo);
                        // The dashboard receives the constituency, the fixed type value 13 and the
                        // row's part number as a string.
                        i.putExtra("type", 13);
                        i.putExtra("part_no", sectionItems.get(position).getPartNumber() + "");
                        startActivity(i);

                    }
                });

            }


        }

        @Override
        public Filter getFilter() {
            return partFilter;
        }

        /**
         * One Filter instance is shared by every search, and it reads the mode flag on each run to
         * choose which list to filter.
         */
        private Filter partFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                if (Voters) {
                    List<VoterDataResponse.VoterCount> filteredList = new ArrayList<>();
                    // An empty or null query restores the full unfiltered list.
                    if (charSequence == null || charSequence.length() == 0) {
                        filteredList.addAll(voterItems_new);
                    } else {
                        for (VoterDataResponse.VoterCount item : voterItems_new) {
                            String partNo = String.valueOf(item.getPartNumber());
                            // Rows whose part is "0", "null" or blank never match a non-empty
                            // query, but they do appear again once the query is cleared.
                            if (partNo != null && !partNo.equals("0") && !partNo.equals("null") && !partNo.trim().isEmpty()) {
                                String[] partIds = partNo.split(",");
                                List<String> partNames = new ArrayList<>();
                                for (String partId : partIds) {
                                    String trimmedPartId = partId.trim();
                                    if (partIdMap.containsKey(trimmedPartId)) {
                                        partNames.add(partIdMap.get(trimmedPartId));
                                    } else {
                                        partNames.add(trimmedPartId);
                                    }
                                }
                                String combinedPartNames = String.join(", ", partNames);
                                // Matching is a case-insensitive substring test on the same joined
                                // names that bindPartName displays, so typing part of a shown name
                                // finds the row.
                                if (combinedPartNames.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                    filteredList.add(item);
                                }
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                } else {
                    List<SectionAddressCount> filteredList = new ArrayList<>();
                    if (charSequence == null || charSequence.length() == 0) {
                        filteredList.addAll(sectionItems_new);
                    } else {
                        for (SectionAddressCount item : sectionItems_new) {
                            String partNo = String.valueOf(item.getPartNumber());
                            // Same name-building and match test as the voter branch, applied to
                            // section rows.
                            if (partNo != null && !partNo.equals("0") && !partNo.equals("null") && !partNo.trim().isEmpty()) {
                                String[] partIds = partNo.split(",");
                                List<String> partNames = new ArrayList<>();
                                for (String partId : partIds) {
                                    String trimmedPartId = partId.trim();
                                    if (partIdMap.containsKey(trimmedPartId)) {
                                        partNames.add(partIdMap.get(trimmedPartId));
                                    } else {
                                        partNames.add(trimmedPartId);
                                    }
                                }
                                String combinedPartNames = String.join(", ", partNames);
                                if (combinedPartNames.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                    filteredList.add(item);
                                }
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (Voters) {
                    voterItems.clear();
                    // The unchecked cast holds because performFiltering built this list in the
                    // same mode.
                    voterItems.addAll((List<VoterDataResponse.VoterCount>) filterResults.values);
                } else {
                    sectionItems.clear();
                    sectionItems.addAll((List<SectionAddressCount>) filterResults.values);
                }
                // Every row is redrawn, since the filtered list can differ from the old one at any
                // position.
                notifyDataSetChanged();
            }
        };
    }
}
