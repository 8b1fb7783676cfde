/*
 * A RecyclerView adapter that draws each report format of the list it is given as a two-line row.
 * It forwards taps to one optional listener.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFormatBeans;

import java.util.ArrayList;

/**
 * The report formats, one row each: the report name, and its start and last date. A tap reports the
 * row's position to the listener set with setOnItemClickListener.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.DataObjectHolder> {

    /**
     * Receives the tapped row's getAdapterPosition(), which RecyclerView reports as NO_POSITION
     * (-1) when the row is being removed, so implementations should check it before indexing the
     * list.
     */
    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    private final ArrayList<ReportFormatBeans> dataset;
    private final Context context;
    /**
     * Optional: while it is null, taps on rows do nothing.
     */
    private MyClickListener myClickListener;

    public MyRecyclerViewAdapter(ArrayList<ReportFormatBeans> dataset, Context context) {
        // The list is kept by reference, not copied, so a caller that changes it must call a
        // notify method for the rows to update.
        this.dataset = dataset;
        this.context = context;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView name;
        final TextView dates;

        DataObjectHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the ids inside android.R.layout.simple_list_item_2, inflated
            // below; a different layout without them would leave these views null.
            name = itemView.findViewById(android.R.id.text1);
            dates = itemView.findViewById(android.R.id.text2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Guards the callback because a listener may never be set.
            if (myClickListener != null) {
                myClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent with attachToRoot false, so the row receives the parent's layout params
        // while RecyclerView still does the attaching.
        return new DataObjectHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        ReportFormatBeans bean = dataset.get(position);
        holder.name.setText(bean.getReport_Name());
        // Plain string concatenation: a format with no dates shows "null - null" rather than an
        // empty line.
        holder.dates.setText(bean.getStartDate() + " - " + bean.getLastDate());
    }

    @Override
    public int getItemCount() {
        // Row count is the list's current size; a null list would throw here.
        return dataset.size();
    }
}
