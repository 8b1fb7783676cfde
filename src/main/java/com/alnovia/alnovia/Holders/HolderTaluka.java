/*
 * Binds a taluka picker row in a survey form. It fills a searchable spinner with every taluka from
 * DBCityAdaptor as "id name" strings. It selects the entry matching the stored answer and, on user
 * selection, stores the leading id in the answer bean. After a selection it tells the adapter and
 * the shared click callback. setAdapterAndPosition must be called for the adapter to hear of
 * changes. The flag and ignoreNextSelection fields decide which selection events count as user
 * choices.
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
import com.alnovia.alnovia.adapter.AdapterForms;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.StringTokenizer;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCityAdaptor;

public class HolderTaluka extends RecyclerView.ViewHolder {
    TextView txtv_title;
    ImageView imgv_refresh;
    TextView txtv_selected_id;
    SearchableSpinner spinner_taluka;
    ImageView imgv_lock;
    AppRegistrationBeens regBean;
    boolean flag = false;
    /**
     * Set at the end of bind when a stored taluka was found in the list. The next selection event
     * then only resets it and does nothing else.
     */
    boolean ignoreNextSelection = false;
    /**
     * Position reported to AdapterForms.onTalukaChanged. It comes from setAdapterAndPosition, not
     * from bind's i.
     */
    int holderPosition;
    AdapterForms adapterForms;

    /**
     * Must be called for onTalukaChanged to fire, because the listener skips the notice while
     * adapterForms is null.
     */
    public void setAdapterAndPosition(AdapterForms adapterForms, int position) {
        this.adapterForms = adapterForms;
        this.holderPosition = position;
    }

    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderTaluka(View District, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(District);
        txtv_title = District.findViewById(R.id.txtv_title);
        imgv_refresh = District.findViewById(R.id.imgv_refresh);
        txtv_selected_id = District.findViewById(R.id.txtv_selected_id);
        spinner_taluka = District.findViewById(R.id.spinner_values);
        imgv_lock = District.findViewById(R.id.imgv_lock);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int i, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DBAdapter db, String survey_server_id, String related_id, ArrayList<SurveyFields> al_fields, CallLogFormAnsBean result) {

        // The refresh icon and selected-id text are always hidden for this field.
        imgv_refresh.setVisibility(View.GONE);

        String column = surveyFields.getUd_type();
        flag = false;
        txtv_selected_id.setVisibility(View.GONE);

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {
            String title_str = surveyFields.getTitle() + " *";
            txtv_title.setText(Utilities.getSpannedText(title_str));
        }

        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);


        String strval_clg = al_fields.get(i).getDefault_value();

        // The city database is opened and closed around each query. It is opened again further
        // down for the name lookup.
        DBCityAdaptor dbh_tal = new DBCityAdaptor(context);
        dbh_tal.open();

        // Get the district id from al_fields
        String district_id = "";
        // Scans for the first field of type "15" and reads its answer. Unlike the other reads in
        // this class, the ud_type here is used without subtracting one.
        for (int j = 0; j < al_fields.size(); j++) {
            String type = al_fields.get(j).getType();
            if (type.equals("15")) {
                district_id = result.getAnswer(Integer.parseInt(al_fields.get(j).getUd_type()));
                break;
            }
        }

        regBean = db.getAppRegiData();
        String dt_id = String.valueOf(regBean.getDistrict());
        // Each entry is read further down as an id, a space, then the name. The listener takes the
        // first space-separated token as the id.
        ArrayList<String> al_taluka = dbh_tal.getAllTalukas();
        dbh_tal.close();

        ArrayAdapter<String> adapter_dt = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, al_taluka);
        adapter_dt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_taluka.setAdapter(adapter_dt);

        // Stored answer at index ud_type minus one, for example ud_type "7" reads index 6.
        String strval_clg1 = result.getAnswer(Integer.parseInt(column) - 1);
        // Only for an empty answer on a new entry (not is_edit, not is_trail together with
        // load_prev) does FieldUtilities.setDistricts fill in the spinner selection.
        if ((strval_clg1 == null || strval_clg1.equals("")) && !is_edit && !(is_trail && load_prev)) {
            FieldUtilities.setDistricts(spinner_taluka, al_fields.get(i), db, dbh_tal);
        }

        dbh_tal.open();

        String tal_name = dbh_tal.getTalukaNameByTalukaId(strval_clg1);
        dbh_tal.close();

        // Rebuilds the list entry from the stored id and its name. For example, id "12" with name
        // "X" gives "12 X". getPosition returns -1 when no entry matches, including an empty
        // answer.
        String dtname_dtid = strval_clg1 + " " + tal_name;
        int SpinnerPosition = ((ArrayAdapter<String>) spinner_taluka.getAdapter()).getPosition(dtname_dtid);
        spinner_taluka.setSelection(SpinnerPosition);

        // The listener below acts only while flag is true. bind clears flag at its start and sets
        // it once the saved selection is restored. The selection event that the spinner delivers
        // after layout for a restored saved taluka is skipped.
        flag = true;
        // Only a found entry arms the skip. With -1, the first event the spinner delivers passes
        // straight to the flag check.
        ignoreNextSelection = SpinnerPosition >= 0;

        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selected entry's leading token as the id. The value is not stored
                // anywhere.
                int selectedPosition = spinner_taluka
                        .getSelectedItemPosition();
                String str = al_taluka.get(selectedPosition).toString();
                StringTokenizer st = new StringTokenizer(str, " ");
                String tal_id = st.nextToken();
            }
        });

        spinner_taluka.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (ignoreNextSelection) {
                    ignoreNextSelection = false;
                    return;
                }
                if (flag) {
                    // The spinner text is "id name", so the first space-separated token is the
                    // taluka id.
                    String selected_taluka = spinner_taluka.getSelectedItem().toString();
                    android.util.Log.d("HolderTaluka", "Taluka selected: " + selected_taluka + " at position " + holderPosition);
                    StringTokenizer st = new StringTokenizer(selected_taluka, " ");
                    String tal_id = st.nextToken();
                    android.util.Log.d("HolderTaluka", "Extracted Taluka ID: " + tal_id);

                    // Stores the id, not the full text, at index ud_type minus one.
                    result.setColumnValue(Integer.parseInt(column) - 1, tal_id);
                    android.util.Log.d("HolderTaluka", "Updated result column " + (Integer.parseInt(column) - 1) + " with Taluka ID: " + tal_id);

                    // Notify adapter of the new taluka
                    if (adapterForms != null) {
                        android.util.Log.d("HolderTaluka", "Calling adapterForms.onTalukaChanged for position: " + holderPosition);
                        adapterForms.onTalukaChanged(holderPosition, tal_id);
                    }

                    // Unlike the text holders, this uses the holder's current adapter position
                    // rather than the i captured at bind.
                    onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, getBindingAdapterPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        String fieldColor = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,fieldColor);
    }
}
