package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callers override only the ends they need (end and cancel) and call
 * super for the rest.
 */
public class HideOnEndListener extends AnimatorListenerAdapter {
}
