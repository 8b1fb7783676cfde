/*
 * Builds the candidate's home from the login row in the local database: name and role in the
 * header, one click handler for the fixed controls, a navigation drawer that mirrors four of them,
 * and a three-column grid of module tiles. Each tile carries a numeric id. A tap goes through
 * onItemClick, which asks screenOf for the target class and adds extras for some modules before
 * starting it. onClick matches fixed controls by view identity. The drawer reuses onClick by
 * looking up the view whose id equals the menu item's id. sendMesssages is a static helper that
 * other screens can call.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.ActivityDashboard;
import com.alnovia.alnovia.databinding.ActivityCandidateUserBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ModulesAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ModulesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.NeedlyDialogFragment;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.ShowReport;
import com.alnovia.alnovia.registration.ActivityUserProfile;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.Ceo_Links_Activity;

/**
 * Home of a candidate with a legacy (password) login: UserLogin, AppCandidateRegistration, the
 * profile screen and the candidate modules' back buttons come here. The fixed tiles of the layout
 * open daily and party expenses, representatives, results, vision, voters' voice, referrals,
 * public search, KYC, voter-list download, election day, help, videos and customer care
 * (SupportActivity); the tile list (recyclerMenu) holds the candidate modules (nominations,
 * disqualification, reports ..., the SMS campaigns of SMSMessageSendSystem, whose back comes here,
 * the representative reports, the legacy junior screens: the ward roll's voters assigned to juniors
 * and the juniors' work, which read this login's role and roll, and the login's own uploaded
 * profile records (JrProfileListActivity), the plan and constituency
 * profile ActivityUserProfile, which returns here when saved, and the dashboard hub
 * ActivityDashboardANDReport of the representative dashboard, the war room and the team report, and
 * ShowReport's dynamic reports, and ShowVolunteerReport's volunteers under the login's number).
 * "Logout" ends the candidate login and returns to HomePage.
 */
public class CandidateUserActivity extends AppCompatActivity implements OnItemClickListener, View.OnClickListener {

    /**
     * Tile ids must be distinct and each needs a case in screenOf, or its tile does nothing. They
     * need not be consecutive: JR_PROFILES and VOLUNTEER_REPORT sit apart at 48 and 49.
     */
    static final int NOMINATION = 1, NOMINATION_REPORT = 2, DISQUALIFICATION = 3, ELECTION_EXPENSE = 4,
            EXPENSE_REPORT = 5, ELECTION_PROGRAM = 6, PUBLIC_VIGILANCE = 7, KNOW_CANDIDATE = 8,
            EPIC_COUNT = 9, VOTING_RESULT = 10, NEWS = 11, VIDEOS = 12, PROFILE = 13, SMS = 14, REP_REPORT = 15,
            DISQUALIFICATION_NOTICES = 16, DISQUALIFICATION_REPORT = 17, DISQUALIFICATION_APPEALS = 18,
            ASSIGN_RESPONSIBILITY = 19, WORK_TO_JUNIOR = 20, USER_PROFILE = 21, DASHBOARD_REPORT = 22,
            DYN_REPORT = 23;
    static final int JR_PROFILES = 48;
    static final int VOLUNTEER_REPORT = 49;

    /** PublicVigilance's back target for a candidate. */
    static final int VIGILANCE_CANDIDATE = 3;

    ActivityCandidateUserBinding binding;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCandidateUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbAdapter = DBAdapter.getInstance(this);

        binding.toolbarTitle.setText(getString(R.string.candidate));
        AppRegistrationBeens beens = dbAdapter.getAppRegiData();
        // With no registration row, the header keeps the layout's own texts.
        if (beens != null) {
            binding.txtName.setText(beens.getFirstName() + " " + beens.getLastName());
            binding.txtSubRole.setText(beens.getCROLENAME());
        }
        binding.login.setText(getString(R.string.logout));

        // Every view in this array has a matching branch in onClick.
        for (View v : new View[]{binding.linearDaily, binding.DailyExpensesImageView, binding.linearParty,
                binding.linearRepresentaive, binding.Candidateresultimg, binding.myVisionImageView,
                binding.votersVoiceImageView, binding.addReferral, binding.imgAddref, binding.advanceFacilities,
                binding.eciCeoLinearLayout, binding.governmntUserSearchImageView, binding.governmntUserKYCImageView,
                binding.governmntUserDownloadVoterListImageView, binding.electionpollingImageView,
                binding.helpLinearLayout, binding.videoLinearLayout, binding.imgVshare, binding.toolbarOption,
                binding.login, binding.linearVoterListSearch, binding.txtvCustCare}) {
            v.setOnClickListener(this);
        }

        // The toolbar's menu button opens the drawer: the user's name and role over Share, Help,
        // Customer care and Logout, each entry doing what the hub's own control of that id does.
        TextView who = new TextView(this);
        // This is read after the header was filled, so the drawer shows the same name and role, or
        // the layout defaults if there is no login row.
        who.setText(binding.txtName.getText() + "\n" + binding.txtSubRole.getText());
        who.setPadding(48, 48, 48, 24);
        binding.menuNavigation.addHeaderView(who);
        Menu drawer = binding.menuNavigation.getMenu();
        // The menu item ids reuse the ids of the hub's own views. That lets the listener below
        // find the matching view.
        drawer.add(Menu.NONE, R.id.img_vshare, Menu.NONE, R.string.share);
        drawer.add(Menu.NONE, R.id.help_LinearLayout, Menu.NONE, R.string.help);
        drawer.add(Menu.NONE, R.id.txtv_custCare, Menu.NONE, binding.txtvCustCare.getText());
        drawer.add(Menu.NONE, R.id.login, Menu.NONE, R.string.logout);
        binding.menuNavigation.setNavigationItemSelectedListener(item -> {
            binding.myDrawerLayout.closeDrawer(GravityCompat.START);
            // findViewById returns the layout view with that id, which is the same object the
            // binding holds, so the identity checks in onClick match.
            onClick(findViewById(item.getItemId()));
            return true;
        });

        // Three tiles per row.
        binding.recyclerMenu.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerMenu.setAdapter(new ModulesAdapter(modules(), this, this, 0));
    }

    ArrayList<ModulesBean> modules() {
        // The order here is the order of the tiles on screen.
        ArrayList<ModulesBean> list = new ArrayList<>();
        list.add(module(NOMINATION, R.string.candidate_nomination));
        list.add(module(NOMINATION_REPORT, R.string.candidate_nomination_report));
        list.add(module(DISQUALIFICATION, R.string.candidate_disqualification));
        list.add(module(DISQUALIFICATION_NOTICES, R.string.candidate_disqualification_notices));
        list.add(module(DISQUALIFICATION_REPORT, R.string.candidate_disqualification_report));
        list.add(module(DISQUALIFICATION_APPEALS, R.string.candidate_disqualification_appeals));
        list.add(module(ELECTION_EXPENSE, R.string.candidate_election_expense));
        list.add(module(EXPENSE_REPORT, R.string.candidate_expense_report));
        list.add(module(ELECTION_PROGRAM, R.string.select_election_program));
        list.add(module(PUBLIC_VIGILANCE, R.string.candidate_public_vigilance));
        list.add(module(KNOW_CANDIDATE, R.string.candidate_know_your_candidate));
        list.add(module(EPIC_COUNT, R.string.candidate_epic_count));
        list.add(module(VOTING_RESULT, R.string.voting_result));
        list.add(module(NEWS, R.string.officer_news));
        list.add(module(VIDEOS, R.string.officer_live_videos));
        list.add(module(PROFILE, R.string.candidate_profile));
        list.add(module(SMS, R.string.send_message));
        list.add(module(REP_REPORT, R.string.representative_report));
        list.add(module(ASSIGN_RESPONSIBILITY, R.string.assign_responsibility));
        list.add(module(WORK_TO_JUNIOR, R.string.work_assigned_to_junior));
        list.add(module(JR_PROFILES, R.string.add_junior));
        list.add(module(USER_PROFILE, R.string.user_profile));
        list.add(module(DASHBOARD_REPORT, R.string.dashboard));
        list.add(module(DYN_REPORT, R.string.reports));
        list.add(module(VOLUNTEER_REPORT, R.string.volunteer));
        return list;
    }

    ModulesBean module(int id, int name) {
        ModulesBean bean = new ModulesBean();
        bean.setId(id);
        // All tiles share one icon; only the label differs.
        bean.setImage(R.drawable.ic_activity2);
        bean.setName(getString(name));
        return bean;
    }

    @Override
    public void onItemClick(int id) {
        // An unknown id gives null, and the tap is ignored.
        Class<?> screen = screenOf(id);
        if (screen != null) {
            Intent intent = new Intent(this, screen);
            if (id == VIDEOS) {
                // ActivityLiveVideoStreaming: today's videos, for a candidate ("1" is an officer).
                intent.putExtra("from", "livevideo").putExtra("userId", "2");
            } else if (id == PUBLIC_VIGILANCE) {
                intent.putExtra("id", VIGILANCE_CANDIDATE);
            } else if (id == REP_REPORT && dbAdapter.getAppRegiData() != null) {
                // RepresentativeReportShow: the team added under the candidate's own number.
                AppRegistrationBeens me = dbAdapter.getAppRegiData();
                intent.putExtra("AddUnder", me.getMobileNumber()).putExtra("Name", me.getFirstName() + " " + me.getLastName());
            }
            // Most tiles get no extras and simply start their screen.
            startActivity(intent);
        }
    }

    /** The screen a module tile opens. */
    static Class<?> screenOf(int id) {
        switch (id) {
            case NOMINATION: return NominationForm.class;
            case NOMINATION_REPORT: return NominationReport.class;
            case DISQUALIFICATION: return DisqualificationHome.class;
            case DISQUALIFICATION_NOTICES: return DisqualificationNoticesActivity.class;
            case DISQUALIFICATION_REPORT: return DisqualificationReportActivity.class;
            case DISQUALIFICATION_APPEALS: return ActivityDownloadCloasingDisqualifications.class;
            case ELECTION_EXPENSE: return ElectionExpenseHomeActivity.class;
            case EXPENSE_REPORT: return DownloadDailyExpenseReport.class;
            case ELECTION_PROGRAM: return ElectionProgram.class;
            case PUBLIC_VIGILANCE: return PublicVigilance.class;
            case KNOW_CANDIDATE: return KnowYourCandidate.class;
            case EPIC_COUNT: return EpicCountActivity.class;
            case VOTING_RESULT: return VotingFinalResult.class;
            case NEWS: return CreateNewsNotificationActivity.class;
            case VIDEOS: return ActivityLiveVideoStreaming.class;
            case PROFILE: return UserProfile.class;
            case SMS: return SMSMessageSendSystem.class;
            case REP_REPORT: return RepresentativeReportShow.class;
            case ASSIGN_RESPONSIBILITY: return NotAssignResponsibilityActivity.class;
            case WORK_TO_JUNIOR: return WorkAssignedToJunior.class;
            case JR_PROFILES: return JrProfileListActivity.class;
            case USER_PROFILE: return ActivityUserProfile.class;
            case DASHBOARD_REPORT: return ActivityDashboardANDReport.class;
            case DYN_REPORT: return ShowReport.class;
            case VOLUNTEER_REPORT: return ShowVolunteerReport.class;
            default: return null;
        }
    }

    /**
     * Long presses on tiles are ignored.
     */
    @Override
    public void onLongClick(int position, Object object) {
    }

    @Override
    public void onClick(View v) {
        // The tile and its image are both clickable for daily expenses and for referral, so each
        // pair leads to the same screen.
        if (v == binding.linearDaily || v == binding.DailyExpensesImageView) {
            startActivity(new Intent(this, DailyExpenses.class));
        } else if (v == binding.linearParty) {
            startActivity(new Intent(this, PartyExpenseHome.class));
        } else if (v == binding.linearRepresentaive) {
            startActivity(new Intent(this, ActivityDashboard.class));
        } else if (v == binding.Candidateresultimg) {
            startActivity(new Intent(this, AddCandidateResultHome.class));
        } else if (v == binding.myVisionImageView) {
            // VisionData gets the login's mobile number and full name. With no login row it opens
            // without those extras.
            AppRegistrationBeens me = dbAdapter.getAppRegiData();
            Intent vision = new Intent(this, VisionData.class);
            if (me != null) {
                vision.putExtra("USERMOBILE", me.getMobileNumber())
                        .putExtra("USERNAME", me.getFirstName() + " " + me.getLastName());
            }
            startActivity(vision);
        } else if (v == binding.votersVoiceImageView) {
            startActivity(new Intent(this, VoterVoiceDownloadActivity.class));
        } else if (v == binding.addReferral || v == binding.imgAddref) {
            startActivity(new Intent(this, RefferenceActivity.class));
        } else if (v == binding.advanceFacilities) {
            startActivity(new Intent(this, AdvanceFacilityActivity.class));
        } else if (v == binding.eciCeoLinearLayout) {
            startActivity(new Intent(this, Ceo_Links_Activity.class));
        } else if (v == binding.governmntUserSearchImageView) {
            startActivity(new Intent(this, Search_Activity.class));
        } else if (v == binding.governmntUserKYCImageView) {
            startActivity(new Intent(this, NewKycDeatils1.class));
        } else if (v == binding.governmntUserDownloadVoterListImageView) {
            startActivity(new Intent(this, VoterList_Activity.class));
        } else if (v == binding.linearVoterListSearch) {
            startActivity(new Intent(this, BoothVoterList.class));
        } else if (v == binding.electionpollingImageView) {
            startActivity(new Intent(this, ElectionDayActivity.class));
        } else if (v == binding.helpLinearLayout) {
            startActivity(new Intent(this, HelpMain.class));
        } else if (v == binding.videoLinearLayout) {
            // This goes through the videos tile, so the same candidate extras are added.
            onItemClick(VIDEOS);
        } else if (v == binding.txtvCustCare) {
            startActivity(new Intent(this, SupportActivity.class));
        } else if (v == binding.imgVshare) {
            // The shared text is the app's store address, built from getPackageName(), so it
            // follows the installed application id.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, getString(R.string.share)));
        } else if (v == binding.toolbarOption) {
            binding.myDrawerLayout.openDrawer(GravityCompat.START);
        } else if (v == binding.login) {
            // The candidate login is ended before HomePage starts. finish() removes the hub so
            // Back cannot return to it.
            dbAdapter.leaderUserLogout();
            startActivity(new Intent(this, HomePage.class));
            finish();
        }
    }

    /**
     * Hands the chosen people to the messaging app (action ezee.abhinav.needly.FOO), as the
     * birthday wishes do; without that app the dialog telling to install it is shown.
     */
    public static void sendMesssages(ArrayList<String> mListName, ArrayList<String> mListNumber, Activity mContext) {
        // The database singleton is taken here for the role and login-type lookups below.
        DBAdapter dbAdapter = DBAdapter.getInstance(mContext);
        // Only the numbers list is checked. The names are passed on as given.
        if (mListNumber.isEmpty()) {
            Toast.makeText(mContext, "Please add at least one Voter", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // A custom action combined with an explicit package: if that package is not installed,
            // startActivity throws ActivityNotFoundException, which is caught below.
            Intent intent = new Intent("ezee.abhinav.needly.FOO");
            intent.putExtra("names", mListName);
            intent.putExtra("numbers", mListNumber);
            intent.putExtra("from_vaccination", "21");
            intent.putExtra("role", dbAdapter.getCandidateRole());
            // Payment is asked for every login except a government-user login.
            intent.putExtra("askPayment", !dbAdapter.isGovrenmentUserLogin());
            intent.setPackage("ezee.abhinav.needly");
            // The calling activity's onActivityResult gets the reply under request code 10.
            mContext.startActivityForResult(intent, 10);
        } catch (ActivityNotFoundException e) {
            // The dialog needs a fragment manager, so when the caller is a plain Activity the
            // failure passes silently.
            if (mContext instanceof FragmentActivity) {
                new NeedlyDialogFragment().show(((FragmentActivity) mContext).getSupportFragmentManager(), "show");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only the next press leaves.
        if (binding.myDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.myDrawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
        // finishAffinity also closes the activities below the hub in this task, so the app exits
        // instead of going back to the login screens.
        finishAffinity();
    }
}
