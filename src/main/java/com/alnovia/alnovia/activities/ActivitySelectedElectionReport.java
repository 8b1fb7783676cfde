/*
 * Shows a report for one election program passed in through the launching Intent: its local bodies
 * as a list with a count, plus the election programs returned for a fixed state id as an
 * equal-slice pie chart, a data list and a total. onCreate reads the id and name extras, sets up
 * the action bar and looks up the views, then starts two independent Ion requests whose callbacks
 * fill different views, so they may finish in either order. Each request has its own
 * ProgressDialog field, so both dialogs can be open at once and each is dismissed only by its own
 * callback. A status 200 response with an empty array draws nothing and shows no toast.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterTreeReport;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionDetailsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionDataBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionDetailsBean;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySelectedElectionReport extends AppCompatActivity {

    PieChart pieChart;
    BarChart barchart;
    RecyclerView recycler_elections;
    TextView txt_epidname,txt_count;
    ProgressDialog progressDialog;
    ProgressDialog progressDialog1;

    /**
     * Filled from the EPID extra in onCreate and appended to the local-body request URL, so it
     * must be set before downloadElectionPrograms runs.
     */
    String epid="";
    /**
     * Used only as the heading text in setElectionData; no request uses it.
     */
    String epname="";
    RecyclerView rv_chartData;

    TextView txtv_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_election_report);

        // Both extras are read before the downloads start because the first request embeds epid in
        // its URL.
        epid=getIntent().getStringExtra("EPID");
        epname=getIntent().getStringExtra("EPNAME");

        // Views are looked up before the requests are fired, since both callbacks write into them.
        addActionBar();
        initUI();

        // The two requests run concurrently; each callback touches only its own dialog and its own
        // views.
        downloadElectionPrograms();
        downloadElectionPrograms1();
    }

    public void addActionBar(){
        // Setting DISPLAY_SHOW_CUSTOM alone clears the other display flags, hiding the default
        // title so the custom layout shows in its place.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    public void initUI(){
        pieChart = findViewById(R.id.piechart);
        barchart = findViewById(R.id.barchart);
        recycler_elections = findViewById(R.id.recycler_elections);

        txt_epidname = findViewById(R.id.txt_epidname);
        rv_chartData = findViewById(R.id.rv_chartData);

        txtv_count=findViewById(R.id.txtv_count);
        txt_count =findViewById(R.id.txt_count);

    }

    /**
     * Called only from the local-body callback, and only with a non-empty list; for example three
     * beans give the label "Total LocalBody Count : 3".
     */
    public void setElectionData(ArrayList<ElectionDetailsBean> al_electionDetails){

        txtv_count.setText("Total LocalBody Count : "+al_electionDetails.size());
        txt_epidname.setText(epname);
        // A new layout manager and adapter are built on each call, so the list shows exactly the
        // beans passed in.
        recycler_elections.setLayoutManager(new LinearLayoutManager(ActivitySelectedElectionReport.this));
        ElectionDetailsAdapter adapter = new ElectionDetailsAdapter(al_electionDetails,ActivitySelectedElectionReport.this);
        recycler_elections.setAdapter(adapter);

    }


    /**
     * Lists the local bodies for epid in a non-cancellable dialog. The dialog is closed whenever
     * the request completes, whatever the outcome.
     */
    public void downloadElectionPrograms() {
        progressDialog = new ProgressDialog(ActivitySelectedElectionReport.this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // stateId is fixed in the URL; only the election program id varies between screens.
        String url= "https://api.election-service.example/Election_Api/downloadlocalbodyaddedtoEP?stateId=27&epId="+epid;
       // Declared final so the anonymous callback can append to it; it is filled only inside the
       // callback.
       final ArrayList<ElectionDetailsBean> al_electionDetails = new ArrayList<>();
        Ion.with(ActivitySelectedElectionReport.this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {

                // Ion delivers a null result when the request fails, with the cause in e; that
                // case gets the same Error toast as an unknown status.
                if (result!=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // StatusCode is compared as a string: "200" parses the response array,
                        // "204" means no rows, anything else is an error; a missing StatusCode key
                        // throws JSONException and lands in the catch below.
                        if (jsonObject.getString("StatusCode").equals("200")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // getString throws if any of the five keys is missing from an element,
                            // so one bad element abandons the whole list and ends in the catch
                            // branch.
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject jo = jsonArray.getJSONObject(i);
                                ElectionDetailsBean bean = new ElectionDetailsBean();
                                bean.setId(jo.getString("id"));
                                bean.setLbname(jo.getString("localBodyName"));
                                bean.setEpname(jo.getString("electionProgramName"));
                                bean.setLocalBodyId(jo.getString("localBodyId"));
                                bean.setDistrict(jo.getString("districtName"));
                                al_electionDetails.add(bean);

                            }

                            // The dialog is dismissed before the views are filled; when the array
                            // is empty nothing is displayed and no toast appears.
                            progressDialog.dismiss();
                            if (al_electionDetails.size()>0) {
                                setElectionData(al_electionDetails);
                            }
                        } else if (jsonObject.getString("StatusCode").equals("204")) {
                            progressDialog.dismiss();
                            Toast.makeText(ActivitySelectedElectionReport.this, "Data Not Found", Toast.LENGTH_SHORT).show();

                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(ActivitySelectedElectionReport.this, "Error", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | NullPointerException e1) {
                        progressDialog.dismiss();
                        Toast.makeText(ActivitySelectedElectionReport.this, "Error", Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(ActivitySelectedElectionReport.this, "Error", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Binds the same beans to the data list and adds one pie slice per bean, labelled with its
     * program name.
     */
    private void piechartdata(ArrayList<ElectionDataBeans> al_electionDetails) {

        ArrayList<String> key=new ArrayList<>();
        ArrayList<Float> al_values=new ArrayList<>();
        rv_chartData.setLayoutManager(new LinearLayoutManager(ActivitySelectedElectionReport.this));
        AdapterTreeReport adapter = new AdapterTreeReport(ActivitySelectedElectionReport.this,al_electionDetails);
        rv_chartData.setAdapter(adapter);


        // Color.HSVToColor reads only the first three entries, as hue, saturation and value, so
        // every slice gets the same color.
        float[] p = {2.3f, 2.0f, 3.3f, 1.1f, 2.3f, 2.0f, 3.3f, 1.1f};

        for (int i = 0; i < al_electionDetails.size(); i++) {

            // Each slice has the fixed value 25, so the shares are equal: with four programs each
            // slice is a quarter of the pie.
            pieChart.addPieSlice(new PieModel(al_electionDetails.get(i).getEpName(), 25, Color.HSVToColor(p)));

        }

        pieChart.startAnimation();
    }
    /**
     * Follows the same request and dialog pattern as downloadElectionPrograms but uses its own
     * dialog field and fetches programs for the fixed state id with no epid filter.
     */
    public void downloadElectionPrograms1() {
        progressDialog1 = new ProgressDialog(ActivitySelectedElectionReport.this);
        progressDialog1.setMessage("Downloading");
        progressDialog1.setTitle("Please Wait");
        progressDialog1.setCancelable(false);
        progressDialog1.show();
        String url= "https://api.election-service.example/Election_Api/downloadElectionProgramWithDates?stateId=27";
        final ArrayList<ElectionDataBeans> al_electionDetails = new ArrayList<>();
        Ion.with(ActivitySelectedElectionReport.this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {

                if (result!=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("StatusCode").equals("200")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Each element must hold all five keys; one missing key jumps to the
                            // catch branch and discards every bean parsed so far.
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject jo = jsonArray.getJSONObject(i);
                                ElectionDataBeans bean = new ElectionDataBeans();
                                bean.setId(jo.getString("id"));
                                bean.setEpName(jo.getString("electionProgramName"));
                                bean.setMonth(jo.getString("month"));
                                bean.setPollingDayStartTime(jo.getString("pollingDayST"));
                                bean.setDecResultST(jo.getString("decResultST"));

                                al_electionDetails.add(bean);

                            }
                            progressDialog1.dismiss();
                            // The pie chart, data list and total label are filled only when at
                            // least one program was parsed.
                            if (al_electionDetails.size()>0) {
                                piechartdata(al_electionDetails);
                                setElectionData1(al_electionDetails);
                            }
                        } else if (jsonObject.getString("StatusCode").equals("204")) {
                            progressDialog1.dismiss();
                            Toast.makeText(ActivitySelectedElectionReport.this, "Data Not Found", Toast.LENGTH_SHORT).show();

                        } else {
                            progressDialog1.dismiss();
                            Toast.makeText(ActivitySelectedElectionReport.this, "Error", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | NullPointerException e1) {
                        progressDialog1.dismiss();
                        Toast.makeText(ActivitySelectedElectionReport.this, "Error", Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }
                } else {
                    progressDialog1.dismiss();
                    Toast.makeText(ActivitySelectedElectionReport.this, "Error", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Shows the program total; for example five beans give "Total Count : 5".
     */
    private void setElectionData1(ArrayList<ElectionDataBeans> al_electionDetails) {

        txt_count.setText("Total Count : "+al_electionDetails.size());
    }
}
