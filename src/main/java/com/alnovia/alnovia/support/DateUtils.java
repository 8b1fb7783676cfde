/*
 * Static helpers that convert between yyyy-MM-dd, dd-MM-yyyy and display date strings, read the
 * system clock, add days, test an expiry day, count days between two dates and run a countdown on
 * a TextView. No state is shared: each method builds its own formatter or calendar, so no
 * SimpleDateFormat instance is used by two calls at once. Failures are mostly caught rather than
 * thrown, and each method maps them to null, the input string, zero or true.
 */
package com.alnovia.alnovia.support;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static String parseddMMYToddMMMyyyy(String dt){

        String outputPattern = "yyyy-MM-dd";
        String inputPattern = "dd-MM-yyyy";

        // The format built from outputPattern parses yyyy-MM-dd input and the one built from
        // inputPattern writes dd-MM-yyyy, so the day comes first in the result; a parse failure
        // returns null.
        SimpleDateFormat inputFormat = new SimpleDateFormat(outputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(inputPattern);
        String str=null;
        try {
            str= outputFormat.format(inputFormat.parse(dt));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  str;

    }

    public static String getSysCurrentDateTime(){
        Date c = new Date();
        // 24-hour clock in the default time zone; getSysCurrentDateYYYYmmddHH produces the same
        // format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(c);
        return formattedDate;
    }

    public static String getSysDateYYYYMMDD(){
        Date c = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale(""));
        String formattedDate = sdf.format(c);
        return formattedDate;
    }

    public static String getSysDateTime(){
        Date c = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("", new Locale(""));
        String formattedDate = sdf.format(c);
        return formattedDate;
    }

    public static String parseYYYYMMDDToddMMyyyy(String dt){

        String outputPattern = "dd-MM-yyyy";
        String inputPattern = "yyyy-MM-dd";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str=null;
        try {
            // Turns yyyy-MM-dd into dd-MM-yyyy; unparseable input prints the stack trace and
            // returns null.
            str= outputFormat.format(inputFormat.parse(dt));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  str;

    }

    public static String getSysTime(){
               return new SimpleDateFormat("").format(new Date());

    }
    public static String get24HrSysTime(){
            return new SimpleDateFormat("").format(new Date());

    }

    public static String getSysCurrentDateYYYYmmdd(){
        Date c = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = sdf.format(c);
        return formattedDate;
    }

    public static String getSysNextMonthDateYYYYmmdd(){

        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day when the next month is shorter, so the 31st becomes the last
        // day of a 30-day month.
        c.add(Calendar.MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = sdf.format(c.getTime());
        System.out.println(formattedDate);
        return formattedDate;
    }


    public static void getTimeRemaining(String test_time, TextView countdown_view_hour){
        // One-element arrays let the anonymous CountDownTimer change these values, since captured
        // locals must be effectively final; each keeps its last value from one tick to the next.
        long[] sec = {0};
        long[] min = {0};
        long[] hour = {0};

        try {
            // hh with a is a 12-hour clock with the default locale's AM/PM marker, so test_time
            // must use that shape. Formatting and reparsing the current time drops its
            // milliseconds, so both sides compare at second precision.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
            Calendar cal = Calendar.getInstance();
            String currentTime=format.format(cal.getTime());
            Date currentTime_date = format.parse(currentTime);
            Date test_time_date = format.parse(test_time.trim());
            if(currentTime_date.compareTo(test_time_date)<0){ // current time < test_time
                countdown_view_hour.setVisibility(View.VISIBLE);
                long diff = test_time_date.getTime() - currentTime_date.getTime();
                // diff is the countdown length in milliseconds; a 1 ms interval asks for ticks as
                // often as the timer can deliver them, and onFinish hides the view when the start
                // time is reached.
                CountDownTimer countDownTimer=new CountDownTimer(diff, 1) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {

                        if (millisUntilFinished <= 3600000) { // less than 1 hour
                            hour[0] = 0;
                            // At 1000 ms or less only sec is updated, to 1 or 0, so min keeps the
                            // value set on an earlier tick.
                            if (millisUntilFinished <= 1000) { // less than 1 second
                                sec[0] = millisUntilFinished / 1000;
                            } else {
                                min[0] = millisUntilFinished / 60000;
                                if (millisUntilFinished % 60000 > 0) {
                                    sec[0] = (millisUntilFinished % 60000) / 1000;
                                }
                            }
                        } else { // more than 1 hour
                            // Example: 5,430,000 ms left gives hour 1; the remainder 1,830,000
                            // gives min 30; the remainder 30,000 gives sec 30. The view shows
                            // "Start in 1:30:30", and the parts are not zero-padded.
                            hour[0] = millisUntilFinished / 3600000;
                            if (millisUntilFinished % 3600000 > 0) {
                                min[0] = (millisUntilFinished % 3600000) / 60000;
                                if ((millisUntilFinished % 3600000) % 60000 > 0) {
                                    sec[0] = ((millisUntilFinished % 3600000) % 60000) / 1000;
                                }
                            }
                        }
                        countdown_view_hour.setText("Start in " + hour[0] + ":" + min[0] + ":" + sec[0]);
                    }
                    @Override
                    public void onFinish() {
                        countdown_view_hour.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }else{ // current time > test_time
                // Start time equal to or before now: no timer is created and the view stays
                // hidden.
                countdown_view_hour.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // A parse error or a null test_time fails before any visibility change, so it is only
            // printed and the view is left as it was.
            e.printStackTrace();
        }
    }

    public static String getSysCurrentDateYYYYmmddHH(){
        Date c = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(c);
        return formattedDate;
    }

    public static String getSysCurrentDateYYYYmmddHH_(){
        Date c = new Date();
        // Uses an underscore and hyphens instead of a space and colons, so the result contains
        // neither.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String formattedDate = sdf.format(c);
        return formattedDate;
    }

    public static Date getDate1(String sss){
        Date date = null;
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        try {
            // Default lenient parsing of yyyy-MM-dd; a failure returns null.
            date= outputFormat.parse(sss);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date;

    }


    /**
     * Add specified number of days to a date
     *
     * @param dateString The date string in yyyy-MM-dd format
     * @param daysToAdd  Number of days to add
     * @return Formatted date string
     */
    public static String addDaysToDate(String dateString, int daysToAdd) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = sdf.parse(dateString);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // A negative daysToAdd subtracts, and Calendar.add carries across month and year ends;
            // sdf and the calendar both use the default time zone, so the parsed midnight stays on
            // the same day.
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd);

            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null or malformed dateString, returns the input unchanged.
            return dateString;
        }
    }

    /**
     * Format date for display
     *
     * @param dateString The date string in yyyy-MM-dd format
     * @return Formatted date string in "d MMM yyyy" form
     */
    public static String formatDateToDisplay(String dateString) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());

            // d is not zero-padded and MMM uses the default locale's short month name; any failure
            // returns the input unchanged.
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateString;
        }
    }

    /**
     * Check if a link has expired by comparing expiry date with current date
     *
     * @param expiryDate The expiry date in yyyy-MM-dd or dd-MM-yyyy format
     * @return true if link has expired (expiry date is before current date), false if valid
     */
    public static boolean isLinkExpired(String expiryDate) {
        if (expiryDate == null || expiryDate.isEmpty()) {
            return true; // No expiry date means invalid link
        }

        // Try different date formats
        String[] formats = {"yyyy-MM-dd", "dd-MM-yyyy"};
        Date expiry = null;

        for (String format : formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                // Non-lenient parsing rejects out-of-range fields, so a dd-MM-yyyy string fails
                // the first format, where its four-digit year would land in the day field, and is
                // then tried with the second.
                sdf.setLenient(false);
                expiry = sdf.parse(expiryDate);
                if (expiry != null) break;
            } catch (Exception e) {
                // Try next format
            }
        }

        if (expiry == null) {
            return true; // Invalid date format means invalid link
        }

        try {
            // Get current date (start of day for fair comparison)
            Calendar today = Calendar.getInstance();
            // The parsed expiry carries midnight of its day, so truncating today to midnight makes
            // the expiry day compare equal, which is not after and counts as valid; from the
            // following day on the method returns true.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            Date currentDate = today.getTime();

            // Link is OK if current date is ON or BEFORE expiry date
            // Link is EXPIRED only if current date is AFTER expiry date
            // Returns: true if should block (expired), false if OK to proceed
            return currentDate.after(expiry);
        } catch (Exception e) {
            e.printStackTrace();
            return true; // In case of error, treat as expired
        }
    }

    public static long getDiffBetweenDays(String MyinstallationDate, String customerInstallationDate) {
        System.out.println("My Installation date " + MyinstallationDate);
        System.out.println("Customer Installation date " + customerInstallationDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(""));
        long days = 0;
        try {
            Date MyinstallationDate1 = simpleDateFormat.parse(MyinstallationDate);
            Date customerInstallationDate1 = simpleDateFormat.parse(customerInstallationDate);

            // time difference in milliseconds
            long difference_In_Time = MyinstallationDate1.getTime() - customerInstallationDate1.getTime();
            // Whole days between the dates, truncated and then taken modulo 365: dates 9 days
            // apart give 9 and 400 days apart give 35; a negative difference or a parse failure
            // returns 0.
            days = (int) (difference_In_Time
                    / (1000 * 60 * 60 * 24)) % 365;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days > 0 ? days : 0;
    }




    public static String formatToDisplay(String inputDate) {
        // 1. Initial Guard: Handle null or empty inputs immediately
        if (inputDate == null || inputDate.trim().isEmpty()) {
            return "";
        }

        try {
            // 2. Modern Path (API 26+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String cleanInput = inputDate.trim();

                // Short strings matching the month-day pattern
                if (cleanInput.length() <= 5 && cleanInput.matches("")) {
                    return MonthDay.parse(cleanInput, DateTimeFormatter.ofPattern("", Locale.US))
                            .format(DateTimeFormatter.ofPattern("dd MMM", Locale.US));
                } else {
                    // Strict yyyy-MM-dd input is rewritten as dd MMM yyyy with English month
                    // names; a parse failure is caught below and the original, untrimmed input is
                    // returned.
                    return LocalDate.parse(cleanInput, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))
                            .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US));
                }
            }

            // Below API 26 java.time is not available, so SimpleDateFormat does the conversion.
            return formatLegacy(inputDate);

        } catch (Exception e) {
            // 3. Final Safety Net: Never crash the UI
            Log.e("DateError", "Parsing failed: " + inputDate, e);
            return inputDate;
        }
    }

    private static String formatLegacy(String dateStr) {
        if (dateStr == null || dateStr.trim().isEmpty()) return "";
        String cleanInput = dateStr.trim();

        try {
            // Setup Parser and Formatter
            SimpleDateFormat parser;
            SimpleDateFormat formatter;

            // Inputs of five characters or fewer take the month-day path; longer ones must be
            // yyyy-MM-dd.
            if (cleanInput.length() <= 5) {
                parser = new SimpleDateFormat("", Locale.US);
                formatter = new SimpleDateFormat("dd MMM", Locale.US);
            } else {
                parser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                formatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            }

            TimeZone utcZone = TimeZone.getTimeZone("UTC");
            // Parser and formatter share UTC, so the midnight the parser produces is formatted on
            // the same calendar day whatever the device time zone.
            parser.setTimeZone(utcZone);
            parser.setLenient(false); // Strictness matches DateTimeFormatter
            formatter.setTimeZone(utcZone);

            return formatter.format(parser.parse(cleanInput));
        } catch (ParseException e) {
            Log.e("DateConverter", "Legacy parse failed for: " + cleanInput, e);
            // Only ParseException is handled here; other runtime exceptions reach the catch in
            // formatToDisplay.
            return cleanInput; // Guard: Return original string on failure
        }
    }

    public static String getDateOnly(String fromDate) {
        // Below API 26, or for a null input, the method skips parsing and returns null.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O && fromDate != null){
            // ISO-8601 date-time, e.g. yyyy-MM-ddTHH:mm:ss, with or without an offset; a missing or
            // unparseable value gives null.
            try {
                LocalDateTime dateTime;
                try {
                    dateTime = LocalDateTime.parse(fromDate);
                } catch (DateTimeParseException e) {
                    // A plain date-time is tried first; text with an offset or Z fails that and is
                    // parsed as OffsetDateTime, whose local date is kept without shifting to
                    // another zone.
                    dateTime = OffsetDateTime.parse(fromDate).toLocalDateTime();
                }
                LocalDate date = dateTime.toLocalDate();
                return date.toString();
            } catch (DateTimeParseException e) {
                Log.e("DateUtils", "Could not parse date: " + fromDate, e);
            }
        }
        return null;
    }

}
