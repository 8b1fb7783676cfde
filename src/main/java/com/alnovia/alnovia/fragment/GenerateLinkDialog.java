/*
 * Creates a time-limited share link and shares the app. The link, its expiry and the profile image
 * URL are cached in the profile SharedPreferences. GenerateOrShare reads that cache and fetches
 * party details only when both the link and the expiry are missing. It then either shares at once
 * or, through checkStatus, asks the user to make a new link when the old one has expired. The
 * dialog lets the user pick an expiry date, posts it to the link API and passes the resulting link
 * and the server's expiry to an OnLinkGeneratedListener. That listener writes both values back to
 * the same keys before sharing.
 */
package com.alnovia.alnovia.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Settings.PartyDataManager;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.beans.DplRequest;
import com.alnovia.alnovia.beans.DplResponse;
import com.alnovia.alnovia.beans.PartyResponse;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.MyDialogPopup;
import com.alnovia.alnovia.support.OnOkClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GenerateLinkDialog extends Dialog {

    private EditText etExpireDate;
    private Button btnCancel, btnGenerate;
    /**
     * Starts as the time this dialog object was built. setupListeners moves it forward three days,
     * and the date picker replaces only its year, month and day, so the time of day is kept.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * One pattern serves both the text shown after a date is picked and the expiry sent to the
     * API. Locale.US keeps the digits ASCII whatever the device locale is.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Holds the default text shown at first. When Generate is pressed it is replaced by
     * selectedDate in yyyy-MM-dd form, and that value is what gets sent.
     */
    private String formattedDate;
    /**
     * Called only after a successful API response, with the built link and the expiry the server
     * reported.
     */
    public interface OnLinkGeneratedListener {
        void onLinkGenerated(String link, String expiryDate);
    }

    private final OnLinkGeneratedListener listener;

    /**
     * The listener may be null. A successful response then dismisses the dialog without reporting
     * the link to anyone.
     */
    public GenerateLinkDialog(@NonNull Context context, OnLinkGeneratedListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * A network fetch happens only when both cached values are null. If either one is present, the
     * cached expiry goes straight to checkStatus, even when that expiry is null.
     */
    public static void GenerateOrShare(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        String expiryDate = prefs.getString("expiryAt", null);
        String shareUrl = prefs.getString("share_url", null);
        if (shareUrl == null && expiryDate == null) {

            String accessToken = OTPVerification.getAccessToken(activity);

            PartyDataManager dataManager = new PartyDataManager(activity);
            // On success the three values are saved with separate apply calls. Each value is
            // visible to later reads of prefs at once, while the disk write happens in the
            // background. The fresh expiry is then checked.
            dataManager.fetchPartyDetails(accessToken, new PartyDataManager.PartyDetailsListener() {
                @Override
                public void onSuccess(PartyResponse.Data data, String dpl, String expiryAt) {

                    String photoUrl = data.getCandidateProfileImageUrl();
                    // save main photo url
                    prefs.edit().putString("profile_image_url", photoUrl).apply();

                    // save dpl link
                    prefs.edit().putString("share_url", dpl).apply();

                    // save expiry date
                    prefs.edit().putString("expiryAt", expiryAt).apply();
                    checkStatus(expiryAt, activity, prefs);


                }

                @Override
                public void onFailure(String error) {
                    Log.e("TAG", "Fetch failed: " + error);
                    // When the fetch fails there is no expiry to check, so the user goes straight
                    // to the expiry dialog. The generated expiry and link are cached before the
                    // share starts.
                    GenerateLinkDialog.OnLinkGeneratedListener listener1 = (link, expiryDate1) -> {

                        Log.d("LinkDialog", "Selected Date: " + link);
                        prefs.edit().putString("expiryAt", expiryDate1).apply();
                        prefs.edit().putString("share_url", link).apply();
                        Utilities.shareApp(activity);

                    };
                    GenerateLinkDialog dialog = new GenerateLinkDialog(activity, listener1);
                    dialog.show();
                }
            });

        } else {
            checkStatus(expiryDate, activity, prefs);
        }
    }

    /**
     * Shares at once when DateUtils reports the expiry as still valid. Otherwise it shows a popup.
     * Its OK button opens a new GenerateLinkDialog with the same cache-then-share listener, and
     * its cancel button does nothing.
     */
    private static void checkStatus(String expiryDate, Activity activity, SharedPreferences prefs) {
        if (DateUtils.isLinkExpired(expiryDate)) {
            new MyDialogPopup(
                    activity,
                    activity.getString(R.string.link_expired),
                    "Previously generated date has validity up to " + DateUtils.parseYYYYMMDDToddMMyyyy(expiryDate) + ". Please generate new link ",
                    new OnOkClick() {
                        @Override
                        public void onItemClick() {
                            GenerateLinkDialog.OnLinkGeneratedListener listener1 = (link, expiryDate1) -> {

                                Log.d("LinkDialog", "Selected Date: " + link);
                                prefs.edit().putString("expiryAt", expiryDate1).apply();
                                prefs.edit().putString("share_url", link).apply();
                                Utilities.shareApp(activity);

                            };
                            GenerateLinkDialog dialog = new GenerateLinkDialog(activity, listener1);
                            dialog.show();
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    }
            ).showPopUp();

        } else {
            Utilities.shareApp(activity);
        }

    }

    /**
     * When a profile image URL is already cached, the network is skipped and the listener gets
     * null data, that URL and an empty expiry, so the listener must handle null data. Otherwise
     * party details are fetched, the three values are cached, and data, the photo URL in the
     * second argument and the expiry are passed on. Any failure is reported with an empty message.
     */
    public static void DownloadPartyDetails(
            Context context,
            PartyDataManager.PartyDetailsListener listener
    ) {


        SharedPreferences prefs = context.getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        String profileImageUrl = prefs.getString("profile_image_url", null);
        if (profileImageUrl == null) {

            String accessToken = OTPVerification.getAccessToken(context);

            PartyDataManager dataManager = new PartyDataManager(context);
            dataManager.fetchPartyDetails(accessToken, new PartyDataManager.PartyDetailsListener() {
                @Override
                public void onSuccess(PartyResponse.Data data, String dpl, String expiryAt) {

                    String photoUrl = data.getCandidateProfileImageUrl();
                    // save main photo url
                    prefs.edit().putString("profile_image_url", photoUrl).apply();

                    // save dpl link
                    prefs.edit().putString("share_url", dpl).apply();

                    // save expiry date
                    prefs.edit().putString("expiryAt", expiryAt).apply();
                    listener.onSuccess(data, photoUrl, expiryAt);


                }

                @Override
                public void onFailure(String error) {
                    listener.onFailure("");
                }
            });
        } else {
            listener.onSuccess(null, profileImageUrl, "");
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Once the window exists, the dialog is stretched to the full screen width, and its height
        // follows its content.
        if (getWindow() != null) {
            getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_generate_link);

        // The views must be found before setupListeners attaches handlers to them.
        initViews();
        setupListeners();
    }

    private void initViews() {
        etExpireDate = findViewById(R.id.etExpireDate);
        btnCancel = findViewById(R.id.btnCancel);
        btnGenerate = findViewById(R.id.btnGenerate);
    }

    private void setupListeners() {

        etExpireDate.setOnClickListener(v -> showDatePicker());

        // Pre-fills a date three days from today. The text comes from DateUtils, while
        // selectedDate is moved forward by the same three days, so Generate sends that date unless
        // the user picks another.
        formattedDate = DateUtils.formatDateToDisplay(DateUtils.addDaysToDate(DateUtils.getSysDateYYYYMMDD(), 3));
        selectedDate.add(Calendar.DATE, 3);

        etExpireDate.setText(formattedDate);

        btnCancel.setOnClickListener(v -> dismiss());

        btnGenerate.setOnClickListener(v -> {
            // Stops on an empty field, but the value sent is always built from selectedDate, not
            // from the field's text.
            if (etExpireDate.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), "Please select expiration date", Toast.LENGTH_SHORT).show();
                return;
            }
            formattedDate = dateFormat.format(selectedDate.getTime());
            callGenerateLinkApi(formattedDate);
            // Dismisses before the response arrives. The callback still runs afterwards and shows
            // its toast or calls the listener.
            dismiss();
        });
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Read from a fresh Calendar, this is the current time, so the picker's earliest
        // selectable day is today.
        long tomorrow = calendar.getTimeInMillis();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                (view, year, month, dayOfMonth) -> {
                    selectedDate.set(Calendar.YEAR, year);
                    selectedDate.set(Calendar.MONTH, month);
                    selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    etExpireDate.setText(dateFormat.format(selectedDate.getTime()));
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.getDatePicker().setMinDate(tomorrow);
        datePickerDialog.show();
    }

    private void callGenerateLinkApi(String expiryDate) {

        DplRequest request = new DplRequest(expiryDate);

        // The stored access token is sent as a Bearer authorization header along with the chosen
        // expiry.
        String authToken = "Bearer " + OTPVerification.getAccessToken(getContext());

        APIClientNew.getClient(getContext())
                .generateDplLink(authToken, request)
                .enqueue(new retrofit2.Callback<DplResponse>() {

                    @Override
                    public void onResponse(retrofit2.Call<DplResponse> call, retrofit2.Response<DplResponse> response) {

                        if (response.isSuccessful() && response.body() != null) {
                            // The link is built from the returned token. The expiry passed on is
                            // the value the server sent back, not the requested string.
                            String token = response.body().data.token;
                            String link = "https://share.example/join?token=" + token;
                            String expiry = response.body().data.expiryAt;
                            if (listener != null) {
                                listener.onLinkGenerated(link, expiry);
                            }
                            dismiss();

                        } else {
                            // A non-2xx response or an empty body shows a toast, as does a
                            // network failure.
                            Toast.makeText(getContext(), "Failed to generate link", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<DplResponse> call, Throwable t) {
                        Log.e("API_ERROR", t.getMessage());
                        Toast.makeText(getContext(), "Failed to generate link", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
