package unnamed;

/**
 * Both callbacks receive the originating ApiCall, so one callback can serve several requests.
 */
public interface RequestCallback<Request, Response> {

    /**
     * callback for request call failure
     */
    public void onFailure(ApiCall<Request, Response> call, Throwable throwable);

    /**
     * callback for request call successful request
     */
    public void onResponse(ApiCall<Request, Response> call, Response response);
}
