/*
 * Binds a list of per-candidate expense report entries into RecyclerView rows, one row per list
 * element. Each row shows a 1-based serial number, the candidate's details and the expense count.
 * It also shows two colored status labels, derived from the expense count and the app-installed
 * flag. Tapping a row's mobile number hands that number to the OnMobileNoClicked listener given to
 * the constructor.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateWiseExpenseReportBeen;
import com.alnovia.alnovia.support.OnMobileNoClicked;

import java.util.List;

public class ExpenseNotFieldReportAdapter extends RecyclerView.Adapter<ExpenseNotFieldReportAdapter.Myholder> {
    List<CandidateWiseExpenseReportBeen> expnotfieldlist;
    Context context;
    OnMobileNoClicked listener;

    /**
     * The list is stored as given, without copying, so changes to it must be followed by the usual
     * adapter notifications before they show.
     */
    public ExpenseNotFieldReportAdapter(Context context, List<CandidateWiseExpenseReportBeen> expnotfieldlist, OnMobileNoClicked listener) {
        this.context = context;
        this.expnotfieldlist = expnotfieldlist;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_exp_not_field_report,
                parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, final int position) {
        // Serial numbers start at 1, so position 0 shows "1".
        holder.txt_srno.setText((position + 1) + "");
        holder.txt_candidate_name.setText(expnotfieldlist.get(position).getCandidateName());
        holder.txt_mobile_no.setText(expnotfieldlist.get(position).getCandidateMobile());
        holder.txt_nominationid.setText(expnotfieldlist.get(position).getNominationRegNo());
        holder.txt_ward_no.setText(expnotfieldlist.get(position).getWardId());
        holder.txt_exp_count.setText(expnotfieldlist.get(position).getExpCount());

        // The expense count must be a numeric string, since parseInt throws otherwise. 0 is shown
        // as not filled in orange-red; any other value, a negative one included, is shown as
        // filled in green.
        if(Integer.parseInt(expnotfieldlist.get(position).getExpCount()) == 0){
            // Both branches set color and text because recycled holders keep the values from their
            // previous row.
            holder.txt_exp_field_stats.setTextColor(Color.parseColor("#ff4500"));
            holder.txt_exp_field_stats.setText("Expense Not Filled");
        }else {
            holder.txt_exp_field_stats.setTextColor(Color.parseColor("#8AC163"));
            holder.txt_exp_field_stats.setText("Expense Filled");
        }

        holder.txt_mobile_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound; a new listener is set on each bind,
                // so the captured value matches the row's current binding.
                listener.onItemClick(expnotfieldlist.get(position).getCandidateMobile());
            }
        });

        // Only an app-installed value of 1 counts as installed; any other number shows not
        // installed, and a non-numeric value throws.
        if (Integer.parseInt(expnotfieldlist.get(position).getAppInstalledStatus()) == 1) {
            holder.txt_app_status.setTextColor(Color.parseColor("#8AC163"));
            holder.txt_app_status.setText("App Installed");
        } else {
            holder.txt_app_status.setTextColor(Color.parseColor("#ff4500"));
            holder.txt_app_status.setText("App Not Installed");
        }
    }

    @Override
    public int getItemCount() {

        return expnotfieldlist.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView txt_srno, txt_candidate_name, txt_mobile_no, txt_nominationid, txt_ward_no, txt_exp_field_stats, txt_app_status, txt_exp_count;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            txt_srno = itemView.findViewById(R.id.txt_srno);
            txt_candidate_name = itemView.findViewById(R.id.txt_candidate_name);
            txt_mobile_no = itemView.findViewById(R.id.txt_mob_no);
            txt_nominationid = itemView.findViewById(R.id.txt_nominationid);
            txt_ward_no = itemView.findViewById(R.id.txt_ward_no);
            txt_exp_field_stats = itemView.findViewById(R.id.txt_exp_field_stats);
            txt_app_status = itemView.findViewById(R.id.txt_app_status);
            txt_exp_count = itemView.findViewById(R.id.txt_exp_count);
        }
    }
}
