package com.alnovia.alnovia.start;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.google.gson.JsonObject;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 8: logging out wipes the registration, logins and settings but keeps the downloaded voter
 * list, and starts the app again at the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job08LogoutTest {

    @Test
    public void logoutClearsDataAndRestarts() {
        startServer();
        JsonObject user = registerAndSignIn("9876500021", "Vikas", "Deshmukh", "9876500021");
        languageChosen();
        wardChosen();
        DBAdapter db = registeredOnPhone("9876500021", "9876500021", user, 1);
        SQLiteDatabase sql = new DBAdapter.DBHelper(app()).getWritableDatabase(DBAdapter.DB_PASSWORD);
        ContentValues voter = new ContentValues();
        voter.put("ACNO", 12);
        voter.put("PART_NO", 1);
        voter.put("SRNO", 1);
        voter.put("FNAME_E", "Asha");
        sql.insert(DBAdapter.TABLE_NAME_VOTER_LIST, null, voter);
        app().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE).edit()
                .putString(ProfileConstants.SENIOUR_NO, "9876500021").commit();

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNewHome.logoutnew(home);
        assertEquals(MainActivity.class.getName(), className(nextStarted(home)));

        assertFalse(db.open().isAppRegistered());
        assertFalse(db.isLeaderLogin());
        assertEquals("", app().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE)
                .getString(ProfileConstants.SENIOUR_NO, ""));
        Cursor voters = sql.rawQuery("SELECT COUNT(*) FROM " + DBAdapter.TABLE_NAME_VOTER_LIST, null);
        voters.moveToFirst();
        assertEquals(1, voters.getInt(0));
        voters.close();
    }
}
