/*
 * Turns each upstream success into a notification chosen by the selector and replays it
 * downstream. A value notification becomes onSuccess and a completion becomes onComplete. Anything
 * else becomes onError with the notification's error. Disposal and disposed state are passed
 * straight through to upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

@Beta
public final class SingleDematerialize<T, R> extends AbstractObservable<R> {
	public final RxObservable<T> source;
	public final Transformer5<? super T, Notification2<R>> selector;

	public SingleDematerialize(RxObservable<T> source, Transformer5<? super T, Notification2<R>> selector) {
		this.source = source;
		this.selector = selector;
	}

	@Override
	public void subscribeActual(SingleObserver<? super R> observer) {
		source.subscribe(new DematerializeObserver<T, R>(observer, selector));
	}

	public static final class DematerializeObserver<T, R> implements SingleObserver2<T>, Disposable {

		public final SingleObserver<? super R> downstream;

		public final Transformer5<? super T, Notification2<R>> selector;

		public Disposable upstream;

		public DematerializeObserver(SingleObserver<? super R> downstream, Transformer5<? super T, Notification2<R>> selector) {
			this.downstream = downstream;
			this.selector = selector;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// Accepts only the first upstream disposable. Downstream receives this observer, so
			// its dispose reaches upstream.
			if (DisposableHelper.validate(this.upstream, d)) {
				this.upstream = d;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public void dispose() {
			// Requires onSubscribe to have run first, because upstream is null until then.
			upstream.dispose();
		}

		@Override
		public boolean isDisposed() {
			return upstream.isDisposed();
		}

		@Override
		public void onSuccess(T value) {
			Notification2<R> notification;

			try {
				// Selector exceptions and null notifications become onError, while fatal JVM
				// errors are rethrown.
				notification = ObjectHelper.requireNonNull(selector.apply(value), "The selector returned a null Notification");
			} catch (Throwable ex) {
				ExceptionHelper.throwIfFatal(ex);
				downstream.onError(ex);
				return;
			}

			if (notification.isOnNext()) {
				downstream.onSuccess(notification.getValue());
			} else if (notification.isOnComplete()) {
				downstream.onComplete();
			} else {
				downstream.onError(notification.getError());
			}
		}

		@Override
		public void onError(Throwable ex) {
			downstream.onError(ex);
		}
	}
}
