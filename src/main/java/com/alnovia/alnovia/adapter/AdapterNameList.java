/*
 * Lists AddNumberBeens items as a name and a mobile number. A tap on the name, the number or the
 * row layout sends opcode 6, the item and its position to the dashboard item-click callback, so
 * all three count as one action. The constructor fetches the DBAdapter instance and opens it.
 * Nothing else in this adapter uses it.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterNameList extends RecyclerView.Adapter<AdapterNameList.DataHolder> {
    private ArrayList<AddNumberBeens> al_List;
    private Activity context;
    AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick;
    OnRecyclerButtonClicked onRecyclerButtonClicked;
    int groupHeadCount;
    OnItemClickListener listener;
    int type;
    private DBAdapter dbAdapter;


    /**
     * The callback type taken here is AdapterRepresentativeDashboard's interface, not the one
     * nested in this class.
     */
    public AdapterNameList(Activity context, ArrayList<AddNumberBeens> al_List, AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick){
        this.context=context;
        this.al_List=al_List;
        this.onRecyclerItemClick=onRecyclerItemClick;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }
    @NonNull
    @Override
    public AdapterNameList.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_name_list,parent,false);

        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterNameList.DataHolder holder, final int position) {

        holder.textName.setText(al_List.get(position).getREFNAME());
        holder.textNumber.setText(al_List.get(position).getMOBILENO());

        // A TextView with a click listener takes the tap itself. The same callback is therefore
        // set on each child and on the row, so the result is the same whichever view receives the
        // touch.
        holder.textName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is passed as Object, so the receiver must cast it back to
                // AddNumberBeens to read its fields.
                onRecyclerItemClick.onRecyclerItemClicked(6,al_List.get(position),position);

            }
        });

        holder.textNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(6,al_List.get(position),position);

            }
        });

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(6,al_List.get(position),position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return al_List.size();
    }


    /**
     * Looks up the three views once per inflated row, so binding only sets text and listeners.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        TextView textName,textNumber;
        LinearLayout main;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            textName=itemView.findViewById(R.id.textName);
            textNumber=itemView.findViewById(R.id.textNumber);
            main=itemView.findViewById(R.id.main);

        }
    }

    /**
     * The opcode tells the receiver which action fired and how to cast the payload.
     */
    public interface OnRecyclerItemClick {
        public void onRecyclerItemClicked(int opcode, Object object, int position);
    }
}
