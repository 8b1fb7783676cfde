/*
 * Builds survey field widgets from SurveyFields records and moves answers between those widgets
 * and stored values. getFieldResult picks a layout by the field's numeric type code, sets its
 * title and, for choice types, adds one RadioButton or CheckBox per survey item read through
 * DBAdapter, using each item's server id as the view id. getFieldValue reads an answer back from
 * such a view by the same type code, so radio and checkbox answers come out as those item ids. The
 * isClear overloads, isClearnew and the setTalukas, setStates and setDistricts helpers refill
 * widgets from the value stored for the field's report id and server id when the field's isClear
 * flag is not "0". setImageColour maps a numeric answer to a band from 1 to 3 using the first
 * survey item's range values.
 */
package com.alnovia.alnovia.beans;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.DatabaseHelper;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.AppVisionActivity;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.StringTokenizer;

import sec.maharashtra.appregistration.DBCityAdaptor;

/**
 * Holds only static methods and no fields, so calls share no state beyond the database helpers and
 * views passed in.
 */
public class FieldUtilities {

    /**
     * Type codes are compared as exact strings, so "05" or " 5" match no branch and fall to the
     * plain text layout at the end. The view is inflated with a null root, so it is not attached
     * to any parent and its root layout params apply only once the caller adds it. Type 7 returns
     * null because its branch inflates nothing.
     */
    public static View getFieldResult(SurveyFields surveyFields, Activity activity, String active_grp_code) {
        // A new DBAdapter is made on each call; only the radio, spinner and checkbox branches
        // query it.
        DBAdapter dbAdapter = new DBAdapter(activity);
        View view = null;

        // These type codes all share the single text-input layout; only the title and its
        // mandatory marker differ.
        if (surveyFields.getType().equals("1")
                || surveyFields.getType().equals("2")
                || surveyFields.getType().equals("3")
                || surveyFields.getType().equals("4")
                || surveyFields.getType().equals("6")
                || surveyFields.getType().equals("11")
                || surveyFields.getType().equals("12")
                || surveyFields.getType().equals("13")
                || surveyFields.getType().equals("19")
                || surveyFields.getType().equals("21")
                || surveyFields.getType().equals("28")
                || surveyFields.getType().equals("27")
                || surveyFields.getType().equals("30")) {

            view = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);
            TextInputEditText edit_input = view.findViewById(R.id.edit_input);

            txtv_title.setText(surveyFields.getTitle());
            // A field counts as mandatory only when the flag is exactly "1". The title is then
            // replaced by the spanned form with " *" appended, so it is set twice.
            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        } else if (surveyFields.getType().equals("5") || surveyFields.getType().equals("20")) {
            view = activity.getLayoutInflater().inflate(R.layout.field_yes_no, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);

            txtv_title.setText(surveyFields.getTitle());
            // Types 5 and 20 fetch items by the type code "5" and the report id, not by the field
            // id, so every such field in one report shows the same choices.
            ArrayList<SurveyItem> al_items = dbAdapter.getSurveyItemsForFieldType("5", surveyFields.getReport_id());
            RadioGroup rdogrp_gender = view.findViewById(R.id.rdogrp_yesNo);
            rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < al_items.size(); i++) {
                RadioButton radioButton = new RadioButton(activity);
                // The item's server id becomes the button's view id, which is what getFieldValue
                // returns later. A non-numeric id throws NumberFormatException out of this method,
                // and with duplicate ids findViewById finds only the first button.
                radioButton.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
                radioButton.setText(al_items.get(i).getItem_name());
                radioButton.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                // When the list holds a single item, nothing is checked, so the group starts with
                // no selection.
                if (i == 1)
                    radioButton.setChecked(true);   // second item is checked by default
                rdogrp_gender.addView(radioButton);
            }
        } else if (surveyFields.getType().equals("43")) {
            view = activity.getLayoutInflater().inflate(R.layout.field_yes_no, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);
            txtv_title.setText(surveyFields.getTitle());
            // Type 43 differs from type 5 only in the DBAdapter query that supplies the items.
            ArrayList<SurveyItem> al_items = dbAdapter.getSurveyItemsForFieldTypeOnlyMaleFemale("5", surveyFields.getReport_id());
            RadioGroup rdogrp_gender = view.findViewById(R.id.rdogrp_yesNo);
            rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < al_items.size(); i++) {
                RadioButton radioButton = new RadioButton(activity);
                radioButton.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
                radioButton.setText(al_items.get(i).getItem_name());
                radioButton.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (i == 1)
                    radioButton.setChecked(true);   // second item is checked by default
                rdogrp_gender.addView(radioButton);
            }

        } else if (surveyFields.getType().equals("7")) {
            // image fields get no view here

        } else if (surveyFields.getType().equals("10")) {
            // Type 10 shows the field's own items, found by field server id and report id, as a
            // vertical radio list.
            view = activity.getLayoutInflater().inflate(R.layout.field_rdogrp, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);

            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));

            RadioGroup rdogrp_choices = view.findViewById(R.id.rdogrp_choices);
            rdogrp_choices.setOrientation(LinearLayout.VERTICAL);
            ArrayList<SurveyItem> al_items = dbAdapter.getSurveyItemsForFieldId(surveyFields.getField_server_id(), surveyFields.getReport_id(), false);    // Db call

            for (int i = 0; i < al_items.size(); i++) {
                RadioButton radioButton = new RadioButton(activity);
                radioButton.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
                radioButton.setText(al_items.get(i).getItem_name());
                radioButton.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (i == 1)
                    radioButton.setChecked(true);   // second item is checked by default
                rdogrp_choices.addView(radioButton);
            }
        } else if (surveyFields.getType().equals("57")) {
            // Type 57 builds exactly the same vertical radio list as type 10.
            view = activity.getLayoutInflater().inflate(R.layout.field_rdogrp, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);

            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));

            RadioGroup rdogrp_choices = view.findViewById(R.id.rdogrp_choices);
            rdogrp_choices.setOrientation(LinearLayout.VERTICAL);
            ArrayList<SurveyItem> al_items = dbAdapter.getSurveyItemsForFieldId(surveyFields.getField_server_id(), surveyFields.getReport_id(), false);    // Db call

            for (int i = 0; i < al_items.size(); i++) {
                RadioButton radioButton = new RadioButton(activity);
                radioButton.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
                radioButton.setText(al_items.get(i).getItem_name());
                radioButton.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (i == 1)
                    radioButton.setChecked(true);   // second item is checked by default
                rdogrp_choices.addView(radioButton);
            }
        } else if (surveyFields.getType().equals("8")) {
            // Type 8 shows a spinner with the refresh icon hidden. txtv_selected_id stays visible,
            // because getFieldValue reads the type-8 answer from it.
            view = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);
            ImageView imgv_refresh = view.findViewById(R.id.imgv_refresh);
            imgv_refresh.setVisibility(View.GONE);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);

            txtv_title.setText(surveyFields.getTitle());

            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));

            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            ArrayList<SurveyItem> al_items = dbAdapter.getSurveyItemsForFieldId(surveyFields.getField_server_id(), surveyFields.getReport_id(), false);    // Db call
            // With no items the spinner gets no adapter and stays empty.
            if (al_items.size() > 0) {
                ArrayList<String> al_spinnerItems = new ArrayList<>();

                // Only item names go into the adapter; item ids are not kept, so a spinner
                // position maps to an item only through the order of al_items.
                for (int i = 0; i < al_items.size(); i++) {
                    String itemName = al_items.get(i).getItem_name();
                    al_spinnerItems.add(itemName);

                }
                // Uses the platform's simple spinner row and dropdown row layouts.
                ArrayAdapter<String> aa_ages = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, al_spinnerItems);
                aa_ages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_values.setAdapter(aa_ages);
            }
        } else if (surveyFields.getType().equals("41")) {
            // Type 41 hides both the refresh icon and the selected-id text and sets no adapter on
            // the spinner.
            view = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            ImageView imgv_refresh = view.findViewById(R.id.imgv_refresh);
            imgv_refresh.setVisibility(View.GONE);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);
            txtv_selected_id.setVisibility(View.GONE);

            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));

        } else if (surveyFields.getType().equals("51")) {
            // Type 51 is set up the same way as type 41: no adapter, refresh icon and selected-id
            // text hidden.
            view = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            ImageView imgv_refresh = view.findViewById(R.id.imgv_refresh);
            imgv_refresh.setVisibility(View.GONE);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);
            txtv_selected_id.setVisibility(View.GONE);

            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));

        } else if (surveyFields.getType().equals("9")) {
            // Type 9 is a multi-select list: one CheckBox per item, stacked in layout_values.
            view = activity.getLayoutInflater().inflate(R.layout.field_linearlayout, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);
            txtv_title.setText(surveyFields.getTitle());

            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));

            LinearLayout layout_values = view.findViewById(R.id.layout_values);
            // Clearing the layout first leaves only the item checkboxes as children; getFieldValue
            // casts every child of layout_values to CheckBox.
            layout_values.removeAllViews();
            ArrayList<SurveyItem> al_items = dbAdapter.getSurveyItemsForFieldId(surveyFields.getField_server_id(), surveyFields.getReport_id(), false);    // Db call

            for (int i = 0; i < al_items.size(); i++) {
                CheckBox checkBox = new CheckBox(activity);
                // The checkbox id is the item's server id, parsed the same way as for radio
                // buttons, so the joined answer in getFieldValue is a list of item ids.
                checkBox.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));
                checkBox.setText(al_items.get(i).getItem_name());
                checkBox.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                layout_values.addView(checkBox);
            }
        } else {
            // Covers every type code not listed above, for example 14 to 18, 22 to 26, 29, 35, 38,
            // 39 and 42, with the same text-input layout.
            view = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);

            TextView txtv_title = view.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);

            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1"))
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        return view;
    }

    /**
     * Returns "" for any type without a branch and for branches that only look up a view, such as
     * 17, 41, 42 and 51. Each branch expects the view ids of its own layout; a missing id gives
     * null and a NullPointerException unless that branch has a try block.
     */
    public static String getFieldValue(View view, SurveyFields surveyFields, DatabaseHelper dbHelper) {
        // Starts empty so the checkbox branch can append to it and unmatched types return "".
        String value = "";


        String fieldId = surveyFields.getField_server_id();
        String fieldType = surveyFields.getType();

        if (surveyFields.getType().equals("1")
                || surveyFields.getType().equals("2")
                || surveyFields.getType().equals("3")
                || surveyFields.getType().equals("4")
                || surveyFields.getType().equals("11")
                || surveyFields.getType().equals("21")) {
            TextInputEditText edit_input = view.findViewById(R.id.edit_input);
            // Text answers are trimmed, so input made only of spaces gives "".
            value = edit_input.getText().toString().trim();
        } else if (surveyFields.getType().equals("5") || surveyFields.getType().equals("43")) {
            RadioGroup rdogrp_yesNo = view.findViewById(R.id.rdogrp_yesNo);
            // getCheckedRadioButtonId gives the checked item's server id. With nothing checked it
            // gives -1, findViewById returns null and getId throws NullPointerException out of
            // this method.
            RadioButton radioButton = view.findViewById(rdogrp_yesNo.getCheckedRadioButtonId());
            value = "" + radioButton.getId();
        } else if (surveyFields.getType().equals("10")) {
            // Here a missing selection is caught, so types 10 and 57 return "" instead of
            // throwing.
            try {
                RadioGroup rdogrp_yesNo = view.findViewById(R.id.rdogrp_choices);
                RadioButton radioButton = view.findViewById(rdogrp_yesNo.getCheckedRadioButtonId());

                value = "" + radioButton.getId();
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("57")) {
            try {
                RadioGroup rdogrp_yesNo = view.findViewById(R.id.rdogrp_choices);
                RadioButton radioButton = view.findViewById(rdogrp_yesNo.getCheckedRadioButtonId());

                value = "" + radioButton.getId();
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("6")) {
            RatingBar rbar_rating = view.findViewById(R.id.rbar_rating);
            // The float rating is converted to text, so 3.5 stars gives "3.5" and a whole rating
            // gives "4.0".
            value = rbar_rating.getRating() + "";
        } else if (surveyFields.getType().equals("7")) {
            ImageView imgv_picture = view.findViewById(R.id.imgv_picture);
            BitmapDrawable drawable = null;
            try {
                // If the ImageView holds no drawable or a drawable that is not a BitmapDrawable,
                // the cast or getBitmap call throws. The exception is swallowed and the answer
                // stays "".
                drawable = (BitmapDrawable) imgv_picture.getDrawable();

                // The bitmap is encoded to a string by AppVisionActivity.BitMapToString, and that
                // string is stored as the answer.
                value = AppVisionActivity.BitMapToString(drawable.getBitmap());
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("8")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            TextView obj = view.findViewById(R.id.txtv_selected_id);
            // The answer is the id text held in txtv_selected_id, not the spinner's selected item.
            value = obj.getText().toString().trim();
            // On Android, System.out output goes to logcat under the tag System.out.
            System.out.println(value);
        } else if (surveyFields.getType().equals("9")) {
            LinearLayout layout_values = view.findViewById(R.id.layout_values);
            // Example: children with ids 11, 12 and 13, with 11 and 13 checked, give "11#" at
            // index 0 and then "11#13" at index 2, the last child.
            for (int i = 0; i < layout_values.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) layout_values.getChildAt(i);
                if (checkBox.isChecked()) {
                    int id = checkBox.getId();
                    if (i == layout_values.getChildCount() - 1)
                        value += id;
                    else
                        value += id + "#";
                }
            }
        } else if (surveyFields.getType().equals("12")) {
            TextView txtv_dateTime = view.findViewById(R.id.txtv_dateTime);
            // The date is stored as the text shown, in whatever format the view already holds.
            value = txtv_dateTime.getText().toString();
        } else if (surveyFields.getType().equals("13")) {
            TextView txtv_dateTime = view.findViewById(R.id.txtv_dateTime);
            EditText edit_reminder_note = view.findViewById(R.id.edit_reminder_note);
            String reminder_note = edit_reminder_note.getText().toString().trim();
            value = txtv_dateTime.getText().toString();
        } else if (surveyFields.getType().equals("14")
                || surveyFields.getType().equals("15")
                || surveyFields.getType().equals("16")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            // Spinner items are expected to start with an id followed by a space, as in "27 Pune",
            // and the first token, "27", is stored. A spinner with no selection returns null here
            // and throws NullPointerException.
            String selected = spinner_values.getSelectedItem().toString();
            StringTokenizer tokenizer = new StringTokenizer(selected, " ");
            value = tokenizer.nextToken();
        } else if (surveyFields.getType().equals("17")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            try {
                int selectedPosition = spinner_values.getSelectedItemPosition();
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("18")) {
            EditText edit_latitude = view.findViewById(R.id.edit_latitude);
            EditText edit_longitude = view.findViewById(R.id.edit_longitude);
            // Latitude and longitude are joined with "#" without trimming, for example
            // "18.52#73.85".
            value = edit_latitude.getText().toString() + "#" + edit_longitude.getText().toString();
        } else if (surveyFields.getType().equals("19")) {
            TextView txtv_qrData = view.findViewById(R.id.txtv_qrData);
            value = txtv_qrData.getText().toString();
        } else if (surveyFields.getType().equals("20")) {
            RadioGroup rdogrp_yesNo = view.findViewById(R.id.rdogrp_gender);
            RadioButton radioButton = view.findViewById(rdogrp_yesNo.getCheckedRadioButtonId());
            value = "" + radioButton.getId();

        } else if (surveyFields.getType().equals("22")
                || surveyFields.getType().equals("23")) {
            // Types 22 and 23 store the field's own title as their value and read nothing from the
            // view.
            value = surveyFields.getTitle();

        } else if (surveyFields.getType().equals("51")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);

        } else if (surveyFields.getType().equals("41")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);

        } else if (surveyFields.getType().equals("42")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
        } else if (surveyFields.getType().equals("27")) {
            EditText edit_years = view.findViewById(R.id.edit_input);
            EditText edit_months = view.findViewById(R.id.edit_month);
            EditText edit_days = view.findViewById(R.id.edit_days);

            // Builds the "2 Years,1 Months,5 Days" form that the five-argument isClear parses
            // back. An empty years box gives " Years,1 Months,5 Days", which that method turns
            // back into a blank years box.
            value = edit_years.getText().toString().trim() + " Years," + edit_months.getText().toString().trim() + " Months," + edit_days.getText().toString().trim() + " Days";


        } else if (surveyFields.getType().equals("28")) {
            TextView txtv_dateTime = view.findViewById(R.id.txtv_dateTime);
            value = txtv_dateTime.getText().toString();


        } else if (surveyFields.getType().equals("29")) {
            TextView txtv_subformName = view.findViewById(R.id.txtv_subformName);
            // The subform name shown in the view is stored as the answer.
            value = txtv_subformName.getText().toString();

        } else if (surveyFields.getType().equals("35")) {
            TextView txtv_formName = view.findViewById(R.id.txtv_formName);
            // The form name shown in the view is stored as the answer.
            value = txtv_formName.getText().toString();

        } else if (surveyFields.getType().equals("30")) {
            EditText edit_output = view.findViewById(R.id.edit_output);
            EditText edit_reminder_note = view.findViewById(R.id.edit_reminder_note);
            String output = edit_reminder_note.getText().toString().trim();
            // The answer is the text of edit_output, untrimmed.
            value = edit_output.getText().toString();

        } else if (surveyFields.getType().equals("26")) {
            TextView txtv_veryfyFlag = view.findViewById(R.id.txtv_veryfyFlag);
            // The verification flag is stored exactly as the text view shows it.
            value = txtv_veryfyFlag.getText().toString();

        } else if (surveyFields.getType().equals("41")) {
            EditText edit_aadhar_no = view.findViewById(R.id.edit_aadhar_no);
            value = edit_aadhar_no.getText().toString();

        } else if (surveyFields.getType().equals("42")) {
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            value = edit_input.getText().toString().trim();

        } else if (surveyFields.getType().equals("38")) {
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            value = edit_input.getText().toString().trim();

        }
        else if (surveyFields.getType().equals("39")) {
            AutoCompleteTextView fam_member_id = view.findViewById(R.id.edit_input);
            value = fam_member_id.getText().toString().trim();
        }


        return value;
    }

    /**
     * Only the first item found for the field is used; its default value and range_a, range_b and
     * range_c bound three bands. Example with 0, 10, 20 and 30: "5" gives 1, "25" gives 3, "35"
     * gives 0. active_grp_code is passed as the report id argument of the item query.
     */
    public static int setImageColour(String value, String active_grp_code, String fieldId, DBAdapter dbAdapter, String fieldType) {
        // check value with survey items
        ArrayList<SurveyItem> al_items = dbAdapter.getSurveyItemsForFieldId(fieldId, active_grp_code, false);    // db call

        // No survey items for the field means no bands, so the result is 0.
        if (al_items.size() > 0) {
            try {
                // A value or range that does not parse as a float throws NumberFormatException.
                // The exception is printed and the method falls through to 0.
                float value_intv = Float.parseFloat(value);
                float default_field = Float.parseFloat(al_items.get(0).getDefault_field());
                float range_a = Float.parseFloat(al_items.get(0).getRange_a());
                float range_b = Float.parseFloat(al_items.get(0).getRange_b());
                float range_c = Float.parseFloat(al_items.get(0).getRange_c());
                String validation_operator = al_items.get(0).getValidation_operator();

                // Neighbouring bands share their edge values, and the first test that matches
                // wins, so "10" gives 1 and "20" gives 2 in the example above.
                if (value_intv >= default_field && value_intv <= range_a)
                    return 1;
                else if (value_intv >= range_a && value_intv <= range_b)
                    return 2;
                else if (value_intv >= range_b && value_intv <= range_c)
                    return 3;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    /**
     * When the field has a non-empty stored value, the title changes to the verified string, the
     * clear icon is shown and the signature layout is hidden. Otherwise the views are left as they
     * are.
     */
    public static void isClearnew(TextView txtv_title, ImageView imgv_clear, LinearLayout layout_digiSign, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (!surveyFields.getIsClear().equals("0")) {
            String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
            if (!value.equals("")) {
                txtv_title.setText(txtv_title.getContext().getResources().getString(R.string.verified));
                imgv_clear.setVisibility(View.VISIBLE);
                layout_digiSign.setVisibility(View.GONE);
            }
        }
    }

    public static void isClear(EditText edit_output, SurveyFields surveyFields, DBAdapter dbHelper) {
    }

    /**
     * Restores a "#"-joined checkbox answer; for example "11#13" checks the views with ids 11 and
     * 13. The do-while calls nextToken before testing, which is safe here only because the value
     * was checked non-empty. Any failure, such as a non-numeric token or a missing view, stops the
     * loop, and boxes checked before it stay checked.
     */
    public static void isClear(View view, SurveyFields surveyFields, DatabaseHelper dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        StringTokenizer tokenizer = new StringTokenizer(value, "#");
                        do {
                            String choiceId = tokenizer.nextToken();
                            CheckBox checkBox = view.findViewById(Integer.parseInt(choiceId));
                            checkBox.setChecked(true);
                        }
                        while (tokenizer.hasMoreTokens());

                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * The whole stored value is taken as one radio button id inside the given layout. A failed
     * parse or lookup is swallowed and nothing changes.
     */
    public static void isClear(LinearLayout view, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        String choiceId = value;
                        RadioButton radioButton = view.findViewById(Integer.parseInt(choiceId));
                        radioButton.setChecked(true);

                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Copies the stored text as it is; an empty stored value leaves the current text in place.
     */
    public static void isClear(TextView edit_input, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    edit_input.setText(value);
                }
            }
        }
    }

    /**
     * Checks the group's button whose id equals the stored value. Checking it through the button
     * also updates the group's selection. A failed parse or lookup only prints a stack trace.
     */
    public static void isClear(RadioGroup rgrp_view, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        RadioButton radioButton = rgrp_view.findViewById(Integer.parseInt(value));
                        radioButton.setChecked(true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * findViewById on a single RadioButton matches only the button itself, so it is checked only
     * when the stored id is this button's own id. Otherwise null is returned, and the exception is
     * caught and printed.
     */
    public static void isClear(RadioButton rgrp_view, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        RadioButton radioButton = rgrp_view.findViewById(Integer.parseInt(value));
                        radioButton.setChecked(true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A stored value that is not a number leaves rating at 0, so the bar is reset to zero rather
     * than left unchanged.
     */
    public static void isClear(RatingBar rbar_rating, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    float rating = 0;
                    try {
                        rating = Float.parseFloat(value);

                    } catch (Exception e) {
                    }
                    rbar_rating.setRating(rating);
                }
            }
        }
    }

    public static void isClearSpinner(Spinner spinner_values, SurveyFields surveyFields, DBAdapter
            dbHelper, final ArrayList<SurveyItem> al_items) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    int position = 0;
                    try {
                        spinner_values.setSelection(position);

                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public static void isClear(ImageView imgv_picture, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
            }
        }
    }

    public static void isClear(AutoCompleteTextView edit_input, SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
            }
        }
    }

    /**
     * Splits a stored value like "2 Years,1 Months,5 Days" into "2", "1" and "5"; a part with no
     * number, like " Years", gives blank. If there are
     * fewer than three comma parts, nextToken throws and is swallowed; fields filled before that
     * point keep their text.
     */
    public static void isClear(EditText edit_input, EditText edit_month, EditText edit_days,
                               SurveyFields surveyFields, DBAdapter dbHelper) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                // There is no empty-value check here: an empty stored value makes the first
                // nextToken throw, and all three boxes keep their text.
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                try {
                    //2 Years,1 Months,5 Days
                    StringTokenizer tokenizer = new StringTokenizer(value, ",");
                    String years, months, days;
                    years = tokenizer.nextToken();
                    months = tokenizer.nextToken();
                    days = tokenizer.nextToken();

                    // 2 Years
                    StringTokenizer tokenizer2 = new StringTokenizer(years, " ");
                    years = years.startsWith(" ") ? "" : tokenizer2.nextToken();

                    tokenizer2 = new StringTokenizer(months, " ");
                    months = months.startsWith(" ") ? "" : tokenizer2.nextToken();

                    tokenizer2 = new StringTokenizer(days, " ");
                    days = days.startsWith(" ") ? "" : tokenizer2.nextToken();

                    edit_input.setText(years);
                    edit_month.setText(months);
                    edit_days.setText(days);

                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Rebuilds the spinner row text as the stored taluka id, a space and its name, for example
     * "27" and "Pune" give "27 Pune", then selects that row. Unlike setStates and setDistricts,
     * the stored value comes from a DatabaseHelper.
     */
    public static void setTalukas(Spinner spinner_taluka, SurveyFields surveyFields, DatabaseHelper dbHelper, DBCityAdaptor dbCityAdaptor) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());    // stored taluka id
                if (!value.equals("")) {
                    // The city database is opened just for the name lookup and closed right after
                    // it.
                    dbCityAdaptor.open();
                    String talName = dbCityAdaptor.getTalByTalId(value);    // get Taluka name using Tal_id
                    dbCityAdaptor.close();

                    // set taluka value
                    String talSpinInput = value + " " + talName;
                    // The spinner's adapter must be an ArrayAdapter, or the cast throws
                    // ClassCastException, and its rows must use the same id-space-name text,
                    // because getPosition compares rows with equals.
                    int position = ((ArrayAdapter) spinner_taluka.getAdapter()).getPosition(talSpinInput);
                    spinner_taluka.setSelection(position);
                }
            }
        }
    }

    /**
     * Works like setTalukas but looks up a state name by the stored state id; the spinner adapter
     * must likewise be an ArrayAdapter whose rows read id, space, name.
     */
    public static void setStates(Spinner spinner_dist, SurveyFields surveyFields, DBAdapter dbHelper, DBCityAdaptor dbCityAdaptor) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());    // stored state id
                if (!value.equals("")) {
                    dbCityAdaptor.open();
                    String distName = dbCityAdaptor.getStateByStateId(value);    // get state name using state id
                    dbCityAdaptor.close();

                    // set state value
                    String distSpinInput = value + " " + distName;
                    // getPosition matches only a row whose text is exactly the id, one space and
                    // the name.
                    int position = ((ArrayAdapter) spinner_dist.getAdapter()).getPosition(distSpinInput);
                    spinner_dist.setSelection(position);
                }
            }
        }
    }

    /**
     * Works like setTalukas but looks up a district name by the stored district id and selects the
     * row whose text matches.
     */
    public static void setDistricts(Spinner spinner_dist, SurveyFields surveyFields, DBAdapter dbHelper, DBCityAdaptor dbCityAdaptor) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = dbHelper.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());    // stored district id
                if (!value.equals("")) {
                    dbCityAdaptor.open();
                    String distName = dbCityAdaptor.getDistNameByDistId(value);    // get district name using district id
                    dbCityAdaptor.close();

                    // set district value
                    String distSpinInput = value + " " + distName;
                    // The lookup depends on the spinner rows and the database agreeing on both the
                    // id and the exact spelling of the name.
                    int position = ((ArrayAdapter) spinner_dist.getAdapter()).getPosition(distSpinInput);
                    spinner_dist.setSelection(position);
                }
            }
        }
    }
}
