/*
 * Shows contacts together with the people who mapped them and how many did, and forwards a tapped
 * row to the caller. The adapter stores the list, the listener and two user strings, and passes
 * all of them to the ViewHolder's bind for each position. The caller replaces the list with
 * updateData, which rebinds every row, and a null list yields no rows.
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

public class VipVoterAdapter extends RecyclerView.Adapter<VipVoterAdapter.ViewHolder> {

    private List<MappedContactReportActivity.VipVoterItem> items;
    private OnItemClickListener listener;
    private String userRole;
    private String currentUserName;

    public interface OnItemClickListener {
        void onItemClick(MappedContactReportActivity.VipVoterItem item);
    }

    public VipVoterAdapter(List<MappedContactReportActivity.VipVoterItem> items,
                           OnItemClickListener listener, String userRole, String currentUserName) {
        this.items = items;
        this.listener = listener;
        this.userRole = userRole;
        this.currentUserName = currentUserName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip_voter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MappedContactReportActivity.VipVoterItem item = items.get(position);
        holder.bind(item, listener, userRole, currentUserName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a null passed to the constructor or to updateData
        // gives an empty list and no exception.
        return items != null ? items.size() : 0;
    }

    public void updateData(List<MappedContactReportActivity.VipVoterItem> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvNumber, tvCreators, tvCreatorCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvVipVoterName);
            tvNumber = itemView.findViewById(R.id.tvVipVoterNumber);
            tvCreators = itemView.findViewById(R.id.tvVipCreators);
            tvCreatorCount = itemView.findViewById(R.id.tvVipCreatorCount);
        }

        void bind(MappedContactReportActivity.VipVoterItem item, OnItemClickListener listener,
                  String userRole, String currentUserName) {
            // A missing name or number falls back to fixed placeholder text, so a recycled row
            // never keeps the text of the item it showed before.
            tvName.setText(item.getContactName() != null ? item.getContactName() : "Unknown");
            tvNumber.setText(item.getContactNumber() != null ? item.getContactNumber() : "N/A");
            // The creator count is converted to a String so that setText treats it as text and not
            // as a resource id.
            tvCreatorCount.setText(String.valueOf(item.getCreatorCount()));

            // The creators value is joined to the label by string concatenation, so whatever
            // getCreators returns appears after the label unchanged.
            tvCreators.setText("Mapped by: " + item.getCreators());

            // The listener is checked when the click happens, so with a null listener a tap on the
            // row does nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
