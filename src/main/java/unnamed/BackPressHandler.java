/*
 * Single-method callback invoked for a back press, returning a boolean to its caller.
 */
package unnamed;

public interface BackPressHandler {
    boolean onBackPressed();
}
