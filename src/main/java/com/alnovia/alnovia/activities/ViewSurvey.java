/*
 * Shows one filled survey report as read-only rows. onCreate reads the report id, related name,
 * filled-for value and date from the launching intent, sets up the red action bar, fills the
 * header text views and then rebuilds the answer list. getSurveyResult asks the DBAdapter
 * singleton for the stored answers of that report and turns each answer into an inflated row
 * chosen by its field type code. Along the way it decodes Base64 images and looks up state,
 * district or taluka names through DBCityAdaptor. The intent values must be read before initViews
 * and getSurveyResult run, since both use them.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Survey;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.StringTokenizer;

import sec.maharashtra.appregistration.DBCityAdaptor;

public class ViewSurvey extends AppCompatActivity {
    TextView txtv_surveyName, txtv_reportId, txtv_name, txtv_date;
    LinearLayout layout_filledForm;
    Survey surveyDetails;
    DBAdapter db;
    DBCityAdaptor dbcity;
    String report_id, related_name, filled_for, filled_for_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_survey);
        addActionBar();
        // The launcher must supply the report_id, related_name, filled_for and filled_for_date
        // keys in the extras bundle, because the header views and the database query both read
        // these fields.
        report_id = getIntent().getExtras().getString("report_id");
        related_name = getIntent().getExtras().getString("related_name");
        filled_for = getIntent().getExtras().getString("filled_for");
        filled_for_date = getIntent().getExtras().getString("filled_for_date");
        db = DBAdapter.getInstance(this);
        dbcity = new DBCityAdaptor(ViewSurvey.this);
        surveyDetails = new Survey();
        // initViews runs before getSurveyResult because getSurveyResult adds rows to
        // layout_filledForm, and that view is only looked up in initViews.
        initViews();
        getSurveyResult();

    }
    public void addActionBar() {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B71C1C")));
        getSupportActionBar().setTitle(getResources().getString(R.string.view_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    public void initViews() {
        layout_filledForm = findViewById(R.id.layout_filledForm);
        txtv_surveyName = findViewById(R.id.txtv_surveyName);
        txtv_reportId = findViewById(R.id.txtv_reportId);
        txtv_name = findViewById(R.id.txtv_name);
        txtv_date = findViewById(R.id.txtv_date);

        // The survey name comes from surveyDetails, which onCreate creates with new Survey() just
        // before this call.
        txtv_surveyName.setText(surveyDetails.getHeading());
        txtv_reportId.setText(report_id);
        txtv_name.setText(related_name);
        txtv_date.setText(filled_for_date);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in addActionBar acts like the back button, and the event still
            // passes to the superclass afterwards.
            case android.R.id.home:
                onBackPressed();

                break;
        }
        return super.onOptionsItemSelected(item);
    }
    public void getSurveyResult() {
        ArrayList<SurveyResult> item_list = db.getSurveyResultsFor(report_id, related_name, filled_for);
        // Clearing first means a repeated call replaces the rows instead of appending a second
        // copy.
        layout_filledForm.removeAllViews();

        for (int j = 0; j < item_list.size(); j++) {
            String q_type = item_list.get(j).getField_type();
            View myview = null;
            TextView txtv_question = null;


            // These ten type codes share one layout, which shows the stored value as plain text.
            if (q_type.equals("1") || q_type.equals("2") || q_type.equals("3") || q_type.equals("4") || q_type.equals("6") || q_type.equals("8") || q_type.equals("11") || q_type.equals("12") || q_type.equals("13") || q_type.equals("18")) {
                // Text
                myview = getLayoutInflater().inflate(R.layout.result_item_text, null);
                txtv_question = myview.findViewById(R.id.txtv_question);
                TextView txtv_answer = myview.findViewById(R.id.txtv_answer);

                txtv_answer.setText(item_list.get(j).getField_value());
                layout_filledForm.addView(myview);

            }
            if (q_type.equals("5")) {

                // Yes No
                myview = getLayoutInflater().inflate(R.layout.result_item_text, null);
                txtv_question = myview.findViewById(R.id.txtv_question);
                TextView txtv_answer = myview.findViewById(R.id.txtv_answer);

                // Yes/no answers are stored as numbers: 1 shows the yes string, 2 shows the no
                // string, and any other number leaves the answer text unset.
                int value = Integer.parseInt(item_list.get(j).getField_value());
                if (value == 1) {
                    txtv_answer.setText(getResources().getString(R.string.yes));
                }
                if (value == 2) {
                    txtv_answer.setText(getResources().getString(R.string.no));
                }


                layout_filledForm.addView(myview);
            }
            if (q_type.equals("7")) {
                // IMAGE
                myview = getLayoutInflater().inflate(R.layout.result_item_image, null);
                txtv_question = myview.findViewById(R.id.txtv_question);
                ImageView imgv_answer = myview.findViewById(R.id.imgv_answer);

                // StringToBitMap returns null for a value it cannot decode, which leaves the image
                // view without a bitmap.
                imgv_answer.setImageBitmap(StringToBitMap(item_list.get(j).getField_value()));
                layout_filledForm.addView(myview);
            }
            if (q_type.equals("9")) {
                myview = getLayoutInflater().inflate(R.layout.result_item_text, null);
                txtv_question = myview.findViewById(R.id.txtv_question);
                TextView txtv_answer = myview.findViewById(R.id.txtv_answer);

                String question = item_list.get(j).getField_value();
                StringTokenizer tokens = new StringTokenizer(question, "#");

                while (tokens.hasMoreTokens()) {
                    tokens.nextToken();
                }

                layout_filledForm.addView(myview);
            }
            if (q_type.equals("10")) {
                myview = getLayoutInflater().inflate(R.layout.result_item_text, null);
                txtv_question = myview.findViewById(R.id.txtv_question);
                TextView txtv_answer = myview.findViewById(R.id.txtv_answer);
                item_list.get(j).getField_value();
                layout_filledForm.addView(myview);


            }
            // Codes 14, 15 and 16 store a state, district or taluka id, which is resolved to its
            // name in the city database; for example, a type 15 row passes its value to
            // getDistNameByDistId.
            if (q_type.equals("14") || q_type.equals("15") || q_type.equals("16")) {
                myview = getLayoutInflater().inflate(R.layout.result_item_text, null);
                txtv_question = myview.findViewById(R.id.txtv_question);
                TextView txtv_answer = myview.findViewById(R.id.txtv_answer);

                String field_values = item_list.get(j).getField_value();

                String field_final_options = "";

                // The city database is opened and closed around each lookup, so this happens once
                // per location row.
                dbcity.open();
                if (q_type.equals("14")) {
                    field_final_options = dbcity.getStateByStateId(field_values);
                } else if (q_type.equals("15")) {
                    field_final_options = dbcity.getDistNameByDistId(field_values);
                } else if (q_type.equals("16")) {
                    field_final_options = dbcity.getTalukaNameByTalukaId(field_values);
                }
                dbcity.close();

                txtv_answer.setText(field_final_options);
                layout_filledForm.addView(myview);
            }
        }
    }

    /**
     * Decodes a Base64 string with default flags into bytes and then into a Bitmap, returning null
     * if any exception is thrown; BitmapFactory itself also returns null for bytes that are not a
     * supported image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
