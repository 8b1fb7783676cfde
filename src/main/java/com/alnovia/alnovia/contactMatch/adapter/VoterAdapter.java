/*
 * Shows voter match records with contact details, voter id, location, an optional relation type,
 * match score, creator and creation time, and routes four kinds of taps back to the caller. One
 * date formatter is built in the constructor and handed to every bind, so all rows share it. The
 * caller swaps the data through updateData, which rebinds every row, and a null list shows no
 * rows. The row tap and the WhatsApp, call and details buttons each map to a separate method of
 * OnItemClickListener.
 */
package com.alnovia.alnovia.contactMatch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.beans.VoterItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VoterAdapter extends RecyclerView.Adapter<VoterAdapter.ViewHolder> {

    private List<VoterItem> items;
    private OnItemClickListener listener;
    /**
     * Built once with the device's default locale, so month names and the AM/PM marker follow that
     * locale.
     */
    private SimpleDateFormat dateFormat;

    public interface OnItemClickListener {
        void onEditClick(VoterItem item);

        void onItemClick(VoterItem item);

        void onCallClick(VoterItem item);

        void onWhatsappClick(VoterItem item);
    }

    public VoterAdapter(List<VoterItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        // The pattern gives a two-digit day, a short month name, a four-digit year and 12-hour
        // time with a marker. Because the pattern uses hh, hours run from 01 to 12.
        this.dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_voter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VoterItem item = items.get(position);
        holder.bind(item, listener, dateFormat);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void updateData(List<VoterItem> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContactName, tvContactNumber, tvVoterId, tvLocation,
                tvRelationType, tvMatchScore, tvCreatedBy, tvCreatedAt;
        public LinearLayout btn_whatsapp, btn_call, btn_details;

        ViewHolder(View itemView) {
            super(itemView);
            tvContactName = itemView.findViewById(R.id.tvContactName);
            tvContactNumber = itemView.findViewById(R.id.tvContactNumber);
            tvVoterId = itemView.findViewById(R.id.tvVoterId);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvRelationType = itemView.findViewById(R.id.tvRelationType);
            tvMatchScore = itemView.findViewById(R.id.tvMatchScore);
            tvCreatedBy = itemView.findViewById(R.id.tvCreatedBy);
            tvCreatedAt = itemView.findViewById(R.id.tvCreatedAt);
            btn_whatsapp = itemView.findViewById(R.id.txt_whatsapp);
            btn_call = itemView.findViewById(R.id.txt_call);
            btn_details = itemView.findViewById(R.id.btn_details);
        }

        void bind(VoterItem item, OnItemClickListener listener, SimpleDateFormat dateFormat) {
            tvContactName.setText(item.getContactName());
            tvContactNumber.setText(item.getContactNumber());
            tvVoterId.setText("Voter ID: " + item.getVoterId());
            tvLocation.setText(item.getVoterLocation());


            // A null or empty relation type hides the view with GONE, so it takes no space. The
            // visible branch must set VISIBLE again because a recycled row may have been hidden
            // before.
            if (item.getRelationType() != null && !item.getRelationType().isEmpty()) {
                tvRelationType.setText(item.getRelationType());
                tvRelationType.setVisibility(View.VISIBLE);
            } else {
                tvRelationType.setVisibility(View.GONE);
            }

            // The score is shown with a percent sign appended, so a score of 85 shows as 85%.
            tvMatchScore.setText(item.getMatchScore() + "%");
            tvCreatedBy.setText("By: " + item.getCreatedName());

            // A createdAt of zero or less counts as unset and is cleared to blank text. A positive
            // value is read as milliseconds since the epoch, which is what Date(long) expects.
            if (item.getCreatedAt() > 0) {
                String date = dateFormat.format(new Date(item.getCreatedAt()));
                tvCreatedAt.setText(date);
            } else {
                tvCreatedAt.setText("");
            }

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            // The details button is routed to onEditClick, while the WhatsApp and call buttons go
            // to their own listener methods.
            btn_whatsapp.setOnClickListener(v -> listener.onWhatsappClick(item));
            btn_call.setOnClickListener(v -> listener.onCallClick(item));
            btn_details.setOnClickListener(v -> listener.onEditClick(item));
        }
    }
}
