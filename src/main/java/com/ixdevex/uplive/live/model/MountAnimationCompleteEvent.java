package com.ixdevex.uplive.live.model;

/**
 * Posted when a mount animation has finished; the tag names the animation, as MountUserInfoEvent's
 * tag does.
 */
public class MountAnimationCompleteEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
