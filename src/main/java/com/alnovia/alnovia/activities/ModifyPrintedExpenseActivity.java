/*
 * Looks up printed expense entries for one expense id and candidate mobile number, and lets the
 * user send a modification approval with a typed reason. A button click reads the stored
 * registration record, then loadData fetches the entries with Ion. It shows them through
 * ModifyPrintedExpenseAdapter, which is given this activity as its OnItemRecycler listener. A row
 * callback reaches onMobileClicked, which opens a dialog whose positive button calls
 * uploadApiSendSMS. That method sends the reason, expense id and user id, and reports the server's
 * message in a Toast.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ModifyPrintedExpenseAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnItemRecycler;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ModifyPrintedExpenseActivity extends AppCompatActivity implements OnItemRecycler{

    RecyclerView recycler_modify_expense;
    EditText edt_candidate_mob,edt_exp_id;
    Button btn_show_data;
    /**
     * Database helper set in onCreate; the registration record with the ids and token is read from
     * it on each button click.
     */
    DBAdapter adapter;
    AppRegistrationBeens appRegistrationBeens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_printed_expense);
        adapter = DBAdapter.getInstance(this);
        edt_candidate_mob = findViewById(R.id.edt_candidate_mob);
        edt_exp_id = findViewById(R.id.edt_exp_id);
        btn_show_data = findViewById(R.id.btn_show_data);
        recycler_modify_expense = findViewById(R.id.recycler_modify_expense);
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appRegistrationBeens = new AppRegistrationBeens();
                // The record is reread on every click, so the ids and token sent are whatever the
                // database holds at that moment.
                appRegistrationBeens = adapter.getAppRegiData();
                String epId = null, uId = null, token = null, localBodyId = null;
                String idDistrict = null;
                epId = appRegistrationBeens.getElectionProgramid();
                localBodyId = appRegistrationBeens.getLocalBodyId();
                uId = appRegistrationBeens.getUid();
                token = appRegistrationBeens.getToken();
                idDistrict = appRegistrationBeens.getDistrict();
                // The two text fields are passed unchecked, so empty input becomes empty query
                // values; a null id or district ends up as the text null in the query.
                loadData(edt_exp_id.getText().toString(), edt_candidate_mob.getText().toString(), localBodyId, String.valueOf(idDistrict), epId, uId, token);
                System.out.println("expd=" + edt_exp_id.getText().toString() +
                        "mob=" + edt_candidate_mob.getText().toString() + "epid=" + epId + "  localBodyId=" + localBodyId  + "idDistrict=" + idDistrict + " uid=" + uId);
            }
        });
    }

    // download modify exp data for modification
    private void loadData(String expId, String mobileNo, String localBodyId, String distId, String epId, String uId, String token) {
        // Filled only inside the callback, and handed to a new adapter once every row has parsed.
        final List<DisqualificationBean> disqualificationBeanArrayList = new ArrayList<>();
        // Query values are joined into the URL as they are, in the order expense id, mobile, local
        // body, district, program, user, token.
        String URL_DOWNLOAD_MODIFY_PRINTED_REPORT = "https://api.electionportal.example/api/downloadexpenseForRo?expenseId=" +
                expId + "&mobileNo=" + mobileNo
                + "&localBodyId=" + localBodyId + "&distId=" + distId + "&epId=" + epId + "&uId=" + uId + "&token=" + token;
        // the token query parameter is left out of the log
        System.out.println("URL_DOWNLOAD_MODIFY_PRINTED_REPORT url" + URL_DOWNLOAD_MODIFY_PRINTED_REPORT.substring(0, URL_DOWNLOAD_MODIFY_PRINTED_REPORT.indexOf("&token=")));

        // Ion runs the request asynchronously; loadData returns at once and every list update
        // happens in onCompleted.
        Ion.with(this).load(URL_DOWNLOAD_MODIFY_PRINTED_REPORT).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String response) {
                System.out.println("result:" + response);
                try {
                    // The Exception argument is not inspected; a failed request is recognised only
                    // by a null response.
                    if (response != null) {
                        JSONObject jsonResponse = new JSONObject(response);
                        int status = jsonResponse.getInt("StatusCode");
                        // Any StatusCode other than 200 or 204 ends the callback with no Toast and
                        // leaves an earlier list on screen.
                        if (status != 200 && status != 204) {
                            return;
                        }
                        // "message" is required even when the status is 200. If it is missing, a
                        // JSONException is thrown and a failure Toast is shown.
                        String message = jsonResponse.getString("message");
                        // 200 means rows to show; 204 takes the else branch and shows the server's
                        // message instead.
                        if (status == 200) {
                            JSONArray jsonArray = jsonResponse.getJSONArray("response");
                            // Every key read below must be present in every row; one missing key
                            // throws, and the catch clears the list, so no partial list appears.
                            // Note the mapping: sourceOfExpense goes to party, paymentMode to
                            // cash, modifiedBy to uId.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jresponse = jsonArray.getJSONObject(i);
                                DisqualificationBean disqualificationBean = new DisqualificationBean();
                                disqualificationBean.setExpense_id(jresponse.getString("id"));
                                disqualificationBean.setNomination(jresponse.getString("nominationId"));
                                disqualificationBean.setDate(jresponse.getString("date"));
                                disqualificationBean.setExpense_type(jresponse.getString("expenseType"));
                                disqualificationBean.setSub_expense_name(jresponse.getString("subExpenseType"));
                                disqualificationBean.setQuantity(jresponse.getString("qty_Size_Area"));
                                disqualificationBean.setRate(jresponse.getString("rate"));
                                disqualificationBean.setReceipt(jresponse.getString("invoiceNo"));
                                disqualificationBean.setParty(jresponse.getString("sourceOfExpense"));
                                disqualificationBean.setTotal_exp(jresponse.getString("totalExpense"));
                                disqualificationBean.setCash(jresponse.getString("paymentMode"));
                                disqualificationBean.setuId(jresponse.getString("modifiedBy"));

                                disqualificationBeanArrayList.add(disqualificationBean);
                            }
                            // A fresh layout manager and adapter replace the previous ones on each
                            // successful search; the local adapter variable shadows the DBAdapter
                            // field.
                            recycler_modify_expense.setHasFixedSize(true);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ModifyPrintedExpenseActivity.this);
                            RecyclerView.Adapter adapter = new ModifyPrintedExpenseAdapter(ModifyPrintedExpenseActivity.this, disqualificationBeanArrayList, ModifyPrintedExpenseActivity.this);
                            recycler_modify_expense.setLayoutManager(layoutManager);
                            recycler_modify_expense.setAdapter(adapter);
                        } else {
                            Toast.makeText(ModifyPrintedExpenseActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Shown when the request produced no body, for example on a network
                        // failure.
                        Toast.makeText(ModifyPrintedExpenseActivity.this, "Error ", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    // Clearing the adapter removes an earlier search's rows so they are not
                    // mistaken for this one's.
                    recycler_modify_expense.setAdapter(null);
                    Toast.makeText(ModifyPrintedExpenseActivity.this, "" + getString(R.string.failed),
                            Toast.LENGTH_SHORT).show();
                    e1.printStackTrace();
                }
            }
        });
    }

    // dialog call back override method
    @Override
    public void onMobileClicked(final String expId, final String uid) {
        // Passes the expense id and user id from the row callback straight to the dialog; nothing
        // is sent until the user confirms.
        openDialog(expId, uid);
    }

    // call dialog for send sms
    private void openDialog(final String expId, final String uid) {
        LayoutInflater inflater = LayoutInflater.from(ModifyPrintedExpenseActivity.this);
        // Inflated with a null parent because the AlertDialog supplies the container.
        View view = inflater.inflate(R.layout.dialog_send_sms_modify_expense, null);
        final EditText dialogEditText = view.findViewById(R.id.dialogEditText);
        AlertDialog.Builder builder = new AlertDialog.Builder(ModifyPrintedExpenseActivity.this);
        builder.setTitle("Send SMS");
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        String sendSms = "Send SMS";
        // A blank or whitespace-only reason closes the dialog without a request; otherwise the
        // text is sent as typed, untrimmed.
        builder.setPositiveButton(sendSms, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (!dialogEditText.getText().toString().trim().equals("")) {
                    uploadApiSendSMS(dialogEditText.getText().toString(), expId, uid);
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // The dialog shown is built here by show(), so it carries both buttons added above.
        builder.show();
    }

    // upload Api Send SMS MOdify Expense
    private void uploadApiSendSMS(String reason, String expId, String uid) {

        List<DisqualificationBean> disqualificationBeanList = new ArrayList<>();
        // The body is a JSON array holding one object: the reason, the expense id as the reference
        // id, and the user id as approver.
        JsonArray jsArrayBody = new JsonArray();
        JsonObject jobj = new JsonObject();
        jobj.addProperty("modificationApprovereason", reason);
        jobj.addProperty("modifiedRefferenceId", expId);
        jobj.addProperty("modificationApproveBy", uid);
        jsArrayBody.add(jobj);
        Log.d("loadData", "Body Data: "+jobj);
        final ProgressDialog progressDialog = new ProgressDialog(ModifyPrintedExpenseActivity.this);
        progressDialog.setTitle("Uploading...");
        progressDialog.setMessage("Please wait..");
        // Not cancelable, so the user waits until the callback dismisses it on each path.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // Ion sends the array as a JSON body; unlike loadData, no token or query values are
        // attached.
        Ion.with(ModifyPrintedExpenseActivity.this).load("https://api.electionportal.example/api/modifyPrintedExpence")
                .setJsonArrayBody(jsArrayBody)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String response) {

                try {
                    //if no error
                    if (response != null) {
                        JSONObject jsonResponse = new JSONObject(response);
                        System.out.println("result:" + response);
                        // message is read before StatusCode, so a reply without message throws and
                        // shows the failure Toast whatever the status.
                        String message = jsonResponse.getString("message");
                        int oStatus = jsonResponse.getInt("StatusCode");
                        // On 200 the user sees two Toasts, success and then the server message;
                        // any other status shows only the message.
                        if (oStatus == 200) {
                            JSONArray jsonArray = jsonResponse.getJSONArray("response");
                            Toast.makeText(ModifyPrintedExpenseActivity.this, "success", Toast.LENGTH_SHORT).show();
                            // Each returned row's id is stored in a bean's hearing-date field and
                            // kept in the local list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                DisqualificationBean disqualificationBean = new DisqualificationBean();
                                disqualificationBean.setDateHearing(object.getString("id"));
                                disqualificationBeanList.add(disqualificationBean);
                            }
                        }
                        progressDialog.dismiss();
                        Toast.makeText(ModifyPrintedExpenseActivity.this, "" + message,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(ModifyPrintedExpenseActivity.this, "" + getString(R.string.failed),
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    progressDialog.dismiss();
                    Toast.makeText(ModifyPrintedExpenseActivity.this, "" + getString(R.string.failed),
                            Toast.LENGTH_SHORT).show();
                    e1.printStackTrace();
                }
                // Dismissing again after the branches does nothing extra, because dismissing an
                // already closed dialog has no effect.
                progressDialog.dismiss();
            }
        });
    }
}
