package unnamed;

import android.text.TextUtils;

/**
 * Chat text that has nothing to translate: no letter of any script, only digits, punctuation,
 * symbols (emoji) and spaces. Such text is answered locally, as it stands.
 */
public class TranslateTextUtils {

    public static boolean skipTranslate(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.isLetter(codePoint)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    public static String convert(String text) {
        return text == null ? "" : text.trim();
    }
}
