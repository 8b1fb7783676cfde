/*
 * Downloads the section address rows for an AC number and part number that the user types in. The
 * rows are stored locally, listed, and summed up as text and a grouped bar chart. A button tap is
 * validated and, if the device is online, sends one Ion request whose callback parses the JSON
 * reply. On a 200 status the callback replaces the stored rows for that pair and reads them back.
 * It then counts totals from the database and the list and hands them to pieChart. A
 * non-cancelable progress dialog covers the screen from the request until the callback finishes on
 * every path.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.SharedValues;

public class SectionAddressDashboardActivity extends AppCompatActivity implements View.OnClickListener {
    EditText edit_acno, edit_partno;
    Button btn_download;
    DBAdapter dbadapter;
    /**
     * Reset at the start of each download, then replaced by the rows read back from the database
     * after insertion.
     */
    ArrayList<SectionAddressBeens> addressBeensArrayList;
    ProgressDialog progressDialog;
    /**
     * Captured when a download starts. The callback deletes and lists by these fields rather than
     * the text boxes, so edits made while the request runs do not change which pair is processed.
     */
    String acNo, partNo;
    TextView txt_totalSecAddress, txt_totalUpdatedAddress, txt_totalMergedAddress, txt_totalSplittedAddress, txt_totalVoters, txt_voterStatus;
    /**
     * Bound to the view with id PieChart but used as a BarChart. pieChart fills it.
     */
    BarChart chart;
    XAxis xAxis;
    YAxis leftAxis, rightAxis;
    Legend legend;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_address_dashboard);
        addActionBar();
        initUI();
    }


    /**
     * Replaces the default title with the custom title layout on a blue bar. The custom view shows
     * only because DISPLAY_SHOW_CUSTOM is set first.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    private void initUI() {
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        dbadapter = DBAdapter.getInstance(this);
        addressBeensArrayList = new ArrayList<>();
        edit_acno = findViewById(R.id.edit_acno);
        edit_partno = findViewById(R.id.edit_partno);
        txt_totalSecAddress = findViewById(R.id.txt_totalSecAddress);
        txt_totalUpdatedAddress = findViewById(R.id.txt_totalUpdatedAddress);
        txt_totalMergedAddress = findViewById(R.id.txt_totalMergedAddress);
        txt_totalSplittedAddress = findViewById(R.id.txt_totalSplittedAddress);
        txt_totalVoters = findViewById(R.id.txt_totalVoters);
        txt_voterStatus = findViewById(R.id.txt_voterStatus);
        btn_download = findViewById(R.id.btn_download);
        chart = findViewById(R.id.PieChart);
        btn_download.setOnClickListener(this);

    }

    /**
     * Checks only for empty text, AC number first, so at most one toast appears per tap. A value
     * of spaces or letters passes and goes into the request as typed.
     */
    private boolean validate() {
        boolean validate = false;
        if (edit_acno.getText().toString().equals("")) {
            Toast.makeText(SectionAddressDashboardActivity.this, "Please Enter AC No first", Toast.LENGTH_SHORT).show();
        } else if (edit_partno.getText().toString().equals("")) {
            Toast.makeText(SectionAddressDashboardActivity.this, "Please Enter Part No", Toast.LENGTH_SHORT).show();
        } else {
            validate = true;
        }
        return validate;
    }

    private void DownloadSectionAddress() {
        // When offline, nothing is saved and no request is made. The else branch shows the
        // no-network message instead.
        if(checkWifi_mobileConnectClass.checkConnectivity()){
        acNo = edit_acno.getText().toString();
        partNo = edit_partno.getText().toString();
        // the list's rows and the section screens they open read the AC and part from here
        new SharedValues(this).saveSharedPreference("acNumber", acNo);
        new SharedValues(this).saveSharedPreference("partNumber", partNo);
        // Local rows for this AC/part pair are replaced only once every row of a 200 response is read.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        addressBeensArrayList = new ArrayList<>();
        // The user id and token stored in the local database are sent with the request. They go
        // into the query string as they stand, next to the AC and part numbers.
        String uid = dbadapter.getUID();
        String token = dbadapter.getToken();
        String ServerURL = "https://webapi.sectionapp.example/api/NewSection/downloadNewSectionByacNopartNo?acNo=" + acNo + "&partNo=" + partNo + "&uId=" + uid + "&token=" + token;
        // Ion delivers this callback on the main thread, which the view, toast and dialog calls
        // inside rely on.
        Ion.with(this)
                .load(ServerURL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result means the request itself failed. The reply is not parsed,
                        // and the stored rows stay as they were.
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The status is read from the JSON body's StatusCode field, not
                                // the HTTP status. 200 carries rows, 204 means no data, and any
                                // other value is treated as an error.
                                if (jsonObject.getInt("StatusCode") == 200) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    // rows and kinds are parallel lists: kinds.get(i) is the kind
                                    // passed with rows.get(i) to insertSectionAddress.
                                    ArrayList<SectionAddressBeens> rows = new ArrayList<>();
                                    ArrayList<Integer> kinds = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        SectionAddressBeens addressBeens = new SectionAddressBeens();
                                        addressBeens.setServerId(jsonObject1.getString("id"));
                                        addressBeens.setAcNo(jsonObject1.getString("acNo"));
                                        addressBeens.setPartNo(jsonObject1.getString("partNo"));
                                        addressBeens.setSectionAddress(jsonObject1.getString("section_Name_En"));
                                        addressBeens.setSectionNo(jsonObject1.getString("sectionNo"));
                                        addressBeens.setSectionId(jsonObject1.getString("sectionId"));
                                        addressBeens.setEciServerID(jsonObject1.getString("sectionMasterId"));
                                        addressBeens.setLatitude(jsonObject1.getString("latitude"));
                                        addressBeens.setLongitude(jsonObject1.getString("longitude"));
                                        addressBeens.setCreatedBy(jsonObject1.getString("createdBy"));
                                        addressBeens.setNewSectionAddress(jsonObject1.getString("newSectionAddress"));
                                        addressBeens.setMergeSection(jsonObject1.getString("mergeSection"));
                                        addressBeens.setStatus(jsonObject1.getString("status"));
                                        addressBeens.setTableid(jsonObject1.getString("localTableId"));
                                        // sectionMasterId fills both the ECI server id and the
                                        // section master id of the row.
                                        addressBeens.setSectionMasterId(jsonObject1.getString("sectionMasterId"));
                                        // a section not renumbered yet keeps its own number
                                        addressBeens.setNewSectionNo(jsonObject1.getString("newSectionNo").isEmpty() ? jsonObject1.getString("sectionNo") : jsonObject1.getString("newSectionNo"));
                                        addressBeens.setBuildingName(jsonObject1.getString("buildingName"));
                                        addressBeens.setStreetName(jsonObject1.getString("streetName"));
                                        addressBeens.setSocietyName(jsonObject1.getString("societyName"));
                                        addressBeens.setLandmark(jsonObject1.getString("landmark"));
                                        addressBeens.setPincode(jsonObject1.getString("pinCode"));
                                        addressBeens.setLocality(jsonObject1.getString("locality"));
                                        addressBeens.setVoterCount(jsonObject1.getString("voterCount"));
                                        rows.add(addressBeens);
                                        // a "-" in the new section number marks a split section
                                        kinds.add(jsonObject1.getString("newSectionNo").contains("-") ? 2 : 0);
                                    }
                                    // Runs only after the whole array has been parsed. Even a 200
                                    // reply with an empty array removes the stored rows for this
                                    // pair.
                                    dbadapter.deleteSectionAddress(acNo, partNo);
                                    for (int i = 0; i < rows.size(); i++) {
                                        dbadapter.insertSectionAddress(rows.get(i), kinds.get(i));
                                        // The toast, list, counts and chart are done inside the
                                        // last pass of the loop, after the final insert. With zero
                                        // rows none of them run, and only the progress dialog is
                                        // dismissed below.
                                        if (i == rows.size() - 1) {

                                            Toast.makeText(SectionAddressDashboardActivity.this, "Data Downloaded Successfully", Toast.LENGTH_SHORT).show();
                                            // The list is read back from the database, so it shows
                                            // the stored rows rather than the parsed ones.
                                            addressBeensArrayList = dbadapter.getSectionAddressList(acNo, partNo);
                                            // a tapped row opens the section's detail (update, split, merge)
                                            ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new SectionAddressadapternew(addressBeensArrayList, SectionAddressDashboardActivity.this, 1, SectionAddressDashboardActivity.this));
                                            // The total and updated counts come from database
                                            // queries. The merged, split and voter totals are
                                            // computed from the list below.
                                            String secAddCount = String.valueOf(dbadapter.getCount(acNo, partNo));
                                            String updateCount = String.valueOf(dbadapter.getTotalUpdateCount(acNo, partNo));
                                            // Adds the voter counts, skipping null and the text
                                            // "null". For example, "120", "null" and "80" give
                                            // 200.
                                            int totalVoter = 0;
                                            for (int a = 0; a < addressBeensArrayList.size(); a++) {
                                                if (addressBeensArrayList.get(a).getVoterCount() != null && !addressBeensArrayList.get(a).getVoterCount().equals("null")) {
                                                    totalVoter = totalVoter + Integer.parseInt(addressBeensArrayList.get(a).getVoterCount());
                                                }
                                            }


                                            // count1 counts status "2" rows and count2 counts
                                            // status "3" rows. They are passed as the split and
                                            // merge counts, in that order.
                                            int count1 = 0;
                                            for (int i1 = 0; i1 < addressBeensArrayList.size(); i1++) {
                                                if (addressBeensArrayList.get(i1).getStatus().equals("2")) {
                                                    count1 = count1 + 1;
                                                }
                                            }
                                            int count2 = 0;
                                            for (int i11 = 0; i11 < addressBeensArrayList.size(); i11++) {
                                                if (addressBeensArrayList.get(i11).getStatus().equals("3")) {
                                                    count2 = count2 + 1;
                                                }
                                            }

                                            // The argument order is total, updated, merged, split,
                                            // voters. So count2 (status "3") fills the merge slot
                                            // and count1 (status "2") fills the split slot.
                                            pieChart(secAddCount, updateCount, String.valueOf(count2), String.valueOf(count1), String.valueOf(totalVoter));
                                        }
                                    }
                                    progressDialog.dismiss();
                                } else if (jsonObject.getInt("StatusCode") == 204) {
                                    progressDialog.dismiss();
                                    Toast.makeText(SectionAddressDashboardActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();

                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(SectionAddressDashboardActivity.this, "Error please try again later", Toast.LENGTH_SHORT).show();

                                }

                            } catch (JSONException e1) {
                                // A parse error leaves the stored rows as they were, and an error
                                // message is shown.
                                progressDialog.dismiss();
                                e1.printStackTrace();
                                Toast.makeText(SectionAddressDashboardActivity.this, "Error please try again later", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(SectionAddressDashboardActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }else{
        checkWifi_mobileConnectClass.noNetwork();
    }

    }

    /**
     * Writes each total into its label as "<label text>-<value>", then draws the same five values
     * as bars. Each value is a one-entry BarDataSet at x index 0 under a single empty x label, so
     * the five bars stand together as one group with their names in the legend. The inputs are
     * decimal integer strings, so Float.parseFloat accepts them.
     */
    public void pieChart(String secAddCount, String updateCount, String mergeCount, String splitCount, String totalVoter) {
        txt_totalSecAddress.setText(getString(R.string.total_section_address) + "-" + secAddCount);
        txt_totalUpdatedAddress.setText(getString(R.string.total_updated_section_address) + "-" + updateCount);
        txt_totalMergedAddress.setText(getString(R.string.total_merged_section_address) + "-" + mergeCount);
        txt_totalSplittedAddress.setText(getString(R.string.total_splited_section_address) + "-" + splitCount);
        txt_totalVoters.setText(getString(R.string.total_voters) + "-" + totalVoter);
        // The status label gets only its prefix and a dash, with no value after it.
        txt_voterStatus.setText(getString(R.string.status) + "-");
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> group1 = new ArrayList<>();
        ArrayList<BarEntry> group2 = new ArrayList<>();
        ArrayList<BarEntry> group3 = new ArrayList<>();
        ArrayList<BarEntry> group4 = new ArrayList<>();
        ArrayList<BarEntry> group5 = new ArrayList<>();


        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        xVals.add("");
        group1.add(new BarEntry(Float.parseFloat(secAddCount), 0));
        group2.add(new BarEntry(Float.parseFloat(updateCount), 0));
        group3.add(new BarEntry(Float.parseFloat(mergeCount), 0));
        group4.add(new BarEntry(Float.parseFloat(splitCount), 0));
        group5.add(new BarEntry(Float.parseFloat(totalVoter), 0));

        BarDataSet barDataSet1 = new BarDataSet(group1, "Total Section Address");
        barDataSet1.setValueTextSize(8f);

        barDataSet1.setColor(getResources().getColor(R.color.appleRed));
        BarDataSet barDataSet2 = new BarDataSet(group2, "Updated");
        barDataSet2.setValueTextSize(8f);

        barDataSet2.setColor(getResources().getColor(R.color.orange_fent));
        BarDataSet barDataSet3 = new BarDataSet(group3, "Merged");
        barDataSet3.setValueTextSize(6f);

        barDataSet3.setColor(getResources().getColor(R.color.blueback));
        BarDataSet barDataSet4 = new BarDataSet(group4, "Splitted");
        barDataSet4.setValueTextSize(6f);

        barDataSet4.setColor(getResources().getColor(R.color.dark_orange));
        barDataSet4.setBarSpacePercent(50f);
        BarDataSet barDataSet5 = new BarDataSet(group5, getString(R.string.total_voters));
        barDataSet5.setValueTextSize(6f);

        barDataSet5.setColor(getResources().getColor(R.color.green));
        barDataSet5.setBarSpacePercent(50f);
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        dataSets.add(barDataSet3);
        dataSets.add(barDataSet4);
        dataSets.add(barDataSet5);


        BarData data = new BarData(xVals, dataSets);

        chart.setTouchEnabled(true);
        legend = chart.getLegend();
        legend.setTextSize(12f);


        leftAxis = chart.getAxisLeft();
        // Only the right axis shows values. Fixing its minimum at 0 makes bar heights start from
        // zero, so a count of 0 shows no bar.
        leftAxis.setEnabled(false);

        rightAxis = chart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setTextSize(10f);
        rightAxis.setAxisMinValue(0f);
        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);

        // Setting the data and then calling animateY draws the bars rising over 1000 ms.
        // setDescription("") leaves the chart without description text.
        chart.setData(data);
        chart.setDescription("");

        chart.animateY(1000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        // A download starts only after validate() accepts both fields. A failed check shows its
        // toast and sends no request.
        if (v.getId() == R.id.btn_download) {
            boolean isOk = validate();
            if (isOk) {
                DownloadSectionAddress();
            }
        }


    }
}
