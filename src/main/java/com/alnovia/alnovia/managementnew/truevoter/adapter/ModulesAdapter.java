/*
 * Shows ModulesBean tiles, each with a name and an image resource. A tap reports the tile's own
 * module id, not its position, to OnItemClickListener. The VIEW_TYPE passed to the constructor
 * picks one of two row layouts for the whole list.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ModulesBean;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class ModulesAdapter extends RecyclerView.Adapter<ModulesAdapter.ViewHolder> {

    ArrayList<ModulesBean> al_modules;
    Context context;
    OnItemClickListener listener;
    int VIEW_TYPE=0;

    public ModulesAdapter(ArrayList<ModulesBean> al_modules, Context context, OnItemClickListener listener,int VIEW_TYPE) {
        this.al_modules = al_modules;
        this.context = context;
        this.listener = listener;
        this.VIEW_TYPE = VIEW_TYPE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends only on the VIEW_TYPE field: 0 inflates R.layout.modules and any
        // other value inflates R.layout.modules_new; the viewType argument is not consulted.
        View itemLayoutView = VIEW_TYPE==0?LayoutInflater.from(parent.getContext())
                .inflate(R.layout.modules, parent, false):LayoutInflater.from(parent.getContext())
                .inflate(R.layout.modules_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtv_name.setText(al_modules.get(position).getName());
        // getImage is passed to setImageResource, so it must be a drawable resource id.
        holder.imgv_logo.setImageResource(al_modules.get(position).getImage());

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read from the bean at click time, using the position captured at bind.
                listener.onItemClick(al_modules.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_modules.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports a distinct view type, so RecyclerView pools holders per position
     * rather than sharing them across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgv_logo;
        private TextView txtv_name;
        private LinearLayout main;


        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            imgv_logo = itemLayoutView.findViewById(R.id.imgv_logo);
            txtv_name = itemLayoutView.findViewById(R.id.txtv_name);
            main = itemLayoutView.findViewById(R.id.main);


        }

    }

}
