/*
 * Turns a source that emits at most one value into a single Boolean: false when a value arrives,
 * true when it completes without one, and errors pass through. b1 subscribes an IsEmptyObserver to
 * the upstream, and that observer hands itself downstream as the disposable; source and c both
 * build on the same upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleIsEmptyMaybe<T> extends m67<Boolean> implements ws2<T>, yb2<Boolean>{

    public final o15<T> upstream;

    public SingleIsEmptyMaybe(o15<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void b1(s97<? super Boolean> observer) {
        upstream.b(new IsEmptyObserver<>(observer));
    }

    @Override
    public o15<T> source() {
        return upstream;
    }

    @Override
    public zy4<Boolean> c() {
        return mw6.S(new w05<>(upstream));
    }

    public static final class IsEmptyObserver<T> implements g15<T>, o01 {
        public final s97<? super Boolean> downstream;

        public o01 upstreamDisposable;

        public IsEmptyObserver(s97<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstreamDisposable.dispose();
            upstreamDisposable = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }

        @Override
        public void onSubscribe(o01 d) {
            // DisposableHelper.validate accepts only the first disposable and disposes and reports
            // any second one, so downstream sees onSubscribe once.
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Each terminal signal swaps in DISPOSED before signalling, which drops the upstream
            // reference and makes isDisposed report true afterwards.
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onSuccess(false);
        }

        @Override
        public void onError(Throwable e) {
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onSuccess(true);
        }
    }
}
