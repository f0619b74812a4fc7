/*
 * Handles the server's answer to a group invite confirmation. While the activity is alive it hides
 * loading, and on SC_SUCCESS it runs GroupJoinRunnable on a background thread. Any other code goes
 * to ErrorHandler2.
 */
package unnamed;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;

public class GroupInviteCallback implements ResponseCallbacks.SuccessListener<ResultResponse.Code> {

    /**
     * These fields are public so that GroupJoinRunnable can read them.
     */
    public final BaseView holder;
    public final BaseChatModel model;
    public final long groupId;

    public GroupInviteCallback(BaseView holder, BaseChatModel model, long groupId) {
        this.holder = holder;
        this.model = model;
        this.groupId = groupId;
    }

    @Override
    public void onResponse(ResultResponse.Code code) {
        if (holder.getContext() == null || holder.getContext().isFinishing()) {
            return;
        }
        holder.dismissLoading();
        if (code == ResultResponse.Code.SC_SUCCESS) {
            TaskExecutor.getInstance().executeOnBackgroundThread(new GroupJoinRunnable(this));
        } else {
            ErrorHandler2.showError(holder, code);
        }
    }
}
