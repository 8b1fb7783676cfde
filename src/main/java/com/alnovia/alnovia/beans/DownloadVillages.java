/*
 * Downloads the villages of one taluka from the server and stores them in the local city database,
 * reporting the outcome through OnVillageDownloadComplete. downloadVillages shows the progress bar
 * and queues an asynchronous Retrofit call. The callback hides the bar. It either builds
 * VillageBeans and passes them to saveVillagesToLocalDb, or reports failure for an empty list, an
 * error or no-data marker, an unsuccessful HTTP status or a network failure. global_tal_id carries
 * the taluka id from the request to the save step, which replaces that taluka's stored villages.
 */
package com.alnovia.alnovia.beans;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.URLHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.DBCityAdaptor;

public class DownloadVillages {
    Activity activity;
    DBCityAdaptor db;
    private OnVillageDownloadComplete listener;
    private ProgressBar progressBar;
    /**
     * saveVillagesToLocalDb reads this field. It is set to the taluka of each response just before
     * that response's villages are saved.
     */
    private String global_tal_id = "0";

    public DownloadVillages(Activity activity, OnVillageDownloadComplete listener, ProgressBar progressBar){
        db = new DBCityAdaptor(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    /**
     * Returns right after queuing the request, and the result arrives only through the listener.
     * It touches the progress bar, so it must run on the UI thread, and Retrofit on Android
     * delivers its callbacks there too.
     */
    public void downloadVillages(final String taluka_id) {
        global_tal_id = taluka_id;
        final ArrayList<VillageBean> al_villages = new ArrayList<>();
        al_villages.clear();

        progressBar.setVisibility(View.VISIBLE);
        // This URL is only printed; the request itself is built by downloadDownloadVillage from
        // the taluka id alone.
        String url = URLHelper.URL_DOWNLOAD_VILLAGE+taluka_id;
        System.out.println("Hitting url=> "+url);

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<DownloadVillageResponse> logoutCall = apiService.downloadDownloadVillage(String.valueOf(taluka_id));

        logoutCall.enqueue(new Callback<DownloadVillageResponse>() {
            @Override
            public void onResponse(Call<DownloadVillageResponse> call, Response<DownloadVillageResponse> response) {
                if (response.isSuccessful()) {
                    List<DownloadVillageResult> downloadVillageResult = response.body().getDownloadVillageResult();
                    if (downloadVillageResult.isEmpty()) {
//                        no data available
                        progressBar.setVisibility(View.GONE);
                        listener.downloadVillageFailed();
                    } else {
                        // Only the first entry's error and noData values decide the outcome. For
                        // example, a reply whose first entry carries an error string is reported
                        // as failed even if later entries hold villages.
                        if (downloadVillageResult.get(0).getError() == null && downloadVillageResult.get(0).getNoData() == null) {
                            for (int i = 0; i < downloadVillageResult.size(); i++) {

                                String village_id = downloadVillageResult.get(i).getVillageID();
                                String village_name = downloadVillageResult.get(i).getVillageName();

                                // Each bean keeps the requested taluka_id, not a taluka taken from
                                // the response.
                                VillageBean bean = new VillageBean(village_id, village_name, taluka_id);
                                al_villages.add(bean);
                            }

                            progressBar.setVisibility(View.GONE);
                            if (!al_villages.isEmpty()) {
                                global_tal_id = taluka_id;
                                saveVillagesToLocalDb(al_villages);
                            } else {
                                listener.downloadVillageComplete();
                            }

                        } else if (downloadVillageResult.get(0).getError() != null) {
//                        error string recieved
                            progressBar.setVisibility(View.GONE);
                            listener.downloadVillageFailed();
                        } else if (downloadVillageResult.get(0).getNoData() != null) {
//                        no data available
                            progressBar.setVisibility(View.GONE);
                            listener.downloadVillageFailed();
                        }
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    listener.downloadVillageFailed();
                }
            }

            @Override
            public void onFailure(Call<DownloadVillageResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                listener.downloadVillageFailed();
            }
        });


    }

    /**
     * Deletes every stored village for global_tal_id before inserting, so downloading the same
     * taluka again replaces its list instead of adding duplicates. Called directly, it uses the
     * taluka of the last downloadVillages call, or "0" if none was made.
     */
    public void saveVillagesToLocalDb(ArrayList<VillageBean> al_details) {

        db.open();
        db.deleteVillagesFor(global_tal_id);

        db.open();
        // Each row has its own try block. A null or non-numeric village id skips only that row,
        // and the remaining villages are still inserted.
        for (int i = 0; i < al_details.size(); i++) {
            try {

                // The id is parsed to a long, so "10452" is stored as 10452. The name and taluka
                // go in as given.
                db.insertCity(Long.parseLong(al_details.get(i).getVillage_id()), al_details.get(i).getVillage_name(), global_tal_id);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        db.close();
        // Completion is reported even when some rows were skipped, so the listener cannot tell a
        // partial save from a full one.
        listener.downloadVillageComplete();
    }

    /**
     * Every branch of the callback ends by calling one of these. The failure method carries no
     * reason, so callers cannot tell an HTTP error from an empty reply.
     */
    public interface OnVillageDownloadComplete {
        public void downloadVillageComplete();

        public void downloadVillageFailed();
    }
}
