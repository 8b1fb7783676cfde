/*
 * Shows a formula question with a title, an optional error line, an output box and an evaluate
 * button. It never writes the answer bean. The button hands the field and its position to the
 * OnRecyclerItemClicked callback passed to the constructor, using action code 0, and the box shows
 * any stored answer. The output starts blank when editing or reloading the last answer; otherwise
 * the field goes through FieldUtilities.isClear first.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderFormula extends RecyclerView.ViewHolder {

    EditText edit_output;
    Button btn_evaluate;
    TextView txtv_title,txtv_error;
    ImageView imgv_hint;
    /**
     * Supplied by whoever creates the holder; called only from the evaluate button.
     */
    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderFormula(View itemView, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        txtv_error = itemView.findViewById(R.id.txtv_error);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        edit_output = itemView.findViewById(R.id.edit_output);
        btn_evaluate = itemView.findViewById(R.id.btn_evaluate);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_last_Question, boolean load_last_answer, int selectedButtonIndex, final DBAdapter dBase, final String surveyId, final String uniqueSno, final CallLogFormAnsBean callLogFormAnsBean) {
        txtv_title.setText(surveyFields.getTitle());
        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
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

        // Visibility is set in every case because a recycled row may still show another question's
        // error.
        if(surveyFields.getErrorMessage()==null){
            txtv_error.setVisibility(View.GONE);
        }else if(surveyFields.getErrorMessage().equals("")){
            txtv_error.setVisibility(View.GONE);
        }else{
            txtv_error.setVisibility(View.VISIBLE);
            txtv_error.setText(surveyFields.getErrorMessage());
        }


        // Blanking here leaves only the stored answer below to fill the box; otherwise a non-zero
        // selectedButtonIndex forces the field to be cleared.
        if (is_edit || (is_last_Question && load_last_answer)) {
            edit_output.setText("");

        } else {
            if (selectedButtonIndex != 0) {
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_output, surveyFields, dBase);


        }
        String ud_type =surveyFields.getUd_type();
        // getAnswer may return null here. A null or empty
        // answer leaves the output as set above.
        String value = callLogFormAnsBean.getAnswer(Integer.parseInt(ud_type) - 1);
        if(value != null && !value.equals("")){
            edit_output.setText(value);
        }


        // The listener is replaced on every bind, so a recycled holder always reports the position
        // and field of its latest bind.
        btn_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 0 is the same code HolderImage passes for its picture tap.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields,position);
            }
        });

        String color =surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,color);
    }

}
