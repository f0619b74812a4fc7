/*
 * Callback contract for a stream of values, its subscription, completion and errors.
 */
package unnamed;

public interface ResultObserver<T> {

    void onNext(T value);

    void onComplete();

    void onSubscribe(Subscription subscription);

    void onError(Throwable err);

}
