/*
 * The download enqueues one Retrofit call and, on a usable answer, converts the payload with
 * toCard before handing it on. The listener therefore only ever sees the finished card or a single
 * failure string. toCard is static and package-visible and touches no network or instance state.
 */
package com.alnovia.alnovia.services;

import android.content.Context;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.SurveySummaryResponse;
import com.alnovia.alnovia.dashboard.bean.DashboardItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the section-address survey summary of an AC (Dashboard/get-section-address-analytics-v2)
 * and turns it into the dashboard's section card: surveyed and pending sections with their
 * percentages, and the surveyed sections by status (7 available, 8 demolished, 9 bogus,
 * 10 doubtful).
 */
public class SurveySummaryDownloader {

    public interface SurveySummaryDownloadListener {
        void onSurveySummarySuccess(DashboardItem.SectionAddressAnalytics apiData);

        void onSurveySummaryFailure(String errorMessage);
    }

    private final Context context;
    private final SurveySummaryDownloadListener listener;

    public SurveySummaryDownloader(Context context, SurveySummaryDownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * accessToken and partNo are passed to the API unchanged; no prefix is added here.
     */
    public void downloadSurveySummary(String accessToken, String acNo, String partNo) {
        APIClientNew.getClient(context).getSurveySummary(accessToken, acNo, partNo).enqueue(new Callback<SurveySummaryResponse>() {
            @Override
            public void onResponse(Call<SurveySummaryResponse> call, Response<SurveySummaryResponse> response) {
                SurveySummaryResponse body = response.body();
                // A 2xx answer still fails when success is false or data is null, which guarantees
                // toCard a non-null payload.
                if (!response.isSuccessful() || body == null || !body.isSuccess() || body.getData() == null) {
                    listener.onSurveySummaryFailure(body != null ? body.getMessage() : "HTTP error: " + response.code());
                    return;
                }
                listener.onSurveySummarySuccess(toCard(body.getData()));
            }

            @Override
            public void onFailure(Call<SurveySummaryResponse> call, Throwable t) {
                listener.onSurveySummaryFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }

    static DashboardItem.SectionAddressAnalytics toCard(SurveySummaryResponse.SurveySummaryData d) {
        int available = 0, demolished = 0, bogus = 0, doubtful = 0;
        if (d.getStatusCounts() != null) {
            for (SurveySummaryResponse.StatusCount s : d.getStatusCounts()) {
                // Status codes arrive as strings. Trimming lets " 7" match, a null status becomes
                // "" and matches nothing, and any code other than 7 to 10 is left out of all four
                // totals. Repeated codes add up.
                String st = s.getStatus() == null ? "" : s.getStatus().trim();
                if (st.equals("7")) available += s.getCount();
                else if (st.equals("8")) demolished += s.getCount();
                else if (st.equals("9")) bogus += s.getCount();
                else if (st.equals("10")) doubtful += s.getCount();
            }
        }
        int total = d.getTotal();
        int surveyed = d.getSurveyed();
        int pending = d.getPending();
        // Integer division truncates: total 40, surveyed 13 and pending 27 give 32 and 67, so the
        // two percentages can sum to less than 100. A total of 0 gives 0 instead of dividing by
        // zero.
        int surveyedPct = total > 0 ? surveyed * 100 / total : 0;
        int pendingPct = total > 0 ? pending * 100 / total : 0;
        // The arguments are positional and several values repeat, so their order must match the
        // SectionAddressAnalytics constructor exactly; swapping two ints would still compile.
        return new DashboardItem.SectionAddressAnalytics(total, surveyed, pending, surveyed, pending,
                pendingPct, surveyedPct, surveyedPct, pendingPct, total, total,
                available, demolished, bogus, doubtful);
    }
}
