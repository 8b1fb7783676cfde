/*
 * Fetches the basic details of one candidate for a user id and year through Retrofit and reports
 * one of three outcomes to the listener. The result is success with the first candidate, no data
 * available, or failure. download returns at once, and the result arrives later through the
 * callback.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadBasicCandidateDetails {
    OnDownloadBasicCandidateDetails onDownloadBasicCandidateDetails;

    public DownloadBasicCandidateDetails(OnDownloadBasicCandidateDetails onDownloadBasicCandidateDetails) {
        this.onDownloadBasicCandidateDetails = onDownloadBasicCandidateDetails;
    }

    public void download(String uid, String year) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CandidateResponse> call = apiInterface.downloadCandidateDetails(uid, year);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<CandidateResponse>() {
            @Override
            public void onResponse(Call<CandidateResponse> call, Response<CandidateResponse> response) {
                // body() is null for non-2xx responses, so these fall to the failed callback along
                // with any non-200 status code.
                CandidateResponse rsp = response.body();
                if (rsp != null && rsp.getStatusCode() == 200) {
                    if (rsp.getDownloadCandidateDetails() != null && !rsp.getDownloadCandidateDetails().isEmpty()) {
                        // Only the first candidate in the list is passed on; any further entries
                        // are ignored.
                        onDownloadBasicCandidateDetails.OnDownloadBasicCandidateDetailsSuccess(rsp.getDownloadCandidateDetails().get(0));
                    } else {
                        onDownloadBasicCandidateDetails.OnDownloadBasicCandidateDetailsNotAvailable();
                    }
                } else {
                    onDownloadBasicCandidateDetails.OnDownloadBasicCandidateDetailsfailed();
                }
            }

            @Override
            public void onFailure(Call<CandidateResponse> call, Throwable t) {
                // Network errors and bodies that cannot be converted end here.
                onDownloadBasicCandidateDetails.OnDownloadBasicCandidateDetailsfailed();
            }
        });
    }

    public interface OnDownloadBasicCandidateDetails {

        void OnDownloadBasicCandidateDetailsSuccess(CandidateBeans bean);

        void OnDownloadBasicCandidateDetailsNotAvailable();

        void OnDownloadBasicCandidateDetailsfailed();
    }
}
