/*
 * Shows voter objection counts for an election program, district, local body type and local body
 * name, as three bar charts, a total-count label and a sorted list. The filter spinners are filled
 * from the local database and a fixed type list. Requests through Ion fill the charts, list and
 * label. Spinner changes start a background local-body download, and its handler refills the local
 * body name spinner from the database. Tapping a bar or a list row opens ObjectionReportActivity
 * with the chosen filters. The program id list must be filled before any request or tap reads the
 * selected program position.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
 * Implements the spinner, click, download and row-click callbacks itself, so every spinner, the
 * submit button, each count request and the list adapter report back to this one instance and read
 * its shared filter state.
 */
public class EpidDistrictObjectionReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadCOuntRequest.OnDownloadCount, DownloadCOuntEpidDistIdRequest.OnDownloadCountt, OnItemClickListener {
  DBAdapter adapter;
  CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
  private Spinner selectelectionprogram_Spinner, selectDistrict_Spinner, selectLocalBody_Spinner, selectLocalBody_Name_Spinner;
  /**
   * Set by setLocalBodyNameSpinner to 7 to 11 for local body types 1 to 5; any other type leaves
   * it unchanged.
   */
  private int localbodyid;
  /**
   * Rebuilt on every setLocalBodySpinnerValues call, with a placeholder at index 0 ahead of the
   * names.
   */
  private ArrayList<String> typeList;
  /**
   * Type codes parallel to the local body type spinner, so spinner position p is looked up here to
   * get the code sent in requests and report extras.
   */
  private ArrayList<Integer> intList;
  /**
   * Display names parallel to showprogramIdList; both are rebuilt together so that spinner
   * position i names the program whose server id sits at index i.
   */
  private ArrayList<String> showprogramList;
  /**
   * Server ids read by every request and chart tap through the program spinner's selected
   * position; an empty or unset list makes those lookups fail.
   */
  private ArrayList<Integer> showprogramIdList;
  Button btn_submit;
  /**
   * Items have the form "id-name" with a "Select District" placeholder at index 0, which
   * getDistrictid and IsValid treat as no selection.
   */
  private ArrayList<String> showDistrictList;
  EditText wardno_EditText;
  private ElecionMasterAdepter masterAdepter;
  BarChart chart1, chart_local_body_wise, chart_district_wise;
  TextView txt_totalcount;
  RecyclerView rec_objection_report;
  RequestQueue queue;
  /**
   * The list the recycler currently shows; onItemClick indexes it by row position, so it must be
   * the same sorted list handed to the adapter.
   */
  private List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt;
  private ActivityVoterReportAdapter activityVoterReportAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initComponents must come first because every later step reads its views, DB adapter or
    // connectivity checker. showLocalBodayData fills intList, which the chart taps and spinner
    // callbacks read.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_epid_district_objection_report);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.custome_show_title);
    ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
    actionBar.setBackgroundDrawable(colorDrawable);
    initComponents();
    districtWiseAllCountReport();
    setElectionProgram();
    showDistrictData();
    showLocalBodayData();
    // dataSetIndex follows the order in which setGraph adds its sets: 0 total, 1 correct, 2 wrong,
    // 3 approved, 4 rejected. Correct and wrong open type 0 with values "1" and "2", approved and
    // rejected open type 1 with the same values, and total opens type 0 with "0".
    chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry entry, int dataSetIndex, Highlight h) {
        int epidNo = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
        int localbodyType = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String district = getDistrictid();
        // Local body names have the form "id-name", so "17-Name" gives "17" at index 0; a name
        // spinner with no selection cannot be split.
        String[] localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String wardno_EditText_Text = wardno_EditText.getText().toString();
        switch (dataSetIndex) {
          case 0:
            callReport(0, "0", epidNo, String.valueOf(localbodyType), district, localbody[0], wardno_EditText_Text);
            break;
          case 1:
            callReport(0, "1", epidNo, String.valueOf(localbodyType), district, localbody[0], wardno_EditText_Text);
            break;
          case 2:
            callReport(0, "2", epidNo, String.valueOf(localbodyType), district, localbody[0], wardno_EditText_Text);
            break;
          case 3:
            callReport(1, "1", epidNo, String.valueOf(localbodyType), district, localbody[0], wardno_EditText_Text);
            break;
          case 4:
            callReport(1, "2", epidNo, String.valueOf(localbodyType), district, localbody[0], wardno_EditText_Text);
            break;
        }
      }

      @Override
      public void onNothingSelected() {
      }
    });
    // Same mapping as the ward chart, except that the ward passed on is fixed at "0" so the report
    // covers the whole local body rather than the typed ward.
    chart_local_body_wise.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        int epidNo = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
        int localbodyType = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String district = getDistrictid();
        String[] localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
        String wardno_EditText_Text = wardno_EditText.getText().toString();
        switch (dataSetIndex) {
          case 0:
            callReport(0, "0", epidNo, String.valueOf(localbodyType), district, localbody[0], "0");
            break;
          case 1:
            callReport(0, "1", epidNo, String.valueOf(localbodyType), district, localbody[0], "0");
            break;
          case 2:
            callReport(0, "2", epidNo, String.valueOf(localbodyType), district, localbody[0], "0");
            break;
          case 3:
            callReport(1, "1", epidNo, String.valueOf(localbodyType), district, localbody[0], "0");
            break;
          case 4:
            callReport(1, "2", epidNo, String.valueOf(localbodyType), district, localbody[0], "0");
            break;
        }
      }

      @Override
      public void onNothingSelected() {
      }
    });

    // District-level taps pass only the program and district; local body type, local body id and
    // ward are all sent as "0".
    chart_district_wise.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        int epidNo = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
        int localbodyType = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
        String district = getDistrictid();
        String[] localbody = String.valueOf(selectLocalBody_Name_Spinner.getSelectedItem()).split("-");
        String wardno_EditText_Text = wardno_EditText.getText().toString();
        switch (dataSetIndex) {
          case 0:
            callReport(0, "0", epidNo, "0", district, "0", "0");
            break;
          case 1:
            callReport(0, "1", epidNo, "0", district, "0", "0");
            break;
          case 2:
            callReport(0, "2", epidNo, "0", district, "0", "0");
            break;
          case 3:
            callReport(1, "1", epidNo, "0", district, "0", "0");
            break;
          case 4:
            callReport(1, "2", epidNo, "0", district, "0", "0");
            break;
        }
      }

      @Override
      public void onNothingSelected() {
      }
    });

  }


  /**
   * Fetches an unfiltered count and writes each response element's objCount into the label, so
   * with several elements the last one is shown. A null result returns without any message, and a
   * status other than 200 leaves the label as it was.
   */
  private void districtWiseAllCountReport() {
    if (checkWifi_mobileConnectClass.checkConnectivity()) {
      Ion.with(this)
          .load("https://api.objection-report.example/Service/downloadTotVtrObjCount")
          .asString()

          .setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
              if (result == null) {
                return;
              }
              try {
                JSONObject jo = new JSONObject(result);
                int statusCode = jo.getInt("StatusCode");

                if (statusCode == 200) {
                  JSONArray ja = jo.getJSONArray("response");
                  for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo2 = ja.getJSONObject(i);

                    txt_totalcount.setText(jo2.getString("objCount"));
                  }
                }
              } catch (JSONException e2) {
                e2.printStackTrace();
              }
            }
          });
    } else {
      // The same toast is shown for any offline state; no request is made.
      Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Besides looking up views, this registers the activity as the listener for all four spinners
   * and the submit button, which is how selections reach onItemSelected and taps reach onClick.
   */
  private void initComponents() {
    adapter = DBAdapter.getInstance(getApplicationContext());
    checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

    showDistrictList = new ArrayList<String>();
    intList = new ArrayList<Integer>();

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
   * Draws the ward-level counts on chart1, then starts the district-level count request so the
   * district chart follows.
   */
  @Override
  public void OnDownloadWardWiseSuccess(VoterObjectionCount voterObjectionCount) {
    DownloadDistrictWise();
    showGraph(voterObjectionCount, 1);
  }

  /**
   * Only the summary object is drawn, on the district chart; the per-row list passed here is not
   * stored.
   */
  @Override
  public void OnDownloadDistrictWiseSuccess
      (VoterObjectionCount voterObjectionCount, List<VoterObjectionCount> voterObjectionCountList) {
    showGraph(voterObjectionCount, 3);
  }

  /**
   * Draws the local-body-level chart, then chains the district-level count request, as the ward
   * callback does.
   */
  @Override
  public void OnDownloadDistrictLocalBOdyWiseSuccess(VoterObjectionCount voterObjectionCount) {

    showGraph(voterObjectionCount, 2);
    DownloadDistrictWise();
  }

  /**
   * The grouped bean is not used; this success only starts the local-body count request and the
   * grouped list request.
   */
  @Override
  public void OnDownloadWardWiseGroupbySuccess(VoterListCountEpid_Distid_groupby voterListCountEpid_distid_groupby) {
    DownloadLocalBodyWise();
    DownloadDistrictWiseCount();
  }

  /**
   * Shows the received list straight away, then requests the grouped list again; when that
   * response arrives with status 200 its parsed list replaces this one in the recycler.
   */
  @Override
  public void OnDownloadDistrictWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby voterListCountEpid_distid_groupby, List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt) {
    this.voterObjectionCountListt = voterObjectionCountListt;
    DownloadDistrictWiseCount();
    setAdapter(voterObjectionCountListt);
  }

  @Override
  public void OnDownloadDistrictLocalBOdyWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby voterListCountEpid_distid_groupby) {

  }


  /**
   * Reads the four filters and the typed ward at call time. The response goes to a
   * DownloadCOuntRequest tagged 1 that calls back into this activity.
   */
  public void DownloadWardWise() {
    int epidNo = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    int localbodyType = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
    String district = getDistrictid();
    String[] localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
    String wardno_EditText_Text = wardno_EditText.getText().toString();

    // For example, epidNo 4, district "5", item "17-Name", type 1 and ward "3 A" give
    // ?epId=4&distId=5&localBodyId=17&localBodyType=1&currentWardNo=3%20A. Only the ward text is
    // URL-encoded; the other values are numbers or ids.
    String url = "https://api.objection-report.example/Service/sp_downloadVtrObjAllCount" + "?epId=" + epidNo + "&distId=" + district + "&localBodyId=" + localbody[0] + "&localBodyType=" + localbodyType + "&currentWardNo=" + Uri.encode(wardno_EditText_Text);
    System.out.println(url);
    Ion.with(this)
        .load(url)

        .asJsonObject().setCallback(new DownloadCOuntRequest(1,
        this));
  }

  /**
   * Uses program, district and local body id only, with no ward or type, and tags the callback 2.
   */
  public void DownloadLocalBodyWise() {
    int epidNo = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    int localbodyType = intList.get(selectLocalBody_Spinner.getSelectedItemPosition());
    String district = getDistrictid();
    String[] localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");

    String url = "https://api.objection-report.example/Service/downloadVtrObjCountByEpIdDistIdnLbId" + "?epId=" + epidNo + "&distId=" + district + "&localBodyId=" + localbody[0];
    System.out.println(url);
    Ion.with(this)
        .load(url)

        .asJsonObject().setCallback(new DownloadCOuntRequest(2,
        this));
  }

  /**
   * With no district chosen getDistrictid yields "0", so for program 4 the URL ends in
   * "?epId=4&distId=0". The callback is tagged 3.
   */
  public void DownloadDistrictWise() {
    int epidNo = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    String district = getDistrictid();

    String url = "https://api.objection-report.example/Service/downloadVtrObjCountByEpIdDistId" + "?epId=" + epidNo + "&distId=" + district;
    System.out.println(url);
    Ion.with(this)
        .load(url)

        .asJsonObject().setCallback(new DownloadCOuntRequest(3,
        this));
  }

  /**
   * A non-cancelable progress dialog blocks the screen until the callback runs. The dialog is
   * dismissed on every path: success, a status other than 200, a JSON error and a null result.
   */
  public void DownloadDistrictWiseCount() {
    // A new local list on each call, so a fresh response replaces the rows shown before instead of
    // adding to them.
    List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt = new ArrayList<>();
    int epidNo = showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition());
    String district = getDistrictid();
    final ProgressDialog progressDialog = new ProgressDialog(EpidDistrictObjectionReport.this);
    progressDialog.setTitle("Downloading...");
    progressDialog.setMessage("Please wait..");
    progressDialog.setCancelable(false);
    progressDialog.setIndeterminate(false);
    progressDialog.show();

    String url = "https://api.objection-report.example/Service/downloadVtrObjCountByEpIdDistIdGroupBy" + "?epId=" + epidNo + "&distId=" + district;
    System.out.println(url);

    Ion.with(this)
        .load(url)

        .asString().setCallback(new FutureCallback<String>() {

      @Override
      public void onCompleted(Exception e, String result) {
        if (result != null) {
          System.out.println(result);
          try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            int statusCode = jsonObject.getInt("StatusCode");
            if (statusCode == 200) {
              JSONArray ja = jsonObject.getJSONArray("response");
              for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);

                VoterListCountEpid_Distid_groupby bean = new VoterListCountEpid_Distid_groupby();

                bean.setLocalBodyId(jo.getInt("localBodyId"));
                bean.setLocalBodyType(jo.getInt("localBodyType"));
                bean.setDistId(jo.getInt("distId"));
                bean.setEpId(jo.getInt("epId"));
                bean.setObjCount(jo.getInt("objCount"));
                // The numbered response fields split each total two ways: isCorrectCount_1 and _2
                // become the correct and wrong counts, and isApprovedCount_1 and _2 the approved
                // and rejected counts. A row missing any field throws and ends in the failure
                // toast.
                bean.setCorrectCount(jo.getInt("isCorrectCount_1"));
                bean.setWrongCount(jo.getInt("isCorrectCount_2"));
                bean.setApproveCount(jo.getInt("isApprovedCount_1"));
                bean.setRejectCount(jo.getInt("isApprovedCount_2"));

                voterObjectionCountListt.add(bean);

              }
              // Reached only for status 200; any other status dismisses the dialog with no toast
              // and keeps the previous list on screen.
              setAdapter(voterObjectionCountListt);
            }
            progressDialog.dismiss();
          } catch (JSONException e1) {
            progressDialog.dismiss();
            Toast.makeText(EpidDistrictObjectionReport.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
            e1.printStackTrace();
          }

          progressDialog.dismiss();
        } else {
          progressDialog.dismiss();
          // A null result, as Ion gives when the request fails, shows the same failure toast as a
          // parse error.
          Toast.makeText(EpidDistrictObjectionReport.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }

      }
    });

  }

  /**
   * Stores the list before sorting it in place, so the field and the adapter share one order and
   * onItemClick positions match the rows shown. The order comes from the bean's own comparison. A
   * new layout manager and adapter are created on each call.
   */
  public void setAdapter(List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt) {
    this.voterObjectionCountListt = voterObjectionCountListt;
    rec_objection_report.setHasFixedSize(true);
    Collections.sort(this.voterObjectionCountListt);
    RecyclerView.LayoutManager mLayoutManager;
    mLayoutManager = new LinearLayoutManager(this);
    activityVoterReportAdapter = new ActivityVoterReportAdapter(this,
        voterObjectionCountListt, this, "2");
    rec_objection_report.setLayoutManager(mLayoutManager);

    rec_objection_report.setAdapter(activityVoterReportAdapter);
  }

  /**
   * Downloads programs only when online and none are stored, using state "27". Otherwise, and
   * always when offline, the spinner is filled from the database, and offline also shows the
   * no-network notice.
   */
  private void setElectionProgram() {
    if (checkWifi_mobileConnectClass.checkConnectivity()) {
      if (!adapter.isElectionProgramrecordavailable()) {
        getLocalElectionProgram("27", adapter);
      } else {
        setElectionProgramSpinner();
      }
    } else {
      setElectionProgramSpinner();
      checkWifi_mobileConnectClass.noNetwork();
    }
  }

  /**
   * The spinner is filled only when the download completes. On no data or failure the dialog is
   * dismissed and the lists stay empty, so later reads of a program position find nothing.
   */
  public void getLocalElectionProgram(String stateid, final DBAdapter db) {
    final ProgressDialog progressDialog = new ProgressDialog(EpidDistrictObjectionReport.this);
    progressDialog.setCancelable(false);
    progressDialog.setTitle("Please Wait");
    progressDialog.setMessage("Wait For loading election program");
    progressDialog.show();
    // Starting with empty lists keeps the fields non-null while the download runs.
    showprogramList = new ArrayList<String>();
    showprogramIdList = new ArrayList<Integer>();
    String url = "https://api.objection-report.example/Service/getelectionprogram" + "?stateId=" + stateid;

    String str = url;
    Ion.with(this).load(str)
        .asJsonObject().setCallback(new ElectionProgramRequestClass(this, db,
        new DownloadAcWisePart.OnDownloadComplete() {
          @Override
          public void downloadDataComplete() {
            progressDialog.dismiss();
            setElectionProgramSpinner();
          }

          @Override
          public void downloadDataNoData() {
            progressDialog.dismiss();
          }

          @Override
          public void downloadDataFailed() {
            progressDialog.dismiss();
          }
        }));
  }

  /**
   * Both lists are refilled from the same database rows in the same loop, which keeps names and
   * server ids aligned by index.
   */
  private void setElectionProgramSpinner() {
    showprogramIdList = new ArrayList<Integer>();
    showprogramList = new ArrayList<String>();
    List<String> showLocalBodyTypeList = new ArrayList<String>();
    ArrayList<ELECTIONPROGRAMIDS> programIds = adapter.getElectionProgramIds();
    for (int i = 0; i < programIds.size(); i++) {
      showprogramIdList.add(programIds.get(i).getServerid());
      showprogramList.add(programIds.get(i).getElectionProgramName());

    }
    selectelectionprogram_Spinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_item,
        showprogramList));
  }

  /**
   * Rebuilds the list from scratch with the placeholder first. An empty district table clears the
   * list and sets no adapter, leaving the spinner with no items.
   */
  private void showDistrictData() {
    showDistrictList.clear();
    showDistrictList.add("Select District");
    Cursor data = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
    if (data.getCount() > 0) {
      if (data.moveToFirst()) {
        do {
          showDistrictList.add(data.getInt(data.getColumnIndex(BaseColumn.District.DIST_ID)) + "-"
              + data.getString(data.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
        } while (data.moveToNext());
        // The adapter is attached only after the cursor loop has added every district.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
            showDistrictList);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        // attaching data adapter to spinner
        selectDistrict_Spinner.setAdapter(dataAdapter);
      }
    } else {
      showDistrictList.clear();
    }
    // The cursor is closed on both branches once its rows are copied.
    data.close();
  }

  /**
   * Labels and codes are added in the same order, so position p carries code p. The placeholder
   * maps to 0, and "Gram Panchayat" at position 6 maps to 6.
   */
  private void showLocalBodayData() {
    ArrayList<String> typelist = new ArrayList<String>();
    typelist.add("Select Localbody");
    typelist.add("Municipal Corporation");
    typelist.add("Municipal Council");
    typelist.add("Nagar Panchayat");
    typelist.add("Zilla Parishad");
    typelist.add("Panchayat Samiti");
    typelist.add("Gram Panchayat");

    intList.add(0);
    intList.add(1);
    intList.add(2);
    intList.add(3);
    intList.add(4);
    intList.add(5);
    intList.add(6);

    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
        typelist);
    // Drop down layout style
    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
    // attaching data adapter to spinner
    selectLocalBody_Spinner.setAdapter(dataAdapter);
  }

  /**
   * Maps types 1 to 5 onto local body ids 7 to 11 (type 3 gives 9) and loads names for the current
   * district. Type 0, 6 or any other value does nothing.
   */
  public void setLocalBodyNameSpinner(int localbodyType) {
    switch (localbodyType) {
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

  // Items of the district spinner are "id-name"; the code is looked up by name, "0" when none is selected
  private String getDistrictid() {
    // Only the text after the first dash is used as the name, so "5-North-East" looks up "North".
    // A database error prints the trace and leaves the result "0".
    int position = selectDistrict_Spinner.getSelectedItemPosition();
    String districtid = "0";
    if (position > 0) {
      String districtName = selectDistrict_Spinner.getItemAtPosition(position).toString().split("-")[1];
      try {
        // Fetches the shared DBAdapter instance again before the lookup and stores it back in the
        // field.
        adapter = DBAdapter.getInstance(getApplicationContext());
        districtid = adapter.getDistrictCode(districtName);
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
    return districtid;
  }

  /**
   * Replaces the name spinner's adapter with names for the district and local body id. An empty
   * result installs an empty adapter so stale names disappear. Any exception is only printed, and
   * the method returns null in every case.
   */
  private ArrayAdapter<String> listOfElectionName(String districtid, String localbodyid) {
    ArrayList electionNames = new ArrayList<>();
    try {
      electionNames.clear();
      masterAdepter = new ElecionMasterAdepter(getApplicationContext());
      ArrayList electionList = masterAdepter.listofelectionName(districtid, localbodyid);
      System.out.println("election list size " + electionList.size());
      if (electionList.size() > 0) {
        // drop duplicate names, keeping their order
        ArrayList uniqueNames = new ArrayList<>(new LinkedHashSet(electionList));
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item,
            uniqueNames);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
      } else {
        List<String> list = new ArrayList<String>();
        list.clear();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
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

  /**
   * Chooses its action from the id of the spinner that changed. Every branch uses the current
   * selections of all the spinners, not just the one that fired.
   */
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    if (adapterView.getId() == R.id.selectelectionprogram_Spinner) {

      // A program change triggers the background local-body download only when online and both a
      // district and a type are chosen. The task gets the district code, the type code from
      // intList, the program's server id, the DB adapter and the handler.
      if (checkWifi_mobileConnectClass.checkConnectivity()) {
        if (selectDistrict_Spinner.getSelectedItemPosition() > 0 && selectLocalBody_Spinner.getSelectedItemPosition() > 0) {
          String district = getDistrictid();
          AddComplaint.downloadLocalBodyTask task = new AddComplaint.downloadLocalBodyTask(this, district, String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())),
              showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter, handler);
          task.execute();
        }

      } else {
        checkWifi_mobileConnectClass.noNetwork();
      }

    } else if (adapterView.getId() == R.id.selectLocalBody_Spinner) {

      // The type branch does not check connectivity. It starts the download and also fills the
      // name spinner at once from the database; the handler refills it when the task signals.
      if (selectLocalBody_Spinner.getSelectedItemPosition() > 0 && selectDistrict_Spinner.getSelectedItemPosition() > 0) {
        String district = getDistrictid();
        AddComplaint.downloadLocalBodyTask task = new AddComplaint.downloadLocalBodyTask(this, district, String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())),
            showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter, handler);
        task.execute();
        setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());
      } else {
        // With either the type or the district at its placeholder, an empty adapter clears the
        // local body name spinner.
        List<String> list = new ArrayList<String>();
        list.clear();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
            list);
        dataAdapter.notifyDataSetChanged();
        dataAdapter.clear();
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
      }

    } else if (adapterView.getId() == R.id.selectDistrict_Spinner) {
      if (checkWifi_mobileConnectClass.checkConnectivity()) {
        int electionPos = selectelectionprogram_Spinner.getSelectedItemPosition();
        // electionPos is -1 when the program spinner has no items, so the task starts only for a
        // real district with a program list present. Otherwise names are loaded from the database
        // with district "0".
        if (i != 0 && electionPos >= 0) {
          String district = getDistrictid();
          AddComplaint.downloadLocalBodyTask task = new AddComplaint.downloadLocalBodyTask(this, district, String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition())),
              showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter, handler);
          task.execute();
        } else {
          setLocalBodySpinnerValues(i);
        }
      } else {
        // Offline, the names come from the database for the chosen district and the no-network
        // notice is shown.
        setLocalBodySpinnerValues(i);
        checkWifi_mobileConnectClass.noNetwork();
      }
    } else {

      if (adapterView.getId() == R.id.complaint_Spinner) {

      }
    }
  }

  /**
   * Created on the main thread as a field, so it runs on the main looper and may update the
   * spinner. Messages 20 and 21 both refill the local body names from the database for the current
   * filters, and other message codes are ignored.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      int id = msg.what;

      try {
        if (id == 21) {
          setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());
        }
        if (id == 20) {
          setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Reads district and type from the spinners, not from d_index. The district code must parse as
   * an integer; with no district it is "0". The placeholder sits at index 0 ahead of the stored
   * names.
   */
  public void setLocalBodySpinnerValues(int d_index) {
    typeList = new ArrayList<String>();
    typeList.add("Select LocalBody Name");
    String districtid = getDistrictid();
    List<String> localbodynameList = adapter.getLocalBodyNames(Integer.parseInt(districtid), intList.get(selectLocalBody_Spinner.getSelectedItemPosition()));
    for (int i = 0; i < localbodynameList.size(); i++) {
      typeList.add(localbodynameList.get(i));
    }
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
        typeList);
    // Drop down layout style
    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
    // attaching data adapter to spinner
    selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
    super.onPointerCaptureChanged(hasCapture);
  }

  /**
   * District is the only filter checked; program and local body type are not validated here.
   */
  private boolean IsValid() {
    boolean ret = true;
    if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
      Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
      ret = false;
    }
    return ret;
  }

  /**
   * Starts two requests together, the grouped list and the district-level counts. Each one reads
   * the spinners when it is built.
   */
  @Override
  public void onClick(View view) {
    if (IsValid()) {
      DownloadDistrictWiseCount();
      DownloadDistrictWise();
    }
  }

  /**
   * Each of the five sets holds one bar at x index 0, so every chart shows a single group of five
   * bars. Their order fixes the dataSetIndex the tap listeners switch on. For example,
   * setGraph(120, 70, 50, 40, 30, 2) fills the local body chart, and tapping its fourth bar, 40
   * approved, opens type 1 with value "1".
   */
  private void setGraph(int total, int correct, int wrong, int approve, int reject, int type) {
    ArrayList<BarEntry> Total = new ArrayList<BarEntry>();
    ArrayList<BarEntry> Correct = new ArrayList<BarEntry>();
    ArrayList<BarEntry> Wrong = new ArrayList<BarEntry>();
    ArrayList<BarEntry> Approve = new ArrayList<BarEntry>();
    ArrayList<BarEntry> Reject = new ArrayList<BarEntry>();
    ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();

    Total.add(new BarEntry(total, 0));
    Correct.add(new BarEntry(correct, 0));
    Wrong.add(new BarEntry(wrong, 0));
    Approve.add(new BarEntry(approve, 0));
    Reject.add(new BarEntry(reject, 0));

    // An unknown type leaves the label empty and, in the switch below, updates no chart.
    String label = "";
    switch (type) {
      case 1:
        label = getString(R.string.objection_report_ward_wise);
        break;
      case 2:
        label = getString(R.string.objection_report_local_body_wise);
        break;
      case 3:
        label = getString(R.string.objection_report_district_wise);
        break;
    }

    BarDataSet barDataSet1 = new BarDataSet(Total, label);
    barDataSet1.setValueTextSize(8f);
    barDataSet1.setColor(Color.rgb(224, 255, 0));

    BarDataSet barDataSet2 = new BarDataSet(Correct, "Correct Objection");
    barDataSet2.setValueTextSize(8f);
    barDataSet2.setColor(Color.rgb(224, 0, 255));

    BarDataSet barDataSet3 = new BarDataSet(Wrong, "Wrong Objection");
    barDataSet3.setValueTextSize(8f);
    barDataSet3.setColor(Color.rgb(0, 0, 255));

    BarDataSet barDataSet4 = new BarDataSet(Approve, "Approved Objection");
    barDataSet4.setValueTextSize(8f);
    barDataSet4.setColor(Color.rgb(0, 255, 255));

    BarDataSet barDataSet5 = new BarDataSet(Reject, "Rejected Objection");
    barDataSet5.setValueTextSize(8f);
    barDataSet5.setColor(Color.rgb(100, 255, 100));
    dataSets.add(barDataSet1);
    dataSets.add(barDataSet2);
    dataSets.add(barDataSet3);
    dataSets.add(barDataSet4);
    dataSets.add(barDataSet5);
    String[] xAxis = new String[]{"Objection Ward Wise"};
    // This BarData form takes x labels as strings, one per x index; every chart uses the same
    // single label.
    BarData bardata = new BarData(xAxis, dataSets);
    XAxis xAxis2;

    switch (type) {
      case 1:
        xAxis2 = chart1.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setTextSize(10f);

        chart1.setData(bardata);

        break;
      case 2:
        xAxis2 = chart_local_body_wise.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setTextSize(10f);

        chart_local_body_wise.setData(bardata);

        break;
      case 3:
        xAxis2 = chart_district_wise.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setTextSize(10f);

        chart_district_wise.setData(bardata);
        break;
    }

  }

  @Override
  public void onItemClick(int position) {
    // Uses the tapped row's own program, district and local body id instead of the spinners. It
    // opens type 2 with value "0", local body type "0" and an empty ward.
    callReport(2, "0",
        voterObjectionCountListt.get(position).getEpId(),
        "0", String.valueOf(voterObjectionCountListt.get(position).getDistId()),
        String.valueOf(voterObjectionCountListt.get(position).getLocalBodyId()), "");
  }

  @Override
  public void onLongClick(int position, Object object) {

  }

  /**
   * Every extra is sent as a string. ward_no fills "localbodyid" and localBody fills
   * "localbodytype"; callers pass the local body id and the type code in those positions.
   */
  private void callReport(int type, String isApprove, int epidno, String localBody, String district, String ward_no, String swardno_EditText) {
    Intent intent = new Intent(this, ObjectionReportActivity.class);
    intent.putExtra("localbodyid", ward_no);
    intent.putExtra("district", district);
    intent.putExtra("swardno", swardno_EditText);
    intent.putExtra("epid", "" + epidno);
    intent.putExtra("localbodytype", localBody);
    intent.putExtra("value", isApprove);
    intent.putExtra("type", "" + type);
    startActivity(intent);

  }

  /**
   * Empty, so a failed count request leaves the charts showing their previous data.
   */
  @Override
  public void OnDownloadFailed() {

  }

  @Override
  public void OnDownloadNodata() {

  }

  /**
   * Passes the count fields to setGraph in the order total, correct, wrong, approved, rejected,
   * which sets the bar order the tap listeners rely on.
   */
  private void showGraph(VoterObjectionCount voterObjectionCount, int type) {
    setGraph(voterObjectionCount.getTotalCount(), voterObjectionCount.getCorrectCount(), voterObjectionCount.getWrongCount(), voterObjectionCount.getApproveCount(), voterObjectionCount.getRejectCount(), type);

  }
}
