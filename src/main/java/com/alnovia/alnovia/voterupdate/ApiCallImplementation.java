/*
 * Uploads locally unsynced happy/pain points and downloads the server's points, writing each
 * direction into the local database through the DBAdapter instance returned by getInstance. Both
 * methods run asynchronously through Retrofit and report to the optional ApiCallListener, with a
 * separate success and failure method for each direction. On upload, each returned record is
 * passed to updateHappyPoints. On download, each record is copied into a HappyPainPointsBean with
 * update status 1 and inserted. Nothing in this class orders the two calls relative to each other.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.bean.ApiResponse;
import com.alnovia.alnovia.voterupdate.bean.ApiResponseUpload;
import com.alnovia.alnovia.voterupdate.bean.HappyPainPoint;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallImplementation {
    DBAdapter dbAdapter;
    Context context;

    // Listener interface
    public interface ApiCallListener {
        void onAddPointsSuccess();

        void onAddPointsFailure(String message);

        void onDownloadPointsSuccess(List<HappyPainPoint> points);

        void onDownloadPointsFailure(String message);
    }

    private ApiCallListener listener;

    // Constructor
    public ApiCallImplementation(Context cxt, ApiCallListener listener) {
        this.context = cxt;
        this.listener = listener;
        // The adapter comes from DBAdapter.getInstance and is used for both the unsynced read and
        // the writes in the callbacks.
        this.dbAdapter = DBAdapter.getInstance(context);
    }

    public void callAddHappyPainPoints() {
        // The request body is whatever getUnSyncPointDetails returns at call time; its size is not
        // checked here.
        ArrayList<HappyPainPoint> getListPoints = dbAdapter.getUnSyncPointDetails();
        String token = "Bearer " + OTPVerification.getAccessToken(context);


        Call<List<ApiResponseUpload>> call = APIClientNew.getClient(context).addHappyPainPoints(getListPoints, token);

        call.enqueue(new Callback<List<ApiResponseUpload>>() {
            @Override
            public void onResponse(Call<List<ApiResponseUpload>> call, Response<List<ApiResponseUpload>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<ApiResponseUpload> uploadedPoints = response.body();
                    // An HTTP success with an empty list is reported as a failure, so the listener
                    // receives "Uploaded points are empty." and no rows are updated.
                    if (!uploadedPoints.isEmpty()) {
                        System.out.println("Points added successfully. Count: " + uploadedPoints.size());
                        // The loop makes one updateHappyPoints call per returned entry, using that
                        // entry's data object, and finishes before the listener hears of success.
                        for (ApiResponseUpload uploaded : uploadedPoints) {
                            HappyPainPoint data = uploaded.getData();
                            dbAdapter.updateHappyPoints(data);
                        }

                        if (listener != null) listener.onAddPointsSuccess();
                    } else {
                        if (listener != null) listener.onAddPointsFailure("Uploaded points are empty.");
                    }
                } else {
                    // The failure message carries only the status code, for example "Error adding
                    // points: HTTP 500"; the error body is not read.
                    String message = "Error adding points: HTTP " + response.code();
                    System.err.println(message);
                    if (listener != null) listener.onAddPointsFailure(message);
                }
            }

            @Override
            public void onFailure(Call<List<ApiResponseUpload>> call, Throwable t) {
                String message = "Network error: " + t.getMessage();
                System.err.println(message);
                if (listener != null) listener.onAddPointsFailure(message);
            }
        });
    }

    public void callDownloadHappyPainPoints() {
        String token = "Bearer " + OTPVerification.getAccessToken(context);

        Call<ApiResponse> call = APIClientNew.getClient(context).downloadHappyPainPoints(token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // All three conditions are required. A body whose success flag is false goes to
                // the else branch, so a reply with HTTP 200 and isSuccess false reports "Download
                // error: HTTP 200".
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ApiResponse apiResponse = response.body();
                    List<HappyPainPoint> points = apiResponse.getData();

                    // A successful reply with a null data list is reported as a failure, using the
                    // server's message or a fallback text.
                    if (points != null) {
                        System.out.println("Downloaded " + points.size() + " points.");

                        for (HappyPainPoint item : points) {
                            HappyPainPointsBean downloadedPointsBean = new HappyPainPointsBean();
                            // Numeric point number, type and id are stored as strings via
                            // String.valueOf. Every downloaded row gets update status 1, and
                            // serverid holds the server's id.
                            downloadedPointsBean.setPoint_no(String.valueOf(item.getPointNo()));
                            downloadedPointsBean.setType(String.valueOf(item.getType()));
                            downloadedPointsBean.setDescription(item.getDescription());
                            downloadedPointsBean.setCreatedby(item.getCreatedBy());
                            downloadedPointsBean.setUpdateStatus(1);
                            downloadedPointsBean.setServerid(String.valueOf(item.getId()));
                            // open is called before every insert, once per downloaded item.
                            dbAdapter.open();
                            dbAdapter.insertHappyPoints(downloadedPointsBean);
                        }

                        // The listener receives the server's list, not the beans that were
                        // inserted.
                        if (listener != null) listener.onDownloadPointsSuccess(points);
                    } else {
                        String message = apiResponse.getMessage() != null ? apiResponse.getMessage() : "Unknown API download error.";
                        if (listener != null) listener.onDownloadPointsFailure(message);
                    }
                } else {
                    String message = "Download error: HTTP " + response.code();
                    System.err.println(message);
                    if (listener != null) listener.onDownloadPointsFailure(message);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Transport failures use the same message format as the upload path but go to the
                // download failure method.
                String message = "Network error: " + t.getMessage();
                System.err.println(message);
                if (listener != null) listener.onDownloadPointsFailure(message);
            }
        });
    }

}
