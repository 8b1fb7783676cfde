/*
 * Binds a date-of-birth field into a RecyclerView row. The stored answer sits in the
 * CallLogFormAnsBean at index ud_type minus one and is shown in txtv_dateTime. Tapping the row
 * opens a DatePickerDialog that starts at today and allows no later date. A picked date is written
 * to the bean as day-month-year without zero padding, shown, and reported through the
 * OnRecyclerItemClicked callback with action code 0. When no answer is stored, fresh entries run
 * the field's clear rule, and the shown text is written back as the answer.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.Calendar;

public class HolderDob extends RecyclerView.ViewHolder {
    TextView txtv_dateTime,txtv_title;
    /**
     * Part of the row layout that bind hides each time for this field.
     */
    EditText edit_reminder_note;
    LinearLayout layout_datetime;
    OnRecyclerItemClicked onRecyclerItemClicked;
    public HolderDob(View dob_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(dob_v);
        txtv_title=dob_v.findViewById(R.id.txtv_title);
        txtv_dateTime=dob_v.findViewById(R.id.txtv_dateTime);
        edit_reminder_note=dob_v.findViewById(R.id.edit_reminder_note);
        layout_datetime=dob_v.findViewById(R.id.layout_datetime);
        this.onRecyclerItemClicked=onRecyclerItemClicked;
    }

    public void bind(final int itemPosition, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter db, final String survey_server_id, final String related_id,final CallLogFormAnsBean result){
        edit_reminder_note.setVisibility(View.GONE);
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        // Sets the error only when a message is present.
        if (surveyFields.getErrorMessage()!=null && !surveyFields.getErrorMessage().equals("")) {
            txtv_dateTime.setError(surveyFields.getErrorMessage());
        }
        final String column = surveyFields.getUd_type();
        String answer = result.getAnswer(Integer.parseInt(column) - 1);

        // Applied again without the check; with a null message TextView.setError removes any error
        // icon left from an earlier bind.
        txtv_dateTime.setError(surveyFields.getErrorMessage());

        layout_datetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current date, not on the stored answer.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dp = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so +1 gives the calendar month; 5
                        // March 2001 arrives as monthOfYear 2 and is stored as "5-3-2001".
                        result.setColumnValue(Integer.parseInt(column)-1,dayOfMonth+"-"+(monthOfYear + 1)+"-"+year);
                        txtv_dateTime.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        onRecyclerItemClicked.onRecyclerItemClicked(0,surveyFields,itemPosition);
                        String text = txtv_dateTime.getText().toString().trim();
                    }
                }, mYear, mMonth, mDay);
                // The max date is the current time, so future dates cannot be chosen.
                dp.getDatePicker().setMaxDate(System.currentTimeMillis());
                dp.show();
                }
        });

        // The stored answer is shown first (a null answer shows as empty text); with no stored
        // answer the clear rule below may replace it.
        txtv_dateTime.setText(answer);

        if (answer == null || answer.equals("")) {
            if (!is_edit && (!is_trail || !load_prev)) {
                // A nonzero load_previous_page marks the field with isClear "1" before the clear
                // rule runs.
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(txtv_dateTime, surveyFields, db);
            } else {
                txtv_dateTime.setText(answer);
            }
            // What is shown (empty or the clear rule's value) is the answer until a date is picked.
            result.setColumnValue(Integer.parseInt(column) - 1, txtv_dateTime.getText().toString());
        }
        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);
    }
}
