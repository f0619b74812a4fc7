/*
 * State of the current PK opponent: their uid, the countdown, and whether their voice can be
 * heard. All three are boxed values that a setter may set to null.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PkWithInfoModel {
    /**
     * pk 倒计时
     */
    @Nullable
    private Long pkAnotherTime;
    /**
     * pk uid
     */
    @Nullable
    private Long pkAnotherUid;
    /**
     * false 不可以听 其他人的声音，  true 可以听其他人声音
     */
    @Nullable
    private Boolean pkAnotherVoiceFlag;

    @Nullable
    public final Long getPkAnotherTime() {
        return this.pkAnotherTime;
    }

    @Nullable
    public final Long getPkAnotherUid() {
        return this.pkAnotherUid;
    }

    @Nullable
    public final Boolean getPkAnotherVoiceFlag() {
        return this.pkAnotherVoiceFlag;
    }

    public final void setPkAnotherTime(@Nullable Long pkAnotherTime) {
        this.pkAnotherTime = pkAnotherTime;
    }

    public final void setPkAnotherUid(@Nullable Long pkAnotherUid) {
        this.pkAnotherUid = pkAnotherUid;
    }

    public final void setPkAnotherVoiceFlag(@Nullable Boolean pkAnotherVoiceFlag) {
        this.pkAnotherVoiceFlag = pkAnotherVoiceFlag;
    }

    @NotNull
    @Override
    public String toString() {
        Long uid = this.pkAnotherUid;
        Long time = this.pkAnotherTime;
        Boolean voiceFlag = this.pkAnotherVoiceFlag;
        // A field holding null prints as "null".
        return "PkWithInfoModel(pkAnotherUid=" + uid + ", pkAnotherTime=" + time + ", pkAnotherVoiceFlag=" + voiceFlag + ")";
    }

    /**
     * A new model starts with uid 0, countdown -1 and voice on. All three fields stay non-null
     * until a setter passes null.
     */
    public PkWithInfoModel() {
        this.pkAnotherUid = 0L;
        this.pkAnotherTime = -1L;
        this.pkAnotherVoiceFlag = true;
    }
}
