/*
 * Shows a single-choice survey field as a vertical radio group built from the field's stored
 * items, decides which item starts checked, and stores that item's id as the field's answer in the
 * result bean. The starting choice comes from the saved answer first. Next, for the field with
 * server id "22916" only, it comes from getValue, which maps the age in months of another field's
 * date answer to an item id. Failing both, the second item is used. Each radio button's view id is
 * its item's server id, so answers and buttons are matched by id. After setup, a user's change
 * stores the new id and notifies the callback with code 90 and the row position.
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

import com.alnovia.alnovia.DateBean;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HolderMultichoiceSingleSelect extends RecyclerView.ViewHolder {

    TextView txtv_title;
    RadioGroup rdogrp_choices;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Gates the checked-change listener. It is false while bind changes the group, so a listener
     * left from an earlier bind neither stores nor reports those programmatic checks.
     */
    boolean flag = false;

    public HolderMultichoiceSingleSelect(View itemView, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        rdogrp_choices = itemView.findViewById(R.id.rdogrp_choices);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int pos, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     final DBAdapter db, String survey_server_id, String related_id, final CallLogFormAnsBean result, final ArrayList<SurveyFields> al_fields) {

        flag = false;
        final String ud_type = surveyFields.getUd_type();


        // Removing the old buttons and clearing the check resets a recycled holder before the new
        // buttons are added.
        rdogrp_choices.removeAllViews();
        rdogrp_choices.clearCheck();

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        rdogrp_choices.setOrientation(LinearLayout.VERTICAL);

        ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(surveyFields.getField_server_id(), survey_server_id, false);

        for (int i = 0; i < al_items.size(); i++) {
            RadioButton rdo = new RadioButton(context);
            // The button id is the item's server id, which lets the stored answer find its button
            // below.
            rdo.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
            rdo.setText(al_items.get(i).getItem_name());
            rdo.setTextAppearance(context, android.R.style.TextAppearance_Small);
            rdogrp_choices.addView(rdo);
        }

        String answer = result.getAnswer(Integer.parseInt(ud_type) - 1);
        if (answer != null && !answer.equals("")) {
            answer = result.getAnswer(Integer.parseInt(ud_type) - 1);
        } else {
            // With no saved answer, editing or a trail run that loads previous values leaves the
            // field as it is. Otherwise a nonzero load_previous_page marks the field for clearing
            // before FieldUtilities.isClear is called on the group.
            if (is_edit || (is_trail && load_prev)) {
                System.out.println(answer);
            } else {
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(rdogrp_choices, surveyFields, db);
            }
        }


        // For this field only, an empty answer is replaced by the item id that getValue derives,
        // and that id is stored at once. getValue may return "", which falls through to the next
        // step.
        if (surveyFields.getField_server_id().equals("22916")) {
            if (answer == null || answer.equals("")) {
                answer = getValue(result, surveyFields, db);
                result.setColumnValue(Integer.parseInt(ud_type) - 1, answer);
            }
        }

        if (answer != null && !answer.equals("")) {
            answer = result.getAnswer(Integer.parseInt(ud_type) - 1);
        } else {
            // Falls back to the second item's id. With fewer than two items the answer stays
            // empty. For items [a, b, c] the answer is b's id.
            for (int i = 0; i < al_items.size(); i++) {
                if (i == 1) {
                    answer = al_items.get(i).getItem_id_server();
                }
            }
        }

        if (answer != null && !answer.equals("")) {
            // Stored answers may be wrapped in "#", so "#7#" becomes 7 before parsing.
            answer = answer.replace("#", "");
            try {
                int selectedId = Integer.parseInt(answer);
                RadioButton radioButton = rdogrp_choices.findViewById(selectedId);
                // An id with no button in this group is replaced, and the replacement id is
                // stored. Field "22916" uses the item at index 0, every other field the item at
                // index 1.
                if (radioButton == null) {
                    for (int i = 0; i < al_items.size(); i++) {
                        if (surveyFields.getField_server_id().equals("22916")) {
                            if (i == 0) {
                                int id = Integer.parseInt(al_items.get(i).getItem_id_server());
                                RadioButton rdo = rdogrp_choices.findViewById(id);
                                rdo.setChecked(true);
                                result.setColumnValue(Integer.parseInt(ud_type) - 1, String.valueOf(id));
                            }
                        } else {
                            if (i == 1) {
                                int id = Integer.parseInt(al_items.get(i).getItem_id_server());
                                RadioButton rdo = rdogrp_choices.findViewById(id);
                                rdo.setChecked(true);
                                result.setColumnValue(Integer.parseInt(ud_type) - 1, String.valueOf(id));
                            }
                        }
                    }
                } else {
                    result.setColumnValue(Integer.parseInt(ud_type) - 1, String.valueOf(selectedId));
                    radioButton.setChecked(true);
                }
            } catch (NumberFormatException e) {
                // A non-numeric answer is only logged. No button is checked and the column keeps
                // what it had.
                e.printStackTrace();
            }
        } else {
            // Reached when the answer is still empty. The second item is checked, but its id is
            // not written to the column.
            for (int i = 0; i < al_items.size(); i++) {
                if (i == 1) {
                    int id = Integer.parseInt(al_items.get(i).getItem_id_server());
                    RadioButton rdo = rdogrp_choices.findViewById(id);
                    rdo.setChecked(true);
                }
            }
        }
        flag = true;
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        flag = true;

        // The listener is attached last, after all programmatic checks, so only later changes
        // reach it.
        rdogrp_choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id_checked) {
                if (flag) {
                    // getCheckedRadioButtonId returns -1 when nothing is checked, which would be
                    // stored as "-1".
                    String ans = rdogrp_choices.getCheckedRadioButtonId() + "";
                    result.setColumnValue(Integer.parseInt(ud_type) - 1, ans);
                    onRecyclerItemClicked.onRecyclerItemClicked(90, surveyFields, pos);
                }
            }
        });
    }
    /**
     * Derives an item id for the field from the date answered in field "22140". It reads that
     * field's column, works out the months from that date to now, and maps ranges of months to
     * item ids. Any parse or lookup failure is swallowed and gives "".
     */
    private String getValue(CallLogFormAnsBean al_result, SurveyFields surveyFields, DBAdapter db) {
        final String answer = al_result.getAnswer(Integer.parseInt(db.getSurveyFieldsForFieldId("22140").getUd_type()) - 1);
        String results_data = "";
        try {
            Date date1 = null;
            // A "/" means day/month/year text. Anything else is read as year-month-day.
            if (answer.contains("/")) {
                date1 = new SimpleDateFormat("dd/MM/yyyy").parse(answer);
            } else {
                date1 = new SimpleDateFormat("yyyy-MM-dd").parse(answer);
            }
            DateBean dateBean = Utilities.getDateDifferenceInDDMMYYYY(date1, new Date());
            try {
                // A day-first dash date read with the year-first pattern gives an early year. A
                // difference of more than 100 years therefore triggers a reparse as dd-MM-yyyy,
                // and date1 keeps the new value. If the year part isn't numeric, the first parse
                // stands.
                if (Integer.parseInt(dateBean.getYear()) > 100) {
                    date1 = new SimpleDateFormat("dd-MM-yyyy").parse(answer);
                    Utilities.getDateDifferenceInDDMMYYYY(date1, new Date());
                }
            } catch (NumberFormatException e) {
                // Keep the originally parsed date.
            }
            final String ud_type = surveyFields.getUd_type();
            long month = Utilities.getDateDifferenceInMonth(date1, new Date());

            System.out.println(month + "");

            // Ranges are tried in order, so a shared bound goes to the earlier range: 4 months
            // picks the first id and 6 months the second. Months below 2, from 16 to 17, or above
            // 30 match no range and leave "".
            if (month >= 2 && month <= 4) {
                results_data = "52883";
            } else if (month >= 4 && month <= 6) {
                results_data = "52884";
            } else if (month >= 6 && month <= 9) {
                results_data = "52885";
            } else if (month >= 9 && month <= 12) {
                results_data = "52886";
            } else if (month >= 12 && month <= 15) {
                results_data = "52887";
            } else if (month >= 18 && month <= 24) {
                results_data = "52889";
            } else if (month >= 24 && month <= 30) {
                results_data = "52890";
            }
        } catch (Exception e) {

        }
        return results_data;

    }

}
