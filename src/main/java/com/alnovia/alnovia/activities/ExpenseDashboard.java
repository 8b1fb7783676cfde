/*
 * Expense dashboard that, in onCreate, reads summary figures from the local database through
 * DBAdapter, fills the text views, wires click handlers, and then draws a two-line chart of
 * cumulative hidden expenses. The summary list is read by position: 0 is the average, 1 the
 * non-registered count, 2 the registered count, 3 the total and 4 the average deviation. The bar
 * chart button starts Downloadcountofbarchart, which reports back through the handler; message
 * what == 2 opens the candidate-wise chart. setData must run before
 * setLegendsAndBackgroundAndColor, which ends by redrawing the chart. Touch is disabled on the
 * chart, and the gesture and selection callbacks do nothing.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SystemDateClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.Downloadcountofbarchart;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ExpenseDashboard extends AppCompatActivity implements

        OnChartGestureListener, OnChartValueSelectedListener{

    TextView totalexpenesamount,PrintedExpenses,nonprintedexp,avgdeviation,
            nonregistercandidate,registertxt,avgexpensestxt;
    Button callhorizontalbarchart;
    ArrayList<String> Totalcountvalues;
    String NonRegistration,Registration,SUMTotal,Avtotalexpenses;
SystemDateClass systemDateClass;
    String date;
    ArrayList<String> xVals;
    ArrayList<Entry> yVals;

    ArrayList<String>totalExpensesList;
    ArrayList<String>TempArrayList;
    String currentdateprintcount,currentdatenonprintcount;
AppRegistrationBeens appRegistrationBeens,appRegistrationBeens1;
    Context context;
    DBAdapter dbAdapter;
Button seven,thirty,refresh,anu;
    Spinner spinner;
    TextView Totalhiddenexpcount;
     /**
      * Built with the no-argument constructor during field initialisation, so it is bound to the
      * main thread's looper and handleMessage runs on the UI thread. Only what == 2 is acted on,
      * and other messages are ignored.
      */
     Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 2) {

                Toast.makeText(ExpenseDashboard.this, ""+getString
                        (R.string.download_success), Toast.LENGTH_SHORT).show();
                Intent callhorizontalbarchart=new Intent(ExpenseDashboard.this,Horizonatalbarchartcandidatewise.class);
                startActivity(callhorizontalbarchart);
            }

        }
    };
    LineChart lineChart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expensedashboard);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        setTitle("ExpenseDashboard");
        context=this;
        dbAdapter = DBAdapter.getInstance(this);
        systemDateClass = new SystemDateClass();
        lineChart = findViewById(R.id.linechart);
        callhorizontalbarchart=findViewById(R.id.callhorizontalbarchart);

         registertxt=findViewById(R.id.registertxt);
        avgexpensestxt=findViewById(R.id.avgexpensestxt);
        nonregistercandidate=findViewById(R.id.nonregistercandidate);
        totalexpenesamount=findViewById(R.id.totalexpenesamount);
         PrintedExpenses=findViewById(R.id.PrintedExpenses);
        nonprintedexp=findViewById(R.id.nonprintedexp);
        avgdeviation=findViewById(R.id.avgdeviation);
        // One try covers all the figures, so a failure partway through (a list shorter than five,
        // or a date without three hyphen-separated parts) leaves the remaining views with their
        // layout defaults.
        try{

            Totalcountvalues=dbAdapter.getalltotalvalues();
            date = systemDateClass.getSysDate();
            // Only the third hyphen-separated field of the system date is passed on as the day
            // filter; for "a-b-c" that is "c".
            String dateparts[] = date.split("-");
            // The two queries differ only in the flag, "1" for the printed count and "2" for the
            // non-printed count.
            currentdateprintcount=dbAdapter.getcurentdatewiseprintcount(dateparts[2],"1");
            currentdatenonprintcount=dbAdapter.getcurentdatewiseprintcount(dateparts[2],"2");

            Avtotalexpenses=Totalcountvalues.get(0);

            PrintedExpenses.setText(currentdateprintcount);
            nonprintedexp.setText(currentdatenonprintcount);
            avgexpensestxt.setText(Avtotalexpenses);
            NonRegistration=Totalcountvalues.get(1);
            nonregistercandidate.setText(NonRegistration);
            registertxt.setText(Totalcountvalues.get(2));
            SUMTotal=Totalcountvalues.get(3);
            totalexpenesamount.setText(SUMTotal);
            avgdeviation.setText(Totalcountvalues.get(4));
        }catch (Exception e){
e.printStackTrace();
        }
        // Today's printed ("1") and non-printed ("0") counts open their per-ward chart for this local body.
        PrintedExpenses.setOnClickListener(v -> showDay("1"));
        nonprintedexp.setOnClickListener(v -> showDay("0"));
        // The average deviation opens the candidates of this local body whose expenses deviate.
        avgdeviation.setOnClickListener(v -> startActivity(new Intent(this, DeviationDetailsActivity.class)
                .putExtra("epId", getIntent().getStringExtra("epid")).putExtra("localBodyId", getIntent().getStringExtra("localbodyid"))
                .putExtra("distId", getIntent().getStringExtra("distid")).putExtra("type", getIntent().getStringExtra("localbodytype"))
                .putExtra("name", getIntent().getStringExtra("localbodyname"))));
        callhorizontalbarchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appRegistrationBeens =new AppRegistrationBeens();
                // locality is the local body id from the stored registration role data; it is sent
                // to the download together with the stored EP id.
                appRegistrationBeens = dbAdapter.getAppRegiRoleData();
                String locality=appRegistrationBeens.getLocalBodyId();

                    // Runs asynchronously, and completion reaches this screen only through the
                    // handler message.
                    new Downloadcountofbarchart(ExpenseDashboard.this,context,handler,locality,
                            dbAdapter.getEPID()).execute("");

            }
        });

        setData();
        setLegendsAndBackgroundAndColor();

    }

    /**
     * Forwards every extra this activity received, plus the chosen index and today's date, so the
     * detail screen has the same local-body context.
     */
    private void showDay(String index) {
        startActivity(new Intent(this, DailyPrintedExpenseDetails.class).putExtras(getIntent())
                .putExtra("index", index).putExtra("date", systemDateClass.getSysDate()));
    }

    // Data setter
    private void setData() {

        // Both y series are built before either data set is created; their x indexes 0..n-1 line
        // up with the date labels at the same positions.
        ArrayList<String> xVals = setXAxisValues();
        ArrayList<Entry> yVals = setYAxisValues();
        ArrayList<Entry> yVals2 = setYAxisValues2();
        LineDataSet set1 = new LineDataSet(yVals, "");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        dataSets.add(set1);

        LineDataSet set2 = new LineDataSet(yVals2, "");
        set2.setFillAlpha(110);
        set2.setColor(Color.BLACK);
        set2.setCircleColor(Color.BLACK);
        set2.setLineWidth(1f);
        set2.setDrawCircleHole(false);
        set2.setValueTextSize(9f);
        set2.setDrawFilled(true);

        dataSets.add(set2);

        // This LineData constructor pairs string x labels with the data sets, and each Entry's x
        // index picks its label.
        LineData data = new LineData(xVals, dataSets);
        lineChart.setData(data);
    }

    // Axis stuff
    private ArrayList<String> setXAxisValues(){
        xVals = new ArrayList<String>();

        xVals=dbAdapter.getdateofhiddenexpenses();

        return xVals;
    }

    // Running totals of the non-printed hidden expenses
    private ArrayList<Entry> setYAxisValues(){
        yVals = new ArrayList<Entry>();
        totalExpensesList = new ArrayList<>();
        TempArrayList = new ArrayList<>();

        totalExpensesList=dbAdapter.getnonprintofhiddenexpenses();


        // Produces running totals: for example, values "10", "5" and "2.5" give entries 10, 15 and
        // 17.5 at x indexes 0, 1 and 2. An empty list gives no entries.
        for(int i = 0 ; i < totalExpensesList.size(); i++){

            if(i==0) {
                TempArrayList.add(totalExpensesList.get(0));
                yVals.add(new Entry(Float.parseFloat(TempArrayList.get(i)), i));
            } else {
                // TempArrayList keeps the previous running total as text, and the new value is
                // added to it.
                TempArrayList.add(String.valueOf(Float.parseFloat(totalExpensesList.get(i)) + Float.parseFloat(TempArrayList.get(i-1))));
                yVals.add(new Entry(Float.parseFloat(TempArrayList.get(i)), i));
            }

        }

        return yVals;
    }

    // Running totals of the printed hidden expenses
    private ArrayList<Entry> setYAxisValues2(){
        // Reuses the same fields as setYAxisValues but assigns new lists, so the list already
        // returned for the first series is not changed.
        yVals = new ArrayList<Entry>();
        totalExpensesList = new ArrayList<>();
        TempArrayList = new ArrayList<>();

        totalExpensesList=dbAdapter.getprintofhiddenexpenses();


        for(int i = 0 ; i < totalExpensesList.size(); i++){

            if(i==0) {
                TempArrayList.add(totalExpensesList.get(0));
                yVals.add(new Entry(Float.parseFloat(TempArrayList.get(i)), i));
            } else {
                TempArrayList.add(String.valueOf(Float.parseFloat(totalExpensesList.get(i)) + Float.parseFloat(TempArrayList.get(i-1))));
                yVals.add(new Entry(Float.parseFloat(TempArrayList.get(i)), i));
            }

        }

        return yVals;
    }



    private void setLegendsAndBackgroundAndColor(){

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        lineChart.setDescription("");
        // Touch, drag and scaling are all off, so the chart is display-only.
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);

        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);

        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getXAxis().setDrawGridLines(false);
        // Only the left axis is drawn; the right axis is hidden completely.
        lineChart.getAxisRight().setEnabled(false);
        // Redraws the chart so the data set by setData appears with this styling.
        lineChart.invalidate();
    }




    @Override
    public boolean onSupportNavigateUp(){
        // Up navigation just finishes this activity and returns to the previous screen.
        finish();
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * The gesture and selection callbacks below are required by the two listener interfaces and
     * are left empty.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
