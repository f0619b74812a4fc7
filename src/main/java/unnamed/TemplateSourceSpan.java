/*
 * Records where an element sits in a FreeMarker template: the template plus the begin and end line
 * and column. It leaves the element's value, model, node type, name and fallback text to
 * subclasses. Callers set the range through setPosition, either directly or through helpers that
 * take the begin from one token or span and the end from another. toString and renderSource use
 * the range to cut the element's text out of the template, falling back to getDefaultString.
 */
package unnamed;

import freemarker.template.Template;

@Deprecated
public abstract class TemplateSourceSpan {

    public static final int NO_VALUE = -1000000000;

    public Template template;

    /**
     * Both ends are inclusive, as containsPosition shows.
     */
    public int beginColumn, beginLine, endColumn, endLine;

    public abstract Object getValueAt(int i);

    public abstract q06 getModelAt(int i);

    public abstract int getNodeType();

    public abstract String getNodeName();

    public abstract String getDefaultString();

    public final int getBeginColumn() {
        return beginColumn;
    }

    public final int getBeginLine() {
        return beginLine;
    }

    public final int getEndColumn() {
        return endColumn;
    }

    public final int getEndLine() {
        return endLine;
    }

    public String getBeginLocation() {
        return TemplateLocation.format(template, beginLine, beginColumn);
    }

    public String getEndLocation() {
        return TemplateLocation.format(template, endLine, endColumn);
    }

    public Template getTemplate() {
        return template;
    }

    public String getBeginLocationText() {
        return getBeginLocation();
    }

    public String getEndLocationText() {
        return getEndLocation();
    }

    @Override
    public String toString() {
        // Any exception from renderSource is swallowed, and the default string is returned
        // instead.
        String s = null;
        try {
            s = renderSource();
        } catch (Exception e) {}
        return s == null ? getDefaultString() : s;
    }

    public final String renderSource() {
        String s = null;
        // getSource takes the columns before the lines. Without a template, or when the template
        // yields null, the default string is used.
        if (template != null) {
            s = template.getSource(beginColumn, beginLine, endColumn, endLine);
        }
        if (s == null) {
            s = getDefaultString();
        }
        return s;
    }

    public boolean containsPosition(int column, int line) {
        if (line < beginLine || line > endLine) return false;
        if (line == beginLine && column < beginColumn) return false;
        if (line == endLine && column > endColumn) return false;
        return true;
    }
    
    public final void setSpanFromElement(Template template, 
            TokenPosition beginToken,
            TokenPosition endToken,
            ElementContext endElement) {
        // The begin always comes from beginToken. The end comes from the end element's node when
        // it has one, and from endToken only when it has none.
        TemplateNode endElementNode = endElement.getTemplateNode();
        if (endElementNode != null) {
            setSpanFromTokenToNode(template, beginToken, endElementNode);
        } else {
            setSpanFromTokens(template, beginToken, endToken);
        }
    }

    public final void setSpanBetweenNodes(Template template,
            TemplateSourceSpan start, TemplateSourceSpan end) {
        // Each helper takes the begin line and column from its first argument and the end from its
        // second. It stores the given template, replacing any previous position.
        setPosition(template,
                start.beginColumn, start.beginLine,
                end.endColumn, end.endLine);
    }

    public final void setSpanFromNodeToToken(Template template,
            TemplateSourceSpan start, TokenPosition end) {
        setPosition(template,
                start.beginColumn, start.beginLine,
                end.endColumn, end.endLine);
    }

    public final void setSpanFromTokenToNode(Template template,
            TokenPosition begin, TemplateSourceSpan end) {
        setPosition(template,
                begin.beginColumn, begin.beginLine,
                end.endColumn, end.endLine);
    }

    public final void setSpanFromTokens(Template template,
            TokenPosition begin, TokenPosition end) {
        setPosition(template,
                begin.beginColumn, begin.beginLine,
                end.endColumn, end.endLine);
    }

    public void setPosition(Template template,
            int beginColumn, int beginLine,
            int endColumn, int endLine) {
        this.template = template;
        this.beginColumn = beginColumn;
        this.beginLine = beginLine;
        this.endColumn = endColumn;
        this.endLine = endLine;
    }

    public TemplateSourceSpan copyFrom(TemplateSourceSpan stepNode) {
        // Copies the template reference and all four coordinates, then returns this so the call
        // can be chained.
        template = stepNode.template;
        beginColumn = stepNode.beginColumn;
        beginLine = stepNode.beginLine;
        endColumn = stepNode.endColumn;
        endLine = stepNode.endLine;
        return this;
    }

}
