package unnamed;

/**
 * The caller's callback of NetCall.enqueue: the answer, or the failure with the controller that
 * failed (null when the call failed before a controller was made).
 */
public interface ResponseCallback2<T, R> {

    void onResponse(ApiCall<?, T> call, R response);

    void onFailure(ApiCall<?, T> call, Throwable t);
}
