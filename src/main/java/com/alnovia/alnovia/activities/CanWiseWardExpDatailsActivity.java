/*
 * Shows the itemized expense entries behind one person's total in one ward. onCreate takes the
 * ward filter, mobile number and name from the intent and shows them as header labels. It then
 * requests the entries for that number, and on a 200 reply parses them into beans.
 * setNominationData fills the count label and the list. The progress dialog blocks the screen
 * until the callback dismisses it on every outcome.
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

import com.alnovia.alnovia.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CanWiseWardExpDatailsActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    RecyclerView recycler_wardwiseshowdata;
    TextView  txtv_count,txt_name,txt_mobileno,txt_wardno;
    /**
     * Filled from extras in onCreate. mobileno and name are the values sent by the summary
     * screen's onMobileClicked.
     */
    String nomination_id="",name="",epid="",distid="",lbname="",lbtname="",wardno="",mobileno="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_wise_ward_exp_datails);
        epid = getIntent().getStringExtra("EPID");
        distid = getIntent().getStringExtra("DISTRICT");
        lbname = getIntent().getStringExtra("LBNID");
        lbtname = getIntent().getStringExtra("LBTID");
        wardno = getIntent().getStringExtra("WARDNO");
        mobileno=getIntent().getStringExtra("MOBILENO");
        name=getIntent().getStringExtra("NAME");
        addActionBar();
        // initUi must run before the download, because setNominationData writes to txtv_count and
        // recycler_wardwiseshowdata found there.
        initUi();
        downloadNominationData();
    }
    private void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    private void  initUi() {
        recycler_wardwiseshowdata=findViewById(R.id.recycler_wardwiseshowdata);
        txtv_count=findViewById(R.id.txtv_count);
        txt_name=findViewById(R.id.txt_name);
        txt_mobileno=findViewById(R.id.txt_mobileno);
        txt_wardno=findViewById(R.id.txt_wardno);
        txt_name.setText("Name : "+name);
        txt_mobileno.setText("Mobile No. : "+mobileno);
        txt_wardno.setText("Ward No. : "+wardno);




    }

    private void  downloadNominationData() {
        // Not cancelable, so it stays up until the callback dismisses it on a request error, any
        // status, or a JSON error.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Uses the same ward filter as the summary request plus mobNo, with the number inserted
        // unencoded. fromDate and toDate are sent empty.
        String ws = "https://api.election-portal.example/ElectionApi/"+"downloadExpensesMymobileNo?epId="+epid+"&distId="+distid+"&localBodyId="+lbname+
                "&localBodyType="+lbtname+"&wardNo="+wardno+"&fromDate=&toDate=&mobNo="+mobileno;


        // Final so the callback can fill it. A new list is made on each download.
        final ArrayList<WardWiseShowRBean> wardWiseShowRBeanArrayList = new ArrayList<>();

        Ion.with(CanWiseWardExpDatailsActivity.this)
                .load(ws)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed, no body to parse
                        if (e != null || result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(CanWiseWardExpDatailsActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject mainObj = new JSONObject(result);

                            // A missing StatusCode throws JSONException and ends in the Error
                            // toast.
                            String status = mainObj.getString("StatusCode");

                            if (status.equals("200")) {

                                JSONArray jsonArray = mainObj.getJSONArray("response");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    // All ten keys are read with getString, so one absent key in
                                    // any entry abandons the whole list.
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    WardWiseShowRBean wardWiseShowRBean = new WardWiseShowRBean();

                                    wardWiseShowRBean.setId(jsonObject.getString("id"));

                                    wardWiseShowRBean.setExpenseId(jsonObject.getString("expenseId"));
                                    wardWiseShowRBean.setExpenseType(jsonObject.getString("expenseType"));
                                    wardWiseShowRBean.setSubExpenseType(jsonObject.getString("subExpenseType"));
                                    wardWiseShowRBean.setTotalExpense(jsonObject.getString("totalExpense"));

                                    wardWiseShowRBean.setRate(jsonObject.getString("rate"));
                                    wardWiseShowRBean.setQty_Size_Area(jsonObject.getString("qty_Size_Area"));

                                    wardWiseShowRBean.setDeviation(jsonObject.getString("deviation"));
                                    wardWiseShowRBean.setEmcCount(jsonObject.getString("emcCount"));
                                    wardWiseShowRBean.setVoterObjCount(jsonObject.getString("voterObjCount"));

                                    wardWiseShowRBeanArrayList.add(wardWiseShowRBean);
                                }

                                progressDialog.dismiss();

                                // An empty 200 reply dismisses the dialog but leaves the count
                                // label and list unset, with no message.
                                if (wardWiseShowRBeanArrayList.size() > 0) {

                                    setNominationData(wardWiseShowRBeanArrayList);
                                }

                            } else if (status.equals("204")) {
                                progressDialog.dismiss();
                                Toast.makeText(CanWiseWardExpDatailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(CanWiseWardExpDatailsActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e1) {
                            progressDialog.dismiss();
                            Toast.makeText(CanWiseWardExpDatailsActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                    }
                });


    }
    private void setNominationData(ArrayList<WardWiseShowRBean> wardWiseShowRBeanArrayList) {
        // The count is the number of parsed entries: three entries show "Count : 3".
        txtv_count.setText("Count : "+wardWiseShowRBeanArrayList.size());
        recycler_wardwiseshowdata.setLayoutManager(new LinearLayoutManager(this));

        WardWiseShowReportAdapter wardWiseShowReportAdapter = new WardWiseShowReportAdapter(this,wardWiseShowRBeanArrayList);

        recycler_wardwiseshowdata.setAdapter(wardWiseShowReportAdapter);


    }

}
