/*
 * Declares ten callbacks, each taking one XPath expression node type. Every one except
 * visitLiteral may throw XPathException, so an implementation can report an error while handling a
 * node.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

/**
 * Visitor over XPath expression nodes.
 */
public interface XPathVisitor2 {
    void visitFunction(NotEqualsExpr p0) throws XPathException;

    void visitLiteral(LiteralExpr p0);

    void visitNodeTest(EqualsExpression p0) throws XPathException;

    void visitPath(PathExpr p0) throws XPathException;

    void visitLocation(LocationExpr p0) throws XPathException;

    void visitNumber(NumberExpr p0) throws XPathException;

    void visitPredicate(NotEqualsExpr2 p0) throws XPathException;

    void visitSequence(IndexPredicate p0) throws XPathException;

    void visitUnion(XPathPredicate p0) throws XPathException;

    void visitVariable(VariableExpr p0) throws XPathException;
}
