/*
 * XPath predicate node holding a fixed integer index. It prints as the index in square brackets,
 * and visiting it calls the visitor's visitSequence.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class IndexPredicate
        extends XPathVisitor {

    public final int index;

    public IndexPredicate(int index) {
        this.index = index;
    }

    @Override public void visit(XPathVisitor2 visitor)
            throws XPathException {
        visitor.visitSequence(this);
    }

    public int getIndex() {
        return index;
    }

    @Override public String toString() {
        return '[' + String.valueOf(index) + ']';
    }
}
