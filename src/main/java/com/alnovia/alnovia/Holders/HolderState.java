/*
 * Binds a searchable dropdown of states for a survey field and keeps the chosen state id in the
 * shared answer bean. bind reads every state from the city database into "id name" entries,
 * installs them as the spinner's adapter, and preselects the entry matching the bean's stored id.
 * When nothing is stored on a new entry, FieldUtilities.setStates gets the spinner, the field and
 * both databases. Later user selections store the leading id token and notify the shared click
 * callback, with flag suppressing events raised mid-bind.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.StringTokenizer;

import sec.maharashtra.appregistration.DBCityAdaptor;

public class HolderState extends RecyclerView.ViewHolder {

    TextView txtv_title, txtv_selected_id;
    ImageView imgv_refresh, imgv_lock;
    SearchableSpinner spinner_values;

    /**
     * Shared between bind and the selection listener: it is false while bind populates and
     * preselects, and true afterward. A listener from an earlier bind of this recycled holder
     * stays attached until it is replaced, so this flag keeps it from storing values during a new
     * bind.
     */
    boolean flag = false;

    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderState(@NonNull View state_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(state_v);

        txtv_title = state_v.findViewById(R.id.txtv_title);
        imgv_lock = state_v.findViewById(R.id.imgv_lock);
        imgv_refresh = state_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id = state_v.findViewById(R.id.txtv_selected_id);
        spinner_values = state_v.findViewById(R.id.spinner_values);

        this.onRecyclerItemClicked = onRecyclerItemClicked;


    }

    public void bind(final int single, final SurveyFields surveyFields, Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_previous_page, int back_count,
                     final DBAdapter dbAdapter, String form_id, String filled_for, ArrayList<SurveyFields> db_surveyFields, CallLogFormAnsBean callLogFormAnsBeans) {

        // The refresh icon and the selected-id label are hidden on every bind; nothing in this
        // holder makes them visible.
        imgv_refresh.setVisibility(View.GONE);

        flag = false;

        txtv_selected_id.setVisibility(View.GONE);

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {

            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " " + "*"));
        }

        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        final String column;

        final String default_val = surveyFields.getDefault_value();

        final ArrayList<String> al_values = new ArrayList<String>();

        // The state list comes from the city database helper, which is opened only around the
        // getState query; the cursor is walked below and then closed.
        DBCityAdaptor adaptor = new DBCityAdaptor(context);

        adaptor.open();

        Cursor cursor;

        cursor = adaptor.getState();

        adaptor.close();

        column = surveyFields.getUd_type();

        if (cursor.moveToFirst()) {
            do {

                // Each entry joins the id and the name with one space, so id "12" and name "Name"
                // give "12 Name". The selection code later splits on that space, which requires
                // the id to contain no spaces.
                al_values.add(cursor.getString(cursor.getColumnIndex("state_id")) + " " + cursor.getString(cursor.getColumnIndex("state_name")));

            } while (cursor.moveToNext());

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, al_values);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinner_values.setAdapter(dataAdapter);
        }

        cursor.close();

        // The stored answer is a state id at the one-based column from ud_type, so "5" reads index
        // 4.
        final String finalValue = callLogFormAnsBeans.getAnswer(Integer.parseInt(column) - 1);

        if (finalValue == null || finalValue.equals("")) {

            // Only a new entry with no stored id goes through FieldUtilities.setStates; edit mode
            // or trail replay with an empty answer skips it.
            if (!is_edit && !(is_trail && load_previous_page)) {

                if (back_count != 0)
                    surveyFields.setIsClear("1");
                FieldUtilities.setStates(spinner_values, surveyFields, dbAdapter, adaptor);
            }
        }
        // The helper is reopened for the name lookup and closed on both branches, so it is not
        // left open after bind.
        adaptor.open();

        if (finalValue != null && !finalValue.equals("")) {

            String state_name = adaptor.getStateByStateId(finalValue);

            adaptor.close();

            // Rebuilds the exact entry text, the id plus a space plus the name, so getPosition can
            // find the matching row.
            String value = finalValue + " " + state_name;

            ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spinner_values.getAdapter(); //cast to an ArrayAdapter

            int spinnerPosition = myAdap.getPosition(value);

            spinner_values.setSelection(spinnerPosition);
        } else {
            adaptor.close();
        }

        flag = true;

        String col_val = surveyFields.getField_color();

        Utilities.setColorToTextView(activity, txtv_title, col_val);


        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String value = al_values.get(spinner_values.getSelectedItemPosition()).toString();
                StringTokenizer st = new StringTokenizer(value, " ");
                String state = st.nextToken();
            }
        });

        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (flag) {
                    // Keeps only the first space-separated token, which is the state id. It is
                    // stored, and the callback is fired with code 0 and this row's bound position,
                    // only when it differs from the stored id. Reselecting the current state
                    // therefore does nothing.
                    String value = spinner_values.getSelectedItem().toString();
                    StringTokenizer st = new StringTokenizer(value, " ");
                    String state = st.nextToken();

                    if (!state.equals(callLogFormAnsBeans.getAnswer(Integer.parseInt(column) - 1))) {
                        callLogFormAnsBeans.setColumnValue(Integer.parseInt(column) - 1, state);
                        onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, single);
                    }

                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

                // Do nothing here

            }

        });


    }


}
