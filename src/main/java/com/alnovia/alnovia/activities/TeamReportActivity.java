/*
 * Shows a team report for the stored local body and ward. It has four parts: a summary of team
 * members per role, a bar chart of voters surveyed per role, a pie chart of rewarded voters per
 * role, and a card of rewarded-voter counts. onCreate wires the views and reads the location and
 * ids from preferences, then fetchAllData starts four Retrofit calls whose callbacks fill their
 * own views independently. Three of those callbacks lower the shared pendingApiCalls counter, and
 * the swipe-refresh spinner stops once it reaches zero. Tapping a role count opens that role's
 * member list with the current location as extras, and pulling down repeats the whole fetch.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.dashboard.ui.BoothWiseCountActivity;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.beans.RewardedVoterResponse;
import com.alnovia.alnovia.beans.TeamCountResponse;
import com.alnovia.alnovia.beans.VoterSurveyResponse;
import com.alnovia.alnovia.dashboard.Data;
import com.alnovia.alnovia.dashboard.RewardVotersByResponse;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sharedprefrences.SharedClass;

/**
 * Screen state lives in fields: the location strings acno, localBodyId and wardNo feed the three
 * counted requests and every member-list intent, while roleCountMap carries team counts from the
 * response into the summary card.
 */
public class TeamReportActivity extends BaseActivity {

    private static final String TAG = "TeamReportActivity";
    // Set in initData once preferenceHelper exists
    int eCollageId;

    // Role IDs constants
    public static final int SENIOR_ROLE = -1;
    /**
     * Together with SENIOR_ROLE above, these ids are compared with role ids in API responses and
     * passed as ROLE_ID to the member list; CAMPAIGN_MANAGER is also the fixed role sent with the
     * report requests.
     */
    public static final int CAMPAIGN_MANAGER = 0;
    public static final int GROUP_HEAD = 1;
    public static final int PART_HEAD = 2;
    public static final int MEMBER = 3;
    /**
     * Polling agents appear in the summary card but not on the reward card, whose loop has no
     * branch for this id.
     */
    public static final int POLLING_AGENT = 4;

    // UI Components
    private SwipeRefreshLayout swipeRefreshLayout;
    private SearchableSpinner spinnerWard;
    private TextView txtAc, txtTotalCount, txtHigherAuthority, txtAdminManager;
    private TextView txtWardIncharge, txtPartHead, txtSurveyor, txtPollingAgent;
    private BarChart chartVoterSurveyed;
    private PieChart chartRewardedVoters;
    private CardView rewardCard;
    /**
     * Reward count labels filled by getRewardedVoters, one per role, plus cntNormal for role id
     * 999.
     */
    private TextView cntAM, cntHA, cntNormal, cntSur, cntPH, cntWI;

    // Data
    private SharedClass sharedClass;
    private CheckWifi_MobileConnectClass checkWifiMobileConnect;
    private PreferenceHelper preferenceHelper;
    /**
     * Display name per role id, sent as ROLE_NAME when a count is tapped.
     */
    private Map<Integer, String> roleNameMap;
    /**
     * Member count per role id from the last successful team count response; it is emptied on
     * refresh, so roles missing from the next response fall back to 0 in getCount.
     */
    private Map<Integer, Integer> roleCountMap;
    /**
     * Location kept as strings and parsed with Integer.parseInt on each request; wardNo "0" means
     * all wards.
     */
    private String acno, localBodyId, wardNo;
    /**
     * True until the spinner's first onItemSelected, which is swallowed so that setup does not
     * trigger a second fetch.
     */
    private boolean isInitialLoad = true;
    /**
     * Number of counted requests still outstanding in the current round; fetchAllData sets it to 3
     * and checkAndStopRefreshing lowers it.
     */
    private int pendingApiCalls = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_report);

        // Order matters: views must be found before initData writes txtAc, and initData must set
        // wardNo and the helpers before the spinner and the fetch use them.
        initRoleNameMap();
        initViews();
        initData();
        setupSwipeRefresh();
        setupWardSpinner();
        addActionBar();

        // Load data on first launch after everything is set up
        if (checkWifiMobileConnect.checkConnectivity()) {
            // No swipe is in progress here, so when the counted calls finish stopRefreshing finds
            // nothing to stop.
            fetchAllData();
        } else {
            checkWifiMobileConnect.noNetwork();
        }
    }

    /**
     * Fills the reward count card from a separate endpoint, always using the ward and local body
     * stored in preferences rather than the wardNo field. Its callbacks never call
     * checkAndStopRefreshing, so this call sits outside the pendingApiCalls count.
     * Integer.parseInt throws if either stored value is not numeric.
     */
    private void getRewardedVoters() {

        // 1) Get API service
        AlnoviaApiService apiService = APIClientNew.getClient(this);

        // 2) Prepare auth header
        String authToken = "Bearer " + getAccessToken();

        // 3) Make API call
        Call<RewardVotersByResponse> call = apiService.getRewardedVoterBy(OtherConstants.ACNO_new,
                Integer.parseInt(preferenceHelper.getLocalBody()), Integer.parseInt(preferenceHelper.getWardNo()), CAMPAIGN_MANAGER, eCollageId, preferenceHelper.getDivision(), authToken);

        // 4) Handle response
        call.enqueue(new Callback<RewardVotersByResponse>() {
            @Override
            public void onResponse(Call<RewardVotersByResponse> call, Response<RewardVotersByResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RewardVotersByResponse apiResponse = response.body();
                    if (apiResponse.getSuccess()) {
                        List<Data> rewardData = apiResponse.getData();
                        // Each row sets the label for its role; ids without a branch are ignored,
                        // and if an id repeats, the last row's count stays shown.
                        for (Data data : rewardData) {

                            if (data.getRoleId() == TeamReportActivity.SENIOR_ROLE) {
                                cntHA.setText(String.valueOf(data.getVoterCount()));
                            }
                            if (data.getRoleId() == TeamReportActivity.CAMPAIGN_MANAGER) {
                                cntAM.setText(String.valueOf(data.getVoterCount()));
                            }
                            if (data.getRoleId() == TeamReportActivity.GROUP_HEAD) {
                                cntWI.setText(String.valueOf(data.getVoterCount()));
                            }
                            if (data.getRoleId() == TeamReportActivity.PART_HEAD) {
                                cntPH.setText(String.valueOf(data.getVoterCount()));
                            }
                            if (data.getRoleId() == TeamReportActivity.MEMBER) {
                                cntSur.setText(String.valueOf(data.getVoterCount()));
                            }
                            // Id 999 has no named constant; its count goes to cntNormal.
                            if (data.getRoleId() == 999) {
                                cntNormal.setText(String.valueOf(data.getVoterCount()));
                            }
                        }
                        // The card is shown only after a successful response; a failure only
                        // writes a log line.
                        rewardCard.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<RewardVotersByResponse> call, Throwable t) {
                Log.e(TAG, "Reward count API call failed: " + t.getMessage());
            }
        });

    }

    /**
     * These names are sent as ROLE_NAME; getShortRoleName expects the same spellings in survey
     * rows.
     */
    private void initRoleNameMap() {
        roleNameMap = new HashMap<>();
        roleNameMap.put(SENIOR_ROLE, "Higher Authority");
        roleNameMap.put(CAMPAIGN_MANAGER, "Admin Manager");
        roleNameMap.put(GROUP_HEAD, "Ward Incharge");
        roleNameMap.put(PART_HEAD, "Part Head");
        roleNameMap.put(MEMBER, "Surveyor");
        roleNameMap.put(POLLING_AGENT, "Polling Agent");

        // Initialize role count map
        roleCountMap = new HashMap<>();
    }

    private void addActionBar() {
        // Any exception from these calls is caught and printed, and the remaining action bar
        // styling is skipped.
        try {
            int titleColor = ContextCompat.getColor(this, R.color.titlecolor);
            // Masking with 0xFFFFFF drops the alpha byte so the colour fits an HTML font tag; for
            // example 0xFF1A2B3C becomes "#1A2B3C".
            String hex = String.format("#%06X", (0xFFFFFF & titleColor));
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hex + "'>" + getString(R.string.team_report) + "</font>"));

            int backdrop = R.drawable.arrow_left;
            getSupportActionBar().setHomeAsUpIndicator(backdrop);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        spinnerWard = findViewById(R.id.spinner_ward);
        txtAc = findViewById(R.id.txt_ac);

        txtTotalCount = findViewById(R.id.txt_total_count);
        txtHigherAuthority = findViewById(R.id.txt_higher_authority);
        txtAdminManager = findViewById(R.id.txt_admin_manager);
        txtWardIncharge = findViewById(R.id.txt_ward_incharge);
        txtPartHead = findViewById(R.id.txt_part_head);
        txtSurveyor = findViewById(R.id.txt_surveyor);
        txtPollingAgent = findViewById(R.id.txt_polling_agent);
        // A role's count opens that role's members; the polling agents' count opens their count per booth.
        openMembersOn(txtHigherAuthority, SENIOR_ROLE);
        openMembersOn(txtAdminManager, CAMPAIGN_MANAGER);
        openMembersOn(txtWardIncharge, GROUP_HEAD);
        openMembersOn(txtPartHead, PART_HEAD);
        openMembersOn(txtSurveyor, MEMBER);
        txtPollingAgent.setOnClickListener(v -> startActivity(new Intent(this, BoothWiseCountActivity.class)));

        chartVoterSurveyed = findViewById(R.id.chart_voter_surveyed);
        chartRewardedVoters = findViewById(R.id.chart_rewarded_voters);
        rewardCard = findViewById(R.id.rewardCard);
        cntAM = findViewById(R.id.cnt_am);
        cntHA = findViewById(R.id.cnt_ha);
        cntNormal = findViewById(R.id.cnt_normal);
        cntSur = findViewById(R.id.cnt_sur);
        cntPH = findViewById(R.id.cnt_ph);
        cntWI = findViewById(R.id.cnt_wi);

        // Called last because it configures the two charts found just above.
        setupCharts();
    }

    /**
     * Values are read inside the lambda, so a tap sends the role name and location current at tap
     * time, including a ward changed after setup.
     */
    private void openMembersOn(TextView count, int roleId) {
        count.setOnClickListener(v -> startActivity(new Intent(this, TeamMembersActivity.class)
                .putExtra("ROLE_ID", roleId).putExtra("ROLE_NAME", roleNameMap.get(roleId))
                .putExtra("AC_NO", acno).putExtra("LOCAL_BODY_ID", localBodyId).putExtra("WARD_NO", wardNo)));
    }

    private void setupCharts() {
        // Setup BarChart
        setupVoterSurveyBarChart();

        // Setup PieChart
        chartRewardedVoters.setDescription("");
        chartRewardedVoters.setDrawHoleEnabled(true);
        // A hole radius of 50 and a transparent circle of 55 leave a thin translucent ring around
        // the hole, where the center text shows the total.
        chartRewardedVoters.setHoleRadius(50f);
        chartRewardedVoters.setTransparentCircleRadius(55f);
        chartRewardedVoters.setDrawCenterText(true);
        chartRewardedVoters.setRotationEnabled(false);
        chartRewardedVoters.setDrawSliceText(true);
        chartRewardedVoters.getLegend().setEnabled(true);
        // Slices show raw counts, not percentages.
        chartRewardedVoters.setUsePercentValues(false);
    }

    /**
     * Sets only the static look of the survey bar chart; its data arrives later in
     * updateVoterSurveyedChart.
     */
    private void setupVoterSurveyBarChart() {
        chartVoterSurveyed.setDescription("");
        chartVoterSurveyed.setDrawGridBackground(false);
        chartVoterSurveyed.setDrawBarShadow(false);
        chartVoterSurveyed.setDrawValueAboveBar(true);
        chartVoterSurveyed.setPinchZoom(false);
        chartVoterSurveyed.setScaleEnabled(false);
        chartVoterSurveyed.setDoubleTapToZoomEnabled(false);

        Legend legend = chartVoterSurveyed.getLegend();
        legend.setEnabled(false);
        // Fixed offsets with extra bottom space leave room for x labels, which getShortRoleName
        // can split over two lines.
        chartVoterSurveyed.setViewPortOffsets(50, 20, 50, 80);

        XAxis xAxis = chartVoterSurveyed.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setSpaceBetweenLabels(0);

        YAxis leftAxis = chartVoterSurveyed.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.LTGRAY);
        leftAxis.setGridLineWidth(0.5f);
        // Bars start from zero, so their heights compare counts directly.
        leftAxis.setStartAtZero(true);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setTextSize(10f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        YAxis rightAxis = chartVoterSurveyed.getAxisRight();
        rightAxis.setEnabled(false);
    }

    private void initData() {
        sharedClass = new SharedClass(this);
        checkWifiMobileConnect = new CheckWifi_MobileConnectClass(this);
        preferenceHelper = new PreferenceHelper(this);
        eCollageId = preferenceHelper.getECOLLEGEID();

        // Kept as a string so it can go into intent extras; the fetch methods parse it back.
        acno = OtherConstants.ACNO_new + "";
        localBodyId = preferenceHelper.getLocalBody();
        wardNo = preferenceHelper.getWardNo();

        // Example: ward "0" shows "<local body> - Ward All Ward" and ward "3" shows "<local body>
        // - Ward 3".
        txtAc.setText(preferenceHelper.getLocalBodyName() + " - Ward " + (wardNo.equals("0") ? "All Ward" : wardNo));
    }

    private void setupSwipeRefresh() {
        // A pull calls refreshData while the layout already shows its spinner.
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

    private void setupWardSpinner() {
        // Position equals ward number: position 0 is All Ward (ward 0) and positions 1 to 10 are
        // wards 1 to 10, which the listener relies on.
        List<String> wards = new ArrayList<>();
        wards.add("All Ward");
        for (int i = 1; i <= 10; i++) {
            wards.add("Ward " + i);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_txt, wards);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerWard.setAdapter(adapter);

        // Preselects the stored ward; a value outside 0 to 10, such as 12, keeps the adapter's
        // first item, and a non-numeric value selects 0 explicitly.
        try {
            int wardPosition = Integer.parseInt(wardNo);
            if (wardPosition >= 0 && wardPosition < wards.size()) {
                spinnerWard.setSelection(wardPosition);
            }
        } catch (NumberFormatException e) {
            spinnerWard.setSelection(0);
        }

        spinnerWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection event comes from setup, not the user; without this return it
                // would refetch right after onCreate's fetch.
                if (isInitialLoad) {
                    isInitialLoad = false;
                    return;
                }

                // Example: position 4 gives wardNo "4", and position 0 gives "0".
                wardNo = (position == 0) ? "0" : String.valueOf(position);
                txtAc.setText(preferenceHelper.getLocalBodyName() + " - Ward " + (wardNo.equals("0") ? "All Ward" : wardNo));
                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Hidden after wiring, so the report normally stays on the ward read from preferences.
        spinnerWard.setVisibility(View.GONE);
    }

    /**
     * Runs on a pull or a ward change: it turns the spinner on when a ward change started it,
     * clears old counts and fetches again.
     */
    private void refreshData() {
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }

        // Clear previous data
        roleCountMap.clear();

        if (checkWifiMobileConnect.checkConnectivity()) {
            fetchAllData();
        } else {
            checkWifiMobileConnect.noNetwork();
            // No request is sent, so no callback would lower the counter; the spinner is stopped
            // directly instead.
            stopRefreshing();
        }
    }

    /**
     * Assigning 3 rather than adding restarts the count for this round. It matches the three fetch
     * methods whose callbacks call checkAndStopRefreshing; getRewardedVoters runs uncounted.
     */
    private void fetchAllData() {
        // Reset pending calls counter
        pendingApiCalls = 3;

        fetchTeamCountData();
        fetchVoterSurveyData();
        fetchRewardedVotersData();
        getRewardedVoters();

    }

    /**
     * Loads member counts per role for the current acno, localBodyId and wardNo, stores them in
     * roleCountMap and refreshes the summary card. Retrofit on Android delivers these callbacks on
     * the main thread, so the views are set directly.
     */
    private void fetchTeamCountData() {
        String authToken = "Bearer " + getAccessToken();
        AlnoviaApiService apiService = APIClientNew.getClient(this);

        Call<TeamCountResponse> call = apiService.getLocalBodyWiseTeamCount(Integer.parseInt(acno), Integer.parseInt(localBodyId), Integer.parseInt(wardNo), eCollageId, preferenceHelper.getDivision(), authToken);

        call.enqueue(new Callback<TeamCountResponse>() {
            @Override
            public void onResponse(Call<TeamCountResponse> call, Response<TeamCountResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    TeamCountResponse data = response.body();
                    if (data.isSuccess() && data.getData() != null) {
                        // Cleared again so that only roles from this response remain in the map.
                        roleCountMap.clear();
                        int totalCount = 0;

                        // Parse role counts from API response
                        for (TeamCountResponse.TeamRoleCount roleCount : data.getData()) {
                            roleCountMap.put(roleCount.getRoleId(), roleCount.getCount());

                            // Skip roleId=-2 from total calculation
                            if (roleCount.getRoleId() == -2) {
                                continue;
                            }
                            // Example: counts -1:2, 0:3, -2:5 and 4:10 give a total of 15; the -2
                            // count stays in the map, but no summary label shows it.
                            totalCount += roleCount.getCount();
                        }

                        // Update summary card with fetched data
                        updateSummaryCard(totalCount);
                        Log.d(TAG, "Team count loaded successfully");
                    } else {
                        Log.e(TAG, "Team count API returned unsuccessful");
                    }
                } else {
                    Log.e(TAG, "Team count Response failed: " + response.code());
                }

                // Decrement pending calls and stop refreshing if all done
                checkAndStopRefreshing();
            }

            @Override
            public void onFailure(Call<TeamCountResponse> call, Throwable t) {
                Log.e(TAG, "Team count API call failed: " + t.getMessage());
                // A failure also counts as finished, so the spinner cannot stay on.
                checkAndStopRefreshing();
            }
        });
    }

    /**
     * Loads voters surveyed per role for the bar chart, sending the fixed CAMPAIGN_MANAGER role
     * with the current location.
     */
    private void fetchVoterSurveyData() {
        String authToken = "Bearer " + getAccessToken();
        AlnoviaApiService apiService = APIClientNew.getClient(this);

        Call<VoterSurveyResponse> call = apiService.getVoterSurveyByRole(Integer.parseInt(acno), Integer.parseInt(localBodyId), Integer.parseInt(wardNo), CAMPAIGN_MANAGER, eCollageId, preferenceHelper.getDivision(), authToken);

        call.enqueue(new Callback<VoterSurveyResponse>() {
            @Override
            public void onResponse(Call<VoterSurveyResponse> call, Response<VoterSurveyResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoterSurveyResponse data = response.body();
                    if (data.isSuccess() && data.getData() != null) {
                        updateVoterSurveyedChart(data.getData());
                        Log.d(TAG, "Voter survey data loaded successfully");
                    } else {
                        Log.e(TAG, "Voter survey API returned unsuccessful");
                    }
                } else {
                    Log.e(TAG, "Voter survey Response failed: " + response.code());
                }

                // Decrement pending calls and stop refreshing if all done
                checkAndStopRefreshing();
            }

            @Override
            public void onFailure(Call<VoterSurveyResponse> call, Throwable t) {
                Log.e(TAG, "Voter survey API call failed: " + t.getMessage());
                checkAndStopRefreshing();
            }
        });
    }

    /**
     * Loads rewarded voters per role, with their total, for the pie chart, using the same location
     * and fixed role as the survey call.
     */
    private void fetchRewardedVotersData() {
        String authToken = "Bearer " + getAccessToken();
        AlnoviaApiService apiService = APIClientNew.getClient(this);

        Call<RewardedVoterResponse> call = apiService.getRewardedVotersByRole(Integer.parseInt(acno), Integer.parseInt(localBodyId), Integer.parseInt(wardNo), CAMPAIGN_MANAGER, eCollageId, preferenceHelper.getDivision(), authToken);

        call.enqueue(new Callback<RewardedVoterResponse>() {
            @Override
            public void onResponse(Call<RewardedVoterResponse> call, Response<RewardedVoterResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RewardedVoterResponse data = response.body();
                    if (data.isSuccess() && data.getData() != null) {
                        // Show card if not visible
                        rewardCard.setVisibility(View.VISIBLE);
                        updateRewardedVotersChart(data.getData());
                        Log.d(TAG, "Rewarded voters data loaded successfully");
                    } else {
                        Log.e(TAG, "Rewarded voters API returned unsuccessful");
                    }
                } else {
                    Log.e(TAG, "Rewarded voters Response failed: " + response.code());
                }

                // Decrement pending calls and stop refreshing if all done
                checkAndStopRefreshing();
            }

            @Override
            public void onFailure(Call<RewardedVoterResponse> call, Throwable t) {
                Log.e(TAG, "Rewarded voters API call failed: " + t.getMessage());
                checkAndStopRefreshing();
            }
        });
    }

    /**
     * totalCount comes from the caller and excludes role -2, so it need not equal the sum of the
     * six labels; roles missing from the response show 0.
     */
    private void updateSummaryCard(int totalCount) {
        // Update total count
        txtTotalCount.setText(String.valueOf(totalCount));

        // Update individual role counts
        txtHigherAuthority.setText(String.valueOf(getCount(SENIOR_ROLE)));
        txtAdminManager.setText(String.valueOf(getCount(CAMPAIGN_MANAGER)));
        txtWardIncharge.setText(String.valueOf(getCount(GROUP_HEAD)));
        txtPartHead.setText(String.valueOf(getCount(PART_HEAD)));
        txtSurveyor.setText(String.valueOf(getCount(MEMBER)));
        txtPollingAgent.setText(String.valueOf(getCount(POLLING_AGENT)));
    }

    private int getCount(int roleId) {
        // containsKey avoids unboxing a null Integer for roles absent from the response.
        return roleCountMap.containsKey(roleId) ? roleCountMap.get(roleId) : 0;
    }

    /**
     * Builds one bar per survey row that has a non-empty role name. index rises only for kept
     * rows, so the bars stay contiguous: rows Admin Manager 4, an empty name with 9, and Surveyor
     * 7 give bars of 4 at x 0 and 7 at x 1, labelled with the short names.
     */
    private void updateVoterSurveyedChart(List<VoterSurveyResponse.SurveyByRole> surveyData) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();

        if (surveyData != null) {
            int index = 0;
            for (VoterSurveyResponse.SurveyByRole data : surveyData) {
                if (data.getRoleName().isEmpty()) {
                    continue;
                }

                entries.add(new BarEntry(data.getVoterCount(), index));
                labels.add(getShortRoleName(data.getRoleName()));

                index++;
            }
        }

        // With nothing to plot, the old bars are cleared and the no-data text is shown instead.
        if (entries.isEmpty()) {
            chartVoterSurveyed.clear();
            chartVoterSurveyed.setNoDataText("No survey data available");
            chartVoterSurveyed.invalidate();
            return;
        }

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(Color.rgb(75, 86, 255));
        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(Color.BLACK);

        // Labels and entries were added in step, so label i names the bar at x index i.
        BarData data = new BarData(labels, dataSet);
        chartVoterSurveyed.setData(data);
        chartVoterSurveyed.animateY(1000);
        chartVoterSurveyed.invalidate();
    }

    /**
     * Splits long role names over two lines for the bar axis; unknown names pass through unchanged
     * and null becomes an empty label.
     */
    private String getShortRoleName(String fullName) {
        if (fullName == null) return "";

        switch (fullName) {
            case "Higher Authority":
                return "Higher\nAuth";
            case "Admin Manager":
                return "Admin\nMgr";
            case "Ward Incharge":
                return "Ward\nIn";
            case "Part Head":
                return "Part\nHead";
            case "Surveyor":
                return "Surveyor";
            default:
                return fullName;
        }
    }

    /**
     * Slices only roles with a positive count, indexed contiguously like the bar chart; the center
     * shows the total from the response, not the sum of the slices.
     */
    private void updateRewardedVotersChart(RewardedVoterResponse.RewardedVoterData data) {
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();

        if (data.getRewardedByRole() != null) {
            int index = 0;
            for (RewardedVoterResponse.RewardedByRole role : data.getRewardedByRole()) {
                if (role.getCount() > 0) {
                    entries.add(new Entry(role.getCount(), index));
                    labels.add(role.getRoleName());
                    index++;
                }
            }
        }

        if (entries.isEmpty()) {
            chartRewardedVoters.clear();
            chartRewardedVoters.setCenterText("No Data");
            chartRewardedVoters.invalidate();
            return;
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        // Six slice colours; with more roles the chart library cycles through them again.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(138, 119, 255));
        colors.add(Color.rgb(75, 86, 255));
        colors.add(Color.rgb(0, 191, 255));
        colors.add(Color.rgb(255, 152, 0));
        colors.add(Color.rgb(76, 175, 80));
        colors.add(Color.rgb(244, 67, 54));

        dataSet.setColors(colors);
        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(Color.WHITE);

        PieData pieData = new PieData(labels, dataSet);
        chartRewardedVoters.setData(pieData);
        chartRewardedVoters.setCenterText(String.valueOf(data.getTotalVoters()));
        chartRewardedVoters.setCenterTextSize(24f);
        chartRewardedVoters.setCenterTextColor(Color.BLACK);
        chartRewardedVoters.invalidate();
    }

    /**
     * Each counted callback calls this once: after fetchAllData sets 3, the third call brings it
     * to 0 and stops the spinner. Using <= keeps an extra call from leaving it running.
     */
    private void checkAndStopRefreshing() {
        pendingApiCalls--;
        if (pendingApiCalls <= 0) {
            stopRefreshing();
        }
    }

    private void stopRefreshing() {
        // Posted to the UI thread so it may be called from any callback; the null check covers
        // calls made before the views are found.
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
     * Empty when no token is stored, which gives a header of just "Bearer" and a space.
     */
    private String getAccessToken() {
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return prefs.getString("access_token", "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow set in addActionBar acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
