/*
 * Sends a topic share-url request through the presenter built in the constructor from the
 * manager's context. It turns the presenter's success and error callbacks into messages for the
 * page manager, so the outcome reaches the handler side as a message, not as a return value.
 */
package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;

/**
 * Fetches a topic's share URLs for ShareUrlHandler: 20002 with the ShareUrlResponse, 20003 when
 * the server gives none, 10000 on a network error.
 */
public class ShareUrlRequester extends BaseEngine {

    public DynamicVideoApi api;

    public ShareUrlRequester(PageManager manager) {
        super(manager);
        api = new DynamicFeedPresenter(manager.context);
    }

    public void requestShareUrl(DynamicTopicGetShareUrl.Request request) {
        api.getDynamicTopicShareData(request, new ResponseCallbacks.SuccessListener<ShareUrlResponse>() {
            @Override
            public void onResponse(ShareUrlResponse response) {
                // A null reply has no object to pass on, so it is reported by its code alone.
                if (response != null) {
                    sendMsgToManager(20002, response);
                } else {
                    sendMsgToManager(20003);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }
}
