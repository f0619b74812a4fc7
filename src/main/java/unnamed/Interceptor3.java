package unnamed;

/**
 * One step that NetCall runs before a request is sent; a result other than success stops the
 * call (NetInterceptorException with the result's code and message).
 */
public interface Interceptor3 {

    ResponseResult intercept(InterceptorChain chain) throws Exception;

    interface InterceptorChain {

        ApiRequest request();

        ResponseResult proceed(ApiRequest request) throws Exception;
    }
}
