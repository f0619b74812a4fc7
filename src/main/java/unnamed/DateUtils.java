/*
 * Converts between epoch milliseconds, Calendar values and dates packed as yyyyMMdd integers. All
 * work goes through one Calendar per thread from calendars, so no instance is shared between
 * threads. Each helper that uses it first resets it with setTimeInMillis or clear, so fields from
 * an earlier call do not carry over. Results follow the default time zone of Calendar.getInstance.
 */
package unnamed;

import java.util.Calendar;

public class DateUtils {

    public static ThreadLocal<Calendar> calendars = new CalendarHolder();

    public static long addDays(long time, int days) {
        Calendar calendar = calendars.get();
        calendar.setTimeInMillis(time);
        // Adding to DAY_OF_YEAR carries over month and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }

    public static int toDateInt(long timeInMillis) {
        Calendar calendar = calendars.get();
        calendar.setTimeInMillis(timeInMillis);
        int dateInt = calendarToDateInt(calendar);
        return dateInt;
    }


    public static int calendarToDateInt(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // Example: day 5 of month 3 in year Y gives Y*10000 + 300 + 5, i.e. Y0305.
        int dateInt = year * 10000 + month * 100 + day;
        return dateInt;
    }

    public static int daysBetweenDateInts(int dateInt1, int dateInt2) {
        long t1 = getMillisOfDateInt(dateInt1);
        long t2 = getMillisOfDateInt(dateInt2);
        // rounded, so a daylight-saving hour does not drop a day
        int days = Math.round((t2 - t1) / 1000 / 60 / 60 / 24.0F);
        return days;
    }

    public static long setCalendarDate(Calendar calendar, int year, int month, int day) {
        // clear zeroes the time fields, so the result is midnight of that day.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public static long setCalendarFromDateInt(Calendar calendar, int dateInt, int hourOfDay) {
        // Unpacks yyyyMMdd by division. Y0305 gives day 5, month 3 and year Y, and the month goes
        // back to zero-based below.
        int day = dateInt % 100;
        int month = (dateInt/100) % 100;
        int year = dateInt / 10000;
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);
        return calendar.getTimeInMillis();
    }

    public static void setCalendarTime(Calendar calendar, int hourOfDay, int minute, int second, int millisecond) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
    }


    public static void addDaysToCalendar(Calendar calendar, int offset) {
        calendar.add(Calendar.DAY_OF_YEAR, offset);
    }


    public static int daysBetweenMillis(long time1, long time2) {
        // Truncates toward zero: 47 hours gives 1, and a negative gap shorter than a day gives 0.
        int days = (int) ((time2 - time1) / 1000 / 60 / 60 / 24);
        return days;
    }

    public static long getMillisOfDate(int year, int month, int day) {
        return setCalendarDate(calendars.get(), year, month, day);
    }

    public static long getMillisOfDateInt(int dateInt) {
        return setCalendarFromDateInt(calendars.get(), dateInt, 0);
    }

    public static final class CalendarHolder extends ThreadLocal<Calendar> {
        @Override
        public Calendar initialValue() {
            // Runs once per thread, on its first get.
            return Calendar.getInstance();
        }
    }

}
