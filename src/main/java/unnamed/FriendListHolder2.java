/*
 * Declares the view side of a friend-list screen. It takes a Presenter and a share listener, and
 * shows refresh, loading, empty and error states. It binds UserInfo lists to a RecyclerAdapter,
 * adds, removes or updates single users, and exposes two EditText fields along with a hint, an
 * input reset and a page reset.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

public interface FriendListHolder2 {

    void setPresenter(Presenter presenter);

    void setRefresh(boolean isRefreshing);

    void setLoading(boolean loading);

    void showEmptyError();

    void initViews(View view);

    void setHint(String hint);

    void refresh();

    void resetInput();

    EditText getInputEditText();

    void setUnreadCount(int count);

    void setUsers(List<UserInfo> users, boolean refresh);

    void removeUserAt(int index);

    void addUser(UserInfo info);

    void showUserList(List<UserInfo> users, RecyclerAdapter adapter, View view);

    EditText getSearchView();

    void resetPage();

    void setShareListener(Presenter shareListener);

    void setMode(int type);

    void setLongClickableFlag(boolean longClickable);

    void onFollowChanged(UserInfo userInfo);

    void onDataLoaded(List<UserInfo> dataList, boolean hasMore);

    /** Pull to refresh sends this message to the manager. */
    void bindRefreshAction(int what);

    void setErrorText(String errorText);

    void bindList(List<UserInfo> list, RecyclerAdapter adapter, View view);
}
