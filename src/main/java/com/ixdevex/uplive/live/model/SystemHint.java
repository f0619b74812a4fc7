/*
 * Holds a hint's text, an optional url with its own link text (urlContent), and a hasUrl flag.
 * toString prints all four fields.
 */
package com.ixdevex.uplive.live.model;

public class SystemHint {

    public String content;
    public String url;
    /**
     * Initialized to true, so every constructor except the (content, hasUrl) one leaves it true; a
     * null url does not turn it false.
     */
    public boolean hasUrl = true;
    public String urlContent;

    public SystemHint() {
        setHasUrl(true);
    }

    public SystemHint(String content) {
        this.content = content;
        setHasUrl(true);
    }

    /**
     * The only constructor that can start an instance with hasUrl false.
     */
    public SystemHint(String content, boolean hasUrl) {
        this.content = content;
        this.hasUrl = hasUrl;
    }

    public SystemHint(String content, String url) {
        this.content = content;
        this.url = url;
    }

    /**
     * urlContent is set only here or through setUrlContent; the other constructors leave it null.
     */
    public SystemHint(String content, String url, String urlContent) {
        this.content = content;
        this.url = url;
        this.urlContent = urlContent;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlContent() {
        return urlContent;
    }

    public boolean isHasUrl() {
        return hasUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasUrl(boolean hasUrl) {
        this.hasUrl = hasUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlContent(String urlContent) {
        this.urlContent = urlContent;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes.
        return "SystemHint{" +
                "content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", hasUrl=" + hasUrl +
                ", urlContent='" + urlContent + '\'' +
                '}';
    }

}
