/*
 * Defines an RTF markup output format for FreeMarker templates. Escaping a string and writing
 * escaped text both delegate to MimeUtils, and createModel wraps text in an RtfOutputModel. A
 * single shared INSTANCE is exposed for reuse.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;

public class RtfTemplateOutputFormat extends MarkupOutputFormatBase<RtfOutputModel> {

    public static final RtfTemplateOutputFormat INSTANCE = new RtfTemplateOutputFormat();

    @Override
    public String escapeText(String text) {
        return MimeUtils.escapeRtf(text);
    }

    @Override
    public void writeEscapedText(String text, Writer out) throws IOException, TemplateModelException {
        MimeUtils.writeEscapedRtf(text, out);
    }

    @Override
    public String getName() {
        return "RTF";
    }

    @Override
    public String getMimeType() {
        return "application/rtf";
    }

    /**
     * Matches only the exact lower-case "rtf"; "RTF" does not match, and a null formatName throws
     * NullPointerException.
     */
    @Override
    public boolean matchesFormatName(String formatName) {
        return formatName.equals("rtf");
    }

    @Override
    public RtfOutputModel createModel(String text, String formatName) {
        return new RtfOutputModel(text, formatName);
    }
}
