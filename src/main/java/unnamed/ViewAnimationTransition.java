package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * Transition that starts an animation created by the factory on the target view.
 *
 * @param <R> The type of resource whose view will be animated.
 */
public class ViewAnimationTransition<R> implements Transition<R> {

    public final AnimationFactory animationFactory;

    public ViewAnimationTransition(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    /**
     * A factory interface capable of creating new {@link android.view.animation.Animation}s.
     */
    public interface AnimationFactory {

        Animation createAnimation(Context context);
    }

    @Override
    public boolean transition(R current, TransitionTarget adapter) {
        View view = adapter.getView();

        // Without a view nothing is animated.
        if (view != null) {
            // Cancels any running animation so the new one starts from its beginning.
            view.clearAnimation();

            view.startAnimation(animationFactory.createAnimation(view.getContext()));
        }

        // Always returns false, even when an animation was started.
        return false;
    }

}
