/*
 * Event carrying one mutable boolean bind flag, set at construction and readable or changeable
 * afterwards.
 */
package com.ixdevex.uplive.model.profile;

public class BindWeChatEvent {
    private boolean isBindWeChat;

    public BindWeChatEvent(boolean isBindWeChat) {
        this.isBindWeChat = isBindWeChat;
    }

    public boolean isBindWeChat() {
        return isBindWeChat;
    }

    public void setBindWeChat(boolean bindWeChat) {
        isBindWeChat = bindWeChat;
    }
}
