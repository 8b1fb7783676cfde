/*
 * Shows each report name of the given list as one text row. A tap starts the screen that screenOf
 * picks for the row's position and passes the row's name along. The mapping goes by position only,
 * so the order of the list must match the cases in screenOf.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.TvReportBeens;

import java.util.List;

/**
 * The objection report menu of VoterListObjectionReportNew: a tap opens the report of that entry
 * with its title as "TXT_TV_REPORT".
 */
public class ObjectionReportAdapter extends RecyclerView.Adapter<ObjectionReportAdapter.Holder> {
    private final Context context;
    /**
     * Kept by reference; its order decides which screen each row opens.
     */
    private final List<TvReportBeens> list;

    public ObjectionReportAdapter(Context context, List<TvReportBeens> list) {
        this.context = context;
        this.list = list;
    }

    /** The screen of each entry, in the order VoterListObjectionReportNew lists them. */
    protected Class<?> screenOf(int position) {
        // Position 2 and positions 4 and beyond have no case of their own and share the default
        // screen; for example, position 3 opens VoterObjectionReport and position 2 opens
        // TotalCorrectObjectionReport.
        switch (position) {
            case 0: return EpidDistrictObjectionReport.class;
            case 1: return ObjectionReportWardWiseNew.class;
            case 3: return VoterObjectionReport.class;
            default: return TotalCorrectObjectionReport.class; // the specific ward report and the CSV download
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The title is captured at bind time and sent with the intent, while the screen is chosen
        // from the holder's position at click time.
        final String title = list.get(position).getReportName();
        holder.title.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, screenOf(holder.getAdapterPosition()));
                intent.putExtra("TXT_TV_REPORT", title);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(@NonNull View itemView) {
            super(itemView);
            // text1 is the single text view of the platform's simple_list_item_1 layout inflated
            // above.
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
