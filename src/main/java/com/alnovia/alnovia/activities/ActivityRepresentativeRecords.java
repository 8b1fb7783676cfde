/*
 * Shows per-role representative counts for one AC number and part, lists representatives or
 * surveyed voters, and lets the user call or message one of them. Intent extras "10", "11" and
 * "15" carry the AC number, the part number and a role code from "0" to "4", and boolean extras
 * choose which list to load on start. Counts flow from DownloadMemberCountData into
 * onDownloadSuccess. Representative lists from DownloadRepresentativeDataNEW flow into
 * onDownloadSuccess1 and voter lists into onDownloadSuccess2, and both kinds share one
 * RecyclerView. Tapping a zero count opens AddRepresentativeNewActivity if the part is allowed,
 * while tapping any other count loads that role's names.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.AdapterMemberName;
import com.alnovia.alnovia.adapter.AdapterSurveyedVoterName;
import com.alnovia.alnovia.adapter.TotalRepresentativeCountAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.MembersCountBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotersBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadMemberCountData;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRepresentativeDataNEW;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class ActivityRepresentativeRecords extends BaseActivity implements BottomSheetDialogCallActions.BottomSheetListenerNumberActions,
        View.OnClickListener, DownloadMemberCountData.OnRepresentativeDataDownloadListener,
        DownloadRepresentativeDataNEW.OnRepresentativeDownloadListener, TotalRepresentativeCountAdapter.OnRecyclerItemClick,
        DownloadRepresentativeDataNEW.OnVoterDownloadListener {
    TextView txtv_polling_count, txtv_booth_member_count, txtv_PH_count, txtv_GH_count, txtv_camp_count, ac_part, role;
    RecyclerView recycler_representative;
    FrameLayout frame;
    /**
     * boothNo carries a role code rather than a booth: "0" campaign manager, "1" group head, "2"
     * part head, "3" booth committee and "4" polling agent, as the switch in onCreate and onClick
     * map them. rep_mobile holds the number picked from the list for onButtonClicked.
     */
    String acNo, boothNo, partNO, refMno, userMno, cRoleId, rep_mobile;
    boolean isFromReport = false;
    boolean isFromDOB = false;
    boolean isFromWITHOU_DOB = false;
    boolean isFromNUMBER = false;
    boolean isFromWITHOU_NUMBER = false;
    /**
     * Set from the "edit" extra; when true, the screen opens directly on the names for boothNo's
     * role.
     */
    boolean flag = false;
    LinearLayout ll_main;
    DBAdapter adapter;
    /**
     * Part rows for acNo, loaded at the end of onCreate and used as the fallback list of allowed
     * parts.
     */
    ArrayList<CandidateAcPartBean> al_acpart;
    SharedClass sharedClass;
    /**
     * Parts the user may add representatives to, rebuilt on every zero-count tap.
     */
    List<String> listPartNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_records);
        acNo = getIntent().getStringExtra("10");
        boothNo = getIntent().getStringExtra("15");
        partNO = getIntent().getStringExtra("11");
        isFromReport = getIntent().getBooleanExtra("is_from_list", false);
        isFromNUMBER = getIntent().getBooleanExtra("is_from_number", false);
        isFromWITHOU_NUMBER = getIntent().getBooleanExtra("is_from_without_number", false);
        isFromDOB = getIntent().getBooleanExtra("is_from_dob", false);
        isFromWITHOU_DOB = getIntent().getBooleanExtra("is_from_without_dob", false);
        flag = getIntent().getBooleanExtra("edit", false);
        // initView must run first because it assigns and opens the adapter that the following
        // lines read registration data from.
        initView();
        ac_part.setText("AC No : " + acNo + " Part No : " + partNO);
        AppRegistrationBeens appRegiData = adapter.getAppRegiData();
        userMno = appRegiData.getMobileNumber();
        // refMno must be set before downloadCount, which sends it along with the AC and part
        // numbers.
        refMno = appRegiData.getRefMobileNumber();
        downloadCount();
        cRoleId = adapter.getCandidateRole();
        // The edit, report and DOB flags each hide the count panel and start their own download;
        // if several are set, each download runs and the last response to arrive fills the list.
        if (flag) {
            ll_main.setVisibility(View.GONE);
            if (boothNo != null) {
                // A code outside "0" to "4" leaves the role label unchanged, but the names are
                // still downloaded.
                switch (boothNo) {
                    case "0":
                        role.setText(R.string.campaign_manager);
                        break;
                    case "1":
                        role.setText(R.string.group_head);
                        break;
                    case "2":
                        role.setText(R.string.part_head);
                        break;
                    case "3":
                        role.setText(R.string.booth_committee);
                        break;
                    case "4":
                        role.setText(R.string.polling_agent);
                        break;
                }
            }
            // The names arrive in onDownloadSuccess1, which fills the list and shows the frame.
            downloadName(boothNo);
        }

        if (isFromReport) {

            ll_main.setVisibility(View.GONE);
            // Surveyed voters arrive in onDownloadSuccess2.
            downloadVoterSurveyName();

        }

        if (isFromDOB) {

            ll_main.setVisibility(View.GONE);
            // Uses the same downloader and listeners as the name survey, but with the DOB request.
            downloadVoterSurveyDOB();

        }

        // onCreate finishes before any click is handled, so handleRepresentativeClick always sees
        // this list already filled.
        al_acpart = adapter.getPartNoByAc(acNo);
        System.out.println(al_acpart.size() + "LIST");
    }

    private void initView() {
        txtv_polling_count = findViewById(R.id.txtv_polling_count);
        txtv_booth_member_count = findViewById(R.id.txtv_booth_member_count);
        txtv_PH_count = findViewById(R.id.txtv_PH_count);
        txtv_GH_count = findViewById(R.id.txtv_GH_count);
        txtv_camp_count = findViewById(R.id.txtv_camp_count);
        ac_part = findViewById(R.id.ac_part);
        role = findViewById(R.id.role);
        recycler_representative = findViewById(R.id.recycler_representative);
        frame = findViewById(R.id.frame);
        ll_main = findViewById(R.id.ll_main);
        adapter = DBAdapter.getInstance(this);
        // The shared instance is opened here and closed in onDestroy.
        adapter.open();

        al_acpart = new ArrayList<>();
        listPartNo = new ArrayList<>();
        txtv_camp_count.setOnClickListener(this);
        txtv_polling_count.setOnClickListener(this);
        txtv_booth_member_count.setOnClickListener(this);
        txtv_PH_count.setOnClickListener(this);
        txtv_GH_count.setOnClickListener(this);
        // The list frame stays hidden until a list download succeeds.
        frame.setVisibility(View.GONE);
        sharedClass = new SharedClass(this);

    }

    /**
     * Counts for this AC number and part arrive in onDownloadSuccess.
     */
    private void downloadCount() {
        new DownloadMemberCountData(this, this).
                downloadRepresentativeData(acNo, partNO, refMno);
    }

    /**
     * boothNO is the role code whose representatives are listed.
     */
    private void downloadName(String boothNO) {
        new DownloadRepresentativeDataNEW(this, this, this).
                downloadRepresentativeData(acNo, partNO, boothNO, refMno);
    }

    private void downloadVoterSurveyName() {
        new DownloadRepresentativeDataNEW(this, this, this).
                downloadVotersData(acNo, partNO);
    }

    private void downloadVoterSurveyDOB() {
        new DownloadRepresentativeDataNEW(this, this, this).
                downloadVotersDOBData(acNo, partNO);
    }

    /**
     * This method and the two below send the same downloadVotersData request as
     * downloadVoterSurveyName.
     */
    private void downloadVoterSurveyWithoutDOB() {
        new DownloadRepresentativeDataNEW(this, this, this).
                downloadVotersData(acNo, partNO);
    }

    private void downloadVoterSurveyNumber() {
        new DownloadRepresentativeDataNEW(this, this, this).
                downloadVotersData(acNo, partNO);
    }

    private void downloadVoterSurveyWithoutNumber() {
        new DownloadRepresentativeDataNEW(this, this, this).
                downloadVotersData(acNo, partNO);
    }

    /**
     * A new layout manager and adapter are set on each call, so the list content is replaced
     * whole; the adapter receives this activity for row clicks.
     */
    private void setAdapter(List<MembersCountBean.ResponseData> resList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_representative.setLayoutManager(linearLayoutManager);
        AdapterMemberName adapterMemberName = new AdapterMemberName(this, resList, this);
        recycler_representative.setAdapter(adapterMemberName);

    }

    private void setSurveyAdapter(List<VotersBean.Voter> resList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_representative.setLayoutManager(linearLayoutManager);
        AdapterSurveyedVoterName adapterMemberName = new AdapterSurveyedVoterName(this, resList, this);
        recycler_representative.setAdapter(adapterMemberName);

    }

    @Override
    public void onDownloadSuccess(List<MembersCountBean.ResponseData> responseData) {
        setData(responseData);
    }

    @Override
    public void onDownloadSuccess1(List<MembersCountBean.ResponseData> responseData) {
        setAdapter(responseData);
        frame.setVisibility(View.VISIBLE);
    }

    private void setData(List<MembersCountBean.ResponseData> responseData) {
        // Only the first element is read, so the response must hold at least one row with all five
        // counts; an empty list throws IndexOutOfBoundsException.
        txtv_camp_count.setText(String.valueOf(responseData.get(0).getCampaignManger()));
        txtv_GH_count.setText(String.valueOf(responseData.get(0).getGroupHead()));
        txtv_PH_count.setText(String.valueOf(responseData.get(0).getPartHead()));
        txtv_booth_member_count.setText(String.valueOf(responseData.get(0).getBoothCommiteeMember()));
        txtv_polling_count.setText(String.valueOf(responseData.get(0).getPollingAgent()));

    }

    @Override
    public void onClick(View v) {
        // The role code for the tapped count view. Any other view leaves it null, so nothing
        // happens, which also means isReport is true on every call that reaches
        // handleRepresentativeClick.
        String clickedBoothNo = null;
        boolean isReport = true;
        if (v.getId() == R.id.txtv_camp_count) {
            clickedBoothNo = "0";
        } else if (v.getId() == R.id.txtv_GH_count) {
            clickedBoothNo = "1";
        } else if (v.getId() == R.id.txtv_PH_count) {
            clickedBoothNo = "2";
        } else if (v.getId() == R.id.txtv_booth_member_count) {
            clickedBoothNo = "3";
        } else if (v.getId() == R.id.txtv_polling_count) {
            clickedBoothNo = "4";
        } else {
            isReport = false;
        }

        if (clickedBoothNo != null) {
            handleRepresentativeClick(v, clickedBoothNo, isReport);
        }

    }

    private void handleRepresentativeClick(View v, String clickedBoothNo, boolean isReport) {
        TextView textView = (TextView) v;
        // A count of "0" leads to the add-representative screen; any other count loads the
        // existing names for that role.
        if (textView.getText().toString().equals("0")) {
            Intent intent = new Intent(this, AddRepresentativeNewActivity.class);
            intent.putExtra("10", acNo);
            intent.putExtra("11", partNO);
            intent.putExtra("15", clickedBoothNo);
            intent.putExtra("REPORT", isReport);
            // Candidate role "2" may add to any part without the part check.
            if (cRoleId.equals("2")) {
                startActivity(intent);
            } else {
                listPartNo = new ArrayList<>();
                // A stored value such as "5,7,9" gives the list ["5","7","9"]; a null, empty or
                // "0" value falls back to every part number for acNo from al_acpart.
                if (sharedClass.getRepPart() != null && !sharedClass.getRepPart().equals("") && !sharedClass.getRepPart().equals("0")) {
                    String partNoList[] = sharedClass.getRepPart().split(",");
                    // split drops trailing empty strings, so a value made only of commas gives an
                    // empty array and also falls back to al_acpart.
                    if (partNoList.length > 0) {
                        listPartNo = Arrays.asList(partNoList);
                    } else {
                        for (int i = 0; i < al_acpart.size(); i++) {
                            listPartNo.add(al_acpart.get(i).getPart_no());
                        }
                    }
                } else {
                    for (int i = 0; i < al_acpart.size(); i++) {
                        listPartNo.add(al_acpart.get(i).getPart_no());
                    }
                }

                // Matching uses exact string equality, so a stored "07" does not allow part "7".
                if (listPartNo != null) {

                    // only parts assigned to the user may get a new representative
                    if (listPartNo.contains(partNO)) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "This Part no: " + partNO + " is not assign to you.", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(this, "This Part no: " + partNO + " is not assign to you.", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            // The tapped role's representatives replace the RecyclerView content through
            // onDownloadSuccess1.
            downloadName(clickedBoothNo);
        }
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object selected_object, int objVal) {

        // Rows from the member list report id 1 and rows from the voter list report id 2; each
        // stores the row's mobile number before the sheet opens, because onButtonClicked reads
        // rep_mobile.
        if (recycler_id == 1) {
            rep_mobile = ((MembersCountBean.ResponseData) selected_object).getRepresentativeMobileNo();
            BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
        } else if (recycler_id == 2) {
            rep_mobile = ((VotersBean.Voter) selected_object).getVoterMobileNo();
            BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
        }
    }

    @Override
    public void onButtonClicked(int view_id) {
        // rep_mobile is set by onRecyclerItemClicked before the sheet opens from this screen; an
        // empty string shows the no-number toast.
        if (!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDownloadSuccess2(List<VotersBean.Voter> responseData) {
        // Voter results replace whatever list was shown before.
        frame.setVisibility(View.VISIBLE);
        setSurveyAdapter(responseData);
    }

    @Override
    public void onDownloadNoData() {

    }

    @Override
    public void onDownloadNoData1() {

    }

    @Override
    public void onDownloadNoData2() {

    }

    @Override
    public void onDownloadFailed() {

    }

    @Override
    public void onDownloadFailed1() {

    }

    @Override
    public void onDownloadFailed2() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database connection opened in initView.
        adapter.close();
    }


}
