/*
 * Shows a downloaded list either as sub expense heads or as standard rates, depending on the
 * "type" intent extra. initUi reads the extras, sets the header text and which of two layouts is
 * visible, then calls DownloadStandardRateList. That method checks connectivity, fetches a JSON
 * payload with Ion, turns each response element into one bean, and attaches the list to the
 * recycler view. Both adapters are built over the same list, and the header and the adapter are
 * chosen by the same rule: "1" means sub expense heads, and anything else, null included, means
 * standard rates.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ExpenseAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.StandardRateAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseAndStandardRateBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseAndStandardRateDetails extends AppCompatActivity {

    RecyclerView recyclerView=null;
    /**
     * epid, distId and type are filled from intent extras in initUi and go into the request query,
     * so initUi must run before the download.
     */
    String epid,localbodyId,distId,type=null;
    TextView textHeader;
    LinearLayout linearLayout1,linearLayout2;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Rebuilt on every download and shared by both adapters, so they always show the same rows.
     */
    ArrayList<ExpenseAndStandardRateBeen> arrayList;
    /**
     * Reassigned to a new instance on each loop pass, so every list entry is a distinct object.
     */
    ExpenseAndStandardRateBeen expenseAndStandardRateBeen;
    ExpenseAdapter expenseAdapter;
    StandardRateAdapter standardRateAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_and_standard_rate_details);
        initUi();
    }
    /**
     * Needs setContentView to have run, because it looks up views; it also creates the
     * connectivity helper that DownloadStandardRateList uses.
     */
    private void initUi(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        epid=getIntent().getStringExtra("epId");
        localbodyId=getIntent().getStringExtra("localBodyId");
        distId=getIntent().getStringExtra("distId");
        type=getIntent().getStringExtra("type");
        textHeader=findViewById(R.id.textHeader);
        linearLayout1=findViewById(R.id.linearType1);
        linearLayout2=findViewById(R.id.linearType2);
        recyclerView=findViewById(R.id.recyclerExpense);
        // Null is tested first so that type.equals cannot throw; for example, type "2" or a
        // missing extra both show "Standard Rate" with linearType2 visible.
        if(type==null){
            textHeader.setText("Standard Rate");
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.GONE);
        }else if(type.equals("1")){
            textHeader.setText("Sub Expense Head");
            linearLayout1.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
        }else{
            textHeader.setText("Standard Rate");
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.GONE);
        }
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(ExpenseAndStandardRateDetails.this);
        DownloadStandardRateList();
    }
    private void DownloadStandardRateList(){
        // When there is no connection, no request is made and the helper's noNetwork reports it
        // instead.
        if(checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog=new ProgressDialog(ExpenseAndStandardRateDetails.this);
            progressDialog.setMessage("Please wait");
            progressDialog.show();
            // Extras are concatenated as they are, so a missing extra appears in the query as the
            // text "null".
            String download = "https://api.voter-app.example/Voter_App/downloadSrrateAndSubexphead?stateId=27&epId=" + epid + "&&districtId=" + distId+ "&type=" + type;
            arrayList=new ArrayList<>();
            Ion.with(ExpenseAndStandardRateDetails.this).load(download).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // A null result means the request produced no body; the exception argument is
                    // not inspected, and the dialog is dismissed before "Failed" is shown.
                    if (result != null) {
                        try {
                            String Code = "";
                            JSONObject jsonRequest = new JSONObject(result);
                            // Android's org.json getString also converts a numeric StatusCode to
                            // text, so both "200" and 200 match below.
                            Code = jsonRequest.getString("StatusCode");
                            if (Code.equals("200")) {
                                JSONArray jsonArray = jsonRequest.getJSONArray("response");
                                // A missing key in any element throws JSONException, which skips
                                // the adapter setup below; rows already parsed stay in arrayList
                                // but are not shown.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    expenseAndStandardRateBeen=new ExpenseAndStandardRateBeen();
                                    expenseAndStandardRateBeen.setExpenseType(jsonObject.getString("expenseType"));
                                    expenseAndStandardRateBeen.setSubExpenseType(jsonObject.getString("subExpenseType"));
                                    expenseAndStandardRateBeen.setStandardRate(jsonObject.getString("standardRate"));
                                    // Serial numbers are 1-based positions in the response, so the
                                    // third element gets "3".
                                    expenseAndStandardRateBeen.setSrNo(String.valueOf(i+1));
                                    arrayList.add(expenseAndStandardRateBeen);
                                }
                                expenseAdapter=new ExpenseAdapter(ExpenseAndStandardRateDetails.this,arrayList);
                                standardRateAdapter=new StandardRateAdapter(ExpenseAndStandardRateDetails.this,arrayList);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                // Null-safe comparison that matches the header choice made in
                                // initUi.
                                if("1".equals(type)) {
                                    recyclerView.setAdapter(expenseAdapter);
                                }else{
                                    recyclerView.setAdapter(standardRateAdapter);
                                }
                            } else if (Code.equals("204")) {
                                Toast.makeText(ExpenseAndStandardRateDetails.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ExpenseAndStandardRateDetails.this, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            Toast.makeText(ExpenseAndStandardRateDetails.this, "Error in downloading", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                        // Reached after both a parsed response and a caught JSONException, so the
                        // dialog is closed in either case.
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(ExpenseAndStandardRateDetails.this, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
}
