/*
 * Mutable call event: the state is set in the constructor and can be changed later, while keepTime
 * stays 0 until setKeepTime is called.
 */
package com.ixdevex.uplive.model.event.chat.call;

public final class ChatVoiceCallEvent {
    private long keepTime;
    private int state;


    public ChatVoiceCallEvent(int state) {
        this.state = state;
    }

    public final long getKeepTime() {
        return keepTime;
    }

    public final int getState() {
        return state;
    }

    public final void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public final void setState(int state) {
        this.state = state;
    }


}
