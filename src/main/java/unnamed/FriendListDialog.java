package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.contracts.friendslists.LiveShareFriendListAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The share-to-friends dialog: the friend list (FriendListHolder3 in share mode, on the
 * friend_list_dialog layout) in a bottom dialog. Built with a user, it shares that user's profile;
 * built without, it shares what setCallback/setShareResponse hands it. The screen's manager loads
 * the list (51007, 51009 on pull to refresh) and hands the answers back through resetPage,
 * setRefresh, setData, setSize and refresh; confirming sends 51011, which closes the dialog.
 */
public class FriendListDialog implements FriendListHolder {
    public BaseView manager;
    public FriendListHolder3 presenter;
    public Dialog dialog;
    public long uid;
    public String userName;
    public String avatar;
    public Presenter shareResponse;
    public FriendListHolderAddListener addListener;
    public final List<UserInfo> datas = new ArrayList<>();

    public FriendListDialog(BaseView manager) {
        this.manager = manager;
    }

    public FriendListDialog(BaseView manager, long uid, String userName, String avatar) {
        this.manager = manager;
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
    }

    @Override
    public void initViews(View rootView) {
        View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.friend_list_dialog, null);
        presenter = new FriendListHolder3(manager, true, true, true, uid, userName, avatar);
        presenter.setShareListener(shareResponse);
        presenter.setErrorText(manager.getString(R.string.become_friend_way));
        presenter.initViews(view);
        presenter.bindList(datas, new LiveShareFriendListAdapter(datas, manager, presenter.getSearchView()), view);
        presenter.bindRefreshAction(51009);
        dialog = DialogUtils.createDialog(view, manager.getContext(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (addListener != null) {
            addListener.onAddFriendListHolder(presenter);
        }
    }

    @Override
    public void setCallback(Presenter callback) {
        setShareResponse(callback);
    }

    public void setShareResponse(Presenter response) {
        this.shareResponse = response;
        if (presenter != null) {
            presenter.setShareListener(response);
        }
    }

    /** Shares another user's profile from now on. */
    public void updateUser(long uid, String userName, String avatar) {
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
        if (presenter != null) {
            presenter.setShareTarget(uid, userName, avatar);
        }
    }

    /** Clears the search and starts again from the first page. */
    public void reset() {
        if (presenter != null) {
            presenter.getSearchView().setText("");
            presenter.resetPage();
        }
    }

    /** Shows the dialog and asks the manager for the friend list. */
    @Override
    public void show() {
        if (dialog == null || manager.getContext().isFinishing() || dialog.isShowing()) {
            return;
        }
        dialog.show();
        manager.sendEmptyMessage(51007);
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing() && !manager.getContext().isFinishing()) {
            dialog.dismiss();
        }
    }

    public void resetPage() {
        presenter.resetPage();
    }

    public void setRefresh(boolean refresh) {
        presenter.setRefresh(refresh);
    }

    public void setData(List<UserInfo> list, boolean hasMore) {
        presenter.onDataLoaded(list, hasMore);
    }

    public void setSize(int size) {
        presenter.setMode(size);
    }

    public void refresh(UserInfo userInfo) {
        presenter.onFollowChanged(userInfo);
    }

    @Override
    public void setOnFriendListHolderAddListener(FriendListHolderAddListener listener) {
        this.addListener = listener;
    }

    @Override
    public void release() {
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void showToastSys(String message) {
        manager.showToastSys(message);
    }
}
