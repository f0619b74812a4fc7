/*
 * Filters a list of SortModel items by a search keyword. filterByKeyword picks a strategy with
 * isAlphabetic: keywords made only of ASCII letters match against pinyin initials, pinyin and
 * code, and all other keywords match by substring of the display name. Failures on single items
 * are reported and skipped, so a search returns whatever matched rather than throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.utils.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchUtils {

    /**
     * The whole string must be ASCII letters: "" or "ab1" returns false, and a null string throws.
     * The pattern is compiled on every call.
     */
    public static boolean isAlphabetic(String s) {
        Pattern p = Pattern.compile("[a-zA-Z]+");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    /**
     * Filters items by name, or by pinyin initials, pinyin or code when the keyword is alphabetic.
     *
     * @param keywordStr   使用的搜索符
     * @param dataFilterd  数据源
     */
    public static List<?> filterByKeyword(String keywordStr, List<? extends SortModel> dataFilterd) {
        List<SortModel> searchResultList = new ArrayList<>();
        try {
            // An empty or null source gives a new empty list, while a blank keyword returns the
            // source list itself, unfiltered; that is why the return type is List<?>.
            if (dataFilterd == null || dataFilterd.size() <= 0) {
                Logger6.log("Smart-Search find your inputList is null or length=0 ! ");
                return searchResultList;
            } else if (TextUtils.isEmpty(keywordStr) || keywordStr.trim().length() <= 0) {
                Logger6.log("Smart-Search find your filter words is null or '' ! ");
                return dataFilterd;
            } else {
                // Example: "ab1" is not alphabetic, so it matches only names containing "ab1",
                // case-sensitively.
                if (!isAlphabetic(keywordStr)) {//非字母
                    for (SortModel country : dataFilterd) {
                        String cName = country.getfName();
                        if (cName != null && cName.length() > 0 && cName.contains(keywordStr))
                            searchResultList.add(country);
                    }
                } else {
                    // Both converted forms are computed once, before the loop, and reused for
                    // every item.
                    String keywordFull = PinyinConverter.toFull(keywordStr);
                    String keywordSimple = PinyinConverter.toSimple(keywordStr);
                    for (SortModel country : dataFilterd) {
                        // Per-item try: a null initials string throws on toUpperCase, which is
                        // logged and reported, and the loop goes on with the next item.
                        try {
                            // Matching rule: initials contain keywordFull ignoring case, or pinyin
                            // contains keywordSimple with case kept, or code equals keywordSimple
                            // ignoring case.
                            String cCode = country.getCode();
                            String cPinyin = country.getfPinyin();
                            String cPinyinHeader = country.getfPinyinInitial();
                            // cPinyinHeader 包含 / cPinyin 包含 / cCode相等 ,就可以表示当前item符合搜索
                            if (cPinyinHeader.toUpperCase(Locale.ROOT).contains(keywordFull.toUpperCase(Locale.ROOT)) ||
                                    (cPinyin != null && cPinyin.contains(keywordSimple)) ||
                                    (cCode != null && cCode.equalsIgnoreCase(keywordSimple))
                            ) {
                                searchResultList.add(country);
                            }
                        } catch (Exception e) {
                            Logger6.debug("SCUtils", "SCUtils " + e);
                            CrashReport.INSTANCE.report(e);
                        }
                    }
                }
            }
            return searchResultList;
        }
        catch (Exception e){
            // Any other failure falls through and returns the matches collected so far.
            e.printStackTrace();
        }
        return searchResultList;
    }
}
