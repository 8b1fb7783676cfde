package com.alnovia.alnovia.managementnew.truevoter.ScheduleUpload;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alnovia.alnovia.activities.ActivityTodaysBirthdays;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.NotificationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The daily 07:00 reminder that ActivityNewHome schedules: counts today's birthdays among the
 * voters and, when there are any, posts a notification that opens today's birthdays (ActivityTodaysBirthdays).
 */
public class BirthdayReminderWorker extends Worker {

    public BirthdayReminderWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        remindTodaysBirthdays(getApplicationContext());
        return Result.success();
    }

    /** Returns how many voters have their birthday today (0: no notification). */
    public static int remindTodaysBirthdays(Context context) {
        Date today = new Date();
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
        ArrayList<Countrybean> birthdays = dbAdapter.getTodaysBirthday(
                new SimpleDateFormat("MM-dd", Locale.US).format(today),
                new SimpleDateFormat("dd-MM", Locale.US).format(today));
        int count = birthdays == null ? 0 : birthdays.size();
        if (count > 0) {
            Intent intent = new Intent(context, ActivityTodaysBirthdays.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new NotificationUtils(context).showNotificationMessage("Birthday wishes",
                    count + (count == 1 ? " voter has" : " voters have") + " a birthday today. Send your wishes.",
                    String.valueOf(System.currentTimeMillis()), intent);
        }
        return count;
    }
}
