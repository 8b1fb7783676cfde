/*
 * Binds locally stored rewards to cards and lets the user delete one through the server.
 * onCreateViewHolder assigns the context, API client, RewardDataSource and bearer token, so
 * removeReward relies on at least one holder having been created. A remove tap disables the button
 * and sends a RewardRemoveRequest through Retrofit. When the server reports success, the code
 * deletes the local row by server id, rereads all rewards from the database and rebinds the list.
 * The button is re-enabled on every outcome.
 */
package com.alnovia.alnovia.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterReward extends RecyclerView.Adapter<AdapterReward.RewardViewHolder> {

    /**
     * updateList and a successful remove replace this reference rather than changing the list, so
     * an outside holder of the old list does not see the new rows.
     */
    ArrayList<RewardData> rewardList;
    private AlnoviaApiService api;
    private Context context;
    private RewardDataSource rewardDataSource;
    private String authToken;

    public AdapterReward(ArrayList<RewardData> rewardList) {
        this.rewardList = rewardList;
    }

    @NonNull
    @Override
    public RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_new, parent, false);
        // These fields are reassigned each time a row view is inflated, and removeReward reads
        // them later from the click listener.
        api = APIClientNew.getClient(parent.getContext());
        context = parent.getContext();
        rewardDataSource = new RewardDataSource(parent.getContext());
        rewardDataSource.open();
        // The stored access token is prefixed with "Bearer " and sent with each remove call.
        authToken = "Bearer " + OTPVerification.getAccessToken(parent.getContext());
        return new RewardViewHolder(view);
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder {
        public TextView txtRewardName;
        public TextView btnRemove;
        public TextView txtDescription;

        public RewardViewHolder(View view) {
            super(view);
            txtRewardName = view.findViewById(R.id.txtRewardName);
            btnRemove = view.findViewById(R.id.btnRemove);
            txtDescription = view.findViewById(R.id.txtDescription);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
        RewardData item = rewardList.get(position);

        holder.txtRewardName.setText(item.getRewardName());
        holder.txtDescription.setText(item.getDescription());

        // The lambda captures this row's item, so a tap acts on the reward that was bound here
        // even after the list reference is swapped.
        holder.btnRemove.setOnClickListener(v -> {
            removeReward(item, holder.btnRemove);
        });
    }

    private void removeReward(RewardData item, TextView btnRemove) {
        // The button stays disabled until a callback runs, so repeated taps cannot send several
        // remove requests for one reward.
        btnRemove.setEnabled(false);

        // The second field is the server id parsed to int. Integer.parseInt throws
        // NumberFormatException on a null or non-numeric id before any request is sent.
        RewardRemoveRequest request = new RewardRemoveRequest(
                0,
                Integer.parseInt(item.getServerid())
        );

        // enqueue runs the call off the main thread, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread, so the Toasts and view changes below can touch the UI
        // directly.
        api.removeReward(authToken, request).enqueue(new Callback<RewardRemoveResponse>() {
            @Override
            public void onResponse(Call<RewardRemoveResponse> call, Response<RewardRemoveResponse> response) {

                // This 'if' block handles the RESPONSE DATA (JSON/Success flag)
                if (response.isSuccessful() && response.body() != null) {
                    RewardRemoveResponse body = response.body();

                    if (body.getSuccess()) {
                        Toast.makeText(context, body.getMessage(), Toast.LENGTH_LONG).show();

                        // The local delete uses the same server id string whose parsed form was
                        // sent to the API.
                        rewardDataSource.removeReward(item.getServerid());

                        // The whole table is reread instead of one element being removed, so the
                        // list shows exactly the rows left locally.
                        rewardList = (ArrayList<RewardData>) rewardDataSource.getAllRewards();
                        updateList(rewardList);
                    } else {
                        Toast.makeText(context, body.getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    // This 'else' block handles an unsuccessful HTTP response or an empty body
                    Toast.makeText(context, "Network Error: Could not remove reward. Code: " + response.code(), Toast.LENGTH_LONG).show();
                }

                // This line is reached after both a success flag and a failure flag and after HTTP
                // errors, so the row can always be tried again.
                btnRemove.setEnabled(true);
            }

            @Override
            public void onFailure(Call<RewardRemoveResponse> call, Throwable t) {
                Toast.makeText(context, "Connection Failed: Check internet or server status.", Toast.LENGTH_LONG).show();
                btnRemove.setEnabled(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rewardList.size();
    }

    /**
     * Swaps the reference and redraws every row, with no per-item change notifications.
     */
    public void updateList(ArrayList<RewardData> list) {
        this.rewardList = list;
        notifyDataSetChanged();
    }
}
