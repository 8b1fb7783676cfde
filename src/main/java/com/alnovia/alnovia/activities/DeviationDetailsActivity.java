/*
 * Shows deviation records for one local body, fetched from a remote API. initUi reads the epId,
 * localBodyId, distId, type and name extras and shows name as the header. It then calls
 * getDeviationData, which checks connectivity, requests the grid with Ion as a string and parses
 * the JSON into DeviationDetailsBeen objects. Those objects are bound to the RecyclerView through
 * DeviationDetailsAdapter. The RecyclerView gets its layout manager and adapter only after a "200"
 * status; other outcomes show a toast and leave the list empty.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.DeviationDetailsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.DeviationDetailsBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviationDetailsActivity extends AppCompatActivity {
    /**
     * All five are filled once from the launching Intent in initUi. epid, localbodyId, distId and
     * type become query parameters, and title becomes the header text.
     */
    String epid,localbodyId,distId,title,type;
    RecyclerView recyclerView;
    TextView textHeader;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DeviationDetailsAdapter deviationDetailsAdapter;
    /**
     * Scratch holder used by the parse loop. Each iteration assigns a new instance, so every list
     * entry is a separate object.
     */
    DeviationDetailsBeen deviationDetailsBeen;
    ArrayList<DeviationDetailsBeen> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviation_details);
        initUi();
    }

    private void initUi() {

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        // Must exist before getDeviationData runs, since that method checks connectivity through
        // it first.
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        recyclerView = findViewById(R.id.recyclerDeviation);
        textHeader = findViewById(R.id.textHeader);


        epid=getIntent().getStringExtra("epId");
        localbodyId=getIntent().getStringExtra("localBodyId");
        distId=getIntent().getStringExtra("distId");
        type=getIntent().getStringExtra("type");
        title=getIntent().getStringExtra("name");

        textHeader.setText(title);

        getDeviationData();
    }

    private void getDeviationData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait");
            progressDialog.show();

            // The four extras go into the query string as they are, in the order epId,
            // localBodyId, distId, type.
            String url="https://api.backend.example/app/localBodyIdReviewGrid?epId="+epid+ "&localBodyId="+ localbodyId+"&distId="+distId+"&type="+type;

            // A fresh list on each call, so a repeated load does not append to earlier results.
            arrayList=new ArrayList<>();

            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result means the request produced no body. The dialog is then
                            // dismissed and "Failed" is shown.
                            if (result != null) {
                                try {
                                    JSONObject jsonObject=new JSONObject(result);
                                    String status=jsonObject.getString("StatusCode");
                                    // Only the exact text "200" counts as success and "204" as no
                                    // data. Anything else shows "Failed".
                                    if (status.equals("200")){

                                        JSONArray jsonArray=jsonObject.getJSONArray("response");

                                        // getString throws JSONException when any of the seven
                                        // keys is missing from any element. That abandons the
                                        // whole parse: no adapter is attached and the catch shows
                                        // "Error in downloading".
                                        for (int i=0; i<jsonArray.length(); i++){
                                            JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                            deviationDetailsBeen=new DeviationDetailsBeen();

                                            deviationDetailsBeen.setFirstName(jsonObject1.getString("firstName"));
                                            deviationDetailsBeen.setLastName(jsonObject1.getString("lastName"));
                                            deviationDetailsBeen.setUserMobileNo(jsonObject1.getString("userMobileNo"));
                                            deviationDetailsBeen.setWardNo(jsonObject1.getString("wardNo"));
                                            deviationDetailsBeen.setTotalExpense(jsonObject1.getString("totalExpense"));
                                            deviationDetailsBeen.setDiffAmount(jsonObject1.getString("diffAmount"));
                                            deviationDetailsBeen.setDeviation(jsonObject1.getString("deviation"));

                                            arrayList.add(deviationDetailsBeen);

                                        }

                                        // The layout manager and adapter are attached only here,
                                        // so until a successful response arrives the RecyclerView
                                        // has neither and displays nothing.
                                        deviationDetailsAdapter=new DeviationDetailsAdapter(DeviationDetailsActivity.this,arrayList);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                        recyclerView.setLayoutManager(mLayoutManager);
                                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView.setAdapter(deviationDetailsAdapter);

                                    }else  if (status.equals("204")){
                                        Toast.makeText(DeviationDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();

                                    }else{
                                        Toast.makeText(DeviationDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    Toast.makeText(DeviationDetailsActivity.this, "Error in downloading", Toast.LENGTH_SHORT).show();

                                }

                                // Placed after the try/catch so the dialog closes on success, on
                                // other statuses and on parse errors alike.
                                progressDialog.dismiss();
                            }else{
                                progressDialog.dismiss();
                                Toast.makeText(DeviationDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });



        }else{
            // Without a connection no request is made and the list stays empty.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
}
