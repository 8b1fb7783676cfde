/*
 * Manages report formats kept in a local database table: it lists them as rows with delete and
 * update buttons, sends them to a server and pulls them back. onCreate builds the form and the
 * table, works out the user's numeric role from the stored designation and, when extras are
 * present, switches the form into edit mode for one stored row. Insert, update and delete go
 * through ReportAdapter and then redraw the table with showData, often by restarting this same
 * activity. Upload and download run as background tasks that report back through the two Handler
 * fields, whose message codes trigger toasts and refresh the count shown on the upload button.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFormatBeans;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.BaseColoumn;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS.DownloadReportFormat;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS.ReprotformatUpload;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sec.maharashtra.appregistration.SharedValues;

/**
 * The submit, upload and update buttons share the onClick below, which picks the action by
 * comparing the clicked view's id; the other clickable views get their own anonymous listeners.
 */
public class CreateReport extends AppCompatActivity implements View.OnClickListener{
    Context context;
    Button submitButton,uploadButton,delete4,updateButton,ActiveDective,Update1;
    EditText startDate,lastDate, reportNameEditText,reportType;
    LinearLayout showDataLinearLayout;
    TextView blockCodeTextView,delete3,Update;
    Spinner reportTypeSpinner;
    ListView listViewForCheckBox;
    AlertDialog.Builder builder;
    Calendar myCalender;
    /**
     * These three lists run in parallel: index i in each holds the id, name and type of the same
     * database row, filled in cursor order by showData and read by fillTable.
     */
    List<String> reportNameList ;
    List<Integer> reportTypeList ;
    List<Integer> idList;
    ReportAdapter adapter;
    ArrayList<ReportFormatBeans> uploadList,newVoterVoiceBeanArrayList;
    /**
     * serverid starts at "0" and is set back to "0" whenever lastServerId returns null in
     * onOptionsItemSelected.
     */
    String appMobileNo,blockId,distId, serverid = "0",deptId,category,name;
    String selectedRoles;
    /**
     * Numeric role code set by Role() from the stored designation; it is saved to preferences and
     * sent with inserts and downloads.
     */
    int role;
    ArrayList<String> selectedItem = new ArrayList<>();
    ElecionMasterAdepter elecionMasterAdepter;
    static private  String LOG_TAG = "CardViewActivity";
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    int main_update = 1;

    String spinnertype;
    /**
     * Local row id of the report being edited. It is set only when the activity starts with
     * extras, and the update button passes it to updateReportFormat.
     */
    int  local;
    /**
     * Copies of the intent extras "no1" to "no5" that prefill the form in edit mode.
     */
    String extraServerId,extraReportName,extraStartDate,extraLastDate;
    int updatelocalid;
    /**
     * Values read from the selected row before a new CreateReport is started in edit mode; they
     * become the extras "no1" to "no6".
     */
    String updatereportname,updatereportype,updatestartdate,updatelastdate,updateserverid;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_report);
        // Swaps the default action bar title for a custom layout on a fixed blue background.
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        builder = new AlertDialog.Builder(this);
        myCalender = Calendar.getInstance();
        context = this;
        adapter = new ReportAdapter(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        showDataLinearLayout = findViewById(R.id.showData_LinearLayout);
        startDate = findViewById(R.id.startdate);
        lastDate = findViewById(R.id.lastdate);
        reportNameEditText = findViewById(R.id.reportName_EditText);
        blockCodeTextView = findViewById(R.id.blockCode_TextView);
        reportTypeSpinner = findViewById(R.id.reportType_Spinner);
        ActiveDective = findViewById(R.id.active);
        submitButton = findViewById(R.id.submit_Button);
        uploadButton = findViewById(R.id.upload_Button);
        updateButton = findViewById(R.id.update_Button);
        // The update button stays hidden in create mode and is shown only when extras switch the
        // form into edit mode.
        updateButton.setVisibility(View.GONE);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);


        mRecyclerView = findViewById(R.id.my_recycler_view);


        // Data for the recycler view comes from getDataSet once, here in onCreate. Later calls to
        // showData redraw only the LinearLayout table, not this list.
        mRecyclerView.setHasFixedSize(true);
       mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
         mAdapter = new MyRecyclerViewAdapter(getDataSet(),context);
        mRecyclerView.setAdapter(mAdapter);

        // Clears the table rows and shows the recycler view in their place. Nothing in this
        // activity hides the recycler view again.
        ActiveDective.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDataLinearLayout.removeAllViews();
                mRecyclerView.setVisibility(View.VISIBLE);

            }
        });

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the first tap the field can no longer take focus, so dates arrive only
                // through the picker and not from the keyboard.
                startDate.setFocusable(false);
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 0);
                // Both pickers open on myCalender's current value. Because the two fields share
                // one calendar, choosing a start date also moves the initial date of the last-date
                // picker.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        CreateReport.this, date2, myCalender.get(Calendar.YEAR), myCalender.get(Calendar.MONTH), myCalender.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        lastDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                lastDate.setFocusable(false);
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 0);
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        CreateReport.this, date, myCalender.get(Calendar.YEAR), myCalender.get(Calendar.MONTH), myCalender.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // The label shows how many records datauploadReportFormat returns, which is the same list
        // the upload button sends. For example, three such rows give "UPLOAD (3)".
        uploadButton.setText("UPLOAD ("+adapter.datauploadReportFormat().size()+")");

        // Role() has to run before the save below, because the value is read from the role field
        // it fills. showData then draws the table before any edit-mode extras are applied.
        Role();
        SharedValues sharedValues = new SharedValues(context);
        sharedValues.saveSharedPreference("role", String.valueOf(role));
        showData();
        Bundle extras = getIntent().getExtras();
        // Extras are present only when the update dialog started this activity. Each extra key
        // matches one putExtra in fillTable.
        if (extras != null) {

                extraReportName = (String) extras.get("no1");
                spinnertype = (String) extras.get("no2");
               extraStartDate = (String) extras.get("no3");
                extraLastDate = (String) extras.get("no4");
            extraServerId = (String) extras.get("no5");
            // "no6" was stored as an int, so it is unboxed through an Integer cast. A missing key
            // would make this unboxing throw NullPointerException.
            local = (Integer) extras.get("no6");
                reportNameEditText.setText(extraReportName);
                 startDate.setText(extraStartDate);
                 lastDate.setText(extraLastDate);
            // "no2" holds the report type as text, and its number is used as the spinner position.
            // Integer.parseInt throws NumberFormatException if the text is not an integer.
            reportTypeSpinner.setSelection(Integer.parseInt(spinnertype));
            // In edit mode submit is hidden so only the update path can save, and that path
            // overwrites the row with id local.
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);

        }

    }
    @Override
    protected void onResume() {
        super.onResume();

        ((MyRecyclerViewAdapter) mAdapter).setOnItemClickListener(new MyRecyclerViewAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
            }
        });
    }


    //---------------------------------------------------------
    private void showData() {
        // Reads every row of the report format table. The cursor is closed at the end whether or
        // not rows were found.
        Cursor cursor = adapter.getTablesData(adapter.TABLE_NAME_ReportFormat);
         reportNameList = new ArrayList<String>();
         reportTypeList = new ArrayList<Integer>();
        idList = new ArrayList<Integer>();
        reportTypeList.clear();
        reportNameList.clear();
        idList.clear();
        // With no rows the table area is emptied, so a deleted last row leaves no stale header
        // behind.
        if(cursor.getCount()>0)
        {
            if(cursor.moveToFirst())
            {
                do
                {
                    // Columns are looked up by name on each row, and the values land in the three
                    // parallel lists at the same index.
                    idList.add(cursor.getInt(cursor.getColumnIndex((BaseColoumn.ReportFormat.ReportFormat_id)))); // get  the  values  from  particular  column
                    reportNameList.add(cursor.getString(cursor.getColumnIndex((BaseColoumn.ReportFormat.Report_Name))));
                    reportTypeList.add(cursor.getInt(cursor.getColumnIndex((BaseColoumn.ReportFormat.Report_Type))));
                }
                while(cursor.moveToNext());
            }
            // fillTable receives the freshly built lists, and its button listeners keep references
            // to them for later clicks.
            fillTable(idList,reportNameList,reportTypeList);

        }
        else
        {
            showDataLinearLayout.removeAllViews();
            System.out.println("No data available");
        }
        cursor.close();
    }

    //---------------------------------------------------------


    private void fillTable(final List<Integer> idList, final List<String> reportNameList, final List<Integer> reportTypeList) {
        // Removing existing children first means each redraw replaces the table instead of adding
        // to it.
        showDataLinearLayout.removeAllViews();
        TextView tvSNo, tvName, tvType ,delete, update;
        tvName = new TextView(this);
        tvType = new TextView(this);
        tvSNo = new TextView(this);
        delete = new TextView(this);
        update = new TextView(this);
        LinearLayout heading = new LinearLayout(this);
        // Each cell has width 0 and a weight, so horizontal space is split by the weights: for
        // example, the name column at 1.4 gets 1.4 times the space of the type column at 1.
        heading.setWeightSum(5);
        heading.setOrientation(LinearLayout.HORIZONTAL);
        tvSNo.setText("Sno");
        tvSNo.setTextColor(Color.BLACK);
        tvSNo.setTextSize(15);
        tvSNo.setTypeface(Typeface.SERIF, Typeface.BOLD);
        tvSNo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
        tvName.setText("Report");
        tvName.setTextColor(Color.BLACK);
        tvName.setTextSize(15);
        tvName.setTypeface(Typeface.SERIF, Typeface.BOLD);
        tvName.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.4f));
        tvType.setText("Type");
        tvType.setTextColor(Color.BLACK);
        tvType.setTextSize(15);
        tvType.setTypeface(Typeface.SERIF, Typeface.BOLD);
        tvType.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        delete.setText(" Delete");
        delete.setTextColor(Color.BLACK);
        delete.setTextSize(15);
        delete.setTypeface(Typeface.SERIF, Typeface.BOLD);
        delete.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.1f));
        update.setText(" Update");
        update.setTextColor(Color.BLACK);
        update.setTextSize(15);
        update.setTypeface(Typeface.SERIF, Typeface.BOLD);
        update.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.1f));

        heading.addView(tvSNo);
        heading.addView(tvName);
        heading.addView(tvType);

        heading.addView(delete);
        heading.addView(update);

        showDataLinearLayout.addView(heading);
        // rowNum is the serial number shown to the user and counts from 1, while rowId indexes the
        // lists from 0, so the first row shows "1" for index 0.
        int rowNum = 0;
        for (int rowId =0;rowId<idList.size();rowId++) {

            Button btnDelete,btnedit;
            tvSNo = new TextView(this);
            tvName = new TextView(this);
             tvType = new TextView(this);
            btnDelete = new Button(this);
            btnedit = new Button(this);
            LinearLayout row = new LinearLayout(this);
            row.setWeightSum(5);
            row.setOrientation(LinearLayout.HORIZONTAL);
            rowNum = rowNum + 1;
            tvSNo.setText("" + rowNum);
            tvSNo.setTextColor(Color.BLACK);
            tvSNo.setTextSize(13);
            tvSNo.setTypeface(Typeface.SERIF, Typeface.BOLD);
            tvSNo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
            tvName.setText("" + reportNameList.get(rowId));
            tvName.setTextColor(Color.BLACK);
            tvName.setTextSize(13);
            tvName.setTypeface(Typeface.SERIF, Typeface.BOLD);
            tvName.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.4f));

            // The stored type is used as an index into the newSubUserOfficer string array, the
            // same position the spinner held when the row was inserted. A value outside the array
            // throws ArrayIndexOutOfBoundsException.
            tvType.setText(""+getResources().getStringArray(R.array.newSubUserOfficer)[reportTypeList.get(rowId)]);
            tvType.setTextColor(Color.BLACK);
            tvType.setTextSize(13);
            tvType.setTypeface(Typeface.SERIF, Typeface.BOLD);
            tvType.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            btnDelete.setTextColor(Color.BLACK);
            btnDelete.setTextSize(13);
            btnDelete.setText("Delete ");
            // Both buttons in a row get rowId as their view id, so ids start at 0 and repeat
            // across rows. The listeners do not read these ids; they use the captured itemIndex.
            btnDelete.setId(rowId);
            btnDelete.setTypeface(Typeface.SERIF, Typeface.BOLD);


            btnDelete.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            // A final copy of the loop index is needed for the anonymous listeners, so each button
            // remembers its own row.
            final int itemIndex=rowId;

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One shared builder serves every dialog. Each click sets the message and both
                    // buttons again before create, replacing whatever an earlier click configured.
                    builder.setMessage("Do you want Delete  ?").setCancelable(
                            false).setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Deletes by the row's database id, not its position. The
                                    // activity then restarts itself so showData rebuilds the table
                                    // and the upload count.
                                    adapter.deletereport(idList.get(itemIndex));
                                    startActivity(new Intent(context, CreateReport.class));
                                    finish();
                                }
                            }).setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle(" Create Report ");
                    alert.show();

                }

            });

            btnedit.setTextColor(Color.BLACK);
            btnedit.setTextSize(13);
            btnedit.setText("Update ");
            btnedit.setId(rowId);
            btnedit.setTypeface(Typeface.SERIF, Typeface.BOLD);
            btnedit.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            btnedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.setMessage("Do you want Update?").setCancelable(
                            false).setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // The row is fetched again by report name, and only the first
                                    // matching row is read. If two reports share a name, the first
                                    // one the query returns is the one edited.
                                    Cursor cursor =adapter.getTablevalue(reportNameList.get(itemIndex));
                                    if(cursor.getCount()>0)
                                    {
                                        if(cursor.moveToFirst())
                                        {
                                            main_update = 2;
                                            updatelocalid = (cursor.getInt(cursor.getColumnIndex((BaseColoumn.ReportFormat.ReportFormat_id)))); // get  the  values  from  particular  column
                                            updatereportname = (cursor.getString(cursor.getColumnIndex((BaseColoumn.ReportFormat.Report_Name))));
                                            // The type is read as a string so it can travel as
                                            // extra "no2"; onCreate parses it back into a spinner
                                            // position.
                                            updatereportype = (cursor.getString(cursor.getColumnIndex((BaseColoumn.ReportFormat.Report_Type))));
                                            updatestartdate = (cursor.getString(cursor.getColumnIndex((BaseColoumn.ReportFormat.StartDate))));
                                            updatelastdate = (cursor.getString(cursor.getColumnIndex((BaseColoumn.ReportFormat.LastDate))));
                                            updateserverid = (cursor.getString(cursor.getColumnIndex((BaseColoumn.ReportFormat.SERVERID))));
                                            // Opens a new CreateReport in edit mode, carrying the
                                            // row's values as extras "no1" to "no6".
                                            Intent Intent = new Intent(getApplication(), CreateReport.class);
                                            Intent.putExtra("no1", updatereportname);
                                            Intent.putExtra("no2", updatereportype);
                                            Intent.putExtra("no3", updatestartdate);
                                            Intent.putExtra("no4", updatelastdate);
                                            Intent.putExtra("no5", updateserverid);
                                            Intent.putExtra("no6", updatelocalid);
                                            // This activity is not finished here, so it stays on
                                            // the back stack under the edit screen.
                                            startActivity(Intent);


                                        }
                                    }
                                    else
                                    {
                                        // No row matched the name, so the table area is cleared
                                        // and no edit screen opens.
                                        showDataLinearLayout.removeAllViews();
                                        System.out.println("No data available");
                                    }
                                    cursor.close();

                                }
                            }).setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Choosing No also restarts the screen, which resets it to a
                                    // fresh create-mode form.
                                    startActivity(new Intent(context, CreateReport.class));
                                    finish();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle(" Create Report ");
                    alert.show();

                }

            });

            row.addView(tvSNo);
            row.addView(tvName);
            row.addView(tvType);
            row.addView(btnDelete);
            row.addView(btnedit);

            showDataLinearLayout.addView(row);
        }

    }
    //---------------------------------------------------------

//-------------------------------------Back pressed-------------------------------------
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //-----------------------------------updateLabel2--------------------------------------
    private void updateLabel2() {
        // Dates are written as four-digit year, two-digit month and two-digit day separated by
        // hyphens. Locale.US keeps the digits ASCII whatever the device language is.
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        startDate.setText(sdf.format(myCalender.getTime()));
    }
    //-----------------------------------updateLabel--------------------------------------
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        lastDate.setText(sdf.format(myCalender.getTime()));
    }

    //-----------------------------------------Date set-----------------------------------------
    final DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // The picker's monthOfYear is zero-based like Calendar.MONTH, so it can be stored
            // without adjustment.
            myCalender.set(Calendar.YEAR, year);
            myCalender.set(Calendar.MONTH, monthOfYear);
            myCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel2();
        }

    };
    //---------------------------------------Date set-------------------------------------------

    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalender.set(Calendar.YEAR, year);
            myCalender.set(Calendar.MONTH, monthOfYear);
            myCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };
    //--------------------------------------onclick-------------------------------------------
    @Override
    public void onClick(View v) {
        // Creating a new row runs only after Validate passes. On failure Validate has already
        // shown a toast and only a log line is added here.
        if(v.getId() == R.id.submit_Button)
        {
            if(Validate())
            {
                //Now  insert  data  into  the  ReportFormat  table
                try {
                    // An SQLException on open is only printed, and the insert below still runs.
                    adapter.open(); // connection  open
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Mobile number, local body type id and district id come from shared preferences
                // at the moment of saving, so they reflect the current login.
                appMobileNo =  new SharedValues(context).loadSharedPreference_mobNo();
                blockId =  new SharedValues(context).loadSharedPreferences_LocalBodyTypeId();
                distId =  new SharedValues(getApplicationContext()).loadSharedPreference_DistrictId();
                // The report type is stored as the spinner position, which is what fillTable later
                // uses as an array index.
                adapter.insertReportFormat(reportNameEditText.getText().toString(),reportTypeSpinner.getSelectedItemPosition(),role,appMobileNo,blockId,distId,startDate.getText().toString(),lastDate.getText().toString());
                //Toast
                Toast.makeText(this,"Data saved successfully",Toast.LENGTH_SHORT).show();
                // The count is refreshed before the redraw so the button shows the new row at
                // once.
                uploadButton.setText("UPLOAD ("+adapter.datauploadReportFormat().size()+")");
                showData();  //To show data on LinearLayout
                // Only the name is cleared, and both dates stay filled for the next entry.
                reportNameEditText.setText("");
                adapter.close();  // connection close

            }
            else
            {
                Log.i("validation failed","yes");
            }

        }
        else if(v.getId() == R.id.upload_Button)      //Now  upload  data to  server....
        {
            // Sends every row returned by datauploadReportFormat to the server in the background.
            // The result comes back as message code 1 or 2 to handler.
            try {
                adapter.open();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            uploadList = new ArrayList<ReportFormatBeans>();
            uploadList = adapter.datauploadReportFormat();
            new ReprotformatUpload(CreateReport.this,uploadList,handler).execute();
        }
        else if(v.getId() == R.id.update_Button) {

            // Overwrites the row identified by local with the form's current name, type and dates;
            // role and preference values are not passed to this update.
            if (Validate()) {
                try {
                    adapter.open(); // connection  open
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                appMobileNo =  new SharedValues(context).loadSharedPreference_mobNo();
                blockId =  new SharedValues(context).loadSharedPreferences_LocalBodyTypeId();
                distId =  new SharedValues(getApplicationContext()).loadSharedPreference_DistrictId();
                adapter.updateReportFormat(local,reportNameEditText.getText().toString(),reportTypeSpinner.getSelectedItemPosition(),startDate.getText().toString(),lastDate.getText().toString());
                //Toast
                Toast.makeText(this,"Data saved successfully",Toast.LENGTH_SHORT).show();
                uploadButton.setText("UPLOAD ("+adapter.datauploadReportFormat().size()+")");
                showData();  //To show data on LinearLayout
                reportNameEditText.setText("");
                adapter.close();
                // Restarting without extras drops edit mode, so the screen comes back as a create
                // form with the updated table.
                startActivity(new Intent(context, CreateReport.class));
                finish();

            } else {
                Log.i("validation failed", "yes");
            }


        }
    }
    //-----------------------------------------------------------------------------
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 means the upload failed and code 2 means it succeeded. In both cases the
            // button count is reread so it matches the database.
            if(msg.what == 1)
            {
                Toast.makeText(CreateReport.this," Not Upload Sucessfully",Toast.LENGTH_SHORT).show();
                uploadButton.setText("UPLOAD ("+adapter.datauploadReportFormat().size()+")");
            }
            if(msg.what == 2)
            {
                Toast.makeText(CreateReport.this,"  Upload Sucessfully",Toast.LENGTH_SHORT).show();
                uploadButton.setText("UPLOAD ("+adapter.datauploadReportFormat().size()+")");
            }
        }
    };
    //------------------------------------Validate---------------------------------------------
    private boolean Validate()
    {
        // Fields are checked in order name, start date, last date, and only the first empty one
        // gets a toast. For example, an empty name with an empty start date shows only "Enter
        // report name". Only emptiness is checked.
        if(reportNameEditText.getText().toString().length()>0)
        {
            if(startDate.getText().toString().length()>0)
            {
                if(lastDate.getText().toString().length()>0)
                {
                    return true;
                }else
                {
                    Toast.makeText(this,"Enter Last Date ",Toast.LENGTH_SHORT).show();
                    return false;
                }
            }else
            {
                Toast.makeText(this,"Enter start date",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        else
        {
            Toast.makeText(this,"Enter report name",Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * The designation loaded from preferences must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public void Role()
    {
        SharedValues sharedValues = new SharedValues(context);
        category = sharedValues.loadSharedPreferences_DesigName();
        appMobileNo = sharedValues.loadSharedPreference_mobNo();
//-----------------------Code For get Role and Catagory for user ------------------------------
        switch (category){
            case "Account Officer":
                role = 10;
                break;
            case "B.D.O":
                role = 13;
                break;
            case "CEO":
                role = 20;
                break;
            case "Office Superintendent":
                role = 11;
                break;
            case "A.B.D.O":
                role = 12;
                break;
            case "Project Director":
                role = 14;
                break;
            default:
                role = 16;
                break;
        }

        // The second switch overrides the first only for the designations it lists. For example,
        // "Gramsevak" gets 16 from the first switch's default and ends as 1, while "CEO" matches
        // nothing here and stays 20.
        switch (category) {
            case "Accountant(MREGS)":
                role = 9;
                break;
            case "Accountant(IAY)":
                role = 5;
                break;
            case "Asst Project Officer":
                role = 4;
                break;
            case "Junior Engineer":
                role = 3;
                break;
            case "Asst.Junior Engineer":
                role = 2;
                break;
            case "Extension Officer":
                role = 6;
                break;
            case "Gramsevak":
                role = 1;
                break;
            case "Deputy Engineer(Works)":
                role = 7;
                break;
            case "Senior Assistant(Works)":
                role = 8;
                break;


        }
//--------------------------------------------------------------------------------------------
    }

    //-----------------options menu for sync upload download data-------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the download_report menu entries to the action bar.
        getMenuInflater().inflate(R.menu.download_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // action bar  item clicks

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item starts a download, using the login values currently stored in preferences
        // and the role computed in onCreate.
        SharedValues sharedValues = new SharedValues(context);
        appMobileNo = sharedValues.loadSharedPreference_mobNo();
        blockId = sharedValues.loadSharedPreferences_LocalBodyTypeId();
        distId = sharedValues.loadSharedPreference_DistrictId();
        // A null from lastServerId is turned into "0", so serverid is never null after this step.
        serverid = adapter.lastServerId();
        if (serverid == null){
            serverid = "0";
        }
        // Download results come back through Dwonloadhandler, where code 3 means records arrived
        // and code 1 means none did.
        new DownloadReportFormat(this,Dwonloadhandler ,role, appMobileNo,blockId,distId).execute("");
        // The download starts before the call is passed up to the superclass.
        return super.onOptionsItemSelected(item);
    }


    //---------------------------------------------------------------
    Handler Dwonloadhandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After a successful download the activity restarts to redraw from the database.
            // finish() does not stop this method, so the button label is still updated afterwards.
            if(msg.what == 3)
            {
                Toast.makeText(CreateReport.this,"DownLoad Sucessfully",Toast.LENGTH_SHORT).show();
                startActivity(new Intent(context, CreateReport.class));
                finish();
                uploadButton.setText("UPLOAD ("+adapter.datauploadReportFormat().size()+")");
            }
            if(msg.what == 1)
            {
                Toast.makeText(CreateReport.this," No DownLoad Record ",Toast.LENGTH_SHORT).show();
                uploadButton.setText("UPLOAD ("+adapter.datauploadReportFormat().size()+")");
            }
        }
    };

     //--------------------------------recylerView---------------------
    private ArrayList<ReportFormatBeans> getDataSet() {
        // The list is also kept in newVoterVoiceBeanArrayList. It comes from
        // datauploadReportFormat2, not from the query that fills the table.
        newVoterVoiceBeanArrayList = adapter.datauploadReportFormat2();
        return newVoterVoiceBeanArrayList ;


    }


}
