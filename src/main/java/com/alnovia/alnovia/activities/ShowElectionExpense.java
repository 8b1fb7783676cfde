/*
 * Shows a menu of election-expense screens and lets each tile open its screen only for certain
 * designation codes read from the local database; otherwise it shows a denial toast. Each tap
 * reads the designation again from DBAdapter, so a change in the stored role takes effect on the
 * next tap. Most tiles finish this activity after opening their target, while the dashboard tile
 * keeps it on the stack. DownloadLineChart fetches printed and not-printed counts over HTTP,
 * replaces the stored rows and reports the outcome through the handler's message codes.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanDashboardcounthidden;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class ShowElectionExpense extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    Context context;

    LinearLayout expenseLimit_ImageView, reportimage, candidateExpense_ImageView, Hiddenexp_ImageView;
    ImageView dashboard_layout;
    private DBAdapter adapter;
    ElecionMasterAdepter elecionMasterAdepter;
    private SharedClass sharedClass;
    String userRole;
    String distid, epid, localbodyid;
    AppRegistrationBeens appRegistrationBeens;

    /**
     * Turns message codes into toasts: 0 is failure, 2 is success, 20 asks for a retry and 5 is no
     * record; any other code shows nothing. DownloadLineChart sends 0 and 2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Toast.makeText(ShowElectionExpense.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            }
            if (msg.what == 2) {
                Toast.makeText(ShowElectionExpense.this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            }
            if (msg.what == 20) {
                Toast.makeText(ShowElectionExpense.this, "" + getString(R.string.unable_to_download_try_again), Toast.LENGTH_SHORT).show();
            }
            if (msg.what == 5) {
                Toast.makeText(ShowElectionExpense.this, "" + getString(R.string.record_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Opens ExpenseDashboard when it receives code 2 and ignores every other code.
     */
    Handler newlinecharthandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                Intent intent = new Intent(ShowElectionExpense.this, ExpenseDashboard.class);
                startActivity(intent);
                System.out.println("");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_election_expense);
        context = this;
        activity = this;
        // The same DBAdapter instance supplies the designation checks in onClick and the ids used
        // by DownloadLineChart.
        adapter = DBAdapter.getInstance(getApplicationContext());
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        sharedClass = new SharedClass(getApplicationContext());

        expenseLimit_ImageView = findViewById(R.id.expenseLimit_ImageView);
        reportimage = findViewById(R.id.reportimage);
        dashboard_layout = findViewById(R.id.dashboard_layout);
        candidateExpense_ImageView = findViewById(R.id.candidateExpense_ImageView);
        Hiddenexp_ImageView = findViewById(R.id.Hiddenexp_ImageView);
        // DISPLAY_SHOW_CUSTOM set on its own clears the other display flags, so the custom title
        // layout replaces the default title.
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // All five views share the one onClick below, which picks a branch by view id.
        expenseLimit_ImageView.setOnClickListener(this);
        reportimage.setOnClickListener(this);
        dashboard_layout.setOnClickListener(this);
        candidateExpense_ImageView.setOnClickListener(this);
        Hiddenexp_ImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every tap; it must not be null, since equals is called on it directly in each
        // branch.
        String designation = adapter.getdesignatiion();
        int id = v.getId();
        if (id == R.id.expenseLimit_ImageView) {
            // Designation codes 24 to 28 are refused here; every other code, including unknown
            // ones, opens the expense-limit screen.
            if (designation.equals("24") || designation.equals("25") || designation.equals("26") || designation.equals("27") || designation.equals("28")) {
                Toast.makeText(getApplicationContext(), "access denied", Toast.LENGTH_LONG).show();
            } else {
                startActivity(new Intent(ShowElectionExpense.this, ShowDownloadedExpenseLimit.class));
                finish();
            }

        } else if (id == R.id.reportimage) {
            if (designation.equals("24") || designation.equals("25") || designation.equals("26") || designation.equals("27") || designation.equals("28")) {
                Toast.makeText(getApplicationContext(), "access denied", Toast.LENGTH_LONG).show();
            } else {
                // This checks a second value, getUserDesignation, not the one read above, and a
                // null value makes the tap do nothing. For example, designation "3" with user
                // designation "5" opens ExpenseMaster, and with user designation "2" it shows the
                // denial toast.
                if (adapter.getUserDesignation() != null) {
                    if (adapter.getUserDesignation().equals("5") || adapter.getUserDesignation().equals("6") || adapter.getUserDesignation().equals("7") || adapter.getUserDesignation().equals("1") || adapter.getUserDesignation().equals("8")) {
                        startActivity(new Intent(ShowElectionExpense.this, ExpenseMaster.class));
                        finish();
                    } else {
                        Toast.makeText(ShowElectionExpense.this, "Sorry,You don't have access to this feature", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else if (id == R.id.candidateExpense_ImageView) {
            // Same 24 to 28 refusal as the first tile, but the toast text comes from
            // gettoastvalue.
            if (designation.equals("24") || designation.equals("25") || designation.equals("26") || designation.equals("27") || designation.equals("28")) {
                Toast.makeText(ShowElectionExpense.this, gettoastvalue(), Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(ShowElectionExpense.this, ShowExpensesInOfficerLogin.class));
                finish();
            }

        } else if (id == R.id.Hiddenexp_ImageView) {
            // Unlike the tiles above, this one uses an allow-list: only codes 1 to 12 and 17 open
            // the hidden-expense download, so "13" or "24" gets the denial toast.
            if (designation.equals("1") || designation.equals("2") || designation.equals("3") || designation.equals("4") ||
                    designation.equals("5") || designation.equals("6") || designation.equals("7") || designation.equals("8") ||
                    designation.equals("9") || designation.equals("10") || designation.equals("11") || designation.equals("12")
                    || designation.equals("17")) {
                Intent intent = new Intent(ShowElectionExpense.this, ActivityDownloadHiddenExpenses.class);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(ShowElectionExpense.this, gettoastvalue(), Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.dashboard_layout) {
            // Role data and designation are read fresh at tap time; appRegistrationBeens must be
            // non-null for the first branch, which reads the district, election program and local
            // body name and type from it.
            appRegistrationBeens = adapter.getAppRegiRoleData();
            String designation1 = adapter.getdesignatiion();
            // Codes 7, 8, 11, 12 and 17 get the dashboard for one local body, passed as extras; 1
            // to 4 get the dashboard selector; "9", for example, is refused. This tile does not
            // call finish, so back returns here.
            if (designation1.equals("7") || designation1.equals("8") || designation1.equals("11") || designation1.equals("12") || designation1.equals("17")) {
                distid = appRegistrationBeens.getOFFICERDISTRICTID();
                localbodyid = adapter.getLocalBodyID();
                epid = appRegistrationBeens.getElectionProgramid();
                Intent intent = new Intent(ShowElectionExpense.this, NewDashBoard.class);
                intent.putExtra("epid", epid);
                intent.putExtra("localbodyid", localbodyid);
                intent.putExtra("distid", distid);
                intent.putExtra("localbodyname", appRegistrationBeens.getLOCALBODYNAME());
                intent.putExtra("localbodytype", appRegistrationBeens.getCLOCALBODYTYPE());
                startActivity(intent);

            } else if (designation1.equals("1") || designation1.equals("2") || designation1.equals("3") || designation1.equals("4")) {
                Intent intent = new Intent(ShowElectionExpense.this, SelectDashBoard.class);
                startActivity(intent);

            } else {
                Toast.makeText(ShowElectionExpense.this, "Sorry,You don't have access to this feature", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; NEW_TASK with CLEAR_TASK then clears
        // the task so GovernmentUserActivity becomes its root.
        super.onBackPressed();
        Intent intent = new Intent(ShowElectionExpense.this, GovernmentUserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Returns the same fixed denial text that other branches of onClick write out literally.
     */
    private String gettoastvalue() {
        return "Sorry,You don't have access to this feature";
    }

    /**
     * Fetches the printed and not-printed counts for the stored election program and local body
     * and replaces the locally stored rows with them; the request is asynchronous and its result
     * arrives in onCompleted.
     */
    public void DownloadLineChart() {
        // Both ids come from DBAdapter and are appended to the query as they are, so they must be
        // plain values.
        String url = "https://api.election-app.example/VoterApp/downloadPrintednNotLB?epId=" + adapter.getEPID() + "&localBodyId="
                + adapter.getCLOCALBODYId();
        Ion.with(this)
                .load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                ArrayList<BeanDashboardcounthidden> hidden = new ArrayList<>();
                // A network error or a null body sends code 0 and stops before any parsing or
                // database change.
                if (e != null || result == null) {
                    handler.obtainMessage(0).sendToTarget();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // StatusCode is compared as a string; a missing key throws JSONException,
                    // which lands in the catch below and sends no message.
                    if (jsonObject.getString("StatusCode").equals("200")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            BeanDashboardcounthidden dashboardcounthidden = new BeanDashboardcounthidden();
                            dashboardcounthidden.setNotPrinted(jsonObject1.getString("notPrinted"));
                            dashboardcounthidden.setPrinted(jsonObject1.getString("printCount"));
                            dashboardcounthidden.setNotfound("");
                            dashboardcounthidden.setError("");
                            // Only the third dash-separated part of the date is stored, so a value
                            // shaped a-b-c stores c. A date with fewer than two dashes throws
                            // ArrayIndexOutOfBoundsException, which the JSONException catch does
                            // not handle.
                            String dateValue = jsonObject1.getString("date");
                            String[] splitdate = dateValue.split("-");

                            dashboardcounthidden.setDateValue(splitdate[2]);
                            hidden.add(dashboardcounthidden);
                        }
                        // Every row is parsed before this delete, so a JSON error part-way through
                        // the array leaves the stored rows unchanged. The table is cleared only
                        // when getdateofhiddenexpenses returns a non-empty list.
                        if (adapter.getdateofhiddenexpenses().size() > 0) {
                            adapter.deleteTable(DBAdapter.TABLE_NAME_HIDDEN_EXPENSE_PRINTEDANDNONPRINT);
                        }
                        adapter.inserthiddenexpensescont(hidden);
                        handler.obtainMessage(2).sendToTarget();

                    } else if (jsonObject.getString("StatusCode").equals("204")) {
                        // A 204 status shows the server's own message text, leaves stored data as
                        // it is and sends no handler code.
                        Toast.makeText(ShowElectionExpense.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ShowElectionExpense.this, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });


    }

}
