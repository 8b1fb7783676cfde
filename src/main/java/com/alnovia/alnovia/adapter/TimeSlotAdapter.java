package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.beans.PollingReportItem;

import java.util.List;

/**
 * Builds each time-slot tile entirely in code as a CardView holding a label and a counter. No XML
 * layout is involved.
 */
public class TimeSlotAdapter extends BaseAdapter {

    private final Context context;
    private final List<PollingReportItem.VotingOverTime.TimeSlot> timeSlots;

    public TimeSlotAdapter(Context context, List<PollingReportItem.VotingOverTime.TimeSlot> timeSlots) {
        this.context = context;
        this.timeSlots = timeSlots;
    }

    @Override
    public int getCount() {
        return timeSlots.size();
    }

    @Override
    public Object getItem(int position) {
        return timeSlots.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list is reordered or items are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Both branches build a new tile, so a tile never carries text or spans left over from
            // an earlier position.
            convertView = createTimeSlotTile(timeSlots.get(position));
        } else {
            // A reused view is replaced by a freshly built tile
            convertView = createTimeSlotTile(timeSlots.get(position));
        }
        return convertView;
    }

    private View createTimeSlotTile(PollingReportItem.VotingOverTime.TimeSlot timeSlot) {
        // Create CardView for the time slot tile
        CardView cardView = new CardView(context);
        
        // Apply margins to CardView using LayoutParams
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        // MarginLayoutParams with 6dp on every side, so neighbouring tiles sit 12dp apart.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(margin, margin, margin, margin);
        cardView.setLayoutParams(layoutParams);
        
        // Each dp value is turned into pixels and truncated by the int cast. For example, 4dp at
        // density 2.75 gives 11px.
        cardView.setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics())); // Small radius
        cardView.setCardElevation(0); // No elevation
        cardView.setCardBackgroundColor(Color.WHITE); // White background

        int paddingHorizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()); // horizontal padding
        int paddingVertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()); // vertical padding

        // Container for time slot content
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL); // Center content horizontally
        layout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // Time Slot Label (time range)
        TextView timeLabelView = new TextView(context);
        timeLabelView.setText(formatTimeSlotLabel(timeSlot.getLabel()));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        timeLabelView.setTextSize(2, 12); // Small text size in SP
        timeLabelView.setTextColor(Color.parseColor("#757575")); // Dark gray
        timeLabelView.setGravity(Gravity.CENTER_HORIZONTAL);

        // A new view has no layout params yet, so create them before setting the bottom margin
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) timeLabelView.getLayoutParams();
        if (labelParams == null) {
            labelParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        labelParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()); // 4dp bottom margin
        timeLabelView.setLayoutParams(labelParams);

        // Voted Count (blue) and Total Count (gray)
        TextView counterView = new TextView(context);
        int blueColor = Color.parseColor("#00AEEF");
        int grayColor = Color.parseColor("#999999");
        
        String votedCount = String.valueOf(timeSlot.getVotedCount());
        // The slash belongs to the gray part. With 12 voted out of 40, the text is "12/40": blue
        // covers characters 0 to 2 and gray covers 2 to 5.
        String totalCount = "/" + timeSlot.getCount();
        
        // Create a SpannableString to color the counts differently
        SpannableString spannableString = new SpannableString(votedCount + totalCount);
        spannableString.setSpan(new ForegroundColorSpan(blueColor), 0, votedCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(grayColor), votedCount.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        counterView.setText(spannableString);
        counterView.setTextSize(2, 18); // Large text size in SP
        counterView.setTypeface(Typeface.DEFAULT_BOLD);
        counterView.setGravity(Gravity.CENTER_HORIZONTAL);

        // Adding views to the layout
        layout.addView(timeLabelView);
        layout.addView(counterView);

        // Adding the layout to the CardView
        cardView.addView(layout);

        return cardView;
    }

    /**
     * A null label gives an empty string. Otherwise "6:00 am to 7:00 am" becomes "6:00AMto7:00AM".
     * Every "TO", even one inside a word, comes out as lowercase "to".
     */
    private String formatTimeSlotLabel(String label) {
        if (label == null) {
            return "";
        }

        // Example input: "6:00 AM TO 7:00 AM"
        // Step 1: Convert to uppercase (for consistent handling)
        String formattedLabel = label.toUpperCase();

        // Step 2: Replace "TO" and any surrounding whitespace with a lowercase " to "
        formattedLabel = formattedLabel.replaceAll("\\s*TO\\s*", " to ");

        // Step 3: Remove all whitespace, resulting in the final format "6:00AMto7:00AM"
        formattedLabel = formattedLabel.replaceAll("\\s", "");

        // The spaces added around "to" in step 2 are stripped again in step 3, so the result never
        // contains whitespace.
        return formattedLabel;
    }

}
