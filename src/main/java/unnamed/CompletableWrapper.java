/*
 * Adapts a ResultListener3 to BaseObservable by passing each subscribing observer straight to the
 * source's onResult.
 */
package unnamed;

public final class CompletableWrapper extends BaseObservable {

    public final ResultListener3 source;

    public CompletableWrapper(ResultListener3 source) {
        this.source = source;
    }

    @Override
    public void subscribeObserver(CompletableObserver observer) {
        source.onResult(observer);
    }
}
