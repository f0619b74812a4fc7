/*
 * Extends BaseCallbackContract with a listener that receives the new checked state.
 */
package unnamed;

public interface ToggleCallbackContract extends BaseCallbackContract {
    interface ToggleListener {
        void onChanged(boolean checked);
    }
}
