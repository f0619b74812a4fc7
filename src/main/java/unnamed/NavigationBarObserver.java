/*
 * Process-wide singleton that watches the system setting navigationbar_is_min and tells registered
 * listeners whether the navigation bar is in classic or gesture mode. register attaches it to the
 * application's content resolver once; later calls only replace the stored application. On each
 * change it reads the setting and notifies every listener, dispatched through the main-looper
 * handler it was built with. Listeners are kept in a lazily created list that holds no duplicates.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.gyf.immersionbar.NavigationBarType;

import java.util.ArrayList;

/**
 * Description: 监听虚拟导航键变化
 */
public final class NavigationBarObserver extends ContentObserver {

    public Application application;

    public ArrayList<NavigationBarListener> listeners;

    /**
     * Guards register so the observer is added to the resolver at most once; nothing here resets
     * it.
     */
    public Boolean isObserving = false;


    /**
     * Holder class, so INSTANCE is created only when getInstance first touches it.
     */
    public static class SingletonHolder {
        public static final NavigationBarObserver INSTANCE = new NavigationBarObserver();

        public static NavigationBarObserver getInstance() {
            return INSTANCE;
        }
    }

    public NavigationBarObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    public static NavigationBarObserver getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * 注册监听者
     */
    public void addListener(NavigationBarListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 注册观察者
     */
    public void register(Application application) {
        // The application field is replaced even when already observing or when registration is
        // skipped.
        this.application = application;
        if (application != null && application.getContentResolver() != null && !isObserving) {
            Uri uri = Settings.System.getUriFor("navigationbar_is_min");
            if (uri != null) {
                this.application.getContentResolver().registerContentObserver(uri, true, this);
                isObserving = true;
            }
        }
    }

    /**
     * 移除监听者
     */
    public void removeListener(NavigationBarListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }


    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Nothing is read when no listener is registered or no application was given.
        if (application != null && application.getContentResolver() != null && listeners != null && !listeners.isEmpty()) {
            // A missing setting counts as 0. A value of 1 maps to GESTURES and any other value
            // stays CLASSIC, while the boolean passed is true only for 0; e.g. a value of 2 gives
            // CLASSIC with false.
            int is_min = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
            NavigationBarType navigationBarType = NavigationBarType.CLASSIC;
            if (is_min == 1) {
                navigationBarType = NavigationBarType.GESTURES;
            }
            for (NavigationBarListener listener : listeners) {
                listener.onNavigationBarChanged(is_min == 0, navigationBarType);
            }
        }
    }
}
