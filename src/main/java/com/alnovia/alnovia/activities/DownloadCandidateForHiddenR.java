/*
 * Asks for a ward number and posts it with the officer's district, local body type and id, token
 * and user id as a JSON body through Ion. On StatusCode 200, each element of "response" becomes a
 * DownloadCandidateBeens row saved with insertDownloadCandidate. The screen then opens
 * candidatehiddenreport with the same district, body type, id and ward, plus report type "2", and
 * finishes. The identifiers come from getAppRegiRoleData, so the registration data must already be
 * stored. A non-cancelable progress dialog covers the screen while the request runs.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Downloads the candidates of one ward of the officer's local body (the same ward-wise candidate
 * list DownloadCandidate uses), stores them and opens candidatehiddenreport, where a candidate is
 * picked for a hidden expense.
 */
public class DownloadCandidateForHiddenR extends AppCompatActivity {

    DBAdapter dbAdapter;
    EditText wardEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        wardEditText = new EditText(this);
        wardEditText.setHint("Ward No.");
        Button downloadButton = new Button(this);
        downloadButton.setText(R.string.download);
        layout.addView(wardEditText);
        layout.addView(downloadButton);
        setContentView(layout);
        dbAdapter = DBAdapter.getInstance(this);
        downloadButton.setOnClickListener(v -> {
            // Trimming lets the empty check reject blank input; any other text is sent as typed,
            // without checking that it is a number.
            String wardNo = wardEditText.getText().toString().trim();
            if (wardNo.isEmpty()) {
                Toast.makeText(this, "Please enter ward number", Toast.LENGTH_SHORT).show();
            } else {
                downloadCandidates(wardNo);
            }
        });
    }

    private void downloadCandidates(final String wardNo) {
        AppRegistrationBeens reg = dbAdapter.getAppRegiRoleData();
        final String distId = reg.getOFFICERDISTRICTID();
        final String localBodyId = reg.getLocalBodyId();
        final String localBodyType = dbAdapter.getOfficerCLOCALBODYTYPE();
        final String uId = reg.getUid();
        JsonObject body = new JsonObject();
        body.addProperty("distId", distId);
        body.addProperty("localBodyType", localBodyType);
        body.addProperty("localBodyId", localBodyId);
        body.addProperty("wardNo", wardNo);
        body.addProperty("token", reg.getToken());
        body.addProperty("uId", uId);
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading, Please wait");
        // Non-cancelable, so the user cannot start a second download while one runs; the callback
        // dismisses it first on every outcome.
        progressDialog.setCancelable(false);
        progressDialog.show();
        Ion.with(this).load("https://api.election-portal.example/ElectionApi/downloadWardWiseCandList").setJsonObjectBody(body)
                .asString().setCallback((e, result) -> {
                    progressDialog.dismiss();
                    try {
                        // When the request itself fails, result is null and new JSONObject throws,
                        // so network errors land in the catch below with the generic error
                        // message.
                        JSONObject json = new JSONObject(result);
                        // The status is read from the JSON body, not from the HTTP code; a reply
                        // without StatusCode throws and also reaches the catch.
                        if (json.getInt("StatusCode") != 200) {
                            Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONArray response = json.getJSONArray("response");
                        ArrayList<DownloadCandidateBeens> candidates = new ArrayList<>();
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject o = response.getJSONObject(i);
                            DownloadCandidateBeens b = new DownloadCandidateBeens();
                            // The candidate's uId fills both the server id and the uId fields.
                            b.setServerid(o.optString("uId"));
                            b.setuId(o.optString("uId"));
                            b.setUserMobileNo(o.optString("userMobileNo"));
                            b.setName(o.optString("firstName"));
                            b.setLastName(o.optString("lastName"));
                            b.setNominationId(o.optString("nominationId"));
                            // optString and optInt return "" or 0 for missing keys, so an
                            // incomplete record is still stored rather than aborting the whole
                            // list.
                            b.setEpId(o.optInt("epId"));
                            // District, body type, body id and ward come from the request, not the
                            // reply, so each stored row carries the values that were asked for.
                            b.setDistId(distId);
                            b.setLocalBodyType(localBodyType);
                            b.setLocalBodyId(localBodyId);
                            b.setWardNo(wardNo);
                            candidates.add(b);
                        }
                        // The rows are stored before candidatehiddenreport is opened with the same
                        // district, body and ward values as extras.
                        dbAdapter.insertDownloadCandidate(candidates);
                        Intent intent = new Intent(this, candidatehiddenreport.class);
                        intent.putExtra("district", distId);
                        intent.putExtra("localbodytype", localBodyType);
                        intent.putExtra("localbodyid", localBodyId);
                        intent.putExtra("wardno", wardNo);
                        intent.putExtra("reporttype", "2");
                        startActivity(intent);
                        finish();
                    } catch (Exception ex) {
                        Toast.makeText(this, R.string.error_occured_try_again, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
