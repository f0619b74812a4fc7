package unnamed;

import com.ixdevex.garuda.im.proto.IMSensitiveWords;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The chat's requests to the IM server about a conversation: the VIP service feedback (change,
 * close, report) and the sensitive words a message was caught with.
 */
public interface IMAuthApi {

    void sendFeedback(ImUserFeedback.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> listener,
                      ResponseCallbacks.ErrorListener errorListener);

    void sendSensitiveWords(IMSensitiveWords.Request request);
}
