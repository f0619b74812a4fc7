/*
 * Turns a source's outcome into a Boolean: completion with no value gives true, a value gives
 * false, and an error passes through unchanged. q1 hands a new IsEmptyObserver to a.b. That
 * observer forwards dispose and isDisposed to the upstream Disposable it stored in onSubscribe.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class IsEmptySingle<T> extends v0<T, Boolean> {

	public IsEmptySingle(o15<T> source) {
		super(source);
	}

	@Override
	public void q1(g15<? super Boolean> s) {
		a.b(new IsEmptyObserver<T>(s));
	}

	public static final class IsEmptyObserver<T> implements g15<T>, Disposable {

		public final g15<? super Boolean> downstream;

		public Disposable upstream;

		public IsEmptyObserver(g15<? super Boolean> downstream) {
			this.downstream = downstream;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// Only the first valid upstream is stored and announced downstream; the observer
			// itself is passed as the downstream's Disposable.
			if (DisposableHelper.validate(upstream, d)) {
				upstream = d;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public void dispose() {
			upstream.dispose();
		}

		@Override
		public boolean isDisposed() {
			return upstream.isDisposed();
		}

		@Override
		public void onComplete() {
			downstream.onSuccess(true);
		}

		@Override
		public void onError(Throwable e) {
			downstream.onError(e);
		}

		@Override
		public void onSuccess(T value) {
			// The value is ignored; only its arrival matters.
			downstream.onSuccess(false);
		}

	}
}
