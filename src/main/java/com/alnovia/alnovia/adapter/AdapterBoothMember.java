/*
 * Binds RepresentativeMembers into RecyclerView rows showing a 1-based serial number, name, mobile
 * number and the assigned, surveyed and not-surveyed counts. Taps go to the caller's
 * OnRecyclerItemClick with a type code: 1 for the survey count and 2 for the mobile number, each
 * with the row's bean and position. The constructor gets the DBAdapter singleton and opens it
 * before any row is bound.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterBoothMember extends RecyclerView.Adapter<AdapterBoothMember.ViewHolder> {

    int  totalCount;
    private Activity context;
    private ArrayList<RepresentativeMembers> al_list;
    private DBAdapter dbAdapter;
    int type;
    AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick;
    int groupHeadCount;
    OnRecyclerButtonClicked onRecyclerButtonClicked;
    OnItemClickListener listener;

    /**
     * The adapter keeps the caller's list by reference, so a caller that changes it must notify
     * the adapter for the rows and getItemCount to match.
     */
    public AdapterBoothMember(Activity context, ArrayList<RepresentativeMembers> al_list, AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.al_list = al_list;
        this.type = type;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.onRecyclerButtonClicked = onRecyclerButtonClicked;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    /**
     * ViewHolder caches the row's text views once per inflated row so that rebinding does not
     * search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtsrno,txtv_name,txtv_number,txtv_assign_count,txtv_survey_count,txtv_not_survey_count;
        LinearLayout representativeContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            txtsrno = itemView.findViewById(R.id.txtsrno);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_number= itemView.findViewById(R.id.txtv_number);
            txtv_assign_count = itemView.findViewById(R.id.txtv_assign_count);
            txtv_survey_count = itemView.findViewById(R.id.txtv_survey_count);
            txtv_not_survey_count = itemView.findViewById(R.id.txtv_not_survey_count);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_booth_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RepresentativeMembers representativeMembers=al_list.get(position);
        // Adds one so numbering starts at 1 rather than 0.
        holder.txtsrno.setText(String.valueOf(position + 1));
        holder.txtv_name.setText(representativeMembers.getRepresentativeName());
        holder.txtv_number.setText(representativeMembers.getRepresentativeMobileNo());
        holder.txtv_assign_count.setText(representativeMembers.getAssignCount());
        holder.txtv_survey_count.setText(representativeMembers.getSurveyCount());
        holder.txtv_not_survey_count.setText(representativeMembers.getNotSurveyCount());

        holder.txtv_survey_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the listener reads whatever bean sits at
                // that index when the tap happens.
                onRecyclerItemClick.onRecyclerItemClicked(1, al_list.get(position), position);
            }
        });

        holder.txtv_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 tells the shared callback that the number, not the survey count, was
                // tapped.
                onRecyclerItemClick.onRecyclerItemClicked(2, al_list.get(position), position);
            }
        });

    }
    @Override
    public int getItemCount() {

            // The row count follows the list size, so an empty list shows no rows.
            return al_list.size();

    }
}
