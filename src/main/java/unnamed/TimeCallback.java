/*
 * Callback with one method called per tick with a long counter, and one finish method.
 */
package unnamed;

public interface TimeCallback {

    void onFinish();

    void onTick2(long counter);
}
