package unnamed;

import android.content.Context;

import com.ixdevex.garuda.im.proto.IMSensitiveWords;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * IMAuthApi over the IM server's HTTP API: the VIP service feedback goes to /user/feedback, the
 * sensitive words report to /sensitive/words.
 */
public class FeedbackApiImpl extends ContextHolder implements IMAuthApi {

    public FeedbackApiImpl(Context context) {
        super(context);
    }

    /**
     * The listener gets the server's result code; a reply that is no result gives null.
     */
    @Override
    public void sendFeedback(ImUserFeedback.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> listener,
                             ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getVIPServiceUrl(), new ResponseCallbacks.ResponseHandler<Object>() {
            @Override
            public Object onResponse(Object response) {
                if (response instanceof ResultResponse.Result) {
                    return ((ResultResponse.Result) response).getCode();
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Fire and forget: the reply is not read.
     */
    @Override
    public void sendSensitiveWords(IMSensitiveWords.Request request) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getReportSensitiveWordsAPI(), new ResponseCallbacks.ResponseHandler<Object>() {
            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, null, null);
    }
}
