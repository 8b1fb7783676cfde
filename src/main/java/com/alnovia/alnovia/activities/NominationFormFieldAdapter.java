/*
 * Shows a numbered list of AppRegistrationReportBeen rows, one card per candidate nomination. Each
 * card shows a district name looked up through DBAdapter, an installed or not-installed status, a
 * selection checkbox and a tappable mobile number that is handed to the OnMobileNoClicked
 * listener. listappregistration is the list on screen, and the filter rewrites it in place.
 * filtered_modelArrayList is a copy taken at construction and acts as the full source for every
 * filter pass. The filter takes a range such as "3-5" and keeps the rows whose id falls inside it.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppRegistrationReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnMobileNoClicked;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NominationFormFieldAdapter extends RecyclerView.Adapter<NominationFormFieldAdapter.Myholder> implements Filterable {


    Context context;
    /**
     * Public and shared with the caller: publishResults clears and refills this same list object,
     * so the list the caller passed in changes too.
     */
    public List<AppRegistrationReportBeen> listappregistration;
    DBAdapter dbAdapter;
    OnMobileNoClicked listener;

    /**
     * Filled once from the constructor's list and not changed in this class, so an empty filter
     * brings back every row given at construction.
     */
    public ArrayList<AppRegistrationReportBeen> filtered_modelArrayList;

    public NominationFormFieldAdapter(Context context, OnMobileNoClicked listener, List<AppRegistrationReportBeen> listappregistration) {
        this.context = context;
        this.listappregistration = listappregistration;
        this.listener = listener;
        filtered_modelArrayList = new ArrayList<>(listappregistration);
        dbAdapter = DBAdapter.getInstance(context);
    }

    @NonNull
    @Override
    public NominationFormFieldAdapter.Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nomination_formfield, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NominationFormFieldAdapter.Myholder holder, int position) {
        // The serial number comes from the position and counts from 1, so after filtering the rows
        // are renumbered from 1 rather than showing their id.
        holder.sr_no.setText(String.valueOf(position + 1));
        holder.tv_elctionProgram_name.setText(listappregistration.get(position).getElectionProgramName());

        // The district id is turned into a name by a database call on every bind.
        String districtName = dbAdapter.getDistrictName(listappregistration.get(position).getDistrictId());
        holder.tv_dist.setText(districtName);
        holder.tv_lbType.setText(listappregistration.get(position).getLocalBodyType());
        holder.tv_lb_name.setText(listappregistration.get(position).getLocalBodyName());
        holder.tv_ward_no.setText(listappregistration.get(position).getWardId());
        holder.tv_candidate_name.setText(listappregistration.get(position).getCandidateName());
        holder.tv_mobile.setText(listappregistration.get(position).getCandidateMobile());
        holder.tv_nomination_id.setText(listappregistration.get(position).getNominationRegNo());

        // Only the number 1 counts as installed; any other number shows the not-installed text in
        // the other colour.
        if (Integer.parseInt(listappregistration.get(position).getIsInstalled()) == 1) {
            holder.tv_app_status.setTextColor(Color.parseColor("#8AC163"));
            holder.tv_app_status.setText("App Installed");
        } else {
            holder.tv_app_status.setTextColor(Color.parseColor("#ff4500"));
            holder.tv_app_status.setText("App Not Installed");
        }

        // detach the recycled holder's old listener so it does not write into the previous item
        holder.cb_select.setOnCheckedChangeListener(null);
        holder.cb_select.setChecked(listappregistration.get(holder.getAdapterPosition()).getIs_checked());
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    // Writes the checked state back into the row so it survives view recycling and
                    // is restored by setChecked on the next bind.
                    listappregistration.get(position).setIs_checked(isChecked);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.tv_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, so the number sent is the mobile of the
                // row as it was bound.
                listener.onItemClick(listappregistration.get(position).getCandidateMobile());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listappregistration.size();
    }

    @Override
    public Filter getFilter() {
        return SrNoFilter;
    }

    private Filter SrNoFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<AppRegistrationReportBeen> filteredList = new ArrayList<>();
            // Null or empty input shows every row from the full copy.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(filtered_modelArrayList);
            } else {
                String input = constraint.toString();
                // Exactly one dash is needed. Input like "5" or "1-2-3" gives an empty result. A
                // part that is not a number also gives an empty result.
                String[] sr_no_array = input.split("-");
                if (sr_no_array.length == 2) {
                    for (AppRegistrationReportBeen posts : filtered_modelArrayList) {
                        // Ids are compared against the typed numbers minus one, so typing "3-5"
                        // gives start 2 and end 4, and the rows with id 2, 3 or 4 are kept.
                        int post_sr_no = posts.getId();     //sr_no start from 0 in array.
                        int start_filter;
                        int end_filter;
                        try {
                            // The parse runs again for each row, and its result does not depend on
                            // the row.
                            start_filter = Integer.parseInt(sr_no_array[0])-1;
                            end_filter = Integer.parseInt(sr_no_array[1])-1;
                        } catch (NumberFormatException e) {
                            break;
                        }

                        // Both ends are inclusive; if the start is larger than the end, no row
                        // matches.
                        if (post_sr_no >= start_filter && post_sr_no <= end_filter) {
                            filteredList.add(posts);
                        }
                    }
                }


            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs this on the UI thread; the shown list is emptied and refilled, and
            // notifyDataSetChanged then redraws all rows.
            listappregistration.clear();
            listappregistration.addAll((Collection<? extends AppRegistrationReportBeen>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Holds view references that are looked up once per inflated item, so binding does not search
     * the layout again.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        TextView sr_no, tv_elctionProgram_name, tv_dist, tv_lbType, tv_lb_name, tv_ward_no, tv_candidate_name, tv_mobile, tv_nomination_id, tv_app_status;
        CheckBox cb_select;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            sr_no = itemView.findViewById(R.id.sr_no);
            tv_elctionProgram_name = itemView.findViewById(R.id.tv_elctionProgram_name);
            tv_dist = itemView.findViewById(R.id.tv_dist);
            tv_lbType = itemView.findViewById(R.id.tv_lbType);
            tv_lb_name = itemView.findViewById(R.id.tv_lb_name);
            tv_ward_no = itemView.findViewById(R.id.tv_ward_no);
            tv_candidate_name = itemView.findViewById(R.id.tv_candidate_name);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_nomination_id = itemView.findViewById(R.id.tv_nomination_id);
            tv_app_status = itemView.findViewById(R.id.tv_app_status);
            cb_select = itemView.findViewById(R.id.cb_select);
        }
    }
}
