package com.alnovia.alnovia.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.bean.SeniorInfo;

import java.util.regex.Pattern;

import sharedprefrences.SharedClass;

/**
 * Collects the user's mobile number and passes it to the host through
 * FragmentMobileLogin.OnMobileSubmit. The mode code and user number depend on link registration
 * and the candidate checkbox.
 */
public class FragmentLogin extends Fragment {
    private static final String TAG = FragmentLogin.class.getName();

    // Regular expression for a basic mobile number format validation.
    // Allows optional '+' at the beginning, followed by 10 to 15 digits.
    private static final String MOBILE_PATTERN = "^[+]?[0-9]{10,15}$";

    private DBAdapter dbAdapter;

    private EditText editTextMobileNumber;
    private Button buttonNext;
    private CheckBox checkbox_register_as_candidate;
    SharedPreferences profileprefs;

    private FragmentMobileLogin.OnMobileSubmit mListener;

    /**
     * Returns a 10-digit phone number string (or an empty string if none could be formed).
     * If the input phone number has more than 10 digits, the last 10 digits are returned.
     *
     * @param phoneNumber The phone number in any format.
     * @return The 10-digit phone number or "" if input is null/empty.
     */
    public String getTenDigitPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return "";
        }

        // Remove any characters that are not digits
        String digitsOnly = phoneNumber.replaceAll("[^0-9]", "");

        // If there are more than 10 digits, take the last 10
        if (digitsOnly.length() > 10) {
            // For example, "+91 98765-43210" gives digits "919876543210", and the last 10 are
            // "9876543210". A short input such as "12345" is returned as it is.
            return digitsOnly.substring(digitsOnly.length() - 10);
        }

        // Otherwise, return the digits found (which might be less than 10)
        return digitsOnly;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_login, container,
                false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize db adapter
        dbAdapter = DBAdapter.getInstance(requireContext());
        dbAdapter.open();

        // Profile shared preferences
        profileprefs = requireContext().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);


        editTextMobileNumber = view.findViewById(R.id.editTextMobileNumber);
        buttonNext = view.findViewById(R.id.buttonNext);
        checkbox_register_as_candidate = view.findViewById(R.id.checkbox_register_as_candidate);

        // Set listeners
        setupListeners();

        // The stored number is set after setupListeners, so the watcher validates it and enables
        // Next. The phone hint is requested only when no number is stored.
        if (!profileprefs.getString(ProfileConstants.U_MOBILE, "").isEmpty()) {
            editTextMobileNumber.setText(profileprefs.getString(ProfileConstants.U_MOBILE, ""));
            editTextMobileNumber.setEnabled(false);
        } else {
            // Request phone number hint from the user
            requestPhoneNumberHint();
        }

    }

    private void setupListeners() {
        // Text change listener for mobile number validation
        editTextMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows or clears the error while typing. afterTextChanged then sets whether Next
                // is enabled.
                validateMobileNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });

        // Next button click listener
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = editTextMobileNumber.getText().toString().trim();

                SharedClass sharedClass = new SharedClass(requireContext());
                PreferenceHelper helper = new PreferenceHelper(requireContext());

                // Checked again at click time so a failure shows its message and moves focus to
                // the field.
                if (validateForm()) {
                    // If already linked registration then use the senior's number as user_no
                    if (profileprefs.getBoolean(ProfileConstants.LINK_REGISTRATION, false)) {
                        // In link registration the user number is the stored senior number (null
                        // if none was saved), and the stored local body id must be numeric. The
                        // candidate path uses the user's own number, and the other path sends an
                        // empty one.
                        String user_no = profileprefs.getString(ProfileConstants.SENIOUR_NO, null);

                        SeniorInfo senior = new SeniorInfo();
                        senior.setMobileNumber(user_no);
                        senior.setFullName(sharedClass.getRefName());
                        senior.setLocalBodyMasterId(Integer.parseInt(helper.getLocalBody()));

                        mListener.OnMobile(mobile, user_no, 1, senior, "", "");
                    } else if (checkbox_register_as_candidate.isChecked()) {
                        mListener.OnMobile(mobile, mobile, 0, null, "", "");
                    } else {
                        mListener.OnMobile(mobile, "", 3, null, "", "");
                    }
                }
            }
        });
    }


    private void updateNextButtonState() {
        String mobileNumberInput = editTextMobileNumber.getText().toString().trim();

        // Only enable the button if the mobile number is valid
        boolean isMobileNumberValid = !mobileNumberInput.isEmpty() && isValidMobileNumber(mobileNumberInput);
        buttonNext.setEnabled(isMobileNumberValid);
    }

    private void validateMobileNumber(String mobileNumber) {
        if (mobileNumber.isEmpty()) {
            editTextMobileNumber.setError(null); // Clear error if empty
        } else if (!isValidMobileNumber(mobileNumber)) {
            editTextMobileNumber.setError("Enter a valid mobile number");
        } else {
            editTextMobileNumber.setError(null); // Clear error if valid
        }
    }

    /**
     * Strips spaces, brackets and hyphens, and then needs an optional "+" and 10 to 15 digits.
     * Both later branches end in isValidIndianMobile. So "+14155550123" fits the pattern but is
     * rejected, and "+91 98765 43210" passes.
     */
    public static boolean isValidMobileNumber(String mobileNumber) {
        // Remove any spaces, hyphens or brackets.
        String cleaned = mobileNumber.replaceAll("[\\s()-]", "");

        // Initial regex check for basic valid phone number pattern.
        if (!Pattern.matches(MOBILE_PATTERN, cleaned)) {
            return false;
        }

        // If it looks like an Indian number, run specific Indian validation.
        if (cleaned.startsWith("+91") || cleaned.startsWith("91") || (cleaned.length() == 10 && cleaned.matches("^[6-9][0-9]{9}$"))) {
            return isValidIndianMobile(cleaned);
        }

        // Otherwise require a length of 10 to 15 and a valid Indian number as well
        return cleaned.length() >= 10 && cleaned.length() <= 15 && isValidIndianMobile(cleaned);
    }

    /**
     * "+91" is removed at any length. "91" is removed only when the total is 12, so a 10-digit
     * number such as "9123456789" is kept whole and passes. For example, "919876543210" gives
     * "9876543210".
     */
    public static boolean isValidIndianMobile(String mobileNumber) {
        // Remove any spaces, hyphens, or parentheses.
        String cleaned = mobileNumber.replaceAll("[\\s()-]", "");

        // If the number starts with "+91", remove the country code.
        if (cleaned.startsWith("+91")) {
            cleaned = cleaned.substring(3);
        }
        // If it starts with "91" and has 12 characters, remove the code.
        else if (cleaned.startsWith("91") && cleaned.length() == 12) {
            cleaned = cleaned.substring(2);
        }

        // Now, we expect a 10-digit number that starts with 6, 7, 8, or 9.
        return cleaned.length() == 10 && cleaned.matches("^[6-9][0-9]{9}$");
    }

    /**
     * An empty field and an invalid number get separate messages. Both move focus to the field.
     */
    private boolean validateForm() {
        String mobileNumberInput = editTextMobileNumber.getText().toString().trim();

        // Validate mobile number
        if (mobileNumberInput.isEmpty()) {
            editTextMobileNumber.setError("Mobile number is required");
            editTextMobileNumber.requestFocus();
            return false;
        }
        if (!isValidMobileNumber(mobileNumberInput)) {
            editTextMobileNumber.setError("Enter a valid mobile number");
            editTextMobileNumber.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement FragmentMobileLogin.OnMobileSubmit; otherwise the
            // fragment fails when attached.
            mListener = (FragmentMobileLogin.OnMobileSubmit) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + "must implement bottom sheet listener");
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to run
     * before the fragment is created.
     */
    private final ActivityResultLauncher<IntentSenderRequest> phoneNumberHintIntentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            Intent data = result.getData();
                            if (data != null) {
                                String phoneNumber = Identity.getSignInClient(requireContext())
                                        .getPhoneNumberFromIntent(data);
                                Log.d(TAG, "Retrieved phone number: " + phoneNumber);
                                // The hint may include a country code. For example,
                                // "+919876543210" becomes "9876543210", and setText then runs
                                // validation through the watcher.
                                phoneNumber = getTenDigitPhoneNumber(phoneNumber);
                                editTextMobileNumber.setText(phoneNumber);
                            }
                        } catch (Exception e) {
                            // A failed read is only logged, and the field stays empty for manual
                            // entry.
                            Log.e(TAG, "Error retrieving phone number from hint.", e);
                        }
                    } else {
                        Log.e(TAG, "Phone number hint intent failed with result code: " + result.getResultCode());
                    }
                }
            }
    );

    /**
     * Asks Google Play services to show a picker of the device's numbers. Any failure is only
     * logged, and the user types the number instead.
     */
    private void requestPhoneNumberHint() {
        GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();

        Identity.getSignInClient(requireContext())
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener(result -> {
                    try {
                        IntentSender intentSender = result.getIntentSender();
                        IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                        phoneNumberHintIntentResultLauncher.launch(intentSenderRequest);
                    } catch (Exception e) {
                        Log.e(TAG, "Launching the PendingIntent for phone number hint failed.", e);
                    }
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "Phone Number Hint failed to start.", e);
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
