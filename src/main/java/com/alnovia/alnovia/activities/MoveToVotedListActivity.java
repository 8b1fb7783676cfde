/*
 * Shows a filtered, searchable list of voters and the actions a user can take on each one.
 * onCreate turns the launching intent's extras into a filter type and a numeric status code, works
 * out the user's login level, and reads state, assembly and part ids from shared preferences. It
 * then syncs surveys from the server page by page into the local database before loading the list
 * from it. Every list load, whether after sync or after a search, goes through fetchVotersFromDB
 * on a worker thread and comes back on the UI thread to reset the adapter and the count label. The
 * filter type and status code also pick the action bar title and the count label, while row
 * buttons open call, share, details and print flows.
 */
package com.alnovia.alnovia.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.StaticDrawable;
import com.alnovia.alnovia.Printer.PrintVoterSlipDialog;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.managementnew.newadvancefacility.adapter.VoterRecyclerViewAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemSelected;
import com.alnovia.alnovia.support.OnRecyclerItemClick;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.alnovia.alnovia.voterupdate.VoterSyncManager;
import com.alnovia.alnovia.voterupdate.bean.VoterSurvey;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Serves as the adapter's click, selection and button listener, since initViews hands this
 * activity to the adapter in each of those roles.
 */
public class MoveToVotedListActivity extends BaseActivity
        implements OnRecyclerItemClick, OnItemSelected , OnRecyclerButtonClicked {

    private RecyclerView recyclerView;
    private VoterRecyclerViewAdapter adapter;
    private DBAdapter dbAdapter;
    TextView tv_total_count;
    /**
     * Numeric status code used by the title, the count label and the database queries; onCreate
     * may replace the intent's value based on the type extra.
     */
    private int statusType;
    private String wardNo;
    /**
     * voterList is the list the adapter is built with; the row click and selection handlers below
     * index into it by position.
     */
    private ArrayList<Countrybean> voterList, filteredVoterList;
    /**
     * Login level set in onCreate to 1, 2, 3 or 5.
     */
    private int userLogin;
    /**
     * Referrer mobile number from the registration record, or the user's own number when no
     * referrer is stored.
     */
    private String refMno;
    private String boothRole;
    private EditText searchViewFirstName;
    private ImageView clearSearch;

    /**
     * Shared by sync, local load and search: syncAndLoadVoters creates it, and whichever path
     * finishes dismisses it.
     */
    private ProgressDialog progressDialog;
    private VoterSyncManager voterSyncManager;
    private SharedClass sharedClass;

    // Filter parameters
    private int stateId = 1;
    private int acId = 1;
    private int partId = 1;
    private String boothNo;
    private String lastSyncTimestamp = "0";
    String voterRange = "";
    /**
     * Trimmed search text, set only on the keyboard's search action; every fetchVotersFromDB query
     * receives it, so it also narrows any later reload.
     */
    String search = "";

    private int ageLimitFilter = 0;
    private String genderFilter;
    /**
     * "ALL" means no time-slot filter; onCreate turns a null or empty extra into it.
     */
    private String timeSlotFilter = "ALL";

    /**
     * Selects the query in fetchVotersFromDB and the wording of the title and count; a null value
     * falls through to the plain status query.
     */
    private String filterType;

    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn behind the system bars, which is why adjustLayoutForActionBar pushes
        // the search card down by both bar heights.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_move_to_voted_list);

        adjustLayoutForActionBar();

        if (getIntent() != null) {
            // statusType starts from this extra, defaulting to 0, and the type checks below can
            // overwrite it.
            statusType = getIntent().getIntExtra("13", 0);
            wardNo = getIntent().getStringExtra("ward_no");
            boothNo = getIntent().getStringExtra("booth_no");
            filterType = getIntent().getStringExtra("FILTER_TYPE");
            genderFilter = getIntent().getStringExtra("GENDER");

            timeSlotFilter = getIntent().getStringExtra("time_slot");
            if (timeSlotFilter == null || timeSlotFilter.isEmpty()) {
                timeSlotFilter = "ALL";
            }

            int type = getIntent().getIntExtra("type", 0);

            boolean skipAC = getIntent().getBooleanExtra("skip_ac", false);

            // These checks run in order and later matches win: type 21 with time_slot "9-10" first
            // becomes VOTING_TIME, then the 20 to 23 range turns it into OVERVIEW with status 21.
            if (type == 24 || (timeSlotFilter != null && !timeSlotFilter.equals("ALL"))) {

                statusType = 24;
                filterType = "VOTING_TIME";
                System.out.println("DEBUG: Voting Time Filter - TimeSlot: " + timeSlotFilter);
            }

            // Types 20 to 23 select overview lists, which getActivityTitle names Total Survey, VIP
            // Voters, Rewarded Voters and Voters with Mobile Numbers.
            if (type >= 20 && type <= 23) {
                statusType = type;
                filterType = "OVERVIEW";
                System.out.println("DEBUG: Overview filter - Type: " + type);
            }

            // Types 9 to 13 select colour lists, titled Green, Yellow, Red, Neutral and Not
            // Identified Voters.
            if (type >= 9 && type <= 13) {
                statusType = type;
                filterType = "COLOR";
            }

            // Types 14 to 17 map to status codes one higher (14 to 15, through 17 to 18) under
            // REWARD_STATUS; any other type leaves the earlier choice in place.
            if (getIntent().hasExtra("type")) {
                int typeValue = getIntent().getIntExtra("type", 0);
                switch (typeValue) {
                    case 14:  // Rewarded Voters (all)
                        statusType = 15;  // Use status type 15
                        filterType = "REWARD_STATUS";
                        break;
                    case 15:  // Rewarded & Moved to Vote
                        statusType = 16;
                        filterType = "REWARD_STATUS";
                        break;
                    case 16:  // Rewarded & Voted
                        statusType = 17;
                        filterType = "REWARD_STATUS";
                        break;
                    case 17:  // Rewarded & Not Voted
                        statusType = 18;
                        filterType = "REWARD_STATUS";
                        break;
                }
            }

            System.out.println("MoveToVotedListActivity - Status: " + statusType);
            System.out.println("MoveToVotedListActivity - Ward: " + wardNo);
            System.out.println("MoveToVotedListActivity - Booth: " + boothNo);
            System.out.println("MoveToVotedListActivity - Type: " + type);
            System.out.println("MoveToVotedListActivity - SkipAC: " + skipAC);
        }

        // Opened here and closed in onDestroy; the sync, fetch and share paths all use this same
        // instance.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
        refMno = appRegiData.getRefMobileNumber();
        // A missing or "0" referrer number falls back to the user's own mobile number.
        if (refMno == null || refMno.equals("0")) {
            refMno = appRegiData.getMobileNumber();
        }

        sharedClass = new SharedClass(this);
        // Booth role from preferences; a POLLING_AGENT role overrides the login level below.
        boothRole = sharedClass.getRepRole();

        // A government login is checked first; a user whose referrer number equals their own gets
        // 2, anyone else 3, and a POLLING_AGENT role then replaces any of these with 5.
        if (dbAdapter.isGovrenmentUserLogin()) {
            userLogin = 1;
        } else if (appRegiData.getRefMobileNumber() != null && appRegiData.getRefMobileNumber().equals(appRegiData.getMobileNumber())) {
            userLogin = 2;
        } else {
            userLogin = 3;
        }

        if ("POLLING_AGENT".equals(boothRole)) {
            userLogin = 5;
        }

        voterSyncManager = new VoterSyncManager(this);

        // Must run before syncAndLoadVoters, which sends the ids and timestamp this sets.
        getSyncParameters();

        setupActionBar();

        // Must precede setupSearchFunctionality and the sync, because both use the views and
        // adapter created here.
        initViews();

        setupSearchFunctionality();

        syncAndLoadVoters();
    }

    /**
     * Runs after the first layout pass via post, so the action bar reports a measured height; if
     * it still reads 0, the theme's actionBarSize is used instead. The status bar height and 12dp
     * of spacing are added on top. For example, a 168px bar, a 72px status bar and 36px of spacing
     * at density 3 give a 276px top margin. The cast expects search_card to sit inside a
     * RelativeLayout.
     */
    private void adjustLayoutForActionBar() {
        View rootView = findViewById(android.R.id.content);
        rootView.post(() -> {
            int actionBarHeight = 0;

            if (getSupportActionBar() != null) {
                actionBarHeight = getSupportActionBar().getHeight();
            }

            if (actionBarHeight == 0) {
                TypedValue tv = new TypedValue();
                if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                }
            }

            int statusBarHeight = 0;
            // Looks up the platform dimen by name; a result of 0 means it was not found, and the
            // status bar then adds nothing.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            int additionalSpacing = dpToPx(12);
            int totalMargin = actionBarHeight + statusBarHeight + additionalSpacing;

            View searchCard = findViewById(R.id.search_card);
            if (searchCard != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchCard.getLayoutParams();
                params.topMargin = totalMargin;
                searchCard.setLayoutParams(params);
                searchCard.requestLayout();
            }

            System.out.println("ActionBar Height: " + actionBarHeight);
            System.out.println("StatusBar Height: " + statusBarHeight);
            System.out.println("Total Top Margin: " + totalMargin);
        });
    }

    /**
     * Rounds to the nearest pixel, so 12dp at density 2.75 is 33px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Any preference value that is null, empty or "0" becomes id 1. The stored timestamp is keyed
     * by the resolved assembly and part ids, and a missing one is normalised to "0".
     */
    private void getSyncParameters() {
        String stateVal = sharedClass.getstateVal();
        stateId = (stateVal != null && !stateVal.isEmpty() && !stateVal.equals("0"))
                ? Integer.parseInt(stateVal) : 1;

        String acVal = sharedClass.getAcVal();
        acId = (acVal != null && !acVal.isEmpty() && !acVal.equals("0"))
                ? Integer.parseInt(acVal) : 1;

        String partVal = sharedClass.getPartNoval();
        partId = (partVal != null && !partVal.isEmpty() && !partVal.equals("0"))
                ? Integer.parseInt(partVal) : 1;

        lastSyncTimestamp = sharedClass.getLastVoterSyncTimestamp(String.valueOf(acId), String.valueOf(partId));
        if (lastSyncTimestamp == null || lastSyncTimestamp.isEmpty() || lastSyncTimestamp.equals("0")) {
            lastSyncTimestamp = "0";
        }

        System.out.println("Sync Parameters - State: " + stateId + ", AC: " + acId + ", Part: " + partId + ", LastSync: " + lastSyncTimestamp);
    }

    /**
     * Colours the title with the titlecolor resource by wrapping it in a font tag. The mask drops
     * alpha, so 0xFF1A2B3C becomes #1A2B3C. Any exception only prints its stack trace and leaves
     * the default bar.
     */
    private void setupActionBar() {
        try {
            int themeColorValue = ContextCompat.getColor(this, R.color.titlecolor);
            String colorCodeWithHash = String.format("#%06X", (0xFFFFFF & themeColorValue));
            String title = getActivityTitle();
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(Html.fromHtml("<font color='" + colorCodeWithHash + "'>" + title + "</font>"));
                StaticDrawable staticDrawable = new StaticDrawable(this);
                getSupportActionBar().setHomeAsUpIndicator(staticDrawable.getBackButtonDrawable());
                getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setElevation(0);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * filterType is checked first and the first matching block returns; only when none matches
     * does statusType alone decide, with 6, 8 and 5 named and every other code shown as "Voter
     * List".
     */
    private String getActivityTitle() {

        // A specific slot is shown as a 12-hour range, so "14-16" gives "Voters - 2PM to 4PM".
        if ("VOTING_TIME".equals(filterType)) {
            if (timeSlotFilter != null && !timeSlotFilter.equals("ALL")) {
                return "Voters - " + formatTimeSlotTitle(timeSlotFilter);
            }
            return "Voting Over Time";
        }

        if ("OVERVIEW".equals(filterType)) {
            switch (statusType) {
                case 20: return "Total Survey";
                case 21: return "VIP Voters";
                case 22: return "Rewarded Voters";
                case 23: return "Voters with Mobile Numbers";
                default: return "Overview";
            }
        }

        if ("COLOR".equals(filterType)) {
            switch (statusType) {
                case 9: return "Green Voters";
                case 10: return "Yellow Voters";
                case 11: return "Red Voters";
                case 12: return "Neutral Voters";
                case 13: return "Not Identified Voters";
                default: return "Color Filtered Voters";
            }
        }
        if ("REWARD_STATUS".equals(filterType)) {
            switch (statusType) {
                case 15:
                    return "Rewarded Voters";
                case 16:
                    return "Rewarded & Moved to Vote";
                case 17:
                    return "Rewarded & Voted";
                case 18:
                    return "Rewarded & Not Voted";
                default:
                    return "Rewarded Voters";
            }
        }

        if ("GENDER".equals(filterType)) {

            switch (genderFilter) {

                case "M":
                    return "Male Voters";

                case "F":
                    return "Female Voters";

                case "O":
                    return "Other Voters";

                case "All":
                    return "All Voters";

                default:
                    return "Voter List";
            }
        }

        switch (statusType) {

            case 6:
                return "Voted";

            case 8:
                return "Not Voted";

            case 5:
                return "Moved to Vote";

            default:
                return "Voter List";
        }
    }

    /**
     * Follows the same branch order as getActivityTitle but returns shorter labels for the count
     * line, and its plain-status fallback also names 25.
     */
    private String getCountLabel() {

        if ("VOTING_TIME".equals(filterType)) {
            if (timeSlotFilter != null && !timeSlotFilter.equals("ALL")) {
                return formatTimeSlotTitle(timeSlotFilter);
            }
            return "Total Voters";
        }

        if ("OVERVIEW".equals(filterType)) {
            switch (statusType) {
                case 20: return "Total Survey";
                case 21: return "VIP Voters";
                case 22: return "Rewarded Voters";
                case 23: return "Mobile Numbers";
                default: return "Total";
            }
        }

        if ("COLOR".equals(filterType)) {
            switch (statusType) {
                case 9: return "Green Voters";
                case 10: return "Yellow Voters";
                case 11: return "Red Voters";
                case 12: return "Neutral Voters";
                case 13: return "Not Identified Voters";
                default: return "Total";
            }
        }
        if ("REWARD_STATUS".equals(filterType)) {
            switch (statusType) {
                case 15:
                    return "Total Rewarded";
                case 16:
                    return "Rewarded & Moved";
                case 17:
                    return "Rewarded & Voted";
                case 18:
                    return "Rewarded & Not Voted";
                default:
                    return "Rewarded Voters";
            }
        }
        if ("GENDER".equals(filterType)) {

            switch (genderFilter) {

                case "M":
                    return "Male Voters";

                case "F":
                    return "Female Voters";

                case "O":
                    return "Other Voters";

                case "All":
                    return "Total Voters";

                default:
                    return "Total";
            }
        }

        switch (statusType) {

            case 5:
                return "Moved to Vote";

            case 6:
                return "Voted";

            case 8:
                return "Not Voted";

            case 25:
                return "Pending Voters";

            default:
                return "Total";
        }
    }

    /**
     * The adapter is built on voterList and receives this activity for its click, selection and
     * button callbacks; later loads replace its rows through resetData.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.recycler_voters);
        tv_total_count = findViewById(R.id.total_count);
        voterList = new ArrayList<>();
        filteredVoterList = new ArrayList<>();

        searchViewFirstName = findViewById(R.id.searchViewFirstName);
        clearSearch = findViewById(R.id.clear_search);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        adapter = new VoterRecyclerViewAdapter(voterList, this, this, recyclerView, true, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Two search paths exist: each keystroke filters the adapter's current rows in memory, while
     * the keyboard's search action stores the text and re-queries the database.
     */
    private void setupSearchFunctionality() {
        searchViewFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterVoters(s.toString());
                // The clear icon is visible only while there is text to clear.
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        searchViewFirstName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Stored in the field so that fetchVotersFromDB applies it; it stays in force for
                // later loads until another search replaces it.
                search = searchViewFirstName.getText().toString().trim();
                filterVotersFromDB();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(searchViewFirstName.getWindowToken(), 0);
                }
                // Returning true consumes the search action; other editor actions get default
                // handling.
                return true;
            }
            return false;
        });

        clearSearch.setOnClickListener(v -> {
            // Setting empty text fires onTextChanged, which re-runs the in-memory filter with an
            // empty query.
            searchViewFirstName.setText("");
            clearSearch.setVisibility(View.GONE);
        });
    }

    /**
     * Reuses any existing progress dialog (by now syncAndLoadVoters has created one) and builds
     * one with the Searching message only if none exists. The query runs on a new thread, and its
     * result is applied on the UI thread; a null result clears the list and shows a count of 0.
     */
    private void filterVotersFromDB() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Searching...");
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        new Thread(() -> {
            ArrayList<Countrybean> searchedVoters = fetchVotersFromDB();

            runOnUiThread(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (searchedVoters != null) {
                    adapter.resetData(searchedVoters);
                    updateTotalCount(searchedVoters.size());
                } else {
                    adapter.resetData(new ArrayList<>());
                    updateTotalCount(0);
                }
            });
        }).start();
    }

    private void filterVoters(String query) {
        // Filtering is asynchronous, so the count is read from the adapter only in the completion
        // listener, after the rows have changed.
        adapter.getFilter().filter(query, count -> updateTotalCount(adapter.getItemCount()));
    }

    /**
     * Turns a slot such as "08:00-10:00" into "8AM to 10AM". A string that does not split into
     * exactly two parts on "-" goes to convertTo12Hour whole, and the literal 999 gets the same
     * title as "Not Specified".
     */
    private String formatTimeSlotTitle(String timeSlot) {
        if (timeSlot == null || timeSlot.isEmpty()) return "All Voters";
        if (timeSlot.equalsIgnoreCase("Not Specified") || timeSlot.equals("999")) return "Time Not Specified";

        if (timeSlot.contains("-")) {
            String[] parts = timeSlot.split("-");
            if (parts.length == 2) {
                return convertTo12Hour(parts[0].trim()) + " to " + convertTo12Hour(parts[1].trim());
            }
        }
        return convertTo12Hour(timeSlot);
    }

    /**
     * Accepts "H:MM", "HHMM" or a bare hour after removing any am/pm text, and reads the hour as
     * 24-hour. For example, "14:30" gives "2:30PM", "930" splits into hour 9 and minute 30 for
     * "9:30AM", and "0" gives "12AM". If parsing throws, the cleaned input is returned as it is.
     */
    private String convertTo12Hour(String time24) {
        try {
            time24 = time24.replaceAll("(?i)(am|pm)", "").trim();
            int hour;
            String minute;

            if (time24.contains(":")) {
                String[] parts = time24.split(":");
                hour = Integer.parseInt(parts[0].trim());
                minute = (parts.length > 1) ? parts[1].trim() : "00";
            } else {
                // Without a colon, the last two characters are the minutes, so "1545" is hour 15
                // and minute 45.
                if (time24.length() > 2) {
                    hour = Integer.parseInt(time24.substring(0, time24.length() - 2));
                    minute = time24.substring(time24.length() - 2);
                } else {
                    hour = Integer.parseInt(time24);
                    minute = "00";
                }
            }

            String amPm = "AM";
            // Hour 0 reads as 12AM and 12 as 12PM; hours 13 to 23 have 12 subtracted and become
            // PM.
            if (hour == 0) hour = 12;
            else if (hour == 12) amPm = "PM";
            else if (hour > 12) {
                hour -= 12;
                amPm = "PM";
            }

            // Whole hours omit the minutes, so "16:00" becomes "4PM".
            if (minute.equals("00")) return hour + amPm;
            else return hour + ":" + minute + amPm;
        } catch (Exception e) {
            e.printStackTrace();
            return time24;
        }
    }

    private void syncAndLoadVoters() {
        // The non-cancellable dialog stays up across every page of the sync and is dismissed only
        // after the local load that follows.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Syncing voter data...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        int boothNumber = 0;
        if (boothNo != null && !boothNo.isEmpty() && !boothNo.equals("0")) {
            try { boothNumber = Integer.parseInt(boothNo); } catch (NumberFormatException e) { boothNumber = 0; }
        }
        // Copied to a final local so the callback can resend the same booth for later pages.
        final int syncBooth = boothNumber;

        // Page size 100 starting at offset 0; while the server has more, onSuccess asks for the
        // next page. An unset or unparsable booth is sent as 0.
        voterSyncManager.startVoterSync(stateId, acId, partId, wardNo, boothNumber, lastSyncTimestamp, 100, 0,
                new VoterSyncManager.VoterSyncCallback() {
                    @Override
                    public void onSuccess(List<VoterSurvey> syncedVoters, long newSyncTimestamp, boolean hasMore, String nextOffset, String message) {
                        // Saving the page and requesting the next one both happen on the UI
                        // thread.
                        runOnUiThread(() -> {
                            if (syncedVoters != null && !syncedVoters.isEmpty()) {
                                // Each page is written to the local database as it arrives, so
                                // pages already saved stay saved even if a later page fails.
                                dbAdapter.InsertfromserverUpdatevoterlistForPartWise111(syncedVoters);
                                System.out.println("Saved " + syncedVoters.size() + " surveys to database");
                            }
                            // The next page starts at the server's cursor, from the same
                            // timestamp; the new timestamp is stored once the last page is in.
                            if (hasMore) {
                                System.out.println("Sync successful: " + syncedVoters.size() + " voters synced. Has more: " + hasMore);
                                // The same callback instance is passed again, so every page
                                // follows this path until hasMore is false; nextOffset is parsed
                                // as an integer.
                                voterSyncManager.startVoterSync(stateId, acId, partId, wardNo, syncBooth, lastSyncTimestamp, 100, Integer.parseInt(nextOffset), this);
                                return;
                            }
                            // Stored under the same assembly and part key that getSyncParameters
                            // reads, so the next time this screen opens it sends this timestamp.
                            sharedClass.setLastVoterSyncTimestamp(String.valueOf(acId), String.valueOf(partId), String.valueOf(newSyncTimestamp));

                            loadVotersFromDB();
                        });
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure the locally stored voters are still loaded, so data from
                        // earlier syncs stays visible.
                        runOnUiThread(() -> {
                            progressDialog.dismiss();
                            Toast.makeText(MoveToVotedListActivity.this, "Sync failed: " + error, Toast.LENGTH_LONG).show();
                            loadVotersFromDB();
                        });
                    }
                });
    }

    /**
     * Relies on progressDialog having been created by syncAndLoadVoters. Queries on a worker
     * thread and applies the result on the UI thread, with a toast giving the row count or saying
     * the result is empty.
     */
    private void loadVotersFromDB() {
        new Thread(() -> {
            ArrayList<Countrybean> dbVoters = fetchVotersFromDB();
            runOnUiThread(() -> {
                progressDialog.dismiss();
                if (dbVoters != null && !dbVoters.isEmpty()) {
                    adapter.resetData(dbVoters);
                    updateTotalCount(dbVoters.size());
                    Toast.makeText(MoveToVotedListActivity.this, "Loaded " + dbVoters.size() + " voters", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.resetData(new ArrayList<>());
                    updateTotalCount(0);
                    Toast.makeText(MoveToVotedListActivity.this, "No voters found for this status", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /**
     * The label comes from getCountLabel and the number is grouped using the en-IN locale; for
     * example, 1500 with the plain status 5 shows "Moved to Vote: 1,500". If formatting throws,
     * "Total: n" is shown instead.
     */
    private void updateTotalCount(int count) {
        if (tv_total_count != null) {
            try {
                java.text.NumberFormat format = java.text.NumberFormat.getInstance(new java.util.Locale("en", "IN"));
                String formattedCount = format.format(count);
                String labelText = getCountLabel() + ": " + formattedCount;
                tv_total_count.setText(labelText);
                tv_total_count.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                tv_total_count.setText("Total: " + count);
            }
        }
    }

    // ========== FETCH VOTERS ==========
    private ArrayList<Countrybean> fetchVotersFromDB() {
        // Picks one query by filterType and passes the current search text to it. Any other filter
        // type, such as REWARD_STATUS, or a null one, goes to the status query with statusType. An
        // exception is printed and becomes an empty list.
        try {
            System.out.println("DEBUG: Fetching voters with:");
            System.out.println("FilterType: " + filterType);
            System.out.println("StatusType: " + statusType);
            System.out.println("GenderFilter: " + genderFilter);

            if ("VOTING_TIME".equals(filterType)) {
                System.out.println("DEBUG: Fetching voters with voting time slots");

                // Assembly and part come from preferences as strings. A missing or "0" part falls
                // back to the rep's part when one is stored, and ward and booth fall back to "0"
                // and 0.
                String acno = sharedClass.getAcVal();
                if (acno == null || acno.isEmpty() || acno.equals("0")) acno = "0";

                String partno = sharedClass.getPartNoval();
                if (partno == null || partno.isEmpty() || partno.equals("0")) partno = "0";
                if (partno.equals("0") && !sharedClass.getRepPart().equals("")) partno = sharedClass.getRepPart();

                int boothNumber = 0;
                if (boothNo != null && !boothNo.isEmpty() && !boothNo.equals("0")) {
                    try { boothNumber = Integer.parseInt(boothNo); } catch (NumberFormatException e) {}
                }

                String sectionNo = (wardNo != null && !wardNo.isEmpty()) ? wardNo : "0";

                return dbAdapter.getVotersWithTimeSlotAndStatus(acno, partno, sectionNo, boothNumber, search, timeSlotFilter, 0, 0);

            } else if ("OVERVIEW".equals(filterType)) {
                System.out.println("DEBUG: Fetching OVERVIEW voters with type: " + statusType);
                return dbAdapter.getVoterListByOverview(statusType, search, 0, 0);

            } else if ("COLOR".equals(filterType)) {
                System.out.println("DEBUG: Fetching COLOR voters with status: " + statusType);
                System.out.println("DEBUG: Calling getVoterListByColor");
                return dbAdapter.getVoterListByColor(statusType, search, 0, 0);

            }
            else if ("REWARD".equals(filterType)) {
                System.out.println("DEBUG: Fetching REWARD voters with color: " + statusType);
                return dbAdapter.getVoterListByStatus(statusType, search, 0, 0);
            }
            else if ("GENDER".equals(filterType)) {
                System.out.println("DEBUG: Fetching voters by gender: " + genderFilter);
                return dbAdapter.getVoterListByGender(genderFilter, search, 0, 0);
            }
            else {
                System.out.println("DEBUG: Fetching voters with status: " + statusType);
                return dbAdapter.getVoterListByStatus(statusType, search, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("ERROR in fetchVotersFromDB: " + e.getMessage());
        }
        return new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(int position, boolean isCheked) {
        // Records the checkbox state on the voter at that position in voterList; out-of-range
        // positions are ignored.
        if (position >= 0 && position < voterList.size()) {
            voterList.get(position).setBox(isCheked);
        }
    }

    @Override
    public void onItemClick(int itemPosition) {
        // Only shows a toast with the row's getFNAME_E value; positions outside voterList are
        // ignored.
        if (itemPosition >= 0 && itemPosition < voterList.size()) {
            Toast.makeText(this, "Clicked: " + voterList.get(itemPosition).getFNAME_E(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLongClick(int position) {}

    @Override
    public void onUpdateClick(int position) {
        // Like onItemClick, this only shows a toast for the row.
        if (position >= 0 && position < voterList.size()) {
            Toast.makeText(this, "Edit: " + voterList.get(position).getFNAME_E(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMobileClicked(String mobile_no) {
        // Only echoes the number in a toast.
        Toast.makeText(this, "Mobile: " + mobile_no, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateStatusClicked(String mobno, int position) {
        // Only echoes the number in a toast; position is not used.
        Toast.makeText(this, "Update status: " + mobno, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the adapter opened in onCreate.
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }

    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object value, int position) {

        // value is the row's voter and is cast without a check, so every button routed here must
        // pass a Countrybean.
        Countrybean voter = (Countrybean) value;

        if (recycler_id == R.id.btn_call) {

            // Dials only when Utility accepts the stored mobile number; otherwise it asks for a
            // voter mobile number.
            if (Utility.isValidMobileNo(voter.getVotermobno())) {
                Utility.dial_a_call(this, voter.getVotermobno());
            } else {
                Toast.makeText(this, R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }

        } else if (recycler_id == R.id.btn_whatsapp) {

            wpSharepopup(this, voter);

        } else if (recycler_id == R.id.btn_details) {

            // Passes the voter's identifying fields and the row position to the details screen
            // under these extra keys.
            Intent i = new Intent(this, ActivityAddVoterDetails.class);

            i.putExtra("TABLEID", voter.getTableid());
            i.putExtra("ACNO", voter.getACNOtext());
            i.putExtra("PARTNO", voter.getPART_NO());
            i.putExtra("SRNO", voter.getSRNO());
            i.putExtra("IDCARD", voter.getIDCARD_ID());
            i.putExtra("BOOTHNO", voter.getBoothNo());
            i.putExtra("SECTION", voter.getSection());
            i.putExtra("SRNO_IN_WARD", voter.getSERIALNO_INWARD());
            i.putExtra("SRNO_IN_BOOTH", voter.getSrnoinbooth());
            i.putExtra("HOUSE", voter.getHouse());
            i.putExtra("POSITION", position);

            startActivity(i);

        } else if (recycler_id == R.id.btn_sms) {

            shareViaSMSText(voter);

        } else if (recycler_id == R.id.btn_print) {

            // The print dialog takes a list, so pass a one-item list with a copy of the voter
            ArrayList<Countrybean> list = new ArrayList<>();

            // Only the fields copied below reach the print dialog.
            Countrybean newVoter = new Countrybean();
            
            newVoter.setACNOtext(voter.getACNOtext());
            newVoter.setPART_NO(voter.getPART_NO());
            newVoter.setSRNO(voter.getSRNO());
            newVoter.setTableid(voter.getTableid());
            newVoter.setAGE(voter.getAGE());
            newVoter.setName(voter.getName());
            newVoter.setSirname(voter.getSirname());
            newVoter.setSEX(voter.getSEX());
            newVoter.setFNAME_E(voter.getFNAME_E());
            newVoter.setLNAME_E(voter.getLNAME_E());
            newVoter.setIDCARD_ID(voter.getIDCARD_ID());
            newVoter.setBoothaddress(voter.getBoothaddress());

            list.add(newVoter);

            PrintVoterSlipDialog dialog = PrintVoterSlipDialog.newInstance(list, false);
            dialog.show(getSupportFragmentManager(), "PrintVoterSlipDialog");
        }
    }

    /**
     * Shows a centred, full-width dialog with a transparent background that offers three share
     * options. Each option starts its share and then dismisses the dialog, while the close icon
     * only dismisses it.
     */
    public void wpSharepopup(Context context, Countrybean voter) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_options_new);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        LinearLayout btWhatsAppImage = dialog.findViewById(R.id.btnWhatsAppSlip);
        LinearLayout btWhatsAppMessage = dialog.findViewById(R.id.btnWhatsAppText);
        LinearLayout btDigitalSlip = dialog.findViewById(R.id.btnDigitalSlip);

        btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btWhatsAppImage.setOnClickListener(v -> {
            shareViaWhatsAppWithImage(voter, true);
            dialog.dismiss();
        });

        btWhatsAppMessage.setOnClickListener(v -> {
            shareDigitalSlip(voter);
            dialog.dismiss();
        });

        btDigitalSlip.setOnClickListener(v -> {
            shareDigitalSlip(voter);
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Sends the voter message together with the banner image stored in preferences to the
     * messaging app, and targets the voter's chat when printing is true.
     */
    private void shareViaWhatsAppWithImage(Countrybean voter, boolean printing) {

        dbAdapter.open();

        StringBuilder message = new StringBuilder();

        message.append(Utility.getMessage(voter, 3, this));


        String phoneNumber = voter.getVotermobno();
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            // Keeps only digits and plus signs. A 10-digit number without a plus gets the 91
            // prefix, so "98765 43210" becomes "919876543210". A leading plus is dropped, so
            // "+441234" becomes "441234", and other lengths are left unchanged.
            phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");
            if (!phoneNumber.startsWith("+")) {
                if (phoneNumber.length() == 10) {
                    phoneNumber = "91" + phoneNumber;
                }
            } else {
                phoneNumber = phoneNumber.substring(1);
            }
        }

        try {
            SharedClass l = new SharedClass(this);
            Banner b = l.getBannerV();

            Uri imageUri;
            // From Android N a file URI cannot be shared with another app, so a content URI from
            // the app's FileProvider (package name plus ".provider") is used; earlier versions
            // pass the file URI directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File imageFile = new File(b.getFile());
                imageUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        imageFile);
            } else {
                imageUri = Uri.fromFile(new File(b.getFile()));
            }
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("image/*");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            if (printing) {
                // The jid extra names the target chat using the normalised number.
                whatsappIntent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
            }
            // Lets the receiving app read the shared content URI.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            // If the first package is missing, the same intent is retried with the second package
            // before a not-installed toast is shown.
            try {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                SharedClass l = new SharedClass(this);
                Banner b = l.getBannerV();
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    File imageFile = new File(b.getFile());
                    imageUri = FileProvider.getUriForFile(this,
                            getPackageName() + ".provider",
                            imageFile);
                } else {
                    imageUri = Uri.fromFile(new File(b.getFile()));
                }
                whatsappIntent.setType("image/*");
                whatsappIntent.setPackage("com.whatsapp.w4b");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                if (printing) {
                    whatsappIntent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
                }
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(whatsappIntent);
            } catch (android.content.ActivityNotFoundException ex1) {
                Toast.makeText(this, "WhatsApp Not Installed", Toast.LENGTH_SHORT).show();
                ex1.printStackTrace();
            }
        } catch (Exception e) {
            // Any other exception while building or sending the intent ends in a generic error
            // toast.
            Toast.makeText(this, "Error sharing to WhatsApp", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Builds message type 1 for the voter and passes it with the voter's number to
     * Utility.shareMsg.
     */
    private void shareDigitalSlip(Countrybean voter) {
        StringBuilder mes = new StringBuilder();
        mes.append(Utility.getMessage(voter, 1, this));
        Utility.shareMsg(this, "" + mes, voter.getVotermobno(), 1);
    }

    /**
     * Builds the text-only message type 3 and sends it to the voter's number through
     * Utility.sendTextMessage.
     */
    private void shareViaSMSText(Countrybean voter) {
        StringBuilder message = new StringBuilder();
        message.append(Utility.getMessageForText(voter, 3, this));
        Utility.sendTextMessage(this, voter.getVotermobno(), message.toString());
    }
}
