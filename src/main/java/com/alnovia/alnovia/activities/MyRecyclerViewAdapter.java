/*
 * Binds a list of voter-voice messages to card views, one per item, taking the item count straight
 * from that list. Each holder registers itself as the click listener of its card and forwards the
 * tapped position to the listener given in setOnItemClickListener. That listener is read at click
 * time, so it may be set after the adapter is attached.
 */
package com.alnovia.alnovia.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewVoterVoiceBean;

import java.util.ArrayList;

/**
 * The downloaded voter-voice messages of VoterVoiceDownloadActivity, one card each: subject and
 * type, sender and ward, message. A tap reports the card's position to the listener set with
 * setOnItemClickListener.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.DataObjectHolder> {

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    private final ArrayList<NewVoterVoiceBean> dataset;
    private MyClickListener myClickListener;

    public MyRecyclerViewAdapter(ArrayList<NewVoterVoiceBean> dataset) {
        // A null list becomes an empty one, so getItemCount and binding never see null; a non-null
        // list is kept by reference, and changes to it show only after the adapter is notified.
        this.dataset = dataset == null ? new ArrayList<NewVoterVoiceBean>() : dataset;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView subject;
        final TextView sender;
        final TextView message;

        DataObjectHolder(View itemView) {
            super(itemView);
            // The card's view ids are reused: the date slot holds subject and type, the job-id
            // slot holds sender and ward.
            subject = itemView.findViewById(R.id.dateTextView);
            sender = itemView.findViewById(R.id.jobIdTextView);
            message = itemView.findViewById(R.id.messageTextView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myClickListener != null) {
                // getAdapterPosition gives the item's current position, which can differ from the
                // position it was bound at after the list changes.
                myClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataObjectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        NewVoterVoiceBean bean = dataset.get(position);
        // For example, subject S and type T show as "S (T)", and the sender line reads "name, ward
        // N".
        holder.subject.setText(bean.getSubject() + " (" + bean.getType() + ")");
        holder.sender.setText(bean.getName() + ", ward " + bean.getVoterWardNo());
        holder.message.setText(bean.getMessage());
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }
}
