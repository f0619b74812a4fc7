package unnamed;

import com.ixdevex.uplive.live.adapter.holder.LiveMsgAttentionHintHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgCommonTextHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgEmojiHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgGiftGuideHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgTxtHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveShareMsgHolder;
import com.ixdevex.uplive.live.adapter.holder.LiveSystemHintHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * Makes the public-screen row holder for a message, by the message's item type (the adapter's
 * view type); the plain chat text row for every type without a holder of its own.
 */
public class LiveGameManager {

    public LiveMsgHolder createHolder(LiveMsgModel model, BaseView manager) {
        int itemType = model == null ? 0 : model.getItemType();
        switch (itemType) {
            case 7:
                return new LiveSystemHintHolder(manager);
            case 15:
                return new LiveShareMsgHolder(manager);
            case 18:
                return new LiveMsgAttentionHintHolder(manager);
            case 19:
                return new LiveMsgGiftGuideHolder(manager);
            case 20:
                return new LiveMsgEmojiHolder(manager);
            case 23:
                return new LiveMsgCommonTextHolder(manager);
            default:
                return new LiveMsgTxtHolder(manager);
        }
    }
}
