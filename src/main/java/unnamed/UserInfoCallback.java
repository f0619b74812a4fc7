/*
 * Success handler for the batch user-info request. It does not read the response; instead it
 * schedules a ReloadTask through TaskExecutor, tied to the presenter's lifecycle owner, so the
 * page is refreshed from local data with the same type.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;

public class UserInfoCallback implements ResponseCallbacks.SuccessListener<UserInfoResponse> {
    public final FriendRequestPresenter presenter;

    /**
     * The list type sent back with message 61001.
     */
    public final int arg;

    public UserInfoCallback(FriendRequestPresenter presenter, int arg) {
        super();
        this.presenter = presenter;
        this.arg = arg;

    }


    /**
     * 重新读取本地数据并刷新界面
     */
    @Override
    public void onResponse(UserInfoResponse response) {
        TaskExecutor.getInstance().executeWithLifecycle(presenter.getLifecycleOwner(), new ReloadTask(this));
    }
}
