package unnamed;

import androidx.annotation.Nullable;

/**
 * A controller: one way of sending an ApiRequest (HTTP, ...), made for a NetCall by a
 * RequestFactory. NetCall may swap its request (retry, redirect) before enqueue or execute.
 */
public abstract class ApiCall<Req, Resp> {
    @Nullable
    public final NetCall<?, ?> netCall;
    public volatile ApiRequest<Req> request;
    public volatile boolean canceled;

    public ApiCall(ApiRequest<Req> request, @Nullable NetCall<?, ?> netCall) {
        this.request = request;
        this.netCall = netCall;
    }

    /** The controller's name, as the event listener logs it. */
    public abstract String getName();

    /** Sends the request; the callback gets the raw answer or the failure. */
    public abstract void enqueue(RequestCallback<Req, Resp> callback);

    /** Sends the request and waits for its raw answer. */
    public abstract Resp execute() throws Exception;

    public ApiRequest<Req> getRequest() {
        return request;
    }

    public void setRequest(ApiRequest<Req> request) {
        this.request = request;
    }

    /** The error handler that the NetCall was given; it decides whether a failure is retried. */
    @Nullable
    public RequestErrorHandler getErrorHandler() {
        return netCall != null ? netCall.getErrorHandler() : null;
    }

    /** No converter by default: the raw answer is the response. */
    @Nullable
    public Converter.Factory getConverterFactory() {
        return null;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Cancels this controller when the tag is its request's tag. */
    public void emit(Object tag) {
        ApiRequest<Req> r = request;
        if (tag != null && r != null && tag.equals(r.tag)) {
            cancel();
        }
    }
}
