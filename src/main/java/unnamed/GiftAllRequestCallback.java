/*
 * Error listener for the full gift list request: after the base error handling it clears the
 * engine's in-flight flag so requestGiftAll can start again, then logs the error.
 */
package unnamed;

public class GiftAllRequestCallback extends ErrorResponseListener {
    private final GiftEngine engine;

    public GiftAllRequestCallback(GiftEngine engine, BaseView baseView, Object tag) {
        super(baseView, tag);
        this.engine = engine;
    }

    @Override
    public void onErrorResponse(Object error) {
        super.onErrorResponse(error);
        engine.isRequestingGiftAll = false;
        Logger6.d(GiftEngine.TAG, "getGiftALlList gift all error = " + error);
    }
}
