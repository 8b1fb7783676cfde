/*
 * Each download method enqueues one Retrofit call and reports through the listener its constructor
 * stored. An instance built with the section listener therefore serves only
 * downloadSectionAddressData, and one built with the voter listener serves only downloadVoterData.
 * Both callbacks share one shape: a 2xx answer whose body says success hands over the data list,
 * and anything else becomes a single failure string. The nested response classes are filled by
 * Gson from the JSON body.
 */
package com.alnovia.alnovia.services;

import android.content.Context;

import com.alnovia.alnovia.apis.APIClientNew;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the team's survey counts of an AC per part: surveyed voters
 * (Dashboard/GetSurveyedVoterCounts-v2) or surveyed section addresses
 * (Dashboard/GetSurveyedSectionAddressCounts-v2). The listener given to the constructor hears the
 * result; the boolean of the download calls is the caller's mode and only picks nothing here.
 */
public class SectionAddressDataDownloader {

    public interface SectionAddressDataDownloadListener {
        void onSectionAddressDataSuccess(ArrayList<SectionAddressCount> sectionAddressCounts);

        void onSectionAddressDataFailure(String errorMessage);
    }

    public interface VoterDataDownloadListener {
        void onVoterDataDownloadSuccess(ArrayList<VoterDataResponse.VoterCount> voterCounts);

        void onVoterDataDownloadFailure(String errorMessage);
    }

    private final Context context;
    /**
     * Each constructor sets only one of these two; the other stays null, which ties every instance
     * to its one kind of download.
     */
    private SectionAddressDataDownloadListener sectionListener;
    private VoterDataDownloadListener voterListener;

    public SectionAddressDataDownloader(SectionAddressDataDownloadListener listener, Context context) {
        this.sectionListener = listener;
        this.context = context;
    }

    public SectionAddressDataDownloader(VoterDataDownloadListener listener, Context context) {
        this.voterListener = listener;
        this.context = context;
    }

    /**
     * authToken is passed to the API call exactly as given; nothing here adds a "Bearer " prefix.
     */
    public void downloadVoterData(String authToken, String acNo, boolean voters) {
        APIClientNew.getClient(context).getSurveyedVoterCounts(authToken, acNo).enqueue(new Callback<VoterDataResponse>() {
            @Override
            public void onResponse(Call<VoterDataResponse> call, Response<VoterDataResponse> response) {
                VoterDataResponse body = response.body();
                if (response.isSuccessful() && body != null && body.success) {
                    // A null data list becomes an empty list, so a success listener never receives
                    // null.
                    voterListener.onVoterDataDownloadSuccess(body.data == null ? new ArrayList<>() : body.data);
                } else {
                    // Retrofit gives a body only for 2xx answers, so the server's message,
                    // possibly null, is passed on when a 2xx body says success false; any other
                    // status reports its code, e.g. "HTTP error: 500".
                    voterListener.onVoterDataDownloadFailure(body != null ? body.message : "HTTP error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<VoterDataResponse> call, Throwable t) {
                // Transport and conversion failures arrive here with the throwable's message.
                voterListener.onVoterDataDownloadFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }

    public void downloadSectionAddressData(String authToken, String acNo, boolean voters) {
        APIClientNew.getClient(context).getSurveyedSectionAddressCounts(authToken, acNo).enqueue(new Callback<SectionAddressDataResponse>() {
            @Override
            public void onResponse(Call<SectionAddressDataResponse> call, Response<SectionAddressDataResponse> response) {
                SectionAddressDataResponse body = response.body();
                if (response.isSuccessful() && body != null && body.success) {
                    // Same rule as the voter download: a null list becomes empty.
                    sectionListener.onSectionAddressDataSuccess(body.data == null ? new ArrayList<>() : body.data);
                } else {
                    sectionListener.onSectionAddressDataFailure(body != null ? body.message : "HTTP error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<SectionAddressDataResponse> call, Throwable t) {
                sectionListener.onSectionAddressDataFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }

    /** Surveyed voters per part. */
    public static class VoterDataResponse {
        /**
         * Package-private fields with no getters: Gson sets them by reflection and the callbacks
         * above read them directly, so their names must match the JSON keys success, message and
         * data.
         */
        boolean success;
        String message;
        ArrayList<VoterCount> data;

        /**
         * One part's surveyed-voter total. With no annotations the JSON keys must be partNumber
         * and count, and a missing key leaves the int at 0.
         */
        public static class VoterCount {
            private int partNumber;
            private int count;

            public int getPartNumber() {
                return partNumber;
            }

            public int getCount() {
                return count;
            }
        }
    }

    /** Surveyed section addresses per part. */
    public static class SectionAddressDataResponse {
        boolean success;
        String message;
        ArrayList<SectionAddressCount> data;
    }

    public static class SectionAddressCount {
        private int partNumber;
        /**
         * Gson fills this field from either "sectionAddressCount" or "count", so both answer
         * shapes parse into the same class; with neither key present it stays 0.
         */
        @SerializedName(value = "sectionAddressCount", alternate = {"count"})
        private int sectionAddressCount;

        public int getPartNumber() {
            return partNumber;
        }

        public int getSectionAddressCount() {
            return sectionAddressCount;
        }
    }
}
