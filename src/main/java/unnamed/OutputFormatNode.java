/*
 * Represents an #outputformat block in a FreeMarker template tree, holding the output format and
 * the child block it applies to. The format is the node's single parameter. Processing returns the
 * children for the caller to run, and describe rebuilds the tag around the canonical form of the
 * children.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

public final class OutputFormatNode extends TemplateNode {

    public final freemarker.core.j0 outputFormat;

    public OutputFormatNode(ElementContext block, freemarker.core.j0 outputFormat) {
        this.outputFormat = outputFormat;
        setChildren(block);
    }

    @Override
    public String getNodeTypeSymbol() {
        return "#outputformat";
    }

    @Override
    public int getParameterCount() {
        return 1;
    }

    @Override
    public Object getParameterValue(int idx) {
        // Index 0 is the only valid parameter index.
        if (idx != 0) throw new IndexOutOfBoundsException();
        return outputFormat;
    }

    @Override
    public ParameterRole getParameterRole(int idx) {
        if (idx != 0) throw new IndexOutOfBoundsException();
        return ParameterRole.VALUE;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean isSkippable(boolean flag) {
        // The flag is ignored; only a block with no children counts as skippable.
        return getChildCount() == 0;
    }

    @Override
    public TemplateNode[] process(Environment env) throws TemplateException, IOException {
        // The children are returned, not executed here, so the environment runs them in order.
        return getChildren();
    }

    /**
     * @param canonical whether to return the canonical (FTL) representation
     * instead of only the node type symbol
     * @return the source of the block, or its node type symbol
     */
    @Override
    public String describe(boolean canonical) {
        if (canonical) {
            StringBuilder sb = new StringBuilder();
            // Example: with a single child x, the result is <#outputformat "…">x</#outputformat>,
            // where "…" is whatever outputFormat.D() appends.
            sb.append('<').append(getNodeTypeSymbol()).append(" \"").append(outputFormat.D()).append("\">")
                    .append(getChildrenCanonicalForm());
            sb.append("</").append(getNodeTypeSymbol()).append('>');
            return sb.toString();
        } else {
            return getNodeTypeSymbol();
        }
    }
}
