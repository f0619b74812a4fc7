/*
 * Formats dates, relative times, numbers, distances and alphabetic-index labels with the ICU
 * classes available from Android N, and sorts lists with locale collators. Formatter objects are
 * cached in mutable fields and rebuilt only when the requested pattern or locale differs from the
 * one recorded for them, as tracked by localeDateStyle, localeDateLocale, tempDateStyle, oldLocale
 * and tempDateLocale. tempDateLocale is shared by the date, relative-time and number paths, so a
 * locale passed to one method changes what the other methods compare against before deciding to
 * rebuild. updateLocal swaps the default locale and rebuilds the index and number, measure and
 * relative-time formatters. Timestamps reach the formatters through timeFormat, which treats any
 * value that is not 13 digits long as seconds.
 */
package com.ixdevex.uplive.utils.i18n.api

import android.content.Context
import android.icu.text.AlphabeticIndex
import android.icu.text.Collator
import android.icu.text.CompactDecimalFormat
import android.icu.text.DateFormat
import android.icu.text.DateFormatSymbols
import android.icu.text.MeasureFormat
import android.icu.text.NumberFormat
import android.icu.text.RelativeDateTimeFormatter
import android.icu.text.RuleBasedCollator
import android.icu.text.SimpleDateFormat
import android.icu.util.BuddhistCalendar
import android.icu.util.Calendar
import android.icu.util.JapaneseCalendar
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.TaiwanCalendar
import android.os.Build

import androidx.annotation.RequiresApi

import com.ixdevex.uplive.utils.i18n.service.AlphabeticIndexType
import com.ixdevex.uplive.utils.i18n.service.PPI18nService

import java.math.BigDecimal
import java.util.Collections
import java.util.Date
import java.util.Locale

import unnamed.GlobalInstanceHolder
import unnamed.StringFormatter

/**
 * description： Android N 及其以上的具体实现
 */
@RequiresApi(Build.VERSION_CODES.N)
class AndroidNServiceImpl constructor(val context: Context) : PPI18nService {
    /**
     * Millisecond constants used as thresholds and divisors for the relative-time buckets; DAY is
     * 86,400,000.
     */
    private val MINUTE = 60 * 1000L
    private val HOUR = 60 * MINUTE
    private val DAY = 24 * HOUR

    /**
     * Shared by getAssignFormatTime and getMonthDayHour24MinuteFormatTime; it is null until the
     * first call to either of them.
     */
    private var mDateFormat: DateFormat? = null
    /**
     * Built by initDateFormatInstance and valid only for the pair localeDateStyle and
     * localeDateLocale.
     */
    private var mLocaleDateFormat: DateFormat? = null
    /**
     * Used only by getFormatTime. It is bound to the default locale at first use, and updateLocal
     * does not change it.
     */
    private val dateFormat by lazy {
        DateFormat.getPatternInstance("HH:mm", Locale.getDefault())
    }
    /**
     * Base locale that getLocale falls back to when no locale is passed; only updateLocal
     * reassigns it.
     */
    private var defaultLocale: Locale = Locale.getDefault()
    /**
     * getCountryBucketLabel takes the bucket number from index and the label from immutableIndex,
     * so both must come from the same build.
     */
    private var index: AlphabeticIndex<Int> = AlphabeticIndex<Int>(getLocale())
    private var immutableIndex: AlphabeticIndex.ImmutableIndex<Int> = index.buildImmutableIndex()
    /**
     * One-entry memo for getCountryBucketLabel, holding the last name asked for and its label.
     */
    private var lastName: String? = null
    private var lastLabel: String? = null

    /**
     * The initial formatters use the mapped default locale, so an Arabic default gets Latin digits
     * from the start.
     */
    private var mCompactDecimalFormat = CompactDecimalFormat.getInstance(
        getLocale(),
        CompactDecimalFormat.CompactStyle.SHORT
    )
    private var mNumberFormat = NumberFormat.getInstance(getLocale())
    private var mMeasureFormat = MeasureFormat.getInstance(getLocale(), MeasureFormat.FormatWidth.SHORT)
    private var mRelativeDateTimeFormatter: RelativeDateTimeFormatter =
        RelativeDateTimeFormatter.getInstance(getLocale())
    /**
     * Day-of-month formatter used only by getDays.
     */
    private var dDateFormat: SimpleDateFormat = SimpleDateFormat("d", getLocale())
    /**
     * Pattern that mDateFormat was built with. The empty start value forces a build on the first
     * call.
     */
    private var tempDateStyle: String = ""
    /**
     * Last locale passed explicitly by a caller, stored unmapped; several methods compare against
     * it to skip rebuilding.
     */
    private var tempDateLocale: Locale = defaultLocale
    /**
     * Locale that mDateFormat was built with, compared on each call to decide whether to rebuild.
     */
    private var oldLocale: Locale = tempDateLocale
    private var localeDateStyle: String = ""
    /**
     * Mapped locale that mLocaleDateFormat was built with; it stays null until the first build.
     */
    private var localeDateLocale: Locale? = null
    /**
     * Fallback labels returned by getAlphabeticIndexByLocale when the ICU bucket labels cannot be
     * read.
     */
    private val indexArray: Array<String> by lazy {
        arrayOf("#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    }
    private val arLocale: Locale by lazy {
        Locale("ar")
    }

    /**
     * 阿拉伯语使用拉丁数字
     */
    private fun getLocale(local: Locale? = null): Locale {
        // Any language code beginning with "ar" maps to the tag ar-u-nu-latn, which drops the
        // country. For example, Locale("ar", "EG") becomes plain Arabic with Latin numerals. Every
        // other locale is returned unchanged.
        val locale = local ?: defaultLocale
        val localeString = locale.language
        return if (localeString.startsWith("ar")) {
            Locale.forLanguageTag("ar-u-nu-latn")
        } else {
            locale
        }
    }

    /**
     * 获取当前周的周一的时间
     */
    private fun getTimesWeakening(): Long {
        val cal = Calendar.getInstance()
        // The indexed set takes year, month, day, hour and minute, and the assigned 0 is the
        // second, so the clock moves to the start of today.
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] = 0
        // Setting DAY_OF_WEEK moves to Monday within the current calendar week. Which Monday that
        // is depends on the calendar's first day of the week.
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return cal.time.time
    }

    /**
     * 返回当前年初
     */
    private fun getYearStartTime(): Long {
        // 获取当前时间
        val cal = Calendar.getInstance()
        // The result is midnight on the first day of the current year in the default time zone.
        // createIMTimeString uses it as the cutoff for older messages.
        cal.timeInMillis = System.currentTimeMillis()

        // 时间偏移
        cal.add(Calendar.YEAR, 0)
        cal.add(Calendar.DAY_OF_MONTH, 0)
        cal.add(Calendar.MONTH, 0)

        // 当前年初
        cal.set(Calendar.DAY_OF_YEAR, 1)
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * 获取昨日23:59:59的时间
     */
    private fun getYesterdayEndTime(): Long {
        val cal = Calendar.getInstance()
        // Day minus one relies on calendar leniency, so on the 1st of a month it rolls back into
        // the previous month. For example, March 1 gives the last day of February at 23:59:59.
        cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH] - 1, 23, 59, 59)
        return cal.time.time
    }

    /**
     * 获取昨日0:00的时间
     */
    private fun getYesterdayStartTime(): Long {
        val cal = Calendar.getInstance()
        // The same rollover applies here, giving yesterday at 00:00:00 in the default time zone.
        cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH] - 1, 0, 0, 0)
        return cal.time.time
    }

    private fun initDateFormatInstance(local: Locale?, style: String) {
        // The cache key holds the mapped locale, while tempDateLocale records the unmapped one.
        // Other methods that compare a caller's locale against tempDateLocale then see the locale
        // as it was passed.
        if (mLocaleDateFormat == null || style != localeDateStyle || getLocale(local) != localeDateLocale) {
            mLocaleDateFormat = DateFormat.getPatternInstance(style, getLocale(local))
            localeDateStyle = style
            localeDateLocale = getLocale(local)
            tempDateLocale = local ?: defaultLocale
        }
    }

    private fun updateICU4JObject(local: Locale) {
        // Rebuilds the number, measure, relative-time and day-of-month formatters. It does not
        // touch the cached date-pattern formatters.
        mCompactDecimalFormat = CompactDecimalFormat.getInstance(getLocale(local), CompactDecimalFormat.CompactStyle.SHORT)
        mNumberFormat = NumberFormat.getInstance(getLocale(local))
        mMeasureFormat = MeasureFormat.getInstance(getLocale(local), MeasureFormat.FormatWidth.SHORT)
        mRelativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance(getLocale(local))
        dDateFormat = SimpleDateFormat("d", getLocale(local))
    }

    override fun compatibleAndroidMMethod(
        androidN: (PPI18nService) -> String,
        androidM: () -> String
    ): String {
        // Always runs the androidN lambda with this instance; androidM is never invoked here.
        return androidN.invoke(this)
    }

    override fun createCommentRelativeTime(time: Long): String? {
        // The timestamp is converted to milliseconds first. The difference from now then picks the
        // largest matching unit, and each count is truncated by integer division.
        val timeStartTime = timeFormat(time)

        val nowTimeDiff = System.currentTimeMillis() - timeStartTime

        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

        return when {
            // The cutoff is the day of year counted in days. On day 40, anything more than 40 days
            // old shows a full year-month-day. On January 1, anything older than one day does.
            nowTimeDiff > dayOfYear * DAY -> {
                getYearAbbrMonthDay(timeStartTime)
            }
            nowTimeDiff > 30 * DAY -> {
                getMonthDay(timeStartTime)
            }
            nowTimeDiff >= 11 * DAY -> {
                // A difference of 12.9 days reports 12 days. This branch and the two day branches
                // that follow produce the same form.
                mRelativeDateTimeFormatter.format(
                    (nowTimeDiff / DAY).toDouble(),
                    RelativeDateTimeFormatter.Direction.LAST,
                    RelativeDateTimeFormatter.RelativeUnit.DAYS
                )
            }
            nowTimeDiff >= 3 * DAY -> {
                mRelativeDateTimeFormatter.format(
                    (nowTimeDiff / DAY).toDouble(),
                    RelativeDateTimeFormatter.Direction.LAST,
                    RelativeDateTimeFormatter.RelativeUnit.DAYS
                )
            }
            nowTimeDiff >= DAY -> {
                mRelativeDateTimeFormatter.format(
                    (nowTimeDiff / DAY).toDouble(),
                    RelativeDateTimeFormatter.Direction.LAST,
                    RelativeDateTimeFormatter.RelativeUnit.DAYS
                )
            }
            // The comparison is strictly greater, so exactly one hour falls through to the minutes
            // branch and shows as 60 minutes.
            nowTimeDiff > HOUR -> {
                mRelativeDateTimeFormatter.format(
                    (nowTimeDiff / HOUR).toDouble(),
                    RelativeDateTimeFormatter.Direction.LAST,
                    RelativeDateTimeFormatter.RelativeUnit.HOURS
                )
            }
            nowTimeDiff > MINUTE -> {
                mRelativeDateTimeFormatter.format(
                    (nowTimeDiff / MINUTE).toDouble(),
                    RelativeDateTimeFormatter.Direction.LAST,
                    RelativeDateTimeFormatter.RelativeUnit.MINUTES
                )
            }
            else -> {
                // Differences of one minute or less reach here, as do timestamps in the future,
                // which give a negative difference; all of them read as "now".
                mRelativeDateTimeFormatter.format(
                    RelativeDateTimeFormatter.Direction.PLAIN,
                    RelativeDateTimeFormatter.AbsoluteUnit.NOW
                )
            }
        }
    }

    override fun createIMTimeString(time: Long, local: Locale?): String? {
        // A non-positive time returns null. Any exception during formatting gives an empty string
        // instead.
        if (time <= 0) return null
        val timeStartTime = timeFormat(time)
        var formatTime: String?
        try {
            when {
                // Branches are tested in order: before this year, before this week's Monday, from
                // Monday up to yesterday, and then yesterday or today.
                getYearStartTime() > timeStartTime -> { // 当年之前的消息
                    initDateFormatInstance(local, "yMMMd Hm")
                    formatTime = mLocaleDateFormat?.format(Date(timeStartTime))
                }

                // Requiring the time to also be before yesterday keeps yesterday's messages out of
                // this branch on a Monday. On that day the week's Monday is today, and yesterday
                // falls before it.
                timeStartTime < getTimesWeakening() && timeStartTime < getYesterdayStartTime() -> {
                    // 星期之前的消息
                    initDateFormatInstance(local, "MMMd Hm")
                    formatTime = mLocaleDateFormat?.format(Date(timeStartTime))
                }
                timeStartTime >= getTimesWeakening() && timeStartTime < getYesterdayStartTime() -> {
                    // The EEEE skeleton gives the full weekday name plus the hour and minute for
                    // earlier days of this week.
                    initDateFormatInstance(local, "EEEE Hm")
                    formatTime = mLocaleDateFormat?.format(Date(timeStartTime))
                }
                else -> {
                    val yesterdayEndTime = getYesterdayEndTime()
                    formatTime = if (timeStartTime >= getYesterdayStartTime() && timeStartTime <= yesterdayEndTime) {
                        if (local != null && local != tempDateLocale) {
                            // The relative formatter is rebuilt only for an explicit locale that
                            // differs from the last one recorded.
                            mRelativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance(getLocale(local))
                            tempDateLocale = local
                        }
                        initDateFormatInstance(local, "Hm")
                        // In English, for example, this yields "yesterday 14:05". If the time part
                        // comes out empty, only the word for yesterday is returned.
                        var tempTime = mLocaleDateFormat?.format(Date(timeStartTime))
                        when {
                            timeStartTime > yesterdayEndTime -> {
                                mRelativeDateTimeFormatter.format(
                                    RelativeDateTimeFormatter.Direction.LAST,
                                    RelativeDateTimeFormatter.AbsoluteUnit.DAY
                                ) + " " + "24:00"
                            }
                            !tempTime.isNullOrEmpty() -> {
                                mRelativeDateTimeFormatter.format(
                                    RelativeDateTimeFormatter.Direction.LAST,
                                    RelativeDateTimeFormatter.AbsoluteUnit.DAY
                                ) + " " + tempTime
                            }
                            else -> {
                                mRelativeDateTimeFormatter.format(
                                    RelativeDateTimeFormatter.Direction.LAST,
                                    RelativeDateTimeFormatter.AbsoluteUnit.DAY
                                )
                            }
                        }
                    } else {
                        //今日内 HH:mm   其余的消息没处理
                        initDateFormatInstance(local, "Hm")
                        // Times after yesterday show only the hour and minute, including
                        // timestamps in the future.
                        mLocaleDateFormat?.format(Date(timeStartTime))
                    }
                }
            }
        } catch (e: Exception) {
            formatTime = ""
        }
        return formatTime
    }

    /**
     * relativeTime is a duration in milliseconds, not a timestamp. A year counts as 365 days and a
     * month as 30 days. For example, 400 days gives 1 year and 45 days gives 1 month. Exactly 30
     * days gives 30 days because the comparison is strictly greater.
     */
    override fun createRelativeTimeStringByRelativeTime(relativeTime: Long, local: Locale?): String {
        return try {
            if (local != null && local != tempDateLocale) {
                mRelativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance(getLocale(local))
                tempDateLocale = local
            }
            when {
                relativeTime > DAY * 365 -> {
                    mRelativeDateTimeFormatter.format(
                        (relativeTime / (DAY * 365)).toDouble(),
                        RelativeDateTimeFormatter.Direction.LAST,
                        RelativeDateTimeFormatter.RelativeUnit.YEARS
                    )
                }
                relativeTime > DAY * 30 -> {
                    mRelativeDateTimeFormatter.format(
                        (relativeTime / (DAY * 30)).toDouble(),
                        RelativeDateTimeFormatter.Direction.LAST,
                        RelativeDateTimeFormatter.RelativeUnit.MONTHS
                    )
                }
                relativeTime > DAY -> {
                    mRelativeDateTimeFormatter.format(
                        (relativeTime / DAY).toDouble(),
                        RelativeDateTimeFormatter.Direction.LAST,
                        RelativeDateTimeFormatter.RelativeUnit.DAYS
                    )
                }
                relativeTime > HOUR -> {
                    mRelativeDateTimeFormatter.format(
                        (relativeTime / HOUR).toDouble(),
                        RelativeDateTimeFormatter.Direction.LAST,
                        RelativeDateTimeFormatter.RelativeUnit.HOURS
                    )
                }
                relativeTime > MINUTE -> {
                    mRelativeDateTimeFormatter.format(
                        (relativeTime / MINUTE).toDouble(),
                        RelativeDateTimeFormatter.Direction.LAST,
                        RelativeDateTimeFormatter.RelativeUnit.MINUTES
                    )
                }
                else -> {
                    mRelativeDateTimeFormatter.format(
                        RelativeDateTimeFormatter.Direction.PLAIN,
                        RelativeDateTimeFormatter.AbsoluteUnit.NOW
                    )
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

    override fun getAlphabeticIndexByLocale(): Pair<AlphabeticIndexType, Array<String>> {
        return try {
            // Labels come from the index built for the mapped locale. An empty label list makes
            // first() throw, which also ends in the A–Z fallback.
            val bucketLabels = index.bucketLabels
            // A leading overflow label of a single ellipsis character is removed before the labels
            // are returned.
            if (bucketLabels.first() == "\u2026") {
                bucketLabels.removeFirst()
            }
            Pair(AlphabeticIndexType.I18N_TYPE, bucketLabels.toTypedArray())
        } catch (e: Exception) {
            Pair(AlphabeticIndexType.DEFAULT_TYPE, indexArray)
        }
    }

    override fun getAssignFormatAndLocalTime(style: String, local: Locale, time: Long): String? {
        // Non-positive times return an empty string. Otherwise the explicit locale is mapped and
        // cached through initDateFormatInstance.
        if (time <= 0) return ""
        initDateFormatInstance(local, style)
        return mLocaleDateFormat?.format(Date(timeFormat(time)))
    }

    override fun getAssignFormatTime(style: String, time: Long): String? {
        if (time <= 0) return ""
        // mDateFormat uses tempDateLocale as it stands, without the getLocale mapping.
        // tempDateStyle is also written by getMonthDayHour24MinuteFormatTime, so switching styles
        // between the two forces a rebuild.
        if (mDateFormat == null || tempDateStyle != style || oldLocale != tempDateLocale) {
            // style is an ICU skeleton, so the locale decides field order and punctuation. For
            // example, "MMMd" gives "Sep 30" in English.
            mDateFormat = DateFormat.getPatternInstance(style, tempDateLocale)
            tempDateStyle = style
            oldLocale = tempDateLocale
        }
        return mDateFormat?.format(Date(timeFormat(time)))
    }

    /**
     * 获取国家桶标签
     */
    override fun getCountryBucketLabel(name: String): String? {
        // Repeated calls with the same name reuse the stored label. The label is recomputed only
        // when the stored one is null or empty.
        if (lastName == name) {
            if (lastLabel.isNullOrEmpty()) {
                val bucketIndex = index.getBucketIndex(name)
                lastLabel = immutableIndex.getBucket(bucketIndex).label
                lastName = name
            }
        } else {
            val bucketIndex = index.getBucketIndex(name)
            lastLabel = immutableIndex.getBucket(bucketIndex).label
            lastName = name
        }
        return lastLabel
    }

    /**
     * 获取日期数
     */
    override fun getDays(time: Long, local: Locale?): String? {
        // The formatter is rebuilt only when an explicit locale differs from tempDateLocale. A
        // null locale keeps whatever formatter is current.
        if (local != null && local != tempDateLocale) {
            dDateFormat = SimpleDateFormat("d", getLocale(local))
            tempDateLocale = local
        }
        // format receives a Long, which the Format treats as milliseconds since the epoch.
        return dDateFormat.format(timeFormat(time))
    }

    /**
     * 获取24小时制时间
     */
    override fun getHour24(time: Long, local: Locale?): String? {
        // A null locale goes through mDateFormat, keyed on tempDateLocale. An explicit one goes
        // through mLocaleDateFormat with the mapped locale. The same split holds for the other
        // pattern helpers below.
        return if (local == null) {
            getAssignFormatTime("Hm", time)
        } else {
            getAssignFormatAndLocalTime("Hm", local, time)
        }
    }

    override fun getKilometerData(location: Double): String {
        return try {
            // The country is upper-cased with Locale.ROOT so the comparison does not depend on
            // locale case rules. Any exception, including one raised while reading the country,
            // returns an empty string.
            val country = GlobalInstanceHolder.getInstance().getUtilsUserConfigsCallback().getCountry().uppercase(Locale.ROOT)
            mNumberFormat.maximumFractionDigits = 1
            if (country == "US") {
                // For the US, kilometres are multiplied by 0.62 to get miles. The value is rounded
                // to one decimal by formatting and parsing it back with the same formatter, so
                // grouping symbols round-trip. For example, 10 km becomes 6.2 mi.
                val milesUnit = mNumberFormat.parse(mNumberFormat.format(location * 0.62)).toDouble()
                mMeasureFormat.format(Measure(milesUnit, MeasureUnit.MILE))
            } else {
                val kmUnit = mNumberFormat.parse(mNumberFormat.format(location)).toDouble()
                mMeasureFormat.format(Measure(kmUnit, MeasureUnit.KILOMETER))
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 根据不同语种，输出不同日历标签。
     */
    override fun getLocaleCalendar(time: Long): String? {
        // Thai uses the Buddhist era and Japanese uses the imperial era. Only the exact pair zh
        // and TW uses the Minguo calendar. Every other locale falls back to the plain
        // year-month-day label.
        val localeString = this.defaultLocale.language
        if (localeString.startsWith("th")) {
            return DateFormat.getPatternInstance(
                    BuddhistCalendar(),
                    "yMMMd",
                    Locale("th", "TH")
                ).format(Date(timeFormat(time)))
        } else if (localeString.startsWith("ja")) {
            return DateFormat.getPatternInstance(
                JapaneseCalendar(),
                "yMMMd",
                Locale("ja")
            ).format(Date(timeFormat(time)))
        } else if (defaultLocale.language == "zh" && defaultLocale.country == "TW") {
            return DateFormat.getPatternInstance(
                TaiwanCalendar(),
                "yMMMd",
                Locale("zh", "TW")
            ).format(Date(timeFormat(time)))
        } else {
            return getYearAbbrMonthDay(time)
        }
    }

    /**
     * 返回月份标签  ex: 八月
     */
    override fun getMonth(time: Long, local: Locale?): String? {
        return if (local == null) {
            getAssignFormatTime("MMM", time)
        } else {
            getAssignFormatAndLocalTime("MMM", local, time)
        }
    }

    /**
     * 获取短模式日期标签  ex: 9月30日
     */
    override fun getMonthDay(time: Long, local: Locale?): String? {
        return if (local == null) {
            getAssignFormatTime("MMMd", time)
        } else {
            getAssignFormatAndLocalTime("MMMd", local, time)
        }
    }

    override fun getMonthDayHour24MinuteFormatTime(time: Long): String {
        if (time <= 0) return ""
        // Keyed on the mapped default locale rather than tempDateLocale, so an Arabic default is
        // compared as ar-u-nu-latn.
        if (mDateFormat == null || tempDateStyle != "MMMdHm" || oldLocale != getLocale()) {
            mDateFormat = DateFormat.getPatternInstance("MMMdHm", getLocale())
            tempDateStyle = "MMMdHm"
            oldLocale = getLocale()
        }
        return mDateFormat?.format(Date(timeFormat(time))) ?: return ""
    }

    override fun getThaiBuddhistCalendar(time: Long): String? {
        // The pattern here is literal rather than a skeleton, with Thai symbols on a Buddhist
        // calendar. The value goes to format directly as milliseconds plus 1000, without passing
        // through timeFormat.
        val cal = BuddhistCalendar()
        val buddhistSymbol = DateFormatSymbols(cal, Locale("th", ""))
        val sdf = SimpleDateFormat("yMMMd", buddhistSymbol)
        return sdf.format(time + 1000)
    }

    /**
     * 获取年月标签  ex: 2021年11月
     */
    override fun getYearAbbrMonth(time: Long, local: Locale?): String? {
        return if (local == null) {
            getAssignFormatTime("yMMM", time)
        } else {
            getAssignFormatAndLocalTime("yMMM", local, time)
        }
    }

    /**
     * 获取长模式时间标签  ex:2021年10月20日
     */
    override fun getYearAbbrMonthDay(time: Long, local: Locale?): String? {
        return if (local == null) {
            getAssignFormatTime("yMMMd", time)
        } else {
            getAssignFormatAndLocalTime("yMMMd", local, time)
        }
    }

    /**
     * 获取长模式+校对时间标签  ex:2021年10月20日 24:00
     */
    override fun getYearMonthDayAndHour(time: Long, local: Locale?): String? {
        return if (local == null) {
            getAssignFormatTime("yMMMd Hm", time)
        } else {
            getAssignFormatAndLocalTime("yMMMd Hm", local, time)
        }
    }

    override fun numberAbbFormat(number: Long, length: Int, abbRemainbder: Int, local: Locale?): String {
        return try {
            //长数字
            val isLongNumber = number.toString().length >= length
            if (isLongNumber) {
                //xK  xM
                numberFormat(number, length, abbRemainbder, local)
            } else {
                StringFormatter.format("$number")
            }
        } catch (e: Exception) {
            "$number"
        }
    }

    override fun numberFormat(number: Long, length: Int, abbRemainbder: Int, local: Locale?): String {
        return try {
            if (local != null && local != tempDateLocale) {
                // Both number formatters are rebuilt together for a new explicit locale, and
                // tempDateLocale then records it.
                mCompactDecimalFormat = CompactDecimalFormat.getInstance(
                    getLocale(local),
                    CompactDecimalFormat.CompactStyle.SHORT
                )
                mNumberFormat = NumberFormat.getInstance(getLocale(local))
                tempDateLocale = local
            }
            //2.千分位
            if ("$number".length >= length) { //3.长数字 xK xM
                // abbRemainbder caps the fraction digits and rounding goes toward zero. With 1
                // digit, 12,399 shows as "12.3K" in English rather than "12.4K".
                mCompactDecimalFormat.maximumFractionDigits = abbRemainbder
                mCompactDecimalFormat.roundingMode = BigDecimal.ROUND_DOWN
                mCompactDecimalFormat.format(number)
            } else { //短数字
                // Short numbers get locale grouping, for example 1234 becomes "1,234".
                mNumberFormat.format(number)
            }
        } catch (e: Exception) {
            "$number"
        }
    }

    override fun numberSeparatorAndAbbFormat(
        number: Long,
        length: Int,
        abbRemainbder: Int,
        local: Locale?
    ): String {
        return try {
            //千分位
            // 短数字 带千分位
            if ("$number".length < length) {
                if (local != null && local != tempDateLocale) {
                    mNumberFormat = NumberFormat.getInstance(getLocale(local))
                    tempDateLocale = local
                }
                mNumberFormat.format(number)
            } else { //长数字 xk
                numberFormat(number, length, abbRemainbder, local)
            }
        } catch (e: Exception) {
            "$number"
        }
    }

    override fun numberSeparatorFormat(number: Long, local: Locale?): String {
        return try {
            // Every number is grouped here whatever its length. On failure the plain decimal
            // string is returned.
            if (local != null && local != tempDateLocale) {
                mNumberFormat = NumberFormat.getInstance(getLocale(local))
                tempDateLocale = local
            }
            mNumberFormat.format(
                number
            )
        } catch (e: Exception) {
            "$number"
        }
    }

    override fun <T> sortCustomOrderCollator(
        source: List<T>,
        sourceComparator: ((T) -> String?),
        targetComparator: ((T) -> String?),
        local: Locale?
    ): List<T> {
        // The collator uses the passed locale as is, without the Arabic mapping. A null locale
        // uses the default.
        val myCollator = if (local == null) {
            Collator.getInstance() as RuleBasedCollator
        } else {
            Collator.getInstance(local) as RuleBasedCollator
        }
        (source as MutableList<T>).sortWith(
            Comparator<T> { o1, o2 ->
                myCollator.compare(
                    sourceComparator.invoke(o1),
                    targetComparator.invoke(o2),
                )
            }
        )
        return source
    }

    override fun sortRuleCollator(source: List<String>, local: Locale?): List<String> {
        val myCollator = if (local == null) {
            Collator.getInstance() as RuleBasedCollator
        } else {
            Collator.getInstance(local) as RuleBasedCollator
        }
        // Also sorts in place, ordering strings by the locale's collation rules rather than by
        // code point.
        Collections.sort(source as MutableList<String>, myCollator)
        return source
    }

    fun updateLocal(local: Locale) {
        // Setting tempDateLocale too means a later call with this locale does not rebuild, and
        // reuses the formatters rebuilt below.
        defaultLocale = local
        tempDateLocale = local
        // index and immutableIndex are rebuilt together to keep bucket indexes aligned.
        // mDateFormat is not rebuilt here; it is rebuilt lazily because oldLocale no longer
        // matches the current locale.
        index = AlphabeticIndex<Int>(getLocale(local))
        immutableIndex = index.buildImmutableIndex()

        updateICU4JObject(local)
    }

    override fun <T> compatibleAndroidMMethod_2(
        androidN: (PPI18nService) -> T,
        androidM: () -> T
    ): T {
        // Generic counterpart that likewise always runs the androidN lambda.
        return androidN.invoke(this)
    }

    override fun numberSeparatorFormat(number: Long, length: Int, local: Locale?): String {
        return try {
            // Values of up to length characters come back unchanged without grouping. With length
            // 4, 1234 stays "1234" and 12345 becomes "12,345".
            if ("$number".length <= length) {
                "$number"
            } else {
                if (local != null && local != tempDateLocale) {
                    mNumberFormat = NumberFormat.getInstance(getLocale(local))
                    tempDateLocale = local
                }
                mNumberFormat.format(number)
            }
        } catch (e: Exception) {
            "$number"
        }
    }

    // 非13位的时间戳按秒处理，转为毫秒
    private fun timeFormat(time: Long) = if (time.toString().length == 13) {
        // A 13-digit value passes through as milliseconds. Any other length is multiplied by 1000;
        // for example, 1600000000 becomes 1600000000000, and 0 stays 0.
        time
    } else {
        time * 1000
    }

    override fun getFormatTime(time: Long): String? {
        // Non-positive times return null. The HH:mm formatter keeps the locale that was the
        // default when it was first used.
        if (time <= 0) return null
        return dateFormat.format(
            Date(timeFormat(time))
        )
    }
}
