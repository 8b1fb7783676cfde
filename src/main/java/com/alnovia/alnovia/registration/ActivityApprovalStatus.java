/*
 * Shows whether the registered user has been approved and sends them on once they are. On creation
 * the activity binds its views, reads registration details from the local database and starts a
 * user-info fetch through UserManager. Its listener turns the returned status into one of the On…
 * handlers, which set the title and message. Only an approval also writes to the local database,
 * and the OK button later reads that stored status to choose between callNext and closing the
 * screen.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.apis.UserInfoData;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityApprovalStatus extends AppCompatActivity implements OnRequestApprove {
    DBAdapter dbAdapter;
    Button okButton;
    TextView messageText;
    TextView tvTitle;
    TextView txtv_start_over;
    private AppRegistrationBeens regDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_approval_status);
        // EdgeToEdge lets the layout draw behind the system bars, so the root view is padded by
        // the bar insets to keep content visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        dbAdapter = DBAdapter.getInstance(this);
        okButton = findViewById(R.id.okButton);
        messageText = findViewById(R.id.messageText);
        tvTitle = findViewById(R.id.tvTitle);
        txtv_start_over = findViewById(R.id.txtv_start_over);
        Utility.getImei(ActivityApprovalStatus.this);
        txtv_start_over.getPaint().setUnderlineText(true);
        regDetails =dbAdapter.getAppRegiData();
        final SharedPreferences prefs = getSharedPreferences("firebase", Context.MODE_PRIVATE);
        prefs.getString("regId", null);
        // The fetch starts on every creation and its callbacks write to messageText and tvTitle,
        // so those views must already be bound above this call.
        callRegisterApi();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read from the database, not from the callback, so it reflects the
                // update made in OnApproveSuccess; any value other than 1 just closes the screen.
                dbAdapter.open();
                int status=dbAdapter.getUserApprovalStatus();
                if (status == 1) {
                    callNext();
                }else {
                    finish();
                }
            }
        });

        txtv_start_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start-over link delegates entirely to ActivityNewHome.logoutnew with this
                // activity as context.
                ActivityNewHome.logoutnew(ActivityApprovalStatus.this);

            }
        });

    }

    private void callNext() {

        dbAdapter.open();
        PreferenceHelper preferenceHelper=new PreferenceHelper(this);
        int status=dbAdapter.getUserApprovalStatus();
        // A stored status of 0 relaunches this same screen and finishes the current instance.
        if (status == 0) {
            Log.d(MainActivity.class.getName(), "not approved");
            startActivity(new Intent(this, ActivityApprovalStatus.class));
            finish();
        }else {

            String mobile = dbAdapter.getUserMobileNumber();
            String referenceNumber = dbAdapter.getReferanceNumber();

            // When the mobile number equals the reference number, a local body must be selected
            // before any home or copy routing happens.
            if (mobile.equals(referenceNumber)) {
                if (!preferenceHelper.isLocalBodySelected()) {
                    startActivity(new Intent(this, ActivityLocalBodySetting.class));
                    finish();
                }else {
                    // If the database version matches the version kept in preferences, the user
                    // goes to ActivityNewHome; otherwise ActivityCopyDb runs first.
                    int id=dbAdapter.getDatabaseVersion();
                    int preId=preferenceHelper.getCurrentVersion();
                    if(id==preId){
                        startActivity(new Intent(this, ActivityNewHome.class));
                        finish();
                    }else {
                        startActivity(new Intent(this, ActivityCopyDb.class));
                        finish();
                    }
                }

            } else {
                // A user whose mobile differs from the reference number skips the local-body check
                // but gets the same version comparison.
                int id=dbAdapter.getDatabaseVersion();
                int preId=preferenceHelper.getCurrentVersion();
                if(id==preId){
                    startActivity(new Intent(this, ActivityNewHome.class));
                    finish();
                }else {
                    startActivity(new Intent(this, ActivityCopyDb.class));
                    finish();
                }

            }
        }

    }



    private void callRegisterApi() {
        UserManager repository = new UserManager(ActivityApprovalStatus.this, new OnUserInfoFetchedListener() {
            @Override public void onUserInfoUnauthorized() {}
            @Override
            public void onUserInfoFetched(UserInfoData userInfoData, int appstatus) {
                // Status 1 means approved, 2 rejected, 0 pending and 3 blocked; any other value
                // leaves the screen text unchanged.
                if (appstatus == 1) {
                    String partsno = "";
                    // Part numbers are joined with commas and no leading comma, e.g. [12, 45, 7]
                    // gives "12,45,7", and an empty list gives "".
                    for (int i = 0; i < userInfoData.getPartNumbers().size(); i++) {
                        if (partsno.equals("")) {
                            partsno = partsno + String.valueOf(userInfoData.getPartNumbers().get(i));
                        } else {
                            partsno = partsno + "," + String.valueOf(userInfoData.getPartNumbers().get(i));
                        }
                    }
                    // A ban overrides an approved status: the ban text is shown and
                    // OnApproveSuccess is not called, so no approval is stored.
                    if(userInfoData.isBanned()){
                        OnBanned(getString(R.string.banned));
                    }else {
                            OnApproveSuccess(appstatus, partsno);
                    }
                } else if (appstatus == 2) {
                    OnRejected(getString(R.string.reject_));
                } else if (appstatus == 0) {
                    OnApprovePending();
                } else if (appstatus == 3) {
                    OnBlocked(getString(R.string.blocked_));
                }
            }

            // A failed fetch, like an unauthorized one, changes nothing, so the screen keeps its
            // layout text.
            @Override
            public void onUserInfoFetchFailed(String msg) {
            }

            @Override
            public void onUserRoleChangeInfoFetched(UserInfoData user, int status) {
                if (status == 1) {
                    String partsno = "";
                    for (int i = 0; i < user.getPartNumbers().size(); i++) {
                        if (partsno.equals("")) {
                            partsno = partsno + String.valueOf(user.getPartNumbers().get(i));
                        } else {
                            partsno = partsno + "," + String.valueOf(user.getPartNumbers().get(i));
                        }
                    }
                    if(user.isBanned()){
                        OnBanned(getString(R.string.banned));
                    }else {
                        OnApproveSuccess(status, partsno);
                    }
                } else if (status == 2) {
                    OnRejected(getString(R.string.reject_));
                } else if (status == 0) {
                    OnApprovePending();
                } else if (status == 3) {
                    OnBlocked(getString(R.string.blocked_));
                }
            }

            @Override
            public void onUserBanned() {
                OnBanned(getString(R.string.banned));
            }
        });
        repository.fetchUserInfo();
    }

    @Override
    public void OnApproveSuccess(int Status, String partNo) {
        // With no part numbers only the approval text is shown; otherwise it becomes the approval
        // text, a period, a newline, the assigned-part text and the joined list, such as
        // "...approved.\n...12,45,7".
        if(partNo.isEmpty()){
            messageText.setText(getString(R.string.your_have_been_approved));
        }else {
            messageText.setText(getString(R.string.your_have_been_approved) + "." +
                    "\n" + getString(R.string.you_have_been_assigned_part_no) + partNo);
        }
        tvTitle.setText(getString(R.string.your_have_been_approved));
        dbAdapter.open();
        // Storing the approval here is what lets a later OK tap read status 1 and continue into
        // callNext.
        dbAdapter.updateUserApprovalStatus();
    }

    @Override
    public void OnApprovePending() {
        messageText.setText(getString(R.string.you_are_not_added_still));
        tvTitle.setText(getString(R.string.your_approval_is_pending));
    }
    /**
     * Blocked, rejected and banned results only set text and store nothing, so a later OK tap sees
     * the old stored status.
     */
    public void OnBlocked(String static_text) {
        messageText.setText(getString(R.string.you_are_not_added_still));
        tvTitle.setText(static_text);
    }
    public void OnRejected(String Reject) {
        messageText.setText(getString(R.string.you_are_not_added_still));
        tvTitle.setText(Reject);
    }
    public void OnBanned(String banned) {
        messageText.setText(getString(R.string.banned_descr));
        tvTitle.setText(banned);
    }
}
