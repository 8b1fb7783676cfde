/*
 * Shows one candidate's expense dashboard. onCreate reads the uid and epid extras, binds the views
 * and, when a connection is found, starts four independent Ion GET requests. Each request's
 * callback fills its own group of TextViews, or the list in the case of the date-wise report. The
 * callbacks may arrive in any order, but each writes to separate views, so no ordering between
 * them is needed. All views must still be bound by getid before any callback runs. Each response
 * is parsed as JSON with a StatusCode and a response array, and the outcome is reported with a
 * short toast.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.DailyExpPrintAdapter;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.support.NonScrollListView;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisqualifyCandidateDetails extends AppCompatActivity {
    /**
     * TextViews bound once in getid and written only from the request callbacks; each one shows a
     * single field from a single response.
     */
    TextView textName, textRole, textAvgdev, textDeviation, textObjection, textEmc, textSeat, textMobile, textPartyname,
            textWard, textLBName, textTotalExp, textTotalexpAmt, textTotalFund, textDescripancy, textTotaldev, textTotaldevamt,
            textTotalprint, textOntime, textDelayed, textNull, textNoticesent, textAcceptexp, textExtraexp, textUnprocessdev;

    /**
     * Query values taken from the launching intent and appended unencoded to every request URL; if
     * an extra is missing, string concatenation puts the text null into the URL.
     */
    String epid, uid;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Rows for the date-wise list, created empty in onCreate and only ever appended to by
     * DownloadDateExpense, so each successful call adds its rows after any already present.
     */
    ArrayList<HashMap<String, String>> arrayList;
    /**
     * Working reference for the row being built; it is reassigned to a new HashMap for every
     * response entry, so each list row is a separate object.
     */
    HashMap<String, String> map;
    NonScrollListView listDateprint;
    /**
     * Created only when a date-wise response with status 200 is parsed; it stays null until then.
     */
    DailyExpPrintAdapter dailyExpPrintAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disqualify_candidate_details);
        ActionBar mActionBar = getSupportActionBar();
        // Passing DISPLAY_SHOW_CUSTOM alone replaces every other display option, so the default
        // title is hidden and only the custom title layout set next is drawn.
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(R.layout.custome_show_title);

        // set custom background color
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Views must be bound before any request starts, because the callbacks write to these
        // fields.
        getid();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        arrayList = new ArrayList<>();
        // Both extras must be read before the downloads below, since each download builds its URL
        // from them.
        epid = getIntent().getStringExtra("epid");
        uid = getIntent().getStringExtra("uid");

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Each download returns at once after queuing its request; the four callbacks run
            // later, in whatever order the responses arrive.
            DownloadDatatodisp();
            DownloadBasicDetails();
            DownloadDeviationdata();
            DownloadDateExpense();

        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * Binds each field to its view in the inflated layout; it must run after setContentView, or
     * findViewById finds nothing and the later setText calls would hit null fields.
     */
    private void getid() {
        textName = findViewById(R.id.textCandname);
        textRole = findViewById(R.id.textCandrole);
        textSeat = findViewById(R.id.textCandseat);
        textMobile = findViewById(R.id.textCandmob);
        textPartyname = findViewById(R.id.textCandpartyname);
        textWard = findViewById(R.id.textCandward);
        textLBName = findViewById(R.id.textCandlbname);
        textTotalExp = findViewById(R.id.texttotalExpense);
        textDeviation = findViewById(R.id.textDeviation);
        textEmc = findViewById(R.id.textEmcremarks);
        textObjection = findViewById(R.id.textObjection);
        textTotalexpAmt = findViewById(R.id.texttotalExpenseAmount);
        textTotalFund = findViewById(R.id.textTotalFunds);
        textDescripancy = findViewById(R.id.textDescripancy);
        textTotaldev = findViewById(R.id.texttotalDeviation);
        textUnprocessdev = findViewById(R.id.textunproceseddev);
        textNoticesent = findViewById(R.id.textnoticesent);
        textAcceptexp = findViewById(R.id.textacceptexp);
        textExtraexp = findViewById(R.id.textextraexpadd);
        textAvgdev = findViewById(R.id.textAvgDeviation);
        textTotaldevamt = findViewById(R.id.texttotalDeviationAmount);
        textTotalprint = findViewById(R.id.texttotalPrint);
        textOntime = findViewById(R.id.textontime);
        textNull = findViewById(R.id.textnullprint);
        textDelayed = findViewById(R.id.textdelayprint);
        listDateprint = findViewById(R.id.listDateprint);


    }


    /**
     * Fetches the candidate's summary counts and amounts and writes each value into its TextView
     * in the first group.
     */
    private void DownloadDatatodisp() {
        String url = "https://api.portal.example/Expense_App/expenseCountsForCandDash?uId=" + uid + "&epId=" + epid;

        // the dialog is prepared but never shown for this request
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("");
        progressDialog.setMessage("Please Wait");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        // The request is asynchronous, so the result is handled in onCompleted; a network error
        // arrives as a null result, and the exception e is not examined.
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // Only a null body counts as a failed request; a body that is not JSON
                        // falls through to the JSONException handler instead.
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // StatusCode is read as text and compared with the string 200; if
                                // the key is missing, a JSONException is thrown and handled by the
                                // catch below.
                                String status = jsonObject.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    // Every array entry writes to the same views, so with two
                                    // entries the second one's values stay on screen; with an
                                    // empty array no view changes, yet Success is still shown.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jobj = jsonArray.getJSONObject(i);

                                        String totalExpense = jobj.getString("totalExpense");
                                        String daviCount = jobj.getString("daviCount");
                                        String objCount = jobj.getString("objCount");
                                        String emcCount = jobj.getString("emcCount");
                                        String totalExpenseAmount = jobj.getString("totalFundAmount");
                                        String totalFund = jobj.getString("totalFundAmount");
                                        String discrepancy = jobj.getString("discrepancy");


                                        textTotalExp.setText(totalExpense);
                                        textDeviation.setText(daviCount);
                                        textObjection.setText(objCount);

                                        textEmc.setText(emcCount);
                                        textTotalexpAmt.setText(totalExpenseAmount);
                                        textTotalFund.setText(totalFund);
                                        textDescripancy.setText(discrepancy);
                                    }

                                    progressDialog.dismiss();
                                    Toast.makeText(DisqualifyCandidateDetails.this, "Success", Toast.LENGTH_SHORT).show();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(DisqualifyCandidateDetails.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException ex) {
                                // A malformed body or a missing key only logs the trace and shows
                                // no toast, and views set before the failing key keep their new
                                // text.
                                progressDialog.dismiss();
                                ex.printStackTrace();
                            }


                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(DisqualifyCandidateDetails.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Fetches the candidate's profile fields. Unlike the other three downloads, this one shows its
     * dialog, and each branch of the callback dismisses it.
     */
    private void DownloadBasicDetails() {
        String url = "https://api.portal.example/Expense_App/downloadBasicDetails?uId=" + uid + "&epId=" + epid;
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("");
        progressDialog.setMessage("Please Wait");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // setCancelable(false) means the user cannot close the dialog, so the dismiss calls in the
        // callback are the only way it goes away.
        progressDialog.show();

        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jobj = jsonArray.getJSONObject(i);

                                        String firstName = jobj.getString("firstName");
                                        String lastName = jobj.getString("lastName");
                                        String userRoleName = jobj.getString("userRoleName");
                                        String seatNo = jobj.getString("seatNo");
                                        String candidateMoNo = jobj.getString("candidateMoNo");
                                        String partyNameText = jobj.getString("partyNameText");
                                        String wardId = jobj.getString("wardId");
                                        String localBodyName = jobj.getString("localBodyName");

                                        // The name joins first and last name with one space; for
                                        // example, A and B become A B.
                                        String name = firstName + " " + lastName;
                                        String rolename = userRoleName;
                                        String mob = candidateMoNo;
                                        String pname = partyNameText;
                                        String ward = wardId;
                                        String lname = localBodyName;


                                        // seat numbers 1-4 are shown as letters A-D
                                        if (seatNo.equals("1"))
                                            textSeat.setText("A");
                                        else if (seatNo.equals("2"))
                                            textSeat.setText("B");
                                        else if (seatNo.equals("3"))
                                            textSeat.setText("C");
                                        else if (seatNo.equals("4"))
                                            textSeat.setText("D");

                                        // When seatNo is outside 1 to 4, textSeat keeps its
                                        // previous text instead of being cleared; the remaining
                                        // fields are copied exactly as received.
                                        textName.setText(name);
                                        textRole.setText(rolename);
                                        textMobile.setText(mob);
                                        textPartyname.setText(pname);
                                        textWard.setText(ward);
                                        textLBName.setText(lname);


                                    }

                                    progressDialog.dismiss();
                                    Toast.makeText(DisqualifyCandidateDetails.this, "Success", Toast.LENGTH_SHORT).show();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(DisqualifyCandidateDetails.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException ex) {
                                progressDialog.dismiss();
                                ex.printStackTrace();
                            }


                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(DisqualifyCandidateDetails.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Fetches deviation and print statistics for the second group of TextViews, using the same
     * status check and error handling as DownloadDatatodisp.
     */
    private void DownloadDeviationdata() {
        String url = "https://api.portal.example/Expense_App/expenseFundDesDiscrepancySum?uId=" + uid + "&epId=" + epid;

        // the dialog is prepared but never shown for this request
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("");
        progressDialog.setMessage("Please Wait");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jobj = jsonArray.getJSONObject(i);


                                        // All eleven keys must be present; if any one is missing,
                                        // the exception skips every setText call for that entry.
                                        String noticeSend = jobj.getString("noticeSend");
                                        String accepeted = jobj.getString("accepeted");
                                        String expAdded = jobj.getString("expAdded");
                                        String devAvg = jobj.getString("devAvg");
                                        String totalDevAmt = jobj.getString("totalDevAmt");
                                        String daviCount = jobj.getString("daviCount");
                                        String pending = jobj.getString("pending");
                                        String printCount = jobj.getString("printCount");
                                        String onTimePrint = jobj.getString("onTimePrint");
                                        String delayedPrint = jobj.getString("delayedPrint");
                                        String nullPrint = jobj.getString("nullPrint");

                                        textTotaldev.setText(daviCount);
                                        textTotaldevamt.setText(totalDevAmt);
                                        textNoticesent.setText(noticeSend);
                                        textAcceptexp.setText(accepeted);
                                        textExtraexp.setText(expAdded);
                                        // Average deviation gets a percent suffix; for example,
                                        // devAvg 12.5 is shown as "12.5 % ".
                                        textAvgdev.setText(devAvg + " % ");
                                        textUnprocessdev.setText(pending);
                                        textTotalprint.setText(printCount);
                                        textOntime.setText(onTimePrint);
                                        textDelayed.setText(delayedPrint);
                                        textNull.setText(nullPrint);



                                    }

                                    progressDialog.dismiss();
                                    Toast.makeText(DisqualifyCandidateDetails.this, "Success", Toast.LENGTH_SHORT).show();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(DisqualifyCandidateDetails.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException ex) {
                                progressDialog.dismiss();
                                ex.printStackTrace();
                            }


                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(DisqualifyCandidateDetails.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * Fetches the day-by-day expense and print report, turns each entry into a row map appended to
     * arrayList, and hands the collected rows to DailyExpPrintAdapter for listDateprint.
     */
    private void DownloadDateExpense() {
        String url = "https://api.portal.example/Expense_App/dateWiseCandExpRepo?uId="+uid+"&epId="+epid;

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("");
        progressDialog.setMessage("Please Wait");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);


        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("StatusCode");
                                if (status.equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject jobj = jsonArray.getJSONObject(i);

                                        // Each row is keyed by short names (date, totalcnt,
                                        // totalamt, totalprint, firstdate, lastdate) rather than
                                        // the JSON key names, so renaming a key here means
                                        // changing it wherever the rows are read.
                                        map =new HashMap<>();
                                        map.put("date",jobj.getString("date"));
                                        map.put("totalcnt",jobj.getString("noOfExp"));
                                        map.put("totalamt",jobj.getString("totalExpense"));
                                        map.put("totalprint",jobj.getString("totalPrint"));
                                        map.put("firstdate",jobj.getString("firstPrintDate"));
                                        map.put("lastdate",jobj.getString("lastPrintDate"));

                                        // If a later entry throws, the rows added before it stay
                                        // in arrayList, but no adapter is created for them.
                                        arrayList.add(map);

                                    }

                                    progressDialog.dismiss();
                                    // Success shows no toast here, unlike the other downloads; an
                                    // empty response array still installs an adapter over the rows
                                    // arrayList already holds.
                                    dailyExpPrintAdapter = new DailyExpPrintAdapter(arrayList,DisqualifyCandidateDetails.this);

                                    // The sizing helper reads the adapter through
                                    // listView.getAdapter(), so it measures whatever adapter the
                                    // list holds at the moment of this call.
                                    setListViewHeightBasedOnChildren(listDateprint);
                                    listDateprint.setAdapter(dailyExpPrintAdapter);

                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(DisqualifyCandidateDetails.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException ex) {
                                progressDialog.dismiss();
                                ex.printStackTrace();
                            }


                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(DisqualifyCandidateDetails.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Sets a ListView's height to the sum of its rows' measured heights plus the dividers between
     * them, so every row is laid out without scrolling inside the list; when the list has no
     * adapter, it returns without changes.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // The width spec pairs the list's current width with UNSPECIFIED mode, so rows are
        // measured without a width limit; before layout, getWidth returns 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as convertView so the adapter can reuse it;
            // each row is measured and its height added before the next getView call.
            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                // Only the first row gets explicit layout params, made from the width spec value
                // and a wrap-content height.
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one; for example, 3 rows of 40 px with
        // a 2 px divider give 120 + 2 × 2 = 124 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
