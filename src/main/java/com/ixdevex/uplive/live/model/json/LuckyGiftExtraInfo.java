/*
 * Holds extra data for a lucky gift event. It keeps the gift id, a sid, a win count and the won
 * gift id, plus two raw Gson JsonObject blocks for content and win text, behind plain getters and
 * setters.
 */
package com.ixdevex.uplive.live.model.json;

import com.google.gson.JsonObject;

public class LuckyGiftExtraInfo {
    /**
     * Both JsonObject fields stay unparsed, so readers pick their own keys out of them and must
     * allow for null when the source omits the block.
     */
    private JsonObject content;
    private long giftId;
    private long sid;
    private int winCount;
    private long winGiftId;
    private com.google.gson.JsonObject winText;

    public JsonObject getContent() {
        return content;
    }

    public long getGiftId() {
        return giftId;
    }

    public long getSid() {
        return sid;
    }

    public int getWinCount() {
        return winCount;
    }

    public long getWinGiftId() {
        return winGiftId;
    }

    public com.google.gson.JsonObject getWinText() {
        return winText;
    }

    public void setContent(JsonObject content) {
        this.content = content;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public void setWinGiftId(long winGiftId) {
        this.winGiftId = winGiftId;
    }

    public void setWinText(com.google.gson.JsonObject winText) {
        this.winText = winText;
    }
}
