/*
 * Binds a single-line auto-complete text survey field to a title, an input box and a hint button.
 * Edits are stored in the answer bean at index ud_type minus one. The box starts from the stored
 * answer, or the field's default when that is empty, and new entries then pass through
 * FieldUtilities.isClear. Text set during bind is not written to the bean; only later edits reach
 * it, through a TextWatcher that replaces any earlier one.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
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

public class HolderAdharName extends RecyclerView.ViewHolder {

    TextView txtv_title;
    AutoCompleteTextView edit_input;
    ImageView imgv_hint;

    /**
     * False while bind changes the text, so the previous binding's watcher, which reads this same
     * field, skips its bean write.
     */
    private boolean flag;
    private TextWatcher textWatcher;
    public HolderAdharName(View view) {
        super(view);

        txtv_title = view.findViewById(R.id.txtv_title);
        edit_input = view.findViewById(R.id.edit_input);
        imgv_hint=view.findViewById(R.id.imgv_hint);
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter dbHelper,
                     String surveyID, String related_id, CallLogFormAnsBean callLogFormAnsBean) {
        flag=false;
        txtv_title.setText(surveyFields.getTitle());

        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        final String column = surveyFields.getUd_type();
        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);

        // A null or empty stored answer falls back to the default value, so editing a blank record
        // starts from the default.
        String str_aadhar = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);

        if (str_aadhar == null || str_aadhar.equals("")){
            str_aadhar = surveyFields.getDefault_value();
        }
        edit_input.setText(str_aadhar);


        // The popup shows the same hint text that is set as the box's placeholder.
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String pos_label = activity.getResources().getString(R.string.hint);
                String msg = surveyFields.getHint();
                new MyDialogPopup(activity, pos_label, msg).showPopUp();
            }
        });

        if (surveyFields.getErrorMessage()!=null){
            if (!surveyFields.getErrorMessage().equals("")){
                edit_input.setError(surveyFields.getErrorMessage());
            }
        }

        // In new-entry mode FieldUtilities.isClear decides the text. In edit or
        // trail-with-previous mode the box keeps the answer or default set above,
        // and the bean is not updated because flag is still false.
        if(!is_edit && !(is_trail && load_prev)){
            // A nonzero load_previous_page marks the field with IsClear "1" before the clear rule
            // runs.
            if(load_previous_page!=0){
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_input, surveyFields, dbHelper);
        }else{
            edit_input.setText(str_aadhar);
        }

        final String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);


        // Turned on only after every setText in bind, so shown text from the default or the clear
        // rule reaches the bean only once the user edits it.
        flag=true;

        // Detaching the earlier watcher keeps a recycled row from writing one edit into two
        // columns.
        if (textWatcher != null) {
            edit_input.removeTextChangedListener(textWatcher);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(flag){
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, s.toString());

                }
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }
}
