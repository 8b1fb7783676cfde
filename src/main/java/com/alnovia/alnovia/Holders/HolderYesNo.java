/*
 * Builds a radio group for a choice question from the survey items stored for the field. Each
 * button's view id is the item's server id, so a stored answer is the id of the checked button.
 * bind rebuilds the buttons and applies a YES/NO default when no answer is stored. In edit or load
 * mode it restores the stored answer; otherwise it runs the clearing rules. It then falls back to
 * the item at index 1. flag stays false until all of this is done, so the listener does not echo
 * these programmatic checks into the answer bean.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.DatabaseHelper;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;

import java.util.ArrayList;

public class HolderYesNo extends RecyclerView.ViewHolder {
    TextView txtv_title;
    RadioGroup rdogrp_yesNo;
    private final ImageView imgv_hint;
    /**
     * False while bind rebuilds the group. The listener from an earlier bind stays attached until
     * it is replaced, and this flag keeps it from writing meanwhile.
     */
    private boolean flag = false;

    public HolderYesNo(View itemView) {
        super(itemView);
        this.txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
        this.rdogrp_yesNo = (RadioGroup) itemView.findViewById(R.id.rdogrp_yesNo);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
    }

    public void bind(int pos, SurveyFields surveyfields, Context context, Activity activity, boolean isEdit, boolean load_prev, boolean load,
                     int load_prev_pg, DatabaseHelper databaseHelper, String survey_server_id, String unique_id,
                     CallLogFormAnsBean result) {
        ArrayList<SurveyItem> surveyItems = databaseHelper.getSurveyItemsForFieldIdFor(surveyfields.getField_server_id(), survey_server_id, surveyfields.getParent_item_id());
        flag = false;
        // Removes the previous binding's buttons before new ones are added.
        rdogrp_yesNo.removeAllViews();
        rdogrp_yesNo.clearCheck();
        rdogrp_yesNo.setOrientation(LinearLayout.HORIZONTAL);
        txtv_title.setText(surveyfields.getTitle());

        final String column = surveyfields.getUd_type();
        if (surveyfields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        if (surveyfields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyfields.getTitle() + " *"));
        }

        for (int i = 0; i < surveyItems.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            // Item server ids must be numeric; "11" becomes view id 11, which is what findViewById
            // and getCheckedRadioButtonId later work with.
            radioButton.setId(Integer.parseInt(surveyItems.get(i).getItem_id_server()));
            radioButton.setText(surveyItems.get(i).getItem_name());
            radioButton.setTextAppearance(context, android.R.style.TextAppearance_Small);
            rdogrp_yesNo.addView(radioButton);
        }

        // The column index is ud_type minus one, so "3" reads answer 2.
        String old_answer = result.getAnswer(Integer.parseInt(column) - 1);
        if (old_answer == null || old_answer.equals("")) {
            String default_value = surveyfields.getDefault_value();
            // The default relies on the group holding a button whose id equals
            // OtherConstants.yes_id or no_id. The matching id is stored and that button is
            // checked.
            if (default_value.equalsIgnoreCase("YES")) {
                RadioButton radioButton = rdogrp_yesNo.findViewById(OtherConstants.yes_id);
                result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(OtherConstants.yes_id));
                radioButton.setChecked(true);
            } else if (default_value.equalsIgnoreCase("NO")) {
                RadioButton radioButton = rdogrp_yesNo.findViewById(OtherConstants.no_id);
                result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(OtherConstants.no_id));
                radioButton.setChecked(true);
            }
        }
        // Entered when no answer is stored, or in edit or load mode; a stored answer outside those
        // modes is left to the restore step below.
        if (old_answer == null || old_answer.equals("") || isEdit || (load_prev && load)) {
            if (isEdit || (load_prev && load)) {
                // Checks the button for the stored id and writes the same id back; a non-numeric
                // id or a missing button is only printed.
                if (old_answer != null && !old_answer.equals("")) {
                    try {
                        int item_id = Integer.parseInt(old_answer);
                        RadioButton radioButton = rdogrp_yesNo.findViewById(item_id);
                        radioButton.setChecked(true);
                        result.setColumnValue(Integer.parseInt(column) - 1, old_answer);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // With no stored answer outside edit mode, a non-zero load_prev_pg marks the field
                // for clearing before FieldUtilities.isClear runs.
                if (load_prev_pg != 0) {
                    surveyfields.setIsClear("1");
                }
                FieldUtilities.isClear(rdogrp_yesNo, surveyfields, databaseHelper);
            }
        }

        // This restores the stored answer by id. If old_answer does not parse or matches no
        // button, the catch checks the item at index 1 and stores its id, unless the answer is
        // empty and a default or the clearing branch already checked a button.
        try {
            // A null answer also lands in the catch, since Integer.parseInt(null) throws
            // NumberFormatException.
            int item_id = Integer.parseInt(old_answer);
            RadioButton radioButton = rdogrp_yesNo.findViewById(item_id);
            radioButton.setChecked(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            boolean keep = (old_answer == null || old_answer.equals(""))
                    && rdogrp_yesNo.getCheckedRadioButtonId() != -1;
            // The button kept (a default or the clearing branch's) is the answer.
            if (keep) result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(rdogrp_yesNo.getCheckedRadioButtonId()));
            // With items Yes (id 11) and No (id 12), this checks 12 and stores "12". With fewer
            // than two items, nothing is checked or stored.
            for (int j = 0; !keep && j < surveyItems.size(); j++) {
                if (j == 1) {
                    int item_id = Integer.parseInt(surveyItems.get(j).getItem_id_server());
                    RadioButton radioButton = rdogrp_yesNo.findViewById(item_id);
                    radioButton.setChecked(true);
                    result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(item_id));
                }
            }
        }

        final String field_color = surveyfields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // Armed only after every programmatic check above.
        flag = true;

        rdogrp_yesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (flag) {
                    // Reads the group's checked id rather than the callback argument; with button
                    // 12 checked it stores "12".
                    String slctd_item_id = "" + rdogrp_yesNo.getCheckedRadioButtonId();
                    result.setColumnValue(Integer.parseInt(column) - 1, slctd_item_id);
                }
            }
        });
    }
}
