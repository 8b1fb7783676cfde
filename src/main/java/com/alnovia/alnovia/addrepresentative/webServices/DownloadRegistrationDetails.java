/*
 * Looks up registration details for a mobile number through the getClient6 API. It hands only the
 * first entry of the returned list to OnDataDownload; any further entries are ignored. The result
 * arrives asynchronously, through either OnDownloadSuccessfully or OnDownloadFailed.
 */
package com.alnovia.alnovia.addrepresentative.webServices;

import com.alnovia.alnovia.addrepresentative.beans.RegistrationResponse;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadRegistrationDetails {
    /**
     * Must be non-null, because both callback paths call it without a check.
     */
    OnDataDownload onDataDownload;

    public interface OnDataDownload {
        public void OnDownloadSuccessfully(com.alnovia.alnovia.addrepresentative.beans.Response response);

        public void OnDownloadFailed();
    }

    public DownloadRegistrationDetails(OnDataDownload onDataDownload) {
        this.onDataDownload=onDataDownload;
    }

    public void downloadRegistrationDetails(String mobileNo) {
        APIInterface apiService = APIClient.getClient6().create(APIInterface.class);
        Call<RegistrationResponse> call = apiService.getRegistrationDataByMobileNo(mobileNo);
        call.enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                // A successful HTTP status alone is not enough: the response list must also hold
                // at least one entry. Only index 0 is passed on, so a list of three gives the
                // caller just its first element.
                if(response.isSuccessful() && !response.body().getResponse().isEmpty()){
                    onDataDownload.OnDownloadSuccessfully(response.body().getResponse().get(0));
                }else{
                    // A non-2xx status, an empty list and a transport failure all end in
                    // OnDownloadFailed, with no detail.
                    onDataDownload.OnDownloadFailed();
                }
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                onDataDownload.OnDownloadFailed();
            }
        });
    }
}
