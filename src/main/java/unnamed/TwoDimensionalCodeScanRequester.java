/*
 * Sends a two-dimensional code scan request through HttpRequests to the URL from APIConfigs, using
 * the Context held by ContextHolder. The inline handler passes the response on only when it is a
 * ResultResponse.Result whose code is SC_SUCCESS, and returns null for anything else.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.TwoDimensionalCodeScan;

public class TwoDimensionalCodeScanRequester extends ContextHolder implements TwoDimensionalCodeScanService {

    public TwoDimensionalCodeScanRequester(Context mContext) {
        super(mContext);
    }

    @Override
    public void scanTwoDimensionalCode(TwoDimensionalCodeScan.Request request, ResponseCallbacks.SuccessListener<Object> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getTwoDimensionalCodeScanUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object o) {
                if (o != null && o instanceof ResultResponse.Result) {
                    ResultResponse.Result resp = (ResultResponse.Result) o;
                    // Comparing ordinals of the same enum gives the same answer as comparing the
                    // constants themselves.
                    if (ResultResponse.Code.SC_SUCCESS.ordinal() == resp.getCode().ordinal()) {
                        return o;
                    }
                }
                return null;
            }
        }, successListener, errorListener);
    }
}
