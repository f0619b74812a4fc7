package unnamed;

/**
 * Receives the items of an observable source: onSubscribe first, with the Disposable that cancels
 * the subscription, then any number of onNext, and at most one of onError or onComplete.
 */
public interface RxObserver<T> {

    void onSubscribe(@NonNull2 Disposable d);

    void onNext(@NonNull2 T t);

    void onError(@NonNull2 Throwable e);

    void onComplete();
}
