/*
 * Collects a primary mobile number and a senior mobile number, checks both as the user types and
 * again on submit, and hands them to the host activity through the OnMobileSubmit callback.
 * Control runs from getInstance, which stores an optional prefill number in the arguments, through
 * onViewCreated and setupListeners, to the Next button. That button runs validateForm, asks for
 * confirmation and then calls proceedToNextStep. onAttach must have bound the host as the listener
 * before any submit, because every result path ends in mListener.OnMobile. The senior field can
 * also be filled from the contacts picker through pickContact and onActivityResult, while
 * callCheckUserExistApi posts both numbers to the server and turns its answer into the same
 * callback.
 */
package com.alnovia.alnovia.registration;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.apis.CheckUserExistRequest;
import com.alnovia.alnovia.registration.apis.CheckUserExistResponse;
import com.alnovia.alnovia.registration.bean.SeniorInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMobileLogin extends Fragment {
    private EditText editTextMobileNumber, editTextseniorMobileNumber;
    private CheckBox checkBoxTerms;
    private Button buttonNext;
    /**
     * Set in onAttach from the host context; results leave this fragment only through this
     * listener.
     */
    private OnMobileSubmit mListener;
    /**
     * Optional prefill for the primary number, read from the arguments in onViewCreated; it stays
     * null when the fragment was built without getInstance or with a null number.
     */
    private String representativeno;
    ImageView img_pick_contact;
    private DBAdapter dbAdapter;
    // Mobile number validation pattern
    private static final String MOBILE_PATTERN = "^[+]?[0-9]{10,15}$";
    // Indian mobile number pattern (10 digits starting with 6-9, with optional country code)
    private static final String INDIAN_MOBILE_PATTERN = "^[+]?[91]?[6-9][0-9]{9}$";

    /**
     * Passes the number in the arguments Bundle rather than a field so the framework restores it
     * if the fragment is recreated; a null value leaves the field empty.
     */
    public static FragmentMobileLogin getInstance(String representativeno) {
        FragmentMobileLogin fragmentMobileLogin = new FragmentMobileLogin();
        Bundle bundle = new Bundle();
        bundle.putString("representativeno", representativeno);
        fragmentMobileLogin.setArguments(bundle);
        return fragmentMobileLogin;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_mobile_login, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Acquired here because requireContext needs the fragment to be attached, which is
        // guaranteed once the view exists.
        dbAdapter = DBAdapter.getInstance(requireContext());

        if (getArguments() != null) {
            representativeno = getArguments().getString("representativeno");
        }

        editTextMobileNumber = view.findViewById(R.id.editTextMobileNumber);
        img_pick_contact = view.findViewById(R.id.img_pick_contact);
        editTextseniorMobileNumber = view.findViewById(R.id.editTextseniorMobileNumber);
        checkBoxTerms = view.findViewById(R.id.checkBoxTerms);
        buttonNext = view.findViewById(R.id.buttonNext);

        // The prefill happens before setupListeners attaches the TextWatcher, so a preset number
        // is not checked until the user edits it or taps Next.
        if (representativeno != null) {
            editTextMobileNumber.setText(representativeno);
        }
        setupListeners();
    }

    private void setupListeners() {
        img_pick_contact.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                pickContact();
            }
        });
        // Real-time validation for mobile number field
        editTextMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateMobileNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not needed
            }
        });
        // Real-time validation for senior mobile number field
        editTextseniorMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateSeniorMobileNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only a fully valid form reaches the dialog; it cannot be dismissed by back or an outside
        // touch, Cancel just closes it, and only OK calls proceedToNextStep.
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                    // The senior number is appended untrimmed, directly after the string resource
                    // text.
                    alert.setMessage(getString(R.string.please_confirm_do_you_want_to_proceed_with_the_candidate_having_mobile_number)+editTextseniorMobileNumber.getText().toString());
                    alert.setCancelable(false);

                    alert.setNegativeButton("Cancel", null);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            proceedToNextStep();
                        }
                    });
                    alert.show();
                }
            }
        });
    }
    /**
     * Same rules as validateMobileNumber but for the senior field; clearing the field removes the
     * error so it is only reported as required on submit.
     */
    private void validateSeniorMobileNumber(String number) {
        if (number.isEmpty()) {
            // Do not set error here since required check is in validateForm
            editTextseniorMobileNumber.setError(null);
            return;
        }

        if (!isValidMobileNumber(number)) {
            editTextseniorMobileNumber.setError("Enter a valid senior mobile number");
        } else {
            editTextseniorMobileNumber.setError(null);
        }
    }
    private void validateMobileNumber(String number) {
        if (number.isEmpty()) {
            // Do not set error here since required check is in validateForm
            editTextMobileNumber.setError(null);
            return;
        }

        if (!isValidMobileNumber(number)) {
            editTextMobileNumber.setError("Enter a valid mobile number");
        } else {
            editTextMobileNumber.setError(null);
        }
    }

    /**
     * Strips whitespace, parentheses and dashes, then requires an optional plus followed by 10 to
     * 15 digits. Numbers that start with "91" or "+91", or are 10 digits starting with 6 to 9, go
     * through isValidIndianMobile; others pass on length alone. For example "98765 43210" cleans
     * to "9876543210" and passes the Indian check, while "5551234567" skips that branch and passes
     * on its length of 10. The closing length test counts the plus, so "+" followed by 15 digits
     * matches the pattern but is rejected at 16 characters.
     */
    public static boolean isValidMobileNumber(String number) {
        // Remove spaces, parentheses and dashes
        String cleanedNumber = number.replaceAll("[\\s()-]", "");

        // Check if it matches basic mobile pattern
        if (!Pattern.matches(MOBILE_PATTERN, cleanedNumber)) {
            return false;
        }

        // Additional validation for Indian numbers
        if (cleanedNumber.startsWith("+91") || cleanedNumber.startsWith("91") ||
                (cleanedNumber.length() == 10 && cleanedNumber.matches("^[6-9][0-9]{9}$"))) {
            // Any cleaned number beginning with "91" or "+91" lands here and must satisfy the
            // Indian rules. For example "91987654321" (11 digits) is not stripped, because only a
            // 12-character "91" number is, and then fails the 10-digit check.
            return isValidIndianMobile(cleanedNumber);
        }

        // For international numbers, just check length
        return cleanedNumber.length() >= 10 && cleanedNumber.length() <= 15;
    }

    /**
     * Removes a "+91" prefix whatever the length, but a bare "91" prefix only when the total is 12
     * characters, so a 10-digit number such as "9123456789" keeps its digits and passes because it
     * starts with 9. "+919876543210" becomes "9876543210" and passes; "911234567890" becomes
     * "1234567890" and fails for starting with 1.
     */
    public static boolean isValidIndianMobile(String number) {
        String cleaned = number.replaceAll("[\\s()-]", "");
        if (cleaned.startsWith("+91")) {
            cleaned = cleaned.substring(3);
        } else if (cleaned.startsWith("91") && cleaned.length() == 12) {
            cleaned = cleaned.substring(2);
        }

        // Should be 10 digits starting with 6-9
        return cleaned.length() == 10 && cleaned.matches("^[6-9][0-9]{9}$");
    }

    /**
     * Checks in a fixed order: primary empty, primary format, senior empty, senior format, then
     * the terms checkbox. It stops at the first failure, so only that field gets an error and
     * focus. Input is trimmed here, unlike in the TextWatchers, though isValidMobileNumber also
     * strips inner whitespace.
     */
    private boolean validateForm() {
        String mobileNumber = editTextMobileNumber.getText().toString().trim();
        String seniormobileNumber = editTextseniorMobileNumber.getText().toString().trim();
        if (mobileNumber.isEmpty()) {
            editTextMobileNumber.setError("Mobile number is required");
            editTextMobileNumber.requestFocus();
            return false;
        }

        if (!isValidMobileNumber(mobileNumber)) {
            editTextMobileNumber.setError("Enter a valid mobile number");
            editTextMobileNumber.requestFocus();
            return false;
        }
        if (seniormobileNumber.isEmpty()) {
            editTextseniorMobileNumber.setError("Senior Mobile number is required");
            editTextseniorMobileNumber.requestFocus();
            return false;
        }

        if (!isValidMobileNumber(seniormobileNumber)) {
            editTextseniorMobileNumber.setError("Enter a valid Senior mobile number");
            editTextseniorMobileNumber.requestFocus();
            return false;
        }

        if (!checkBoxTerms.isChecked()) {
            Toast.makeText(requireActivity(), "Please agree to Terms and Conditions",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

            return true;

    }
    /**
     * Reports a senior flag of 0 with no SeniorInfo and empty names, leaving any lookup to the
     * receiver.
     */
    private void proceedToNextStep() {
        String mobileNumber = editTextMobileNumber.getText().toString().trim();
        String seniormoibleNumber = editTextseniorMobileNumber.getText().toString().trim();

        mListener.OnMobile(
                mobileNumber,
                seniormoibleNumber,
                0,
                null, "", "");
    }


    /**
     * Shows a non-cancelable progress dialog, then sends both numbers, the assembly value and a
     * fixed "1" in a CheckUserExistRequest. Both callbacks dismiss the dialog before anything
     * else, so it cannot stay on screen after an answer or a failure.
     */
    private void callCheckUserExistApi(String mobilenumber, String seniormoibleNumber, String assemply) {

        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Checking User Exists");

        progressDialog.show();
        CheckUserExistRequest request = new CheckUserExistRequest(
                mobilenumber,
                seniormoibleNumber,
                assemply,
                "1");


        APIClientNew.getClient(requireContext()).checkUserExist(request)
                .enqueue(new Callback<CheckUserExistResponse>() {
                    @Override
                    public void onResponse(Call<CheckUserExistResponse> call, Response<CheckUserExistResponse> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            // 🔹 Successful HTTP Response (Status 200-299)

                            CheckUserExistResponse apiResponse = response.body();

                            // Nested Check: Is the application logic success?
                            if (apiResponse != null && apiResponse.isSuccess()) {

                                // --- SUCCESS LOGIC ---
                                Log.d("API_CALL", "Success: " + apiResponse.getMessage());
                                Log.d("API_CALL", "User ID: " + apiResponse.getData().getUserId());
                                Log.d("API_CALL", "First name: " + apiResponse.getData().getFirstName());
                                Log.d("API_CALL", "Last name: " + apiResponse.getData().getLastName());
                                // A successful body with SeniorInfo yields flag 1 together with
                                // that info and the returned first and last names; a null
                                // SeniorInfo yields flag 0 with empty names.
                                if (apiResponse.getData().getSeniorInfo() == null) {
                                    // Senior info is null
                                    mListener.OnMobile(
                                            mobilenumber,
                                            seniormoibleNumber,
                                            0,
                                            null, "", "");
                                } else {
                                    Log.d("API_CALL", "Senior Name: " + apiResponse.getData().getSeniorInfo().getFullName());
                                    mListener.OnMobile(
                                            mobilenumber,
                                            seniormoibleNumber,
                                            1,
                                            apiResponse.getData().getSeniorInfo(),
                                            apiResponse.getData().getFirstName(),
                                            apiResponse.getData().getLastName());
                                }


                            } else {
                                // --- APPLICATION LOGIC FAILED (success: false in JSON) ---
                                // This happens if the API returns a 200 but the body says "success": false
                                Log.e("API_CALL", "API responded with success: false, Message: " + (apiResponse != null ? apiResponse.getMessage() : null));
                                // An HTTP success whose body is missing or carries success false
                                // still lets the user continue, with flag 0 and no senior details.
                                mListener.OnMobile(
                                        mobilenumber,
                                        seniormoibleNumber,
                                        0,
                                        null, "", "");
                            }

                        } else {
                            // 🔹 Unsuccessful HTTP Response (Status 4xx, 5xx - e.g., API Auth failure)
                            try {
                                // Read the error body (often a JSON message from the server)
                                String errorBody = response.errorBody().string();
                                // Only status 404 and 400 lead to the callback, both with flag 0.
                                // Any other error status is only logged, and the user stays on
                                // this screen with no message.
                                Log.e("API_CALL", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);

                                // Handle specific errors based on the API's error codes
                                if (response.code() == 404) { // Mobile number not found
                                    Log.e("API_CALL", "404 Error: User mobile not found.");
                                    mListener.OnMobile(
                                            mobilenumber,
                                            seniormoibleNumber,
                                            0,
                                            null, "", "");

                                } else if (response.code() == 400) { // Senior mobile not found
                                    Log.e("API_CALL", "400 Error: Senior mobile number not found.");
                                    mListener.OnMobile(
                                            mobilenumber,
                                            seniormoibleNumber,
                                            0,
                                            null, "", "");
                                }

                            } catch (IOException e) {
                                // If the error body cannot be read, a toast shows the exception
                                // message and no callback is made.
                                Log.e("API_CALL", "Error reading error body: " + e.getMessage());
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckUserExistResponse> call, Throwable t) {
                        // A network failure shows a toast with the error message and makes no
                        // callback, so the user remains on this screen.
                        progressDialog.dismiss();
                        // 🔹 Network Failure (No Internet, Timeout, Connection Refused, etc.)
                        Log.e("API_CALL", "Network Error: " + t.getMessage(), t);
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }
    /**
     * In every call shown here, isseniorUser is 1 only when seniorInfo is non-null and the names
     * come from the server; otherwise it is 0, with null info and empty names.
     */
    public interface OnMobileSubmit {
        void OnMobile(String mobile, String senior_mobile, int isseniorUser, SeniorInfo seniorInfo, String firstName, String lastName);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Binding here sets mListener before any view exists. A host that does not implement the
        // interface fails at attach time with a ClassCastException carrying its own description,
        // rather than later on submit.
        try {
            mListener = (FragmentMobileLogin.OnMobileSubmit) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }
    }
    /**
     * When the contacts permission is missing, this only requests it and returns, so this call
     * does not open the picker. Otherwise it opens a picker limited to phone-number entries, and
     * the choice arrives in onActivityResult.
     */
    public void pickContact() {
        List<String> permissionRequest = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissionRequest.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (!permissionRequest.isEmpty()) {
            String[] request = permissionRequest.toArray(new String[permissionRequest.size()]);
            ActivityCompat.requestPermissions(getActivity(), request, 7856);
        } else {
            Intent pickContact = new Intent(Intent.ACTION_PICK);
            pickContact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(pickContact, 7845);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the one passed to startActivityForResult in pickContact; a
        // cancelled pick leaves the senior field unchanged.
        if (requestCode == 7845 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String phoneNo = Utility.getSelectedContact(uri, getContext());
            Utility.getSelectedContactName(uri, getContext());
            // Only the number is used; the contact name looked up on the line above is not kept.
            showSelectedNumber(phoneNo);
        }
    }
    public void showSelectedNumber(String phoneNo) {
        // Normalises the picked number with Utility.removeCharInMobile before showing it. Setting
        // the text fires the senior TextWatcher, so a picked number that fails isValidMobileNumber
        // shows its error at once.
        phoneNo = Utility.removeCharInMobile(phoneNo, getContext());

        editTextseniorMobileNumber.setText(phoneNo);
    }

}
