/*
 * Shows each ElectionDetailsBean as one line of text in an item_report_tree row, with no click
 * handling; the holder looks up the text view once, so binding only sets text.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionDetailsBean;

import java.util.ArrayList;

/**
 * One row per local body added to an election program: "localBodyId-name, district (program)".
 */
public class ElectionDetailsAdapter extends RecyclerView.Adapter<ElectionDetailsAdapter.DataHolder> {
    private ArrayList<ElectionDetailsBean> al_electionDetails;
    private Context context;

    /**
     * The list is kept by reference; the context is used only to inflate rows.
     */
    public ElectionDetailsAdapter(ArrayList<ElectionDetailsBean> al_electionDetails, Context context) {
        this.al_electionDetails = al_electionDetails;
        this.context = context;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_tree, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        ElectionDetailsBean bean = al_electionDetails.get(position);
        // For a bean with local body id 12, name A, district B and program C, the row reads "12-A,
        // B (C)"; null parts print as "null".
        holder.tv_data.setText(bean.getLocalBodyId() + "-" + bean.getLbname() + ", " + bean.getDistrict() + " (" + bean.getEpname() + ")");
    }

    @Override
    public int getItemCount() {
        return al_electionDetails.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView tv_data;

        public DataHolder(View itemView) {
            super(itemView);
            tv_data = itemView.findViewById(R.id.txtv1);
        }
    }
}
