/*
 * Shows an instruction row with no input: the field's title in the field's colour, with no answer
 * bean or database involved.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;

public class HolderInstructionMain extends RecyclerView.ViewHolder {

    TextView txtv_title;

    public HolderInstructionMain(View itemView) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
    }

    public void bind(int position, SurveyFields surveyFields, Activity activity) {
        txtv_title.setText(surveyFields.getTitle());
        // The colour string goes straight to Utilities.setColorToTextView, as in the answer
        // holders.
        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);
    }
}
