/*
 * Runs the splash screen that prepares local data and then sends the user to the right screen.
 * onCreate sets the language, binds the views, shows a stored banner or an animated default, opens
 * the shared DBAdapter and calls nextStep. nextStep copies bundled data files, queues pending
 * uploads, records the day's usage and reads any invitation deep link. Every path through nextStep
 * ends in checkUpdate, whose CheckAppUpdate callback either shows an update dialog or, after a
 * four-second delay, calls nextPage to subscribe to a messaging topic and redirectToNext to pick
 * the next activity from the login state stored in the database. The adapter is opened in onCreate
 * and closed in onDestroy, and the sharedPref field set by setLangRecreate must exist before
 * redirectToNext reads it. Static helpers add and delete device contacts.
 */
package com.alnovia.alnovia.activities;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.util.Linkify;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.jobs.BootStartUpReceiver;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.alnovia.alnovia.DownloadApk.DownloadAPKAndInstall;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.RunPeriodicTask.AdAlarmReceiver;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.beans.DplResponse;
import com.alnovia.alnovia.electionprogram.LocalEB.CopyElectionBodyMaster;
import com.alnovia.alnovia.managementnew.truevoter.beens.LastUsedDetails;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.CopyVoterData;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.CheckAppUpdate;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadLastUsedDetails;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.registration.ActivityApprovalStatus;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.registration.apis.UserInfoData;
import com.alnovia.alnovia.registration.apis.UserInfoResponse;
import com.alnovia.alnovia.services.UploadPendingUploadDownload;
import com.alnovia.alnovia.support.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppCandidateRegistration;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.CopyCastMaster;
import sec.maharashtra.appregistration.CopySDTFile;
import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

/**
 * The Hilt annotation names AppCompatActivity as the real superclass because the class extends
 * Hilt_MainActivity directly. The four interfaces receive touches on the banner, clicks on the
 * customer-care text, the result of the app update check and the result of the last-used upload.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class MainActivity extends Hilt_MainActivity implements View.OnTouchListener, View.OnClickListener, CheckAppUpdate.OnUpdateChecked, UploadLastUsedDetails.LastUsedDetailsUploadComplete {


    private static final String TAG = MainActivity.class.getName();
    private static final int RC_APP_UPDATE = 11;
    public static int session, id_2;
    ImageView welcomeImage;
    ElecionMasterAdepter elecionMasterAdepter;
    SharedValues sharedValues;
    public Context context;
    DBAdapter adapter;
    private AppRegistrationBeens appreg;
    private SharedPreferences sharedPref;
    /**
     * Request code for the storage, camera and location request in addPermission; because it
     * differs from READ_CONTACTS_PERMISSIONS_REQUEST, its results fall through to the superclass
     * in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_PHONE_STATE = 2;
    TextView txtv_custCare;

    private final int interval = 1000; // 1 Second
    /**
     * Wait before leaving the splash in every path that does not stop at a dialog, including after
     * "Later" on an optional update.
     */
    private static final int SPLASH_DELAY_TIME = 4000; // 4 Second
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private final static int HIGH_PRIORITY_UPDATE = 1;
    /**
     * Matched in onActivityResult, which only logs whether the returned result was RESULT_OK.
     */
    private static final int MY_REQUEST_CODE = 2000;
    private Handler handler;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Assigned in getId; onResume and the "Update Now" button both use it, so getId must run
     * before either of them.
     */
    private DownloadAPKAndInstall downloadAPKAndInstall;
    /**
     * registerForActivityResult has to be called before the activity is started, and a field
     * initializer meets that rule. Any result, whether OK or cancelled, leads back into
     * redirectToNext.
     */
    private final ActivityResultLauncher<Intent> changeLanguageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> redirectToNext());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout inflates with the chosen locale. It also
        // assigns the sharedPref field that redirectToNext reads later.
        setLangRecreate("en");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // This local instance only clears earlier downloaded update files; the field used later is
        // a separate instance created in getId.
        DownloadAPKAndInstall downloadAPKAndInstall = new DownloadAPKAndInstall(this);
        downloadAPKAndInstall.cleanUpOldUpdates();
        // Must follow setContentView because it uses findViewById, and must come before
        // showBanner, which draws into welcomeImage.
        getId();
        FirebaseApp.initializeApp(this);
        // Opened before nextStep, which queries the adapter many times; onDestroy closes it again.
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        showBanner();
        nextStep();
    }

    /**
     * Only when the "setLangFlag" preference is not 1 does this force the given locale onto the
     * base resources and store it as "Lang". Example: on a first launch the flag reads the default
     * 0, so "en" is applied and saved. When the flag is 1, the stored language stays as it is and
     * nextStep applies it.
     */
    public void setLangRecreate(String langval) {

        sharedPref = getSharedPreferences("SetLanguage",
                Context.MODE_PRIVATE);
        int selectFlag = sharedPref.getInt("setLangFlag", 0);
        if (selectFlag != 1) {
            Configuration config = getBaseContext().getResources().getConfiguration();

            Locale locale = new Locale(langval);
            Locale.setDefault(locale);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());

            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("Lang", langval);
            editor.apply();

        }
    }

    /**
     * Uses the banner file path kept by SharedClass. An empty path or a missing file falls back to
     * the bundled animation; otherwise the file is decoded to a full-size bitmap and shown.
     */
    public void showBanner() {
        SharedClass sharedClass = new SharedClass(this);

        Banner banner = sharedClass.getBanner();

        if (banner.getFile().isEmpty()) {
            loadDefaultGif();
        } else{

            File file = new File(banner.getFile());

            if(file.exists()){
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                welcomeImage.setImageBitmap(bitmap);
            }else {
                loadDefaultGif();
            }

        }
    }

    private void loadDefaultGif(){

        // Glide plays the bundled animated drawable in welcomeImage while the splash delay runs.
        Glide.with(this).asGif().load(R.drawable.splash_screen_gif).into(welcomeImage);
    }
    /**
     * Order matters here. The context field is assigned before the deep-link calls pass it to
     * APIClientNew, appreg is loaded before appLastUsedStatus checks it, and the bundled files are
     * copied before the caste, occupation and qualification lists are added.
     */
    private void nextStep() {

        SubscribeToTopics();
        sharedValues = new SharedValues(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        context = MainActivity.this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // May be null when no registration row exists, and appLastUsedStatus then does nothing.
        appreg = adapter.getAppRegiData();
        uploadPending();
        copySDT();
        capyCastData();
        capyElectioDB();
        adapter.addCaste();
        adapter.addOccupation();
        adapter.addQualification();
        appLastUsedStatus();
        // Reapplies the stored "Lang", defaulting to "en", to the resources, so a language chosen
        // earlier takes effect even when setLangRecreate skipped its work.
        SharedPreferences sharedPref = getSharedPreferences("SetLanguage", Context.MODE_PRIVATE);

        String setLang = sharedPref.getString("Lang", "en");
        Locale locale4 = new Locale(setLang);
        Locale.setDefault(locale4);
        Resources resources = context.getResources();
        android.content.res.Configuration config = resources.getConfiguration();
        config.locale = locale4;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Uri deepLink = getIntent().getData();
        // Only hierarchical URIs are parsed, because getQueryParameter throws on opaque ones.
        if (deepLink != null && deepLink.isHierarchical()) {
            String token = deepLink.getQueryParameter("token"); // Extract token
            String path = deepLink.getPath(); // Extract the path

            if (token != null && !token.isEmpty()) {
                // "/team/join" is tested first because any path containing it also contains
                // "/join". For example, "/team/join?token=abc" would otherwise reach
                // fetchDataByToken.
                if (path != null && path.contains("/team/join")) {
                    fetchTeamDataByToken(token);
                }else if (path != null && path.contains("/join")) {
                    fetchDataByToken(token);  // Fetch DPL details
                } else {
                    // A link with another path, or with no token, goes straight to the update
                    // check, as does a launch without a link.
                    checkUpdate();
                }
            } else {  checkUpdate();
            }
        } else {
            checkUpdate();
        }
        // This runs independently of the branch above. Its outcome only stores a string and never
        // changes the navigation flow. Passing the activity to the listeners ties them to its
        // lifecycle.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)

                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        if (deepLink != null) {
                            String url = deepLink.toString();
                            // Removes the fixed link prefix so that only the remaining part is
                            // stored under "ShortLink".
                            url = url.replace("https://links.example/","");
                            new SharedValues(MainActivity.this).saveSharedPreference("ShortLink", url);
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w(TAG, "getDynamicLink:onFailure", e);
                    }
                });

    }

    /**
     * Marks the profile as a link registration before the request starts, then stores the
     * inviter's number, a fixed role and the local body for later registration screens. The
     * success, error and failure outcomes all call checkUpdate, so the splash flow continues
     * whatever the link returns.
     */
    private void fetchDataByToken(String token) {
        // Fetch the invitation details for the token and store them for registration

        SharedPreferences profileprefs = getSharedPreferences(ProfileConstants.PROFILE_PREF, MODE_PRIVATE);
        profileprefs.edit().putBoolean(ProfileConstants.LINK_REGISTRATION, true).apply();

        SharedClass sharedClass =new SharedClass(MainActivity.this);

        ProgressDialog progress = new ProgressDialog(this);

        progress.setMessage("Fetching invitation details...");
        progress.show();

        // Retrofit delivers enqueue callbacks on the Android main thread, which lets them show
        // Toasts and dismiss the dialog directly.
        APIClientNew.getClient(context).getDplDetails(token).enqueue(new Callback<DplResponse>() {
            @Override
            public void onResponse(Call<DplResponse> call, Response<DplResponse> response) {
                progress.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // Extract the Data object from the response
                    DplResponse.DplData data = response.body().data;

                    // Extract specific fields from the Data object
                    String referenceUserId = data.referenceUserId;
                    int localBodyMasterId = data.localBodyMasterId;
                    String mobileNumberDecrypted = data.mobileNumberDecrypted;
                    String userText = data.firstName + " " + data.lastName;
                    // An expired invitation clears the link-registration flag again, so later
                    // screens do not treat the launch as a link registration.
                    if(DateUtils.isLinkExpired(data.expiryAt)) {
                        Toast.makeText(MainActivity.this, "This invitation link has expired", Toast.LENGTH_LONG).show();
                        profileprefs.edit().putBoolean(ProfileConstants.LINK_REGISTRATION, false).apply();
                        checkUpdate();
                    }else {
                        profileprefs.edit().putString(ProfileConstants.SENIOUR_NO, mobileNumberDecrypted).apply();
                        // This invitation kind always stores role "10", while the team invitation
                        // stores the role sent by the server.
                        profileprefs.edit().putString(ProfileConstants.LINK_ROLE, "10").apply();
                        sharedClass.saverefName(userText);
                        PreferenceHelper preferenceHelper = new PreferenceHelper(MainActivity.this);
                        // The numeric id is stored as text; for example, 42 becomes "42".
                        preferenceHelper.saveLocalBody(localBodyMasterId +"");
                        checkUpdate();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Invalid or Expired Link", Toast.LENGTH_SHORT).show();
                    checkUpdate();
                }
            }

            @Override
            public void onFailure(Call<DplResponse> call, Throwable t) {
                progress.dismiss();
                Log.e("API_ERROR", "Failed to download link data: " + t.getMessage());
                checkUpdate();
            }
        });

    }

    /**
     * Works like fetchDataByToken but has no expiry check. It also copies the invited user's own
     * mobile number, first and last name, and role from the response into the profile preferences.
     */
    private void fetchTeamDataByToken(String token) {
        // Fetch the team invitation details for the token and store them for registration

        SharedPreferences profileprefs = getSharedPreferences(ProfileConstants.PROFILE_PREF, MODE_PRIVATE);
        profileprefs.edit().putBoolean(ProfileConstants.LINK_REGISTRATION, true).apply();

        SharedClass sharedClass =new SharedClass(MainActivity.this);

        ProgressDialog progress = new ProgressDialog(this);

        progress.setMessage("Fetching invitation details...");
        progress.show();


        APIClientNew.getClient(context).getUserInfoDPL(token).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                progress.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // Extract the Data object from the response
                    UserInfoData data = response.body().getData();

                    // Extract specific fields from the Data object
                    String referenceUserId = data.getReferenceUserId();
                    int localBodyMasterId = data.getLocalBodyMasterId();
                    String seniorMobileNumber = data.getSeniorMobileNumber();
                    String mobileNumber = data.getMobileNumber();
                    String referenceName = data.getReferenceName();
                    // The server's integer role is stored as text; for example, 5 becomes "5".
                    String roleId = String.valueOf(data.getRoleId());
                    String fname = data.getFirstName();
                    String lname = data.getLastName();

                        profileprefs.edit().putString(ProfileConstants.SENIOUR_NO, seniorMobileNumber).apply();
                        profileprefs.edit().putString(ProfileConstants.U_MOBILE, mobileNumber).apply();
                        profileprefs.edit().putString(ProfileConstants.LINK_ROLE,roleId).apply();
                        profileprefs.edit().putString(ProfileConstants.U_FNAME,fname).apply();
                        profileprefs.edit().putString(ProfileConstants.U_LNAME,lname).apply();
                        sharedClass.saverefName(referenceName);
                        PreferenceHelper preferenceHelper = new PreferenceHelper(MainActivity.this);
                        preferenceHelper.saveLocalBody(localBodyMasterId +"");
                        checkUpdate();

                } else {
                    Toast.makeText(MainActivity.this, "Invalid or Expired Link", Toast.LENGTH_SHORT).show();
                    checkUpdate();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                progress.dismiss();
                Log.e("API_ERROR", "Failed to download link data: " + t.getMessage());
                checkUpdate();
            }
        });

    }


    /**
     * Runs after onCreate and again whenever the activity returns to the foreground, so an update
     * downloaded meanwhile can be installed. It relies on the field set in getId.
     */
    @Override
    protected void onResume() {
        super.onResume();
        downloadAPKAndInstall.checkAndInstall();
    }

    /**
     * Starts the pending address upload at once unless Utility.isPaid returns false while surveys
     * are still pending. In that case the recharge dialog is shown instead, and the upload starts
     * only if the dialog reports the free-trial choice.
     */
    private void uploadPending() {
        boolean isTrial = Utility.isPaid(this, true,"2");
        long pendingSurveyCount = adapter.getPendingSurveyCount();

        if(!isTrial && pendingSurveyCount > 0){
            RechargeNowDialog rechargeNowDialog = new RechargeNowDialog(this,
                    getString(R.string.team_management), new RechargeNowDialog.RechargeDialogListener() {
                @Override
                public void onViewPlansClicked(boolean freetrial) {
                    if(freetrial){
                        UploadPendingUploadDownload uploadPendingUploadDownload =
                                new UploadPendingUploadDownload(MainActivity.this, MainActivity.this);
                        uploadPendingUploadDownload.UploadSecAddress();
                    }
                }

                @Override
                public void onRechargeClicked() {
                }
            });
            rechargeNowDialog.show(getSupportFragmentManager(), "Show");
        }else {
            UploadPendingUploadDownload uploadPendingUploadDownload = new UploadPendingUploadDownload(this, this);
            uploadPendingUploadDownload.UploadSecAddress();
        }
    }


    /**
     * Subscribes to the general topic only when online and when the "SubscibeToTopics" flag in
     * "firstLounch" is still false. The flag is set only on success, so a failed attempt is
     * retried on the next launch.
     */
    public void SubscribeToTopics() {

        SharedPreferences pref1 = getSharedPreferences("firstLounch", MODE_PRIVATE);
        CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(this);
        if (connectClass.checkConnectivity()) {
            final boolean subscibeToTopics = pref1.getBoolean("SubscibeToTopics", false);
            System.out.println(subscibeToTopics + " subscibeToTopics");
            if (!subscibeToTopics) {
                System.out.println("NEMUsers" + " topic");
                FirebaseMessaging.getInstance().subscribeToTopic("NEMUsers")
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                String msg = getString(R.string.msg_subscribed);
                                if (!task.isSuccessful()) {
                                    msg = getString(R.string.msg_subscribe_failed);
                                } else {
                                    SharedPreferences.Editor editor = pref1.edit();
                                    editor.putBoolean("SubscibeToTopics", true);
                                    editor.apply();
                                }
                                Log.d("Subscribe", msg + " To " + "NEMUsers");
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                String msg = "Failed to subscribe to " + "NEMUsers" + ": " + e.getMessage();
                                Log.e("Subscribe", msg);
                            }
                        });
            }
        }
    }

    /**
     * Copies the bundled file only when it is not yet present, so it normally runs once per
     * install. The path is built from the data directory, "/data/", the package name and
     * "/database/SDT".
     */
    private void copySDT() {
        String sdtpath = Environment.getDataDirectory()
                + "/data/" + getPackageName() + "/database/SDT";
        File file_sdt = new File(sdtpath);
        if (!file_sdt.exists()) {
            Log.i("in","in");
            CopySDTFile copySpeakerDBFile = new CopySDTFile(getApplicationContext());
            copySpeakerDBFile.copyFile();
        }
    }

    /**
     * Same rule as copySDT for the caste master file.
     */
    private void capyCastData() {
        String sdtpath = Environment.getDataDirectory()
                + "/data/" + getPackageName() + "/database/CAST_MASTER";
        File file_sdt = new File(sdtpath);
        if (!file_sdt.exists()) {
            CopyCastMaster copySpeakerDBFile = new CopyCastMaster(getApplicationContext());
            copySpeakerDBFile.copyFile();
        }
    }
    /**
     * Same rule as copySDT for the local body file.
     */
    private void capyElectioDB() {
        String sdtpath = Environment.getDataDirectory()
                + "/data/" + getPackageName() + "/database/LocalBody";
        File file_sdt = new File(sdtpath);
        if (!file_sdt.exists()) {
            CopyElectionBodyMaster copySpeakerDBFile = new CopyElectionBodyMaster(getApplicationContext());
            copySpeakerDBFile.copyFile();
        }
    }

    /**
     * With no truevoter.db present, a fresh copy is made. With one present, OtherConstants.COPY_DB
     * decides whether it is backed up and replaced, or kept as it is while startup continues with
     * nextStep.
     */
    private void copyVoterList() {
        String path = Environment.getDataDirectory()
                + "/data/" + getPackageName() + "/databases/truevoter.db";
        File file = new File(path);
        if (!file.exists()) {
            Log.i("in","in");
            copyVoterListNew();
        } else {
            if (OtherConstants.COPY_DB) {
                takeBackup();
            } else {
                nextStep();
            }
        }
    }


    /**
     * The backup is taken before copyVoterListNew overwrites the existing database.
     */
    private void takeBackup() {
        CopyVoterData copyVoterData = new CopyVoterData(this);
        copyVoterData.takeBackup();
        copyVoterListNew();
    }

    /**
     * Every callback, whether success, error or the follow-up copyTB result, ends in nextStep. So
     * startup continues even when the copy fails.
     */
    private void copyVoterListNew() {
        CopyVoterData copyVoterData = new CopyVoterData(this);
        copyVoterData.copyFileAsync(new CopyVoterData.CopyCallback() {
            @Override
            public void onSuccess(File copiedFile) {
                // Called when the database file is successfully copied
                Log.d("MainActivity", "Database copied at: " + copiedFile.getAbsolutePath());
                // Posted to the UI thread because nextStep uses views and may show a dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (OtherConstants.COPY_DB) {
                            copyVoterData.copyTB(new CopyVoterData.CopyCallback() {
                                @Override
                                public void onSuccess(File copiedFile) {
                                    nextStep();
                                }

                                @Override
                                public void onError(Exception e) {
                                    nextStep();
                                }
                            });
                        } else {
                            nextStep();
                        }
                    }
                });


            }

            @Override
            public void onError(Exception e) {
                // Called when there's an error during the copy process
                Log.e("MainActivity", "Database copy failed", e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nextStep();
                    }
                });

            }
        });
    }


    /**
     * Writes at most one usage row per day, and only when SharedClass does not already report
     * today's date. The row is uploaded at once only when the insert succeeded and the device is
     * online.
     */
    public void appLastUsedStatus() {

        if (appreg != null) {
            String currentdate = Utility.getTodayDate();
            SharedClass sharedClass = new SharedClass(this);
            if (!sharedClass.getLastUpdatePreferenceDate(currentdate)) {

                String imei = Utility.getImei(this);
                String mobileNumber = appreg.getMobileNumber();
                String lastUsedAction = "alnovia";

                // The count is sent as the text "-1".
                final int mapcount = -1;

                LastUsedDetails lastUsedDetails = new LastUsedDetails(
                        lastUsedAction,
                        "",
                        mapcount + "",
                        mobileNumber,
                        currentdate,
                        imei);
                // "0" marks the row as not yet uploaded.
                lastUsedDetails.setIs_updated("0");

                long insert = adapter.insertOrUpdateLastUsedDetails(lastUsedDetails, appreg.getMobileNumber());

                if (insert > 0) {
                    CheckWifi_MobileConnectClass mVective_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
                    if (mVective_mobileConnectClass.checkConnectivity()) {
                        uploadLastUsedDetails();
                    }
                }
            }
        }
    }


    /**
     * The uploader reports back through onLastUsedDetailsUploaded or
     * onLastUsedDetailsUploadFailed; both are empty here.
     */
    public void uploadLastUsedDetails() {
        new UploadLastUsedDetails(this, this).uploadLastUsedDetailsFor(appreg.getMobileNumber());
    }

    public void setStateAlertDialog() {
        // Clears the splash image before the dialog opens.
        welcomeImage.setImageBitmap(null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.truevoter);
        builder.setTitle("Select State");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("Maharashtra");
        arrayAdapter.add("Gujrat");

        // The chosen name is saved as "State" with "clicked" set to "yes" in the default
        // preferences. The splash then closes in favour of HomePage.
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                SharedPreferences.Editor editor = PreferenceManager
                        .getDefaultSharedPreferences(MainActivity.this).edit();
                editor.putString("State", strName);
                editor.putString("clicked", "yes");
                editor.apply();

                Intent i = new Intent(MainActivity.this, HomePage.class);
                startActivity(i);
                MainActivity.this.finish();
            }
        });
        // Not cancellable, so the user has to pick an entry to leave the dialog.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.e("TAG", "onActivityResult: app download Success");
            }
            if (resultCode != RESULT_OK) {
                Log.e("TAG", "onActivityResult: app download failed");
            }
        }
    }

    /**
     * If the app may not draw over other apps, this first opens the system screen that grants
     * that. It then registers a daily repeating broadcast to AdAlarmReceiver that fires first at
     * once.
     */
    public void scheduleAlarm() {
        if (!Settings.canDrawOverlays(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getApplicationContext().getPackageName()));
            // NEW_TASK is required because the activity is started from the application context;
            // CLEAR_TASK and SINGLE_TOP go with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getApplicationContext().startActivity(intent);
        }

        Intent intent = new Intent(getApplicationContext(), AdAlarmReceiver.class);
        // Request code 56 identifies this PendingIntent, so calling again with the same intent
        // reuses it. FLAG_MUTABLE meets the rule, from Android 12 on, that mutability must be
        // declared.
        final PendingIntent pIntent = PendingIntent.getBroadcast(this, 56,
                intent, PendingIntent.FLAG_MUTABLE);
        long firstMillis = System.currentTimeMillis(); // first run of alarm is immediate
        // 1000 × 3600 × 24 = 86,400,000 ms, well within int range.
        int intervalMillis = 1000 * 3600 * 24; // 24 hours
        AlarmManager alarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        // Inexact repeating lets the system shift the delivery time to batch wakeups.
        alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstMillis, intervalMillis, pIntent);
    }


    /**
     * Uses the constant READ_CONTACTS_PERMISSIONS_REQUEST (1) as the request code even though
     * WRITE_CONTACTS is requested, and onRequestPermissionsResult matches on that code.
     */
    public void getPermissionToWriteUserContacts() {
        int hasWriteUserContactPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
        if (hasWriteUserContactPermission != PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS);
            requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, READ_CONTACTS_PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == READ_CONTACTS_PERMISSIONS_REQUEST) {
            // One permission was requested, so exactly one granted result is needed. On grant a
            // marker is stored in "myprefs"; on denial the user is prompted by Toast.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedPreferences.Editor editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();
                editor.putString("contactswrite", "writecontacts");
                editor.apply();
            } else {
                Toast.makeText(this, "Please Allow Permission to Write Contacts", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other codes, such as REQUEST_READ_PHONE_STATE from addPermission, go to the
            // superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private static final int READ_CONTACTS_PERMISSIONS_REQUEST = 1;

    /**
     * Inserts one raw contact, its display name and a mobile phone row for each number, all in one
     * batch. Any failure from applyBatch is thrown to the caller.
     */
    public static void addToContactList(Context context1, String sName, String[] sISDN) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        {
            // Zero here, because the raw contact insert is the first operation in the list.
            int rawContactInsertIndex = ops.size();
            ContentResolver cr1 = context1.getContentResolver();

            // Null account type and name create a contact stored on the device only.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, sName).build());

            // For example, one name with two numbers produces four operations: the raw contact,
            // the name and two phone rows.
            for (String PhoneNumber : sISDN) {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, PhoneNumber)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
            }
            final ContentProviderResult[] cprs = context1.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            for (ContentProviderResult result : cprs) {
            }
        }
    }

    @Override
    public void onLastUsedDetailsUploaded() {
        // after successful upload last used details
    }

    @Override
    public void onLastUsedDetailsUploadFailed() {
        // Failure in case of upload last used detail

    }

    public void checkUpdate() {
        CheckAppUpdate checkAppUpdate = new CheckAppUpdate(this, this);
        checkAppUpdate.checkForUpdate();
    }

    /**
     * Looks up contacts by phone number and deletes the first one whose display name equals the
     * given name, ignoring case, through its lookup key. Returns true only after such a delete; no
     * match or any exception returns false.
     */
    public static boolean deleteContact(Context ctx, String phone, String name) {
        Cursor cur = null;
        try {
            Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            cur = ctx.getContentResolver().query(contactUri, null, null, null, null);
            if (cur.moveToFirst()) {
                do {
                    if (cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)).equalsIgnoreCase(name)) {
                        String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                        ctx.getContentResolver().delete(uri, null, null);
                        // Returning inside the try still runs the finally block, so the cursor is
                        // closed on this path too.
                        return true;
                    }

                } while (cur.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return false;
    }


    /**
     * If any of the three permissions is missing, all three are requested together under
     * REQUEST_READ_PHONE_STATE.
     */
    private void addPermission() {

        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result_camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int result_location = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (result != PackageManager.PERMISSION_GRANTED ||
                result_location != PackageManager.PERMISSION_GRANTED ||
                result_camera != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            }, REQUEST_READ_PHONE_STATE);
        }
    }

    /**
     * Binds the banner and customer-care views to this activity's listeners and creates the update
     * installer used by onResume and the update dialog.
     */
    private void getId() {
        welcomeImage = findViewById(R.id.welcomeImage);
        welcomeImage.setOnTouchListener(this);
        txtv_custCare = findViewById(R.id.txtv_custCare);
        txtv_custCare.setOnClickListener(this);
        downloadAPKAndInstall = new DownloadAPKAndInstall(this);
    }

    /**
     * Registers a broadcast to BootStartUpReceiver that starts now and repeats every 60,000 ms,
     * which is one minute, with request code 0.
     */
    private void startUpdateNotification(){
        Calendar cal = Calendar.getInstance();
        AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

        Intent mIntent = new Intent(this, BootStartUpReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, mIntent,PendingIntent.FLAG_MUTABLE);

        am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 60000, pi);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.getAction();
        return false;
    }

    /**
     * Chooses the next screen; the order of checks decides the priority. A missing language choice
     * comes first, then a registration still awaiting OTP, then a government login, then a leader
     * login with its own sub-checks. Every other case opens HomePage. Each branch finishes the
     * splash.
     */
    public void redirectToNext() {

        // Reopened because this can run after a delay or from the language screen's result.
        adapter.open();
        // A stored id of ten characters or fewer is replaced with the Android ID via saveImei.
        if(Utility.getImei(this).length() <= 10)
            saveImei();
        String mobilenumber = "5550100001,5550100002,5550100003,5550100004,5550100005";
        String[] separated = mobilenumber.split(",");
        Log.d(MainActivity.class.getName(), "isAppRegistered " + adapter.isAppRegistered() + " "+ adapter.isOTPNotVerified());

        // Reads sharedPref assigned in setLangRecreate. A flag of 0 means no language has been
        // chosen yet.
        if (sharedPref.getInt("setLangFlag", 0) == 0) {
            Intent intent = new Intent(this, ChangeLanguageActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (adapter.isAppRegistered() && adapter.isOTPNotVerified()) {
                // Both OTP branches open the same screen with the same extras and differ only in
                // OTPMSGFLAG, which is true for role "3".
                if (adapter.getuserrole().equals("3")) {
                    Intent i = new Intent(this, OTPVerification.class);
                    AppCandidateRegistration.OTPMSGFLAG = true;
                    i.putExtra("usertype", "3275");
                    i.putExtra("ReferenceUserId", OTPVerification.getReferenceUserId(this));
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(this, OTPVerification.class);
                    AppCandidateRegistration.OTPMSGFLAG = false;
                    i.putExtra("usertype", "3275");
                    i.putExtra("ReferenceUserId", OTPVerification.getReferenceUserId(this));
                    startActivity(i);
                    finish();
                }
            } else if (adapter.isGovrenmentUserLogin()) {
                Log.d(MainActivity.class.getName(), "isGovrenmentUserLogin");
                startActivity(new Intent(this, GovernmentUserActivity.class));
                finish();
            } else if (adapter.isLeaderLogin()) {
                PreferenceHelper preferenceHelper = new PreferenceHelper(this);
                // A leader whose local body type is 0 is logged out.
                if (preferenceHelper.getLocalBodyType() == 0) {
                    ActivityNewHome.logoutnew(this);
                } else if (adapter.getUserApprovalStatus() == 0 && !adapter.getUserMobileNumber().equals(adapter.getReferanceNumber())) {
                    startActivity(new Intent(this, ActivityApprovalStatus.class));
                    finish();
                } else if (adapter.getUserMobileNumber().equals(adapter.getReferanceNumber()) && !preferenceHelper.isLocalBodySelected()) {
                    startActivity(new Intent(this, ActivityLocalBodySetting.class));
                    finish();
                } else if (adapter.getDatabaseVersion() != preferenceHelper.getCurrentVersion()) {
                    startActivity(new Intent(this, ActivityCopyDb.class));
                    finish();
                } else {
                    adapter.getUserApprovalStatus();
                    Log.d(MainActivity.class.getName(), "approved");
                    startActivity(new Intent(this, ActivityNewHome.class));
                    finish();
                }
            } else if (adapter.isLogin()) {
                Log.d(MainActivity.class.getName(), "isLogin " + adapter.isLogin());
                startActivity(new Intent(this, HomePage.class));
                finish();
            } else {
                Log.d(MainActivity.class.getName(), "not isLogin " + adapter.isLogin());
                startActivity(new Intent(this, HomePage.class));
                finish();
            }
        }
    }


    /**
     * Picks the messaging topic from the login kind, checked in the same order as redirectToNext.
     * Both a plain login and no login use "USER". It subscribes only while SharedClass has no
     * "SubscibeToTopics" flag, and the flag is saved only after a successful subscribe.
     */
    public void nextPage() {
        String TOPIC;
        if (adapter.isGovrenmentUserLogin()) {
            TOPIC = "GovrenmentUser";
        } else if (adapter.isLeaderLogin()) {
            TOPIC = "LeaderUser";
        } else if (adapter.isLogin()) {
            TOPIC = "USER";
        } else {
            TOPIC = "USER";
        }

        SharedClass sharedClass = new SharedClass(MainActivity.this);

        boolean subscibeToTopics = sharedClass.getBooleanSharedPreference("SubscibeToTopics");
        if (!subscibeToTopics) {
            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            String msg = getString(R.string.msg_subscribed);
                            if (!task.isSuccessful()) {
                                msg = getString(R.string.msg_subscribe_failed);
                            } else {
                                sharedClass.saveSharedPrefrences("SubscibeToTopics", true);
                            }
                            Log.d("Subsribe ", msg + " To  NeedlyUsers");

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stores the Android ID under "imei_number" in "IMEI_PREFS".
     */
    public void saveImei() {
        String imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Save using SharedPreferences
        SharedPreferences dpPref;
        dpPref = getSharedPreferences("IMEI_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = dpPref.edit();
        editor.putString("imei_number", imei);
        editor.apply();

    }

    /**
     * Closes the adapter opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.close();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.txtv_custCare) {
            Utility.showCustomerCareOptionsPopup(this, "5550100000","");
        }
    }

    /**
     * Force "1" or "2" shows an update dialog that cannot be cancelled. Any other value checks the
     * local database version: 0 or a match with the stored current version continues after the
     * splash delay, and any other version opens the copy screen at once.
     */
    @Override
    public void onUpdateChecked(String force, String link, String message) {

        if(force.equals("1") || force.equals("2")) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("New Update");

            TextView textView = new TextView(this);
            textView.setPadding(50, 20, 50 ,20);
            textView.setText(message);
            // Makes links in the server message clickable.
            Linkify.addLinks(textView, Linkify.ALL);

            alertDialogBuilder.setView(textView);

            alertDialogBuilder.setPositiveButton("Update Now ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        // Errors from starting the download are only printed, and the dialog is
                        // dismissed in every case.
                        downloadAPKAndInstall.downloadAndInstall(link, MainActivity.this);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } finally {
                        dialog.dismiss();
                    }
                }
            });

            alertDialogBuilder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // With "1" the update is optional and startup continues after the delay. With
                    // "2", choosing "Later" closes the splash.
                    if(force.equals("1")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may have finished during the four-second wait, and
                                // then navigation is skipped.
                                if (isFinishing()) {
                                    return;
                                }
                                nextPage();
                                redirectToNext();
                            }
                        }, SPLASH_DELAY_TIME);

                    } else if(force.equals("2")) {
                        finish();
                    }else
                    {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                nextPage();
                                redirectToNext();
                            }
                        }, SPLASH_DELAY_TIME);
                    }
                }
            });
            // create alert dialog
            if(!isFinishing()){
                // Shown only while the activity is still running, because a dialog cannot attach
                // to a finishing activity.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
            }

        }else {

            PreferenceHelper preferenceHelper = new PreferenceHelper(this);
            if (adapter.getDatabaseVersion() == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        nextPage();
                        // The adapter is reopened before redirectToNext.
                        adapter.open();
                        redirectToNext();
                    }
                }, SPLASH_DELAY_TIME);
            } else if (adapter.getDatabaseVersion() == preferenceHelper.getCurrentVersion()) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        nextPage();
                        redirectToNext();
                    }
                }, SPLASH_DELAY_TIME);
            } else {
                startActivity(new Intent(this, ActivityCopyDb.class));
                finish();
            }
        }

    }

    /**
     * A failed check continues exactly like the no-update case: nextPage and redirectToNext after
     * the splash delay.
     */
    @Override
    public void onUpdateCheckedFailed() {

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                nextPage();
                redirectToNext();
            }
        }, SPLASH_DELAY_TIME);

    }
}
