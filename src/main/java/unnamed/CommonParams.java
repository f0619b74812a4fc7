package unnamed;

/**
 * Adds the client's common params to each request that NetCall.create copies.
 */
public interface CommonParams {

    void addParams(ApiRequest.RequestBuilder builder);

    void addUrlParams(ApiRequest request, RequestUrl.Builder urlBuilder);

    void addRequestParams(ApiRequest request, ApiRequest.RequestBuilder builder);
}
