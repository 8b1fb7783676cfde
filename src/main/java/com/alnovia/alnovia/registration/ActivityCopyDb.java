/*
 * Shows the user's chosen local body, ward or division and optional e-college from
 * PreferenceHelper, then downloads the voter database for that choice. If the stored mobile number
 * equals the reference number, the details show at once and the local body can be changed;
 * otherwise Continue stays disabled until UserManager returns user info. Continue asks
 * APIClientNew for a presigned link (a V2 endpoint for local body types 4 and 5), hands the URL to
 * DownloadAndProcessDB and mirrors its progress, and on success runs CheckAppUpdate, whose either
 * outcome opens MainActivity. Failures show a dialog and restore the buttons for a retry, and back
 * navigation is blocked while a download runs. The shared DBAdapter is opened in onCreate and
 * closed in onDestroy.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.CopyDb.CopyDatabaseTask;
import com.alnovia.alnovia.CopyDb.DownloadAndProcessDB;
import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.DownloadLinkResponse;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.fragment.DialogUpdateAddressAlert;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.CheckAppUpdate;
import com.alnovia.alnovia.registration.apis.UserInfoData;
import com.alnovia.alnovia.support.MyDialogPopup;
import com.alnovia.alnovia.support.OnOkClick;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityCopyDb extends AppCompatActivity implements CheckAppUpdate.OnUpdateChecked {
    public static final String TAG = "CopyProgressDialog";
    Button btn_continue,btn_cancel;
    private AppRegistrationBeens regDetails;
    private ProgressBar progressBar;
    private TextView statusTextView;
    private DBAdapter adapter;
    TextView txtv_localbody, txtv_ward, textView7, SubTitleTextNew,eCollegeTitleTextNew;
    CardView cardview;
    LinearLayout ll_alert, layout_e_college;
    ProgressBar img_refresh;
    Button btn_change_local_body;
    /**
     * Set only in startSystemDownload, so it stays null until a link is obtained; the cancel
     * button and onDestroy both check for null before using it.
     */
    private DownloadAndProcessDB download;

    PreferenceHelper preferenceHelper;
    private ElectionBodyAdapter electionBodyAdapter;

    /**
     * Cleared when Continue starts a download and set again only in the download error path, so
     * onBackPressed refuses to leave while a download is running.
     */
    private boolean isBackAllow=true;
    TextView txtv_eCollegeName;
    /**
     * True only for local body type 4; passed as the last argument of
     * DownloadAndProcessDB.startDownload.
     */
    public boolean IS_E_COLLAGE=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.dialog_copy_progress);
        // Pads the root view by the system bar insets so content under edge-to-edge drawing is not
        // hidden behind the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        electionBodyAdapter = new ElectionBodyAdapter(this);
        preferenceHelper = new PreferenceHelper(this);
        // The adapter is opened here and closed in onDestroy, so every database read in this
        // activity relies on that window.
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        regDetails = adapter.getAppRegiData();

        statusTextView = findViewById(R.id.text_copy_status);
        progressBar = findViewById(R.id.progress_bar);

        txtv_localbody = findViewById(R.id.txtv_localbody);
        txtv_ward = findViewById(R.id.txtv_ward);
        textView7=findViewById(R.id.textView7);
        SubTitleTextNew=findViewById(R.id.txtv_ward_title);
        layout_e_college = findViewById(R.id.layout_e_college);
        txtv_eCollegeName = findViewById(R.id.txtv_eCollegeName);
        eCollegeTitleTextNew = findViewById(R.id.eCollegeTitleTextNew);

        btn_continue = findViewById(R.id.btn_continue);
        cardview=findViewById(R.id.cardview);
        ll_alert = findViewById(R.id.ll_alert);
        ll_alert.setVisibility(View.GONE);
        btn_change_local_body = findViewById(R.id.btn_change_local_body);
        btn_cancel = findViewById(R.id.btn_cancel);
        img_refresh = findViewById(R.id.img_refresh);

        SharedPrefColor prefColor=new SharedPrefColor(ActivityCopyDb.this);
        int primaryColorBtn=prefColor.getPrimaryColorBtn();
        btn_continue.setBackgroundColor(primaryColorBtn);
        img_refresh.setVisibility(View.GONE);
        img_refresh.setIndeterminateTintList(ColorStateList.valueOf(primaryColorBtn));

        // Equal numbers show the data and the change button at once; otherwise both buttons stay
        // disabled until callRegisterApi's success callback runs setDataEnables(true), and no
        // other callback enables them.
        if(adapter.getUserMobileNumber().equals(adapter.getReferanceNumber()))
        {
            btn_change_local_body.setVisibility(View.VISIBLE);
            setDataEnables(true);
        }
        else {
            btn_change_local_body.setVisibility(View.GONE);
            btn_continue.setEnabled(false);
            btn_change_local_body.setEnabled(false);
            callRegisterApi();
        }

        // Type 4 marks the e-college case; this flag is read later when the download starts.
        if (preferenceHelper.getLocalBodyType() == 4){
            IS_E_COLLAGE=true;
        }
        if(preferenceHelper.getECOLLEGEID()==0){
            layout_e_college.setVisibility(View.GONE);
        }else {
            layout_e_college.setVisibility(View.VISIBLE);
        }
        // Runs here and again inside setDataEnables, so the division labels appear even on the
        // path that waits for user info.
        setDivisionAndGan();

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks back, hides the action buttons and shows the progress card before the
                // request starts, so a second tap cannot start a parallel download.
                isBackAllow=false;
                btn_continue.setEnabled(false);
                btn_continue.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                cardview.setVisibility(View.VISIBLE);
                btn_change_local_body.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                img_refresh.setVisibility(View.VISIBLE);
                downloadData();

            }
        });

        btn_change_local_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming opens ActivityLocalBodySetting with changeSetting set to 1 and
                // finishes this activity, so the new choice is shown when this screen is opened
                // again.
                DialogUpdateAddressAlert.show(getSupportFragmentManager(), getString(R.string.do_u_want_change_local_body), new DialogUpdateAddressAlert.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent= new Intent(ActivityCopyDb.this, ActivityLocalBodySetting.class);
                        intent.putExtra("changeSetting",1);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing before a download link has arrived, because the downloader is
                // created only then.
                if (download != null) {
                    download.cancelDownload();
                }
            }
        });
    }

    /**
     * Applies only to local body types 3 and 4, relabelling the ward heading as a division and,
     * when an e-college id is set, showing the college and division.
     */
    private void setDivisionAndGan(){

        if(preferenceHelper.getECOLLEGEID()==0){
            layout_e_college.setVisibility(View.GONE);
        }else {
            layout_e_college.setVisibility(View.VISIBLE);
        }

        if (preferenceHelper.getLocalBodyType() == 3 || preferenceHelper.getLocalBodyType() == 4) {

            // The single-thread executor only posts a runnable back to the main looper, so every
            // view update here still runs on the UI thread, after the current call has returned.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                new Handler(Looper.getMainLooper()).post(() -> {
                    SubTitleTextNew.setText(getString(R.string.division));

                    if (preferenceHelper.getECOLLEGEID() != 0) {

                        // With an e-college id of 12 and college name "A", the label reads "12-A";
                        // the division text is built the same way from division number and name.
                        txtv_eCollegeName.setText(preferenceHelper.getECOLLEGEID() + "-" + preferenceHelper.getCollegeName());
                        // setDivisionText writes into txtv_ward, and because this runs after
                        // setWardText in setDataEnables it replaces the ward number there with the
                        // division.
                        setDivisionText(preferenceHelper.getDivision() + "-" + preferenceHelper.getDivisionName());

                        Log.d("Selection", "Division: " + preferenceHelper.getDivisionName());
                        Log.d("Selection", "College: " + preferenceHelper.getCollegeName());
                    }
                });
            });
            // shutdown lets the one queued task finish and then releases the thread; the executor
            // takes no further work.
            executor.shutdown();

        }
    }

    /**
     * Fills the local body and ward labels, then redirects to the settings screen when a
     * ward-based type has no ward yet, before enabling or disabling the two buttons.
     */
    private void setDataEnables(boolean setEnable){

        setLocalBodyText();
        setWardText();
        setDivisionAndGan();

        // For local body types 1 and 4 a ward number stored as "0" sends the user to
        // ActivityLocalBodySetting and finishes this screen; getWardNo must not return null here
        // or equals throws.
        if ((preferenceHelper.getLocalBodyType() == 1 || preferenceHelper.getLocalBodyType() == 4) && preferenceHelper.getWardNo().equals(String.valueOf(0))) {
            Intent intent= new Intent(ActivityCopyDb.this, ActivityLocalBodySetting.class);
            intent.putExtra("changeSetting",1);
            startActivity(intent);
            finish();
        }

        btn_continue.setEnabled(setEnable);
        btn_change_local_body.setEnabled(setEnable);
    }

    /**
     * The label ends up as a leading space followed by the local body code and name, for example "
     * 27 Name" for code 27.
     */
    private void setLocalBodyText() {
        String localbody= preferenceHelper.getLocalBody() + " " + preferenceHelper.getLocalBodyName();

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append("");
        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 0, spanTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.append(" ");
        spanTxt.append(localbody);
        txtv_localbody.setText(spanTxt);
    }

    /**
     * Produces a leading space followed by the stored ward number, for example " 5" for ward 5.
     */
    private void setWardText() {
        String wardname = preferenceHelper.getWardNo();

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append("");
        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 0, spanTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.append(" ");
        spanTxt.append(wardname);
        txtv_ward.setText(spanTxt);

    }

    /**
     * Builds the same space-prefixed text as the other setters but places it in the ward label,
     * which setDivisionAndGan uses for the division.
     */
    private void setDivisionText(String text) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append("");
        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 0, spanTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.append(" ");
        spanTxt.append(text);
        txtv_ward.setText(spanTxt);

    }

    /**
     * Only a successful fetch unlocks the screen; the unauthorized, banned, role-change and
     * failure callbacks are empty, so on those paths Continue stays disabled.
     */
    private void callRegisterApi() {

        UserManager userManager = new UserManager(this, new OnUserInfoFetchedListener() {
            @Override
            public void onUserInfoFetched(UserInfoData userInfo, int statusCode) {
                setDataEnables(true);
            }

            @Override
            public void onUserInfoUnauthorized() {

            }

            @Override
            public void onUserBanned() {

            }

            @Override
            public void onUserRoleChangeInfoFetched(UserInfoData userInfo, int statusCode) {

            }

            @Override
            public void onUserInfoFetchFailed(String errorMessage) {

            }
        });
        userManager.fetchUserInfo();
    }

    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.download_data) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local body and ward must be numeric strings, because Integer.parseInt throws before any
     * request is sent if they are not.
     */
    public void fetchUrlAndStartDownload(final Context context, final CopyDatabaseTask.CopyCallback callback) {
        // Requests the presigned database download link

        String token = "Bearer " + OTPVerification.getAccessToken(this);


        Call<DownloadLinkResponse> call;

        // Types 4 and 5 request by division and e-college id through the V2 endpoint; all other
        // types request by ward number instead.
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5){
            call= APIClientNew.getClient1(context).getPresignedV2DownloadUrl("alnovia-builds", Integer.parseInt(preferenceHelper.getLocalBody()), preferenceHelper.getDivision(), 0,0, preferenceHelper.getECOLLEGEID(), token, true);
        }else
        {
            //This api run when Local-Body is not 4 or 5
            call = APIClientNew.getClient1(context).getPresignedDownloadUrl("alnovia-builds", Integer.parseInt(preferenceHelper.getLocalBody()), Integer.parseInt(preferenceHelper.getWardNo()), 0,0, token, true);
        }

        // Retrofit on Android delivers these callbacks on the main thread, so the callback below
        // can touch views directly.
        call.enqueue(new Callback<DownloadLinkResponse>() {

            @Override
            public void onResponse(Call<DownloadLinkResponse> call, Response<DownloadLinkResponse> response) {
                // An HTTP-level failure or empty body reports status 0, which always leads to the
                // generic error dialog rather than the ward dialog.
                if (response.isSuccessful() && response.body() != null) {
                    String downloadUrl = response.body().dbUrl;

                    String status_message = response.body().getMessage();
                    int status_code = response.body().getStatusCode();

                    // Success needs both the body's own status code 200 and a non-empty URL; a
                    // body status of 404, for example, is passed through unchanged and
                    // downloadData turns it into the ward-unavailable dialog.
                    if(status_code==200){
                        if (downloadUrl != null && !downloadUrl.isEmpty()) {
                            String fileName = "AC_1.db";
                            startSystemDownload(context, downloadUrl, fileName, callback);
                        } else {
                            Toast.makeText(context, "Download URL is empty.", Toast.LENGTH_LONG).show();
                            callback.onError("Download URL is empty.", 0);
                        }
                    }else{
                        callback.onError(status_message, status_code);
                    }
                } else {
                    callback.onError("Failed to get download link: ", 0);
                }
            }

            @Override
            public void onFailure(Call<DownloadLinkResponse> call, Throwable t) {
                callback.onError("Network error: " + t.getMessage(), 0);
            }
        });
    }

    private void startSystemDownload(Context context, String downloadUrl, String fileName, final CopyDatabaseTask.CopyCallback callback) {
        Log.d("url",downloadUrl);
        // Errors from the downloader are forwarded with status 0 whatever code it reports, so a
        // failure after the link was issued never shows the ward-unavailable dialog.
        download = new DownloadAndProcessDB(context, this, new CopyDatabaseTask.CopyCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage, int status_code) {
                callback.onError(errorMessage,0);
            }
        }, new DownloadAndProcessDB.ProgressCallback() {
            // Both progress callbacks switch the bar to determinate mode and show the same
            // percentage, for example 42 sets the bar to 42 and the status text to "42%".
            @Override
            public void onProgressUpdate(int progress) {
                progressBar.setIndeterminate(false);
                progressBar.setProgress(progress);
                updateStatus(progress + "%");
            }

            @Override
            public void onAttchProgressUpdate(int progress) {
                progressBar.setIndeterminate(false);
                progressBar.setProgress(progress);
                updateStatus(progress + "%");
            }
        });
        // Passing IS_E_COLLAGE lets the downloader tell the e-college case apart from the ward
        // case.
        download.startDownload(downloadUrl,true,IS_E_COLLAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (download != null) {
            // Polling is stopped before the adapter is closed below, so background work is halted
            // before the database connection goes away.
            download.stopPolling(); // Stop background polling
        }

        adapter.close();
    }

    private void moveTonextpage() {
        PreferenceHelper prefs = new PreferenceHelper(ActivityCopyDb.this);
        if (adapter.getDatabaseVersion() == prefs.getCurrentVersion()) {
            nextStep();
        } else {
            downloadData();
        }
    }

    private void downloadData() {

        // On success the spinners are hidden and the update check decides nothing more than when
        // to move on; on error the back button is released and the progress views hidden, while
        // Continue comes back only when a dialog button calls resetUIForRetry.
        fetchUrlAndStartDownload(this, new CopyDatabaseTask.CopyCallback() {
            @Override
            public void onSuccess() {
                Log.d(DownloadAndProcessDB.class.getName(), "onSuccess");
                img_refresh.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                checkUpdate();
            }

            @Override
            public void onError(String errorMessage, int status_code) {
                isBackAllow = true;
                progressBar.setVisibility(View.GONE);
                cardview.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                img_refresh.setVisibility(View.GONE);

                // Only a body status code of 404 from the link request reaches this branch; every
                // other failure, including network errors with code 0, goes to showErrorDialog.
                if (status_code == 404) {
                    showWardUnavailableDialog();
                } else {
                    showErrorDialog(errorMessage);
                }
            }
        });

    }

    /**
     * Both buttons dismiss the dialog and restore the Continue button, so the user can try again
     * whichever one they pick.
     */
    private void showWardUnavailableDialog() {
        String localBodyName = preferenceHelper.getLocalBodyName(); // Fetch dynamic local body name
        String wardNo = preferenceHelper.getWardNo(); // Fetch ward number

        // Format the message dynamically
        String message = "The voter list for " + localBodyName + " - Ward " + wardNo + " is not yet live in our system.\n\n" +
                "We can fast-track the digitization of this ward for you. Please request a priority upload below.";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Data Not Yet Available");
        builder.setMessage(message);
        builder.setCancelable(true);

        // Cancel Button
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
            resetUIForRetry();
        });

        // Request Via WhatsApp Button
        builder.setPositiveButton("Raise Request via WhatsApp", (dialog, which) -> {
            // Hands Utility.shareMsg a prefilled Marathi request carrying the registered name,
            // mobile number, local body and ward, together with a fixed contact number and the
            // value 1.
            Utility.shareMsg(this, "मी, " + regDetails.getFirstName() + " " + regDetails.getLastName() +
                            " (मोबाईल क्रमांक: " + regDetails.getMobileNumber() + "), " +
                            "कोरम Application मध्ये " + preferenceHelper.getLocalBody() +" "+ preferenceHelper.getLocalBodyName() +" - Ward " + wardNo +
                            " करिता मतदार यादी उपलब्ध झाल्यावर कृपया मला लगेच कळवा, धन्यवाद.",
                    "5550123456", 1);
            dialog.dismiss();
            resetUIForRetry();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Customize the WhatsApp button text color
        Button cancelButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(getResources().getColor(android.R.color.holo_purple)); // Change color
        }
    }
    private void showErrorDialog(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage(errorMessage);
        builder.setCancelable(true);

        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            resetUIForRetry();
        });

        builder.setNegativeButton("Contact Support", (dialog, which) -> {
            // Sends the same kind of prefilled message, adding the error text after the local body
            // so support sees what failed.
            Utility.shareMsg(this, "मी, " + regDetails.getFirstName() + " " + regDetails.getLastName() +
                            " (मोबाईल क्रमांक: " + regDetails.getMobileNumber() + "), " +
                            "कोरम Application मध्ये " + preferenceHelper.getLocalBody() +" "+ preferenceHelper.getLocalBodyName() + " करिता समस्या येत आहे: " + errorMessage,
                    "5550123456", 1);
            dialog.dismiss();
            resetUIForRetry();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Mirrors the owner check in onCreate: the change button returns only when the stored mobile
     * number equals the reference number. The cancel button is not shown again here.
     */
    private void resetUIForRetry() {
        btn_continue.setEnabled(true);
        btn_continue.setVisibility(View.VISIBLE);
        if (adapter.getUserMobileNumber().equals(adapter.getReferanceNumber())) {
            btn_change_local_body.setVisibility(View.VISIBLE);
            btn_change_local_body.setEnabled(true);
        } else {
            btn_change_local_body.setVisibility(View.GONE);
        }
    }

    private void showDialogMessage(String message) {
        MyDialogPopup popup = new MyDialogPopup(this, getString(R.string.copy_db), message, new OnOkClick() {
            @Override
            public void onItemClick() {
                Utility.shareMsg(ActivityCopyDb.this, "मी, " + regDetails.getFirstName() + " "
                                + regDetails.getLastName() + " (मोबाईल क्रमांक: "
                                + regDetails.getMobileNumber() + "), " + "कोरम Application मध्ये "
                                + preferenceHelper.getLocalBody() + " " + preferenceHelper.getLocalBodyName()
                                + " करिता मतदार यादी उपलब्ध झाल्यावर कृपया मला लगेच कळवा, धन्यवाद.", "5550123456",
                        1);
            }

            @Override
            public void onCancelClick() {

            }
        });
        popup.showPopUp();
    }

    /**
     * The database is opened again before reading the approval status, and the clear-task and
     * new-task flags start MainActivity in a fresh task so back cannot return to this screen.
     */
    private void nextStep() {

        adapter.open();

        adapter.getUserApprovalStatus();
        Log.d(MainActivity.class.getName(), "approved");
        Intent intent = new Intent(ActivityCopyDb.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Showing the alert row with each update makes the percentage text visible once the first
     * progress value arrives.
     */
    public void updateStatus(String latestStatus) {
        if (statusTextView != null) {
            statusTextView.setText(latestStatus);
            ll_alert.setVisibility(View.VISIBLE);
        } else {
            ll_alert.setVisibility(View.GONE);
        }
    }

    /**
     * While a download runs, back only shows a toast; once an error resets the flag, back behaves
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (isBackAllow) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Please wait for the database update to complete.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it follows the same download lock.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This activity is both the context and the listener, so the result arrives in onUpdateChecked
     * or onUpdateCheckedFailed below.
     */
    public void checkUpdate(){
        CheckAppUpdate checkAppUpdate=new CheckAppUpdate(this,ActivityCopyDb.this);
        checkAppUpdate.checkForUpdate();
    }

    /**
     * The status, URL and message are not used; any completed check moves straight on to
     * MainActivity.
     */
    @Override
    public void onUpdateChecked(String status, String url, String update_msg) {
        nextStep();
    }

    /**
     * A failed update check also proceeds, so the update check can never keep the user on this
     * screen after a successful download.
     */
    @Override
    public void onUpdateCheckedFailed() {
        nextStep();
    }
}
