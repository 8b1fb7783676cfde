package com.alnovia.alnovia.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alnovia.alnovia.managementnew.truevoter.ScheduleUpload.BirthdayReminderWorker;

/**
 * The repeating alarm of ActivityNewHome.birthdayWishes: reminds of today's birthdays as the
 * daily worker does, off the main thread.
 */
public class BirthdayReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final PendingResult result = goAsync();
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                BirthdayReminderWorker.remindTodaysBirthdays(app);
            } finally {
                result.finish();
            }
        }).start();
    }
}
