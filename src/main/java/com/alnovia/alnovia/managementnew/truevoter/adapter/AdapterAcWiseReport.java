/*
 * Binds each AcWisePartBean in the list to one row that shows its ac_no, part_no, voter count,
 * survey count and count with mobile as text. For every bound row it also calls
 * DBAdapter.getBLONameMob with that row's ac_no and part_no, and shows or hides the name and
 * mobile views depending on whether a result came back. RecyclerView drives the calls:
 * onCreateViewHolder inflates item_ac_wise_report and caches its views in a DataHolder,
 * onBindViewHolder fills them for a position, and onViewRecycled detaches any checkbox listener
 * before the holder is reused.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcWisePartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class AdapterAcWiseReport extends RecyclerView.Adapter<AdapterAcWiseReport.DataHolder> {

    Context context;
    ArrayList<AcWisePartBean> list;
    /**
     * Scratch slot for the latest lookup; each bind overwrites it with getBLONameMob's result,
     * which may be null, so the initial object only lives until the first bind.
     */
    AddJuniorBeen obj_blo;
    DBAdapter dbAdapter;

    /**
     * The caller's list is kept by reference, so changes to it appear only after the caller
     * notifies the adapter; the DBAdapter instance is fetched once here and reused by every bind.
     */
    public AdapterAcWiseReport(Context context, ArrayList<AcWisePartBean> list) {
        this.context = context;
        this.list = list;
        obj_blo = new AddJuniorBeen();
        dbAdapter = DBAdapter.getInstance(context);
    }

    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ac_wise_report, parent, false);
        DataHolder dataHolder = new DataHolder(view);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        // Each value is read as a String; the later "" + value concatenations turn a null into the
        // text "null" on screen rather than an empty field.
        String ac_no = list.get(position).getAc_no();
        String part_no = list.get(position).getPart_no();
        String voter_count = list.get(position).getVoter_count();
        String survey_count = list.get(position).getSurvey_count();
        String voter_count_with_mobile = list.get(position).getVoter_count_with_mobile();

        // The lookup runs on every bind and before the branch below, so it also runs for rows that
        // end up cleared.
        obj_blo = dbAdapter.getBLONameMob(ac_no, part_no);

        // && binds tighter than ||, so a row is filled when both ac_no and part_no are non-null,
        // or when survey_count alone is non-null. A row that fails the test has its fields
        // cleared so a recycled holder does not keep the text of the row it last showed.
        if (ac_no != null && part_no != null || survey_count != null) {
            holder.txtv_ac_no.setText("" + ac_no);
            holder.txtv_part_no.setText("" + part_no);
            holder.txtv_voter_count.setText("" + voter_count);
            holder.txtv_survey_no.setText("" + survey_count);
            holder.txtv_blo_name.setVisibility(obj_blo != null ? View.VISIBLE : View.GONE);
            holder.txtv_blo_mobile.setVisibility(obj_blo != null ? View.VISIBLE : View.GONE);
            // When getBLONameMob returns null, the name and mobile views keep their earlier text, hidden.
            if (obj_blo != null) {
                holder.txtv_blo_name.setText(obj_blo.getRefName());
                holder.txtv_blo_mobile.setText(obj_blo.getMobileno());
            }
            holder.txtv_ac_no.setText("" + ac_no);
            holder.txtv_part_no.setText("" + part_no);
            holder.txtv_voter_count.setText("" + voter_count);
            holder.txtv_survey_no.setText("" + survey_count);
            holder.txtv_voter_count_mobile.setText("" + voter_count_with_mobile);
            if (obj_blo != null) {
                holder.txtv_blo_name.setText(obj_blo.getRefName());
                holder.txtv_blo_mobile.setText(obj_blo.getMobileno());
            }
            holder.bind(position);
        } else {
            holder.txtv_ac_no.setText("");
            holder.txtv_part_no.setText("");
            holder.txtv_voter_count.setText("");
            holder.txtv_survey_no.setText("");
            holder.txtv_voter_count_mobile.setText("");
            holder.txtv_blo_name.setText("");
            holder.txtv_blo_mobile.setText("");
        }
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_ac_no, txtv_part_no, txtv_voter_count, txtv_survey_no, txtv_blo_name, txtv_blo_mobile, txtv_voter_count_mobile;
        CheckBox chbx_select;

        public DataHolder(View itemView) {
            super(itemView);
            // Views are found once per holder here, so binding only sets text and visibility
            // instead of searching the layout again.
            txtv_ac_no = itemView.findViewById(R.id.txtv_ac_no);
            txtv_part_no = itemView.findViewById(R.id.txtv_part_no);
            txtv_voter_count = itemView.findViewById(R.id.txtv_voter_count);
            txtv_survey_no = itemView.findViewById(R.id.txtv_survey_no);
            txtv_blo_name = itemView.findViewById(R.id.txtv_blo_name);
            txtv_blo_mobile = itemView.findViewById(R.id.txtv_blo_mobile);
            txtv_voter_count_mobile = itemView.findViewById(R.id.txtv_voter_count_mobile);

        }

        public void bind(final int position) {
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so an empty list shows no rows.
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull DataHolder holder) {
        // Removing the listener before reuse keeps a recycled holder from firing the previous
        // row's callback when its checked state is next changed; the null check covers holders
        // with no checkbox.
        if (holder.chbx_select != null) {
            holder.chbx_select.setOnCheckedChangeListener(null);
        }
        super.onViewRecycled(holder);
    }

}
