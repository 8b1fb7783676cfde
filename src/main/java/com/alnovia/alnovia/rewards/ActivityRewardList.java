/*
 * Keeps one ArrayList shared with the adapter and refills it only from RewardDataSource, so the
 * screen always shows the local table rather than server answers directly. Local rows appear at
 * once; the download then stores the server's rows and triggers a refill. An add stores a row,
 * uploads it and refills whatever the upload's outcome, and the add button appears only when
 * RewardDataSource reports role "2".
 */
package com.alnovia.alnovia.rewards;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.databinding.ActivityAddRewardBinding;
import com.alnovia.alnovia.databinding.ActivityRewardListBinding;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The candidate's rewards (opened from the voter survey's reward picker and from UpdateReward):
 * downloads the team's rewards into reward_data, lists them, and lets the candidate (role 2) add
 * one, which is saved locally first and then uploaded to Auth/add-reward. The screen returns
 * RESULT_OK after a successful add, like ActivitySocietyList.
 */
public class ActivityRewardList extends BaseActivity {

    private static final String TAG = "ActivityRewardList";
    private ActivityRewardListBinding binding;
    private AdapterReward adapterReward;
    /**
     * Handed to AdapterReward by reference; it is cleared and refilled in place, so the adapter
     * never needs a new list.
     */
    private final ArrayList<RewardData> rewardList = new ArrayList<>();
    private RewardDataSource rewardDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRewardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Styling is wrapped in try because getSupportActionBar() returns null for a theme without
        // an action bar; a failure only prints the trace and leaves the default bar.
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.reward) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rewardDataSource = new RewardDataSource(this);

        binding.recyclerViewRewards.setLayoutManager(new LinearLayoutManager(this));
        adapterReward = new AdapterReward(rewardList);
        binding.recyclerViewRewards.setAdapter(adapterReward);
        // Local rows are shown before the network call so the list is filled even offline;
        // fetchRewards refills it again after storing the download.
        showLocalRewards();
        fetchRewards();

        // The role is compared as the string "2"; any other value, including null, hides the add
        // button.
        binding.btnAddReward.setVisibility("2".equals(rewardDataSource.getRole()) ? View.VISIBLE : View.GONE);
        binding.btnAddReward.setOnClickListener(v -> showAddRewardDialog());
    }

    private void showLocalRewards() {
        // Clear followed by addAll keeps the same list object the adapter holds;
        // notifyDataSetChanged redraws every row because no finer change is tracked.
        rewardList.clear();
        rewardList.addAll(rewardDataSource.getAllRewards());
        adapterReward.notifyDataSetChanged();
    }

    private void fetchRewards() {
        String accessToken = "Bearer " + OTPVerification.getAccessToken(this);
        APIClientNew.getClient(this).getRewards(accessToken).enqueue(new Callback<RewardApiResponse>() {
            @Override
            public void onResponse(Call<RewardApiResponse> call, Response<RewardApiResponse> response) {
                RewardApiResponse apiResponse = response.body();
                // All four checks must pass before storing; a successful HTTP code with success
                // false or no data goes to the message toast instead.
                if (response.isSuccessful() && apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                    rewardDataSource.addReward(apiResponse.getData());
                    showLocalRewards();
                } else {
                    // Shows the server's message when a body was parsed, otherwise the HTTP code,
                    // for example "Network Error: 500".
                    Toast.makeText(ActivityRewardList.this, apiResponse != null ? apiResponse.getMessage()
                            : "Network Error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RewardApiResponse> call, Throwable t) {
                // A failed download only logs; the locally stored rows already on screen stay as
                // they are.
                Log.e(TAG, "Reward download failed", t);
            }
        });
    }

    private void showAddRewardDialog() {
        ActivityAddRewardBinding dialogBinding = ActivityAddRewardBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        // The save handler is set on the button itself rather than as a dialog button, so an empty
        // name can keep the dialog open with an error.
        dialogBinding.btnSave.setOnClickListener(v -> {
            String name = dialogBinding.etRewardName.getText().toString().trim();
            if (name.isEmpty()) {
                dialogBinding.etRewardName.setError(getString(R.string.required));
                return;
            }
            // The dialog closes before the upload starts; the description may be empty, and only
            // the name is required.
            dialog.dismiss();
            addReward(name, dialogBinding.etDescription.getText().toString().trim());
        });
        dialog.show();
    }

    /** Saves the reward as not uploaded (status 0, server id "0") and uploads the oldest such row. */
    private void addReward(String name, String description) {
        RewardData reward = new RewardData();
        reward.setRewardName(name);
        reward.setDescription(description);
        reward.setStatus(0);
        reward.setServerid("0");
        rewardDataSource.addReward(reward);
        // Saving before uploading means the reward stays in reward_data even if the upload below
        // fails.
        RewardData unsynced = rewardDataSource.getUnSyncAllRewards();

        String accessToken = "Bearer " + OTPVerification.getAccessToken(this);
        APIClientNew.getClient(this).addReward(accessToken, unsynced).enqueue(new Callback<RewardAddResponse>() {
            @Override
            public void onResponse(Call<RewardAddResponse> call, Response<RewardAddResponse> response) {
                RewardAddResponse apiResponse = response.body();
                if (response.isSuccessful() && apiResponse != null && apiResponse.isSuccess()) {
                    if (apiResponse.getData() != null) {
                        // The returned localId picks the row to mark with the server's rewardId;
                        // with no data no row is updated, yet RESULT_OK is still set below.
                        rewardDataSource.updateReward(apiResponse.getData().getLocalId(), apiResponse.getData().getRewardId());
                    }
                    Toast.makeText(ActivityRewardList.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                } else {
                    Toast.makeText(ActivityRewardList.this, apiResponse != null ? "API Failed: " + apiResponse.getMessage()
                            : "Network Error: Code " + response.code(), Toast.LENGTH_LONG).show();
                }
                // The refill runs after both outcomes, so a row saved locally appears even when
                // the upload was rejected.
                showLocalRewards();
            }

            @Override
            public void onFailure(Call<RewardAddResponse> call, Throwable t) {
                Log.e(TAG, "Reward upload failed", t);
                Toast.makeText(ActivityRewardList.this, "Connection Failed", Toast.LENGTH_LONG).show();
                showLocalRewards();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes, keeping whatever result an earlier successful add set.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
