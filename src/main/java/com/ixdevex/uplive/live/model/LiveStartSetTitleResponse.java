/*
 * Extends the request holder with an entry fee and flags for private live, applying for multi-user
 * live, and voice live. All four start at zero or false until set.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

public class LiveStartSetTitleResponse extends LiveStartRequest {
    private long fee;//进房费用
    private boolean privateLiveFlag;//是否保密开播
    private boolean applyMultiLiveFlag;//是否有权限申请多人连麦
    private boolean voiceFlag;//是否语音直播

    @NonNull
    @Override
    public String toString() {

        // Prints the inherited code and startRequest, but not modifyRequest.
        return "code " + code + " fee " + fee + " privateLiveFlag " + privateLiveFlag + " applyMultiLiveFlag " + applyMultiLiveFlag
                + " voiceFlag " + voiceFlag + " request " + startRequest + " roominfomodel " + getRoomInfoModel();
    }

    public long getFee() {
        return fee;
    }

    public boolean isApplyMultiLiveFlag() {
        return applyMultiLiveFlag;
    }

    public boolean isPrivateLiveFlag() {
        return privateLiveFlag;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setApplyMultiLiveFlag(boolean applyMultiLiveFlag) {
        this.applyMultiLiveFlag = applyMultiLiveFlag;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setPrivateLiveFlag(boolean privateLiveFlag) {
        this.privateLiveFlag = privateLiveFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }
}
