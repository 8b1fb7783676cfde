/*
 * Binds a list of voter records to rows showing two name pairs, the address, and age and sex
 * chips. A tap on the row or its select button reports the bound position to the listener. The
 * list is held by reference, so the caller must notify the adapter after changing it.
 */
package com.alnovia.alnovia.contactMatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private List<Countrybean> items;
    /**
     * May be null. Both click handlers check it before calling.
     */
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    public SearchResultAdapter(List<Countrybean> items, OnItemSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Countrybean item = items.get(position);

        holder.tvVoterName.setText(getFullName(item.getFNAME_E(), item.getLNAME_E()));
        holder.tvVoterNameMarathi.setText(getFullName(item.getFNAME_M(), item.getLNAME_M()));
        holder.tvAddress.setText(item.getAddress());

        // The chips may be absent from the layout, in which case the holder keeps them null and
        // they are skipped here.
        if (holder.chipAge != null) holder.chipAge.setText("Age: " + item.getAGE());
        if (holder.chipGender != null) holder.chipGender.setText(item.getSEX());

        // Reports the position captured at bind time. The caller uses that index into its own
        // list.
        holder.btnSelect.setOnClickListener(v -> {
            if (listener != null) listener.onItemSelect(position);
        });

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemSelect(position);
        });
    }

    /**
     * Joins names the same way as MatchingEngine: each part is trimmed, a single space is placed
     * between them, and both null gives an empty string.
     */
    private String getFullName(String firstName, String lastName) {
        if (firstName == null && lastName == null) return "";
        if (firstName == null) return lastName.trim();
        if (lastName == null) return firstName.trim();
        return firstName.trim() + " " + lastName.trim();
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvVoterName, tvVoterNameMarathi, tvAddress;
        MaterialButton btnSelect;
        Chip chipAge, chipGender;

        ViewHolder(View itemView) {
            super(itemView);
            tvVoterName = itemView.findViewById(R.id.tvVoterName);
            tvVoterNameMarathi = itemView.findViewById(R.id.tvVoterNameMarathi);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            btnSelect = itemView.findViewById(R.id.btnSelect);
            // If the chip ids are missing, the chips end up null, and onBindViewHolder checks for
            // that before setting their text.
            try {
                chipAge = itemView.findViewById(R.id.chipAge);
                chipGender = itemView.findViewById(R.id.chipGender);
            } catch (Exception e) { }
        }
    }
}
