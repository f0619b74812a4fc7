/*
 * Extends the turntable response with one nullable request object of TurnTabelJoinRequest type,
 * stored and returned unchanged.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.Nullable;

public final class MultiTurntableJoinResponse extends TurnTableResponse {

    @Nullable
    private TurnTabelJoinRequest request;

    @Nullable
    public final TurnTabelJoinRequest getRequest() {
        return this.request;
    }

    public final void setRequest(@Nullable TurnTabelJoinRequest request) {
        this.request = request;
    }
}
