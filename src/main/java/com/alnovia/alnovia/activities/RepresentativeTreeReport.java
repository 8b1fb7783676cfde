/*
 * Shows a list of number records read from the local database through DBAdapter and lets the user
 * call, text or WhatsApp the chosen entry. onCreate reads three intent extras, initUI binds the
 * views, and showData picks a query and rebuilds the RecyclerView adapter. A row tap or a
 * mobile-number callback stores the number in rep_mobile and opens a bottom sheet, whose
 * onButtonClicked callback then reads that field. A refresh download reports back through three
 * callbacks, and each of them reloads the list from the database.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRepresentiveReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadStatDetails;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.alnovia.alnovia.support.OnMobileNoClicked;

import java.util.ArrayList;

public class RepresentativeTreeReport extends AppCompatActivity implements OnItemClickListener,
        BottomSheetDialogCallActions.BottomSheetListenerNumberActions,
        DownloadStatDetails.OnStatDownloadComplete, OnMobileNoClicked {

    DBAdapter dbAdapter;
    RecyclerView recycler_tree_report;
    ArrayList<AddNumberBeens> addNumberbeenslist;
    /**
     * add_under filters the list query in showData; localId, when not null, switches showData to a
     * lookup by id instead.
     */
    String add_under ="",name="",localId;
    TextView txtv_name;
    /**
     * Holds the number picked by the last tap. It starts empty, so a sheet button pressed before
     * any pick shows the no-number toast.
     */
    String rep_mobile="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_tree_report);
        addActionBar();
        // The extras must be read before initUI and showData, which use name, localId and
        // add_under.
        add_under = getIntent().getStringExtra("AddUnder");
        name = getIntent().getStringExtra("Name");
        localId = getIntent().getStringExtra("PositionId");
        initUI();
        showData();
    }

    private void addActionBar() {
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch then
            // leaves the bar unstyled instead of crashing.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.tree_report) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception ignored) {
        }
    }

    public void initUI(){
        addNumberbeenslist = new ArrayList<>();
        dbAdapter = DBAdapter.getInstance(this);
        addNumberbeenslist = new ArrayList<>();
        recycler_tree_report = findViewById(R.id.recycler_tree_report);
        txtv_name = findViewById(R.id.txtv_name);
        // Set here because showData later passes this text to the adapter.
        txtv_name.setText(name);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Get the ID of the selected item
        int id = item.getItemId();

        if (id == R.id.action_refresh) {
            downloadCountDetails();
        } else if (id == android.R.id.home) {
            onBackPressed();
        }
        // Both handled ids still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
    public void downloadCountDetails() {
        // The activity is passed twice and implements OnStatDownloadComplete, whose three
        // callbacks below reload the list after the download.
        DownloadStatDetails download_stat_details = new DownloadStatDetails(this,this);
        download_stat_details.downloadStats(dbAdapter.getUserMobileNumber());
    }


    public void showData(){
        // A non-null localId takes priority. Otherwise the query uses the fixed role, flag and
        // status strings plus add_under. onItemClick reads positions from this field, so it must
        // stay the list handed to the adapter.
        if (localId!=null)
            addNumberbeenslist=dbAdapter.getAddUnderNumberById(localId);
        else {
            addNumberbeenslist.clear();
            addNumberbeenslist = dbAdapter.getAllAddUnderNumber("REPRESENTATIVE", "1", "Active", add_under);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_tree_report.setLayoutManager(layoutManager);
        // A fresh layout manager and adapter are built on every call, which is how the download
        // callbacks refresh what is shown.
        AdapterRepresentiveReport adapterRepresantive =
                new AdapterRepresentiveReport(this, addNumberbeenslist,this, txtv_name.getText().toString(), this);
        recycler_tree_report.setAdapter(adapterRepresantive);
    }
    @Override
    public void onItemClick(int itemPosition) {
        // The number is stored before the sheet opens because the sheet only sends a view id back
        // through onButtonClicked.
        rep_mobile = addNumberbeenslist.get(itemPosition).getMOBILENO();
        BottomSheetDialogCallActions bottomSheetCallActions = new BottomSheetDialogCallActions();
        bottomSheetCallActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onButtonClicked(int view_id) {
        // An empty rep_mobile shows a toast. Otherwise the tapped sheet view id selects the
        // Utility helper that gets the number, and any other id does nothing.
        if (!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile,"");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile,"");
            }
        }else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void downloadStatComplete() {
        // Success, no data and failure all reload from the database, so rows already stored stay
        // on screen even after a failed download.
        Toast.makeText(this, "Download Success", Toast.LENGTH_SHORT).show();
        this.showData();

    }
    @Override
    public void downloadStatNoData() {
        Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        this.showData();

    }

    @Override
    public void downloadStatFailed() {
        Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT).show();
        this.showData();

    }
    @Override
    public void onItemClick(String list) {
        // Same flow as the position-based onItemClick, but the number arrives directly instead of
        // being looked up in the list.
        rep_mobile = list;
        BottomSheetDialogCallActions bottomSheetCallActions = new BottomSheetDialogCallActions();
        bottomSheetCallActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onLongClick(int itemPosition, Object item) {

    }
}
