/*
 * Lets a user record ranges of serial numbers for the ac and part numbers passed in the launching
 * intent, each with a status, a section code and a ward, and keeps them in the local database
 * through the DBAdapter singleton. The Add button checks the range, rejects overlaps found by
 * checkReptation and stores it in processToFillTable. After a save, filltableFromDadabase redraws
 * every stored range as a colored row, and a row can be tapped to delete it while it is still not
 * uploaded. The Upload button posts the records from getAllChartRecordForBackup as a JSON array
 * through Ion and writes the returned server ids back, while the Remaining button lists serial
 * numbers that no stored range covers. All these paths share the acNumber and acPartNumber fields
 * and the truncated latitude and longitude fields, and the Handler redraws the table and the
 * upload count when background download and upload tasks report back.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenChart;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionTable;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadControlchartWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadSectionTableWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadChart;
import com.alnovia.alnovia.support.EncDecArray;
import com.alnovia.alnovia.support.GPSTracker;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the click listener for the add, upload and remaining buttons (wired in
 * onCreate), and onClick tells them apart by view id. Of the LocationListener callbacks, only
 * onLocationChanged does any work.
 */
public class Act_chart_orignal extends AppCompatActivity implements View.OnClickListener, LocationListener {

    Spinner sectionaddresspiner;
    private EditText ed_srfrom;
    private EditText ed_acnumber;
    private EditText ed_partnumber;
    /**
     * Both values come from the intent extras "acnumber" and "partnumber". They are the keys for
     * every database query here, and processToFillTable and the section dialog convert them with
     * Integer.parseInt, so they must hold digits by the time a record is saved.
     */
    String acNumber = "";
    String acPartNumber = "";
    private TextView tv_acno;
    private TableLayout tableLayout;
    private LinearLayout lin_childLayout;
    private LinearLayout lin_parentLayout;
    private TextView tv_partno;
    private TextView sr_from;
    private TextView tv_srto;
    private TableRow tblrow;
    private TextView lat_TextView;
    private TextView log_TextView;
    private EditText ed_srToxml;
    private EditText ed_ward_noxml;
    private EditText ed_wardnumber;
    private Button addButton;
    private Button uploadButton;
    private TextView tvsectionno;
    /**
     * These hold coordinates cast to long, so they keep whole degrees only: 18.97 becomes 18 and
     * -72.8 becomes -72, because the cast truncates toward zero. A value of 0 in either field
     * stops processToFillTable from saving.
     */
    long latitude;
    long longitude;
    TextView ed_countid_id;
    private Button remainingButton;
    Context context;
    ImageButton imageButton;
    String sectionno;

    ProgressDialog progressDialog;
    ArrayList<SectionTable> sectionarrayList = new ArrayList<>();
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ArrayList<BeenChart> beenChartArrayList;
    BeenChart beenChart;
    String sectionnumber;
    String sectionaddr;
    private DBAdapter adapter;
    GPSTracker tracker;
    /**
     * Holds the status spinner position plus one: 1 Present, 2 Absent, 3 Shifted, 4 Dead, 5
     * Deleted, 6 Double/DuBar. These are the codes that fillTable turns back into letters.
     */
    int vstatus;
    ArrayAdapter<String> arrayAdapter;
    ArrayList<String> arrayList;
    private Spinner statusSpinner;
    private Service service;
    Location location;
    LinearLayout linearLayout1;
    EditText MobileNo;

    String flagid;
    TextView Mobiletext;

    Bundle extras = null;

    /**
     * Keeps its value across checkReptation calls and is only ever raised there, to the largest
     * SrNoTo seen so far. Because the test is >=, an equal value rewrites it as well.
     */
    private int largeValue = 0;

    /**
     * The order matters. Every view must be bound before setUploadCount writes the upload button
     * label and before loadSpinner fills the section spinner, and both setUploadCount and
     * loadSpinner run before the intent extras are read again further down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_chart_orignal);
        context = this;

        tracker = new GPSTracker(Act_chart_orignal.this);

        ed_acnumber = findViewById(R.id.ed_acnumber_id);
        ed_partnumber = findViewById(R.id.ed_partnumber_id);
        ed_srfrom = findViewById(R.id.ed_srfromid);
        statusSpinner = findViewById(R.id.statusSpinner);
        lin_parentLayout = findViewById(R.id.lin_parentlayout_id);
        ed_ward_noxml = findViewById(R.id.ed_wardnumber_id);
        uploadButton = findViewById(R.id.btn_chartsaveId);
        remainingButton = findViewById(R.id.btn_skipid);
        lat_TextView = findViewById(R.id.lat_TextView);
        log_TextView = findViewById(R.id.log_TextView);
        uploadButton.setOnClickListener(this);
        remainingButton.setOnClickListener(this);

        ed_srToxml = findViewById(R.id.ed_srTo_id);
        ed_countid_id = findViewById(R.id.ed_countid_id);


        addButton = findViewById(R.id.btn_chart_addc_id);

        imageButton = findViewById(R.id.imageButton);
        sectionaddresspiner = findViewById(R.id.sectionaddress);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        adapter = DBAdapter.getInstance(getApplicationContext());
        beenChartArrayList = new ArrayList<>();


        addButton.setOnClickListener(this);
        ed_wardnumber = findViewById(R.id.ed_wardnumber_id);

        Toolbar toolbar = findViewById(R.id.toolbar);

        MobileNo = findViewById(R.id.MobileNo);
        Mobiletext = findViewById(R.id.Mobiletext);

        setSupportActionBar(toolbar);
        // The custom title layout replaces the default toolbar title. DISPLAY_SHOW_CUSTOM on its
        // own also turns off the title text and the home icon.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        setUploadCount();
        setSpinnerValues();
        loadSpinner();

        // Keeps the count field equal to the number of serials in the range typed so far. Only
        // afterTextChanged does any work.
        ed_srToxml.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The count includes both ends, so from 1 to 25 gives 25 - 1 + 1 = 25. While
                    // either field is empty or not a number, parseInt throws, the exception is
                    // swallowed and the old count stays on screen.
                    int sum = Integer.parseInt(ed_srToxml.getText().toString()) - Integer.parseInt(ed_srfrom.getText().toString()) + 1;
                    ed_countid_id.setText(String.valueOf(sum));
                    // The field is disabled so the count can only come from the two serial fields.
                    ed_countid_id.setEnabled(false);
                } catch (Exception e) {

                }
            }
        });

        try {
            extras = getIntent().getExtras();
            // Calling toString on a missing key throws, and the catch below then logs it. Any
            // field not yet assigned keeps its earlier value, and serial From is not preset to 1.
            acNumber = extras.getString("acnumber").toString();
            acPartNumber = extras.getString("partnumber").toString();
            Toast.makeText(Act_chart_orignal.this, acNumber + "," + acPartNumber, Toast.LENGTH_LONG).show();
            ed_acnumber.setText(acNumber);
            ed_partnumber.setText(acPartNumber);
            ed_srfrom.setText("1");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Bundle Got null", "" + e.getMessage());
        }
        // fill the chart rows from the local database
        filltableFromDadabase();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        // Takes a first fix so the latitude and longitude fields are filled before the first save.
        getLatLng();

        // Opens a dialog to add a section. When both its fields are filled, the section is stored
        // for this ac/part and the section spinner is rebuilt, so the new entry can be picked at
        // once.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(Act_chart_orignal.this);
                View subView = inflater.inflate(R.layout.sectionadd, null);
                final EditText sectionno = subView.findViewById(R.id.sectionno);
                final EditText sectionaddress = subView.findViewById(R.id.sectionaddress);

                AlertDialog.Builder builder = new AlertDialog.Builder(Act_chart_orignal.this);
                builder.setIcon(R.drawable.color);
                builder.setTitle("Set Section:");
                builder.setView(subView);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The fix that getLocation returns here is not stored. The section is
                        // saved with the latitude and longitude fields that an earlier getLatLng
                        // or Add click already set.
                        tracker = new GPSTracker(Act_chart_orignal.this);
                        tracker.getLocation();
                        extras = getIntent().getExtras();
                        acNumber = extras.getString("acnumber");
                        acPartNumber = extras.getString("partnumber");
                        sectionnumber = sectionno.getText().toString();
                        sectionaddr = sectionaddress.getText().toString();
                        String mobile = adapter.getusermobno();

                        // A blank number or a blank address only shows a toast and saves nothing.
                        // The section number must parse as an int before insertSectiontable is
                        // reached.
                        if (!sectionnumber.equals("") && !sectionaddr.equals("")) {
                            SectionTable sectiontable = new SectionTable();
                            sectiontable.setAcNo(Integer.parseInt(acNumber));
                            sectiontable.setPartNo(Integer.parseInt(acPartNumber));
                            sectiontable.setSectionNo(Integer.parseInt(sectionnumber));
                            sectiontable.setSectionAddress(sectionaddr);
                            sectiontable.setCreatedBy(mobile);
                            sectiontable.setLatitude(latitude);
                            sectiontable.setLongitude(longitude);
                            adapter.insertSectiontable(sectiontable);
                            sectionarrayList = adapter.getsectiontablelist();

                            // The spinner is rebuilt from getsectionaddress. Unlike loadSpinner,
                            // this code sets no dropdown layout on the new adapter.
                            arrayList = adapter.getsectionaddress(acNumber, acPartNumber);
                            arrayAdapter = new ArrayAdapter<>(Act_chart_orignal.this, R.layout.spinner_item, arrayList);
                            sectionaddresspiner.setAdapter(arrayAdapter);

                        } else {
                            Toast.makeText(getApplicationContext(), "Enter all values", Toast.LENGTH_LONG).show();
                        }
                    }

                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });


                builder.show();
            }
        });

        // Set to "2" before any selection. The listener below sets it to "1" for positions 3 and
        // 4, which setSpinnerValues defines as Dead and Deleted, and to "2" for every other
        // position.
        flagid = ("2");
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                int selectedItem = statusSpinner.getSelectedItemPosition();

                // Dead and Deleted hide the mobile number input and its label. Every other status
                // shows them again.
                if (selectedItem == 3 || selectedItem == 4) {
                    flagid = ("1");
                    MobileNo.setVisibility(View.GONE);
                    Mobiletext.setVisibility(View.GONE);
                }else{
                    flagid = ("2");
                    MobileNo.setVisibility(View.VISIBLE);
                    Mobiletext.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Each call reads the intent extras again, so acNumber and acPartNumber go back to the intent
     * values. Building a new adapter also drops the current spinner selection, which is why
     * processToFillTable saves the selection first and then restores it.
     */
    private void loadSpinner() {

        extras = getIntent().getExtras();
        acNumber = extras.getString("acnumber");
        acPartNumber = extras.getString("partnumber");

        arrayList = adapter.getSectionAddress(acNumber, acPartNumber);
        arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sectionaddresspiner.setAdapter(arrayAdapter);
    }

    /**
     * Each call makes a new GPSTracker. When there is a fix, the labels show the full double
     * values while the fields keep only the truncated whole degrees. A null fix shows a toast, and
     * any exception is ignored, so the fields keep their earlier values.
     */
    private void getLatLng() {
        try {
            tracker = new GPSTracker(context);
            Location location = tracker.getLocation();
            if (location != null) {
                latitude = (long) location.getLatitude();
                longitude = (long) location.getLongitude();
                lat_TextView.setText("Lat :" + location.getLatitude());
                log_TextView.setText("Long :" + location.getLongitude());
            } else {
                Toast.makeText(this, "Failed to getting location", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns true only when the OTP table's STATUS_APP_USER reads "1". With an empty cursor,
     * moveToFirst fails, isAfterLast is already true, the status stays "0" and the result is
     * false. The adapter is closed on both the success path and the exception path, and
     * try-with-resources closes the cursor.
     */
    private boolean isOTPavailable() {

        boolean isVerified = false;
        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();

        try (Cursor cursor = adapter.getTablesData("OTP")) {
            boolean verified;
            if (cursor != null) {
                cursor.moveToFirst();
                Log.i("OTP COUNT", "" + cursor.getCount());
                // the status of the last row decides
                String verified_status = "0";
                while (!cursor.isAfterLast()) {
                    verified_status = cursor.getString(cursor.getColumnIndex(BaseColumn.STATUS_APP_USER));
                    cursor.moveToNext();
                }
                if (verified_status.equals("1")) {
                    verified = true;
                } else {
                    verified = false;
                }
            } else {
                verified = false;
            }

            adapter.close();
            isVerified = verified;
        } catch (Exception e) {
            e.printStackTrace();
            adapter.close();
        }
        return isVerified;
    }

    private void setValuestoFrame(String acNumber, String acPartNumber) {
        ed_acnumber.setText(acNumber);
        ed_partnumber.setText(acPartNumber);
    }

    /**
     * Builds one horizontal row of five equally weighted views: ac, part, section, serial from and
     * serial to. The row's view id is the database id, so the click handler can find the record.
     * With tableIndex 1 the row is appended, gray for status "0" and green for "1", and any other
     * status adds nothing. With tableIndex 0 the row is inserted at the top in gray.
     */
    private void fillTable(final int acno, int partno, String sectionno, int srfrom, int srto, String ward, final String ststus, final int tableIndex, final int id, String voterstaus) {
        tv_acno = new TextView(Act_chart_orignal.this);
        tv_partno = new TextView(Act_chart_orignal.this);
        sr_from = new TextView(Act_chart_orignal.this);
        tv_srto = new TextView(Act_chart_orignal.this);
        tvsectionno = new TextView(Act_chart_orignal.this);

        final LinearLayout linearLayout1 = new LinearLayout(this);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setWeightSum(5);
        linearLayout1.setId(id);
        LinearLayout.LayoutParams layoutParams7 = null;

        tv_acno.setText("" + acno);
        tv_acno.setTextColor(Color.WHITE);
        tv_acno.setTextSize(15);
        // All five views share this one params object, so every later setMargins call changes it
        // for each of them. The last value set, a bottom margin of 10, is what all five end up
        // with.
        layoutParams7 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParams7.setMargins(5, 0, 5, 0);
        tv_acno.setLayoutParams(layoutParams7);
        tv_acno.setGravity(Gravity.CENTER);

        tv_partno.setText("" + partno);
        tv_partno.setTextColor(Color.WHITE);
        tv_partno.setTextSize(15);
        layoutParams7.setMargins(0, 0, 0, 0);
        tv_partno.setLayoutParams(layoutParams7);
        tv_partno.setGravity(Gravity.LEFT);

        tvsectionno.setText("" + sectionno);
        tvsectionno.setTextColor(Color.WHITE);
        tvsectionno.setTextSize(15);
        layoutParams7.setMargins(0, 0, 0, 0);
        tvsectionno.setLayoutParams(layoutParams7);
        tvsectionno.setGravity(Gravity.LEFT);


        sr_from.setText("" + srfrom);
        sr_from.setTextColor(Color.WHITE);
        sr_from.setTextSize(15);
        layoutParams7.setMargins(0, 0, 0, 0);
        sr_from.setLayoutParams(layoutParams7);
        sr_from.setGravity(Gravity.LEFT);

        tv_srto.setText("" + srto);
        tv_srto.setTextColor(Color.WHITE);
        tv_srto.setTextSize(15);
        layoutParams7.setMargins(0, 0, 0, 10);
        tv_srto.setLayoutParams(layoutParams7);
        tv_srto.setGravity(Gravity.CENTER_HORIZONTAL);


        // Turns the stored numeric code into a short label, for example "4" becomes "D". The
        // checks run one after another, but no label is itself a digit, so a converted value never
        // matches a later check. Unknown codes stay as they are.
        if (voterstaus.equals("1")) {
            voterstaus = "P";
        }

        if (voterstaus.equals("2")) {
            voterstaus = "A";
        }

        if (voterstaus.equals("3")) {
            voterstaus = "S";
        }

        if (voterstaus.equals("4")) {
            voterstaus = "D";
        }

        if (voterstaus.equals("5")) {
            voterstaus = "DEL";
        }

        if (voterstaus.equals("6")) {
            voterstaus = "DuBar";
        }

        layoutParams7.setMargins(0, 0, 0, 10);

        linearLayout1.addView(tv_acno);
        linearLayout1.addView(tv_partno);
        linearLayout1.addView(tvsectionno);
        linearLayout1.addView(sr_from);
        linearLayout1.addView(tv_srto);

        if (tableIndex == 1) {
            if (ststus.equals("0")) {
                lin_parentLayout.addView(linearLayout1);
                linearLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
            } else if (ststus.equals("1")) {
                lin_parentLayout.addView(linearLayout1);
                linearLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.indianGreen));
            }
        } else if (tableIndex == 0) {
            lin_parentLayout.addView(linearLayout1, 0);
            linearLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
        }
        // The row id is looked up again on each tap. A record that isChartDataNotUploaded reports
        // as still local can be deleted after a confirmation, and the table and upload count are
        // then rebuilt from the database. Any other record only gets a message that it cannot be
        // deleted.
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int id = linearLayout1.getId();
                if (adapter == null)
                    adapter = DBAdapter.getInstance(context);
                boolean upload = adapter.isChartDataNotUploaded(id);
                final BeenChart controlChartData = adapter.getControlChartData(id);
                if (upload) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Remove Record");
                    builder.setMessage("Are you sure, you want to remove Sr From(" + controlChartData.getSrNoFrom() + "), Sr To(" + controlChartData.getSrNoTo() + ") record")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id1) {
                                    adapter.deleteChartRecord(id);
                                    filltableFromDadabase();
                                    setUploadCount();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Remove Record");
                    builder.setMessage("You can not delete this record")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
    }

    /**
     * Clears every row and rebuilds the list from the database for the current ac/part. The
     * records and their server statuses go into two lists in step, so index i pairs a record with
     * its own status. An exception is printed and leaves whatever rows were drawn before it.
     */
    private void filltableFromDadabase() {
        ArrayList<BeenChart> beenChartsZeroStatus = new ArrayList<>();
        ArrayList<String> serverStatuses = new ArrayList<>();
        lin_parentLayout.removeAllViews();
        adapter = DBAdapter.getInstance(getApplicationContext());
        try {
            Cursor chartOfWards = adapter.getChartOfWards(acNumber, acPartNumber);
            if (chartOfWards != null) {
                chartOfWards.moveToFirst();
                if (chartOfWards.getCount() > 0) {
                    while (!chartOfWards.isAfterLast()) {
                        BeenChart beenChart = new BeenChart();
                        String status = chartOfWards.getString(chartOfWards.getColumnIndex(BaseColumn.WardChart.SERVER_STATUS));
                        System.out.println("STATUS--->" + status);
                        beenChart.setId(chartOfWards.getInt(chartOfWards.getColumnIndex(String.valueOf(BaseColumn.WardChart.ID))));
                        beenChart.setAcNo(chartOfWards.getInt(chartOfWards.getColumnIndex(String.valueOf(BaseColumn.WardChart.ACNO))));
                        beenChart.setSectionNo(chartOfWards.getString(chartOfWards.getColumnIndex(String.valueOf(BaseColumn.WardChart.SECTIONNO))));
                        beenChart.setPartNo(chartOfWards.getInt(chartOfWards.getColumnIndex(String.valueOf(BaseColumn.WardChart.PARTNO))));
                        beenChart.setSrNoFrom(chartOfWards.getInt(chartOfWards.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOFROM))));
                        beenChart.setSrNoTo(chartOfWards.getInt(chartOfWards.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOTO))));
                        beenChart.setWardNo(chartOfWards.getString(chartOfWards.getColumnIndex(String.valueOf(BaseColumn.WardChart.WARDNO))));
                        beenChart.setStatus(chartOfWards.getString(chartOfWards.getColumnIndex(BaseColumn.WardChart.SERVER_STATUS)));
                        // This second setStatus replaces the first, so the record carries
                        // VOTER_STATUS, which fillTable turns into a letter. The server status is
                        // kept only in serverStatuses.
                        beenChart.setStatus(chartOfWards.getString(chartOfWards.getColumnIndex(BaseColumn.WardChart.VOTER_STATUS)));
                        beenChartsZeroStatus.add(beenChart);
                        serverStatuses.add(status);
                        chartOfWards.moveToNext();
                    }
                }
                chartOfWards.close();
            }

            if (beenChartsZeroStatus.size() > 0) {
                // Each stored record is appended with tableIndex 1, so records appear in the order
                // the cursor returns them. SERVER_STATUS "0" (new) is drawn gray; "1" (re-upload)
                // and "2" (uploaded or downloaded) are drawn green, so every stored range shows.
                for (int i = 0; i < beenChartsZeroStatus.size(); i++) {
                    BeenChart beenChart = beenChartsZeroStatus.get(i);
                    String shown = "0".equals(serverStatuses.get(i)) ? "0" : "1";
                    fillTable(beenChart.getAcNo(), beenChart.getPartNo(), beenChart.getSectionNo(), beenChart.getSrNoFrom(), beenChart.getSrNoTo(), beenChart.getWardNo(), shown, 1, beenChart.getId(), beenChart.getStatus());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the labels change here, to full-precision values. The latitude and longitude fields
     * used for saving are not touched.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            try {
                lat_TextView.setText("Latitude:" + String.valueOf(location.getLatitude()));
                log_TextView.setText("Longitude:" + String.valueOf(location.getLongitude()));
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onClick(View v) {
        // validateData always returns true, so the real checks are the empty-field test and the
        // parsing below.
        if (v.getId() == R.id.btn_chart_addc_id) {
            if (validateData()) {
                // A fresh reading from the tracker replaces the stored coordinates on every Add
                // click, again truncated to whole degrees.
                latitude = (long) tracker.getLatitude();
                longitude = (long) tracker.getLongitude();
                lat_TextView.setText("Lat :" + String.valueOf(latitude));
                log_TextView.setText("Long : " + String.valueOf(longitude));
                if (!ed_srfrom.getText().toString().isEmpty() && !ed_srToxml.getText().toString().isEmpty() && !ed_partnumber.getText().toString().isEmpty() && !ed_acnumber.getText().toString().isEmpty()) {
                    int serialToEntered = 0;
                    int serialFromEntered = 0;
                    int acnumberentered = 0;
                    int partnumberentered = 0;
                    // Parsing stops at the first bad field, and that field and every one after it
                    // stay 0.
                    try {
                        serialToEntered = Integer.parseInt(ed_srToxml.getText().toString());
                        serialFromEntered = Integer.parseInt(ed_srfrom.getText().toString());
                        acnumberentered = Integer.parseInt(ed_acnumber.getText().toString());
                        partnumberentered = Integer.parseInt(ed_partnumber.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Equal ends are allowed, so 5 to 5 records a single serial. When
                    // checkReptation reports a conflict, the status spinner goes back to Present
                    // and nothing is saved.
                    if (serialToEntered >= serialFromEntered) {
                        int isRepeat = checkReptation(serialToEntered, serialFromEntered, acnumberentered, partnumberentered);
                        if (isRepeat == 0) {
                            processToFillTable();
                        } else {
                            statusSpinner.setSelection(0);
                        }
                    } else {
                        statusSpinner.setSelection(0);
                        Toast.makeText(this, "field 'serial To'  should  be greater  then 'serial From'. ", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "empty field ", Toast.LENGTH_LONG).show();
                }
            }
        }
        else if (v.getId() == R.id.btn_chartsaveId) {
            // Asks for confirmation first, because upload sends every record and the server ids it
            // returns are written back to local rows.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle("True Voter");
            alertDialogBuilder.setIcon(R.drawable.ic_alert);
            alertDialogBuilder.setMessage("Once you click \"OK\" then you can not update your control chart entry. Are you Sure to Upload it ?");
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    upload();
                }
            });
            alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        else if (v.getId() == R.id.btn_skipid) {
            // Lists every serial from 1 up to the highest stored SrNoTo that no stored range
            // covers. With ranges 1–10 and 15–20 the message is "11,12,13,14,", with a trailing
            // comma. With no stored ranges, Collections.max throws on the empty list, the catch
            // prints it, and no dialog appears.
            int acnumberentered = 0;
            int partnumberentered = 0;

            try {
                acnumberentered = Integer.parseInt(ed_acnumber.getText().toString());
                partnumberentered = Integer.parseInt(ed_partnumber.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter = DBAdapter.getInstance(getApplicationContext());
            Cursor cursor = adapter.getDetailsofnumber(acnumberentered, partnumberentered);
            ArrayList<String> serialFromEnteredPrevious = new ArrayList<>();
            ArrayList<String> serialToEnteredPrevious = new ArrayList<>();
            ArrayList<String> wardnumberentered = new ArrayList<>();
            ArrayList<Integer> serialToList = new ArrayList<>();
            ArrayList<Integer> serialFromList = new ArrayList<>();
            ArrayList<Integer> serialMissed = new ArrayList<>();

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    serialFromEnteredPrevious.add(cursor.getString(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOFROM))));
                    serialToEnteredPrevious.add(cursor.getString(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOTO))));
                    wardnumberentered.add(cursor.getString(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.WARDNO))));
                    cursor.moveToNext();
                }
                cursor.close();
                try {
                    for (String serialTo : serialToEnteredPrevious)
                        serialToList.add(Integer.parseInt(serialTo));
                    for (String serialFrom : serialFromEnteredPrevious)
                        serialFromList.add(Integer.parseInt(serialFrom));

                    int max = Collections.max(serialToList);
                    int min = Collections.min(serialFromList);
                    // collect every serial number up to the largest one that no entered range covers
                    for (int start = 1; start <= max; start++) {
                        boolean isMissing = true;
                        for (int i = 0; i < serialFromEnteredPrevious.size(); i++) {
                            if (Integer.parseInt(serialToEnteredPrevious.get(i)) >= start && Integer.parseInt(serialFromEnteredPrevious.get(i)) <= start) {
                                isMissing = false;
                                break;
                            }
                        }
                        if (isMissing)
                            serialMissed.add(start);
                    }
                    String numbers = "";
                    for (Integer i : serialMissed)
                        numbers = numbers + i + ",";
                    // When no serial is missing, the string stays empty and no dialog is shown.
                    if (!numbers.equals("")) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setTitle("Remaining Records");
                        alertDialogBuilder.setMessage(numbers);
                        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialogBuilder.create().show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns without any message when there is no connection. With no records, the progress
     * dialog is dismissed and nothing is sent.
     */
    private void upload() {
    beenChart = new BeenChart();

    if (checkWifi_mobileConnectClass.checkConnectivity()) {

        progressDialog = new ProgressDialog(Act_chart_orignal.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Downloading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        adapter = DBAdapter.getInstance(getApplicationContext());
        beenChartArrayList = adapter.getAllChartRecordForBackup();

        if (beenChartArrayList.size() > 0) {

            JsonArray ary = new JsonArray();

            for (int i = 0; i < beenChartArrayList.size(); i++) {

                JsonObject obj = new JsonObject();
                beenChart = new BeenChart();
                beenChart = beenChartArrayList.get(i);

                // localTableId is the local row id. The server echoes it in each response entry,
                // and that is how a returned id is matched to its row.
                obj.addProperty("localTableId", beenChart.getId());
                obj.addProperty("acNo", beenChart.getAcNo());
                obj.addProperty("partNo", beenChart.getPartNo());
                obj.addProperty("srNoFrom", beenChart.getSrNoFrom());
                obj.addProperty("srNoTo", beenChart.getSrNoTo());
                obj.addProperty("WardNo", beenChart.getWardNo());
                obj.addProperty("status", beenChart.getStatus());
                obj.addProperty("latitude", beenChart.getLat());
                obj.addProperty("longitude", beenChart.getLog());
                ary.add(obj);
            }

            Ion.with(context)
                    .load("https://api.chartservice.example/service/addControlChartData")
                    .setJsonArrayBody(ary)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            // A null result means the request failed. The dialog must be dismissed
                            // on this path and on every path below, because it cannot be
                            // cancelled.
                            if (result == null) {
                                progressDialog.dismiss();
                                Toast.makeText(Act_chart_orignal.this, "Failed..", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("StatusCode") == 200) {

                                    JSONArray response_jsonArray = jsonObject.getJSONArray("response");

                                    // Each response entry links a local row to its server id
                                    // through updateWardChart_2. The success toast is shown once,
                                    // on the last entry, and an empty response array shows none.
                                    for (int i = 0; i < response_jsonArray.length() ; i++) {

                                        JSONObject object = response_jsonArray.getJSONObject(i);
                                        String localTableId = String.valueOf(object.getInt("localTableId"));
                                        String remoteId = String.valueOf(object.getInt("id"));
                                        adapter.updateWardChart_2(localTableId, remoteId);
                                        if (i == (response_jsonArray.length() -1)) {
                                            Toast.makeText(context, "Record uploaded successfully", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(Act_chart_orignal.this, "Failed..", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }
                        }

                    });
        } else {
            progressDialog.dismiss();
        }
    }
}

    /**
     * Returns 1 when the new range conflicts with a stored range for this ac/part, and 0
     * otherwise. It checks three cases: the new From lies inside a stored range, the new To lies
     * inside one, or a stored range lies wholly inside the new one. With 10–20 stored, 15–30 hits
     * the first case, 5–12 the second and 5–25 the third (a dialog), while 21–30 returns 0. The
     * first conflicting row decides, and an empty cursor gives 0.
     */
    private synchronized int checkReptation(int serialToEntered, int serialFromEntered, int acnumberentered, int partnumberentered) {
        adapter = DBAdapter.getInstance(getApplicationContext());
        Cursor cursor = adapter.getDetailsofnumber(acnumberentered, partnumberentered);
        ArrayList<String> serialFromEnteredPrevious = new ArrayList<>();
        ArrayList<String> serialToEnteredPrevious = new ArrayList<>();
        ArrayList<String> wardnumberentered = new ArrayList<>();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        System.out.println("entered serial no from " + serialFromEntered);

        if (cursor != null) {
            cursor.moveToFirst();
            Log.i("COUNT OF WARDCHART", "" + cursor.getCount());
            while (!cursor.isAfterLast()) {
                serialFromEnteredPrevious.add(cursor.getString(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOFROM))));
                serialToEnteredPrevious.add(cursor.getString(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOTO))));
                wardnumberentered.add(cursor.getString(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.WARDNO))));
                cursor.moveToNext();
            }
            cursor.close();
            for (int i = 0; i < serialFromEnteredPrevious.size(); i++) {

                if (Integer.parseInt(serialToEnteredPrevious.get(i)) >= largeValue) {
                    largeValue = Integer.parseInt(serialToEnteredPrevious.get(i));
                    Log.i("Large Value-->>", " " + largeValue);
                }
                System.out.println("serial to " + Integer.parseInt(serialToEnteredPrevious.get(i)));
                System.out.println("serial from " + Integer.parseInt(serialFromEnteredPrevious.get(i)));
                if (Integer.parseInt(serialToEnteredPrevious.get(i)) >= serialFromEntered && Integer.parseInt(serialFromEnteredPrevious.get(i)) <= serialFromEntered) {
                    Toast.makeText(this, "Number is covered", Toast.LENGTH_SHORT).show();
                    return 1;
                } else if (Integer.parseInt(serialToEnteredPrevious.get(i)) >= serialToEntered && Integer.parseInt(serialFromEnteredPrevious.get(i)) <= serialToEntered) {
                    Toast.makeText(this, "Number is covered", Toast.LENGTH_SHORT).show();
                    return 1;
                } else if (Integer.parseInt(serialFromEnteredPrevious.get(i)) >= serialFromEntered && Integer.parseInt(serialToEnteredPrevious.get(i)) <= serialToEntered) {
                    alertDialogBuilder.setTitle("True Voter");
                    alertDialogBuilder.setMessage("This is overlapping with already entered data please check it properly.");
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setIcon(R.drawable.ic_alert);
                    alertDialogBuilder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.create().show();
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Builds full records, with role, coordinates, create date, section and mobile number, from
     * the rows that getChartOfWardsZeroStatus returns for the current not-uploaded count. Status
     * again ends up holding VOTER_STATUS, and the ward is read as an int and then turned into a
     * string.
     */
    private ArrayList<BeenChart> dbStatusZero() {
        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();
        Cursor chartOfWardsZeroStatus;
        int allNotUploadedChartRecord = adapter.getAllNotUploadedChartRecord();
        if (allNotUploadedChartRecord > 10)
            chartOfWardsZeroStatus = adapter.getChartOfWardsZeroStatus(allNotUploadedChartRecord);
        else
            chartOfWardsZeroStatus = adapter.getChartOfWardsZeroStatus(allNotUploadedChartRecord);

        ArrayList<BeenChart> beenChartsZeroStatus = new ArrayList<>();
        if (chartOfWardsZeroStatus != null) {
            chartOfWardsZeroStatus.moveToFirst();
            while (!chartOfWardsZeroStatus.isAfterLast()) {
                BeenChart beenChart = new BeenChart();
                beenChart.setAcNo(chartOfWardsZeroStatus.getInt(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.ACNO))));
                beenChart.setPartNo(chartOfWardsZeroStatus.getInt(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.PARTNO))));
                beenChart.setSrNoFrom(chartOfWardsZeroStatus.getInt(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOFROM))));
                beenChart.setSrNoTo(chartOfWardsZeroStatus.getInt(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOTO))));
                beenChart.setRoletype(Integer.parseInt(chartOfWardsZeroStatus.getString(chartOfWardsZeroStatus.getColumnIndex(BaseColumn.WardChart.ROLETYPE))));
                beenChart.setWardNo(String.valueOf(chartOfWardsZeroStatus.getInt(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.WARDNO)))));
                beenChart.setStatus(chartOfWardsZeroStatus.getString(chartOfWardsZeroStatus.getColumnIndex(BaseColumn.WardChart.SERVER_STATUS)));
                beenChart.setLat(chartOfWardsZeroStatus.getLong(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.LAT))));
                beenChart.setLog(chartOfWardsZeroStatus.getLong(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.LOG))));
                beenChart.setStatus(chartOfWardsZeroStatus.getString(chartOfWardsZeroStatus.getColumnIndex(BaseColumn.WardChart.VOTER_STATUS)));
                beenChart.setId(chartOfWardsZeroStatus.getInt(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.ID))));
                beenChart.setCreateDate(chartOfWardsZeroStatus.getString(chartOfWardsZeroStatus.getColumnIndex(BaseColumn.WardChart.CREATEDATE)));
                beenChart.setSectionNo(chartOfWardsZeroStatus.getString(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.SECTIONNO))));
                beenChart.setMobileNo(chartOfWardsZeroStatus.getInt(chartOfWardsZeroStatus.getColumnIndex(String.valueOf(BaseColumn.WardChart.MOBILENO))));
                beenChartsZeroStatus.add(beenChart);
                chartOfWardsZeroStatus.moveToNext();
            }
            chartOfWardsZeroStatus.close();
        }
        return beenChartsZeroStatus;
    }

    /**
     * Returns the USER_ROLE from the last registration row the loop reaches. With a null cursor or
     * an exception the default is returned, and processToFillTable parses that default to 0.
     */
    private String getUserType() {
        String userType = "0000000000";
        adapter = DBAdapter.getInstance(getApplicationContext());
        try (Cursor mobile = adapter.getAppRegisteratuin()) {
            if (mobile != null) {
                while (!mobile.isAfterLast()) {
                    userType = String.valueOf(mobile.getInt(mobile.getColumnIndex("USER_ROLE")));
                    mobile.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userType;
    }

    /**
     * Works like getUserType but reads REFRENCE_NUMBER. It supplies the "to" user in saved records
     * and the reference number for the control chart download.
     */
    private String getReferenceMobile() {
        String referenceMobile = "0000000000";
        adapter = DBAdapter.getInstance(getApplicationContext());
        try (Cursor mobile = adapter.getAppRegisteratuin()) {
            if (mobile != null) {
                while (!mobile.isAfterLast()) {
                    referenceMobile = mobile.getString(mobile.getColumnIndex("REFRENCE_NUMBER"));
                    mobile.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return referenceMobile;
    }

    /**
     * Reads MOBILE_NUMBER in the same way, last row wins, with the same default. It supplies the
     * "from" user and the caller's number for the download request.
     */
    private String getSelfnumber() {
        String selfnumber = "0000000000";
        adapter = DBAdapter.getInstance(getApplicationContext());
        try (Cursor mobile = adapter.getAppRegisteratuin()) {
            if (mobile != null) {
                while (!mobile.isAfterLast()) {
                    selfnumber = mobile.getString(mobile.getColumnIndex("MOBILE_NUMBER"));
                    mobile.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selfnumber;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_act_orignal, menu);
        // This item is added in code on top of the inflated menu, and its id is handled in
        // onOptionsItemSelected.
        menu.add(Menu.NONE, R.id.activity_first_bar_chart, Menu.NONE, "Status chart");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Refresh redraws the table, takes a new fix and downloads the sections for this ac/part.
        // The task reports back through the handler.
        if (id == R.id.action_act_orignal_refresh) {
            filltableFromDadabase();
            getLatLng();
            new DownloadSectionTableWS(this, handler, acNumber, acPartNumber).execute("");
        } else if (id == R.id.action_reUpload) {
            // Hands the current ac/part to the re-upload screen and finishes this activity, so
            // going back does not return here.
            Intent i = new Intent(this, ReuploadControlChartActivity.class);
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("acnumber", acNumber);
            bundle.putString("partnumber", acPartNumber);
            i.putExtras(bundle);
            startActivity(i);
            finish();
        } else if (id == R.id.activity_first_bar_chart) {
            // The part's voters by status, as the entries stored so far give them.
            startActivity(new Intent(this, SimpleBarChart.class).putExtra("ACNO", acNumber).putExtra("PARTNO", acPartNumber));
        } else if (id == R.id.action_download) {
            // The download is keyed by the user's own number and the reference number from the
            // registration table. When it ends, the handler redraws the table.
            new DownloadControlchartWS(this, handler, getSelfnumber(), getReferenceMobile()).execute("");
        }
        return true;
    }

    /**
     * Wraps each record in a Chart element inside one root element and sends it with UploadChart.
     * serverId is the create date unless that is null, empty or contains "na", in which case it is
     * "0". Both user numbers are encrypted, and the registration table is read twice for every
     * record. Any exception is swallowed.
     */
    private void getAllData(ArrayList<BeenChart> beenChartArrayList) {
        StringBuffer stringBuffer = new StringBuffer("");
        String XML;
        try {
            for (BeenChart beenChart : beenChartArrayList) {
                String s = beenChart.getCreateDate();
                String id = "0";
                if (s != null) {
                    if (!s.equals("") && !s.contains("na")) {
                        id = beenChart.getCreateDate();
                    }
                }
                stringBuffer.append("<Chart>" +
                        "<ACNO>" + beenChart.getAcNo() + "</ACNO>" +
                        "<PartNo>" + beenChart.getPartNo() + "</PartNo>" +
                        "<SrNoFrom>" + beenChart.getSrNoFrom() + "</SrNoFrom>" +
                        "<SrNoTo>" + beenChart.getSrNoTo() + "</SrNoTo>" +
                        "<WardNo>" + beenChart.getWardNo() + "</WardNo>" +
                        "<ToUser>" + (EncDecArray.encrypt(getReferenceMobile())) + "</ToUser>" +
                        "<FromUser>" + (EncDecArray.encrypt(getSelfnumber())) + "</FromUser>" +
                        "<roletype>" + beenChart.getRoletype() + "</roletype>" +
                        "<Lat>" + beenChart.getLat() + "</Lat>" +
                        "<Log>" + beenChart.getLog() + "</Log>" +
                        "<vstatus>" + beenChart.getStatus() + "</vstatus>" +
                        "<mobileId>" + beenChart.getId() + "</mobileId>" +
                        "<serverId>" + id + "</serverId>" +
                        "<SectionNo>" + beenChart.getSectionNo() + "</SectionNo>" +
                        "<MobileNo>" + beenChart.getMobileNo() + "</MobileNo>" +
                        "</Chart>");
            }
            XML = "<root>" + stringBuffer.toString() + "</root>";
            System.out.println("SERVER XML-->" + XML);
            CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(this);
            if (connectClass.checkConnectivity()) {
                // Uploads only when connected and there is at least one record. An empty list goes
                // to dataNotAvailable, and no connection shows a toast.
                if (beenChartArrayList.size() > 0) {
                    int allNotUploadedChartRecord = adapter.getAllNotUploadedChartRecord();
                    new UploadChart(handler, this, XML, allNotUploadedChartRecord).execute("");
                } else
                    connectClass.dataNotAvailable();
            } else {
                Toast.makeText(this.getBaseContext(), "Network is Disabled  or Network not found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Background tasks report back with message codes. Codes 1 and 503 redraw the table and the
     * upload count, 102 rebuilds the section spinner, and the rest only show a toast. Each code
     * matches exactly one check, and other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toast.makeText(Act_chart_orignal.this, "Done", Toast.LENGTH_LONG).show();
                filltableFromDadabase();
                setUploadCount();
            }
            if (msg.what == 102) {
                arrayList = adapter.getsectionaddress(acNumber, acPartNumber);
                arrayAdapter = new ArrayAdapter<>(Act_chart_orignal.this, R.layout.spinner_item, arrayList);
                sectionaddresspiner.setAdapter(arrayAdapter);
                Toast.makeText(Act_chart_orignal.this, "Download Successfully", Toast.LENGTH_LONG).show();

            }
            if (msg.what == 103) {
                Toast.makeText(Act_chart_orignal.this, "No data", Toast.LENGTH_LONG).show();
            }
            if (msg.what == 105) {
                Toast.makeText(Act_chart_orignal.this, "Upload Successfully", Toast.LENGTH_LONG).show();
            }

            if (msg.what == 501) {
                Toast.makeText(Act_chart_orignal.this, "error in download data", Toast.LENGTH_LONG).show();
            }
            if (msg.what == 502) {
                Toast.makeText(Act_chart_orignal.this, "data not found", Toast.LENGTH_LONG).show();
            }
            if (msg.what == 503) {
                Toast.makeText(Act_chart_orignal.this, "download Successfully", Toast.LENGTH_LONG).show();
                filltableFromDadabase();
                setUploadCount();
            }
        }
    };

    /**
     * Called only after checkReptation returned 0. Serial To is parsed first, so a blank field
     * throws here before anything else happens.
     */
    private void processToFillTable() {
        int serialTo = Integer.parseInt(ed_srToxml.getText().toString());
        String wardNo;
        String sectionCode;
        BeenChart beenChart;

        // vstatus is reset to 0 first, so this branch runs on every save.
        vstatus = 0;
        boolean inserted = false;
        if (vstatus == 0 || vstatus == 1) {
            // The spinner position becomes the stored status code, so Dead at position 3 gives 4.
            vstatus = (statusSpinner.getSelectedItemPosition() + 1);

            if (vstatus == 1 && vstatus == 2) {
                Toast.makeText(getApplicationContext(), "Enter correct mobile number", Toast.LENGTH_LONG).show();
            }
            else {

                // This is the first save attempt. It needs a selected section, non-zero stored
                // coordinates and a live fix from a new tracker.
                int serialFromEntered = Integer.valueOf(ed_srfrom.getText().toString());
                ArrayList<BeenChart> chartArrayList = new ArrayList<>();

                wardNo = ed_wardnumber.getText().toString();
                // The current section is read before loadSpinner rebuilds the adapter and loses
                // it. It is then reselected when getPosition finds it, since getPosition returns
                // -1 for an entry that is gone.
                String selectedSection = (String) sectionaddresspiner.getSelectedItem();
                loadSpinner();
                if (arrayAdapter.getPosition(selectedSection) >= 0) {
                    sectionaddresspiner.setSelection(arrayAdapter.getPosition(selectedSection));
                }
                // With no sections for this part, the method returns here and nothing is saved.
                if (sectionaddresspiner.getSelectedItem() == null) {
                    Toast.makeText(this, "Please select section", Toast.LENGTH_SHORT).show();
                    return;
                }
                sectionno = sectionaddresspiner.getSelectedItem().toString();
                // A one-character entry is used on its own. "3 Market" gives section
                // code "3", and "12 Main Road" gives "12". Only the first two characters are ever
                // read, so "123 Road" gives "12".
                String firstChar = String.valueOf(sectionno.charAt(0));
                String secondChar = sectionno.length() > 1 ? String.valueOf(sectionno.charAt(1)) : " ";

                // the section number is the first one or two characters of the selected entry
                if (!secondChar.equals(" ")) {
                    String mainSectionChar = firstChar + secondChar;
                    sectionCode = mainSectionChar;
                } else {
                    sectionCode = firstChar;
                }

                adapter = DBAdapter.getInstance(getApplicationContext());
                beenChart = new BeenChart();
                beenChart.setAcNo(Integer.parseInt(acNumber));
                beenChart.setPartNo(Integer.parseInt(acPartNumber));
                beenChart.setSrNoFrom(serialFromEntered);
                beenChart.setSrNoTo(serialTo);
                beenChart.setWardNo(wardNo);
                beenChart.setToUser(getReferenceMobile());
                beenChart.setFromUser(getSelfnumber());
                beenChart.setRoletype(Integer.parseInt(getUserType()));
                beenChart.setStatus(String.valueOf(vstatus));
                beenChart.setSectionNo(sectionCode);
                // The MobileNo field's text is not read here, so every record stores 0 as its
                // mobile number.
                beenChart.setMobileNo(Integer.parseInt("0"));

                if (!(location == null)) {

                    lat_TextView.setText("Lat : " + latitude);
                    log_TextView.setText("Long : " + longitude);
                }

                // Both truncated coordinates must be non-zero. A latitude of 0.6 becomes 0 and
                // blocks the save, just as a missing fix does.
                if (latitude != 0.0 && longitude != 0.0) {

                    beenChart.setLat(latitude);
                    beenChart.setLog(longitude);

                    tracker = new GPSTracker(context);
                    // The new tracker only has to show a live fix. The values stored are still the
                    // latitude and longitude fields.
                    if (tracker.getLatitude() != 0.0 && tracker.getLongitude() != 0.0) {

                        beenChart.setLat(latitude);
                        beenChart.setLog(longitude);
                        chartArrayList.add(beenChart);
                        adapter.insertintoWardChart(chartArrayList);
                        inserted = true;
                        // Sets up the next range right after the saved one, so saving 1–25 leaves
                        // 26 in From and clears the other inputs.
                        ed_srfrom.setText(String.valueOf(serialTo + 1));
                        ed_srToxml.setText("");
                        ed_countid_id.setText("");
                        MobileNo.setText("");
                        ed_wardnumber.setText("");
                        lat_TextView.setText("Latitude : " + latitude);
                        log_TextView.setText("Longitude : " + longitude);
                        setUploadCount();
                        statusSpinner.setSelection(0);
                        // Once more than ten records wait to be uploaded, each save shows this
                        // reminder.
                        if (adapter.getAllNotUploadedChartRecord() > 10) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setTitle("Alert");
                            alertDialogBuilder.setMessage("You exceed ten(10) record limit, Please upload them to avoid network problem");
                            alertDialogBuilder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialogBuilder.create().show();
                        } else {
                            System.out.println("no ten records");
                        }

                    } else {
                        Toast.makeText(this, "Please wait your GPS is not ready", Toast.LENGTH_SHORT).show();
                    }
                    // The table is redrawn even when the save was held back for GPS.
                    filltableFromDadabase();
                }
            }

            // Runs only when the first attempt did not insert. It saves the same record again
            // without the live tracker check, so a save held back only by the tracker goes through
            // here. When the stored coordinates are zero, it ends with the same GPS message.
            if (!inserted && !sectionaddresspiner.getSelectedItem().toString().equals("")) {

                vstatus = (statusSpinner.getSelectedItemPosition() + 1);

                if (vstatus == 1 && vstatus == 2) {
                    Toast.makeText(getApplicationContext(), "Mobile number is Mandatory", Toast.LENGTH_LONG).show();

                } else {

                    // This builds the same values as the first attempt, reading the inputs again.
                    int serialFromEntered = Integer.valueOf(ed_srfrom.getText().toString());
                    ArrayList<BeenChart> chartArrayList = new ArrayList<>();
                    String serialFromValue = String.valueOf(serialFromEntered);

                    String wardNo2 = ed_wardnumber.getText().toString();
                    sectionno = sectionaddresspiner.getSelectedItem().toString();
                    String firstChar = String.valueOf(sectionno.charAt(0));
                    String secondChar = sectionno.length() > 1 ? String.valueOf(sectionno.charAt(1)) : " ";

                    if (!secondChar.equals(" ")) {
                        String mainSectionChar = firstChar + secondChar;
                        sectionCode = mainSectionChar;
                    } else {
                        sectionCode = firstChar;
                    }

                    adapter = DBAdapter.getInstance(getApplicationContext());
                    BeenChart beenChart2;
                    beenChart2 = new BeenChart();
                    beenChart2.setAcNo(Integer.parseInt(acNumber));
                    beenChart2.setPartNo(Integer.parseInt(acPartNumber));
                    beenChart2.setSrNoFrom(Integer.parseInt(serialFromValue));
                    beenChart2.setSrNoTo(serialTo);
                    beenChart2.setWardNo(wardNo2);
                    beenChart2.setToUser(getReferenceMobile());
                    beenChart2.setFromUser(getSelfnumber());
                    beenChart2.setRoletype(Integer.parseInt(getUserType()));
                    beenChart2.setStatus(String.valueOf(vstatus));
                    beenChart2.setSectionNo(sectionCode);
                    beenChart2.setMobileNo(Integer.parseInt("0"));
                    tracker = new GPSTracker(context);
                    if (latitude != 0.0 && longitude != 0.0) {

                        beenChart2.setLat(latitude);
                        beenChart2.setLog(longitude);
                        chartArrayList.add(beenChart2);
                        adapter.insertintoWardChart(chartArrayList);
                        ed_srfrom.setText(String.valueOf(serialTo + 1));
                        ed_srToxml.setText("");
                        ed_countid_id.setText("");
                        MobileNo.setText("");
                        ed_wardnumber.setText("");
                        lat_TextView.setText("Latitude : " + latitude);
                        log_TextView.setText("Longitude : " + longitude);
                        setUploadCount();
                        statusSpinner.setSelection(0);
                        if (adapter.getAllNotUploadedChartRecord() > 10) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setTitle("Alert");
                            alertDialogBuilder.setMessage("You exceed ten(10) record limit, Please upload them to avoid network problem");
                            alertDialogBuilder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialogBuilder.create().show();
                        } else {
                            System.out.println("no ten records");
                        }

                    } else {
                        Toast.makeText(this, "Please wait your GPS is not ready", Toast.LENGTH_SHORT).show();
                    }
                    filltableFromDadabase();
                }
            }
        }
    }


    /**
     * Always returns true, so onClick's own checks are the only checks made before a save.
     */
    public boolean validateData() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the login screen is opened and this activity finishes,
        // so the back stack does not keep it.
        super.onBackPressed();
        startActivity(new Intent(this, Act_chart_login.class));
        finish();
    }

    /**
     * Shows the number of records not yet uploaded on the button, for example "UPLOAD (3)", or the
     * plain string resource when there are none. It opens the adapter, and this method does not
     * close it.
     */
    public void setUploadCount() {
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        int number = adapter.getAllNotUploadedChartRecord();
        if (number > 0)
            uploadButton.setText("UPLOAD (" + number + ")");
        else
            uploadButton.setText(getString(R.string.upload));

    }

    /**
     * The order of this list fixes the status codes, position plus one, that processToFillTable
     * stores and fillTable shows as letters. Positions 3 and 4 are also the Dead and Deleted cases
     * that hide the mobile input.
     */
    public void setSpinnerValues() {
        ArrayList<String> statusName = new ArrayList<>();
        statusName.add("Present");
        statusName.add("Absent");
        statusName.add("Shifted");
        statusName.add("Dead");
        statusName.add("Deleted");
        statusName.add("Double/DuBar");

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, statusName);
        statusAdapter.setDropDownViewResource(R.layout.spinner_layout);
        statusSpinner.setAdapter(statusAdapter);
    }
}
