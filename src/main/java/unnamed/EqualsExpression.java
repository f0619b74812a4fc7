/*
 * Name/value node test whose toString hands "=" to the inherited formatWith and whose visit passes
 * itself to the visitor's visitNodeTest.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class EqualsExpression extends NamedValue {
    public EqualsExpression(String name, String value) {
        super(name, value);
    }

    @Override
    public void visit(XPathVisitor2 visitor) throws XPathException {
        visitor.visitNodeTest(this);
    }

    @Override
    public String toString() {
        return formatWith("=");
    }
}
