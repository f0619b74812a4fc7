/*
 * Contract for two check-in requests: one delivers a CheckinInfoResponse and the other a
 * CheckinResultModel, each through the supplied success listener, or through the error listener
 * otherwise.
 */
package unnamed;

import com.ixdevex.uplive.checkin.model.CheckinInfoResponse;
import com.ixdevex.uplive.checkin.model.CheckinResultModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;

public interface CheckinCallback {
    void onCheckinInfo(SuccessListener<CheckinInfoResponse> successListener, ErrorListener errorListener);
    void onCheckinResult(SuccessListener<CheckinResultModel> successListener, ErrorListener errorListener);
}
