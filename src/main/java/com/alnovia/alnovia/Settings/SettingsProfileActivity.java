/*
 * Profile settings screen. It shows the registered name and number from the local database, loads
 * the party name, candidate photo and party logo from the server, and saves changes in one
 * multipart upload. Each image is tracked by a URI plus "newly selected" and "removed" flags.
 * Pickers and the remove dialog set these flags, and a successful save or a fresh fetch clears
 * them. isProfileImage tells the shared permission and chooser path which image is being edited.
 * Confirming the success dialog refetches the server copy and reloads both images with a fresh
 * cache signature.
 */
package com.alnovia.alnovia.Settings;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.PartyResponse;
import com.alnovia.alnovia.fragment.GenerateLinkDialog;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class SettingsProfileActivity extends AppCompatActivity {

    private static final String TAG = "SettingsProfile";

    private ImageView imageViewBack, imgBg, profileImage, imgCamera, imageViewParty;
    private TextView textViewProfile,txtv_number,txtv_fullName;
    private Button buttonSave,button_generate_link;
    private ConstraintLayout layoutPartyLogo;
    /**
     * Holds profile_image_url, share_url and expiryAt. This class only writes these keys and never
     * reads them back.
     */
    SharedPreferences profileprefs;
    private SharedPrefColor prefs;

    /**
     * True targets the profile photo and false the party logo. It is set just before
     * checkCameraPermission so the permission callback, which runs later, still knows the target.
     */
    private boolean isProfileImage = true;

    /**
     * Holds a picked content URI, a cached capture file URI, or the server URL set by updateUI. It
     * is uploaded only while isProfileImageNewlySelected is true, so a server URL is never opened
     * as a file.
     */
    private Uri selectedProfileUri = null;
    private Uri selectedPartyUri = null;

    /**
     * Set by a pick or capture, and cleared by removal, a successful save or a fetch.
     */
    private boolean isProfileImageNewlySelected = false;
    private boolean isPartyImageNewlySelected = false;

    /**
     * uploadPartyDetails checks removal before a new selection, and picking a new image clears
     * this flag again.
     */
    private boolean isProfileImageRemoved = false;
    private boolean isPartyImageRemoved = false;

    /**
     * The registered user's record from the local database. It stays null if the database read
     * threw.
     */
    private AppRegistrationBeens appRegistrationBeens;
    private PreferenceHelper preferenceHelper;

    /**
     * Shown by showLoading while an upload is in flight.
     */
    private FrameLayout progressOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // loadUserFromDb must run before prefillProfileDetails and the Crashlytics call, which
        // both read appRegistrationBeens. initViews must run before applyColors, the listeners and
        // the fetch, which all touch the views.
        prefs = new SharedPrefColor(this);
        preferenceHelper = new PreferenceHelper(this);
        profileprefs = getSharedPreferences(ProfileConstants.PROFILE_PREF, MODE_PRIVATE);
        loadUserFromDb();
        initViews();
        applyColors();
        setClickListeners();
        prefillProfileDetails();
        fetchPartyDetails();

        // The user id is set only when a record with a uid was loaded.
        if (appRegistrationBeens != null && appRegistrationBeens.getUid() != null) {
            FirebaseCrashlytics.getInstance().setUserId(appRegistrationBeens.getUid());
        }
    }

    private void initViews() {
        imageViewBack = findViewById(R.id.imageViewBack);
        imgBg = findViewById(R.id.img_bg);
        profileImage = findViewById(R.id.profileImage);
        imgCamera = findViewById(R.id.img_camera);
        imageViewParty = findViewById(R.id.imageViewParty);
        textViewProfile = findViewById(R.id.textViewProfile);
        buttonSave = findViewById(R.id.button_save);
        txtv_number = findViewById(R.id.et_mobile);
        txtv_fullName = findViewById(R.id.et_name);
        layoutPartyLogo = findViewById(R.id.layoutPartyLogo);
        progressOverlay = findViewById(R.id.progressOverlay);
        button_generate_link = findViewById(R.id.button_generate_link);
    }

    // =========================
    // Click Listeners
    // =========================

    private void setClickListeners() {

        imageViewBack.setOnClickListener(v -> finish());

        // The camera icon and the logo layout both go through checkCameraPermission, and the flag
        // set just before decides which chooser opens.
        imgCamera.setOnClickListener(v -> {
            isProfileImage = true;
            checkCameraPermission();
        });

        // A plain tap only shows a hint, and removal needs a long press, which opens a
        // confirmation dialog.
        profileImage.setOnClickListener(v ->
                Toast.makeText(this,
                        "Long press to remove profile image",
                        Toast.LENGTH_SHORT).show());

        profileImage.setOnLongClickListener(v -> {
            showRemoveDialog(true);
            return true;
        });

        layoutPartyLogo.setOnClickListener(v -> {
            isProfileImage = false;

            checkCameraPermission();
        });

        // A long press on the logo layout offers removal of the party logo, while a plain tap
        // starts a new pick.
        layoutPartyLogo.setOnLongClickListener(v -> {
            showRemoveDialog(false);
            return true;
        });

        buttonSave.setOnClickListener(v ->
                uploadPartyDetails());

        // The dialog's callback gives two strings: the first is stored as share_url and the second
        // as expiryAt. Each is written by its own asynchronous apply, and neither is sent to the
        // server here.
        button_generate_link.setOnClickListener(v->{
            new GenerateLinkDialog(SettingsProfileActivity.this,(selectedDate, expiryDate) -> {
                Log.d("LinkDialog", "Selected Date: " + selectedDate);
                profileprefs.edit().putString("expiryAt",expiryDate).apply();
                profileprefs.edit().putString("share_url",selectedDate).apply();
            }).show();
        });
    }

    // =========================
    // Remove Dialog
    // =========================

    private void showRemoveDialog(boolean isProfile) {

        // Removal only changes local state and shows the placeholder. The server copy stays until
        // Save sends an empty part for that image.
        String title = isProfile
                ? "Remove Profile Image"
                : "Remove Party Logo";

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage("Are you sure you want to remove this image?")
                .setPositiveButton("Remove", (dialog, which) -> {

                    if (isProfile) {

                        selectedProfileUri = null;
                        isProfileImageNewlySelected = false;
                        isProfileImageRemoved = true;

                        profileImage.setImageResource(
                                R.drawable.profile_icon);

                        Toast.makeText(this,
                                "Click Save to update on server",
                                Toast.LENGTH_SHORT).show();

                    } else {

                        selectedPartyUri = null;
                        isPartyImageNewlySelected = false;
                        isPartyImageRemoved = true;

                        imageViewParty.setImageResource(
                                R.drawable.pick_img);

                        Toast.makeText(this,
                                "Click Save to update on server",
                                Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    // =========================
    // Upload Party Details
    // =========================

    private void uploadPartyDetails() {

        // Builds a multipart request from the party name and up to two image parts, then posts it
        // with the stored access token. Each image takes one of three cases. Removed sends an
        // empty-named empty text part. A new pick is copied to a cache file and sent. Otherwise
        // the part is null, and Retrofit leaves it out. Example: a new logo with an untouched
        // profile sends the party name and partyImage only.
        try {

            String partyName =
                    ((EditText) findViewById(R.id.et_party))
                            .getText()
                            .toString()
                            .trim();

            // The name is checked before showLoading, so an empty name never leaves the Save
            // button disabled.
            if (partyName.isEmpty()) {

                ((EditText) findViewById(R.id.et_party))
                        .setError("Party name required");

                return;
            }

            // Any exception after this point, such as a failed file copy, reaches the outer catch,
            // which hides the overlay again.
            showLoading();

            MultipartBody.Part profilePart = null;
            MultipartBody.Part partyPart = null;

            // An empty filename with an empty text/plain body is how a removal is sent for this
            // field.
            if (isProfileImageRemoved) {

                profilePart =
                        MultipartBody.Part.createFormData(
                                "candidateProfileImage",
                                "",
                                RequestBody.create(
                                        "",
                                        MediaType.parse("text/plain")
                                )
                        );

            } else if (selectedProfileUri != null &&
                    isProfileImageNewlySelected) {

                // The URI's content is copied to a new cache file because the request body is
                // built from a File. A failure while opening or reading throws into the outer
                // catch.
                File profileFile =
                        getFileFromUri(selectedProfileUri);

                RequestBody profileRequest =
                        RequestBody.create(
                                profileFile,
                                MediaType.parse("image/*")
                        );

                profilePart =
                        MultipartBody.Part.createFormData(
                                "candidateProfileImage",
                                "profile.jpg",
                                profileRequest
                        );
            }

            // Same three cases as the profile part, under the field name partyImage.
            if (isPartyImageRemoved) {

                partyPart =
                        MultipartBody.Part.createFormData(
                                "partyImage",
                                "",
                                RequestBody.create(
                                        "",
                                        MediaType.parse("text/plain")
                                )
                        );

            } else if (selectedPartyUri != null &&
                    isPartyImageNewlySelected) {

                File partyFile =
                        getFileFromUri(selectedPartyUri);

                RequestBody partyRequest =
                        RequestBody.create(
                                partyFile,
                                MediaType.parse("image/*")
                        );

                // The filename sent is always party.jpg.
                partyPart =
                        MultipartBody.Part.createFormData(
                                "partyImage",
                                "party.jpg",
                                partyRequest
                        );
            }

            // The party name goes as a text/plain part, and the token from OTPVerification gets
            // the same "Bearer " prefix as in PartyDataManager.
            RequestBody partyNameBody =
                    RequestBody.create(
                            partyName,
                            MediaType.parse("text/plain")
                    );

            // =========================
            // API CALL
            // =========================

            APIClientNew.getClient(this)
                    .addPartyDetails(
                            "Bearer " +
                                    OTPVerification.getAccessToken(this),
                            partyNameBody,
                            profilePart,
                            partyPart
                    )
                    .enqueue(new Callback<PartyResponse>() {

                        @Override
                        public void onResponse(
                                Call<PartyResponse> call,
                                Response<PartyResponse> response) {

                            // The overlay is hidden first on every response path.
                            hideLoading();

                            Log.d(TAG,
                                    "UPLOAD RESPONSE CODE: " + response.code());

                            Log.d(TAG,
                                    "UPLOAD RESPONSE BODY: " + response.body());

                            // Success needs a 2xx code and a non-null body, and anything else
                            // takes the error-body path.
                            if (response.isSuccessful() &&
                                    response.body() != null) {

                                Log.d(TAG,
                                        "UPLOAD SUCCESS");
                                // The candidate image URL from the reply replaces the cached one.
                                profileprefs.edit()
                                        .putString(
                                                "profile_image_url",
                                                response.body().getData().getCandidateProfileImageUrl()
                                        )
                                        .apply();

                                // With all four flags cleared, a second Save without new changes
                                // sends only the party name.
                                isProfileImageNewlySelected = false;
                                isPartyImageNewlySelected = false;

                                isProfileImageRemoved = false;
                                isPartyImageRemoved = false;

                                // The dialog's OK calls fetchPartyDetails, which reloads both
                                // images from the server.
                                showProfileUpdatedDialog();

                            } else {

                                try {

                                    // errorBody().string() consumes the body, so it can be read
                                    // only once. Any exception here is caught, and a dialog with
                                    // the response code appears instead.
                                    String error =
                                            response.errorBody()
                                                    .string();

                                    Log.e(TAG,
                                            "UPLOAD ERROR BODY: " + error);

                                    new AlertDialog.Builder(
                                            SettingsProfileActivity.this)
                                            .setTitle("Upload Failed")
                                            .setMessage(
                                                    "Error: " + error)
                                            .setPositiveButton(
                                                    "OK", null)
                                            .show();

                                } catch (Exception e) {

                                    e.printStackTrace();

                                    new AlertDialog.Builder(
                                            SettingsProfileActivity.this)
                                            .setTitle("Upload Failed")
                                            .setMessage(
                                                    "Error: " + response.code())
                                            .setPositiveButton(
                                                    "OK", null)
                                            .show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(
                                Call<PartyResponse> call,
                                Throwable t) {

                            // Transport and conversion errors land here and show the exception
                            // message.
                            hideLoading();

                            Log.e(TAG,
                                    "UPLOAD FAILED", t);

                            new AlertDialog.Builder(
                                    SettingsProfileActivity.this)
                                    .setTitle("Upload Failed")
                                    .setMessage(
                                            "Network error: " +
                                                    t.getMessage())
                                    .setPositiveButton(
                                            "OK", null)
                                    .show();
                        }
                    });

        } catch (Exception e) {

            // Reached when something throws before the call is queued, so no request was sent.
            hideLoading();

            Log.e("UPLOAD", "EXCEPTION", e);

            new AlertDialog.Builder(this)
                    .setTitle("Upload Failed")
                    .setMessage(
                            "Error: " + e.getMessage())
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    // =========================
    // Fetch Party Details
    // =========================

    private void fetchPartyDetails() {

        // Runs on create and after each confirmed save. Failures are only logged, and whatever is
        // on screen stays.
        String accessToken =
                OTPVerification.getAccessToken(this);

        PartyDataManager manager =
                new PartyDataManager(this);

        manager.fetchPartyDetails(
                accessToken,
                new PartyDataManager.PartyDetailsListener() {

                    @Override
                    public void onSuccess(
                            PartyResponse.Data partyData,
                            String ppl,
                            String exp) {

                        // The expiry string from the reply is not used here, and only the DplUrl
                        // value is passed on as the share URL.
                        updateUI(partyData,ppl);
                    }

                    @Override
                    public void onFailure(
                            String errorMessage) {

                        Log.e("TAG",
                                "Fetch failed: "
                                        + errorMessage);
                    }
                });
    }

    // =========================
    // Update UI
    // =========================

    private void updateUI(PartyResponse.Data data,String ppl) {
        // Syncs local state to the server copy. It caches the profile URL, stores the share URL
        // only when one came back, points both URIs at the server URLs and clears every flag.
        // After this, the next Save sends no image unless the user changes one.
        String profileUrl = data.getCandidateProfileImageUrl();
        String partyUrl = data.getPartyImageUrl();


        profileprefs.edit()
                .putString(
                        "profile_image_url",
                        profileUrl
                )
                .apply();

        // A null value keeps any share_url stored earlier, for example by the link dialog.
        if (ppl != null){
            profileprefs.edit()
                    .putString(
                            "share_url",
                            ppl
                    )
                    .apply();
        }

        // These URIs hold server URLs, and with the newly-selected flags false they are never
        // uploaded.
        selectedProfileUri = profileUrl != null ? Uri.parse(profileUrl) : null;
        selectedPartyUri = partyUrl != null ? Uri.parse(partyUrl) : null;

        isProfileImageNewlySelected = false;
        isPartyImageNewlySelected = false;

        isProfileImageRemoved = false;
        isPartyImageRemoved = false;

        ((EditText) findViewById(
                R.id.et_party))
                .setText(data.getPartyName());

        // Glide requires the disk cache to be cleared off the main thread, hence the separate
        // thread. Clearing the memory cache must happen on the main thread, where this method
        // runs.
        new Thread(() ->
                Glide.get(this).clearDiskCache()

        ).start();

        Glide.get(this).clearMemory();

        // The disk clear may still be running, so loadImages also uses a new signature to force
        // fresh loads.
        loadImages(profileUrl, partyUrl);
    }

    private void loadImages(
            String profileUrl,
            String partyUrl) {

        // The old drawables are cleared first so a stale image is not shown while the new one
        // loads.
        profileImage.setImageDrawable(null);
        imageViewParty.setImageDrawable(null);

        // A new timestamp key per call makes Glide treat each load as a new cache entry, so
        // earlier cached copies miss.
        String signature =
                String.valueOf(
                        System.currentTimeMillis());

        // With no profile URL the cleared view stays blank, while the logo falls back to pick_img
        // in the else branch.
        if (profileUrl != null &&
                !profileUrl.isEmpty()) {

            Glide.with(this)
                    .load(profileUrl)

                    .signature(
                            new ObjectKey(signature))

                    .circleCrop()

                    .placeholder(
                            R.drawable.profile_icon)

                    .into(profileImage);
        }

        if (partyUrl != null &&
                !partyUrl.isEmpty()) {

            Glide.with(this)
                    .load(partyUrl)

                    .signature(
                            new ObjectKey(signature))

                    .centerCrop()

                    .placeholder(
                            R.drawable.pick_img)

                    .error(
                            R.drawable.pick_img)

                    .into(imageViewParty);

        } else {

            imageViewParty.setImageResource(
                    R.drawable.pick_img);
        }
    }

    // =========================
    // Prefill
    // =========================

    private void prefillProfileDetails() {

        // When appRegistrationBeens is null, for example because the database read threw, the name
        // and number keep their layout text.
        if (appRegistrationBeens != null) {

            txtv_fullName.setText(
                    appRegistrationBeens
                            .getFirstName()
                            + " "
                            + appRegistrationBeens
                            .getLastName()
            );

            txtv_number.setText(
                    appRegistrationBeens
                            .getMobileNumber()
            );
        }

        // Local body and ward are filled only from non-empty stored values.
        String localBody =
                preferenceHelper.getLocalBodyName();

        if (localBody != null &&
                !localBody.isEmpty()) {

            ((EditText) findViewById(
                    R.id.et_local_body))
                    .setText(localBody);
        }

        String ward =
                preferenceHelper.getWardNo();

        if (ward != null &&
                !ward.isEmpty()) {

            ((EditText) findViewById(
                    R.id.et_ward))
                    .setText(ward);
        }
    }

    // =========================
    // Image Pickers
    // =========================

    private void openProfileImageChooser() {

        // The chooser lists gallery apps plus a camera entry from EXTRA_INITIAL_INTENTS, and both
        // routes return to profileImageLauncher.
        Intent galleryIntent =
                new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media
                                .EXTERNAL_CONTENT_URI
                );

        Intent chooser =
                Intent.createChooser(
                        galleryIntent,
                        "Select Profile Image"
                );

        // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail Bitmap in the
        // "data" extra, which the launcher handles.
        chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                new Intent[]{
                        new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE
                        )
                }
        );

        profileImageLauncher.launch(chooser);
    }

    private void openPartyLogoChooser() {

        // Same chooser as for the profile image, but results go to partyLogoLauncher.
        Intent galleryIntent =
                new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media
                                .EXTERNAL_CONTENT_URI
                );

        Intent chooser =
                Intent.createChooser(
                        galleryIntent,
                        "Select Party Logo"
                );

        chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                new Intent[]{
                        new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE
                        )
                }
        );

        partyLogoLauncher.launch(chooser);
    }

    /**
     * Registered as field initializers so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent>
            profileImageLauncher =
            registerForActivityResult(
                    new ActivityResultContracts
                            .StartActivityForResult(),

                    result -> {

                        if (result.getResultCode()
                                == RESULT_OK
                                && result.getData() != null) {

                            // A gallery pick returns a URI in getData(), and a camera capture
                            // returns a thumbnail in the extras instead.
                            if (result.getData().getData() != null) {

                                selectedProfileUri =
                                        result.getData()
                                                .getData();
                                isProfileImageNewlySelected = true;
                                isProfileImageRemoved = false;

                                Glide.with(this)
                                        .load(selectedProfileUri)
                                        .circleCrop()
                                        .into(profileImage);

                            } else if
                             (result.getData().getExtras()
                                    != null) {

                                // The thumbnail is saved to the cache so the upload can read it
                                // later through a file URI, like any other pick.
                                android.graphics.Bitmap bitmap =
                                        (android.graphics.Bitmap)
                                                result.getData()
                                                        .getExtras()
                                                        .get("data");

                                // If saving fails the URI is null while the flag is true, and the
                                // upload then skips this part because it needs a non-null URI.
                                selectedProfileUri = saveBitmapToCache(bitmap);
                                isProfileImageNewlySelected = true;
                                isProfileImageRemoved = false;

                                Glide.with(this)
                                        .load(bitmap)
                                        .circleCrop()
                                        .into(profileImage);
                            }
                        }
                    });

    /**
     * Same logic as profileImageLauncher, but for the party logo fields and view.
     */
    private final ActivityResultLauncher<Intent>
            partyLogoLauncher =
            registerForActivityResult(
                    new ActivityResultContracts
                            .StartActivityForResult(),

                    result -> {

                        if (result.getResultCode()
                                == RESULT_OK
                                && result.getData() != null) {

                            if (result.getData().getData() != null) {

                                selectedPartyUri =
                                        result.getData()
                                                .getData();

                                isPartyImageNewlySelected = true;
                                isPartyImageRemoved = false;

                                // setImageURI decodes directly on the view, whereas the profile
                                // path loads through Glide with a circle crop.
                                imageViewParty.setImageURI(
                                        selectedPartyUri);

                            } else if
                             (result.getData().getExtras()
                                    != null) {

                                android.graphics.Bitmap bitmap =
                                        (android.graphics.Bitmap)
                                                result.getData()
                                                        .getExtras()
                                                        .get("data");

                                selectedPartyUri = saveBitmapToCache(bitmap);
                                isPartyImageNewlySelected = true;

                                isPartyImageRemoved = false;

                                imageViewParty.setImageBitmap(
                                        bitmap);
                            }
                        }
                    });

    // =========================
    // Permissions
    // =========================

    private void checkCameraPermission() {

        // A chooser opens only once CAMERA is granted. Otherwise the permission request runs, and
        // its callback opens the chooser that isProfileImage selects.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {

            if (isProfileImage) {

                openProfileImageChooser();

            } else {

                openPartyLogoChooser();
            }

        } else {

            cameraPermissionLauncher
                    .launch(
                            Manifest.permission.CAMERA);
        }
    }

    private final ActivityResultLauncher<String>
            cameraPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts
                            .RequestPermission(),

                    isGranted -> {

                        // A denial is ignored, so neither gallery nor camera opens.
                        if (isGranted) {

                            if (isProfileImage) {

                                openProfileImageChooser();

                            } else {

                                openPartyLogoChooser();
                            }
                        }
                    });

    // =========================
    // Utility
    // =========================

    private void loadUserFromDb() {

        try {

            // The database is opened and closed around a single read. Any exception is only
            // printed, which leaves appRegistrationBeens null on this first load, and its users
            // check for that.
            DBAdapter db =
                    DBAdapter.getInstance(this);

            db.open();

            appRegistrationBeens =
                    db.getAppRegiData();

            db.close();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Save is disabled while the overlay shows, so only one upload runs from this button at a
     * time.
     */
    private void showLoading() {

        progressOverlay.setVisibility(View.VISIBLE);

        buttonSave.setEnabled(false);
    }

    private void hideLoading() {

        progressOverlay.setVisibility(View.GONE);

        buttonSave.setEnabled(true);
    }

    private void applyColors() {

        int customColor =
                prefs.getPrimaryColor();

        // A stored color of 0 or pure white falls back to purple for the header background. For
        // example, white gives purple, while 0xFF2196F3 is kept.
        int finalColor =
                (customColor == 0 ||
                        customColor == Color.WHITE)
                        ? ContextCompat.getColor(
                        this,
                        R.color.purple)
                        : customColor;

        imgBg.setColorFilter(finalColor);

        // The Save button is always tinted purple, whatever color is stored.
        buttonSave.setBackgroundTintList(
                ContextCompat.getColorStateList(
                        this,
                        R.color.purple
                ));
    }

    /**
     * The dialog cannot be cancelled, so the refetch always goes through OK.
     */
    private void showProfileUpdatedDialog() {

        new AlertDialog.Builder(this)
                .setTitle("Profile Updated")
                .setMessage(
                        "Your profile has been updated successfully.")
                .setCancelable(false)
                .setPositiveButton(
                        "OK",
                        (dialog, which) -> {

                            dialog.dismiss();

                            fetchPartyDetails();
                        })
                .show();
    }

    /**
     * Copies the URI's content into a new cache file named after the current millisecond and
     * returns it. Both streams close through try-with-resources, and any I/O error propagates to
     * uploadPartyDetails.
     */
    private File getFileFromUri(Uri uri)
            throws Exception {

        File file =
                new File(
                        getCacheDir(),
                        System.currentTimeMillis()
                                + ".jpg"
                );

        try (InputStream inputStream =
                     getContentResolver()
                             .openInputStream(uri);
             FileOutputStream outputStream =
                     new FileOutputStream(file)) {

            // The content is copied 1 KB at a time, writing only the len bytes each read returned,
            // until read gives -1.
            byte[] buffer = new byte[1024];

            int len;

            while ((len =
                    inputStream.read(buffer))
                    != -1) {

                outputStream.write(
                        buffer,
                        0,
                        len
                );
            }
        }

        return file;
    }

    /**
     * Writes the bitmap into a timestamped cache file and returns its file URI, which
     * getFileFromUri can open later through the content resolver. Any error is logged and gives
     * null.
     */
    private Uri saveBitmapToCache(android.graphics.Bitmap bitmap) {

        File file =
                new File(
                        getCacheDir(),
                        System.currentTimeMillis()
                                + "_capture.jpg"
                );

        try (FileOutputStream out = new FileOutputStream(file)) {

            // Quality 100 keeps the JPEG as close to the thumbnail as the format allows.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);

            return Uri.fromFile(file);

        } catch (Exception e) {

            Log.e(TAG, "Bitmap save failed", e);

            return null;
        }
    }
}
