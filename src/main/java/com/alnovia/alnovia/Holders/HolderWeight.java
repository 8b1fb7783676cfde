/*
 * Binds a single-line text question, titled and length-limited from its SurveyFields, and writes
 * every edit into the answer bean at column ud_type minus one. bind first detaches the previous
 * binding's watcher so that filling the field does not write a stale answer. It then applies the
 * edit and clear rules and attaches a new watcher last, so only later changes are saved.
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

public class HolderWeight extends RecyclerView.ViewHolder {
    TextView txtv_title;
    AutoCompleteTextView edit_input;
    ImageView imgv_hint;
    /**
     * Kept so the next bind of this recycled holder can remove it; otherwise watchers from earlier
     * bindings would stay attached and keep writing into their own answer beans.
     */
    TextWatcher textWatcher;

    public HolderWeight(View itemView) {
        super(itemView);
        this.imgv_hint = (ImageView) itemView.findViewById(R.id.imgv_hint);
        this.txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
        this.edit_input = (AutoCompleteTextView) itemView.findViewById(R.id.edit_input);
    }

    public void bind(int pos, SurveyFields surveyfields, Context mContext, final Activity activity, boolean isEdit, boolean load_prev,
                     boolean load, int load_prev_pg, DBAdapter db, String taluka_id_server, String division_id_server,
                     CallLogFormAnsBean result) {
        if (textWatcher != null) {
            edit_input.removeTextChangedListener(textWatcher);
        }
        txtv_title.setText(surveyfields.getTitle());
        if (surveyfields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyfields.getTitle() + " *"));
        }

        edit_input.setHint(surveyfields.getHint());
        edit_input.setSingleLine(true);
        // The default is filled in before the watcher exists, so it reaches the answer bean only
        // once the user edits the text.
        edit_input.setText(surveyfields.getDefault_value());
        // max_length must be numeric text, because Integer.parseInt throws NumberFormatException
        // otherwise; "10" caps input at 10 characters.
        int max_length = Integer.parseInt(surveyfields.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)}); // set filter to the editText by max length

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = activity.getResources().getString(R.string.hint);
                String message = surveyfields.getHint();
                MyDialogPopup myDialogPopup = new MyDialogPopup(activity, title, message);
                myDialogPopup.showPopUp();
            }
        });

        // In edit mode, or when previous answers are loading, the field starts empty. Otherwise a
        // non-zero load_prev_pg marks the field for clearing, and then FieldUtilities.isClear is
        // applied with the database adapter.
        if (isEdit || (load_prev && load)) {
            edit_input.setText("");
        } else {
            if (load_prev_pg != 0) {
                surveyfields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_input, surveyfields, db);
        }

        final String field_color = surveyfields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        final String column = surveyfields.getUd_type();

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the raw text, so emptying the field stores "" for that column.
                result.setColumnValue(Integer.parseInt(column) - 1, editable.toString());
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }
}
