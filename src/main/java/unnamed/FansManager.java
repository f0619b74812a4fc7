/*
 * Runs a user's fans page: the list view and the presenter are built together, and setup or
 * updateUid fixes the uid that every page load sends. Messages from the list (102 for pull-down,
 * 103 for a next page) become presenter requests. The presenter's result messages close the
 * loading state and pass the rows to the list. Message 10000 closes it and shows a network error
 * instead.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixdevex.base.BaseFragment;

import java.util.List;

/**
 * The fans page of a user (uid 0: the logged-in user); the list comes from UserRelationPresenter
 * 20 a page, as message 10018 (arg1 1 for a later page).
 */
public class FansManager extends BaseView {
    public FansListView listView;
    public UserRelationPresenter presenter;
    public long uid;

    public FansManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, JsonObject options) {
        super(fragment, inflater, container);
        listView = createListView(inflater, container, options);
        presenter = new UserRelationPresenter(this);
    }

    public FansListView createListView(LayoutInflater inflater, ViewGroup container, JsonObject options) {
        return new FansListView(this, inflater, container, options);
    }

    public void setup(UserClickListener listener, long uid) {
        listView.setClickListener(listener);
        // The loading shown here is closed only by a result or by message 10000.
        showloading();
        updateUid(uid);
    }

    public void updateUid(long uid) {
        // A negative uid also falls back to the logged-in user, so updateUid(0) and updateUid(-1)
        // both load the logged-in user's own fans.
        this.uid = uid > 0L ? uid : UserSession.getUserId();
        listView.G(this.uid == UserSession.getUserId(), this.uid);
        reload();
    }

    public void reload() {
        loadPage(1);
    }

    /** A user was blocked or unblocked: the list is loaded again. */
    public void onBlackListChanged() {
        reload();
    }

    public void loadPage(int page) {
        // Page 1 passes false and any later page true, which gives the later-page arg1 that makes
        // setData append rather than replace.
        presenter.loadFansList(page, uid, page > 1);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                listView.setRefresh(true);
                listView.showLayout();
                reload();
                break;
            // msg.obj is the page to load, an Integer.
            case 103:
                listView.setRefresh(true);
                loadPage((Integer) msg.obj);
                break;
            case UserRelationPresenter.MSG_FOLLOW_LIST_RESULT:
            case UserRelationPresenter.MSG_FANS_LIST_RESULT:
                dismissLoading();
                listView.setRefresh(false);
                // arg1 arrives as setData's loadMore, so an arg1 of 0 clears the rows and resets
                // the list's paging to page 1.
                listView.setData((List) msg.obj, msg.arg1);
                break;
            case 10000:
                dismissLoading();
                listView.setRefresh(false);
                showNetErrorToast();
                break;
        }
    }

    @Override
    public DataController getDC() {
        return listView;
    }
}
