/*
 * Sends one polling sheet image to the server as a multipart request, with the local body, ward,
 * booth, phone number and page count as text parts, and reports the outcome through the callback.
 * The call is queued asynchronously, so uploadPollingSheet returns at once. Exactly one of
 * OnSuccess or OnFailed runs later for each call.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterupdate.bean.AnalysisResponse;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the callback and the context for all uploads; the context builds the API client and reads
 * preferences.
 */
public class UploadPollingSheet {
    OnPollingSheetUpload onPollingSheetUpload;
    Context context;
    public UploadPollingSheet(OnPollingSheetUpload onPollingSheetUpload, Context context) {
        this.onPollingSheetUpload = onPollingSheetUpload;
        this.context = context;
    }

    /**
     * page is sent as its decimal text, so 3 becomes "3"; the file must still be readable when the
     * request body is written.
     */
    public void uploadPollingSheet(File file, String wardNumber,
                                   String boothNo,
                                   String mNo,
                                   int page) {
        // Initialize API Service
        AlnoviaApiService apiService = APIClientNew.getClient3(context);

        // Prepare Multipart Data
        // Convert File to RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The server receives the part name "image" as the upload field and the file's own name as
        // the filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        // Form fields; the local body id is the one chosen on this phone
        RequestBody localBody = RequestBody.create(MultipartBody.FORM, new PreferenceHelper(context).getLocalBody());
        RequestBody wardNo = RequestBody.create(MultipartBody.FORM, wardNumber);
        RequestBody boothNum = RequestBody.create(MultipartBody.FORM, boothNo);
        RequestBody phone = RequestBody.create(MultipartBody.FORM, mNo);
        RequestBody count = RequestBody.create(MultipartBody.FORM, String.valueOf(page));

        // Make the Call
        Call<AnalysisResponse> call = apiService.uploadSheet(
                body,
                localBody,
                wardNo,
                boothNum,
                phone,
                count
        );

        // enqueue runs the request off the calling thread, and Retrofit on Android delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<AnalysisResponse>() {
            @Override
            public void onResponse(Call<AnalysisResponse> call, Response<AnalysisResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AnalysisResponse data = response.body();
                    // HTTP success alone is not enough: only a body status of exactly "success"
                    // counts, and any other value, including null, goes to OnFailed with the
                    // server's error text.
                    if ("success".equals(data.getStatus())) {
                        List<Integer> ids = data.getResults();
                        Log.d("API", "Success! Items found: " + ids.size());

                        // The result id list is handed on as the server returned it.
                        onPollingSheetUpload.OnSuccess(ids);
                    }else {
                        // Logic error reported by the server
                        String errorMsg = data.getError();
                        Log.e("API", "Logic Error: " + errorMsg);
                        onPollingSheetUpload.OnFailed(data.getError());
                    }
                } else {
                    // HTTP error or empty body
                    onPollingSheetUpload.OnFailed("Failed to upload");
                }
            }

            @Override
            public void onFailure(Call<AnalysisResponse> call, Throwable t) {
                // Network Error
                Log.e("API", "Network Error: " + t.getMessage());
                // The throwable's message can be null, and it is passed on unchanged.
                onPollingSheetUpload.OnFailed(t.getMessage());
            }
        });
    }

    public interface OnPollingSheetUpload {
        void OnSuccess(List<Integer> data);

        void OnFailed(String data);
    }
}
