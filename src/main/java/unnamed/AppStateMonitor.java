package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's started activities and tells its listener when the app comes to the
 * foreground (none started → one) and goes to the background (one → none). A configuration
 * change (an activity stopped only to be made again) is no trip to the background.
 */
public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    private final AppStateListener listener;
    private int started;
    private boolean changingConfigurations;

    private AppStateMonitor(AppStateListener listener) {
        this.listener = listener;
    }

    /** Registers the listener with the application's activity lifecycle. */
    public static AppStateMonitor register(Application application, AppStateListener listener) {
        AppStateMonitor monitor = new AppStateMonitor(listener);
        application.registerActivityLifecycleCallbacks(monitor);
        return monitor;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && !changingConfigurations) {
            listener.appTurnIntoForeground();
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            if (activity.isChangingConfigurations()) {
                changingConfigurations = true;
            } else {
                listener.appTurnIntoBackGround();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
