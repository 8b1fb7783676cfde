/*
 * Shows every stored material requirement as one text line per local body and opens the tapped one
 * in MaterialRequirementActivity with the keys that identify it. Two lists run side by side:
 * required holds the records and adapter holds their display strings, both filled in the same
 * order in onResume, so a tapped position indexes straight into required. Both are rebuilt on
 * every resume, so entries saved after Add or an edit show up on return.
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

import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialRequiredBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Election material requirement: the stored requirements per local body; Add chooses the program /
 * local body (AddCandidateResultHome, type 2), a tap opens that requirement (MaterialRequirementActivity).
 */
public class MaterialRequiredList extends AppCompatActivity {

    DBAdapter dbAdapter;
    TextView empty;
    ArrayAdapter<String> adapter;
    /**
     * Must stay index-aligned with adapter; replace it only together with rebuilding the adapter,
     * as onResume does.
     */
    ArrayList<MaterialRequiredBeens> required = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbAdapter = DBAdapter.getInstance(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(this);
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        Button add = new Button(this);
        add.setText("Add");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value under "local_id" is the int 2, not a String, so the receiving screen
                // must read it as an int.
                startActivity(new Intent(MaterialRequiredList.this, AddCandidateResultHome.class).putExtra("local_id", 2));
            }
        });
        root.addView(add);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Valid because a position in the list view equals the index in required, both
                // filled in one loop.
                MaterialRequiredBeens b = required.get(position);
                // Hands over program, district, local body type and name;
                // MaterialRequirementActivity looks the record up by program, district and local
                // body name.
                startActivity(new Intent(MaterialRequiredList.this, MaterialRequirementActivity.class)
                        .putExtra("epid", b.getEpid()).putExtra("dist_id", b.getDist_id())
                        .putExtra("lb_type", b.getLb_type()).putExtra("local_body", b.getLb_name()));
            }
        });
        root.addView(list);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        required = dbAdapter.getAllMaterialRequired();
        adapter.clear();
        for (MaterialRequiredBeens b : required) {
            // Each row is the local body name, then the booth, control unit, ballot unit, memory
            // unit and battery counts on a second line.
            adapter.add(b.getLb_name() + "\nBooths: " + b.getTotal_booths() + "  CU: " + b.getControl_unit() + "  BU: " + b.getBallet_unit()
                    + "  Memory: " + b.getMemory_unit() + "  Battery: " + b.getBattery());
        }
        empty.setText(required.isEmpty() ? "No material requirement" : "Material requirement");
    }
}
