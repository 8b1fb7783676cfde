/*
 * Entry screen that, on a first run, lists six feature shortcuts in a vertical RecyclerView, and
 * otherwise forwards straight to ActivityNewHome. The choice rests on a boolean in the
 * "LakshavedhPrefs" shared preferences, which this class only reads.
 */
package com.alnovia.alnovia.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.MatchDashboardActivity;
import com.alnovia.alnovia.dashboard.MenuAdapter;
import com.alnovia.alnovia.dashboard.bean.MenuItem;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoterFilters;

import java.util.ArrayList;
import java.util.List;

public class ActivityDashBoard extends AppCompatActivity {
    private RecyclerView recyclerView;
    private List<MenuItem> menuItems;
    private MenuAdapter adapter;
    public static final String PREFS_NAME = "LakshavedhPrefs";
    /**
     * Missing key counts as a first run, because isFirstTime reads it with a default of true.
     */
    public static final String KEY_FIRST_TIME = "isFirstTime";

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dash_board);

        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets to keep the menu visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Returns before the list is built, so a redirected launch never inflates the menu; finish
        // removes this screen from the back stack.
        if (!isFirstTime()) {
            startActivity(new Intent(this, ActivityNewHome.class));
            finish();
            return;
        }

        initializeViews();
        setupRecyclerView();
    }

    private boolean isFirstTime() {
        return getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean(KEY_FIRST_TIME, true);
    }

    private void initializeViews() {
        recyclerView = findViewById(R.id.menuRecyclerView);
    }

    /**
     * Display order follows insertion order; each item pairs an icon, a translated label and the
     * activity class it stands for, and the last entry leads to the regular home screen.
     */
    private void setupRecyclerView() {
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_voter_data, getString(R.string.voter_data_and_reports), VoterAnalysisReportActivity.class));
        menuItems.add(new MenuItem(R.drawable.ic_all_contact_match, getString(R.string.all_contact_discovery), MatchDashboardActivity.class));
        menuItems.add(new MenuItem(R.drawable.ic_war_room, getString(R.string.election_day_war_room), PollingDayReportActivity.class));
        menuItems.add(new MenuItem(R.drawable.ic_voter_management, getString(R.string.voter_management), ActivityNewAdvanceFacility.class));
        menuItems.add(new MenuItem(R.drawable.ic_voter_search, getString(R.string.voter_search), ActivityVoterFilters.class));
        menuItems.add(new MenuItem(R.drawable.ic_continue_dashboard, getString(R.string.continue_to_dashboard), ActivityNewHome.class));

        adapter = new MenuAdapter(this, menuItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
