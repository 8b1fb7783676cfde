/*
 * Downloads one nominee's status record over HTTP with Ion, shows its fields in text views, and
 * lets the user pick a call, SMS or WhatsApp action on the candidate's number or the user number.
 * onCreate sets up the custom action bar, binds the views and their click listeners, and then
 * starts the request. The asynchronous callback fills the views and stores the candidate number in
 * candidate_mob. Tapping a number copies it into rep_mobile and opens the bottom sheet, and the
 * BottomSheetListenerNumberActions callback onButtonClicked(int) then acts on whatever rep_mobile
 * holds.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VotingResultProfileDetails extends AppCompatActivity implements BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    /**
     * Bound in Initui and written by the download callback, so Initui must run before any response
     * can arrive.
     */
    TextView txtcandidatename,txtcandidatemob,txtuser_mob_no;
    TextView txtapp_install_status,txtepid,txtexpcount,txtregid,txtexp_filled_status;
    TextView txtward_no;

    /**
     * Target number for the next bottom-sheet action, set by whichever number was tapped last;
     * while it is empty the action callback only shows the no_num_avail toast.
     */
    String rep_mobile = "";
    /**
     * Stays empty until the response supplies candidateMobile, so tapping the candidate number
     * before then leads to the no_num_avail toast.
     */
    String candidate_mob = "";

    /**
     * getVotingResultShow declares its own local list with this name, so the beans it builds go
     * into that local list and this field is not filled by the shown code.
     */
    ArrayList<VotingResultDBeans> al_electionDetails = new ArrayList<VotingResultDBeans>();


    /**
     * Shared with the download callback; it is shown non-cancelable, so each branch of the
     * callback, including the failure and parse-error paths, dismisses it.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting_result_profile_details);

        // Views are bound before the request starts because the callback sets text on them
        // directly.
        addActionBar();

        Initui();

       getVotingResultShow();

    }

    private void addActionBar() {
        // DISPLAY_SHOW_CUSTOM replaces the default title with the custom_show_title layout set on
        // the next line.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    private void Initui(){

        txtcandidatename = findViewById(R.id.txtcandidatename);
        txtcandidatemob = findViewById(R.id.txtcandidatemob);
        txtepid = findViewById(R.id.txtepid);
        txtward_no = findViewById(R.id.txtward_no);
        txtexpcount = findViewById(R.id.txtexpcount);
        txtregid = findViewById(R.id.txtregid);
        txtuser_mob_no = findViewById(R.id.txtuser_mob_no);
        txtapp_install_status = findViewById(R.id.txtapp_install_status);
        txtexp_filled_status = findViewById(R.id.txtexp_filled_status);




        // Candidate mobile on click listener
        txtcandidatemob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // For call message and whats app
                rep_mobile = candidate_mob;
                BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
                bottomSheet.show(getSupportFragmentManager(),"BOTTOM_SHEET");
                // Also calls the private String overload at once with candidate_mob, which shows
                // the no_num_avail toast when the response has not yet filled it.
                onButtonClicked(candidate_mob);


            }
        });

        // Your Number mobile on click listener
        txtuser_mob_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For call message and whats app
                rep_mobile = txtuser_mob_no.getText().toString();
                BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
                bottomSheet.show(getSupportFragmentManager(),"BOTTOM_SHEET");


            }
        });



    }

    /**
     * Takes the number explicitly instead of reading rep_mobile; an empty string gives the
     * no_num_avail toast, otherwise it branches on the layout resource ids.
     */
    private void onButtonClicked(String candidate_mob) {
        if(!candidate_mob.equals("")) {

            if(R.id.layout_call == 0){
                // Make call
                Utility.dial_a_call(this,candidate_mob);

            }else if(R.id.layout_message == 0){
                // send message
                Utility.sendTextMessage(this,candidate_mob,"");

            }else if(R.id.layout_whatsapp_msg == 0){
                // send whats app
                Utility.sendWhatsAppMsg(this,candidate_mob,"");

            }

        }else{
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blocks the screen with the progress dialog and fires one asynchronous GET whose epId and
     * nomId are fixed in the request string; the views are filled later on the callback.
     */
    private void getVotingResultShow() {


        progressDialog = new ProgressDialog(VotingResultProfileDetails.this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ArrayList<VotingResultDBeans> al_electionDetails = new ArrayList<>();

        String url = "https://api.truevoter.in/True_Voter/downloadWinnersAppStatusBynomId?epId=350&nomId=GP1033829-521-4193-33829";

        Ion.with(this)
                .load(url)
                .asString().
                setCallback(new FutureCallback<String>() {

                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed, no body to parse
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(VotingResultProfileDetails.this, "Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONObject jObj = null;
                        try {
                            jObj = new JSONObject(result);
                            // StatusCode is compared as a string. "200" fills the screen, "204"
                            // shows "Data Not Found", and any other code shows "Error".
                            if (jObj.getString("StatusCode").equals("200")) {
                                JSONArray jArray = jObj.getJSONArray("response");
                                // Every element writes into the same text views, so with several
                                // entries the last one is what stays on screen; an empty array
                                // leaves the layout text unchanged but still dismisses the dialog.
                                for (int i = 0; i < jArray.length(); i++) {
                                    VotingResultDBeans beans = new VotingResultDBeans();
                                    JSONObject jDetObj = jArray.getJSONObject(i);
                                    beans.setNomId(jDetObj.getString("nomId"));
                                    beans.setNominationRegNo(jDetObj.getString("nominationRegNo"));

                                    beans.setCandidateName(jDetObj.getString("candidateName"));
                                    String x1 = jDetObj.getString("candidateName");
                                    txtcandidatename.setText(x1);
                                    beans.setCandidateMobile(jDetObj.getString("candidateMobile"));

                                    // Kept in the field so the candidate number listener can use
                                    // it after the response has arrived.
                                    candidate_mob=jDetObj.getString("candidateMobile");
                                    txtcandidatemob.setText(candidate_mob);

                                    beans.setWardId(jDetObj.getString("epId"));
                                    String x2 = jDetObj.getString("epId");
                                    txtepid.setText(x2);

                                    beans.setWardId(jDetObj.getString("wardId"));
                                    String x3 = jDetObj.getString("wardId");
                                    txtward_no.setText(x3);



                                    beans.setExpCount(jDetObj.getString("expCount"));
                                    String x4 = jDetObj.getString("expCount");
                                    txtexpcount.setText(x4);



                                    beans.setRegId(jDetObj.getString("regId"));
                                    String x5 = jDetObj.getString("regId");
                                    txtregid.setText(x5);



                                    beans.setUserMobileNo(jDetObj.getString("userMobileNo"));
                                    String x6 = jDetObj.getString("userMobileNo");
                                    txtuser_mob_no.setText(x6);




                                    beans.setAppInstalledStatus(jDetObj.getString("appInstalledStatus"));
                                    String x7 = jDetObj.getString("appInstalledStatus");
                                    txtapp_install_status.setText(x7);


                                    beans.setExpFilledStatus(jDetObj.getString("expFilledStatus"));
                                    String x8 = jDetObj.getString("expFilledStatus");
                                    txtexp_filled_status.setText(x8);



                                    al_electionDetails.add(beans);


                                }
                                // Dismissed only after the loop; if a key is missing partway
                                // through, getString throws and the catch block dismisses it
                                // instead.
                                progressDialog.dismiss();

                                int boothCount = al_electionDetails.size();


                            } else if (jObj.getString("StatusCode").equals("204")) {
                                progressDialog.dismiss();
                                Toast.makeText(VotingResultProfileDetails.this, "Data Not Found", Toast.LENGTH_SHORT).show();

                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(VotingResultProfileDetails.this, "Error", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException jsonException) {
                            progressDialog.dismiss();
                            Toast.makeText(VotingResultProfileDetails.this, "Error", Toast.LENGTH_SHORT).show();
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onButtonClicked(int vId) {
         if(!rep_mobile.equals("")) {



           if(vId== R.id.layout_call){
                // Make call
                Utility.dial_a_call(this,rep_mobile);
            }else if(vId== R.id.layout_message){
                // send message
                Utility.sendTextMessage(this,rep_mobile,"");
            }else if(vId== R.id.layout_whatsapp_msg){
                // send whats app
                Utility.sendWhatsAppMsg(this,rep_mobile,"");
            }

        }else{
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }
}
