/*
 * Binds a time question to a recycled row and opens a time picker when the row is tapped. bind
 * shows the title, an "(HH:MM)" label, a clock icon and the default value. It then applies the
 * clear rule, falls back to a stored answer, and stores the shown text. A picked time replaces
 * both the text and the answer. The answer slot is ud_type minus one, captured once per bind for
 * the picker callback.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.Calendar;

public class HolderTime extends RecyclerView.ViewHolder {
    TextView txtv_title;
    TextView txtv_date_time_desc;
    EditText edit_reminder_note;
    ImageView imgv_datetime;
    TextView txtv_dateTime;
    LinearLayout layout_datetime;

    public HolderTime(View date_time) {
        super(date_time);
        txtv_title = date_time.findViewById(R.id.txtv_title);
        txtv_date_time_desc = date_time.findViewById(R.id.txtv_date_time_desc);
        edit_reminder_note = date_time.findViewById(R.id.edit_reminder_note);
        imgv_datetime = date_time.findViewById(R.id.imgv_datetime);
        txtv_dateTime = date_time.findViewById(R.id.txtv_dateTime);
        layout_datetime = date_time.findViewById(R.id.layout_datetime);
    }

    public void bind(final int i, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     final DBAdapter db, String survey_server_id, String related_id, CallLogFormAnsBean result) {
        // The shared date-time layout's note box is not used for time fields.
        edit_reminder_note.setVisibility(View.GONE);
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            String title_str = surveyFields.getTitle() + " *";
            txtv_title.setText(Utilities.getSpannedText(title_str));
        }

        // Only style "6" is bold. Setting NORMAL otherwise clears bold left from an earlier
        // recycled row.
        if(surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);

        txtv_date_time_desc.setText("(HH:MM)");
        imgv_datetime.setImageResource(R.drawable.ic_access_time_black_24dp);
        // The default is shown first. The clear rule and a stored answer below may replace it.
        txtv_dateTime.setText(surveyFields.getDefault_value());

        final String column = surveyFields.getUd_type();

        // The listener is set before the stored answer is applied, but it reads column and result
        // only when a time is picked.
        layout_datetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time, not at the time shown in the row.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Hour is 0 to 23 and neither part is zero-padded, so 9:05 becomes "9:5".
                        txtv_dateTime.setText(selectedHour + ":" + selectedMinute);
                        // A picked time replaces the answer bind stored from what it showed.
                        result.setColumnValue(Integer.parseInt(column) - 1, txtv_dateTime.getText().toString());
                    }
                }, hour, minute, false);
                mTimePicker.show();
            }
        });

        // ud_type is one-based, so "2" reads index 1. A non-numeric ud_type throws
        // NumberFormatException.
        String strval_clg1 = result.getAnswer(Integer.parseInt(column) - 1);
        // The clear rule runs for an empty answer unless is_edit is set or both is_trail and
        // load_prev are set. A nonzero load_previous_page marks isClear "1" first.
        if ((strval_clg1 == null || strval_clg1.equals("")) && !is_edit && !(is_trail && load_prev)) {
            if (load_previous_page != 0) {
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(txtv_dateTime, surveyFields, db);
        }
        if (strval_clg1 == null || strval_clg1.equals("")) {
            // What is shown (default or the clear rule's value) is the answer until a time is picked.
            result.setColumnValue(Integer.parseInt(column) - 1, txtv_dateTime.getText().toString());
        } else {
            // A stored answer replaces the default shown above.
            txtv_dateTime.setText(strval_clg1);
        }

        String fieldColor = surveyFields.getField_color();
        // Title color comes from the field's field_color via Utilities.setColorToTextView.
        Utilities.setColorToTextView(activity,txtv_title,fieldColor);

    }
}
