/*
 * Lists relationship types with their counts and lets the caller react to a tapped row, but only
 * rows with a count above zero respond to taps. The caller can swap in a whole new list through
 * updateData, which redraws every row, and a null list shows no rows. Each bind goes through the
 * ViewHolder's bind method, which sets the text and then either wires the click or disables and
 * dims the row.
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

public class RelationshipAdapter extends RecyclerView.Adapter<RelationshipAdapter.ViewHolder> {

    private List<MappedContactReportActivity.RelationshipItem> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MappedContactReportActivity.RelationshipItem item);
    }

    public RelationshipAdapter(List<MappedContactReportActivity.RelationshipItem> items,
                               OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_relationship, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MappedContactReportActivity.RelationshipItem item = items.get(position);
        holder.bind(item, listener);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows zero rows and does not throw.
        return items != null ? items.size() : 0;
    }

    public void updateData(List<MappedContactReportActivity.RelationshipItem> newItems) {
        this.items = newItems;
        // notifyDataSetChanged gives no per-row change details, so every visible row is rebound
        // and no item animations run.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType, tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvRelationType);
            tvCount = itemView.findViewById(R.id.tvRelationCount);
        }

        void bind(MappedContactReportActivity.RelationshipItem item, OnItemClickListener listener) {
            tvType.setText(item.getType());
            tvCount.setText(String.valueOf(item.getCount()));

            // Holders are recycled, so both branches must reset the click listener and the alpha.
            // Otherwise a zero-count row could keep the listener and full opacity of a row bound
            // earlier. For example, a count of 3 gives a tappable row at alpha 1.0, and a count of
            // 0 gives a row that ignores taps at alpha 0.5.
            if (item.getCount() > 0) {
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                });
                itemView.setAlpha(1.0f);
            } else {
                itemView.setOnClickListener(null);
                itemView.setAlpha(0.5f);
            }
        }
    }

}
