/*
 * Two attach and detach hooks that ignore their listener.
 */
package unnamed;

public final class EmptyHooks {

    public static void onAttached(LoadListener listener) {

    }

    public static void onDetached(LoadListener listener) {

    }

}
