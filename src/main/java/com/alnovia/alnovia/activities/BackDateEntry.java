/*
 * Shows a dashboard of nomination progress for one election program: three date-wise line series,
 * three status pie charts and four count labels. onCreate first fills the rejected and allotted
 * labels from the local DBAdapter store. When a connection is found, it then fires seven
 * independent Ion requests whose callbacks fill the charts in whatever order the responses return.
 * The three date-wise requests append to shared instance lists, and drawLineChart redraws from
 * those lists after each arrival. Tapping the submitted, rejected or allotted count records a
 * status letter in formStatus and starts a ward-wise download given the handler, whose success
 * dialog opens BackDateEntryWardwise with that letter.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.PercentFormatter;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JSonBackDateEntryWardwise;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so the single onClick below serves every count view
 * registered in onCreate and tells them apart by view id.
 */
public class BackDateEntry extends AppCompatActivity implements View.OnClickListener {

    /**
     * Count labels: rejected and allotted start from local database counts, and symbolAlloted
     * later sets all four from the server response when it succeeds.
     */
    TextView withdrawl,rejected,allotted,submitted;
    /**
     * pieChart1 shows the nomSubStatus result, pieChart2 the fetchSubStatus result and pieChart3
     * the symbolAlloted result; each chart is written only by its own callback.
     */
    PieChart pieChart1,pieChart2,pieChart3;
    LineChart lineChart;
    /**
     * Reassigned by each pie callback to that chart's legend just before its text size is set, so
     * afterwards it holds the legend of whichever pie finished last.
     */
    Legend legend;
    String[] data = new String[100];
    LinearLayout allottedLayout,rejectedLayout,withdrawlLayout,submittedLayout;
    /**
     * Set by onClick before the ward-wise task starts, and read later by the handler's OK button,
     * so the next screen receives the letter of the most recently tapped count.
     */
    String formStatus;
    /**
     * Both come from the launching intent and are passed on to the ward-wise task, to the next
     * screen and to the dashboard-count request.
     */
    String districtID,localBodyID;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Election program id from the intent extra "epid", appended to every request URL; a missing
     * extra is concatenated as the text null.
     */
    String epid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_date_entry);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        dbAdapter = DBAdapter.getInstance(this);
        districtID = getIntent().getStringExtra("DistrictID");
        localBodyID = getIntent().getStringExtra("LocalBodyID");
        epid = getIntent().getStringExtra("epid");

        // All views are looked up before any request starts, because the network callbacks write
        // straight into these fields.
        submitted= findViewById(R.id.submittedCount);
        withdrawl =findViewById(R.id.withdrawlCount);
        rejected =findViewById(R.id.rejectedCount);
        allotted =findViewById(R.id.finalSymbolAllottedCount);
        pieChart1=findViewById(R.id.PieChart);
        pieChart2=findViewById(R.id.PieChart1);
        pieChart3=findViewById(R.id.PieChart2);
        lineChart=findViewById(R.id.lineChart);


        allottedLayout=findViewById(R.id.a);
        rejectedLayout=findViewById(R.id.r);
        withdrawlLayout=findViewById(R.id.w);
        submittedLayout=findViewById(R.id.s);

        dbAdapter.getCountofFormStatusofBackDataEntry("P");
        // The local counts give the rejected and allotted labels a value at once; if symbolAlloted
        // succeeds later, it replaces both with server totals.
        String rejectedCount = dbAdapter.getCountofFormStatusofBackDataEntry("R");
        rejected.setText(rejectedCount);
        String allottedCount = dbAdapter.getCountofFormStatusofBackDataEntry("A");
        allotted.setText(allottedCount);

        submitted.setOnClickListener(this);
        withdrawl.setOnClickListener(this);
        rejected.setOnClickListener(this);
        allotted.setOnClickListener(this);

        // When offline, no request is started, so the charts stay empty and only the two database
        // counts are shown; noNetwork handles the notice to the user.
        if(checkWifi_mobileConnectClass.checkConnectivity()){

        // Each of these calls only starts a request and returns at once. Results land later in
        // their own callbacks in no fixed order, which is why drawLineChart checks list sizes
        // before drawing.
        getDatewaisedata();
        getDatewaisedata1();
        getDatewaisedata2();
            nomSubStatus();
            fetchSubStatus();
            DashBoardCnt();
          symbolAlloted();

        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }


    }

    /**
     * Loads daily nomination counts and is the only source of x-axis labels. Each response row
     * adds one Entry to data1 and one date to labels, so those two lists always stay the same
     * length.
     */
    private void getDatewaisedata() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Downloading");
        // The dialog is not cancelable, so the screen stays blocked until the callback dismisses
        // it in its success, status-code, JSON-error or null-result branch.
        progressDialog.setCancelable(false);
        progressDialog.show();
       // User id and token are read from the local store, and the request is a plain GET with
       // every parameter in the query string.
       String URL="https://api.nomination-service.example/Nomination/dateWiseNomination?date=2018-05-10&uId="+dbAdapter.getUID()+"&token="+dbAdapter.getToken()+"&epId="+epid;
        Ion.with(this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A null result means Ion delivered no body; it is reported only as a
                        // Failed toast, and the exception e is not inspected.
                        if (result != null) {

                            try {
                               JSONObject root = new JSONObject(result);
                                // Android's JSONObject.getString coerces a numeric value to text,
                                // so both 200 and "200" pass the check; a missing key throws
                                // JSONException and lands in the catch below.
                                String status = root.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray responseArray = root.getJSONArray("response");
                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject object=responseArray.getJSONObject(i);
                                        int NominatedRO = Integer.parseInt(object.getString("nominationCount"));
                                        // Entry takes the count as its value and the row position
                                        // as its x index, so the i-th count lines up with the i-th
                                        // label. For example, rows {d0, 4} and {d1, 7} give
                                        // entries (4,0) and (7,1) with labels d0 and d1.
                                        data1.add(new Entry(NominatedRO, i));
                                        String date= object.getString("date");
                                        labels.add(date);
                                    }
                                    // Called after the loop, so the full series is present. If the
                                    // submission or scrutiny series arrived earlier, this is the
                                    // moment their lines first appear, because until now labels
                                    // was shorter than them.
                                    drawLineChart();

                                    progressDialog.dismiss();
                                    Toast.makeText(BackDateEntry.this, "Success", Toast.LENGTH_SHORT).show();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Uses the same request shape as getDatewaisedata but fills data2 with submission counts. It
     * adds no labels, so its line depends on the nomination dates for its x axis.
     */
    private void getDatewaisedata1() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Downloading");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String URL="https://api.nomination-service.example/Nomination/DateWiseSubmissionCount?date=2018-05-10&uId="+dbAdapter.getUID()+"&token="+dbAdapter.getToken()+"&epId="+epid;
        Ion.with(this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        if (result != null) {

                            try {
                                JSONObject root = new JSONObject(result);
                                String status = root.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray responseArray = root.getJSONArray("response");
                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject object=responseArray.getJSONObject(i);
                                        int NominatedRO = Integer.parseInt(object.getString("submissionCount"));
                                        // Position i becomes the x index, so this series lines up
                                        // with label i only by row order, not by matching dates.
                                        data2.add(new Entry(NominatedRO, i));
                                        String date= object.getString("date");
                                    }
                                    // If this response arrives before the nomination dates,
                                    // drawLineChart returns early and the series waits in data2
                                    // until the nomination callback redraws.
                                    drawLineChart();
                                    // Unlike the nomination callback, a successful submission load
                                    // shows no toast, only closes its dialog.
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The third date-wise series puts scrutiny counts into data3, with the same index-to-label
     * pairing and the same wait on the nomination labels as the submission series.
     */
    private void getDatewaisedata2()
    {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Downloading");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String URL="https://api.nomination-service.example/Nomination/DateWiseScrutinyCount?date=2018-05-10&uId="+dbAdapter.getUID()+"&token="+dbAdapter.getToken()+"&epId="+epid;
        Ion.with(this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        if (result != null) {

                            try {
                                JSONObject root = new JSONObject(result);
                                String status = root.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray responseArray = root.getJSONArray("response");
                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject object=responseArray.getJSONObject(i);
                                        int NominatedRO = Integer.parseInt(object.getString("scrutinyCount"));
                                        // Counts are parsed as int and widened to the float value
                                        // Entry stores, so a count such as 12 is drawn as 12.0.
                                        data3.add(new Entry(NominatedRO, i));
                                        String date= object.getString("date");

                                    }
                                    progressDialog.dismiss();
                                    progressDialog.dismiss();

                                    drawLineChart();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void drawLineChart() {
        // The three date-wise series are redrawn each time one of them arrives, so the last
        // arrival draws all three. A series longer than the labels waits for the nomination dates.
        if (data2.size() > labels.size() || data3.size() > labels.size()) return;
        // data1 needs no size check in the guard above, because getDatewaisedata adds one label
        // for every entry it adds.
        LineDataSet lineDataSet1 = new LineDataSet(data1, "nomination");
        lineDataSet1.setColor(getResources().getColor(R.color.cb_grey));
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setColor(getResources().getColor(R.color.cb_grey));
        lineDataSet1.setDrawCircleHole(true);
        lineDataSet1.setCircleColorHole(getResources().getColor(R.color.cb_grey));

        LineDataSet lineDataSet2 = new LineDataSet(data2, "submission");
        lineDataSet2.setColor(getResources().getColor(R.color.indianGreen));
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setColor(getResources().getColor(R.color.indianGreen));
        lineDataSet2.setDrawCircleHole(true);
        lineDataSet2.setCircleColorHole(getResources().getColor(R.color.indianGreen));

        LineDataSet lineDataSet3 = new LineDataSet(data3, "scrutiny");
        lineDataSet3.setColor(getResources().getColor(R.color.action));
        lineDataSet3.setDrawFilled(true);
        lineDataSet3.setColor(getResources().getColor(R.color.action));
        lineDataSet3.setDrawCircleHole(true);
        lineDataSet3.setCircleColorHole(getResources().getColor(R.color.action));

        ArrayList<LineDataSet> setList = new ArrayList<>();
        setList.add(lineDataSet1);
        setList.add(lineDataSet2);
        setList.add(lineDataSet3);

        // labels is the shared x axis for all three sets. With five dates and five counts in each
        // list, all three lines span the same five points.
        LineData lineData = new LineData(labels, setList);

        // setData replaces whatever the chart held before, so each redraw shows the current
        // contents of all three lists, and the 2.5-second X animation replays every time.
        lineChart.setData(lineData);
        lineChart.animateX(2500);
    }

    /**
     * Fetches one row of accepted, pending and rejected counts for the program and draws each
     * count's percentage share in pieChart1.
     */
    private void nomSubStatus()
    {
        String URL="https://api.nomination-service.example/Nomination/nominationSubmissionStatus?epId="+epid;
        // These local lists shadow the labels field, so the pie labels never mix with the
        // line-chart dates; a fresh pair is made on each call.
        final ArrayList<String> labels = new ArrayList<String>();
         final ArrayList<Entry> pies = new ArrayList<>();

        Ion.with(this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result)
                    {
                        // No progress dialog is open in this method, so a missing result only
                        // shows a toast and returns.
                        if (result == null) {
                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject root = new JSONObject(result);
                            String status = root.getString("StatusCode");
                            if (status.equals("200")) {
                                JSONArray responseArray = root.getJSONArray("response");

                                    // Only the first row is read. An empty response array makes
                                    // getJSONObject throw JSONException, which ends in the Failed
                                    // toast.
                                    JSONObject object = responseArray.getJSONObject(0);
                                    String Accepted = object.getString("statusAccepted");
                                    String Pending = object.getString("statusPending");

                                // The integer sum is the divisor below. Because the numerators are
                                // floats the division is floating point, so a total of 0 yields
                                // NaN or infinite shares instead of throwing.
                                int total = Integer.parseInt(object.getString("statusAccepted"))+
                                        Integer.parseInt(object.getString("statusPending"))+
                                        Integer.parseInt(object.getString("statusRejected"))
                                        ;

                                // Multiplying by 100 before dividing gives percentages directly.
                                // For accepted 6, pending 3 and rejected 1 the total is 10, so
                                // accepted is 600/10 = 60, pending 30 and rejected 10, summing to
                                // 100.
                                float accepted= Float.parseFloat(object.getString("statusAccepted"))*100;
                                float  pending= Float.parseFloat(object.getString("statusPending"))*100;
                                float  rejected= Float.parseFloat(object.getString("statusRejected"))*100;


                                // Share of each status in percent
                                pending =pending/total;
                                rejected=rejected/total;
                                accepted=accepted/total;


                                // x indices 0 to 2 pair each share with the label and the colour
                                // at the same position, so the three adds, the three labels and
                                // the colour array must stay in the same order.
                                pies.add(new BarEntry((accepted), 0));
                                pies.add(new BarEntry(pending, 1));
                                pies.add(new BarEntry(rejected, 2));



                                    labels.add("Accepted");
                                    labels.add("Pending");
                                    labels.add("Rejected");

                                PieDataSet dataset = new PieDataSet(pies, "");
                                dataset.setColors(new int[]{Color.rgb(4, 239, 83), Color.rgb(248, 203, 0), Color.rgb(248, 108, 107)});
                                PieData data = new PieData(labels, dataset);
                                // PercentFormatter appends a percent sign to each value; the
                                // values are already scaled to 0–100 above, so 60 is shown as a
                                // percentage rather than as a fraction.
                                data.setValueFormatter(new PercentFormatter());
                                data.setValueTextSize(14);
                                data.setValueTextColor(getResources().getColor(R.color.black));
                                legend = pieChart1.getLegend();
                                legend.setTextSize(15);
                                pieChart1.setDrawHoleEnabled(true);
                                pieChart1.setTransparentCircleRadius(20);
                                pieChart1.setHoleRadius(20);
                                // Data is set after the styling, then animateY draws the slices in
                                // over 1000 ms; touch stays enabled so slices can be selected.
                                pieChart1.setData(data);
                                pieChart1.setDescription("");
                                pieChart1.animateY(1000);
                                pieChart1.setTouchEnabled(true);
                            } else {

                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {

                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Applies the same share computation as nomSubStatus to a second status endpoint, keyed by
     * electionProgram rather than epId, and draws into pieChart2; if the share logic changes, keep
     * both methods in step.
     */
    private void fetchSubStatus()
    {
        String URL="https://api.nomination-service.example/Nomination/fetchSuStatus?electionProgram="+epid;
        final ArrayList<String> labels = new ArrayList<String>();
        final ArrayList<Entry> pies = new ArrayList<>();

        Ion.with(this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result)
                    {
                        if (result == null) {
                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject root = new JSONObject(result);
                            String status = root.getString("StatusCode");
                            if (status.equals("200")) {
                                JSONArray responseArray = root.getJSONArray("response");

                                // As in nomSubStatus, an empty response array throws here and ends
                                // in the JSON catch with a Failed toast.
                                JSONObject object = responseArray.getJSONObject(0);
                                String Accepted = object.getString("statusAccepted");
                                String Pending = object.getString("statusPending");

                                int total = Integer.parseInt(object.getString("statusAccepted"))+
                                        Integer.parseInt(object.getString("statusPending"))+
                                        Integer.parseInt(object.getString("statusRejected"))
                                        ;

                                // Example: accepted 1, pending 1 and rejected 2 give a total of 4,
                                // so the shares are 25, 25 and 50 percent.
                                float accepted= Float.parseFloat(object.getString("statusAccepted"))*100;
                                float  pending= Float.parseFloat(object.getString("statusPending"))*100;
                                float  rejected= Float.parseFloat(object.getString("statusRejected"))*100;


                                // Share of each status in percent
                                pending =pending/total;
                                rejected=rejected/total;
                                accepted=accepted/total;


                                pies.add(new BarEntry((accepted), 0));
                                pies.add(new BarEntry(pending, 1));
                                pies.add(new BarEntry(rejected, 2));



                                labels.add("Accepted");
                                labels.add("Pending");
                                labels.add("Rejected");

                                PieDataSet dataset = new PieDataSet(pies, "");
                                dataset.setColors(new int[]{Color.rgb(4, 239, 83), Color.rgb(248, 203, 0), Color.rgb(248, 108, 107)});
                                PieData data = new PieData(labels, dataset);
                                data.setValueFormatter(new PercentFormatter());
                                data.setValueTextSize(14);
                                data.setValueTextColor(getResources().getColor(R.color.black));
                                legend = pieChart2.getLegend();
                                legend.setTextSize(15);
                                pieChart2.setDrawHoleEnabled(true);
                                pieChart2.setTransparentCircleRadius(20);
                                pieChart2.setHoleRadius(20);
                                pieChart2.setData(data);
                                pieChart2.setDescription("");
                                pieChart2.animateY(1000);
                                pieChart2.setTouchEnabled(true);
                            } else {

                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {

                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Besides filling pieChart3, this is the only place the four count labels get server values.
     * Accepted becomes the allotted count, rejected stays rejected, submitted is the sum of all
     * three, and withdrawal is set to 0.
     */
    private void symbolAlloted()
    {
        String URL="https://api.nomination-service.example/Nomination/symbolallotmentStatus?epId="+epid;
        final ArrayList<String> labels = new ArrayList<String>();
        final ArrayList<Entry> pies = new ArrayList<>();

        Ion.with(this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result)
                    {
                        if (result == null) {
                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject root = new JSONObject(result);
                            String status = root.getString("StatusCode");
                            if (status.equals("200")) {
                                JSONArray responseArray = root.getJSONArray("response");

                                JSONObject object = responseArray.getJSONObject(0);
                                String Accepted = object.getString("statusAccepted");
                                String Pending = object.getString("statusPending");

                                int acceptedCount = Integer.parseInt(object.getString("statusAccepted"));
                                // The allotted label is overwritten here, replacing the local
                                // database count shown by onCreate.
                                allotted.setText(""+acceptedCount);

                                int pendingCount = Integer.parseInt(object.getString("statusPending"));
                                int rejectedCount = Integer.parseInt(object.getString("statusRejected"));
                                 // At this point rejected still names the TextView field; the
                                 // float local with the same name declared below shadows it for
                                 // the rest of the block.
                                 rejected.setText(""+rejectedCount);

                                // For accepted 6, pending 3 and rejected 1, the labels read
                                // allotted 6, rejected 1 and submitted 10.
                                int total=acceptedCount+pendingCount+rejectedCount;

                                submitted.setText(""+total);

                                // No withdrawal figure is read from the row, so the label is fixed
                                // at 0.
                                withdrawl.setText("0");

                                // Uses the same percent scaling as the other pie methods, dividing
                                // by the total just shown as submitted; a total of 0 gives NaN or
                                // infinite shares.
                                float accepted= Float.parseFloat(object.getString("statusAccepted"))*100;
                                float  pending= Float.parseFloat(object.getString("statusPending"))*100;
                                float  rejected= Float.parseFloat(object.getString("statusRejected"))*100;


                                // Share of each status in percent
                                pending =pending/total;
                                rejected=rejected/total;
                                accepted=accepted/total;


                                pies.add(new BarEntry((accepted), 0));
                                pies.add(new BarEntry(pending, 1));
                                pies.add(new BarEntry(rejected, 2));



                                labels.add("Accepted");
                                labels.add("Pending");
                                labels.add("Rejected");

                                PieDataSet dataset = new PieDataSet(pies, "");
                                dataset.setColors(new int[]{Color.rgb(4, 239, 83), Color.rgb(248, 203, 0), Color.rgb(248, 108, 107)});
                                PieData data = new PieData(labels, dataset);
                                data.setValueFormatter(new PercentFormatter());
                                data.setValueTextSize(14);
                                data.setValueTextColor(getResources().getColor(R.color.black));
                                legend = pieChart3.getLegend();
                                legend.setTextSize(15);
                                pieChart3.setDrawHoleEnabled(true);
                                pieChart3.setTransparentCircleRadius(20);
                                pieChart3.setHoleRadius(20);
                                pieChart3.setData(data);
                                pieChart3.setDescription("");
                                pieChart3.animateY(1000);
                                pieChart3.setTouchEnabled(true);
                            } else {

                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {

                            Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests per-ward dashboard counts for the program, local body and district, then walks
     * every returned row reading its six fields.
     */
    private void DashBoardCnt() {

        // A districtID or localBodyID absent from the intent becomes the text null in this query.
        String URL="https://api.nomination-service.example/Portal/RoDashboardCnt?epId="+epid+"&localBodyId="+localBodyID+"&distId="+districtID;
        Ion.with(this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                            if (result == null) {
                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                JSONObject root = new JSONObject(result);
                                String status = root.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray responseArray = root.getJSONArray("response");
                                    for (int i = 0; i < responseArray.length(); i++) {
                                        // getString throws JSONException when a row lacks any of
                                        // the six keys, which stops the loop and shows the Failed
                                        // toast.
                                        JSONObject object = responseArray.getJSONObject(i);
                                        String pCount = object.getString("printCount");
                                        String dCount=object.getString("daviCount");
                                        String ditem=object.getString("diffAmt");
                                        String rCount=object.getString("emcCount");
                                        String obCount=object.getString("objCount");
                                        String w=object.getString("wardNo");
                                    }
                                } else {
                                    Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                Toast.makeText(BackDateEntry.this, "Failed", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                    }
                });
    }




    /**
     * Shared by the three date-wise callbacks and drawLineChart. These lists are only appended to
     * and never cleared in this class, so each activity instance fills them once per load.
     */
    final ArrayList<String> labels = new ArrayList<String>();
    /**
     * data1 grows in step with labels, while data2 and data3 may run ahead of labels until the
     * nomination dates arrive.
     */
    final ArrayList<Entry> data1 = new ArrayList<>();
    final ArrayList<Entry> data2 = new ArrayList<>();
    final ArrayList<Entry> data3 = new ArrayList<>();

    @Override
    public void onClick(View v) {

        // Each case maps a count's id to a form status letter: submitted to P, rejected to R,
        // allotted to A. Any other id, including the withdrawal count, does nothing.
        switch (v.getId())
        {
            case R.id.submittedCount:
                // formStatus is set before the task starts, so the handler's OK button later
                // forwards this same letter.
                formStatus="P";
                // Each tap starts a new task and passes it the handler, whose message codes 0 and
                // 1 are the ones this class reacts to.
                new JSonBackDateEntryWardwise(this, districtID, localBodyID,formStatus,handler).execute();
                break;
            case R.id.rejectedCount:
                formStatus="R";
                new JSonBackDateEntryWardwise(this, districtID, localBodyID,formStatus,handler).execute();
                break;
            case R.id.finalSymbolAllottedCount:
                formStatus="A";
                new JSonBackDateEntryWardwise(this, districtID, localBodyID,formStatus,handler).execute();
                break;

        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper and handleMessage can build dialogs. msg.what 0 shows a no-data
     * alert, 1 a success alert, and any other code shows nothing.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int code = msg.what;
            try {
                if(code==0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BackDateEntry.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);

                    // The OK listener has an empty body; a neutral button still closes the dialog
                    // by default after its listener runs.
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    builder.create();
                    builder.show();

                }

                if(code==1){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BackDateEntry.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Data Found Successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);

                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                // The next screen gets the same district, local body and status
                                // letter that were used for the download.
                                Intent intent = new Intent(BackDateEntry.this, BackDateEntryWardwise.class);
                                intent.putExtra("DistrictID", districtID);
                                intent.putExtra("LocalBodyID", localBodyID);
                                intent.putExtra("FormStatus", formStatus);
                                startActivity(intent);
                                // The dialog is cancelled after the new activity is requested; any
                                // exception thrown while starting it is caught here and only
                                // printed.
                                dialog.cancel();


                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        }
                    });

                    builder.create();
                    builder.show();
                }


            }catch (Exception e){
                // Any exception thrown while building either dialog is printed instead of
                // propagating out of handleMessage.
                e.printStackTrace();
            }

        }
    };
}
