/*
 * Shows the stored contesting candidates as a list of plain-text rows, one per candidate. The
 * cursor from DBAdapter.getNominationCandidates is turned into text with two helpers: join puts
 * the first three columns on one line, and line adds a labelled line for each later column that
 * has a value. The cursor is closed even if reading fails, and an empty result shows a single "no
 * data" row.
 */
package com.alnovia.alnovia.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The stored contesting candidates (downloaded by ContestingCandidates): with extras distId,
 * localBodyId and wardNo only that ward's, without them every stored one. Each row gives the
 * candidate's name, party, symbol, mobile and address.
 */
public class ShowNominationCandidates extends AppCompatActivity {
    DBAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        String lbName = getIntent().getStringExtra("LocaBodyName");
        String wardNo = getIntent().getStringExtra("wardNo");
        // The title is set only when a local body name was passed; the ward is added as " -
        // <ward>" only when that extra is also present.
        if (getSupportActionBar() != null && lbName != null) {
            getSupportActionBar().setTitle(lbName + (wardNo == null ? "" : " - " + wardNo));
        }

        adapter = DBAdapter.getInstance(this);
        // The adapter is opened before the query, and the cursor is read straight after it.
        adapter.open();
        ArrayList<String> rows = new ArrayList<>();
        // The three extras go straight to the query and may each be null when the screen is opened
        // without them.
        Cursor c = adapter.getNominationCandidates(getIntent().getStringExtra("distId"),
                getIntent().getStringExtra("localBodyId"), wardNo);
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (c.moveToNext()) {
                StringBuilder sb = new StringBuilder();
                // Columns 0 to 2 form the first line, for example "Ram", null, " Patil " gives
                // "Ram Patil".
                sb.append(join(c.getString(0), c.getString(1), c.getString(2)));
                line(sb, "Ward", c.getString(3));
                line(sb, "Party", c.getString(4));
                line(sb, "Symbol", c.getString(5));
                line(sb, "Mobile", c.getString(6));
                line(sb, "Address", c.getString(7));
                rows.add(sb.toString());
            }
        } finally {
            c.close();
        }
        // With no candidates the list shows one message row, so the screen is not left blank.
        if (rows.isEmpty()) {
            rows.add(getString(R.string.no_data_found));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Trims each part, skips null or blank ones, and puts exactly one space between those kept;
     * with no usable part it returns "".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p != null && !p.trim().isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(p.trim());
        }
        return sb.toString();
    }

    /**
     * Adds "\nLabel: value" only for a non-blank value, so a missing mobile number leaves no empty
     * "Mobile:" line.
     */
    private static void line(StringBuilder sb, String label, String value) {
        if (value != null && !value.trim().isEmpty()) sb.append('\n').append(label).append(": ").append(value.trim());
    }
}
