/*
 * Unchecked exception whose message always puts a fixed build-failure prefix before the detail
 * text.
 */
package unnamed;

public class BuildException extends RuntimeException {

	/**
	 * Serialization id of this class.
	 */
	private static final long serialVersionUID = 6208777692136933357L;

	private final String mDetailMessage;

	public BuildException() {
		// The detail falls back to a generic text.
		this("General error.");
	}

	public BuildException(String detailMessage) {
		// No message goes to the superclass, so getMessage below is the only source of text.
		super();
		mDetailMessage = detailMessage;
	}

	@Override
	public String getMessage() {
		return "Build GuideFragment failed: " + mDetailMessage;
	}
}
