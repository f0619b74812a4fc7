/*
 * Turns a DataQuery into RxJava 1 Observables in three forms: one item per row, the whole list, or
 * the unique result. Each form calls prepare() on the source when subscribed, so every
 * subscription runs the query again. The list and unique forms go through fromCallable from
 * ObservableBase. The row stream is built by hand so it can stop early.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/**
 * 把DataQuery的查询结果包装成rx的Observable。
 */
@ResultAnnotation
public class QueryObservableAdapter<T> extends ObservableBase {
    public final DataQuery<T> source;

    public QueryObservableAdapter(DataQuery<T> source) {
        this.source = source;
    }

    public Observable<T> toObservable() {
        return wrap(Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    // Iteration runs inside call, so it happens on whatever thread subscribes and
                    // once per subscription.
                    CloseableIterable items = sourceOf(QueryObservableAdapter.this).prepare().iterate();
                    try {
                        for (Object el : items) {
                            if (subscriber.isUnsubscribed()) {
                                break;
                            }
                            subscriber.onNext((T) el);
                        }
                    } finally {
                        // Closing in finally releases the iterable after an early break on
                        // unsubscribe or an exception from onNext.
                        items.close();
                    }

                    // onCompleted is skipped after an unsubscribe. Errors from iterate, onNext or
                    // close go to onError, while fatal ones are rethrown by throwIfFatal.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    subscriber.onError(ex);
                }

            }
        }));
    }

    public QueryObservableAdapter(DataQuery<T> source, Scheduler scheduler) {
        super(scheduler);
        this.source = source;
    }

    public static DataQuery sourceOf(QueryObservableAdapter adapter) {
        return adapter.source;
    }

    @ResultAnnotation
    public Observable<List<T>> toListObservable() {
        return fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return sourceOf(QueryObservableAdapter.this).prepare().list();
            }
        });
    }

    @ResultAnnotation
    public Observable<T> toSingleObservable() {
        return fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return (T) sourceOf(QueryObservableAdapter.this).prepare().unique();
            }
        });
    }
}
