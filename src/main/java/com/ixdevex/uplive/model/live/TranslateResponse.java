/*
 * Response to a translation request, carrying the translated text and a diamond count.
 * TranslateRequest.setResponse reads messageTranslation from it.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class TranslateResponse extends ResponseBaseModel {
    private String messageTranslation;

    private long diamond;

    public String getMessageTranslation() {
        return messageTranslation;
    }

    public void setMessageTranslation(String messageTranslation) {
        this.messageTranslation = messageTranslation;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
