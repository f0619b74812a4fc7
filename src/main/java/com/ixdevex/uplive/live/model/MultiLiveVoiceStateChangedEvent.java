/*
 * Carries one mutable boolean for the voice switch, fixed at construction, changeable later
 * through setVoiceSwitchOpen and read through isVoiceSwitchOpen.
 */
package com.ixdevex.uplive.live.model;

public final class MultiLiveVoiceStateChangedEvent {
    private boolean isVoiceSwitchOpen;

    public MultiLiveVoiceStateChangedEvent(boolean isVoiceSwitchOpen) {
        this.isVoiceSwitchOpen = isVoiceSwitchOpen;
    }

    public final boolean isVoiceSwitchOpen() {
        return isVoiceSwitchOpen;
    }

    public final void setVoiceSwitchOpen(boolean voiceSwitchOpen) {
        isVoiceSwitchOpen = voiceSwitchOpen;
    }


}
