/*
 * Lists election programs in item_report_tree rows, each a single block of text, and turns a tap
 * on a row into the start of the report screen for that program. The click listener captures the
 * bean bound to its row, and a fresh listener is set on every bind. A reused row therefore always
 * opens the program it currently shows.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivitySelectedElectionReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionDataBeans;

import java.util.ArrayList;

/**
 * One row per election program with its month, polling day and result declaration; tapping a row
 * opens that program's report (ActivitySelectedElectionReport, extras EPID and EPNAME).
 */
public class ElectionDataAdapter extends RecyclerView.Adapter<ElectionDataAdapter.DataHolder> {
    private ArrayList<ElectionDataBeans> al_electionData;
    /**
     * An Activity rather than a plain Context, so startActivity works without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Activity context;

    public ElectionDataAdapter(ArrayList<ElectionDataBeans> al_electionData, Activity context) {
        this.al_electionData = al_electionData;
        this.context = context;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_tree, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        final ElectionDataBeans bean = al_electionData.get(position);
        // Four lines: "id-name", month, polling start and result declaration; for example, a
        // program with id 4 gives a first line beginning "4-".
        holder.tv_data.setText(bean.getId() + "-" + bean.getEpName() + "\n" + bean.getMonth()
                + "\nPolling: " + bean.getPollingDayStartTime() + "\nResult: " + bean.getDecResultST());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen reads the program through the extras "EPID" and "EPNAME", so
                // these keys must match what it expects.
                context.startActivity(new Intent(context, ActivitySelectedElectionReport.class)
                        .putExtra("EPID", bean.getId()).putExtra("EPNAME", bean.getEpName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_electionData.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView tv_data;

        public DataHolder(View itemView) {
            super(itemView);
            tv_data = itemView.findViewById(R.id.txtv1);
        }
    }
}
