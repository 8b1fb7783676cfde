/*
 * Binds a phone-number answer row. It shows the title with an optional mandatory star and bold
 * style, a text box holding the stored answer, a hint popup, and a pick-contact icon that hands
 * the field and position to the OnRecyclerItemClicked callback. A TextWatcher writes typed text
 * into the answer bean at index ud_type - 1. The flag and textWatcher fields carry state across
 * binds of a recycled holder: flag stays false while bind sets text, and only the watcher from the
 * latest bind stays attached.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderMobileNo extends RecyclerView.ViewHolder {
    TextView txtv_title;
    AutoCompleteTextView edit_input;
    ImageView imgv_pickContact, imgv_hint;
    /**
     * While false, watchers skip writing, so text set by bind is not stored as a typed answer.
     */
    boolean flag = false;
    OnRecyclerItemClicked onRecyclerItemClicked;
    TextWatcher textWatcher;

    public HolderMobileNo(@NonNull final View mobilev, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(mobilev);

        txtv_title = mobilev.findViewById(R.id.txtv_title);
        edit_input = mobilev.findViewById(R.id.edit_input);
        imgv_hint = mobilev.findViewById(R.id.imgv_hint);
        imgv_pickContact = mobilev.findViewById(R.id.imgv_pickContact);

        this.onRecyclerItemClicked = onRecyclerItemClicked;

    }

    public void bind(final int pos, final SurveyFields element, final Context context, final Activity activity, final boolean isClearPrev, final boolean isCopyPrev, final boolean isCopyPreviousAns, final int previousPage, final DBAdapter db, final String survey_id, final String call_id, final CallLogFormAnsBean result) {
        // flag is reset before any setText because the previous bind's watcher stays attached
        // until it is removed below. With flag false, that watcher ignores the changes made here
        // instead of writing them into the earlier row's answer bean.
        flag = false;
        txtv_title.setText(element.getTitle());
        if (element.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(element.getTitle() + " *"));
        }

        if (element.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        edit_input.setHint(element.getHint());

        // The default value is replaced below, because setText(answer) runs afterwards in every
        // case.
        edit_input.setText(element.getDefault_value());

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = activity.getResources().getString(R.string.hint);
                String hint_text = element.getHint();
                MyDialogPopup m = new MyDialogPopup(activity, title, hint_text);
                m.showPopUp();
            }
        });

        final String Column = element.getUd_type();

        imgv_pickContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only forwards 0, the field and the bound position to the callback.
                // Nothing is written to the answer here.
                onRecyclerItemClicked.onRecyclerItemClicked(0, element, pos);
            }
        });

        // Answers are stored zero-based: a ud_type of "3" reads index 2, the same index the
        // watcher writes.
        String answer = result.getAnswer(Integer.parseInt(Column) - 1);

        if (answer == null || answer.equals("")) {

            // An empty answer is cleared through FieldUtilities.isClear only when isClearPrev is
            // false and the two copy flags are not both set. When previousPage is non-zero, the
            // field is first marked with isClear "1".
            if (!isClearPrev) {
                if (!isCopyPrev || !isCopyPreviousAns) {
                    if (previousPage != 0) {
                        element.setIsClear("1");
                    }
                    FieldUtilities.isClear(edit_input, element, db);
                }
            }
        }

        edit_input.setText(answer);

        flag = true;

        final String colour = element.getField_color();

        Utilities.setColorToTextView(activity,txtv_title,colour);

        // Removing the old watcher keeps one watcher per holder, so edits reach only the bean
        // passed to this bind.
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
                if (flag) {
                    result.setColumnValue(Integer.parseInt(Column) - 1, editable.toString());
                }
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }
}
