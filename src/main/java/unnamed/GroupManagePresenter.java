/*
 * Runs the group member management screen. It reads the group, a mode value and a quit flag from
 * the activity intent and hands them to a GroupMemberDc that owns the list. It uses a GroupEngine
 * for requests. handleMessage is the hub: its message codes send requests to GroupEngine and route
 * responses, errors and item clicks to the data controller, to toasts or to the loading indicator.
 * Ownership transfer and quit-or-dissolve requests show the loading indicator, and their result
 * and failure codes dismiss it.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.group.GroupOwnerChangeEvent;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * 管理成员
 */
public class GroupManagePresenter extends BaseView {

    public GroupInfo groupInfo;

    public GroupMemberDc memberDc;

    public GroupEngine groupRequester;

    /**
     * Mode from the "forwhat" extra, 0 when absent, passed unchanged to GroupMemberDc.
     */
    public int forWhat;

    /**
     * From the "is_quit" extra, false when absent; it switches the member controller into quit
     * mode.
     */
    public boolean isQuit;

    public GroupManagePresenter(BaseFragment context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        // groupInfo is null when the intent lacks KEY_GROUP_INFO, which is why the
        // ownership-change success branch checks it.
        groupInfo = getContext().getIntent().getParcelableExtra("KEY_GROUP_INFO");
        forWhat = getContext().getIntent().getIntExtra("forwhat", 0);
        isQuit = getContext().getIntent().getBooleanExtra("is_quit", false);
        memberDc = new GroupMemberDc(this, inflater, container, forWhat, groupInfo);
        memberDc.setQuitMode(isQuit);
        groupRequester = new GroupEngine(this);
        // memberDc becomes the main data controller and is also what getDC returns.
        setMainDC(memberDc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                //加载群成员
                groupRequester.getGroupUsers((ImGroupUsers.Request) msg.obj);
                break;
            case 101:
                //注入群成员列表
                memberDc.setUserInfos((GroupUsersReponse) msg.obj);
                break;
            case 102:
                //停止刷新
                memberDc.stopRefresh();
                break;
            // A network error ends any pull-to-refresh before showing the error state.
            case 10000:
                //网络错误
                memberDc.stopRefresh();
                memberDc.showNetError();
                break;
            case 106:
                //转让群组
                showloading();
                groupRequester.groupOwenerChange((ImGroupOwnerchange.Request) msg.obj);
                break;
            case 107:
                //转让群组结果
                dismissLoading();
                ResponseBaseModel responseBaseModel = (ResponseBaseModel) msg.obj;

                // Success means the response code equals SC_SUCCESS. In that case a
                // GroupOwnerChangeEvent for this gid with uid 0 is passed to
                // ReferenceUtil.release, a toast is shown and the activity finishes. Any other
                // code only shows the failure toast.
                if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                    if (groupInfo != null) {
                        ReferenceUtil.release(new GroupOwnerChangeEvent(groupInfo.gid, 0L));
                    }
                    showToastSys(R.string.group_owener_change_success);
                    getContext().finish();
                } else {
                    showToastSys(R.string.group_owener_change_fail);
                }
                break;
            case 108:
                //转让群组失败
                dismissLoading();
                int arg1 = msg.arg1;
                // A positive arg1 is shown as a string resource id; 0 or a negative value falls
                // back to the generic transfer-failure text.
                if (arg1 > 0) {
                    showToastSys(arg1);
                } else {
                    showToastSys(R.string.group_owener_change_fail);
                }

                break;
            case 114: {
                //退出或解散群聊
                showloading();
                groupRequester.groupQuitOrDelete((ImGroupQuit.Request) msg.obj);
                break;
            }
            // The quit result goes to memberDc before the loading indicator is dismissed.
            case 116: {
                //退出群聊成功
                memberDc.onGroupQuitResult((GroupQuitReponse) msg.obj);
                dismissLoading();
                break;
            }
            case 115: {
                //退出群聊失败
                showToastSys(R.string.group_quit_fail);
                dismissLoading();
                break;
            }
            case 117: {
                //点击群成员
                memberDc.onItemClick((UserInfo) msg.obj);
                break;
            }
        }
    }

    @Override
    public DataController getDC() {
        return memberDc;
    }
}
