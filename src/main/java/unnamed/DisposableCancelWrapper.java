/*
 * Holds a Subscription as a disposable and cancels it when onDisposed is called with that
 * subscription.
 */
package unnamed;

public final class DisposableCancelWrapper extends ReferenceDisposable<Subscription> {

    private static final long serialVersionUID = -707001650852963139L;

    @Override
    public void onDisposed(@NonNull Subscription value) {
        value.cancel();
    }

    public DisposableCancelWrapper(Subscription value) {
        super(value);
    }
}
