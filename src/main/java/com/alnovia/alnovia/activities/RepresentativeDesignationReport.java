/*
 * Shows the records that `dbAdapter.getAllAddUnderDesignationReport("designation")` returns as a
 * RecyclerView list, drawn by `AdapterRepresantive`, and narrows that list as the user types in
 * the SearchView. The activity implements the adapter's row-click and checkbox listener
 * interfaces, so it can pass itself to the adapter as both callbacks.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRepresantive;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class RepresentativeDesignationReport extends AppCompatActivity implements AdapterRepresantive.OnRecyclerItemClick, AdapterRepresantive.CheckboxSelectionListener {
    DBAdapter dbAdapter;
    ArrayList<AddNumberBeens> addNumberbeenslist;
    RecyclerView recycler_designation_report;
    SearchView searchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_designation_report);
        addActionBar();
        dbAdapter = DBAdapter.getInstance(this);
        addNumberbeenslist= new ArrayList<>();
        recycler_designation_report = findViewById(R.id.recycler_designation_report);
        searchView=findViewById(R.id.searchView);

        // Replaces the empty list made above with the database rows for the "designation" key. The
        // adapter built below gets this exact list.
        addNumberbeenslist = dbAdapter.getAllAddUnderDesignationReport("designation");
        LinearLayoutManager lLayout = new LinearLayoutManager(getApplicationContext());
        recycler_designation_report.setLayoutManager(lLayout);
        // Declared final so the anonymous query listener can reach it. It receives the rows, mode
        // value 2, this activity twice (row listener and checkbox listener), and the registered
        // mobile number read from `getAppRegiData()`.
        final AdapterRepresantive adapterRepresantive = new AdapterRepresantive(this, addNumberbeenslist, 2,this, dbAdapter.getAppRegiData().getMobileNumber(), this);
        recycler_designation_report.setAdapter(adapterRepresantive);
        // Both a submitted query and every text change run the adapter's filter, so results narrow
        // on each keystroke. Returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapterRepresantive.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapterRepresantive.getFilter().filter(newText);
                return false;
            }
        });

    }

    private void addActionBar() {
        // Any exception here is swallowed, so the screen still opens without the styled title. An
        // example is a null action bar when the theme has none.
        try {
            ActionBar actionbar = getSupportActionBar();
            // The title is wrapped in a font tag and parsed by `Html.fromHtml`, so it renders
            // white.
            actionbar.setTitle(Html.fromHtml("<font color='#ffffff'>"+getString(R.string.designationreport)+"</font>"));
            actionbar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setElevation(0);
        } catch (Exception ex) {
        }
    }


    @Override
    public void onItemClick(Object list) {

    }

    @Override
    public void onLongClick(Object list) {

    }

    @Override
    public void onDeleteClicked(Object list) {

    }

    @Override
    public void onItemClick1(Object list) {

    }

    @Override
    public void onCheckboxSelectionChanged(boolean isAnyChecked) {

    }
}
