package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseMessage;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

/**
 * The messages on a video (FragmentAskQuestion): the user's own on the right, the others' with the
 * sender's name on the left. A long press hands the message to the listener (to answer it).
 */
public class MessageListAdapter extends TextRowsAdapter<BaseMessage> {
    private final String userMobile;
    private final OnItemClickListener listener;

    public MessageListAdapter(Context context, List<BaseMessage> list, String userMobile, OnItemClickListener listener) {
        super(context, list);
        this.userMobile = userMobile;
        this.listener = listener;
    }

    @Override
    protected String text(BaseMessage m, int position) {
        return (mine(m) ? "" : m.getName() + "\n") + m.getMsg() + "\n" + m.getDate() + " " + m.getTime();
    }

    private boolean mine(BaseMessage m) {
        return userMobile != null && userMobile.equals(m.getUsrmobileno());
    }

    @Override
    public void onBindViewHolder(@NonNull WardWiseCandidateExpenseReportAdapter.DataObjectHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BaseMessage m = list.get(position);
        holder.text.setGravity(mine(m) ? Gravity.END : Gravity.START);
        holder.text.setOnLongClickListener(v -> {
            listener.onLongClick(holder.getAdapterPosition(), m);
            return true;
        });
    }
}
