/*
 * Builds a data-entry form for one survey at run time from downloaded field definitions, checks
 * the answers, stores them locally and then uploads any results not yet synced. onCreate reads the
 * survey's ids from the launching intent. It then shows the fields already in the local database,
 * or runs two chained Volley GET requests (fields, then their items) and saves both before setUpUI
 * draws the form. setUpUI adds one child view to layout_form per field, in list order, and
 * validate, getFilledData and the location listeners find each field's view by that same index.
 * The report-date picker fills txtv_date and a period label in txtv_desc, and both are stored with
 * every answer; the label is also part of the duplicate check made on submit.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GPSTracker;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCityAdaptor;

/**
 * The activity itself is the click listener only for the report-date row; every view built in
 * setUpUI gets its own anonymous listener instead.
 */
public class SurveyForm extends AppCompatActivity implements View.OnClickListener {

    /**
     * layout_form receives the generated field views followed by the Submit button, so its
     * children line up with the field list up to the button; layout_pickDate is the tappable row
     * that opens the report-date picker.
     */
    LinearLayout layout_form, layout_pickDate;
    /**
     * txtv_select labels the related-entity spinner, txtv_date shows the picked report date as
     * year-month-day, and txtv_desc shows the period label derived from it. validate detects an
     * unpicked date by comparing txtv_date with the pick_report_date string, so the layout must
     * start it with that text.
     */
    TextView txtv_select, txtv_date, txtv_desc;
    /**
     * The text selected in spinner_list is stored as related_name on every result row and is one
     * of the keys of the duplicate check made before saving.
     */
    Spinner spinner_list;

    /**
     * db serves survey fields, items and results; dbCity serves the state, district, taluka and
     * city lists, and each dbCity query in this class is wrapped in its own open and close calls.
     */
    DBAdapter db;
    DBCityAdaptor dbCity;
    /**
     * Holds the image view that was tapped last, so onActivityResult knows where to put the
     * captured picture; a second tap before the camera returns replaces it.
     */
    ImageView imageToSet;
    /**
     * Created lazily by getRequestQueue and shared by both downloads; onDestroy stops it.
     */
    RequestQueue requestQueue;
    /**
     * All five are read from the launching intent's extras. related_to selects the related-entity
     * list ("1", "2" or "3"), cycle_type selects the period label format ("1" to "8"), and
     * survey_server_id keys the local lookups, both download URLs and every saved result.
     */
    String survey_server_id, survey_name, cycle_type,
            cycle_start_date, related_to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_form);
        db = DBAdapter.getInstance(SurveyForm.this);
        dbCity = new DBCityAdaptor(this);

        // The intent must carry extras, and related_to and cycle_type must be non-null, because
        // both are later compared with equals.
        Intent in = getIntent();
        survey_server_id = in.getExtras().getString("survey_id");
        survey_name = in.getExtras().getString("survey_name");
        cycle_type = in.getExtras().getString("cycle_type");
        cycle_start_date = in.getExtras().getString("cycle_start_date");
        related_to = in.getExtras().getString("related_to");
        // The extras are read before initViews because setSpinnerForRelatedType, called from it,
        // branches on related_to.
        addActionBar();
        initViews();

        //check for survey fields from local db
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id);
        // A non-empty local field list skips the network entirely. Otherwise
        // getSurveyFieldsFromServer starts the chain fields download, fields save, items download,
        // items save, and saveItemsToLocalDB then builds the form from what was stored.
        if (al_fields.size() > 0) {
            setUpUI(al_fields);
        } else {
            //get from server
            getSurveyFieldsFromServer(survey_server_id);
        }
    }


    /**
     * Replaces the default action bar title with the custome_show_title layout and sets the bar's
     * background colour.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Binds the fixed views and fills spinner_list. It must run before setUpUI, which adds
     * children to layout_form and wires the Submit button that reads spinner_list.
     */
    public void initViews() {
        layout_form = findViewById(R.id.layout_form);
        layout_pickDate = findViewById(R.id.layout_pickDate);
        // The activity's own onClick handles this row by opening the report-date picker.
        layout_pickDate.setOnClickListener(this);
        txtv_select = findViewById(R.id.txtv_select);
        txtv_date = findViewById(R.id.txtv_date);
        txtv_desc = findViewById(R.id.txtv_desc);
        spinner_list = findViewById(R.id.spinner_list);
        setSpinnerForRelatedType();
    }


    /**
     * Loads the given strings into spinner_list using the platform's simple spinner layouts. An
     * empty list leaves the spinner with no selection, which validate reports as a missing active
     * class and so blocks submission.
     */
    public void setSpinnerList(ArrayList<String> al_stringValues) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(SurveyForm.this,
                android.R.layout.simple_spinner_item, al_stringValues);
        adapter.setDropDownViewResource(android.R.layout.
                simple_spinner_dropdown_item);
        spinner_list.setAdapter(adapter);
    }


    /**
     * Picks the label and entries of spinner_list from related_to. For "1" and "3" the entry is
     * built from the stored registration record; any value other than "1", "2" or "3" leaves the
     * spinner empty, so validate refuses to submit.
     */
    public void setSpinnerForRelatedType() {

        //RELATED TYPE FOR SCHOOL
        if (related_to.equals("1")) {
            txtv_select.setText(getResources().getString(R.string.school));
            ArrayList<String> al_string = new ArrayList<>();

            db.open();

            AppRegistrationBeens been = new AppRegistrationBeens();
            been = db.getAppRegiData();
            // For "1" the only entry is the registration's first name, which becomes related_name
            // on the saved rows.
            String name = been.getFirstName();
            al_string.add(name);

            setSpinnerList(al_string);
        }

        //RELATED TYPE FOR TEACHER
        if (related_to.equals("2")) {
            txtv_select.setText(getResources().getString(R.string.select_teacher));
            ArrayList<String> al_string = new ArrayList<>();

            db.open();
            ArrayList<TeacherList> al_teachers = new ArrayList<>();

            int cnt = 5;
            //simulated for loop
            for (int i = 1; i < cnt; i++) {
                TeacherList teacherList = new TeacherList();
                teacherList.setName("TEACHER " + i);
                al_teachers.add(teacherList);
            }

            db.close();

            for (int c = 0; c < al_teachers.size(); c++) {
                al_string.add(al_teachers.get(c).getName());
            }
            setSpinnerList(al_string);
        }


        //RELATED TYPE FOR STUDENT
        if (related_to.equals("3")) {
            txtv_select.setText(getResources().getString(R.string.select_student));
            ArrayList<String> al_string = new ArrayList<>();

            Setting setting = new Setting();
            String classId = String.valueOf(setting.getActiveClassId(getApplicationContext()));
            db.open();

            AppRegistrationBeens been = new AppRegistrationBeens();
            been = db.getAppRegiData();
            String teacherCon = been.getMobileNumber();
            int cnt = 1;
            // For "3" the entry joins first and last name with one space, e.g. "A" and "B" give "A
            // B". That text becomes related_name on saved rows and in the duplicate check.
            String name = been.getFirstName() + " " + been.getLastName();

            //simulated for loop
            for (int i = 0; i < cnt; i++) {
                al_string.add(name);
            }
            db.close();
            setSpinnerList(al_string);
        }
    }

    /**
     * The Up button behaves like Back; the event is still passed to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates one queue on the application context the first time it is needed, so both downloads
     * share it and the queue does not hold a reference to the activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still queued are not processed
        // after the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    //get fields from server
    public void getSurveyFieldsFromServer(String survey_server_id) {
        //show pDialog
        ProgressDialog pDialog = new ProgressDialog(SurveyForm.this);
        // Each download shows its own progress dialog. It stays up until one of the two listeners
        // runs, and both listeners dismiss it.
        pDialog.setMessage("Downloading Fields");
        pDialog.show();

        RequestQueue queue = getRequestQueue();
        // The survey id is appended to the query string as is.
        String url = "https://json.reports.example/ReportService.svc/DownloadReportValue?ReportId=" + survey_server_id;
        StringRequest strReq;
        // Volley delivers both listeners on the main thread, so they may update views and show
        // toasts directly.
        strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Fields are collected here and saved even when parsing stops part-way, so
                        // a partial or empty list still reaches saveSurveyFieldsToLocalDB, and the
                        // items download still starts afterwards.
                        ArrayList<SurveyFields> al_fields = new ArrayList<>();
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // The response must be an object whose DownloadReportValueResult array
                            // holds one entry per field. Each entry must carry both NoData and
                            // Error, because getString throws when a key is missing, and that
                            // exception lands in the catch below and ends the loop.
                            JSONArray jsonArray = jsonObj.getJSONArray("DownloadReportValueResult");

                            for (int c = 0; c < jsonArray.length(); c++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(c);

                                String error = jsonObject.getString("NoData");
                                String serverError = jsonObject.getString("Error");
                                // A NoData of "107" or an Error of "105" ends the loop with a
                                // toast. Fields added from earlier entries are kept and saved.
                                if (error.equals("107")) {
                                    Toast.makeText(SurveyForm.this, "No data found", Toast.LENGTH_SHORT).show();
                                    break;//no need to loop through
                                } else if (serverError.equals("105")) {
                                    Toast.makeText(SurveyForm.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    break;//no need to loop through
                                } else {
                                    // The field type is kept as a string; setUpUI, validate and
                                    // getFilledData all compare it against "1" to "18".
                                    String title = jsonObject.getString("FieldName");
                                    String hint = jsonObject.getString("FieldHint");
                                    String type = jsonObject.getString("FieldType");
                                    String maxLen = jsonObject.getString("MaxLength");
                                    String survey_id_server = jsonObject.getString("ReportID");
                                    String field_server_id = jsonObject.getString("ServerId");
                                    SurveyFields field = new SurveyFields(title, hint, type,
                                            survey_id_server, field_server_id);
                                    al_fields.add(field);
                                }
                            }

                        } catch (Exception e) {
                            //set parsing error message
                            Toast.makeText(SurveyForm.this, "parse error", Toast.LENGTH_SHORT).show();
                        }

                        //now save to local db
                        saveSurveyFieldsToLocalDB(al_fields);
                        //hide dialog
                        pDialog.dismiss();
                        //now get items from server
                        getSurveyItemsCumValidationsFromServer(survey_server_id);

                    }
                }, new Response.ErrorListener() {

            // On a network or HTTP error only the dialog closes: no fields are saved, the items
            // download does not start and the form stays empty for this visit.
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                pDialog.dismiss();
            }
        });

        // The request runs asynchronously, so this method returns before any field arrives.
        queue.add(strReq);
    }


    //get items cum validation of a report
    public void getSurveyItemsCumValidationsFromServer(String survey_server_id) {

        //show pDialog
        ProgressDialog pDialog = new ProgressDialog(this);
        // In the shown code this runs only from the fields response, after the fields were saved,
        // so saveItemsToLocalDB can read those fields back to build the form.
        pDialog.setMessage("Downloading Items");
        pDialog.show();

        RequestQueue queue = getRequestQueue();
        String url = "https://json.reports.example/ReportService.svc/DownloadReportItem?ReportId=" + survey_server_id;

        StringRequest strReq;
        strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        ArrayList<SurveyItem> al_items = new ArrayList<>();

                        try {
                            System.out.println(response);
                            JSONObject jsonObj = new JSONObject(response);
                            // Each entry in DownloadReportItemResult is one item linked to a field
                            // by FieldID. The Maxvalue and maxoperater pair holds a text-length
                            // rule, and the Validationoperater and Validationvalue pair holds a
                            // number or date rule; validate applies both.
                            JSONArray jsonArray = jsonObj.getJSONArray("DownloadReportItemResult");

                            for (int c = 0; c < jsonArray.length(); c++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(c);

                                String error = jsonObject.getString("NoData");
                                String serverError = jsonObject.getString("Error");
                                // The same NoData "107" and Error "105" markers stop the loop;
                                // items gathered before that point are still saved.
                                if (error.equals("107")) {
                                    Toast.makeText(SurveyForm.this, "No data found", Toast.LENGTH_SHORT).show();
                                    break;//no need to loop through
                                } else if (serverError.equals("105")) {
                                    Toast.makeText(SurveyForm.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    break;
                                } else {
                                    String field_server_id = jsonObject.getString("FieldID");
                                    String item_name = jsonObject.getString("ItemName");
                                    String item_server_id = jsonObject.getString("ServerId");
                                    String max_value = jsonObject.getString("Maxvalue");
                                    String max_operator = jsonObject.getString("maxoperater");
                                    String val_operator = jsonObject.getString("Validationoperater");
                                    String val_value = jsonObject.getString("Validationvalue");
                                    SurveyItem item = new SurveyItem(field_server_id, item_name, item_server_id,
                                            max_value, max_operator, val_operator, val_value);
                                    al_items.add(item);
                                }
                            }

                            //now save to local db
                            saveItemsToLocalDB(al_items);
                            //hide dialog
                            pDialog.dismiss();

                        } catch (JSONException e) {
                            // A JSONException skips saveItemsToLocalDB, so the form is not built
                            // on this path. Because the fields were already saved, the next launch
                            // builds the form from them through onCreate, without any items.
                            pDialog.dismiss();
                            Toast.makeText(SurveyForm.this, "error while parsing items data", Toast.LENGTH_SHORT).show();
                            System.out.println("Parse error=> " + e);
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error likewise leaves the form unbuilt for this visit, though the
                // fields saved just before remain in the database.
                pDialog.dismiss();
                Log.e("Error", error.toString());
            }
        });

        queue.add(strReq);
    }


    /**
     * The toast appears only for a positive result from db.saveSurveyFields; any other result
     * shows nothing and the caller carries on regardless.
     */
    public void saveSurveyFieldsToLocalDB(ArrayList<SurveyFields> al_fields) {
        long result = db.saveSurveyFields(al_fields);
        if (result > 0) {
            Toast.makeText(this, "Fields downloaded", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * On the download path this is where the form gets built. It reloads the fields from db
     * instead of reusing the downloaded list, so setUpUI sees the same rows that onCreate would
     * read on a later launch.
     */
    public void saveItemsToLocalDB(ArrayList<SurveyItem> al_items) {
        long result = db.saveSurveyItems(al_items);
        if (result > 0) {
            Toast.makeText(this, "Data downloded", Toast.LENGTH_SHORT).show();
        }
        //now get local items
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id);
        // If no fields are stored, neither the form nor the Submit button appears.
        if (al_fields.size() > 0) {
            setUpUI(al_fields);
        }
    }


    /**
     * Rebuilds the form from the field list. Each field whose type is one of "1" to "18" adds
     * exactly one child to layout_form, in list order, so child i belongs to field i; validate,
     * getFilledData and the location listeners rely on this. A field with any other type adds
     * nothing and shifts every later index. Types "8", "9" and "10" take their choices from db by
     * field server id.
     */
    public void setUpUI(final ArrayList<SurveyFields> al_fields) {
        // Clearing first lets the method run again without duplicating views.
        layout_form.removeAllViews();

        for (int i = 0; i < al_fields.size(); i++) {

            //EDITEXT TYPE STRING
            if (al_fields.get(i).getType().equals("1")) {
                // Inflating with a null parent drops the layout parameters of the inflated root,
                // and layout_form applies its own defaults when the view is added.
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_edittext, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                EditText edit_input = view_item.findViewById(R.id.edit_input);
                txtv_title.setText(al_fields.get(i).getTitle());
                edit_input.setHint(al_fields.get(i).getHint());
                // Type "2" below uses the same layout and differs only in skipping this
                // single-line call.
                edit_input.setSingleLine(true);
                layout_form.addView(view_item);
            }

            //EDITEXT TYPE EXTENDED
            if (al_fields.get(i).getType().equals("2")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_edittext, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                EditText edit_input = view_item.findViewById(R.id.edit_input);
                txtv_title.setText(al_fields.get(i).getTitle());
                edit_input.setHint(al_fields.get(i).getHint());
                layout_form.addView(view_item);
            }


            //EDITEXT TYPE SIGNED NUMBER
            if (al_fields.get(i).getType().equals("3")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_edittext, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                EditText edit_input = view_item.findViewById(R.id.edit_input);
                txtv_title.setText(al_fields.get(i).getTitle());
                edit_input.setHint(al_fields.get(i).getHint());
                edit_input.setSingleLine(true);
                // The keyboard is set for signed whole numbers, and type "4" below adds the
                // decimal flag. validate parses both types with Double.parseDouble.
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                layout_form.addView(view_item);
            }


            //EDITEXT TYPE SIGNED DECIMAL NUMBER
            if (al_fields.get(i).getType().equals("4")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_edittext, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                EditText edit_input = view_item.findViewById(R.id.edit_input);
                txtv_title.setText(al_fields.get(i).getTitle());
                edit_input.setHint(al_fields.get(i).getHint());
                edit_input.setSingleLine(true);
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                layout_form.addView(view_item);
            }


            //RDOGRP TYPE Y or N
            if (al_fields.get(i).getType().equals("5")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_rdogrp, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                RadioGroup rdogrp_choices = view_item.findViewById(R.id.rdogrp_choices);
                rdogrp_choices.setOrientation(LinearLayout.HORIZONTAL);

                // The fixed ids 1 and 2 are what getFilledData stores for this field: "1" for yes
                // and "2" for no. Yes starts checked, and the group picks that state up when the
                // button is added.
                RadioButton rbtn_yes = new RadioButton(this);
                rbtn_yes.setId(1);
                rbtn_yes.setText(getResources().getString(R.string.yes));
                rbtn_yes.setTextAppearance(this, android.R.style.TextAppearance_Small);
                rbtn_yes.setChecked(true);

                RadioButton rbtn_no = new RadioButton(this);
                rbtn_no.setId(2);
                rbtn_no.setText(getResources().getString(R.string.no));
                rbtn_no.setTextAppearance(this, android.R.style.TextAppearance_Small);

                rdogrp_choices.addView(rbtn_yes);
                rdogrp_choices.addView(rbtn_no);

                layout_form.addView(view_item);
            }


            //RATINGS TYPE
            if (al_fields.get(i).getType().equals("6")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_ratings, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                RatingBar rbar_rating = view_item.findViewById(R.id.rbar_rating);
                // Five stars. getFilledData stores getRating() as float text, e.g. three stars
                // give "3.0".
                rbar_rating.setNumStars(5);
                layout_form.addView(view_item);
            }


            //IMAGE TYPE
            if (al_fields.get(i).getType().equals("7")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_image, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                final ImageView imgv_picture = view_item.findViewById(R.id.imgv_picture);

                // The tapped view is stored in imageToSet before the camera starts, and request
                // code 1 is the code onActivityResult checks for.
                imgv_picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageToSet = imgv_picture;
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(takePictureIntent, 1);

                    }
                });
                layout_form.addView(view_item);
            }


            //SPINNER TYPE STRING
            if (al_fields.get(i).getType().equals("8")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_spinner, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                Spinner spinner_values = view_item.findViewById(R.id.spinner_values);
                //get items on this field
                String field_server_id = al_fields.get(i).getField_server_id();
                ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(field_server_id);
                if (al_items.size() > 0) {
                    ArrayList<String> al_string = new ArrayList<>();
                    for (int j = 0; j < al_items.size(); j++) {
                        al_string.add(al_items.get(j).getItem_name());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(SurveyForm.this,
                            android.R.layout.simple_spinner_item, al_string);
                    adapter.setDropDownViewResource(android.R.layout.
                            simple_spinner_dropdown_item);
                    spinner_values.setAdapter(adapter);
                }
                layout_form.addView(view_item);
            }


            //CHECKBOXES
            if (al_fields.get(i).getType().equals("9")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_linearlayout, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                LinearLayout layout_values = view_item.findViewById(R.id.layout_values);
                layout_values.removeAllViews();
                //get items on this field
                String field_server_id = al_fields.get(i).getField_server_id();
                ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(field_server_id);
                for (int j = 0; j < al_items.size(); j++) {
                    CheckBox checkBox = new CheckBox(SurveyForm.this);
                    // Each box takes the item's server id as its view id, so that id must parse as
                    // an int. getFilledData later joins the ids of the checked boxes.
                    checkBox.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
                    checkBox.setText(al_items.get(j).getItem_name());
                    checkBox.setTextAppearance(this, android.R.style.TextAppearance_Small);
                    layout_values.addView(checkBox);
                }
                layout_form.addView(view_item);
            }


            //RDOGRP TYPE
            if (al_fields.get(i).getType().equals("10")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_rdogrp, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                RadioGroup rdogrp_choices = view_item.findViewById(R.id.rdogrp_choices);
                // Type "10" is the item-driven radio group: its buttons are stacked vertically and
                // use the item server ids as view ids, and getFilledData stores the checked id.
                rdogrp_choices.setOrientation(LinearLayout.VERTICAL);

                //get items on this field
                String field_server_id = al_fields.get(i).getField_server_id();
                ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(field_server_id);
                for (int j = 0; j < al_items.size(); j++) {
                    RadioButton rbtn_choice = new RadioButton(this);
                    rbtn_choice.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
                    rbtn_choice.setText(al_items.get(j).getItem_name());
                    rbtn_choice.setTextAppearance(this, android.R.style.TextAppearance_Small);
                    if (j == 1) {
                        rbtn_choice.setChecked(true);
                    }
                    rdogrp_choices.addView(rbtn_choice);
                }

                layout_form.addView(view_item);
            }


            //EMAIL TYPE
            if (al_fields.get(i).getType().equals("11")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_edittext, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                EditText edit_input = view_item.findViewById(R.id.edit_input);
                // The input type only sets an email keyboard; the address itself is checked in
                // validate.
                edit_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                edit_input.setHint(al_fields.get(i).getHint());
                edit_input.setSingleLine(true);
                layout_form.addView(view_item);
            }


            //DATETIME TIME TYPE
            if (al_fields.get(i).getType().equals("12")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_date_time, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                ImageView imgv_datetime = view_item.findViewById(R.id.imgv_datetime);
                imgv_datetime.setImageResource(R.drawable.ic_success);
                final TextView txtv_dateTime = view_item.findViewById(R.id.txtv_dateTime);
                LinearLayout layout_datetime = view_item.findViewById(R.id.layout_datetime);
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Get Current Time
                        final Calendar c = Calendar.getInstance();
                        // The picker opens at the current time. Passing false asks for a 12-hour
                        // display, but the callback still receives hourOfDay from 0 to 23.
                        int mHour = c.get(Calendar.HOUR_OF_DAY);
                        int mMinute = c.get(Calendar.MINUTE);

                        // Launch Time Picker Dialog
                        TimePickerDialog timePickerDialog =
                                new TimePickerDialog(SurveyForm.this, new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                        // Neither part is zero-padded, so 9:05 is shown and stored
                                        // as "9:5".
                                        txtv_dateTime.setText(hourOfDay + ":" + minute);
                                    }
                                }, mHour, mMinute, false);
                        timePickerDialog.show();
                    }
                });

                layout_form.addView(view_item);
            }


            //DATETIME DATE TYPE
            if (al_fields.get(i).getType().equals("13")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_date_time, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                ImageView imgv_datetime = view_item.findViewById(R.id.imgv_datetime);
                imgv_datetime.setImageResource(R.drawable.ic_baseline_notifications_24);
                final TextView txtv_dateTime = view_item.findViewById(R.id.txtv_dateTime);
                LinearLayout layout_datetime = view_item.findViewById(R.id.layout_datetime);
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);


                        DatePickerDialog datePickerDialog = new DatePickerDialog(SurveyForm.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // monthOfYear is zero-based, hence the +1. Nothing is
                                        // padded, so the seventh of March becomes year-3-7, which
                                        // the yyyy-MM-dd parser in validate still accepts because
                                        // the parts are separated by dashes.
                                        txtv_dateTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    }
                });
                layout_form.addView(view_item);
            }


            //STATE SPINNER TYPE
            if (al_fields.get(i).getType().equals("14")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_spinner, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                final Spinner spinner_values = view_item.findViewById(R.id.spinner_values);

                ArrayList<String> spinnerItems = new ArrayList<>();
                dbCity.open();
                // Each state entry is shown as its id, a space, then its name, so the listener
                // below and getFilledData can recover the id as the first token.
                Cursor cur_fetch_state = dbCity.getState();
                dbCity.close();

                // With no states the spinner gets neither an adapter nor a listener, and the
                // districts are never filled.
                if (cur_fetch_state.moveToFirst()) {
                    do {
                        String allData = cur_fetch_state.getString(cur_fetch_state
                                .getColumnIndex("state_id")) + " " +
                                cur_fetch_state.getString(cur_fetch_state
                                        .getColumnIndex("state_name"));
                        spinnerItems.add(allData);
                    } while (cur_fetch_state.moveToNext());


                    //set items to state spinner
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(SurveyForm.this, android.R.layout.simple_spinner_item, spinnerItems);
                    adapter.setDropDownViewResource(android.R.layout.
                            simple_spinner_dropdown_item);
                    spinner_values.setAdapter(adapter);
                    spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // On each state choice, every district field in the form gets that
                            // state's districts. The district view is found by the field's index
                            // in layout_form, so it must sit at the same index as in al_fields.
                            String state = spinner_values.getSelectedItem().toString();
                            StringTokenizer tokens = new StringTokenizer(state, " ");
                            String state_id = tokens.nextToken();

                            for (int a = 0; a < al_fields.size(); a++) {
                                //here observe the district spinner
                                if (al_fields.get(a).getType().equals("15")) {
                                    View view_item = layout_form.getChildAt(a);
                                    Spinner spnr_dist = view_item.findViewById(R.id.spinner_values);
                                    // dbCity is opened and closed around each lookup because the
                                    // listener can fire at any time after the form is built.
                                    dbCity.open();
                                    ArrayList<String> al_dist = dbCity.getDistrictByStateId(state_id);
                                    dbCity.close();

                                    //set to district spinner
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(SurveyForm.this,
                                            android.R.layout.simple_spinner_item, al_dist);
                                    adapter.setDropDownViewResource(android.R.layout.
                                            simple_spinner_dropdown_item);
                                    spnr_dist.setAdapter(adapter);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
                cur_fetch_state.close();
                layout_form.addView(view_item);
            }


            //DISTRICT SPINNER TYPE
            if (al_fields.get(i).getType().equals("15")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_spinner, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                final Spinner spinner_district = view_item.findViewById(R.id.spinner_values);
                // Picking a district refills every taluka field, in the same way the state
                // listener refills the districts. The district text must begin with its id
                // followed by a space.
                spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        String district = spinner_district.getSelectedItem().toString();
                        StringTokenizer tokens = new StringTokenizer(district, " ");
                        // nextToken throws when the text contains no token, e.g. an empty entry.
                        String dist_id = tokens.nextToken();

                        for (int a = 0; a < al_fields.size(); a++) {
                            //here observe the taluka spinner
                            if (al_fields.get(a).getType().equals("16")) {
                                View view_item = layout_form.getChildAt(a);
                                Spinner spnr_taluka = view_item.findViewById(R.id.spinner_values);
                                dbCity.open();
                                ArrayList<String> al_taluka = dbCity.getTalukaByDistrictId(dist_id);
                                dbCity.close();
                                //set to taluka spinner
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(SurveyForm.this,
                                        android.R.layout.simple_spinner_item, al_taluka);
                                adapter.setDropDownViewResource(android.R.layout.
                                        simple_spinner_dropdown_item);
                                spnr_taluka.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                layout_form.addView(view_item);
            }


            //TALUKA SPINNER TYPE
            if (al_fields.get(i).getType().equals("16")) {

                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_spinner, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                Spinner spinner_tal = view_item.findViewById(R.id.spinner_values);

                // Listens on the taluka selection and fills any city field with the cities of the
                // chosen taluka id.
                spinner_tal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                        String taluka = spinner_tal.getSelectedItem().toString();
                        StringTokenizer tokens = new StringTokenizer(taluka, " ");
                        String tal_id = tokens.nextToken();

                        for (int a = 0; a < al_fields.size(); a++) {
                            //here observe the city spinner
                            if (al_fields.get(a).getType().equals("17")) {
                                View view_item = layout_form.getChildAt(a);
                                Spinner spnr_city = view_item.findViewById(R.id.spinner_values);

                                dbCity.open();
                                ArrayList<String> al_city = dbCity.getCityByTalukaId(tal_id);
                                dbCity.close();
                                //set to city spinner
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(SurveyForm.this,
                                        android.R.layout.simple_spinner_item, al_city);
                                adapter.setDropDownViewResource(android.R.layout.
                                        simple_spinner_dropdown_item);
                                spnr_city.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                layout_form.addView(view_item);
            }


            //CITY SPINNER TYPE
            if (al_fields.get(i).getType().equals("17")) {

                // City field: the taluka listener above gives it its items. getFilledData reads
                // its selection.
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_spinner, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                Spinner spinner_city = view_item.findViewById(R.id.spinner_values);
                layout_form.addView(view_item);
            }

            //IF LATLONG TYPE
            if (al_fields.get(i).getType().equals("18")) {
                final View view_item = getLayoutInflater().inflate(
                        R.layout.field_latlong, null);
                TextView txtv_title = view_item.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                EditText edit_latitude = view_item.findViewById(R.id.edit_latitude);
                EditText edit_longitude = view_item.findViewById(R.id.edit_longitude);

                //get latlng using GPS tracker
                GPSTracker gpsTracker = new GPSTracker(SurveyForm.this);
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();

                //set text to editboxes
                edit_latitude.setText(latitude + "");
                edit_longitude.setText(longitude + "");
                layout_form.addView(view_item);
            }
        }
        // The Submit button is added only when there are fields, and after them, so its index in
        // layout_form comes after every field index.
        if (al_fields.size() > 0) {
            Button btn_submit = new Button(this);
            btn_submit.setText("Submit");
            btn_submit.setTextColor(getResources().getColor(R.color.white));
            btn_submit.setBackgroundColor(getResources().getColor(R.color.action));

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //validate
                    boolean isValid = validate(al_fields);
                    // Submission runs in order: validate, collect the values, refuse a duplicate,
                    // save, then upload when online. A null list (phone-state permission missing)
                    // or an empty list skips saving without any message.
                    if (isValid == true) {
                        //getFilled_data
                        ArrayList<SurveyResult> al_filledData = getFilledData(al_fields);
                        //save data to local db
                        if (al_filledData != null && al_filledData.size() > 0) {

                            // filled_for in the duplicate check is the period label from
                            // txtv_desc, not the raw date. Under a weekly cycle, for example, a
                            // second entry for another day of the same week counts as already
                            // filled.
                            String related_name = spinner_list.getSelectedItem().toString();
                            String filled_for = txtv_desc.getText().toString();
                            boolean isAreadyFilled = db.isResultAvailable(
                                    survey_server_id, cycle_type, related_to, related_name, filled_for);

                            if (isAreadyFilled == false) {
                                // Upload is tried only after a positive save result.
                                long result = db.saveSurveyResult(al_filledData);
                                if (result > 0) {
                                    //now check for net connection to upload
                                    CheckWifi_MobileConnectClass checkInternet = new CheckWifi_MobileConnectClass(SurveyForm.this);
                                    // uploadSurveyResultToServer sends every unsynced row, so
                                    // answers saved offline earlier go up together with this one.
                                    boolean isInternet = checkInternet.checkConnectivity();
                                    if (isInternet == true) {
                                        //upload to server
                                        uploadSurveyResultToServer();
                                    } else {
                                        //data saved to local db. Please try to upload later.
                                        Toast.makeText(SurveyForm.this, "Save to local db", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                new MyDialogPopup(SurveyForm.this, "Message", "You have already filled data for "
                                        + related_name + " for " + txtv_desc.getText().toString()).showPopUp();
                            }

                        }
                    }
                }
            });

            layout_form.addView(btn_submit);
        }
        int cc = layout_form.getChildCount();
    }

    //LOGIC FOR VALIDATION
    public boolean validate(ArrayList<SurveyFields> al_fields) {
        // Checks run in this order: the report date, then a selection in spinner_list, then the
        // fields by index. A break inside an item loop leaves only that loop, so later fields are
        // still checked; once isValid is false it never becomes true again.
        String related_name = null;
        try {
            related_name = spinner_list.getSelectedItem().toString();
        } catch (Exception e) {

        }

        boolean isValid = true;
        // An unchanged placeholder means no report date has been picked yet.
        if (txtv_date.getText().toString().equals(getResources().getString(R.string.pick_report_date))) {
            Toast.makeText(this, "Please pick report date", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (related_name != null) {
            for (int i = 0; i < al_fields.size(); i++) {

                /*
                13 = DATE TIME (DATE),
                14 = STATE SPINNER,
                15 = DISTRICT SPINNER,
                16 = TALUKA SPINNER,
                17 = CITY SPINNER
                //EMAIL CHECK TYPE 11
                 */


                //EMAIL VALIDATION
                if (al_fields.get(i).getType().equals("11")) {
                    // Email fields are required whether or not they have items: empty text fails,
                    // and non-empty text must pass Utility.isEmailAddressValid.
                    View view_item = layout_form.getChildAt(i);
                    EditText edit_input = view_item.findViewById(R.id.edit_input);
                    String data = edit_input.getText().toString();
                    if (data.equals("")) {
                        edit_input.setError("please fill details");
                        isValid = false;
                        // This break leaves the field loop, so no later field is checked.
                        break;
                    } else {
                        boolean isEmailValid = Utility.isEmailAddressValid(data);
                        if (isEmailValid == false) {
                            edit_input.setError("invalid email address");
                            isValid = false;
                            break;
                        }
                    }
                }


                //FOR TYPE 1 STRING TYPE
                if (al_fields.get(i).getType().equals("1")) {
                    String fieldId_server = al_fields.get(i).getField_server_id();
                    ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(fieldId_server);
                    // A type "1" field is checked only when it has items. With items it becomes
                    // required, and each item's max operator and max value limit the text length.
                    if (al_items.size() > 0) {
                        View view_item = layout_form.getChildAt(i);
                        EditText edit_input = view_item.findViewById(R.id.edit_input);
                        String input = edit_input.getText().toString();

                        if (input.equals("")) {
                            edit_input.setError("please fill details");
                            isValid = false;
                            break;
                        } else {
                            for (int x = 0; x < al_items.size(); x++) {
                                //max operator
                                String max_op = al_items.get(x).getMax_operator();
                                //max value
                                System.out.println("max op " + max_op + " max value " + al_items.get(x).getMax_value());
                                // An unparsable max value counts as 0, so ">" with a blank value
                                // only requires one character.
                                int max_value = 0;
                                try {
                                    max_value = Integer.parseInt(al_items.get(x)
                                            .getMax_value());
                                } catch (Exception e) {

                                }
                                // Only ">" and "<" are enforced, and other operators pass. For
                                // example, ">" with 3 needs at least four characters, while "<"
                                // with 10 allows at most nine. Spaces count, since this text is
                                // not trimmed.
                                if (max_op.equals(">")) {
                                    if (!(input.length() > max_value)) {
                                        edit_input.setError("Length should be greater than " + max_value);
                                        isValid = false;
                                        // This break exits only the item loop.
                                        break;
                                    }
                                } else if (max_op.equals("<")) {
                                    if (!(input.length() < max_value)) {
                                        edit_input.setError("Length should be less than " + max_value);
                                        isValid = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }


                //FOR TYPE 3 or 4
                if ((al_fields.get(i).getType().equals("3")) || al_fields.get(i).getType().equals("4")) {
                    String fieldId_server = al_fields.get(i).getField_server_id();
                    ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(fieldId_server);
                    if (al_items.size() > 0) {
                        View view_item = layout_form.getChildAt(i);
                        EditText edit_input = view_item.findViewById(R.id.edit_input);
                        // The number is trimmed before parsing, unlike type "1" text, whose length
                        // includes spaces.
                        String input = edit_input.getText().toString().trim();
                        if (input.equals("")) {
                            edit_input.setError("please fill details");
                            isValid = false;
                            break;
                        } else {
                            double val_number = 0.0;
                            try {
                                // Double parsing accepts integer input and decimal input alike for
                                // types "3" and "4".
                                val_number = Double.parseDouble(input);
                            } catch (NumberFormatException e) {
                                edit_input.setError("invalid number");
                                isValid = false;
                                break;
                            }
                            for (int x = 0; x < al_items.size(); x++) {
                                //validation operator
                                String val_op = al_items.get(x).getValidation_operator();
                                //validation value
                                System.out.println("val op " + val_op +
                                        " val value " + al_items.get(x).getValidation_value());

                                // The limit is parsed as an int and compared with the double
                                // input. For example, 4.5 passes "<=" with 5 but fails "=" with 4.
                                int val_value = Integer.parseInt(al_items.get(x)
                                        .getValidation_value());
                                if (val_op.equals(">")) {
                                    if (!(val_number > val_value)) {
                                        edit_input.setError("should be greater than " + val_value);
                                        isValid = false;
                                        break;
                                    }
                                } else if (val_op.equals("<")) {
                                    if (!(val_number < val_value)) {
                                        edit_input.setError("should be less than " + val_value);
                                        isValid = false;
                                        break;
                                    }
                                } else if (val_op.equals(">=")) {
                                    if (!(val_number >= val_value)) {
                                        edit_input.setError("should be >= " + val_value);
                                        isValid = false;
                                        break;
                                    }
                                } else if (val_op.equals("<=")) {
                                    if (!(val_number <= val_value)) {
                                        edit_input.setError("should be <= " + val_value);
                                        isValid = false;
                                        break;
                                    }
                                } else if (val_op.equals("=")) {
                                    if (!(val_number == val_value)) {
                                        edit_input.setError("should be = " + val_value);
                                        isValid = false;
                                        break;
                                    }
                                } else if (val_op.equals("!=")) {
                                    if (!(val_number != val_value)) {
                                        edit_input.setError("should not be equal to " + val_value);
                                        isValid = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }


                //THIS CODE IS FOR TYPE 13 DATE TIME
                if (al_fields.get(i).getType().equals("13")) {
                    String fieldId_server = al_fields.get(i).getField_server_id();
                    ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(fieldId_server);
                    if (al_items.size() > 0) {
                        View view_item = layout_form.getChildAt(i);
                        TextView txtv_dateTime = view_item.findViewById(R.id.txtv_dateTime);
                        String input = txtv_dateTime.getText().toString().trim();
                        // A date field with items must have a picked date; empty text fails.
                        if (input.equals("")) {
                            txtv_dateTime.setError("select date");
                            isValid = false;
                            break;
                        } else {

                            try {
                                // Both the picked text and each item's validation value are parsed
                                // with yyyy-MM-dd and compared with compareTo. Each parsed date
                                // falls at the start of its day, so two equal days compare as 0.
                                SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd");
                                Date inputDate = pattern.parse(input);

                                for (int x = 0; x < al_items.size(); x++) {
                                    //val operator
                                    String val_op = al_items.get(x).getValidation_operator();
                                    //val value
                                    System.out.println("val op " + val_op +
                                            " val date " + al_items.get(x).getValidation_value());

                                    String strValidation = al_items.get(x).getValidation_value();
                                    Date valDate = pattern.parse(strValidation);

                                    System.out.println("Input date => " + inputDate);
                                    System.out.println("Validation date => " + valDate);

                                    if (val_op.equals(">")) {
                                        if (!(inputDate.compareTo(valDate) > 0)) {
                                            // Date-rule failures show a toast naming the limit
                                            // date instead of setting an error on the field.
                                            Toast.makeText(SurveyForm.this,
                                                    "date should be after " + valDate,
                                                    Toast.LENGTH_SHORT).show();
                                            isValid = false;
                                            break;
                                        }
                                    } else if (val_op.equals("<")) {
                                        if (!(inputDate.compareTo(valDate) < 0)) {
                                            Toast.makeText(SurveyForm.this,
                                                    "date should be before " + valDate,
                                                    Toast.LENGTH_SHORT).show();
                                            isValid = false;
                                            break;
                                        }
                                    } else if (val_op.equals(">=")) {
                                        if (!((inputDate.compareTo(valDate) > 0) ||
                                                (inputDate.compareTo(valDate) == 0))) {
                                            Toast.makeText(SurveyForm.this,
                                                    "date should be after or on " + valDate,
                                                    Toast.LENGTH_SHORT).show();
                                            isValid = false;
                                            break;
                                        }
                                    } else if (val_op.equals("<=")) {
                                        if (!((inputDate.compareTo(valDate) < 0) ||
                                                (inputDate.compareTo(valDate) == 0))) {
                                            Toast.makeText(SurveyForm.this,
                                                    "date should be before or on " + valDate,
                                                    Toast.LENGTH_SHORT).show();
                                            isValid = false;
                                            break;
                                        }
                                    } else if (val_op.equals("=")) {
                                        if (!(inputDate.compareTo(valDate) == 0)) {
                                            Toast.makeText(SurveyForm.this,
                                                    "date should be " + valDate,
                                                    Toast.LENGTH_SHORT).show();
                                            isValid = false;
                                            break;
                                        }
                                    } else if (val_op.equals("!=")) {
                                        if (!(inputDate.compareTo(valDate) != 0)) {
                                            Toast.makeText(SurveyForm.this,
                                                    "date should not be " + valDate,
                                                    Toast.LENGTH_SHORT).show();
                                            isValid = false;
                                            break;
                                        }
                                    }
                                }
                            } catch (ParseException e) {
                                txtv_dateTime.setError("invalid date");
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {
            // No selection in spinner_list, which is what an empty entry list produces, blocks
            // submission with this message.
            Toast.makeText(this, "Please make sure you have active class", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        return isValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the image-field click. Without an output location the camera
        // returns a small thumbnail bitmap in the data extra, and that bitmap goes to the view
        // saved in imageToSet.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            imageToSet.setImageBitmap(imageBitmap);
        }
    }

    @Override
    public void onClick(View view) {
        // Opens a date picker at today's date. The chosen date goes to txtv_date, and a period
        // label built from that date and cycle_type goes to txtv_desc.
        if (view.getId() == R.id.layout_pickDate) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(SurveyForm.this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // txtv_date uses year-month-day with a one-based month and no padding,
                            // e.g. the seventh of March gives year-3-7.
                            txtv_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);


                            //SET DESCRIPTION BY ACCORDING TO CYCLE TYPE
                            if (cycle_type.equals("1")) {
                                // Labels use '|' separators with the day before the month, e.g.
                                // the seventh of March under cycle type "1" gives OT|7|3|year.
                                txtv_desc.setText("OT" + "|" + dayOfMonth + "|" +
                                        (monthOfYear + 1) + "|" + year);
                            }
                            //dl = daily
                            if (cycle_type.equals("2")) {
                                txtv_desc.setText("DL" + "|" + dayOfMonth + "|" +
                                        (monthOfYear + 1) + "|" + year);
                            }
                            //weekly
                            if (cycle_type.equals("3")) {
                                // GregorianCalendar also takes a zero-based month, so monthOfYear
                                // is passed unchanged.
                                GregorianCalendar date = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                                int weekNo = date.get(Calendar.WEEK_OF_YEAR);
                                int weekYear = year;
                                // WEEK_OF_YEAR can return 1 for the last days of December, which
                                // then belong to the following year's first week. Such a day is
                                // labelled WK|1|year+1, so it groups with the early days of
                                // January.
                                if (monthOfYear == Calendar.DECEMBER && weekNo == 1) {
                                    weekYear = year + 1;
                                }
                                txtv_desc.setText("WK" + "|" + weekNo + "|" + weekYear);
                            }
                            //fortnightly
                            if (cycle_type.equals("4")) {
                                int fn = 1;
                                // Days 1 to 15 are fortnight 1 and days 16 onward are fortnight 2,
                                // e.g. the twentieth of May gives FN|2|5|year.
                                if (dayOfMonth <= 15) {
                                    fn = 1;
                                } else {
                                    fn = 2;
                                }
                                txtv_desc.setText("FN" + "|" + fn + "|" +
                                        (monthOfYear + 1) + "|" + year);
                            }
                            //monthly
                            if (cycle_type.equals("5")) {
                                txtv_desc.setText("MN" + "|" +
                                        (monthOfYear + 1) + "|" + year);
                            }
                            //quaterly
                            if (cycle_type.equals("6")) {
                                int qt = 1;
                                // One-based months 1–3 give quarter 1, 4–6 quarter 2, 7–9 quarter
                                // 3 and 10–12 quarter 4, e.g. monthOfYear 4 (May) gives QT|2|year.
                                if (monthOfYear + 1 <= 3) {
                                    qt = 1;
                                } else if (monthOfYear + 1 >= 4 && monthOfYear + 1 < 7) {
                                    qt = 2;
                                } else if (monthOfYear + 1 >= 7 && monthOfYear + 1 < 10) {
                                    qt = 3;
                                } else if (monthOfYear + 1 >= 10) {
                                    qt = 4;
                                }

                                txtv_desc.setText("QT" + "|" + qt + "|" + year);
                            }
                            //half yearly
                            if (cycle_type.equals("7")) {
                                int halfYr = 1;
                                // January to June is half 1 and July onward is half 2, e.g. July
                                // gives HY|2|year.
                                if (monthOfYear + 1 < 7) {
                                    halfYr = 1;
                                } else {
                                    halfYr = 2;
                                }
                                txtv_desc.setText("HY" + "|" + halfYr + "|" + year);
                            }
                            //yearly
                            if (cycle_type.equals("8")) {
                                // Any cycle_type outside "1" to "8" sets no label, so txtv_desc
                                // keeps its previous text.
                                txtv_desc.setText("YR" + "|" + year);
                            }
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }


    //get entered data to save in array list
    public ArrayList<SurveyResult> getFilledData(ArrayList<SurveyFields> al_fields) {

        // Builds one SurveyResult per field, in field order, reading each value from child i of
        // layout_form. Every row shares the related name, report date, period label and device id
        // read once here.
        ArrayList<SurveyResult> al_filledData = new ArrayList<>();
        // In the shown code this runs only after validate has passed, which requires a selection
        // in spinner_list.
        String related_name = spinner_list.getSelectedItem().toString();
        String filled_for = txtv_date.getText().toString();
        String filled_for_desc = txtv_desc.getText().toString();

        // Without READ_PHONE_STATE the method returns null before reading any field, and the
        // submit handler then saves nothing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        // imei stays "0" when Utility.getImei throws.
        String imei = "0";
        try {
            imei = Utility.getImei(this);
        } catch (Exception e) {

        }

        for (int i = 0; i < al_fields.size(); i++) {
            String fieldId_server = al_fields.get(i).getField_server_id();
            String field_type = al_fields.get(i).getType();
            String field_value = "";

            if (al_fields.get(i).getType().equals("1") ||
                    al_fields.get(i).getType().equals("2") ||
                    al_fields.get(i).getType().equals("3") ||
                    al_fields.get(i).getType().equals("4") ||
                    al_fields.get(i).getType().equals("11")) {
                View view_item = layout_form.getChildAt(i);
                EditText edit_input = view_item.findViewById(R.id.edit_input);
                field_value = edit_input.getText().toString().trim();
            } else if (al_fields.get(i).getType().equals("5") ||
                    al_fields.get(i).getType().equals("10")) {
                //RDOGRP TYPE
                View view_item = layout_form.getChildAt(i);
                RadioGroup rdogrp_choices = view_item.findViewById(R.id.rdogrp_choices);
                // For type "5" the stored value is 1 or 2; for type "10" it is an item server id.
                // When nothing is checked, RadioGroup returns -1, which is stored as "-1".
                int selectedId = rdogrp_choices.getCheckedRadioButtonId();
                // Getting reference to the selected rdiobutton
                RadioButton radioBtn = view_item.findViewById(selectedId);

                field_value = selectedId + "";
            } else if (al_fields.get(i).getType().equals("6")) {
                //rbar_rating
                View view_item = layout_form.getChildAt(i);
                RatingBar rbar_rating = view_item.findViewById(R.id.rbar_rating);
                field_value = rbar_rating.getRating() + "";
            } else if (al_fields.get(i).getType().equals("7")) {
                //imgv_picture
                View view_item = layout_form.getChildAt(i);
                ImageView imgv_picture = view_item.findViewById(R.id.imgv_picture);
                try {
                    // If the view's drawable is null or not a BitmapDrawable, the exception is
                    // swallowed and the value stays an empty string.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) imgv_picture.getDrawable();
                    field_value = BitMapToString(bitmapDrawable.getBitmap());
                } catch (Exception e) {

                }
            } else if (al_fields.get(i).getType().equals("8")) {
                //spinner_values
                View view_item = layout_form.getChildAt(i);
                Spinner spinner_values = view_item.findViewById(R.id.spinner_values);
                Object selectedItem = spinner_values.getSelectedItem();
                if (selectedItem != null) {
                    field_value = selectedItem.toString();
                }
            } else if (al_fields.get(i).getType().equals("9")) {
                //layout_values
                String checkIds = "";
                View view_item = layout_form.getChildAt(i);
                LinearLayout layout_values = view_item.findViewById(R.id.layout_values);
                // The ids of checked boxes are joined with '#' in child order, e.g. boxes 12 and
                // 15 checked give "12#15"; with none checked the value is an empty string.
                for (int j = 0; j < layout_values.getChildCount(); j++) {
                    CheckBox checkBox = (CheckBox) layout_values.getChildAt(j);
                    if (checkBox.isChecked()) {
                        int id = checkBox.getId();
                        if (checkIds.isEmpty()) {
                            checkIds = checkIds + id;
                        } else {
                            checkIds = checkIds + "#" + id;
                        }
                    }
                }
                field_value = checkIds;
            } else if (al_fields.get(i).getType().equals("12") ||
                    al_fields.get(i).getType().equals("13")) {
                //datetime dates
                View view_item = layout_form.getChildAt(i);
                TextView txtv_dateTime = view_item.findViewById(R.id.txtv_dateTime);
                // Time and date fields store their text exactly as the pickers wrote it, e.g.
                // "9:5" or year-3-7.
                field_value = txtv_dateTime.getText().toString();
            } else if (al_fields.get(i).getType().equals("14") ||
                    al_fields.get(i).getType().equals("15") ||
                    al_fields.get(i).getType().equals("16") ||
                    al_fields.get(i).getType().equals("17")) {
                //State/district/taluka/city spinner
                View view_item = layout_form.getChildAt(i);
                Spinner spinner_values = view_item.findViewById(R.id.spinner_values);
                // Stores only the id before the first space. Throws if the spinner has no
                // selection.
                String data = spinner_values.getSelectedItem().toString();
                StringTokenizer tokens = new StringTokenizer(data, " ");
                String spinner_id = tokens.nextToken();

                field_value = spinner_id;
            } else if (al_fields.get(i).getType().equals("18")) {
                //latlng
                View view_item = layout_form.getChildAt(i);
                EditText edit_latitude = view_item.findViewById(R.id.edit_latitude);
                EditText edit_longitude = view_item.findViewById(R.id.edit_longitude);
                String lat = edit_latitude.getText().toString();
                String lng = edit_longitude.getText().toString();
                // Latitude and longitude are joined with '#', e.g. "1.5#2.25".
                field_value = lat + "#" + lng;
            }


            System.out.println("Report Id :" + survey_server_id + ", Cycle Type: " + cycle_type +
                    ", RelatedTo: " + related_to);
            System.out.println("RelatedId :" + "," +
                    " Field Id Server : " + fieldId_server + ", FieldType: " +
                    field_type);
            System.out.println("Value :" + field_value +
                    ", Filled for date : " + filled_for);
            System.out.println("Created By :" + "," +
                    " IMEI : " + imei);
            System.out.println("---------------------------------");

            //add data to array list
            SurveyResult data = new SurveyResult(survey_server_id, cycle_type, related_to,
                    related_name, "", fieldId_server, field_type, field_value, filled_for,
                    filled_for_desc, "", imei);
            al_filledData.add(data);
        }
        // Each field adds one row, so the list has as many rows as al_fields; a type outside the
        // branches above still adds a row with an empty value.
        return al_filledData;
    }

    /**
     * Compresses at JPEG quality 100, then Base64-encodes with the DEFAULT flags, which wrap the
     * output into lines, so the stored string contains line breaks.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }


    /**
     * Uploads every unsynced result row in db as one JSON array, not only the rows just saved, and
     * hands the reply to updateUploadStatusToLocalDb.
     */
    public void uploadSurveyResultToServer() {
        ArrayList<SurveyResult> al_unSyced = db.getUnsycedSurveyResult();
        Toast.makeText(this, "Unsyced=>" + al_unSyced.size(), Toast.LENGTH_SHORT).show();
        // With nothing unsynced, no dialog is shown and no request is made.
        if (al_unSyced.size() > 0) {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < al_unSyced.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("IEMI", al_unSyced.get(i).getImei());
                // The row's Id is sent with its values. updateUploadStatusToLocalDb later passes
                // each returned LocalId, together with its ServerId, to
                // db.updateReportResultStatus.
                jsonObject.addProperty("Id", al_unSyced.get(i).getId());
                jsonObject.addProperty("Relatedto", al_unSyced.get(i).getRelated_to());
                jsonObject.addProperty("ReportID", al_unSyced.get(i).getReport_id());
                jsonObject.addProperty("createdby", al_unSyced.get(i).getCreated_by());
                jsonObject.addProperty("cycle_type", al_unSyced.get(i).getCycle_type());
                jsonObject.addProperty("fieldsID", al_unSyced.get(i).getField_id_server());
                jsonObject.addProperty("fieldstype", al_unSyced.get(i).getField_type());
                jsonObject.addProperty("filled_for_date", al_unSyced.get(i).getFilled_for_date());
                jsonObject.addProperty("filled_for", al_unSyced.get(i).getFilled_for());
                jsonObject.addProperty("related_id", al_unSyced.get(i).getRelated_to());//related type id
                jsonObject.addProperty("related_name", al_unSyced.get(i).getRelated_name());
                jsonObject.addProperty("value", al_unSyced.get(i).getField_value());
                jsonArray.add(jsonObject);
            }

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Uploading result...");
            progressDialog.show();

            // CommonAsync receives the upload URL and the array and reports back through
            // processFinish. The dialog is dismissed there whether or not parsing succeeds.
            CommonAsync task = new CommonAsync("https://json.reports.example/ReportTestService.svc/UploadReportResult/UploadReportResultData",
                    jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        //parse output and update local db status
                        updateUploadStatusToLocalDb(output);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SurveyForm.this, "parse error", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                    }
                    //dismiss pdialog
                    progressDialog.dismiss();
                }
            });

            task.execute();
        }
    }


    // Update Upload Status jsondata to local DB
    public void updateUploadStatusToLocalDb(String jsonString) {

        // Walks the UploadReportResultResult array. An entry with Error "105" only shows a toast;
        // any other entry marks its local row with the returned ServerId, and the first
        // non-positive update stops the loop.
        int upd_server = 0;
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObj.getJSONArray("UploadReportResultResult");

            for (int c = 0; c < jsonArray.length(); c++) {
                JSONObject jsonObject = jsonArray.getJSONObject(c);
                String error = jsonObject.getString("Error");
                if (error.equals("105")) {
                    Toast.makeText(SurveyForm.this, "Server Error", Toast.LENGTH_SHORT).show();
                } else {
                    String localId = jsonObject.getString("LocalId");
                    String serverId = jsonObject.getString("ServerId");

                    upd_server = db.updateReportResultStatus(localId, serverId);
                    if (upd_server <= 0) {
                        Toast.makeText(SurveyForm.this, "Local Update Failed", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
            }
            // upd_server holds the result of the last update actually made, so the activity
            // finishes when that update succeeded. For example, two good rows followed by an Error
            // "105" entry still finish, while a reply made only of error entries does not.
            if (upd_server > 0) {
                Toast.makeText(this, "Update Success", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key leaves the activity open, and rows updated before
            // the failure keep their new status.
            Toast.makeText(SurveyForm.this, "error while parsing report result", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
