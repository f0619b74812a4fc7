package unnamed;

import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;

/**
 * The live room's HttpRequests handler for an encrypted request: keeps the plain request, and when
 * the server answers that it could not decrypt it, hands HttpRequests the request encrypted again
 * without the signature to send once more (as DecryptRetryInterceptor does for ApiClient calls).
 * The answer goes to onResponse(Object, ResponseHolder).
 */
public abstract class ApiListRequest implements ResponseCallbacks.InterceptCallback {
    private final GeneratedMessageV3 plainRequest;

    public ApiListRequest(GeneratedMessageV3 request) {
        this.plainRequest = request;
    }

    @Override
    public Message onInterceptResponse(RequestPBModel requestPBModel, Object response) {
        if (plainRequest != null && response instanceof ResultResponse.Result
                && ((ResultResponse.Result) response).getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
            return LiveCommonprocessor.INSTANCE.getRequest(plainRequest, false);
        }
        return null;
    }

    @Override
    public Object onResponse(Object response) {
        return null;
    }
}
