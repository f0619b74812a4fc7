/*
 * Builds a retry request when a response reports a decryption error. It re-wraps the old request's
 * body through the shared processor and returns a copy of the new request with a fresh request id
 * and that body. Any other response, or a null body, yields null.
 */
package unnamed;

import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.GeneratedMessageV3;

import java.util.Map;
import java.util.UUID;

public class DecryptRetryInterceptor implements Merger {
    @Override
    public ApiRequest merge(
            ApiCall call,
            ApiRequest newRequest,
            ApiRequest oldRequest,
            ApiResponse2 newResponse
    ) {
        GeneratedMessageV3 oldReq = (GeneratedMessageV3) oldRequest.body;

        Object newRes = newResponse.body;
        if (newRes == null || !(newRes instanceof ResultResponse.Result)) {
            return null;
        }

        if (((ResultResponse.Result)newRes).getCode() != ResultResponse.Code.SC_API_DECRYP_ERROR) {
            return null;
        }
        DataEncry.Request retryRequest = LiveCommonprocessor.INSTANCE.getRequest(oldReq, false);

        Map headers = newRequest.headers;
        if (headers != null) {
            // The "ignore" flag is set on the new request's header map before it is copied. It is
            // skipped when that request has no headers.
            headers.put("ignore", Boolean.TRUE);
        }
        return newRequest.toBuilder().setRequestId(UUID.randomUUID().toString()).setBody(retryRequest).build();
    }
}
