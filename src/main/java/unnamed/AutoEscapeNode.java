/*
 * Represents a template node whose children come straight from the child buffer; the constructor
 * passes its context to setContent, and getChildren returns that buffer. It has no indexed values,
 * so both indexed lookups always throw, and its output counts as empty exactly when the child
 * buffer holds nothing.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

public final class AutoEscapeNode extends TemplateNode {

    public AutoEscapeNode(final ElementContext ctx) {
        super();
        setContent(ctx);
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Implemented or overridden TemplateNode methods

    @Override
    public String toMarkupString(final boolean canonical) {
        if (canonical) {
            // Canonical form wraps the children's markup in tags named after the node, so children
            // markup X gives <#autoesc>X</#autoesc>; the non-canonical form is just #autoesc.
            return "<" + getNodeName() + ">" + this.getChildrenMarkup() + "</" + getNodeName() + ">";
        } else {
            return getNodeName();
        }
    }

    @Override
    public String getNodeName() {
        return "#autoesc";
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public ChildRole getTemplateModel(final int valIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getChildValue(final int valIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TemplateNode[] getChildren(final Environment env) throws TemplateException, IOException {
        return getChildBuffer();
    }

    @Override
    public boolean isEmptyOutput(final boolean inStartEndTag) {
        return getChildBufferCount() == 0;
    }

    @Override
    public boolean isSingleLine() {
        return false;
    }

}
