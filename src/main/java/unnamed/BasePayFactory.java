package unnamed;

/**
 * A channel's payment entry: pay stores the request and callback here, and the channel's
 * PayAction reads them back.
 */
public abstract class BasePayFactory {
    public PayRequestModel requestPayModel;
    public PayCallback callback;

    public abstract void pay(PayRequestModel payRequestModel, PayCallback callback);

    public PayRequestModel getRequestPayModel() {
        return requestPayModel;
    }

    public PayCallback getCallback() {
        return callback;
    }
}
