/*
 * Shows each UserResponce's mobile number in android.R.layout.simple_list_item_1, numbered from 1
 * in list order.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.UserResponce;

import java.util.List;

/** The mobile numbers registered on this device (UserOnImeiBasisDialog), one row each, numbered. */
public class UserAdapterOnImei extends RecyclerView.Adapter<UserAdapterOnImei.Holder> {
    private final List<UserResponce> users;

    public UserAdapterOnImei(List<UserResponce> users) {
        this.users = users;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position is zero-based, so position 0 shows as "1. " followed by the number.
        holder.text.setText((position + 1) + ". " + users.get(position).getUserMobileNo());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            // text1 is the only TextView in simple_list_item_1.
            text = view.findViewById(android.R.id.text1);
        }
    }
}
