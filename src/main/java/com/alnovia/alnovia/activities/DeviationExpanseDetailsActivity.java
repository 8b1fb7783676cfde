/*
 * Shows one expense record from a cached server list and lets the user first send a deviation
 * notice with a visit date, then act on it once: accept with a remark, or record a remark plus a
 * difference amount. onCreate parses the JSON saved under the shared-preferences key
 * "DeviationWiseExpensesResponse" into beans. It picks the bean at the intent's "POSITION" index,
 * fills the detail views with setData, and starts getDataFromServer to load the objection list.
 * Button visibility depends on two local markers stored through DBAdapter and keyed by the
 * record's server id, plus whether the record already has a visit date. sendDeviationNotice sets
 * the first marker and AddExpense sets the second, each after a server reply with StatusCode 200.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ObjectionDetailsListAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionwiseShowExpensesDetailBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.SingleObjectionBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * Screen state lives in fields that onCreate fills in a fixed order: views first, then the parsed
 * list, then the selected bean. The request methods and setData read the selected record through
 * arrayList and position.
 */
public class DeviationExpanseDetailsActivity extends AppCompatActivity {

    TextView txtCandidateName, txtStandardRate, txtQuantity, txtRate, txtTotalExpenses, txtDistrict, txtLocalbodyName, txtWardNo, txtPartyName, txtExpenseType, txt_subexpense_type, txtChequeDate, txtChequeNo, txt_DateTime, txt_FirmName, txtInsertDate, txtSourceofExpense, txtPaidAmount, txtPaymentMode, txtPaymentType;
    SharedClass sharedClass;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ElecionMasterAdepter elecionMasterAdepter;
    /**
     * Raw "POSITION" intent extra, kept as text before it is parsed into position.
     */
    String pos;
    /**
     * Record shown on screen; replaced by the entry at position once the cached list is parsed.
     */
    ObjectionwiseShowExpensesDetailBean objectionwiseShowExpensesDetailBean;
    Button btn_sendObjectionNotice, btn_TakeAction, btn_SendDeviationNotice, btn_Accept, btn_AddExpense;
    ArrayList<SingleObjectionBean> objectionDetailsList;
    LinearLayout radioButton_LinearLayout,datePicker_LinearLayout2;
    RadioGroup radioGroup;
    RadioButton radioButton1, radioButton, radio_Yes, radio_No;
    /**
     * Every record parsed from the cached response; position indexes into it for display and for
     * each request payload.
     */
    ArrayList<ObjectionwiseShowExpensesDetailBean> arrayList;
    /**
     * Objections for the current record; rebuilt on every getDataFromServer callback and handed to
     * the list adapter.
     */
    ArrayList<SingleObjectionBean> arrayList1;
    LinearLayout linearTitle, linearList;
    LinearLayout remark_LinearLayout, radioNo_LinearLayout;
    RecyclerView recyclerView;
    private ObjectionDetailsListAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    Set<String> set;
    /**
     * Intent extra "flag"; the value "1" switches the screen to deviation-notice mode in onCreate.
     */
    String flag;

    /**
     * edt_Remark belongs to the accept path; edt_RemarkNo and edt_DiffAmount belong to the
     * remark-plus-difference path.
     */
    EditText edt_Remark, edt_DiffAmount, edt_RemarkNo;

    EditText date;
    /**
     * Holds the date picked in the dialog; the dialog also reopens on this date, so a second pick
     * starts from the previous one.
     */
    Calendar myCalender;
    /**
     * Visit date as "yyyy-MM-dd" text, set by updateLabel and sent by sendDeviationNotice; it
     * stays null until a date is picked.
     */
    String selected;

    ArrayList<String> visitDate = new ArrayList<>();
    String[] array = new String[100];
    ArrayList<String> arrayListid = new ArrayList<>();
    /**
     * Index of the shown record in arrayList; every request builder reads the record at this
     * index.
     */
    int position;

    ArrayList<ObjectionwiseShowExpensesDetailBean> getDownloadedResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsof_objection_about_particular_expense);
        // The action bar shows a custom title layout instead of the default title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        ActionBar mActionBar = getSupportActionBar();
        // Must run before any view field is touched below, since it assigns every view reference
        // this screen uses.
        findviewByIDs();
        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        sharedClass = new SharedClass(getApplicationContext());
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);


        // The title and list containers start hidden; nothing shown here makes them visible again.
        linearTitle.setVisibility(View.GONE);
        linearList.setVisibility(View.GONE);

        myCalender = Calendar.getInstance();


        objectionwiseShowExpensesDetailBean = new ObjectionwiseShowExpensesDetailBean();

        // Integer.parseInt throws NumberFormatException when the extra is missing or not a number,
        // so the caller must pass a numeric string.
        pos = getIntent().getStringExtra("POSITION");
        position = Integer.parseInt(pos);
        flag = getIntent().getStringExtra("flag");
        // In mode "1" the objection-notice button is hidden and the date row is shown. The send
        // button's visibility set here is overwritten by the marker check further down, which may
        // also hide the date row again.
        if (flag.equals("1")) {
            btn_sendObjectionNotice.setVisibility(View.GONE);
            btn_SendDeviationNotice.setVisibility(View.VISIBLE);
            datePicker_LinearLayout2.setVisibility(View.VISIBLE);
        }

        // Take Action hides itself and reveals the Yes/No radio group; the chosen radio then
        // decides which input section appears.
        btn_TakeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_TakeAction.setVisibility(View.GONE);
                radioButton_LinearLayout.setVisibility(View.VISIBLE);
            }
        });

        // DatePicker months are zero-based, like Calendar.MONTH, so the picked values go straight
        // into myCalender without adjustment.
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalender.set(Calendar.YEAR, year);
                myCalender.set(Calendar.MONTH, monthOfYear);
                myCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateLabel();

            }
        };

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning focus off keeps the field from being typed into, so its text comes only
                // from the dialog through updateLabel.
                date.setFocusable(false);
                        new DatePickerDialog(DeviationExpanseDetailsActivity.this, dateSetListener, myCalender
                                .get(Calendar.YEAR), myCalender.get(Calendar.MONTH),
                                myCalender.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        btn_Accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept path: only a non-empty remark is required. It sends status "0" with a
                // difference amount of "0".
                if(edt_Remark.getText().toString().equals(""))
                {
                    Toast.makeText(DeviationExpanseDetailsActivity.this,"Enter Remark",Toast.LENGTH_SHORT).show();
                }
                else {
                    String remarks = edt_Remark.getText().toString();

                    String rs = "0";
                    AddExpense("0", remarks, rs);
                }
            }
        });

        btn_AddExpense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Remark-plus-difference path: both fields must be non-empty. Only emptiness is
                // checked, so the difference text is sent as typed, with status "1".
                if(edt_RemarkNo.getText().toString().equals(""))
                {
                    Toast.makeText(DeviationExpanseDetailsActivity.this,"Enter Remark",Toast.LENGTH_SHORT).show();
                }
                else if (edt_DiffAmount.getText().toString().equals(""))
                {
                    Toast.makeText(DeviationExpanseDetailsActivity.this,"Enter Difference",Toast.LENGTH_SHORT).show();
                }
                else {
                    String remarksno = edt_RemarkNo.getText().toString();
                    String diffAmt = edt_DiffAmount.getText().toString();

                    AddExpense("1", remarksno, diffAmt);
                }
            }
        });



        // Cached list written by an earlier screen. A parse error stops the loop at the failing
        // entry and keeps the records already added. arrayList.get(position) below then throws if
        // position is past those records.
        String getObjection = sharedClass.loadSharedPrefrences("DeviationWiseExpensesResponse");
        JSONObject jsonObject = null;
        arrayList = new ArrayList<>();

        try {
            jsonObject = new JSONObject(getObjection);
            JSONArray jsonArray = jsonObject.getJSONArray("response");
            for (int i = 0; i < jsonArray.length(); i++) {
                // The same jsonObject variable is reused for each array element, so after the loop
                // it no longer holds the outer response.
                jsonObject = jsonArray.getJSONObject(i);
                ObjectionwiseShowExpensesDetailBean showExpensesDetails = new ObjectionwiseShowExpensesDetailBean();
                showExpensesDetails.setBalancePayment(jsonObject.getString("balancePayment"));
                showExpensesDetails.setCandidateDistrict(jsonObject.getString("distId"));
                showExpensesDetails.setCandidateRole(jsonObject.getString("candidateRole"));
                // Cheque date, count number, inserted-by and insert date are not read from the
                // response; they are set to empty text.
                showExpensesDetails.setChequeDate("");
                showExpensesDetails.setChequeNo(jsonObject.getString("chequeNo"));
                showExpensesDetails.setCountNo("");
                showExpensesDetails.setDate(jsonObject.getString("date"));
                showExpensesDetails.setDeviation(jsonObject.getString("deviation"));
                showExpensesDetails.setExpenseType(jsonObject.getString("expenseType"));
                showExpensesDetails.setFirmName(jsonObject.getString("firmName"));
                showExpensesDetails.setFirmOwnerMobNo(jsonObject.getString("firmOwnerMobNo"));
                showExpensesDetails.setIMEINumber(jsonObject.getString("imeiNumber"));
                showExpensesDetails.setInsertBy("");
                showExpensesDetails.setInsertDate("");
                showExpensesDetails.setInvoiceNo(jsonObject.getString("invoiceNo"));
                showExpensesDetails.setLocalBodyNameID(jsonObject.getString("localBodyId"));
                showExpensesDetails.setLocalBodyType(jsonObject.getString("localBodyType"));
                showExpensesDetails.setPaidAmount(jsonObject.getString("paidAmount"));
                showExpensesDetails.setPartyName(jsonObject.getString("partyName"));
                showExpensesDetails.setPartyNo(jsonObject.getString("partyNo"));
                showExpensesDetails.setPaymentMode(jsonObject.getString("paymentMode"));
                showExpensesDetails.setPaymentType(jsonObject.getString("paymentType"));
                // PK_Id comes from "expenseId", while serverId below comes from "id"; the requests
                // and local markers use serverId.
                showExpensesDetails.setPK_Id(jsonObject.getString("expenseId"));
                showExpensesDetails.setQty_Size_Area(jsonObject.getString("qty_Size_Area"));
                showExpensesDetails.setRate(jsonObject.getString("rate"));
                showExpensesDetails.setReffrenceMobile(jsonObject.getString("reffrenceMobile"));
                showExpensesDetails.setSourceOfExpense(jsonObject.getString("sourceOfExpense"));
                showExpensesDetails.setStandardRate(jsonObject.getString("standardRate"));
                showExpensesDetails.setSubExpenseType(jsonObject.getString("subExpenseId"));
                showExpensesDetails.setTotalExpense(jsonObject.getString("totalExpense"));
                showExpensesDetails.setUnit(jsonObject.getString("unit"));
                showExpensesDetails.setUsrName(jsonObject.getString("firstName"));
                showExpensesDetails.setWardNo(jsonObject.getString("wardNo"));
                showExpensesDetails.setDiffAmmount(jsonObject.getString("diffAmount"));
                // A JSON null visit date becomes a real Java null here. The visibility checks test
                // for null, so this is how a record without a visit date counts as not yet
                // noticed.
                showExpensesDetails.setVisitDate(jsonObject.get("visitDate") == JSONObject.NULL ? null : jsonObject.getString("visitDate"));
                showExpensesDetails.setEntryForm(jsonObject.getString("entryFrom"));
                showExpensesDetails.setUserMobileNo(jsonObject.getString("userMobileNo"));
                // Server id is the key for both local markers and for every request sent from this
                // screen.
                showExpensesDetails.setServerId(jsonObject.getString("id"));


                arrayList.add(showExpensesDetails);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The chosen record becomes the one setData displays.
        objectionwiseShowExpensesDetailBean = arrayList.get(position);

        // The download is asynchronous, so setData and the listeners below are set up before the
        // objection list arrives.
        getDataFromServer(objectionwiseShowExpensesDetailBean.getPK_Id());

        // The notice can be sent until it was sent once or a visit date exists; after that, action can be taken once
        if (!dbAdapter.getAllDeviationid(arrayList.get(position).getServerId()) && arrayList.get(position).getVisitDate() == null) {
            btn_SendDeviationNotice.setVisibility(View.VISIBLE);
            btn_TakeAction.setVisibility(View.GONE);
        } else {
            btn_SendDeviationNotice.setVisibility(View.GONE);
            // Once the notice stage is over, the date row is hidden for good on this screen.
            datePicker_LinearLayout2.setVisibility(View.GONE);
            // The action marker is written only after a successful AddExpense, so once an action
            // is recorded Take Action stays hidden on later visits.
            if (dbAdapter.getAllActionid(arrayList.get(position).getServerId())) {
                btn_TakeAction.setVisibility(View.GONE);
            } else {
                btn_TakeAction.setVisibility(View.VISIBLE);
            }
        }

        // Objection list; its adapter is attached only in the getDataFromServer callback.
        recyclerView = findViewById(R.id.recycler_of_objections_list);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        btn_SendDeviationNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no date has been picked, selected is still null and the request carries a
                // null visitDate.
                sendDeviationNotice();

            }
        });

        // Runs after the selected record is assigned, so the views show that record and not the
        // empty bean created earlier.
        setData();

        // Yes shows the accept section and hides the other one, and No does the reverse, so only
        // one input section is visible at a time.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_Yes) {
                    remark_LinearLayout.setVisibility(View.VISIBLE);
                    radioNo_LinearLayout.setVisibility(View.GONE);
                } else if (checkedId == R.id.radio_No) {
                    radioNo_LinearLayout.setVisibility(View.VISIBLE);
                    remark_LinearLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * s is the status sent to the server ("0" accept, "1" remark with difference), remark is the
     * user's text and rs is the difference amount. Without connectivity, noNetwork handles the
     * feedback and nothing is sent.
     */
    private void AddExpense(final String s, String remark, String rs) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(DeviationExpanseDetailsActivity.this);
            progressDialog.setMessage("Please wait");
            // A non-cancelable dialog blocks input until the callback dismisses it. Every callback
            // branch dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // The server gets a JSON array holding one object, unlike the single object that
            // sendDeviationNotice posts.
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", arrayList.get(position).getServerId());
            jsonObject.addProperty("status", s);
            jsonObject.addProperty("diffAmount", rs);
            jsonObject.addProperty("forCandidate", arrayList.get(position).getUserMobileNo());
            // entryFrom here is the local user id from DBAdapter, not the record's stored
            // entryFrom value.
            jsonObject.addProperty("entryFrom", dbAdapter.getUID());
            jsonObject.addProperty("remark", remark);

            jsonArray.add(jsonObject);

            String URL = "https://api.election-service.example/Election_Service/updateDeviation";

            System.out.println(URL);
            System.out.println(jsonArray);

            Ion.with(DeviationExpanseDetailsActivity.this)
                    .load(URL)
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // Ion passes a null result when the request fails, so this is treated
                            // as a failed send and no marker is written.
                            if (result == null) {
                                progressDialog.dismiss();
                                Toast.makeText(DeviationExpanseDetailsActivity.this, "Failed...", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                JSONObject jsonObject1 = new JSONObject(result);

                                // Success is read from the "StatusCode" field of the body, not
                                // from the HTTP status.
                                int statusCode = jsonObject1.getInt("StatusCode");
                                if (statusCode == 200) {
                                    // Writing the action marker first means later checks, here and
                                    // on the next visit, keep Take Action hidden for this record.
                                    dbAdapter.insertActionid(arrayList.get(position).getServerId());
                                    progressDialog.dismiss();
                                    Toast.makeText(DeviationExpanseDetailsActivity.this, "Remark Added Successfully...", Toast.LENGTH_SHORT).show();
                                    // The screen closes after a success; the visibility updates
                                    // below run on the closing activity.
                                    finish();
                                    radioButton_LinearLayout.setVisibility(View.GONE);
                                    radioNo_LinearLayout.setVisibility(View.GONE);
                                    remark_LinearLayout.setVisibility(View.GONE);

                                    // Same rule as in onCreate, now with the action marker set:
                                    // when the notice stage is done, both the send button and Take
                                    // Action end up hidden.
                                    if (!dbAdapter.getAllDeviationid(arrayList.get(position).getServerId()) && arrayList.get(position).getVisitDate() == null) {
                                        btn_SendDeviationNotice.setVisibility(View.VISIBLE);
                                        btn_TakeAction.setVisibility(View.GONE);
                                    } else {
                                        btn_SendDeviationNotice.setVisibility(View.GONE);
                                        if (dbAdapter.getAllActionid(arrayList.get(position).getServerId())) {
                                            btn_TakeAction.setVisibility(View.GONE);
                                            datePicker_LinearLayout2.setVisibility(View.GONE);
                                        } else {
                                            btn_TakeAction.setVisibility(View.VISIBLE);
                                        }
                                    }

                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(DeviationExpanseDetailsActivity.this, "Failed...", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Formats the picked date as four-digit year, two-digit month and two-digit day. For example,
     * month index 0 and day 5 produce "-01-05" after the year. Locale.US keeps the digits ASCII
     * whatever the device language.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        final SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        date.setText(sdf.format(myCalender.getTime()));
        // selected is read back from the field, so it always matches the text the user sees.
        selected = date.getText().toString();
    }

    /**
     * Posts the record's date, difference amount, entry source and mobile number together with the
     * picked visit date. A StatusCode of 200 records the deviation marker locally.
     */
    private void sendDeviationNotice() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(DeviationExpanseDetailsActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait");
            progressDialog.show();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("visitDate", selected);
            jsonObject.addProperty("expenseId", arrayList.get(position).getServerId());
            jsonObject.addProperty("date", arrayList.get(position).getDate());
            jsonObject.addProperty("diffAmount", arrayList.get(position).getDiffAmmount());
            jsonObject.addProperty("entryFrom", arrayList.get(position).getEntryForm());
            jsonObject.addProperty("userMobileNo", arrayList.get(position).getUserMobileNo());

            // Captured before the asynchronous call so the marker is written for the record that
            // was sent.
            final String expId = arrayList.get(position).getServerId();

            String sendDeviationNotice = "https://api.election-service.example/Election_Service/deviationNotice";

            System.out.println(sendDeviationNotice);

            System.out.println(jsonObject);

            Ion.with(DeviationExpanseDetailsActivity.this)
                    .load(sendDeviationNotice)
                    .setJsonObjectBody(jsonObject)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result means the request failed; the marker is not written,
                            // so the notice can be sent again.
                            if (result == null) {
                                progressDialog.dismiss();
                                Toast.makeText(DeviationExpanseDetailsActivity.this, "Failed..", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                JSONObject jsonObject1 = new JSONObject(result);

                                int statusCode = jsonObject1.getInt("StatusCode");
                                if (statusCode == 200) {
                                    // The marker makes the check below take its else branch. The
                                    // send button is hidden and Take Action appears unless an
                                    // action marker already exists.
                                    dbAdapter.insertDeviationid(expId);
                                    progressDialog.dismiss();
                                    Toast.makeText(DeviationExpanseDetailsActivity.this, "Deviation Notice Sent..", Toast.LENGTH_SHORT).show();

                                    // The visit date has been sent, so the picker row is no longer
                                    // needed.
                                    datePicker_LinearLayout2.setVisibility(View.GONE);
                                    if (!dbAdapter.getAllDeviationid(arrayList.get(position).getServerId()) && arrayList.get(position).getVisitDate() == null) {
                                        btn_SendDeviationNotice.setVisibility(View.VISIBLE);
                                        btn_TakeAction.setVisibility(View.GONE);
                                    } else {
                                        btn_SendDeviationNotice.setVisibility(View.GONE);
                                        if (dbAdapter.getAllActionid(arrayList.get(position).getServerId())) {
                                            btn_TakeAction.setVisibility(View.GONE);
                                        } else {
                                            btn_TakeAction.setVisibility(View.VISIBLE);
                                        }
                                    }

                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(DeviationExpanseDetailsActivity.this, "Failed..", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * Assigns every view field this screen reads; onCreate calls it before using any of them.
     */
    private void findviewByIDs() {
        txtCandidateName = findViewById(R.id.txt_candidate_name);
        txtStandardRate = findViewById(R.id.txt_standard_rate);
        txtQuantity = findViewById(R.id.txt_quantity);
        txtRate = findViewById(R.id.txt_rate);
        txtTotalExpenses = findViewById(R.id.txt_total_expenses);
        txtDistrict = findViewById(R.id.txt_district_name);
        txtLocalbodyName = findViewById(R.id.txt_localbodynameid);
        txtWardNo = findViewById(R.id.txt_ward_no);
        txtPartyName = findViewById(R.id.txt_party_name);
        txtExpenseType = findViewById(R.id.txt_expense_type);
        txt_subexpense_type = findViewById(R.id.txt_subexpense_type);
        txtChequeDate = findViewById(R.id.txt_cheque_date);
        txtChequeNo = findViewById(R.id.txt_cheque_no);
        txt_DateTime = findViewById(R.id.txt_date_time);
        txt_FirmName = findViewById(R.id.txt_firm_name);
        txtInsertDate = findViewById(R.id.txt_insert_date);
        txtSourceofExpense = findViewById(R.id.txt_source_of_expense);
        txtPaidAmount = findViewById(R.id.txt_paid_amount);
        txtPaymentMode = findViewById(R.id.txt_payment_mode);
        txtPaymentType = findViewById(R.id.txt_payment_type);

        radioButton_LinearLayout = findViewById(R.id.radioButton_LinearLayout);
        remark_LinearLayout = findViewById(R.id.remark_LinearLayout);
        radioNo_LinearLayout = findViewById(R.id.radioNo_LinearLayout);

        btn_SendDeviationNotice = findViewById(R.id.btn_SendDeviationNotice);
        btn_sendObjectionNotice = findViewById(R.id.btn_sendObjectionNotice);
        btn_TakeAction = findViewById(R.id.btn_TakeAction);
        btn_Accept = findViewById(R.id.btn_Accept);
        btn_AddExpense = findViewById(R.id.btn_AddExpense);

        edt_Remark = findViewById(R.id.edt_Remark);
        edt_DiffAmount = findViewById(R.id.edt_DiffAmount);
        edt_RemarkNo = findViewById(R.id.edt_RemarkNo);

        datePicker_LinearLayout2 = findViewById(R.id.datePicker_LinearLayout2);

        date = findViewById(R.id.visitedDate);
        radioGroup = findViewById(R.id.radio);
        // The Yes and No buttons are found inside the radio group, whose checked id drives the
        // section switching in onCreate.
        radio_Yes = radioGroup.findViewById(R.id.radio_Yes);
        radio_No = radioGroup.findViewById(R.id.radio_No);


        linearTitle = findViewById(R.id.linearTitle);
        linearList = findViewById(R.id.linearListview);
    }

    /**
     * Copies the selected record into the detail views. District and local body ids are turned
     * into names through local lookups; the other fields show the response text directly.
     */
    private void setData() {

        txtCandidateName.setText(objectionwiseShowExpensesDetailBean.getUsrName());
        txtStandardRate.setText(objectionwiseShowExpensesDetailBean.getStandardRate());
        txtQuantity.setText(objectionwiseShowExpensesDetailBean.getQty_Size_Area());
        txtRate.setText(objectionwiseShowExpensesDetailBean.getRate());
        txtTotalExpenses.setText(objectionwiseShowExpensesDetailBean.getTotalExpense());

        String candidateDistrict = objectionwiseShowExpensesDetailBean.getCandidateDistrict();
        // The district name comes from the local DB by the district id taken from "distId".
        String districtNameFromID = dbAdapter.getDistrictNameFromID(candidateDistrict);
        txtDistrict.setText(districtNameFromID);

        String localBodyNameID = objectionwiseShowExpensesDetailBean.getLocalBodyNameID();
        // The local body name is looked up by the id taken from "localBodyId".
        String electionName = elecionMasterAdepter.getElectionName(localBodyNameID);
        txtLocalbodyName.setText(electionName);
        txtWardNo.setText(objectionwiseShowExpensesDetailBean.getWardNo());

        // Party name "00" is shown as a fixed label; any other value is shown as-is.
        if (objectionwiseShowExpensesDetailBean.getPartyName().equals("00")) {
            txtPartyName.setText("Apaksha");
        } else {
            txtPartyName.setText(objectionwiseShowExpensesDetailBean.getPartyName());
        }

        String expenseType = objectionwiseShowExpensesDetailBean.getExpenseType();
        dbAdapter.getExpenseTypeValue(expenseType);
        // The expense type view shows the raw expenseType value from the response.
        txtExpenseType.setText(expenseType);

        String subExpenseType = objectionwiseShowExpensesDetailBean.getSubExpenseType();
        // The sub-expense type is shown by name, looked up from the "subExpenseId" value.
        String subExpenseTypeNmaeFromID = dbAdapter.getSubExpenseTypeValue(subExpenseType);
        txt_subexpense_type.setText(subExpenseTypeNmaeFromID);


        // Always blank, because parsing sets the cheque date to empty text.
        txtChequeDate.setText(objectionwiseShowExpensesDetailBean.getChequeDate());
        txtChequeNo.setText(objectionwiseShowExpensesDetailBean.getChequeNo());
        txt_DateTime.setText(objectionwiseShowExpensesDetailBean.getDate());
        txt_FirmName.setText(objectionwiseShowExpensesDetailBean.getFirmName());
        // The insert date view shows the same "date" value as the date-time view above it.
        txtInsertDate.setText(objectionwiseShowExpensesDetailBean.getDate());
        txtSourceofExpense.setText(objectionwiseShowExpensesDetailBean.getSourceOfExpense());
        txtPaidAmount.setText(objectionwiseShowExpensesDetailBean.getPaidAmount());
        txtPaymentMode.setText(objectionwiseShowExpensesDetailBean.getPaymentMode());
        txtPaymentType.setText(objectionwiseShowExpensesDetailBean.getPaymentType());
    }

    /**
     * Downloads the objections for the shown record and shows them in the list. The request id
     * comes from the record's server id.
     */
    private void getDataFromServer(final String expanseId) {

        final ProgressDialog progressDialog = new ProgressDialog(DeviationExpanseDetailsActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        // Non-cancelable, so the screen is blocked until the callback finishes.
        progressDialog.show();

        String URL = "https://api.election-service.example/Election_Service/downloadVoterObjection?expenseId=" + arrayList.get(position).getServerId();
        Ion.with(DeviationExpanseDetailsActivity.this)
                .load(URL)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A fresh list on every callback, so a failed or non-200 reply leaves the
                        // objection list empty rather than stale.
                        arrayList1 = new ArrayList<>();
                        JSONObject jsonObject;
                        try {
                            // A null result is thrown as a JSONException so the same catch handles
                            // failed requests and malformed replies.
                            if (result == null) {
                                throw new JSONException("No response");
                            }
                            jsonObject = new JSONObject(result);
                            // StatusCode is read as text and compared with "200"; getString also
                            // turns a numeric code into its text.
                            String strstatus = jsonObject.getString("StatusCode");
                            if (strstatus.equals("200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");

                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject innerObject = jsonArray.getJSONObject(j);
                                    SingleObjectionBean singleObjectionBean = new SingleObjectionBean();
                                    singleObjectionBean.setCandiMobileNo(innerObject.getString("candMobileNo"));
                                    singleObjectionBean.setCandidateRole(innerObject.getString("candidateRole"));
                                    singleObjectionBean.setDesignation(innerObject.getString("designation"));
                                    singleObjectionBean.setDistrictID(innerObject.getString("districtId"));
                                    singleObjectionBean.setImei(innerObject.getString("imei"));
                                    singleObjectionBean.setInsertedBy(innerObject.getString("createdBy"));
                                    singleObjectionBean.setInsertedDate(innerObject.getString("createdDate"));
                                    singleObjectionBean.setLocalBodyNm(innerObject.getString("localBodyId"));
                                    // Both the objection id and the server id take the same "id"
                                    // value.
                                    singleObjectionBean.setObjID(innerObject.getString("id"));
                                    singleObjectionBean.setObjectionDetails(innerObject.getString("objectionDetails"));
                                    singleObjectionBean.setObjectionType(innerObject.getString("objectionType"));
                                    singleObjectionBean.setServerID(innerObject.getString("id"));
                                    singleObjectionBean.setUserMobileNo(innerObject.getString("userMobileNo"));
                                    singleObjectionBean.setUserName(innerObject.getString("userName"));
                                    singleObjectionBean.setUserRole(innerObject.getString("userRole"));
                                    singleObjectionBean.setWardNo(innerObject.getString("wardNo"));
                                    singleObjectionBean.setYourFigure(innerObject.getString("yourFigure"));

                                    arrayList1.add(singleObjectionBean);
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        // The adapter is attached and the dialog dismissed on every path,
                        // including failures, which show an empty list.
                        mAdapter = new ObjectionDetailsListAdapter(DeviationExpanseDetailsActivity.this, arrayList1);
                        recyclerView.setAdapter(mAdapter);
                        progressDialog.dismiss();


                    }
                });
    }
}
