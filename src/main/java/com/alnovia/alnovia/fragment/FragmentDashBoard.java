/*
 * Builds a scrollable dashboard of cards for one of four roles chosen by an integer type: 1
 * polling agent, 2 surveyor, 3 valeteer, and any other value the candidate dashboard. Every card
 * lives in the shared dashboardItems list. Each step that fetches or loads data puts its card at a
 * fixed index or next to another card type, then calls updateDashboardAdapter to redraw. Online
 * loads run as chains of Retrofit calls: each callback, on success or failure, starts the next
 * call, and the last step of a complete chain clears the stored refresh flag and stops the swipe
 * spinner. Fetched cards are also saved through SharedClass, and the offline loaders read those
 * copies back when there is no connection or no refresh is pending.
 */
package com.alnovia.alnovia.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.beans.MoveToVotedResponse;
import com.alnovia.alnovia.beans.ProgressOverTimeResponse;
import com.alnovia.alnovia.beans.SurveyOverviewResponse;
import com.alnovia.alnovia.beans.VoterGenderStatsResponse;
import com.alnovia.alnovia.dashboard.adapter.DashboardAdapter;
import com.alnovia.alnovia.dashboard.bean.ColorCount;
import com.alnovia.alnovia.dashboard.bean.DashboardItem;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.AddMember;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.ColorWiseMoveToVoteStatus;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.LowestSurveyedParts;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.MoveToVote;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.PollingQuickMenus;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.ProgressOverTime;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.ProgressOverTime.DayProgress;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.QuickMenus;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.SectionAddressAnalytics;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.SurveyDetail;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.SurveyOverview;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.SurveyorMenu;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.TeamAnalytics;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.UserProfile;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.ValeteerMenu;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.VoterAnalyticsSummary;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.VoterClassification;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.VoterGenderStats;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.VoterSearchBar;
import com.alnovia.alnovia.dashboard.bean.DashboardItem.VotingStatistics;
import com.alnovia.alnovia.dashboard.bean.VoterAnalyticsSurveyResponse;
import com.alnovia.alnovia.dashboard.bean.VoterStatusCount;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoterFilters;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.services.SurveySummaryDownloader;
import com.alnovia.alnovia.services.TeamAnalyticsDownload;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Serves as the adapter's survey-change and polling-activity callback and as the listener for the
 * advanced search dialog. onRefresh, onPollingActivityClick and onSearchApplied are the entry
 * points those collaborators call back into.
 */
public class FragmentDashBoard extends Fragment
        implements DashboardAdapter.OnItemSurveyChange, DashboardAdapter.OnPollingActivityClickListener, AdvancedSearchDialogFragment.OnAdvancedSearchListener {

    // UI Components
    RecyclerView dashboardRecyclerView, dashboardSurveySummary;

    /**
     * Ordered cards shown by the adapter. Several methods write by index (2, 3 or 4), so the order
     * each setup method builds is a rule the rest of the code relies on. For the polling agent the
     * order is profile, polling menus, gender stats, voting statistics, progress over time. For
     * the surveyor it is profile, search bar, surveyor menu, move-to-vote, colour-wise status.
     */
    private ArrayList<DashboardItem> dashboardItems;
    /**
     * Role id read from the local database. Role "2" keeps the registered name in the candidate
     * profile card instead of the stored reference name. The value is also passed to the adapter
     * and to FragmentHome.getRole for the header.
     */
    String cRoleId;

    Button download;
    private DBAdapter dbAdapter;
    /**
     * College filter sent with each API request. A non-zero value also adds a college suffix to
     * the location line for local body types 4 and 5.
     */
    private int eCollegeId;
    DashboardAdapter dashboardAdapter;
    private ArrayList<String> listPartNo;

    // Refresh Fields
    SwipeRefreshLayout swipeRefreshLayout;

    private ElectionBodyAdapter electionBodyAdapter;
    PreferenceHelper preferenceHelper;
    /**
     * Ward filter parsed once in initData and sent with each API request. A value of 0 is shown as
     * "All Ward" in the header and the location line.
     */
    private int wardno;
    /**
     * Part selector filled by setPartNovalues; its selected label supplies the part number to
     * getValueForVoterSurvey.
     */
    SearchableSpinner spinner_partno;
    /**
     * Holds the cached copy of each card and the pending-refresh flag under key "0"; the offline
     * loaders read from it.
     */
    SharedClass sharedClass;
    private int surveyProgress = 0;// survey progress count from the gender stats API
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    TextView txt_ac, txt_u_name, txt_u_role;
    /**
     * Role selector: 1 polling agent, 2 surveyor, 3 valeteer, any other value the candidate
     * dashboard. It decides which chain runs, where results are written and whether the bottom
     * navigation shows.
     */
    private int dashboardType = 0;

    /**
     * Sets the role and also stores it under the "dashboardType" argument key that onViewCreated
     * reads back. A new Bundle replaces the whole argument set, so any other arguments are
     * dropped. As with any Fragment, setArguments cannot run once the fragment's state is saved,
     * so call this before adding the fragment.
     */
    public void setDashboardType(int dashboardType) {
        this.dashboardType = dashboardType;
        // Kept in the arguments too, so the fragment the pager restores after a rotation keeps it.
        Bundle args = new Bundle();
        args.putInt("dashboardType", dashboardType);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; all wiring waits for onViewCreated, when the views exist.
        return inflater.inflate(R.layout.layout_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The stored argument wins, with the current field as the default when the key is
            // absent, so a recreated fragment comes back with the role that setDashboardType gave
            // it.
            dashboardType = getArguments().getInt("dashboardType", dashboardType);
        }

        // initViews has to run first: initData writes into the header TextViews, and the swipe and
        // click setups use views that initViews looks up.
        initViews(view);
        initData();
        setupSwipeRefresh();
        setupClickListeners();

        // Check dashboard type and load appropriate data
        if (dashboardType == 1) {
            // Each role setup clears the four candidate cards that initData just added and builds
            // its own layout in their place.
            setupPollingAgentDashboard();
        } else if (dashboardType == 2) {
            setupSurveyorDashboard();
        } else if (dashboardType == 3) {
            setupValeteerDashboard();
        } else {
            // Default candidate dashboard with API data
            updateDashboardAdapter();
            // Candidate type, so the activity's bottom navigation is made visible.
            updateBottomNavigationVisibility();
            // A pending refresh flag with a connection starts the online chain. With no
            // connection, the offline popup appears and its OK button loads the cached cards. With
            // a connection but no pending refresh, the dashboard is rebuilt from cache right away
            // without any network call.
            if (checkWifi_mobileConnectClass.checkConnectivity() && sharedClass.getRefresh("0")) {
                fetchVoterGenderStats();
            } else if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                showOfflinePopup();
            } else {
                setOffLineData();
            }
        }
    }

    private void showOfflinePopup() {
        // The dialog needs an attached fragment with a context. When the fragment is detached, no
        // popup appears and no cached data is loaded.
        if (getContext() != null && isAdded()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            builder.setTitle("No Internet Connection");
            builder.setMessage("Internet is not active. Please turn on internet to load latest data.");
            // Because the dialog cannot be cancelled, OK is the only way out. It loads the cached
            // cards; the valeteer layout is kept as it is.
            builder.setCancelable(false); // Not cancellable

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Each role reloads only the cached cards its own setup built, writing them at
                    // the same indices the online chain uses.
                    if (dashboardType == 1) {
                        loadOfflineMoveToVoted();
                        loadOfflineGenderStats();
                        loadOfflineProgressOverTime();
                    } else if (dashboardType == 2) {
                        loadOfflineMoveToVoteStatus();
                        loadOfflineColorWiseStatus();
                    } else if (dashboardType != 3) {
                        setOffLineData();
                    }
                }
            });

            // Create and show the AlertDialog
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Rebuilds the candidate dashboard from cached copies only. It keeps the existing profile
     * card, re-adds the three fixed cards, then lays out cached cards in the order the online
     * chain produces. That order is gender stats, the analytics summary, the survey overview after
     * the summary, and progress over time after the overview. A card with no cached copy is left
     * out, except gender stats, which falls back to all zeros.
     */
    private void setOffLineData() {
        UserProfile existingProfile = null;

        // The profile is taken from the list rather than rebuilt, so its name, location and
        // picture URL survive the reset.
        if (!dashboardItems.isEmpty() && dashboardItems.get(0) instanceof UserProfile) {
            existingProfile = (UserProfile) dashboardItems.get(0);
        }
        dashboardItems.clear(); // Remove old items

        // Re-add preserved profile
        if (existingProfile != null) {
            dashboardItems.add(existingProfile);
        }
        dashboardItems.add(new QuickMenus());
        dashboardItems.add(new VoterSearchBar());
        dashboardItems.add(new AddMember());

        // At this point the list holds the profile plus three fixed cards. The stats card
        // therefore lands at index 3, ahead of AddMember. Without a profile the list has three
        // cards and the stats card is appended.
        loadOfflineGenderStats();

        // The summary is appended after the stats card. It must be in the list before the two
        // loaders below, because they search for it to choose their insert positions.
        DashboardItem.VoterAnalyticsSummary voterAnalytics = sharedClass.getVoterAnalytics("0", "0");
        if (voterAnalytics != null) {
            dashboardItems.add(voterAnalytics);
        }

        loadOfflineSurveyOverview();
        loadOfflineProgressOverTime();

        updateDashboardAdapter();
    }

    /**
     * Both RecyclerViews get vertical linear layouts. The main cards go into
     * dashboardSurveySummary through updateDashboardAdapter. dashboardRecyclerView only receives
     * the single-card adapter built by setupDummyDataReport.
     */
    private void initViews(View view) {
        download = view.findViewById(R.id.download);
        dashboardRecyclerView = view.findViewById(R.id.dashboardRecyclerView);
        dashboardSurveySummary = view.findViewById(R.id.dashboardSurveySummary);
        spinner_partno = view.findViewById(R.id.spinner_partno);

        txt_ac = view.findViewById(R.id.txt_ac);
        txt_u_name = view.findViewById(R.id.txt_u_name);
        txt_u_role = view.findViewById(R.id.txt_u_role);


        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        dashboardRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        dashboardSurveySummary.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Creates the helpers every later step uses: preferences, the database adapter, SharedClass
     * and the connectivity check. It then fills the header and seeds dashboardItems with the four
     * candidate cards. The role setup methods clear this list, so these cards stay only on the
     * candidate path.
     */
    private void initData() {

        SharedPreferences prefs = requireContext().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        String profileUrl = prefs.getString("profile_image_url", "");
        preferenceHelper = new PreferenceHelper(getContext());
        electionBodyAdapter = new ElectionBodyAdapter(getContext());

        dbAdapter = DBAdapter.getInstance(requireContext());
        // Opened once here; refreshData and the callbacks call open again before reading, and
        // onDestroy closes it.
        dbAdapter.open();
        sharedClass = new SharedClass(requireContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(requireContext());
        cRoleId = dbAdapter.getCandidateRole();
        // The stored ward must be numeric text, or parseInt throws NumberFormatException before
        // any header text is set.
        wardno = Integer.parseInt(preferenceHelper.getWardNo());

        // Header example: with local body name L, ward 5 and DB type T, the text reads "L - Ward 5
        // T Voter List". With ward 0 it reads "L - Ward All Ward".
        txt_ac.setText(preferenceHelper.getLocalBodyName() + " - " + "Ward " +
                (wardno == 0 ? "All Ward" : String.valueOf(wardno) + " " + preferenceHelper.getDBType() + " " + "Voter List"));

        String userName = "";
        AppRegistrationBeens brv = dbAdapter.getAppRegiData();
        if (brv != null) {
            // The registered first and last name come first. With no registration row, the name
            // stays empty until the checks below.
            userName = brv.getFirstName() + " " + brv.getLastName();
        }
        txt_u_name.setText(userName);

        txt_u_role.setText(FragmentHome.getRole(requireContext(), cRoleId));
        eCollegeId = preferenceHelper.getECOLLEGEID();

        dashboardItems = new ArrayList<>();

        String location = getLocationData();
        // For every role except "2", a non-blank stored reference name replaces the registered
        // name. For example, role "1" with registered name "A B" and reference name "C" shows "C".
        // Role "2" keeps the registered name.
        if (!"2".equals(cRoleId)) {
            String refName = sharedClass.getRefName();
            if (refName != null && !refName.trim().isEmpty()) {
                userName = refName;
            }
        }

        // Fallback if name is still empty
        if (userName == null || userName.trim().isEmpty()) {
            // A name that is blank in both sources becomes "NA", so this profile card never gets
            // an empty name.
            userName = "NA";
        }

        Log.d("UserProfileCreate", "finalUserName=" + userName + ", roleId=" + cRoleId + ", location=" + location);

        // The profile has to sit at index 0, because setProfileDetails, updateUi, setOffLineData
        // and refreshData only look for a UserProfile there.
        dashboardItems.add(new UserProfile(userName, location, profileUrl));

        // Quick Menus
        dashboardItems.add(new QuickMenus());

        dashboardItems.add(new VoterSearchBar());
        dashboardItems.add(new AddMember());
    }

    /**
     * Builds the two-line location text for the profile card. Local body types 4 and 5 show the
     * division number and name. When a college id is set they add "(id.college name)"; for
     * example, college id 3 appends "(3.<college name>)". Every other type shows "Ward N", or
     * "Ward All Ward" when the ward is 0.
     */
    private String getLocationData() {
        String loc="";
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
            int eCid = preferenceHelper.getECOLLEGEID();
            if (eCid == 0) {

                loc = preferenceHelper.getLocalBodyName() + "\n" + getString(R.string.division) + " " +
                        preferenceHelper.getDivision() + " " + preferenceHelper.getDivisionName();
            } else {

                loc = preferenceHelper.getLocalBodyName() + "\n" + getString(R.string.division) + " " +
                        preferenceHelper.getDivision() + " " + preferenceHelper.getDivisionName() + "(" + eCid + "." +
                        preferenceHelper.getCollegeName() + ")";
            }
        } else {
            loc = preferenceHelper.getLocalBodyName() + "\n" + "Ward " +
                    (wardno == 0 ? "All Ward" : String.valueOf(wardno));
        }

        return loc;
    }

    /**
     * Replaces the cards with the five-card polling layout. Each data card starts at zero so that
     * the chain and the offline loaders can overwrite indices 2, 3 and 4 with set(). The same
     * connectivity and refresh-flag check as the candidate path then picks one of three routes.
     * These are the online chain (move-to-voted, then gender stats, then progress over time), the
     * offline popup, or the cached cards.
     */
    private void setupPollingAgentDashboard() {

        // Assigned again because refreshData also reaches this method, and the callbacks test the
        // field to decide where each result is written.
        dashboardType = 1;
        dashboardItems.clear();
        AppRegistrationBeens brv = dbAdapter.getAppRegiData();
        brv.getFirstName();
        brv.getLastName();
        String location = getLocationData();

        // The name here is the stored reference name as it is, with an empty picture URL;
        // setProfileDetails fills in the URL on resume.
        dashboardItems.add(new UserProfile(sharedClass.getRefName(), location,""));

        // 2. Polling Day Quick Menus
        dashboardItems.add(new PollingQuickMenus());

        // 3. Gender Stats for Polling Day
        VoterGenderStats stats = new VoterGenderStats(0, 0, 0, 0, 0);
        dashboardItems.add(stats);

        // 4. Voting Statistics
        VotingStatistics votingStats = new VotingStatistics(0, 0, 0, 0);
        dashboardItems.add(votingStats);

        // 5. Progress Over Time
        ProgressOverTime progressData = new ProgressOverTime(new ArrayList<>());
        dashboardItems.add(progressData);
        updateDashboardAdapter();


        if (checkWifi_mobileConnectClass.checkConnectivity() && sharedClass.getRefresh("0")) {
            fetchMoveToVotedData();
        } else if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            showOfflinePopup();
        } else {
            loadOfflineMoveToVoted();
            loadOfflineGenderStats();
            loadOfflineProgressOverTime();
        }
        updateBottomNavigationVisibility();
    }

    /**
     * Builds the surveyor layout with a zero move-to-vote card at index 3 and a zero colour-wise
     * card at index 4. The online chain is move-to-voted, then colour-wise status. The offline
     * path reads the two cached cards into the same indices.
     */
    private void setupSurveyorDashboard() {
        dashboardType = 2;
        dashboardItems.clear();
        AppRegistrationBeens brv = dbAdapter.getAppRegiData();
        brv.getFirstName();
        brv.getLastName();

        String location = getLocationData();
        dashboardItems.add(new UserProfile(sharedClass.getRefName(), location,""));
        dashboardItems.add(new VoterSearchBar());

        dashboardItems.add(new SurveyorMenu());

        // Add move to vote item
        MoveToVote moveToVoteData = new MoveToVote(0, 0, 0, 0);
        dashboardItems.add(moveToVoteData);

        // Add color wise move to vote status
        ColorWiseMoveToVoteStatus votingStats = new ColorWiseMoveToVoteStatus(0, 0, 0, 0, 0, 0, 0, 0, 0);
        dashboardItems.add(votingStats);
        updateDashboardAdapter();

        // Same three-way choice as the other roles: a pending refresh with a connection fetches,
        // no connection shows the popup, and anything else loads from cache.
        if (checkWifi_mobileConnectClass.checkConnectivity() && sharedClass.getRefresh("0")) {
            fetchMoveToVotedData();
        } else if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            showOfflinePopup();
        } else {
            loadOfflineMoveToVoteStatus();
            loadOfflineColorWiseStatus();
        }
        updateBottomNavigationVisibility();
    }

    /**
     * Builds the valeteer layout from the local database only, with no API call and no offline
     * popup. Gender stats come from local counts for sex codes "M", "F" and "O", with survey
     * progress fixed at 0. The method stops the swipe spinner itself, since no chain runs that
     * would stop it.
     */
    private void setupValeteerDashboard() {
        dashboardType = 3;
        dashboardItems.clear();
        AppRegistrationBeens brv = dbAdapter.getAppRegiData();
        brv.getFirstName();
        brv.getLastName();

        String location =getLocationData();
        dashboardItems.add(new UserProfile(sharedClass.getRefName(), location,""));
        dashboardItems.add(new VoterSearchBar());

        dashboardItems.add(new ValeteerMenu());

        // Each count comes back as text; parseInt throws if the database returns a non-numeric
        // value.
        int total_voters = Integer.parseInt(dbAdapter.getTotalVoters());
        int male_count = Integer.parseInt(dbAdapter.getSexCount("M"));
        int female_count = Integer.parseInt(dbAdapter.getSexCount("F"));
        int other_count = Integer.parseInt(dbAdapter.getSexCount("O"));
        System.out.println(male_count + "   AAA   " + female_count);
        VoterGenderStats stats = new VoterGenderStats(total_voters, male_count, female_count, other_count, 0);
        dashboardItems.add(stats);

        updateDashboardAdapter();
        swipeRefreshLayout.setRefreshing(false);
        updateBottomNavigationVisibility();
    }

    @Override
    public void onPollingActivityClick() {
        // The adapter's polling activity action opens the advanced search dialog.
        showAdvancedSearchDialog();
    }

    /**
     * Opens the advanced search dialog with all six prefilled fields blank and this fragment as
     * listener, so a submitted search arrives in onSearchApplied. The child fragment manager ties
     * the dialog to this fragment.
     */
    private void showAdvancedSearchDialog() {
        AdvancedSearchDialogFragment dialog = AdvancedSearchDialogFragment.newInstance("", "",
                "", "", "", "");
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "AdvancedSearchDialog");
    }

    /**
     * Pull-to-refresh. Offline, it shows the popup and turns the spinner off at once, because no
     * chain starts that would stop it. Online, refreshData runs the role's full reload.
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                    showOfflinePopup();
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    refreshData();
                }
            }
        });

        // Set refresh colors
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryDark
        );
    }

    /**
     * The download button does the same as pull-to-refresh, except that offline there is no
     * spinner to reset.
     */
    private void setupClickListeners() {
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                    showOfflinePopup();
                } else {
                    refreshData();
                }
            }
        });
    }

    /**
     * Marks a refresh as pending under key "0". The setup methods fetch online only while this
     * flag is true. The progress-over-time and colour-wise steps clear it at the end of their
     * chains. After that, a later view creation with a connection reads cached cards instead of
     * calling the APIs.
     */
    public void refreshDataFlag() {
        sharedClass.saveRefresh("0", true);
    }

    // Refresh all data - calls all APIs again
    public void refreshData() {
        // Reopens the database before the setup methods and the chain read local counts from it.
        dbAdapter.open();
        // The swipe gesture has already started the spinner; the download button path starts it
        // here.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }

        refreshDataFlag();


        if (dashboardType == 1) {
            setupPollingAgentDashboard();
        } else if (dashboardType == 2) {
            setupSurveyorDashboard();
        } else if (dashboardType == 3) {
            setupValeteerDashboard();
        } else {
            UserProfile existingProfile = null;
            if (!dashboardItems.isEmpty() && dashboardItems.get(0) instanceof UserProfile) {
                existingProfile = (UserProfile) dashboardItems.get(0);
            }
            dashboardItems.clear(); // Remove old items
            // Re-add preserved profile
            if (existingProfile != null) {
                dashboardItems.add(existingProfile);
            }
            dashboardItems.add(new QuickMenus());
            dashboardItems.add(new VoterSearchBar());
            dashboardItems.add(new AddMember());
            updateDashboardAdapter();
            // Candidate dashboard - call APIs
            fetchVoterGenderStats();
        }
    }

    /**
     * Requests voter gender stats for the stored local body, ward, college and division. Only the
     * surveyed voter count is taken from the response; the totals by sex are read from the local
     * database. The card goes to index 2 for the polling agent, otherwise into index 3 (or
     * appended when the list has three or fewer cards), and is cached. Every outcome continues the
     * chain, including failures after loading the cached card: progress over time for the polling
     * agent, the analytics summary for other roles.
     */
    private void fetchVoterGenderStats() {
        // A detached fragment has no context for requireContext below, so nothing is requested and
        // the chain stops here.
        if (!isAdded()) return;


        // Get access token
        String accessToken = "Bearer " + getAccessToken();
        AlnoviaApiService apiService = APIClientNew.getClient(requireContext());
        PreferenceHelper prefManager = new PreferenceHelper(getContext());

        String municipalityCode = prefManager.getLocalBody();
        int wardNumber = wardno;
        // The subward filter is fixed at 0 here and in every other request in this class that
        // sends one.
        int subwardId = 0;
        int collegeId = eCollegeId;
        int divisionId = prefManager.getDivision();


        // Call API
        Call<VoterGenderStatsResponse> call = apiService.getVoterGenderStats(
                String.valueOf(OtherConstants.ACNO_new),
                municipalityCode,
                wardNumber + "",
                subwardId + "",
                collegeId,
                divisionId,
                accessToken
        );
        call.enqueue(new Callback<VoterGenderStatsResponse>() {
            @Override
            public void onResponse(Call<VoterGenderStatsResponse> call, Response<VoterGenderStatsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoterGenderStatsResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        VoterGenderStatsResponse.VoterGenderData apiData = apiResponse.getData();

                        dbAdapter.open();
                        int total_voters = Integer.parseInt(dbAdapter.getTotalVoters());

                        int male_count = Integer.parseInt(dbAdapter.getSexCount("M"));
                        int female_count = Integer.parseInt(dbAdapter.getSexCount("F"));
                        int other_count = Integer.parseInt(dbAdapter.getSexCount("O"));
                        // Kept in the field because downloadVoterCount, the next candidate step,
                        // uses it as the completed count of the analytics summary.
                        surveyProgress = apiData.getSurveyVoterCount();
                        System.out.println(male_count + "   AAA   " + female_count);
                        DashboardItem.VoterGenderStats updatedStats = new DashboardItem.VoterGenderStats(
                                total_voters,
                                male_count,
                                female_count,
                                other_count,
                                surveyProgress
                        );

                        // The polling agent replaces the placeholder that its setup put at index
                        // 2. When the list has two or fewer cards, nothing is written.
                        if (dashboardType == 1) {
                            if (dashboardItems.size() > 2) {
                                dashboardItems.set(2, updatedStats);
                            }
                        } else {
                            // Other roles insert rather than replace. With the candidate's four
                            // starting cards the stats go to index 3, ahead of AddMember; with
                            // three or fewer cards they are appended.
                            if (dashboardItems.size() <= 3) {
                                dashboardItems.add(updatedStats);
                            } else {
                                dashboardItems.add(3, updatedStats);
                            }
                        }

                        // Cached under keys "0","0", the same keys loadOfflineGenderStats reads,
                        // so the cached stats are not kept apart by ward.
                        sharedClass.saveVoterGenderStats("0", "0", updatedStats);

                        // Update RecyclerView
                        updateDashboardAdapter();

                        Log.d("VoterGenderStats", "Successfully loaded: Male=" + apiData.getMaleVoterCount() +
                                ", Female=" + apiData.getFemaleVoterCount() +
                                ", Avg Age=" + apiData.getAvgVoter());

                        if (dashboardType == 1) {
                            fetchProgressOverTime();
                        } else {
                            downloadVoterCount();
                        }
                    } else {
                        // A body with success false or no data is handled like a network failure:
                        // the cached stats (or zeros) are shown and the chain still moves on.
                        Log.e("VoterGenderStats", "API returned unsuccessful or null data");
                        loadOfflineGenderStats();
                        if (dashboardType == 1) {
                            fetchProgressOverTime();
                        } else {
                            downloadVoterCount();
                        }
                    }
                } else {
                    Log.e("VoterGenderStats", "Response failed: " + response.code());
                    loadOfflineGenderStats();
                    if (dashboardType == 1) {
                        fetchProgressOverTime();
                    } else {
                        downloadVoterCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<VoterGenderStatsResponse> call, Throwable t) {
                Log.e("VoterGenderStats", "API call failed: " + t.getMessage());
                loadOfflineGenderStats();

                if (dashboardType == 1) {
                    fetchProgressOverTime();
                } else {
                    downloadVoterCount();
                }
            }
        });
    }

    /**
     * Shows the cached stats card, or an all-zero card when nothing is cached. It follows the same
     * placement rules as fetchVoterGenderStats: set at index 2 for the polling agent, otherwise
     * inserted at index 3 or appended when the list has three or fewer cards.
     */
    private void loadOfflineGenderStats() {
        DashboardItem.VoterGenderStats savedGenderStats = sharedClass.getVoterGenderStats("0", "0");
        if (savedGenderStats != null) {
            if (dashboardType == 1) {
                if (dashboardItems.size() > 2) {
                    dashboardItems.set(2, savedGenderStats);
                }
            } else {
                if (dashboardItems.size() <= 3) {
                    dashboardItems.add(savedGenderStats);
                } else {
                    dashboardItems.add(3, savedGenderStats);
                }
            }
            updateDashboardAdapter();
        } else {
            DashboardItem.VoterGenderStats item = new DashboardItem.VoterGenderStats(0, 0, 0, 0, 0);

            if (dashboardType == 1) {
                if (dashboardItems.size() > 2) {
                    dashboardItems.set(2, item);
                }
            } else {
                if (dashboardItems.size() <= 3) {
                    dashboardItems.add(item);
                } else {
                    dashboardItems.add(3, item);
                }
            }
            updateDashboardAdapter();
        }
    }

    /**
     * Starts a separate chain: team analytics, then section address analytics, then the analytics
     * summary through downloadVoterCount. The number of parts for the current location is counted
     * from a local cursor; it is sent with the request and reused in the fallback cards. A failed
     * team download adds zero fallback cards and continues, so the later steps still run.
     */
    private void setupDataFromAPI() {
        dbAdapter.open();
        Cursor listPartNo = dbAdapter.getPartNamesByLocation();

        int totalPartNum = listPartNo.getCount();
        // The cursor is closed straight after counting, so it is not held open across the
        // asynchronous download.
        listPartNo.close();

        String accessToken = "Bearer " + getAccessToken();
        TeamAnalyticsDownload teamAnalyticsDownload = new TeamAnalyticsDownload(new TeamAnalyticsDownload.VoterSurveyDownloadListener() {
            @Override
            public void onVoterSurveySuccess(DashboardItem.TeamAnalytics apiData) {
                dashboardItems.add(apiData);
                updateDashboardAdapter();
                fetchSectionAddressAnalytics();
            }

            @Override
            public void onVoterSurveyFailure(String errorMessage) {
                Log.e("FRAGMENT_ERROR", "TeamAnalytics failed: " + errorMessage);
                // Even if this fails, continue with fallback data
                setupFallbackData(totalPartNum);
            }
        }, getContext());
        teamAnalyticsDownload.downloadTeamAnalytics(accessToken, String.valueOf(OtherConstants.ACNO_new), totalPartNum);
    }

    /**
     * Requests polling-day move-to-voted figures and fills index 3 according to role. The polling
     * agent gets a VotingStatistics card holding the local voter total and the API's moved, voted
     * and not-voted counts, then the chain moves on to gender stats. The surveyor gets a
     * MoveToVote card with the pending count and percentage derived locally, then the chain moves
     * on to colour-wise status. Failures load that role's cached card and continue the same way.
     */
    private void fetchMoveToVotedData() {
        if (!isAdded()) return;

        // Get access token
        String accessToken = "Bearer " + getAccessToken();

        // Unlike the other requests, this one sends the local body code as an int. The stored code
        // must hold digits, or parseInt below throws before the call is made.
        String municipalityCode = preferenceHelper.getLocalBody();
        int wardNumber = wardno;
        int subwardId = 0;
        int collegeId = eCollegeId;
        int divisionId = preferenceHelper.getDivision();
        AlnoviaApiService apiService = APIClientNew.getClient(requireContext());

        // API call
        Call<MoveToVotedResponse> call = apiService.getMoveToVotedPollingDay(
                OtherConstants.ACNO_new,
                Integer.parseInt(municipalityCode),
                wardNumber,
                subwardId,
                collegeId,
                divisionId,
                accessToken
        );

        call.enqueue(new Callback<MoveToVotedResponse>() {
            @Override
            public void onResponse(Call<MoveToVotedResponse> call, Response<MoveToVotedResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    MoveToVotedResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        MoveToVotedResponse.MoveToVotedData apiData = apiResponse.getData();


                        dbAdapter.open();

                        int totalVoters = Integer.parseInt(dbAdapter.getTotalVoters());
                        int moved = apiData.getMoveToVoted();
                        // Surveyor example: 400 local voters and 100 moved give 300 pending and
                        // 25.0 percent. A zero total gives 0 percent instead of dividing by zero.
                        int stillPending = totalVoters - moved;
                        float percent = totalVoters > 0 ? ((float) moved / totalVoters * 100f) : 0;
                        if (dashboardType == 1) {
                            VotingStatistics updatedVotingStats = new VotingStatistics(
                                    totalVoters
                                    , apiData.getMoveToVoted()
                                    , apiData.getVoted()
                                    , apiData.getNotVoted()
                            );
                            // Writes only when the placeholder at index 3 is present; the setup
                            // method built five cards before starting this call.
                            if (dashboardItems.size() > 3) {
                                dashboardItems.set(3, updatedVotingStats);
                            }

                            // Cached under OtherConstants.ACNO_new and the ward, unlike the
                            // candidate cards, which use "0","0".
                            sharedClass.saveMoveToVotedDashboard(String.valueOf(OtherConstants.ACNO_new), String.valueOf(wardno), updatedVotingStats);

                            updateDashboardAdapter();

                            fetchVoterGenderStats();
                        } else if (dashboardType == 2) {
                            DashboardItem.MoveToVote updatedVotingStats = new DashboardItem.MoveToVote(
                                    totalVoters
                                    , moved // Move to vote
                                    , stillPending
                                    , percent
                            );
                            if (dashboardItems.size() > 3) {
                                dashboardItems.set(3, updatedVotingStats);
                            }
                            sharedClass.saveMoveToVoteStatus(String.valueOf(OtherConstants.ACNO_new), String.valueOf(wardno), updatedVotingStats);
                            updateDashboardAdapter();

                            // The surveyor chain continues to the colour-wise step, which ends the
                            // chain and clears the refresh flag.
                            fetchColorWiseMoveToVoteData();
                        }


                    } else {
                        // A body without success or data, an HTTP error and a network failure all
                        // take the same route: the role's cached card, then the next chain step.
                        if (dashboardType == 1) {
                            loadOfflineMoveToVoted();
                            fetchVoterGenderStats();
                        } else if (dashboardType == 2) {
                            loadOfflineMoveToVoteStatus();
                            fetchColorWiseMoveToVoteData();
                        }
                    }
                } else {
                    if (dashboardType == 1) {
                        loadOfflineMoveToVoted();
                        fetchVoterGenderStats();
                    } else if (dashboardType == 2) {
                        loadOfflineMoveToVoteStatus();
                        fetchColorWiseMoveToVoteData();
                    }
                }
            }

            @Override
            public void onFailure(Call<MoveToVotedResponse> call, Throwable t) {
                if (dashboardType == 1) {
                    loadOfflineMoveToVoted();
                    fetchVoterGenderStats();
                } else if (dashboardType == 2) {
                    loadOfflineMoveToVoteStatus();
                    fetchColorWiseMoveToVoteData();
                }
            }
        });
    }

    /**
     * Puts the cached surveyor move-to-vote card, or an all-zero one, at index 3. With three or
     * fewer cards nothing is replaced, but the adapter is still notified.
     */
    private void loadOfflineMoveToVoteStatus() {
        DashboardItem.MoveToVote savedMoveToVote = sharedClass.getMoveToVoteStatus(
                String.valueOf(OtherConstants.ACNO_new), String.valueOf(wardno));

        if (savedMoveToVote != null) {
            if (dashboardItems.size() > 3) {
                dashboardItems.set(3, savedMoveToVote);
            }
        } else {
            DashboardItem.MoveToVote defaultItem = new DashboardItem.MoveToVote(0, 0, 0, 0);
            if (dashboardItems.size() > 3) {
                dashboardItems.set(3, defaultItem);
            }
        }
        updateDashboardAdapter();
    }

    /**
     * Puts the cached VotingStatistics card, or an all-zero one, at index 3 for the polling agent
     * and surveyor types. For any other type the list stays as it is and only the adapter is
     * notified.
     */
    private void loadOfflineMoveToVoted() {
        DashboardItem.VotingStatistics savedMoveToVoted = sharedClass.getMoveToVotedDashboard(
                String.valueOf(OtherConstants.ACNO_new), String.valueOf(wardno));

        if (savedMoveToVoted != null) {
            if (dashboardType == 1) {
                if (dashboardItems.size() > 3) {
                    dashboardItems.set(3, savedMoveToVoted);
                }
            } else if (dashboardType == 2) {
                if (dashboardItems.size() > 3) {
                    dashboardItems.set(3, savedMoveToVoted);

                }
            }
        } else {
            DashboardItem.VotingStatistics defaultItem = new DashboardItem.VotingStatistics(0, 0, 0, 0);

            if (dashboardType == 1) {
                if (dashboardItems.size() > 3) {
                    dashboardItems.set(3, defaultItem);
                }
            } else if (dashboardType == 2) {
                if (dashboardItems.size() > 3) {
                    dashboardItems.set(3, defaultItem);
                }
            }
        }
        updateDashboardAdapter();
    }

    /**
     * Downloads the section address summary for slot "0", appends it and continues to
     * downloadVoterCount. On failure, a zero card built from the local part count is added
     * instead, and the chain continues the same way. onRefresh also starts here after trimming the
     * list.
     */
    private void fetchSectionAddressAnalytics() {
        if (!isAdded()) return;

        String accessToken = "Bearer " + getAccessToken();

        SurveySummaryDownloader surveySummaryDownloader = new SurveySummaryDownloader(getContext(), new SurveySummaryDownloader.SurveySummaryDownloadListener() {
            @Override
            public void onSurveySummarySuccess(DashboardItem.SectionAddressAnalytics apiData) {
                dashboardItems.add(apiData);
                updateDashboardAdapter();
                downloadVoterCount();
            }

            @Override
            public void onSurveySummaryFailure(String errorMessage) {
                Log.e("FRAGMENT_ERROR", "SurveySummary failed: " + errorMessage);

                addFallbackSectionAddressAnalytics();
            }
        });

        surveySummaryDownloader.downloadSurveySummary(accessToken, String.valueOf(OtherConstants.ACNO_new), "0");
    }

    /**
     * Builds the voter analytics summary card. Status and colour counts come from the survey
     * details API, the total from the local database, and the completed count from the
     * surveyProgress left by the gender stats step. The card is appended, cached under "0","0",
     * and the chain goes on to the survey overview. HTTP errors, success false, network failures
     * and any exception while building the card end the chain by stopping the spinner, without
     * clearing the refresh flag.
     */
    private void downloadVoterCount() {

        if (!isAdded()) return;

        String acNo = "" + OtherConstants.ACNO_new;
        String accessToken = "Bearer " + getAccessToken();
        // Create API service
        AlnoviaApiService apiService = APIClientNew.getClient(requireContext());

        // Create containers for API data (initially empty)
        List<SurveyDetail> surveyDetails = new ArrayList<>();
        // Both lists fill inside the callback in the order the API returns statuses and colours;
        // every survey row gets the percent text "0%".
        List<VoterClassification> voterClassifications = new ArrayList<>();

        String municipalityCode = new PreferenceHelper(getContext()).getLocalBody();
        int wardNumber = wardno;
        int subwardId = 0;
        int collegeId = eCollegeId;
        int divisionId = new PreferenceHelper(getContext()).getDivision();
        String slot = 0 + "";

        Call<VoterAnalyticsSurveyResponse> call = apiService.getVoterAnalyticsSurveyDetails(
                acNo,
                municipalityCode,
                wardNumber + "",
                subwardId + "",
                slot,
                collegeId,
                divisionId,
                accessToken
        );

        call.enqueue(new Callback<VoterAnalyticsSurveyResponse>() {


            @Override
            public void onResponse(Call<VoterAnalyticsSurveyResponse> call, Response<VoterAnalyticsSurveyResponse> response) {
                // The outer try turns any runtime exception while parsing or building into a
                // stopped spinner, so a malformed body does not leave the spinner running.
                try {
                    if (response.isSuccessful()) {
                        VoterAnalyticsSurveyResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.isSuccess()) {
                            System.out.println("API Call Successful!");
                            System.out.println("Message: " + apiResponse.getMessage());
                            System.out.println("Status Code: " + apiResponse.getStatusCode());

                            VoterAnalyticsSurveyResponse.VoterAnalyticsSurveyData data = apiResponse.getData();

                            if (data != null) {
                                int residingCount = 0;
                                int shiftedCount = 0;
                                int deadCount = 0;
                                int deletedCount = 0;
                                int bogusCount = 0;

                                int orangeCount = 0;
                                int undecidedCount = 0;
                                int redCount = 0;
                                int neutralCount = 0;

                                System.out.println("\nVoter Status Counts:");
                                for (VoterStatusCount voterStatus : data.getVoterStatusCounts()) {
                                    try {
                                        System.out.println("  Status: " + voterStatus.getStatus() + ", Count: " + voterStatus.getCount());
                                        // Status text is mapped by number: 5 residing, 2 shifted,
                                        // 1 dead, 3 deleted, 4 bogus, each with its own colour
                                        // resource. Other numbers are ignored. A non-numeric
                                        // status is logged by the inner catch, and the loop moves
                                        // on to the next entry. A repeated status adds a second
                                        // row, and the later count wins in the summary field.
                                        if (Integer.parseInt(voterStatus.getStatus()) == 5) {
                                            surveyDetails.add(new SurveyDetail(getString(R.string.residing), voterStatus.getCount(), "0%", requireContext().getResources().getColor(R.color.resideing_status)));
                                            residingCount = voterStatus.getCount();

                                        } else if (Integer.parseInt(voterStatus.getStatus()) == 2) {
                                            surveyDetails.add(new SurveyDetail(getString(R.string.shifted), voterStatus.getCount(), "0%", requireContext().getResources().getColor(R.color.shifted_status)));
                                            shiftedCount = voterStatus.getCount();

                                        } else if (Integer.parseInt(voterStatus.getStatus()) == 1) {
                                            surveyDetails.add(new SurveyDetail(getString(R.string.dead), voterStatus.getCount(), "0%", requireContext().getResources().getColor(R.color.dead_status)));
                                            deadCount = voterStatus.getCount();

                                        } else if (Integer.parseInt(voterStatus.getStatus()) == 3) {
                                            surveyDetails.add(new SurveyDetail(getString(R.string.deleted), voterStatus.getCount(), "0%", requireContext().getResources().getColor(R.color.deleted_status)));
                                            deletedCount = voterStatus.getCount();

                                        } else if (Integer.parseInt(voterStatus.getStatus()) == 4) {
                                            surveyDetails.add(new SurveyDetail(getString(R.string.bogus), voterStatus.getCount(), "0%", requireContext().getResources().getColor(R.color.bogus_status)));
                                            bogusCount = voterStatus.getCount();
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                System.out.println("\nColor Counts:");
                                for (ColorCount colorCount : data.getColorCounts()) {
                                    System.out.println("  Color: " + (colorCount.getColor().isEmpty() ? "N/A (empty string)" : colorCount.getColor()) + ", Count: " + colorCount.getCount());

                                    // Colour codes are compared as strings: "1" orange, "2" red,
                                    // "3" undecided, "4" neutral. The empty string or any other
                                    // value adds no row and leaves its count at 0.
                                    if (colorCount.getColor().equals("1")) {
                                        voterClassifications.add(new VoterClassification(getString(R.string.orange), colorCount.getCount(), requireContext().getResources().getColor(R.color.survay_green)));
                                        orangeCount = colorCount.getCount();

                                    } else if (colorCount.getColor().equals("2")) {
                                        voterClassifications.add(new VoterClassification(getString(R.string.red), colorCount.getCount(), requireContext().getResources().getColor(R.color.survey_red)));
                                        redCount = colorCount.getCount();

                                    } else if (colorCount.getColor().equals("3")) {
                                        voterClassifications.add(new VoterClassification(getString(R.string.undecided), colorCount.getCount(), requireContext().getResources().getColor(R.color.survey_orange)));
                                        undecidedCount = colorCount.getCount();

                                    } else if (colorCount.getColor().equals("4")) {
                                        voterClassifications.add(new VoterClassification(getString(R.string.neutral), colorCount.getCount(), requireContext().getResources().getColor(R.color.survey_nuetral)));
                                        neutralCount = colorCount.getCount();
                                    }
                                }

                                //total_voters
                                int total_voters = Integer.parseInt(dbAdapter.getTotalVoters());

                                int voter_compleate_count = surveyProgress;
                                int voter_left_count = total_voters - voter_compleate_count;

                                DashboardItem.VoterAnalyticsSummary voterAnalyticsSummary = new DashboardItem.VoterAnalyticsSummary(
                                        total_voters
                                        , voter_compleate_count
                                        , voter_left_count,
                                        surveyDetails,
                                        voterClassifications,
                                        residingCount
                                        ,
                                        shiftedCount,
                                        deadCount,
                                        deletedCount,
                                        bogusCount,
                                        orangeCount,
                                        undecidedCount,
                                        neutralCount,
                                        redCount);
                                // The constructor takes the three totals, the two lists, the five
                                // status counts, then orange, undecided, neutral and red. Every
                                // summary built in this class is given type1 3.
                                voterAnalyticsSummary.setType1(3);
                                // Appended at the end, after the stats card and AddMember in the
                                // candidate layout; the overview and progress steps search for it
                                // to place their cards after it.
                                dashboardItems.add(voterAnalyticsSummary);
                                sharedClass.saveVoterAnalytics("0", "0", voterAnalyticsSummary);
                                // Update UI
                                updateDashboardAdapter();
                                // Only a body with data reaches the next candidate step; a missing
                                // data object ends the callback here.
                                fetchSurveyOverview();
                            }
                        } else {

                            System.err.println("API Call Failed (Not successful or success=false): " + response.message()); // Using System.err for errors

                            if (apiResponse != null) System.err.println("API Message: " + apiResponse.getMessage());

                            stopRefreshing();

                        }
                    } else {

                        System.err.println("API Call Failed (HTTP Error): " + response.code() + " " + response.message()); // Using System.err for errors

                        try {
                            System.err.println("Error Body: " + response.errorBody().string()); // Using System.err for errors
                        } catch (IOException e) {

                            e.printStackTrace();
                        }

                        stopRefreshing();

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    stopRefreshing();
                }

            }

            @Override
            public void onFailure(Call<VoterAnalyticsSurveyResponse> call, Throwable t) {

                System.err.println("API Call Failed (Network Error): " + t.getMessage()); // Using System.err for errors

                t.printStackTrace();


                stopRefreshing();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so a profile picture changed on another screen shows when the user
        // returns.
        setProfileDetails();
    }

    /**
     * Rebuilds the UserProfile at index 0 with the currently stored picture URL, keeping its name
     * and location, and redraws only that card. Nothing happens when the first card is not a
     * profile.
     */
    private void setProfileDetails() {
        SharedPreferences prefs = requireContext().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        String profileUrl = prefs.getString("profile_image_url", "");

        if (!dashboardItems.isEmpty() && dashboardItems.get(0) instanceof UserProfile) {
            UserProfile oldProfile = (UserProfile) dashboardItems.get(0);

            UserProfile updatedProfile = new UserProfile(
                    oldProfile.getUserName(),
                    oldProfile.getLocation(),
                    profileUrl
            );

            dashboardItems.set(0, updatedProfile);

            // onViewCreated has already called updateDashboardAdapter on the UI thread.
            // runOnUiThread runs the creation at once there, so the adapter exists by the first
            // resume.
            dashboardAdapter.notifyItemChanged(0); // Update only the first item
        }
    }

    /**
     * Final step of the candidate and polling chains. It turns the API's dated voter counts into
     * DayProgress entries, places the card, caches it under "0","0", clears the refresh flag and
     * stops the spinner. Each failure path does the same after showing the cached card, so every
     * outcome of this call clears the flag.
     */
    private void fetchProgressOverTime() {
        if (!isAdded()) return;

        String acNo =""+ OtherConstants.ACNO_new;

        String accessToken = "Bearer " + getAccessToken();
        APIClientNew.getClient(requireContext()).getProgressOverTimeGraphData(
                acNo,
                preferenceHelper.getLocalBody(),
                wardno + "",
                eCollegeId,
                preferenceHelper.getDivision(),
                accessToken
        ).enqueue(new Callback<ProgressOverTimeResponse>() {
            @Override
            public void onResponse(Call<ProgressOverTimeResponse> call, Response<ProgressOverTimeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ProgressOverTimeResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        // Transform API data to UI data

                        List<ProgressOverTimeResponse.ProgressData> apiDataList = apiResponse.getData();

                        List<DayProgress> progressList = new ArrayList<>();

                        // Reverse the order of the API list
                        Collections.reverse(apiDataList);

                        // Date format parsing
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        // An activityDate in the form yyyy-MM-dd'T'HH:mm:ss gives a short weekday
                        // name through "EEE" in the device locale and its date part through
                        // "yyyy-MM-dd". An entry whose date fails to parse is logged and left out,
                        // so the list can be shorter than the response.
                        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                        for (ProgressOverTimeResponse.ProgressData apiItem : apiDataList) {
                            try {
                                // Parse the activity date
                                Date date = inputFormat.parse(apiItem.getActivityDate());
                                String dayName = dayFormat.format(date);
                                String fullDate = dateFormat.format(date);

                                // Create DayProgress object
                                DayProgress dayProgress = new DayProgress(dayName, fullDate, apiItem.getVoterCount());

                                progressList.add(dayProgress);

                            } catch (Exception e) {
                                Log.e("ProgressOverTime", "Date parsing error: " + e.getMessage());
                            }
                        }

                        ProgressOverTime updatedProgressData = new ProgressOverTime(progressList);
                        // Non-polling roles want the order summary, overview, progress. The first
                        // SurveyOverview sets the position; without one the card goes after the
                        // first VoterAnalyticsSummary, and without either it is appended. Example:
                        // with profile, menus, search bar, stats, AddMember, summary, overview,
                        // the overview sits at 6, so progress goes to 7. The first existing
                        // ProgressOverTime is removed so that a refresh does not show two.
                        if (dashboardType != 1) {
                            // Add ProgressOverTime right after SurveyOverview
                            int insertPosition = -1;
                            for (int i = 0; i < dashboardItems.size(); i++) {
                                if (dashboardItems.get(i) instanceof SurveyOverview) {
                                    insertPosition = i + 1;
                                    break;
                                }
                            }

                            // If SurveyOverview not found, add after VoterAnalyticsSummary
                            if (insertPosition == -1) {
                                for (int i = 0; i < dashboardItems.size(); i++) {
                                    if (dashboardItems.get(i) instanceof VoterAnalyticsSummary) {
                                        insertPosition = i + 1;
                                        break;
                                    }
                                }
                            }

                            // Remove existing ProgressOverTime if any
                            for (int i = 0; i < dashboardItems.size(); i++) {
                                if (dashboardItems.get(i) instanceof ProgressOverTime) {
                                    dashboardItems.remove(i);
                                    break;
                                }
                            }

                            // Add at calculated position or at the end
                            if (insertPosition != -1 && insertPosition <= dashboardItems.size()) {
                                // The bound check keeps add() inside 0..size, since the removal
                                // above can shrink the list by one after the position was chosen.
                                dashboardItems.add(insertPosition, updatedProgressData);
                            } else {
                                dashboardItems.add(updatedProgressData);
                            }
                        } else {
                            // The polling agent replaces its placeholder at index 4 rather than
                            // inserting.
                            if (dashboardItems.size() > 4) {
                                dashboardItems.set(4, updatedProgressData);
                            }
                        }

                        sharedClass.saveProgressOverTime("0", "0", updatedProgressData);

                        updateDashboardAdapter();

                        Log.d("ProgressOverTime", "Successfully loaded progress data with " + progressList.size() + " entries");
                        // Clears the pending refresh; the setup methods now read cached cards
                        // until refreshData or refreshDataFlag sets it again.
                        sharedClass.saveRefresh("0", false);
                        stopRefreshing();
                    } else {
                        Log.e("ProgressOverTime", "API returned unsuccessful or null data");
                        loadOfflineProgressOverTime();
                        sharedClass.saveRefresh("0", false);
                        stopRefreshing();
                    }
                } else {
                    Log.e("ProgressOverTime", "Response failed: " + response.code());
                    loadOfflineProgressOverTime();
                    sharedClass.saveRefresh("0", false);
                    stopRefreshing();
                }
            }

            @Override
            public void onFailure(Call<ProgressOverTimeResponse> call, Throwable t) {
                Log.e("ProgressOverTime", "API call failed: " + t.getMessage());
                loadOfflineProgressOverTime();
                sharedClass.saveRefresh("0", false);
                stopRefreshing();
            }
        });
    }

    /**
     * Places the cached progress card using the same rules as the online step: after the overview,
     * else after the summary, else at the end, and at index 4 for the polling agent. Nothing is
     * added when no card is cached, so no zero card appears in that case.
     */
    private void loadOfflineProgressOverTime() {
        DashboardItem.ProgressOverTime progressOverTime = sharedClass.getProgressOverTime("0", "0");
        if (progressOverTime != null) {
            if (dashboardType != 1) {
                // Add ProgressOverTime right after SurveyOverview
                int insertPosition = -1;
                for (int i = 0; i < dashboardItems.size(); i++) {
                    if (dashboardItems.get(i) instanceof SurveyOverview) {
                        insertPosition = i + 1;
                        break;
                    }
                }

                // If SurveyOverview not found, add after VoterAnalyticsSummary
                if (insertPosition == -1) {
                    for (int i = 0; i < dashboardItems.size(); i++) {
                        if (dashboardItems.get(i) instanceof VoterAnalyticsSummary) {
                            insertPosition = i + 1;
                            break;
                        }
                    }
                }


                // Add at calculated position or at the end
                if (insertPosition != -1 && insertPosition <= dashboardItems.size()) {
                    dashboardItems.add(insertPosition, progressOverTime);
                } else {
                    dashboardItems.add(progressOverTime);
                }
            } else {
                if (dashboardItems.size() > 4) {
                    dashboardItems.set(4, progressOverTime);
                }
            }

            updateDashboardAdapter();
        }

    }

    /**
     * Final step of the surveyor chain. It calls the same survey details endpoint as
     * downloadVoterCount but uses only the colour counts, splitting each into moved-to-vote and
     * still-to-move. Example: colour "1" with count 40 and move-to-vote 15 gives 15 moved and 25
     * remaining. The total adds the move-to-vote counts of every colour entry, including codes
     * other than "1" to "4". The result goes to index 4 and is cached under the ward, and every
     * outcome clears the refresh flag and stops the spinner.
     */
    private void fetchColorWiseMoveToVoteData() {
        if (!isAdded()) return;

        String accessToken = "Bearer " + getAccessToken();
        AlnoviaApiService apiService = APIClientNew.getClient(requireContext());

        String municipalityCode = preferenceHelper.getLocalBody();
        int wardNumber = wardno;
        int subwardId = 0;
        int collegeId = eCollegeId;
        int divisionId = preferenceHelper.getDivision();
        String slot = "0";

        Call<VoterAnalyticsSurveyResponse> call = apiService.getVoterAnalyticsSurveyDetails(
                String.valueOf(OtherConstants.ACNO_new),
                municipalityCode,
                wardNumber + "",
                subwardId + "",
                slot,
                collegeId,
                divisionId,
                accessToken
        );

        call.enqueue(new Callback<VoterAnalyticsSurveyResponse>() {
            @Override
            public void onResponse(Call<VoterAnalyticsSurveyResponse> call, Response<VoterAnalyticsSurveyResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    VoterAnalyticsSurveyResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        VoterAnalyticsSurveyResponse.VoterAnalyticsSurveyData data = apiResponse.getData();

                        int orangeCount = 0, orangeMoveToVote = 0;
                        int blueCount = 0, blueMoveToVote = 0;
                        int redCount = 0, redMoveToVote = 0;
                        int neutralCount = 0, neutralMoveToVote = 0;
                        int totalMoveToVote = 0;

                        if (data.getColorCounts() != null) {
                            for (ColorCount colorCount : data.getColorCounts()) {
                                String color = colorCount.getColor();
                                int count = colorCount.getCount();
                                int moveToVoteCount = colorCount.getMoveToVoteCount();

                                totalMoveToVote += moveToVoteCount;

                                // In this method code "3" fills the blue pair. The constructor
                                // takes moved then remaining for orange, red, blue and neutral,
                                // then the overall total.
                                if (color.equals("1")) {
                                    orangeCount = count;
                                    orangeMoveToVote = moveToVoteCount;
                                } else if (color.equals("2")) {
                                    redCount = count;
                                    redMoveToVote = moveToVoteCount;
                                } else if (color.equals("3")) {
                                    blueCount = count;
                                    blueMoveToVote = moveToVoteCount;
                                } else if (color.equals("4")) {
                                    neutralCount = count;
                                    neutralMoveToVote = moveToVoteCount;
                                }
                            }
                        }

                        ColorWiseMoveToVoteStatus updatedColorWiseStatus = new ColorWiseMoveToVoteStatus(
                                orangeMoveToVote,
                                orangeCount - orangeMoveToVote,
                                redMoveToVote,
                                redCount - redMoveToVote,
                                blueMoveToVote,
                                blueCount - blueMoveToVote,
                                neutralMoveToVote,
                                neutralCount - neutralMoveToVote,
                                totalMoveToVote
                        );

                        // Index 4 is the colour-wise placeholder of the surveyor layout; with four
                        // or fewer cards nothing is written.
                        if (dashboardItems.size() > 4) {
                            dashboardItems.set(4, updatedColorWiseStatus);
                        }

                        sharedClass.saveColorWiseStatus(String.valueOf(OtherConstants.ACNO_new), wardno + "", updatedColorWiseStatus);
                        updateDashboardAdapter();
                        Log.d("ColorWiseStatus", "Successfully loaded color wise data");
                        sharedClass.saveRefresh("0", false);
                        stopRefreshing();
                    } else {
                        Log.e("ColorWiseStatus", "API returned unsuccessful");
                        loadOfflineColorWiseStatus();
                        sharedClass.saveRefresh("0", false);
                        stopRefreshing();
                    }
                } else {
                    Log.e("ColorWiseStatus", "Response failed: " + response.code());
                    loadOfflineColorWiseStatus();
                    sharedClass.saveRefresh("0", false);
                    stopRefreshing();
                }
            }

            @Override
            public void onFailure(Call<VoterAnalyticsSurveyResponse> call, Throwable t) {
                Log.e("ColorWiseStatus", "API call failed: " + t.getMessage());
                loadOfflineColorWiseStatus();
                sharedClass.saveRefresh("0", false);
                stopRefreshing();
            }
        });
    }

    /**
     * Sets the cached colour-wise card, or one with nine zeros, at index 4 of the surveyor layout.
     * With four or fewer cards nothing is written, but the adapter is still notified.
     */
    private void loadOfflineColorWiseStatus() {
        DashboardItem.ColorWiseMoveToVoteStatus savedColorWiseStatus = sharedClass.getColorWiseStatus(
                String.valueOf(OtherConstants.ACNO_new), wardno + "");

        if (savedColorWiseStatus != null) {
            if (dashboardItems.size() > 4) {
                dashboardItems.set(4, savedColorWiseStatus);
            }
        } else {
            DashboardItem.ColorWiseMoveToVoteStatus defaultItem =
                    new DashboardItem.ColorWiseMoveToVoteStatus(0, 0, 0, 0, 0, 0, 0, 0, 0);
            if (dashboardItems.size() > 4) {
                dashboardItems.set(4, defaultItem);
            }
        }
        updateDashboardAdapter();
    }

    /**
     * Used when the section download fails. It appends a card whose counts are zero except for the
     * local part count, which goes in two argument slots, marks it type1 1, and continues to
     * downloadVoterCount so the rest of the chain still runs.
     */
    private void addFallbackSectionAddressAnalytics() {
        Cursor listPartNo = dbAdapter.getPartNamesByLocation();
        int totalPartNum = listPartNo.getCount();
        listPartNo.close();

        DashboardItem.SectionAddressAnalytics fallbackSectionData = new DashboardItem.SectionAddressAnalytics(
                0, 0, totalPartNum,
                0, 0,
                0, 0, 0, 0, 0, totalPartNum,
                0, 0, 0, 0
        );

        fallbackSectionData.setType1(1);
        dashboardItems.add(fallbackSectionData);
        updateDashboardAdapter();
        downloadVoterCount();
    }

    /**
     * After a failed team analytics download, appends a zero team card carrying the part count in
     * its last argument with type1 0. It then goes straight to the section fallback, so the
     * section download is not attempted.
     */
    private void setupFallbackData(int totalPartNum) {
        DashboardItem.TeamAnalytics fallbackTeamData = new DashboardItem.TeamAnalytics(
                0, 0, 0,
                0, 0, 0, totalPartNum
        );
        fallbackTeamData.setType1(0);
        dashboardItems.add(fallbackTeamData);
        updateDashboardAdapter();
        addFallbackSectionAddressAnalytics();
    }


    /**
     * Turns the spinner off on the UI thread; runOnUiThread runs the task at once when already on
     * it. Skipped when the fragment has no activity.
     */
    private void stopRefreshing() {
        // Stop the SwipeRefreshLayout refreshing indicator
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

            });
        }
    }


    /**
     * The first call creates the DashboardAdapter with the current list, role values,
     * OtherConstants.ACNO_new and dashboard type, and attaches it to dashboardSurveySummary. Later
     * calls only pass the current type and listener, then call notifyDataSetChanged. Skipped when
     * the fragment is detached.
     */
    private void updateDashboardAdapter() {
        if (!isAdded()) return;
        String repRole = sharedClass.getRepRole();
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (dashboardAdapter == null) {
                    dashboardAdapter = new DashboardAdapter(dashboardItems, this, String.valueOf(OtherConstants.ACNO_new), "", repRole, cRoleId, getContext(), getParentFragmentManager(), dashboardType);
                    dashboardAdapter.setPollingActivityClickListener(this);
                    dashboardSurveySummary.setAdapter(dashboardAdapter);

                } else {
                    dashboardAdapter.setDashboardType(dashboardType);
                    dashboardAdapter.setPollingActivityClickListener(this);
                    // This branch hands the adapter no list, only the type, the listener and a
                    // change notice.
                    dashboardAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns the reference mobile number from the registration row read through the database
     * adapter.
     */
    private String getRefMobNo() {
        AppRegistrationBeens brv = dbAdapter.getAppRegiData();
        String ref_mob_no = brv.getRefMobileNumber();
        return ref_mob_no;
    }


    // Bottom Navigation visibility control
    private void updateBottomNavigationVisibility() {
        // Hides the activity's bottom navigation for types 1, 2 and 3 and shows it otherwise;
        // nothing happens when the activity has no such view.
        if (getActivity() != null) {
            View bottomNav = getActivity().findViewById(R.id.bottom_navigation);
            if (bottomNav != null) {
                // Hide bottom navigation for polling agent, surveyor and valeteer dashboards, show for candidate dashboard
                bottomNav.setVisibility((dashboardType == 1
                        || dashboardType == 2 || dashboardType == 3) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Returns "" when the fragment is detached. Otherwise it returns the token stored under
     * "access_token" in "AuthPrefs", or null when none is stored. Callers prefix it with "Bearer
     * ".
     */
    private String getAccessToken() {
        if (getContext() == null) {
            return "";
        }
        SharedPreferences prefs = getContext().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    /**
     * Fills the part spinner. Roles "1" and "0" list every part from the location cursor as
     * "number - name". Other roles with a stored rep part set (not empty and not "0") get that
     * string split on commas, each entry labelled with its name from the database; for example,
     * "3,7" gives "3 - <name of 3>" and "7 - <name of 7>". Otherwise the part numbers from
     * getPartNoByAc are listed. Choosing an item builds the single-card report.
     */
    public void setPartNovalues() {

        listPartNo = new ArrayList<>();
        String reppart = sharedClass.getRepPart();
        String reporole = sharedClass.getRepRole();

        boolean repPartNo = false;

        if (reppart != null && !reppart.equals("") && !reppart.equals("0")) {
            repPartNo = true;
        }

        listPartNo.clear();

        if (reporole.equals("1") || reporole.equals("0")) {

            Cursor listPartNo = dbAdapter.getPartNamesByLocation();
            // Checking the count before moveToFirst avoids reading an empty cursor; the do-while
            // then visits each row once.
            if (listPartNo.getCount() > 0) {
                listPartNo.moveToFirst();
                do {
                    this.listPartNo.add(listPartNo.getString(listPartNo.getColumnIndex("partNumber")) +
                            " - " + listPartNo.getString(listPartNo.getColumnIndex("partName")));

                } while (listPartNo.moveToNext());
            }
            listPartNo.close();
        } else {

            ArrayList<CandidateAcPartBean> data = dbAdapter.getPartNoByAc();

            if (repPartNo) {

                String[] part = sharedClass.getRepPart().split(",");
                if (part.length > 0) {
                    for (int i = 0; i < part.length; i++) {
                        part[i].split("-");
                        String partname = dbAdapter.getPartName(part[i]);
                        this.listPartNo.add(part[i] + " - " + partname);
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        this.listPartNo.add(data.get(i).getPart_no());
                    }


                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    this.listPartNo.add(data.get(i).getPart_no());
                }

            }
        }
        // spinner_item_txt is the layout for the closed spinner and spinner_layout for each
        // dropdown row.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), R.layout.spinner_item_txt, listPartNo);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        this.spinner_partno.setAdapter(arrayAdapter);
        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                setupDummyDataReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Replaces dashboardItems with a new list holding only the analytics summary for the selected
     * part, and sets a new adapter on dashboardRecyclerView. The dashboardAdapter field then
     * refers to this new adapter, so later updateDashboardAdapter calls notify it.
     */
    private void setupDummyDataReport() {
        String repRole = sharedClass.getRepRole();
        dashboardItems = new ArrayList<>();

        DashboardItem dashboardItem = getValueForVoterSurvey(0);
        dashboardItems.add(dashboardItem);

        dashboardAdapter = new DashboardAdapter(dashboardItems, this, String.valueOf(OtherConstants.ACNO_new), "", repRole, cRoleId, getContext(), getParentFragmentManager(), dashboardType);
        dashboardRecyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Builds an analytics summary for one part from local counts. The part number is the trimmed
     * text before the first "-" of the selected label: "12 - Market" gives "12", and no selection
     * gives "0". type is passed straight to each database query. The percent labels are fixed
     * strings, not derived from the counts, and the twelfth constructor argument is the colour "3"
     * count, labelled blue.
     */
    private DashboardItem getValueForVoterSurvey(int type) {
        String partno = "0";
        if (spinner_partno.getSelectedItem() != null) {
            String ss = spinner_partno.getSelectedItem().toString();
            String[] partnoAr = ss.split("-");
            partno = partnoAr[0].trim();
        }

        // Status codes follow the same mapping as in downloadVoterCount: 5 residing, 2 shifted, 1
        // dead, 3 deleted, 4 bogus. A non-numeric count throws NumberFormatException.
        int residingCount = Integer.valueOf(dbAdapter.getVoterStatusCount(5, partno, type));
        int shiftedCount = Integer.valueOf(dbAdapter.getVoterStatusCount(2, partno, type));
        int deadCount = Integer.valueOf(dbAdapter.getVoterStatusCount(1, partno, type));
        int deletedCount = Integer.valueOf(dbAdapter.getVoterStatusCount(3, partno, type));
        int bogusCount = Integer.valueOf(dbAdapter.getVoterStatusCount(4, partno, type));

        List<DashboardItem.SurveyDetail> surveyDetails = new ArrayList<>();
        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.residing), residingCount, "50%", getContext().getResources().getColor(R.color.resideing_status)));
        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.shifted), shiftedCount, "25%", getContext().getResources().getColor(R.color.shifted_status)));
        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.dead), deadCount, "25%", getContext().getResources().getColor(R.color.dead_status)));

        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.deleted), deletedCount, "25%", getContext().getResources().getColor(R.color.deleted_status)));
        surveyDetails.add(new DashboardItem.SurveyDetail(getString(R.string.bogus), bogusCount, "25%", getContext().getResources().getColor(R.color.bogus_status)));


        int orange = Integer.valueOf(dbAdapter.getColorCount("1", partno, type));
        int blue = Integer.valueOf(dbAdapter.getColorCount("3", partno, type));
        int red = Integer.valueOf(dbAdapter.getColorCount("2", partno, type));
        int neutral = Integer.valueOf(dbAdapter.getColorCount("4", partno, type));

        List<DashboardItem.VoterClassification> voterClassifications = new ArrayList<>();
        voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.orange), orange, getContext().getResources().getColor(R.color.survay_green)));
        voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.blue), blue, getContext().getResources().getColor(R.color.survey_orange)));
        voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.red), red, getContext().getResources().getColor(R.color.survey_red)));
        voterClassifications.add(new DashboardItem.VoterClassification(getString(R.string.neutral), neutral, getContext().getResources().getColor(R.color.survey_nuetral)));

        int total_voter = Integer.parseInt(dbAdapter.getTotalVoters(String.valueOf(OtherConstants.ACNO_new), partno));
        int voter_compleated = Integer.parseInt(dbAdapter.getUpdatedTotalVoters(String.valueOf(OtherConstants.ACNO_new), partno, type));
        // Pending is total minus completed for the part; for example, 500 and 120 give 380.
        int voter_pending = total_voter - voter_compleated;

        DashboardItem voterAnalyticsSummary = new DashboardItem.VoterAnalyticsSummary(total_voter, voter_compleated, voter_pending, surveyDetails, voterClassifications, residingCount, shiftedCount, deadCount, deletedCount, bogusCount, orange, blue, neutral, red);
        ((DashboardItem.VoterAnalyticsSummary) voterAnalyticsSummary).setType1(3);
        return voterAnalyticsSummary;
    }

    /**
     * Candidate chain step after the analytics summary. It fetches the total survey, VIP,
     * supported and mobile number counts. The card is inserted right after the first
     * VoterAnalyticsSummary, or appended when none is found, and cached under "0","0". The chain
     * then moves on to progress over time. Failures show the cached card and move on as well.
     */
    private void fetchSurveyOverview() {
        if (!isAdded()) return;

        String accessToken = "Bearer " + getAccessToken();
        AlnoviaApiService apiService = APIClientNew.getClient(requireContext());

        String municipalityCode = preferenceHelper.getLocalBody();
        int wardNumber = wardno;
        int subwardId = 0;
        int collegeId = eCollegeId;
        int divisionId = preferenceHelper.getDivision();
        String slot = "0";

        Call<SurveyOverviewResponse> call = apiService.getSurveyOverview(
                String.valueOf(OtherConstants.ACNO_new),
                municipalityCode,
                wardNumber + "",
                subwardId + "",
                slot,
                collegeId,
                divisionId,
                accessToken
        );

        call.enqueue(new Callback<SurveyOverviewResponse>() {
            @Override
            public void onResponse(Call<SurveyOverviewResponse> call, Response<SurveyOverviewResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    SurveyOverviewResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        SurveyOverviewResponse.SurveyOverviewData data = apiResponse.getData();

                        DashboardItem.SurveyOverview surveyOverview = new DashboardItem.SurveyOverview(
                                data.getTotalSurvey(),
                                data.getVipVoters(),
                                data.getSupportedVoters(),
                                data.getMobileNos()
                        );

                        int insertPosition = -1;
                        for (int i = 0; i < dashboardItems.size(); i++) {
                            if (dashboardItems.get(i) instanceof VoterAnalyticsSummary) {
                                insertPosition = i + 1;
                                break;
                            }
                        }

                         if (insertPosition != -1 && insertPosition <= dashboardItems.size()) {
                           dashboardItems.add(insertPosition, surveyOverview);
                         }
                         else {
                            dashboardItems.add(surveyOverview);
                        }
                        sharedClass.saveSurveyOverview("0", "0", surveyOverview);

                        updateDashboardAdapter();

                        Log.d("SurveyOverview", "Successfully loaded: Total=" + data.getTotalSurvey());
                        fetchProgressOverTime();
                    } else {
                        Log.e("SurveyOverview", "API returned unsuccessful or null data");
                        loadOfflineSurveyOverview();
                        fetchProgressOverTime();
                    }
                } else {
                    Log.e("SurveyOverview", "Response failed: " + response.code());
                    loadOfflineSurveyOverview();
                    fetchProgressOverTime();
                }
            }

            @Override
            public void onFailure(Call<SurveyOverviewResponse> call, Throwable t) {
                Log.e("SurveyOverview", "API call failed: " + t.getMessage());
                loadOfflineSurveyOverview();
                fetchProgressOverTime();
            }
        });
    }


    /**
     * Inserts the cached overview after the first summary card, or at the end of the list; with no
     * cached copy nothing is added.
     */
    private void loadOfflineSurveyOverview() {
        DashboardItem.SurveyOverview savedSurveyOverview = sharedClass.getSurveyOverview("0", "0");

        if (savedSurveyOverview != null) {
            int insertPosition = -1;
            for (int i = 0; i < dashboardItems.size(); i++) {
                if (dashboardItems.get(i) instanceof VoterAnalyticsSummary) {
                    insertPosition = i + 1;
                    break;
                }
            }

            if (insertPosition != -1 && insertPosition <= dashboardItems.size()) {
                dashboardItems.add(insertPosition, savedSurveyOverview);
            } else {
                dashboardItems.add(savedSurveyOverview);
            }
            updateDashboardAdapter();
        }
    }


    /**
     * The adapter calls this with the position of the card whose refresh was requested, and its
     * type. The card's class picks the action, and network-backed cards show the offline popup
     * when there is no connection. Gender stats restarts the chain from its first step. The
     * progress and survey overview cards call their own fetch step again. Team analytics reloads
     * the whole dashboard. The analytics summary is rebuilt from local data for type, without any
     * network call. A final notifyDataSetChanged redraws in every case.
     */
    @Override
    public void onRefresh(int pos, int type) {
        // pos must be a valid index into dashboardItems, or get throws.
        DashboardItem dbi = dashboardItems.get(pos);
        if (dbi instanceof VoterGenderStats) {

           if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                showOfflinePopup();
            } else{
               // The polling agent skips the removal because its chain writes by index with set()
               // and needs its placeholders in place.
               if (dashboardType != 1) {
                   // The chain re-adds these cards, so the old ones are taken out first.
                   for (int i = dashboardItems.size() - 1; i >= 0; i--) {
                       // Walking from the end means a removal never shifts an index the loop still
                       // has to visit.
                       DashboardItem item = dashboardItems.get(i);
                       if (item instanceof VoterGenderStats || item instanceof VoterAnalyticsSummary
                               || item instanceof SurveyOverview || item instanceof ProgressOverTime) {
                           dashboardItems.remove(i);
                       }
                   }
                   updateDashboardAdapter();
               }
               fetchVoterGenderStats();
           }
        } else if (dbi instanceof ProgressOverTime) {
            if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                showOfflinePopup();
            } else {
                fetchProgressOverTime();
            }
        } else if (dbi instanceof TeamAnalytics) {
            if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                showOfflinePopup();
            } else {
                refreshData();
            }
        } else if (dbi instanceof SectionAddressAnalytics) {

            if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                showOfflinePopup();
            } else {
                // SectionAddressAnalytics refresh logic

                List<DashboardItem> arry = new ArrayList<>();
                // Step 1: Collect previous items
                for (int i = 0; i < pos; i++) {
                    // Keeps only the cards before pos, so the section card and everything after it
                    // are dropped; the section step and the steps it leads to (summary, overview,
                    // progress) add them again. Example: pos 5 keeps indices 0 to 4.
                    arry.add(dashboardItems.get(i));
                }

                // Step 2: Replace current content
                dashboardItems.clear();
                dashboardItems.addAll(arry);

                updateDashboardAdapter();

                // Step 3: Refresh from API
                fetchSectionAddressAnalytics();
            }
        } else if (dbi instanceof VoterAnalyticsSummary) {
            // Replaces the summary in place with one computed from the local database for the
            // given type, using the spinner's part or "0".
            dashboardItems.set(pos, getValueForVoterSurvey(type));
            updateDashboardAdapter();
        } else if (dbi instanceof SurveyOverview) {
            if (!checkWifi_mobileConnectClass.checkConnectivity()) {
                showOfflinePopup();
            } else {
                fetchSurveyOverview();

            }
        } else if (dbi instanceof LowestSurveyedParts) {
            // For these two card types the refresh only redraws.
            updateDashboardAdapter();
        } else if (dbi instanceof AddMember) {
            updateDashboardAdapter();
        }
        if (dashboardAdapter != null) {
            dashboardAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Public hook that redraws the header and the profile picture from current preferences. The
     * header uses the ward read in initData, not a newly read one. The profile card gets the
     * stored picture URL, as in setProfileDetails. Returns early when the fragment has no context.
     */
    public void updateUi() {
        if (getContext() == null) {
            return;
        }
        preferenceHelper = new PreferenceHelper(getContext());

        txt_ac.setText(preferenceHelper.getLocalBodyName() + " - " + "Ward " +
                (wardno == 0 ? "All Ward" : String.valueOf(wardno) + " " + preferenceHelper.getDBType() + " " + "Voter List"));


        SharedPreferences prefs = requireContext().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        String profileUrl = prefs.getString("profile_image_url", "");
        if (!dashboardItems.isEmpty() && dashboardItems.get(0) instanceof UserProfile) {
            // Create updated UserProfile
            UserProfile oldProfile = (UserProfile) dashboardItems.get(0);

            UserProfile updatedProfile = new UserProfile(
                    oldProfile.getUserName(),
                    oldProfile.getLocation(),
                    profileUrl
            );

            dashboardItems.set(0, updatedProfile);
            dashboardAdapter.notifyItemChanged(0); // Update only the first item

        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database adapter opened in initData when the fragment itself is destroyed,
        // not when only its view goes away.
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }

    @Override
    public void onSearchApplied(String fNameE, String lNameE, String rlnNameE,
                                String partNo, String acNo, String hNo,
                                String idCardId, String mobileNo) {
        // A search submitted in the advanced dialog goes straight to the voter filter screen.
        navigateToFragmentList(fNameE, lNameE, rlnNameE, partNo, acNo, hNo, idCardId, mobileNo);
    }

    /**
     * Opens ActivityVoterFilters in advanced-search mode ("load" false, "adavanceSeach" true),
     * with each field under its extra key and null values turned into empty strings. SECTION_NO
     * receives the same house number value as HOUSE_NO. Nothing starts when the fragment is
     * detached.
     */
    private void navigateToFragmentList(String fNameE, String lNameE, String rlnNameE,
                                        String partNo, String acNo, String hNo,
                                        String idCardId, String mobileNo) {
        // Check if fragment is in valid state for navigation
        if (isAdded() && getContext() != null) {


            Intent k = new Intent(getContext(), ActivityVoterFilters.class);
            k.putExtra("load", false);
            k.putExtra("adavanceSeach", true);
            k.putExtra("FNAME_E", fNameE == null ? "" : fNameE);
            k.putExtra("LNAME_E", lNameE == null ? "" : lNameE);
            k.putExtra("RLN_FM_NM_EN", rlnNameE == null ? "" : rlnNameE);
            k.putExtra("PART_NO", partNo == null ? "" : partNo);
            k.putExtra("AC_NO", acNo == null ? "" : acNo);
            k.putExtra("HOUSE_NO", hNo == null ? "" : hNo);
            k.putExtra("IDCARD_ID", idCardId == null ? "" : idCardId);
            k.putExtra("mobileno", mobileNo == null ? "" : mobileNo);
            k.putExtra("SECTION_NO", hNo == null ? "" : hNo);
            startActivity(k);
        }
    }


}
