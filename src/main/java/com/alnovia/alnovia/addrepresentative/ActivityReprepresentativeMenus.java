/*
 * Builds a menu of team-management modules and opens the screen for the entry the user taps.
 * onCreate reads the candidate role from DBAdapter and the representative role from SharedClass,
 * adds each ModulesBean only when its role check passes, and gives the list to a ModulesAdapter
 * that reports taps back to onItemClick. Some entries open their screen only when Utility.isPaid
 * passes. Otherwise a DownloadRechargeWallet request is made, and one of the three wallet
 * callbacks below finishes the job, using the tapped number saved in the position field to pick
 * the screen.
 */
package com.alnovia.alnovia.addrepresentative;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityAcPartList;
import com.alnovia.alnovia.activities.ActivityRepresentativeStat;
import com.alnovia.alnovia.activities.ControlChartHomeActivity;
import com.alnovia.alnovia.activities.LocateBoothMenu;
import com.alnovia.alnovia.activities.ManageTeamActivity;
import com.alnovia.alnovia.activities.ShowRepresentativeActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.Utils;
import com.alnovia.alnovia.databinding.ActivityReprepresentativeMenusBinding;
import com.alnovia.alnovia.electionprogram.ActivityElectionProgramList;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ModulesAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ModulesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRechargeWallet;
import com.alnovia.alnovia.sectionAddress.ActivityUpdateSectionAddress;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

/**
 * The activity is passed as the listener both to ModulesAdapter, for taps, and to
 * DownloadRechargeWallet, for wallet results.
 */
public class ActivityReprepresentativeMenus extends AppCompatActivity implements OnItemClickListener, DownloadRechargeWallet.OnDownloadRechargeWallet {
    /**
     * Menu entries in display order, filled once in onCreate and handed to the adapter.
     */
    ArrayList<ModulesBean> al_modules;
    ActivityReprepresentativeMenusBinding binding;
    DBAdapter dbAdapter;
    /**
     * Candidate role from DBAdapter; the value "2" unlocks entries 1 and 3 and is one way to
     * unlock entry 4. It may be null, so every check tests for null before calling equals.
     */
    String cRoleId;

    private SharedClass sharedClass;
    /**
     * Last tapped entry that may need a wallet download; downloadRechargeWalletCompleted reads it
     * back. Cases 1, 2, 3, 5 and 6 set it, while 4 and 7 leave the previous value.
     */
    private int position;

    /**
     * Any exception while styling the toolbar, such as a null action bar, is printed and ignored,
     * so the screen still opens.
     */
    private void addActionBar() {
        try {
            // The title is wrapped in a font tag and parsed by Html.fromHtml so it renders in
            // white.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.team_activity) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reprepresentative_menus);
        dbAdapter = DBAdapter.getInstance(this);
        // cRoleId must be read before the list is built, because the role checks below depend on
        // it.
        cRoleId = dbAdapter.getCandidateRole();

        sharedClass = new SharedClass(this);

        addActionBar();


        // repRole is compared with equals directly here and in entry 4's check, so this code
        // expects SharedClass to return a non-null value.
        String repRole = sharedClass.getRepRole();
        if (repRole.equals("1") || repRole.equals("2") || repRole.equals("3") || repRole.equals("4") || repRole.equals("5") || repRole.equals("0") || repRole.equals("-1")) {

            if (repRole.equals("1") || repRole.equals("0") || repRole.equals("-1") || repRole.equals("3") || repRole.equals("5")) {

            } else if (repRole.equals("4")) {

            }

        }
        al_modules = new ArrayList<>();

        ModulesBean modulesBean = new ModulesBean();
        modulesBean.setId(1);
        modulesBean.setImage(R.drawable.icon_define_election);
        modulesBean.setName(getString(R.string.str_define_election_program));
        // Entry 1, the election program, is listed only for candidate role "2".
        if (cRoleId != null && cRoleId.equals("2")) {
            al_modules.add(modulesBean);
        }

        modulesBean = new ModulesBean();
        modulesBean.setId(2);
        modulesBean.setImage(R.drawable.icon_define_ac_part);
        modulesBean.setName(getString(R.string.str_define_ac_part));

        modulesBean = new ModulesBean();
        modulesBean.setId(3);
        modulesBean.setImage(R.drawable.icon_define_role);
        modulesBean.setName(getString(R.string.str_define_role));

        // Entry 3, define role, is also limited to candidate role "2".
        if (cRoleId != null && cRoleId.equals("2")) {
            al_modules.add(modulesBean);
        }


        modulesBean = new ModulesBean();
        modulesBean.setId(4);
        modulesBean.setImage(R.drawable.icon_add_officials);
        modulesBean.setName(getString(R.string.str_add_officials));
        // Either check is enough: cRoleId "5" with repRole "9" still lists entry 4, while cRoleId
        // "5" with repRole "3" hides it.
        if ((cRoleId != null && cRoleId.equals("2")) || (repRole.equals("0") || repRole.equals("9") || repRole.equals("-1") || repRole.equals("1") || repRole.equals("2"))) {
            al_modules.add(modulesBean);
        }

        // Entries 5 and 7 have no role check and are always listed.
        modulesBean = new ModulesBean();
        modulesBean.setId(5);
        modulesBean.setImage(R.drawable.section_address_wise);
        modulesBean.setName(getString(R.string.section_address_survey));
        al_modules.add(modulesBean);

        modulesBean = new ModulesBean();
        modulesBean.setId(7);
        modulesBean.setImage(R.drawable.graph_new);
        modulesBean.setName(getString(R.string.representative_report));
        al_modules.add(modulesBean);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        ModulesAdapter adapter = new ModulesAdapter(al_modules, this, this, 1);
        binding.recyclerview.setAdapter(adapter);

    }


    @Override
    public void onItemClick(int position) {
        // Cases use the same numbers that onCreate set as module ids. Cases 1, 2 and 6 check
        // payment first, while 3, 4, 5 and 7 open their screen directly.
        switch (position) {
            case 1:
                // Saved before the payment check so that the wallet callbacks know which screen
                // was requested.
                this.position = position;
                if (Utility.isPaid(this,false,false,"3")) {
                    startActivity(new Intent(this, ActivityElectionProgramList.class));
                } else {
                    // When unpaid, the wallet data is requested for the registered reference user
                    // and this device's IMEI. The screen opens only later, from
                    // downloadRechargeWalletCompleted.
                    new DownloadRechargeWallet(this, this,
                            dbAdapter.getAppRegiData().getReferenceUserId(),
                            Utils.getImei(this)).doInBackground();
                }
                break;
            case 2:
                this.position = position;
                if (Utility.isPaid(this,false,false,"3")) {
                    startActivity(new Intent(this, ActivityAcPartList.class));
                } else {
                    new DownloadRechargeWallet(this, this,
                            dbAdapter.getAppRegiData().getReferenceUserId(),
                            Utils.getImei(this)).doInBackground();
                }
                break;
            case 3:
                this.position = position;
                startActivity(new Intent(this, ActivityDefineRole.class));
                break;

            case 4:
                startActivity(new Intent(this, ManageTeamActivity.class));
                break;
            case 5:
                this.position = position;
                startActivity(new Intent(this, ActivityUpdateSectionAddress.class));
                break;
            case 6:
                this.position = position;
                if (Utility.isPaid(this,false,false,"3")) {
                    startActivity(new Intent(this, LocateBoothMenu.class));
                } else {
                    new DownloadRechargeWallet(this, this,
                            dbAdapter.getAppRegiData().getReferenceUserId(),
                            Utils.getImei(this)).doInBackground();
                }
                break;
            case 7:
                startActivity(new Intent(this, ActivityRepresentativeStat.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadRechargeWalletCompleted() {
        // Payment is checked again after the download. For example, tapping entry 2 while unpaid,
        // then receiving a paid result, opens ActivityAcPartList; a saved position of 4 or 7 opens
        // nothing.
        if (Utility.isPaid(this,false,false,"3")) {
            if (position == 1) {
                startActivity(new Intent(this, ActivityElectionProgramList.class));
            } else if (position == 2) {
                startActivity(new Intent(this, ActivityAcPartList.class));
            } else if (position == 3) {
                startActivity(new Intent(this, ActivityDefineRole.class));
            } else if (position == 5) {
                startActivity(new Intent(this, ControlChartHomeActivity.class));
            } else if (position == 6) {
                startActivity(new Intent(this, LocateBoothMenu.class));
            }
        } else ShowRepresentativeActivity.popUp(this,this);
    }

    @Override
    public void downloadRechargeWalletFailed() {
        // A failed download shows the same ShowRepresentativeActivity popup as a download that
        // ends still unpaid.
        ShowRepresentativeActivity.popUp(this,this);
    }

    @Override
    public void downloadRechargeWalletNoData() {
        // An empty result is handled exactly like a failure.
        ShowRepresentativeActivity.popUp(this,this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow acts like the system back button, and the super call still runs
        // for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLongClick(int position, Object object) {

    }

}
