/*
 * Template node that holds an ordered run of child nodes and adds no logic of its own. Its node
 * type is 0 and it is not an element. It hands back its stored children unchanged for any
 * environment, and simplify collapses it into its only child when it has exactly one.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.ParseException;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * Node that only holds a plain sequence of child nodes.
 */
public final class MixedContentNode extends TemplateNode {

    /**
     * The legacy form describes the children; otherwise a node without a parent is named root and
     * any other node returns #mixed_content.
     */
    @Override
    public String getDisplayName(boolean legacy) {
        if (legacy) {
            return getChildrenDescription();
        }
        if (getParentNode() == null) {
            return "root";
        }
        return getNodeName();
    }

    @Override
    public int getNodeType() {
        return 0;
    }

    @Override
    public boolean isElement() {
        return false;
    }

    /**
     * Throws for every index, so this node exposes no indexed values.
     */
    @Override
    public NodeRole getChildAt(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getChildValueAt(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TemplateNode[] getChildNodes(Environment env) throws TemplateException, IOException {
        // Returns the stored child array as it is; the environment is not consulted.
        return getChildArray();
    }

    @Override
    public boolean hasNoChildren(boolean deep) {
        // Ignores deep and checks only the direct child count.
        return getChildCount() == 0;
    }

    /**
     * True when each child reports itself empty, and also when there are no children at all.
     */
    @Override
    public boolean allChildrenEmpty() {
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            if (!getChildNode(i).allChildrenEmpty()) {
                return false;
            }
        }
        return true;
    }

    // A node with a single child is replaced by that child
    @Override
    public TemplateNode simplify(boolean trimWhitespace) throws ParseException {
        // The children are simplified first; with zero children or several, the node remains
        // itself.
        super.simplify(trimWhitespace);
        return getChildCount() == 1 ? getChildNode(0) : this;
    }

    @Deprecated
    public void setChildAt(int i, TemplateNode template) {
        setChildNode(i, template);
    }

    @Deprecated
    public void addChild(TemplateNode template) {
        addChildNode(template);
    }

    @Override
    public String getNodeName() {
        return "#mixed_content";
    }
}
