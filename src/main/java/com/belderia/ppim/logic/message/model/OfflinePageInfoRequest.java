/*
 * Holds one offline-message page request as a plain data record: public fields, each with a getter
 * and a setter, and two constructors. The full constructor sets every field, and the empty one
 * leaves all of them at their Java defaults.
 */
package com.belderia.ppim.logic.message.model;

/**
 * 离线消息分页请求: the page request sent for a pull of offline messages, kept until its answer
 * comes (the start version, the pull type, the request's message id and its country), with the
 * backUp1 to backUp4 columns its table keeps.
 */
public class OfflinePageInfoRequest {
    /**
     * id is a boxed Long, so unlike the primitive fields it can hold null.
     */
    public Long id;
    public long startVersion;
    public int mType;
    public String msgId;
    public String cc;
    public int backUp1;
    public long backUp2;
    public String backUp3;
    public String backUp4;

    /**
     * Each argument goes to the field of the same name. msgId, cc, backUp3 and backUp4 are all
     * Strings, so swapping two of them compiles without warning.
     */
    public OfflinePageInfoRequest(Long id, long startVersion, int mType, String msgId, String cc, int backUp1, long backUp2, String backUp3, String backUp4) {
        this.id = id;
        this.startVersion = startVersion;
        this.mType = mType;
        this.msgId = msgId;
        this.cc = cc;
        this.backUp1 = backUp1;
        this.backUp2 = backUp2;
        this.backUp3 = backUp3;
        this.backUp4 = backUp4;
    }

    /**
     * Leaves the references null and the numbers 0, so a caller fills the fields through the
     * setters.
     */
    public OfflinePageInfoRequest() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getStartVersion() {
        return startVersion;
    }

    public void setStartVersion(long startVersion) {
        this.startVersion = startVersion;
    }

    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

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
}
