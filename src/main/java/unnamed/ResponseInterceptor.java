package unnamed;

/**
 * May replace a NetCall's response before the callback gets it (null keeps the response).
 */
public interface ResponseInterceptor {

    ApiResponse2 intercept(ApiCall apiCall, ApiRequest current, ApiRequest original, ApiResponse2 response);
}
