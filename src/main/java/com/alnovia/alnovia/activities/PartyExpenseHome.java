/*
 * Hosts a three-tab screen whose pages come from PartyExpenseAdpter in a ViewPager, with the tabs
 * and pager kept in step in both directions. onCreate reads the registration record once to fill
 * the election program, district and local body ids that a later download needs. The options menu
 * either opens one of three download screens or starts an expense-type download that reports back
 * through the handler field, whose message codes may start a further download or show a result
 * dialog. Back first returns to the first tab, then leaves for CandidateUserActivity with a
 * cleared task.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.PartyExpenseAdpter;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JavaDailyExpenceWebServices;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class PartyExpenseHome extends AppCompatActivity {

    /**
     * Obtained via getInstance and handed to the download tasks along with the handler, so they
     * can store what they fetch.
     */
    DBAdapter dbAdapter;
    /**
     * Set to this activity in onCreate; the handler builds its dialogs with it, so it must be set
     * before any download can report back.
     */
    Context context;
    /**
     * These three ids come from the registration record in onCreate and are passed only to the
     * standard-rate download started from the handler.
     */
    private String electionpid;
    private String localBodyID, cDistrict;

    /**
     * Kept as a field because the tab listener and onBackPressed both move it after onCreate
     * returns.
     */
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_expense_home);
        dbAdapter = DBAdapter.getInstance(this);
        context = this;


        // The registration row is read once here, so later changes to it are not seen until the
        // activity is recreated; only code 11 in the handler reads it again.
        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
        electionpid = appRegistrationBeens.getElectionProgramid();
        cDistrict=appRegistrationBeens.getCDISTRICT();
        // Keeps the text before the first hyphen, so "12-Name" gives "12"; a value with no hyphen
        // is kept whole.
        localBodyID=appRegistrationBeens.getCLOCALBODYNAME().split("-")[0];

        // 16 is ActionBar.DISPLAY_SHOW_CUSTOM, the option that lets the custom title layout set on
        // the next line replace the default title.
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(" Expense"));
        tabLayout.addTab(tabLayout.newTab().setText(" Fund"));
        // The adapter below is given getTabCount, 3 here, so adding or removing a tab also changes
        // the number of pages.
        tabLayout.addTab(tabLayout.newTab().setText(" Expense On Candidate"));


        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.pager);

        PartyExpenseAdpter partyExpenseAdpter = new PartyExpenseAdpter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(partyExpenseAdpter);

        // Swiping moves the tab indicator, and the listener below moves the pager when a tab is
        // tapped; without both, tabs and pages would drift apart.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.partyexpense, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch is a separate if rather than else-if, which works because a menu item has
        // one id; every selection still falls through to the superclass call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_DownloadRepresentativeData) {
            Intent intent = new Intent(PartyExpenseHome.this, DownloadpartyExpenseList.class);
            startActivity(intent);
        }
        if (id == R.id.action_DownloadpartyFundData) {
            Intent intent = new Intent(PartyExpenseHome.this, DownloadPartyFundList.class);
            startActivity(intent);
        }
        if (id == R.id.action_DownloadPartyExpData) {
            Intent intent = new Intent(PartyExpenseHome.this, DownloadPartyExpList.class);
            startActivity(intent);
        }


        if (id == R.id.action_download_expense) {
            // This item runs a background download; its outcome arrives later as a message code on
            // handler rather than as a return value.
            new JavaDailyExpenceWebServices.downloadExpenceTypeTask(context, 27, dbAdapter, handler).execute();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // From any tab but the first, Back jumps to tab 0 without animation instead of leaving.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, false);
        } else {
            Intent intent = new Intent(PartyExpenseHome.this, CandidateUserActivity.class);

            // NEW_TASK with CLEAR_TASK empties the task before CandidateUserActivity starts, so
            // Back from there cannot return to this screen or the ones beneath it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }


    /**
     * A Handler built without a Looper binds to the thread that creates it. Because this field is
     * set during activity construction, messages run on the UI thread, which is what lets the
     * dialogs below be shown. Codes 1 and 2 start further downloads; the other codes show a
     * dialog. A screen closed or turned before the answer came has no window for them, so it
     * takes no code.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing() || isDestroyed()) return;
            // Each code is tested in its own if, so exactly one block runs for a listed code and
            // any other code does nothing.
            int code = msg.what;
            if (code == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Try Again...");
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });
                builder.create().show();

            }
            if (code == 2) {

                // Passing the same handler means this download's result also comes back here as a
                // code, so downloads can be chained by the codes they send.
                new JavaDailyExpenceWebServices.downloadStandardRateTask(context, electionpid, cDistrict,localBodyID,dbAdapter, handler).execute();
            }
            if (code == 1) {

                // Starts the same expense-type download as the menu item, with the same arguments,
                // so its result re-enters this handler.
                new JavaDailyExpenceWebServices.downloadExpenceTypeTask(context, 27, dbAdapter, handler).execute();
            }
            if (code == 5) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Starting a fresh instance and finishing this one rebuilds the
                                // tabs, so their pages are created again after the download.
                                Intent intent=new Intent(PartyExpenseHome.this,PartyExpenseHome.class);
                                startActivity(intent);
                                finish();


                            }
                        });
                builder.create().show();
                System.out.println("sub expense head download successfully");
            }
            if (code == 3) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Upload  Failed Try Again...");
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });
                builder.create().show();

            }
            if (code == 6) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Failed To upload");
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });
                builder.create().show();

            }
            if (code == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data not available...");
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();

            }
            if (code == 11) {
                // Reads the registration row at message time so the dialog shows the number stored
                // at that moment.
                AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
                String mobileno = appRegistrationBeens.getMobileNumber();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("You have registered with " + mobileno + ". This number is not used while filling nomination, so you cannot use this menu");
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.cancel();
                                // The user is sent to CandidateUserActivity and this screen
                                // closes, so the menu cannot be used again from here.
                                Intent intent = new Intent(context, CandidateUserActivity.class);
                                context.startActivity(intent);
                                finish();

                            }
                        });
                builder.create().show();

            }
            if (code == 12) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unauthorised Access...");
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Same exit as code 11; unlike onBackPressed it sets no task
                                // flags, so earlier screens stay on the stack.
                                Intent intent=new Intent(context,CandidateUserActivity.class);
                                context.startActivity(intent);
                                finish();
                            }
                        });
                builder.create().show();

            }
            if (code == 20) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unable To Download Data Try Again...");
                // This dialog closes with dismiss through a button labelled Cancel; closing it
                // leaves the screen as it was.
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    };
}
