/*
 * Checks stored user log entries against the current date and hour and raises notifications for
 * entries that are due. Callers get the single shared instance from getInstance and run
 * processData, which keeps the passed Context in a field that notificationCompat later uses. Each
 * pass first updates today's entries whose stored hour matches the current hour. It then notifies
 * each due repeating entry and moves that entry's date to the next day through the adapter.
 */
package com.app.jobs;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserLog;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataProcesser {
    private Context context;
    private long MobileNo;
    private static DataProcesser dataProcesserInstance;
    /**
     * Latch for the time check in processData. It is set to 1 the first time the clock reads the
     * fixed time and reset to 0 at any other time, so repeated calls within that minute log only
     * once.
     */
    int i = 0;


    private DataProcesser(){
        System.out.println("Processor Object Created @ : "+new Date().getMinutes()+":"+new Date().getSeconds());
    }

    /**
     * Creates the instance lazily on the first call and returns the same object after that.
     */
    public static DataProcesser getInstance(){
        if(dataProcesserInstance == null){
            System.out.println("Object created again....");
            dataProcesserInstance = new DataProcesser();



        }
        return dataProcesserInstance;
    }

    protected void processData(Context context) {

        try {
            Log.i("NOTIFY","TRUE");
            this.context = context;
            String TempTime = getSysTime();
            Log.i("SYS TIME",TempTime);

            // The "hh:mm a" text takes its AM/PM marker from the default locale, so this match
            // needs that marker to be "AM".
            if (TempTime.equals("12:08 AM")) {
                if (i==0){
                    Log.i("NOTIFY", "TRUE");
                    i=1;
                }
            }else{
                i=0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            this.context = context;
            DBAdapter adapter = DBAdapter.getInstance(context);
            adapter.open();
            int INT_DATA=1;
            // Entries are fetched by today's date in dd/MM/yyyy form. Each entry whose stored time
            // equals the current hour is updated by its log text and date.
            List<UserLog>listUserLog= adapter.getUserLog(getSysDate());
            if(listUserLog!=null && !listUserLog.isEmpty() ){
                for (UserLog userLog : listUserLog){
                    if(listUserLog!=null){

                        userLog.getLog();

                        if (checkDate(userLog.getDate(),userLog.getTime())) {
                            Log.i("AAAAAALLLLLLLAAAAAARRRRRMMMMM", "AAAAAAAAAAA DATE"+ userLog.getLog() + "," +  userLog.getDate() +"," + getNextDate());
                            adapter.updateUserLog(userLog.getLog(), userLog.getDate());
                        }
                    }
                }
            }

            List<UserLog>listUserLogg= adapter.getUserLogForRepeat();
            if(listUserLogg!=null && !listUserLogg.isEmpty() ){

                
                for (UserLog userLog : listUserLogg){
                    System.out.println("INT IIIIIII ffff "+INT_DATA);
                    if(listUserLogg!=null){

                        userLog.getLog();


                        // The notification is shown before the adapter moves the entry's date to
                        // tomorrow. After that update dateDifference sees a date after today, so
                        // the entry is not due again until the next day.
                        if (checkDateForRepeat(userLog.getDate(),userLog.getTime())) {

                            notificationCompat(userLog.getLogValue());
                            Log.i("AAAAAALLLLLLLAAAAAARRRRRMMMMM", "AAAAAAAAAAA REPEAT"+ userLog.getLog() + "," +  userLog.getDate()+"," + getNextDate());
                            adapter.updateUserLogForRepeat(userLog.getLog(),userLog.getDate(),getNextDate(),userLog.getLog_id());
                        }
                    }
                }
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    //SYS DATE
    private String getSysDate() {
        Date date = new Date();
        String DATE_FORMAT = "dd/MM/yyyy";
        SimpleDateFormat timeFormat = new SimpleDateFormat(DATE_FORMAT);
        String curTime = timeFormat.format(date);
        return curTime;
    }

    /**
     * Number of days getNextDate adds. With 1, a repeated entry's next date is the day after the
     * current run.
     */
    private static int UPTO_DATE = 1;

    /**
     * The notification opens MainActivity when tapped. It always uses id 1, so a new one replaces
     * any earlier one from this method that is still showing.
     */
    private void notificationCompat(String user_log_val) {
        try{
           Intent notificationIntent = new Intent(context,MainActivity.class);
           PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.launcher_icon);
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationCompat= new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle("TrueVoter")
                    .setLargeIcon(icon)
                    .setContentText("Message : " + user_log_val)
                    .setContentIntent(pendingIntent);
            notificationCompat.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, notificationCompat.build());
        }catch(Exception e){e.printStackTrace();}
    }

    //SYS TIME
    private String getSysTime() {
        Date date = new Date();
        String TIME_FORMAT = "hh:mm a";
        SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT);
        String timestr = dateFormat.format(date);
        return timestr;
    }



    /**
     * Returns true when the current hour, formatted as "HH a", equals user_time ignoring case. At
     * 14:30 this gives "14 PM", so a stored "14 pm" matches but "02 PM" does not, because HH is
     * the 24-hour field. Only the hour counts, so every call within that hour returns true.
     */
    public boolean checkDate(String user_log_date,String user_time) {
        Date dNow = new Date();
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR);
        int minute = now.get(Calendar.MINUTE);
        String hours = String.valueOf(hour);
        System.out.println("TIME##### "+hours);
        String.valueOf(minute);
        SimpleDateFormat ft = new SimpleDateFormat("HH a");
        String asd = ft.format(dNow);
        System.out.println("TIME "+asd +" DB TIME "+user_time);

        if (asd.equalsIgnoreCase(user_time)) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * An entry is due when today is on or after the stored date (see dateDifference) and the
     * current "HH a" text matches the stored time. A date that fails to parse gives false.
     */
    public boolean checkDateForRepeat(String user_log_date,String user_time) {
        Date dNow = new Date();
        SimpleDateFormat ft2 = new SimpleDateFormat("dd/MM/yyyy");
        String asd1 = ft2.format(dNow);
        System.out.println("DATE "+asd1 + " DB DATE "+user_log_date);

        if (dateDifference(user_log_date,asd1)){
            SimpleDateFormat ft1 = new SimpleDateFormat("HH a");
            String asd = ft1.format(dNow);
            System.out.println("TIME "+asd +" DB TIME "+user_time);

            if (asd.equalsIgnoreCase(user_time)) {
                return true;
            } else {
                return false;
            }
        }else{
            return false;
        }

    }

    /**
     * Parses both values as dd/MM/yyyy and divides the millisecond gap by 86,400,000 to get whole
     * days. A start two days before the end gives 2 and true, while a start one day after gives -1
     * and false. A parse failure leaves val false.
     */
    private boolean dateDifference(String startDate, String endDate) {
        boolean val=false;

        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date1;
        Date date2;
        try {
            date1 = myFormat.parse(startDate);
            date2 = myFormat.parse(endDate);
            long diff = date2.getTime() - date1.getTime();
            long val_difff=diff/(24 * 60 * 60 * 1000);
            System.out.println(diff/(24 * 60 * 60 * 1000));
            if(val_difff>=0){
                val=true;
            }
        } catch (Exception e) {

        }
        return val;
    }


    // Date UPTO_DATE days from today
    private String getNextDate() {

        // Adds UPTO_DATE days to the current moment and formats the result as dd/MM/yyyy, the same
        // form that stored dates are compared in.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, UPTO_DATE);
        java.util.Date dt = c.getTime();

        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
        String finalDay = format1.format(dt);
        return finalDay;

    }

}
