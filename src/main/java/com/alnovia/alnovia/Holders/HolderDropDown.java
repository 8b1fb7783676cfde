/*
 * Binds a single-choice dropdown field into a RecyclerView row, listing survey items read from
 * DBAdapter. Items come from the field's parent item id when one is set and gives results;
 * otherwise all items of the field are listed. Each option is shown as "id - name". The stored
 * answer, an item server id at index ud_type minus one of the CallLogFormAnsBean, picks the
 * spinner row. A later pick that differs from it is stored, echoed to txtv_selected_id and
 * reported with action code 0.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;

public class HolderDropDown extends RecyclerView.ViewHolder  {
    TextView txtv_title,txtv_selected_id;
    ImageView imgv_refresh,imgv_lock;
    SearchableSpinner spinner_values;
    /**
     * Items behind the spinner rows, in the same order and rebuilt on each bind; the selection
     * listener maps positions back through this list.
     */
    ArrayList<SurveyItem> al_items;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * False while bind loads the adapter and true before the listener is attached; writes happen
     * only while it is true.
     */
    private boolean flag=false;
    /**
     * The stored answer as read in bind; the listener compares each pick against this bind-time
     * value.
     */
    String value;

    public HolderDropDown(View spinner_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(spinner_v);
        txtv_title=spinner_v.findViewById(R.id.txtv_title);
        imgv_lock=spinner_v.findViewById(R.id.imgv_lock);
        imgv_refresh=spinner_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id=spinner_v.findViewById(R.id.txtv_selected_id);
        spinner_values=spinner_v.findViewById(R.id.spinner_values);
        this.onRecyclerItemClicked=onRecyclerItemClicked;
    }

    public void bind(final int itemPosition, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, final DBAdapter db, final String survey_server_id, final String related_id,final CallLogFormAnsBean result){
        final String field_server_id = surveyFields.getField_server_id();
        al_items = new ArrayList<>();
        imgv_refresh.setVisibility(View.GONE);
        final String column = surveyFields.getUd_type();
        flag = false;
        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        String sid = surveyFields.getField_server_id();
        // A null or empty parent id lists all items of the field. A set parent id narrows the
        // list, and if that gives nothing, all items are listed.
        if (surveyFields.getParent_item_id() == null) {
            al_items = db.getSurveyItemsForFieldId(sid, survey_server_id, false);
        } else if (surveyFields.getParent_item_id().equals("")) {
            al_items = db.getSurveyItemsForFieldId(sid, survey_server_id, false);
        } else {
            al_items = db.getSurveyItemsForFieldIdFor(sid, survey_server_id, surveyFields.getParent_item_id());
            if (al_items.size() <= 0) {
                al_items = db.getSurveyItemsForFieldId(sid, survey_server_id, false);
            }
        }
        // With no items, no adapter is set at this step.
        if (al_items.size() > 0) {
            ArrayList<String> options = new ArrayList<String>();
            for (int j = 0; j < al_items.size(); j++) {
                options.add(al_items.get(j).getItem_id_server() + " - " + al_items.get(j).getItem_name());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, options);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_values.setAdapter(adapter);
        }
        value = result.getAnswer(Integer.parseInt(column)-1);

        if (value == null || value.equals("")) {
            // A fresh entry with no stored value runs the spinner clear rule; a nonzero
            // load_previous_page first marks the field with isClear "1".
            if (!is_edit && (!is_trail || !load_prev)) {
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClearSpinner(spinner_values, surveyFields, db, al_items);
            }
        }

        // The last item whose id equals the answer wins, and no match, including an empty answer,
        // selects row 0. For example items with ids "4" and "9" and answer "9" select row 1.
        if (value != null) {
            int selectedItemPos = 0;
            for (int j = 0; j < al_items.size(); j++) {
                if (al_items.get(j).getItem_id_server().equals(value)) {
                    selectedItemPos = j;
                }
            }
            spinner_values.setSelection(selectedItemPos);
        }
        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);


        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        flag = true;
        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Positions outside al_items, such as -1 for no selection, are ignored.
                if (spinner_values.getSelectedItemPosition() < 0 || spinner_values.getSelectedItemPosition() >= al_items.size()) {
                    return;
                }
                String sel = al_items.get(spinner_values.getSelectedItemPosition()).getItem_id_server();
                // Only a pick that differs from the bind-time answer is written, so re-selecting
                // that answer does nothing.
                if (!sel.equals(value)) {
                    if (flag) {
                        result.setColumnValue(Integer.parseInt(column)-1,sel);
                        txtv_selected_id.setText(sel);
                        onRecyclerItemClicked.onRecyclerItemClicked(0,surveyFields,itemPosition);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

}
