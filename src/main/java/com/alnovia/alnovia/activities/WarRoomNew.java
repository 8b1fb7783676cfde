/*
 * Shows a poll-day dashboard of six report cards in a RecyclerView for one local body and ward.
 * Each card is filled from a server call or, when offline or when a call fails, from values cached
 * earlier through SharedClass under the same acno and ward. onCreate wires views and preferences,
 * then either starts the fetch chain or loads the cached cards. Choosing a ward in the spinner or
 * pulling to refresh resets the cards to null placeholders and runs the same path again. Each
 * fetch stores its result at a fixed list index, caches it, refreshes the adapter and starts the
 * next call. A ward captured at request time lets callbacks for a ward that is no longer selected
 * be dropped.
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
import com.alnovia.alnovia.adapter.WarRoomAdapter;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.AgeWiseVotingResponse;
import com.alnovia.alnovia.beans.ColorWiseMoveToVotedResponse;
import com.alnovia.alnovia.beans.GenderWiseVotingResponse;
import com.alnovia.alnovia.beans.MoveToVotedResponse;
import com.alnovia.alnovia.beans.PollingReportItem;
import com.alnovia.alnovia.beans.VotingOverTimeResponse;
import com.alnovia.alnovia.dashboard.bean.ColorCount;
import com.alnovia.alnovia.dashboard.bean.VoterAnalyticsSurveyResponse;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterupdate.ActivityBulkMarkAsVoted;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sharedprefrences.SharedClass;

public class WarRoomNew extends BaseActivity {
    private static final String TAG = "PollingReportActivity";
    private RecyclerView pollingRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private WarRoomAdapter pollingAdapter;
    /**
     * Six slots, one per card, addressed by the INDEX_ constants. updateAdapter hands this list to
     * the adapter only when it first builds it, so the list is cleared and refilled or changed
     * with set, never replaced.
     */
    private ArrayList<PollingReportItem> pollingItems;
    private SharedClass sharedClass;
    private CheckWifi_MobileConnectClass checkWifiMobileConnect;
    private DBAdapter dbAdapter;

    /**
     * acno, localBodyId and wardNo are kept as strings but go through Integer.parseInt for some
     * requests, so they must hold decimal integers. They also form the cache key for every saved
     * card. A wardNo of "0" means all wards.
     */
    private String acno;
    private String localBodyId;
    private String wardNo;
    private PreferenceHelper preferenceHelper;
    private SearchableSpinner spinnerWard;
    /**
     * The spinner reports its selection once on its own after setup. This flag swallows that first
     * callback so opening the screen does not start a second fetch chain on top of the one
     * onCreate starts.
     */
    private boolean isInitialLoad = true;
    private TextView txtAc;
    /**
     * Label used in the header text and the spinner entries. It is "Division" for local body types
     * 4 and 5 and "Ward" for every other type.
     */
    private String d_w;

    Button btn_mark_as_vote;
    Button btn_bulk_mark_as_vote;
    Button btn_move_to_vote;
    Button btn_view_list;

    /**
     * Read once from the local database in initViews. It is the denominator of the Move to Voted
     * percentage and the total stored on that card.
     */
    int totalVoters = 0;

    /**
     * Fixed positions of the cards in pollingItems. initializePollingItems creates exactly six
     * slots, so the indices 0 to 5 must stay contiguous and match that count.
     */
    private static final int INDEX_MOVE_TO_VOTED = 0;
    private static final int INDEX_COLOR_CLASSIFICATION = 1;
    private static final int INDEX_GENDER_WISE = 2;
    private static final int INDEX_VOTING_OVER_TIME = 3;
    private static final int INDEX_COLOR_WISE_MOVE_TO_VOTED = 4;
    private static final int INDEX_AGE_WISE = 5;
    /**
     * Read from preferences in initData and passed unchanged to every report request.
     */
    int eCollageId;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_war_room_new);

        // The order matters. initViews must run first because initData writes to txtAc and builds
        // the adapter on the RecyclerView. initData must run before setupWardSpinner because the
        // spinner labels use d_w and the initial selection uses wardNo.
        initViews();
        initData();
        setupSwipeRefresh();
        setupWardSpinner();
        addActionBar();
        btn_view_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WarRoomNew.this, ActivityNewAdvanceFacility.class);
                startActivity(intent);
            }
        });

        // First load: with a connection the chained fetch runs, otherwise the cached cards are
        // shown along with the no-network notice. The refresh indicator is not turned on here, and
        // stopRefreshing only clears it if it is showing.
        if (checkWifiMobileConnect.checkConnectivity()) {
            fetchPollingData();
        } else {
            loadOfflineData();
            checkWifiMobileConnect.noNetwork();
        }

        // Rep role "4" gets the mark-as-voted and bulk buttons, and every other role gets the
        // move-to-vote button. Exactly one of the two routes into ActivityNewAdvanceFacility is
        // therefore visible besides the view-list button.
        if (sharedClass.getRepRole().equals("4")) {
            btn_move_to_vote.setVisibility(View.GONE);
            btn_mark_as_vote.setVisibility(View.VISIBLE);
            btn_bulk_mark_as_vote.setVisibility(View.VISIBLE);
        } else {
            btn_mark_as_vote.setVisibility(View.GONE);
            btn_bulk_mark_as_vote.setVisibility(View.GONE);
            btn_move_to_vote.setVisibility(View.VISIBLE);
        }
        // Opens the same screen as move-to-vote; the "type" extra is what tells them apart: 2
        // here, 1 below, and absent for the view-list button.
        btn_mark_as_vote.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNewAdvanceFacility.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });

        btn_move_to_vote.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNewAdvanceFacility.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        btn_bulk_mark_as_vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WarRoomNew.this, ActivityBulkMarkAsVoted.class);
                startActivity(intent);
            }
        });
    }

    private void addActionBar() {
        // Any exception thrown while styling, for example when getSupportActionBar returns null,
        // is swallowed, and the action bar keeps whatever it already had.
        try {
            // Masking with 0xFFFFFF drops the alpha byte so the value formats as six hex digits.
            // For example, a color int of 0xFF1A2B3C becomes "#1A2B3C", which the HTML font tag
            // accepts.
            String hexText1 = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(WarRoomNew.this, R.color.titlecolor)));
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexText1 + "'>" + getString(R.string.poll_day_activity) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(WarRoomNew.this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);
        } catch (Exception ex) {
        }
    }

    private void initViews() {
        pollingRecyclerView = findViewById(R.id.pollingRecyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        spinnerWard = findViewById(R.id.spinner_ward);
        btn_mark_as_vote = findViewById(R.id.btn_mark_as_vote);
        btn_bulk_mark_as_vote = findViewById(R.id.btn_bulk_mark_as_vote);
        btn_move_to_vote = findViewById(R.id.btn_move_to_vote);
        txtAc = findViewById(R.id.txt_ac);
        btn_view_list = findViewById(R.id.btn_view_list);

        // The database is opened here because the next lines, and the Move to Voted callback, read
        // from it.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        pollingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getTotalVoters returns text. It must parse as a decimal integer or onCreate throws
        // before anything is shown.
        totalVoters = Integer.parseInt(dbAdapter.getTotalVoters());
    }

    private void initData() {
        sharedClass = new SharedClass(this);
        checkWifiMobileConnect = new CheckWifi_MobileConnectClass(this);
        preferenceHelper = new PreferenceHelper(this);
        // Concatenation with an empty string turns the constant into the string form that the
        // requests and cache keys use.
        acno = OtherConstants.ACNO_new + "";
        localBodyId = preferenceHelper.getLocalBody();
        wardNo = preferenceHelper.getWardNo();
        eCollageId = preferenceHelper.getECOLLEGEID();
        pollingItems = new ArrayList<>();
        // Initialize with placeholder items
        initializePollingItems();

        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5)
            d_w = "Division";
        else {
            d_w = "Ward";
        }

        // Header text. For example, wardNo "0" gives "<local body name> - Ward All Ward", and
        // wardNo "3" gives "<local body name> - Ward 3".
        txtAc.setText(preferenceHelper.getLocalBodyName() + " - " + d_w + " " + (wardNo.equals("0") ? "All " + d_w : wardNo));
    }

    private void initializePollingItems() {
        // Clearing and refilling keeps the same list object, which is the one the adapter was
        // built with. A null slot marks a card that has not loaded yet; a fetch callback or an
        // offline loader later replaces it.
        pollingItems.clear();
        // Add placeholder items in correct order
        for (int i = 0; i < 6; i++) {
            pollingItems.add(null); // Placeholder
        }
        // Called on every reset, so the placeholders replace the previous ward's cards on screen
        // before any new data arrives.
        updateAdapter();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture has already turned the indicator on, so refreshData only
                // resets the cards and starts loading.
                refreshData();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryDark
        );
    }

    private void setupWardSpinner() {
        // Position and ward number line up: position 0 is "All" (ward "0"), and positions 1 to 10
        // are wards 1 to 10. This mapping is what lets wardNo be used directly as a spinner
        // position and back.
        ArrayList<String> wardList = new ArrayList<>();
        wardList.add("All " + d_w);
        for (int i = 1; i <= 10; i++) {
            wardList.add(d_w + " " + i);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_txt, wardList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerWard.setAdapter(adapter);

        try {
            // For example, wardNo "3" selects "Ward 3". A number outside 0 to 10 leaves the
            // adapter's default selection, position 0, and a non-numeric value falls to the catch
            // and selects position 0 explicitly.
            int selectedPosition = Integer.parseInt(wardNo);
            if (selectedPosition >= 0 && selectedPosition < wardList.size()) {
                spinnerWard.setSelection(selectedPosition);
            }
        } catch (NumberFormatException e) {
            spinnerWard.setSelection(0);
        }

        spinnerWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips the automatic first selection event. Every later event comes from the user
                // and reloads the report.
                if (isInitialLoad) {
                    isInitialLoad = false;
                    return;
                }
                // Maps the position back to a ward number: position 0 gives "0", and position 4
                // gives "4". Changing wardNo here is what makes callbacks still in flight for the
                // old ward return early, because their captured requestWard no longer matches.
                wardNo = position == 0 ? "0" : String.valueOf(position);

                // Same header format as in initData, rebuilt for the newly chosen ward.
                txtAc.setText(preferenceHelper.getLocalBodyName() + " - " + d_w + " " + (wardNo.equals("0") ? "All " + d_w : wardNo));
                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void refreshData() {
        // A spinner change arrives with the indicator off, so it is turned on here; a swipe
        // arrives with it already on.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Wipes the previous ward's cards so no stale numbers stay visible while the new requests
        // run.
        initializePollingItems(); // Reset all items to placeholders

        if (checkWifiMobileConnect.checkConnectivity()) {
            fetchPollingData();
        } else {
            loadOfflineData();
            checkWifiMobileConnect.noNetwork();
            // No chain runs when offline, so nothing else would clear the indicator; it is stopped
            // here right after the cached cards load.
            stopRefreshing();
        }
    }

    /**
     * The six requests run as a chain, not in parallel. Each callback starts the next one on
     * success and on failure alike, unless the ward has changed meanwhile: MoveToVoted, ColorClassification, GenderWise, VotingOverTime,
     * ColorWiseMoveToVoted, then AgeWise. The refresh spinner is cleared only at the end of the
     * chain.
     */
    private void fetchPollingData() {
        fetchMoveToVotedData();
    }

    private void fetchMoveToVotedData() {
        // Captures the ward this request was made for. Each callback compares it with the current
        // wardNo and, on a mismatch, returns without touching the list and without starting the
        // next link. The chain for the newly selected ward, started by refreshData, fills the
        // cards instead.
        final String requestWard = wardNo;
        // The token is reread from preferences for every request. If none is stored, the header
        // becomes just "Bearer ".
        String accessToken = "Bearer " + getAccessToken();

        // This endpoint takes integers, so acno, localBodyId and wardNo are parsed here; a
        // non-numeric value throws before the call is queued.
        Call<MoveToVotedResponse> call = APIClientNew.getClient(this).getMoveToVotedPollingDay(
                Integer.parseInt(acno),
                Integer.parseInt(localBodyId),
                Integer.parseInt(wardNo),
                0,
                eCollageId,
                preferenceHelper.getDivision(),
                accessToken
        );
        call.enqueue(new Callback<MoveToVotedResponse>() {
            @Override
            public void onResponse(Call<MoveToVotedResponse> call, Response<MoveToVotedResponse> response) {
                if (!requestWard.equals(wardNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    MoveToVotedResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        MoveToVotedResponse.MoveToVotedData data = apiResponse.getData();
                        dbAdapter.open();

                        int votedCount = data.getVoted();
                        // Whole-number percentage, truncated by integer division. For example, 37
                        // voted out of 120 gives 3700 / 120 = 30. A zero total gives 0 instead of
                        // dividing by zero.
                        int percentage = totalVoters > 0 ? (votedCount * 100) / totalVoters : 0;

                        PollingReportItem.MoveToVoted moveToVotedItem = new PollingReportItem.MoveToVoted(
                                totalVoters,
                                data.getMoveToVoted(),
                                votedCount,
                                data.getNotVoted(),
                                percentage
                        );

                        // Add to correct position (Move to Voted is first)
                        pollingItems.set(INDEX_MOVE_TO_VOTED, moveToVotedItem);

                        // Save and update UI immediately
                        sharedClass.saveMoveToVoted(acno, wardNo, moveToVotedItem);
                        updateAdapter();
                        Log.d(TAG, "MoveToVoted loaded successfully");
                    } else {
                        Log.e(TAG, "MoveToVoted API returned unsuccessful");
                        // The call completed but reported failure or sent no data. The card falls
                        // back to the cached copy for this ward, or to an all-zero card, and the
                        // chain still moves on below.
                        loadOfflineMoveToVoted();
                    }
                } else {
                    Log.e(TAG, "MoveToVoted Response failed: " + response.code());
                    loadOfflineMoveToVoted();
                }
                // Fetch Color Classification data after this call completes
                fetchColorClassificationData();
            }

            @Override
            public void onFailure(Call<MoveToVotedResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo)) return;
                Log.e(TAG, "MoveToVoted API call failed: " + t.getMessage());
                loadOfflineMoveToVoted();
                // Fetch Color Classification data even if this call fails
                fetchColorClassificationData();
            }
        });
    }

    private void fetchColorClassificationData() {
        final String requestWard = wardNo;
        String accessToken = "Bearer " + getAccessToken();

        // Unlike the previous request, this endpoint takes the identifiers as strings, so nothing
        // is parsed here.
        Call<VoterAnalyticsSurveyResponse> call = APIClientNew.getClient(this)
                .getVoterAnalyticsSurveyDetails(acno, localBodyId, wardNo, "0", "0", eCollageId, preferenceHelper.getDivision(), accessToken);
        call.enqueue(new Callback<VoterAnalyticsSurveyResponse>() {
            @Override
            public void onResponse(Call<VoterAnalyticsSurveyResponse> call, Response<VoterAnalyticsSurveyResponse> response) {
                if (!requestWard.equals(wardNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    VoterAnalyticsSurveyResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        List<ColorCount> colorCounts = apiResponse.getData().getColorCounts();

                        // Every count starts at zero, so a color code absent from the response, or
                        // a null list, shows as zero on the card.
                        int greenCount = 0, redCount = 0, orangeCount = 0, neutralCount = 0, otherCount = 0;
                        int votedGreen = 0, votedRed = 0, votedOrange = 0, votedNeutral = 0;

                        if (colorCounts != null) {
                            for (ColorCount colorCount : apiResponse.getData().getColorCounts()) {
                                String color = colorCount.getColor();
                                int count = colorCount.getCount();
                                int votedCount = colorCount.getVotedCount();
                                // Color codes "1" to "4" each fill a count and a voted count into
                                // separately named variables. Code "5" fills only a count, and any
                                // other code is ignored. If a code appears twice, the last entry
                                // wins.
                                if (color.equals("1")) {
                                    greenCount = count;
                                    votedGreen = votedCount;
                                } else if (color.equals("2")) {
                                    redCount = count;
                                    votedRed = votedCount;
                                } else if (color.equals("3")) {
                                    orangeCount = count;
                                    votedOrange = votedCount;
                                } else if (color.equals("4")) {
                                    neutralCount = count;
                                    votedNeutral = votedCount;
                                } else if (color.equals("5")) {
                                    otherCount = count;
                                }
                            }
                        }

                        // The first and last constructor arguments are passed as 0. Only the
                        // per-color totals and voted counts come from the response.
                        PollingReportItem.ColorClassification colorClassificationItem = new PollingReportItem.ColorClassification(
                                0,
                                greenCount,
                                redCount,
                                orangeCount,
                                neutralCount,
                                otherCount,
                                votedGreen,
                                votedRed,
                                votedOrange,
                                votedNeutral,
                                0
                        );

                        // Add to correct position (Color Classification is second)
                        pollingItems.set(INDEX_COLOR_CLASSIFICATION, colorClassificationItem);

                        // Save and update UI immediately
                        sharedClass.saveColorClassification(acno, wardNo, colorClassificationItem);
                        updateAdapter();

                        Log.d(TAG, "ColorClassification loaded: Green=" + greenCount + ", Red=" + redCount + ", Orange=" + orangeCount + ", Neutral=" + neutralCount);
                        Log.d(TAG, "ColorClassification loaded: Voted Green=" + votedGreen + ", Voted Red=" + votedRed + ", Voted Orange=" + votedOrange + ", Voted Neutral=" + votedNeutral);
                    } else {
                        Log.e(TAG, "ColorClassification API returned unsuccessful");
                        loadOfflineColorClassification();
                    }
                } else {
                    Log.e(TAG, "ColorClassification Response failed: " + response.code());
                    loadOfflineColorClassification();
                }
                // Fetch Gender Wise Voting data after this call completes
                fetchGenderWiseVotingData();
            }

            @Override
            public void onFailure(Call<VoterAnalyticsSurveyResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo)) return;
                Log.e(TAG, "ColorClassification API call failed: " + t.getMessage());
                loadOfflineColorClassification();
                // Fetch Gender Wise Voting data even if this call fails
                fetchGenderWiseVotingData();
            }
        });
    }

    private void fetchGenderWiseVotingData() {
        final String requestWard = wardNo;
        String accessToken = "Bearer " + getAccessToken();

        Call<GenderWiseVotingResponse> call = APIClientNew.getClient(this).getGenderWiseVoting(
                Integer.parseInt(acno),
                Integer.parseInt(localBodyId),
                Integer.parseInt(wardNo), eCollageId, preferenceHelper.getDivision(),
                accessToken
        );
        call.enqueue(new Callback<GenderWiseVotingResponse>() {
            @Override
            public void onResponse(Call<GenderWiseVotingResponse> call, Response<GenderWiseVotingResponse> response) {
                if (!requestWard.equals(wardNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    GenderWiseVotingResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        GenderWiseVotingResponse.GenderWiseData data = apiResponse.getData();

                        // Calculate percentages
                        int totalVoted = data.getSurveyVoterCount();
                        // Shares are taken over the survey voter count as doubles. For example, 45
                        // male out of 120 gives 37.5. When the count is zero, all three are 0.0,
                        // which avoids a division by zero.
                        double malePercent = totalVoted > 0 ? ((double) data.getMaleVoterCount() / totalVoted * 100.0) : 0.0;
                        double femalePercent = totalVoted > 0 ? ((double) data.getFemaleVoterCount() / totalVoted * 100.0) : 0.0;
                        double otherPercent = totalVoted > 0 ? ((double) data.getOtherVoterCount() / totalVoted * 100.0) : 0.0;

                        // Carries the raw counts, the denominator and the three computed shares,
                        // so whatever is cached is exactly what was shown.
                        PollingReportItem.GenderWiseVoting genderWiseItem = new PollingReportItem.GenderWiseVoting(
                                data.getMaleVoterCount(),
                                data.getFemaleVoterCount(),
                                data.getOtherVoterCount(),
                                totalVoted,
                                malePercent,
                                femalePercent,
                                otherPercent
                        );

                        // Add to correct position (Gender Wise is third)
                        pollingItems.set(INDEX_GENDER_WISE, genderWiseItem);

                        // Save and update UI immediately
                        sharedClass.saveGenderWiseVoting(acno, wardNo, genderWiseItem);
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
                // Fetch Voting Over Time data after this call completes
                fetchVotingOverTimeData();
            }

            @Override
            public void onFailure(Call<GenderWiseVotingResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo)) return;
                Log.e(TAG, "GenderWiseVoting API call failed: " + t.getMessage());
                loadOfflineGenderWiseVoting();
                // Fetch Voting Over Time data even if this call fails
                fetchVotingOverTimeData();
            }
        });
    }

    private void fetchVotingOverTimeData() {
        final String requestWard = wardNo;
        String accessToken = "Bearer " + getAccessToken();

        Call<VotingOverTimeResponse> call = APIClientNew.getClient(this).getVotingOverTime(
                acno,
                localBodyId,
                wardNo,
                "0",
                eCollageId, preferenceHelper.getDivision(),
                accessToken
        );
        call.enqueue(new Callback<VotingOverTimeResponse>() {
            @Override
            public void onResponse(Call<VotingOverTimeResponse> call, Response<VotingOverTimeResponse> response) {
                if (!requestWard.equals(wardNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    VotingOverTimeResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        // One time slot is built per returned row, in the order the server sends
                        // them. An empty list yields a card with no slots rather than a fallback.
                        List<VotingOverTimeResponse.VotingTimeData> apiData = apiResponse.getData();
                        List<PollingReportItem.VotingOverTime.TimeSlot> timeSlots = new ArrayList<>();

                        for (VotingOverTimeResponse.VotingTimeData timeData : apiData) {
                            // The label is derived locally from the slot number; see getTimeLabel
                            // for the mapping.
                            String timeLabel = getTimeLabel(timeData.getExpectedVotingTime());
                            timeSlots.add(new PollingReportItem.VotingOverTime.TimeSlot(
                                    timeData.getExpectedVotingTime(),
                                    timeData.getCount(),
                                    timeData.getVotedCount(),
                                    timeLabel
                            ));
                        }

                        PollingReportItem.VotingOverTime votingOverTimeItem = new PollingReportItem.VotingOverTime(timeSlots);

                        // Add to correct position (Voting Over Time is fourth)
                        pollingItems.set(INDEX_VOTING_OVER_TIME, votingOverTimeItem);

                        // Save and update UI immediately
                        sharedClass.saveVotingOverTime(acno, wardNo, votingOverTimeItem);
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
                // After Voting Over Time, fetch Color Wise Move to Voted data
                fetchColorWiseMoveToVotedData();
            }

            @Override
            public void onFailure(Call<VotingOverTimeResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo)) return;
                Log.e(TAG, "VotingOverTime API call failed: " + t.getMessage());
                loadOfflineVotingOverTime();
                // Fetch Color Wise Move to Voted data even if this call fails
                fetchColorWiseMoveToVotedData();
            }
        });
    }

    private void fetchAgeWiseVotingData() {
        final String requestWard = wardNo;
        String accessToken = "Bearer " + getAccessToken();

        Call<AgeWiseVotingResponse> call = APIClientNew.getClient(this).getAgeWiseVoting(
                acno,
                localBodyId,
                wardNo,
                "0",
                eCollageId, preferenceHelper.getDivision(),
                accessToken
        );
        call.enqueue(new Callback<AgeWiseVotingResponse>() {
            @Override
            public void onResponse(Call<AgeWiseVotingResponse> call, Response<AgeWiseVotingResponse> response) {
                if (!requestWard.equals(wardNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    AgeWiseVotingResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        AgeWiseVotingResponse.AgeWiseData data = apiResponse.getData();

                        List<PollingReportItem.AgeWiseVoting.AgeGroup> ageGroups = new ArrayList<>();
                        // Four fixed buckets, always in this order. The card only receives voter
                        // counts per bucket, not voted counts.
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("18-25 Age", data.getVoterCount_18_25()));
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("26-40 Age", data.getVoterCount_26_40()));
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("41-60 Age", data.getVoterCount_41_60()));
                        ageGroups.add(new PollingReportItem.AgeWiseVoting.AgeGroup("60+ Age", data.getVoterCount_61()));

                        // This is the last link. After it, stopRefreshing clears the indicator on
                        // both the success path and the failure path.
                        PollingReportItem.AgeWiseVoting ageWiseItem = new PollingReportItem.AgeWiseVoting(ageGroups);

                        // Add to correct position (Age Wise is last, index 5)
                        pollingItems.set(INDEX_AGE_WISE, ageWiseItem);

                        // Save and update UI immediately
                        sharedClass.saveAgeWiseVoting(acno, wardNo, ageWiseItem);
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
                // End of the chain for a response, whether data or fallback. This is the only
                // point, apart from onFailure below, where an online refresh clears the indicator.
                stopRefreshing();
                // All data is loaded in order - refreshing is complete
            }

            @Override
            public void onFailure(Call<AgeWiseVotingResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo)) return;
                Log.e(TAG, "AgeWiseVoting API call failed: " + t.getMessage());
                loadOfflineAgeWiseVoting();
                stopRefreshing();
                // All data is loaded in order - refreshing is complete
            }
        });
    }

    private String getTimeLabel(int expectedVotingTime) {
        // Maps a slot number to a one-hour window starting at 7am. Slot 0 gives "7am-8am", slot 5
        // has start hour 12 and end hour 13 and gives "12pm-1pm", and slot 11 gives "6pm-7pm". The
        // value 999 gives "Not Specified", and anything else gives "Unknown".
        if (expectedVotingTime == 999) {
            return "Not Specified";
        } else if (expectedVotingTime >= 0 && expectedVotingTime <= 11) {
            int startHour = expectedVotingTime + 7; // 7am to 7pm
            int endHour = expectedVotingTime + 8;

            String startTime = startHour == 12 ? "12pm" :
                    (startHour > 12 ? String.format("%dpm", startHour - 12) : String.format("%dam", startHour));
            String endTime = endHour == 12 ? "12pm" :
                    (endHour > 12 ? String.format("%dpm", endHour - 12) : String.format("%dam", endHour));

            return startTime + "-" + endTime;
        }
        return "Unknown";
    }

    private void loadOfflineData() {

        // Each loader writes only its own index and calls updateAdapter itself, so the order of
        // these calls does not change the result. The final updateAdapter is one more full
        // refresh.
        initializePollingItems(); // Reset to placeholders
        loadOfflineMoveToVoted();
        loadOfflineColorClassification();
        loadOfflineGenderWiseVoting();
        loadOfflineVotingOverTime();
        loadOfflineColorWiseMoveToVoted();
        loadOfflineAgeWiseVoting();
        updateAdapter();
    }

    private void loadOfflineColorWiseMoveToVoted() {
        // The cache is keyed by acno and wardNo, so each ward keeps its own last fetched copy.
        PollingReportItem.ColorWiseMoveToVotedItem colorWiseItem =
                sharedClass.getColorWiseMoveToVoted(acno, wardNo);
        if (colorWiseItem != null) {
            pollingItems.set(INDEX_COLOR_WISE_MOVE_TO_VOTED, colorWiseItem);
        } else {
            // Set empty placeholder
            PollingReportItem.ColorWiseMoveToVotedItem emptyItem =
                    new PollingReportItem.ColorWiseMoveToVotedItem(new ArrayList<>());
            pollingItems.set(INDEX_COLOR_WISE_MOVE_TO_VOTED, emptyItem);
        }
        updateAdapter();
    }

    private void loadOfflineMoveToVoted() {
        // Same fallback pattern as the other loaders: use the cached card for this ward, otherwise
        // an all-zero card, then refresh the list.
        PollingReportItem.MoveToVoted item = sharedClass.getMoveToVoted(acno, wardNo);
        if (item != null) {
            pollingItems.set(INDEX_MOVE_TO_VOTED, item);
        } else {
            // Create empty placeholder item
            PollingReportItem.MoveToVoted emptyItem = new PollingReportItem.MoveToVoted(0, 0, 0, 0, 0);
            pollingItems.set(INDEX_MOVE_TO_VOTED, emptyItem);
        }
        updateAdapter();
    }

    private void loadOfflineColorClassification() {
        // When nothing is cached, the all-zero card has eleven zeros, matching the eleven
        // arguments of the online constructor call.
        PollingReportItem.ColorClassification item = sharedClass.getColorClassification(acno, wardNo);
        if (item != null) {
            pollingItems.set(INDEX_COLOR_CLASSIFICATION, item);
        } else {
            // Create empty placeholder item
            PollingReportItem.ColorClassification emptyItem =
                    new PollingReportItem.ColorClassification(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            pollingItems.set(INDEX_COLOR_CLASSIFICATION, emptyItem);
        }
        updateAdapter();
    }

    private void loadOfflineGenderWiseVoting() {
        // When nothing is cached, the zero card has zero counts and 0.0 shares, the same result
        // the online path gives for a zero denominator.
        PollingReportItem.GenderWiseVoting item = sharedClass.getGenderWiseVoting(acno, wardNo);
        if (item != null) {
            pollingItems.set(INDEX_GENDER_WISE, item);
        } else {
            // Create empty placeholder item
            PollingReportItem.GenderWiseVoting emptyItem =
                    new PollingReportItem.GenderWiseVoting(0, 0, 0, 0, 0.0, 0.0, 0.0);
            pollingItems.set(INDEX_GENDER_WISE, emptyItem);
        }
        updateAdapter();
    }

    private void loadOfflineVotingOverTime() {
        // When nothing is cached, the card has an empty slot list, which is also what an empty
        // server response produces.
        PollingReportItem.VotingOverTime item = sharedClass.getVotingOverTime(acno, wardNo);
        if (item != null) {
            pollingItems.set(INDEX_VOTING_OVER_TIME, item);
        } else {
            // Create empty placeholder item
            PollingReportItem.VotingOverTime emptyItem =
                    new PollingReportItem.VotingOverTime(new ArrayList<>());
            pollingItems.set(INDEX_VOTING_OVER_TIME, emptyItem);
        }
        updateAdapter();
    }

    private void loadOfflineAgeWiseVoting() {
        // When nothing is cached, the card has an empty group list, unlike the online path, which
        // always builds four buckets.
        PollingReportItem.AgeWiseVoting item = sharedClass.getAgeWiseVoting(acno, wardNo);
        if (item != null) {
            pollingItems.set(INDEX_AGE_WISE, item);
        } else {
            // Create empty placeholder item
            PollingReportItem.AgeWiseVoting emptyItem =
                    new PollingReportItem.AgeWiseVoting(new ArrayList<>());
            pollingItems.set(INDEX_AGE_WISE, emptyItem);
        }
        updateAdapter();
    }

    private void updateAdapter() {
        // The adapter is built once, on the first call during initData, and attached to the
        // RecyclerView. Later calls only signal a full data change, because the items live in the
        // same list the adapter was given.
        if (pollingAdapter == null) {
            pollingAdapter = new WarRoomAdapter(pollingItems, this);
            pollingRecyclerView.setAdapter(pollingAdapter);
        } else {
            pollingAdapter.notifyDataSetChanged();
        }
    }

    private void stopRefreshing() {
        // Posts to the UI thread before touching the view. Retrofit on Android already delivers
        // callbacks on the main thread, and from there runOnUiThread runs the block at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check lets the method be called when the indicator is off, or the layout is
                // missing, without effect. This is the case on the first offline load.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void fetchColorWiseMoveToVotedData() {
        // Same ward capture as the earlier links. A stale response neither updates slot 4 nor
        // starts the age-wise request.
        final String requestWard = wardNo;
        String accessToken = "Bearer " + getAccessToken();

        Call<ColorWiseMoveToVotedResponse> call = APIClientNew.getClient(this)
                .getColorWiseMoveToVoted(acno, localBodyId, wardNo, eCollageId, preferenceHelper.getDivision(), accessToken);

        call.enqueue(new Callback<ColorWiseMoveToVotedResponse>() {
            @Override
            public void onResponse(Call<ColorWiseMoveToVotedResponse> call,
                                   Response<ColorWiseMoveToVotedResponse> response) {
                if (!requestWard.equals(wardNo)) return;
                if (response.isSuccessful() && response.body() != null) {
                    ColorWiseMoveToVotedResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        List<ColorWiseMoveToVotedResponse.ColorWiseVoterData> data = apiResponse.getData();

                        // The response list is copied into a new ArrayList before it is wrapped,
                        // so the card holds its own list.
                        PollingReportItem.ColorWiseMoveToVotedItem colorWiseItem =
                                new PollingReportItem.ColorWiseMoveToVotedItem(new ArrayList<>(data));

                        pollingItems.set(INDEX_COLOR_WISE_MOVE_TO_VOTED, colorWiseItem);
                        sharedClass.saveColorWiseMoveToVoted(acno, wardNo, colorWiseItem);
                        updateAdapter();

                        // The log counts the returned rows; nothing here limits their number or
                        // checks which colors they cover.
                        Log.d(TAG, "ColorWiseMoveToVoted loaded successfully with " + data.size() + " color categories");
                    } else {
                        Log.e(TAG, "ColorWiseMoveToVoted API returned unsuccessful");
                        loadOfflineColorWiseMoveToVoted();
                    }
                } else {
                    Log.e(TAG, "ColorWiseMoveToVoted Response failed: " + response.code());
                    loadOfflineColorWiseMoveToVoted();
                }

                // Continue with Age Wise Voting data
                fetchAgeWiseVotingData();
            }

            @Override
            public void onFailure(Call<ColorWiseMoveToVotedResponse> call, Throwable t) {
                if (!requestWard.equals(wardNo)) return;
                Log.e(TAG, "ColorWiseMoveToVoted API call failed: " + t.getMessage());
                loadOfflineColorWiseMoveToVoted();

                // Continue with Age Wise Voting data even if this call fails
                fetchAgeWiseVotingData();
            }
        });
    }

    private String getAccessToken() {
        // Reads the stored token from the private "AuthPrefs" file. If the key is missing, the
        // empty default is returned, and every request then carries only "Bearer ".
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return prefs.getString("access_token", "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow that addActionBar enables arrives as android.R.id.home and is handled as a
        // back press. Any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
