/*
 * Two tests start from a candidate's home and act through its drawer: one logs out and confirms in
 * the dialog, the other restarts with "Clear data". Both expect MainActivity next and the
 * registration gone from the database. The logout test also checks the login flag, the profile
 * image URL in preferences and an unchanged voter count. The restart test checks that a fresh
 * splash leads on to the legacy home.
 */
package com.alnovia.alnovia.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ProfileConstants;

import net.sqlcipher.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 8: logging out or restarting from the home's drawer wipes the registration, logins and
 * settings but keeps the downloaded voter list, and starts the app again at the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job08LogoutTest {

    /**
     * Counts every voter row in the encrypted local database, opened with the app's database
     * password, and closes the cursor before returning the count.
     */
    private static long voters() {
        Cursor c = new DBAdapter.DBHelper(app()).getWritableDatabase(DBAdapter.DB_PASSWORD)
                .rawQuery("SELECT COUNT(*) FROM " + DBAdapter.TABLE_NAME_VOTER_LIST, null);
        c.moveToFirst();
        long count = c.getLong(0);
        c.close();
        return count;
    }

    @Test
    public void logoutClearsDataAndRestarts() {
        ActivityNewHome home = candidateHome("9876500021");
        SharedPreferences profile = app().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        // The test waits for the image URL to be stored, so that its later absence shows the
        // logout removed it.
        waitFor(() -> profile.contains("profile_image_url"));
        long wardVoters = voters();
        // A nonzero count before logout lets the equal count after it show that the list was kept.
        assertTrue(wardVoters > 0);

        drawerItem(home, R.id.item_logout);
        tapInDialog(app().getString(R.string.confirm_logout));
        assertEquals(MainActivity.class.getName(), className(nextStarted(home)));

        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertFalse(db.isAppRegistered());
        assertFalse(db.isLeaderLogin());
        assertFalse(profile.contains("profile_image_url"));
        assertEquals(wardVoters, voters());
    }

    @Test
    public void restartClearsDataAndStartsAsNew() {
        ActivityNewHome home = candidateHome("9876500022");

        drawerItem(home, R.id.action_restart_App);
        // Restart asks for confirmation; tapping "Clear data" accepts it.
        tapInDialog("Clear data");
        Intent main = nextStarted(home);
        assertEquals(MainActivity.class.getName(), className(main));
        assertFalse(DBAdapter.getInstance(app()).open().isAppRegistered());
        // Nobody is registered now: the splash screen goes on to the legacy home, which offers registration.
        assertEquals(HomePage.class.getName(), className(nextStarted(open(main))));
    }
}
