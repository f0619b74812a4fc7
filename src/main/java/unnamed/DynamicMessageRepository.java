/*
 * Sends dynamic-message requests through HttpRequests. One fetches the list from the feed message
 * URL and turns the result into a list of DynamicMessage. The other deletes a message with no
 * callbacks at all.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicMessageDelete;
import com.ixdevex.uplive.proto.DynamicMessageList;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * 动态消息的数据仓库
 */

public class DynamicMessageRepository extends BaseDataSource implements DynamicMessageService {

    public DynamicMessageRepository(Context context) {
        super(context);
    }

    @Override
    public void requestDynamicMessages(DynamicMessageList.Request data, ResponseCallbacks.SuccessListener<List<DynamicMessageOuterClass.DynamicMessage>> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, data,
                APIConfigs.getFeedMessageUrl(), new ResponseCallbacks.ResponseHandler() {

                    @Override
                    public Object onResponse(Object obj) {
                        try {
                            if (obj != null && obj instanceof ResultResponse.Result) {
                                ResultResponse.Result r = (ResultResponse.Result) obj;
                                if (r.getData().is(DynamicMessageList.Response.class)) {
                                    return r.getData().unpack(DynamicMessageList.Response.class).getDynamicMessagesList();
                                }
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                        return null;
                    }
                }, listener, errorListener);
    }

    @Override
    public void deleteDynamicMessage(DynamicMessageDelete.Request data) {
        // No response handler and no listeners are passed, so neither success nor failure reaches
        // the caller.
        HttpRequests.sendRequest(mContext, data, APIConfigs.getDeleteFeedMessageUrl(), null, null, null);

    }
}
