/*
 * Binds a text-entry field for a range value and keeps the shared answer bean in step with what is
 * shown. bind first fills the input from the field's default. It then overrides that with the
 * in-memory answer, or with the stored database value when the answer is empty in edit or
 * trail-replay mode. Finally it writes the input's text back into the bean at the column taken
 * from ud_type. The hint icon opens a popup, and a non-zero back_count marks the field for
 * clearing.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class HolderRange extends RecyclerView.ViewHolder {

    private boolean flag;
    TextView txtv_title;
    AutoCompleteTextView edit_input;
    TextView edit_armcicumference, edit_armcicumference_value;
    ImageView imgv_hint, img_color;

    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderRange(@NonNull View num_vi, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(num_vi);

        txtv_title = num_vi.findViewById(R.id.txtv_title);
        edit_input = num_vi.findViewById(R.id.edit_input);
        edit_armcicumference = num_vi.findViewById(R.id.edit_armcicumference);
        edit_armcicumference_value = num_vi.findViewById(R.id.edit_armcicumference_value);
        imgv_hint = num_vi.findViewById(R.id.imgv_hint);
        img_color = num_vi.findViewById(R.id.img_color);

        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_previous_page, int back_count,
                     final DBAdapter dbAdapter, final String form_id, String filled_for, CallLogFormAnsBean callLogFormAnsBean, ArrayList<SurveyFields> al_fields) {

        flag = false;

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {

            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " " + "*"));
        }
        edit_input.setHint((surveyFields.getHint()));
        edit_input.setSingleLine(true);
        // The default is shown first, so a field with no saved answer still displays it and has it
        // written back to the bean below.
        edit_input.setText(surveyFields.getDefault_value());

        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals(""))
            edit_input.setError(surveyFields.getErrorMessage());
        final String column;
        column = surveyFields.getUd_type();


        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String title = activity.getResources().getString(R.string.hint);
                String msg = surveyFields.getHint();
                new MyDialogPopup(activity, title, msg).showPopUp();
            }
        });

        // ud_type is a one-based column number, so "4" maps to answer index 3; a value that is not
        // numeric makes parseInt throw.
        String column_value = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);
        if (column_value == null || column_value.equals("")) {

            // The database is consulted only when the in-memory answer is null or empty and the
            // form is being edited or a previous trail page is reloaded. A new entry keeps the
            // default.
            if (is_edit || (is_trail && load_previous_page)) {
                String old_info = dbAdapter.getValueForField(form_id, surveyFields.getField_server_id(), filled_for);
                column_value = dbAdapter.getValueForField(form_id, surveyFields.getField_server_id(), filled_for);
            }
        }


        if (column_value != null && !column_value.equals("")) {
            edit_input.setText(column_value);
        }

        // Writes the visible text back into the bean whatever its source, so after bind the bean
        // holds the default, the in-memory answer or the stored value. Example: with default "10",
        // an empty answer and a new entry, the bean gets "10".
        callLogFormAnsBean.setColumnValue(Integer.parseInt(column) - 1, edit_input.getText().toString());

        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals(""))

            edit_input.setError(surveyFields.getErrorMessage());

        flag = true;

        edit_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Any non-zero back_count sets the field's clear marker to "1"; zero leaves the marker
        // untouched.
        if (back_count != 0)
            surveyFields.setIsClear("1");


        String col_val = surveyFields.getField_color();

        Utilities.setColorToTextView(activity, txtv_title, col_val);
    }
}
