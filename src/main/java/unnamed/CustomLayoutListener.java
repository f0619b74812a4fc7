package unnamed;

import android.view.View;

/**
 * Handed the picker's own layout once it is inflated, to wire its buttons itself.
 */
public interface CustomLayoutListener {
    void onLayoutInflated(View view);
}
