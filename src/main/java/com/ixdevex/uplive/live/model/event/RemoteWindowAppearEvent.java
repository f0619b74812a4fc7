/*
 * Carries one public int count. The constructor sets it, and it stays writable directly
 * afterwards.
 */
package com.ixdevex.uplive.live.model.event;

/**
 * 远端画面出现
 */
public class RemoteWindowAppearEvent {

    public int count;

    public RemoteWindowAppearEvent(int count) {
        this.count = count;
    }


}
