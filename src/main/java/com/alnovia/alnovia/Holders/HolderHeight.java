/*
 * Binds a single-line AutoCompleteTextView for a height question, limited to the field's maximum
 * length, and copies each edit into the answer bean slot ud_type minus one. The box starts with
 * the default value. It is blanked when editing or reloading the last answer; otherwise it goes
 * through FieldUtilities.isClear. Bind itself stores nothing in the bean, so only user edits are
 * saved, through the watcher that is swapped on each bind.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderHeight extends RecyclerView.ViewHolder {

    TextView txtv_title;
    AutoCompleteTextView edit_input;
    ImageView imgv_hint;
    /**
     * False while bind changes the text, so the watcher left from the previous bind ignores those
     * changes.
     */
    boolean flag = false;
    TextWatcher textWatcher;

    public HolderHeight(View itemView) {
        super(itemView);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        edit_input = itemView.findViewById(R.id.edit_input);
    }

    public void bind(int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_last_Question, boolean load_last_answer, int selectedButtonIndex, final DBAdapter dBase, final String surveyId, final String uniqueSno, final CallLogFormAnsBean callLogFormAnsBean) {
        flag = false;
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        edit_input.setText(surveyFields.getDefault_value());
        // max_length must be a decimal integer; "3", for example, allows at most three characters.
        // setFilters replaces any filter from an earlier bind.
        int maxLength = Integer.parseInt(surveyFields.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Title = activity.getResources().getString(R.string.hint);
                String Message = surveyFields.getHint();
                MyDialogPopup m = new MyDialogPopup(activity, Title, Message);
                m.showPopUp();
            }
        });

        // Blanked when editing or reloading; otherwise a non-zero selectedButtonIndex marks the
        // field to be cleared.
        if (is_edit || (is_last_Question && load_last_answer)) {
            edit_input.setText("");

        } else {
            if (selectedButtonIndex != 0) {
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_input, surveyFields, dBase);
        }

        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);
        final String ud_type = surveyFields.getUd_type();
        // No text is set between here and attaching the new watcher, so turning the flag on early
        // saves nothing during bind.
        flag = true;
        if (textWatcher != null) {
            edit_input.removeTextChangedListener(textWatcher);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole text is saved on each change; an untouched box leaves the slot as it
                // was.
                if (flag)
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(ud_type) - 1, editable.toString());
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }

}
