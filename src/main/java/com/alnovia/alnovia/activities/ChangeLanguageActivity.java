/*
 * Lets the user pick English, Hindi or Marathi. The user must first tick an agreement box, and
 * then the app is sent to its next screen. The initial radio choice comes from the "Lang" key in
 * the private "SetLanguage" preferences. Confirming writes the code to the default shared
 * preferences under "LANG" and passes it to setLangRecreate. setLangRecreate applies the locale,
 * records it back in "SetLanguage" and calls nextPageCall. nextPageCall routes by registration,
 * OTP, role and login state read through DBAdapter, and it finishes this activity.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.Locale;

import sec.maharashtra.appregistration.AppCandidateRegistration;

public class ChangeLanguageActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout linear_mar,linear_hindi,linear_Eng;
    RadioButton rdobtn_mar,rdobtn_hindi,rdobtn_eng;
    Button btn_changeLang;
    Locale locale;
    /**
     * "SetLanguage" is separate from the default shared preferences. Here the key is "Lang", while
     * the confirm button writes "LANG" to the default store.
     */
    private SharedPreferences preferences;
    String user_type;
    DBAdapter adapter;
    CheckBox chk_agree;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        initUI();
    }

    private void initUI() {
        adapter=DBAdapter.getInstance(this);
        // The database is opened here because nextPageCall later queries the adapter for
        // registration and login state.
        adapter.open();
        linear_Eng=findViewById(R.id.linear_Eng);
        linear_mar=findViewById(R.id.linear_mar);
        linear_hindi=findViewById(R.id.linear_hindi);
        rdobtn_eng=findViewById(R.id.rdobtn_eng);
        rdobtn_hindi=findViewById(R.id.rdobtn_hindi);
        rdobtn_mar=findViewById(R.id.rdobtn_mar);
        chk_agree=findViewById(R.id.chk_agree);
        btn_changeLang=findViewById(R.id.btn_changeLang);
        btn_changeLang.setOnClickListener(this);
        linear_Eng.setOnClickListener(this);
        linear_mar.setOnClickListener(this);
        linear_hindi.setOnClickListener(this);
        user_type=getIntent().getStringExtra("user_type");

        preferences = getSharedPreferences("SetLanguage", Context.MODE_PRIVATE);

        // Defaults to "en", so English is ticked when nothing is saved. A saved value other than
        // the three codes leaves every radio unticked. Pressing the button then, once agreed,
        // shows the "Please, Select language" toast.
        String lang=preferences.getString("Lang", "en");
        if (lang.equals("en"))
        {
            rdobtn_eng.setChecked(true);
        }
        else if (lang.equals("mr"))
        {
            rdobtn_mar.setChecked(true);
        }
        else if (lang.equals("hi"))
        {
            rdobtn_hindi.setChecked(true);
        }
    }

    public void addActionBar() {
        try {
            // Masking with 0xFFFFFF drops the alpha byte, so a colour of 0xFF1A2B3C becomes
            // "#1A2B3C" for the font tag. Any exception is swallowed, which leaves the action bar
            // as it was.
            String actionbar_color=String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(this,R.color.titlecolor)));
            getSupportActionBar().setTitle(Html.fromHtml("<font color='"+actionbar_color+"'>"+getString(R.string.change_laguage)+"</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this,R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow behaves like back, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean validate() {
        boolean value=true;
        // The agreement checkbox gates the button: while it is unticked, a toast is shown and
        // nothing is saved.
        if(!chk_agree.isChecked())
        {
            value=false;
            Toast.makeText(this, "Please agree before you proceed", Toast.LENGTH_SHORT).show();
        }
        else {
            value = true;
        }

        return value;


    }
    @Override
    public void onClick(View v) {

        // Tapping a row ticks its radio and unticks the other two by hand, which keeps exactly one
        // choice checked.
        if (v.getId()==R.id.linear_Eng)
        {
            rdobtn_eng.setChecked(true);
            rdobtn_hindi.setChecked(false);
            rdobtn_mar.setChecked(false);
        }
        if (v.getId()==R.id.linear_mar)
        {
            rdobtn_mar.setChecked(true);
            rdobtn_eng.setChecked(false);
            rdobtn_hindi.setChecked(false);
        }
        if (v.getId()==R.id.linear_hindi)
        {
            rdobtn_hindi.setChecked(true);
            rdobtn_eng.setChecked(false);
            rdobtn_mar.setChecked(false);
        }

        if (v.getId()==R.id.btn_changeLang)
        {

          if(validate()) {
              if (rdobtn_eng.isChecked()) {

                  // commit writes the code synchronously before setLangRecreate runs.
                  PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("LANG", "en").commit();
                  setLangRecreate("en");

              } else if (rdobtn_hindi.isChecked()) {

                  PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("LANG", "hi").commit();
                  setLangRecreate("hi");
              } else if (rdobtn_mar.isChecked()) {
                  PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("LANG", "mr").commit();
                  setLangRecreate("mr");
              } else {
                  Toast.makeText(this, "Please, Select language", Toast.LENGTH_SHORT).show();
              }
          }

        }
    }

    /**
     * Sets the default locale and the base resources' configuration, then calls recreate. After
     * that, it records setLangFlag 1 and the code in "SetLanguage" with apply. Last, nextPageCall
     * starts the next screen and finishes this one.
     */
    public void setLangRecreate(String langval) {

        Configuration config = getBaseContext().getResources().getConfiguration();
        locale = new Locale(langval);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        recreate();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("setLangFlag", 1);
        editor.putString("Lang", langval);
        editor.apply();
        nextPageCall();

    }

    private void nextPageCall() {
        // The checks run in order, and the first one that matches decides the next screen.
        if (adapter.isAppRegistered() && adapter.isOTPNotVerified()) {
            // Role "3" sets OTPMSGFLAG to true, and any other role sets it to false. Both paths
            // send usertype "3275" and the reference id, and clear the task so back does not
            // return here.
            if (adapter.getuserrole().equals("3")) {
                Intent intent_1 = new Intent(this, OTPVerification.class);
                AppCandidateRegistration.OTPMSGFLAG = true;
                intent_1.putExtra("usertype", "3275");
                intent_1.putExtra("ReferenceUserId", OTPVerification.getReferenceUserId(this));
                intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent_1);
                finish();
            } else {
                Intent intent_1 = new Intent(this, OTPVerification.class);
               AppCandidateRegistration.OTPMSGFLAG = false;
                intent_1.putExtra("usertype", "3275");
                intent_1.putExtra("ReferenceUserId", OTPVerification.getReferenceUserId(this));
                intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent_1);
                finish();

            }

        } else if (adapter.isGovrenmentUserLogin()) {
            Log.d(MainActivity.class.getName(), "isGovrenmentUserLogin");
            startActivity(new Intent(this, GovernmentUserActivity.class));
            finish();


        } else if (adapter.isLeaderLogin()) {
            PreferenceHelper preferenceHelper=new PreferenceHelper(this);
            // A local body type of 0 logs the user out through logoutnew, and no screen is started
            // here.
            if (preferenceHelper.getLocalBodyType()==0) //If Body selected as 0
            {
                ActivityNewHome.logoutnew(this);
            }
            else {
                int approvalStatus = adapter.getUserApprovalStatus();

                String mobileNum=adapter.getUserMobileNumber();
                String referelNumber=adapter.getReferanceNumber();

                // When the user's mobile number equals the referral number and no local body has
                // been chosen yet, the local body settings screen comes first.
                if(mobileNum.equals(referelNumber) && !preferenceHelper.isLocalBodySelected())
                {
                    startActivity(new Intent(this,ActivityLocalBodySetting.class));
                    finish();
                }
                else {

                    // If the stored database version differs from the helper's current version,
                    // the copy screen runs before home.
                    if (adapter.getDatabaseVersion()!=preferenceHelper.getCurrentVersion())
                    {
                        startActivity(new Intent(this, ActivityCopyDb.class));
                        finish();
                    }
                    else {
                        approvalStatus = adapter.getUserApprovalStatus();

                        Log.d(MainActivity.class.getName(), "approved");
                        startActivity(new Intent(this, ActivityNewHome.class));
                        finish();
                    }
                }



            }
        } else if (adapter.isLogin()) {
            // The logged-in path and the fallback both open HomePage; only the log message
            // differs.
            Log.d(MainActivity.class.getName(), "isLogin " + adapter.isLogin());
            Intent intent = new Intent(this, HomePage.class);
            startActivity(intent);
            finish();
        } else {
            Log.d(MainActivity.class.getName(), "not isLogin " + adapter.isLogin());
            Intent intent = new Intent(this, HomePage.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }
}
