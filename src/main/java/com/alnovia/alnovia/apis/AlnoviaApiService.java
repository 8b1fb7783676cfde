/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface, which Retrofit turns
 * into a working client at runtime. Nothing runs when a method is called: it only returns a Call,
 * and the request goes out when the caller executes or enqueues that Call. The interface holds no
 * state. Callers pass the Authorization value, the area filters and the paging values on every
 * call. The endpoints fall into groups: account and OTP steps, user approval and roles, rewards,
 * representatives and societies, multipart uploads of party and banner images, dashboard analytics
 * filtered by area ids, and survey uploads and paged syncs. Each path is relative to the Retrofit
 * base URL except the one that starts with a slash.
 */
package com.alnovia.alnovia.apis;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.addBooth.AddCandidateRequest;
import com.alnovia.alnovia.addBooth.AddCandidateResponse;
import com.alnovia.alnovia.addBooth.CandidatePartResponse;
import com.alnovia.alnovia.addrepresentative.beans.BannedUserRequest;
import com.alnovia.alnovia.addrepresentative.beans.BannedUserResponse;
import com.alnovia.alnovia.addrepresentative.beans.DownloadRoleMappingResponse;
import com.alnovia.alnovia.addrepresentative.beans.RoleData;
import com.alnovia.alnovia.addrepresentative.beans.UploadNewRoleResponse;
import com.alnovia.alnovia.apis.beans.AddCastResponse;
import com.alnovia.alnovia.apis.beans.AppStatusResponse;
import com.alnovia.alnovia.apis.beans.UserDataResponse;
import com.alnovia.alnovia.apis.beans.VoterSurveyResponse;
import com.alnovia.alnovia.apis.beans.VoterSurveySubmissionRequest;
import com.alnovia.alnovia.autoreply.ErollVoterDataResponse;
import com.alnovia.alnovia.beans.AddSubordinateRequest;
import com.alnovia.alnovia.beans.AddSubordinateResponse;
import com.alnovia.alnovia.beans.AgeWiseVotingResponse;
import com.alnovia.alnovia.beans.BannerResponseNew;
import com.alnovia.alnovia.beans.ColorWiseMoveToVotedResponse;
import com.alnovia.alnovia.beans.DownloadLinkResponse;
import com.alnovia.alnovia.beans.DplRequest;
import com.alnovia.alnovia.beans.DplResponse;
import com.alnovia.alnovia.beans.GenderWiseVotingResponse;
import com.alnovia.alnovia.beans.MobileCheckResponse;
import com.alnovia.alnovia.beans.MoveToVotedResponse;
import com.alnovia.alnovia.beans.NotRegisteredUsersResponse;
import com.alnovia.alnovia.beans.PartCountResponse;
import com.alnovia.alnovia.beans.PartDetailsResponse;
import com.alnovia.alnovia.beans.PartListResponse;
import com.alnovia.alnovia.beans.PartyResponse;
import com.alnovia.alnovia.beans.ProgressOverTimeResponse;
import com.alnovia.alnovia.beans.RegisteredUserResponse;
import com.alnovia.alnovia.beans.RepresentativeWiseResponse;
import com.alnovia.alnovia.beans.RewardedRecordsResponse;
import com.alnovia.alnovia.beans.RewardedVoterResponse;
import com.alnovia.alnovia.beans.SurveyOverviewResponse;
import com.alnovia.alnovia.beans.SurveySummaryResponse;
import com.alnovia.alnovia.beans.TeamCountResponse;
import com.alnovia.alnovia.beans.UpdateStatusResponse;
import com.alnovia.alnovia.beans.UploadBannerResponse;
import com.alnovia.alnovia.beans.UserActionRequest;
import com.alnovia.alnovia.beans.UserApprovalResponse;
import com.alnovia.alnovia.beans.VoterGenderStatsResponse;
import com.alnovia.alnovia.beans.VotingOverTimeResponse;
import com.alnovia.alnovia.contactMatch.Apis.SurveyRequest;
import com.alnovia.alnovia.contactMatch.beans.SyncResponse;
import com.alnovia.alnovia.dashboard.RewardVotersByResponse;
import com.alnovia.alnovia.dashboard.bean.BoothCountResponse;
import com.alnovia.alnovia.dashboard.bean.RemovedTeamResponse;
import com.alnovia.alnovia.dashboard.bean.TableMasterResponse;
import com.alnovia.alnovia.dashboard.bean.VoterAnalyticsSurveyResponse;
import com.alnovia.alnovia.electionprogram.ElectionDetails;
import com.alnovia.alnovia.electionprogram.ElectionProgramResponse;
import com.alnovia.alnovia.electionprogram.ElectionResponse;
import com.alnovia.alnovia.registration.JoinCandidateRequest;
import com.alnovia.alnovia.registration.JoinCandidateResponse;
import com.alnovia.alnovia.registration.ZillaParishadFragment;
import com.alnovia.alnovia.registration.apis.CheckUserExistRequest;
import com.alnovia.alnovia.registration.apis.CheckUserExistResponse;
import com.alnovia.alnovia.registration.apis.NotificationRequest;
import com.alnovia.alnovia.registration.apis.NotificationResponse;
import com.alnovia.alnovia.registration.apis.RefreshTokenRequest;
import com.alnovia.alnovia.registration.apis.RefreshTokenResponse;
import com.alnovia.alnovia.registration.apis.RegisterRequest;
import com.alnovia.alnovia.registration.apis.RegisterResponse;
import com.alnovia.alnovia.registration.apis.SendOtpRequest;
import com.alnovia.alnovia.registration.apis.SendOtpResponse;
import com.alnovia.alnovia.registration.apis.UserInfoResponse;
import com.alnovia.alnovia.registration.apis.VerifyOtpRequest;
import com.alnovia.alnovia.registration.apis.VerifyOtpResponse;
import com.alnovia.alnovia.registration.bean.CheckMobileResponse;
import com.alnovia.alnovia.registration.bean.FcmTokenRequest;
import com.alnovia.alnovia.registration.bean.LocalBodyApiResponse;
import com.alnovia.alnovia.registration.bean.LocalBodyResponse;
import com.alnovia.alnovia.registration.bean.MobileCheckRequest;
import com.alnovia.alnovia.registration.bean.StateResponse;
import com.alnovia.alnovia.registration.bean.UpdateUserRequest;
import com.alnovia.alnovia.registration.bean.UpdateUserResponse;
import com.alnovia.alnovia.representative.RepresentativeAddResponse;
import com.alnovia.alnovia.representative.RepresentativeApiResponse;
import com.alnovia.alnovia.representative.RepresentativeData;
import com.alnovia.alnovia.rewards.RewardAddResponse;
import com.alnovia.alnovia.rewards.RewardApiResponse;
import com.alnovia.alnovia.rewards.RewardData;
import com.alnovia.alnovia.rewards.RewardRemoveRequest;
import com.alnovia.alnovia.rewards.RewardRemoveResponse;
import com.alnovia.alnovia.sectionAddress.SectionSubmissionResponse;
import com.alnovia.alnovia.sectionAddress.SectionSyncResponse;
import com.alnovia.alnovia.sectionAddress.SurveyData;
import com.alnovia.alnovia.services.SectionAddressDataDownloader;
import com.alnovia.alnovia.services.TeamDataDownloader;
import com.alnovia.alnovia.services.UniquePartsDataDownloader;
import com.alnovia.alnovia.society.SocietyAddResponse;
import com.alnovia.alnovia.society.SocietyApiResponse;
import com.alnovia.alnovia.society.SocietyData;
import com.alnovia.alnovia.voterupdate.bean.AnalysisResponse;
import com.alnovia.alnovia.voterupdate.bean.ApiResponse;
import com.alnovia.alnovia.voterupdate.bean.ApiResponseUpload;
import com.alnovia.alnovia.voterupdate.bean.FamilySyncResponse;
import com.alnovia.alnovia.voterupdate.bean.HappyPainPoint;
import com.alnovia.alnovia.voterupdate.bean.SurveyResponse;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyData;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponse;
import com.alnovia.alnovia.voterupdate.bean.VoterSyncResponse;
import com.alnovia.alnovia.voterupdate.bean.familymapping.FamilyVoteRequest;
import com.alnovia.alnovia.voterupdate.bean.familymapping.FamilyVoteResponse;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.MoveToVoteRequest;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.MoveToVoteResponse;
import com.alnovia.alnovia.voterupdate.bean.verifiedtovote.VerifiedToVotedRequest;
import com.alnovia.alnovia.voterupdate.bean.votedtovote.VotedToVoteRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AlnoviaApiService {

    @POST("Auth/register-v3-ref")
    Call<RegisterResponse> registerUser(@Body RegisterRequest request);

    @POST("Auth/send-otp-v2")
    Call<SendOtpResponse> sendOtp(@Body SendOtpRequest request);

    @POST("Auth/verify-otp-v2-ref")
    Call<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest request);

    @POST("Auth/check-user-exist-v2-ref")
    Call<CheckUserExistResponse> checkUserExist(@Body CheckUserExistRequest request);

    /**
     * Like the other calls in this group, this sends no Authorization header, so the refresh
     * request relies only on what RefreshTokenRequest carries in its body.
     */
    @POST("Auth/refresh-token-v2-ref")
    Call<RefreshTokenResponse> refreshToken(
            @Body RefreshTokenRequest request
    );

    @GET("Auth/get-states")
    Call<StateResponse> getStates();

    /**
     * Because localBodyMasterId is an int, it is always sent, even when it is 0; only String query
     * values can be left out, by passing null.
     */
    @GET("Auth/get-localbodymaster")
    Call<LocalBodyResponse> getLocalBody(@Query("localBodyMasterId") int localBodyMasterId);

    @GET("Auth/get-all-localbodymaster")
    Call<LocalBodyApiResponse> getAllLocalBodies(@Query("stateId") int stateId);

    /**
     * The response type is a class nested inside a fragment, so the JSON shape for this endpoint
     * is defined there and not among the other bean classes.
     */
    @GET("Auth/get-all-wardMaster")
    Call<ZillaParishadFragment.WardMasterApiResponse> getWardMasters(@Query("localBodyMasterId") int localBodyMasterId);


    /**
     * The Authorization string is sent exactly as given, so callers must include any scheme prefix
     * themselves. If authToken is null, Retrofit leaves the header out and the request goes out
     * unauthenticated.
     */
    @POST("Auth/add-voter-representative")
    Call<RepresentativeAddResponse> addRepresentative(
            @Header("Authorization") String authToken,
            @Body RepresentativeData request
    );

    @GET("Auth/get-voter-representative")
    Call<RepresentativeApiResponse> getRepresentatives(
            @Header("Authorization") String authToken
    );

    @POST("Auth/add-reward")
    Call<RewardAddResponse> addReward(
            @Header("Authorization") String authToken,
            @Body RewardData request
    );
    /**
     * The POST goes to the active-status path and not to a delete path. What changes on the server
     * depends only on the fields of RewardRemoveRequest.
     */
    @POST("Auth/change-reward-active-status")
    Call<RewardRemoveResponse>removeReward(
            @Header("Authorization")String authToken,
            @Body RewardRemoveRequest rewardData
    );

    @POST("Auth/reject-user-v2-ref")
    Call<UserApprovalResponse> rejectUser(
            @Header("Authorization") String authToken,
            @Body UserActionRequest request
    );

    /**
     * The body comes before the header here; Retrofit still sends both, because parameter order
     * carries no meaning.
     */
    @POST("Auth/join-under-candidate")
    Call<JoinCandidateResponse> joinUnderCandidate(
            @Body JoinCandidateRequest request,
            @Header("Authorization") String authToken
    );
    /**
     * With Call<Void> the response body is thrown away, so success can be read only from the
     * response code in onResponse.
     */
    @POST("Auth/update-user-fcm")
    Call<Void> updateUserFcm(
            @Header("Authorization") String authToken,
            @Body FcmTokenRequest request
    );
    @POST("Auth/add-subordinate-v2-ref")
    Call<AddSubordinateResponse> addSubordinate(
            @Header("Authorization") String authToken,
            @Body AddSubordinateRequest request
    );

    /**
     * No Authorization header is sent. The String queries are dropped when null, while
     * localBodyType is always sent, so a caller that has no value still sends localBodyType=0.
     */
    @GET("Auth/CheckAppUpdate-v2")
    Call<AppStatusResponse> checkAppUpdate(
            @Query("appName") String appName,
            @Query("appVersion") String version,
            @Query("acNo") String acNo,
            @Query("clientId") String clientId,
            @Query("localBodyType") int localBodyType
    );
    @POST("Auth/approve-user-v2-ref")
    Call<UserApprovalResponse> approveUser(
            @Header("Authorization") String authHeader,
            @Body UserActionRequest request
    );
    @POST("Auth/send-bulk-notification")
    Call<NotificationResponse> sendBulkNotification(
            @Header("Authorization") String authHeader,
            @Body NotificationRequest request
    );
    /**
     * The GET carries only the Authorization header, so the server chooses which candidate parts
     * to return from the token alone.
     */
    @GET("Auth/download-candidate-ac-part")
    Call<CandidatePartResponse> downloadCandidateAcPart(
            @Header("Authorization") String authToken
    );
    /**
     * The ArrayList is serialized as a JSON array; an empty list still sends a request with an
     * empty array.
     */
    @POST("Auth/add-candidate-acpart")
    Call<AddCandidateResponse> addCandidateAcPart(
            @Header("Authorization") String authToken,
            @Body ArrayList<AddCandidateRequest> request
    );
    /**
     * Both help endpoints take no Authorization header. A null parentId or keyword leaves that key
     * out of the query string instead of sending an empty value.
     */
    @GET("Help/GetHelpKeyData")
    Call<HelpApiResponse> downloadHelp(
            @Query("parentId") String parentId,
            @Query("keyword") String keyword
    );
    @GET("Help/GetHelpKeyImageData")
    Call<HelpKeyImageResponse> downloadHelpDesc(
            @Query("helpkeyId") String helpKeyId
    );
    @GET("Auth/download-happy-pain-point")
    Call<ApiResponse> downloadHappyPainPoints(@Header("Authorization") String authToken);

    /**
     * The response is declared as a List, so the server must answer with a top-level JSON array;
     * an object at the top level fails to parse.
     */
    @POST("Auth/add-candidate-happy-pain-point")
    Call<List<ApiResponseUpload>> addHappyPainPoints(
            @Body List<HappyPainPoint> happyPainPoints,
            @Header("Authorization") String authToken
    );

    @Multipart
    @POST("Auth/add-party-details")
    Call<PartyResponse> addPartyDetails(
            @Header("Authorization") String authToken,
            @Part("partyName") RequestBody partyName,
            @Part MultipartBody.Part logo,
            @Part MultipartBody.Part flag
    );

    @GET("Auth/get-party-details")
    Call<PartyResponse> getPartyDetails(@Header("Authorization") String authToken);

    /**
     * The four text fields go as named RequestBody parts, and the banner image goes as a prebuilt
     * MultipartBody.Part. A null banner part is skipped rather than rejected.
     */
    @Multipart
    @POST("Auth/uploadBannerDetails")
    Call<UploadBannerResponse> uploadBannerDetails(
            @Part("bannerName") RequestBody bannerName,
            @Part("bannerDescription") RequestBody bannerDescription,
            @Part("type") RequestBody type,
            @Part("localId") RequestBody localId,
            @Part MultipartBody.Part banner,
            @Header("Authorization") String authToken
    );

    @GET("Auth/download-active-banner")
    Call<BannerResponseNew> getAllBanners(@Header("Authorization") String authToken);

    /**
     * Status is changed through a GET, with the banner id as a query value; a null id drops the
     * key from the URL.
     */
    @GET("Auth/update-banner-status")
    Call<UpdateStatusResponse> updateBannerStatus(
            @Header("Authorization") String authToken,
            @Query("id") String id
    );



    /**
     * The wire key is "warNo", while the Java parameter is wardNo, so the server receives whatever
     * the annotation says. encryptedDb is sent as the text true or false, and every int is always
     * present.
     */
    @GET("AmazonR2/presigned-url")
    Call<DownloadLinkResponse> getPresignedDownloadUrl(
            @Query("bucket") String bucket,
            @Query("localBodyId") int localBodyId,
            @Query("warNo") int wardNo,
            @Query("districtId") int districtId,
            @Query("acNo") int acNo,
            @Header("Authorization") String token,
            @Query("encryptedDb") boolean encryptedDb
    );
    /**
     * Same keys as the call above plus eCollegeId, sent to the v2 path; this call also answers
     * with a DownloadLinkResponse.
     */
    @GET("AmazonR2/presigned-url-v2")
    Call<DownloadLinkResponse> getPresignedV2DownloadUrl(
            @Query("bucket") String bucket,
            @Query("localBodyId") int localBodyId,
            @Query("warNo") int wardNo,
            @Query("districtId") int districtId,
            @Query("acNo") int acNo,
            @Query("eCollegeId") int eCollegeId,
            @Header("Authorization") String token,
            @Query("encryptedDb") boolean encryptedDb
    );
    /**
     * The list is sent as a JSON array of RoleData objects.
     */
    @POST("Auth/upload-new-role")
    Call<UploadNewRoleResponse> uploadNewRole(
            @Header("Authorization") String authToken,
            @Body List<RoleData> roleData
    );
    @GET("Auth/get-all-reward")
    Call<RewardApiResponse> getRewards(@Header("Authorization") String authToken);

    /**
     * The query key is "AcNo" with a capital A, unlike the lowercase acNo keys used by several
     * dashboard calls.
     */
    @GET("Auth/user-info-ref")
        Call<UserInfoResponse> getUserInfo(
            @Header("Authorization") String authHeader,
            @Query("AcNo") String acNo
    );
    /**
     * The response type is not imported, so it comes from this interface's own package.
     */
    @GET("Auth/get-cast-category")
    Call<CastCategoryResponse> getCastCategory(@Header("Authorization") String authToken);

    /**
     * The body is a single VoterSurveyData object, and the result type differs from
     * VoterSurveyResponse.
     */
    @POST("Survey/voter-v2")
    Call<VoterSurveyUploadResponse> submitVoterSurvey(@Header("Authorization") String token,
                                                      @Body VoterSurveyData body);

    // Carries no Retrofit annotations, so Retrofit rejects calls to it.
    Call<VoterSurveyResponse> submitVoterSurveys(String token, VoterSurveySubmissionRequest request);

    /**
     * A raw okhttp RequestBody skips the converter and is sent byte for byte, so the caller sets
     * both the content and its media type.
     */
    @POST("Auth/add-cast-category")
    Call<AddCastResponse> addCastCategory(@Header("Authorization") String authHeader,
                                                 @Body RequestBody requestBody);

    /**
     * This call and the two variants below all decode into DownloadRoleMappingResponse. They
     * differ only in the path and in the one extra query key: branch or ParentId.
     */
    @GET("Auth/download-role-mapping")
    Call<DownloadRoleMappingResponse> downloadRole(
            @Header("Authorization") String token
    );

    @POST("Auth/banned-user-v2-ref")
    Call<BannedUserResponse> banUser(
            @Header("Authorization") String authToken,
            @Body BannedUserRequest request
    );

    /**
     * Page and Limit travel as strings. Passing null for either leaves it out of the URL, and the
     * server's defaults then apply.
     */
    @GET("Auth/pending-approvals-v2-ref")
    Call<PendingApprovalResponse> getPendingApprovals(
            @Header("Authorization") String authToken,
            @Query("Page") String page,
            @Query("Limit") String limit,
            @Query("RoleId") String roleId,
            @Query("AcNo") String acNo
    );

    /**
     * Same query keys and header as the pending-approvals call, but a different path and response
     * type.
     */
    @GET("Auth/all-status-v3-ref")
    Call<UserDataResponse> getAll_Status(
            @Header("Authorization") String authHeader,
            @Query("Page") String page,
            @Query("Limit") String limit,
            @Query("RoleId") String roleId,
            @Query("AcNo") String acNo
    );

    @GET("Auth/download-role-mapping-by-branch")
    Call<DownloadRoleMappingResponse> downloadRolebybranch(
            @Header("Authorization") String token,
            @Query("branch") String branch
    );
    @GET("Auth/download-role-mapping-by-parentid")
    Call<DownloadRoleMappingResponse> downloadRolebyparentid(
            @Header("Authorization") String token,
            @Query("ParentId") String parentId
    );


    /**
     * limit and cursor are ints, so they are always sent and together pick the page.
     * lastSyncTimestamp is a String and is left out when null. Unlike most calls here, the
     * Authorization header comes last.
     */
    @GET("Survey/voter-movetovote-voted-v2/sync")
    Call<SurveyResponse> getVoterSurveyData(
            @Query("stateId") int stateId,
            @Query("aC") int aC,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("part") int part,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Query("lastSyncTimestamp") String lastSyncTimestamp,
            @Query("limit") int limit,
            @Query("cursor") int cursor,
            @Header("Authorization") String token
    );

    /**
     * The return type is fully qualified because SurveyResponse is already imported from the
     * voterupdate beans for the sync call above.
     */
    @POST("Survey/pending-contact-matches")
    Call<com.alnovia.alnovia.contactMatch.Apis.SurveyResponse> syncPendingMatches(
            @Body SurveyRequest request,
            @Header("Authorization") String token
    );
    /**
     * This sync pages by PageSize and PageNumber rather than by a cursor, and LastSyncTime is a
     * long, not a String, so it is always sent.
     */
    @GET("Survey/pending-contact-matches/sync")
    Call<SyncResponse> getPendingMatches(
            @Header("Authorization") String authToken,
            @Query("AC") int ac,
            @Query("LocalBodyMasterId") int localBodyMasterId,
            @Query("WardNo") int wardNo,
            @Query("BoothNo") int boothNo,
            @Query("LastSyncTime") long lastSyncTime,
            @Query("PageSize") int pageSize,
            @Query("PageNumber") int pageNumber
    );

    /**
     * The leading slash makes the path absolute, so it resolves against the host root and drops
     * any path in the base URL. The request always goes to /api/Auth/... on that host.
     */
    @POST("/api/Auth/check-mobile-exist-v2-ref")
    Call<CheckMobileResponse> checkMobileExist(@Body MobileCheckRequest request);

    /**
     * The body is a raw Gson JsonObject, so the caller builds the field names by hand and no
     * request class fixes them.
     */
    @POST("Auth/check-mobile-exist-in-alnovia")
    Call<MobileCheckResponse> checkMobileExistInAlnovia(@Body JsonObject request);

    /**
     * The voted, move-to-vote and is-verified uploads each take their own request type. All three
     * decode into MoveToVoteResponse.
     */
    @POST("Survey/voted-v2")
    Call<MoveToVoteResponse> uploadVoted(
            @Header("Authorization")String authHeader,
            @Body VotedToVoteRequest request
    );

    @POST("Survey/move-to-vote-v2")
    Call<MoveToVoteResponse> uploadMoveToVoted(
            @Header("Authorization") String authHeader,
            @Body MoveToVoteRequest request
    );
    @POST("Survey/isverified-v2")
    Call<MoveToVoteResponse> uploadIsVerified(
            @Header("Authorization") String authHeader,
            @Body VerifiedToVotedRequest request
    );

    /**
     * Only the token is sent, so the server decides which societies to list from the caller's
     * identity.
     */
    @GET("Auth/get-sociaty-details")
    Call<SocietyApiResponse> getSocieties(
            @Header("Authorization") String authToken
    );

    /**
     * No Authorization header is sent; stateId and acNo are Strings and are left out when null.
     */
    @GET("Dashboard/get-part-list")
    Call<PartListResponse> getPartList(@Query("stateId") String stateId, @Query("acNo") String acNo);

    @POST("Dashboard/GetPartDetailsList-v2")
    Call<PartDetailsResponse> getPartDetailsList(@Header("Authorization") String token,
                                                 @Query("acNo") String acNo,
                                                 @Query("roleId") String roleId);

    /**
     * A SocietyData object is the whole JSON body, and the result comes back as a
     * SocietyAddResponse.
     */
    @POST("Auth/add-sociaty-details")
    Call<SocietyAddResponse> addSociety(@Header("Authorization") String token,
                                        @Body SocietyData request);

    /**
     * Same arguments and response type as the two section and voter survey summary calls further
     * down; only the path and the case of the acNo key differ.
     */
    @GET("Dashboard/GetSectionAddressAnalyticsDetails-v2")
    Call<SurveySummaryResponse> getSectionAddressAnalyticsDetails(
            @Header("Authorization") String authToken,
            @Query("acNo") String acNo,
            @Query("partNo") String partNo
    );

    /**
     * No Authorization header is sent; the lookup depends only on the epic query value.
     */
    @GET("Auth/get-eroll-voter-data")
    Call<ErollVoterDataResponse> getErollVoterData(@Query("epic") String epic);

    /**
     * This returns the VoterSurveyResponse imported from apis.beans, not the
     * beans.VoterSurveyResponse used by the role-wise count call.
     */
    @GET("Dashboard/part-count-assem-v2")
    Call<VoterSurveyResponse> getVoterSurvey(@Header("Authorization") String token, @Query("acNo") String acNo);

    /**
     * The response type is nested in a downloader class, so that class defines the JSON shape.
     */
    @GET("Dashboard/get-unique-parts-v2")
    Call<UniquePartsDataDownloader.UniquePartsResponse> getUniqueParts(@Header("Authorization") String token,
                                                                       @Query("AcNo") String acNo,
                                                                       @Query("RoleId") String roleId);

    /**
     * No Authorization header is sent, and the path has no module prefix. Each text field is a
     * named RequestBody part and the image is a prebuilt part; null parts are skipped.
     */
    @Multipart
    @POST("polling_sheet_analysis")
    Call<AnalysisResponse> uploadSheet(
            @Part MultipartBody.Part image,
            @Part("localid") RequestBody localId,
            @Part("wardid") RequestBody wardId,
            @Part("boothid") RequestBody boothId,
            @Part("userid") RequestBody userId,
            @Part("page_no") RequestBody pageNo
    );

    /**
     * The area filters mix types. The String ids are left out when null, while ECollegeId and
     * EDivisionId are ints and always go out, even as 0.
     */
    @GET("Dashboard/GetSurveyOverviewDetails-v2")
    Call<SurveyOverviewResponse> getSurveyOverview(
            @Query("acNo") String acNo,
            @Query("localBodyMasterId") String localBodyMasterId,
            @Query("wardNo") String wardNo,
            @Query("boothNo") String boothNo,
            @Query("partNo") String partNo,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );
    /**
     * Takes the same filters, with the same types, as the survey overview call, and returns voter
     * analytics instead.
     */
    @GET("Dashboard/GetVoterAnalyticsSurveyDetailsLocalBody-v2")
    Call<VoterAnalyticsSurveyResponse> getVoterAnalyticsSurveyDetails(
            @Query("acNo") String acNo,
            @Query("localBodyMasterId") String localBodyMasterId,
            @Query("wardNo") String wardNo,
            @Query("boothNo") String boothNo,
            @Query("partNo") String partNo,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );
    /**
     * The keys mix case, with AcNo and WardNo capitalized but boothNo not. There is no partNo
     * filter here.
     */
    @GET("Dashboard/GetVoterDetailsMaleFemaleAvgAge-v2")
    Call<VoterGenderStatsResponse> getVoterGenderStats(
            @Query("AcNo") String acNo,
            @Query("LocalBodyMasterId") String localBodyMasterId,
            @Query("WardNo") String wardNo,
            @Query("boothNo") String boothNo,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * Compared with the section analytics call, only the path and the AcNo key case differ; both
     * decode into SurveySummaryResponse.
     */
    @GET("Dashboard/get-section-address-analytics-v2")
    Call<SurveySummaryResponse> getSurveySummary(
            @Header("Authorization") String authToken,
            @Query("AcNo") String acNo,
            @Query("partNo") String partNo
    );
    /**
     * This is a third endpoint that decodes into SurveySummaryResponse, using lowercase acNo.
     */
    @GET("Dashboard/GetVoterSurveyAnalytics-v2")
    Call<SurveySummaryResponse> getVoterSurveySummary(
            @Header("Authorization") String authToken,
            @Query("acNo") String acNo,
            @Query("partNo") String partNo
    );
    /**
     * The response type is VotingOverTimeResponse. The eCollegeId and eDivisionId keys are
     * lowercase here, unlike the capitalized ones in the calls around it.
     */
    @GET("Dashboard/GetVotingOverTime-v2")
    Call<VotingOverTimeResponse> getVotingOverTime(
            @Query("acNo") String acNo,
            @Query("localBodyMasterId") String localBodyMasterId,
            @Query("wardNo") String wardNo,
            @Query("boothNo") String boothNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * There is no booth filter, so the server answers at ward level or above.
     */
    @GET("Dashboard/GetProgressOverTimeGraphData-v2")
    Call<ProgressOverTimeResponse> getProgressOverTimeGraphData(
            @Query("AcNo") String acNo,
            @Query("LocalBodyMasterId") String localBodyMasterId,
            @Query("WardNo") String wardNo,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );
    /**
     * Every filter is an int, so every key is always sent; a missing ward has to be passed as some
     * int, such as 0.
     */
    @GET("Dashboard/GetGenderWiseVoting-v2")
    Call<GenderWiseVotingResponse> getGenderWiseVoting(
            @Query("AcNo") int acNo,
            @Query("LocalBodyMasterId") int localBodyMasterId,
            @Query("WardNo") int wardNo,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * The acNo value goes out under the lowercase key "acno".
     */
    @GET("Dashboard/GetAgeWiseVoting-v2")
    Call<AgeWiseVotingResponse> getAgeWiseVoting(
            @Query("acno") String acNo,
            @Query("localBodyMasterId") String localBodyMasterId,
            @Query("wardNo") String wardNo,
            @Query("boothNo") String boothNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );
    /**
     * This uses the same all-int filters as the gender-wise call, plus boothNo.
     */
    @GET("Dashboard/GetMoveToVotedPollingDay-v2")
    Call<MoveToVotedResponse> getMoveToVotedPollingDay(
            @Query("AcNo") int acNo,
            @Query("LocalBodyMasterId") int localBodyMasterId,
            @Query("WardNo") int wardNo,
            @Query("boothNo") int boothNo,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * This call and the next both decode into types nested in the same downloader class and take
     * only acNo.
     */
    @GET("Dashboard/GetSurveyedVoterCounts-v2")
    Call<SectionAddressDataDownloader.VoterDataResponse> getSurveyedVoterCounts(
            @Header("Authorization") String authHeader,
            @Query("acNo") String acNo
    );

    @GET("Dashboard/GetSurveyedSectionAddressCounts-v2")
    Call<SectionAddressDataDownloader.SectionAddressDataResponse> getSurveyedSectionAddressCounts(
            @Header("Authorization") String authHeader,
            @Query("acNo") String acNo
    );

    /**
     * The filters travel in a JSON body instead of the query string, and both the request and
     * response types are nested in a downloader class.
     */
    @POST("Dashboard/GetAreaWiseTeamList-v2")
    Call<TeamDataDownloader.TeamDataResponse> getAreaWiseTeamList(
            @Header("Authorization") String authHeader,
            @Body TeamDataDownloader.TeamDataRequest request
    );

    /**
     * All five filters are ints and always sent.
     */
    @GET("Dashboard/localbody-wise-team-count-v2")
    Call<TeamCountResponse> getLocalBodyWiseTeamCount(
            @Query("acNo") int acNo,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("wardNo") int wardNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );
    /**
     * There are two response types with similar names: this one, RewardVotersByResponse, lives in
     * the dashboard package.
     */
    @GET("Dashboard/role-wise-rewarded-voter-count-v2")
    Call<RewardVotersByResponse> getRewardedVoterBy(
            @Query("acNo") int acNo,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("wardNo") int wardNo,
            @Query("partNo") int partNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * The response type is RewardedRecordsResponse. The filters use boothNo where the call above
     * uses partNo.
     */
    @GET("Dashboard/GetRewardRecordCounts-v2")
    Call<RewardedRecordsResponse> getRewardedRecords(
            @Query("acNo") int acNo,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("wardNo") int wardNo,
            @Query("boothNo") int boothNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * The return type is fully qualified because a different VoterSurveyResponse is already
     * imported from apis.beans.
     */
    @GET("Dashboard/Role-wise-voter-count-v2")
    Call<com.alnovia.alnovia.beans.VoterSurveyResponse> getVoterSurveyByRole(
            @Query("acNo") int acNo,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("wardNo") int wardNo,
            @Query("partNo") int partNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * The two college and division ints are always sent; the String area ids are left out when
     * null.
     */
    @GET("Dashboard/GetVotedMovetovotedColorWise-v2")
    Call<ColorWiseMoveToVotedResponse> getColorWiseMoveToVoted(
            @Query("AcNo") String acNo,
            @Query("LocalBodyMasterId") String localBodyMasterId,
            @Query("WardNo") String wardNo,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * With no leading slash, this path stays relative and resolves under the base URL's path,
     * unlike the check-mobile call.
     */
    @GET("api/rewarded-voters-by-role")
    Call<RewardedVoterResponse> getRewardedVotersByRole(
            @Query("acNo") int acNo,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("wardNo") int wardNo,
            @Query("partNo") int partNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );

    /**
     * All query values are Strings, so any of them can be left out by passing null.
     */
    @GET("Dashboard/part-count-v2")
    Call<PartCountResponse> getPartCount(
            @Header("Authorization") String authToken,
            @Query("PartNo") String partNo,
            @Query("RoleId") String roleId,
            @Query("AcNo") String acNo
    );

    /**
     * boothNo is an int and always sent, while the other two ids are Strings.
     */
    @GET("Dashboard/TableMasterDetails-lb-ward-booth")
    Call<TableMasterResponse> getTableMasterDetails(
            @Query("localBodyMasterId") String localBodyMasterId,
            @Query("wardNo") String wardNo,
            @Query("boothNo") int boothNo,
            @Header("Authorization") String token
    );

    /**
     * There is no booth filter, and the header is named authToken, though it is sent as
     * Authorization like every other.
     */
    @GET("Dashboard/BoothWiseTableMasterCount-lb-ward")
    Call<BoothCountResponse> getBoothWiseTableCounts(
            @Query("localBodyMasterId") String localBodyMasterId,
            @Query("wardNo") String wardNo,
            @Header("Authorization") String authToken
    );

    /**
     * Page and Limit are ints, so they are always sent; LocalBodyMasterId is a String and can be
     * left out.
     */
    @GET("Auth/get-removed-users")
    Call<RemovedTeamResponse> getRemovedVolunteers(
            @Query("ACNo") int acNo,
            @Query("LocalBodyMasterId") String localBodyMasterId,
            @Query("ECollegeId") int eCollegeId,
            @Query("EDivisionId") int eDivisionId,
            @Query("Page") int page,
            @Query("Limit") int limit,
            @Header("Authorization") String token
    );
    /**
     * No Authorization header is sent; the dplLinkToken query value is the only credential on the
     * request.
     */
    @GET("Auth/user-info-dplToken")
    Call<UserInfoResponse> getUserInfoDPL(@Query("dplLinkToken") String token);

    /**
     * bearerToken goes out unchanged as the Authorization value, so any scheme prefix must already
     * be in the string.
     */
    @POST("Auth/add-dpl-links")
    Call<DplResponse> generateDplLink(
            @Header("Authorization") String bearerToken,
            @Body DplRequest request
    );
    /**
     * The token fills a path segment and is percent-encoded, so a slash in it cannot split the
     * path. A null token throws IllegalArgumentException when the request is built.
     */
    @GET("Auth/get-dpl-links/{token}")
    Call<DplResponse> getDplDetails(@Path("token") String token);

    /**
     * Adding and updating send the same ElectionDetails body type to different paths and decode
     * into the same response type.
     */
    @POST("Auth/add-election-program")
    Call<ElectionResponse> addElectionProgram(
            @Header("Authorization") String token,
            @Body ElectionDetails request
    );
    @POST("Auth/update-election-program")
    Call<ElectionResponse> updateElectionProgram(
            @Header("Authorization") String authToken,
            @Body ElectionDetails requestBody
    );
    /**
     * Only the token is sent, so the server decides which election program to return from the
     * caller's identity.
     */
    @GET("Auth/download-election-program")
    Call<ElectionProgramResponse> downloadElectionProgram(
            @Header("Authorization") String authHeader
    );

    /**
     * This takes both boothNo and partNo, and every filter is an int and always sent.
     */
    @GET("Dashboard/representative-wise-voter-count-v2")
    Call<RepresentativeWiseResponse> getRepresentativeWiseVoterCount(
            @Query("acNo") int acNo,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("wardNo") int wardNo,
            @Query("boothNo") int boothNo,
            @Query("partNo") int partNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Header("Authorization") String token
    );
    /**
     * The parameter is named rawJson but is a SurveyData object, which the converter serializes
     * like any other body.
     */
    @POST("Survey/section-v2")
    Call<SectionSubmissionResponse> submitSectionSurvey(
            @Header("Authorization") String authToken,
            @Body SurveyData rawJson
    );

    /**
     * roleId is a String and is left out when null, while the area ids are ints and always sent.
     */
    @GET("Dashboard/get-register-user-localbody-v2")
    Call<RegisteredUserResponse> getRegisterUserLocalBody(
            @Query("acNo") int acNo,
            @Query("localBodyMasterId") int localBodyMasterId,
            @Query("wardNo") int wardNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Query("roleId") String roleId,
            @Header("Authorization") String token
    );
    /**
     * This sync pages by Limit and Cursor with a String timestamp, the same scheme as the voter
     * move-to-vote sync.
     */
    @GET("Survey/section-v2/sync")
    Call<SectionSyncResponse> syncSectionAddresses(
            @Header("Authorization") String authToken,
            @Query("StateId") int stateId,
            @Query("AC") int ac,
            @Query("Part") int part,
            @Query("LastSyncTimestamp") String lastSyncTimestamp,
            @Query("Limit") int limit,
            @Query("Cursor") int cursor
    );
    /**
     * This uses the same cursor paging as the section sync, with extra area filters.
     * localBodyMasterId and wardNo are Strings here and left out when null.
     */
    @GET("Survey/voter-v2/sync")
    Call<VoterSyncResponse> syncVoterSurveys(
            @Header("Authorization") String authToken,
            @Query("StateId") int stateId,
            @Query("AC") int ac,
            @Query("Part") int part,
            @Query("localBodyMasterId") String localBodyMasterId,
            @Query("wardNo") String wardNo,
            @Query("boothNo") int boothNo,
            @Query("eCollegeId") int eCollegeId,
            @Query("eDivisionId") int eDivisionId,
            @Query("LastSyncTimestamp") String lastSyncTimestamp,
            @Query("Limit") int limit,
            @Query("Cursor") int cursor
    );

    /**
     * The parameter named empty is sent as SectionNo; passing null leaves SectionNo out of the
     * URL.
     */
    @GET("Dashboard/get-not-register-user-v2")
    Call<NotRegisteredUsersResponse> getNotRegisteredUsers(
            @Header("Authorization") String token,
            @Query("AcNo") String acNo,
            @Query("PartNo") String partNo,
            @Query("SectionNo") String empty,
            @Query("RoleId") String roleId
    );

    /**
     * Same keys as the not-registered call, and it also decodes into NotRegisteredUsersResponse,
     * so both lists share one JSON shape.
     */
    @GET("Dashboard/get-register-user-v2")
    Call<NotRegisteredUsersResponse> getRegisteredUsers(
            @Header("Authorization") String token,
            @Query("AcNo") String acNo,
            @Query("PartNo") String partNo,
            @Query("SectionNo") String empty,
            @Query("RoleId") String roleId
    );

    /**
     * The user's new selections travel in UpdateUserRequest, and the result is an
     * UpdateUserResponse.
     */
    @POST("Auth/update-user-localbody-wardno")
    Call<UpdateUserResponse> updateUserSelections(
            @Header("Authorization") String token,
            @Body UpdateUserRequest request
    );
    /**
     * The body comes before the header; Retrofit sends both regardless of order.
     */
    @POST("Survey/voter-family-survey-v2")
    Call<FamilyVoteResponse> submitFamilySurvey(
            @Body FamilyVoteRequest request,
            @Header("Authorization") String authHeader
    );
    /**
     * This pages by PageSize and PageNumber with a long LastSyncTime, like the pending-matches
     * sync. The localAuthToken value is sent as the Authorization header.
     */
    @GET("Survey/voter-family-details-v2/sync")
    Call<FamilySyncResponse> downloadFamilyDetails(
            @Query("AC") int acNo,
            @Query("LocalBodyMasterId") int localBodyMasterId,
            @Query("WardNo") int wardNo,
            @Query("BoothNo") int boothNo,
            @Query("Part") int part,
            @Query("LastSyncTime") long lastSyncTimestamp,
            @Query("PageSize") int pageSize,
            @Query("PageNumber") int pageNumber,
            @Header("Authorization") String localAuthToken
    );
}
