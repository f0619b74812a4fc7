/*
 * Declares a liveness check and attach and detach callbacks on top of Lifecycle2.
 */
package unnamed;

public interface AliveView  extends Lifecycle2{

    boolean isAlive();

    void onAttach();

    void onDetach();
}
