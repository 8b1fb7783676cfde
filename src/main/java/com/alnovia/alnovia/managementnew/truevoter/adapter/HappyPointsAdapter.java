/*
 * Shows happy or pain points as toggleable rows and keeps each row's selected state on its
 * HappyPainPointsBean rather than in the view. onBindViewHolder reads isSelected and styles the
 * row through updateViewState. A tap flips the flag on the bean, restyles the same holder and
 * passes the position as a String to the OnItemSelectedLister. Because the state lives on the
 * beans, a recycled row gets the right look back when it is rebound, and the caller can read the
 * choices from the list it supplied. Unselected colours come from SharedPrefColor, which the
 * constructor creates before any holder exists.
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

public class HappyPointsAdapter extends RecyclerView.Adapter<HappyPointsAdapter.MyViewHolder> {

    private Context context;
    ArrayList<HappyPainPointsBean> al_happy;
    SharedPrefColor sharedPrefColor;


    /**
     * Callback for taps. It receives the tapped row's position as a String, so the fourth row
     * reports "3".
     */
    public interface OnItemSelectedLister {
        void onItemSelect(String position);

    }

    private OnItemSelectedLister onItemSelectedListers;

    public HappyPointsAdapter(String selected, Context context, ArrayList<HappyPainPointsBean> al_happy, OnItemSelectedLister onItemSelectedListener) {
        this.context = context;
        this.al_happy = al_happy;
        this.onItemSelectedListers = onItemSelectedListener;
        sharedPrefColor = new SharedPrefColor(context);
    }

    /**
     * Replaces the list and redraws every row. A null list is tolerated by getItemCount, which
     * then reports zero rows.
     */
    public void updateHappyPoints(ArrayList<HappyPainPointsBean> alHappy) {
        al_happy = alHappy;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row from the current list without replacing it.
     */
    public void updateHappyPoints(String alHappy) {
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.happy_point_check_background, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final HappyPainPointsBean item = al_happy.get(position);

        // Set initial text
        holder.myTextView.setText(item.getDescription());

        // Clear existing listener to prevent duplication
        holder.root.setOnClickListener(null);

        // Initial state setup
        updateViewState(holder, item.isSelected());

        // Set single listener handling both states
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle selection state
                boolean newSelectionState = !item.isSelected();
                // The flag is written to the bean before the callback fires, so a listener that
                // reads the list sees the new state.
                item.setSelected(newSelectionState);

                // Update visual state
                updateViewState(holder, newSelectionState);

                // Trigger callback if available
                if (onItemSelectedListers != null) {
                    onItemSelectedListers.onItemSelect(String.valueOf(position));
                }
            }
        });
    }

    /**
     * Selected rows get the selected background, a white check icon and white text. Unselected
     * rows get the plus icon, with both icon and text tinted in the stored primary button colour.
     * Each branch sets the background, icon, icon tint and text colour, so a recycled holder keeps
     * nothing from its last row.
     */
    private void updateViewState(MyViewHolder holder, boolean isSelected) {
        Context context = holder.itemView.getContext();

        if (isSelected) {
            // Selected state styling
            holder.root.setBackgroundResource(R.drawable.bg_happy_point_selected);
            holder.ivPointIcon.setImageResource(R.drawable.ic_check_white);

            // Set text and icon colors
            holder.myTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.ivPointIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
        } else {
            // Unselected state styling
            holder.root.setBackgroundResource(R.drawable.bg_happy_point_unselected);
            holder.ivPointIcon.setImageResource(R.drawable.ic_plus_primary);

            holder.ivPointIcon.setColorFilter(sharedPrefColor.getPrimaryColorBtn());
            holder.myTextView.setTextColor(sharedPrefColor.getPrimaryColorBtn());

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of being read.
        return al_happy != null ? al_happy.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        ImageView ivPointIcon;
        LinearLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The colour comes from the enclosing adapter's sharedPrefColor. The constructor sets
            // that field, so it is ready before RecyclerView asks for any holder.
            Utilities.traverseLayout(itemView, sharedPrefColor.getPrimaryColorBtn());
            myTextView = itemView.findViewById(R.id.time_of_votting);
            ivPointIcon = itemView.findViewById(R.id.iv_point_icon);
            root = itemView.findViewById(R.id.root);
        }
    }
}
