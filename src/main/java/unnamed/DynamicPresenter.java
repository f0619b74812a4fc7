/*
 * Sends feed requests through DynamicFeedManager and turns every reply into a message to the
 * owning PageManager via the inherited sendMsgToManager helpers, so the page reacts only to
 * message codes. The square list reports 31 with the list and page number, 32 for an unsuccessful
 * result and 33 for a transport error. The share URL reports MSG_SHARE_URL_SUCCESS,
 * MSG_SHARE_URL_FAILURE or 10000. Shielding reports 38 with the id, or 39.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicShield;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

public class DynamicPresenter extends FollowResultHandler {

    /**
     * Built from the manager's context in the constructor, so one feed manager serves every
     * request this presenter makes.
     */
    public DynamicFeedManager api;

    public static final int MSG_SQUARE_LIST = 20001;
    public static final int MSG_SHARE_URL_SUCCESS = 20002;
    public static final int MSG_SHARE_URL_FAILURE = 20003;

    public DynamicPresenter(PageManager manager) {
        super(manager);
        api = new DynamicFeedManager(manager.context);
    }

    public void loadSquareList(int pageNo) {
        DynamicSquareList.Request.Builder builder = DynamicSquareList.Request.newBuilder();
        builder.setPage(pageNo);
        // Only the page changes between calls: gender and hot flag are always 0 and the region
        // code is empty.
        builder.setGender(0).setIsHot(0).setRegionCode("");
        api.getSquareList(builder.build(), (feedModel) -> {
            handleSquareResult(pageNo, feedModel);
        }, (error) -> {
            onSquareFailure(error);
        });
    }



    private void handleSquareResult(int pageNo, FeedListModel feedList) {
        // Only SC_SUCCESS counts. The wrapped items are attached to the same model, and pageNo
        // goes as the message argument so the receiver knows which page the list belongs to.
        if (feedList != null && feedList.getCode() == ResultResponse.Code.SC_SUCCESS) {
            List<FeedItemWrapper> wrappers = toFeedItems(feedList.getFeeds());
            feedList.setItems(wrappers);
            sendMsgToManagerArg(31, feedList, pageNo);

        } else {
            sendMsgToManager(32, null);
        }
    }

    private void onSquareFailure(Object error) {
        sendMsgToManager(33, null);
    }


    public void getShareUrl(final DynamicGetShareUrl.Request request) {
        ((BaseView) manager).showloading();
        api.getShareUrl(request, new ResponseCallbacks.SuccessListener<ShareUrlResponse>() {
            @Override
            public void onResponse(ShareUrlResponse model) {
                ((BaseView) manager).dismissLoading();
                if (model != null && ResultResponse.Code.SC_SUCCESS == model.getCode()) {
                    // The original request travels with the response so the receiver can tell
                    // which share the URL is for.
                    model.setRequest(request);
                    sendMsgToManager(MSG_SHARE_URL_SUCCESS, model);
                } else {
                    sendMsgToManager(MSG_SHARE_URL_FAILURE);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object tag) {
                ((BaseView) manager).dismissLoading();
                // A transport error sends 10000, not MSG_SHARE_URL_FAILURE, so the two kinds of
                // failure stay distinguishable.
                sendMsgToManager(10000);
            }
        });
    }

    public List<FeedItemWrapper> toFeedItems(List<FeedInfoModel> feedInfoModels) {
        // Returns null, not an empty list, when AppUtils.isListNotEmpty rejects the input;
        // otherwise it returns one wrapper per model, in the same order.
        if (AppUtils.isListNotEmpty(feedInfoModels)) {
            List<FeedItemWrapper> wrappers = new ArrayList<>();
            for (FeedInfoModel model : feedInfoModels) {
                wrappers.add(FeedItemWrapper.ofViewType(model));
            }
            return wrappers;
        }
        return null;
    }


    public void shieldDynamic(long rid) {
        DynamicShield.Request request = DynamicShield.Request.newBuilder().setRid(rid).build();
        api.shieldFeed(request,(code)->{
            handleShieldResult(rid,code);
        },(error)->{
            onShieldFailure(error);
        });
    }

    private void handleShieldResult(long rid,ResultResponse.Code code){
        // Success sends 38 with the rid boxed as a Long so the receiver knows which entry was
        // shielded. A null or any other code, like a transport error, sends 39.
        if(code != null && ResultResponse.Code.SC_SUCCESS == code){
            sendMsgToManager(38,Long.valueOf(rid));
        }else{
            sendMsgToManager(39);
        }
    }

    private void onShieldFailure(Object err){
        sendMsgToManager(39);
    }
}
