/*
 * Routes network errors by code: -101 calls onTokenExpired, which does nothing unless overridden,
 * -401 calls the abstract onForbidden, and every other code goes to the base dispatch.
 */
package unnamed;

public abstract class CodeAwareCallback<T> extends BaseCallback<T> {

    @Override
    public void dispatchError(NetError netError) {

        switch (netError.getCode()) {
            case -101:
                onTokenExpired();
                break;

            case -401:
                onForbidden(netError);
                break;
            default:
                super.dispatchError(netError);
        }
    }

    public abstract void onForbidden(NetError error);

    public void onTokenExpired() {

    }

    @Override
    public void onResult(NetError netError) {

    }
}
