package unnamed;

/**
 * The build's debug switches. This is a release build: debug behaviour is off.
 */
public class DebugConfig {

    public static boolean isDebug() {
        return false;
    }
}
