package com.alnovia.alnovia.setup;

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

import com.alnovia.alnovia.autoreply.NotificationListener;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 62: auto-reply. With notification access granted (AppSetting), NotificationListener reads a
 * chat notification asking for an EPIC number and answers through the notification's reply action
 * with the voter's details; the sender's number is kept as the voter's mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class Job62AutoReplyTest {

    private static final String REPLY = "com.alnovia.alnovia.test.REPLY";

    /** The replies sent through the chat notifications' reply actions. */
    private static List<String> replies() {
        List<String> replies = new ArrayList<>();
        SetupSupport.app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                replies.add(RemoteInput.getResultsFromIntent(intent).getCharSequence("reply").toString());
            }
        }, new IntentFilter(REPLY), Context.RECEIVER_EXPORTED);
        return replies;
    }

    /** A chat (WhatsApp) notification from `from` saying `text`, with a reply action. */
    private static StatusBarNotification chat(String from, String text) {
        Context app = SetupSupport.app();
        PendingIntent reply = PendingIntent.getBroadcast(app, 0, new Intent(REPLY).setPackage(app.getPackageName()),
                PendingIntent.FLAG_MUTABLE);
        Notification n = new Notification.Builder(app, "chat")
                .setContentTitle(from).setContentText(text)
                .addAction(new Notification.Action.Builder(Icon.createWithResource(app, android.R.drawable.ic_menu_send), "Reply", reply)
                        .addRemoteInput(new RemoteInput.Builder("reply").build()).build())
                .build();
        return new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, 0, n, Process.myUserHandle(),
                System.currentTimeMillis());
    }

    @Test
    public void answersAVoterQueryWithTheVotersDetails() {
        SetupSupport.registered();
        DBAdapter db = SetupSupport.voters();
        List<String> replies = replies();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();

        listener.onNotificationPosted(chat("9822000099", "My EPIC MHV0000011 please"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        assertTrue(replies.get(0), replies.get(0).contains("*Asha Kale*"));
        assertTrue(replies.get(0), replies.get(0).contains("MHV0000011"));
        assertTrue(replies.get(0), replies.get(0).contains("210/4/1"));
        // the sender is now that voter's surveyed number
        assertEquals("MHV0000011", db.getvotersdata("9822000099").get(0).getIDCARD_ID());
    }

    /** An EPIC not on the phone is looked up on the server; chats without an EPIC or from other apps get no reply. */
    @Test
    public void looksUpUnknownVotersAndIgnoresOtherMessages() {
        SetupSupport.startServer();
        SetupSupport.registered();
        SetupSupport.voters();
        List<String> replies = replies();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();

        listener.onNotificationPosted(chat("9822000099", "Hello, when is the meeting?"));
        StatusBarNotification sms = chat("9822000099", "EPIC MHV0000011");
        listener.onNotificationPosted(new StatusBarNotification("com.example.sms", "com.example.sms", 1, null, 0, 0, 0,
                sms.getNotification(), Process.myUserHandle(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(replies), replies.isEmpty());

        listener.onNotificationPosted(chat("9822000099", "EPIC ZZZ9999999"));
        SetupSupport.waitFor(() -> !replies.isEmpty());
        assertTrue(replies.get(0), replies.get(0).startsWith("आपले नाव मतदार यादीत आढळले नाही"));
    }
}
