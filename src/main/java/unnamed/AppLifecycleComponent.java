/*
 * Declares the calls for a component tied to an Android Application: set up with a configuration,
 * start, stop, destroy, a tag, and a foreground flag.
 */
package unnamed;

import android.app.Application;

public interface AppLifecycleComponent {
    void init(Application application, AppConfiguration configuration);

    void start();

    void stop();

    void destroy();

    Application getApplication();

    String getTag();

    void setForeground(boolean isForeground);
}
