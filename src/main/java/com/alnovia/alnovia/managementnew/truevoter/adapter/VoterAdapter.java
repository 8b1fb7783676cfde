/*
 * Binds each Countrybean to an item_anniversary card: the English name, the Marathi name and the
 * mobile number, with the tvDOM line hidden. Taps and checkbox changes go to the given
 * OnItemClickListener with the holder's current position. The checked state is read from
 * Countrybean.isChecked on each bind, so the listener has to store ticks back into the beans if
 * they are to survive recycling.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * Voters with a birthday today whose number may be updated (UpdateMobileNumberDialog): name and
 * number per row. A tap opens the voter (onItemClick); ticking the box reports
 * onLongClick(position, checked).
 */
public class VoterAdapter extends RecyclerView.Adapter<VoterAdapter.ViewHolder> {

    private final ArrayList<Countrybean> list;
    private final OnItemClickListener listener;

    public VoterAdapter(ArrayList<Countrybean> list, OnItemClickListener listener) {
        // A null list becomes an empty one, so getItemCount and binding need no null checks.
        this.list = list != null ? list : new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anniversary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Countrybean voter = list.get(position);
        // A null name part counts as empty, and trim drops the joining space, so a voter with only
        // a first name shows just that name.
        holder.tvName.setText(((voter.getFNAME_E() == null ? "" : voter.getFNAME_E()) + " "
                + (voter.getLNAME_E() == null ? "" : voter.getLNAME_E())).trim());
        holder.tvMarathiName.setText(((voter.getFNAME_M() == null ? "" : voter.getFNAME_M()) + " "
                + (voter.getLNAME_M() == null ? "" : voter.getLNAME_M())).trim());
        String mobile = voter.getVotermobno();
        // The tvDOB view holds the mobile number here, and a null or empty number shows as "No
        // mobile number".
        holder.tvDOB.setText(mobile == null || mobile.isEmpty() ? "No mobile number" : mobile);
        holder.tvDOM.setVisibility(View.GONE);
        // The old listener is cleared first so that setting a recycled row's checkbox to this
        // voter's state does not send a change event for the row it showed before.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(voter.isChecked());
        // The position is read when the box changes, not fixed at bind, so it stays right if rows
        // move after binding.
        holder.checkbox.setOnCheckedChangeListener((button, checked) -> listener.onLongClick(holder.getAdapterPosition(), checked));
        holder.cardView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final CheckBox checkbox;
        final TextView tvName;
        final TextView tvMarathiName;
        final TextView tvDOB;
        final TextView tvDOM;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tvName = itemView.findViewById(R.id.tvName);
            tvMarathiName = itemView.findViewById(R.id.tvMarathiName);
            tvDOB = itemView.findViewById(R.id.tvDOB);
            tvDOM = itemView.findViewById(R.id.tvDOM);
        }
    }
}
