/*
 * Watches posted notifications and handles only those from the two chat packages whose
 * notification has a title, a text and an action that accepts typed input. The message text goes
 * to a new AutoReplyDetails built per message. A text matching the voted pattern is recorded as
 * voting data; any other text asks for a reply. AutoReplyDetails answers through the sendReply
 * callback. That callback finds the same reply action again, writes the reply text into every
 * remote input, and fires the action's PendingIntent.
 */
package com.alnovia.alnovia.autoreply;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * Auto-reply: reads the chat notifications (WhatsApp) the user allowed it to see. A message naming
 * an EPIC number gets the voter's details back (AutoReplyDetails.sendReply); a polling agent's
 * "booth N voted: 1,2,3" marks those voters as voted. The reply goes through the notification's
 * own reply action. Switched on from AppSetting (notification access).
 */
public class NotificationListener extends NotificationListenerService implements AutoReplyDetails.OnSendReply {

    private static final String TAG = "NotificationListener";
    static final String[] CHAT_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};
    /**
     * Case-insensitive and found anywhere in the text. "Booth 12 voted: 4,7" and "booth12voted"
     * both match, while "booth voted" does not, because at least one digit is required.
     */
    private static final Pattern VOTED = Pattern.compile("(?i)booth\\s*\\d+\\s*voted");

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!isChatPackage(sbn.getPackageName())) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Notifications that cannot be answered in place are dropped here, before any parsing or
        // database work.
        if (title == null || text == null || replyAction(sbn.getNotification()) == null) {
            return;
        }
        handleMessage(text.toString(), sbn, title.toString());
    }

    void handleMessage(String message, StatusBarNotification sbn, String from) {
        try {
            // Passes this service both as the context and as the OnSendReply callback that will
            // deliver the answer.
            AutoReplyDetails details = new AutoReplyDetails(this, this);
            if (VOTED.matcher(message).find()) {
                details.saveTrueVoterVotedData(message, sbn, from);
            } else {
                details.sendReply(message, sbn, from);
            }
        } catch (Exception e) {
            Log.e(TAG, "auto-reply: " + e.getMessage());
        }
    }

    static boolean isChatPackage(String packageName) {
        for (String p : CHAT_PACKAGES) {
            if (p.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** The notification's action that takes a typed reply, or null. */
    static Notification.Action replyAction(Notification notification) {
        // A notification with no actions has a null array, which is treated as having no reply
        // action.
        if (notification.actions == null) {
            return null;
        }
        for (Notification.Action action : notification.actions) {
            RemoteInput[] inputs = action.getRemoteInputs();
            // Returns the first action with at least one RemoteInput. Given actions [Mark read,
            // Reply(input)], the second one is chosen.
            if (inputs != null && inputs.length > 0) {
                return action;
            }
        }
        return null;
    }

    @Override
    public void sendReply(String text, StatusBarNotification sbn, String from, String originalMessage) {
        // Looked up again from the notification, because the callback receives only the
        // StatusBarNotification; it returns silently if the action is gone.
        Notification.Action action = replyAction(sbn.getNotification());
        if (action == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle results = new Bundle();
        // Every input of the action receives the same text under its own result key.
        for (RemoteInput input : action.getRemoteInputs()) {
            results.putCharSequence(input.getResultKey(), text);
        }
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), intent, results);
        try {
            // Sends the filled intent through the chat app's own PendingIntent. If that intent was
            // cancelled, the reply is lost and only logged.
            action.actionIntent.send(this, 0, intent);
        } catch (PendingIntent.CanceledException e) {
            Log.e(TAG, "reply to " + from + ": " + e.getMessage());
        }
    }
}
