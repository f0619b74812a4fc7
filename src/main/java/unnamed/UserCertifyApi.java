/*
 * Three asynchronous calls, each taking a proto request plus a success and an error listener and
 * returning nothing. The start and query calls deliver their own certification response models.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.UpUserCertifyQueryResponse;
import com.ixdevex.uplive.model.user.UpUserCertifyResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.UpUserCertifyGet;
import com.ixdevex.uplive.proto.UpUserCertifyQuery;
import com.ixdevex.uplive.proto.ZmxyGet;

/**
 * Real-name certification requests: start a face certification, query its outcome, and check
 * name and ID number directly.
 */
public interface UserCertifyApi {
    void requestUserCertify(UpUserCertifyGet.Request request, ResponseCallbacks.SuccessListener<UpUserCertifyResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void queryUserCertify(UpUserCertifyQuery.Request request, ResponseCallbacks.SuccessListener<UpUserCertifyQueryResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Unlike the other two calls it gets no certification-specific model, so a caller can read
     * only what ResponseBaseModel holds.
     */
    void requestZmxyParams(ZmxyGet.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);
}
