/*
 * Shows a signed whole-number input for a survey field, filled from the saved answer or else from
 * the field's default value. Edits go through the adapter's MyCustomEditTextListener, which is
 * attached once in the constructor and repositioned on each bind. bind finishes by storing the
 * input's text in the field's column. When the answer is empty, the field is only marked for
 * clearing here, and FieldUtilities is not called. The hint icon opens a hint popup, and the mic
 * icon reports code 0 to the callback.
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
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderNumInt extends RecyclerView.ViewHolder {

    TextView txtv_title;
    TextInputEditText edit_input;
    private final ImageView imgv_hint, imgv_mic;
    OnRecyclerItemClicked onRecyclerItemClicked;

    private AdapterForms.MyCustomEditTextListener myCustomEditTextListener;
    private boolean flag;


    public HolderNumInt(View itemView, OnRecyclerItemClicked onRecyclerItemClicked, AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        edit_input = itemView.findViewById(R.id.edit_input);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        imgv_mic = itemView.findViewById(R.id.imgv_mic);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.myCustomEditTextListener = myCustomEditTextListener;
        // Attached once per holder so that rebinding does not add a second watcher.
        edit_input.addTextChangedListener(myCustomEditTextListener);
    }

    public void bind(final int pos, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter db, final CallLogFormAnsBean result) {

        txtv_title.setText(surveyFields.getTitle());
        flag = false;
        // Repointed before the setText calls below, which fire the listener for this row.
        myCustomEditTextListener.updatePosition(pos);

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }


        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        // The default value goes in first, and a saved answer replaces it below.
        edit_input.setText(surveyFields.getDefault_value());
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }

        // Has no decimal flag, so the keyboard offers only digits and a sign.
        edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String titleHint = activity.getResources().getString(R.string.hint);
                String hint = surveyFields.getHint();
                new MyDialogPopup(activity, titleHint, hint).showPopUp();
            }
        });

        final String ud_type = surveyFields.getUd_type();

        String answer = result.getAnswer(Integer.parseInt(ud_type) - 1);
        if (answer == null || answer.equals("")) {
            // Sets the clear flag only when all of these hold: there is no saved answer, the form
            // is neither being edited nor a trail run loading previous values, and
            // load_previous_page is nonzero.
            if (!is_edit && (!is_trail || !load_prev) && load_previous_page != 0) {
                surveyFields.setIsClear("1");
            }
        }
        if (answer != null && !answer.equals("")) {

            edit_input.setText(answer);
        }
        // Stores the shown text, which is either the saved answer or the default, so the column
        // matches the input after bind. For example, ud_type "2" writes column 1.
        result.setColumnValue(Integer.parseInt(ud_type) - 1, edit_input.getText().toString());

        // Reports code 0 with the field and position so the callback can handle voice input for
        // this row.
        imgv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, pos);
            }
        });

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        flag = true;
    }

}
