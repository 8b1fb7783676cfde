package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.MyFirebaseMessagingService;
import com.alnovia.alnovia.activities.NotificationActivity;
import com.alnovia.alnovia.activities.RedPopupActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.services.OverlayService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import stubs.server.Store;

/**
 * Job 60: push notifications. FCM hands MyFirebaseMessagingService a new token (sent to the
 * server for the signed-in user) and data messages; a message is kept on the phone, shown as a
 * notification that opens NotificationActivity (drawer item_notification), which lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job60PushNotificationTest {

    private static RemoteMessage message(String key, String json) {
        return new RemoteMessage.Builder("NEMUsers@fcm.googleapis.com").addData(key, json).build();
    }

    private static Notification lastNotification() {
        List<Notification> shown = shadowOf((NotificationManager) SetupSupport.app()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void sendsTheTokenAndKeepsShowsAndListsAMessage() {
        Store store = SetupSupport.startServer();
        SetupSupport.signedIn();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("fcm-token-60");
        SetupSupport.waitFor(() -> "fcm-token-60".equals(store.userByMobile(SetupSupport.MOBILE).fcmToken));

        service.onMessageReceived(message("notification", "{\"title\":\"Meeting\",\"body\":\"Ward 7 workers at 5 pm\"}"));
        DBAdapter db = DBAdapter.getInstance(SetupSupport.app());
        assertEquals("Meeting", db.getAllNotifications().get(0).getTitle());
        assertEquals("Ward 7 workers at 5 pm", db.getAllNotifications().get(0).getBody());
        Notification shown = lastNotification();
        assertEquals("Meeting", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());

        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, opens).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_notifications);
        assertEquals(db.getAllNotifications().size(), rows.getAdapter().getItemCount());
    }

    /** With "draw over apps" allowed, an overlay message goes to OverlayService and a team call to the red pop-up. */
    @Test
    public void alertsGoToTheOverlayOrThePopupWhenAllowed() {
        SetupSupport.registered();
        Application app = (Application) SetupSupport.app();
        ShadowSettings.setCanDrawOverlays(true);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        int kept = DBAdapter.getInstance(app).getAllNotifications().size();

        service.onMessageReceived(message("testdata3", "{\"key_1\":\"Alert\",\"body\":\"Booth 4 queue\",\"dialog\":1}"));
        Intent overlay = shadowOf(app).getNextStartedService();
        assertEquals(OverlayService.class.getName(), overlay.getComponent().getClassName());
        assertEquals("Booth 4 queue", overlay.getStringExtra("message"));
        assertEquals(kept, DBAdapter.getInstance(app).getAllNotifications().size());

        service.onMessageReceived(message("TeamCall", "{\"key_1\":\"Team call\",\"body\":\"Come to the office\",\"key_2\":\"\"}"));
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(RedPopupActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("Come to the office", popup.getStringExtra("msg"));
        assertEquals(kept + 1, DBAdapter.getInstance(app).getAllNotifications().size());
    }
}
