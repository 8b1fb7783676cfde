package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.places.Place;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadItemMaster;
import com.sucho.placepicker.AddressData;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ShowSearch_Result1 extends AppCompatActivity
        implements AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener, View.OnTouchListener,
        View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadItemMaster.OnItemDownloadComplete {

    DatePickerDialog myDialog;
    ArrayList<String> namelist;
    ArrayList<String> mobno;
    DBAdapter adapter;
    String userMno;
    String refMno, ACNO, PARTNO, SRNO, BOOTHNO, IDCARD;
    Spinner s;
    TextView location;
    static public double latitude = 0;
    static public double longitude = 0;
    String formattedDate;
    TextView txtv_datacollecton;
    TextView txtv_view_location;
    ArrayList<AddNumberBeens> addNumberbeenslist = new ArrayList<AddNumberBeens>();
    Place place;
    TextView rep;
    EditText refnoEditTest;
    EditText textView;

    /**
     * Returns true only when the date lies strictly in the future. Date's getters count years from
     * 1900 and seconds are dropped, so a time later in the current minute can still count as past.
     */
    protected boolean checkDateValidity(Date date) {
        GregorianCalendar gc = new GregorianCalendar(date.getYear() + 1900, date.getMonth(),
                date.getDate(), date.getHours(), date.getMinutes());
        return (gc.getTimeInMillis() - System.currentTimeMillis() > 0);
    }

    int setDateId;

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker reports months zero-based (January is 0), so this turns it into the 1–12
        // value used for parsing and display below.
        monthOfYear = monthOfYear + 1;

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;

        try {
            // The text has no zero padding, e.g. "5-3-2001". The "dd-MM-yyyy" pattern still reads
            // single-digit fields, giving midnight of that day.
            date = sdf.parse(dayOfMonth + "-" + monthOfYear + "-" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Month and day are zero-padded for display, e.g. month 3 becomes "03" and day 12 stays
        // "12", giving "12-03-2001".
        String selectedDate;
        if (monthOfYear <= 9)
           selectedDate = selectedDate = String.valueOf("0" + monthOfYear);
        else
        selectedDate = String.valueOf(monthOfYear);
        String selectedDate1;
        if (dayOfMonth <= 9)
            selectedDate1 = String.valueOf("0" + dayOfMonth);
            else
        selectedDate1 = String.valueOf(dayOfMonth);

        // Calendar months are zero-based
        Calendar birthdate = new GregorianCalendar(year, monthOfYear - 1, dayOfMonth);
        Calendar now = new GregorianCalendar();
        // Today minus 18 years. A birthdate after this point means the person is under 18.
        now.add(Calendar.YEAR, -18);

        // A setDateId of 2 skips the age rule and accepts any date before now. Today is accepted
        // because its parsed midnight is already past.
        if (setDateId == 2) {
            // One second is taken off now, so a date has to be earlier than that to be accepted. A
            // future date leaves the field unchanged and shows no message.
            Date m_today = new Date(System.currentTimeMillis() - 1000);
            if (m_today.compareTo(date) > 0) {
                textView.setText(selectedDate1 + "-" + selectedDate + "-" + year);
                myDialog.dismiss();
            }
        } else {
            // Every setDateId other than 2 goes through the age check first. Only 1 then writes
            // the field, so any other value writes nothing even when the age passes.
            if (now.before(birthdate)) {
                Toast.makeText(ShowSearch_Result1.this, "You must have min. 18+ age !", Toast.LENGTH_SHORT).show();
            } else {
                if (setDateId == 1) {
                    Date m_today = new Date(System.currentTimeMillis() - 1000);
                    if (m_today.compareTo(date) > 0) {
                        textView.setText(selectedDate1 + "-" + selectedDate + "-" + year);
                        myDialog.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Opens the picker at today's date. The chosen value comes back through onDateSet, and
     * setDateId must be set beforehand to pick the rule.
     */
    void getDate() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int year = cal.get(Calendar.YEAR);
        myDialog = new DatePickerDialog(this, ShowSearch_Result1.this, year, month, day);
        myDialog.updateDate(year, month, day);
        myDialog.show();
    }



    /**
     * Only WRITE_CONTACTS is checked. If it is missing, permission is requested with code 7856 and
     * no picker opens, so the caller has to invoke this again after the grant.
     */
    public void pickContact() {
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]),
                    7856);
        } else {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
            contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // The picker is restricted to phone entries. The result comes back in onActivityResult
            // under code 7845.
            startActivityForResult(contactPickerIntent, 7845);
        }
    }

    int PLACE_PICKER_REQUEST = 5421;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 105 and 100 form one chain. The code 11 check and the chain from 7845 onward are
        // separate, so a result passes through each of them.
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                // The extras go into locals. The local SRNO hides the field of the same name, so
                // the activity's ACNO, PARTNO and SRNO fields stay unchanged here.
                String subtag = data.getStringExtra("ACNO");
                String TAGPARTNO = data.getStringExtra("PARTNO");
                String SRNO = data.getStringExtra("SRNO");
                String tableid = data.getStringExtra("TABLEID");
                Beans b1 = adapter.getVoterDetailsBeans(tableid);
                txtv_datacollecton.setText(subtag + " " + b1.getFname_e().trim() + " " + b1.getLname_e().trim());
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            AddressData data1 = data.getParcelableExtra("ADDRESS_INTENT");
            location.setText(data1.getLatitude() + "-" + data1.getLongitude());

            Countrybean bean = new Countrybean();
            bean.setACNOtext(ACNO);
            bean.setPART_NO(PARTNO);
            bean.setSRNO(SRNO);
            bean.setLatitude(data1.getLatitude() + "");
            bean.setLongitede(data1.getLongitude() + "");
            // The picked coordinates are stored under this voter's ACNO, PARTNO and SRNO, and also
            // shown as "lat-long".
            adapter.insertlatlongforsearch1(bean);
            txtv_view_location.setVisibility(View.VISIBLE);
        }
        if (requestCode == 11) {
            // Runs whatever the result code is, so the spinner is reloaded even when the
            // representative screen was cancelled. It relies on s having been set by
            // showRepMobilePopup.
            setRepresentativeData();
        }
        if (requestCode == 7845) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String mobNumber = Utility.getSelectedContact(uri, this);
                String name = Utility.getSelectedContactName(uri, this);
                showSelectedNumber(mobNumber);
            }
        } else if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK) {
                place = com.google.android.gms.location.places.ui.PlacePicker.getPlace(data, this);
                String toastMsg = String.format("Place %s", place.getLatLng());
                // When a location is already shown, the user must confirm before it is replaced.
                // Otherwise the new place is shown straight away.
                if (location.getText().toString() != null && !location.getText().toString().equals("")) {
                    // setup the alert builder
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("True Voter");
                    builder.setMessage("Do you want to update location?");
                    // add a Yes button
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String latitude = String.valueOf(place.getLatLng().latitude);
                            String longitude = String.valueOf(place.getLatLng().longitude);

                            Countrybean bean = new Countrybean();
                            bean.setACNOtext(ACNO);
                            bean.setPART_NO(PARTNO);
                            bean.setSRNO(SRNO);
                            bean.setLatitude(latitude);
                            bean.setLongitede(longitude);
                            location.setText(latitude + "-" + longitude);
                            txtv_view_location.setVisibility(View.VISIBLE);

                            dialog.dismiss();
                        }
                    });
                    // add a No button
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    // create and show the alert dialog
                    AlertDialog dialog = builder.show();
                } else {
                    String latitude = String.valueOf(place.getLatLng().latitude);
                    String longitude = String.valueOf(place.getLatLng().longitude);

                    Countrybean bean = new Countrybean();
                    bean.setACNOtext(ACNO);
                    bean.setPART_NO(PARTNO);
                    bean.setSRNO(SRNO);
                    bean.setLatitude(latitude);
                    bean.setLongitede(longitude);
                    location.setText(latitude + "-" + longitude);
                    txtv_view_location.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                onSelectFromGalleryResult(data);
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                onCaptureImageResult(data);
            }
        }
    }

    public void showSelectedNumber(String mobNo) {
        // The raw contact number goes through Utility.removeCharInMobile before being placed in
        // the reference field.
        String mobno = Utility.removeCharInMobile(mobNo, this);
        refnoEditTest.setText(mobno);
    }

    public void showRepMobilePopup() {
        View myView = LayoutInflater.from(this).inflate(R.layout.setreprentative_new, null);
        // s is replaced each time the popup opens, so setRepresentativeData and the OK handler
        // always use the spinner in the newest popup.
        s = (Spinner) myView.findViewById(R.id.Rspinner1);
        ImageView img_add = (ImageView) myView.findViewById(R.id.img_add);
        setRepresentativeData();
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ShowSearch_Result1.this, ShowRepresentativeActivity.class).putExtra("edit", true).putExtra("local_id", "0"), 11);
            }
        });
        AlertDialog.Builder exitDiaog = new AlertDialog.Builder(this).setIcon(R.drawable.color)
                .setTitle("Set Representative").setView(myView).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            String pname = s.getSelectedItem().toString();
                            // Items have the form "name,(mobile)" built in setRepresentativeData.
                            // For "Ram,(9876543210)", the second part loses its brackets, giving
                            // "9876543210", and the name is "Ram". This relies on the name
                            // containing no comma.
                            String repNo = pname.split(",")[1];
                            repNo = repNo.substring(1, repNo.length() - 1);
                            String repName = pname.split(",")[0];
                            repName = repName.substring(0, repName.length());
                            rep.setText(repName);
                            ArrayList<Countrybean> detailsArray = new ArrayList<Countrybean>();
                            Countrybean bean = new Countrybean();
                            bean.setACNOtext(ACNO);
                            bean.setPART_NO(PARTNO);
                            bean.setSRNO(SRNO);
                            bean.setReprentative(String.valueOf(repNo));
                            bean.setRepresentativename(repName);
                            bean.setUesrmobno(userMno);
                            bean.setRefrencemobno(refMno);
                            bean.setTime(formattedDate);
                            bean.setBoothNo(BOOTHNO);
                            bean.setIDCARD_ID(IDCARD);
                            detailsArray.add(bean);
                            // A success toast appears only when the insert reports more than zero.
                            // Any exception, such as no spinner selection, is swallowed, so
                            // nothing is saved and no message is shown.
                            if (adapter.insertrepresentative(detailsArray) > 0) {
                                Toast.makeText(ShowSearch_Result1.this, "update successfully", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });
        exitDiaog.show();
    }

    /**
     * type 1 means a pain point and any other value a happy point. The same number is stored as
     * the point's type.
     */
    public void addHappyPainPoints(int type) {
        View view = getLayoutInflater().inflate(R.layout.layout_add_happy_points, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(view);
        alert.create();

        AlertDialog dialog = alert.create();

        Spinner spinner_point_no = view.findViewById(R.id.spinner_point_no);
        EditText edit_desc = view.findViewById(R.id.edit_desc);
        Button btn_add = view.findViewById(R.id.btn_add);
        TextView txtv_type = view.findViewById(R.id.txtv_type);

        spinner_point_no.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a point number fills the description with the text already stored for
                // that type and number, which the user can then edit.
                edit_desc.setText(adapter.getPointBy(String.valueOf(type), spinner_point_no.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (type == 1) {
            txtv_type.setText("Enter Your Pain Point");

        } else {
            txtv_type.setText("Enter Your Happy Point");
        }

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only an exactly empty description is rejected; whitespace passes. A successful
                // add closes the dialog and calls setVoterTime.
                if (edit_desc.getText().toString().equals("")) {
                    Toast.makeText(ShowSearch_Result1.this, "Enter Description", Toast.LENGTH_SHORT).show();
                } else {
                    HappyPainPointsBean b = new HappyPainPointsBean();
                    b.setPoint_no(spinner_point_no.getSelectedItem().toString());
                    b.setType(String.valueOf(type));
                    b.setDescription(edit_desc.getText().toString());
                    b.setCreatedby(userMno);
                    adapter.insertHappyPoints(b);
                    dialog.dismiss();
                    setVoterTime();
                }
            }
        });

        dialog.show();
    }

    private void setRepresentativeData() {
        addNumberbeenslist = adapter.getAllAddNumber("REPRESENTATIVE", "1", "Active");

        // When there are no active representatives, namelist is not rebuilt, so the spinner keeps
        // its previous list.
        if (addNumberbeenslist.size() > 0) {
            namelist = new ArrayList<String>();
            mobno = new ArrayList<String>();
            for (AddNumberBeens b : addNumberbeenslist) {
                namelist.add(b.getREFNAME() + "," + "(" + b.getMOBILENO() + ")");
            }
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, namelist);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Seeds five type 1 points and five type 2 points, numbered 1 to 5, with fixed default
     * descriptions, then calls setVoterTime. Each call inserts the full set again.
     */
    public void saveDefaultPoints() {

        for (int i = 1; i <= 5; i++) {
            HappyPainPointsBean b = new HappyPainPointsBean();
            b.setPoint_no(i + "");
            b.setType("1");

            if (i == 1) {
                b.setDescription("रस्त्याच्या अडचणी");
            } else if (i == 2) {
                b.setDescription("साफसफाई बाबत");
            } else if (i == 3) {
                b.setDescription("पाणी पुरवठ्याबाबत");
            } else if (i == 4) {
                b.setDescription("घरपट्टी बाबत");
            } else if (i == 5) {
                b.setDescription("इतर");
            }

            b.setCreatedby(userMno);
            adapter.insertHappyPoints(b);
        }

        for (int i = 1; i <= 5; i++) {
            HappyPainPointsBean b = new HappyPainPointsBean();
            b.setPoint_no(i + "");
            b.setType("2");

            if (i == 1) {
                b.setDescription("कोरोनात मदत केली");
            } else if (i == 2) {
                b.setDescription("नोकरिसंदर्भात मदत");
            } else if (i == 3) {
                b.setDescription("रोडची कामे");
            } else if (i == 4) {
                b.setDescription("नाली बांधकामे");
            } else if (i == 5) {
                b.setDescription("इतर");
            }
            b.setCreatedby(userMno);
            adapter.insertHappyPoints(b);
        }

        setVoterTime();
    }

}
