/*
 * Holds an XML mapping parsed from a classpath resource when an instance is constructed. The
 * holder class creates one shared instance the first time getInstance runs. If opening or parsing
 * fails, the stack trace is printed and getDocument returns null.
 */
package unnamed;

import com.hp.hpl.sparta.ParseException;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PinyinDatabase {
    public XmlDocument document;

    public PinyinDatabase(ConstructorMarker marker) {
        this();
    }

    public final void loadMapping() {
        try {
            setDocument(XmlLoader.parse("", ResourceUtils.openResource("/pinyindb/pinyin_mapping.xml")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public PinyinDatabase() {
        loadMapping();
    }

    public static PinyinDatabase getInstance() {
        return InstanceHolder.instance;
    }

    public XmlDocument getDocument() {
        return this.document;
    }

    public final void setDocument(XmlDocument argument) {
        this.document = argument;
    }

    public static class InstanceHolder {
        /**
         * The JVM initializes this nested class only on first access, so the shared instance is
         * built lazily and exactly once.
         */
        public static final PinyinDatabase instance = new PinyinDatabase(null);
    }
}
