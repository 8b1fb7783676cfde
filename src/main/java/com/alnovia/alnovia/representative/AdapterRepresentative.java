/*
 * Shows a list of RepresentativeData in a RecyclerView, one row per entry with name, number and
 * description. Rows are bound from the list the adapter currently holds; updateList swaps in a new
 * list and redraws every row.
 */
package com.alnovia.alnovia.representative;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

public class AdapterRepresentative extends RecyclerView.Adapter<AdapterRepresentative.TeamViewHolder> {
    private ArrayList<RepresentativeData> teamList;

    public AdapterRepresentative(ArrayList<RepresentativeData> teamList) {
        this.teamList = teamList;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_representative_new, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {

        RepresentativeData teamMember = teamList.get(position);
        // First and last name are shown as one string joined by a space, matching the single name
        // column that RepresentativeDataSource splits on read.
        holder.txtName.setText(teamMember.getFirstName() + " " + teamMember.getLastName());
        holder.txtNumber.setText(teamMember.getNumber());
        holder.txtDescription.setText(teamMember.getDescription());
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list updateList set last.
        return teamList.size();
    }
    /**
     * Keeps the passed list itself rather than a copy. notifyDataSetChanged rebinds all rows
     * because no per-item change is computed.
     */
    public void updateList(ArrayList<RepresentativeData> representativeList) {
        this.teamList = representativeList;
        notifyDataSetChanged();
    }
    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtNumber,txtDescription;
        public ImageView imgCall;

        /**
         * Looks up the row views once per holder so binding does not search the layout again.
         */
        public TeamViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtNumber = itemView.findViewById(R.id.txtNumber);
            txtDescription = itemView.findViewById(R.id.txtdescription);
            imgCall = itemView.findViewById(R.id.imgCall);
        }
    }
}
