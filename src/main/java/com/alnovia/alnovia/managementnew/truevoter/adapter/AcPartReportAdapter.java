/*
 * Binds a list of AddJuniorBeen items into report cards that show part and AC numbers, two names
 * and a coloured app-installed status. The checkbox on each card writes its state straight back
 * into the bean at that position, so the caller reads the user's selections from the same list it
 * passed in. Tapping the name text hands that item's mobile number to the OnRecyclerItemClick
 * callback.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.ArrayList;

public class AcPartReportAdapter extends RecyclerView.Adapter<AcPartReportAdapter.DataHolder> {
    private Activity context;
    /**
     * The constructor stores the caller's list as it is, so checkbox changes in this adapter show
     * up in the caller's items and getItemCount follows the list's current size.
     */
    private ArrayList<AddJuniorBeen> al_junior;
    OnRecyclerItemClick onRecyclerItemClick;

    public AcPartReportAdapter(Activity context, ArrayList<AddJuniorBeen> al_junior, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.al_junior = al_junior;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public AcPartReportAdapter.DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_part_report, parent, false);
        return new AcPartReportAdapter.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final AcPartReportAdapter.DataHolder holder, final int position) {

        // The flag is compared as a string: only "1" shows the installed text in green; "0", an
        // empty string or any other value shows the not-installed text in red, and a null flag
        // throws NullPointerException here.
        if (al_junior.get(position).getIs_app_installed().equals("1")) {
            holder.txtv_app_status.setText(R.string.app_installed_yes);
            holder.txtv_app_status.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.txtv_app_status.setText(R.string.app_installed_no);
            holder.txtv_app_status.setTextColor(context.getResources().getColor(R.color.red));
        }


        // Each line is a string resource label, then " : ", then the bean value, e.g. the
        // part-number label followed by " : 45" when getPart_no() returns "45".
        holder.txtv_part_no.setText(context.getString(R.string.part_no) + " : " + al_junior.get(position).getPart_no());
        holder.txtv_ac_no.setText(context.getString(R.string.ac_no_) + " : " + al_junior.get(position).getAc_no());
        holder.txtv_blo_name.setText(context.getString(R.string.blo_name) + " : " + al_junior.get(position).getRefName());
        holder.txtv_added_by.setText(context.getString(R.string.added_by) + " : " + al_junior.get(position).getSenior_name());

        // detach the recycled listener so setting the state doesn't write into another row's item
        holder.checkBox.setOnCheckedChangeListener(null);
        // The checked state comes from the bean, so a recycled card never keeps the tick of the
        // row it showed before.
        holder.checkBox.setChecked(al_junior.get(holder.getAdapterPosition()).getIs_checked());

        holder.txtv_blo_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ref_name = al_junior.get(position).getRefName();
                // Only the mobile number is passed to the callback; the size check stops the call
                // when the list is empty.
                if (al_junior.size() > 0) {
                    onRecyclerItemClick.onMobileClicked(al_junior.get(position).getMobileno());
                }
            }
        });

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                al_junior.get(position).setIs_checked(isChecked);
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_junior.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_part_no, txtv_ac_no, tv_call_blo, txtv_blo_name,txtv_added_by,txtv_app_status;
        CardView cardv_main;

        CheckBox checkBox;

        public DataHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkboxAC);
            txtv_part_no = itemView.findViewById(R.id.txtv_part_no);
            txtv_blo_name = itemView.findViewById(R.id.txtv_blo_name);
            txtv_added_by = itemView.findViewById(R.id.txtv_added_by);
            txtv_app_status = itemView.findViewById(R.id.txtv_app_status);
            txtv_ac_no = itemView.findViewById(R.id.txtv_ac_no);
            cardv_main = itemView.findViewById(R.id.cardv_main);
        }
    }
}
