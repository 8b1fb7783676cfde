/*
 * Shows the active representatives added under one mobile number and lets the user drill down the
 * chain. The "AddUnder" extra selects whose entries are read from the local database, and "Name"
 * is a breadcrumb shown at the top. Tapping a row opens this same activity for that row's mobile
 * number, so each level of the hierarchy becomes a new screen on the back stack.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRepresantive;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

import java.util.ArrayList;

public class ActivityRepresentativeReport extends BaseActivity implements AdapterRepresantive.OnRecyclerItemClick,
        AdapterRepresantive.CheckboxSelectionListener {
    TextView txtv_name;
    RecyclerView recycler_representative;
    ArrayList<AddNumberBeens> addNumberbeenslist;
    DBAdapter dbAdapter;
    String add_under = "", name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_report);

        /*Actionbar*/
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Extras must be read before initUI and showData, because initUI writes name into
        // txtv_name and showData queries by add_under.
        add_under = getIntent().getStringExtra("AddUnder");
        name = getIntent().getStringExtra("Name");
        initUI();
        showData();

    }

    public void initUI() {
        addNumberbeenslist = new ArrayList<>();
        dbAdapter = DBAdapter.getInstance(this);
        addNumberbeenslist = new ArrayList<>();
        recycler_representative = findViewById(R.id.recycler_representative);
        txtv_name = findViewById(R.id.txtv_name);
        txtv_name.setText(name);
    }

    public void showData() {
        addNumberbeenslist.clear();
        // The cleared list is replaced by a fresh query result filtered by "REPRESENTATIVE", "1",
        // "Active" and add_under.
        addNumberbeenslist = dbAdapter.getAllAddUnderNumber("REPRESENTATIVE", "1", "Active", add_under);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
        recycler_representative.setLayoutManager(verticalLayoutManager);
        // The adapter gets the logged-in user's mobile number from the registration data, and this
        // activity as both the row-click and checkbox listener.
        AdapterRepresantive adapterRepresantive = new AdapterRepresantive(this, addNumberbeenslist, 2, this, dbAdapter.getAppRegiData().getMobileNumber(), this);
        recycler_representative.setAdapter(adapterRepresantive);

    }

    @Override
    public void onItemClick(Object selected_object) {
        AddNumberBeens addNumberBeens = (AddNumberBeens) selected_object;
        Intent intent = new Intent(this, ActivityRepresentativeReport.class);
        intent.putExtra("AddUnder", addNumberBeens.getMOBILENO());
        // The breadcrumb grows by one level per tap: "X" becomes "X->Y" after tapping a row named
        // Y.
        intent.putExtra("Name", txtv_name.getText().toString() + "->" + addNumberBeens.getREFNAME());
        startActivity(intent);
    }

    /**
     * Only plain row clicks are acted on here; the other adapter callbacks do nothing.
     */
    @Override
    public void onItemClick1(Object position) {

    }

    @Override
    public void onLongClick(Object position) {
    }

    @Override
    public void onCheckboxSelectionChanged(boolean isAnyChecked) {

    }

    @Override
    public void onDeleteClicked(Object selected_obj) {

    }
}
