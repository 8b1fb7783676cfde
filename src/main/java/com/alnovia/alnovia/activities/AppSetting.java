/*
 * Settings screen that restores and saves several options and sends the user to system settings
 * for the permissions they need. The printer type lives in the "AppPrefs" preferences, the caller
 * ID on/off state in SharedValues, and the call dialog position in SharedClass. onCreate sets
 * every control from storage before attaching its listener, so restoring a value does not write it
 * back. Toggling the caller ID switch opens a confirmation dialog; confirming stores the state,
 * starts or stops PhoneStateService and, when enabling, asks for phone permissions. Granting those
 * then leads to the overlay permission screen.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.autoreply.NotificationListener;
import com.alnovia.alnovia.services.PhoneStateService;

import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

public class AppSetting extends Activity {

    Context context;
    SwitchCompat checkoncallstatus;
    CheckBox checkonautoreply, checkonoverlay;
    /**
     * Stored caller ID state; "1" means active and any other value inactive.
     */
    String status;
    SharedClass sharedClass;
    RadioButton rd_center, rd_top, rd_bottom;
    RadioGroup rg_position;
    androidx.cardview.widget.CardView layout_autoreply, layout_enable_overlay;

    RadioGroup rdg_printer;
    RadioButton rdb_nxg, rdb_blueprints, rdb_thermal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting);
        context = this;
        sharedClass = new SharedClass(context);
        checkoncallstatus = findViewById(R.id.checkoncallstatus);
        checkonautoreply = findViewById(R.id.checkonautoreply);
        checkonoverlay = findViewById(R.id.checkonoverlay);
        rg_position = findViewById(R.id.rg_position);
        rd_center = findViewById(R.id.rd_center);
        rd_top = findViewById(R.id.rd_top);
        rd_bottom = findViewById(R.id.rd_bottom);
        layout_autoreply = findViewById(R.id.layout_autoreply);
        layout_enable_overlay = findViewById(R.id.layout_enable_overlay);

        rdg_printer= findViewById(R.id.rdg_printer);
        rdb_nxg= findViewById(R.id.rdb_nxgprinter);
        rdb_blueprints= findViewById(R.id.rdb_blueprintsprinter);
        rdb_thermal= findViewById(R.id.rdb_thermal_printer);
        
        new SharedValues(context);
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Falls back to "nxg" when nothing has been saved yet.
        String saved_printer_type = prefs.getString("printer_type", "nxg");

        // The saved choice is applied before the listener below is attached, so restoring it
        // neither saves again nor shows the toast.
        if (saved_printer_type.equals("blueprints")) {
            rdb_blueprints.setChecked(true);
        } else if (saved_printer_type.equals("thermal")) {
            rdb_thermal.setChecked(true);
        } else {
            rdb_nxg.setChecked(true); // default
        }

        rdg_printer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SharedPreferences.Editor editor = getSharedPreferences("AppPrefs", MODE_PRIVATE).edit();
                // A checked id other than these three leaves the editor empty, but apply() still
                // runs and the toast still shows.
                if (checkedId == R.id.rdb_nxgprinter) {
                    editor.putString("printer_type", "nxg");
                } else if (checkedId == R.id.rdb_blueprintsprinter) {
                    editor.putString("printer_type", "blueprints");
                } else if (checkedId == R.id.rdb_thermal_printer) {
                    editor.putString("printer_type", "thermal");
                }
                editor.apply();
                Toast.makeText(context, "Printer setting saved", Toast.LENGTH_SHORT).show();
            }
        });

        // Asks for the answer-calls permission on each creation while it is not granted.
        requestAnswerPhoneCallsPermission(AppSetting.this);
        status = new SharedValues(context).loadSharedPreference_OnCallStatus();
        if (status.equals("1")) {
            checkoncallstatus.setChecked(true);
            checkoncallstatus.setText("Status: Active");
        } else {
            checkoncallstatus.setChecked(false);
            checkoncallstatus.setText("Status: Inactive");
        }
        // Stored dialog position: 0 = center, 1 = top, 2 = bottom
        rd_center.setChecked(sharedClass.getOnCallDialogravity() == 0);
        rd_bottom.setChecked(sharedClass.getOnCallDialogravity() == 2);
        rd_top.setChecked(sharedClass.getOnCallDialogravity() == 1);
        // The checkbox reflects the system setting as read here in onCreate, not a stored
        // preference.
        checkonautoreply.setChecked(isNotificationServiceEnabled());

        // The overlay checkbox likewise shows the current system permission.
        if (Settings.canDrawOverlays(context.getApplicationContext())) {
            checkonoverlay.setChecked(true);
        } else {
            checkonoverlay.setChecked(false);
        }

        // Attached after the radio buttons are restored so that restoring does not write the
        // position back.
        rg_position.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rd_center)
                    sharedClass.setOnCallDialogravity(0);
                else if (checkedId == R.id.rd_top)
                    sharedClass.setOnCallDialogravity(1);
                else if (checkedId == R.id.rd_bottom)
                    sharedClass.setOnCallDialogravity(2);
            }
        });

        // A click listener is used rather than a check-change listener, so the programmatic
        // setChecked in the Cancel handler does not open the dialog again.
        checkoncallstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state after the click
                boolean isChecked = checkoncallstatus.isChecked();
                showCallerIdInfoDialog(isChecked);
            }
        });

        // Any change only opens the notification listener settings; nothing is stored, and the box
        // was set at startup before this listener existed, so no screen opens then.
        checkonautoreply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableAutoReply();
            }
        });

        layout_enable_overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This action string and the package URI open the overlay permission page for this
                // app.
                Intent newIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                // The flags are separate bits, so adding them equals OR-ing them. NEW_TASK is
                // required because the start below goes through the application context.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_SINGLE_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.getApplicationContext().startActivity(newIntent);
            }
        });

    }

    /**
     * targetState is the switch state after the click. The dialog cannot be dismissed without
     * choosing; Activate or Deactivate applies targetState, and Cancel sets the switch back.
     */
    private void showCallerIdInfoDialog(boolean targetState) {
        String title = targetState ? "Activate Voter Caller ID?" : "Deactivate Voter Caller ID?";
        String message = targetState ?
                "This feature helps you identify registered voters when they call you. By activating this, you grant the app permission to read incoming caller information to display voter details on your screen." :
                "Are you sure you want to disable Voter Caller ID? You will no longer see voter details on incoming calls.";
        String positiveButtonText = targetState ? "Activate" : "Deactivate";

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handleCallerIdToggle(targetState);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Revert the switch back to its original state
                        checkoncallstatus.setChecked(!targetState);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Stores "1" or "0" under "oncallstatus" and starts or stops PhoneStateService. When enabling,
     * the service is started right after the permission request is made, without waiting for its
     * result.
     */
    private void handleCallerIdToggle(boolean enable) {
        if (enable) {
            new SharedValues(context).saveSharedPreference("oncallstatus","1");
            checkoncallstatus.setText("Status: Active");
            addPermission();
            Toast.makeText(this, "Voter Caller ID Activated", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), PhoneStateService.class);
            getApplicationContext().startService(intent);
        } else {
            new SharedValues(context).saveSharedPreference("oncallstatus","0");
            checkoncallstatus.setText("Status: Inactive");
            Toast.makeText(this, "Voter Caller ID Deactivated", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), PhoneStateService.class);
            getApplicationContext().stopService(intent);
        }
    }

    /**
     * The secure setting holds the enabled listener components as one string; this checks whether
     * this app's flattened NotificationListener name appears in it, and treats a null setting as
     * disabled.
     */
    private boolean isNotificationServiceEnabled() {
        ComponentName cn = new ComponentName(this, NotificationListener.class);
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");

        return flat != null && flat.contains(cn.flattenToString());
    }

    /**
     * Always ends by opening the system notification listener settings, whatever the current
     * state.
     */
    public void enableAutoReply() {
        ComponentName cn = new ComponentName(this, NotificationListener.class);
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");

        if (flat != null) {
            flat.contains(cn.flattenToString());
        }
        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }

    /**
     * Requests both permissions, READ_CALL_LOG first and READ_PHONE_STATE second, if either is
     * missing. Request code 2 is matched in onRequestPermissionsResult.
     */
    private void addPermission() {
        int READ_PHONE_STATE = ContextCompat.checkSelfPermission(AppSetting.this, Manifest.permission.READ_PHONE_STATE);
        int READ_CALL_LOG = ContextCompat.checkSelfPermission(AppSetting.this, Manifest.permission.READ_CALL_LOG);

        if (READ_PHONE_STATE != PackageManager.PERMISSION_GRANTED || READ_CALL_LOG != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AppSetting.this, new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // Both permissions must be granted; the overlay page is then opened only if drawing
            // over other apps is not yet allowed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (!Settings.canDrawOverlays(context.getApplicationContext())) {
                    Intent newIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_SINGLE_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.getApplicationContext().startActivity(newIntent);
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Only Android 8.0 and newer ask for this permission. Its request code 105 does not match the
     * check for 2 in onRequestPermissionsResult, so its result reaches only the superclass.
     */
    public static void requestAnswerPhoneCallsPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ANSWER_PHONE_CALLS},
                        105);
            }
        }
    }
}
