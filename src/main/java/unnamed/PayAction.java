package unnamed;

import android.app.Activity;

/**
 * One channel's payment: init reads the factory's stored request, pay sends it.
 */
public interface PayAction {
    boolean init(Activity activity);

    boolean pay();
}
