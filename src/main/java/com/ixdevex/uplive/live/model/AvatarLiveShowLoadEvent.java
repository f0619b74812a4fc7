/*
 * Event holding one load-success flag, set by the constructor and changeable afterwards through
 * its setter.
 */
package com.ixdevex.uplive.live.model;

/**
 * @Description: live scene load state
 */
public final class AvatarLiveShowLoadEvent {
    /**
     * The initial false is replaced by the constructor argument.
     */
    private boolean isLiveSceneLoadSuccess = false;

    public AvatarLiveShowLoadEvent(boolean isLoadSuccess) {
        this.isLiveSceneLoadSuccess = isLoadSuccess;
    }

    public final boolean isLiveSceneLoadSuccess() {
        return this.isLiveSceneLoadSuccess;
    }

    public final void setLiveSceneLoadSuccess(boolean isLoadSuccess) {
        this.isLiveSceneLoadSuccess = isLoadSuccess;
    }
}
