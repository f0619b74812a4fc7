/*
 * Callbacks for a subscription handle, each item, an error, and completion.
 */
package unnamed;

public interface Observer2<T> {

  void onSubscribe(@NonNull2 SubscriptionHandle d);

  void onNext(@NonNull2 T t);

  void onError(@NonNull2 Throwable e);

  void onComplete();
}
