/*
 * Another gender radio row, built from the items the database returns for field type "20" in this
 * survey rather than for the field itself. A stored answer is restored whether it is a letter, a
 * word or an item id, ignoring case. Bind writes nothing to the bean; only user changes after flag
 * becomes true are saved, as the checked button id.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class HolderGenderTwoVeriable extends RecyclerView.ViewHolder {

    RadioGroup rdogrp_gender;
    TextView txtv_title;
    private boolean flag;

    public HolderGenderTwoVeriable(View itemView) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        rdogrp_gender = itemView.findViewById(R.id.rdogrp_gender);
    }

    public void bind(int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_last_Question, boolean load_last_answer, int selectedButtonIndex, final DBAdapter dBase, final String surveyId, String uniqueSno, final CallLogFormAnsBean callLogFormAnsBean) {
        rdogrp_gender.removeAllViews();
        // Cleared before clearCheck, because clearing a checked group calls the listener still
        // left from the previous bind, which would otherwise save "-1".
        flag = false;
        rdogrp_gender.clearCheck();
        final String ud_type = surveyFields.getUd_type();

        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        }

        // Items are looked up by the fixed type "20" and the survey id, not by this field's server
        // id.
        String field_type = "20";
        ArrayList<SurveyItem> RadioButtonsItems = dBase.getSurveyItemsForFieldTypeOnlyMaleFemale(field_type, surveyId);


        rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < RadioButtonsItems.size(); i++) {
            RadioButton rb = new RadioButton(context);
            // Button ids are item server ids, so restoring below works only when those ids match
            // the numbers it checks.
            rb.setId(Integer.parseInt(RadioButtonsItems.get(i).getItem_id_server()));
            rb.setText(RadioButtonsItems.get(i).getItem_name());
            rb.setTextAppearance(context, android.R.style.TextAppearance_Small);
            rdogrp_gender.addView(rb);
        }
        String color =surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,color);
        try {
            String value = callLogFormAnsBean.getAnswer(Integer.parseInt(ud_type) - 1);
            System.out.println("Gender "+value);
            if (value != null && !value.equals("")) {
                // For example "m", "Male" and "3096" all check the button with id 3096; an unknown
                // value checks nothing, and a missing button makes findViewById return null, which
                // the empty catch absorbs.
                if (value.equalsIgnoreCase("M") || value.equalsIgnoreCase("MALE") || value.equalsIgnoreCase((String.valueOf(3096)))) {
                    RadioButton rb = rdogrp_gender.findViewById(3096);
                    rb.setChecked(true);
                } else if (value.equalsIgnoreCase("F") || value.equalsIgnoreCase("FEMALE") || value.equalsIgnoreCase((String.valueOf(3097)))) {
                    RadioButton rb = rdogrp_gender.findViewById(3097);
                    rb.setChecked(true);
                } else if (value.equalsIgnoreCase("O") || value.equalsIgnoreCase("OTHER") || value.equalsIgnoreCase((String.valueOf(3098)))) {
                    RadioButton rb = rdogrp_gender.findViewById(3098);
                    rb.setChecked(true);
                }
            }
        } catch (Exception e) {

        }
        flag = true;
        // Set after the restore step; the listener reads the group field, which is the same group
        // it is passed.
        rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (flag) {
                    int sd = rdogrp_gender.getCheckedRadioButtonId();
                    String value = sd + "";
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(ud_type) - 1, value);
                }
            }
        });
    }
}
