/*
 * Builds the officer home from a data-bound layout with two kinds of tiles. The fixed tiles are
 * handled in onClick, which compares the clicked view with the binding's views. The module tiles
 * come from modules(), shown in a three-column grid whose adapter reports a tile's id back to
 * onItemClick. There, screenOf maps the id to an activity class, and a few ids add extras. The
 * video tile goes through onItemClick too, so both video paths open the same screen with the same
 * extras. Back closes the whole affinity, not just this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityCandidateUser1Binding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ModulesAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ModulesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Home of an election officer (government login): MainActivity, UserLogin and the officer
 * screens' back buttons come here. The fixed tiles of the layout open the public search, KYC,
 * voter-list download, election day, help, video, customer-care (SupportActivity) and election
 * expense (ShowElectionExpense) screens;
 * the tile list (recyclerMenu) holds the officer modules. "Logout" ends the officer login and
 * returns to HomePage.
 */
public class GovernmentUserActivity extends AppCompatActivity implements OnItemClickListener, View.OnClickListener {

    /**
     * Tile ids. They only need to be distinct, because modules() and screenOf match on them; the
     * order of the tiles comes from modules(), not from these numbers.
     */
    static final int ELECTION_DAY = 1, OFFICER_HOME = 2, LOCAL_BODIES = 3, ELECTION_PROGRAM = 4,
            OFFICER_REGISTRATIONS = 5, CANDIDATE_REGISTRATIONS = 6, APP_INSTALLS = 7, EMC_REPORT = 8,
            OBJECTIONS = 9, CONTROL_CHART = 10, NEWS = 11, VIDEOS = 12, WEB_LOGIN = 13,
            PAID_SERVICES = 14, OFFICER_DASHBOARD = 15, GENERAL_OBJECTIONS = 16,
            OBJECTION_REPORT = 17, NOMINATION_FORM_FIELDS = 18, LOCAL_BODY_OBJECTION_REPORT = 19,
            ELECTION_PROGRAM_REPORT = 20, ACTIVE_LOCAL_BODY_REPORT = 21, DISTRICT_OBJECTION_REPORT = 22;
    /**
     * Each constant is used once in modules() and has one case in screenOf. Adding a tile needs
     * all three: a constant, a module() line and a case.
     */
    static final int NOMINATION_CONTACT = 30, DEFINE_VOTERS = 31;
    static final int VOTER_OBJECTION_COUNT = 32, MODIFY_PRINTED_EXPENSE = 33;

    /**
     * Kept as a field because onClick identifies the clicked tile by comparing views taken from
     * it.
     */
    ActivityCandidateUser1Binding binding;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the bound layout and makes its root the content, so every view below is reached
        // through binding.
        binding = ActivityCandidateUser1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbAdapter = DBAdapter.getInstance(this);

        binding.toolbarTitle.setText(getString(R.string.officer_home_title));
        // When there is no registration row, the name and role keep the layout's default text.
        AppRegistrationBeens beens = dbAdapter.getAppRegiData();
        if (beens != null) {
            binding.txtName.setText(beens.getFirstName() + " " + beens.getLastName());
            binding.txtSubRole.setText(beens.getDESIGNATION());
        }
        // The same view acts as the logout button here; onClick logs out when it is tapped.
        binding.login.setText(getString(R.string.logout));

        binding.governmntUserSearchImageView.setOnClickListener(this);
        binding.governmntUserKYCImageView.setOnClickListener(this);
        binding.governmntUserDownloadVoterListImageView.setOnClickListener(this);
        binding.electionpollingImageView.setOnClickListener(this);
        binding.linearVoterListSearch.setOnClickListener(this);
        binding.helpLinearLayout.setOnClickListener(this);
        binding.videoLinearLayout.setOnClickListener(this);
        // All ten fixed views share onClick, which has one branch for each of them.
        binding.login.setOnClickListener(this);
        binding.txtvCustCare.setOnClickListener(this);
        binding.candidateExpense.setOnClickListener(this);

        // Three tiles per row.
        binding.recyclerMenu.setLayoutManager(new GridLayoutManager(this, 3));
        // The activity is passed for both of its roles, Context and OnItemClickListener, so tile
        // taps reach onItemClick.
        binding.recyclerMenu.setAdapter(new ModulesAdapter(modules(), this, this, 0));
    }

    /**
     * The order of the list is the order of the tiles on screen; 26 tiles, one for each constant.
     */
    ArrayList<ModulesBean> modules() {
        ArrayList<ModulesBean> list = new ArrayList<>();
        list.add(module(ELECTION_DAY, R.string.officer_election_day));
        list.add(module(OFFICER_HOME, R.string.officer_home));
        list.add(module(LOCAL_BODIES, R.string.officer_local_bodies));
        list.add(module(ELECTION_PROGRAM, R.string.str_define_election_program));
        list.add(module(ELECTION_PROGRAM_REPORT, R.string.election_program_report));
        list.add(module(ACTIVE_LOCAL_BODY_REPORT, R.string.active_local_body_report));
        list.add(module(OFFICER_REGISTRATIONS, R.string.officer_registration_report));
        list.add(module(CANDIDATE_REGISTRATIONS, R.string.officer_candidate_registrations));
        list.add(module(APP_INSTALLS, R.string.officer_app_installs));
        list.add(module(EMC_REPORT, R.string.officer_emc_report));
        list.add(module(NOMINATION_FORM_FIELDS, R.string.officer_nomination_form_fields));
        list.add(module(OBJECTIONS, R.string.officer_voter_list_objections));
        list.add(module(GENERAL_OBJECTIONS, R.string.officer_general_objections));
        list.add(module(OBJECTION_REPORT, R.string.objection_report_ward_wise));
        list.add(module(LOCAL_BODY_OBJECTION_REPORT, R.string.objection_report_local_body_wise));
        list.add(module(DISTRICT_OBJECTION_REPORT, R.string.objection_report_district_wise));
        list.add(module(CONTROL_CHART, R.string.officer_control_chart));
        list.add(module(NEWS, R.string.officer_news));
        list.add(module(VIDEOS, R.string.officer_live_videos));
        list.add(module(WEB_LOGIN, R.string.officer_web_login));
        list.add(module(PAID_SERVICES, R.string.officer_paid_services));
        list.add(module(OFFICER_DASHBOARD, R.string.dashboard));
        list.add(module(NOMINATION_CONTACT, R.string.report));
        list.add(module(DEFINE_VOTERS, R.string.supporting));
        list.add(module(VOTER_OBJECTION_COUNT, R.string.voters_objection_count));
        list.add(module(MODIFY_PRINTED_EXPENSE, R.string.officer_modify_printed_expense));
        return list;
    }

    /**
     * Every tile gets the same icon. The name is resolved from the string resource when the list
     * is built.
     */
    ModulesBean module(int id, int name) {
        ModulesBean bean = new ModulesBean();
        bean.setId(id);
        bean.setImage(R.drawable.ic_activity2);
        bean.setName(getString(name));
        return bean;
    }

    @Override
    public void onItemClick(int id) {
        // An id with no case gives null, and the tap does nothing.
        Class<?> screen = screenOf(id);
        if (screen != null) {
            Intent intent = new Intent(this, screen);
            if (id == VIDEOS) {
                // ActivityLiveVideoStreaming: today's videos, for an officer ("2" is a candidate).
                intent.putExtra("from", "livevideo").putExtra("userId", "1");
            } else if (id == LOCAL_BODY_OBJECTION_REPORT) {
                // The two report tiles pass their own tile label as the "TXT_TV_REPORT" extra.
                intent.putExtra("TXT_TV_REPORT", getString(R.string.objection_report_local_body_wise));
            } else if (id == ACTIVE_LOCAL_BODY_REPORT) {
                intent.putExtra("TXT_TV_REPORT", getString(R.string.active_local_body_report));
            }
            // Ids with no extras open their screen with a plain intent.
            startActivity(intent);
        }
    }

    /** The screen a module tile opens. */
    static Class<?> screenOf(int id) {
        // A static mapping with no instance state; any id not listed returns null.
        switch (id) {
            case ELECTION_DAY: return ElectionDayActivity.class;
            case OFFICER_HOME: return OfficerHomeActivity.class;
            case LOCAL_BODIES: return DefineBodyHomeActivity.class;
            case ELECTION_PROGRAM: return ElectionProgram.class;
            case ELECTION_PROGRAM_REPORT: return ElectionProgramReport.class; // a program's row: ActivitySelectedElectionReport
            case ACTIVE_LOCAL_BODY_REPORT: return ActiveLocalBodyReportActivity.class;
            case OFFICER_REGISTRATIONS: return OfficerRegistrationReport.class;
            case CANDIDATE_REGISTRATIONS: return TotalCandidateRegistrationReport.class;
            case APP_INSTALLS: return NominationReport.class; // program and body chosen, then SelectReport's app-installs report
            case EMC_REPORT: return EMCReport.class;
            case NOMINATION_FORM_FIELDS: return NominationFormFieldReportActivity.class;
            case OBJECTIONS: return OfficerDownloadVoterListObjection.class;
            case GENERAL_OBJECTIONS: return OfficerDownloadObjection.class;
            case OBJECTION_REPORT: return ObjectionReportWardWiseNew.class;
            case LOCAL_BODY_OBJECTION_REPORT: return VoterObjectionReport.class;
            case DISTRICT_OBJECTION_REPORT: return EpidDistrictObjectionReport.class;
            case CONTROL_CHART: return ControlChartHomeActivity.class;
            case NEWS: return CreateNewsNotificationActivity.class;
            case VIDEOS: return ActivityLiveVideoStreaming.class;
            case WEB_LOGIN: return WebLoginActivity.class;
            case PAID_SERVICES: return SelectActivity.class;
            case OFFICER_DASHBOARD: return SelectElectionProgram.class;
            case NOMINATION_CONTACT: return ActivityReport.class; // a candidate's nominations and number, to call
            case DEFINE_VOTERS: return NotDefineVoterActivity.class; // the ward's voters to colour-mark; DefineVotersActivity the marked
            case VOTER_OBJECTION_COUNT: return VoterListObjectionReportNew.class; // the total count and the objection reports
            case MODIFY_PRINTED_EXPENSE: return ModifyPrintedExpenseActivity.class;
            default: return null;
        }
    }

    /**
     * Long presses on module tiles are ignored.
     */
    @Override
    public void onLongClick(int position, Object object) {
    }

    @Override
    public void onClick(View v) {
        // Each branch matches the view itself, not an id. A view not listed here does nothing.
        if (v == binding.governmntUserSearchImageView) {
            startActivity(new Intent(this, Search_Activity.class));
        } else if (v == binding.governmntUserKYCImageView) {
            startActivity(new Intent(this, NewKycDeatils1.class));
        } else if (v == binding.governmntUserDownloadVoterListImageView) {
            startActivity(new Intent(this, VoterList_Activity.class));
        } else if (v == binding.linearVoterListSearch) {
            startActivity(new Intent(this, BoothVoterList.class));
        } else if (v == binding.electionpollingImageView) {
            // The same screen as the ELECTION_DAY module tile.
            startActivity(new Intent(this, ElectionDayActivity.class));
        } else if (v == binding.helpLinearLayout) {
            startActivity(new Intent(this, HelpMain.class));
        } else if (v == binding.videoLinearLayout) {
            // Goes through onItemClick so the video tile and the VIDEOS module share one intent
            // and the same extras.
            onItemClick(VIDEOS);
        } else if (v == binding.txtvCustCare) {
            startActivity(new Intent(this, SupportActivity.class));
        } else if (v == binding.candidateExpense) {
            startActivity(new Intent(this, ShowElectionExpense.class));
        } else if (v == binding.login) {
            // Ends the officer login, then shows HomePage. finish() takes this screen off the back
            // stack, so back cannot return to it.
            dbAdapter.GovrenmentUserLogout();
            startActivity(new Intent(this, HomePage.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back leaves those screens too instead of returning to them.
        finishAffinity();
    }
}
