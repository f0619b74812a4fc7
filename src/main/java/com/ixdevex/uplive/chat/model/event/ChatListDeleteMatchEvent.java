/*
 * Holds a nullable list of Long values, set at construction and replaceable through the setter; it
 * stores the list reference as given rather than copying it.
 */
package com.ixdevex.uplive.chat.model.event;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChatListDeleteMatchEvent {
    @Nullable
    private List<Long> models;

    public ChatListDeleteMatchEvent(@Nullable List<Long> list) {
        models = list;
    }

    @Nullable
    public final List<Long> getModels() {
        return models;
    }

    public final void setModels(@Nullable List<Long> list) {
        models = list;
    }
}
