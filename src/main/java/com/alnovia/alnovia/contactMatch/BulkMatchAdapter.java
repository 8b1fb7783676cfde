/*
 * Shows one row per exact match with a checkbox that mirrors a shared list of selection flags. The
 * adapter never changes those flags itself; both a direct checkbox press and a tap on the whole
 * row report the row position to OnItemCheckListener, whose owner flips the flag. items and
 * selectedStates must have the same size and order, since onBindViewHolder reads both at one
 * position.
 */
package com.alnovia.alnovia.contactMatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alnovia.alnovia.R;

import java.util.List;

public class BulkMatchAdapter extends RecyclerView.Adapter<BulkMatchAdapter.ViewHolder> {

    private List<MatchResultWrapper.MatchItem> items;
    private List<Boolean> selectedStates;
    private OnItemCheckListener listener;

    /**
     * The receiver is expected to flip the selection flag at the given position and update its own
     * counters.
     */
    public interface OnItemCheckListener {
        void onItemChecked(int position);
    }

    public BulkMatchAdapter(List<MatchResultWrapper.MatchItem> items, List<Boolean> selectedStates, OnItemCheckListener listener) {
        this.items = items;
        this.selectedStates = selectedStates;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bulk_match, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchResultWrapper.MatchItem item = items.get(position);
        boolean isSelected = selectedStates.get(position);

        holder.tvContactName.setText(item.getContactName());
        // The masked number is shown rather than the full one.
        holder.tvContactNumber.setText(item.getMaskedContactNumber());
        holder.tvVoterName.setText(item.getVoterNameEnglish());
        holder.tvVoterId.setText("Voter ID: " + item.getVoterId());

        // The checked state is set before the new listener is attached, so on a recycled holder
        // any earlier listener sees this change with isPressed false and reports nothing.
        holder.checkboxSelect.setChecked(isSelected);
        holder.checkboxSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The isPressed test lets only a real touch on the checkbox report, not programmatic
            // setChecked calls made while binding or on a row tap.
            if (listener != null && buttonView.isPressed()) {
                listener.onItemChecked(position);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            // The checkbox is flipped in code, so its own listener ignores it and this listener
            // reports the toggle, giving one report per tap.
            holder.checkboxSelect.setChecked(!holder.checkboxSelect.isChecked());
            if (listener != null) {
                listener.onItemChecked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCheckBox checkboxSelect;
        TextView tvContactName, tvContactNumber, tvVoterName, tvVoterId;

        ViewHolder(View itemView) {
            super(itemView);
            checkboxSelect = itemView.findViewById(R.id.checkboxSelect);
            tvContactName = itemView.findViewById(R.id.tvContactName);
            tvContactNumber = itemView.findViewById(R.id.tvContactNumber);
            tvVoterName = itemView.findViewById(R.id.tvVoterName);
            tvVoterId = itemView.findViewById(R.id.tvVoterId);
        }
    }
}
