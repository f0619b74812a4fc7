/*
 * BaseCallback for Payload that fixes onBegin and onFinish to the base behavior and makes
 * onSubscribe and onNext no-ops that subclasses may override.
 */
package unnamed;

public abstract class PayloadObserver extends BaseCallback<Payload> {
    @Override
    public final void onBegin() {
        super.onBegin();
    }

    @Override
    public final void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSubscribe(NetError t) {
    }

    @Override
    public void onSubscribeAgain(NetError t) {
        super.onSubscribeAgain(t);
    }

    @Override
    public void onNext(Payload payload) {
    }

    @Override
    public void onValue(Payload payload) {
        super.onValue(payload);
    }
}
