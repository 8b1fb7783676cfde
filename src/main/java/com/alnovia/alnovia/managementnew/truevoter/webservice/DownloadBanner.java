/*
 * Fetches the banner list with a bearer token and stores each entry in SharedClass in one of three
 * slots, chosen by its type of 1, 2 or 3. For types 1 and 2 with a non-empty file path,
 * saveFileToLocalStorage downloads the image on its own thread into an images folder and saves the
 * local file's absolute path through that slot. The listener runs once every entry is stored,
 * without waiting for the downloads. It does not run on an HTTP error, an empty body, a body
 * status other than 200, or a network failure.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice;

import android.app.Activity;
import android.content.Context;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.beans.BannerData;
import com.alnovia.alnovia.beans.BannerResponseNew;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sharedprefrences.SharedClass;

public class DownloadBanner {
    Activity context;
    OnDownloadBanner onDownloadBanner;
    SharedClass sharedClass;



    public DownloadBanner(Activity context, OnDownloadBanner onDownloadBanner){
        this.context = context;
        this.onDownloadBanner = onDownloadBanner;
        sharedClass = new SharedClass(context);

    }

    public void downloadData(){
        // The stored access token is passed to the API call prefixed with "Bearer ".
        String accessToken = OTPVerification.getAccessToken(context);
        String auth = "Bearer " + accessToken;
        // enqueue sends the request asynchronously, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread.
        APIClientNew.getClient(context).getAllBanners(auth)
                .enqueue(new Callback<BannerResponseNew>() {
                    @Override
                    public void onResponse(Call<BannerResponseNew> call, Response<BannerResponseNew> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            BannerResponseNew bannerResponse = response.body();
                            // The status code inside the body is checked separately from the HTTP
                            // status. A body with any other code stores nothing.
                            if (bannerResponse.getStatusCode() == 200) {
                                for (BannerData bannerData : bannerResponse.getData()) {
                                    String filePath = bannerData.getFilePath();
                                    int type = bannerData.getType();
                                    Banner banner = new Banner();
                                    banner.setTitle(bannerData.getBannerName());
                                    banner.setType(type);
                                    banner.setDescription(bannerData.getBannerDescription());
                                    // A missing file path is stored as an empty string, and no
                                    // download is started for it.
                                    banner.setFile(filePath != null ? filePath : "");
                                    if (type == 1) {
                                        sharedClass.saveSpinnerBanner(banner);
                                        // The id is written here and again at the start of
                                        // saveFileToLocalStorage when a file is present.
                                        sharedClass.saveBannerId(String.valueOf(bannerData.getBannerId()));
                                        if (filePath != null && !filePath.isEmpty()) {
                                            saveFileToLocalStorage(context, filePath, "banner.jpg", type, bannerData.getBannerId());
                                        }
                                    } else if (type == 2) {
                                        sharedClass.saveSpinnerBannerV(banner);
                                        sharedClass.saveBannerIdV(String.valueOf(bannerData.getBannerId()));
                                        if (filePath != null && !filePath.isEmpty()) {
                                            saveFileToLocalStorage(context, filePath, "bannerv.jpg", type, bannerData.getBannerId());
                                        }
                                    } else if (type == 3) {
                                        sharedClass.saveSpinnerBannerP(banner);
                                        sharedClass.saveBannerIdP(String.valueOf(bannerData.getBannerId()));
                                    }
                                }
                                // Runs before the image downloads finish, so the downloaded files
                                // may not exist yet when the listener runs.
                                onDownloadBanner.DownloadBanner();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BannerResponseNew> call, Throwable t) {
                        // A network or parse failure is only logged, and the listener is not
                        // called.
                        t.printStackTrace();
                    }
                });
    }

    public interface OnDownloadBanner{
        void DownloadBanner();

    }


    /**
     * Records the banner id for the given type, sending any type other than 1 or 2 to the third
     * slot. It then downloads fileUrl into the images folder as fileName on a new single-thread
     * executor and returns without waiting for the download.
     */
    public static void saveFileToLocalStorage(Context context, String fileUrl, String fileName, int type, int bannerId) {
        if (fileUrl == null || fileUrl.isEmpty()) return;
        SharedClass shr = new SharedClass(context);
        if (type == 1) {
            shr.saveBannerId(String.valueOf(bannerId));
        } else if (type == 2) {
            shr.saveBannerIdV(String.valueOf(bannerId));
        }
        else{
            shr.saveBannerIdP(String.valueOf(bannerId));
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // Open a connection to the file URL
                URL url = new URL(fileUrl); // Use direct URL from API
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // Check response code
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream input = connection.getInputStream();

                    // Create directory if it doesn't exist
                    File directory = new File(OtherConstants.directory(context) + File.separator + "images");
                    if (!directory.exists()) {
                        new File(OtherConstants.directory(context) + File.separator + "images/").mkdirs();
                    }

                    File file = new File(OtherConstants.directory(context) + File.separator + "images/", fileName);
                    // Delete existing file if it exists
                    if (file != null && file.exists()) {
                        file.delete();
                    }

                    // Write the file to local storage
                    try (InputStream in = input; FileOutputStream output = new FileOutputStream(file)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = in.read(buffer)) > 0) {
                            output.write(buffer, 0, bytesRead);
                        }
                    }
                    // Update SharedClass with local file path
                    if (type == 1) {
                        shr.saveSpinnerBanner(file.getAbsolutePath());
                    } else if (type == 2) {
                        shr.saveSpinnerBannerV(file.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                // Bad URLs and I/O errors are only logged, and any earlier stored path stays in
                // place.
                e.printStackTrace();
            }
        });
        // shutdown lets the submitted download finish and the thread end after it, and it cancels
        // nothing.
        executor.shutdown();
    }

}
