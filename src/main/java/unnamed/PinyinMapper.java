/*
 * Singleton that parses the bundled mapping XML resource into a document once. The parse happens
 * when getInstance first touches the holder class's static initialiser.
 */
package unnamed;

import com.hp.hpl.sparta.Document;
import com.hp.hpl.sparta.ParseException;
import com.hp.hpl.sparta.Parser;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PinyinMapper {

    public Document document;

    public static class InstanceHolder {
        public static final PinyinMapper INSTANCE = new PinyinMapper();
    }

    public static PinyinMapper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public PinyinMapper() {
        loadMapping();
    }

    /**
     * Failures to open or parse are only printed and leave document null, so callers of
     * getDocument must handle null.
     */
    public final void loadMapping() {
        try {
            setDocument(Parser.parse("", ResourceUtils.openResource("/pinyindb/pinyin_gwoyeu_mapping.xml")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public Document getDocument() {
        return document;
    }

    public final void setDocument(Document document) {
        this.document = document;
    }
}
