/*
 * Template node for the #break directive. It has no children, so every index lookup throws.
 * Executing it throws the shared LoopControlSignal.BREAK_INSTANCE instead of returning nodes to
 * run.
 */
package unnamed;

import freemarker.core.Environment;

public final class BreakElement extends TemplateNode {

    @Override
    public String getNodeName() {
        return "#break";
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public ChildNode getChild(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getValueAt(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TemplateNode[] execute(Environment env) {
        throw LoopControlSignal.BREAK_INSTANCE;
    }

    @Override
    public String getCanonicalForm(boolean force) {
        // With force set the result is "<#break/>"; without it, the bare "#break".
        return force ? "<" + this.getNodeName() + "/>" : this.getNodeName();
    }

    @Override
    public boolean isEmptyNode() {
        return false;
    }
}
