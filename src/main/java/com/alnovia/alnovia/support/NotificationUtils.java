/*
 * Builds every notification through one shared builder (channel, tap intent, icon and expanding
 * text) and posts it under an id taken from a static counter, so successive messages stack instead
 * of replacing each other. The two show methods differ in the added sound and in the empty-message
 * check. getBitmapFromURL blocks while it downloads, so the thread that calls a show method with
 * an image URL waits for the picture. playNotificationSound and isAppIsInBackground stand apart
 * from this flow.
 */
package com.alnovia.alnovia.support;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alnovia.alnovia.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Shows the push messages in the status bar (text, big picture, or with a sound from a URL) and
 * plays the alert sounds. Used by MyFirebaseMessagingService.
 */
public class NotificationUtils {

    private static final String TAG = "NotificationUtils";
    public static final String CHANNEL_ID = "alnovia_notifications";
    /**
     * Starts at 100 and is shared by every instance. builder uses its current value as the
     * PendingIntent request code, then notify posts with that same value and increments it, so the
     * first message gets id and request code 100 and the next gets 101.
     */
    private static int notificationId = 100;

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /** With an image URL the picture is fetched and shown as a big picture. */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // An empty or null message posts nothing; showNotificationMessageLakshvedh has no such
        // check.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        NotificationCompat.Builder builder = builder(title, message, intent);
        // Only values starting with "http" are fetched. If the picture cannot be read, the
        // notification keeps the big-text style set in builder.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            Bitmap bitmap = getBitmapFromURL(imageUrl);
            if (bitmap != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
            }
        }
        notify(builder);
    }

    /** A notification whose sound is the file at soundUrl (played when the message arrives). */
    public void showNotificationMessageLakshvedh(String title, String message, String timeStamp, Intent intent, String imageUrl, String soundUrl) {
        NotificationCompat.Builder builder = builder(title, message, intent);
        if (!TextUtils.isEmpty(soundUrl)) {
            builder.setSound(Uri.parse(soundUrl));
        }
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            Bitmap bitmap = getBitmapFromURL(imageUrl);
            if (bitmap != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
            }
        }
        notify(builder);
    }

    private NotificationCompat.Builder builder(String title, String message, Intent intent) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created once, only on Android O and later where channels exist; later
        // calls find it by CHANNEL_ID and reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE supplies the mutability flag that newer Android versions
        // require.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // BigTextStyle lets a long message expand; the show methods replace it with
        // BigPictureStyle when an image loads.
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_baseline_notifications_24)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
    }

    private void notify(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notificationId++, builder.build());
    }

    /** The picture at the URL, or null when it cannot be read. */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(strURL).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null for data that is not an image, and callers treat that
                // the same as a failed download.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.e(TAG, "image " + strURL + ": " + e.getMessage());
            return null;
        }
    }

    /** Plays the default notification sound. */
    public void playNotificationSound() {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // getRingtone returns null when the sound cannot be resolved, hence the check before
            // play.
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            if (r != null) {
                r.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Plays the sound file at the URL; the default sound when none is given. */
    public void playNotificationSound(String soundUrl) {
        if (TextUtils.isEmpty(soundUrl)) {
            playNotificationSound();
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(soundUrl);
            // prepareAsync loads the stream in the background, playback starts only once the
            // player is prepared, and the player releases itself when playback ends; a failure
            // during setup releases it at once.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            Log.e(TAG, "sound " + soundUrl + ": " + e.getMessage());
        }
    }

    /** True when none of the app's processes is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list is treated as being in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The app counts as foreground only when a process at IMPORTANCE_FOREGROUND lists this
            // app's package among its packages.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
