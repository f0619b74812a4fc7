/*
 * Supplies Glide view-animation transitions. create skips animation for memory-cache loads or when
 * its boolean flag is false. Otherwise it hands out one lazily built ViewAnimationTransition,
 * shared by all later calls. The two nested factories supply that transition's Animation: one
 * inflates an animation resource id on each request, the other returns one fixed Animation
 * instance.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

public class AnimationTransitionFactory<R> implements ResourceCreator<R> {
    public final ViewAnimationTransition.AnimationFactory animationFactory;
    /**
     * Built by the first create call that needs animation, so every later such call returns this
     * same instance.
     */
    public Transition<R> transition;

    public AnimationTransitionFactory(ViewAnimationTransition.AnimationFactory factory) {
        this.animationFactory = factory;
    }

    public AnimationTransitionFactory(int i) {
        this(new ResourceAnimationFactory(i));
    }

    public AnimationTransitionFactory(Animation animation) {
        this(new DirectAnimationFactory(animation));
    }

    @Override
    public Transition<R> create(DataSource dataSource, boolean z) {
        // Example: a MEMORY_CACHE load with the flag true still gets NoTransition, and so does any
        // source when the flag is false.
        if (dataSource == DataSource.MEMORY_CACHE || !z) {
            return NoTransition.get();
        }
        if (this.transition == null) {
            this.transition = new ViewAnimationTransition<>(this.animationFactory);
        }
        return this.transition;
    }

    public static class DirectAnimationFactory implements ViewAnimationTransition.AnimationFactory {
        public final Animation animation;

        public DirectAnimationFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            return this.animation;
        }
    }

    public static class ResourceAnimationFactory implements ViewAnimationTransition.AnimationFactory {
        public final int resourceId;

        public ResourceAnimationFactory(int i) {
            this.resourceId = i;
        }

        @Override
        public Animation createAnimation(Context context) {
            return AnimationUtils.loadAnimation(context, this.resourceId);
        }
    }
}
