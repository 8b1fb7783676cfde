/*
 * Lists item-master entries of type "1" from the local database in a spinner and, on Search, shows
 * a stored count for the chosen entry's server id. The spinner labels and al_items are filled in
 * the same loop, so a spinner position indexes straight into al_items. The registered mobile is
 * compared with the reference mobile in two places: to show or hide the add-item-master button,
 * and to pick which number and type code the refresh menu downloads with. The download callbacks
 * have empty bodies, so a refresh does not rebuild the spinner on this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadItemMaster;

import java.util.ArrayList;

import sec.maharashtra.appregistration.DBPartylist;

public class Partywisecount extends AppCompatActivity implements DownloadItemMaster.OnItemDownloadComplete {
    Spinner spin;
    TextView total;
    Button search, btn_item_master;
    /**
     * Spinner labels, one per entry in al_items and in the same order; spinnercount only appends,
     * and it runs once per onCreate on a fresh list.
     */
    ArrayList<String> partynnamelist;
    DBPartylist dbPartylist;
    DBAdapter dbAdapter;
    ArrayList<MasterBean> al_items;
    /**
     * Server id of the entry chosen at the last Search click, stored as an int.
     */
    int spinnerpartyid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partywisecount);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        partynnamelist = new ArrayList<>();
        dbPartylist = new DBPartylist(this);
        dbAdapter = DBAdapter.getInstance(this);
        al_items = new ArrayList<>();
        search = findViewById(R.id.search);
        total = findViewById(R.id.total);
        btn_item_master=findViewById(R.id.btn_item_master);
        spin = findViewById(R.id.spinner_party);
        // spinnercount needs spin to be found first because it sets the spinner's adapter;
        // searchbtn only attaches a listener, so the lookup happens later on click.
        spinnercount();
        searchbtn();

        String refmoboall = dbAdapter.getAppRegiData().getRefMobileNumber();
        String mobileInappp = dbAdapter.getAppRegiData().getMobileNumber();

        // Equal numbers show the add-item-master button; any difference hides it with GONE, so it
        // takes no layout space.
        if (refmoboall.equals(mobileInappp)) {
            btn_item_master.setVisibility(View.VISIBLE);
        } else {
            btn_item_master.setVisibility(View.GONE);
        }
        btn_item_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen for a result under request code 1523.
                startActivityForResult(new Intent(Partywisecount.this, AddItemMaster.class),1523);
            }
        });
    }
    private void spinnercount() {
        dbPartylist = new DBPartylist(this);
        // Type code "1" selects the entries; each entry's sub item name becomes one spinner row,
        // in the order the database returns them.
        al_items = dbAdapter.getAllItemMasterDetails("1");
        for (int i = 0; i < al_items.size(); i++) {
            String y = al_items.get(i).getSub_item_name();
            partynnamelist.add(y);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, partynnamelist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(dataAdapter);
    }
    private void searchbtn() {
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This assumes the spinner has a selection and the server id is numeric. An empty
                // list gives position -1, and the click then does nothing. A non-numeric id makes parseInt
                // throw NumberFormatException.
                int position = spin.getSelectedItemPosition();
                if (position < 0) {
                    return;
                }
                // The server id goes through an int before the query, so leading zeros drop: "07"
                // parses to 7 and is queried as "7".
                spinnerpartyid = Integer.parseInt(al_items.get(position).getServer_id());
                int dt = dbAdapter.getPartyWiseCount(String.valueOf(spinnerpartyid));
                // A count of 12 shows as " TOTAL: 12", with the leading space kept.
                total.setText(" TOTAL: " + String.valueOf(dt));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the refresh item is handled here; every other item goes to the superclass.
        if (id == R.id.action_refresh) {
            downloadItemMaster();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void downloadItemMaster() {

        DownloadItemMaster downloadItemMaster = new DownloadItemMaster(this, this);

        String refmoboall = dbAdapter.getAppRegiData().getRefMobileNumber();
        String mobileInappp = dbAdapter.getAppRegiData().getMobileNumber();


        // Same comparison as in onCreate: matching numbers download with the registered mobile and
        // type "1", others with the reference mobile and type "2".
        if (refmoboall.equals(mobileInappp)) {
            downloadItemMaster.downloadItemMaster(mobileInappp, "1");
        } else {
            downloadItemMaster.downloadItemMaster(refmoboall, "2");
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The completion, no-data and failure callbacks all do nothing, so the screen stays as it was
     * after a download.
     */
    @Override
    public void downloadItemComplete() {

    }

    @Override
    public void downloadItemNoData() {

    }

    @Override
    public void downloadItemFailed() {

    }
}
