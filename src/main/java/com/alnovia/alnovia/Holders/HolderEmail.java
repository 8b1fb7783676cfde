/*
 * Binds one email question into a RecyclerView row: it styles the title, sets up a single-line
 * email input, fills it from the default value or a stored answer, and copies later edits into the
 * shared answer bean. The answer slot is ud_type minus one, so ud_type "1" uses column 0. The flag
 * field stays false while bind sets text, so watchers ignore those changes. The watcher kept in
 * textWatcher is swapped on every bind because RecyclerView reuses the holder for other rows.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderEmail extends RecyclerView.ViewHolder {

    TextInputEditText edit_input;
    TextView txtv_title;
    ImageView imgv_hint;
    /**
     * False while bind sets text itself; the watcher copies text into the bean only once this is
     * true.
     */
    boolean flag = false;
    /**
     * Kept so the next bind can detach it; otherwise each rebind would add one more watcher
     * writing into an earlier row's bean.
     */
    TextWatcher textWatcher;

    public HolderEmail(View itemView) {
        super(itemView);
        edit_input = itemView.findViewById(R.id.edit_input);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);


    }

    /**
     * ud_type must be a decimal integer; otherwise Integer.parseInt throws NumberFormatException
     * and the bind stops partway.
     */
    public void bind(int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_last_Question, boolean load_last_answer, int selectedButtonIndex, final DBAdapter dBase, final String surveyId, final String uniqueSno, final CallLogFormAnsBean callLogFormAnsBean) {
        // Set first so the watcher left from the previous bind, still attached, ignores the
        // setText calls below.
        flag = false;
        txtv_title.setText(surveyFields.getTitle());
        // A mandatory field ("1") gets an asterisk, and the spanned title replaces the plain one
        // set just above.
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        // Both branches are needed because a recycled view may still carry the bold typeface of
        // another question.
        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        edit_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        edit_input.setText(surveyFields.getDefault_value());

        // The error shows only for a non-empty message.
        if(surveyFields.getErrorMessage()!=null && !surveyFields.getErrorMessage().equals("")){
            edit_input.setError(surveyFields.getErrorMessage());
        }

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Title = activity.getResources().getString(R.string.hint);
                String Message = surveyFields.getHint();
                MyDialogPopup m = new MyDialogPopup(activity, Title, Message);
                m.showPopUp();
            }
        });
        final String ud_type =surveyFields.getUd_type();
        // ud_type "3", for example, reads column 2.
        String value = callLogFormAnsBean.getAnswer(Integer.parseInt(ud_type) - 1);
        if (value == null || value.equals("")) {
            // Clearing applies only to a fresh entry, not when editing or reloading the last
            // question's answer; a non-zero selectedButtonIndex marks the field for clearing
            // before FieldUtilities.isClear runs.
            if (!is_edit && !(is_last_Question && load_last_answer)) {
                if (selectedButtonIndex != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(edit_input, surveyFields, dBase);
            }
        }
        // A stored answer overwrites whatever the default or the clear step left. An empty or
        // null answer leaves that text in place.
        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        } else {
            // The default now shown is the answer until the user edits it.
            callLogFormAnsBean.setColumnValue(Integer.parseInt(ud_type) - 1, edit_input.getText().toString());
        }
        // From here on, text changes come from the user and are saved.
        flag = true;
        String color =surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,color);
        // Detach the previous row's watcher before attaching one tied to this row's bean and
        // ud_type.
        if (textWatcher != null) {
            edit_input.removeTextChangedListener(textWatcher);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence st, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable st) {
                // The whole current text overwrites the slot on each change, so emptying the box
                // stores an empty string.
                if (flag)
                {
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(ud_type)-1,st.toString());}
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }
}
