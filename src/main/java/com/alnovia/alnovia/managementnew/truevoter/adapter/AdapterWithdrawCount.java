/*
 * Shows withdraw counts in a RecyclerView, one row per WithdrowCount. Each row gives the count,
 * then the local body id and name joined by a hyphen. The adapter reads the list it was given by
 * position on every bind, so the owner must notify the adapter after changing that list.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.WithdrowCount;

import java.util.ArrayList;

public class AdapterWithdrawCount extends RecyclerView.Adapter<AdapterWithdrawCount.DataObjectHolder> {
    Activity activity;
    ArrayList<WithdrowCount> al_helpDetails;
    /**
     * Holds the views of one item_withdraw_count row, found once when the row is inflated and
     * reused on later binds.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtv_app_installed,txtv_localBodyId;
        LinearLayout layout;
        public DataObjectHolder(View itemView) {
            super(itemView);
            txtv_app_installed = itemView.findViewById(R.id.txtv_app_installed);
            txtv_localBodyId = itemView.findViewById(R.id.txtv_localBodyId);
            layout = itemView.findViewById(R.id.layout);
        }
    }
    public AdapterWithdrawCount(ArrayList<WithdrowCount> al_helpDetails, Activity activity) {

        this.al_helpDetails=al_helpDetails;
        this.activity=activity;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_withdraw_count, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Concatenating with an empty string hands setText a String, so a numeric count is shown
        // as text instead of reaching the int overload that treats its argument as a resource id.
        holder.txtv_app_installed.setText(""+al_helpDetails.get(position).getWithdrawCount());
        holder.txtv_localBodyId.setText(al_helpDetails.get(position).getLocalBodyId()+"-"+al_helpDetails.get(position).getLocalBodyName());
        // Rows 0, 1, 2 become light gray, white, light gray; both branches set a colour because a
        // recycled row keeps its last one.
        if(position%2==0){
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.light_gray));
        }else{
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return al_helpDetails.size();
    }
}
