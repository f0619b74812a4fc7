/*
 * Event that carries one camera flag, set by the constructor and changeable later through the
 * setter. It has no no-argument constructor.
 */
package com.ixdevex.uplive.live.avatar.model;

public final class LoadAvatarShowEvent {
    private boolean isOpenCamera;

    public final boolean isOpenCamera() {
        return this.isOpenCamera;
    }

    public final void setOpenCamera(boolean isOpenCamera) {
        this.isOpenCamera = isOpenCamera;
    }

    public LoadAvatarShowEvent(boolean isOpenCamera) {
        this.isOpenCamera = isOpenCamera;
    }

}
