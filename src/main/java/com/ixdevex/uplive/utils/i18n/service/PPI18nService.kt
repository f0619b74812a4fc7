/*
 * Declares the localization contract the app codes against: date and time formatting from Long
 * timestamps, number formatting with thousands separators and abbreviation, distance text, and
 * locale-aware sorting. Many methods take an optional Locale that defaults to null. Kotlin does
 * not let an override redeclare a default, so these defaults bind every implementation. Most date
 * and time methods and getCountryBucketLabel return String?, so callers must handle null there,
 * while the number methods return String. getAlphabeticIndexByLocale pairs its labels with an
 * AlphabeticIndexType, so a caller can tell which ordering logic produced them.
 * compatibleAndroidMMethod and its generic twin each take one lambda that receives a PPI18nService
 * and one that receives nothing, and return the chosen lambda's result.
 */
package com.ixdevex.uplive.utils.i18n.service

import java.util.Locale

/**
 * 国际化接口
 */
interface PPI18nService {
    //-------------------------- start --------------------------//
    // 获得系统提供用来分类的数据(一维数组)性能不敏感
    // <类别类型, 用来分类的数据>
    fun getAlphabeticIndexByLocale(): Pair<AlphabeticIndexType, Array<String>>

    //获取TODAY(今天),YESTERDAY（昨天），WEEK（一周）, YEAR（一年），MOMENT（超过一年），
    fun getFormatTime(time: Long): String?

    //获去日历 {YYYY-MM-DD}
    fun getLocaleCalendar(time: Long): String?

    //获取当前日期的格式化 使用当地方式:例如日语用: yyyy-dd-MM
    fun getAssignFormatAndLocalTime(style: String, local: Locale, time: Long): String?

    //获得格式化的时间
    fun getAssignFormatTime(style: String, time: Long): String?

    //获得只有月日的格式化的时间
    fun getMonthDay(time: Long, local: Locale? = null): String?

    //获得年月日和小时的格式化的时间
    fun getYearMonthDayAndHour(time: Long, local: Locale? = null): String?

    //获得缩写的年和月
    fun getYearAbbrMonth(time: Long, local: Locale? = null): String?

    //获得缩写的年月日
    fun getYearAbbrMonthDay(time: Long, local: Locale? = null): String?

    //获得整型的月
    fun getMonth(time: Long, local: Locale? = null): String?

    //获得整型的天
    fun getDays(time: Long, local: Locale? = null): String?

    //获取整型的24小时制的小时
    fun getHour24(time: Long, local: Locale? = null): String?

    //获得本地化的历法
    fun getThaiBuddhistCalendar(time: Long): String?

    //创建IM中使用的time字符串
    fun createIMTimeString(time: Long, local: Locale? = null): String?

    //creaet评论中的时间字符串
    fun createCommentRelativeTime(serverTime: Long): String?

    //获取整型的24小时制的月日小时分钟
    fun getMonthDayHour24MinuteFormatTime(time: Long): String

    //创建相对张时间字符串
    fun createRelativeTimeStringByRelativeTime(relativeTime: Long, local: Locale? = null): String
    //-------------------------- end --------------------------//


    //-------------------------- start --------------------------//
    /**
     * 千分位格式和缩写
     */
    /*---------------------- 千分位格式 ----------------------*/
    fun numberFormat(number: Long, length: Int = 5, abbRemainbder: Int = 1, local: Locale? = null): String

    // 1900 => 1.9k, 1000 => 1k
    fun numberAbbFormat(number: Long, length: Int = 5, abbRemainbder: Int = 1, local: Locale? = null): String

    // 获得公里数据
    fun getKilometerData(location: Double): String


    /*---------------------- 千分位分隔格式 ----------------------*/
    fun numberSeparatorAndAbbFormat(number: Long, length: Int = 5, abbRemainbder: Int = 1, local: Locale? = null): String

    /**
     * Both numberSeparatorFormat overloads take number first. An Int as the second argument
     * selects this overload, with an explicit length. A Locale passed positionally as the second
     * argument can only match the overload below.
     */
    fun numberSeparatorFormat(number: Long, length: Int = 5, local: Locale? = null): String

    /**
     * Unlike the overload above, this one has no length parameter, so any length limit is left to
     * the implementation.
     */
    fun numberSeparatorFormat(number: Long, local: Locale? = null): String
    //-------------------------- end --------------------------//


    //-------------------------- start --------------------------//
    // 正确性敏感API
    // 获得国际化增强后的排序规则:大写字母小于小写字母，数字在符号前面，数字在字母前面
    fun sortRuleCollator(source: List<String>, local: Locale? = null): List<String>

    /**
     * desc :   按照自定义的规则排序，sourceComparator的结果按照targetComparator的规则排序
     *          避免复杂的排序逻辑，例如按照地址排序，地址之间是由 省，市，县/区，乡/镇 进行连接的,
     *          所以以目标的规则排序，就可以得到想要的结果
     * tips
     *  sortType
     *     - input:  source:"C@China@China","C@Changjiang@China","C@Chai@China","A@A Team@A China"
     *     - output: source:"C@China@China","C@Chai@China","C@Changjiang@China","A@A Team@A China"
     *     - input:  sourceComparator:"C@China@China","C@Changjiang@China","C@Chai@China","A@A Team@A China"
     *     - input:  targetComparator:"China@China", "Chai@China","Changjiang@China","A Team@A China"
     *     - output: source:"C@China@China","C@Chai@China","C@Changjiang@China","A@A Team@A China"
     */
    fun <T> sortCustomOrderCollator(source: List<T>, sourceComparator: (T) -> String?,
                                    targetComparator: (T) -> String?, local: Locale? = null): List<T>


    // 兼容androidN和androidM的调用
    fun compatibleAndroidMMethod(androidN: (PPI18nService) -> String, androidM: () -> String): String

    // 兼容androidN和androidM的调用(泛型返回值)
    fun <T> compatibleAndroidMMethod_2(androidN: (PPI18nService) -> T, androidM: () -> T): T

    // 获得国际化分类框的类别
    fun getCountryBucketLabel(name: String): String?
    //-------------------------- end --------------------------//
}
