/*
 * Lets the user add fields to a locally stored report format, attach option values to spinner-type
 * fields, and start background upload and download tasks. A spinner filled from the ReportFormat
 * table picks the report, and a radio group sets the field type code: 1 text, 2 number, 3 date, 4
 * Y/N, 5 spinner. The submit button writes a row through ReportAdapter and then redraws the field
 * table built by showData and fillTable. Tapping a group cell in that table switches onClick into
 * group mode through spinVal, value1 and value2, so the next field joins that row's report and
 * group. Option values go to the ItemMaster table and are listed by ShowSpinner and
 * fillTableSpinner, while the two upload buttons start ReprotfieldUpload or ReprotcomboUpload,
 * whose handlers refresh the counts shown on the buttons.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ItemMasterBean;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFieldsBean;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.BaseColoumn;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS.DownloadReportFormat;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS.ReprotcomboUpload;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS.ReprotfieldUpload;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.SharedValues;

/**
 * The activity is its own click, radio-check and spinner-selection listener. onClick tells the
 * submit and upload buttons apart by view id. onCheckedChanged serves only the field-type group,
 * since onemore gets its own anonymous listener in onCreate.
 */
public class AddReportField extends AppCompatActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener,AdapterView.OnItemSelectedListener{
    Spinner reportNameSpinner;
    EditText fieldNameEditText;
    EditText hintEditText,comboEditText;
    ReportAdapter adapter;
    RadioButton textRadioButton,numberRadioButton,yNRadioButton,dateRadioButton,comboRadioButton,more,one;
    RadioGroup tNYNDRadioGroup,onemore;
    Button submitButton,uploadButton,addvalue,delete2 ,delete4;
    TextView imidTextView,delete3;
    CheckBox location_chkbox,img_chkbox;
    /**
     * showDataLinearLayout holds the field table drawn by fillTable, and showDataLinearLayout2
     * holds the option-value table drawn by fillTableSpinner; each refresh clears a layout and
     * fully rebuilds it.
     */
    LinearLayout showDataLinearLayout,showDataLinearLayout2,combovalue,two,spineUpload,onemore_value;
    /**
     * Parallel lists filled row by row in showData, so index i in every list refers to the same
     * ReportFields row.
     */
    List<String> fieldNameList,groupTypeList  ;
    List<Integer> fieldTypeList;
    List<Integer> idList  ;
    /**
     * Only the spinVal 2 branch of onClick reads these, as the report name and group of the new
     * field.
     */
    String value1,value2;
    Button UPload_value;
    /**
     * Type code set in onCheckedChanged and stored with each field; it keeps its last value when
     * the radio group is cleared.
     */
    int tnyndId;
    List<String> reportNameList;
    String name;
    String iddelete ;
    String appMobileNo,blockId;
    String distId ;
    /**
     * Group of the next field; "one" is the default group, which fillTable draws as a blank cell.
     */
    String subhaed="one";
    /**
     * Role code computed by Role() and passed with every field insert and option-value insert.
     */
    int role ;
    /**
     * Starts as "0" and is refreshed from adapter.lastServerId() whenever a menu item is chosen.
     */
    String serverid = "0";
    String category;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_report_field);
        // The action bar shows only the custom title view set on the next line, on a fixed
        // background color.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        context = this;
        // A single ReportAdapter serves every query, insert and delete in this activity; onClick
        // opens it before a field insert and closes it afterwards.
        adapter = new ReportAdapter(this);
        // getId must run before any listener below is attached, because it is what assigns the
        // view fields; an earlier call to setOnClickListener would hit null.
        getId();

        // The one/more choice only shows or hides onemore_value; nothing else in this class reads
        // which of the two buttons is checked.
        onemore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = onemore.getCheckedRadioButtonId();

                if(selectedId == R.id.one){
                    onemore_value.setVisibility(View.GONE);
                } else if(selectedId == R.id.more){
                    onemore_value.setVisibility(View.VISIBLE);
                }
            }
        });

        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        // The label counts the rows that datauploadReportField returns, which is the same list the
        // upload branch of onClick later sends.
        uploadButton.setText("UPLOAD("+ adapter.datauploadReportField().size()+")");


        // for report Format Spinner

        Cursor cursor =adapter.getTablesData(ReportAdapter.TABLE_NAME_ReportFormat);
        // Index 0 is the placeholder "Select Report", so report names start at position 1;
        // Validate and onItemSelected treat position 0 as "no report chosen".
        List<String> table_names =new ArrayList<>();
        table_names.clear();
        table_names.add("Select Report");
        // With no rows, setAdapter is never called here and only the console message is printed.
        if (cursor.getCount() >0){
            if (cursor.moveToFirst()) {
                do {
                    table_names.add(cursor.getString(cursor.getColumnIndex(BaseColoumn.ReportFormat.Report_Name)));
                    // The adapter is rebuilt on each row over the same growing list, so after the
                    // last row the spinner holds the placeholder plus every report name, in cursor
                    // order.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AddReportField.this, android.R.layout.simple_spinner_item, table_names);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    reportNameSpinner.setAdapter(dataAdapter);

                }while (cursor.moveToNext());
            }
        } else {
            System.out.println("No data available");
        }
        // The cursor is closed on both paths, after the names have been copied out.
        cursor.close();

        // Mobile number, local body type id and district id are cached here. They are reloaded
        // before each option-value insert and each download, so those calls carry the current
        // saved values.
        appMobileNo = new SharedValues(context).loadSharedPreference_mobNo();
        blockId = new SharedValues(context).loadSharedPreferences_LocalBodyTypeId();
        distId = new SharedValues(context).loadSharedPreference_DistrictId();


        // Role reads the saved designation and sets role before any insert can use it.
        Role();


        // Sends the rows from adapter.datauploadcombo() in a ReprotcomboUpload task. The task is
        // handed handler, which refreshes this button's count when it receives code 1 or 2.
        UPload_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For SPinner

                uploadList = new ArrayList<ItemMasterBean>();
                uploadList = adapter.datauploadcombo();
                ReprotcomboUpload reprotfieldUpload = new ReprotcomboUpload(AddReportField.this, uploadList, handler);
                reprotfieldUpload.execute();
                try {
                    adapter.open();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });


        // Adds one option value for the spinner-type field named in fieldNameEditText, tied to the
        // report last picked in the spinner.
        addvalue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                spineUpload.setVisibility(View.VISIBLE);
                // The label is set here from the count before the insert and set again after it,
                // so once a value is added it shows the new total.
                UPload_value.setText("UPLOAD SPINNER "+" " + "("+ adapter.datauploadItemmaster().size()+")");


                // value keeps the raw text as typed; SpinnerValidate only checks that it is not
                // empty.
                value = comboEditText.getText().toString();
                if(SpinnerValidate())
                {
                    // Shared values are reloaded so that the insert carries the current mobile
                    // number and ids.
                    appMobileNo = new SharedValues(context).loadSharedPreference_mobNo();
                    blockId = new SharedValues(context).loadSharedPreferences_LocalBodyTypeId();
                    distId = new SharedValues(context).loadSharedPreference_DistrictId();
                    // spinner
                    adapter.insertItemmaster(value,spinnervalue,fieldNameEditText.getText().toString(),appMobileNo,blockId,distId,role);

                    // The field name is stored under the "spinner" preference key, which is
                    // overwritten on every add.
                    new SharedValues(context).saveSharedPreference("spinner", fieldNameEditText.getText().toString());
                    comboEditText.setText("");

                    // Clears the field table in showDataLinearLayout; ShowSpinner then redraws the
                    // option-value table in showDataLinearLayout2.
                    showDataLinearLayout.removeAllViews();
                    ShowSpinner();
                    spineUpload.setVisibility(View.VISIBLE);
                    UPload_value.setText("UPLOAD ("+ adapter.datauploadItemmaster().size()+")");

                }else {
                    // SpinnerValidate has already shown its own toast, so an empty value produces
                    // two messages.
                    Toast.makeText(getApplicationContext(),"Add Value ",Toast.LENGTH_SHORT).show();
                }

            }
        });


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View view) {
        // On the submit path Validate runs first, so even group mode needs a report other than the
        // placeholder to be selected in the spinner.
        if(view.getId() == R.id.submit_Button){
            if (Validate()){
                // Allows at most 15 fields per report. If 14 rows come back for the selected name,
                // the insert still goes ahead and gives 15; at 15 rows the else branch shows the
                // toast instead.
                if (adapter.datauploadReportFieldslimit(reportNameSpinner.getSelectedItem().toString()).size()<=14) {
                    try {
                        // The adapter is opened for the insert and closed at the end of this
                        // branch, after the table has been redrawn.
                        adapter.open();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    // spinVal becomes 2 only when a Group cell in the field table is tapped. In
                    // that mode the field is stored under value1 and value2, not under the
                    // spinner's report. A group-mode insert sets spinVal back to 1.
                    if (spinVal == 2) {
                        // Validate2 repeats the field name, type and hint checks without the
                        // report check.
                        if (Validate2()) {
                            // value2 comes from the tapped row, so the field joins that row's
                            // group; in this mode the group text box is left unchanged.
                            subhaed = value2;
                            String loc = "";
                            String img = "";
                            // The checkbox states become the strings "1" or "0", stored as the
                            // location and image flags of the field.
                            if(location_chkbox.isChecked()){
                                loc = "1";
                            } else {
                                loc = "0";
                            }
                            if(img_chkbox.isChecked()){
                                img = "1";
                            } else {
                                img = "0";
                            }

                            // Group mode stores the field under the report and group of the tapped
                            // row, not under the spinner's selection.
                            adapter.insertReportFields(value1,fieldNameEditText.getText().toString(),tnyndId,hintEditText.getText().toString()
                                    ,role,appMobileNo,blockId,distId,subhaed,loc,img);
                            // Making two visible again undoes the hide done by the group-cell tap
                            // in fillTable.
                            spinVal = 1;
                            two.setVisibility(View.VISIBLE);
                        } else {
                            // On failure spinVal stays 2, so the next submit tries group mode
                            // again.
                            Toast.makeText(this, "All value Enter", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (Validate()) {
                            // The preference receives the raw text before the empty-to-"one"
                            // fallback below, so an empty box saves an empty string.
                            subhaed = groupedittext.getText().toString();
                            new SharedValues(context).saveSharedPreference("headname", subhaed);
                            String loc = "";
                            String img = "";

                            if(location_chkbox.isChecked()){
                                loc = "1";
                            } else {
                                loc = "0";
                            }
                            if(img_chkbox.isChecked()){
                                img = "1";
                            } else {
                                img = "0";
                            }
                            // For example, an empty group box gives group "one", while typing
                            // Health gives Health.
                            if (groupedittext.getText().toString().length() == 0) {
                                subhaed = "one";

                            } else {
                                subhaed = groupedittext.getText().toString();

                            }

                            adapter.insertReportFields(reportNameSpinner.getSelectedItem().toString(), fieldNameEditText.getText().toString(), tnyndId, hintEditText.getText().toString()
                                    , role, appMobileNo, blockId, distId, subhaed,loc,img);
                            // Writing the group back keeps it for the next field; an empty box now
                            // shows "one".
                            groupedittext.setText(subhaed);
                        } else {
                            // Validate has already shown its own toast before this one.
                            Toast.makeText(this, "Please Enter All Values", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // The count comes from datauploadReportFields, the same call that handler2
                    // uses to refresh this label.
                    uploadButton.setText("UPLOAD ("+ adapter.datauploadReportFields().size()+")");

                    // Clears showDataLinearLayout2, the option-value table; showData then redraws
                    // the field table in showDataLinearLayout.
                    showDataLinearLayout2.removeAllViews();
                    showData(spinnervalue);

                    fieldNameEditText.setText("");
                    hintEditText.setText("");
                    // Clearing the group fires onCheckedChanged with no checked id. No branch
                    // matches, so tnyndId and combovalue keep their state, and Validate rejects
                    // the next submit until a type is chosen again.
                    tNYNDRadioGroup.clearCheck();


                    adapter.close();
                } else {

                    Log.i("validation failed", "yes");
                    Toast.makeText(this, "NO add field more than 15", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(this, " Please Enter All Values ", Toast.LENGTH_SHORT).show();
            }
        } else if(view.getId() == R.id.upload_Button){

                // On the upload path the adapter is opened and the list is read. ReprotfieldUpload
                // then runs with handler2, which refreshes this button's count on code 1 or 2.
                try {
                    adapter.open();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                uploadList2 = new ArrayList<ReportFieldsBean>();
                uploadList2 = adapter.datauploadReportField();
            ReprotfieldUpload reprotfieldUpload = new ReprotfieldUpload(AddReportField.this, uploadList2, handler2);
            reprotfieldUpload.execute();

        }
    }

    /**
     * Binds every view field from the layout and registers this activity as listener for the
     * report spinner and the field-type group. onCreate depends on this running before it touches
     * any of these fields.
     */
    public void getId(){
        reportNameSpinner = findViewById(R.id.reportType_Spinner);
        reportNameSpinner.setOnItemSelectedListener(this);
        fieldNameEditText = findViewById(R.id.fieldName_EditText);
        hintEditText = findViewById(R.id.hint_EditText);
        location_chkbox = findViewById(R.id.location_chkbox);
        img_chkbox = findViewById(R.id.img_chkbox);
        textRadioButton = findViewById(R.id.text_RadioButton);
        numberRadioButton = findViewById(R.id.number_RadioButton);
        yNRadioButton = findViewById(R.id.yn_RadioButton);
        dateRadioButton = findViewById(R.id.date_RadioButton);
        comboRadioButton = findViewById(R.id.combo_RadioButton);
        comboEditText = findViewById(R.id.combo_EditText);
        addvalue = findViewById(R.id.add_value);
        combovalue= findViewById(R.id.combo_value);
        spineUpload =findViewById(R.id.spineUpload);
        onemore_value =findViewById(R.id.onemore_value);
        UPload_value = findViewById(R.id.spinner_value);

        tNYNDRadioGroup = findViewById(R.id.TNYD_RadioGroup);
        tNYNDRadioGroup.setOnCheckedChangeListener(this);
        submitButton = findViewById(R.id.submit_Button);
        uploadButton = findViewById(R.id.upload_Button);
        showDataLinearLayout = findViewById(R.id.showData_LinearLayout);
        showDataLinearLayout2 = findViewById(R.id.showData_LinearLayout2);
        two = findViewById(R.id.two);
        onemore = findViewById(R.id.onemore);
        one = findViewById(R.id.one);
        more = findViewById(R.id.more);
        groupedittext = findViewById(R.id.group);
    }



    // Add Spinner Values
    List<String> ImValue ;
    /**
     * Parallel lists of ItemMaster rows built by ShowSpinner, holding the id, option value and
     * field name at the same index.
     */
    List<Integer> Imid ;
    List<String> Imfield;


    /**
     * Reads every ItemMaster row, not only those of the current field or report, and passes them
     * to fillTableSpinner; with no rows it just empties the option-value table.
     */
    private void ShowSpinner() {
        Imid = new ArrayList<Integer>();
        ImValue = new ArrayList<String>();
        Imfield = new ArrayList<String>();
        Imid.clear();
        ImValue.clear();
        Imfield.clear();

        Cursor cursor =adapter.getTablesData(ReportAdapter.TABLE_NAME_ItemMaster);
        if (cursor.getCount() >0){

            if (cursor.moveToFirst()) {
                do {
                    Imid.add(cursor.getInt(cursor.getColumnIndex(BaseColoumn.ItemMaster.IMID)));
                    ImValue.add(cursor.getString(cursor.getColumnIndex(BaseColoumn.ItemMaster.IMValue)));
                    Imfield.add(cursor.getString(cursor.getColumnIndex(BaseColoumn.ItemMaster.IMField)));
                }while (cursor.moveToNext());
            }
            fillTableSpinner(Imid, ImValue,Imfield);
        } else {
            showDataLinearLayout2.removeAllViews();
            System.out.println("No data available");
        }
        cursor.close();


    }

    /**
     * Rebuilds the option-value table as a bold header row followed by one row per item. Four
     * columns of weight 1 share a weight sum of 4, so each column takes a quarter of the width.
     */
    private void fillTableSpinner(final List<Integer> Imid,List<String> ImValue, List<String> Imfield) {

        showDataLinearLayout2.removeAllViews();
        // Linear Layout for Heading
        imidTextView = new TextView(this);
        final TextView ImValueTextView = new TextView(this);
        final TextView ImfieldTextView = new TextView(this);
        final Button deleteHeader = new Button(this);
        LinearLayout mainLayoutHorizontal = new LinearLayout(this);
        mainLayoutHorizontal.setWeightSum(4);
        mainLayoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);

        imidTextView.setText("SrNo");
        imidTextView.setTextColor(Color.BLACK);
        imidTextView.setTextSize(15f);
        imidTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        imidTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        ImfieldTextView.setText("Field Name");
        ImfieldTextView.setTextColor(Color.BLACK);
        ImfieldTextView.setTextSize(15f);
        ImfieldTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        ImfieldTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        ImValueTextView.setText("Spinner Value");
        ImValueTextView.setTextColor(Color.BLACK);
        ImValueTextView.setTextSize(15f);
        ImValueTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        ImValueTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));


        deleteHeader.setText(" Delete");
        deleteHeader.setTextColor(Color.BLACK);
        deleteHeader.setTextSize(15f);
        deleteHeader.setTypeface(Typeface.SERIF, Typeface.BOLD);
        deleteHeader.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));


        mainLayoutHorizontal.addView(imidTextView);
        mainLayoutHorizontal.addView(ImfieldTextView);
        mainLayoutHorizontal.addView(ImValueTextView);
        mainLayoutHorizontal.addView(deleteHeader);

        showDataLinearLayout2.addView(mainLayoutHorizontal);

        // SrNo is the 1-based list position, not the IMID; three rows read 1, 2, 3 whatever their
        // ids are.
        for (int i = 0; i < Imid.size(); i++) {
            imidTextView = new TextView(this);
            final TextView ImValueTextView2 = new TextView(this);
            final TextView ImfieldTextView2 = new TextView(this);
            delete2 = new Button(this);

            LinearLayout mainLayoutHorizontal2 = new LinearLayout(this);
            mainLayoutHorizontal2.setWeightSum(4);
            mainLayoutHorizontal2.setOrientation(LinearLayout.HORIZONTAL);

            int srNo = i + 1;
            imidTextView.setText(String.valueOf(srNo));
            imidTextView.setTextColor(Color.BLACK);
            imidTextView.setTextSize(15f);
            imidTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
            imidTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            ImfieldTextView2.setText("" + Imfield.get(i));
            ImfieldTextView2.setTextColor(Color.BLACK);
            ImfieldTextView2.setTextSize(13f);
            ImfieldTextView2.setTypeface(Typeface.SERIF, Typeface.BOLD);
            ImfieldTextView2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));


            ImValueTextView2.setText("" + ImValue.get(i));
            ImValueTextView2.setTextColor(Color.BLACK);
            ImValueTextView2.setTextSize(13f);
            ImValueTextView2.setTypeface(Typeface.SERIF, Typeface.BOLD);
            ImValueTextView2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));


            delete2.setTextColor(Color.BLACK);
            delete2.setTextSize(13f);
            delete2.setText("Delete ");
            delete2.setId(i);
            delete2.setTypeface(Typeface.SERIF, Typeface.BOLD);
            delete2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // Index is a fresh final copy on each iteration, so each button's listener deletes the
            // IMID of its own row.
            final int Index = i;
            delete2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (delete2.getId() == ((Button) (view)).getId())
                    {
                        Toast.makeText(AddReportField.this, "Deleted  " + Index, Toast.LENGTH_SHORT).show();
                    }
                    Toast.makeText(AddReportField.this, "Deleted  " + String.valueOf(Imid.get(Index)), Toast.LENGTH_SHORT).show();

                    // After the delete the whole table is rebuilt from the database and the
                    // numbers close up; deleting row 2 of 3 makes the old row 3 read 2.
                    adapter.deleteItemmaster(Imid.get(Index));
                    showDataLinearLayout2.removeAllViews();
                    ShowSpinner();
                }
            });


            mainLayoutHorizontal2.addView(imidTextView);
            mainLayoutHorizontal2.addView(ImfieldTextView2);
            mainLayoutHorizontal2.addView(ImValueTextView2);
            mainLayoutHorizontal2.addView(delete2);
            showDataLinearLayout2.addView(mainLayoutHorizontal2);

            // Set on every row with the same count; the button is made visible only when at least
            // one row exists.
            UPload_value.setText("UPLOAD ("+ adapter.datauploadItemmaster().size()+")");
            UPload_value.setVisibility(View.VISIBLE);

        }
    }


    //Add Field list
    private void showData(String reportName) {
        // New lists are created on each call, so listeners from an earlier table keep the lists
        // they captured.
        reportNameList                   =new ArrayList<String>();
        fieldNameList   =new ArrayList<String>();
        fieldTypeList                    = new ArrayList<Integer>();
        groupTypeList                            = new ArrayList<String>();
        idList                   =new ArrayList<Integer>();

        fieldTypeList.clear();
        fieldNameList.clear();
        reportNameList.clear();
        groupTypeList.clear();
        idList.clear();
        Cursor cursor;
        // Both branches query the whole ReportFields table, so the table lists the fields of every
        // report whatever reportName is passed.
        if(reportName.equals("")){
            cursor                  = adapter.getTablesData(ReportAdapter.TABLE_NAME_ReportFields);
        } else {
            cursor                  = adapter.getTablesData(ReportAdapter.TABLE_NAME_ReportFields);
        }

        // With no rows the field table is emptied and nothing else is drawn.
        if (cursor.getCount() >0){

            if (cursor.moveToFirst()) {
                do {
                    idList.add(cursor.getInt(cursor.getColumnIndex(BaseColoumn.ReportFields.ReportField_Id)));
                    reportNameList.add(cursor.getString(cursor.getColumnIndex(BaseColoumn.ReportFields.Report_Name)));
                    fieldNameList.add(cursor.getString(cursor.getColumnIndex(BaseColoumn.ReportFields.Field_Name)));
                    fieldTypeList.add(cursor.getInt(cursor.getColumnIndex(BaseColoumn.ReportFields.Field_Type)));
                    groupTypeList.add(cursor.getString(cursor.getColumnIndex(BaseColoumn.ReportFields.FGroup)));

                }while (cursor.moveToNext());
            }
            fillTable(idList, reportNameList,fieldTypeList, fieldNameList,groupTypeList);
        } else {
            showDataLinearLayout.removeAllViews();
            System.out.println("No data available");
        }
        cursor.close();

    }

    /**
     * Draws the field table in six columns whose weights 0.8 + 1 + 1 + 1 + 1 + 1.2 add up to the
     * weight sum of 6. The serial column is the narrowest and the delete column the widest.
     */
    private void fillTable(final List<Integer> ids, List<String> reportNames, List<Integer> fieldType, List<String> fieldNames,List<String> groupTypes) {

        showDataLinearLayout.removeAllViews();

        final TextView imidTextView = new TextView(this);
        final TextView ImValueTextView = new TextView(this);
        final TextView ImfieldTextView = new TextView(this);
        final TextView Imfield3TextView = new TextView(this);
        final TextView groupTv = new TextView(this);
        // The delete header is a TextView, while each row uses a Button in that column.
        delete3 = new TextView(this);
        LinearLayout mainLayoutHorizontal = new LinearLayout(this);
        mainLayoutHorizontal.setWeightSum(6);
        mainLayoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);

        imidTextView.setText("SrNo");
        imidTextView.setTextColor(Color.BLACK);
        imidTextView.setTextSize(15f);
        imidTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        imidTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f));

        ImfieldTextView.setText("Report");
        ImfieldTextView.setTextColor(Color.BLACK);
        ImfieldTextView.setTextSize(15f);
        ImfieldTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        ImfieldTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        groupTv.setText("Group");
        groupTv.setTextColor(Color.BLACK);
        groupTv.setTextSize(15f);
        groupTv.setTypeface(Typeface.SERIF, Typeface.BOLD);
        groupTv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        ImValueTextView.setText("Field");
        ImValueTextView.setTextColor(Color.BLACK);
        ImValueTextView.setTextSize(15f);
        ImValueTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        ImValueTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        Imfield3TextView.setText("Type");
        Imfield3TextView.setTextColor(Color.BLACK);
        Imfield3TextView.setTextSize(15f);
        Imfield3TextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        Imfield3TextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));


        delete3.setText(" Delete");
        delete3.setTextColor(Color.BLACK);
        delete3.setTextSize(15f);
        delete3.setTypeface(Typeface.SERIF, Typeface.BOLD);
        delete3.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));


        mainLayoutHorizontal.addView(imidTextView);
        mainLayoutHorizontal.addView(ImfieldTextView);
        mainLayoutHorizontal.addView(groupTv);
        mainLayoutHorizontal.addView(ImValueTextView);
        mainLayoutHorizontal.addView(Imfield3TextView);
        mainLayoutHorizontal.addView(delete3);

        showDataLinearLayout.addView(mainLayoutHorizontal);

        for (int i = 0; i < ids.size(); i++) {
            final TextView imidTextView2 = new TextView(this);
            final TextView ImValueTextView2 = new TextView(this);
            final TextView ImfieldTextView2 = new TextView(this);
            final TextView Imfield3TextView2 = new TextView(this);
            final TextView groupTV = new TextView(this);
            delete4 = new Button(this);


            LinearLayout mainLayoutHorizontal2 = new LinearLayout(this);
            mainLayoutHorizontal2.setWeightSum(6);
            mainLayoutHorizontal2.setOrientation(LinearLayout.HORIZONTAL);

            // Row numbers are 1-based positions in cursor order.
            int srNo = i + 1;
            imidTextView2.setText(String.valueOf(srNo));
            imidTextView2.setTextColor(Color.BLACK);
            imidTextView2.setTextSize(15f);
            imidTextView2.setTypeface(Typeface.SERIF, Typeface.BOLD);
            imidTextView2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f));

            ImfieldTextView2.setText("" + reportNames.get(i));
            ImfieldTextView2.setTextColor(Color.BLACK);
            ImfieldTextView2.setTextSize(13f);
            ImfieldTextView2.setTypeface(Typeface.SERIF, Typeface.BOLD);
            ImfieldTextView2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // value1 and value2 are overwritten for every row, so after the loop they hold the
            // report name and group of the last row drawn. Tapping a group cell sets them to that
            // row's values, which the spinVal 2 branch of onClick inserts with.
            value1 = reportNames.get(i);
            // Final copies of this row's report and group, captured by the group-cell listener;
            // the value1 and value2 fields cannot serve here because later rows overwrite them.
            final String rowReport = reportNames.get(i);
            final String rowGroup = groupTypes.get(i);

            // The default group "one" is drawn as blank spaces, so only named groups show text.
            if(groupTypes.get(i).equals("one")){
                groupTV.setText("      ");
            } else {
                groupTV.setText(""+ groupTypes.get(i));}
                // This runs for every row despite its indentation, because the else ends on the
                // line above.
                value2 =  groupTypes.get(i);
                groupTV.setTextColor(Color.BLACK);
                groupTV.setTextSize(13f);
                groupTV.setTypeface(Typeface.SERIF, Typeface.BOLD);
                groupTV.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // Tapping the group cell, even a blank one, switches on group mode and hides two
                // until the next group-mode insert.
                groupTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        value1 = rowReport;
                        value2 = rowGroup;
                        two.setVisibility(View.GONE);
                        spinVal = 2;

                    }
                });




            ImValueTextView2.setText("" + fieldNames.get(i));
            ImValueTextView2.setTextColor(Color.BLACK);
            ImValueTextView2.setTextSize(13f);
            ImValueTextView2.setTypeface(Typeface.SERIF, Typeface.BOLD);
            ImValueTextView2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));


            // Type codes map to these labels; any code outside 1 to 5 leaves the cell empty.
            if (fieldType.get(i) == 1) {
                Imfield3TextView2.setText("Text");
            } else if (fieldType.get(i) == 2) {
                Imfield3TextView2.setText("Number");
            } else if (fieldType.get(i) == 3) {
                Imfield3TextView2.setText("Date");
            } else if (fieldType.get(i) == 4) {
                Imfield3TextView2.setText("Y/N");
            } else if (fieldType.get(i) == 5) {
                Imfield3TextView2.setText("Spinner");
            }
            Imfield3TextView2.setTextColor(Color.BLACK);
            Imfield3TextView2.setTextSize(13f);
            Imfield3TextView2.setTypeface(Typeface.SERIF, Typeface.BOLD);
            Imfield3TextView2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            delete4.setTextColor(Color.BLACK);
            delete4.setTextSize(13f);
            delete4.setText("Delete ");
            delete4.setId(i);
            delete4.setTypeface(Typeface.SERIF, Typeface.BOLD);
            delete4.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
            // Index2 is per row, so the listener deletes the ReportField_Id at that position in
            // the ids list it captured.
            final int Index2 = i;
            delete4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (delete4.getId() == ((Button) (view)).getId())
                    {
                        Toast.makeText(AddReportField.this, "Deleted  " + Index2, Toast.LENGTH_SHORT).show();
                    }
                    Toast.makeText(AddReportField.this, "Deleted  " + String.valueOf(ids.get(Index2)), Toast.LENGTH_SHORT).show();

                    adapter.deletefield(ids.get(Index2));

                    // After clearing the option-value layout, showData("") rebuilds the field
                    // table from the database and renumbers the remaining rows.
                    showDataLinearLayout2.removeAllViews();
                    showData("");
                }
            });


            mainLayoutHorizontal2.addView(imidTextView2);
            mainLayoutHorizontal2.addView(ImfieldTextView2);
            mainLayoutHorizontal2.addView(groupTV);
            mainLayoutHorizontal2.addView(ImValueTextView2);
            mainLayoutHorizontal2.addView(Imfield3TextView2);
            mainLayoutHorizontal2.addView(delete4);
            showDataLinearLayout.addView(mainLayoutHorizontal2);

        }
    }

    /**
     * Returns true only when comboEditText holds at least one character; otherwise it shows a
     * toast and returns false.
     */
    private boolean SpinnerValidate() {

        if(comboEditText.getText().toString().length()>0) {
            if (comboEditText.getText().toString().length() > 0) {
                return true;
            } else {
                Toast.makeText(this, "Enter field name", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        else{
            Toast.makeText(this, "Enter field name", Toast.LENGTH_SHORT).show();
            return false;
        }

    }
    /**
     * Starts in normal mode; onClick is the only reader of this value.
     */
    int spinVal=1;
    /**
     * Checks the report, field name, type and hint in that order; the first failure shows its own
     * toast and returns false. Position 0 is the placeholder, and getCheckedRadioButtonId returns
     * -1 when nothing is checked, so both tests need a real choice.
     */
    private boolean Validate(){
            if (reportNameSpinner.getSelectedItemPosition()>0) {
                if (fieldNameEditText.getText().toString().length() > 0) {
                    if (tNYNDRadioGroup.getCheckedRadioButtonId() > 0) {
                        if (hintEditText.getText().toString().length() > 0) {

                            return true;
                        } else {
                            Toast.makeText(this, "Enter Hint", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        Toast.makeText(this, "Please select any one field type", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    Toast.makeText(this, "Enter field name", Toast.LENGTH_SHORT).show();
                    return false;

                }
                } else {
                Toast.makeText(this, "Select report", Toast.LENGTH_SHORT).show();
                return false;
            }
    }

    /**
     * The same checks as Validate without the report check, used in group mode, where the report
     * comes from value1.
     */
    private boolean Validate2(){
        if (fieldNameEditText.getText().toString().length() > 0) {
            if (tNYNDRadioGroup.getCheckedRadioButtonId() > 0) {
                if (hintEditText.getText().toString().length() > 0) {

                    return true;
                } else {
                    Toast.makeText(this, "Enter Hint", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                Toast.makeText(this, "Please select any one field type", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else
        {
            Toast.makeText(this, "Enter field name", Toast.LENGTH_SHORT).show();
            return false;

        }
    }

    /**
     * The last option value typed, read by the add-value listener in onCreate.
     */
    String value;
    /**
     * Name of the report last chosen in the spinner. It stays null until a real report is picked
     * and keeps its value when the placeholder is selected again.
     */
    String spinnervalue ;
    /**
     * The group name box; onClick writes the group it used back into it after each normal-mode
     * insert.
     */
    EditText groupedittext;
    ArrayList<ReportFieldsBean> uploadList2;
    ArrayList<ItemMasterBean> uploadList;
    /**
     * These Handlers are created when the activity object is constructed, so they bind to that
     * thread's Looper. In this one, codes 1 and 2 both refresh the field upload count; only the
     * toast differs.
     */
    Handler handler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                Toast.makeText(AddReportField.this, " No Upload Sucessfully", Toast.LENGTH_SHORT).show();
                uploadButton.setText("UPLOAD" + "   (" + adapter.datauploadReportFields().size() + ")");
            }
            if (msg.what == 2) {
                Toast.makeText(AddReportField.this, "  Upload Sucessfully", Toast.LENGTH_SHORT).show();
                uploadButton.setText("UPLOAD" + "   (" + adapter.datauploadReportFields().size() + ")");
            }
        }
    };
    /**
     * The counterpart for the option-value upload: codes 1 and 2 both refresh UPload_value with
     * the datauploadItemmaster count.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                Toast.makeText(AddReportField.this, " No Upload Sucessfully", Toast.LENGTH_SHORT).show();
                UPload_value.setText("UPLOAD " + "(" + adapter.datauploadItemmaster().size() + ")");
            }
            if (msg.what == 2) {
                Toast.makeText(AddReportField.this, "  Upload Sucessfully", Toast.LENGTH_SHORT).show();
                UPload_value.setText("UPLOAD " + "(" + adapter.datauploadItemmaster().size() + ")");
            }
        }
    };
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            if(reportNameSpinner.getSelectedItemPosition()>0) {
                showData(reportNameSpinner.getItemAtPosition(i).toString());
                spinnervalue = reportNameSpinner.getItemAtPosition(i).toString();
            } else {

                showData("");
            }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        int selectedId = tNYNDRadioGroup.getCheckedRadioButtonId();

        if(selectedId == R.id.number_RadioButton){
            combovalue.setVisibility(View.GONE);
            tnyndId = 2;
        }else if(selectedId == R.id.text_RadioButton){
            combovalue.setVisibility(View.GONE);
            tnyndId = 1;
        }else if(selectedId == R.id.yn_RadioButton){
            combovalue.setVisibility(View.GONE);
            tnyndId = 4;
        }else if(selectedId == R.id.date_RadioButton){
            combovalue.setVisibility(View.GONE);
            tnyndId = 3;
        }else if(selectedId == R.id.combo_RadioButton){
            combovalue.setVisibility(View.VISIBLE);
            tnyndId = 5;
            ShowSpinner();
        }
    }

    // Maps the saved designation to its role code
    public void Role(){
        // The designation must not be null, since a switch on a null String throws
        // NullPointerException. Unlisted designations get 16 and "CEO" gets 20, so codes 15 and 17
        // to 19 are never produced here.
        category=new SharedValues(context).loadSharedPreferences_DesigName();
        appMobileNo = new SharedValues(context).loadSharedPreference_mobNo();
        switch (category)
        {
            case "Gramsevak":role=1;break;
            case "Asst.Junior Engineer":role=2;break;
            case "Junior Engineer":role=3;break;
            case "Asst Project Officer":role=4;break;
            case "Accountant(IAY)":role=5;break;
            case "Extension Officer":role=6;break;
            case "Deputy Engineer(Works)":role=7;break;
            case "Senior Assistant(Works)":role=8;break;
            case "Accountant(MREGS)":role=9;break;
            case "Account Officer":role=10;break;
            case "Office Superintendent":role=11;break;
            case "A.B.D.O":role=12;break;
            case "B.D.O":role=13;break;
            case "Project Director":role=14;break;
            case"CEO":role=20;break;
            default:
                role=16;
        }
    }

    /**
     * Handler for the download task: code 3 shows a success toast, code 1 reports no records, and
     * any other code does nothing.
     */
    Handler Dwonloadhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 3) {
                Toast.makeText(AddReportField.this, "DownLoad Sucessfully", Toast.LENGTH_SHORT).show();

            }
            if (msg.what == 1) {
                Toast.makeText(AddReportField.this, " No DownLoad Record ", Toast.LENGTH_SHORT).show();

            }
        }
    };
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.download_report2, menu);



        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item starts the download, because the item id is read but never compared.
        item.getItemId();
        appMobileNo = new SharedValues(context).loadSharedPreference_mobNo();
        blockId = new SharedValues(context).loadSharedPreferences_LocalBodyTypeId();
        // An empty local body type id is sent as "0".
        if(blockId.equals("") || blockId==""){
            blockId="0";
        }
        distId = new SharedValues(context).loadSharedPreference_DistrictId();
        serverid=adapter.lastServerId();
        // serverid falls back to "0" when lastServerId returns null.
        if(serverid==null){
            serverid="0";
        } else {
            serverid=adapter.lastServerId();
        }
        // The download runs with the role from Role() and the freshly loaded ids, and
        // Dwonloadhandler reports the outcome.
        DownloadReportFormat downloadReportFormat=new DownloadReportFormat(AddReportField.this,Dwonloadhandler, role, appMobileNo, blockId, distId);
        downloadReportFormat.execute("");

        return super.onOptionsItemSelected(item);


    }

}
