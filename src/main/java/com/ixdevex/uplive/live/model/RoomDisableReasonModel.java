/*
 * Describes why and until when a room is disabled, with a status and totals for peoples, likes,
 * live times and money, on top of ResponseBaseModel. getReasonNum turns the nullable reason enum
 * into a plain int, and toString prints only code, peoples and status.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.account.AccountForbidden;

import unnamed.Logger6;

public class RoomDisableReasonModel extends ResponseBaseModel {
    private long expireTime;
    private String reasonMsg;
    /**
     * Public, so it can be set directly as well as through setReasonId; getReasonNum reads
     * whichever value is current.
     */
    public AccountForbidden.ForbiddenReasonType reasonId;

    private RoomAnchorDisabledGet.Status status; //状态值
    private long peoples;
    private long likeNum;
    private long liveTimes;
    private long moneyTotal;

    private String disabledDesc;

    public String getDisabledDesc() {
        return disabledDesc;
    }

    public void setDisabledDesc(String disabledDesc) {
        this.disabledDesc = disabledDesc;
    }

    /**
     * Returns 0 when reasonId is null, and also when getNumber throws, after logging the exception
     * through Logger6. Callers therefore cannot tell either case from a reason whose number is
     * itself 0.
     */
    public int getReasonNum() {
        int reason = 0;
        try {
            if (reasonId != null) {
                reason = reasonId.getNumber();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return reason;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public long getLiveTimes() {
        return liveTimes;
    }

    public long getMoneyTotal() {
        return moneyTotal;
    }

    public long getPeoples() {
        return peoples;
    }

    public AccountForbidden.ForbiddenReasonType getReasonId() {
        return reasonId;
    }

    public String getReasonMsg() {
        return reasonMsg;
    }

    public RoomAnchorDisabledGet.Status getStatus() {
        return status;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiveTimes(long liveTimes) {
        this.liveTimes = liveTimes;
    }

    public void setMoneyTotal(long moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public void setReasonId(AccountForbidden.ForbiddenReasonType reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonMsg(String reasonMsg) {
        this.reasonMsg = reasonMsg;
    }

    public void setStatus(RoomAnchorDisabledGet.Status status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Reads status through getStatus; the other fields of this class are left out.
        return "code " + code + " peoples " + peoples + " status " + getStatus();
    }
}
