/*
 * Formats a past time relative to now: up to 180 days it returns a yesterday label or a relative
 * string, beyond that a month-day date in the current year or a full date otherwise.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import java.util.Calendar;

/**
 * app 中应用的时间格式 工具类
 */
public class TimeFormatter {


    public static String formatRelativeTime(Context context, long targetTime, long now) {
        // now acts as an offset added to targetTime; formatTime passes 0.
        long time = System.currentTimeMillis() - (now + targetTime);

        if (time <= 30L * TimeUtils2.DAY_MILLIS * 6L) {
            // Elapsed times from just over one day up to two days divide to 1, e.g. 36 h gives
            // yesterday.
            if (time > TimeUtils2.DAY_MILLIS && time / TimeUtils2.DAY_MILLIS == 1) {
                return context.getString(R.string.news_time_testerday);
            }
            return TimeUtils2.getRelativeTimeString(context, time);
        } else {
            // 按年计算时间差
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(targetTime);
            Calendar yeac = Calendar.getInstance();
            yeac.setTimeInMillis(System.currentTimeMillis());
            if (c.get(Calendar.YEAR) == yeac.get(Calendar.YEAR)) {
                return PPI18nUtils.getI18nApi().getMonthDay(targetTime, null);
            }
            return PPI18nUtils.getI18nApi().getYearAbbrMonthDay(targetTime, null);


        }
    }

    public static String formatTime(Context context, long targetTime) {
        return formatRelativeTime(context, targetTime, 0);
    }

    /** A duration in milliseconds as seconds with two decimals, for the room's timing logs. */
    public static String formatSeconds(long millis) {
        // Locale.US keeps a dot as decimal separator, e.g. 1234 ms gives 1.23.
        return String.format(java.util.Locale.US, "%.2f", millis / 1000f);
    }
}
