package unnamed;

import com.hp.hpl.sparta.Document;
import com.hp.hpl.sparta.Element;
import com.hp.hpl.sparta.Parser;

/**
 * Converts a pinyin syllable with its tone number from one romanization system to another through
 * pinyin4j's mapping table (pinyindb/pinyin_mapping.xml); the tone number is kept. Null when the
 * syllable is not in the table.
 */
public class RomanizationConverter {

    private static Document mappingDoc;

    private static synchronized Document getMappingDoc() {
        if (mappingDoc == null) {
            try {
                mappingDoc = Parser.parse("", ResourceUtils.openResource("/pinyindb/pinyin_mapping.xml"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mappingDoc;
    }

    public static String convert(String sourcePinyin, RomanizationType sourceType, RomanizationType targetType) {
        String pinyin = FormIdParser.getWordForm(sourcePinyin);
        String tone = FormIdParser.getSuffixNumber(sourcePinyin);
        Document doc = getMappingDoc();
        if (doc == null) {
            return null;
        }
        try {
            Element source = doc.xpathSelectElement("//" + sourceType.getTagName() + "[text()='" + pinyin + "']");
            if (source != null) {
                String target = source.xpathSelectString("../" + targetType.getTagName() + "/text()");
                return target + tone;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
