package unnamed;

/**
 * A unit of resource or computation that needs to be disposed.
 */
public interface Disposable {

	/**
	 * Disposes this resource.
	 */
	void dispose();

	/**
	 * Returns true if this resource has been disposed.
	 *
	 * @return true if this resource has been disposed
	 */
    boolean isDisposed();
}
