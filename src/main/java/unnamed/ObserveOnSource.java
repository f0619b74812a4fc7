/*
 * Wraps a source so that cancelling a subscription runs the upstream dispose on the given
 * scheduler instead of on the calling thread. subscribeActual hands the source a
 * DisposeOnScheduler, which passes itself downstream as the Disposable and forwards completion and
 * errors. dispose sets a volatile flag at once and then schedules run. Events arriving after that
 * are dropped, and errors go to RxPlugins.onError, while the upstream is torn down later on the
 * scheduler.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserveOnSource extends BaseObservable {

    public final ResultListener3 source;

    public final Scheduler2 scheduler;

    public ObserveOnSource(ResultListener3 source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        source.onResult(new DisposeOnScheduler(s, scheduler));
    }

    public static final class DisposeOnScheduler
            implements CompletableObserver, Disposable, Runnable {

        public final CompletableObserver downstream;

        public final Scheduler2 scheduler;

        public Disposable upstream;

        public volatile boolean disposed;

        public DisposeOnScheduler(CompletableObserver downstream, Scheduler2 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            disposed = true;
            scheduler.schedule(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable. A second one is disposed and reported,
            // and it is never stored.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (disposed) {
                RxPlugins.onError(e);
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void run() {
            // Runs on the scheduler. Replacing upstream with DISPOSED marks it as finished.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
