/*
 * Binds an age survey field shown as three boxes for years, months and days, plus a text view with
 * the total in months. The answer is one string such as "25 Years,3 Months,10 Days", stored at
 * bean index ud_type minus one. bind parses a stored answer back into the boxes through setValue,
 * or lets FieldUtilities.isClear fill them for a new entry. Each box's watcher updates its own
 * part in the shared year, month and days fields and rewrites the whole string, so these fields
 * must hold the current value of every box.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.StringTokenizer;

public class HolderAge extends RecyclerView.ViewHolder {

    TextView txtv_title, edit_months;
    EditText edit_input, edit_month, edit_days;

    /**
     * Current parts of the age. Each watcher builds the full answer from all three, so bind resets
     * them to stop a recycled row's values from leaking into a new answer.
     */
    String month = "0";
    String year = "0";
    String days = "0";

    private boolean flag;
    private TextWatcher yearWatcher, monthWatcher, daysWatcher;
    public HolderAge(View view) {
        super(view);

        txtv_title = view.findViewById(R.id.txtv_title);
        edit_input = view.findViewById(R.id.edit_input);
        edit_month = view.findViewById(R.id.edit_month);
        edit_days = view.findViewById(R.id.edit_days);
        edit_months = view.findViewById(R.id.edit_months);
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter dbHelper,
                     String surveyID, String related_id, CallLogFormAnsBean callLogFormAnsBean) {
        // Watchers are off and the parts are back at "0" before any text is set.
        flag=false;
        year = "0";
        month = "0";
        days = "0";
        txtv_title.setText(surveyFields.getTitle());


        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        final String column = surveyFields.getUd_type();

        String value = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);

        if(value==null || value.equals("")){
            if(!is_edit && !(is_trail && load_prev)){
                if(load_previous_page!=0){
                    // A nonzero load_previous_page marks IsClear "1" before the clear rule runs.
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(edit_input, edit_month, edit_days, surveyFields, dbHelper);
                // When the clear rule filled the boxes from the last saved age, the fields follow them.
                if (edit_input.length() + edit_month.length() + edit_days.length() > 0) {
                    year = edit_input.getText().toString();
                    month = edit_month.getText().toString();
                    days = edit_days.getText().toString();
                }
            }
        }

        // Does nothing for a null or empty answer. The parts then stay "0" unless the clear rule
        // filled the boxes.
        setValue(value);

        if (surveyFields.getErrorMessage()!=null){
            if (!surveyFields.getErrorMessage().equals("")){
                edit_input.setError(surveyFields.getErrorMessage());
            }
        }

        final String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        // From here on, edits write the answer. An age filled in by the clear rule is stored only
        // once one of its boxes changes.
        flag=true;
        // Each box's old watcher is removed before a new one is added, so a recycled row never
        // keeps two writers.
        if (yearWatcher != null) edit_input.removeTextChangedListener(yearWatcher);
        edit_input.addTextChangedListener(yearWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(flag){
                    year = s.toString();
                    // Example: typing 30 in years with the other parts still "0" stores "30
                    // Years,0 Months,0 Days". An emptied box gives " Years," which setValue reads
                    // back as blank.
                    String str_ageNew =  year+" Years,"+month+" Months,"+days+" Days";
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, str_ageNew);
                }
            }
        });

        if (monthWatcher != null) edit_month.removeTextChangedListener(monthWatcher);
        edit_month.addTextChangedListener(monthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(flag){
                    month = s.toString();
                    String str_ageNew =  year+" Years,"+month+" Months,"+days+" Days";
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, str_ageNew);
                }
            }
        });

        if (daysWatcher != null) edit_days.removeTextChangedListener(daysWatcher);
        edit_days.addTextChangedListener(daysWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(flag){
                    days = s.toString();
                    String str_ageNew =  year+" Years,"+month+" Months,"+days+" Days";
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, str_ageNew);
                }
            }
        });

    }

    /**
     * Parses the stored string: split on commas, then the first word of each part, or blank when
     * the part has no number. It needs three comma parts, or nextToken throws
     * NoSuchElementException. The parsed parts are also copied into the fields.
     */
    private void setValue(String value) {
        if(value!=null && !value.equals("")){
            StringTokenizer tokenizer = new StringTokenizer(value, ",");
            String year = tokenizer.nextToken();
            String month = tokenizer.nextToken();
            String days = tokenizer.nextToken();
            year = numberPart(year);
            month = numberPart(month);
            days = numberPart(days);
            this.year = year;
            this.month = month;
            this.days = days;
            edit_input.setText(year);
            edit_month.setText(month);
            edit_days.setText(days);
            try {
                // Example: "25 Years,3 Months,10 Days" gives 25 * 12 + 3 = 303, and days are not
                // counted. A blank part makes parseInt throw, leaving the total as it was.
                int yearInMonths = Integer.parseInt(year) * 12 + Integer.parseInt(month);
                edit_months.setText(yearInMonths + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String numberPart(String part) {
        // A part starting with a space has no number before its unit, e.g. " Months" from an
        // emptied box, so it reads as blank. Otherwise the first space-separated word is kept, so
        // "3 Months" gives "3".
        return part.startsWith(" ") ? "" : new StringTokenizer(part, " ").nextToken();
    }

}
