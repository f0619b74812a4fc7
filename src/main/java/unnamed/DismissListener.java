/*
 * Callback with a single no-argument hook run on dismissal.
 */
package unnamed;

public interface DismissListener {
    void onDismiss();
}
