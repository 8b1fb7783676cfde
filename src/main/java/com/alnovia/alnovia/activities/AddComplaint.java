/*
 * Collects an objection filer's district, local body, election program, name, mobile and email,
 * confirms the mobile number with a one-time password, and then hands a filled ComplaintBeens to
 * ComplaintActivity. Spinner selections start downloads of local bodies and election programs into
 * the DBAdapter store, and the spinners are then refilled from that store. Shared preferences keep
 * the last chosen local body and program, so later visits can skip the selection views.
 * Web-service tasks report back through one Handler, whose integer codes pick a dialog or a
 * spinner refresh. The menu uploads stored objections as JSON and photos as XML.
 */
package com.alnovia.alnovia.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintPhotoBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAcWisePart;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.ComplaintOTPVarificationWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadComplaintsPhotoWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.getOTP;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class AddComplaint extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, View.OnTouchListener {

    /**
     * Server ids of the election programs, kept index-aligned with showprogramList so that a
     * spinner position maps to an id. The click paths and spinner callbacks read
     * showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()) and throw if
     * the two lists are out of step or empty.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<ELECTIONPROGRAMIDS> electionprogramidsArrayList;
    List<String> showDistrictList = new ArrayList<String>();
    private ArrayList<String> showprogramList;

    private ArrayList<String> typeList;
    /**
     * Local body type codes indexed by the type spinner position. showLocalBodayData fills it with
     * 0 to 6, so intList.get(p) equals p, and the string form of that value is what gets saved and
     * sent as the local body type.
     */
    private ArrayList<Integer> intList;

    Spinner selectDistrict_Spinner, selectLocalBody_Spinner, complaint_Spinner;
    EditText name_EditText, email_EditText, mobile_EditText;
    /**
     * Static, so the reference outlives this activity instance; onDestroy clears it only while it
     * still points at this screen's view, which leaves a newer instance's view in place for
     * receivedSms.
     */
    static EditText verifyOTPEditText;
    Button otpButton, verifyOTP;
    LinearLayout district_LinearLayout, localBody_LinearLayout, linearLayoutotp;
    String mail;
    String possibleEmail;
    Context context;
    GetImeiClass getImeiClass;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    SharedClass sharedClass;
    int localbodyid;
    String from;
    DBAdapter adapter;
    /**
     * True while a previously saved local body is in use and the district and local body pickers
     * are hidden. The change button clears it, which makes validate check the three location
     * spinners as well.
     */
    boolean Flag;
    LinearLayout localBody_Name_LinearLayout_id;
    Spinner selectLocalBody_Name_Spinner;
    LinearLayout verifyOTP_LinearLayout, verifyotp_LinearLayout;
    ComplaintPhotoBeens complaintPhotoBeense;
    private ElecionMasterAdepter masterAdepter;
    Menu menu_2;
    /**
     * Set when a stored OTP record exists for the typed mobile number; while true, the OTP button
     * skips the server and opens ComplaintActivity directly.
     */
    boolean GETOTPFLAG = false;
    Spinner selectelectionprogram_Spinner;
    Button changelocalbodyButton;
    String strDevId;
    String strSimSerialNo;
    /**
     * Built on each verify or OTP click and carried to ComplaintActivity, either at once or when
     * the handler reports a verified OTP with code 2 or 4.
     */
    ComplaintBeens complaintBeens = null;
    /**
     * Seconds left in the OTP resend countdown; it starts at 120 and drops by one on each tick.
     */
    private int counter;
    private CountDownTimer countDownTimer;
    String wardNo;
    String control;
    /**
     * Numeric prefix of the saved local body entry, meaning the text before its first hyphen.
     */
    String lcalbodynameDigitNo;
    String lcalbodynameDigitNofromSharepreferance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint);

        context = this;

        // Obtained first because the district list, the election program check and the OTP lookups
        // below all query it.
        adapter = DBAdapter.getInstance(AddComplaint.this);

        getImeiClass = new GetImeiClass(this);
        /**
         * get Data from intent and show district list and localBody list
         */
        from = getIntent().getStringExtra("from");
        // control picks the back target for government users in onBackPressed, and from does the
        // same for logged-in users; a missing from ends in HomePage.
        control = getIntent().getStringExtra("control");

        // intList must exist before showLocalBodayData appends the type codes to it.
        intList = new ArrayList<>();

        // Views are bound first because every following call fills or listens to those spinners
        // and fields. Android reports a spinner's initial selection during layout and not inside
        // setAdapter, so onItemSelected first runs after the connectivity helper and shared
        // preferences below are ready.
        getViewById();
        showDistrictData();
        showLocalBodayData();
        setComplaintSpinner();

        mobile_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. Only a number that Utility.isValidMobileNo accepts
                // triggers the stored OTP lookup, so partial input leaves GETOTPFLAG and the OTP
                // rows as they were. A hit prefills name and email, relabels the OTP button
                // Continue and hides the OTP entry rows; a miss shows those rows again.
                if (Utility.isValidMobileNo(mobile_EditText.getText().toString())) {
                    String mobile = mobile_EditText.getText().toString();
                    ComplaintOTPBeen complaintOTPBeen = adapter.getComplaintOTPBeen(mobile);
                    if (complaintOTPBeen != null) {
                        GETOTPFLAG = true;
                        name_EditText.setText(complaintOTPBeen.getNAME());
                        email_EditText.setText(complaintOTPBeen.getEMAIL());
                        otpButton.setText("Continue");
                        verifyotp_LinearLayout.setVisibility(View.GONE);
                        verifyOTP_LinearLayout.setVisibility(View.GONE);
                    } else {
                        GETOTPFLAG = false;
                        verifyotp_LinearLayout.setVisibility(View.VISIBLE);
                        verifyOTP_LinearLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Device id that is sent with every getOTP request from the OTP button.
        strDevId = Utility.getImei(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        sharedClass = new SharedClass(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#3F80C4"));
        // Set BackgroundDrawable
        getSupportActionBar().setBackgroundDrawable(colorDrawable);

        // Online with an empty election program table, the programs are downloaded first and the
        // spinner is filled in the download callback. In every other case the spinner is filled
        // from what the table already holds, which can be nothing when the device is offline on
        // first use.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            if (!adapter.isElectionProgramrecordavailable()) {
                // The "27" string is passed as the stateId query parameter of the program request.
                getLocalElectionProgram("27", adapter);
            } else {
                setElectionProgramSpinner();
            }
        } else {
            setElectionProgramSpinner();
            checkWifi_mobileConnectClass.noNetwork();
        }

        // A non-empty saved localbody means saveSharedValues stored a selection earlier. The
        // pickers are hidden and Flag lets validate skip their checks.
        if (!sharedClass.loadSharedPrefrences("localbody").equals("")) {
            changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.loadSharedPrefrences("localbody"));
            hideViewsForLocalBody();
            Flag = true;
        }

    }

    /**
     * When the app is registered and its OTP is not pending, copies the registration's name,
     * mobile, email and uid into the complaint OTP table with status "1". It then fills the form
     * from the same data and relabels the OTP button Continue, so the OTP step is skipped.
     */
    private void ifOtpAlreadyVerified() {
        if (adapter.isAppRegistered()){
            if (!adapter.isOTPNotVerified()){
                GETOTPFLAG = true;
                ComplaintOTPBeen complaintOTPBeen = new ComplaintOTPBeen();
                complaintOTPBeen.setUSERMOBILE(adapter.getAppRegiData().getMobileNumber());
                complaintOTPBeen.setNAME(adapter.getAppRegiData().getFirstName()+" "+adapter.getAppRegiData().getLastName());
                complaintOTPBeen.setEMAIL(adapter.getAppRegiData().getEmailId());
                complaintOTPBeen.setIMEI(getImeiClass.getIMEINumber());
                complaintOTPBeen.setSERVERID(adapter.getAppRegiData().getUid());
                adapter.insertComplaintOTP(complaintOTPBeen,"1");
                name_EditText.setText(adapter.getAppRegiData().getFirstName()+" "+adapter.getAppRegiData().getLastName());
                email_EditText.setText(adapter.getAppRegiData().getEmailId());
                mobile_EditText.setText(adapter.getAppRegiData().getMobileNumber());
                otpButton.setText("Continue");
                verifyotp_LinearLayout.setVisibility(View.GONE);
                verifyOTP_LinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the two index-aligned program lists from the database and preselects the program
     * whose id matches the saved vprogramId_. Example: a saved "14" with stored ids [9, 14, 20]
     * selects position 1; with no match, position 0 stays selected.
     */
    private void setElectionProgramSpinner() {
        showprogramIdList = new ArrayList<>();
        showprogramList = new ArrayList<>();
        electionprogramidsArrayList = new ArrayList<>();
        electionprogramidsArrayList = adapter.getElectionProgramIds();
        int selectedPosition = 0;
        for (int i = 0; i < electionprogramidsArrayList.size(); i++) {
            showprogramIdList.add(electionprogramidsArrayList.get(i).getServerid());
            showprogramList.add(electionprogramidsArrayList.get(i).getElectionProgramName());
        }
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.spinner_item, showprogramList);
        selectelectionprogram_Spinner.setAdapter(aa);

        for (int i = 0; i<electionprogramidsArrayList.size(); i++){
            // The saved program id is compared as a string with the string form of each stored
            // server id.
            if (sharedClass.loadSharedPrefrences1("vprogramId_").equals(String.valueOf(electionprogramidsArrayList.get(i).getServerid()))){
                selectedPosition = i;
                break;
            }
        }
        selectelectionprogram_Spinner.setSelection(selectedPosition);
    }

    /**
     * Persists the current location choice so a later visit can reuse it with the pickers hidden.
     * It does nothing unless the local body name spinner has an item. Any exception, such as an
     * empty program list, becomes a toast, and keys written before that point stay written.
     */
    private void saveSharedValues(){
        try {
            if (selectLocalBody_Name_Spinner.getSelectedItem() != null) {
                String locallbodynamewithid = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                String vprogramId_ = "" + String.valueOf(showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));
                // Entries look like "123-Name", so the text before the first hyphen ("123") is
                // stored as vLocalBodyId_.
                String lcalbodynameDigitNo  = locallbodynamewithid.split("-")[0];
                sharedClass.saveSharedPrefrences("localbody", locallbodynamewithid);
                // getDistrictid resolves the district code through the database and gives "0"
                // while the placeholder is selected.
                sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
                int position = selectLocalBody_Spinner.getSelectedItemPosition();
                 // Because intList holds 0 to 6 in order, type position 2 is stored as "2".
                 String vLocalBodyType_ = String.valueOf(intList.get(position));
                sharedClass.saveSharedPrefrences("vLocalBodyType_", vLocalBodyType_);
                sharedClass.saveSharedPrefrences("vLocalBodyId_", lcalbodynameDigitNo);
                sharedClass.saveSharedPrefrences("vprogramId_",vprogramId_);

                changelocalbodyButton.setText("Change Local Body \n " + locallbodynamewithid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AddComplaint.this, "Please Insert Correct Data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the three location picker rows; the saved local body shown on the change button stands
     * in for them.
     */
    private void hideViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
    }

    /**
     * get view by id and other explicit key event
     */
    public void getViewById() {

        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);

        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);

        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        complaint_Spinner = findViewById(R.id.complaint_Spinner);

        name_EditText = findViewById(R.id.name_EditText);
        // Touch listeners on name and email re-run the stored OTP lookup in onTouch when the user
        // reaches those fields.
        name_EditText.setOnTouchListener(this);

        email_EditText = findViewById(R.id.email_EditText);
        email_EditText.setOnTouchListener(this);

        verifyOTPEditText = findViewById(R.id.verify_EditText);

        mobile_EditText = findViewById(R.id.mobile_EditText);

        selectDistrict_Spinner.setOnItemSelectedListener(this);

        selectLocalBody_Spinner.setOnItemSelectedListener(this);

        complaint_Spinner.setOnItemSelectedListener(this);

        verifyOTP = findViewById(R.id.verifyOTP);
        verifyOTP.setOnClickListener(this);

        otpButton = findViewById(R.id.otpButton);
        otpButton.setOnClickListener(this);

        verifyotp_LinearLayout = findViewById(R.id.verifyotp_LinearLayout);
        verifyOTP_LinearLayout = findViewById(R.id.verifyOTP_LinearLayout);

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);

        selectelectionprogram_Spinner = findViewById(R.id.selectelectionprogram_Spinner);

        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout);

        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);

        selectelectionprogram_Spinner.setOnItemSelectedListener(this);

        changelocalbodyButton.setOnClickListener(this);

        linearLayoutotp = findViewById(R.id.otplinearlayout);

        // Prefills the email field from the device accounts once that field is bound.
        getEmailId();
    }

    /**
     * Puts the name of the last Google-type account into the email field. With no such account,
     * mail stays null and the field shows empty text. Both account queries catch failures, for
     * example when account access is refused, and only log them.
     */
    private void getEmailId() {
        try {

            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            for (Account account : accounts) {

                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
                mail = account.name;
                possibleEmail += " \n\n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        try {
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {

                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
                possibleEmail += " \n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }

        email_EditText.setText(mail);

    }

    /**
     * Disables the OTP button for two minutes and shows the remaining time as m:ss. The timer
     * fires every 1000 ms over 120000 ms while counter steps down from 120. For counter 65 the
     * label is 1:05, and for 9 it is 0:09. onFinish restores the label, the enabled state and the
     * colour.
     */
    public void startCountDown() {

        counter = 120;
        /*
        Countdown timer on BTN_GETOTP click
         */
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished1) {
                final int mins = counter / 60;
                int secs = counter % 60;
                otpButton.setBackgroundResource(R.drawable.btn_gray);
                otpButton.setEnabled(false);
                otpButton.setText(new StringBuilder().append(mins).append(":")
                        .append(secs < 10 ? "0" + secs : secs).toString());
                counter--;
            }

            public void onFinish() {
                otpButton.setText(String.valueOf(counter));
                otpButton.setEnabled(true);
                otpButton.setText(getString(R.string.get_otp));
                otpButton.setBackgroundColor(getResources().getColor(R.color.action));
            }
        }.start();

    }

    /**
     * Handles three buttons. Verify builds the complaint bean and sends the typed OTP for
     * checking. The OTP button either rejects a number that already has an objection, continues to
     * ComplaintActivity when an OTP record exists, or requests a new OTP. The change button
     * reveals the location pickers. Results of the network tasks arrive later in handler.
     */
    @Override
    public void onClick(View v) {

        /**
         * on Verify button click call otp verification web service all these data
         * are required as a values there
         */
        if (v == findViewById(R.id.verifyOTP)) {
            // Any exception in this branch, for instance from an empty election program list, ends
            // in the same generic toast.
            try {
                if (validate()) {
                    final String strVMobileNo = mobile_EditText.getText().toString();
                    final String str_Verify_OTP = verifyOTPEditText.getText().toString();
                    complaintBeens = new ComplaintBeens();
                    // Vproceed_ and vprogramId_ are saved before verification so the chosen
                    // program survives; nextPage reads both back.
                    sharedClass.saveSharedPrefrences("Vproceed_",true);
                    String vprogramId_ = "" + String.valueOf(showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));
                    sharedClass.saveSharedPrefrences("vprogramId_",vprogramId_);
                    // Apart from the Flag value that led here, both branches do the same work:
                    // they refresh the saved location and then copy it and the form into the bean.
                    if (Flag) {
                        saveSharedValues();
                        // The saved localbody entry is read back and split at its first hyphen, so
                        // "123-Name" gives local body id "123".
                        String lcalbodynameSaved  = sharedClass.getSelectedLocalbodySharedPreference();
                        lcalbodynameDigitNofromSharepreferance =lcalbodynameSaved;
                        lcalbodynameDigitNo = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                        complaintBeens.setLOCALBODY(sharedClass.loadSharedPrefrences("vLocalBodyType_"));
                        complaintBeens.setLOCALBODYID(lcalbodynameDigitNo);
                        complaintBeens.setDISTRICTID(sharedClass.loadSharedPrefrences("vDistId_"));
                        // The complaint type is the spinner position: 1 for a single objection and
                        // 2 for multiple objections.
                        complaintBeens.setCOMPLAINTTYPE(String.valueOf(complaint_Spinner.getSelectedItemPosition()));
                        complaintBeens.setMOBILENO(mobile_EditText.getText().toString());
                        complaintBeens.setNAME(name_EditText.getText().toString());
                        complaintBeens.setEMAILID(email_EditText.getText().toString());
                        // The program id comes from showprogramIdList at the spinner position,
                        // which depends on the two program lists being aligned.
                        complaintBeens.setElectionProgramId(showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));

                        if (checkWifi_mobileConnectClass.checkConnectivity()) {
                            // The verification result comes back through handler, where codes 2
                            // and 4 open ComplaintActivity with this bean and code 3 reports a
                            // wrong OTP.
                            new ComplaintOTPVarificationWS(AddComplaint.this, this, strVMobileNo, str_Verify_OTP, handler).execute("");
                        } else {
                            checkWifi_mobileConnectClass.noNetwork();
                        }
                    } else {
                        saveSharedValues();
                        String lcalbodynameSaved  = sharedClass.getSelectedLocalbodySharedPreference();
                        lcalbodynameDigitNofromSharepreferance = lcalbodynameSaved;
                        lcalbodynameDigitNo = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                        complaintBeens.setLOCALBODY(sharedClass.loadSharedPrefrences("vLocalBodyType_"));
                        complaintBeens.setLOCALBODYID(lcalbodynameDigitNo);
                        complaintBeens.setDISTRICTID(sharedClass.loadSharedPrefrences("vDistId_"));
                        complaintBeens.setCOMPLAINTTYPE(String.valueOf(complaint_Spinner.getSelectedItemPosition()));
                        complaintBeens.setMOBILENO(mobile_EditText.getText().toString());
                        complaintBeens.setNAME(name_EditText.getText().toString());
                        complaintBeens.setEMAILID(email_EditText.getText().toString());
                        complaintBeens.setElectionProgramId(showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));


                        if (checkWifi_mobileConnectClass.checkConnectivity()) {
                            new ComplaintOTPVarificationWS(AddComplaint.this, this, strVMobileNo, str_Verify_OTP, handler).execute("");
                        } else {
                            checkWifi_mobileConnectClass.noNetwork();
                        }
                    }
                }
            }catch (Exception e){
                Toast.makeText(AddComplaint.this, "Please Insert Correct Data", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * On Get OTP button click call get otp service
         */
        else if (v == findViewById(R.id.otpButton)) {
            try {
                if (validate()) {
                    final String strVMobileNo = mobile_EditText.getText().toString();
                    // A number that already has a record gets a blocking dialog. "#***#" in the
                    // message text is replaced by the number, and OK leaves through onBackPressed.
                    if (adapter.isRecordExists(strVMobileNo)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                        builder.setTitle(R.string.objection_already_taken);
                        String strMessage = getString(R.string.objection_already_taken_message);
                        strMessage = strMessage.replace("#***#", strVMobileNo);
                        builder.setMessage(strMessage);
                        builder.setCancelable(false);
                        builder.setIcon(R.drawable.ic_alert);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();
                                    onBackPressed();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        builder.create();
                        builder.show();
                    } else {
                        sharedClass.saveSharedPrefrences("Vproceed_",true);
                        String vprogramId_ = "" + String.valueOf(showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));
                        sharedClass.saveSharedPrefrences("vprogramId_",vprogramId_);

                        complaintBeens = new ComplaintBeens();

                        final String strVEmail = email_EditText.getText().toString();

                        // Any character other than a letter, digit or space becomes a comma, so
                        // "A. Rao" becomes "A, Rao". This cleaned name goes both into the bean and
                        // to the OTP request, while the verify path keeps the raw name.
                        final String VName = name_EditText.getText().toString().replaceAll("[^a-zA-Z0-9 ]", ",");
                        if (Flag) {
                            saveSharedValues();
                            String lcalbodynameSaved  = sharedClass.getSelectedLocalbodySharedPreference();
                            lcalbodynameDigitNofromSharepreferance =lcalbodynameSaved;
                            lcalbodynameDigitNo = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                            complaintBeens.setLOCALBODY(sharedClass.loadSharedPrefrences("vLocalBodyType_"));
                            complaintBeens.setLOCALBODYID(lcalbodynameDigitNo);
                            complaintBeens.setDISTRICTID(sharedClass.loadSharedPrefrences("vDistId_"));
                            complaintBeens.setCOMPLAINTTYPE(String.valueOf(complaint_Spinner.getSelectedItemPosition()));
                            complaintBeens.setMOBILENO(mobile_EditText.getText().toString());
                            complaintBeens.setNAME(VName);
                            complaintBeens.setEMAILID(email_EditText.getText().toString());
                            complaintBeens.setElectionProgramId(showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));


                            // A stored OTP record for this number means it was confirmed before,
                            // so the bean goes straight to ComplaintActivity along with the voter
                            // extras this screen received; absent extras are passed on as null.
                            if (GETOTPFLAG) {
                                Intent intent = new Intent(this, ComplaintActivity.class);
                                intent.putExtra("Complaint", complaintBeens);
                                intent.putExtra("ac_no", getIntent().getStringExtra("ac_no"));
                                intent.putExtra("part_no", getIntent().getStringExtra("part_no"));
                                try {
                                    intent.putExtra("voterName", getIntent().getStringExtra("voterName"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                intent.putExtra("voterMobile", getIntent().getStringExtra("voterMobile"));
                                intent.putExtra("LocalBodyId", getIntent().getStringExtra("LocalBodyId"));
                                intent.putExtra("srno", getIntent().getStringExtra("srno"));
                                intent.putExtra("wardno", getIntent().getStringExtra("wardno"));
                                startActivity(intent);
                                // finish removes this screen from the back stack before the flag
                                // is cleared.
                                finish();
                                GETOTPFLAG = false;
                            } else {

                                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                                    // Requests an OTP for the number; in handler, code 1 starts
                                    // the resend countdown once its dialog is dismissed, and code
                                    // 0 reports that nothing was sent.
                                    new getOTP(AddComplaint.this, this, strVMobileNo, VName, strVEmail, strDevId, handler).execute("");
                                } else {
                                    checkWifi_mobileConnectClass.noNetwork();
                                }
                            }
                        } else {
                            saveSharedValues();
                            String lcalbodynameSaved  = sharedClass.getSelectedLocalbodySharedPreference();
                            lcalbodynameDigitNofromSharepreferance =lcalbodynameSaved;
                            lcalbodynameDigitNo = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                            complaintBeens.setLOCALBODY(sharedClass.loadSharedPrefrences("vLocalBodyType_"));
                            complaintBeens.setLOCALBODYID(lcalbodynameDigitNo);
                            complaintBeens.setDISTRICTID(sharedClass.loadSharedPrefrences("vDistId_"));
                            complaintBeens.setCOMPLAINTTYPE(String.valueOf(complaint_Spinner.getSelectedItemPosition()));
                            complaintBeens.setMOBILENO(mobile_EditText.getText().toString());
                            complaintBeens.setNAME(VName);
                            complaintBeens.setEMAILID(email_EditText.getText().toString());
                            complaintBeens.setElectionProgramId(showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));


                            if (GETOTPFLAG) {
                                Intent intent = new Intent(this, ComplaintActivity.class);
                                intent.putExtra("Complaint", complaintBeens);
                                intent.putExtra("ac_no", getIntent().getStringExtra("ac_no"));
                                intent.putExtra("part_no", getIntent().getStringExtra("part_no"));
                                try {
                                    intent.putExtra("voterName", getIntent().getStringExtra("voterName"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                intent.putExtra("voterMobile", getIntent().getStringExtra("voterMobile"));
                                intent.putExtra("LocalBodyId", getIntent().getStringExtra("LocalBodyId"));
                                intent.putExtra("srno", getIntent().getStringExtra("srno"));
                                intent.putExtra("wardno", getIntent().getStringExtra("wardno"));
                                startActivity(intent);
                                finish();
                                GETOTPFLAG = false;
                            } else {
                                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                                    new getOTP(AddComplaint.this, this, strVMobileNo, VName, strVEmail, strDevId, handler).execute("");
                                } else {
                                    checkWifi_mobileConnectClass.noNetwork();
                                }

                            }
                        }
                    }
                } else {

                    // Reached when validate fails; validate has usually shown a more specific
                    // toast already.
                    Toast.makeText(AddComplaint.this, "Please Insert Correct Data", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                Toast.makeText(AddComplaint.this, "Please Insert Correct Data", Toast.LENGTH_SHORT).show();
            }

        }

        else if (v.getId() == R.id.changelocalbodyButton) {
            // Shows the pickers and clears Flag, so validate and the click paths treat the
            // location as newly chosen.
            showViewsForLocalBody();
            Flag = false;
        }
    }

    /*
    handler for get server response for every requests
     */
    Handler handler = new Handler() {
        // Dispatches on msg.what. Codes 0 and 1 report OTP sending, 2 and 4 a verified OTP that
        // opens ComplaintActivity, 3 a wrong OTP, 5 and 7 successful uploads that refresh the menu
        // counts, 6 a failed upload, 8 an existing objection that sends the user back, and 20 and
        // 21 a local body name refresh. Every dialog is non-cancelable, so only its button
        // dismisses it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                int variable = msg.what;

                if (variable == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Failed..");
                    builder.setMessage("OTP Not sent on Mobile please try again....");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }

                if (variable == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Success..");
                    builder.setMessage("OTP sent successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                dialog.cancel();
                                // The countdown starts only after the success dialog is dismissed,
                                // so the two minutes count from that tap.
                                startCountDown();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }

                if (variable == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Success..");
                    builder.setMessage("OTP Verified");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                dialog.cancel();
                                // Forwards the same voter extras as the direct Continue path, so
                                // ComplaintActivity receives identical input either way.
                                Intent intent = new Intent(AddComplaint.this, ComplaintActivity.class);
                                intent.putExtra("Complaint", complaintBeens);
                                intent.putExtra("ac_no", getIntent().getStringExtra("ac_no"));
                                intent.putExtra("part_no", getIntent().getStringExtra("part_no"));
                                try {
                                    intent.putExtra("voterName", getIntent().getStringExtra("voterName"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                intent.putExtra("voterMobile", getIntent().getStringExtra("voterMobile"));
                                intent.putExtra("LocalBodyId", getIntent().getStringExtra("LocalBodyId"));
                                intent.putExtra("srno", getIntent().getStringExtra("srno"));
                                intent.putExtra("wardno", getIntent().getStringExtra("wardno"));
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
                if (variable == 4) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Success..");
                    builder.setMessage("OTP Verified");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                dialog.cancel();
                                Intent intent = new Intent(AddComplaint.this, ComplaintActivity.class);
                                intent.putExtra("Complaint", complaintBeens);
                                intent.putExtra("ac_no", getIntent().getStringExtra("ac_no"));
                                intent.putExtra("part_no", getIntent().getStringExtra("part_no"));
                                try {
                                    intent.putExtra("voterName", getIntent().getStringExtra("voterName"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                intent.putExtra("voterMobile", getIntent().getStringExtra("voterMobile"));
                                intent.putExtra("LocalBodyId", getIntent().getStringExtra("LocalBodyId"));
                                intent.putExtra("srno", getIntent().getStringExtra("srno"));
                                intent.putExtra("wardno", getIntent().getStringExtra("wardno"));
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }

                if (variable == 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Failed..");
                    builder.setMessage("OTP Not Verified,Please Insert Correct OTP");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
                if (variable == 6) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Failed..");
                    builder.setMessage("Records Not Uploaded,Please Try Again..");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }

                if (variable == 8) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle(R.string.objection_already_taken);
                    builder.setMessage(R.string.objection_already_taken_message);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                dialog.cancel();
                                onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }

                // Both codes come from downloadLocalBodyTask: 21 after new local bodies are
                // stored, 20 after an error or unexpected status. In both cases the names are
                // reloaded from the database, so previously stored data still shows after a failed
                // download.
                if (variable == 21) {
                    setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());
                }

                if (variable == 20) {
                    setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());
                }
                if (variable == 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Objection Uploaded\n\n" + "Objection submitted in the given valid time period as pre your local body election will only be considered for further processing");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                                // menu_2 is set only once the options menu has been created; a
                                // failure here is caught, and only the count refresh is lost.
                                int count = adapter.getNotUploadedComplaintCount();
                                menu_2.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + count + ")");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
                if (variable == 7) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Document Proof Uploaded...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                                int count = adapter.getNotUploadedComplaintPhotoCount();
                                menu_2.findItem(R.id.action_UploadComplaintPhoto).setTitle("Upload Document Proof(" + count + ")");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Fills the district spinner with a "Select District" placeholder followed by
     * "DIST_ID-NAME_ENGLISH" entries such as "12-Alpha", which getDistrictid later splits. With an
     * empty table, the list is cleared and no adapter is set.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor;
        cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount()>0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)) + "-" +
                            cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                } while (cursor.moveToNext());
                ArrayAdapter<String> adapter = new ArrayAdapter<>(AddComplaint.this, R.layout.spinner_item, showDistrictList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                selectDistrict_Spinner.setAdapter(adapter);
            }
        }else {
            showDistrictList.clear();
        }
        // The cursor is closed on both the filled and the empty path.
        cursor.close();
    }

    /*
    list of local body type municipal corporation,municipal council, zilla parishad,panchayat samiti and grampanchayat
     */
    private void showLocalBodayData() {
        // Label positions 0 to 6 line up with the codes added to intList, and that code is the
        // value saved and sent as the local body type.
        ArrayList<String> typeList = new ArrayList<String>();
        typeList.add("Select Localbody");
        typeList.add("Municipal Corporation");
        typeList.add("Municipal Council");
        typeList.add("Nagar Panchayat");
        typeList.add("Zilla Parishad");
        typeList.add("Panchayat Samiti");
        typeList.add("Gram Panchayat");
        // These calls append and do not replace, so intList keeps seven entries only while this
        // method runs once per activity.
        intList.add(0);
        intList.add(1);
        intList.add(2);
        intList.add(3);
        intList.add(4);
        intList.add(5);
        intList.add(6);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddComplaint.this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(adapter);
    }

    /**
     * Rebuilds the complaint bean from the stored OTP record and the saved preferences. It opens
     * ComplaintActivity only when an OTP record exists and Vproceed_ was saved by an earlier
     * click. The program id is parsed from the saved vprogramId_ string, so a non-numeric value
     * throws NumberFormatException.
     */
    private void nextPage() {

        ComplaintOTPBeen complaintOTPBeen = adapter.getComplaintOTPBeen();
        if (complaintOTPBeen != null) {
            GETOTPFLAG = true;
        }

        boolean vProceed  = sharedClass.getBooleanSharedPreference("Vproceed_");
        if (complaintOTPBeen != null) {
            // Same cleaning as in onClick: characters other than letters, digits and spaces become
            // commas.
            String VName = complaintOTPBeen.getNAME().replaceAll("[^a-zA-Z0-9 ]", ",");
            complaintBeens = new ComplaintBeens();
            complaintBeens.setLOCALBODY(sharedClass.loadSharedPrefrences("vLocalBodyType_"));
            complaintBeens.setLOCALBODYID(lcalbodynameDigitNo);
            complaintBeens.setDISTRICTID(sharedClass.loadSharedPrefrences("vDistId_"));
            complaintBeens.setCOMPLAINTTYPE(String.valueOf(complaint_Spinner.getSelectedItemPosition()));
            complaintBeens.setMOBILENO(complaintOTPBeen.getUSERMOBILE());
            complaintBeens.setNAME(VName);
            complaintBeens.setEMAILID(complaintOTPBeen.getEMAIL());
            String electionProgramId = sharedClass.loadSharedPrefrences1("vprogramId_");
            Integer showprogramId = Integer.valueOf(electionProgramId);
            complaintBeens.setElectionProgramId(showprogramId);
        }

        // Both conditions must hold; otherwise the screen stays as it is.
        if (GETOTPFLAG && vProceed) {
            Intent intent = new Intent(this, ComplaintActivity.class);
            intent.putExtra("Complaint", complaintBeens);
            intent.putExtra("ac_no", getIntent().getStringExtra("ac_no"));
            intent.putExtra("part_no", getIntent().getStringExtra("part_no"));
            try {
                intent.putExtra("voterName", getIntent().getStringExtra("voterName"));
            }catch (Exception e){
                e.printStackTrace();
            }
            intent.putExtra("voterMobile", getIntent().getStringExtra("voterMobile"));
            intent.putExtra("LocalBodyId", getIntent().getStringExtra("LocalBodyId"));
            intent.putExtra("srno", getIntent().getStringExtra("srno"));
            intent.putExtra("wardno", getIntent().getStringExtra("wardno"));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Offers the two objection kinds after a "Select" placeholder and preselects "Single
     * objection", so validate's complaint type check passes by default.
     */
    private void setComplaintSpinner() {
        ArrayList<String> typeList = new ArrayList<String>();
        typeList.add("Select");
        typeList.add("Single objection");
        typeList.add("Multiple objections");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        complaint_Spinner.setAdapter(adapter);
        complaint_Spinner.setSelection(1);
    }

    /**
     * Maps type positions 1 to 5 to the codes 7 to 11 (position 3 gives 9) and loads election
     * names for that code and the selected district. Positions 0 and 6 fall through to default and
     * load nothing.
     */
    public void setLocalBodyNameSpinner(int i) {
        switch (i) {
            case 1:
                localbodyid = 7;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 8;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid = 9;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 4:
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid = 11;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            default:
                break;
        }
    }

    /**
     * Turns the selected district entry back into a district code by looking up its name:
     * "12-Alpha" is split at hyphens and "Alpha" is passed to getDistrictCode. Only the text
     * between the first and second hyphen is used as the name. The placeholder at position 0, or
     * an SQLException, leaves the default "0".
     */
    private String getDistrictid() {

        String id = "0";
        final int dist_id_spinner = selectDistrict_Spinner.getSelectedItemPosition();

        if (dist_id_spinner > 0) {
            String district = selectDistrict_Spinner.getItemAtPosition(dist_id_spinner).toString();
            String[] strARY = district.split("-");
            String DistrictName = strARY[1];
            try {
                adapter = DBAdapter.getInstance(AddComplaint.this);
                id = adapter.getDistrictCode(DistrictName);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    private void setAssemblyList() {

        int districtNo = selectDistrict_Spinner.getSelectedItemPosition();
        String disctrictWithname = selectDistrict_Spinner.getItemAtPosition(districtNo).toString();
        int localBodyType = selectLocalBody_Spinner.getSelectedItemPosition();
    }

    /**
     * Fills the local body name spinner with election names for a district and type code from
     * ElecionMasterAdepter. Repeats are removed and first-seen order is kept, so ["A", "B", "A"]
     * shows as ["A", "B"]. An empty result installs an empty adapter, which clears earlier names;
     * exceptions are only printed.
     */
    private ArrayAdapter<String> listOfElectionName(final String dist_id, final String localbodyid) {
        ArrayList<String> list = new ArrayList<>();

        try {
            list.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            list = masterAdepter.listofelectionName(dist_id, localbodyid);

            System.out.println("election list size " + list.size());
            if (list.size() > 0) {

                ArrayList<String> al = new ArrayList<String>(new LinkedHashSet<String>(list));
                ArrayAdapter<String> aa = new ArrayAdapter<>(this, R.layout.spinner_item, al);
                selectLocalBody_Name_Spinner.setAdapter(aa);
            } else {
                List<String> list_wardnoassembly = new ArrayList<>();
                list_wardnoassembly.clear();
                final ArrayAdapter<String> wardnoAdepter1 = new ArrayAdapter<String>(
                        this, R.layout.spinner_item, list_wardnoassembly);
                wardnoAdepter1.notifyDataSetChanged();
                wardnoAdepter1.clear();
                selectLocalBody_Name_Spinner.setAdapter(wardnoAdepter1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the local body data in step with the three location spinners. The program and type
     * spinners download only once both a district and a type above position 0 are chosen. The
     * district spinner downloads for any real district and passes the current type code, which is
     * "0" while the type is the placeholder.
     */
    @Override
    public void onItemSelected(final AdapterView<?> arg0, View arg1, final int position, long arg3) {

        if (arg0.getId() == R.id.selectelectionprogram_Spinner) {
            String districtId = null;
            // The program spinner triggers a download only when the device is online; offline it
            // reports no network and keeps the current names.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (selectDistrict_Spinner.getSelectedItemPosition() > 0) {
                    if (selectLocalBody_Spinner.getSelectedItemPosition() > 0) {

                        districtId = getDistrictid();

                        String string = String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition()));
                        new downloadLocalBodyTask(AddComplaint.this, districtId, string,
                                showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter, handler).execute();
                    }
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

        else if (arg0.getId() == R.id.selectLocalBody_Spinner) {
            String districtId = null;
            if (selectLocalBody_Spinner.getSelectedItemPosition() > 0 && selectDistrict_Spinner.getSelectedItemPosition() > 0) {

                districtId = getDistrictid();

                String string = String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition()));
                // The download runs asynchronously, so names are shown at once from the database
                // and shown again when the task posts code 20 or 21.
                new downloadLocalBodyTask(AddComplaint.this, districtId, string,
                        showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter, handler).execute();
                setLocalBodySpinnerValues(selectDistrict_Spinner.getSelectedItemPosition());
            } else {
                // Without both a district and a type, the name list is emptied so no stale names
                // stay selectable.
                List<String> list_wardnoassembly = new ArrayList<>();
                list_wardnoassembly.clear();
                final ArrayAdapter<String> wardnoAdepter1 = new ArrayAdapter<String>(
                        this, R.layout.spinner_item, list_wardnoassembly);
                wardnoAdepter1.notifyDataSetChanged();
                wardnoAdepter1.clear();
                selectLocalBody_Name_Spinner.setAdapter(wardnoAdepter1);
            }
        } else if (arg0.getId() == R.id.selectDistrict_Spinner) {

            String districtId = null;
            setAssemblyList();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                final String epId = String.valueOf(selectelectionprogram_Spinner.getSelectedItemPosition());
                // Online with a real district, the names are refreshed after the download; the
                // placeholder, or no network, reloads them from the database straight away.
                if (position != 0) {
                    districtId = getDistrictid();

                    String string = String.valueOf(intList.get(selectLocalBody_Spinner.getSelectedItemPosition()));

                    new downloadLocalBodyTask(AddComplaint.this, districtId,
                            string, showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()),
                            adapter, handler).execute();
                }else {
                    setLocalBodySpinnerValues(position);
                }
            }else {
                setLocalBodySpinnerValues(position);
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else if (arg0.getId() == R.id.complaint_Spinner) {

        }
    }
    /**
     * Reloads local body names for the current district code and type code from the database,
     * behind a "Select LocalBody Name" placeholder, reading the spinners' current state.
     */
    public void setLocalBodySpinnerValues(final int dist_id_selectd) {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");
        // getDistrictid must return digits here because its result goes through Integer.parseInt;
        // its "0" for no district is parsed and queried like any other code.
        List<String> list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), intList.get(selectLocalBody_Spinner.getSelectedItemPosition()));
        for (int i=0; i<list.size(); i++){
            typeList.add(list.get(i));
        }
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, typeList);
        adapter1.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter1);
    }
    @Override
    public void onNothingSelected(final AdapterView<?> arg0) {
    }

    /**
     * Returns true only when every check passes. Each failed check shows a toast, except an
     * unselected complaint type, which fails silently; an empty name returns false at once. With
     * Flag set, only complaint type, mobile and name are checked, because the location comes from
     * saved preferences. Example: "98765" fails the ten-character mobile check and "9876543210"
     * passes.
     */
    public boolean validate() {
        boolean bool = false;
        if (Flag) {
            bool = true;
            if (complaint_Spinner.getSelectedItemPosition() == 0) {
                bool = false;
            }
            if (mobile_EditText.getText().toString().trim().length() != 10) {
                Toast.makeText(context, "Enter Mobile No", Toast.LENGTH_SHORT).show();
                bool = false;
            }

            if (name_EditText.getText().toString().trim().equals("")) {
                Toast.makeText(context, "Enter Name No", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            bool = true;
            if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, "Select District", Toast.LENGTH_SHORT).show();
                bool = false;
            }
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(context, "Select Local Body Type", Toast.LENGTH_SHORT).show();
                bool = false;
            }
            // Position -1 means the name list is empty and position 0 is the placeholder; both
            // fail.
            if (selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0 || (selectLocalBody_Name_Spinner.getSelectedItem() == null)) {
                Toast.makeText(context, "Select Local Body Name", Toast.LENGTH_SHORT).show();
                bool = false;
            }
            if (complaint_Spinner.getSelectedItemPosition() == 0) {
                bool = false;
            }
            if (mobile_EditText.getText().toString().trim().length() != 10) {
                Toast.makeText(context, "Enter Mobile No", Toast.LENGTH_SHORT).show();
                bool = false;
            }
            if (name_EditText.getText().toString().trim().equals("")) {
                Toast.makeText(context, "Enter Name", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return bool;
    }

    /**
     * Repeats the stored OTP lookup when the name or email field is touched, after first asking
     * for a mobile number if none is typed. It runs for every touch event of a gesture, so one tap
     * can look the number up more than once. Returning false lets the field still take focus and
     * open the keyboard as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (v == findViewById(R.id.name_EditText)) {
            if (mobile_EditText.getText().toString().equals("")) {
                Toast.makeText(this, "Please Enter Mobile No ", Toast.LENGTH_SHORT).show();
            } else {
                final String strVMobileNo = mobile_EditText.getText().toString();

                ComplaintOTPBeen complaintOTPBeen = adapter.getComplaintOTPBeen(strVMobileNo);
                if (complaintOTPBeen != null) {
                    // Same effect as the mobile TextWatcher, except that any non-empty number is
                    // looked up here, whether valid or not.
                    GETOTPFLAG = true;
                    name_EditText.setText(complaintOTPBeen.getNAME());
                    email_EditText.setText(complaintOTPBeen.getEMAIL());
                    otpButton.setText("Continue");
                    verifyotp_LinearLayout.setVisibility(View.GONE);
                    verifyOTP_LinearLayout.setVisibility(View.GONE);
                } else {
                    GETOTPFLAG = false;
                    verifyotp_LinearLayout.setVisibility(View.VISIBLE);
                    verifyOTP_LinearLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        if (v == findViewById(R.id.email_EditText)) {
            if (mobile_EditText.getText().toString().equals("")) {
                Toast.makeText(this, "Please Enter Mobile No ", Toast.LENGTH_SHORT).show();
            } else {
                final String strVMobileNo = mobile_EditText.getText().toString();

                ComplaintOTPBeen complaintOTPBeen = adapter.getComplaintOTPBeen(strVMobileNo);
                if (complaintOTPBeen != null) {
                    GETOTPFLAG = true;
                    name_EditText.setText(complaintOTPBeen.getNAME());
                    email_EditText.setText(complaintOTPBeen.getEMAIL());
                    otpButton.setText("Continue");
                    verifyotp_LinearLayout.setVisibility(View.GONE);
                    verifyOTP_LinearLayout.setVisibility(View.GONE);
                } else {
                    GETOTPFLAG = false;
                    verifyotp_LinearLayout.setVisibility(View.VISIBLE);
                    verifyOTP_LinearLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        return false;
    }

    /**
     * Keeps the menu in menu_2 for later count refreshes, hides the refresh item and shows how
     * many objections and document proofs are still waiting for upload.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menu_2 = menu;
        getMenuInflater().inflate(R.menu.complaintphotomenu, menu);
        menu.findItem(R.id.action_Refresh).setVisible(false);
        // Counts come from the database each time the menu is built; after uploads, the handler
        // and the upload dialog rewrite these titles.
        int count = adapter.getNotUploadedComplaintCount();
        menu_2.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + count + ")");
        int count1 = adapter.getNotUploadedComplaintPhotoCount();
        menu_2.findItem(R.id.action_UploadComplaintPhoto).setTitle("Upload Document Proof(" + count1 + ")");
        return true;
    }

    /**
     * Reload fetches the election programs again into the spinner. Report opens ValidateComplaint
     * with id "2" and closes this screen. The two upload items send pending objections or photos.
     * The result of super is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == R.id.action_reload) {
            String electionId = "27";
            getLocalElectionProgram1(electionId);
        } else if (id == R.id.action_report) {
            // finish closes this screen, so leaving the report does not return here.
            Intent intent = new Intent(AddComplaint.this, ValidateComplaint.class).putExtra("id", "2");
            startActivity(intent);
            finish();
        } else if (id == R.id.action_uploadComplaint) {
            uploadComplaint();
        } else if (id == R.id.action_ObjectionHelp) {
            startActivity(new Intent(this, Help2.class));
        } else if (id == R.id.action_UploadComplaintPhoto) {
            uploadPhoto();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Menu reload starts a fresh pair of program lists and lets RequestClass fill them and the
     * spinner when the response arrives. Unlike the start-up download, entries are labelled
     * "id-name" and no placeholder is added. The progress dialog cannot be cancelled and is closed
     * by RequestClass on success or failure.
     */
    private void getLocalElectionProgram1(String electionId) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this)
                .load("https://api.electionservice.example/ElectionService/getelectionprogram?stateId=" + electionId)
                .asJsonObject()
                .setCallback(new RequestClass(this, progressDialog));
    }

    /**
     * Sends every stored objection in one JSON array, pairing the i-th complaint with the i-th
     * photo record by index, so the photo list must hold at least as many rows in the same order.
     * On status 200, each returned localTableId is bound to its server id in the complaint and
     * photo tables. Status 406 means an objection already exists, and any other status reports
     * failure. Nothing is shown when no objections are stored.
     */
    private void uploadComplaint() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            ArrayList<ComplaintBeens> complaintBeensArrayList = new ArrayList<>();
            if (adapter.getAllComplaints().size() > 0) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    final ProgressDialog dialog = new ProgressDialog(AddComplaint.this);
                    dialog.setMessage("Please wait...");
                    dialog.setIndeterminate(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    complaintBeensArrayList = new ArrayList<>();
                    ArrayList<ComplaintBeens> arrayList_Complaint = adapter.getAllComplaints();
                    ArrayList<ComplaintPhotoBeens> arrayList_photo = adapter.getAllComplaintsPhotos();

                    if (arrayList_Complaint.size() > 0) {

                        JsonArray jsonArray = new JsonArray();
                        for (int i = 0; i < arrayList_Complaint.size(); i++) {
                            JsonObject jsonObject = new JsonObject();
                            ComplaintBeens beens = arrayList_Complaint.get(i);
                            ComplaintPhotoBeens photoBeens = arrayList_photo.get(i);
                            String currentWardNo = beens.getCurrentWardNo();
                            jsonObject.addProperty("id", beens.getSERVERID());
                            jsonObject.addProperty("mobileNo", beens.getMOBILENO());
                            jsonObject.addProperty("latitude", beens.getLATTITUDE());
                            jsonObject.addProperty("longitude", beens.getLONGITUDE());
                            jsonObject.addProperty("imei", beens.getIMEI());
                            jsonObject.addProperty("localBodyId", beens.getLOCALBODYID());
                            jsonObject.addProperty("complaintType", beens.getCOMPLAINTTYPE());
                            jsonObject.addProperty("objectionType", beens.getOBJECTIONTYPE());
                            jsonObject.addProperty("objectionDate", beens.getDATE());
                            jsonObject.addProperty("distId", beens.getDISTRICTID());
                            jsonObject.addProperty("acNo", beens.getACNO());
                            jsonObject.addProperty("partNo", beens.getPARTNO());
                            jsonObject.addProperty("srNo", beens.getSRNO());
                            jsonObject.addProperty("voterName", beens.getVOTERNAME());
                            jsonObject.addProperty("voterMobNo", beens.getVOTERMOBNO());
                            jsonObject.addProperty("remark", beens.getREMARK());
                            jsonObject.addProperty("localTableId", beens.getID());
                            jsonObject.addProperty("expectedWardNo", beens.getExpectedWardNo());
                            jsonObject.addProperty("currentWardNo", currentWardNo);
                            jsonObject.addProperty("epId",beens.getElectionProgramId());
                            // addProperty with an existing name replaces the value, so the imei
                            // sent is Utility.getImei(this) and not the stored one.
                            jsonObject.addProperty("imei", Utility.getImei(this));
                            jsonObject.addProperty("docId", beens.getDocumentProofForAddress());
                            jsonObject.addProperty("homePhoto", photoBeens.getHOMEPHOTO());
                            jsonObject.addProperty("documentPhoto", photoBeens.getDOCUMENTPROOFPHOTO());
                            jsonArray.add(jsonObject);
                        }

                        // Ion posts the array as the request body and hands back the raw response
                        // as a string.
                        Builders.Any.B request = Ion.with(this)
                                .load("https://api.electionservice.example/ElectionService/addVoterListObjection");
                        Builders.Any.F any = request.setJsonArrayBody(jsonArray);
                        any.asString()
                                .setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String result) {
                                        // no response (e.g. network failure): nothing to parse
                                        if (result == null) {
                                            dialog.dismiss();
                                            Toast.makeText(AddComplaint.this, "Records Not Uploaded,Please Try Again..", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            // A response without StatusCode, or a 200 response
                                            // without its "reponse" array, throws JSONException
                                            // and closes the dialog without any message.
                                            int status = jsonObject.getInt("StatusCode");
                                            if (status == 200) {
                                                JSONArray jsonArray1 = jsonObject.getJSONArray("reponse");
                                                for (int i = 0; i < jsonArray1.length(); i++) {
                                                    JSONObject object = jsonArray1.getJSONObject(i);

                                                    String localTableId = object.getString("localTableId");
                                                    String SERVERID = object.getString("id");

                                                    adapter.updateComplaint(localTableId, SERVERID);
                                                    adapter.updateComplaintServerId(localTableId, SERVERID);
                                                    adapter.updateComplaintPhoto(localTableId, SERVERID);

                                                    // The success dialog appears once, after the last
                                                    // row is updated; an empty array updates nothing and
                                                    // shows no dialog.
                                                    if (i == jsonArray1.length() - 1) {
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                                                        builder.setTitle("Success..");
                                                        builder.setMessage("Objection Uploaded\n\n" + "Objection submitted in the given valid time period as pre your local body election will only be considered for further processing");
                                                        builder.setCancelable(false);
                                                        builder.setIcon(R.drawable.ic_success);
                                                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                                try {
                                                                    dialog.cancel();
                                                                    int count = adapter.getNotUploadedComplaintCount();
                                                                    menu_2.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + count + ")");

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                        builder.create();
                                                        builder.show();
                                                    }
                                                }
                                                dialog.dismiss();
                                            } else if (status == 406) {
                                                dialog.dismiss();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                                                builder.setTitle(R.string.objection_already_taken);
                                                builder.setMessage(R.string.objection_already_taken_message);
                                                builder.setCancelable(false);
                                                builder.setIcon(R.drawable.ic_alert);
                                                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        try {

                                                            dialog.cancel();
                                                            // Pending objections are deleted only after the user
                                                            // confirms the dialog, and then the screen is left
                                                            // through onBackPressed.
                                                            adapter.deletePendingObjections();
                                                            onBackPressed();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                builder.create();
                                                builder.show();
                                            } else {
                                                dialog.dismiss();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(AddComplaint.this);
                                                builder.setTitle("Failed..");
                                                builder.setMessage("Records Not Uploaded,Please Try Again..");
                                                builder.setCancelable(false);
                                                builder.setIcon(R.drawable.ic_alert);
                                                builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        try {

                                                            dialog.cancel();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                builder.create();
                                                builder.show();
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                            // A body that is not valid JSON closes the progress
                                            // dialog without any message to the user.
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    }
                }
            }
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Photo upload is refused with a toast while isComplaintServerIdZero reports true. Otherwise
     * all stored photo records go out as XML through UploadComplaintsPhotoWS, and the outcome
     * arrives at handler. An empty photo list is reported through dataNotAvailable.
     */
    private void uploadPhoto() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            if (adapter.isComplaintServerIdZero()) {
                Toast.makeText(this, "Please first upload complaint", Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<ComplaintPhotoBeens> arrayList_photo = adapter.getAllComplaintsPhotos();
                if (arrayList_photo.size() > 0) {
                    String xml = GenerateComplaintPhotoXML(arrayList_photo);
                    new UploadComplaintsPhotoWS(AddComplaint.this, this, xml, handler).execute("");
                }else {
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }
            }
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Serialises complaints into a <Complaint> document with one <Table> per bean. Each checked
     * string field that is null or empty is written as 0, so MOBILENO "" becomes
     * <MobileNo>0</MobileNo>. Id and Date are checked only for null, so an empty Date is written
     * empty.
     */
    public String GenerateComplaintXML(ArrayList<ComplaintBeens> complaintBeensArrayList) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<Complaint>" + "\n");
        for (ComplaintBeens beens : complaintBeensArrayList) {
            stringBuilder.append("<Table>" + "\n");

            if (beens.getID() != null) {
                stringBuilder.append("<Id>" + beens.getID() + "</Id>" + "\n");
            } else {
                stringBuilder.append("<Id>" + 0 + "</Id>" + "\n");
            }

            if (beens.getDISTRICTID() != null) {
                if (beens.getDISTRICTID().equals("")) {
                    stringBuilder.append("<DistrictId>" + 0 + "</DistrictId>" + "\n");
                } else {
                    stringBuilder.append("<DistrictId>" + beens.getDISTRICTID() + "</DistrictId>" + "\n");
                }
            } else {
                stringBuilder.append("<DistrictId>" + 0 + "</DistrictId>" + "\n");
            }
            if (beens.getLOCALBODY() != null) {
                if (beens.getLOCALBODY().equals("")) {
                    stringBuilder.append("<Localbody>" + 0 + "</Localbody>" + "\n");
                } else {
                    stringBuilder.append("<Localbody>" + beens.getLOCALBODY() + "</Localbody>" + "\n");
                }
            } else {
                stringBuilder.append("<Localbody>" + 0 + "</Localbody>" + "\n");
            }
            if (beens.getLOCALBODYID() != null) {
                if (beens.getLOCALBODYID().equals("")) {
                    stringBuilder.append("<LocalbodyId>" + 0 + "</LocalbodyId>" + "\n");
                } else {
                    stringBuilder.append("<LocalbodyId>" + beens.getLOCALBODYID() + "</LocalbodyId>" + "\n");
                }
            } else {
                stringBuilder.append("<LocalbodyId>" + 0 + "</LocalbodyId>" + "\n");
            }

            if (beens.getCOMPLAINTTYPE() != null) {
                if (beens.getCOMPLAINTTYPE().equals("")) {
                    stringBuilder.append("<ComplaintType>" + 0 + "</ComplaintType>" + "\n");
                } else {
                    stringBuilder.append("<ComplaintType>" + beens.getCOMPLAINTTYPE() + "</ComplaintType>" + "\n");
                }
            } else {
                stringBuilder.append("<ComplaintType>" + 0 + "</ComplaintType>" + "\n");
            }
            if (beens.getMOBILENO() != null) {
                if (beens.getMOBILENO().equals("")) {
                    stringBuilder.append("<MobileNo>" + 0 + "</MobileNo>" + "\n");
                } else {
                    stringBuilder.append("<MobileNo>" + beens.getMOBILENO() + "</MobileNo>" + "\n");
                }
            } else {
                stringBuilder.append("<MobileNo>" + 0 + "</MobileNo>" + "\n");
            }
            if (beens.getNAME() != null) {
                if (beens.getNAME().equals("")) {
                    stringBuilder.append("<Name>" + 0 + "</Name>" + "\n");
                } else {
                    stringBuilder.append("<Name>" + beens.getNAME() + "</Name>" + "\n");
                }
            } else {
                stringBuilder.append("<Name>" + 0 + "</Name>" + "\n");
            }
            if (beens.getEMAILID() != null) {
                if (beens.getEMAILID().equals("")) {
                    stringBuilder.append("<Emailid>" + 0 + "</Emailid>" + "\n");
                } else {
                    stringBuilder.append("<Emailid>" + beens.getEMAILID() + "</Emailid>" + "\n");
                }
            } else {
                stringBuilder.append("<Emailid>" + 0 + "</Emailid>" + "\n");
            }
            if (beens.getACNO() != null) {
                if (beens.getACNO().equals("")) {
                    stringBuilder.append("<Acno>" + 0 + "</Acno>" + "\n");
                } else {
                    stringBuilder.append("<Acno>" + beens.getACNO() + "</Acno>" + "\n");
                }
            } else {
                stringBuilder.append("<Acno>" + 0 + "</Acno>" + "\n");
            }
            if (beens.getPARTNO() != null) {
                if (beens.getPARTNO().equals("")) {
                    stringBuilder.append("<Partno>" + 0 + "</Partno>" + "\n");
                } else {
                    stringBuilder.append("<Partno>" + beens.getPARTNO() + "</Partno>" + "\n");
                }
            } else {
                stringBuilder.append("<Partno>" + 0 + "</Partno>" + "\n");
            }
            if (beens.getSRNO() != null) {
                if (beens.getSRNO().equals("")) {
                    stringBuilder.append("<Srno>" + 0 + "</Srno>" + "\n");
                } else {
                    stringBuilder.append("<Srno>" + beens.getSRNO() + "</Srno>" + "\n");
                }
            } else {
                stringBuilder.append("<Srno>" + 0 + "</Srno>" + "\n");
            }
            if (beens.getVOTERNAME() != null) {
                if (beens.getVOTERNAME().equals("")) {
                    stringBuilder.append("<Votername>" + 0 + "</Votername>" + "\n");
                } else {
                    stringBuilder.append("<Votername>" + beens.getVOTERNAME() + "</Votername>" + "\n");
                }
            } else {
                stringBuilder.append("<Votername>" + 0 + "</Votername>" + "\n");
            }
            if (beens.getVOTERMOBNO() != null) {
                if (beens.getVOTERMOBNO().equals("")) {
                    stringBuilder.append("<Votermobno>" + 0 + "</Votermobno>" + "\n");
                } else {
                    stringBuilder.append("<Votermobno>" + beens.getVOTERMOBNO() + "</Votermobno>" + "\n");
                }
            } else {
                stringBuilder.append("<Votermobno>" + 0 + "</Votermobno>" + "\n");
            }
            if (beens.getOBJECTIONTYPE() != null) {
                if (beens.getOBJECTIONTYPE().equals("")) {
                    stringBuilder.append("<Objectiontype>" + 0 + "</Objectiontype>" + "\n");
                } else {
                    stringBuilder.append("<Objectiontype>" + beens.getOBJECTIONTYPE() + "</Objectiontype>" + "\n");
                }
            } else {
                stringBuilder.append("<Objectiontype>" + 0 + "</Objectiontype>" + "\n");
            }
            if (beens.getREMARK() != null) {
                if (beens.getREMARK().equals("")) {
                    stringBuilder.append("<Remark>" + 0 + "</Remark>" + "\n");
                } else {
                    stringBuilder.append("<Remark>" + beens.getREMARK() + "</Remark>" + "\n");
                }
            } else {
                stringBuilder.append("<Remark>" + 0 + "</Remark>" + "\n");
            }
            if (beens.getDATE() != null) {
                stringBuilder.append("<Date>" + beens.getDATE() + "</Date>" + "\n");
            } else {
                stringBuilder.append("<Date>" + 0 + "</Date>" + "\n");
            }
            if (beens.getLATTITUDE() != null) {
                if (beens.getLATTITUDE().equals("")) {
                    stringBuilder.append("<Lattitude>" + 0 + "</Lattitude>" + "\n");
                } else {
                    stringBuilder.append("<Lattitude>" + beens.getLATTITUDE() + "</Lattitude>" + "\n");
                }
            } else {
                stringBuilder.append("<Lattitude>" + 0 + "</Lattitude>" + "\n");
            }

            if (beens.getLONGITUDE() != null) {
                if (beens.getLONGITUDE().equals("")) {
                    stringBuilder.append("<Longitude>" + 0 + "</Longitude>" + "\n");
                } else {
                    stringBuilder.append("<Longitude>" + beens.getLONGITUDE() + "</Longitude>" + "\n");
                }
            } else {
                stringBuilder.append("<Longitude>" + 0 + "</Longitude>" + "\n");
            }
            if (beens.getSERVERID() != null) {
                if (beens.getSERVERID().equals("")) {
                    stringBuilder.append("<Serverid>" + 0 + "</Serverid>" + "\n");
                } else {
                    stringBuilder.append("<Serverid>" + beens.getSERVERID() + "</Serverid>" + "\n");
                }
            } else {
                stringBuilder.append("<Serverid>" + 0 + "</Serverid>" + "\n");
            }
            if (beens.getIMEI() != null) {
                if (beens.getIMEI().equals("")) {
                    stringBuilder.append("<Imei>" + 0 + "</Imei>" + "\n");
                } else {
                    stringBuilder.append("<Imei>" + beens.getIMEI() + "</Imei>" + "\n");
                }
            } else {
                stringBuilder.append("<Imei>" + 0 + "</Imei>" + "\n");
            }

            if (beens.getExpectedWardNo() != null) {
                if (beens.getExpectedWardNo().equals("")) {
                    stringBuilder.append("<ExpectedWard>" + 0 + "</ExpectedWard>" + "\n");
                } else {
                    stringBuilder.append("<ExpectedWard>" + beens.getExpectedWardNo() + "</ExpectedWard>" + "\n");
                }
            } else {
                stringBuilder.append("<ExpectedWard>" + 0 + "</ExpectedWard>" + "\n");
            }

            if (beens.getDocumentProofForAddress() != null) {
                if (beens.getDocumentProofForAddress().equals("")) {
                    stringBuilder.append("<DocID>" + 0 + "</DocID>" + "\n");
                } else {
                    stringBuilder.append("<DocID>" + beens.getDocumentProofForAddress() + "</DocID>" + "\n");
                }
            } else {
                stringBuilder.append("<DocID>" + 0 + "</DocID>" + "\n");
            }

            stringBuilder.append("</Table>" + "\n");
        }
        stringBuilder.append("</Complaint>");

        System.out.println("Generated XML is : ===> " + stringBuilder.toString());

        return stringBuilder.toString();
    }


    /**
     * Uses the same layout as GenerateComplaintXML under a <ComplaintPhoto> root. Each photo
     * record gives its id, mobile, coordinates, both photo fields, date, server id, IMEI and
     * ComplaintServerId, with 0 for null values and, for the fields checked for emptiness, for
     * empty ones. Id, Date, Imei and ComplaintServerId are checked only for null.
     */
    public String GenerateComplaintPhotoXML(ArrayList<ComplaintPhotoBeens> complaintBeensArrayList) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<ComplaintPhoto>" + "\n");
        for (ComplaintPhotoBeens beens : complaintBeensArrayList) {

            stringBuilder.append("<Table>" + "\n");

            if (beens.getID() != null) {
                stringBuilder.append("<Id>" + beens.getID() + "</Id>" + "\n");
            } else {
                stringBuilder.append("<Id>" + 0 + "</Id>" + "\n");
            }
            if (beens.getMOBILENO() != null) {
                if (beens.getMOBILENO().equals("")) {
                    stringBuilder.append("<MobileNo>" + 0 + "</MobileNo>" + "\n");
                } else {
                    stringBuilder.append("<MobileNo>" + beens.getMOBILENO() + "</MobileNo>" + "\n");
                }
            } else {
                stringBuilder.append("<MobileNo>" + 0 + "</MobileNo>" + "\n");
            }

            if (beens.getLATTITUDE() != null) {
                if (beens.getLATTITUDE().equals("")) {
                    stringBuilder.append("<Lattitude>" + 0 + "</Lattitude>" + "\n");
                } else {
                    stringBuilder.append("<Lattitude>" + beens.getLATTITUDE() + "</Lattitude>" + "\n");
                }
            } else {
                stringBuilder.append("<Lattitude>" + 0 + "</Lattitude>" + "\n");
            }

            if (beens.getLONGITUDE() != null) {
                if (beens.getLONGITUDE().equals("")) {
                    stringBuilder.append("<Longitude>" + 0 + "</Longitude>" + "\n");
                } else {
                    stringBuilder.append("<Longitude>" + beens.getLONGITUDE() + "</Longitude>" + "\n");
                }
            } else {
                stringBuilder.append("<Longitude>" + 0 + "</Longitude>" + "\n");
            }

            if (beens.getHOMEPHOTO() != null) {
                if (beens.getHOMEPHOTO().equals("")) {
                    stringBuilder.append("<Homephoto>" + 0 + "</Homephoto>" + "\n");
                } else {
                    stringBuilder.append("<Homephoto>" + beens.getHOMEPHOTO() + "</Homephoto>" + "\n");
                }
            } else {
                stringBuilder.append("<Homephoto>" + 0 + "</Homephoto>" + "\n");
            }

            if (beens.getDOCUMENTPROOFPHOTO() != null) {
                if (beens.getDOCUMENTPROOFPHOTO().equals("")) {
                    stringBuilder.append("<Documentproofphoto>" + 0 + "</Documentproofphoto>" + "\n");
                } else {
                    stringBuilder.append("<Documentproofphoto>" + beens.getDOCUMENTPROOFPHOTO() + "</Documentproofphoto>" + "\n");
                }
            } else {
                stringBuilder.append("<Documentproofphoto>" + 0 + "</Documentproofphoto>" + "\n");
            }

            if (beens.getDATE() != null) {
                stringBuilder.append("<Date>" + beens.getDATE() + "</Date>" + "\n");
            } else {
                stringBuilder.append("<Date>" + 0 + "</Date>" + "\n");
            }
            if (beens.getSERVERID() != null) {
                if (beens.getSERVERID().equals("")) {
                    stringBuilder.append("<Serverid>" + 0 + "</Serverid>" + "\n");
                } else {
                    stringBuilder.append("<Serverid>" + beens.getSERVERID() + "</Serverid>" + "\n");
                }
            } else {
                stringBuilder.append("<Serverid>" + 0 + "</Serverid>" + "\n");
            }
            if (beens.getIMEI() != null) {
                stringBuilder.append("<Imei>" + beens.getIMEI() + "</Imei>" + "\n");
            } else {
                stringBuilder.append("<Imei>" + 0 + "</Imei>" + "\n");
            }
            if (beens.getComplaintServerId() != null) {
                stringBuilder.append("<ComplaintServerId>" + beens.getComplaintServerId() + "</ComplaintServerId>" + "\n");
            } else {
                stringBuilder.append("<ComplaintServerId>" + 0 + "</ComplaintServerId>" + "\n");
            }

            stringBuilder.append("</Table>" + "\n");
        }
        stringBuilder.append("</ComplaintPhoto>");

        System.out.println("Generated XML is : ===> " + stringBuilder.toString());

        return stringBuilder.toString();
    }


    /**
     * Calls super first and then opens a screen chosen by login type. Logged-in users go to
     * HomePage when from is "menu" and to ShowVoterNameActivity otherwise. Government users go by
     * control: "1" opens GovernmentUserActivity, other values open ShowVoterNameActivity, and null
     * opens nothing. Leaders go to CandidateUserActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (adapter.isLogin()) {
            try {
                // from is null when the starting intent lacked that extra; the resulting exception
                // lands in the catch, which opens HomePage.
                if (from.equals("menu")) {
                    Intent mIntent = new Intent(this, HomePage.class);
                    startActivity(mIntent);
                    this.finish();
                } else {
                    startActivity(new Intent(this, ShowVoterNameActivity.class));
                    this.finish();
                }
            } catch (Exception e) {
                startActivity(new Intent(this, HomePage.class));
                this.finish();
                e.printStackTrace();
            }
        } else if(adapter.isGovrenmentUserLogin()){
            try {
                if (control != null){
                    if ((control.equals("1"))){
                        Intent mIntent = new Intent(this, GovernmentUserActivity.class);
                        startActivity(mIntent);
                        this.finish();
                    } else {
                        startActivity(new Intent(this, ShowVoterNameActivity.class));
                        this.finish();
                    }
                }
            }catch (Exception e){
                startActivity(new Intent(this, GovernmentUserActivity.class));
                this.finish();
                e.printStackTrace();
            }
        } else if (adapter.isLeaderLogin()) {
            startActivity(new Intent(this, CandidateUserActivity.class));
            this.finish();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Cancels the OTP countdown so its callbacks stop updating the button after destruction, and
     * drops the static OTP field reference when it belongs to this screen.
     */
    @Override
    protected void onDestroy() {
        if (verifyOTPEditText == findViewById(R.id.verify_EditText)) {
            verifyOTPEditText = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Puts the last four characters of an incoming message into the OTP field, so "Your code is
     * 4821" fills 4821. A message shorter than four characters, or a null field after onDestroy,
     * throws an exception that is only printed.
     */
    public void receivedSms(String message) {
        try {

            System.out.println(message);
            verifyOTPEditText.setText(message.substring(message.length()-4));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start-up download of the election programs for the given state id. RequestClass1 parses the
     * response and stores it through dbAdapter. The OnDownloadComplete callbacks close the
     * progress dialog and, on success, rebuild the spinner from the database through
     * setElectionProgramSpinner.
     */
    public void getLocalElectionProgram(String electionId, final DBAdapter dbAdapter) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        // RequestClass1 fills these lists, but setElectionProgramSpinner replaces them with
        // database contents once the download completes.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        Ion.with(AddComplaint.this)
                .load("https://api.electionservice.example/ElectionService/getelectionprogram?stateId=" + electionId)
                .asJsonObject()
                .setCallback(new RequestClass1(AddComplaint.this, dbAdapter, new DownloadAcWisePart.OnDownloadComplete() {
                    @Override
                    public void downloadDataComplete() {
                        progressDialog.dismiss();
                        setElectionProgramSpinner();
                    }

                    @Override
                    public void downloadDataNoData() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void downloadDataFailed() {
                        progressDialog.dismiss();
                    }
                }));
    }

    /**
     * Parses the program response with org.json. Each "response" item's id and electionProgramName
     * become an ELECTIONPROGRAMIDS row for the database and an entry in the activity's lists. A
     * null result, for example after a network error, or a JSONException calls downloadDataFailed.
     */
    public class RequestClass1 implements FutureCallback<JsonObject> {
        Context context;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        DBAdapter dbAdapter;
        DownloadAcWisePart.OnDownloadComplete onDownloadComplete;

        public RequestClass1(Context addComplaint, DBAdapter adapter, DownloadAcWisePart.OnDownloadComplete onDownloadComplete) {
            this.context = addComplaint;
            this.dbAdapter = adapter;
            this.onDownloadComplete = onDownloadComplete;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                    // The placeholder takes position 0, so the real programs start at index 1 in
                    // these lists.
                    showprogramIdList.add(0);
                    showprogramList.add("Select Election Program");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                        electionprogramids.setServerid(Integer.valueOf(object.getString("id")));
                        electionprogramids.setElectionProgramName(object.getString("electionProgramName"));
                        arrayList.add(electionprogramids);
                        showprogramIdList.add(Integer.valueOf(object.getString("id")));
                        showprogramList.add(object.getString("electionProgramName"));
                    }
                    // Rows are stored before downloadDataComplete so that
                    // setElectionProgramSpinner can read them back.
                    dbAdapter.InsertfromserverElectionprogramidslist(arrayList);
                    onDownloadComplete.downloadDataComplete();
                } catch (JSONException e1) {
                    onDownloadComplete.downloadDataFailed();
                    e1.printStackTrace();
                }
            } else {
                onDownloadComplete.downloadDataFailed();
                Toast.makeText(AddComplaint.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Downloads the local bodies for one program, district and type code, stores them and tells
     * handler which refresh to run. As a static class it keeps no implicit reference to the
     * activity, though the dialog and handler it holds still point at it.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        String districtId;
        String localBodyType;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Handler handler;
        int electionProgramId;
        Context context;

        public downloadLocalBodyTask(Context context, String districtId, String localBodyType, int programId, DBAdapter adapter, Handler handler) {
            electionProgramId = programId;
            this.districtId = districtId;
            this.localBodyType = localBodyType;
            dbAdapter = adapter;
            // The dialog is created on the calling thread and shown in onPreExecute.
            dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download ");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            String response = null;
            // Example: program 14, district "12" and type "2" give
            // epId=14&districtId=12&localBodyType=2 after the fixed stateId.
            String str = "https://api.electionservice.example/ElectionService/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + districtId + "&localBodyType=" + localBodyType;

            System.out.println(str);
            StringBuilder sb = new StringBuilder();

            HttpURLConnection urlConnection = null;
            try {

                URL url = new URL(str);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Content-type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.connect();

                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    String data = null;
                    // Lines are joined without separators, which is enough for a JSON body.
                    while ((data = bufferedReader.readLine()) != null) {
                        sb.append(data);
                    }
                } finally {
                    bufferedReader.close();
                }
                response = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including an HTTP error status that makes getInputStream throw,
                // becomes the marker "error", so onPostExecute never receives null.
                response = "error";
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> list1 = new ArrayList<>();

            try {
                if (!s.equals("error")) {
                    JSONObject jsonObject = new JSONObject(s);

                    int statusCode = jsonObject.getInt("StatusCode");
                    Integer integer = statusCode;

                    // Status 200 calls deleteLocalBodyId, inserts the parsed rows and posts 21.
                    // Status 204 posts nothing, so the name spinner keeps its current entries. Any
                    // other status, like the "error" marker, posts 20.
                    if (integer == 200 || integer == 204) {
                        String message = jsonObject.getString("message");
                        if (integer == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");

                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                LocalBodyBeens beens = new LocalBodyBeens();

                                beens.setName_E(jsonObject1.getString("localBodyName"));
                                beens.setName_M(jsonObject1.getString("lbname_LL"));
                                beens.setLocalBody_Id(jsonObject1.getInt("localBodyId"));
                                beens.setDist_id(jsonObject1.getInt("districtId"));

                                list1.add(beens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(list1);
                            handler.obtainMessage(21).sendToTarget();
                        }

                    } else {
                        handler.obtainMessage(20).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(20).sendToTarget();
                }
            } catch (JSONException e1) {
                // A malformed body closes the dialog and posts no message, so no name refresh
                // follows.
                dialog.dismiss();
                e1.printStackTrace();
            }

            dialog.dismiss();
        }
    }

    /**
     * Menu-reload callback that reads the program response with Gson, stores the programs in the
     * database and sets the spinner directly from "id-name" labels; id 14 named X shows as "14-X".
     * A missing result, or a "response" that is not an array, shows a failure toast. The dialog is
     * closed on both paths.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;

        public RequestClass(Context homePage, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            context = homePage;
        }

        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            if (result != null && result.has("response") && result.get("response").isJsonArray()) {
                JsonArray jsonArray = result.getAsJsonArray("response");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject object = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(object.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    // Appending ids and labels together keeps showprogramIdList aligned with the
                    // spinner, which the click paths depend on.
                    showprogramIdList.add(object.get("id").getAsInt());
                    showprogramList.add(object.get("id").getAsInt() + "-" + object.get("electionProgramName").getAsString());
                }

                adapter.InsertfromserverElectionprogramidslist(arrayList);

                final ArrayAdapter<String> showprogramId_SpinnerAdapter = new ArrayAdapter<String>(AddComplaint.this, R.layout.spinner_item, showprogramList);
                showprogramId_SpinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectelectionprogram_Spinner.setAdapter(showprogramId_SpinnerAdapter);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(context, "Election Program Downloding Failed", Toast.LENGTH_LONG).show();
            }
        }

    }
}
