/*
 * Chat-row holder for follow notices. setData keeps the message as userBroadcast when it is a
 * UserBroadcast, getText picks the follow text from the model type, and tapping the text opens the
 * sender's profile.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;

public class FollowNoticeHolder extends LiveMsgChatBaseHolder {

    public ConnectorUser.UserBroadcast userBroadcast;

    public FollowNoticeHolder(BaseView xx) {
        super(xx);
    }

    @Override
    public String getText() {
        try {
            String noticeString = "";
            // Type 54 formats the broadcast's name into the multi-follow string; any other type
            // uses the plain follow-author string.
            if(model.getType() == 54){
                noticeString = StringFormatter.format(getManager().getString(R.string.live_multi_follow_user), userBroadcast.getRName());
            }else{
                noticeString = getManager().getString(R.string.live_attention_author);
            }
            return noticeString;
        } catch (Exception e) {
            Logger6.error(e);
            return "";
        }
    }

    @Override
    public int getNoticeIconRes() {
        return R.mipmap.live_chat_msg_followed_icon;
    }

    /**
     * The name-alone, grade and icon flags all return isOccStyle, so they switch together.
     */
    @Override
    public boolean showUserNameAlone() {
        return isOccStyle;
    }

    @Override
    public boolean showUserGrade() {
        return isOccStyle;
    }

    @Override
    public boolean showNoticeIcon() {
        return isOccStyle;
    }

    @Override
    public void onTxtClick() {
        super.onTxtClick();
        // The profile opened is the model user's id; userBroadcast only has to be non-null for the
        // click to act.
        if(userBroadcast != null && model.getUserInfo() != null) {
            showProfilePop(model.getUserInfo().getUId());
        }
    }

    @Override
    public void setData(LiveMsgModel model) {
        // Only a UserBroadcast message replaces userBroadcast, and this happens before the base
        // class takes the model.
        if(model != null && model.getMessage() instanceof ConnectorUser.UserBroadcast) {
            userBroadcast = (ConnectorUser.UserBroadcast) model.getMessage();
        }
        super.setData(model);
    }
}
