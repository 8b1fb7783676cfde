/*
 * Collects one local-body election record per submit (district, block, village, body type, body,
 * seat counts, dates, member role), stores it through DBAdapter and sends stored records to a web
 * service as a JSON array with Ion. Control starts in onCreate, which binds views, fills the
 * district and body-type spinners and shows the stored-record count. Picking a body type reshapes
 * the visible sections and downloads body names, which return through haldler_assembly into
 * setLocalBodyValues. Submit runs validate, saves the bean, clears the fields and uploads when
 * online. Edit mode replays a stored record through the same selection callbacks, which share
 * edit_flag and edit_election_bean.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DefineLocalBodyBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.GMpnchayatbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import gardabex.GardaBex;

/**
 * Acts as its own listener for the district, block, status, body-name and division spinners, the
 * submit and upload buttons, the first-date picker, touches on the first date field and the
 * seats-filled radio group. Each shared callback tells its sources apart by view id.
 */
public class GramPanchayatBody extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DatePickerDialog.OnDateSetListener, View.OnTouchListener, RadioGroup.OnCheckedChangeListener {

    Spinner selectLocalBody_Name_Spinner, reservation_Spinner;

    Button upload_Button;
    Spinner selectDistrict_Spinner, selectAssembly_Spinner, gptype_Spinner, gpname_Spinner;
    ArrayList<String> showDistrictList = new ArrayList<>();
    ArrayList<String> showBlockList = new ArrayList<>();
    ArrayList<String> showvillegeList = new ArrayList<>();
    LinearLayout gptypelinerlayout, gpnamelinerlayout, reasonlinerlayout, GpNameinmarathi_LinearLayout, linear_village, linear_empty_seats;
    /**
     * Day, month and year for the last-body picker. Each click on that field reloads them with
     * today's date before opening the dialog, and that dialog's own onDateSet stores the pick
     * here.
     */
    int mYear, mMonth, mDay;
    LinearLayout wardlinerlayout, linear_total_ward, retiredatelinerlayout, membernamelinerlayout, memberMobnolinerlayout, memberlinerlayout, lineardateofbody, DescriptionLinearLayout, nagar_Name_LinearLayout, divname_LinearLayout, elctroral_LinearLayout, linearSchedulearea, linearDetails, linearCourt, linear_gp_type;
    Spinner Nagar_Name_Spinner, Member_Spinner, gender_Spinner, status_Spinner, divnameSpinner, electroralSpinner;
    DBAdapter dbAdapter;
    RadioButton radioButton;
    ElecionMasterAdepter elecionMasterAdepter;
    TextView datetextview;
    EditText membermobno, details_edittext, GpNameinmarathi_edittext;
    ArrayAdapter<Object> arrayAdapter;
    EditText membername_edittext, wardEdittext, editLastdatebody, description_edittext, dateedittext, dateLastbody, edittext_empty_seats, edittext_total_seats;
    Button submit_Button;
    TableLayout table1;
    DatePickerDialog myDialog;
    /**
     * Chooses which field onDateSet fills. With 1 it writes the first date and pre-fills the
     * last-body date; with 2 it writes only the last-body date. onTouch sets it before getDate
     * opens the shared dialog.
     */
    int setDateId;
    /**
     * Set to "Yes" or "No" by the court radio group, whose listener only the Gram Panchayat type
     * installs. It stays null when no button was checked and is copied into the bean as it is.
     */
    String stayOrder;
    RadioGroup radioGroup, rdgrp_seats_filled, rdgrp_schedule;
    ArrayList<String> list2, list3, list4;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * A second master adapter, built on the application context and used only for the division and
     * electoral-college lookups in onItemSelected.
     */
    private ElecionMasterAdepter masterAdepter;

    String local_id;

    /**
     * True when the intent carried "edit". It keeps ward text on member changes, drives the
     * preselect loops and turns the insert into an update. A successful save resets it, so later
     * submits add new records.
     */
    boolean edit_flag;
    /**
     * The record loaded by local_id in edit mode. showBlockData, setLocalBodyValues and
     * editElectionData read its names and ids to preselect their spinners.
     */
    GMpnchayatbean edit_election_bean;

    /**
     * Holds the body names built by setLocalBodyValues. Entries from defined bodies read "id-
     * name", and onClick and onItemSelected take the id from the text before the first dash.
     */
    GardaBex electionNameSpinner;
    private ArrayList<String> typeList;
    /**
     * Order matters here. Views must be bound before listeners are attached, and the district list
     * must be loaded before editElectionData searches it. The intent extra "local_id" names the
     * record to edit, and "edit" switches that mode on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gram_panchayat_body);

        // Replaces the default title with a custom view on a solid blue bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        local_id = getIntent().getStringExtra("local_id");

        edit_flag = getIntent().getBooleanExtra("edit", false);

        getAllids();

        masterAdepter = new ElecionMasterAdepter(getApplicationContext());

        dbAdapter = DBAdapter.getInstance(this);
        // Connectivity helper consulted before each network call; when offline, its noNetwork
        // message is shown instead of a request.
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // These four spinners share this activity's onItemSelected, which dispatches on the
        // spinner's view id.
        selectDistrict_Spinner.setOnItemSelectedListener(this);
        selectAssembly_Spinner.setOnItemSelectedListener(this);
        electionNameSpinner.setOnItemSelectedListener(this);
        divnameSpinner.setOnItemSelectedListener(this);

        status_Spinner.setOnItemSelectedListener(this);
        submit_Button.setOnClickListener(this);
        upload_Button.setOnClickListener(this);

        // Only the first date field listens for touches. On finger up, onTouch sets setDateId to 1
        // and opens getDate.
        dateedittext.setOnTouchListener(this);
        // The last-body field uses its own picker, started at today's date, instead of the shared
        // myDialog. The pick is written as dd-MM-yyyy, the same pattern onDateSet builds by hand.
        dateLastbody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(GramPanchayatBody.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // Only year, month and day are set. The time of day left over from
                                // getInstance is dropped by the format pattern.
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                dateLastbody.setText(df.format(calendar.getTime()));

                                mDay = dayOfMonth;
                                mMonth = monthOfYear;
                                mYear = year;
                            }
                        }, mYear, mMonth, mDay);

                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        // This adapter, on the activity context, serves the district, block and village lists and
        // the id lookups made on submit.
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        showDistrictData();
        // The label carries the row count that gmpanchayatableCounts reports, for example "Upload
        // (3)" for three rows, or plain "Upload " when there are none. The same pattern repeats
        // after each save, delete and upload.
        if (dbAdapter.gmpanchayatableCounts() > 0) {
            upload_Button.setText("Upload (" + dbAdapter.gmpanchayatableCounts() + ")");
        } else {
            upload_Button.setText("Upload ");
        }

        // Fills the body-type spinner whose positions the next listener relies on: 1 is Municipal
        // Corporation and 6 is Gram Panchayat. It also fills the reservation spinner.
        setFundTypes();

        // The body-type position is both the layout switch and the localBodyType sent to the
        // server, so Zilla Parishad (position 4) asks for names with localBodyType 4. Names are
        // downloaded only when a real district is selected. A type change while the district is
        // still on its first entry only reshapes the form.
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setGrampachayatbody(position);
                if (position != 0) {
                    if (selectDistrict_Spinner.getSelectedItemPosition()>0){
                        getLocalbodyname(getDistrictid(),String.valueOf(position));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The GP-type choice only toggles the total-ward section: the first entry shows it and any
        // other entry hides it. The retirement-date section stays visible in both cases.
        gptype_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    wardlinerlayout.setVisibility(View.GONE);
                    linear_total_ward.setVisibility(View.VISIBLE);
                    memberlinerlayout.setVisibility(View.GONE);
                    retiredatelinerlayout.setVisibility(View.VISIBLE);
                    reasonlinerlayout.setVisibility(View.GONE);

                } else {
                    wardlinerlayout.setVisibility(View.GONE);
                    linear_total_ward.setVisibility(View.GONE);
                    memberlinerlayout.setVisibility(View.GONE);
                    retiredatelinerlayout.setVisibility(View.VISIBLE);
                    reasonlinerlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // In edit mode the stored row is read before editElectionData runs, because the spinner
        // callbacks that editElectionData sets off read edit_election_bean to pick their entries.
        if (edit_flag) {
            submit_Button.setText(getString(R.string.update));
            edit_election_bean = dbAdapter.getGMpanchayattableList(local_id);

            editElectionData();
        }

    }

    /**
     * Maps the selected district's label to its code through DBAdapter. A SQLException is printed
     * and "0" is returned. setLocalBodyValues parses the result as an int, while getLocalbodyname
     * puts it in the query and on each stored body.
     */
    private String getDistrictid() {
        String districtNames = "";
        int id = selectDistrict_Spinner.getSelectedItemPosition();
        districtNames = selectDistrict_Spinner.getItemAtPosition(id).toString();
        try {
            dbAdapter = DBAdapter.getInstance(getApplicationContext());
            return dbAdapter.getDistrictCode(districtNames);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";

    }

    /**
     * Downloads the bodies of one type in one district and replaces the locally stored list with
     * them. On StatusCode 200 the old rows are deleted, the new ones inserted and message 21
     * posted; any other status posts 254. Both messages run setLocalBodyValues, so the spinner is
     * rebuilt from the database either way. A null result or a JSON error only closes the dialog
     * and leaves the spinner as it was.
     */
    private void getLocalbodyname(final String distid, String lbtype) {
        // Body type and district go in as query parameters, with gpType fixed at 0.
        String url = "https://api.electionbody.example/service/downloadlbname?localBodyType="+lbtype+"&districtId="+distid+"&gpType=0";
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Non-cancelable, so selections cannot change while the stored list is being replaced.
            final ProgressDialog progressDialog = new ProgressDialog(GramPanchayatBody.this);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Ion.with(GramPanchayatBody.this)
                    .load(url)

                    .asString()
                    .setCallback(new FutureCallback<String>() {

                        @Override
                        public void onCompleted(Exception e, String result) {
                            List<LocalBodyBeens> iBeensList = new ArrayList<>();
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A missing or non-numeric StatusCode throws JSONException,
                                    // which lands in the catch below.
                                    int errCode = jsonObject.getInt("StatusCode");

                                    if (errCode==200) {
                                        String message = jsonObject.getString("message");
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        // Deleting before inserting means the stored list holds
                                        // only the latest download, not a merge with earlier ones.
                                        dbAdapter.deleteLocalBodyId();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            LocalBodyBeens iBeens = new LocalBodyBeens();
                                            iBeens.setName_E(jsonObject1.getString("localBodyName"));
                                            iBeens.setLocalBody_Id(jsonObject1.getInt("localBodyId"));
                                            // Each body is tagged with the district code it was
                                            // requested for, the same code setLocalBodyValues
                                            // later passes to getLocalBodyNames.
                                            iBeens.setDist_id(Integer.parseInt(distid));
                                            iBeensList.add(iBeens);

                                        }
                                        dbAdapter.open();
                                        dbAdapter.insertLocalBody(iBeensList);

                                        progressDialog.dismiss();
                                        // Posting to haldler_assembly moves the spinner rebuild
                                        // into handleMessage on the thread that built the handler.
                                        haldler_assembly.obtainMessage(21).sendToTarget();
                                    }else {
                                        progressDialog.dismiss();
                                        haldler_assembly.obtainMessage(254).sendToTarget();
                                    }
                                } catch (JSONException e1) {
                                    progressDialog.dismiss();
                                    e1.printStackTrace();
                                }
                            } else {
                                progressDialog.dismiss();

                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Replaces the district list with the master adapter's list. The adapter is set only when the
     * list has entries, so an empty result leaves the spinner's earlier adapter in place.
     * editElectionData searches this list by name, so it must stay in step with the spinner.
     */
    private void showDistrictData() {

        showDistrictList.clear();

        // The field now points at the returned list, so the clear above only emptied the previous
        // list object.
        showDistrictList = elecionMasterAdepter.getdistlist();
        if (showDistrictList.size() > 0) {
            arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            selectDistrict_Spinner.setAdapter(arrayAdapter);
        }
    }

    /**
     * Loads the blocks of the named district into the block spinner. In edit mode it also selects
     * the stored block by exact name match. A new adapter or selection reaches the block spinner's
     * callback, which reloads the villages.
     */
    private void showBlockData(String districtName) {

        showBlockList.clear();

        showBlockList = elecionMasterAdepter.getBlocklist(districtName);
        if (showBlockList.size() > 0) {
            arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, showBlockList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            selectAssembly_Spinner.setAdapter(arrayAdapter);
        }

        // When no block name matches, the spinner stays at its default position.
        if (edit_flag) {
            for (int i = 0; i < showBlockList.size(); i++) {
                if (showBlockList.get(i).equals(edit_election_bean.getBlockname())) {
                    selectAssembly_Spinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Loads the villages of one district and block into the village spinner. On submit, that
     * spinner's label and its position both go into the bean.
     */
    private void showvillegeData(String distictname, String blockname) {

        showvillegeList.clear();

        showvillegeList = elecionMasterAdepter.getvillegelist(distictname, blockname);
        if (showvillegeList.size() > 0) {
            arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, showvillegeList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            gpname_Spinner.setAdapter(arrayAdapter);
        }
    }

    /**
     * Rebuilds the member-role list and shows only the sections the chosen body type needs. list3
     * always starts with "Select". Types 2 and 3 add President and Ward Member, type 5 adds
     * Sabhapati and PS Member, type 6 adds Member and President, and types 1 and 4 keep only
     * "Select". Types 2, 3 and 6 install a new member listener; other types keep whatever listener
     * an earlier choice installed.
     */
    private void setGrampachayatbody(int position) {
        list3 = new ArrayList<>();

        list3.add("Select");

        // Position 0 is the "Select" entry, so every optional section is hidden.
        if (position == 0) {
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
            wardlinerlayout.setVisibility(View.GONE);
            linear_total_ward.setVisibility(View.GONE);
            memberMobnolinerlayout.setVisibility(View.GONE);
            membernamelinerlayout.setVisibility(View.GONE);
            retiredatelinerlayout.setVisibility(View.GONE);
            nagar_Name_LinearLayout.setVisibility(View.GONE);
            reasonlinerlayout.setVisibility(View.GONE);
            DescriptionLinearLayout.setVisibility(View.GONE);
            lineardateofbody.setVisibility(View.GONE);
            divname_LinearLayout.setVisibility(View.GONE);
            elctroral_LinearLayout.setVisibility(View.GONE);
            linearSchedulearea.setVisibility(View.GONE);
            linearCourt.setVisibility(View.GONE);
            GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
            linear_village.setVisibility(View.GONE);
            linear_gp_type.setVisibility(View.GONE);
        } else if (position == 1) {
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
            wardlinerlayout.setVisibility(View.GONE);
            linear_total_ward.setVisibility(View.VISIBLE);
            memberMobnolinerlayout.setVisibility(View.GONE);
            membernamelinerlayout.setVisibility(View.GONE);
            retiredatelinerlayout.setVisibility(View.VISIBLE);
            nagar_Name_LinearLayout.setVisibility(View.GONE);
            reasonlinerlayout.setVisibility(View.GONE);
            DescriptionLinearLayout.setVisibility(View.GONE);
            wardlinerlayout.setVisibility(View.GONE);
            linear_total_ward.setVisibility(View.VISIBLE);
            lineardateofbody.setVisibility(View.GONE);
            divname_LinearLayout.setVisibility(View.GONE);
            elctroral_LinearLayout.setVisibility(View.GONE);
            linearSchedulearea.setVisibility(View.GONE);
            linearCourt.setVisibility(View.GONE);
            memberlinerlayout.setVisibility(View.GONE);
            GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
            linear_gp_type.setVisibility(View.GONE);
            linear_village.setVisibility(View.GONE);

        } else if (position == 2) {
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
            wardlinerlayout.setVisibility(View.GONE);
            linear_total_ward.setVisibility(View.VISIBLE);
            memberMobnolinerlayout.setVisibility(View.GONE);
            membernamelinerlayout.setVisibility(View.GONE);
            retiredatelinerlayout.setVisibility(View.VISIBLE);
            nagar_Name_LinearLayout.setVisibility(View.GONE);
            reasonlinerlayout.setVisibility(View.GONE);
            DescriptionLinearLayout.setVisibility(View.GONE);
            lineardateofbody.setVisibility(View.VISIBLE);
            divname_LinearLayout.setVisibility(View.GONE);
            linearSchedulearea.setVisibility(View.GONE);
            elctroral_LinearLayout.setVisibility(View.GONE);
            linearCourt.setVisibility(View.GONE);
            GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
            memberlinerlayout.setVisibility(View.GONE);
            linear_gp_type.setVisibility(View.GONE);
            linear_village.setVisibility(View.GONE);

            list3.add("President");
            list3.add("Ward Member");
            // In this list position 2 is Ward Member. The ward field is cleared on member changes
            // outside edit mode.
            Member_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (!edit_flag) wardEdittext.setText("");
                    if (position == 2) {
                        wardlinerlayout.setVisibility(View.GONE);
                        linear_total_ward.setVisibility(View.VISIBLE);
                    } else {
                        wardlinerlayout.setVisibility(View.GONE);
                        linear_total_ward.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (position == 3) {
            // Nagar Panchayat does not touch the ward sections here, so they keep the state left
            // by the previous type or member choice until the member listener below runs.
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
            memberMobnolinerlayout.setVisibility(View.GONE);
            membernamelinerlayout.setVisibility(View.GONE);
            retiredatelinerlayout.setVisibility(View.VISIBLE);
            nagar_Name_LinearLayout.setVisibility(View.GONE);
            reasonlinerlayout.setVisibility(View.GONE);
            DescriptionLinearLayout.setVisibility(View.GONE);
            lineardateofbody.setVisibility(View.VISIBLE);
            divname_LinearLayout.setVisibility(View.GONE);
            linearSchedulearea.setVisibility(View.GONE);
            elctroral_LinearLayout.setVisibility(View.GONE);
            linearCourt.setVisibility(View.GONE);
            GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
            memberlinerlayout.setVisibility(View.GONE);
            linear_gp_type.setVisibility(View.GONE);
            linear_village.setVisibility(View.GONE);

            list3.add("President");
            list3.add("Ward Member");
            Member_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (!edit_flag) wardEdittext.setText("");
                    if (position == 2) {
                        wardlinerlayout.setVisibility(View.GONE);
                        linear_total_ward.setVisibility(View.VISIBLE);
                    } else {
                        wardlinerlayout.setVisibility(View.GONE);
                        linear_total_ward.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (position == 4) {
            // Zilla Parishad shows the division section. Its spinner is filled in onItemSelected
            // once a body is picked.
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
            wardlinerlayout.setVisibility(View.GONE);
            linear_total_ward.setVisibility(View.GONE);
            memberMobnolinerlayout.setVisibility(View.GONE);
            membernamelinerlayout.setVisibility(View.GONE);
            retiredatelinerlayout.setVisibility(View.VISIBLE);
            nagar_Name_LinearLayout.setVisibility(View.GONE);
            reasonlinerlayout.setVisibility(View.GONE);
            DescriptionLinearLayout.setVisibility(View.GONE);
            lineardateofbody.setVisibility(View.VISIBLE);
            divname_LinearLayout.setVisibility(View.VISIBLE);
            linearSchedulearea.setVisibility(View.GONE);
            elctroral_LinearLayout.setVisibility(View.GONE);
            linearCourt.setVisibility(View.GONE);
            GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
            memberlinerlayout.setVisibility(View.GONE);
            linear_gp_type.setVisibility(View.GONE);
            linear_village.setVisibility(View.GONE);

        } else if (position == 5) {
            // Panchayat Samiti shows both the division and electoral-college sections, which the
            // two chained lookups in onItemSelected fill.
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
            wardlinerlayout.setVisibility(View.GONE);
            linear_total_ward.setVisibility(View.GONE);
            memberMobnolinerlayout.setVisibility(View.GONE);
            membernamelinerlayout.setVisibility(View.GONE);
            retiredatelinerlayout.setVisibility(View.VISIBLE);
            nagar_Name_LinearLayout.setVisibility(View.GONE);
            reasonlinerlayout.setVisibility(View.GONE);
            DescriptionLinearLayout.setVisibility(View.GONE);
            lineardateofbody.setVisibility(View.VISIBLE);
            divname_LinearLayout.setVisibility(View.VISIBLE);
            elctroral_LinearLayout.setVisibility(View.VISIBLE);
            linearSchedulearea.setVisibility(View.GONE);
            linearCourt.setVisibility(View.GONE);
            GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
            memberlinerlayout.setVisibility(View.GONE);
            linear_gp_type.setVisibility(View.GONE);
            linear_village.setVisibility(View.GONE);

            list3.add("Sabhapati");
            list3.add("PS Member");

        } else if (position == 6) {
            // Gram Panchayat shows the total-ward, schedule-area, GP-type and village sections.
            // The court group below records the stay order, while the details section stays hidden
            // for both answers.
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
            gptypelinerlayout.setVisibility(View.GONE);
            wardlinerlayout.setVisibility(View.GONE);//wardlayout
            linear_total_ward.setVisibility(View.VISIBLE);
            memberMobnolinerlayout.setVisibility(View.GONE);
            membernamelinerlayout.setVisibility(View.GONE);
            retiredatelinerlayout.setVisibility(View.VISIBLE);
            nagar_Name_LinearLayout.setVisibility(View.GONE);
            reasonlinerlayout.setVisibility(View.GONE);

            DescriptionLinearLayout.setVisibility(View.GONE); //description
            lineardateofbody.setVisibility(View.VISIBLE);//dateofbody
            divname_LinearLayout.setVisibility(View.GONE);
            elctroral_LinearLayout.setVisibility(View.GONE);
            linearSchedulearea.setVisibility(View.VISIBLE);

            linearCourt.setVisibility(View.GONE);
            GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
            memberlinerlayout.setVisibility(View.GONE);
            linear_gp_type.setVisibility(View.VISIBLE);
            linear_village.setVisibility(View.VISIBLE);

            radioGroup.getCheckedRadioButtonId();
            // Each Gram Panchayat selection sets a fresh listener, which replaces the previous one
            // on the same group.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The checked id is resolved to its button so that the button's label can be
                    // compared.
                    radioButton = findViewById(i);

                    if (radioButton.getText().toString().equals("Yes")) {

                        linearDetails.setVisibility(View.GONE);
                        stayOrder = "Yes";
                    } else if (radioButton.getText().toString().equals("No")) {
                        linearDetails.setVisibility(View.GONE);
                        stayOrder = "No";
                    }
                }
            });

            // Here the order is Member, then President, so position 1 (Member) shows the
            // total-ward section, unlike types 2 and 3, where position 2 does.
            list3.add("Member");
            list3.add("President");
            Member_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (!edit_flag) wardEdittext.setText("");
                    if (position == 1) {
                        wardlinerlayout.setVisibility(View.GONE);
                        linear_total_ward.setVisibility(View.VISIBLE);
                    } else {
                        wardlinerlayout.setVisibility(View.GONE);
                        linear_total_ward.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            gptypelinerlayout.setVisibility(View.GONE);
            gpnamelinerlayout.setVisibility(View.GONE);
        }

        // The adapter is set for every type, so switching types always resets the role spinner to
        // the new list.
        arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, list3);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        Member_Spinner.setAdapter(arrayAdapter);
    }

    /**
     * Builds the body-name list for the current district and body type: a header entry, then the
     * names stored by getLocalbodyname, then the district's defined bodies as "id- name". It runs
     * from handleMessage after each download attempt. In edit mode it also reselects the stored
     * body.
     */
    public void setLocalBodyValues() {

        ArrayList<String> localbodyname_list = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.add("Select LocalBody Name");

        // The body-type position passes straight through as the type filter, so it must follow the
        // same order as list2.
        List<String> lclbdyname = dbAdapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Name_Spinner.getSelectedItemPosition());
        for (int i = 0; i < lclbdyname.size(); i++) {
            list.add(lclbdyname.get(i));
        }
        ArrayList<DefineLocalBodyBean> arrayList = dbAdapter.getDefinedLocalBodyByDist(getDistrictid());
        for (int i = 0; i < arrayList.size(); i++) {
            // For example, a defined body with id 12 appears as "12- " followed by its name, which
            // is the form the dash splits elsewhere expect.
            list.add(arrayList.get(i).getLocalbody_id()+"- "+arrayList.get(i).getLocalbody_name());
        }

        // Index 0 is the header, which validate treats as no body chosen.
        electionNameSpinner.setItem(list);

        if (edit_flag) {
            // Only entries after the header are compared; the first match wins.
            if (list.size() > 1) {
                // Entries read "<id>- <name>"; compare the id part with the edited record.
                for (int i = 1; i < list.size(); i++) {
                    String sp_area = list.get(i).split("-")[0];
                    if (edit_election_bean.getLocalBodyId().equals(sp_area)) {
                        electionNameSpinner.setSelection(i);
                        break;
                    }

                }
            }
        }

    }
    /**
     * Binds every view field and sets the start-up visibility, so it must run before any listener
     * is attached in onCreate. editLastdatebody and dateLastbody are bound to the same view.
     * wardEdittext is the total-ward input, which the ward checks in validate read.
     */
    private void getAllids() {
        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectAssembly_Spinner = findViewById(R.id.selectAssembly_Spinner);
        gptype_Spinner = findViewById(R.id.gptype_Spinner);
        gpname_Spinner = findViewById(R.id.gpname_Spinner);
        gptypelinerlayout = findViewById(R.id.gptypelinerlayout);
        gpnamelinerlayout = findViewById(R.id.gpnamelinerlayout);
        retiredatelinerlayout = findViewById(R.id.linearRetiredate);
        reasonlinerlayout = findViewById(R.id.linearReason);
        wardlinerlayout = findViewById(R.id.wardNo_LinearLayout);
        linear_total_ward = findViewById(R.id.linear_total_ward);
        memberlinerlayout = findViewById(R.id.member_linerlayout);
        membernamelinerlayout = findViewById(R.id.Membername_LinearLayout);
        memberMobnolinerlayout = findViewById(R.id.MemberMobNO_LinearLayout);
        lineardateofbody = findViewById(R.id.lineardateofbody);
        DescriptionLinearLayout = findViewById(R.id.DescriptionLinearLayout);
        nagar_Name_LinearLayout = findViewById(R.id.nagar_Name_LinearLayout);
        divname_LinearLayout = findViewById(R.id.divname_LinearLayout);
        elctroral_LinearLayout = findViewById(R.id.elctroral_LinearLayout);
        linearSchedulearea = findViewById(R.id.linearSchedulearea);
        linearDetails = findViewById(R.id.linearDetails);
        GpNameinmarathi_LinearLayout = findViewById(R.id.GpNameinmarathi_LinearLayout);
        linearCourt = findViewById(R.id.linearCourt);
        linear_gp_type = findViewById(R.id.linear_gp_type);
        linear_village = findViewById(R.id.linear_village);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        linear_empty_seats = findViewById(R.id.linear_empty_seats);
        Member_Spinner = findViewById(R.id.Member_Spinner);
        gender_Spinner = findViewById(R.id.gender_Spinner);
        status_Spinner = findViewById(R.id.status_Spinner);
        rdgrp_schedule = findViewById(R.id.rdgrp_schedule);
        electionNameSpinner = findViewById(R.id.electionNameSpinner);
        Nagar_Name_Spinner = findViewById(R.id.Nagar_Name_Spinner);
        reservation_Spinner = findViewById(R.id.reservation_Spinner);
        divnameSpinner = findViewById(R.id.divnameSpinner);
        electroralSpinner = findViewById(R.id.electroralSpinner);
        membername_edittext = findViewById(R.id.membername_edittext);
        wardEdittext = findViewById(R.id.edittext_total_ward);
        GpNameinmarathi_edittext = findViewById(R.id.GpNameinmarathi_edittext);
        editLastdatebody = findViewById(R.id.dateedittextbody);
        description_edittext = findViewById(R.id.description_edittext);
        dateedittext = findViewById(R.id.dateedittext);
        dateLastbody = findViewById(R.id.dateedittextbody);
        edittext_empty_seats = findViewById(R.id.edittext_empty_seats);
        edittext_total_seats = findViewById(R.id.edittext_total_seats);
        membermobno = findViewById(R.id.membermobno);
        details_edittext = findViewById(R.id.details_edittext);
        datetextview = findViewById(R.id.datetextview);
        table1 = findViewById(R.id.showJuniorTableLayout);
        submit_Button = findViewById(R.id.submit_Button);
        upload_Button = findViewById(R.id.upload_Button);
        radioGroup = findViewById(R.id.radioCourt);
        rdgrp_seats_filled= findViewById(R.id.rdgrp_seats_filled);

        // The seats-filled group is wired here, to this activity's onCheckedChanged, rather than
        // in onCreate.
        rdgrp_seats_filled.setOnCheckedChangeListener(this);

        memberlinerlayout.setVisibility(View.GONE);
        wardlinerlayout.setVisibility(View.GONE);
        reasonlinerlayout.setVisibility(View.GONE);
        linearCourt.setVisibility(View.GONE);
        gpnamelinerlayout.setVisibility(View.GONE);
        GpNameinmarathi_LinearLayout.setVisibility(View.GONE);
    }

    /**
     * Each entry's index in list2 is the numeric body type used across the form: for layout
     * switching, validation, the server query and the stored localBodyType. Reordering these
     * entries changes all of them.
     */
    private void setFundTypes() {
        list2 = new ArrayList<>();
        list4 = new ArrayList<>();

        list4.add("Select");
        list2.add("Select");
        list2.add("Municipal Corporation");
        list2.add("Municipal Council");
        list2.add("Nagar Panchayat");
        list2.add("Zilla Parishad");
        list2.add("Panchayat Samiti");
        list2.add("Gram Panchayat");

        // Reservation categories follow the "Select" header.
        list4.add("Open");
        list4.add("O.B.C");
        list4.add("S.C");
        list4.add("S.T");

        ArrayAdapter<String> hbadapter = new ArrayAdapter(this, R.layout.spinner_item, list4);
        ArrayAdapter<String> hdapter = new ArrayAdapter(this, R.layout.spinner_item, list2);

        //Specify the layout to use when the list of choices appears
        hdapter.setDropDownViewResource(R.layout.spinner_layout);
        hbadapter.setDropDownViewResource(R.layout.spinner_layout);

        //Apply the adapter to the spinner
        selectLocalBody_Name_Spinner.setAdapter(hdapter);
        reservation_Spinner.setAdapter(hbadapter);
    }

    /**
     * Dispatches selections from the spinners registered on this activity. A district change
     * reloads blocks and villages and, if a body type is already chosen, downloads body names
     * again. A block change reloads the villages. The body-name and division branches run only
     * while their sections are visible, so other body types never trigger those lookups.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        int id = adapterView.getId();
        if (id == R.id.selectDistrict_Spinner) {
            if (i > 0) {
                String districtName = selectDistrict_Spinner.getSelectedItem().toString();
                showBlockData(districtName);
                showvillegeData(districtName, selectAssembly_Spinner.getSelectedItem().toString());

               if (selectLocalBody_Name_Spinner.getSelectedItemPosition()>0) {
                   getLocalbodyname(getDistrictid(), String.valueOf(selectLocalBody_Name_Spinner.getSelectedItemPosition()));
               }
            }
        } else if (id == R.id.selectAssembly_Spinner) {
            // A block change reloads only the villages; body names depend on district and type,
            // not on block.
            showvillegeData(selectDistrict_Spinner.getSelectedItem().toString(), selectAssembly_Spinner.getSelectedItem().toString());
        } else if (id == R.id.status_Spinner) {
            status_Spinner.getSelectedItemPosition();
        } else if (id == R.id.electionNameSpinner && i > 0 && divname_LinearLayout.getVisibility() == View.VISIBLE) {
            // Zilla Parishad and Panchayat Samiti: the divisions of the picked body ("id-name"), as NominationReport lists them.
            ArrayList<String> divisions = masterAdepter.listOfZpElectrolDivName(electionNameSpinner.getSelectedItem().toString().split("-")[0]);
            // Index 0 becomes "Select", which validate treats as no division chosen.
            divisions.add(0, "Select");
            arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, divisions);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            divnameSpinner.setAdapter(arrayAdapter);
        } else if (id == R.id.divnameSpinner && i > 0 && elctroral_LinearLayout.getVisibility() == View.VISIBLE) {
            // Panchayat Samiti: the electoral colleges of the picked division ("no#name").
            String[] division = divnameSpinner.getSelectedItem().toString().split("#");
            // The division's number and name together identify it for getEdId, whose result then
            // selects the colleges. A label such as "3#North" passes "3" and "North".
            ArrayList<String> colleges = masterAdepter.listOfPsElectrolCollegeName(masterAdepter.getEdId(division[0], division[1]));
            colleges.add(0, "Select");
            arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, colleges);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            electroralSpinner.setAdapter(arrayAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Submit builds one bean from the form and saves it; upload sends every stored record.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit_Button) {
            // Nothing is read or saved unless validate passes; each failed check has already shown
            // its toast.
            if (validate()) {
                String districtName = selectDistrict_Spinner.getSelectedItem().toString();
                String blockName = selectAssembly_Spinner.getSelectedItem().toString();
                String villagename = gpname_Spinner.getSelectedItem().toString();
                // Labels come from the spinners, and the ids are looked up in the master adapter
                // by those same labels.
                String districtid = elecionMasterAdepter.getdistid(districtName);
                String blockid = elecionMasterAdepter.getblockid(districtName, blockName);
                String villageid = elecionMasterAdepter.getvillageid(districtName, blockName, villagename);
                // Holds the gender spinner's label, which is stored as gender.
                String memberName = gender_Spinner.getSelectedItem().toString();
                String Status = status_Spinner.getSelectedItem().toString();
                String date = dateedittext.getText().toString();
                String description = description_edittext.getText().toString();
                // The reason is the status position as text; upload parses it back with
                // Integer.parseInt.
                String Reson = String.valueOf(status_Spinner.getSelectedItemPosition());
                String mem = String.valueOf(Member_Spinner.getSelectedItemPosition());
                String Eletran=String.valueOf(electroralSpinner.getSelectedItem());
                String DivName=String.valueOf(divnameSpinner.getSelectedItem());
                String DateOflastBody=dateLastbody.getText().toString();
                String wardNo=wardEdittext.getText().toString();

                // The body type is stored as its list2 position, for example "6" for Gram
                // Panchayat.
                String local_body_type=String.valueOf(selectLocalBody_Name_Spinner.getSelectedItemPosition());

                String electionName=String.valueOf(electionNameSpinner.getSelectedItem());
                // The body label is split on "-": the part before it is the body id and the part
                // after it is stored as the members type. So "12- Sample" gives "12" and "
                // Sample", with its leading space.
                String[] eleName=electionName.split("-");
                String localbodyid=eleName[0];
                int sc = rdgrp_schedule.getCheckedRadioButtonId();
                int selectedId12 = R.id.rdb_sch_yes;
                String membersName=membername_edittext.getText().toString();

                GMpnchayatbean grambean = new GMpnchayatbean();
                grambean.setDistrictname(districtName);
                grambean.setDistrict(districtid);
                grambean.setBlockname(blockName);
                grambean.setBlock(blockid);
                grambean.setVillageName(villagename);
                grambean.setVillage(villageid);
                // The first date goes into both the since-date and the retirement-date; the
                // last-body date is stored as the establishment date.
                grambean.setSinceDate(date);
                grambean.setGender(memberName);
                grambean.setStatus(Status);
                grambean.setMembersType(eleName[1]);
                grambean.setGrampanchaytTypeId(String.valueOf(gptype_Spinner.getSelectedItemPosition()));
                grambean.setMemberName(membername_edittext.getText().toString());
                grambean.setMemberMoNo(membermobno.getText().toString());
                grambean.setCreatedby(dbAdapter.getusermobno());
                grambean.setSUBDISTID("");
                grambean.setSUBDISTName("");
                grambean.setVillageId(villageid);
                grambean.setVillageList("");
                grambean.setMembersInGp(membersName);
                grambean.setPesa("0");
                grambean.setLocalBodyType(local_body_type);
                grambean.setLocalBodyId(localbodyid);
                grambean.setWardNo(wardNo);
                grambean.setEstabilishmentofDate(DateOflastBody);
                grambean.setRetirementofDate(date);
                grambean.setVillageCount("");
                grambean.setDivisionName(DivName);
                grambean.setElectralCollegeName(Eletran);
                grambean.setGramSevakMobNo("");
                grambean.setType(mem);
                grambean.setTotal_seats(edittext_total_seats.getText().toString());
                grambean.setEmpty_seats(edittext_empty_seats.getText().toString());

                // Seats-filled is saved as "1" only when the Yes button is checked; no choice
                // counts as "0".
                if (rdgrp_seats_filled.getCheckedRadioButtonId()== R.id.rdb_yes){
                    grambean.setAll_seats_filled("1");
                }else {
                    grambean.setAll_seats_filled("0");
                }

                grambean.setuId(dbAdapter.getUID());

                grambean.setDescription(description);
                grambean.setReason(Reson);
                grambean.setOrderDetails(details_edittext.getText().toString());
                grambean.setStayOrder(stayOrder);
                grambean.setGramPanchayatNameinMarathi(GpNameinmarathi_edittext.getText().toString());
                // The GP name field keeps the village spinner's position, not its label; upload
                // sends it through Integer.parseInt.
                grambean.setGramPanchayatName(String.valueOf(gpname_Spinner.getSelectedItemPosition()));
                grambean.setNagarPanchayatName(String.valueOf(electionNameSpinner.getSelectedItem()));
                grambean.setMemberType(String.valueOf(Member_Spinner.getSelectedItemPosition()));
                grambean.setIsUpdate("1");
                // A new record gets server id "0". An edit keeps the stored server id, which
                // inserGrampanchyatbody receives along with edit_flag.
                if (edit_flag) {
                    grambean.setServer_id(edit_election_bean.getServer_id());
                } else {
                    grambean.setServer_id("0");
                }
                // A positive result counts as saved: edit mode ends, the text fields clear and the
                // counter refreshes, while the spinner choices stay so the next record can reuse
                // them. When online, every stored record is uploaded right away, not only the one
                // just saved.
                if (dbAdapter.inserGrampanchyatbody(grambean, edit_flag) > 0) {
                    edit_flag = false;
                    setInit();
                    membername_edittext.setText("");
                    membermobno.setText("");
                    Toast.makeText(getApplicationContext(), "Submitted Successfully", Toast.LENGTH_LONG).show();
                    if (dbAdapter.gmpanchayatableCounts() > 0) {

                        upload_Button.setText("Upload (" + dbAdapter.gmpanchayatableCounts() + ")");
                    }else {
                        upload_Button.setText("Upload ");
                    }

                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        ArrayList<GMpnchayatbean> list = dbAdapter.getGMpanchayatList();
                        uploadGrampanchaytData1(list);
                    }
                }
            }
        } else if (id == R.id.upload_Button) {
            // The list is read before the count check. With no rows, a toast appears and nothing
            // is sent.
            ArrayList<GMpnchayatbean> list = dbAdapter.getGMpanchayatList();
            if (dbAdapter.gmpanchayatableCounts() > 0) {
                uploadGrampanchaytData1(list);
            } else {
                Toast.makeText(getApplicationContext(), "No Data Available", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Checks the form for the selected body type and returns false when anything is missing. Each
     * failed check shows its own toast, and later blocks still run, so one submit can show several
     * toasts. Within a chain only the first missing item is reported; for example, with no body
     * picked, the seat fields are not checked.
     */
    public boolean validate() {
        boolean valid = true;
        if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(GramPanchayatBody.this, "Select District", Toast.LENGTH_SHORT).show();
        }
        if (selectLocalBody_Name_Spinner.getSelectedItemPosition()==0){
            valid = false;
            Toast.makeText(GramPanchayatBody.this, "Select Local body type", Toast.LENGTH_SHORT).show();
        }else if (electionNameSpinner.getSelectedItemPosition() == 0 || electionNameSpinner.getSelectedItem()==null){
            valid = false;
            Toast.makeText(GramPanchayatBody.this, "Select local body name", Toast.LENGTH_SHORT).show();
        }
        else if (edittext_total_seats.getText().toString().equals("")) {
            valid = false;
            Toast.makeText(GramPanchayatBody.this, "Enter Total Seats", Toast.LENGTH_SHORT).show();
        }
        else if (edittext_empty_seats.getText().toString().equals("")&& rdgrp_seats_filled.getCheckedRadioButtonId()== R.id.rdb_no) {
            valid = false;
            Toast.makeText(GramPanchayatBody.this, "Enter Empty Seats", Toast.LENGTH_SHORT).show();

        }

        // Municipal Corporation requires the ward count and the first date, whether or not the
        // ward section is visible.
        if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 1) {
            if (wardEdittext.getText().toString().equals("")) {
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Enter ward number", Toast.LENGTH_SHORT).show();
            } else if (dateedittext.getText().toString().equals("")) {
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Select  date", Toast.LENGTH_SHORT).show();
            }
        }
        // Zilla Parishad needs a division first. The two date checks run only after a division is
        // chosen, and both show the same message.
        if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 4) {
            if (divnameSpinner.getSelectedItem()==null||divnameSpinner.getSelectedItemPosition()==0) {
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Select Division Name", Toast.LENGTH_SHORT).show();
            } else {
                if (dateLastbody.getText().toString().equals("")){
                    valid=false;
                    Toast.makeText(GramPanchayatBody.this, "Select retirement of post date", Toast.LENGTH_SHORT).show();
                }else if (dateedittext.getText().toString().equals("")){
                    valid=false;
                    Toast.makeText(GramPanchayatBody.this, "Select retirement of post date", Toast.LENGTH_SHORT).show();
                }

            }

        }
        // For types 2 and 3 the ward is required only while its section is visible, which the
        // member listener arranges for the Ward Member role.
        if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 3||selectLocalBody_Name_Spinner.getSelectedItemPosition() == 2) {

            if (linear_total_ward.getVisibility() == View.VISIBLE && wardEdittext.getText().toString().equals("")) {
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Enter ward number", Toast.LENGTH_SHORT).show();
            } else {
                if (dateedittext.getText().toString().equals("")) {
                    valid = false;
                    Toast.makeText(GramPanchayatBody.this, "Select date", Toast.LENGTH_SHORT).show();
                } else if (dateLastbody.getText().toString().equals("")) {
                    valid = false;
                    Toast.makeText(GramPanchayatBody.this, "Select date", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Panchayat Samiti checks, in order, the division, the electoral college, the first date
        // and the last-body date.
        if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 5) {
            if (divnameSpinner.getSelectedItemPosition()==0||divnameSpinner.getSelectedItem()==null){
                valid=false;
                Toast.makeText(GramPanchayatBody.this, "Select Division Name", Toast.LENGTH_SHORT).show();
            }else if (electroralSpinner.getSelectedItemPosition()==0||electroralSpinner.getSelectedItem()==null){
                valid=false;
                Toast.makeText(GramPanchayatBody.this, "Select Electral College Name", Toast.LENGTH_SHORT).show();
            } else if (dateedittext.getText().toString().equals("")){
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Select first meeting date", Toast.LENGTH_SHORT).show();
            }
            else if (dateLastbody.getText().toString().equals("")){
                valid=false;
                Toast.makeText(GramPanchayatBody.this, "Select date", Toast.LENGTH_SHORT).show();
            }
        }
        // For Gram Panchayat the ward is required only while visible, which for this type means
        // the Member role. Both dates are checked after that.
        if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 6) {
            if (linear_total_ward.getVisibility() == View.VISIBLE && wardEdittext.getText().toString().equals("")) {
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Enter ward number", Toast.LENGTH_SHORT).show();
            } else if (dateedittext.getText().toString().equals("")) {
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Select first meeting date", Toast.LENGTH_SHORT).show();
            } else if (dateLastbody.getText().toString().equals("")) {
                valid = false;
                Toast.makeText(GramPanchayatBody.this, "Select Last date of body", Toast.LENGTH_SHORT).show();
            }
        }
        return valid;
    }

    /**
     * Rebuilds the record table from parallel lists, one index per row, under the header from
     * setHeader. Each Delete button's id is its row index. The click handler uses that id to read
     * the row back from the same lists, so the lists must keep their order while the table is
     * shown.
     */
    public void fillTable(final ArrayList<String> distname, final ArrayList<String> blockname, final ArrayList<String> villagename, final ArrayList<String> gptype, final ArrayList<String> memberTypeList, ArrayList<String> membername, final ArrayList<String> mobno, ArrayList<String> createdby, ArrayList<String> memberName, ArrayList<String> status, ArrayList<String> sinceDate) {
        // Clearing first keeps repeated calls from stacking a second header and duplicate rows.
        table1.removeAllViews();
        setHeader();

        for (int i = 0; i < distname.size(); i++) {
            TextView dName = new TextView(this);
            TextView bName = new TextView(this);
            TextView vName = new TextView(this);
            TextView gptypeName = new TextView(this);
            TextView mType = new TextView(this);
            TextView memberMobNo = new TextView(this);
            TextView memName = new TextView(this);
            TextView membercreated = new TextView(this);
            TextView mName = new TextView(this);
            TextView mStatus = new TextView(this);
            TextView sinceDate1 = new TextView(this);
            Button deletebtn = new Button(this);
            dName.setTextColor(Color.BLACK);
            bName.setTextColor(Color.BLACK);
            vName.setTextColor(Color.BLACK);
            gptypeName.setTextColor(Color.BLACK);
            mType.setTextColor(Color.BLACK);
            memberMobNo.setTextColor(Color.BLACK);
            memName.setTextColor(Color.BLACK);
            membercreated.setTextColor(Color.BLACK);
            mName.setTextColor(Color.BLACK);
            mStatus.setTextColor(Color.BLACK);
            sinceDate1.setTextColor(Color.BLACK);
            TableRow row = new TableRow(getApplicationContext());
            dName.setText(distname.get(i));
            bName.setText(blockname.get(i));
            vName.setText(villagename.get(i));
            gptypeName.setText(gptype.get(i));
            mType.setText("  " + memberTypeList.get(i));
            memName.setText("  " + membername.get(i));
            memberMobNo.setText(mobno.get(i));
            membercreated.setText(createdby.get(i));
            mName.setText(memberName.get(i));
            mStatus.setText(status.get(i));
            sinceDate1.setText(sinceDate.get(i));
            deletebtn.setText("Delete");
            deletebtn.setPadding(0, 0, 0, 0);
            deletebtn.setId(i);
            deletebtn.setHeight(2);
            // Row padding is 15 raw pixels, while the header uses 15 dp. At a density of 2.0 the
            // header columns get 30 pixels against 15 here.
            bName.setPadding(15, 0, 0, 0);
            vName.setPadding(15, 0, 0, 0);
            gptypeName.setPadding(15, 0, 0, 0);
            mType.setPadding(15, 0, 0, 0);
            memName.setPadding(15, 0, 0, 0);
            memberMobNo.setPadding(15, 0, 0, 0);
            membercreated.setPadding(15, 0, 0, 0);
            mName.setPadding(15, 0, 0, 0);
            mStatus.setPadding(15, 0, 0, 0);
            sinceDate1.setPadding(15, 0, 0, 0);
            deletebtn.setPadding(15, 0, 0, 0);

            // Columns are added in the same order as setHeader's: district, block, member type,
            // member name, mobile, status, retirement date, date of last body, then the Delete
            // button.
            row.addView(dName);
            row.addView(bName);
            row.addView(mType);
            row.addView(memName);
            row.addView(memberMobNo);
            row.addView(mStatus);
            row.addView(sinceDate1);
            row.addView(membercreated);
            row.addView(deletebtn);
            deletebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {
                        int ID = v.getId();
                        String dist = distname.get(ID);
                        String block = blockname.get(ID);
                        String village = villagename.get(ID);
                        String Gptype = "";
                        // Gat Grampanchayat maps to "0" and any other label to "1"; this is the
                        // value the delete queries match on.
                        if (gptype.get(ID).equals("Gat Grampanchayat")) {
                            Gptype = "0";
                        } else {
                            Gptype = "1";
                        }
                        String type = memberTypeList.get(ID);


                        // Rows of type "Member" also match on the mobile number, and a failed
                        // check for them does nothing visible. Other rows match on place, GP type
                        // and type only, and a failed check for them opens the cannot-delete
                        // dialog.
                        if (type.equals("Member")) {
                            String mNo = mobno.get(ID);
                            if (dbAdapter.getdeletedrecord1(dist, block, village, Gptype, type, mNo).equals("1")) {
                                dbAdapter.deletegrampanchayatrow1(dist, block, village, Gptype, type, mNo);
                                // Only the upload counter refreshes here; the table rows stay
                                // until the table is rebuilt.
                                if (dbAdapter.gmpanchayatableCounts() > 0) {
                                    upload_Button.setText("Upload (" + dbAdapter.gmpanchayatableCounts() + ")");
                                }else {
                                    upload_Button.setText("Upload ");
                                }
                            }
                        } else {
                            if (dbAdapter.getdeletedrecord(dist, block, village, Gptype, type).equals("1")) {
                                dbAdapter.deletegrampanchayatrow(dist, block, village, Gptype, type);
                                if (dbAdapter.gmpanchayatableCounts() > 0) {
                                    upload_Button.setText("Upload (" + dbAdapter.gmpanchayatableCounts() + ")");
                                } else {
                                    upload_Button.setText("Upload ");
                                }
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(GramPanchayatBody.this);
                                builder.setIcon(R.drawable.color)
                                        .setTitle("this record is uploaded to server . so you can not delete this record")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });

                                AlertDialog alert = builder.show();
                            }

                        }
                    }catch (Exception e){
                        // Any exception in the lookup or delete shows the same cannot-delete
                        // dialog, and the trace is printed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(GramPanchayatBody.this);
                        builder.setIcon(R.drawable.color)
                                .setTitle("this record is uploaded to server . so you can not delete this record")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });

                        builder.show();
                        e.printStackTrace();
                    }

                }
            }); table1.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        }
    }
    /**
     * Adds the bold header row. dpAsPixels is one dp in pixels, so at a density of 3.0 it is 3 and
     * each column gets 45 pixels of left padding. The column order here must match the order in
     * which fillTable adds its views.
     */
    public void setHeader() {
        int dpAsPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        TableRow row = new TableRow(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(lp);

        TextView dName = new TextView(this);
        TextView bName = new TextView(this);
        TextView vName = new TextView(this);
        TextView gptypeName = new TextView(this);
        TextView mType = new TextView(this);
        TextView memName = new TextView(this);
        TextView memberMobNo = new TextView(this);
        TextView membercreated = new TextView(this);
        TextView mName = new TextView(this);
        TextView mStatus = new TextView(this);
        TextView sinceDate = new TextView(this);
        dName.setTextColor(Color.BLACK);
        bName.setTextColor(Color.BLACK);
        vName.setTextColor(Color.BLACK);
        gptypeName.setTextColor(Color.BLACK);
        mType.setTextColor(Color.BLACK);
        memName.setTextColor(Color.BLACK);
        memberMobNo.setTextColor(Color.BLACK);
        membercreated.setTextColor(Color.BLACK);
        mName.setTextColor(Color.BLACK);
        mStatus.setTextColor(Color.BLACK);
        sinceDate.setTextColor(Color.BLACK);

        dName.setText("District");
        bName.setText(" Block ");
        vName.setText(" Village ");
        gptypeName.setText(" GPType ");
        mType.setText(" MemberType ");
        memName.setText(" Membername ");
        memberMobNo.setText(" MemberMobno ");
        mName.setText(" Gender ");
        mStatus.setText(" Status ");
        sinceDate.setText(" Retirement Date ");
        membercreated.setText(" Date Of Last Body ");

        dName.setTypeface(null, Typeface.BOLD);
        bName.setTypeface(null, Typeface.BOLD);
        vName.setTypeface(null, Typeface.BOLD);
        gptypeName.setTypeface(null, Typeface.BOLD);
        mType.setTypeface(null, Typeface.BOLD);
        memName.setTypeface(null, Typeface.BOLD);
        memberMobNo.setTypeface(null, Typeface.BOLD);
        membercreated.setTypeface(null, Typeface.BOLD);

        mName.setTypeface(null, Typeface.BOLD);
        mStatus.setTypeface(null, Typeface.BOLD);
        sinceDate.setTypeface(null, Typeface.BOLD);

        int paddingPx = dpAsPixels * 15;
        bName.setPadding(paddingPx, 0, 0, 0);
        vName.setPadding(paddingPx, 0, 0, 0);
        gptypeName.setPadding(paddingPx, 0, 0, 0);
        mType.setPadding(paddingPx, 0, 0, 0);
        memName.setPadding(paddingPx, 0, 0, 0);
        memberMobNo.setPadding(paddingPx, 0, 0, 0);
        membercreated.setPadding(paddingPx, 0, 0, 0);

        mName.setPadding(paddingPx, 0, 0, 0);
        mStatus.setPadding(paddingPx, 0, 0, 0);
        sinceDate.setPadding(paddingPx, 0, 0, 0);

        row.addView(dName);
        row.addView(bName);
        row.addView(mType);
        row.addView(memName);
        row.addView(memberMobNo);
        row.addView(mStatus);
        row.addView(sinceDate);
        row.addView(membercreated);

        table1.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }
    /**
     * Loads all stored records for the current body type and splits them into the parallel lists
     * that fillTable expects. memberName holds the gender, and createdby holds the establishment
     * date, which lands under the "Date Of Last Body" header.
     */
    public void getdatafortableview() {
        ArrayList<String> distname = new ArrayList<>();
        ArrayList<String> blockname = new ArrayList<>();
        ArrayList<String> villagename = new ArrayList<>();
        ArrayList<String> gptype = new ArrayList<>();
        ArrayList<String> memberTypeList = new ArrayList<>();
        ArrayList<String> mobno = new ArrayList<>();
        ArrayList<String> membername = new ArrayList<>();
        ArrayList<String> createdby = new ArrayList<>();
        ArrayList<String> memberName = new ArrayList<>();
        ArrayList<String> status = new ArrayList<>();
        ArrayList<String> date = new ArrayList<>();

        // The body type is passed as its list2 position in text form, the same form in which
        // onClick stores it.
        ArrayList<GMpnchayatbean> datalist = dbAdapter.getGMpanchayattableList("", "",String.valueOf(selectLocalBody_Name_Spinner.getSelectedItemPosition()));

        for (GMpnchayatbean bean : datalist) {
            distname.add(bean.getDistrictname());
            blockname.add(bean.getBlockname());
            villagename.add(bean.getVillageName());
            gptype.add(bean.getGrampanchaytTypeId());
            memberTypeList.add(bean.getMembersType());
            membername.add(bean.getMemberName());
            mobno.add(bean.getMemberMoNo());
            memberName.add(bean.getGender());
            status.add(bean.getStatus());
            date.add(bean.getSinceDate());
            createdby.add(bean.getEstabilishmentofDate());
        }

        fillTable(distname, blockname, villagename, gptype, memberTypeList, membername, mobno, createdby, memberName, status, date);
    }

    /**
     * Always returns RESULT_OK, whether the user leaves the screen or the 105 message closes it
     * after an upload.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }
    /**
     * Formats the shared picker's result as dd-MM-yyyy with manual zero padding. monthOfYear is
     * zero-based, so index 2 becomes "03", and day 7 becomes "07". The result goes into the field
     * chosen by setDateId.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int mnth = monthOfYear + 1;
        String month = null, date = null;

        if (mnth <= 9)
            month = String.valueOf("0" + mnth);
        else
            month = String.valueOf(mnth);

        if (dayOfMonth <= 9)
            date = String.valueOf("0" + dayOfMonth);
        else
            date = String.valueOf(dayOfMonth);

        // For the first date the last-body date is prefilled five years later.
        if (setDateId == 1) {
            dateedittext.setText(date + "-" + month + "-"
                    + year);
            int k=year+5;
            dateLastbody.setText(date + "-" + month + "-"
                    + k);

            // Dismisses the dialog created by getDate; the last-body picker from onCreate has its
            // own listener and does not come here.
            myDialog.dismiss();
        }
        if (setDateId == 2) {
            dateLastbody.setText(date + "-" + month + "-"
                    + year);
            myDialog.dismiss();
        }

    }
    /**
     * On finger up over the first date field, sets setDateId to 1 and opens the shared picker.
     * Returning false lets the EditText still handle the touch as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.dateedittext) {
            {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setDateId = 1;
                    getDate();
                    return false;
                }
            }
            {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setDateId = 2;

                }
            }
        } else if (id == R.id.dateedittextbody) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setDateId = 2;

            }
        }
        return false;
    }

    /**
     * Creates a new dialog at today's date on each call and keeps it in myDialog so that onDateSet
     * can dismiss it.
     */
    void getDate() {
        Calendar cal1 = Calendar.getInstance();

        int month = cal1.get(Calendar.MONTH);
        int dayOfMonth = cal1.get(Calendar.DAY_OF_MONTH);
        int year = cal1.get(Calendar.YEAR);
        myDialog = new DatePickerDialog(GramPanchayatBody.this,
                this, year, month, dayOfMonth);
        myDialog.updateDate(year, month, dayOfMonth);

        myDialog.show();

    }
    /**
     * Sends every given record to the report service in one JSON array. District, block, village
     * id, reason, GP name, member type and local row id are parsed from their stored strings, so
     * each must hold an integer or building the array throws before any request. On success the
     * response is written back through updateGrampanchID, and then 105, 101 or 104 is posted to
     * haldler_assembly.
     */
    private void uploadGrampanchaytData1(ArrayList<GMpnchayatbean> list) {

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < list.size(); i++) {

            JsonObject jsonObject = new JsonObject();
            // The row's own key travels as localTableId, and id is sent as 0 for every record.
            jsonObject.addProperty("id", 0);
            jsonObject.addProperty("subDistId", list.get(i).getSUBDISTID());
            jsonObject.addProperty("subDistName", list.get(i).getSUBDISTName());
            jsonObject.addProperty("districtId", Integer.parseInt(list.get(i).getDistrict()));
            jsonObject.addProperty("block", Integer.parseInt(list.get(i).getBlock()));
            jsonObject.addProperty("villageId", Integer.parseInt(list.get(i).getVillageId()));
            jsonObject.addProperty("grampanchaytType", "");
            jsonObject.addProperty("villageList", list.get(i).getVillageList());
            jsonObject.addProperty("membersInGp", list.get(i).getMembersInGp());
            jsonObject.addProperty("pesa", list.get(i).getPesa());
            jsonObject.addProperty("localBodyType", list.get(i).getLocalBodyType());
            jsonObject.addProperty("localBodyId", list.get(i).getLocalBodyId());
            jsonObject.addProperty("wardNo", list.get(i).getWardNo());
            jsonObject.addProperty("estabilishmentofDate", list.get(i).getEstabilishmentofDate());
            jsonObject.addProperty("retirementofDate", list.get(i).getRetirementofDate());
            jsonObject.addProperty("villageCount", list.get(i).getVillageCount());
            jsonObject.addProperty("gramSevakMobNo", list.get(i).getGramSevakMobNo());
            jsonObject.addProperty("type", list.get(i).getType());
            jsonObject.addProperty("uId", list.get(i).getuId());
            jsonObject.addProperty("divisionName", list.get(i).getDivisionName());
            jsonObject.addProperty("electralCollegeName", list.get(i).getElectralCollegeName());
            jsonObject.addProperty("mobileNo", list.get(i).getMemberMoNo());
            jsonObject.addProperty("description", list.get(i).getDescription());
            jsonObject.addProperty("reason", Integer.parseInt(list.get(i).getReason()));
            jsonObject.addProperty("orderDetails", list.get(i).getOrderDetails());
            jsonObject.addProperty("stayOrder", list.get(i).getStayOrder());
            jsonObject.addProperty("gramPanchayatNameinMarathi", list.get(i).getGramPanchayatNameinMarathi());
            jsonObject.addProperty("gramPanchayatName",Integer.parseInt( list.get(i).getGramPanchayatName()));
            jsonObject.addProperty("nagarPanchayatName",list.get(i).getNagarPanchayatName());
            jsonObject.addProperty("memberType",Integer.parseInt(list.get(i).getMemberType()));
            jsonObject.addProperty("totalSeats", list.get(i).getTotal_seats());
            jsonObject.addProperty("emptySeats", list.get(i).getEmpty_seats());
            jsonObject.addProperty("allSeatsFilled", list.get(i).getAll_seats_filled());
            jsonObject.addProperty("stateId", 27);

            jsonObject.addProperty("localTableId", Integer.parseInt(list.get(i).getId()));


            jsonArray.add(jsonObject);
        }
        // Connectivity is checked only after the array is built. When offline, noNetwork is shown
        // and nothing is sent.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(GramPanchayatBody.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Uploading ");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            Ion.with(GramPanchayatBody.this)
                    .load("https://api.electionbody.example/service/addUpdatereportElectionDate")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {

                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status_code = jsonObject.getString("StatusCode");

                                    // getString also returns the text of a numeric StatusCode, so
                                    // both 200 and "200" match here.
                                    if (status_code.equals("200")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            // For each element, localTableId and id are passed to
                                            // updateGrampanchID in that order.
                                            String server_id = jsonObject1.getString("localTableId");
                                            String local_id = jsonObject1.getString("id");
                                            dbAdapter.updateGrampanchID(server_id, local_id);
                                        }

                                        progressDialog.dismiss();
                                        haldler_assembly.obtainMessage(105).sendToTarget();
                                    } else if (status_code.equals("201")) {
                                        progressDialog.dismiss();
                                        haldler_assembly.obtainMessage(101).sendToTarget();
                                    }
                                    else {
                                        progressDialog.dismiss();
                                        haldler_assembly.obtainMessage(104).sendToTarget();
                                    }
                                } catch (Exception e1) {
                                    // A body that fails to parse ends here: the dialog is
                                    // dismissed and the not-uploaded toast appears.
                                    progressDialog.dismiss();
                                    e1.printStackTrace();
                                    haldler_assembly.obtainMessage(104).sendToTarget();
                                }

                            } else {
                                // A null result, which is what a failed request delivers, also
                                // ends with the not-uploaded toast.
                                progressDialog.dismiss();
                                haldler_assembly.obtainMessage(104).sendToTarget();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
    /**
     * Posts records to a GP details service in a different shape: gender, member and village
     * fields for each record, with epId, localBodyId and uId taken from DBAdapter and the body
     * type taken from the current spinner rather than from each record. Status 200 writes the ids
     * back and posts 105, any other status posts 104, and a parse error only dismisses the dialog.
     */
    private void uploadGrampanchayatData(ArrayList<GMpnchayatbean> list) {

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < list.size(); i++) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", 0);
            jsonObject.addProperty("block", list.get(i).getBlock());
            jsonObject.addProperty("districtId", list.get(i).getDistrict());
            jsonObject.addProperty("gender", list.get(i).getGender());
            jsonObject.addProperty("gramPanchayatTypeId", list.get(i).getGrampanchaytTypeId());
            jsonObject.addProperty("mId", list.get(i).getMId());
            jsonObject.addProperty("memberMoNo", list.get(i).getMemberMoNo());
            jsonObject.addProperty("memberName", list.get(i).getMemberName());
            jsonObject.addProperty("membersType", list.get(i).getMembersType());
            jsonObject.addProperty("sinceDate", list.get(i).getSinceDate());
            jsonObject.addProperty("status", list.get(i).getStatus());
            jsonObject.addProperty("village", list.get(i).getVillage());
            jsonObject.addProperty("villageName", list.get(i).getVillageName());
            jsonObject.addProperty("epId", dbAdapter.getEPID());
            jsonObject.addProperty("localBodyId", dbAdapter.getLocalBodyID());

            jsonObject.addProperty("localBodyType", selectLocalBody_Name_Spinner.getSelectedItemPosition());
            jsonObject.addProperty("uId", dbAdapter.getUID());
            jsonObject.addProperty("localTableId", list.get(i).getMId());
            jsonArray.add(jsonObject);
        }
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(GramPanchayatBody.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Uploading ");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            Ion.with(GramPanchayatBody.this)
                    .load("https://api.electionbody.example/service/addOrUpdateGramPanchayatDetails")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {

                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status_code = jsonObject.getString("StatusCode");

                                    if (status_code.equals("200")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            String server_id = jsonObject1.getString("localTableId");
                                            String local_id = jsonObject1.getString("id");
                                            dbAdapter.updateGrampanchID(server_id, local_id);
                                        }

                                        progressDialog.dismiss();
                                        haldler_assembly.obtainMessage(105).sendToTarget();
                                    } else {
                                        progressDialog.dismiss();
                                        haldler_assembly.obtainMessage(104).sendToTarget();
                                    }
                                } catch (Exception e1) {
                                    progressDialog.dismiss();
                                    e1.printStackTrace();
                                }

                            } else {
                                progressDialog.dismiss();
                                haldler_assembly.obtainMessage(104).sendToTarget();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
    /**
     * Built without a looper argument while the activity is being constructed, so its messages run
     * on the main thread. Each message code selects one reaction in the branches below.
     */
    Handler haldler_assembly = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 105 refreshes the counter, shows the success toast and closes the screen through
            // onBackPressed.
            if (msg.what == 105) {
                if (dbAdapter.gmpanchayatableCounts() > 0) {
                    upload_Button.setText("Upload (" + dbAdapter.gmpanchayatableCounts() + ")");
                }else {
                    upload_Button.setText("Upload ");
                }
                Toast.makeText(getApplicationContext(), "data uploaded Successfully", Toast.LENGTH_LONG).show();

                // The screen closes after every successful upload, including the automatic one
                // that follows a submit.
                onBackPressed();
            }else if (msg.what == 101) {
                Toast.makeText(getApplicationContext(), "Successfully Updated", Toast.LENGTH_LONG).show();
            }
            else if (msg.what == 104) {
                Toast.makeText(getApplicationContext(), "data not uploaded", Toast.LENGTH_LONG).show();
            }
            else if (msg.what == 21) {

                setLocalBodyValues();
            }
            else if (msg.what == 254) {

                setLocalBodyValues();
            }
        }
    };


    /**
     * Clears every text input after a save; spinners, radio groups and stayOrder keep their
     * values.
     */
    private void setInit() {
        wardEdittext.setText("");
        membername_edittext.setText("");
        description_edittext.setText("");
        membermobno.setText("");
        details_edittext.setText("");
        dateedittext.setText("");
        dateLastbody.setText("");
        GpNameinmarathi_edittext.setText("");
        edittext_total_seats.setText("");
        edittext_empty_seats.setText("");


    }
    /**
     * Yes hides the empty-seats input and stores "0" in it, so validate and upload see a number.
     * No shows the input empty, and validate then requires it.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup.getId()== R.id.rdgrp_seats_filled){
            if (radioGroup.getCheckedRadioButtonId()== R.id.rdb_yes){
                linear_empty_seats.setVisibility(View.GONE);
                edittext_empty_seats.setText("0");
            }else {
                linear_empty_seats.setVisibility(View.VISIBLE);
                edittext_empty_seats.setText("");
            }
        }
    }


    /**
     * Replays a stored record into the form. Setting the district triggers the block load, which
     * picks the stored block. Setting the body type triggers setGrampachayatbody and a body-name
     * download, whose refresh selects the stored body. The ward text survives later member changes
     * because that listener clears it only outside edit mode.
     */
    public void editElectionData() {
        try {
            // The district is matched by its label in showDistrictList, so that list must already
            // be loaded.
            for (int i = 0; i < showDistrictList.size(); i++) {
                if (showDistrictList.get(i).equals(edit_election_bean.getDistrictname())) {
                    selectDistrict_Spinner.setSelection(i);
                    break;
                }
            }
            dateedittext.setText(edit_election_bean.getSinceDate());
            dateLastbody.setText(edit_election_bean.getEstabilishmentofDate());
            wardEdittext.setText(edit_election_bean.getWardNo());

            edittext_empty_seats.setText(edit_election_bean.getEmpty_seats());
            edittext_total_seats.setText(edit_election_bean.getTotal_seats());
            // The stored body type is a list2 position in text form; for example, "4" selects
            // Zilla Parishad. A value that is not a number throws, falls into the catch, and
            // leaves the body type unset.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(edit_election_bean.getLocalBodyType()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
