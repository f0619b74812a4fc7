package unnamed;

import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;

/**
 * A panel of the chat page (bottom bar, picture picker): the page presenter it reports to, as
 * every BaseHolder has, and the chat page whose chat it sends to (null for a panel used outside a
 * chat).
 */
public abstract class ChatBaseHolder extends BaseHolder {

    public ChatBaseDC chatDc;

    public ChatBaseHolder(BaseView manager, ChatBaseDC chatDc) {
        super(manager);
        this.chatDc = chatDc;
    }
}
