/*
 * Lists parts that have no assignment, showing each part's display name with an Assign button that
 * hands the part to the hosting NotAssignActivity. Two copies of the data are kept: a master list
 * that the text filter searches, and a shown list that the filter's results replace in place.
 * Whether the button shows depends on the user's role, read once from SharedClass in the
 * constructor, and on the category number passed in.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.NotAssignActivity;
import com.alnovia.alnovia.beans.NotAssignPartBean;

import java.util.ArrayList;
import java.util.List;

import sharedprefrences.SharedClass;

public class NotAssignPartsAdapter extends RecyclerView.Adapter<NotAssignPartsAdapter.ViewHolder> implements Filterable {

    /**
     * Rows shown now. The filter clears and refills this list, so it is always the adapter's own
     * copy.
     */
    private ArrayList<NotAssignPartBean> partsList;
    private Context context;

    String role;
    int cat;
    private NotAssignActivity activity;
    /**
     * Full list that the filter searches. It changes only through the constructor or updateList.
     */
    private ArrayList<NotAssignPartBean> partDetailsList;


    public NotAssignPartsAdapter(Context context, ArrayList<NotAssignPartBean> partsList, int cat) {
        this.context = context;
        this.partsList = new ArrayList<>(partsList);
        this.partDetailsList = new ArrayList<>(partsList);
        this.cat = cat;
        SharedClass sharedClass = new SharedClass(context);
        role = sharedClass.getRepRole();

        // With any other context the activity stays null, and tapping the Assign button does
        // nothing.
        if (context instanceof NotAssignActivity) {
            this.activity = (NotAssignActivity) context;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_not_assign_part, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotAssignPartBean part = partsList.get(position);
        holder.tvPartName.setText(part.getDisplayName());

        // Role wins over category: roles "8" and "7" hide the button whatever cat is, and cat 5 or
        // 11 hide it for every other role.
        if (role.equals("8") || role.equals("7")) {
            holder.btnAssign.setVisibility(View.GONE);
        } else if (cat == 5 || cat == 11) {
            holder.btnAssign.setVisibility(View.GONE);
        } else {
            holder.btnAssign.setVisibility(View.VISIBLE);
        }

        // Set the assign button's click listener
        holder.btnAssign.setOnClickListener(v -> {
            // Call the method in the activity
            if (activity != null) {
                activity.onAssignButtonClick(part);
            }
        });
    }


    @Override
    public int getItemCount() {
        return partsList != null ? partsList.size() : 0;
    }

    // Method to update the list of parts
    public void updateList(ArrayList<NotAssignPartBean> newList) {
        // The new list is copied, so later filtering leaves the caller's list untouched.
        this.partsList = new ArrayList<>(newList);
        partDetailsList = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPartName;
        Button btnAssign;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPartName = itemView.findViewById(R.id.tv_part_name);
            btnAssign = itemView.findViewById(R.id.btn_assign);


        }

    }

    @Override
    public Filter getFilter() {
        return partFilter;
    }


    private Filter partFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<NotAssignPartBean> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(partDetailsList);
            } else {
                for (NotAssignPartBean part : partDetailsList) {
                    // String.valueOf turns a null name into "null", which the next check then
                    // skips.
                    String fullText = String.valueOf(part.getDisplayName());

                    // Names that are "0", "null" or blank never match a non-empty query, so those
                    // parts drop out as soon as the user types.
                    if (fullText != null && !fullText.equals("0") && !fullText.equals("null") && !fullText.trim().isEmpty()) {


                        String filterText = constraint.toString().toLowerCase();
                        // The match is a case-insensitive substring test, so typing "ab" keeps a
                        // part named "Cabin".
                        if (fullText.toLowerCase().contains(filterText)) {
                            filteredList.add(part);
                        }
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after filtering. The shown list is replaced in place and
            // every row is rebound.
            partsList.clear();
            partsList.addAll((List<NotAssignPartBean>) results.values);
            notifyDataSetChanged();
        }
    };

}
