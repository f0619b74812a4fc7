/*
 * Model for a message record: a nullable id, a message id, a count, an extra JSON string, a
 * receive time and a read flag, with getters and setters for each.
 */
package com.ixdevex.uplive.model.db;

public class VisitorMessage {
    private Long id;
    private String msgId;
    private int count;
    private String extJson;
    private Long receiveTime;
    private Boolean hasRead;

    public VisitorMessage(Long id, String msgId, int count, String extJson, Long receiveTime, Boolean hasRead) {
        this.id = id;
        this.msgId = msgId;
        this.count = count;
        this.extJson = extJson;
        this.receiveTime = receiveTime;
        this.hasRead = hasRead;
    }
    /**
     * Primitive overload; the value is boxed into the Boolean field, so callers passing a plain
     * boolean never store null.
     */
    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setHasRead(Boolean hasRead) {
        this.hasRead = hasRead;
    }

    public VisitorMessage() {

    }

    public int getCount() {
        return this.count;
    }

    public String getExtJson() {
        return this.extJson;
    }

    /**
     * Unboxes the Boolean field, so hasRead must be set first: after the no-argument constructor
     * it is null and this call throws NullPointerException.
     */
    public boolean getHasRead() {
        return this.hasRead;
    }

    public Long getId() {
        return this.id;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Long getReceiveTime() {
        return this.receiveTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public String toString() {
        // Only msgId and count are included; id, extJson, receiveTime and hasRead are left out.
        return "msgId "+getMsgId()+" count "+getCount();
    }
}
