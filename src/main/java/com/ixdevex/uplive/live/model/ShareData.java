/*
 * Holds the text, links and channel for one share, filled field by field or from a
 * LiveShareChannel.Response. parseFromShareChannelResponse copies url, channel, title, short url
 * and content, while desc and upNum are set only elsewhere. getDesc falls back to content, so a
 * description is available whenever content is set.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.ShareType;

public class ShareData {

    public String title;
    public String content;
    public String shortUrl;
    public ShareType.ShareChannel channel;
    public String url;
    public String upNum;
    public String desc;

    public String getDesc() {
        // A null or empty desc falls back to content: with desc "" and content "Join me", the
        // result is "Join me".
        return TextUtils.isEmpty(desc) ? getContent() : desc;
    }

    public void parseFromShareChannelResponse(LiveShareChannel.Response response) {
        // A null response leaves every field unchanged.
        if(response != null){
            setUrl(response.getUrl());
            setChannel(response.getChannel());
            setTitle(response.getTitle());
            setShortUrl(response.getShortUrl());
            setContent(response.getContent());
        }
    }

    @Override
    public String toString() {
        // url and channel print as empty when null, while content, title, desc and short url print
        // as "null".
        return  " url " +(url ==null? "" :url)+ " channel " + (channel == null ? "" :channel) + "" +
                " \n content " + content +
                "\n title " + title +
                "\n desc " + desc +
                "\n short url " + shortUrl;
    }

    public ShareType.ShareChannel getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setChannel(ShareType.ShareChannel channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
