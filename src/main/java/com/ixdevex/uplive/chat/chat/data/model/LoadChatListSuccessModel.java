/*
 * Pairs a loaded list of chat models with a receive time, and both can be replaced after
 * construction. The list may be null.
 */
package com.ixdevex.uplive.chat.chat.data.model;

import com.belderia.ppim.logic.message.model.BaseChatModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LoadChatListSuccessModel {

    @Nullable
    private List<? extends BaseChatModel> models;
    private long receiveTime;

    public LoadChatListSuccessModel(long receiveTime, @Nullable List<? extends BaseChatModel> models) {
        this.receiveTime = receiveTime;
        this.models = models;
    }

    /**
     * Returns the stored list itself, unchecked-cast from a wildcard type through a raw List, so
     * callers see the same instance that was passed in.
     */
    @Nullable
    public final List<BaseChatModel> getModels() {
        return (List) this.models;
    }

    public final long getReceiveTime() {
        return this.receiveTime;
    }

    public final void setModels(@Nullable List<? extends BaseChatModel> models) {
        this.models = models;
    }

    public final void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }
}
