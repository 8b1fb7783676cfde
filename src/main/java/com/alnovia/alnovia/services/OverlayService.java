/*
 * Shows a title-and-message panel drawn over other apps while the service runs in the foreground
 * with a silent, ongoing notification. Each start command that carries an intent reads the "title"
 * and "message" extras and calls showOverlay. showOverlay replaces any panel already shown,
 * attaches the new one, then promotes the service to the foreground. The close button, the
 * short-service timeout and destruction of the service all lead to removeOverlay.
 */
package com.alnovia.alnovia.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.alnovia.alnovia.R;

public class OverlayService extends Service {
    private WindowManager windowManager;
    private View overlayView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the system delivers a null intent, and then there is nothing to
        // show. The service stops itself and asks not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");

        showOverlay(title, message);

        return START_STICKY;
    }

    private void showOverlay(String title, String message) {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        int layoutFlag;
        // TYPE_APPLICATION_OVERLAY is required from API 26 onward. Older versions use TYPE_PHONE
        // for this kind of window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );


        LayoutInflater inflater = LayoutInflater.from(this);
        // This call must come after windowManager is assigned, because removeOverlay uses it. As a
        // result, a second start command swaps the old panel for the new one instead of stacking
        // two.
        removeOverlay();
        overlayView = inflater.inflate(R.layout.overlay_notification_dialog, null);

        TextView dialogTitle = overlayView.findViewById(R.id.dialogTitle);
        TextView dialogMessage = overlayView.findViewById(R.id.dialogMessage);
        Button btnClose = overlayView.findViewById(R.id.btnClose);

        dialogTitle.setText(title);
        dialogMessage.setText(message);

        // Close button listener
        btnClose.setOnClickListener(view -> {
            if (overlayView != null) {
                // Once the view is removed it has no window token, so the removeOverlay call from
                // onDestroy skips a second removeView.
                windowManager.removeView(overlayView);
            }
            stopSelf();
        });


        windowManager.addView(overlayView, params);

        Notification notification = getSmallNotification(this, title, message);
        // From API 34 a foreground service type must be passed. The short-service type limits the
        // run time, and when the limit is reached onTimeout is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
        } else {
            startForeground(1, notification);
        }
    }

    @Override
    public void onTimeout(int startId) {
        // Stopping here triggers onDestroy, which removes the panel.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeOverlay();
    }

    private void removeOverlay() {
        try {
            if (overlayView != null && overlayView.getWindowToken() != null) {
                windowManager.removeView(overlayView);
            }
        } catch (Exception e) {
            Log.e("OverlayService", "Error removing view: " + e.getMessage());
        }
        overlayView = null;
    }

    public static Notification getSmallNotification(Context context, String title, String message) {
        // Creating a channel again with the same id is allowed, so this can run for every overlay.
        // The builder below must use the same channel id string.
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "overlay_channel_id",
                    "Overlay Notification Channel",
                    NotificationManager.IMPORTANCE_MIN // No sound, no popup
            );
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }

        return new NotificationCompat.Builder(context, "overlay_channel_id")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setAutoCancel(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }
}
