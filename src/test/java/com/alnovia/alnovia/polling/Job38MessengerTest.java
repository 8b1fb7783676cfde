package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 38: the messenger button of a voter row hands the voter's name and number to the companion
 * messenger app, with the sender's role; a user who has not paid is sent with askPayment on.
 */
@RunWith(RobolectricTestRunner.class)
public class Job38MessengerTest {

    @Test
    public void handsTheVoterToTheMessengerApp() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        FragmentVoterList list = PollingSupport.voterList();

        list.onRecyclerButtonClicked(R.id.btn_needly, PollingSupport.row("MHP1000001", "Asha", "Kale", 1, "9822012345"), 0);

        Intent sent = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals("ezee.abhinav.needly.FOO", sent.getAction());
        assertEquals(List.of("Asha Kale"), sent.getStringArrayListExtra("names"));
        assertEquals(List.of("9822012345"), sent.getStringArrayListExtra("numbers"));
        assertEquals("2", sent.getStringExtra("role"));
        assertTrue(sent.getBooleanExtra("askPayment", false));
    }
}
