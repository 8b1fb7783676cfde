/*
 * Drives push handling end to end on a registered candidate's home: the messaging service is
 * created directly and its token and message callbacks are called by hand. The token is checked on
 * the server's user record, and the posted notification's title and tap target are checked. The
 * stored message is then checked as the only row of the drawer's notification list. The order
 * matters, because the list is opened only after onMessageReceived has kept the message.
 */
package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MyFirebaseMessagingService;
import com.alnovia.alnovia.activities.NotificationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.StubServer;

/**
 * Job 60: push notifications. FCM hands MyFirebaseMessagingService a new token, which goes to the
 * server for the signed-in user, and a data message, which is kept on the phone and shown as a
 * notification that opens NotificationActivity; the home's drawer item "Notifications" lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job60PushNotificationTest {

    /**
     * The same number registers the candidate and later finds his user record on the server, where
     * the token must land.
     */
    private static final String MOBILE = "9876560000";

    @Test
    public void sendsTheTokenAndKeepsShowsAndListsAMessage() {
        ActivityNewHome home = candidateHome(MOBILE);
        // Built and created by Robolectric, the service is never bound by FCM, so the test calls
        // its callbacks itself.
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        fcm.onNewToken("fcm-token-60");
        // The upload runs off the calling thread, so the test polls the server's user record until
        // the token appears.
        waitFor(() -> "fcm-token-60".equals(StubServer.get().store().userByMobile(MOBILE).fcmToken));

        // The data key "notification" carries a JSON string; its title must reach the notification
        // and its body the list row.
        fcm.onMessageReceived(new RemoteMessage.Builder("NEMUsers@fcm.googleapis.com")
                .addData("notification", "{\"title\":\"Meeting\",\"body\":\"Ward 1 workers at 5 pm\"}").build());
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Only the most recently posted notification is examined, so anything shown earlier in the
        // run does not matter.
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("Meeting", notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent inside the PendingIntent shows which activity a tap would open.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), className(opens));

        drawerItem(home, R.id.item_notification);
        NotificationActivity list = open(nextStarted(home));
        RecyclerView rows = list.findViewById(R.id.recycler_notifications);
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // One row means the message was kept once; a duplicate save would give 2.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Ward 1 workers at 5 pm", ((TextView) rows.getChildAt(0).findViewById(R.id.txtv_body)).getText().toString());
    }
}
