package unnamed;

/**
 * The build's environment for the app's requests: in a development build HttpRequests logs each
 * request and response body.
 */
public class EnvConfig {

    public boolean isDev() {
        return DebugConfig2.isDev();
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }
}
