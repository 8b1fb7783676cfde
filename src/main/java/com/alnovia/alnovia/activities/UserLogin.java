/*
 * Login screen with three modes chosen by radio buttons: voter, officer and candidate.
 * onCheckedChanged sets input rules and the loginstatus value for the chosen mode. onClick checks
 * the username, saves loginstatus, and starts either UserLoginWebService (voter mode) or
 * AppCandidateRegistration.condidateLogin (other modes). Integer message codes sent to the handler
 * field drive handleMessage, which shows a toast or dialog, clears the fields, or opens another
 * activity. Codes 100, 200 and 300 run saveData, which stores the leader login and may delete
 * local voter-analysis data. DBAdapter is opened in onCreate and is used throughout to prefill the
 * stored mobile number and read registration data.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.OTP.ActivityForgotPassWord;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckOfficerLogin_Webservice;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckRepresentativePaymentWebService;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UserLoginWebService;
import com.alnovia.alnovia.support.AsteriskPasswordTransformationMethod;

import sec.maharashtra.appregistration.AppCandidateRegistration;
import sec.maharashtra.appregistration.AppRegistration;
import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class UserLogin extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    String userName, password;
    EditText userNameTxt, passwordTxt;
    TextView createPassword;
    TextView forgotPasswordTextView;
    DBAdapter dbAdapter;
    SharedClass sharedClass;
    Context context;
    Button loginButton;
    /**
     * These static fields are set in getId, so they point at the views of the most recently
     * created instance.
     */
    public static RadioButton voterNameRadioButton;
    public static RadioButton officerOrLeaderRadioButton;
    public static RadioButton candidateRadioButton;
    RadioGroup officerOrLeaderAndVoterRadioGroup, type_RadioGroup;
    GetImeiClass getImeiClass;

    /**
     * Stays empty until a radio selection runs onCheckedChanged; onClick saves it under
     * LOGINSTATUS before each login attempt.
     */
    String loginstatus="";

    /**
     * Holds the last code received by the handler; as a public static field it can be read without
     * an instance.
     */
    public static int status;
    /**
     * Keeps "0" when Utility.getImei throws in onCreate; this value is sent as the device id for
     * non-voter logins.
     */
    String deviceId = "0", deviceId1;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);

        sharedClass = new SharedClass(getApplicationContext());

        getImeiClass = new GetImeiClass(this);

        // The database is opened before getId because getId checks the candidate radio button.
        // That runs onCheckedChanged, which reads the stored mobile number.
        dbAdapter = DBAdapter.getInstance(UserLogin.this);
        dbAdapter.open();
        getId();
        // Reads the fields right after they are bound, so userName and password hold their text at
        // creation; onClick reads the text fields again itself.
        getData();

        // The launching intent's "mobile" extra fills the username, but a non-empty stored number
        // set further down replaces it.
        String mobile = getIntent().getStringExtra("mobile");
        if (mobile != null) {
            userNameTxt.setText(mobile);
        }
        // The return value is not used; the call only shows the permission request when access is
        // missing. The IMEI read below runs either way.
        isPhoneStatePermissionGranted();

        try {
            deviceId = Utility.getImei(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        context = UserLogin.this;
        passwordTxt.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        try {
            // A non-empty stored number locks the field, so login always uses the registered
            // number. A null number is skipped, and the catch covers a NullPointerException raised
            // inside this block.
            String mobileNo = dbAdapter.getUserNumber();
            if (null != mobileNo) {
                if (!mobileNo.equals("")) {
                    userNameTxt.setText(mobileNo);
                    userNameTxt.setEnabled(false);
                }
            }
        }catch (NullPointerException npe){}

    }

    public boolean isPhoneStatePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            Log.v("permission1", "Permission is Granted");
            return true;
        } else {
            Log.v("permission2", "Permission is revoked");
            // Request code 1; the user's answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so a missing entry counts as
        // denied.
        int firstResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
    }

    /**
     * Maps each code from the login and payment-check services to a screen action; status is
     * stored before the code is checked.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            status = msg.what;

            // Code 1 only records the Volunteer role when the service role is "2"; it opens no
            // screen.
            if(status==1){
                if (UserLoginWebService.role.equals("2")) {
                    sharedClass.saveSharedPrefrences("VoterUserrole","Volunteer");
                }
            }
            // Code 9 records the same role, then replaces this screen with the OTP screen.
            if (status == 9) {
                if (UserLoginWebService.role.equals("2")) {
                    sharedClass.saveSharedPrefrences("VoterUserrole","Volunteer");
                }
                startActivity(new Intent(UserLogin.this, UserOTP.class));
                finish();
            } else if (status == 105) {
                Toast.makeText(UserLogin.this, "You are not Registered User", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(UserLogin.this, AppRegistration.class));
                finish();
            } else if (status == 2) {
                if (officerOrLeaderRadioButton.isChecked()) {
                    Intent intent = new Intent(UserLogin.this, GovernmentUserActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(context, "You Are not registered as a Candidate", Toast.LENGTH_SHORT).show();
                }
            } else if (status == 3) {
                if (candidateRadioButton.isChecked()) {
                    AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
                    if (appRegistrationBeens.getUserRole() == 3) {
                        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("firebase", Context.MODE_PRIVATE);
                        String regId = sharedpreferences.getString("regId", null);
                        String userMobileNo = dbAdapter.getUserMobileNo();

                        if(appRegistrationBeens.getCROLE().equals("3")){
                            new CheckRepresentativePaymentWebService(UserLogin.this,appRegistrationBeens.getMobileNumber(),"1",handler).execute("");
                        }else {
                            Intent intent = new Intent(UserLogin.this, CandidateUserActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    Toast.makeText(context, "You Are not registered as a Officer", Toast.LENGTH_SHORT).show();
                }
            } else if (status == 0) {
                Toast.makeText(UserLogin.this, "The username or password you entered is incorrect.", Toast.LENGTH_LONG).show();
                userNameTxt.setText("");
                passwordTxt.setText("");

            } else if (status == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);
                builder.setTitle("Success");
                builder.setIcon(R.drawable.ic_success);
                builder.setCancelable(false);
                builder.setMessage("Your password has been sent to your registered mobile number");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
                builder.create().show();

            } else if (status == 20) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);
                builder.setTitle("Alert");
                builder.setIcon(R.drawable.ic_alert);
                builder.setCancelable(false);
                builder.setMessage("Incorrect Username");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
                builder.create().show();

            } else if (status == 25) {
                Toast.makeText(UserLogin.this, "Login Success", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(UserLogin.this,HomePage.class));
                finish();
            } else if (status == 80) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);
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
                builder.create().show();

            } else if (status == 26) {
                Toast.makeText(UserLogin.this, "Login Success", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(UserLogin.this,HomePage.class));
                finish();
            } else if (status == 100||status == 200||status == 300) {
                saveData();
            }  else {
                userNameTxt.setText("");
                passwordTxt.setText("");
            }
        }

        // Stores the eUserName and ePassword values, read through a new
        // CheckOfficerLogin_Webservice instance, as a leader login. It then decides whether local
        // voter-analysis data must be dropped before opening the candidate screen.
        private void saveData() {
            CheckOfficerLogin_Webservice checkOfficerLogin_webservice = new CheckOfficerLogin_Webservice();

            LeaderLoginBeens leaderLoginBeens = new LeaderLoginBeens();
            leaderLoginBeens.setUserName(checkOfficerLogin_webservice.eUserName);
            leaderLoginBeens.setPassword(checkOfficerLogin_webservice.ePassword);
            dbAdapter.insertLeaderLogin(leaderLoginBeens);

            String s = dbAdapter.getcountofupdatelistvoter();
            String refnumberfromdb = dbAdapter.getReferanceNumber();

            // A reference number of "0" or a count of "0" means there is nothing to lose, so it
            // goes straight on. For example, reference "0" opens the screen at once, while
            // reference "12" with count "5" asks first.
            if (refnumberfromdb.equals("0") || s.equals("0")) {
                Intent intent = new Intent(UserLogin.this, CandidateUserActivity.class);
                startActivity(intent);
                finish();
            }else {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);
                builder.setMessage("If you are login under another candidate number then you loss your voteranalysis data. do yo want to proceed it");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reference number is read again when OK is pressed, and the data
                        // stored under it is deleted before moving on.
                        dbAdapter.deletevoteranalysisData(dbAdapter.getReferanceNumber());
                        Intent intent = new Intent(UserLogin.this, CandidateUserActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel keeps the data and leaves the user on the login screen.
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    };

    private void getId() {
        userNameTxt = findViewById(R.id.userNameTxt);
        passwordTxt = findViewById(R.id.passwordTxt);
        createPassword = findViewById(R.id.createPassword);
        loginButton = findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
        createPassword.setOnClickListener(this);
        forgotPasswordTextView = findViewById(R.id.forgotPasswordTv);
        forgotPasswordTextView.setOnClickListener(this);

        voterNameRadioButton = findViewById(R.id.voterNameRadio);
        officerOrLeaderRadioButton = findViewById(R.id.officerOrLeaderRadio);
        candidateRadioButton = findViewById(R.id.candidateOrLeaderRadio);

        officerOrLeaderAndVoterRadioGroup = findViewById(R.id.voterName_And_OfficerOrLeader_RadioGroup);
        type_RadioGroup = findViewById(R.id.type_RadioGroup);


        // The listener is set before clearCheck and setChecked, so the initial candidate selection
        // runs onCheckedChanged and sets up numeric, 10-digit input at startup.
        officerOrLeaderAndVoterRadioGroup.setOnCheckedChangeListener(this);
        officerOrLeaderAndVoterRadioGroup.clearCheck();
        candidateRadioButton.setChecked(true);
    }

    private void getData() {
        userName = userNameTxt.getText().toString();
        password = passwordTxt.getText().toString();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == loginButton.getId()) {
            if (voterNameRadioButton.isChecked()) {
                if (validate()) {
                    // loginstatus is saved before the network check, so it is stored even when
                    // there is no connection.
                    sharedClass.saveSharedPrefrences("LOGINSTATUS",loginstatus);
                    CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
                    if (cwmcc.checkConnectivity()) {
                        String userName = userNameTxt.getText().toString();
                        String password = passwordTxt.getText().toString();
                        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // A hash of the password is saved under "password" in MyPrefs; the web
                        // service gets the plain text together with the handler.
                        editor.putString("password",DBAdapter.passwordHash(passwordTxt.getText().toString()));
                        editor.apply();


                        new UserLoginWebService(this, this, userName, password, handler,dbAdapter).execute("");
                    } else {
                        cwmcc.noNetwork();
                    }
                } else {
                    Log.i("Error", "Yes");
                }
            } else {
                if (validate()) {
                    sharedClass.saveSharedPrefrences("LOGINSTATUS",loginstatus);
                    CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
                    if (cwmcc.checkConnectivity()) {
                        String userName = userNameTxt.getText().toString();
                        String password = passwordTxt.getText().toString();
                        // In officer and candidate modes the typed password is saved under
                        // "password" through SharedClass.
                        sharedClass.saveSharedPrefrences("password",password);
                        // Type 0 when type1Radio is checked, otherwise 1; with nothing checked the
                        // id is -1, which also gives 1.
                        int message = type_RadioGroup.getCheckedRadioButtonId() == R.id.type1Radio ? 0 : 1;

                        AppCandidateRegistration.condidateLogin(this, this, userName, password, deviceId, dbAdapter,message);
                    } else {
                        cwmcc.noNetwork();
                    }
                } else {
                    Log.i("Error", "Yes");
                }
            }
        } else if (view.getId() == createPassword.getId()) {
            // Nothing happens until the app is registered.
            if (dbAdapter.isAppRegistered()) {
                startActivity(new Intent(UserLogin.this, ActivityChangePassword.class));
            }
        } else if (view.getId() == forgotPasswordTextView.getId()) {
            AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
            // With no registration record, the user types a mobile number in a dialog; an empty
            // entry shows a toast instead of opening the forgot-password screen.
            if (appRegistrationBeens == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);

                final View getMobilerNumberView = LayoutInflater.from(UserLogin.this).inflate(R.layout.layout_mobileno, null);
                final EditText editText = getMobilerNumberView.findViewById(R.id.ed_mobile_number);
                builder.setCancelable(true);
                builder.setView(getMobilerNumberView);
                builder.setTitle("Forgot Password");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (editText.getText().toString().equals("")) {
                            Toast.makeText(UserLogin.this, "Please Enter Mobile No", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent6 = new Intent(UserLogin.this, ActivityForgotPassWord.class);
                            intent6.putExtra("mobileno", editText.getText().toString());
                            startActivity(intent6);
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.show();

            } else {
                // A registered app sends its stored mobile number straight to the forgot-password
                // screen.
                Intent intent6 = new Intent(UserLogin.this, ActivityForgotPassWord.class);
                intent6.putExtra("mobileno", dbAdapter.getAppRegiData().getMobileNumber());
                startActivity(intent6);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always opens the home page instead of returning to the previous screen.
        startActivity(new Intent(UserLogin.this, HomePage.class));
        finish();
    }

    /**
     * Returns true when the username fits the selected mode; it shows a field error or toast and
     * returns false otherwise.
     */
    private boolean validate() {

        if (voterNameRadioButton.isChecked()) {
            if (userNameTxt.getText().toString().length() == 0) {
                userNameTxt.setError("Enter Username");
                return false;
            }

        } else if (officerOrLeaderRadioButton.isChecked()) {
            // Together with the 10-character length filter, this means exactly 10 characters:
            // "98765" fails and "9876543210" passes.
            if (!(userNameTxt.getText().toString().length() >= 10)) {
                userNameTxt.setError("Enter valid mobile number");
                return false;
            }
        } else if (candidateRadioButton.isChecked()) {
            if (!(userNameTxt.getText().toString().length() >= 10)) {
                userNameTxt.setError("Enter valid mobile number");
                return false;
            }
        } else {
            Toast.makeText(this, "Please select any one option", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Uses the group's current checked id, not the argument. After clearCheck the id is -1,
        // which matches no branch, so the inputs stay as they are.
        int selectedId = officerOrLeaderAndVoterRadioGroup.getCheckedRadioButtonId();

        if (selectedId == R.id.voterNameRadio) {
            type_RadioGroup.setVisibility(View.GONE);
            try {
                userNameTxt.setInputType(InputType.TYPE_CLASS_TEXT);
                // An empty filter array removes the 10-character limit set by the other modes, so
                // voter usernames can be any length.
                userNameTxt.setFilters(new InputFilter[0]);
                passwordTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // setInputType with a password variation installs the platform's masking, so the
                // asterisk method is applied after it.
                passwordTxt.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                userNameTxt.setText("");
                userNameTxt.setHint("Enter user name");
                userNameTxt.setEnabled(true);
                loginstatus = "voterlogin";
            } catch (Exception e) {

            }
        } else if (selectedId == R.id.type_RadioGroup) {

        } else if (selectedId == R.id.officerOrLeaderRadio) {
            type_RadioGroup.setVisibility(View.GONE);
            try {
                userNameTxt.setInputType(InputType.TYPE_CLASS_NUMBER);
                passwordTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordTxt.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(10);
                userNameTxt.setFilters(filterArray);

                // loginstatus is set before the equals check, so a null stored number still
                // selects officer mode. The caught NullPointerException then leaves the field
                // editable and empty of the stored number.
                String mobile_Number_getting_from_Db = dbAdapter.getUserNumber();
                loginstatus = "officerlogin";
                if (!mobile_Number_getting_from_Db.equals("")) {
                    userNameTxt.setText(mobile_Number_getting_from_Db);
                    userNameTxt.setEnabled(false);
                }

            } catch (Exception e) {

            }
        }else if (selectedId == R.id.candidateOrLeaderRadio) {
            type_RadioGroup.setVisibility(View.GONE);
            try {
                userNameTxt.setInputType(InputType.TYPE_CLASS_NUMBER);
                passwordTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordTxt.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(10);
                userNameTxt.setFilters(filterArray);

                // Same setup as officer mode except loginstatus; a non-empty stored number fills
                // and locks the username field.
                String mobile_Number_getting_from_Db =dbAdapter.getUserNumber();
                loginstatus = "candidatelogin";
                if (!mobile_Number_getting_from_Db.equals("")) {
                    userNameTxt.setText(mobile_Number_getting_from_Db);
                    userNameTxt.setEnabled(false);
                }

            } catch (Exception e) {

            }
        }
    }
}
