/*
 * Builds its form in code (two numeric fields, a submit button and a list), opens the shared
 * DBAdapter once in onCreate, and on each submit reads the stored sections for the typed AC and
 * part. It hands those sections to AdpterVoterCount to fill the list. The adapter must be open
 * before showCounts queries it, which the order of steps in onCreate ensures.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdpterVoterCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Control chart report (ControlChartHomeActivity): for an AC and part number, one row per stored
 * section with its voters counted by verification status and the wards assigned (AdpterVoterCount).
 */
public class VoterCount extends AppCompatActivity {
    DBAdapter dbAdapter;
    EditText edit_acno, edit_partno;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout resource is used: the views are stacked vertically in the order they are
        // added, so the list sits under the button and takes what space is left.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        edit_acno = new EditText(this);
        edit_acno.setHint("AC No");
        edit_acno.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_partno = new EditText(this);
        edit_partno.setHint("Part No");
        edit_partno.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button show = new Button(this);
        show.setText(R.string.submit);
        listView = new ListView(this);
        root.addView(edit_acno);
        root.addView(edit_partno);
        root.addView(show);
        root.addView(listView);
        setContentView(root);

        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        show.setOnClickListener(v -> showCounts());
    }

    /**
     * Both fields are trimmed first, so input of only spaces counts as empty and stops with a
     * toast before any query runs.
     */
    private void showCounts() {
        String acNo = edit_acno.getText().toString().trim();
        String partNo = edit_partno.getText().toString().trim();
        if (acNo.isEmpty() || partNo.isEmpty()) {
            Toast.makeText(this, "Enter AC No and Part No", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<SectionAddressBeens> sections = dbAdapter.getSectionAddressListNew(acNo, partNo, null);
        if (sections.isEmpty()) {
            Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
        }
        // The adapter is set even when no section came back, so an empty result replaces the rows
        // of an earlier submit instead of leaving them on screen.
        listView.setAdapter(new AdpterVoterCount(sections, this));
    }
}
