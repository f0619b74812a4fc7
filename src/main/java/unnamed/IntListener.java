/*
 * Callback that receives a new int value through onValueChanged.
 */
package unnamed;

public interface IntListener {
    void onValueChanged(int i);
}
