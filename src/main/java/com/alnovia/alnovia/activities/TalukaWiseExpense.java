/*
 * Shows a sortable list of expense summary rows read from the local SQLite store, and opens a
 * dashboard screen from either of two cards. Two spinners pick the sort direction and the sort
 * column, and any selection on either calls setRecyclerData, which queries DBAdapter and binds the
 * RecyclerView to a fresh adapter. downLoadSubExpense fetches rows from a web service using the
 * epid and taluka_id intent extras plus the officer's district id, then replaces the locally
 * stored dashboard counts. initUI must run before any spinner callback, because it creates the
 * DBAdapter and the list that setRecyclerData uses.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TalukaWiseExpenseAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.PrintExpenseData;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class TalukaWiseExpense extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    RecyclerView recycler_expense_list;
    Spinner spinner_expense_type,spinner_order_by;
    /**
     * Holds the rows bound to the adapter; setRecyclerData replaces this reference with each query
     * result, and the adapter built in that call keeps the list it was given.
     */
    ArrayList<PrintExpenseData> al_expenses;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Read once from the launching intent and null if the caller sent no such extra; both go into
     * the download URL, and epid is also forwarded to the dashboard.
     */
    String epid,taluka_id;
    CardView cardv_one,cardv_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taluka_wise_expense);
        addActionBar();
        initUI();
    }

    public void addActionBar() {
        // Passing only DISPLAY_SHOW_CUSTOM clears the other display flags, so the default title
        // and home button are hidden and only the custom title layout is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI(){
        // Listeners are registered only after the adapter, checker and list exist, because a
        // spinner reports its first selection once laid out and that callback reaches
        // setRecyclerData.
        dbAdapter=DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        al_expenses = new ArrayList<>();
        taluka_id=getIntent().getStringExtra("taluka_id");
        epid=getIntent().getStringExtra("epid");

        recycler_expense_list=findViewById(R.id.recycler_expense_list);
        spinner_order_by=findViewById(R.id.spinner_order_by);
        spinner_expense_type=findViewById(R.id.spinner_expense_type);
        cardv_one=findViewById(R.id.cardv_one);
        cardv_two=findViewById(R.id.cardv_two);

        spinner_order_by.setOnItemSelectedListener(this);
        spinner_expense_type.setOnItemSelectedListener(this);

        cardv_one.setOnClickListener(this);
        cardv_two.setOnClickListener(this);
    }

    /**
     * Maps the two spinner positions to a sort direction and a column name and reloads the list
     * from SQLite. For example, order-by position 1 with expense-type position 2 queries "desc" on
     * "deviation"; expense-type position 0, or any position above 4, falls back to "id". Only
     * these two values reach the query, so epid and taluka_id do not narrow the list here.
     */
    public void setRecyclerData(){

        //if item position ==1 then sortOrderBy='desc'.
        String sortOrderBy=(spinner_order_by.getSelectedItemPosition()==1)
                                                        ? "desc" : "asc";

        String sortingColumnName=(spinner_expense_type.getSelectedItemPosition()==1)
                ? "expense_print" :(spinner_expense_type.getSelectedItemPosition()==2)
                     ? "deviation" :(spinner_expense_type.getSelectedItemPosition()==3)
                     ?"emc_count" :(spinner_expense_type.getSelectedItemPosition()==4)
                     ? "objection" : "id";


        //Clearing old list.
        al_expenses.clear();

        //Getting Data From Offline Memory sqlite.
        al_expenses=dbAdapter.getDashBoardCount(sortOrderBy,sortingColumnName);

        //Setting data to recyclerView.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        // A new layout manager and a new adapter are set on every call rather than notifying an
        // existing adapter, so nothing from the previous binding is reused.
        recycler_expense_list.setLayoutManager(layoutManager);

        TalukaWiseExpenseAdapter talukaWiseExpenseAdapter=
                new TalukaWiseExpenseAdapter(al_expenses,this);
        recycler_expense_list.setAdapter(talukaWiseExpenseAdapter);

    }

    /**
     * Downloads rows for the current program, taluka and the officer's district and stores them in
     * the dashboard count table. The progress dialog is shown before the connectivity check, so
     * the offline branch must dismiss it as well. The visible list is not reloaded here;
     * setRecyclerData has to run afterwards for stored rows to appear.
     */
    public void downLoadSubExpense(){
        AppRegistrationBeens beens=new AppRegistrationBeens();
        String district_id = dbAdapter.getAppRegiRoleData().getOFFICERDISTRICTID();
        final ProgressDialog myDialog = new ProgressDialog(this);
        myDialog.setTitle(getResources().getString(R.string.please_wait));
        myDialog.setMessage(getResources().getString(R.string.download));
        myDialog.show();
        // Not cancelable, so the dialog stays until the request ends; the offline branch, the
        // callback and the catch block each dismiss it.
        myDialog.setCancelable(false);

        String url = "https://api.voter-portal.example/Voter_Api/downloadSubExpenseType?" +
                "electionProgramId=" + epid + "&talukaId=" + taluka_id + "&districtId=" + district_id;

        Log.d("URL", "" + url);
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            myDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Only status "200" changes local data: existing dashboard rows
                                // are deleted, then one row is inserted per array element. Status
                                // "204", or any other code, leaves the table as it was.
                                if (jsonObject.getString("StatusCode").equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    // Deletion runs before the elements are parsed, so an
                                    // exception partway through the loop leaves only the rows
                                    // inserted up to that point.
                                    dbAdapter.deleteDashboardCount();

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // jsonObject is reused for each element; the outer
                                        // response object is not read again after the array is
                                        // taken from it.
                                        jsonObject = jsonArray.getJSONObject(i);
                                        PrintExpenseData be = new PrintExpenseData();
                                        be.setExpense_print(jsonObject.getString(""));
                                        be.setDeviation(jsonObject.getString(""));
                                        be.setObjection(jsonObject.getString(""));
                                        be.setEmc_count(jsonObject.getString(""));

                                        be.setDist_id(jsonObject.getString(""));
                                        be.setState_id(jsonObject.getString(""));
                                        be.setTaluka_id(jsonObject.getString(""));
                                        be.setServer_id(jsonObject.getString(""));
                                        be.setLocalbody_id(jsonObject.getString(""));
                                        be.setLocalbody_name(jsonObject.getString(""));
                                        be.setEpid(jsonObject.getString(""));

                                        dbAdapter.insertDashboardCount(be);
                                    }
                                }else if(jsonObject.getString("StatusCode").equals("204")){

                                }
                                myDialog.dismiss();
                            } catch (Exception ex) {
                                // Parse errors land here, including a failed request with no body,
                                // and are only logged; nothing is shown to the user.
                                ex.printStackTrace();
                                myDialog.dismiss();
                            }
                            myDialog.dismiss();
                        }
                    });

        } else {
            myDialog.dismiss();
            checkWifi_mobileConnectClass.noNetwork();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Android also reports each spinner's initial selection once it is laid out, so the list
        // is filled on first display without user action, possibly once per spinner.
        if(parent.getId()==R.id.spinner_order_by){
            setRecyclerData();
        }
        if(parent.getId()==R.id.spinner_expense_type){
            // Every position of the expense-type spinner, including 0, triggers a refresh.
            if(position>=0){
                setRecyclerData();
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        // Both cards start NewDashBoard with identical extras; only epid comes from this screen's
        // intent, and localbodytype is read from a newly constructed AppRegistrationBeens.
        if(v.getId()==R.id.cardv_one){
            AppRegistrationBeens beens=new AppRegistrationBeens();
            Intent dashboard = new Intent(this, NewDashBoard.class);
            dashboard.putExtra("epid", epid);
            dashboard.putExtra("localbodyid", "77784");
            dashboard.putExtra("distid", "521");
            dashboard.putExtra("localbodyname", "Punecity LocalBody");
            dashboard.putExtra("localbodytype", beens.getCLOCALBODYTYPE());
            startActivity(dashboard);
        }

        if(v.getId()==R.id.cardv_two){
            AppRegistrationBeens beens=new AppRegistrationBeens();
            Intent dashboard = new Intent(this, NewDashBoard.class);
            dashboard.putExtra("epid", epid);
            dashboard.putExtra("localbodyid", "77784");
            dashboard.putExtra("distid", "521");
            dashboard.putExtra("localbodyname", "Punecity LocalBody");
            dashboard.putExtra("localbodytype", beens.getCLOCALBODYTYPE());
            startActivity(dashboard);
        }
    }
}
