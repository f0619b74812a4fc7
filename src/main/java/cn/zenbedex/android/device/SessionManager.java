/*
 * One process-wide instance registers itself with the Application on the first register call only;
 * later calls just add listeners. Each started, resumed or paused activity calls every listener in
 * order, so two activities mean two calls; the other lifecycle events are ignored.
 */
package cn.zenbedex.android.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities and tells its listeners when one starts, resumes or pauses.
 */
public final class SessionManager implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onStart();

        void onResume();

        void onPause();
    }

    private static final SessionManager INSTANCE = new SessionManager();
    /**
     * Copy-on-write, so callbacks iterate a snapshot while register adds from another thread; a
     * listener added twice is called twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Once registered is set the app of later calls is ignored; synchronized keeps two first calls
     * from registering twice.
     */
    public synchronized void register(Application app, Listener listener) {
        if (!registered) {
            app.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Listener l : listeners) {
            l.onStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Listener l : listeners) {
            l.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Listener l : listeners) {
            l.onPause();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
