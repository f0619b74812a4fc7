/*
 * Implements ToggleCallbackContract with onStart, onStop and onDestroy all doing nothing.
 */
package unnamed;

public class EmptyLifecycleCallbacks implements ToggleCallbackContract {
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
