package unnamed;

import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.model.response.LavelSaveResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.UserLabelSet;

/**
 * The user's labels: load those of one kind, and save the chosen ones.
 */
public interface LabelModel {
    void getUserLabels(int from, ResponseCallbacks.SuccessListener<UserLabelGetResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void saveUserLabels(UserLabelSet.Request userLabelSetRequest, ResponseCallbacks.SuccessListener<LavelSaveResponse> successListener, ResponseCallbacks.ErrorListener errorListener);
}
