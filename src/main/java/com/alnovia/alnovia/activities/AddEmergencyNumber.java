/*
 * Collects up to five emergency phone numbers, stores them through the shared DBAdapter and starts
 * registration with AppRegistrationWS. The submit handler validates the fields, inserts the
 * numbers, reloads the registration record into beens, and passes it with the handler to
 * AppRegistrationWS. The handler reacts to integer codes in Message.what: codes 0 and 20 show a
 * not-registered dialog, code 30 shows a success dialog that moves on to OTPVerification, code 10
 * fills role names through sendRoleDetails, and code 1 does nothing. sendRoleDetails turns the
 * stored numeric designation and looking-after codes into display names on beens1.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.AppRegistrationWS;

public class AddEmergencyNumber extends AppCompatActivity {
    /**
     * Shared adapter instance obtained in onCreate; it is opened there and again on each submit.
     */
    DBAdapter dbAdapter;
    EditText e1, e2, e3, e4, e5;
    Button submitButton;
    /**
     * Extra taken from the starting intent and later set as the local body name in
     * sendRoleDetails.
     */
    String ename;
    /**
     * Registration record read back after the insert and passed to AppRegistrationWS.
     */
    AppRegistrationBeens beens;
    /**
     * Role record that sendRoleDetails reads and fills with display names.
     */
    AppRegistrationBeens beens1;
    Context context;

    /**
     * Built while the activity is created, so it runs on the main thread's looper and may show
     * dialogs and start activities; codes not listed in the switch are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int caseNo = msg.what;
            switch (caseNo) {
                // Not-registered case: "Yes" only closes the dialog and leaves this screen open,
                // while "No" goes to HomePage and finishes this screen.
                case 0:
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddEmergencyNumber.this);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setTitle("Failed");
                    builder.setMessage("Your App is not register.\nDo you want to sent request?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Intent intent = new Intent(AddEmergencyNumber.this, HomePage.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();


                    break;

                // Code 1 needs no action here.
                case 1:
                    break;
                case 10:
                    // Code 10 loads the role record and sets its display names.
                    sendRoleDetails();
                    break;
                case 20:
                    // Same dialog and buttons as code 0.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(AddEmergencyNumber.this);
                    builder1.setCancelable(false);
                    builder1.setIcon(R.drawable.ic_alert);
                    builder1.setTitle("Failed");
                    builder1.setMessage("Your App is not register.\nDo you want to sent request?");
                    builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                        }
                    });
                    builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Intent intent = new Intent(AddEmergencyNumber.this, HomePage.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    AlertDialog dialog1 = builder1.create();
                    dialog1.show();

                    break;

                case 30:
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(AddEmergencyNumber.this);
                    builder2.setCancelable(false);
                    // Success case: OK opens OTPVerification and finishes this screen, so Back
                    // does not return to it.
                    builder2.setIcon(R.drawable.ic_success);
                    builder2.setTitle("Success");
                    builder2.setMessage("You are registered successfully");
                    builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(AddEmergencyNumber.this, OTPVerification.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    AlertDialog dialog2 = builder2.create();
                    dialog2.show();

                    break;
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened before any read; the click handler opens it again before its
        // insert.
        dbAdapter = DBAdapter.getInstance(getApplicationContext());
        dbAdapter.open();
        setContentView(R.layout.activity_add_emergency_number);

        // 16 equals ActionBar.DISPLAY_SHOW_CUSTOM, so the bar shows just the custom title view set
        // next, without the default title or home icon.
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.role_app_registration_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        getID();

        context = AddEmergencyNumber.this;

        ename = getIntent().getStringExtra("ename");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is stored or sent unless every field passes validate.
                if (validate() == true) {
                    dbAdapter.open();

                    // This local beens shadows the field of the same name and carries the five
                    // numbers to the insert.
                    AppRegistrationBeens beens = new AppRegistrationBeens();
                    beens.setEMERGENCYNUMBER1(e1.getText().toString());
                    beens.setEMERGENCYNUMBER2(e2.getText().toString());
                    beens.setEMERGENCYNUMBER3(e3.getText().toString());
                    beens.setEMERGENCYNUMBER4(e4.getText().toString());
                    beens.setEMERGENCYNUMBER5(e5.getText().toString());
                    dbAdapter.insertEmergencyContacts(beens);

                    dbAdapter.close();

                    // AddEmergencyNumber.this is needed to reach the field rather than the local
                    // variable above.
                    AddEmergencyNumber.this.beens = dbAdapter.getAppRegiData();

                    // The handler passed in is the one whose message codes drive the dialogs
                    // above.
                    new AppRegistrationWS(AddEmergencyNumber.this, getApplicationContext(), AddEmergencyNumber.this.beens, handler).execute("");
                } else {
                    Toast.makeText(getApplicationContext(), "Either Enter 10 Digit Mobile Number or Leave Empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout.
     */
    public void getID() {
        submitButton = findViewById(R.id.submitButton);
        e1 = findViewById(R.id.emergencyNumber1);
        e2 = findViewById(R.id.emergencyNumber2);
        e3 = findViewById(R.id.emergencyNumber3);
        e4 = findViewById(R.id.emergencyNumber4);
        e5 = findViewById(R.id.emergencyNumber5);
    }

    public boolean validate() {
        // Each field passes when it is exactly empty or ten characters long after trimming, and
        // all five must pass. For example " 9876543210 " passes, while a field of only spaces
        // fails because it is not empty yet trims to length 0.
        if ((e1.getText().toString().equals("") || e1.getText().toString().trim().length() == 10) &&
                (e2.getText().toString().equals("") || e2.getText().toString().trim().length() == 10) &&
                (e3.getText().toString().equals("") || e3.getText().toString().trim().length() == 10) &&
                (e4.getText().toString().equals("") || e4.getText().toString().trim().length() == 10) &&
                (e5.getText().toString().equals("") || e5.getText().toString().trim().length() == 10)) {
            return true;
        } else
            return false;
    }

    public void sendRoleDetails() {
        beens1 = dbAdapter.getAppRegiRoleData();
        // Designation is stored as a numeric string; Integer.parseInt throws NumberFormatException
        // if it is not a plain integer.
        int multType = Integer.parseInt(beens1.getDESIGNATION());
        // Codes 1 to 8 map to a designation name; any other value leaves the name as loaded.
        switch (multType) {
            case 1:
                beens1.setDESIGNATIONNAME("SEC");
                break;
            case 2:
                beens1.setDESIGNATIONNAME("Divisional Commissioner");
                break;
            case 3:
                beens1.setDESIGNATIONNAME("MC, CO, Coll, Tah");
                break;
            case 4:
                beens1.setDESIGNATIONNAME("RO");
                break;
            case 5:
                beens1.setDESIGNATIONNAME("Zonal");
                break;
            case 6:
                beens1.setDESIGNATIONNAME("PRO");
                break;
            case 7:
                beens1.setDESIGNATIONNAME("Officer Bearer / Office Staff");
                break;
            case 8:
                beens1.setDESIGNATIONNAME("Staff For Control Chart");

        }

        int multType1 = Integer.parseInt(beens1.getLOOKINGAFTER());
        // Codes 1 to 5 map to an election type name, and other values leave it unchanged; for
        // example a stored "3" becomes "Council Election".
        switch (multType1) {
            case 1:
                beens1.setLOOKINGAFTERNAME("All Elections");
                break;
            case 2:
                beens1.setLOOKINGAFTERNAME("Corporation Election");
                break;
            case 3:
                beens1.setLOOKINGAFTERNAME("Council Election");
                break;
            case 4:
                beens1.setLOOKINGAFTERNAME("ZP Election");
                break;
            case 5:
                beens1.setLOOKINGAFTERNAME("Grampanchayat Election");
        }

        // The local body name comes from the ename extra and is null if the starting intent
        // carried none.
        beens1.setLOCALBODYNAME(ename);
    }
}
