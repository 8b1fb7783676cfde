/*
 * Renders each voter in the reward list as a numbered row showing the name, a reward label, who
 * gave the reward, and tick icons for moved and voted status. The list passed in is kept by
 * reference, so the owner must change it before binding or call updateList. Status flags are
 * strings compared against "1", and the name colour puts voted ahead of moved.
 */
package com.alnovia.alnovia.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.util.ArrayList;

public class AdapterRewardVoter extends RecyclerView.Adapter<AdapterRewardVoter.ViewHolder> {

    private ArrayList<Countrybean> voterList;

    public AdapterRewardVoter(ArrayList<Countrybean> voterList) {
        this.voterList = voterList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reward_voter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is zero-based and the serial label adds one, so the first row shows "1. ".
        Countrybean voter = voterList.get(position);

        // Serial Number
        holder.tvSerialNo.setText((position + 1) + ". ");

        // Name
        String name = voter.getFNAME_M() + " " + voter.getLNAME_M();
        // If either name part is null, string concatenation writes it as the text "null".
        holder.tvVoterName.setText(name);

        // Reward Name - Get from reward ID
        String rewardName = getRewardName(voter.getRewardId());
        // The label comes from the id alone through getRewardName, with no lookup of the reward's
        // stored name.
        holder.tvReward.setText(rewardName);

// User Name and Mobile
        String givenBy = "Name (Mob No)";
        // The placeholder stays when the user name is null or empty. A name N with mobile M gives
        // "N (M)", a name without a mobile gives just N, and a mobile without a name is not shown.
        if (voter.getUserName() != null && !voter.getUserName().isEmpty()) {
            givenBy = voter.getUserName();
            if (voter.getUserMobileNo() != null && !voter.getUserMobileNo().isEmpty()) {
                givenBy += " (" + voter.getUserMobileNo() + ")";
            }
        }
        holder.tvGivenBy.setText(givenBy);

        // Visibility is set in both branches because holders are recycled; otherwise a tick from a
        // previously bound voter could remain.
        if ("1".equals(voter.getMoved())) {
            holder.ivMoveStatus.setVisibility(View.VISIBLE);
            holder.ivMoveStatus.setImageResource(R.drawable.ic_check);
        } else {
            holder.ivMoveStatus.setVisibility(View.GONE);
        }

        if ("1".equals(voter.getIsvoted())) {
            holder.ivVotedStatus.setVisibility(View.VISIBLE);
            holder.ivVotedStatus.setImageResource(R.drawable.ic_check);
        } else {
            holder.ivVotedStatus.setVisibility(View.GONE);
        }

        // Voted takes priority: a voter with both flags "1" is green, a moved-only voter is
        // orange, and a voter with neither is black.
        if ("1".equals(voter.getIsvoted())) {
            holder.tvVoterName.setTextColor(holder.itemView.getContext().getColor(R.color.green));
        } else if ("1".equals(voter.getMoved())) {
            holder.tvVoterName.setTextColor(holder.itemView.getContext().getColor(R.color.orange));
        } else {
            holder.tvVoterName.setTextColor(holder.itemView.getContext().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return voterList.size();
    }

    private String getRewardName(String rewardId) {
        // Null, empty and "0" all map to "No Reward". Any other id becomes "Reward" plus the id
        // with no space, so "7" gives "Reward7".
        if (rewardId == null || rewardId.isEmpty() || rewardId.equals("0")) {
            return "No Reward";
        }

        return "Reward"+rewardId;
    }

    /**
     * Keeps the new list by reference and redraws every row.
     */
    public void updateList(ArrayList<Countrybean> newList) {
        this.voterList = newList;
        notifyDataSetChanged();
    }

    /**
     * Being static, the holder keeps no reference to the adapter, and each view is looked up only
     * once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSerialNo, tvVoterName, tvReward, tvGivenBy;
        ImageView ivMoveStatus, ivVotedStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSerialNo = itemView.findViewById(R.id.tvSerialNo);
            tvVoterName = itemView.findViewById(R.id.tvVoterName);
            tvReward = itemView.findViewById(R.id.tvReward);
            tvGivenBy = itemView.findViewById(R.id.tvGivenBy);
            ivMoveStatus = itemView.findViewById(R.id.ivMoveStatus);
            ivVotedStatus = itemView.findViewById(R.id.ivVotedStatus);
        }
    }
}
