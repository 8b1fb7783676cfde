/*
 * Downloads the active election programs from a web service when the screen opens, then shows them
 * in a RecyclerView with a total count. The request runs through Ion while a non-cancelable
 * progress dialog covers the screen. The callback parses the JSON, and each outcome dismisses the
 * dialog before showing the list or a toast: success, no data, another status, no response or
 * malformed JSON.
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
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionDataAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionDataBeans;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond its views and the progress dialog, so each launch downloads again.
 */
public class ElectionProgramReport extends AppCompatActivity {
    ProgressDialog progressDialog;
    RecyclerView recycler_elections;
    TextView txtv_count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_program_report);

        // Views must be found before the download starts, since its callback writes to them.
        addActionBar();
        initUI();
        downloadElectionPrograms();

    }

    public void addActionBar() {
        ActionBar action_Bar = getSupportActionBar();
        action_Bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        action_Bar.setCustomView(R.layout.custome_show_title);
        action_Bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    public void initUI(){
        recycler_elections = findViewById(R.id.recycler_elections);
        txtv_count  = findViewById(R.id.txtv_count);
    }
    /**
     * Sets the count text from the list size and attaches a new ElectionDataAdapter with a
     * vertical LinearLayoutManager, replacing any earlier adapter.
     */
    public void setElectionData(ArrayList<ElectionDataBeans> al_electionDetails){
        txtv_count.setText("Total Count : "+al_electionDetails.size());
        recycler_elections.setLayoutManager(new LinearLayoutManager(ElectionProgramReport.this));
        ElectionDataAdapter adapter = new ElectionDataAdapter(al_electionDetails,ElectionProgramReport.this);
        recycler_elections.setAdapter(adapter);
    }
    /**
     * The user cannot dismiss the progress dialog, so each callback branch dismisses it.
     */
    public void downloadElectionPrograms() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Declared final so the anonymous callback can add to it; each parsed array element
        // becomes one bean.
        final  ArrayList<ElectionDataBeans> al_electionDetails = new ArrayList<>();
        Ion.with(this)
                .load("https://api.election-service.example/True_Voter/downloadElectionProgramWithDatesOnlyActive?stateId=27")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // Request failed: no response body to parse
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(ElectionProgramReport.this, "Error", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // A non-object body, malformed JSON or a missing key throws JSONException,
                        // which is handled below with the same error toast as an unknown status.
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // StatusCode is compared as text: "200" parses the response array,
                            // "204" means no data, and any other value is an error.
                            if(jsonObject.getString("StatusCode").equals("200")){

                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i=0;i<jsonArray.length();i++){

                                    JSONObject object = jsonArray.getJSONObject(i);
                                    ElectionDataBeans electionDataBeans = new ElectionDataBeans();
                                    // getString requires each of these five keys, so one missing
                                    // field in any element aborts the whole list through
                                    // JSONException.
                                    electionDataBeans.setId(object.getString("id"));
                                    electionDataBeans.setEpName(object.getString("electionProgramName"));
                                    electionDataBeans.setMonth(object.getString("month"));
                                    electionDataBeans.setPollingDayStartTime(object.getString("pollingDayST"));
                                    electionDataBeans.setDecResultST(object.getString("decResultST"));
                                    al_electionDetails.add(electionDataBeans);
                                }
                                progressDialog.dismiss();
                                // With an empty array the dialog closes, but the list and the
                                // count text are left unset.
                                if(al_electionDetails.size()>0){
                                    setElectionData(al_electionDetails);
                                }

                            }else if(jsonObject.getString("StatusCode").equals("204")){
                                progressDialog.dismiss();
                                Toast.makeText(ElectionProgramReport.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            }else {
                                progressDialog.dismiss();
                                Toast.makeText(ElectionProgramReport.this, "Error", Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e1) {
                            progressDialog.dismiss();
                            Toast.makeText(ElectionProgramReport.this, "Error", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }

                    }
                });
    }
}
