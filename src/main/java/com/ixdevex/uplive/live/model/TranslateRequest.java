/*
 * Describes a text translation and its outcome: the text, a type code, the room, a single
 * recipient (uid and name), a gift id and the TranslateResponse. setResponse copies the response's
 * messageTranslation into translateResult, and getTranslateShowStr joins original and translation
 * for display. The LiveGiftRequest constructor takes the text from the gift request's tag and
 * copies the recipient fields.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class TranslateRequest {

    public String text;
    public int type;
    public String translateResult;
    private long roomId;
    private long singleTouid;
    private String singleToName;
    private long giftId;
    private TranslateResponse response;

    public TranslateRequest() {

    }

    /**
     * Returns text alone when translateResult is null or empty; otherwise "text/translation", so
     * "hello" and "hola" give "hello/hola". A null text prints as null.
     */
    public String getTranslateShowStr() {
        return TextUtils.isEmpty(getTranslateResult()) ? getText() : getText() + "/" + getTranslateResult();
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    /**
     * A null response is stored but leaves translateResult unchanged; a non-null one overwrites
     * it, even with a null translation.
     */
    public void setResponse(TranslateResponse response) {
        this.response = response;
        if (response != null) {
            setTranslateResult(response.getMessageTranslation());
        }
    }

    /**
     * The tag is cast to String, so a tag of another type throws ClassCastException; roomId, type
     * and giftId keep their defaults.
     */
    public TranslateRequest(LiveGiftRequest liveGiftRequest) {
        this.setText((String) liveGiftRequest.getTag());
        this.setSingleToName(liveGiftRequest.getSingleToName());
        this.setSingleTouid(liveGiftRequest.getSingleTouid());
    }

    /**
     * Overload for int ids that widens into the same long field; an int argument selects this one
     * rather than setGiftId(long).
     */
    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public long getGiftId() {
        return giftId;
    }

    public TranslateResponse getResponse() {
        return response;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getSingleToName() {
        return singleToName;
    }

    public long getSingleTouid() {
        return singleTouid;
    }

    public String getText() {
        return text;
    }

    public String getTranslateResult() {
        return translateResult;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSingleToName(String singleToName) {
        this.singleToName = singleToName;
    }

    public void setSingleTouid(long singleTouid) {
        this.singleTouid = singleTouid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTranslateResult(String translateResult) {
        this.translateResult = translateResult;
    }

    @NonNull
    @Override
    public String toString() {
        return " text " + text
                + " type " + type
                + " translateResult " + translateResult
                + "\nroomId " + roomId
                + " singleTouid " + singleTouid
                + " singleToName " + singleToName
                + " giftId " + giftId
                + "\nresponse"  + response;
    }
}
