package com.ixdevex.uplive.chat.chat.data.model;

import com.belderia.ppim.logic.message.model.BaseChatModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable holder for a showing flag and the chat model it refers to. They default to false and
 * null.
 */
public final class ShowOfficialNoticeModel {

    private boolean isShowing;

    @Nullable
    private BaseChatModel chatModel;

    @Nullable
    public final BaseChatModel getChatModel() {
        return this.chatModel;
    }

    public final boolean isShowing() {
        return this.isShowing;
    }

    public final void setChatModel(@Nullable BaseChatModel chatModel) {
        this.chatModel = chatModel;
    }

    public final void setShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    /**
     * Prints both fields; a new instance gives "ShowOfficialNoticeModel(isShowing=false,
     * chatModel=null)".
     */
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShowOfficialNoticeModel(isShowing=");
        builder.append(this.isShowing);
        builder.append(", chatModel=");
        builder.append(chatModel);
        builder.append(")");
        return builder.toString();
    }

}
