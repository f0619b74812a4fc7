/*
 * Pairs a GarudaMessage user record with a receiveTime value. The no-argument constructor leaves
 * userInfo null and receiveTime 0, while the two-argument constructor fills both.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;

public class TopUserInfo {

    public GarudaMessage.UserInfo userInfo;

    /**
     * No unit is enforced; it holds whatever long the caller passes.
     */
    public long receiveTime;

    public TopUserInfo() {

    }

    public TopUserInfo(GarudaMessage.UserInfo userInfo, long receiveTime) {
        this.userInfo = userInfo;
        this.receiveTime = receiveTime;
    }

    public GarudaMessage.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(GarudaMessage.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }
}
