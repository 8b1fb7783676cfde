/*
 * Shows a signed decimal number input for a survey field and fills it from the saved answer,
 * falling back to the field's default value. Text edits are handled by the adapter's
 * MyCustomEditTextListener, which is attached once in the constructor and pointed at the current
 * position on each bind. bind ends by writing the input's text into the field's column of the
 * result bean, so after bind the column matches what is shown. The hint icon opens a popup with
 * the field's hint, and the mic icon reports code 0 with the field and position to the callback.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.adapter.AdapterForms;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderNumFractional extends RecyclerView.ViewHolder {

    TextView txtv_title;
    TextInputEditText edit_input;
    private ImageView imgv_hint, imgv_mic;
    OnRecyclerItemClicked onRecyclerItemClicked;
    private AdapterForms.MyCustomEditTextListener myCustomEditTextListener;
    private boolean flag;


    public HolderNumFractional(View itemView, OnRecyclerItemClicked onRecyclerItemClicked, AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        edit_input = itemView.findViewById(R.id.edit_input);
        imgv_mic = itemView.findViewById(R.id.imgv_mic);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.myCustomEditTextListener = myCustomEditTextListener;
        // Added once per holder, not in bind, so recycling the holder does not stack watchers.
        // bind only moves the watcher to the new position.
        edit_input.addTextChangedListener(myCustomEditTextListener);
    }

    public void bind(final int pos, final SurveyFields surveyFields, Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DBAdapter db, String survey_server_id, String related_id, CallLogFormAnsBean result) {

        flag = false;
        // Done before bind sets any text, so the listener is already pointed at this row when the
        // setText calls below fire it.
        myCustomEditTextListener.updatePosition(pos);

        String title = surveyFields.getTitle();
        txtv_title.setText(title);
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        // The default value is shown first and is replaced below when a saved answer exists.
        edit_input.setText(surveyFields.getDefault_value());
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }

        // Accepts digits with an optional sign and decimal point.
        edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String titleHint = activity.getResources().getString(R.string.hint);
                String hint = surveyFields.getHint();
                new MyDialogPopup(activity, titleHint, hint).showPopUp();
            }
        });

        imgv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, pos);
            }
        });

        final String ud_type = surveyFields.getUd_type();
        String answer = result.getAnswer(Integer.parseInt(ud_type) - 1);

        // With no saved answer, and when the form is neither being edited nor a trail run loading
        // previous values, a nonzero load_previous_page marks the field for clearing.
        // FieldUtilities.isClear is then applied to the input.
        if (answer == null || answer.equals("")) {
            if (!is_edit && (!is_trail || !load_prev)) {
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(edit_input, surveyFields, db);
            }
        }
        if (answer != null && !answer.equals("")) {

            edit_input.setText(answer);
        }

        // The column gets whatever the input now holds: the saved answer, the default value, or
        // the input's text after FieldUtilities.isClear.
        result.setColumnValue(Integer.parseInt(ud_type) - 1, edit_input.getText().toString());
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        flag = true;
    }
}
