/*
 * Runs a user search screen by routing handler messages between a list view (listDelegate), a
 * search presenter (historyDelegate) and a follow presenter (followDelegate). Request messages are
 * passed to a presenter, and result messages are applied to the list view, usually after the
 * loading indicator is dismissed. Search history is loaded, inserted, trimmed and cleared through
 * the presenter, and the view is updated to match. Follow and unfollow requests share
 * pendingPosition, which ties a result back to the row that started it.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.proto.RecommendedRandomList;

import java.util.List;

public class AttentionSearchDC extends BaseView {

    public SearchUserView listDelegate;
    public SearchPresenter historyDelegate;
    public UserRelationPresenter followDelegate;

    /**
     * Holds the value of UserSession.getUserId() taken when a 10080 search starts, and -1 until
     * then; onResume compares it with the current id to detect an account change.
     */
    public long lastRefreshTime = -1;

    /**
     * Row index of the latest follow or unfollow request, taken from arg1 on 10019 or 10022 and
     * read on 10020 or 10023; a second request made before the first result arrives overwrites it.
     */
    public int pendingPosition;

    public AttentionSearchDC(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        listDelegate = new SearchUserView(this, inflater, parent);
        historyDelegate = new SearchPresenter(this);
        followDelegate = new UserRelationPresenter(this);
        // The three initial loads start as soon as the delegates exist, and the constructor does
        // not wait for them.
        historyDelegate.loadSearchHistoryAsync();
        historyDelegate.loadRandomUser();
        historyDelegate.loadSearchRecommend();
    }


    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Refresh: shows the refresh state and repeats the search with the keyword in obj,
            // passing arg1 as the second argument.
            case 102: {
                listDelegate.setRefresh(true);
                historyDelegate.searchUser((String) message.obj, message.arg1);
                break;
            }
            // New search: always passes 1 as the second argument, unlike 102, which takes it from
            // arg1, and records the current user id for onResume.
            case 10080: {
                showloading();
                lastRefreshTime = UserSession.getUserId();
                historyDelegate.searchUser((String) message.obj, 1);
                break;
            }
            case 10081: {
                dismissLoading();
                listDelegate.setRefresh(false);
                listDelegate.setData((List) message.obj);
                break;
            }
            case 10020: {
                dismissLoading();
                listDelegate.showToastShort(R.string.live_attention_success);
                listDelegate.updateFollowState(pendingPosition, true);
                break;
            }
            case 10021: {
                dismissLoading();
                int str = message.arg1;
                // An arg1 above zero is shown as a string resource; zero or a negative value falls
                // back to the generic follow-failure text.
                if (str > 0) {
                    listDelegate.showToastShort(str);
                } else {
                    listDelegate.showToastShort(R.string.live_attention_failure);
                }
                break;
            }
            case 10023: {
                dismissLoading();
                listDelegate.showToastShort(R.string.live_remove_attention_success);
                listDelegate.updateFollowState(pendingPosition, false);
                break;
            }
            case 10024: {
                dismissLoading();
                listDelegate.showToastShort(R.string.live_remove_attention_failure);
                break;
            }
            // Both 10082 and 10083 end loading but pass different flags to showError, and only
            // 10082 also stops the refresh indicator.
            case 10082: {
                dismissLoading();
                listDelegate.setRefresh(false);
                listDelegate.showError(false);
                break;
            }
            case 10083: {
                dismissLoading();
                listDelegate.showError(true);
                break;
            }
            case 10089: {
                listDelegate.applyKeyword((String) message.obj);
                break;
            }
            // Follows the user id in obj and keeps the row position, so the 10020 success handler
            // can update just that row.
            case 10019: {
                showloading();
                pendingPosition = message.arg1;
                followDelegate.followUserWithoutMessage((Long) message.obj, false);
                break;
            }
            case 10022: {
                showloading();
                pendingPosition = message.arg1;
                followDelegate.unFollow((Long) message.obj);
                break;
            }
            case 10084:
                listDelegate.setData((List) message.obj, true);
                break;
            case 10086: {
                listDelegate.setSearchHistory((List) message.obj);
                break;
            }
            case 10087: {
                historyDelegate.insertSearchHistoryAsync((SearchHistoryModel) message.obj);
                break;
            }
            case 10088: {
                historyDelegate.clearHistoryAsync();
                listDelegate.clearSearchHistory();
                break;
            }
            case 10090: {
                // obj must be an Integer; it is unboxed and passed to trimSearchHistory.
                int numbers = (Integer) message.obj;
                historyDelegate.trimSearchHistory(numbers);
                break;
            }
            case 10107: {
                // Any other obj type is ignored instead of failing the cast.
                if (message.obj instanceof LiveListModel) {
                    listDelegate.jumpWatch((LiveListModel) message.obj);
                }
                break;
            }
            case 10100:
                historyDelegate.loadSearchRecommend();
                break;
            case 10091:
                listDelegate.setRecommendedHint((RecommendedRandomList.RecommendedUser) message.obj);
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the list only if a search has run and the user id has changed since; for example,
        // captured 42 and now 57 gives a reset, while -1, or 42 again, keeps the list.
        if (lastRefreshTime != -1
                && lastRefreshTime != UserSession.getUserId()) {
            listDelegate.reset();
        }
    }

    @Override
    public DataController getDC() {
        return listDelegate;
    }

}
