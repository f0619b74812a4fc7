/*
 * Pass-through interceptor that forwards the chain's current request unchanged and returns the
 * chain's result.
 */
package unnamed;

public class ProceedInterceptor implements Interceptor3 {
    @Override
    public ResponseResult intercept(InterceptorChain chain) throws Exception {
        return chain.proceed(chain.request());
    }
}
