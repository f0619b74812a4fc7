package unnamed;

/**
 * Turns a single upstream value into a Boolean by applying the predicate to that value together
 * with a fixed extra argument. Subscription and upstream errors pass straight through to the
 * downstream observer. An exception thrown by the predicate becomes a downstream error instead of
 * a result.
 */
public final class SingleFilterWithArg<T> extends RxObservable<Boolean> {

    public final Subscribable2<T> source;

    public final hu<Object,Object> predicate;
    public final Object arg;

    public SingleFilterWithArg(Subscribable2<T> source, Object arg, hu<Object,Object> predicate) {
        this.source = source;
        this.arg =arg;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super Boolean> observer) {
        source.subscribe(new FilterObserver(observer));
    }

    public final class FilterObserver implements SingleObserver2<T> {

        public final SingleObserver2<? super Boolean> downstream;

        public FilterObserver(SingleObserver2<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(o01 d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            boolean b;
            try {
                // The stored arg is passed as the second argument on every call, so one instance
                // tests each value against the same fixed argument.
                b = predicate.a(value,arg);
            } catch (Throwable e) {
                l81.b(e);
                downstream.onError(e);
                // Returning here ensures the downstream observer gets either onError or onSuccess,
                // never both.
                return;
            }
            downstream.onSuccess(b);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

    }
}
