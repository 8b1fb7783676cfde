/*
 * Lists registered users for one role within the area given by the AC_NO, LOCAL_BODY_ID and
 * WARD_NO intent extras, loaded from a remote API. onCreate reads the extras, builds the views,
 * sets up pull-to-refresh and the action bar, then fetches if the device is online; a swipe
 * repeats the fetch. fetchTeamMembers sends the extras, stored preference values and a bearer
 * token through Retrofit, and its callback fills membersList and shows either the list with a
 * count or the empty view. The adapter is created once over membersList and later only notified,
 * so the list must be changed in place rather than replaced.
 */
package com.alnovia.alnovia.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.TeamMembersAdapter;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.beans.RegisteredUserResponse;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamMembersActivity extends AppCompatActivity {

    private static final String TAG = "TeamMembersActivity";

    private RecyclerView membersRecyclerView;
    private TeamMembersAdapter membersAdapter;
    private View emptyView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<RegisteredUserResponse.RegisteredUser> membersList;
    private PreferenceHelper preferenceHelper;
    private TextView txtCount;

    private CheckWifi_MobileConnectClass checkWifiMobileConnect;

    private TextView txtTitle;

    // Intent extras
    private int roleId;
    /**
     * Filled by getIntentData before initViews, which uses roleName for the title; acno,
     * localBodyId and wardNo are parsed as integers when fetching.
     */
    private String roleName,acno,localBodyId,wardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_members);

        // Get data from intent
        getIntentData();

        // Initialize views
        initViews();

        // Setup swipe refresh
        setupSwipeRefresh();

        addActionBar();

        // Load team members
        if(checkWifiMobileConnect.checkConnectivity()) {
            // initViews must have run before this check, because it is what creates
            // checkWifiMobileConnect.
            fetchTeamMembers();
        } else {
            checkWifiMobileConnect.noNetwork();
        }
    }

    private void getIntentData() {
        // roleId defaults to 0 when the extra is absent, and string extras default to null; a null
        // roleName falls back to "Team Members" in both the action bar and the header text.
        roleId = getIntent().getIntExtra("ROLE_ID", 0);
        roleName = getIntent().getStringExtra("ROLE_NAME");
        acno = getIntent().getStringExtra("AC_NO");
        localBodyId = getIntent().getStringExtra("LOCAL_BODY_ID");
        wardNo = getIntent().getStringExtra("WARD_NO");

        // Get authentication data from PreferenceHelper
        preferenceHelper = new PreferenceHelper(this);

    }

    private void addActionBar(){
        try{
            // -1 is opaque white as an ARGB int, so the title is tinted black to stay readable. If
            // the theme provides no action bar, the null result throws here and the catch only
            // logs, leaving the bar unstyled.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(-1));
            String title = roleName;

            title = title != null ? title : "Team Members";
            SpannableString s = new SpannableString(title);
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initViews() {

        membersRecyclerView = findViewById(R.id.membersRecyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        txtTitle = findViewById(R.id.txt_title);
        txtCount = findViewById(R.id.txt_count);
        emptyView = findViewById(R.id.emptyView);

        membersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        membersList = new ArrayList<>();

        // Initialize CheckWifi_MobileConnectClass for connectivity checking
        checkWifiMobileConnect = new CheckWifi_MobileConnectClass(this);

        // Set title
        txtTitle.setText(roleName != null ? roleName : "Team Members");
    }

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

    private void refreshData() {
        // A swipe already shows the indicator before onRefresh fires; this guard turns it on when
        // refreshData is reached some other way.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }

        if(checkWifiMobileConnect.checkConnectivity()) {
            fetchTeamMembers();
        } else {
            checkWifiMobileConnect.noNetwork();
            stopRefreshing(); // Stop refreshing if no internet
        }
    }

    /**
     * Precondition: AC_NO, LOCAL_BODY_ID and WARD_NO must be decimal integer strings, since
     * Integer.parseInt throws NumberFormatException on null or other text before any request is
     * made. The token comes from the AuthPrefs file, while ecollegeid and the division come from
     * PreferenceHelper; roleId is sent as its decimal string.
     */
    private void fetchTeamMembers() {
        // Get token from SharedPreferences
        String token = "Bearer " + getAccessToken();

        // Create the API call
        AlnoviaApiService apiService = APIClientNew.getClient(this);

        // Get user details from PreferenceHelper
        int ecollegeid = preferenceHelper.getECOLLEGEID();

        Call<RegisteredUserResponse> call = apiService.getRegisterUserLocalBody(
                Integer.parseInt(acno),
                Integer.parseInt(localBodyId),
                Integer.parseInt(wardNo),
                ecollegeid,
                preferenceHelper.getDivision(),
                String.valueOf(roleId),
                token
        );

        call.enqueue(new Callback<RegisteredUserResponse>() {
            @Override
            public void onResponse(Call<RegisteredUserResponse> call, Response<RegisteredUserResponse> response) {
                // A load counts as successful only with an HTTP 2xx code, a body, its success flag
                // set and non-null data; every other outcome shows the empty view and leaves
                // membersList as it was.
                if (response.isSuccessful() && response.body() != null) {
                    RegisteredUserResponse registeredUserResponse = response.body();

                    if (registeredUserResponse.isSuccess() && registeredUserResponse.getData() != null) {
                        // Clear existing data and add new data
                        membersList.clear();
                        // Clearing and refilling keeps the same list instance the adapter holds,
                        // so notifyDataSetChanged in updateAdapter shows the new rows.
                        membersList.addAll(registeredUserResponse.getData());

                        // Update UI
                        updateUI();

                        Log.d(TAG, "Team members loaded successfully: " + membersList.size() + " members");
                    } else {
                        Log.e(TAG, "Team members API returned unsuccessful");
                        showEmptyView();
                    }
                } else {
                    Log.e(TAG, "Team members Response failed: " + response.code());
                    showEmptyView();
                }

                // Stop refreshing
                stopRefreshing();
            }

            @Override
            public void onFailure(Call<RegisteredUserResponse> call, Throwable t) {
                Log.e(TAG, "Team members API call failed: " + t.getMessage());
                showEmptyView();

                // Stop refreshing
                stopRefreshing();
            }
        });
    }

    private void updateUI() {
        // A successful but empty result still goes through showEmptyView, which also resets the
        // count text to zero.
        if (membersList.isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
            // Update count display
            txtCount.setText("Total: " + membersList.size());
            updateAdapter();
        }
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        membersRecyclerView.setVisibility(View.GONE);
        txtCount.setText("Total: 0");
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        membersRecyclerView.setVisibility(View.VISIBLE);
    }

    private void updateAdapter() {
        // The first non-empty load creates the adapter; later loads only notify it, which works
        // only while membersList stays the same object.
        if (membersAdapter == null) {
            membersAdapter = new TeamMembersAdapter(membersList, this);
            membersRecyclerView.setAdapter(membersAdapter);
        } else {
            membersAdapter.notifyDataSetChanged();
        }
    }

    private void stopRefreshing() {
        // Ensure we stop refreshing on UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread runs the block at once when already on the main thread and posts
                // it otherwise; the check skips the call when no refresh is in progress.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private String getAccessToken() {
        // Reads the token from the private AuthPrefs file; when none is saved, the default is
        // returned and used as is.
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return prefs.getString("access_token", "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in addActionBar; it is handled as a normal
        // back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
