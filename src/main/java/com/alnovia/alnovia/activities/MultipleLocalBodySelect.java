/*
 * Shows one checkbox per local body read from the database, narrowed by the search box, and
 * records checked ids in the static list RoleActivity.selected_body. initUI empties that list on
 * each creation. Every text change rebuilds the checkboxes through setLocalBodyData, keeping
 * checked ids ticked. Submit returns RESULT_OK with an empty Intent only when at least one id is
 * chosen; the result carries no data, and the selection lives in the shared static list.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class MultipleLocalBodySelect extends AppCompatActivity implements View.OnClickListener {

    DBAdapter dbAdapter;
    // UI
    LinearLayout linear_local_body;
    ArrayList<RoLocalBodyBeans> al_local_body;
    EditText edit_search;
    Button btn_submit;

    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_local_body_select);
        addActionBar();
        initUI();
        // Runs after initUI because it needs the adapter, the container and the reset selection
        // list.
        setLocalBodyData("");
    }

    /***
     * Initilize Ui
     */
    public void initUI() {
        dbAdapter = DBAdapter.getInstance(this);
        al_local_body = new ArrayList<>();
        // Any selection left from an earlier visit is dropped here.
        RoleActivity.selected_body = new ArrayList<>();
        linear_local_body = findViewById(R.id.linear_local_body);
        edit_search = findViewById(R.id.edit_search);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Called on every keystroke; each call rebuilds the whole list.
                setLocalBodyData(edit_search.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /***
     * Set Local Body on Search Text
     *
     * @param text_search
     */
    public void setLocalBodyData(String text_search) {
        // Old rows are removed together with their listeners, so the indexes captured below always
        // refer to the list loaded on the next line.
        linear_local_body.removeAllViews();
        al_local_body = dbAdapter.getLocalBodies(text_search);
        for (int i = 0; i < al_local_body.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_local_body, null);
            final CheckBox chk = view.findViewById(R.id.chbx_select);
            // Label format is id-name; for example, id 12 and name Ward gives 12-Ward.
            chk.setText(al_local_body.get(i).getLocal_body_id() + "-" + al_local_body.get(i).getLocal_body_name());

            //To Set Selected Local Body
            for (int j = 0; j < RoleActivity.selected_body.size(); j++) {
                if (RoleActivity.selected_body.get(j).equals(al_local_body.get(i).getLocal_body_id())) {
                    chk.setChecked(true);
                }
            }
            final int finalI = i;
            chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // Both branches add only ids not already present; the size check just
                        // skips contains on an empty list.
                        if (RoleActivity.selected_body.size() > 0){
                            if (!RoleActivity.selected_body.contains(al_local_body.get(finalI).getLocal_body_id())){
                                RoleActivity.selected_body.add(al_local_body.get(finalI).getLocal_body_id());
                            }
                        }else {
                            RoleActivity.selected_body.add(al_local_body.get(finalI).getLocal_body_id());
                        }

                    } else {
                        // Unticking removes the id, even one restored from an earlier search.
                        RoleActivity.selected_body.remove(al_local_body.get(finalI).getLocal_body_id());
                    }
                }
            });
            linear_local_body.addView(view);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // An empty selection keeps the screen open with a prompt.
            if (RoleActivity.selected_body.size() > 0) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                Toast.makeText(this, R.string.select_atleast_one_local_body, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
