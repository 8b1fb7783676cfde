/*
 * Shows a striped list with one row per local body. Each row holds the number of app installs and
 * the body's id and name joined by a dash. Even positions get a light gray background and odd
 * positions white.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.InstalledCountCount;

import java.util.ArrayList;

/**
 * Adapter over a list of InstalledCountCount entries, read by position with no filtering.
 */
public class AdapterInstalledCount extends RecyclerView.Adapter<AdapterInstalledCount.DataObjectHolder> {

    ArrayList<InstalledCountCount> expenseFillCounts;
    Context context;

    private final int EXPENSE_FILL_ITEM = 1;
    private final int TOTAL_INSTALLED_PROG = 0;

    public AdapterInstalledCount (ArrayList<InstalledCountCount> expenseFillCounts, Context context) {
        this.expenseFillCounts = expenseFillCounts;
        this.context = context;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtv_app_installed, txtv_localBodyId;
        LinearLayout layout;
        public DataObjectHolder(View itemView) {
            super(itemView);
            txtv_app_installed = itemView.findViewById(R.id.txtv_app_installed);
            txtv_localBodyId = itemView.findViewById(R.id.txtv_localBodyId);
            layout = itemView.findViewById(R.id.layout);
        }

    }


    @Override
    public AdapterInstalledCount.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while the stored context is used only for colour
        // lookups.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_installed_count, parent, false);
        AdapterInstalledCount.DataObjectHolder dataObjectHolder = new AdapterInstalledCount.DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterInstalledCount.DataObjectHolder holder, final int position) {

        // Concatenating with an empty string makes the argument a String, so the text overload of
        // setText is used whatever type the count has.
        holder.txtv_app_installed.setText(""+expenseFillCounts.get(position).getAppInstalledCount());
        holder.txtv_localBodyId.setText(expenseFillCounts.get(position).getLocalBodyId()+"-"+expenseFillCounts.get(position).getLocalBodyName());

        // Position 0 is light gray, 1 white, 2 light gray, and so on. Both branches set a colour,
        // so a recycled row never keeps its old stripe.
        if(position%2==0){
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }else{
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return expenseFillCounts.size();
    }
}
