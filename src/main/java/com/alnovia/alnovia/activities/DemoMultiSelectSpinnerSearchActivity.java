/*
 * Builds three sample local bodies and, when the text view is tapped, shows a dialog listing them
 * with a filter box and a submit button. The adapter filter is applied on each text change. On
 * submit, the code reads the selected ids from the static RoleActivity.selected_body list, looks
 * each one up in asList, and writes the joined result into the text view.
 */
package com.alnovia.alnovia.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.CustomLocalBodyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;

import java.util.ArrayList;

public class DemoMultiSelectSpinnerSearchActivity extends AppCompatActivity {
    /**
     * Filled with ids "1", "2" and "3" in that order, so id n sits at index n-1; the submit
     * handler relies on this.
     */
    ArrayList<RoLocalBodyBeans> asList;
    TextView text;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_multi_select_spinner_search);
        text = findViewById(R.id.text);
        asList = new ArrayList<>();


        RoLocalBodyBeans asd = new RoLocalBodyBeans();
        asd.setLocal_body_id("1");
        asd.setLocal_body_name("anita");
        asList.add(asd);

        RoLocalBodyBeans asd2 = new RoLocalBodyBeans();
        asd2.setLocal_body_id("2");
        asd2.setLocal_body_name("kavya");
        asList.add(asd2);

        RoLocalBodyBeans asd3 = new RoLocalBodyBeans();
        asd3.setLocal_body_id("3");
        asd3.setLocal_body_name("rohan");
        asList.add(asd3);

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and adapter are built on every tap, so filter text does not carry
                // over between openings.
                dialog = new Dialog(DemoMultiSelectSpinnerSearchActivity.this);
                dialog.setContentView(R.layout.select_local_bodies);
                // Sets the window size in pixels once the content view is in place.
                dialog.getWindow().setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

                dialog.show();
                EditText edt_local_body = dialog.findViewById(R.id.edt_local_body);
                ListView listview_localbody = dialog.findViewById(R.id.listview_localbody);
                Button btn_submit = dialog.findViewById(R.id.btn_submit);

                final CustomLocalBodyAdapter customAdaper = new CustomLocalBodyAdapter(DemoMultiSelectSpinnerSearchActivity.this, asList);

                listview_localbody.setAdapter(customAdaper);

                edt_local_body.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The adapter filter is applied with the full current text on each change.
                        customAdaper.getFilter().filter(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String selected_item = "";

                        // Each selected id is parsed and used as a 1-based index, so ids must be
                        // numeric and within 1 to 3. For example, ["3","1"] gives "3-<name at
                        // index 2>, 1-<name at index 0>", and an empty selection sets empty text.
                        for (int i = 0; i < RoleActivity.selected_body.size(); i++) {
                            if (i == 0) {
                                selected_item = RoleActivity.selected_body.get(i) + "-" + asList.get(Integer.parseInt(RoleActivity.selected_body.get(i)) - 1).getLocal_body_name();
                            } else {
                                selected_item = selected_item + ", " + RoleActivity.selected_body.get(i) + "-" + asList.get(Integer.parseInt(RoleActivity.selected_body.get(i)) - 1).getLocal_body_name();
                            }
                        }

                        text.setText("" + selected_item);
                        dialog.dismiss();

                    }
                });
            }
        });
    }
}
