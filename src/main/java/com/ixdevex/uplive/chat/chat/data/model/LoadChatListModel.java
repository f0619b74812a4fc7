/*
 * Carries one receive time as a boxed Long. Because it is boxed, it can be null as well as set.
 */
package com.ixdevex.uplive.chat.chat.data.model;

import org.jetbrains.annotations.Nullable;

/**
 * The field is mutable after construction through setReceiveTime.
 */
public final class LoadChatListModel {

    @Nullable
    private Long receiveTime;

    public LoadChatListModel(@Nullable Long receiveTime) {
        this.receiveTime = receiveTime;
    }


    @Nullable
    public final Long getReceiveTime() {
        return receiveTime;
    }

    public final void setReceiveTime(@Nullable Long receiveTime) {
        this.receiveTime = receiveTime;
    }
}
