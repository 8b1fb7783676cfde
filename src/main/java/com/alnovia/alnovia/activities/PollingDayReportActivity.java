/*
 * Builds a polling-day dashboard for one local body, ward and booth: eight report cards sit in
 * pollingItems at fixed slot indexes and are shown through PollingReportAdapter. When online,
 * fetchPollingData starts a chain of eight Retrofit calls in which each callback fills its own
 * slot and then starts the next request, and the last (age-wise) callback stops the swipe spinner.
 * Each successful result is also saved through SharedClass under acno and wardNo. A failed or
 * unsuccessful call falls back to that saved value or to an empty placeholder. The ward and booth
 * spinners rewrite wardNo and boothNo, and every callback drops its result if those have changed
 * since its request was sent.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.PollingReportAdapter;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.AgeWiseVotingResponse;
import com.alnovia.alnovia.beans.GenderWiseVotingResponse;
import com.alnovia.alnovia.beans.MoveToVotedResponse;
import com.alnovia.alnovia.beans.PollingReportItem;
import com.alnovia.alnovia.beans.RepresentativeWiseResponse;
import com.alnovia.alnovia.beans.RewardedRecordsResponse;
import com.alnovia.alnovia.beans.VoterGenderStatsResponse;
import com.alnovia.alnovia.beans.VotingOverTimeResponse;
import com.alnovia.alnovia.dashboard.bean.ColorCount;
import com.alnovia.alnovia.dashboard.bean.VoterAnalyticsSurveyResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sharedprefrences.SharedClass;

public class PollingDayReportActivity extends BaseActivity {
    /**
     * Opened in initViews and reopened before local queries; it gives the ward list, booth list
     * and local voter counts that some cards mix with API data.
     */
    private DBAdapter dbAdapter;
    private CheckWifi_MobileConnectClass checkWifiMobileConnect;
    private SharedClass sharedClass;
    private PreferenceHelper preferenceHelper;
    /**
     * Log tag shared by every success and failure message in the request chain.
     */
    private static final String TAG = "PollingReportActivity";

    // UI Components
    private RecyclerView pollingRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * spinnerWard writes wardNo and spinner_booth writes boothNo; these two fields are the filter
     * for every request and cache lookup.
     */
    private SearchableSpinner spinnerWard, spinner_booth;
    /**
     * Heading showing the local body name and the selected ward, or the "All" label when the ward
     * is "0".
     */
    private TextView txtAc;
    /**
     * Opens ActivityNewAdvanceFacility; set up in onCreate.
     */
    Button btn_view_list;
    /**
     * Created on the first updateAdapter call and kept afterwards; later calls only pass it the
     * current ward and booth.
     */
    private PollingReportAdapter pollingAdapter;
    /**
     * Always holds eight entries once initializePollingItems has run, one per INDEX_ constant. A
     * null entry means that card has not loaded yet.
     */
    private ArrayList<PollingReportItem> pollingItems;

    // Dynamic Data
    private String acno,cRoleId,localBodyId, wardNo, boothNo = "0";
    /**
     * Read from PreferenceHelper in initData and passed unchanged to every API call.
     */
    int eCollageId;
    /**
     * True until the ward spinner delivers its first selection callback, which is then ignored so
     * that setting the adapter and the saved selection does not trigger a reload.
     */
    private boolean isInitialLoad = true;
    /**
     * Same role as isInitialLoad for the booth spinner: its first callback after setup is skipped.
     */
    private boolean isInitialBoothLoad = true;

    // Allocated wards from DB
    ArrayList<String> listAllocatedWard;
    /**
     * listBooth holds the display texts and listBoothNo the booth numbers at the same positions.
     * Both start with the "select booth" prompt at index 0, so a spinner position indexes either
     * list directly.
     */
    List<String> listBooth;
    List<String> listBoothNo;

    // Position constants
    private static final int INDEX_MOVE_TO_VOTED = 0;
    private static final int INDEX_GENDER_STATE = 1;
    private static final int INDEX_COLOR_CLASSIFICATION = 2;
    private static final int INDEX_GENDER_WISE = 3;
    private static final int INDEX_VOTING_OVER_TIME = 4;
    private static final int INDEX_REPRESENTATIVE_WISE = 5;
    private static final int INDEX_REWARDED_RECORDS = 6;
    private static final int INDEX_AGE_WISE = 7;
    /**
     * Holds the unit word, "Division" or "Ward", chosen from the local body type in initData and
     * used in every ward label and heading.
     */
    String d_w="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_day_report);

        // Order matters: initViews opens dbAdapter and finds txtAc, initData then needs txtAc and
        // sets d_w and wardNo, and the ward and booth spinners use d_w and wardNo.
        // initializePollingItems must run before any fetch, because the callbacks use set(index),
        // which would throw on an empty list.
        initViews();
        initData();
        setupWardSpinner();
        setBoothvalues();
        initializePollingItems();
        setupSwipeRefresh();
        addActionBar();
        btn_view_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PollingDayReportActivity.this, ActivityNewAdvanceFacility.class);
                startActivity(intent);
            }
        });

// Check network and load data
        if (checkWifiMobileConnect.checkConnectivity()) {
            fetchPollingData();
        } else {
            loadOfflineData();
            checkWifiMobileConnect.noNetwork();
        }
    }
    /**
     * Applies the title colour, back arrow and background to the action bar. Any exception,
     * including a null action bar, is printed and ignored, so the screen still opens.
     */
    private void addActionBar() {
        try {
            // Convert the color to hex string
            String colorHex = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(this, R.color.titlecolor)));

            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + colorHex + "'>" +
                    getString(R.string.war_room) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initViews() {
        pollingRecyclerView = findViewById(R.id.pollingRecyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        spinnerWard = findViewById(R.id.spinner_ward);
        spinner_booth = findViewById(R.id.spinner_booth);
        txtAc = findViewById(R.id.txt_ac);
        btn_view_list=findViewById(R.id.btn_view_list);

        // Opens the shared database instance here because setupWardSpinner and setBoothvalues
        // query it directly after this in onCreate.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        cRoleId=dbAdapter.getCandidateRole();
        pollingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        sharedClass = new SharedClass(this);
        checkWifiMobileConnect = new CheckWifi_MobileConnectClass(this);
        preferenceHelper = new PreferenceHelper(this);

        // Builds the string form of the assembly number; the requests parse it back with
        // Integer.parseInt or send it as a string, depending on the endpoint.
        acno = "" + OtherConstants.ACNO_new;
        localBodyId = preferenceHelper.getLocalBody();
        wardNo = preferenceHelper.getWardNo();
        eCollageId = preferenceHelper.getECOLLEGEID();

        pollingItems = new ArrayList<>();
        listAllocatedWard = new ArrayList<>();
        listBooth = new ArrayList<>();
        listBoothNo = new ArrayList<>();
        // Local body types 4 and 5 use "Division" and all others use "Ward". The word appears in
        // the spinner entries and in the heading.
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
            d_w = "Division";
        } else {
            d_w = "Ward";
        }
        // A wardNo of "0" shows the "All" label instead of a number.
        txtAc.setText(preferenceHelper.getLocalBodyName() + " - "+d_w +" " + (wardNo.equals("0") ? "All "+d_w : wardNo));
    }

    /**
     * Resets the report to eight null slots so that each later pollingItems.set has a valid index.
     * Called at startup, on every refresh and by loadOfflineData, so cards from an earlier ward or
     * booth are cleared before new ones arrive.
     */
    private void initializePollingItems() {
        pollingItems.clear();

        // Initialize all items
        for (int i = 0; i < 8; i++) {
            pollingItems.add(null);
        }

        updateAdapter();
    }

    /**
     * A swipe runs refreshData, which clears the cards and reloads them for the current wardNo and
     * boothNo.
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryDark
        );
    }

    /**
     * Builds the ward spinner from the allocated wards, selects the current wardNo and installs
     * the listener that changes wardNo. The "All" entry is added only when there are two or more
     * wards, so with a single ward position 0 is that ward itself.
     */
    private void setupWardSpinner() {
        listAllocatedWard = dbAdapter.getDistinctAllocatedWards();

        ArrayList<String> wardList = new ArrayList<>();
        // Add "All" option only if there is more than 1 allocated ward
        if (listAllocatedWard.size() > 1) {
            wardList.add("All "+d_w);
        }
        // Each entry is the unit word plus the ward number, for example "Ward 7"; the ward number
        // is read back from listAllocatedWard by position, not parsed from the text.
        if (listAllocatedWard != null && !listAllocatedWard.isEmpty()) {
            for (String ward : listAllocatedWard) {
                wardList.add(d_w+" " + ward);
            }
        }

        ArrayAdapter<String> wardAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_txt, wardList);
        wardAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerWard.setAdapter(wardAdapter);

        // Set current ward selection
        try {
            // wardNo is looked up in the allocated wards, shifted by one when the "All" option is
            // present. It is applied only when it falls inside the list.
            int currentWardPosition = listAllocatedWard.indexOf(wardNo) + (listAllocatedWard.size() > 1 ? 1 : 0);
            if (currentWardPosition >= 0 && currentWardPosition < wardList.size()) {
                spinnerWard.setSelection(currentWardPosition);
            }
        } catch (NumberFormatException e) {
            spinnerWard.setSelection(0);
        }

        spinnerWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The ward spinner's first selection callback clears isInitialLoad and returns
                // without loading, and after that every ward selection is handled.
                if (isInitialLoad) {
                    isInitialLoad = false;
                    return;
                }

                // Position 0 depends on the representative role. Any role other than "1" is
                // treated as the "All" entry and sends "0", while role "1" takes the first
                // allocated ward.
                if (position == 0) {
                    // 🔹 First item → normally "All"
                    if (!sharedClass.getRepRole().equals("1")) {
                        // If rep role not "1", pass "0"
                        wardNo = "0";
                        txtAc.setText(preferenceHelper.getLocalBodyName() + " - All "+d_w);
                        setBoothvalues();
                    } else {
                        // Rep role "1" gets the first allocated ward
                        wardNo = listAllocatedWard.get(position);
                        txtAc.setText(preferenceHelper.getLocalBodyName() + " - "+d_w+ " "+wardNo);
                        setBoothvalues();

                    }
                } else {
                    // Other wards
                    wardNo = listAllocatedWard.get(position - 1);
                    txtAc.setText(preferenceHelper.getLocalBodyName() + " - "+d_w+" " + wardNo);
                    // A ward change rebuilds the booth list for the new ward; this listener starts
                    // no report request itself.
                    setBoothvalues();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No action needed
            }
        });
    }

    /**
     * Sixth step of the chain: loads per-representative survey, voted and move-to-vote counts into
     * slot 5, then always continues to fetchRewardedRecordsData unless the ward or booth has
     * changed.
     */
    private void fetchRepresentativeWiseData() {
        // Captures the filter at request time. The callbacks compare it with the live fields and
        // return early when the user has switched ward or booth, which also ends this stale chain
        // without touching the newer one.
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        // Integer.parseInt runs before enqueue, so a non-numeric acno, localBodyId, wardNo or
        // boothNo throws here on the calling thread instead of reaching onFailure. The literal 0
        // is passed as-is in the fifth parameter position.
        Call<RepresentativeWiseResponse> call = APIClientNew.getClient(this).getRepresentativeWiseVoterCount(
                Integer.parseInt(acno),
                Integer.parseInt(localBodyId),
                Integer.parseInt(wardNo),
                Integer.parseInt(boothNo),
                0,
                eCollageId,
                preferenceHelper.getDivision(),
                token
        );

        call.enqueue(new Callback<RepresentativeWiseResponse>() {
            @Override
            public void onResponse(Call<RepresentativeWiseResponse> call, final Response<RepresentativeWiseResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;


                    if (response.isSuccessful() && response.body() != null) {
                        RepresentativeWiseResponse apiResponse = response.body();

                        if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                            // Convert API response to the local data structure
                            List<RepresentativeWiseResponse.RepresentativeData> apiData = apiResponse.getData();
                            List<PollingReportItem.RepresentativeWiseVoting.Representative> representatives = new ArrayList<>();

                            // Copies each API record field by field into the adapter's
                            // Representative type; an empty data list gives a card with no rows,
                            // not the offline fallback.
                            for (RepresentativeWiseResponse.RepresentativeData apiRep : apiData) {
                                PollingReportItem.RepresentativeWiseVoting.Representative representative =
                                        new PollingReportItem.RepresentativeWiseVoting.Representative(
                                                apiRep.getRepresentativeId(),
                                                apiRep.getFullName(),
                                                apiRep.getMobileNumber(),
                                                apiRep.getSurveyCount(),
                                                apiRep.getVotedCount(),
                                                apiRep.getMoveToVoteCount()
                                        );
                                representatives.add(representative);
                            }

                            PollingReportItem.RepresentativeWiseVoting repWiseData =
                                    new PollingReportItem.RepresentativeWiseVoting(representatives);

                            pollingItems.set(INDEX_REPRESENTATIVE_WISE, repWiseData);
                            // Caches the card under acno and the current wardNo only, so all
                            // booths of one ward share one cached representative list.
                            sharedClass.saveRepresentativeWiseVoting(acno, wardNo, repWiseData);
                            updateAdapter();

                            Log.d(TAG, "RepresentativeWise loaded successfully with " + representatives.size() + " representatives");
                        } else {
                            Log.e(TAG, "RepresentativeWise API returned unsuccessful");
                            loadOfflineRepresentativeWise();
                        }
                    } else {
                        Log.e(TAG, "RepresentativeWise Response failed: " + response.code());
                        loadOfflineRepresentativeWise();
                    }
                // Continue to next API
                fetchRewardedRecordsData();
            }

            @Override
            public void onFailure(Call<RepresentativeWiseResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "RepresentativeWise API call failed: " + t.getMessage());
                loadOfflineRepresentativeWise();
                // Continue to next API
                fetchRewardedRecordsData();
            }
        });
    }

    /**
     * Uses the cached representative list for this acno and ward if one exists, and otherwise an
     * empty list, so slot 5 is never left null after a failure.
     */
    private void loadOfflineRepresentativeWise() {
        PollingReportItem.RepresentativeWiseVoting repWiseData =
                sharedClass.getRepresentativeWiseVoting(acno, wardNo);

        if (repWiseData != null) {
            pollingItems.set(INDEX_REPRESENTATIVE_WISE, repWiseData);
        } else {
            // Create empty representative wise data
            repWiseData = new PollingReportItem.RepresentativeWiseVoting(new ArrayList<PollingReportItem.RepresentativeWiseVoting.Representative>());
            pollingItems.set(INDEX_REPRESENTATIVE_WISE, repWiseData);
        }

        updateAdapter();
    }


    /**
     * Shows the swipe spinner even when the refresh was started by a booth selection rather than a
     * swipe, then clears all cards and reloads them. Offline the spinner is stopped at once;
     * online, the last callback of the chain stops it.
     */
    private void refreshData() {
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }

        initializePollingItems();

        if (checkWifiMobileConnect.checkConnectivity()) {
            fetchPollingData();
        } else {
            loadOfflineData();
            checkWifiMobileConnect.noNetwork();
            stopRefreshing();
        }
    }

    /**
     * Only the first request is started here, and each callback starts the next. The full order is
     * move-to-voted, gender stats, colour classification, gender-wise, voting over time,
     * representative-wise, rewarded records, then age-wise.
     */
    private void fetchPollingData() {
        // Sequential API calls, each one starts the next
        fetchMoveToVotedData();
    }

    /**
     * First step: combines API voted, moved and not-voted counts with the local database total to
     * build slot 0, then continues to fetchVoterGenderStats.
     */
    private void fetchMoveToVotedData() {
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        Call<MoveToVotedResponse> call = APIClientNew.getClient(this).getMoveToVotedPollingDay(
                Integer.parseInt(acno),
                Integer.parseInt(localBodyId),
                Integer.parseInt(wardNo),
                Integer.parseInt(boothNo),
                eCollageId,
                preferenceHelper.getDivision(),
                token

        );

        call.enqueue(new Callback<MoveToVotedResponse>() {
            @Override
            public void onResponse(Call<MoveToVotedResponse> call, Response<MoveToVotedResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                    if (response.isSuccessful() && response.body() != null) {
                        MoveToVotedResponse apiResponse = response.body();

                        if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                            MoveToVotedResponse.MoveToVotedData data = apiResponse.getData();

                            // Convert to local data structure
                            // Open database and get total voters for current ward
                            dbAdapter.open();
                            // The total comes from the local database for the current ward and
                            // booth, not from the API; the string must parse as an integer or
                            // Integer.parseInt throws inside the callback.
                            String totalVotersStr = dbAdapter.getTotalVotersWardWise(wardNo, boothNo);
                            int totalVotersForWard = Integer.parseInt(totalVotersStr);
                            int votedCount = data.getVoted();

                            // Calculate voted percentage
                            int votedPercentage = 0;
                            if (totalVotersForWard > 0) {
                                votedPercentage = (votedCount * 100) / totalVotersForWard;
                            }

                            PollingReportItem.MoveToVoted moveToVoted = new PollingReportItem.MoveToVoted(
                                    totalVotersForWard,
                                    data.getMoveToVoted(),
                                    data.getVoted(), // Use API 'voted' count
                                    data.getNotVoted(),
                                    votedPercentage // Calculate percentage based on ward total
                            );

                            pollingItems.set(INDEX_MOVE_TO_VOTED, moveToVoted);
                            // Caching this card saves the locally derived total and percentage
                            // along with the API counts.
                            sharedClass.saveMoveToVoted(acno, wardNo, moveToVoted);
                            updateAdapter();

                            Log.d(TAG, "MoveToVoted loaded successfully");
                        } else {
                            Log.e(TAG, "MoveToVoted API returned unsuccessful");
                            loadOfflineMoveToVoted();
                        }
                    } else {
                        Log.e(TAG, "MoveToVoted Response failed: " + response.code());
                        loadOfflineMoveToVoted();
                    }

                // Continue to next API
                fetchVoterGenderStats();
            }

            @Override
            public void onFailure(Call<MoveToVotedResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "MoveToVoted API call failed: " + t.getMessage());
                loadOfflineMoveToVoted();

                // Continue to next API
                fetchVoterGenderStats();
            }
        });
    }

    /**
     * Second step: builds slot 1 from local database counts (total, male "M", female "F") plus the
     * API average and surveyed count, then continues to the colour classification request. This
     * endpoint takes the ids as strings.
     */
    private void fetchVoterGenderStats() {
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        Call<VoterGenderStatsResponse> call = APIClientNew.getClient(this).getVoterGenderStats(
                acno,
                localBodyId,
                wardNo,
                boothNo,
                eCollageId,
                preferenceHelper.getDivision(),
                token
        );
        call.enqueue(new Callback<VoterGenderStatsResponse>() {
            @Override
            public void onResponse(Call<VoterGenderStatsResponse> call, Response<VoterGenderStatsResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    VoterGenderStatsResponse apiResponse = response.body();

                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        VoterGenderStatsResponse.VoterGenderData data = apiResponse.getData();

                        // Get local counts from database
                        dbAdapter.open();
                        String totalVoters = dbAdapter.getTotalVotersWardWise(wardNo, boothNo);
                        int totalVoter = Integer.parseInt(totalVoters);
                        // Both gender counts are read from the same local table filtered by ward
                        // and booth. Other gender codes are not counted here, so male plus female
                        // can be less than the total.
                        int maleCount = Integer.parseInt(dbAdapter.getSexCountWardWise("M", wardNo, boothNo));
                        int femaleCount = Integer.parseInt(dbAdapter.getSexCountWardWise("F", wardNo, boothNo));
                        int surveyVoterCount = data.getSurveyVoterCount();
                        PollingReportItem.VoterGenderStats genderStats = new PollingReportItem.VoterGenderStats(
                                totalVoter,
                                maleCount,
                                femaleCount,
                                data.getAvgVoter(),
                                surveyVoterCount
                        );

                        pollingItems.set(INDEX_GENDER_STATE, genderStats);
                        sharedClass.saveVoterGenderStats(acno, wardNo, genderStats);
                        updateAdapter();

                        Log.d(TAG, "VoterGenderStats loaded successfully: " +
                                "Total=" + totalVoter + ", Male=" + maleCount + ", Female=" + femaleCount);
                    } else {
                        Log.e(TAG, "VoterGenderStats API returned unsuccessful");
                        loadOfflineVoterGenderStats();
                    }
                } else {
                    Log.e(TAG, "VoterGenderStats Response failed: " + response.code());
                    loadOfflineVoterGenderStats();
                }
                fetchColorClassificationData();
            }

            @Override
            public void onFailure(Call<VoterGenderStatsResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "VoterGenderStats API call failed: " + t.getMessage());
                loadOfflineVoterGenderStats();
                fetchColorClassificationData();
            }
        });
    }
    /**
     * Uses the cached gender stats if present. Otherwise it builds a card whose total comes from
     * the local database while every other figure is 0.
     */
    private void loadOfflineVoterGenderStats() {
        PollingReportItem.VoterGenderStats genderStats =
                sharedClass.getVoterGenderStatss(acno, wardNo);

        if (genderStats != null) {
            pollingItems.set(INDEX_GENDER_STATE, genderStats);
        } else {
            // Create empty stats
            dbAdapter.open();
            String totalVoters = dbAdapter.getTotalVotersWardWise(wardNo, boothNo);
            int totalVoter = Integer.parseInt(totalVoters);
            genderStats = new PollingReportItem.VoterGenderStats(totalVoter, 0, 0, 0, 0);
            pollingItems.set(INDEX_GENDER_STATE, genderStats);
        }
        updateAdapter();
    }

    /**
     * Third step: sorts the survey colour counts from the API into the five colour buckets for
     * slot 2, then continues to fetchGenderWiseVotingData. The string "0" is passed in the fifth
     * parameter position.
     */
    private void fetchColorClassificationData() {
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        Call<VoterAnalyticsSurveyResponse> call = APIClientNew.getClient(this).getVoterAnalyticsSurveyDetails(
                acno,
                localBodyId,
                wardNo,
                boothNo,
                "0",
                eCollageId,
                preferenceHelper.getDivision(),
                token
        );

        call.enqueue(new Callback<VoterAnalyticsSurveyResponse>() {
            @Override
            public void onResponse(Call<VoterAnalyticsSurveyResponse> call, Response<VoterAnalyticsSurveyResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    VoterAnalyticsSurveyResponse apiResponse = response.body();

                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        // Open database for local queries
                        dbAdapter.open();
                        int green = 0, red = 0, orange = 0, neutral = 0, blue = 0;
                        int greenVoted = 0, redVoted = 0, orangeVoted = 0, neutralVoted = 0;

                        // Process color counts from API
                        if (apiResponse.getData().getColorCounts() != null) {
                            for (ColorCount colorCount : apiResponse.getData().getColorCounts()) {
                                String color = colorCount.getColor();
                                int count = colorCount.getCount();
                                int votedCount = colorCount.getVotedCount();

                                if (color.equals("1")) { // Green
                                    green = count;
                                    greenVoted = votedCount;
                                } else if (color.equals("2")) { // Red
                                    red = count;
                                    redVoted = votedCount;
                                } else if (color.equals("3")) { // Orange
                                    orange = count;
                                    orangeVoted = votedCount;
                                } else if (color.equals("4")) { // Neutral
                                    neutral = count;
                                    neutralVoted = votedCount;
                                } else if (color.equals("5")) {
                                    blue = count;

                                }
                            }
                        }

                        // The online card passes 0 in the first and last constructor positions,
                        // while the offline placeholder passes the local voter total in the first
                        // position.
                        PollingReportItem.ColorClassification colorData =
                                new PollingReportItem.ColorClassification(
                                        0,
                                        green, red, orange, neutral,blue ,
                                        greenVoted, redVoted, orangeVoted, neutralVoted, 0
                                );

                        pollingItems.set(INDEX_COLOR_CLASSIFICATION, colorData);
                        sharedClass.saveColorClassification(acno, wardNo, colorData);
                        updateAdapter();

                        Log.d(TAG, "ColorClassification loaded: " +
                                "Green=" + green + ", Red=" + red + ", Orange=" + orange + ", Neutral=" + neutral);
                    } else {
                        Log.e(TAG, "ColorClassification API returned unsuccessful");
                        loadOfflineColorClassification();
                    }
                } else {
                    Log.e(TAG, "ColorClassification Response failed: " + response.code());
                    loadOfflineColorClassification();
                }

                // Continue to next API
                fetchGenderWiseVotingData();
            }

            @Override
            public void onFailure(Call<VoterAnalyticsSurveyResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "ColorClassification API call failed: " + t.getMessage());
                loadOfflineColorClassification();

                // Continue to next API
                fetchGenderWiseVotingData();
            }
        });
    }

    /**
     * The local total is read before the cache lookup but is only used when no cached card exists.
     * The placeholder then carries that total with all colour counts set to 0.
     */
    private void loadOfflineColorClassification() {
        String totalVoters = dbAdapter.getTotalVotersWardWise(wardNo, boothNo);
        int totalVoter = Integer.parseInt(totalVoters);

        // Load from SharedPreferences
        PollingReportItem.ColorClassification colorData =
                sharedClass.getColorClassification(acno, wardNo);

        if (colorData != null) {
            pollingItems.set(INDEX_COLOR_CLASSIFICATION, colorData);
        } else {
            // Create empty color classification
            colorData = new PollingReportItem.ColorClassification(
                    totalVoter, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
            pollingItems.set(INDEX_COLOR_CLASSIFICATION, colorData);
        }
        updateAdapter();
    }

    /**
     * Fourth step: builds slot 3 from API male, female and other counts with their share of the
     * surveyed total, then continues to fetchVotingOverTimeData. This request sends acno,
     * localBodyId and wardNo but no boothNo.
     */
    private void fetchGenderWiseVotingData() {
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        Call<GenderWiseVotingResponse> call = APIClientNew.getClient(this).getGenderWiseVoting(
                Integer.parseInt(acno),
                Integer.parseInt(localBodyId),
                Integer.parseInt(wardNo),
                eCollageId,
                preferenceHelper.getDivision(),
                token
        );

        call.enqueue(new Callback<GenderWiseVotingResponse>() {
            @Override
            public void onResponse(Call<GenderWiseVotingResponse> call, Response<GenderWiseVotingResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    GenderWiseVotingResponse apiResponse = response.body();

                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        GenderWiseVotingResponse.GenderWiseData data = apiResponse.getData();

                        // Calculate percentages
                        int totalSurveyed = data.getSurveyVoterCount();
                        // Each share is the count divided by the surveyed total times 100, kept as
                        // a double. Example: 30 male out of 120 surveyed gives 25.0. A surveyed
                        // total of 0 gives 0.0 for all three instead of NaN.
                        double malePercentage = totalSurveyed > 0 ?
                                (double) data.getMaleVoterCount() / totalSurveyed * 100.0 : 0.0;
                        double femalePercentage = totalSurveyed > 0 ?
                                (double) data.getFemaleVoterCount() / totalSurveyed * 100.0 : 0.0;
                        double otherPercentage = totalSurveyed > 0 ?
                                (double) data.getOtherVoterCount() / totalSurveyed * 100.0 : 0.0;

                        PollingReportItem.GenderWiseVoting genderWiseData =
                                new PollingReportItem.GenderWiseVoting(
                                        data.getMaleVoterCount(),
                                        data.getFemaleVoterCount(),
                                        data.getOtherVoterCount(),
                                        totalSurveyed,
                                        malePercentage,
                                        femalePercentage,
                                        otherPercentage
                                );

                        pollingItems.set(INDEX_GENDER_WISE, genderWiseData);
                        sharedClass.saveGenderWiseVoting(acno, wardNo, genderWiseData);
                        updateAdapter();

                        Log.d(TAG, "GenderWiseVoting loaded successfully");
                    } else {
                        Log.e(TAG, "GenderWiseVoting API returned unsuccessful");
                        loadOfflineGenderWiseVoting();
                    }
                } else {
                    Log.e(TAG, "GenderWiseVoting Response failed: " + response.code());
                    loadOfflineGenderWiseVoting();
                }

                // Continue to next API
                fetchVotingOverTimeData();
            }

            @Override
            public void onFailure(Call<GenderWiseVotingResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "GenderWiseVoting API call failed: " + t.getMessage());
                loadOfflineGenderWiseVoting();

                // Continue to next API
                fetchVotingOverTimeData();
            }
        });
    }

    /**
     * Cached gender-wise card if present, otherwise all counts 0 and all shares 0.0.
     */
    private void loadOfflineGenderWiseVoting() {
        PollingReportItem.GenderWiseVoting genderWiseData =
                sharedClass.getGenderWiseVoting(acno, wardNo);

        if (genderWiseData != null) {
            pollingItems.set(INDEX_GENDER_WISE, genderWiseData);
        } else {
            // Create empty gender data
            genderWiseData = new PollingReportItem.GenderWiseVoting(0, 0, 0, 0, 0.0, 0.0, 0.0);
            pollingItems.set(INDEX_GENDER_WISE, genderWiseData);
        }
        updateAdapter();
    }

    /**
     * Fifth step: turns each API time block into a TimeSlot with a readable label for slot 4, then
     * continues to fetchRepresentativeWiseData.
     */
    private void fetchVotingOverTimeData() {
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        Call<VotingOverTimeResponse> call = APIClientNew.getClient(this).getVotingOverTime(
                acno,
                localBodyId,
                wardNo,
                boothNo,
                eCollageId,
                preferenceHelper.getDivision(),
                token
        );

        call.enqueue(new Callback<VotingOverTimeResponse>() {
            @Override
            public void onResponse(Call<VotingOverTimeResponse> call, Response<VotingOverTimeResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    VotingOverTimeResponse apiResponse = response.body();

                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        List<VotingOverTimeResponse.VotingTimeData> apiTimeData = apiResponse.getData();
                        List<PollingReportItem.VotingOverTime.TimeSlot> timeSlots = new ArrayList<>();

                        for (VotingOverTimeResponse.VotingTimeData apiTime : apiTimeData) {
                            // The raw block number is stored next to its label, so the adapter
                            // receives both.
                            String timeLabel = getTimeLabel(apiTime.getExpectedVotingTime());

                            PollingReportItem.VotingOverTime.TimeSlot timeSlot =
                                    new PollingReportItem.VotingOverTime.TimeSlot(
                                            apiTime.getExpectedVotingTime(),
                                            apiTime.getCount(),
                                            apiTime.getVotedCount(),
                                            timeLabel
                                    );
                            timeSlots.add(timeSlot);
                        }

                        PollingReportItem.VotingOverTime votingTimeData =
                                new PollingReportItem.VotingOverTime(timeSlots);

                        pollingItems.set(INDEX_VOTING_OVER_TIME, votingTimeData);
                        sharedClass.saveVotingOverTime(acno, wardNo, votingTimeData);
                        updateAdapter();

                        Log.d(TAG, "VotingOverTime loaded successfully");
                    } else {
                        Log.e(TAG, "VotingOverTime API returned unsuccessful");
                        loadOfflineVotingOverTime();
                    }
                } else {
                    Log.e(TAG, "VotingOverTime Response failed: " + response.code());
                    loadOfflineVotingOverTime();
                }

                // Continue to next API
                fetchRepresentativeWiseData();
            }

            @Override
            public void onFailure(Call<VotingOverTimeResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "VotingOverTime API call failed: " + t.getMessage());
                loadOfflineVotingOverTime();

                // Continue to next API
                fetchRepresentativeWiseData();
            }
        });
    }
    /**
     * Maps an hourly block number to a label: 999 gives "Not Specified", blocks 0 to 11 give a
     * one-hour range starting at 7am, and anything else gives "Unknown".
     */
    private String getTimeLabel(int expectedVotingTime) {
        if (expectedVotingTime == 999) {
            return "Not Specified";
        }

        // Convert time block to actual time label
        // 0 = 7am-8am, 1 = 8am-9am, etc.
        if (expectedVotingTime >= 0 && expectedVotingTime <= 11) {
            // Block n covers hour (7 + n) to (8 + n). Examples: 0 gives "7am-8am", 4 gives
            // "11am-12pm", 5 gives "12pm-1pm", 11 gives "6pm-7pm"; the hour 12 is special-cased so
            // noon shows as "12pm" and not "0pm".
            int endHour = 8 + expectedVotingTime;
            int startHour = endHour - 1;

            String start = startHour == 12 ? "12pm" : (startHour > 12 ? String.format("%dpm", startHour - 12) : String.format("%dam", startHour));
            String end = endHour == 12 ? "12pm" : (endHour > 12 ? String.format("%dpm", endHour - 12) : String.format("%dam", endHour));

            return start + "-" + end;
        }

        return "Unknown";
    }

    /**
     * Cached time-slot card if present, otherwise an empty slot list.
     */
    private void loadOfflineVotingOverTime() {
        PollingReportItem.VotingOverTime votingTimeData =
                sharedClass.getVotingOverTime(acno, wardNo);

        if (votingTimeData != null) {
            pollingItems.set(INDEX_VOTING_OVER_TIME, votingTimeData);
        } else {
            // Create empty voting time data
            votingTimeData = new PollingReportItem.VotingOverTime(new ArrayList<PollingReportItem.VotingOverTime.TimeSlot>());
            pollingItems.set(INDEX_VOTING_OVER_TIME, votingTimeData);
        }
        updateAdapter();
    }

    /**
     * Last step of the chain: fills slot 7 with four fixed age bands from the API and then stops
     * the swipe spinner on both success and failure. A stale callback returns before
     * stopRefreshing; the newer chain that replaced it stops the spinner instead.
     */
    private void fetchAgeWiseVotingData() {
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        Call<AgeWiseVotingResponse> call = APIClientNew.getClient(this).getAgeWiseVoting(
                acno,
                localBodyId,
                wardNo,
                boothNo,
                eCollageId,
                preferenceHelper.getDivision(),
                token
        );

        call.enqueue(new Callback<AgeWiseVotingResponse>() {
            @Override
            public void onResponse(Call<AgeWiseVotingResponse> call, Response<AgeWiseVotingResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    AgeWiseVotingResponse apiResponse = response.body();

                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        AgeWiseVotingResponse.AgeWiseData data = apiResponse.getData();

                        // The bands are always added in this order with these labels, so the card
                        // has four rows whenever the API call succeeds.
                        List<PollingReportItem.AgeWiseVoting.AgeGroup> ageGroups = new ArrayList<>();
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("18-25 Age", data.getVoterCount_18_25()));
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("26-40 Age", data.getVoterCount_26_40()));
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("41-60 Age", data.getVoterCount_41_60()));
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("60+ Age", data.getVoterCount_61()));

                        PollingReportItem.AgeWiseVoting ageWiseData =
                                new PollingReportItem.AgeWiseVoting(ageGroups);

                        pollingItems.set(INDEX_AGE_WISE, ageWiseData);
                        sharedClass.saveAgeWiseVoting(acno, wardNo, ageWiseData);
                        updateAdapter();

                        Log.d(TAG, "AgeWiseVoting loaded successfully");
                    } else {
                        Log.e(TAG, "AgeWiseVoting API returned unsuccessful");
                        loadOfflineAgeWiseVoting();
                    }
                } else {
                    Log.e(TAG, "AgeWiseVoting Response failed: " + response.code());
                    loadOfflineAgeWiseVoting();
                }
                stopRefreshing();
            }

            @Override
            public void onFailure(Call<AgeWiseVotingResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "AgeWiseVoting API call failed: " + t.getMessage());
                loadOfflineAgeWiseVoting();
                stopRefreshing();
            }
        });
    }
    /**
     * Cached age card if present, otherwise an empty band list, which shows no rows rather than
     * four zero rows.
     */
    private void loadOfflineAgeWiseVoting() {
        PollingReportItem.AgeWiseVoting ageWiseData =
                sharedClass.getAgeWiseVoting(acno, wardNo);

        if (ageWiseData != null) {
            pollingItems.set(INDEX_AGE_WISE, ageWiseData);
        } else {
            // Create empty age wise data
            ageWiseData = new PollingReportItem.AgeWiseVoting(new ArrayList<PollingReportItem.AgeWiseVoting.AgeGroup>());
            pollingItems.set(INDEX_AGE_WISE, ageWiseData);
        }

        updateAdapter();
    }

    /**
     * Seventh step: loads the rewarded totals (all, voted, moved, not voted) into slot 6, then
     * continues to fetchAgeWiseVotingData.
     */
    private void fetchRewardedRecordsData() {
        final String requestWard = wardNo, requestBooth = boothNo;
        String token = "Bearer " + getAccessToken();

        Call<RewardedRecordsResponse> call = APIClientNew.getClient(this).getRewardedRecords(
                Integer.parseInt(acno),
                Integer.parseInt(localBodyId),
                Integer.parseInt(wardNo),
                Integer.parseInt(boothNo),
                eCollageId,
                preferenceHelper.getDivision(),
                token
        );

        call.enqueue(new Callback<RewardedRecordsResponse>() {
            @Override
            public void onResponse(Call<RewardedRecordsResponse> call, Response<RewardedRecordsResponse> response) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;

                    if (response.isSuccessful() && response.body() != null) {
                        RewardedRecordsResponse apiResponse = response.body();

                        if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                            RewardedRecordsResponse.RewardedData data = apiResponse.getData();

                            PollingReportItem.RewardedRecords rewardedData =
                                    new PollingReportItem.RewardedRecords(
                                            data.getTotalRewarded(),
                                            data.getTotalRewardedVoted(),
                                            data.getTotalRewardedMoved(),
                                            data.getTotalRewardedNotVoted()
                                    );

                            pollingItems.set(INDEX_REWARDED_RECORDS, rewardedData);
                            sharedClass.saveRewardedRecords(acno, wardNo, rewardedData);
                            updateAdapter();

                            Log.d(TAG, "RewardedRecords loaded successfully");
                        } else {
                            Log.e(TAG, "RewardedRecords API returned unsuccessful");
                            loadOfflineRewardedRecords();
                        }
                    } else {
                        Log.e(TAG, "RewardedRecords Response failed: " + response.code());
                        loadOfflineRewardedRecords();
                    }
                // Continue to next API
                fetchAgeWiseVotingData();
            }

            @Override
            public void onFailure(Call<RewardedRecordsResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo) || !requestBooth.equals(boothNo)) return;
                Log.e(TAG, "RewardedRecords API call failed: " + t.getMessage());
                loadOfflineRewardedRecords();

                // Continue to next API
                fetchAgeWiseVotingData();
            }
        });
    }

    /**
     * Cached rewarded totals if present, otherwise four zeros.
     */
    private void loadOfflineRewardedRecords() {
        PollingReportItem.RewardedRecords rewardedData =
                sharedClass.getRewardedRecords(acno, wardNo);

        if (rewardedData != null) {
            pollingItems.set(INDEX_REWARDED_RECORDS, rewardedData);
        } else {
            // Create empty rewarded records data
            rewardedData = new PollingReportItem.RewardedRecords(0, 0, 0, 0);
            pollingItems.set(INDEX_REWARDED_RECORDS, rewardedData);
        }

        updateAdapter();
    }

    /**
     * Rebuilds every card from the cache for the current acno and ward. Each loader writes only
     * its own slot, so the call order here does not change the result, and each loader also
     * refreshes the adapter.
     */
    private void loadOfflineData() {
        initializePollingItems();
        loadOfflineVoterGenderStats();
        loadOfflineMoveToVoted();
        loadOfflineColorClassification();
        loadOfflineGenderWiseVoting();
        loadOfflineVotingOverTime();
        loadOfflineRepresentativeWise();
        loadOfflineRewardedRecords();
        loadOfflineAgeWiseVoting();
        updateAdapter();
    }

    /**
     * Cached move-to-voted card if present, otherwise all five values 0, including the total and
     * the percentage.
     */
    private void loadOfflineMoveToVoted() {
        PollingReportItem.MoveToVoted movedData =
                sharedClass.getMoveToVoted(acno, wardNo);

        if (movedData != null) {
            pollingItems.set(INDEX_MOVE_TO_VOTED, movedData);
        } else {
            // Create empty move to voted data
            movedData = new PollingReportItem.MoveToVoted(0, 0, 0, 0, 0);
            pollingItems.set(INDEX_MOVE_TO_VOTED, movedData);
        }

        updateAdapter();
    }

    /**
     * The first call creates the adapter with pollingItems and the current filter and attaches it.
     * Later calls hand the current ward and booth to the existing adapter through
     * updateWardAndBooth, while the cards themselves are written into pollingItems, the list given
     * to it at creation.
     */
    private void updateAdapter() {
        if (pollingAdapter == null) {
            pollingAdapter = new PollingReportAdapter(pollingItems, this, wardNo, boothNo);
            pollingRecyclerView.setAdapter(pollingAdapter);
        } else {
            pollingAdapter.updateWardAndBooth(wardNo, boothNo);
        }
    }

    /**
     * Posted to the UI thread so it can be called from any callback; the null and isRefreshing
     * checks make repeated calls harmless.
     */
    private void stopRefreshing() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Reads the stored token from the "AuthPrefs" preferences, falling back to the default given
     * here when none is saved. Each request builds its header by adding the "Bearer " prefix to
     * this value.
     */
    private String getAccessToken() {
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return prefs.getString("access_token", "");
    }

    /**
     * Refills the booth lists for the current wardNo, replaces the booth spinner's adapter and
     * installs a fresh selection listener. Called once at startup and again after every ward
     * change.
     */
    public void setBoothvalues() {
        listBooth.clear();
        listBoothNo.clear();

        listBooth.add(getString(R.string.select_booth));
        listBoothNo.add(getString(R.string.select_booth));
        dbAdapter.open();

        // Example: a bean with booth number 12 and name "School" adds "12 - School" to listBooth
        // and "12" to listBoothNo at the same index.
        ArrayList<Countrybean> boothList = dbAdapter.getBoothsByWard (wardNo);

        System.out.println("BOOTH SIZE "+ boothList.size());
        for (Countrybean bean : boothList) {
            String boothText = bean.getBoothNo() + " - " + bean.getPartyname();

            // The text always contains " - ", so entries are never skipped by this test, and the
            // two lists stay the same length.
            if (boothText != null && !boothText.trim().isEmpty()) {
                listBooth.add(boothText);
                listBoothNo.add(bean.getBoothNo());
            }
        }


        ArrayAdapter<String> boothadapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, listBooth);
        spinner_booth.setAdapter(boothadapter);
        spinner_booth.setTitle("Select Booth");
        spinner_booth.setPositiveButton("OK");
        spinner_booth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The booth spinner's first selection callback is consumed here. After that this
                // listener refreshes on every booth pick.
                if (isInitialBoothLoad) {
                    isInitialBoothLoad = false;
                    return;
                }

                // The prompt at position 0 means all booths ("0"). Any other position reads the
                // booth number from the parallel list, and each handled pick starts a full refresh
                // for that booth.
                if (position == 0) {
                    boothNo = "0";
                } else {
                    boothNo = listBoothNo.get(position);
                }

                // Refresh data for new booth
                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in addActionBar, acts as the back button; other items
        // go to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
