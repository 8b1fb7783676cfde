/*
 * Shows a list of ZipBean records in a RecyclerView, with a checkbox on each row whose state
 * survives row recycling. Each row shows the state and district names, looked up in the local
 * election master data, followed by the AC number. Each view holder owns one MyCheckBoxSelected
 * listener, and onBindViewHolder points it at the row's current position, restores the stored
 * check state and reattaches it. Checkbox changes are kept in checkedPositions and forwarded to
 * onRecyclerButtonClicked. Row taps go to onItemClickListener with the bound position.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.beans.ZipBean;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class ZipAdapter extends RecyclerView.Adapter<ZipAdapter.DataHolder> {
    List<ZipBean> zipBeans;
    OnItemClickListener onItemClickListener;
    OnRecyclerButtonClicked onRecyclerButtonClicked;
    ElecionMasterAdepter elecionMasterAdepter;
    /**
     * Check state for each adapter position; rows never toggled read as false, so they start
     * unchecked.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public ZipAdapter(Context context, List<ZipBean> zipBeans, OnItemClickListener onItemClickListener, OnRecyclerButtonClicked onRecyclerButtonClicked) {
        this.zipBeans = zipBeans;
        this.onRecyclerButtonClicked = onRecyclerButtonClicked;
        this.onItemClickListener = onItemClickListener;
        // The master-data adapter is opened once here, so every bind can look up names without
        // reopening it.
        elecionMasterAdepter = new ElecionMasterAdepter(context);
        elecionMasterAdepter.open();
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_zip_parts, parent, false);
        return new DataHolder(view, new MyCheckBoxSelected());
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, int position) {
        // Codes from the bean are turned into names and then joined; for names S and D and acno 12
        // the row reads "S D AC No : 12".
        String state = elecionMasterAdepter.getStateName((zipBeans.get(position)).getState());
        String district = elecionMasterAdepter.getDistrictName(zipBeans.get(position).getDistrict());
        holder.txtv_parts.setText(state + " " + district + " AC No : " + (zipBeans.get(position)).getAcno());
        (holder.myCheckBoxSelected).updatePosition(position);
        // The listener must be detached first, because setChecked on a recycled row would
        // otherwise fire it. That would store the restored value again and call
        // onRecyclerButtonClicked for a change the user never made.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(checkedPositions.get(position));
        holder.checkbox.setOnCheckedChangeListener(holder.myCheckBoxSelected);
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return zipBeans.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        MyCheckBoxSelected myCheckBoxSelected;
        // other widget
        TextView txtv_parts;
        CheckBox checkbox;

        public DataHolder(View itemView, MyCheckBoxSelected myCheckBoxSelected) {
            super(itemView);
            txtv_parts = itemView.findViewById(R.id.txtv_parts);
            checkbox = itemView.findViewById(R.id.checkbox);
            this.myCheckBoxSelected = myCheckBoxSelected;
            // Attached at creation; onBindViewHolder later detaches and reattaches this same
            // listener around each restore.
            this.checkbox.setOnCheckedChangeListener(myCheckBoxSelected);
        }

        /**
         * The click listener is replaced on each bind, so a tap reports the position the row was
         * last bound to.
         */
        public void bind(final int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    public class MyCheckBoxSelected implements CompoundButton.OnCheckedChangeListener {
        /**
         * Set by updatePosition on every bind; there is one instance per holder, so it names the
         * row that holder currently shows.
         */
        int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checkedPositions.put(position, isChecked);
            // The first argument is always 0 here; the listener receives the new checked state and
            // the row position.
            ZipAdapter.this.onRecyclerButtonClicked.onRecyclerButtonClicked(0, isChecked, position);
        }
    }
}
