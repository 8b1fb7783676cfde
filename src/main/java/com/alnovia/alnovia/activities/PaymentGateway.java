/*
 * Takes a fee amount, payer details and a keyword from the starting intent, labels the screen by
 * keyword, and then handles the payment result delivered back with request code 1. A "success" or
 * "failure" response is parsed into the many string fields, shown in a dialog, saved as a
 * PaymentDetails row through DBAdapter and posted to the server by UploadPayUdata. Server replies
 * are turned into Handler messages whose dialogs retry, go back, or move on to
 * uploadPaymentDetails, which reports its own outcome as further messages. The fields and the
 * static keyword, mobileNo and mailId carry state between these steps, and keyword also picks the
 * screen onBackPressed returns to. Background helpers store, fetch and delete one-click card
 * hashes over plain HTTP, and a small UI adds editable rows.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class PaymentGateway extends AppCompatActivity implements View.OnClickListener {
    int merchantIndex = 0;
    /**
     * Response values filled by onActivityResult and read back by UploadPayUdata and the dialog
     * handlers. amount and name are first set from intent extras in onCreate, then replaced by the
     * response's "amount" and "mode" values, so after a payment name holds the payment mode, not
     * the payer name.
     */
    String txnid, amount, productinfo, firstname, email, udf1, udf2, udf3, udf4, udf5,
            id_2, name, status, transaction_fee, cardCategory,
            discount, additional_charges, addedon, hash,
            field1, field2, field3, field4, field5, field6, field7, field8, field9,
            payment_source, PG_TYPE, bank_ref_no, ibibo_code, error_code, Error_Message,
            card_token, name_on_card, card_no, issuing_bank, card_type, is_seamless, surl,
            furl, unmappedstatus;
    /**
     * Its deviceId is stored as the IMEI of every payment row saved in onActivityResult.
     */
    GetImeiClass getImeiClass;
    /**
     * Reused by UploadPaymentData to hold the rows read back from the local database on each
     * upload.
     */
    ArrayList<PaymentDetails> paymentDetailsArrayList;
    PaymentDetails paymentDetails;
    /**
     * Shared connectivity checker; UploadPaymentData and UploadPayUdata both do nothing over the
     * network when its check fails.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Singleton adapter from DBAdapter.getInstance; set in onCreate and fetched again in
     * uploadPaymentDetails, so the callbacks use the same instance.
     */
    DBAdapter dbAdapter;
    String[] merchantTestKeys = {"YOUR_TEST_KEY_1", "YOUR_TEST_KEY_2", "YOUR_TEST_KEY_3", "YOUR_TEST_KEY_4"};
    Boolean smsPermission = true;
    String[] merchantProductionKeys = {"YOUR_MERCHANT_KEY_1", "YOUR_MERCHANT_KEY_2"};
    String[] merchantProductionSalts = {"YOUR_SALT_1", "YOUR_SALT_2"};
    String[] offerKeys = {"YOUR_OFFER_KEY_1", "YOUR_OFFER_KEY_2", "YOUR_OFFER_KEY_3"};

    /**
     * Parallel to idsValue: the k_ id at each index pairs with the v_ id at the same index, so
     * both arrays must keep the same order and length (seventeen entries each).
     */
    int[] idsKey = new int[]{R.id.k_merchant_key, R.id.k_amount, R.id.k_product_info,
            R.id.k_first_name, R.id.k_email, R.id.k_txnid, R.id.k_surl, R.id.k_furl, R.id.k_user_credentials, R.id.k_udf1,
            R.id.k_udf2, R.id.k_udf3, R.id.k_udf4, R.id.k_udf5, R.id.k_env, R.id.k_store_one_click_payment, R.id.k_sms_permission};

    int[] idsValue = new int[]{R.id.v_merchant_key, R.id.v_amount, R.id.v_product_info,
            R.id.v_first_name, R.id.v_email, R.id.v_txnid, R.id.v_surl, R.id.v_furl, R.id.v_user_credentials, R.id.v_udf1, R.id.v_udf2,
            R.id.v_udf3, R.id.v_udf4, R.id.v_udf5, R.id.v_env, R.id.v_store_one_click_payment, R.id.v_sms_permission};
    /**
     * key is overwritten by the response's "key" in onActivityResult; the one-click hash helpers
     * send key and userCredentials as form parameters.
     */
    private String userCredentials, key, cardBin, salt;
    private int storeOneClickHash;
    private LinearLayout rowContainerLinearLayout;
    private Button addButton, nextButton;
    private ScrollView mainScrollView;
    private Toolbar toolBar;
    private Intent intent;
    /**
     * paymentStatus is set to "success" or "failure" in onActivityResult and read when handler
     * message 1 arrives or when message 0 offers a retry.
     */
    String inputData = "", paymentStatus;
    /**
     * Shared between UploadPayUdata and its network callback, which dismisses it;
     * sendPaymentStatusToServer uses its own local dialog instead.
     */
    ProgressDialog progressDialog;
    TextView leftChild, registrationTv;
    EditText rightChild;
    /**
     * Static, so the values outlive a single instance of the activity. onCreate calls
     * keyword.equals directly, so the "keyword" extra must be present or the screen fails on
     * start.
     */
    static String keyword;
    static String mobileNo;
    static String mailId;
    String serverId;

    /**
     * Turns network outcomes into dialogs. 0 means addPaymentInfo did not report 200, 1 means it
     * did, 2 means the transaction update was accepted, and 3 means it was not. Created with the
     * no-argument constructor, so it posts to the looper of the thread that builds the activity,
     * which for an activity is the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Failure of the main upload: a first dialog, then on OK a second one asking whether
            // to resend. Yes repeats UploadPayUdata with the stored paymentStatus, so the same
            // parsed response fields are posted again.
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentGateway.this);
                builder.setTitle("Failed..");
                builder.setMessage("Request not submitted successfully");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.ic_alert);
                builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.cancel();
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(PaymentGateway.this);
                            builder1.setCancelable(false);
                            builder1.setTitle("True Voter");
                            builder1.setMessage("Request not submitted successfully. Do you want to send again?");
                            builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                    new SharedClass(getApplicationContext());
                                    UploadPayUdata(paymentStatus);
                                    Log.d("Handler00", "handler");

                                }
                            });
                            // No only closes the prompt; the locally saved row keeps its earlier
                            // state.
                            builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            });
                            AlertDialog alert = builder1.create();
                            alert.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                AlertDialog alert1 = builder.create();
                builder.show();
            }
            // Success of the main upload. For a successful payment the OK button starts the second
            // upload through uploadPaymentDetails; for any other status the activity leaves
            // through onBackPressed, which routes by keyword, and then shows a short toast.
            if (msg.what == 1) {
                if (paymentStatus.equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentGateway.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Request submitted successfully");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                uploadPaymentDetails();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert1 = builder.create();
                    builder.show();
                } else {
                    Log.d("Handler11else", "handler");
                    PaymentGateway.this.onBackPressed();
                    Toast.makeText(PaymentGateway.this, "Request submitted", Toast.LENGTH_SHORT).show();
                }
            }
            // The transaction update was accepted. OK goes back through onBackPressed for every
            // keyword except "plan", which stays on this screen.
            if (msg.what == 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentGateway.this);
                builder.setTitle("Success..");
                builder.setMessage("Your complaint registered successfully");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.ic_success);
                builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.cancel();
                            // Comparing on keyword, not on a literal, means a null keyword throws
                            // here; the surrounding catch prints it and the dialog still closes.
                            if (!keyword.equals("plan")) {
                                onBackPressed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                AlertDialog alert1 = builder.create();
                builder.show();
            }
            // The transaction update failed. The second dialog lets the user run
            // uploadPaymentDetails again, which re-reads the rows from the database instead of
            // reusing the earlier body.
            if (msg.what == 3) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentGateway.this);
                builder.setTitle("Failed");
                builder.setMessage("Your complaint not registered successfully");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.ic_alert);
                builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.cancel();
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(PaymentGateway.this);
                            builder1.setCancelable(false);
                            builder1.setTitle("True Voter");
                            builder1.setMessage("Your complaint not registered successfully. Do you want to send again?");
                            builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                    uploadPaymentDetails();
                                    Log.d("Handler33", "handler");
                                }
                            });
                            builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            });
                            AlertDialog alert = builder1.create();
                            alert.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                AlertDialog alert1 = builder.create();
                builder.show();
            }
        }
    };

    /**
     * Sets up the custom action bar and the two buttons, then reads the payment inputs from the
     * intent. The extras "amt", "name", "emailid", "mobileno" and "keyword" are read once here;
     * mailId and mobileNo are later used by the upload and the coupon request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_getway);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        getImeiClass = new GetImeiClass(this);
        toolBar = findViewById(R.id.app_bar);
        setTitle("True Voter");

        addButton = findViewById(R.id.button_add);
        nextButton = findViewById(R.id.button_next);

        rowContainerLinearLayout =
                (LinearLayout) findViewById(R.id.linear_layout_row_container);
        mainScrollView = findViewById(R.id.scroll_view_main);
        registrationTv = findViewById(R.id.registrationTv);

        addButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // A missing extra leaves the field null. For amount this matters in onBackPressed, which
        // calls equals on it when keyword is "2".
        amount = getIntent().getStringExtra("amt");
        name = getIntent().getStringExtra("name");
        mailId = getIntent().getStringExtra("emailid");
        mobileNo = getIntent().getStringExtra("mobileno");
        keyword = getIntent().getStringExtra("keyword");
        Log.d("Amountdata", "" + keyword);

        // Single-digit keywords name one fee and multi-digit ones combine them, for example "23"
        // joins the labels of "2" and "3". A keyword outside this list, such as "plan", leaves the
        // label text as the layout set it.
        if (keyword.equals("1")) {
            registrationTv.setText("Representative registration fee");

        } else if (keyword.equals("2")) {
            registrationTv.setText("Voter analysis registration fee");
        } else if (keyword.equals("3")) {
            registrationTv.setText("Vision/Mission registration fee");
        } else if (keyword.equals("4")) {
            registrationTv.setText("Pastwork/Manifesto registration fee");
        } else if (keyword.equals("23")) {
            registrationTv.setText("Voter analysis and Vision/Mission registration fee");
        } else if (keyword.equals("24")) {
            registrationTv.setText("Voter analysis and Pastwork/Manifesto registration fee");
        } else if (keyword.equals("34")) {
            registrationTv.setText("Vision/Mission and Pastwork/Manifesto registration fee");
        } else if (keyword.equals("234")) {
            registrationTv.setText("Voter analysis, Vision/Mission and Pastwork/Manifesto registration fee");
        } else if (keyword.equals("5")) {
            registrationTv.setText("SMS Recharge");
        } else if (keyword.equals("6")) {
            registrationTv.setText("SMS Registration");
        }
        // Prints the inputs to standard output; onActivityResult prints the same five values
        // again, which lets the two be compared.
        System.out.println("debug amt " + amount);
        System.out.println("debug name " + name);
        System.out.println("debug emailid " + mailId);
        System.out.println("debug mobileno " + mobileNo);
        System.out.println("debug keyword " + keyword);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Only action_next is handled here; every item, including that one, still goes on to the
     * superclass so default items such as home keep working.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_next) {
            navigateToBaseActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point for the second upload. It checks connectivity with a fresh checker and shows the
     * checker's no-network notice when offline; otherwise UploadPaymentData checks again with the
     * shared checker before sending.
     */
    private void uploadPaymentDetails() {
        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
        dbAdapter = DBAdapter.getInstance(this);
        if (cwmcc.checkConnectivity()) {
            UploadPaymentData();
        } else {
            cwmcc.noNetwork();
        }
    }

    /**
     * Reads the stored payment rows, copies their fields into one JSON object and posts it to the
     * server's transaction update endpoint. The reply is parsed for "StatusCode": 204 counts as
     * accepted here, the opposite of UploadPayUdata, where 204 leads to the failure message.
     * Offline, the method returns without any message.
     */
    private void UploadPaymentData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            JsonArray array = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            paymentDetails = new PaymentDetails();
            paymentDetailsArrayList = new ArrayList<>();

            // getAllPaymentsDetails1 decides which rows are sent; this method applies no filter of
            // its own.
            paymentDetailsArrayList = dbAdapter.getAllPaymentsDetails1();

            for (int i = 0; i < paymentDetailsArrayList.size(); i++) {
                paymentDetails = paymentDetailsArrayList.get(i);
                jsonObject.addProperty("id", paymentDetails.getSERVERID());
                jsonObject.addProperty("payuId", paymentDetails.getPAYUID());
                jsonObject.addProperty("transectionId", paymentDetails.getTXNID());
                jsonObject.addProperty("amount", paymentDetails.getAMT());
                jsonObject.addProperty("userMobileNo", paymentDetails.getMOBILENO());
                jsonObject.addProperty("payutxnId", paymentDetails.getPAYUTXNID());
                jsonObject.addProperty("banktxnId", paymentDetails.getBANKTXNID());
                // userType always takes the current static keyword, not a value stored with the
                // row, so rows saved under an earlier keyword are sent with the current one.
                jsonObject.addProperty("userType", keyword);
            }

            Log.d("DataUploaded77", "https://api.ballot.example/True_Voter/updatetransaction");
            Log.d("DataUploaded88", "" + jsonObject);

            // Ion sends the object as a JSON body and hands the reply back as a string in
            // onCompleted; e carries any transport error and is not checked before parsing.
            Ion.with(this)
                    .load("https://api.ballot.example/True_Voter/updatetransaction")
                    .setJsonObjectBody(jsonObject)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                Log.d("DataUploaded99", "" + jsonObject.getInt("StatusCode"));
                                // On acceptance the server's "localTableId" names the local row to
                                // mark through updatePaymentDetails, so the reply must carry that
                                // key; if it is missing, getString throws JSONException and no
                                // message is sent.
                                if (jsonObject.getInt("StatusCode") == 204) {
                                    Toast.makeText(PaymentGateway.this, "Transaction Updated..", Toast.LENGTH_SHORT).show();
                                    String localTableId = jsonObject.getString("localTableId");
                                    dbAdapter.updatePaymentDetails(localTableId);
                                    handler.obtainMessage(2).sendToTarget();
                                } else {
                                    // Any other StatusCode, including 200, is reported to the user
                                    // as a failed registration through message 3.
                                    handler.obtainMessage(3).sendToTarget();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Builds an XML document with one Table element per bean. Each text field that is null or
     * empty is written as 0, so for a bean with txnId "" and amount "500" the output holds
     * <TxnId>0</TxnId> and <Amount>500</Amount>. An empty list yields only the opening and closing
     * PaymentDetails tags.
     */
    private String GeneratePaymentDetailsXML(ArrayList<ComplaintBeens> complaintBeensArrayList) {
        StringBuilder stringBuilder = new StringBuilder()
                .append("<PaymentDetails>\n");
        for (ComplaintBeens beens : complaintBeensArrayList) {

            stringBuilder.append("<Table>\n");

            // ID is only null-checked, unlike the other fields, so an empty ID is written as an
            // empty Id element rather than 0.
            if (beens.getID() != null) {
                stringBuilder.append("<Id>" + beens.getID() + "</Id>\n");
            } else {
                stringBuilder.append("<Id>" + 0 + "</Id>\n");
            }

            if (beens.getPayUId() != null) {
                if (beens.getPayUId().equals("")) {
                    stringBuilder.append("<payUId>" + 0 + "</payUId>\n");
                } else {
                    stringBuilder.append("<payUId>" + beens.getPayUId() + "</payUId>\n");
                }
            } else {
                stringBuilder.append("<PayUId>" + 0 + "</PayUId>\n");
            }

            if (beens.getPayUTxnId() != null) {
                if (beens.getPayUTxnId().equals("")) {
                    stringBuilder.append("<PayUTxnId>" + 0 + "</PayUTxnId>\n");
                } else {
                    stringBuilder.append("<PayUTxnId>" + beens.getPayUTxnId() + "</PayUTxnId>\n");
                }
            } else {
                stringBuilder.append("<PayUTxnId>" + 0 + "</PayUTxnId>\n");
            }

            if (beens.getTxnId() != null) {
                if (beens.getTxnId().equals("")) {
                    stringBuilder.append("<TxnId>" + 0 + "</TxnId>\n");
                } else {
                    stringBuilder.append("<TxnId>" + beens.getTxnId() + "</TxnId>\n");
                }
            } else {
                stringBuilder.append("<TxnId>" + 0 + "</TxnId>\n");
            }

            if (beens.getBankTxnId() != null) {
                if (beens.getBankTxnId().equals("")) {
                    stringBuilder.append("<BankTxnId>" + 0 + "</BankTxnId>\n");
                } else {
                    stringBuilder.append("<BankTxnId>" + beens.getBankTxnId() + "</BankTxnId>\n");
                }
            } else {
                stringBuilder.append("<BankTxnId>" + 0 + "</BankTxnId>\n");
            }

            if (beens.getAmount() != null) {
                if (beens.getAmount().equals("")) {
                    stringBuilder.append("<Amount>" + 0 + "</Amount>\n");
                } else {
                    stringBuilder.append("<Amount>" + beens.getAmount() + "</Amount>\n");
                }
            } else {
                stringBuilder.append("<Amount>" + 0 + "</Amount>\n");
            }

            // getField2 is written under the payUtxnId2 tag.
            if (beens.getField2() != null) {
                if (beens.getField2().equals("")) {
                    stringBuilder.append("<payUtxnId2>" + 0 + "</payUtxnId2>\n");
                } else {
                    stringBuilder.append("<payUtxnId2>" + beens.getField2() + "</payUtxnId2>\n");
                }
            } else {
                stringBuilder.append("<payUtxnId2>" + 0 + "</payUtxnId2>\n");
            }

            if (beens.getSERVERID() != null) {
                if (beens.getSERVERID().equals("")) {
                    stringBuilder.append("<SERVERID>" + 0 + "</SERVERID>\n");
                } else {
                    stringBuilder.append("<SERVERID>" + beens.getSERVERID() + "</SERVERID>\n");
                }
            } else {
                stringBuilder.append("<SERVERID>" + 0 + "</SERVERID>\n");
            }

            if (beens.getMOBILENO() != null) {
                if (beens.getMOBILENO().equals("")) {
                    stringBuilder.append("<MobileNo>" + 0 + "</MobileNo>\n");
                } else {
                    stringBuilder.append("<MobileNo>" + beens.getMOBILENO() + "</MobileNo>\n");
                }
            } else {
                stringBuilder.append("<MobileNo>" + 0 + "</MobileNo>\n");
            }
            stringBuilder.append("</Table>\n");
        }

        stringBuilder.append("</PaymentDetails>");
        return stringBuilder.toString();
    }

    /**
     * Handles only request code 1; other codes are ignored and resultCode is never read, so the
     * outcome comes from the "status" inside the returned JSON. A null intent shows "Could not
     * receive data" and changes nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1) {
            if (data != null) {
                final String payU_response = data.getStringExtra("payu_response");
                String merchant_response = data.getStringExtra("result");
                System.out.println("Merchant's Data " + merchant_response);
                System.out.println("debug amt " + amount);
                System.out.println("debug name " + name);
                System.out.println("debug emailid " + mailId);
                System.out.println("debug mobileno " + mobileNo);
                System.out.println("debug keyword " + keyword);
                JSONObject object;
                try {
                    // A missing or malformed "payu_response" throws here; the catch at the end
                    // prints it, so no dialog is shown and nothing is stored.
                    object = new JSONObject(payU_response);
                    // optString returns an empty string for a missing key, so after this block
                    // every field is non-null even when the gateway omits it.
                    id_2 = object.optString("id");
                    name = object.optString("mode");
                    status = object.optString("status");
                    unmappedstatus = object.optString("unmappedstatus");
                    key = object.optString("key");
                    txnid = object.optString("txnid");
                    transaction_fee = object.optString("transaction_fee");
                    amount = object.optString("amount");
                    cardCategory = object.optString("cardCategory");
                    discount = object.optString("discount");
                    additional_charges = object.optString("additional_charges");
                    addedon = object.optString("addedon");
                    productinfo = object.optString("productinfo");
                    firstname = object.optString("firstname");
                    email = object.optString("email");
                    udf1 = object.optString("udf1");
                    udf2 = object.optString("udf2");
                    udf3 = object.optString("udf3");
                    udf4 = object.optString("udf4");
                    udf5 = object.optString("udf5");
                    hash = object.optString("hash");
                    field1 = object.optString("field1");
                    field2 = object.optString("field2");
                    field3 = object.optString("field3");
                    field4 = object.optString("field4");
                    field5 = object.optString("field5");
                    field6 = object.optString("field6");
                    field7 = object.optString("field7");
                    field8 = object.optString("field8");
                    field9 = object.optString("field9");
                    payment_source = object.optString("payment_source");
                    PG_TYPE = object.optString("PG_TYPE");
                    bank_ref_no = object.optString("bank_ref_no");
                    ibibo_code = object.optString("ibibo_code");
                    error_code = object.optString("error_code");
                    Error_Message = object.optString("Error_Message");
                    card_token = object.optString("card_token");
                    name_on_card = object.optString("name_on_card");
                    card_no = object.optString("card_no");
                    issuing_bank = object.optString("issuing_bank");
                    card_type = object.optString("card_type");
                    is_seamless = object.optString("is_seamless");
                    surl = object.optString("surl");
                    furl = object.optString("furl");
                    // Built only for the log line below; note it leaves out card_token, which is
                    // parsed above but used nowhere else.
                    String jsonResponse = "\nId " + id_2 +
                            "\nmode " + name +
                            "\nstatus " + status +
                            "\nunmappedstatus " + unmappedstatus +
                            "\nkey " + key +
                            "\ntxnid " + txnid +
                            "\ntransaction_fee " + transaction_fee +
                            "\namount " + amount +
                            "\ncardCategory " + cardCategory +
                            "\ndiscount " + discount +
                            "\nadditional_charges " + additional_charges +
                            "\naddedon " + addedon +
                            "\nproductinfo " + productinfo +
                            "\nfirstname " + firstname +
                            "\nemail " + email +
                            "\nudf1 " + udf1 +
                            "\nudf2 " + udf2 +
                            "\nudf3 " + udf3 +
                            "\nudf4 " + udf4 +
                            "\nudf5 " + udf5 +
                            "\nhash " + hash +
                            "\nfield1 " + field1 +
                            "\nfield2 " + field2 +
                            "\nfield3 " + field3 +
                            "\nfield4 " + field4 +
                            "\nfield5 " + field5 +
                            "\nfield6 " + field6 +
                            "\nfield7 " + field7 +
                            "\nfield8 " + field8 +
                            "\nfield9 " + field9 +
                            "\npayment_source " + payment_source +
                            "\nPG_TYPE " + PG_TYPE +
                            "\nbank_ref_no " + bank_ref_no +
                            "\nibibo_code " + ibibo_code +
                            "\nerror_code " + error_code +
                            "\nError_Message " + Error_Message +
                            "\nname_on_card " + name_on_card +
                            "\ncard_no " + card_no +
                            "\nissuing_bank " + issuing_bank +
                            "\ncard_type " + card_type +
                            "\nis_seamless " + is_seamless +
                            "\nsurl " + surl +
                            "\nfurl " + furl;
                    System.out.println("json response" + jsonResponse);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle("True Voter");
                    // Only the exact statuses "success" and "failure" lead to a dialog; any other
                    // value, such as a pending state, leaves the screen unchanged and stores
                    // nothing.
                    if (status.equals("success")) {
                        paymentStatus = "success";
                        if (keyword.equals("6")) {
                            builder.setMessage("Congratulation your  payment has been completed successfully\nGST IN : 27AAAAA0000A1Z5");
                        } else {
                            builder.setMessage("Congratulation your  payment has been completed successfully");
                        }
                        // Work is deferred to the OK button, so the payment is saved and uploaded
                        // only once the user acknowledges it. The row is stored locally first,
                        // with status "0" and SERVERID "0", so it exists before UploadPayUdata
                        // replaces those through updatetPaymentDetails when the server answers.
                        builder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        DBAdapter dbAdapter = DBAdapter.getInstance(PaymentGateway.this);
                                        PaymentDetails paymentDetails = new PaymentDetails();
                                        List<PaymentDetails> paymentDetailsArrayList = new ArrayList<PaymentDetails>();
                                        paymentDetails.setTXNID(txnid);
                                        paymentDetails.setPAYUID(id_2);
                                        paymentDetails.setPAYUTXNID(field1);
                                        paymentDetails.setBANKTXNID(bank_ref_no);
                                        paymentDetails.setAMT(amount);
                                        paymentDetails.setPAYUTXNID2(field3);
                                        paymentDetails.setStatus("0");
                                        paymentDetails.setPAYMENT_KEYWORD(keyword);

                                        // Maps the keyword to the category stored with the row; a
                                        // keyword outside the list, such as "plan", leaves
                                        // PAYMENT_FOR and KEYWORD_NAME unset.
                                        if (keyword.equals("1")) {
                                            paymentDetails.setPAYMENT_FOR("Representative");
                                            paymentDetails.setKEYWORD_NAME("Representative Registration");
                                        } else if (keyword.equals("2")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis");
                                        } else if (keyword.equals("3")) {
                                            paymentDetails.setPAYMENT_FOR("VisionOrMission");
                                            paymentDetails.setKEYWORD_NAME("VisionOrMission");
                                        } else if (keyword.equals("4")) {
                                            paymentDetails.setPAYMENT_FOR("PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("PastworkOrManifesto");
                                        } else if (keyword.equals("23")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission");
                                        } else if (keyword.equals("24")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis/PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis/PastworkOrManifesto");
                                        } else if (keyword.equals("34")) {
                                            paymentDetails.setPAYMENT_FOR("VisionOrMission/PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("VisionOrMission/PastworkOrManifesto");
                                        } else if (keyword.equals("234")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission/PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission/PastworkOrManifesto");
                                        } else if (keyword.equals("5")) {
                                            paymentDetails.setPAYMENT_FOR("SMS Recharge");
                                            paymentDetails.setKEYWORD_NAME("SMS Recharge");
                                        } else if (keyword.equals("6")) {
                                            paymentDetails.setPAYMENT_FOR("SMS Registration");
                                            paymentDetails.setKEYWORD_NAME("SMS Registration");
                                        }
                                        paymentDetails.setSERVERID("0");
                                        paymentDetails.setMOBILENO(mobileNo);
                                        paymentDetails.setIMEI(getImeiClass.deviceId);
                                        paymentDetails.setPAYMENT_STATUS("success");
                                        paymentDetailsArrayList.add(paymentDetails);
                                        dbAdapter.insertPaymentDetails(paymentDetailsArrayList, 1);
                                        // Only the success path makes this extra request; it runs
                                        // alongside UploadPayUdata, each with its own progress
                                        // dialog.
                                        sendPaymentStatusToServer(mobileNo);

                                        // The raw response text is kept in shared preferences
                                        // under "payuDetails", replacing any earlier one, before
                                        // the upload starts.
                                        new SharedClass(getApplicationContext()).saveSharedPrefrences("payuDetails", payU_response);
                                        UploadPayUdata(paymentStatus);
                                    }
                                });

                        builder.create().show();
                    } else if (status.equals("failure")) {
                        paymentStatus = "failure";
                        builder.setMessage("Sorry your payment process is not completed please try again.");
                        builder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        DBAdapter dbAdapter = DBAdapter.getInstance(PaymentGateway.this);
                                        PaymentDetails paymentDetails = new PaymentDetails();
                                        List<PaymentDetails> paymentDetailsArrayList = new ArrayList<PaymentDetails>();
                                        paymentDetails.setTXNID(txnid);
                                        paymentDetails.setPAYUID(id_2);
                                        paymentDetails.setPAYUTXNID(field1);
                                        paymentDetails.setBANKTXNID(bank_ref_no);
                                        paymentDetails.setAMT(amount);
                                        paymentDetails.setPAYUTXNID2(field3);
                                        paymentDetails.setStatus("0");
                                        if (keyword.equals("1")) {
                                            paymentDetails.setPAYMENT_FOR("Representative");
                                            paymentDetails.setKEYWORD_NAME("Representative Registration");
                                        } else if (keyword.equals("2")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis");
                                        } else if (keyword.equals("3")) {
                                            paymentDetails.setPAYMENT_FOR("VisionOrMission");
                                            paymentDetails.setKEYWORD_NAME("VisionOrMission");
                                        } else if (keyword.equals("4")) {
                                            paymentDetails.setPAYMENT_FOR("PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("PastworkOrManifesto");
                                        } else if (keyword.equals("23")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission");
                                        } else if (keyword.equals("24")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis/PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis/PastworkOrManifesto");
                                        } else if (keyword.equals("34")) {
                                            paymentDetails.setPAYMENT_FOR("VisionOrMission/PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("VisionOrMission/PastworkOrManifesto");
                                        } else if (keyword.equals("234")) {
                                            paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission/PastworkOrManifesto");
                                            paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission/PastworkOrManifesto");
                                        } else if (keyword.equals("5")) {
                                            paymentDetails.setPAYMENT_FOR("SMS Recharge");
                                            paymentDetails.setKEYWORD_NAME("SMS Recharge");
                                        } else if (keyword.equals("6")) {
                                            paymentDetails.setPAYMENT_FOR("SMS Registration");
                                            paymentDetails.setKEYWORD_NAME("SMS Registration");
                                        }
                                        paymentDetails.setPAYMENT_KEYWORD(keyword);
                                        paymentDetails.setSERVERID("0");
                                        paymentDetails.setMOBILENO(mobileNo);
                                        paymentDetails.setIMEI(getImeiClass.deviceId);
                                        paymentDetails.setPAYMENT_STATUS("failure");
                                        paymentDetailsArrayList.add(paymentDetails);
                                        dbAdapter.insertPaymentDetails(paymentDetailsArrayList, 1);
                                        // Here the upload starts before the raw response is
                                        // written to shared preferences, the reverse of the
                                        // success path; both happen on the same OK click.
                                        UploadPayUdata(paymentStatus);
                                        new SharedClass(getApplicationContext()).saveSharedPrefrences("payuDetails", payU_response);
                                    }
                                });
                        builder.create().show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, "Could not receive data", Toast.LENGTH_LONG).show();
                System.out.println("debug amt " + amount);
                System.out.println("debug name " + name);
                System.out.println("debug emailid " + mailId);
                System.out.println("debug mobileno " + mobileNo);
                System.out.println("debug keyword " + keyword);
            }
        }
    }


    /**
     * Posts every parsed response field, plus the mobile number and the uId, token and local row
     * id from DBAdapter, as a one-element JSON array to the addPaymentInfo endpoint. The progress
     * dialog is shown before the connectivity check, and the callback dismisses it. The
     * paymentStatus parameter hides the field of the same name, so the callback writes the value
     * passed in.
     */
    private void UploadPayUdata(final String paymentStatus) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            JsonObject jsonObject = new JsonObject();
            JsonArray jsonArray = new JsonArray();

            // The fixed values sent here, id "0", lastName "1", verified "1" and isActive "1", do
            // not depend on the response.
            jsonObject.addProperty("id", "0");
            jsonObject.addProperty("payuId", id_2);
            jsonObject.addProperty("mode", name);
            jsonObject.addProperty("status", status);
            jsonObject.addProperty("unmappedStatus", unmappedstatus);
            jsonObject.addProperty("mkey", key);
            jsonObject.addProperty("transectionId", txnid);
            jsonObject.addProperty("transaction_Fee", transaction_fee);
            jsonObject.addProperty("amount", amount);
            jsonObject.addProperty("cardCategory", cardCategory);
            jsonObject.addProperty("discount", discount);
            jsonObject.addProperty("additional_Charges", additional_charges);
            jsonObject.addProperty("addedOn", addedon);
            jsonObject.addProperty("productInfo", productinfo);
            jsonObject.addProperty("firstName", firstname);
            jsonObject.addProperty("lastName", "1");
            jsonObject.addProperty("emailId", email);
            jsonObject.addProperty("hash", hash);
            jsonObject.addProperty("udf", udf1);
            jsonObject.addProperty("udf2", udf2);
            jsonObject.addProperty("udf3", udf3);
            jsonObject.addProperty("udf4", udf4);
            jsonObject.addProperty("udf5", udf5);
            jsonObject.addProperty("field1", field1);
            jsonObject.addProperty("field2", field2);
            jsonObject.addProperty("field3", field3);
            jsonObject.addProperty("field4", field4);
            jsonObject.addProperty("field5", field5);
            jsonObject.addProperty("field6", field6);
            jsonObject.addProperty("field7", field7);
            jsonObject.addProperty("field8", field8);
            jsonObject.addProperty("field9", field9);
            jsonObject.addProperty("userMobileNo", mobileNo);
            jsonObject.addProperty("payment_Source", payment_source);
            jsonObject.addProperty("pg_Type", PG_TYPE);
            jsonObject.addProperty("bank_Ref_No", bank_ref_no);
            jsonObject.addProperty("ibibo_Code", ibibo_code);
            jsonObject.addProperty("error_Code", error_code);
            jsonObject.addProperty("error_Messages", Error_Message);
            jsonObject.addProperty("name_On_Card", name_on_card);
            jsonObject.addProperty("card_No", card_no);
            jsonObject.addProperty("is_Seamless", is_seamless);
            jsonObject.addProperty("surl", surl);
            jsonObject.addProperty("furl", furl);
            jsonObject.addProperty("verified", "1");
            jsonObject.addProperty("isActive", "1");
            jsonObject.addProperty("uId", dbAdapter.getUID());
            jsonObject.addProperty("token", dbAdapter.getToken());
            // Integer.valueOf converts the value from dbAdapter.getId() so localTableId is sent as
            // a JSON number rather than a string.
            jsonObject.addProperty("localTableId", Integer.valueOf(dbAdapter.getId()));

            jsonArray.add(jsonObject);

            Log.d("DataUploaded11", "" + jsonArray);
            Log.d("DataUploaded22", "https://api.ballot.example/True_Voter/addPaymentInfo");

            Ion.with(this)
                    .load("https://api.ballot.example/True_Voter/addPaymentInfo")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            progressDialog.dismiss();
                            try {

                                JSONObject jsonObject1 = new JSONObject(result);
                                // On 200 each element of "response" pairs a payuId with a server
                                // id; the local row with that payuId gets the server id and the
                                // status, and message 1 is sent once per element.
                                if (jsonObject1.getInt("StatusCode") == 200) {
                                    Log.d("DataUploaded", "" + jsonObject1.getInt("StatusCode"));
                                    JSONArray jsonArray1 = jsonObject1.getJSONArray("response");
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject jsonObject2 = jsonArray1.getJSONObject(i);
                                        String payuId = jsonObject2.getString("payuId");
                                        String id = jsonObject2.getString("id");

                                        dbAdapter.updatetPaymentDetails(payuId, id, paymentStatus);
                                        handler.obtainMessage(1).sendToTarget();
                                    }

                                } else if (jsonObject1.getInt("StatusCode") == 204) {
                                    Log.d("DataUploaded55", "" + jsonObject1.getInt("StatusCode"));
                                    handler.obtainMessage(0).sendToTarget();
                                } else {
                                    Log.d("DataUploaded66", "Error");
                                    handler.obtainMessage(0).sendToTarget();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }
                    });
        }

    }

    /**
     * Asks the server to act on a successful payment for the given mobile number by GET, with the
     * number appended to the query string as it is. The reply is not inspected; the callback only
     * closes this method's own progress dialog, whether the request worked or not.
     */
    private void sendPaymentStatusToServer(String mobileNo) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = "http://ballot.example:8100/Web_Services/OtherWebServices.svc/AutoGenerateCoupon?refMobNo=" + mobileNo
                + "&paymentcheck=success";
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Routes the two layout buttons: add appends an input row, next calls the same method as the
     * action_next menu item.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_add) {
            addView();
        } else if (id == R.id.button_next) {
            navigateToBaseActivity();
        }
    }

    /* Add new row to edit text */

    private void addView() {
        // The row is inflated without a parent, so its layout parameters are replaced by those the
        // container gives it when it is added.
        final View rowView = getLayoutInflater().inflate(R.layout.row, null);
        rowContainerLinearLayout.addView(rowView);
        // Scrolling is posted to the scroll view so it runs after the new row has been laid out;
        // run immediately, fullScroll would stop at the bottom of the old content.
        findViewById(R.id.scroll_view_main).post(new Runnable() {
            @Override
            public void run() {
                mainScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Joins one pair for a form body, leaving a trailing ampersand for the next pair;
     * concatParams("amount", "10") gives "amount=10&".
     */
    protected String concatParams(String key, String value) {
        return key + "=" + value + "&";
    }

    /**
     * Each time the screen returns to the front, every row whose key text is exactly "1" gets the
     * current time in milliseconds as its value, so that row never keeps a value from an earlier
     * pass.
     */
    @Override
    protected void onResume() {
        super.onResume();
        /*
         * Rows whose key is "1" get a fresh time-based value
         */
        LinearLayout parent = findViewById(R.id.linear_layout_row_container);
        // The child count is read once; the loop only edits text, so the count cannot change
        // during it.
        for (int i = 0, l = parent.getChildCount(); i < l; i++) {
            LinearLayout rowItem = (LinearLayout) parent.getChildAt(i);

            // Each container child must be a LinearLayout whose first child is the key EditText
            // and whose second is the value EditText, as the row layout added by addView provides;
            // any other child would fail the casts.
            EditText key = (EditText) rowItem.getChildAt(0);
            String keyText = key.getText().toString();

            switch (keyText) {
                case "1":
                    EditText txnid = (EditText) rowItem.getChildAt(1);
                    txnid.setText("" + System.currentTimeMillis());
                    break;
            }
        }
    }

    /**
     * Sends the merchant key, user credentials, card token and hash as a form body on a background
     * thread. The reply is read in full and parsed, but the parsed object is not used, so success
     * and failure look the same to the caller; every exception is only printed.
     */
    private void storeMerchantHash(String cardToken, String merhcantHash) {
        final String postParams =
                "merchant_key=" + key + "&user_credentials=" + userCredentials + "&card_token=" + cardToken + "&merchant_hash=" + merhcantHash;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    URL url = new URL("https://payu.herokuapp.com/store_merchant_hash");
                    byte[] postParamsByte = postParams.getBytes("UTF-8");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Content-Length is the byte count of the UTF-8 encoded body, not the
                    // character count, so it stays correct for non-ASCII values.
                    conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                    conn.setDoOutput(true);
                    conn.getOutputStream().write(postParamsByte);

                    InputStream responseInputStream = conn.getInputStream();
                    StringBuffer responseStringBuffer = new StringBuffer();
                    byte[] byteContainer = new byte[1024];
                    // read returns -1 at the end of the stream; each chunk of up to 1024 bytes is
                    // decoded on its own with the platform's default charset.
                    for (int i; (i = responseInputStream.read(byteContainer)) != -1; ) {
                        responseStringBuffer.append(new String(byteContainer, 0, i));
                    }

                    JSONObject response = new JSONObject(responseStringBuffer.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Cancelling in onPostExecute comes after doInBackground has finished, so it has
                // no effect on the request.
                this.cancel(true);
            }
        }.execute();
    }

    /**
     * Requests the stored one-click hashes for the merchant key and user credentials on a
     * background thread and builds a map from the "data" array. The method returns before the
     * request runs, and onPostExecute passes the map only to the superclass, so the result does
     * not reach the caller.
     */
    private void fetchMerchantHashes(final Intent par) {
        final String postParams =
                "merchant_key=" + key + "&user_credentials=" + userCredentials;
        new AsyncTask<Void, Void, HashMap<String, String>>() {
            @Override
            protected HashMap<String, String> doInBackground(Void... params) {
                try {
                    URL url = new URL("https://payu.herokuapp.com/get_merchant_hashes");
                    byte[] postParamsByte = postParams.getBytes("UTF-8");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                    conn.setDoOutput(true);
                    conn.getOutputStream().write(postParamsByte);

                    InputStream responseInputStream = conn.getInputStream();
                    StringBuffer responseStringBuffer = new StringBuffer();
                    byte[] byteContainer = new byte[1024];
                    for (int i; (i = responseInputStream.read(byteContainer)) != -1; ) {
                        responseStringBuffer.append(new String(byteContainer, 0, i));
                    }

                    JSONObject response = new JSONObject(responseStringBuffer.toString());
                    HashMap<String, String> oneClickCardsHashMap = new HashMap<String, String>();

                    JSONArray oneClickCardsArray = response.getJSONArray("data");
                    int arrayLength;
                    // Each entry of "data" is a two-element array: element 0 becomes the map key
                    // and element 1 its value. The map is returned only when there is at least one
                    // entry; an empty array or any exception ends in a null result.
                    if ((arrayLength = oneClickCardsArray.length()) >= 1) {
                        for (int i = 0; i < arrayLength; i++) {
                            oneClickCardsHashMap.put(oneClickCardsArray.getJSONArray(i).getString(0), oneClickCardsArray.getJSONArray(i).getString(1));
                        }

                        return oneClickCardsHashMap;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(HashMap<String, String> oneClickTokens) {
                super.onPostExecute(oneClickTokens);
            }
        }.execute();
    }

    /**
     * Posts the card token as a form body on a background thread; the reply body is not read or
     * checked.
     */
    private void deleteMerchantHash(String cardToken) {
        final String postParams = "card_token=" + cardToken;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    URL url = new URL("https://payu.herokuapp.com/delete_merchant_hash");
                    byte[] postParamsByte = postParams.getBytes("UTF-8");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                    conn.setDoOutput(true);
                    conn.getOutputStream().write(postParamsByte);

                    // getInputStream makes the connection complete the exchange and wait for the
                    // reply; an error status then surfaces as an IOException, which is only
                    // printed.
                    conn.getInputStream();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                this.cancel(true);
            }
        }.execute();
    }

    /**
     * Synchronous form of the hash fetch, returning the map directly. It does network work on the
     * calling thread, so it must not run on the main thread, where Android rejects network access.
     * Unlike fetchMerchantHashes it returns an empty map rather than null when nothing is found or
     * an error occurs.
     */
    public HashMap<String, String> getAllOneClickHashHelper(String key, String userCredentials) {
        String postparam =
                "merchant_key=" + key + "&user_credentials=" + userCredentials;
        HashMap<String, String> oneClickCardsHash = new HashMap<String, String>();
        try {
            URL url = new URL("https://payu.herokuapp.com/get_merchant_hashes");
            byte[] postparam_byte = postparam.getBytes("UTF-8");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", String.valueOf(postparam_byte.length));
            conn.setDoOutput(true);
            conn.getOutputStream().write(postparam_byte);

            InputStream responseInputStream = conn.getInputStream();
            StringBuffer responseStringBuffer = new StringBuffer();
            byte[] byteContainer = new byte[1024];
            for (int i; (i = responseInputStream.read(byteContainer)) != -1; ) {
                responseStringBuffer.append(new String(byteContainer, 0, i));
            }

            JSONObject response = new JSONObject(responseStringBuffer.toString());

            int j;
            // "data" is looked up again for each entry; with data [["a","b"],["c","d"]] the result
            // is {a=b, c=d}, and a repeated element 0 keeps only the last value.
            if ((j = response.getJSONArray("data").length()) >= 1) {
                for (int i = 0; i < j; i++) {
                    oneClickCardsHash.put(response.getJSONArray("data").getJSONArray(i).getString(0), response.getJSONArray("data").getJSONArray(i).getString(1));
                }
            }
            return oneClickCardsHash;

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return oneClickCardsHash;
    }

    private void navigateToBaseActivity() {

    }

    /**
     * Leaves the screen by keyword: the superclass call finishes the activity, then the matching
     * screen is started and finish is called again. The order of the branches matters because the
     * first match wins, so the amount-specific "2" branch has to stay before the plain "2" branch.
     */
    @Override
    public void onBackPressed() {
        if (keyword.equals("1")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, CandidateUserActivity.class));
            finish();
        } else if (keyword.equals("2") && (amount.equals("1180") || amount.equals("1062") || amount.equals("708") || amount.equals("354"))) {
            super.onBackPressed();
            Intent intent = new Intent(PaymentGateway.this, VoterAnalysisActivity.class);
            intent.putExtra("Status", "Payment Done");
            startActivity(intent);
            finish();
        } else if (keyword.equals("2")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, VoterAnalysisActivity.class));
            finish();
        } else if (keyword.equals("3")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, SelectActivity.class));
            finish();
        } else if (keyword.equals("4")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, SelectActivity.class));
            finish();
        } else if (keyword.equals("23")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, SelectActivity.class));
            finish();
        } else if (keyword.equals("24")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, SelectActivity.class));
            finish();
        } else if (keyword.equals("34")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, SelectActivity.class));
            finish();
        } else if (keyword.equals("234")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, SelectActivity.class));
            finish();
        } else if (keyword.equals("5")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, OnlineRecharge.class));
            finish();
        } else if (keyword.equals("6")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, SMSMessageSendSystem.class));
            finish();
        } else if (keyword.equals("plan")) {
            super.onBackPressed();
            startActivity(new Intent(PaymentGateway.this, VoterAnalysisActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
