/*
 * Declares how two requests for one API call are combined into one request.
 */
package unnamed;

/**
 * 针对两次请求的合并
 */
public interface Merger {
    ApiRequest merge(ApiCall apiCall, ApiRequest req1, ApiRequest req2, ApiResponse2 transformer);
}
