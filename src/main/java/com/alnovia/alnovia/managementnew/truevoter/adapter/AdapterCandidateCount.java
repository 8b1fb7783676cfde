/*
 * Shows one row per TotalCandidateCount with its total candidate count and an "id-name" label for
 * the local body, and alternates row background colors by position. The Activity is held only to
 * resolve color resources while binding.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.TotalCandidateCount;

import java.util.ArrayList;

public class AdapterCandidateCount extends RecyclerView.Adapter<AdapterCandidateCount.DataObjectHolder> {

    ArrayList<TotalCandidateCount> al_helpDetails;
    Activity activity;

    public AdapterCandidateCount(ArrayList<TotalCandidateCount> al_helpDetails, Activity activity) {
        this.al_helpDetails = al_helpDetails;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_candidate_count, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        holder.txtv_candidate_Count.setText("" + al_helpDetails.get(position).getTotCandCount());
        // Id and name are joined by a hyphen, so id 12 with name X shows as "12-X".
        holder.txtv_localBodyId.setText(al_helpDetails.get(position).getLocalBodyId() + "-" + al_helpDetails.get(position).getLocalBodyName());

        // Even positions (0, 2, 4) get light_gray and odd ones white; because both branches set a
        // color, a recycled row never keeps the stripe of the row it showed before.
        if (position % 2 == 0) {
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // Row count is taken straight from the list; an empty list shows nothing.
        return al_helpDetails.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtv_candidate_Count, txtv_localBodyId;
        LinearLayout layout;

        public DataObjectHolder(View view) {
            super(view);
            txtv_candidate_Count = view.findViewById(R.id.txtv_candidate_Count);
            txtv_localBodyId = view.findViewById(R.id.txtv_localBodyId);
            layout = view.findViewById(R.id.layout);
        }
    }
}
