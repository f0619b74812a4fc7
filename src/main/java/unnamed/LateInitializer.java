package unnamed;

import android.app.Application;

import com.ixdevex.uplive.common.AppConfig;

/**
 * The start's last step, run when the first activity is created (UPApplication's
 * onFirstActivityPreOnCreate), once the services and bridges that it reads are registered: the
 * server environment and the cache folders (AppConfig.initEnvironment).
 */
public class LateInitializer {

    private LateInitializer() {
    }

    public static void init(Application app) {
        AppConfig.initEnvironment(app);
    }
}
