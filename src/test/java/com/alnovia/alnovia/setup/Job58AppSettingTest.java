package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AppSetting;
import com.alnovia.alnovia.fragment.PreferencesDialogFragment;
import com.alnovia.alnovia.services.PhoneStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sec.maharashtra.appregistration.SharedValues;
import sharedprefrences.SharedClass;

/**
 * Job 58: app settings. The drawer item action_setting opens AppSetting (no extras): the printer
 * type and the caller-ID card position are kept, and switching caller ID on (after its notice)
 * keeps the state and starts PhoneStateService. item_preferences shows PreferencesDialogFragment,
 * which keeps one of the three modes.
 */
@RunWith(RobolectricTestRunner.class)
public class Job58AppSettingTest {

    @Test
    public void keepsPrinterCallerIdAndItsPosition() {
        SetupSupport.registered();
        AppSetting activity = Robolectric.buildActivity(AppSetting.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rdb_thermal_printer)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rd_top)).setChecked(true);
        activity.findViewById(R.id.checkoncallstatus).performClick();
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Activate Voter Caller ID?", shadowOf(notice).getTitle().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("thermal", activity.getSharedPreferences("AppPrefs", 0).getString("printer_type", ""));
        assertEquals(1, new SharedClass(activity).getOnCallDialogravity());
        assertEquals("1", new SharedValues(activity).loadSharedPreference_OnCallStatus());
        Intent started = shadowOf((android.app.Application) SetupSupport.app()).getNextStartedService();
        assertEquals(PhoneStateService.class.getName(), started.getComponent().getClassName());

        // switching it off again: the state is cleared and the service stopped
        activity.findViewById(R.id.checkoncallstatus).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", new SharedValues(activity).loadSharedPreference_OnCallStatus());
        assertEquals(PhoneStateService.class.getName(),
                shadowOf((android.app.Application) SetupSupport.app()).getNextStoppedService().getComponent().getClassName());
    }

    /** The mode is kept only on Apply; Cancel keeps the earlier one. */
    @Test
    public void keepsTheChosenModeOnApplyOnly() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferencesDialogFragment dialog = PreferencesDialogFragment.newInstance();
        dialog.show(host.getSupportFragmentManager(), PreferencesDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) dialog.getView().findViewById(R.id.rbRelationManagement)).setChecked(true);
        dialog.getView().findViewById(R.id.btnCancel).performClick();
        assertNull(PreferenceManager.getDefaultSharedPreferences(host).getString("user_preference_mode", null));

        dialog = PreferencesDialogFragment.newInstance();
        dialog.show(host.getSupportFragmentManager(), PreferencesDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) dialog.getView().findViewById(R.id.rbRelationManagement)).setChecked(true);
        dialog.getView().findViewById(R.id.btnApply).performClick();
        assertEquals("RELATION_MANAGEMENT",
                PreferenceManager.getDefaultSharedPreferences(host).getString("user_preference_mode", null));
    }
}
