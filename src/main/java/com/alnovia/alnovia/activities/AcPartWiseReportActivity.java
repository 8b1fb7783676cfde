/*
 * Fetches a report for an AC number and lists the returned contacts with checkboxes. The user can
 * pass the checked rows to a bulk-message app, or call, text or WhatsApp one number. The show
 * button checks connectivity and input, then a DownloadAcPartNoData instance reports back through
 * three OnDownloadComplete callbacks, and each callback rebuilds the RecyclerView adapter over
 * al_junior_data. The select-all box and send button both read each row's checked flag from that
 * list. Tapping a mobile number stores it in blo_mobile and opens a bottom sheet, whose choice
 * arrives in onButtonClicked.
 */
package com.alnovia.alnovia.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AcPartReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.needly.SendIsVotedData;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAcPartNoData;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.ArrayList;

public class AcPartWiseReportActivity extends AppCompatActivity implements
        BottomSheetDialogCallActions.BottomSheetListenerNumberActions, View.OnClickListener,OnRecyclerItemClick, DownloadAcPartNoData.OnDownloadComplete {
    EditText edit_ac_no;
    Button btn_show,sendmessage;
    RecyclerView recycler_report;
    private RecyclerView.LayoutManager mLayoutManager;
    private AcPartReportAdapter acPartReportAdapter;
    /**
     * Rows shown in the list; on success the field is pointed at the downloaded list, so every
     * handler reads the field afresh instead of keeping its own reference.
     */
    ArrayList<AddJuniorBeen> al_junior_data;
    /**
     * Number picked from a row for the bottom-sheet actions; kept in the saved state so it
     * survives recreation.
     */
    private String blo_mobile;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private CheckBox selectAllCHK;
    LinearLayout ll_sendmessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_part_wise_report);
        addActionBar();
        initUI();
        // Restoring the number lets a bottom-sheet choice made after recreation still act on the
        // row that was tapped.
        if (savedInstanceState != null) {
            blo_mobile = savedInstanceState.getString("blo_mobile");
        }

        selectAllCHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // Every row's flag is set to the box's new state, and notifyDataSetChanged then
                // redraws all rows with it.
                for (int i=0;i<al_junior_data.size();i++){
                    al_junior_data.get(i).setIs_checked(b);
                }
                acPartReportAdapter.notifyDataSetChanged();
            }
        });
        sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names and numbers are added together, so index i in both lists belongs to the
                // same checked row.
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> phoneNumbers = new ArrayList<>();
                for (int i=0;i<al_junior_data.size();i++){
                    if (al_junior_data.get(i).getIs_checked())
                    {
                        names.add(al_junior_data.get(i).getRefName());
                        phoneNumbers.add(al_junior_data.get(i).getMobileno());
                    }
                }
                // Nothing is sent unless at least one row is checked.
                if (phoneNumbers.size()>0)
                {
                    try {
                        // The explicit action plus setPackage aim the intent only at the bulk
                        // sender app, and the extras carry both lists with fixed message options.
                        Intent sendIntent = new Intent("com.example.bulksender.FOO");
                        sendIntent.putExtra("names", names);
                        sendIntent.putExtra("numbers", phoneNumbers);
                        sendIntent.putExtra("from_vaccination", "21");
                        sendIntent.putExtra("message", "hi");
                        sendIntent.putExtra("askPayment", false);
                        sendIntent.putExtra("isFileShare", false);
                        sendIntent.setPackage("com.example.bulksender");
                        // FLAG_ACTIVITY_NEW_TASK starts the sender in its own task rather than on
                        // top of this one.
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(sendIntent);

                    } catch (ActivityNotFoundException ex) {
                        // When no activity in that package handles the intent, the store page for
                        // the package is opened instead.
                        SendIsVotedData.openPlayStorePage(AcPartWiseReportActivity.this, "com.example.bulksender");
                    }
                }
                else
                {
                    Toast.makeText(AcPartWiseReportActivity.this, "Please add at least one Record", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void addActionBar() {
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    /**
     * The database is opened here and closed in onDestroy, so the two calls stay paired over the
     * activity's life.
     */
    public void initUI() {
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        al_junior_data = new ArrayList<>();
        sendmessage = findViewById(R.id.sendmessage);
        ll_sendmessage = findViewById(R.id.ll_sendmessage);
        recycler_report = findViewById(R.id.recycler_report);
        edit_ac_no = findViewById(R.id.edit_ac_no);
        btn_show = findViewById(R.id.btn_show);
        selectAllCHK = findViewById(R.id.selectAllCHK);
        btn_show.setOnClickListener(this);

    }

    /**
     * Each call builds a new layout manager and adapter over the current al_junior_data, which is
     * how the callbacks make a replaced list appear; the activity is passed as the item-click
     * listener.
     */
    public void setAcPartReport() {
        recycler_report.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recycler_report.setLayoutManager(mLayoutManager);
        acPartReportAdapter = new AcPartReportAdapter(this, al_junior_data,this);
        recycler_report.setAdapter(acPartReportAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_show) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // An empty AC number stops here with a toast, and no request is made.
                if (edit_ac_no.getText().toString().equals("")) {
                    Toast.makeText(this, "" + getString(R.string.enter_ac_no), Toast.LENGTH_SHORT).show();
                } else {
                    downloadReportData();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

    }

    public void downloadReportData() {
        // The keyboard is hidden for whichever view has focus, so it does not cover the results.
        View view1 = this.getCurrentFocus();
        if (view1 != null) {
            InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        }

        // A new downloader is made for each request, with this activity as both its context and
        // its listener.
        DownloadAcPartNoData downloadAcPartNoData = new DownloadAcPartNoData(this, this);
        downloadAcPartNoData.downloadDetails(edit_ac_no.getText().toString());
    }

    @Override
    public void downloadDataComplete(ArrayList<AddJuniorBeen> al_report_data) {
        // The previous list is emptied before the field is switched to the downloaded one;
        // setAcPartReport then builds an adapter on the new list.
        al_junior_data.clear();
        al_junior_data = al_report_data;
        // The select-all box and send panel are only shown for a non-empty result; the no-data and
        // failure callbacks leave their visibility as it was.
        if (!al_report_data.isEmpty()){
            ll_sendmessage.setVisibility(View.VISIBLE);
            selectAllCHK.setVisibility(View.VISIBLE);
        }
        setAcPartReport();
    }

    @Override
    public void downloadDataNoData() {
        // Clearing the list and rebuilding the adapter empties the screen before the toast
        // appears.
        al_junior_data.clear();
        setAcPartReport();
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDataFailed() {
        al_junior_data.clear();
        setAcPartReport();
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMobileClicked(String blo_mobile) {
        this.blo_mobile = blo_mobile;
        BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
        bottomSheet.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onButtonClicked(int view_ID) {
        // An empty stored number gets a toast; otherwise the clicked layout id in the bottom sheet
        // decides between call, SMS and WhatsApp.
        if (!blo_mobile.equals("")) {
            if (view_ID == R.id.layout_call) {
                Utility.dial_a_call(this, blo_mobile);

            } else if (view_ID == R.id.layout_message) {
                Utility.sendTextMessage(this, blo_mobile, "");

            } else if (view_ID == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, blo_mobile, "");

            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tapped number for restoration in onCreate.
        outState.putString("blo_mobile", blo_mobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in initUI.
        dbAdapter.close();
    }

    @Override
    public void onUpdateClick(int itemPosition) {

    }

    @Override
    public void onUpdateStatusClicked(String vStatusRefVId, int itemPosition) {

    }

    @Override
    public void onItemClick(int itemPosition) {

    }

    @Override
    public void onLongClick(int itemPosition) {

    }
}
