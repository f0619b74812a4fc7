/*
 * Adapts a Subscribable2 source to an RxObservable. It subscribes a wrapper observer that relays
 * success and error to the downstream and hands itself to the downstream as its disposable.
 * Dispose and isDisposed are forwarded to the upstream handle received in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToObservable2<T> extends RxObservable<T> {

  public final Subscribable2<? extends T> source;

  public SingleToObservable2(Subscribable2<? extends T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(SingleObserver2<? super T> observer) {
    source.subscribe(new ObserverImpl<T>(observer));
  }

  public static final class ObserverImpl<T> implements SingleObserver2<T>, o01 {

    public final SingleObserver2<? super T> downstream;

    public o01 upstream;

    public ObserverImpl(SingleObserver2<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(o01 d) {
      // validate accepts only the first upstream, so the downstream receives onSubscribe at most
      // once.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T t) {
      downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
