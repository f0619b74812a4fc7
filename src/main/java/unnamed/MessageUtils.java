/*
 * Final utility holding a static handle method that takes an avatar listener, a result flag and a
 * code.
 */
package unnamed;

public final class MessageUtils {

    public static void handle(AvatarDataUpdateListener listener, boolean result, int code) {
    }

}
