package com.ixdevex.uplive.live.model.event;

/**
 * Holds two strings, group and decorZip. Both are null after the no-argument constructor until
 * their setters run, and nothing here checks their values.
 */
public class StickerDealDecorDownloadCompleteEvent {

    private String group;
    private String decorZip;

    public StickerDealDecorDownloadCompleteEvent() {
    }

    public String getDecorZip() {
        return decorZip;
    }

    public String getGroup() {
        return group;
    }

    public void setDecorZip(String decorZip) {
        this.decorZip = decorZip;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
