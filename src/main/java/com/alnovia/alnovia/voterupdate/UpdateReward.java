/*
 * Shows a dialog for attaching one reward to every voter ticked in a shared list, then writes
 * those choices to the local database off the main thread. The constructor captures the user's and
 * reference mobile numbers. setReward loads the rewards into a spinner whose listener keeps the
 * chosen server id and name in fields. The OK handler reads those fields, copies each ticked voter
 * into a new bean carrying the reward and both numbers, and inserts the batch. On success it
 * reports the reward name through the callback.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.rewards.ActivityRewardList;
import com.alnovia.alnovia.rewards.RewardData;
import com.alnovia.alnovia.rewards.RewardDataSource;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Holds the activity, the database adapter and the caller's voter list; the list's isBox flags
 * decide which voters get the reward.
 */
public class UpdateReward {

    Activity activity;
    DBAdapter adapter;
    /**
     * Same list object the caller passed in, scanned only when OK is pressed, so ticks made after
     * construction are included.
     */
    private ArrayList<Countrybean> countryList;
    private List<RewardData> rewardList;
    /**
     * Written by the spinner listener and read by the OK handler and the worker thread; null until
     * a selection event fires, "" when the placeholder row is chosen.
     */
    private String selectedRewardId;
    private String selectedRewardName;
    private String userMno;
    private String refMno;
    private PreferenceHelper preferenceHelper;
    private String localBody;
    private String warNo;
    OnUpdateReward onUpdateReward;
    AppRegistrationBeens appRegistrationBeens;

    /**
     * appRegistrationBeens must be non-null and must return a non-null reference number, since
     * equals is called on it directly.
     */
    public UpdateReward( Activity activity, DBAdapter adb, ArrayList<Countrybean> strrows, AppRegistrationBeens appRegistrationBeens, OnUpdateReward onUpdateReward) {
        this.activity = activity;
        this.adapter = adb;
        this.countryList = strrows;
        this.onUpdateReward = onUpdateReward;
        this.appRegistrationBeens = appRegistrationBeens;
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        // A reference number of "0" means none, so the user's own number stands in; for example,
        // user number U with reference "0" stores U in both fields.
        if (refMno.equals("0")) {
            refMno = userMno;
        }
        preferenceHelper = new PreferenceHelper(activity);
        localBody = preferenceHelper.getLocalBody();
        warNo = preferenceHelper.getWardNo();
    }

    public void setReward() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent because AlertDialog.setView attaches it later.
        View viewiii = (inflater.inflate(R.layout.set_reward, null));

        Spinner rewartxt = viewiii.findViewById(R.id.rewartxt);
        ImageView imgAddReward = viewiii.findViewById(R.id.img_add_reward);
        RewardDataSource dataSource = new RewardDataSource(activity);
        // Rewards are reloaded from the data source each time the dialog opens, so rewards added
        // through the add button appear only on a later call.
        rewardList = dataSource.getAllRewards();
        populateRewardSpinner(rewartxt, rewardList);
        // Opens the reward list screen on top; the spinner in this dialog is not refreshed when
        // the user returns.
        imgAddReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addRewardIntent = new Intent(activity, ActivityRewardList.class);
                activity.startActivity(addRewardIntent);
            }
        });
        AlertDialog.Builder alertDialogBuilderthird = new AlertDialog.Builder(activity);
        alertDialogBuilderthird.setIcon(R.drawable.color).setTitle("Set Reward:")
                .setView(viewiii)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rejects three forms of no selection: null (no selection event yet), ""
                        // (placeholder row chosen) and a server id of "0".
                        if (selectedRewardId == null || selectedRewardId.isEmpty() || selectedRewardId.equals("0")) {
                            Toast.makeText(activity, "Please select a reward", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // This first pass only gathers ticked ids, so an empty selection is
                        // rejected before any progress dialog or thread starts.
                        ArrayList<String> createdidArray = new ArrayList<String>();

                        for (int i = 0; i < countryList.size(); i++) {
                            Countrybean voterbean = countryList.get(i);
                            if (voterbean.isBox()) {
                                createdidArray.add(voterbean.getTableid());
                            }
                        }
                        if (createdidArray.size() == 0) {
                            Toast.makeText(activity, "Please select voters", Toast.LENGTH_LONG).show();
                        } else {
                            final ArrayList<Countrybean> finalCreatedidArray = new ArrayList<>();
                            ProgressDialog progressDialog = new ProgressDialog(activity);
                            progressDialog.setMessage("Updating Rewards... Please wait.");
                            // Not cancelable, so the user cannot act on the list while the insert
                            // runs; it is dismissed only from the UI-thread callback below.
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // The database insert runs on a plain background thread, and all UI
                            // work is posted back through runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ArrayList<Countrybean> newList = new ArrayList<>();
                                    for (int i = 0; i < countryList.size(); i++) {
                                        Countrybean voterbean = countryList.get(i);
                                        if (voterbean.isBox()) {
                                            String createdid = voterbean.getTableid();
                                            // Each ticked voter gets a fresh bean holding only the
                                            // fields the insert needs, plus the reward id and both
                                            // mobile numbers, so the caller's beans are not
                                            // changed.
                                            Countrybean newVoterbean = new Countrybean();
                                            newVoterbean.setTableid(createdid);
                                            newVoterbean.setACNOtext(voterbean.getACNOtext());
                                            newVoterbean.setPART_NO(voterbean.getPART_NO());
                                            newVoterbean.setSRNO(voterbean.getSRNO());
                                            newVoterbean.setIDCARD_ID(voterbean.getIDCARD_ID());
                                            newVoterbean.setRewardId(selectedRewardId);
                                            newVoterbean.setUesrmobno(userMno);
                                            newVoterbean.setRefrencemobno(refMno);
                                            newVoterbean.setBoothNo(voterbean.getBoothNo());
                                            newVoterbean.setWardNo(voterbean.getWardNo());
                                            newVoterbean.setLocalBodyMasterId(voterbean.getLocalBodyMasterId());
                                            newList.add(newVoterbean);
                                        }
                                    }
                                    // The whole batch goes in one call, and the result counts as
                                    // success only when it is greater than zero.
                                    long rowId = adapter.insertisRewardUpdatevoterlist(newList);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            // On a zero or negative result the progress dialog
                                            // closes with no callback and no message.
                                            if (rowId > 0) {
                                                onUpdateReward.onUpdateRewardSuccess(selectedRewardName);
                                            }
                                        }
                                    });
                                }
                            }).start();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        AlertDialog alertDialog = alertDialogBuilderthird.create();
        alertDialog.show();
    }

    /**
     * Builds the spinner with a "Select reward" placeholder at position 0, followed by reward
     * names in list order, so spinner position p maps to rewardList index p-1.
     */
    private void populateRewardSpinner(Spinner rewartxt, List<RewardData> rewardList) {
        // With no rewards the spinner gets no adapter and no listener, so the selection fields
        // keep whatever they held before.
        if (rewartxt == null || rewardList.isEmpty()) {
            return;
        }

        List<String> spinnerItems = new ArrayList<>();
        spinnerItems.add("Select reward");
        for (RewardData reward : rewardList) {
            spinnerItems.add(reward.getRewardName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rewartxt.setAdapter(adapter);

        rewartxt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(newactivity.class.getName(), "onItemSelected: " + position);
                // Example: with rewards [A, B], choosing position 2 gives index 1, which sets B's
                // server id and name; position 0 clears both fields.
                if (position > 0) {
                    Log.d(newactivity.class.getName(), "Selected: " + position);
                    position = position - 1;
                    selectedRewardId = rewardList.get(position).getServerid();
                    selectedRewardName = rewardList.get(position).getRewardName();
                    Log.d(newactivity.class.getName(), "selectedRewardId: " + selectedRewardId);
                }else {
                    selectedRewardId = "";
                    selectedRewardName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only the id is cleared here and the name keeps its last value, but OK rejects
                // the empty id before the name is used.
                selectedRewardId = "";
            }
        });
    }

    public interface OnUpdateReward {
        void onUpdateRewardSuccess(String rewardName);
    }
}
