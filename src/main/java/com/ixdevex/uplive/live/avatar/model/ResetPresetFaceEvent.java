/*
 * Event with no fields, so receiving an instance is the whole message.
 */
package com.ixdevex.uplive.live.avatar.model;

public final class ResetPresetFaceEvent {
    public ResetPresetFaceEvent() {

    }
}
