/*
 * Callback contract with one no-argument method, onShow, returning nothing.
 */
package unnamed;

public interface ShowListener {

    void onShow();
}
