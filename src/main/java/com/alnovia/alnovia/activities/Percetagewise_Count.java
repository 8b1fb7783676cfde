/*
 * Fills a table on each search from per-part voter and colour counts in the local database for the
 * chosen colour. It computes each part's share and adds a row for every part at or above the
 * chosen percentage, under a fresh header.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ActivityPercetagewiseCountBinding;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * Mybarchart's percentage-wise count: the parts where one support colour (Green 1, Red 2, Orange 3,
 * as Mybarchart counts them) holds at least the chosen share of the voters, with the part's voters,
 * the colour's voters and the share.
 */
public class Percetagewise_Count extends AppCompatActivity {

    /**
     * The order of COLOURS matters: a spinner position plus one is the colour code sent to the
     * query, so Green becomes "1".
     */
    private static final String[] COLOURS = {"Green", "Red", "Orange"};
    private static final String[] PERCENTS = {"0", "10", "20", "30", "40", "50", "60", "70", "80", "90"};
    private ActivityPercetagewiseCountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPercetagewiseCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.spinnerColor.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, COLOURS));
        binding.spinnerPercent.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, PERCENTS));
        binding.search.setOnClickListener(v -> showParts());
    }

    private void showParts() {
        int least = Integer.parseInt(PERCENTS[binding.spinnerPercent.getSelectedItemPosition()]);
        String colour = String.valueOf(binding.spinnerColor.getSelectedItemPosition() + 1);
        // Clearing the table first stops repeated searches from stacking one table under another.
        binding.tableLayout.removeAllViews();
        addRow("Part", "Voters", COLOURS[binding.spinnerColor.getSelectedItemPosition()], "%");
        for (String[] part : DBAdapter.getInstance(this).getColourCountsByPart(colour)) {
            // Each entry holds the part number, its voters and the colour's voters. The share uses
            // integer division, so it is rounded down: 37 of 120 gives 3700 / 120 = 30, which
            // passes a 30% threshold but not a 40% one.
            int percent = Integer.parseInt(part[2]) * 100 / Integer.parseInt(part[1]);
            // With 0 chosen, every part returned is listed.
            if (percent >= least) {
                addRow(part[0], part[1], part[2], String.valueOf(percent));
            }
        }
    }

    private void addRow(String... cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            text.setPadding(16, 4, 16, 4);
            row.addView(text);
        }
        binding.tableLayout.addView(row);
    }
}
