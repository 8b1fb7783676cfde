/*
 * Static helpers for an Android app. They compute calendar and week differences between dates,
 * pick a device identifier, clean phone numbers to ten digits and format dates. Others colour text
 * or a single asterisk, and recompress, decode and caption bitmaps. getDateDifferenceInMonth
 * builds on the years and months from getDateDifferenceInDDMMYYYY. The static fields
 * mWindowManager, mFloatingView1 and countDownTimer are state shared with stopBrakCall, which
 * tears down a floating view. Most methods catch their own exceptions and return a fallback value
 * instead of throwing.
 */
package com.alnovia.alnovia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class Utilities {

    private final static String REPLY_KEYWORDS[] = {"reply", "android.intent.extra.text"};
    private final static CharSequence INPUT_KEYWORD = "input";
    private static String TAG = Utilities.class.getName();


    /**
     * Shared static state: stopBrakCall acts only when mFloatingView1 is non-null, and it then
     * uses this window manager and countDownTimer.
     */
    private static WindowManager mWindowManager;
    private static View mFloatingView1;
    /**
     * Cancels the timer before removing the view from the window manager; calling it when no view
     * is set does nothing.
     */
    public static void stopBrakCall(){
        try {
            if (mFloatingView1!=null){

            countDownTimer.cancel();

            mWindowManager.removeView(mFloatingView1);
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }

    }


    public static int getDateDifferenceInMonth(Date d1, Date d2) throws ParseException {

        Date dateFirst = d1;
        Date dateSecond = d2;

        DateBean dateBean = getDateDifferenceInDDMMYYYY(dateFirst, dateSecond);
        // Days are dropped and years become months: 1 year, 3 months and 20 days gives 12 + 3 =
        // 15.
        int months = (Integer.parseInt(dateBean.getYear()) * 12) + Integer.parseInt(dateBean.getMonths());
        return months;
    }

    public static void setColorToTextView(Activity a, TextView txtv, String color_code) {

        // color_code must be non-null; codes other than "1" to "7" leave the current text colour
        // unchanged.
        if (color_code.equals("1")) {

            txtv.setTextColor(a.getResources().getColor(R.color.black));

        }  else if (color_code.equals("2")) {
            txtv.setTextColor(a.getResources().getColor(R.color.red));

        } else if (color_code.equals("3")) {

            txtv.setTextColor(a.getResources().getColor(R.color.green));

        } else if (color_code.equals("4")) {

            txtv.setTextColor(a.getResources().getColor(R.color.blue));

        } else if (color_code.equals("5")) {

            txtv.setTextColor(a.getResources().getColor(R.color.pink_text));

        }else if(color_code.equals("6")){

            txtv.setTextColor(a.getResources().getColor(R.color.purple));

        }
        else if(color_code.equals("7")){

            txtv.setTextColor(a.getResources().getColor(R.color.sky_blue));

        }
    }

    public static String getImei(Context applicationContext) {

        // Returned only if an exception escapes the lookups below; otherwise it is overwritten.
        String imei = "00000000000";
        try {


            TelephonyManager telephonyManager = (TelephonyManager) applicationContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE the device ID is not requested, and the code goes straight
            // to the ANDROID_ID lookup.
            if (ActivityCompat.checkSelfPermission(applicationContext,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    imei = telephonyManager.getDeviceId();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // A throwing getDeviceId is treated like a missing permission, so ANDROID_ID
                    // is tried next.
                    imei = null;
                }
            } else {
                imei = null;
            }
            if (imei == null) {
                imei = Settings.Secure.getString(applicationContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

            }
        } catch (Exception e) {
            e.printStackTrace();
            imei = "00000000000";
        }
        return imei;

    }

    /**
     * Cancelled by stopBrakCall together with removal of the floating view.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Does subtraction with borrowing, day then month then year, and returns the parts as strings
     * in a DateBean ordered years, months, days.
     */
    public static DateBean getDateDifferenceInDDMMYYYY(Date dateFirst,
                                                       Date dateSecond) {

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        startCalendar.setTime(dateFirst);
        endCalendar.setTime(dateSecond);

        System.out.println(startCalendar
                .getActualMaximum(Calendar.DAY_OF_MONTH));

        int dateIncrement = 0;
        int monthIncrement = 0;
        int dateDifference = 0;
        int monthDifference = 0;
        int yearDifference = 0;

        // When the end day is smaller than the start day, a borrow is needed, and it equals the
        // length of the start date's month.
        if (startCalendar.get(Calendar.DATE) > endCalendar.get(Calendar.DATE)) {
            dateIncrement = startCalendar
                    .getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        System.out.println("increment" + dateIncrement);

        if (dateIncrement != 0) {
            // Start day 20 in a 31-day month and end day 5: 5 + 31 - 20 = 16 days, and one month
            // is carried into the month step.
            dateDifference = (endCalendar.get(Calendar.DATE) + dateIncrement)
                    - startCalendar.get(Calendar.DATE);
            monthIncrement = 1;
        } else {
            dateDifference = endCalendar.get(Calendar.DATE)
                    - startCalendar.get(Calendar.DATE);
        }

        // Calendar months are zero-based: start month 10 plus a carried 1 against end month 2
        // gives 2 + 12 - 11 = 3 months and borrows one year.
        if ((startCalendar.get(Calendar.MONTH) + monthIncrement) > endCalendar
                .get(Calendar.MONTH)) {
            monthDifference = (endCalendar.get(Calendar.MONTH) + 12)
                    - (startCalendar.get(Calendar.MONTH) + monthIncrement);
            yearDifference = 1;
        } else {
            monthDifference = endCalendar.get(Calendar.MONTH)
                    - (startCalendar.get(Calendar.MONTH) + monthIncrement);
        }

        // yearDifference holds the borrow (0 or 1) at this point, and the borrow is subtracted
        // from the raw year gap.
        yearDifference = endCalendar.get(Calendar.YEAR)
                - (startCalendar.get(Calendar.YEAR) + yearDifference);

        DateBean dateBean = new DateBean(yearDifference + "", monthDifference
                + "", dateDifference + "");

        System.out.println(yearDifference + "\tYears\t\t"
                + monthDifference + "\tMonths\t\t" + dateDifference + "Days");
        return dateBean;
    }

    public static long getDateDifferenceInWeeks(Date d1, Date d2) throws ParseException {
        Date dateFirst = d1;
        Date dateSecond = d2;
        // The divisor 604,800,000 ms fits in an int, and integer division truncates, so 13 days
        // gives 1 week; the result is negative when d2 is before d1.
        long weeks = (dateSecond.getTime() - dateFirst.getTime()) / (24 * 60 * 60 * 1000 * 7);
        return weeks;
    }

    //check 10 digits
    public static String getTenDigitNumber(int code, String addr) {

        // All non-digits are stripped first: "+1 (212) 555-0100" becomes "12125550100", which has
        // 11 digits, so the last ten, "2125550100", are returned; fewer than ten digits yield "".
        String temp = addr.replaceAll("[^0-9]", "");
        if (temp.length() == 10) {
            return temp;
        } else if (temp.length() > 10) {
            return temp.substring(temp.length() - 10);
        } else return "";
    }

    public static Bitmap CompressBitmap(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        ByteArrayOutputStream mByteArrayOutputStream=new ByteArrayOutputStream();
        // Quality 80 JPEG re-encoding lowers the data size; decoding it again gives a new bitmap.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, mByteArrayOutputStream);

        // The input bitmap is recycled, so the caller must not draw or read bm after this call.
        bm.recycle();
        byte[] byteArray = mByteArrayOutputStream.toByteArray();
        bm.recycle();
        try {
            mByteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap decodedByte = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        return decodedByte;
    }


    public static Bitmap StringToBitMap(String encodedString) {
        try {
            // Invalid Base64 throws and returns null, and BitmapFactory also returns null when the
            // bytes are not a decodable image.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static SpannableString getSpannedText(String value){

        String initial = value;
        // Only the first asterisk is coloured: for "Name*" it is at index 4, so the span covers 4
        // to 5.
        int asteriskPos = initial.indexOf("*");
        SpannableString modStr = new SpannableString(initial);

        if(asteriskPos >= 0)
            modStr.setSpan(new ForegroundColorSpan(Color.RED), asteriskPos,asteriskPos + 1, 0);

        return modStr;
    }

    public static String getFormattedDate(int dd, int mm,int yyyy){

        // mm is a zero-based index as in Calendar.MONTH, so mm 2 gives "Mar"; an mm outside 0 to
        // 11 throws, and the catch returns the empty string.
        String[] month={"Jan","Feb","Mar","Apr","May","June","July","Aug","Sept","Oct","Nov","Dec"};

        String s="";
        try{
            // dd 5 and mm 2 give "5 Mar, " followed by the year.
            s=dd+" "+month[mm]+", "+yyyy;
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }


    /**
     * Returns a new bitmap with the original copied in and up to three caption lines on a
     * translucent top band; returns null if the copy cannot be created.
     */
    public static Bitmap drawLatlongOnImage(Bitmap bm1, String latitude, String logitude, String time_stamp){
        Bitmap bmOverlay = null;
        try {
            Bitmap.Config bitmapConfig =   bm1.getConfig();
            // set default bitmap config if none
            if(bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bmOverlay = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), bitmapConfig);
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(bm1, 0, 0, null);
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#50000000"));

            paint.setStyle(Paint.Style.FILL);
            // The band is a fixed 70 pixels high whatever the image size, drawn under the text.
            canvas.drawRect(0, 0, canvas.getWidth(), 70, paint);

            Rect bounds = new Rect();

            if (latitude != null) {

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(Color.WHITE);
                // Text size 8 is in pixels on the bitmap, so captions look smaller on larger
                // images.
                textPaint.setTextSize(8);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setShadowLayer(10f, 10f, 10f, Color.BLACK);
                textPaint.getTextBounds(latitude, 0, latitude.length(), bounds);
                // The baseline sits one text height below the top, so the latitude text starts at
                // the top edge.
                canvas.drawText(latitude, 0, bounds.height(), textPaint);
                System.out.println("drawText: " + latitude);
            } else {
                System.out.println("Caption Empty");
            }
            if (logitude != null) {

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(8);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setShadowLayer(10f, 10f, 10f, Color.BLACK);

                Rect bounds2 = new Rect();
                textPaint.getTextBounds(logitude, 0, logitude.length(), bounds2);

                // The longitude baseline uses twice the latitude's measured height, not bounds2,
                // so the rows are spaced by the latitude text height; the time stamp row uses
                // three times it.
                canvas.drawText(logitude, 0, bounds.height()*2, textPaint);
                System.out.println("drawText: " + logitude);
            } else {
                System.out.println("Caption Empty");
            }
            if (time_stamp != null) {
                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(8);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setShadowLayer(10f, 10f, 10f, Color.BLACK);

                Rect bounds2 = new Rect();
                textPaint.getTextBounds(time_stamp, 0, time_stamp.length(), bounds2);

                canvas.drawText(time_stamp, 0, bounds.height()*3, textPaint);
                System.out.println("drawText: " + time_stamp);
            } else {
                System.out.println("Caption Empty");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bmOverlay;
    }
}
