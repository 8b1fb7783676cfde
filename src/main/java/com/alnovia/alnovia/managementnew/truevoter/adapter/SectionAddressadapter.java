/*
 * Lists one Countrybean section address per row of lay_adapter_section_address, labelled with its
 * AC and part. Each bind asks DBAdapter for the number of voters stored under that section, AC and
 * part, so the count is read fresh whenever a row comes into view. ViewHolder hides the layout's
 * checkbox and update images, since this adapter handles no taps.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The rows of the section-address report: one section address of an AC part each, with the
 * number of voters of that section in the ward database.
 */
public class SectionAddressadapter extends RecyclerView.Adapter<SectionAddressadapter.ViewHolder> {

    private final ArrayList<Countrybean> list;
    private final DBAdapter dbAdapter;

    public SectionAddressadapter(Activity activity, ArrayList<Countrybean> list) {
        this.list = list;
        // The DBAdapter is obtained once here and reused for the count of every row that is bound.
        this.dbAdapter = DBAdapter.getInstance(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_adapter_section_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Countrybean data = list.get(position);
        // For AC 12, part 4, the label reads "AC No: 12  Part No: 4".
        holder.label.setText("AC No: " + data.getACNOtext() + "  Part No: " + data.getPART_NO());
        holder.code.setText("Sec No: " + data.getSection_no());
        holder.code1.setText(data.getSection());
        // The count query runs on every bind, on the thread that binds rows, and it matches the
        // section number, AC and part together, so the same section number in another part is
        // counted apart.
        holder.count.setText("Total voters in this section :"
                + dbAdapter.getSectionVoterCount(data.getSection_no(), data.getACNOtext(), data.getPART_NO()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView code, code1, label, count;

        ViewHolder(View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.code);
            code1 = itemView.findViewById(R.id.code1);
            label = itemView.findViewById(R.id.label);
            count = itemView.findViewById(R.id.txt_voter_count);
            itemView.findViewById(R.id.checkBox1).setVisibility(View.GONE);
            itemView.findViewById(R.id.imageAddressUpdate).setVisibility(View.GONE);
            itemView.findViewById(R.id.imageUpdate).setVisibility(View.GONE);
        }
    }
}
