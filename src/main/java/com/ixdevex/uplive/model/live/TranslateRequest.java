/*
 * Text to be translated, with its type, an optional single-recipient name and uid, a gift id, and
 * the translation once it arrives. setResponse copies the response's messageTranslation into
 * translateResult. getTranslateShowStr then joins the original and translated text for display. It
 * can be built from raw text or from a LiveGiftRequest.
 */
package com.ixdevex.uplive.model.live;

import android.text.TextUtils;

public class TranslateRequest {

    public String text;

    private TranslateResponse response;

    private String singleToName;
    private long singleTouid;

    private int giftId;

    public int type;

    public String translateResult;

    /**
     * A null response is stored but leaves translateResult as it was, so an earlier result is not
     * cleared.
     */
    public void setResponse(TranslateResponse response) {
        this.response = response;
        if (response != null) {
            setTranslateResult(response.getMessageTranslation());
        }
    }

    public TranslateResponse getResponse() {
        return response;
    }

    public long getSingleTouid() {
        return singleTouid;
    }

    public void setSingleTouid(long singleTouid) {
        this.singleTouid = singleTouid;
    }

    public String getSingleToName() {
        return singleToName;
    }

    public void setSingleToName(String singleToName) {
        this.singleToName = singleToName;
    }

    public TranslateRequest(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    /**
     * Takes the text from the request's tag cast to String, so the tag must hold a String or null.
     * giftId is not copied and stays 0.
     */
    public TranslateRequest(LiveGiftRequest request) {
        setText((String) request.getTag());
        setType(request.getType());
        setSingleToName(request.getSingleToName());
        setSingleTouid(request.getSingleTouid());
    }

    public void setTranslateResult(String translateResult) {
        this.translateResult = translateResult;
    }

    public String getTranslateResult() {
        return translateResult;
    }

    /**
     * Returns the text alone when there is no translation. For example, text "hi" with result
     * "hola" gives "hi/hola", while the same text with an empty result gives "hi".
     */
    public String getTranslateShowStr() {

        return TextUtils.isEmpty(getTranslateResult()) ? getText() : getText() + "/" + getTranslateResult();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
