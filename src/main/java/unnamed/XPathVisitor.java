/*
 * Base type whose visit takes an XPathNodeVisitor and may throw XPathException.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public abstract class XPathVisitor {
    public abstract void visit(XPathNodeVisitor visitor) throws XPathException;
}
