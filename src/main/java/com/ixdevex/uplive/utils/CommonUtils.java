/*
 * Static helpers shared across the app: fitting text to a display width (code points 0–255 count
 * 1, all others 2) or to a GBK byte length, formatting counts as K/M or 万/W forms chosen by
 * locale, date strings, screen and storage queries, launcher shortcut detection, clickable URL
 * spans and zip extraction. Several count formatters share the static oneDecimalFormat and set its
 * rounding mode before formatting, so whatever mode was set last stays in effect for the next
 * caller. Behaviour specific to the host app comes from a UtilsCallback fetched from
 * GlobalInstanceHolder on each use. Locale-aware number formatting goes through PPI18nUtils, with
 * a local fallback.
 */
package com.ixdevex.uplive.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.GlobalInstanceHolder;
import unnamed.LinkParser;
import unnamed.Logger6;

/**
 * 工具库的工具类
 */
public class CommonUtils {

    /**
     * Shared mutable formatter used by formatFansCount, formatWanCount, formatCompact and
     * formatNumber. The last three set its rounding mode on each call, and the mode stays set
     * afterwards. formatFansCount sets none, so it formats with whichever mode was set last. The
     * "0.0" pattern always prints exactly one fraction digit.
     */
    public static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    /**
     * Used only by formatNumber when zero fraction digits are requested; formatNumber sets its
     * rounding mode on every call.
     */
    public static final DecimalFormat integerFormat = new DecimalFormat("0");

    /**
     * Binary-searches for the longest prefix whose getStringWidth fits maxWidth, writes it back
     * with setTextKeepState and returns the width of what remains. When the text already fits, it
     * is left alone and its width is returned. Example "abcdef", max 4: start 0, end 5, middle 2
     * gives widths 2 and 3, both under 4, so start becomes 3. Middle 4 gives width("abcd") = 4,
     * which equals the max, so the text becomes "abcd" and 4 is returned.
     */
    public static int limitEditTextWidth(EditText editText, Editable editable, int maxWidth) {
        // 最大显示宽度
        int MAX_WIDTH = maxWidth;

        String str = editable.toString();
        int tempStrLen = CommonUtils.getStringWidth(str);
        int tempEditTextLen = editable.toString().length();
        if (tempStrLen > MAX_WIDTH) {
            int start = 0;
            int end = tempEditTextLen - 1;
            int tempStrLen1W = 0;
            int tempStrLen2W = 0;
            try {
                int cutLength = 0;
                while (start <= end) {
                    int middle = (start + end) / 2;
                    tempStrLen1W = getStringWidth(str.substring(0, middle));
                    tempStrLen2W = getStringWidth(str.substring(0, middle + 1));

                    // Accepts a prefix that hits the limit exactly, or one just under it whose
                    // next character overshoots. For example, width 3 of a max 4 followed by a
                    // 2-wide character stops there.
                    if (tempStrLen1W == MAX_WIDTH || (tempStrLen1W < MAX_WIDTH && tempStrLen2W > MAX_WIDTH)) {
                        cutLength = middle;
                        break;
                    } else if (tempStrLen1W > MAX_WIDTH) {
                        end = middle - 1;
                    } else {
                        start = middle + 1;
                    }
                }
                // 未找到截取位置时文本被清空
                tempEditTextLen = cutLength;
            } catch (Exception e) {
                Logger6.logException(e);
            }
            tempStrLen = getStringWidth(str.substring(0, tempEditTextLen));
            // No TextWatcher is detached here, so a watcher calling this from afterTextChanged is
            // re-entered once. On that pass the width is within the limit and nothing is cut
            // again.
            editText.setTextKeepState(str.substring(0, tempEditTextLen));
        }
        return tempStrLen;
    }

    /**
     * 桌面不存在快捷方式时创建快捷方式
     */
    public static void createShortcutIfNeeded(Context context) {
        // The callback creates the icon only when none of the launcher providers queried by
        // hasLauncherShortcut returned a row titled with the app name.
        if (!hasLauncherShortcut(context)) {
            getUtilsCallback().createShortcutIcon(context);
        }
    }

    /**
     * 设置应用程序语言和区域设置
     *
     * @param context 上下文环境
     * @param locale  语言和区域设置对象
     */
    public static void setAppLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // On SDK 25 and above, a one-entry LocaleList replaces the whole locale list; older levels
        // set the single locale.
        if (Build.VERSION.SDK_INT >= 25) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
        // Writes the modified configuration back, so later resource lookups through this Resources
        // object use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 字节截取
     *
     * @param str     原始字符串
     * @param maxsize 最大长度
     * @param placeholder 占位字符
     * @return
     */
    public static String truncateGbk(String str, int maxsize, String placeholder) {
        // Cuts by GBK byte length rather than characters. Start from the first maxsize characters
        // and drop one character at a time until the bytes fit. The placeholder is appended only
        // when something was cut, and it is not counted in the budget. Example "你好ab" with maxsize
        // 4: the whole string is 6 bytes, "你好a" is 5 and "你好" is 4, so the result is "你好" plus the
        // placeholder. Any exception, such as a negative maxsize, returns str unchanged.
        if (str == null) {
            return "";
        }
        try {
            String result = str.substring(0, Math.min(str.length(), maxsize));
            int maxLen = maxsize;
            while (result.getBytes("GBK").length > maxsize) {
                maxLen--;
                result = str.substring(0, Math.min(maxLen, str.length()));
            }
            if (result.length() < str.length()) {
                result += placeholder;
            }
            return result;
        } catch (Exception e) {
            Logger6.logDebug("splitString , " + e.getMessage());
            return str;
        }
    }

    /**
     * 限制 EditText GBK编码 输入长度 超过禁止输入
     *
     * @param editText      输入框
     * @param editable      文本
     * @param maxLength     最大长度
     * @param textWatcher   文本变化监听
     */
    public static void limitGbkLength(EditText editText, Editable editable, int maxLength, TextWatcher textWatcher) {
        // Trims from the end until the GBK byte count is within maxLength. For example, with
        // maxLength 3, "a你b" (4 bytes) becomes "a你". The watcher is removed before setText so this
        // edit does not re-trigger it, then added back. The cursor is moved to the end because
        // setText resets it.
        try {
            String content = editable.toString();
            int len = content.getBytes("GBK").length;
            if (len > maxLength) {
                editText.removeTextChangedListener(textWatcher);
                while (content.getBytes("GBK").length > maxLength) {
                    content = content.substring(0, content.length() - 1);
                }
                editText.setText(content);
                editText.setSelection(editText.length());
                editText.addTextChangedListener(textWatcher);
            }
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }

    /**
     * 获取渠道号
     *
     * @param context 上下文环境
     * @param key     key
     */
    public static String getMetaData(Context context, String key) {
        // Returns an empty string when the package lookup fails. Meta-data values that are not
        // strings, such as integers, are turned into text by the concatenation below.
        String code = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key gives an empty string, not the text "null".
            Object stored = applicationInfo.metaData.get(key);
            code = stored == null ? "" : stored + "";
            Logger6.logTagged("channelCode", code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文环境
     */
    public static int getScreenWidth(Context context) {
        // Falls back to a fixed width of 321 when there is no context or WindowManager.
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                return wm.getDefaultDisplay().getWidth();
            }
        }
        return 321;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文环境
     */
    public static int getScreenHeight(Context context) {
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Point point = new Point();
                // getSize fills both dimensions, but only the height is returned. The fallback
                // below is a fixed 480.
                wm.getDefaultDisplay().getSize(point);
                return point.y;
            }
        }
        return 480;
    }

    /**
     * 查找数值在列表中的位置，找不到时返回0
     *
     * @param value 数值
     * @param list  列表
     */
    public static int indexOfValue(int value, List<Integer> list) {
        // Returns 0 both for a match at index 0 and for no match. A null list or null element
        // throws inside the try and also ends in 0, so callers cannot tell these cases apart.
        try {
            for (int index = 0; index < list.size(); index++) {
                if (list.get(index).intValue() == value) {
                    return index;
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return 0;
    }

    /**
     * 格式化粉丝数
     *
     * @param context   上下文环境
     * @param totalCount 数量
     */
    public static String formatFansCount(Context context, long totalCount) {
        // Switches to 万 units only from 100000 (10000 × 10) upward; smaller counts are printed in
        // full. Example 123456 → 12.3456 → "12.3" followed by the unit string whose resource id
        // the callback supplies.
        if (totalCount >= 10000 * 10) {
            // 单位：万
            float f = totalCount / 10000f;
            return oneDecimalFormat.format(f) + context.getResources().getString(CommonUtils.getUtilsCallback().getNewsFansUnitId());
        }
        return String.valueOf(totalCount);
    }

    /**
     * 格式化数量
     *
     * @param context 上下文环境
     * @param count   数量
     */
    public static String formatWanCount(Context context, long count) {
        // Counts above 99,999,000 (99999 × 10 × 100) return the fixed cap text. From 10000 upward
        // the count is divided by 10000 and shown with one decimal, e.g. 123456 → "12.3W". Smaller
        // counts are printed as is.
        try {
            DecimalFormat oneDecimalFormat = CommonUtils.oneDecimalFormat;
            oneDecimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
            if (count > (99999 * 10) * 100) {
                return "9999.9W+";
            }

            if (count >= 10000) {
                float f = count / 10000f;
                return oneDecimalFormat.format(f) + "W";
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return String.valueOf(count);
    }

    /**
     * 格式化数量
     *
     * @param context 上下文环境
     * @param count   数量
     */
    public static String formatCount(Context context, Long count) {
        // Chinese-language configurations get the W form from formatWanCount; every other language
        // gets the K/M form from formatCompact. A null count fails on unboxing inside the try, so
        // String.valueOf returns the text "null".
        try {
            String language = context.getResources().getConfiguration().locale.getLanguage();
            if (language.contains("zh")) {
                return formatWanCount(context, count);
            }
            return formatCompact(count);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(count);
        }
    }

    /**
     * 格式化数量
     *
     * @param context 上下文环境
     * @param count   数量
     */
    public static String formatCountAuto(Context context, Long count) {
        // Chinese languages get formatFansCount (a resource unit string from 100000 up); others go
        // through the i18n formatter. A null count ends in the catch in the same way as
        // formatCount.
        try {
            String language = context.getResources().getConfiguration().locale.getLanguage();
            if (language.contains("zh")) {
                return formatFansCount(context, count);
            }
            return formatCountI18n(count);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(count);
        }
    }

    /**
     * 获取app名称
     *
     * @param context 上下文环境
     */
    public static String getAppName(Context context) {
        // Returns the last segment of the package name, e.g. "a.b.foo" → "foo". Two specific
        // suffixes map to a fixed name, and that same name is also the fallback for an empty
        // package name or an exception.
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                if (packageName.endsWith(".pro")) {
                    return "uplive";
                } else if (packageName.endsWith(".uparty")) {
                    return "uplive";
                }
                return packageName.substring(packageName.lastIndexOf(".") + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "uplive";
    }

    /**
     * 获取包名后缀
     *
     * @param context 上下文环境
     */
    public static String getPackageSuffix(Context context) {
        // Same mapping as getAppName, but keeps the leading dot: "a.b.foo" → ".foo". Its fallback
        // differs from the suffix the two mapped cases return.
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                if (packageName.endsWith(".pro")) {
                    return ".uplive";
                } else if (packageName.endsWith(".uparty")) {
                    return ".uplive";
                }
                return packageName.substring(packageName.lastIndexOf("."));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".pengpeng";
    }

    /**
     * 判断字符类型
     *
     * @param c 字符
     * @return 中文字符
     */
    public static boolean isChineseChar(char c) {
        // Covers the basic CJK Unified Ideographs range only, so Chinese punctuation and
        // extension-block ideographs return false.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * 判断字符串是否包含中文
     *
     * @param str 字符串对象
     * @return 中文字符
     */
    public static boolean containsChinese(String str) {
        // A null string counts as containing no Chinese. Otherwise it stops at the first character
        // in the isChineseChar range.
        if (str == null) {
            return false;
        }
        char[] chars = str.toCharArray();
        for (char c : chars) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取字符的宽度
     *
     * @param value 字符串对象
     * @return 宽度
     */
    public static int getStringWidth(String value) {
        // Walks by char index: code points 0–255 add 1 and others add 2, so "a中" measures 3. A
        // supplementary character is visited at both of its surrogate positions and adds 4. A null
        // value throws.
        int length = 0;
        for (int index = 0; index < value.length(); index++) {
            int codePoint = Character.codePointAt(value, index);
            if (codePoint >= 0 && codePoint <= 255) {
                length += 1;
            } else {
                length += 2;
            }
        }
        return length;
    }

    /**
     * 替换字符串中出现的所有目标字符串
     *
     * @param str         原始字符串
     * @param target      目标字符串
     * @param replacement 替换内容
     * @return 替换后的字符串
     */
    public static String replaceString(String str, String target, String replacement) {
        // Copies the text before the first match, appends the replacement, then resumes searching
        // after each match, so matches never overlap. Example "a-b-c" with "-" → "+": the first
        // match is at 1, giving "a+". The next search from 2 finds 3 and adds "b+". The search
        // from 4 finds nothing, and "c" is appended to give "a+b+c". A null str returns null.
        if (str == null) {
            return null;
        }
        int index = str.indexOf(target, 0);
        if (index >= 0) {
            char[] chars = str.toCharArray();
            char[] replacementChars = replacement.toCharArray();
            int targetLength = target.length();
            StringBuffer buffer = new StringBuffer(chars.length);
            buffer.append(chars, 0, index);
            buffer.append(replacementChars);
            int start = index + targetLength;
            while (true) {
                int next = str.indexOf(target, start);
                if (next <= 0) {
                    break;
                }
                buffer.append(chars, start, next - start);
                buffer.append(replacementChars);
                start = next + targetLength;
            }
            return buffer.append(chars, start, chars.length - start).toString();
        }
        return str;
    }

    /**
     * 截取字符长度
     *
     * @param str   字符串
     * @param width 目标宽度
     * @return 对象
     */
    public static String truncateToWidth(String str, int width) {
        // Deletes characters from the end of str. If the width exceeds the limit by more than 2,
        // the scan starts at width/2 characters. It can start there safely because width/2
        // characters measure at most width. It stops at the first prefix that reaches width, then
        // keeps one extra character. Otherwise only the last character is removed. Example
        // "abcdefgh", width 5: the scan stops at 5 ("abcde") and moves to 6, so 2 characters are
        // deleted, leaving "abcdef". Exceptions are swallowed and whatever the editable then holds
        // is returned.
        Editable editable = Editable.Factory.getInstance().newEditable(str);
        int selStart = editable.length();

        String temp = editable.toString();
        int nameLen = CommonUtils.getStringWidth(temp);
        int tempLength = editable.toString().length();
        if (nameLen > width) {
            int subText = nameLen - width;
            int index = 0;
            try {
                if (subText > 2) {
                    index = width / 2;
                    // 索引到达 超出指定宽度 那一位
                    while (getStringWidth(temp.substring(0, index)) < width) {
                        index++;
                    }
                    index++;
                    if (index > tempLength) {
                        index = tempLength;
                    }
                    if (selStart == 0 && tempLength == index) {
                        index = tempLength - 1;
                    }
                    // 计算需要被删除的 索引位置
                    index = tempLength - index;
                    editable.delete(selStart - index, selStart);
                } else {
                    editable.delete(selStart - 1, selStart);
                }
            } catch (Exception e) {

            }
            str = editable.toString();
        }
        return str;
    }

    /**
     * Works like truncateToWidth, but the deletion ends at the selection end, so it removes text
     * just before the cursor rather than at the end of the string. Returns true only when the
     * delete ran without an exception. A start position that would go negative throws, is
     * swallowed, and returns false. The text is written back with setTextKeepState in both cases.
     */
    public static boolean trimEditTextToWidth(EditText nameText, Editable editable, int width) {
        int selStart = nameText.getSelectionStart();
        int selEnd = nameText.getSelectionEnd();

        String temp = editable.toString();
        int nameLen = CommonUtils.getStringWidth(temp);
        int tempLength = editable.toString().length();
        boolean trimmed = false;
        if (nameLen > width) {
            int subText = nameLen - width;
            int index = 0;
            try {
                if (subText > 2) {
                    index = width / 2;
                    // 索引到达 超出指定宽度 那一位
                    while (getStringWidth(temp.substring(0, index)) < width) {
                        index++;
                    }
                    index++;
                    if (index > tempLength) {
                        index = tempLength;
                    }
                    // With a collapsed cursor and the scan reaching the full length, this leaves
                    // exactly one character to delete rather than zero.
                    if (selStart == selEnd && tempLength == index) {
                        index = tempLength - 1;
                    }
                    // 计算需要被删除的 索引位置
                    index = tempLength - index;
                    editable.delete(selStart - index, selEnd);
                } else {
                    editable.delete(selStart - 1, selEnd);
                }
                trimmed = true;
            } catch (Exception e) {

            }
            nameText.setTextKeepState(editable);
        }
        return trimmed;
    }

    /**
     * Returns the shortest prefix whose width reaches width, plus "..." when withDot is set; the
     * dots are not counted. A wide character can straddle the limit: "中文中文" with width 5 scans
     * "中文" (4) and then "中文中" (6), giving "中文中...". Text that already fits is returned unchanged.
     */
    public static String ellipsizeToWidth(String str, int width, boolean withDot) {
        Editable editable = Editable.Factory.getInstance().newEditable(str);
        int selStart = editable.length();
        String temp = editable.toString();
        int nameLen = CommonUtils.getStringWidth(temp);
        int tempLength = editable.toString().length();
        if (nameLen > width) {
            if (nameLen > width) {
                int index = 0;
                try {
                    index = width / 2;
                    while (getStringWidth(temp.substring(0, index)) < width) {
                        index++;
                    }
                    return temp.substring(0, index) + (withDot ? "..." : "");
                } catch (Exception e) {
                    return editable.toString();
                }
            }
            return temp;
        }
        return str;
    }

    /**
     * 将给定文本的宽度约束为不超过给定的 maxWidth
     *
     * @param title 标题
     * @param maxW  最大宽度
     * @return 截取后的文本
     */
    public static String truncateWithEllipsis(String title, int maxW) {
        // maxW is a GBK byte budget, not a display width: truncateGbk cuts by encoded bytes and
        // adds "..." only when it shortened the title.
        return truncateGbk(title, maxW, "...");
    }

    /**
     * 格式化时间
     *
     * @param time 时间戳
     * @return 时间数值，格式化失败时返回原时间戳
     */
    public static long formatTimeToLong(long time) {
        // Renders the timestamp in the default time zone as a 14-digit number. Android's "kk" is
        // the 1–24 hour, so midnight appears as 24. If formatting or parsing fails, the input
        // milliseconds are returned instead.
        Date date = new Date(time);
        String format = "yyyyMMddkkmmss";
        long temp = time;
        try {
            temp = Long.parseLong(DateFormat.format(format, date).toString());
        } catch (Exception e) {
            Logger6.logDebug("return1970_to_Time excepiton:" + e.getMessage());
        }
        return temp;
    }

    /**
     * 格式化时间
     *
     * @param time 时间戳
     * @return 时间字符串
     */
    public static String formatDateTime(long time) {
        // Uses the same 1–24 hour field as formatTimeToLong. Returns an empty string if formatting
        // throws.
        Date date = new Date(time);
        String format = "yyyy-MM-dd kk:mm:ss";
        String dateTime = "";
        try {
            dateTime = DateFormat.format(format, date).toString();
        } catch (Exception e) {
            Logger6.logDebug("returnNowTime excepiton:" + e.getMessage());
        }
        return dateTime;
    }

    /**
     * 获取当前日期
     *
     * @return 日期字符串
     */
    public static String getTodayDate() {
        // Eight-digit local date with no separators, or an empty string on failure.
        Date date = new Date();
        String format = "yyyyMMdd";
        String dateTime = "";
        try {
            dateTime = DateFormat.format(format, date).toString();
        } catch (Exception e) {
            Logger6.logDebug("returnNowTime excepiton:" + e.getMessage());
        }
        return dateTime;
    }

    /**
     * Does nothing when logging is disabled or the message is null. Otherwise it appends one line
     * to a UTF-8 file at the filesystem root: the bracketed formatTimeToLong value, then the
     * message. The FileOutputStream is opened in append mode, so earlier lines are kept.
     */
    public static void writeLogToFile(String s) {
        if (Logger6.isLogDisabled()) {
            return;
        }
        if (s == null) {
            return;
        }
        StackTraceElement[] sts = new Throwable().getStackTrace();
        StringBuffer sb = new StringBuffer();
        sb.append("[" + formatTimeToLong(System.currentTimeMillis()) + "]");
        if (sts.length > 3) {
            // 调用栈信息只被拼接，不写入文件
            StringBuffer trace = new StringBuffer();
            trace.append(s + "<--");
            String[] splitStr = sts[1].getClassName().split("\\.");
            trace.append(splitStr[splitStr.length - 1] + "第" + sts[1].getLineNumber() + "行<--");
            splitStr = sts[2].getClassName().split("\\.");
            trace.append(splitStr[splitStr.length - 1] + "第" + sts[2].getLineNumber() + "行<--");
            splitStr = sts[3].getClassName().split("\\.");
            trace.append(splitStr[splitStr.length - 1] + "第" + sts[3].getLineNumber() + "行");
        }
        sb.append(s + "\n");
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("/" + "uplive" + ".log", true), StandardCharsets.UTF_8));
            bw.write(sb.toString());
            bw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前时间字符串
     *
     * @return 时间字符串
     */
    public static String getNowTimeStamp() {
        // Same pattern and 1–24 hour field as formatTimeToLong, for the current moment and as a
        // string.
        Date date = new Date();
        String format = "yyyyMMddkkmmss";
        String nowTime = "";
        try {
            nowTime = DateFormat.format(format, date).toString();
        } catch (Exception e) {
            Logger6.logDebug("returnNowTime excepiton:" + e.getMessage());
        }
        return nowTime;
    }

    /**
     * 复制到剪切板
     *
     * @param text         文本
     * @param applicationContext 上下文环境
     */
    public static void copyToClipboard(String text, Context applicationContext) {
        // Uses the text-only ClipboardManager API. Leading and trailing whitespace is trimmed, and
        // a null text leaves the clipboard as it was.
        ClipboardManager cmb = (ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (text != null) {
            cmb.setText(text.trim());
        }
    }

    /**
     * 判断列表是否不为空
     *
     * @param str
     * @return
     */
    public static boolean isListNotEmpty(List<?> str) {
        // True only for a non-null list with at least one element.
        return str != null && str.size() != 0;
    }

    /**
     * Alias of isListNotEmpty.
     */
    public static boolean isNotEmpty(List<?> list) {
        return isListNotEmpty(list);
    }

    /**
     * Negation of isListNotEmpty: true for null or empty. It gives the same result as isListEmpty.
     */
    public static boolean isEmpty(List<?> list) {
        return !isListNotEmpty(list);
    }

    /**
     * 判断列表是否为空
     *
     * @param str
     * @return
     */
    public static boolean isListEmpty(List<?> str) {
        return str == null || str.size() == 0;
    }

    /**
     * 判断国家码是否在列表中
     *
     * @param countryCode 国家码
     */
    public static boolean containsCountryCode(String countryCode) {
        // Wraps both the list and the upper-cased code in commas, so only whole codes match. "MY"
        // finds ",MY," but is not matched inside ",MYC,", and an empty code never matches. A null
        // code throws.
        return ("," + "TW,HK,SG,MY,MYC,MYNC,MO,EG,SA,MA,AE,AF,BH,DJ,DZ,IQ,JO,KM,KW,LB,LY,MR,OM,PK,PS,QA,SD,SO,SS,SSD,SY,TN,UG,YE,KR,GB,US,AU,BB,BM,BS,CA,GH,GY,IE,JM,KN,KY,LR,MT,NA,NG,NZ,VN" + ",")
                .contains("," + countryCode.toUpperCase() + ",");
    }

    /**
     * 调整屏幕亮度
     *
     * @param activity   上下文环境
     * @param brightness 亮度值
     */
    public static void setScreenBrightness(Activity activity, float brightness) {
        // The value goes into this window's own LayoutParams. Values from 0 to 1 set the window's
        // brightness, and a negative value leaves the system setting in control. setAttributes is
        // needed for the window to apply the change.
        if (activity == null) {
            return;
        }
        // 得到当前窗口
        WindowManager.LayoutParams localLayoutParams = activity.getWindow()
                .getAttributes();
        // 设置当前窗口的屏幕亮度值
        localLayoutParams.screenBrightness = brightness;
        // 设置回当前窗口
        activity.getWindow().setAttributes(localLayoutParams);
    }

    /**
     * 判断距离字体开始时间是否已超过指定时长
     *
     * @param ver
     * @return
     */
    public static boolean isFontTimeExpired(long ver) {
        // ver is a duration in milliseconds, compared with the time elapsed since the callback's
        // start time. The result is true only when strictly more time has passed.
        return (System.currentTimeMillis() - getUtilsCallback().getStartFontTime()) > ver;
    }

    /**
     * Looked up on every call rather than cached, so each helper sees whatever callback the holder
     * currently has.
     */
    public static UtilsCallback getUtilsCallback() {
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    public static boolean isAppInBackground(Context context) {
        // The answer comes only from the callback's isBackGround.
        return getUtilsCallback().isBackGround();
    }

    /**
     * When external storage is mounted, it prefers <external root>/Android/data/<package>/files
     * and creates it if missing. If mkdirs fails, it uses getExternalFilesDir(null), and if that
     * is null, the internal files directory. When storage is not mounted, it goes straight to the
     * internal files directory.
     */
    public static String getFilesDirPath(Context context) {
        String appLogPath;
        if (isExternalStorageMounted()) {
            String packageName = context.getPackageName();
            File appLogDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + packageName + "/files");
            if (!appLogDir.exists()) {
                if (!appLogDir.mkdirs()) {
                    // 创建文件夹失败
                    appLogDir = context.getExternalFilesDir(null);
                }
            }
            if (appLogDir != null) {
                appLogPath = appLogDir.getAbsolutePath();
            } else {
                appLogPath = context.getFilesDir().getAbsolutePath();
            }
        } else {
            appLogPath = context.getFilesDir().getAbsolutePath();
        }
        return appLogPath;
    }

    public static String getCacheDirPath(Context context) {
        // When mounted, this returns the external storage root itself, not an app subfolder.
        // Otherwise it returns the app's internal cache directory.
        String appLogPath;
        if (isExternalStorageMounted() && Environment.getExternalStorageDirectory() != null) {
            appLogPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            appLogPath = context.getCacheDir().getAbsolutePath();
        }
        return appLogPath;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取当前时间戳
     *
     * @return 时间戳
     */
    public static int getCurrentTimeSeconds() {
        // Seconds since the epoch, narrowed to int by the cast.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static void grantUriPermissionToApps(Context context, Intent intent, Uri uri, boolean writeable) {
        // Write permission is added only when writeable is set; read is always granted.
        int flag = writeable ?
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION :
                Intent.FLAG_GRANT_READ_URI_PERMISSION;

        intent.addFlags(flag);
        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the grant to activities that accept CATEGORY_DEFAULT. Each
        // matching package is granted access to uri, so whichever target the user picks can open
        // it.
        List<ResolveInfo> resInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resInfo : resInfos) {
            String pkgName = resInfo.activityInfo.packageName;
            context.grantUriPermission(pkgName, uri, flag);
        }
    }

    public static boolean fileExists(String path) {
        // A null path is treated as missing rather than passed to File.
        if (path == null) return false;

        return new File(path).exists();
    }

    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Tries three launcher favourites providers in order and stops at the first one that returns a
     * cursor. Any row titled with the app name counts as a shortcut. A provider that answers with
     * zero rows gives false without trying the next one. The cursor is closed here.
     */
    public static boolean hasLauncherShortcut(Context context) {
        Cursor c = queryLauncherFavorites(context, "content://com.android.launcher.settings/favorites?notify=true");
        if (c == null) {
            c = queryLauncherFavorites(context, "content://com.android.launcher2.settings/favorites?notify=true");
        }
        if (c == null) {
            c = queryLauncherFavorites(context, "content://com.google.android.launcher.settings/favorites?notify=true");
        }
        boolean hasShortcut = c != null && c.getCount() > 0;
        if (c != null) {
            c.close();
        }
        return hasShortcut;
    }

    public static String passThrough(Context context, String s) {
        return s;
    }

    /**
     * ClickableSpan itself only calls onClick. A subclass must implement both methods and decide
     * in onClick whether to forward to onSpanClick.
     */
    public static abstract class ClickableLinkSpan extends ClickableSpan {
        public abstract void onSpanClick(View v);
    }

    /**
     * The authority parameter holds a full content URI. The query asks for title and iconResource
     * rows whose title equals the app_name string. It returns null when the provider is missing or
     * the query throws, and the caller owns and must close any returned cursor.
     */
    public static Cursor queryLauncherFavorites(Context context, String authority) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(authority);
            cursor = context.getContentResolver().query(uri, new String[]{"title", "iconResource"},
                    "title=?", new String[]{context.getString(R.string.app_name)}, null);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return cursor;
    }

    public static int getSafeActivityWidth(Activity activity) {
        // Returns 0 for a null activity, matching getActivityWidth's own guard.
        if (activity == null) {
            return 0;
        }
        return getActivityWidth(activity);
    }

    public static int getActivityHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }

        // Height comes from the default display's metrics, whereas getActivityWidth reads the
        // resources' display metrics.
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

        return metric.heightPixels;
    }

    public static int getActivityWidth(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Width in pixels from the activity's resource display metrics; 0 for a null activity.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 为弹框设置背景变暗
     *
     * @param popupWindow 弹框
     */
    public static void setPopupDim(PopupWindow popupWindow) {
        try {
            View container;
            // The number of parent hops to the popup's window root depends on whether a background
            // is set and on the SDK level. The view reached must carry WindowManager.LayoutParams;
            // otherwise the cast throws and the exception is only logged.
            if (popupWindow.getBackground() == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    container = (View) popupWindow.getContentView().getParent();
                } else {
                    container = popupWindow.getContentView();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    container = (View) popupWindow.getContentView().getParent().getParent();
                } else {
                    container = (View) popupWindow.getContentView().getParent();
                }
            }
            Context context = popupWindow.getContentView().getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            // Call this after the popup is showing; updateViewLayout needs the view attached to
            // the window manager. FLAG_DIM_BEHIND with 0.3 darkens everything behind the popup
            // window.
            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.3f;
            wm.updateViewLayout(container, p);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 根据文本识别出来默认的可点击地址链接.
     *
     * @param textView            文本控件
     * @param parser              链接解析器
     * @param onLinkClickListener 链接点击回调
     */
    public static void applyUrlClickSpans(TextView textView, LinkParser parser, LinkClickListener onLinkClickListener) {
        // 加高亮超链接
        try {
            CharSequence text = textView.getText();
            // Only text already held as a Spannable is changed. Plain text set without a spannable
            // buffer type is left as it is.
            if (text instanceof Spannable) {
                final URLSpan[] spans = parser.parseUrlSpans(textView.getText().toString());
                if (spans != null && spans.length > 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                    for (URLSpan span : spans) {
                        String contentUrl = span.getURL();
                        final ClickableSpan clickableLinkSpanImpl = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Logger6.logDebug("setTextviewLinkClick onClick url " + span.getURL());
                                onLinkClickListener.onLinkClick(view, span.getURL());
                            }
                        };

                        // 获取选中关键字
                        int matchStart = text.toString().indexOf(contentUrl);
                        int matchEnd = matchStart + contentUrl.length();
                        // 设置可点击跳转超链接
                        spannableStringBuilder.setSpan(clickableLinkSpanImpl, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // For that flavor, the whole text is coloured white, and the colour span
                        // is re-added on each pass of the loop.
                        if (FlavorHelperKt.getUtilsFlavorConfigs().isUParty() && spannableStringBuilder.length() > 0) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    textView.setText(spannableStringBuilder);
                }
            }
        } catch (Exception e) {
            Logger6.logDebug("text url click error e =  " + e.getMessage());
        }
    }

    /**
     * 格式化数量  1234000 ——>1.2M  12340 ——>12.3K
     *
     * @param count 数量
     * @return 格式化后的数量
     */
    public static String formatCountDefaultLocale(long count) {
        try {
            // Uses the default locale's separators and at most one fraction digit, rounding the
            // exact binary value of the float. Example 999999 → 999.999 → "1,000K" in an English
            // locale, because rounding carries over. Counts below 1000 are printed plainly.
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(1);
            if (count >= 1000000) {
                float f = count / 1000000.0f;
                return nf.format(new BigDecimal(f)) + "M";
            } else if (count >= 1000) {

                float f = count / 1000.0f;
                return nf.format(new BigDecimal(f)) + "K";
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return String.valueOf(count);
    }

    /**
     * 格式化数字(根据 I18nApi 实现千位格式化)
     *
     * @param count
     * @return
     */
    public static String formatCountI18n(long count) {
        // compatibleAndroidMMethod chooses between the i18n API's own abbreviation formatter and
        // the local fallback formatCountI18nDigits with one fraction digit. Which one runs is
        // decided inside that API.
        return PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                n -> n.numberSeparatorAndAbbFormat(count, 5, 1, null),
                () -> formatCountI18nDigits(count, 1));
    }

    public static String formatCountWithLocale(long count, Locale language) {
        try {
            // Same tiers as formatCountDefaultLocale, but separators follow the given locale.
            // Example: Locale.GERMANY with 1234000 gives "1,2M".
            NumberFormat nf = NumberFormat.getNumberInstance(language);
            nf.setMaximumFractionDigits(1);
            if (count >= 1000000) {
                float f = count / 1000000.0f;
                return nf.format(new BigDecimal(f)) + "M";
            } else if (count >= 1000) {

                float f = count / 1000.0f;
                return nf.format(new BigDecimal(f)) + "K";
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return String.valueOf(count);
    }

    /**
     * 格式化数量(根据 I18nApi 实现千位格式化)
     *
     * @param count
     * @return
     */
    public static String formatCountI18nDigits(long count, int maximumFractionDigits) {

        // The fallback is formatNumber with the default half-even rounding. Any
        // maximumFractionDigits other than 0 or 1 throws IllegalArgumentException whenever that
        // fallback runs.
        return PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                n -> n.numberSeparatorAndAbbFormat(count, 5, 1, null),
                () -> CommonUtils.formatNumber(count, maximumFractionDigits, null));
    }

    /**
     * 格式化数量(根据 I18nApi 实现千位格式化)，保留一位小数
     *
     * @param count
     * @param roundingMode 取整方式
     * @return
     */
    public static String formatCountI18nRounding(long count, RoundingMode roundingMode) {
        // The fallback uses one fraction digit and the caller's rounding mode, which then stays
        // set on the shared oneDecimalFormat.
        return PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                n -> n.numberSeparatorAndAbbFormat(count, 5, 1, null),
                () -> CommonUtils.formatNumber(count, 1, roundingMode));
    }

    /**
     * 检测图片格式
     */
    public static Bitmap.CompressFormat detectImageFormat(String loc) {
        // Reads only the first 10 bytes. Files of 10 bytes or fewer, unreadable files and
        // unrecognised headers all end as JPEG, and only GIF or PNG headers give PNG. The JPEG
        // check looks for the JFIF marker at offset 6, so it is tested only after the GIF and PNG
        // checks.
        String imageFormat = "unknown";
        try {
            File file = new File(loc);
            if (file.length() > 10) {
                byte[] bytes = new byte[10];
                FileInputStream fis = new FileInputStream(file);
                int read = fis.read(bytes);
                fis.close();
                if (read == 10) {
                    //如果前3个字节是"GIF"为Gif图片
                    if (bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
                        imageFormat = "gif";
                    }
                    //如果第2到4个字节是"PNG"为PNG图片
                    else if (bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
                        imageFormat = "png";
                    }
                    //JPG图片为"JFIF"
                    else if (bytes[6] == 'J' && bytes[7] == 'F' && bytes[8] == 'I' && bytes[9] == 'F') {
                        imageFormat = "jpg";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "png".equals(imageFormat) || "gif".equals(imageFormat) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }

    /**
     * 格式化数量。
     *
     * @param count
     * @return
     */
    public static String formatCompact(long count) {
        try {
            // From 1000 upward it divides into K, and from 1000000 into M. The "0.0" pattern
            // always shows one decimal, e.g. 2000 → "2.0K" and 999999 → 999.999 → "1000.0K".
            DecimalFormat oneDecimalFormat = CommonUtils.oneDecimalFormat;
            oneDecimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
            if (count >= 1000000) {
                float f = count / 1000000f;
                return oneDecimalFormat.format(f) + "M";
            } else if (count >= 1000) {
                float f = count / 1000f;
                return oneDecimalFormat.format(f) + "K";
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return String.valueOf(count);
    }

    /**
     * 格式化数量。
     *
     * @param count
     * @param maximumFractionDigits 0 整数格式化，1 仅保留一位小数点
     * @param roundingMode          取整方式，为null时默认半偶模式 {@link RoundingMode#HALF_EVEN}
     * @return
     */
    public static String formatNumber(long count, int maximumFractionDigits, RoundingMode roundingMode) {
        // The K tier starts at 10000 here, not 1000, so 9999 stays "9999". Example 12340 → 12.34
        // gives "12.3K" with one digit, "12K" with zero digits and half-even rounding, and "13K"
        // with zero digits and RoundingMode.UP. The chosen mode stays set on the shared format
        // afterwards.
        DecimalFormat decimalFormat;
        if (maximumFractionDigits == 0) {
            decimalFormat = integerFormat;
        } else if (maximumFractionDigits == 1) {
            decimalFormat = oneDecimalFormat;
        } else {
            throw new IllegalArgumentException("不支持的参数");
        }
        if (roundingMode == null) {
            decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
        } else {
            decimalFormat.setRoundingMode(roundingMode);
        }
        if (count >= 1000000) {
            float f = count / 1000000f;
            return decimalFormat.format(f) + "M";
        } else if (count >= 10000) {
            float f = count / 1000f;
            return decimalFormat.format(f) + "K";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * 解压文件
     *
     * @param zipfile   压缩文件的路径
     * @param unzipfile 解压文件的路径
     */
    public static boolean unzipFile(String zipfile, String unzipfile) {
        // Extracts every entry under unzipfile, overwriting existing files. Any exception returns
        // false and stops extraction, leaving entries already written on disk.
        ZipFile zipFile = null;
        BufferedInputStream inBuff = null;
        BufferedOutputStream outBuff = null;

        try {
            Logger6.logDebug("开始解压 [" + zipfile + "] 到 [" + unzipfile + "]");
            zipFile = new ZipFile(zipfile);
            Enumeration<?> entnum = zipFile.entries();
            // 枚举类，可取出所有的entry，可取出文件夹也可取出文件
            while (entnum.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entnum.nextElement();
                String entryNameStr = entry.getName();
                String newPath = unzipfile + "/" + entryNameStr;
                // Runs before anything is created for the entry. If a name such as "../x" resolves
                // outside unzipfile, this throws, and the whole call returns false.
                checkEntryInsideDir(unzipfile, newPath);
                if (entry.isDirectory()) {
                    File fileDir = new File(newPath);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                } else {
                    // 先创建文件所在的目录
                    String clearEntryName = newPath.substring(0, newPath.lastIndexOf("/"));
                    File fileDir = new File(clearEntryName);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    // 创建输出文件，随后写入数据
                    outBuff = new BufferedOutputStream(new FileOutputStream(unzipfile + "/" + entryNameStr));
                    // 读出数据也得使用IO流
                    inBuff = new BufferedInputStream(zipFile.getInputStream(entry));
                    byte[] buffer = new byte[1024];
                    // 每次读取1kb数据，若等于-1则表示读取完毕
                    int bytes = inBuff.read(buffer);
                    while (bytes != -1) {
                        outBuff.write(buffer, 0, bytes);
                        bytes = inBuff.read(buffer);
                    }
                    // Closes each entry's streams before the next one is opened. The finally block
                    // then only needs to close the last streams.
                    outBuff.close();
                    inBuff.close();
                }
            }
            return true;
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        } finally {
            try {
                if (outBuff != null) {
                    outBuff.close();
                }
                if (inBuff != null) {
                    inBuff.close();
                }
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * keeps a sibling such as "/data/out2" from passing as inside "/data/out". Example: base
     * "/data/out" and entry "../evil" resolve to "/data/evil", which matches neither the base nor
     * its prefix, so this throws.
     */
    private static void checkEntryInsideDir(String unzipfile, String newPath) throws IOException {
        String base = new File(unzipfile + "/").getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        String target = new File(newPath).getCanonicalPath();
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Zip entry outside target directory: " + newPath);
        }
    }

    /**
     * 千位分隔格式化  1234567 ——>1,234,567 (separators of the default locale)
     */
    public static String formatFamilyRankCount(long count) {
        // Uses the default locale's grouping; see the locale overload.
        return formatFamilyRankCount(count, Locale.getDefault());
    }

    public static String formatFamilyRankCount(long count, Locale locale) {
        // Full number with grouping only, no abbreviation. For example, Locale.GERMANY formats
        // 1234567 as "1.234.567".
        return NumberFormat.getNumberInstance(locale).format(count);
    }

    /**
     * 格式化数量  1234000 ——>1.2M  12340 ——>12.3K
     */
    public static String getKMUnit(long count) {
        // Same result as formatCountDefaultLocale.
        return formatCountDefaultLocale(count);
    }

    /**
     * Receives the URL from getURL.
     */
    public interface LinkClickListener {
        /**
         * widget is the view that ClickableSpan.onClick received when the link was tapped.
         */
        void onLinkClick(@NonNull View widget, String span);
    }
}
