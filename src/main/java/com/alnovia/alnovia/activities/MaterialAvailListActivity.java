/*
 * Lists the material availability records kept by DBAdapter, one row per record drawn from the
 * item_material_avail binding, under a header text and an Add button built in code. The list is
 * reloaded each time the screen comes back to the front, so records saved in the form appear on
 * return. The server id carries the upload state: "0" tags the row as not uploaded and blocks the
 * tap that would open the record for editing.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ItemMaterialAvailBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialAvailBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Election material availability: the stored district material records; Add opens the entry form
 * (MaterialAvailActivity), a tap on an uploaded record opens it for editing.
 */
public class MaterialAvailListActivity extends AppCompatActivity {

    DBAdapter dbAdapter;
    /**
     * Serves both as the list header and as the empty-state message; onResume picks its text from
     * whether the adapter holds any record.
     */
    TextView empty;
    ArrayAdapter<MaterialAvailBeens> adapter;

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
                startActivity(new Intent(MaterialAvailListActivity.this, MaterialAvailActivity.class));
            }
        });
        root.addView(add);
        // Resource id 0 is never inflated because getView is overridden and builds every row from
        // the binding.
        adapter = new ArrayAdapter<MaterialAvailBeens>(this, 0, new ArrayList<MaterialAvailBeens>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound with bind instead of being inflated again, so
                // scrolling reuses the existing views.
                ItemMaterialAvailBinding row = convertView == null
                        ? ItemMaterialAvailBinding.inflate(getLayoutInflater(), parent, false) : ItemMaterialAvailBinding.bind(convertView);
                MaterialAvailBeens b = getItem(position);
                // The first line is the date, followed by "  (not uploaded)" only when the server
                // id is "0"; the ballot unit count goes on the next line.
                row.txtvBalletUnit.setText(b.getDate() + ("0".equals(b.getServer_id()) ? "  (not uploaded)" : "") + "\nBallot unit: " + b.getBallet_unit());
                row.txtvBrassSeal.setText("Brass seal: " + b.getBrass_seal());
                row.txtvControlUnit.setText("Control unit: " + b.getControl_unit());
                row.txtvMarkerPen.setText("Marker pen: " + b.getMarker_pen());
                row.txtvPaperSeal.setText("Paper seal: " + b.getPaper_seal());
                row.txtvSpecialTag.setText("Special tag: " + b.getSpecial_tag());
                return row.getRoot();
            }
        };
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MaterialAvailBeens b = adapter.getItem(position);
                // Edits are matched by server id; a record the server has not acknowledged is sent
                // again with the next save instead.
                if ("0".equals(b.getServer_id())) {
                    Toast.makeText(MaterialAvailListActivity.this, "Not uploaded yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the edit flag and the local row id, not the record itself.
                startActivity(new Intent(MaterialAvailListActivity.this, MaterialAvailActivity.class)
                        .putExtra("edit", true).putExtra("local_id", b.getId()));
            }
        });
        root.addView(list);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before addAll keeps each visit from appending duplicates, and reloading here
        // rather than in onCreate picks up records saved or edited in MaterialAvailActivity after
        // returning.
        adapter.clear();
        adapter.addAll(dbAdapter.getAllMaterialDetails());
        empty.setText(adapter.isEmpty() ? "No material records" : "Material availability");
    }
}
