package com.ixdevex.uplive.chat.model;

/**
 * Posted by ChatBaseDC.resendPicMessage for a picture message whose upload never finished: the
 * picture has to be uploaded again before the message can be sent.
 */
public class PicResendEvent {

    private final String msgId;

    public PicResendEvent(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
