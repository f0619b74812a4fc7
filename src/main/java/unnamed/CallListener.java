package unnamed;

/**
 * Told when a NetCall starts and when it is done, so the client can keep its live calls.
 */
public interface CallListener {

    void onCallAdded(ApiRequest request, NetCall call);

    void onCallRemoved(ApiRequest request, NetCall call);

    default void register(ApiRequest request, NetCall call) {
        onCallAdded(request, call);
    }

    default void finished(ApiRequest request, NetCall call) {
        onCallRemoved(request, call);
    }
}
