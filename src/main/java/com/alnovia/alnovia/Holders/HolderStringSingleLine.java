/*
 * Binds one single-line text question to a recycled list row. It follows the same steps as the
 * multi-line holder: title and style, hint popup, default, clear rule, stored answer, write-back
 * and error. It also forces single-line input. The constructor wires the adapter's shared text
 * listener once. bind moves that listener to the current position before setting text, so the
 * answer slot picked by ud_type lines up with the row.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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

public class HolderStringSingleLine extends RecyclerView.ViewHolder {
    TextView txtv_title;
    ImageView imgv_mic;
    TextInputEditText edit_input;
    final ImageView imgv_hint;
    OnRecyclerItemClicked onRecyclerItemClicked;
    AdapterForms.MyCustomEditTextListener myCustomEditTextListener;
    boolean flag = false;

    /**
     * The listener is attached only here. Adding it in bind would stack a new watcher on every
     * recycle.
     */
    public HolderStringSingleLine(View SingleLine, OnRecyclerItemClicked onRecyclerItemClicked, AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
        super(SingleLine);
        txtv_title = SingleLine.findViewById(R.id.txtv_title);
        imgv_mic = SingleLine.findViewById(R.id.imgv_mic);
        edit_input = SingleLine.findViewById(R.id.edit_input);
        imgv_hint = SingleLine.findViewById(R.id.imgv_hint);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.myCustomEditTextListener = myCustomEditTextListener;
        edit_input.addTextChangedListener(myCustomEditTextListener);
    }

    /**
     * Unlike the multi-line holder, db comes before survey_server_id and related_id here, so
     * callers must pass arguments in this order.
     */
    public void bind(final int i, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DBAdapter db, String survey_server_id, String related_id, CallLogFormAnsBean result) {
        flag = false;

        // Runs before any setText below, so text written during bind is reported under position i
        // rather than the row previously shown in this holder.
        myCustomEditTextListener.updatePosition(i);

        txtv_title.setText(surveyFields.getTitle());

        // Style "6" makes the title bold. The else branch resets rows that were bold before
        // recycling.
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);

        // An is_mandatory of "1" replaces the plain title with the title plus " *", run through
        // Utilities.getSpannedText.
        if (surveyFields.getIs_mandatory().equals("1")) {
            String title_str = surveyFields.getTitle() + " *";
            txtv_title.setText(Utilities.getSpannedText(title_str));
        }

        edit_input.setHint(surveyFields.getHint());
        // Keeps input to one line even if the shared layout allows more.
        edit_input.setSingleLine(true);
        edit_input.setText(surveyFields.getDefault_value());
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String alert_title = activity.getResources().getString(R.string.hint);
                String message = surveyFields.getHint();
                new MyDialogPopup(activity, alert_title, message).showPopUp();
            }
        });

        String column = surveyFields.getUd_type();
        // The answer index is ud_type minus one, for example "5" reads index 4. A non-numeric
        // ud_type throws here.
        String strval_clg = result.getAnswer(Integer.parseInt(column) - 1);
        // For an empty answer, the clear rule runs unless the row is being edited or is_trail and
        // load_prev are both true. When load_previous_page is nonzero, isClear is set to "1"
        // before FieldUtilities.isClear runs.
        if ((strval_clg == null || strval_clg.equals("")) && !is_edit && !(is_trail && load_prev)) {
            if (load_previous_page != 0) {
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_input, surveyFields, db);
        }

        // A non-empty stored answer overrides the default and any value the clear rule put in the
        // box.
        if (strval_clg != null && !strval_clg.equals("")) {
            edit_input.setText(strval_clg);
        }
        // The shown text becomes the stored answer. Here that happens before the error is set,
        // which does not change the value written.
        result.setColumnValue(Integer.parseInt(column) - 1, edit_input.getText().toString());

        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            // Needed so a recycled row drops an error shown for an earlier field.
            edit_input.setError(null);
        }

        String fieldColor = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,fieldColor);

        imgv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends action 0 with the field and the bind-time position i to the shared click
                // callback.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
            }
        });
        flag = true;
    }
}
