/*
 * Counts voters per reward id from the voter table, names each id from reward_data, and draws one
 * pie slice per id. Each slice's x index equals its position in rewardIds and rewardNames. Those
 * two lists are filled in the same loop, so a tapped slice's index finds the id and name to pass
 * to ActivityRewardVoterList along with the ward number.
 */
package com.alnovia.alnovia.rewards;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.databinding.ActivityRewardRecordAnalysisBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rewarded voters per reward (from the polling-day report's "rewarded" card): a pie slice per
 * reward with its voter count. A slice opens ActivityRewardVoterList of that reward, "show all"
 * the list of every rewarded voter.
 */
public class ActivityRewardRecordAnalysis extends AppCompatActivity {
    private ActivityRewardRecordAnalysisBinding binding;
    /**
     * Parallel lists indexed by slice: position i holds the id and the display name of the slice
     * whose x index is i.
     */
    private final List<String> rewardIds = new ArrayList<>();
    private final List<String> rewardNames = new ArrayList<>();
    private String wardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRewardRecordAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // wardNo can be null; the label is then blank, and a null extra is still passed on.
        wardNo = getIntent().getStringExtra("wardNo");
        binding.tvWardNo.setText(wardNo == null ? "" : "Ward No : " + wardNo);
        binding.tvShowAll.setText("Show All");
        binding.tvShowAll.setOnClickListener(v -> startActivity(new Intent(this, ActivityRewardVoterList.class)
                .putExtra("wardNo", wardNo).putExtra("showAll", true)));
        loadChart();
    }

    private void loadChart() {
        // Voters with a reward, counted per reward id ("NA" or empty = none given).
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        // LinkedHashMap keeps ids in the order they are first met in the voter scan, which fixes
        // the slice order and their x indexes.
        Map<String, Integer> counts = new LinkedHashMap<>();
        // The filter arguments choose which voters are scanned; only each voter's reward id is
        // read here.
        for (Countrybean voter : dbAdapter.applyACAndColorFilters(OtherConstants.ACNO_new + "", 5)) {
            String id = voter.getRewardId();
            if (id == null || id.isEmpty() || "NA".equals(id)) continue;
            Integer n = counts.get(id);
            // Example: voters with ids "3", "5", "3" give {3=2, 5=1}.
            counts.put(id, n == null ? 1 : n + 1);
        }
        RewardDataSource source = new RewardDataSource(this);
        source.open();
        List<RewardData> rewards = source.getAllRewards();
        List<Entry> entries = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            String name = "Reward #" + e.getKey();
            for (RewardData r : rewards) {
                // There is no break, so if several rows share the server id the last one's name
                // wins; with no match the fallback, for example "Reward #3", stays.
                if (e.getKey().equals(r.getServerid())) name = r.getRewardName();
            }
            // The x index is taken before adding, so {3=2, 5=1} gives entries (2 at 0) and (1 at
            // 1), matching the positions in rewardIds.
            entries.add(new Entry(e.getValue(), rewardIds.size()));
            rewardIds.add(e.getKey());
            rewardNames.add(name);
        }
        // With no rewarded voter the chart gets only its empty text; no data and no listener are
        // set.
        if (entries.isEmpty()) {
            binding.pieChart.setNoDataText("No rewarded voters");
            return;
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Six colours; the chart reuses them in turn when there are more slices.
        dataSet.setColors(Color.rgb(76, 175, 80), Color.rgb(33, 150, 243), Color.rgb(255, 152, 0),
                Color.rgb(233, 30, 99), Color.rgb(156, 39, 176), Color.rgb(0, 150, 136));
        binding.pieChart.setData(new PieData(rewardNames, dataSet));
        binding.pieChart.setDescription("");
        binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // getXIndex is the position assigned above, so it indexes both lists directly.
                int i = e.getXIndex();
                startActivity(new Intent(ActivityRewardRecordAnalysis.this, ActivityRewardVoterList.class)
                        .putExtra("wardNo", wardNo).putExtra("rewardId", rewardIds.get(i))
                        .putExtra("rewardName", rewardNames.get(i)));
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }
}
