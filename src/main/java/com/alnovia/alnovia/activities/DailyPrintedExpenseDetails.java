/*
 * Draws bar charts of printed, pre-dated and not-printed counts per ward for the ids and date
 * passed in the intent. onCreate uses the index extra to choose which of two containers is
 * visible. If a mobile or Wi-Fi network is connected or connecting, getPrintedNotPrinted then
 * downloads one JSON response with Ion. On status 200 the callback fills both charts from the same
 * ward array, whatever the index: printed and pre-dated bars go in chart, not-printed bars in
 * chart1. On 204 it hides both containers and shows the server message; on any other outcome it
 * shows a failure toast.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.alnovia.alnovia.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyPrintedExpenseDetails extends AppCompatActivity {
    /**
     * These are assigned inside the download callback. chart, x, l, y and y1 belong to the printed
     * chart; chart1, x1, l1, y2 and y3 belong to the not-printed chart.
     */
    BarChart chart, chart1;
    XAxis x, x1;
    YAxis y, y1, y2, y3;
    /**
     * Intent extras; epid, localbodyid and date make up the request query.
     */
    String index, localbodyid, distid, epid, date;
    Legend l, l1;
    LinearLayout linearPrinted, linearNonPrinted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_printed_expense_details);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.custome_show_title);
        this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        linearPrinted = findViewById(R.id.linearPrinted);
        linearNonPrinted = findViewById(R.id.linearNonPrinted);
        chart = findViewById(R.id.chart);
        chart1 = findViewById(R.id.chart1);
        index = getIntent().getStringExtra("index");
        localbodyid = getIntent().getStringExtra("localbodyid");
        epid = getIntent().getStringExtra("epid");
        distid = getIntent().getStringExtra("distid");
        date = getIntent().getStringExtra("date");

        // "0" shows the not-printed container and "1" the printed one, while any other value keeps
        // the layout's own visibility. The extra must be present, because equals is called on it.
        if (index.equals("0")) {
            linearPrinted.setVisibility(View.GONE);
            linearNonPrinted.setVisibility(View.VISIBLE);
        } else if (index.equals("1")) {
            linearPrinted.setVisibility(View.VISIBLE);
            linearNonPrinted.setVisibility(View.GONE);
        }
        // When offline, nothing is requested and no message is shown, so the charts stay empty.
        if (isInternetOn()) {
            getPrintedNotPrinted();
        }
    }

    /**
     * Checks network types 0 and 1, which ConnectivityManager defines as mobile and Wi-Fi.
     * Connecting counts as online, so the request can start before the link is up. Both later
     * branches return false, so the result is true only when one of the two types is connected or
     * connecting.
     */
    public boolean isInternetOn() {
        // CONNECTIVITY_SERVICE is the static Context constant, reached here through an instance.
        ConnectivityManager connec = (ConnectivityManager) getSystemService(this.getBaseContext().CONNECTIVITY_SERVICE);

        if (stateIs(connec.getNetworkInfo(0), NetworkInfo.State.CONNECTED) ||
                stateIs(connec.getNetworkInfo(0), NetworkInfo.State.CONNECTING) ||
                stateIs(connec.getNetworkInfo(1), NetworkInfo.State.CONNECTING) ||
                stateIs(connec.getNetworkInfo(1), NetworkInfo.State.CONNECTED)) {
            return true;

        } else if (stateIs(connec.getNetworkInfo(0), NetworkInfo.State.DISCONNECTED) ||
                stateIs(connec.getNetworkInfo(1), NetworkInfo.State.DISCONNECTED)) {
            return false;
        }
        return false;
    }

    private static boolean stateIs(NetworkInfo info, NetworkInfo.State state) {
        // A null NetworkInfo, as for a network type the device lacks, matches no state.
        return info != null && info.getState() == state;
    }

    private void getPrinted() {

    }

    private void getPrintedNotPrinted() {
        // These lists are created outside the callback and filled inside it; Java allows this
        // because the references are never reassigned. xVals and xVals1 get the same ward labels
        // but are kept separate because each BarData takes its own label list.
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> ts2 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> ts2i = new ArrayList<BarEntry>();
        ArrayList<String> xVals1 = new ArrayList<String>();
        ArrayList<BarEntry> ts2new = new ArrayList<BarEntry>();
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        ArrayList<IBarDataSet> dataSets1 = new ArrayList<IBarDataSet>();

        // Non-cancelable, so the user waits for the response. Each branch of the callback
        // dismisses it, including the null-result and JSON-error paths.
        final ProgressDialog progressDialog = new ProgressDialog(DailyPrintedExpenseDetails.this);
        progressDialog.setTitle("Please wait ");
        progressDialog.setMessage("wait for download");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        String printednotprinted = "https://api.voterapp.example/Voter_Service/downloadPrintednNotGrp?epId=" + epid + "&localBodyId=" + localbodyid + "&date=" + date;

        Ion.with(DailyPrintedExpenseDetails.this)
                .load(printednotprinted)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // Ion passes a null result when the request fails, and that case falls
                        // through to the failure toast at the end.
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // StatusCode is compared as a string. getString also returns a
                                // numeric JSON value as its text, so both 200 and "200" match.
                                if (jsonObject.getString("StatusCode").equals("200")) {
                                    // Dismissed before parsing. If parsing then throws, the catch
                                    // block dismisses again, which has no further effect.
                                    progressDialog.dismiss();
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");

                                    // Entry h of every data set uses x index h, so a ward's bars
                                    // line up under its label. Example: a first element with
                                    // wardNo "5", printCount "3", preDated "1" and notPrinted "7"
                                    // gives label "5", entries 3 and 1 in chart and 7 in chart1,
                                    // all at index 0.
                                    for (int h = 0; h < jsonArray.length(); h++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(h);
                                        String wardNo = jsonObject1.getString("wardNo");
                                        xVals.add(wardNo);
                                        xVals1.add(wardNo);

                                        // Each count is read with getString, which accepts numeric
                                        // or string JSON values, and then parsed to an int.
                                        String printed = jsonObject1.getString("printCount").toString();
                                        int printedNo = Integer.parseInt(printed);
                                        ts2.add(new BarEntry(printedNo, h));

                                        String preDate = jsonObject1.getString("preDated");
                                        int preDateno = Integer.parseInt(preDate);
                                        ts2i.add(new BarEntry(preDateno, h));

                                        String notPrinted = jsonObject1.getString("notPrinted").toString();
                                        int NotprintedNo = Integer.parseInt(notPrinted);
                                        ts2new.add(new BarEntry(NotprintedNo, h));

                                    }
                                    // Each set gets a fixed colour, and its label is what the
                                    // legend shows.
                                    BarDataSet set1;
                                    set1 = new BarDataSet(ts2, "Printed");
                                    set1.setValueTextSize(8);
                                    set1.setColor(Color.rgb(224, 255, 255));

                                    BarDataSet set2i = new BarDataSet(ts2i, "Pre-Date Print ");
                                    set2i.setValueTextSize(8);
                                    set2i.setColor(Color.rgb(255, 250, 205));

                                    BarDataSet set3new = new BarDataSet(ts2new, "Not Printed");
                                    set3new.setValueTextSize(8);
                                    set3new.setColor(Color.rgb(255, 203, 211));

                                    // The printed and pre-dated sets share chart, so each ward
                                    // gets two grouped bars there; the not-printed set goes alone
                                    // to chart1.
                                    dataSets.add(set1);
                                    dataSets.add(set2i);
                                    dataSets1.add(set3new);

                                    BarData data = new BarData(xVals, dataSets);
                                    // With touch disabled, the charts cannot be zoomed or dragged.
                                    chart.setTouchEnabled(false);
                                    BarData data1 = new BarData(xVals1, dataSets1);
                                    chart1.setTouchEnabled(false);

                                    l = chart.getLegend();
                                    l.setTextSize(12);

                                    y = chart.getAxisLeft();
                                    // Only the right axis shows values; the left axis is hidden on
                                    // both charts.
                                    y.setEnabled(false);

                                    l1 = chart1.getLegend();
                                    l1.setTextSize(12);

                                    y2 = chart1.getAxisLeft();
                                    y2.setEnabled(false);

                                    y1 = chart.getAxisRight();
                                    y1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                                    y1.setTextSize(10);
                                    // Fixes the lowest value on the right axis at 1.
                                    y1.setAxisMinValue(1f);

                                    y3 = chart1.getAxisRight();
                                    y3.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                                    y3.setTextSize(10);
                                    y3.setAxisMinValue(1f);

                                    x = chart.getXAxis();
                                    x.setPosition(XAxis.XAxisPosition.BOTTOM);
                                    x.setTextSize(10);
                                    // Data is set after the axes are configured. An empty
                                    // description string removes the chart's description text, and
                                    // animateY grows the bars over 1000 ms.
                                    chart.setData(data);
                                    chart.setDescription("");
                                    chart.animateY(1000);

                                    // Configured the same way as chart, for the not-printed data.
                                    x1 = chart1.getXAxis();
                                    x1.setPosition(XAxis.XAxisPosition.BOTTOM);
                                    x1.setTextSize(10);
                                    chart1.setData(data1);
                                    chart1.setDescription("");
                                    chart1.animateY(1000);

                                } else if (jsonObject.getString("StatusCode").equals("204")) {
                                    linearPrinted.setVisibility(View.GONE);
                                    linearNonPrinted.setVisibility(View.GONE);
                                    progressDialog.dismiss();
                                    Toast.makeText(DailyPrintedExpenseDetails.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Any other status code gets a generic failure toast.
                                    progressDialog.dismiss();
                                    Toast.makeText(DailyPrintedExpenseDetails.this, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                // A body that is not valid JSON, or a missing key, ends up here.
                                progressDialog.dismiss();
                                e1.printStackTrace();
                                Toast.makeText(DailyPrintedExpenseDetails.this, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(DailyPrintedExpenseDetails.this, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
