/*
 * Lists master items as rows, each showing an item name and a sub-item name taken from a
 * MasterBean. onBindViewHolder fills both TextViews for the given position. It makes the row's
 * LinearLayout report that position to the OnItemClickListener, which the caller can use to find
 * the tapped bean in its own list. The adapter keeps the list it was given, so any change to that
 * list needs a notify call on this adapter before RecyclerView shows it.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnChangeStatuslistener;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class ItemMasterAdapter extends RecyclerView.Adapter<ItemMasterAdapter.DataHolder> {

    private Activity context;
    private ArrayList<MasterBean> al_items;
    OnItemClickListener listener;
    OnChangeStatuslistener onChangeStatuslistener;
    String mob;
    int type;
    private DBAdapter db;

    public ItemMasterAdapter(Activity context, ArrayList<MasterBean> al_items, OnItemClickListener listener) {
        this.context = context;
        this.al_items = al_items;
        this.listener = listener;

    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_master_data, parent, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        holder.txtv_item_name.setText(al_items.get(position).getItem_name());
        holder.txtv_sub_item_name.setText(al_items.get(position).getSub_item_name());
        // The listener is replaced on every bind, so a recycled holder reports the position of the
        // row it now shows.
        holder.linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return al_items.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_item_name, txtv_sub_item_name;
        LinearLayout linear_main;

        public DataHolder(View itemView) {
            super(itemView);
            linear_main = itemView.findViewById(R.id.linear_main);
            txtv_item_name = itemView.findViewById(R.id.txtv_item_name);
            txtv_sub_item_name = itemView.findViewById(R.id.txtv_sub_item_name);

        }
    }
}
