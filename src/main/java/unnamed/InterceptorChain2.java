package unnamed;

import java.util.List;

/**
 * A concrete interceptor chain that passes a request through the interceptors in order.
 */
public final class InterceptorChain2 implements Interceptor3.InterceptorChain {
    public final List<Interceptor3> interceptors;
    public final ApiRequest request;
    public final NetCall connection;
    public final int index;
    public int callCount;

    public InterceptorChain2(List<Interceptor3> interceptors, int index,
                             ApiRequest request, NetCall connection) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.connection = connection;
    }

    @Override
    public ApiRequest request() {
        return request;
    }

    @Override
    public ResponseResult proceed(ApiRequest request) throws Exception {
        // Past the last interceptor the chain stops and returns a success result holding this
        // class's name.
        if (index >= interceptors.size()) {
            return ResponseResult.success(InterceptorChain2.class.toString());
        }
        // The counter lives on this chain instance. Each proceed2 builds a fresh chain for index +
        // 1, so every step counts its calls separately.
        callCount++;

        // Confirm that this is the only call to proceed().
        if (callCount > 1) {
            throw new IllegalStateException("network interceptor " + interceptors.get(index - 1)
                    + " must call proceed() exactly once");
        }

        // Call the next interceptor in the chain.
        InterceptorChain2 next = new InterceptorChain2(interceptors, index + 1, request,
                connection);

        // The interceptor at index receives the chain for index + 1. Calling proceed2 on that
        // chain runs the next interceptor with the request passed in here.
        Interceptor3 interceptor = interceptors.get(index);
        ResponseResult response = interceptor.intercept(next);

        return response;
    }
}
