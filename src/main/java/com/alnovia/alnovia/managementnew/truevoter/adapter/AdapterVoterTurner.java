package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterTurner;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * The rows of one turnout report level (VoterTurnerActivity): the place each row stands for (district
 * on the state level 1, taluka on 2, local body on 3, ward on 4, booth on 5 and 6) and its turnout.
 * A tap hands the row's position to the listener, which opens the next level.
 */
public class AdapterVoterTurner extends TextRowsAdapter<VoterTurner> {
    private final OnItemClickListener listener;
    private final int type;

    public AdapterVoterTurner(Context context, ArrayList<VoterTurner> list, OnItemClickListener listener, int type) {
        super(context, list);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected String text(VoterTurner b, int position) {
        String place = type == 1 ? b.getDist_name() : type == 2 ? b.getTaluka_name() : type == 3 ? b.getLocal_body_name()
                : type == 4 ? "Ward " + b.getWard_no() : "Booth " + b.getBooth_no();
        return place + "\nMale : " + b.getMale() + "  Female : " + b.getFemale() + "  Other : " + b.getOther()
                + "\nTotal : " + b.getTotal_voters() + "  (" + b.getPercentage() + "%)  " + b.getTime();
    }

    @Override
    public void onBindViewHolder(@NonNull WardWiseCandidateExpenseReportAdapter.DataObjectHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.text.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }
}
