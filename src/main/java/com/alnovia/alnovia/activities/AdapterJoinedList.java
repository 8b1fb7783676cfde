/*
 * Binds a list of joined groups to group-list rows, showing each group's name and code and marking
 * the current one. The list is kept as passed, not copied, so later changes to it appear only once
 * the owner notifies the adapter.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.databinding.ItemGroupsListBinding;

import java.util.ArrayList;

/** The joined groups of JoinGroup: name and code, the green dot on the active group. */
public class AdapterJoinedList extends RecyclerView.Adapter<AdapterJoinedList.Holder> {
    private final Context context;
    private final ArrayList<JoinedGroups> list;

    public AdapterJoinedList(Context context, ArrayList<JoinedGroups> list) {
        this.context = context;
        this.list = list;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemGroupsListBinding binding;

        Holder(ItemGroupsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemGroupsListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JoinedGroups group = list.get(position);
        holder.binding.txtvName.setText(group.getGrp_name());
        holder.binding.txtvGrpCode.setText(group.getGrp_code());
        // INVISIBLE rather than GONE keeps the dot's space, so names stay aligned on every row.
        // Only the exact string "1" marks the current group; a null value hides the dot.
        holder.binding.imgvGreenDot.setVisibility("1".equals(group.getCurrent_joined()) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
