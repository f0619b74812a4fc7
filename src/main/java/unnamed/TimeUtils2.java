/*
 * Static helpers that turn durations in milliseconds or seconds into clock strings, timestamps
 * into date strings, and timestamps into day counts, ages and calendar checks. The arithmetic
 * formatters get each field by integer division and remainder and decide the zero padding field by
 * field. The date formatters wrap Android DateFormat or SimpleDateFormat, log any exception and
 * mostly fall back to an empty string. A group of methods hands its work to a UtilsTimeCallback
 * fetched from a global holder on every call, and formatDuration combines three of those calls.
 * Calendar-based checks use the device's default time zone, and no state is kept beyond the
 * millisecond constants.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Time;

import com.ixdevex.uplive.utils.callback.UtilsTimeCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils2 {
    /**
     * These are public and non-final and are derived in declaration order, so each line needs the
     * one above it already set; DAY_MILLIS comes out as 86,400,000.
     */
    public static long SECOND_MILLIS = 1000;
    public static long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static long DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * Returns MM:SS from a millisecond count, or an empty string for zero or negative input.
     * Minutes do not wrap at 60, and padding depends on digit count: 3,725,000 ms gives 62 minutes
     * 5 seconds, which is "62:05". Seconds truncate, so 59,999 ms gives "00:59".
     */
    public static String formatMinuteSecond(long time) {
        if(time <= 0){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int value = (int) time;
        int second = value / 1000 % 60;
        int minute = value / 60000;
        if (String.valueOf(minute).length() > 1) {
            builder.append(minute);
        } else {
            builder.append("0").append(minute);
        }
        builder.append(":");
        if (String.valueOf(second).length() > 1) {
            builder.append(second);
        } else {
            builder.append("0").append(second);
        }
        return builder.toString();
    }

    /**
     * HH:MM:SS with no upper bound on hours: 90,061,000 ms is 25 h 1 min 1 s, which is "25:01:01".
     * Non-positive input returns an empty string.
     */
    public static String formatHourMinuteSecond(long time) {
        if(time <= 0){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int value = (int) time;
        int second = value / 1000 % 60;
        int minute = value / 60000 % 60;
        int hour = value / 3600000;
        if (String.valueOf(hour).length() > 1) {
            builder.append(hour);
        } else {
            builder.append("0").append(hour);
        }
        builder.append(":");
        if (String.valueOf(minute).length() > 1) {
            builder.append(minute);
        } else {
            builder.append("0").append(minute);
        }
        builder.append(":");
        if (String.valueOf(second).length() > 1) {
            builder.append(second);
        } else {
            builder.append("0").append(second);
        }
        return builder.toString();
    }

    /**
     * HH:MM with the seconds dropped. A positive duration under a minute would print "00:00", so
     * the minute is forced to 1: 30,000 ms gives "00:01". The forcing happens only when hours are
     * also zero, so 3,600,000 ms still gives "01:00".
     */
    public static String formatHourMinute(long time) {
        if(time <= 0){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int value = (int) time;
        int minute = value / 60000 % 60;
        int hour = value / 3600000;
        if (String.valueOf(hour).length() > 1) {
            builder.append(hour);
        } else {
            builder.append("0").append(hour);
        }
        builder.append(":");
        if ((hour == 0) && (minute == 0)) {
            minute = 1;
        }
        if (String.valueOf(minute).length() > 1) {
            builder.append(minute);
        } else {
            builder.append("0").append(minute);
        }
        return builder.toString();
    }

    /**
     * Gives the same output as formatHourMinuteSecond, but the hour divisor is read from the
     * HOUR_MILLIS field instead of a literal.
     */
    public static String formatHoursMinutesSeconds(long ms) {
        if (ms <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int value = (int) ms;
        int second = value / 1000 % 60;
        int minute = value / 60000 % 60;
        int hour = value / (int) HOUR_MILLIS;
        if (String.valueOf(hour).length() > 1) {
            builder.append(hour);
        } else {
            builder.append("0").append(hour);
        }
        builder.append(":");
        if (String.valueOf(minute).length() > 1) {
            builder.append(minute);
        } else {
            builder.append("0").append(minute);
        }
        builder.append(":");
        if (String.valueOf(second).length() > 1) {
            builder.append(second);
        } else {
            builder.append("0").append(second);
        }
        return builder.toString();
    }

    /**
     * M:SS from an int millisecond count. Minutes are unpadded and unbounded, and seconds get a
     * zero when below 10: 65,000 gives "1:05" and 600,000 gives "10:00". Zero gives "0:00", not an
     * empty string.
     */
    public static String formatMinSec(int m) {
        String time = "";
        long min = m / 60000;
        long sec = (m - 60000 * min) / 1000;
        if (sec < 10) {
            time = min + ":0" + sec;
        } else {
            time = min + ":" + sec;
        }
        return time;
    }

    /**
     * Takes whole seconds, not milliseconds. The hour field and its colon appear only when hours
     * are above zero: 3725 gives "01:02:05", 125 gives "02:05" and 0 gives "00:00".
     */
    public static String formatSecondsAsClock(int count) {
        int hours = count / 60 / 60;
        int minutes = (count / 60) % 60;
        int seconds = count % 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            if (String.valueOf(hours).length() > 1) {
                builder.append(hours);
            } else {
                builder.append("0").append(hours);
            }
            builder.append(":");
        }
        if (String.valueOf(minutes).length() > 1) {
            builder.append(minutes);
        } else {
            builder.append("0").append(minutes);
        }
        builder.append(":");
        if (String.valueOf(seconds).length() > 1) {
            builder.append(seconds);
        } else {
            builder.append("0").append(seconds);
        }
        return builder.toString();
    }

    /**
     * Discards whole days, then takes hours, minutes and seconds in turn, subtracting each from
     * ms, so for non-negative input the hours stay below 24. The nested branches decide which
     * fields get a leading zero: 90,061,000 ms (1 day 1 h 1 min 1 s) gives "01:01:01".
     */
    public static String formatTimeOfDay(long ms) {
        long day = ms / DateUtils.DAY_IN_MILLIS;
        ms = ms - day * DateUtils.DAY_IN_MILLIS;
        long hours = ms / DateUtils.HOUR_IN_MILLIS;
        ms = ms - hours * DateUtils.HOUR_IN_MILLIS;
        long minute = ms / DateUtils.MINUTE_IN_MILLIS;
        ms = ms - minute * DateUtils.MINUTE_IN_MILLIS;
        long second = ms / DateUtils.SECOND_IN_MILLIS;
        String time = "";
        if (second < 10) {
            if (minute < 10) {
                if (hours < 10) {
                    time = "0" + hours + ":" + "0" + minute + ":" + "0" + second;
                } else {
                    time = hours + ":" + "0" + minute + ":" + "0" + second;
                }
            } else {
                time = hours + ":" + minute + ":" + "0" + second;
            }
        } else {
            if (minute < 10) {
                if (hours < 10) {
                    time = "0" + hours + ":" + "0" + minute + ":" + second;
                } else {
                    time = hours + ":" + "0" + minute + ":" + second;
                }
            } else {
                if (hours < 10) {
                    time = "0" + hours + ":" + minute + ":" + second;
                } else {
                    time = hours + ":" + minute + ":" + second;
                }
            }
        }
        return time;
    }

    /**
     * Works from total seconds and total minutes and wraps hours with % 24, and every branch pads
     * any field below 10. For example, 93,784,000 ms is 93,784 s and 1,563 min, so hour 26 % 24 =
     * 2, minute 3 and second 4, which gives "02:03:04".
     */
    public static String formatHourMinuteSecondOfDay(long ms) {
        long totalSeconds = ms / 1000;
        long totalMinutes = totalSeconds / 60;
        int hour = (int) (totalMinutes / 60 % 24);
        int minute = (int) (totalMinutes % 60);
        int second = (int) (totalSeconds % 60);
        if (hour < 10) {
            if (minute < 10) {
                if (second < 10) {
                    return "0" + hour + ":0" + minute + ":0" + second;
                }
                return "0" + hour + ":0" + minute + ":" + second;
            }
            if (second < 10) {
                return "0" + hour + ":" + minute + ":0" + second;
            }
            return "0" + hour + ":" + minute + ":" + second;
        }
        if (minute < 10) {
            if (second < 10) {
                return hour + ":0" + minute + ":0" + second;
            }
            return hour + ":0" + minute + ":" + second;
        }
        if (second < 10) {
            return hour + ":" + minute + ":0" + second;
        }
        return hour + ":" + minute + ":" + second;
    }

    /**
     * The current time is formatted to whole seconds and parsed back, which drops its
     * milliseconds, before data is subtracted. Years count as twelve 30-day months (360 days) and
     * are truncated, so 720 elapsed days gives "2". A parse failure is logged and returns an empty
     * string.
     */
    public static String getYearsSince(long data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String nowDateStr = sdf.format(new Date());
        long now;
        try {
            now = sdf.parse(nowDateStr).getTime();
            long time = now - data;
            long years = time / 1000 / 60 / 60 / 24 / 30 / 12;
            return years + "";
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return "";
    }

    /**
     * Formats MM-dd in the default time zone, then converts Arabic-Indic digits through
     * toLatinDigits. If the format call throws, the preset empty string is returned.
     */
    public static String getMonthDay(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = "";
        try {
            value = DateFormat.format("MM-dd", date).toString();
            value = toLatinDigits(value);
        } catch (Exception e) {
            Logger6.logMessage("getMonthDay excepiton:" + e.getMessage());
        }
        return value;
    }

    /**
     * The argument is in seconds and is multiplied by 1000 before formatting as yyyy-MM-dd. A
     * formatting exception is logged and turned into an empty string, so callers never get null.
     */
    public static String formatDateFromSeconds(long t) {
        Date date = new Date(t * 1000);
        String value = null;
        try {
            value = DateFormat.format("yyyy-MM-dd", date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * The pattern is passed straight to Android DateFormat. If formatting throws, the exception is
     * logged and the null result is replaced with an empty string.
     */
    public static String formatDateWithPattern(long timeMillis, String pattern) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            value = DateFormat.format(pattern, date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * 24-hour HH:mm in the default time zone; it returns an empty string if formatting throws.
     */
    public static String formatClockTime(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = "";
        try {
            value = DateFormat.format("HH:mm", date).toString();
        } catch (Exception e) {
            Logger6.logTagged("returnNowTime", e.getMessage().toUpperCase(Locale.ROOT));
        }
        return value;
    }

    /**
     * Whole days, truncated, returned as a string: 129,600,000 ms (1.5 days) gives "1".
     */
    public static String getDaysCount(long millisecond) {
        int HOUR_OF_DAY = 24;
        int MINUTES_OF_HOUR = 60;
        int SECONDS_OF_MINUTE = 60;
        return (int) ((millisecond / 1000 / MINUTES_OF_HOUR / SECONDS_OF_MINUTE / HOUR_OF_DAY)) + "";
    }

    /**
     * Day difference from timeMillis1 to timeMillis2, truncated toward zero. A zero quotient is
     * then split by sign: a gap 3 h forward stays 0, while a gap 3 h backward or two equal times
     * give -1. Gaps of a full day or more are unchanged: +25 h gives 1, -25 h gives -1 and -49 h
     * gives -2.
     */
    public static int compareDays(long timeMillis1, long timeMillis2) {
        int days = (int) ((timeMillis2 - timeMillis1) / DAY_MILLIS);
        if (days == 0) {
            if ((timeMillis2 - timeMillis1) > 0) {
                days = 0;
            } else {
                days = -1;
            }
        }
        return days;
    }

    /**
     * Non-positive input returns true at once. Otherwise the year, month and day of date are
     * compared with today's in the default time zone. Any later year, later month or same-or-later
     * day returns false, so only a day strictly before today returns true.
     */
    public static Boolean isOnOrBeforeToday(long date) {
        if (date <= 0) {
            return true;
        }
        Calendar c = Calendar.getInstance();
        int year1 = c.get(Calendar.YEAR);
        int month1 = c.get(Calendar.MONTH) + 1;
        int day1 = c.get(Calendar.DAY_OF_MONTH);
        c.setTime(new Date(date));
        int year2 = c.get(Calendar.YEAR);
        int month2 = c.get(Calendar.MONTH) + 1;
        int day2 = c.get(Calendar.DAY_OF_MONTH);
        if (year1 < year2) {//test is after
            return false;
        } else if (year1 == year2 && month1 < month2) {
            return false;
        } else if ((year1 == year2) && (month1 == month2) && (day1 <= day2)) {
            return false;
        } else
            return true;
    }

    /**
     * Non-positive input returns false. Otherwise year, month and day of date must all match the
     * current moment in the default time zone.
     */
    public static boolean isSameDay(long date) {
        if (date <= 0) {
            return false;
        }
        boolean same = false;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(date));
        Calendar c1 = Calendar.getInstance();
        
        if (c.get(Calendar.YEAR) == c1.get(Calendar.YEAR) && c.get(Calendar.MONTH) == c1.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == c1.get(Calendar.DAY_OF_MONTH)) {
            same = true;
        }
        return same;
    }

    /**
     * The year difference is reduced by one when this year's birthday has not come yet, meaning
     * the current month is earlier than the birth month, or it is the same month with an earlier
     * day. For example, current month 3 day 10 against birth month 3 day 15 with a 24-year gap
     * gives 23, while on day 15 it gives 24. Non-positive input returns 0.
     */
    public static int getAgeInYears(long birtday) {
        if (birtday <= 0) {
            return 0;
        }
        Date birthDate = new Date(birtday);
        Calendar cal = Calendar.getInstance();
        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH);
        int day1 = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDate);

        int year2 = cal.get(Calendar.YEAR);
        int month2 = cal.get(Calendar.MONTH);
        int day2 = cal.get(Calendar.DAY_OF_MONTH);
        int age = year1 - year2;

        return (month1 <= month2) && (month1 != month2 || day1 < day2) ? age - 1 : age;
    }

    public static String getCurrentYear() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        return String.valueOf(year);
    }


    /**
     * Inserts a decimal point three digits from the right, padding with zeros on the left: 5 gives
     * "0.005", 42 gives "0.042" and 1234 gives "1.234".
     */
    public static String formatAsDecimalMillis(long seconds) {
        String v = String.valueOf(seconds);
        if ((v == null) || (v.length() == 0)) {
            v = "0.000";
        } else if (v.length() == 1) {
            v = "0.00" + v;
        } else if (v.length() == 2) {
            v = "0.0" + v;
        } else if (v.length() == 3) {
            v = "0." + v;
        } else if (v.length() >= 4) {
            int cut = v.length() - 3;
            v = v.substring(0, cut) + "." + v.substring(cut);
        }
        return v;
    }

    /**
     * Ceiling of the duration in days: 25 h gives 2, exactly 48 h gives 2 and 0 gives 0.
     */
    public static long getDayCountCeil(long duration) {
        if (duration % DAY_MILLIS != 0) {
            return duration / DAY_MILLIS + 1;
        } else {
            return duration / DAY_MILLIS;
        }
    }

    /**
     * A duration of more than one day returns whole days. Otherwise it returns whole hours, with a
     * floor of 1. Exactly 24 h takes the hour branch and returns 24, 30 h returns 1 and 30 min
     * returns 1.
     */
    public static long getDayOrHourCount(long duration) {
        if (duration > DAY_MILLIS) {
            return duration / DAY_MILLIS;
        } else {
            return duration / HOUR_MILLIS == 0 ? 1 : duration / HOUR_MILLIS;
        }
    }

    /**
     * These delegates leave all wording to the shared UtilsTimeCallback.
     */
    public static String getDays2(long time) {
        return getTimeCallback().getDays(time);
    }

    public static String getHours2(long time) {
        return getTimeCallback().getHours(time);
    }

    public static String getMins2(long time, boolean hasDot) {
        return getTimeCallback().getMins(time, hasDot);
    }

    /**
     * Clears minutes and seconds, moves one hour ahead, then adds plusSecond. At 14:37 with
     * plusSecond 30 the result is 15:00:30, and Calendar rolls the date over when the next hour
     * falls on the next day.
     */
    public static long getTimeAfterNextHour(int plusSecond) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.add(Calendar.HOUR, 1);
        time.add(Calendar.SECOND, plusSecond);
        return time.getTimeInMillis();
    }

    /**
     * day holds the remainder after whole days and hour holds the remainder after whole hours. For
     * 26 h 30 min, the callback gets the full duration for days, 2 h 30 min for hours and 30 min
     * for minutes. Under a day the day part is skipped, and under an hour only minutes are
     * printed, with hasDot true. If any of these calls throws, the exception is logged and
     * getRemainTimeForLive formats the duration instead.
     */
    public static String formatDuration(long duration) {
        try {
            StringBuilder builder = new StringBuilder();
            long day = duration % DAY_MILLIS;
            long hour = day % HOUR_MILLIS;
            
            if (duration >= DAY_MILLIS) {
                builder.append(getDays2(duration));
                builder.append(getHours2(day));
                builder.append(getMins2(hour, false));
            } else if (duration >= HOUR_MILLIS) {
                builder.append(getHours2(duration));
                builder.append(getMins2(hour, false));
            } else {
                builder.append(getMins2(duration, true));
            }
            return builder.toString();
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return getRemainTimeForLive(AppContextProvider.getAppContext(), duration);
    }

    /**
     * The provider is looked up on every call rather than cached, so each delegating method uses
     * whatever the global holder returns at that moment.
     */
    public static UtilsTimeCallback getTimeCallback() {
        return GlobalInstanceHolder.getInstance().getTimeFormatProvider();
    }

    public static String getCommentRelativeTime(Context context, long time) {
        return getTimeCallback().createCommentRelativeTime(context, time);
    }


    public static String getReadableTime(Context context, long time) {
        return getTimeCallback().createReadableTimeString(context, time);
    }


    public static String getTimeWithDay(Context context, long time) {
        return getTimeCallback().getTimeStrWithDay(context, time);
    }

    public static String getRelativeTimeNow(Context context, long time) {
        return getRelativeTime(context, time, 0);
    }

    /**
     * Hands the callback the elapsed time, now minus (time + constantTime). A time 5,000 ms ago
     * with constantTime 0 gives 5,000, and a future time gives a negative value.
     */
    public static String getRelativeTime(Context context, long time, long constantTime) {
        long currentTime = System.currentTimeMillis();
        return getRelativeTimeString(context, currentTime - (time + constantTime));
    }


    public static String getRelativeTimeString(Context context, long time) {
        return getTimeCallback().createRelativeTimeStringByRelativeTime(context, time);
    }

    public static String getLeftTime2(Context context, long time) {
        return getTimeCallback().getLeftTime(context, time);
    }

    public static String getRemainTimeBadge(Context context, long endLiveTime) {
        return getTimeCallback().getRemainTimeForInputBadge(context, endLiveTime);
    }

    public static String getRemainTimeInputHint(Context context, long endLiveTime) {
        return getTimeCallback().getRemainTimeForInputHint(context, endLiveTime);
    }

    public static String getRemainTime2(Context context, long time, long endTime) {
        return getTimeCallback().getRemainTime(context, time, endTime);
    }

    public static String getRemainTimeForLive(Context context, long endLiveTime) {
        return getTimeCallback().getRemainTomeForLive(context, endLiveTime);
    }

    public static String getRemainTimeForLivePack2(Context context, long endTime, long time) {
        return getTimeCallback().getRemainTimeForLivePack(context, endTime, time);
    }

    /**
     * Returns exactly 86,400,000 ms after the current time, not the next midnight.
     */
    public static long getTomorrowMillis(Context context) {
        return System.currentTimeMillis() + 86400000L;
    }

    /**
     * Parses yyyy-MM-dd; on failure the exception is logged and the calendar keeps the current
     * date. DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the result runs from 0 (Sunday)
     * to 6.
     */
    public static int getDayOfWeekFromDate(String dateStr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            Date date = dateFormat.parse(dateStr);
            cal.setTime(date);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek - 1 < 0) {
            return 0;
        }
        return dayOfWeek - 1;
    }

    /**
     * True only when strictly more than seven days have passed since time; a future time gives a
     * negative difference and returns false.
     */
    public static boolean isOlderThanOneWeek(long time) {
        long currentTime = System.currentTimeMillis();
        long differ = currentTime - time;
        return differ > 7 * DAY_MILLIS;
    }

    /**
     * Raw Calendar value, from 1 (Sunday) to 7 (Saturday), unlike the zero-based
     * getDayOfWeekFromDate.
     */
    public static int getDayOfWeek() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Maps Arabic-Indic digits (U+0660 to U+0669) and Extended Arabic-Indic digits (U+06F0 to
     * U+06F9) to ASCII 0 to 9 by their offset from each block's zero. Every other char is copied
     * unchanged, so the output is the same length as the input.
     */
    public static String toLatinDigits(String text) {
        char c;
        char[] chars = new char[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char v = text.charAt(i);
            if ((v >= '٠') && (v <= '٩')) {
                c = (char) ((v - '٠') + '0');
                chars[i] = c;
            } else {
                if ((v >= '۰') && (v <= '۹')) {
                    c = (char) ((v - '۰') + '0');
                    chars[i] = c;
                } else {
                    chars[i] = v;
                }
            }
        }
        return new String(chars);
    }

    /**
     * Tests whether the current time lies in a daily window given as hours and minutes. Both
     * bounds are built from the current moment, so they keep today's date and current seconds. Any
     * exception is logged and counted as outside the window.
     */
    public static boolean isNowInTimeRange(int startHour, int startMinute, int endHour, int endMinute) {
        boolean value;
        try {
            long streamTime = System.currentTimeMillis();
            Time now = new Time();
            now.set(streamTime);
            Time startTime = new Time();
            startTime.set(streamTime);
            startTime.hour = startHour;
            startTime.minute = startMinute;
            Time endTime = new Time();
            endTime.set(streamTime);
            endTime.hour = endHour;
            endTime.minute = endMinute;
            // When start is earlier than end on the same day, both ends are inclusive.
            if (startTime.before(endTime)) {
                if (!now.before(startTime) && !now.after(endTime)) {
                    value = true;
                } else {
                    value = false;
                }
            } else {
                // Otherwise the window wraps midnight, or start equals end. Start moves back a
                // day, b tests yesterday's start through today's end, and maxTime is today's start
                // again. For a 22:00 to 06:00 window, 03:00 gives b true, 12:00 gives b false, and
                // at 23:00 the current time is past maxTime so the result is true.
                startTime.set(startTime.toMillis(true) - 86400000L);
                boolean b = !now.before(startTime) && !now.after(endTime) ? true : false;
                Time maxTime = new Time();
                maxTime.set(startTime.toMillis(true) + 86400000L);
                if (now.before(maxTime)) {
                    value = b;
                } else {
                    value = true;
                }
            }
        } catch (Exception e) {
            value = false;
            Logger6.logException(e);
        }
        return value;
    }

    /**
     * Parses yyyyMMdd to the epoch milliseconds of that day's local midnight. On a ParseException
     * the stack trace is printed and the current time is returned.
     */
    public static long parseDateYyyyMmDd(String date) {
        Date r = new Date();
        try {
            r = new SimpleDateFormat("yyyyMMdd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return r.getTime();
    }


    /**
     * Millisecond precision, with a colon before the three-digit milliseconds; SimpleDateFormat
     * uses the default locale here.
     */
    public static String formatDateTimeMillis(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            value = sdf.format(date);
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    public static String formatDateTimeMinute(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            value = DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    public static String formatDateTimeDots(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            value = DateFormat.format("yyyy.MM.dd HH:mm:ss", date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    public static String formatDateTimeDotMinute(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            value = DateFormat.format("yyyy.MM.dd HH:mm", date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime4 Exception:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * The pattern ends in a space, so the result carries a trailing space.
     */
    public static String formatDateDot(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            value = DateFormat.format("yyyy.MM.dd ", date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Day first, dot separated; it returns an empty string if formatting throws.
     */
    public static String formatDateDayFirst(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            value = DateFormat.format("dd.MM.yyyy", date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime6 Exception:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    public static String formatDateCompact(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            value = DateFormat.format("yyyyMMdd", date).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Uses a fixed English locale through SimpleDateFormat, while formatDateCompact goes through
     * Android DateFormat.
     */
    public static String formatDateCompactEnglish(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            value = sdf.format(date);
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Takes milliseconds rather than seconds, formats yyyy-MM-dd, then converts Arabic-Indic
     * digits to ASCII.
     */
    public static String formatDateLatinDigits(long timeMillis) {
        Date date = new Date(timeMillis);
        String value = "";
        try {
            value = DateFormat.format("yyyy-MM-dd", date).toString();
            value = toLatinDigits(value);
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
        }
        return value;
    }
}
