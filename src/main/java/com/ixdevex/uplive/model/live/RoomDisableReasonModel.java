/*
 * Response explaining a disabled anchor room. It holds a description, a RoomAnchorDisabledGet
 * status and four long counters: liveTimes, moneyTotal, peoples and likeNum. The status is stored
 * in disabledFlag but read and written through getStatus and setStatus.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;

public class RoomDisableReasonModel extends ResponseBaseModel {
    private String disabledDesc;
    private long liveTimes;
    private long moneyTotal;
    private long peoples;
    private long likeNum;
    /**
     * Held under this name; its accessors call it status, and it is null until setStatus runs.
     */
    private RoomAnchorDisabledGet.Status disabledFlag;

    public RoomAnchorDisabledGet.Status getStatus() {
        return disabledFlag;
    }

    public void setStatus(RoomAnchorDisabledGet.Status status) {
        this.disabledFlag = status;
    }

    public String getDisabledDesc() {
        return disabledDesc;
    }

    public void setDisabledDesc(String disabledDesc) {
        this.disabledDesc = disabledDesc;
    }

    public long getLiveTimes() {
        return liveTimes;
    }

    public void setLiveTimes(long liveTimes) {
        this.liveTimes = liveTimes;
    }

    public long getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(long moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public long getPeoples() {
        return peoples;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }
}
