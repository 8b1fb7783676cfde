/*
 * Lists AddNumberBeens entries with a checkbox each and stores the checked state in each item's
 * own isSelected flag, which getSelectedTeam reads back from the list. Each view holder owns one
 * MyCheckBoxSelect listener. onBindViewHolder updates that listener's pos every time it binds, so
 * a checkbox change writes to the item the recycled row currently shows. updateList replaces the
 * whole list, and selection then lives in the new list's items.
 */
package com.alnovia.alnovia.representative;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;

import java.util.ArrayList;

public class AdapterSelectTeam extends RecyclerView.Adapter<AdapterSelectTeam.TeamViewHolder> {
    private ArrayList<AddNumberBeens> teamList;

    Context context;

    public AdapterSelectTeam(ArrayList<AddNumberBeens> teamList, Context context) {
        this.teamList = teamList;
        this.context = context;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_member_select, parent, false);
        // Each holder gets its own listener because holders are reused across positions and each
        // must track its own pos.
        return new TeamViewHolder(view, new MyCheckBoxSelect());
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {

        // Name and mobile number come straight from the item.
        holder.txtName.setText(teamList.get(position).getREFNAME());
        holder.txtNumber.setText(teamList.get(position).getMOBILENO());
        // Position is set first so the listener fired by setChecked targets this item
        holder.myCheckBoxSelect.setPos(position);
        holder.checkbox.setChecked(teamList.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }
    /**
     * The reference is replaced, not copied, so later checkbox changes write into the caller's
     * list.
     */
    public void updateList(ArrayList<AddNumberBeens> newList) {
        this.teamList = newList;
        notifyDataSetChanged();
    }
    public class TeamViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtNumber;
        CheckBox checkbox;
        MyCheckBoxSelect myCheckBoxSelect;

        public TeamViewHolder(View itemView, MyCheckBoxSelect myCheckBoxSelect) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtNumber = itemView.findViewById(R.id.txtNumber);
            checkbox = itemView.findViewById(R.id.checkbox);
            this.myCheckBoxSelect = myCheckBoxSelect;
            // The listener is attached once, when the holder is created; only its pos changes
            // after that.
            checkbox.setOnCheckedChangeListener(myCheckBoxSelect);
        }
    }
    /**
     * Scans in list order and returns the items whose flag is set, or an empty list when none are
     * checked.
     */
    public ArrayList<AddNumberBeens> getSelectedTeam(){
        ArrayList<AddNumberBeens>  alist = new ArrayList<>();
        for(int i = 0;i<teamList.size();i++){
            if (teamList.get(i).isSelected() ){
                alist.add(teamList.get(i));
            }
        }
        return alist;
    }
    public class MyCheckBoxSelect implements CompoundButton.OnCheckedChangeListener {
        /**
         * Position in teamList that this listener writes to; it stays 0 until the first bind calls
         * setPos.
         */
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Indexes the adapter's current teamList, so after updateList it writes into the new
            // list.
            teamList.get(pos).setSelected(isChecked);

        }
    }
}
