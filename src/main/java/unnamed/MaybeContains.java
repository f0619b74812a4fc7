/*
 * Turns a source that emits at most one item into a Boolean single. An item yields ok5.c applied
 * to it and the stored value, completion with no item yields false, and errors pass through.
 * ContainsObserver sits between the two and hands itself downstream as the Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeContains<T> extends RxObservable<Boolean> implements HasUpstreamSource<T> {
    public final SourceOnSubscribe<T> upstream;
    public final Object value;

    public MaybeContains(SourceOnSubscribe<T> source, Object value) {
        this.upstream = source;
        this.value = value;
    }

    @Override
    public SourceOnSubscribe<T> source() {
        return this.upstream;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super Boolean> observer) {
        // Each downstream subscription creates its own observer and a separate upstream
        // subscription.
        this.upstream.subscribe(new ContainsObserver(observer, this.value));
    }

    public static final class ContainsObserver implements g15<Object>, Disposable {
        public final SingleObserver2<? super Boolean> downstream;
        public final Object value;
        public Disposable upstreamDisposable;

        public ContainsObserver(SingleObserver2<? super Boolean> downstream, Object value) {
            this.downstream = downstream;
            this.value = value;
        }

        public void dispose() {
            this.upstreamDisposable.dispose();
            this.upstreamDisposable = DisposableHelper.DISPOSED;
        }

        public boolean isDisposed() {
            return this.upstreamDisposable.isDisposed();
        }

        public void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription: it disposes the new disposable and reports
            // the error, keeping the first in place.
            if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
                this.upstreamDisposable = disposable;
                this.downstream.onSubscribe(this);
            }

        }

        public void onSuccess(Object t) {
            // Swapping in DISPOSED after a terminal event makes a later dispose a no-op and makes
            // isDisposed return true.
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(ok5.c(t, this.value));
        }

        public void onError(Throwable e) {
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        public void onComplete() {
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(false);
        }
    }
}
