/*
 * Shows each ElectionDataBeans entry as one line of text holding its EpName, one row per list
 * element, using the item_report_tree layout.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionDataBeans;

import java.util.ArrayList;

public class AdapterTreeReport extends RecyclerView.Adapter<AdapterTreeReport.DataHolder> {
    /**
     * Kept by reference; getItemCount reads its live size, so changes to the list appear only
     * after the adapter is notified.
     */
    private ArrayList<ElectionDataBeans> al_electionDataBean;
    private Activity context;

    public AdapterTreeReport(Activity context, ArrayList<ElectionDataBeans> al_electionDataBean) {

        this.context = context;
        this.al_electionDataBean = al_electionDataBean;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_tree, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Only the text is rebound; the row has no click handling.
        holder.tv_data.setText(al_electionDataBean.get(position).getEpName());
    }

    @Override
    public int getItemCount() {
        return al_electionDataBean.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        View view1;
        TextView  tv_data;
        public DataHolder(View itemView) {
            super(itemView);
            view1 = itemView.findViewById(R.id.view1);
            tv_data = itemView.findViewById(R.id.txtv1);
        }
    }
}
