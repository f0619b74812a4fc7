/*
 * Joins LiveEventListener and XPathVisitor2 into one type and adds no members.
 */
package unnamed;

public interface LiveEventSink extends LiveEventListener, XPathVisitor2 {
	
}
