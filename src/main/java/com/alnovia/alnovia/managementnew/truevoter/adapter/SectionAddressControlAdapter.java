/*
 * Binds each SectionAddressBeensControl of the list to one row of lay_adapter_section_address. The
 * label takes the old and new section numbers, code and code1 take the old and new address, and
 * the count line takes the status and voter count. ViewHolder looks up the four TextViews once per
 * inflated row and hides the layout's checkbox and update images, so binding only sets text.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeensControl;

import java.util.ArrayList;

/**
 * The rows of the control chart's section list: the old and the new section number and address
 * of one section of the part, its status and its voters.
 */
public class SectionAddressControlAdapter extends RecyclerView.Adapter<SectionAddressControlAdapter.ViewHolder> {

    private final ArrayList<SectionAddressBeensControl> list;

    public SectionAddressControlAdapter(ArrayList<SectionAddressBeensControl> list, Activity activity) {
        // The caller's list is kept by reference, so changes the caller makes to it show once the
        // adapter is notified.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_adapter_section_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SectionAddressBeensControl data = list.get(position);
        // For a section with number 3 and new number 5, this line reads "Sec No: 3  New Sec No:
        // 5".
        holder.label.setText("Sec No: " + data.getSectionNo() + "  New Sec No: " + data.getNewSectionNo());
        holder.code.setText(data.getSectionAddress());
        holder.code1.setText(data.getNewSectionAddress());
        holder.count.setText("Status: " + data.getStatus() + "  Voters: " + data.getVoterCount());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of failing.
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
            // No listener is set on these three views anywhere in this adapter, so they are hidden
            // rather than left to show controls that do nothing.
            itemView.findViewById(R.id.checkBox1).setVisibility(View.GONE);
            itemView.findViewById(R.id.imageAddressUpdate).setVisibility(View.GONE);
            itemView.findViewById(R.id.imageUpdate).setVisibility(View.GONE);
        }
    }
}
