/*
 * Renders candidate registration report rows in a RecyclerView from a list of
 * TotalCandidateRegReportBeen records. Each bind writes a one-based serial number, eleven text
 * fields copied straight from the bean, and two status labels. The text and color of those two
 * labels are derived from flag fields: symbol allotment and app installation. Myholder caches the
 * row's TextViews so binding does no view lookups.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.TotalCandidateRegReportBeen;

import java.util.List;

public class TotalCandidateRegReportAdapter extends RecyclerView.Adapter<TotalCandidateRegReportAdapter.Myholder> {
    Context context;
    List<TotalCandidateRegReportBeen> listcandidateregistration;

    public TotalCandidateRegReportAdapter(Context context, List<TotalCandidateRegReportBeen> listcandidateregistration) {
        this.context = context;
        this.listcandidateregistration = listcandidateregistration;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_totalcandidate_reg_report, parent, false);
        return new Myholder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Serial numbers are position plus one, so the first row shows 1; they follow list order,
        // not any bean field.
        holder.txtsrno.setText(position + 1 + "");
        holder.txtnominationid.setText(listcandidateregistration.get(position).getNominationRegNo());
        holder.txtcandidatename.setText(listcandidateregistration.get(position).getCandidateName());
        holder.txtcanmobile_no.setText(listcandidateregistration.get(position).getCandidateMobile());
        holder.txt_ep_name.setText(listcandidateregistration.get(position).getElectionProgramName());
        holder.txt_district.setText(listcandidateregistration.get(position).getDistrictId());
        holder.txt_lb_type.setText(listcandidateregistration.get(position).getLocalBodyType());
        holder.txt_lb_name.setText(listcandidateregistration.get(position).getLocalBodyName());
        holder.txt_lb_id.setText(listcandidateregistration.get(position).getEpId());
        holder.txt_ward_no.setText(listcandidateregistration.get(position).getWardId());
        holder.txt_symbol_name.setText(listcandidateregistration.get(position).getSymbolName());
        holder.txt_party.setText(listcandidateregistration.get(position).getPartyName());
        // Only the exact string "0" counts as not allotted; any other value, empty string
        // included, shows as allotted, and a null flag throws NullPointerException. Both branches
        // set color and text because the holder may be reused from a row in the other state.
        if (listcandidateregistration.get(position).getIsSymbolAllotted().equals("0")) {
            holder.txt_withdrawal_status.setTextColor(Color.parseColor("#ff4500"));
            holder.txt_withdrawal_status.setText("Not Alloted");
        } else {
            holder.txt_withdrawal_status.setTextColor(Color.parseColor("#8AC163"));
            holder.txt_withdrawal_status.setText(" Alloted");

        }
        // The install flag must parse as an int: 1 shows as installed, any other number such as 0
        // or 2 as not installed, and a non-numeric or null value throws NumberFormatException.
        if (Integer.parseInt(listcandidateregistration.get(position).getIsInstalled()) == 1) {
            holder.txt_action.setTextColor(Color.parseColor("#8AC163"));
            holder.txt_action.setText("App Installed");
        } else {
            holder.txt_action.setTextColor(Color.parseColor("#ff4500"));
            holder.txt_action.setText("App Not Installed");
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the list at call time, so changes to it appear on screen only after the
        // adapter is notified.
        return listcandidateregistration.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        TextView txt_expenses_type;
        TextView txtsrno, txtnominationid, txtcandidatename, txtcanmobile_no, txt_ep_name, txt_district, txt_lb_type, txt_lb_name, txt_lb_id, txt_ward_no, txt_symbol_name, txt_party, txt_withdrawal_status, txt_action;

        /**
         * Each lookup runs once per inflated row; RecyclerView reuses the holder for later
         * positions.
         */
        public Myholder(@NonNull View itemView) {
            super(itemView);

            txtsrno = itemView.findViewById(R.id.txtsrno);
            txtnominationid = itemView.findViewById(R.id.txtnominationid);
            txtcandidatename = itemView.findViewById(R.id.txtcandidatename);
            txtcanmobile_no = itemView.findViewById(R.id.txtcanmobile_no);
            txt_ep_name = itemView.findViewById(R.id.txt_ep_name);
            txt_district = itemView.findViewById(R.id.txt_district);
            txt_lb_type = itemView.findViewById(R.id.txt_lb_type);
            txt_lb_name = itemView.findViewById(R.id.txt_lb_name);
            txt_lb_id = itemView.findViewById(R.id.txt_lb_id);
            txt_ward_no = itemView.findViewById(R.id.txt_ward_no);
            txt_symbol_name = itemView.findViewById(R.id.txt_symbol_name);
            txt_party = itemView.findViewById(R.id.txt_party);
            // This is the view onBindViewHolder fills with the symbol allotment label.
            txt_withdrawal_status = itemView.findViewById(R.id.txt_withdrawal_status);
            txt_action = itemView.findViewById(R.id.txt_action);
        }

    }
}
