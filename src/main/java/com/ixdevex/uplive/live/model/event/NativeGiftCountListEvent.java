/*
 * Carries a JSON string, an optional list of LiveNumberModel and an isSender flag. All three
 * fields are public, so they can also be changed directly. The values field has no getter or
 * setter.
 */
package com.ixdevex.uplive.live.model.event;

import com.ixdevex.uplive.model.db.LiveNumberModel;

import java.util.List;

public class NativeGiftCountListEvent {
    public String jsonStr;
    public boolean isSender;
    public List<LiveNumberModel> values;

    /**
     * The one-argument form leaves values null and sets isSender to true.
     */
    public NativeGiftCountListEvent(String jsonStr) {
        this.jsonStr = jsonStr;
        this.values = null;
        this.isSender = true;
    }

    /**
     * The two-argument form keeps the given list reference and sets isSender to false. Which
     * constructor is used therefore decides isSender.
     */
    public NativeGiftCountListEvent(String jsonStr, List<LiveNumberModel> values) {
        this.jsonStr = jsonStr;
        this.values = values;
        this.isSender = false;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public boolean isSender() {
        return isSender;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }
}
