/*
 * Shows the strings of an array as a single-choice list in a RecyclerView, each row with a text
 * and a check box. Once the user has tapped a row, row_index decides which row is checked; before
 * that, the preselected value passed in decides. A tap on the row or its check box stores the
 * position and reports it as a string to the OnItemSelectedLister. It then rebinds all rows so
 * only that one stays checked.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.Utilities;

public class TimeOffVottingAdapter extends RecyclerView.Adapter<TimeOffVottingAdapter.MyViewHolder> {
    String selected;
    private Context context;
    private String mData[];
    /**
     * -1 means nothing has been tapped yet; while it stays -1 the preselected value decides the
     * highlight.
     */
    private int row_index = -1;
    SharedPrefColor sharedPrefColor;
    private OnItemSelectedLister onItemSelectedListers;

    public TimeOffVottingAdapter(String selected, Context context, String[] data, OnItemSelectedLister onItemSelectedListener) {
        this.selected = selected;
        this.context = context;
        mData = data;
        onItemSelectedListers = onItemSelectedListener;
        sharedPrefColor=new SharedPrefColor(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_time_of_votting, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.myTextView.setText(mData[position]);
        boolean checked = false;
        if (position == row_index) {
            checked = true;
        } else if (row_index == -1 && selected != null && !selected.equals("") && !selected.equals("NA")) {
            // before any click, the preselected value (index or label) decides the highlight
            if (!isNumeric(selected))
                checked = selected.equals(mData[position]);
            else if (Integer.parseInt(selected) == position)
                checked = true;
        }

        // Selected state and check box state are set on every bind, true or false, since a
        // recycled holder may still carry the check from another row.
        holder.rootLayout.setSelected(checked);
        holder.cardview_timeofvotting.setChecked(checked);

        holder.myTextView.setTextColor(checked ?
                ContextCompat.getColor(context, R.color.white) :
                ContextCompat.getColor(context, R.color.new_text));

        holder.rootLayout.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                row_index = pos;
                onItemSelectedListers.onItemSelect(String.valueOf(pos));
                // A full rebind is needed so the row checked before is cleared, not only the new
                // one marked.
                notifyDataSetChanged();
            }
        });
        holder.cardview_timeofvotting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                row_index = holder.getAdapterPosition();
                onItemSelectedListers.onItemSelect(String.valueOf(row_index));
                notifyDataSetChanged();

            }
        });
    }

    /**
     * A numeric selected value is always treated as a position, never as a label: with selected
     * "2" row 2 is checked even if another row's text is "2". Values like "1.5", " 3" or ones
     * beyond int range fail parseInt and are matched as labels.
     */
    private boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        CheckBox cardview_timeofvotting;
        LinearLayout rootLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            Utilities.traverseLayout(itemView,sharedPrefColor.getPrimaryColorBtn());
            // The item layout's root must be a LinearLayout, or this cast throws
            // ClassCastException.
            rootLayout = (LinearLayout) itemView;
            myTextView = itemView.findViewById(R.id.time_of_votting);
            cardview_timeofvotting = itemView.findViewById(R.id.cardview_timeofvotting);
        }
    }

    public interface OnItemSelectedLister {
        void onItemSelect(String positon);
    }
}
