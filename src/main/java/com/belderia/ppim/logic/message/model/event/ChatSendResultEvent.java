/*
 * Pairs a long id with an int send result; both fields are public and are also reachable through
 * getters and setters that store values without any checks.
 */
package com.belderia.ppim.logic.message.model.event;

public class ChatSendResultEvent {

    public long id;
    public int sendResult;

    public ChatSendResultEvent(long id, int sendResult) {
        this.id = id;
        this.sendResult = sendResult;
    }

    public long getId() {
        return id;
    }

    public int getSendResult() {
        return sendResult;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSendResult(int sendResult) {
        this.sendResult = sendResult;
    }
}
