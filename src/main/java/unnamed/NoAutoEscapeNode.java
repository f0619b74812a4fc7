/*
 * Represents a #noautoesc block in a FreeMarker template tree. It takes no parameters, and when
 * run it simply hands its child nodes back to the Environment to execute.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * Template node for the <tt>#noautoesc</tt> directive.
 */
public final class NoAutoEscapeNode extends TemplateNode {

	public NoAutoEscapeNode(ElementContext ec) {
		setChildren(ec);
	}

	@Override
	public String dump(boolean canonical) {
		// The canonical form wraps the children's canonical text in opening and closing #noautoesc
		// tags; otherwise only the symbol is returned.
		if (canonical) {
			return "<" + getNodeTypeSymbol() + ">"
					+ getChildrenCanonicalForm() + "</" + getNodeTypeSymbol() + ">";
		} else {
			return getNodeTypeSymbol();
		}
	}

	@Override
	public String getNodeTypeSymbol() {
		return "#noautoesc";
	}

	@Override
	public int getParameterCount() {
		return 0;
	}

	@Override
	public TemplateModel getParameterRole(int idx) {
		// With zero parameters every index is out of range, so both parameter accessors always
		// throw.
		throw new IndexOutOfBoundsException();
	}

	@Override
	public Object getParameterValue(int idx) {
		throw new IndexOutOfBoundsException();
	}

	@Override
	public TemplateNode[] accept(Environment env) throws TemplateException, IOException {
		return getChildBuffer();
	}

	@Override
	public boolean isIgnorable(boolean context) {
		// A block with no children produces no output, so it counts as ignorable.
		return getChildCount() == 0;
	}

	@Override
	public boolean repeatsNestedBlock() {
		return false;
	}

}
