/*
 * Fetches the like list for a dynamic through the feed model and reports the outcome as messages
 * to the manager handler inherited from BasePresenter.
 */
package unnamed;

import android.os.Message;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicLikeList;

public class DynamicLikeListPresenter extends BasePresenter {

    public FeedApi model;

    public DynamicLikeListPresenter(PresenterContext context) {
        super(context);
        model = new DynamicFeedManager(context.context);
    }

    public void requestLikeList(long dynamicId, long dynamicLinkId, boolean refresh) {
        DynamicLikeList.Request.Builder builder = DynamicLikeList.Request.newBuilder().setRid(dynamicId);
        // The link id is sent only when it is positive; zero or a negative value leaves the field
        // unset.
        if(dynamicLinkId > 0){
            builder.setDynamicId(dynamicLinkId);
        }
        model.getLikeUsers(builder.build(), new ResponseCallbacks.SuccessListener<LikeListResponse>() {
            @Override
            public void onResponse(LikeListResponse response) {
                if (response != null) {
                    // A refresh posts what 6 and any other load posts what 3; both carry the
                    // response as obj.
                    if (refresh) {
                        manager.sendMessage(Message.obtain(manager, 6, response));
                    } else {
                        manager.sendMessage(Message.obtain(manager, 3, response));
                    }
                } else {
                    // A null response is reported with the same empty message 4 that the error
                    // listener sends.
                    manager.sendEmptyMessage(4);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                manager.sendEmptyMessage(4);
            }
        });
    }
}
