/*
 * XPath not-equals comparison node. Visitors handle it through visitFunction, and toString renders
 * it with the "!=" operator via the inherited formatter.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class NotEqualsExpr extends ComparisonExpr {
   public NotEqualsExpr(String name) {
      super(name);
   }

   @Override
   public void accept(XPathVisitor2 visitor) throws XPathException {
      visitor.visitFunction(this);
   }

   @Override
   public String toString() {
      return formatWithOperator("!=");
   }
}
