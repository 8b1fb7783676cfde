/*
 * Main home screen shown after registration. It reads the registration row and role from the local
 * database, and builds a ViewPager2 whose pages are 0 report, 1 dashboard, 2 survey, 3 voter list
 * and 4 team. A custom bottom bar, a survey FAB, a navigation drawer and a per-page toolbar sit
 * around the pager. Startup runs onCreate, then initViews, then setHeader, which calls
 * getMemberRole and reload; reload refreshes tokens and starts the user-info fetch, then builds
 * the pager through setViewPager, guarded by isViewPagerInitialized so it happens once. Pages 2
 * and 3 (and page 4 from the bottom bar) are gated on Utility.isPaid through a recharge dialog,
 * with skipDialogCheck and lastAllowedPage shared between the click handlers and the page-change
 * callback. Static helpers clear preferences and database tables for logout and restart.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.CopyDb.DownloadAndProcessDB;
import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.Registration.ActivityRegistrationUser;
import com.alnovia.alnovia.Settings.PartyDataManager;
import com.alnovia.alnovia.adapter.MyPagerAdapter;
import com.alnovia.alnovia.addrepresentative.ActivityDashboard;
import com.alnovia.alnovia.addrepresentative.webServices.RoleUploadDownload;
import com.alnovia.alnovia.beans.PartyResponse;
import com.alnovia.alnovia.beans.ToolbarController;
import com.alnovia.alnovia.beans.ToolbarSearchHandler;
import com.alnovia.alnovia.beans.ToolbarState;
import com.alnovia.alnovia.bottom_navigation_fragments.ManageTeamFragment;
import com.alnovia.alnovia.bottom_navigation_fragments.VoterAnalysisReportFragment;
import com.alnovia.alnovia.contactMatch.MatchDashboardActivity;
import com.alnovia.alnovia.fragment.FragmentDashBoard;
import com.alnovia.alnovia.fragment.FragmentHome;
import com.alnovia.alnovia.fragment.GenerateLinkDialog;
import com.alnovia.alnovia.fragment.PreferencesDialogFragment;
import com.alnovia.alnovia.heading.activities.ActivityQuestionFormList;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.ScheduleUpload.BirthdayReminderWorker;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.webservice.DownloadBanner;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckRepresentativeStatus;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRepresentativeRole;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.registration.ActivityApprovalStatus;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.alnovia.alnovia.registration.AuthTokenManager;
import com.alnovia.alnovia.registration.OnUserInfoFetchedListener;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.registration.UserManager;
import com.alnovia.alnovia.registration.apis.UserInfoData;
import com.alnovia.alnovia.support.BirthdayReminderReceiver;
import com.alnovia.alnovia.voterupdate.CustomMessageDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.database.SQLiteDatabase;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

/**
 * Acts as the listener for wallet, representative-status, role, role upload/download and banner
 * downloads, as the ToolbarController its fragments use, and as the drawer's item listener;
 * several of these callbacks have empty bodies here.
 */
public class ActivityNewHome extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        DownloadRechargeWallet.OnDownloadRechargeWallet, CheckRepresentativeStatus.OnDownloadComplete, DownloadRepresentativeRole.OnRoleDownloadComplete, RoleUploadDownload.OnDataDownload, RoleUploadDownload.OnDataUpload, DownloadBanner.OnDownloadBanner, ToolbarController, CustomMessageDialog.ShareCustomOptionListener {

    private TextView print_version_text;
    private SharedClass sharedClass;
    private DBAdapter adapter;
    PreferenceHelper preferenceHelper;
    /**
     * Candidate role read from DBAdapter; the value "2" is treated as the candidate throughout,
     * and the field is re-read in initViews, loadUserInfo, setRole and the banner menu item.
     */
    private String cRoleId;
    private String mobileNo;
    private NavigationView navigationView;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ViewPager2 viewPager;
    private ImageButton toolbarOption, addReferral, btnLanguage, img_share, btnScanner, btnRefresh, btnMap, btnSearch, btnDecrypt;
    private TextView toolbarTitle;
    private ImageView img_premium;
    private SearchView searchView;
    private LinearLayout homeToolbar, navDashboard, navReport, navVoterList, navTeam;
    private FloatingActionButton fabSurvey;
    private ImageView iconDashboard, iconReport, iconVoterList, iconTeam;
    private TextView textDashboard, textReport, textVoterList, textTeam;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private MyPagerAdapter pagerAdapter;
    private AppRegistrationBeens appRegistrationBeens;
    /**
     * Index of the page last highlighted in the bottom bar, written alongside every navigation
     * change.
     */
    private int selectedNavItem =0;
    /**
     * Page the pager snaps back to when a move to a gated page is refused; starts at 1, the
     * dashboard, and is updated whenever a page change is accepted.
     */
    private int lastAllowedPage = 1;
    private SharedPrefColor prefColor;
    /**
     * Representative role code from SharedClass, compared as strings from "-1" to "10" in setRole.
     */
    String boothRole;
    /**
     * Set from Utility when the wallet download completes; the bottom-bar click handlers declare
     * locals with the same names, so those reads do not use these fields.
     */
    boolean isPaid = false, isBlocked = false;
    private FragmentDashBoard fragmentDashboard;
    private FragmentHome fragmentHome;
    /**
     * Several async paths (token refresh success or failure, offline reload, user-info results)
     * call setViewPager; this flag makes the first call build the pager and the rest return.
     */
    private boolean isViewPagerInitialized = false;

    private FragmentVoterList surveyFragment, voterListFragment;
    /**
     * When true, the next selectNavItem call skips changing the pager's page, only restyles the
     * bottom bar and resets the flag; moveToPage sets it.
     */
    private boolean isFromViewPager = false;
    /**
     * Set just before a recharge dialog opens from a bottom-bar click so the next onPageSelected
     * skips its paid check once and does not reopen the dialog or undo the move.
     */
    private boolean skipDialogCheck = false;



    /**
     * Maps a pager index to the toolbar configuration; any flag not set here keeps the
     * ToolbarState default. For example, index 3 sets search, map, refresh and scanner, but
     * showToolbar hides the scanner whatever the flag says.
     */
    private void updateToolbarForPage(int position) {

        ToolbarState state;

        switch (position) {

            case 0: // Report
                state = new ToolbarState(getString(R.string.voter_report));
                state.showHamburger = true;
                state.showLanguage  = false;
                break;

            case 1: // Dashboard
                state = new ToolbarState(getString(R.string.app_name));
                state.showHamburger = true;
                state.showLanguage  = true;
                break;

            case 2: // Survey
                state = new ToolbarState(getString(R.string.survey));
                state.showHamburger = true;
                state.showMap       = true;
                state.showLanguage  = false;
                break;

            case 3: // Voter list
                state = new ToolbarState(getString(R.string.voter_list));
                state.showHamburger = true;
                state.showSearch    = true;
                state.showLanguage  = false;
                state.showMap       = true;
                state.showRefresh   = true;
                state.showScanner   = true;
                break;

            case 4: // Team
                state = new ToolbarState(getString(R.string.my_team2));
                state.showHamburger = true;
                state.showFilter = true;
                state.showRefresh = true;
                break;


            // Indexes outside 0 to 4 get an empty title with only the hamburger flag set.
            default:
                state = new ToolbarState("");
                state.showHamburger = true;
                break;
        }

        showToolbar(state);
    }


    /**
     * Sets up the screen only when a registration row exists; the back-press callback is
     * registered before the views because it reads drawerLayout and viewPager lazily and
     * null-checks both.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_new_home);


        // The DBAdapter singleton is opened first because every later step reads registration,
        // role or status data from it; onDestroy closes it.
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        appRegistrationBeens = adapter.getAppRegiData();
        // Without registration data the user is sent to MainActivity. finish() only schedules the
        // close, so the method returns to skip the setup below.
        if (appRegistrationBeens == null) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
            return;
        }

        // Handle back press
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // If drawer is open, Close it
                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    // If not on Home/Dashboard tab, Go to Home first
                    if (viewPager != null && viewPager.getCurrentItem() != 1) {
                        selectNavItem(1); // Move to Dashboard
                    } else {
                        // Otherwise, show exit dialog
                        showExitDialog();
                    }
                }
            }
        });

        // Order matters: initViews assigns cRoleId, prefColor, the nav views and searchView, which
        // setupDrawer, setupCustomBottomNav and setupToolbarSearch then read. When offline,
        // initViews can also build the pager synchronously before these run.
        initViews();
        setupDrawer();
        setupCustomBottomNav();
        setupClickListeners();
        setupToolbarSearch();
    }


    /**
     * Exit confirmation with a custom layout; Yes finishes the whole task, No just dismisses.
     */
    private void showExitDialog() {

        AlertDialog dialog = new AlertDialog.Builder(this).create();

        View view = getLayoutInflater().inflate(R.layout.dialog_exit_app, null);
        dialog.setView(view);
        // Not cancelable, so the outside tap and back key do nothing and only the two buttons
        // close it.
        dialog.setCancelable(false);

        TextView btnYes = view.findViewById(R.id.btnYes);
        TextView btnNo = view.findViewById(R.id.btnNo);

        btnNo.setOnClickListener(v -> dialog.dismiss());

        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity(); // Closes the app for real
        });

        dialog.show();

// Make it smaller (85% of screen width instead of the full width)
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Width set after show() so it overrides the dialog's own sizing; on a 1080-pixel-wide
            // screen this gives (int)(1080 × 0.85) = 918 pixels, with height wrapping the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85); // 85% width
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Binds views and then does startup work in this order: reads role and registration, starts
     * the wallet check, adjusts the stored role, requests notification permission, shows the
     * version, fills the drawer header (which starts the network refresh) and schedules the
     * birthday worker.
     */
    private void initViews() {
        preferenceHelper = new PreferenceHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        sharedClass = new SharedClass(this);
        // Crash reports are keyed by the registration uid so they can be matched to this install's
        // registration.
        FirebaseCrashlytics.getInstance().setUserId(appRegistrationBeens.getUid());
        searchView = findViewById(R.id.searchView);
        homeToolbar = findViewById(R.id.home_toolbar);
        drawerLayout = findViewById(R.id.my_drawer_layout);
        navigationView = findViewById(R.id.menu_navigation);
        print_version_text = findViewById(R.id.print_version_text);
        toolbarOption = findViewById(R.id.toolbarOption);
        toolbarTitle = findViewById(R.id.toolbar_title);
        addReferral = findViewById(R.id.addReferral);
        img_share = findViewById(R.id.img_share);
        viewPager = findViewById(R.id.viewpager);
        btnSearch = findViewById(R.id.btnSearch);
        btnDecrypt = findViewById(R.id.btnDecrypt);

        adapter = DBAdapter.getInstance(this);
        adapter.open();
        // cRoleId must be read here, before setupDrawer and setupCustomBottomNav inspect it.
        cRoleId = adapter.getCandidateRole();
        preferenceHelper = new PreferenceHelper(this);
        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens = adapter.getAppRegiData();
        mobileNo = appRegistrationBeens.getMobileNumber();
        navDashboard = findViewById(R.id.nav_dashboard);
        navReport = findViewById(R.id.nav_report);
        navVoterList = findViewById(R.id.nav_voter_list);
        navTeam = findViewById(R.id.nav_team);
        fabSurvey = findViewById(R.id.fab_survey);
        iconDashboard = findViewById(R.id.icon_dashboard);
        iconReport = findViewById(R.id.icon_report);
        iconVoterList = findViewById(R.id.icon_voter_list);
        iconTeam = findViewById(R.id.icon_team);
        textDashboard = findViewById(R.id.text_dashboard);
        textReport = findViewById(R.id.text_report);
        textVoterList = findViewById(R.id.text_voter_list);
        textTeam = findViewById(R.id.text_team);
        prefColor = new SharedPrefColor(this);
        btnMap = findViewById(R.id.btnMap);
        btnScanner = findViewById(R.id.btnScanner);
        btnRefresh = findViewById(R.id.btnRefresh);
        // If the wallet was never downloaded this starts the download and the wallet callbacks
        // later call checkPayment; otherwise checkPayment runs straight away.
        downloadRecharge();
        // A user whose own mobile equals the referrer mobile gets updateRole unless the candidate
        // role is already "2"; everyone else gets updateResetRole. For example, cRoleId null leads
        // to updateRole, "2" changes nothing, and a different referrer number leads to
        // updateResetRole.
        if (appRegistrationBeens.getMobileNumber().equals(appRegistrationBeens.getRefMobileNumber())) {
            if (cRoleId == null) {
                adapter.open();
                adapter.updateRole();
            } else if (!cRoleId.equals("2")) {
                adapter.open();
                adapter.updateRole();
            }

        } else {
            adapter.open();
            adapter.updateResetRole();
        }

        // Asks for the notification permission at startup so reminders from the birthday worker
        // can be posted.
        addPermission();

        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);

            // Shows the package versionName with PreferenceHelper's current version in
            // parentheses; any lookup failure is printed and the label is left as it was.
            print_version_text.setText("App Version - " + packageInfo.versionName + "(" + preferenceHelper.getCurrentVersion() + ")");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Index 0 is the drawer's first header view.
        View headerView = navigationView.getHeaderView(0);
        // Index 0 is the drawer's first header view; setHeader fills it and, through
        // getMemberRole, starts the token refresh and user-info fetch that lead to the pager being
        // built.
        setHeader(headerView);

        // Enqueued on every creation; the unique work name and UPDATE policy keep this to a single
        // scheduled job.
        scheduleBirthdayReminder();
    }

    /**
     * Shows a RechargeNowDialog titled with the team-management text when
     * Utility.isPaidWithoutFreeTrial(this, true, "2") is false. Both listener methods are empty,
     * so the dialog only informs. It runs after the wallet state is known: directly when the
     * wallet was already downloaded, or from each wallet callback.
     */
    private void checkPayment() {
        if (!Utility.isPaidWithoutFreeTrial(this,true,"2")) {
            RechargeNowDialog rechargeNowDialog = new RechargeNowDialog(this, getString(R.string.team_management), new RechargeNowDialog.RechargeDialogListener() {
                @Override
                public void onRechargeClicked() {

                }

                @Override
                public void onViewPlansClicked(boolean freetrial) {

                }

            });
            rechargeNowDialog.show(getSupportFragmentManager(), "Show");
        }
    }






    /**
     * Sets an inexact repeating RTC_WAKEUP alarm that broadcasts to BirthdayReminderReceiver,
     * starting now and repeating about every 5 × 60 × 1000 = 300,000 ms; the system may batch or
     * delay each firing.
     */
    public void birthdayWishes() {

        Intent intent = new Intent(this, BirthdayReminderReceiver.class);

        // A fixed request code with the same intent yields the same PendingIntent, so calling this
        // again replaces the earlier alarm rather than adding another; FLAG_IMMUTABLE is required
        // for PendingIntents on recent Android versions.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(
                getApplicationContext(),
                123456,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // getSystemService can return null, in which case nothing is scheduled.
        if (alarmManager != null)
            alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    5 * 60 * 1000,
                    alarmIntent
            );
    }


    /**
     * Schedules BirthdayReminderWorker every 24 hours, with the first run delayed to the next 7 AM
     * local time; WorkManager may run later runs within its flex window or after doze, so times
     * are not exact.
     */
    private void scheduleBirthdayReminder() {

        // Delay in milliseconds until the next 07:00:00.000 local time, always greater than zero.
        long delay = calculateDelayToSevenAM();

        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(
                        BirthdayReminderWorker.class,
                        24, // every 24 hours
                        TimeUnit.HOURS
                )
                        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                        .addTag("BirthdayReminder")
                        .build();

        // Unique work named "BirthdayReminderWork" with the UPDATE policy updates an existing
        // job's request instead of enqueuing a duplicate each time the activity is created.
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork(
                        "BirthdayReminderWork",
                        ExistingPeriodicWorkPolicy.UPDATE,
                        request
                );
    }

    /**
     * Builds today's 07:00:00.000 in the default time zone and moves it to tomorrow if it is not
     * in the future, then returns the gap from now.
     */
    private long calculateDelayToSevenAM() {

        Calendar now = Calendar.getInstance();
        long nowMillis = now.getTimeInMillis();

        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 7);   // 7 AM
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);

        // If 7 AM already passed today -> run tomorrow
        if (next.getTimeInMillis() <= nowMillis) {
            // The <= check means that at exactly 07:00:00.000 the target moves to tomorrow, giving
            // a full 24-hour delay rather than zero.
            next.add(Calendar.DATE, 1);
        }

        // Examples: at 06:30 the delay is 30 minutes = 1,800,000 ms; at 09:00 the target is
        // tomorrow 07:00, 22 hours = 79,200,000 ms. Adding a calendar day keeps the wall-clock 7
        // AM, so across a daylight-saving change the delay can be an hour shorter or longer.
        return next.getTimeInMillis() - nowMillis;
    }



    /**
     * Applies a ToolbarState from updateToolbarForPage or from a fragment acting through
     * ToolbarController: title, button visibility and optional click listeners.
     */
    @Override
    public void showToolbar(ToolbarState state) {

        toolbarTitle.setText(state.title);

        // SEARCH (only voter list = true)
        btnSearch.setVisibility(state.showSearch ? View.VISIBLE : View.GONE);
        // The search click listener is installed only when showSearch is set; it swaps the title
        // for the SearchView and expands and focuses it. A listener set earlier stays attached
        // while the button is hidden.
        if (state.showSearch) {
            btnSearch.setOnClickListener(v -> {
                toolbarTitle.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                searchView.setIconified(false);
                searchView.requestFocus();
            });
        }
        btnDecrypt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File f = new File(Environment.getDataDirectory() + "/data/" + getPackageName() + "/databases/" + "truevoter.db");
                File f1 = new File(Environment.getDataDirectory() + "/data/" + getPackageName() + "/databases/" + "decrypted.db");
                String filePath = f.getPath();
                String outputPath = f1.getPath();
                String password = "YOUR_DB_PASSWORD";

                DownloadAndProcessDB gzipUtil = new DownloadAndProcessDB(ActivityNewHome.this);
                gzipUtil.decryptDatabase(ActivityNewHome.this, filePath, outputPath, password);
            }
        });
        // The language button follows showLanguage; among the states built in updateToolbarForPage
        // only the dashboard's sets it.
        addReferral.setVisibility(state.showLanguage ? View.VISIBLE : View.GONE);

        // MAP (only survey + voter list)
        btnMap.setVisibility(state.showMap ? View.VISIBLE : View.GONE);
        // Map and refresh listeners are replaced only when the state supplies one; a null leaves
        // the previous page's listener attached, and the button is hidden if its flag is false.
        if (state.onMapClick != null){
            btnMap.setOnClickListener(state.onMapClick);
        }

        // REFRESH
        btnRefresh.setVisibility(state.showRefresh ? View.VISIBLE : View.GONE);
        // Same rule as the map button: a state without onRefreshClick keeps whatever listener was
        // set before.
        if (state.onRefreshClick != null) {
            btnRefresh.setOnClickListener(state.onRefreshClick);
        }

        // SCANNER (always hidden)
        btnScanner.setVisibility(View.GONE);
    }



    /**
     * Returns "" whenever the SearchView is hidden, so after clearSearch fragments see an empty
     * query even if stale text remained.
     */
    @Override
    public String getCurrentSearchQuery() {
        if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
            return searchView.getQuery().toString();
        }
        return "";
    }

    /**
     * setQuery with submit false only replaces the text; the view is then hidden and the title
     * restored. onPageSelected calls this on every page change so a query does not carry over to
     * the next page.
     */
    @Override
    public void clearSearch() {
        if (searchView != null) {
            searchView.setQuery("", false);   // clears text
            searchView.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Forwards every text change and submit to the fragment on the current page; closing the
     * SearchView restores the title and sends "" so the fragment drops its filter.
     */
    private void setupToolbarSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                sendSearchToFragment(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                sendSearchToFragment(newText);
                return true;
            }
        });

        // Returning false lets the SearchView run its default close behaviour after this handler.
        searchView.setOnCloseListener(() -> {
            searchView.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.VISIBLE);
            sendSearchToFragment("");
            return false;
        });
    }

    /**
     * Finds the visible page's fragment by the tag "f" plus the current index, the tag
     * FragmentStateAdapter gives a page when its item id equals its position. A page not yet
     * created returns null and is skipped.
     */
    private void sendSearchToFragment(String query) {
        Fragment current =
                getSupportFragmentManager().findFragmentByTag("f" + viewPager.getCurrentItem());

        // Only fragments implementing ToolbarSearchHandler receive the query; other pages ignore
        // the search.
        if (current instanceof ToolbarSearchHandler) {
            ((ToolbarSearchHandler) current).onToolbarSearch(query);
        }
    }



    /**
     * Tints the FAB with the saved primary colour and wires the bottom bar. Report and dashboard
     * open freely; survey, voter list and team first check Utility.isPaid(this, true, "1") and
     * offer the recharge dialog when it is false.
     */
    private void setupCustomBottomNav() {

        fabSurvey.setBackgroundTintList(ColorStateList.valueOf(prefColor.getPrimaryColorBtn()));
        if (cRoleId != null && cRoleId.equals("2")) {
        } else {
        }

        // Report (0) and dashboard (1) need no payment check.
        navReport.setOnClickListener(v -> selectNavItem(0));
        navDashboard.setOnClickListener(v -> selectNavItem(1));

        // An unpaid tap does not move the pager; the dialog's free-trial path is what navigates to
        // page 2.
        fabSurvey.setOnClickListener(v -> {
            boolean isPaid = Utility.isPaid(this,true,"1");

            if (!isPaid) {
                // Set before the dialog so that, if the free-trial path moves the pager,
                // onPageSelected skips its own paid check instead of reverting the page and
                // opening a second dialog.
                skipDialogCheck = true;
                showRechargeDialog(2); // pass target page
            } else {
                selectNavItem(2);
            }
        });

        navVoterList.setOnClickListener(v -> {
            boolean isPaid = Utility.isPaid(this,true,"1");

            if (!isPaid) {
                skipDialogCheck = true;
                showRechargeDialog(3); // pass target page
            } else {
                selectNavItem(3);
            }
        });



        // Unlike survey and voter list, the team button does not set skipDialogCheck;
        // onPageSelected gates only pages 2 and 3, so a move to 4 passes its check anyway.
        navTeam.setOnClickListener( v -> {
            sharedClass.getRepRole();
            boolean isPaid = Utility.isPaid(this,true,"1");
            boolean isBlocked = Utility.isDateBlocked(this);

            if(isPaid) {
                selectNavItem(4);
            } else {
                showRechargeDialog(4);
            }

        });
    }

    /**
     * Moves the pager unless the move came from moveToPage or the page is already current, then
     * restyles the bottom bar. Toolbar changes come from onPageSelected once the page actually
     * changes. Example: on page 1, selectNavItem(3) animates to page 3 and highlights the
     * voter-list item.
     */
    private void selectNavItem(int pageIndex) {
        if (!isFromViewPager && viewPager.getCurrentItem() != pageIndex) {
            viewPager.setCurrentItem(pageIndex, true);
        }
        updateBottomNavUI(pageIndex);
        selectedNavItem = pageIndex;
        isFromViewPager = false; // reset flag
    }


    /**
     * Moves the pager, records the index as allowed and selected, and sets isFromViewPager so the
     * next selectNavItem call does not move the pager again.
     */
    private void moveToPage(int index) {
        isFromViewPager = true; // notify that this came from viewpager
        viewPager.setCurrentItem(index, true);
        lastAllowedPage = index;
        selectedNavItem = index;
        updateBottomNavUI(index);
    }


    /**
     * Opens the recharge dialog for a target page; the title uses the voter-search string whatever
     * the target. Only the free-trial "View Plans" path navigates; the recharge button does
     * nothing here.
     */
    private void showRechargeDialog(int pageIndex) {

        RechargeNowDialog dialog = new RechargeNowDialog(
                this,
                getString(R.string.voter_search),
                new RechargeNowDialog.RechargeDialogListener() {
                    @Override
                    public void onRechargeClicked() {
                        // optional - leave empty
                    }

                    // Navigation happens only when the dialog reports a free trial; otherwise the
                    // user stays on the current page.
                    @Override
                    public void onViewPlansClicked(boolean freetrial ) {
                        if (freetrial) {
                            //Update state safely AFTER clicking "View Plans"
                            lastAllowedPage = pageIndex;
                            selectedNavItem = pageIndex;
                            updateBottomNavUI(pageIndex);
                            updateToolbarForPage(pageIndex);

                            // The state and toolbar are set directly above because, when the
                            // caller set skipDialogCheck, onPageSelected returns early and does
                            // not update them.
                            selectNavItem(pageIndex);
                        }
                    }
                }
        );

        dialog.setCancelable(true);

        if (!dialog.isAdded() || !dialog.isVisible()) {
            dialog.show(getSupportFragmentManager(), "RechargeDialog");
        }
    }


    /**
     * Clears every item's highlight and the FAB scale, then marks the selected one; the survey
     * page (2) has no text or icon and is shown by scaling the FAB to 1.1.
     */
    private void updateBottomNavUI(int selectedIndex) {
        // Reset all icons, text to defaults
        resetNavItemStyle(textReport, iconReport);
        resetNavItemStyle(textDashboard, iconDashboard);
        resetNavItemStyle(textVoterList, iconVoterList);
        resetNavItemStyle(textTeam, iconTeam);

        // Reset FAB scale in case it was changed
        fabSurvey.setScaleX(1.0f);
        fabSurvey.setScaleY(1.0f);

        // Highlight the selected item with bold text & selected icon
        switch (selectedIndex) {
            case 0: // Report
                highlightNavItem(textReport);
                iconReport.setSelected(true);
                break;
            case 1: // Dashboard
                highlightNavItem(textDashboard);
                iconDashboard.setSelected(true);
                break;
            case 3: // Voter list
                highlightNavItem(textVoterList);
                iconVoterList.setSelected(true);
                break;
            case 4: // Team
                highlightNavItem(textTeam);
                iconTeam.setSelected(true);
                break;
            // Indexes outside 0 to 4 leave all items in their reset state.
            case 2: // Survey FAB
                fabSurvey.setScaleX(1.1f);
                fabSurvey.setScaleY(1.1f);
                break;
        }
    }

    /**
     * Default look: black text, normal weight, icon not selected so its selector drawable shows
     * the unselected state.
     */
    private void resetNavItemStyle(TextView textView, ImageView icon) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView.setTypeface(Typeface.DEFAULT); // normal (not bold)
        icon.setSelected(false);
    }

    /**
     * Selected look: theme purple, bold text.
     */
    private void highlightNavItem(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.theme_purple));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }


    /**
     * Runs the action only when isPaid is true; the isBlocked argument has no effect on the
     * result.
     */
    private void handleBlockedMenuAccess(boolean isBlocked, boolean isPaid, Runnable action) {

        if (isPaid) {
            action.run();
        }
    }



    /**
     * The SharedClass flag is set true only by a completed wallet download, so a failed or empty
     * download is retried on the next creation.
     */
    private void downloadRecharge() {
        boolean isRechargeDownloaded = sharedClass.isRechargeDownloaded();
        if (!isRechargeDownloaded) {
            // doInBackground is called directly on this thread; the outcome comes back through
            // downloadRechargeWalletCompleted, Failed or NoData, each of which ends in
            // checkPayment.
            new DownloadRechargeWallet(this, this, adapter.getAppRegiData().getReferenceUserId(), Utility.getImei(this)).doInBackground();
        } else {
            checkPayment();
        }
    }

    /**
     * Fills the drawer header: full name, mobile, referral line, initials, role label and premium
     * badge. It returns early without changes when the header or registration data is missing.
     */
    private void setHeader(View headerView) {

        if (headerView == null) {
            return;
        }

        TextView txtvFullName = headerView.findViewById(R.id.txtv_fullName);
        TextView txtvRole = headerView.findViewById(R.id.txtv_role);
        TextView txtv_number = headerView.findViewById(R.id.txtv_number);
        TextView managerName = headerView.findViewById(R.id.managerName);
        TextView txt_ref = headerView.findViewById(R.id.txt_ref);

        img_premium = headerView.findViewById(R.id.img_premium);

        // img_premium is assigned above this check, so the wallet callbacks can toggle it even
        // when registration data is null.
        if (appRegistrationBeens == null) {
            Log.e("HEADER", "appRegistrationBeens is NULL");
            return;
        }

        String firstName = appRegistrationBeens.getFirstName();
        String lastName = appRegistrationBeens.getLastName();
        String number = appRegistrationBeens.getMobileNumber();
        String refNumber = appRegistrationBeens.getRefMobileNumber();

        Log.d("HEADER_NAME", "FirstName=" + firstName + ", LastName=" + lastName + ", Mobile=" + number);

        // A null name part becomes "" and the parts are joined by a space, so only a first name
        // gives "ab " and no names give a single space.
        txtvFullName.setText(
                (firstName != null ? firstName : "") + " " +
                        (lastName != null ? lastName : "")
        );

        txtv_number.setText(number != null ? number : "");
        // Referral line shows the label, the referrer name saved in SharedClass and the referrer
        // mobile in parentheses, with a null mobile shown as empty.
        txt_ref.setText(getString(R.string.referral) + " : " + sharedClass.getRefName() + "("+(refNumber != null ? refNumber : "")+")");

        // Initials of the same full name; first "ab" and last "cd" give "AC".
        managerName.setText(getInitials(
                (firstName != null ? firstName : "") + " " +
                        (lastName != null ? lastName : "")
        ));

        // Role
        getMemberRole();
        // setRole uses the role already saved in SharedClass, so the label shows the cached value
        // now; setHeaderNew applies it again after the network fetch.
        setRole(txtvRole);

        // The premium badge uses isPaid with false as the second argument, unlike the navigation
        // checks, which pass true.
        if (Utility.isPaid(this,false,"1")) {
            img_premium.setVisibility(View.VISIBLE);
        } else {
            img_premium.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the first character of each space-separated part and upper-cases the result. Empty
     * parts from repeated or leading spaces are skipped, so "ab  cd" gives "AC" and a single space
     * gives "".
     */
    private String getInitials(String fullName) {
        if (fullName == null || fullName.isEmpty()) return "";

        StringBuilder initials = new StringBuilder();

        String[] names = fullName.split(" ");
        for (String name : names) {
            if (!name.isEmpty()) {
                initials.append(name.charAt(0));
            }
        }

        return initials.toString().toUpperCase();
    }

    /**
     * Sets the role label and trims the drawer menu by role. A candidate (cRoleId "2") sees the
     * candidate label and the share button, and keeps every menu item. Otherwise a non-empty
     * mapping role name from SharedClass is used as is, with no items removed; failing that,
     * boothRole picks the label and removes recharge, copy DB, upload banner and master, and for
     * roles "7" and "3" also add representative.
     */
    private void setRole(TextView txtv) {
        String temp = "";
        boothRole = sharedClass.getRepRole();
        // An empty or literal "null" role returns before anything changes, leaving the previous
        // label and menu in place.
        if (boothRole.equals("") || boothRole.equals("null")) {
            return;
        }

        // Re-read because loadUserInfo or the role download may have updated the stored candidate
        // role since the header was first drawn.
        cRoleId = adapter.getCandidateRole();

        // The share button shows only for a candidate; every other role hides it.
        if (cRoleId != null && cRoleId.equals("2")) {
            temp = getString(R.string.candidate);
            img_share.setVisibility(View.VISIBLE)
            ;
        } else {
            img_share.setVisibility(View.GONE);

            // A mapping role name takes priority over boothRole, and because this is an else-if
            // chain, menu items stay when it is set.
            String mappingRole = sharedClass.getMappingRepRoleName();
            if (!mappingRole.equals("")) {
                temp = mappingRole;
            } else if (cRoleId != null && cRoleId.equals("2")) {
                temp = getString(R.string.candidate);
            } else if (boothRole.equals("7")) {
                // Removing a menu id that is no longer present does nothing, so repeated calls
                // from setHeader and setHeaderNew are harmless.
                navigationView.getMenu().removeItem(R.id.item_add_representative);
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);

                temp = getString(R.string.observer);
            } else if (boothRole.equals("5")) {//Language Communication
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.language_known_agents1);
            } else if (boothRole.equals("3")) {//Register Member
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.item_add_representative);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.re_member);
            } else if (boothRole.equals("4")) {//Polling_Agent
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.polling_agent);
            } else if (boothRole.equals("2")) {//PArtyHead
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                navigationView.getMenu().removeItem(R.id.item_master);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.part_head);
            } else if (boothRole.equals("1")) {//Group Head
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.group_head);
            } else if (boothRole.equals("0")) {
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                if (cRoleId != null && cRoleId.equals("2")) {
                    temp = getString(R.string.candidate);
                } else {
                    temp = getString(R.string.campaign_manager);
                }

            } else if (boothRole.equals("8")) {//AssemplyInchargeRole
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);

                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);

                temp = getString(R.string.assemply_incharge);
            } else if (boothRole.equals("9")) {//Associate Compaign Manager
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);

                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);

                temp = getString(R.string.associate_compaign_manager);
            } else if (boothRole.equals("6")) {
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.ass_booth1);
            } else if (boothRole.equals("-1")) {
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.senior);
            } else if (boothRole.equals("10")) {//VolenctoreRole
                navigationView.getMenu().removeItem(R.id.item_recharge);
                navigationView.getMenu().removeItem(R.id.action_copy_db);
                navigationView.getMenu().removeItem(R.id.item_upload_banner);
                navigationView.getMenu().removeItem(R.id.item_master);
                temp = getString(R.string.str_valentiar);
            }
        }

        // A role code not matched above leaves temp empty, which clears the label; menu items are
        // untouched in that case.
        txtv.setText(temp); // final set
        if (boothRole.equals("-1") ||
                boothRole.equals("0") ||
                boothRole.equals("8") ||
                boothRole.equals("2") ||
                boothRole.equals("6") ||
                boothRole.equals("9") ||
                boothRole.equals("4") ||
                boothRole.equals("3")
        ) {
        }

    }

    /**
     * Public entry point that refreshes role and user data through reload.
     */
    public void getMemberRole() {
        reload();
    }

    /**
     * Online: refreshes tokens, then starts the user-info fetch and builds the pager if needed. A
     * failed refresh or no connection re-arms isLoad and builds the pager from local data.
     * Unauthorized logs out. The pager is therefore built on every path except unauthorized.
     */
    private void reload() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            AuthTokenManager tokenManager = new AuthTokenManager();
            // The callbacks come from AuthTokenManager; each one checks isViewPagerInitialized so
            // repeated reloads do not rebuild the pager.
            tokenManager.refreshAuthTokens(this, new AuthTokenManager.TokenRefreshListener() {
                @Override
                public void onTokenRefreshed(String newAccessToken, String newRefreshToken) {
                    loadUserInfo();
                    if (!isViewPagerInitialized) setViewPager();
                }

                // The pager is still built on failure so the screen stays usable with cached data.
                @Override
                public void onTokenRefreshFailed(String errorMessage) {
                    isLoad = true;
                    if (!isViewPagerInitialized) setViewPager();
                }

                @Override
                public void onUnathorized() {
                    logoutnew(ActivityNewHome.this);
                }
            });
        } else {
            // Offline path: re-arms the refresh menu item at once and builds the pager
            // synchronously, which can happen while initViews is still running.
            isLoad = true;
            if (!isViewPagerInitialized) setViewPager();
        }
    }


    /**
     * Fetches user info and acts on the returned status: 1 stays here, 0, 2 and 3 store the status
     * and move to the approval screen, and any other value does nothing. On a normal fetch it also
     * starts the role and banner downloads. Example: status 2 leads to updateUserDetails(2), then
     * ActivityApprovalStatus, then finish.
     */
    private void loadUserInfo() {
        // cRoleId is refreshed first so the choice between role downloads by user and by branch
        // uses the latest stored value.
        adapter.open();
        cRoleId = adapter.getCandidateRole();
        // UserManager reports back through this listener; the fetch starts only at fetchUserInfo
        // below.
        UserManager userManager = new UserManager(this, new OnUserInfoFetchedListener() {
            @Override
            public void onUserInfoFetched(UserInfoData userInfo, int status) {
                // Options-menu refresh is re-armed here and on a failed fetch. An unauthorized
                // fetch leaves isLoad false and further refresh taps ignored.
                isLoad = true;
                if (cRoleId != null && cRoleId.equals("2")) {
                    downloadRoles();
                } else {
                    downloadRolesByBranch();
                }
                downloadBanner();
                // updateAndMove(1) stores the status without leaving, then the dashboard and
                // header are refreshed, unless the user is banned.
                if (status == 1) {
                    updateAndMove(status);
                    if (fragmentDashboard != null) {
                        fragmentDashboard.updateUi();
                    }

                    // A banned user's status is stored as 5 and they are sent to the approval
                    // screen.
                    if (userInfo.isBanned()) {
                        updateBanned(5);
                    } else {
                        if (fragmentDashboard == null && fragmentHome == null) {
                            Log.d(ActivityNewHome.class.getName(), "both null");
                            if (!isViewPagerInitialized) setViewPager();
                        }
                        View headerView = navigationView.getHeaderView(0);
                        setHeaderNew(headerView);
                    }
                } else if (status == 2) {
                    // Statuses 0, 2 and 3 take the same path: store the status, open the approval
                    // screen and finish.
                    updateAndMove(status);
                } else if (status == 0) {
                    updateAndMove(status);
                } else if (status == 3) {
                    updateAndMove(status);
                }
            }



            // Same status handling after a role change, but without the role or banner downloads
            // or re-arming isLoad, and status 1 does not store the status.
            @Override
            public void onUserRoleChangeInfoFetched(UserInfoData userInfo, int status) {
                Log.d("onUserRoleChangeInfoFetched", "onUserRoleChangeInfoFetched");
                if (status == 1) {

                    if (userInfo.isBanned()) {
                        updateBanned(5);
                    } else {
                        Log.d(ActivityNewHome.class.getName(), "both null");
                        if (!isViewPagerInitialized) setViewPager();

                        View headerView = navigationView.getHeaderView(0);
                        setHeaderNew(headerView);
                    }
                } else if (status == 2) {
                    updateAndMove(status);
                } else if (status == 0) {
                    updateAndMove(status);
                } else if (status == 3) {
                    updateAndMove(status);
                }
            }

            @Override
            public void onUserBanned() {

            }

            // A failed fetch only re-arms the refresh menu item; the screen stays as it is.
            @Override
            public void onUserInfoFetchFailed(String error) {
                isLoad = true;
            }
            @Override
            public void onUserInfoUnauthorized() {
                logoutnew(ActivityNewHome.this);
            }
        });

        // Starts the network fetch; results arrive on the listener above.
        userManager.fetchUserInfo();

    }

    /**
     * Results come back through the DownloadBanner, OnDownloadBanner callback, which has no action
     * here.
     */
    private void downloadBanner() {
        new DownloadBanner(this, this).downloadData();
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU); on older versions
     * notifications need no runtime grant, so the check counts as granted there.
     */
    private void addPermission() {
        int notificationC;
        // The result of the request with code 2 is not handled in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationC = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
            );
        } else {
            notificationC = PackageManager.PERMISSION_GRANTED; // Granted by Default in Android 12 and below
        }

        if (notificationC != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    2
            );
        }
    }


    /**
     * Passes this as context and as both the download and upload listener; role downloads are
     * limited to the branch saved in SharedClass.
     */
    private void downloadRolesByBranch() {
        new RoleUploadDownload(this, this, this).downloadRolesByUserBranch(sharedClass.getBranch());
    }

    /**
     * Role download for the user as a whole, used for candidates and after downloadRoleComplete.
     */
    private void downloadRoles() {
        new RoleUploadDownload(this, this, this).downloadRolesByUser();
    }

    /**
     * Results, including the join screen started with request code 1254, go only to the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the pager once. The dashboard type comes from the stored role: an empty or "null"
     * role or a candidate gives 0, "4" gives 1, "3" gives 2, "10" gives 3, and anything else gives
     * 0. Types 1 to 3 hide the bottom bar and get only the report and dashboard pages.
     */
    private void setViewPager() {
        if (isViewPagerInitialized) return;
        isViewPagerInitialized = true;

        // Example: role "3" with cRoleId "1" gives type 2, a hidden bottom bar and a two-page
        // pager; role "4" with cRoleId "2" gives type 0, because the candidate check comes first.
        String boothRolesNew = sharedClass.getRepRole();
        Log.d(ActivityNewHome.class.getName(), "boothrole " + boothRolesNew + " cRoleId " + cRoleId);

        fragmentDashboard = new FragmentDashBoard();
        int dashboardType = 0;

        // Determine dashboard type
        if (!boothRolesNew.equals("") && !boothRolesNew.equals("null")) {
            if (cRoleId != null && cRoleId.equals("2")) {
                dashboardType = 0;
            } else if (boothRolesNew.equals("4")) {
                dashboardType = 1;
            } else if (boothRolesNew.equals("3")) {
                dashboardType = 2;
            } else if (boothRolesNew.equals("10")) {
                dashboardType = 3;
            } else {
                dashboardType = 0;
            }
        }
        // Bottom-bar visibility is set before the pages are built so it matches the page list.
        updateBottomNavVisibility(dashboardType);

        // Prepare fragment list
        List<Fragment> fragmentList = new ArrayList<>();

        // 0 - Report
        fragmentList.add(new VoterAnalysisReportFragment());


        // 1 - Dashboard
        fragmentDashboard = new FragmentDashBoard();
        fragmentDashboard.setDashboardType(dashboardType);
        fragmentList.add(fragmentDashboard);
        // Pages 2 to 4 exist only for type 0, so the fixed indexes used by the bottom bar,
        // updateToolbarForPage and the drawer match list positions only in that case.
        if (dashboardType == 0) {

            // Survey List
            FragmentVoterList surveyList = new FragmentVoterList();
            Bundle surveyBundle = new Bundle();
            surveyBundle.putBoolean("isSurvey", true);  // survey
            surveyList.setArguments(surveyBundle);
            fragmentList.add(surveyList);   // Position 2


            // Voter List
            FragmentVoterList voterList = new FragmentVoterList();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSurvey", false);  // normal voter list
            bundle.putBoolean("load", false);
            voterList.setArguments(bundle);
            fragmentList.add(voterList);       // Position 3
            fragmentList.add(new ManageTeamFragment());   // Position 4
        }



        // Set adapter
        pagerAdapter = new MyPagerAdapter(this, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit of 5 keeps pages on either side alive, which covers all five, so
        // fragments keep their state and sendSearchToFragment can find them by tag.
        viewPager.setOffscreenPageLimit(5);
        // Registered before the initial setCurrentItem so the gating and toolbar logic also see
        // the first selection.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Swiping is disabled, so page changes come only from code: bottom bar, back press, drawer
        // or the recharge dialog.
        viewPager.setUserInputEnabled(false);

        // Opens on the dashboard without animation; the bottom bar and selected index are set
        // directly because the callback may not report this first move.
        viewPager.setCurrentItem(1, false);
        updateBottomNavUI(1);
        selectedNavItem = 1;

        // Downloads party details and refreshes the dashboard on success; failures are ignored and
        // the dashboard keeps its current data.
        GenerateLinkDialog.DownloadPartyDetails(this, new PartyDataManager.PartyDetailsListener() {
            @Override
            public void onSuccess(PartyResponse.Data partyData, String formattedDate, String expiryDate) {
                fragmentDashboard.updateUi();
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Handles every page change: clears search, optionally skips the paid check once, then either
     * refuses a gated page or records the move and updates bottom bar and toolbar.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Runs before the skip check so even flagged moves drop the previous page's query.
            clearSearch();
            // The flag is consumed here; the caller that set it has already updated the bottom bar
            // and toolbar itself.
            if (skipDialogCheck) {
                skipDialogCheck = false;
                return;
            }

            // The same paid check the bottom bar uses, so a move to survey or voter list from
            // another path, such as the back stack or drawer, is gated the same way.
            boolean isPaid = Utility.isPaid(ActivityNewHome.this, true, "1");

            // Only survey (2) and voter list (3) are gated here; team (4) and the rest always
            // pass.
            if ((position == 2 || position == 3) && !isPaid) {
                // The reversal is posted so it runs after this callback returns; its own
                // onPageSelected then lands on an ungated page and updates the bars. Example: a
                // move from 1 to 3 while unpaid snaps back to 1 and opens the dialog.
                viewPager.post(() -> viewPager.setCurrentItem(lastAllowedPage, false));
                showRechargeDialog(position);
            } else {
                // An accepted page becomes the new fallback for later refusals.
                lastAllowedPage = position;
                selectedNavItem = position;
                updateBottomNavUI(position);
                updateToolbarForPage(position);
            }
        }

    };

    /**
     * Shows the bottom bar, and with it the FAB, only for the full dashboard type 0.
     */
    public void updateBottomNavVisibility(int dashboardType) {
        ConstraintLayout layoutBottom = findViewById(R.id.layout_bottom); // your bottom bar
        // Types 1, 2 and 3 have no survey, voter-list or team pages, so the bar is hidden instead
        // of offering missing pages.
        if (dashboardType == 1 || dashboardType == 2 || dashboardType == 3) {
            // Hide entire bottom bar for dashboard types 1, 2 and 3
            layoutBottom.setVisibility(View.GONE);
        } else {
            // Show bottom bar for others
            layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the status and leaves for the approval screen; finish removes this screen so back
     * does not return to it.
     */
    private void updateBanned(int status) {
        adapter.updateUserDetails(status);
        startActivity(new Intent(this, ActivityApprovalStatus.class));
        finish();
    }

    /**
     * The status is stored in every case, but the user stays on this screen only for status 1.
     */
    private void updateAndMove(int status) {
        adapter.updateUserDetails(status);
        if (status != 1) {
            startActivity(new Intent(this, ActivityApprovalStatus.class));
            finish();
        }
    }

    /**
     * Connects the drawer to a toggle and routes menu taps to onNavigationItemSelected. A known
     * role other than "2" loses the add-representative item; a null cRoleId keeps it. setRole may
     * remove more items later.
     */
    private void setupDrawer() {
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // The null check means an unread candidate role keeps the item until setRole runs.
        if (cRoleId != null && !cRoleId.equals("2")) {
            navigationView.getMenu().removeItem(R.id.item_add_representative);
        }
    }






    /**
     * Wires toolbar buttons: the hamburger toggles the drawer, the language button opens the
     * language screen and the share button opens the link dialog.
     */
    private void setupClickListeners() {
        toolbarOption.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Opens ChangeLanguageActivity with user_type "candidate", the same extra the drawer's
        // language item sends.
        addReferral.setOnClickListener(v -> startActivity(new Intent(this, com.alnovia.alnovia.activities.ChangeLanguageActivity.class).putExtra("user_type", "candidate")));
        // Shown only for candidates by setRole.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateLinkDialog.GenerateOrShare(ActivityNewHome.this);
            }
        });

    }

    private void addReferral() {
        Toast.makeText(this, "Add Referral clicked", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the screen or dialog for each drawer item, then closes the drawer; returning true
     * marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // This first check is not part of the else-if chain below, but no other branch matches the
        // dashboard id, so only one action runs per tap.
        if ((item.getItemId() == R.id.item_dashboard)) {
            startActivity(new Intent(this, ActivityDashboard.class));
        }
        if ((item.getItemId() == R.id.item_recharge)) {
            startActivity(new Intent(this, ActivityRechargeWallet.class));
        }
        else if ((item.getItemId() == R.id.item_master)) {
            startActivity(new Intent(this, ActivityMainSetting.class));
        }
        else if (item.getItemId() == R.id.item_upload_banner) {
            adapter.open();
            cRoleId = adapter.getCandidateRole();
            // Banner upload opens only for candidates, read fresh from the database; others get a
            // toast.
            if ("2".equals(cRoleId)) {
                startActivity(new Intent(this, ActivityBanner.class));
            } else {
                Toast.makeText(this, "Since you are representatives, this menu will not open for you.", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.item_changeLanguage) {
            startActivity(new Intent(this, com.alnovia.alnovia.activities.ChangeLanguageActivity.class).putExtra("user_type", "candidate"));
        } else if (item.getItemId() == R.id.item_notification) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (item.getItemId() == R.id.item_heading) {
            startActivity(new Intent(this, ActivityQuestionFormList.class));
        } else if (item.getItemId() == R.id.item_preferences) {
            PreferencesDialogFragment dialogFragment = PreferencesDialogFragment.newInstance();
            dialogFragment.show(getSupportFragmentManager(), "PreferencesDialog");
        } else if (item.getItemId() == R.id.item_feedback) {
            startActivity(new Intent(this, AppFeedbackActivity.class));
        } else if (item.getItemId() == R.id.item_link_contact) {
            startActivity(new Intent(ActivityNewHome.this, MatchDashboardActivity.class));
        } else if (item.getItemId() == R.id.item_refferal) {
            startActivity(new Intent(this, ActivityAppReferal.class));
        } else if (item.getItemId() == R.id.item_add_representative) {
            // Jumps straight to the team page; onPageSelected does not gate index 4.
            viewPager.setCurrentItem(4);
        } else if (item.getItemId() == R.id.item_join_under_other) {
            Intent i = new Intent(this, ActivityRegistrationUser.class);
            i.putExtra("mobileno", appRegistrationBeens.getMobileNumber());
            i.putExtra("type", 1);
            startActivity(i);
        } else if (item.getItemId() == R.id.action_join) {
            // Result code 1254 is delivered to onActivityResult, which only passes it to the
            // superclass.
            startActivityForResult(new Intent(this, ActivityJoinUnder.class), 1254);
        } else if (item.getItemId() == R.id.item_logout) {
            logout();
        } else if (item.getItemId() == R.id.item_clearData) {
            deleteAppData();
        } else if (item.getItemId() == R.id.action_copy_db) {
            startActivity(new Intent(this, ActivityCopyDb.class));
        } else if (item.getItemId() == R.id.action_Help) {
            Intent webViewIntent = new Intent(this, HelpPage.class);
            webViewIntent.putExtra("pageId", "-1");
            webViewIntent.putExtra("title", "Help");
            startActivity(webViewIntent);
        } else if (item.getItemId() == R.id.action_about_us) {
            startActivity(new Intent(this, ActivityAboutUs.class));
        } else if (item.getItemId() == R.id.action_setting) {
            startActivity(new Intent(this, AppSetting.class));
        }  else if (item.getItemId() == R.id.action_restart_App) {
            showRestartConfirmationDialog();
        }else if (item.getItemId() == R.id.item_share) {
            // shareApp ignores its arguments and opens the referral screen.
            shareApp(1, "", "", "");
        } else if (item.getItemId() == R.id.item_candidate_profile) {
        } else if (item.getItemId() == R.id.action_move_to_vote) {
            Intent i = new Intent(this, ActivityNewAdvanceFacility.class);
            i.putExtra("type", 1);
            startActivity(i);
        } else if (item.getItemId() == R.id.action_voted) {
            Intent i = new Intent(this, ActivityNewAdvanceFacility.class);
            i.putExtra("type", 2);
            startActivity(i);
        }

        // The drawer closes after every item, including ones that open a dialog.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Confirmation before restart; the button with id btnClearData confirms, and confirming clears
     * preferences and database data.
     */
    private void showRestartConfirmationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_restart_confirm);

        // Styled before show so the full-screen transparent window with dim applies from the first
        // frame.
        applyDialogStyle(dialog);

        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnClearData = dialog.findViewById(R.id.btnClearData);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Dismissed first so the confirmation is gone before restart's progress dialog appears.
        btnClearData.setOnClickListener(v -> {
            dialog.dismiss();
            restart();
        });

        dialog.show();
    }

    /**
     * Clears the three named preference files and the database off the main thread behind a
     * blocking progress dialog, then starts MainActivity in a new task with the old one cleared.
     */
    private void restart() {
        // 1. Create progress dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user cannot leave while data is being deleted.
        builder.setCancelable(false);
        builder.setView(new ProgressBar(this));
        builder.setMessage("Restarting...");
        AlertDialog progressDialog = builder.create();
        progressDialog.show();

        // 2. Background thread for DB + pref clearing

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // Cleanup runs on a single background thread; any exception is printed and the restart
        // still goes ahead.
        executorService.execute(() -> {
            try {
                clearSharedPreferences(this);
                clearDatabase(this);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // 3. Return to UI thread
            handler.post(() -> {
                // Back on the main thread through the Handler so the dialog and activity calls
                // happen on the UI thread.
                if (progressDialog.isShowing()) progressDialog.dismiss();

                // 4. Restart MainActivity
                 Intent intent = new Intent(
                         ActivityNewHome.this,
                         MainActivity.class
                 );
                 // NEW_TASK with CLEAR_TASK finishes every activity in the existing task, so this
                 // screen goes as well.
                 intent.setFlags(
                         Intent.FLAG_ACTIVITY_NEW_TASK |
                                 Intent.FLAG_ACTIVITY_CLEAR_TASK
                 );
                 startActivity(intent);
            });
        });
        // shutdown lets the submitted task finish and then ends the thread; it does not wait for
        // or cancel the cleanup.
        executorService.shutdown();
    }

    /**
     * Makes the dialog window full-screen and transparent with a 50 percent dim, so the layout's
     * own background decides the visible shape.
     */
    private void applyDialogStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
    }

    /**
     * Logs out from any Context. For an Activity still alive, it clears the named preferences and
     * the database on a background thread behind a progress dialog, then restarts MainActivity in
     * a fresh task. For a non-Activity context or a finishing or destroyed Activity, it starts
     * MainActivity at once and clears nothing.
     */
    public static void  logoutnew(Context context) {//use this to logout if context is activity
        // 1. Prepare progress dialog
        Activity activity = (context instanceof Activity) ? (Activity) context : null;

        // Safe check if activity is finishing or destroyed
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // If activity is null or finishing, just start MainActivity
            Intent intent = new Intent(
                    context,
                    MainActivity.class
            );
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            context.startActivity(intent);
            return;
        }
        // Built only after the checks above, because a dialog needs a live Activity window.
        AlertDialog progressDialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(new ProgressBar(activity))
                .setMessage("Logging out...")
                .create();
        progressDialog.show();

        // 2. Run background cleanup
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Posting to the main looper's Handler lets the background task return to the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The cast holds because activity is non-null here, which means context is an Activity.
        Activity finalActivity = (Activity) context;
        executor.execute(() -> {
            try {
                // Same cleanup order as restart: preferences first, then database tables; a
                // failure is printed and the navigation still runs.
                clearSharedPreferences(context);
                clearDatabase(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 3. Return to UI thread
            mainHandler.post(() -> {
                // Safe check again before updating UI
                if (finalActivity.isFinishing() || finalActivity.isDestroyed()) return;

                // If the Activity finished during cleanup, the check above returns and neither the
                // dismissal nor the restart runs.
                if (progressDialog.isShowing()) progressDialog.dismiss();

                // 4. Restart MainActivity
                 Intent intent = new Intent(
                         finalActivity,
                         MainActivity.class
                 );
                 // NEW_TASK with CLEAR_TASK clears the back stack; finish also ends this activity
                 // directly.
                 intent.setFlags(
                         Intent.FLAG_ACTIVITY_NEW_TASK |
                                 Intent.FLAG_ACTIVITY_CLEAR_TASK
                 );
                 finalActivity.startActivity(intent);
                 finalActivity.finish();
            });
        });
        // Lets the single queued task finish before the executor's thread ends.
        executor.shutdown();
    }

    /**
     * Opens the SQLCipher database through DBHelper and deletes every row from each table listed
     * in sqlite_master, keeping the schema. Android's metadata table, sqlite_sequence and the four
     * voter and booth tables (matched ignoring case) are skipped.
     */
    public static void clearAllDatabase(Context context) {
        DBAdapter.DBHelper dbHelper = new DBAdapter.DBHelper(context);
        SQLiteDatabase database = dbHelper.getWritableDatabase("YOUR_DB_PASSWORD");
        // Lists user tables by name; the names come from the schema itself, not from input.
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        try {
        while (cursor.moveToNext()) {
            String tableName = cursor.getString(0);

            // Skip unwanted tables
            if (
                    tableName.equals("android_metadata") ||
                            tableName.equals("sqlite_sequence") ||
                            tableName.equalsIgnoreCase("VOTER_LIST") ||
                            tableName.equalsIgnoreCase("SECTION_ADDRESS_VOTER") ||
                            tableName.equalsIgnoreCase("BoothMaster") ||
                            tableName.equalsIgnoreCase("PartName")
            ) {
                // Kept tables keep their rows; skipping sqlite_sequence means AUTOINCREMENT
                // counters of the emptied tables are not reset.
                continue;
            }

            // Delete data from other tables
            String query = "DELETE FROM " + tableName;
            // DELETE without a WHERE clause empties the table but keeps its structure and indexes.
            database.execSQL(query);
        }
        } finally {
            // The finally block closes the cursor and database even if a delete throws; the
            // exception still reaches the caller.
            cursor.close();
            database.close();
        }
    }

    /**
     * Calls recreateTables on the adapter, then empties the remaining tables with clearAllDatabase
     * before closing the adapter.
     */
    public static void clearDatabase(Context context) {
        DBAdapter adapter = new DBAdapter(context);
        adapter.open();
        // Runs before the row deletion, so tables rebuilt here are then emptied unless they are on
        // the skip list.
        adapter.recreateTables();
        clearAllDatabase(context);
        adapter.close();

    }


    /**
     * Clears three named preference files; the default shared preferences read in
     * updateHeadingMenuVisibility are not among them.
     */
    public static void clearSharedPreferences(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // apply updates the in-memory copy at once and writes to disk asynchronously, so the
        // following restart already sees empty values.
        pref.edit().clear().apply();
        SharedPreferences prefences = context.getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        prefences.edit().clear().apply();
        SharedPreferences sharedPreferences = context.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Logout confirmation: when statusIsOneForUser reports true for the voting table's status
     * column, confirming leads to a second warning about data not yet uploaded; otherwise
     * confirming logs out at once.
     */
    private void logout() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Logout");

        alertDialogBuilder.setMessage(R.string.logout_msg);

        alertDialogBuilder.setCancelable(false);
        // The check runs before the dialog is built, so the number of confirmation steps is fixed
        // when the dialog opens.
        if (adapter.statusIsOneForUser(DBAdapter.TABLE_NAME_VOTING, BaseColumn.Voting.STATUS)) {
            alertDialogBuilder.setPositiveButton(R.string.logout, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showAlert();
                }
            });
            alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = alertDialogBuilder.create();

            dialog.show();
        } else {
            alertDialogBuilder.setPositiveButton(R.string.confirm_logout, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    logoutnew(ActivityNewHome.this);
                }
            });
            alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = alertDialogBuilder.create();

            dialog.show();
        }
    }

    /**
     * Second step of the guarded logout: states that voter data is not uploaded; Logout proceeds
     * through logoutnew and Cancel keeps the session.
     */
    private void showAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder.setMessage("Your Voters Data Is Not Uploaded To Server.\nPlease Upload First Otherwise All Voters Data Will Be Lost");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                logoutnew(ActivityNewHome.this);
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * Ends a government or leader login: logs out that mode, resets the ward, local-body and KYC
     * keys to "" or 0 and goes to HomePage. The government path also resets the election keys.
     * When neither login is active nothing happens.
     */
    private void clearData() {
        // Government login is checked first, so if both checks would pass only the government
        // logout runs.
        if (adapter.isGovrenmentUserLogin()) {
            adapter.GovrenmentUserLogout();
            sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, "");
            sharedClass.saveSpinnerIntValue(SharedKeys.boothVoterListLocalbodyId, 0);
            sharedClass.saveSharedPrefrences(SharedKeys.wardNoForKyc, "");
            sharedClass.saveSpinnerIntValue(SharedKeys.localbodyIdForKyc, 0);
            sharedClass.saveSharedPrefrences(SharedKeys.electionBoothNo, "");
            sharedClass.saveSharedPrefrences(SharedKeys.electionWardNo, "");
            sharedClass.saveSharedPrefrences(SharedKeys.electionLocalbodyName, "");
            sharedClass.saveSpinnerIntValue(SharedKeys.electionLocalbodyId, 0);
            startActivity(new Intent(this, HomePage.class));
            finish();
        } else if (adapter.isLeaderLogin()) {
            // The leader path clears the task so HomePage becomes the only screen; the government
            // path only finishes this activity.
            adapter.leaderUserLogout();

            sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, "");
            sharedClass.saveSpinnerIntValue(SharedKeys.boothVoterListLocalbodyId, 0);
            sharedClass.saveSharedPrefrences(SharedKeys.wardNoForKyc, "");
            sharedClass.saveSpinnerIntValue(SharedKeys.localbodyIdForKyc, 0);
            Intent intent = new Intent(this, HomePage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Confirmation dialog; on Yes it runs the package manager's clear command for this package
     * through Runtime.exec, and an IOException is only printed.
     */
    private void deleteAppData() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.clear_data));
            alertDialogBuilder.setMessage(R.string.are_you_sure_want_to_clear_data);
            alertDialogBuilder.setCancelable(false);

            alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Clear app data using the package manager command
                    String packageName = getApplicationContext().getPackageName();
                    Runtime runtime = Runtime.getRuntime();
                    try {
                        runtime.exec("pm clear " + packageName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    deleteDatabase("");
                }
            });
            alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts true so the first refresh tap works; set false while a refresh is in progress.
     */
    boolean isLoad = true;

    /**
     * The arguments are not used; the method always opens the referral screen.
     */
    private void shareApp(int type, String name, String phone, String title) {
        startActivity(new Intent(this, ActivityAppReferal.class));
    }

    /**
     * When back reaches this method, an open drawer is closed here; otherwise super passes the
     * press to the OnBackPressedDispatcher, where the callback from onCreate chooses the dashboard
     * or the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);

        } else {
            super.onBackPressed();
        }
    }

    /**
     * A deactivated representative gets a toast and clearData, which leaves the session only for
     * government or leader logins.
     */
    @Override
    public void representativedeActive() {
        // handle inactive representative
        Toast.makeText(this, "Deactivated", Toast.LENGTH_SHORT).show();
        clearData();
    }

    @Override
    public void representativeActive() {
    }

    @Override
    public void downloadDataFailed() {
    }

    /**
     * Treated like deactivation: the toast says the same and clearData runs.
     */
    @Override
    public void downloadDataNoData() {
        // handle no data scenario
        Toast.makeText(this, "Deactivated", Toast.LENGTH_SHORT).show();
        clearData();
    }

    @Override
    public void downloadRoleFailed() {

    }

    /**
     * After the role download, starts the role download by user and redraws the header so setRole
     * applies the new role.
     */
    @Override
    public void downloadRoleComplete() {
        sharedClass.getRepRoleID();
        sharedClass.getBranch();
        // Passes this as context and as both listeners; its callbacks have no action here.
        RoleUploadDownload roleUploadDownload = new RoleUploadDownload(this, this, this);
        roleUploadDownload.downloadRolesByUser();

        View headerView = navigationView.getHeaderView(0);
        setHeaderNew(headerView);
    }

    /**
     * Redraws name, mobile and role after a fetch; unlike setHeader it has no null checks and does
     * not touch the referral line, initials or premium badge.
     */
    private void setHeaderNew(View headerView) {
        TextView txtvFullName = headerView.findViewById(R.id.txtv_fullName);
        TextView txtvRole = headerView.findViewById(R.id.txtv_role);
        TextView txtv_number = headerView.findViewById(R.id.txtv_number);
        txtvFullName.setText(appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName());
        txtv_number.setText(appRegistrationBeens.getMobileNumber());
        String tempAcNo = "";
        // getACNo is called only to build tempAcNo, and a value of 0 means no prefix.
        if (adapter.getACNo() != 0) {
            tempAcNo = adapter.getACNo() + " - ";
        }

        if (cRoleId != null && cRoleId.equals("3")) {

        } else if (cRoleId != null && cRoleId.equals("4")) {

        }
        // setRole re-reads the stored role and candidate id, so menu trimming and the share button
        // follow the latest data.
        setRole(txtvRole);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles language and refresh; every path then returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_change_lang) {
            startActivity(new Intent(this, ChangeLanguageActivity.class)
                    .putExtra("user_type", "candidate"));
        } else if (item.getItemId() == R.id.action_refresh) {
            // isLoad blocks repeated refresh taps until a user-info fetch result, a failed token
            // refresh or an offline reload sets it back.
            if (isLoad) {
                // Cleared before reload so a second tap during the fetch is ignored.
                isLoad = false;
                if (fragmentDashboard != null) {
                    fragmentDashboard.refreshDataFlag();
                } else {
                    if (fragmentHome != null) {
                        fragmentHome.refreshDataFlag();
                    }
                }
                // The dashboard is flagged for refresh first, so it reloads its data when reload's
                // callbacks update it.
                reload();
            }
        }

        // Returned for every item, handled or not, so the superclass can still act on the tap.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-cancelable dialog whose TextView message combines a string resource with fixed text;
     * Recharge Now opens the wallet screen and Cancel only dismisses.
     */
    public void showRechargePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        builder.setCancelable(false);

        TextView messageView = new TextView(this);
        messageView.setText(getString(R.string.during_the_election_period_only_the_paid_version_is_allowed_to_be_used) + "\u0928\u093f\u0935\u0921\u0923\u0941\u0915\u0940\u091a\u094d\u092f\u093e \u0915\u093e\u0932\u093e\u0935\u0927\u0940\u0924 \u0915\u0947\u0935\u0933 \u092a\u0947\u0921 \u0935\u094d\u0939\u0930\u094d\u091c\u0928\u091a\u093e \u0935\u093e\u092a\u0930 \u0915\u0930\u0923\u094d\u092f\u093e\u0938 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0906\u0939\u0947."); // Set the message you want to display
        messageView.setTextSize(16); // Set text size
        // setPadding takes pixels, so the padding looks different on different screen densities.
        messageView.setPadding(50, 40, 50, 40); // Add some padding if needed
        messageView.setGravity(Gravity.CENTER); // Center the text

        // Set the TextView as the view for the dialog
        builder.setView(messageView);

        // Add "Recharge Now" button
        builder.setPositiveButton("Recharge Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Handle the action when the "Recharge Now" button is clicked
                Intent intent = new Intent(ActivityNewHome.this, ActivityRechargeWallet.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        // Add "Cancel" button
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Handle the action when the "Cancel" button is clicked
                dialog.dismiss();
            }
        });

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Closes the DBAdapter opened in onCreate and initViews; this also runs when onCreate returned
     * early for missing registration data, because the adapter was opened before that check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; the adapter is a shared instance from getInstance.
        adapter.close();
    }

    /**
     * Marks the wallet as downloaded so later starts skip the download, refreshes isPaid,
     * isBlocked and the premium badge, then runs checkPayment.
     */
    @Override
    public void downloadRechargeWalletCompleted() {
        // Only this success path sets the flag true; the failure and no-data paths set it false so
        // the download runs again next time.
        sharedClass.saveRechargeDownloaded(true);
        isPaid = Utility.isPaid(this,true,"1");
        isBlocked = Utility.isDateBlocked(this);
        if (Utility.isPaid(this,false,"1")) {
            img_premium.setVisibility(View.VISIBLE);
        } else {
            img_premium.setVisibility(View.GONE);
        }
        checkPayment();
    }

    @Override
    public void downloadRechargeWalletFailed() {
        // On failure the badge and payment check use whatever wallet data is already stored.
        sharedClass.saveRechargeDownloaded(false);
        if (Utility.isPaid(this,false,"1")) {
            img_premium.setVisibility(View.VISIBLE);
        } else {
            img_premium.setVisibility(View.GONE);
        }
        checkPayment();
    }

    @Override
    public void downloadRechargeWalletNoData() {
        // Same handling as a failure: retry on the next creation, badge and check from stored
        // data.
        sharedClass.saveRechargeDownloaded(false);
        if (Utility.isPaid(this,false,"1")) {
            img_premium.setVisibility(View.VISIBLE);
        } else {
            img_premium.setVisibility(View.GONE);
        }
        checkPayment();
    }


    /**
     * The banner and role upload/download listener methods below have no action here.
     */
    @Override
    public void DownloadBanner() {

    }

    @Override
    public void OnDownloadSuccessfully() {

    }

    @Override
    public void OnDownloadFailed() {

    }

    @Override
    public void RoleAlreadyExists(String role) {

    }

    @Override
    public void OnUploadSuccessfully() {

    }

    @Override
    public void OnUploadFailed() {

    }

    /**
     * Public so fragments can switch to the report page; selectNavItem(0) moves the pager and
     * updates the bottom bar.
     */
    public void openVoterReportFragment() {
        // Switch bottom navigation to the "Report" tab
        selectNavItem(0); // 0 = Report fragment
    }

    /**
     * Shows the heading drawer item in every mode except the default "ELECTION_MANAGEMENT";
     * returns without changes if the item is not in the menu.
     */
    public void updateHeadingMenuVisibility() {

        // Reads from the default shared preferences, which clearSharedPreferences does not clear,
        // so the mode survives logout and restart.
        String mode = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("user_preference_mode", "ELECTION_MANAGEMENT");

        MenuItem item = navigationView.getMenu().findItem(R.id.item_heading);

        if (item == null) return; // safety check

        // A missing preference falls back to "ELECTION_MANAGEMENT", so the item is hidden until
        // another mode is saved.
        if ("ELECTION_MANAGEMENT".equals(mode)) {
            item.setVisible(false);   // hide menu
        } else {
            item.setVisible(true);    // show menu
        }
    }

    /**
     * No action is taken on the selected custom description.
     */
    @Override
    public void onShareCustomDescriptionSelected(String customDescription) {

    }
}
