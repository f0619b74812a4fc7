package unnamed;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Formats a Hanyu pinyin syllable with its tone number ("lu:3") as the output settings ask: tone
 * number kept, dropped or written as a mark on the vowel; u-umlaut as "u:", "v" or "ü"; lower or
 * upper case. Tone marks need the umlaut written as "ü".
 */
public class ToneFormatter {

    private static final String VOWELS = "aeiouv";
    private static final String MARKED_VOWELS = "āáǎàaēéěèeīíǐìiōóǒòoūúǔùuǖǘǚǜü";

    public static String format(String pinyinStr, PlayerSettings settings) throws BadHanyuPinyinOutputFormatCombination {
        if (settings.getPlayback() == RomanizationStyle.WITH_TONE_MARK
                && (settings.getQuality() == EncodingMode.WITH_V || settings.getQuality() == EncodingMode.WITH_U_AND_COLON)) {
            throw new BadHanyuPinyinOutputFormatCombination("tone marks cannot be added to v or u:");
        }
        if (settings.getPlayback() == RomanizationStyle.WITHOUT_TONE) {
            pinyinStr = pinyinStr.replaceAll("[1-5]", "");
        } else if (settings.getPlayback() == RomanizationStyle.WITH_TONE_MARK) {
            pinyinStr = toToneMark(pinyinStr.replaceAll("u:", "v"));
        }
        if (settings.getQuality() == EncodingMode.WITH_V) {
            pinyinStr = pinyinStr.replaceAll("u:", "v");
        } else if (settings.getQuality() == EncodingMode.WITH_U_UNICODE) {
            pinyinStr = pinyinStr.replaceAll("u:", "ü");
        }
        if (settings.getScale() == CaseMode.UPPERCASE_MODE) {
            pinyinStr = pinyinStr.toUpperCase();
        }
        return pinyinStr;
    }

    /** "lv3" gives "lǚ"; the mark goes on a or e, else on the o of "ou", else on the last vowel. */
    public static String toToneMark(String pinyinStr) {
        String lower = pinyinStr.toLowerCase();
        if (lower.isEmpty()) {
            return lower;
        }
        char toneChar = lower.charAt(lower.length() - 1);
        if (toneChar < '1' || toneChar > '5') {
            return lower.replace('v', 'ü');
        }
        int tone = toneChar - '0';
        String syllable = lower.substring(0, lower.length() - 1);
        if (tone == 5) {
            return syllable.replace('v', 'ü');
        }
        int index = syllable.indexOf('a');
        if (index < 0) {
            index = syllable.indexOf('e');
        }
        if (index < 0) {
            int ou = syllable.indexOf("ou");
            if (ou >= 0) {
                index = ou;
            }
        }
        if (index < 0) {
            for (int i = syllable.length() - 1; i >= 0; i--) {
                if (VOWELS.indexOf(syllable.charAt(i)) >= 0) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            return lower;
        }
        char marked = MARKED_VOWELS.charAt(VOWELS.indexOf(syllable.charAt(index)) * 5 + tone - 1);
        String result = syllable.substring(0, index) + marked + syllable.substring(index + 1);
        return result.replace('v', 'ü');
    }
}
