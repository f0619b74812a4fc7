/*
 * Describes the JSON MIME type "application/json" under the name "JSON", without alpha; callers
 * can share the single INSTANCE.
 */
package unnamed;

public class JsonFormat extends MimeTypeInfo {
    public static final JsonFormat INSTANCE = new JsonFormat();

    @Override
    public String getMimeType() {
        return "application/json";
    }

    @Override
    public String getTypeName() {
        return "JSON";
    }

    @Override
    public boolean hasAlpha() {
        return false;
    }
}
