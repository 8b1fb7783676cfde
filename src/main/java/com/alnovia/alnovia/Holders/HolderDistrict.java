/*
 * Binds a district picker into a RecyclerView row, listing the districts of the state answered
 * elsewhere in the same form. It takes the first field of type "14" in al_fields and reads its
 * answer as the state id. When none is set, it falls back to the state in the app registration
 * data from DBAdapter. Districts come from DBCityAdaptor, which bind opens and closes around each
 * lookup. After bind sets the selection, a new choice stores its leading id token in the answer
 * bean and sends action code 0.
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
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.StringTokenizer;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCityAdaptor;

public class HolderDistrict extends RecyclerView.ViewHolder {
    TextView txtv_title,txtv_selected_id;
    ImageView imgv_refresh,imgv_lock;
    SearchableSpinner spinner_district;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Reset to false at the start of bind and set true once the adapter and selection are in
     * place; the item-selected listener writes only while it is true.
     */
    boolean flag = false;
    /**
     * Holds the registration data, read only when no state answer is found.
     */
    AppRegistrationBeens regBean;
    public HolderDistrict(View district_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(district_v);
        txtv_title=district_v.findViewById(R.id.txtv_title);
        imgv_refresh=district_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id=district_v.findViewById(R.id.txtv_selected_id);
        spinner_district=district_v.findViewById(R.id.spinner_values);
        imgv_lock=district_v.findViewById(R.id.imgv_lock);

        this.onRecyclerItemClicked=onRecyclerItemClicked;

    }
    /**
     * al_fields is the whole form, and itemPosition indexes both that list and the adapter row.
     * ud_type, parsed as an integer, gives the answer index plus one.
     */
    public void bind(final int itemPosition, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter db, final String survey_server_id, final String related_id, final ArrayList<SurveyFields> al_fields,final CallLogFormAnsBean result){

        imgv_refresh.setVisibility(View.GONE);
        final String column = surveyFields.getUd_type();
        flag = false;
        txtv_selected_id.setVisibility(View.GONE);
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        String district_id = al_fields.get(itemPosition).getDefault_value();
        DBCityAdaptor adaptor = new DBCityAdaptor(context);
        adaptor.open();
        String state_id = "";
        // Only the first field with type "14" counts, and its ud_type locates the state answer;
        // for example ud_type "2" reads index 1.
        for (int i = 0;i < al_fields.size(); i++) {
            if (al_fields.get(i).getType().equals("14")) {
                state_id = result.getAnswer(Integer.parseInt(al_fields.get(i).getUd_type()) - 1);
                break;
            }
        }
        // A missing or empty state answer falls back to the registered state, turned into text
        // with String.valueOf.
        if (state_id == null || state_id.isEmpty()) {
            regBean = db.getAppRegiData();
            state_id = String.valueOf(regBean.getState());
        }
        // The adaptor is closed right after the list is read and reopened around each later
        // lookup.
        final ArrayList<String> al_districts = adaptor.getDistrictByStateId(state_id);
        adaptor.close();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, al_districts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_district.setAdapter(adapter);
        final String finalValue = result.getAnswer(Integer.parseInt(column)-1);
        if (finalValue ==null || finalValue.equals("")) {
            // For a fresh entry with no stored district, FieldUtilities.setDistricts uses the
            // reopened adaptor to preset the spinner from this field.
            if (!is_edit && (!is_trail || !load_prev)) {
                adaptor.open();
                FieldUtilities.setDistricts(spinner_district, al_fields.get(itemPosition), db, adaptor);
                adaptor.close();
            }
        }

        adaptor.open();
        // Spinner entries have the form "id name", so the stored id and its looked-up name are
        // joined the same way to find the row. For example id "7" and name "North" match the entry
        // "7 North". No match (position -1) leaves the selection as it is.
        String name = finalValue == null ? null : adaptor.getDistNameByDistId(finalValue);
        adaptor.close();
        String districtId = finalValue;
        districtId =districtId+" "+name;
        int position = ((ArrayAdapter) spinner_district.getAdapter()).getPosition(districtId);
        if (position >= 0) {
            spinner_district.setSelection(position);
        }
        flag = true;

        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String districtId = al_districts.get(spinner_district.getSelectedItemPosition()).toString();
                StringTokenizer token = new StringTokenizer(districtId, " ");
                districtId = token.nextToken();
            }
        });

        spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (flag) {
                    // Only the first space-separated token is kept, so "7 North" stores "7".
                    String districtId = spinner_district.getSelectedItem().toString();
                    StringTokenizer stringTokenizer = new StringTokenizer(districtId, " ");
                    districtId = stringTokenizer.nextToken();
                    // Writes only when the chosen id differs from the current answer, then sends
                    // action code 0.
                    if (!districtId.equals(result.getAnswer(Integer.parseInt(column)-1))) {
                        result.setColumnValue(Integer.parseInt(column)-1,districtId);
                        onRecyclerItemClicked.onRecyclerItemClicked(0,surveyFields,itemPosition);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);
    }
}
