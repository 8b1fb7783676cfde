/*
 * Lets a registered user set a new password. A button click runs validation on the two entry
 * fields; when they pass, the value is kept in newPass and ChangePasswordWebService posts the
 * registered mobile number and that password as JSON through Ion. The StatusCode in the JSON reply
 * decides the outcome: 400, null and unreadable replies give a toast, and other replies give an
 * alert whose OK button opens UserLogin and closes this screen. The progress dialog shown before
 * the request is dismissed in each branch of the callback.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityChangePassword extends BasicActivity {
    private EditText edt_newPassword;
    private EditText edt_re_newPassword;
    private Button btn_change;
    private DBAdapter adapter;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private ProgressDialog progressDialog;
    private AppRegistrationBeens appRegistrationBeens;
    /**
     * Set from the first field only after validation passes, then read when the request body is
     * built.
     */
    private String newPass;
    private TextView txtv_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password2);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        adapter = DBAdapter.getInstance(this);
        getAllView();
        // Replaces the default title with a custom layout on a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Shows which account the change applies to; the same registered mobile number is sent in
        // the request.
        txtv_mobile.setText("App Registered Mobile : "+adapter.getAppRegiData().getMobileNumber());
        btn_change.setOnClickListener(v -> {
            if (validation()) {
                newPass=edt_newPassword.getText().toString();
                ChangePasswordWebService();
            }
        });
    }

    /**
     * Checks in order that the new password is not empty, that the confirmation is not empty, and
     * that the two match exactly; only the first failure shows a toast. Comparison is
     * case-sensitive and nothing is trimmed, so "abc" and "abc " fail as a mismatch, while two
     * single spaces pass.
     */
    private boolean validation() {
        String s = edt_re_newPassword.getText().toString();
        String s1 = edt_newPassword.getText().toString();
        boolean b = true;
        if (edt_newPassword.getText().toString().equals("")) {
            b = false;
            Toast.makeText(this, "Please Enter New Password", Toast.LENGTH_SHORT).show();
        } else if (edt_re_newPassword.getText().toString().equals("")) {
            b = false;
            Toast.makeText(this, "Please Re Enter New Password", Toast.LENGTH_SHORT).show();
        } else {
            if (!s.equals(s1)) {
                b = false;
                Toast.makeText(this, "Password not match", Toast.LENGTH_SHORT).show();
            }
        }

        return b;
    }

    private void getAllView() {
        edt_newPassword = findViewById(R.id.edt_newPassword);
        edt_re_newPassword = findViewById(R.id.edt_re_newPassword);
        btn_change = findViewById(R.id.btn_change);
        txtv_mobile=findViewById(R.id.txtv_mobile);
    }

    /**
     * Only starts the request and returns; the reply is handled later in the Ion callback.
     */
    private void ChangePasswordWebService() {
        // When checkConnectivity reports no connection, the method returns without a request or a
        // message.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            progressDialog=new ProgressDialog(this);
            progressDialog.setTitle("Please wait..");
            progressDialog.setMessage("Downloading...");
            // Not cancelable, so the screen stays blocked until the callback dismisses the dialog.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            appRegistrationBeens = new AppRegistrationBeens();
            appRegistrationBeens = adapter.getAppRegiData();

            appRegistrationBeens.getUid();

            JsonObject jsonObject = new JsonObject();

            // Request body is {"userMobileNo": registered mobile, "password": new password}; no
            // current password is sent.
            jsonObject.addProperty("userMobileNo", appRegistrationBeens.getMobileNumber());
            jsonObject.addProperty("password", newPass);

            System.out.println("https://api.service.example/Service/SetResetPassword");
            Ion.with(this)
                    .load("https://api.service.example/Service/SetResetPassword")
                    .setJsonObjectBody(jsonObject)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // request failed without a response body
                            if (result == null) {
                                progressDialog.dismiss();
                                Toast.makeText(ActivityChangePassword.this, "Unable to change password, please try again", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                System.out.println(result);
                                JSONObject jsonObject1 = new JSONObject(result);

                                // Message is read before StatusCode, so a reply without it goes to
                                // the JSONException handler even when the status is good.
                                String message = jsonObject1.getString("Message");

                                // On 200 both branches, empty response array or not, show the
                                // server message and send the user to UserLogin. A reply with no
                                // "response" array throws and ends in the JSONException handler.
                                if (jsonObject1.getInt("StatusCode") == 200) {
                                    JSONArray jsonArray = jsonObject1.getJSONArray("response");
                                    if (jsonArray.length() == 0) {
                                        progressDialog.dismiss();
                                        AlertDialog.Builder b = new AlertDialog.Builder(ActivityChangePassword.this);
                                        b.setTitle(getString(R.string.app_name));
                                        b.setIcon(R.drawable.ic_alert);
                                        b.setMessage(message);
                                        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                Intent i = new Intent(ActivityChangePassword.this, UserLogin.class);
                                                startActivity(i);
                                                finish();
                                            }
                                        });
                                        b.create().show();
                                        return;
                                    } else {
                                        jsonArray.getJSONObject(0);
                                        progressDialog.dismiss();
                                        AlertDialog.Builder b = new AlertDialog.Builder(ActivityChangePassword.this);
                                        b.setTitle(getString(R.string.app_name));
                                        b.setIcon(R.drawable.ic_alert);
                                        b.setMessage(message);
                                        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                Intent i = new Intent(ActivityChangePassword.this, UserLogin.class);
                                                startActivity(i);
                                                finish();
                                            }
                                        });
                                        b.create().show();
                                        return;
                                    }

                                } else if (jsonObject1.getInt("StatusCode") == 401) {
                                    // A 401 shows a fixed OTP message instead of the server's, and
                                    // still sends the user to the login screen.
                                    progressDialog.dismiss();
                                    AlertDialog.Builder b = new AlertDialog.Builder(ActivityChangePassword.this);
                                    b.setTitle(getString(R.string.app_name));
                                    b.setIcon(R.drawable.ic_alert);
                                    b.setMessage("OTP Not Verified!");
                                    b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            Intent i = new Intent(ActivityChangePassword.this, UserLogin.class);
                                            startActivity(i);
                                            finish();
                                        }
                                    });
                                    b.create().show();
                                } else if (jsonObject1.getInt("StatusCode") == 400) {
                                    // A 400 only shows a toast and leaves this screen open with
                                    // the fields filled, so the user can try again.
                                    progressDialog.dismiss();
                                    Toast.makeText(ActivityChangePassword.this, "Current Password does not match", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Any other status shows the server's message and goes to the
                                    // login screen, the same as a 200.
                                    progressDialog.dismiss();
                                    AlertDialog.Builder b = new AlertDialog.Builder(ActivityChangePassword.this);
                                    b.setTitle(getString(R.string.app_name));
                                    b.setIcon(R.drawable.ic_alert);
                                    b.setMessage(message);
                                    b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            Intent i = new Intent(ActivityChangePassword.this, UserLogin.class);
                                            startActivity(i);
                                            finish();
                                        }
                                    });
                                    b.create().show();
                                }
                            } catch (JSONException jsonException) {
                                // Unparsable JSON or a missing key lands here: the dialog is
                                // closed and the user stays on this screen.
                                progressDialog.dismiss();
                                jsonException.printStackTrace();
                                Toast.makeText(ActivityChangePassword.this, "Unable to change password, please try again", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }
    }
}
