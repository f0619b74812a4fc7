/*
 * Subscribes to a Single source on a Scheduler. The downstream observer gets a disposable handle
 * at once, and a scheduled task later subscribes the source. Results are passed straight through
 * on whatever thread the source emits them.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the given {@link Scheduler}.
 * @param <T> The type of the item emitted by the {@link SingleSource}
 */
public final class SingleSubscribeOn<T> extends Single<T> {

    public final Scheduler scheduler;
    public final SingleSource<? extends T> source;

    public SingleSubscribeOn(SingleSource<? extends T> source, Scheduler scheduler) {

        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {

        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);
        // onSubscribe runs before scheduling, so the downstream can dispose even before the task
        // starts.
        observer.onSubscribe(parent);

        Disposable d = scheduler.scheduleDirect(parent);

        // Stores the scheduled task so dispose can cancel it. If dispose has already run,
        // SequentialDisposable disposes d instead of keeping it.
        parent.task.replace(d);
    }

    /**
     * Its AtomicReference value holds the source's own disposable and task holds the scheduled
     * work, and dispose cuts both.
     */
    public static final class SubscribeOnObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 7000911171163930287L;

        public final SingleObserver<? super T> downstream;

        public final SequentialDisposable task;

        public final SingleSource<? extends T> source;

        public SubscribeOnObserver(SingleObserver<? super T> actual, SingleSource<? extends T> source) {
            this.downstream = actual;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }

        /**
         * Looks only at the source's disposable, which dispose sets to the disposed marker.
         */
        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
