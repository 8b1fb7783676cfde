/*
 * Shows hidden expense records kept in the local database and fetches more of them from a remote
 * JSON endpoint. On first open, when the database's stored last id is "0", it downloads with maxid
 * "0". After that, the arrow button repeats the download with the stored last id as maxid, or
 * shows a "Record Not Available" dialog while that id is still "0". Each download parses the
 * response array into BeanHiddenExpenses objects, inserts them through DBAdapter, then reloads the
 * whole list from the database into a RecyclerView, so what is shown comes from the table and not
 * from the last response. The maxid field is shared state: DownloadHiidenExpenses builds its URL
 * from it, so each caller sets it before calling.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanHiddenExpenses;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityDownloadHiddenExpenses extends AppCompatActivity {

    TextView showExpenseTextView;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter dbAdapter;
    ListView expenses_ListView;
    ImageView nextrecord;
    ProgressDialog progressDialog;
    String mNo;
    String idistrict;
    String ilocalbodytype;
    String ilocalbodyid;
    String name;
    String wardno;
    /**
     * Cursor sent as the maxid query parameter. oncreatecall sets it to "0" and Nextrecordcall
     * sets it to the stored last id, each just before starting a download.
     */
    String maxid;
    AppRegistrationBeens appRegistrationBeens;
    Spinner candidateMnoSpinner;
    String districtID;
    String localBodyId;
    String uid;
    String token;
    String finaldate;
    RecyclerView recyclerView;
    /**
     * Rows currently bound to the RecyclerView. setrecycleviewd replaces this list wholesale from
     * the database; rows are never appended to it.
     */
    ArrayList<BeanHiddenExpenses> dailyExpenseMasterBeansArrayList;
    FloatingActionButton fab;
    Activity activity;
    Context context;
    BeanHiddenExpenses beanHiddenExpenses;
    /**
     * Holds the beans parsed from one response. A fresh list is created for every response, so a
     * batch insert never carries rows from an earlier page.
     */
    ArrayList<BeanHiddenExpenses> beanHiddenExpensesArrayList;
    int what = 1;
    /**
     * Main-thread handler that turns message codes into dialogs. Codes 0 and 20 report a failed
     * download, 2 reports success and reloads the list when OK is pressed, and 5 reports that no
     * further record exists. Nextrecordcall sends 5; a code outside these four shows nothing.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setTitle("True Voter");
                alert.setIcon(R.drawable.ic_alert);
                alert.setMessage("Download Failed Try Again...");
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alert.create().show();

            }

            if (msg.what == 2) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);

                alert.setTitle("True Voter");
                alert.setIcon(R.drawable.ic_success);
                alert.setMessage("Successfully Downloaded");
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Reloading before closing makes the list pick up any rows the download
                        // has inserted.
                        setrecycleviewd();
                        dialog.cancel();
                    }
                });
                alert.create().show();


            }

            if (msg.what == 20) {

                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setTitle("Failed");
                alert.setIcon(R.drawable.ic_alert);
                alert.setMessage("Unable To Download Data..");

                alert.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert.create().show();
            }
            if (msg.what == 5) {

                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setTitle("Next Record Not Availbale");
                alert.setIcon(R.drawable.ic_alert);
                alert.setMessage("Record Not Available");

                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alert.create().show();
            }
        }
    };

    ArrayList<ExpenseBeen> expenseBeensList;
    ArrayList<SubExpenseBeen> subexpenseBeensList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_expenses_list);

        // Setting the display options to DISPLAY_SHOW_CUSTOM alone turns off the default title and
        // home flags, so only the custom title layout set next appears.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        activity = this;
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // This starts the first download before the views below are looked up. That works because
        // Ion delivers the result later through a callback, and by then onCreate has already
        // assigned recyclerView.
        oncreatecall();
        fab = findViewById(R.id.addhiddenfab);
        // Only designation "17" gets the add button. The scroll listener repeats this check, so
        // scrolling up does not reveal the button to other users.
        if (dbAdapter.getdesignatiion().equals("17")) {
            fab.show();
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDownloadHiddenExpenses.this, DownloadCandidateForHiddenR.class);
                startActivity(intent);
                // Finishing here removes this screen, so leaving the candidate screen does not
                // return to this list.
                finish();
            }
        });
        candidateMnoSpinner = findViewById(R.id.candidateMNoSpinner);
        showExpenseTextView = findViewById(R.id.showExpenseTextView);
        nextrecord = findViewById(R.id.nextrecord);
        recyclerView = findViewById(R.id.recycleview);
        mNo = getIntent().getStringExtra("mobilenumber");
        name = getIntent().getStringExtra("name");

        dailyExpenseMasterBeansArrayList = new ArrayList<>();

        // Shows whatever is already stored, whether or not a download follows.
        setrecycleviewd();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the button, and scrolling up (dy < 0) brings it
                // back for designation "17" only. A dy of 0 changes nothing.
                if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                    fab.hide();
                } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {
                    if (dbAdapter.getdesignatiion().equals("17")) {
                        fab.show();
                    }
                }
            }
        });
        nextrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Nextrecordcall();
            }
        });
    }

    private void oncreatecall() {

        try {
            // Only a stored last id of "0" starts the automatic download; otherwise the user pages
            // with the arrow button. An exception from the lookup is printed, and the screen opens
            // without downloading.
            if (dbAdapter.gethiddenlastid().equals("0")) {
                maxid = "0";
                DownloadHiidenExpenses();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void DownloadHiidenExpenses() {


        // The new instance is replaced at once by the database's registration record, which
        // supplies the district, local body, user id and token for the query.
        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens = dbAdapter.getAppRegiRoleData();

        districtID = appRegistrationBeens.getOFFICERDISTRICTID();
        localBodyId = appRegistrationBeens.getLocalBodyId();
        uid = appRegistrationBeens.getUid();
        token = appRegistrationBeens.getToken();

        // Example: with localBodyId 12, districtID 3 and maxid "0", the query reads
        // localBodyId=12&districtId=3&maxid=0, followed by uId and token.
        String url = "https://api.service.example/app/downloadhiddenExpenseResult?" + "localBodyId=" + localBodyId + "&districtId="
                + districtID + "&maxid=" + maxid + "&uId=" + uid + "&token=" + token;

        // Without connectivity, nothing is requested and no progress dialog appears.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Please wait..");
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(false);
            // The dialog is not cancelable, so only code can close it. Every branch of the
            // callback below dismisses it, including the null-result path and the parse-error
            // path.
            progressDialog.setCancelable(false);
            progressDialog.show();
            Ion.with(context)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            JSONObject jsonObject;
                            JSONArray jsonArray;

                            // request failed without a response body
                            if (result == null) {
                                progressDialog.dismiss();
                                Toast.makeText(ActivityDownloadHiddenExpenses.this, "Failed", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            try {
                                JSONObject data = new JSONObject(result);
                                beanHiddenExpensesArrayList = new ArrayList<>();
                                // getString on a key that is missing throws JSONException. The
                                // rest of the page is then skipped, nothing from it is stored and
                                // the catch below dismisses the dialog and reports the failure.
                                if (data.getInt("StatusCode") == 200) {

                                    // Every element must carry all twelve keys read below, and
                                    // each value is read with getString.
                                    jsonArray = data.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {


                                        jsonObject = jsonArray.getJSONObject(i);
                                        beanHiddenExpenses = new BeanHiddenExpenses();
                                        beanHiddenExpenses.setServerid(jsonObject.getString("id"));
                                        beanHiddenExpenses.setAmount(jsonObject.getString("amount"));
                                        beanHiddenExpenses.setDescription(jsonObject.getString("description"));
                                        beanHiddenExpenses.setLocalbodyType(jsonObject.getString("localBodyType"));
                                        beanHiddenExpenses.setLocalbodyId(jsonObject.getString("localBodyId"));
                                        beanHiddenExpenses.setEvidance(jsonObject.getString("evidence"));
                                        beanHiddenExpenses.setWardNo(jsonObject.getString("wardNo"));
                                        beanHiddenExpenses.setExpenseHead(jsonObject.getString("expensesHead"));
                                        beanHiddenExpenses.setSubExpenseHead(jsonObject.getString("subExpenseHead"));
                                        beanHiddenExpenses.setCreadedBy(jsonObject.getString("createdBy"));
                                        beanHiddenExpenses.setDistrictId(jsonObject.getString("districtId"));
                                        beanHiddenExpenses.setDate(jsonObject.getString("createdDate"));
                                        beanHiddenExpensesArrayList.add(beanHiddenExpenses);

                                    }
                                    // The page is inserted as one batch after the loop. The list
                                    // is then rebuilt from the database rather than from this
                                    // response.
                                    dbAdapter.insertdownloadhiddenexpenses(beanHiddenExpensesArrayList);
                                    progressDialog.dismiss();
                                    setrecycleviewd();

                                    setrecycleviewd();

                                    // recycle view adapter method call
                                } else if (data.getString("StatusCode").equals("204")) {
                                    progressDialog.dismiss();
                                    Toast.makeText(ActivityDownloadHiddenExpenses.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(ActivityDownloadHiddenExpenses.this, "Failed", Toast.LENGTH_SHORT).show();
                                }


                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                Toast.makeText(ActivityDownloadHiddenExpenses.this, "Failed", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }


                        }
                    });
        } else {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    private void Nextrecordcall() {
        // As in oncreatecall, a last id of "0" means there is nothing to page from, so dialog 5 is
        // shown instead of a download. Example: if the stored last id is 57, the next request goes
        // out with maxid=57.
        if(!"0".equals(dbAdapter.gethiddenlastid()))
        {maxid = dbAdapter.gethiddenlastid();
        DownloadHiidenExpenses();
       } else {
            handler.sendEmptyMessage(5);
        }

    }

    private void setrecycleviewd() {
        // Reads every stored row. When the table is empty, any existing adapter is left in place,
        // so an empty read does not clear the screen.
        dailyExpenseMasterBeansArrayList = dbAdapter.getdownloadhiddendetails();
        if (dailyExpenseMasterBeansArrayList.size() > 0) {
            setrecycleview(dailyExpenseMasterBeansArrayList);
        }
    }

    private void setrecycleview(ArrayList<BeanHiddenExpenses> dailyExpenseMasterBeansArrayList) {
        // Each call creates a new adapter and a new layout manager, so every refresh rebinds the
        // whole list instead of notifying the current adapter of changes.
        recyclerView.setHasFixedSize(true);
        HiddenExpense business = new HiddenExpense(dailyExpenseMasterBeansArrayList);
        recyclerView.setAdapter(business);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Binds BeanHiddenExpenses rows to the expenseinneritem layout. It keeps the list reference it
     * was given, and getItemCount reports that list's size.
     */
    private class HiddenExpense extends RecyclerView.Adapter<HiddenExpense.MyViewholder> {
        private ArrayList<BeanHiddenExpenses> dailyExpenseMasterBeansArrayList;

        public HiddenExpense(ArrayList<BeanHiddenExpenses> singleSeviceBeensArrayList1) {
            dailyExpenseMasterBeansArrayList = singleSeviceBeensArrayList1;
        }

        @NonNull
        @Override
        public HiddenExpense.MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.expenseinneritem, parent, false);

            return new HiddenExpense.MyViewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HiddenExpense.MyViewholder holder, int position) {
            try {
                // The head label shows getName() and the sub-head label shows the description. The
                // expense-head and sub-expense-head values parsed during download are not
                // displayed here. If a row throws, the error is printed and any later fields keep
                // the text from the holder's previous binding.
                holder.date.setText("Date:-" + dailyExpenseMasterBeansArrayList.get(position).getDate());
                holder.expensehead.setText(dailyExpenseMasterBeansArrayList.get(position).getName());
                holder.subexpensehead.setText(dailyExpenseMasterBeansArrayList.get(position).getDescription());
                holder.amount.setText(dailyExpenseMasterBeansArrayList.get(position).getAmount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return dailyExpenseMasterBeansArrayList.size();
        }

        /**
         * Looks up the four TextViews once per inflated row, so binding only has to set text.
         */
        public class MyViewholder extends RecyclerView.ViewHolder {
            TextView date, expensehead, subexpensehead, amount;

            public MyViewholder(@NonNull View itemView) {
                super(itemView);

                date = itemView.findViewById(R.id.date);
                expensehead = itemView.findViewById(R.id.expense);
                subexpensehead = itemView.findViewById(R.id.subexpenseHead);
                amount = itemView.findViewById(R.id.amount1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, ShowElectionExpense is started and this activity is
        // finished, so back leads to that screen whatever launched this one.
        super.onBackPressed();
        startActivity(new Intent(this, ShowElectionExpense.class));
        finish();
    }
}
