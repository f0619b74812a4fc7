/*
 * Describes XHTML as a template output format. It reports the XHTML MIME type and name, escapes
 * and writes text through the XML helpers in MimeUtils, and builds markup output values from pairs
 * of markup and plain text.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;

/**
 * Output format for XHTML markup.
 */ 
public class XhtmlOutputFormat extends XmlOutputFormat {

    /** Shared instance. */
    public static final XhtmlOutputFormat INSTANCE = new XhtmlOutputFormat();
    
    @Override
    public String getMimeType() {
        return "application/xhtml+xml";
    }

    @Override
    public String getName() {
        return "XHTML";
    }

    @Override
    public String escape(String s) {
        return MimeUtils.escapeXml(s);
    }

    @Override
    public boolean acceptsName(String s) {
        // Accepts the names html, xml and xhtml, matched case-sensitively; a null name throws
        // NullPointerException.
        return s.equals("html") || s.equals("xml") || s.equals("xhtml");
    }

    @Override
    public void output(String textToOutput, Writer out)
            throws IOException, TemplateModelException {
        MimeUtils.outputXml(textToOutput, out);
    }

    @Override
    public DefaultOutputFormat createMarkupOutput(final String markup, final String plainText) {
        return new DefaultOutputFormat(markup, plainText);
    }

}
