/*
 * Shows a list of strings, one per row of the layout_list layout, and reports which row was
 * tapped. The whole row container is the click target. A tap sends the bind-time position to the
 * OnItemClickListener, and the caller looks the string up in its own list, which the adapter holds
 * by reference.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.DataHolder> {

    private Activity context;
    private List<String> al_list;
    OnItemClickListener listener;

    /**
     * The listener must not be null, because row taps call it without a check.
     */
    public ListAdapter(Activity context, OnItemClickListener listener, List<String> al_list,int type) {

        this.context=context;
        this.listener=listener;
        this.al_list=al_list;

    }


    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_list,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter.DataHolder holder,int position) {
        final String data=al_list.get(position);
        holder.tv_list_item.setText(data);
        // Setting the click on every bind replaces any listener left on a recycled row, so a tap
        // reports the position this row was last bound to.
        holder.ll_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return al_list.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView tv_list_item;
        LinearLayout ll_list;

        public DataHolder(View itemView) {
            super(itemView);
            tv_list_item=itemView.findViewById(R.id.tv_list_item);
            ll_list=itemView.findViewById(R.id.ll_list);
        }
    }
}
