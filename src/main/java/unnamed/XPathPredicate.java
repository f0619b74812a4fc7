/*
 * XPath expression used as a predicate: toString wraps the inherited text in square brackets, and
 * visit dispatches the visitor to visitUnion.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class XPathPredicate extends XPathExpr {

    public XPathPredicate(String xPathString) {
        super(xPathString);
    }

    @Override
    public void visit(XPathVisitor xPathVisitor) throws XPathException  {
        xPathVisitor.visitUnion(this);
    }

    @Override
    public String toString() {
        return '['+super.toString()+']';
    }
}
