/*
 * A RecyclerView adapter that shows each voter's serial number and name together with the
 * representative assigned to them. A click on a row is reported to the OnItemClickListener by
 * position. The representative's name and mobile number are fetched from DBAdapter for each row as
 * it is bound, keyed by the voter's AC, part and serial number.
 */
package com.alnovia.alnovia.voterReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterVoterWiseRepresentative extends RecyclerView.Adapter<AdapterVoterWiseRepresentative.DataHolder> {


    OnItemClickListener onItemClickListener;
    Context context;
    ArrayList<VoterListClass> voterListClasses;
    DBAdapter dbAdapter;


    /**
     * The list is kept by reference, so later changes to it appear after notifying the adapter.
     * The context is used only to obtain the DBAdapter instance.
     */
    public AdapterVoterWiseRepresentative(ArrayList<VoterListClass> voterListClasses, OnItemClickListener onItemClickListener,Context context) {
        this.voterListClasses = voterListClasses;
        this.onItemClickListener = onItemClickListener;
        dbAdapter=DBAdapter.getInstance(context);
    }



    //Initialize our Holder and return it

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Upper variable parent is the recyclerView in our case
        View myView = inflater.inflate(R.layout.item_voter_representative_wise, parent, false);
        DataHolder holder = new DataHolder(myView);
        return holder;
    }

    //Bind The data with our views
    @Override
    public void onBindViewHolder(DataHolder holder, int position) {

        VoterListClass voterListClass = voterListClasses.get(position);
        holder.txtv_srno.setText(voterListClass.getSRNO() + ". ");

        String voter_name = "";

        // A missing first or last name is dropped and both parts are trimmed. For example, "  Asha
        // " and "Rao" give "Asha Rao", and two nulls give "".
        if (voterListClass.getFNAME_E() == null) {
            voter_name = voterListClass.getLNAME_E() == null ? "" : voterListClass.getLNAME_E().trim();

        } else if (voterListClass.getLNAME_E() == null) {
            voter_name = voterListClass.getFNAME_E().trim();

        } else {
            voter_name = voterListClass.getFNAME_E().trim() + " " + voterListClass.getLNAME_E().trim();
        }


        holder.txtv_voter_name.setText(voter_name);

        // This database lookup runs on every bind, including rebinding while scrolling. Its result
        // is used directly, so getReprentativeDetails must return an object.
        AddNumberBeens addNumberBeens=dbAdapter.getReprentativeDetails(voterListClass.getACNO(),voterListClass.getPART_NO(),voterListClass.getSRNO());
        holder.txtv_assigned_rep_name.setText(addNumberBeens.getREFNAME());

        holder.txtv_mob_no.setText(addNumberBeens.getMOBILENO());
        holder.bind(position);


    }

    //return the total no of items available in our list
    @Override
    public int getItemCount() {
        return voterListClasses.size();
    }


    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_srno,txtv_voter_name,txtv_assigned_rep_name,txtv_mob_no;

        public DataHolder(View v) {
            super(v);
            txtv_voter_name = v.findViewById(R.id.txtv_voter_name);
            txtv_assigned_rep_name = v.findViewById(R.id.txtv_assigned_rep_name);
            txtv_mob_no = v.findViewById(R.id.txtv_mob_no);
            txtv_srno = v.findViewById(R.id.txtv_srno);
        }

        /**
         * The position is captured when the row is bound and passed unchanged to onItemClick when
         * the row is tapped.
         */
        public void bind(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

}
