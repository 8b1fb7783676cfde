/*
 * Full-screen dialog where the user edits four candidate names, an election date and a party
 * symbol, then saves them to the server and to the "voter_pref" SharedPreferences file. On open it
 * fills the fields from those preferences. The Yes button sends a multipart POST; on an HTTP
 * success it writes the fields back locally, posts a "refresh_data" fragment result to the parent
 * and closes. The Remove button is shown only when the stored exists flag is true, and on a server
 * success it clears every stored key. Picks from PartySymbolDialog set the type and imageId fields
 * that the upload sends.
 */
package com.alnovia.alnovia.Printer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditVoterDialog extends DialogFragment {

    /**
     * Preference file name. saveToLocalPrefs and deactiveToLocalPrefs open the same file by its
     * literal name, so all three must stay in step.
     */
    private static final String PREF = "voter_pref";

    /**
     * Keys into voter_pref. loadLocalData and saveToLocalPrefs use "type" as a literal rather than
     * K_TYPE, so a change to that key must be made in all three places.
     */
    public static final String K_C1 = "c1";
    public static final String K_C2 = "c2";
    public static final String K_C3 = "c3";
    public static final String K_C4 = "c4";
    public static final String K_SYMBOL = "symbol_image";
    public static final String K_DATE = "date";
    public static final String K_IS_EXISTS = "is_exists";
    public static final String K_TYPE = "type";
    private static final String BASE_URL = "https://api.printapp.example/";

    private EditText etDate, et1, et2, et3, et4;
    private ImageView ivSymbol;
    private Button btnRemove;
    private SharedPreferences pref;
    /**
     * Read from preferences in loadLocalData; it decides whether the Remove button is visible.
     */
    private boolean isExists;
    private ApiService apiService;
    /**
     * Base64 of the symbol picked during this showing of the dialog. While it is empty, the upload
     * sends no file.
     */
    private String selectedSymbolBase64 = "";
    /**
     * Symbol id sent with the upload: the id of a list symbol, or "0" for a gallery image or when
     * nothing was picked.
     */
    private String imageId = "0";

    public static EditVoterDialog newInstance() {
        return new EditVoterDialog();
    }
    /**
     * Symbol type sent with the upload: "1" for a list symbol, "2" for a gallery image. It is null
     * until loadLocalData sets it from preferences, with "1" as the default.
     */
    private String type;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // requestWindowFeature has to run before the dialog window gets its content, so the title
        // bar is removed here at view creation.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(STYLE_NO_TITLE);
        }

        View v = inflater.inflate(R.layout.dialog_edit_voter, container, false);

        et1 = v.findViewById(R.id.etCandidate1);
        et2 = v.findViewById(R.id.etCandidate2);
        et3 = v.findViewById(R.id.etCandidate3);
        et4 = v.findViewById(R.id.etCandidate4);
        etDate = v.findViewById(R.id.etElectionDate);
        ivSymbol = v.findViewById(R.id.imageViewParty);
        btnRemove = v.findViewById(R.id.btnRemove);
        // The view lookups above and pref must be set before loadLocalData, which reads pref and
        // writes into the EditTexts.
        initRetrofit();
        pref = requireContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
        loadLocalData();

        // DatePicker
        etDate.setOnClickListener(view -> showDatePicker(etDate));

        // CANCEL (NO SAVE / NO UPLOAD)
        v.findViewById(R.id.btnCancel)
                .setOnClickListener(view -> dismiss());

        // YES -> API SAVE + LOCAL SAVE + REFRESH
        v.findViewById(R.id.btnYes).setOnClickListener(view -> {
            // Saving locally and closing wait for a successful response inside
            // uploadCandidateDetails, so a failed upload leaves the dialog open.
            uploadCandidateDetails();
        });
        v.findViewById(R.id.btnRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDetails();
            }
        });
        ivSymbol.setOnClickListener(view->{
            PartySymbolDialog dialog = new PartySymbolDialog();
            // Both branches keep the picked image and show it; only type differs. A list pick
            // with, say, id "12" sets type "1". A gallery pick arrives with id "0" and sets type
            // "2", the only case where the upload attaches a file.
            dialog.setOnImageSelected((base64,SymbolId)->{
                imageId=SymbolId;
                if (!SymbolId.equals("0")){
                    type = "1";
                    selectedSymbolBase64 = base64;
                    ivSymbol.setImageBitmap(
                            PartySymbolGridAdapter.base64ToBitmap(base64)
                    );
                } else {
                    type = "2";
                    selectedSymbolBase64 = base64;
                    ivSymbol.setImageBitmap(
                            PartySymbolGridAdapter.base64ToBitmap(base64)
                    );
                }
            });
            // Shown through the child fragment manager so the picker is tied to this dialog's
            // lifecycle.
            dialog.show(getChildFragmentManager(), "imagepick");
        });
        return v;
    }

    /**
     * Asks the server to deactivate the stored details. Only a body reporting success clears local
     * preferences and closes the dialog. A null or unsuccessful body changes nothing and shows no
     * message, while a network failure shows the error text.
     */
    private void deleteDetails() {
        String token = "Bearer " + OTPVerification.getAccessToken(requireContext());
        apiService.deactiveCandidateDetails(token).enqueue(new Callback<DeactivePrintData>() {
            @Override
            public void onResponse(Call<DeactivePrintData> call, Response<DeactivePrintData> response) {
                // The reply can arrive after the dialog is gone, when requireContext would throw,
                // so the result is dropped.
                if (!isAdded()) return;
                if (response.body() != null && response.body().isSuccess()){
                    Toast.makeText(requireContext(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    deactiveToLocalPrefs();
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<DeactivePrintData> call, Throwable t) {
                if (!isAdded()) return;
                Toast.makeText(requireContext(),t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ================= RETROFIT =================

    private void initRetrofit() {
        // Every network method calls apiService directly, so this runs during view creation,
        // before any button can be tapped.
        apiService = APIClientNew.getClientNew(requireContext());
    }

    // ================= GET API =================

    private void fetchCandidateDetails() {

        String token = "Bearer " + OTPVerification.getAccessToken(requireContext());
        apiService.getCandidateDetails(token)
                .enqueue(new Callback<CandidateResponse>() {

                    @Override
                    public void onResponse(Call<CandidateResponse> call,
                                           Response<CandidateResponse> response) {
                        if (!isAdded()) return;

                        if (response.isSuccessful() && response.body() != null) {

                            CandidateResponse.CandidateData d = response.body().data;

                            if (d == null) return;

                            et1.setText(d.candidate1 != null ? d.candidate1 : "");
                            et2.setText(d.candidate2 != null ? d.candidate2 : "");
                            et3.setText(d.candidate3 != null ? d.candidate3 : "");
                            et4.setText(d.candidate4 != null ? d.candidate4 : "");
                            etDate.setText(d.eDate != null ? d.eDate : "");


                            if (d.Type.equals("2")){
                                if (d.symbolUrl != null && !d.symbolUrl.isEmpty()) {
                                    Glide.with(requireContext())
                                            .load(d.symbolUrl) // URL received from the API
                                            .placeholder(R.drawable.ic_launcher)
                                            .into(ivSymbol);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CandidateResponse> call, Throwable t) {
                        if (!isAdded()) return;
                        Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // ================= LOCAL LOAD =================

    private void loadLocalData() {

        // Missing keys fall back to empty strings, so a first open shows blank fields and no
        // stored symbol.
        String c1 = pref.getString(K_C1, "");
        String c2 = pref.getString(K_C2, "");
        String c3 = pref.getString(K_C3, "");
        String c4 = pref.getString(K_C4, "");
        String symbol = pref.getString(K_SYMBOL, "");
        String date = pref.getString(K_DATE, "");
        // With no stored type this defaults to "1", so an upload without a new gallery pick
        // attaches no file.
        type = pref.getString("type", "1");
        isExists = pref.getBoolean(K_IS_EXISTS, false);

        et1.setText(c1);
        et2.setText(c2);
        et3.setText(c3);
        et4.setText(c4);
        etDate.setText(date);

        // An empty string means no stored symbol, and the ImageView keeps whatever the layout
        // gives it.
        if (!symbol.isEmpty()) {
            ivSymbol.setImageBitmap(
                    PartySymbolGridAdapter.base64ToBitmap(symbol));
        }

        if (isExists) {
            btnRemove.setVisibility(View.VISIBLE);
        } else {
            btnRemove.setVisibility(View.GONE);
        }
    }

    // ================= UPLOAD (POST API) =================

    private void uploadCandidateDetails() {

        // Fields are sent untrimmed, as typed, while saveToLocalPrefs stores trimmed copies.
        RequestBody c1 = toRequestBody(et1.getText().toString());
        RequestBody c2 = toRequestBody(et2.getText().toString());
        RequestBody c3 = toRequestBody(et3.getText().toString());
        RequestBody c4 = toRequestBody(et4.getText().toString());
        RequestBody e_date = toRequestBody(etDate.getText().toString());
        // Without a pick in this session, these carry imageId "0" and the type loaded from
        // preferences.
        RequestBody Id = toRequestBody(imageId);
        RequestBody e_Type = toRequestBody(type);


        // Stays null unless a gallery image was picked, so list symbols reach the server by id
        // only.
        MultipartBody.Part filePart = null;

        // only gallery images (type "2") are uploaded as a file
        if (type.equals("2") && !selectedSymbolBase64.isEmpty()) {
            // A null file means the cache write failed, and the upload then goes ahead without the
            // image.
            File symbolFile = convertBase64ToFile(selectedSymbolBase64);
            if (symbolFile != null) {
                RequestBody reqFile =
                        RequestBody.create(
                                MediaType.parse("image/*"),
                                symbolFile);
                filePart = MultipartBody.Part.createFormData(
                        "File",
                        symbolFile.getName(),
                        reqFile
                );
            }
        }

        String token = "Bearer " + OTPVerification.getAccessToken(requireContext());

        apiService.addCandidateDetails(token,c1, c2, c3, c4, e_date,Id,e_Type, filePart)
                .enqueue(new Callback<CandidateResponse>() {
                    @Override
                    public void onResponse(Call<CandidateResponse> call,
                                           Response<CandidateResponse> response) {
                        if (!isAdded()) return;

                        // isSuccessful checks only the HTTP status (200–299). The body's success
                        // flag is not read, so any 2xx reply counts as saved.
                        if (response.isSuccessful()) {
                            // LOCAL SAVE
                            Toast.makeText(getContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
                            // Runs before dismiss while the fragment is still added, because
                            // saveToLocalPrefs calls requireContext.
                            saveToLocalPrefs();

                            // notify the parent to refresh its data
                            getParentFragmentManager()
                                    .setFragmentResult("refresh_data", new Bundle());

                            dismiss();

                        } else {
                            Toast.makeText(getContext(),
                                            "Server Error: " + response.code(),
                                            Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CandidateResponse> call, Throwable t) {
                        if (!isAdded()) return;
                        Toast.makeText(getContext(),
                                        "Upload Failed: " + t.getMessage(),
                                        Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Wraps a string as a text/plain form part. An empty string gives an empty part, not a missing
     * one.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(
                MediaType.parse("text/plain"),
                value);
    }

    /**
     * Decodes the Base64 text and writes the bytes to a new PNG-named file in the app cache. The
     * name includes the current time in milliseconds, so successive uploads get separate files.
     * Returns null if the write throws an IOException.
     */
    private File convertBase64ToFile(String base64) {
        try {
            byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);

            File file = new File(
                    requireContext().getCacheDir(),
                    "upload_symbol_" + System.currentTimeMillis() + ".png"
            );

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(decodedBytes);
            fos.flush();
            fos.close();

            return file;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ================= LOCAL SAVE =================

    private void saveToLocalPrefs() {
        // Writes trimmed copies of the four names and the date, plus the current symbol id and
        // type. apply() commits in the background, so the method returns before the disk write
        // finishes.
        SharedPreferences pref=requireContext().getSharedPreferences("voter_pref", Context.MODE_PRIVATE);

        pref.edit()
                .putString(K_C1, et1.getText().toString().trim())
                .putString(K_C2, et2.getText().toString().trim())
                .putString(K_C3, et3.getText().toString().trim())
                .putString(K_C4, et4.getText().toString().trim())
                .putString(K_DATE, etDate.getText().toString().trim())
                .putString("SymbolId", imageId)
                .putString("type", type)
                .apply();
    }
    private void deactiveToLocalPrefs() {
        SharedPreferences pref=requireContext().getSharedPreferences("voter_pref", Context.MODE_PRIVATE);
        // Removes every key in voter_pref, so the next open shows blank fields and, with the
        // exists flag gone, hides Remove.
        pref.edit().clear().apply();
    }



    // ================= DATE PICKER =================

    private void showDatePicker(EditText target) {

        // The picker opens on today's date.
        Calendar cal = Calendar.getInstance();

        // DatePickerDialog numbers months from 0, hence m + 1. Picking day 5 in month index 2 of
        // year y gives "5/3/y", with no zero padding.
        new DatePickerDialog(
                requireActivity(),
                (picker, y, m, d) ->
                        target.setText(d + "/" + (m + 1) + "/" + y),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        ).show();
    }
}
