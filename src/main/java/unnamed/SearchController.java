/*
 * Search screen controller that turns messages into calls on a search presenter, a user-relation
 * presenter and the search list view. The constructor loads search history and room history, plus
 * random users and recommendations when the recommend switch is on. Request messages usually show
 * loading and start a presenter call. The matching result messages dismiss loading, clear the
 * refresh state and hand data or errors to the list. Follow and unfollow requests store the row
 * position so that the later success message can update that row.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.model.SearchResponse;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.model.db.SearchRoomModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.SearchRecommendModel;
import com.ixdevex.uplive.proto.RecommendedRandomList;

import java.util.List;

public class SearchController extends BaseView {

    /**
     * The follow-by-user-id messages are 30010, 30011 and 30012, and their success path updates
     * rows by user id rather than by position.
     */
    public static final int MSG_ATTENTION_LOAD = 30010;
    public static final int MSG_ATTENTION_DONE = MSG_ATTENTION_LOAD + 1;
    public static final int MSG_ATTENTION_ERROR = MSG_ATTENTION_DONE + 1;

    /**
     * Row index saved by a follow or unfollow request (10019, 10022) and read back by its success
     * message (10020, 10023); a second request made before the first result arrives overwrites it.
     */
    public int position;

    //上次刷新时的用户id
    public long lastRefreshTime = -1;

    public SearchListDC listDC;
    public SearchPresenter presenter;
    public UserRelationPresenter attentionPresenter;

    public SearchController(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        listDC = new SearchListDC(this, inflater, container);
        presenter = new SearchPresenter(this);
        attentionPresenter = new UserRelationPresenter(this);

        //加载本地搜索历史
        presenter.loadSearchHistoryAsync();
        //本地主播房间搜索历史
        presenter.loadSearchRoomsAsync();
        // Random users and recommendations load only when the recommend switch is on, and message
        // 10100 checks the same switch.
        if (UserConfigs.isRecommendSwitchOn()) {
            //获取随机用户
            presenter.loadRandomUser();
            //获取搜索推荐
            presenter.loadSearchRecommend();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field holds the user id recorded at message 10080, and -1 means no such search has
        // run, so the first resume never resets the list. After that, a different logged-in user
        // id calls onUserChanged.
        if (lastRefreshTime != -1 && lastRefreshTime != UserSession.getUserId()) {
            //用户id发生变化
            listDC.onUserChanged();
        }
    }

    @Override
    public DataController getDC() {
        return listDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                listDC.setRefresh(true);
                // arg1 is passed as searchUser's second argument here, while 10080 always passes 1
                // and also shows loading.
                presenter.searchUser((String) msg.obj, msg.arg1);
                break;
            case 10080:
                showloading();
                // Records the current user id so that onResume can detect a later account change.
                lastRefreshTime = UserSession.getUserId();
                presenter.searchUser((String) msg.obj, 1);
                break;
            case 10081:
                dismissLoading();
                listDC.setRefresh(false);
                // obj must be a List<FollowUserModel>. The cast is unchecked, so a wrong element
                // type fails only when the list is read.
                listDC.setData((List<FollowUserModel>) msg.obj);
                break;
            case 10082:
                dismissLoading();
                listDC.setRefresh(false);
                listDC.showError(false);
                break;
            case 10083:
                dismissLoading();
                listDC.showError(true);
                break;
            case 10084:
                // The payload has the same element type as in 10081, and the extra true selects
                // the other setData overload.
                listDC.setData((List<FollowUserModel>) msg.obj, true);
                break;
            case 10086:
                List<SearchRoomModel> historyRooms=(List<SearchRoomModel>) msg.obj;
                listDC.setSearchRoomHistory(historyRooms);
                break;
            case 10087:
                SearchHistoryModel model = (SearchHistoryModel) msg.obj;
                presenter.insertSearchHistoryAsync(model);
                break;

            case 10098:
                List<SearchHistoryModel> histories = (List<SearchHistoryModel>) msg.obj;
                listDC.setSearchHistory(histories);
                break;
            case 10088:
                // The stored history is cleared asynchronously, while the list is cleared at once.
                presenter.clearHistoryAsync();
                listDC.onSearchHistoryCleared();
                break;
            case 10089:
                listDC.onSearchRoomDeleted((String) msg.obj);
                break;
            case 10090:
                // Unboxing throws NullPointerException for a null obj, and a non-Integer obj
                // throws ClassCastException.
                int limit = (Integer) msg.obj;
                presenter.trimSearchHistory(limit);
                break;

            case 10091:
                listDC.setRecommendedUser((RecommendedRandomList.RecommendedUser) msg.obj);
                break;
            case 10092:
                SearchRoomModel model2 = (SearchRoomModel) msg.obj;
                presenter.insertSearchRoomAsync(model2);
                break;
            case 10093:
                listDC.setRefresh(true);
                presenter.searchRooms((String)msg.obj);
                break;
            case 10094:
                dismissLoading();
                listDC.setRefresh(false);
                // obj must be a SearchResponse, and its room list goes straight to the list view.
                listDC.setRoomInfoList(((SearchResponse) msg.obj).getRoomInfoList());
                break;
            case 10095:
                dismissLoading();
                listDC.setRefresh(false);
                listDC.showRoomError(false);
                showToastShort(R.string.load_more_no);
                break;
            case 10096:
                dismissLoading();
                listDC.setRefresh(false);
                listDC.showRoomError(false);
                break;
            case 10097:
                dismissLoading();
                listDC.setRefresh(false);
                // A network error marks both the user list and the room list as failed.
                listDC.showError(true);
                listDC.showRoomError(true);
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
                break;
            case 10102:
                presenter.clearRoomsAsync();
                listDC.onSearchRoomsCleared();
                break;
            case 10099:
                presenter.loadRandomUser();
                break;
            case 10100:
                if (UserConfigs.isRecommendSwitchOn()) {
                    presenter.loadSearchRecommend();
                }
                break;
            case 10101:
                if (msg.obj instanceof SearchRecommendModel) {
                    listDC.setSearchRecommend((SearchRecommendModel) msg.obj);
                }
                break;


            case 10019:
                //关注用户
                showloading();
                // arg1 carries the row position and obj the boxed Long user id; a non-Long obj
                // throws ClassCastException at the cast.
                position = msg.arg1;
                attentionPresenter.followUserWithoutMessage((long) msg.obj, false);
                break;

            case 10020:
                dismissLoading();
                listDC.showToastShort(R.string.live_attention_success);
                listDC.updateFollowState(position, true);
                break;

            case 10021:
                dismissLoading();
                // A positive arg1 is used as a string resource id for the message; otherwise the
                // generic follow failure text is shown.
                if (msg.arg1 > 0) {
                    listDC.showToastShort(msg.arg1);
                } else {
                    listDC.showToastShort(R.string.live_attention_failure);
                }
                break;

            case 10022:
                //取消关注
                showloading();
                position = msg.arg1;
                attentionPresenter.unFollow((long) msg.obj);
                break;

            case 10023:
                dismissLoading();
                listDC.showToastShort(R.string.live_remove_attention_success);
                listDC.updateFollowState(position, false);
                break;

            case 10024:
                dismissLoading();
                listDC.showToastShort(R.string.live_remove_attention_failure);
                break;

            case 10107:
                if (msg.obj instanceof LiveListModel) {
                    listDC.jumpWatch((LiveListModel) msg.obj);
                }
                break;


            case MSG_ATTENTION_LOAD:
                showloading();
                // obj must be a Long user id; the success message later returns the same id to
                // find the row.
                long userId = (long) msg.obj;
                attentionPresenter.followUserSilently(userId);
                break;

            case MSG_ATTENTION_DONE:
                dismissLoading();
                long followUserId = (long) msg.obj;
                listDC.updateFollowStateByUserId(followUserId, true);
                break;

            case MSG_ATTENTION_ERROR:
                dismissLoading();
                // A String payload is shown as it is, and any other payload falls back to the
                // generic follow failure text.
                if (msg.obj instanceof String) {
                    showToastShort((CharSequence) msg.obj);
                } else {
                    listDC.showToastShort(R.string.live_attention_failure);
                }

                break;

        }
    }
}
