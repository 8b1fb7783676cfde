/*
 * Edits the stored election name, date and description through a dialog backed by SharedClass,
 * prefilling the fields from the values already saved. The OK button's listener is replaced after
 * the dialog is shown. A failed check therefore leaves the dialog open with a toast, and only an
 * entry that passes dismisses it and saves. The date and time fields open pickers that write their
 * result straight into the shared TextViews, which is why those views are fields rather than
 * locals.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;

import java.util.Calendar;

import sharedprefrences.SharedClass;

public class UpdateElectionName {
    SharedClass sharedClass;
    TimePickerDialog timePickerD;
    /**
     * Reassigned on each updateElectionName call, and the picker callbacks write to whichever
     * views were assigned last.
     */
    TextView electiondate, electiontime;
    Context context;

    public UpdateElectionName(Context context) {
        this.context = context;
        sharedClass = new SharedClass(context);
    }

    public void updateElectionName() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage("Enter new Election Name");
        View view = LayoutInflater.from(context).inflate(R.layout.election_program, null);
        EditText dialog_edittext = view.findViewById(R.id.refnoEditText);
        electiondate = view.findViewById(R.id.electiondate);
        electiontime = view.findViewById(R.id.electiontime);
        EditText description = view.findViewById(R.id.electiondescription);
        ImageButton imgv_pick_contact = view.findViewById(R.id.imgv_pick_contact);


        dialog_edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog_edittext.setHint("Enter Election Name");
        alert.setView(view);
        dialog_edittext.setText(sharedClass.getElectionName());
        // A stored empty string leaves the field exactly as inflated from the layout.
        if (!sharedClass.getElectionDate().equals("")) {
            electiondate.setText(sharedClass.getElectionDate());
        }
        if (!sharedClass.getElectionDescription().equals("")) {
            description.setText(sharedClass.getElectionDescription());
        }
        electiontime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showTimePickerDialog();
            }

        });
        electiondate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker();
            }

        });

        imgv_pick_contact.setVisibility(View.GONE);
        // Checks run in order and stop at the first failure: the name must not be empty, a date
        // must be chosen, the description must not be empty, and the name must not begin with a
        // digit from 0 to 5. For example, "2nd Poll" is refused while "Ward 2" passes. The time
        // field is neither checked nor saved.
        final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                String value = dialog_edittext.getText().toString().trim();
                if (!value.isEmpty() && !value.equals("") && value != null) {
                    if (electiondate.getText().toString().equals("")) {
                        Toast.makeText(context, "Enter Valid Date", Toast.LENGTH_SHORT).show();
                    } else if (description.getText().toString().equals("")) {
                        Toast.makeText(context, "Enter Valid Description", Toast.LENGTH_SHORT).show();
                    } else if (value.startsWith("0") ||
                            value.startsWith("1") ||
                            value.startsWith("2") ||
                            value.startsWith("3") ||
                            value.startsWith("4") ||
                            value.startsWith("5")) {
                        Toast.makeText(context, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        sharedClass.saveElectionName(value);
                        sharedClass.saveElectionDate(electiondate.getText().toString());
                        sharedClass.saveElectionDescription(description.getText().toString());

                    }
                } else {
                    Toast.makeText(context, "Enter Valid election name", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Passing null here and wiring the button after show keeps AlertDialog from closing itself
        // on every OK press.
        alert.setPositiveButton("Ok", null);
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
        final AlertDialog shownDialog = alert.show();
        // getButton only returns the button once the dialog has been shown, which is why this
        // follows alert.show().
        shownDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onClick(shownDialog, AlertDialog.BUTTON_POSITIVE);
            }
        });
    }

    private void showTimePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and show it
        timePickerD = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                timePickerD.dismiss();
                setTime(view, hourOfDay, minute);

            }
        }, hour, minute, false);
        timePickerD.setTitle("Select Time");
        timePickerD.show();
    }

    public void showDatePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // The picker's month is zero-based, hence the +1. Parts are not zero-padded, so
                // month index 2 and day 5 give year-3-5.
                electiondate.setText(year + "-" + (monthOfYear + 1)
                        + "-" + dayOfMonth);

            }
        };

        int mYear, mMonth, mDay;
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePickerDialog = new DatePickerDialog(context, mDateSetListener,
                mYear, mMonth, mDay);
        // Days before today cannot be picked, and the starting selection is today.
        mDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        mDatePickerDialog.show();


    }

    private void setTime(TimePicker view, int hourOfDay, int minute) {

        // Shown as hour:minute in 24-hour form without padding, so five past nine in the evening
        // appears as 21:5.
        electiontime.setText(hourOfDay + ":" + minute);


    }
}
