/*
 * Declares a RecyclerView adapter with an empty holder type and an item count fixed at 0, so a
 * RecyclerView using it lays out no rows and never asks it to create or bind one.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VoterSearchAdapter extends RecyclerView.Adapter<VoterSearchAdapter.DataHolder> {

    @NonNull
    @Override
    public VoterSearchAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull VoterSearchAdapter.DataHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        public DataHolder(View itemView) {
            super(itemView);

        }
    }
}
