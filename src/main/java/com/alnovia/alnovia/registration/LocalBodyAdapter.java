/*
 * Shows local bodies as a single-choice list and reports the tapped one to a listener. Selection
 * lives in two places that are kept in step: each item's selected flag and the adapter's
 * selectedPosition. A tap clears the old item, marks the new one, rebinds both rows and then
 * notifies the listener, and updateList rebuilds the position from the flags.
 */
package com.alnovia.alnovia.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;

import java.util.List;

public class LocalBodyAdapter extends RecyclerView.Adapter<LocalBodyAdapter.LocalBodyViewHolder> {

    private List<LocalBodyMaster> localBodyList;
    private OnItemClickListener listener;
    /**
     * -1 means no item is selected.
     */
    private int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(LocalBodyMaster localBody);
    }

    public static class LocalBodyViewHolder extends RecyclerView.ViewHolder {
        public TextView localBodyNameText;

        public LocalBodyViewHolder(View itemView) {
            super(itemView);
            localBodyNameText = itemView.findViewById(R.id.local_body_name_text);
        }
    }

    public LocalBodyAdapter(List<LocalBodyMaster> localBodyList, OnItemClickListener listener) {
        this.localBodyList = localBodyList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LocalBodyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_local_body, parent, false);
        return new LocalBodyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalBodyViewHolder holder, int position) {
        final LocalBodyMaster currentLocalBody = localBodyList.get(position);
        holder.localBodyNameText.setText(currentLocalBody.getDisplayFormat());

        // The row's look comes from the item's own flag through the selector drawable, so recycled
        // rows show the right state.
        holder.itemView.setSelected(currentLocalBody.isSelected());
        holder.itemView.setBackgroundResource(R.drawable.local_body_selector);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap changes nothing, not even the selection.
                if (listener != null) {
                    // For example, if row 2 is selected and row 5 is tapped, item 2 is unflagged
                    // and rebound, item 5 is flagged, and selectedPosition becomes 5.
                    if (selectedPosition != -1) {
                        localBodyList.get(selectedPosition).setSelected(false);
                        notifyItemChanged(selectedPosition);
                    }
                    currentLocalBody.setSelected(true);
                    // Reads the holder's current position instead of the one captured at bind
                    // time, which can be stale after list changes.
                    selectedPosition = holder.getAdapterPosition();
                    notifyItemChanged(selectedPosition);
                    listener.onItemClick(currentLocalBody);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return localBodyList.size();
    }

    /**
     * selectedPosition is recomputed from the selected flags of the items in the new list.
     */
    public void updateList(List<LocalBodyMaster> newList) {
        this.localBodyList = newList;
        // If several items are flagged, only the first is tracked, so the next tap clears just
        // that one.
        selectedPosition = -1;
        for (int i = 0; i < newList.size(); i++) {
            if (newList.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
}
