package unnamed;

/**
 * A romanization system of Chinese, named by its tag in pinyin4j's mapping tables
 * (pinyindb/pinyin_mapping.xml, pinyindb/pinyin_gwoyeu_mapping.xml): the source Hanyu pinyin,
 * the four systems PinyinConverter converts to (Tongyong, Wade-Giles, MPS II, Yale) and Gwoyeu
 * Romatzyh, whose tag takes the tone's roman numeral (Gwoyeu_I ... Gwoyeu_V).
 */
public class RomanizationType {
    public static final RomanizationType SOURCE_TYPE = new RomanizationType("Hanyu");
    public static final RomanizationType TYPE_DEFAULT = new RomanizationType("Tongyong");
    public static final RomanizationType TYPE_V = new RomanizationType("Wade");
    public static final RomanizationType TYPE_U = new RomanizationType("MPSII");
    public static final RomanizationType TYPE_UE = new RomanizationType("Yale");
    public static final RomanizationType GWOYEU = new RomanizationType("Gwoyeu");

    public final String tagName;

    public RomanizationType(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
