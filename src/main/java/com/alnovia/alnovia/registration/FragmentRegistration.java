/*
 * Shows a registration form prefilled from the fragment arguments, and registers the user locally
 * and with the server once the form passes its checks. getInstance packs the arguments and
 * onViewCreated unpacks them, fills the fields and wires the listeners. Every text or checkbox
 * change runs updateRegisterButtonState, and a click runs validateForm and then proceedToNextStep.
 * proceedToNextStep writes the record through DBAdapter, reads the row back and passes its role to
 * callRegisterApi. The API callback stores the approval status and server ids, then opens OTP
 * verification or lets moveTonextpage pick a screen; on a 404 it offers a WhatsApp request to the
 * reference number.
 */
package com.alnovia.alnovia.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.apis.RegisterResponse;
import com.alnovia.alnovia.registration.apis.RegisterResponseData;
import com.alnovia.alnovia.registration.apis.RegistrationAPIManager;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

public class FragmentRegistration extends Fragment {

    private EditText etFirstName, etLastName, etMobileNumber;
    private CheckBox cbTerms;
    private Button btnRegister;
    private ImageView btnBack;
    private TextView tvseniourLabel, etseniourNumber;
    /**
     * Shared database helper, obtained and opened in onViewCreated and then used for the inserts
     * and status queries made later in this fragment.
     */
    private DBAdapter adapter;
    /**
     * Division and electoral-college values keep their "0" defaults, because nothing in this class
     * reassigns them before they go into the registration record.
     */
    String divId = "0";
    String divName = "0";
    String eCollId = "0";
    String eCollName = "0";
    /**
     * Copied from seniorno. It is shown as the locked senior number when it differs from the
     * user's own number, and it is sent to the API as the reference number.
     */
    private String refmob;
    /**
     * All three come from the arguments. forApproval becomes the record's approval flag, and
     * localBodyId and wardNo go to the API call and to the saved selections.
     */
    private int localBodyId,wardNo,forApproval;
    String seniorno;
    /**
     * Never reassigned, so proceedToNextStep takes the Representative branch (CROLE 3) and
     * OTPVerification receives role 4.
     */
    private int userRole = 4;
    String addUnder,addUnder_name,FirstName,LastName;
    SharedPreferences profileprefs;
    String representativeno,representativefname,representativelname;
    private SharedClass sharedClass;
    private PreferenceHelper preferenceHelper;
    String REFERANCE_USER_ID;
    /**
     * Registration row read back from the database after the inserts; its CROLE supplies the
     * numeric role sent to the API.
     */
    private AppRegistrationBeens beens;


    // Factory method to create instance with its arguments
    public static FragmentRegistration getInstance(String addUnder,String addUnder_name,String seniorno,String representativeno,String representativefname,String representativelname,int forApproval,int localbodyId,int wardNo) {
        FragmentRegistration fragment = new FragmentRegistration();
        Bundle args = new Bundle();
        args.putString("addUnder", addUnder);
        args.putString("addUnder_name", addUnder_name);
        args.putString("seniorno", seniorno);
        args.putString("representativeno", representativeno);
        args.putString("representativefname", representativefname);
        args.putString("representativelname", representativelname);
        args.putInt("forApproval", forApproval);
        args.putInt("localBodyId", localbodyId);
        args.putInt("wardNo", wardNo);


        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_registration, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Copies every factory argument into a field, using the same keys that getInstance wrote.
        if (getArguments() != null) {
            Bundle args = getArguments();
            addUnder = args.getString("addUnder");
            addUnder_name =args.getString("addUnder_name");
            seniorno=args.getString("seniorno");
            representativeno=args.getString("representativeno");
            representativefname=args.getString("representativefname");
            representativelname=args.getString("representativelname");
            forApproval=args.getInt("forApproval");
            localBodyId=args.getInt("localBodyId");
            wardNo=args.getInt("wardNo");

        }
        adapter = DBAdapter.getInstance(requireContext());
        adapter.open();
        // Profile preferences supply the fallback first and last name when the passed name cannot
        // be split into two words.
        profileprefs = requireContext().getSharedPreferences(ProfileConstants.PROFILE_PREF,Context.MODE_PRIVATE);
        sharedClass = new SharedClass(requireContext());
        preferenceHelper = new PreferenceHelper(requireContext());

        etMobileNumber = view.findViewById(R.id.etMobileNumber);
        etFirstName = view.findViewById(R.id.etFirstName);
        etLastName = view.findViewById(R.id.etLastName);
        etseniourNumber = view.findViewById(R.id.etseniourNumber);
        tvseniourLabel = view.findViewById(R.id.tvseniourLabel);
        cbTerms = view.findViewById(R.id.cbTerms);
        btnRegister = view.findViewById(R.id.btnRegister);
        btnBack = view.findViewById(R.id.btnBack);
        tvseniourLabel = view.findViewById(R.id.tvseniourLabel);
        etseniourNumber = view.findViewById(R.id.etseniourNumber);

        // Listeners are attached before the fields are filled, so the setText calls below already
        // trigger updateRegisterButtonState.
        setupTextWatchers();

        // When a separate last name is given, both names are used as passed; otherwise the full
        // name in representativefname is split on runs of whitespace.
        if(representativelname!=null && !representativelname.isEmpty()){
            etFirstName.setText(representativefname);
            etLastName.setText(representativelname);
        }else{
            String firstName = "";
            String lastName = "";
            // Example: "Ram Kumar Patil" gives first name "Ram Kumar" and an empty last name,
            // while "Ram Patil" gives "Ram" and "Patil". A single word falls back to the saved
            // profile names.
            String[] names = representativefname.split("\\s+");
            if (names.length > 0) {
                // First name is always the first word
                firstName = names[0];

                // If we have 3 or more words, middle words go to first name
                if (names.length > 2) {
                    // Add middle words to first name (skip index 0, stop before last index)
                    for (int i = 1; i < names.length - 1; i++) {
                        firstName += " " + names[i];
                    }
                    lastName = "";
                } else if (names.length > 1) {
                    // If we have 2 words, second word is last name
                    lastName = names[names.length - 1];
                } else {
                    // Only one word, fall back to the saved profile name
                    firstName = profileprefs.getString(ProfileConstants.U_FNAME,"");
                    lastName = profileprefs.getString(ProfileConstants.U_LNAME,"");
                }
            } else {
                // Reached only when the split yields no words; the saved profile names are used
                // here as well.
                firstName = profileprefs.getString(ProfileConstants.U_FNAME,"");
                lastName = profileprefs.getString(ProfileConstants.U_LNAME,"");
            }

            // Log for debugging
            System.out.println("First Name: " + firstName);
            System.out.println("Last Name: " + lastName);

            // Set the texts
            etFirstName.setText(firstName);
            etLastName.setText(lastName);
        }

        // The senior field and its label are shown, filled and disabled only when a reference
        // number is present and differs from the user's own number; otherwise both stay hidden.
        refmob=seniorno;
        etMobileNumber.setText(representativeno);


        if (refmob!=null && !refmob.equals("")){
            if(!refmob.equals(representativeno)){
                etseniourNumber.setVisibility(View.VISIBLE);
                tvseniourLabel.setVisibility(View.VISIBLE);
                etseniourNumber.setText(refmob);
                etseniourNumber.setEnabled(false);
            }else{
                etseniourNumber.setVisibility(View.GONE);
                tvseniourLabel.setVisibility(View.GONE);
            }
        }else{
            etseniourNumber.setVisibility(View.GONE);
            tvseniourLabel.setVisibility(View.GONE);
        }

        // Evaluated once more after every field is set, so the button reflects the final prefilled
        // state; the terms box starts unchecked, which keeps it disabled.
        updateRegisterButtonState();

        // The button is enabled only when the form looks valid, but validateForm still runs on
        // click and puts an error on the first failing field.
        btnRegister.setOnClickListener(v -> {
            if (validateForm()) {
                proceedToNextStep();
            }
        });

        btnBack.setOnClickListener(v -> handleBackPress());
    }

    /**
     * One shared watcher recomputes the button state after any edit to the three text fields, and
     * the checkbox gets its own listener for the same purpose.
     */
    private void setupTextWatchers() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButtonState();
            }
        };

        etMobileNumber.addTextChangedListener(textWatcher);
        etFirstName.addTextChangedListener(textWatcher);
        etLastName.addTextChangedListener(textWatcher);

        // Also check when checkbox state changes
        cbTerms.setOnCheckedChangeListener((buttonView, isChecked) -> updateRegisterButtonState());
    }


    /**
     * Applies validateForm's rules without showing errors: a mobile number accepted by
     * FragmentMobileLogin.isValidMobileNumber, trimmed first and last names of at least two
     * characters, and the terms box checked. For example, a last name of " A " trims to "A" and
     * keeps the button disabled.
     */
    private void updateRegisterButtonState() {
        String mobileNumber = etMobileNumber.getText().toString().trim();
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();

        boolean isFormValid = !mobileNumber.isEmpty() &&
                FragmentMobileLogin.isValidMobileNumber(mobileNumber) &&
                !firstName.isEmpty() &&
                firstName.length() >= 2 &&
                !lastName.isEmpty() &&
                lastName.length() >= 2 &&
                cbTerms.isChecked(); // Add terms check

        // Update button enabled state
        btnRegister.setEnabled(isFormValid);

        // Force refresh state using post
        btnRegister.post(() -> {
            btnRegister.invalidate();
            btnRegister.requestLayout();
        });
    }


    /**
     * Delegates to the host activity's back handling and does nothing once the fragment is
     * detached.
     */
    private void handleBackPress() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    /**
     * Builds the registration record, stores it locally and reads the stored row back, so the role
     * sent to the API comes from the database. Most location fields get fixed "0" or empty values;
     * the names, mobile, reference number, state id and approval flag come from the form, the
     * preferences or the arguments.
     */
    private void proceedToNextStep() {
        AppRegistrationBeens registrationData = new AppRegistrationBeens();

        // Maps the screen role to a stored role code: 4 gives CROLE 3, 5 gives 4 and 3 gives 2.
        // Only the 3 branch sets a user role other than 0.
        if (userRole==4){
            registrationData.setCROLE(String.valueOf(3));
            registrationData.setUserRole(0);
            registrationData.setCROLENAME("Representative");
        }
        if (userRole==5){
            registrationData.setCROLE(String.valueOf(4));
            registrationData.setUserRole(0);
            registrationData.setCROLENAME("Party Officer");
        }
        if (userRole==3){
            registrationData.setCROLE(String.valueOf(2));
            registrationData.setUserRole(3);
            registrationData.setCROLENAME("Party Officer/Party Representative");
        }
        registrationData.setCDISTRICT("0");
        registrationData.setBlockname("0");
        registrationData.setBlockid("0");
        registrationData.setElectiontype(String.valueOf(1));
        registrationData.setCLOCALBODYTYPE("0");
        registrationData.setCLOCALBODYNAME("");
        registrationData.setCLOCALBODYNAME("");
        registrationData.setWARDNO("");

        registrationData.setRefMobileNumber(refmob);
        registrationData.setDivisionId(divId);
        registrationData.setDivisionName(divName);
        registrationData.setElectoralColId(eCollId);
        registrationData.setElectoralColName(eCollName);
        registrationData.setCLOCALBODYID("0");
        registrationData.setASSEMBLYID("0");

        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        String mobile = etMobileNumber.getText().toString();
        // Save other data from the form
        registrationData.setFirstName(firstName);
        registrationData.setLastName(lastName);
        registrationData.setMobileNumber(mobile);
        registrationData.setUserRoleId(3);

        registrationData.setState(preferenceHelper.getStateId());
        registrationData.setAddress("");
        registrationData.setEmailId("registration@mail.example");
        registrationData.setParty_code("");
        // The approval flag passed in through the factory arguments is written into the record
        // here.
        registrationData.setIsApproved(forApproval);
        registrationData.setLatitude("");
        registrationData.setLogitude("");

        // Both inserts must come before getAppRegiData, whose CROLE is later passed to
        // Integer.parseInt; a non-numeric stored value would throw NumberFormatException.
        adapter.insertAppRegister(registrationData);

        adapter.insertCandidateDetails(registrationData);
        beens = adapter.getAppRegiData();
        beens.setLocalelectionprogram(0);

        // The push token is read under "regId" from the "firebase" preferences. It is null when
        // none was saved and is passed on unchanged.
        SharedPreferences preferences = requireContext().getSharedPreferences("firebase", Context.MODE_PRIVATE);
        String savedToken = preferences.getString("regId", null);
        String deviceImei = Utility.getImei(requireContext());
        SharedValues sharedValues = new SharedValues(requireContext());
        sharedValues.saveSharedPreference("Individual", false);

        callRegisterApi(
                firstName,
                lastName,
                mobile,
                refmob,
                Integer.parseInt(beens.getCROLE()),
                deviceImei,
                "registration@mail.example",
                savedToken
        );
    }


    /**
     * Shows a progress dialog that cannot be cancelled, then passes the form data, device IMEI,
     * push token and localBodyId to RegistrationAPIManager. All three callbacks dismiss the dialog
     * before doing anything else.
     */
    private void callRegisterApi(String firstName, String lastName, String mobile ,String refMobileNumber, int role, String imei, String email, String token) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setCancelable(false);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Wait For Registration");
        dialog.show();

        PreferenceHelper preferenceHelper = new PreferenceHelper(requireContext());
        String acNumber = preferenceHelper.getAcNo();

        RegistrationAPIManager apiManager = new RegistrationAPIManager(requireContext(), new RegistrationAPIManager.RegistrationCallback() {
            @Override
            public void onRegistrationSuccess(RegisterResponse response) {
                dialog.dismiss();

                // Handle different response codes
                if (response.getStatusCode() == 200 || response.getStatusCode() == 201 || response.getStatusCode() == 409) {
                    // Success or already-registered responses
                    Log.d("REGISTER_API", "Registration Success: " + response.getMessage());
                    Log.d("REGISTER_API", "User ID: " + response.getData().getUserId());
                    Log.d("REGISTER_API", "Reference UserId: " + response.getData().getReferenceUserId());
                    Log.d("REGISTER_API", "Approval Status: " + response.getData().getApprovalStatus());
                    // Maps the approval status to a stored code: Pending gives 0, Rejected 2 and
                    // Blacklisted 3. Any other status gives 0 for code 201 and 1 otherwise, so
                    // "Approved" with code 200 stores 1.
                    int value = 0;
                    if (response.getData().getApprovalStatus().equals("Pending")) {
                        value = 0;
                    }
                    else if (response.getData().getApprovalStatus().equals("Rejected")) {
                        value = 2;
                    }
                    else if (response.getData().getApprovalStatus().equals("Blacklisted")) {
                        value = 3;
                    }
                    else {
                        if (response.getStatusCode() == 201){
                            value = 0;
                        }
                        else if (response.getStatusCode() == 401){
                            value = 3;
                        }else{
                            value = 1;
                        }
                    }
                    // Writes the approval code, the server user id and the reference user id to
                    // the local user row.
                    adapter.updateUserDetails(
                            value,
                            response.getData().getUserId(),
                            response.getData().getReferenceUserId());
                    sharedClass.saverefName(addUnder_name);

                    // Records a leader login that uses the mobile number as user name and an empty
                    // password.
                    LeaderLoginBeens lrb = new LeaderLoginBeens();
                    lrb.setUserName(mobile);
                    lrb.setPassword("");
                    adapter.insertLeaderLogin(lrb);


                    Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    PreferenceHelper helper = new PreferenceHelper(requireContext());
                    // Stores the local body and ward as strings, so localBodyId 12 is saved as
                    // "12".
                    helper.saveSelections(localBodyId+"",wardNo+"");

                    // When the server sent an OTP, only the reference user id is saved and
                    // OTPVerification opens with a cleared task, and this activity finishes so
                    // Back cannot return here. Otherwise the returned tokens are saved and
                    // moveTonextpage chooses the screen.
                    if (response.getData().isOtpSent()) {
                        saveAuthTokens(requireContext(), response.getData().getReferenceUserId());
                        Intent intent = new Intent(requireContext(), OTPVerification.class);
                        intent.putExtra("role", userRole);
                        intent.putExtra("ReferenceUserId", response.getData().getReferenceUserId());
                        intent.putExtra("2", role + "" );
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                        requireContext().startActivity(intent);
                        requireActivity().finish();
                    } else {
                        RegisterResponseData data = response.getData();
                        String accessToken = data.getAccessToken();
                        String refreshToken = data.getRefreshToken();
                        String referenceUserId = data.getReferenceUserId();

                        saveAuthTokens(requireContext(), accessToken, refreshToken, referenceUserId);
                        moveTonextpage();
                    }

                } else {
                    // Other error responses
                    if (response.getStatusCode() == 404) {
                        showPopUp(response.getMessage(), firstName, lastName , refMobileNumber);
                    }
                    Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRegistrationFailure(String errorMessage) {
                dialog.dismiss();
                Log.e("REGISTER_API", "API responded with success: false, Message: " + errorMessage);
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkFailure(String errorMsg) {
                dialog.dismiss();
                Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

        apiManager.callRegisterApi(firstName, lastName, mobile, refMobileNumber, role, imei, email, token, localBodyId);
    }


    /**
     * Checks run in order. An unapproved user whose mobile differs from the reference number goes
     * to ActivityApprovalStatus. A user whose mobile equals the reference number and who has no
     * local body selected goes to ActivityLocalBodySetting. Otherwise a matching database version
     * leads to nextStep and a mismatch to ActivityCopyDb.
     */
    private void moveTonextpage() {
        adapter.open();
        PreferenceHelper helper = new PreferenceHelper(requireContext());
        if (adapter.getUserApprovalStatus() == 0 &&  !(adapter.getUserMobileNumber().equals(adapter.getReferanceNumber()))) {
            Log.d(MainActivity.class.getName(), "not approved");
            Intent intentNewScreenTwo = new Intent(requireActivity(), ActivityApprovalStatus.class);
            startActivity(intentNewScreenTwo);
            requireActivity().finish();
        } else if (adapter.getUserMobileNumber().equals(adapter.getReferanceNumber()) && !helper.isLocalBodySelected()) {
            Intent i = new Intent(requireActivity(), ActivityLocalBodySetting.class);
            startActivity(i);
            requireActivity().finish();
        }else if ((adapter.getDatabaseVersion() == helper.getCurrentVersion())) {
            nextStep();
        } else {
            Intent i = new Intent(requireActivity(), ActivityCopyDb.class);
            startActivity(i);
            requireActivity().finish();
        }
    }

    /**
     * Both approval outcomes open ActivityNewHome, then the host activity finishes.
     */
    private void nextStep() {

        int userStatus = adapter.getUserApprovalStatus();
        Intent intent;

        if (userStatus == 0) {
            intent = new Intent(requireContext(), ActivityNewHome.class);
        } else {
            intent = new Intent(requireContext(), ActivityNewHome.class);
        }
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Shows a fixed notice that cannot be cancelled. On OK it builds a Marathi request containing
     * the user's first and last name and sends it through WhatsApp to refMobileNumber.
     */
    private void showPopUp(String message, String firstName, String lastName , String refMobileNumber) {
        new AlertDialog.Builder(requireContext())
                .setTitle("Candidate Not Found")
                .setMessage("Candidate Mobile number not found in system")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> {
                    String msg = "";
                    String name = firstName+" "+lastName;
                    msg = "नमस्कार,"+"मी "+name+"."+"मी Alnovia App आपल्या पर्यवेक्षणाखाली इन्स्टॉल करू इच्छितो. "+
                            "कृपया आपण Alnovia App इन्स्टॉल करून मला आपल्या अंतर्गत Add करावे.";
                    Utility.sendWhatsAppMsg(getContext(), refMobileNumber,msg);

                })
                .show();
    }

    /**
     * Writes both tokens and the reference user id to the "AuthPrefs" file. apply updates the
     * in-memory values at once, so later reads in this process see them straight away.
     */
    public static void saveAuthTokens(Context context, String accessToken, String refreshToken, String referenceUserId) {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("access_token", accessToken);
        editor.putString("refresh_token", refreshToken);
        editor.putString("ReferenceUserId", referenceUserId);
        editor.apply(); // async, safe for most use cases
        Log.d("AUTH", "Tokens saved to SharedPreferences.");
    }

    /**
     * Overload used when an OTP is pending: it stores only the reference user id and leaves any
     * earlier tokens under their keys.
     */
    public static void saveAuthTokens(Context context, String referenceUserId) {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ReferenceUserId", referenceUserId);
        editor.apply(); // async, safe for most use cases
        Log.d("AUTH", "Tokens saved to SharedPreferences.");
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty mobile, first name, last
     * name, mobile format, then terms. Each failure sets an error and focus on its field, or shows
     * a toast for the terms, so one problem is reported per click.
     */
    private boolean validateForm() {
        String mobileNumber = etMobileNumber.getText().toString().trim();
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();

        if (mobileNumber.isEmpty()) {
            etMobileNumber.setError("Mobile number is required");
            etMobileNumber.requestFocus();
            return false;
        }

        if (firstName.isEmpty() || firstName.length() < 2) {
            etFirstName.setError("First Name is required");
            etFirstName.requestFocus();
            return false;
        }

        if (lastName.isEmpty() || lastName.length() < 2) {
            etLastName.setError("Last Name is required");
            etLastName.requestFocus();
            return false;
        }

        if (!FragmentMobileLogin.isValidMobileNumber(mobileNumber)) {
            etMobileNumber.setError("Enter a valid mobile number");
            etMobileNumber.requestFocus();
            return false;
        }

        if (!cbTerms.isChecked()) {
            Toast.makeText(requireActivity(), "Please agree to Terms and Conditions", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
