/*
 * Extends ResponseBaseModel with the translated message text and a diamond count; toString prints
 * these two only, since it does not call super.toString().
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class TranslateResponse extends ResponseBaseModel {

    private String messageTranslation;
    private long diamond;

    public long getDiamond() {
        return diamond;
    }

    public String getMessageTranslation() {
        return messageTranslation;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setMessageTranslation(String messageTranslation) {
        this.messageTranslation = messageTranslation;
    }

    @NonNull
    @Override
    public String toString() {
        return  "messageTranslation " + messageTranslation
                + " diamond " + diamond;
    }
}
