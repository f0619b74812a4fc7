package unnamed;

/**
 * The events of a NetCall's life (start, interceptors, controller, success, failure, end, controller
 * switches), for logging and statistics. Every event is ignored unless a listener overrides it.
 */
public interface NetEventListener {

    default void callStart(ApiRequest<?> request) {
    }

    default void executeWithInterceptorStart(ApiRequest<?> request) {
    }

    default void executeWithInterceptorEnd(ApiRequest<?> request, ResponseResult result) {
    }

    default void createController(ApiRequest<?> request, ApiCall<?, ?> controller) {
    }

    default void callSuccess(ApiCall<?, ?> controller, ApiResponse2<?> response) {
    }

    default void callFailed(ApiRequest<?> request, Throwable e) {
    }

    default void callEnd(ApiRequest<?> request) {
    }

    default void onException(ApiRequest<?> request, String from, Throwable e) {
    }

    /** A failed controller is given up for the next one (error retry). */
    default void exceptionConvertClient(ApiRequest<?> request, ApiCall<?, ?> controller, Throwable e) {
    }

    /** A controller factory declined the call with this code. */
    default void normalConvertClient(ApiRequest<?> request, RequestFactory<?, ?, ?> factory, int code) {
    }
}
