/*
 * Lists app registration report entries in a RecyclerView. Each row shows a candidate's ids,
 * mobile number, district, local body, ward, expense count, symbol and two coloured status lines.
 * The district name comes from a DBAdapter lookup on each bind, and the local body type is turned
 * into text by Utility. Tapping the mobile number hands that number to the OnMobileNoClicked
 * listener. A Filter can replace the displayed list and refresh the view, while a second reference
 * keeps the full list so that an empty query restores it.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppRegistrationReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnMobileNoClicked;

import java.util.ArrayList;
import java.util.List;

public class AppRegistrationReportAdapter  extends RecyclerView.Adapter<AppRegistrationReportAdapter.Myholder> {
    Context context;


    /**
     * The list currently displayed; getItemCount and every bind read from it, and publishResults
     * replaces it.
     */
    public List<AppRegistrationReportBeen> listappregistration;

    /**
     * Created by getFilter on first use and then reused, so repeated calls share one filter.
     */
    ValueFilter valueFilter;

    DBAdapter db;
    /**
     * Keeps the list the constructor received; both fields start as the same reference, and only
     * listappregistration is swapped by filtering.
     */
    List<AppRegistrationReportBeen> listappregistration_filtered;

    String app_status;

    OnMobileNoClicked listener;

    public AppRegistrationReportAdapter(Context context, int resource, List<AppRegistrationReportBeen> listappregistration,
                                        OnMobileNoClicked listener) {
        this.context = context;
        this.listappregistration = listappregistration;
        this.listappregistration_filtered = listappregistration;
        this.db = DBAdapter.getInstance(context);
        this.listener=listener;

    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_app_registration_report, parent, false);

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // The serial number counts from one, so the row at position 0 shows 1.
        holder.txtsrno1.setText("" + (position + 1));
        holder.txt_reg_no.setText(listappregistration.get(position).getNomId());
        holder.txt_nominationid.setText(listappregistration.get(position).getNominationRegNo());
        holder.txt_candidate_mobile.setText(listappregistration.get(position).getCandidateMobile());
        // Runs a database lookup for the district id on every bind, including when recycled rows
        // scroll back into view.
        holder.txt_district.setText(db.getDistrictName(listappregistration.get(position).getDistrictId()));
        holder.txt_lbname.setText(listappregistration.get(position).getLocalBodyName());
        holder.txt_lbtype.setText(Utility.getLBNameByNumber(listappregistration.get(position).getLocalBodyType()));
        holder.txt_ward_no.setText(listappregistration.get(position).getWardId());
        holder.txt_expense_count.setText(listappregistration.get(position).getExpCount());
        holder.txt_symbol_name.setText(listappregistration.get(position).getSymbolName());
        holder.txt_candidate_name.setText(listappregistration.get(position).getCandidateName());
        holder.txt_party_status.setText(listappregistration.get(position).getIsSymbolAllotted());
        // Only the exact string "0" shows Not Alloted in orange; any other value, such as "1",
        // shows Alloted in green. The value must not be null, because equals is called on it.
        if (listappregistration.get(position).getIsSymbolAllotted().equals("0")) {
            holder.txt_party_status.setTextColor(Color.parseColor("#ff4500"));
            holder.txt_party_status.setText("Not Alloted");
        } else {
            holder.txt_party_status.setTextColor(Color.parseColor("#8AC163"));
            holder.txt_party_status.setText(" Alloted");
        }

        // Each bind sets a new listener, replacing the one left from the holder's previous row.
        holder.txt_candidate_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(listappregistration.get(position).getCandidateMobile());
            }
        });

        // The installed flag must be an integer string, or parseInt throws NumberFormatException.
        // A value of 1 shows App Installed in green; any other number, such as 0, shows App Not
        // Installed in orange.
        if (Integer.parseInt(listappregistration.get(position).getIsInstalled()) == 1 ) {
            holder.txt_app_installation_report.setTextColor(Color.parseColor("#8AC163"));
            holder.txt_app_installation_report.setText("App Installed");
        } else {
            holder.txt_app_installation_report.setTextColor(Color.parseColor("#ff4500"));
            holder.txt_app_installation_report.setText("App Not Installed");
        }


    }

    @Override
    public int getItemCount() {
        return listappregistration.size();
    }

    /**
     * Returns the single shared ValueFilter, creating it on the first call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class Myholder extends RecyclerView.ViewHolder {

        TextView txtsrno1, txt_reg_no, txt_nominationid, txt_candidate_name, txt_candidate_mobile, txt_district, txt_lbname, txt_expense_count,
                txt_ward_no, txt_lbtype, txt_symbol_name, txt_party_status, txt_app_installation_report;

        String app_status;

        public Myholder(View itemView) {
            super(itemView);
            txtsrno1 = itemView.findViewById(R.id.txtsrno1);
            txt_reg_no = itemView.findViewById(R.id.txt_reg_no);
            txt_candidate_name = itemView.findViewById(R.id.txt_candidate_name);
            txt_nominationid = itemView.findViewById(R.id.txt_nominationid);
            txt_candidate_mobile = itemView.findViewById(R.id.txt_candidate_mobile);
            txt_district = itemView.findViewById(R.id.txt_district);
            txt_lbname = itemView.findViewById(R.id.txt_lbname);
            txt_expense_count = itemView.findViewById(R.id.txt_expense_count);
            txt_ward_no = itemView.findViewById(R.id.txt_ward_no);
            txt_lbtype = itemView.findViewById(R.id.txt_lbtype);
            txt_symbol_name = itemView.findViewById(R.id.txt_symbol_name);
            txt_party_status = itemView.findViewById(R.id.txt_party_status);
            txt_app_installation_report = itemView.findViewById(R.id.txt_app_installation_report);

        }


    }


    /**
     * Filtering runs in two steps: performFiltering builds the result on a worker thread, then
     * publishResults installs it on the UI thread.
     */
    public class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list held in listappregistration_filtered,
            // restoring what the constructor received.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<AppRegistrationReportBeen> filterList = new ArrayList<AppRegistrationReportBeen>();
                for (int i = 0; i < listappregistration_filtered.size(); i++) {


                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = listappregistration_filtered.size();
                results.values = listappregistration_filtered;
            }
            return results;
        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps the displayed list for the result and redraws, leaving the full list in
            // listappregistration_filtered untouched.
            listappregistration = (ArrayList<AppRegistrationReportBeen>) results.values;
            notifyDataSetChanged();
        }
    }
}
