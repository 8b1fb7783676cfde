/*
 * Tests the auto-reply path. The settings switch must send the user to notification-access
 * settings. The listener service is then created directly, as if access were granted, and handed a
 * chat notification that asks about an EPIC number. The notification's reply action points at a
 * broadcast the test itself receives, so the text the listener answers with can be read and
 * checked. Finally the voter table is searched by the sender's number to confirm it was saved.
 */
package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.AppSetting;
import com.alnovia.alnovia.autoreply.NotificationListener;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 62: auto-reply. The auto-reply switch of the home drawer's Settings sends the user to the
 * notification-access settings; with access granted, the system runs NotificationListener, which
 * reads a chat notification asking for an EPIC number of the downloaded ward and answers through
 * the notification's reply action with the voter's details; the sender's number is kept as that
 * voter's mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class Job62AutoReplyTest {

    /**
     * The action is used both by the test's receiver and by the reply PendingIntent, tying the two
     * together.
     */
    private static final String REPLY = "com.alnovia.alnovia.test.REPLY";

    @Test
    public void answersAVoterQueryWithTheVotersDetails() {
        ActivityNewHome home = candidateHome("9876562000");
        drawerItem(home, R.id.action_setting);
        AppSetting settings = open(nextStarted(home));
        settings.findViewById(R.id.checkonautoreply).performClick();
        // The switch only opens the system settings screen; nothing in the app grants access
        // itself.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", nextStarted(settings).getAction());

        List<String> replies = new ArrayList<>();
        // The listener's reply arrives as RemoteInput results in this broadcast; the key "reply"
        // must match the RemoteInput built below.
        app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                replies.add(RemoteInput.getResultsFromIntent(intent).getCharSequence("reply").toString());
            }
        }, new IntentFilter(REPLY), Context.RECEIVER_EXPORTED);
        // The intent is limited to this app's package, and the PendingIntent is mutable so the
        // listener can fill in the RemoteInput results when it sends.
        PendingIntent reply = PendingIntent.getBroadcast(app(), 0, new Intent(REPLY).setPackage(app().getPackageName()),
                PendingIntent.FLAG_MUTABLE);
        // The title is the sender's number and the text holds the EPIC number the listener must
        // find in the downloaded ward.
        Notification chat = new Notification.Builder(app(), "chat")
                .setContentTitle("9822000099").setContentText("My EPIC SMP1000001 please")
                .addAction(new Notification.Action.Builder(Icon.createWithResource(app(), android.R.drawable.ic_menu_send), "Reply", reply)
                        .addRemoteInput(new RemoteInput.Builder("reply").build()).build())
                .build();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // The notification is posted under a chat app's package name, as if it came from that app
        // rather than from this one.
        listener.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, 0, chat,
                Process.myUserHandle(), System.currentTimeMillis()));
        // Idling delivers the reply broadcast to the receiver before the replies are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one reply is expected for one query.
        assertEquals(1, replies.size());
        // The reply must carry the voter's name in asterisks, his EPIC number and his ward data;
        // each assert prints the reply on failure.
        assertTrue(replies.get(0), replies.get(0).contains("*आशा पाटील*"));
        assertTrue(replies.get(0), replies.get(0).contains("SMP1000001"));
        assertTrue(replies.get(0), replies.get(0).contains("12/1/1"));
        // Searching voters by the sender's number finds this voter, proving the number was stored
        // as his mobile.
        assertEquals("SMP1000001", DBAdapter.getInstance(app()).getvotersdata("9822000099").get(0).getIDCARD_ID());
    }
}
