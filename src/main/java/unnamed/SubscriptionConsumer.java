/*
 * Keeps the Disposable given to accept in a public field, replacing any earlier one.
 */
package unnamed;

public final class SubscriptionConsumer implements ConsumerFunction<Disposable> {
    public Disposable disposable;

    @Override
    public void accept(Disposable d) throws Exception {
        this.disposable = d;
    }
}
