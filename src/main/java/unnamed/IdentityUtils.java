/*
 * Static helper that returns its int argument unchanged.
 */
package unnamed;

public class IdentityUtils {

    public static int identity(final int value) {
        return value;
    }

}
