/*
 * Chat list row for system notice messages. setData keeps the message's SystemNotice payload, and
 * getText builds the line from a format string chosen by the message type, filled with user names
 * and notice fields. Rows show no user grade or separate name, and the notice icon appears only
 * when isOccStyle is set.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;

public class LiveSystemNoticeHolder extends LiveMsgChatBaseHolder {
    public ConnectorSystem.SystemNotice notice;

    public LiveSystemNoticeHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public int getNoticeIconRes() {
        return R.mipmap.live_chat_msg_broadcast_icon;
    }

    @Override
    public boolean showUserGrade() {
        return false;
    }

    @Override
    public boolean showUserNameAlone() {
        return false;
    }

    @Override
    public boolean showNoticeIcon() {
        return isOccStyle;
    }

    @Override
    public String getName() {
        // The row's own name is empty; getText uses the getName(userInfo) overload instead.
        String name = "";
        return name;
    }

    @Override
    public String getText() {
        // Each known type code picks a format resource, and any other type yields an empty line.
        // Types 34 and 41 also read notice, which setData must have set.
        if (34 == model.getType()) {
            return StringFormatter.format(getManager().getString(R.string.live_msg_guard),
                    getName(model.getUserInfo()),String.valueOf(notice.getMoney()));
        } else if (41 == model.getType()) {
            String format = getManager().getString(R.string.live_force_out_format);
            // Type 41 fills three slots in this order: notice.getRName(), the name from
            // getUserName, and the name from getName.
            String passiveName = getUserName(model.getUserInfo());
            return StringFormatter.format(format,notice.getRName(), passiveName,getName(model.getUserInfo()));
        } else if (37 == model.getType()) {
            return StringFormatter.format(getManager().getString(R.string.live_roomcontrol_add),getName(model.getUserInfo()));
        } else if (38 == model.getType()) {
            return StringFormatter.format(getManager().getString(R.string.live_roomcontrol_remove),getName(model.getUserInfo()));
        } else {
            return "";
        }
    }

    @Override
    public void setData(LiveMsgModel message) {
        if (null != message) {
            // Only a SystemNotice payload replaces notice, and other messages keep the previous
            // value. It is set before super.setData runs.
            if (message.getMessage() instanceof ConnectorSystem.SystemNotice) {
                notice = (ConnectorSystem.SystemNotice) message.getMessage();
            }
        }
        super.setData(message);
    }

    @Override
    public void setNameAndText() {
        // Without a notice nothing is set, and errors while formatting are logged instead of
        // propagating.
        if (null != notice) {
            try {
                setTextDefault();

            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }
}
