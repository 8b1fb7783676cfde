/*
 * Uploads a banner of one of three types, chosen with radio buttons. The picture chosen from the
 * gallery is first copied into the app's files. upload then sends the name, description, type and
 * picture as a multipart request with the bearer token. On a successful reply, the banner and the
 * server's banner id are saved in the SharedClass slot for that type, and the screen closes.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.beans.UploadBannerResponse;
import com.alnovia.alnovia.databinding.ActivityBannerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sharedprefrences.SharedClass;

/**
 * Upload a banner: the app (splash) banner, the voter-slip banner or the poll-chit banner, with a
 * name, a description and a picture from the gallery. The server keeps one active banner per
 * type; the uploaded one is also kept in the settings for the screens that show it.
 */
public class ActivityBanner extends AppCompatActivity {

    /**
     * The request code that onActivityResult matches to recognise the gallery result.
     */
    static final int PICK_IMAGE = 4101;

    ActivityBannerBinding binding;
    SharedClass sharedClass;
    /**
     * Null until a copy fully succeeds; upload refuses to send while it is null.
     */
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedClass = new SharedClass(this);
        // With the app banner preselected, type() returns 1 unless the user picks another option.
        binding.rdbUploadAppBanner.setChecked(true);
        binding.btnChooseImage.setOnClickListener(v -> pickImage());
        binding.btnPickImg.setOnClickListener(v -> pickImage());
        binding.btnSubmit.setOnClickListener(v -> upload());
    }

    /**
     * Slip banner maps to 2, poll chit to 3, and anything else to 1.
     */
    int type() {
        if (binding.rdbUploadSlipBanner.isChecked()) {
            return 2;
        } else if (binding.rdbPollChit.isChecked()) {
            return 3;
        }
        return 1;
    }

    void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no URI is ignored and keeps any earlier choice.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setImage(data.getData());
        }
    }

    /** Copies the chosen picture into the app's files, where the upload reads it. */
    void setImage(Uri uri) {
        // The timestamp gives each pick its own file, so an earlier copy is not overwritten.
        File file = new File(getFilesDir(), "banner_upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns no more bytes.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Set only after the whole copy succeeds; if the copy throws, the earlier choice stays
            // and the toast below is shown.
            imageFile = file;
            binding.txtvFile.setText(file.getName());
            binding.imgPreview.setImageURI(Uri.fromFile(file));
            binding.imgPreview.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Toast.makeText(this, "Cannot read the picture", Toast.LENGTH_SHORT).show();
        }
    }

    void upload() {
        String name = binding.editBannerName.getText().toString().trim();
        String description = binding.editBannerDescription.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.editBannerName.setError("Enter the banner name");
            return;
        }
        if (imageFile == null) {
            Toast.makeText(this, "Choose a picture", Toast.LENGTH_SHORT).show();
            return;
        }
        // The type is read once, so the callback stores the banner under the type that was sent
        // even if the radio choice changes meanwhile.
        final int type = type();
        MediaType text = MediaType.parse("text/plain");
        // The picture travels as the "banner" part, always labelled image/jpeg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("banner", imageFile.getName(),
                RequestBody.create(imageFile, MediaType.parse("image/jpeg")));
        // The text parts are name, description, type as a digit and a fixed "0", followed by the
        // picture; the access token is sent as a Bearer header.
        APIClientNew.getClient(this).uploadBannerDetails(RequestBody.create(name, text), RequestBody.create(description, text),
                RequestBody.create(String.valueOf(type), text), RequestBody.create("0", text), part,
                "Bearer " + OTPVerification.getAccessToken(this)).enqueue(new Callback<UploadBannerResponse>() {
            @Override
            public void onResponse(Call<UploadBannerResponse> call, Response<UploadBannerResponse> response) {
                UploadBannerResponse body = response.body();
                // All of these must hold: an HTTP success, a body, its success flag, and its data
                // carrying the banner id.
                if (response.isSuccessful() && body != null && body.success && body.data != null) {
                    Banner banner = new Banner();
                    banner.setTitle(name);
                    banner.setDescription(description);
                    banner.setFile(imageFile.getAbsolutePath());
                    banner.setType(type);
                    // Each type has its own saved banner and id slot: 1 the app banner, 2 the
                    // voter-slip banner (V), and 3 the poll-chit banner (P).
                    if (type == 1) {
                        sharedClass.saveSpinnerBanner(banner);
                        sharedClass.saveBannerId(String.valueOf(body.data.bannerId));
                    } else if (type == 2) {
                        sharedClass.saveSpinnerBannerV(banner);
                        sharedClass.saveBannerIdV(String.valueOf(body.data.bannerId));
                    } else {
                        sharedClass.saveSpinnerBannerP(banner);
                        sharedClass.saveBannerIdP(String.valueOf(body.data.bannerId));
                    }
                    Toast.makeText(ActivityBanner.this, body.message, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Shows the server's message when there is a body, and otherwise a fixed
                    // failure text.
                    Toast.makeText(ActivityBanner.this, body != null ? body.message : "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadBannerResponse> call, Throwable t) {
                Toast.makeText(ActivityBanner.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
