package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * @param <R> The type of resource that will be transcoded from the loaded resource before it is set on the target.
 */
public class NoTransition<R> implements Transition<R> {
    public static final NoTransition<?> INSTANCE = new NoTransition<>();
    /**
     * Both are shared across every R; the casts hold because neither keeps any state typed by R.
     */
    public static final ResourceCreator<?> FACTORY = new NoTransitionFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> get() {
        return (Transition<R>) INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <R> ResourceCreator<R> getFactory() {
        return (ResourceCreator<R>) FACTORY;
    }

    @Override
    public boolean transition(R current, Transition.TransitionTarget adapter) {
        return false;
    }

    public static class NoTransitionFactory<R> implements ResourceCreator<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> create(DataSource dataSource, boolean isFirstResource) {
            // The same instance is returned whatever the data source and first-resource flag.
            return (Transition<R>) INSTANCE;
        }
    }
}
