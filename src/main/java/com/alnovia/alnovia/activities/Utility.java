/*
 * Collects static helpers for an Android app built around local voter records: bitmap scaling and
 * loading, date strings, permission checks, contacts lookup and insertion, and intents that open
 * WhatsApp, SMS, the dialer, email or the Play Store. Share texts are assembled from a voter
 * record plus values in the local database and preference helpers, and paid-status checks combine
 * the registration row, stored flags and days since first use. showDialog chains the lookup,
 * preference gates and overlay permission before drawing a call popup whose buttons end in the
 * voter details screen, WhatsApp, or answering or rejecting the call. The static isDialogVisible
 * flag is the only shared mutable state, and it keeps a second popup from opening while one is on
 * screen.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.base.Strings;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.JuniorRoleBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.rewards.RewardData;
import com.alnovia.alnovia.rewards.RewardDataSource;
import com.alnovia.alnovia.support.ContactNumberUtils;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;
import com.alnovia.alnovia.voterupdate.ActivityVoterDetails;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class Utility {

    /**
     * Request code passed to requestPermissions both from the rationale dialog and from the direct
     * request in checkPermission, so the calling activity's onRequestPermissionsResult can
     * recognise the reply by this value.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Process-wide guard for the call popup: showDialog sets it after show() and returns early
     * while it is true, and both the dialog's dismiss listener and the shared button handler reset
     * it, so at most one popup is open at a time.
     */
    private static boolean isDialogVisible = false;


    //scale bitmap to some size chosen
    public static Bitmap resizeImage(Bitmap realImage, float maxImageSize,
                                     boolean filter) {
        // Uses the smaller of the two ratios so both sides fit inside maxImageSize and the aspect
        // ratio is kept; for an 800x400 image with a maximum of 200 the ratios are 0.25 and 0.5,
        // so 0.25 wins and the result is 200x100. A source smaller than the limit gives a ratio
        // above 1 and is enlarged.
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        // filter is passed straight through, so true asks for bilinear filtering, which smooths
        // the result at some extra cost.
        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        return newBitmap;
    }

    public static boolean isTimeAutomatic(Context c) {
        // Reads the global AUTO_TIME setting with 0 as the default, so true only when
        // network-provided time is on and the device clock is not set by hand.
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public static String convertToDateOnly(String serverDate) {
        // Parses a "yyyy-MM-dd HH:mm:ss" string and reformats only its date part. Any input that
        // fails to parse, including one that is already date-only, is returned unchanged, and null
        // comes back as null, so callers cannot tell a conversion from a passthrough.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = inputFormat.parse(serverDate);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return serverDate;
        }
    }

    public static boolean isDateEqual(String serverDate) {
        try {
            // Both sides are yyyy-MM-dd strings in the device default time zone. Input that
            // convertToDateOnly passes through untouched still matches when it is already today's
            // yyyy-MM-dd, and a null input makes equals throw, which the catch turns into false.
            String localDate = convertToDateOnly(serverDate);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return localDate.equals(today);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkPermission(final Context context) {
        // The context must be an Activity, because it is cast both for the rationale check and for
        // the request. The method returns false whenever the permission is missing, even after it
        // has started a request; the real answer arrives later in the activity's result callback.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When Android says a rationale should be shown, the request is delayed until the user
            // presses the positive button. Cancelling the dialog makes no request, so false is
            // returned with nothing pending.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)
                            context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setMessage("External storage permission is necessary");
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    }
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean isEmailAddressValid(String email_str) {
        // The whole string must match: word characters, dots or hyphens before '@', then one or
        // more dot-ended labels and a final part of two to four letters, in any case. A
        // five-letter final part is rejected, and a null argument makes matcher() throw.
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email_str);
        return matcher.matches();
    }

    public static String getImei(Context context) {
        SharedPreferences pref;
        // Only reads the value cached in the private "IMEI_PREFS" file under "imei_number"; it
        // never queries the telephony service, and "0" means nothing has been stored yet.
        pref = context.getSharedPreferences("IMEI_PREFS", Context.MODE_PRIVATE);
        String Imei = pref.getString("imei_number", "0");
        return Imei;
    }

    public static boolean isWithinLast10Days(String createddate) {

        try {
            // Define your date format according to the string you receive
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            // A string in any other layout throws ParseException, which the catch turns into
            // false.
            Date givenDate = simpleDateFormat.parse(createddate);

            // Get current date and set time to 00:00:00 for accurate day difference comparison
            Calendar currentDate = Calendar.getInstance();
            currentDate.set(Calendar.HOUR_OF_DAY, 0);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.SECOND, 0);
            currentDate.set(Calendar.MILLISECOND, 0);

            // Start of the day 10 days ago
            Calendar givenCalendarDate = (Calendar) currentDate.clone();
            // With today as day D, the cutoff is 00:00:00 on day D-10. A time one second later on
            // that day passes, while exactly midnight fails because after() is strict. Any future
            // date also passes.
            givenCalendarDate.add(Calendar.DAY_OF_MONTH, -10);

            // Check if the given date is after 10 days ago
            return givenDate != null && givenDate.after(givenCalendarDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isPhoneStatePermissionGranted(Activity activity) {
        // Returns false as soon as it starts a request with code 2. That means the permission was
        // requested, not refused, so callers must check again in onRequestPermissionsResult.
        boolean ispermissionDone = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
            ispermissionDone = false;
        }

        return ispermissionDone;
    }

    public static boolean isLocationPermissionGranted(Activity activity) {
        // Same pattern with request code 3: true only if fine location is already granted;
        // otherwise it starts a request and returns false before the user has answered.
        boolean isPermissionDone = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
            isPermissionDone = false;
        }
        return isPermissionDone;
    }

    public static boolean isStoragePermissionGranted(Activity activity, int RequestCode) {
        // Both read and write storage must already be granted. If either is missing, both are
        // requested together under the caller's RequestCode, which lets the caller tell this
        // request apart from others.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RequestCode);
            return false;
        }
    }

    public static boolean isCameraPermissionGranted(Activity activity) {
        // Same pattern with request code 5 for the camera: a missing permission starts a request
        // and returns false at once.
        boolean isPermissionDone = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 5);
            isPermissionDone = false;
        }
        return isPermissionDone;
    }

    public static String getSelectedContactName(Uri uri, Context context) {
        // Reads the display name from the row behind a contact-picker URI, taking only the first
        // row; an empty string is returned when the query yields no rows.
        String name = "";
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            name = cursor.getString(nameIndex);
        }
        cursor.close();
        return name;
    }

    public static String getTodayDate() {
        // Builds yyyy-MM-dd from Calendar fields. The zero-based month gets 1 added, and the month
        // and day are padded to two digits, so month index 2 and day 5 become "-03-05". This is
        // the same layout as getZeroAppendedDate, while getCurrentDate returns dd-MM-yyyy.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR); //Get the year
        int month = c.get(Calendar.MONTH); //Get the month - 0 - January, .... 11 - December
        int date = c.get(Calendar.DATE); //Get the date
        int hour = c.get(Calendar.HOUR_OF_DAY); //Get the hour
        int minute = c.get(Calendar.MINUTE); //Get the minute
        int second = c.get(Calendar.SECOND); //Get the second

        String str_month = String.valueOf(month + 1);
        if (month + 1 < 10) {
            str_month = "0" + String.valueOf(month + 1);
        }
        String str_date = String.valueOf(date);
        if (date < 10) {
            str_date = "0" + String.valueOf(date);
        }
        String format_date = year + "-" + str_month + "-" + str_date;

        return format_date;
    }

    public static String getSelectedContact(Uri uri, Context context) {
        // Returns the number as the contacts provider stores it, which can still hold spaces,
        // dashes or a country prefix; removeCharInMobile reduces such a value to ten digits.
        String mobile_no = "";
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            mobile_no = cursor.getString(nameIndex);
        }
        cursor.close();
        return mobile_no;
    }

    public static String removeCharInMobile(String str_mobile, Context context) {
        String mob_no = "";
        // Keeps digits only and then keeps the last ten, so "+91 12345-67890" becomes the twelve
        // digits 911234567890 and then 1234567890. Fewer than ten digits shows a toast and returns
        // an empty string; the context is only used for that toast.
        str_mobile = str_mobile.replaceAll("[^0-9]", "");
        if (str_mobile.length() == 10) {
            mob_no = str_mobile;
        } else if (str_mobile.length() > 10) {
            mob_no = str_mobile.substring(str_mobile.length() - 10);
        } else {
            Toast.makeText(context, "Not valid number", Toast.LENGTH_SHORT).show();
        }
        return mob_no;
    }

    public static String getRoleName(String roleid, Context context) {
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        ArrayList<JuniorRoleBeans> junior_list = new ArrayList<>();

        // Loads the whole junior-role table on every call and scans it in order. The first row
        // whose ROLEID equals roleid wins, and no match leaves the name empty.
        junior_list = dbAdapter.getJuniorRole();

        String RoleName = "";

        for (int i = 0; i < junior_list.size(); i++) {
            if (junior_list.get(i).getROLEID().equals(roleid)) {
                RoleName = junior_list.get(i).getROLE();
                break;
            }
        }

        return RoleName;
    }

    public static boolean isValidMobNo(String str) {
        boolean valid = false;

        try {
            // Only the first character and the length are checked: exactly ten characters, with a
            // first digit from 6 to 9. An empty, null or non-digit start throws and ends as false.
            // isValidMobileNo is the same check with 5 as the lower bound.
            int first_no = Integer.parseInt(String.valueOf(str.charAt(0)));
            if (first_no >= 6 && str.length() == 10) {
                valid = true;
            } else {
                valid = false;
            }
        } catch (Exception e) {
            valid = false;
        }

        return valid;
    }

    public static void sendWhatsAppMsg(Context context, String mob_no, String msg) {
        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        String url = "";
        try {
            // The number gets a fixed +91 prefix, and msg is appended exactly as given, so the
            // caller must pass text that is already URL-encoded. The plain WhatsApp package is
            // tried first and the Business package second, and a toast is shown only when both are
            // missing.
            url = "https://api.whatsapp.com/send?phone=" + "+91" + mob_no + "&text=" + msg;
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                i.setPackage("com.whatsapp.w4b");
                i.setData(Uri.parse(url));
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    public static void showCustomerCareOptionsPopup(Context context, String mob, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
        // The customer-care layout must contain the four option views looked up below; each click
        // launches its intent and then dismisses the dialog.
        View view = li.inflate(R.layout.layout_customer_care_options, null);
        builder.setView(view);

        LinearLayout layout_whatsapp = view.findViewById(R.id.layout_whatsapp);
        LinearLayout layout_email = view.findViewById(R.id.layout_email);
        LinearLayout layout_text = view.findViewById(R.id.layout_text);
        LinearLayout layout_call = view.findViewById(R.id.layout_call);

        final AlertDialog finalDialog = builder.create();

        // The dialog is shown before the listeners are attached, which is harmless because no
        // click can reach the views until show() has returned on this same thread.
        finalDialog.show();
        layout_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManager packageManager = context.getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                String url = "";
                try {
                    // Unlike sendWhatsAppMsg, the text is URL-encoded here, so raw text with
                    // spaces or '&' can be passed. The same plain-then-Business fallback applies.
                    url = "https://api.whatsapp.com/send?phone=" + "+91" + mob + "&text=" + java.net.URLEncoder.encode(msg, "UTF-8");
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    try {
                        context.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        i.setPackage("com.whatsapp.w4b");
                        i.setData(Uri.parse(url));
                        try {
                            context.startActivity(i);
                        } catch (ActivityNotFoundException e1) {
                            Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                }
                finalDialog.dismiss();
            }
        });

        layout_email.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                // Sends to a fixed support address with an empty subject and body. The
                // message/rfc822 type below makes the chooser list email clients rather than every
                // app that accepts text.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                emailIntent.setType("message/rfc822");
                context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.choose_email_client)));
                finalDialog.dismiss();
            }
        });

        layout_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An smsto: URI with ACTION_SENDTO limits the choice to SMS apps, and
                    // "sms_body" fills in the text. Failures here and in the call option are
                    // swallowed silently, and the dialog is still dismissed.
                    Uri sms_uri = Uri.parse("smsto:" + mob);
                    Intent sms_intent = new Intent(Intent.ACTION_SENDTO, sms_uri);
                    sms_intent.putExtra("sms_body", "" + msg);
                    context.startActivity(sms_intent);
                } catch (Exception e) {

                }
                finalDialog.dismiss();
            }
        });

        layout_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String uri = "tel:" + mob;
                    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                    // CALL_PHONE permission; the user still has to press call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(uri));
                    context.startActivity(intent);
                } catch (Exception e) {

                }
                finalDialog.dismiss();
            }
        });
    }

    public static void rateApp(Context context) {
        try {
            context.startActivity(rateIntentForUrl("market://details", context));
        } catch (ActivityNotFoundException e) {
            context.startActivity(rateIntentForUrl("https://play.google.com/store/apps/details", context));
        }
    }

    public static Intent rateIntentForUrl(String url, Context context) {
        // Produces "<url>?id=<this app's package name>". NO_HISTORY keeps the store screen out of
        // the back stack, while NEW_DOCUMENT with MULTIPLE_TASK opens it as its own entry in
        // recents.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, context.getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    public static String getLbNameByType(int ele_type) {
        // Codes 1 to 5 pick a named body type. Every other value, including 0 and 6, keeps the
        // default set here. getLBNameByNumber uses "6" for this default instead and returns an
        // empty string for unknown codes.
        String vote_title = "Gram Panchayat";
        if (ele_type == 1)
            vote_title = "Municipal Corporation";
        else if (ele_type == 2)
            vote_title = "Municipal Council";
        else if (ele_type == 3)
            vote_title = "Nagar Panchayat";
        else if (ele_type == 4)
            vote_title = "Zilla Parishad";
        else if (ele_type == 5)
            vote_title = "Panchayat Samiti";

        return vote_title;
    }

    public static String getReservationType(String number) {
        String name = "";

        List<String> type_list = null;
        List<String> type_list_number = null;
        type_list = new ArrayList<>();
        // The two lists are parallel: a label sits at the same index as its code, so "5" is found
        // at index 2 and gives "SC Women". Entries must be added in pairs to keep them aligned.
        type_list.add("Select");
        // This is the array of strings for storing the items.
        type_list_number = new ArrayList<>();
        type_list_number.add("0");

        type_list.add("SC");
        type_list_number.add("3");

        type_list.add("SC Women");
        type_list_number.add("5");

        type_list.add("ST");
        type_list_number.add("4");

        type_list.add("ST Women");
        type_list_number.add("6");

        type_list.add("BCC");
        type_list_number.add("2");

        type_list.add("BCC Women");
        type_list_number.add("7");

        type_list.add("General");
        type_list_number.add("1");

        type_list.add("General Women");
        type_list_number.add("8");

        // The caller must pass one of the listed codes. Any other value, including null, makes
        // indexOf return -1, and get(-1) then throws IndexOutOfBoundsException.
        int index = type_list_number.indexOf(number);
        name = type_list.get(index);

        return name;
    }

    public static String getStatusType(String number) {
        String name = "";
        // Codes "1" to "5" give filled or vacancy labels. Every other string, including "0", falls
        // through to "Under Litigation", and a null argument throws.
        if (number.equals("1")) {
            name = "Filled";
        } else if (number.equals("2")) {
            name = "Vacant due to resignation";
        } else if (number.equals("3")) {
            name = "Vacant due to death";
        } else if (number.equals("4")) {
            name = "Vacant due to disqualificatio";
        } else if (number.equals("5")) {
            name = "Vacant due to not filled";
        } else {
            name = "Under Litigation";
        }
        return name;
    }

    public static int getSelectedState(Context context) {
        SharedPreferences preferences;
        // Reads from the app's default preference file, where a missing "State" key yields an
        // empty string.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String state = preferences.getString("State", "");

        int STATECODE = 0;

        if (state.equals("Gujrat")) {
            STATECODE = 27;
        }

        STATECODE = 27;


        return STATECODE;
    }

    public static String getCurrentDate() {
        Date dateobj = Calendar.getInstance().getTime();
        // Returns dd-MM-yyyy, unlike getTodayDate's yyyy-MM-dd, so a comparison against a stored
        // string has to use the matching helper.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
        return dateformat.format(dateobj);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns false at the first permission that is not granted. A null context, a null array
        // or an empty array skips the loop and returns true.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void addHelpLineNumber(Context context, Activity activity) {
        // Continues if either read or write contacts permission is granted; the batch insert in
        // addContacts needs write access to succeed.
        if ((ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED)) {
            DBAdapter adapter = DBAdapter.getInstance(context);
            String DisplayName = "Alnovia Support";
            String[] MobileNumber = context.getResources().getStringArray(R.array.helpline_number_list);
            String[] whatsapp_number = context.getResources().getStringArray(R.array.helpline_number_list1);
            String[] DisplayName_ = context.getResources().getStringArray(R.array.helpline_name_list);
            try {
                // Parses the last digit of the registered mobile number and only prints it. A
                // missing registration row or a non-digit ending is caught here, so the contact
                // steps below still run.
                int numberrr = Integer.parseInt(adapter.getAppRegiData().getMobileNumber().substring(adapter.getAppRegiData().getMobileNumber().length() - 1));
                System.out.println("" + numberrr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fixed partner line goes through the single-number overload, whose saved flag is
            // keyed by the number. The resource numbers go through the array overload, whose flag
            // is keyed by the display name, so each is added at most once per install.
            addContacts("+919000000001", "Partner Helpline", context);
            addContacts(MobileNumber, DisplayName, context);
        }
    }

    public static void addContacts(String MobileNumbers[], String DisplayName, Context context) {
        SharedClass sharedClass = new SharedClass(context);
        // Once the flag for DisplayName is set, every later call does nothing, even if the contact
        // has since been deleted from the phone.
        if (!sharedClass.getNumbeeeersaved(DisplayName)) {
            ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
            // Operation 0 creates a raw contact with null account type and name, which makes it a
            // device-local contact. Each later insert refers to it through
            // withValueBackReference(…, 0), so this insert must stay first in the list.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)

                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)

                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)

                    .build());
            if (DisplayName != null) {

                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)

                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)

                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, DisplayName).build());

            }
            // Starts true and flips to false when at least one number is not yet in the contacts.
            // Only then is the batch applied; if every number is already known, neither the raw
            // contact nor the name row is created.
            boolean ifsveCOntact = true;
            for (int i = 0; i < MobileNumbers.length; i++) {
                String MobileNumber = MobileNumbers[i];
                // Numbers already present are left out. For three numbers where one already
                // exists, the batch holds the raw contact, the name row and two phone rows.
                if (!checkAvailability(context, MobileNumber)) {

                    if (MobileNumber != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)

                                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)

                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)

                                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, MobileNumber)

                                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

                    }
                    ifsveCOntact = false;
                }
            }
            SharedPreferences prefs = context.getSharedPreferences("firstLounch", Context.MODE_PRIVATE);
            Log.d("New Contact", " Inserted ");
            // The saved flag and "saveNumber" = false in the "firstLounch" preferences are written
            // before applyBatch runs, so a failing batch still counts as saved.
            sharedClass.isNumbeeeersaved(DisplayName, true);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("saveNumber", false);
            editor.apply();
            if (!ifsveCOntact)
                try {

                    context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Toast.makeText(context, "Exception: " + e1.getMessage(), Toast.LENGTH_SHORT).show();
                }

        }
    }

    public static void addContacts(String MobileNumber, String DisplayName, Context context) {
        SharedClass sharedClass = new SharedClass(context);
        // Keyed by the number itself, unlike the array overload's display-name key. The operations
        // are built before the existence check, but they are applied only when the lookup finds no
        // match.
        if (!sharedClass.getNumbeeeersaved(MobileNumber)) {
            ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)

                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)

                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)

                    .build());
            if (DisplayName != null) {

                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)

                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)

                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, DisplayName).build());

            }
            if (MobileNumber != null) {

                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)

                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)

                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)

                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, MobileNumber)

                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

            }
            SharedPreferences prefs = context.getSharedPreferences("firstLounch", Context.MODE_PRIVATE);
            // Both branches end with the saved flag set for this number and "saveNumber" cleared,
            // so the lookup runs at most once per number.
            if (!checkAvailability(context, MobileNumber)) {

                Log.d("New Contact", " Inserted ");
                sharedClass.isNumbeeeersaved(MobileNumber, true);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("saveNumber", false);
                editor.apply();
                try {

                    context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else {

                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("saveNumber", false);
                editor.apply();
                Log.d("New Contact", "Already Exit");
                sharedClass.isNumbeeeersaved(MobileNumber, true);
            }
        }
    }

    public static boolean checkAvailability(Context _activity, String mobNumber) {
        boolean isInContact = false;

        // PhoneLookup's filter URI lets the contacts provider match numbers by phone-number rules
        // rather than by exact string. Any row means the number is known, and null skips the query
        // and returns false.
        if (mobNumber != null) {
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mobNumber));
            String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
            Cursor cursor = null;
            try {
                cursor = _activity.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return true;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return isInContact;
    }

    public static void saveContact(String saveContactNumber, String DisplayName_new, Activity activity) {

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)

                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)

                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)

                .build());

        if (DisplayName_new != null) {

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)

                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)

                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, DisplayName_new).build());

        }

        if (saveContactNumber != null) {

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)

                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)

                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)

                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, saveContactNumber).withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

        }
        // activity is an Activity, so Java picks the Activity overload of checkAvailability, whose
        // body matches the Context one. A batch failure is only printed.
        if (checkAvailability(activity, saveContactNumber)) {
            Log.d("New Contact", "Already Exit");
        } else {
            Log.d("New Contact", " Inserted ");
            try {

                activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static boolean checkAvailability(Activity _activity, String mobNumber) {
        // Same lookup as the Context overload; Java calls this one whenever the static type of the
        // argument is Activity.
        boolean isInContact = false;

        if (mobNumber != null) {
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mobNumber));
            String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
            Cursor cursor = null;
            try {
                cursor = _activity.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return true;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return isInContact;
    }

    public static boolean isStorageGranted(Activity activity) {
        // Checks write storage only and never starts a request, unlike isStoragePermissionGranted,
        // so it can be called freely in checks without prompting the user.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    public static boolean isValidMobileNo(String str) {
        boolean valid = false;

        try {
            // Same rule as isValidMobNo, except that the first digit only has to be 5 or higher.
            int first_no = Integer.parseInt(String.valueOf(str.charAt(0)));
            if (first_no >= 5 && str.length() == 10) {
                valid = true;
            } else {
                valid = false;
            }
        } catch (Exception e) {
            valid = false;
        }

        return valid;
    }

    public static void dial_a_call(final Activity context, final String mobile_no) {
        // Uses the framework android.app.AlertDialog rather than the AppCompat one used elsewhere.
        // The positive button fills in the dialer through ACTION_DIAL, so the user confirms twice
        // and no call permission is needed.
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
        alert.setMessage("Make a call to " + mobile_no);
        alert.setPositiveButton(context.getResources().getString(R.string.call), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String uri = "tel:" + mobile_no;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
            }
        });
        // The empty cancel listener still closes the dialog, because AlertDialog buttons dismiss
        // by default.
        alert.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert.create().show();
    }


    public static void dial_a_callNEW(final Activity context, final String mobile_no, final String name) {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
        // Same flow as dial_a_call; only the prompt differs, showing the name before the number in
        // brackets.
        alert.setMessage("Make a call to " + name + "(" + mobile_no + ")");
        alert.setPositiveButton(context.getResources().getString(R.string.call), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String uri = "tel:" + mobile_no;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
            }
        });
        alert.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert.create().show();
    }

    public static void sendTextMessage(final Context context, final String mobile_no, final String text) {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
        alert.setMessage("Send Text Message to " + mobile_no);
        alert.setPositiveButton(context.getResources().getString(R.string.send), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Uri sms_uri = Uri.parse("smsto:" + mobile_no);
                    Intent sms_intent = new Intent(Intent.ACTION_SENDTO, sms_uri);
                    // Prefixing with "" turns a null text into the literal "null" rather than
                    // failing. Any failure to start an SMS app shows a toast.
                    sms_intent.putExtra("sms_body", "" + text);
                    context.startActivity(sms_intent);
                } catch (Exception e) {
                    Toast.makeText(context, "exception", Toast.LENGTH_SHORT).show();
                }
            }
        });
        alert.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert.create().show();
    }

    public static String getMonthNameByNumber(String str) {
        String str_month_name = "";

        // Expects "1" to "12" with no leading zero, so "01" or any other string gives an empty
        // result, and null throws.
        if (str.equals("1")) {
            str_month_name = "January";
        } else if (str.equals("2")) {
            str_month_name = "February";
        } else if (str.equals("3")) {
            str_month_name = "March";
        } else if (str.equals("4")) {
            str_month_name = "April";
        } else if (str.equals("5")) {
            str_month_name = "May";
        } else if (str.equals("6")) {
            str_month_name = "June";
        } else if (str.equals("7")) {
            str_month_name = "July";
        } else if (str.equals("8")) {
            str_month_name = "August";
        } else if (str.equals("9")) {
            str_month_name = "September";
        } else if (str.equals("10")) {
            str_month_name = "October";
        } else if (str.equals("11")) {
            str_month_name = "November";
        } else if (str.equals("12")) {
            str_month_name = "December";
        }

        return str_month_name;
    }

    public static String getLBNameByNumber(String str) {
        String lbname = "";

        // Uses 1 to 6 with "6" for Gram Panchayat, while getLbNameByType treats unknown codes as
        // Gram Panchayat; anything outside 1 to 6 returns an empty string here.
        if (str.equals("1")) {
            lbname = "Municipal Corporation";
        } else if (str.equals("2")) {
            lbname = "Municipal Council";
        } else if (str.equals("3")) {
            lbname = "Nagar Panchayat";
        } else if (str.equals("4")) {
            lbname = "Zilla Parishad";
        } else if (str.equals("5")) {
            lbname = "Panchayat Samiti";
        } else if (str.equals("6")) {
            lbname = "Gram Panchayat";
        }

        return lbname;
    }

    public static void showHintOnView(Activity activity, View view_id, float prompt_radius) {
        // Draws a tap-target highlight around view_id with a transparent backdrop, an orange focal
        // ring of prompt_radius and no text. The state listener ignores every change, so dismissal
        // follows the library's default handling.
        new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(view_id)
                .setPrimaryText("")
                .setBackgroundColour(Color.TRANSPARENT)
                .setFocalColour(activity.getResources().getColor(R.color.orange))
                .setFocalRadius(prompt_radius)
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    }
                })
                .show();
    }

    public static String getZeroAppendedDate(int d, int m, int y) {
        // m is zero-based, as date pickers report it, so d = 7 and m = 0 give a month part of "01"
        // and a day part of "07". The year is not padded.
        int month = m + 1;
        int date = d;
        int year = y;

        String str_month = String.valueOf(month);
        if (month < 10) {
            str_month = "0" + String.valueOf(month);
        }
        String str_date = String.valueOf(date);
        if (date < 10) {
            str_date = "0" + String.valueOf(date);
        }
        String new_date = year + "-" + str_month + "-" + str_date;
        return new_date;
    }

    public static String addOrSubtractDaysToDate(String date_yyyy_mm_dd, int days_to_add_or_subtract) {
        String new_date = "";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Calendar.add carries across month and year ends, so adding 1 to the last day of a
            // month gives the first of the next, and a negative value moves back. Unparseable or
            // null input leaves the result as an empty string.
            c.setTime(sdf.parse(date_yyyy_mm_dd));
            c.add(Calendar.DATE, days_to_add_or_subtract);

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int date = c.get(Calendar.DATE);

            String str_month = String.valueOf(month + 1);
            if (month + 1 < 10) {
                str_month = "0" + String.valueOf(month + 1);
            }
            String str_date = String.valueOf(date);
            if (date < 10) {
                str_date = "0" + String.valueOf(date);
            }
            new_date = year + "-" + str_month + "-" + str_date;


        } catch (Exception e) {

        }
        return new_date;
    }

    public static void shareAppLinkowhatsapp(final Context context, final String sharebody, int package_flag) {

        Intent shareIntent = new Intent();
        try {
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
            // package_flag 1 targets the plain WhatsApp app and any other value targets WhatsApp
            // Business. No fallback to the other package is tried, and only
            // ActivityNotFoundException is caught, showing a toast naming the missing app.
            if (package_flag == 1) {
                shareIntent.setPackage("com.whatsapp");
            } else {
                shareIntent.setPackage("com.whatsapp.w4b");
            }
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            if (package_flag == 1) {
                Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Whatsapp Business Not Installed", Toast.LENGTH_SHORT).show();
            }
            e.printStackTrace();
        }


    }

    public static void shareMsg(Context context, String msg, String mob_no, int USER_FLAG) {

        // A null mob_no shares plain text to the regular WhatsApp app with no fallback and no
        // catch, so a missing app makes startActivity throw to the caller.
        if (mob_no == null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/*");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(sendIntent);
        } else {
            PackageManager packageManager = context.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);

            String url = "";
            try {
                // WHATS_APP_API has to end where the phone value starts, because "+91", the number
                // and "&text=" are appended directly; the message is URL-encoded as UTF-8.
                url = JavaWebServiceUrlUtils.WHATS_APP_API
                        + "+91" + mob_no + "&text=" + URLEncoder.encode(msg, "UTF-8");

                // USER_FLAG 1 prefers plain WhatsApp and falls back to Business; any other value
                // reverses the order. Any exception from the first attempt triggers the fallback.
                if (USER_FLAG == 1) {
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                } else {
                    i.setPackage("com.whatsapp.w4b");
                    i.setData(Uri.parse(url));
                }

                try {
                    context.startActivity(i);
                } catch (Exception e) {
                    try {
                        if (USER_FLAG == 1) {
                            i.setPackage("com.whatsapp.w4b");
                            i.setData(Uri.parse(url));
                        } else {
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                        }
                        context.startActivity(i);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        if (USER_FLAG == 1) {
                            Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Whatsapp Business Not Installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    public static void shareMsgNew(Activity context, String msg, String mob_no, int USER_FLAG) {
        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);

        String url = "";
        try {
            url = JavaWebServiceUrlUtils.WHATS_APP_API
                    + "+91" + mob_no + "&text=" + URLEncoder.encode(msg, "UTF-8");

            if (USER_FLAG == 1) {
                i.setPackage("com.whatsapp");
                i.setData(Uri.parse(url));
            } else {
                i.setPackage("com.whatsapp.w4b");
                i.setData(Uri.parse(url));
            }

            try {
                // startActivityForResult with 2658 makes the calling activity's onActivityResult
                // run with that code when the user comes back; the fallback order and the toasts
                // match shareMsg.
                context.startActivityForResult(i, 2658);
            } catch (Exception e) {
                try {
                    if (USER_FLAG == 1) {
                        i.setPackage("com.whatsapp.w4b");
                        i.setData(Uri.parse(url));
                    } else {
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));
                    }
                    context.startActivityForResult(i, 2658);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    if (USER_FLAG == 1) {
                        Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Whatsapp Business Not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex);
        }

    }

    public static void shareMsg(Context context, String msg, String mob_no) {

        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);

        String url = "";
        try {
            url = JavaWebServiceUrlUtils.WHATS_APP_API
                    + "+91" + mob_no + "&text=" + URLEncoder.encode(msg, "UTF-8");

            // Always tries plain WhatsApp first and then Business. A second
            // ActivityNotFoundException is only printed, so when neither app exists the user sees
            // nothing.
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));

            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                i.setPackage("com.whatsapp.w4b");
                i.setData(Uri.parse(url));
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e1) {
                    e1.printStackTrace();
                }
            }

        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex);
        }

    }

    public static void shareAppLink(Context context, String sharebody) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
            context.startActivity(shareIntent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void sendWhatsApp(final Context context, final String whatsapp_no, final String whatsapp_msg) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            // No country prefix is added here, so whatsapp_no must already include it.
            // Installation is tested with resolveActivity before starting, rather than by catching
            // ActivityNotFoundException.
            String url = JavaWebServiceUrlUtils.WHATS_APP_API + whatsapp_no + "&text=" + URLEncoder.encode(whatsapp_msg, "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {

                context.startActivity(i);

            } else {
                i.setPackage("com.whatsapp.w4b");
                i.setData(Uri.parse(url));
                if (i.resolveActivity(packageManager) != null) {

                    context.startActivity(i);

                } else {
                    // Reached when neither package resolves; the toast uses the string resource
                    // instead of the literal used in other methods.
                    Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showSHareMsg(Context context, String filename1) {

        // The custom title layout has to provide imgv_close and txt_title. The close icon and the
        // No button are the only ways out, because setCancelable(false) blocks back and outside
        // taps.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_alert_title, null);

        ImageView imgv_close = view.findViewById(R.id.imgv_close);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText("Share CSV");
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogTheme))
                .setCustomTitle(view)
                .setMessage("Do you want to Share this file ?")
                .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Hands the file name to VoterlistObjectionReportActivity.shareFile after
                        // the dialog closes.
                        VoterlistObjectionReportActivity.shareFile(context, filename1);
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
        // Attached after show(), which is fine because clicks are only delivered later on the UI
        // thread. alertDialog is captured from the enclosing method.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (alertDialog != null) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
    }

    public static boolean isDateBlocked(Context context) {
        try {
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            // The date comes from PreferenceHelper rather than the device clock; its time part is
            // trimmed, then it is parsed again as yyyy-MM-dd so day, month and year can be read.
            String dateStr = preferenceHelper.getCurrentDate();
            String dateOnly = convertToDateOnly(dateStr);

            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            java.util.Date dateObj = sdf.parse(dateOnly);
            Calendar calendarObj = Calendar.getInstance();
            calendarObj.setTime(dateObj);

            // Any parse failure, including a missing stored date, lands in the catch and ends as
            // false, meaning not blocked.
            int date = calendarObj.get(Calendar.DAY_OF_MONTH); // No +1
            int monthInt = calendarObj.get(Calendar.MONTH);    // Already 0-indexed
            int yearInt = calendarObj.get(Calendar.YEAR);

            Log.e("DATE_CHECK", "Checking: " + dateOnly + " Parsed -> Day:" + date + " Month:" + monthInt + " Year:" + yearInt);

            // Blocked 25-30 November and 1-2 December 2025 (months are 0-indexed)
            if (yearInt == 2025) {
                if (monthInt == Calendar.NOVEMBER && date >= 25 && date <= 30) {
                    System.out.println("month " + monthInt);
                    return true;
                }
                if (monthInt == Calendar.DECEMBER && date >= 1 && date <= 2) {
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public static boolean isPaid(Context context, boolean DashboardFull, boolean isNalLongDate, String voterSerachLimit) {
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        SharedClass sharedClass = new SharedClass(context);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Starts as paid and turns unpaid only when every condition below holds: not on the free
        // list, local body type 2 or 3, and no qualifying first-amount record for "30" with this
        // user, search limit and local body.
        boolean ispaid = true;
        AppRegistrationBeens regBean = dbAdapter.getAppRegiData();
        String date = sharedClass.getFirstUseDate();
        if (!isFreeUser(regBean)) {
            if (preferenceHelper.getLocalBodyType() == 2 || preferenceHelper.getLocalBodyType() == 3) {
                if (!dbAdapter.getIsFirstAmountAvailable("30", regBean.getReferenceUserId(), voterSerachLimit,
                        preferenceHelper.getLocalBody())) {
                    // The day count is DateUtils' difference between today and the stored
                    // first-use date. With a first use five days back the count is 5, which is
                    // above 3, so the user is unpaid; a date inside the isDateBlocked window also
                    // makes the result unpaid.
                    long diff = DateUtils.getDiffBetweenDays(DateUtils.getSysDateYYYYMMDD(), date);
                    Log.d("isPaid", "Days : " + diff);
                    if (diff > 3L || isDateBlocked(context)) {
                        ispaid = false;
                    }
                }
            }
        }
        System.out.println("Paid " + ispaid);

        return ispaid;
    }

    public static String getContactNameFromNumber(Context context, String phoneNumber) {
        // Returns the contact's display name for the number, or the number unchanged when nothing
        // matches. A query that fails, for example through a SecurityException without
        // READ_CONTACTS, is caught and also returns the number.
        try {
            // Encode the phone number for the query
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phoneNumber));

            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME},
                    null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        phoneNumber = cursor.getString(nameIndex);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return phoneNumber; // If not found, return original number
    }

    public static StringBuilder getMessage(Countrybean modelClass, int type, Activity activity) {
        SharedClass sharedClass = new SharedClass(activity);
        StringBuilder builder = new StringBuilder();
        Log.d("Utility", " type " + type);
        // Type 1 uses the BannerP banner and type 3 the BannerV banner, each with title and
        // description before the voter block. Type 2 is only the custom message, and any other
        // type returns an empty builder.
        if (type == 1) {
            Banner banner = sharedClass.getBannerP();
            builder.append("");
            // nullToEmpty keeps a missing title or description from being printed as "null"; the
            // banner object itself must not be null.
            builder.append(Strings.nullToEmpty(banner.getTitle()));
            builder.append("\n");
            builder.append(Strings.nullToEmpty(banner.getDescription()));
            builder.append("\n");
            builder.append(getMessageShare(modelClass, activity));


        } else if (type == 3) {
            Banner banner = sharedClass.getBannerV();
            builder.append("");
            builder.append(Strings.nullToEmpty(banner.getTitle()));
            builder.append("\n");
            builder.append(Strings.nullToEmpty(banner.getDescription()));
            builder.append("\n");
            builder.append(getMessageShare(modelClass, activity));
        } else if (type == 2) {
            builder.append(sharedClass.getCustomMessage());
        }
        return builder;
    }

    /**
     * Same branching as getMessage, but the voter block comes from getMessageShareText, which
     * leaves out the asterisks that WhatsApp shows as bold, so the text suits SMS.
     */
    public static StringBuilder getMessageForText(Countrybean modelClass, int type, Activity activity) {
        SharedClass sharedClass = new SharedClass(activity);
        StringBuilder builder = new StringBuilder();
        Log.d("Utility", " type " + type);
        if (type == 1) {
            Banner banner = sharedClass.getBannerP();
            builder.append("");
            builder.append(Strings.nullToEmpty(banner.getTitle()));
            builder.append("\n");
            builder.append(Strings.nullToEmpty(banner.getDescription()));
            builder.append("\n");
            builder.append(getMessageShareText(modelClass, activity));
        } else if (type == 3) {
            Banner banner = sharedClass.getBannerV();
            builder.append("");
            builder.append(Strings.nullToEmpty(banner.getTitle()));
            builder.append("\n");
            builder.append(Strings.nullToEmpty(banner.getDescription()));
            builder.append("\n");
            builder.append(getMessageShareText(modelClass, activity));
        } else if (type == 2) {
            builder.append(sharedClass.getCustomMessage());
        }
        return builder;
    }

    private static StringBuilder getMessageShare(Countrybean modelClass, Activity activity) {
        // A new DBAdapter is created and opened on every call instead of using the shared
        // instance. The booth address is looked up by AC number, ward and booth number, and the
        // relative's name by the record's table id.
        DBAdapter dbAdapter = new DBAdapter(activity);
        dbAdapter.open();
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        ElectionBodyAdapter electionBodyAdapter = new ElectionBodyAdapter(activity);
        String Booth = dbAdapter.getBoothAddress(modelClass.getACNOtext(), modelClass.getALLOCATED_WARD(), modelClass.getBoothNo());
        String relative = dbAdapter.getRelativeName(modelClass.getTableid()).getRELATION_FNAME_M();

        StringBuilder builder = new StringBuilder();
        builder.append("-------------------\n" + "*मतदाराची माहिती*\n" + "\n");

        // The FNAME_M/LNAME_M pair is used unless FNAME_M is null, the literal "null" or empty;
        // otherwise Name and Sirname are used.
        if (modelClass.getFNAME_M() != null && !modelClass.getFNAME_M().equals("null") && !modelClass.getFNAME_M().equals("")) {
            builder.append("*नाव* : *").append(Strings.nullToEmpty(modelClass.getFNAME_M()))
                    .append(" ").append(Strings.nullToEmpty(modelClass.getLNAME_M())).append("*\n");
        } else {
            builder.append("*नाव* : *").append(Strings.nullToEmpty(modelClass.getName()))
                    .append(" ").append(Strings.nullToEmpty(modelClass.getSirname())).append("*\n");
        }

        builder.append("*रिलेटीवचे नाव* : *").append(relative).append("*\n");



        // Local body types 4 and 5 print division and college lines from the preferences, with the
        // college line only when its id is non-zero. Every other type puts ward and booth number
        // on one line separated by spaces.
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
            builder.append("*गट नंबर व नाव :* ").append(preferenceHelper.getDivision()).append("-").append(preferenceHelper.getDivisionName()).append("\n");
            if (preferenceHelper.getECOLLEGEID() != 0) {
                builder.append("*गण नंबर व नाव :* ").append(preferenceHelper.getECOLLEGEID()).append("-").append(preferenceHelper.getCollegeName()).append("\n");
            }

            if (!Strings.nullToEmpty(modelClass.getBoothNo()).isEmpty()) {
                builder.append("*बूथ क्र.* : ").append(Strings.nullToEmpty(modelClass.getBoothNo())).append("\n");
            }
        } else {
            builder.append("*प्रभाग क्र* : ").append(Strings.nullToEmpty(modelClass.getALLOCATED_WARD())).append("      ");
            if (!Strings.nullToEmpty(modelClass.getBoothNo()).isEmpty()) {
                builder.append("*बूथ क्र.* : ").append(Strings.nullToEmpty(modelClass.getBoothNo())).append("\n");
            }

        }
        // The booth serial is preferred. Without it, the in-ward serial is printed under a
        // division label for body types 4 and 5 and under a ward label otherwise.
        if (modelClass.getSrnoinbooth() != null && !modelClass.getSrnoinbooth().equals("null") && !modelClass.getSrnoinbooth().equals("")) {
            if (!Strings.nullToEmpty(modelClass.getSrnoinbooth()).isEmpty()) {
                builder.append("*बूथ मधील अ. क्र.* : ").append(Strings.nullToEmpty(modelClass.getSrnoinbooth())).append("\n");
            }
        } else if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
            builder.append("*गट मधील अ. क्र.* : ").append(Strings.nullToEmpty(modelClass.getSERIALNO_INWARD())).append("\n");
        } else {
            builder.append("*प्रभाग मधील अ. क्र.* : ").append(Strings.nullToEmpty(modelClass.getSERIALNO_INWARD())).append("\n");
        }
        // Ends with the ID card, the AC/part/serial triple, the booth address and a closing dashed
        // line; missing fields become empty strings.
        builder.append("*कार्ड नंबर* : ").append(Strings.nullToEmpty(modelClass.getIDCARD_ID())).append("\n")
                .append("*विधानसभा क्र* : ").append(Strings.nullToEmpty(modelClass.getACNOtext())).append("/")
                .append(Strings.nullToEmpty(modelClass.getPART_NO())).append("/")
                .append(Strings.nullToEmpty(modelClass.getSRNO()))
                .append("\n*बूथचे नाव* :  ").append(Strings.nullToEmpty(Booth)).append("\n" + "-------------------\n");

        return builder;
    }

    public static StringBuilder getNeedlyMessageShare(Activity activity) {
        DBAdapter dbAdapter = new DBAdapter(activity);
        dbAdapter.open();
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        ElectionBodyAdapter electionBodyAdapter = new ElectionBodyAdapter(activity);

        StringBuilder builder = new StringBuilder();
        builder.append("-------------------\n" + "*मतदाराची माहिती*\n" + "\n");
        // Writes #…# placeholders instead of voter values, so the caller has to replace each tag
        // such as #Name#, #BoothNo# and #SRINWARD# before sending. The layout follows
        // getMessageShare except that the in-ward serial placeholder is always used.
        builder.append("*नाव* : *" + "#Name#" + "*\n");
        builder.append("*रिलेटीवचे नाव* : *" + "#Ralative#" + "*\n");
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
            builder.append("*गट नंबर व नाव :* ").append(preferenceHelper.getDivision()).append("-").append(preferenceHelper.getDivisionName()).append("\n");
            if (preferenceHelper.getECOLLEGEID() != 0) {
                builder.append("*गण नंबर व नाव :* ").append(preferenceHelper.getECOLLEGEID()).append("-").append(preferenceHelper.getCollegeName()).append("\n");
            }
            builder.append("*बूथ क्र.* : " + "#BoothNo#" + "\n");
        } else {
            builder.append("*प्रभाग क्र* : " + "#WardNo#" + "      " + "*बूथ क्र.* : " + "#BoothNo#" + "\n");
        }
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
            builder.append("*गट मधील अ. क्र.* : " + "#SRINWARD#" + "\n");
        } else {
            builder.append("*प्रभाग मधील अ. क्र.* : " + "#SRINWARD#" + "\n");
        }
        builder.append("*कार्ड नंबर* : " + "#IDCARD#" + "\n")
                .append("*विधानसभा क्र* : ").append("#ACNO#").append("/")
                .append("#PartNo#").append("/").append("#SRNO#").append("\n*बूथचे नाव* :  ").append(Strings.nullToEmpty("#BOOTHADDRESS#")).append("\n" + "-------------------\n");
        return builder;
    }

    private static StringBuilder getMessageShareText(Countrybean modelClass, Activity activity) {
        DBAdapter dbAdapter = new DBAdapter(activity);
        dbAdapter.open();
        // Same lookups as getMessageShare, but with no asterisk markup and no body-type branching:
        // the ward and booth line is always written.
        String Booth = dbAdapter.getBoothAddress(modelClass.getACNOtext(), modelClass.getALLOCATED_WARD(), modelClass.getBoothNo());
        String relative = dbAdapter.getRelativeName(modelClass.getTableid()).getRELATION_FNAME_M();

        StringBuilder builder = new StringBuilder();
        builder.append("-------------------\n" + "मतदाराची माहिती" + "\n\n");

        if (modelClass.getFNAME_M() != null && !modelClass.getFNAME_M().equals("null") && !modelClass.getFNAME_M().equals("")) {
            builder.append("नाव : ").append(Strings.nullToEmpty(modelClass.getFNAME_M())).append(" ").append(Strings.nullToEmpty(modelClass.getLNAME_M())).append("\n");
        } else {
            builder.append("नाव : ").append(Strings.nullToEmpty(modelClass.getName())).append(" ").append(Strings.nullToEmpty(modelClass.getSirname())).append("\n");
        }

        builder.append("रिलेटीवचे नाव : ").append(relative).append("\n").append("प्रभाग क्र : ").append(Strings.nullToEmpty(modelClass.getALLOCATED_WARD())).append("      ").append("बूथ क्र. : ").append(Strings.nullToEmpty(modelClass.getBoothNo())).append("\n");
        // The booth serial is used when present; otherwise the in-ward serial is printed under the
        // ward label.
        if (modelClass.getSrnoinbooth() != null && !modelClass.getSrnoinbooth().equals("null") && !modelClass.getSrnoinbooth().equals("")) {
            builder.append("बूथ मधील अ. क्र. : ").append(Strings.nullToEmpty(modelClass.getSrnoinbooth())).append("\n");
        } else {
            builder.append("प्रभाग मधील अ. क्र. : ").append(Strings.nullToEmpty(modelClass.getSERIALNO_INWARD())).append("\n");
        }
        builder.append("कार्ड नंबर : ").append(Strings.nullToEmpty(modelClass.getIDCARD_ID())).append("\n")
                .append("विधानसभा क्र : ").append(Strings.nullToEmpty(modelClass.getACNOtext())).append("/")
                .append(Strings.nullToEmpty(modelClass.getPART_NO())).append("/")
                .append(Strings.nullToEmpty(modelClass.getSRNO()))
                .append("\nबूथचे नाव :  ").append(Strings.nullToEmpty(Booth)).append("\n" + "-------------------\n");

        return builder;
    }


    public static void getBitmapFromURL(Activity activity, final String src, final BitmapCallback callback) {
        // The download runs on a new thread so network work stays off the main thread. Both
        // callbacks are posted through runOnUiThread, so the callback can touch views, and the
        // activity is held until the thread ends.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(src);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    final Bitmap myBitmap;
                    try (InputStream input = connection.getInputStream()) {
                        // decodeStream returns null for data it cannot decode, and that null
                        // reaches onBitmapLoaded rather than the failure path. The stream is
                        // closed by try-with-resources and the connection in finally.
                        myBitmap = BitmapFactory.decodeStream(input);
                    } finally {
                        connection.disconnect();
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBitmapLoaded(myBitmap);
                        }
                    });
                } catch (IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBitmapLoadFailed(e);
                        }
                    });
                }
            }
        });

        thread.start();
    }

    public static Bitmap getBitmapFromLocalFile(String filePath) {
        try {
            File imgFile = new File(filePath);
            // Returns null when the file is missing or an exception occurs; decodeFile can also
            // return null for a file that is not an image.
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                return myBitmap;
            } else {
                System.err.println("File not found at path: " + filePath);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callback for getBitmapFromURL; whichever method is called runs on the UI thread, and
     * onBitmapLoaded can receive null for undecodable data.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapLoadFailed(Exception e);
    }

    public static boolean isPaid(Context context, boolean DashboardFull, String voterSerachLimit) {
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();

        SharedClass sharedClass = new SharedClass(context);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        boolean ispaid = true;
        AppRegistrationBeens regBean = dbAdapter.getAppRegiData();
        // No registration row counts as paid, and so does a number on the free list or a stored
        // server-paid flag of false. Only after those checks are the first-amount record,
        // force-paid and trial rules applied.
        if (regBean != null) {

            if (!isFreeUser(regBean)) {

                if (preferenceHelper.getServerPaid()){
                    if (!dbAdapter.getIsFirstAmountAvailable("30", regBean.getReferenceUserId(), voterSerachLimit, preferenceHelper.getLocalBody())) {

                        // A force-paid flag marks the user unpaid at once, skipping the free
                        // trial.
                        if (preferenceHelper.getForcePaid()) {
                            ispaid = false;
                        } else {
                            //Check if free trial ended or not
                            String date = sharedClass.getFirstUseDate();
                            long diff = DateUtils.getDiffBetweenDays(DateUtils.getSysDateYYYYMMDD(), date);
                            long freeTrialDays = preferenceHelper.getNoOfDays();
                            // Trial rule: with getNoOfDays equal to 7, a difference of 8 days
                            // makes the user unpaid while 7 does not. A false DashboardFull makes
                            // a user with no qualifying payment unpaid whatever the day count.
                            if (!DashboardFull || diff > freeTrialDays) {
                                ispaid = false;
                            }
                        }
                    }
                }
            }
        } else {
            ispaid = true;
        }
        System.out.println("Paid " + ispaid);

        return ispaid;
    }

    private static boolean isFreeUser(AppRegistrationBeens regBean) {
        // Exact string comparison against a fixed list of registered numbers that skip every
        // payment check; a number stored with a prefix or spaces does not match.
        return regBean.getMobileNumber().equals("9000000001") || regBean.getMobileNumber().equals("9000000002") || regBean.getMobileNumber().equals("9000000003") ||
                regBean.getMobileNumber().equals("9000000004") || regBean.getMobileNumber().equals("9000000005") ||
                regBean.getMobileNumber().equals("9000000006") || regBean.getMobileNumber().equals("9000000007") || regBean.getMobileNumber().equals("9000000008") ||
                regBean.getMobileNumber().equals("9000000009") ||
                regBean.getMobileNumber().equals("9000000010") || regBean.getMobileNumber().equals("9000000011") || regBean.getMobileNumber().equals("9000000012") ||
                regBean.getMobileNumber().equals("9000000013") || regBean.getMobileNumber().equals("9000000014") || regBean.getMobileNumber().equals("9000000015") ||
                regBean.getMobileNumber().equals("9000000016") || regBean.getMobileNumber().equals("6100000000") || regBean.getMobileNumber().equals("9000000017");
    }

    public static boolean isPaidWithoutFreeTrial(Context context, boolean DashboardFull, String voterSerachLimit) {
        DBAdapter dbAdapter = DBAdapter.getInstance(context);

        SharedClass sharedClass = new SharedClass(context);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        boolean ispaid = true;
        AppRegistrationBeens regBean = dbAdapter.getAppRegiData();
        // Same gates as the three-argument isPaid, but with no force-paid or trial branch, so a
        // user passing every gate without a qualifying first amount is unpaid at once.
        if (regBean != null) {
            if (!isFreeUser(regBean)) {

                if (preferenceHelper.getServerPaid()){
                    if (!dbAdapter.getIsFirstAmountAvailable("30", regBean.getReferenceUserId(), voterSerachLimit, preferenceHelper.getLocalBody())) {
                        boolean forcePaid = preferenceHelper.getForcePaid();
                        ispaid = false;
                    }
                }
            }
        } else {
            ispaid = true;
        }

        System.out.println("Paid " + ispaid);

        return ispaid;
    }

    public static String getExiryDate(int months) {
        // On API 26 and later, LocalDate.plusMonths clamps the day to the target month's length,
        // so the 31st plus one month into a 30-day month gives the 30th. Below API 26, today's
        // date from DateUtils is returned with no months added.
        String DefaultExpireDate = DateUtils.getSysDateYYYYMMDD(); //For Lower than Android API LEVEL 26
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LocalDate currentDate = LocalDate.now();
            LocalDate plus = currentDate.plusMonths(months);
            DefaultExpireDate = plus.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return DefaultExpireDate;
    }

    public static String getExpiryDate(String purchasedDate, int months) {
        // Keeps the part before the first space, so "yyyy-MM-dd HH:mm:ss" is reduced to its ISO
        // date. If parsing fails, the original string is returned unchanged.
        String strSplit[] = purchasedDate.split(" ", 2);
        String strDate = strSplit[0];
        String DefaultExpireDate;
        try {
            LocalDate currentDate = LocalDate.parse(strDate);
            LocalDate plus = currentDate.plusMonths(months);
            DefaultExpireDate = plus.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        } catch (Exception e) {
            DefaultExpireDate = purchasedDate;
        }

        return DefaultExpireDate;
    }

    public static void fetch(Context context) {
        // Queries the content provider at this URI for rows whose FIELD5 equals the given value
        // and only logs "first-last" name pairs; nothing is returned to the caller.
        Uri URI = Uri.parse("content://com.korumnew.management.Voterprovider/VOTER_LIST/12");
        Cursor cursor = context.getContentResolver().query(URI, null, " UpdateVoterLIst.FIELD5=?", new String[]{"9000000016"}, null);
        StringBuilder res = new StringBuilder();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String first_name = cursor.getString(cursor.getColumnIndex("FNAME_E"));
                String last_name = cursor.getString(cursor.getColumnIndex("LNAME_E"));
                res.append("\n").append(first_name).append("-").append(last_name);
            } while (cursor.moveToNext());
            Log.d("Data", res.toString());
        } else {
            Log.d("Data", "No Records Found");
        }
        if (cursor != null) cursor.close();
    }

    public static void showDialog(int type, Context _this, String phoneNumber, String name) {
        // Returns before any work while a popup is already on screen, so a second call event does
        // not stack another overlay.
        if (isDialogVisible) {
            Log.d("showDialog", "Dialog already visible, skipping...");
            return;
        }
        DBAdapter dBAdapter = DBAdapter.getInstance(_this);

        String callType = "";
        ContactNumberUtils contactNumberUtils = new ContactNumberUtils(_this);
        // The number is normalised by ContactNumberUtils before the database lookup, so stored and
        // incoming formats have to agree after that step. No matching voter means no popup.
        phoneNumber = contactNumberUtils.removeCharInMobile2(phoneNumber);

        ArrayList<Countrybean> arrayList = dBAdapter.getvotersdata(phoneNumber);

        if (arrayList.isEmpty()) {
            return;
        }

        System.out.println("arrayList" + arrayList.size());

        // Maps the call-event code 1 to 5 to a label; any other value leaves the label empty.
        switch (type) {
            case 1:
                callType = "Incoming Call";
                break;
            case 2:
                callType = "Outgoing Call";
                break;
            case 3:
                callType = "Missed Call";
                break;
            case 4:
                callType = "Rejected Call";
                break;
            case 5:
                callType = "Unanswered Call";
                break;
        }

        SharedClass sharedClass = new SharedClass(_this);
        // Two user settings can block the popup: the reject-call option ends the method here, and
        // so does an on-call status other than "1".
        if (sharedClass.isRejectCall()) {
            return;
        }

        SharedValues sharedValues = new SharedValues(_this);

        String status = sharedValues.loadSharedPreference_OnCallStatus();

        if (!"1".equals(status)) {
            return;  // Stop if OnCall Popup NOT ON (status != 1)
        }

        // Without overlay permission the system settings screen for this package is opened and the
        // method returns, so this call event shows no popup even if the user grants permission.
        if (!Settings.canDrawOverlays(_this.getApplicationContext())) {
            // Does not have permission, request it.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + _this.getPackageName()));
            // NEW_TASK is needed because _this may not be an Activity, for example when called
            // from a receiver or service; CLEAR_TASK starts the settings screen in a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            _this.startActivity(intent);
            return;
        }

        int LAYOUT_FLAG;
        // API 26 and later only allow TYPE_APPLICATION_OVERLAY for app overlays, and older
        // releases use TYPE_PHONE. The type has to be set on the window before show().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;

        }

        View view = LayoutInflater.from(_this.getApplicationContext()).inflate(R.layout.activity_call_popup, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(_this, R.style.myDialog))
                .setView(view)
                .setCancelable(true);

        AlertDialog alertDialog = alertDialogBuilder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setType(LAYOUT_FLAG);

            window.setBackgroundDrawableResource(android.R.color.transparent);  // makes background transparent

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The stored gravity setting places the popup at the top for 1, at the bottom for 2,
            // and in the centre for any other value.
            int gravity = sharedClass.getOnCallDialogravity(); // 1 = TOP, 2 = BOTTOM, otherwise CENTER
            if (gravity == 1) {
                layoutParams.gravity = Gravity.TOP;
            } else if (gravity == 2) {
                layoutParams.gravity = Gravity.BOTTOM;
            } else {
                layoutParams.gravity = Gravity.CENTER;
            }
            // Remove dim behind
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            // Changes to the attributes object take effect only when written back here, after the
            // gravity and dim-behind flag have been set.
            window.setAttributes(layoutParams);
        }
        alertDialog.show();
        // The flag is raised only after show() returns, so a failed show leaves it false and a
        // later call can try again.
        isDialogVisible = true;

        // Resets the flag on every dismissal, including back or outside taps allowed by
        // setCancelable(true).
        alertDialog.setOnDismissListener(dialog -> {
            isDialogVisible = false;
        });
        // Global dismiss listener
        View.OnClickListener dismissListener = v -> {
            // Every popup button runs this handler first, so the flag is cleared even if dismiss()
            // throws.
            try {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    isDialogVisible = false;
                    Log.d("DialogDismiss", "Dialog dismissed safely");
                }
            } catch (Exception e) {
                isDialogVisible = false;
                Log.e("DialogDismiss", "Error dismissing dialog", e);
            }
        };

        TextView txt_color = view.findViewById(R.id.txt_color);
        TextView txt_residing_status = view.findViewById(R.id.txt_residing_status);
        TextView txt_mobile = view.findViewById(R.id.txt_mobile);
        TextView txt_des = view.findViewById(R.id.txt_des);
        TextView txt_call_type = view.findViewById(R.id.txt_call_type);
        TextView txt_username = view.findViewById(R.id.txt_username);
        LinearLayout txt_send_msg = view.findViewById(R.id.txt_send_msg);
        LinearLayout txt_add_call = view.findViewById(R.id.txt_add_call);
        TextView txt_new = view.findViewById(R.id.txt_new);
        TextView txt_report = view.findViewById(R.id.txt_report);
        LinearLayout txt_call = view.findViewById(R.id.txt_call);
        LinearLayout txt_cut = view.findViewById(R.id.txt_cut);
        ImageView img_close = view.findViewById(R.id.img_close);

        RadioButton rdo_btn_whatsapp_msg = view.findViewById(R.id.rdo_btn_whatsapp_msg);
        RadioButton rdo_btn_text_msg = view.findViewById(R.id.rdo_btn_text_msg);
        RadioButton rdo_btn_wb = view.findViewById(R.id.rdo_btn_wb);

        txt_mobile.setText(phoneNumber);

        // The displayed name comes from a second lookup by voter id for this number, not from the
        // first record in arrayList.
        String voterId = dBAdapter.getVoterIDByNumber(phoneNumber);
        String name1 = dBAdapter.getVoterNameById(voterId);
        System.out.println("newName" + name1);
        txt_username.setText(name1);
        txt_des.setText("");
        txt_call_type.setText(callType);

        if (!arrayList.isEmpty()) {
            // Only the first matching record is used for the extra details and for the buttons.
            Countrybean model_class_info = arrayList.get(0);

            String mobile = phoneNumber;
            // Fetches the detailed record by AC number, part number and in-ward serial. When it is
            // missing, the colour and status texts are cleared and txt_new keeps what the layout
            // defines.
            VoterliostbeanNew modelClass=dBAdapter.getdataforsearch1(model_class_info.getACNOtext(),model_class_info.getPART_NO(),model_class_info.getSERIALNO_INWARD());
            if (modelClass!=null){
                String ColorId = modelClass.getCOLOR();
                String residingStatus = getResidingStatusText(modelClass.getVoter_status());
                String votingtime = getVotingTime(modelClass.getExpectedTimeVotting());
                String reward = getRewardNameById(modelClass.getRewardId(), _this);

                // Set color indicator
                setColorWithDot(txt_color, ColorId, _this);

                // Set residing status
                txt_new.setText("  " + residingStatus);

                // Set voting time and reward on same line
                String combinedText = "Voting: " + votingtime + " • Rewards: " + reward;
                txt_residing_status.setText(combinedText);
            } else {
                txt_color.setText("");
                txt_residing_status.setText("");
            }





            // Listeners with dismiss
            txt_report.setOnClickListener(v -> {
                // The report and add-call buttons both close the popup and open
                // ActivityVoterDetails with the same extras and POSITION 0; NEW_TASK is added
                // because _this may not be an Activity.
                dismissListener.onClick(v);
                if (!arrayList.isEmpty()) {
                    Countrybean model_class = arrayList.get(0);
                    Intent intent = new Intent(_this, ActivityVoterDetails.class);
                    intent.putExtra("TABLEID", model_class.getTableid());
                    intent.putExtra("ACNO", model_class.getACNOtext());
                    intent.putExtra("PARTNO", model_class.getPART_NO());
                    intent.putExtra("SRNO", model_class.getSERIALNO_INWARD());
                    intent.putExtra("SRNO1", model_class.getSRNO());
                    intent.putExtra("IDCARD", model_class.getIDCARD_ID());
                    intent.putExtra("BOOTHNO", model_class.getBoothNo());
                    intent.putExtra("SECTION", model_class.getSection());
                    intent.putExtra("HOUSE", model_class.getHouse());
                    intent.putExtra("POSITION", 0);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    _this.startActivity(intent);

                }
            });

            txt_add_call.setOnClickListener(v -> {
                dismissListener.onClick(v);
                if (!arrayList.isEmpty()) {
                    Countrybean model_class = arrayList.get(0);
                    System.out.println("SRNOooo" + model_class.getSERIALNO_INWARD() + " " + model_class.getSRNO());

                    Intent intent = new Intent(_this, ActivityVoterDetails.class);
                    intent.putExtra("TABLEID", model_class.getTableid());
                    intent.putExtra("ACNO", model_class.getACNOtext());
                    intent.putExtra("PARTNO", model_class.getPART_NO());
                    intent.putExtra("SRNO", model_class.getSERIALNO_INWARD());
                    intent.putExtra("SRNO1", model_class.getSRNO());
                    intent.putExtra("IDCARD", model_class.getIDCARD_ID());
                    intent.putExtra("BOOTHNO", model_class.getBoothNo());
                    intent.putExtra("SECTION", model_class.getSection());
                    intent.putExtra("HOUSE", model_class.getHouse());
                    intent.putExtra("POSITION", 0);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    _this.startActivity(intent);

                }
            });

            // Opens a WhatsApp chat with the normalised number and empty text; sendWhatsApp adds
            // no country prefix.
            txt_send_msg.setOnClickListener(v -> {
                dismissListener.onClick(v);
                sendWhatsApp(_this, mobile, "");
            });

            // Accepts the ringing call through answerRejectCall, which needs ANSWER_PHONE_CALLS on
            // API 26 and later.
            txt_call.setOnClickListener(v -> {
                dismissListener.onClick(v);
                answerRejectCall(_this);
            });

            // Ends the current call through cutCallAndSendSms.
            txt_cut.setOnClickListener(v -> {
                dismissListener.onClick(v);
                cutCallAndSendSms(_this, mobile);
            });
        }

        // Cross button
        img_close.setOnClickListener(dismissListener);

    }

    // Shows the survey color as the view's background
    private static void setColorWithDot(TextView txtColor, String colorId, Context context) {
        // Survey codes "1" to "4" each pick a background drawable. A null, empty or unknown code
        // clears both text and background, so a reused view loses any earlier colour.
        if (colorId == null || colorId.isEmpty()) {
            txtColor.setText("");
            txtColor.setBackground(null);
            return;
        }

        int drawableResId;

        switch (colorId) {
            case "1":
                ContextCompat.getColor(context, R.color.survay_green);
                drawableResId = R.drawable.voter_survey_green_back;
                break;
            case "2":
                ContextCompat.getColor(context, R.color.survey_red);
                drawableResId = R.drawable.voter_survey_red_back;
                break;
            case "3":
                ContextCompat.getColor(context, R.color.survey_orange);
                drawableResId = R.drawable.voter_survey_yellow_back;
                break;
            case "4":
                ContextCompat.getColor(context, R.color.survey_nuetral);
                drawableResId = R.drawable.voter_survey_neutral_back;
                break;
            default:
                txtColor.setText("");
                txtColor.setBackground(null);
                return;
        }

        // Set background
        txtColor.setBackground(ContextCompat.getDrawable(context, drawableResId));
    }

    // Helper method to get reward name from ID
    private static String getRewardNameById(String rewardId, Context context) {
        // Returns "N/A" for null, empty or "NA". Otherwise every reward is loaded on each call and
        // scanned for a matching server id; no match gives "Reward #<id>", so id "4" with no match
        // shows "Reward #4", and any exception gives "N/A".
        if (rewardId == null || rewardId.isEmpty() || "NA".equals(rewardId)) {
            return "N/A";
        }
        try {
            RewardDataSource rewardDataSource = new RewardDataSource(context);
            List<RewardData> allRewards = rewardDataSource.getAllRewards();

            if (allRewards != null && !allRewards.isEmpty()) {
                // Find matching reward by server ID
                for (RewardData reward : allRewards) {
                    String rewardServerId = reward.getServerid();
                    if (rewardServerId != null && rewardServerId.equals(rewardId)) {
                        return reward.getRewardName();
                    }
                }
            }
            return "Reward #" + rewardId;
        } catch (Exception e) {
            e.printStackTrace();
            return "N/A";
        }
    }

    private static String getResidingStatusText(int statusCode) {
        // Codes 1 to 5 map to residing-status labels; 0 and every other value give an empty
        // string, so the popup shows only the leading spaces.
        switch (statusCode) {
            case 1:
                return "Dead";
            case 2:
                return "Shifted";
            case 3:
                return "Deleted";
            case 4:
                return "Bogus";
            case 5:
                return "Residing";
            default:
                return "";
        }
    }

    // Helper method to convert voting time code to readable text
    private static String getVotingTime(String expectedTime) {
        // null, the literal "null" and empty all give an empty string. A numeric string is used as
        // an index into the slot list, so "3" gives "10 AM - 11 AM", and a non-numeric or
        // out-of-range value is returned unchanged.
        if (expectedTime == null || "null".equals(expectedTime) || expectedTime.isEmpty()) {
            return "";
        }
        String[] votingTimes = {
                "7.30 AM - 8 AM",      // Index 0
                "8 AM - 9 AM",         // Index 1
                "9 AM - 10 AM",        // Index 2
                "10 AM - 11 AM",       // Index 3
                "11 AM - 12 PM",       // Index 4
                "12 PM - 1 PM",        // Index 5
                "1 PM - 2 PM",         // Index 6
                "2 PM - 3 PM",         // Index 7
                "3 PM - 4 PM",         // Index 8
                "4 PM - 5:30 PM",      // Index 9
                "Not Specific"         // Index 10
        };
        try {
            int index = Integer.parseInt(expectedTime);
            if (index >= 0 && index < votingTimes.length) {
                return votingTimes[index];
            }
        } catch (Exception e) {
            // If parsing fails, return the original value
        }
        return expectedTime;
    }



    public static void answerRejectCall(Context _this) {
        // A missing telecom service is reported by throwing NullPointerException, so callers need
        // to be ready for it.
        TelecomManager telecomManager = (TelecomManager) _this.getSystemService(Context.TELECOM_SERVICE);

        if (telecomManager == null) {
            throw new NullPointerException("TelecomManager is null");
        }

        // On API 26 and later acceptRingingCall needs ANSWER_PHONE_CALLS, and without it the
        // method only logs. Older releases look up answerRingingCall through reflection, and any
        // failure is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ActivityCompat.checkSelfPermission(_this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                Log.e("AnswerCall", "ANSWER_PHONE_CALLS permission not granted");
                return;
            }
            telecomManager.acceptRingingCall();
        } else {
            try {
                Method method = telecomManager.getClass().getMethod("answerRingingCall");
                method.invoke(telecomManager);
            } catch (Exception ex) {
                Log.e("TelephonyAnswer", "Unable to use the Telephony Manager directly.", ex);
            }
        }
    }



    public static void cutCallAndSendSms(Context context, String phoneNumber) {
        // Delegates to RejectCall and ignores its boolean result.
        RejectCall(context);

    }

    /**
     * Rejects the current call.
     */
    public static boolean RejectCall(Context context) {
        // On API 28 and later TelecomManager.endCall needs ANSWER_PHONE_CALLS and is tried only
        // while a call is active; its result is returned. Older releases reach endCall through the
        // hidden getITelephony interface by reflection, return true if no exception occurs, and
        // return false when any step throws.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TelecomManager telecomManager = (TelecomManager) context
                        .getSystemService(Context.TELECOM_SERVICE);
                // Check for permission
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    Log.e("RejectCall", "ANSWER_PHONE_CALLS permission not granted");
                    return false;
                }
                if (telecomManager != null && telecomManager.isInCall()) {
                    return telecomManager.endCall();
                }
                return false;
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                Method m1 = Class.forName(telephonyManager.getClass().getName()).getDeclaredMethod("getITelephony");
                m1.setAccessible(true);
                Object iTelephony = m1.invoke(telephonyManager);
                Method m3 = Class.forName(iTelephony.getClass().getName()).getDeclaredMethod("endCall");
                m3.invoke(iTelephony);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static Bitmap compressBitmap(Uri selectedImageUri, Context context) {
        try {
            // Two passes over the same URI: the first reads only the image bounds, and the second
            // decodes using the computed sample size. The stream is opened again because the first
            // pass has already consumed it.
            InputStream imageStream = context.getContentResolver().openInputStream(selectedImageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();

            // Calculate inSampleSize
            options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, 300, 300); // Adjust desired dimensions as needed
            options.inJustDecodeBounds = false;
            imageStream = context.getContentResolver().openInputStream(selectedImageUri);

            Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called after old moved and voted data has been cleared; it runs from a dialog click, so it
     * is on the UI thread.
     */
    public interface OnDataClearedListener {
        void onSuccess();
    }

    public static void showClearData(Context context,String ac, final OnDataClearedListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Do you want to clear previously marked, Moved to Vote and Voted data?");
        // "No" sits on the positive button and "Yes" on the negative one, so the clear path is
        // tied to the negative slot. Only "Yes" leads on to the second confirmation.
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                showSecondConfirmation(context, ac, listener);
            }
        });
        builder.show();
    }

    public static void showSecondConfirmation(Context context, String ac, final OnDataClearedListener listener) {
        // The shared DBAdapter is fetched when the dialog is built and used later in the Yes
        // handler.
        DBAdapter dbAdapter = DBAdapter.getInstance(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure? This will remove all previous days' data. Today's data will be kept.");
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                // Clears moved data and then voted data for the given AC on the UI thread,
                // notifies the listener, then shows the toast; per the dialog text, today's rows
                // are kept.
                dbAdapter.clearOldMovedData(ac);
                dbAdapter.clearOldVotedData(ac);

                if (listener != null) listener.onSuccess();
               Toast.makeText(context, "Old data cleared. Today's data preserved.", Toast.LENGTH_SHORT).show();
            }
        });
        builder.show();
    }




}
