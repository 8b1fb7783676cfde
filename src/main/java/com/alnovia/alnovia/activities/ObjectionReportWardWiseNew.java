/*
 * Shows voter-objection counts for a chosen election program, district, local body and ward, as
 * bar charts and a per-local-body list. onCreate wires the views, fetches an overall objection
 * total, and fills the program, district and local-body-type spinners from the local database (the
 * program list is downloaded first when the device is online and the database has none). Spinner
 * changes start a local-body download task and refill the local-body-name spinner from the
 * database. The submit button fires network count requests whose callbacks pass a chart code (1
 * ward, 2 local body, 3 district) to setGraph. Tapping a bar opens ObjectionReportActivity with
 * the filters read from the spinners at that moment. Spinner positions index the parallel lists
 * showprogramIdList and intList, so those lists must be built in the same order as the spinner
 * items.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ActivityVoterReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListCountEpid_Distid_groupby;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterObjectionCount;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAcWisePart;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCOuntRequest;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.ElectionProgramRequestClass;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Serves as its own listener for the four spinners, the submit button, the count-download
 * callbacks and the list item clicks, so every callback reads the shared spinner and list fields
 * directly.
 */
public class ObjectionReportWardWiseNew extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadCOuntRequest.OnDownloadCount, DownloadCOuntEpidDistIdRequest.OnDownloadCountt, OnItemClickListener {

    private Spinner selectelectionprogram_Spinner;
    /**
     * Database access singleton; getDistrictid assigns it again from the same getInstance call.
     */
    DBAdapter adapter;
    RequestQueue queue;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private Spinner selectDistrict_Spinner;
    /**
     * Local-body-type codes indexed by the type spinner's position; showLocalBodayData fills it
     * with 0 to 6, so the code equals the position.
     */
    private ArrayList<Integer> intList;
    private Spinner selectLocalBody_Spinner;
    private Spinner selectLocalBody_Name_Spinner;
    private ArrayList<String> typeList;
    /**
     * Program names shown in the program spinner; index i here and in showprogramIdList describe
     * the same program.
     */
    private ArrayList<String> showprogramList;
    /**
     * Server ids of the programs; the program spinner's selected position is used directly as an
     * index into this list.
     */
    private ArrayList<Integer> showprogramIdList;
    private ElecionMasterAdepter masterAdepter;
    private ArrayList<String> showDistrictList;
    EditText wardno_EditText;
    /**
     * Written only by setLocalBodyNameSpinner, which maps type positions 1 to 5 onto the codes 7
     * to 11.
     */
    private int localbodyid;
    TextView txt_totalcount;
    RecyclerView rec_objection_report;
    private ActivityVoterReportAdapter activityVoterReportAdapter;
    Button btn_submit;
    /**
     * chart1 holds the ward-level counts, chart_local_body_wise the local-body counts and
     * chart_district_wise the district counts; setGraph picks one by its code 1, 2 or 3.
     */
    BarChart chart1,chart_local_body_wise,chart_district_wise;

    // Refreshes the local body names when the download task reports back
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 20 and 21 trigger the same refresh, and any other code is ignored. The
            // position argument is read from the district spinner at the moment the message
            // arrives.
            int what = msg.what;
            try {
                if (what == 21) {
                    setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());
                }
                if (what == 20) {

                    setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_report_ward_wise_new);

        // Replaces the default action bar title with a custom layout and colours its background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Must run before the calls below, because they use the spinners, the database adapter and
        // the connectivity checker it creates.
        initComponents();

        // The overall total is fetched once here and does not depend on any spinner selection.
        districtWiseAllCountReport();
        setElectionProgram();
        // Setting an adapter on a spinner makes Android report a selection for its first item
        // after layout, so onItemSelected also runs for these initial fills.
        showDistrictData();
        // Also fills intList. It is called only here, because each call appends seven more codes.
        showLocalBodayData();
        // dataSetIndex follows the order in which setGraph adds the sets: 0 total, 1 correct, 2
        // wrong, 3 approved, 4 rejected. Totals, correct and wrong taps send report type 0 with
        // value "0", "1" or "2". Approved and rejected taps send type 1 with value "1" or "2". For
        // example, tapping the approved bar sends type "1" and value "1".
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                int epid = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
                int localbodytype = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
                String districtid = getDistrictid();
                // Local-body names are expected to look like "id-name", and only the text before
                // the first dash is sent. The "Select LocalBody Name" placeholder has no dash, so
                // its whole text becomes local_body[0].
                String[] local_body = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                String swardno = wardno_EditText.getText().toString();
                switch (dataSetIndex){
                    case 0:
                        callReport(0,"0",epid,String.valueOf(localbodytype),districtid,local_body[0],swardno);
                        break;
                    case 1:
                        callReport(0,"1",epid,String.valueOf(localbodytype),districtid,local_body[0],swardno);
                        break;
                    case 2:
                        callReport(0,"2",epid,String.valueOf(localbodytype),districtid,local_body[0],swardno);
                        break;
                    case 3:
                        callReport(1,"1",epid,String.valueOf(localbodytype),districtid,local_body[0],swardno);
                        break;
                    case 4:
                        callReport(1,"2",epid,String.valueOf(localbodytype),districtid,local_body[0],swardno);
                        break;
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart_local_body_wise.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                int epid = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
                int localbodytype = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
                String districtid = getDistrictid();
                String[] local_body = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                String swardno = wardno_EditText.getText().toString();
                // Same mapping as chart1, but the ward is always sent as "0" instead of the typed
                // ward, so the report covers the whole local body.
                switch (dataSetIndex){
                    case 0:
                        callReport(0,"0",epid,String.valueOf(localbodytype),districtid,local_body[0],"0");
                        break;
                    case 1:
                        callReport(0,"1",epid,String.valueOf(localbodytype),districtid,local_body[0],"0");
                        break;
                    case 2:
                        callReport(0,"2",epid,String.valueOf(localbodytype),districtid,local_body[0],"0");
                        break;
                    case 3:
                        callReport(1,"1",epid,String.valueOf(localbodytype),districtid,local_body[0],"0");
                        break;
                    case 4:
                        callReport(1,"2",epid,String.valueOf(localbodytype),districtid,local_body[0],"0");
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart_district_wise.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                int epid = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
                int localbodytype = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
                String districtid = getDistrictid();
                String[] local_body = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                String swardno = wardno_EditText.getText().toString();
                // Only the program and district are sent; the local-body type, the local-body id
                // and the ward are all "0".
                switch (dataSetIndex){
                    case 0:
                        callReport(0,"0",epid,"0",districtid,"0","0");
                        break;
                    case 1:
                        callReport(0,"1",epid,"0",districtid,"0","0");
                        break;
                    case 2:
                        callReport(0,"2",epid,"0",districtid,"0","0");
                        break;
                    case 3:
                        callReport(1,"1",epid,"0",districtid,"0","0");
                        break;
                    case 4:
                        callReport(1,"2",epid,"0",districtid,"0","0");
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Ion delivers a null result when the request fails, and this method then returns without
     * showing anything. Each response element overwrites the label, so with two elements whose
     * objCount values are 10 and 20, the label shows 20.
     */
    private void districtWiseAllCountReport() {
        if (checkWifi_mobileConnectClass.checkConnectivity()){
            Ion.with(this).load( "https://api.voterapp.example/VoterApi/downloadTotVtrObjCount")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result == null) {
                            return;
                        }
                        try{
                            JSONObject object = new JSONObject(result);
                            // A missing StatusCode or objCount field throws JSONException, which
                            // is caught and printed below. A status other than 200 leaves the
                            // label unchanged.
                            if (object.getInt("StatusCode")==200){
                               JSONArray arra = object.getJSONArray("response");
                                for (int i=0;i< arra.length();i++){
                                    JSONObject jsonObject= arra.getJSONObject(i);
                                    txt_totalcount.setText(jsonObject.getString("objCount"));
                                }
                            }
                        }catch (JSONException e2){
                            e2.printStackTrace();
                        }
                    }
                });
        }else {
            // Shown when checkConnectivity reports no connection; no request is made.
            Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Finds the views, creates the database adapter and the connectivity checker, and attaches the
     * listeners. The listeners are attached before onCreate sets any spinner adapter, so the first
     * automatic selections already reach onItemSelected.
     */
    private void initComponents() {
        adapter = DBAdapter.getInstance(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        showDistrictList = new ArrayList<>();
        intList = new ArrayList<>();
        selectelectionprogram_Spinner = findViewById(R.id.selectelectionprogram_Spinner);
        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        wardno_EditText = findViewById(R.id.wardno_EditText);
        txt_totalcount = findViewById(R.id.txt_totalcount);
        rec_objection_report = findViewById(R.id.rec_objection_report);
        btn_submit = findViewById(R.id.btn_submit);
        chart1 = findViewById(R.id.chart1);
        chart_local_body_wise = findViewById(R.id.chart_local_body_wise);
        chart_district_wise = findViewById(R.id.chart_district_wise);
        selectelectionprogram_Spinner.setOnItemSelectedListener(this);
        selectDistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);

        btn_submit.setOnClickListener(this);
    }

    /**
     * Reached from OnDownloadWardWiseGroupbySuccess. It requests the counts for the selected
     * program, district and local-body id, tagging the callback with code 2.
     */
    public void DownloadLocalBodyWise() {
        int epid = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
        int localbodytype = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String districtid = getDistrictid();
        String[] local_body = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String uri = "https://api.voterapp.example/VoterApi/downloadVtrObjCountByEpIdDistIdnLbId"  + "?epId=" + epid + "&distId=" + districtid + "&localBodyId=" + local_body[0] ;
        System.out.println(uri);
        Ion.with(this)
                .load(uri)
                .asJsonObject()
                .setCallback(new DownloadCOuntRequest(2, this));
    }


    /**
     * Tagged with code 3. With no district chosen, getDistrictid yields "0", so distId=0 is sent.
     */
    public void DownloadDistrictWise() {
        int epid = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
        String districtid = getDistrictid();
        String uri = "https://api.voterapp.example/VoterApi/downloadVtrObjCountByEpIdDistId"  + "?epId=" + epid + "&distId=" + districtid  ;
        System.out.println(uri);
        Ion.with(this)
                .load(uri)
                .asJsonObject()
                .setCallback(new DownloadCOuntRequest(3, this));
    }

    /**
     * Tagged with code 1. It queries the same endpoint as DownloadWardWiseReportCount but hands
     * the JSON to DownloadCOuntRequest. The ward text is appended exactly as typed.
     */
    public void DownloadWardWise() {
        int epid = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
        int localbodytype = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String districtid = getDistrictid();
        String[] local_body = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String swardno = wardno_EditText.getText().toString();
        String uri = "https://api.voterapp.example/VoterApi/sp_downloadVtrObjAllCount" + "?epId=" + epid + "&distId=" + districtid + "&localBodyId=" + local_body[0] + "&localBodyType=" + localbodytype + "&currentWardNo=" + swardno;
        System.out.println(uri);
        Ion.with(this)
                .load(uri)
                .asJsonObject()
                .setCallback(new DownloadCOuntRequest(1, this));
    }

    /**
     * Parses the same all-count response into list rows for the RecyclerView. It shows a
     * non-cancelable dialog that each branch of the callback dismisses.
     */
    public void DownloadWardWiseReportCount() {
        final List<VoterListCountEpid_Distid_groupby> voterList = new ArrayList<>();
        int epid = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
        int localbodytype = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String districtid = getDistrictid();
        String[] local_body = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String swardno = wardno_EditText.getText().toString();
        String uri = "https://api.voterapp.example/VoterApi/sp_downloadVtrObjAllCount" + "?epId=" + epid + "&distId=" + districtid + "&localBodyId=" + local_body[0] + "&localBodyType=" + localbodytype + "&currentWardNo=" + swardno;
        System.out.println(uri);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Downloading...");
        dialog.setMessage("Please wait..");
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        dialog.show();
        Ion.with(this)
                .load(uri)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result means the request failed. The dialog is dismissed and a
                        // failure toast shown.
                        if (result != null) {
                            System.out.println(result);
                            try {
                                JSONObject object = new JSONObject(String.valueOf(result));
                                // When the status is not 200, no list is built and the previous
                                // adapter stays in place.
                                if (object.getInt("StatusCode") == 200) {
                                    JSONArray obj = object.getJSONArray("response");
                                    for (int i = 0; i < obj.length(); i++) {
                                        VoterListCountEpid_Distid_groupby listt = new VoterListCountEpid_Distid_groupby();
                                        JSONObject ob = obj.getJSONObject(i);
                                        listt.setLocalBodyId(ob.getInt("localBodyId"));
                                        listt.setLocalBodyType(ob.getInt("localBodyType"));
                                        listt.setDistId(ob.getInt("distId"));
                                        listt.setEpId(ob.getInt("epId"));
                                        listt.setObjCount(ob.getInt("objCount"));
                                        // The _1 and _2 suffixes split each category in two:
                                        // isCorrectCount gives correct and wrong, and
                                        // isApprovedCount gives approved and rejected. This
                                        // matches the values "1" and "2" that the chart taps send
                                        // with report types 0 and 1.
                                        listt.setCorrectCount(ob.getInt("isCorrectCount_1"));
                                        listt.setWrongCount(ob.getInt("isCorrectCount_2"));
                                        listt.setApproveCount(ob.getInt("isApprovedCount_1"));
                                        listt.setRejectCount(ob.getInt("isApprovedCount_2"));
                                        voterList.add(listt);
                                    }
                                    setAdapter(voterList);
                                }
                                dialog.dismiss();
                            } catch (JSONException e1) {
                                dialog.dismiss();
                                Toast.makeText(ObjectionReportWardWiseNew.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            Toast.makeText(ObjectionReportWardWiseNew.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sorts the given list in place by its element type's natural order, which requires
     * VoterListCountEpid_Distid_groupby to be Comparable. Each call builds a new adapter and
     * layout manager that replace the previous ones.
     */
    public void setAdapter(List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt) {
        rec_objection_report.setHasFixedSize(true);
        Collections.sort(voterObjectionCountListt);
        LinearLayoutManager linearlayout = new LinearLayoutManager(ObjectionReportWardWiseNew.this);
        activityVoterReportAdapter = new ActivityVoterReportAdapter(ObjectionReportWardWiseNew.this, voterObjectionCountListt, this, "1");
        rec_objection_report.setLayoutManager(linearlayout);
        rec_objection_report.setAdapter(activityVoterReportAdapter);
    }

    /**
     * Online with no stored programs, the list is downloaded first. Online with stored programs,
     * or offline, the spinner is built straight from the database, so offline with an empty table
     * it stays empty.
     */
    private void setElectionProgram() {
        String stateid = "27";
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            boolean flag1 = adapter.isElectionProgramrecordavailable();
            if (!flag1) {
                getLocalElectionProgram(stateid, adapter);
            } else {
                setElectionProgramSpinner();
            }
        } else {
            setElectionProgramSpinner();
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * Both lists are replaced with empty lists before the request starts. On success the spinner
     * is rebuilt from the database. On no data or failure only the dialog is closed, so the
     * program spinner keeps no adapter and reports position -1, which onClick rejects.
     */
    public void getLocalElectionProgram(String stateid, final DBAdapter adapter) {
        final ProgressDialog electionprogramdialog = new ProgressDialog(ObjectionReportWardWiseNew.this);
        electionprogramdialog.setCancelable(false);
        electionprogramdialog.setTitle("Please Wait");
        electionprogramdialog.setMessage("Wait For loading election program");
        electionprogramdialog.show();
        showprogramList = new ArrayList<String>();
        showprogramIdList = new ArrayList<>();

        String url = "https://api.voterapp.example/VoterApi/getelectionprogram?stateId=" + stateid;
        ElectionProgramRequestClass request = new ElectionProgramRequestClass(ObjectionReportWardWiseNew.this, adapter, new DownloadAcWisePart.OnDownloadComplete() {
            @Override
            public void downloadDataComplete() {
                electionprogramdialog.dismiss();
                setElectionProgramSpinner();

            }

            @Override
            public void downloadDataNoData() {
                electionprogramdialog.dismiss();
            }

            @Override
            public void downloadDataFailed() {
                electionprogramdialog.dismiss();
            }
        });
        Ion.with(this)
                .load(url)
                .asJsonObject()
                .setCallback(request);

    }

    /**
     * Rebuilds the id and name lists together from one database query, so position i of the
     * spinner maps to showprogramIdList.get(i). An empty table gives an empty spinner with
     * position -1.
     */
    private void setElectionProgramSpinner() {
        showprogramIdList = new ArrayList<>();
        showprogramList = new ArrayList<>();
        ArrayList<String> showlocalbodywise = new ArrayList<>();
        ArrayList<ELECTIONPROGRAMIDS> electionProgramNames = adapter.getElectionProgramIds();
        for (int i = 0; i < electionProgramNames.size(); i++) {
            showprogramIdList.add(electionProgramNames.get(i).getServerid());
            showprogramList.add(electionProgramNames.get(i).getElectionProgramName());

        }
        ArrayAdapter<String> selectepApdater = new ArrayAdapter<String>(
                this, R.layout.spinner_item, showprogramList);
        selectelectionprogram_Spinner.setAdapter(selectepApdater);

    }

    /**
     * Items are built as "code-name" behind a "Select District" placeholder at position 0. When
     * the table is empty, no adapter is set and the list is cleared, so getDistrictid returns "0"
     * for any later call.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int distCode = cursor.getInt(cursor
                            .getColumnIndex(BaseColumn.District.DIST_ID));
                    String districtName = cursor.getString(cursor
                            .getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    showDistrictList.add(distCode + "-" + districtName);
                } while (cursor.moveToNext());
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                        this, R.layout.spinner_item, showDistrictList);
                dataAdapter
                        .setDropDownViewResource(R.layout.spinner_layout);
                selectDistrict_Spinner.setAdapter(dataAdapter);
            }
        } else {
            showDistrictList.clear();
        }
        // Closed on both branches once iteration ends.
        cursor.close();
    }

    /**
     * Pairs the seven labels with codes 0 to 6 by position, so "Municipal Council" at position 2
     * is sent as type 2 wherever intList is read.
     */
    private void showLocalBodayData() {
        ArrayList<String> localBody = new ArrayList<String>();
        localBody.add("Select Localbody");
        localBody.add("Municipal Corporation");
        localBody.add("Municipal Council");
        localBody.add("Nagar Panchayat");
        localBody.add("Zilla Parishad");
        localBody.add("Panchayat Samiti");
        localBody.add("Gram Panchayat");
        intList.add(0);
        intList.add(1);
        intList.add(2);
        intList.add(3);
        intList.add(4);
        intList.add(5);
        intList.add(6);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, localBody);
        dataAdapter
                .setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(dataAdapter);
    }

    /**
     * Maps type positions to the codes passed to listOfElectionName: 1→7, 2→8, 3→9, 4→10, 5→11.
     * Position 0 and position 6 hit default, so neither localbodyid nor the names spinner changes.
     */
    public void setLocalBodyNameSpinner(int item) {

        switch (item) {
            case 1:
                localbodyid = 7;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 8;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid = 9;

                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 4:
                localbodyid = 10;

                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid = 11;

                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;

            default:
                break;
        }
    }

    /**
     * Takes the text between the first and second dash of the selected district item and looks its
     * code up by that name. For example, "5-Pune" looks up "Pune". Position 0 or a SQLException
     * leaves the result at "0".
     */
    private String getDistrictid() {
        int item = selectDistrict_Spinner.getSelectedItemPosition();
        String districtCode = "0";

        if (item > 0) {
            String item_name = selectDistrict_Spinner.getItemAtPosition(item).toString();
            String[] codeandname = item_name.split("-");
            String cityName = codeandname[1];
            try {
                adapter = DBAdapter.getInstance(getApplicationContext());
                districtCode = adapter.getDistrictCode(cityName);
            } catch (SQLException e) {

                e.printStackTrace();
            }

        }

        return districtCode;
    }


    /**
     * LinkedHashSet removes duplicate names but keeps their first-seen order, so [A, B, A] becomes
     * [A, B]. An empty result installs an empty adapter on the names spinner. The return value is
     * always null, and setLocalBodyNameSpinner discards it.
     */
    private ArrayAdapter<String> listOfElectionName(String districtCode, String localbodyname) {
        ArrayList<String> electionNameList = new ArrayList<String>();
        try {
            electionNameList.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            electionNameList = masterAdepter.listofelectionName(districtCode, localbodyname);

            System.out.println("election list size " + electionNameList.size());
            if (electionNameList.size() > 0) {
                LinkedHashSet<String> hashSet = new LinkedHashSet<>(electionNameList);
                ArrayList<String> arrayList = new ArrayList<>(hashSet);
                ArrayAdapter<String> listOfElectionAdapter = new ArrayAdapter<String>(
                        this, R.layout.spinner_item, arrayList);
                selectLocalBody_Name_Spinner.setAdapter(listOfElectionAdapter);
            } else {
                ArrayList<String> data = new ArrayList<>();
                data.clear();
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ObjectionReportWardWiseNew.this, R.layout.spinner_item, data);
                adapter.notifyDataSetChanged();
                adapter.clear();
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int id1 = parent.getId();

        // A program change starts the local-body download only when both a district and a
        // local-body type are chosen. Offline, it only shows the no-network notice.
        if (id1 == R.id.selectelectionprogram_Spinner) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (selectDistrict_Spinner.getSelectedItemPosition() > 0 && selectLocalBody_Spinner.getSelectedItemPosition() > 0) {
                    String districtid = getDistrictid();
                    AddComplaint.downloadLocalBodyTask task = new AddComplaint.downloadLocalBodyTask(ObjectionReportWardWiseNew.this, districtid, String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())), showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter,handler);
                    task.execute();

                }

            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        } else if (id1 == R.id.selectLocalBody_Spinner) {
            // Both a local-body type and a district are required. The download runs only while the
            // program spinner has a selection. The names spinner is filled from the database at
            // once, before the download has finished.
            if (selectLocalBody_Spinner.getSelectedItemPosition() > 0 && selectDistrict_Spinner.getSelectedItemPosition() > 0) {
                String districtid = getDistrictid();
                if (selectelectionprogram_Spinner.getSelectedItemPosition() >= 0) {
                    AddComplaint.downloadLocalBodyTask task = new AddComplaint.downloadLocalBodyTask(ObjectionReportWardWiseNew.this, districtid, String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())), showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter,handler);
                    task.execute();
                }
                setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());

            } else {
                ArrayList<String> data = new ArrayList<>();
                data.clear();
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ObjectionReportWardWiseNew.this, R.layout.spinner_item, data);
                adapter.notifyDataSetChanged();
                adapter.clear();
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            }


        } else if (id1 == R.id.selectDistrict_Spinner) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {

                int selectedItemPosition = selectelectionprogram_Spinner.getSelectedItemPosition();

                // The download starts as soon as a real district is picked and a program exists,
                // even if the local body type is still the placeholder. In that case
                // intList.get(0), i.e. "0", is sent as the type.
                if (position != 0 && selectedItemPosition >= 0) {
                    String districtid = getDistrictid();
                    AddComplaint.downloadLocalBodyTask task = new AddComplaint.downloadLocalBodyTask(ObjectionReportWardWiseNew.this, districtid, String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())), showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter,handler);
                    task.execute();

                } else {
                    // Position 0, an empty program list and the offline path fill names from
                    // the local database without downloading.
                    setLocalBodySpinnerValues(position);

                }
            } else {
                // Offline, the names come only from what the database already holds.
                setLocalBodySpinnerValues(position);
                checkWifi_mobileConnectClass.noNetwork();
            }

        } else if (id1 == R.id.complaint_Spinner) {

        }
    }

    /**
     * Fills the names for the selected local body type, whatever item is passed. Position 0 is
     * the "Select LocalBody Name" placeholder, which isValid rejects.
     */
    public void setLocalBodySpinnerValues(int item) {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");
        // Parses the district code returned by getDistrictid, which is "0" when no district is
        // chosen.
        int districtid = Integer.parseInt(getDistrictid());
        // Reads the type code by spinner position, so position 3 gives code 3.
        int local_body_type = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        List<String> listlocalbody = adapter.getLocalBodyNames(districtid, local_body_type);
        for (int i = 0; i < listlocalbody.size(); i++) {
            typeList.add(listlocalbody.get(i));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, typeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Ward-level downloads run only when every field passes isValid. The district-wise download
     * runs on every click with a program loaded, and with no district chosen it is sent with
     * distId=0.
     */
    @Override
    public void onClick(View v) {
        // Position -1 means the program spinner has no items, either because no adapter was set or
        // because the list is empty.
        if (selectelectionprogram_Spinner.getSelectedItemPosition() < 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
            return;
        }
        // isValid stops at the first missing field and shows one toast for it.
        if (isValid()) {

            DownloadWardWiseReportCount();
            DownloadWardWise();
        }
        DownloadDistrictWise();
    }

    /**
     * Checks the fields in order: district, type, name, ward. The name check uses <= 0 so that
     * both the placeholder and an empty spinner (-1) fail.
     */
    private boolean isValid() {
        if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Local Body Type", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Local Body Name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (wardno_EditText.getText().toString().equals("")) {
            Toast.makeText(this, "Enter Ward No", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Draws the ward-level counts on chart1.
     */
    @Override
    public void OnDownloadWardWiseSuccess(VoterObjectionCount count) {
        showGraph(count, 1);
    }

    @Override
    public void OnDownloadDistrictWiseSuccess(VoterObjectionCount count, List<VoterObjectionCount> voterObjectionCountList) {
        showGraph(count, 3);
    }

    private void showGraph(final VoterObjectionCount count, final int from) {
        int totalcount = count.getTotalCount();
        int correctcount = count.getCorrectCount();
        int wrongcount = count.getWrongCount();
        int approvecount = count.getApproveCount();
        int rejectcount = count.getRejectCount();
        setGraph(totalcount, correctcount, wrongcount, approvecount, rejectcount, from);
    }

    @Override
    public void OnDownloadDistrictLocalBOdyWiseSuccess(VoterObjectionCount count) {
        showGraph(count, 2);
        DownloadDistrictWise();
    }

    @Override
    public void OnDownloadWardWiseGroupbySuccess(VoterListCountEpid_Distid_groupby count) {
        DownloadLocalBodyWise();
    }

    @Override
    public void OnDownloadDistrictWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby count, List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt) {
        setAdapter(voterObjectionCountListt);
    }

    @Override
    public void OnDownloadDistrictLocalBOdyWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby count) {

    }

    /**
     * Failure and no-data callbacks leave the charts and the list as they were.
     */
    @Override
    public void OnDownloadFailed() {

    }

    @Override
    public void OnDownloadNodata() {

    }


    /**
     * Builds five one-bar data sets, each at x index 0 under the single x label. They are added in
     * the order total, correct, wrong, approved, rejected, which is the dataSetIndex order the
     * chart listeners switch on. The chart code from also picks the first set's label. Any code
     * other than 1 to 3 gives an empty label and leaves all charts unchanged.
     */
    private void setGraph(int total, int correct, int wrong, int approve, int reject, int from) {

        ArrayList<BarEntry> totalwardwise = new ArrayList<>();
        ArrayList<BarEntry> correctwardwise = new ArrayList<>();
        ArrayList<BarEntry> wrongwardwise = new ArrayList<>();
        ArrayList<BarEntry> approvedwardwise = new ArrayList<>();
        ArrayList<BarEntry> rejectedwardwise = new ArrayList<>();

        ArrayList<BarDataSet> set = new ArrayList<BarDataSet>();
        // In this chart API the first BarEntry argument is the bar value and the second is its x
        // index.
        totalwardwise.add(new BarEntry(total, 0));
        correctwardwise.add(new BarEntry(correct, 0));
        wrongwardwise.add(new BarEntry(wrong, 0));
        approvedwardwise.add(new BarEntry(approve, 0));
        rejectedwardwise.add(new BarEntry(reject, 0));
        String header = "";
        switch (from) {
            case 1:
                header = getString(R.string.objection_report_ward_wise);
                break;
            case 2:
                header = getString(R.string.objection_report_local_body_wise);
                break;
            case 3:
                header = getString(R.string.objection_report_district_wise);

        }
        BarDataSet totalDataSet = new BarDataSet(totalwardwise, header);
        totalDataSet.setValueTextSize(8);
        totalDataSet.setColor(Color.rgb(224, 255, 0));
        BarDataSet correctDataSet = new BarDataSet(correctwardwise, "Correct Objection");
        correctDataSet.setValueTextSize(8);
        correctDataSet.setColor(Color.rgb(224, 0, 255));
        BarDataSet wrongDataSet = new BarDataSet(wrongwardwise, "Wrong Objection");
        wrongDataSet.setValueTextSize(8);
        wrongDataSet.setColor(Color.rgb(0, 00, 255));
        BarDataSet approveDataSet = new BarDataSet(approvedwardwise, "Approved Objection");
        approveDataSet.setValueTextSize(8);
        approveDataSet.setColor(Color.rgb(0, 255, 255));
        BarDataSet rejectDataSet = new BarDataSet(rejectedwardwise, "Rejected Objection");
        rejectDataSet.setValueTextSize(8);
        rejectDataSet.setColor(Color.rgb(100, 255, 100));


        set.add(totalDataSet);
        set.add(correctDataSet);
        set.add(wrongDataSet);
        set.add(approveDataSet);
        set.add(rejectDataSet);
        String[] arraylist = {"Objection Ward Wise"};
        BarData data = new BarData(arraylist, set);
        switch (from) {
            case 1:
                XAxis xAxis = chart1.getXAxis();                // Modify the xAxis
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  // Set the xAxis position to bottom. Default is top
                xAxis.setTextSize(10);                          // Set the text size
                chart1.setData(data);

                break;
            case 2:
                XAxis xAxisA = chart_local_body_wise.getXAxis();                // Modify the xAxis
                xAxisA.setPosition(XAxis.XAxisPosition.BOTTOM);  // Set the xAxis position to bottom. Default is top
                xAxisA.setTextSize(10);                          // Set the text size
                chart_local_body_wise.setData(data);
                break;
            case 3:
                XAxis xAxisAA = chart_district_wise.getXAxis();                // Modify the xAxis
                xAxisAA.setPosition(XAxis.XAxisPosition.BOTTOM);  // Set the xAxis position to bottom. Default is top
                xAxisAA.setTextSize(10);                          // Set the text size
                chart_district_wise.setData(data);
                break;
        }

    }

    /**
     * Every extra is sent as a String. isreport travels as "type", the category as "value" and the
     * ward as "swardno". From chart1's rejected bar, for example, type is "1" and value is "2".
     */
    private void callReport(int isreport,String type, int epId, String localbodytype, String districtid, String localbodyid, String s) {
        Intent intent = new Intent(ObjectionReportWardWiseNew.this,ObjectionReportActivity.class);
        intent.putExtra("localbodyid",localbodyid);
        intent.putExtra("district",districtid);
        intent.putExtra("swardno",s);
        intent.putExtra("epid",""+epId);
        intent.putExtra("localbodytype",localbodytype);
        intent.putExtra("value",type);
        intent.putExtra("type",""+isreport);
        startActivity(intent);

    }

    @Override
    public void onItemClick(int itemPosition) {

    }

    @Override
    public void onLongClick(int position, Object b) {

    }
}
