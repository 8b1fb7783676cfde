/*
 * Lists the know-your-candidate rows read through DBAdapter.getData() and opens CardView for a
 * tapped row. The cursor is read once into two parallel lists, display text and row ids, that grow
 * together, so a list position also indexes the matching id. The whole screen is built in code: a
 * message TextView above a ListView in a vertical LinearLayout.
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

/** The know-your-candidate list saved on this device; a tap opens the candidate's card. */
public class ShowKnowYourCandidateListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        // rows holds the text shown and ids the first column of the same cursor row; both get one
        // entry per loop pass, so index i refers to the same record in each.
        final ArrayList<String> rows = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        android.database.Cursor c = dbAdapter.getData();
        while (c.moveToNext()) {
            ids.add(c.getString(0));
            // Each entry is three lines, from cursor columns 2, 6 and 7 in that order.
            rows.add(c.getString(2) + "\n" + c.getString(6) + "\n" + c.getString(7));
        }
        // The cursor is closed as soon as it has been copied, so nothing below depends on it.
        c.close();
        // The message shows only when the cursor had no rows; otherwise the TextView stays blank
        // above the list.
        empty.setText(rows.isEmpty() ? "No Any Candidate ." : "");
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "pos" carries the tapped row's id string from column 0, not the list position;
                // ids.get(position) works because ids lines up with the adapter's rows.
                startActivity(new Intent(ShowKnowYourCandidateListActivity.this, CardView.class).putExtra("pos", ids.get(position)));
            }
        });
        root.addView(listView);
        setContentView(root);
    }
}
