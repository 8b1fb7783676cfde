/*
 * Home screen activity that picks its layout from the stored user role, shows or hides its tiles
 * by the login state kept in DBAdapter, and sends anyone not logged in straight to
 * ActivityRegistrationUser. Taps on tiles go through the one onTouch listener, and menu choices go
 * through onOptionsItemSelected; most of both open another screen and finish this one. Downloads
 * of districts, talukas, ids and volunteers run as tasks that are given the handler field and
 * report back to it by message code. The text of loginOrLogout doubles as the login flag read by
 * several branches, so checkLogin must set it before they run, and getId must bind the views
 * before either.
 */
package com.alnovia.alnovia.activities;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gcm.GCMRegistrar;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Registration.ActivityRegistrationUser;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElsectionMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistrict;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadIdsAndSubIds;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadTaluka;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVolunteerWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.RequestElectionMaster;

import sec.maharashtra.appregistration.AppRegistration;
import sec.maharashtra.appregistration.CopyVoterResult;
import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sec.schedular.Notification;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

/**
 * Implements OnTouchListener so that one onTouch method serves every tile image registered in
 * getId, switching on the touched view's id.
 */
public class HomePage extends AppCompatActivity implements View.OnTouchListener {


    /**
     * Shared DBAdapter singleton; holds login state, the downloaded district table and the app
     * registration rows that most branches here consult.
     */
    DBAdapter adapter;
    boolean loginStatus = false;
    ProgressDialog progressDialog;
    /**
     * Counter read by dialogShow from the ShowDialogeCount preferences; the value 10 means the
     * rating dialog is not shown again. It starts at 0 until a stored value is loaded.
     */
    int idName;
    String item = "Don't Show Again..";
    Context context;
    ElecionMasterAdepter elecionMasterAdepter;
    UserProfileBeens userProfileBeens;
    private ImageView imgChart;
    private LinearLayout lin_Chart;
    TextView login;
    SharedPreferences prefs;

    String possibleEmail;
    String mail;
    /**
     * One builder reused by the handler, showAlertMessage, idAndSubIdsAvailable and
     * dialogDissmiss; each call replaces it before building its own dialog.
     */
    AlertDialog.Builder alertDialog = null;
    ImageView searchImg;
    ImageView registrationImg;
    TextView tv_version;
    ImageView indianPetroitImg;
    ImageView feedbackImg;
    ImageView userLoginImg;
    ImageView aboutUsImg;
    ImageView candidateresult, secBroadcastImg;
    ImageView vision_ImageView;
    ImageView knowYourCandidateImg;
    ImageView objection_ImageView;
    ImageView boothLocation_ImageView;
    ImageView chattingImg;
    LinearLayout linearLayouttxt;
    LinearLayout lnLinearLayoutparent;
    LinearLayout linearLayout_search;
    LinearLayout ln_center;
    LinearLayout kyCAndAddReferenceLinearLayout;
    TextView indianPetroitTxt, registrationTxt, feedbackTxt, aboutUsTxt, userLoginTxt;
    ImageView addReferenceImageView;
    LinearLayout objectionLinearLayout, boothLocationLinearLayout, myVisionLinearLayout, addReferenceLinearLayout;
    /**
     * Its text, set by checkLogin to "User Login" or "User Logout", is compared in onCreate, the
     * Logout menu item and the login tile to decide between opening UserLogin and offering a
     * logout.
     */
    TextView loginOrLogout;
    ImageView governmnt_UserDownloadVoterList_ImageView;
    SharedClass sharedClass;
    Button AbhinavIT_TXT;

    /**
     * Sets up the screen in this order: role-based layout, OTP flag reset, view binding, GCM
     * check, login labels, action bar, then login-dependent visibility. getId must come before
     * checkLogin and the visibility code, since both write to views that getId looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // getInstance returns the shared adapter, so this activity and onCreateOptionsMenu use the
        // same database helper.
        adapter = DBAdapter.getInstance(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        context = this;
        sharedClass = new SharedClass(getApplicationContext());
        // A stored role of "Volunteer" swaps in the second layout, which has the extra voter-list
        // download button; every other role keeps the default layout.
        if (sharedClass.loadSharedPrefrences("VoterUserrole").equals("Volunteer")) {
            setContentView(R.layout.activity_home_page1);
            governmnt_UserDownloadVoterList_ImageView = findViewById(R.id.governmnt_UserDownloadVoterList_ImageView);
            governmnt_UserDownloadVoterList_ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(HomePage.this, VoterList_Activity.class);
                    startActivity(i);
                }
            });
        } else {
            setContentView(R.layout.activity_home_page);
        }

        progressDialog = new ProgressDialog(this);
        // The "otp" flag in the otpverify preferences is reset to false each time the home page is
        // created.
        otpVerifyPref = getSharedPreferences("otpverify", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = otpVerifyPref.edit();
        editor.putBoolean("otp", false);
        editor.apply();
        // Binds views and touch listeners; everything below that touches a view depends on this
        // having run first.
        getId();
        getGcmRegId();
        // Sets the registration and login/logout labels from adapter.isLogin(); the label text is
        // read a few lines further down to enable or disable registration.
        checkLogin();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        boolean userRegistered = adapter.isUserRegistered();
        boolean login = adapter.isLogin();
        System.out.println(userRegistered);
        System.out.println(login);
        if (sharedClass.loadSharedPrefrences("VoterUserrole").equals("Volunteer")) {
            // The local boolean named login shadows the TextView field here, so this.login is
            // needed to reach the view.
            this.login.setText("Volunteer");
        }
        // Not logged in: tiles and labels are hidden, then the user is sent to
        // ActivityRegistrationUser with role 4. finish() removes this page from the back stack, so
        // Back from registration does not return here.
        if (!adapter.isLogin()) {
            indianPetroitImg.setVisibility(View.INVISIBLE);
            registrationImg.setVisibility(View.INVISIBLE);
            kyCAndAddReferenceLinearLayout.setVisibility(View.INVISIBLE);
            objectionLinearLayout.setVisibility(View.GONE);
            boothLocationLinearLayout.setVisibility(View.GONE);
            userLoginImg.setVisibility(View.INVISIBLE);
            feedbackImg.setVisibility(View.INVISIBLE);
            aboutUsImg.setVisibility(View.INVISIBLE);
            linearLayout_search.setVisibility(View.INVISIBLE);


            indianPetroitTxt.setVisibility(View.GONE);
            registrationTxt.setVisibility(View.GONE);
            userLoginTxt.setVisibility(View.GONE);
            aboutUsTxt.setVisibility(View.GONE);
            feedbackTxt.setVisibility(View.GONE);
            myVisionLinearLayout.setVisibility(View.GONE);
            addReferenceLinearLayout.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.LEFT;
            ImageView imageView = new ImageView(this);
            ImageView secBroadcastImg = new ImageView(this);
            TextView electionEvent = new TextView(this);
            TextView secTxt = new TextView(this);
            electionEvent.setText("Search");
            secTxt.setText("Public Vigilance");
            imageView.setImageResource(R.drawable.search_voters);
            secBroadcastImg.setImageResource(R.drawable.app_logo);
            SharedPreferences sp = getSharedPreferences("SetLanguage", MODE_PRIVATE);
            int langFlag = sp.getInt("setLangFlag", 0);
            Intent i = new Intent(HomePage.this, ActivityRegistrationUser.class).putExtra("role", 4);
            startActivity(i);
            finish();
        } else {
            // Logged in: CopyVoterResult copies its file first, then every tile is made visible.
            CopyVoterResult copyVoterResult = new CopyVoterResult(getApplicationContext());
            copyVoterResult.copyFile();
            myVisionLinearLayout.setVisibility(View.VISIBLE);
            addReferenceLinearLayout.setVisibility(View.VISIBLE);
            indianPetroitImg.setVisibility(View.VISIBLE);
            this.login.setVisibility(View.VISIBLE);
            userLoginImg.setVisibility(View.VISIBLE);
            aboutUsImg.setVisibility(View.VISIBLE);
            feedbackImg.setVisibility(View.VISIBLE);
            kyCAndAddReferenceLinearLayout.setVisibility(View.VISIBLE);
            objectionLinearLayout.setVisibility(View.VISIBLE);
            boothLocationLinearLayout.setVisibility(View.VISIBLE);

            indianPetroitTxt.setVisibility(View.VISIBLE);
            userLoginTxt.setVisibility(View.VISIBLE);
            aboutUsTxt.setVisibility(View.VISIBLE);
            feedbackTxt.setVisibility(View.VISIBLE);
            // Registration is enabled only when checkLogin did not set the label to "User Login".
            // For example, a logged-in user sees "User Logout", so the registration tile and text
            // become clickable.
            if (!loginOrLogout.getText().equals("User Login")) {
                registrationTxt.setEnabled(true);
                registrationImg.setEnabled(true);
            } else {
                registrationTxt.setEnabled(false);
                registrationImg.setEnabled(false);
            }
            // Offers the basic-data download if the district table is still empty.
            idAndSubIdsAvailable();
        }

        // Shows the installed versionName, for example "Version: 2.1". Any exception is swallowed,
        // and tv_version then keeps its layout text.
        try {
            PackageInfo pInfo = HomePage.this.getPackageManager().
                    getPackageInfo(HomePage.this.getPackageName(), 0);
            String currentversion = pInfo.versionName;
            int version = pInfo.versionCode;
            String text = "Version: " + currentversion;
            tv_version.setText(text);
        } catch (Exception e) {
        }
        // The footer button opens the about screen and finishes this page.
        AbhinavIT_TXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomePage.this, AboutUsAbhinavIT.class);
                startActivity(intent);
                finish();
            }
        });
    }


    // Receives the result codes posted by the download tasks
    Handler handler = new Handler() {
        // Each message code maps to one reaction, as follows. 111 starts the taluka download. 25
        // and 26 open UserProfile. 1 and 12 show success dialogs. 0 and 6 offer a retry. 11
        // reports a failed local body download. 1111 opens DisplayAddNumData. 1112 and 1113 show
        // error toasts.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 111) {
                setAssemblyList();
            }
            // Code 25 is tested with a separate if, so it still runs through the else-if chain
            // that starts at 26, where no branch matches it.
            if (msg.what == 25) {
                Intent intent = new Intent(HomePage.this, UserProfile.class);
                startActivity(intent);
            }
            if (msg.what == 26) {
                Intent intent = new Intent(HomePage.this, UserProfile.class);
                startActivity(intent);
            } else if (msg.what == 1) {
                alertDialog = new AlertDialog.Builder(HomePage.this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Data Download Successfully.");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 0) {
                alertDialog = new AlertDialog.Builder(HomePage.this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Failed To Getting Data Do You Want To Send Request.?");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // The retry reruns downloadData, which checks connectivity again before
                        // starting the district and id downloads.
                        downloadData();
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 6) {
                alertDialog = new AlertDialog.Builder(HomePage.this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Failed To Getting Data Do You Want To Send Request.?");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        downloadData();
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 11) {
                alertDialog = new AlertDialog.Builder(HomePage.this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Failed to download localbody");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 12) {
                alertDialog = new AlertDialog.Builder(HomePage.this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Localbody download successfully");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }

            else if (msg.what == 1111) {
                // Tags the opened screen with key "Volunteer" so DisplayAddNumData knows which
                // data set it is showing.
                Intent i = new Intent(HomePage.this, DisplayAddNumData.class).putExtra("key","Volunteer");
                startActivity(i);

            }else if (msg.what == 1113) {
                Toast.makeText(getApplicationContext(), "Data not available ", Toast.LENGTH_LONG).show();

            } else if (msg.what == 1112) {
                Toast.makeText(getApplicationContext(), "error in downloadig", Toast.LENGTH_LONG).show();

            }

        }
    };


    /**
     * Shows the rate-us dialog with a "Don't show again" checkbox unless the stored count is 10.
     * The stored "Value" is read only when a "text" string is present in the same preferences;
     * otherwise idName keeps its current value.
     */
    private void dialogShow() {
        prefs = getSharedPreferences("ShowDialogeCount", MODE_PRIVATE);
        String restoredText = prefs.getString("text", null);
        if (restoredText != null) {
            idName = prefs.getInt("Value", 0); //0 is the default value.
        }
        if (idName != 10) {
            View viewInflater = View.inflate(this, R.layout.checkbox, null);
            CheckBox checkBox = viewInflater.findViewById(R.id.checkbox);
            checkBox.setText(item);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("If you like TrueVoter App Rate Us 5 stars");
            builder.setIcon(R.drawable.ic_success);
            builder.setView(viewInflater);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
            // The listener is attached after show(). Ticking the box writes 10 immediately,
            // whichever button then closes the dialog; unticking writes nothing back.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked == true) {
                        //Save the value 10
                        SharedPreferences pref = getSharedPreferences("ShowDialogeCount", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("Value", 10);
                        editor.apply();
                    }
                }
            });
        }
    }

    /**
     * Schedules a broadcast to sec.schedular.Notification every 60000 ms (one minute), with the
     * first one due now. RTC_WAKEUP wakes the device. Request code 0 with the same intent yields
     * the same PendingIntent, so a repeat call replaces the earlier schedule.
     */
    private void registerPendingIAndAlaramManager() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this,
                Notification.class), 0);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60000,
                pendingIntent);
    }


    /**
     * Looks up all views and registers this activity as touch listener on every tile. The login
     * TextView starts hidden; onCreate shows it again only for logged-in users.
     */
    private void getId() {
        login = findViewById(R.id.login);
        login.setVisibility(View.GONE);
        searchImg = findViewById(R.id.serchImg);
        registrationImg = findViewById(R.id.registrationImg);
        tv_version = findViewById(R.id.tv_version_id);

        knowYourCandidateImg = findViewById(R.id.knowYourCandidateImg);
        objection_ImageView = findViewById(R.id.objection_ImageView);
        candidateresult = findViewById(R.id.candidateresult);
        boothLocation_ImageView = findViewById(R.id.boothLocation_ImageView);
        linearLayouttxt = findViewById(R.id.ln_centertxt_id);
        indianPetroitImg = findViewById(R.id.indianPatriotImg);
        feedbackImg = findViewById(R.id.feedbackImg);
        userLoginImg = findViewById(R.id.loginImg);
        aboutUsImg = findViewById(R.id.aboutUsImg);
        vision_ImageView = findViewById(R.id.vision_ImageView);
        linearLayout_search = findViewById(R.id.ln_search_voter_id);
        lnLinearLayoutparent = findViewById(R.id.ln_parent_layout_id);
        ln_center = findViewById(R.id.ln_center_id);
        lin_Chart = findViewById(R.id.lin_chart_id);
        addReferenceImageView = findViewById(R.id.addReferenceImageView);
        kyCAndAddReferenceLinearLayout = findViewById(R.id.kYCAndAddReferenceLayout);
        objectionLinearLayout = findViewById(R.id.objection_LinearLayout);
        boothLocationLinearLayout = findViewById(R.id.boothLocation_LinearLayout);
        myVisionLinearLayout = findViewById(R.id.myVisionLinearLayout);
        addReferenceLinearLayout = findViewById(R.id.addRefrenceLinearLayout);

        // userLoginTxt below is bound to this same view id, so both fields refer to one TextView,
        // and changes made through either affect the other.
        loginOrLogout = findViewById(R.id.loginOrLogout_TextView);


        searchImg.setOnTouchListener(this);
        registrationImg.setOnTouchListener(this);
        knowYourCandidateImg.setOnTouchListener(this);
        objection_ImageView.setOnTouchListener(this);
        candidateresult.setOnTouchListener(this);
        vision_ImageView.setOnTouchListener(this);
        indianPetroitImg.setOnTouchListener(this);
        feedbackImg.setOnTouchListener(this);
        userLoginImg.setOnTouchListener(this);
        aboutUsImg.setOnTouchListener(this);
        boothLocation_ImageView.setOnTouchListener(this);
        addReferenceImageView.setOnTouchListener(this);

        indianPetroitTxt = findViewById(R.id.indianPetroitTxt);
        registrationTxt = findViewById(R.id.registrationTxt);
        feedbackTxt = findViewById(R.id.feedbackTxt);
        aboutUsTxt = findViewById(R.id.aboutusTxt);
        userLoginTxt = findViewById(R.id.loginOrLogout_TextView);

        AbhinavIT_TXT=findViewById(R.id.AbhinavIT_TXT);
        // This button's id has no case in onTouch, so its touch events do nothing there; its click
        // listener set in onCreate does the navigation.
        AbhinavIT_TXT.setOnTouchListener(this);



    }

    /**
     * Runs the taluka download when a Wi-Fi or mobile connection exists, passing the handler so
     * the task can report back; otherwise a short toast appears. Exceptions are printed and
     * ignored.
     */
    private void setAssemblyList() {
        try {
            CheckWifi_MobileConnectClass checkWifi_MobileConnectClass =
                    new CheckWifi_MobileConnectClass(getApplicationContext());
            boolean checkConnection = checkWifi_MobileConnectClass.checkConnectivity();
            if (checkConnection == true) {
                DownloadTaluka downloadAssemblySegmentWebservice = new DownloadTaluka(this,
                        getApplicationContext(), handler);
                downloadAssemblySegmentWebservice.execute("");
            } else {
                Toast toast = Toast.makeText(getBaseContext(), "Network not Found", Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the district download and the ids/sub-ids download together, both reporting to the
     * same handler, so each may post its own result message. When offline, the connection class
     * shows its no-network notice and nothing starts.
     */
    private void downloadData() {
        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(HomePage.this);
        boolean checkwifi = cwmcc.checkConnectivity();
        if (checkwifi == true) {
            DownloadDistrict downloadDistrictWebservice = new DownloadDistrict(HomePage.this,
                    getApplicationContext(), handler);
            downloadDistrictWebservice.execute("");
            new DownloadIdsAndSubIds(HomePage.this, getApplicationContext(), handler).execute("");
        } else {
            cwmcc.noNetwork();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The adapter is fetched and opened again before getloginstatus is queried.
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        getMenuInflater().inflate(R.menu.home_page, menu);
        // The GCM refresh and messages items are always hidden, whatever the login state.
        menu.findItem(R.id.action_refresh_gcm_id).setVisible(false);
        menu.findItem(R.id.action_Messages).setVisible(false);
        // Logged out shows Registration and Login; logged in shows Reference, User Profile, About
        // Us and Logout instead.
        if (!adapter.getloginstatus()) {
            menu.findItem(R.id.action_Registration).setVisible(true);
            menu.findItem(R.id.action_Login).setVisible(true);
            menu.findItem(R.id.action_DownloadLocalBody).setVisible(false);
            menu.findItem(R.id.action_CandidateResult).setVisible(false);
        } else {
            menu.findItem(R.id.action_Registration).setVisible(false);
            menu.findItem(R.id.action_Login).setVisible(false);
            menu.findItem(R.id.action_DownloadLocalBody).setVisible(false);
            menu.findItem(R.id.action_Refrence).setVisible(true);
            menu.findItem(R.id.action_CandidateResult).setVisible(false);
            menu.findItem(R.id.user_profile).setVisible(true);
            menu.findItem(R.id.About_us).setVisible(true);
            menu.findItem(R.id.Logout).setVisible(true);

        }

        // Volunteers get the EPIC count and add-volunteer items on top of the login-based set.
        if (sharedClass.loadSharedPrefrences("VoterUserrole").equals("Volunteer")){
            menu.findItem(R.id.action_epicID).setVisible(true);
            menu.findItem(R.id.action_addvoluteer).setVisible(true);

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Login opens UserLogin, fires an election master request, and finishes this page. The
        // request starts after the new screen is launched and runs on its own.
        if (id == R.id.action_Login) {
            startActivity(new Intent(HomePage.this, UserLogin.class));
            requestElectionMaster();
            finish();
            return true;

        } else if (id == R.id.action_Registration) {
            startActivity(new Intent(HomePage.this, AppRegistration.class));
            finish();
            return true;
        } else if (id == R.id.action_Messages) {
            startActivity(new Intent(HomePage.this, ShowGcmNotificationActivity.class));
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_CandidateResult) {

            Intent i = new Intent(HomePage.this, VotingResult.class);
            startActivity(i);
            return true;
        } else if (item.getItemId() == R.id.action_DownloadLocalBody) {
            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(HomePage.this);
            boolean checkwifi = cwmcc.checkConnectivity();
            if (checkwifi == false) {
                cwmcc.noNetwork();
            }
            return true;
        } else if (item.getItemId() == R.id.action_refresh_gcm_id) {
            // nothing to do here; handled by the default below
        } else if (item.getItemId() == R.id.action_voterListObjection) {
            Intent intent = new Intent(HomePage.this, AddComplaint.class);
            intent.putExtra("from", "menu");
            startActivity(intent);
            finish();
        } else if (item.getItemId() == R.id.action_help) {
            startActivity(new Intent(HomePage.this, HelpMain.class));
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_epicID) {
            startActivity(new Intent(HomePage.this, EpicCountActivity.class).putExtra("FLAG","3"));
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_addvoluteer) {
            // The volunteer download asks for the referrals made from the profile's number (the one
            // AddReferalActivity uploads them under; a voter's login keeps no app registration) and
            // reports back through handler.
            String mobileNumber = adapter.getMobileNoFromProfile();
                DownloadVolunteerWS downloadUserWS = new DownloadVolunteerWS(HomePage.this, handler, mobileNumber);
                downloadUserWS.execute("");


        } else if (item.getItemId() == R.id.action_controlchart_id) {
            Intent intent = new Intent(HomePage.this, Act_chart_login.class);
            startActivity(intent);
            finish();
        } else if (item.getItemId() == R.id.user_profile) {
            Intent intent = new Intent(HomePage.this, UserProfile.class);
             startActivity(intent);
            finish();
        } else if (item.getItemId() == R.id.About_us) {
            startActivity(new Intent(HomePage.this, AboutsUs.class));
            finish();
        } else if (item.getItemId() == R.id.Logout) {


            // The label text stands in for the login state: "User Login" means nobody is logged
            // in, so UserLogin opens instead of a logout prompt.
            if (loginOrLogout.getText().toString().equals("User Login")) {
                startActivity(new Intent(HomePage.this, UserLogin.class));
                finish();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomePage.this);
                alertDialog.setTitle("Logout");
                alertDialog.setMessage("Before Logout make sure your data should be uploaded to server.\nOther wise data will be lost.?");
                alertDialog.setCancelable(false);
                Log.i("Data", "Yes");
                alertDialog.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Logout clears the login in the database and blanks both stored ward
                        // numbers, so later screens start without a ward.
                        adapter.logout();
                        login.setVisibility(View.GONE);
                        sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, "");
                        sharedClass.saveSharedPrefrences(SharedKeys.wardNoForKyc, "");
                        // The activity restarts itself with its own intent. finish() followed by
                        // startActivity makes a fresh onCreate run, which now sees no login and
                        // redirects to registration.
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        } else if (item.getItemId() == R.id.action_Refrence) {
            startActivity(new Intent(HomePage.this, AddReferalActivity.class));
            finish();
        } else if (item.getItemId() == R.id.action_voterVoice) {
            startActivity(new Intent(HomePage.this, VoterVoice.class));
        }
        // Branches that don't return true fall through to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * GCMRegistrar.checkDevice and checkManifest throw when the device or manifest cannot use GCM.
     * The catch below logs this so onCreate carries on.
     */
    private void getGcmRegId() {
        try {
            GCMRegistrar.checkDevice(HomePage.this);
            GCMRegistrar.checkManifest(HomePage.this);
            String gcmRegId = GCMRegistrar.getRegistrationId(HomePage.this);
            // An empty stored ID means the device is not registered. register() works
            // asynchronously, so the ID logged just after is still the empty one.
            if (gcmRegId.equals("")) {
                GCMRegistrar.register(HomePage.this, "YOUR_GCM_SENDER_ID");
                String mobileNumber = "";
                doGcmregistretion(mobileNumber);
                Log.v("Gcm", " " + gcmRegId);
            } else {
                Log.v("Already registered", "Yes");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for a mobile number in a custom dialog. Only input exactly 10 characters long is passed
     * to doGcmregistretion and closes the dialog; any other length shows a toast and leaves the
     * dialog open.
     */
    private void showMobileNumberDialogBox() {
        final Dialog dialog = new Dialog(HomePage.this);
        dialog.setContentView(R.layout.gcm_mobilenumber);
        dialog.setTitle("Enter Your Mobile Number");
        final EditText edmobileno = dialog.findViewById(R.id.ed_gcm_mobile_number);
        Button button = dialog.findViewById(R.id.btn_gcm_mobile_refresh);
        dialog.show();
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String mobileno = edmobileno.getText().toString();
                if (mobileno.length() == 10) {
                    doGcmregistretion(mobileno);
                    dialog.dismiss();
                } else {
                    Toast toast = Toast.makeText(getBaseContext(), "check your mobile Number",
                            Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
    }

    /**
     * Gathers the device number and the stored GCM ID, then checks connectivity and shows the
     * no-network notice when offline. Any exception is printed and ignored.
     */
    private void doGcmregistretion(String mobileno) {
        try {
            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(HomePage.this);
            SharedClass sc = new SharedClass(this);
            String mob_num = getMobileNumber();
            mob_num.isEmpty();
            String gcmregid = sc.getGcmRegIdSharedPreference();
            boolean bln = cwmcc.checkConnectivity();
            if (!bln) {
                cwmcc.noNetwork();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the SIM line number through TelephonyManager. A null result or any exception, such as
     * a missing phone permission, gives the ten-zero string instead, so callers never get null.
     */
    private String getMobileNumber() {
        String mobile_no = "";
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {

            mobile_no = telephonyManager.getLine1Number();
            if (mobile_no == null) {
                mobile_no = "0000000000";
            }

        } catch (Exception e) {
            mobile_no = "0000000000";
            e.printStackTrace();
        }
        return mobile_no;
    }


    /**
     * Touch events do not check the MotionEvent action, so navigation happens on the first event
     * delivered, usually the finger going down.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.serchImg:
                // Search needs the district table downloaded; without it, showAlertMessage(2) asks
                // the user to download districts. The two empty extras tell Search_Activity that
                // no downloaded voter list was chosen.
                if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {
                    Intent intent = new Intent(HomePage.this, Search_Activity.class);
                    intent.putExtra("dIdofDownloadedVoterList", "");
                    intent.putExtra("acIdofDownloadedVoterList", "");
                    startActivity(intent);
                    finish();
                } else {
                    showAlertMessage(2);
                }
                break;
            case R.id.registrationImg:
                startActivity(new Intent(HomePage.this, UserProfile.class));
                finish();
                break;
            case R.id.aboutUsImg:
                startActivity(new Intent(HomePage.this, AboutsUs.class));
                finish();
                break;
            case R.id.vision_ImageView:
                Intent i = new Intent(HomePage.this, SelectActivity.class);
                startActivity(i);
                finish();
                break;
            case R.id.indianPatriotImg:
                startActivity(new Intent(HomePage.this, IndianPetroitInfomation.class));
                finish();
                break;
            case R.id.knowYourCandidateImg:
                startActivity(new Intent(HomePage.this, NewKycDeatils1.class));
                finish();
                break;
            case R.id.feedbackImg:
                // Feedback opens only when dialogDissmiss confirms a login; otherwise that method
                // has already shown the login-or-register dialog.
                if (dialogDissmiss()) {

                    startActivity(new Intent(HomePage.this, Feedback.class));
                    finish();
                }
                break;
            case R.id.loginImg:


                // Same label test and logout flow as the Logout menu item, so both paths end in
                // the same restart.
                if (loginOrLogout.getText().toString().equals("User Login")) {
                    startActivity(new Intent(HomePage.this, UserLogin.class));
                    finish();
                } else {
                    AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(HomePage.this);
                    alertDialog1.setTitle("Logout");
                    alertDialog1.setMessage("Before Logout make sure your data should be uploaded to server.\nOther wise data will be lost.?");
                    alertDialog1.setCancelable(false);
                    Log.i("Data", "Yes");
                    alertDialog1.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            adapter.logout();
                            login.setVisibility(View.GONE);
                            sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, "");
                            sharedClass.saveSharedPrefrences(SharedKeys.wardNoForKyc, "");
                            Intent intent = getIntent();
                            finish();
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                    alertDialog1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog1.create().show();
                }

                break;

            case R.id.objection_ImageView:
                // Objection and candidate result do not call finish(), so Back returns to this
                // page; the other tiles replace it.
                startActivity(new Intent(HomePage.this, DownloadCandidate.class));
                break;
            case R.id.addReferenceImageView:
                startActivity(new Intent(HomePage.this, AddReferalActivity.class));
                finish();
                break;
            case R.id.boothLocation_ImageView:
                startActivity(new Intent(HomePage.this, LocateBoothMenu.class));
                finish();
                break;
            case R.id.candidateresult:
                i = new Intent(HomePage.this, VotingResult.class);
                startActivity(i);

                break;
        }
        // Returning false leaves each touch event to the view's own handling as well.
        return false;
    }

    /**
     * Flag 2 asks for the district download and flag 1 asks for a profile update. Any other flag
     * shows the dialog with its title and no message.
     */
    private void showAlertMessage(int flag) {
        alertDialog = new AlertDialog.Builder(HomePage.this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Alert");
        if (flag == 2) {
            Log.i("Local", "Yes");
            alertDialog.setMessage("Please download District ");
        } else if (flag == 1) {
            Log.i("Profile", "Yes");
            alertDialog.setMessage("Please First Update Your Profile");
        }
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

            }
        });
        alertDialog.create().show();
    }

    /**
     * Logs out and starts this activity's intent again without finishing, so the current instance
     * stays under the new one.
     */
    private void showAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomePage.this);
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Your Data Is Not Uploaded To Server Please Upload First Otherwise Data Will Be Lost");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                adapter.logout();
                Intent intent = getIntent();
                startActivity(intent);
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * The dialog is built every time but shown only when the district table is empty. Its
     * "Download It" button calls downloadData.
     */
    private void idAndSubIdsAvailable() {
        alertDialog = new AlertDialog.Builder(HomePage.this);
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("You Dont Have Basic Data, Please Download It");
        alertDialog.setCancelable(false);
        if (!adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {

            alertDialog.setPositiveButton("Download It", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    downloadData();
                }
            });
            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            alertDialog.create().show();
        }
    }

    @Override
    public void onBackPressed() {
        // No super call is made, so Back does nothing when nobody is logged in. When logged in, it
        // asks for confirmation before finishing.
        if (adapter.isLogin()) {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Closing Activity")
                    .setMessage("Are you sure you want to close this activity?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        }
    }

    /**
     * Returns the USER_ROLE column of the first app registration row, or "" when the adapter
     * returns a null cursor.
     */
    private String getUserType() {
        String userType = "";
        Cursor appRegisteration = adapter.getAppRegisteratuin();
        if (appRegisteration != null) {
            appRegisteration.moveToFirst();
            userType = appRegisteration.getString(appRegisteration.getColumnIndex("USER_ROLE"));
        }
        return userType;
    }

    /**
     * Preferences file "otpverify"; onCreate writes its "otp" flag to false on every start.
     */
    private SharedPreferences otpVerifyPref;

    /**
     * Returns REFRENCE_NUMBER from the first app registration row, or "" for a null cursor.
     */
    private String getRefferanceNumber() {
        String refferanceNumber = "";
        Cursor appRegisteration = adapter.getAppRegisteratuin();
        if (appRegisteration != null) {
            appRegisteration.moveToFirst();
            refferanceNumber = appRegisteration.getString(appRegisteration.getColumnIndex("REFRENCE_NUMBER"));
        }
        return refferanceNumber;
    }

    /**
     * Opens the adapter and reports true only when the registration cursor has at least one row. A
     * null cursor or an exception gives false.
     */
    private boolean isAppRegistered() {
        adapter.open();
        try {
            Cursor c = adapter.getAppRegisteratuin();
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends an empty ElsectionMasterBeen through RequestElectionMaster, a task bound to this
     * activity.
     */
    private void requestElectionMaster() {
        ElsectionMasterBeen beens = new ElsectionMasterBeen();
        RequestElectionMaster requestElectionMaster = new RequestElectionMaster(HomePage.this);
        requestElectionMaster.execute(beens);
    }

    /**
     * Writes the two labels that other branches compare against, so their texts must stay in step
     * with the "User Login" checks.
     */
    private void checkLogin() {
        if (adapter.isLogin()) {
            registrationTxt.setText("User Profile");
            loginOrLogout.setText("User Logout");
        } else {
            registrationTxt.setText("Registration");
            loginOrLogout.setText("User Login");

        }
    }

    /**
     * Stores the login state in loginStatus and returns it. When it is false, a "First Login Or
     * Register" dialog is shown first.
     */
    private boolean dialogDissmiss() {
        loginStatus = adapter.isLogin();
        if (loginStatus) {
            Log.i("Data Available", "Yes");
        } else {
            alertDialog = new AlertDialog.Builder(HomePage.this);
            alertDialog.setCancelable(false);
            alertDialog.setTitle("First Login Or Register");
            alertDialog.setMessage("Please First Login Or Register");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();
        }
        return loginStatus;
    }

    /**
     * Passes each message straight to the base Handler and reacts to none of them.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

}
