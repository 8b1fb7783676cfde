/*
 * Lists part files by name and shows a green marker on rows whose part already has voter data in
 * the database. The part number is taken from the file name by stripping the "MH_AC_<ac>_" prefix
 * and the ".txt" suffix. It is then checked, together with ac, state and district, through
 * getNewVoterlistCount1. Row taps report only the position through OnItemClickListener, so the
 * caller indexes into the same File array.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.io.File;

public class AdapterPartWise extends RecyclerView.Adapter<AdapterPartWise.DataHolder> {
    /**
     * Row order is the array's order as given; nothing here sorts it.
     */
    private File[] parts;
    private String state;
    private String district;
    private String ac;
    private OnItemClickListener onRecyclerItemClick;
    private Context context;
    private DBAdapter dbAdapter;
    public AdapterPartWise(File[] parts, OnItemClickListener onRecyclerItemClick, Context context, String state,String district,String ac) {
        this.parts=parts;
        this.state=state;
        this.district=district;
        this.ac=ac;
        this.onRecyclerItemClick=onRecyclerItemClick;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parts,parent,false);

        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        holder.txtv_parts.setText(parts[position].getName());
        // For example, with ac "12", the file "MH_AC_12_45.txt" gives "45". A name without that
        // prefix keeps its full text minus ".txt". String.replace removes every match, not just
        // the first.
        String partNo = parts[position].getName().replace("MH_AC_"+ac+"_","").replace(".txt","");

        // Runs a database check on every bind, on the thread that binds rows, which is the main
        // thread.
        if(dbAdapter.getNewVoterlistCount1(ac,partNo,state,district)){
            holder.img_green.setVisibility(View.VISIBLE);
        }else{
            // Holders are recycled, so the marker must be hidden explicitly or it would carry over
            // from the part shown before.
            holder.img_green.setVisibility(View.GONE);
        }

        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return parts.length;
    }

    public class DataHolder extends RecyclerView.ViewHolder{
        TextView txtv_parts;
        ImageView img_green;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            txtv_parts=itemView.findViewById(R.id.txtv_parts);
            img_green=itemView.findViewById(R.id.img_green);
        }

        /**
         * Sets the listener again on each bind, so the position reported is the one most recently
         * bound to this holder.
         */
        public void bind(int position){

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   onRecyclerItemClick.onItemClick(position);
                }
            });

        }
    }
}
