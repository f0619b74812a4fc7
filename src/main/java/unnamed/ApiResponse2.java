package unnamed;

import androidx.annotation.Nullable;

/**
 * The answer of one ApiCall: the request it answers (as the controller sent it, with the
 * "userToken" param it was sent with) and the parsed body (a ResultResponse.Result).
 */
public class ApiResponse2<T> {
    @Nullable
    public final ApiRequest<?> request;
    @Nullable
    public final T body;

    public ApiResponse2(@Nullable ApiRequest<?> request, @Nullable T body) {
        this.request = request;
        this.body = body;
    }

    public ApiRequest<?> getRequest() {
        return request;
    }

    public T getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "ApiResponse2{request=" + request + ", body=" + body + "}";
    }
}
