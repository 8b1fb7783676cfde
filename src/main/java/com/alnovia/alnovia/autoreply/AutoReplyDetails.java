/*
 * Turns incoming notification messages into voter-information replies, and records booth-wise
 * voting reported by polling agents. sendReply parses identifiers with ExtractorUtils, saves the
 * incoming message, then looks the EPIC ID up in the local database; a hit stores the sender's
 * number against the voter and replies at once, while a miss asks the remote API and replies from
 * its callback. saveTrueVoterVotedData checks the sender's role and booth, marks the listed voters
 * as voted, uploads the change and replies once the upload is verified. Both paths share the
 * database, the user and reference numbers and the timestamp set up in the constructor.
 */
package com.alnovia.alnovia.autoreply;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadVoterAnalysis;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.support.ContactNumberUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class AutoReplyDetails {

    private String TAG = AutoReplyDetails.class.getName();

    /**
     * Receives each finished reply together with the notification, sender and original message, so
     * the caller can route the text back to the same conversation.
     */
    public interface OnSendReply {
        void sendReply(String text, StatusBarNotification sbn, String from, String originalMessage);
    }

    private OnSendReply onSendReply;

    /**
     * Opened once in the constructor and then used by every method of the instance.
     */
    DBAdapter databaseHelper;
    Context context;
    /**
     * Captured once at construction, so every mobile-number update from this instance carries the
     * construction time rather than the time of the message.
     */
    private final String formattedDate;
    /**
     * The user and reference numbers come from the registration record and are stamped on every
     * number update and voted mark.
     */
    private final String userMno;
    private final String refMno;
    PreferenceHelper preferenceHelper;

    SharedClass sharedClass;

    /**
     * The order of steps matters: the database must be opened before getAppRegiData is read. The
     * registration record must exist, because its getters are called on the result directly.
     */
    public AutoReplyDetails(Context context, OnSendReply onSendReply) {
        this.context = context;
        this.onSendReply = onSendReply;
        this.databaseHelper = new DBAdapter(context);
        this.sharedClass = new SharedClass(context);
        databaseHelper.open();

        Calendar c = Calendar.getInstance();
        // Locale.US keeps the digits and separators in ASCII whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formattedDate = sdf.format(c.getTime());

        AppRegistrationBeens appRegistrationbeens = databaseHelper.getAppRegiData();
        userMno = appRegistrationbeens.getMobileNumber();
        refMno = appRegistrationbeens.getRefMobileNumber();

        preferenceHelper = new PreferenceHelper(context);
    }

    /**
     * Example: "Id AB12/1 EPIC XY99" gives MAIN_ID AB12, status "1" and EPIC XY99, and the message
     * is answered. "Id AB12/0 EPIC XY99" is dropped without a reply. A message with only "EPIC
     * XY99" takes XY99 as MAIN_ID with status "1".
     */
    public void sendReply(String originalMessage, StatusBarNotification sbn, String from) {
        Map<String, String> extractedData = ExtractorUtils.extractIdsAndStatus(originalMessage);

        String mainId = extractedData.get("MAIN_ID");
        String availableStatus = extractedData.get("AVAILABLE_STATUS");
        String epicId = extractedData.get("EPIC_ID");

        // A message with no EPIC ID gets no reply at all.
        if(epicId == null) {
            return;
        }
        // Only an explicit "0" stops processing; a missing status, as in "Id AB12" with no slash,
        // goes on.
        if("0".equals(availableStatus)) {
            return;
        }

        // ExtractorUtils falls back to the EPIC ID when MAIN_ID is absent, so past the check above
        // both are set and each answered message is saved with status "0".
        if (epicId != null && mainId != null) {
            SaveIncommingMessage saveIncommingMessage = new SaveIncommingMessage(mainId, "0", epicId, from);
            saveIncommingMessage.insertData(databaseHelper);
        }
        // The local voter list is tried first; the network is used only when the trimmed EPIC ID
        // is not found there.
        VoterListClass voterListVoterDetails = databaseHelper.getVoterListVoterDetailsnew(epicId.trim());

        if (voterListVoterDetails == null) {
            findVoterAndSendReply(epicId, sbn, from, originalMessage);
        } else {
            // The sender's number, normalised by removeCharInMobile2, is recorded against the
            // voter before the reply is built.
            updateMobileNumberInDb(new ContactNumberUtils(context).removeCharInMobile2(from), voterListVoterDetails);

            // The stored banner's title and description head every voter card; the banner itself
            // is dereferenced directly, so it must be stored.
            Banner banner = sharedClass.getBannerP();
            // The asterisks around the name mark it bold in chat text. The assembly line joins
            // ACNO, PART_NO and SRNO with slashes, for example 12/34/56. The polling-station
            // address is looked up from the AC number, ward and booth.
            String reply = nullToEmpty(banner.getTitle()) + "\n" +
                    nullToEmpty(banner.getDescription()) +
                    "\n----------------------------------------------------\n" +
                    "मतदाराची माहिती \n" +
                    "नाव : *" + nullToEmpty(voterListVoterDetails.getFNAME_M()) + " " +
                    nullToEmpty(voterListVoterDetails.getLNAME_M()) + "*\n" +
                    "प्रभाग  : " + nullToEmpty(voterListVoterDetails.getALLOCATED_WARD()) + "\n" +
                    "बूथ क्रमांक : " + nullToEmpty(voterListVoterDetails.getBOOTH_NO()) + "\n" +
                    "मतदार अनुक्रमांक : " + nullToEmpty(voterListVoterDetails.getSERIALNO_INBOOTH()) + "\n" +
                    "मतदान कार्ड : " + nullToEmpty(voterListVoterDetails.getIDCARD_ID()) + "\n" +
                    "विधानसभा क्र : " + nullToEmpty("" + voterListVoterDetails.getACNO()) + "/" +
                    nullToEmpty(String.valueOf(voterListVoterDetails.getPART_NO())) + "/" +
                    nullToEmpty(String.valueOf(voterListVoterDetails.getSRNO())) + "\n" +
                    "मतदान केंद्र :  " + nullToEmpty(databaseHelper.getBoothAddress(String.valueOf(voterListVoterDetails.getACNO()),voterListVoterDetails.getALLOCATED_WARD(),voterListVoterDetails.getBOOTH_NO())) + "\n" +
                    "----------------------------------------------------\n\n";
            onSendReply.sendReply(reply + "\nSent via alnovia.app ", sbn, from,originalMessage);
        }
    }


    /**
     * The call is asynchronous and always ends in one reply. A successful body with data gives a
     * voter card, a body that reports failure or has no data gives a not-found message, a non-2xx
     * code or empty body gives a technical-problem message, and a network failure gives a
     * connectivity message.
     */
    public void findVoterAndSendReply(String epicid, StatusBarNotification sbn, String from, String originalMessage) {

        APIClientNew.getClient(context).getErollVoterData(epicid.trim()).enqueue(new Callback<ErollVoterDataResponse>() {
            @Override
            public void onResponse(Call<ErollVoterDataResponse> call, Response<ErollVoterDataResponse> response) {
                String reply;

                if (response.isSuccessful() && response.body() != null) {
                    ErollVoterDataResponse apiResponse = response.body();
                    if (apiResponse.isSuccess() && apiResponse.getData() != null && apiResponse.getData() != null) {

                        VoterData voterData = apiResponse.getData();

                        Banner banner = sharedClass.getBannerP();

                        // Unlike the local card, this one uses the English names, leaves the ward
                        // blank, has no booth-number line, and uses the in-part serial both as the
                        // voter serial and as the third part of the assembly number.
                        reply = nullToEmpty(banner.getTitle()) + "\n" +
                                nullToEmpty(banner.getDescription()) +
                                "\n----------------------------------------------------\n" +
                                "मतदाराची माहिती \n" +
                                "नाव : *" + nullToEmpty(voterData.getFirstNameEn()) + " " + nullToEmpty(voterData.getLastNameEn()) + "*\n" +
                                "प्रभाग  : " + nullToEmpty("") + "\n" +
                                "मतदार अनुक्रमांक : " + nullToEmpty(String.valueOf(voterData.getSlNoInPart())) + "\n" +
                                "मतदान कार्ड : " + nullToEmpty(voterData.getEpicNo()) + "\n" +
                                "विधानसभा क्र : " + nullToEmpty("" + voterData.getAcNo())
                                + "/" + nullToEmpty(String.valueOf(voterData.getPartNo())) + "/"
                                + nullToEmpty(String.valueOf(voterData.getSlNoInPart())) + "\n" +
                                "मतदान केंद्र :  " + nullToEmpty(voterData.getBoothaddress()) + "\n" +
                                "----------------------------------------------------\n";
                    } else {
                        Log.w("API_CALL", "Voter data not found or API failure: " + apiResponse.getMessage());
                         reply = "आपले नाव मतदार यादीत आढळले नाही !!";
                    }

                } else {
                    Log.e("API_CALL", "HTTP Error: " + response.code() + " - " + response.message());
                    reply = "माहिती मिळवण्यात तांत्रिक अडचण आली. कृपया पुन्हा प्रयत्न करा.";
                }

                onSendReply.sendReply(reply + "\nSent via alnovia.app ", sbn, from,originalMessage);

            }
            @Override
            public void onFailure(Call<ErollVoterDataResponse> call, Throwable t) {

                Log.e("API_CALL", "Network Failure: " + t.getMessage());
                // The suffix is already built into this text, so it is not appended again at the
                // send.
                String errorReply = "नेटवर्क कनेक्टिव्हिटीमध्ये अडचण आहे. कृपया इंटरनेट तपासा.\n" +
                        "Sent via alnovia.app ";
                onSendReply.sendReply(errorReply, sbn, from,originalMessage);
            }
        });
    }

    /**
     * Keeps the literal text "null" out of replies when a field is missing.
     */
    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Wraps one voter in a single-element list, because insertvotermobnoforsearch1 takes a list.
     * The entry carries the voter's identifying keys, the local body from preferences, the new
     * voter number, the app user's and reference numbers, and the constructor timestamp.
     */
    private void updateMobileNumberInDb(String mobileNumber, VoterListClass voterListVoterDetails) {

        // This local PreferenceHelper hides the field of the same name inside the method.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        ArrayList<Countrybean> updateArrayList = new ArrayList<>();
        Countrybean voterListBeen = new Countrybean();

        voterListBeen.setACNOtext("" + voterListVoterDetails.getACNO());
        voterListBeen.setPART_NO("" + voterListVoterDetails.getPART_NO());
        voterListBeen.setSRNO(voterListVoterDetails.getSERIALNO_InPart());
        voterListBeen.setLocalBodyMasterId(preferenceHelper.getLocalBody());
        voterListBeen.setWardNo(voterListVoterDetails.getWard_NO());
        voterListBeen.setVotermobno(mobileNumber);
        voterListBeen.setUesrmobno(userMno);
        voterListBeen.setRefrencemobno(refMno);
        voterListBeen.setVoterchangtmstmp(formattedDate);
        voterListBeen.setVoterchangmobno(userMno);
        voterListBeen.setBoothNo(voterListVoterDetails.getBOOTH_NO());
        voterListBeen.setIDCARD_ID(voterListVoterDetails.getIDCARD_ID());
        updateArrayList.add(voterListBeen);
        databaseHelper.insertvotermobnoforsearch1(updateArrayList);
    }
    /**
     * Fired only after the upload confirms the voted data, and it triggers the thank-you reply.
     */
    public interface OnProcessCompleteListener {
        void onComplete();
    }

    /**
     * Only a sender stored as a representative with role "4" may report votes; anyone else
     * receives the not-polling-agent text. A message from such a sender that does not match the
     * booth pattern gets no reply.
     */
    public void saveTrueVoterVotedData(String originalMessage, StatusBarNotification sbn, String from) {

        AddNumberBeens addNumberBeens = databaseHelper.getReprentativeDetailsByName(from);

        if (addNumberBeens != null && addNumberBeens.getRole().equals("4")) {
            String ward = preferenceHelper.getWardNo();

            // Case-insensitive, for example "Booth 12 voted: 5, 7,9" gives group 1 as "12" and
            // group 2 as "5, 7,9". Text after the digits, commas and spaces is ignored.
            Pattern pattern = Pattern.compile("(?i)booth\\s*(\\d+)\\s*voted[:\\s]*([0-9,\\s]+)");
            Matcher matcher = pattern.matcher(originalMessage);
            if (matcher.find()) {

                String boothNumber = "";
                String data = "";

                try {
                    boothNumber = matcher.group(1).trim();
                    // Stripping every whitespace character turns "5, 7,9" into "5,7,9" before it
                    // is used as the serial filter.
                    data = matcher.group(2).replaceAll("\\s+", ""); // remove spaces

                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }
                // The sender must also be assigned to this particular booth; otherwise the reply
                // names the sender as not assigned.
                AddNumberBeens addNumberBeensObject = databaseHelper.getReprentativeDetailsBooth(from, boothNumber);
                if (addNumberBeensObject != null) {

                    // The comma-separated serials, the parsed booth number and the ward from
                    // preferences narrow the search; the other arguments are fixed values.
                    ArrayList<Countrybean> voterList = databaseHelper.getVoterListByACPartNo("0", "", "0", "", 0,
                            "All", data, 0, "", Integer.parseInt(boothNumber), ward, 0, 0);

                    // If no voters match, the method returns without replying.
                    if (voterList == null || voterList.isEmpty()) {
                        return;
                    }

                    // Every found voter is flagged, because markVotersFromInput copies only
                    // entries whose box flag is set.
                    for (int i = 0; i < voterList.size(); i++) {
                        voterList.get(i).setBox(true);
                    }
                    markVotersFromInput(voterList, new OnProcessCompleteListener() {
                        @Override
                        public void onComplete() {
                            if (onSendReply != null) {
                                // The count is the number of voters found, and it is sent only
                                // when the verified-upload callback fires.
                                onSendReply.sendReply("Thank You, " + voterList.size() + " voters marked as voted.", sbn, from, originalMessage);
                            }
                        }
                    });

                } else {
                    String reply = "Booth not assigned to " + from;
                    onSendReply.sendReply(reply, sbn, from, originalMessage);
                }
            }
        } else {
            String reply = context.getString(R.string.you_are_not_polling_agent);
            onSendReply.sendReply(reply, sbn, from, originalMessage);
        }
    }

    /**
     * Builds fresh records for the flagged voters, stamped with the current time (not the
     * constructor time), the user and reference numbers and the local body, and writes them with
     * type "3". The upload, and so the callback, runs only when the returned table id is positive;
     * otherwise no reply is ever sent.
     */
    private void markVotersFromInput(ArrayList<Countrybean> voterList,
            OnProcessCompleteListener callback) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate3 = sdf.format(c.getTime());
        try {

            ArrayList<Countrybean> votersArray = new ArrayList<>();

            for (int i = 0; i < voterList.size(); i++) {
                if (voterList.get(i).isBox()) {
                    Countrybean voterListBeen = new Countrybean();
                    voterListBeen.setACNOtext(voterList.get(i).getACNOtext());
                    voterListBeen.setPART_NO(voterList.get(i).getPART_NO());
                    voterListBeen.setSRNO(voterList.get(i).getSRNO());
                    voterListBeen.setTableid(voterList.get(i).getTableid());
                    voterListBeen.setUesrmobno(userMno);
                    voterListBeen.setRefrencemobno(refMno);
                    voterListBeen.setLocalBodyMasterId(preferenceHelper.getLocalBody());
                    voterListBeen.setWardNo(voterList.get(i).getALLOCATED_WARD());
                    voterListBeen.setIsvotedcgetmstmp(formattedDate3);
                    voterListBeen.setIsvotedcgemobno(userMno);
                    voterListBeen.setBoothNo(voterList.get(i).getBoothNo());
                    voterListBeen.setIDCARD_ID(voterList.get(i).getIDCARD_ID());
                    votersArray.add(voterListBeen);
                }
            }

            long tableId = databaseHelper.insertisvotedUpdatevoterlist(votersArray, "3");

            if (tableId > 0) {
                uploadDataAnalysis(true, callback);
            }
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Invalid format. Use comma-separated numbers", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the verified-upload event runs the callback, so the reply waits on that upload; isMark
     * chooses the toast wording and is true on the only path shown here.
     */
    private void uploadDataAnalysis(boolean isMark,OnProcessCompleteListener callback) {
        UploadVoterAnalysis uploadVoterAnalysis = new UploadVoterAnalysis(context, new UploadVoterAnalysis.OnUploadData() {
            @Override
            public void OnUploadDataSuccessfully() {
                Toast.makeText(context, "Voter has been converted to Move to voting", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnUploadVerfiedSuccessfully() {
                if (isMark) {
                    Toast.makeText(context, "Marked Voted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Voted Cleared", Toast.LENGTH_SHORT).show();
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void OnUploadMoveToVoteSuccessfully() {
                Toast.makeText(context, "Marked Move To Vote", Toast.LENGTH_SHORT).show();
            }

            // A failed upload shows nothing and never calls the callback, so the agent gets no
            // reply.
            @Override
            public void OnUploadDataFailed() {
            }
        });
        // Three uploads are started one after another: the voted marks, the moved entries, then
        // the voted data.
        uploadVoterAnalysis.uploadDataIsVoted();
        uploadVoterAnalysis.uploadDataMoved();
        uploadVoterAnalysis.uploadVotedData();
    }
}
