package unnamed;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityDelegate {

	public static boolean enabled = false;

	public static boolean debugEnabled = false;

	public static void setEnabled(boolean enabled) {
		ActivityDelegate.enabled = enabled;
	}

	public abstract void init(Activity activity, ShareCallback shareCallback);

	public abstract boolean isAvailable(Activity activity);

	public abstract void show(Activity activity, ShareCallback shareCallback);

	public abstract boolean isRequestSupported(int req);

	public abstract ShareBuilder createSession(Activity activity);

	public abstract void handleActivityResult(Activity activity, int req, int result, Intent data);

	public abstract void destroySession(Activity activity);

	/**
	 * Readies the channel on the screen that may use it, before the first call. Channels that need
	 * no set-up keep this.
	 */
	public void prepare(Activity activity) {
	}

}
