/*
 * Sends the mall's guard requests and turns each protobuf answer into the model given to the
 * success listener. Every method passes HttpRequests.sendRequest the request, a URL from
 * APIConfigs and a parsing lambda, together with the caller's listeners. In the first three
 * methods, withCode creates the model and copies the answer's code into it. The typed payload is
 * added only when the code is SC_SUCCESS and the data packs the expected message, so a failed
 * answer still arrives with its code. getGiftGuardListInfo returns the unpacked proto itself, or
 * null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.proto.MallGuardSend;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * MallGuardApi over the mall server: the guard config, the guard purchase, an anchor's guardians
 * with their grades and the user's own guard lists. Each answer that is no ResultResponse.Result
 * gives null to the success listener.
 */
public class MallGuardApiImpl extends ContextHolder implements MallGuardApi {

    /**
     * The context is kept by ContextHolder as mContext, which every request is sent with.
     */
    public MallGuardApiImpl(Context context) {
        super(context);
    }

    @Override
    public void getGuardConfig(MallGuardConfig.Request requestBody, ResponseCallbacks.SuccessListener<GuardConfigResponse> okSuccess, ResponseCallbacks.ErrorListener okError) {
        // The lambda's return value is what okSuccess receives.
        HttpRequests.sendRequest(mContext, requestBody, APIConfigs.getGuardianConfigUrl(), response -> {
            // Non-null only when the answer is a ResultResponse.Result, so result below is never
            // taken from a foreign object.
            GuardConfigResponse model = withCode(response, new GuardConfigResponse());
            if (model != null) {
                try {
                    ResultResponse.Result result = response;
                    // A wrong code or another packed type leaves the model with only its code, and
                    // the response stays unset.
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(MallGuardConfig.Response.class)) {
                        model.setResponse(result.getData().unpack(MallGuardConfig.Response.class));
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
            return model;
        }, okSuccess, okError);
    }

    @Override
    public void sendGuard(MallGuardSend.Request requestBody, ResponseCallbacks.SuccessListener<GuardSendResponse> okSuccess, ResponseCallbacks.ErrorListener okError) {
        HttpRequests.sendRequest(mContext, requestBody, APIConfigs.getBuyGuardianUrl(), response -> {
            GuardSendResponse model = withCode(response, new GuardSendResponse());
            if (model != null) {
                try {
                    ResultResponse.Result result = response;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(MallGuardSend.Response.class)) {
                        model.setResponse(result.getData().unpack(MallGuardSend.Response.class));
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
            return model;
        }, okSuccess, okError);
    }

    /**
     * The answer is tagged with the anchor it was asked for (the request's uid).
     */
    @Override
    public void getGiftGuardGradeList(MallGiftGuardWithGradeList.Request requestBody, ResponseCallbacks.SuccessListener<GuardGradeListResponse> okSuccess, ResponseCallbacks.ErrorListener okError) {
        HttpRequests.sendRequest(mContext, requestBody, APIConfigs.getMallGiftGuardWithGradeList(), response -> {
            GuardGradeListResponse model = withCode(response, new GuardGradeListResponse());
            if (model != null) {
                // Only the uid is set on this UserInfo. It records which anchor the list belongs
                // to, even when the answer carries no list.
                UserInfo author = new UserInfo();
                author.setUid(requestBody.getUid());
                model.setUserInfo(author);
                try {
                    ResultResponse.Result result = response;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(MallGiftGuardWithGradeList.Response.class)) {
                        model.setResponse(result.getData().unpack(MallGiftGuardWithGradeList.Response.class));
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
            return model;
        }, okSuccess, okError);
    }

    @Override
    public void getGiftGuardListInfo(MallGiftGuardWithGradeListInfo.Request requestBody, ResponseCallbacks.SuccessListener<MallGiftGuardWithGradeListInfo.Response> okSuccess, ResponseCallbacks.ErrorListener okError) {
        HttpRequests.sendRequest(mContext, requestBody, APIConfigs.getMallGiftGuardWithGradeListInfo(), response -> {
            try {
                // No wrapper model and no code: a failed or mismatched answer gives okSuccess
                // null, with no reason attached.
                if (response instanceof ResultResponse.Result) {
                    ResultResponse.Result result = response;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(MallGiftGuardWithGradeListInfo.Response.class)) {
                        return result.getData().unpack(MallGiftGuardWithGradeListInfo.Response.class);
                    }
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
            return null;
        }, okSuccess, okError);
    }

    /**
     * Returns the given model with the answer's code set, or null when the answer is not a Result.
     * Callers treat null as "nothing to parse".
     */
    private static <T extends ResponseBaseModel> T withCode(Object response, T model) {
        if (response instanceof ResultResponse.Result) {
            model.setCode(((ResultResponse.Result) response).getCode());
            return model;
        }
        return null;
    }
}
