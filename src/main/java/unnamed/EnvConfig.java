package unnamed;

import com.ixdevex.uplive.common.APIConfigs;

/**
 * The server environment that the requests go to, read from APIConfigs: in the development
 * environment HttpRequests logs each request and response body.
 */
public class EnvConfig {

    public boolean isDev() {
        return APIConfigs.environment == APIConfigs.Environment.DEV;
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }
}
