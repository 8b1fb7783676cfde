/*
 * Shows a list of CreatedByItem rows, each with a name, a number and a count, and passes a tapped
 * row to the caller's listener. The adapter keeps the list and listener given to its constructor.
 * RecyclerView inflates a row layout once per ViewHolder and then rebinds recycled holders through
 * onBindViewHolder.
 */
package com.alnovia.alnovia.contactMatch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.MappedContactReportActivity;

import java.util.List;

public class CreatedByAdapter extends RecyclerView.Adapter<CreatedByAdapter.ViewHolder> {

    /**
     * The list is held by reference and not copied, so changes the caller makes to it appear only
     * after the caller calls one of the adapter's notify methods.
     */
    private List<MappedContactReportActivity.CreatedByItem> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MappedContactReportActivity.CreatedByItem item);
    }

    public CreatedByAdapter(List<MappedContactReportActivity.CreatedByItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_created_by, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MappedContactReportActivity.CreatedByItem item = items.get(position);

        holder.tvName.setText(item.getName());
        holder.tvNumber.setText(item.getNumber());
        // The count is turned into a String first so that setText receives text, not an int that
        // TextView would look up as a string resource id.
        holder.tvCount.setText(String.valueOf(item.getCount()));

        // The click listener is set again on every bind because a recycled holder must now report
        // the item at its new position.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvNumber, tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvCreatedByName);
            tvNumber = itemView.findViewById(R.id.tvCreatedByNumber);
            tvCount = itemView.findViewById(R.id.tvCreatedByCount);
        }
    }
}
