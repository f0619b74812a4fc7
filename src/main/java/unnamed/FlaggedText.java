/*
 * Immutable holder that pairs a boolean flag with a text value.
 */
package unnamed;

public class FlaggedText {
	final public boolean flag;
	final public String text;
	public FlaggedText(boolean flag, String text) {
		this.flag = flag;
		this.text = text;
	}
}
