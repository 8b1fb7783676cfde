/*
 * Shows a representative's update counts for one assembly (AC) and part number, saves each set it
 * shows as a local row, and sends unsent rows to the server. On create, it reads the registered
 * user's mobile number and reference mobile number, fills the AC spinner from the voter data, and
 * uploads pending count rows once. Picking an AC refills the part spinner for that AC. Picking a
 * part queries the database for each count, writes the numbers into the text views, and then
 * stores those same numbers through insertCountDetails. The text views are therefore the state
 * shared between display and storage.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadRepresentativeStats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class ActivityRepresentativeStat extends AppCompatActivity {
    TableLayout tableLayout;
    AppRegistrationBeens appRegistrationBeens;
    /**
     * refMno is the candidate number that every count query and every stored row is filtered by;
     * userMno is the device user's own number.
     */
    String userMno,refMno;
    DBAdapter dbAdapter;
    TextView txtv_mob_count,txtv_dob_count,txtv_dom_count,txtv_color_count,txtv_occu_count,txtv_quali_count,txtv_voted_count,txtv_notvoted_count;
    TextView txtv_address_count,txtv_loc_count;
    TextView txtv_orange_count,txtv_red_count,txtv_white_count;
    /**
     * Backing lists for the two spinners; each list is cleared and refilled whenever its spinner
     * is repopulated.
     */
    List<String> listAcNo,listPartNo;
    Spinner spinner_acno,spinner_partno;
    SharedClass sharedClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_representative_stat);

        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        initUI();
        setAcNovalues();

        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String currentDate = simpleDateFormat.format(date);

        // Runs only here, once per creation and before any part is chosen, so rows saved by
        // selections later in this session wait until the screen is opened again.
        uploadCountDetails();

        // Selecting an AC rebuilds the part list, and the part spinner's own selection then loads
        // the counts, so the two listeners form a cascade from AC to part to counts.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(spinner_acno.getSelectedItem() != null){
                    setPartNovalues();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(spinner_partno.getSelectedItem() != null){
                    setCountData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void AddData() {
        tableLayout.setLeft(20);
        Heading();
    }

    /**
     * Clears the table and adds a single grey header row with three black columns aligned left,
     * centre and right.
     */
    private void Heading() {
        tableLayout.removeAllViews();
        int d = 1;
        // rows holds 1 dp in pixels; on a screen with density 2.0 that is 2, so the middle header
        // gets 30 px of left padding.
        int rows = d * ((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        TableRow tr0 = new TableRow(getApplicationContext());
        TextView th1 = new TextView(this);
        TextView th2 = new TextView(this);
        TextView th3 = new TextView(this);
        th1.setTextSize(19);
        th2.setTextSize(19);
        th3.setTextSize(19);
        th1.setText("    Name");
        th2.setText("Epic Assigned");
        th3.setText("   Role  ");
        Log.i("th1",th2.getText().toString());
        th2.setPadding(rows * 15, 0, 0, 0);
        th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
        th2.setTextColor(ColorStateList.valueOf(Color.BLACK));
        th3.setTextColor(ColorStateList.valueOf(Color.BLACK));
        th1.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th2.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th3.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th1.setGravity(Gravity.LEFT);
        th2.setGravity(Gravity.CENTER);
        th3.setGravity(Gravity.RIGHT);
        tr0.setGravity(Gravity.CENTER);
        tableLayout.setGravity(Gravity.CENTER);
        tr0.addView(th1);
        tr0.addView(th2);
        tr0.addView(th3);
        tableLayout.addView(tr0, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Must run before setAcNovalues and before the listeners are attached, since it creates the
     * lists, the database handle and every view they use. refMno must not be null for the equals
     * check below.
     */
    public void initUI() {
        dbAdapter = DBAdapter.getInstance(this);
        sharedClass = new SharedClass(this);
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();

        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens = dbAdapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();

        // Without a reference number the user is the candidate
        if (refMno.equals("0")) {
            refMno = userMno;
        }

        tableLayout = findViewById(R.id.tableLayout);
        txtv_mob_count = findViewById(R.id.txtv_mob_count);
        txtv_dob_count = findViewById(R.id.txtv_dob_count);
        txtv_dom_count = findViewById(R.id.txtv_dom_count);
        txtv_color_count = findViewById(R.id.txtv_color_count);
        txtv_occu_count = findViewById(R.id.txtv_occu_count);
        txtv_quali_count = findViewById(R.id.txtv_quali_count);
        txtv_address_count = findViewById(R.id.txtv_address_count);
        txtv_loc_count = findViewById(R.id.txtv_loc_count);
        txtv_voted_count = findViewById(R.id.txtv_voted_count);
        txtv_notvoted_count = findViewById(R.id.txtv_notvoted_count);
        txtv_orange_count = findViewById(R.id.txtv_orange_count);
        txtv_red_count = findViewById(R.id.txtv_red_count);
        txtv_white_count = findViewById(R.id.txtv_white_count);
        spinner_acno = findViewById(R.id.spinner_acno);
        spinner_partno = findViewById(R.id.spinner_partno);
    }

    /**
     * Fills the AC spinner with the distinct AC numbers from voter data, in the order the database
     * returns them. Setting the adapter is what leads to the first AC selection and so to the part
     * list.
     */
    public void setAcNovalues(){
        listAcNo.clear();
        ArrayList<CandidateAcPartBean> array = dbAdapter.getAcNoUniqueFromVoter();
        for(int i = 0; i < array.size(); i++){
            listAcNo.add(array.get(i).getAc_no());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listAcNo);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(adapter);
    }

    /**
     * Precondition: an AC is selected, because its text is passed to the query without a null
     * check; both callers guard this. Replacing the adapter resets the part selection, which then
     * fires the part listener.
     */
    public void setPartNovalues(){
        listPartNo.clear();
        ArrayList<CandidateAcPartBean> array = dbAdapter.getPartNoUniqueFromVoter(spinner_acno.getSelectedItem().toString());
        for(int i = 0; i < array.size(); i++){
            listPartNo.add(array.get(i).getPart_no());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listPartNo);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_partno.setAdapter(adapter);
    }

    /**
     * Both keys fall back to "0" when there is no selection. The part item's text is cut at the
     * first hyphen and trimmed, so "45 - School" becomes "45" and "45" stays "45".
     */
    public void setCountData(){
        String acno,partno;
        if(spinner_acno.getSelectedItem() != null) {
            acno = spinner_acno.getSelectedItem().toString();
        }else{
            acno = "0";
        }
        if(spinner_acno.getSelectedItem() != null) {
            partno = spinner_partno.getSelectedItem().toString().split("-")[0].trim();
        }else{
            partno = "0";
        }

        // Each count is turned into text with +"" because insertCountDetails later reads these
        // views back as the values it stores.
        txtv_mob_count.setText(dbAdapter.getRepUpdateCount(BaseColumn.UpdateVoterList.FIELD5,refMno,acno,partno)+"");
        txtv_dob_count.setText(dbAdapter.getRepUpdateCount(BaseColumn.UpdateVoterList.DATEOFBIRTH,refMno,acno,partno)+"");
        txtv_dom_count.setText(dbAdapter.getRepUpdateCount(BaseColumn.UpdateVoterList.DATEOFMARRIAGE,refMno,acno,partno)+"");
        // Colour codes "1" to "4" go to four separate views; the view for "1" is later stored as
        // the green count.
        txtv_color_count.setText(dbAdapter.getColorUpdateCountByAcNo(BaseColumn.UpdateVoterList.COLORCHANGE,refMno,"1",acno,partno)+"");
        txtv_orange_count.setText(dbAdapter.getColorUpdateCountByAcNo(BaseColumn.UpdateVoterList.COLORCHANGE,refMno,"2",acno,partno)+"");
        txtv_red_count.setText(dbAdapter.getColorUpdateCountByAcNo(BaseColumn.UpdateVoterList.COLORCHANGE,refMno,"3",acno,partno)+"");
        txtv_white_count.setText(dbAdapter.getColorUpdateCountByAcNo(BaseColumn.UpdateVoterList.COLORCHANGE,refMno,"4",acno,partno)+"");
        txtv_occu_count.setText(dbAdapter.getRepUpdateCount(BaseColumn.UpdateVoterList.OCCUPATION,refMno,acno,partno)+"");
        txtv_quali_count.setText(dbAdapter.getRepUpdateCount(BaseColumn.UpdateVoterList.QUALIFICATION,refMno,acno,partno)+"");
        txtv_address_count.setText(dbAdapter.getRepUpdateCount(BaseColumn.UpdateVoterList.ADDRESS,refMno,acno,partno)+"");
        txtv_loc_count.setText(dbAdapter.getRepUpdateCount(BaseColumn.UpdateVoterList.FIELD8,refMno,acno,partno)+"");
        txtv_voted_count.setText(dbAdapter.votedCountsByAc("1",acno,partno)+"");
        txtv_notvoted_count.setText(dbAdapter.votedCountsByAc("0",acno,partno)+"");
        // Called last so that the row is built from the numbers just displayed; every part
        // selection, including the one that follows an AC change, stores another row.
        insertCountDetails();
    }

    /**
     * Turns each not-yet-uploaded count row into a JSON object and sends them all in one array
     * through UploadRepresentativeStats; when there are no such rows, no request is made. The JSON
     * key colorCount carries the row's total count, and Id carries the row's id value.
     */
    public void uploadCountDetails(){
        ArrayList<VoterCountBean> array = dbAdapter.getNotUploadVoterCount();
        if(array.size() > 0){
            JsonArray jsonArray = new JsonArray();
            for(int i = 0; i < array.size(); i++){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("acNo",array.get(i).getAc_no());
                jsonObject.addProperty("partNo",array.get(i).getPart_no());
                jsonObject.addProperty("mobCount",array.get(i).getMob_count());
                jsonObject.addProperty("dobCount",array.get(i).getDob_count());
                jsonObject.addProperty("domCount",array.get(i).getDom_count());
                jsonObject.addProperty("colorCount",array.get(i).getTotal_count());
                jsonObject.addProperty("greenColorCount",array.get(i).getGreen_count());
                jsonObject.addProperty("orangeColorCount",array.get(i).getOrange_count());
                jsonObject.addProperty("redColorCount",array.get(i).getRed_count());
                jsonObject.addProperty("whiteColorCount",array.get(i).getWhite_count());
                jsonObject.addProperty("occupationCount",array.get(i).getOccupation_count());
                jsonObject.addProperty("qualificationCount",array.get(i).getQualification_count());
                jsonObject.addProperty("addressCount",array.get(i).getAddress_count());
                jsonObject.addProperty("locationCount",array.get(i).getLocation_count());
                jsonObject.addProperty("votedCount",array.get(i).getVoted_count());
                jsonObject.addProperty("notVotedCount",array.get(i).getNot_voted_count());
                jsonObject.addProperty("repMobile",array.get(i).getRep_mobile());
                jsonObject.addProperty("candidateMobile",array.get(i).getCandidate_mobile());
                jsonObject.addProperty("createdBy",array.get(i).getCreated_by());
                jsonObject.addProperty("modifyby",array.get(i).getModified_by());
                jsonObject.addProperty("Id",array.get(i).getId());
                jsonArray.add(jsonObject);
            }
            UploadRepresentativeStats uploadRepresentativeStats = new UploadRepresentativeStats(this);
            uploadRepresentativeStats.uploadCountDetails(jsonArray);
        }
    }

    /**
     * Builds the row from the text views instead of querying again, so it must run after
     * setCountData has updated those views.
     */
    public void insertCountDetails(){
        VoterCountBean voterCountBean = new VoterCountBean();
        if(spinner_acno.getSelectedItem() != null) {
            voterCountBean.setAc_no(spinner_acno.getSelectedItem().toString());
        }else{
            voterCountBean.setAc_no("0");
        }
        if(spinner_acno.getSelectedItem() != null) {
            voterCountBean.setPart_no(spinner_partno.getSelectedItem().toString().split("-")[0].trim());
        }else{
            voterCountBean.setPart_no("0");
        }
        voterCountBean.setMob_count(txtv_mob_count.getText().toString());
        voterCountBean.setDob_count(txtv_dob_count.getText().toString());
        voterCountBean.setDom_count(txtv_dom_count.getText().toString());
        // The total is voted plus not voted, so "30" and "12" give "42"; parseInt relies on both
        // views holding the integers written in setCountData.
        voterCountBean.setTotal_count((Integer.parseInt(txtv_voted_count.getText().toString())+Integer.parseInt(txtv_notvoted_count.getText().toString()))+"");
        voterCountBean.setGreen_count(txtv_color_count.getText().toString());
        voterCountBean.setOrange_count(txtv_orange_count.getText().toString());
        voterCountBean.setRed_count(txtv_red_count.getText().toString());
        voterCountBean.setWhite_count(txtv_white_count.getText().toString());
        voterCountBean.setOccupation_count(txtv_occu_count.getText().toString());
        voterCountBean.setQualification_count(txtv_quali_count.getText().toString());
        voterCountBean.setAddress_count(txtv_address_count.getText().toString());
        voterCountBean.setLocation_count(txtv_loc_count.getText().toString());
        voterCountBean.setVoted_count(txtv_voted_count.getText().toString());
        voterCountBean.setNot_voted_count(txtv_notvoted_count.getText().toString());
        voterCountBean.setRep_mobile(appRegistrationBeens.getMobileNumber());
        voterCountBean.setCandidate_mobile(refMno);
        voterCountBean.setCreated_by(appRegistrationBeens.getMobileNumber());
        voterCountBean.setCreated_date("");
        voterCountBean.setModified_by("");
        voterCountBean.setModified_date("");
        // New rows start with update flag "0" and server id "0", and the dates and modifier are
        // left empty.
        voterCountBean.setIs_update("0");
        voterCountBean.setServer_id("0");

        dbAdapter.insertVoterCount(voterCountBean);
    }
}
