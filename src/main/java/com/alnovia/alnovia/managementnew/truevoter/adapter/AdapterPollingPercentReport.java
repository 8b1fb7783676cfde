package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.Responsedata;

import java.util.List;

/** The polling-percentage report rows: booth of the ward, officer, time, voters polled and percentage. */
public class AdapterPollingPercentReport extends RecyclerView.Adapter<AdapterPollingPercentReport.Holder> {
    private final List<Responsedata> list;
    private final Context context;

    public AdapterPollingPercentReport(List<Responsedata> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Responsedata r = list.get(position);
        holder.title.setText(r.getLocalBodyName() + "  Ward " + r.getWardNo() + "  Booth " + r.getBoothNo()
                + "  " + r.getOfficerName() + " (" + r.getUserMobileNo() + ")");
        holder.detail.setText("Time : " + r.getTime() + "  Male : " + r.getTotMales() + "  Female : " + r.getTotFeMales()
                + "  Other : " + r.getTotOthers() + "  Total : " + r.getTotalVoters() + "  Percentage : " + r.getPercentage());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, detail;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            detail = view.findViewById(android.R.id.text2);
        }
    }
}
