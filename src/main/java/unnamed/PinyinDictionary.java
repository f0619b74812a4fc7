package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.multipinyin.Trie;

/**
 * pinyin4j's dictionary of Chinese characters and phrases: the raw pinyin (with tone numbers) of
 * a character, and the trie of pinyindb/unicode_to_hanyu_pinyin.txt and multi_pinyin.txt keyed by
 * each character's upper-case hex code, whose entries read "(yi1,ding1)".
 */
public class PinyinDictionary {

    private static volatile PinyinDictionary instance;

    private Trie rootNode;

    public static PinyinDictionary getInstance() {
        if (instance == null) {
            synchronized (PinyinDictionary.class) {
                if (instance == null) {
                    instance = new PinyinDictionary();
                }
            }
        }
        return instance;
    }

    /** The raw pinyin of the character, null when it has none. */
    public String[] getPinyinArray(char ch) {
        return PinyinHelper.toHanyuPinyinStringArray(ch);
    }

    public synchronized Trie getRootNode() {
        if (rootNode == null) {
            rootNode = new Trie();
            try {
                rootNode.load(ResourceUtils.openResource("/pinyindb/unicode_to_hanyu_pinyin.txt"));
                rootNode.loadMultiPinyin(ResourceUtils.openResource("/pinyindb/multi_pinyin.txt"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rootNode;
    }

    /** The syllables of a dictionary entry "(yi1,ding1)", null for an entry without pinyin. */
    public String[] getPinyinComponents(String record) {
        if (record == null || !record.startsWith("(") || !record.endsWith(")") || "(none0)".equals(record)) {
            return null;
        }
        return record.substring(1, record.length() - 1).split(",");
    }
}
