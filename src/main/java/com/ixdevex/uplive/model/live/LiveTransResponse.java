/*
 * Pairs an original text with its translation. Both fields are public and can be replaced after
 * construction.
 */
package com.ixdevex.uplive.model.live;

public class LiveTransResponse {
    public String originText;
    public String translateText;

    /**
     * Neither argument is checked, so either may be null.
     */
    public LiveTransResponse(String originText, String translateText) {
        this.originText = originText;
        this.translateText = translateText;
    }

    public String getOriginText() {
        return originText;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setOriginText(String originText) {
        this.originText = originText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }
}
