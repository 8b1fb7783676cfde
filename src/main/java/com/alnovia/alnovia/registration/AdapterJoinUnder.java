/*
 * RecyclerView adapter that shows RepresentativeBean entries as item_admin rows, each with a name
 * and its initials. Taps are reported through OnRecyclerButtonClicked with an action code, the
 * bean and its position: 1 for a tap on the row and 2 for the join button. Each view holder's
 * constructor reads the colour preferences into the adapter-level prefs field and passes the row
 * view and the primary button colour to Utilities.traverseLayout before it looks up its text
 * views.
 */
package com.alnovia.alnovia.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.representative.RepresentativeBean;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;

import java.util.ArrayList;

public class AdapterJoinUnder extends RecyclerView.Adapter<AdapterJoinUnder.DataHolder> {
    ArrayList<RepresentativeBean> representativeBeans;

    OnRecyclerButtonClicked onRecyclerItemClicked;

    public AdapterJoinUnder(ArrayList<RepresentativeBean> representativeBeans,
                            OnRecyclerButtonClicked onRecyclerItemClicked) {
        this.representativeBeans = representativeBeans;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    @NonNull
    @Override
    public AdapterJoinUnder.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin, parent, false);
        return new DataHolder(view);
    }

    /**
     * Assigned in each DataHolder constructor rather than here, so every new holder replaces it;
     * only that constructor uses it.
     */
    SharedPrefColor prefs;

    @Override
    public void onBindViewHolder(@NonNull AdapterJoinUnder.DataHolder holder, int position) {
        // The click listeners below capture this bind-time position, so the callback receives the
        // bean and index as they were when the row was bound.
        holder.txtv_add_under.setText(representativeBeans.get(position).getAdd_under_name());
        // Set profile initials from the first letter of each word
        holder.profileInitial.setText(getInitials(representativeBeans.get(position).getAdd_under_name()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 marks a tap anywhere on the row, and the receiver tells it apart
                // from a join by this number.
                onRecyclerItemClicked.onRecyclerButtonClicked(1, representativeBeans.get(position), position);
            }
        });

        holder.btn_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 2 marks the join button, and it carries the same bean and position
                // as a row tap.
                onRecyclerItemClicked.onRecyclerButtonClicked(2, representativeBeans.get(position), position);
            }
        });

    }

    /**
     * Splits on single spaces and keeps the first character of each non-empty piece, then
     * uppercases the result. For example, "ab  cd ef" splits into "ab", "", "cd", "ef"; the empty
     * piece from the double space is skipped, which gives "ACE". A null or empty name gives "".
     */
    private String getInitials(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        String[] parts = name.split(" ");
        StringBuilder initials = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty()) {
                initials.append(part.charAt(0));
            }
        }
        return initials.toString().toUpperCase();
    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so the list passed to the constructor must be non-null, and
        // changes to it appear only after a notify call.
        return representativeBeans.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_add_under;
        TextView btn_join, profileInitial;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            prefs = new SharedPrefColor(itemView.getContext());
            // The colour pass runs once per holder at creation, not on every bind, so recycled
            // rows keep the colour read when they were inflated.
            Utilities.traverseLayout(itemView, prefs.getPrimaryColorBtn());
            txtv_add_under = itemView.findViewById(R.id.managerName);
            btn_join = itemView.findViewById(R.id.joinButton);
            profileInitial = itemView.findViewById(R.id.profileInitial);
        }
    }


}
