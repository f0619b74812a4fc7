package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup that lets the user pick friends to share with, the friend-list twin of
 * GroupListPopup. The friends come from the local friend list; the confirmed ones get either a
 * user's card (uid, name, avatar) or the share response (its title, content and link) as an IM
 * message, through FriendListHolder3 in share mode. Built on the first show and reused after that.
 */
public class FriendListDialog extends BaseHolder implements FriendListHolder {
    public View rootView;
    public PopupWindow popupWindow;
    public FriendListHolder3 presenter;
    public List<UserInfo> friends = new ArrayList<>();

    /** The user whose card is shared (0 when a share response is shared instead). */
    public long uid;
    public String userName;
    public String avatar;
    public Presenter shareListener;
    public FriendListHolderAddListener addListener;

    public FriendListDialog(BaseView manager) {
        super(manager);
    }

    public FriendListDialog(BaseView manager, long uid, String userName, String avatar) {
        super(manager);
        updateUser(uid, userName, avatar);
    }

    @Override
    public void initViews(View parent) {
        rootView = parent;
    }

    /** The user whose card the confirmed friends get. */
    public void updateUser(long uid, String userName, String avatar) {
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
        if (presenter != null) {
            presenter.setShareTarget(uid, userName, avatar);
        }
    }

    /** The share (a room, page or screenshot) that the confirmed friends get. */
    public void setShareResponse(LiveShareResponse response) {
        setCallback(response);
    }

    @Override
    public void setCallback(Presenter callback) {
        shareListener = callback;
        if (presenter != null) {
            presenter.setShareListener(callback);
        }
    }

    @Override
    public void setOnFriendListHolderAddListener(FriendListHolderAddListener listener) {
        addListener = listener;
    }

    /** Clears the selection and the share targets before the dialog is used for another share. */
    public void reset() {
        shareListener = null;
        uid = 0;
        userName = null;
        avatar = null;
        if (presenter != null) {
            presenter.release();
            presenter.selectedUsers.clear();
            for (UserInfo info : friends) {
                info.setSelectedStatus(false);
            }
            presenter.refresh();
        }
    }

    @Override
    public void show() {
        // This is a no-op when there is no host activity or it is finishing.
        if (getManager() == null || getManager().getContext() == null || getManager().getContext().isFinishing()) {
            return;
        }
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.friend_list_dialog, null);
            presenter = new FriendListHolder3(getManager(), true, true, true, uid, userName, avatar);
            presenter.setShareListener(shareListener);
            presenter.setErrorText(getManager().getString(R.string.become_friend_way));
            presenter.initViews(contentView);
            presenter.bindList(friends, new FriendListAdapter(friends, getManager(), true, null), contentView);
            // The page that asked for the dialog gets its list presenter (the live room keeps it).
            if (addListener != null) {
                addListener.onAddFriendListHolder(presenter);
            }
            int activityHeight = CommonUtils.getActivityHeight(getManager().getContext());
            // The popup is 70% of the activity height, as the group list's is.
            popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (activityHeight * 0.7));
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            popupWindow.setAnimationStyle(com.belderia.ppim.logic.R.style.popup_window_animation);
        } else {
            presenter.setShareTarget(uid, userName, avatar);
            presenter.setShareListener(shareListener);
        }
        loadFriends();
        if (!popupWindow.isShowing() && rootView != null) {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
        // This is set on every show, so any dismissal reports the cancel.
        popupWindow.setOnDismissListener(this::cancelShare);
    }

    /** The local friend list, read off the main thread and shown on it. */
    public final void loadFriends() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            List<UserInfo> list = FriendManager.getFriendUserInfos(-1);
            TaskExecutor.getInstance().runOnMainThread(() -> {
                if (presenter != null) {
                    presenter.onDataLoaded(list, false);
                }
            });
        });
    }

    @Override
    public void dismiss() {
        // dismiss() is not called once the activity is finishing.
        if (popupWindow != null && popupWindow.isShowing() && !getManager().getContext().isFinishing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Dismissing runs first, while the share listener is still set, so the dismiss callback can
     * report the cancel. Any exception is only logged.
     */
    @Override
    public void release() {
        try {
            dismiss();
            shareListener = null;
            popupWindow = null;
            if (presenter != null) {
                presenter.release();
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /** Sends the cancel to the share listener and clears it. */
    private void cancelShare() {
        try {
            if (shareListener != null) {
                shareListener.onImShareCancel();
                shareListener.setShareListenerNull();
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }
}
