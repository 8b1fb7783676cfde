/*
 * Drives a candidate home through the birthday list's Send message path and checks the intent
 * handed to the messenger app. A voter surveyed with today's day and month becomes the list's only
 * row. The row is laid out, long-pressed to tick it, and then Send message opens the "Choice
 * Needly" dialog, whose share action starts the next activity. That intent's extras must carry the
 * ticked name and number, role "2" and askPayment true.
 */
package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.truevoter.activities.ActivityBirthdayManagement;
import com.alnovia.alnovia.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/**
 * Job 38: the birthday list's Send message hands the ticked voters' names and their surveyed numbers
 * to the companion messenger app, with the sender's role; a user who has not paid is sent with
 * askPayment on.
 */
@RunWith(RobolectricTestRunner.class)
public class Job38MessengerTest {

    @Test
    public void handsTheVoterToTheMessengerApp() {
        ActivityNewHome home = HomeRoute.candidateHome("9876538001");
        LocalDate today = LocalDate.now();
        // The birthday is day then month, two digits each, so on 5 March it is "0503" and always
        // matches the day the test runs.
        HomeSteps.surveyed(home, "Asha", "9822012345", String.format("%02d%02d", today.getDayOfMonth(), today.getMonthValue()));
        ActivityBirthdayManagement birthdays = HomeSteps.reportTile(home, "Birthday\nList");
        RecyclerView rows = birthdays.findViewById(R.id.recyclerView);
        // The adapter fills after the screen opens, so the test polls for it; a count of exactly 1
        // means only the surveyed voter is listed.
        PollingSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // A RecyclerView makes no child views until it is measured and laid out, so without this
        // step getChildAt(0) below would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).findViewById(R.id.cardView).performLongClick();
        birthdays.findViewById(R.id.btnSendMessage).performClick();
        // A one-element array lets the lambda store the fragment it finds, since a lambda may only
        // capture effectively final locals.
        DialogFragment[] needly = new DialogFragment[1];
        // The test polls until the fragment is added and its view exists, because requireView
        // below would throw before then.
        PollingSupport.waitFor(() -> (needly[0] = (DialogFragment) birthdays.getSupportFragmentManager()
                .findFragmentByTag("Choice Needly")) != null && needly[0].getView() != null);
        needly[0].requireView().findViewById(R.id.action_share_needly_template).performClick();

        Intent sent = StartSupport.nextStarted(birthdays);
        assertEquals(List.of("Asha Patil"), sent.getStringArrayListExtra("names"));
        assertEquals(List.of("9822012345"), sent.getStringArrayListExtra("numbers"));
        assertEquals("2", sent.getStringExtra("role"));
        assertEquals(true, sent.getBooleanExtra("askPayment", false));
    }
}
