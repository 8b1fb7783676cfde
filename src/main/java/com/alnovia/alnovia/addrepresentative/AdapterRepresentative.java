/*
 * Binds a list of AddNumberBeens to rows that each show a representative's name and mobile number
 * together with a count read from DBAdapter. The count is queried in onBindViewHolder for each row
 * as it is bound, using the AC and part given to the constructor and the row's mobile number.
 */
package com.alnovia.alnovia.addrepresentative;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class AdapterRepresentative extends RecyclerView.Adapter<AdapterRepresentative.DataHolder> {
    ArrayList<AddNumberBeens> addNumberbeenslist;
    String ac;
    String part;
    private DBAdapter adapter;

    /**
     * The list is kept by reference, so changes to it must be followed by an adapter notification;
     * ac and part apply to every row.
     */
    public AdapterRepresentative(ArrayList<AddNumberBeens> addNumberbeenslist, DBAdapter adapte, String Ac, String Part) {
        this.addNumberbeenslist = addNumberbeenslist;
        adapter = adapte;
        ac = Ac;
        part = Part;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_representative, parent, false);
        return new DataHolder(rootView);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
    // The first argument is fixed at "2"; the count is fetched each time a row is bound, so it
    // reflects the database at that moment.
    int votedcount = adapter.votedCountsNew("2",ac,part,addNumberbeenslist.get(position).getMOBILENO());
        holder.textView.setText("Representative : " + addNumberbeenslist.get(position).getREFNAME() + "(" + addNumberbeenslist.get(position).getMOBILENO() + ")"+"\n" + "Move to Vote Count : " + votedcount);

    }

    @Override
    public int getItemCount() {
        return addNumberbeenslist.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public DataHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txtv_role_name);
        }
    }
}
