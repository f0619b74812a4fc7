package unnamed;

/**
 * Decides whether a NetCall whose controller failed is sent again on a new controller. A call is
 * retried once at most: the retry carries the "isConvert" param, and its failure ends the call.
 * A failure of a controller other than HTTP is retried (the next controller takes over); a failure
 * of the HTTP controller only when retryHttp is set.
 */
public class ErrorResponseHandler implements RequestErrorHandler {
    public final boolean retryHttp;

    public ErrorResponseHandler(boolean retryHttp) {
        this.retryHttp = retryHttp;
    }

    @Override
    public boolean onFailure(NetCall call, ApiCall apiCall, Throwable t) {
        if (call == null || call.isCanceled() || apiCall == null) {
            return false;
        }
        ApiRequest request = apiCall.getRequest();
        if (request != null && Boolean.TRUE.equals(request.params.get("isConvert"))) {
            return false;
        }
        return retryHttp || !HttpController.NAME.equals(apiCall.getName());
    }
}
