package unnamed;

import android.content.Context;

/**
 * Hands the application's context to AppEnvironment, which the code without a context of its own
 * reads (the home screen does so on every resume).
 */
public class ContextInitializer {

    public static void init(Context context) {
        if (context != null) {
            AppEnvironment.appContext = context.getApplicationContext();
        }
    }
}
