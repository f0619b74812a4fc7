package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Hands out the application's context wherever no context is passed in: the running
 * Application, as ActivityThread knows it.
 */
public class AppContextProvider {

    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            Logger6.error(e);
            return null;
        }
    }

    public static Context getAppContext() {
        return getContext();
    }
}
