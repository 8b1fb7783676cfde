/*
 * Shows registered users in RecyclerView rows with name, mobile number, an optional part number
 * and a combined section and ward line. Tapping the call icon or the number opens the phone dialer
 * with that number. The list and context are fixed at construction, and makePhoneCall uses the
 * stored context to start the dial activity.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.RegisteredUserResponse;

import java.util.ArrayList;

public class TeamMembersAdapter extends RecyclerView.Adapter<TeamMembersAdapter.ViewHolder> {

    private ArrayList<RegisteredUserResponse.RegisteredUser> membersList;
    private Context context;

    public TeamMembersAdapter(ArrayList<RegisteredUserResponse.RegisteredUser> membersList, Context context) {
        this.membersList = membersList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team_member_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RegisteredUserResponse.RegisteredUser member = membersList.get(position);

        holder.txtName.setText(member.getFullName());
        holder.txtMobile.setText(member.getMobileNumber());

        // Show part number if available
        if (member.getPartNo() != null && !member.getPartNo().isEmpty()) {
            holder.txtPartNo.setVisibility(View.VISIBLE);
            holder.txtPartNo.setText("Part: " + member.getPartNo());
        } else {
            holder.txtPartNo.setVisibility(View.GONE);
        }

        // Show section/ward info
        StringBuilder info = new StringBuilder();
        if (member.getSectionNo() != null && !member.getSectionNo().isEmpty()) {
            info.append("Section: ").append(member.getSectionNo());
        }
        if (member.getWardNo() > 0) {
            if (info.length() > 0) info.append(" | ");
            info.append("Ward: ").append(member.getWardNo());
        }

        // With neither a section nor a positive ward, the info line is hidden.
        if (info.length() > 0) {
            holder.txtInfo.setVisibility(View.VISIBLE);
            holder.txtInfo.setText(info.toString());
        } else {
            holder.txtInfo.setVisibility(View.GONE);
        }

        // Call functionality
        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePhoneCall(member.getMobileNumber());
            }
        });

        // Also allow call on mobile number click
        holder.txtMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePhoneCall(member.getMobileNumber());
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call itself; a
     * null or empty number does nothing.
     */
    private void makePhoneCall(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return membersList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView txtName, txtMobile, txtPartNo, txtInfo;
        ImageView imgCall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            txtName = itemView.findViewById(R.id.txt_name);
            txtMobile = itemView.findViewById(R.id.txt_mobile);
            txtPartNo = itemView.findViewById(R.id.txt_part_no);
            txtInfo = itemView.findViewById(R.id.txt_info);
            imgCall = itemView.findViewById(R.id.img_call);
        }
    }
}
