/*
 * Implements PPI18nService for devices below Android N; PPI18nUtils casts to it there and keeps
 * defaultLocale current. Date methods first normalize the timestamp through timeFormat, then
 * format it with a fresh SimpleDateFormat whose locale goes through PPI18nUtils.getLocale, so
 * Arabic gets Latin digits. Number methods delegate to CommonUtils, and relative-time methods
 * delegate to the time format provider from GlobalInstanceHolder. Sorting returns its input
 * unchanged, and the bucket-label and Thai Buddhist calendar methods return null.
 */
package com.ixdevex.uplive.utils.i18n.api

import android.content.Context
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.utils.i18n.service.AlphabeticIndexType
import com.ixdevex.uplive.utils.i18n.service.PPI18nService
import unnamed.GlobalInstanceHolder
import unnamed.StringFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AndroidMServiceImpl(val context: Context) : PPI18nService {

    var SECOND: Long = 1000  //毫秒

    /**
     * MINUTE, HOUR and DAY are computed from SECOND once, at construction, so reassigning SECOND
     * later leaves them unchanged.
     */
    var MINUTE = 60 * SECOND  // 分钟的量

    var HOUR = 60 * 60 * SECOND //小时的量

    var DAY = 24 * 60 * 60 * SECOND //天的量

    /**
     * Methods read this on every call, so a locale set by PPI18nUtils applies to the next string
     * formatted.
     */
    var defaultLocale: Locale = Locale.getDefault()


    /**
     * timeFormat multiplies a 10-digit seconds value such as 1700000000 into 1700000000000 ms and
     * keeps 13-digit values; the date is formatted in the device's default time zone.
     */
    override fun getMonthDayHour24MinuteFormatTime(time: Long): String {
        return SimpleDateFormat(
            "MM/dd HH:mm",
            PPI18nUtils.getLocale(defaultLocale)
        ).format(Date(timeFormat(time)))
    }

    override fun getMonth(time: Long, local: Locale?): String? {
        return SimpleDateFormat("MMM", PPI18nUtils.getLocale(defaultLocale)).format(
            Date(timeFormat(time))
        )
    }

    override fun getDays(time: Long, local: Locale?): String? {
        return SimpleDateFormat("dd", PPI18nUtils.getLocale(defaultLocale)).format(
            Date(
                timeFormat(
                    time
                )
            )
        )
    }

    /**
     * One decimal place followed by km, so a distance of 3.456 is meant to read 3.5km.
     */
    override fun getKilometerData(location: Double): String = StringFormatter.formatByLocale("%.1fkm", location)

    @Deprecated("Android 7.0 以下未实现此功能，可接入拼音工具类实现")
    override fun getCountryBucketLabel(name: String): String? {
        return null
    }

    /**
     * The result comes only from CommonUtils.formatFamilyRankCount(number); length, abbRemainbder
     * and local do not affect it.
     */
    override fun numberFormat(number: Long, length: Int, abbRemainbder: Int, local: Locale?): String {
        return CommonUtils.formatFamilyRankCount(number)
    }

    /**
     * numberAbbFormat and numberSeparatorAndAbbFormat both go through CommonUtils.getKMUnit, so
     * they return the same string for the same number.
     */
    override fun numberAbbFormat(number: Long, length: Int, abbRemainbder: Int, local: Locale?): String {
        return CommonUtils.getKMUnit(number)
    }

    override fun getFormatTime(time: Long): String? {
        return GlobalInstanceHolder.getInstance().getTimeFormatProvider().getFormatTime(timeFormat(time))
    }

    override fun getAssignFormatTime(style: String, time: Long): String? {
        return SimpleDateFormat(style, PPI18nUtils.getLocale(defaultLocale)).format(
            Date(
                timeFormat(
                    time
                )
            )
        )
    }

    // Timestamps that are not 13 digits long are taken as seconds
    private fun timeFormat(time: Long) = if (time.toString().length != 13) time * 1000 else time

    override fun numberSeparatorAndAbbFormat(number: Long, length: Int, abbRemainbder: Int, local: Locale?): String {
        return CommonUtils.getKMUnit(number)
    }

    /**
     * The same A to Z index with DEFAULT_TYPE is returned whatever the locale.
     */
    override fun getAlphabeticIndexByLocale(): Pair<AlphabeticIndexType, Array<String>> {
        return Pair(
            AlphabeticIndexType.DEFAULT_TYPE,
            arrayOf(
                "A",
                "B",
                "C",
                "D",
                "E",
                "F",
                "G",
                "H",
                "I",
                "J",
                "K",
                "L",
                "M",
                "N",
                "O",
                "P",
                "Q",
                "R",
                "S",
                "T",
                "U",
                "V",
                "W",
                "X",
                "Y",
                "Z"
            )
        )
    }

    /**
     * Only the androidM lambda runs here; androidN is never invoked by this implementation.
     */
    override fun compatibleAndroidMMethod(androidN: (PPI18nService) -> String, androidM: () -> String): String {
        return androidM()
    }

    override fun <T> compatibleAndroidMMethod_2(androidN: (PPI18nService) -> T, androidM: () -> T): T {
        return androidM()
    }


    /**
     * The list is returned as given, in its original order; neither comparator is called.
     */
    override fun <T> sortCustomOrderCollator(
        source: List<T>,
        sourceComparator: ((T) -> String?),
        targetComparator: ((T) -> String?),
        local: Locale?
    ): List<T> {
        return source
    }

    /**
     * Uses the same yyyy.MM.dd pattern as getYearAbbrMonthDay, and falls back to defaultLocale
     * when local is null.
     */
    override fun getYearAbbrMonth(time: Long, local: Locale?): String? {
        return SimpleDateFormat(
            "yyyy.MM.dd",
            PPI18nUtils.getLocale(local ?: defaultLocale)
        ).format(Date(timeFormat(time)))
    }

    override fun getMonthDay(time: Long, local: Locale?): String? {
        return SimpleDateFormat(
            "MM/dd",
            PPI18nUtils.getLocale(local ?: defaultLocale)
        ).format(Date(timeFormat(time)))

    }

    override fun getHour24(time: Long, local: Locale?): String? {
        return SimpleDateFormat(
            "HH:mm",
            PPI18nUtils.getLocale(local ?: defaultLocale)
        ).format(Date(timeFormat(time)))
    }

    /**
     * Any exception while reaching or calling the provider yields an empty string; the string
     * template always produces a non-null String.
     */
    override fun createRelativeTimeStringByRelativeTime(time: Long, local: Locale?): String {
        return try {
            "${GlobalInstanceHolder.getInstance().getTimeFormatProvider().createRelativeTimeStringByRelativeTime(context, time)}"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Picks one of three layouts by comparing the message time with the current clock.
     */
    override fun createIMTimeString(time: Long, local: Locale?): String? {
        val formatTime = timeFormat(time)
        val messageDate = Calendar.getInstance()
        messageDate.timeInMillis = formatTime
        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()

        // On the same year and day, the result is hour:minute with an unpadded hour, so hour 9 and
        // minute 5 give 9:05. Another year gives the full yyyy/MM/dd HH:mm form. Any other day of
        // this year gives month/day hour:minute.
        return if ((today.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)
                    && (today.get(Calendar.DAY_OF_YEAR) == messageDate.get(Calendar.DAY_OF_YEAR)))
        ) {
            StringFormatter.formatByLocale("%d:%02d", messageDate.get(Calendar.HOUR_OF_DAY), messageDate.get(Calendar.MINUTE))
        } else if (today.get(Calendar.YEAR) != messageDate.get(Calendar.YEAR)) {
            // DateFormat.format accepts a Number as epoch milliseconds, so the normalized Long is
            // passed without wrapping it in a Date.
            SimpleDateFormat(
                "yyyy/MM/dd HH:mm",
                PPI18nUtils.getLocale(defaultLocale)
            ).format(formatTime).toString()
        } else
            StringFormatter.formatByLocale(
                "%d/%d %d:%02d", messageDate.get(Calendar.MONTH) + 1,
                messageDate.get(Calendar.DAY_OF_MONTH),
                messageDate.get(Calendar.HOUR_OF_DAY),
                messageDate.get(Calendar.MINUTE)

            )
    }


    override fun getThaiBuddhistCalendar(time: Long): String? {
        return null
    }

    override fun getYearMonthDayAndHour(time: Long, local: Locale?): String? {
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            PPI18nUtils.getLocale(defaultLocale)
        ).format(Date(timeFormat(time)))
    }

    override fun sortRuleCollator(source: List<String>, local: Locale?): List<String> {
        return source
    }

    override fun createCommentRelativeTime(time: Long): String? {
        return GlobalInstanceHolder.getInstance().getTimeFormatProvider().createCommentRelativeTime(context, time)
    }

    /**
     * Produces the same yyyy.MM.dd string as getYearAbbrMonthDay called with its default locale
     * argument.
     */
    override fun getLocaleCalendar(time: Long): String? {
        return getYearAbbrMonthDay(time)
    }

    override fun getYearAbbrMonthDay(time: Long, local: Locale?): String? {
        return SimpleDateFormat(
            "yyyy.MM.dd",
            PPI18nUtils.getLocale(local ?: defaultLocale)
        ).format(Date(timeFormat(time)))
    }


    /**
     * Formats with the given locale instead of defaultLocale; the Arabic digit mapping still
     * applies.
     */
    override fun getAssignFormatAndLocalTime(style: String, local: Locale, time: Long): String? {
        return SimpleDateFormat(style, PPI18nUtils.getLocale(local)).format(Date(timeFormat(time)))
    }

    /**
     * Grouping always follows Locale.US, whatever local is passed.
     */
    override fun numberSeparatorFormat(number: Long, length: Int, local: Locale?): String {
        return CommonUtils.formatFamilyRankCount(number, Locale.US)
    }

    /**
     * Plain digits with no separators, so 1234567 stays "1234567".
     */
    override fun numberSeparatorFormat(number: Long, local: Locale?): String {
        return number.toString()
    }
}
