/*
 * Carries a rank change message as ready text with its language and message type, all as plain
 * strings. Unlike RankChangeModel, it holds the text itself rather than a type that is mapped to a
 * resource.
 */
package com.ixdevex.uplive.live.model.json;

public class RankChangeNewModel extends RankChangeBaseModel{
    public String language;//语言
    public String msgType;//消息类型
    public String text;//文案

    public String getLanguage() {
        return language;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getText() {
        return text;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
