/*
 * Loads a page of suggested hosts, shows it or an error, redraws it as users are ticked, and
 * follows the chosen ones, all as messages to this handler. The network callbacks never touch the
 * view. They post a result code back, and handleMessage acts on it, so each outcome has one place
 * to be handled. The suggest request has two ends: MSG_SUGGEST_LOADED, or MSG_SUGGEST_FAILED. The
 * follow request also has two: MSG_FOLLOW_DONE, or MSG_FOLLOW_FAILED. ReferenceUtil.retain in the
 * constructor is paired with ReferenceUtil.recycle in onDestroy.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.oneclickfollow.OneClickFollowDC;
import com.ixdevex.uplive.main.oneclickfollow.RefreshRecommendListEvent;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The one-click follow screen's manager (OneClickFollowFragment): loads the suggested hosts for
 * OneClickFollowDC (10090; RankPresenter.getRankingOverview groups them by type 1 to 3 as type-4
 * cells, the types the DC's grid lays out), hands it the shuffled page it builds (10098), redraws
 * it when a user is ticked (10094) and follows the hosts left selected (10095), after which the
 * page is left. The dialog's refresh icon (RefreshRecommendListEvent) draws another page.
 */
public class OneClickFollowManager extends BaseView {

    /**
     * These four codes are this class's own replies. The callbacks send them back through
     * sendMessage or sendEmptyMessage, so the follow-up work runs in handleMessage rather than
     * inside the listener.
     */
    public static final int MSG_SUGGEST_LOADED = 10096;
    public static final int MSG_SUGGEST_FAILED = 10097;
    public static final int MSG_FOLLOW_DONE = 10099;
    public static final int MSG_FOLLOW_FAILED = 10100;

    /**
     * This is created once in the constructor and also registered as the main DC, so getDC and
     * setMainDC refer to the same object.
     */
    public OneClickFollowDC followDC;
    public RankingApi rankingApi;
    public FollowApi followApi;

    public OneClickFollowManager(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup vg) {
        super(baseFragment, inflater, vg);
        // Both APIs are built from the page's context before the DC exists. Every request the DC
        // triggers later goes through these two fields.
        rankingApi = new RankPresenter(context);
        followApi = new UserProfileRepository(context);
        followDC = new OneClickFollowDC(this, inflater, vg);
        // This DC is what getDC returns. Replacing followDC later would not re-register it here.
        setMainDC(followDC);
        // This is balanced by ReferenceUtil.recycle in onDestroy, so each manager built is
        // released exactly once.
        ReferenceUtil.retain(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. recycle comes last, after the base class has finished its
        // own teardown.
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRecommendList(RefreshRecommendListEvent event) {
        // This is delivered on the main thread (ThreadMode.MAIN), so the DC can redraw directly
        // without going through the handler.
        followDC.changeAnotherUserInfo();
    }

    @Override
    public DataController getDC() {
        return followDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // This fetches the suggestions. Success reposts the whole response as
            // MSG_SUGGEST_LOADED, and any error becomes MSG_SUGGEST_FAILED, so exactly one of the
            // two arrives per request.
            case 10090:
                rankingApi.getRankingOverview(new ResponseCallbacks.SuccessListener<HostSuggestResult>() {
                            @Override
                            public void onResponse(HostSuggestResult response) {
                                sendMessage(obtainMessage(MSG_SUGGEST_LOADED, response));
                            }
                        }, new ResponseCallbacks.ErrorListener() {
                            @Override
                            public void onErrorResponse(Object error) {
                                sendEmptyMessage(MSG_SUGGEST_FAILED);
                            }
                        });
                break;
            case MSG_SUGGEST_LOADED: {
                HostSuggestResult result = (HostSuggestResult) msg.obj;
                // A failed answer counts as a network error, an answer without suggestions as empty.
                if (result == null || result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    followDC.showError(true);
                } else if (result.getRecommendUsers() == null || result.getRecommendUsers().size() == 0) {
                    followDC.showError(false);
                } else {
                    // Only a successful answer with at least one suggested user reaches setData.
                    followDC.setData(result);
                }
                break;
            }
            case MSG_SUGGEST_FAILED:
                followDC.showError(true);
                break;
            case 10098:
                // The sender must put a List in msg.obj. Any other type fails this cast with a
                // ClassCastException.
                followDC.update((List<RecommendUserModel>) msg.obj);
                break;
            case 10094:
                // a user was ticked or unticked (RecommendUserHolder): the list and the confirm
                // button follow
                followDC.refresh();
                break;
            case 10095: {
                // msg.obj carries the uids still ticked. They are sent in one multi-follow
                // request.
                List<Long> uids = (List<Long>) msg.obj;
                // The spinner opens before the request, and both MSG_FOLLOW_DONE and
                // MSG_FOLLOW_FAILED call dismissLoading. Every outcome therefore closes it.
                showloading();
                followApi.addMultiFollow(FollowUserMultiAdd.Request.newBuilder().addAllFuids(uids).build(),
                        new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
                            @Override
                            public void onResponse(ResponseBaseModel response) {
                                // A null response, or any code other than SC_SUCCESS, counts as a
                                // failure. Only a confirmed follow leaves the page.
                                sendMessage(obtainMessage(response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS
                                        ? MSG_FOLLOW_DONE : MSG_FOLLOW_FAILED));
                            }
                        }, new ResponseCallbacks.ErrorListener() {
                            @Override
                            public void onErrorResponse(Object error) {
                                sendEmptyMessage(MSG_FOLLOW_FAILED);
                            }
                        });
                break;
            }
            case MSG_FOLLOW_DONE:
                dismissLoading();
                // Leaving the page here is the only exit taken after a follow.
                followDC.jumpMainActivity();
                break;
            case MSG_FOLLOW_FAILED:
                dismissLoading();
                // On failure the page stays as it was, so the user can confirm again.
                showToastShort(R.string.net_error);
                break;
            // Codes not listed here are ignored.
            default:
                break;
        }
    }
}
