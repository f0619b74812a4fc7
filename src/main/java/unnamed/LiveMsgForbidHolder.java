/*
 * Chat list holder for broadcast messages: setData keeps the message when it is a UserBroadcast,
 * and getText builds the displayed line from it. The holder hides the name, grade and standalone
 * name, shows the notice icon only in the base class's isOccStyle mode, and ignores clicks.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;

public class LiveMsgForbidHolder extends LiveMsgChatBaseHolder {

    public ConnectorUser.UserBroadcast broadcast;

    @Override
    public void setData(LiveMsgModel model) {
        // A message of any other type leaves broadcast as it was, possibly the value from an
        // earlier setData call.
        if (model.getMessage() instanceof ConnectorUser.UserBroadcast) {
            this.broadcast = (ConnectorUser.UserBroadcast) model.getMessage();
        }
        super.setData(model);
    }

    public LiveMsgForbidHolder(BaseView baseView) {
        super(baseView);
    }

    @Override
    public String getName() {
        return "";
    }


    @Override
    public boolean showUserGrade() {
        return false;
    }

    @Override
    public boolean showNoticeIcon() {
        return isOccStyle;
    }

    @Override
    public int getNoticeIconRes() {
        return R.mipmap.live_chat_msg_broadcast_icon;
    }

    @Override
    public boolean showUserNameAlone() {
        return false;
    }

    @Override
    public void onTxtClick() {
        // do not handle click since 7.1.0
        Logger6.logWarning("LiveMsgForbidHolder do not handle click since 7.1.0");
    }

    @Override
    public String getText() {
        if (broadcast == null) {
            return "";
        }
        String adminNickName = null;
        if (broadcast != null) {
            // When the current user's uid equals the message's RId, the current user's own
            // nickname stands in for the admin name; otherwise the broadcast's RName is used.
            boolean isCurrAnchorForbiden = LiveConfigs.getCurrentUid() == model.getMsgModel().getGMessage().getRId();
            adminNickName = isCurrAnchorForbiden ? LiveConfigs.getUserNickname() : broadcast.getRName();
        }

        // Type 31 with connector flag 1 returns a fixed string and skips formatting.
        if (31 == model.getType() && 1 == broadcast.getUbConnector()) {
            return getManager().getString(R.string.live_forbidden_time_over);
        }

        String userNickName = getUserName(model.getUserInfo());
        String typeString = null;
        if(4 == model.getType()){
            typeString = getManager().getString(R.string.live_fobiden_format);
        }else {
            typeString = getManager().getString(R.string.live_uforbiden_format);
        }
        // The format receives the admin, then the user, then the user-info description, which is
        // empty when user info is null.
        String uForbidTimeDesc = model.getUserInfo() != null ? getName(model.getUserInfo()) :"";
        return StringFormatter.format(typeString,
                adminNickName, userNickName, uForbidTimeDesc);
    }

}
