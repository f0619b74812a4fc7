/*
 * Models a template node whose symbol comes from two boolean flags. The same four combinations map
 * to the constants BOTH through NONE, and that value is exposed as the node's only parameter, in
 * the TYPE role. run returns null; the node reports itself cacheable and skippable, and it never
 * repeats a nested block.
 */
package unnamed;

import freemarker.core.Environment;

/**
 * Directive node written as #t, #lt, #rt or #nt, depending on the left and right flags.
 */
public final class EdgeMarker extends TemplateNode
{
    public static final int BOTH = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int NONE = 3;
    public final boolean left;

    public final boolean right;

    public EdgeMarker(boolean left, boolean right)
    {
        this.left = left;
        this.right = right;
    }

    @Override
    public TemplateNode[] run(Environment env)
    {
        return null;
    }

    @Override
    public String getSymbol()
    {
        if ((left) && (right))
            return "#t";
        if (left)
        {
            return "#lt";
        }
        return right ? "#rt" : "#nt";
    }

    @Override
    public String toMarkup(boolean canonical)
    {
        StringBuilder buf = new StringBuilder();
        // The canonical form wraps the symbol as an empty element: left only gives <#lt/>, while
        // the non-canonical form is just #lt.
        if (canonical) buf.append('<');
        buf.append(getSymbol());
        if (canonical) buf.append("/>");
        return buf.toString();
    }

    @Override
    public boolean isCacheable()
    {
        return true;
    }

    @Override
    public boolean repeatsNestedBlock()
    {
        return false;
    }

    @Override
    public boolean canSkip(boolean backwardsCompatible)
    {
        return true;
    }

    @Override
    public int getParamCount()
    {
        return 1;
    }

    @Override
    public ParamRole getParamRole(int idx)
    {
        // Only index 0 is accepted, matching getParamCount returning 1.
        if (idx != 0) {
            throw new IndexOutOfBoundsException();
        }
        return ParamRole.TYPE;
    }

    @Override
    public Object getParamValue(int idx)
    {
        if (idx != 0) {
            throw new IndexOutOfBoundsException();
        }
        // Example: left false and right true skip the first two tests and yield 2, equal to RIGHT;
        // with neither flag set the result is 3, equal to NONE.
        return (left) && (right) ? Integer.valueOf(0) : left ? Integer.valueOf(1) :
                right ? Integer.valueOf(2) : Integer.valueOf(3);
    }
}
