/*
 * Handle that, when cancelled, unregisters a callback and token from their owner once and then
 * drops all three references.
 */
package unnamed;

public class CancelableRequest<T> implements Cancelable {
    public RequestOwner<T> owner;
    public Object token;
    public RequestCallback<T> callback;
    public volatile boolean disposed;

    public CancelableRequest(RequestOwner<T> owner, @Experimental2 Object token, RequestCallback<T> callback) {
        this.owner = owner;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public synchronized void cancel() {
        // Marked disposed first; clearing owner makes later cancel calls skip the unregister.
        disposed = true;
        if (owner != null) {
            owner.unregister(callback, token);
            owner = null;
            callback = null;
            token = null;
        }
    }

    @Override
    public boolean isCanceled() {
        return this.disposed;
    }
}
