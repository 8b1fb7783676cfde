/*
 * Keeps a survey and poll app's local database and its web service in step, and hands the results
 * to the UI as LiveData. Writes follow one path: a record is saved through DBAdapter, then every
 * row the database still reports as unsynced is serialized to JSON and posted with Retrofit. A
 * successful reply is passed to a coroutine helper on viewModelScope, and a failed reply is posted
 * as false or "0". Reads for screens and spinners go straight to the database with no network
 * call. All requests share one progress-dialog flag. The registered mobile number, loaded once in
 * init, stamps created records and selects what is downloaded.
 */
package com.alnovia.alnovia.heading

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.alnovia.alnovia.Utilities
import com.alnovia.alnovia.activities.SurveyFields
import com.alnovia.alnovia.activities.SurveyItem
import com.alnovia.alnovia.heading.bean.ActiveClientBean
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean
import com.alnovia.alnovia.heading.bean.DownloadCountResultData
import com.alnovia.alnovia.heading.bean.DownloadStaffNameResult
import com.alnovia.alnovia.heading.bean.FeedBackFormAswerDetailsResponse
import com.alnovia.alnovia.heading.bean.Heading
import com.alnovia.alnovia.heading.bean.HeadingResponce
import com.alnovia.alnovia.heading.bean.IntegrationLinkBean
import com.alnovia.alnovia.heading.bean.PlacesBean
import com.alnovia.alnovia.heading.bean.QRCodeBean
import com.alnovia.alnovia.heading.bean.QRCodeResponse
import com.alnovia.alnovia.heading.bean.SurveyFieldReponse
import com.alnovia.alnovia.heading.bean.SurveyItemsReponse
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew8Result
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew9Result
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import com.alnovia.alnovia.support.DateUtils

import java.util.Collections
import java.util.StringTokenizer

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sec.maharashtra.appregistration.AppRegistrationBeens

/**
 * Dagger-style constructor injection supplies the Application, which is used only to read the
 * IMEI, plus the database adapter and the Retrofit API. The ViewModel owns the adapter's lifetime
 * through onCleared. Each MutableLiveData below is written only by this class and is exposed to
 * observers as a read-only LiveData.
 */
class DynamicReportViewModel @Inject constructor(val application: Application,val db: DBAdapter, val api: APIInterface) : ViewModel() {
    /**
     * Snapshot of the registration record, taken once in init and never refreshed, so a later
     * change to registration is not seen until a new ViewModel is created.
     */
    val regBean: AppRegistrationBeens
    /**
     * Mobile number from the registration record. It is stamped as the creator on headings, QR
     * codes, integration links and answers, and it keys the heading and QR-link downloads. When it
     * is null, downloadQRLink does nothing.
     */
    val mob: String?
    internal val _isUploaded = MutableLiveData<Boolean>()
    /**
     * Written only with false here, when a delete request fails. Reporting a successful delete is
     * left to the coroutine helpers launched on success.
     */
    internal val _isDeleted = MutableLiveData<Boolean>()
    /**
     * A single flag shared by nearly every request. With two calls in flight, the first one to
     * finish posts false while the other is still running. postValue may be called from any
     * thread. If several posts happen before the main thread runs, only the last value reaches
     * observers.
     */
    internal val _showProgressDialog = MutableLiveData<Boolean>()
    /**
     * Server id string from uploadDataAlnovia. "0" stands for nothing to send, a failed call, or a
     * reply without an id.
     */
    internal val _isUploadedID = MutableLiveData<String>()
    /**
     * Carries two kinds of meaning. downloadFields posts false as a failed result. downloadItems
     * and downloadMemberData post true when they start and false when they finish, as a busy
     * marker.
     */
    internal val _isDownloaded = MutableLiveData<Boolean>()
    /**
     * Raw status string from isShortCodeExists. "0" is posted for every failure, so observers
     * cannot tell a failed call from a status of "0".
     */
    private val _isQRDownloaded = MutableLiveData<String>()
    private val _isResultsDownloaded = MutableLiveData<Boolean>()
    /**
     * Set to false on a failed heading download. Success is left to downloadHeadingsCoroutine.
     */
    internal val _isDownloadedHeader = MutableLiveData<Boolean>()
    /**
     * Set to false on a failed QR-link download. That download can start from init, before any
     * observer is attached.
     */
    internal val _isDownloadedQRLink = MutableLiveData<Boolean>()
    private val _downloadCountResultData = MutableLiveData<DownloadCountResultData>()
    /**
     * Although the type argument is non-null, failed lookups in downloadMemberData post null.
     * Observers must handle a null SurveyItem.
     */
    private val _downloadMemberData = MutableLiveData<SurveyItem>()
    private val _staffNameResultList = MutableLiveData<List<DownloadStaffNameResult>>()
    /**
     * Posted only when downloadMyPoll succeeds. On failure nothing is posted, so observers keep
     * the previous list.
     */
    private val _isDownloadedMyPoll = MutableLiveData<List<UploadFeedBackFormAswerDetailsNew8Result>>()
    private val _isDownloadedLocation = MutableLiveData<List<ActiveClientBean>>()
    private val _isDownloadedCheckList = MutableLiveData<List<UploadFeedBackFormAswerDetailsNew9Result>>()

    /**
     * Read-only view of _isUploaded. It is shared by uploads of headings, max options, QR codes,
     * integration links, client headings, fields and items, so a false value does not say which
     * one failed.
     */
    val isUploaded: LiveData<Boolean>
        get() = _isUploaded
    val isDeleted: LiveData<Boolean>
        get() = _isDeleted
    val showProgressDialog: LiveData<Boolean>
        get() = _showProgressDialog
    val isUploadedID: LiveData<String>
        get() = _isUploadedID
    val isDownloaded: LiveData<Boolean>
        get() = _isDownloaded
    val isQRDownloaded: LiveData<String>
        get() = _isQRDownloaded
    val isResultsDownloaded: LiveData<Boolean>
        get() = _isResultsDownloaded
    val isDownloadedHeader: LiveData<Boolean>
        get() = _isDownloadedHeader
    val isDownloadedQRLink: LiveData<Boolean>
        get() = _isDownloadedQRLink
    val downloadCountResultData: LiveData<DownloadCountResultData>
        get() = _downloadCountResultData
    /**
     * Exposes the single SurveyItem built by downloadMemberData, or null when that lookup fails.
     */
    val downloadMemberData1: LiveData<SurveyItem>
        get() = _downloadMemberData
    val staffNameResultList: LiveData<List<DownloadStaffNameResult>>
        get() = _staffNameResultList
    val isDownloadedMyPoll: LiveData<List<UploadFeedBackFormAswerDetailsNew8Result>>
        get() = _isDownloadedMyPoll
    val isDownloadedLocation: LiveData<List<ActiveClientBean>>
        get() = _isDownloadedLocation
    val isDownloadedCheckList: LiveData<List<UploadFeedBackFormAswerDetailsNew9Result>>
        get() = _isDownloadedCheckList

    /**
     * The arguments are passed by position into Heading's constructor. Many of them are Int, so
     * swapping two of them still compiles but stores wrong data. The local id and one other slot
     * are fixed at 0, five slots are null, and mob is filled in as the creator.
     */
    fun insertHeadingData(serverid: Int, department: Int, set: Int, type: Int, toString: String, sub_type: Int, mark: String, is_negative: Int, negative_marks: String, qualified_min_marks: String, certificate_requried: Int, task_id: Int, project_id: Int, phase_id: Int, tower_id: Int, is_otp_required: Int, complaint_type: Int, complaint_clarification: String, active_status: String, counter: Int, batch_no: String, mobileno: Int, voter_insights: Int, representative: Int, residential_information: Int, rewards: Int, dob: Int, dom: Int, language: Int, category: Int, caste: Int, religion: Int, location: Int, occupation: Int, qualification: Int, add_family: Int) {
        val headheading = Heading(0,serverid,0,toString,department,set,type,mob,sub_type,mark,is_negative,negative_marks,qualified_min_marks,certificate_requried,null,null,null,null,null,task_id,project_id,phase_id,tower_id,is_otp_required,complaint_type,counter,batch_no,active_status,complaint_clarification,mobileno,voter_insights,representative,residential_information,rewards,dob,dom,language,category,caste,religion,location,occupation,qualification,add_family)

        // The row is stored first, so that uploadHeadingData's query for unsynced headings picks
        // it up.
        db.insertHeadings(headheading)
        // Sends every unsynced heading, not only the one just inserted, so rows left over from
        // earlier failed uploads go out again.
        uploadHeadingData()
    }

    fun insertQRCode(pollName: String, pollMainHeading: String, pollSubHeading: String, shortCode: String, shortLink: String, whatsappMsg: String, whatsappMsgToRedirect: String, status: String) {
        // Local ids are 0, three status-like slots are filled with "0", "" and "", and mob fills
        // the last two positions. The server reply handled in uploadQRCodeCoroutine is expected to
        // fill in the real ids.
        val qrCode = QRCodeBean(0,0,0,pollName,pollMainHeading,pollSubHeading,shortCode,shortLink,whatsappMsg,whatsappMsgToRedirect,status,"0","","",mob,mob)
        db.insertQRCode(qrCode)
        // Uploads every unsynced QR code row, including older ones.
        uploadQRCodeData()
    }

    fun insertIntegratedLink(shortLinkId: Int, headingId: Int, csvIntegrated: String, assignCategory: String) {
        // Both ids start at 0 and mob is the creator. The link only becomes known to the server
        // through the upload that follows.
        val integrationLinkBean = IntegrationLinkBean(0,0,0,shortLinkId,headingId,csvIntegrated,assignCategory,mob)
        db.insertIntegratedLink(integrationLinkBean)
        uploadIntegratedLink()
    }

    /**
     * Writes nothing locally. The heading id and option count go straight to
     * uploadHeadingForMaxOption.
     */
    fun insertMaxOption(headingId: String, maxOptions: String) {
        uploadHeadingForMaxOption(headingId, maxOptions)
    }

    fun downloadifNotExists(type: Int, task_id: Int, project_id: Int, phase_id: Int, tower_id: Int) {
    }

    fun getNextHeaderExistsForClient(survey_server_id: String, clientid: String, date: String): String {
        return ""
    }

    fun isNextHeaderExists(survey_server_id: String, clientid: String, date: String): Boolean {
        return false
    }

    /**
     * The task, project, phase and tower arguments do not narrow the request. Types 11 to 14 skip
     * the network and post nothing. Any other type downloads every heading for mob. For example,
     * type 12 does nothing, while type 3 calls download(mob).
     */
    fun downloadHeaders(type: Int, task_id: Int, project_id: Int, phase_id: Int, tower_id: Int) {
        when (type) {
            11, 12, 13, 14 -> {}
            else -> download(mob)
        }
    }

    fun getHeadingsByCreatedUser(mobileNumber: String): List<Heading> {
        val headings = db.getAllHeadingsByCreatedBy(mobileNumber)
        // Turns a null from the database into an empty list, so callers can iterate without a null
        // check.
        return headings ?: emptyList()
    }

    fun downloadQRLink() {
        // The request is skipped when no mobile number is registered, because the endpoint is
        // keyed by it.
        mob?.let { downloadQRCodeLinks(it) }
    }

    fun deleteRecord(s_id: String) {
        delete_item(s_id)
    }

    /**
     * Delete flow: show the dialog, call the server, and only after the server confirms, launch
     * deleteItemCoroutine to apply the delete locally. On failure the local row is left alone and
     * false is posted to _isDeleted.
     */
    private fun delete_item(s_id: String) {
        _showProgressDialog.postValue(true)
        api.deleteSurveyItem(s_id).enqueue(object : Callback<SurveyItemsReponse?> {
            override fun onResponse(call: Call<SurveyItemsReponse?>, response: retrofit2.Response<SurveyItemsReponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.DeleteitemforfieldsResult
                    // Only the first element of the result list is checked. It must have neither
                    // Error nor NoData, and an empty list counts as failure. Later elements are
                    // not examined.
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        // Work after the server confirms runs on viewModelScope. The framework
                        // cancels that scope when the ViewModel is cleared.
                        viewModelScope.launch {
                            deleteItemCoroutine(this@DynamicReportViewModel, s_id)
                        }
                    } else {
                        _isDeleted.postValue(false)
                    }
                } else {
                    _isDeleted.postValue(false)
                }
                // launch returns before the helper finishes, so the dialog is hidden while the
                // local delete may still be running.
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<SurveyItemsReponse?>, t: Throwable) {
                t.printStackTrace()
                _isDeleted.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }


    /**
     * Same delete flow as deleteRecord, but for survey fields. The response type uses lowercase
     * error and noData.
     */
    fun deleteSurveyFieldsRecord(s_id: String) {
        delete_survey_field(s_id)
    }

    fun hasQuestions(headingId: Int): Boolean {
        // Uses the same form filter as getAllQuestions. It returns true as soon as one field
        // exists for the heading id, converted to a string.
        val fieldsArrayList = getAllQuestions(headingId.toString())
        return !fieldsArrayList.isNullOrEmpty()
    }

    private fun delete_survey_field(s_id: String) {
        _showProgressDialog.postValue(true)
        api.deleteSurveyFields(s_id).enqueue(object : Callback<SurveyFieldReponse?> {
            override fun onResponse(call: Call<SurveyFieldReponse?>, response: retrofit2.Response<SurveyFieldReponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.DeleteSurveyFieldResult
                    // Same first-element guard as delete_item, reading SurveyFieldReponse's
                    // lowercase error and noData fields.
                    if (result != null && !result.isEmpty() && result[0].error == null && result[0].noData == null) {
                        viewModelScope.launch {
                            deleteSurveyFieldCoroutine(this@DynamicReportViewModel, s_id)
                        }
                    } else {
                        _isDeleted.postValue(false)
                    }
                } else {
                    _isDeleted.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<SurveyFieldReponse?>, t: Throwable) {
                t.printStackTrace()
                _isDeleted.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * Fetches the answers submitted for one form. There is no local write. The list goes straight
     * to _isDownloadedMyPoll.
     */
    fun downloadMyPoll(headingId: String) {
        _showProgressDialog.postValue(true)
        api.downloadMyPoll(headingId).enqueue(object : Callback<QRCodeResponse?> {
            override fun onResponse(call: Call<QRCodeResponse?>, response: Response<QRCodeResponse?>) {
                if (response.isSuccessful) {
                    val result = response.body()?.DownloadFeedbackAnswerByFormIdResult
                    // Only the first element's error is checked. A non-null, non-empty list whose
                    // first entry has no error is posted whole.
                    if (result != null && !result.isEmpty() && result[0].error == null) {
                        _isDownloadedMyPoll.postValue(result)
                    }
                }
                // The dialog is hidden on every response path. Failure paths post nothing else.
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<QRCodeResponse?>, t: Throwable) {
                t.printStackTrace()
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * The mob parameter shadows the property. downloadHeaders passes the property, so both hold
     * the same value there.
     */
    private fun download(mob: String?) {
        _showProgressDialog.postValue(true)
        api.downloadHeadings(mob).enqueue(object : Callback<HeadingResponce?> {
            override fun onResponse(call: Call<HeadingResponce?>, response: retrofit2.Response<HeadingResponce?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.DownloadHeadingsResult
                    // On success, downloadHeadingsCoroutine receives the whole result list.
                    // Storing it locally is left to that helper.
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            downloadHeadingsCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isDownloadedHeader.postValue(false)
                    }
                } else {
                    _isDownloadedHeader.postValue(false)
                }
                // Reached on every response path, including right after the coroutine is launched.
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<HeadingResponce?>, t: Throwable) {
                t.printStackTrace()
                _isDownloadedHeader.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * No progress flag is raised before this request, but one is cleared after it. Gson serializes
     * each Heading's fields under their own names, and by default it leaves out fields that are
     * null.
     */
    fun uploadHeadingData() {
        val gson = GsonBuilder().create()
        // Returns the headings still marked unsynced, so repeated calls resend anything earlier
        // replies did not clear.
        val painsHistory = db.getUnHeadings()
        val pains = gson.toJsonTree(painsHistory).asJsonArray

        // Debug logging of each row's creator and the full JSON payload, which helps compare what
        // was sent with what the server echoes.
        painsHistory.forEachIndexed { index, heading ->
            Log.d("UploadHeading", "Heading $index: created_by = ${heading.created_by}")
        }
        Log.d("UploadHeading", "JSON Payload to send:\n${gson.toJson(pains)}")
        api.uploadHeadings(pains).enqueue(object : Callback<HeadingResponce?> {
            override fun onResponse(call: Call<HeadingResponce?>, response: retrofit2.Response<HeadingResponce?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    // The reply is read from UploadHeadingWithAllowResult. Other heading endpoints
                    // fill other properties of the same HeadingResponce type.
                    val result = reponse?.UploadHeadingWithAllowResult
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            uploadHeadingDataCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isUploaded.postValue(false)
                    }
                } else {
                    _isUploaded.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<HeadingResponce?>, t: Throwable) {
                t.printStackTrace()
                _isUploaded.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * Builds its payload by hand instead of from a database row. It sends one object with ServerId
     * set to the heading id, max_option_choice set to the count, and Id fixed at "0".
     */
    fun uploadHeadingForMaxOption(headingid: String, maxOptions: String) {
        val gson = GsonBuilder().create()
        val pains = JsonArray()
        val `object` = JsonObject()
        `object`.addProperty("ServerId", headingid)
        `object`.addProperty("max_option_choice", maxOptions)
        `object`.addProperty("Id", "0")
        pains.add(`object`)
        _showProgressDialog.postValue(true)
        // Because nothing was stored locally first, a failed call leaves nothing behind to retry.
        // The caller has to call again.
        api.uploadMaxOptionHeading(pains).enqueue(object : Callback<HeadingResponce?> {
            override fun onResponse(call: Call<HeadingResponce?>, response: Response<HeadingResponce?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    // The reply is read from UpdatemaxoptionchoiceResult, with the same
                    // first-element guard as the other heading uploads.
                    val result = reponse?.UpdatemaxoptionchoiceResult
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            uploadMaxOptionCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isUploaded.postValue(false)
                    }
                } else {
                    _isUploaded.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<HeadingResponce?>, t: Throwable) {
                t.printStackTrace()
                _isUploaded.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    fun uploadQRCodeData() {
        val gson = GsonBuilder().create()
        val painsHistory = db.getUnQRCode()
        // Every QR code row the database reports as unsynced is serialized with Gson's default
        // field naming.
        val pains = gson.toJsonTree(painsHistory).asJsonArray
        _showProgressDialog.postValue(true)
        api.uploadQRCode(pains).enqueue(object : Callback<QRCodeResponse?> {
            override fun onResponse(call: Call<QRCodeResponse?>, response: Response<QRCodeResponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    // UploadPollDetailsResult is the QRCodeResponse property this endpoint fills.
                    // Each endpoint fills a different property of the shared response type.
                    val result = reponse?.UploadPollDetailsResult
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            uploadQRCodeCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isUploaded.postValue(false)
                    }
                } else {
                    _isUploaded.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<QRCodeResponse?>, t: Throwable) {
                t.printStackTrace()
                _isUploaded.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    fun uploadIntegratedLink() {
        val gson = GsonBuilder().create()
        val painsHistory = db.getUnIntegratedLink()
        // Rows come from getUnIntegratedLink, so links whose earlier upload failed are sent again
        // with the new one.
        val pains = gson.toJsonTree(painsHistory).asJsonArray
        _showProgressDialog.postValue(true)
        api.uploadIntegratedLink(pains).enqueue(object : Callback<QRCodeResponse?> {
            override fun onResponse(call: Call<QRCodeResponse?>, response: Response<QRCodeResponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    // The reply is read from UploadIntegrationLinkDetailsResult, with the same
                    // first-element guard.
                    val result = reponse?.UploadIntegrationLinkDetailsResult
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            uploadIntegratedLinkCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isUploaded.postValue(false)
                    }
                } else {
                    _isUploaded.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<QRCodeResponse?>, t: Throwable) {
                t.printStackTrace()
                _isUploaded.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * Public, so it can also be called directly. The init block calls it through downloadQRLink
     * when no QR rows exist locally, which fills the table the first time the ViewModel is
     * created.
     */
    fun downloadQRCodeLinks(mob: String) {
        _showProgressDialog.postValue(true)
        api.downloadQRCodeLinks(mob).enqueue(object : Callback<QRCodeResponse?> {
            override fun onResponse(call: Call<QRCodeResponse?>, response: Response<QRCodeResponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.DownloadPollDetailsResult
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            downloadQRCodeLinksCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isDownloadedQRLink.postValue(false)
                    }
                } else {
                    _isDownloadedQRLink.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<QRCodeResponse?>, t: Throwable) {
                t.printStackTrace()
                _isDownloadedQRLink.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * Sends the same unsynced headings as uploadHeadingData, but to the client-heading endpoint,
     * and reads UpdateClientIdResult from the reply. updateHeading calls it right after writing
     * client changes locally.
     */
    fun uploadClientHeadingData() {
        val gson = GsonBuilder().create()
        val painsHistory = db.getUnHeadings()
        val pains = gson.toJsonTree(painsHistory).asJsonArray
        _showProgressDialog.postValue(true)
        api.uploadClientHeadings(pains).enqueue(object : Callback<HeadingResponce?> {
            override fun onResponse(call: Call<HeadingResponce?>, response: retrofit2.Response<HeadingResponce?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.UpdateClientIdResult
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            uploadClientHeadingCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isUploaded.postValue(false)
                    }
                } else {
                    _isUploaded.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<HeadingResponce?>, t: Throwable) {
                t.printStackTrace()
                _isUploaded.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * Index 0 is a placeholder with id "", so a spinner selection at position 0 means nothing was
     * chosen. For example, one heading with ServerID 7 named "Survey A" gives [("", "Select
     * Heading"), ("7", "Survey A")].
     */
    fun getHeadingsForSpinner(): ArrayList<PlacesBean> {
        val placesBeen = ArrayList<PlacesBean>()
        val headings = db.getHeadings()
        // The placeholder id here is an empty string, while the other heading spinner lists use
        // "0". Callers must test for the sentinel of the list they built.
        placesBeen.add(PlacesBean("", "Select Heading"))
        for (heading in headings) {
            val placesBean = PlacesBean(heading.ServerID.toString(), heading.heading)
            placesBeen.add(placesBean)
        }
        return placesBeen
    }

    fun getHeadingsForSpinnerNew(): ArrayList<PlacesBean> {
        val placesBeen = ArrayList<PlacesBean>()
        val headings = db.getHeadingsByTypes()
        // The placeholder id is "0" here. Real rows carry ServerID as a string, so a stored
        // heading with ServerID 0 would look the same as the placeholder.
        placesBeen.add(PlacesBean("0", "Select Heading"))
        for (heading in headings) {
            val placesBean = PlacesBean(heading.ServerID.toString(), heading.heading)
            placesBeen.add(placesBean)
        }
        return placesBeen
    }

    /**
     * Same layout as getHeadingsForSpinnerNew: a "0" placeholder first, then headings of the given
     * type keyed by ServerID.
     */
    fun getHeadingsByType(type: Int): ArrayList<PlacesBean> {
        val placesBeen = ArrayList<PlacesBean>()
        val headings = db.getHeadingsByType(type)
        placesBeen.add(PlacesBean("0", "Select Heading"))
        for (heading in headings) {
            val placesBean = PlacesBean(heading.ServerID.toString(), heading.heading)
            placesBeen.add(placesBean)
        }
        return placesBeen
    }

    /**
     * Returns the database list itself, without a placeholder row, for screens that need full
     * Heading objects.
     */
    fun getHeadingsByType1(type: Int): ArrayList<Heading> {
        val headings = db.getHeadingsByType(type)
        return headings
    }

    /**
     * Overload that also filters by task id through the two-argument database query.
     */
    fun getHeadingsByType1(type: Int, task_id: Int): ArrayList<Heading> {
        val headings = db.getHeadingsByType(type, task_id)
        return headings
    }

    fun getHeadings(): ArrayList<Heading> {
        val headings = db.getHeadings()
        return headings
    }

    /**
     * Single heading by id, or null when the database finds none.
     */
    fun getHeadings(headingid: Int): Heading? {
        val headings = db.headings(headingid)
        return headings
    }

    /**
     * The QR links created by the registered mobile number, with no placeholder row.
     */
    fun getQRCodeLinkList(): ArrayList<QRCodeBean>? {
        val headings = db.getShortLinksByCreatedBy(mob)
        return headings
    }

    fun getQRCodeLinkListByServerId(serverid: Int): QRCodeBean? {
        val headings = db.getShortLinksByServerId(serverid)
        return headings
    }

    /**
     * Spinner list of the user's QR links. The first entry has id "" and real entries show the
     * short link text, keyed by ServerID.
     */
    fun getQRCodeLinkByCreatedBy(): ArrayList<PlacesBean> {
        val placesBeen = ArrayList<PlacesBean>()
        val headings = db.getShortLinksByCreatedBy(mob)
        placesBeen.add(PlacesBean("", "Select Link"))
        for (heading in headings) {
            val placesBean = PlacesBean(heading.ServerID.toString(), heading.shortLink)
            placesBeen.add(placesBean)
        }
        return placesBeen
    }

    fun getHeadingsForClient(clientid: String): ArrayList<Heading> {
        val headings = db.headingsForClient(clientid)
        return headings
    }

    /**
     * Turns a '#'-separated id string into the comma list that headingsByHead expects.
     */
    fun getHeadList(headings: String): ArrayList<Heading> {
        // StringTokenizer skips empty tokens, so "12#15#" becomes ["12", "15"], while "" or "#"
        // becomes an empty list.
        val tokens: MutableList<String> = Collections.list(StringTokenizer(headings, "#")).map { it.toString() }.toMutableList()
        val list: ArrayList<Heading>
        if (tokens.isNotEmpty()) {
            // For example, ["12", "15"] is joined into "12,15" and that string is passed to the
            // database in a single query.
            list = db.headingsByHead(tokens.joinToString(","))
        } else {
            // With no tokens, the database is not queried and an empty list is returned.
            list = ArrayList()
        }
        return list
    }

    /**
     * Saved answers for one heading on one date for one number. Like the other getResults
     * variants, it reads only local rows and makes no network call.
     */
    fun getResultsdate(date: String, headingid: Int, number: String): ArrayList<CallLogFormAnsBean> {
        val feedbacks = db.getAllCallFeedbackFormCreatedDate(headingid, date, number)
        return feedbacks
    }

    fun getResultsNew(date: String, headingid: Int): ArrayList<CallLogFormAnsBean> {
        val feedbacks = db.getAllCallFeedbackFormDateAndReportIdWise(headingid, date)
        return feedbacks
    }

    fun getResults(headingid: Int): ArrayList<CallLogFormAnsBean> {
        val feedbacks = db.getAllCallFeedbackFormCreated(headingid)
        return feedbacks
    }

    /**
     * column and value are passed through unchanged to the database filter. What they are checked
     * against is up to DBAdapter.
     */
    fun getResults(headingid: Int, column: String, value: String): ArrayList<CallLogFormAnsBean> {
        val feedbacks = db.getAllCallFeedbackFormCreated(headingid, column, value)
        return feedbacks
    }


    fun getResults(date: String): ArrayList<CallLogFormAnsBean> {
        val feedbacks = db.getAllCallFeedbackFormCreated(date)
        return feedbacks
    }

    /**
     * The mob parameter here is the staff number passed in, not the registered mobile number
     * property.
     */
    fun getResultsBYSTAFF(date: String, mob: String): ArrayList<CallLogFormAnsBean> {
        val feedbacks = db.getAllCallFeedbackFormByDateAndStaff(date, mob)
        return feedbacks
    }

    /**
     * Reads the database's headingCount each time, so the value is always current.
     */
    fun getHeadingCount(): Int {
        return db.headingCount
    }

    /**
     * The framework cancels viewModelScope as part of clearing the ViewModel, and this override
     * then closes the adapter.
     */
    override fun onCleared() {
        super.onCleared()
        // After this point no code path in this instance should use db, because the adapter is
        // closed.
        db.close()
    }

    fun isHeadingTypeExists(type: Int): Boolean {
        val check = db.isHeadingTypeAva(type)
        return check
    }

    /**
     * Checks local survey data for a report id together with a type. isReportIdExists checks the
     * report id alone.
     */
    fun isReportIdTypeExists(reportid: Int, type: Int): Boolean {
        val check = db.isSurveyReportIdTypeAva(reportid, type)
        return check
    }

    fun isReportIdExists(reportid: Int): Boolean {
        val check = db.isSurveyReportIdAva(reportid)
        return check
    }

    /**
     * Builds one SurveyFields row from the form's arguments, stores it, and then uploads all
     * unsynced fields. The dialog flag raised here is cleared by uploadFields when its request
     * ends.
     */
    fun insertQuestion(headingid: Int, que_type: Int, que_name: String, hint: String, sequence: String, mandatory: Int, dependency: Int, colours: Int, imgUpload: String, serverid: Int, correctAnswer: Int, complaint_type: String) {
        _showProgressDialog.postValue(true)
        val fields = SurveyFields()
        fields.report_id = headingid.toString()
        fields.type = que_type.toString()
        fields.title = que_name
        fields.setHint(hint)
        fields.pannel_image = imgUpload
        fields.display_sequence = sequence
        // A serverid of 0 marks a new question, so it gets the next number from getLargestNumber
        // for this heading. An existing question keeps the number that getUDType returns for it.
        if (serverid == 0) {
            // The "" + prefix turns the returned value into the String that ud_type holds.
            fields.ud_type = "" + db.getLargestNumber(headingid.toString())
        } else {
            fields.ud_type = "" + db.getUDType(serverid, headingid.toString())
        }
        fields.is_mandatory = mandatory.toString()
        fields.field_color = colours.toString()
        // New questions always start on page "0" with active_status "0".
        fields.page_no = "0"
        // For a new question this stores "0". The real server id arrives through
        // uploadFieldsCoroutine.
        fields.field_server_id = "" + serverid
        fields.isUpdated = 0
        fields.complaint_type = complaint_type
        fields.correctAnswer = correctAnswer
        // The row is marked not yet updated, both through the setter and through isUpdated, before
        // it is saved.
        fields.setIsUpdate("0")
        fields.isUpdated = 0
        fields.active_status = "0"
        val arrayList = ArrayList<SurveyFields>()
        arrayList.add(fields)
        // The database method takes a list, so the single field is wrapped in a one-element list.
        db.saveSurveyFields(arrayList)
        // Uploads every unsynced field, not only the one just saved.
        uploadFields()
    }

    fun updateHeading(headings: ArrayList<Heading>) {
        // The local update happens first, so that uploadClientHeadingData's query for unsynced
        // rows includes the edited headings.
        db.updateHeadingClient(headings)
        uploadClientHeadingData()
    }

    fun getSurveyFields(serverid: String?): SurveyFields? {
        val surveyFieldsByFieldId = db.getSurveyFieldsByFieldId(serverid)
        return surveyFieldsByFieldId
    }

    /**
     * Posts every field the database reports as unsynced. On success the reply goes to
     * uploadFieldsCoroutine.
     */
    fun uploadFields() {
        val gson = GsonBuilder().create()
        val painsHistory = db.getUnSyncSurveyFieldsBySurveyId()
        val pains = gson.toJsonTree(painsHistory).asJsonArray
        _showProgressDialog.postValue(true)
        api.uploadsurveyfields(pains).enqueue(object : Callback<SurveyFieldReponse?> {
            override fun onResponse(call: Call<SurveyFieldReponse?>, response: retrofit2.Response<SurveyFieldReponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.UploadsurveyfieldsInfoResult
                    // SurveyFieldReponse uses lowercase error and noData. An empty reply counts as
                    // failure.
                    if (result != null && !result.isEmpty() && result[0].error == null && result[0].noData == null) {
                        viewModelScope.launch {
                            uploadFieldsCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isUploaded.postValue(false)
                    }
                } else {
                    _isUploaded.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<SurveyFieldReponse?>, t: Throwable) {
                t.printStackTrace()
                _isUploaded.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * Same construction and ud_type rule as insertQuestion, but without complaint_type. It saves
     * through saveSurveyFieldsNEW and does not call uploadFields.
     */
    fun insertQuestionNEW(headingid: Int, que_type: Int, que_name: String, hint: String, sequence: String, mandatory: Int, dependency: Int, colours: Int, imgUpload: String, serverid: Int, correctAnswer: Int) {
        _showProgressDialog.postValue(true)
        val fields = SurveyFields()
        fields.report_id = headingid.toString()
        fields.type = que_type.toString()
        fields.title = que_name
        fields.setHint(hint)
        fields.pannel_image = imgUpload
        fields.display_sequence = sequence
        if (serverid == 0) {
            fields.ud_type = "" + db.getLargestNumber(headingid.toString())
        } else {
            fields.ud_type = "" + db.getUDType(serverid, headingid.toString())
        }
        fields.is_mandatory = mandatory.toString()
        fields.field_color = colours.toString()
        fields.page_no = "0"
        fields.field_server_id = "" + serverid
        fields.isUpdated = 0
        fields.correctAnswer = correctAnswer
        fields.setIsUpdate("0")
        fields.isUpdated = 0
        fields.active_status = "0"
        val arrayList = ArrayList<SurveyFields>()
        arrayList.add(fields)
        db.saveSurveyFieldsNEW(arrayList)
    }

    /**
     * Downloads the fields for one report id. On the success path this callback leaves
     * _showProgressDialog as it is. Only the failure paths post false here.
     */
    fun downloadFields(placeId: String) {
        _showProgressDialog.postValue(true)
        api.downloadsurveyfieldsonReportId(placeId).enqueue(object : Callback<SurveyFieldReponse?> {
            override fun onResponse(call: Call<SurveyFieldReponse?>, response: retrofit2.Response<SurveyFieldReponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.DownloadsurveyfieldsonReportIdResult
                    if (result != null && !result.isEmpty() && result[0].error == null && result[0].noData == null) {
                        viewModelScope.launch {
                            // placeId is passed on so that the helper knows which report the
                            // downloaded fields belong to.
                            downloadFieldsCoroutine(result, this@DynamicReportViewModel, placeId)
                        }
                    } else {
                        _isDownloaded.postValue(false)
                        _showProgressDialog.postValue(false)
                    }
                } else {
                    // A non-2xx reply is logged with its status code and message, in addition to
                    // posting false.
                    _isDownloaded.postValue(false)
                    _showProgressDialog.postValue(false)
                    Log.e("DownloadFields", "Error: ${response.code()} - ${response.message()}")
                }
            }

            override fun onFailure(call: Call<SurveyFieldReponse?>, t: Throwable) {
                t.printStackTrace()
                _isDownloaded.postValue(false)
                _showProgressDialog.postValue(false)
                Log.e("DownloadFields", "Failure: ${t.message}")
            }
        })
    }

    /**
     * Uses _isDownloaded as a busy marker: true when the call starts, and false on every failure
     * path. Success is handed to downloadItemsCoroutine.
     */
    fun downloadItems(placeId: String) {
        _isDownloaded.postValue(true)
        api.downloaditemforfieldsResult(placeId).enqueue(object : Callback<SurveyItemsReponse?> {
            override fun onResponse(call: Call<SurveyItemsReponse?>, response: retrofit2.Response<SurveyItemsReponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.DownloaditemforfieldsResultnew
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            downloadItemsCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isDownloaded.postValue(false)
                    }
                } else {
                    _isDownloaded.postValue(false)
                }
            }

            override fun onFailure(call: Call<SurveyItemsReponse?>, t: Throwable) {
                t.printStackTrace()
                _isDownloaded.postValue(false)
            }
        })
    }

    /**
     * Asks the database for the form's fields with the two extra filters set to null and 0.
     */
    fun getAllQuestions(formid: String): ArrayList<SurveyFields> {
        val surveyFieldsBySurveyId = db.getSurveyFieldsBySurveyId(formid, null, 0)
        return surveyFieldsBySurveyId
    }

    fun getPersonalQuestions(reportid: String): ArrayList<SurveyFields> {
        val surveyFieldsBySurveyId = db.getSurveyFieldsByReportId(reportid)
        return surveyFieldsBySurveyId
    }

    /**
     * Spinner list of a form's questions. The placeholder has id "", and each entry is keyed by
     * field_server_id as a string.
     */
    fun getQuestionForSpinner(formid: String): ArrayList<PlacesBean> {
        val placesBeen = ArrayList<PlacesBean>()
        val surveyFieldsBySurveyId = db.getSurveyFieldsBySurveyId(formid, null, 0)
        placesBeen.add(PlacesBean("", "Select Questions"))
        for (heading in surveyFieldsBySurveyId) {
            val placesBean = PlacesBean(heading.field_server_id.toString() + "", heading.getTitle())
            placesBeen.add(placesBean)
        }
        return placesBeen
    }

    /**
     * fieldid must name a stored field. Its display sequence is read first and used as the
     * reference point for the second query over the same form.
     */
    fun getAllQuestionsNext(formid: String, fieldid: String): ArrayList<SurveyFields> {
        val surveyFields = db.getSurveyFieldsByFieldId(fieldid)
        val surveyFieldsBySurveyId = db.getSurveyDisplayFieldsBySurveyId(formid, surveyFields.getDisplay_sequence())
        return surveyFieldsBySurveyId
    }

    /**
     * Computed on every read, so each access runs the database check again.
     */
    val allQuestions: Boolean
        get() {
            return db.getSurveyFields()
        }

    /**
     * The declared return type is non-null, so serverid must match a stored field. getSurveyFields
     * returns a nullable result instead.
     */
    fun getSurveyField(serverid: String): SurveyFields {
        val surveyFieldsByFieldId = db.getSurveyFieldsByFieldId(serverid)
        return surveyFieldsByFieldId
    }

    /**
     * Saves the items locally, then sends all unsynced items, so earlier failures are retried
     * together with them.
     */
    fun insertItem(surveyItems: ArrayList<SurveyItem>) {
        db.saveSurveyItems(surveyItems)
        uploadDataItems()
    }

    private fun uploadDataItems() {
        _showProgressDialog.postValue(true)
        val gson = GsonBuilder().create()
        val myHistory = db.getUnSyncSurveyItems()
        val pains = gson.toJsonTree(myHistory).asJsonArray
        api.uploadsurveyitems(pains).enqueue(object : Callback<SurveyItemsReponse?> {
            override fun onResponse(call: Call<SurveyItemsReponse?>, response: retrofit2.Response<SurveyItemsReponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    // The reply is read from UploaditemforfieldsWithMemberNoResult, with the same
                    // first-element guard.
                    val result = reponse?.UploaditemforfieldsWithMemberNoResult
                    if (result != null && !result.isEmpty() && result[0].Error == null && result[0].NoData == null) {
                        viewModelScope.launch {
                            uploadDataItemsCoroutine(result, this@DynamicReportViewModel)
                        }
                    } else {
                        _isUploaded.postValue(false)
                    }
                } else {
                    _isUploaded.postValue(false)
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<SurveyItemsReponse?>, t: Throwable) {
                t.printStackTrace()
                _isUploaded.postValue(false)
                _showProgressDialog.postValue(false)
            }
        })
    }

    /**
     * Sends one object holding the field's server id and its correct-answer value. No progress
     * flag or LiveData is touched here. The reply is handled by UploadAnswerCallback.
     */
    internal fun uploadAnswer(fieldIdServer: String, answer: Int) {
        val array = JsonArray()
        val `object` = JsonObject()
        `object`.addProperty("field_server_id", fieldIdServer)
        `object`.addProperty("correctAnswer", answer)
        array.add(`object`)
        api.uploadCorrectAnswer(array).enqueue(UploadAnswerCallback())
    }

    /**
     * Local items for one field within one report.
     */
    fun getSurveyItems(serverid: String, reportid: String): ArrayList<SurveyItem> {
        val surveyFieldsBySurveyId = db.getSurveyItemsForField(serverid, reportid)
        return surveyFieldsBySurveyId
    }

    /**
     * Looks up a member on the server and turns only the first returned element into a SurveyItem.
     * Nothing is written to the database.
     */
    fun downloadMemberData(memberNo: String) {
        _isDownloaded.postValue(true)
        api.downloadMemberData(memberNo).enqueue(object : Callback<SurveyItemsReponse?> {
            override fun onResponse(call: Call<SurveyItemsReponse?>, response: retrofit2.Response<SurveyItemsReponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.DownloaditemfieldsonMemberNoResult
                    // The first element must carry neither error nor noData. Otherwise null is
                    // posted to _downloadMemberData.
                    if (result != null && !result.isEmpty() && (result[0]).error == null && (result[0]).noData == null) {
                        val responseObject = result[0]
                        val surveyItem = SurveyItem()
                        surveyItem.item_name = responseObject.getItem_name()
                        surveyItem.display_sequence = responseObject.getDisplay_sequence()
                        surveyItem.field_type = responseObject.getField_type()
                        surveyItem.member_designation = responseObject.getMember_designation()
                        surveyItem.topic_image = responseObject.getTopic_image()
                        surveyItem.field_id_server = responseObject.getField_id_server()
                        surveyItem.report_id = responseObject.getReport_id()
                        // isUpdated is fixed at 1 here, whereas the locally created fields above
                        // start with 0.
                        surveyItem.isUpdated = 1
                        surveyItem.isCorrectAnswer = responseObject.getIsCorrectAnswer()
                        // The server's row id becomes item_id_server on the item.
                        surveyItem.item_id_server = responseObject.getId()
                        surveyItem.member_number = responseObject.getMember_number()
                        surveyItem.member_display_sequence = responseObject.getMember_display_sequence()
                        _downloadMemberData.postValue(surveyItem)
                    } else {
                        _downloadMemberData.postValue(null)
                    }
                } else {
                    _downloadMemberData.postValue(null)
                }
                // The busy marker is cleared on every response path, after the member result has
                // been posted.
                _isDownloaded.postValue(false)
            }

            override fun onFailure(call: Call<SurveyItemsReponse?>, t: Throwable) {
                t.printStackTrace()
                _downloadMemberData.postValue(null)
                _isDownloaded.postValue(false)
            }
        })
    }


    /**
     * Despite its name, it returns nothing. The answer arrives later on isQRDownloaded as the
     * first element's Status, turned into text, or "0".
     */
    fun isShortCodeExists(code: String) {
        _showProgressDialog.postValue(true)
        api.downloadQRPresent(code).enqueue(object : Callback<QRCodeResponse?> {
            override fun onResponse(call: Call<QRCodeResponse?>, response: retrofit2.Response<QRCodeResponse?>) {
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.CheckShortCodeAvailableResult
                    if (result != null && !result.isEmpty() && (result[0]).Error == null && (result[0]).NoData == null) {
                        _isQRDownloaded.postValue(result[0].Status.toString())
                    } else {
                        _isQRDownloaded.postValue("0")
                    }
                } else {
                    _isQRDownloaded.postValue("0")
                }
                _showProgressDialog.postValue(false)
            }

            override fun onFailure(call: Call<QRCodeResponse?>, t: Throwable) {
                t.printStackTrace()
                _isQRDownloaded.postValue("0")
                _showProgressDialog.postValue(false)
            }
        })
    }


    /**
     * Fills in the remaining fields of the caller's answer bean, stores it, and uploads every
     * answer not yet sent. The dialog flag raised here is cleared by uploadDataAlnovia.
     */
    fun saveResult(result: CallLogFormAnsBean, reportid: String?, mobile: String?, name: String?, lat: String?, s: String?, parentReportId: String?, voterId: String?, flag: Boolean?, serverid: String?, call_time: Long?, projectId: Int, towerId: Int, phaseId: Int, villageId: Int) {
        _showProgressDialog.postValue(true)
        result.reportid = reportid
        // is_updated "0" is how the row is marked as not yet sent before the upload.
        result.is_updated = "0"
        // Both the creator and the modifier are the registered mobile number, not the mobile
        // argument. The mobile argument goes into customer_number.
        result.created_by = mob
        result.modified_by = mob
        result.customer_number = mobile
        // customer_name is always stored as a single space.
        result.customer_name = " "
        // A missing latitude or longitude is stored as a single space, not as null.
        result.lat = lat ?: " "
        result.longitude = s ?: " "
        result.transfer_to = ""
        result.transfer_from = ""
        result.created_date = DateUtils.getSysDateYYYYMMDD()
        // Null, empty or whitespace-only server ids become "0". For example, "  " is stored as
        // "0", while "42" is kept as it is.
        result.server_id = if (serverid.isNullOrBlank()) "0" else serverid
        // parentReportId, when given, must be a decimal integer string, or toInt throws. Null
        // becomes 0.
        result.parent_id = if (parentReportId != null) parentReportId.toInt() else 0
        result.departmentid = ""
        result.settype = 0
        result.setIDCard(voterId)
        result.call_time = call_time ?: 0L
        result.call_date = DateUtils.getSysDateYYYYMMDD()
        result.isUpdate  = flag ?: false // Use elvis operator to provide a default value
        result.fileid = ""
        result.project_id = projectId
        result.tower_id = towerId
        result.phase_id = phaseId
        // Keeps whatever ward id the caller already set on the bean. That value is sent as WardId.
        result.ward_id = result.ward_id
        // The device IMEI, read through Utilities with the injected Application.
        result.setImei(Utilities.getImei(application))
        db.insertCallFormAnsData(result)
        // The client id "0" is sent for every row in this upload.
        uploadDataAlnovia("0")
    }

    /**
     * Builds the JSON array by hand from every answer row not yet uploaded. Each row is matched
     * back by local id when the server replies.
     */
    fun uploadDataAlnovia(client: String) {
        var value: String
        // Unsent rows come from the database, so answers saved earlier and not yet uploaded are
        // sent together with the new one.
        val myHistory = db.notUploadFeedbackForm
        // With nothing to send, it posts "0" and hides the dialog without making a request.
        if (myHistory.isEmpty()) {
            _isUploadedID.postValue("0")
            _showProgressDialog.postValue(false)
            return
        }
        val pains = JsonArray()
        val sizeCount = myHistory.size
        // The half-open range runs i from 0 to size minus 1.
        for (i in 0..<sizeCount) {
            val `object` = JsonObject()
            // Each text answer is sent as "" when null, so every key is always present. For
            // example, a row with only the first answer set sends that value under AnswerOne and
            // "" under the other nineteen keys.
            if (myHistory[i].getAnswer_one() == null) {
                `object`.addProperty("AnswerOne", "")
            } else {
                `object`.addProperty("AnswerOne", myHistory[i].getAnswer_one())
            }
            if (myHistory[i].getAnswer_two() == null) {
                `object`.addProperty("AnswerTwo", "")
            } else {
                `object`.addProperty("AnswerTwo", myHistory[i].getAnswer_two())
            }
            if (myHistory[i].getAnswer_three() == null) {
                `object`.addProperty("AnswerThree", "")
            } else {
                `object`.addProperty("AnswerThree", myHistory[i].getAnswer_three())
            }
            if (myHistory[i].getAnswer_four() == null) {
                `object`.addProperty("AnswerFour", "")
            } else {
                `object`.addProperty("AnswerFour", myHistory[i].getAnswer_four())
            }
            if (myHistory[i].getAnswer_five() == null) {
                `object`.addProperty("AnswerFive", "")
            } else {
                `object`.addProperty("AnswerFive", myHistory[i].getAnswer_five())
            }
            if (myHistory[i].getAnswer_six() == null) {
                `object`.addProperty("AnswerSix", "")
            } else {
                `object`.addProperty("AnswerSix", myHistory[i].getAnswer_six())
            }
            if (myHistory[i].getAnswer_seven() == null) {
                `object`.addProperty("AnswerSeven", "")
            } else {
                `object`.addProperty("AnswerSeven", myHistory[i].getAnswer_seven())
            }
            if (myHistory[i].getAnswer_eight() == null) {
                `object`.addProperty("AnswerEight", "")
            } else {
                `object`.addProperty("AnswerEight", myHistory[i].getAnswer_eight())
            }
            if (myHistory[i].getAnswer_nine() == null) {
                `object`.addProperty("AnswerNine", "")
            } else {
                `object`.addProperty("AnswerNine", myHistory[i].getAnswer_nine())
            }
            if (myHistory[i].getAnswer_ten() == null) {
                `object`.addProperty("AnswerTen", "")
            } else {
                `object`.addProperty("AnswerTen", myHistory[i].getAnswer_ten())
            }
            if (myHistory[i].getAnswer_eleven() == null) {
                // From the eleventh answer on, the key names switch to the numeric form Answer11
                // to Answer20.
                `object`.addProperty("Answer11", "")
            } else {
                `object`.addProperty("Answer11", myHistory[i].getAnswer_eleven())
            }
            if (myHistory[i].getAnswer_twelve() == null) {
                `object`.addProperty("Answer12", "")
            } else {
                `object`.addProperty("Answer12", myHistory[i].getAnswer_twelve())
            }
            if (myHistory[i].getAnswer_therteen() == null) {
                `object`.addProperty("Answer13", "")
            } else {
                `object`.addProperty("Answer13", myHistory[i].getAnswer_therteen())
            }
            if (myHistory[i].getAnswer_forteen() == null) {
                `object`.addProperty("Answer14", "")
            } else {
                `object`.addProperty("Answer14", myHistory[i].getAnswer_forteen())
            }
            if (myHistory[i].getAnswer_fifteen() == null) {
                `object`.addProperty("Answer15", "")
            } else {
                `object`.addProperty("Answer15", myHistory[i].getAnswer_fifteen())
            }
            if (myHistory[i].getAnswer16() == null) {
                `object`.addProperty("Answer16", "")
            } else {
                `object`.addProperty("Answer16", myHistory[i].getAnswer16())
            }
            if (myHistory[i].getAnswer17() == null) {
                `object`.addProperty("Answer17", "")
            } else {
                `object`.addProperty("Answer17", myHistory[i].getAnswer17())
            }
            if (myHistory[i].getAnswer18() == null) {
                `object`.addProperty("Answer18", "")
            } else {
                `object`.addProperty("Answer18", myHistory[i].getAnswer18())
            }
            if (myHistory[i].getAnswer19() == null) {
                `object`.addProperty("Answer19", "")
            } else {
                `object`.addProperty("Answer19", myHistory[i].getAnswer19())
            }
            if (myHistory[i].getAnswer20() == null) {
                `object`.addProperty("Answer20", "")
            } else {
                `object`.addProperty("Answer20", myHistory[i].getAnswer20())
            }

            // Id carries the local row id. The server echoes it back as LocalId, which is how the
            // reply is matched to the row.
            if (myHistory[i].getId() == null) {
                `object`.addProperty("Id", "")
            } else {
                `object`.addProperty("Id", myHistory[i].getId())
            }
            // Numeric fields such as parentid are added as they are, with no null default.
            `object`.addProperty("parentid", myHistory[i].getParent_id())
            if (myHistory[i].getCreated_by() == null) {
                `object`.addProperty("CreatedBy", "")
            } else {
                `object`.addProperty("CreatedBy", myHistory[i].getCreated_by())
            }
            if (myHistory[i].getModified_by() == null) {
                `object`.addProperty("ModifiedBy", "")
            } else {
                `object`.addProperty("ModifiedBy", myHistory[i].getModified_by())
            }
            if (myHistory[i].getCustomer_name() == null) {
                `object`.addProperty("CustomerName", "")
            } else {
                `object`.addProperty("CustomerName", myHistory[i].getCustomer_name())
            }
            if (myHistory[i].getCustomer_number() == null) {
                `object`.addProperty("CustomerNumber", "")
            } else {
                `object`.addProperty("CustomerNumber", myHistory[i].getCustomer_number())
            }
            if (myHistory[i].getDate() == null) {
                `object`.addProperty("Date", "")
            } else {
                `object`.addProperty("Date", myHistory[i].getDate())
            }
            if (myHistory[i].getDescription() == null) {
                // Keys are sent exactly as spelled here. Renaming one changes what the server
                // receives.
                `object`.addProperty("Desription", "")
            } else {
                `object`.addProperty("Desription", myHistory[i].getDescription())
            }
            if (myHistory[i].getImei() == null) {
                `object`.addProperty("Imei", "")
            } else {
                `object`.addProperty("Imei", myHistory[i].getImei())
            }
            if (myHistory[i].getTime() == null) {
                `object`.addProperty("Time", "")
            } else {
                `object`.addProperty("Time", myHistory[i].getTime())
            }
            `object`.addProperty("QueSet", myHistory[i].getQue_set())
            `object`.addProperty("settype", myHistory[i].getSettype())
            if (myHistory[i].getTransfer_to() == null) {
                `object`.addProperty("assignto", "")
            } else {
                `object`.addProperty("assignto", myHistory[i].getTransfer_to())
            }
            if (myHistory[i].getReportid() == null) {
                `object`.addProperty("formid", "")
            } else {
                `object`.addProperty("formid", myHistory[i].getReportid())
            }
            // The same client value goes into every row of the batch.
            `object`.addProperty("ClientID", client)
            // A null server id is sent as "0" rather than "", which matches the default that
            // saveResult uses.
            if (myHistory[i].getServer_id() == null) {
                `object`.addProperty("ServerId", "0")
            } else {
                `object`.addProperty("ServerId", myHistory[i].getServer_id())
            }
            if (myHistory[i].getLat() == null) {
                `object`.addProperty("Lat", "")
            } else {
                `object`.addProperty("Lat", myHistory[i].getLat())
            }
            if (myHistory[i].getLongitude() == null) {
                `object`.addProperty("Long", "")
            } else {
                `object`.addProperty("Long", myHistory[i].getLongitude())
            }
            if (myHistory[i].getIDCard() == null) {
                `object`.addProperty("IDCard", "")
            } else {
                `object`.addProperty("IDCard", myHistory[i].getIDCard())
            }
            if (myHistory[i].getACNO() == null) {
                `object`.addProperty("ACNO", "")
            } else {
                `object`.addProperty("ACNO", myHistory[i].getACNO())
            }
            if (myHistory[i].getSRNO() == null) {
                `object`.addProperty("SRNO", "")
            } else {
                `object`.addProperty("SRNO", myHistory[i].getSRNO())
            }
            if (myHistory[i].getPARTNO() == null) {
                `object`.addProperty("PARTNO", "")
            } else {
                `object`.addProperty("PARTNO", myHistory[i].getPARTNO())
            }
            if (myHistory[i].getREFNO() == null) {
                `object`.addProperty("refNo", "")
            } else {
                `object`.addProperty("refNo", myHistory[i].getREFNO())
            }
            // The project, tower, phase and ward ids and call_time are numbers taken straight from
            // the row.
            `object`.addProperty("ProjectId", myHistory[i].getProject_id())
            `object`.addProperty("TowerId", myHistory[i].getTower_id())
            `object`.addProperty("PhaseId", myHistory[i].getPhase_id())
            `object`.addProperty("WardId", myHistory[i].getWard_id())
            `object`.addProperty("call_time", myHistory[i].getCall_time())
            if (myHistory[i].getCall_date() == null) {
                `object`.addProperty("calldate", "")
            } else {
                `object`.addProperty("calldate", myHistory[i].getCall_date())
            }
            if (myHistory[i].getTags() == null) {
                `object`.addProperty("tags", "")
            } else {
                `object`.addProperty("tags", myHistory[i].getTags())
            }
            // The boolean isUpdate is sent as 1 or 0.
            `object`.addProperty("IsUpdate", if (myHistory[i].isUpdate) 1 else 0)

            // Built from the registration data read through db for each row, as first name, a
            // space, and last name.
            `object`.addProperty("CreatedName", db.appRegiData.firstName + " " + db.appRegiData.lastName)

            // A null department id becomes "". The !! is only reached after the null check has
            // passed.
            value = if (myHistory[i].getDepartmentid() == null) {
                ""
            } else {
                myHistory[i].getDepartmentid()!!
            }
            `object`.addProperty("departmentid", value)

            pains.add(`object`)
        }
        // One request carries all unsent rows. The reply lists one result per row the server
        // processed.
        api.UploadFeedBackFormAswerDetailsAlnovia(pains).enqueue(object : Callback<FeedBackFormAswerDetailsResponse?> {
            override fun onResponse(call: Call<FeedBackFormAswerDetailsResponse?>, response: retrofit2.Response<FeedBackFormAswerDetailsResponse?>) {
                // The dialog is hidden before the reply is examined, on every response path.
                _showProgressDialog.postValue(false)
                if (response.isSuccessful) {
                    val reponse = response.body()
                    val result = reponse?.UploadFeedBackFormAswerDetailsAlnoviaResult
                    if (result != null && !result.isEmpty()) {
                        for (responseObject in result) {
                            // Check error before updating DB
                            if (responseObject.getError() != null && responseObject.getError()!!.isNotEmpty()) {
                                // For a row that comes back with an error, the error is logged and
                                // no local update is made. Processing continues with the next
                                // result.
                                Log.e("ActivityForm", "Server returned error: ${responseObject.getError()}")
                                continue
                            }

                            // Records the server id against the local row named by LocalId.
                            db.updateFeedbackDetails(responseObject.getServerId(), responseObject.getLocalId())

                            val updatedRecord = myHistory.find { it.getId() == responseObject.getLocalId() }
                        }
                        // Only the first element's server id reaches observers, with "0" when it
                        // is null. When several rows were sent, observers see just that one id.
                        _isUploadedID.postValue(if (result[0].getServerId() == null) "0" else result[0].getServerId())
                    } else {
                        _isUploadedID.postValue("0")
                    }
                } else {
                    // For a non-2xx reply the error body is read out, and "0" is reported.
                    _isUploadedID.postValue("0")
                    val errorResponse = response.errorBody()?.string()
                }
            }

            // A transport failure changes no local rows and reports "0".
            override fun onFailure(call: Call<FeedBackFormAswerDetailsResponse?>, t: Throwable) {
                _showProgressDialog.postValue(false)
                _isUploadedID.postValue("0")
            }
        })
    }

    /**
     * This block runs after all the property initializers above, because Kotlin runs initializers
     * and init blocks in the order they are written. That is why the LiveData fields already exist
     * when downloadQRLink posts to them. Moving this block above them would leave them null at
     * this point.
     */
    init {
        // regBean and mob are assigned here, before anything else uses them, because they have no
        // initializer of their own.
        regBean = db.appRegiData
        mob = regBean.mobileNumber
        // The QR-link download runs only when the local table has no QR data, so later ViewModels
        // skip it.
        if (!db.isQRExists) {
            downloadQRLink()
        }
    }

}
