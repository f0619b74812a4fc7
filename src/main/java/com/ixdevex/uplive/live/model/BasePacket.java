/*
 * Packet header fields: sender uid, type and transaction id, all boxed and nullable so any of them
 * may be absent.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.Nullable;

public class BasePacket {
    @Nullable
    private Long sendUid;
    @Nullable
    private Integer type;
    @Nullable
    private String transactionId;

    /**
     * The no-arg form leaves all three null.
     */
    public BasePacket() {
    }

    /**
     * Assigns through the public setters, so a subclass that overrides them runs its override
     * during construction, before the subclass's own fields are initialised.
     */
    public BasePacket(@Nullable Long sendUid, @Nullable Integer type, @Nullable String transactionId) {
        this.setSendUid(sendUid);
        this.setType(type);
        this.setTransactionId(transactionId);
    }

    @Nullable
    public Long getSendUid() {
        return this.sendUid;
    }

    @Nullable
    public String getTransactionId() {
        return this.transactionId;
    }

    @Nullable
    public Integer getType() {
        return this.type;
    }

    public void setSendUid(@Nullable Long sendUid) {
        this.sendUid = sendUid;
    }

    public void setTransactionId(@Nullable String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(@Nullable Integer type) {
        this.type = type;
    }
}
