/*
 * Registers users, verifies their OTP and logs them in against remote election-portal services,
 * then copies the returned profile into the local database and shared preferences and opens the
 * next screen. Each public entry point shows a progress dialog the user cannot cancel, builds a
 * JSON body and sends it asynchronously: Retrofit for candidate registration, Ion for the other
 * requests. In the callback it dismisses the dialog and branches on the server's status code.
 * Candidate registration and login replies go through one of the saveUserData overloads, which
 * fill BeenAppRegisteration records, call save for preference keys and insert the list through
 * DBAdapter. Login ends in saveloginLeaderData, which may ask for confirmation before wiping
 * voter-analysis data and then calls nextActivity to store credentials and launch the screen for
 * the user's type.
 */
package sec.maharashtra.appregistration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.activities.RoleActivity;
import com.alnovia.alnovia.activities.RegistrationNewActivity;
import com.alnovia.alnovia.activities.UserLogin;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenAppRegisteration;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadData;
import com.alnovia.alnovia.managementnew.truevoter.beens.Government_Login;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.LoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.RegistrationResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityApprovalStatus;
import com.alnovia.alnovia.support.MyDialogPopup;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sharedprefrences.SharedClass;

/**
 * Every entry point is static. Each callback runs after its method has returned and still uses the
 * Context and Activity passed in, to show toasts, start activities and finish the caller.
 */
public class AppCandidateRegistration {
    public static String deviceId, simSerialNo;
    /**
     * AppRegistration sets REFFLAG and OTPMSGFLAG to true on the outcomes that lead to the OTP
     * screen; status 103 sets only OTPMSGFLAG. verifyCandidateOtp sets OTPFLAG to true after a
     * verified OTP. Nothing in this class ever sets any of them back to false.
     */
    public static boolean REFFLAG, OTPMSGFLAG, OTPFLAG;
    /**
     * AppRegistration's int parameter named role shadows this field, so the "role" extra it puts
     * on OTP intents is that int, not this String.
     */
    public static String role;
    DBAdapter dbAdapter;

    private static SharedPreferences otpVerifyPref;

    /**
     * Sends a candidate registration. The blank optional ids become "0", refMobileNo falls back to
     * the user's own number, blockid is sent unchanged as talukaId and shortlink as referralId.
     * The call goes through APIClient.getClient6 and the reply is routed on its statusCode. The
     * work finishes asynchronously, so the method returns before any toast or navigation happens.
     */
    public static void AppRegistration(final AppRegistrationBeens register_bens, String deviceId, String simSerialNo, final Context mCtx,
                                       String blockid, final Activity mActivity, String shortlink, int role) {
        // The same adapter instance supplies acno while the payload is built and is used later
        // inside the callback to store the returned records and the leader login.
        DBAdapter dbAdapter = DBAdapter.getInstance(mActivity);
        final ProgressDialog progressDialog;
        // The dialog cannot be cancelled, so the screen stays blocked while the request is in
        // flight. Every branch of onResponse and onFailure dismisses it, including the empty-body
        // and non-2xx cases.
        progressDialog = new ProgressDialog(mCtx);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For Registration");
        progressDialog.show();
        JsonObject payload = new JsonObject();

        payload.addProperty("firstName", register_bens.getFirstName());
        payload.addProperty("lastName", register_bens.getLastName());
        payload.addProperty("userMobileNo", register_bens.getMobileNumber());
        // Example: when the reference number is null or "", refMobileNo gets the value of
        // userMobileNo, so a self-registration sends the user's number in both fields.
        if (register_bens.getRefMobileNumber() != null && !register_bens.getRefMobileNumber().equals(""))
            payload.addProperty("refMobileNo", register_bens.getRefMobileNumber());
        else
            payload.addProperty("refMobileNo", register_bens.getMobileNumber());

        payload.addProperty("stateId", register_bens.getState());
        // The same null-or-empty test is repeated for division, electoral college, local body
        // type, local body id and ward. Each sends the text "0" instead of an empty string; for
        // example getWARDNO() returning "" sends wardNo "0".
        if (register_bens.getCDISTRICT() == null || register_bens.getCDISTRICT().equals("")) {
            payload.addProperty("distId", "0");
        } else {
            payload.addProperty("distId", register_bens.getCDISTRICT());
        }
        payload.addProperty("talukaId", blockid);
        if (register_bens.getDivisionId() == null || register_bens.getDivisionId().equals("")) {
            payload.addProperty("divisionId", "0");
        } else {
            payload.addProperty("divisionId", register_bens.getDivisionId());
        }
        payload.addProperty("address", register_bens.getAddress());
        payload.addProperty("emailId", register_bens.getEmailId());
        // Concatenating with "" turns the role into text, and a null CROLE is sent as the string
        // "null".
        payload.addProperty("roleId", "" + register_bens.getCROLE());
        payload.addProperty("userType", register_bens.getUserRole());
        if (register_bens.getElectoralColId() == null || register_bens.getElectoralColId().equals("")) {
            payload.addProperty("electoralColId", "0");
        } else {
            payload.addProperty("electoralColId", register_bens.getElectoralColId());
        }
        if (register_bens.getCLOCALBODYTYPE() == null || register_bens.getCLOCALBODYTYPE().equals("")) {
            payload.addProperty("localBodyType", "0");
        } else {
            payload.addProperty("localBodyType", register_bens.getCLOCALBODYTYPE());
        }
        if (register_bens.getCLOCALBODYID() == null || register_bens.getCLOCALBODYID().equals("")) {
            payload.addProperty("localBodyId", "0");
        } else {
            payload.addProperty("localBodyId", register_bens.getCLOCALBODYID());
        }
        if (register_bens.getWARDNO() == null || register_bens.getWARDNO().equals("")) {
            payload.addProperty("wardNo", "0");
        } else {
            payload.addProperty("wardNo", register_bens.getWARDNO());
        }
        // These values come from the method parameters, not from the static fields with the same
        // names.
        payload.addProperty("imeiNo", deviceId);
        payload.addProperty("deviceModel", "x");
        payload.addProperty("ipAddress", "x");
        payload.addProperty("simSerialNo", simSerialNo);
        // In this request the post field carries the first name, while AppRegistrationOfficer uses
        // getPost and falls back to the first name only when that is blank.
        payload.addProperty("post", register_bens.getFirstName());
        payload.addProperty("electionProgId", register_bens.getLocalelectionprogram());
        payload.addProperty("flagFrom", "2");
        payload.addProperty("referralId", shortlink);
        // acno is read from the local database at the moment the request is built.
        payload.addProperty("acno", dbAdapter.getACNo());

        // Candidate registration always sends empty lbAddJunior and lbAssignTask arrays;
        // AppRegistrationOfficer is the method that can fill them.
        payload.add("lbAddJunior", new JsonArray());

        JsonArray jsarray = new JsonArray();
        payload.add("lbAssignTask", jsarray);

        payload.addProperty("appKeyword", "NEM");
        Log.d("jsonsd", "" + payload);

        Log.d("jsonsd", "https://webapi.election-portal.example/api/Registration/registerNEM");

        // On Android, enqueue runs the request off the main thread and delivers onResponse or
        // onFailure on the main thread. That is why the callback can show toasts and start
        // activities directly.
        Call<RegistrationResponse> call = APIClient.getClient6().create(APIInterface.class).postRegistration(payload);
        call.enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        RegistrationResponse registrationResponse = response.body();
                        Log.d("jsonsd11", "" + registrationResponse);
                        int statusCode = registrationResponse.getStatusCode();
                        List<DownloadData> data = registrationResponse.getDownloadData();

                        // The data is saved before statusCode is checked, so local tables and
                        // preferences are updated for any status the server returns, including 401
                        // to 403 and unknown codes, whenever the body is non-null. A null download
                        // list saves nothing and returns 0.
                        saveUserData(dbAdapter, data, mCtx, 1);

                        if (statusCode == 200) {

                            progressDialog.dismiss();

                            REFFLAG = true;
                            OTPMSGFLAG = true;
                            String message = "Registration Successful";
                            Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();

                            // The 200 branch adds the role code under the key "2" as well as
                            // "role". NEW_TASK with CLEAR_TOP, followed by finishing the
                            // registering activity, means Back does not return to the form.
                            Intent i = new Intent(mCtx, OTPVerification.class);
                            i.putExtra("role", role);
                            i.putExtra("2", register_bens.getCROLE());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mCtx.startActivity(i);
                            mActivity.finish();
                        } else if (statusCode == 102) {

                            // Status 102 shows the "Already registered, verify OTP" toast and
                            // opens the OTP screen with only the "role" extra, not the role code
                            // under key "2".
                            progressDialog.dismiss();

                            Toast.makeText(mCtx, "Already registered, verify OTP", Toast.LENGTH_LONG).show();
                            REFFLAG = true;
                            OTPMSGFLAG = true;

                            Intent i = new Intent(mCtx, OTPVerification.class);
                            i.putExtra("role", role);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mCtx.startActivity(i);
                            mActivity.finish();
                        } else if (statusCode == 103) {

                            progressDialog.dismiss();

                            OTPMSGFLAG = true;
                            Toast.makeText(mCtx, "Already registered.", Toast.LENGTH_LONG).show();

                            // Status 103 skips OTP. The mobile number is stored as a leader login
                            // with an empty password, and the next screen is chosen from the
                            // caller's bean.
                            LeaderLoginBeens leaderLoginBeens2 = new LeaderLoginBeens();
                            leaderLoginBeens2.setUserName(register_bens.getMobileNumber());
                            leaderLoginBeens2.setPassword("");
                            dbAdapter.insertLeaderLogin(leaderLoginBeens2);

                            // isApproved is read from register_bens, which the caller supplied,
                            // not from the server reply. A value of 0 opens the approval-status
                            // screen; otherwise CROLE "2" opens ActivityNewHome and any other role
                            // opens CandidateUserActivity.
                            if (register_bens.getIsApproved() == 0) {
                                Intent intent = new Intent(mActivity, ActivityApprovalStatus.class);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            } else {
                                if (register_bens.getCROLE().equals("2")) {
                                    Intent i2 = new Intent(mActivity, ActivityNewHome.class);
                                    mActivity.startActivity(i2);
                                    mActivity.finish();
                                } else {

                                    Intent intent = new Intent(mActivity, CandidateUserActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                }

                            }
                        } else if (statusCode == 400) {

                            // Status 400 follows the same path as 102, with a device-changed
                            // toast, both flags set and the OTP screen opened with the "role"
                            // extra.
                            progressDialog.dismiss();

                            Toast.makeText(mCtx, "Device changed, please verify OTP", Toast.LENGTH_LONG).show();
                            REFFLAG = true;
                            OTPMSGFLAG = true;

                            Intent i = new Intent(mCtx, OTPVerification.class);
                            i.putExtra("role", role);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mCtx.startActivity(i);
                            mActivity.finish();
                        } else if (statusCode == 401) {

                            progressDialog.dismiss();

                            // Statuses 401, 402 and 403 each toast the server's message, then show
                            // a fixed MyDialogPopup titled "Representative". The registering
                            // activity stays open so the user can change the form.
                            String message = registrationResponse.getMessage();
                            Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();

                            MyDialogPopup myDialogPopThisMsgAgain = new MyDialogPopup(mActivity, "Representative", "\u0905\u0926\u094d\u092f\u093e\u092a \u0909\u092e\u0947\u0926\u0935\u093e\u0930\u093e\u0928\u0947 \u0938\u094d\u0935\u0924\u0903\u091a \u0972\u092a \u0907\u0928\u094d\u0938\u094d\u091f\u0949\u0932 \u0915\u0947\u0932\u0947\u0932\u093e \u0928\u093e\u0939\u0940\u092f\u0947. \u0915\u0943\u092a\u092f\u093e (Candidate Mobile No) \u0924\u094d\u092f\u093e\u0902\u0928\u093e \u0905\u0917\u094b\u0926\u0930 \u0972\u092a \u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u093e\u092f\u0932\u093e \u0938\u093e\u0902\u0917\u093e.");
                            myDialogPopThisMsgAgain.showPopUp();
                        } else if (statusCode == 402) {

                            progressDialog.dismiss();

                            String message = registrationResponse.getMessage();
                            Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();

                            String pMsgt = "(Candidate Mob no) \u0909\u092e\u0947\u0926\u0935\u093e\u0930\u093e\u0928\u0947 \u0905\u0917\u094b\u0926\u0930 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0924\u094d\u092f\u093e\u0902\u091a\u094d\u092f\u093e \u0905\u0902\u0921\u0930 \u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u0940 /Representative \u092e\u094d\u0939\u0923\u0942\u0928 \u090d\u0921 \u0915\u0930\u0923\u0947 \u0917\u0930\u091c\u0947\u091a\u0947 \u0906\u0939\u0947. \u0915\u0943\u092a\u092f\u093e (Candidate Mob no) \u0932\u093e \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0905\u0917\u094b\u0926\u0930 \u090d\u0921 \u0915\u0930\u093e\u092f\u0932\u093e \u0938\u093e\u0902\u0917\u093e.";
                            // String.replace swaps every occurrence of "(Candidate Mob no)" for
                            // the reference mobile number. The text contains that placeholder
                            // twice, so both places show the same number.
                            MyDialogPopup myDialogPopThisMsgAgain = new MyDialogPopup(mActivity, "Representative", pMsgt.replace("(Candidate Mob no)", register_bens.getRefMobileNumber()));
                            myDialogPopThisMsgAgain.showPopUp();
                        } else if (statusCode == 403) {

                            progressDialog.dismiss();

                            String message = registrationResponse.getMessage();
                            Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();

                            MyDialogPopup myDialogPopThisMsgAgain = new MyDialogPopup(mActivity, "Representative", " \u0924\u0941\u092e\u094d\u0939\u0940 \u092f\u093e \u0905\u0917\u094b\u0926\u0930 \u092f\u093e ( Candidate Name and Mob. NO) \u0909\u092e\u0947\u0926\u0935\u093e\u0930\u093e\u091a\u094d\u092f\u093e \u0905\u0902\u0921\u0930\u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u0940 \u092e\u094d\u0939\u0923\u0942\u0928 \u0906\u0939\u093e\u0924, \u092e\u094d\u0939\u0923\u0942\u0928 \u0924\u0941\u092e\u094d\u0939\u0940 \u0928\u0935\u0940\u0928 \u0909\u092e\u0947\u0926\u0935\u093e\u0930\u093e\u091a\u094d\u092f\u093e \u0905\u0902\u0921\u0930\u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u0940 \u092e\u094d\u0939\u0923\u0942\u0928 \u0928\u094b\u0902\u0926\u0923\u0940 \u0915\u0930\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940 \u0915\u0943\u092a\u092f\u093e \u092a\u0939\u093f\u0932\u094d\u092f\u093e \u0909\u092e\u0947\u0926\u0935\u093e\u0930\u093e\u0932\u093e \u0924\u0941\u092e\u091a\u0947 \u0928\u093e\u0935 \u0924\u094d\u092f\u093e\u0902\u091a\u094d\u092f\u093e \u092f\u093e\u0926\u0940\u0924\u0942\u0928 \u0921\u093f\u0932\u0940\u091f \u0915\u0930\u093e\u092f\u0932\u093e \u0938\u093e\u0902\u0917\u093e \u0928\u0902\u0924\u0930\u091a \u0924\u0941\u092e\u094d\u0939\u0940 \u0928\u0935\u0940\u0928 \u0915\u094b\u0923\u0924\u094d\u092f\u093e\u0939\u0940 \u0909\u092e\u0947\u0926\u0935\u093e\u0930\u093e \u0932\u093e \u091c\u0949\u0908\u0928 \u0915\u0930\u0942 \u0936\u0915\u0924\u093e \u0924\u0941\u092e\u094d\u0939\u0940 \u0938\u094d\u0935\u0924\u0903 \u0938\u094d\u0935\u0924\u0903\u0932\u093e \u0909\u092e\u0947\u0926\u0935\u093e\u0930 \u0938\u092e\u091c\u0942\u0928 \u0915\u0947\u0935\u094d\u0939\u093e\u0939\u0940 TrueVoter \u0972\u092a \u0930\u091c\u093f\u0938\u094d\u091f\u094d\u0930\u0947\u0936\u0928 \u0915\u0930\u0942 \u0936\u0915\u0924\u093e, \u0924\u094d\u092f\u093e\u0915\u0930\u093f\u0924\u093e \u0915\u094b\u0923\u0924\u094d\u092f\u093e\u0939\u0940 \u092a\u0930\u0935\u093e\u0928\u0917\u0940\u091a\u0940 \u0917\u0930\u091c \u0928\u093e\u0939\u0940");
                            myDialogPopThisMsgAgain.showPopUp();

                        } else {

                            // Any status not listed above shows "Registration Failed" and leaves
                            // the user on the form. No screen is opened, although the body's data
                            // has already been saved.
                            progressDialog.dismiss();

                            String message = "Registration Failed";
                            Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A successful HTTP response with an empty body and a non-2xx response
                        // both give the same generic toast. onFailure covers network errors and
                        // failures to convert the body.
                        progressDialog.dismiss();
                        String message = "Something went wrong, please try again later.";
                        Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(mCtx, "Something went wrong, please try again later.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(mCtx, "Something went wrong, please try again later.", Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });

    }

    /**
     * Registers an officer or representative. Personal details, role, post and ward come from
     * register_bens, while the state, district, taluka, division, electoral college, local body
     * and election program ids come from candidate_bens. The reply is read as raw text and parsed
     * with org.json. Unlike AppRegistration, nothing is saved locally and no static flag changes.
     */
    public static void AppRegistrationOfficer(AppRegistrationBeens register_bens, AppRegistrationBeens candidate_bens, final Context mCtx, String deviceId, String simSerialNo, final Activity mActivity, String shortlink) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(mCtx);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For Registration");
        progressDialog.show();
        // The adapter is needed only to look up the type and name of each selected local body
        // while the junior and task arrays are built.
        DBAdapter dbAdapter = DBAdapter.getInstance(mCtx);

        JsonObject payload = new JsonObject();

        payload.addProperty("personalState", register_bens.getPersonal_state());
        payload.addProperty("personalDist", register_bens.getPersonal_dist());
        payload.addProperty("personalTaluka", register_bens.getPersonal_tal());
        payload.addProperty("personalDesignation", register_bens.getPersonal_post());

        payload.addProperty("firstName", register_bens.getFirstName());
        payload.addProperty("lastName", register_bens.getLastName());
        payload.addProperty("userMobileNo", register_bens.getMobileNumber());
        // This uses the same fallback rule as AppRegistration, split into two branches. Only a
        // real reference number is logged.
        if (register_bens.getRefMobileNumber() == null)
            payload.addProperty("refMobileNo", register_bens.getMobileNumber());
        else if (register_bens.getRefMobileNumber().equals(""))
            payload.addProperty("refMobileNo", register_bens.getMobileNumber());
        else {
            payload.addProperty("refMobileNo", register_bens.getRefMobileNumber());
            Log.i("refMobileno", " " + register_bens.getRefMobileNumber());
        }
        payload.addProperty("stateId", candidate_bens.getState());
        if (candidate_bens.getOFFICERDISTRICTID() == null || candidate_bens.getOFFICERDISTRICTID().equals("")) {
            payload.addProperty("distId", "0");
        } else {
            payload.addProperty("distId", candidate_bens.getOFFICERDISTRICTID());
        }
        // talukaId gets no "0" default here and is sent exactly as candidate_bens returns it.
        payload.addProperty("talukaId", candidate_bens.getTaluka());
        if (candidate_bens.getDivisionId() == null || candidate_bens.getDivisionId().equals("")) {
            payload.addProperty("divisionId", "0");
        } else {
            payload.addProperty("divisionId", candidate_bens.getDivisionId());
        }
        payload.addProperty("address", register_bens.getAddress());
        payload.addProperty("emailId", register_bens.getEmailId());
        // The raw CROLE string is sent. Gson stores a null value as JSON null, whereas
        // AppRegistration's "" + CROLE would send "null".
        payload.addProperty("roleId", register_bens.getCROLE());
        payload.addProperty("userType", register_bens.getUserRole());
        if (candidate_bens.getElectoralColId() == null || candidate_bens.getElectoralColId().equals("")) {
            payload.addProperty("electoralColId", "0");
        } else {
            payload.addProperty("electoralColId", candidate_bens.getElectoralColId());
        }
        // The local body type comes from candidate_bens.getLOOKINGAFTER(), not from a
        // local-body-type getter.
        if (candidate_bens.getLOOKINGAFTER() == null || candidate_bens.getLOOKINGAFTER().equals("")) {
            payload.addProperty("localBodyType", "0");
        } else {
            payload.addProperty("localBodyType", candidate_bens.getLOOKINGAFTER());
        }
        if (candidate_bens.getCLOCALBODYID() == null || candidate_bens.getCLOCALBODYID().equals("")) {
            payload.addProperty("localBodyId", "0");
        } else {
            payload.addProperty("localBodyId", candidate_bens.getCLOCALBODYID());
        }
        // The ward is taken from register_bens, unlike the location ids above, and defaults to "0"
        // when it is null or empty.
        if (register_bens.getWARDNO() == null) {
            payload.addProperty("wardNo", "0");

        } else if (register_bens.getWARDNO().equals("")) {
            payload.addProperty("wardNo", "0");
        } else {
            payload.addProperty("wardNo", register_bens.getWARDNO());
        }
        payload.addProperty("imeiNo", deviceId);
        payload.addProperty("deviceModel", "x");
        payload.addProperty("ipAddress", "x");
        payload.addProperty("simSerialNo", simSerialNo);

        // Example: getPost() returning "" sends the first name as post, and a real designation is
        // sent unchanged.
        if (register_bens.getPost() == null) {
            payload.addProperty("post", register_bens.getFirstName());
        } else if (register_bens.getPost().equals("")) {
            payload.addProperty("post", register_bens.getFirstName());
        } else {
            payload.addProperty("post", register_bens.getPost());
        }

        if (candidate_bens.getElectionProgramid() == null || candidate_bens.getElectionProgramid().equals("")) {
            payload.addProperty("electionProgId", "0");
        } else {
            payload.addProperty("electionProgId", candidate_bens.getElectionProgramid());
        }

        payload.addProperty("flagFrom", "2");
        payload.addProperty("referralId", shortlink);

        JsonArray jsarray = new JsonArray();
        JsonArray jsarrayJunior = new JsonArray();

        // Junior and task entries are built only when CROLE is one of the ten listed codes and
        // register_bens.getLOOKINGAFTER() equals "6". In every other case both arrays are sent
        // empty. A null CROLE fails the first test, so the looking-after check is not reached.
        if (register_bens.getCROLE() != null && (register_bens.getCROLE().equals("11") || register_bens.getCROLE().equals("12") || register_bens.getCROLE().equals("9") || register_bens.getCROLE().equals("19") || register_bens.getCROLE().equals("13") || register_bens.getCROLE().equals("17") || register_bens.getCROLE().equals("18") || register_bens.getCROLE().equals("20") || register_bens.getCROLE().equals("21") || register_bens.getCROLE().equals("22")) && register_bens.getLOOKINGAFTER().equals("6")) {

            // There is one junior entry and one task entry per id in RoleActivity.selected_body, a
            // static list. Example: three selected bodies produce three of each, identical except
            // for localBodyId, localBodyType and localBodyName. An empty list yields empty arrays
            // even when the role test passes.
            for (int i = 0; i < RoleActivity.selected_body.size(); i++) {

                JsonObject lbAddJunior = new JsonObject();
                lbAddJunior.addProperty("id", 0);
                lbAddJunior.addProperty("juniorName", register_bens.getFirstName() + " " + register_bens.getLastName());
                lbAddJunior.addProperty("juniorMobile_no", register_bens.getMobileNumber());
                lbAddJunior.addProperty("juniorRole", register_bens.getCROLE());
                lbAddJunior.addProperty("referanceRole", register_bens.getCROLE());
                lbAddJunior.addProperty("referanceUserType", "");
                lbAddJunior.addProperty("distId", register_bens.getDistrict());
                lbAddJunior.addProperty("stateId", register_bens.getState());
                lbAddJunior.addProperty("uId", "");
                // Without a reference number, the junior entry names the user as their own
                // reference, using their own mobile number and uid.
                if (register_bens.getRefMobileNumber() != null && !register_bens.getRefMobileNumber().equals("")) {
                    lbAddJunior.addProperty("referanceMobNo", register_bens.getRefMobileNumber());
                    lbAddJunior.addProperty("referance_uId", register_bens.getRefMno());
                } else {
                    lbAddJunior.addProperty("referanceMobNo", register_bens.getMobileNumber());
                    lbAddJunior.addProperty("referance_uId", register_bens.getUid());
                }
                lbAddJunior.addProperty("isApprove", 0);
                lbAddJunior.addProperty("userRoleId", register_bens.getUserRoleId());
                lbAddJunior.addProperty("userRoleName", register_bens.getUserRole());
                lbAddJunior.addProperty("localTableId", 1);
                lbAddJunior.addProperty("wardNo", register_bens.getWARDNO());
                lbAddJunior.addProperty("epId", register_bens.getElectionProgramid());
                lbAddJunior.addProperty("userTypeId", "");
                lbAddJunior.addProperty("statusCode", 106);
                lbAddJunior.addProperty("post", register_bens.getPost());
                lbAddJunior.addProperty("seniorName", register_bens.getRefMobileNumber());
                lbAddJunior.addProperty("localBodyId", RoleActivity.selected_body.get(i));
                // The type and name of each body are looked up by id in the local database while
                // the request is built, so they reflect whatever local-body rows are stored at
                // that moment.
                lbAddJunior.addProperty("localBodyType", dbAdapter.getLocalBodyType(RoleActivity.selected_body.get(i)));
                lbAddJunior.addProperty("localBodyName", dbAdapter.getLocalBodyName(RoleActivity.selected_body.get(i)));
                jsarrayJunior.add(lbAddJunior);

                JsonObject lbAssignTask = new JsonObject();
                lbAssignTask.addProperty("id", 0);
                lbAssignTask.addProperty("jrName", register_bens.getFirstName() + " " + register_bens.getLastName());
                lbAssignTask.addProperty("jrMobNo", register_bens.getMobileNumber());
                lbAssignTask.addProperty("jrRole", register_bens.getCROLE());
                // In the task entry, both referance_uId and srMobNo carry the reference mobile
                // number. The junior entry instead uses getRefMno or getUid for referance_uId.
                lbAssignTask.addProperty("referance_uId", register_bens.getRefMobileNumber());
                lbAssignTask.addProperty("distId", register_bens.getDistrict());
                lbAssignTask.addProperty("divName", "");
                lbAssignTask.addProperty("electoralCollegeName", "");
                lbAssignTask.addProperty("wardNo", 0);
                lbAssignTask.addProperty("acNo", "0");
                lbAssignTask.addProperty("partNo", "0");
                lbAssignTask.addProperty("assignedWorkDetails", "");
                lbAssignTask.addProperty("epId", register_bens.getElectionProgramid());
                lbAssignTask.addProperty("uId", "");
                lbAssignTask.addProperty("srMobNo", register_bens.getRefMobileNumber());
                lbAssignTask.addProperty("stateId", register_bens.getState());
                lbAssignTask.addProperty("boothNo", 0);
                lbAssignTask.addProperty("localBodyId", RoleActivity.selected_body.get(i));
                lbAssignTask.addProperty("localBodyType", dbAdapter.getLocalBodyType(RoleActivity.selected_body.get(i)));
                lbAssignTask.addProperty("localBodyName", dbAdapter.getLocalBodyName(RoleActivity.selected_body.get(i)));
                jsarray.add(lbAssignTask);
            }
        }
        payload.add("lbAddJunior", jsarrayJunior);

        payload.add("lbAssignTask", jsarray);

        System.out.println("officer registartion https://api.election-portal.example/App/registerNew");

        Log.d("jdfbhdkj", "" + payload);
        // Ion calls onCompleted with either an exception or a result. A failed request arrives as
        // a null result and goes to the generic toast branch.
        Ion.with(mCtx)
                .load("https://api.election-portal.example/App/registerNew")
                .setJsonObjectBody(payload)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The key is "StatusCode" with a capital S. getInt throws
                                // JSONException when the key is missing or its value is not
                                // numeric, and a non-JSON body fails in the constructor just
                                // above; both end in the catch below with a generic error toast.
                                int statusCode = jsonObject.getInt("StatusCode");

                                if (statusCode == 200) {
                                    jsonObject.getString("message");
                                    progressDialog.dismiss();
                                    String mesage = "Registration Successful";
                                    Toast.makeText(mCtx, mesage, Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(mCtx, OTPVerification.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mCtx.startActivity(i);
                                    mActivity.finish();


                                } else if (statusCode == 102) {

                                    // Status 102 opens OTP verification without a toast, unlike
                                    // 200 and 400.
                                    jsonObject.getString("message");
                                    progressDialog.dismiss();
                                    Intent i = new Intent(mCtx, OTPVerification.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mCtx.startActivity(i);
                                    mActivity.finish();

                                } else if (statusCode == 103) {

                                    jsonObject.getString("message");
                                    progressDialog.dismiss();
                                    Toast.makeText(mCtx, "Already registered.", Toast.LENGTH_LONG).show();
                                    // Here status 103 returns to the login screen.
                                    // AppRegistration's 103 instead stores a login and routes by
                                    // approval.
                                    Intent i = new Intent(mCtx, UserLogin.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mCtx.startActivity(i);
                                    mActivity.finish();

                                } else if (statusCode == 400) {

                                    jsonObject.getString("message");
                                    progressDialog.dismiss();
                                    Toast.makeText(mCtx, "Device changed, please verify OTP", Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(mCtx, OTPVerification.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mCtx.startActivity(i);
                                    mActivity.finish();
                                } else {
                                    // Unknown codes leave the user on the registration screen.
                                    progressDialog.dismiss();
                                    Toast.makeText(mCtx, "Registration Failed", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException ex) {
                                progressDialog.dismiss();
                                ex.printStackTrace();
                                String message = "Error, please try again later.";
                                Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();
                            }
                        }
                        else {
                            progressDialog.dismiss();
                            String message = "Something went wrong, please try again later.";
                            Toast.makeText(mCtx, message, Toast.LENGTH_LONG).show();
                        }

                    }
                });
    }

    /**
     * Sends the mobile number, user type and OTP for verification; flagType is sent under the key
     * imeiNo. On status 200 or 204 it records the OTP status "APPUSER", sets OTPFLAG, stores false
     * under the OTP-verify preference key and stores a leader login with an empty password. It
     * then routes by isApproved. cRole changes only the intent flags, not the target screen.
     */
    public static void verifyCandidateOtp(final Context context, String userName, String type, String password, String flagType, final Activity activity, String cRole, int isApproved) {

        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // The one-element array lets the anonymous callback assign the adapter, because captured
        // local variables must be effectively final.
        final DBAdapter[] dbAdapter = new DBAdapter[1];
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For OTP");
        progressDialog.show();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userMobileNo", userName);
        jsonObject.addProperty("imeiNo", flagType);
        jsonObject.addProperty("userType", type);
        jsonObject.addProperty("otp", password);
        jsonObject.addProperty("flagFrom", "2");

        String url = "https://webapi.election-portal.example/api/Registration/otpverifyNEM";
        System.out.println("verify_otp " + url);
        Ion.with(context)
                .load(url)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    int record = 0;

                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.d("asfjdjd11", "" + result);
                        if (result != null) {
                            SharedPreferences.Editor prefEditor;

                            // String.valueOf on a JsonElement gives its JSON text. A numeric 200
                            // becomes "200" and matches, but a quoted "200" becomes the text with
                            // its quotes and falls to "OTP NOT MATCH". A missing StatusCode gives
                            // "null".
                            String s = String.valueOf(result.get("StatusCode"));
                            if (s.equals("204") || s.equals("200")) {

                                result.get("message");

                                progressDialog.dismiss();
                                dbAdapter[0] = DBAdapter.getInstance(context);
                                // open and close bracket the status insert on the shared adapter
                                // instance.
                                dbAdapter[0].open();
                                dbAdapter[0].insertOTPStatus("APPUSER");
                                dbAdapter[0].close();
                                OTPFLAG = true;


                                prefEditor = sharedPref.edit();
                                // The key lives in the preference file named by
                                // preference_file_key, the same file opened before the request was
                                // sent.
                                prefEditor.putBoolean(context.getString(R.string.saved_high_otp_verify_key), false);
                                prefEditor.apply();
                                String message1 = "OTP verified successfully";
                                Toast.makeText(context, message1, Toast.LENGTH_SHORT).show();

                                // This is the same leader-login record that AppRegistration writes
                                // for status 103: the mobile number with an empty password.
                                LeaderLoginBeens leaderLoginBeens2 = new LeaderLoginBeens();
                                leaderLoginBeens2.setUserName(userName);
                                leaderLoginBeens2.setPassword("");
                                dbAdapter[0].insertLeaderLogin(leaderLoginBeens2);
                                System.out.println(cRole + "VERIFY OTP ROLE");


                                // isApproved comes from the caller. Both approved branches open
                                // CandidateUserActivity; cRole "2" only leaves out the NEW_TASK
                                // and CLEAR_TOP flags.
                                if (isApproved == 0) {
                                    Intent i = new Intent(activity, ActivityApprovalStatus.class);
                                    activity.startActivity(i);
                                    activity.finish();
                                } else {
                                    if (cRole != null && !cRole.isEmpty() && cRole.equals("2")) {
                                        Intent i = new Intent(activity, CandidateUserActivity.class);
                                        activity.startActivity(i);
                                        activity.finish();
                                    } else {
                                        Intent i = new Intent(activity, CandidateUserActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(i);
                                        activity.finish();
                                    }

                                }

                                progressDialog.dismiss();
                            } else if (s.equals("400")) {

                                // A 400 and any other non-success code produce the same "OTP NOT
                                // MATCH" toast and keep the OTP screen open for another try.
                                progressDialog.dismiss();
                                Toast.makeText(context, "OTP NOT MATCH", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "OTP NOT MATCH", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // A null result, such as a network failure, timeout or unparseable
                            // body, gets a separate "OTP Verification failed" toast.
                            progressDialog.dismiss();
                            Toast.makeText(context, "OTP Verification failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //Condidate And Governmant Login

    public static void condidateLogin(final Context context, final Activity activity, final String userName, final String userPassword, String flagType, final DBAdapter dbAdapter, int x) {

        // Logs in a candidate, officer or leader. flagType is sent as imeiNo and x is passed
        // through to saveUserData, which stores it as VoterType. The server reply, together with
        // the radio buttons on UserLogin, decides what is saved and where the user goes next.
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(context);
        // The message mentions 30 seconds, but the request timeout set below is 60000 ms, that is
        // 60 seconds. When it expires the callback receives a null result.
        progressDialog.setMessage("Please wait you are under process don't close the window, it will take minimum 30 second");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        JsonObject payload = new JsonObject();
        payload.addProperty("userMobileNo", userName);
        payload.addProperty("imeiNo", flagType);
        payload.addProperty("password", userPassword);
        payload.addProperty("flagFrom", "2");
        String url = "https://api.election-portal.example/App/loginnew";
        Log.d("LoginURL", url);
        Ion.with(context)
                .load(url)
                .setTimeout(60000)
                .setJsonObjectBody(payload)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {


                        if (result != null) {
                            String s = String.valueOf(result.get("StatusCode"));

                            if (s.equals("200")) {
                                result.get("message");
                                // Only the first element of "response" is read for epId, userType
                                // and roleId, so a 200 reply must carry at least one element.
                                JsonArray array = result.getAsJsonArray("response");
                                String epId = array.get(0).getAsJsonObject().get("electionProgId").getAsString();
                                String usertype = array.get(0).getAsJsonObject().get("userType").getAsString();
                                int roleId = array.get(0).getAsJsonObject().get("roleId").getAsInt();

                                // The server's user type is checked against the static radio
                                // buttons on UserLogin. Type "3" with the officer or leader button
                                // checked, or type "2" with the candidate button checked, is
                                // rejected before anything is saved.
                                if (usertype.equals("3") && UserLogin.officerOrLeaderRadioButton.isChecked()) {
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Select Appropriate user type", Toast.LENGTH_SHORT).show();
                                } else if (usertype.equals("2") && UserLogin.candidateRadioButton.isChecked()) {
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Select Appropriate user type", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only types 2, 3 and 4 save data and move on. Any other type
                                    // still shows "Login Successful" but saves nothing and opens
                                    // no screen.
                                    if (usertype.equals("3") || usertype.equals("4") || usertype.equals("2")) {

                                        // Saving runs first, so the records and preference keys
                                        // are written before saveloginLeaderData may start the
                                        // next activity.
                                        saveUserData(dbAdapter, array, context, x);
                                        saveloginLeaderData(activity, context, userName, userPassword, usertype, dbAdapter);
                                        // For user type "2" with roleId 11 or 12, the local-body
                                        // table is cleared and refilled from localBodyNew. Each
                                        // row is tagged with the epId of the first response
                                        // element.
                                        if (usertype.equals("2") && (roleId == 11 || roleId == 12)) {
                                            JsonArray localBody = array.get(0).getAsJsonObject().get("localBodyNew").getAsJsonArray();
                                            dbAdapter.deleteLocalBody();
                                            for (int i = 0; i < localBody.size(); i++) {
                                                JsonObject jsonObject = localBody.get(i).getAsJsonObject();


                                                RoLocalBodyBeans roLocalBodyBeans = new RoLocalBodyBeans();
                                                roLocalBodyBeans.setLocal_body_id(jsonObject.get("localBodyId").getAsString());
                                                // A localBodyName that is present but JSON null
                                                // makes getAsString throw, and the catch stores ""
                                                // instead. An absent key leaves the name unset.
                                                if (jsonObject.get("localBodyName") != null) {
                                                    try {
                                                        roLocalBodyBeans.setLocal_body_name(jsonObject.get("localBodyName").getAsString());
                                                    } catch (Exception ex) {
                                                        roLocalBodyBeans.setLocal_body_name("");
                                                        ex.printStackTrace();
                                                    }
                                                }

                                                roLocalBodyBeans.setLocal_body_type(jsonObject.get("localBodyType").getAsString());
                                                roLocalBodyBeans.setServer_id(jsonObject.get("id").getAsString());
                                                roLocalBodyBeans.setDist_id(jsonObject.get("distId").getAsString());
                                                roLocalBodyBeans.setState_id(jsonObject.get("stateId").getAsString());
                                                roLocalBodyBeans.setEpid(epId);
                                                dbAdapter.insertLocalBody(roLocalBodyBeans);

                                            }

                                        }

                                    }
                                    String message1 = "Login Successful";
                                    Toast.makeText(context, message1, Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            } else if (s.equals("403")) {
                                // Status 403 shows a modal alert with a single OK button and
                                // leaves the user on the login screen.
                                progressDialog.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Alert");
                                builder.setIcon(R.drawable.ic_alert);
                                builder.setCancelable(false);
                                builder.setMessage("You have not been approved by your Senior Officer, Please try again after your senior officer has approved you!");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();

                            } else if (s.equals("204")) {
                                // Status 204 always shows the toast, but opens
                                // RegistrationNewActivity only when the officer or leader button
                                // is checked.
                                String message = "You are not registered user, please register";
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                                if (UserLogin.officerOrLeaderRadioButton.isChecked()) {
                                    context.startActivity(new Intent(context, RegistrationNewActivity.class));
                                }
                            } else if (s.equals("300")) {
                                // Status 300 opens OTP verification with "mobileno". It also adds
                                // "usertype": "2" when the officer or leader button is checked,
                                // "3" for candidate, and no extra when neither is checked. The
                                // login activity is not finished.
                                String message = "Login From Different Device,please Verify OTP";
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();

                                Intent intent = new Intent(context, OTPVerification.class);
                                if (UserLogin.officerOrLeaderRadioButton.isChecked()) {
                                    intent.putExtra("usertype", "2");
                                } else if (UserLogin.candidateRadioButton.isChecked()) {
                                    intent.putExtra("usertype", "3");
                                }
                                intent.putExtra("mobileno", userName);
                                context.startActivity(intent);
                            } else if (s.equals("402")) {
                                // Status 402 means wrong credentials: a toast is shown and the
                                // login screen stays open.
                                String message = "The username or password you entered is incorrect";
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
                                String msg = "Error please, try again later.";
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            progressDialog.dismiss();
                            String message = "Error please, try again later.";
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Converts Retrofit DownloadData records into BeenAppRegisteration objects, stores the uid,
     * election program, year and installation date in preferences, and calls save for each
     * non-null record. Numeric ids become text through "" +, for example roleId 11 becomes "11".
     * It returns 1 when DBAdapter.insertFromAppRegister reports a positive count; a null list
     * returns 0.
     */
    private static int saveUserData(DBAdapter dbAdapter, List<DownloadData> data, Context mCtx, int x) {
        ArrayList<BeenAppRegisteration> beenAppRegisterationses = new ArrayList<>();
        if (data != null) {

            for (int ii = 0; ii < data.size(); ii++) {
                DownloadData jObj = data.get(ii);

                if (jObj != null) {
                    new SharedValues(mCtx).saveSharedPreference("installationDate", jObj.getCreatedDate());

                    BeenAppRegisteration bens = new BeenAppRegisteration();

                    bens.setID("" + jObj.getRId());
                    bens.setMOBILE_NUMBER(jObj.getUserMobileNo());
                    bens.setREFRENCE_NUMBER(jObj.getRefMobileNo());
                    bens.setUSER_TYPE(jObj.getUserType() + "");
                    bens.setCROLE("" + jObj.getRoleId());
                    // A null short link is stored as "" rather than null.
                    if (jObj.getShortLink() == null)
                        bens.setShortUrl("");
                    else bens.setShortUrl(jObj.getShortLink());
                    bens.setCLOCALBODYTYPE("" + jObj.getLocalBodyType());
                    bens.setCLOCALBODYID("" + jObj.getLocalBodyId());
                    bens.setWARDNO("" + jObj.getWardNo());
                    bens.setFIRST_NAME(jObj.getFirstName());
                    bens.setLAST_NAME(jObj.getLastName());
                    bens.setEMAIL_ID(jObj.getEmailId());
                    bens.setSTATE("" + jObj.getStateId());
                    bens.setCDISTRICT("" + jObj.getDistId());
                    bens.setTALUKA("" + jObj.getTalukaId());
                    bens.setUID(jObj.getUId());
                    bens.setToken(jObj.getToken());
                    bens.setADDRESS(jObj.getAddress());
                    bens.setElectionProgramId((jObj.getElectionProgId()) + "");
                    SharedClass sharedClass = new SharedClass(mCtx);
                    sharedClass.saveSharedPrefrences("UID", jObj.getUId());

                    sharedClass.saveSharedPrefrences("EPID", jObj.getElectionProgId() + "");

                    // For officers, user type 2, the role becomes the designation, distId the
                    // officer district and localBodyId the SLBWF. The local body name is set only
                    // when roleId is above 5. Example: id 45 with a null name gives "45- ", and
                    // with a name it gives "45-" followed by that name.
                    if (jObj.getUserType() == 2) {
                        bens.setDESIGNATION("" + jObj.getRoleId());
                        bens.setOFFICERDISTRICTID("" + jObj.getDistId());
                        bens.setSLBWF("" + jObj.getLocalBodyId());
                        if (jObj.getRoleId() > 5) {
                            if (jObj.getLocalBodyName() == null) {
                                bens.setCLOCALBODYNAME(jObj.getLocalBodyId() + "- ");
                            } else {
                                bens.setCLOCALBODYNAME(jObj.getLocalBodyId() + "-" + jObj.getLocalBodyName());
                            }
                        }

                    } else {
                        if (jObj.getLocalBodyName() == null) {
                            bens.setCLOCALBODYNAME(jObj.getLocalBodyId() + "- ");
                        } else {
                            bens.setCLOCALBODYNAME(jObj.getLocalBodyId() + "-" + jObj.getLocalBodyName());
                        }
                    }
                    sharedClass.saveElectionYear("year", jObj.getYear());

                    beenAppRegisterationses.add(bens);
                    save(bens, mCtx, x);
                }
                if (dbAdapter.insertFromAppRegister(beenAppRegisterationses) > 0) {

                    System.out.print("registration App Data From Server");
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * The org.json version of the same mapping. Any JSONException, from a bad array element or a
     * missing key, is rethrown as RuntimeException, so it propagates to the caller instead of
     * skipping the record.
     */
    private static int saveUserData(DBAdapter dbAdapter, JSONArray array, Context mCtx, int x) {
        ArrayList<BeenAppRegisteration> beenAppRegisterationses = new ArrayList<>();
        if (array != null) {

            for (int ii = 0; ii < array.length(); ii++) {
                JSONObject jObj = null;
                try {
                    jObj = array.getJSONObject(ii);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                if (jObj != null) {


                    BeenAppRegisteration bens = new BeenAppRegisteration();

                    try {
                        bens.setID(jObj.getString("rId"));
                        bens.setMOBILE_NUMBER(jObj.getString("userMobileNo"));
                        bens.setREFRENCE_NUMBER(jObj.getString("refMobileNo"));
                        bens.setUSER_TYPE(jObj.getString("userType"));
                        bens.setCROLE(jObj.getString("roleId"));
                        if (jObj.getString("shortLink") == null)
                            bens.setShortUrl("");
                        else bens.setShortUrl(jObj.getString("shortLink"));

                        // localBodyType and localBodyId are copied only when present. Every other
                        // field is read with getString, which throws when the key is absent.
                        if (jObj.has("localBodyType"))
                            bens.setCLOCALBODYTYPE(jObj.getString("localBodyType"));
                        if (jObj.has("localBodyId"))
                            bens.setCLOCALBODYID(jObj.getString("localBodyId"));
                        bens.setWARDNO(jObj.getString("wardNo"));
                        bens.setFIRST_NAME(jObj.getString("firstName"));
                        bens.setLAST_NAME(jObj.getString("lastName"));
                        bens.setEMAIL_ID(jObj.getString("emailId"));
                        bens.setSTATE(jObj.getString("stateId"));
                        bens.setCDISTRICT(jObj.getString("distId"));
                        bens.setTALUKA("" + jObj.getString("talukaId"));
                        bens.setUID(jObj.getString("uId"));
                        bens.setToken(jObj.getString("token"));
                        bens.setElectionProgramId("" + jObj.getString("electionProgId"));

                        SharedClass sharedClass = new SharedClass(mCtx);
                        sharedClass.saveSharedPrefrences("UID", "" + jObj.getString("uId"));

                        sharedClass.saveSharedPrefrences("EPID", "" + jObj.getString("electionProgId"));

                        // Both a numeric 2 and the string "2" turn into the text "2" here, so
                        // officers are detected either way.
                        if (jObj.get("userType").toString().equals("2")) {
                            bens.setDESIGNATION("" + jObj.getString("roleId"));
                            bens.setOFFICERDISTRICTID("" + jObj.getString("distId"));
                            bens.setSLBWF("" + jObj.getString("localBodyId"));
                            if (jObj.getInt("roleId") > 5) {
                                if (jObj.getString("localBodyName") == null) {
                                    bens.setCLOCALBODYNAME(jObj.get("localBodyId").toString() + "- ");
                                } else {
                                    bens.setCLOCALBODYNAME(jObj.get("localBodyId").toString() + "-" + jObj.get("localBodyName").toString());
                                }
                            }

                        } else if (jObj.getString("localBodyName") == null) {
                            bens.setCLOCALBODYNAME(jObj.get("localBodyId").toString() + "- ");
                        } else {
                            bens.setCLOCALBODYNAME(jObj.getString("localBodyId") + "-" + jObj.getString("localBodyName"));

                        }
                        sharedClass.saveElectionYear("year", jObj.getString("year"));

                        beenAppRegisterationses.add(bens);
                        save(bens, mCtx, x);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (dbAdapter.insertFromAppRegister(beenAppRegisterationses) > 0) {

                    System.out.print("registration App Data From Server");
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * The Gson version, used by condidateLogin. get returns null for an absent key, so a missing
     * required field fails on getAsString. JSON null is handled only for shortLink, localBodyName
     * and partyName. It also writes partyType and partyName to the "MyPrefs" preference file.
     */
    private static int saveUserData(DBAdapter dbAdapter, JsonArray array, Context mCtx, int x) {
        ArrayList<BeenAppRegisteration> beenAppRegisterationses = new ArrayList<>();
        if (array != null) {

            for (int ii = 0; ii < array.size(); ii++) {
                JsonObject jObj = null;
                jObj = array.get(ii).getAsJsonObject();


                if (jObj != null) {


                    BeenAppRegisteration bens = new BeenAppRegisteration();

                    bens.setID(jObj.get("rId").getAsString());
                    bens.setMOBILE_NUMBER(jObj.get("userMobileNo").getAsString());
                    bens.setREFRENCE_NUMBER(jObj.get("refMobileNo").getAsString());
                    bens.setUSER_TYPE(jObj.get("userType").getAsString());
                    bens.setCROLE(jObj.get("roleId").getAsString());
                    // shortLink must be present; an explicit JSON null is stored as "".
                    if (jObj.get("shortLink").isJsonNull())
                        bens.setShortUrl("");
                    else bens.setShortUrl(jObj.get("shortLink").getAsString());

                    if (jObj.has("localBodyType"))
                        bens.setCLOCALBODYTYPE(jObj.get("localBodyType").getAsString());
                    if (jObj.has("localBodyId"))
                        bens.setCLOCALBODYID(jObj.get("localBodyId").getAsString());
                    bens.setWARDNO(jObj.get("wardNo").getAsString());
                    bens.setFIRST_NAME(jObj.get("firstName").getAsString());
                    bens.setLAST_NAME(jObj.get("lastName").getAsString());
                    bens.setEMAIL_ID(jObj.get("emailId").getAsString());
                    bens.setSTATE(jObj.get("stateId").getAsString());
                    bens.setCDISTRICT(jObj.get("distId").getAsString());
                    bens.setTALUKA("" + jObj.get("talukaId").getAsString());
                    bens.setUID(jObj.get("uId").getAsString());
                    bens.setToken(jObj.get("token").getAsString());
                    bens.setElectionProgramId("" + jObj.get("electionProgId").getAsString());

                    SharedClass sharedClass = new SharedClass(mCtx);
                    sharedClass.saveSharedPrefrences("UID", "" + jObj.get("uId").getAsString());

                    sharedClass.saveSharedPrefrences("EPID", "" + jObj.get("electionProgId").getAsString());
                    // partyType is required. A JSON-null partyName is stored as a null string
                    // value.
                    mCtx.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("partyType", jObj.get("partyType").getAsString())
                            .putString("partyName", jObj.get("partyName").isJsonNull() ? null : jObj.get("partyName").getAsString()).apply();

                    // toString gives the JSON text, so only a numeric 2 matches. A quoted "2" goes
                    // to the non-officer branch, which always sets the local body name.
                    if (jObj.get("userType").toString().equals("2")) {
                        bens.setDESIGNATION("" + jObj.get("roleId").getAsString());
                        bens.setOFFICERDISTRICTID("" + jObj.get("distId").getAsString());
                        bens.setSLBWF("" + jObj.get("localBodyId").getAsString());
                        if (jObj.get("roleId").getAsInt() > 5) {
                            if (jObj.get("localBodyName").isJsonNull()) {
                                bens.setCLOCALBODYNAME(jObj.get("localBodyId").getAsString() + "- ");
                            } else {
                                bens.setCLOCALBODYNAME(jObj.get("localBodyId").getAsString() + "-" + jObj.get("localBodyName").getAsString());
                            }
                        }

                    } else if (jObj.get("localBodyName").isJsonNull()) {
                        bens.setCLOCALBODYNAME(jObj.get("localBodyId").getAsString() + "- ");
                    } else {
                        bens.setCLOCALBODYNAME(jObj.get("localBodyId").getAsString() + "-" + jObj.get("localBodyName").getAsString());

                    }
                    sharedClass.saveElectionYear("year", jObj.get("year").getAsString());

                    beenAppRegisterationses.add(bens);
                    save(bens, mCtx, x);
                }
                if (dbAdapter.insertFromAppRegister(beenAppRegisterationses) > 0) {

                    System.out.print("registration App Data From Server");
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Copies the current record's location into SharedClass preferences. Each call overwrites the
     * same keys. x is stored as the VoterType int: AppRegistration passes 1 and condidateLogin
     * forwards its own x.
     */
    private static void save(BeenAppRegisteration login, Context mCtx, int x) {

        String email1 = login.getCLOCALBODYNAME();
        SharedClass sharedClass = new SharedClass(mCtx);
        sharedClass.saveSharedPrefrences("localbody", email1);


        // Every saveUserData overload sets the user type to non-null text before calling here.
        // Type "2" stores the officer district; any other type stores getDISTRICT.
        if (login.getUSER_TYPE().equals("2")) {
            sharedClass.saveSharedPrefrences("vDistId_", login.getOFFICERDISTRICTID());
        } else {
            sharedClass.saveSharedPrefrences("vDistId_", login.getDISTRICT());
        }
        sharedClass.saveSharedPrefrences("vLocalBodyType_", login.getCLOCALBODYTYPE());
        sharedClass.saveSharedPrefrences("vLocalBodyId_", login.getCLOCALBODYID());
        sharedClass.saveSharedPrefrences("vwardNo_", login.getWARDNO());
        sharedClass.saveSharedPrefrences("vEPID_", login.getElectionProgramId());
        sharedClass.saveSpinnerIntValue("VoterType", x);

    }

    /*
    * This method work for Leader Management
    * */
    public static void saveloginLeaderData(Activity activity, Context context, String eUserName, String ePassword, String userName, DBAdapter dbAdapter) {
        // The userName parameter receives the user type from condidateLogin, while eUserName and
        // ePassword carry the login credentials. When the database holds a reference number and an
        // updated-voter count, and neither is "0", the user must confirm. OK deletes the
        // voter-analysis data for that reference number and continues; cancel only closes the
        // dialog and leaves the current screen open.
        dbAdapter.getcountofupdatelistvoter();
        if (dbAdapter.getReferanceNumber() != null && !dbAdapter.getReferanceNumber().equals(null) && dbAdapter.getcountofupdatelistvoter() != null && !dbAdapter.getReferanceNumber().equals("0") && !dbAdapter.getcountofupdatelistvoter().equals("0")) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage("If you are login under another candidate number then you loss your voteranalysis data. do yo want to proceed it");
            alertDialogBuilder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The deletion runs before nextActivity, so the data is gone before the next
                    // screen opens.
                    dbAdapter.deletevoteranalysisData(dbAdapter.getReferanceNumber());
                    nextActivity(userName, eUserName, ePassword, activity, dbAdapter);
                }

            }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = alertDialogBuilder.create();
            alert.show();

        } else {
            // With no stored reference number or count, navigation happens at once without a
            // prompt.
            nextActivity(userName, eUserName, ePassword, activity, dbAdapter);

        }

    }

    /**
     * Shows a message that cannot be cancelled, chosen by userName ("2" versus anything else),
     * with a single Join Group button. Pressing it runs nextActivity, which stores credentials and
     * finishes the activity, and then opens the matching group link with ACTION_VIEW.
     */
    private static void joinWhatsAppGroup(String userName, Activity activity, String eUserName, String ePassword, DBAdapter dbAdapter) {
        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(activity);
        String str = "";
        if (userName.equals("2"))
            str = "<html>\u0906\u092a\u0932\u094d\u092f\u093e\u0932\u093e True Voter \u0972\u092a \u092e\u0927\u0940\u0932 \u0935\u093f\u0935\u093f\u0927 \u092c\u093e\u092c\u0940\u0902\u091a\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0938\u093e \u0915\u0930\u093e\u0935\u093e \u0939\u094d\u092f\u093e\u091a\u0940 \u092e\u093e\u0939\u093f\u0924\u0940 \u0938\u0924\u0924 \u092e\u093f\u0933\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \"<b>TrueVoter Officer Support\"</b> \u0939\u093e \u0935\u094d\u0939\u0949\u091f\u094d\u0938\u0972\u092a \u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e. \n" +
                "TRUE VOTER \u0935 Needly \u0972\u092a \u0935\u093f\u0937\u092f\u0940  \u092e\u093e\u0930\u094d\u0917\u0926\u0930\u094d\u0936\u0928 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u092f\u093e \u0917\u094d\u0930\u0941\u092a \u091a\u094d\u092f\u093e \u092e\u093e\u0927\u094d\u092f\u092e\u093e\u0924\u0942\u0928 \u0915\u0947\u0932\u0940 \u091c\u093e\u0923\u093e\u0930 \u0906\u0939\u0947. \n" +
                "\n" +
                "\u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e\n" +
                "\n" +
                "http://community-link.example/Officer_2023</html>";
        else str = "<html>\u0906\u092a\u0932\u094d\u092f\u093e\u0932\u093e True Voter \u0972\u092a \u0935\u093e\u092a\u0930\u093e\u092c\u093e\u092c\u0924 \u0924\u0938\u0947\u091a \u0906\u092a\u0932\u094d\u092f\u093e \u092a\u094d\u0930\u092d\u093e\u0917\u093e\u091a\u094d\u092f\u093e/ \u0917\u093e\u0935\u093e\u091a\u094d\u092f\u093e \u0935\u093f\u0915\u093e\u0938\u093e\u0938\u093e\u0920\u0940 \u0935 \u091c\u0928\u0938\u0902\u092a\u0930\u094d\u0915\u093e \u0938\u093e\u0920\u0940 Needly \u0972\u092a \u0935 \u0907\u0924\u0930 \u0935\u093f\u0935\u093f\u0927 \u092e\u094b\u092c\u093e\u0908\u0932 \u0924\u0902\u0924\u094d\u0930\u091c\u094d\u091e\u093e\u0928\u093e\u091a\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0938\u093e \u0915\u0930\u093e\u0935\u093e \u0939\u094d\u092f\u093e\u091a\u0940 \u092e\u093e\u0939\u093f\u0924\u0940 \u0938\u0924\u0924 \u0928\u093f\u0903\u0936\u0941\u0932\u094d\u0915 \u092e\u093f\u0933\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \"<b>Needly & True Voter User</b>\" \u0939\u093e \u0935\u094d\u0939\u0949\u091f\u094d\u0938\u0972\u092a \u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e. \n" +
                "\n" +
                "\u0938\u0930\u094d\u0935 \u0928\u0947\u0924\u0947 \u092e\u0902\u0921\u0933\u0940 \u0915\u0930\u093f\u0924\u093e \u0928\u0947\u0939\u092e\u0940 \u092e\u094b\u092c\u093e\u0908\u0932 \u091a\u094d\u092f\u093e \u0935\u093f\u0935\u093f\u0927 \u091f\u0947\u0915\u094d\u0928\u0949\u0932\u0949\u091c\u0940 \u0935\u093f\u0937\u092f\u0940 \u0928\u093f\u0903\u0936\u0941\u0932\u094d\u0915 \u092e\u093e\u0930\u094d\u0917\u0926\u0930\u094d\u0936\u0928 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u092f\u093e \u0917\u094d\u0930\u0941\u092a \u091a\u094d\u092f\u093e \u092e\u093e\u0927\u094d\u092f\u092e\u093e\u0924\u0942\u0928 \u0915\u0947\u0932\u0940 \u091c\u093e\u0923\u093e\u0930 \u0906\u0939\u0947. \n" +
                "\n" +
                "\u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e\n" +
                "\n" +
                "http://community-link.example/candidate_2023</html>";
        // Html.fromHtml renders the bold tags and treats the "\n" breaks as plain whitespace, so
        // the message paragraphs show as running text.
        alertbox.setMessage(Html.fromHtml(str));
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("Join Group",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        nextActivity(userName, eUserName, ePassword, activity, dbAdapter);
                        if (userName.equals("2")) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://community-link.example/Officer_2023")));
                        } else {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://community-link.example/candidate_2023")));

                        }

                    }
                });


        alertbox.show();
    }

    /**
     * The public form of the same dialog only opens the group link. It stores no credentials and
     * starts no screen. With no other button and cancelling disabled, Join Group is the only way
     * to close it.
     */
    public static void joinWhatsAppGroup(String userName, Activity activity) {
        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(activity);
        String str = "";
        if (userName.equals("2"))
            str = "<html>\u0906\u092a\u0932\u094d\u092f\u093e\u0932\u093e True Voter \u0972\u092a \u092e\u0927\u0940\u0932 \u0935\u093f\u0935\u093f\u0927 \u092c\u093e\u092c\u0940\u0902\u091a\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0938\u093e \u0915\u0930\u093e\u0935\u093e \u0939\u094d\u092f\u093e\u091a\u0940 \u092e\u093e\u0939\u093f\u0924\u0940 \u0938\u0924\u0924 \u092e\u093f\u0933\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \"<b>TrueVoter Officer Support\"</b> \u0939\u093e \u0935\u094d\u0939\u0949\u091f\u094d\u0938\u0972\u092a \u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e. \n" +
                "TRUE VOTER \u0935 Needly \u0972\u092a \u0935\u093f\u0937\u092f\u0940  \u092e\u093e\u0930\u094d\u0917\u0926\u0930\u094d\u0936\u0928 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u092f\u093e \u0917\u094d\u0930\u0941\u092a \u091a\u094d\u092f\u093e \u092e\u093e\u0927\u094d\u092f\u092e\u093e\u0924\u0942\u0928 \u0915\u0947\u0932\u0940 \u091c\u093e\u0923\u093e\u0930 \u0906\u0939\u0947. \n" +
                "\n" +
                "\u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e\n" +
                "\n" +
                "http://community-link.example/Officer_2023</html>";
        else str = "<html>\u0906\u092a\u0932\u094d\u092f\u093e\u0932\u093e True Voter \u0972\u092a \u0935\u093e\u092a\u0930\u093e\u092c\u093e\u092c\u0924 \u0924\u0938\u0947\u091a \u0906\u092a\u0932\u094d\u092f\u093e \u092a\u094d\u0930\u092d\u093e\u0917\u093e\u091a\u094d\u092f\u093e/ \u0917\u093e\u0935\u093e\u091a\u094d\u092f\u093e \u0935\u093f\u0915\u093e\u0938\u093e\u0938\u093e\u0920\u0940 \u0935 \u091c\u0928\u0938\u0902\u092a\u0930\u094d\u0915\u093e \u0938\u093e\u0920\u0940 Needly \u0972\u092a \u0935 \u0907\u0924\u0930 \u0935\u093f\u0935\u093f\u0927 \u092e\u094b\u092c\u093e\u0908\u0932 \u0924\u0902\u0924\u094d\u0930\u091c\u094d\u091e\u093e\u0928\u093e\u091a\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0938\u093e \u0915\u0930\u093e\u0935\u093e \u0939\u094d\u092f\u093e\u091a\u0940 \u092e\u093e\u0939\u093f\u0924\u0940 \u0938\u0924\u0924 \u0928\u093f\u0903\u0936\u0941\u0932\u094d\u0915 \u092e\u093f\u0933\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \"<b>Needly & True Voter User</b>\" \u0939\u093e \u0935\u094d\u0939\u0949\u091f\u094d\u0938\u0972\u092a \u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e. \n" +
                "\n" +
                "\u0938\u0930\u094d\u0935 \u0928\u0947\u0924\u0947 \u092e\u0902\u0921\u0933\u0940 \u0915\u0930\u093f\u0924\u093e \u0928\u0947\u0939\u092e\u0940 \u092e\u094b\u092c\u093e\u0908\u0932 \u091a\u094d\u092f\u093e \u0935\u093f\u0935\u093f\u0927 \u091f\u0947\u0915\u094d\u0928\u0949\u0932\u0949\u091c\u0940 \u0935\u093f\u0937\u092f\u0940 \u0928\u093f\u0903\u0936\u0941\u0932\u094d\u0915 \u092e\u093e\u0930\u094d\u0917\u0926\u0930\u094d\u0936\u0928 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u092f\u093e \u0917\u094d\u0930\u0941\u092a \u091a\u094d\u092f\u093e \u092e\u093e\u0927\u094d\u092f\u092e\u093e\u0924\u0942\u0928 \u0915\u0947\u0932\u0940 \u091c\u093e\u0923\u093e\u0930 \u0906\u0939\u0947. \n" +
                "\n" +
                "\u0917\u094d\u0930\u0941\u092a \u091c\u0949\u0908\u0928 \u0915\u0930\u093e\n" +
                "\n" +
                "http://community-link.example/candidate_2023</html>";
        alertbox.setMessage(Html.fromHtml(str));
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("Join Group",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        if (userName.equals("2")) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://community-link.example/Officer_2023")));
                        } else {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://community-link.example/candidate_2023")));

                        }

                    }
                });


        alertbox.show();
    }

    /**
     * userName is the user-type code. "2" stores a government login and opens
     * GovernmentUserActivity, "3" or "4" stores a leader login and opens CandidateUserActivity,
     * and anything else stores a plain login and opens HomePage. Example: usertype "4" from
     * condidateLogin leads to CandidateUserActivity.
     */
    private static void nextActivity(String userName, String eUserName, String ePassword, Activity activity, DBAdapter dbAdapter) {
        if (userName.equals("2")) {
            Intent i = new Intent(activity, GovernmentUserActivity.class);
            Government_Login login = new Government_Login();
            login.setPassword(ePassword);
            login.setUserName(eUserName);
            dbAdapter.insertGovernmentLogin(login);
            // Credentials are stored before the activity starts. NEW_TASK with CLEAR_TOP, followed
            // by finish, removes the login screen from the back stack.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            activity.finish();
        } else if (userName.equals("3") || userName.equals("4")) {
            LeaderLoginBeens leaderLoginBeens2 = new LeaderLoginBeens();
            leaderLoginBeens2.setUserName(eUserName);
            leaderLoginBeens2.setPassword(ePassword);
            dbAdapter.insertLeaderLogin(leaderLoginBeens2);
            Intent i = new Intent(activity, CandidateUserActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            activity.finish();
        } else {
            Intent i = new Intent(activity, HomePage.class);
            LoginBeens loginBeens = new LoginBeens();
            loginBeens.setUserName(eUserName);
            loginBeens.setPassword(ePassword);
            dbAdapter.insertLogin(loginBeens);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            activity.finish();
        }
    }

}
