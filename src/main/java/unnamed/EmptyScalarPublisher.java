/*
 * Shared singleton publisher that completes every subscriber at once without emitting items; call
 * returns null as its scalar value.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyScalarPublisher extends Flowable2<Object> implements ResultCallable<Object> {

    public static final Flowable2<Object> EMPTY = new EmptyScalarPublisher();

    @Override
    public void subscribeActual(ResultObserver<? super Object> s) {
        EmptySubscription.complete(s);
    }

    @Override
    public Object call() {
        return null; // null scalar means empty
    }
}
