/*
 * Records vote counts for each candidate of one ward at one booth, stores them on the device, and
 * uploads every pending record to a web service. onCreate reads the district, local body and ward
 * from the intent, sets up the views, then requests the candidate list. When that list arrives,
 * downloadCandidateComplete adds a NOTA entry per seat to candidateBeensArrayList, and
 * setCandidateVoterCount inflates one row per entry into linear_candidate_name. The list and the
 * child rows must stay in the same order, because validate and submitData read the count of entry
 * i from child view i. On submit, validated rows are upserted through DBAdapter; if the save
 * succeeds and a connection exists, uploadData sends pending rows and stores the server ids that
 * come back.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateVoterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.color;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateVoterList;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVoterCount;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Acts as the listener for two downloads: candidate-list results arrive in the downloadCandidate*
 * methods and voter-count results in download*. It also handles the submit button's clicks itself.
 */
public class AddCandidateResultActivity extends AppCompatActivity implements DownloadCandidateVoterList.onCandidateDownloadComplete, View.OnClickListener, DownloadVoterCount.onVoterCountDownloadComplete {

    TextView txtv_dist, txtv_local_body_name, txtv_ward_no;
    /**
     * Filled from intent extras in onCreate. lb_id is the part of lbname before the first "-", so
     * "12-Town" gives "12".
     */
    String ep_id, lb_id, ward_no, lb_type, dist_id, dist_name, lbname;
    Button btn_submit;
    EditText edit_booth_no, edit_cu_no, edit_bu_no, edit_memory;
    LinearLayout linear_candidate_name;
    ElecionMasterAdepter elecionMasterAdepter;
    ArrayList<String> showDistrictList = new ArrayList<>();
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Holds downloaded candidates plus the inserted NOTA entries, in row order. Only
     * downloadCandidateComplete adds to it.
     */
    ArrayList<CandidateVoterBeen> candidateBeensArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_candidate_result);

        ep_id = getIntent().getStringExtra("epid");
        dist_id = getIntent().getStringExtra("dist_id");
        dist_name = getIntent().getStringExtra("dist_name");
        lbname = getIntent().getStringExtra("local_body");
        lb_type = getIntent().getStringExtra("lb_type");
        ward_no = getIntent().getStringExtra("ward_no");
        // local body is passed as "<id>-<name>"
        String[] lbstr = lbname.split("-");
        lb_id = lbstr[0];

        // initUI must run before the download starts, because the completion callback writes into
        // candidateBeensArrayList and linear_candidate_name, which initUI creates.
        addActionBar();
        initUI();
        downloadCandidateData();
    }


    public void addActionBar() {
        // Shows only the custom view, so the inflated title layout takes the place of the standard
        // title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Creates the database, connectivity and adapter helpers, binds the views, and fills the
     * header lines from the intent values.
     */
    public void initUI() {
        dbAdapter = DBAdapter.getInstance(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        candidateBeensArrayList = new ArrayList<>();
        showDistrictList = new ArrayList<>();
        linear_candidate_name = findViewById(R.id.linear_candidate_name);
        edit_booth_no = findViewById(R.id.edit_booth_no);
        edit_cu_no = findViewById(R.id.edit_cu_no);
        edit_bu_no = findViewById(R.id.edit_bu_no);
        edit_memory = findViewById(R.id.edit_memory);

        txtv_dist = findViewById(R.id.txtv_dist);
        txtv_local_body_name = findViewById(R.id.txtv_local_body_name);
        txtv_ward_no = findViewById(R.id.txtv_ward_no);

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        // Each header line is a localized label followed by the raw value, for example "<district
        // label> : " plus dist_name.
        txtv_dist.setText(getString(R.string.district) + " : " + dist_name);
        txtv_local_body_name.setText(getString(R.string.localbody) + " : " + lbname);
        txtv_ward_no.setText(getString(R.string.ward_no) + " : " + ward_no);

        // when a booth with stored counts is entered, show those counts
        edit_booth_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rows are redrawn for every entered booth, so a booth without stored counts
                // shows blank count fields.
                if (edit_booth_no.getText().length() > 0) {
                    // Rows are rebuilt only after candidates have arrived, since
                    // setCandidateVoterCount reads the first entry's seat number.
                    if (!candidateBeensArrayList.isEmpty()) {
                        setCandidateVoterCount();
                    }
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_candidate_result, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh starts a voter-count download, whose callbacks here only show a toast.
        if (id == R.id.action_refresh) {
            downloadVoterCount();
        } else if (id == R.id.action_report) {

            // dist_id arrives as a string but is parsed and passed to the report screen as an int
            // extra.
            startActivity(new Intent(this, CandidateResultReport.class).putExtra("dist_id", Integer.parseInt(dist_id)));
        }
        return super.onOptionsItemSelected(item);
    }


    public void downloadCandidateData() {
        // Passes this activity as the listener, so the result comes back through
        // downloadCandidateComplete, downloadCandidateNoData or downloadCandidateFailed.
        new DownloadCandidateVoterList(this, this).downloadCandidateDetails(dist_id, lb_id, ward_no);
    }

    public void downloadVoterCount() {
        // Sends the stored election id along with the local body type, id and ward. Completion is
        // reported through downloadComplete, downloadNoData or downloadFailed.
        new DownloadVoterCount(this, this).downloadVoterDetails(lb_type, lb_id, ward_no, ep_id);
    }


    /**
     * Clears and redraws every candidate row. For each entry it looks up the stored count for this
     * local body, ward, the booth number currently typed, the candidate id and the seat, and
     * pre-fills the count box when one is found.
     */
    public void setCandidateVoterCount() {
        linear_candidate_name.removeAllViews();
        int pos = 0;
        List<color> listColor = new ArrayList<>();
        listColor.add(new color("RED", "#999999"));
        listColor.add(new color("GREEN", "#8ad0e8"));
        listColor.add(new color("BLUE", "#FF659EDA"));
        listColor.add(new color("MY BEST", "#FF4081"));
        listColor.add(new color("MY BEST", "#c12552"));
        listColor.add(new color("MY BEST", "#7FED84"));

        // candidates of the same seat share a background colour; the next colour starts with each new seat
        String oldSeatNo = candidateBeensArrayList.get(0).getSeat_no();
        for (int i = 0; i < candidateBeensArrayList.size(); i++) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.voter_count, null);
            LinearLayout linearLayout_main = view1.findViewById(R.id.linear_main);
            TextView txtv_sr_no = view1.findViewById(R.id.txtv_sr_no);
            TextView txtv_candidate_name = view1.findViewById(R.id.txtv_candidate_name);
            EditText edit_count = view1.findViewById(R.id.edit_count);

            // A stored record counts as present only when its total votes is not null. That is the
            // same test submitData uses to choose between update and insert.
            VoterCountBeens voterCountBeens = dbAdapter.getVoterCountBy(lb_id, ward_no, edit_booth_no.getText().toString(), candidateBeensArrayList.get(i).getCandidate_id(), candidateBeensArrayList.get(i).getSeat_no());
            if (voterCountBeens.getTotal_votes() != null) {
                edit_count.setText("" + voterCountBeens.getTotal_votes());
            }
            // Serial numbers start at 1 and also number the NOTA rows.
            txtv_sr_no.setText("" + (i + 1));
            String seatNo = "(Seat : " + candidateBeensArrayList.get(i).getSeat_no() + ")";
            // Middle and last names are joined with spaces even when empty, so a NOTA row reads
            // "NOTA  (Seat : 2)".
            txtv_candidate_name.setText(candidateBeensArrayList.get(i).getFname() + " " + candidateBeensArrayList.get(i).getMname() + " " + candidateBeensArrayList.get(i).getLname() + seatNo);
            // pos moves forward only when the seat number changes. Seats 1,1,2,2,3 get colour
            // indexes 0,0,1,1,2, so the list must be grouped by seat for each seat to get one
            // colour.
            if (oldSeatNo.equals(candidateBeensArrayList.get(i).getSeat_no())) {
                linearLayout_main.setBackgroundColor(Color.parseColor(listColor.get(pos).getColor()));
            } else {
                pos++;
                linearLayout_main.setBackgroundColor(Color.parseColor(listColor.get(pos).getColor()));
                oldSeatNo = candidateBeensArrayList.get(i).getSeat_no();
            }

            linear_candidate_name.addView(view1);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            if (validate()) {
                submitData();
            }
        }
    }

    /**
     * Returns true only when the booth, CU, BU and memory boxes and every count box hold text. It
     * reports only the first problem, in that order, with a single toast.
     */
    public boolean validate() {
        boolean status = false;
        boolean countStatus = false;
        int count = 0;
        // Stops at the first empty count box. count and countStatus are always set together, so
        // either alone would decide the check.
        for (int i = 0; i < candidateBeensArrayList.size(); i++) {
            // Child i is the row built for list entry i by setCandidateVoterCount.
            View candidateView = linear_candidate_name.getChildAt(i);
            EditText edit_count1 = candidateView.findViewById(R.id.edit_count);
            if (edit_count1.getText().toString().equals("")) {
                count++;
                countStatus = true;
                break;
            }
        }
        if (edit_booth_no.getText().toString().equals("")) {
            Toast.makeText(AddCandidateResultActivity.this, "Enter Booth No", Toast.LENGTH_SHORT).show();
        } else if (edit_cu_no.getText().toString().equals("")) {
            Toast.makeText(AddCandidateResultActivity.this, "Enter CU No", Toast.LENGTH_SHORT).show();
        } else if (edit_bu_no.getText().toString().equals("")) {
            Toast.makeText(AddCandidateResultActivity.this, "Enter BU No", Toast.LENGTH_SHORT).show();
        } else if (edit_memory.getText().toString().equals("")) {
            Toast.makeText(AddCandidateResultActivity.this, "Enter Memory No", Toast.LENGTH_SHORT).show();
        } else if (countStatus && count > 0) {
            Toast.makeText(AddCandidateResultActivity.this, "Enter Voter Count", Toast.LENGTH_SHORT).show();
        } else {
            status = true;
        }


        return status;
    }

    /**
     * Builds one record per row from the header boxes, the intent values and the candidate entry,
     * then inserts or updates it. status keeps only the return value of the last insertVoterCount
     * call.
     */
    public void submitData() {
        long status = 0;
        for (int i = 0; i < candidateBeensArrayList.size(); i++) {
            View candidateView = linear_candidate_name.getChildAt(i);
            EditText edit_count1 = candidateView.findViewById(R.id.edit_count);
            int update = 0;
            VoterCountBeens voterCountBeens = new VoterCountBeens();
            voterCountBeens.setBooth_no(edit_booth_no.getText().toString());
            voterCountBeens.setBooth_name("");
            voterCountBeens.setCu_no(edit_cu_no.getText().toString());
            voterCountBeens.setBu_no(edit_bu_no.getText().toString());
            voterCountBeens.setMemory_no(edit_memory.getText().toString());

            voterCountBeens.setDist_id(dist_id);
            // The stored local body name is the part after the first "-" in lbname; "12-Town"
            // gives "Town".
            String[] localbodystr = lbname.split("-");
            voterCountBeens.setLb_name(localbodystr[1]);
            voterCountBeens.setLb_id(lb_id);
            voterCountBeens.setLb_type(lb_type);
            voterCountBeens.setWard_no(ward_no);
            voterCountBeens.setParty_id(candidateBeensArrayList.get(i).getParty_id());
            voterCountBeens.setSeat_no(candidateBeensArrayList.get(i).getSeat_no());
            voterCountBeens.setCandidate_name(candidateBeensArrayList.get(i).getFname() + " " + candidateBeensArrayList.get(i).getMname() + " " + candidateBeensArrayList.get(i).getLname());
            voterCountBeens.setCandidate_id(candidateBeensArrayList.get(i).getCandidate_id());

            voterCountBeens.setCandidate_nom_id(candidateBeensArrayList.get(i).getCandidate_nom_id());
            // The count is stored as the raw text of the box; validate has already made sure it is
            // not empty.
            voterCountBeens.setTotal_votes(edit_count1.getText().toString());
            voterCountBeens.setImei(Utility.getImei(this));
            voterCountBeens.setCreated_date("");
            voterCountBeens.setModified_date("");
            voterCountBeens.setEpid(ep_id);
            // New and edited records alike are saved with upload status "no".
            voterCountBeens.setUpload_status("no");

            // an existing record for this booth and candidate is updated, otherwise a new one is inserted
            VoterCountBeens voterCountBeens1 = dbAdapter.getVoterCountBy(lb_id, ward_no, edit_booth_no.getText().toString(), candidateBeensArrayList.get(i).getCandidate_id(), candidateBeensArrayList.get(i).getSeat_no());
            if (voterCountBeens1.getTotal_votes() != null) {
                update = 1;
                // An update keeps the existing server id and creator and records the current user
                // as modifier. A new record gets server id "0", the current user as creator, and
                // an empty modifier.
                voterCountBeens.setServer_id(voterCountBeens1.getServer_id());
                voterCountBeens.setCreate_by(voterCountBeens1.getCreate_by());
                voterCountBeens.setModified_by(dbAdapter.getUID());
            } else {
                update = 0;
                voterCountBeens.setServer_id("0");
                voterCountBeens.setCreate_by(dbAdapter.getUID());
                voterCountBeens.setModified_by("");
            }
            status = dbAdapter.insertVoterCount(voterCountBeens, update);
        }

        // Uploading needs both a positive result from the last save and an active connection;
        // otherwise the records stay on the device.
        if (status > 0 && checkWifi_mobileConnectClass.checkConnectivity()) {
            uploadData();
        }
    }


    /**
     * Gathers every record the database reports as not uploaded, not only this booth's, turns each
     * into a JSON object, and posts them all as one JSON array with Ion. The string response is
     * then parsed in the callback.
     */
    public void uploadData() {
        ArrayList<VoterCountBeens> voterCountBeens;
        voterCountBeens = dbAdapter.getNotUploadedVoterCount();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < voterCountBeens.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            // The local row id is sent so that the server can return it beside the new server id,
            // which lets the callback match each server id to its row.
            jsonObject.addProperty("localById", voterCountBeens.get(i).getId());
            jsonObject.addProperty("boothNo", voterCountBeens.get(i).getBooth_no());
            jsonObject.addProperty("boothName", voterCountBeens.get(i).getBooth_name());
            jsonObject.addProperty("cuNo", voterCountBeens.get(i).getCu_no());
            jsonObject.addProperty("buNo", voterCountBeens.get(i).getBu_no());
            jsonObject.addProperty("memoryNo", voterCountBeens.get(i).getMemory_no());
            // epId is taken from this screen's ep_id rather than from the stored record.
            jsonObject.addProperty("epId", ep_id);
            jsonObject.addProperty("distId", voterCountBeens.get(i).getDist_id());
            jsonObject.addProperty("localBodyName", voterCountBeens.get(i).getLb_name());
            jsonObject.addProperty("localBodyId", voterCountBeens.get(i).getLb_id());
            jsonObject.addProperty("localBodyType", voterCountBeens.get(i).getLb_type());
            jsonObject.addProperty("wardNo", voterCountBeens.get(i).getWard_no());
            jsonObject.addProperty("partyId", voterCountBeens.get(i).getParty_id());
            jsonObject.addProperty("seatNo", voterCountBeens.get(i).getSeat_no());
            jsonObject.addProperty("candidateName", voterCountBeens.get(i).getCandidate_name());
            jsonObject.addProperty("candidateId", voterCountBeens.get(i).getCandidate_id());
            jsonObject.addProperty("candidateNominationId", voterCountBeens.get(i).getCandidate_nom_id());
            jsonObject.addProperty("totalVotes", voterCountBeens.get(i).getTotal_votes());
            jsonObject.addProperty("imei", voterCountBeens.get(i).getImei());
            jsonObject.addProperty("createdBy", voterCountBeens.get(i).getCreate_by());
            jsonObject.addProperty("createdDate", voterCountBeens.get(i).getCreated_date());
            jsonObject.addProperty("modifiedBy", voterCountBeens.get(i).getModified_by());
            jsonObject.addProperty("modifiedDate", voterCountBeens.get(i).getModified_date());
            // "id" carries the server id, which is "0" for records inserted on this device and not
            // yet given one.
            jsonObject.addProperty("id", voterCountBeens.get(i).getServer_id());
            jsonArray.add(jsonObject);
        }
        // Non-cancelable, so the screen cannot be used until the callback dismisses the dialog.
        final ProgressDialog progressDialog = new ProgressDialog(AddCandidateResultActivity.this);
        progressDialog.setTitle("Uploading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();

        Ion.with(AddCandidateResultActivity.this).load("https://api.election.example/Election/addVotorCountDetails")
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A null result means the request produced no body, whether from a network
                        // error or otherwise, and is reported as a failure.
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(AddCandidateResultActivity.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Both "message" and "StatusCode" must be present; if either is
                            // missing, a JSONException is thrown and handled as a failure below.
                            String message = jsonObject.getString("message");
                            Integer statusCode = jsonObject.getInt("StatusCode");

                            // On 200 each element of "response" pairs a server "id" with its
                            // "localById", and updateVoterCount stores that pair before the screen
                            // closes.
                            if (statusCode == 200) {
                                // store the server ids of the uploaded records
                                JSONArray jsonArray1 = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    String server_id = jsonObject1.getString("id");
                                    String local_id = jsonObject1.getString("localById");
                                    dbAdapter.updateVoterCount(local_id, server_id);

                                }
                                progressDialog.dismiss();
                                Toast.makeText(AddCandidateResultActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                onBackPressed();

                            } else if (statusCode == 201) {
                                progressDialog.dismiss();
                                Toast.makeText(AddCandidateResultActivity.this, message, Toast.LENGTH_SHORT).show();
                                onBackPressed();

                            } else if (statusCode == 204) {
                                progressDialog.dismiss();
                                Toast.makeText(AddCandidateResultActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            progressDialog.dismiss();
                            Toast.makeText(AddCandidateResultActivity.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                        // Covers status codes other than 200, 201 and 204, which otherwise would
                        // leave the dialog showing. Dismissing a dialog that is already closed has
                        // no effect.
                        progressDialog.dismiss();
                    }
                });
    }


    /**
     * Expects candidates grouped by seat. Seats 1,1,2 become c1, c2, NOTA(1), c3, NOTA(2): a NOTA
     * entry is written whenever the seat changes, and once more after the loop.
     */
    @Override
    public void downloadCandidateComplete(ArrayList<CandidateVoterBeen> al_candidate) {
        // a NOTA entry is appended after the candidates of each seat
        String oldSeatNo = al_candidate.get(0).getSeat_no();
        for (int i = 0; i < al_candidate.size(); i++) {
            if (oldSeatNo.equals(al_candidate.get(i).getSeat_no())) {
                candidateBeensArrayList.add(al_candidate.get(i));
            } else {
                CandidateVoterBeen candidateVoterBeen = new CandidateVoterBeen();
                candidateVoterBeen.setFname("NOTA");
                candidateVoterBeen.setMname("");
                candidateVoterBeen.setLname("");
                // NOTA entries use "0" as candidate, nomination and party id, so their counts are
                // stored and looked up under candidate id "0".
                candidateVoterBeen.setCandidate_id("0");
                candidateVoterBeen.setCandidate_nom_id("0");
                candidateVoterBeen.setParty_id("0");
                candidateVoterBeen.setSeat_no(oldSeatNo);
                candidateVoterBeen.setWard_no(ward_no);
                candidateBeensArrayList.add(candidateVoterBeen);
                candidateBeensArrayList.add(al_candidate.get(i));
                oldSeatNo = al_candidate.get(i).getSeat_no();
            }
        }
        // The loop adds a NOTA entry only when the seat changes, so the last seat gets its NOTA
        // here.
        CandidateVoterBeen candidateVoterBeen = new CandidateVoterBeen();
        candidateVoterBeen.setFname("NOTA");
        candidateVoterBeen.setMname("");
        candidateVoterBeen.setLname("");
        candidateVoterBeen.setCandidate_id("0");
        candidateVoterBeen.setCandidate_nom_id("0");
        candidateVoterBeen.setParty_id("0");
        candidateVoterBeen.setSeat_no(oldSeatNo);
        candidateVoterBeen.setWard_no(ward_no);
        candidateBeensArrayList.add(candidateVoterBeen);
        // Draws the rows at once; if no booth number has been typed yet, the lookups use an empty
        // booth number.
        setCandidateVoterCount();
        Toast.makeText(this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadCandidateNoData() {
        // Leaves the list empty, so no rows are drawn and typing a booth number does not redraw
        // anything.
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadCandidateFailed() {
        // Only a toast is shown; the list stays empty, and nothing here retries the download.
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadComplete() {
        // The voter-count callbacks only show a message; nothing on screen is redrawn here.
        Toast.makeText(this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadNoData() {
        // Reports that the voter-count download returned nothing.
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadFailed() {
        // Reports that the voter-count download failed; the rows keep what they showed before.
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

    }
}
