package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application context, set once at start (PPEvent.preInit) and read wherever no context is at
 * hand.
 */
public final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    public static void init(Application app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }
}
