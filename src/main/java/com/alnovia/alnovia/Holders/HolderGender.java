/*
 * Shows a gender question as a horizontal radio group built from the survey items stored for the
 * field, and stores the checked button's id as the answer. Each button's view id is the item's
 * server id, so answers are saved and restored as those ids. The first choice comes from the
 * stored answer, else from the default text mapped to fixed ids, else from the second item. That
 * choice goes into the bean before the flag-guarded listener starts recording user changes.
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
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class HolderGender extends RecyclerView.ViewHolder {

    TextView txtv_title;
    RadioGroup rdogrp_gender;
    /**
     * Keeps setChecked during bind from being saved as if the user chose it.
     */
    private boolean flag = false;

    public HolderGender(View genderv) {
        super(genderv);
        txtv_title = genderv.findViewById(R.id.txtv_title);
        rdogrp_gender = genderv.findViewById(R.id.rdogrp_gender);
    }

    public void bind(int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_last_Question, boolean load_last_answer, int selectedButtonIndex, final DBAdapter dBase, String surveyId, String uniqueSno, final CallLogFormAnsBean callLogFormAnsBean) {
        flag = false;
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // Items are fetched by field server id, survey id and parent item id on every bind.
        ArrayList<SurveyItem> RadioButtonsItems = dBase.getSurveyItemsForFieldIdFor(surveyFields.getField_server_id(), surveyId, surveyFields.getParent_item_id());

        rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);
        // Without this, a recycled group would keep the previous question's buttons and keep
        // adding more.
        rdogrp_gender.removeAllViews();
        for (int i = 0; i < RadioButtonsItems.size(); i++) {
            RadioButton rb = new RadioButton(activity);
            // item_id_server must be numeric, and the ids must be unique within the group for
            // findViewById below to find the right button.
            rb.setId(Integer.parseInt(RadioButtonsItems.get(i).getItem_id_server()));
            rb.setText(RadioButtonsItems.get(i).getItem_name());
            rb.setTextAppearance(context, android.R.style.TextAppearance_Small);
            rdogrp_gender.addView(rb);
        }

        final String ud_type = surveyFields.getUd_type();
        String value = callLogFormAnsBean.getAnswer(Integer.parseInt(ud_type) - 1);
        if (value == null || value.equals("")) {
            if (!is_edit && !(is_last_Question && load_last_answer)) {
                if (selectedButtonIndex != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(rdogrp_gender, surveyFields, dBase);
            }
        }
        // map a textual default to the matching gender item id
        if (value == null || value.equals("")) {
            String default_value = surveyFields.getDefault_value();
            // Case is ignored, so "female" gives "3097"; any other default leaves value empty.
            if (default_value.equalsIgnoreCase("MALE")) {
                value = String.valueOf(3096);
            } else if (default_value.equalsIgnoreCase("FEMALE")) {
                value = String.valueOf(3097);
            } else if (default_value.equalsIgnoreCase("OTHER")) {
                value = String.valueOf(3098);
            }
        }

        if (value == null || value.equals("")) {
            // Only index 1 is taken, the second item, so with fewer than two items value stays
            // empty.
            for (int i = 0; i < RadioButtonsItems.size(); i++) {
                if (i == 1) {
                    value = RadioButtonsItems.get(i).getItem_id_server();
                }
            }
        }
        // Saved before any user action, so the bean holds the starting choice resolved above.
        callLogFormAnsBean.setColumnValue(Integer.parseInt(ud_type) - 1, value);
        try {
            // If no button has that id, findViewById returns null and the catch absorbs the
            // exception, so nothing is checked.
            if (value != null && !value.equals("")) {
                int id = Integer.parseInt(value);
                RadioButton rb = rdogrp_gender.findViewById(id);
                rb.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        flag = true;

        String color =surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,color);

        // The stored value is the checked id as text, or "-1" when the group has no checked
        // button.
        rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (flag) {
                    int sd = radioGroup.getCheckedRadioButtonId();
                    String value = sd + "";
                    callLogFormAnsBean.setColumnValue(Integer.parseInt(ud_type) - 1, value);
                }
            }
        });
    }
}
