/*
 * Base worker whose attach, detach, start, stop and visibility hooks do nothing; onAttach and
 * onDetach are final, and isAlive and isReady both report false.
 */
package unnamed;

public abstract class AbstractWorker extends TransferListener2 implements AliveView {

    @Override
    public final synchronized void onAttach() {
    }

    @Override
    public final synchronized void onDetach() {
    }

    @Override
    public boolean isAlive() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    @Override
    public void onVisibilityChanged(boolean visibility) {

    }

}
