package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityTodaysBirthdays;
import com.alnovia.alnovia.managementnew.truevoter.ScheduleUpload.BirthdayReminderWorker;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/**
 * Job 39: the daily birthday reminder counts the voters whose surveyed date of birth is today and
 * posts a notification that opens today's birthdays, where the Today tab lists them and the
 * Tomorrow tab the next day's; with none, nothing is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class Job39BirthdayReminderTest {

    private static void born(int serial, String epic, LocalDate date) {
        ContentValues row = new ContentValues();
        row.put("ACNO", "12");
        row.put("PART_NO", "4");
        row.put("SRNO", String.valueOf(serial));
        row.put("IDCARD_ID", epic);
        row.put("DATEOFBIRTH", date.toString());
        PollingSupport.sql().insertOrThrow(DBAdapter.TABLE_NAME_UpdateVoterLIst, null, row);
    }

    @Test
    public void remindsOfTodaysBirthdays() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        PollingSupport.voter("MHP1000001", "Asha", "Kale", "F", 34, 1, 11, "3");
        PollingSupport.voter("MHP1000002", "Ravi", "Kale", "M", 38, 2, 12, "3");
        NotificationManager notifications = (NotificationManager) PollingSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);

        born(2, "MHP1000002", LocalDate.now().minusYears(38).plusDays(1));
        assertEquals(0, BirthdayReminderWorker.remindTodaysBirthdays(PollingSupport.app()));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        born(1, "MHP1000001", LocalDate.now().minusYears(34));
        assertEquals(1, BirthdayReminderWorker.remindTodaysBirthdays(PollingSupport.app()));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("1 voter has a birthday today. Send your wishes.",
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(ActivityTodaysBirthdays.class.getName(), opens.getComponent().getClassName());

        ActivityTodaysBirthdays screen = Robolectric.buildActivity(ActivityTodaysBirthdays.class, opens).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Asha Kale", listed(screen, 1));
        assertEquals("Ravi Kale", listed(screen, 2));
    }

    /** The one voter the tab of the given section lists (1 today, 2 tomorrow). */
    private static String listed(ActivityTodaysBirthdays screen, int section) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.requireArguments().getInt("section_number") == section) {
                RecyclerView rows = page.requireView().findViewById(R.id.linear_voter);
                assertEquals(1, rows.getAdapter().getItemCount());
                rows.measure(0, 0);
                rows.layout(0, 0, 480, 800);
                return ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
            }
        }
        throw new AssertionError("no tab " + section);
    }
}
