/*
 * Shows a fixed menu of five report entries in a vertical RecyclerView and fetches a total
 * objection count from a web endpoint into txt_totalcount. onCreate styles the action bar, builds
 * the entry list, starts the count request, and only then looks up the views and attaches
 * ObjectionReportAdapter. The request runs asynchronously through Ion, so its callback depends on
 * txt_totalcount having been assigned by the time the response arrives.
 */
package com.alnovia.alnovia.activities;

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
import com.alnovia.alnovia.managementnew.truevoter.beens.TvReportBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoterListObjectionReportNew extends AppCompatActivity {
    List<TvReportBeens> list;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RecyclerView tv_report_recyclerview,rv_chartData;
    ObjectionReportAdapter objectionReportAdapter;
    TextView txtv_count,txt_totalcount;
    TextView txtv1,txtv2,txtv3,txtv4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_list_objection_report_new);
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(VoterListObjectionReportNew.this);

        // Show the custom title view in the action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // getList must run before the adapter is built, because list is handed to
        // ObjectionReportAdapter.
        getList();
        districtWiseAllCountReport();
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(VoterListObjectionReportNew.this);
        tv_report_recyclerview=findViewById(R.id.tv_report_recyclerview);
        rv_chartData=findViewById(R.id.rv_chartData);
        txtv_count=findViewById(R.id.txtv_count);
        txt_totalcount=findViewById(R.id.txt_totalcount);

        tv_report_recyclerview.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        tv_report_recyclerview.setLayoutManager(llm);

        objectionReportAdapter=new ObjectionReportAdapter(this,list);
        tv_report_recyclerview.setAdapter(objectionReportAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void districtWiseAllCountReport() {
        // Without connectivity only a toast is shown, and the total count keeps whatever text the
        // layout gives it.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            Ion.with(VoterListObjectionReportNew.this)
                    .load("https://api.objections.example/Voter_App/downloadTotVtrObjCount")
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String response) {
                            // A null response is ignored without checking e, so request errors
                            // leave the count unchanged.
                            if (response != null) {
                                try {
                                    JSONObject json = new JSONObject(response);
                                    int code = json.getInt("StatusCode");
                                    // Only a StatusCode of 200 updates the view; any other code is
                                    // dropped silently.
                                    if(code==200)
                                    {
                                        JSONArray js_vl=json.getJSONArray("response");
                                        // Each element overwrites the same TextView, so the last
                                        // objCount wins; for an array holding "10" and then "15",
                                        // the view shows "15".
                                        for(int i=0; i<js_vl.length(); i++){
                                            JSONObject jobj=js_vl.getJSONObject(i);
                                            txt_totalcount.setText(jobj.getString("objCount"));
                                        }

                                    }
                                }
                                catch (JSONException jsonException) {
                                    // Malformed JSON or a missing key is only logged, and any text
                                    // set before the failure stays.
                                    jsonException.printStackTrace();
                                }
                            }
                        }
                    });
        } else {
            Toast.makeText(VoterListObjectionReportNew.this, "Something went wrong..", Toast.LENGTH_SHORT).show();
        }
    }
    private void getList(){
        // The order of these five titles fixes each entry's position in the RecyclerView.
        list=new ArrayList<>();
        list.add(new TvReportBeens("District Wise Report"));
        list.add(new TvReportBeens("Ward Wise Report"));
        list.add(new TvReportBeens("Specific Ward Report"));
        list.add(new TvReportBeens("Detailed Objection Report"));
        list.add(new TvReportBeens("Download Objection CSV"));
    }
}
