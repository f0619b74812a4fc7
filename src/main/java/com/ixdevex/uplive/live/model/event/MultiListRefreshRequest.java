/*
 * Carries an int action code together with a voice flag. Both must be given to the only
 * constructor.
 */
package com.ixdevex.uplive.live.model.event;

public final class MultiListRefreshRequest {

    private int action;
    private boolean isVoice;

    /**
     * There is no no-argument constructor, so every instance gets an action and an isVoice value
     * here. Nothing checks the action's range.
     */
    public MultiListRefreshRequest(int action,boolean isVoice) {
        this.action = action;
        this.isVoice = isVoice;
    }

    public final int getAction() {
        return action;
    }

    public final boolean isVoice() {
        return isVoice;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final void setVoice(boolean voice) {
        isVoice = voice;
    }
}
