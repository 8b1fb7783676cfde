/*
 * Broadcast receiver that, on each broadcast, fetches the DBAdapter instance, prints the current
 * time and posts a notification that opens CandidateUserActivity when tapped. showNotification
 * builds that notification and, on API 26 and later, creates its high-importance channel. It then
 * posts the notification and calls playNotificationSound, which plays the default notification
 * ringtone once.
 */
package com.alnovia.alnovia.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.Calendar;
import java.util.Date;

public class ElectionServices extends BroadcastReceiver {
    private DBAdapter dbAdapter;

    @Override
    public void onReceive(Context context, Intent intent) {
        dbAdapter = DBAdapter.getInstance(context);

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        System.out.println("Current time => " + date);

        showNotification(context);
    }


    public void showNotification(Context context)
    {
        Intent intent = new Intent(context, CandidateUserActivity.class);
        // The receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // CandidateUserActivity from the notification.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with an equal intent makes every call get the same PendingIntent; API 31
        // and later require an explicit mutability flag such as FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.truevoter);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.truevoter));
        builder.setContentTitle("Perform necessary action " ).setContentText("").setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);


        NotificationManager managerCompat = (NotificationManager)   context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "10001";
            // On API 26 and later the channel, not the builder, sets importance, lights and
            // vibration; calling createNotificationChannel again with the same id does not change
            // an existing channel's importance.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            managerCompat.createNotificationChannel(notificationChannel);
        }
        // The fixed id means each new notification replaces the previous one instead of stacking.
        managerCompat.notify(123456, builder.build());

        playNotificationSound(context);
    }

    public void playNotificationSound(Context context) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(context, soundUri);
        // getRingtone resolves the default notification sound, which plays once and is not stopped
        // here.
        ringtone.play();
    }
}
