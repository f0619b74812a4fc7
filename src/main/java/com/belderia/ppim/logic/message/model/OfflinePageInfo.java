/*
 * Describes one page of an offline-message pull as a version range from startVersion to
 * endVersion, along with its pull state, mType, msgId, cc and four backUp slots, plus an id. The
 * full constructor sets every field except requestTime, which only setRequestTime writes, so a
 * page built that way starts with requestTime 0.
 */
package com.belderia.ppim.logic.message.model;

/**
 * 离线消息的分页信息
 */

public class OfflinePageInfo {
    public long startVersion;
    public long endVersion;
    public int pullState;
    public int mType;
    public String msgId;
    public String cc;
    public long requestTime; // 请求时间

    /**
     * Parameters follow field order: id, the version range, state, mType, msgId, cc, then backUp1
     * to backUp4; backUp1 is an int and backUp2 a long.
     */
    public OfflinePageInfo(Long id, long startVersion, long endVersion, int pullState, int mType, String msgId, String cc, int backUp1, long backUp2, String backUp3, String backUp4) {
        this.id = id;
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.pullState = pullState;
        this.mType = mType;
        this.msgId = msgId;
        this.cc = cc;
        this.backUp1 = backUp1;
        this.backUp2 = backUp2;
        this.backUp3 = backUp3;
        this.backUp4 = backUp4;
    }

    public OfflinePageInfo() {
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }


    /**
     * Boxed so that a page not yet given an id holds null.
     */
    public Long id;

    public long getStartVersion() {
        return startVersion;
    }

    public void setStartVersion(long startVersion) {
        this.startVersion = startVersion;
    }

    public long getEndVersion() {
        return endVersion;
    }

    public void setEndVersion(long endVersion) {
        this.endVersion = endVersion;
    }

    public int getPullState() {
        return pullState;
    }

    public void setPullState(int pullState) {
        this.pullState = pullState;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }


    /**
     * Spare slots of four different types; the code here only stores and returns them.
     */
    public int backUp1;
    public long backUp2;
    public String backUp3;
    public String backUp4;

    public int getBackUp1() {
        return backUp1;
    }

    public void setBackUp1(int backUp1) {
        this.backUp1 = backUp1;
    }

    public long getBackUp2() {
        return backUp2;
    }

    public void setBackUp2(long backUp2) {
        this.backUp2 = backUp2;
    }

    public String getBackUp3() {
        return backUp3;
    }

    public void setBackUp3(String backUp3) {
        this.backUp3 = backUp3;
    }

    public String getBackUp4() {
        return backUp4;
    }

    public void setBackUp4(String backUp4) {
        this.backUp4 = backUp4;
    }


    @Override
    public String toString() {
        // Prints id, the version range, pull state, mType, msgId and cc; requestTime and the
        // backUp slots are left out.
        return "OfflinePageInfo{" +
                "id=" + id +
                ", startVersion=" + startVersion +
                ", endVersion=" + endVersion +
                ", pullState=" + pullState +
                ", mType=" + mType +
                ", msgId='" + msgId + '\'' +
                ", cc='" + cc + '\'' +
                '}';
    }
}
