/*
 * Reads search fields from the launching intent and asks DownloadFamilyDetails to fetch the
 * matching family records, passing itself as the callback. The records arrive in
 * downloadNosaveDetailsComplete, which shows them in a vertical RecyclerView and keeps them as the
 * list that item clicks index into. Tapping a row copies that record's fields into a new
 * PojoHelper, serialises it with Gson into private shared preferences, and then opens
 * VoterDetailsNew. The other download callbacks are empty, so on failure, server error or no data
 * the screen stays blank.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.FamilyListAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadFamilyDetails;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * The activity is both the download listener and the row click listener. It hands itself to
 * DownloadFamilyDetails and to FamilyListAdapter.
 */
public class FamilyDetailListActivity extends AppCompatActivity implements DownloadFamilyDetails.OnDetailsDownloadComplete, OnItemClickListener {

    /**
     * Trimmed intent extras set in initUI. They must be filled before downloadFamilyDetails runs,
     * because the request reads them.
     */
    String lastnm, partno, acno, sectionno, houseno, slno_part;
    DBAdapter dbAdapter;
    /**
     * The list currently shown by the adapter. onItemClick looks up rows by adapter position in
     * this list, so it must be the same list instance that was given to the adapter.
     */
    ArrayList<PojoHelper> familyDetaiBeenArrayList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RecyclerView recycler_FamilyList;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alnovia.alnovia.R.layout.activity_family_detail_list);
        addActionBar();
        initUI();
        // Order matters: initUI fills the search fields and the list, and only then does the
        // download start using them.
        downloadFamilyDetails();
    }

    private void downloadFamilyDetails() {

        DownloadFamilyDetails downloadFamilyDetails = new DownloadFamilyDetails(FamilyDetailListActivity.this, FamilyDetailListActivity.this);
        try {
            // The final false flag selects the download mode. This screen only reacts to
            // downloadNosaveDetailsComplete, which delivers the records as a list.
            downloadFamilyDetails.downloadData(lastnm, sectionno, acno, partno, slno_part, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes surrounding whitespace, so " 12 " becomes "12". It calls trim directly, so it
     * expects a non-null extra.
     */
    private String check(String string) {
        string = string.trim();
        return string;
    }

    private void initUI() {
        dbAdapter = DBAdapter.getInstance(FamilyDetailListActivity.this);
        familyDetaiBeenArrayList = new ArrayList<>();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(FamilyDetailListActivity.this);
        // Each value comes from a string extra with the key shown. Every key must be present, or
        // check receives null.
        lastnm = check(getIntent().getStringExtra("lastname"));
        partno = check(getIntent().getStringExtra("part_no"));
        acno = check(getIntent().getStringExtra("ac_no"));
        sectionno = check(getIntent().getStringExtra("section_no"));
        houseno = check(getIntent().getStringExtra("house_no"));
        slno_part = check(getIntent().getStringExtra("slno_part"));
        recycler_FamilyList = findViewById(R.id.recycler_FamilyList);
    }

    /**
     * Empties the previous list object, then points the field at the new list. The same instance
     * goes to the adapter, which keeps click positions aligned with the visible rows. A new layout
     * manager and adapter are built on each call.
     */
    private void setFamilyRecycler(ArrayList<PojoHelper> familyDetaiBeenArrayList) {
        this.familyDetaiBeenArrayList.clear();
        this.familyDetaiBeenArrayList = familyDetaiBeenArrayList;
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_FamilyList.setLayoutManager(linearLayoutManager);
        FamilyListAdapter familyDetailAdapter = new FamilyListAdapter(FamilyDetailListActivity.this, familyDetaiBeenArrayList, this);
        recycler_FamilyList.setAdapter(familyDetailAdapter);
    }

    /**
     * Replaces the default title with the custom_show_title layout and sets a fixed blue
     * background.
     */
    public void addActionBar() {
        // Set up your ActionBar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Returns true without inflating any menu, so the options menu is enabled but has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        // The home/up button behaves like Back. The call still falls through to the superclass
        // afterwards.
        switch (_item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(_item);
    }

    /**
     * This callback, like the next three, is left empty here. The user gets no message for these
     * outcomes.
     */
    @Override
    public void downloadDetailsComplete() {

    }

    @Override
    public void downloadDetailsNoData() {

    }

    @Override
    public void downloadDetailsFailed() {

    }

    @Override
    public void downloadDetailsServerError() {

    }

    /**
     * The only data path on this screen: the fetched list replaces whatever the RecyclerView was
     * showing.
     */
    @Override
    public void downloadNosaveDetailsComplete(ArrayList<PojoHelper> fetchArraylist) {
        setFamilyRecycler(fetchArraylist);
    }

    @Override
    public void onLongClick(int position, Object object) {

    }

    /**
     * Builds a fresh PojoHelper rather than passing the row object, so only the fields copied
     * below reach the next screen. Any other field keeps PojoHelper's default value. position must
     * be a valid index into familyDetaiBeenArrayList.
     */
    @Override
    public void onItemClick(int position) {
        PojoHelper pojoHelper = new PojoHelper();
        pojoHelper.setServerId(familyDetaiBeenArrayList.get(position).getServerId());
        pojoHelper.setSr(familyDetaiBeenArrayList.get(position).getSr());
        pojoHelper.setWardNo(familyDetaiBeenArrayList.get(position).getWardNo());
        pojoHelper.setIDCARD_NO(familyDetaiBeenArrayList.get(position).getIDCARD_NO());

        pojoHelper.setFm_name_v1(familyDetaiBeenArrayList.get(position).getFm_name_v1());
        pojoHelper.setLastname_v1(familyDetaiBeenArrayList.get(position).getLastname_v1());
        pojoHelper.setRLN_FM_NM_v1(familyDetaiBeenArrayList.get(position).getRLN_FM_NM_v1());
        pojoHelper.setRLN_L_NM_v1(familyDetaiBeenArrayList.get(position).getRLN_L_NM_v1());

        pojoHelper.setFM_NAMEEN(familyDetaiBeenArrayList.get(position).getFM_NAMEEN());
        pojoHelper.setLASTNAMEEN(familyDetaiBeenArrayList.get(position).getLASTNAMEEN());
        pojoHelper.setRLN_FM_NMEN(familyDetaiBeenArrayList.get(position).getRLN_FM_NMEN());

        pojoHelper.setSEX(familyDetaiBeenArrayList.get(position).getSEX());
        pojoHelper.setAGE(familyDetaiBeenArrayList.get(position).getAGE());
        pojoHelper.setAC_NO(familyDetaiBeenArrayList.get(position).getAC_NO());
        pojoHelper.setPART_NO(familyDetaiBeenArrayList.get(position).getPART_NO());
        pojoHelper.setSLNOINPART(familyDetaiBeenArrayList.get(position).getSLNOINPART());
        pojoHelper.setBoothNumber(familyDetaiBeenArrayList.get(position).getBoothNumber());
        pojoHelper.setBoothname(familyDetaiBeenArrayList.get(position).getBoothname());
        pojoHelper.setHouse_no(familyDetaiBeenArrayList.get(position).getHouse_no());
        pojoHelper.setBoothAddress(familyDetaiBeenArrayList.get(position).getBoothAddress());
        pojoHelper.setSectionaddress(familyDetaiBeenArrayList.get(position).getSectionaddress());
        pojoHelper.setSerialNoInBooth(familyDetaiBeenArrayList.get(position).getSerialNoInBooth());
        pojoHelper.setSection_No(familyDetaiBeenArrayList.get(position).getSection_No());
        pojoHelper.setHouse_no(familyDetaiBeenArrayList.get(position).getHouse_no());

        // Copies each of the ONE, TWO and THREE variants of the local body, booth, ward, election
        // program, booth address and booth coordinate fields.
        pojoHelper.setLOCAL_BODY_ID_ONE(familyDetaiBeenArrayList.get(position).getLOCAL_BODY_ID_ONE());
        pojoHelper.setLOCAL_BODY_ID_TWO(familyDetaiBeenArrayList.get(position).getLOCAL_BODY_ID_TWO());
        pojoHelper.setLOCAL_BODY_ID_THREE(familyDetaiBeenArrayList.get(position).getLOCAL_BODY_ID_THREE());
        pojoHelper.setLOCAL_BODY_NAME_ONE(familyDetaiBeenArrayList.get(position).getLOCAL_BODY_NAME_ONE());
        pojoHelper.setLOCAL_BODY_NAME_TWO(familyDetaiBeenArrayList.get(position).getLOCAL_BODY_NAME_TWO());
        pojoHelper.setLOCAL_BODY_NAME_THREE(familyDetaiBeenArrayList.get(position).getLOCAL_BODY_NAME_THREE());
        pojoHelper.setBOOTH_ID_ONE(familyDetaiBeenArrayList.get(position).getBOOTH_ID_ONE());
        pojoHelper.setBOOTH_ID_TWO(familyDetaiBeenArrayList.get(position).getBOOTH_ID_TWO());
        pojoHelper.setBOOTH_ID_THREE(familyDetaiBeenArrayList.get(position).getBOOTH_ID_THREE());
        pojoHelper.setBOOTH_NAME_ONE(familyDetaiBeenArrayList.get(position).getBOOTH_NAME_ONE());
        pojoHelper.setBOOTH_NAME_TWO(familyDetaiBeenArrayList.get(position).getBOOTH_NAME_TWO());
        pojoHelper.setBOOTH_NAME_THREE(familyDetaiBeenArrayList.get(position).getBOOTH_NAME_THREE());
        pojoHelper.setWARD_ID_ONE(familyDetaiBeenArrayList.get(position).getWARD_ID_ONE());
        pojoHelper.setWARD_ID_TWO(familyDetaiBeenArrayList.get(position).getWARD_ID_TWO());
        pojoHelper.setWARD_ID_THREE(familyDetaiBeenArrayList.get(position).getWARD_ID_THREE());
        pojoHelper.setWARD_NAME_ONE(familyDetaiBeenArrayList.get(position).getWARD_NAME_ONE());
        pojoHelper.setWARD_NAME_TWO(familyDetaiBeenArrayList.get(position).getWARD_NAME_TWO());
        pojoHelper.setWARD_NAME_THREE(familyDetaiBeenArrayList.get(position).getWARD_NAME_THREE());
        pojoHelper.setELECTION_PROGRAM_ID_ONE(familyDetaiBeenArrayList.get(position).getELECTION_PROGRAM_ID_ONE());
        pojoHelper.setELECTION_PROGRAM_ID_TWO(familyDetaiBeenArrayList.get(position).getELECTION_PROGRAM_ID_TWO());
        pojoHelper.setELECTION_PROGRAM_ID_THREE(familyDetaiBeenArrayList.get(position).getELECTION_PROGRAM_ID_THREE());
        pojoHelper.setELECTION_PROGRAM_NAME_ONE(familyDetaiBeenArrayList.get(position).getELECTION_PROGRAM_NAME_ONE());
        pojoHelper.setELECTION_PROGRAM_NAME_TWO(familyDetaiBeenArrayList.get(position).getELECTION_PROGRAM_NAME_TWO());
        pojoHelper.setELECTION_PROGRAM_NAME_THREE(familyDetaiBeenArrayList.get(position).getELECTION_PROGRAM_NAME_THREE());
        pojoHelper.setBOOTH_ADDRESS_ONE(familyDetaiBeenArrayList.get(position).getBOOTH_ADDRESS_ONE());
        pojoHelper.setBOOTH_ADDRESS_TWO(familyDetaiBeenArrayList.get(position).getBOOTH_ADDRESS_TWO());
        pojoHelper.setBOOTH_ADDRESS_THREE(familyDetaiBeenArrayList.get(position).getBOOTH_ADDRESS_THREE());
        pojoHelper.setBOOTH_LATITUDE_ONE(familyDetaiBeenArrayList.get(position).getBOOTH_LATITUDE_ONE());
        pojoHelper.setBOOTH_LATITUDE_TWO(familyDetaiBeenArrayList.get(position).getBOOTH_LATITUDE_TWO());
        pojoHelper.setBOOTH_LATITUDE_THREE(familyDetaiBeenArrayList.get(position).getBOOTH_LATITUDE_THREE());
        pojoHelper.setBOOTH_LONGITUDE_ONE(familyDetaiBeenArrayList.get(position).getBOOTH_LONGITUDE_ONE());
        pojoHelper.setBOOTH_LONGITUDE_TWO(familyDetaiBeenArrayList.get(position).getBOOTH_LONGITUDE_TWO());
        pojoHelper.setBOOTH_LONGITUDE_THREE(familyDetaiBeenArrayList.get(position).getBOOTH_LONGITUDE_THREE());
        // The record is wrapped in a list, so the stored JSON is an array holding one object, such
        // as [{...}].
        ArrayList<PojoHelper> arrayList = new ArrayList<>();
        arrayList.add(pojoHelper);
        Gson gson = new Gson();
        String voterDetails = gson.toJson(arrayList);
        // Overwrites any earlier value under "TASKS" in "SHARED_PREFS_FILE", so only the last
        // tapped record is kept.
        SharedPreferences prefs = FamilyDetailListActivity.this.getSharedPreferences("SHARED_PREFS_FILE", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();


        try {
            editor.putString("TASKS", voterDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // commit writes synchronously, so the stored record is in place before VoterDetailsNew is
        // started.
        editor.commit();

        Intent voterintent = new Intent(FamilyDetailListActivity.this, VoterDetailsNew.class);
        startActivity(voterintent);
    }
}
