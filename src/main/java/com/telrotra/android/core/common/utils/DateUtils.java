package com.telrotra.android.core.common.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates from the backend are ISO-8601 UTC strings ("2020-05-01T10:15:30.000Z"). Everything shown
 * to the user is in the phone's time zone.
 */
public class DateUtils {

    public static final long SECOND_IN_MILLIS = 1000L;

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String SERVER_FORMAT_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String TIME_FORMAT = "HH:mm";
    private static final String DATE_FORMAT = "dd.MM.yyyy";
    private static final String DATE_TIME_FORMAT = "dd.MM.yyyy, HH:mm";

    private DateUtils() {
    }

    /**
     * The parts of a date in the phone's time zone.
     */
    public static class DateTime {
        private final int year;
        private final int month;
        private final int day;
        private final int hour;
        private final int min;
        private final int dayOfWeek;

        DateTime(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        }

        public int getYear() {
            return year;
        }

        /**
         * 0 for January.
         */
        public int getMonth() {
            return month;
        }

        public String getMonthName() {
            return new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month];
        }

        public int getDay() {
            return day;
        }

        /** The short weekday name, e.g. "Mon". */
        public String getDayName() {
            return new DateFormatSymbols(Locale.getDefault()).getShortWeekdays()[dayOfWeek];
        }

        public int getHour() {
            return hour;
        }

        public int getMin() {
            return min;
        }
    }

    private static SimpleDateFormat serverFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Parses a backend date, with or without milliseconds.
     */
    public static Date parse(String date) throws ParseException {
        if (date == null) throw new ParseException("null date", 0);
        try {
            return serverFormat(SERVER_FORMAT).parse(date);
        } catch (ParseException e) {
            return serverFormat(SERVER_FORMAT_NO_MILLIS).parse(date);
        }
    }

    private static Date parseOrNull(String date) {
        try {
            return parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Seconds since the epoch.
     */
    public static long getTimestamp(String date) throws ParseException {
        return parse(date).getTime() / 1000;
    }

    /**
     * Null when the date cannot be parsed.
     */
    public static DateTime getDateTime(String date) {
        Date parsed = parseOrNull(date);
        return parsed == null ? null : new DateTime(parsed);
    }

    /**
     * The moment in the backend's format, so that {@link #getTimestamp(String)} can read it back.
     */
    public static String getDateTime(long millis) {
        return serverFormat(SERVER_FORMAT).format(new Date(millis));
    }

    /**
     * Two digits, e.g. 5 gives "05".
     */
    public static String formatTime(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * "HH:mm:ss" for a duration in seconds, minutes and seconds only below an hour ("mm:ss").
     */
    public static String parseDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * A duration in seconds as "m:ss", e.g. 95 gives "1:35".
     */
    public static String getMinutesAndSecondsShort(long seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A duration in seconds as whole minutes, rounded up, e.g. 61 gives "2".
     */
    public static String getOnlyMinutes(long seconds) {
        return String.valueOf((seconds + 59) / 60);
    }

    /**
     * The backend date as "dd.MM.yyyy, HH:mm"; an empty string when it cannot be parsed.
     */
    public static String getFormattedDateTime(String date) {
        Date parsed = parseOrNull(date);
        return parsed == null ? "" : format(DATE_TIME_FORMAT, parsed);
    }

    /**
     * The backend date as "dd.MM.yyyy"; an empty string when it cannot be parsed.
     */
    public static String getFormattedDate(String date) {
        Date parsed = parseOrNull(date);
        return parsed == null ? "" : format(DATE_FORMAT, parsed);
    }

    /**
     * The time of day of a backend date as "HH:mm". A value that is already a time of day
     * ("10:00") is returned as it is.
     */
    public static String getFormattedTime(String date) {
        Date parsed = parseOrNull(date);
        return parsed == null ? (date == null ? "" : date) : format(TIME_FORMAT, parsed);
    }

    /**
     * The time of day ("HH:mm") that lies the given milliseconds from now, e.g. an arrival time
     * from an ETA.
     */
    public static String getFormattedTime(long millisFromNow) {
        return format(TIME_FORMAT, new Date(System.currentTimeMillis() + millisFromNow));
    }

    /**
     * The end of a billing period (seconds since the epoch) as "dd.MM.yyyy".
     */
    public static String nextBillingDate(long periodEndSeconds) {
        return format(DATE_FORMAT, getDate(periodEndSeconds));
    }

    /**
     * A date from seconds since the epoch.
     */
    public static Date getDate(long seconds) {
        return new Date(TimeUnit.SECONDS.toMillis(seconds));
    }

    /**
     * Whole days from the second moment to the first (both in milliseconds).
     */
    public static int getDaysBetween(long laterMillis, long earlierMillis) {
        return (int) TimeUnit.MILLISECONDS.toDays(laterMillis - earlierMillis);
    }

    /**
     * Hours from now until the backend date; negative once it has passed, 0 when it cannot be
     * parsed.
     */
    public static double getHoursDiffFromCurrentTime(String date) {
        Date parsed = parseOrNull(date);
        if (parsed == null) return 0.0;
        return (parsed.getTime() - System.currentTimeMillis()) / (double) TimeUnit.HOURS.toMillis(1);
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
