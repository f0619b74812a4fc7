/*
 * Event holding one public int visibility value for the bottom buttons, given at construction.
 */
package com.ixdevex.uplive.live.model;

/**
 * 底部按钮，可见不可见
 */
public class LiveBottomVisibleEvent {

    public int visiblity;

    public LiveBottomVisibleEvent(int visiblity) {
        this.visiblity = visiblity;
    }
}
