/*
 * Lets an officer pick an election program and then opens the officer dashboard for it. onCreate
 * wires the action bar and views, then requests the program list from the web service for a fixed
 * state id. Ion delivers the JSON to RequestClass, which fills two parallel lists and binds the
 * spinner. Both lists start with a placeholder at index 0, so a spinner position indexes the id
 * list directly. Pressing Next is accepted only when a real program is selected, and showDashboard
 * then passes the stored district id and the chosen program id on.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class SelectElectionProgram extends AppCompatActivity implements View.OnClickListener {
    DBAdapter adapter;
    Spinner spinnerelectionProgram;
    Button btn_next;
    /**
     * Spinner labels. Position i here pairs with position i of showprogramIdList; both lists are
     * rebuilt in getLocalElectionProgram and filled only when the response arrives.
     */
    private ArrayList<String> showprogramList;
    /**
     * Server ids of the programs, with 0 at index 0 for the placeholder entry.
     */
    private ArrayList<Integer> showprogramIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_election_program);
        addActionBar();
        initUI();
        getLocalElectionProgram("27");
    }

    public void addActionBar() {


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);


        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    public void initUI() {
        adapter = DBAdapter.getInstance(SelectElectionProgram.this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        btn_next = findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
    }

    public void getLocalElectionProgram(String stateid) {

        // fetch the election programs of the given state from the server

        final ProgressDialog progressDialog = new ProgressDialog(this);

        // Not cancelable, so the screen stays blocked until the callback dismisses the dialog, on
        // success or on failure.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // Lists are replaced before the request, so a repeated call starts from empty instead of
        // appending to earlier results.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        // stateid is concatenated into the query as is. The request runs asynchronously, and
        // RequestClass receives the parsed JSON object, or null on failure.
        Ion.with(this).load("https://api.election-app.example/service/getelectionprogram?stateId=" + stateid)
                .asJsonObject().setCallback(new RequestClass(SelectElectionProgram.this, progressDialog));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {

            // getSelectedItem is null while the spinner has no adapter, as before the response
            // arrives or after a failed request. Position 0 is the placeholder, so only a real
            // program passes.
            if (spinnerelectionProgram.getSelectedItem() != null && spinnerelectionProgram.getSelectedItemPosition() != 0) {
                showDashboard();
            } else {
                Toast.makeText(this, "" + getString(R.string.select_election_program), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //Show dashboard
    public void showDashboard() {
        AppRegistrationBeens registrationBeens = new AppRegistrationBeens();
        // The district comes from the locally stored registration role data, not from this screen.
        String rDistrictId = adapter.getAppRegiRoleData().getOFFICERDISTRICTID();
        // Example: if the response held ids 5 and 9, the id list is [0, 5, 9], and choosing the
        // third spinner row (position 2) sends epid 9.
        int rElectionProgramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
        Intent intent = new Intent(this, OfficerDashboardActivity.class);
        intent.putExtra("distid", rDistrictId);
        // Stored as an int extra under the key "epid".
        intent.putExtra("epid", rElectionProgramId);
        startActivity(intent);
    }


    /**
     * Ion callback that turns the response into spinner entries. It writes the activity's lists
     * directly, so it relies on getLocalElectionProgram having created them first.
     */
    class RequestClass implements FutureCallback<JsonObject> {

        ProgressDialog progressDialog;
        Context context;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<ELECTIONPROGRAMIDS>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;

        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {

            // A null result is treated as failure; the exception argument is not inspected.
            if (result != null) {

                JsonArray electionList = result.getAsJsonArray("response");

                // Adding the placeholder first keeps labels and ids aligned by index.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < electionList.size(); i++) {
                    JsonObject jsonObject = electionList.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS programmingbeens = new ELECTIONPROGRAMIDS();
                    programmingbeens.setServerid(jsonObject.get("id").getAsInt());
                    programmingbeens.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(programmingbeens);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // The label joins id and name with a hyphen, so id 5 named "Ward poll" shows
                    // as "5-Ward poll".
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());

                }
                // spinner_item styles the closed spinner and spinner_layout styles each dropdown
                // row.
                ArrayAdapter<String> electionProgramAdapter = new ArrayAdapter<String>(SelectElectionProgram.this, R.layout.spinner_item, showprogramList);
                electionProgramAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(electionProgramAdapter);

                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(SelectElectionProgram.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }


        }


    }

}
