/*
 * Shows voter-objection counts for one election program, picked through four linked spinners
 * (program, district, local body type, local body name) plus a ward number, and opens
 * ObjectionReportActivity for the detail. On start it shows the state-wide total, fills the
 * program spinner from the local database, and fills the district and type spinners from local
 * data. Before filling programs it downloads them if the device is online and none are stored.
 * Changing program, district or type starts a local-body download; when that ends, the Handler
 * gets message 20 or 21 and reloads the name spinner from the database. The submit button checks
 * the spinners and loads per-local-body counts into the RecyclerView. Count callbacks draw
 * five-bar charts, and tapping a bar or a row opens the detail report with ids read from the
 * current selections.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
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
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckRepresentativeStatus;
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
 * One instance serves as listener for all four spinners, which onItemSelected tells apart by view
 * id. It is also the DownloadCOuntRequest result listener and the row-click listener handed to the
 * report adapter.
 */
public class ActivityObjectionReport extends
    BasicActivity
    implements AdapterView.OnItemSelectedListener,
    View.OnClickListener,
    DownloadCOuntRequest.OnDownloadCount,
    DownloadCOuntEpidDistIdRequest.OnDownloadCountt,
    OnItemClickListener {
  /**
   * Opened once in initComponents and used for every database read; getDistrictid assigns it again
   * from DBAdapter.getInstance before each district lookup.
   */
  DBAdapter adapter;
  /**
   * setGraph picks the chart by its type argument: 1 draws into chart1, 2 into
   * chart_local_body_wise and 3 into chart_district_wise.
   */
  BarChart chart1, chart_local_body_wise, chart_district_wise;
  Button btn_submit;
  TextView txt_totalcount;
  RecyclerView rec_objection_report;
  private Spinner selectelectionprogram_Spinner,
      selectDistrict_Spinner,
      selectLocalBody_Spinner,
      selectLocalBody_Name_Spinner;
  /**
   * showprogramList and showprogramIdList are parallel, so program spinner position i has its
   * server id at showprogramIdList index i; typeList holds the items of the local body name
   * spinner.
   */
  private ArrayList<String> showprogramList, showDistrictList, typeList;
  /**
   * intList maps each type spinner position to the type code sent to the server and the database;
   * showLocalBodayData fills it with 0 to 6, so the code equals the position.
   */
  private ArrayList<Integer> showprogramIdList, intList;
  /**
   * Written only by setLocalBodyNameSpinner, which stores 7 to 11 here before loading election
   * names.
   */
  private int localbodyid;
  private ElecionMasterAdepter masterAdepter;
  EditText wardno_EditText;
  // Reloads the local body names once the local body download task reports back
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {

      super.handleMessage(msg);

      // The message code is set by the local-body download task that was handed this handler.
      int statusMessage = msg.what;
      try {

        // Codes 21 and 20 take the same path: the name spinner is rebuilt from stored data for the
        // district and type selected at that moment.
        if (statusMessage == 21) {
          setLocalBodySpinnerValues(
              selectDistrict_Spinner.getSelectedItemPosition());
        }

        if (statusMessage == 20) {
          setLocalBodySpinnerValues(
              selectDistrict_Spinner.getSelectedItemPosition());
        }
      } catch (Exception e) {
        // A failure while rebuilding is only printed, so the name spinner keeps its earlier items.
        e.printStackTrace();
      }
    }
  };
  CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
  private ActivityVoterReportAdapter activityVoterReportAdapter;
  /**
   * The list last bound to the RecyclerView, after sorting. onItemClick reads rows from it by
   * position, so it must be the same list the adapter shows.
   */
  private List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt;
  RequestQueue queue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_objection_report);
    // Runs first because every later step uses the views, the database adapter and the empty
    // intList created there.
    initComponents();
    districtWiseAllCountReport();

    // The program list may arrive only after a download, so the program spinner can still be
    // empty, with position -1, while the other spinners are filled.
    setElectionProgram();
    showDistrictData();
    // Fills intList, which the chart listeners and spinner handlers index by the type spinner
    // position.
    showLocalBodayData();

    // dataSetIndex follows the order of data sets in setGraph: 0 total, 1 correct, 2 wrong, 3
    // approved, 4 rejected. Indexes 0 to 2 send report type 0 with value "0", "1" or "2"; indexes
    // 3 and 4 send type 1 with value "1" or "2". The ward chart also passes the ward number typed
    // by the user.
    chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

        int programId =
            showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());

        int localbodytype =
            intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String districid = getDistrictid();
        // Only the text before the first "-" of the selected name is sent as the local body id, so
        // "345-Abc" gives "345".
        String[] localbodyid =
            selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String wardno = wardno_EditText.getText().toString();

        switch (dataSetIndex) {
          case 0:
            callReport(0,
                "0",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                wardno);
            break;
          case 1:
            callReport(0,
                "1",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                wardno);
            break;
          case 2:
            callReport(0,
                "2",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                wardno);
            break;
          case 3:
            callReport(1,
                "1",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                wardno);
            break;
          case 4:
            callReport(1,
                "2",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                wardno);
            break;
          default:
            break;
        }
      }

      @Override
      public void onNothingSelected() {

      }
    });

    // Same bar-to-report mapping as chart1, but the ward number is always sent as "0" because this
    // chart covers a whole local body.
    chart_local_body_wise.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

        int programId =
            showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());

        int localbodytype =
            intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String districid = getDistrictid();
        String[] localbodyid =
            selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String wardno = wardno_EditText.getText().toString();

        switch (dataSetIndex) {
          case 0:
            callReport(0,
                "0",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                "0");
            break;
          case 1:
            callReport(0,
                "1",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                "0");
            break;
          case 2:
            callReport(0,
                "2",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                "0");
            break;
          case 3:
            callReport(1,
                "1",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                "0");
            break;
          case 4:
            callReport(1,
                "2",
                programId,
                String.valueOf(localbodytype),
                districid,
                localbodyid[0],
                "0");
            break;
          default:
            break;
        }
      }

      @Override
      public void onNothingSelected() {

      }
    });

    // The district chart sends "0" for local body type, local body and ward. Its total bar uses
    // report type 2 instead of 0, the same type a row click sends from onItemClick.
    chart_district_wise.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

        int programId =
            showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());

        int localbodytype =
            intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String districid = getDistrictid();
        String[] localbodyid =
            selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String wardno = wardno_EditText.getText().toString();

        switch (dataSetIndex) {
          case 0:
            callReport(2, "0", programId, "0", districid, "0", "0");
            break;
          case 1:
            callReport(0, "1", programId, "0", districid, "0", "0");
            break;
          case 2:
            callReport(0, "2", programId, "0", districid, "0", "0");
            break;
          case 3:
            callReport(1, "1", programId, "0", districid, "0", "0");
            break;
          case 4:
            callReport(1, "2", programId, "0", districid, "0", "0");
            break;
          default:
            break;
        }
      }

      @Override
      public void onNothingSelected() {

      }
    });
  }

  /**
   * Fetches the objection count without any filter and shows it in txt_totalcount.
   */
  private void districtWiseAllCountReport() {
    if (checkWifi_mobileConnectClass.checkConnectivity()) {
      Ion.with(this)
          .load("https://api.electionportal.example/Election_Api/downloadTotVtrObjCount")
          .asString()
          .setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
              // A failed request gives a null result, so the label keeps its earlier text and no
              // message is shown.
              if (result == null) {
                return;
              }
              try {
                JSONObject jsonObject_response = new JSONObject(result);
                int StatusCode =
                    jsonObject_response.getInt("StatusCode");
                if (StatusCode == 200) {

                  JSONArray jsonArray_response =
                      jsonObject_response.getJSONArray("response");

                  // Each element overwrites the label, so the last element wins: with
                  // [{objCount:4},{objCount:9}] the label shows "9".
                  for (int i = 0; i < jsonArray_response.length(); i++) {
                    JSONObject jsonObject =
                        jsonArray_response.getJSONObject(i);

                    txt_totalcount.setText(jsonObject.getString("objCount"));
                  }
                }
              } catch (JSONException e1) {
                e1.printStackTrace();
              }
            }
          });
    } else {
      // When offline, only a toast is shown and no request is made.
      Toast.makeText(this,
          "Something went wrong..",
          Toast.LENGTH_SHORT).show();
    }
  }

  private void initComponents() {
    // adapter
    adapter = DBAdapter.getInstance(this);
    // The database is opened here and reused for the activity's life through the adapter field.
    adapter.open();
    checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
    showDistrictList = new ArrayList<>();
    intList = new ArrayList<>();
    // spinner
    selectelectionprogram_Spinner =
        (Spinner) findViewById(R.id.selectelectionprogram_Spinner);
    selectDistrict_Spinner =
        (Spinner) findViewById(R.id.selectDistrict_Spinner);

    selectLocalBody_Spinner =
        (Spinner) findViewById(R.id.selectLocalBody_Spinner);

    selectLocalBody_Name_Spinner =
        (Spinner) findViewById(R.id.selectLocalBody_Name_Spinner);

    wardno_EditText = findViewById(R.id.wardno_EditText);

    //txt
    txt_totalcount = findViewById(R.id.txt_totalcount);
    //rec
    rec_objection_report =
        (RecyclerView) findViewById(R.id.rec_objection_report);
    //button
    btn_submit = findViewById(R.id.btn_submit);
    // chart
    chart1 = findViewById(R.id.chart1);
    chart_local_body_wise = findViewById(R.id.chart_local_body_wise);
    chart_district_wise = findViewById(R.id.chart_district_wise);

    //listener
    selectelectionprogram_Spinner.setOnItemSelectedListener(this);
    selectDistrict_Spinner.setOnItemSelectedListener(this);
    selectLocalBody_Spinner.setOnItemSelectedListener(this);
    selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
    btn_submit.setOnClickListener(this);
  }

  /**
   * Builds the ward-level URL from every current selection. For example, program id 3, district
   * code "12", name "345-Abc", type 2 and ward "7" give
   * ?epId=3&distId=12&localBodyId=345&localBodyType=2&currentWardNo=7. The reply goes to
   * DownloadCOuntRequest in mode 1, which reports back through this activity's OnDownloadCount
   * methods.
   */
  public void DownloadWardWise() {
    int epid =
        showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    int localBodyType =
        intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
    String distId = getDistrictid();
    String[] localBodyId =
        selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
    String wardno = wardno_EditText.getText().toString();

    // The ward number is appended as typed, so an empty field sends an empty currentWardNo.
    String url = "https://api.electionportal.example/Election_Api/sp_downloadVtrObjAllCount"
        + "?epId=" + epid
        + "&distId=" + distId
        + "&localBodyId=" + localBodyId[0]
        + "&localBodyType=" + localBodyType
        + "&currentWardNo=" + wardno;
    System.out.println(url);
    Ion.with(this)
        .load(url)
        .asJsonObject()
        .setCallback(new DownloadCOuntRequest(1, this));
  }

  /**
   * Local-body-level counts in mode 2. The URL carries only program, district and local body id,
   * with no type or ward.
   */
  public void DownloadLocalBodyWise() {
    int epid =
        showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    int localbodytype =
        intList.get(selectLocalBody_Spinner.getSelectedItemPosition());

    String distId = getDistrictid();
    String[] localBodyId = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");

    String url = "https://api.electionportal.example/Election_Api/downloadVtrObjCountByEpIdDistIdnLbId"
        + "?epId=" + epid
        + "&distId=" + distId
        + "&localBodyId=" + localBodyId[0];

    System.out.println(url);
    Ion.with(this)
        .load(url)
        .asJsonObject()
        .setCallback(new DownloadCOuntRequest(2, this));
  }

  /**
   * District-level counts in mode 3, filtered only by program and district.
   */
  public void DownloadDistrictWise() {
    int epid =
        showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    String distId = getDistrictid();

    String url = "https://api.electionportal.example/Election_Api/downloadVtrObjCountByEpIdDistId"
        + "?epId=" + epid
        + "&distId=" + distId;

    System.out.println(url);
    Ion.with(this)
        .load(url)
        .asJsonObject()
        .setCallback(new DownloadCOuntRequest(3, this));
  }

  /**
   * Started by the submit button once isValid passes. It loads one row per local body and binds
   * the rows to the RecyclerView.
   */
  public void DownloadObjectionLocalBodyWiseCount() {

    List<VoterListCountEpid_Distid_groupby>
        voterObjectionCountList = new ArrayList<>();

    int epId =
        showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    int localbodytype =
        intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
    String distId = getDistrictid();
    String[] localBodyId =
        selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");

    String url = "https://api.electionportal.example/Election_Api/downloadVtrObjCountByEpIdDistIdnLbId"
        + "?epId=" + epId
        + "&distId=" + distId
        + "&localBodyId=" + localBodyId[0];

    System.out.println(url);
    ProgressDialog progressDialog;
    progressDialog = new ProgressDialog(this);
    progressDialog.setTitle("Downloading...");
    progressDialog.setMessage("Please wait..");
    progressDialog.setCancelable(false);
    progressDialog.setIndeterminate(false);
    // The dialog cannot be cancelled, so it blocks input until the callback dismisses it.
    progressDialog.show();
    System.out.println(url);
    Ion.with(this)
        .load(url)
        .asString()
        .setCallback(new FutureCallback<String>() {
          @Override
          public void onCompleted(Exception e1, String result) {
            if (result != null) {
              System.out.println(result);
              try {
                JSONObject jsonObject_response =
                    new JSONObject(String.valueOf(result));
                int StatusCode = jsonObject_response.getInt("StatusCode");
                // A status other than 200 leaves the list empty and shows no toast.
                if (StatusCode == 200) {

                  JSONArray jsonArray_Response =
                      jsonObject_response.getJSONArray("response");
                  for (int i = 0; i < jsonArray_Response.length(); i++) {
                    JSONObject jsonObject_Response =
                        jsonArray_Response.getJSONObject(i);
                    VoterListCountEpid_Distid_groupby voterObjectionCountt =
                        new VoterListCountEpid_Distid_groupby();

                    voterObjectionCountt.setLocalBodyId(jsonObject_Response.getInt("localBodyId"));
                    voterObjectionCountt.setLocalBodyType(jsonObject_Response.getInt("localBodyType"));
                    voterObjectionCountt.setDistId(jsonObject_Response.getInt("distId"));
                    voterObjectionCountt.setEpId(jsonObject_Response.getInt("epId"));
                    // Each key is read with getInt, so a missing or non-numeric field throws
                    // JSONException. The parse then stops with the failure toast, and rows already
                    // added stay in the list.
                    voterObjectionCountt.setWardno(jsonObject_Response.getInt("currentWardNo"));
                    voterObjectionCountt.setObjCount(jsonObject_Response.getInt("objCount"));
                    // The flag suffixes map to counts: isCorrectCount_1 is correct, _2 wrong,
                    // isApprovedCount_1 approved and _2 rejected.
                    voterObjectionCountt.setCorrectCount(jsonObject_Response.getInt("isCorrectCount_1"));
                    voterObjectionCountt.setWrongCount(jsonObject_Response.getInt("isCorrectCount_2"));
                    voterObjectionCountt.setApproveCount(jsonObject_Response.getInt("isApprovedCount_1"));
                    voterObjectionCountt.setRejectCount(jsonObject_Response.getInt("isApprovedCount_2"));

                    voterObjectionCountList.add(voterObjectionCountt);
                  }

                  setAdapter(voterObjectionCountList);
                }
                progressDialog.dismiss();
              } catch (JSONException e) {
                progressDialog.dismiss();
                Toast.makeText(ActivityObjectionReport.this,
                    "" + getString(R.string.failed),
                    Toast.LENGTH_SHORT).show();
                e.printStackTrace();
              }
              progressDialog.dismiss();
            } else {
              progressDialog.dismiss();
              Toast.makeText(ActivityObjectionReport.this,
                  "" + getString(R.string.failed),
                  Toast.LENGTH_SHORT).show();
            }
            rec_objection_report.setHasFixedSize(true);

            // Runs on every path, so a failed or non-200 reply replaces any earlier rows with an
            // empty list.
            setAdapter(voterObjectionCountList);
          }
        });
  }

  public void setAdapter(List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt) {
    // Sorts the caller's list in place by the element type's natural order, so the on-screen order
    // matches the indexes onItemClick reads.
    Collections.sort(voterObjectionCountListt);
    this.voterObjectionCountListt = voterObjectionCountListt;
    rec_objection_report.setHasFixedSize(true);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    // A new adapter is built on each call with mode "3" and this activity as its click listener.
    activityVoterReportAdapter =
        new ActivityVoterReportAdapter(this,
            this.voterObjectionCountListt,
            this,
            "3");
    rec_objection_report.setLayoutManager(layoutManager);
    rec_objection_report.setAdapter(activityVoterReportAdapter);
  }

  /**
   * Programs are downloaded only when online and none are stored; otherwise the spinner is filled
   * straight from the database, which may be empty when offline.
   */
  private void setElectionProgram() {
    if (checkWifi_mobileConnectClass.checkConnectivity()) {
      if (!adapter.isElectionProgramrecordavailable()) {
        // The state id is fixed to the string passed here, and the spinner is filled only after
        // the download reports success.
        getLocalElectionProgram("27",
            adapter,
            this,
            new CheckRepresentativeStatus.OnDownloadCompleteData() {
              @Override
              public void onDownloadSuccess() {
                setElectionProgramSpinner();
              }
            });
      } else {
        setElectionProgramSpinner();
      }
    } else {
      setElectionProgramSpinner();
      checkWifi_mobileConnectClass.noNetwork();
    }
  }

  /**
   * Shows a blocking dialog and passes the JSON reply to ElectionProgramRequestClass. Only the
   * complete path calls onDownloadSuccess; the no-data and failed paths just close the dialog, so
   * the caller's spinner stays unfilled.
   */
  public static void getLocalElectionProgram(String stateId, DBAdapter adapter,
                                             Context context,
                                             final CheckRepresentativeStatus.OnDownloadCompleteData onDownloadComplete) {

    final ProgressDialog progressDialog_Loading =
        new ProgressDialog(context);
    progressDialog_Loading.setCancelable(false);
    progressDialog_Loading.setTitle("Please Wait");
    progressDialog_Loading.setMessage("Wait For loading election program");

    String stateProgramLink =
        "https://api.electionportal.example/Election_Api/getelectionprogram?stateId=" + stateId;

    System.out.println(stateProgramLink);
    progressDialog_Loading.show();
    Ion.with(context)
        .load(stateProgramLink)
        .asJsonObject()
        .setCallback(new ElectionProgramRequestClass(context,
            adapter,
            new DownloadAcWisePart.OnDownloadComplete() {
              @Override
              public void downloadDataComplete() {
                progressDialog_Loading.dismiss();
                onDownloadComplete.onDownloadSuccess();
              }

              @Override
              public void downloadDataNoData() {
                progressDialog_Loading.dismiss();
              }

              @Override
              public void downloadDataFailed() {
                progressDialog_Loading.dismiss();
              }
            }));
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    // A program change refetches local bodies only when both district and type are past their
    // placeholders; otherwise nothing is reloaded.
    if (adapterView.getId() == R.id.selectelectionprogram_Spinner) {

      if (checkWifi_mobileConnectClass.checkConnectivity()) {
        if (selectDistrict_Spinner.getSelectedItemPosition() > 0 &&
            selectLocalBody_Spinner.getSelectedItemPosition() > 0) {

          String districtId = getDistrictid();

          new AddComplaint.downloadLocalBodyTask(this,
              districtId,
              String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())),
              showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()),
              adapter, handler).execute();
        }
      } else {
        // Offline, a program change only shows the no-network message.
        checkWifi_mobileConnectClass.noNetwork();
      }
    } else if (adapterView.getId() == R.id.selectLocalBody_Spinner) {

      // Position 0 of either spinner is a placeholder, so both must be past it before names can be
      // loaded.
      if (selectLocalBody_Spinner.getSelectedItemPosition() > 0 &&
          selectDistrict_Spinner.getSelectedItemPosition() > 0) {

        String districtId = getDistrictid();

        // The program spinner has no placeholder, so any position from 0 is a real program and -1
        // means it is still empty.
        if (selectelectionprogram_Spinner.getSelectedItemPosition() >= 0) {
          new AddComplaint.downloadLocalBodyTask(this,
              districtId,
              String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())),
              showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()),
              adapter, handler).execute();
        }
        // Names are filled at once from stored data and again when the download posts to the
        // handler.
        setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());

      } else {

        // With a placeholder chosen, the name spinner gets an empty adapter, so names from an
        // earlier district or type can no longer be picked.
        ArrayList<String> list = new ArrayList<String>();
        list.clear();
        ArrayAdapter<String> dataAdapter =
            new ArrayAdapter<String>(this, R.layout.spinner_item,
                list);
        dataAdapter.notifyDataSetChanged();
        dataAdapter.clear();

        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
      }
    } else if (adapterView.getId() == R.id.selectDistrict_Spinner) {
      if (checkWifi_mobileConnectClass.checkConnectivity()) {
        selectelectionprogram_Spinner.getSelectedItemPosition();
        // Position 0 is the "Select District" placeholder; the names are then filled with
        // getDistrictid returning "0". Any other position refetches using the current type, 0 when
        // none is chosen; with no program yet, the names are filled from the database.
        if (i != 0 && selectelectionprogram_Spinner.getSelectedItemPosition() >= 0) {

          String districtId = getDistrictid();

          new AddComplaint.downloadLocalBodyTask(this,
              districtId,
              String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())),
              showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()),
              adapter, handler).execute();

        } else {
          // Reached with the district placeholder or an empty program spinner; names then come
          // from the database alone.
          setLocalBodySpinnerValues(i);
        }
      } else {
        // Offline, names come only from what the database already holds.
        setLocalBodySpinnerValues(i);
        checkWifi_mobileConnectClass.noNetwork();
      }
    } else if (adapterView.getId() ==
        R.id.complaint_Spinner) {

    }
  }

  /**
   * Reads the district and type from their spinners and puts "Select LocalBody Name" at index 0,
   * so real names start at 1. This matches the <= 0 check in isValid.
   */
  public void setLocalBodySpinnerValues(int position) {
    typeList = new ArrayList<>();
    typeList.add("Select LocalBody Name");
    List<String> localBodyNames =
        adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), intList.get(selectLocalBody_Spinner.getSelectedItemPosition()));
    for (int i = 0; i < localBodyNames.size(); i++) {
      typeList.add(localBodyNames.get(i));
    }
    ArrayAdapter<String> dataAdapter =
        new ArrayAdapter<String>(this, R.layout.spinner_item,
            typeList);
    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
    selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
  }

  /**
   * Rebuilds both program lists from the database in the same order. With no placeholder entry,
   * the first stored program is the default selection.
   */
  private void setElectionProgramSpinner() {
    showprogramIdList = new ArrayList<>();
    showprogramList = new ArrayList<>();
    final ArrayList<String> dateList = new ArrayList<>();
    final ArrayList<ELECTIONPROGRAMIDS> showelecidList =
        adapter.getElectionProgramIds();
    for (int i = 0; i < showelecidList.size(); i++) {
      showprogramIdList.add(showelecidList.get(i).getServerid());
      showprogramList.add(showelecidList.get(i).getElectionProgramName());

    }
    ArrayAdapter<String> masterAdepter =
        new ArrayAdapter<String>(this,
            R.layout.spinner_item, showprogramList);
    selectelectionprogram_Spinner.setAdapter(masterAdepter);
  }

  /**
   * Items have the form "id-name", so id 12 with name Abc gives "12-Abc"; getDistrictid later
   * splits this text.
   */
  private void showDistrictData() {
    showDistrictList.clear();
    showDistrictList.add("Select District");
    final Cursor cursor =
        adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
    for (cursor.moveToFirst();
         !cursor.isAfterLast();
         cursor.moveToNext()) {
      int connum = cursor.getColumnIndex(BaseColumn.District.DIST_ID);
      int Name = cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH);
      showDistrictList.add(cursor.getInt(connum) +
          "-" +
          cursor.getString(Name));
    }
    // With no district rows, no adapter is set and the list is cleared, so the district spinner
    // reports position -1 and getDistrictid returns "0".
    if (cursor.getCount() > 0) {
      ArrayAdapter<String> pollingroomlistadapter =
          new ArrayAdapter<String>(this,
              R.layout.spinner_item, showDistrictList);
      pollingroomlistadapter.setDropDownViewResource(R.layout.spinner_layout);
      selectDistrict_Spinner.setAdapter(pollingroomlistadapter);
    } else {
      showDistrictList.clear();
    }
    cursor.close();
  }

  /**
   * Labels and intList entries are added in step, so label position p has code p; for example,
   * "Zilla Parishad" at position 4 has code 4.
   */
  private void showLocalBodayData() {
    ArrayList<String> typeList = new ArrayList<String>();
    typeList.clear();
    typeList.add("Select Localbody");
    typeList.add("Municipal Corporation");
    typeList.add("Municipal Council");
    typeList.add("Nagar Panchayat");
    typeList.add("Zilla Parishad");
    typeList.add("Panchayat Samiti");
    typeList.add("Gram Panchayat");
    // intList is appended to, not cleared, so it must be filled once; onCreate is the only caller
    // here.
    intList.add(0);
    intList.add(1);
    intList.add(2);
    intList.add(3);
    intList.add(4);
    intList.add(5);
    intList.add(6);
    ArrayAdapter<String> dataAdapter =
        new ArrayAdapter<String>(this, R.layout.spinner_item,
            typeList);
    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
    selectLocalBody_Spinner.setAdapter(dataAdapter);
  }

  /**
   * Maps type positions 1 to 5 to ids 7 to 11 (position 3 gives 9) and loads the matching election
   * names. Position 0 and any higher position leave the name spinner unchanged.
   */
  public void setLocalBodyNameSpinner(int position) {
    switch (position) {
      case 0:
        break;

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
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }

  /**
   * Returns "0" for the placeholder or an empty spinner. Otherwise it takes the text after the
   * first "-" and looks up the district code by name, so "12-Abc" calls getDistrictCode("Abc"). A
   * SQLException is printed and "0" is returned.
   */
  private String getDistrictid() {

    int selposition =
        selectDistrict_Spinner.getSelectedItemPosition();
    String districtId = "0";
    if (selposition > 0) {
      String selectvalue =
          selectDistrict_Spinner.getItemAtPosition(selposition).toString();
      String[] sel = selectvalue.split("-");
      String dis = sel[1];
      try {
        adapter = DBAdapter.getInstance(this);
        districtId = adapter.getDistrictCode(dis);
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }

    return districtId;
  }

  /**
   * Fills the name spinner with election names for the district and type id. Unlike
   * setLocalBodySpinnerValues, it adds no placeholder entry. It returns null on every path, and
   * any exception is printed with the spinner left as it was.
   */
  private ArrayAdapter<String> listOfElectionName(String districtId,
                                                  String localbodyid) {
    ArrayList<String> electionName = new ArrayList<>();

    try {
      electionName.clear();
      masterAdepter = new ElecionMasterAdepter(getApplicationContext());
      ArrayList<String> electionNamelistt =
          masterAdepter.listofelectionName(districtId, localbodyid);
      System.out.println("election list size " + electionNamelistt.size());
      if (electionNamelistt.size() > 0) {
        // Remove duplicates while keeping the order
        ArrayList<String> result =
            new ArrayList<String>(new LinkedHashSet<String>(electionNamelistt));

        // With [A, B, A] from the database, the spinner gets [A, B].
        ArrayAdapter<String> dataAdapter =
            new ArrayAdapter<String>(this, R.layout.spinner_item,
                result);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
      } else {
        // An empty adapter clears the spinner, so no name from an earlier query remains.
        ArrayList<String> list = new ArrayList<String>();
        list.clear();
        ArrayAdapter<String> dataAdapter =
            new ArrayAdapter<String>(this, R.layout.spinner_item,
                list);
        dataAdapter.notifyDataSetChanged();
        dataAdapter.clear();
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
    super.onPointerCaptureChanged(hasCapture);
  }

  @Override
  public void onClick(View view) {
    // Only btn_submit is registered with this listener, so every click here is a submit.
    if (isValid()) {
      DownloadObjectionLocalBodyWiseCount();
    }
  }

  /**
   * Shows a toast for the first missing choice only, in order program, district, type, name.
   * Name uses <= 0 because an empty names spinner reports -1.
   */
  private boolean isValid() {
    boolean valid = false;
    // The program check uses < 0 because that spinner has no placeholder; district and type use ==
    // 0 to reject their placeholders.
    if (selectelectionprogram_Spinner.getSelectedItemPosition() < 0) {
      Toast.makeText(this,
          "Select Election Program",
          Toast.LENGTH_SHORT).show();
    } else if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
      Toast.makeText(this,
          "Select District",
          Toast.LENGTH_SHORT).show();
    } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 0) {
      Toast.makeText(this,
          "Select Local Body Type",
          Toast.LENGTH_SHORT).show();
    } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
      Toast.makeText(this,
          "Select Local Body Name",
          Toast.LENGTH_SHORT).show();

    } else {
      valid = true;
    }

    return valid;
  }

  /**
   * Builds five one-bar data sets at x index 0, so the bars stand side by side in one group. Their
   * order fixes the dataSetIndex the chart listeners switch on. The type argument picks the legend
   * of the total bar and the target chart; any other type builds the data but draws it nowhere.
   */
  private void setGraph(int totalCount,
                        int correctCount,
                        int wrongCount,
                        int approveCount,
                        int rejectedCount, int type) {
    ArrayList<BarEntry> totObjection = new ArrayList<BarEntry>();
    ArrayList<BarEntry> correctObjection = new ArrayList<BarEntry>();
    ArrayList<BarEntry> wrongObjection = new ArrayList<BarEntry>();
    ArrayList<BarEntry> approvedObjection = new ArrayList<BarEntry>();
    ArrayList<BarEntry> rejectedObjection = new ArrayList<BarEntry>();
    ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();

    // The int counts become bar heights as floats; x index 0 ties every bar to the single x label
    // below.
    BarEntry value1 = new BarEntry(totalCount, 0);
    totObjection.add(value1);

    BarEntry value2 = new BarEntry(correctCount, 0);
    correctObjection.add(value2);

    BarEntry value3 = new BarEntry(wrongCount, 0);
    wrongObjection.add(value3);

    BarEntry value4 = new BarEntry(approveCount, 0);
    approvedObjection.add(value4);

    BarEntry value5 = new BarEntry(rejectedCount, 0);
    rejectedObjection.add(value5);

    // The total bar's legend changes with the level; the other four legends stay fixed.
    String type1 = "";
    if (type == 1) {
      type1 = getString(R.string.objection_report_ward_wise);
    } else if (type == 2) {
      type1 = getString(R.string.objection_report_local_body_wise);
    } else if (type == 3) {
      type1 = getString(R.string.objection_report_district_wise);
    }
    BarDataSet total =
        new BarDataSet(totObjection, type1);

    total.setValueTextSize(8f);
    total.setColor(Color.rgb(224, 255, 0));

    BarDataSet correct = new BarDataSet(correctObjection,
        "Correct Objection");
    correct.setValueTextSize(8f);
    correct.setColor(Color.rgb(224, 0, 255));

    BarDataSet wrong = new BarDataSet(wrongObjection, "Wrong Objection");
    wrong.setValueTextSize(8f);
    wrong.setColor(Color.rgb(0, 0, 255));

    BarDataSet appproved = new BarDataSet(approvedObjection, "Approved Objection");
    appproved.setValueTextSize(8f);
    appproved.setColor(Color.rgb(0, 255, 255));

    BarDataSet rejected = new BarDataSet(rejectedObjection, "Rejected Objection");
    rejected.setValueTextSize(8f);
    rejected.setColor(Color.rgb(100, 255, 100));

    dataSets.add(total);
    dataSets.add(correct);
    dataSets.add(wrong);
    dataSets.add(appproved);
    dataSets.add(rejected);

    ArrayList<String> xVals = new ArrayList<String>();
    // The same single x label is used for all three charts, whatever the type.
    xVals.add("Objection Ward Wise");

    // The dataSets order must stay total, correct, wrong, approved, rejected, or bar taps will
    // open the wrong report.
    BarData barData = new BarData(xVals, dataSets);

    if (type == 1) {
      final BarChart tempChart = this.chart1;
      XAxis xAxis = tempChart.getXAxis();
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setTextSize(10f);
      tempChart.setData(barData);
    } else if (type == 2) {
      final BarChart tempChart = this.chart_local_body_wise;
      XAxis xAxis = tempChart.getXAxis();
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setTextSize(10f);
      tempChart.setData(barData);
    } else if (type == 3) {
      final BarChart tempChart = this.chart_district_wise;
      XAxis xAxis = tempChart.getXAxis();
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setTextSize(10f);
      tempChart.setData(barData);
    }
  }

  /**
   * Every extra is a String. "type" holds from and "value" holds the type argument, so the
   * approved bar on chart1 sends type "1" and value "1".
   */
  private void callReport(int from,
                          String type,
                          int programId,
                          String localbodytype,
                          String distid,
                          String localbodyid, String wardno) {
    Intent intent = new Intent(this, ObjectionReportActivity.class);
    intent.putExtra("localbodyid", localbodyid);
    intent.putExtra("district", distid);
    intent.putExtra("swardno", wardno);
    intent.putExtra("epid", "" + programId);
    intent.putExtra("localbodytype", localbodytype);
    intent.putExtra("value", type);
    intent.putExtra("type", from + "");
    startActivity(intent);
  }

  /**
   * Draws the ward chart, then asks for local-body counts in mode 2 so the next chart can follow.
   */
  @Override
  public void OnDownloadWardWiseSuccess(VoterObjectionCount count) {
    showGraph(count, 1);
    DownloadLocalBodyWise();
  }

  @Override
  public void onLongClick(int position, Object obj) {

  }

  @Override
  public void OnDownloadDistrictWiseSuccess(VoterObjectionCount count, List<VoterObjectionCount> voterObjectionCountList) {
    // Draws the district chart and then requests local-body counts in mode 2.
    showGraph(count, 3);
    DownloadLocalBodyWise();
  }

  private void showGraph(VoterObjectionCount count, int type) {
    setGraph(count.getTotalCount(),
        count.getCorrectCount(),
        count.getWrongCount(),
        count.getApproveCount(),
        count.getRejectCount(),
        type);
  }

  /**
   * Draws the local-body chart; this callback starts no further download.
   */
  @Override
  public void OnDownloadDistrictLocalBOdyWiseSuccess(VoterObjectionCount count) {
    showGraph(count, 2);
  }

  @Override
  public void OnDownloadWardWiseGroupbySuccess(VoterListCountEpid_Distid_groupby count) {
    // The grouped ward result only starts the local-body download.
    DownloadLocalBodyWise();
  }

  @Override
  public void OnDownloadDistrictWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby count, List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt) {
    // The grouped district rows replace the RecyclerView contents through setAdapter, which sorts
    // them.
    setAdapter(voterObjectionCountListt);
  }

  @Override
  public void OnDownloadDistrictLocalBOdyWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby count) {

  }

  /**
   * Failed downloads leave the charts and list as they are, with no message.
   */
  @Override
  public void OnDownloadFailed() {

  }

  /**
   * A reply with no data also leaves the screen as it is.
   */
  @Override
  public void OnDownloadNodata() {

  }

  /**
   * Opens report type 2 with value "0" for the tapped row. For example, a row with epId 3, distId
   * 12 and localBodyId 345 sends epid "3", district "12", localbodyid "345", localbodytype "0" and
   * an empty ward number.
   */
  @Override
  public void onItemClick(int itemPosition) {
    callReport(2, "0",
        voterObjectionCountListt.get(itemPosition).getEpId(),
        "0", String.valueOf(voterObjectionCountListt.get(itemPosition).getDistId()),
        String.valueOf(voterObjectionCountListt.get(itemPosition).getLocalBodyId()), "");
  }
}
