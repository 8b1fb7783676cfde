/*
 * Shows one disqualification notice for a candidate, lets the user add hearing remarks to it and
 * close the case. onCreate reads the candidate uid, election id and nomination id from the
 * launching intent and starts a chain of Ion requests. The notice-list response starts a
 * basic-details request per notice. Each details result fills the header views and starts a
 * remark-list request that fills the RecyclerView. The fields noticedID, mobileNo and
 * disqualificationBean are filled only by these callbacks, so adding a remark or closing the case
 * works only after the chain has returned; closing posts a status update and, on success, opens
 * the closing screen with the first loaded notice.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRemark;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the close-case button, and as the listener for the call,
 * message and WhatsApp buttons of the bottom sheet opened from the mobile number.
 */
public class DisqualificationNoticeViewDetailsActivity extends AppCompatActivity implements View.OnClickListener, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    EditText edt_attendent, edt_arguments, edt_remark;
    LinearLayout ll_add_remark;
    Button btn_addRemark, deviationNotice;
    /**
     * Holds the last list passed to setData; it stays null until the basic-details response
     * arrives, and showDialogYesNo refuses to open while it is null or empty.
     */
    private List<DisqualificationBean> disqualificationBean;
    TextView tv_candidate_name, tv_role, tv_seat_no, tv_election_head, tv_mob, tv_ward, tv_party, tv_lbn, tv_notice_date;
    TextView edt_form_date, tv_notice_id;
    /**
     * onDateSetListener is assigned in onCreate and turns the picked date into the hearing date
     * text.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener, onDateSetListener1;

    /**
     * uid, epid and NominatioId come from the intent. noticedID is the id of the last notice in
     * the notice-list response and is sent when closing. mobileNo is the candidate number from the
     * last basic-details row and is sent with each remark. rep_mobile is copied from the mobile
     * TextView when it is tapped.
     */
    String uid, epid, rep_mobile, mobileNo, noticedID, NominatioId;
    RecyclerView rv_remark;
    /**
     * Local database singleton, used here only to fetch the uid sent with the close-case request.
     */
    DBAdapter adapter;

    String token;
    /**
     * The download endpoints are GET requests with query parameters appended; the add-remark and
     * close-case endpoints receive a JSON array body holding one object.
     */
    private static final String URL_POST_DISQUALIFICATION_REMARKS = "https://api.voter-portal.example/Voter_Service/adddisqualificationremark";
    private static final String URL_GET_DISQUALIFICATION_REMARKS = "https://api.voter-portal.example/Voter_Service/downloadremarksdisqualification";
    private static final String URL_DOWNLOAD_NOTICED_ID = "https://api.voter-portal.example/Voter_Service/downloadDisqualificationNotice";
    private static final String URL_DOWNLOAD_BASIC_DETAILS = "https://api.voter-portal.example/Voter_Service/downloadBasicDetails";
    private static final String URLDOWNLOAD_UPDATE_DIQUL_CLOSE_CASE = "https://api.voter-portal.example/Voter_Service/updateDiqulCloseCase";


    /**
     * Any exception is swallowed, so the screen still opens, without title or colour, if the
     * support action bar is missing.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle("Disqualification Notices Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_disqualification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back, and the close_case menu entry opens the same confirmation dialog
        // as the deviationNotice button; the super call's result is returned in both cases.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.close_case) {
            showDialogYesNo();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disqualification_notice_view_details);
        addActionBar();
        adapter = DBAdapter.getInstance(this);

        // Views are looked up before loadNoticesIdData starts, because the chain of callbacks it
        // begins writes into them.
        edt_attendent = findViewById(R.id.edt_attendent);
        ll_add_remark = findViewById(R.id.ll_add_remark);
        btn_addRemark = findViewById(R.id.btn_addRemark);
        edt_arguments = findViewById(R.id.edt_arguments);
        edt_form_date = findViewById(R.id.edt_form_date);
        deviationNotice = findViewById(R.id.deviationNotice);
        edt_remark = findViewById(R.id.edt_remark);
        tv_candidate_name = findViewById(R.id.tv_candidate_name);
        tv_role = findViewById(R.id.tv_role);
        rv_remark = findViewById(R.id.rv_remark);
        tv_seat_no = findViewById(R.id.tv_seat_no);
        tv_election_head = findViewById(R.id.tv_election_head);
        tv_mob = findViewById(R.id.tv_mob);
        tv_ward = findViewById(R.id.tv_ward);
        tv_party = findViewById(R.id.tv_party);
        tv_lbn = findViewById(R.id.tv_lbn);
        tv_notice_date = findViewById(R.id.tv_notice_date);
        tv_notice_id = findViewById(R.id.tv_notice_id);

        // All extras are read before the first request because its query is built from uid and
        // NominatioId; a missing extra is concatenated into the URL as the text null.
        epid = getIntent().getStringExtra("EPID");
        uid = getIntent().getStringExtra("UID");
        NominatioId = getIntent().getStringExtra("NominatioId");
        /*code for load notices according to nomination id*/
        loadNoticesIdData(uid, NominatioId);


        System.out.println("token" + token);

        edt_form_date = findViewById(R.id.edt_form_date);

        // The dialog opens on today's date and reads the onDateSetListener field at tap time; the
        // field is assigned further down in onCreate, which finishes before any tap can arrive.
        edt_form_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(DisqualificationNoticeViewDetailsActivity.this,
                        onDateSetListener,
                        year, month, day);
                dialog.show();
            }
        });

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, so one is added, and single digits get a
                // leading zero; for example month index 2 with day 5 gives 05-03- followed by the
                // year.
                month = month + 1;
                String monthString, dayString;
                monthString = String.valueOf(month);
                if (month < 10) {
                    monthString = "0" + String.valueOf(month);
                }
                dayString = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    dayString = "0" + String.valueOf(dayOfMonth);
                }
                String dob = dayString + "-" + monthString + "-" + year;
                edt_form_date.setText(dob);
            }
        };

        // The deviationNotice button is routed to this activity's onClick, which opens the
        // close-case confirmation.
        deviationNotice.setOnClickListener(this);

    }

    /**
     * Replaces the add-remark button's listener so it uploads against notices_id. It is called
     * once per notice in the list response, so the last notice wins. Until that response arrives
     * the button has no listener and taps do nothing.
     */
    public void setnot(final String notices_id) {
        btn_addRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate shows its own toast for the first empty field, so nothing more is
                // needed on failure.
                if (validate()) {
                    uploadRemarkData(notices_id);
                }
            }
        });
    }


    @Override
    public void onButtonClicked(int buttonId) {

        if (!rep_mobile.equals("")) {
            if (buttonId == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (buttonId == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (buttonId == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }

    }

    /*code for used to set data*/
    public void setData(List<DisqualificationBean> disqualificationBean) {
        // Each row overwrites the same header views, so the last row's values stay on screen, and
        // each row starts its own remark download.
        this.disqualificationBean = disqualificationBean;
        for (int i = 0; i < disqualificationBean.size(); i++) {
            // The name is shown as first and last name joined by a space.
            tv_candidate_name.setText(disqualificationBean.get(i).getFname() + " " + disqualificationBean.get(i).getLname());
            tv_role.setText(disqualificationBean.get(i).getRole());
            tv_seat_no.setText(disqualificationBean.get(i).getSeat_no());
            tv_election_head.setText(disqualificationBean.get(i).getElection_head());
            tv_mob.setText(disqualificationBean.get(i).getMobile());
            tv_ward.setText(disqualificationBean.get(i).getWard());
            tv_party.setText(disqualificationBean.get(i).getParty());
            tv_lbn.setText(disqualificationBean.get(i).getLocal_body_name());
            tv_notice_date.setText(disqualificationBean.get(i).getNotice_date());
            // The notice id shown is the value passed as notice_id to loadData, which is the
            // notice row's id field rather than its noticeId.
            tv_notice_id.setText(disqualificationBean.get(i).getNotice_id());
            /*code for load remark data according to notice_is*/
            loadRemarkTableData(disqualificationBean.get(i).getNotice_id());
        }

        // Registered only once data has arrived; the number is read from the view at tap time
        // rather than from a field.
        tv_mob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rep_mobile = tv_mob.getText().toString();
                BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
                bottomSheet.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            }
        });
    }


    /*code for load basic candidate details from web api according to uId and epId*/
    private void loadData(String uId, String epId, String notice_id) {
        // Fetches candidate basic details. notice_id is not sent; it is stored on every bean so
        // setData can show it and load its remarks.
        final List<DisqualificationBean> disqualificationBeanList = new ArrayList<>();
        String url = URL_DOWNLOAD_BASIC_DETAILS + "?uId=" + uId + "&epId=" + epId;
        System.out.println("URL_DOWNLOAD_BASIC_DETAILS url" + url);
        // Ion delivers this callback on the main thread, which is why it can set views and show
        // toasts directly.
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result:" + result);
                        try {

                            // A null result means Ion produced no body; the exception argument is
                            // not inspected, and a generic toast is shown instead.
                            if (result != null) {
                                JSONObject jsono = new JSONObject(result);
                                Integer status = jsono.getInt("StatusCode");
                                status.getClass();
                                // Status 200 parses the response array, 204 shows the server
                                // message, and any other status ends silently. A missing key
                                // throws JSONException, which is only logged and leaves the screen
                                // unchanged.
                                if (status == 200 || status == 204) {
                                    String message = jsono.getString("message");
                                    status.getClass();
                                    if (status == 200) {
                                        JSONArray jsonArray = jsono.getJSONArray("response");

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jobj = jsonArray.getJSONObject(i);

                                            DisqualificationBean b1 = new DisqualificationBean();
                                            b1.setFname(jobj.getString("firstName"));
                                            b1.setLname(jobj.getString("lastName"));
                                            b1.setSeat_no(jobj.getString("seatNo"));
                                            b1.setRole(jobj.getString("userRoleName"));
                                            // mobileNo is a field, so after the loop it holds the
                                            // last row's number, which uploadRemarkData sends as
                                            // mobileno.
                                            mobileNo = jobj.getString("candidateMoNo");
                                            b1.setMobile(mobileNo);
                                            b1.setParty(jobj.getString("partyNameText"));
                                            b1.setWard(jobj.getString("wardId"));
                                            b1.setLocal_body_name(jobj.getString("localBodyName"));
                                            // The notice id here comes from loadNoticesIdData, not
                                            // from this response.
                                            b1.setNotice_id(notice_id);
                                            b1.setNotice_date(jobj.getString("nominationDate"));
                                            b1.setEpid(jobj.getString("epId"));
                                            b1.setTv_remarks_by(mobileNo);
                                            disqualificationBeanList.add(b1);

                                        }
                                        // setData runs even for an empty array; the header then
                                        // stays blank and disqualificationBean becomes empty, so
                                        // closing the case stays blocked.
                                        setData(disqualificationBeanList);
                                    } else {
                                        Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException es) {
                            es.printStackTrace();
                        }
                    }
                });
    }

    /*code for load notices from web api according to nomination id and uid*/
    private void loadNoticesIdData(String uId, String nom_id) {
        // Fetches the notices for this nomination and candidate; this is the first request of the
        // chain started from onCreate.
        final List<DisqualificationBean> disqualificationBeanList = new ArrayList<>();
        String url = URL_DOWNLOAD_NOTICED_ID + "?nominationId=" + nom_id + "&candidateUid=" + uId;
        System.out.println("URL_DOWNLOAD_NOTICED_ID url" + url);
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result:" + result);
                        try {

                            if (result != null) {
                                JSONObject jsono = new JSONObject(result);
                                Integer status = jsono.getInt("StatusCode");
                                status.getClass();
                                // Same status handling as loadData: 200 parses, 204 shows the
                                // message, other codes are ignored.
                                if (status == 200 || status == 204) {
                                    String message = jsono.getString("message");
                                    status.getClass();
                                    if (status == 200) {
                                        JSONArray jsonArray = jsono.getJSONArray("response");

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jobj = jsonArray.getJSONObject(i);
                                            DisqualificationBean b1 = new DisqualificationBean();
                                            // The row's own id field, not noticeId, is what the
                                            // rest of the screen uses as the notice id for
                                            // remarks, uploads and closing.
                                            b1.setId(jobj.getString("id"));
                                            b1.setNotice_id(jobj.getString("noticeId"));
                                            b1.setNotice_id(jobj.getString("noticeId"));
                                            b1.setuId(jobj.getString("candidateUid"));
                                            b1.setEpid(jobj.getString("epId"));
                                            disqualificationBeanList.add(b1);

                                        }
                                        /*code for load data web api according to noticesId*/
                                        for (int i = 0; i < disqualificationBeanList.size(); i++) {

                                            // For each notice, this loop sets the add-remark
                                            // target and noticedID and starts a details request.
                                            // With several notices the last id is kept for remarks
                                            // and closing, and the details requests may finish in
                                            // any order.
                                            setnot(disqualificationBeanList.get(i).getId());
                                            noticedID = disqualificationBeanList.get(i).getId();

                                            /*code for load data web api according to id*/
                                            loadData(disqualificationBeanList.get(i).getuId(), disqualificationBeanList.get(i).getEpid(), disqualificationBeanList.get(i).getId());
                                        }


                                    } else {
                                        Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException es) {
                            es.printStackTrace();
                        }
                    }
                });

    }

    /*code for load remark data according to notice_is*/
    private void loadRemarkTableData(String notices_id) {
        // Downloads the remarks for one notice and installs a fresh AdapterRemark, replacing the
        // list the RecyclerView showed before. It runs after the details load and again after a
        // successful remark upload.
        final List<DisqualificationBean> disqualificationBeanList = new ArrayList<>();
        String url = URL_GET_DISQUALIFICATION_REMARKS + "?noticeId=" + notices_id;
        System.out.println("URL_DOWNLOAD_REMARK_TABLE url" + url);
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result:" + result);
                        try {

                            if (result != null) {
                                JSONObject jsono = new JSONObject(result);
                                Integer status = jsono.getInt("StatusCode");
                                status.getClass();
                                // Same status handling as the other downloads: 200 builds the
                                // list, 204 shows the message, other codes change nothing.
                                if (status == 200 || status == 204) {
                                    String message = jsono.getString("message");
                                    status.getClass();

                                    if (status == 200) {

                                        JSONArray jsonArray = jsono.getJSONArray("response");

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jobj = jsonArray.getJSONObject(i);

                                            DisqualificationBean b1 = new DisqualificationBean();
                                            b1.setDateHearing(jobj.getString("dateHearing"));
                                            b1.setTv_attendence(jobj.getString("attendants"));
                                            b1.setTv_arguments(jobj.getString("argument"));
                                            b1.setTv_remarks(jobj.getString("remark"));
                                            b1.setCandidateUid(jobj.getString("candidateUid"));
                                            // The author is shown as first and last name joined by
                                            // a space.
                                            b1.setTv_remarks_by(jobj.getString("firstName") + " " + jobj.getString("lastName"));
                                            b1.setTv_remarks_date(jobj.getString("createdDate"));
                                            disqualificationBeanList.add(b1);
                                        }

                                        // A new layout manager and adapter are set on each call,
                                        // so the response that completes last decides which
                                        // remarks are shown.
                                        rv_remark.setHasFixedSize(true);
                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DisqualificationNoticeViewDetailsActivity.this);
                                        AdapterRemark itemAdapter = new AdapterRemark(DisqualificationNoticeViewDetailsActivity.this, disqualificationBeanList);
                                        rv_remark.setLayoutManager(layoutManager);
                                        rv_remark.setAdapter(itemAdapter);
                                    } else {
                                        Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException es) {
                            es.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks the fields in the order arguments, attendants, remark and date, and toasts for the
     * first empty one. Text made only of spaces passes because nothing is trimmed.
     */
    private boolean validate() {
        boolean result = false;
        if (edt_arguments.getText().toString().equals("") || edt_arguments.getText().toString().isEmpty()) {
            Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "Enter arguments", Toast.LENGTH_SHORT).show();
        } else if (edt_attendent.getText().toString().equals("") || edt_attendent.getText().toString().isEmpty()) {
            Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "Enter attendent", Toast.LENGTH_SHORT).show();
        } else if (edt_remark.getText().toString().equals("") || edt_remark.getText().toString().isEmpty()) {
            Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "Enter remarks", Toast.LENGTH_SHORT).show();
        } else if (edt_form_date.getText().toString().equals("") || edt_form_date.getText().toString().isEmpty()) {
            Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "Select date", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Posts one hearing remark for noticeID. The body is a JSON array with a single object whose
     * id is 0, combining the form fields, mobileNo from the details response and the intent uid.
     */
    private void uploadRemarkData(String noticeID) {

        final List<DisqualificationBean> disqualificationBeanList = new ArrayList<>();
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("argument", edt_arguments.getText().toString());
        jsonParams.addProperty("attendants", edt_attendent.getText().toString());
        jsonParams.addProperty("dateHearing", edt_form_date.getText().toString());
        jsonParams.addProperty("id", 0);
        jsonParams.addProperty("mobileno", mobileNo);
        jsonParams.addProperty("noticeId", noticeID);
        jsonParams.addProperty("remark", edt_remark.getText().toString());
        jsonParams.addProperty("uId", uid);
        Log.d("loadData", "Body Data: " + jsonParams);
        jsonArray.add(jsonParams);
        // The non-cancelable progress dialog blocks further taps until the callback dismisses it.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setTitle("Uploading...");
        progress.setMessage("Please wait..");
        progress.setCancelable(false);
        progress.setIndeterminate(false);
        progress.show();
        System.out.println(jsonArray.toString());
        System.out.println(URL_POST_DISQUALIFICATION_REMARKS);
        Ion.with(this)
                .load(URL_POST_DISQUALIFICATION_REMARKS)
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            String message = "";
                            if (result != null) {
                                JSONObject jsono = new JSONObject(result);
                                System.out.println("result:" + result);
                                message = jsono.getString("message");
                                Integer status = jsono.getInt("StatusCode");
                                status.getClass();
                                // Only status 200 parses the response, and each returned row's
                                // noticeId triggers a remark reload so the list shows the new
                                // entry. Any non-null reply then shows the server message,
                                // whatever the status.
                                if (status == 200) {
                                    JSONArray jsonArray1 = jsono.getJSONArray("response");
                                    Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "success", Toast.LENGTH_SHORT).show();
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject jobj = jsonArray1.getJSONObject(i);

                                        DisqualificationBean b1 = new DisqualificationBean();
                                        b1.setDateHearing(jobj.getString("dateHearing"));
                                        b1.setTv_attendence(jobj.getString("attendants"));
                                        b1.setTv_arguments(jobj.getString("argument"));
                                        b1.setTv_remarks(jobj.getString("remark"));
                                        b1.setMobile(jobj.getString("mobileno"));
                                        b1.setDate(jobj.getString("createdBy"));
                                        b1.setAction(jobj.getString("action"));
                                        b1.setNotice_id(jobj.getString("noticeId"));
                                        b1.setId(jobj.getString("id"));
                                        b1.setuId(jobj.getString("candidateUid"));
                                        disqualificationBeanList.add(b1);
                                    }

                                    for (int i = 0; i < disqualificationBeanList.size(); i++) {

                                        loadRemarkTableData(disqualificationBeanList.get(i).getNotice_id());
                                    }
                                }
                                progress.dismiss();
                                Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            } else {
                                progress.dismiss();
                                Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException es) {
                            progress.dismiss();
                            Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            es.printStackTrace();
                        }
                        // Final dismiss after every handled path; dismissing a dialog that is
                        // already dismissed has no further effect.
                        progress.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the deviationNotice button is registered with this listener, and it opens the
        // close-case confirmation.
        if (v.getId() == R.id.deviationNotice) {
            showDialogYesNo();
        }
    }

    /*show dialog for close case*/
    private void showDialogYesNo() {
        // Closing needs at least one loaded notice, because success passes
        // disqualificationBean.get(0) to the next screen.
        if (disqualificationBean == null || disqualificationBean.isEmpty()) {
            Toast.makeText(this, "Notice details are not loaded yet", Toast.LENGTH_SHORT).show();
            return;
        }
        // Yes dismisses the dialog and sends the close request; No only dismisses it.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure, you want to close remark?\nYou won't be able to add remark later!")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The uid sent for closing comes from the local database adapter, while
                        // the intent uid goes to the next screen; noticedID is the last notice id
                        // from loadNoticesIdData.
                        String uid = adapter.getUID();
                        uploadCloseCase(noticedID, uid);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /*code for close case and update data to server*/
    private void uploadCloseCase(String noticeId, String uidx) {
        // Posts a one-object array holding the notice id, the status Close and the user id passed
        // in.
        final List<DisqualificationBean> disqualificationBeanList = new ArrayList<>();
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("id", noticeId);
        jsonParams.addProperty("status", "Close");
        jsonParams.addProperty("uId", uidx);
        Log.d("loadData", "Body Data: " + jsonParams);
        jsonArray.add(jsonParams);
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setTitle("Uploading...");
        progress.setMessage("Please wait..");
        progress.setCancelable(false);
        progress.setIndeterminate(false);
        progress.show();
        Ion.with(this)
                .load(URLDOWNLOAD_UPDATE_DIQUL_CLOSE_CASE)
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            String message = "";
                            if (result != null) {
                                JSONObject jsono = new JSONObject(result);
                                System.out.println("result:" + result);
                                // This reply is read with the key Message, capitalised, and
                                // success is status 201, whereas the other endpoints here use
                                // message and 200.
                                message = jsono.getString("Message");
                                Integer status = jsono.getInt("StatusCode");
                                status.getClass();
                                if (status == 201) {

                                    Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                    // Hiding the remark form stops further remarks on this screen.
                                    // The closing screen then opens with the first notice bean,
                                    // the nomination id and the intent uid.
                                    ll_add_remark.setVisibility(View.GONE);
                                    Intent i=new Intent(DisqualificationNoticeViewDetailsActivity.this,ActivityClosingDisquolification.class);
                                    i.putExtra("disqualificationBean",(Serializable) disqualificationBean.get(0));
                                    i.putExtra("NominatioId",NominatioId);
                                    i.putExtra("UID",uid);
                                    startActivity(i);
                                }
                                // Any non-null reply shows the message here as well, so on success
                                // it appears a second time after the one above.
                                progress.dismiss();
                                Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            } else {
                                progress.dismiss();
                                Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException es) {
                            progress.dismiss();
                            Toast.makeText(DisqualificationNoticeViewDetailsActivity.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            es.printStackTrace();
                        }
                        progress.dismiss();
                    }
                });
    }
}
