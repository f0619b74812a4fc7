/*
 * Accepts a preview action listener and does nothing with it.
 */
package unnamed;

public final class NoOpHandler {
    public static void handle(PreviewActionListener listener) {
    }
}
