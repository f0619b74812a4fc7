/*
 * Wraps a source so that cancelling runs the upstream cancel on the given scheduler instead of on
 * the calling thread. Each subscriber is its own AtomicBoolean cancelled flag. Once the flag is
 * set, items and completion are dropped, and errors go to RxPlugins. The subscriber is handed
 * downstream as the Subscription, so requests pass straight upstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancels the upstream's Subscription on the specified Scheduler.
 *
 * @param <T> the value type
 */
public final class FlowableCancelOn<T> extends SourceWrapper<T, T> {

  public final Scheduler2 scheduler;

  public FlowableCancelOn(Flowable2<T> source, Scheduler2 scheduler) {
    super(source);
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(ResultObserver<? super T> observer) {
    source.subscribe(new CancelOnSubscriber<>(observer, scheduler));
  }

  public static final class CancelOnSubscriber<T> extends AtomicBoolean implements FlowableSubscriber<T>, Subscription {

    private static final long serialVersionUID = 1015244841293359600L;
    public final ResultObserver<? super T> downstream;
    public final Scheduler2 scheduler;
    public Subscription upstream;


    public CancelOnSubscriber(ResultObserver<? super T> downstream, Scheduler2 scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
    }

    @Override
    public void cancel() {
      // compareAndSet lets only the first cancel schedule a task, so repeated cancels do nothing.
      if (compareAndSet(false, true)) {
        scheduler.scheduleDirect(new CancelTask());
      }
    }

    @Override
    public void onComplete() {
      if (!get()) {
        downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable t) {
      // After cancellation the downstream is not told, so the error goes to the global handler and
      // is not lost.
      if (get()) {
        RxPlugins.onError(t);
      } else {
        downstream.onError(t);
      }
    }

    @Override
    public void onNext(T t) {
      if (!get()) {
        downstream.onNext(t);
      }
    }

    @Override
    public void onSubscribe(Subscription s) {
      // A second Subscription fails validate and is not stored.
      if (SubscriptionHelper.validate(upstream, s)) {
        upstream = s;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void request(long n) {
      upstream.request(n);
    }

    public final class CancelTask implements Runnable {

      @Override
      public void run() {
        upstream.cancel();
      }
    }
  }
}
