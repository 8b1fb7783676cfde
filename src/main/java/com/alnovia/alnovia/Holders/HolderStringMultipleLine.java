/*
 * Binds one multi-line text question of a survey form to a recycled list row. It shows the title,
 * hint and answer, then writes the shown text back into the answer bean. The constructor attaches
 * the adapter's shared text listener once, and bind points it at the row's position before any
 * text is set. The answer slot comes from the field's ud_type, read as a one-based column number.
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

public class HolderStringMultipleLine extends RecyclerView.ViewHolder {
    TextView txtv_title;
    ImageView imgv_mic;
    TextInputEditText edit_input;
    final ImageView imgv_hint;
    boolean flag = false;
    private OnRecyclerItemClicked onRecyclerItemClicked;
    private AdapterForms.MyCustomEditTextListener myCustomEditTextListener;

    /**
     * Views are looked up by id. The text listener is added here and not in bind, so a recycled
     * holder keeps a single listener instead of gaining one per bind.
     */
    public HolderStringMultipleLine(View MultipleLine, OnRecyclerItemClicked onRecyclerItemClicked, AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
        super(MultipleLine);
        txtv_title = MultipleLine.findViewById(R.id.txtv_title);
        imgv_mic = MultipleLine.findViewById(R.id.imgv_mic);
        edit_input = MultipleLine.findViewById(R.id.edit_input);
        imgv_hint = MultipleLine.findViewById(R.id.imgv_hint);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.myCustomEditTextListener = myCustomEditTextListener;
        edit_input.addTextChangedListener(myCustomEditTextListener);
    }

    public void bind(final int i, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, String survey_server_id,
                     String related_id, DBAdapter db, CallLogFormAnsBean result) {
        flag = false;

        // This must run before the setText calls below, so text set during bind and later typing
        // are reported under position i, not the row this holder showed before.
        myCustomEditTextListener.updatePosition(i);

        txtv_title.setText(surveyFields.getTitle());

        // Both branches are needed, because a recycled row may still be bold from an earlier
        // field. Only style "6" gives bold.
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);

        // A mandatory field ("1") gets its title set again with " *" appended, passed through
        // Utilities.getSpannedText.
        if (surveyFields.getIs_mandatory().equals("1")) {
            String title_str = surveyFields.getTitle() + " *";
            txtv_title.setText(Utilities.getSpannedText(title_str));
        }

        edit_input.setHint(surveyFields.getHint());
        // The default is shown first. The clear rule and a stored answer below may replace it.
        edit_input.setText(surveyFields.getDefault_value());

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyDialogPopup(activity, context.getResources().getString(R.string.hint), surveyFields.getHint()).showPopUp();
            }
        });

        String column = surveyFields.getUd_type();
        // ud_type is one-based, so "3" reads answer index 2. A non-numeric ud_type throws
        // NumberFormatException here.
        String strval_clg = result.getAnswer(Integer.parseInt(column) - 1);
        // The clear rule runs only for an empty answer on a new entry: not when is_edit is set,
        // and not when is_trail and load_prev are both true. For example, is_edit false, is_trail
        // true, load_prev false still runs it. A nonzero load_previous_page first marks the field
        // with isClear "1".
        if ((strval_clg == null || strval_clg.equals("")) && !is_edit && !(is_trail && load_prev)) {
            if (load_previous_page != 0) {
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_input, surveyFields, db);
        }
        // A stored non-empty answer wins over both the default and whatever the clear rule set.
        if (strval_clg != null && !strval_clg.equals("")) {
            edit_input.setText(strval_clg);
        }

        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            // Clearing is needed so a recycled row does not keep an earlier field's error.
            edit_input.setError(null);
        }
        String mystring = edit_input.getText().toString();
        // Whatever is now shown is written back, so a default or cleared value becomes the stored
        // answer even if the user never types.
        result.setColumnValue(Integer.parseInt(column) - 1, mystring);

        flag = true;

        String fieldColor = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, fieldColor);

        imgv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports action 0 with the field and the position i captured at this bind.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
            }
        });

    }
}
