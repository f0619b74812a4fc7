/*
 * Idle handler that is meant to be stopped by hand, carrying a nullable oneTimeTask flag.
 */
package com.ixdevex.uplive.utils.idlehandler;

import org.jetbrains.annotations.Nullable;

/**
 * 手动停止idler 的类型
 */
public final class IdleHandlerManualStopManager extends IdleHandlerCommon {
    @Nullable
    private Boolean oneTimeTask = Boolean.valueOf(false);

    @Nullable
    public final Boolean getOneTimeTask() {
        return this.oneTimeTask;
    }

    public final void setOneTimeTask(@Nullable Boolean bool) {
        this.oneTimeTask = bool;
    }

    /**
     * Returns true on every idle pass whatever oneTimeTask holds.
     */
    @Override
    public boolean queueIdle() {
        return true;
    }
}
