/*
 * Lists ComplaintBeens in two-line rows. text1 shows the voter's name, AC, part, serial number,
 * local body and expected ward. text2 shows the objection type and mobile number, and a tap on it
 * passes that number to OnRecyclerItemClick.onMobileClicked.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * The downloaded voter-list objections of TotalCorrectObjectionReport: the voter and entry on the
 * first line, the objection and the objector's number on the second; a tap on the second line
 * hands the number to onMobileClicked.
 */
public class VoterObjectionReporAdapter extends RecyclerView.Adapter<VoterObjectionReporAdapter.Holder> {
    private final ArrayList<ComplaintBeens> list;
    private final OnRecyclerItemClick onRecyclerItemClick;

    public VoterObjectionReporAdapter(ArrayList<ComplaintBeens> list, Context context, String type, OnRecyclerItemClick onRecyclerItemClick) {
        this.list = list;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bean is final so the click listener below captures the bean of this bind.
        final ComplaintBeens bean = list.get(position);
        holder.voter.setText(bean.getNAME() + "  AC " + bean.getACNO() + " / Part " + bean.getPARTNO() + " / Sr " + bean.getSRNO()
                + "  " + bean.getLOCALBODY() + " Ward " + bean.getExpectedWardNo());
        holder.objection.setText(bean.getOBJECTIONTYPE() + "  " + bean.getMOBILENO());
        // A new listener replaces the old one on every bind, so a recycled row reports the number
        // of the bean it now shows.
        holder.objection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onMobileClicked(bean.getMOBILENO());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is used as given, and nothing here guards against null.
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView voter, objection;

        Holder(@NonNull View itemView) {
            super(itemView);
            voter = itemView.findViewById(android.R.id.text1);
            objection = itemView.findViewById(android.R.id.text2);
        }
    }
}
