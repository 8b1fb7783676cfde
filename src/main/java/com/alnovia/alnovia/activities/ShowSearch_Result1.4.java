package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadItemMaster;
import java.util.ArrayList;

/**
 * Activity that lets the user edit an Aadhaar number, a date of birth and a date of marriage for
 * one record. Each value is opened from both an icon and its row, and each edit is written through
 * the DBAdapter before the on-screen label changes.
 */
public class ShowSearch_Result1 extends AppCompatActivity implements
        AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener, View.OnTouchListener, View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadItemMaster.OnItemDownloadComplete {
    /**
     * ACNO, PARTNO and SRNO together are the lookup key passed to getdataforsearch1, and every
     * saved bean carries them plus BOOTHNO and IDCARD.
     */
    String ACNO, BOOTHNO, PARTNO, SRNO, IDCARD;
    String refMno;
    String userMno;
    ImageView dob, dom, Reprentative, adharno;
    LinearLayout linear_dob, linear_dom, linear_represntative;

    TextView dateofbirth, dateofmarriage, adharnumber;
    String formattedDate;
    VoterliostbeanNew voterliostbeanNew;
    /**
     * Shared by all four date dialogs and replaced each time one opens. The OK handlers read this
     * field rather than a local, so they always see the most recently created EditText.
     */
    EditText textView;
    /**
     * Set to 1 by the birth-date dialogs and 2 by the marriage-date dialogs just before getDate()
     * is called.
     */
    int setDateId;
    DBAdapter adapter;
    Spinner s;

    /**
     * Wires every click target on the screen. The icon and its row open identical dialogs for
     * birth date (dob, linear_dob) and marriage date (dom, linear_dom), so a change to one handler
     * must be mirrored in its twin.
     */
    public void addreprentative() {
        Reprentative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRepMobilePopup();
            }
        });
        linear_represntative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRepMobilePopup();
            }
        });
        adharno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Show Alert Dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Adharcard number");
                final EditText mobileNumber = new EditText(ShowSearch_Result1.this);
                // The length filter caps input at 12 characters, so the length check below only
                // has to reject shorter input.
                mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                mobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                mobileNumber.setHint("12 digit number only");
                builder.setView(mobileNumber);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String number = mobileNumber.getText().toString().trim();
                        // length() == 12 already implies not empty and not "0". Any 12-character
                        // trimmed entry from this numeric field is accepted.
                        if(!number.isEmpty() && number.length() == 12 && number.length() != 0 && !number.equals("0") && !number.equals("") && number != null) {
                            ArrayList<Countrybean> adharcardlist = new ArrayList<>();
                            Countrybean adharcardbean = new Countrybean();
                            adharcardbean.setACNOtext(ACNO);
                            adharcardbean.setPART_NO(PARTNO);
                            adharcardbean.setSRNO(SRNO);
                            adharcardbean.setAdharcardvalue(number);
                            adharcardbean.setUesrmobno(userMno);
                            adharcardbean.setRefrencemobno(refMno);
                            adharcardbean.setAdharnochangetmstmp(formattedDate);
                            adharcardbean.setAdharnochangemobno(userMno);
                            adharcardbean.setBoothNo(BOOTHNO);
                            adharcardbean.setIDCARD_ID(IDCARD);
                            adharcardlist.add(adharcardbean);
                            // The label is updated only when the insert returns a positive value.
                            // Otherwise the screen keeps its old number and no message is shown.
                            long k = adapter.insertadharno(adharcardlist);
                            if (k > 0) {
                                adharnumber.setText(number);
                            }
                        }else {
                            // The positive button closes the dialog, so the toast is the feedback
                            // the user actually sees. The error on the field is not visible once
                            // the dialog is gone.
                            mobileNumber.setError("you must be enter 12 digit valid adhar number and could not be empty");
                            mobileNumber.setFocusable(false);
                            Toast.makeText(getApplicationContext(), "you must be enter 12 digit valid adhar number and could not be empty", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });

        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Date of birth");
                textView = new EditText(ShowSearch_Result1.this);
                // The record is re-read on every open, so the prefilled date reflects the latest
                // stored value rather than one cached when the screen was built.
                voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);
                if (voterliostbeanNew!=null){
                    String dateofbirth = voterliostbeanNew.getDateofbirth();
                    if (dateofbirth!=null && dateofbirth.length()>0){
                        try {
                            // The stored date is split on "-" with the first part taken as year
                            // and the third as day, and it is shown with those two swapped. For
                            // example, "1990-06-05" is shown as "05-06-1990".
                            String[] strArray = dateofbirth.split("-");
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            textView.setText(Day + "-" + month + "-" + year);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                builder.setView(textView);
                textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The date picker opens only on ACTION_UP, so one tap opens it once rather
                        // than on both press and release.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            setDateId = 1;
                            getDate();
                        }
                        // Returning false leaves the touch to the EditText's own handling, such as
                        // focus and the cursor.
                        return false;
                    }
                });

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        String dateofbirth = textView.getText().toString().trim();
                        // The same first/third swap is applied again. It turns the displayed
                        // "05-06-1990" back into "1990-06-05", and that stored order is also what
                        // is written to the label.
                        String[] strArray = dateofbirth.split("-");
                        // Input with fewer than three "-" parts is dropped without a message, and
                        // nothing is saved. Parts after the third are ignored.
                        if (strArray.length >= 3) {
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            dateofbirth = Day + "-" + month + "-" + year;
                            if(!dateofbirth.isEmpty() && dateofbirth.length() != 0 && !dateofbirth.equals("0") && !dateofbirth.equals("") && dateofbirth != null) {
                                ArrayList<Countrybean> adharcardlist = new ArrayList<>();
                                Countrybean adharcardbean = new Countrybean();
                                adharcardbean.setACNOtext(ACNO);
                                adharcardbean.setPART_NO(PARTNO);
                                adharcardbean.setSRNO(SRNO);
                                adharcardbean.setDob(dateofbirth);
                                adharcardbean.setUesrmobno(userMno);
                                adharcardbean.setRefrencemobno(refMno);
                                // The change timestamp is whatever formattedDate holds when OK is
                                // pressed. The changer's number is the current user's mobile
                                // number.
                                adharcardbean.setDobchangetmstmp(formattedDate);
                                adharcardbean.setDobchangemobno(userMno);
                                adharcardbean.setBoothNo(BOOTHNO);
                                adharcardbean.setIDCARD_ID(IDCARD);
                                adharcardlist.add(adharcardbean);
                                // As with the Aadhaar entry, the label on the screen changes only
                                // after a positive insert result.
                                long k = adapter.insertadateofbirth(adharcardlist);
                                if (k > 0) {
                                    ShowSearch_Result1.this.dateofbirth.setText(dateofbirth);
                                }
                            }else {
                                Toast.makeText(getApplicationContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        linear_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Date of birth");
                textView = new EditText(ShowSearch_Result1.this);
                voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);
                if (voterliostbeanNew!=null){
                    String dateofbirth = voterliostbeanNew.getDateofbirth();
                    // This twin of the dob handler checks length >= 3 rather than > 0. Both still
                    // depend on the catch below when there are fewer than three parts.
                    if (dateofbirth!=null && dateofbirth.length()>=3){
                        try {
                            String[] strArray = dateofbirth.split("-");
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            textView.setText(Day + "-" + month + "-" + year);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                builder.setView(textView);
                textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            setDateId = 1;
                            getDate();
                        }
                        return false;
                    }
                });

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Unlike the dob handler, this one does not call dismiss(). The positive
                        // button still closes the dialog on its own.
                        String dateofbirth = textView.getText().toString().trim();
                        String[] strArray = dateofbirth.split("-");
                        if (strArray.length >= 3) {
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            dateofbirth = Day + "-" + month + "-" + year;
                            if(!dateofbirth.isEmpty() && dateofbirth.length() != 0 && !dateofbirth.equals("0") && !dateofbirth.equals("") && dateofbirth != null) {
                                ArrayList<Countrybean> adharcardlist = new ArrayList<>();
                                Countrybean adharcardbean = new Countrybean();
                                adharcardbean.setACNOtext(ACNO);
                                adharcardbean.setPART_NO(PARTNO);
                                adharcardbean.setSRNO(SRNO);
                                adharcardbean.setDob(dateofbirth);
                                adharcardbean.setUesrmobno(userMno);
                                adharcardbean.setRefrencemobno(refMno);
                                adharcardbean.setDobchangetmstmp(formattedDate);
                                adharcardbean.setDobchangemobno(userMno);
                                adharcardbean.setBoothNo(BOOTHNO);
                                adharcardbean.setIDCARD_ID(IDCARD);
                                adharcardlist.add(adharcardbean);
                                long k = adapter.insertadateofbirth(adharcardlist);
                                if (k > 0) {
                                    ShowSearch_Result1.this.dateofbirth.setText(dateofbirth);
                                }
                            }else {
                                Toast.makeText(getApplicationContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        dom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Date of marriage");
                textView = new EditText(ShowSearch_Result1.this);
                voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);
                if (voterliostbeanNew!=null){
                    // Marriage dates use the same year-first storage and day-first display as
                    // birth dates, so the swap logic must stay in step with the birth-date
                    // handlers.
                    String dateofmaarige = voterliostbeanNew.getDom();
                    if (dateofmaarige!=null && dateofmaarige.length()>0){
                        try {
                            String[] strArray = dateofmaarige.split("-");
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            textView.setText(Day + "-" + month + "-" + year);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                builder.setView(textView);
                textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // A value of 2 marks the marriage-date field for the picker callback,
                            // as opposed to 1 for birth date.
                            setDateId = 2;
                            getDate();
                        }
                        return false;
                    }
                });

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String dateofmarriage = textView.getText().toString().trim();

                        // The same swap and three-part rule apply as for birth date. For example,
                        // "05-06-2010" is saved and shown as "2010-06-05".
                        String[] strArray = dateofmarriage.split("-");
                        if (strArray.length >= 3) {
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            dateofmarriage = Day + "-" + month + "-" + year;
                            if(!dateofmarriage.isEmpty() && dateofmarriage.length() != 0 && !dateofmarriage.equals("0") && !dateofmarriage.equals("") && dateofmarriage != null) {
                                ArrayList<Countrybean> adharcardlist = new ArrayList<>();
                                Countrybean adharcardbean = new Countrybean();
                                adharcardbean.setACNOtext(ACNO);
                                adharcardbean.setPART_NO(PARTNO);
                                adharcardbean.setSRNO(SRNO);
                                adharcardbean.setDom(dateofmarriage);
                                adharcardbean.setUesrmobno(userMno);
                                adharcardbean.setRefrencemobno(refMno);
                                // Marriage edits record their time and changer through
                                // setDomChangeTime and setDomChangeMobile, not through the dob
                                // setters.
                                adharcardbean.setDomChangeTime(formattedDate);
                                adharcardbean.setDomChangeMobile(userMno);
                                adharcardbean.setBoothNo(BOOTHNO);
                                adharcardbean.setIDCARD_ID(IDCARD);
                                adharcardlist.add(adharcardbean);
                                // A separate insert is used for marriage dates. The label is
                                // updated only after a positive result.
                                long k = adapter.insertadateofmarriage(adharcardlist);
                                if (k > 0) {
                                    ShowSearch_Result1.this.dateofmarriage.setText(dateofmarriage);
                                }
                            }else {
                                Toast.makeText(getApplicationContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        linear_dom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Date of marriage");
                textView = new EditText(ShowSearch_Result1.this);
                // This repeats the dom handler for the row; any change there must be made here
                // too.
                voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);
                if (voterliostbeanNew!=null){
                    String dateofmaarige = voterliostbeanNew.getDom();
                    if (dateofmaarige!=null && dateofmaarige.length()>0){
                        try {
                            String[] strArray = dateofmaarige.split("-");
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            textView.setText(Day + "-" + month + "-" + year);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                
                builder.setView(textView);
                textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Set before getDate(), so the picker callback sees 2 for this dialog.
                            setDateId = 2;
                            getDate();
                        }
                        return false;
                    }
                });

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String dateofmarriage = textView.getText().toString().trim();

                        // The same three-part rule as the dom handler applies: fewer parts save
                        // nothing and show no message.
                        String[] strArray = dateofmarriage.split("-");
                        if (strArray.length >= 3) {
                            String Day, month, year;

                            year = strArray[0];
                            month = strArray[1];
                            Day = strArray[2];
                            dateofmarriage = Day + "-" + month + "-" + year;
                            if(!dateofmarriage.isEmpty() && dateofmarriage.length() != 0 && !dateofmarriage.equals("0") && !dateofmarriage.equals("") && dateofmarriage != null) {
                                ArrayList<Countrybean> adharcardlist = new ArrayList<>();
                                Countrybean adharcardbean = new Countrybean();
                                adharcardbean.setACNOtext(ACNO);
                                adharcardbean.setPART_NO(PARTNO);
                                adharcardbean.setSRNO(SRNO);
                                adharcardbean.setDom(dateofmarriage);
                                adharcardbean.setUesrmobno(userMno);
                                adharcardbean.setRefrencemobno(refMno);
                                adharcardbean.setDomChangeTime(formattedDate);
                                adharcardbean.setDomChangeMobile(userMno);
                                adharcardbean.setBoothNo(BOOTHNO);
                                adharcardbean.setIDCARD_ID(IDCARD);
                                adharcardlist.add(adharcardbean);
                                long k = adapter.insertadateofmarriage(adharcardlist);
                                if (k > 0) {
                                    ShowSearch_Result1.this.dateofmarriage.setText(dateofmarriage);
                                }
                            }else {
                                Toast.makeText(getApplicationContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });


    }
}
