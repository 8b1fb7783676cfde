/*
 * Runs on each broadcast it receives. It formats the current time as a 12-hour "h:mm AM/PM" string
 * and asks DBAdapter for a stored time matching it. Only when a non-empty result equals that
 * string exactly does it load the UserLog for that time. It then posts a notification showing the
 * log value, which opens ShowNotificationAct when tapped.
 */
package sec.schedular;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ShowNotificationAct;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserLog;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.Calendar;

import sharedprefrences.SharedClass;

public class Notification  extends BroadcastReceiver {
    String TAG = "Notification";
    DBAdapter adapter ;

    @Override
    public void onReceive(Context context, Intent intent) {
        getSystemTime(context);
    }
    private String getSystemTime(Context ctx) {
        Calendar calendar1 = Calendar.getInstance();


        // Calendar.HOUR runs 0–11, so 00:05 and 12:05 both read 0 here and are turned into 12
        // below, giving "12:05 AM" and "12:05 PM".
        int currentHour12 = calendar1.get(Calendar.HOUR);
        int minit = calendar1.get(Calendar.MINUTE);
        int seconds = calendar1.get(Calendar.SECOND);
        int milis = calendar1.get(Calendar.AM_PM);

        if (currentHour12 == 0) {
            currentHour12 = 12;
        }

        StringBuffer buffer = new StringBuffer();

        String ts1 = String.valueOf(currentHour12);
        String min1 = String.valueOf(minit);

        // Only minutes are zero-padded: 21:07 becomes "9:07 PM", not "09:07 PM". Stored times must
        // use the same format or they will never match.
        if (minit < 10){
            min1 = "0" + min1;
        }



        Log.i("Sysstem DateAnd Time", " " + currentHour12 + ":" + minit + ":"  + milis);



            String ms = " ";

            // Calendar.AM_PM is 0 for AM and 1 for PM; any other value leaves a blank marker.
            if (milis == 0) {
                ms = "AM";
            } else if (milis == 1) {
                ms = "PM";
            } else {
                ms = " ";
            }


        String asnd = buffer.append(ts1).append(":").append(min1).append(" ").append(ms).toString();
        Log.i("Appanded Date", " " + asnd);
        getSavedTime(ctx, asnd);
        return asnd;


    }
    private String getSavedTime(Context ctx,  String dateTime) {
        String timeFetched = "";
        adapter = DBAdapter.getInstance(ctx);


        try {
            timeFetched = adapter.getTime(dateTime);
           Log.i(TAG, "Time########" + timeFetched + ":" + dateTime );


            // An empty result means no saved time was found, and nothing is logged.
            if (!timeFetched.isEmpty()){
                if (timeFetched.equals(dateTime)) {
                    Log.i(TAG, "Found....!!! " + timeFetched + ":" + dateTime );
                    UserLog userLog = new UserLog();
                    userLog = adapter.getUserLogData(timeFetched);


                    Log.i("LogValue######", " " + userLog.getLogValue());

                    notificationCompat(ctx, timeFetched, userLog.getLogValue());

                }else {
                    Log.i(TAG, "Not Found....!!!" + timeFetched + ":" + dateTime );
                }
            }


        }catch (Exception e){
            // Any exception from the lookup, from a null UserLog or from posting is printed and
            // swallowed, and whatever time was fetched is still returned.
            e.printStackTrace();
        }
        return timeFetched;
    }
    public void notificationCompat(Context context, String msg, String extraVal) {
        try{


            Intent notificationIntent = new Intent(context, ShowNotificationAct.class);
            SharedClass sc = new SharedClass(context);
            // The log value is written to preferences before posting, because the tap Intent
            // carries no extras.
            sc.setTimeSharedPreference(extraVal);

             // Request code 0 and the same target Intent mean every notification shares one
             // PendingIntent.
             PendingIntent pi = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_MUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "reminders")
                            .setSmallIcon(R.drawable.launcher_icon)
                            .setContentTitle("TrueVoter")
                    .setContentText("Message " + extraVal)
                    .setContentIntent(pi)
                    .setAutoCancel(true);
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            builder.setSound(defaultSound);


            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O on, a notification is shown only through a channel. Creating the
            // "reminders" channel when it already exists changes nothing, so calling this on each
            // post is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(
                        "reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The fixed id 1 makes each new reminder replace the previous one instead of stacking.
            notificationManager.notify(1, builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
