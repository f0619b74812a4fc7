package unnamed;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

@Experimental
public class RxCallables {

    /**
     * @param callable A Callable whose execution will be performed when Observable is subscribed.
     * @return An Observable, that emits result of execution of specified Callable
     */
    @Experimental
    public static <T> Observable<T> fromCallable(final Callable<T> callable) {
        // defer calls the Callable again on each subscription, not when the Observable is built. A
        // thrown exception is delivered as onError.
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                try {
                    return Observable.just(callable.call());
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }
}
