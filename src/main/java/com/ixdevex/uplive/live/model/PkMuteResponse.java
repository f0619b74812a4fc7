/*
 * Result of a PK mute change. It holds the other host's voice flag and an rid.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class PkMuteResponse extends ResponseBaseModel {
    // 对方主播是否开mute 标志
    private boolean anotherVoiceFlag = true;
    // rid
    private long rid;

    /**
     * Returns true until a value is set, because the flag starts as true.
     */
    public final boolean getAnotherVoiceFlag() {
        return this.anotherVoiceFlag;
    }

    public final long getRid() {
        return this.rid;
    }

    public final void setAnotherVoiceFlag(boolean anotherVoiceFlag) {
        this.anotherVoiceFlag = anotherVoiceFlag;
    }

    public final void setRid(long rid) {
        this.rid = rid;
    }
}
