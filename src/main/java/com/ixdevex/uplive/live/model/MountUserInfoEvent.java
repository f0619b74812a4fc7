/*
 * Bundles a user model with an entry text and an optional tag, all of which stay mutable after
 * construction.
 */
package com.ixdevex.uplive.live.model;

public class MountUserInfoEvent {
    private AnimationUserModel userModel;
    private String enterContent;
    private String tag;

    /**
     * Sets only the user and the text; tag stays null until setTag is called.
     */
    public MountUserInfoEvent(AnimationUserModel userModel, String enterContent) {
        this.userModel = userModel;
        this.enterContent = enterContent;
    }

    /**
     * Reads the tag through getTag, so an unset tag prints as null; the user model prints through
     * its own toString.
     */
    @Override
    public String toString() {
        return "MountUserInfoEvent{" +
                "userModel=" + userModel +
                ", enterContent='" + enterContent + '\'' +
                ",getTag() = " + getTag() + '}';
    }

    public String getEnterContent() {
        return enterContent;
    }

    public String getTag() {
        return tag;
    }

    public AnimationUserModel getUserModel() {
        return userModel;
    }

    public void setEnterContent(String enterContent) {
        this.enterContent = enterContent;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUserModel(AnimationUserModel userModel) {
        this.userModel = userModel;
    }
}
