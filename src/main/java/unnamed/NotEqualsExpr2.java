/*
 * XPath predicate node for name != value; visitors dispatch on it through visitPredicate, and
 * toString renders it with "!=".
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class NotEqualsExpr2 extends NamedValue {

    public NotEqualsExpr2 (String name, String value) {
        super(name, value);
    }

    @Override
    public void visit (XPathVisitor2 ev) throws XPathException {
        ev.visitPredicate(this);
    }

    @Override
    public String toString () {
        return formatWith("!=");
    }

}
