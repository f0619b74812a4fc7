/*
 * Declares a single callback, reLogin, that takes no arguments and returns nothing.
 */
package unnamed;

public interface ReLoginListener {

    void reLogin();
}
