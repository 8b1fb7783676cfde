/*
 * Shows selectable point descriptions as toggle chips in a RecyclerView. Each bean's own selected
 * flag holds its state, and the flag is set again on each bind. A position string passed to the
 * constructor marks one row as preselected, and preselectedItem remembers which bean took that
 * mark. Taps flip the bean's flag, restyle the row at once and report the row position to the
 * listener. Selected and unselected rows differ in background, icon and colours.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;

import java.util.ArrayList;

public class PainPointsAdapter extends RecyclerView.Adapter<PainPointsAdapter.MyViewHolder>   {
    private Context context;
    ArrayList<HappyPainPointsBean> al_pain;
    private OnItemSelectedLister onItemSelectedListers;
    SharedPrefColor sharedPrefColor;
    /**
     * This is the position, written as a decimal string, of the row to preselect. Null means no
     * row is preselected.
     */
    String selected;
    /** The bean that has already taken the preselected position, so it is preselected only once. */
    private HappyPainPointsBean preselectedItem;
    /**
     * The callback gets the tapped row's position as a string, not its new selected state.
     */
    public interface OnItemSelectedLister {
        void onItemSelect(String id);


    }


    /**
     * This replaces the list reference and redraws every row. Selection comes from the new beans'
     * own flags.
     */
    public void update(ArrayList<HappyPainPointsBean> newList) {
        al_pain = newList;
        notifyDataSetChanged();
    }

    public PainPointsAdapter(String s,Context context, ArrayList<HappyPainPointsBean> al_pain, OnItemSelectedLister onItemSelectedLister) {
        this.selected=s;
        this.context = context;
        this.al_pain = al_pain;
        this.onItemSelectedListers = onItemSelectedLister;
        sharedPrefColor = new SharedPrefColor(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.happy_point_check_background, parent, false);
        MyViewHolder dataObjectHolder = new MyViewHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        HappyPainPointsBean item = al_pain.get(position);

        holder.myTextView.setText(item.getDescription());

        // A row counts as selected if its bean says so or its position matches selected. The
        // result is written back to the bean. The position check applies once per bean, so a
        // later deselection of the preselected row is kept on rebind.
        boolean isSelected = false;
        // Example: selected is "2" and the bean at position 2 starts unselected. On the first
        // bind, preselectedItem is not this bean, so the row binds as selected. If the user then
        // taps it off, the flag becomes false, and on the next bind the item == preselectedItem
        // check keeps it off.
        boolean atSelected = selected != null && selected.equals(String.valueOf(position));
        if (!item.isSelected()) {
            if (atSelected && item != preselectedItem) {
                isSelected = true;
            }
        } else {
            isSelected = true;
        }
        if (atSelected) {
            preselectedItem = item;
        }

        item.setSelected(isSelected);
        updateViewState(holder, isSelected);
        // The tap flips the bean's flag and restyles the holder directly, without asking the
        // adapter to rebind. The listener gets the position captured at bind time.
        holder.root.setOnClickListener(v -> {
            boolean newState = !item.isSelected();
            item.setSelected(newState);
            updateViewState(holder, newState);
            if (onItemSelectedListers != null) {
                onItemSelectedListers.onItemSelect(String.valueOf(position));
            }
        });
    }

    /**
     * Selected rows use the selected background, a white check icon and white text. Unselected
     * rows use the unselected background, a plus icon, and icon and text tinted with the stored
     * primary button colour.
     */
    private void updateViewState(MyViewHolder holder, boolean isSelected) {
        Context ctx = holder.itemView.getContext();

        if (isSelected) {
            holder.root.setBackgroundResource(R.drawable.bg_happy_point_selected);
            holder.ivPointIcon.setImageResource(R.drawable.ic_check_white);

            holder.myTextView.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            holder.ivPointIcon.setColorFilter(ContextCompat.getColor(ctx, R.color.white));

        } else {
            holder.root.setBackgroundResource(R.drawable.bg_happy_point_unselected);
            holder.ivPointIcon.setImageResource(R.drawable.ic_plus_primary);


            holder.ivPointIcon.setColorFilter(sharedPrefColor.getPrimaryColorBtn());
            holder.myTextView.setTextColor(sharedPrefColor.getPrimaryColorBtn());
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return al_pain != null ? al_pain.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type. A holder is
        // therefore only reused for the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        LinearLayout root;
        ImageView ivPointIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The holder is an inner class, so it uses the adapter's sharedPrefColor. That colour
            // and the inflated row are passed to Utilities.traverseLayout before the child views
            // are looked up.
            Utilities.traverseLayout(itemView,sharedPrefColor.getPrimaryColorBtn());

            myTextView = itemView.findViewById(R.id.time_of_votting);
            ivPointIcon = itemView.findViewById(R.id.iv_point_icon);

            root = itemView.findViewById(R.id.root);
        }
    }
}
