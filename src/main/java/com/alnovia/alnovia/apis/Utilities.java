/*
 * Static Android helpers that read the secure Android ID and a JSON device summary, open share
 * choosers for plain text and PDF files, map numeric role codes to localized labels, and tint
 * tagged views. They also turn selected voter records into compact JSON and pass it to an external
 * activity through custom intent actions. shareApp reads registration data from the database and
 * preferences, then fills a text template using getRoleName for code "10". The voter methods keep
 * only entries whose isBox flag is set and whose mobile number passes a check, and key each field
 * by a short letter code. The class declares no fields, so calls need no set-up order.
 */
package com.alnovia.alnovia.apis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.support.MyDialogPopup;
import com.alnovia.alnovia.support.OnOkClick;
import com.alnovia.alnovia.voterupdate.UpdateElectionName;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class Utilities {

    /**
     * Reads the ANDROID_ID secure setting through the context's content resolver, the same lookup
     * getDeviceInfo uses for its deviceId field.
     */
    public static String getDeviceId(Context context) {


        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

    }

    /**
     * Fills the share template with the registered user's full name, the label for role code "10",
     * the ward number, the local body name and a stored share URL, then opens a plain-text
     * chooser.
     */
    public static void shareApp(Context context){
        PreferenceHelper pref = new PreferenceHelper(context);
        DBAdapter db = DBAdapter.getInstance(context);

        // The adapter is opened before getAppRegiData is queried on it.
        db.open();

        // The null check below lets the method continue when this returns null, with the name
        // falling back to an empty string.
        AppRegistrationBeens val = db.getAppRegiData();

        try {

            // share_url is read from the profile preferences, and a missing key puts an empty
            // string in place of the link.
            SharedPreferences sharedpreferences = context.getSharedPreferences(ProfileConstants.PROFILE_PREF, context.MODE_PRIVATE);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Joins first and last name with one space, so a record with only a first name still
            // ends in a trailing space.
            String fullName = val == null ? "" : val.getFirstName()+" "+val.getLastName();
             // Each replace swaps a literal placeholder and leaves the template unchanged when it
             // is absent. <FN LN> and <Candidate name> both get fullName, and <Ward/Division> and
             // <ward> both get the ward number. The whole 'गण नंबर : <gan>' phrase is dropped when
             // ECOLLEGEID is 0, while an id of 12 gives 'गण नंबर : 12'.
             String body = ProfileConstants.VALENTEER_SHARE_LINK.replace("<FN LN>", fullName)
                    .replace("<Role>", getRoleName("10",context))
                    .replace("<Ward/Division>", pref.getWardNo())
                    .replace("<Link>", sharedpreferences.getString("share_url",""))
                    .replace("<Candidate name>", fullName)
                    .replace("<Localbody Name>", pref.getLocalBodyName())
                    .replace("<ward>", pref.getWardNo())
                    .replace("गण नंबर : <gan>", pref.getECOLLEGEID() == 0 ?"" :"गण नंबर : "+pref.getECOLLEGEID());

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Alnovia App");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
            // createChooser shows the app picker every time rather than going to a default app.
            // Any exception from building the text or starting the activity is only printed.
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));


        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a confirmation popup in which only the OK path acts. It sends shareMessage to the
     * number with +91 prefixed, deletes unsynced rows through the adapter, sets RESULT_OK and
     * finishes the activity. Cancel does nothing and leaves the activity open.
     */
    public static void shareAndNext(final Activity context, final String shareshowData, final String mobileNumber, final DBAdapter dbAdapter, final String shareMessage) {
        MyDialogPopup popup = new MyDialogPopup(context, context.getString(R.string.share_link), "Share Link with Team member", new OnOkClick() {
            @Override
            public void onItemClick() {
                Utility.sendWhatsApp(context, "+91" + mobileNumber, shareMessage);
                dbAdapter.DeleteUnSyncData();
                // setResult comes before finish so the activity that started this one for a result
                // receives RESULT_OK.
                context.setResult(Activity.RESULT_OK);
                context.finish();
            }

            @Override
            public void onCancelClick() {

            }

        });
        popup.showPopUp();
    }

    /**
     * Collects the Android ID, manufacturer and model, Android release, app versionName and
     * battery percentage into one JSON string under the keys deviceId, deviceName, os, appVersion
     * and batteryLevel. Any exception outside the version lookup makes it return "{}".
     */
    public static String getDeviceInfo(Context context) {
        try {
            // Get device ID (Android ID)
            @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID
            );

            // Get device name
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;

            // Get Android version
            String androidVersion = "Android " + Build.VERSION.RELEASE;

            // Get app version
            String appVersion = "";
            // Wrapped on its own so a NameNotFoundException only leaves appVersion empty instead
            // of discarding the whole object.
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Get battery level
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // BATTERY_PROPERTY_CAPACITY is the remaining charge as an integer percentage, for
            // example 87.
            int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

            // Create JSON object
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("deviceId", deviceId);
            deviceInfo.put("deviceName", deviceName);
            deviceInfo.put("os", androidVersion);
            deviceInfo.put("appVersion", appVersion);
            deviceInfo.put("batteryLevel", batteryLevel);

            return deviceInfo.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "{}"; // Return empty JSON object on error

        }
    }

    /**
     * Maps a role code string to its localized label by exact string comparison, so "07" or " 7"
     * match nothing. Newlines are stripped from every label except those for codes 5 and 4, which
     * are returned as stored. A null or unlisted code, for example "11", yields an empty string.
     */
    public static String getRoleName(String crole, Context mcontext) {
        String role = "";
        if (crole != null) {
            if (crole.equals("7")) {
                // observer
                role = mcontext.getString(R.string.observer).replace("\n", "");
            } else if (crole.equals("5")) {
                //language kncnown agent
                role = mcontext
                        .getString(R.string.language_known_agents1);
            } else if (crole.equals("3")) {
                // booth committee
                role = mcontext
                        .getString(R.string.booth_committee).replace("\n", "");

            } else if (crole.equals("4")) {
                //Representatives booth agent
                role = mcontext
                        .getString(R.string.re_booth_agent);

            } else if (crole.equals("2")) {
                //  booth incharge
                role = mcontext
                        .getString(R.string.booth_incharge1).replace("\n", "");
            } else if (crole.equals("1")) {
                // division incharge
                role = mcontext
                        .getString(R.string.division_incharge1).replace("\n", "");
            } else if (crole.equals("0")) {
                // campaign manager
                role = mcontext
                        .getString(R.string.campaign_manager1).replace("\n", "");
            } else if (crole.equals("8")) {
                // assemply in chage
                role = mcontext
                        .getString(R.string.assemply_incharge1).replace("\n", "");
            } else if (crole.equals("9")) {
                // associate compagin manager
                role = mcontext
                        .getString(R.string.associate_compaign_manager).replace("\n", "");
            } else if (crole.equals("6")) {
                // ass_booth
                role = mcontext
                        .getString(R.string.ass_booth1).replace("\n", "");
            }else if (crole.equals("10")) {
                // str_vlentyear
                role = mcontext
                        .getString(R.string.str_valentiar).replace("\n", "");
            }
        }
        return role;
    }

    /**
     * Shares an existing PDF through a FileProvider content URI whose authority is the package
     * name plus ".provider". getUriForFile throws IllegalArgumentException when no matching
     * provider is declared or the file lies outside its configured paths. A missing file shows a
     * toast and returns without sharing.
     */
    public static void shareFile(Context context,String filePath) {
        // Path of the PDF file to share
        File file = new File(filePath);

        if (!file.exists()) {
            Toast.makeText(context, "File not found!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get a URI for the file using FileProvider
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                file
        );

        // Create an Intent to share the file
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf"); // Set the MIME type for PDFs
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant temporary read permission

        // Start the activity and let the user choose the app
        context.startActivity(Intent.createChooser(shareIntent, "Share PDF"));
    }

    /**
     * Walks the view tree depth-first and recolours views by their string tag. "primary_btn" gets
     * a background tint and, on an ImageView, a colour filter as well, while "primary_text" on a
     * TextView gets its text colour. Views with other tags or no tag are left as they are, but
     * their children are still visited.
     */
    public static void traverseLayout(View view, int primaryColor) {
        if (view == null) return;
        Object tag = view.getTag();
        if (tag != null && tag instanceof String) {
            String tagStr = (String) tag;
            if ("primary_btn".equals(tagStr)) {
                // Set button background tint
                view.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

                // Also apply to ImageView if used as button
                if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(primaryColor);
                }
            }
            else if ("primary_text".equals(tagStr)) {
                // Set text color to primary
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(primaryColor);
                }
            }
        }

        // If view is a ViewGroup, recursively traverse children
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited after their parent is styled, so a tagged container and its
            // tagged children are each coloured.
            for (int i = 0; i < group.getChildCount(); i++) {
                traverseLayout(group.getChildAt(i), primaryColor);
            }
        }

    }

    /**
     * Hands parallel name and number lists, the role, the message and the payment flag to
     * whichever activity handles the custom action, using request code 10 for the result. An empty
     * mobList does nothing, and a missing handler leads to a toast.
     */
    public static void sendMesssages(Activity context, ArrayList<String> anewlist, ArrayList<String> mobList, String role, boolean isPaid, String url){

        if (!mobList.isEmpty()) {
            try {
                Intent intent = new Intent("ezee.abhinav.needly.FOO");
                intent.putExtra("names", anewlist);
                intent.putExtra("numbers", mobList);
                intent.putExtra("from_vaccination", "21");
                intent.putExtra("role", role);
                intent.putExtra("message",url);
                intent.putExtra("askPayment",isPaid);

                context.startActivityForResult(intent, 10);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Messaging app not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns each selected voter with a valid mobile number into a JsonObject keyed "A" to "AU" and
     * wraps the array under VoterData. It then starts the handler for the same custom action
     * without asking for a result. An empty input list does nothing, while a non-empty list with
     * no qualifying entries still sends an empty array.
     */
    public static void sendMesssages(Activity context, ArrayList<Countrybean> bottomlist,
                                     boolean paymentEnabled, String message) {
        if (!bottomlist.isEmpty()) {
            JsonArray voterDataArray = new JsonArray();

            for (int i = 0; i < bottomlist.size(); i++) {
                Countrybean bean = bottomlist.get(i);
                // Both checks must pass, so unselected rows and rows with invalid numbers are left
                // out entirely.
                if (bean.isBox() && Utility.isValidMobileNo(bean.getVotermobno())) {
                    JsonObject votrDataJsonObject = new JsonObject();
                    // Fields are identified only by these letter keys, so changing which getter
                    // feeds a key changes the payload format.
                    votrDataJsonObject.addProperty("A", bean.getACNOtext());
                    votrDataJsonObject.addProperty("B", bean.getAddress());
                    votrDataJsonObject.addProperty("C", bean.getAddresschngemobno());
                    votrDataJsonObject.addProperty("D", bean.getAddresschngetmstmp());
                    votrDataJsonObject.addProperty("E", bean.getAdharnochangemobno());
                    votrDataJsonObject.addProperty("F", bean.getAdharnochangetmstmp());
                    votrDataJsonObject.addProperty("G", bean.getAdharcardvalue());
                    votrDataJsonObject.addProperty("H", bean.getBoothNo());
                    votrDataJsonObject.addProperty("I", bean.getCastvalue());
                    // J, K, M and AK are always sent as empty strings.
                    votrDataJsonObject.addProperty("J", "");
                    votrDataJsonObject.addProperty("K", "");
                    votrDataJsonObject.addProperty("L", bean.getColorchangemobno());
                    votrDataJsonObject.addProperty("M", "");
                    votrDataJsonObject.addProperty("N", bean.getColor());
                    votrDataJsonObject.addProperty("O", bean.getDob());
                    votrDataJsonObject.addProperty("P", bean.getDobchangemobno());
                    votrDataJsonObject.addProperty("Q", bean.getDobchangetmstmp());
                    votrDataJsonObject.addProperty("R", bean.getIDCARD_ID());
                    votrDataJsonObject.addProperty("S", bean.getIsvoted());
                    votrDataJsonObject.addProperty("T", bean.getIsvotedcgemobno());
                    votrDataJsonObject.addProperty("U", bean.getIsvotedcgetmstmp());
                    votrDataJsonObject.addProperty("V", bean.getLatitude());
                    votrDataJsonObject.addProperty("W", bean.getLongitede());
                    votrDataJsonObject.addProperty("X", bean.getOccupation());
                    votrDataJsonObject.addProperty("Y", bean.getOccpationchangemobno());
                    votrDataJsonObject.addProperty("Z", bean.getOccpationchangetmstmp());
                    votrDataJsonObject.addProperty("AA", bean.getPART_NO());
                    votrDataJsonObject.addProperty("AB", bean.getQualificationchngemobno());
                    votrDataJsonObject.addProperty("AC", bean.getQualificationchngetmstmp());
                    votrDataJsonObject.addProperty("AD", bean.getQualification());
                    votrDataJsonObject.addProperty("AE", bean.getRefrencemobno());
                    votrDataJsonObject.addProperty("AF", bean.getReligion());
                    votrDataJsonObject.addProperty("AG", bean.getRepresentativemobno());
                    votrDataJsonObject.addProperty("AH", bean.getSRNO());
                    votrDataJsonObject.addProperty("AI", bean.getSRNO());
                    votrDataJsonObject.addProperty("AJ", bean.getUesrmobno());
                    votrDataJsonObject.addProperty("AK", "");
                    votrDataJsonObject.addProperty("AL", bean.getVoterchangmobno());
                    votrDataJsonObject.addProperty("AM", bean.getVoterchangtmstmp());
                    votrDataJsonObject.addProperty("AN", bean.getVotermobno());
                    // The relation name joins first and last name with a space, and string
                    // concatenation turns a null part into the text "null".
                    votrDataJsonObject.addProperty("AO", bean.getRELATION_FNAME_E() + " " + bean.getRELATION_LNAME_E());
                    votrDataJsonObject.addProperty("AP", bean.getALLOCATED_WARD());
                    votrDataJsonObject.addProperty("AQ", bean.getSERIALNO_INWARD());
                    votrDataJsonObject.addProperty("AR", bean.getSrnoinbooth());
                    votrDataJsonObject.addProperty("AS", bean.getSRNO());
                    votrDataJsonObject.addProperty("AT", bean.getFNAME_E());
                    votrDataJsonObject.addProperty("AU", bean.getLNAME_E());
                    voterDataArray.add(votrDataJsonObject);
                }
            }

            try {

                Intent intent = new Intent("ezee.abhinav.needly.FOO");
                // Built by concatenation, so two voters give {VoterData:[{...},{...}]} with the
                // wrapper key unquoted.
                intent.putExtra("truevoter_data", "{VoterData:" + voterDataArray.toString() + "}");
                intent.putExtra("askPayment", paymentEnabled);
                intent.putExtra("message", message);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Messaging app not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a shorter payload (keys A to N, then lowercase o and p) for selected entries whose
     * mobile number is longer than nine characters. It then either asks for an election name,
     * starts the template activity with request code 10, or shows a toast that no selected contact
     * has a number.
     */
    public static void shareNeedlyTemplate(Activity context, ArrayList<Countrybean> bottomlist,
                                           int partyId, SharedClass sharedClass) {
        JsonArray votrDataArray = new JsonArray();
        boolean isValidList = false;
        boolean isTitleNotAvaiable = true;
        for (int i = 0; i < bottomlist.size(); i++) {
            Countrybean bean = bottomlist.get(i);
            if (bean.isBox()) {
                // Any selected entry seen while the stored election name is empty clears this
                // flag, and that later routes to UpdateElectionName instead of sharing. An empty
                // or unselected list never checks the name.
                if (sharedClass.getElectionName().equals("")){
                    isTitleNotAvaiable = false;
                }
                String moibleNo = bean.getVotermobno();
                // Length is the only test here, so a 10-digit number passes and a 9-digit one is
                // skipped, with no isValidMobileNo check as in sendMesssages.
                if (moibleNo != null && moibleNo.length() > 9) {
                    JsonObject votrDataJsonObject = new JsonObject();
                    votrDataJsonObject.addProperty("A", bottomlist.get(i).getACNOtext());
                    votrDataJsonObject.addProperty("B", bottomlist.get(i).getPART_NO());
                    votrDataJsonObject.addProperty("C", bottomlist.get(i).getFNAME_E());
                    votrDataJsonObject.addProperty("D", bottomlist.get(i).getLNAME_E());
                    votrDataJsonObject.addProperty("E", bottomlist.get(i).getBoothNo());
                    votrDataJsonObject.addProperty("F", bottomlist.get(i).getDob());
                    votrDataJsonObject.addProperty("G", bottomlist.get(i).getIDCARD_ID());
                    votrDataJsonObject.addProperty("H", bottomlist.get(i).getLatitude());
                    votrDataJsonObject.addProperty("I", bottomlist.get(i).getLongitede());
                    votrDataJsonObject.addProperty("J", bottomlist.get(i).getOccupation());
                    votrDataJsonObject.addProperty("K", bottomlist.get(i).getVotermobno());
                    votrDataJsonObject.addProperty("L", bottomlist.get(i).getSEX());
                    votrDataJsonObject.addProperty("M", bottomlist.get(i).getAGE());
                    votrDataJsonObject.addProperty("N", bottomlist.get(i).getSection());
                    votrDataJsonObject.addProperty("o", bottomlist.get(i).getSRNO());
                    // Every record carries the current election name under key p.
                    votrDataJsonObject.addProperty("p", sharedClass.getElectionName());
                    votrDataArray.add(votrDataJsonObject);
                    isValidList = true;
                }
            }
        }
        // A missing election name takes priority, so nothing is shared until a name is set, even
        // when valid numbers exist.
        if (!isTitleNotAvaiable) {
            UpdateElectionName updateElectionName = new UpdateElectionName(context);
            updateElectionName.updateElectionName();
        }  else if (isValidList) {
            try {

                Intent intent = new Intent("ezee.abhinav.needly.VOTER");
                // Wrapped as {VoterList:[...]}, unlike the VoterData wrapper sent by
                // sendMesssages.
                intent.putExtra("truevoter_data", "{VoterList:" + votrDataArray.toString() + "}");
                intent.putExtra("user_type", partyId);
                intent.putExtra("user_type", partyId);
                // Election time, date, location and description are read from sharedClass at send
                // time and travel alongside the voter list.
                intent.putExtra("ElectionTime", sharedClass.getElectionTime());
                intent.putExtra("ElectionDate", sharedClass.getElectionDate());
                intent.putExtra("ElectionLocation", sharedClass.getElectionLocation());
                intent.putExtra("ElectionDescription", sharedClass.getElectionDescription());
                context.startActivityForResult(intent, 10);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Template app not installed", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached when the election name is set but no selected entry had a long enough
            // number, including an empty selection.
            Toast.makeText(context, "Mobile No. Not Avialable Any of Selected Contact", Toast.LENGTH_SHORT).show();
        }
    }

}
