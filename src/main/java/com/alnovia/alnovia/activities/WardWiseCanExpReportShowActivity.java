/*
 * Shows the expense entries for one nomination. onCreate reads the NAME and NOMINATIONID extras,
 * fills the header, then requests that nomination's expenses from a web service with Ion. The
 * asynchronous callback parses the JSON reply into WardWiseShowRBean objects and closes the
 * blocking progress dialog on each handled outcome. It hands a non-empty list to
 * setNominationData, which shows the count and attaches a WardWiseShowReportAdapter to the
 * RecyclerView. The extras must be read before initUi and downloadNominationData, since both use
 * the name and nomination_id fields.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WardWiseCanExpReportShowActivity extends AppCompatActivity {

    /**
     * Created in downloadNominationData and dismissed from inside the Ion callback, so the field
     * is shared between the two.
     */
    ProgressDialog progressDialog;
    String epname = "";
    TextView txtv_count, txt_name, txt_nominationid;
    RecyclerView recycler_wardwiseshowdata;
    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which returns null when an
     * extra is absent.
     */
    String nomination_id = "";
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ward_wise_can_exp_report_show);
        // A missing extra gives null here, and string concatenation then shows the literal text
        // null in the header labels and in the request URL.
        name = getIntent().getStringExtra("NAME");
        nomination_id = getIntent().getStringExtra("NOMINATIONID");
        addActionBar();
        initUi();
        downloadNominationData();
    }

    private void addActionBar() {
        // Passing only DISPLAY_SHOW_CUSTOM replaces the whole option set, so the bar shows just
        // the custom title layout set on the next line.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }


    private void initUi() {
        recycler_wardwiseshowdata = findViewById(R.id.recycler_wardwiseshowdata);
        txtv_count = findViewById(R.id.txtv_count);
        txt_name = findViewById(R.id.txt_name);
        txt_nominationid = findViewById(R.id.txt_nominationid);

        txt_name.setText("Name : " + name);
        txt_nominationid.setText("NominationId : " + nomination_id);

    }

    private void downloadNominationData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        // Not cancelable, so the user cannot close it; only the dismiss calls in the callback
        // remove it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The nomination id read from the intent is appended as the nominationId query value.
        final String url = "https://api.electionapp.example/Election_App/downloadExpensesByCandidate?nominationId=" + nomination_id;

        // Final so the anonymous callback can fill it; it stays empty until the reply has been
        // parsed.
        final ArrayList<WardWiseShowRBean> wardWiseShowRBeanArrayList = new ArrayList<>();
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed without a response body
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(WardWiseCanExpReportShowActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject jsonObject1 = new JSONObject(result);

                            // StatusCode is compared as a string: "200" means the response array
                            // is parsed, "204" shows Data Not Found, and any other value shows
                            // Error.
                            if (jsonObject1.getString("StatusCode").equals("200")) {
                                JSONArray responseArray = jsonObject1.getJSONArray("response");
                                // Every key is read with getString, so a single entry missing a
                                // field throws JSONException and aborts the loop; the partly
                                // filled list is then never displayed.
                                for (int i = 0; i < responseArray.length(); i++) {
                                    JSONObject jsonObject = responseArray.getJSONObject(i);

                                    WardWiseShowRBean wardWiseShowRBean = new WardWiseShowRBean();
                                    wardWiseShowRBean.setId(jsonObject.getString("id"));
                                    wardWiseShowRBean.setExpenseId(jsonObject.getString("expenseId"));
                                    wardWiseShowRBean.setExpenseType(jsonObject.getString("expenseType"));
                                    wardWiseShowRBean.setSubExpenseType(jsonObject.getString("subExpenseType"));
                                    wardWiseShowRBean.setTotalExpense(jsonObject.getString("totalExpense"));
                                    wardWiseShowRBean.setRate(jsonObject.getString("rate"));
                                    wardWiseShowRBean.setQty_Size_Area(jsonObject.getString("qty_Size_Area"));
                                    wardWiseShowRBean.setDeviation(jsonObject.getString("deviation"));
                                    wardWiseShowRBean.setEmcCount(jsonObject.getString("emcCount"));
                                    wardWiseShowRBean.setVoterObjCount(jsonObject.getString("voterObjCount"));

                                    wardWiseShowRBeanArrayList.add(wardWiseShowRBean);
                                }
                                // The dialog closes before the list is shown; with a "200" reply
                                // and an empty array nothing is bound and no toast appears, so the
                                // count label keeps its layout text.
                                progressDialog.dismiss();
                                if (wardWiseShowRBeanArrayList.size() > 0) {
                                    setNominationData(wardWiseShowRBeanArrayList);
                                }


                            } else if (jsonObject1.getString("StatusCode").equals("204")) {
                                progressDialog.dismiss();
                                Toast.makeText(WardWiseCanExpReportShowActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(WardWiseCanExpReportShowActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e1) {
                            // Reached for a body that is not JSON, a missing StatusCode or
                            // response key, or a malformed entry; all are reported with the same
                            // Error toast.
                            progressDialog.dismiss();

                            Toast.makeText(WardWiseCanExpReportShowActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sets the count, then creates a fresh layout manager and adapter on each call; the adapter
     * receives this same list object.
     */
    private void setNominationData(ArrayList<WardWiseShowRBean> wardWiseShowRBeanArrayList) {
        txtv_count.setText("Count : " + wardWiseShowRBeanArrayList.size());

        recycler_wardwiseshowdata.setLayoutManager(new LinearLayoutManager(this));
        WardWiseShowReportAdapter wardWiseShowReportAdapter = new WardWiseShowReportAdapter(WardWiseCanExpReportShowActivity.this, wardWiseShowRBeanArrayList);
        recycler_wardwiseshowdata.setAdapter(wardWiseShowReportAdapter);

    }


}
