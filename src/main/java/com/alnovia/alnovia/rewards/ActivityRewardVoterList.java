/*
 * Shows a list of voters from the local database for the reward screens. onCreate reads the
 * wardNo, rewardId, rewardName and showAll extras, styles the action bar, opens both data sources,
 * fills voterList and passes that same list to an AdapterRewardVoter for the RecyclerView. With
 * showAll set, every row from the database filter is shown; otherwise only voters whose reward id
 * equals the rewardId extra are shown. The DBAdapter opened in loadVoterData is closed in
 * onDestroy.
 */
package com.alnovia.alnovia.rewards;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ActivityRewardVoterList extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView tvVoterCount;
    private Button btnExportToExcel;
    private AdapterRewardVoter adapter;
    private String wardNo;
    private String rewardId;
    private String rewardName;
    /**
     * Stays false when the intent carries no "showAll" extra, which selects the filtered view.
     */
    private boolean showAll = false;
    /**
     * loadVoterData fills this list in place, and the adapter is given this same object, so the
     * two always share the rows.
     */
    private ArrayList<Countrybean> voterList = new ArrayList<>();
    private RewardDataSource rewardDataSource;
    DBAdapter dbAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_voter_list);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        wardNo = getIntent().getStringExtra("wardNo");
        rewardId = getIntent().getStringExtra("rewardId");
        rewardName = getIntent().getStringExtra("rewardName");
        // The extras must be read before addActionBar, because the title depends on showAll.
        showAll = getIntent().getBooleanExtra("showAll", false);

        addActionBar();

        recyclerView = findViewById(R.id.recyclerViewRewardVoters);
        tvVoterCount = findViewById(R.id.tvVoterCount);
        btnExportToExcel = findViewById(R.id.btnExportToExcel);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        rewardDataSource = new RewardDataSource(this);
        dbAdapter = new DBAdapter(this);

        rewardDataSource.open();

        // The data must load after tvVoterCount is looked up, since loadVoterData writes the count
        // into it, and before the adapter below is built from voterList.
        loadVoterData();

        adapter = new AdapterRewardVoter(voterList);
        recyclerView.setAdapter(adapter);

        btnExportToExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportToExcel();
            }
        });
    }

    private void addActionBar() {
        try {
            String title = showAll ? "All Reward Records" : "Reward Record Analysis";
            // The title is wrapped in an HTML font tag so Html.fromHtml renders it dark grey.
            // getSupportActionBar returns null when the theme has no action bar, and the catch
            // then skips all remaining styling.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + title + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadVoterData() {

        dbAdapter.open();

        // Both branches below start from this result, which is fetched with
        // OtherConstants.ACNO_new converted to a string and the fixed argument 5.
        ArrayList<Countrybean> wardVoters = dbAdapter.applyACAndColorFilters(OtherConstants.ACNO_new+"", 5);

        // Clearing first stops a repeated call from appending the same voters twice.
        voterList.clear();

        if (showAll) {
            voterList.addAll(wardVoters);
        } else {
            for (Countrybean voter : wardVoters) {
                // Calling equals on the extra means a voter whose reward id is null never matches.
                // For example, with rewardId "3", voters holding "3" are kept and those holding
                // "0" or null are dropped.
                if (rewardId.equals(voter.getRewardId())) {
                    voterList.add(voter);
                }
            }
        }

        // The count is taken from the filtered list, so 40 loaded rows with 12 matches shows
        // "Voter Count : 12".
        tvVoterCount.setText("Voter Count : " + voterList.size());
    }
    private void exportToExcel() {
        Toast.makeText(this, "Export to Excel - Coming Soon", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in addActionBar arrives as android.R.id.home and is handled as
        // Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the DBAdapter that loadVoterData opened.
        dbAdapter.close();
        super.onDestroy();
    }
}
