/*
 * Shows the candidates stored locally for one ward and downloads a chosen candidate's daily
 * expenses from the server. onCreate reads the ward and local body filters from the launching
 * intent, loads matching candidates through DBAdapter and lists them. A tap records the candidate
 * in the static fields and posts one JSON request. A 200 reply is parsed into
 * DailyExpenseMasterBeans, replaces the local daily expense table and opens ExpensesList. A long
 * press opens DownloadDailyExpenses instead, and the Handler shows an alert or success dialog for
 * message codes 0 and 1.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

/**
 * The activity is its own item click listener, so onItemClick below receives taps on the candidate
 * list registered in onCreate.
 */
public class CandidateReport extends AppCompatActivity implements AdapterView.OnItemClickListener {
    Activity activity;
    DBAdapter dbAdapter;
    ListView candidate_ListView;
    TextView txt_title;
    ArrayList<DownloadCandidateBeens> candidateBeensArrayList;
    Context context;
    SharedClass sharedClass;
    private String uId;
    String wardno, district, localbodytype, localbodyid, reporttype;
    String epId = "";
    String localBodyName = "";
    /**
     * Static, so each tap overwrites them for the whole process and they outlive this activity
     * instance; the Handler's success dialog reads the mobile number and name from here.
     */
    public static String staicmobilenumber, staticname, lastName, candidateUId;
    String localBodyName1;
    /**
     * Refilled from scratch on every tap and then written to the database as one batch once
     * parsing finishes.
     */
    ArrayList<DailyExpenseMasterBeans> dailyExpenseMasterBeansArrayList;
    DailyExpenseMasterBeans dailyExpenseMasterBeans;


    /**
     * Created with the no-argument constructor during field initialisation, so it is bound to the
     * looper of the thread that builds the activity; each message code only shows a dialog, and
     * any code other than 0 or 1 does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // Code 0 only informs the user; its OK button closes the dialog and the screen stays
            // as it is.
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_alert);

                builder.setMessage(R.string.data_for_this_date_not_avail);

                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();

                alertDialog.show();
            }
            // Code 1 confirms a download and, on OK, moves on to the expense list for the
            // candidate held in the static fields.
            if (msg.what == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_success);

                builder.setMessage(R.string.download_success);

                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the mobile number and name are passed here, fewer extras than the
                        // intent built after a direct download in onItemClick.
                        Intent i1 = new Intent(context, ExpensesList.class);
                        i1.putExtra("mobilenumber", staicmobilenumber);
                        i1.putExtra("name", staticname);
                        startActivity(i1);
                        // Finishing removes this list from the back stack, so Back from
                        // ExpensesList does not return here on this path.
                        finish();
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();


                alertDialog.show();
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_report);
        // DISPLAY_SHOW_CUSTOM shows the custom title layout set on the next line in place of the
        // default action bar title.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        activity = this;
        context = this;
        dbAdapter = dbAdapter.getInstance(this);
        sharedClass = new SharedClass(context);
        txt_title = findViewById(R.id.txt_title);
        candidateBeensArrayList = new ArrayList<DownloadCandidateBeens>();
        // Must run before the title and database query below, because both read the fields this
        // fills from the intent extras.
        getIntentValues();
        sharedClass.getSelectedDistrictSharedPreference();
        String localbodyname = sharedClass.getSelectedLocalbodySharedPreference();
        // Splits a stored value such as "12-Name" into ["12", "Name"]; when there is no dash the
        // array has one element and localBodyName keeps its empty default.
        String selectedLocalbodyName[] = localbodyname.split("-");
        if (selectedLocalbodyName.length >= 2) {
            sharedClass.getSelectedLocalBodyTypeSharedPreference();
            localBodyName = selectedLocalbodyName[1];
        }
        // In either case the title text comes from the intent's ward number and local body name,
        // giving for example the string prefix followed by "3,Name".
        if (localBodyName.contains("Select")) {
            txt_title.setText(getString(R.string.candidate_list_for_ward) + wardno + "," + localBodyName1);
        } else {
            txt_title.setText(getString(R.string.candidate_list_for_ward) + wardno + "," + localBodyName1);
        }

        candidate_ListView = findViewById(R.id.candidate_ListView);
        candidate_ListView.setOnItemClickListener(this);
        // A long press opens DownloadDailyExpenses for the candidate (its local id in extra "ID").
        candidate_ListView.setOnItemLongClickListener((parent, view, position, id) -> {
            startActivity(new Intent(context, DownloadDailyExpenses.class).putExtra("ID", candidateBeensArrayList.get(position).getId()));
            return true;
        });
        // The database is queried only when a district was passed; otherwise the list stays the
        // empty one created above and nothing is shown.
        if (district != null && !district.equals("")) {

            candidateBeensArrayList = dbAdapter.getAllDownloadCandidate(district, localbodytype, localbodyid, wardno);

        }

        // Guards against the adapter returning null or no rows; in that case no adapter is set, so
        // no item click or long press can occur.
        if (candidateBeensArrayList != null && candidateBeensArrayList.size() > 0) {

            List<String> item = new ArrayList<String>();
            for (int i = 0; i < candidateBeensArrayList.size(); i++) {
                // Rows are numbered from 1, so the first candidate shows as "1." followed by a
                // tab, first name, last name, then the mobile number on a second line.
                int len = i + 1;
                item.add(len + "." + "\t" + candidateBeensArrayList.get(i).getName() + "\t\t" + candidateBeensArrayList.get(i).getLastName() + " \n \t\t " + candidateBeensArrayList.get(i).getUserMobileNo());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, item);
            candidate_ListView.setAdapter(adapter);
        }

    }

    /**
     * Every extra read here may be null if the launcher did not set it; district is checked before
     * the query, but the others are used as they are.
     */
    public void getIntentValues() {
        district = getIntent().getStringExtra("district");
        localbodytype = getIntent().getStringExtra("localbodytype");
        localbodyid = getIntent().getStringExtra("localbodyid");
        reporttype = getIntent().getStringExtra("reporttype");
        wardno = getIntent().getStringExtra("wardno");
        uId = getIntent().getStringExtra("uid");
        epId = getIntent().getStringExtra("epId");
        localBodyName1 = getIntent().getStringExtra("localBodyName");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // position indexes candidateBeensArrayList directly, which matches the adapter because the
        // row strings were built in the same order.
        dailyExpenseMasterBeansArrayList = new ArrayList<>();
        staicmobilenumber = candidateBeensArrayList.get(position).getUserMobileNo();
        staticname = candidateBeensArrayList.get(position).getName();
        lastName = candidateBeensArrayList.get(position).getLastName();
        candidateUId = candidateBeensArrayList.get(position).getuId();
        EncDecArray.encrypt(candidateBeensArrayList.get(position).getUserMobileNo());
        candidateBeensArrayList.get(position).getLocalBodyId();
        String clickeduid = "";
        int clickedepid = 0;
        // If either getter throws, the request falls back to epId 0 and uid "0" instead of
        // failing, and the epId 0 then selects the intent value below.
        try {
            clickeduid = candidateBeensArrayList.get(position).getuId();
            clickedepid = candidateBeensArrayList.get(position).getEpId();
        } catch (Exception e) {
            e.printStackTrace();
            clickedepid = 0;
            clickeduid = "0";
        }
        final String finalClickeduid1 = clickeduid;
        final int finalClickedepid = clickedepid;
        // Not cancellable, so the user cannot leave while the request runs; every outcome of the
        // callback dismisses it before showing a toast or opening the next screen.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait downloading");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        JsonArray array = new JsonArray();
        JsonObject json = new JsonObject();
        // A candidate epId of 0 falls back to the epId string from the launching intent; for
        // example 0 with an intent epId of "5" sends "5", while a candidate epId of 7 sends the
        // number 7.
        if (clickedepid == 0) {
            json.addProperty("epId", epId);
        } else {
            json.addProperty("epId", clickedepid);
        }
        json.addProperty("distId", district);
        json.addProperty("localBodyId", localbodyid);
        json.addProperty("localBodyType", localbodytype);
        // createdBy is the tapped candidate's uid, while uId and token below belong to the user
        // logged into this device.
        json.addProperty("createdBy", clickeduid);
        json.addProperty("maxid", 0);
        json.addProperty("uId", dbAdapter.getUID());
        json.addProperty("token", dbAdapter.getToken());
        // The body is a JSON array holding this single request object.
        array.add(json);
        // the request carries the session token, so only its epId is logged
        Log.d("jsaonarray", "epId " + json.get("epId"));

        String url = "https://api.service.example/Api/downloadDailyExpense";
        Log.d("jsaonarray11", "" + url);
        // The response is read as a raw string and parsed with org.json in the callback instead of
        // being mapped by the library.
        Ion.with(context).load(url)
                .setJsonArrayBody(array)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A null result means the request itself failed, and it is reported with
                        // the same generic message as an unexpected status code.
                        if (result != null) {
                            JSONObject jsonObject, jsonobj;
                            JSONArray jsonArray;
                            try {
                                jsonObject = new JSONObject(result);
                                // getInt throws JSONException when StatusCode is missing or not
                                // numeric, which lands in the catch below.
                                int statusCode = jsonObject.getInt("StatusCode");
                                if (statusCode == 200) {
                                    jsonArray = jsonObject.getJSONArray("response");
                                    // Each getString, getInt or getDouble throws if its key is
                                    // missing or has the wrong type, which abandons the whole
                                    // batch before any database write.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        jsonobj = jsonArray.getJSONObject(i);
                                        dailyExpenseMasterBeans = new DailyExpenseMasterBeans();
                                        dailyExpenseMasterBeans = new DailyExpenseMasterBeans();
                                        // Numeric server fields are stored as strings through
                                        // String.valueOf, so an id of 42 becomes "42" and a rate
                                        // of 12 becomes "12.0".
                                        dailyExpenseMasterBeans.setServerid(String.valueOf(jsonobj.getInt("id")));
                                        dailyExpenseMasterBeans.setDate(jsonobj.getString("date"));
                                        // Inserted_BY is the tapped candidate's uid from before
                                        // the request, not a value read from the response.
                                        dailyExpenseMasterBeans.setInserted_BY(finalClickeduid1);
                                        dailyExpenseMasterBeans.setExpensestype(jsonobj.getString("expenseType"));
                                        dailyExpenseMasterBeans.setSubexpensestype(jsonobj.getString("subExpenseType"));
                                        dailyExpenseMasterBeans.setArea(jsonobj.getString("qty_Size_Area"));
                                        dailyExpenseMasterBeans.setYOURRATE(String.valueOf(jsonobj.getDouble("rate")));
                                        dailyExpenseMasterBeans.setTotalexpenses(String.valueOf(jsonobj.getDouble("totalExpense")));
                                        dailyExpenseMasterBeans.setPayment_mode(jsonobj.getString("paymentMode"));
                                        dailyExpenseMasterBeans.setCheque(jsonobj.getString("chequeNo"));
                                        dailyExpenseMasterBeans.setAMOUNT(String.valueOf(jsonobj.getDouble("paidAmount")));
                                        dailyExpenseMasterBeans.setINVOICE_NO(jsonobj.getString("invoiceNo"));
                                        dailyExpenseMasterBeans.setFirm(jsonobj.getString("firmName"));
                                        dailyExpenseMasterBeans.setFirm_owner_mob_no(jsonobj.getString("firmOwnerMobNo"));
                                        dailyExpenseMasterBeans.setImei(jsonobj.getString("imeiNumber"));
                                        dailyExpenseMasterBeans.setUnit(jsonobj.getString("unit"));
                                        dailyExpenseMasterBeans.setPayment_type(jsonobj.getString("paymentType"));
                                        dailyExpenseMasterBeans.setSTANDARDRATE(jsonobj.getString("standardRate"));
                                        dailyExpenseMasterBeans.setBALANCEPAYMENT(String.valueOf(jsonobj.getDouble("balancePayment")));
                                        dailyExpenseMasterBeans.setSOURCESOFEXPENSE(jsonobj.getString("sourceOfExpense"));
                                        dailyExpenseMasterBeans.setPAERTNAME(jsonobj.getString("partyName"));
                                        dailyExpenseMasterBeans.setPARTYNO(jsonobj.getString("partyNo"));
                                        dailyExpenseMasterBeans.setCandidateRole(String.valueOf(jsonobj.getInt("candidateRole")));
                                        // The role name setter also receives the numeric
                                        // candidateRole, so both fields hold the same digits, for
                                        // example "2".
                                        dailyExpenseMasterBeans.setCandidateRoleName(String.valueOf(jsonobj.getInt("candidateRole")));
                                        dailyExpenseMasterBeans.setCandidateDistrict(String.valueOf(jsonobj.getInt("distId")));
                                        dailyExpenseMasterBeans.setLocalBodyType(String.valueOf(jsonobj.getInt("localBodyType")));
                                        dailyExpenseMasterBeans.setLocalBodyNameID(String.valueOf(jsonobj.getInt("localBodyId")));
                                        dailyExpenseMasterBeans.setWardNo(String.valueOf(jsonobj.getInt("wardNo")));
                                        dailyExpenseMasterBeans.setRefference(jsonobj.getString("reffrenceMobile"));
                                        dailyExpenseMasterBeans.setDevation(jsonobj.getString("deviation"));
                                        dailyExpenseMasterBeans.setExpenseId(jsonobj.getInt("expenseId"));
                                        dailyExpenseMasterBeans.setSubExpenseId(jsonobj.getInt("subExpenseId"));
                                        dailyExpenseMasterBeans.setDistId(jsonobj.getInt("distId"));
                                        dailyExpenseMasterBeans.setGroupId(String.valueOf(jsonobj.getInt("groupExpId")));
                                        dailyExpenseMasterBeans.setRefExpenseOldId(jsonobj.getInt("refExpenseOldId"));
                                        dailyExpenseMasterBeans.setDiffAmount(jsonobj.getInt("diffAmount"));
                                        dailyExpenseMasterBeans.setAcceptedEntry(jsonobj.getInt("acceptedEntry"));
                                        dailyExpenseMasterBeans.setIsApproved(jsonobj.getInt("isApproved"));
                                        dailyExpenseMasterBeans.setIsActive(jsonobj.getInt("isActive"));
                                        dailyExpenseMasterBeans.setIsPrinted(jsonobj.getInt("isPrinted"));
                                        dailyExpenseMasterBeans.setEpId(jsonobj.getInt("epId"));
                                        dailyExpenseMasterBeans.setStateId(jsonobj.getInt("stateId"));
                                        dailyExpenseMasterBeans.setOfficerMoNo(jsonobj.getString("officerMoNo"));
                                        dailyExpenseMasterBeans.setOffAcceptStatus(jsonobj.getString("offAcceptStatus"));
                                        dailyExpenseMasterBeans.setStatusUpdateDate(jsonobj.getString("statusUpdateDate"));
                                        dailyExpenseMasterBeans.setAddExpOfficerRole(jsonobj.getString("addExpOfficerRole"));
                                        dailyExpenseMasterBeans.setDecisionRemark(jsonobj.getString("decisionRemark"));
                                        dailyExpenseMasterBeans.setDeviationOnVisitedDate(jsonobj.getString("deviationOnVisitedDate"));
                                        dailyExpenseMasterBeans.setDeviationMsg(jsonobj.getString("deviationMsg"));
                                        dailyExpenseMasterBeans.setEntryFrom(jsonobj.getString("entryFrom"));
                                        dailyExpenseMasterBeans.setCreatedBy(jsonobj.getString("createdBy"));
                                        dailyExpenseMasterBeans.setModifiedBy(jsonobj.getString("modifiedBy"));
                                        // These last five values are local defaults set for every
                                        // downloaded record; none of them comes from the server.
                                        dailyExpenseMasterBeans.setRecordtype("1");
                                        dailyExpenseMasterBeans.setAcceptOrRejected("0");
                                        dailyExpenseMasterBeans.setField1("0");
                                        dailyExpenseMasterBeans.setNoData("");
                                        dailyExpenseMasterBeans.setError("");
                                        dailyExpenseMasterBeansArrayList.add(dailyExpenseMasterBeans);

                                    }
                                    // The dialog is dismissed before the database work, so the
                                    // delete and insert below run with no progress shown.
                                    progressDialog.dismiss();
                                    dbAdapter.open();
                                    // The table is emptied before the insert, so afterwards it
                                    // holds only this candidate's freshly downloaded records, for
                                    // example exactly three rows if three came back.
                                    dbAdapter.deleteDownloadDailyExpenseMasterTable();
                                    dbAdapter.insertDownloadDailyExpenseMaster(dailyExpenseMasterBeansArrayList, "1");
                                    // Unlike the Handler's success path, this activity is not
                                    // finished, so Back from ExpensesList returns to the candidate
                                    // list.
                                    Intent in = new Intent(context, ExpensesList.class);
                                    in.putExtra("mobilenumber", staicmobilenumber);
                                    in.putExtra("uid", finalClickeduid1);
                                    in.putExtra("name", staticname);
                                    in.putExtra("lastName", lastName);
                                    in.putExtra("wardno", wardno);
                                    in.putExtra("district", district);
                                    in.putExtra("localbodytype", localbodytype);
                                    in.putExtra("localbodyid", localbodyid);
                                    in.putExtra("reporttype", reporttype);
                                    // This is the candidate's own epId, not the value sent in the
                                    // request, so a fallback request still passes "0" here.
                                    in.putExtra("epId", finalClickedepid + "");
                                    // The tapped row's index is passed as a string, for example
                                    // "0" for the first candidate.
                                    in.putExtra("listpos", String.valueOf(position));
                                    startActivity(in);

                                } else if (statusCode == 204) {
                                    progressDialog.dismiss();
                                    Toast.makeText(CandidateReport.this, getString(R.string.expense_not_avail), Toast.LENGTH_LONG).show();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(CandidateReport.this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException jasonexption) {
                                progressDialog.dismiss();
                                jasonexption.printStackTrace();
                                Toast.makeText(CandidateReport.this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(CandidateReport.this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloadobjection, menu);

        // hidemenu is shown only when no user is logged in.
        if (dbAdapter.isLogin()) {
            menu.findItem(R.id.hidemenu).setVisible(false);

        } else {
            menu.findItem(R.id.hidemenu).setVisible(true);

        }

        // These four entries are hidden whatever the login state, so their branches in
        // onOptionsItemSelected are reached only if something makes them visible again.
        menu.findItem(R.id.action_DownloadObjection).setVisible(false);
        menu.findItem(R.id.action_voterListObjection).setVisible(false);
        menu.findItem(R.id.action_showData).setVisible(false);
        menu.findItem(R.id.showexpenses).setVisible(false);

        // Approved expenses are offered only to government users whose designation code is "11",
        // "12" or "13".
        if ((dbAdapter.isGovrenmentUserLogin())) {
            // When a government user has no designation, the item keeps whatever visibility the
            // menu resource gives it.
            if (dbAdapter.getUserDesignation() != null) {
                if ((dbAdapter.getUserDesignation().equals("11")) || dbAdapter.getUserDesignation().equals("12") || dbAdapter.getUserDesignation().equals("13")) {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(true);
                } else {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(false);
                }
            }
        } else {
            menu.findItem(R.id.approved_daily_expenses).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_showData) {
            // The relaunched CandidateReport gets no extras, so its district is null and it opens
            // with an empty list.
            if (dbAdapter.isDataAvailable(dbAdapter.TABLE_NAME_DOWNLOAD_CANDIDATE)) {
                Intent i_ShowReport = new Intent(activity, CandidateReport.class);
                startActivity(i_ShowReport);
            } else {
                Toast.makeText(this, getString(R.string.please_first_download_candidate), Toast.LENGTH_SHORT).show();
            }
        }

        // Each menu branch first checks that the relevant table has data and shows a toast instead
        // of opening a screen when it is empty.
        if (item.getItemId() == R.id.approved_daily_expenses) {
            if (dbAdapter.getInstance(this).isDataAvailable(dbAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
                Intent i_ShowReport = new Intent(activity, ShowDailyExpenseReport2.class);
                startActivity(i_ShowReport);
            } else {
                Toast.makeText(this, getString(R.string.please_download_candidate_expense_first), Toast.LENGTH_SHORT).show();
            }
        }
        // This opens ExpensesList with no extras, unlike the launches after a download, which pass
        // the candidate details.
        if (item.getItemId() == R.id.showexpenses) {
            if (dbAdapter.getInstance(this).isDataAvailable(dbAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
                Intent i_ShowReport = new Intent(activity, ExpensesList.class);
                startActivity(i_ShowReport);
            } else {
                Toast.makeText(this, getString(R.string.please_download_candidate_expense_first), Toast.LENGTH_SHORT).show();
            }
        }

        // The separate if checks do not return early, so every selection, handled or not, is also
        // passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default behaviour, which finishes this activity.
        super.onBackPressed();
    }
}
