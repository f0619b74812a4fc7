/*
 * Base callback for protobuf requests. When the server answers with SC_API_DECRYP_ERROR, it
 * rebuilds the stored request through EncryptUtils.buildRequestWithFlag with the flag false, and
 * HttpRequests re-sends that request once. Any other answer returns null, so the result is
 * delivered through the subclass's two-argument onResponse.
 */
package com.ixdevex.uplive.net;

import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;

import unnamed.EncryptUtils;

public abstract class ProtoResponseCallback implements ResponseCallbacks.InterceptCallback {

    private GeneratedMessageV3 request;

    public ProtoResponseCallback(GeneratedMessageV3 request) {
        this.request = request;
    }


    @Override
    public Message onInterceptResponse(RequestPBModel requestPBModel, Object response) {
        if (response != null) {
            if (response instanceof ResultResponse.Result) {
                if (((ResultResponse.Result) response).getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                    Message message = EncryptUtils.buildRequestWithFlag(request,false);
                    return message;
                }
            }
        }
        return null;
    }

    @Override
    public Object onResponse(Object response) {
        return null;
    }
}
