package unnamed;

import android.os.Message;

import com.ixdevex.uplive.chat.group.edit.GroupEditFilter;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.proto.ImGroupAdmin;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.tempgd.DaoSession;

/**
 * The group pages' engine: it sends the group-management requests through GroupApi2 and reports
 * each outcome to its page as a message: 101 the members (102 when the answer could not be
 * read), 107/108 an owner change and its failure, 116/115 leaving a group and its failure,
 * 119/120 an invitation and its failure (arg1 a text, 0 for none), 127 an admin change, 10000 a
 * network error.
 */
public class GroupEngine {

    public final BaseView manager;

    public final GroupApi2 dao;

    public GroupEngine(BaseView manager) {
        this.manager = manager;
        this.dao = new GroupRequester(manager.getContext());
    }

    public void sendMsgToManager(int what) {
        sendMsgToManager(what, null);
    }

    public <T> void sendMsgToManager(int what, T obj) {
        Message message = manager.obtainMessage(what, obj);
        message.sendToTarget();
    }

    public void sendMsgToManagerArg(int what, Object obj, int arg1) {
        Message message = manager.obtainMessage(what, obj);
        message.arg1 = arg1;
        message.sendToTarget();
    }

    public void getGroupUsers(ImGroupUsers.Request request) {
        dao.fetchGroupUsers(request, response -> {
            if (response != null) {
                sendMsgToManager(101, response);
            } else {
                sendMsgToManager(102);
            }
        }, error -> sendMsgToManager(10000));
    }

    /**
     * Like getGroupUsers, keeping only the members the filter accepts.
     */
    public void getGroupUsersFilter(GroupEditFilter filter, ImGroupUsers.Request request) {
        dao.queryGroupUsers(filter, request, response -> {
            if (response != null) {
                sendMsgToManager(101, response);
            } else {
                sendMsgToManager(102);
            }
        }, error -> sendMsgToManager(10000));
    }

    public void groupApply(ImGroupApply.Request request) {
        dao.applyToGroup(request, response -> {
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(119, response);
            } else {
                sendMsgToManagerArg(120, response, 0);
            }
        }, error -> sendMsgToManager(10000));
    }

    public void groupOwenerChange(ImGroupOwnerchange.Request request) {
        dao.changeOwner(request, response -> {
            if (response != null) {
                sendMsgToManager(107, response);
            } else {
                sendMsgToManagerArg(108, null, 0);
            }
        }, error -> sendMsgToManagerArg(108, null, 0));
    }

    public void groupQuitOrDelete(ImGroupQuit.Request request) {
        dao.quitGroup(request, response -> {
            if (response != null) {
                sendMsgToManager(116, response);
            } else {
                sendMsgToManager(115);
            }
        }, error -> sendMsgToManager(115));
    }

    public void updateGroupAdmin(ImGroupAdmin.Request request) {
        dao.changeAdmin(request, response -> sendMsgToManager(127, response), error -> sendMsgToManager(10000));
    }

    /**
     * Keeps a new group avatar in the user's group table and tells the group pages.
     */
    public void updateGroupAvatar(String photoUrl, long gid) {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            DaoSession session = DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId());
            if (session == null) {
                return;
            }
            GroupInfo groupInfo = session.getGroupInfoDao().load(gid);
            if (groupInfo != null) {
                groupInfo.setGroupAvatar(photoUrl);
                session.getGroupInfoDao().update(groupInfo);
                ReferenceUtil.release(new GroupInfoUpdateEvent(groupInfo));
            }
        });
    }
}
