/*
 * Checks the birthday path end to end. A voter surveyed with today's day and month is the birthday
 * list's one row, and its WhatsApp button starts an intent for the WhatsApp package with a
 * prefilled wish. The test then calls the reminder worker's static method directly, which returns
 * how many voters it counted. The newest posted notification is checked for its text, and its
 * content intent is used to build the screen it opens. listed finds that screen's tab by its
 * section_number argument and reads the name on that tab's only row.
 */
package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.ActivityTodaysBirthdays;
import com.alnovia.alnovia.managementnew.truevoter.ScheduleUpload.BirthdayReminderWorker;
import com.alnovia.alnovia.managementnew.truevoter.activities.ActivityBirthdayManagement;
import com.alnovia.alnovia.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/**
 * Job 39: a voter whose birthday (day and month) and mobile number were surveyed on the details
 * screen is on the Report tab's birthday list for today, whose WhatsApp button sends her the
 * wishes; the daily reminder counts her and opens today's birthdays.
 */
@RunWith(RobolectricTestRunner.class)
public class Job39BirthdayReminderTest {

    @Test
    public void remindsOfTodaysBirthdays() {
        ActivityNewHome home = HomeRoute.candidateHome("9876539001");
        LocalDate today = LocalDate.now();
        // Formatting LocalDate.now() as day then month, for example "0503" on 5 March, ties the
        // birthday to the day of the run.
        HomeSteps.surveyed(home, "Asha", "9822012345", String.format("%02d%02d", today.getDayOfMonth(), today.getMonthValue()));

        ActivityBirthdayManagement birthdays = HomeSteps.reportTile(home, "Birthday\nList");
        RecyclerView rows = birthdays.findViewById(R.id.recyclerView);
        PollingSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The list must be measured and laid out before getChildAt(0) has a row to read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        View asha = rows.getChildAt(0);
        assertEquals("Asha Patil", ((android.widget.TextView) asha.findViewById(R.id.tvName)).getText().toString());
        asha.findViewById(R.id.btn_whatsapp).performClick();
        Intent wishes = StartSupport.nextStarted(birthdays);
        assertEquals("com.whatsapp", wishes.getPackage());
        // The number carries 91 ahead of its 10 digits, and the text is form-encoded, so the space
        // in the wish appears as "+".
        assertTrue(wishes.getDataString(), wishes.getDataString().startsWith("https://api.whatsapp.com/send?phone=919822012345&text=Happy+Birthday"));

        NotificationManager notifications = (NotificationManager) PollingSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The returned count of 1 must equal the voters with a birthday today, which here is the
        // one surveyed voter.
        assertEquals(1, BirthdayReminderWorker.remindTodaysBirthdays(PollingSupport.app()));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // The last entry in the list is the notification the worker has just posted.
        assertEquals("1 voter has a birthday today. Send your wishes.",
                posted.get(posted.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent unwraps the PendingIntent, so the activity can be built exactly as a tap
        // on the notification would start it.
        Intent opens = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        ActivityTodaysBirthdays screen = Robolectric.buildActivity(ActivityTodaysBirthdays.class, opens).setup().get();
        // Idling the main looper lets work posted during setup, such as loading the tabs' lists,
        // run before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Asha Patil", listed(screen, 1));
    }

    /** The one voter the tab of the given section lists (1 today, 2 tomorrow). */
    private static String listed(ActivityTodaysBirthdays screen, int section) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            // Pages are told apart only by the section_number argument; requireArguments throws on
            // any fragment created without arguments.
            if (page.requireArguments().getInt("section_number") == section) {
                RecyclerView rows = page.requireView().findViewById(R.id.linear_voter);
                assertEquals(1, rows.getAdapter().getItemCount());
                // measure(0, 0) passes UNSPECIFIED specs, and the layout that follows creates the
                // row read below.
                rows.measure(0, 0);
                rows.layout(0, 0, 480, 800);
                return ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
            }
        }
        // This is reached when no fragment has the section asked for, and the test fails naming
        // that section.
        throw new AssertionError("no tab " + section);
    }
}
