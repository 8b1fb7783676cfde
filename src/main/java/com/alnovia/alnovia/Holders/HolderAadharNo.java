/*
 * Binds a text survey field to a row with a title, an edit box and a hint button, keeping the box
 * and the answer bean's column in step. bind reads the stored answer at index ud_type minus one
 * and uses FieldUtilities.isClear for new entries. It then writes whatever the box shows back to
 * the bean and attaches a fresh TextWatcher that copies each later edit into the same column.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderAadharNo extends RecyclerView.ViewHolder {

    TextView txtv_title;
    EditText edit_aadhar_no;
    ImageView imgv_hint;
    LinearLayout layout_aadhar_no;

    /**
     * Read by the watcher closure. It is false while bind sets text, so the watcher left from the
     * previous binding writes nothing into its old bean.
     */
    private boolean flag;
    /**
     * Kept so the next bind can detach it; otherwise recycled rows would collect watchers writing
     * to stale columns.
     */
    private TextWatcher textWatcher;
    public HolderAadharNo(View view) {
        super(view);
        layout_aadhar_no = view.findViewById(R.id.layout_aadhar_no);
        txtv_title = view.findViewById(R.id.txtv_title);
        edit_aadhar_no = view.findViewById(R.id.edit_aadhar_no);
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

        // ud_type is a one-based column number, so "3" addresses answer index 2; a non-numeric
        // value makes parseInt throw.
        final String column = surveyFields.getUd_type();

        String str_aadhar = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);
        edit_aadhar_no.setText(str_aadhar);

        layout_aadhar_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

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
                edit_aadhar_no.setError(surveyFields.getErrorMessage());
            }
        }

        String value = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);
        if(value==null || value.equals("")){
            // New entry means not edit and not trail-with-previous. A nonzero load_previous_page
            // marks the field with IsClear "1" before the clear rule runs.
            if(!is_edit && !(is_trail && load_prev)){
                if(load_previous_page!=0){
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(edit_aadhar_no, surveyFields, dbHelper);
            }else{
                edit_aadhar_no.setText(value);
                callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, value);
            }
        }

        if(value!=null && !value.equals("")){
            edit_aadhar_no.setText(value);
        }

        // Whatever the box shows now (stored answer, the clear rule's result or empty) becomes the
        // column's answer, so the bean matches the screen even if the user never types.
        callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, edit_aadhar_no.getText().toString());

        final String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        if (surveyFields.getErrorMessage()!=null){
            if (!surveyFields.getErrorMessage().equals("")){
                edit_aadhar_no.setError(surveyFields.getErrorMessage());
            }
        }


        // Turned on only after every programmatic setText above, so none of them reached the bean
        // through a watcher.
        flag=true;


        if (textWatcher != null) {
            edit_aadhar_no.removeTextChangedListener(textWatcher);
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
        edit_aadhar_no.addTextChangedListener(textWatcher);
    }



}
