/*
 * Turns a list of family members into one family vote request and posts it to the survey endpoint
 * in the background, reporting the outcome through SurveyCallback. The constructor builds the API
 * client and the preference helper from one context. submitFamilySurvey reads the local body from
 * those preferences, and the device id and access token through the same context.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterupdate.bean.familymapping.FamilyVoteRequest;
import com.alnovia.alnovia.voterupdate.bean.familymapping.FamilyVoteResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyUploadRepository {

    /**
     * Exactly one of the two methods is called per submission: onSuccess for a 2xx reply with a
     * body, onError for any other reply or a transport failure.
     */
    public interface SurveyCallback {
        void onSuccess(FamilyVoteResponse response);
        void onError(String message);
    }

    private final AlnoviaApiService apiService;

    private PreferenceHelper preferenceHelper;
    private Context context;

    public SurveyUploadRepository(Context context) {
        // Initialize Retrofit Client
        this.context = context;
        this.apiService = APIClientNew.getClient(context);
        preferenceHelper = new PreferenceHelper(context);
    }

    public void submitFamilySurvey(ArrayList<Countrybean> familyMembers, SurveyCallback callback) {
        List<FamilyVoteRequest.FamilyVote> votes = new ArrayList<>();
        for (int i = 0; i < familyMembers.size(); i++) {
            // Every numeric field goes through Integer.parseInt, so a null or non-numeric account,
            // ward, part or serial number, or local body preference, throws NumberFormatException
            // before any request is sent. Only a null booth number is replaced, by 0. The two
            // literal zeros are sent unchanged for every member, and the family flag is true
            // whenever the member has any family id at all.
            FamilyVoteRequest.FamilyVote vote = new FamilyVoteRequest.FamilyVote(
                    familyMembers.get(i).getTableid(),
                    familyMembers.get(i).getIDCARD_ID(),
                    Integer.parseInt(familyMembers.get(i).getACNOtext()),
                    Integer.parseInt(preferenceHelper.getLocalBody()),
                    Integer.parseInt(familyMembers.get(i).getALLOCATED_WARD()),

                    Integer.parseInt(familyMembers.get(i).getBoothNo()==null?"0":familyMembers.get(i).getBoothNo()),


                    0,
                    0,
                    Integer.parseInt(familyMembers.get(i).getPART_NO()),
                    Integer.parseInt(familyMembers.get(i).getSRNO()),
                    familyMembers.get(i).getFamilyId() != null,
                    familyMembers.get(i).isPrimaryUser()
            );

            votes.add(vote);
        }
        // Seconds since the epoch, truncated, so 12,999 ms gives 12.
        long timestamp = System.currentTimeMillis() / 1000L;
        FamilyVoteRequest.Metadata metadata = new FamilyVoteRequest.Metadata(
                timestamp,
                "b-1",
                Utilities.getDeviceId(context)
        );

        // Wrap it all in the request object
        FamilyVoteRequest finalRequest = new FamilyVoteRequest(
                votes,
                metadata,
                "null"
        );
        // The request is authorised with the stored access token in Bearer form.
        String token = "Bearer "+OTPVerification.getAccessToken(context);

        apiService.submitFamilySurvey(finalRequest, token).enqueue(new Callback<FamilyVoteResponse>() {
            @Override
            public void onResponse(Call<FamilyVoteResponse> call, Response<FamilyVoteResponse> response) {
                // A 2xx status with an empty body is reported as an error, not as success.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Server Error: " + response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FamilyVoteResponse> call, Throwable t) {
                // Timeouts, lost connections and response parsing errors land here, and only the
                // throwable's message is passed on.
                callback.onError("Network Failure: " + t.getMessage());
            }
        });
    }
}
