package unnamed;

/**
 * Splits a pinyin syllable with its tone number ("zhong1") into the syllable ("zhong") and the
 * tone number ("1"), the last character.
 */
public class FormIdParser {

    public static String getWordForm(String formId) {
        if (formId == null || formId.isEmpty()) {
            return "";
        }
        return formId.substring(0, formId.length() - 1);
    }

    public static String getSuffixNumber(String formId) {
        if (formId == null || formId.isEmpty()) {
            return "";
        }
        return formId.substring(formId.length() - 1);
    }
}
