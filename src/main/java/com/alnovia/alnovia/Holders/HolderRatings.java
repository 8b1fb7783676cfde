/*
 * Binds a five-star rating field to one slot of the shared answer bean. The rating shown is the
 * bean's answer at the column given by ud_type, parsed as a float. It falls back to 0 when the
 * answer is missing or not a number. That value is written straight back, so the slot holds a
 * number string after bind. Each later change on the bar stores the new rating as a string.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderRatings extends RecyclerView.ViewHolder {


    RatingBar rbar_rating;
    TextView txtv_title;

    public HolderRatings(@NonNull View rating) {
        super(rating);

        txtv_title = rating.findViewById(R.id.txtv_title);
        rbar_rating = rating.findViewById(R.id.rbar_rating);
    }

    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_previous_page, int back_count, final DBAdapter dbAdapter,
                     final String form_id, String filled_for, final CallLogFormAnsBean callLogFormAnsBean) {

        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {

            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " " + "*"));
        }

        rbar_rating.setNumStars(5);
        rbar_rating.setRating(3.5f);
        final String column;

        column = surveyFields.getUd_type();

        String column_value = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);
        // The clear step runs only for an empty answer on a new entry, outside edit mode and
        // outside trail replay. A non-zero back_count first marks the field for clearing, and then
        // FieldUtilities.isClear is applied to the rating bar.
        if ((column_value == null || column_value.equals("")) && (!is_edit && !(is_trail && load_previous_page))) {


            if (back_count != 0)
                surveyFields.setIsClear("1");
            FieldUtilities.isClear(rbar_rating, surveyFields, dbAdapter);
        }

        // A null answer throws NullPointerException, and text such as "" or "abc" throws
        // NumberFormatException; both are caught, leaving 0. Example: "4.5" shows four and a half
        // stars and is stored back as "4.5". An empty answer shows no stars and is stored as
        // "0.0", so the next bind sees a non-empty answer.
        float value = 0;
        try {
            value = Float.parseFloat(column_value);
        } catch (Exception e) {
        }
        rbar_rating.setRating(value);
        callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(value));

        String col_val = surveyFields.getField_color();

        Utilities.setColorToTextView(activity, txtv_title, col_val);


        rbar_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                // Reads the rating from the bar at the moment of change, so 2.5 is stored as
                // "2.5", at the same column index used during bind.
                callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(ratingBar.getRating()));
            }
        });

    }

}
