/*
 * Displays an instruction row of a survey form. bind puts the field's title into the one TextView
 * and passes that view with the field's colour value to Utilities.setColorToTextView. It reads no
 * stored answer and writes nothing back to any answer bean.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;

public class HolderInstructionsSub extends RecyclerView.ViewHolder {
    TextView txtv_title;

    public HolderInstructionsSub(@NonNull View v) {
        super(v);

        txtv_title = v.findViewById(R.id.txtv_title);

    }

    public void bind(final int pos, final SurveyFields element, final Activity activity) {
        Utilities utilities = new Utilities();

        txtv_title.setText(element.getTitle());

        final String colour = element.getField_color();

        Utilities.setColorToTextView(activity,txtv_title,colour);
    }
}
