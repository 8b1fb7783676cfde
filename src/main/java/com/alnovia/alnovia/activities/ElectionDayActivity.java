/*
 * Election-day menu screen whose cards each open another activity, gated by a numeric designation
 * code stored as a string. onCreate caches the code from DBAdapter.getdesignatiion, styles the
 * action bar, and calls getIdsOfWidgets. That method binds all eleven cards to this touch listener
 * and hides three cards for codes "14" to "16". onTouch reacts only to ACTION_DOWN and branches on
 * the touched view's id. Most gates read the cached code, but the pre-poll card and the card
 * hiding call getUserDesignation instead. Pressing back picks a home screen by login type.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

public class ElectionDayActivity extends AppCompatActivity implements View.OnTouchListener {
    CardView cardPrePollActivity, cardPollingData, cardEmergencyServices, cardDashboard, card_voter_count, card_avail_material, card_material_req, cardElectionStatusDashboard;
    CardView card_polling_report, card_electionActivityReport;
    CardView card_pollinf_Result;
    DBAdapter dbAdapter;
    /**
     * Starts as an empty string so that it matches no code before onCreate replaces it. The
     * onTouch gates compare it against fixed codes such as "24" or "5".
     */
    String designation = "";
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_day);
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        // Replaces the default title with the custom_show_title layout and paints the bar with a
        // fixed blue. getSupportActionBar must return a bar, which depends on the activity theme.
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Read once here. A designation that changes in the database while this screen is open is
        // not seen by the branches that use this field.
        designation = dbAdapter.getdesignatiion();
        // Must come after setContentView, since it looks up the card views in that layout.
        getIdsOfWidgets();
    }

    /**
     * Looks up the eleven cards, registers this activity as the touch listener for each, and then
     * applies the visibility rule for designations "14" to "16".
     */
    public void getIdsOfWidgets() {
        cardPrePollActivity = findViewById(R.id.card_pre_poll_activity);
        cardPollingData = findViewById(R.id.card_polling_data);
        cardEmergencyServices = findViewById(R.id.card_emergency_services);
        cardDashboard = findViewById(R.id.card_dashboard);
        card_polling_report = findViewById(R.id.card_polling_report);
        card_electionActivityReport = findViewById(R.id.card_electionActivityReport);
        cardElectionStatusDashboard = findViewById(R.id.card_election_status_dashboard);
        card_voter_count = findViewById(R.id.card_voter_count);
        card_avail_material = findViewById(R.id.card_avail_material);
        card_material_req = findViewById(R.id.card_material_req);
        card_pollinf_Result = findViewById(R.id.card_pollinf_Result);

        cardPrePollActivity.setOnTouchListener(this);
        cardPollingData.setOnTouchListener(this);
        cardEmergencyServices.setOnTouchListener(this);
        cardDashboard.setOnTouchListener(this);
        cardElectionStatusDashboard.setOnTouchListener(this);
        card_polling_report.setOnTouchListener(this);
        card_electionActivityReport.setOnTouchListener(this);
        card_voter_count.setOnTouchListener(this);
        card_avail_material.setOnTouchListener(this);
        card_material_req.setOnTouchListener(this);
        card_pollinf_Result.setOnTouchListener(this);

        // Codes "14", "15" and "16" lose the voter-count, available-material and material-required
        // cards, and the other eight cards stay. The check calls getUserDesignation, not the
        // cached designation field, and calls it once per comparison.
        if (dbAdapter.getUserDesignation().equals("14") || dbAdapter.getUserDesignation().equals("15") || dbAdapter.getUserDesignation().equals("16")) {
            card_voter_count.setVisibility(View.GONE);
            card_avail_material.setVisibility(View.GONE);
            card_material_req.setVisibility(View.GONE);
        }


    }

    /**
     * The default back handling finishes the activity first. The checks then run in order, so a
     * user who is both a government user and a leader goes to GovernmentUserActivity. Both the
     * logged-in case and the fall-through case open HomePage.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (dbAdapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(this, GovernmentUserActivity.class));
            finish();
        } else if (dbAdapter.isLeaderLogin()) {
            startActivity(new Intent(this, CandidateUserActivity.class));
            finish();
        } else if (dbAdapter.isLogin()) {
            startActivity(new Intent(this, HomePage.class));
            finish();
        } else {
            startActivity(new Intent(this, HomePage.class));
            finish();
        }
    }

    /**
     * Acting only on ACTION_DOWN means each press starts one action, not one per move or up event.
     * Comparisons use the resource id of the touched view, so every card must keep the id it was
     * looked up by.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            /**
             * card PrePollActivity view
             */
            if (v.getId() == R.id.card_pre_poll_activity) {
                // A null designation gets a separate "no permission" message. Only codes "14",
                // "15" and "16" reach ElectionActivity, with the int extra local_id set to 1.
                if (dbAdapter.getUserDesignation() != null) {
                    if (dbAdapter.getUserDesignation().equals("14") || dbAdapter.getUserDesignation().equals("15") || dbAdapter.getUserDesignation().equals("16")) {
                        startActivity(new Intent(ElectionDayActivity.this, ElectionActivity.class).putExtra("local_id", 1));
                    } else {
                        Toast.makeText(this, "Sorry,You don't have access to this feature", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Sorry,you don't have permission", Toast.LENGTH_SHORT).show();
                }
            }
            /**
             * cardPollingData view
             */
            else if (v.getId() == R.id.card_polling_data) {
                // Codes "24" to "28" are refused first. Of the rest, only "14", "15" and "16" go
                // on, and every other code, including an empty one, gets the same "Access Denied"
                // message.
                if (designation.equals("24") || designation.equals("25") || designation.equals("26") || designation.equals("27") || designation.equals("28")) {
                    Toast.makeText(getApplicationContext(), "Access Denied", Toast.LENGTH_LONG).show();
                } else if (designation.equals("14") || designation.equals("15") | designation.equals("16")) {
                    // Loads the twelve booth-selection values stored in shared preferences to
                    // decide whether a booth has already been chosen.
                    SharedClass sharedClass = new SharedClass(this);
                    String boothNo = sharedClass.loadSharedPrefrences(SharedKeys.newelectionBoothNo);
                    String wardNo = sharedClass.loadSharedPrefrences(SharedKeys.newelectionWardNo);
                    String male = sharedClass.loadSharedPrefrences(SharedKeys.selectBoothMale);
                    String female = sharedClass.loadSharedPrefrences(SharedKeys.selectBoothFemale);
                    String other = sharedClass.loadSharedPrefrences(SharedKeys.selectBoothOther);
                    String localBodyTypName = sharedClass.loadSharedPrefrences(SharedKeys.selectlocalBodyTypName);
                    String localBodyName = sharedClass.loadSharedPrefrences(SharedKeys.selectlocalBodyName);
                    String districtId = sharedClass.loadSharedPrefrences(SharedKeys.selectdistId);
                    String localbodyId = sharedClass.loadSharedPrefrences(SharedKeys.selectlocalbodyId);
                    String localbody = sharedClass.loadSharedPrefrences(SharedKeys.selectLocalbody);
                    String collNamedivNameId = sharedClass.loadSharedPrefrences(SharedKeys.selectcollNamedivNameId);
                    String districtName = sharedClass.loadSharedPrefrences(SharedKeys.selectdistName);
                    // All twelve values must be non-empty to go straight to ElectionData. If any
                    // one is empty, for example no booth has been picked yet, the user goes to
                    // SelectBooth instead. boothNo and wardNo take part in this check but are not
                    // put into the Intent.
                    if (!boothNo.equals("") && !wardNo.equals("") && !male.equals("") && !female.equals("") && !other.equals("") && !localBodyTypName.equals("") && !localBodyName.equals("")
                            && !districtId.equals("") && !localbodyId.equals("") && !localbody.equals("") && !collNamedivNameId.equals("") && !districtName.equals("")) {
                        Intent intent = new Intent(ElectionDayActivity.this, ElectionData.class);
                        intent.putExtra("Male", male);
                        intent.putExtra("Female", female);
                        intent.putExtra("Other", other);
                        intent.putExtra("DistrictId", districtId);
                        intent.putExtra("LocalbodyId", localbodyId);
                        intent.putExtra("Localbody", localbody);
                        // This extra carries the stored collNamedivNameId checked above.
                        intent.putExtra("collNamedivNameId", collNamedivNameId);
                        intent.putExtra("distName", districtName);
                        intent.putExtra("localBodyTypName", localBodyTypName);
                        intent.putExtra("localBodyName", localBodyName);
                        startActivity(intent);
                        // Both paths call finish, so this menu is not left in the back stack under
                        // the next screen.
                        finish();
                    } else {
                        startActivity(new Intent(ElectionDayActivity.this, SelectBooth.class));
                        finish();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Access Denied", Toast.LENGTH_LONG).show();
                }

            }
            /**
             * cardEmergencyServices view
             */
            else if (v.getId() == R.id.card_emergency_services) {
                // Only codes "24" to "28" are blocked here. Every other value, including an empty
                // one, opens EmegencyReport.
                if (designation.equals("24") || designation.equals("25") || designation.equals("26") || designation.equals("27") || designation.equals("28")) {
                    Toast.makeText(getApplicationContext(), "Access Denied", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(new Intent(ElectionDayActivity.this, EmegencyReport.class));
                }

            }
            /**
             * card dashboard view
             */
            else if (v.getId() == R.id.card_dashboard) {
                // No code opens a screen from this card. Codes "24" to "28" see "access denied",
                // and everyone else sees a "Coming Soon..." message.
                if (designation.equals("24") || designation.equals("25") || designation.equals("26") || designation.equals("27") || designation.equals("28")) {
                    Toast.makeText(getApplicationContext(), "access denied", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                }
            }
            /**
             * cardElectionStatusDashboard view
             */
            else if (v.getId() == R.id.card_election_status_dashboard) {
                // This card, the polling-result card and the two report cards open their screens
                // with no designation check.
                startActivity(new Intent(ElectionDayActivity.this, ElectionStatusDashbaord.class));
            }

            /**
             * card_pollinf_Result view
             */
            else if (v.getId() == R.id.card_pollinf_Result) {
                startActivity(new Intent(ElectionDayActivity.this, ActivityPoolingResult.class));
            }


            /**
             * card_pollinf_Result view
             */
            else if (v.getId() == R.id.card_pollinf_Result) {
                startActivity(new Intent(ElectionDayActivity.this, ElectionCountingReport.class));
            }

            /**
             * card_electionActivityReport view
             */
            else if (v.getId() == R.id.card_polling_report) {
                // Booth polling: a leader marks voters on the voter list, an officer enters a
                // booth's voted serials after choosing the booth.
                startActivity(new Intent(ElectionDayActivity.this, dbAdapter.isLeaderLogin() ? PoliticalParty_ElectionDataActivity.class : BoothSelection.class));
            }
            else if (v.getId() == R.id.card_electionActivityReport) {
                // Opens ActivityPollingReportDashboard for any user, without finishing this menu.
                startActivity(new Intent(ElectionDayActivity.this, ActivityPollingReportDashboard.class));
            }
            /**
             * card_voter_count view
             */
            else if (v.getId() == R.id.card_voter_count) {
                // Only codes "11", "12" and "20" open AddCandidateResultHome, with local_id set to
                // 1. This card is already hidden for codes "14" to "16".
                if (designation.equals("11") || designation.equals("12") || designation.equals("20")) {
                    startActivity(new Intent(ElectionDayActivity.this, AddCandidateResultHome.class).putExtra("local_id", 1));
                } else {
                    Toast.makeText(getApplicationContext(), "Access Denied", Toast.LENGTH_LONG).show();
                }
            }
            /**
             * card_material_req view
             */
            else if (v.getId() == R.id.card_material_req) {
                // Material screens are limited to designation codes "5" and "6". Any other code
                // gets the long message.
                if (designation.equals("5") || designation.equals("6")) {
                    startActivity(new Intent(ElectionDayActivity.this, MaterialRequiredList.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Access Denied, This module will available only in collector and collector staff login", Toast.LENGTH_LONG).show();
                }
            }
            /**
             * card_avail_material view
             */
            else if (v.getId() == R.id.card_avail_material) {
                // Uses the same "5" or "6" rule as the material-required card, but opens
                // MaterialAvailListActivity.
                if (designation.equals("5") || designation.equals("6")) {
                    startActivity(new Intent(ElectionDayActivity.this, MaterialAvailListActivity.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Access Denied, This module will available only in collector and collector staff login", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Returning false leaves the touch event unconsumed, so the card's own default touch
        // handling still runs after the branch above.
        return false;
    }
}
