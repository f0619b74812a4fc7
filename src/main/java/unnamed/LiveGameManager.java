package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgAsyncPkStartHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgAttentionHintHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgCommonTextHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgEmojiHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgGiftGuideHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgTxtHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveShareMsgHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveSystemHintHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * Builds the holder of one chat-list row from its message's item type (LiveMsgModel.getItemType),
 * for the room's message list and for the landscape danmaku.
 */
public class LiveGameManager {

    /** The holder comes with its message, which its content view and bind read. */
    public LiveMsgHolder createHolder(LiveMsgModel model, BaseView manager) {
        LiveMsgHolder holder = newHolder(model, manager);
        holder.setModel(model);
        return holder;
    }

    private LiveMsgHolder newHolder(LiveMsgModel model, BaseView manager) {
        int itemType = model != null ? model.getItemType() : 0;
        switch (itemType) {
            case 1:
                // forbid / shut-up broadcasts (types 4 and 31)
                return new LiveMsgForbidHolder(manager);
            case 4:
                // a share broadcast (type 5), of any share type
                return new LiveShareMsgHolder(manager);
            case 5:
                // a user's chat text
                return new LiveMsgTxtHolder(manager);
            case 6:
                // system broadcasts: entering users, room broadcasts
                return new SystemMessageHolder(manager);
            case 7:
                // local system hints
                return new LiveSystemHintHolder(manager);
            case 10:
                // 1v1 whispers
                return new LiveWhisperHolder(manager);
            case 12:
                // system notices of types 34, 37, 38 and 41
                return new LiveSystemNoticeHolder(manager);
            case 13:
                if (model.getType() == 36) {
                    // the red-pack gift notice (BaseLiveDc.postGiftNoticeDelayed)
                    return new RedPacketNoticeHolder(manager);
                }
                return new SystemNoticeHolder(manager);
            case 15:
                // the share red packet hint
                return new SharePackHintPopup(manager);
            case 16:
            case 21:
            case 22:
            case 23:
            case 24:
                return new LiveMsgCommonTextHolder(manager);
            case 17:
                // multi-live messages (the async PK start)
                return new LiveMsgAsyncPkStartHolder(manager);
            case 18:
                // the local follow hints (tag 7 picks which)
                return new LiveMsgAttentionHintHolder(manager);
            case 19:
                // the timed gift guide (tag 7 picks new-guide or first-pay)
                return new LiveMsgGiftGuideHolder(manager);
            case 20:
                // expressions
                return new LiveMsgEmojiHolder(manager);
            case 0:
                if (model != null) {
                    if (model.getMessage() instanceof ConnectorUser.UserBroadcast) {
                        // user broadcasts: a share (share type set) or a follow notice
                        if (((ConnectorUser.UserBroadcast) model.getMessage()).getShareType() > 0) {
                            return new LiveShareMsgHolder(manager);
                        }
                        return new FollowNoticeHolder(manager);
                    }
                    if (model.getType() == 49 || model.getType() == 50) {
                        // red packets
                        return new LiveMsgRedPacketHintHolder(manager);
                    }
                }
                return new LiveMsgChatBaseHolder(manager);
            default:
                return new LiveMsgChatBaseHolder(manager);
        }
    }
}
