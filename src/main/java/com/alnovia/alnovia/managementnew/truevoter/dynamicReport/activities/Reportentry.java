/*
 * Builds the form in code from the report's fields. Each label and input is added in field order,
 * and inputs keep the same order, so inputs.get(i) always belongs to fields.get(i). onClick walks
 * both lists by index, collects trimmed values into an ordered map and writes them through
 * ReportAdapter as one entry.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFieldsBean;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sec.maharashtra.appregistration.SharedValues;

/**
 * Fills one entry of the report chosen on Totalfillreport (its name comes in the "cardview"
 * preference): one input per field of the report, by field type (1 Text, 2 Number, 3 Date, 4 Y/N,
 * 5 Spinner of the field's values). Save stores the entry in ReportEntry when every field is filled.
 */
public class Reportentry extends AppCompatActivity implements View.OnClickListener {
    /**
     * State shared between onCreate and onClick; fields and inputs must keep equal length and the
     * same order.
     */
    Context context;
    ReportAdapter adapter;
    String reportName;
    List<ReportFieldsBean> fields;
    /**
     * Holds either a Spinner or an EditText per field; onClick casts by that type.
     */
    List<View> inputs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        adapter = new ReportAdapter(this);
        // The report name comes from the "cardview" preference.
        reportName = new SharedValues(context).loadSharedPreference_No("cardview");
        fields = adapter.datauploadReportFieldslimit(reportName);

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(reportName);
        title.setTextSize(18);
        form.addView(title);
        for (ReportFieldsBean field : fields) {
            TextView label = new TextView(this);
            label.setText(field.getField_Name());
            form.addView(label);
            View input;
            // Both Y/N and Spinner fields use a Spinner, so a value is always preselected unless
            // the list is empty.
            if (field.getField_Type() == 4 || field.getField_Type() == 5) {
                Spinner spinner = new Spinner(this);
                // Y/N uses a fixed Yes/No list; type 5 takes its values from ItemMaster. If no
                // ItemMaster values exist, the spinner selects nothing, and saving stops at that
                // field.
                List<String> values = field.getField_Type() == 4 ? Arrays.asList("Yes", "No")
                        : adapter.itemValues(reportName, field.getField_Name());
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, values);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
                input = spinner;
            } else {
                EditText edit = new EditText(this);
                edit.setHint(field.getHint());
                // Number allows decimals, which Reportdisplay later sums.
                if (field.getField_Type() == 2) {
                    edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (field.getField_Type() == 3) {
                    edit.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                }
                // Types 1 and any other value get a plain text box.
                input = edit;
            }
            inputs.add(input);
            form.addView(input);
        }
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(this);
        form.addView(save);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    @Override
    public void onClick(View view) {
        // LinkedHashMap keeps the field order for insertion. Two fields with the same name would
        // share one key, and the later value would overwrite the earlier.
        Map<String, String> values = new LinkedHashMap<>();
        // Stops at the first empty input with a prompt, so a partly filled form stores nothing.
        for (int i = 0; i < fields.size(); i++) {
            View input = inputs.get(i);
            // getText() returns an Editable, so toString() is needed before it is trimmed.
            Object value = input instanceof Spinner ? ((Spinner) input).getSelectedItem() : ((EditText) input).getText();
            // Whitespace-only input counts as empty: "  " triggers the prompt.
            if (value == null || value.toString().trim().isEmpty()) {
                Toast.makeText(this, "Enter " + fields.get(i).getField_Name(), Toast.LENGTH_SHORT).show();
                return;
            }
            values.put(fields.get(i).getField_Name(), value.toString().trim());
        }
        // Reached only when the report has no fields, because any empty input has already
        // returned.
        if (values.isEmpty()) {
            Toast.makeText(this, "No fields in this report", Toast.LENGTH_SHORT).show();
            return;
        }
        // The entry number returned by insertReportEntry is shown to the user.
        int entryNo = adapter.insertReportEntry(reportName, values);
        Toast.makeText(this, "Entry " + entryNo + " saved", Toast.LENGTH_SHORT).show();
        // Only text boxes are cleared; spinners keep their last selection for the next entry.
        for (View input : inputs) {
            if (input instanceof EditText) {
                ((EditText) input).setText("");
            }
        }
    }
}
