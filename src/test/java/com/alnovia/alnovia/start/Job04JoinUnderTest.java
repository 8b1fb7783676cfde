/*
 * Checks "join under other" for a signed-in candidate through two Robolectric tests against the
 * stub server. Each test registers users over the API, then sets the candidate's parentId in the
 * stub store directly to the senior's id, so the server offers that senior. The drawer item then
 * starts the registration screen, whose one-row list holds the senior. The first test joins,
 * confirms the transfer dialog, and checks the next screen, the stub store's ids and status, and
 * the reference number in the local database. The second recreates the screen and backs out of the
 * dialog while requests are pending, then lets late answers run before it checks.
 */
package com.alnovia.alnovia.start;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.Registration.ActivityRegistrationUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: a signed-in candidate joins under the senior who listed him ("join under other" in the
 * home's drawer opens the registration screen with type 1), choosing to transfer his team's data.
 */
@RunWith(RobolectricTestRunner.class)
public class Job04JoinUnderTest {

    @Test
    public void joinsUnderSeniorAndTransfersTeam() {
        startServer();
        registerAndSignIn("9876500041", "Ramesh", "Jadhav", "9876500041");
        registerAndSignIn("9876500042", "Suresh", "Kale", "9876500042");
        // This third user is registered against the candidate's number; his reference id must
        // follow the transfer.
        registerAndSignIn("9876500043", "Ganesh", "More", "9876500042");
        ActivityNewHome home = HomeRoute.candidateHome("9876500042");
        stubs.server.Store.User senior = StubServer.get().store().userByMobile("9876500041");
        stubs.server.Store.User me = StubServer.get().store().userByMobile("9876500042");
        // The senior listed this number in his team (the server then offers him as senior).
        me.parentId = senior.userId;

        HomeRoute.drawerItem(home, R.id.item_join_under_other);
        ActivityRegistrationUser screen = HomeRoute.open(nextStarted(home));
        RecyclerView seniors = screen.findViewById(R.id.recyclerview);
        // The senior list fills after a server answer, so the test polls until it holds the one
        // senior.
        waitFor(() -> seniors.getAdapter() != null && seniors.getAdapter().getItemCount() == 1);
        // The third argument names the view inside row 0 to tap, here that row's join button.
        tapRow(seniors, 0, R.id.joinButton);

        // The dialog is found by its "Transfer" tag. If it were not shown, the lookup would yield
        // null and the next line would throw.
        DialogFragment transfer = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Transfer");
        transfer.getView().findViewById(R.id.okButton).performClick();

        Intent next = nextStarted(screen);
        assertEquals(OTPVerification.class.getName(), className(next));
        assertEquals(senior.userId, me.parentId);
        assertEquals(senior.referenceUserId, me.referenceUserId);
        assertEquals("Pending", me.status);
        // Transferring the team moves the team member's reference id to the senior's as well.
        assertEquals(senior.referenceUserId,
                StubServer.get().store().userByMobile("9876500043").referenceUserId);
        // The local database's reference number becomes the senior's mobile.
        assertEquals("9876500041", DBAdapter.getInstance(app()).open().getReferanceNumber());
    }

    /**
     * The screen turned before the senior check answers, and the transfer dialog closed by Back
     * before the join answers: the late answers leave the gone screen and dialog alone, and the
     * gone screen's wait dialog is closed.
     */
    @Test
    public void lateAnswersLeaveTheGoneScreenAlone() throws InterruptedException {
        startServer();
        registerAndSignIn("9876500044", "Ramesh", "Jadhav", "9876500044");
        registerAndSignIn("9876500045", "Suresh", "Kale", "9876500045");
        ActivityNewHome home = HomeRoute.candidateHome("9876500045");
        stubs.server.Store.User senior = StubServer.get().store().userByMobile("9876500044");
        stubs.server.Store.User me = StubServer.get().store().userByMobile("9876500045");
        me.parentId = senior.userId;

        HomeRoute.drawerItem(home, R.id.item_join_under_other);
        // The controller is kept so that the screen can be recreated the way a rotation would.
        ActivityController<ActivityRegistrationUser> turned =
                Robolectric.buildActivity(ActivityRegistrationUser.class, nextStarted(home)).setup();
        // The first instance's wait dialog is captured before recreation, while the senior check
        // is still running.
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        turned.recreate();
        ActivityRegistrationUser screen = turned.get();
        RecyclerView seniors = screen.findViewById(R.id.recyclerview);
        waitFor(() -> seniors.getAdapter() != null && seniors.getAdapter().getItemCount() == 1);
        // the turned screen's wait dialog went with it
        assertFalse(waiting.isShowing());
        tapRow(seniors, 0, R.id.joinButton);
        DialogFragment transfer = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Transfer");
        transfer.getView().findViewById(R.id.okButton).performClick();
        // Back closes the dialog right after OK, before the join's answer comes.
        transfer.requireDialog().onBackPressed();

        // A change in the stub store shows the join reached the server, so its answer is on its
        // way back.
        waitFor(() -> senior.referenceUserId.equals(me.referenceUserId));
        // Idling the main looper for about three seconds, in 50 ms steps, lets any late callbacks
        // run before the final check.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Transfer"));
    }
}
