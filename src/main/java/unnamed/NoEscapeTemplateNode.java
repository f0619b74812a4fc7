/*
 * A leaf template node named "#noescape" that reports isNoEscape as true and exposes no indexed
 * children. When rendered by its parent it prints as a tag wrapping its body; otherwise it prints
 * only its name.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

public class NoEscapeTemplateNode extends TemplateNode {

    public NoEscapeTemplateNode(ElementContext context) {
        this.initContext(context);
    }

    @Override
    public String getNodeName() {
        return "#noescape";
    }

    @Override
    public String toMarkupString(boolean isParentRendering) {
        if (isParentRendering) {
            // For a body of "x" this gives "<#noescape>x</#noescape>".
            return "<" + getNodeName() + ">" + getBody() + "</"
                    + getNodeName() + ">";
        } else {
            return getNodeName();
        }
    }

    @Override
    public q06 getTemplateModel(int index) {
        // Every index is out of range, since getChildCount reports zero.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public Object getChildValue(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TemplateNode[] getChildren(Environment env)
            throws TemplateException, IOException {
        // Children for execution come from getChildNodes, separately from the indexed accessors,
        // which report none.
        return getChildNodes();
    }

    @Override
    public boolean isSingleLine() {
        return false;
    }

    @Override
    public boolean isNoEscape() {
        return true;
    }



}
