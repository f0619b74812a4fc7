/*
 * Keeps one lazily created ScreenRecorder2 for the whole process. getInstance builds it from the
 * first Activity it is given and returns that same object afterwards. release stops its projection
 * and clears it, so the next getInstance call creates a fresh recorder.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ShareActionHolder {

	public static volatile ScreenRecorder2 instance;

	public synchronized static void release() {

		if (instance != null) {

			instance.stopProjection();
		}

		instance = null;
	}

	//get instance
	public synchronized static ScreenRecorder2 getInstance(Activity activity) {

		if (instance == null) {

			synchronized (ShareActionHolder.class) {

				if (instance == null) {
					instance = new ScreenRecorder2(activity);
				}
			}
		}

		return instance;
	}

}
