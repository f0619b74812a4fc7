package unnamed;

/**
 * Holder of the one-value callback that the players and the account API hand their result to.
 */
public final class CallbackHolder {

    private CallbackHolder() {
    }

    public interface Callback2<T> {
        void onResponse(T value);
    }
}
