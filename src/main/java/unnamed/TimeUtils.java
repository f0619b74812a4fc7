/*
 * Converts millisecond durations and epoch timestamps into display strings and simple date facts.
 * Duration formatters test the value against the shared unit fields from the largest unit down and
 * pick the first unit it reaches. They then build the text from plural or string resources through
 * StringFormatter, and most of them show anything under a second as one second. Clock-style
 * formatters split the value by integer division and zero-pad each field. Timestamp helpers
 * compare against the current clock through Calendar in the default time zone, or format through
 * Android DateFormat or SimpleDateFormat. All methods are static; the four unit fields are the
 * only state, and many methods catch exceptions and return an empty string or a fallback.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Time;

import com.ixdevex.uplive.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * Unit lengths in milliseconds. They are not final, and every bucket test and division in this
     * class reads them at call time, so reassigning one changes every output that uses it.
     */
    public static long SECOND_MILLIS = 1000L;
    public static long MINUTE_MILLIS = 60000L;
    public static long HOUR_MILLIS = 3600000L;
    public static long DAY_MILLIS = 86400000L;

    /**
     * Days are rounded up through getCeilDays, while hours and minutes are truncated: 25 hours
     * gives 2 days, but 119 minutes gives 1 hour. Anything under a second, including zero or
     * negative input, shows as one second, and any exception yields an empty string.
     */
    public static String getPackRemainTime(Context context, long remainMillis) {
        try {
            if (remainMillis >= DAY_MILLIS) {
                return StringFormatter.format(StringFormatter.getQuantityString(R.plurals.pack_remain_day, (int) getCeilDays(remainMillis)));
            } else if (remainMillis >= HOUR_MILLIS) {
                return StringFormatter.format(StringFormatter.getQuantityString(R.plurals.pack_remain_hour, (int) (remainMillis / HOUR_MILLIS)));
            } else if (remainMillis >= MINUTE_MILLIS) {
                return StringFormatter.format(StringFormatter.getQuantityString(R.plurals.pack_remain_minute, (int) (remainMillis / MINUTE_MILLIS)));
            } else if (remainMillis >= SECOND_MILLIS) {
                return StringFormatter.format(context.getString(R.string.pack_remain_second), remainMillis / SECOND_MILLIS);
            } else {
                return StringFormatter.format(context.getString(R.string.pack_remain_second), 1);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats in the default time zone, then maps any Arabic-Indic digits to ASCII. On failure it
     * hands the message to Logger6 and returns whatever was formatted before the exception, or the
     * empty initial value.
     */
    public static String getMonthDay(long date) {
        Date dateLong = new Date(date);
        String result = "";
        try {
            result = DateFormat.format("MM-dd", dateLong).toString();
            return convertArabicDigits(result);
        } catch (Exception e) {
            Logger6.logMessage("getMonthDay excepiton:" + e.getMessage());
            return result;
        }
    }

    /**
     * Calendar fields 12, 13 and 10 are MINUTE, SECOND and HOUR. Zeroing minute and second before
     * adding the hour lands the result on the next hour boundary rather than one hour from now. At
     * 14:37:22 with secondOffset 30 the result is 15:00:30, and add carries past midnight when
     * needed. The milliseconds of the current instant are not cleared, so they carry into the
     * result.
     */
    public static long getNextHourMillis(int secondOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.add(10, 1);
        calendar.add(13, secondOffset);
        return calendar.getTimeInMillis();
    }

    /**
     * When date is later than countdownMiliis, the gap is shown as expired text with days
     * truncated. Otherwise the gap up to countdownMiliis is shown as remaining text with days
     * rounded up. With date at 5 hours and countdownMiliis at 2 hours, the result is the
     * expire-hour plural with 3; with the values swapped, it is the remain-hour plural with 3.
     * Equal values take the remaining branch with a zero gap and show one second.
     */
    public static String getPackExpireTime(Context context, long date, long countdownMiliis) {
        try {
            long duration;
            if (date > countdownMiliis) {
                duration = date - countdownMiliis;
                if (duration >= DAY_MILLIS) {
                    // Here 47 hours past gives 1 day, whereas the remaining branch below would
                    // round the same gap up to 2.
                    return StringFormatter.format(context.getString(R.string.pack_expire_day), duration / DAY_MILLIS);
                }
                if (duration >= HOUR_MILLIS) {
                    return StringFormatter.getQuantityString(R.plurals.pack_expire_hour, (int) (duration / HOUR_MILLIS));
                }
                if (duration >= MINUTE_MILLIS) {
                    return StringFormatter.getQuantityString(R.plurals.pack_expire_minute, (int) (duration / MINUTE_MILLIS));
                }
                if (duration >= SECOND_MILLIS) {
                    return StringFormatter.format(context.getString(R.string.pack_expire_second), duration / SECOND_MILLIS);
                }
                return StringFormatter.format(context.getString(R.string.pack_expire_second), 1);
            }
            duration = countdownMiliis - date;
            if (duration >= DAY_MILLIS) {
                return StringFormatter.getQuantityString(R.plurals.pack_remain_day, (int) getCeilDays(duration));
            } else if (duration >= HOUR_MILLIS) {
                return StringFormatter.format(StringFormatter.getQuantityString(R.plurals.pack_remain_hour, (int) (duration / HOUR_MILLIS)));
            } else if (duration >= MINUTE_MILLIS) {
                return StringFormatter.format(StringFormatter.getQuantityString(R.plurals.pack_remain_minute, (int) (duration / MINUTE_MILLIS)));
            } else if (duration >= SECOND_MILLIS) {
                return StringFormatter.format(context.getString(R.string.pack_remain_second), duration / SECOND_MILLIS);
            } else {
                return StringFormatter.format(context.getString(R.string.pack_remain_second), 1);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the same buckets as getPackRemainTime but with the live-pack plurals and no extra
     * format pass. Negative input returns the empty string before any lookup, and zero or
     * sub-second input shows one second. Days round up, so one day plus 1 ms gives 2.
     */
    public static String getLivePackRemainTime(Context context, long timeClient) {
        long expiryNum = timeClient;
        String result = "";
        if (expiryNum < 0) {
            return result;
        }
        try {
            long dayNum = DAY_MILLIS;
            if (expiryNum >= dayNum) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural, (int) getCeilDays(expiryNum));
            } else if (expiryNum >= HOUR_MILLIS) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_hour_plural, (int) (expiryNum / HOUR_MILLIS));
            } else {
                long minuteNum = MINUTE_MILLIS;
                if (expiryNum >= minuteNum) {
                    return StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, (int) (expiryNum / minuteNum));
                }
                long secondNum = SECOND_MILLIS;
                if (expiryNum >= secondNum) {
                    return StringFormatter.getQuantityString(R.plurals.live_pack_remain_second_plural, (int) (expiryNum / secondNum));
                }
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_second_plural, 1);
            }
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Day and hour counts are passed as arguments to plain format strings, while minutes go
     * through a plural resource. Days round up through getCeilDays; hours, minutes and seconds are
     * truncated. Exceptions are handed to Logger6 and give an empty string.
     */
    public static String getPackProRemainTime(Context context, long date) {
        try {
            if (date >= DAY_MILLIS) {
                return StringFormatter.format(context.getString(R.string.pack_pro_remain_day), getCeilDays(date));
            } else if (date >= HOUR_MILLIS) {
                return StringFormatter.format(context.getString(R.string.pack_pro_remain_hour), date / HOUR_MILLIS);
            } else {
                if (date >= MINUTE_MILLIS) {
                    return StringFormatter.getQuantityString(R.plurals.pack_pro_remain_minute, (int) (date / MINUTE_MILLIS));
                }
                if (date >= SECOND_MILLIS) {
                    return StringFormatter.format(context.getString(R.string.pack_pro_remain_second), date / SECOND_MILLIS);
                }
                return StringFormatter.format(context.getString(R.string.pack_pro_remain_second), 1);
            }
        } catch (Exception e) {
            Logger6.logException(e);
            return "";
        }
    }

    /**
     * The expired branch matches getPackExpireTime. The remaining branch uses the live-pack
     * plurals and truncates days instead of rounding up, so 36 hours left gives 1 day here but 2
     * in getLivePackRemainTime.
     */
    public static String getLivePackExpireTime(Context context, long date, long duration) {
        try {
            if (date > duration) {
                // The sub-second fallback below shows one second even when the gap is zero.
                long durationAfter = date - duration;
                if (durationAfter >= DAY_MILLIS) {
                    return StringFormatter.format(context.getString(R.string.pack_expire_day), durationAfter / DAY_MILLIS);
                }
                if (durationAfter >= HOUR_MILLIS) {
                    return StringFormatter.getQuantityString(R.plurals.pack_expire_hour, (int) (durationAfter / HOUR_MILLIS));
                } else if (durationAfter >= MINUTE_MILLIS) {
                    return StringFormatter.getQuantityString(R.plurals.pack_expire_minute, (int) (durationAfter / MINUTE_MILLIS));
                } else {
                    if (durationAfter >= SECOND_MILLIS) {
                        return StringFormatter.format(context.getString(R.string.pack_expire_second), durationAfter / SECOND_MILLIS);
                    }
                    return StringFormatter.format(context.getString(R.string.pack_expire_second), 1);
                }
            }
            long durationBefore = duration - date;
            long dayNum = DAY_MILLIS;
            if (durationBefore >= dayNum) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural, (int) (durationBefore / dayNum));
            }
            long hourNum = HOUR_MILLIS;
            if (durationBefore >= hourNum) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_hour_plural, (int) (durationBefore / hourNum));
            }
            long minuteNum = MINUTE_MILLIS;
            if (durationBefore >= minuteNum) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, (int) (durationBefore / minuteNum));
            }
            long secondNum = SECOND_MILLIS;
            if (durationBefore >= secondNum) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_second_plural, (int) (durationBefore / secondNum));
            }
            return StringFormatter.getQuantityString(R.plurals.live_pack_remain_second_plural, 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Has no exception handling, so a failing lookup reaches the caller. getLivePackRemainDetail
     * uses it as its fallback. Above one day the count is rounded up, so 25 hours shows 2 days.
     */
    public static String getLivePackCountdownTime(Context context, long date) {
        long durationMillis = date;
        if (durationMillis >= DAY_MILLIS) {
            // Exactly one day is shown in hours
            if (durationMillis == DAY_MILLIS) {
                // DAY_MILLIS / HOUR_MILLIS is 24, so the hour plural receives 24.
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_hour_plural, (int) (durationMillis / HOUR_MILLIS));
            }
            return StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural, (int) getCeilDays(durationMillis));
        } else if (durationMillis >= HOUR_MILLIS) {
            return StringFormatter.getQuantityString(R.plurals.live_pack_remain_hour_plural, (int) (durationMillis / HOUR_MILLIS));
        } else {
            if (durationMillis >= MINUTE_MILLIS) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, (int) (durationMillis / MINUTE_MILLIS));
            }
            if (durationMillis >= SECOND_MILLIS) {
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_second_plural, (int) (durationMillis / SECOND_MILLIS));
            }
            return StringFormatter.getQuantityString(R.plurals.live_pack_remain_second_plural, 1);
        }
    }

    /**
     * Concatenates the plural pieces with no separator added here. Days and hours are truncated,
     * and minutes are truncated except in the under-an-hour case.
     */
    public static String getLivePackRemainDetail(long durationMillis) {
        try {
            StringBuilder builder = new StringBuilder();
            // For 95,400,000 ms (1 d 2 h 30 min), dayText is 9,000,000 (2 h 30 min) and hourText
            // is 1,800,000 (30 min), giving day 1, hour 2, minute 30.
            long dayText = durationMillis % DAY_MILLIS;
            long hourText = dayText % HOUR_MILLIS;
            if (durationMillis >= DAY_MILLIS) {
                builder.append(getDayText(durationMillis));
                builder.append(getHourText(dayText));
                builder.append(getMinuteText(hourText, false));
            } else if (durationMillis >= HOUR_MILLIS) {
                builder.append(getHourText(durationMillis));
                builder.append(getMinuteText(hourText, false));
            } else {
                // Under an hour the minute count is raised by one, so 90 seconds shows 2 minutes
                // and zero shows 1 minute.
                builder.append(getMinuteText(durationMillis, true));
            }
            return builder.toString();
        } catch (Exception e) {
            // On any failure it falls back to the single-unit countdown text, using the
            // application context.
            Logger6.logException(e);
            return getLivePackCountdownTime(AppEnvironment.getAppContext(), durationMillis);
        }
    }

    /**
     * Whole days rounded up: 25 hours gives quotient 1 with a 1-hour rest, so 2; exactly 48 hours
     * gives 2. Java's / and % truncate toward zero, so -25 hours gives -1 with a nonzero rest,
     * which becomes 0.
     */
    public static long getCeilDays(long diffMillis) {
        long restMillis = diffMillis % DAY_MILLIS;
        long newDiffMillis = diffMillis / DAY_MILLIS;
        if (restMillis != 0) {
            return newDiffMillis + 1;
        }
        return newDiffMillis;
    }

    /**
     * Truncated count of whole days in date, for example 47 hours gives 1.
     */
    public static String getDayText(long date) {
        return StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural, (int) (date / DAY_MILLIS));
    }

    public static String getHourText(long date) {
        return StringFormatter.getQuantityString(R.plurals.live_pack_remain_hour_plural, (int) (date / HOUR_MILLIS));
    }

    /**
     * roundUp adds one to the truncated minute count, so 90 seconds gives 2 with roundUp and 1
     * without.
     */
    public static String getMinuteText(long date, boolean roundUp) {
        return StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, (int) ((roundUp ? 1 : 0) + (date / MINUTE_MILLIS)));
    }

    /**
     * The parameter holds milliseconds as an int. Minutes are neither padded nor wrapped, while
     * seconds are padded to two digits: 65,000 gives "1:05" and 3,725,000 gives "62:05".
     */
    public static String formatMinuteSecond(int totals) {
        long time = totals / 60000;
        long second = (((long) totals) - (60000 * time)) / 1000;
        if (second < 10) {
            return time + ":0" + second;
        }
        return time + ":" + second;
    }

    /**
     * Returns an empty string for zero or negative input. Minutes are not wrapped at 60, so
     * 3,725,000 gives "62:05". totalms is narrowed to int first, so inputs must stay within the
     * int range, about 24.8 days. Padding tests the decimal length, so only a single digit gets
     * the leading "0".
     */
    public static String formatMinuteSecondPadded(long totalms) {
        if (totalms <= 0) {
            return "";
        }
        int totals = (int) totalms;
        int minutes = totals / 60000;
        int secs = (totals / 1000) % 60;
        StringBuilder time = new StringBuilder();
        if (String.valueOf(minutes).length() > 1) {
            time.append(minutes);
        } else {
            time.append("0").append(minutes);
        }
        time.append(":");
        if (String.valueOf(secs).length() > 1) {
            time.append(secs);
        } else {
            time.append("0").append(secs);
        }
        return time.toString();
    }

    /**
     * Hours are unbounded: 3,725,000 gives "01:02:05" and 90,061,000 gives "25:01:01". The input
     * is narrowed to int as in formatMinuteSecondPadded, and non-positive input gives an empty
     * string.
     */
    public static String formatHourMinuteSecond(long totalms) {
        if (totalms <= 0) {
            return "";
        }
        int totals = (int) totalms;
        int hour = totals / 3600000;
        int minutes = (totals / 60000) % 60;
        int secs = (totals / 1000) % 60;
        StringBuilder time = new StringBuilder();
        if (String.valueOf(hour).length() > 1) {
            time.append(hour);
        } else {
            time.append("0").append(hour);
        }
        time.append(":");
        if (String.valueOf(minutes).length() > 1) {
            time.append(minutes);
        } else {
            time.append("0").append(minutes);
        }
        time.append(":");
        if (String.valueOf(secs).length() > 1) {
            time.append(secs);
        } else {
            time.append("0").append(secs);
        }
        return time.toString();
    }

    /**
     * Splits off whole days and renders the rest as hh:mm:ss. The days plural is written only when
     * there is at least one day, and the clock text follows it directly. 90,061,000 gives the
     * plural for 1 followed by "01:01:01".
     */
    public static String formatDayHourMinuteSecond(Context context, long totalms) {
        if (totalms <= 0) {
            return "";
        }
        // The cast applies to totalms before the division, so totalms is narrowed to int here as
        // well.
        int day = (int) totalms / (int) DAY_MILLIS;
        long times = totalms - day * DAY_MILLIS;
        int hour = (int) times / (int) HOUR_MILLIS;
        times -= hour * HOUR_MILLIS;
        int minutes = (int) times / (int) MINUTE_MILLIS;
        int secs = (int) (times - minutes * MINUTE_MILLIS) / (int) SECOND_MILLIS;
        StringBuilder time = new StringBuilder();
        if (day > 0) {
            time.append(StringFormatter.getQuantityString(R.plurals.days, day));
        }
        if (String.valueOf(hour).length() > 1) {
            time.append(hour);
        } else {
            time.append("0").append(hour);
        }
        time.append(":");
        if (String.valueOf(minutes).length() > 1) {
            time.append(minutes);
        } else {
            time.append("0").append(minutes);
        }
        time.append(":");
        if (String.valueOf(secs).length() > 1) {
            time.append(secs);
        } else {
            time.append("0").append(secs);
        }
        return time.toString();
    }

    /**
     * Produces the same output as formatHourMinuteSecond; only the order in which the fields are
     * computed differs.
     */
    public static String formatDurationHms(long totalms) {
        if (totalms <= 0) {
            return "";
        }
        int totals = (int) totalms;
        int minutes = (totals / 60000) % 60;
        int secs = (totals / 1000) % 60;
        int hour = totals / ((int) HOUR_MILLIS);
        StringBuilder time = new StringBuilder();
        if (String.valueOf(hour).length() > 1) {
            time.append(hour);
        } else {
            time.append("0").append(hour);
        }
        time.append(":");
        if (String.valueOf(minutes).length() > 1) {
            time.append(minutes);
        } else {
            time.append("0").append(minutes);
        }
        time.append(":");
        if (String.valueOf(secs).length() > 1) {
            time.append(secs);
        } else {
            time.append("0").append(secs);
        }
        return time.toString();
    }

    /**
     * Keeps only the remainder within a 24-hour day of the raw value, so for an epoch timestamp
     * this is the UTC clock time with no time-zone adjustment. 3,725,000 gives "01:02:05". Each
     * branch adds a leading zero to exactly the fields below 10.
     */
    public static String formatTimeOfDay(long millis) {
        long hms = millis - ((millis / 86400000) * 86400000);
        long hour = hms / 3600000;
        hms -= 3600000 * hour;
        long minute = hms / 60000;
        hms -= 60000 * minute;
        long second = hms / 1000;
        if (second < 10) {
            if (minute < 10) {
                if (hour < 10) {
                    return "0" + hour + ":0" + minute + ":0" + second;
                }
                return hour + ":0" + minute + ":0" + second;
            } else if (hour < 10) {
                return "0" + hour + ":" + minute + ":0" + second;
            } else {
                return hour + ":" + minute + ":0" + second;
            }
        } else if (minute < 10) {
            if (hour < 10) {
                return "0" + hour + ":0" + minute + ":" + second;
            }
            return hour + ":0" + minute + ":" + second;
        } else if (hour < 10) {
            return "0" + hour + ":" + minute + ":" + second;
        } else {
            return hour + ":" + minute + ":" + second;
        }
    }

    /**
     * context is not read. The result is the current time plus exactly 24 hours, not the start of
     * the next calendar day.
     */
    public static long getTomorrowMillis(Context context) {
        return System.currentTimeMillis() + 86400000L;
    }

    /**
     * The current time is formatted to whole seconds and parsed back, which drops its
     * milliseconds. The elapsed days are then divided by 30 and by 12, which amounts to 360-day
     * years: 720 days gives "2" and 719 gives "1". Exceptions are handed to Logger6 and give an
     * empty string.
     */
    public static String getYearsSince(long time) {
        try {
            SimpleDateFormat friendlySdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return "" + ((friendlySdf.parse(friendlySdf.format(new Date())).getTime() - time) / 86400000) / 30 / 12;
        } catch (Exception e) {
            Logger6.logException(e);
            return "";
        }
    }

    /**
     * Calendar field 7 is DAY_OF_WEEK, running from 1 for Sunday to 7 for Saturday.
     */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(7);
    }

    /**
     * Checks whether the current local time lies between hh:mm and eh:em, both ends inclusive.
     * start and end copy today's date and current seconds from now, so only their hour and minute
     * differ. When start is not before end, the range is treated as wrapping midnight. Equal
     * bounds therefore count the whole day as inside.
     */
    public static boolean isNowInTimeRange(int hh, int mm, int eh, int em) {
        boolean returnValue = false;
        try {
            long nowms = System.currentTimeMillis();
            Time now = new Time();
            now.set(nowms);
            Time start = new Time();
            start.set(nowms);
            start.hour = hh;
            start.minute = mm;
            Time end = new Time();
            end.set(nowms);
            end.hour = eh;
            end.minute = em;
            if (start.before(end)) {
                if (!now.before(start) && !now.after(end)) {
                    returnValue = true;
                }
                return returnValue;
            }
            // The range crosses midnight: check against yesterday's start
            start.set(start.toMillis(true) - 86400000L);
            returnValue = !now.before(start) && !now.after(end);
            Time todayStart = new Time();
            todayStart.set(start.toMillis(true) + 86400000L);
            if (now.before(todayStart)) {
                return returnValue;
            }
            return true;
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    /**
     * Returns true only when strictly more than seven 24-hour days have passed; future times give
     * false.
     */
    public static boolean isOverOneWeek(long time) {
        return System.currentTimeMillis() - time > DAY_MILLIS * 7;
    }

    /**
     * Compares Calendar fields 1, 2 and 5 (YEAR, MONTH, DAY_OF_MONTH) in the default time zone.
     * Non-positive timestamps always count as not today.
     */
    public static boolean isToday(long date) {
        boolean z = false;
        if (date <= 0) {
            return false;
        }
        Calendar todayCalen = Calendar.getInstance();
        Date d2 = new Date(date);
        Calendar datecalen = Calendar.getInstance();
        datecalen.setTime(d2);
        if (todayCalen.get(1) == datecalen.get(1) && todayCalen.get(2) == datecalen.get(2) && todayCalen.get(5) == datecalen.get(5)) {
            z = true;
        }
        return z;
    }

    /**
     * Local 24-hour clock time. On failure it passes the upper-cased message to Logger6 and
     * returns an empty string.
     */
    public static String formatHourMinute(long date) {
        Date dateLong = new Date(date);
        try {
            return DateFormat.format("HH:mm", dateLong).toString();
        } catch (Exception e) {
            Logger6.logTagged("returnNowTime", e.getMessage().toUpperCase(Locale.ROOT));
            return "";
        }
    }

    /**
     * Replaces Arabic-Indic and Extended Arabic-Indic digits with ASCII digits.
     */
    public static String convertArabicDigits(String value) {
        // Each digit block is contiguous, so one fixed offset maps the whole block: '٣' minus 1584
        // and '۳' minus 1728 both give '3'. Every other character is copied unchanged, so the
        // output has the same length. A null value throws NullPointerException on length().
        char[] digitsArray = new char[value.length()];
        int i = 0;
        while (i < value.length()) {
            char charV = value.charAt(i);
            if (charV >= '٠' && charV <= '٩') {
                charV = (char) (charV - 1584);
            } else if (charV >= '۰' && charV <= '۹') {
                charV = (char) (charV - 1728);
            }
            digitsArray[i] = charV;
            i++;
        }
        return new String(digitsArray);
    }

    /**
     * Parses an eight-digit year-month-day string in the default locale and time zone, giving
     * local midnight in millis. On ParseException it prints the stack trace and returns the
     * current time, because date was initialised to now.
     */
    public static long parseTime4(String dd) {
        Date date = new Date();
        try {
            date = new SimpleDateFormat("yyyyMMdd").parse(dd);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return date.getTime();
        }
    }

    /**
     * Counts full calendar years from time to today. Non-positive input gives 0.
     */
    public static int getAge(long time) {
        if (time <= 0) {
            return 0;
        }
        Date dateStart = new Date(time);
        Calendar dateCal = Calendar.getInstance();
        int currentY = dateCal.get(1);
        int currentM = dateCal.get(2);
        int currentD = dateCal.get(5);
        dateCal.setTime(dateStart);
        int startY = dateCal.get(1);
        int startM = dateCal.get(2);
        int startD = dateCal.get(5);
        int age = currentY - startY;
        // Equivalent to "current month is earlier, or it is the same month with an earlier day".
        // For a start of month 5 day 20, today being month 5 day 10 subtracts one, while month 5
        // day 20 does not.
        if (currentM <= startM && (currentM != startM || currentD < startD)) {
            return age - 1;
        }
        return age;
    }

    /**
     * Over 365 days it shows the full date, and over 30 days the month and day. From 11 days on it
     * shows a fixed 10 days ago, and from 3 to under 11 days a fixed 3. At 1 or 2 days it shows
     * the exact count. The hour and minute tests are strict, so exactly one hour falls to the
     * minute branch with 60. Future times and anything up to a minute give the right_now text. The
     * English singular strings replace the plural when the count is 1 and LanguageUtils.isEnglish
     * holds.
     */
    public static String getFriendlyTime(Context context, long time) {
        long diffMillis = System.currentTimeMillis() - time;
        if (diffMillis > DAY_MILLIS * 365) {
            return getFormatTime1D(time);
        }
        if (diffMillis > DAY_MILLIS * 30) {
            return getMonthDay(time);
        }
        if (diffMillis >= DAY_MILLIS * 11) {
            return StringFormatter.getQuantityString(R.plurals.day_ago, 10);
        }
        if (diffMillis >= DAY_MILLIS * 3) {
            return StringFormatter.getQuantityString(R.plurals.day_ago, 3);
        }
        if (diffMillis >= DAY_MILLIS) {
            if (diffMillis / DAY_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.day_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.day_ago, (int) (diffMillis / DAY_MILLIS));
        } else if (diffMillis > HOUR_MILLIS) {
            String baseStr = context.getString(R.string.hour_ago);
            if (diffMillis / HOUR_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.hour_ago_en_one);
            }
            return StringFormatter.format(baseStr, diffMillis / HOUR_MILLIS);
        } else if (diffMillis > MINUTE_MILLIS) {
            if (diffMillis / MINUTE_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.minute_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.minute_ago, (int) (diffMillis / MINUTE_MILLIS));
        } else {
            return StringFormatter.format(context.getString(R.string.right_now));
        }
    }

    /**
     * On the same YEAR and DAY_OF_YEAR (fields 1 and 6), the result is the hour and zero-padded
     * minute, such as "9:05". On the previous calendar day it is the yesterday string, and in the
     * same WEEK_OF_YEAR (field 3) it is the weekday string. Anything else gets a locale date-time.
     */
    public static String getChatTime(Context context, long inputTime) {
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTimeInMillis(inputTime);
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(System.currentTimeMillis());
        if (targetCal.get(1) == nowCal.get(1) && targetCal.get(6) == nowCal.get(6)) {
            return StringFormatter.format("%d:%02d", targetCal.get(11), targetCal.get(12));
        }
        Calendar beginYesterdayCal1 = Calendar.getInstance();
        Calendar beginTodayCal1 = Calendar.getInstance();
        // clear() drops the time fields, so set(y, m, d) yields local midnight of each date. A
        // difference of exactly one day between the two midnights identifies yesterday's date.
        beginYesterdayCal1.clear();
        beginTodayCal1.clear();
        beginYesterdayCal1.set(targetCal.get(1), targetCal.get(2), targetCal.get(5));
        beginTodayCal1.set(nowCal.get(1), nowCal.get(2), nowCal.get(5));
        if (beginTodayCal1.getTimeInMillis() - beginYesterdayCal1.getTimeInMillis() == TimeUnit.DAYS.toMillis(1)) {
            return StringFormatter.format(context.getString(R.string.yestoday_time), targetCal.get(11), targetCal.get(12));
        }
        String dayFormat = "";
        if (targetCal.get(1) == nowCal.get(1) && targetCal.get(3) == nowCal.get(3)) {
            // Field 7 is DAY_OF_WEEK, with 1 for Sunday. The chosen weekday string then serves as
            // the format for HOUR_OF_DAY and MINUTE.
            switch (targetCal.get(7)) {
                case 1:
                    dayFormat = context.getString(R.string.sunday);
                    break;
                case 2:
                    dayFormat = context.getString(R.string.monday);
                    break;
                case 3:
                    dayFormat = context.getString(R.string.tuesday);
                    break;
                case 4:
                    dayFormat = context.getString(R.string.wednesday);
                    break;
                case 5:
                    dayFormat = context.getString(R.string.thursday);
                    break;
                case 6:
                    dayFormat = context.getString(R.string.friday);
                    break;
                case 7:
                    dayFormat = context.getString(R.string.saturday);
                    break;
                default:
                    break;
            }
            return StringFormatter.format(dayFormat, targetCal.get(11), targetCal.get(12));
        }
        // Styles 1 and 3 are DateFormat.LONG for the date and SHORT for the time, in the app
        // locale from LanguageUtils.
        java.text.DateFormat dateTimeFormat = java.text.DateFormat.getDateTimeInstance(1, 3, LanguageUtils.getAppLocale());
        if (dateTimeFormat instanceof SimpleDateFormat) {
            // Force a 24-hour clock without the AM/PM marker
            SimpleDateFormat simpleFormat = (SimpleDateFormat) dateTimeFormat;
            simpleFormat.applyPattern(simpleFormat.toLocalizedPattern().replace("a", "").replace("h", "H"));
        }
        return dateTimeFormat.format(new Date(inputTime));
    }

    /**
     * Elapsed time since updateTime shifted by timeOffset, so a larger offset reads as more
     * recent. If updateTime plus timeOffset is 2 hours before now, the result is the hour text
     * with 2.
     */
    public static String getTimeAgo(Context context, long updateTime, long timeOffset) {
        return createFormatTime(context, System.currentTimeMillis() - (updateTime + timeOffset));
    }

    /**
     * Same as the three-argument form with a zero offset.
     */
    public static String getTimeAgo(Context context, long updateTime) {
        return getTimeAgo(context, updateTime, 0L);
    }

    /**
     * Uses 365-day years and 30-day months, with strict tests. Exactly 365 days falls to the month
     * branch, 365 / 30 gives 12, and exactly one day shows 24 hours. A non-positive diff or
     * anything up to one minute gives the right_now text.
     */
    public static String createFormatTime(Context context, long diff) {
        if (diff > DAY_MILLIS * 365) {
            long y = diff / (DAY_MILLIS * 365);
            if (y == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.year_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.year_ago, (int) y);
        } else if (diff > DAY_MILLIS * 30) {
            long mm = diff / (DAY_MILLIS * 30);
            if (mm == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.month_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.month_ago, (int) (diff / (DAY_MILLIS * 30)));
        } else if (diff > DAY_MILLIS) {
            if (diff / DAY_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.day_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.day_ago, (int) (diff / DAY_MILLIS));
        } else if (diff > HOUR_MILLIS) {
            String startStr = context.getString(R.string.hour_ago);
            if (diff / HOUR_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.hour_ago_en_one);
            }
            return StringFormatter.format(startStr, diff / HOUR_MILLIS);
        } else if (diff > MINUTE_MILLIS) {
            if (diff / MINUTE_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.minute_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.minute_ago, (int) (diff / MINUTE_MILLIS));
        } else {
            return StringFormatter.format(context.getString(R.string.right_now));
        }
    }

    /**
     * Matches createFormatTime branch for branch, for callers that already hold the difference.
     */
    public static String formatTimeAgo(Context context, long diff) {
        if (diff > DAY_MILLIS * 365) {
            long y = diff / (DAY_MILLIS * 365);
            if (y == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.year_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.year_ago, (int) y);
        } else if (diff > DAY_MILLIS * 30) {
            long mm = diff / (DAY_MILLIS * 30);
            if (mm == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.month_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.month_ago, (int) (diff / (DAY_MILLIS * 30)));
        } else if (diff > DAY_MILLIS) {
            if (diff / DAY_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.day_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.day_ago, (int) (diff / DAY_MILLIS));
        } else if (diff > HOUR_MILLIS) {
            String startStr = context.getString(R.string.hour_ago);
            if (diff / HOUR_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.hour_ago_en_one);
            }
            return StringFormatter.format(startStr, diff / HOUR_MILLIS);
        } else if (diff > MINUTE_MILLIS) {
            if (diff / MINUTE_MILLIS == 1 && LanguageUtils.isEnglish()) {
                return context.getString(R.string.minute_ago_en_one);
            }
            return StringFormatter.getQuantityString(R.plurals.minute_ago, (int) (diff / MINUTE_MILLIS));
        } else {
            return StringFormatter.format(context.getString(R.string.right_now));
        }
    }

    /**
     * Returns DAY_OF_WEEK minus one, from 0 for Sunday to 6 for Saturday. Unparseable input is
     * handed to Logger6 and leaves cd at the current time, so today's index comes back.
     */
    public static int getWeekIndex(String dataTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cd = Calendar.getInstance();
        try {
            cd.setTime(format.parse(dataTime));
        } catch (Exception e) {
            Logger6.logException(e);
        }
        int week = cd.get(7);
        int week2 = week - 1;
        if (week - 1 < 0) {
            return 0;
        }
        return week2;
    }

    /**
     * Whole days since the epoch as a decimal string, truncated: 172,800,000 gives "2" and
     * 86,399,999 gives "0".
     */
    public static String getTickForHistory(long clientTimeMs) {
        return String.valueOf((int) ((((clientTimeMs / 1000) / 60) / 60) / 24));
    }

    /**
     * Hours are taken modulo 24, so a timestamp gives its UTC clock time and a duration loses
     * whole days: 90,061,000 gives "01:01:01".
     */
    public static String getFormattedDateForChat(long timeMillis) {
        long totalSeconds = timeMillis / 1000;
        long totalMinutes = totalSeconds / 60;
        int hours = (int) ((totalMinutes / 60) % 24);
        int minutes = (int) (totalMinutes % 60);
        int seconds = (int) (totalSeconds % 60);
        if (hours < 10) {
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + hours + ":0" + minutes + ":0" + seconds;
                }
                return "0" + hours + ":0" + minutes + ":" + seconds;
            } else if (seconds < 10) {
                return "0" + hours + ":" + minutes + ":0" + seconds;
            } else {
                return "0" + hours + ":" + minutes + ":" + seconds;
            }
        } else if (minutes < 10) {
            if (seconds < 10) {
                return hours + ":0" + minutes + ":0" + seconds;
            }
            return hours + ":0" + minutes + ":" + seconds;
        } else if (seconds < 10) {
            return hours + ":" + minutes + ":0" + seconds;
        } else {
            return hours + ":" + minutes + ":" + seconds;
        }
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(1));
    }

    /**
     * Returns TRUE when date falls on an earlier calendar day than today in the default time zone,
     * and for non-positive input. Today and later dates give FALSE. The condition compares year,
     * then month, then day. Both months are shifted by one, which leaves the comparison unchanged.
     */
    public static Boolean isBeforeToday(long date) {
        if (date <= 0) {
            return Boolean.TRUE;
        }
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(1);
        int nowMonth = calendar.get(2) + 1;
        int nowDay = calendar.get(5);
        calendar.setTime(new Date(date));
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        if (nowYear >= year && (nowYear != year || nowMonth >= month) && (nowYear != year || nowMonth != month || nowDay > day)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Above one day it returns whole days, so 36 hours gives 1. Otherwise it returns whole hours
     * with a minimum of 1: 30 or 90 minutes both give 1, and exactly one day gives 24.
     */
    public static long getDaysOrHours(long durationMillis) {
        if (durationMillis > DAY_MILLIS) {
            return durationMillis / DAY_MILLIS;
        }
        return durationMillis / HOUR_MILLIS == 0 ? 1 : durationMillis / HOUR_MILLIS;
    }

    /**
     * Takes seconds, not milliseconds, and multiplies by 1000 before formatting a local date.
     */
    public static String getFormatTime1(long timeSeconds) {
        try {
            return DateFormat.format("yyyy-MM-dd", new Date(timeSeconds * 1000)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return "";
        }
    }

    /**
     * Same date pattern as getFormatTime1 but takes milliseconds and maps Arabic-Indic digits to
     * ASCII. On failure it returns the text formatted so far, or an empty string.
     */
    public static String getFormatTime1D(long timeMillis) {
        String result = "";
        try {
            result = DateFormat.format("yyyy-MM-dd", new Date(timeMillis)).toString();
            return convertArabicDigits(result);
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return result;
        }
    }

    public static String getFormatTimeWithSeconds(long timeMillis) {
        try {
            return DateFormat.format("yyyy.MM.dd HH:mm:ss", new Date(timeMillis)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return "";
        }
    }

    public static String getFormatTime4(long timeMillis) {
        try {
            return DateFormat.format("yyyy.MM.dd HH:mm", new Date(timeMillis)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime4 Exception:" + e.getMessage());
            return "";
        }
    }

    public static String getCurrentTimeFormat1(long timeMillis) {
        try {
            return DateFormat.format("yyyy-MM-dd HH:mm", new Date(timeMillis)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return "";
        }
    }

    public static String getCurrentTimeFormat2(long timeMillis) {
        try {
            // The pattern's trailing space is copied into the output.
            return DateFormat.format("yyyy.MM.dd ", new Date(timeMillis)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return "";
        }
    }

    public static String getCurrentTimeFormat3(long timeMillis) {
        try {
            return DateFormat.format("yyyyMMdd", new Date(timeMillis)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return "";
        }
    }

    public static String getCurrentTimeFormat6(long timeMillis) {
        try {
            return DateFormat.format("dd.MM.yyyy", new Date(timeMillis)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime6 Exception:" + e.getMessage());
            return "";
        }
    }

    public static String getCurrentTimeFormat5(long timeMillis) {
        try {
            // Uses the same pattern as getCurrentTimeFormat3, but through SimpleDateFormat with
            // the English locale pinned.
            return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date(timeMillis));
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return "";
        }
    }

    /**
     * format is an Android DateFormat pattern; any exception is passed to Logger6 and gives an
     * empty string.
     */
    public static String getFormatTime(long timeMillis, String format) {
        try {
            return DateFormat.format(format, new Date(timeMillis)).toString();
        } catch (Exception e) {
            Logger6.logMessage("getFormatTime excepiton:" + e.getMessage());
            return "";
        }
    }

    /**
     * Whole days from timeStart to timeEnd, truncated toward zero. Within a single day, a positive
     * gap gives 0, and a zero or negative gap gives -1. So 2.5 days gives 2, -3 hours gives -1,
     * -25 hours gives -1 and -49 hours gives -2.
     */
    public static int getDayDiff(long timeStart, long timeEnd) {
        long diff = timeEnd - timeStart;
        int day = (int) (diff / DAY_MILLIS);
        if (day == 0) {
            return diff > 0 ? 0 : -1;
        } else {
            return day;
        }
    }

    /**
     * Takes seconds, and the hour field appears only when it is positive: 3725 gives "01:02:05",
     * 125 gives "02:05" and 0 gives "00:00".
     */
    public static String formatSecondsDuration(int durationBySeconds) {
        int hour = durationBySeconds / 3600;
        int min = (durationBySeconds / 60) % 60;
        int sec = durationBySeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            if (String.valueOf(hour).length() > 1) {
                sb.append(hour);
            } else {
                sb.append("0").append(hour);
            }
            sb.append(":");
        }
        if (String.valueOf(min).length() > 1) {
            sb.append(min);
        } else {
            sb.append("0").append(min);
        }
        sb.append(":");
        if (String.valueOf(sec).length() > 1) {
            sb.append(sec);
        } else {
            sb.append("0").append(sec);
        }
        return sb.toString();
    }
}
