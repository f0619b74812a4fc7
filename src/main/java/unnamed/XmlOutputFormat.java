/*
 * FreeMarker output format for XML. The shared INSTANCE reports the name XML and MIME type
 * application/xml. It wraps content as XmlMarkup and hands escaping, both written and returned, to
 * MimeUtils.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;

/**
 * XML output format.
 */
public class XmlOutputFormat extends EscapingFormat<XmlMarkup> {

    public static final XmlOutputFormat INSTANCE = new XmlOutputFormat();

    @Override
    public String getName() {
        return "XML";
    }

    @Override
    public boolean matchesName(String name) {
        // The match is case-sensitive, so "XML" or "Xml" does not match.
        return name.equals("xml");
    }

    @Override
    public XmlMarkup createModel(String content, String sourceName) {
        return new XmlMarkup(content, sourceName);
    }

    @Override
    public void output(String data, Writer out) throws IOException, TemplateModelException {
        MimeUtils.writeEscapedXml(data, out);
    }

    @Override
    public String getMimeType() {
        return "application/xml";
    }

    @Override
    public String escape(String name) {
        return MimeUtils.escapeXml(name);
    }
}
