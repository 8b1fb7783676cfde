/*
 * Binds one yes/no survey question to a RecyclerView row. bind loads the field's options from the
 * database, builds one radio button per option and picks an initial selection from the stored
 * answer, the field's default or a fallback. From then on it keeps the answer in one
 * CallLogFormAnsBean column in step with the user's choice. The flag field stops the change
 * listener from writing checks made during setup, and the listener is attached only after setup
 * ends.
 */
package com.alnovia.alnovia.beans;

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

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class HolderYesNo extends RecyclerView.ViewHolder{
    RadioGroup rdogrp_yesNo;
    TextView txtv_title;

    /**
     * Stays false while bind sets the buttons up. A recycled holder still has the previous bind's
     * listener attached, and this flag stops that listener from writing setup changes into the old
     * result.
     */
    private boolean flag;
    private final ImageView imgv_hint;

    public HolderYesNo(View itemView) {
        super(itemView);

        txtv_title = itemView.findViewById(R.id.txtv_title);
        rdogrp_yesNo = itemView.findViewById(R.id.rdogrp_yesNo);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);

    }

    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter db,String survey_server_id,String related_id, final CallLogFormAnsBean result){


        // Options are looked up by field server id, survey server id and the field's parent item
        // id.
        final ArrayList<SurveyItem> nestedItemsForFieldFor = db.getSurveyItemsForFieldIdFor(surveyFields.getField_server_id(),
                survey_server_id,
                surveyFields.getParent_item_id());

        // ud_type is a 1-based answer column. Every read and write uses parseInt(column) - 1, so
        // "3" means index 2, and a non-numeric value throws out of bind.
        final String column = surveyFields.getUd_type();
        flag = false;
        // Clearing the old buttons and the old check lets a recycled holder show only this field's
        // options.
        rdogrp_yesNo.removeAllViews();
        rdogrp_yesNo.clearCheck();
        rdogrp_yesNo.setOrientation(LinearLayout.HORIZONTAL);

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getTitle_style().equals("6")){//apply bold to title if title_style is 6
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // For a mandatory field the title becomes the title plus " *" through
        // Utilities.getSpannedText, and the typeface chosen above still applies.
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }


            // Each button's view id is the option's server item id as an int, so a stored answer,
            // which is that id as a string, finds its button through findViewById. A non-numeric
            // item id throws out of bind.
            for (int i = 0; i < nestedItemsForFieldFor.size(); i++) {
                RadioButton rdo = new RadioButton(context);
                rdo.setId(Integer.parseInt(nestedItemsForFieldFor.get(i).getItem_id_server()));
                rdo.setText(nestedItemsForFieldFor.get(i).getItem_name());

                rdo.setTextAppearance(context, android.R.style.TextAppearance_Small);
                rdogrp_yesNo.addView(rdo);
            }

            String answer = "";

            answer = result.getAnswer(Integer.parseInt(column) - 1);

            // Defaults apply only when nothing is stored. YES or NO, in any letter case, checks
            // the button whose id is OtherConstants.yes_id or no_id and stores that id, and any
            // other default leaves nothing checked.
            if(answer == null || answer.equals("")){
                String default_value = surveyFields.getDefault_value();

                if (default_value.equalsIgnoreCase("YES")) {
                    RadioButton rdoobj = rdogrp_yesNo.findViewById(OtherConstants.yes_id);
                    result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(OtherConstants.yes_id));
                    rdoobj.setChecked(true);
                } else if (default_value.equalsIgnoreCase("NO")) {
                    RadioButton rdoobj = rdogrp_yesNo.findViewById(OtherConstants.no_id);
                    result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(OtherConstants.no_id));
                    rdoobj.setChecked(true);
                }
            }

            // With no stored answer, outside edit mode and outside trial mode with load_prev, the
            // field is marked clear when load_previous_page is nonzero. It is then passed to
            // FieldUtilities.isClear with the group and the database.
            if(answer == null || answer.equals("")){
                if (is_edit || (is_trail && load_prev)) {
                    if (answer != null && !answer.equals("")) {
                        try {
                            int id = Integer.parseInt(answer);

                            RadioButton rdo = rdogrp_yesNo.findViewById(id);
                            rdo.setChecked(true);
                            result.setColumnValue(Integer.parseInt(column) - 1, answer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    if (!(load_previous_page == 0)) {
                        surveyFields.setIsClear("1");
                    }
                    FieldUtilities.isClear(rdogrp_yesNo, surveyFields, db);
                }
            }

            // A numeric stored answer checks the matching button. An empty or non-numeric answer
            // makes parseInt throw, and the catch then checks the second item and saves its id,
            // unless the answer is empty and a default or the clearing branch already checked a
            // button. With fewer than two items, no button is checked.
            try {
                int id = Integer.parseInt(answer);

                RadioButton rdo = rdogrp_yesNo.findViewById(id);
                rdo.setChecked(true);
            }catch (Exception e){
                e.printStackTrace();

            // no valid answer: fall back to checking the second item
            boolean keep = (answer == null || answer.equals(""))
                    && rdogrp_yesNo.getCheckedRadioButtonId() != -1;
            // The button kept (a default or the clearing branch's) is the answer.
            if (keep) result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(rdogrp_yesNo.getCheckedRadioButtonId()));
            for (int i=0; !keep && i<nestedItemsForFieldFor.size(); i++) {
                if(i==1){
                    int id = Integer.parseInt(nestedItemsForFieldFor.get(i).getItem_id_server());
                    RadioButton rdo = rdogrp_yesNo.findViewById(id);
                    rdo.setChecked(true);
                    result.setColumnValue(Integer.parseInt(column) - 1, String.valueOf(id));
                }
            }


            }



        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // Setup is done, so from here each check change is written to the result.
        flag = true;

        // This listener replaces the one from any earlier bind of this holder, so writes now go to
        // this call's result and column.
        rdogrp_yesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (flag) {
                    // The id is written as text; if the group is cleared, getCheckedRadioButtonId
                    // gives -1 and "-1" is stored.
                    String rdoId = "" + rdogrp_yesNo.getCheckedRadioButtonId();
                    result.setColumnValue(Integer.parseInt(column) - 1, rdoId);
                }
            }
        });

        }

}
