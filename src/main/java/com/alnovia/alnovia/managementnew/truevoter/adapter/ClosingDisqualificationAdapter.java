/*
 * Shows each DeviationAppeal of the list in a row built from its generated view binding, with one
 * holder per row that keeps the binding, so binding a row only sets text. The list is read on
 * every bind and count, so changes the caller makes to it show once the adapter is told of them.
 * The Request label is the row's only clickable part. Its click hands the row's current adapter
 * position to the OnItemClickListener, and the caller maps that position back to its own list.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.databinding.LayoutClosingDisqalificationBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.DeviationAppeal;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * The closed disqualification cases of an election program (ActivityDownloadCloasingDisqualifications):
 * candidate, mobile number, outcome and case id; "Request" hands the row's position to the listener.
 */
public class ClosingDisqualificationAdapter extends RecyclerView.Adapter<ClosingDisqualificationAdapter.Myholder> {
    ArrayList<DeviationAppeal> deviationAppeals;
    DisqualificationBean disqualificationBean;
    Context context;
    OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list itself rather than a copy; the context is used only to get the
     * layout inflater.
     */
    public ClosingDisqualificationAdapter(ArrayList<DeviationAppeal> deviationAppeals, DisqualificationBean disqualificationBean,
                                          Context context, OnItemClickListener onItemClickListener) {
        this.deviationAppeals = deviationAppeals;
        this.disqualificationBean = disqualificationBean;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new Myholder(LayoutClosingDisqalificationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        DeviationAppeal appeal = deviationAppeals.get(position);
        holder.binding.txtvCandidateName.setText(appeal.getCandidate_name());
        holder.binding.txtvCandidateMobileno.setText(appeal.getCandidate_number());
        // apeal_status 1 is the disqualified outcome of ActivityClosingDisquolification, 2 not disqualified.
        holder.binding.txtvDisqualifcationStatus.setText(appeal.getApeal_status() == 1 ? "Disqualified" : "Not disqualified");
        holder.binding.txtvId.setText(appeal.getServerid());
        holder.binding.txtvRequest.setText("Request");
        // The position is read when the click happens, not captured at bind time, so it follows
        // later moves; for a row no longer in the adapter RecyclerView reports NO_POSITION (-1).
        holder.binding.txtvRequest.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return deviationAppeals == null ? 0 : deviationAppeals.size();
    }

    public static class Myholder extends RecyclerView.ViewHolder {
        LayoutClosingDisqalificationBinding binding;

        public Myholder(LayoutClosingDisqalificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
