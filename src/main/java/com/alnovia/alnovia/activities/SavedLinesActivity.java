/*
 * Builds its layout in code: a status text above a list. Both are filled once in onCreate from the
 * subclass's lines(), so a recreated screen reads the database again.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/** A screen listing lines read from this device's database, or "No Data Found". */
public abstract class SavedLinesActivity extends AppCompatActivity {

    /** The lines to list. */
    protected abstract ArrayList<String> lines(DBAdapter dbAdapter);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        // lines() runs on the main thread inside onCreate and must return a list rather than null,
        // since isEmpty is called on the result.
        ArrayList<String> rows = lines(DBAdapter.getInstance(this));
        // When there are rows, the status text stays in the layout with empty text and keeps its
        // padding above the list.
        empty.setText(rows.isEmpty() ? "No Data Found" : "");
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        root.addView(listView);
        setContentView(root);
    }
}
