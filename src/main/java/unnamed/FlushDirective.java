/*
 * Template node with no children; running it flushes the environment's output writer and returns
 * null as its node array.
 */
package unnamed;

import freemarker.core.Environment;

import java.io.IOException;

/**
 * Implements the FreeMarker directive <tt>&lt;#flush></tt>, which flushes the
 * output writer of the current {@link Environment}.
 */
public final class FlushDirective extends TemplateNode
{
    public FlushDirective() { }
    
    @Override
    public TemplateNode[] flushOutput(Environment env) throws IOException {
        env.getOut().flush();
        return null;
    }
    
    @Override
    public String getNodeName() {
        return "#flush";
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public q06 getChildAt(int i) {
        // With no children, every index is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getChildModelAt(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public String getCanonicalForm(boolean closeTags) {
        // For example, true gives "<#flush/>" and false gives "#flush".
        return closeTags ? "<" + getNodeName() + "/>" : getNodeName();
    }

    @Override
    public boolean isEmptyOutput() {
        return false;
    }
    
}
