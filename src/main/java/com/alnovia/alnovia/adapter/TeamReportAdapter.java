/*
 * Shows one card per team role with its name and member count, colours each card by role id, and
 * passes the tapped card's item to an optional listener.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.TeamReportItem;

import java.util.ArrayList;

public class TeamReportAdapter extends RecyclerView.Adapter<TeamReportAdapter.ViewHolder> {

    private ArrayList<TeamReportItem> teamItems;
    private Context context;
    private OnTeamRoleClickListener clickListener;

    public interface OnTeamRoleClickListener {
        void onTeamRoleClick(TeamReportItem item);
    }

    public TeamReportAdapter(ArrayList<TeamReportItem> teamItems, Context context,
                             OnTeamRoleClickListener clickListener) {
        this.teamItems = teamItems;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeamReportItem item = teamItems.get(position);

        holder.txtRoleName.setText(item.getRoleName());
        // The count goes through String.valueOf because setText given a bare int would treat it as
        // a string resource id.
        holder.txtCount.setText(String.valueOf(item.getCount()));

        // Set card background color based on role
        int colorRes = getRoleColor(item.getRoleId());
        holder.cardView.setCardBackgroundColor(context.getResources().getColor(colorRes));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if (clickListener != null) {
                    clickListener.onTeamRoleClick(item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return teamItems.size();
    }

    /**
     * Role ids -1 through 4 each get their own color; any other id, such as 5 or 10, falls back to
     * colorPrimary.
     */
    private int getRoleColor(int roleId) {
        switch (roleId) {
            case -1: return R.color.role_senior;
            case 0: return R.color.role_campaign_manager;
            case 1: return R.color.role_group_head;
            case 2: return R.color.role_part_head;
            case 3: return R.color.role_member;
            case 4: return R.color.role_polling_agent;
            default: return R.color.colorPrimary;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView txtRoleName, txtCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            txtRoleName = itemView.findViewById(R.id.txt_role_name);
            txtCount = itemView.findViewById(R.id.txt_count);
        }
    }
}
