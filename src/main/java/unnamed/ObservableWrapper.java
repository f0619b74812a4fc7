package unnamed;

/** Subscribes to the source through an {@link ObserverWrapper} around each downstream observer. */
@Beta
public final class ObservableWrapper<T> extends RxObservable<Notification2<T>> {
    public final RxObservable<T> source;

    public ObservableWrapper(RxObservable<T> source) {
        this.source = source;
    }

    /**
     * Each subscription gets its own new ObserverWrapper around its observer.
     */
    @Override
    public void subscribeActual(SingleObserver2<? super Notification2<T>> observer) {
        this.source.subscribe(new ObserverWrapper<>(observer));
    }
}
