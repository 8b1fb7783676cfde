/*
 * Shows one locally stored candidate's name and mobile number, lets the user pick a date, and on
 * submit starts a background download of that candidate's expenses for the date in the date field.
 * onCreate reads the candidate ID from the launching intent and looks the candidate up in the
 * local database, filling mobileNo and name, which the submit click and the success dialog later
 * read. The date field always holds yyyy-MM-dd text: today's date at start, then whatever
 * onDateSet writes. The download task is given the handler, whose message 0 shows a not-available
 * alert and message 1 a success alert that opens the expenses list. The options menu shows or
 * hides the approved-expenses item from the logged-in user's type and designation, and each report
 * item first checks that its local table has data.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDailyExpensesWS;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Lets the user pick a date and download a candidate's daily expenses of that date
 * (DownloadDailyExpensesWS), and shows the result dialogs posted to the handler below.
 */
public class DownloadDailyExpenses extends AppCompatActivity implements View.OnClickListener,DatePickerDialog.OnDateSetListener {

    /**
     * Both fields hold this activity; the handler's dialogs and intents, and the download task,
     * use them after onCreate.
     */
    Activity activity;
    Context context;
    DBAdapter dbAdapter;
    TextView name_TextView;
    EditText date_EditText;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Button submitButton;
    /**
     * Filled from the stored candidate in onCreate, then sent both to the download task and, as
     * the "mno" extra, to the expenses list.
     */
    String mobileNo;
    String name;
    String ID;
    DatePickerDialog datePickerDialog;
    static final int DATE_DIALOG_ID = 0;
    /**
     * Today's year, month (zero-based, as Calendar gives it) and day, captured once in onCreate.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds it, and
     * this field is set up with the activity on the main thread, so the dialogs are built on that
     * thread. Only what values 0 and 1 are handled; any other message is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 0: the server had nothing for the chosen date; OK just closes the alert.
                case 0:
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("True Voter");
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setMessage("Data for this date not available");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
                case 1:
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setTitle("True Voter");
                    builder1.setIcon(R.drawable.ic_success);
                    builder1.setMessage("Successfully Downloaded");
                    builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // OK on success opens the expenses list for the same candidate,
                            // passing the mobile number, the int 1 under "id", and the name.
                            Intent intent = new Intent(activity, ExpensesList.class);
                            intent.putExtra("mno", mobileNo);
                            intent.putExtra("id", 1);
                            intent.putExtra("name", name);
                            startActivity(intent);
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog1 = builder1.create();
                    alertDialog1.show();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_download_daily_expenses);

        // Replaces the default title with the custom title layout and colours the bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        activity = this;
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        name_TextView = findViewById(R.id.name_TextView);
        date_EditText = findViewById(R.id.date_EditText);
        submitButton = findViewById(R.id.submitButton);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        submitButton.setOnClickListener(this);
        // One calendar instance supplies both today's date parts and the prefilled date text
        // below.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // If the extra is missing or no stored candidate matches it, the name line, the date
        // field, mobileNo and name are all left unset.
        ID = getIntent().getStringExtra("ID");
        if (ID != null) {

            DownloadCandidateBeens downloadCandidateBeens = dbAdapter.getDownloadedCandidate(ID);
            if (downloadCandidateBeens != null) {
                mobileNo = downloadCandidateBeens.getUserMobileNo();
                name = downloadCandidateBeens.getName();
                name_TextView.setText("Name : " + downloadCandidateBeens.getName() + "\nMobile  : " + mobileNo);
                // Same yyyy-MM-dd shape that onDateSet produces, so the submitted text has one
                // format either way.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                date_EditText.setText(simpleDateFormat.format(calendar.getTime()));

            }
        }
        name_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        date_EditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDate();
            }
        });

    }

    /**
     * Opens a picker preset to today each time, not to the date already in the field.
     */
    private void getDate() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        // This activity is the listener, so the chosen date arrives in onDateSet.
        datePickerDialog = new DatePickerDialog(this, this, year, month, day);
        datePickerDialog.updateDate(year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String month = "";
        String day = "";

        // DatePicker months are zero-based, so 1 is added and single digits get a leading zero:
        // monthOfYear 2 becomes 3 and then "03"; a dayOfMonth of 14 stays "14".
        int actmonth = monthOfYear + 1;
        if (actmonth <= 9) {
            month = "0" + actmonth;
        } else {
            month = actmonth + "";
        }
        if (dayOfMonth <= 9) {
            day = "0" + dayOfMonth;
        } else {
            day = dayOfMonth + "";
        }

        String date = year + "-" + month + "-" + day;
        date_EditText.setText(date);
        // Dismisses the stored picker after its text has been written to the field.
        datePickerDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The date field is read only when a connection is available, and the candidate's expenses of
        // that date downloaded. Otherwise the no-network handling runs instead.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            String selectedDate = date_EditText.getText().toString();
            // The task receives the handler, so the alerts above appear only for the message codes
            // it posts there.
            new DownloadDailyExpensesWS(activity, mobileNo, selectedDate, handler).execute();
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloadobjection, menu);
        // These two items from the shared menu resource are hidden on this screen in every case.
        menu.findItem(R.id.action_DownloadObjection).setVisible(false);
        menu.findItem(R.id.action_voterListObjection).setVisible(false);

        // The approved-expenses item shows only for a government login whose designation is "11",
        // "12" or "13"; a government login with a null designation leaves the item as the menu
        // resource defines it.
        if(dbAdapter.isGovrenmentUserLogin())
        {
            if(dbAdapter.getUserDesignation()!=null)
            {
                if (dbAdapter.getUserDesignation().equals("11") || dbAdapter.getUserDesignation().equals("12") || dbAdapter.getUserDesignation().equals("13")) {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(true);
                } else {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(false);
                }
            }

        }
        else
        {
            menu.findItem(R.id.approved_daily_expenses).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each report item opens its screen only when the matching local table has data; otherwise
        // a toast asks the user to download first.
        if (item.getItemId() == R.id.action_showData) {
            if(dbAdapter.isDataAvailable(dbAdapter.TABLE_NAME_DOWNLOAD_CANDIDATE)) {
                Intent intent = new Intent(activity, CandidateReport.class);
                startActivity(intent);
            }
            else {
                Toast.makeText(this,"Please first download candidate",Toast.LENGTH_SHORT).show();
            }
        }

        if (item.getItemId()== R.id.approved_daily_expenses) {
            if(DBAdapter.getInstance(this).isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
                Intent intent = new Intent(activity, ShowDailyExpenseReport2.class);
                startActivity(intent);
            }
            else {
                Toast.makeText(this,"Please first download expense of candidate",Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.showexpenses) {
            if(DBAdapter.getInstance(this).isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
                Intent intent = new Intent(activity, ExpensesList.class);
                startActivity(intent);
            }
            else {
                Toast.makeText(this,"Please first download expense of candidate",Toast.LENGTH_SHORT).show();
            }
        }

        // None of the branches returns true itself; every item also goes on to the superclass
        // handler.
        return super.onOptionsItemSelected(item);
    }
}
