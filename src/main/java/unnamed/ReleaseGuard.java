package unnamed;

import androidx.annotation.NonNull;

/**
 * Detects use of a resource after it has been released.
 */
public abstract class ReleaseGuard {

	/**
	 * If set then the ReleaseGuard records a stack trace when the resource is
	 * released and attaches it to the exception thrown on later use.
	 */
	public static final boolean ENABLED = false;

	/**
	 * Creates an instance of the guard.
	 * 
	 * The result depends on whether the guard is enabled.
	 * 
	 * @return The stack trace guard if enabled, otherwise a flag-only guard.
	 */
	@NonNull
	public static ReleaseGuard create() {
		// ENABLED is a false constant, so this always returns the flag guard. Setting it to true
		// switches every new guard to stack trace recording.
		return ENABLED ? new StackTraceReleaseGuard() : new FlagReleaseGuard();
	}

	/**
	 * Marks the resource as released or not released.
	 */
	public abstract void setReleased(boolean isReleased);

	/**
	 * Checks the release guard.
	 * 
	 * @throws IllegalStateException
	 *             if the resource has been released.
	 */
	public abstract void checkReleased();

	public ReleaseGuard() {
	}

	/**
	 * Release Guard that records where the resource was released and attaches
	 * that stack trace as the cause of the exception.
	 */
	public static class StackTraceReleaseGuard extends ReleaseGuard {

		/**
		 * Volatile so a release on one thread is seen by a check on another. The exception is
		 * created during setReleased, so its stack trace shows where the release happened.
		 */
		public volatile RuntimeException releaseStack;

		@Override
		public void setReleased(boolean isReleased) {
			if (isReleased) {
				releaseStack = new RuntimeException("Released");
			} else {
				// Passing false clears the release, and later checks pass again.
				releaseStack = null;
			}
		}

		@Override
		public void checkReleased() {
			if (releaseStack != null) {
				// The recorded release trace becomes the cause, showing where the resource was
				// released.
				throw new IllegalStateException("Already released", releaseStack);
			}
		}
	}

	/**
	 * Lightweight Release Guard that only keeps a released flag, used when the
	 * stack trace guard is not enabled.
	 */
	public static class FlagReleaseGuard extends ReleaseGuard {

		/**
		 * Volatile so a release on one thread is seen by a check on another.
		 */
		public volatile boolean released;

		@Override
		public void setReleased(boolean isReleased) {
			this.released = isReleased;
		}

		@Override
		public void checkReleased() {
			if (released) {
				throw new IllegalStateException("Already released");
			}
		}
	}

}
