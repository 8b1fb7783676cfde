/*
 * Binds society rows to item_society views for a RecyclerView. The activity owns the list and
 * passes it in; the adapter reads it by position and does not change it.
 */
package com.alnovia.alnovia.society;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

public class AdapterSociety extends RecyclerView.Adapter<AdapterSociety.SocietyViewHolder> {

    private ArrayList<SocietyData> societyList;

    public AdapterSociety(ArrayList<SocietyData> societyList) {
        this.societyList = societyList;
    }

    @NonNull
    @Override
    public SocietyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_society, parent, false);
        return new SocietyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SocietyViewHolder holder, int position) {
        SocietyData society = societyList.get(position);

        holder.txtName.setText(society.getName());
        // A missing address or location shows placeholder text instead of a blank field.
        holder.txtAddress.setText(society.getAddress() != null ? society.getAddress() : "No address");
        holder.txtLocation.setText(society.getLocation() != null ? society.getLocation() : "No location");
        // The ward number is shown with a "Ward: " prefix.
        holder.txtWard.setText("Ward: " + society.getWardNo());

    }

    @Override
    public int getItemCount() {
        return societyList.size();
    }

    /**
     * Swaps in the given list reference and redraws every row, since no finer-grained change
     * events are sent.
     */
    public void updateList(ArrayList<SocietyData> newList) {
        societyList = newList;
        notifyDataSetChanged();
    }

    public static class SocietyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName, txtAddress, txtLocation, txtWard;
        public ImageView imgEdit;

        public SocietyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            txtLocation = itemView.findViewById(R.id.txtLocation);
            txtWard = itemView.findViewById(R.id.txtWard);
            imgEdit = itemView.findViewById(R.id.imgEdit);
        }
    }
}
