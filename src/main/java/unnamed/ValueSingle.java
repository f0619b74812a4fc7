package unnamed;

/**
 * Emits a single item to each subscriber and terminates.
 *
 * @param <T> the value type
 */
public final class ValueSingle<T> extends RxObservable<T> {

    public final T value;
    public ValueSingle(T value) {
        super();
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        // onSubscribe always comes before onSuccess. The disposable is never checked, so the value
        // is always delivered.
        observer.onSubscribe(Disposables.create());

        observer.onSuccess(value);
    }




}
