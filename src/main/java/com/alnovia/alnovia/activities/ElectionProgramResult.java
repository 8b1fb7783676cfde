/*
 * Builds its views in code: a message TextView above a ListView. It fills the list with one row
 * per schedule entry of the program named by the "LocalID" extra, and shows "No Data Found" only
 * when there are no entries.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/** The schedule (events with from / to dates) of the election program passed as "LocalID". */
public class ElectionProgramResult extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        final ArrayList<String> rows = new ArrayList<>();
        // Each entry is read as event, from value and to value. For example, {"Polling", "D1",
        // "D2"} becomes "Polling\nD1 - D2", and a null or empty third value gives just
        // "Polling\nD1".
        for (String[] e : dbAdapter.getElectionProgramSchedule(getIntent().getStringExtra("LocalID"))) {
            rows.add(e[0] + "\n" + e[1] + (e[2] == null || e[2].isEmpty() ? "" : " - " + e[2]));
        }
        // Leaves the message empty when there are rows, so only the list shows.
        empty.setText(rows.isEmpty() ? "No Data Found" : "");
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        root.addView(listView);
        setContentView(root);
    }
}
