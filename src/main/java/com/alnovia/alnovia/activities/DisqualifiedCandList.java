/*
 * Shows the candidates that a web service returns for the election program, local body and
 * district passed in as intent extras. onCreate reads those extras and calls DownloadCandList,
 * which checks the network, fetches the list through Ion as text and parses it with org.json. Each
 * response entry becomes a map of name, mobile, status, uid and epid, and the full list of maps is
 * handed to CandidateListAdapter for the ListView. Every outcome, success or failure, is reported
 * with a Toast and ends by dismissing the progress dialog.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.CandidateListAdapter;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisqualifiedCandList extends AppCompatActivity {

  /**
   * Filled from the extras set by DisqualificationHome's submit button.
   */
  String lbid, epid, distid;
  ArrayList<HashMap<String, String>> arrayList;
  ListView listCandidate;
  CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
  CandidateListAdapter candidateListAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_disqualified_cand_list);
    checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getSupportActionBar().setCustomView(R.layout.custome_show_title);
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    lbid = getIntent().getStringExtra("localbodyid");
    epid = getIntent().getStringExtra("epid");
    distid = getIntent().getStringExtra("distid");
    listCandidate = findViewById(R.id.listCandidate);
    DownloadCandList();
  }

  private void DownloadCandList() {
    // The query sends the program id as epId, the local body id as lbId and the district id as
    // distId.
    String Url = "https://api.election-portal.example/Election_Portal/symbolAllotedCandidateList?epId=" + epid + "&lbId=" + lbid + "&distId=" + distid;
    arrayList = new ArrayList<>();
    // Without a connection no request is made and the list is left without an adapter.
    if (checkWifi_mobileConnectClass.checkConnectivity()) {
      final ProgressDialog progressDialog = new ProgressDialog(DisqualifiedCandList.this);
      progressDialog.setTitle("Downloading");
      progressDialog.setMessage("Please Wait");
      progressDialog.setIndeterminate(false);
      progressDialog.setCancelable(false);
      progressDialog.show();
      Ion.with(this).load(Url).asString().setCallback(new FutureCallback<String>() {
        @Override
        public void onCompleted(Exception e, String result) {
          if (result != null) {
            JSONObject jsonObject;
            try {
              jsonObject = new JSONObject(result);
              // StatusCode is compared as text; Android's org.json getString turns a numeric 200
              // into "200".
              if (jsonObject.getString("StatusCode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("response");
                for (int i = 0; i < jsonArray.length(); i++) {
                  JSONObject object = jsonArray.getJSONObject(i);
                  HashMap<String, String> hashMap = new HashMap<>();
                  // For firstName "A" and lastName "B" the shown name is "A B".
                  hashMap.put("name", object.getString("firstName") + " " + object.getString("lastName"));
                  hashMap.put("mobile", object.getString("userMobileNo"));
                  // Only a status of "0" shows as "Deactive"; any other value shows as "Active".
                  if (object.getString("status").equals("0")) {
                    hashMap.put("status", "Deactive");
                  } else
                    hashMap.put("status", "Active");
                  hashMap.put("uid", object.getString("uId"));
                  // epid is copied into every row so CandidateListAdapter has it per item.
                  hashMap.put("epid", epid);
                  arrayList.add(hashMap);
                }
                Toast.makeText(DisqualifiedCandList.this, "Data Download Successfully", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                // The adapter is created once, after all rows are parsed.
                candidateListAdapter = new CandidateListAdapter(arrayList, DisqualifiedCandList.this);
                listCandidate.setAdapter(candidateListAdapter);
              } else {
                // Any status other than 200 leaves the list empty.
                Toast.makeText(DisqualifiedCandList.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

              }
            } catch (JSONException e1) {
              Toast.makeText(DisqualifiedCandList.this, "Download Failed", Toast.LENGTH_SHORT).show();
              progressDialog.dismiss();
              e1.printStackTrace();
            }
          } else {
            // A null result means Ion reported a failure through its exception argument.
            Toast.makeText(DisqualifiedCandList.this, "Download Failed", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();

          }
        }
      });


    } else {
      checkWifi_mobileConnectClass.noNetwork();
    }
  }
}
