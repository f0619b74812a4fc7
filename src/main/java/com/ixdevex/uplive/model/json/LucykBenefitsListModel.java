/*
 * Holder for one lucky-card winning record: room, user, total price, bag id and two end times.
 * isFinished decides from finalEndTime alone whether the final claim time has passed.
 */
package com.ixdevex.uplive.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 幸运牌，中奖数据，个人福利
 */
public final class LucykBenefitsListModel {
    private long rid;
    private long roomId;
    @Nullable
    private String username;
    private int totalPrice;
    private long bagId;
    // 最终领取的结束时间
    private long finalEndTime;
    //本次领取的结束时间
    private long endTime;
    @Nullable
    private String avatar;

    /**
     * Prints every field except avatar.
     */
    @Override
    @NotNull
    public String toString() {
        return "{ rid==  " + this.rid + "  roomId==  " + this.roomId + "  username==  " + this.username + "  totalPrice== " + this.totalPrice + "  bagId==  " + this.bagId + "  finalEndTime== " + this.finalEndTime + "  endTime== " + this.endTime + "  }";
    }

    /**
     * Returns true only when finalEndTime is above 0 and already earlier than
     * System.currentTimeMillis(), so it must hold epoch milliseconds. A value of 0 or below counts
     * as never finished, and endTime plays no part. Example: finalEndTime 1000 gives true on any
     * current clock, while finalEndTime 0 gives false.
     */
    public final boolean isFinished() {
        return this.finalEndTime > 0L && this.finalEndTime < System.currentTimeMillis();
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final long getBagId() {
        return this.bagId;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getFinalEndTime() {
        return this.finalEndTime;
    }

    public final long getRid() {
        return this.rid;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final int getTotalPrice() {
        return this.totalPrice;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setBagId(long bagId) {
        this.bagId = bagId;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setFinalEndTime(long finalEndTime) {
        this.finalEndTime = finalEndTime;
    }

    public final void setRid(long rid) {
        this.rid = rid;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

}
