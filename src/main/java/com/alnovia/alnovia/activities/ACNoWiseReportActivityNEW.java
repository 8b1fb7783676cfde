/*
 * Shows report counts for one AC number chosen in a searchable spinner, and lets the user drill
 * from those counts into per-part lists and detail screens. On create, the spinner is filled from
 * the local database and preselected from shared preferences, then an AC-wise count download is
 * started; its result fills the count tiles and a summed representative total. Tapping the total
 * or some tiles starts a list download, which arrives through the list callbacks and is shown in
 * the recycler; row taps return through onRecyclerItemClicked and open detail screens. Every
 * download and every navigation reads the AC number by indexing listAcNo with the spinner
 * position, so the two must stay in step.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.TotalRepresentativeCountAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterDOB;
import com.alnovia.alnovia.managementnew.truevoter.api.AcWiseCountBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeCountBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotersBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAssemblyWiseData;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRepresentativeCountData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * The activity is its own listener for the AC-wise download, both representative-count download
 * callbacks, tile clicks and recycler row clicks, so all results and taps come back to the methods
 * below.
 */
public class ACNoWiseReportActivityNEW extends AppCompatActivity implements DownloadRepresentativeCountData.OnRepresentativeDOBCountDownload, View.OnClickListener, DownloadAssemblyWiseData.OnACWiseDownload, TotalRepresentativeCountAdapter.OnRecyclerItemClick, DownloadRepresentativeCountData.OnRepresentativeCountDownload {
    LinearLayout ll_with_no, ll_without_no, ll_without_dob, ll_with_dob, ll_show, ll_campaign_manager, ll_GH, ll_PH, ll_booth_member, ll_polling_member, ll_total_representative, ll_part;
    TextView txtv_without_dob, txtv_without_no, txtv_with_dob, txtv_with_no, txtv_part, txtv_camp_man_count, txtv_GH_count, txtv_PH_count, txtv_booth_member_count, txtv_polling_member_count, txtv_represenative_count;
    SearchableSpinner spinner_acno;
    RecyclerView recyclerView;
    /**
     * boothNo holds the code of the last member tile tapped, "0" to "4", and starts empty; it is
     * sent as extra "15" when a list row with id 3 is tapped.
     */
    String acNo, cRoleId, refMno, userMno, boothNo = "";
    FrameLayout frame;
    private ArrayList<CandidateAcPartBean> al_List;
    SharedClass sharedClass;
    private DBAdapter adapter;
    /**
     * Spinner entries in display order; each spinner position is used directly as an index into
     * this list.
     */
    ArrayList<String> listAcNo;
    /**
     * Part numbers the user may add representatives for; rebuilt on each id 2 row tap.
     */
    List<String> listPartNo;

    /**
     * Order matters: initView assigns the database adapter and shared preferences that the next
     * lines read, and setAcNovalues must fill listAcNo before downloadCount indexes it with the
     * spinner position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acno_wise_report_new);
        acNo = getIntent().getStringExtra("10");
        initView();
        frame.setVisibility(View.GONE);
        cRoleId = adapter.getCandidateRole();
        AppRegistrationBeens regiData = adapter.getAppRegiData();
        // refMno is sent with the AC-wise count and representative count requests.
        userMno = regiData.getMobileNumber();
        refMno = regiData.getRefMobileNumber();
        setAcNovalues();
        // Starts the first AC-wise count download for the preselected spinner entry; the result
        // arrives in ACWiseDownload.
        downloadCount();
        // Choosing another AC number downloads fresh counts and hides frame, so a list from the
        // previous AC number is not left showing.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // getSelectedItem is null when the spinner adapter holds no entries, in which case
                // no download is started.
                if (spinner_acno.getSelectedItem() != null) {
                    downloadCount();
                    frame.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The total-representatives tile downloads the per-part representative list; it uses its
        // own listener rather than the activity's onClick.
        ll_total_representative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadRepCount();
            }
        });
    }

    /**
     * Binds every view, creates the lists, and registers the activity as click listener for the
     * count tiles; it also creates sharedClass and the database adapter, which onCreate needs
     * right after this returns.
     */
    private void initView() {

        txtv_without_dob = findViewById(R.id.txtv_without_dob);
        txtv_without_no = findViewById(R.id.txtv_without_no);
        txtv_with_dob = findViewById(R.id.txtv_with_dob);
        txtv_with_no = findViewById(R.id.txtv_with_no);
        txtv_part = findViewById(R.id.txtv_part);

        spinner_acno = findViewById(R.id.spinner_acno);
        recyclerView = findViewById(R.id.recycler_representative_count);

        ll_total_representative = findViewById(R.id.ll_total_representative);
        txtv_polling_member_count = findViewById(R.id.txtv_polling_member_count);
        txtv_GH_count = findViewById(R.id.txtv_GH_count);
        txtv_PH_count = findViewById(R.id.txtv_PH_count);
        txtv_camp_man_count = findViewById(R.id.txtv_camp_man_count);
        txtv_represenative_count = findViewById(R.id.txtv_represenative_count);
        txtv_booth_member_count = findViewById(R.id.txtv_booth_member_count);
        ll_campaign_manager = findViewById(R.id.ll_campaign_manager);
        ll_GH = findViewById(R.id.ll_GH);
        ll_PH = findViewById(R.id.ll_PH);
        ll_booth_member = findViewById(R.id.ll_booth_member);
        ll_polling_member = findViewById(R.id.ll_polling_member);
        ll_part = findViewById(R.id.ll_part);
        frame = findViewById(R.id.frame);
        ll_without_no = findViewById(R.id.ll_without_no);
        ll_with_no = findViewById(R.id.ll_with_no);
        ll_without_dob = findViewById(R.id.ll_without_dob);
        ll_with_dob = findViewById(R.id.ll_with_dob);
        ll_show = findViewById(R.id.ll_show);
        al_List = new ArrayList<>();
        listPartNo = new ArrayList<>();
        listAcNo = new ArrayList<>();
        ll_campaign_manager.setOnClickListener(this);
        ll_part.setOnClickListener(this);
        ll_PH.setOnClickListener(this);
        ll_GH.setOnClickListener(this);
        ll_polling_member.setOnClickListener(this);
        ll_booth_member.setOnClickListener(this);
        ll_with_dob.setOnClickListener(this);
        ll_without_dob.setOnClickListener(this);
        ll_with_no.setOnClickListener(this);
        ll_without_no.setOnClickListener(this);
        ll_show.setOnClickListener(this);
        sharedClass = new SharedClass(this);
        adapter = DBAdapter.getInstance(this);


    }

    /**
     * Sends the selected AC number and refMno to the AC-wise downloader; the counts come back
     * through ACWiseDownload.
     */
    private void downloadCount() {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        DownloadAssemblyWiseData wiseData = new DownloadAssemblyWiseData(this, this);
        wiseData.downloadACWiseReportCount(spinnerAcno, refMno);
    }

    /**
     * Requests the per-part representative counts for the selected AC number; the list arrives in
     * onDownloadSuccess with a flag that is handed on to the recycler adapter.
     */
    private void downloadRepCount() {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        // The activity is passed for every constructor argument, since it implements both callback
        // interfaces of this downloader.
        DownloadRepresentativeCountData representativeCountData = new DownloadRepresentativeCountData(this, this, this);
        representativeCountData.downloadRepresentativeCount(spinnerAcno, refMno);
    }

    /**
     * Same as downloadRepCount but also sends a member code to downloadMemberCount.
     */
    private void downloadMemberCount(String member) {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        DownloadRepresentativeCountData representativeCountData = new DownloadRepresentativeCountData(this, this, this);
        representativeCountData.downloadMemberCount(spinnerAcno, refMno, member);
    }

    /**
     * Unlike the representative count, the part count request sends only the AC number, without
     * refMno.
     */
    private void downloadPartCount() {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        DownloadRepresentativeCountData representativeCountData = new DownloadRepresentativeCountData(this, this, this);
        representativeCountData.downloadPartCount(spinnerAcno);
    }

    /**
     * Requests the with-DOB list for the selected AC number; voter rows come back through
     * onDownloadDOBSuccess.
     */
    private void downloadDOBCount() {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        DownloadRepresentativeCountData representativeCountData = new DownloadRepresentativeCountData(this, this, this);
        representativeCountData.downloadDOBCount(spinnerAcno);
    }

    /**
     * Requests the without-DOB list for the selected AC number, sending only the AC number.
     */
    private void downloadWithoutDOBCount() {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        DownloadRepresentativeCountData representativeCountData = new DownloadRepresentativeCountData(this, this, this);
        representativeCountData.downloadWithoutDOBCount(spinnerAcno);
    }

    /**
     * Requests the with-number list for the selected AC number, sending only the AC number.
     */
    private void downloadNumberCount() {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        DownloadRepresentativeCountData representativeCountData = new DownloadRepresentativeCountData(this, this, this);
        representativeCountData.downloadWithNumberCount(spinnerAcno);
    }

    /**
     * Requests the without-number list for the selected AC number, sending only the AC number.
     */
    private void downloadWithoutNumberCount() {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        DownloadRepresentativeCountData representativeCountData = new DownloadRepresentativeCountData(this, this, this);
        representativeCountData.downloadWithoutNumberCount(spinnerAcno);
    }


    /**
     * Success callback of the AC-wise download: shows a toast, then fills the tiles from the
     * response.
     */
    @Override
    public void ACWiseDownload(List<AcWiseCountBean.ResponseData> ac_count) {
        Toast.makeText(this, getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        setData(ac_count);
    }

    /**
     * Reads only the first response element, so the list must hold at least one entry; each
     * getter's string is shown as-is in its tile.
     */
    private void setData(List<AcWiseCountBean.ResponseData> ac_count) {
        txtv_without_dob.setText(ac_count.get(0).getNotdobcount());
        txtv_without_no.setText(ac_count.get(0).getNotusermobilecount());
        txtv_with_no.setText(ac_count.get(0).getUsermobilecount());
        txtv_with_dob.setText(ac_count.get(0).getDobcount());
        txtv_part.setText(ac_count.get(0).getPartnocount());
        txtv_camp_man_count.setText(ac_count.get(0).getCampaignManger());
        txtv_PH_count.setText(ac_count.get(0).getPartHead());
        txtv_GH_count.setText(ac_count.get(0).getGroupHead());
        txtv_booth_member_count.setText(ac_count.get(0).getBoothCommiteeMember());
        txtv_polling_member_count.setText(ac_count.get(0).getPollingAgent());
        // The total is the sum of the five role counts, parsed from strings; for example 2, 5, 10,
        // 20 and 3 give 40. A value that is not a plain integer makes parseInt throw
        // NumberFormatException.
        int total_rep = (Integer.parseInt(ac_count.get(0).getCampaignManger())) +
                Integer.parseInt(ac_count.get(0).getPartHead()) +
                Integer.parseInt(ac_count.get(0).getGroupHead()) +
                Integer.parseInt(ac_count.get(0).getBoothCommiteeMember()) +
                Integer.parseInt(ac_count.get(0).getPollingAgent());
        txtv_represenative_count.setText(String.valueOf(total_rep));
    }

    /**
     * Builds a new layout manager and TotalRepresentativeCountAdapter on each call, replacing
     * whatever list the recycler showed; the flag from the download is passed to the adapter
     * unchanged.
     */
    private void setAdapter(List<RepresentativeCountBean.ResponsePart> part, String flag) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        TotalRepresentativeCountAdapter countAdapter = new TotalRepresentativeCountAdapter(this, part, this, flag);
        recyclerView.setAdapter(countAdapter);
    }

    /**
     * Same as setAdapter but for voter rows, using AdapterDOB; both adapters report row taps back
     * to onRecyclerItemClicked.
     */
    private void setAdapter1(List<VotersBean.Voter> part, String flag) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        AdapterDOB countAdapter = new AdapterDOB(this, part, this, flag);
        recyclerView.setAdapter(countAdapter);
    }


    /**
     * The id tells which kind of row was tapped and so how obj must be cast: ids 1 to 4 carry a
     * RepresentativeCountBean.ResponsePart, ids 5 to 8 a VotersBean.Voter. Every branch sends the
     * selected AC number as "10" and the row's part as "11".
     */
    @Override
    public void onRecyclerItemClicked(int id, Object obj, int pos) {


        if (id == 1) {
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            RepresentativeCountBean.ResponsePart part = (RepresentativeCountBean.ResponsePart) obj;
            Intent intent = new Intent(this, ActivityRepresentativeRecords.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", part.getPart());
            startActivity(intent);
        } else if (id == 3) {
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            RepresentativeCountBean.ResponsePart part = (RepresentativeCountBean.ResponsePart) obj;
            Intent intent = new Intent(this, ActivityRepresentativeRecords.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", part.getPart());
            // Opens the records screen in edit mode and passes boothNo, the code of the last
            // member tile tapped, or an empty string if none was tapped yet.
            intent.putExtra("edit", true);
            intent.putExtra("15", boothNo);
            startActivity(intent);
        } else if (id == 4) {
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            RepresentativeCountBean.ResponsePart part = (RepresentativeCountBean.ResponsePart) obj;
            Intent intent = new Intent(this, ActivityRepresentativeRecords.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", part.getPart());
            // Each of ids 4 to 8 adds one different boolean extra, so the records screen knows
            // which list the part came from.
            intent.putExtra("is_from_list", true);
            startActivity(intent);
        } else if (id == 5) {
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            VotersBean.Voter votersBean = (VotersBean.Voter) obj;
            Intent intent = new Intent(this, ActivityRepresentativeRecords.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", votersBean.getPart());
            intent.putExtra("is_from_dob", true);
            startActivity(intent);
        } else if (id == 6) {
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            VotersBean.Voter votersBean = (VotersBean.Voter) obj;
            Intent intent = new Intent(this, ActivityRepresentativeRecords.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", votersBean.getPart());
            intent.putExtra("is_from_without_dob", true);
            startActivity(intent);
        } else if (id == 7) {
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            VotersBean.Voter votersBean = (VotersBean.Voter) obj;
            Intent intent = new Intent(this, ActivityRepresentativeRecords.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", votersBean.getPart());
            intent.putExtra("is_from_number", true);
            startActivity(intent);
        } else if (id == 8) {
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            VotersBean.Voter votersBean = (VotersBean.Voter) obj;
            Intent intent = new Intent(this, ActivityRepresentativeRecords.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", votersBean.getPart());
            intent.putExtra("is_from_without_number", true);
            startActivity(intent);
        } else if (id == 2) {
            // Id 2 opens the add-representative form. The AC's part numbers are loaded from the
            // database first, because they may become the allowed list.
            ArrayList<CandidateAcPartBean> al_list = adapter.getPartNoByAc(spinner_acno.getSelectedItem().toString());
            int acpos = spinner_acno.getSelectedItemPosition();
            String spinnerAcno = listAcNo.get(acpos);
            RepresentativeCountBean.ResponsePart part = (RepresentativeCountBean.ResponsePart) obj;
            Intent intent = new Intent(this, AddRepresentativeNewActivity.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", part.getPart());
            intent.putExtra("REPORT", true);
            // When cRoleId is "2", the form opens for any part with no further check.
            if ("2".equals(cRoleId)) {
                startActivity(intent);
            } else {
                // The allowed parts come from a comma-separated stored value, for example "12,15"
                // gives ["12","15"]; null, empty or "0" means nothing is stored, and every part of
                // the AC is allowed instead.
                String str_partNo = sharedClass.getRepPart();
                if (str_partNo != null && !str_partNo.equals("") && !str_partNo.equals("0")) {
                    String[] array = sharedClass.getRepPart().split(",");
                    // String.split drops trailing empty strings, so a stored value made only of
                    // commas gives a zero-length array and falls back to all parts of the AC.
                    if (array.length > 0) {
                        listPartNo = Arrays.asList(array);
                    } else {
                        listPartNo = new ArrayList<>();
                        for (int i = 0; i < al_list.size(); i++) {
                            listPartNo.add(al_list.get(i).getPart_no());
                        }
                    }
                } else {
                    listPartNo = new ArrayList<>();
                    for (int i = 0; i < al_list.size(); i++) {
                        listPartNo.add(al_list.get(i).getPart_no());
                    }
                }
                if (listPartNo != null) {
                    // Only open the form for parts assigned to this user
                    if (listPartNo.contains(part.getPart())) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "This Part no: " + part.getPart() + " is not assign to you.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "This Part no: " + part.getPart() + " is not assign to you.", Toast.LENGTH_SHORT).show();
                }


            }
        }
    }

    /**
     * A per-part representative list arrived: frame is shown and the recycler is rebuilt from the
     * data and flag.
     */
    @Override
    public void onDownloadSuccess(List<RepresentativeCountBean.ResponsePart> data, String flag) {
        Toast.makeText(this, getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        frame.setVisibility(View.VISIBLE);
        setAdapter(data, flag);
    }

    /**
     * A voter list from a DOB or number download arrived; it is shown through AdapterDOB instead
     * of the representative adapter.
     */
    @Override
    public void onDownloadDOBSuccess(List<VotersBean.Voter> data, String flag) {
        Toast.makeText(this, getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        frame.setVisibility(View.VISIBLE);
        setAdapter1(data, flag);
    }


    /**
     * Builds the spinner entries: the database's own AC number first, when it is non-zero, then
     * each unique AC number from the database. For example 45 with unique ["45","46"] gives
     * ["45","45","46"], so a match always stops at the first occurrence.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        ArrayList<CandidateAcPartBean> al_list = adapter.getUniqueAcNo();
        if (adapter.getACNo() != 0) {
            listAcNo.add(adapter.getACNo() + "");
        }
        for (int i = 0; i < al_list.size(); i++) {
            listAcNo.add(al_list.get(i).getAc_no());
        }
        // The spinner adapter is backed by listAcNo itself, so spinner positions and list indexes
        // line up.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                (this, R.layout.spinner_item, listAcNo);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(spinnerArrayAdapter);
        String spinnerAcno = "";
        int pos = -1;
        // The representative AC from shared preferences is read here but used only in the second
        // search below.
        spinnerAcno = sharedClass.getRepAc();
        String acNo_val = sharedClass.getAcNoVal();
        // The stored AC value is tried first. The fallback lookup below runs only when it has
        // no match.
        for (int i = 0; i < listAcNo.size(); i++) {
            String ac = listAcNo.get(i);
            if (acNo_val.equals(ac)) {
                pos = i;
                break;
            }
        }
        if (pos < 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                String ac = listAcNo.get(i);
                if (spinnerAcno.equals(ac)) {
                    pos = i;
                    break;
                }
            }
        }
        // When neither value matches, pos stays -1 and the spinner keeps its initial entry; a
        // match at index 0 also needs no call, since that entry is already shown.
        if (pos > 0) {
            spinner_acno.setSelection(pos);
        }
    }


    /**
     * Every tile tap first resolves the selected AC number, even for tiles that then only start a
     * download.
     */
    @Override
    public void onClick(View view) {
        int acpos = spinner_acno.getSelectedItemPosition();
        String spinnerAcno = listAcNo.get(acpos);
        Intent intent;
        // The five member tiles share one pattern: open the member count screen with the AC
        // number, the text shown in txtv_part and the tile's code ("0" campaign manager, "1" GH,
        // "2" PH, "3" booth member, "4" polling member), highlight the tapped tile with
        // btn_fix_back and reset the other four to btn_unknown_back.
        if (view.getId() == R.id.ll_campaign_manager) {
            intent = new Intent(this, ActivityViewMemberCount.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", txtv_part.getText().toString());
            intent.putExtra("15", "0");
            startActivity(intent);
            ll_campaign_manager.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            ll_GH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_PH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_booth_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_polling_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            // The tile code is kept in boothNo so a later id 3 row tap can pass it on.
            boothNo = "0";

        } else if (view.getId() == R.id.ll_GH) {
            ll_campaign_manager.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_GH.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            ll_PH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_booth_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_polling_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            intent = new Intent(this, ActivityViewMemberCount.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", txtv_part.getText().toString());
            intent.putExtra("15", "1");
            startActivity(intent);
            boothNo = "1";

        } else if (view.getId() == R.id.ll_PH) {
            intent = new Intent(this, ActivityViewMemberCount.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", txtv_part.getText().toString());
            intent.putExtra("15", "2");
            startActivity(intent);
            boothNo = "2";
            ll_campaign_manager.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_GH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_PH.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            ll_booth_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_polling_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));

        } else if (view.getId() == R.id.ll_booth_member) {
            intent = new Intent(this, ActivityViewMemberCount.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", txtv_part.getText().toString());
            intent.putExtra("15", "3");
            startActivity(intent);
            boothNo = "3";
            ll_campaign_manager.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_GH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_PH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_booth_member.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            ll_polling_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));

        } else if (view.getId() == R.id.ll_polling_member) {
            intent = new Intent(this, ActivityViewMemberCount.class);
            intent.putExtra("10", spinnerAcno);
            intent.putExtra("11", txtv_part.getText().toString());
            intent.putExtra("15", "4");
            startActivity(intent);
            boothNo = "4";
            ll_campaign_manager.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_GH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_PH.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_booth_member.setBackground(getResources().getDrawable(R.drawable.btn_unknown_back));
            ll_polling_member.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));

        } else if (view.getId() == R.id.ll_part) {
            // The part, show and with-DOB tiles start downloads instead of opening a screen; show
            // repeats the AC-wise count download for the current selection.
            downloadPartCount();
        } else if (view.getId() == R.id.ll_show) {
            downloadCount();
        } else if (view.getId() == R.id.ll_with_dob) {
            downloadDOBCount();
        }
        // The without-DOB and with/without-number tiles trigger no action.
    }

    /**
     * A failed list download leaves the screen as it is, with frame keeping its current visibility
     * and no message shown.
     */
    @Override
    public void onDownloadFailed() {

    }

    @Override
    public void onDownloadDOBFailed() {

    }

    /**
     * An empty or failed AC-wise download leaves the tiles showing their previous values.
     */
    @Override
    public void ACWiseDownloadNoData() {

    }

    @Override
    public void ACWiseDownloadFailed() {

    }

    /**
     * A list download with no data changes nothing on screen, so frame keeps whatever list it last
     * showed.
     */
    @Override
    public void onDownloadNoData() {

    }

    @Override
    public void onDownloadDOBNoData() {

    }


}
