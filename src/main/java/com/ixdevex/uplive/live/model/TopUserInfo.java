/*
 * Pairs a chatroom Constant.UserInfo with a long receiveTime and answers whether that user carries
 * the guard label.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.utils.CommonUtils;

public class TopUserInfo {

    public Constant.UserInfo userInfo;
    public long receiveTime;

    /**
     * False when userInfo is null or its label list is empty by CommonUtils.isListNotEmpty;
     * otherwise true only if the list holds the exact, case-sensitive string "Guardian".
     */
    public boolean isGuard() {
        return userInfo != null && CommonUtils.isListNotEmpty(userInfo.getUserLabelsList()) && userInfo.getUserLabelsList().contains("Guardian");
    }

    public TopUserInfo() {
    }

    /**
     * Stores userInfo as given, including null; isGuard then returns false.
     */
    public TopUserInfo(Constant.UserInfo userInfo, long receiveTime) {
        this.userInfo = userInfo;
        this.receiveTime = receiveTime;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "TopUserInfo{" +
                "userInfo=" + userInfo +
                ", receiveTime=" + receiveTime +
                '}';
    }
}
