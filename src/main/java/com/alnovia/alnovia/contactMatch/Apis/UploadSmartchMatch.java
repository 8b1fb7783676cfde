/*
 * Reads the pending match rows from the local database and turns each into a JSON-ready map. It
 * posts the whole batch in one Retrofit call with a bearer token, then records the server id of
 * each accepted row. The outcome reaches the caller through OnSmartMatch. The call is
 * asynchronous, so syncPendingMatches returns before either callback runs.
 */
package com.alnovia.alnovia.contactMatch.Apis;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads the contact-to-voter links made on this phone (SmartMatchActivity) to
 * Survey/pending-contact-matches and marks each one the server stored.
 */
public class UploadSmartchMatch {

    /**
     * Exactly one of these two callbacks runs per syncPendingMatches call.
     */
    public interface OnSmartMatch {
        void OnSmartMatchSuccessfully();

        void OnSmartMatchFailed();
    }

    private static final String TAG = "UploadSmartchMatch";
    private final Context context;
    private final OnSmartMatch listener;

    public UploadSmartchMatch(Context context, OnSmartMatch listener) {
        this.context = context;
        this.listener = listener;
    }

    public void syncPendingMatches() {
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        List<ContentValues> rows = dbAdapter.getUploadPendingMatches();
        // With nothing pending, the sync ends at once with the success callback and makes no
        // network call.
        if (rows.isEmpty()) {
            listener.OnSmartMatchSuccessfully();
            return;
        }
        List<Map<String, Object>> matches = new ArrayList<>();
        for (ContentValues row : rows) {
            // LinkedHashMap keeps the keys in insertion order, so the JSON fields go out in this
            // order. The keys are the server's field names, while the getAsString arguments are
            // local column names.
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("localId", row.getAsString("_id"));
            m.put("contactId", row.getAsString("contact_id"));
            m.put("contactName", row.getAsString("contact_name"));
            m.put("contactNumber", row.getAsString("contact_number"));
            m.put("contactAddress", row.getAsString("contact_address"));
            m.put("epicId", row.getAsString("voter_id"));
            m.put("acNumber", row.getAsString("ACNO"));
            m.put("partNumber", row.getAsString("PARTNO"));
            m.put("serialNumber", row.getAsString("SRNO"));
            m.put("wardNo", row.getAsString("wardno"));
            m.put("boothNo", row.getAsString("boothno"));
            // getAsInteger yields null for a null column, so matchScore and isVip may carry null;
            // the other values are strings.
            m.put("matchScore", row.getAsInteger("match_score"));
            m.put("matchType", row.getAsString("match_type"));
            m.put("relationType", row.getAsString("relation_type"));
            m.put("matchReason", row.getAsString("match_reason"));
            m.put("csvName", row.getAsString("csvname"));
            m.put("color", row.getAsString("col_color"));
            m.put("isVip", row.getAsInteger("isVIP"));
            matches.add(m);
        }
        String token = "Bearer " + OTPVerification.getAccessToken(context);
        APIClientNew.getClient(context).syncPendingMatches(new SurveyRequest(matches), token).enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                SurveyResponse body = response.body();
                // Failure covers any of these cases: an HTTP error, an empty body, success false,
                // or a missing data or results list. In each case no row is marked.
                if (!response.isSuccessful() || body == null || !body.isSuccess() || body.getData() == null
                        || body.getData().getResults() == null) {
                    Log.e(TAG, "Upload failed: HTTP " + response.code());
                    listener.OnSmartMatchFailed();
                    return;
                }
                for (SurveyResponse.Result r : body.getData().getResults()) {
                    // A result with no serverId, or with status "error" in any case, leaves its
                    // row unmarked. The batch still ends with the success callback.
                    if (r.getServerId() != null && !"error".equalsIgnoreCase(r.getStatus())) {
                        dbAdapter.markMatchUploaded(r.getLocalId(), r.getServerId());
                    }
                }
                listener.OnSmartMatchSuccessfully();
            }

            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {
                // Network and response-conversion errors land here, and the database is left
                // unchanged.
                Log.e(TAG, "Upload failed", t);
                listener.OnSmartMatchFailed();
            }
        });
    }
}
