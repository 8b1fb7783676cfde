/*
 * Lets the user walk down the officer hierarchy one level per screen. Each instance lists the
 * officers found for one mobile number, and a tap opens a new instance for the tapped officer, so
 * Back climbs up again one level at a time. The options menu passes the same mobile and name,
 * under the keys "mynumber" and "myname", to the uplink screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The officer tree: the officers under the officer of extras "mob" and "name"; tapping one shows
 * the officers under that one. The menu's "Seniors" climbs the tree instead (OfficerTreeReportUplink).
 */
public class OfficerTreeReport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String mobile = getIntent().getStringExtra("mob");
        setTitle(getIntent().getStringExtra("name"));
        ListView listView = new ListView(this);
        setContentView(listView);
        final ArrayList<AddJuniorBeen> officers = new ArrayList<>();
        ArrayList<String> rows = new ArrayList<>();
        for (AddJuniorBeen b : DBAdapter.getInstance(this).getAllOfficerData("", mobile)) {
            // The officer's own record is skipped so he is not listed under himself. The officers
            // and rows lists are filled together, so a list position points to the same officer in
            // both.
            if (!b.getMobileno().equals(mobile)) {
                officers.add(b);
                rows.add(b.getRefName() + " (" + b.getMobileno() + ")\n" + b.getRole_name());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, OfficerTreeReport.class)
                .putExtra("mob", officers.get(position).getMobileno()).putExtra("name", officers.get(position).getRefName())));
    }

    /**
     * The menu item carries its own intent, so choosing it starts the uplink screen without an
     * onOptionsItemSelected override.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Seniors").setIntent(new Intent(this, OfficerTreeReportUplink.class)
                .putExtra("mynumber", getIntent().getStringExtra("mob")).putExtra("myname", getIntent().getStringExtra("name")));
        return super.onCreateOptionsMenu(menu);
    }
}
