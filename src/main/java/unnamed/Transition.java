package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface Transition<R> {

    /**
     * Target a transition draws into; its current drawable may be null.
     */
    interface TransitionTarget {
        @Nullable
        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);

        View getView();
    }

    /**
     * Applies the transition for the given resource to the target.
     */
    boolean transition(R current, TransitionTarget adapter);
}
