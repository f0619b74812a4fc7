/*
 * Loads a page of users, searching nearby users for a NEARBY label and reading the user feed
 * otherwise. The network callbacks post 10090 or 10091, so the ListDataController is filled, or
 * shows its network error, only from handleMessage. Follow (10019) and unfollow (10022) show
 * loading and call the presenter. Their outcome codes dismiss loading and show a toast; only the
 * success codes refresh the adapter.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;

import java.util.List;

/**
 * The people page's manager (LiveListUserFragment): the users near the user (NEARBY label) or
 * the user list of the feed, for ListDataController; follow and unfollow as on the discover label
 * list (10019 to 10024).
 */
public class LiveListUserView extends BaseListDelegate {

    /**
     * Posted by loadData's callbacks: 10090 carries the user list in obj, 10091 carries nothing.
     */
    public static final int MSG_USERS_LOADED = 10090;
    public static final int MSG_USERS_FAILED = 10091;

    public ListDataController listDC;
    public FeedService feedService;
    public LiveListHotPresenter presenter;
    public LanguageLabelModel labelModel;

    public LiveListUserView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel) {
        super(fragment, inflater, container);
        this.labelModel = labelModel;
        // The feed service and presenter are set before the list controller, which gets this view
        // and the label; it is then made the main DC and returned by getDC.
        feedService = new LiveListFeedManager(context);
        presenter = new LiveListHotPresenter(this);
        listDC = new ListDataController(this, inflater, container, labelModel);
        setMainDC(listDC);
    }

    @Override
    public DataController getDC() {
        return listDC;
    }

    public void loadData() {
        // Marks the coming result as a refresh before any request goes out.
        listDC.setRefresh(true);
        ResponseCallbacks.SuccessListener<List<FollowUserModel>> onUsers = new ResponseCallbacks.SuccessListener<List<FollowUserModel>>() {
            @Override
            public void onResponse(List<FollowUserModel> response) {
                sendMessage(obtainMessage(MSG_USERS_LOADED, response));
            }
        };
        ResponseCallbacks.ErrorListener onError = new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendEmptyMessage(MSG_USERS_FAILED);
            }
        };
        // A null label model, or any label type other than NEARBY, falls through to the user feed;
        // both requests are the default, field-less instances.
        if (labelModel != null && labelModel.getLabelType() == LanguageLabelModel.LabelType.NEARBY) {
            feedService.searchNearbyUsers(UserSearchNearby.Request.getDefaultInstance(), onUsers, onError);
        } else {
            feedService.fetchUserFeed(UserFeedList.Request.getDefaultInstance(), onUsers, onError);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 102 starts a fresh load.
            case 102:
                loadData();
                break;
            case MSG_USERS_LOADED:
                // obj is the list handed to onUsers, passed on as is.
                listDC.setUsers((List<FollowUserModel>) msg.obj);
                break;
            case MSG_USERS_FAILED:
                listDC.showNetError();
                break;
            case 10000:
                // a follow or unfollow request that did not get through
                dismissLoading();
                showToastShort(R.string.net_error);
                break;
            case 10019:
                showloading();
                presenter.followUser((FollowUserModel) msg.obj);
                break;
            case 10020:
            case 10023:
                dismissLoading();
                // 10020 is follow success and 10023 unfollow success; each picks its own toast and
                // then redraws the list.
                showToastShort(msg.what == 10020 ? R.string.live_attention_success : R.string.live_remove_attention_success);
                listDC.refreshAdapter();
                break;
            case 10021:
                dismissLoading();
                // A positive arg1 is shown as the toast's string resource; otherwise the generic
                // follow-failure text is used.
                showToastShort(msg.arg1 > 0 ? msg.arg1 : R.string.live_attention_failure);
                break;
            case 10022:
                showloading();
                presenter.unfollowUser((FollowUserModel) msg.obj);
                break;
            case 10024:
                dismissLoading();
                showToastShort(R.string.live_remove_attention_failure);
                break;
            default:
                break;
        }
    }
}
