/*
 * Callback with start and finish hooks, plus a result that carries an int and a WindowTask.
 */
package unnamed;

public interface ResultCallback6 {

    void onResult(int result, WindowTask windowTask);

    void onStart();

    void onFinish();
}
