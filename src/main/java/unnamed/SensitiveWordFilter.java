package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.tempgd.DaoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Masks the sensitive words of chat, comments, titles and names. The words are the preload
 * database's LiveSensitiveWord rows (the server's list; status 2 rows are kept out), read once
 * and kept until clear drops the cache; matching ignores case and each match becomes as many
 * '*' as it has characters. The live room's link lists (lower case) decide whether a text
 * names a blocked domain: a black-listed entry blocks it unless a white-listed entry that
 * contains it is in the text too. The callers of several versions use the names kept here.
 */
public final class SensitiveWordFilter {

    private static final int STATUS_OUT = 2;

    private static volatile Context appContext;
    private static volatile List<String> words;
    private static volatile List<String> linkBlackList = Collections.emptyList();
    private static volatile List<String> linkWhiteList = Collections.emptyList();

    private SensitiveWordFilter() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        TaskExecutor.getInstance().executeOnBackgroundThread(SensitiveWordFilter::reload);
    }

    /** Reads the word list from the database again. */
    public static void reload() {
        words = loadWords();
    }

    /** Drops the cached word list; the next check reads it again. */
    public static void clear() {
        words = null;
    }

    private static List<String> loadWords() {
        Context context = appContext != null ? appContext : AppContextProvider.getContext();
        List<String> loaded = new ArrayList<>();
        DaoSession session = TempDaoManager.getInstance(context).getDaoUpSession(context);
        if (session != null) {
            for (LiveSensitiveWord word : session.getLiveSensitiveWordDao().loadAll()) {
                if (word.getStatus() != STATUS_OUT && !TextUtils.isEmpty(word.getContent())) {
                    loaded.add(word.getContent().toLowerCase(Locale.ROOT));
                }
            }
        }
        // Longer words first, so a word inside a longer one does not leave the rest unmasked.
        Collections.sort(loaded, (a, b) -> b.length() - a.length());
        return loaded;
    }

    private static List<String> words() {
        List<String> current = words;
        if (current == null) {
            current = loadWords();
            words = current;
        }
        return current;
    }

    public static boolean containsSensitiveWord(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words()) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** The sensitive words that text contains, joined by ", " (empty when none). */
    public static String getSensitiveWords(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder found = new StringBuilder();
        for (String word : words()) {
            if (lower.contains(word)) {
                found.append(found.length() > 0 ? ", " : "").append(word);
            }
        }
        return found.toString();
    }

    public static String filter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        char[] masked = text.toCharArray();
        boolean changed = false;
        for (String word : words()) {
            int from = lower.indexOf(word);
            while (from >= 0) {
                for (int i = from; i < from + word.length() && i < masked.length; i++) {
                    masked[i] = '*';
                }
                changed = true;
                from = lower.indexOf(word, from + word.length());
            }
        }
        return changed ? new String(masked) : text;
    }

    public static void setLinkBlackList(List<String> list) {
        linkBlackList = list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public static void setLinkWhiteList(List<String> list) {
        linkWhiteList = list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /**
     * Whether a link's address contains one of the allowed link domains.
     */
    public static boolean isInLinkWhiteList(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        for (String white : linkWhiteList) {
            if (!TextUtils.isEmpty(white) && lower.contains(white.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsBlockedDomain(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String black : linkBlackList) {
            if (TextUtils.isEmpty(black) || !lower.contains(black)) {
                continue;
            }
            boolean allowed = false;
            for (String white : linkWhiteList) {
                if (!TextUtils.isEmpty(white) && white.contains(black) && lower.contains(white)) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsSensitiveWords(String text) {
        return containsSensitiveWord(text);
    }

    public static boolean containsSensitive(String text) {
        return containsSensitiveWord(text);
    }

    public static String replaceWords(String text) {
        return filter(text);
    }

    public static String replaceViolationWords(String text) {
        return filter(text);
    }

    public static String filterText(String text) {
        return filter(text);
    }

    public static String filterSensitiveWords(String text) {
        return filter(text);
    }

    /** The text as it may be written to the log: its sensitive words masked. */
    public static String formatForLog(String text) {
        return filter(text);
    }
}
