/*
 * Renders a chat-room system notice as a message line built from format strings. setData stores
 * the notice from the model before delegating to the superclass, so getText can read it. getText
 * fills the best-lucky template from the model's tag3 info with the user's name, the notice's
 * RName, and the gift name or an empty string. setNameAndText then puts that text into the format
 * string for the message type, with an empty name.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;

public class RedPacketNoticeHolder extends LiveMsgChatBaseHolder {

    public ConnectorSystem.SystemNotice systemNotice;

    public RedPacketNoticeHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public String getText() {
        LiveRedpacInfo liveRedpacInfo = (LiveRedpacInfo) model.getTag3();
        GiftModel giftModel = (GiftModel) model.getTag();
        return StringFormatter.format(liveRedpacInfo.getRedPacketBestLucky(),
                getName(model.getUserInfo()), systemNotice.getRName(),
                giftModel == null ? "" : giftModel.getName()
        );
    }

    @Override
    public void setData(LiveMsgModel model) {
        // Assigned before super.setData so systemNotice is already set if text is built during
        // that call.
        systemNotice = (ConnectorSystem.SystemNotice) model.getMessage();
        super.setData(model);
    }

    @Override
    public void setNameAndText() {
        String formatString = this.getText(model.getType());
        try {
            // A formatting error is logged and setText is skipped, leaving the previous text.
            this.setText(StringFormatter.format(formatString, new Object[]{this.getName(), this.getText(), ""}));
        } catch (Throwable e) {
            Logger6.error(e.toString());
        }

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
    public String getName() {
        return "";
    }

    @Override
    public boolean showUserGrade() {
        return false;
    }

    @Override
    public boolean showUserNameAlone() {
        return false;
    }


}
