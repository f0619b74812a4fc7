/*
 * Sends three user certification calls, each built with EncryptUtils.buildDefaultRequest and
 * posted by HttpRequests to its own URL from AppApiConfigs. Each call supplies an ApiListRequest
 * whose onResponse turns the raw ResultResponse.Result into a model carrying the result code. The
 * typed payload is unpacked from the protobuf Any only when the code is SC_SUCCESS and the Any
 * holds the expected message type. A response of any other kind, or an exception while converting,
 * gives null instead of a model.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.UpUserCertifyQueryResponse;
import com.ixdevex.uplive.model.user.UpUserCertifyResponse;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UpUserCertifyGet;
import com.ixdevex.uplive.proto.UpUserCertifyQuery;
import com.ixdevex.uplive.proto.ZmxyGet;
import com.google.protobuf.Any;

public class UserCertifyRequester extends ContextHolder implements UserCertifyApi {

    public UserCertifyRequester(Context context) {
        super(context);
    }

    @Override
    public void requestUserCertify(UpUserCertifyGet.Request request, ResponseCallbacks.SuccessListener<UpUserCertifyResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // A failure code still yields a model with only the code set, so the code must be checked
        // before the payload is read.
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getUpUserCertifyEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        UpUserCertifyResponse baseResponse = new UpUserCertifyResponse();
                        baseResponse.setCode(result.getCode());
                        // Only this call stores the originating request on its response model.
                        baseResponse.setRequest(request);
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any anyData = result.getData();
                            // Any.is compares the packed type URL, so a payload of another type
                            // leaves the response unset while the code is still SC_SUCCESS.
                            if (anyData.is(UpUserCertifyGet.Response.class)) {
                                baseResponse.setResponse(anyData.unpack(UpUserCertifyGet.Response.class));
                            }
                        }
                        return baseResponse;
                    }
                } catch (Exception e) {
                    // unpack throws when the bytes do not parse; the error is logged and the
                    // method falls through to return null.
                    Logger6.error(e);
                }

                return null;
            }
        }, successListener, errorListener);
    }

    @Override
    public void queryUserCertify(UpUserCertifyQuery.Request request, ResponseCallbacks.SuccessListener<UpUserCertifyQueryResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Same conversion as requestUserCertify, except that the request is not stored on the
        // model.
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getUpUserQueryEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;

                        UpUserCertifyQueryResponse baseResponse = new UpUserCertifyQueryResponse();
                        baseResponse.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any anyData = result.getData();
                            if (anyData.is(UpUserCertifyQuery.Response.class)) {
                                baseResponse.setResponse(anyData.unpack(UpUserCertifyQuery.Response.class));
                            }
                        }
                        return baseResponse;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    @Override
    public void requestZmxyParams(ZmxyGet.Request request,
                                  ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener,
                                  ResponseCallbacks.ErrorListener errorListener) {
        // Only the result code is kept; any data in the result is not read.
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getZmxyParamsEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        ResponseBaseModel baseResponse = new ResponseBaseModel();
                        baseResponse.setCode(result.getCode());
                        return baseResponse;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }
}
