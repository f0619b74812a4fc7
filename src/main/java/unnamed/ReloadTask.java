/*
 * Runnable that reloads the country-filtered friend requests for the callback's presenter and
 * type, then posts them with message 61001, the value of MSG_FRIEND_APPLY_LIST.
 */
package unnamed;

import java.util.List;

public class ReloadTask implements Runnable {
    public final UserInfoCallback callback;

    public ReloadTask(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        List filteredUsers = FriendRequestPresenter.loadFilteredUsers(this.callback.presenter, this.callback.arg);
        this.callback.presenter.sendMsgToManagerArg(61001, filteredUsers, this.callback.arg);
    }
}
