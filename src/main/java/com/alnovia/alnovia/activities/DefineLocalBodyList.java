/*
 * Lists the defined local bodies stored in the local database, filtered by a local-body type
 * spinner and a district spinner, and opens DefineLocalBodyActivity to add or edit one. onCreate
 * builds the action bar, binds the views and listeners, then fills both spinners. Any selection
 * change, and any RESULT_OK return from the editor, reloads the list through setDefinedLocalBody.
 * District labels and district ids are kept in two parallel lists, so a spinner position maps to a
 * district id. The loaded bean list is shared with the row click handler, which uses it to find
 * the server id of the tapped row.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterDefineLocalbody;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DefineLocalBodyBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DefineLocalBodyList extends AppCompatActivity implements View.OnClickListener, OnItemClickListener, AdapterView.OnItemSelectedListener {

    FloatingActionButton fab_add;
    Spinner spinner_lbtype, spinner_dist;
    RecyclerView recycler_localbody;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter dbAdapter;
    /**
     * Index-aligned with showDistrictIdList: entry i of each describes the same spinner entry, and
     * index 0 is the "Select District" prompt, paired with id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();

    /**
     * Holds the rows currently shown; onItemClick indexes into it, so it must be replaced together
     * with the adapter, as setDefinedLocalBody does.
     */
    ArrayList<DefineLocalBodyBean> al_local_body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_local_body_list);

        // initUI must run before the spinner setup, because setLocalBodyType and setDistrictData
        // use the spinner fields and dbAdapter that it assigns.
        addActionBar();
        initUI();
        setLocalBodyType();
        setDistrictData();

    }

    public void addActionBar() {
        androidx.appcompat.app.ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(R.layout.custome_show_title);
        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI() {
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        al_local_body = new ArrayList<>();

        fab_add = findViewById(R.id.fab_add);
        recycler_localbody = findViewById(R.id.recycler_localbody);
        spinner_lbtype = findViewById(R.id.spinner_lbtype);
        spinner_dist = findViewById(R.id.spinner_dist);

        fab_add.setOnClickListener(this);
        spinner_lbtype.setOnItemSelectedListener(this);
        spinner_dist.setOnItemSelectedListener(this);
    }

    public void setDefinedLocalBody() {
        // The type filter is the spinner position itself, so "Municipal Council" at position 2 is
        // sent as "2", and the prompt is sent as "0".
        String strRole = String.valueOf(spinner_lbtype.getSelectedItemPosition());
        int distPosition = spinner_dist.getSelectedItemPosition();
        // When the district table is empty, no adapter is set, the spinner reports a negative
        // position, and the filter falls back to "0". Otherwise position 3 maps to
        // showDistrictIdList.get(3), the id of the third district read.
        String sub_zone = distPosition < 0 ? "0" : String.valueOf(showDistrictIdList.get(distPosition));
        al_local_body = dbAdapter.getAllDefinedLocalBody(strRole, sub_zone);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_localbody.setLayoutManager(layoutManager);
        // This activity is passed as the click listener, so row taps come back to onItemClick with
        // the row position.
        AdapterDefineLocalbody adapterDefineLocalbody = new AdapterDefineLocalbody(this, al_local_body, this);
        recycler_localbody.setAdapter(adapterDefineLocalbody);
    }

    public void setLocalBodyType() {
        List<String> categories = new ArrayList<String>();
        // Position 0 is the prompt; the numbers beside the later entries are the positions sent as
        // the type filter.
        categories.add("Select Localbody");
        categories.add("Municipal Corporation");  //1
        categories.add("Municipal Council");      //2
        categories.add("Nagar Panchayat");       //3
        categories.add("Zilla Parishad");       //4
        categories.add("Panchayat Samiti");    //5
        categories.add("Gram Panchayat");     //6

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);

        // attaching data adapter to spinner
        spinner_lbtype.setAdapter(dataAdapter);
    }

    private void setDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // The placeholder id for the prompt keeps the id list aligned with the label list.
        showDistrictIdList.add(0);
        Cursor districtCursor = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (districtCursor.getCount() > 0) {
            if (districtCursor.moveToFirst()) {
                do {
                    // Each label reads "id-English name", while the bare id goes into the parallel
                    // list at the same index.
                    showDistrictList.add(districtCursor.getInt(districtCursor.getColumnIndex(BaseColumn.District.DIST_ID)) + "-" + districtCursor.getString(districtCursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(districtCursor.getInt(districtCursor.getColumnIndex(BaseColumn.District.DIST_ID)));

                } while (districtCursor.moveToNext());
                // The adapter is attached only when at least one district row was read; otherwise
                // the spinner keeps no adapter.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, showDistrictList);
                stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinner_dist.setAdapter(stateAdapter);
            }

        } else {
            // With an empty table the prompt label is removed as well, so the label list ends up
            // empty.
            showDistrictList.clear();
        }
        districtCursor.close();
    }

    @Override
    public void onClick(View view) {

        // The add button opens the editor in create mode with server id "0". Add and edit share
        // request code 4579, so onActivityResult handles them the same way.
        if (view.getId() == R.id.fab_add) {
            Intent intent = new Intent(this, DefineLocalBodyActivity.class);
            intent.putExtra("edit", false);
            intent.putExtra("server_id", "0");

            startActivityForResult(intent, 4579);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4579) {
            // Only a RESULT_OK return reloads the list; a cancelled editor leaves the rows as they
            // were.
            if (resultCode == RESULT_OK) {
                setDefinedLocalBody();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Edit mode passes the tapped row's server id; the position is an index into al_local_body
        // as it was last loaded.
        Intent intent = new Intent(this, DefineLocalBodyActivity.class);
        intent.putExtra("edit", true);
        intent.putExtra("server_id", al_local_body.get(position).getServer_id());

        startActivityForResult(intent, 4579);
    }

    @Override
    public void onLongClick(int position, Object b) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

        // Both spinners trigger the same reload, which reads the current selection of each
        // spinner, so a change to either one applies both filters.
        if (parent.getId() == R.id.spinner_lbtype) {
            setDefinedLocalBody();
        } else if (parent.getId() == R.id.spinner_dist) {
            setDefinedLocalBody();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
