/*
 * Callback that receives a new width and height after a size change.
 */
package unnamed;

public interface SizeChangeListener {
    void onSizeChanged(int newWidth, int newHeight);
}
