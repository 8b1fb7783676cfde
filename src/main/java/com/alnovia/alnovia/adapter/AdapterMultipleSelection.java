/*
 * Shows AddNumberBeens items as a name beside a checkbox and keeps each item's selected flag in
 * step with its checkbox. Each holder owns one MyCheckboxListener, created when the row is
 * inflated. On every bind the listener is pointed at the current position before the checked state
 * is set, so a toggle always writes into the item currently shown. Selections are stored in the
 * list's own items, so whoever holds the list sees them.
 */
package com.alnovia.alnovia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;

import java.util.ArrayList;

public class AdapterMultipleSelection extends RecyclerView.Adapter<AdapterMultipleSelection.DataHolder> {

    /**
     * The list is shared with the caller, and it is both read and written: checkbox changes set
     * isSelected on these objects.
     */
    private ArrayList<AddNumberBeens> addNumberbeenslist;

    public AdapterMultipleSelection(ArrayList<AddNumberBeens> al_PartList) {
        this.addNumberbeenslist = al_PartList;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_representative_spinner, parent, false);
        // One listener per holder, registered once in the holder constructor and then reused. Only
        // its position changes on each bind.
        return new DataHolder(view, new MyCheckboxListener());
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        holder.txtv_role_name.setText(addNumberbeenslist.get(position).getREFNAME());
        holder.myCheckboxListener.setPosition(position);
        // After setPosition, so the listener this fires writes the item's own state back to it.
        holder.checkbox.setChecked(addNumberbeenslist.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return addNumberbeenslist.size();
    }


    public class DataHolder extends RecyclerView.ViewHolder{
        TextView txtv_role_name;
        CheckBox checkbox;
        MyCheckboxListener myCheckboxListener;
        public DataHolder(@NonNull View itemView, MyCheckboxListener myCheckboxListener) {
            super(itemView);
            txtv_role_name=itemView.findViewById(R.id.txtv_role_name);
            checkbox=itemView.findViewById(R.id.checkbox);
            this.myCheckboxListener=myCheckboxListener;
            checkbox.setOnCheckedChangeListener(myCheckboxListener);

        }

    }

    /**
     * The position is its only state, and it must be set before any change is delivered. Otherwise
     * changes would go to index 0 or to a previously bound row.
     */
    public class MyCheckboxListener implements CompoundButton.OnCheckedChangeListener{

        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Fires both on user taps and on the setChecked call in bind. In the bind case it
            // writes back the value just read, so nothing changes.
            addNumberbeenslist.get(position).setSelected(b);
        }
    }
}
