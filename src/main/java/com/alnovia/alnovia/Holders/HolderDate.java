/*
 * Binds a date survey field: a title, a tappable row that opens a date picker, the chosen date
 * text and an optional reminder note. The answer lives in the bean at index ud_type minus one.
 * bind shows the default value and replaces it with a stored answer if there is one. Without one,
 * it writes what is shown, possibly changed by FieldUtilities.isClear for new entries, into the
 * bean. Picking a date writes the bean directly and then calls the constructor's listener with 0,
 * the field and the row position.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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

public class HolderDate extends RecyclerView.ViewHolder {

    TextView txtv_dateTime;
    LinearLayout layout_datetime;
    EditText edit_reminder_note;

    ImageView imgv_datetime;
    TextView txtv_date_time_desc;
    TextView txtv_title;

    /**
     * Called after every picked date with code 0; whoever creates the holder supplies it.
     */
    OnRecyclerItemClicked onRecyclerItemClicked;
    public HolderDate(View view, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(view);

        imgv_datetime = view.findViewById(R.id.imgv_datetime);
        txtv_dateTime = view.findViewById(R.id.txtv_dateTime);
        txtv_title = view.findViewById(R.id.txtv_title);
        txtv_date_time_desc = view.findViewById(R.id.txtv_date_time_desc);
        edit_reminder_note =  view.findViewById(R.id.edit_reminder_note);

        layout_datetime = view.findViewById(R.id.layout_datetime);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter dbHelper,
                     String surveyID, String related_id, CallLogFormAnsBean callLogFormAnsBean) {

        // Hidden first on each bind so a recycled row drops a note from a field without a
        // reminder; it is shown again only when has_reminder is "1".
        edit_reminder_note.setVisibility(View.GONE);

        String str_has_reminder =  surveyFields.getHas_reminder();
        String default_reminder_note = surveyFields.getDefault_reminder_note();

        if (str_has_reminder.equals("1")){

            edit_reminder_note.setVisibility(View.VISIBLE);
            edit_reminder_note.setText(default_reminder_note);
        }

        imgv_datetime.setImageResource(R.drawable.ic_date_range_black_24dp);

        txtv_title.setText(surveyFields.getTitle());
        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        // Title style "6" is bold. Both branches set the typeface, so a recycled row doesn't keep
        // the previous style.
        if(surveyFields.getTitle_style().equals("6")){
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        txtv_date_time_desc.setText("(dd-MM-yyyy)");
        txtv_dateTime.setText(surveyFields.getDefault_value());

        final String column = surveyFields.getUd_type();

        layout_datetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at today's date each time, not at the date already shown.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is zero-based, hence the +1. Parts are not
                                // zero-padded, so month index 2 and day 9 are written as the year
                                // followed by "-3-9".
                                txtv_dateTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1,txtv_dateTime.getText().toString());
                                // Clears any validation error once a date is chosen, then notifies
                                // the listener with the position captured at bind time.
                                txtv_dateTime.setError(null);
                                onRecyclerItemClicked.onRecyclerItemClicked(0,surveyFields,position);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        String value = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);
        if(value==null || value.equals("")){
            if(!is_edit && !(is_trail && load_prev)){
                // A nonzero load_previous_page marks IsClear "1" before the clear rule runs.
                if(load_previous_page!=0){
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(txtv_dateTime, surveyFields, dbHelper);
            }
            // What is shown (default or the clear rule's value) is the answer until a date is picked.
            callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, txtv_dateTime.getText().toString());
        } else {
            // A stored answer replaces the default shown above.
            txtv_dateTime.setText(value);
        }

        final String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

    }
}
