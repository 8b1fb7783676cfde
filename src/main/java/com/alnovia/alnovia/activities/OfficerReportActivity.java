/*
 * Builds a single list of officers read from the local database for the registered mobile number.
 * Each officer becomes one text row, and rows do nothing when tapped.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The officers stored for the user (added by him or under him), one line each: name, mobile,
 * role, local body and active state.
 */
public class OfficerReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        setTitle("Officer Report");
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        ArrayList<String> rows = new ArrayList<>();
        // Officers are fetched for the mobile number saved at app registration. The active state
        // reads "Active" only for the exact text "1", so null or any other value shows "Inactive".
        for (AddJuniorBeen b : dbAdapter.getAllOfficerData("", dbAdapter.getAppRegiData().getMobileNumber())) {
            rows.add(b.getRefName() + " (" + b.getMobileno() + ")\n" + b.getRole_name() + "  " + b.getLocalbody_name()
                    + ("1".equals(b.getActive()) ? "  Active" : "  Inactive"));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
