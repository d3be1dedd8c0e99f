// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private TimeUtils() {
    }

    /** The time in millis written in the given pattern, e.g. ("dd/MM/yyyy", t) gives "05/03/1990". */
    public static String getTimeByFormat(String format, long millis) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /** Re-writes a time text from one pattern to another; text that does not parse is returned as it is. */
    public static String getTimeByFormat(String time, String inFormat, String outFormat) {
        if (time == null) return "";
        try {
            Date date = new SimpleDateFormat(inFormat, Locale.getDefault()).parse(time);
            return new SimpleDateFormat(outFormat, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /** Parses an ISO 8601 date-time (with or without fraction and zone); null when it does not parse. */
    public static Date getDateFromStringISO(String time) {
        if (time == null) return null;
        String text = time.trim();
        if (text.endsWith("Z")) text = text.substring(0, text.length() - 1) + "+00:00";
        for (String pattern : ISO_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** A duration as "m:ss", or "h:mm:ss" from one hour up. */
    public static String milliSecondsToTimerSelfcare(long millis) {
        long totalSeconds = Math.max(0, millis / 1000);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /** A number with thousands separators and one decimal digit, e.g. 1234 gives "1,234.0". */
    public static String numberFormatOneDigit(int number) {
        return new DecimalFormat("#,##0.0").format(number);
    }
}
