/*
 * Requests the check-in info and submits a check-in, each with an empty protobuf body. The reply
 * is converted inside the response handler before it goes to the caller's listeners. Both paths
 * share json, which pulls the JSON text out of a successful result. The two paths differ only in
 * the URL, the target class, and what they produce when no JSON comes back.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.google.protobuf.StringValue;
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse;
import com.ixdevex.uplive.checkin.model.CheckinResultModel;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The check-in requests (APIConfigs.getCheckinInfoUrl and getCheckinSubmitUrl). The server's
 * check-in models are JSON, carried as a string in the result's data; a reply without them gives
 * no info (null) and a result that stays at STATUS_UNSET.
 */
public class SignInRemoteDao extends ContextHolder implements CheckinCallback {

    public SignInRemoteDao(Context context) {
        super(context);
    }

    @Override
    public void onCheckinInfo(ResponseCallbacks.SuccessListener<CheckinInfoResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, Empty.getDefaultInstance(), APIConfigs.getCheckinInfoUrl(), new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result result) {
                String json = json(result);
                return json == null ? null : JsonUtils.fromJson(json, CheckinInfoResponse.class);
            }
        }, successListener, errorListener);
    }

    @Override
    public void onCheckinResult(ResponseCallbacks.SuccessListener<CheckinResultModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, Empty.getDefaultInstance(), APIConfigs.getCheckinSubmitUrl(), new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result result) {
                String json = json(result);
                CheckinResultModel model = json == null ? null : JsonUtils.fromJson(json, CheckinResultModel.class);
                // Falling back to a fresh model means this handler never returns null, unlike the
                // info request, which passes null through.
                return model == null ? new CheckinResultModel() : model;
            }
        }, successListener, errorListener);
    }

    private static String json(ResultResponse.Result result) {
        try {
            // Any code other than SC_SUCCESS, or data holding a type other than StringValue, ends
            // at the null return below.
            if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                Any data = result.getData();
                if (data.is(StringValue.class)) {
                    return data.unpack(StringValue.class).getValue();
                }
            }
        } catch (Exception e) {
            // A failed unpack is logged and treated like a missing payload.
            Logger6.error(e);
        }
        return null;
    }
}
