/*
 * Shows a numbered list of AC and part number pairs taken from two parallel string lists, one row
 * per index in the item_ac_part layout. The row count comes from partNoList alone, so acNoList
 * must hold at least as many entries.
 */
package com.alnovia.alnovia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

public class PopupRecyclerAdapter extends RecyclerView.Adapter<PopupRecyclerAdapter.ViewHolder> {

    /**
     * Paired by index with acNoList: entry i of each list fills row i.
     */
    private final ArrayList<String> partNoList;
    private final ArrayList<String> acNoList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView srNo, acNo, partNo;

        public ViewHolder(View itemView) {
            super(itemView);
            srNo = itemView.findViewById(R.id.sr_no);
            acNo = itemView.findViewById(R.id.ac_no);
            partNo = itemView.findViewById(R.id.part_no);
        }
    }

    private final Context context;

    public PopupRecyclerAdapter(Context context, ArrayList<String> partNoList, ArrayList<String> acNoList) {
        this.context = context;
        this.partNoList = partNoList;
        this.acNoList = acNoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ac_part, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The serial number is 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.srNo.setText(String.valueOf(position + 1));
        // Both lists are read at the same index, so a shorter acNoList throws
        // IndexOutOfBoundsException here when its last rows are bound.
        holder.acNo.setText(" " + acNoList.get(position));
        holder.partNo.setText(" " + partNoList.get(position));
    }

    @Override
    public int getItemCount() {
        // Only partNoList decides how many rows exist.
        return partNoList.size();
    }
}
