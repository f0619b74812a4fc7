/*
 * Holds one optional PushListener that callers store and read back. The field starts null, so
 * getUpLivePushListener returns null until setUpLivePushListener supplies a listener.
 */
package com.ixdevex.uplive.push;

import org.jetbrains.annotations.Nullable;

import unnamed.PushListener;

public final class UtilsPushBuilder {
    @Nullable
    private PushListener upLivePushListener;

    @Nullable
    public final PushListener getUpLivePushListener() {
        return this.upLivePushListener;
    }

    public final void setUpLivePushListener(@Nullable PushListener upLivePushListener) {
        this.upLivePushListener = upLivePushListener;
    }
}
