/*
 * Loads each person's expense total for one ward from a web service and lists them. Tapping a
 * number can either open a call, SMS or WhatsApp sheet or open a detail screen for that number.
 * onCreate reads the ward filter from intent extras, sets up the title bar and views, then starts
 * the download. The Ion callback parses the reply into beans and hands them to setWardWiseData,
 * which installs the adapter. rep_mobile links the two steps of the bottom-sheet flow:
 * onItemClick(String) sets it before the sheet opens, and onButtonClicked reads it when the sheet
 * reports a choice.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnMobileNoClicked;
import com.alnovia.alnovia.support.OnRecyclerItemClick;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class CanWiseExpReportShowActivity extends BaseActivity implements OnRecyclerItemClick, BottomSheetDialogCallActions.BottomSheetListenerNumberActions,OnMobileNoClicked {

    RecyclerView can_wiseshowreport_recy;
    ProgressDialog progressDialog;
    TextView txt_wardno;
    /**
     * The first five fields come from intent extras in onCreate. They are used both in the request
     * URL and in the extras that onMobileClicked passes to the detail screen.
     */
    String epid="",distid="",lbname="",lbtname="",wardno="";
    String epidbind = "", lbidbind = "", distidbind = "",lbidname="";

    /**
     * Holds the number of the row last tapped through onItemClick(String), so the bottom sheet's
     * later onButtonClicked callback knows whom to call or message.
     */
    private String rep_mobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_wise_exp_report_show);
        epid = getIntent().getStringExtra("EPID");
        distid = getIntent().getStringExtra("DISTRICT");
        lbname = getIntent().getStringExtra("LBNID");
        lbtname = getIntent().getStringExtra("LBTID");
        wardno = getIntent().getStringExtra("WARDNO");
        epidbind = getIntent().getStringExtra("EPIDBIND");
        lbidbind = getIntent().getStringExtra("LBIDBIND");
        distidbind = getIntent().getStringExtra("DISTIDBIND");
        lbidname = getIntent().getStringExtra("LBNAME");
        addActionBar();
        // initUI must run before the download starts, because the callback's setWardWiseData uses
        // can_wiseshowreport_recy.
        initUI();
        downloadWardWiseData();
    }

    private void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    private void initUI() {
        can_wiseshowreport_recy=findViewById(R.id.can_wiseshowreport_recy);
        txt_wardno=findViewById(R.id.txt_wardno);
        txt_wardno.setText("Ward No : "+wardno);
    }

    private void  downloadWardWiseData() {
        // Not cancelable, so it stays up until the callback dismisses it on a request error, any
        // status, or a JSON error.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Query values are concatenated into the URL without encoding. fromDate and toDate are
        // always sent empty.
        String ws = "https://api.election-portal.example/ElectionApi/"+"downloadDailyExpCntGrid?epId="+epid+"&distId="+distid+"&localBodyId="+lbname+
                "&localBodyType="+lbtname+"&wardNo="+wardno+"&fromDate=&toDate=";


        // Declared final so the anonymous callback can fill it. A new list is made on each
        // download.
        final ArrayList<WardWiseShowRBean> wardWiseShowRBeanArrayList = new ArrayList<>();

        Ion.with(CanWiseExpReportShowActivity.this)
                .load(ws)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed, no body to parse
                        if (e != null || result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(CanWiseExpReportShowActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject mainObj = new JSONObject(result);

                            // StatusCode is a field inside the JSON body, not the HTTP status. If
                            // it is missing, getString throws and the catch block shows Error.
                            String status = mainObj.getString("StatusCode");

                            if (status.equals("200")) {

                                JSONArray jsonArray = mainObj.getJSONArray("response");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    // Every row must carry all five keys. One missing key throws
                                    // JSONException, drops the whole list and ends in the Error
                                    // toast.
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    WardWiseShowRBean wardWiseShowRBean = new WardWiseShowRBean();

                                    wardWiseShowRBean.setId(jsonObject.getString("id"));

                                    wardWiseShowRBean.setFirstName(jsonObject.getString("firstName"));
                                    wardWiseShowRBean.setLastName(jsonObject.getString("lastName"));

                                    wardWiseShowRBean.setUserMobileNo(jsonObject.getString("userMobileNo"));
                                    jsonObject.getString("userMobileNo");

                                    wardWiseShowRBean.setTotExpSum(jsonObject.getString("totExpSum"));


                                    wardWiseShowRBeanArrayList.add(wardWiseShowRBean);

                                }
                                progressDialog.dismiss();

                                // A 200 reply with an empty response array dismisses the dialog
                                // but installs no adapter and shows no message.
                                if (wardWiseShowRBeanArrayList.size() > 0) {
                                    setWardWiseData(wardWiseShowRBeanArrayList);
                                }

                            } else if (status.equals("204")) {
                                progressDialog.dismiss();
                                Toast.makeText(CanWiseExpReportShowActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(CanWiseExpReportShowActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e1) {
                            progressDialog.dismiss();
                            Toast.makeText(CanWiseExpReportShowActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                    }
                });


    }
    /**
     * A fresh layout manager and adapter are set on each call. The same list instance goes to the
     * adapter, and onMobileClicked later reads it back through wardWiseShowRBeanList.
     */
    private void setWardWiseData(ArrayList<WardWiseShowRBean> wardWiseShowRBeanArrayList) {
        can_wiseshowreport_recy.setLayoutManager(new LinearLayoutManager(this));

        CandidateWiseShowReportAdapter candidateWiseShowReportAdapter = new CandidateWiseShowReportAdapter(this,wardWiseShowRBeanArrayList,this);

        can_wiseshowreport_recy.setAdapter(candidateWiseShowReportAdapter);


    }

    @Override
    public void onButtonClicked(int view_id) {
        if (!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");

            }
        } else
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(int adapterPosition) {

    }

    @Override
    public void onItemClick(String mob) {
        // The number is stored before the sheet is shown so it is ready when the sheet calls back
        // into onButtonClicked.
        rep_mobile = mob;
        BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
        bottomSheet.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    /**
     * Forwards the same ward filter as this screen, plus the tapped number as MOBILENO and the
     * name of its row as NAME.
     */
    @Override
    public void onMobileClicked(String mob) {
        Intent intent=new Intent(CanWiseExpReportShowActivity.this, CanWiseWardExpDatailsActivity.class);
        intent.putExtra("EPID",epid);
        intent.putExtra("DISTRICT",distid);
        intent.putExtra("LBNID",lbname);
        intent.putExtra("LBTID",lbtname);
        intent.putExtra("WARDNO",wardno);
        intent.putExtra("MOBILENO",mob);
        // The cast holds because setWardWiseData is the only place that sets an adapter, and rows
        // exist to tap only after it has run. If several rows share the number, the last match
        // sets NAME. If none match, NAME is not added.
        for (WardWiseShowRBean row : ((CandidateWiseShowReportAdapter) can_wiseshowreport_recy.getAdapter()).wardWiseShowRBeanList) {
            if (mob.equals(row.getUserMobileNo())) intent.putExtra("NAME", row.getFirstName() + " " + row.getLastName());
        }
        startActivity(intent);
    }


    @Override
    public void onLongClick(int adapterPosition) {

    }

    @Override
    public void onUpdateClick(int adapterPosition) {

    }

    @Override
    public void onUpdateStatusClicked(String slcname, int adapterPosition) {

    }
}
