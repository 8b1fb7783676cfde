/*
 * Shows a menu of electoral-service tiles and sends each tap to a target screen, but only after
 * the user has registered a name and mobile number. Each tile's listener passes a two-digit code
 * to CheckCeoLinks. CheckCeoLinks reads the saved voter mobile from SharedClass and opens
 * ShowMobilePopup instead of navigating when none is saved. The popup validates the input and
 * saves it. It then posts the push registration id and the user details to the server and
 * navigates by the same code. The 'MyPrefs', 'firebase' and 'IMEI_PREFS' preferences carry state
 * between these steps.
 */
package sec.maharashtra.appregistration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CEOActivity;
import com.alnovia.alnovia.activities.CommonAsync;
import com.alnovia.alnovia.activities.ContestingCandidates;
import com.alnovia.alnovia.activities.DeletionOrObjectionInElectoralRoll;
import com.alnovia.alnovia.activities.DownloadCandidate;
import com.alnovia.alnovia.activities.NewVoterRegistrationDueToShiftingFromAC;
import com.alnovia.alnovia.activities.ShowWebView;
import com.alnovia.alnovia.activities.TrackApplicationStatusActivity;
import com.alnovia.alnovia.activities.TranspositionWithinAssemblyActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.VoterList_Activity;
import com.alnovia.alnovia.activities.VotingResult;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.SendFirebaseId;

import sharedprefrences.SharedClass;

public class Ceo_Links_Activity extends AppCompatActivity {
    DBAdapter adapter;
    SharedClass sharedClass;
    Context context;
    /**
     * Tappable tiles, each bound in onCreate to a CheckCeoLinks code. The track-status,
     * fresh-inclusion, migration and replacement tiles all pass "56".
     */
    LinearLayout ceoImageBtn, img_btn_transposition_within_assembly_click_here, img_btn_new_voter_registration,
            img_btn_deletion_electrolrole, img_btn_correction_of_enteries, img_btn_track_application_status, img_btn_fresh_inclusion,
            img_btn_migration, img_btn_replacement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceo__links_);
        context = this;
        adapter = DBAdapter.getInstance(this);
        // SharedClass holds the saved voter mobile that CheckCeoLinks checks to decide between
        // navigating and showing the registration popup.
        sharedClass = new SharedClass(Ceo_Links_Activity.this);

        // Replaces the default title with the custome_show_title layout. getSupportActionBar
        // returns null when the theme has no action bar, so this activity needs a theme that
        // provides one.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        // Views can only be found after setContentView. Each id must exist in
        // activity_ceo__links_, or the setOnClickListener calls below throw.
        ceoImageBtn = findViewById(R.id.ceoImageBtn);
        img_btn_transposition_within_assembly_click_here = findViewById(R.id.img_btn_transposition_within_assembly_click_here);
        img_btn_new_voter_registration = findViewById(R.id.img_btn_new_voter_registration);
        img_btn_deletion_electrolrole = findViewById(R.id.img_btn_deletion_electrolrole);
        img_btn_correction_of_enteries = findViewById(R.id.img_btn_correction_of_enteries);
        img_btn_track_application_status = findViewById(R.id.img_btn_track_application_status);
        img_btn_fresh_inclusion = findViewById(R.id.img_btn_fresh_inclusion);
        img_btn_migration = findViewById(R.id.img_btn_migration);
        img_btn_replacement = findViewById(R.id.img_btn_replacement);


        // Code 51 opens the shifting-from-AC registration screen. Codes map one to one to targets
        // in both CheckCeoLinks and ShowMobilePopup, so a new tile needs a branch in both methods.
        img_btn_new_voter_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckCeoLinks("51");

            }
        });


        ceoImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckCeoLinks("52");
            }
        });

        img_btn_transposition_within_assembly_click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckCeoLinks("53");
            }
        });


        img_btn_deletion_electrolrole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckCeoLinks("54");
            }
        });

        img_btn_correction_of_enteries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckCeoLinks("55");
            }
        });


        img_btn_track_application_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckCeoLinks("56");
            }
        });

        // Fresh inclusion, like migration and replacement below, sends code 56 and so lands on
        // TrackApplicationStatusActivity.
        img_btn_fresh_inclusion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckCeoLinks("56");
            }
        });

        img_btn_migration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckCeoLinks("56");
            }
        });


        img_btn_replacement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckCeoLinks("56");
            }
        });

    }

    /**
     * Sends a tile code to its screen when a voter mobile is already saved. Otherwise it defers to
     * the popup, which repeats the same routing after registration. A null value and an empty
     * value both count as not registered. Codes with no branch here do nothing. Example: "55" with
     * a saved "Name#9876543210" shows a wait toast and opens ShowWebView.
     */
    private void CheckCeoLinks(String jumpTo) {

        String strUser=sharedClass.getVoterMobile("VoterMobileNo");
        SharedPreferences sp=getSharedPreferences("MyPrefs",MODE_PRIVATE);

        String check_status = sp.getString("status","failed");

        if (strUser==null || strUser.equals(""))
        {
            ShowMobilePopup(jumpTo);
        }

        else
        {
            // Codes 51, 55 and 56 show a long wait toast before starting their screen; the other
            // codes start theirs directly.
            if (jumpTo.equals("51")) {
                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds",  Toast.LENGTH_LONG).show();

                startActivity(new Intent(Ceo_Links_Activity.this, NewVoterRegistrationDueToShiftingFromAC.class));
            }
            else if (jumpTo.equals("52")) {

                startActivity(new Intent(Ceo_Links_Activity.this, CEOActivity.class));
            }
            else if (jumpTo.equals("53")) {

                startActivity(new Intent(Ceo_Links_Activity.this, TranspositionWithinAssemblyActivity.class));
            }
            else if (jumpTo.equals("54")) {
                startActivity(new Intent(Ceo_Links_Activity.this, DeletionOrObjectionInElectoralRoll.class));
            }
            else if (jumpTo.equals("55")) {
                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds",  Toast.LENGTH_LONG).show();

                startActivity(new Intent(Ceo_Links_Activity.this, ShowWebView.class));
            }
            else if (jumpTo.equals("56")) {
                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds",  Toast.LENGTH_LONG).show();

                startActivity(new Intent(Ceo_Links_Activity.this, TrackApplicationStatusActivity.class));
            }
            else if (jumpTo.equals("46")) {
                startActivity(new Intent(Ceo_Links_Activity.this, VoterList_Activity.class));
            }
        }
    }



    /**
     * Builds the registration dialog from add_details, with a name field, a mobile field, a
     * contact-info button and a user-type radio group. jumpTo is final so the OK handler can still
     * route to it after registration.
     */
    private void ShowMobilePopup(final String jumpTo) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Enter Mobile number");

        LayoutInflater factory = LayoutInflater.from(this);
        // Inflated with no parent because the dialog supplies its own container through setView.
        View based = factory.inflate(R.layout.add_details, null);
        final EditText mobileNumber = based
                .findViewById(R.id.refnoEditText);

        final EditText refnameEditText = based
                .findViewById(R.id.refnameEditText);

        ImageButton imgv_pick_contact=based.findViewById(R.id.imgv_pick_contact);


        final RadioGroup rdgrp_user_type=based.findViewById(R.id.rdgrp_user_type);


        // Caps input at 10 characters and opens a numeric keypad, matching the exact-length check
        // in the OK handler.
        mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        mobileNumber.setHint("Enter Mobile Number");
        alert.setView(based);

        // The contact button only shows an explanatory dialog; it does not fill the mobile field.
        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumberInfo();
            }
        });
        // An AlertDialog button closes the dialog once this handler returns. After a validation
        // toast the user has to reopen the dialog from a tile.
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                String strMobile = mobileNumber.getText().toString().trim();



                // The name is checked before the mobile and is not trimmed, so a name made only of
                // spaces passes this test.
                if (refnameEditText.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter Name", Toast.LENGTH_SHORT).show();
                }

                else

                {


                    // Checks run in order: the trimmed mobile must be exactly 10 characters, a
                    // first character from 0 to 5 is refused, and a leading "+91" is refused.
                    // Example: "9876543210" passes all three, "5123456789" fails the first-digit
                    // test, and "98765" fails on length.
                    if (strMobile.isEmpty() || strMobile.length() != 10 || strMobile.length() == 0 || strMobile.equals("0") || strMobile.equals("") || strMobile == null) {
                        Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();

                    } else if (strMobile.startsWith("0") || strMobile.startsWith("1") || strMobile.startsWith("2") || strMobile.startsWith("3") || strMobile.startsWith("4") || strMobile.startsWith("5")) {
                        Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                    }
                    else if (strMobile.startsWith("+91")) {

                        // Reached only by a 10-character value starting with "+91", such as
                        // "+919876543".
                        Toast.makeText(getApplicationContext(), "Number Should Not Start With +91",   Toast.LENGTH_SHORT).show();
                    }
                    else
                    {

                        String userType;

                        // The candidate radio maps to user type "2". Any other choice, including
                        // nothing checked (id -1), maps to "1".
                        if (rdgrp_user_type.getCheckedRadioButtonId() ==R.id.rdb_candidate)
                        {
                            userType = "2";

                        }
                        else
                        {
                         userType = "1";

                        }




                        // Stored as name#mobile, for example "Name#9876543210". Saving before
                        // navigating means later taps see a non-empty value in CheckCeoLinks and
                        // skip this popup.
                        sharedClass.saveVoterMobile("VoterMobileNo",refnameEditText.getText().toString()+"#"+strMobile);

                        // Both uploads are started before navigation, and nothing waits for their
                        // results.
                        sendFirebaseId(strMobile);

                        uplodaDetails(strMobile, refnameEditText.getText().toString(), userType);

                        // Same routing as CheckCeoLinks, plus codes 11, 8 and 4, which no listener
                        // in this activity passes. Code 11 adds a user_type extra of "voter" for
                        // ContestingCandidates.
                        if (jumpTo.equals("51")) {
                            Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds",  Toast.LENGTH_LONG).show();

                            Intent intent = new Intent(Ceo_Links_Activity.this, NewVoterRegistrationDueToShiftingFromAC.class);
                            startActivity(intent);
                        }
                        else if (jumpTo.equals("52")) {

                            Intent intent = new Intent(Ceo_Links_Activity.this, CEOActivity.class);
                            startActivity(intent);
                        }
                        else if (jumpTo.equals("53")) {
                            Intent intent = new Intent(Ceo_Links_Activity.this, TranspositionWithinAssemblyActivity.class);
                            startActivity(intent);                        }

                        else if (jumpTo.equals("54")) {
                            Intent intent = new Intent(Ceo_Links_Activity.this, DeletionOrObjectionInElectoralRoll.class);
                            startActivity(intent);                        }
                        else if (jumpTo.equals("55")) {

                            Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds",  Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Ceo_Links_Activity.this, ShowWebView.class);
                            startActivity(intent);                        }
                        else if (jumpTo.equals("56")) {
                            Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds",  Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Ceo_Links_Activity.this, TrackApplicationStatusActivity.class);
                            startActivity(intent);                        }

                        else if (jumpTo.equals("46")) {
                            Intent intent = new Intent(Ceo_Links_Activity.this, VoterList_Activity.class);
                            startActivity(intent);                        }

                        else if (jumpTo.equals("11")) {
                            startActivity(new Intent(Ceo_Links_Activity.this, ContestingCandidates.class).putExtra("user_type", "voter"));
                        }
                        else if (jumpTo.equals("8")) {
                            startActivity(new Intent(Ceo_Links_Activity.this, DownloadCandidate.class));
                        }
                        else if (jumpTo.equals("4")) {
                            startActivity(new Intent(Ceo_Links_Activity.this, VotingResult.class));
                        }
                    }
                }

            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Canceled.
            }
        });

        alert.show();
    }

    /**
     * Shows the alert_phone_info dialog. The OK text view dismisses it through the final dialog
     * reference captured by its listener.
     */
    public void phoneNumberInfo() {
        android.app.AlertDialog.Builder infoAlert = new android.app.AlertDialog.Builder(Ceo_Links_Activity.this);
        View view = getLayoutInflater().inflate(R.layout.alert_phone_info, null);
        infoAlert.setView(view);
        final android.app.AlertDialog alertDialog = infoAlert.create();
        TextView txtv_ok = view.findViewById(R.id.txtv_ok);

        txtv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Posts the stored push registration id, with the mobile sent as both uId and userMobNo.
     * Nothing happens when no id is stored or when the id is the text "null". The other fields go
     * as empty strings or "0".
     */
    public void sendFirebaseId(String mob) {
        SharedPreferences sharedPer = getApplicationContext().getSharedPreferences("firebase", MODE_PRIVATE);
        String regId = sharedPer.getString("regId", null);

        if (regId==null || regId.equals("null"))
        {
            return;
        }

        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("fcmId", regId);
        jsonObject.addProperty("uId",mob );
        jsonObject.addProperty("districtId", "");
        jsonObject.addProperty("userMobNo", mob);
        jsonObject.addProperty("localBodyId", "");
        jsonObject.addProperty("localBodyType", "");
        jsonObject.addProperty("epId", "");
        jsonObject.addProperty("userType", "");
        jsonObject.addProperty("id", "0");
        jsonObject.addProperty("localTableId", "0");
        jsonObject.addProperty("token", "");
        // The server call takes an array even though only one object is sent.
        jsonArray.add(jsonObject);

        Log.d("jsonData",""+jsonArray);
        SendFirebaseId sendFirebaseId = new SendFirebaseId(Ceo_Links_Activity.this, jsonArray);


        // The send happens only when "status" in MyPrefs is "failed". That is also the default
        // when the key is absent, so a fresh install always sends.
        SharedPreferences sp=getSharedPreferences("MyPrefs",MODE_PRIVATE);
        String check_status = sp.getString("status","failed");

        if (check_status.equals("failed"))
        sendFirebaseId.sendIdtoServer();
    }


    /**
     * Uploads name, mobile and user type ("1" or "2") as a one-element array; Uid carries the user
     * type, not an id. When Utility.getImei returns 10 characters or fewer, saveImei first stores
     * ANDROID_ID under imei_number. getImei is then called again to fill the Imei field.
     */
    public void uplodaDetails(String userMobile, String userName, String user_type) {

        String deviceId = Utility.getImei(Ceo_Links_Activity.this);
        if (deviceId.length() <= 10) {
            saveImei();
        }

        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("CreatedBy", userMobile);
        jsonObject.addProperty("Email", "");
        jsonObject.addProperty("Id", "0");
        jsonObject.addProperty("Imei", Utility.getImei(Ceo_Links_Activity.this));
        jsonObject.addProperty("LocalId", "0");
        jsonObject.addProperty("ServerId", "0");
        jsonObject.addProperty("Uid", user_type);
        jsonObject.addProperty("UserMobile", userMobile);
        jsonObject.addProperty("UserName", userName);

        jsonArray.add(jsonObject);

        final String path = "https://api.example/web_services/UserService.svc/UploadTrueVoterUserDetails";

        // The request URL is the service path with "/UserDetails" appended.
        final String GET_URL = path + "/UserDetails";

        // The response is only logged; nothing here checks for success or retries.
        CommonAsync commonAsync = new CommonAsync(GET_URL, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                Log.d("Output ", "" + output);


            }
        });

        commonAsync.execute();
    }

    /**
     * Writes the platform ANDROID_ID into IMEI_PREFS under imei_number. apply updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public void saveImei() {
        String android_id = null;
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        SharedPreferences preferences = getSharedPreferences("IMEI_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("imei_number", android_id);
        editor.apply();
    }

    /**
     * Keeps the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
