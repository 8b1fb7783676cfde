/*
 * Tests settings reached from the candidate home's drawer. The first test checks the printer type
 * and caller-ID position stored by AppSetting, the ten children of the theme dialog's colour grid,
 * and the preferences dialog's Apply storing ELECTION_MANAGEMENT and hiding the drawer heading.
 * The second test surveys a voter, then runs Restart app with Clear data. It expects MainActivity
 * to start and the survey table to count zero rows, read straight through SQLCipher with the app's
 * password.
 */
package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.GridLayout;

import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityMainSetting;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.AppSetting;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sharedprefrences.SharedClass;

/**
 * Job 58: app settings from the home's drawer. "Settings" opens AppSetting, which keeps the printer
 * type and the caller-ID card's position; "Preferences" shows PreferencesDialogFragment, whose
 * Apply keeps one of the three modes, and the election-management mode hides the drawer's
 * question forms. The master settings' "App theme" shows its ten colour circles; their "Restart
 * app" with "Clear data" empties the phone's survey of the voters and starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job58AppSettingTest {

    @Test
    public void keepsPrinterPositionAndMode() {
        ActivityNewHome home = candidateHome("9876558000");
        drawerItem(home, R.id.action_setting);
        AppSetting settings = open(nextStarted(home));
        settings.findViewById(R.id.rdb_thermal_printer).performClick();
        settings.findViewById(R.id.rd_top).performClick();
        // The default "" means that a missing printer_type key fails the assertion.
        assertEquals("thermal", settings.getSharedPreferences("AppPrefs", 0).getString("printer_type", ""));
        // The top radio is expected to store caller-ID gravity 1.
        assertEquals(1, new SharedClass(settings).getOnCallDialogravity());

        drawerItem(home, R.id.item_master);
        ActivityMainSetting master = open(nextStarted(home));
        master.findViewById(R.id.btnAppTheme).performClick();
        // The latest dialog is the theme dialog, and its colour grid holds ten circles.
        assertEquals(10, ((GridLayout) ShadowDialog.getLatestDialog().findViewById(R.id.colorGrid)).getChildCount());

        drawerItem(home, R.id.item_preferences);
        // The drawer item shows the dialog as a fragment tagged "PreferencesDialog", so it is
        // looked up by that tag.
        DialogFragment preferences = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PreferencesDialog");
        preferences.getDialog().findViewById(R.id.rbElectionManagement).performClick();
        preferences.getDialog().findViewById(R.id.btnApply).performClick();
        assertEquals("ELECTION_MANAGEMENT",
                PreferenceManager.getDefaultSharedPreferences(home).getString("user_preference_mode", null));
        NavigationView drawer = home.findViewById(R.id.menu_navigation);
        // In election-management mode the heading item is expected to be hidden.
        assertFalse(drawer.getMenu().findItem(R.id.item_heading).isVisible());
    }

    private static long surveyedRows() {
        // A new DBHelper is opened with DB_PASSWORD, so rows are counted straight from the
        // encrypted table.
        net.sqlcipher.Cursor c = new DBAdapter.DBHelper(app()).getWritableDatabase(DBAdapter.DB_PASSWORD)
                .rawQuery("SELECT COUNT(*) FROM " + DBAdapter.TABLE_NAME_UpdateVoterLIst, null);
        // COUNT(*) yields one row, so column 0 after moveToFirst is the count. The cursor is then
        // closed.
        c.moveToFirst();
        long count = c.getLong(0);
        c.close();
        return count;
    }

    @Test
    public void restartWithClearDataEmptiesTheSurvey() {
        ActivityNewHome home = candidateHome("9876558001");
        // A nonzero count is checked first, so the zero afterwards shows that Clear data emptied
        // the table.
        HomeSteps.surveyed(home, "Asha", "9822058001", "0101");
        assertTrue(surveyedRows() > 0);

        drawerItem(home, R.id.item_master);
        ActivityMainSetting master = open(nextStarted(home));
        master.findViewById(R.id.btnRestartApp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClearData).performClick();
        // Restarting is expected to launch MainActivity from the master settings screen.
        assertEquals(MainActivity.class.getName(), className(nextStarted(master)));
        assertEquals(0, surveyedRows());
    }
}
