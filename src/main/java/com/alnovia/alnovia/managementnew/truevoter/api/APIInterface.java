/*
 * Declares the Retrofit contract for the app's backend calls: survey headings, fields and items,
 * feedback answers, polls and QR short codes, banners, election programmes, voter lists,
 * voting-status sync, representatives and roles, registration, appeals and payment hashing. Each
 * method only describes a request. An implementation comes from Retrofit.create, and the caller
 * executes or enqueues the returned Call. Every path except downloadFile's is relative, so the
 * service a call reaches depends on the base URL of the Retrofit instance that built it. Uploads
 * send JsonArray or JsonObject bodies through the registered converter, and downloads pass their
 * filters as query parameters.
 */
package com.alnovia.alnovia.managementnew.truevoter.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.addrepresentative.beans.RegistrationResponse;
import com.alnovia.alnovia.addrepresentative.beans.UploadDownloadRoleResponse;
import com.alnovia.alnovia.addrepresentative.beans.UploadReferalDetails2Result;
import com.alnovia.alnovia.addrepresentative.beans.VoterDataDownloadNew;
import com.alnovia.alnovia.addrepresentative.beans.VoterDataDownloadNew1;
import com.alnovia.alnovia.beans.BannerResponse;
import com.alnovia.alnovia.beans.DownloadVillageResponse;
import com.alnovia.alnovia.electionprogram.ElectionProgramUpload;
import com.alnovia.alnovia.heading.bean.FeedBackFormAswerDetailsResponse;
import com.alnovia.alnovia.heading.bean.HeadingResponce;
import com.alnovia.alnovia.heading.bean.QRCodeResponse;
import com.alnovia.alnovia.heading.bean.SurveyFieldReponse;
import com.alnovia.alnovia.heading.bean.SurveyItemsReponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPRObyEpidnDistId;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadUserOnImei;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnlineStatusUpdate;
import com.alnovia.alnovia.managementnew.truevoter.beens.PollingResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.PollingResultReportBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.PooolingResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.ReferralResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.Response;
import com.alnovia.alnovia.managementnew.truevoter.beens.ResponseAcPartDelete;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadAppUpdateResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadDownloadRechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.beens.ZipFormResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.representative.RepresentativeResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.DownloadVoterAnalysisDetailsResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadClearIsVotedResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadClearMoveToVoteResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadIsVotedResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadMoveToVoteResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadVotedResponse;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.HelpDescriptionResponse;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.HelpResponse;
import com.alnovia.alnovia.payment.bean.EvaluateResultBean;
import com.alnovia.alnovia.payment.bean.GetRoundedValuesRequestItem;
import com.alnovia.alnovia.payment.bean.HashResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each returned Call can run once; to retry, the caller needs call.clone(). A query or header
 * argument passed as null is left out of the request rather than sent empty.
 */
public interface APIInterface {

    //Listener api call
    @GET("web_services/NeedlyService.svc/DownloadHeadings")
    Call<HeadingResponce> downloadHeadings(@Query("CreatedBy") String createdBy);

    /**
     * The Content-Type here is fixed by the annotation, while the body bytes come from whichever
     * converter the Retrofit instance registered for JsonArray.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploadHeadingWithAllow/Headings")
    Call<HeadingResponce> uploadHeadings(@Body JsonArray jsonArray);


    /**
     * The array is sent as given, but the reply is read as SurveyFieldReponse, unlike the heading
     * uploads around it that return HeadingResponce.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UpdateCorrectAnswer/surveyfields")
    Call<SurveyFieldReponse> uploadCorrectAnswer(@Body JsonArray jsonArray);

    /**
     * Same body and response types as uploadHeadings; only the server path differs.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UpdateClientId/Headings")
    Call<HeadingResponce> uploadClientHeadings(@Body JsonArray jsonArray);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/Updatemaxoptionchoice/Headings")
    Call<HeadingResponce> uploadMaxOptionHeading(@Body JsonArray jsonArray);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploadFeedBackFormAswerInformation/FeedBackForm")
    Call<FeedBackFormAswerDetailsResponse> uploadFeedBackFormAswerDetailsNew8(@Body JsonArray jsonArray);

    /**
     * The three arguments map in order to FormId, Date and ClientID; a null one drops that key
     * from the query string.
     */
    @GET("web_services/NeedlyService.svc/DownloadFeedBackFormAnswerFormIdDateClientID")
    Call<FeedBackFormAswerDetailsResponse> downloadFeedBackFormAswerDetails(@Query("FormId") String formId,
                                                                            @Query("Date") String date,
                                                                            @Query("ClientID") String clientId);

    //Form api call

    @GET("web_services/NeedlyService.svc/Downloaditemforfields")
    Call<SurveyItemsReponse> downloaditemforfieldsResult(@Query("report_id") String reportId);

    @GET("web_services/NeedlyService.svc/DownloadsurveyfieldsonReportId")
    Call<SurveyFieldReponse> downloadsurveyfieldsonReportId(@Query("report_id") String reportId);

    /**
     * Same response type as the FormId/ClientID download above, but filtered only by CreatedBy and
     * Date.
     */
    @GET("web_services/NeedlyService.svc/DownloadFeedBackFormAnswerDate")
    Call<FeedBackFormAswerDetailsResponse> downloadFeedBackFormAswerDetailsBy(@Query("CreatedBy") String createdBy,
                                                                              @Query("Date") String date);

    @GET("web_services/NeedlyService.svc/DownloadFeedBackFormAnswerAlnovia")
    Call<FeedBackFormAswerDetailsResponse> downloadFeedBackFormAnswerAlnoviaResult(@Query("FormId") String formId,
                                                                                 @Query("Date") String date,
                                                                                 @Query("refno") String refno);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploadFeedBackFormAswerDetailsAlnovia/FeedBackForm")
    Call<FeedBackFormAswerDetailsResponse> UploadFeedBackFormAswerDetailsAlnovia(@Body JsonArray jsonArray);


    /**
     * This path has no service prefix, so it resolves directly under the base URL rather than
     * under NeedlyService.svc.
     */
    @GET("Downloadbannerdetail")
    Call<BannerResponse> Downloadbannerdetail(@Query("CreatedBy") String createdBy);

    @Multipart
    @POST("Uploadbannerdetail")
    Call<BannerResponse> Uploadbannerdetail(@Part("data") RequestBody data, @Part MultipartBody.Part file);


    //QR Code
    @GET("web_Services/NeedlyService.svc/DownloadFeedbackAnswerByFormId")
    Call<QRCodeResponse> downloadMyPoll(@Query("FormId") String FormId);

    @GET("web_Services/NeedlyService.svc/DownloadPollDetails")
    Call<QRCodeResponse> downloadQRCodeLinks(@Query("CreatedBy") String createdBy);

    @GET("web_Services/NeedlyService.svc/CheckShortCodeAvailable")
    Call<QRCodeResponse> downloadQRPresent(@Query("shortCode") String shortCode);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploadPollDetails/PollDetails")
    Call<QRCodeResponse> uploadQRCode(@Body JsonArray jsonArray);

    //RechargeWallet
    @GET("web_Services/NeedlyService.svc/Downloadnewrecharge")
    Call<UploadDownloadRechargeWallet> downloadRechargeWallet(@Query("ReferenceUserId") String ReferenceUserId);

    //Downloadhelpkey

    @GET("web_Services/ReportEzeeforms.svc/Downloadhelpkey")
    Call<HelpResponse> downloadHelp(@Query("ID") String applicantId, @Query("KeyWord") String keyWord);

    /**
     * The ID argument is the only filter; the reply type differs from downloadHelp's list
     * response.
     */
    @GET("web_Services/ReportEzeeforms.svc/DownloadhelpImage")
    Call<HelpDescriptionResponse> downloadHelpDescription(@Query("ID") String ID);


    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * Sent as application/json, unlike the form-typed NeedlyService uploads; the download below
     * shares the ElectionProgramUpload response type.
     */
    @Headers("Content-Type: application/json")
    @POST("UploadDefineElectionProgramDetails")
    Call<ElectionProgramUpload> UploadDefineElectionProgram(@Body JsonArray jsonArray);

    @GET("DownloadDefineElectionProgram")
    Call<ElectionProgramUpload> DownloadDefineElectionProgram(@Query("CreatedBy") String CreatedBy);


    //Download ZipFile
    @GET("GetPartWiseDetailsInZip")
    Call<ZipFormResponse> GetPartWiseDetailsInZip(@Query("AssemblyId") String AssemblyId, @Query("PartNo") String PartNo, @Query("condidateMob") String condidateMob);

    /**
     * This overload has no condidateMob and hits the same path. Java picks it by argument count,
     * so the server then sees only AssemblyId and PartNo.
     */
    @GET("GetPartWiseDetailsInZip")
    Call<ZipFormResponse> GetPartWiseDetailsInZip(@Query("AssemblyId") String AssemblyId, @Query("PartNo") String PartNo);

    /**
     * The arguments map in order to ACNO, PartNo and IsVotedTimeStamp; UploadIsVoted below returns
     * the same response type.
     */
    @GET("NeedlyService.svc/DownloadIsVoted")
    Call<UploadIsVotedResponse> DownloadIsVoted(@Query("ACNO") String AcNo, @Query("PartNo") String PartNo, @Query("IsVotedTimeStamp") String IsVotedTimeStamp);


    /**
     * Pairs with UploadVoted through the shared UploadVotedResponse type; its third key is
     * VotedChangeTimestamp.
     */
    @GET("NeedlyService.svc/DownloadVoted")
    Call<UploadVotedResponse> DownloadVoted(@Query("ACNO") String AcNo, @Query("PartNo") String PartNo, @Query("VotedChangeTimestamp") String VotedChangeTimestamp);


    @Headers("Content-Type: application/json")
    @POST("UploadIsVotedDetails")
    Call<UploadIsVotedResponse> UploadIsVoted(@Body JsonArray jsonArray);


    @Headers("Content-Type: application/json")
    @POST("UploadVotedDetails")
    Call<UploadVotedResponse> UploadVoted(@Body JsonArray jsonArray);

    @Headers("Content-Type: application/json")
    @POST("UploadMoveToVoteDetails")
    Call<UploadMoveToVoteResponse> UploadMoveToVote(@Body JsonArray jsonArray);

    /**
     * Shares UploadMoveToVoteResponse with UploadMoveToVote, while the ClearMoveToVote call below
     * has its own result type.
     */
    @GET("DownloadMoveToVote")
    Call<UploadMoveToVoteResponse> DownloadMoveToVote(@Query("ACNO") String AcNo, @Query("PartNo") String PartNo, @Query("MoveToVoteTimeStamp") String MoveToVoteTimeStamp);


    @POST("ClearMoveToVote")
    Call<UploadClearMoveToVoteResult> UploadRemoveMoveToVote(@Body JsonArray jsonArray);

    @POST("ClearIsVoted")
    Call<UploadClearIsVotedResult> UploadRemoveIsVoted(@Body JsonArray jsonArray);

    /**
     * Four positional keys; the path ends in WithRefMobileNo although the Java name does not.
     */
    @GET("DownloadVoterAnalysisDetailsWithRefMobileNo")
    Call<DownloadVoterAnalysisDetailsResponse> DownloadVoterAnalysisDetails(@Query("ACNO") String AcNo, @Query("PartNo") String PartNo, @Query("RecentUpdatedTimeStamp") String RecentUpdatedTimeStamp, @Query("RefMobileNo") String RefMobileNo);

    /**
     * Returns the same response type as the call above but filters by userNo and RefMoNo instead
     * of assembly and part.
     */
    @GET("DownloadVoterAnalysisTableData")
    Call<DownloadVoterAnalysisDetailsResponse> DownloadVoterAnalysisTableData(@Query("userNo") String userNo, @Query("RefMoNo") String RefMoNo);


    //Download religion master
    @GET("NeedlyService.svc/DownloadReligionMaster")
    Call<DownloadUserOnImei> DownloadReligionMaster(@Query("imeiNo") String imeiNo);


    /**
     * Same DownloadUserOnImei response type as the religion master call above, but under the
     * True_Voter prefix.
     */
    @GET("True_Voter/dwnldUserDetailByImeiNo")
    Call<DownloadUserOnImei> dwnldUserDetailByImeiNo(@Query("imeiNo") String imeiNo);

    //Upload app update details

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("NeedlyService.svc/UploadAppUpdateDetails/AppVersion")
    Call<UploadAppUpdateResponse> UploadAppUpdate(@Body JsonArray jsonArray);

    /**
     * Six string filters, each omitted when null; the parameter loclaBodyId is sent under the key
     * localBodyId.
     */
    @GET("True_Voter/downloadpoolingCountReport")
    Call<PooolingResponse> downloadPollingResult(@Query("epId") String epId,
                                                 @Query("distId") String distId,
                                                 @Query("localBodyId") String loclaBodyId, @Query("localBodyType") String localBodyType, @Query("wardNo") String wardNo, @Query("boothNo") String boothNo);

    /**
     * localBodyType is a primitive int, so it is always sent: 3 becomes localBodyType=3, and 0 is
     * sent rather than omitted. distId comes before epId here, the reverse of
     * downloadPollingResult.
     */
    @GET("True_Voter/downloadPRObyEpidnDistId")
    Call<PollingResultReportBean> downloadPollingResult2(@Query("distId") String distId, @Query("epId") String eId, @Query("localBodyId") String localBodyId, @Query("localBodyType") int localBodyType);


    /**
     * didtId goes out as distId and eId as epId; the int localBodyType is always present in the
     * query.
     */
    @GET("True_Voter/downloadPolingNPRODetails")
    Call<DownloadPRObyEpidnDistId> downloadPolingNPRODetails(@Query("distId") String didtId,
                                                             @Query("epId") String eId,
                                                             @Query("localBodyId") String localBodyId,
                                                             @Query("localBodyType") int localBodyType,
                                                             @Query("wardNo") String wardNo,
                                                             @Query("boothNo") String boothNo);

    /**
     * The first argument is sent as imeiNo and the second as userMobileNo, whatever the parameter
     * names say. The reply reuses DownloadPRObyEpidnDistId.
     */
    @GET("True_Voter/getotp")
    Call<DownloadPRObyEpidnDistId> sendOTP(@Query("imeiNo") String didtId,
                                           @Query("userMobileNo") String eId);

    @GET("DownloadWardDetails")
    Call<PollingResult> downloadWardDetails(@Query("LBID") String lbId, @Query("ElectionId") String electionId);

    /**
     * A Call<String> result needs a registered converter that yields a raw String. The
     * Authorization value is sent exactly as passed, and null omits the header.
     */
    @GET("GetPartWiseDetails")
    Call<String> downloadData(@Query("AssemblyId") String AssemblyId,
                              @Query("PartNo") String partNo,
                              @Header("Authorization") String key);

    /**
     * Passing the extra serverId argument switches to the GetPartWiseDetailsWithPhoto path, so the
     * argument count changes the endpoint and not just the filter.
     */
    @GET("GetPartWiseDetailsWithPhoto")
    Call<String> downloadData(@Query("AssemblyId") String AssemblyId,
                              @Query("PartNo") String partNo,
                              @Query("MaxServerId") String serverId,
                              @Header("Authorization") String key);

    /**
     * Same path as the three-argument downloadData, but the body is parsed into
     * VoterDataDownloadNew instead of left as text.
     */
    @GET("GetPartWiseDetails")
    Call<VoterDataDownloadNew> downloadDataNew(@Query("AssemblyId") String AssemblyId,
                                               @Query("PartNo") String partNo,
                                               @Header("Authorization") String key);


    /**
     * The four-argument overload goes to GetPersonalVoterDetails and sends mobileNo under the key
     * CreatedBy.
     */
    @GET("GetPersonalVoterDetails")
    Call<VoterDataDownloadNew> downloadDataNew(@Query("AssemblyId") String AssemblyId,
                                               @Query("PartNo") String partNo,
                                               @Query("CreatedBy") String mobileNo,
                                               @Header("Authorization") String key);

    /**
     * Unlike the part-wise downloads above, this sends no Authorization header and adds SectionNo.
     */
    @GET("GetVoterDetails")
    Call<VoterDataDownloadNew1> downloadDataNewsec(@Query("AssemblyId") String AssemblyId,
                                                   @Query("PartNo") String partNo,
                                                   @Query("SectionNo") String SectionNo);


    @GET("GetPartWiseDetailsOnEPICNo")
    Call<VoterDataDownloadNew> GetPartWiseDetailsOnEPICNo(@Query("EPICNo") String epicno);

    /**
     * Sends EPICNo, ST_CODE and AC_NO, where the one-key variant above sends only EPICNo.
     */
    @GET("GetPartWiseDetailsOnEPICNoACNO")
    Call<VoterDataDownloadNew> GetPartWiseDetailsOnEPICNoNew(@Query("EPICNo") String epicno, @Query("ST_CODE") String STCODE, @Query("AC_NO") String ACNO);

    //downloadVilages
    @GET("web_Services/Masterezeeeorms.svc/DownloadVillage")
    Call<DownloadVillageResponse> downloadDownloadVillage(@Query("Taluka") String taluka);


    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploadsurveyfieldsInfo/surveyfields")
    Call<SurveyFieldReponse> uploadsurveyfields(@Body JsonArray jsonArray);


    /**
     * The deletion is a GET keyed by ServerId, so each call repeats the same request.
     */
    @GET("web_services/NeedlyService.svc/DeleteSurveyField")
    Call<SurveyFieldReponse> deleteSurveyFields(@Query("ServerId") String serverId);


    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploaditemforfieldsWithMemberNo/itemforfields")
    Call<SurveyItemsReponse> uploadsurveyitems(@Body JsonArray jsonArray);

    @GET("web_services/NeedlyService.svc/DownloaditemfieldsonMemberNo")
    Call<SurveyItemsReponse> downloadMemberData(@Query("MemberNo") String memberNo);

    /**
     * The argument is sent under the key item_id_server.
     */
    @GET("web_services/NeedlyService.svc/Deleteitemforfields")
    Call<SurveyItemsReponse> deleteSurveyItem(@Query("item_id_server") String item_id_server);

    /**
     * The body is a typed list rather than a JsonArray, so the converter serializes each
     * GetRoundedValuesRequestItem from its fields.
     */
    @POST("web_Services/NeedlyService.svc/Evaluateamountforkorum")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<EvaluateResultBean> getRoundedValues(@Body List<GetRoundedValuesRequestItem> items);

    /**
     * This upload and both downloadRoles overloads share the UploadDownloadRoleResponse type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/AddReprentative/DefineAlnoviaRole")
    Call<UploadDownloadRoleResponse> UploadRole(@Body JsonArray jsonArray);


    @Headers("Content-Type: application/json")
    @POST("api/AddReprentative/DeletePartNo")
    Call<ResponseAcPartDelete> DeletePartNo(@Body JsonArray jsonArray);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploadReferalDetailsofAlnovia/ReferalDetails")
    Call<UploadReferalDetails2Result> postReferalDetails(@Body JsonArray jsonArray);

    /**
     * The argument goes out as MobileNo, and the reply is read as ReferralResponse from the
     * referral table path.
     */
    @GET("web_Services/NeedlyService.svc/DownloadReferaltableDetailsOfAlnovia")
    Call<ReferralResponse> downloadRegistrationDetail(@Query("MobileNo") String mobile);

    /**
     * mobile is sent as uId and imeino as token; the int Id is always sent. This variant adds
     * appkeyword to the four keys of downloadrepresentativebyId.
     */
    @GET("api/AddReprentative/downloadrepresentativebyUIDofAlnovia")
    Call<RepresentativeResponse> downloadrepresentativebyIdNew(@Query("uId") String mobile, @Query("token") String imeino, @Query("keyword") String keyword, @Query("Id") int id, @Query("appkeyword") String appkeyword);

    @GET("api/AddReprentative/downloadrepresentativebyId")
    Call<RepresentativeResponse> downloadrepresentativebyId(@Query("uId") String mobile, @Query("token") String imeino, @Query("keyword") String keyword, @Query("Id") int id);

    /**
     * This two-argument overload hits a different path, keyed by mobileNo and appkeyword instead
     * of uId and token.
     */
    @GET("api/AddReprentative/downloadrepresentativebymobilenoofAlnovia")
    Call<RepresentativeResponse> downloadrepresentativebyId(@Query("mobileNo") String mobile, @Query("appkeyword") String appkeyword);

    /**
     * With two arguments this sends parentId and id; the one-argument overload below uses another
     * path.
     */
    @GET("api/AddReprentative/downloadDefineRoleByParentId")
    Call<UploadDownloadRoleResponse> downloadRoles(@Query("parentId") String parentId, @Query("id") String id);

    /**
     * Sends its single argument under the key createdBy, although the parameter is named parentId.
     */
    @GET("api/AddReprentative/downloadDefineRoleByCreatedBy")
    Call<UploadDownloadRoleResponse> downloadRoles(@Query("createdBy") String parentId);


    /**
     * The argument named parentId goes out as createdBy, alongside branch.
     */
    @GET("api/AddReprentative/downloadDefineRoleByCreatedBybranch")
    Call<UploadDownloadRoleResponse> downloadDefineRoleByCreatedBybranch(@Query("createdBy") String parentId, @Query("branch") String branch);


    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/UploadIntegrationLinkDetails/IntegrationLink")
    Call<QRCodeResponse> uploadIntegratedLink(@Body JsonArray jsonArray);


    /**
     * userId is sent under the key epId.
     */
    @GET("True_Voter/downloadapealProcessByEpid")
    Call<Response> downloadAppeal(@Query("epId") String userId);

    @GET("True_Voter/downloadBasicDetails")
    Call<CandidateResponse> downloadCandidateDetails(@Query("uId") String uId, @Query("epId") String epId);

    /**
     * Posts a single JsonObject rather than an array; the appeal and password calls share the
     * Response type.
     */
    @Headers("Content-Type: application/json")
    @POST("True_Voter/addApealProcess")
    Call<Response> postAppeal(@Body JsonObject jsonObject);

    @Headers("Content-Type: application/json")
    @POST("True_Voter/generateNewPassWordByuser")
    Call<Response> generateNewPassWordByuser(@Body JsonObject jsonObject);

    /**
     * The fully qualified type is needed because the imported RegistrationResponse is the
     * addrepresentative.beans class, which getRegistrationDataByMobileNo below returns.
     */
    @POST("api/Registration/registerNEMDetails")
    @Headers("Content-Type: application/json")
    Call<com.alnovia.alnovia.managementnew.truevoter.beens.RegistrationResponse> postRegistration(@Body JsonObject item);

    @POST("api/Registration/UpdateRegDetails")
    @Headers("Content-Type: application/json")
    Call<OnlineStatusUpdate> UpdateRegDetails(@Body JsonObject item);


    /**
     * Shares OnlineStatusUpdate with UpdateRegDetails; only the path differs.
     */
    @POST("api/Registration/UpdateOnlineStatus")
    @Headers("Content-Type: application/json")
    Call<OnlineStatusUpdate> UpdateOnlineStatus(@Body JsonObject item);

    @GET("api/Registration/getRegistrationDataByMobileNo")
    Call<RegistrationResponse> getRegistrationDataByMobileNo(@Query("mobileNo") String mobile);


    @POST("True_Voter/AdddisqualificationRequest")
    @Headers("Content-Type: application/json")
    Call<Response> postdisqualificationRequest(@Body JsonObject item);


    /**
     * The JsonObject is passed straight to the converter, and the reply is read as HashResponse.
     */
    @POST("web_services/NeedlyService.svc/GenerateHashFromJson/HashGenerator")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<HashResponse> GenerateHashFromJson(@Body JsonObject item);


}
