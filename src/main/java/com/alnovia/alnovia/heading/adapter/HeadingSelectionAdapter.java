/*
 * Shows Heading items as rows with the heading name and a readable type label, and passes the
 * tapped Heading to an optional listener. A null starting list is replaced with an empty mutable
 * list, so getItemCount and updateHeadings never see null. updateHeadings copies new contents into
 * the held list and then redraws every row. The badge-colour and date helpers are private and
 * standalone.
 */
package com.alnovia.alnovia.heading.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.heading.bean.Heading;

import java.util.ArrayList;
import java.util.List;

public class HeadingSelectionAdapter extends RecyclerView.Adapter<HeadingSelectionAdapter.ViewHolder> {
    
    private List<Heading> headingList;
    private OnHeadingClickListener listener;
    
    public interface OnHeadingClickListener {
        void onHeadingClick(Heading heading);
    }
    
    /**
     * A non-null list is kept by reference, and updateHeadings later clears and refills it, so the
     * caller's list changes too. An unmodifiable list would make clear throw
     * UnsupportedOperationException.
     */
    public HeadingSelectionAdapter(List<Heading> headingList, OnHeadingClickListener listener) {
        // Handle null case
        if (headingList == null) {
            headingList = new ArrayList<>();
        }
        this.headingList = headingList;
        this.listener = listener;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_heading_selection, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Heading heading = headingList.get(position);
        
        // Set heading name
        holder.tvHeadingName.setText(heading.getHeading());
        
        // Set type badge text
        String typeText = getHeadingTypeText(heading.getType());
        // For example, a heading of type 4 shows "Opinion Poll".
        holder.tvHeadingType.setText(typeText);
        
        // Click listener
        holder.itemView.setOnClickListener(v -> {
            // A null listener is allowed, and taps are then ignored.
            if (listener != null) {
                listener.onHeadingClick(heading);
            }
        });
    }
    
    /**
     * Get human-readable type text
     */
    private String getHeadingTypeText(int type) {
        // Maps codes 1 to 16 to labels, for example 6 gives "Feedback Form". Any other value,
        // including 0 or a negative number, falls to "Form".
        switch (type) {
            case 1: return "Call Log";
            case 2: return "Tickets";
            case 3: return "Task/Event";
            case 4: return "Opinion Poll";
            case 5: return "Page Link";
            case 6: return "Feedback Form";
            case 7: return "CSV Data";
            case 8: return "Descriptive";
            case 9: return "Panel";
            case 10: return "Alnovia";
            case 11: return "Road Wise";
            case 12: return "Phase Wise";
            case 13: return "Task Wise";
            case 14: return "Project Wise";
            case 15: return "Payment";
            case 16: return "Complaint";
            default: return "Form";
        }
    }

    
    /**
     * Set badge color based on type
     */
    private void setTypeBadgeColor(TextView badge, int type) {
        // Only types 1, 4, 6 and 7 get their own colour, and every other type gets gray_600.
        // setBackgroundResource replaces the view's whole background drawable, not just its tint.
        int colorRes;
        switch (type) {
            case 1:
                colorRes = R.color.survey_card_red;
                break;
            case 4:
                colorRes = R.color.survey_card_blue;
                break;
            case 6:
                colorRes = R.color.survey_card_green;
                break;
            case 7:
                colorRes = R.color.survey_card_yellow;
                break;
            default:
                colorRes = R.color.gray_600;
                break;
        }
        badge.setBackgroundResource(colorRes);
    }
    
    /**
     * Format date string for display
     */
    private String formatDate(String dateString) {
        // The input must start with the form year-month-day hour:minute:second in 24-hour time.
        // The output is day, short month name and year, then 12-hour time with an AM/PM marker,
        // both in the default locale. DateFormat.parse(String) can stop before the end of the
        // text, so trailing characters are ignored. Unparseable text is returned unchanged. A null
        // input makes parse throw NullPointerException, which is caught and gives "Unknown date".
        try {
            java.text.SimpleDateFormat inputFormat = 
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault());
            java.text.SimpleDateFormat outputFormat = 
                new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", java.util.Locale.getDefault());
            java.util.Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (java.text.ParseException | NullPointerException e) {
            return dateString != null ? dateString : "Unknown date";
        }
    }
    
    /**
     * Update heading list and notify
     */
    public void updateHeadings(List<Heading> newHeadingList) {
        Log.d("HeadingAdapter", "Received list with size: " + (newHeadingList != null ? newHeadingList.size() : "null"));
        Log.d("HeadingAdapter", "Current list size before clear: " + this.headingList.size());
        
        // Only clear and update if the new list is different
        if (newHeadingList != null && newHeadingList != this.headingList) {
            this.headingList.clear();
            this.headingList.addAll(newHeadingList);
        }
        
        // Always notify to update the view
        notifyDataSetChanged();
        
        Log.d("HeadingAdapter", "Updated with " + this.headingList.size() + " headings");
    }
    
    @Override
    public int getItemCount() {
        return headingList.size();
    }
    
    /**
     * Static because it needs no adapter state. Views are found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView tvHeadingName;
        TextView tvHeadingType;
        
        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            tvHeadingName = itemView.findViewById(R.id.tvHeadingName);
            tvHeadingType = itemView.findViewById(R.id.tvHeadingType);
        }
    }
}
